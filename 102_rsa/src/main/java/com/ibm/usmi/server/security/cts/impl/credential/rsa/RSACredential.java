/*
 * Holds an RSA key-pair credential made of an optional id, a key file location and its password,
 * and reports itself through the ICredential methods. The constructors and setters only store
 * values. Nothing is checked until validateKeyPair is called, and that method works on its own
 * arguments rather than the stored fields. addCredential copies another instance's location and
 * password into this one and leaves the id unchanged.
 */
package com.ibm.usmi.server.security.cts.impl.credential.rsa;

import com.ibm.net.ssh.PrivateKeyFile;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.CTSMessages;
import com.ibm.usmi.server.security.cts.services.ICredential;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RSACredential implements ICredential {
	
	private static  final String CLASS_NAME = RSACredential.class.getName();
	private static  final String PACKAGE_NAME = RSACredential.class.getPackage().getName();
	private static  Logger logger = Logger.getLogger(PACKAGE_NAME);


	private String credentialId;
	private String keystoreLocation;
	/**
	 * Stored as the caller's array, not a copy, so the constructors, setters, getter and
	 * addCredential all share one array with their callers.
	 */
	private char[] keystorePassword;

	public RSACredential() {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, "RSACredential");
		}
	}

	public RSACredential(String keyStoreLocation, char[] keystorePassword) {
		final String methodName = "RSACredential(keyStoreLocation, keyStorePassword)";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		this.keystoreLocation = keyStoreLocation;
		this.keystorePassword = keystorePassword;
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
	}	
	public RSACredential(String id, String keystorelocation, char[] keystorePassword) {
		final String methodName = "RSACredential(id, keystorelocation, keystorePassword)";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		credentialId=id;
		keystoreLocation = keystorelocation;
		this.keystorePassword = keystorePassword;
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
	}	


	/**
	 * Returns true when a PrivateKeyFile can be built from the given location and password. Any
	 * IOException from that is rethrown as a CTSException carrying the invalid-key-pair-file
	 * message id.
	 */
	public boolean validateKeyPair(String keystoreLocation, char[] keystorePassword) throws CTSException {
		boolean valid=false;
		try {
			PrivateKeyFile priKeyFile = new PrivateKeyFile(keystoreLocation, keystorePassword);
			if(priKeyFile !=null)
				valid =true;
		} catch (IOException e) {
			throw new CTSException(CTSException.MSGID_INVALID_KEYPAIR_FILE,
			new Object[] {CTSMessages.MSGID_INVALID_KEYPAIR_FILE});
		}
		return valid;
	}	
	
	public void addCredential(Object credentialPool) {
		final String methodName = "addCredential(cred)";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}

		// An argument that is not an RSACredential throws ClassCastException here, before any
		// field changes.
		RSACredential cred =(RSACredential)credentialPool;
		this.keystoreLocation=cred.keystoreLocation;
		this.keystorePassword=cred.keystorePassword;

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
	}
	public Object getCredential() {
		// Returns this same object, so callers see any later setter changes.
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
