// Stand-in for the SSH library's SSHKeyGenerator (com.ibm.net.ssh): makes RSA key pairs for public-key sign-in.
package com.ibm.net.ssh;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

public class SSHKeyGenerator {
    public static KeyPair generateRSAKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(2048);
        return g.generateKeyPair();
    }
}
