package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.PrintWriter;
import java.util.Locale;

/**
 * equals and hashCode are inherited, so two instances that differ only in return code compare
 * equal.
 */
@Copyright ( 
		"\n\nLicensed Materials - Property of Example Vendor\n\n"
				+ "(C) Copyright Example Vendor 2007, 2011"
				+ " All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - "
				+ "Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule "
				+ "Contract with\n"
				+ "Example Vendor.\n\n\n"
		)
/**
 * UpdateServiceRCException is an exception which was very similar to
 * {@link UpdateServiceException} except that is has a return code associated with it.
 */
public class UpdateServiceRCException extends UpdateServiceException {
	
	static final String copyright = "(C) Copyright Example Vendor 2006, 2010.";
	public static final int RC_ID_WARNING = 0;

	private static final long serialVersionUID = 7632705060721358642L;

	/**
	 * the return code of this exception
	 */
	private int m_returnCode = -1;

	public UpdateServiceRCException(final String bundleName,
			final ClassLoader loader, final String key, final int returnCode,
			final String... params) {
		super(bundleName, loader, key, params);
		this.m_returnCode = returnCode;
	}

	public UpdateServiceRCException(final String bundleName,
			final ClassLoader loader, final String key, final Throwable cause,
			final int returnCode, final String... params) {
		super(bundleName, loader, key, cause, params);
		this.m_returnCode = returnCode;
	}

	public UpdateServiceRCException(final String key, final int returnCode,
			final String... params) {
		super(key, params);
		this.m_returnCode = returnCode;
	}

	public UpdateServiceRCException(final String key, final Throwable cause,
			final int returnCode, final String... params) {
		super(key, cause, params);
		this.m_returnCode = returnCode;
	}

	public UpdateServiceRCException(final UpdateServiceException e,
			final int returnCode) {
		// Carries over the bundle, loader, key, cause and a copy of the params. When e has no
		// cause, the stack trace is taken where this object is created, not from e.
		this(e.getResourceBundleName(), e.getClassLoader(), e.getBundleKey(), e
				.getCause(), returnCode, e.getSubstitutionParams());
	}

	/**
	 * This will return the return code associated with this exception.
	 * 
	 * @return int return code
	 */
	public int getReturnCode() {
		// Every constructor assigns the return code, so the field's initial value of -1 is never
		// returned here.
		return m_returnCode;
	}

	/**
	 * This will print out the message associated
	 * @param writer -
	 *            The output writer.
	 * @param locale -
	 *            The locale to be used.
	 */
	public void printMessage(PrintWriter writer, Locale locale) {
		// Flushes so the message is written out at once rather than left in the writer's buffer.
		writer.println(getLocalizedMessage(locale));
		
		writer.flush();
	}
}
