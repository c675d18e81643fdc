/*
 * Shows the delete-user dialog for the selected navigation nodes. setContext stores the
 * INavGuiService taken from the thread context, and activate depends on it being set first.
 * activate builds a DeleteUser from the nodes and passes its label and UI component to showDialog.
 * isActive returns the result of SecurityUtilities.loadExtension(). Entry and exit are traced at
 * FINER.
 */
package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.security.task.DeleteUser;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DeleteUserTaskSPIExtension implements IDeleteUserTaskSPI {

    private static final Class<DeleteUserTaskSPIExtension> CLASS = DeleteUserTaskSPIExtension.class;

    private static final String CLASS_NAME = CLASS.getName();
    
    /**
     * The logger is keyed by the package name, so it is shared with the other classes in this
     * package.
     */
    private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

    /**
     * Stores current {@link INavGuiService} 
     */
    public INavGuiService context = null; 

    /**
     * Launches the Delete User dialog.
     */
    public void activate( List<INavNode> selectedNodes ) {
        final String METHOD_NAME = "activate";
        
        // This guard avoids the entering call when FINER is not loggable.
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASS_NAME, "activate");
        }
        
        // Show the delete user dialog.
        DeleteUser delete = new DeleteUser(selectedNodes);
        // context is null unless setContext ran earlier, and a null context here throws
        // NullPointerException.
        context.showDialog(delete.getLabel(), delete.getUIComponent());

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASS_NAME, "activate");   
        }
    }

    /**
     * Tells consumer if the extension can be active
     * 
     * @return true Active
     */
    public boolean isActive() {
        return SecurityUtilities.loadExtension();
    }

    /**
     * Stores the <code>INavGuiService</code> of the given context.
     * 
     * @param con thread context
     */
     public void setContext(IThreadContext con) {
        // Looks up the attribute by the INavGuiService interface name; a value of the wrong type
        // throws ClassCastException at this cast.
        INavGuiService serv = (INavGuiService)con.getAttribute(INavGuiService.class.getName());
        this.context= serv;
    }

}
