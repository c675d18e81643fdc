package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.security.task.DeleteGroup;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DeleteGroupTaskSPIExtension implements IDeleteGroupTaskSPI {

    private static final Class<DeleteGroupTaskSPIExtension> CLASS = DeleteGroupTaskSPIExtension.class;

    private static final String CLASS_NAME = CLASS.getName();
    
    /**
     * The logger is keyed by package name, so its level is shared with the other classes in this
     * package.
     */
    private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

    /**
     *  stores current <code>INavGuiService</code>
     */
    public INavGuiService context = null; 
    /**
     * Launches the Security Delete Group dialog for the selected nodes.
     * 
     * @param selectedNodes
     *            List of <code>INavNode</code> objects associated with this
     *            extension.
     */
    public void activate(List<INavNode> selectedNodes) {
        final String METHOD_NAME = "activate";
        
        // Entry and exit are traced only when FINER logging is enabled.
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASS_NAME, "activate");
        }
        
        // Show the delete group dialog.
        DeleteGroup delete = new DeleteGroup(selectedNodes);
        // A new DeleteGroup dialog is built for each activation from the selected nodes, and its
        // label becomes the dialog title. context must already be set through setContext().
        context.showDialog(delete.getLabel(), delete.getUIComponent());        
        
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASS_NAME, "activate");    
        }
        
    }

    /**
     * Tells task if they current task can be active.
     * 
     * @return true Active
     */
    public boolean isActive() {
        // Activity depends only on SecurityUtilities.loadExtension(). The selected nodes play no
        // part.
        return SecurityUtilities.loadExtension();
    }

   /**
     * Called to initalize going into this object.
     * @param con thread context
     */
    public void setContext(IThreadContext con) {
        // Stores the GUI service read under its interface class name. activate() fails if this was
        // never called.
        INavGuiService serv = (INavGuiService)con.getAttribute(INavGuiService.class.getName());
        this.context= serv;
    }

}
