package com.ibm.usmi.client.ipc;

import java.util.logging.Logger;

/**
 * One daemon thread pops TimerNodes in pop-time order from a circular doubly linked list, with
 * base as the sentinel.
 */
public class TimerWaiter implements Runnable
{
	private String thrd_name;

	// thread and timer chain...a linked list which traverses in
	// order of pop time.  The base is never removed.

	private Thread      myThread;
	private TimerNode   base;
	private static final long THREAD_IDLE_TIME = -1;

	private static Logger logger = Logger.getLogger("com.ibm.usmi.client.ipc");
    
	public TimerWaiter(String thrd_name)
	{
		this.thrd_name = thrd_name;
		this.base = new TimerNode();
		// The list is empty exactly when base links to itself.
		this.base.setNextTimer(this.base);
		this.base.setPrevTimer(this.base);
	}

	public void run()
	{	
		TimerNode node;
		logger.fine("thread started");
		while (myThread != null)
		{
			// The node is processed outside the lock.

			synchronized(this)
			{
				if ((node = this.getNext(THREAD_IDLE_TIME)) == null)
				{
					this.myThread = null;
				}
			}
			if (node != null)
			{
				// process() runs outside the lock, so other threads can insert or remove while a
				// callback runs.
				node.process();
			}
		}	
		logger.fine("thread ending");
	}

	public synchronized void insert(TimerNode node)
	{
		TimerNode p, w = base.getPrevTimer();
		long poptime = node.getPopTime();

		// Scans back from the tail to the first node popping no later than the new one. Equal pop
		// times therefore pop in insertion order. Example: inserting 200 into 100,200,300 places
		// it after the existing 200. The node must not already be linked.
		while (w != base && poptime < w.getPopTime())
		{
			w = w.getPrevTimer();
		}
		p = w.getNextTimer();
		node.setNextTimer(p);
		node.setPrevTimer(w);
		p.setPrevTimer(node);
		w.setNextTimer(node);
		// The thread is created on the first insert. Afterwards notify wakes it, because the new
		// node may pop before the one it is waiting on.
		if (this.myThread == null)
		{
			this.myThread = new Thread(this,this.thrd_name);
			this.myThread.setDaemon(true);
			this.myThread.start();
		}
		else
			notify();	// Synchronized required.
	}


	public synchronized void remove(TimerNode node)
	{
		// A null prev means the node is not linked, so a second remove does nothing.
		if (node.getPrevTimer() != null)
		{
			node.setPopTime(TimerNode.TIMER_NONE);
			TimerNode p = node.getPrevTimer();
			TimerNode n = node.getNextTimer();
			p.setNextTimer(n);
			n.setPrevTimer(p);
			node.setNextTimer(null);
			node.setPrevTimer(null);
			notify();
		}
	}
    

	// this is marked synchronized so only one thread advances past
	// the timer.  All others will block.

	private synchronized TimerNode getNext(long maxIdleTime)
	{
		TimerNode node;
		long idleTime;
		long currentTime;
		long activeTime;
		long waittime;

		activeTime = System.currentTimeMillis();
		currentTime = activeTime;
		idleTime = 0;
		node = base;
		// A negative maxIdleTime means wait indefinitely for a node to pop.
		while ((idleTime < maxIdleTime) || (maxIdleTime < 0))
		{
			node = base.getNextTimer();
			if (node == base)
			{
				// We set waittime to maxIdleTime so that if the wait
				// is broken by notify we will properly check the
				// max waittime before we exit.

				waittime = (maxIdleTime == THREAD_IDLE_TIME) ? THREAD_IDLE_TIME : maxIdleTime - idleTime;
			}
			else
			{
				long poptime;

				activeTime = currentTime;
				poptime = node.getPopTime();

				// A cancelled node at the head is unlinked without being returned. Waittime 0
				// re-checks the new head at once.
				if (poptime == TimerNode.TIMER_NONE)
				{
					remove(node);
					waittime = 0;
				}
				else
				{
					// Example: popTime 1500 at time 1200 waits 300 ms. A notify can end the wait
					// early, and the loop then recomputes from the new head.
					waittime = poptime - currentTime;
					if (waittime <= 0)
					{
						waittime = 0;
						remove(node);
						node.setElapsedTime(currentTime);
						return(node);
					}
				}
			}

			// If we want to wait, do so...otherwise get current time
			// and loop around.
			if (waittime > 0)
			{
				try
				{
					wait(waittime);
				}
				catch(InterruptedException ie)
				{
					// do nothing here.
				}
			} else if (waittime == TimerNode.TIMER_NONE) {
				try {
					wait();
				}
				catch(InterruptedException ie)
				{
					// do nothing here.
				}
			}
			currentTime = System.currentTimeMillis();
			// Idle time counts from the last time a node was found at the head.
			idleTime = currentTime - activeTime;
		}

		return null;
	}
}
