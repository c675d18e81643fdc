package com.ibm.usmi.console.updates.tasks.systems;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 Select Systems user interface task to pick up the extending target spec.  
 This task is exactly the same as the default Select Systems user interface
 task but allows subclasses to provide a specialized target spec 
 
 @see com.ibm.usmi.console.updates.tasks.systems.SelectSystemsUserInterfaceTask
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n")
public class CustomizableSelectSystemsUserInterfaceTask extends SelectSystemsUserInterfaceTask {
    
    static String getCopyright() {
        return "(C) Copyright Example Corp. 2006, 2010.";
    } // getCopyright()
    
    
    /**
     * Logger comes from the plugin, so its level settings decide whether the FINER traces below
     * are produced.
     */
    private Logger m_logger = UpdateConsolePlugin.getLogger();
    /**
     * Null means "no custom spec": getTargetSpec then falls back to the superclass criteria. It is
     * set only through setTargetSpec.
     */
    private ResourceListCriteria m_targetSpec = null;
    
    /** 
     Return the unique identifier of this task
     
     @return the unique identifier of this task
     */
    @Override
    public String getTaskID()
    {
        // Distinct from the ID returned by SelectSystemsUserInterfaceTask, so this task and its
        // parent are registered as two separate tasks.
        return "com.ibm.usmi.console.udpates.customizableSelectSystemsTask";
    } // getTaskID()
    
    /**  
     Return the ResourceListCriteria which defines the resources which Select Systems
     will return.  If a 'targetSpec' is not provided, then the task will default to the
     'targetSpec' of the superclass.
     
     @return the ResourceListCriteria specifying the critieria for the resources to
     get back and show on the user interface.
     
     @see com.ibm.usmi.console.updates.tasks.systems.SelectSystemsUserInterfaceTask#getTargetSpec()
     */  
    @Override
    public ResourceListCriteria getTargetSpec()
    {
        final String methodName = "getTargetSpec";
        
        // Checked on every call rather than once, so a later setTargetSpec, including setting null
        // to restore the default, takes effect on the next call.
        if (m_targetSpec == null) {
            // The isLoggable guard avoids building the message, including m_targetSpec.toString()
            // below, when FINER is off.
            if ( m_logger.isLoggable( Level.FINER) )
                m_logger.logp(Level.FINER, this.getClass().getName(), methodName, "Using default targetSpec...");
            
            return super.getTargetSpec();
        } // if
        else {
            if ( m_logger.isLoggable( Level.FINER) )
                m_logger.logp(Level.FINER, this.getClass().getName(), methodName, "Using custom targetSpec: " + m_targetSpec);
            
            return m_targetSpec;
        } // else
    } // getTargetSpec()
    
    
    
    /**  
     Sets the ResourceListCriteria which defines the resources which this instance of
     Select Systems will return.
         
     @param targetSpec the ResourceListCriteria specifying the critieria for the resources to
     get back and show on the user interface.
     */  
    public void setTargetSpec(ResourceListCriteria targetSpec)
    {
        final String methodName = "setTargetSpec";
        
        if ( m_logger.isLoggable( Level.FINER) )
            m_logger.logp(Level.FINER, this.getClass().getName(), methodName, "Using the following ResourceListCriteria for targetSpec: " + targetSpec);
        // Plain assignment: the caller's object is held by reference, not copied. Null is accepted
        // and restores the default spec.
        m_targetSpec = targetSpec;
    } // setTargetSpec()
    
    
} // class CustomizableSelectSystemsUserInterfaceTask
