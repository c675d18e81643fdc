package com.ibm.usmi.server.security.cts.impl.credential.rsa;

import com.ibm.net.ssh.PrivateKeyFile;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICredential;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents the RSA cryptographic protocol credential for a resource.
 */
@Copyright(
    "\n\nLicensed Materials - Property of Acme\n\n" +
    "(C) Copyright Acme Ltd. 1999, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Ltd.\n\n\n")
public class RSACredential implements ICredential {
    private static final String CLASS_NAME = RSACredential.class.getName();
    private static final String PACKAGE_NAME = RSACredential.class.getPackage().getName();
    /**
     * The logger is keyed by package, so one level setting governs every class in this package;
     * entries still name this class.
     */
    private static final Logger LOGGER = Logger.getLogger(PACKAGE_NAME);
    
    /**The id for this RSA credential.*/ 
    private String credentialId;
    /**The location of the key store.*/
    private String keystoreLocation;
    /**The password for the key store.*/
    private char[] keystorePassword;
    
    /**
     * Leaves all fields null until the setters or addCredential fill them.
     */
    public RSACredential() {
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, "RSACredential");
        }
    }
    
    /**
     * Constructor for this class.
     * 
     * @param keyStoreLocation Location of the keyfile.
     * @param keystorePassword Password for the keystore.
     */
    public RSACredential(final String keyStoreLocation, final char[] keystorePassword) {
        // No id is set here, so getCredentialId returns null for credentials built this way.
        String methodName = "RSACredential(keyStoreLocation, keyStorePassword)";
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        
        this.keystoreLocation = keyStoreLocation;
        // Stores the caller's array itself, so later changes to it by the caller show up here.
        this.keystorePassword = keystorePassword;
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
    }
    
    /**
     * Constructor for this class.
     * 
     * @param id The credential id for this credential.
     * @param keystoreLocation Location of the keyfile.
     * @param keystorePassword Password for the keystore.
     */
    public RSACredential(final String id, final String keystoreLocation, final char[] keystorePassword) {
        String methodName = "RSACredential(id, keystorelocation, keystorePassword)";
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        
        this.credentialId = id;
        this.keystoreLocation = keystoreLocation;
        this.keystorePassword = keystorePassword;
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
    }
    
    
    public boolean validateKeyPair(String keyFilePath, char[] passwd) throws CTSException{
        // Returns true whenever the key file opens with passwd; any IOException becomes a
        // CTSException, so false is not returned.
        boolean valid = false;
        
        try {
            PrivateKeyFile privateKeyFile = new PrivateKeyFile(keyFilePath, passwd);
            if (privateKeyFile != null)
                valid = true;
        } catch (IOException ioex) {
            throw new CTSException("AVESEC278E", new Object[]{"Invalid keypair file"});
        }
        
        return valid;
    }

    @Override
    public void addCredential(Object cred) {
        String methodName = "addCredential(cred)";
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        
        // A non-RSACredential argument throws ClassCastException, and null fails on the next line.
        RSACredential rsaCred = (RSACredential) cred;
        
        // Only location and password are taken over; this credential keeps its own id, and the
        // password array is shared.
        keystoreLocation = rsaCred.keystoreLocation;
        keystorePassword = rsaCred.keystorePassword;
        
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
    }

    @Override
    public Object getCredential() {
        // Returns this instance itself, so changes through the result affect this credential.
        return this;
    }

    @Override
    public String getCredentialId() {
        return this.credentialId;
    }

    @Override
    public int getCredentialType() {
        return 2;
    }

    /**
     * @return Keystore location.
     */
    public String getKeystoreLocation() {
        return this.keystoreLocation;
    }

    /**
     * @return password of the keystore.
     */
    public char[] getKeystorePassword() {
        // Returns the stored array, so clearing it also clears this credential's password.
        return this.keystorePassword;
    }
    
    /**
     * Setter for keystore location if the keystore location is not passed while creating 
     * the credential object.
     * 
     * @param keystoreLocation
     */
    public void setKeystoreLocation(final String keystoreLocation){
        this.keystoreLocation = keystoreLocation;
    }
    
    /**
     * Setter for keystore password if the keystore password is not passed while creating 
     * the credential object.
     * 
     * @param keystorePassword
     */
    public void setKeystorePassword(char[] keystorePassword){
        this.keystorePassword = keystorePassword;
    }
}
