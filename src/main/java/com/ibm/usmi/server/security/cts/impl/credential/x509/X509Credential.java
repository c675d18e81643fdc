/*
 * Holds an X.509 credential as a keystore location, keystore password, alias and optional
 * credential ID, and checks keystore and certificate files on disk. The constructors, the setters
 * and addCredential fill the fields, and getCredential hands back the object itself. The two
 * validate methods use only their arguments, never the fields. They turn any failure into a
 * CTSException with the invalid-keystore message ID. Entry tracing goes to one package-named
 * logger and runs only when FINER is enabled.
 */
package com.ibm.usmi.server.security.cts.impl.credential.x509;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICredential;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides credential implementation for X509Certificate.
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class X509Credential implements ICredential {
    /**
     * Only stored and returned here; validateKeystore opens the path it is given, not this field.
     */
    private String keystoreLocation;
    /**
     * Set only by the four-argument constructor; there is no setter, and addCredential leaves it
     * as it was.
     */
    private String credentialId;
    private String alias;
    /**
     * The caller's array is stored by reference, so later changes to that array show up in this
     * credential and in getKeystorePassword.
     */
    private char[] keystorePassword;

    /* General variables */
    private static final String CLASSNAME = X509Credential.class.getName();

    /**
     * The logger is named for the package rather than this class, so level settings on that
     * package logger control this class's tracing.
     */
    private static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts";
    static final Logger LOGGER = Logger.getLogger(LOGGER_NAME);

    /**
     * Leaves every field null; setters or addCredential must fill them before the getters return
     * anything useful.
     */
    public X509Credential() {
        final String methodName = "X509Credential";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
    }

    /**
     * Constructor.
     * 
     * @param keyStoreLocation
     *            keystoreLocation.
     * @param keyStorePassword
     *            keystore password.
     * @param alias
     *            String alias.
     */
    public X509Credential(String keyStoreLocation, char[] keyStorePassword,
            String alias) {
        // Only the parameter names are passed to entering, so the password characters never reach
        // the log.
        String[] params = { "keystorelocation", "keystorepassword", "alias" };
        final String methodName = "X509Credential";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, params);
        }
        this.keystoreLocation = keyStoreLocation;
        this.keystorePassword = keyStorePassword;
        this.alias = alias;
    }

    /**
     * Constructor.
     * 
     * @param id
     *            String credentialId.
     * @param keystorelocation
     *            keystoreLocation.
     * @param keystorePassword
     *            keystore password.
     * @param alias
     *            String alias.
     */
    public X509Credential(String id, String keystorelocation,
            char[] keystorePassword, String alias) {
        // As in the three-argument constructor, names rather than values are logged, which keeps
        // the password out of the trace.
        String[] params = { "id", "keystorelocation", "keystorepassword",
                "alias" };
        final String methodName = "X509Credential";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, params);
        }
        this.credentialId = id;
        this.keystoreLocation = keystorelocation;
        this.keystorePassword = keystorePassword;
        this.alias = alias;
    }

    /**
     * Validate the keystore populated.
     * 
     * @param keystorelocation
     *            keystoreLocation.
     * @param keystoreType
     *            keystoreType.
     * @param keystorePassword
     *            keystorePassword.
     * @param alias
     *            keystore alias.
     * 
     * @return boolean depending on keystore validation
     * @throws CTSException
     *             , When keystore is invalid.
     */
    public boolean validateKeystore(String keystorelocation,
            String keystoreType, char[] keystorePassword, String alias)
            throws CTSException {
        final String methodName = "validateKeystore(keystorelocation, keystoreType, keystorePassword, alias)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName);
        }

        // Stays false when the keystore loads but the alias has no certificate. A false return
        // therefore means a readable keystore with the alias missing, while an unreadable keystore
        // throws.
        boolean result = false;
        FileInputStream inStream = null;
        try {
            // A missing or unreadable path throws here and is caught below.
            inStream = new FileInputStream(keystorelocation);
            // An unknown type name makes getInstance throw a KeyStoreException, which is caught
            // below.
            KeyStore keystore = KeyStore.getInstance(keystoreType);
            // A wrong password or a corrupt file makes load throw, and the catch turns that into a
            // CTSException.
            keystore.load(inStream, keystorePassword);
            if (keystore == null) {
                throw new CTSException(CTSException.MSGID_INVALID_KEYSTORE_FILE,
                        new Object[] { "Invalid keystore file" });
            } else {
                // getCertificate gives null for an unknown alias. A certificate that is not X.509
                // raises ClassCastException, which is also caught below.
                X509Certificate x509cert = (X509Certificate) keystore
                        .getCertificate(alias);
                if (null != x509cert) {
                    result = true;
                }
            }
        } catch (Exception e) {
            // This catch also traps the CTSException thrown inside the try. Every cause ends up
            // with the same message ID and text, and the original exception is not attached.
            throw new CTSException(CTSException.MSGID_INVALID_KEYSTORE_FILE,
                    new Object[] { "Invalid keystore file" });
        } finally {
            // The stream is closed on both success and failure. A close failure throws a
            // CTSException, which replaces the return value or any exception already in flight.
            try {
                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException e) {
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.throwing(CLASSNAME, methodName, e);
                }
                throw new CTSException(
                        CTSException.MSGID_INVALID_KEYSTORE_FILE,
                        new Object[] { "Invalid keystore file" });
            }
        }
        return result;
    }

    /**
     * Validate the certificate file.
     * 
     * @param filename
     *            String filename.
     * @return boolean depending upon the certificate validation.
     * @throws CTSException
     *             , When certificate file is invalid.
     */
    public boolean validateCertificateFile(String filename) throws CTSException {
        final String methodName = "validateCertificateFile(filename)";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName);
        }

        // The method returns true only when a certificate is parsed; every other outcome is an
        // exception.
        boolean result = false;
        InputStream inStream = null;
        X509Certificate cert;

        try {
            inStream = new FileInputStream(filename);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Reads the first certificate in the stream. Malformed content throws a
            // CertificateException, which is caught below.
            cert = (X509Certificate) cf.generateCertificate(inStream);
            if (cert != null) {
                result = true;
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.finest("Valid certificate file");
                }
            }
        } catch (Exception e) {
            // Certificate-file failures reuse the keystore message ID and text, so callers cannot
            // tell the two checks apart by ID.
            throw new CTSException(CTSException.MSGID_INVALID_KEYSTORE_FILE,
                    new Object[] { "Invalid keystore file" });
        } finally {
            try {
                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException e) {
                throw new CTSException(
                        CTSException.MSGID_INVALID_KEYSTORE_FILE,
                        new Object[] { "Invalid keystore file" });
            }
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.finest("Result of validation: " + result);
            LOGGER.exiting(CLASSNAME, methodName);
        }
        return result;
    }

    /**
     * Populate the X509Credential Object.
     * 
     * @param cred
     *            ICredential Object.
     */
    @Override
    public void addCredential(Object cred) {
        final String methodName = "addCredential(cred)";
        if (cred != null) {
            // A null argument changes nothing. A non-null argument that is not an X509Credential
            // throws ClassCastException.
            X509Credential x509cred = (X509Credential) cred;
            // Copies location, password and alias but not credentialId. The password array is then
            // shared with the source object.
            this.keystoreLocation = x509cred.keystoreLocation;
            this.keystorePassword = x509cred.keystorePassword;
            this.alias = x509cred.alias;
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }

    public String getAlias() {
        return alias;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public Object getCredential() {
        // Returns this instance, so callers cast the result to X509Credential to reach the
        // keystore fields.
        return this;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public String getCredentialId() {
        return credentialId;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public int getCredentialType() {
        // type code of the X.509 credential
        return 5;
    }

    public String getKeystoreLocation() {
        return keystoreLocation;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public char[] getKeystorePassword() {
        return keystorePassword;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setKeystoreLocation(String keystorelocation) {
        this.keystoreLocation = keystorelocation;
    }

    public void setKeystorePassword(char[] keystorePassword) {
        this.keystorePassword = keystorePassword;
    }
}
