package com.syrerio.twg.libs;

/**
 * A generic QueueBatch, which lets generic QueueElements be enqueued and then
 * processed by a set of worker threads.<br>
 * Each QueueBatch must be initialized by its constructor with a name, a desired number of 
 * concurrent threads to process enqueued jobs, a thread priority and other initializing parameters.<br>
 * A QueueBatch may be subclassed, to provide custom functionality.<br>
 * Multiple elements can be enqueued in a QueueBatch, and will be processed concurrently by the QueueBatch 
 * unless the number of threads is set to 1, in which case elements will be processed sequentially.
 * @see QueueElement
 */
public class QueueBatch
{
  public static final java.lang.String COPYRIGHT =
    "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n"; //$NON-NLS-1$

  private Thread threads[];
  private QueueServer servers[];
  private Waiter waiter = new Waiter();
  private long queuedCount = 0;
  private boolean die_when_idle;
  private int idle_tm;
  private boolean finalized = false;
  private int idle_thrd_cnt;
  private ThreadGroup our_tg;
  private boolean catchProcessingExceptions = false;
  private int thrd_prio = Thread.NORM_PRIORITY;
  /**
   * Name of the queue.
   */
  private String qname;
  /**
   * The internal ObjectQueue.
   */
  protected ObjectQueue queue;

  /**
   * QueueBatch constructor with the defaults:<br>
   * <ul><li>name: "Generic QueueBatch"<br>
   * <li>number of worker threads: 1<br>
   * <li>threads are always running (rather than dynamic)<br>
   * <li>worker thread idle time (if dynamic): n/a<br>
   * </ul>
   */
  public QueueBatch ()
  {
    this ("Generic QueueBatch", 1, false, 0, Thread.currentThread ().getPriority ());
  }

  /**
   * QueueBatch constructor with the defaults:<br>
   * <ul><li>number of worker threads: 1<br>
   * <li>threads are always running (rather than dynamic)<br>
   * <li>worker thread idle time (if dynamic): n/a<br>
   * </ul>
   * @param qName The name for the QueueBatch.
   */
  public QueueBatch (String qName)
  {
    this (qName, 1, false, 0, Thread.currentThread ().getPriority ());
  }

  /**
   * QueueBatch constructor with the defaults:<br>
   * <ul><li>threads are always running (rather than dynamic)<br>
   * <li>worker thread idle time (if dynamic): n/a<br>
   * </ul>
   * @param qName The name for the QueueBatch.
   * @param threadCount The desired number of running threads which process enqueued jobs.
   */
  public QueueBatch (String qName, int threadCount)
  {
    this(qName, threadCount, false, 0, Thread.currentThread ().getPriority () );
  }

  /**
   * QueueBatch constructor with the defaults:<br>
   * <ul><li>worker thread idle time (if dynamic): 500<br>
   * </ul>
   * @param qName The name for the QueueBatch.
   * @param threadCount The desired number of running threads which process enqueued jobs.
   * @param on_demand Whether to dynamically increase or decrease the number of threads.
   */
  public QueueBatch (String qName, int threadCount, boolean on_demand)
  {
    this (qName, threadCount, on_demand, 500, Thread.currentThread ().getPriority ());
  }

  /**
   * QueueBatch constructor.
   * @param qName The name for the QueueBatch.
   * @param threadCount The desired number of running threads which process enqueued jobs.
   * @param on_demand Whether to dynamically increase or decrease the number of threads.
   * @param idle_time The time to allow a worker thread to remain idle if number of threads is dynamic.
   */
  public QueueBatch (String qName, int threadCount, boolean on_demand, int idle_time)
  {
    this(qName, threadCount, on_demand, idle_time, Thread.currentThread ().getPriority () );
  }

  /**
   * QueueBatch constructor.
   * @param qName The name for the QueueBatch.
   * @param threadCount The desired number of running threads which process enqueued jobs.
   * @param on_demand Whether to dynamically increase or decrease the number of threads.
   * @param idle_time The time to allow a worker thread to remain idle if number of threads is dynamic.
   * @param threadPriority Priority of the worker threads.
   */
  public QueueBatch (String qName, int threadCount, boolean on_demand, int idle_time, int threadPriority)
  {
    // Later worker threads are created from enqueue on whichever thread calls it, so the
    // constructing thread's group is saved here and passed to them.
    our_tg = Thread.currentThread ().getThreadGroup ();
    die_when_idle = on_demand;
    qname = qName;
    idle_tm = idle_time;

    // Checked before any thread is created, so an out-of-range priority leaves no worker running.
    if (threadPriority > Thread.MAX_PRIORITY || threadPriority < Thread.MIN_PRIORITY)
      throw new IllegalArgumentException("thread priority");

    thrd_prio = threadPriority;
    queue = new ObjectQueue ();
    int i;

    // A thread count of zero or less still gets one worker thread.
    if (threadCount <= 0)
      threadCount = 1;

    // Both arrays are sized once. Their length caps the number of concurrent workers, and a null
    // slot means no worker holds that position.
    threads = new Thread[threadCount];
    idle_thrd_cnt = 0;

    servers = new QueueServer[threadCount];

    // In fixed mode every worker starts now and runs for the batch's lifetime. In on-demand mode
    // all slots stay null until enqueue fills them.
    if (!die_when_idle)
    {
      for (i = 0; i < threadCount; i++)
      {
        servers[i] = new QueueServer ();
        threads[i] = new ServiceThread (servers[i], qName + " <" + (i + 1) + " of " + threadCount + ">");
        // Daemon workers do not keep the JVM alive once all other threads have ended.
        threads[i].setDaemon (true);
        threads[i].setPriority (thrd_prio);
        threads[i].start ();
      }
    }
  }

