/*
 * Holds one SNMPv3 user's security settings as an ICredential: two passwords, an authentication
 * code, a privacy code, a profile name, a context engine id and a context name. The two protocol
 * setters check each code against the class constants and throw CTSException for anything else,
 * while every other setter stores its value as given. The constructors and addCredential pass
 * protocol codes through those setters, log a rejection and carry on. getCredential hands back the
 * instance itself, and each accessor logs its entry under the package-level logger.
 */
package com.ibm.usmi.server.security.cts.impl.credential.snmpv3;

import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.CTSMessages;
import com.ibm.usmi.server.security.cts.services.ICredential;

import java.util.logging.Logger;

public class SNMPV3Credentials implements ICredential
{

	/**
	 * Zero is the shared "no protocol" code for both the authentication and privacy fields; it is
	 * also the value a protocol field keeps when no code was ever accepted for it.
	 */
	public static final int NONE = 0;

	/**
	 * Authentication and privacy codes overlap numerically (1 and 2 in both sets), so a code only
	 * means something together with the field that holds it.
	 */
	public static final int AUTH_PROTOCOL_MD5 = 1;

	public static final int AUTH_PROTOCOL_SHA = 2;

	public static final int PRIV_PROTOCOL_DES = 1;

	public static final int PRIV_PROTOCOL_AES = 2;

	// Authentication password
	private String authenticationPassword;

	// Authentication protocol
	private short authenticationprotocol;

	// Privacy password
	private String privacypassword;

	// Profile name
	private String profilename;

	// Privacy Protocol
	private short privacyprotocol;

	// ContextEngineID
	private String ContextEngineId;

	// Context name
	private String ContextName;

	/**
	 * getVersion returns this fixed value of 3.
	 */
	private static final int version = 3;

	/**
	 * Only the first constructor assigns this; objects built by the second constructor report null
	 * from getCredentialId.
	 */
	private String credentialId;

	private static final String CLASS_NAME = SNMPV3Credentials.class.getName();

	private static final String PACKAGE_NAME = SNMPV3Credentials.class.getPackage().getName();

	private static Logger logger = Logger.getLogger(PACKAGE_NAME);

	public SNMPV3Credentials(String credId, String authenticationPassword, short authenticationprotocol,
			String privacypassword, String profilename, short privacyprotocol, String ContextEngineId,
			String ContextName, int version)
	{
		String methodName = "SNMPV3Credentials(credId, authenticationPassword, authenticationprotocol, privacypassword, profilename, privacyprotocol, contextEngineId, contextName, version)";
		logger.entering(CLASS_NAME, methodName);
		this.credentialId = credId;
		this.authenticationPassword = authenticationPassword;
		try
		{
			// The authentication code is checked first; if it throws, setPrivacyprotocol is
			// skipped, so both fields stay 0. For example, auth 5 and priv 2 leave auth 0 and priv
			// 0.
			setAuthenticationprotocol(authenticationprotocol);
			setPrivacyprotocol(privacyprotocol);
		}
		catch (CTSException e)
		{
			// throwing() logs the rejection at FINER and the exception is not rethrown, so the
			// object is still built.
			logger.throwing(CLASS_NAME, methodName, e);
		}
		// These fields are assigned after the try block, so they are stored even when a protocol
		// code was rejected.
		this.privacypassword = privacypassword;
		this.profilename = profilename;
		this.ContextEngineId = ContextEngineId;
		this.ContextName = ContextName;

	}

	/**
	 * Same steps as the first constructor, but no credential id is given, so credentialId stays
	 * null.
	 */
	public SNMPV3Credentials(String authenticationPassword, short authenticationprotocol, String privacypassword,
			String profilename, short privacyprotocol, String ContextEngineId, String ContextName, int version)
	{
		String methodName = "SNMPV3Credentials(authenticationPassword, authenticationprotocol, privacypassword, profilename, privacyprotocol, contextEngineId, contextName, version)";
		logger.entering(CLASS_NAME, methodName);
		this.authenticationPassword = authenticationPassword;
		try
		{
			setAuthenticationprotocol(authenticationprotocol);
			setPrivacyprotocol(privacyprotocol);
		}
		catch (CTSException e)
		{
			logger.throwing(CLASS_NAME, methodName, e);
		}
		this.privacypassword = privacypassword;
		this.profilename = profilename;
		this.ContextEngineId = ContextEngineId;
		this.ContextName = ContextName;

	}

	/**
	 * Overwrites this object's settings with those of cred; a null cred changes nothing, and a
	 * cred of any other type fails the cast with ClassCastException. credentialId is not copied.
	 */
	public void addCredential(Object cred)
	{
		String methodName = "addCredential(cred)";
		logger.entering(CLASS_NAME, methodName);

		if (cred != null)
		{
			SNMPV3Credentials snmpv3 = (SNMPV3Credentials) cred;
			this.setAuthenticationPassword(snmpv3.getAuthenticationPassword());
			try
			{
				// The source fields can only have been set through the validating setters, so they
				// hold 0, 1 or 2 and these calls do not throw here.
				this.setAuthenticationprotocol(snmpv3.getAuthenticationprotocol());
				this.setPrivacyprotocol(snmpv3.getPrivacyprotocol());
			}
            catch (CTSException e)
			{
                logger.throwing(CLASS_NAME, methodName, e);
            }
			this.setContextEngineId(snmpv3.getContextEngineId());
			this.setContextName(snmpv3.getContextName());
			this.setPrivacypassword(snmpv3.getPrivacypassword());
			this.setProfilename(snmpv3.getProfilename());
		}
	}

