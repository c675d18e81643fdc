package com.ibm.usmi.services.compliance;

import com.ibm.usmi.services.compliance.plugin.ComplianceActivator;

/**
 * A checked exception thrown generically from within the Compliance Service implementation.
 * LocalizedMessages are available in anticipation
 * of the exception being rethrown to a human user.
 *
 */
@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ComplianceServiceException extends Exception
{
	static final String copyright="(C) Copyright IBM Corp. 2006, 2007.";
	
	static final long serialVersionUID = 4223382L;
	
	/**
	 * MRI message key used to lookup the localized message.
	 */
	private String m_msgKey = null;
	
	/**
	 * Array of optional replacement parameters in the message
	 */
	private String[] m_params = null;

	/**
	 * Constructor for creating an exception with a localized message
	 * 
	 * @param msgKey The message key used to look up the localized message
	 */
	public ComplianceServiceException(String msgKey)
	{
		// The cast passes a null params array, rather than an array holding one null element.
		this(msgKey, (String[]) null);
	}

	/**
	 * Constructor for creating an exception with a localized message which
	 * has parameterized elements.
	 * 
	 * @param msgKey the message key used to lookup the localized message
	 * @param params the parameter strings used to replace parameterized 
	 * elements in the message.
	 */
	public ComplianceServiceException(String msgKey, String... params)
	{
		// A null cause is skipped in the three-argument constructor, so no cause is set.
		this(msgKey, null, params);
	}

	/**
	 * Constructor for creating an exception resulting from another exception
	 * with a localized message which has parameterized elements.
	 * 
	 * @param msgKey the message key used to lookup the localized message
	 * @param cause the original exception
	 * @param params the parameter strings used to replace parameterized 
	 * elements in the message.
	 */
	public ComplianceServiceException(String msgKey, Throwable cause, String... params)
	{
		// No detail message is stored, because getMessage is overridden to resolve the text from
		// the key.
		super();
		
		m_msgKey = msgKey;
		
		m_params = params;
		
		if (cause != null)
		{
			// Copying the cause's trace makes this exception report where the cause was thrown,
			// not where it was wrapped.
			this.setStackTrace(cause.getStackTrace());
			
			// super() leaves the cause unset, so this single initCause call succeeds.
			this.initCause(cause);
		}
	}

	@Override
	public String getLocalizedMessage()
	{
		// The text is resolved on every call from the key and params with a null Locale, not fixed
		// when the exception is thrown.
		return ComplianceActivator.getMRI(null, m_msgKey, m_params);
	}

	@Override
	public String getMessage()
	{
		// getMessage and getLocalizedMessage therefore always return the same text.
		return getLocalizedMessage();
	}
}
