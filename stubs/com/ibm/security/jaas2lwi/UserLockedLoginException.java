// Stands in for com.ibm.security.jaas2lwi.UserLockedLoginException (the host runtime's sign-in): the cause of a
// refused sign-in when the account is locked.
package com.ibm.security.jaas2lwi;

import javax.security.auth.login.LoginException;

public class UserLockedLoginException extends LoginException {

    private static final long serialVersionUID = 1L;

    public UserLockedLoginException(String message) {
        super(message);
    }
}
