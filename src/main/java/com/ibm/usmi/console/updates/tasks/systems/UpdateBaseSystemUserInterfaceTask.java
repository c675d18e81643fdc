package com.ibm.usmi.console.updates.tasks.systems;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.tasks.UpdateBaseUserInterfaceTask;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;

/**  
 Base class for all system targeted user interface tasks that contains implementation
 common to each user interface task
 
 @see com.ibm.usmi.console.updates.tasks.UpdateBaseUserInterfaceTask
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n")
public abstract class UpdateBaseSystemUserInterfaceTask extends UpdateBaseUserInterfaceTask
{    
    static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";
    
    
    /** 
     Return a flag indicating that this task IS parameterized by single or multiple endpoints
     
     @return a flag indicating that this task IS parameterized by single or multiple endpoints
     */
    @Override
    public int isTargeted()
    {
        // Default for system tasks. SelectSystemsUserInterfaceTask returns 1 instead.
        return 3;
    } // isTargeted()
    
    
    /**  
     Return a flag indicating that this task IS NOT parameterized by multiple endpoints
     
     @return a flag indicating that this task IS NOT parameterized by multiple endpoints
     */
    @Override
    public boolean isMultiTargeted()
    {    	
        // Default for system tasks. SelectSystemsUserInterfaceTask overrides it to return true.
        return false;
    } // isMultiTargeted()
    
    
    /**  
     Return a flag indicating if this task fits within the 'task map' paradigm.
     
     @return a flag indicating 'true' if this task is part of the 'task map', or
     			a flag indicating 'false' if this task will not be shown in
     			the 'task map'
     */
    public boolean isTaskMapEntry()
    {
        // System tasks stay out of the task map unless a subclass overrides this.
        return false;
    } // isTaskMapEntry()
    
    
    /**  
     Return the ResourceListCriteria which defines the resources which this task
     will return.
     
     @return the ResourceListCriteria specifying the critieria for the resources to
     	get back and show on the user interface.
     */
    public ResourceListCriteria getTargetSpec()
    {
        // Default system criteria, fetched from the utility on every call.
        // CustomizableSelectSystemsUserInterfaceTask falls back to this when no custom spec has
        // been set.
        return UpdateResourceFilterUtility.getSystemTargetCriteria();
    } // getTargetSpec()
    
    
} // class UpdateBaseSystemUserInterfaceTask
