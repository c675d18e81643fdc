package com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The task executor allows for multiple Runnable tasks to be
 * executed asynchronously on a shared thread pool.  Tasks are
 * queued in FIFO order.
 */
@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class TaskExecutor {
	private static final int CORE_POOL_SIZE = 20;
	private static final int MAX_POOL_SIZE = 20;
	private static final long KEEP_ALIVE_TIME = 60L;
	private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
	private static final long TERMINATION_POLL_TIME = 1000L;

	/**
	 * Core and max are both 20 and the queue is unbounded, so the pool never grows past 20
	 * threads. Extra tasks wait in FIFO order, and the keep-alive never retires these core
	 * threads.
	 */
	private static ThreadPoolExecutor tpe = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
			KEEP_ALIVE_TIME_UNIT, new LinkedBlockingQueue<Runnable>());

	/**
	 * The arguments are ignored; all instances share the same pool.
	 */
	public TaskExecutor(int maxPoolSize, LinkedBlockingQueue<Runnable> queue) {
	}

	/**
	 * Tasks are never rejected for capacity while the pool runs. A task that throws ends its
	 * worker thread, and the pool starts a replacement.
	 */
	public void process(Runnable task) {
		tpe.execute(task);
	}
}
