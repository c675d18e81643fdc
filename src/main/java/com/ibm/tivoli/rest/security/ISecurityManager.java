package com.ibm.tivoli.rest.security;

import com.ibm.usmi.console.navigator.model.NavException;

import javax.ws.rs.core.SecurityContext;

/**
 * Decides who may change the REST server's shared settings: the remote providers and the widget
 * definitions other than a user's own. Each method throws where the caller may not.
 */
public interface ISecurityManager {

    void authorizePostProvider(SecurityContext securityContext) throws NavException;

    void authorizePutProvider(SecurityContext securityContext) throws NavException;

    void authorizeDeleteProvider(SecurityContext securityContext) throws NavException;

    void authorizePutWidgetDefinition(SecurityContext securityContext, String type) throws NavException;

    void authorizeDeleteWidgetDefinition(SecurityContext securityContext, String type) throws NavException;
}
