package com.ibm.usmi.server.security.cts.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * CTS Exception class.
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class CTSException extends Exception {
	/**
	 * Serial id for this exception.
	 */
	static final long serialVersionUID = -860968412461295557L;
	
	/** The Constant MSGID_UNEXPECTED. */
    public static final String MSGID_UNEXPECTED = "AVESEC250E";
	/** The Constant MSGID_PARM_REQUIRED. */
	public static final String MSGID_PARM_REQUIRED = "AVESEC251E";
	/** The Constant MSGID_SOURCE_USER_EXISTS. */
	public static final String MSGID_SOURCE_USER_EXISTS = "AVESEC252E";
	/** The Constant MSGID_INVALID_REGTYPE. */
	public static final String MSGID_INVALID_REGTYPE = "AVESEC253E";
	/** The Constant MSGID_APP_EXISTS. */
	public static final String MSGID_APP_EXISTS = "AVESEC254E";
	/** The Constant MSGID_REG_EXISTS. */
	public static final String MSGID_REG_EXISTS = "AVESEC255E";
	/** The Constant MSGID_CLASS_NOT_FOUND. */
	public static final String MSGID_CLASS_NOT_FOUND = "AVESEC256E";
	/** The Constant MSGID_KEY_REQUIRED. */
	public static final String MSGID_KEY_REQUIRED = "AVESEC257E";

	/** The Constant MSGID_SOURCE_USER_CANNOT_BE_NULL. */
	public static final String MSGID_SOURCE_USER_CANNOT_BE_NULL
		= "AVESEC258E";

	/** The Constant MSGID_SOURCE_USER_CANNOT_BE_EMPTY_OR_NULL_STRING. */
	public static final String MSGID_SOURCE_USER_CANNOT_BE_EMPTY_OR_NULL_STRING
		= "AVESEC259E";

	/** The Constant MSGID_SOURCE_USER_DOES_NOT_EXIST. */
	public static final String MSGID_SOURCE_USER_DOES_NOT_EXIST
		= "AVESEC260E";

	/** The Constant MSGID_MAPPING_DOES_NOT_EXIST. */
	public static final String MSGID_MAPPING_DOES_NOT_EXIST
		= "AVESEC261E";

	/** The Constant MSGID_PARA_CANNOT_BE_EMPTY_OR_NULL_STRING. */
	public static final String MSGID_PARA_CANNOT_BE_EMPTY_OR_NULL_STRING
	= "AVESEC262E";

	/** The Constant MSGID_REGISTRY_NOT_FOUND. */
	public static final String MSGID_REGISTRY_NOT_FOUND = "AVESEC263E";

	/** The Constant MSGID_IDENTITY_NOT_FOUND. */
	public static final String MSGID_IDENTITY_NOT_FOUND = "AVESEC264E";

	/** This code represents that the mapping was not found */
	public static final String MSGID_MAPPING_NOT_FOUND = "AVESEC265E";

	/** The Constant MSGID_NOT_COMMON_REGISTRY_FOR_TARGET_IDENTITY_AND_TARGET_SERVICE. */
	public static final String MSGID_NOT_COMMON_REGISTRY_FOR_TARGET_IDENTITY_AND_TARGET_SERVICE
		= "AVESEC266E";

	/** The Constant MSGID_TARGETSERVICE_NOT_ASSOCIATED_WITH_REGISTRY. */
	public static final String MSGID_TARGETSERVICE_NOT_ASSOCIATED_WITH_REGISTRY
		= "AVESEC267E";

	/** The Constant MSGIN_DEFAULT_REGISTRY_ALREADY_SET_FOR_TARGETSEVICE. */
	public static final String MSGIN_DEFAULT_REGISTRY_ALREADY_SET_FOR_TARGETSEVICE
		= "AVESEC268E";

	/** The Constant MSGID_TARGETSERVICE_ALREADY_ASSOCIATED_WITH_SAME_REGISTRY_TYPE. */
	public static final String
			MSGID_TARGETSERVICE_ALREADY_ASSOCIATED_WITH_SAME_REGISTRY_TYPE
			= "AVESEC269E";

	/** The Constant MSGID_REGISTRY_URL_ALREADY_EXIST. */
	public static final String MSGID_REGISTRY_URL_ALREADY_EXIST
			= "AVESEC270E";

	/** The Constant MSGID_REGISTRY_NOT_SAME_TYPE. */
	public static final String MSGID_REGISTRY_NOT_SAME_TYPE
			= "AVESEC271E";

	/** The Constant MSGID_MAPPING_ALREADY_EXIST_FOR_SUPPLIED_IDENTITIES. */
	public static final String
			MSGID_MAPPING_ALREADY_EXIST_FOR_SUPPLIED_IDENTITIES
			= "AVESEC272E";

	/** The Constant MSGID_USERPRINCIPAL_ALREADY_EXIST_IN_SUPPLIED_AUTHENTICATION_REGISTRY. */
	public static final String
			MSGID_USERPRINCIPAL_ALREADY_EXIST_IN_SUPPLIED_AUTHENTICATION_REGISTRY
			= "AVESEC273E";

	/** The Constant MSGID_IDENTITY_AUTHENTICATION_REGISTRY_NOT_SAME. */
	public static final String
			MSGID_IDENTITY_AUTHENTICATION_REGISTRY_NOT_SAME
			= "AVESEC274E";

	/** The Constant
	 *  MSGID_UNABLE_TO_RETRIEVE_CURRENT_USER_FROM_CONTEXT. */
	public static final String
			MSGID_UNABLE_TO_RETRIEVE_CURRENT_USER_FROM_CONTEXT
			= "AVESEC275E";

	/** The Constant MSGID_INVALID_SNMPv3_AUTHENTICATION_PROTOCOL. */
	public static final String MSGID_INVALID_SNMPv3_AUTHENTICATION_PROTOCOL
			= "AVESEC276E";

	/** The Constant MSGID_INVALID_SNMPv3_PRIVACRY_PROTOCOL. */
	public static final String MSGID_INVALID_SNMPv3_PRIVACRY_PROTOCOL
			= "AVESEC277E";

	/** The Constant MSGID_INVALID_KEYPAIR_FILE. */
	public static final String MSGID_INVALID_KEYPAIR_FILE = "AVESEC278E";
	/** The Constant MSGID_INVALID_KEYSTORE_FILE. */
	public static final String MSGID_INVALID_KEYSTORE_FILE = "AVESEC279E";

	/** The Constant MSGID_REGISTRY_CAN_NOT_BE_REMOVED_HAS_IDENTITIES. */
	public static final String MSGID_REGISTRY_CAN_NOT_BE_REMOVED_HAS_IDENTITIES =
		"AVESEC280E";

	/** The Constant MSGID_IDENTITY_CAN_NOT_BE_REMOVED_IS_ASSOCIATED_WITH_MAPPING. */
	public static final String
			MSGID_IDENTITY_CAN_NOT_BE_REMOVED_IS_ASSOCIATED_WITH_MAPPING =
		"AVESEC281E";

	/** This is the message id */
    String m_msgid = null;
	/** The m_substitutions. */
	Object[] m_substitutions = null;

	/** This is the root exception if there is one */
	Throwable m_rootException = null;

    /**
     * Constructs a CTSException object when a substitution string
     * and the message identifier are supplied.
     *
     * @param msgid String. The message identifier.
     * @param substitutions Object array. The substitution strings.
     */
    public CTSException(String msgid, Object[] substitutions) {
        // No message is passed to Exception; getMessage is overridden to return the message id
        // instead. The substitutions array is kept as given.
        m_msgid = msgid;
        m_substitutions = substitutions;
    }

    /**
     * Constructs a CTSException object when a substitution string
     * and a <code>Throwable</code> object are supplied.
     *
     * @param msgid String. The message identifier.
     * @param substitutions Object. The substitution strings for
     *                      the message text.
     * @param throwable Throwable. The root cause <code>Throwable</code>.
     */
    public CTSException(String msgid, Object[] substitutions,
            Throwable throwable) {
        m_msgid = msgid;
        m_substitutions = substitutions;
        // A null throwable is ignored, so initCause can still be called later.
        setRootException(throwable);
    }

    /**
     * Constructs a CTSException object from a message identifier.
     *
     * @param msgid String. The message identifier.
     */
    public CTSException(String msgid) {
        m_msgid = msgid;
    }

    /**
     * Constructs an exception using detailed information
     * about a message and the exception that caused this exception.
     *
     * @param msgid String. The message identifier of the error message.
     * @param throwable Throwable. The exception or error that caused this
     *                  exception to be thrown.
     */
    public CTSException(String msgid, Throwable throwable) {
        setRootException(throwable);
        m_msgid = msgid;
    }

    /**
     * Constructs an exception using detailed information
     * about an exception that caused this exception to be thrown.
     *
     * @param throwable Throwable. The exception or error that caused this
     *                  exception to be thrown.
     */
    public CTSException(Throwable throwable) {
        // This constructor leaves the message id null, so getMessage returns null.
        setRootException(throwable);
    }

	/**
	 * Gets the substitutions.
	 *
	 * @return the substitutions
	 */
	public Object[] getSubstitutions() {
        // Returns the stored array itself, not a copy.
        return m_substitutions;
    }


	/**
	 * Gets the msgid.
	 *
	 * @return the msgid
	 */
	public String getMsgid() {
        return m_msgid;
    }

    /**
     * Returns the root cause <code>Throwable</code>.
     *
     * @return Throwable. The root cause <code>Throwable</code>.
     */
    public Throwable getRootException() {
        return m_rootException;
    }

    /** {@inheritDoc} */
    @Override
    public String getMessage() {
        // Throwable.toString and getLocalizedMessage use getMessage, so logs show the message id
        // with no text and no substitutions applied.
        return getMessage(null);
    }

    /**
     * Returns the message id; the locale is not used.
     *
     * @param locale the locale
     * @return the message id
     */
    public String getMessage(Locale locale) {
            // The locale is ignored, and the id is returned without substituting anything.
            return m_msgid;
    }

	/**
	 * Sets the substitutions.
	 *
	 * @param substitutions the new substitutions
	 */
	public void setSubstitutions(Object[] substitutions) {
        m_substitutions = substitutions;
    }

	/**
	 * Sets the msgid.
	 *
	 * @param string the new msgid
	 */
	public void setMsgid(String string) {
        // This also changes what getMessage returns from now on.
        m_msgid = string;
    }

    /**
     * Used to set the root cause <code>Throwable</code>.
     *
     * @param throwable Throwable. The root cause <code>Throwable</code>.
     */
    public final void setRootException(Throwable throwable) {
        // Skipping null matters because initCause(null) would still use up the single allowed
        // initCause call.
        if (throwable == null)
            return;
        m_rootException = throwable;
        // initCause may succeed only once per exception. A second non-null call throws
        // IllegalStateException after m_rootException has already been replaced.
        initCause(throwable);
    }
}
