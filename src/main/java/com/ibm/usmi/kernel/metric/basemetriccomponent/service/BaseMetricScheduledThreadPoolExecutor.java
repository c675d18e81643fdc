/*
 * A scheduled thread pool whose scheduling is inherited unchanged; it adds logging right before
 * each task runs. When WARNING is loggable, it logs pool statistics at FINEST and warns when a
 * scheduled task starts more than delayFactor milliseconds after its trigger time. afterExecute
 * only delegates to the superclass.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.service;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Software\n\n(C) Copyright Acme Software 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Software.\n\n\n")
public class BaseMetricScheduledThreadPoolExecutor extends ScheduledThreadPoolExecutor {

	private static final String CLASSNAME = BaseMetricScheduledThreadPoolExecutor.class.getName();
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
	/**
	 * Lateness threshold in milliseconds. It is set once in the constructor and unboxed when
	 * compared with the computed delay.
	 */
	private Integer delayFactor;

	/**
	 * 
	 * @param corePoolSize
	 * @param delayFactor in milliseconds
	 */
	public BaseMetricScheduledThreadPoolExecutor(int corePoolSize, int delayFactor) {
		super(corePoolSize);
		this.delayFactor = delayFactor;
	}

	@Override
	protected void beforeExecute(Thread t, Runnable job) {
		// The whole block, including the FINEST pool statistics, is skipped unless WARNING is
		// loggable.
		if (LOGGER.isLoggable(Level.WARNING)) {
			printPoolInfo();
			// Warn if the Job is running late
			if (job instanceof ScheduledFuture<?>) {
	            // getDelay is the time left until the trigger and turns negative once the trigger
	            // has passed, so negating it gives the lateness. For example, getDelay of -250
	            // gives a delay of 250, which is warned about when delayFactor is 100.
	            long delay = ((ScheduledFuture<?>) job).getDelay(TimeUnit.MILLISECONDS) * -1L;
	            if (delay > delayFactor && LOGGER.isLoggable(Level.WARNING)) {
			        LOGGER.logp(Level.WARNING, CLASSNAME, "beforeExecute", 
			        		"Job=" + job + " Delay=" + delay + " milliseconds");
				}
			}
		}
		// Calling the superclass hook after the logging keeps any behaviour the parent hook adds.
		super.beforeExecute(t, job);
	}
	
	@Override
	protected void afterExecute(Runnable job, Throwable t) {
		super.afterExecute(job, t);
	}
	
	/**
	 * Available threads are derived as core size minus active count. For example, a core size of 5
	 * with 3 active threads gives 2.
	 */
	private void printPoolInfo(){
        if(LOGGER.isLoggable(Level.FINEST)){
        	int activeCount = getActiveCount();
            LOGGER.logp(Level.FINEST, CLASSNAME, "printInfo", 
            		"CurrentPoolSize=" + getPoolSize() + " ActiveCount=" + activeCount
            		+ " AvaiableThreads=" + (getCorePoolSize()-activeCount)
    				+ " TaskCount=" + getTaskCount() + " CompletedTaskCount=" + getCompletedTaskCount());
        }
    }
}
