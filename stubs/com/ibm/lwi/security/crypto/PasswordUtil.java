// Stands in for com.ibm.lwi.security.crypto.PasswordUtil (the host runtime's password crypto): encodes a
// password as "{ALGORITHM}" + Base64 of its javax.crypto cipher text, and decodes it back.
package com.ibm.lwi.security.crypto;

import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordDecodingException;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordEncodingException;
import com.ibm.lwi.security.crypto.exceptions.UnsupportedCryptoAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

public class PasswordUtil {

    /** The system property that names the algorithm used when none is given. */
    private static final String DEFAULT_ALGORITHM_PROPERTY = "com.ibm.lwi.security.crypto.DefaultAlgorithm";

    private static final String DEFAULT_KEY = "lwi";

    public static String encode(String password)
            throws InvalidPasswordEncodingException, UnsupportedCryptoAlgorithmException {
        return encode(password, null, DEFAULT_KEY);
    }

    /** algorithm null takes the default one; keyName null the default key. */
    public static String encode(String password, String algorithm, String keyName)
            throws InvalidPasswordEncodingException, UnsupportedCryptoAlgorithmException {
        if (password == null)
            return null;
        if (algorithm == null)
            algorithm = System.getProperty(DEFAULT_ALGORITHM_PROPERTY, "AES");
        check(algorithm);
        try {
            byte[] data = PasswordCipherUtil.encipher(algorithm, keyName == null ? DEFAULT_KEY : keyName,
                    password.getBytes(StandardCharsets.UTF_8));
            return "{" + algorithm + "}" + Base64.getEncoder().encodeToString(data);
        } catch (GeneralSecurityException e) {
            throw new InvalidPasswordEncodingException("password could not be encoded", e);
        }
    }

    public static String decode(String encoded)
            throws InvalidPasswordDecodingException, UnsupportedCryptoAlgorithmException {
        if (encoded == null)
            return null;
        int end = encoded.indexOf('}');
        if (!encoded.startsWith("{") || end < 0)
            throw new InvalidPasswordDecodingException("not an encoded password", null);
        String algorithm = encoded.substring(1, end);
        check(algorithm);
        try {
            byte[] data = Base64.getDecoder().decode(encoded.substring(end + 1));
            return new String(PasswordCipherUtil.decipher(algorithm, DEFAULT_KEY, data), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new InvalidPasswordDecodingException("password could not be decoded", e);
        }
    }

    /** As encode, but null where the password cannot be encoded. */
    public static String passwordEncode(String password) {
        try {
            return encode(password);
        } catch (InvalidPasswordEncodingException | UnsupportedCryptoAlgorithmException e) {
            return null;
        }
    }

    /** As decode, but null where the text cannot be decoded. */
    public static String passwordDecode(String encoded) {
        try {
            return decode(encoded);
        } catch (InvalidPasswordDecodingException | UnsupportedCryptoAlgorithmException e) {
            return null;
        }
    }

    private static void check(String algorithm) throws UnsupportedCryptoAlgorithmException {
        if (!PasswordCipherUtil.isSupported(algorithm))
            throw new UnsupportedCryptoAlgorithmException("unsupported algorithm " + algorithm, null);
    }
}