  /**
   * Get the name of this QueueBatch.
   * @return The name of the QueueBatch.
   */
  public String getName()
  {
    return qname;
  }

  /**
   * Sets the switch which determines whether to catch exceptions when elements are processed.
   * @param b If true, exceptions will be caught.
   * The default behavior is that exceptions will NOT be caught 
   * (this enables the debugger to stop on QueueElement task processor exceptions)
   * and any thread on which a QueueElement causes an exception will die.
   */
  public void setCatchProcessingExceptions (boolean b)
  {
    catchProcessingExceptions = b;
  }

  /**
   * Clean up the worker threads.
   * @throws java.lang.Throwable
   */
  protected void finalize () throws Throwable
  {
    // Set before the interrupts so that a fixed-mode worker woken out of dequeue releases its slot
    // and returns instead of looping.
    finalized = true;
    for (int i = 0; i < threads.length; i++)
    {
      if (threads[i] != null)
        threads[i].interrupt ();
      servers[i] = null;
      threads[i] = null;
    }
    super.finalize ();
  }

  /**
   * Enqueue a command to this QueueBatch.
   *
   * @param element A generic QueueElement to be enqueued.
   * @see QueueElement
   */
  public void enqueue (QueueElement element)
  {
    // Incremented before the element becomes visible to workers. Otherwise a worker could finish
    // it and decrement first, the decrement would be clamped at zero, and the count would stay one
    // too high.
    incQueuedCount ();
    if (die_when_idle)
    {
      // Workers update idle_thrd_cnt and the slot arrays under this same lock, so the length check
      // and slot search see a consistent state.
      synchronized (queue)
      {
        queue.enqueue (element);
        // A thread starts only when waiting elements outnumber idle workers, and at most one per
        // call. For example, 2 idle workers and a queue length of 3 start one thread. When every
        // slot is filled, nothing starts and existing workers take the element.
        if (queue.getQueueLength () > idle_thrd_cnt)
        {
          for (int i = 0; i < threads.length; i++)
          {
            if (threads[i] == null)
            {
              servers[i] = new QueueServer ();
              threads[i] = new ServiceThread (our_tg, servers[i], qname + " <" + (i + 1) + " of " + threads.length + ">");
              threads[i].setDaemon (true);
              threads[i].setPriority(thrd_prio);
              threads[i].start ();
              break;
            }
          }
        }
      }
    } 
    else
    {
      queue.enqueue (element);
    }
  }

  /**
   * Removes a QueueElement that is waiting to be processed.
   * @param element the QueueElement to remove
   * @return true if the QueueElement was found in the queue (and was successfully removed).
   */
  public boolean remove (QueueElement element)
  {
    // The count is lowered only for an element actually taken out, so it keeps matching the
    // elements still pending.
    boolean found = queue.remove (element);
    if (found)
      decQueuedCount ();
    // signal a global event (waiter.callNotifyAll()) in case the thread that's waiting
    // isn't waiting for this particular QueueElement to finish processing. Often several different
    // QueueElements must finish processing before we can continue.
    waiter.callNotifyAll ();
    return found;
  }

  /**
   * Increment the count of queued QueueElements.
   */
  public synchronized void incQueuedCount ()
  {
    queuedCount++;
  }

  /**
   * Decrement the count of queued QueueElements.
   */
  public synchronized void decQueuedCount ()
  {
    // Clamped at zero, because a negative count would keep waitForIdle's != 0 test from ever
    // ending.
    queuedCount--;
    if (queuedCount < 0)
      queuedCount = 0;
  }

  /**
   * Get the current number of QueueElements queued for processing.
   *
   * @return The current number of elements queued for processing.
   */
  public synchronized long getQueuedCount ()
  {
    return queuedCount;
  }

  /**
   * Block until all enqueued QueueElements have been processed or removed.
   */
  public void waitForIdle ()
  {
    waiter.waitForIdle ();
  }

  public synchronized void setThreadPriority (int priority)
  {
    // Out-of-range values are ignored without an exception, unlike in the constructor.
    if (priority < Thread.MIN_PRIORITY || priority > Thread.MAX_PRIORITY)
    {
      return;
    }
    thrd_prio = priority;
    try
    {
      for (int i = 0; i < threads.length; i++)
      {
        if (threads[i] != null)
          threads[i].setPriority (thrd_prio);
      }
    } catch (Throwable t)
    {
    }
  }

