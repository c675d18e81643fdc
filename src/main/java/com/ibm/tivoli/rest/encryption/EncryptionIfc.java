package com.ibm.tivoli.rest.encryption;

/**
 * Encrypts values that travel in request parameters, such as the event broker's user and
 * password handed to a remote provider.
 */
public interface EncryptionIfc {

    /** The value encrypted, as text that fits in a URL. */
    String encrypt(String value) throws Exception;

    /** The value that encrypt gave this text for. */
    String decrypt(String value) throws Exception;
}
