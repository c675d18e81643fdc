package com.ibm.usmi.console.resnav;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.Log;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * ResNavPropertiesViewTask class
 * 
 * A task that can be selected to display the Navigation tree containing a selected manageable endpoint
 * and display the properties screen for the selected manageable endpoint. 
 * This task also supports the being launched directly.  
 * This automatic launching is done by providing the following launch parameters:
 * 
 *  type=PROPERTIES
 *  hint=(perspective name)
 */
@Copyright(
         "\n\n" +
               "Licensed Materials - Property of IBM\n\n" +
               "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" + 
               "US Government Users Restricted Rights - Use, duplication or\n" + 
               "disclosure restricted by GSA ADP Schedule Contract with\n" + 
               "IBM Corp.\n\n" + 
               "\n"
         )
public class ResNavPropertiesViewTask extends ResNavTask 
{
    /**
     * Hides ResNavTask.TASK_ID rather than overriding it. A static field is not polymorphic, so
     * getTaskID below must be overridden to report this ID. It is also the fallback title.
     */
    public static final String TASK_ID = "com.ibm.usmi.console.resnav.resnavpropertiesviewtask";
    
    private static final String RESNAV_MRI_BUNDLE = "com.ibm.usmi.console.resnav.ResNavPortletResource";
    private static final String RESNAV_PROPERTIES_VIEW_MRI_KEY = "resnav_resnavpropertiesviewtask_title";
    private static final String RESNAV_PROPERTIES_VIEW_DESC_MRI_KEY = "resnav_resnavpropertiesviewtask_description";

    /**
     * getTaskID Method
     * 
     * Returns the ID for this task.
     * 
     * @return the ID for this task.
     */
    public String getTaskID() 
    {
        return TASK_ID;
    }
    /**
     * isExternallyAvailable Method
     * 
     * Returns true if launching of this task with the proper parameters should launch Resource Navigator.
     *
     * @return true if launching this task with the proper parameters should launch Resource Navigator.
     */
    @Override
    protected boolean isExternallyAvailable() 
    {                
        return true;
    }

    /**
     * getExternallyAvailableCdmTypes Method
     * 
     * Returns the CDM Types for which this task should launch to Resource Navigator if launched externally.  If empty array
     * is returned then task will launch externally for all CDM Types.
     *
     * @return an array of CDM Types for which this task should launch Resource Navigator if launched externally.  If empty array
     *          is returned then task will launch externally for all CDM Types.
     */
    @Override
    protected String[] getExternallyAvailableCdmTypes() 
    {                
        
        // A non-empty array limits external launches to these two CDM types. Adding a type widens
        // the set of endpoints that can be opened directly; an empty array would allow all types.
        String[] cdmTypes  = {"ComputerSystem","OperatingSystem"};
        return cdmTypes;
    }
    
    /**
     * getExternallyAvailableParameters Method
     * 
     * Returns a list of parameter keys or types required to be passed in for external launches of this propertes
     * task to be targetable in Resource Navigator.  Currently only the parameter key/type of "hint" and "PROPERTIES" are supported.  
     * If null is returned then no external launch targeting into this task can be done.  
     * To specify all parameters as being valid return an empty String[].  To specify only parameter "hint" as being valid 
     *  return String[] with the single element "hint".  To specify only parameter "PROPERTIES" as being valid 
     *  return String[] with the single element "PROPERTIES".  To specify both parameters as being valid return String[] with 
     *  the two elements "hint" and "PROPERTIES" (elements can be in any order).
     *
     * @return list of parameter keys or types required to be passed in for external launches of this propertes task to be 
     *          targetable in Resource Navigator.  
     */
    @Override
    protected String[] getExternallyAvailableParameters() 
    {
        // Listing both keys means both "hint" and "PROPERTIES" can target this task, matching the
        // launch parameters in the class comment.
        String[] parms  = {"hint","PROPERTIES"};
        return parms;
    }

    
    /**
     * isMultiTargeted Method
     * 
     * Returns true if this task should be available for selecting for multiple targets. 
     *
     * @return true if this task should be available for selecting for multiple targets.
     */
    public boolean isMultiTargeted()
    {
        // This task can be chosen for a selection of several endpoints, not only one.
        return true;
    }
    
    /**
     * isHidden Method
     * 
     * @bmg.property
     *   name="hidden"
     *   value="true"
     *   
     * Returns true if this task should be hidden in the task navigation list. 
     *
     * @return true if this task should be hidden in the task navigation list.
     */
    public boolean isHidden() 
    {
        // Overrides ResNavTask, which returns false. This task is reached by selection or external
        // launch, never from the navigation list.
        return true;
    }

    
    /**
     * Returns the task title.
     * 
     * @param locale The locale.
     * 
     * @return The task title.
     */
    @Override
    public String getTitle(Locale locale) 
    {
        final String METHOD_NAME = "getTitle";
        // Falls back to the task ID, so a missing bundle or key gives a visible, non-null title
        // instead of an exception.
        String title = TASK_ID;
        
           try {
               // Both getBundle (no bundle for the base name) and getString (no such key) throw
               // MissingResourceException. Both cases end in the catch below.
               ResourceBundle bundle = ResourceBundle.getBundle(RESNAV_MRI_BUNDLE, locale);

               title = bundle.getString(RESNAV_PROPERTIES_VIEW_MRI_KEY);
           } catch (MissingResourceException mre) {
               // The exception is logged and swallowed so the caller still gets the fallback. The
               // guard skips building the trace when ERROR is off.
               if (Log.logger.isEnabled(Level.ERROR)) {
                   Log.logger.trace(
                            TraceType.NOTE,
                            Level.ERROR,
                            this.getClass(), 
                            METHOD_NAME, 
                            "********** unexpected exception:", 
                            mre);
               }               
           }
           
           return title;
    }
    
    /**
     * Returns the task description.
     * 
     * @param locale The locale.
     * 
     * @return The task description.
     */
    @Override
    public String getDescription(Locale locale) 
    {
        final String METHOD_NAME = "getDescription";
        // Unlike the title, the description falls back to an empty string, not the ID.
        String description = "";
        
           try {
               ResourceBundle bundle = ResourceBundle.getBundle(RESNAV_MRI_BUNDLE, locale);

               description = bundle.getString(RESNAV_PROPERTIES_VIEW_DESC_MRI_KEY);
           } catch (MissingResourceException mre) {
               if (Log.logger.isEnabled(Level.ERROR)) {
                   Log.logger.trace(
                            TraceType.NOTE,
                            Level.ERROR,
                            this.getClass(), 
                            METHOD_NAME, 
                            "********** unexpected exception:", 
                            mre);
               }               
           }
           
           return description;
    }
 
    /**
     * getTargetSpec Method
     * 
     * Returns the target specification for the task.
     *
     * @return the targets of the task.
     */
    public ResourceListCriteria getTargetSpec() 
    {        
        // Unlike ResNavTask, which returns null, this task targets every manageable endpoint.
        return ManageableEndpointCriteria.ALL_MEPS;
    }
}
