/*
 * Navigator task for the scheduler whose label is the scheduler string keyed by its task id;
 * running it only writes a log line and ignores the supplied map.
 */
package com.ibm.usmi.console.scheduler.model;

import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JobTask extends NavTaskAdapter
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n";
		
	private static final String CLASS = JobTask.class.getName();   
    private static final String PKG   = JobTask.class.getPackage().getName(); 
	private static final Logger logger = Logger.getLogger(PKG);	
	
	

	public JobTask(String taskId)
	{
		super(taskId);		
	}	
	
	public String getLabel() 
	{
		return SchedulerUIStringFetcher.getString(getId());
	}
	
	public void run(Map map) throws NavException
    {
        // The message is written at INFO level, but only when FINEST is enabled for the package
        // logger; nothing else happens.
        if (logger.isLoggable(Level.FINEST))
        {
             logger.info("executing taskId=" + getId());
        }
    }
	

}
