package com.ibm.usmi.client.cim.listener.reliablelogs.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceThread;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents an array of threads pulling data from a priority queue. The
 * QueueElement objects in the queue must implement the Comparable interface.<br>
 * 
 * Two modes of continually running are supported: set startOnDemand to false in the
 * constructor or set it to true. When startOnDemand is set to false, all threads are
 * started in the constructor. When startOnDemand is set to true, threads are only
 * started as needed (a new thread is created only if all currently started threads
 * are working).
 * 
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor Inc.\n\n(C) Copyright Example Vendor Inc. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class PriorityQueueBatch {
    static final private long serialVersionUID=-570297640693195359L;

    private final String CLASSNAME = PriorityQueueBatch.class.getName();
    /**
     * Logs under a shared logger name rather than this class's name, so its level is set through
     * that logger.
     */
    private static final Logger logger =
            Logger.getLogger("com.ibm.director.statusmgr.common");
    
    private Thread[] threads;
    private QueueServer[] servers;
    private PriorityBlockingQueue<QueueElement> queue;
    /**
     * Notified after every processed element and every dequeue.
     */
    private Waiter waiter = new Waiter();
    private boolean startOnDemand;
    /**
     * Count of on-demand threads inside the take step of run(). It is read and changed only while
     * holding the queue monitor, and enqueue uses it to decide whether to start another thread.
     */
    private int numberOfIdleThreads;
    /**
     * Captured from the constructing thread; threads started on demand are created in this group.
     */
    private ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
    private int threadPriority;
    private String queueName;

    private int idleTime;

    /**
     * Set by finalize so eager threads stop retrying and exit.
     */
    private boolean finalized;


    /**
     * Opens the given number of threads ready for taking items out of the queue.
     * @param qName The name for the threads to be created.
     * @param threadCount The number of threads to be created.
     * @param onDemand <code>true</code> to start new threads on demand, <code>false</code> to
     * immediately create a thread for each item in <code>threadCount</code>.
     */
    public PriorityQueueBatch(String qName, int threadCount, boolean onDemand)
    {
    	// Defaults are a 500 ms idle limit and the caller's own thread priority.
    	this(qName,threadCount, onDemand, 500, Thread.currentThread().getPriority());
    }

    /**
     * Opens the given number of threads ready for taking items out of the queue.
     * @param qName The name for the threads to be created.
     * @param threadCount The number of threads to be created.
     * @param onDemand <code>true</code> to start new threads on demand, <code>false</code> to
     * immediately create a thread for each item in <code>threadCount</code>.
     * @param tmpIdleTime The maximum time threads should stay idle (when starting on
     * demand) (in milliseconds). If zero or negative, threads wait without a time limit.
     * @param tmpThreadPriority The priority of the threads relative to their thread group.
     */
    public PriorityQueueBatch(String qName, int threadCount, boolean onDemand, int tmpIdleTime, int tmpThreadPriority) {
        startOnDemand = onDemand;
        queueName = qName;
        idleTime = tmpIdleTime;
        
        // Checked before any thread exists, so a bad priority fails without leaving some threads
        // already running.
        if (tmpThreadPriority > Thread.MAX_PRIORITY || tmpThreadPriority < Thread.MIN_PRIORITY)
            throw new IllegalArgumentException("Thread priority");
        
        threadPriority = tmpThreadPriority;

        // The queue is unbounded and orders by natural ordering, so adding an element that cannot
        // be compared with those present throws ClassCastException.
        queue = new PriorityBlockingQueue<QueueElement>();
        
        // A zero or negative count still gets one slot, so threadCount -3 gives arrays of length
        // 1.
        int numberOfThreads = threadCount <= 0 ? 1 : threadCount;
        threads = new Thread[numberOfThreads];
        numberOfIdleThreads = 0;
        servers = new QueueServer[numberOfThreads];

        // Eager mode fills every slot here; enqueue never starts threads in this mode.
        if (!startOnDemand) {
            for (int i = 0; i < numberOfThreads; i++) {
                servers[i] = new QueueServer();
                // Threads are named like "q <1 of 4>".
                threads[i] = new ServiceThread(servers[i], qName + " <" + (i + 1) + " of " + numberOfThreads + ">");
                // Daemon threads do not keep the JVM running.
                threads[i].setDaemon(true);
                threads[i].setPriority(tmpThreadPriority);
                threads[i].start();
            }
        }
    }

    /**
     * Adds an item to the queue. If the queue is to start threads on demand, then
     * this will also determine whether a new thread is required.
     * @param element The item to add to the queue.
     * @return <code>true</code> if the item was added successfully.
     */
    public boolean enqueue(QueueElement element) throws Exception {
        final String method = "enqueue";
        if ( logger.isLoggable(Level.FINER) )
            logger.entering(CLASSNAME, method);        

        // The add and the idle count are kept consistent with run(), which changes
        // numberOfIdleThreads under the same monitor.
        synchronized (queue) {
            if (startOnDemand) {
                try {
                     queue.add(element);
                     queue.notify();
                } catch (ClassCastException cce) {
                    if ( logger.isLoggable(Level.FINEST) )
                        logger.logp(Level.FINEST, CLASSNAME, method ,
                                "Could not compare to elements currently in queue. Exception: ", cce);
                    if ( logger.isLoggable(Level.FINER) )
                        logger.exiting(CLASSNAME, method, false);                        
                    return false;
                } catch (Exception e) {
                    if ( logger.isLoggable(Level.FINEST) )
                        logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while adding an element to the queue. Exception: ", e);                            
                    if ( logger.isLoggable(Level.FINER) )
                        logger.exiting(CLASSNAME, method, false);
                    return false;
                }

                // At most one thread is started per call, in the first empty slot, and only when
                // queued elements outnumber idle threads. For example, 3 queued and 2 idle starts
                // one thread. If no slot is free, nothing is started.
                if (queue.size() > numberOfIdleThreads) {
                    for (int i = 0; i < threads.length; i++) {
                        if (threads[i] == null) {
                            servers[i] = new QueueServer();
                            threads[i] = new ServiceThread(threadGroup, servers[i], queueName + " <" + (i + 1) + " of " + threads.length + ">");
                            threads[i].setDaemon(true);
                            threads[i].setPriority(threadPriority);
                            threads[i].start();
                            break;
                        }
                    }
                }
            } else
                try {
                     queue.add(element);
                 } catch (ClassCastException cce) {
                     if ( logger.isLoggable(Level.FINEST) )
                        logger.logp(Level.FINEST, CLASSNAME, method , "Could not compare to elements currently in queue. Exception: ", cce);
                     if ( logger.isLoggable(Level.FINER) )
                        logger.exiting(CLASSNAME, method, false);
                     return false;
                 } catch (Exception e) {
                     if ( logger.isLoggable(Level.FINEST) )
                         logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while adding an element to the queue. Exception: ", e);                            
                     if ( logger.isLoggable(Level.FINER) )
                         logger.exiting(CLASSNAME, method, false);
                     return false;
                 }
        }

        if ( logger.isLoggable(Level.FINER) )
            logger.exiting(CLASSNAME, method, true);

        return true;
    }


    /**
     * Removes an item from the queue.
     * @param element The item to remove.
     * @return <code>true</code> if the item was found in the queue.
     */
    public boolean dequeue(QueueElement element) {
       final Object lock1 = new Object();
       boolean found = false;
       synchronized(lock1) {
          found = queue.remove(element);
       }

       // The queue may now be empty, so anything waiting on the Waiter is woken.
       waiter.callNotifyAll();

       return found;
   }


    /**
     * Counts only queued elements, not those already taken by a thread.
     */
    public int size() {
        return queue.size();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void finalize() throws Throwable {
        // Set first so an eager thread whose take fails exits instead of looping.
        finalized = true;

        // Each started thread is interrupted and its slot is cleared.
        for (int index = 0; index < threads.length; index++) {
                if (threads[index] != null)
                    threads[index].interrupt();
                servers[index] = null;
                threads[index] = null;
        }

        super.finalize();
    }

    /**
     * This is the thread that grabs commands and processes them.
     * 
     */

    @Copyright("\n\nLicensed Materials - Property of Example Vendor Inc.\n\n(C) Copyright Example Vendor Inc. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
    public class QueueServer implements Runnable {
        @Override
        public void run() {
            final String method = "run";
            if ( logger.isLoggable(Level.FINER) )
                logger.entering(CLASSNAME, method);                    
            QueueElement element = null;
            while (true) {
                if (startOnDemand) {
                    synchronized (queue) {
                        try {
                            // Counted as idle before the queue is checked, so enqueue, which holds
                            // the same lock, sees this thread as available.
                            numberOfIdleThreads++;

                            if (idleTime > 0) {
                            	if (queue.isEmpty())
                                    queue.wait(idleTime);
                            } else
                                while (queue.isEmpty())
                                    queue.wait();

                            element = queue.poll();
                        } catch (Exception e) {
                            element = null;
                        }

                        // Decremented on every path out of the take, whether or not an element was
                        // obtained.
                        numberOfIdleThreads--;

                        // A null element means the take failed or the idle time ran out on an empty
                        // queue. The thread frees its own slot so a later enqueue can start a
                        // replacement there.
                        if (element == null) {
                            // remove me...
                            for (int i = 0; i < threads.length; i++)
                                if (threads[i] == Thread.currentThread()) {
                                    threads[i] = null;
                                    servers[i] = null;
                                    break;
                                }

                            // finished...
                            return;
                        }
                    }
                } else {
                    // remove() does not block; on an empty queue it throws, which lands in the
                    // catch below.
                    try {
                        element = queue.remove();
                    } catch (Exception e) {
                        if (finalized) {
                            for (int i = 0; i < threads.length; i++)
                                if (threads[i] == Thread.currentThread()) {
                                    threads[i] = null;
                                    servers[i] = null;
                                    break;
                                }
                            // finished...
                            return;
                        }

                        // nothing to take; do not process the previous element again
                        continue;
                    }
                }

                // The debug stack is popped back to this saved index after processing; exceptions
                // from process are caught before the pop is reached.
                int debug_index = ServiceThread.pushDebugObject(element);
                ServiceThread.pushDebugObject("Calling element.process(QueueElement.QTYPE_BATCH)");

                // A failing element is logged and dropped so the thread keeps serving the queue.
                try {
                    // batch queue type
                    element.process(1);
                } catch (Exception e) {
                    if ( logger.isLoggable(Level.FINEST) )
                        logger.logp(Level.FINEST, CLASSNAME, method, "An exception occurred while processing a queue element. ", e);                            
                }

                ServiceThread.popDebugObjectsUpToIndex(debug_index);
                
                // Wakes waiters after each element, whether it succeeded or not.
                waiter.callNotifyAll();
            }
        }
    }

    /**
     * This is the class  that waits for the queue to become empty.
     * 
     */

    @Copyright("\n\nLicensed Materials - Property of Example Vendor Inc.\n\n(C) Copyright Example Vendor Inc. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
    private class Waiter {
        /**
         * Returns once the queue is empty; an element already taken may still be processing.
         * Interrupts are ignored and the wait resumes.
         */
        private synchronized void waitForIdle() {
            while (!queue.isEmpty())
                try {
                    this.wait();
                } catch (InterruptedException e) {
                }
        }

        private synchronized void callNotifyAll() {
            this.notifyAll();
        }
    }

}
