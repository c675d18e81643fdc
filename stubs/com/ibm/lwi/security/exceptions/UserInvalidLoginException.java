// Stands in for com.ibm.lwi.security.exceptions.UserInvalidLoginException (the host runtime's sign-in).
package com.ibm.lwi.security.exceptions;

import javax.security.auth.login.LoginException;

public class UserInvalidLoginException extends LoginException {

    private static final long serialVersionUID = 1L;

    public UserInvalidLoginException(String message) {
        super(message);
    }
}
