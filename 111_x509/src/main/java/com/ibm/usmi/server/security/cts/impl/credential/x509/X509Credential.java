/*
 * Holds the keystore file path, keystore password, certificate alias and an optional id that make
 * up an X.509 credential, and checks keystore and certificate files on disk. The two validation
 * methods read only their own arguments, never the stored fields, so they can be called on a blank
 * instance. Each opens a file, parses it with the standard JCA classes and returns true when a
 * certificate is found. Any failure, including a failure to close the file, is rethrown as a
 * CTSException with the same invalid-keystore message ID. addCredential copies the stored fields
 * from another instance into this one.
 */
package com.ibm.usmi.server.security.cts.impl.credential.x509;

import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.CTSMessages;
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
 * <p/>This class provides support for X509 Credential and all of its basic functionality. 
 * <code>KeyStore</code> are retrievable by passing the keystore file name, keystore file password
 * and certificate alias.
 *<p/>
 */
public class X509Credential implements ICredential {
	
	/**
	 * Set only by the four-argument constructor; there is no setter and addCredential does not
	 * copy it, so it stays null otherwise.
	 */
	private String credentialId;

	private String keystoreLocation;

	/**
	 * Holds the caller's array itself, and the getter returns that same array, so a change made
	 * through either reference is seen by both.
	 */
	private char[] keystorePassword;

	private String alias;

	final static private String CLASSNAME = X509Credential.class.getName();
	final static private String LOGGER_NAME = "com.ibm.usmi.server.security.cts";
	/**
	 * Shared by all instances; entry, exit and throwing traces are written only when FINER is
	 * enabled.
	 */
	static Logger logger = Logger.getLogger(LOGGER_NAME);

    /**
     * Constructs a blank X509Credential instance
     */
	public X509Credential() {
		final String METHODNAME = "X509Credential";
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @param keyStoreLocation - String.
	 * @param keyStorePassword - char[].
	 * @param alias 			- String.
	 */
	public X509Credential(String keyStoreLocation, char[] keyStorePassword, String alias) {
		final String METHODNAME = "X509Credential";
		// Holds the parameter names rather than their values, so the entry trace never writes the
		// password.
		final String[] PARAMS = { "keystorelocation", "keystorepassword","alias" };
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHODNAME, PARAMS);
		}

