// Stands in for com.ibm.lwi.security.interfaces.IAuthenticationService (the host runtime's sign-in service,
// offered by the host runtime as an OSGi service).
package com.ibm.lwi.security.interfaces;

import javax.security.auth.login.LoginException;

public interface IAuthenticationService {

    boolean isValid(String user, String password) throws LoginException;
}
