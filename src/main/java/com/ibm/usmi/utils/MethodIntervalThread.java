package com.ibm.usmi.utils;

/**
 * <code>MethodIntervalThread</code> is a thread that executes the queued methods and pauses at
 * regular intervals to allow CPU processing by other threads in a time-sliced environment.
 * <p>
 * A builtin delay method is queued automatically; each time it runs it waits until the
 * next interval boundary and then queues itself again, until a stop has been queued
 * or the thread is no longer alive.
 */
public class MethodIntervalThread extends MethodThread
{
   public static final String COPYRIGHT =
         "Licensed Materials - Property of Example\n" +
      "(C) Copyright Example Corp. 2000, 2005.  All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure" +
      "restricted by GSA ADP Schedule Contract with Example Corp.";

   /** 
    * Name of the builtin delay method. 
    */
   protected static final String DELAY = "delay";
   
   /** 
    * Milliseconds used as a time delay delta for calculating time of next active period. 
    */
   protected transient long interval = 1000*60L;
   
   /** 
    * Milliseconds value representing when the current delay ends. 
    */
   protected transient long nextTime = 0L;
   
   /** 
    * Builtin method that can be queued to sleep for a specified time. 
    */
   protected transient UsmiMethod delayMethod = null;

   /**
    * Creates a new MethodThread with the specified name and queues the delay method. 
    *
    * @param name The thread name
    * @param interval thread pauses for the specified amount of milliseconds
    * @throws MessageException Thrown if an exeption occurs.
    */
   public MethodIntervalThread(String name, long interval) throws MessageException
   {
      super(name);
      this.interval = interval;
      // The first boundary is one interval after construction. Later boundaries fall on
      // construction time plus whole multiples of interval.
      this.nextTime = System.currentTimeMillis() + interval;
      delayMethod = new UsmiMethod(this, DELAY, null);
      queue(delayMethod);
   }

   /**
    * Creates a new MethodThread with the specified name and auto-start,
    * and queues the delay method. 
    *
    * @param name The thread name
    * @param autoStart Whether or not to automatically start this thread
    * @param interval thread pauses for the specified amount of milliseconds
    * @throws MessageException Thrown if an exeption occurs.
    */
   public MethodIntervalThread(String name, boolean autoStart, long interval) throws MessageException
   {
      super(name, autoStart);
      this.interval = interval;
      this.nextTime = System.currentTimeMillis() + interval;
      delayMethod = new UsmiMethod(this, DELAY, null);
      queue(delayMethod);
   }

   /**
    * Creates a new MethodThread with the specified name. 
    * The initial method is queued on this thread, followed by the delay method.
    *
    * @param name The thread name
    * @param interval thread pauses for the specified amount of milliseconds
    * @param initialMethod Initial method to be invoked when this thread is started
    * @throws MessageException Thrown if an exeption occurs.
    */
   public MethodIntervalThread(String name, long interval, IMethod initialMethod) throws MessageException
   {
      super(name);
      this.interval = interval;
      // nextTime starts at the current time, so the delay that follows the initial method waits
      // only until the first grid boundary after that method finishes.
      this.nextTime = System.currentTimeMillis();
      // The initial method is queued ahead of the delay method, so it runs first without waiting
      // for an interval.
      queue(initialMethod);
      delayMethod = new UsmiMethod(this, DELAY, null);
      queue(delayMethod);
   }

   /**
    * Creates a new MethodThread with the specified name and auto-start. 
    * The initial method is queued on this thread, followed by the delay method.
    *
    * @param name The thread name
    * @param autoStart Whether or not to automatically start this thread
    * @param interval thread pauses for the specified amount of milliseconds
    * @param initialMethod Initial method to be invoked when this thread is started
    * @throws MessageException Thrown if an exeption occurs.
    */
   public MethodIntervalThread(String name, boolean autoStart, long interval, IMethod initialMethod) throws MessageException
   {
      super(name, autoStart);
      this.interval = interval;
      this.nextTime = System.currentTimeMillis();
      queue(initialMethod);
      delayMethod = new UsmiMethod(this, DELAY, null);
      queue(delayMethod);
   }
   /**
    * Creates a new MethodThread with the specified method queue and queues the delay method. 
    *
    * @param queue The method queue
    * @param interval thread pauses for the specified amount of milliseconds
    * @throws MessageException Thrown if an exeption occurs.
    */
   public MethodIntervalThread(IMethodQueue queue, long interval) throws MessageException
   {
      super(queue);
      this.interval = interval;
      // Anchors the boundary grid at construction time.
      this.nextTime = System.currentTimeMillis();
      delayMethod = new UsmiMethod(this, DELAY, null);
      queue(delayMethod);
   }

