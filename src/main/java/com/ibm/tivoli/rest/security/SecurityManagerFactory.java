package com.ibm.tivoli.rest.security;

import com.ibm.tivoli.rest.RestStringFetcher;
import com.ibm.usmi.console.custom.auth.RoleMapRepositoryService;

import javax.ws.rs.core.SecurityContext;

/**
 * Gives the REST security manager. The system property named by FACTORY_PROPERTY names the
 * factory class (default: the console's, which checks the user's roles in the console); where that
 * class is not there, this one serves, letting in only callers that the request's security
 * context puts in the administrator role.
 */
public class SecurityManagerFactory {

    public static final String FACTORY_PROPERTY = SecurityManagerFactory.class.getName();
    private static final String DEFAULT_FACTORY = "com.ibm.usmi.console.rest.security.UsmiRestSecurityManagerFactory";
    private static SecurityManagerFactory s_instance;

    /** The factory of this server, made on first use. */
    public static synchronized SecurityManagerFactory getInstance() {
        if (s_instance == null) {
            try {
                s_instance = (SecurityManagerFactory) Class.forName(System.getProperty(FACTORY_PROPERTY, DEFAULT_FACTORY))
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                s_instance = new SecurityManagerFactory();
            }
        }
        return s_instance;
    }

    public ISecurityManager getSecurityManager() {
        return new AdministratorSecurityManager();
    }

    /** Lets a caller in the administrator role, and no one else. */
    static class AdministratorSecurityManager implements ISecurityManager {

        private static void authorize(SecurityContext context) throws SecurityManagerException {
            if (context == null || !context.isUserInRole(RoleMapRepositoryService.ADMINISTRATORROLE)) {
                Object user = context == null || context.getUserPrincipal() == null ? null
                        : context.getUserPrincipal().getName();
                throw new SecurityManagerException(RestStringFetcher.getLocalizedMessage("OPERATION_UNAUTHORIZED_ERROR",
                        new Object[] {user}));
            }
        }

        public void authorizePutProvider(SecurityContext context) throws SecurityManagerException {
            authorize(context);
        }

        public void authorizeDeleteProvider(SecurityContext context) throws SecurityManagerException {
            authorize(context);
        }

        public void authorizeWidgetImport(SecurityContext context) throws SecurityManagerException {
            authorize(context);
        }

        public void authorizeWidgetExport(SecurityContext context) throws SecurityManagerException {
            authorize(context);
        }

        public void authorizePutWidgetType(SecurityContext context) throws SecurityManagerException {
            authorize(context);
        }

        public void authorizeDeleteWidgetType(SecurityContext context) throws SecurityManagerException {
            authorize(context);
        }

        public void authorizePutWidgetDefinition(SecurityContext context, String type) throws SecurityManagerException {
            authorize(context);
        }

        public void authorizeDeleteWidgetDefinition(SecurityContext context, String type) throws SecurityManagerException {
            authorize(context);
        }

        public void authorizePutEncryptionKey(SecurityContext context) throws SecurityManagerException {
            authorize(context);
        }
    }
}
