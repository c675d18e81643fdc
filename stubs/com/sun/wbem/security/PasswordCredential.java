// Stand-in for the Sun WBEM SDK class of this name (com.sun.wbem.security): credentials the legacy CIM client code hands to a CIM client.
package com.sun.wbem.security;

public class PasswordCredential {
    private String userPassword;

    public PasswordCredential() {
    }

    public PasswordCredential(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserPassword() { return userPassword; }
    public void setUserPassword(String userPassword) { this.userPassword = userPassword; }
    public void setUserPassword(char[] userPassword) { this.userPassword = userPassword == null ? null : new String(userPassword); }
}
