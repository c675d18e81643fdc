/*
 * Holds the fields of one action log end record (entry key, status, keyword, bundle name, params)
 * and reports them to TWGActionLogManager.actionComplete when updateEventActionCompletionStatus is
 * called. Fields come from the constructor and can be replaced through the setters. The report
 * reads the fields at call time, so setters must run first, as EventActGroup.updateActionStatus
 * does by setting keyword and status and then calling the update. A log entry key of zero makes
 * the update do nothing.
 */
package com.ibm.director.server.automation.evtact.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGActionEndInfo;
import com.syrerio.twg.alertmgr.TWGActionLogManager;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" + 
		"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class TWGActionEndInfoUpdate {
	/**
	 * A value of 0 means there is no log entry to complete, and updateEventActionCompletionStatus
	 * skips the report.
	 */
	private long logEntryKey;
    private String bundleName = null;
    private long status;
    private String keyword = null;
    /**
     * Only the array reference is kept, so later changes a caller makes to the array's elements
     * appear in the report.
     */
    private String[] params; 
    /**
     * Each instance looks up its own logger, which all the FINER tracing guards below share.
     */
    private Logger mLogger = EventActLogger.getLogger(TWGActionEndInfoUpdate.class);
    private String mClassName =TWGActionEndInfoUpdate.class.getName();
 
	/**
	 * The arguments are stored unchecked, so null keyword, bundle name or params are passed on to
	 * TWGActionEndInfo as they are.
	 */
	public TWGActionEndInfoUpdate(long logEntryKey, long status,
			String keyword, String bundleName,
			String[] params) {
		super();
		this.logEntryKey = logEntryKey;
		this.status = status;
		this.keyword = keyword;
		this.bundleName = bundleName;
		this.params = params;
	}
		
	/**
	 * @return Returns the logEntryKey.
	 */
	public long getLogEntryKey() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getLogEntryKey");
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getLogEntryKey");
		}
		return logEntryKey;
	}
	
	/**
	 * @param logKey The logEntryKey to set.
	 */
	public void setLogEntryKey(long logKey) {
		// The level check keeps the Object array and the boxed long from being built when FINER
		// tracing is off.
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setLogEntryKey", new Object[]{logKey});
		}
		this.logEntryKey = logKey;
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setLogEntryKey");
		}
	}
	
    /**
     * @return Returns the status.
     */
    public long getStatus() {
    	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getStatus");
		}
    	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getStatus");
		}
        return status;
    }
    /**
     * @param status The status to set.
     */
    public void setStatus(long status) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setStatus", new Object[]{status});
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setStatus");
		}
        this.status = status;
    }
    /**
     * @return Returns the keyword.
     */
    public String getKeyword() {
    	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getKeyword");
		}
    	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getKeyword");
		}
        return keyword;
    }
    /**
     * @param keyword The keyword to set.
     */
    public void setKeyword(String keyword) {
    	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setKeyword", new Object[]{keyword});
		}
    	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setKeyword");
		}
        this.keyword = keyword;
    }
    /**
     * @return Returns the Bundle Name.
     */
    public String getBundleName() {
    	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getBundleName");
		}
    	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getBundleName");
		}
        return bundleName;
    }
    /**
     * @param bname The Bundle Name to set.
     */
    public void setBundleName(String bname) {
    	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setBundleName", new Object[]{bname});
		}
    	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setBundleName");
		}
        this.bundleName = bname;
    }
    /**
     * @return Returns the params.
     */
    public String[] getParams() {
    	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getParams");
		}
    	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getParams");
		}
        return params;
    }
    /**
     * @param params The params to set.
     */
    public void setParams(String[] params) {
    	// The array is wrapped as a single element, so the trace shows the array object rather
    	// than each string.
    	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setParams", new Object[]{params});
		}
    	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setParams");
		}
        this.params = params;
    }
    
    /**
     * Builds a TWGActionEndInfo from the current field values and hands it to
     * TWGActionLogManager.actionComplete, with FINER tracing around the call.
     */
    public void updateEventActionCompletionStatus() {
    	if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, " updateEventActionCompletionStatus");
		}
    	
		// With a key of 0 no end info is built and nothing is reported, and only the tracing runs.
		if(logEntryKey != 0) 
		{         
	        // The constructor takes the fields in the same order this class keeps them, so a
	        // status set to -1 with keyword TASK_LAUNCHER_TASK_EXECUTION_COMPLETE is passed
	        // through unchanged.
	        TWGActionEndInfo actEndInfo = new TWGActionEndInfo(logEntryKey, status, keyword, bundleName, params);
	        TWGActionLogManager.actionComplete(actEndInfo);
	        mLogger.finest("The event action status has been updated with " + keyword);	        
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, " updateEventActionCompletionStatus");
		}
    }
    
}
