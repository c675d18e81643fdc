/*
 * Removes each role in the list given to the constructor by its name through the authorization
 * service, then hides the current dialog; cancel only hides it. Both paths share closeDialog.
 */
package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.security.IRole;

import java.util.List;

/**
 * Bean which orchestrates deleting roles. Called from the UI.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DeleteRoleBean {
    
    /**
     * Raw list whose elements must be IRole; any other element fails the cast in delete.
     */
    private List m_targets = null; 
    
    /**
     * Creates a DeleteRoleBean instance.
     */
    public DeleteRoleBean(List targets) {
        m_targets = targets;
    }
      
    /**
     * Applies the deletion of roles selected.
     */
    public void delete() {        
        // A null or empty list removes nothing, but the dialog is still closed below.
        if (m_targets != null) {
            if (m_targets.size() > 0) {
                for (int i=0; i<m_targets.size(); i++) {
                    String name = ((IRole)m_targets.get(i)).getName();
                    // Roles are removed by name, not by object, and no result of removeRole is
                    // checked.
                    UsmiService.Authorization.removeRole(name);
                }
            }
        }
        closeDialog();
    }
    
    /**
     * Cancels out of the dialog.
     */
    public void cancel() {
        closeDialog();
    }

    /**
     * Closes the dialog.
     */
    private void closeDialog() {
        // The GUI service is read from the current thread's context, so this must run on a thread
        // that carries that attribute.
        INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        guiService.hideDialog();
    }    
}
