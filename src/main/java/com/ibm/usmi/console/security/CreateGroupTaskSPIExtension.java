package com.ibm.usmi.console.security;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;

/**
 * Launches the Security Create Group Dialog
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CreateGroupTaskSPIExtension implements ICreateGroupTaskSPI {

    /**
     * Stores current <code>INavGuiService</code>
     */
    public INavGuiService context = null;
    
    private static final String CLASSNAME = "CreateGroupTaskSPIExtension";

    
    /**
     * Launches the Security Create Group page.
     */
    public void activate() {
        final String methodName = "activate";
        
        Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Launch Extension");
        // context must have been set by setContext() beforehand. No parameter map is passed, so
        // the create page opens without a preselected target.
        context.launchPage("com.ibm.usmi.console.security.createGroup.navigationElement", null);        
        Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Launched Extension successfully");
    }
    
     /**
     * Tells consumer if task can be active.
     * 
     * @return true Active
     */
    public boolean isActive() {
        // Activity is decided by SecurityUtilities.loadExtension() alone, like the other security
        // tasks.
        return SecurityUtilities.loadExtension();
     }

    
    /**
     * Called to initalize going into this object.
     * @param con thread context
     */
     public void setContext(IThreadContext con) {
        // Reads the GUI service under the INavGuiService class name. activate() depends on this
        // having run first.
        INavGuiService serv = (INavGuiService)con.getAttribute(INavGuiService.class.getName());
        this.context= serv;
     }

}
