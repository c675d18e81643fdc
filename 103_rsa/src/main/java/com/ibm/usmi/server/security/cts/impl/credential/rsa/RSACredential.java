/*
 * Holds an RSA key pair credential as a keystore location, a password kept as a char array and an
 * optional id, and reports type code 2. The persistence manager reads these values when saving and
 * uses the id constructor when restoring. validateKeyPair checks a key file by trying to open it
 * with the given password.
 */
package com.ibm.usmi.server.security.cts.impl.credential.rsa;

import com.ibm.net.ssh.PrivateKeyFile;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.CTSMessages;
import com.ibm.usmi.server.security.cts.services.ICredential;

import java.io.IOException;
import java.util.logging.Logger;

public class RSACredential implements ICredential {

	private static final String CLASS_NAME = RSACredential.class.getName();
	private static final String PACKAGE_NAME = RSACredential.class.getPackage().getName();

	static Logger logger = Logger.getLogger(PACKAGE_NAME);

	private String credentialId;
	private String keystoreLocation;
	/**
	 * Stores the caller's array itself, so the constructor, getter and setter all share one array.
	 */
	private char[] keystorePassword;

	/*
	 * Default constructor of RSACredential
	 */
	public RSACredential() {
		logger.entering(CLASS_NAME, "RSACredential");

	}

	/**
	 * Leaves the credential id null.
	 */
	public RSACredential(String keyStoreLocation, char[] keystorePassword) {
		String methodName = "RSACredential(keyStoreLocation, keyStorePassword)";
		logger.entering(CLASS_NAME, methodName);

		this.keystoreLocation = keyStoreLocation;

		this.keystorePassword = keystorePassword;

		logger.exiting(CLASS_NAME, methodName);

	}

	// Field Constructor.
	public RSACredential(String id, String keystorelocation, char[] keystorePassword) {
		String methodName = "RSACredential(id, keystorelocation, keystorePassword)";
		logger.entering(CLASS_NAME, methodName);

		this.credentialId = id;

		this.keystoreLocation = keystorelocation;

		this.keystorePassword = keystorePassword;

		logger.exiting(CLASS_NAME, methodName);
	}

	/*
	 * Validates that the keypair file is valid
	 */
	public boolean validateKeyPair(String keystoreLocation, char[] keystorePassword)
			throws CTSException {
		PrivateKeyFile priKeyFile = null;
		boolean valid = false;

		try {
			// Uses the arguments, not this object's fields; opening the file either succeeds,
			// giving true, or throws IOException, which is rethrown as a CTSException carrying the
			// invalid key pair message id.
			priKeyFile = new PrivateKeyFile(keystoreLocation, keystorePassword);
			if (priKeyFile != null) {
				valid = true;
			}
			return valid;
		}
		catch (IOException e) {
			throw new CTSException(CTSException.MSGID_INVALID_KEYPAIR_FILE, new Object[] { CTSMessages.MSGID_INVALID_KEYPAIR_FILE });
		}
	}

	/**
	 * Copies location and password from another RSACredential while keeping this object's id; any
	 * other type throws ClassCastException.
	 */
	public void addCredential(Object cred) {

		String methodName = "addCredential(cred)";
		logger.entering(CLASS_NAME, methodName);

		RSACredential rsaCred = (RSACredential) cred;

		this.keystoreLocation = rsaCred.keystoreLocation;
		this.keystorePassword = rsaCred.keystorePassword;

		logger.exiting(CLASS_NAME, methodName);

	}

	/**
	 * Returns this object itself, not a copy.
	 */
	public Object getCredential() {

		return this;
	}

	public String getCredentialId() {
		return credentialId;
	}

	public int getCredentialType() {
		return 2;

	}

	public String getKeystoreLocation() {
		return keystoreLocation;
	}

	public char[] getKeystorePassword() {
		return keystorePassword;
	}

	public void setKeystoreLocation(String keystoreLocation) {
		this.keystoreLocation = keystoreLocation;
	}

	public void setKeystorePassword(char[] keystorePassword) {
		this.keystorePassword = keystorePassword;
	}

}
