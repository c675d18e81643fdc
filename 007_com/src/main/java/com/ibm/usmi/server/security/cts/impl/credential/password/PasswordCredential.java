package com.ibm.usmi.server.security.cts.impl.credential.password;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICredential;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Concrete class for User name and Pwd credential, or password used for SSH
 * Key file.
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PasswordCredential implements ICredential {

    // Fully qualified class name - used for logging
    private static final String CLASS_NAME = PasswordCredential.class.getName();
    // Package name - used for logging
    private static final String PACKAGE_NAME =
            PasswordCredential.class.getPackage().getName();
    /**
     * The logger is keyed by the package name, so every class in this package shares it. FINER
     * calls are guarded so that entry and exit records are skipped when that level is off.
     */
    private final static Logger LOGGER =
            Logger.getLogger(PasswordCredential.PACKAGE_NAME);
    //private fields
    private String credentialId;
    private String username;
    /**
     * Holds the caller's array itself, not a copy. Any credential built from or merged with this
     * one shares the array, so clearing it clears both.
     */
    private char[] password;
    private String keyfingerprint;
    private String enablepassword;

    /**
     * Constructor.
     * @param pwd An intial password
     */
    public PasswordCredential(char[] pwd) {
        final String methodName = "PasswordCredential(pwd)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        // A CTSException from setPassword is logged at FINER and dropped, so the constructor does
        // not fail on it. The password then keeps its prior value, which is null here.
        try {
            // setPassword is final, so calling it from a constructor cannot reach a subclass
            // override.
            this.setPassword(pwd);
        } catch (CTSException e) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.throwing(CLASS_NAME, methodName, e);
            }
        }
    }

    /**
     * Constructor.
     * @param username a username
     * @param password a password
     * @param keyfingerprint a keyfingerprint
     * @param enablepassword an enablepassword
     */
    public PasswordCredential(String username, char[] password, String keyfingerprint,
                              String enablepassword) {
        final String methodName =
                "PasswordCredential(username, password, keyfingerprint, enablepassword)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        // Here username is set before the try and the other fields after it, so they are stored
        // even if setPassword throws.
        this.username = username;
        try {
            this.setPassword(password);
        } catch (CTSException e) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.throwing(CLASS_NAME, methodName, e);
            }
        }
        this.keyfingerprint = keyfingerprint;
        this.enablepassword = enablepassword;
    }

    /**
     * Constructor.
     * @param username A username
     * @param password The password
     * @param keyfingerprint The key fingerprint
     * @param enablepassword The enable password
     * @param id The credential identifier
     */
    public PasswordCredential(String username, char[] password, String keyfingerprint,
                              String enablepassword, String id) {
        final String methodName =
                "PasswordCredential(username, password, keyfingerprint, enablepassword, id)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        // In this constructor every field is assigned inside the try, after setPassword. If it
        // threw, username, key fingerprint, enable password and id would all stay null.
        try {
            this.setPassword(password);
            this.username = username;
            this.keyfingerprint = keyfingerprint;
            this.enablepassword = enablepassword;
            this.credentialId = id;
        } catch (CTSException e) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.throwing(CLASS_NAME, methodName, e);
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
    }

    @Override
    public void addCredential(Object cred) {
        final String methodName = "addCredential(cred)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        // A null argument is ignored, and any type other than PasswordCredential throws
        // ClassCastException. Only the password is taken; username, key fingerprint, enable
        // password and id keep their values.
        if (cred != null) {
            PasswordCredential pwdCred = (PasswordCredential)cred;
            try {
                this.setPassword(pwdCred.getPassword());
            } catch (CTSException e) {
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.throwing(CLASS_NAME, methodName, e);
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
    }

    /**
     * Gets the credential.
     *
     * @return  An object of ICredential
     */
    @Override
    public Object getCredential() {
        return this;
    }

    /**
     * Retrieves the credential type.
     *
     * @return  The credential type
     */
    @Override
    public int getCredentialType() {
        // password credential type
        return 1;
    }

    // Getter for 'enablepassword'
    String getEnablePassword() {
        return enablepassword;
    }

    // Getter for 'keyfingerprint'
    String getKeyFingerprint() {
        return keyfingerprint;
    }

    /**
     * Gets the password.
     *
     * @return a password
     */
    public char[] getPassword() {
        // Returns the internal array, so changes made by the caller alter this credential.
        return this.password;
    }

    /**
     * Gets the user name.
     *
     * @return a username
     */
    public String getUserName() {
        return this.username;
    }

    // Setter for 'enablepassword'
    void setEnablePassword(String enablepassword) {
        this.enablepassword = enablepassword;
    }

    // Setter for 'keyfingerprint'
    void setKeyFingerprint(String keyfingerprint) {
            this.keyfingerprint = keyfingerprint;
    }

    /**
     * Sets the password.
     *
     * @param password a password
     * @throws CTSException On a failure of setting the password
     */
    final void setPassword(char[] password) throws CTSException {
        final String methodName = "setPassword(password)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, methodName);
        }
        // Stores the reference as given, null included, with no copy and no check.
        this.password = password;
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, methodName);
        }
    }

    /**
     * Sets the user name.
     *
     * @param username a username
     */
    public void setUserName(String username) {
        this.username = username;
    }

	/**
	 * Only the five-argument constructor sets the id; otherwise this returns null.
	 */
	@Override
	public String getCredentialId() {
		return credentialId;
	}
}
