/*
 * Navigator property for job rows that turns known property ids into localized column labels and
 * renders Date values as a localized date-and-time string. The constructor keeps its own copies of
 * the value and value type, which the overridden state, display-required and display-value methods
 * read. Everything else falls back to NavAbstractProperty.
 */
package com.ibm.usmi.console.scheduler.model;

import com.ibm.usmi.console.navigator.model.NavAbstractProperty;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JobProperty extends NavAbstractProperty
{
    
    public JobProperty(String id, Object value, int valueType)
    {
        super(id, value, valueType);
        m_valueType = valueType;
        m_val = value;
    }
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n";
	
	/**
	 * Property ids; getLabel looks each one up in the scheduler strings under the same key, except
	 * CATEGORY_ITEMS_COUNT, which has no branch, so its label is the raw id "CATEGORY_COUNT".
	 */
	public static final String NAME_PROP      = "NAME"; //$NON-NLS-1$
	public static final String STATUS_PROP    = "STATUS";
	public static final String PROGRESS_PROP  = "PROGRESS";
	public static final String LAST_RUN_STATUS_PROP   = "LAST_RUN_STATUS";
	public static final String DESCRIPTION_PROP     = "DESCRIPTION";
	public static final String NEXT_RUN_PROP     = "NEXT_RUN";
	public static final String LAST_RUN_PROP     = "LAST_RUN";	
	public static final String TASK_PROP     = "TASK";	
	public static final String CREATED_BY_PROP     = "CREATED_BY";	
	public static final String CATEGORY_ITEMS_COUNT = "CATEGORY_COUNT";

	private int m_valueType = 0;
	private Object m_val    = null;
	private static final String CLASS = JobProperty.class.getName();
	private static final String PKG   = JobProperty.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger(PKG);
	

    /***************************************************************************
     * {@inheritDoc}
     **************************************************************************/

	@Override
    public String getLabel()
    {
    	// Each branch uses the id's own text as the message key, so adding a labelled id means
    	// adding both a constant and a branch here.
    	if (getId().equals(NAME_PROP)) 
    	{
    		return SchedulerUIStringFetcher.getString("NAME");
    	}
    	else if (getId().equals(STATUS_PROP))
    	{
    		return SchedulerUIStringFetcher.getString("STATUS");
    	}
     	else if (getId().equals(PROGRESS_PROP))
    	{
    		return SchedulerUIStringFetcher.getString("PROGRESS");
    	}    	
     	else if (getId().equals(LAST_RUN_STATUS_PROP))
    	{
    		return  SchedulerUIStringFetcher.getString("LAST_RUN_STATUS");
    	}
     	else if (getId().equals(DESCRIPTION_PROP))
    	{
    		return  SchedulerUIStringFetcher.getString("DESCRIPTION");
    	}
     	else if (getId().equals(NEXT_RUN_PROP))
    	{
    		return  SchedulerUIStringFetcher.getString("NEXT_RUN");
    	}
     	else if (getId().equals(LAST_RUN_PROP))
    	{
    		return  SchedulerUIStringFetcher.getString("LAST_RUN");
    	}
     	else if (getId().equals(TASK_PROP))
    	{
    		return  SchedulerUIStringFetcher.getString("TASK");
    	}
     	else if (getId().equals(CREATED_BY_PROP))
    	{
    		return  SchedulerUIStringFetcher.getString("CREATED_BY");
    	}
        return getId();
    }

    /**
     * A null value always reports state 1, whatever the parent would compute; any non-null value
     * defers to the parent.
     */
    public int getValueState()
    {
        // a property without a value gets its own state
        if (m_val == null)
        {
            return 1;
        }
        return super.getValueState();
    }
    
    public boolean isDisplayValueRequired()
    {
        // Value type 14 forces a display value; every other type takes the parent's answer.
        if(m_valueType == 14)
            return true;
        
        return super.isDisplayValueRequired();
    }
    
    public String getDisplayValue()
    {
        final String METHOD = "getDisplayValue"; //$NON-NLS-1$
        if(logger.isLoggable(Level.FINEST))
        	logger.entering(CLASS, METHOD );
        		
        // Only Date values get custom formatting; all other values, including null, use the
        // parent's display value.
        if(m_val != null && m_val instanceof Date)
        {                   	  	
        	   // Date and time are each formatted in SHORT style for the scheduler locale and the
        	   // JVM default time zone, then substituted into the "timeAt" message, so the shown
        	   // time follows the server's time zone.
        	   java.text.DateFormat dFmt = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT,SchedulerUIStringFetcher.getLocale());
        	   java.text.DateFormat tFmt = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT,SchedulerUIStringFetcher.getLocale()); 
        	   dFmt.setTimeZone(java.util.TimeZone.getDefault());
        	   tFmt.setTimeZone(java.util.TimeZone.getDefault());
        	   String nextDateTime = SchedulerUIStringFetcher.getString("timeAt", SchedulerUIStringFetcher.getLocale(), dFmt.format(m_val).toString(), tFmt.format(m_val).toString());     	    
        	
            
            if(logger.isLoggable(Level.FINEST))
        		logger.exiting(CLASS, METHOD, nextDateTime);
        		
            return nextDateTime;

        }
        else         
        return super.getDisplayValue();
    }
    
}
