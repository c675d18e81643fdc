// Stands in for com.ibm.lwi.security.crypto.PasswordCipherUtil (the host runtime's password crypto):
// the javax.crypto ciphers that PasswordUtil encodes with.
package com.ibm.lwi.security.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PasswordCipherUtil {

    private static final String[] ALGORITHMS = {"AES", "DESede"};

    public static String[] getSupportedCryptoAlgorithms() {
        return ALGORITHMS.clone();
    }

    static boolean isSupported(String algorithm) {
        return Arrays.asList(ALGORITHMS).contains(algorithm);
    }

    /** Encrypts with a key taken from keyName; the random IV leads the result. */
    static byte[] encipher(String algorithm, String keyName, byte[] plain) throws GeneralSecurityException {
        Cipher c = cipher(algorithm);
        byte[] iv = new byte[c.getBlockSize()];
        new SecureRandom().nextBytes(iv);
        c.init(Cipher.ENCRYPT_MODE, key(algorithm, keyName), new IvParameterSpec(iv));
        byte[] body = c.doFinal(plain);
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return out;
    }

    static byte[] decipher(String algorithm, String keyName, byte[] data) throws GeneralSecurityException {
        Cipher c = cipher(algorithm);
        int n = c.getBlockSize();
        if (data.length < 2 * n)
            throw new GeneralSecurityException("encoded text too short");
        c.init(Cipher.DECRYPT_MODE, key(algorithm, keyName), new IvParameterSpec(data, 0, n));
        return c.doFinal(data, n, data.length - n);
    }

    private static Cipher cipher(String algorithm) throws GeneralSecurityException {
        return Cipher.getInstance(algorithm + "/CBC/PKCS5Padding");
    }

    private static SecretKeySpec key(String algorithm, String keyName) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(keyName.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, "AES".equals(algorithm) ? 16 : 24), algorithm);
    }
}
