// Stand-in for the SSH library's PrivateKeyFile (com.ibm.net.ssh): a key pair kept in a file under a pass phrase
// (PEM: a PKCS#8 private key encrypted with PBES2, and its X.509 public key).
package com.ibm.net.ssh;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class PrivateKeyFile {
    private static final String PBE = "PBEWithHmacSHA256AndAES_256";
    private final KeyPair keyPair;

    public PrivateKeyFile(KeyPair keyPair) {
        this.keyPair = keyPair;
    }

    /** Reads the key pair from a file that store wrote; a wrong pass phrase or file gives an IOException. */
    public PrivateKeyFile(String path, char[] passPhrase) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.US_ASCII);
        try {
            EncryptedPrivateKeyInfo info = new EncryptedPrivateKeyInfo(block(text, "ENCRYPTED PRIVATE KEY"));
            Cipher cipher = Cipher.getInstance(info.getAlgName());
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance(info.getAlgName())
                    .generateSecret(new PBEKeySpec(passPhrase)), info.getAlgParameters());
            PKCS8EncodedKeySpec spec = info.getKeySpec(cipher);
            KeyFactory kf = KeyFactory.getInstance("RSA");
            PrivateKey priv = kf.generatePrivate(spec);
            PublicKey pub = kf.generatePublic(new X509EncodedKeySpec(block(text, "PUBLIC KEY")));
            keyPair = new KeyPair(pub, priv);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IOException("Cannot read the key file " + path + ": " + e.getMessage(), e);
        }
    }

    public KeyPair getKeyPair() {
        return keyPair;
    }

    public void store(String path, char[] passPhrase) throws IOException {
        try {
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            Cipher cipher = Cipher.getInstance(PBE);
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance(PBE).generateSecret(new PBEKeySpec(passPhrase)),
                    new PBEParameterSpec(salt, 10000));
            byte[] encrypted = cipher.doFinal(keyPair.getPrivate().getEncoded());
            EncryptedPrivateKeyInfo info = new EncryptedPrivateKeyInfo(cipher.getParameters(), encrypted);
            String text = pem("ENCRYPTED PRIVATE KEY", info.getEncoded()) + pem("PUBLIC KEY", keyPair.getPublic().getEncoded());
            Files.write(Paths.get(path), text.getBytes(StandardCharsets.US_ASCII));
        } catch (GeneralSecurityException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n" + Base64.getMimeEncoder(64, new byte[] { '\n' }).encodeToString(der)
                + "\n-----END " + type + "-----\n";
    }

    private static byte[] block(String text, String type) throws IOException {
        int start = text.indexOf("-----BEGIN " + type + "-----");
        int end = text.indexOf("-----END " + type + "-----");
        if (start < 0 || end < start) {
            throw new IOException("No " + type + " in the key file");
        }
        return Base64.getMimeDecoder().decode(text.substring(start + type.length() + 16, end));
    }
}
