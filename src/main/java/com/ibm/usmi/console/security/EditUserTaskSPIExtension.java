/*
 * Launches the edit-user page for a navigator selection. The host first calls setContext, which
 * takes the GUI service from the thread context. When activate runs, it rebuilds the context map
 * from the first selected node and passes the map to that service's launchPage. Whether the task
 * is active is decided by SecurityUtilities.loadExtension.
 */
package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.security.model.UsmiUserNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * An {@link IEditUserTaskSPI} that launches the edit user page for the
 * selected user node.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class EditUserTaskSPIExtension implements IEditUserTaskSPI {
    private static final Class<EditUserTaskSPIExtension> CLASS = EditUserTaskSPIExtension.class;

    private static final String CLASS_NAME = CLASS.getName();

    private static final Logger LOGGER = Logger.getLogger(CLASS.getPackage()
            .getName());

    /**
     * Set by setContext. Because activate calls launchPage on it, setContext must run before
     * activate.
     */
    public INavGuiService context = null;
    
    private Map<String, String> contextMap = new HashMap<String,String>();

    @Override
    public void activate(List<INavNode> selectedNodes) {
        final String METHOD_NAME = "activate";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, "activate");
        }
        
        populateContextMap(selectedNodes);

        // The map carries the target name only when the first node has a user; otherwise it goes
        // out empty.
        this.context.launchPage("com.ibm.usmi.console.security.editUser.navigationElement", contextMap);

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, "activate");
        }
    }

    @Override
    public boolean isActive() {
        return SecurityUtilities.loadExtension();
    }

    @Override
    public void setContext(IThreadContext con) {
        INavGuiService serv = (INavGuiService) con
                .getAttribute(INavGuiService.class.getName());
        this.context = serv;
    }
    
    
    /**
     * Expects at least one node, with the first one a UsmiUserNode; any further nodes are ignored.
     */
    private void populateContextMap(List<INavNode> selectedNodes){
        // only the first selected node is used
        UsmiUserNode selectedNavNode = (UsmiUserNode) selectedNodes.get(0);
        // A fresh map on every call keeps a name from an earlier activation from carrying over.
        contextMap = new HashMap<String,String>();
        if (selectedNavNode.getUser() != null) {
            contextMap.put("SELECTED_TARGET_NAVNODE_NAME", selectedNavNode.getUser().getName());
        }
    }

}
