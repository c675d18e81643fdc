package com.ibm.usmi.utils;

import com.ibm.usmi.console.utils.Jsr47Log;

/**
 * After each method runs, it is queued again at the tail. Queued methods therefore cycle
 * round-robin until they are dequeued by name or a stop call is queued.
 */
public class MethodRepeatIntervalThread extends MethodIntervalThread
{
  public static final String COPYRIGHT = 
  "Licensed Materials - Property of Sample Vendor\n" +
  "(C) Copyright Sample Vendor 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Sample Vendor.";

  //**************************************************************************
  // Constructors
  //**************************************************************************

  /**
   * This constructor will result in a thread being created with an empty FIFO
   * queue.
   * 
   * @param interval  The interval to wait before executing the next method call. 
   * 
   * @throws MessageException
   */
  public MethodRepeatIntervalThread(String name, long interval)
    throws MessageException
  {
    super(name, interval);
  }

  /**
   * This constructor will result in a thread being created with an empty FIFO
   * queue.
   * 
   * @param autoStart Whether or not to auto-start the thread.
   * 
   * @param interval  The interval to wait before executing the next method call. 
   * 
   * @throws MessageException
   */
  public MethodRepeatIntervalThread(String name, boolean autoStart, long interval)
    throws MessageException
  {
    super(name, autoStart, interval);
  }
  
  /**
   * This constructor will result in a thread being created with the specified
   * method on the FIFO queue.
   * 
   * @param method IMethod instance that represents the method.
   * 
   * @param interval  The interval to wait before executing the next method call. 
   * 
   * @throws MessageException
   */
  public MethodRepeatIntervalThread(String name, long interval, IMethod method)
    throws MessageException
  {
    super(name, interval, method);
  }

  /**
   * This constructor will result in a thread being created with the specified
   * method on the FIFO queue.
   * 
   * @param autoStart Whether or not to auto-start the thread.
   * 
   * @param interval  The interval to wait before executing the next method call. 
   * 
   * @param method IMethod instance that represents the method.
   * 
   * @throws MessageException
   */
  public MethodRepeatIntervalThread(String name, boolean autoStart, long interval, IMethod method)
    throws MessageException
  {
    super(name, autoStart, interval, method);
  }
  
  /**
   * This constructor will cause the specified method queue to be used with 
   * this invoker.
   * 
   * @param methodQueue The IMethodQueue object that is to be used with this
   * invoker.
   * 
   * @param interval  The interval to wait before executing the next method call. 
   * 
   * @throws MessageException
   */
  public MethodRepeatIntervalThread(IMethodQueue methodQueue, long interval)
    throws MessageException
  {
    super(methodQueue, interval);
  }
  
  /**
   * This constructor will cause the specified method queue to be used with 
   * this invoker.
   * 
   * @param methodQueue The IMethodQueue object that is to be used with this
   * invoker.
   * 
   * @param autoStart Whether or not to auto-start the thread.
   * 
   * @param interval  The interval to wait before executing the next method call. 
   * 
   * @throws MessageException
   */
  public MethodRepeatIntervalThread(IMethodQueue methodQueue, boolean autoStart, long interval)
    throws MessageException
  {
    super(methodQueue, autoStart, interval);
  }
  
  //**************************************************************************
  // Methods
  //**************************************************************************


  /**
   * Checks if the current method or the queue is a method with the given name.
   * 
   * @param methodName The name of the method to check for.
   * 
   * @return boolean True if the current method or a queued method has the given name.
   * 
   * @throws MessageException
   */
   
  public synchronized boolean isMethodNameQueued(String methodName)
    throws MessageException
  {
    // The running method has already been taken off the queue but will be queued again by run().
    // It is checked here so callers do not queue a duplicate of it.
    if ((currentMethod != null) && (currentMethod.getMethod().getName().equals(methodName)))
    {
      return true;
    }
    else
    {
      return methodQueue.isMethodNameQueued(methodName);
    }
  }
  
  /**
   * Checks if the current method or the queue is a method with the given object and name.
   * 
   * @param methodName The name of the method to check for.
   * @param obj The object of the method to check for.
   * 
   * @return boolean True if the current method or a queued method has the given object and name.
   * 
   * @throws MessageException
   */
   
  public synchronized boolean isObjectAndMethodNameQueued(String methodName, Object obj)
    throws MessageException
  {
    if ((currentMethod != null) && (currentMethod.getObject() == obj) && (currentMethod.getMethod().getName().equals(methodName)))
    {
      return true;
    }
    else
    {
      return methodQueue.isObjectAndMethodNameQueued(methodName, obj);
    }
  }
  
  /**
   * Dequeues all occurrences of the named method.
   * 
   * @param targetMethodName The name of the method to dequeue.
   * 
   * @throws MessageException
   */
   
  public synchronized void dequeueByMethodName(String targetMethodName)
    throws MessageException
  {
    methodQueue.dequeueByMethodName(targetMethodName);
    
    if ((currentMethod != null) && (currentMethod.getMethod().getName().equals(targetMethodName)))
    {
      // Clearing currentMethod only stops run() from queuing it again on the next pass. An
      // invocation already in progress is not interrupted, because invoke() runs outside this
      // lock.
      currentMethod = null;
    }
  }
  
