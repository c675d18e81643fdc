// Stand-in for the SSH library's AuthPublicKey (com.ibm.net.ssh): public-key sign-in with a key pair, through JSch.
package com.ibm.net.ssh;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;

public class AuthPublicKey extends AuthMethod {
    private final KeyPair keyPair;

    public AuthPublicKey(String userName, KeyPair keyPair) {
        super(userName);
        this.keyPair = keyPair;
    }

    void apply(JSch jsch, Session session) throws JSchException {
        byte[] pem = PrivateKeyFile.pem("PRIVATE KEY", keyPair.getPrivate().getEncoded()).getBytes(StandardCharsets.US_ASCII);
        jsch.addIdentity(getUserName() + "@key", pem, null, null);
        session.setConfig("PreferredAuthentications", "publickey");
    }
}
