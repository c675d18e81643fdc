// Stand-in for the CIM client 1.x class of this name (org.sblim.wbem.client): the user a CIMClient signs in as.
package org.sblim.wbem.client;

public class UserPrincipal {
    private final String userName;

    public UserPrincipal(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
