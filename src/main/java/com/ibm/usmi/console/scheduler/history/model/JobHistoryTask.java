package com.ibm.usmi.console.scheduler.history.model;

import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is an implementation of the INavTask interface,
 * for use with the implementations of INavNode for job history entries.
 */
public class JobHistoryTask extends NavTaskAdapter {

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n\n" +
		 "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
		 "US Government Users Restricted Rights - Use, duplication or\n" +
		 "disclosure restricted by GSA ADP Schedule Contract with\n" +
		 "IBM Corp.\n\n\n"; //$NON-NLS-1$
	
    /**
     * This is the same logger name as JobHistoryNode's package logger, so both follow one logging
     * configuration.
     */
    private static Logger logger = Logger.getLogger("com.ibm.usmi.console.scheduler.history.model");
	
	/**
	 * Creates a new job history task.
	 * @param id the unique task id
	 */
	public JobHistoryTask(String id) {
		super(id);
	}

	/**
	 * Creates a new job history task, including the behaviors of the task.
	 * @param id the task id
	 * @param targeted whether this task applies to a target
	 * @param multiTargeted whether this task applies to multiple targets
	 * @param uiWeight the weight of the task in the UI layer
	 * @param sortWeight the sort weight of the task
	 */
	public JobHistoryTask(String id, 
			boolean targeted, 
			boolean multiTargeted, 
			int uiWeight, 
			int sortWeight) {
		super(id, targeted, multiTargeted, uiWeight, sortWeight);
	}
	
	/**
	 * Provides a localized label for this task, retrieved
	 * based on the task id.  
	 * @return the label to assign to this task
	 */
	public String getLabel() {
		// The task id doubles as the resource key, so renaming an id needs a matching key.
		return SchedulerUIStringFetcher.getString(getId());
	}
	
	/**
	 * Overrides to provide an implementation that simply logs the execution
	 * of the task.
	 * @throws NavException if runtime problems occur
	 */
	public void run(Map map) throws NavException {
		// The map is not read, and running the task has no effect beyond this INFO record.
		if (logger.isLoggable(Level.INFO)) {
			logger.info("executing taskId=" + getId()); //$NON-NLS-1$
		}
	}

}
