// Stand-in for the Sun WBEM SDK class of this name (com.sun.wbem.security): credentials the legacy CIM client code hands to a CIM client.
package com.sun.wbem.security;

import java.security.Principal;

public class UserPrincipal implements Principal {
    private String userName;

    public UserPrincipal() {
    }

    public UserPrincipal(String userName) {
        this.userName = userName;
    }

    public void setUserName(String userName) { this.userName = userName; }
    public String getUserName() { return userName; }
    public String getName() { return userName; }
}
