/*
 * Carries a failure as a message id, an optional array of substitution values and an optional root
 * cause, rather than as finished text. The id and substitutions are kept apart so that a caller
 * can format them later; getMessage itself returns only the id. The root cause is stored in its
 * own field and also registered as the standard Throwable cause.
 */
package com.ibm.usmi.services.security.cts;

import java.util.Locale;

@com.ibm.sysmgmt.utils.Copyright( "\n\nLicensed Materials - Property of Example Corp.\n\n"+
			"(C) Copyright Example Corp. 2005, 2011 All Rights Reserved.\n\n"+
			"US Government Users Restricted Rights - Use, duplication or\n"+
			"disclosure restricted by GSA ADP Schedule Contract with\n"+
			"Example Corp.\n\n\n")

public class ImrException extends Exception {

	static final long serialVersionUID = -860968412461295557L;
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n"+
    										"(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\n"+
    										"US Government Users Restricted Rights - Use, duplication or\n"+
    										"disclosure restricted by GSA ADP Schedule Contract with\n"+
    										"Example Corp.\n\n\n";
	
	public static String MSGID_UNEXPECTED="AVESEC250E";

	public static String MSGID_PARM_REQUIRED="AVESEC251E";

	public static String MSGID_SOURCE_USER_EXISTS="AVESEC252E";

	public static String MSGID_INVALID_REGTYPE="AVESEC253E";

	public static String MSGID_APP_EXISTS="AVESEC254E";

	public static String MSGID_REG_EXISTS="AVESEC255E";

	public static String MSGID_CLASS_NOT_FOUND = "AVESEC256E";

	public static String MSGID_KEY_REQUIRED="AVESEC257E";
	
	public static String MSGID_SOURCE_USER_CANNOT_BE_NULL="AVESEC258E";
	
	public static String MSGID_SOURCE_USER_CANNOT_BE_EMPTY_OR_NULL_STRING="AVESEC259E";
	
	public static String MSGID_SOURCE_USER_DOES_NOT_EXIST="AVESEC260E";
	
	public static String MSGID_MAPPING_DOES_NOT_EXIST="AVESEC261E";
	
	/**
	 * Each constructor sets this field, but setMsgid can later replace it, and it may be null.
	 */
	String       m_msgid         = null;
	/**
	 * Stored and returned by reference, so changes to the caller's array show up through
	 * getSubstitutions.
	 */
	Object[]     m_substitutions = null;
	Throwable    m_rootException = null;

	public ImrException(String msgid, Object[] substitutions)
	{   
		super();
		m_msgid = msgid;
		m_substitutions = substitutions;
	}
	
	public ImrException(String msgid, Object[] substitutions, Throwable rootException)
	{   
		super();
		m_msgid = msgid;
		m_substitutions = substitutions;
		// Going through setRootException means a null cause leaves both the field and the
		// Throwable cause unset.
		setRootException(rootException);
	}
	
	public ImrException(String msgid)
	{   
		super();
		m_msgid = msgid;
	}

	public ImrException(String msgid, Throwable rootException)
	{   
		super();
		setRootException(rootException);
		m_msgid = msgid;
	}
	
	
	public Object[] getSubstitutions()
	{
		return m_substitutions;
	}

	public String getMsgid()
	{
		return m_msgid;
	}
	
	public Throwable getRootException()
	{
		return m_rootException;
	}
	
	/**
	 * Get the detail message for this exception. This is equivalent to
	 * calling getMessage(null);
	 * 
	 * @return The detail message for this exception
	 */
	@Override
	public String getMessage()
	{   
		// Passing null means both forms return the same value, since the locale is ignored.
		return getMessage(null);
	}
	
	/**
	 * Get the detail message for this exception.
	 * 
	 * @param locale   The locale to use; currently not used.  
	 * 
	 * @return         The message id of this exception.  
	 */
	
	public String getMessage(Locale locale)
	{
		// Returns the bare id, such as AVESEC251E, with no bundle lookup and no substitutions
		// applied.
		return m_msgid;
	}
	
	public void setSubstitutions(Object[] p_substitutions)
	{
		m_substitutions = p_substitutions;
	}
	
	public void setMsgid(String p_Msgid)
	{
		m_msgid = p_Msgid;
	}

	public void setRootException(Throwable p_rootException)
	{
		// Returning early on null keeps any earlier root exception.
		if (p_rootException==null) return;
		m_rootException = p_rootException;
		// A Throwable cause can be set only once, so a second non-null call throws
		// IllegalStateException, and by then m_rootException has already been replaced.
		initCause(p_rootException);
	}

	
}
