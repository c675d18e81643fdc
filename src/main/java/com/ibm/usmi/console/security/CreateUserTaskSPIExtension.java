package com.ibm.usmi.console.security;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;

/**
 * Launches the Create User Dialog.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CreateUserTaskSPIExtension implements ICreateUserTaskSPI {

    /**
     * Stores current <code>INavGuiService</code>
     */
    public INavGuiService context = null;
    
    private static final String CLASSNAME = "CreateUserTaskSPIExtension";

  
    /**
     * Launches the Create User page.
     */
    public void activate() {
        final String methodName = "activate";
        Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Launch Extension");
        // Requires setContext() to have stored the GUI service first. A null map means the create
        // page receives no selection context.
        context.launchPage("com.ibm.usmi.console.security.createUser.navigationElement",null);
       
        Log.logger.trace(TraceType.NOTE, Level.FINEST, getClass(), methodName, "Launched Extension successfully");
   }
 
    /**
     * Tells consumer if task can be active.
     *
     * @return true Active
     */
   public boolean isActive() {
        // Activity is decided by SecurityUtilities.loadExtension() alone, not by any selection.
        return SecurityUtilities.loadExtension();
    }

  
     /**
     * Called to initalize going into this object.
     * @param con thread context
     */
    public void setContext(IThreadContext con) {
        // Stores the GUI service found under the INavGuiService class name for later use by
        // activate().
        INavGuiService serv = (INavGuiService)con.getAttribute(INavGuiService.class.getName());
        this.context = serv;
    }

}