	public String getAuthenticationPassword()
	{
		String methodName = "getAuthenticationPassword()";
		logger.entering(CLASS_NAME, methodName);
		return authenticationPassword;
	}

	public short getAuthenticationprotocol()
	{
		String methodName = "getAuthenticationprotocol()";
		logger.entering(CLASS_NAME, methodName);
		return authenticationprotocol;
	}

	public String getContextEngineId()
	{
		String methodName = "getContextEngineId()";
		logger.entering(CLASS_NAME, methodName);
		return ContextEngineId;
	}

	public String getContextName()
	{
		String methodName = "getContextName()";
		logger.entering(CLASS_NAME, methodName);
		return ContextName;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.server.security.cts.services.ICredential#getCredential()
	 */
	public Object getCredential()
	{
		String methodName = "getCredential()";
		logger.entering(CLASS_NAME, methodName);
		// Returns this same mutable instance rather than a copy, so a caller's changes show up in
		// this credential.
		return this;
	}
	
	public int getCredentialType()
	{
		String methodName = "getCredentialType()";
		logger.entering(CLASS_NAME, methodName);
		return 4;
	}

	public String getPrivacypassword()
	{
		String methodName = "getPrivacypassword()";
		logger.entering(CLASS_NAME, methodName);
		return privacypassword;
	}

	
	public short getPrivacyprotocol()
	{
		String methodName = "getPrivacyprotocol()";
		logger.entering(CLASS_NAME, methodName);
		return privacyprotocol;
	}

	public String getProfilename()
	{
		String methodName = "getProfilename()";
		logger.entering(CLASS_NAME, methodName);
		return profilename;
	}

	public int getVersion()
	{
		String methodName = "getVersion()";
		logger.entering(CLASS_NAME, methodName);
		return version;
	}

	public void setAuthenticationPassword(String authenticationPassword)
	{
		String methodName = "setAuthenticationPassword(authenticationPassword)";
		logger.entering(CLASS_NAME, methodName);
		this.authenticationPassword = authenticationPassword;
	}

	public void setAuthenticationprotocol(short authenticationprotocol)  throws CTSException
	{
		String methodName = "setAuthenticationprotocol(authenticationprotocol)";
		logger.entering(CLASS_NAME, methodName);
		// Only the numeric code goes to the FINE log; the passwords are not logged by any setter.
		logger.fine("setting authenticationprotocol : "+ authenticationprotocol);
		
		// Accepts exactly 0, 1 or 2; for example, 3 throws and leaves the previously stored code
		// in place.
		if(authenticationprotocol != NONE && authenticationprotocol !=AUTH_PROTOCOL_MD5 && authenticationprotocol != AUTH_PROTOCOL_SHA)
			throw new CTSException(CTSException.MSGID_INVALID_SNMPv3_AUTHENTICATION_PROTOCOL, 
					new Object[] {CTSMessages.MSGID_INVALID_SNMPv3_AUTHENTICATION_PROTOCOL});
		this.authenticationprotocol = authenticationprotocol;
	}

	public void setContextEngineId(String ContextEngineId)
	{
		String methodName = "setContextEngineId(contextEngineId)";
		logger.entering(CLASS_NAME, methodName);
		this.ContextEngineId = ContextEngineId;
	}

	public void setContextName(String ContextName)
	{
		String methodName = "setContextName(contextName)";
		logger.entering(CLASS_NAME, methodName);
		this.ContextName = ContextName;
	}

	public void setPrivacypassword(String privacypassword)
	{
		String methodName = "setPrivacypassword(privacypassword)";
		logger.entering(CLASS_NAME, methodName);
		this.privacypassword = privacypassword;
	}

	public void setPrivacyprotocol(short priProtocol)throws CTSException
	{
		String methodName = "setPrivacyprotocol(privacyprotocol)";
		logger.entering(CLASS_NAME, methodName);
		logger.fine("setting privacyProtocol : "+ priProtocol);
		
		// Same rule as the authentication check: 0, 1 or 2 pass, and any other value throws before
		// the field is assigned.
		if(priProtocol != NONE && priProtocol !=PRIV_PROTOCOL_DES && priProtocol != PRIV_PROTOCOL_AES)
			throw new CTSException(CTSException.MSGID_INVALID_SNMPv3_PRIVACRY_PROTOCOL, 
					new Object[] {CTSMessages.MSGID_INVALID_SNMPv3_PRIVACRY_PROTOCOL});
		this.privacyprotocol = priProtocol;
	}

	public void setProfilename(String profilename)
	{
		String methodName = "setProfilename(profilename)";
		logger.entering(CLASS_NAME, methodName);
		this.profilename = profilename;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.server.security.cts.services.ICredential#getCredentialId()
	 */
	@Override
	public String getCredentialId() 
	{
		String methodName = "getCredentialId()";
		logger.entering(CLASS_NAME, methodName);
		return credentialId;
	}

	@Override
	public String getTargetname() {
		return null;
	}
	
}
