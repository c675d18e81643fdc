// Stand-in for the SSH library's PublicKeyFile (com.ibm.net.ssh): an RSA public key in OpenSSH's one-line form.
package com.ibm.net.ssh;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;

public class PublicKeyFile {
    private final String openSSH;

    public PublicKeyFile(PublicKey key) throws IOException {
        if (!(key instanceof RSAPublicKey)) {
            throw new IOException("Not an RSA key: " + key.getAlgorithm());
        }
        RSAPublicKey rsa = (RSAPublicKey) key;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        writeString(out, "ssh-rsa".getBytes(StandardCharsets.US_ASCII));
        writeString(out, rsa.getPublicExponent().toByteArray());
        writeString(out, rsa.getModulus().toByteArray());
        openSSH = "ssh-rsa " + Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    /** Reads a file that holds a key in OpenSSH's one-line form. */
    public PublicKeyFile(String path) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.US_ASCII).trim();
        if (!text.startsWith("ssh-")) {
            throw new IOException("Not an OpenSSH public key: " + path);
        }
        openSSH = text;
    }

    private static void writeString(DataOutputStream out, byte[] b) throws IOException {
        out.writeInt(b.length);
        out.write(b);
    }

    public String getOpenSSHPublicKeyString() {
        return openSSH;
    }
}
