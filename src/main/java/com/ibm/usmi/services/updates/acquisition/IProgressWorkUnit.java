/*
 * A unit of work with timing, driven by startIt, refreshIt and completeIt and queried through
 * isStarted and isCompleted. Each time value is offered both as a long in milliseconds and as a
 * double in seconds. The expected total time can be compared with the actual and elapsed times,
 * and percent complete is returned as a long.
 */
package com.ibm.usmi.services.updates.acquisition;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Systems Ltd.\n\n(C) Copyright Example Systems Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")
public interface IProgressWorkUnit {

	public static final String copyright = "(C) Copyright Example Systems Ltd. 2006, 2010.";
	
    public void startIt();
    
    public void refreshIt();
    
    public void completeIt();
    
    public long getExpectedTotalTimeMillis();
    
    public double getExpectedTotalTimeSeconds();
    
    public long getTimeStartedMillis();
    
    public double getTimeStartedSeconds();
    
    public long getTimeCompletedMillis();
    
    public double getTimeCompletedSeconds();
    
    public long getCurrentElapsedTimeMillis();
    
    public double getCurrentElapsedTimeSeconds();
    
    /**
     * Returned as a whole-number long, not as a double fraction.
     */
    public long getCurrentPercentComplete();
    
    /**
     * The actual total is measured, while getExpectedTotalTimeMillis gives the estimate to compare
     * it against.
     */
    public long getActualTotalTimeMillis();
    
    public double getActualTotalTimeSeconds();
    
    public boolean isStarted();
    
    public boolean isCompleted();
    
    public String getId();
    
}
