// Stands in for the host runtime's sign-in service (IAuthenticationService), which the host
// published as an OSGi service. This plain stand-in accepts the password of an account that the
// host's user registry stand-in (HostUserRegistry) holds, and refuses any other with the cause of
// the refusal, as the host did: an unknown user, a locked account or a wrong password.
package com.ibm.lwi.security.impl;

import com.ibm.lwi.security.exceptions.UserInvalidLoginException;
import com.ibm.lwi.security.interfaces.IAuthenticationService;
import com.ibm.security.jaas2lwi.PasswordInvalidLoginException;
import com.ibm.security.jaas2lwi.UserLockedLoginException;

import java.util.Arrays;

import javax.security.auth.login.LoginException;

public class HostSignIn implements IAuthenticationService {

    private final HostUserRegistry registry;

    public HostSignIn(HostUserRegistry registry) {
        this.registry = registry;
    }

    public boolean isValid(String user, String password) throws LoginException {
        if (registry.getUserInfo(user) == null)
            throw refused(user, new com.ibm.security.jaas2lwi.UserInvalidLoginException("Unknown user " + user));
        if (Arrays.asList(registry.getLockedUsers()).contains(user))
            throw refused(user, new UserLockedLoginException("Locked user " + user));
        if (!registry.isValid(user, password))
            throw refused(user, new PasswordInvalidLoginException("Wrong password for " + user));
        return true;
    }

    private static LoginException refused(String user, LoginException cause) {
        return (LoginException) new UserInvalidLoginException("The sign-in of " + user + " is refused").initCause(cause);
    }
}
