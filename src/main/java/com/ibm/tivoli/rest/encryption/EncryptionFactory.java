package com.ibm.tivoli.rest.encryption;

import com.ibm.tivoli.rest.db.DBUtil;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Gives the encryption of a key name: AES with the key that the database keeps under that name;
 * where it keeps none, a new key is made and kept there.
 */
public class EncryptionFactory {

    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    /** The encryption with the key kept under the name. */
    public static EncryptionIfc getInstance(String keyName) throws Exception {
        DBUtil db = DBUtil.getDBUtil(Locale.getDefault());
        SecretKey key = db.getPasswordKey(keyName);
        if (key == null) {
            key = getDefaultKey();
            db.setPasswordKey(keyName, key);
        }
        return new AesEncryption(key);
    }

    /** A new key, for a name that has none kept yet. */
    public static SecretKey getDefaultKey() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance(ALGORITHM);
        generator.init(128);
        return generator.generateKey();
    }

    /** AES/CBC with a fresh IV for each value; the text is the IV and the cipher text in URL-safe Base64. */
    static class AesEncryption implements EncryptionIfc {

        private static final SecureRandom s_random = new SecureRandom();
        private final SecretKey m_key;

        AesEncryption(SecretKey key) {
            m_key = key;
        }

        public String encrypt(String value) throws Exception {
            byte[] iv = new byte[IV_LENGTH];
            s_random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, m_key, new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.getUrlEncoder().withoutPadding().encodeToString(out);
        }

        public String decrypt(String value) throws Exception {
            byte[] in = Base64.getUrlDecoder().decode(value);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, m_key, new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        }
    }
}
