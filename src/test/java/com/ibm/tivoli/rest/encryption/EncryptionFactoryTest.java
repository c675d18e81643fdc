package com.ibm.tivoli.rest.encryption;

import static org.junit.Assert.*;

import org.junit.Test;

public class EncryptionFactoryTest {

    @Test
    public void aValueEncryptedWithTheDefaultKeyDecryptsOnAnotherServer() throws Exception {
        String sent = new EncryptionFactory.AesEncryption(EncryptionFactory.getDefaultKey()).encrypt("broker pässword");
        assertTrue(sent.matches("[A-Za-z0-9_-]+"));
        assertNotEquals(sent, new EncryptionFactory.AesEncryption(EncryptionFactory.getDefaultKey()).encrypt("broker pässword"));
        assertEquals("broker pässword", new EncryptionFactory.AesEncryption(EncryptionFactory.getDefaultKey()).decrypt(sent));
    }
}
