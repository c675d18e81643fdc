// Stand-in for the Sun WBEM SDK class of this name (com.sun.wbem.security): credentials the legacy CIM client code hands to a CIM client.
package com.sun.wbem.security;

public class KeystoreCredential {
    private final String keystoreFilepath;
    private final PasswordCredential keystorePassword;

    public KeystoreCredential(String keystoreFilepath, PasswordCredential keystorePassword) {
        this.keystoreFilepath = keystoreFilepath;
        this.keystorePassword = keystorePassword;
    }

    public String getKeystoreFilepath() { return keystoreFilepath; }
    public PasswordCredential getKeystorePassword() { return keystorePassword; }
}
