/*
 * Checks that AES encryption gives text made only of letters, digits, underscore and hyphen, that
 * two encryptions of the same value differ, and that a value decrypts back only under its own key.
 */
package com.ibm.tivoli.rest.encryption;

import static org.junit.Assert.*;

import javax.crypto.SecretKey;

import org.junit.Test;

public class EncryptionFactoryTest {

    @Test
    public void aValueEncryptedUnderAKeyDecryptsOnlyUnderThatKey() throws Exception {
        SecretKey key = EncryptionFactory.getDefaultKey();
        String sent = new EncryptionFactory.AesEncryption(key).encrypt("broker pässword");
        assertTrue(sent.matches("[A-Za-z0-9_-]+"));
        // Encrypting the same value twice under one key gives different text, so each encryption
        // is randomized.
        assertNotEquals(sent, new EncryptionFactory.AesEncryption(key).encrypt("broker pässword"));
        assertEquals("broker pässword", new EncryptionFactory.AesEncryption(key).decrypt(sent));
        try {
            // A second getDefaultKey call is expected to give another key; decrypting under it
            // either throws BadPaddingException or must yield other text.
            assertNotEquals("broker pässword", new EncryptionFactory.AesEncryption(EncryptionFactory.getDefaultKey()).decrypt(sent));
        } catch (javax.crypto.BadPaddingException e) {
            // another key: the padding does not check out
        }
    }
}