   /**
    * Creates a new MethodThread with the specified method queue and auto-start,
    * and queues the delay method. 
    *
    * @param queue The method queue
    * @param autoStart Whether or not to automatically start this thread
    * @param interval thread pauses for the specified amount of milliseconds
    * @throws MessageException Thrown if an exeption occurs.
    */
   public MethodIntervalThread(IMethodQueue queue, boolean autoStart, long interval) throws MessageException
   {
      super(queue, autoStart);
      this.interval = interval;
      this.nextTime = System.currentTimeMillis();
      delayMethod = new UsmiMethod(this, DELAY, null);
      queue(delayMethod);
   }

   /**
    * Returns the interval period for delaying (pausing/sleeping) the thread.
    * 
    * @return the interval period for delaying (pausing/sleeping) the thread 
    */
   public long getInterval()
   {
      return this.interval;
   }

   /**
    * Sets the interval period for delaying (pausing/sleeping) the thread.
    * 
    * @param interval the interval period for delaying (pausing/sleeping) the thread. 
    * @throws MessageException declared for subclasses.
    */
   public void setInterval(long interval)
   	  throws MessageException
   {
	  // A new interval applies from the next boundary computed in delay. The boundary already held
	  // in nextTime is kept.
	  this.interval = interval; 
   }
   
   /**
    * Queues the specified method before the queued delay method.
    *
    * @param method The method to be queued before the delay method. 
    * @throws MessageException Thrown if the method cannot be queued.
    */
   synchronized public void queueMethodBeforeDelay(IMethod method)
      throws MessageException
   {
      // A method placed ahead of the delay runs in the current cycle instead of after the next
      // pause.
      queueBeforeMethodName(method, DELAY);
   }

   /**
    * Pauses the thread until the next interval boundary or until
    * <code>interruptDelay()</code> is called, then queues the delay method again.
    * Nothing is done if a stop has been queued or the thread is not alive.
    * @throws MessageException Thrown if the delay method cannot be queued.
    */
   public void delay()
   	  throws MessageException
   {
	   // Do not queue another delay method if an attempt has been made to stop this thread.
	   if (hasStopBeenQueued() || !isAlive()) return;
	   
	   // Advance to the next interval boundary after the current time.
	   while (this.nextTime <= System.currentTimeMillis()) {
		   // Example: with interval 60000 and nextTime 60000, a delay starting at 130000 moves
		   // nextTime to 120000 and then 180000, and waits 50000. Boundaries stay on the original
		   // grid, so time spent running methods does not shift later pauses. The loop ends only
		   // for a positive interval.
		   this.nextTime = this.nextTime + this.interval;
	   }
	   
	   // Wait until the boundary is reached or the delay is interrupted.
	   try {
	   		// Waits on delayMethod's monitor because interruptDelay notifies that same object.
	   		synchronized(delayMethod) {
				long remaining = this.nextTime-System.currentTimeMillis();
				if (remaining > 0) {
					delayMethod.wait(remaining);
				}
	   		}
	   	}
	   	catch (Throwable th) {
			// Ignored; the delay simply ends early.
	   	}

	   // Do not queue another delay method if an attempt has been made to stop this thread.
	   if (hasStopBeenQueued() || !isAlive()) return;

	   // Queue another delay task.
	   queue(delayMethod);

   }
   
   /**
    * Wakes the thread from the current delay without cancelling an executing method.
    */
   public void interruptDelay()
   {
	   synchronized (delayMethod) {
		   // Waking does not move nextTime. The delay queued again after the wakeup waits for the
		   // same boundary once the methods queued before it have run.
		   delayMethod.notifyAll();
	   }
   }

}
