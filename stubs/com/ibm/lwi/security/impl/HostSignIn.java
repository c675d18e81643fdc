// Stands in for the host runtime's sign-in service (IAuthenticationService), which the host
// published as an OSGi service. This plain stand-in accepts the password of an account that the
// host's user registry stand-in (HostUserRegistry) holds, and refuses any other.
package com.ibm.lwi.security.impl;

import com.ibm.lwi.security.interfaces.IAuthenticationService;

public class HostSignIn implements IAuthenticationService {

    private final HostUserRegistry registry;

    public HostSignIn(HostUserRegistry registry) {
        this.registry = registry;
    }

    public boolean isValid(String user, String password) {
        return registry.isValid(user, password);
    }
}