		this.keystoreLocation = keyStoreLocation;
		this.keystorePassword = keyStorePassword;
		this.alias = alias;
	}

	/**
	 * @param id - String.
	 * @param keystorelocation - String.
	 * @param keystorePassword - char[].
	 * @param alias 		   - String.
	 */
	public X509Credential(String id, String keystorelocation, char[] keystorePassword, String alias) {
		final String METHODNAME = "X509Credential";
		final String[] PARAMS = { "id", "keystorelocation", "keystorepassword", "alias" };
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHODNAME, PARAMS);
		}

		this.credentialId = id;
		this.keystoreLocation = keystorelocation;
		this.keystorePassword = keystorePassword;
		this.alias = alias;
	}

	/**
	 * Validates the KeyStore file.
	 * @param keystorelocation
	 * @param keystoreType
	 * @param keystorePassword
	 * @param alias
	 * @return boolean
	 * @throws CTSException
	 */
	public boolean validateKeystore(String keystorelocation, String keystoreType, char[] keystorePassword,
			String alias) throws CTSException {
		final String METHODNAME = "validateKeystore(keystorelocation, keystoreType, keystorePassword, alias)";
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHODNAME);
		}

		FileInputStream inStream = null;
		X509Certificate x509cert = null;
		boolean status = false;

		try {

			// A missing or unreadable file throws here; the catch below turns that into a
			// CTSException.
			inStream = new FileInputStream(keystorelocation);
			KeyStore keystore = KeyStore.getInstance(keystoreType);
			// A wrong password, corrupt data or a type that does not match the file throws here
			// and reaches the same catch.
			keystore.load(inStream, keystorePassword);
			if (keystore == null) {
				throw new CTSException(CTSException.MSGID_INVALID_KEYSTORE_FILE, new Object[] { (String)CTSMessages.MSGID_INVALID_KEYSTORE_FILE });
			}

			// A missing alias makes getCertificate return null, so the method returns false
			// instead of throwing; a non-X.509 entry fails the cast and becomes a CTSException.
			x509cert = (X509Certificate) keystore.getCertificate(alias);

			if (x509cert != null) {
				status = true;
			}
		} catch (Exception e) {
			// Every exception is wrapped with one message ID, including the CTSException thrown
			// just above, so callers cannot tell the causes apart.
			throw new CTSException(CTSException.MSGID_INVALID_KEYSTORE_FILE, new Object[] { (String)CTSMessages.MSGID_INVALID_KEYSTORE_FILE });
		}
		finally {
			try {
				if(inStream != null)
					inStream.close();
			} catch(IOException ioe) {
				if (logger.isLoggable(Level.FINER)) {
					logger.throwing(CLASSNAME, METHODNAME, ioe);
				}

				// An exception thrown from this finally block replaces any exception already
				// leaving the try block.
				throw new CTSException(CTSException.MSGID_INVALID_KEYSTORE_FILE, 
						new Object[] { (String)CTSMessages.MSGID_INVALID_KEYSTORE_FILE });
			}
		}

		// Is true only when the keystore loaded and the alias maps to a certificate.
		return status;
	}

	/**
	 * @param filename
	 * @return boolean
	 * @throws CTSException
	 */
	public boolean validateCertificateFile(String filename) throws CTSException {
		final String METHODNAME = "validateCertificateFile(filename)";
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHODNAME);
		}

		X509Certificate cert = null;
		InputStream inStream = null;
		boolean status = false;
		try {
			inStream = new FileInputStream(filename);
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			// Reads the first certificate from the stream; the X.509 factory accepts DER or Base64
			// text with PEM markers.
			cert = (X509Certificate) cf.generateCertificate(inStream);

			if (cert != null) {
				status = true;
				
				// The guard checks FINER, but the message is written at FINEST, so it appears only
				// when the logger also allows FINEST.
				if (logger.isLoggable(Level.FINER)) {
					logger.finest( "Valid certificate file");
				}
			}

		} catch (Exception e) {
                    // Parse errors on certificate files are reported with the same keystore
                    // message ID as in validateKeystore.
                    throw new CTSException(CTSException.MSGID_INVALID_KEYSTORE_FILE, new Object[] { (String)CTSMessages.MSGID_INVALID_KEYSTORE_FILE });
                } finally {
                    try {
                        if (inStream != null) {
                            inStream.close();
                        }
                    } catch (IOException ioe) {
                        throw new CTSException(CTSException.MSGID_INVALID_KEYSTORE_FILE,
                                new Object[] { (String) CTSMessages.MSGID_INVALID_KEYSTORE_FILE });
                    }
		}
			
		if (logger.isLoggable(Level.FINER)) {
			logger.finest("Result of validation: " + status);
			logger.exiting(CLASSNAME, METHODNAME);
		}
		return status;
	}

	/** 
	 * @param cred Object
	 */
	public void addCredential(Object cred) {
		final String METHODNAME = "addCredential(cred)";
		
		if(cred != null){
			// A null argument leaves this instance unchanged; an object of any other class throws
			// ClassCastException at this cast.
			X509Credential x509cred = (X509Credential)cred;
			this.keystoreLocation = x509cred.keystoreLocation;
			this.keystorePassword = x509cred.keystorePassword;
			// The id is not copied, so this instance keeps its own credentialId.
			this.alias = x509cred.alias;
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHODNAME);
		}
	}
	
    public String getAlias() {
		return this.alias;
	}

	/**
	 * The credential is the object itself; callers get the same instance, not a copy.
	 */
	public Object getCredential() {
		// this is the entire object
		return this;
	}

	public String getCredentialId() {
		return credentialId;
	}

	public int getCredentialType() {
		// Returns the same fixed value for every instance, whatever the stored fields hold.
		return 5;
	}

	public String getKeystoreLocation() {
		return keystoreLocation;
	}

	public char[] getKeystorePassword() {
		return keystorePassword;
	}

    public void setAlias(String alias) {
         this.alias = alias;
   	}

	public void setKeystoreLocation(String keystorelocation) {
		this.keystoreLocation = keystorelocation;
	}

	/**
	 * Stores the array reference directly, like the constructors, so a later change to the
	 * caller's array changes the stored password.
	 */
	public void setKeystorePassword(char[] keystorePassword) {
		this.keystorePassword = keystorePassword;
	}
}
