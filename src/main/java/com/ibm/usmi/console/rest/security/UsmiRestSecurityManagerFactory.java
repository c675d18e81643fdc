/*
 * Administrator-only authorization for the widget REST layer. getSecurityManager returns this same
 * object, so the factory also serves as the manager it hands out. Each authorize method delegates
 * to validateAdministrator. That check looks up the user named in the current thread context and
 * returns if any assigned or implied role is named exactly SMAdministrator. Otherwise it throws a
 * SecurityManagerException carrying a localized unauthorized message that names the request's
 * principal.
 */
package com.ibm.usmi.console.rest.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.tivoli.rest.RestStringFetcher;
import com.ibm.tivoli.rest.security.ISecurityManager;
import com.ibm.tivoli.rest.security.SecurityManagerException;
import com.ibm.tivoli.rest.security.SecurityManagerFactory;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;

import javax.ws.rs.core.SecurityContext;

/**
 * This key class allows the widget REST implementation to make security call backs into Console
 */
@Copyright(value = "\n\nLicensed Materials - Property of Acme\n\n" +
    "(C) Copyright Acme Corp. 2009, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Corp.\n\n\n")
public class UsmiRestSecurityManagerFactory extends SecurityManagerFactory implements ISecurityManager {
    
    /**
     * Compared with String.equals, so the match is case-sensitive and exact; a role named
     * "smadministrator" would not pass.
     */
    private final static String ADMINISTRATOR = "SMAdministrator"; //$NON-NLS-1$
    
    public UsmiRestSecurityManagerFactory() {
    }
   
    @Override
    public ISecurityManager getSecurityManager() {
      // No separate manager is built, so every caller of this factory shares this one instance.
      return this;
    }
 
    @Override
    public void authorizePutProvider(SecurityContext context) throws SecurityManagerException {
        validateAdministrator(context);
    }

    @Override
    public void authorizeDeleteProvider(SecurityContext context) throws SecurityManagerException {
        validateAdministrator(context);
    }

    @Override
    public void authorizeWidgetImport(SecurityContext context) throws SecurityManagerException {
        validateAdministrator(context);
    }

    @Override
    public void authorizeWidgetExport(SecurityContext context) throws SecurityManagerException {
        validateAdministrator(context);
    }

    @Override
    public void authorizePutWidgetType(SecurityContext context) throws SecurityManagerException {
        validateAdministrator(context);
     }

    @Override
    public void authorizeDeleteWidgetType(SecurityContext context) throws SecurityManagerException {
        validateAdministrator(context);
    }

    @Override
    public void authorizePutWidgetDefinition(SecurityContext context, String type) throws SecurityManagerException {
        // The type argument is not consulted, so definitions of every widget type need the same
        // administrator role.
        validateAdministrator(context);
    }

    @Override
    public void authorizeDeleteWidgetDefinition(SecurityContext context, String type) throws SecurityManagerException {
        validateAdministrator(context);
    }

    @Override
    public void authorizePutEncryptionKey(SecurityContext context) throws SecurityManagerException {
        validateAdministrator(context);
    }
 
    private void validateAdministrator(SecurityContext context) throws SecurityManagerException {

        // The user checked comes from the thread context, not from the SecurityContext; the
        // context is used only to name the principal in the error.
        IUser currentUser = UsmiService.Authorization.getUserByName(ThreadContextService.getCurrent().getUser());

        // When no user is found for the name, both role scans are skipped and control falls
        // through to the rejection.
        if (currentUser != null) {
            IRole[] assignedRoles = currentUser.getAssignedRoles();
            if (assignedRoles != null) {
                for (IRole role : assignedRoles) {
                    // A match among assigned roles returns at once, so implied roles are scanned
                    // only when no assigned role is the administrator.
                    if (role.getName().equals(ADMINISTRATOR)) {
                        return;
                    }
                }
            }
            // A user without the administrator role assigned directly still passes if it appears
            // among the implied roles.
            IRole[] impliedRoles = currentUser.getImpliedRoles();
            if (impliedRoles != null) {
                for (IRole role : impliedRoles) {
                    if (role.getName().equals(ADMINISTRATOR)) {
                        return;
                    }
                }
            }
        }

        // One-element argument array fills the single placeholder of the
        // OPERATION_UNAUTHORIZED_ERROR text with the principal name.
        Object[] options = new Object[1];
        options[0] = context.getUserPrincipal().getName();
        
        LocalizedMessage msg = new LocalizedMessage("OPERATION_UNAUTHORIZED_ERROR", RestStringFetcher.getString("OPERATION_UNAUTHORIZED_ERROR", options)); //$NON-NLS-1$ //$NON-NLS-2$
        // Rejection is signalled only by this exception; a normal return from
        // validateAdministrator means the call is authorized.
        throw new SecurityManagerException(msg);
    }
}