  /**
   * Dequeues all occurrences of the named method for the given object.
   * 
   * @param targetMethodName The name of the method to dequeue.
   * @param object The object of the method to dequeue.
   * 
   * @throws MessageException
   */
   
  public synchronized void dequeueByObjectAndMethodName(String targetMethodName, Object object)
    throws MessageException
  {
    methodQueue.dequeueByObjectAndMethodName(targetMethodName, object);
    
    if ((currentMethod != null) && (currentMethod.getObject() == object) && (currentMethod.getMethod().getName().equals(targetMethodName)))
    {
      currentMethod = null;
    }
  }
  
  /**
   * Dequeues all methods, including the current one.
   * 
   * @throws MessageException
   */
   
  public synchronized void dequeueAll()
    throws MessageException
  {
    methodQueue.dequeueAll();
    // Also drops the running method, so it is not queued again once its current invocation
    // returns.
    currentMethod = null;
  }

  /**
   * Advances the next run time past the current time by whole intervals and
   * waits until then.
   */
  public void delay()
        throws MessageException
  {
      // Fixed-rate timing: missed ticks are skipped rather than run back to back. Example:
      // nextTime 1000, interval 500, now 2200 gives 1500, 2000, then 2500, so the wait is 300 ms.
      // interval must be positive, or this loop never ends.
      while(nextTime <= System.currentTimeMillis())
      {
          nextTime += interval;
      }
      try
      {
          // wait() requires holding delayMethod's monitor. A notify on delayMethod from another
          // thread ends the delay early.
          synchronized(delayMethod)
          {
              long remaining = nextTime - System.currentTimeMillis();
              if (remaining > 0)
                  delayMethod.wait(remaining);
          }
      }
      catch(Throwable exception)
      {
      }     
      
  }
  /**
   * This method is run to invoke the method calls queued for this class.
   */
  public void run()
  {
    //  This is the name of this method.
    //
    String        methodName = "run";      //$NON-NLS-1$
    
    // TRACE Entry
    //
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new EntryLogEvent(this, methodName, this));
    }
    
    // Left only through the break when this thread's own stop method is taken from the queue.
    while (true)
    {
      IMethod   method = null;
      // Set to this so the catch block can still name a class if a failure happens before a method
      // is taken.
      Object    obj = this;
      
      //  Initialize the method information so that we can use it when an
      //  exception occurs.
      //
      String    name = "Null";    //$NON-NLS-1$
      
      try
      {
        synchronized (this)
        {
          //  Queue the last invoked method again so that it repeats, unless
          //  the thread is stopping.
          //
          if (currentMethod != null)
          {
            // Once a stop call is queued, the finished method is not queued again, so the queue
            // drains toward the stop entry.
            if (!hasStopBeenQueued() && isAlive())
              queue(currentMethod);
          }
          
          // Cleared before the thread may wait on an empty queue. While idle, no finished method
          // is reported as running or queued again later.
          currentMethod = null;
          
          while(methodQueue.size() == 0)
          {
            isBusy = false;
            // Loops rather than waiting once, so a wakeup with the queue still empty waits again.
            // wait() releases the lock, so other threads can queue methods meanwhile.
            this.wait();
          }
          
          isBusy = true;
          
          //  Obtain the next method to be invoked.
          //
          method = methodQueue.dequeue();
          // Set under the lock, so isMethodNameQueued and the dequeueBy methods see the method
          // about to run.
          currentMethod = method;
        }
   
        if (method != null)
        {
          obj = method.getObject();
          name = method.getMethod().getName();
          
          //  If the stop() method of this instance has been called, then
          //  we should try to gracefully shutdown by ignoring any other method
          //  calls.
          //
          if ((obj == this) && (name.equals("stop"))) //$NON-NLS-1$
          {
            // Leaves before invoking, so stop ends the loop instead of being run as a normal
            // method.
            break;
          }
          
          // Runs outside the lock, so other threads can queue or dequeue while the method
          // executes. If it throws, currentMethod is still set, so it is queued again and keeps
          // repeating.
          method.invoke();
        }
      }
      catch (Throwable te)
      {
        //  Here is a method exception that was thrown that was not caught
        //  by the called method.
        //
        String[]   subs = { name, (obj == null) ? "null" : obj.getClass().getName() }; //$NON-NLS-1$
        
        // The failure is wrapped and logged, and the loop carries on with the next method instead
        // of ending the thread.
        MessageException me = new MessageException(new GlobalizedMessage("MSC_METHOD_INVOKEFAIL",  //$NON-NLS-1$  
                                    "com.ibm.msc.utils.lang.UtilsResourceBundle",  //$NON-NLS-1$                                                                   
                                    5,      
                                    subs), te);
        
        //  Log the error.
        //                          
        Jsr47Log.logger.error(new MessageLogEvent(this, "run"), //$NON-NLS-1$
                              me);
      }
    }
    
    // TRACE Exit.
    //
    if(Jsr47Log.logger.isTraceEnabled())
    {
      Jsr47Log.logger.trace(new ExitLogEvent(this, methodName));
    }
  }
}
