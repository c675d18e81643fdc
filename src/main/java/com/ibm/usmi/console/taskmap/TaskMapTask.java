package com.ibm.usmi.console.taskmap;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <code>TaskMapTask</code> extends <code>DefaultISCPageTask</code> to fill
 * a portlet page in a task.
 *<p>
 *
 */

public class TaskMapTask extends DefaultISCPageTask{

    
    /**
     * The constant TaskID of this task.
     */
    public final static String TASK_ID = "com.ibm.usmi.console.taskmap";

    /**
     * The constant PageID of the navigation page in this task.
     */    
    public final static String PAGE_ID = 
        "com.ibm.usmi.console.taskmap.navigationElement";    
    
    /**
     * The resource bundle to fetch Message 
     * Resource Information (MRI)
     */    
    private static final String MRI_BUNDLE = 
        "com.ibm.usmi.console.taskmap.TaskMapPortletMRI";
    
    /**
     * The resource bundle key for getting the task title.
     */
    private static final String MRI_KEY = "USMI_TASK_MAP";
    /**
     * The resource bundle key for getting it's description.
     */
    private static final String DESC_MRI_KEY = "USMI_TASK_MAP_DESC";
    
    /**
     * Construct the Task Map Portlet task
     */
	public TaskMapTask(){
    
    }  
    
    /**
     * Gets the ID of this task.
     * 
     * @return String
     */
    public String getTaskID(){
        
        return TASK_ID;         
    }       
    /**
     * Gets the logical page ID of this view. The ID associated with an
     * <code>ISCPageTask</code> identifies the corresponding page resource
     * that defines the view and its menu.
     * 
     * @return String
     */
    public String getpageUID(IUserInterfaceActivationContext context){
        
        return PAGE_ID;         
    }
      
    /**
     * Gets the category to which this task belongs. The category of
     * this task is GeneralPermission.
     *
     * @return String
     */
    public String getCategory(){
        return "GeneralPermission";
    }       

  
    /**
     * Gets the targeted status for this task. 
     *
     * @return int
     */
	public int isTargeted(){
        return 2;
	}

    /**
     * Returns false. This task will not show up in a task map.    
     *
     * @return boolean
     */
    public boolean isTaskMapEntry()
    {
        return false;
    }  
   
    /**
     * Gets the object class that the task will be targeted to.
     * This task is not targeted. So the return object is null.
     */
    public ResourceListCriteria getTargetSpec(){
        return null;
    }
    
    /**
     * Return the title of this task.
     * 
     * @param locale The locale.
     *
     * @return String
     */
    public String getTitle(Locale locale) {
    	
        // Falls back to the task ID, so a missing bundle or key still yields a non-null title.
        String title = TaskMapTask.TASK_ID;
        try {
            // Same bundle name TaskMapMRIStringFetcher derives from TaskMapPortletMRI, so both
            // must stay in step. A null locale throws NullPointerException, which is not caught
            // here.
            ResourceBundle bundle = ResourceBundle.getBundle(MRI_BUNDLE, 
                                                             locale);
            // Same key UsmiTaskMapGroupExtension uses for its display name, so the group and task
            // titles match.
            title = bundle.getString(MRI_KEY);
        } catch (MissingResourceException mre) {
            // The level check skips the trace call when ERROR tracing is off; either way the
            // fallback title is returned.
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(),
                    "getTitle", "********** unexpected exception:" , mre);
            }        
        }        
        return title;
    }
       
        
    /**
     * Return the description of this task.
     * 
     * @param locale The locale.  
     * @return String the task description
     */
    public String getDescription(Locale locale)
    {
        // Falls back to an empty string when the bundle or key is missing.
        String description = "";
        try {
            ResourceBundle bundle = ResourceBundle.getBundle(MRI_BUNDLE, 
                                                             locale);
            description = bundle.getString(DESC_MRI_KEY);
        } catch (MissingResourceException mre) {
            // Same handling as getTitle: trace the failure, then return the empty fallback.
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(),
                    "getDescription", "********** unexpected exception:" , mre);
            }        
        }
        
        return description;
    }
    
    /**
     * Returns an empty context chooser description.
     * 
     * @param locale The locale.
     * @return An empty string
     */
    public String getContextChooserDescription(Locale locale)
    {
    	return "";
    }
    
}
