/*
 * Runs queued TimerNode callbacks on one daemon worker thread, each at its pop time in
 * milliseconds. Nodes sit in a circular doubly linked list around a sentinel, kept in ascending
 * pop-time order. insert starts the worker if none is running, and otherwise wakes it. The worker
 * loops on getNext, which waits on this object's monitor until the head node is due. It then
 * unlinks that node and calls its process method. remove unlinks a node and wakes the worker so it
 * can recompute its wait.
 */
package com.syrerio.twg.netipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

@Copyright ("\n\nLicensed Materials - Property of Example Vendor\n\n" +

            "(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\n" +

            "US Government Users Restricted Rights - Use, duplication or\n" +

            "disclosure restricted by GSA ADP Schedule Contract with\n" +

            "Example Vendor.\n\n\n")

public class TimerWaiter
	implements Runnable
	{
	 
	private String threadName;
	private Thread workerThread;
	// Sentinel node; base.getNextTimer() is the earliest node and base.getPrevTimer() the latest.
	private TimerNode base;
	 
	// -1 means the worker thread waits without limit while no timer is queued
	private static final long THREAD_IDLE_TIME = -1L;
	 
	public TimerWaiter (String threadName)
		{
		this.threadName = threadName;
		base = new TimerNode ();
		// A sentinel linked to itself is the empty list, so neighbours are never null while a node
		// is queued.
		base.setNextTimer (base);
		base.setPrevTimer (base);
		}
	 
	public void run()
		{
		 
		if (TWGRas.isTraceNETIPC)
			{
			TWGRas.entryH (64L, "thread started");
			}
		 
		TimerNode node;
		while (workerThread != null)
			{
			synchronized (this)
				{
				node = getNext (THREAD_IDLE_TIME);
				if (node == null)
					{
					workerThread = null;
					}
				}
			if (node != null)
				{
				// Runs outside the monitor, so a callback can call insert or remove without
				// blocking the timer.
				node.process ();
				}
			}
		 
		if (TWGRas.isTraceNETIPC)
			{
			TWGRas.exitH (64L, "thread ending");
			}
		 
		}
	 
	public synchronized void insert (TimerNode node)
		{
		TimerNode walk = base.getPrevTimer ();
		long poptime = node.getPopTime ();
		 
		// Scans back from the tail, so a node whose pop time equals a queued one goes after it and
		// equal times fire in insertion order.
		while (walk != base && poptime < walk.getPopTime ())
			{
			walk = walk.getPrevTimer ();
			}
		 
		TimerNode next = walk.getNextTimer ();
		node.setNextTimer (next);
		node.setPrevTimer (walk);
		next.setPrevTimer (node);
		walk.setNextTimer (node);
		 
		if (workerThread == null)
			{
			workerThread = new Thread (this, threadName);
			workerThread.setDaemon (true);
			workerThread.start ();
			}
		else
			{
			notify ();
			}
		 
		}
	 
	 
	public synchronized void remove (TimerNode node)
		{
		// A null previous link means the node is not queued, so removing it twice does nothing.
		if (node.getPrevTimer () != null)
			{
			 
			// Marks the node as cancelled, so a returned node also carries -1 as its pop time.
			node.setPopTime (-1L);
			 
			TimerNode prev = node.getPrevTimer ();
			TimerNode next = node.getNextTimer ();
			 
			prev.setNextTimer (next);
			if (next != null)
				{
				next.setPrevTimer (prev);
				}
			 
			node.setNextTimer (null);
			node.setPrevTimer (null);
			 
			notify ();
			}
		}
	 
	private synchronized TimerNode getNext (long maxIdleTime)
		{
		 
		long currentTime = System.currentTimeMillis ();
		 
		long activeTime = currentTime;
		long idleTime = 0;
		TimerNode node = base;
		 
		// With maxIdleTime -1 this condition always holds, so the loop ends only by returning a
		// due node.
		while (idleTime < maxIdleTime || maxIdleTime < 0)
			{
			 
			 
			long waittime;
			 
			node = base.getNextTimer ();
			if (node == base)
				{
				waittime =
					(maxIdleTime == THREAD_IDLE_TIME)
						? -1 : (maxIdleTime - idleTime);
				}
			else
				{
				activeTime = currentTime;
				 
				 
				long poptime = node.getPopTime ();
				if (poptime == -1)
					{
					// A cancelled head node is dropped, and a wait of 0 makes the loop re-read the
					// head at once.
					remove (node);
					waittime = 0;
					}
				else
					{
					waittime = poptime - currentTime;
					if (waittime <= 0)
						{
						waittime = 0;
						remove (node);
						// Records the time at which the node was found due.
						node.setElapsedTime (currentTime);
						return node;
						}
					}
				}
			if (waittime > 0)
				{
				try
					{
					// An interrupt or notify just ends the wait; the loop re-reads the clock and
					// the head.
					wait (waittime);
					}
				catch (InterruptedException e)
					{
					}
				}
			else if (waittime == -1)
				{
				try
					{
					wait ();
					}
				catch (InterruptedException e)
					{
					}
				}
			 
			currentTime = System.currentTimeMillis ();
			idleTime = currentTime - activeTime;
			 
			}
		 
		 
		return null;
		}
	 
	 
	}
