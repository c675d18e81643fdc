package com.ibm.usmi.console.resnav;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.IUsmiPerspective;
import com.ibm.usmi.console.navigator.model.ext.Log;
import com.ibm.usmi.console.navigator.model.ext.UsmiPerspectiveHint;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * ResNavVirtualizationTopologyTask class
 * 
 * A task that can be selected to display the Navigation tree containing a selected manageable endpoint
 * and display the topology screen for the selected manageable endpoint. 
 * This task also supports the being launched directly.  
 * This automatic launching is done by providing the following launch parameters:
 * 
 *  type=PERSPECTIVE:VIRTUALIZATION_SUMMARY_PERSPECTIVE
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
public class ResNavVirtualizationTopologyTask extends ResNavTask
{
    public static final String TASK_ID = "com.ibm.usmi.console.resnav.resnavvirtualizationtopologytask";
    
    private static final String RESNAV_MRI_BUNDLE = "com.ibm.usmi.console.resnav.ResNavPortletResource";
    private static final String RESNAV_VIRTULIZATION_TOP0LOGY_MRI_KEY = "resnav_resnavvirtualizationtopologytask_title";
    private static final String RESNAV_VIRTULIZATION_TOP0LOGY_DESC_MRI_KEY = "resnav_resnavvirtualizationtopologytask_description";
    private static final String CLASSNAME = ResNavVirtualizationTopologyTask.class.getName();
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
        String[] cdmTypes  = {"ComputerSystem","OperatingSystem"};
        return cdmTypes;
    }
    
    /**
     * getExternallyAvailableParameters Method
     * 
     * Returns a list of parameter keys or types required to be passed in for external launches of this topology
     * task to be targetable in Resource Navigator: "hint" and "PERSPECTIVE:VIRTUALIZATION_SUMMARY_PERSPECTIVE".
     *
     * @return list of parameter keys or types required to be passed in for external launches of this topology task to be 
     *          targetable in Resource Navigator.  
     */
    @Override
    protected String[] getExternallyAvailableParameters() 
    {
        // The second entry must match the type launch parameter in the class comment and the
        // perspective name in getTargetSpec. If these differ, external launches stop targeting
        // this task.
        String[] parms  = {"hint","PERSPECTIVE:VIRTUALIZATION_SUMMARY_PERSPECTIVE"};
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
        // Falls back to the task ID, so a missing bundle or key still yields a non-null title.
        String title = TASK_ID;
        
           try {
               ResourceBundle bundle = ResourceBundle.getBundle(RESNAV_MRI_BUNDLE, locale);

               title = bundle.getString(RESNAV_VIRTULIZATION_TOP0LOGY_MRI_KEY);
           } catch (MissingResourceException mre) {
               // Logged and swallowed; the fallback is returned instead of propagating the
               // exception.
               if (Log.logger.isEnabled(Level.ERROR)) {
                   Log.logger.trace(
                            TraceType.NOTE,
                            Level.ERROR,
                            this.getClass(), 
                            "getTitle", 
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
        // Falls back to an empty string, not the task ID.
        String description = "";
        
           try {
               ResourceBundle bundle = ResourceBundle.getBundle(RESNAV_MRI_BUNDLE, locale);

               description = bundle.getString(RESNAV_VIRTULIZATION_TOP0LOGY_DESC_MRI_KEY);
           } catch (MissingResourceException mre) {
               if (Log.logger.isEnabled(Level.ERROR)) {
                   Log.logger.trace(
                            TraceType.NOTE,
                            Level.ERROR,
                            this.getClass(), 
                            "getDescription", 
                            "********** unexpected exception:", 
                            mre);
               }               
           }
           
           return description;
    }
 
    /**
     * getTargetSpec Method
     * 
     * Returns the target specification for the task, built from the resource filters
     * of the virtualization summary perspective.
     *
     * @return the targets of the task.
     */
    public ResourceListCriteria getTargetSpec() 
    {
        // A new criteria is built on every call. If the perspective hint is not found, it is
        // returned with no filters.
        ResourceListCriteria systemCriteria = new ResourceListCriteria();
        
        // This name must match the one in getExternallyAvailableParameters.
        UsmiPerspectiveHint hint = UsmiPerspectiveHint.getPerspective("VIRTUALIZATION_SUMMARY_PERSPECTIVE");
        
        if(hint!=null)
        {
            IUsmiPerspective perspective = hint.getUsmiPerspective();
            ResourceCollectionCriteria criteria = perspective.getCriteria();
            ResourceListCriteria [] criteriaArray = criteria.getResourceListCriteria();
            // Filters from every list criteria are merged into one flat criteria, so the grouping
            // by list is not kept. For example, two lists with 2 and 3 filters give one criteria
            // with 5 filters, in list order.
            for(int critArrayCount = 0; critArrayCount < criteriaArray.length; ++critArrayCount){
                ResourceFilter [] rfArray =  criteriaArray[critArrayCount].getResourceFilters();
                   for(int rfCount = 0; rfCount < rfArray.length; ++rfCount){
                       ResourceFilter rf = rfArray[rfCount];
                      systemCriteria.addResourceFilter(rf);
                   }
            }
        }
        
        return systemCriteria;
    }
}