  public synchronized int getThreadPriority ()
  {
    return thrd_prio;
  }

  /**
   * Get the overall number of QueueElements that are enqueued for processing.
   * @return The number of enqueued QueueElements that are enqueued for processing.
   * Never returns a value less than zero.
   */
  public synchronized long elements ()
  {
    return queuedCount;
  }

  /**
   * QueueServer extends Runnable and implements run, the actual running thread.
   */
  public class QueueServer implements Runnable
  {
    /**
     * Dequeues and processes elements until the thread is no longer needed.
     */
    public void run ()
    {
      QueueElement element = null;
      for (;;)
      {
        if (die_when_idle)
        {
          synchronized (queue)
          {
            try
            {
              // Counted as idle while waiting, so enqueue does not start a thread for an element
              // this worker will take.
              idle_thrd_cnt++;
              // Timed wait. A null result or an interrupt makes this worker retire and free its
              // slot, which enqueue can fill again later.
              element = (QueueElement) queue.dequeue (idle_tm);
            } 
            catch (InterruptedException e)
            {
              element = null;
            }
            idle_thrd_cnt--;
            if (element == null)
            {
              // idle too long: release this thread's slot and exit
              for (int i = 0; i < threads.length; i++)
              {
                // The slot is found by thread identity, because a worker does not hold its own
                // index.
                if (threads[i] == Thread.currentThread ())
                {
                  threads[i] = null;
                  servers[i] = null;
                  break;
                }
              }
              return;
            }
          }
        }
        else
        {
          try
          {
            // Fixed-mode workers wait without a timeout. Only an interrupt after finalize makes
            // them return.
            element = (QueueElement) queue.dequeue ();
          }
          catch (InterruptedException e)
          {
            if (finalized)
            {
              int i;
              for (i = 0; i < threads.length; i++)
              {
                if (threads[i] == Thread.currentThread ())
                {
                  threads[i] = null;
                  servers[i] = null;
                  break;
                }
              }
              return;
            }
          }
        }
        // The returned index lets the pop after processing remove both entries pushed here.
        int debug_index = ServiceThread.pushDebugObject (element);
        ServiceThread.pushDebugObject("Calling element.process(QueueElement.QTYPE_BATCH)");

        // Without catching, an exception from process ends this worker's run. On the way out the
        // worker frees its slot, lowers the count and notifies waiters for that element.
        if (!catchProcessingExceptions)
        {
          boolean processed = false;
          try
          {
            element.process (1);
            processed = true;
          }
          finally
          {
            if (!processed)
            {
              synchronized (queue)
              {
                for (int i = 0; i < threads.length; i++)
                {
                  if (threads[i] == Thread.currentThread ())
                  {
                    threads[i] = null;
                    servers[i] = null;
                    if (die_when_idle && queue.getQueueLength () > idle_thrd_cnt)
                    {
                      servers[i] = new QueueServer ();
                      threads[i] = new ServiceThread (our_tg, servers[i], qname + " <" + (i + 1) + " of " + threads.length + ">");
                      threads[i].setDaemon (true);
                      threads[i].setPriority (thrd_prio);
                      threads[i].start ();
                    }
                    break;
                  }
                }
              }
              decQueuedCount ();
              waiter.callNotifyAll ();
            }
          }
        } else
        {
          try
          {
            // Only Exception is caught, so an Error still ends the worker.
            element.process (1);
          } 
          catch (Exception e)
          {
          }
        }

        ServiceThread.popDebugObjectsUpToIndex (debug_index); // pop the QueueElement and appended debugging
        
        // Decremented before the notify, so a woken waiter rechecking the count sees the new
        // value.
        decQueuedCount ();
        waiter.callNotifyAll (); // in case another thread needs to wake up 
        
        // This runs after the count is lowered and waiters are notified, so waitForIdle may return
        // before processComplete finishes.
        processComplete(element); // Call subclass method in case element needs further processing (e.g. on another thread)...
        element = null;
      }
    }
  }

  /**
   * A subclass can override this method to provide further processing after an element has been processed.
   * The default is to do nothing. The QueueElement object will be set to null after this method is called.
   * @param element The completed QueueElement.
   */
  protected void processComplete(QueueElement element)
  {
  }
  
  /**
   * An internal class that essentially provides a way for a thread to wait on a particular event,
   * (queue empty, as opposed to element completion), without depending on whatever it is that
   * might otherwise need to be synchronized.
   */
  private class Waiter
  {
    private synchronized void waitForIdle ()
    {
      // Testing under the Waiter lock closes the gap between the check and wait(), because
      // notifiers take the same lock. The loop rechecks after every wake, since a notify follows
      // each element and each removal, not only a count of zero. Interrupts are ignored, and
      // waiting goes on.
      while (getQueuedCount () != 0)
      {
        try
        {
          wait ();
        }
        catch (InterruptedException e)
        {
        }
      }
    }

    private synchronized void callNotifyAll ()
    {
      notifyAll ();
    }
  }
}
