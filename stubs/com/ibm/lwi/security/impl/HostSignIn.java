// Stands in for the host runtime's sign-in service (IAuthenticationService), which the host
// published as an OSGi service. This plain stand-in accepts no password.
package com.ibm.lwi.security.impl;

import com.ibm.lwi.security.interfaces.IAuthenticationService;

public class HostSignIn implements IAuthenticationService {

    public boolean isValid(String user, String password) {
        return false;
    }
}
