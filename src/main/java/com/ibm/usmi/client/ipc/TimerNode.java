package com.ibm.usmi.client.ipc;

// This is the basic node which user timers extend to add user specific data. It 
// can also be used directly.

public class TimerNode
{
	/**
	 * A node whose popTime equals TIMER_NONE is unlinked by TimerWaiter.getNext without process()
	 * being called. The default popTime is this value.
	 */
	public static final long TIMER_NONE = -1;	// Used for specifying infinite popTime

	protected TimerNode next;			// used by the timerWaiter class
	protected TimerNode prev;			// used by the timerWaiter class
	protected long      startTime;	// time in msec when added to timer
	protected long      popTime = -1L;	// time in msec when it pops
	protected int       elapsedTime;	// the time in msec it took to pop
	protected TimerWaiter waiter;		// timer waiter for this timer

	// The default timerWaiter needs to be set before startDefaultWaiter
	// is called.

	static TimerWaiter defaultWaiter;
	public static void setDefaultWaiter(TimerWaiter waiter)
	{
		defaultWaiter = waiter;
	}

	// This method will add the node to the default waiter.  This is
	// the normal mechanism to add a timer.

	public void startDefaultWaiter(long interval)
	{
		// setDefaultWaiter must have been called first, or insert fails on null. Example: start
		// 1000 and interval 500 give popTime 1500. An interval of zero or less pops at the next
		// check.
		startTime = System.currentTimeMillis();
		popTime = startTime + interval;
		this.waiter = TimerNode.defaultWaiter;
		this.waiter.insert(this);
	}

	// This method is called when the timer pops.  Its purpose is to be
	// overridden by derived classes.

	public void process()
	{
	}

	public final long getPopTime()
	{
		return this.popTime;
	}


	public final void setPopTime(long pt)
	{
		this.popTime = pt;
	}

	public final void setNextTimer(TimerNode n)
	{
		this.next = n;
	}

	public final void setPrevTimer(TimerNode p)
	{
		this.prev = p;
	}

	public final TimerNode getNextTimer()
	{
		return this.next;
	}

	public final TimerNode getPrevTimer()
	{
		return this.prev;
	}

	public final void setStartTime(long sTime)
	{
		this.startTime = sTime;
	}

	public final long getStartTime()
	{
		return this.startTime;
	}

	public final void setElapsedTime(long endTime)
	{
		// Elapsed time is truncated to int, so it is only meaningful below 2^31 ms (about 24.8
		// days). Example: start 1000, checked at 1520, gives 520.
		this.elapsedTime = (int)(endTime - this.startTime);
	}

	public final int getElapsedTime()
	{
		return this.elapsedTime;

	}

}
