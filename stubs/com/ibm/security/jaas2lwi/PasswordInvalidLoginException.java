// Stands in for com.ibm.security.jaas2lwi.PasswordInvalidLoginException (the host runtime's sign-in): the cause of a
// refused sign-in when the password is not the account's.
package com.ibm.security.jaas2lwi;

import javax.security.auth.login.LoginException;

public class PasswordInvalidLoginException extends LoginException {

    private static final long serialVersionUID = 1L;

    public PasswordInvalidLoginException(String message) {
        super(message);
    }
}
