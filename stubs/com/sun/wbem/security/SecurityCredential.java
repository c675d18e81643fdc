// Stand-in for the Sun WBEM SDK class of this name (com.sun.wbem.security): credentials the legacy CIM client code hands to a CIM client.
package com.sun.wbem.security;

/** Either a password or a key store, whichever the client signs in with. */
public class SecurityCredential {
    private final PasswordCredential password;
    private final KeystoreCredential keystore;

    public SecurityCredential(PasswordCredential password) {
        this.password = password;
        this.keystore = null;
    }

    public SecurityCredential(KeystoreCredential keystore) {
        this.password = null;
        this.keystore = keystore;
    }

    public PasswordCredential getPasswordCredential() { return password; }
    public KeystoreCredential getKeystoreCredential() { return keystore; }
}
