package com.ibm.tivoli.rest.security;

import com.ibm.tivoli.rest.RestStringFetcher;
import com.ibm.usmi.console.custom.auth.RoleMapRepositoryService;
import com.ibm.usmi.console.navigator.model.NavException;

import javax.ws.rs.core.SecurityContext;

/**
 * Gives the REST security manager: the shared settings are for the administrator role.
 */
public class SecurityManagerFactory {

    private static final SecurityManagerFactory s_instance = new SecurityManagerFactory();

    private final ISecurityManager m_securityManager = new AdministratorSecurityManager();

    public static SecurityManagerFactory getInstance() {
        return s_instance;
    }

    public ISecurityManager getSecurityManager() {
        return m_securityManager;
    }

    /** Lets a caller in the administrator role, and no one else. */
    static class AdministratorSecurityManager implements ISecurityManager {

        private static void authorize(SecurityContext securityContext) throws NavException {
            if (securityContext == null || !securityContext.isUserInRole(RoleMapRepositoryService.ADMINISTRATORROLE)) {
                Object user = securityContext == null || securityContext.getUserPrincipal() == null ? null
                        : securityContext.getUserPrincipal().getName();
                throw new NavException(RestStringFetcher.getLocalizedMessage("OPERATION_UNAUTHORIZED_ERROR",
                        new Object[] {user}));
            }
        }

        public void authorizePostProvider(SecurityContext securityContext) throws NavException {
            authorize(securityContext);
        }

        public void authorizePutProvider(SecurityContext securityContext) throws NavException {
            authorize(securityContext);
        }

        public void authorizeDeleteProvider(SecurityContext securityContext) throws NavException {
            authorize(securityContext);
        }

        public void authorizePutWidgetDefinition(SecurityContext securityContext, String type) throws NavException {
            authorize(securityContext);
        }

        public void authorizeDeleteWidgetDefinition(SecurityContext securityContext, String type) throws NavException {
            authorize(securityContext);
        }
    }
}
