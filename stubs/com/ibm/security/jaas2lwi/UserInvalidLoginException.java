// Stands in for com.ibm.security.jaas2lwi.UserInvalidLoginException (the host runtime's sign-in): the cause of a
// refused sign-in when the user ID is unknown.
package com.ibm.security.jaas2lwi;

import javax.security.auth.login.LoginException;

public class UserInvalidLoginException extends LoginException {

    private static final long serialVersionUID = 1L;

    public UserInvalidLoginException(String message) {
        super(message);
    }
}
