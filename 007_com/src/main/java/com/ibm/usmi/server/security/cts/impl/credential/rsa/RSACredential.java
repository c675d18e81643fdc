package com.ibm.usmi.server.security.cts.impl.credential.rsa;

import com.ibm.net.ssh.PrivateKeyFile;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICredential;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class for public-private keystore credentials.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RSACredential implements ICredential {

    // Fully qualified class name - used for logging
    private static final String CLASS_NAME = RSACredential.class.getName();
    // Package name - used for logging
    private static final String PACKAGE_NAME = RSACredential.class.getPackage().getName();
    private final static Logger LOGGER = Logger.getLogger(RSACredential.PACKAGE_NAME);

    //private fields
    private String credentialId;
    private String keystoreLocation;
    private char[] keystorePassword;

    /**
     * Constructor.
     */
    public RSACredential() {
        // Leaves every field null. Only a constructor sets the id, so it stays null for this
        // instance.
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, "RSACredential");
        }
    }

    /**
     * Constructor.
     * @param keyStoreLocation A location of the keystore
     * @param keystorePassword The password to the keystore
     */
    public RSACredential(String keyStoreLocation, char[] keystorePassword) {
        final String methodName = "RSACredential(keyStoreLocation, keyStorePassword)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        this.keystoreLocation = keyStoreLocation;
        // The array is kept by reference, so later changes or clearing by the caller show through
        // here.
        this.keystorePassword = keystorePassword;
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
    }

    /**
     * Constructor.
     * @param id A key identifier
     * @param keystorelocation A location of the keystore
     * @param keystorePassword The password to the keystore
     */
    public RSACredential(String id, String keystorelocation, char[] keystorePassword) {
        final String methodName = "RSACredential(id, keystorelocation, keystorePassword)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        // Only this constructor sets the id; the two-argument one leaves it null.
        this.credentialId = id;
        this.keystoreLocation = keystorelocation;
        this.keystorePassword = keystorePassword;
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
    }

    /**
     * Validates the key pair.
     * @param keystoreLocation A keystore location
     * @param keystorePassword The keystore password
     * @return If the key pair is valid, true; otherwise false
     * @throws CTSException On a failure to validate the key pair
     */
    public boolean validateKeyPair(String keystoreLocation, final char[] keystorePassword)
            throws CTSException {
        // Checks the arguments, not this object's own location and password. It returns true or
        // throws: an IOException is wrapped in CTSException AVESEC278E, so false is never returned
        // on these paths.
        PrivateKeyFile priKeyFile;
        boolean valid = false;
        try {
            // Success means only that this constructor returned without an IOException. Other
            // runtime exceptions pass through unchanged.
            priKeyFile = new PrivateKeyFile(keystoreLocation, keystorePassword);
            if (priKeyFile != null) {
                valid = true;
            }
        } catch (IOException ex) {
            throw new CTSException("AVESEC278E",
                    new Object[] { "Invalid keypair file" } );
        }
        return valid;
    }

    @Override
    public void addCredential(Object cred) {
        final String methodName = "addCredential(cred)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        // There is no null check here, so null throws NullPointerException and other types throw
        // ClassCastException. Only the location and password are copied, the password array by
        // reference; credentialId keeps its value.
        RSACredential rsaCred = (RSACredential)cred;
        this.keystoreLocation = rsaCred.keystoreLocation;
        this.keystorePassword = rsaCred.keystorePassword;
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
    }

    /**
     * Gets a credential.
     * @return A credential
     */
    @Override
    public Object getCredential() {
        return this;
    }

	/**
     * Gets the credential identifier.
     *
     * @return The credential identifier
     */
    @Override
    public String getCredentialId() {
    	return this.credentialId;
    }

    /**
     * Gets the credential type.
     *
     * @return The credential type
     */
    @Override
    public int getCredentialType() {
        // key credential type
        return 2;
    }

    /**
     * Gets a keystore location.
     * @return A keystore location
     */
    public String getKeystoreLocation() {
        return this.keystoreLocation;
    }

    /**
     * Gets a keystore password.
     * @return A keystore password
     */
    public char[] getKeystorePassword() {
        // Returns the internal array, so changes made by the caller alter this credential.
        return this.keystorePassword;
    }

    // Setter for 'keystoreLocation'
    public void setKeystoreLocation(String keystoreLocation) {
        this.keystoreLocation = keystoreLocation;
    }

    // Setter for 'keystorePassword'
    public void setKeystorePassword(char[] keystorePassword) {
        this.keystorePassword = keystorePassword;
    }
}
