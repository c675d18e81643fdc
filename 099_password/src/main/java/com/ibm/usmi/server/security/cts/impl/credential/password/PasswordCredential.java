package com.ibm.usmi.server.security.cts.impl.credential.password;

import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICredential;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * PasswordCredential
 * 
 * This is the credential implementation for a password. The CTS can create/use objects of this class to hold password
 * based credentials.
 * 
 */
public class PasswordCredential implements ICredential {

	private static final String CLASS_NAME = PasswordCredential.class.getName();

	private static final String PACKAGE_NAME = PasswordCredential.class.getPackage().getName();

	/**
	 * The logger is named after the package, so it is shared with the other classes in that
	 * package. CLASS_NAME identifies this class in entering, exiting and throwing records.
	 */
	private static Logger logger = Logger.getLogger(PACKAGE_NAME);

	
	private String credentialId;
	
	/** Stores the username */
	private String username;

	/** Stores the credential */
	private char[] password;
	
	private String keyfingerprint;
	
	private String enablepassword;

	/**
	 * Constructor that creates a credential holding only the given password.
	 */
	public PasswordCredential(
			char[] pwd) {
		String methodName = "PasswordCredential(pwd)"; //$NON-NLS-1$

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		try {
			this.setPassword(pwd);
		} catch (CTSException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}
	}

	/**
	 * Constructor that creates a username and password credential with the given username and password.
	 * 
	 * @param username
	 * @param password
	 * @param keyfingerprint
	 * @param enablepassword
	 */
	public PasswordCredential(
			String username,
			char[] password,
			String keyfingerprint,
			String enablepassword) {
		String methodName = "PasswordCredential(username, password, keyfingerprint, enablepassword)"; //$NON-NLS-1$

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		this.username = username;
		// Unlike the five-argument constructor, username is set before this call and the remaining
		// fields after the catch, so they survive a failed setPassword.
		try {
			this.setPassword(password);
		} catch (CTSException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}
		this.keyfingerprint = keyfingerprint;
		this.enablepassword = enablepassword;
	}
	
	/**
	 * @param username
	 * @param password
	 * @param keyfingerprint
	 * @param enablepassword
	 * @param id
	 */
	public PasswordCredential(
			String username,
			char[] password,
			String keyfingerprint,
			String enablepassword,
			String id) {
		String methodName = "PasswordCredential(username, password, keyfingerprint, enablepassword, id)"; //$NON-NLS-1$

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		// The other fields are assigned after setPassword inside the try, so if it throws, every
		// field stays null rather than only the password.
		try {
			this.setPassword(password);
			this.username = username;
			this.keyfingerprint = keyfingerprint;
			this.enablepassword = enablepassword;
			this.credentialId = id;
		} catch (CTSException e) {
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName, e);
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}

	}

	/**
	 * @see com.ibm.usmi.server.security.cts.services.ICredential#addCredential(Object)
	 */
	public void addCredential(
			Object cred) {
		String methodName = "addCredential(cred)"; //$NON-NLS-1$

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}

		// Null is ignored. Any other type that is not a PasswordCredential throws
		// ClassCastException.
		if (cred != null) {
			PasswordCredential pwdCred = (PasswordCredential) cred;
			
			try {
				// Only the password is taken from the other credential, and its array is shared.
				// Username, fingerprint, enable password and id are left unchanged.
				this.setPassword(pwdCred.getPassword());
			} catch (CTSException e) {
				if (logger.isLoggable(Level.FINER)) {
					logger.throwing(CLASS_NAME, methodName, e);
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
	}
	

	public Object getCredential() {
		return this;
	}

	public int getCredentialType() {
		return 1;
	}

	/**
	 * @return the enablepassword
	 */
	String getEnablePassword() {
		return enablepassword;
	}

	/**
	 * @return the keyfingerprint
	 */
	String getKeyFingerprint() {
		return keyfingerprint;
	}

	/**
	 * Method for retrieving the password
	 * 
	 * @return the password
	 */
	public char[] getPassword() {
		return password;
	}

	/**
	 * Method for retrieving the username
	 * 
	 * @return the username
	 */
	public String getUserName() {
		return username;
	}

	/**
	 * Method for setting the enablepassword
	 * 
	 * @param enablepassword the enablepassword to set
	 */
	void setEnablePassword(
			String enablepassword) {
		this.enablepassword = enablepassword;
	}

	/**
	 * Method for setting the keyfingerprint
	 * 
	 * @param keyfingerprint the keyfingerprint to set
	 */
	void setKeyFingerprint(
			String keyfingerprint) {
		this.keyfingerprint = keyfingerprint;
	}
	
	/**
	 * Method for setting the password.
	 * 
	 * @param password the password to set
	 * @throws CTSException
	 */
	void setPassword(
			char[] password) throws CTSException {
		String methodName = "setPassword(password)";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
		}
		// Stores the caller's array itself, not a copy, so later changes to that array also change
		// this credential, and getPassword hands out the same array.
		this.password = password;

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName);
		}
	}

	/**
	 * Method for setting the username
	 * 
	 * @param username the username to set
	 */
	public void setUserName(
			String username) {
		this.username = username;
	}

	/**
	 * Only the five-argument constructor sets this, so it is null otherwise.
	 */
	public String getCredentialId() {
		return this.credentialId;
	}

}
