package com.ibm.tivoli.rest.security;

import javax.ws.rs.core.SecurityContext;

/**
 * Decides who may change the REST server's shared settings: the remote providers, the widget
 * types and definitions other than a user's own, and the encryption key. Each method throws where
 * the caller may not.
 */
public interface ISecurityManager {

    void authorizePutProvider(SecurityContext context) throws SecurityManagerException;

    /** Adding a provider is allowed to whoever may change one. */
    default void authorizePostProvider(SecurityContext context) throws SecurityManagerException {
        authorizePutProvider(context);
    }

    void authorizeDeleteProvider(SecurityContext context) throws SecurityManagerException;

    void authorizeWidgetImport(SecurityContext context) throws SecurityManagerException;

    void authorizeWidgetExport(SecurityContext context) throws SecurityManagerException;

    void authorizePutWidgetType(SecurityContext context) throws SecurityManagerException;

    void authorizeDeleteWidgetType(SecurityContext context) throws SecurityManagerException;

    void authorizePutWidgetDefinition(SecurityContext context, String type) throws SecurityManagerException;

    void authorizeDeleteWidgetDefinition(SecurityContext context, String type) throws SecurityManagerException;

    void authorizePutEncryptionKey(SecurityContext context) throws SecurityManagerException;
}
