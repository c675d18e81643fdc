package com.ibm.usmi.console.widgets.livedata.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Hidden task that launches the data viewer page for the
 * chart or table data passed in the activation context
 */
public class LaunchDataViewerTask extends DefaultISCPageTask {
	
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";  //$NON-NLS-1$

	/// Local member data
	public static String   ID = "USMI_LAUNCH_DATAVIEWER_TASK";

    /**
     * Each name is both a parameter name expected in the activation data and the key it is copied
     * to in the context map.
     */
    public static final String PROPID_CHART_DATA_MODEL_ID = "ChartDataModelId";
    public static final String PROPID_CHART_DATA_ID       = "ChartDataId";
    public static final String PROPID_TABLE_MODEL_ID      = "TableModelId";
    public static final String PROPID_TABLE_HOME_ID = "TableHomeId";
    public static final String PROPID_METRIC_NAME         = "MetricName";
    public static final String PROPID_METRIC_PATH         = "MetricPath";
    public static final String PROPID_TARGET_NAME         = "TargetName";

	/**
	 * Returns whether the task is hidden
	 *
	 * @return true if hidden in ui, false otherwise
	 */
	public boolean isHidden() {
		// Hidden, so it is started by other code with data in its activation context rather than
		// shown to users.
		return true;
	}

    /**
     * Returns false because this task may only be activated on a single
     * set of contexts
     *
     * @return false
     */    
    public boolean isMultiTargeted() {
        return false;
    }
	
	/**
	 * Gets whether this task is targeted. Any task which operates on a set of objects
	 * is considered to be a targeted task.
	 * 
	 * @return 2 = Always Targeted
	 */
	public int isTargeted() {
		// Per the isTargeted convention, 0 means not targeted, 1 optionally targeted and 2 always
		// targeted.
		return 2;	// this should always be a targeted task.
	}
	    
    /**
     * 
     * @see com.ibm.usmi.console.utils.DefaultISCPageTask#isTaskMapEntry()
     * @return boolean
     */
    public boolean isTaskMapEntry() {
        return false;
    }
    
    /**
     * 
     * @see com.ibm.usmi.services.task.ITaskActivationDisplayInfo#getContextChooserDescription(java.util.Locale)
     * @return String
     */
    public String getContextChooserDescription(Locale loc) {        
        return "";
    }
    
    /**
     * 
     * @see com.ibm.usmi.services.task.ITaskActivationTargetSpec#getTargetSpec()
     * @return ResourceListCriteria
     */
    public ResourceListCriteria getTargetSpec() {
        // Empty criteria, unlike LiveDataCreateViewTask, which returns null.
        return new ResourceListCriteria();
    }
    
    
    /**
     * 
     * @see com.ibm.usmi.services.task.ITask#getTitle(java.util.Locale)
     * @return java.lang.String
     */
    public String getTitle(Locale loc) {        
        // Title and description reuse the live data graph task strings.
        return LiveDataStringFetcher.getString("LIVE_DATA_GRAPH_TASK_TITLE", loc);
    }    
    
    /**
     * 
     * @see com.ibm.usmi.services.task.ITask#getDescription(java.util.Locale)
     * @return java.lang.String
     */
    public String getDescription(Locale loc) {        
        return LiveDataStringFetcher.getString("LIVE_DATA_GRAPH_TASK_DESCRIPTION", loc);
    }
    
    
    /**
     * 
     * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getContextMap(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
     * @return Map
     */
    public Map getContextMap(IUserInterfaceActivationContext context) {
		// Copies only the seven known parameters, with values unchanged. Null entries and unknown
		// names are skipped. If a name repeats, the last one wins. An empty data list leaves only
		// the superclass entries.
		Map contextMap = super.getContextMap(context);
		
        List <Property> parms = context.getData();
        for (int i = 0; i < parms.size(); i++) {
        	Property parm = parms.get(i);
			if (parm != null) {
				String parmName = parm.getName();
                
                if (PROPID_CHART_DATA_MODEL_ID.equals(parmName)) {
                	contextMap.put(PROPID_CHART_DATA_MODEL_ID,
                	               parm.getValue());
                } else if (PROPID_CHART_DATA_ID.equals(parmName)) {
                    contextMap.put(PROPID_CHART_DATA_ID,
                                   parm.getValue());
                } else if (PROPID_METRIC_NAME.equals(parmName)) {
                    contextMap.put(PROPID_METRIC_NAME,
                                   parm.getValue());
                } else if (PROPID_METRIC_PATH.equals(parmName)) {
                    contextMap.put(PROPID_METRIC_PATH,
                                   parm.getValue());
                } else if (PROPID_TARGET_NAME.equals(parmName)) {
                    contextMap.put(PROPID_TARGET_NAME,
                                   parm.getValue());
                } else if(PROPID_TABLE_MODEL_ID.equals(parmName)){                	
                     contextMap.put(PROPID_TABLE_MODEL_ID,
                                    parm.getValue());
                }else if(PROPID_TABLE_HOME_ID.equals(parmName)){
                	contextMap.put(PROPID_TABLE_HOME_ID,
                				   parm.getValue());
                }
			}
        }
        return contextMap;
    }  
    
    private String PAGE_UID = "com.ibm.usmi.console.dataviewer.navigationElement";
    
    /** Get the page UID
      * @param context IUserInterfaceActivationContext - The context to be used to get
      * the page UID.
      * @return String - The page UID.
      */
    protected String getpageUID(IUserInterfaceActivationContext context){
    	// The same data viewer page is returned for every context.
    	return PAGE_UID;
    }
    
    /**getTaskId
     * determine the task ID of the task
     * @return String  taskId  of the task
     */    
	public String getTaskID() {
		return ID;
	}
	
   
    /**
     * Returns the category this task belongs to.
     *
     * @return a <code>String</code> indicating the category this task belongs
     *         to.
     */
    public String getCategory()
    {
    	return "SystemStatusAndHealthPermission"; //$NON-NLS-1$
    }
    
    /**
     * If a task is in this category, then require permission to this id
     * to run the task.
     *
     * @return a <code>String</code> which identifies a permission which must be satisified
     *         to run the task.
     */ 
    public String getPermissionId()
    {
    	// Access is governed by the live data task's permission, not by this task's own id.
    	return LiveDataTask.TASK_ID;
    }

    

}
