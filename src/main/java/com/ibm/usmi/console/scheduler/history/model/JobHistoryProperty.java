/*
 * Wraps one value shown for a job activation, either its date, status text or a count, together
 * with the id that names its column. The label comes from the id, which doubles as the lookup key
 * in SchedulerUIStringFetcher. Date values are rendered with the same "timeAt" date-and-time
 * template that JobHistoryNode uses for its label. Any other value is left to the parent class to
 * display.
 */
package com.ibm.usmi.console.scheduler.history.model;

import com.ibm.usmi.console.navigator.model.NavAbstractProperty;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * This class implements the INavProperty interface for jobs.
 * 
 */
public class JobHistoryProperty extends NavAbstractProperty {	
	
	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n\n" +
		 "(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\n" +
		 "US Government Users Restricted Rights - Use, duplication or\n" +
		 "disclosure restricted by GSA ADP Schedule Contract with\n" +
		 "IBM Corp.\n\n\n"; //$NON-NLS-1$
	/**
	 * JobHistoryNode.getProperty builds properties only for NAME through SKIPPED. TARGET and
	 * DESCRIPTION still get labels here.
	 */
	public static final String NAME_PROP = "NAME"; //$NON-NLS-1$
	public static final String STATUS_PROP = "STATUS"; //$NON-NLS-1$
	public static final String PENDING_PROP = "PENDING"; //$NON-NLS-1$
	public static final String IN_PROGRESS_PROP = "HAPPENING_NOW"; //$NON-NLS-1$
	public static final String SUSPENDED_PROP = "SUSPENDED"; //$NON-NLS-1$
	public static final String COMPLETED_PROP = "COMPLETED";  //$NON-NLS-1$
	public static final String FAILED_PROP = "FAILED"; //$NON-NLS-1$
	public static final String UNAVAILABLE_PROP = "UNAVAILABLE"; //$NON-NLS-1$
	public static final String SKIPPED_PROP = "SKIPPED"; //$NON-NLS-1$
	public static final String TARGET_PROP = "TARGET"; //$NON-NLS-1$
	public static final String DESCRIPTION_PROP = "DESCRIPTION"; //$NON-NLS-1$
	
	/**
	 * Holds the value given to whichever constructor ran, so getDisplayValue can test it for Date
	 * without relying on the parent's accessors.
	 */
	private Object m_val = null;
	
	public JobHistoryProperty(String id, Object value, int valueType) {				
		super(id, value, valueType);
		m_val = value;		
	}
	public String getLabel(){
		// Each known id is passed unchanged as the string key. An unrecognized id is returned as
		// its own label, so the label is never null for a non-null id.
		if(getId().equals(NAME_PROP))	return SchedulerUIStringFetcher.getString(NAME_PROP);
		else if(getId().equals(STATUS_PROP))	return SchedulerUIStringFetcher.getString(STATUS_PROP);
		else if(getId().equals(PENDING_PROP))	return SchedulerUIStringFetcher.getString(PENDING_PROP);
		else if(getId().equals(IN_PROGRESS_PROP))	return SchedulerUIStringFetcher.getString(IN_PROGRESS_PROP);
		else if(getId().equals(SUSPENDED_PROP))	return SchedulerUIStringFetcher.getString(SUSPENDED_PROP);
		else if(getId().equals(COMPLETED_PROP))	return SchedulerUIStringFetcher.getString(COMPLETED_PROP);
		else if(getId().equals(FAILED_PROP))	return SchedulerUIStringFetcher.getString(FAILED_PROP);
		else if(getId().equals(UNAVAILABLE_PROP))	return SchedulerUIStringFetcher.getString(UNAVAILABLE_PROP);
		else if(getId().equals(SKIPPED_PROP))	return SchedulerUIStringFetcher.getString(SKIPPED_PROP);
		else if(getId().equals(TARGET_PROP))	return SchedulerUIStringFetcher.getString(TARGET_PROP);
		else if(getId().equals(DESCRIPTION_PROP))	return SchedulerUIStringFetcher.getString(DESCRIPTION_PROP);
		else return getId();
	}
	/**
	 * Passes editability, requiredness and the numeric bounds through to the parent, while still
	 * recording the value for date display.
	 */
	public JobHistoryProperty(
            String id,
            Object value,
            int valueType,
            boolean editable,
            boolean required,
            Number min,
            Number max) {
    	super(id, value, valueType,editable,required,min,max);
    	m_val = value;
    }
	/**
	 * Used for values chosen from a fixed set of strings; the value is kept in m_val like in the
	 * other constructors.
	 */
	public JobHistoryProperty(
            String id,
            Object value,
            String[] enumValues) {
    	super(id, value, enumValues);
    	m_val = value;
}
	
	/**
     * Date values are displayed as a localized short date and time
     * in the default time zone.
     * @return the string representation of the value
     */
    public String getDisplayValue() {
    	// Date and time are formatted separately, both in short style with the fetcher's locale
    	// and the server's default time zone. They are then joined by the "timeAt" template, date
    	// first and time second.
    	if (m_val != null && m_val instanceof Date) {
        	DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, SchedulerUIStringFetcher.getLocale());
    		DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, SchedulerUIStringFetcher.getLocale());
    		dateFormat.setTimeZone(TimeZone.getDefault());
    		timeFormat.setTimeZone(TimeZone.getDefault());

    		String nextDateTime = SchedulerUIStringFetcher.getString("timeAt", SchedulerUIStringFetcher.getLocale(),//$NON-NLS-1$
    				dateFormat.format(m_val).toString(),
    				timeFormat.format(m_val).toString());
    		return nextDateTime;
    	}
    	// Counts, status text and null values all take the parent's rendering.
    	return super.getDisplayValue();
    }
}
