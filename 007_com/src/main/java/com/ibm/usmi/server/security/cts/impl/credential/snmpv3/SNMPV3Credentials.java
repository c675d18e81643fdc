package com.ibm.usmi.server.security.cts.impl.credential.snmpv3;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICredential;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SNMPV3Credentials implements ICredential {
	/**
	 * 
	 * Constants for the authentication and privacy protocols
	 * 
	 */
	public static final int NONE = 0;
	/**
	 * Authentication and privacy codes share values: 1 is MD5 in authenticationprotocol but DES in
	 * privacyprotocol, and 0 means none for both. The short fields are compared against these int
	 * constants after widening.
	 */
	public static final int AUTH_PROTOCOL_MD5 = 1;
	public static final int AUTH_PROTOCOL_SHA = 2;
	public static final int PRIV_PROTOCOL_DES = 1;
	public static final int PRIV_PROTOCOL_AES = 2;

	/**
	 * 
	 * private fields
	 * 
	 */
	private String authenticationPassword;
	/**
	 * Through the setters this only ever holds 0, 1 or 2. It stays 0 (none) if the constructor's
	 * value is rejected.
	 */
	private short authenticationprotocol;
	private String privacypassword;
	private String profilename;
	private short privacyprotocol;
	private String contextEngineId;
	private String contextName;
	/**
	 * The constructors' VERSION parameter shadows this constant and is not stored, so getVersion
	 * always returns 3.
	 */
	private static final int VERSION = 3;
	private String credentialId;

	// Fully qualified class name - used for logging
	private static final String CLASS_NAME = SNMPV3Credentials.class.getName();
	// Package name - used for logging
	private static final String PACKAGE_NAME =
	        SNMPV3Credentials.class.getPackage().getName();
	private static final Logger LOGGER =
	        Logger.getLogger(SNMPV3Credentials.PACKAGE_NAME);

	/**
	 * 
	 * Constructor.
	 * 
	 * @param credId
	 *            The credential identifier
	 * @param authenticationPassword
	 *            the password for authentication
	 * @param authenticationprotocol
	 *            the authentication protocol code; the protocol is either
	 *            MD5, SHA, or NONE
	 * @param privacypassword
	 *            the password for privacy
	 * @param profilename
	 *            a username
	 * @param privacyprotocol
	 *            the privacy protocol code; the protocol is either DES, AES,
	 *            or NONE
	 * @param contextEngineId
	 *            Context engine identifier
	 * @param contextName
	 *            A context name
	 * @param VERSION
	 *            the SNMP version 3
	 * 
	 */
	public SNMPV3Credentials(String credId, String authenticationPassword,
	        short authenticationprotocol, String privacypassword,
	        String profilename, short privacyprotocol, String contextEngineId,
	        String contextName, int VERSION) {
		final StringBuffer sb = new StringBuffer(160);
		sb.append("SNMPV3Credentials(credId, authenticationPassword, authenticationprotocol,");
		sb.append(" privacypassword, profilename, privacyprotocol, contextEngineId, contextName, VERSION)");
		final String methodName = sb.toString();
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		// Only this constructor sets the id; the other constructor leaves it null.
		this.credentialId = credId;
		this.authenticationPassword = authenticationPassword;

		// Order matters: authentication is set first, so a rejected authentication code also skips
		// the privacy code. For example, 1 and 5 store MD5 and none, while 7 and 2 leave both at 0
		// and drop AES.
		try {
			this.setAuthenticationprotocol(authenticationprotocol);
			this.setPrivacyprotocol(privacyprotocol);
		} catch (CTSException e) {
			// The rejection is logged at FINER only, and the object is still built with the
			// defaulted protocol.
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}

		// These are assigned after the try, so they are stored even when a protocol code was
		// rejected.
		this.privacypassword = privacypassword;
		this.profilename = profilename;
		this.contextEngineId = contextEngineId;
		this.contextName = contextName;
	}

	/**
	 * 
	 * Constructor.
	 * 
	 * @param authenticationPassword
	 *            the password for authentication
	 * @param authenticationprotocol
	 *            the authentication protocol code; the protocol is either
	 *            MD5, SHA, or no authentication
	 * @param privacypassword
	 *            the password for privacy
	 * @param profilename
	 *            a username
	 * @param privacyprotocol
	 *            the privacy protocol code; the protocol is either DES, AES,
	 *            or NONE
	 * @param contextEngineId
	 *            Context engine identifier
	 * @param contextName
	 *            A context name
	 * @param VERSION
	 *            the SNMP version 3
	 * 
	 */
	public SNMPV3Credentials(String authenticationPassword,
	        short authenticationprotocol, String privacypassword,
	        String profilename, short privacyprotocol, String contextEngineId,
	        String contextName, int VERSION) {
		final StringBuffer sb = new StringBuffer(160);
		sb.append("SNMPV3Credentials(authenticationPassword, authenticationprotocol, ");
		sb.append("privacypassword, profilename, privacyprotocol, contextEngineId, contextName, VERSION)");
		final String methodName = sb.toString();
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		// Same steps as the constructor above, minus the id, which stays null.
		this.authenticationPassword = authenticationPassword;
		try {
			this.setAuthenticationprotocol(authenticationprotocol);
			this.setPrivacyprotocol(privacyprotocol);
		} catch (CTSException e) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		this.privacypassword = privacypassword;
		this.profilename = profilename;
		this.contextEngineId = contextEngineId;
		this.contextName = contextName;
	}

	/**
	 * Add a credential.
	 * 
	 * @param cred
	 *            An SNMP V3 credential
	 * 
	 */
	@Override
	public void addCredential(Object cred) {
		final String methodName = "addCredential(cred)";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, methodName);
		}
		// A null argument is ignored, and other types throw ClassCastException. Everything except
		// credentialId is copied.
		if (cred != null) {
			SNMPV3Credentials snmpv3 = (SNMPV3Credentials) cred;
			this.setAuthenticationPassword(snmpv3.getAuthenticationPassword());
			try {
				// Values read from another instance have passed these same checks or are the
				// default 0, so this copy does not throw.
				this.setAuthenticationprotocol(snmpv3.getAuthenticationprotocol());
				this.setPrivacyprotocol(snmpv3.getPrivacyprotocol());
			} catch (CTSException e) {
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.throwing(CLASS_NAME, methodName, e);
				}
			}
			this.setContextEngineId(snmpv3.getContextEngineId());
			this.setContextName(snmpv3.getContextName());
			this.setPrivacypassword(snmpv3.getPrivacypassword());
			this.setProfilename(snmpv3.getProfilename());
		}
	}

	/**
	 * Get the authentication password.
	 * 
	 * @return The authentication password
	 * 
	 */
	public String getAuthenticationPassword() {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "getAuthenticationPassword()";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		return authenticationPassword;
	}

	/**
	 * Get the authentication protocol.
	 * 
	 * @return The authentication protocol
	 * 
	 */
	public short getAuthenticationprotocol() {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "getAuthenticationprotocol()";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		return authenticationprotocol;
	}

	/**
	 * Get the context engine identifier.
	 * 
	 * @return The context engine identifier
	 * 
	 */
	public String getContextEngineId() {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "getcontextEngineId()";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		return contextEngineId;
	}

	/**
	 * Get the context name.
	 * 
	 * @return The context name
	 * 
	 */
	public String getContextName() {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "getcontextName()";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		return contextName;
	}

	/**
	 * Get the credential.
	 * 
	 * @return An object of SNMPV3Credentials
	 * 
	 */
	@Override
	public Object getCredential() {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "getCredential()";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		return this;
	}

	/**
	 * Get the credential type.
	 * 
	 * @return The value of the SNMPv3 credential type
	 * 
	 */
	@Override
	public int getCredentialType() {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "getCredentialType()";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		// return the value for SNMPV3 type
		return 4;
	}

	/**
	 * Get the privacy password.
	 * 
	 * @return The privacy password
	 * 
	 */
	public String getPrivacypassword() {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "getPrivacypassword()";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		return privacypassword;
	}

	/**
	 * Get the privacy protocol.
	 * 
	 * @return The privacy protocol
	 * 
	 */
	public short getPrivacyprotocol() {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "getPrivacyprotocol()";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		return privacyprotocol;
	}

	/**
	 * Get the profile name.
	 * 
	 * @return The profile name
	 * 
	 */
	public String getProfilename() {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "getProfilename()";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		return profilename;
	}

	/**
	 * Get the SNMP version.
	 * 
	 * @return The SNMP version
	 * 
	 */
	public int getVersion() {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "getVersion()";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		return VERSION;
	}

	/**
	 * Set the authentication password.
	 * 
	 * @param authenticationPassword
	 *            The authentication password
	 */
	public void setAuthenticationPassword(String authenticationPassword) {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "setAuthenticationPassword(authenticationPassword)";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		this.authenticationPassword = authenticationPassword;
	}

	/**
	 * Set the authentication protocol.
	 * 
	 * @param authenticationprotocol
	 *            The authentication protocol
	 * 
	 */
	public final void setAuthenticationprotocol(short authenticationprotocol)
	                                                                         throws CTSException {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "setAuthenticationprotocol(authenticationprotocol)";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.fine("setting authenticationprotocol : "
			                    + authenticationprotocol);
		}
		// Accepts only 0, 1 or 2. Anything else, negative values included, throws AVESEC276E and
		// leaves the field unchanged.
		if ((authenticationprotocol != NONE)
		            && (authenticationprotocol != AUTH_PROTOCOL_MD5)
		            && (authenticationprotocol != AUTH_PROTOCOL_SHA)) {
			throw new CTSException(
			                       "AVESEC276E",
			                       new Object[] { "The SNMPv3 authentication "
			                                            + "protocol must be either "
			                                            + " 0, 1, 2 ( None, MD5 or SHA )" });
		}

		this.authenticationprotocol = authenticationprotocol;
	}

	/**
	 * Set the context engine identifier.
	 * 
	 * @param contextEngineId
	 *            The context engine identifier
	 * 
	 */
	public void setContextEngineId(String contextEngineId) {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "setcontextEngineId(contextEngineId)";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		this.contextEngineId = contextEngineId;
	}

	/**
	 * Set the context name.
	 * 
	 * @param contextName
	 *            The context name
	 * 
	 */
	public void setContextName(String contextName) {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "setcontextName(contextName)";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		this.contextName = contextName;
	}

	/**
	 * Set the privacy password
	 * 
	 * @param privacypassword
	 *            The privacy password
	 * 
	 */
	public void setPrivacypassword(String privacypassword) {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "setPrivacypassword(privacypassword)";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		this.privacypassword = privacypassword;
	}

	/**
	 * Set the privacy protocol.
	 * 
	 * @param priProtocol
	 *            The privacy protocol
	 * 
	 */
	public final void setPrivacyprotocol(short priProtocol)
	                                                       throws CTSException {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "setPrivacyprotocol(privacyprotocol)";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.fine("setting privacyProtocol : " + priProtocol);
		}
		// Accepts only 0, 1 or 2. Anything else throws AVESEC277E before assignment, so the prior
		// value stays.
		if ((priProtocol != NONE) && (priProtocol != PRIV_PROTOCOL_DES)
		            && (priProtocol != PRIV_PROTOCOL_AES)) {
			throw new CTSException(
			                       "AVESEC277E",
			                       new Object[] { "The SNMPv3 privacy "
			                                            + "protocol must be either 0 , 1 ,"
			                                            + "2 (None, DES or EAS)" });
		}
		this.privacyprotocol = priProtocol;
	}

	/**
	 * Set the profile name
	 * 
	 * @param profilename
	 *            The profile name
	 * 
	 */
	public void setProfilename(String profilename) {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "setProfilename(profilename)";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		this.profilename = profilename;
	}

	/**
	 * Gets the credential identifier.
	 * 
	 * @return The credential identifier
	 * 
	 */
	@Override
	public String getCredentialId() {
		if (LOGGER.isLoggable(Level.FINER)) {
			final String methodName = "getCredentialId()";
			LOGGER.entering(CLASS_NAME, methodName);
		}
		return this.credentialId;
	}

	/**
	 * SNMPv3 credentials carry no target name; this always returns null.
	 */
	public String getTargetname() {
		return null;
	}
}
