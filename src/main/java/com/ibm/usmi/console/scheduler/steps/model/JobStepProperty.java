package com.ibm.usmi.console.scheduler.steps.model;

import com.ibm.usmi.console.navigator.model.NavAbstractProperty;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;

/**
 * Display property of a job step row. The *_PROP constants are the ids that
 * JobStepNode.getProperty understands.
 */
public class JobStepProperty extends NavAbstractProperty
{
	/**  Property Name */
	public static final String NAME_PROP = "NAME"; 

	/**  Property Status */
	public static final String STATUS_PROP = "STATUS"; 

	/**  Property Description */
	public static final String DESCRIPTION_PROP = "DESCRIPTION"; 

	/**  Property Start Time */
	public static final String STARTTIME_PROP = "STARTTIME"; 

	/**  Property Stop Time */
	public static final String STOPTIME_PROP = "STOPTIME"; 

	/**  Property Percent Complete */
	public static final String PERCENT_COMPLETE_PROP = "PERCENT_COMPLETE"; 

	/**  Property Logs */
	public static final String LOGS_PROP = "LOGS"; 
	
	/**
	 * Constructor
	 * @param id
	 * @param value
	 * @param valueType
	 */
	public JobStepProperty(String id, Object value, int valueType)
	{
		super(id, value, valueType);
	}


	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavProperty#getLabel()
	 */
    public String getLabel()
    {
    	// The id doubles as the string key. Labels use the string fetcher's own locale, not the
    	// node's.
    	if ( getId().equals(NAME_PROP))
    		return SchedulerUIStringFetcher.getString("NAME");
    	else if ( getId().equals(STATUS_PROP))
    		return SchedulerUIStringFetcher.getString("STATUS");
    	else if ( getId().equals(STARTTIME_PROP))
    		return SchedulerUIStringFetcher.getString("STARTTIME");
    	else if ( getId().equals(STOPTIME_PROP))
    		return SchedulerUIStringFetcher.getString("STOPTIME");
    	else if ( getId().equals(PERCENT_COMPLETE_PROP))
    		return SchedulerUIStringFetcher.getString("PERCENT_COMPLETE");
    	else if ( getId().equals(LOGS_PROP))
    		return SchedulerUIStringFetcher.getString("LOGS");
    	else if ( getId().equals(DESCRIPTION_PROP))
    		return SchedulerUIStringFetcher.getString("DESCRIPTION");

    	// An id with no known label is shown as the raw id.
    	return getId();
    }

	/**
	 * Constructor
	 * @param id
	 * @param value
	 * @param valueType
	 * @param editable
	 * @param required
	 * @param min
	 * @param max
	 */
	public JobStepProperty(String id, Object value, int valueType, boolean editable, boolean required, Number min, Number max)
	{
		super(id, value, valueType, editable, required, min, max);
	}

	/**
	 * Constructor
	 * @param id
	 * @param value
	 * @param enumValues
	 */
	public JobStepProperty(String id, Object value, String[] enumValues)
	{
		super(id, value, enumValues);
	}
}
