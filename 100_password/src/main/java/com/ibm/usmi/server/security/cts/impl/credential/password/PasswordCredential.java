/*
 * Holds one password-based login: a username, the password as a char array, a key fingerprint, an
 * enable password and an optional credential id, exposed through ICredential. All three
 * constructors and addCredential store the password through setPassword, and each catches and only
 * traces a CTSException from it. The credential id can be set only by the five-argument
 * constructor, and no setter changes it later. addCredential takes only the password from another
 * PasswordCredential and leaves the other fields alone.
 */
package com.ibm.usmi.server.security.cts.impl.credential.password;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICredential;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 1999, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public class PasswordCredential implements ICredential
{
	private static final String CLASS_NAME = PasswordCredential.class.getName();
	private static final String PACKAGE_NAME = PasswordCredential.class.getPackage().getName();
	/**
	 * The logger is named after the package, so all classes logging under that name share it;
	 * every trace call is guarded by a FINER check.
	 */
	private static final Logger LOGGER = Logger.getLogger(PACKAGE_NAME);

	private String credentialId;
	private String username;

	/**
	 * Holds the caller's array itself, so later changes to that array show up here.
	 */
	private char[] password;

	private String keyfingerprint;
	private String enablepassword;

	/**
	 * Create a PasswordCredential without a credential id.
	 */
	public PasswordCredential(char[] pwd)
	{
		String methodName = "PasswordCredential(pwd)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}

		try
		{
			// Username, key fingerprint, enable password and credential id all stay null with this
			// constructor.
			setPassword(pwd);
		}
		catch (CTSException e)
		{
			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
	}

	/**
	 * Create a PasswordCredential without a credential id.
	 */
	public PasswordCredential(String username, char[] password, String keyfingerprint, String enablepassword)
	{
		String methodName = "PasswordCredential(username, password, keyfingerprint, enablepassword)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}

		this.username = username;

		try
		{
			setPassword(password);
		}
		catch (CTSException e)
		{
			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}

		this.keyfingerprint = keyfingerprint;
		this.enablepassword = enablepassword;
	}

	/**
	 * Create a PasswordCredential object with the given credential id.
	 */
	public PasswordCredential(String username, char[] password, String keyfingerprint, String enablepassword, String id)
	{
		String methodName = "PasswordCredential(username, password, keyfingerprint, enablepassword, id)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}
		
		try
		{
			// The other fields are assigned after setPassword inside the try, so they are set only
			// if setPassword returns normally.
			setPassword(password);
			
			this.username = username;

			this.keyfingerprint = keyfingerprint;
			this.enablepassword = enablepassword;
			
			this.credentialId = id;
		}
		catch (CTSException e)
		{
			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}
	}

	public void addCredential(Object cred)
	{
		String methodName = "addCredential(cred)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}

		// A null argument leaves the credential unchanged; a non-null object of another type fails
		// the cast with ClassCastException.
		if (null != cred)
		{
			// Only copy over password content, keeping existing
			// username, keyfingerprint, and enablepassword
			PasswordCredential pwdCred = (PasswordCredential)cred;

			try
			{
				setPassword(pwdCred.getPassword());
			}
			catch (CTSException e)
			{
				if (LOGGER.isLoggable(Level.FINER))
				{
					LOGGER.throwing(CLASS_NAME, methodName, e);
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}
	}

	public Object getCredential()
	{
		// The credential is its own payload, so callers cast the result back to
		// PasswordCredential.
		return this;
	}

	public int getCredentialType()
	{
		// Every instance reports the same type code.
		return 1;
	}
	
	String getEnablePassword()
	{
		return enablepassword;
	}

	String getKeyFingerprint()
	{
		return keyfingerprint;
	}

	public char[] getPassword()
	{
		// Returns the stored array, not a copy.
		return password;
	}

	public String getUserName()
	{
		return username;
	}

	void setEnablePassword(String enablepassword)
	{
		this.enablepassword = enablepassword;
	}

	void setKeyFingerprint(String keyfingerprint)
	{
		this.keyfingerprint = keyfingerprint;
	}

	/**
	 * Being final, the call from the constructors always runs this body, never a subclass
	 * override.
	 */
	final void setPassword(char[] password) throws CTSException
	{
		String methodName = "setPassword(password)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASS_NAME, methodName);
		}

		this.password = password;

		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASS_NAME, methodName);
		}
	}

	public void setUserName(String username)
	{
		this.username = username;
	}

	public String getCredentialId()
	{
		// Null unless the five-argument constructor was used.
		return this.credentialId;
	}
}
