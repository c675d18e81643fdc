// Stand-in for the SSH library's SecurePublicKeyExchange (com.ibm.net.ssh): adds a public key to the signed-in
// user's ~/.ssh/authorized_keys on the remote host.
package com.ibm.net.ssh;

public class SecurePublicKeyExchange {
    public static boolean writePublicKey(SecureSession session, PublicKeyFile key) {
        String line = key.getOpenSSHPublicKeyString().replace("'", "'\\''");
        SecureProcess p = session.executeCommand("mkdir -p ~/.ssh && chmod 700 ~/.ssh && grep -qxF '" + line
                + "' ~/.ssh/authorized_keys 2>/dev/null || echo '" + line + "' >> ~/.ssh/authorized_keys; chmod 600 ~/.ssh/authorized_keys", false);
        return p != null && p.getExitStatus() == 0;
    }
}
