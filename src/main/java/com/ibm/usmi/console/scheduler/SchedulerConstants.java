package com.ibm.usmi.console.scheduler;

/**
 * Constants used through the Scheduler portion of the UI
 **/
public class SchedulerConstants 
{
    public static final String COPYRIGHT = "\n\n" +
                                           "Licensed Materials - Property of IBM\n\n" +  
                                           "(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\n" +  
                                           "US Government Users Restricted Rights - Use, duplication or\n" +  
                                           "disclosure restricted by GSA ADP Schedule Contract with\n" +  
                                           "IBM Corp.\n\n" +  
                                           "\n";
    
    // Page Id 
    public static String TABLE_PAGE_ID = "com.ibm.usmi.console.scheduler.navigationElement";
    /** Panel Ids **/
    public static final String SCHEDULER = "SCHEDULER";
    /**
     * Each panel identifier's value is the same text as its field name, so a panel name string
     * matches its constant exactly.
     */
    public static final String SCHED_HISTORY = "SCHED_HISTORY";
    public static final String SCHED_LOG = "SCHED_LOG";
    public static final String SCHED_STEP = "SCHED_STEP";
    public static final String SCHEDULER_STATUSPOD = "SCHEDULER_STATUSPOD";
}
