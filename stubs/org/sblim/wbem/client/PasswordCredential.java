// Stand-in for the CIM client 1.x class of this name (org.sblim.wbem.client): the password a CIMClient signs in with.
package org.sblim.wbem.client;

public class PasswordCredential {
    private char[] userPassword = new char[0];

    public void setUserPassword(char[] userPassword) {
        this.userPassword = userPassword == null ? new char[0] : userPassword.clone();
    }

    public char[] getUserPassword() {
        return userPassword.clone();
    }
}
