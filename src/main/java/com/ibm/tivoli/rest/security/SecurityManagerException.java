package com.ibm.tivoli.rest.security;

import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.utils.LocalizedMessage;

/**
 * The caller may not do what the request asks.
 */
public class SecurityManagerException extends NavException {

    private static final long serialVersionUID = 1L;

    public SecurityManagerException(LocalizedMessage message) {
        super(message);
    }
}
