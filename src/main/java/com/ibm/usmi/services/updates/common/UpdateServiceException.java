package com.ibm.usmi.services.updates.common;

import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;

import java.util.Locale;

/**
 * Messages are looked up from the bundle name, key and params each time they are asked for, so one
 * exception can be shown in different locales.
 */
@Copyright ( 
		"\n\nLicensed Materials - Property of Example Vendor\n\n"
				+ "(C) Copyright Example Vendor 2006, 2011"
				+ " All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - "
				+ "Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule "
				+ "Contract with\n"
				+ "Example Vendor.\n\n\n"
		)
/**
 * UpdateServiceException is an exception which supports localized message
 * retrieval, based on the standard java resource bundle mechanism.
 */
public class UpdateServiceException extends Exception {

	@FFDC_OMIT
	static final long serialVersionUID = 8675309L;
	/**
	 * the bundle key of UpdateServiceException
	 */
	private String m_key = null;
	/**
	 * substitution parameters of UpdateServiceException
	 */
	private String[] m_params = null;
	/**
	 * the resource bundle name of UpdateServiceException
	 */
	private String m_bundleName = null;
	/**
	 * the classloader to use to load the resource bundle
	 */
	private transient ClassLoader m_classLoader = null;

	/**
	 * Creates an exception with specified the bundle key and message
	 * substitution parameters
	 * 
	 * @param key
	 *            the bundle key
	 * @param params
	 *            the substitution parameters
	 */
	public UpdateServiceException(final String key, String... params) {
		// Uses the update services resource bundle, loaded through the class loader of
		// UpdateServiceResources.
		this("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class
				.getClassLoader(), key, (Throwable) null, params);
	}

	/**
	 * Creates an exception with specified the bundle key, cause and message
	 * substitution parameters
	 * 
	 * @param key
	 *            the bundle key
	 * @param cause
	 *            the root cause of the exception.
	 * @param params
	 *            the substitution parameters
	 */
	public UpdateServiceException(final String key, final Throwable cause,
			String... params) {
		this("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class
				.getClassLoader(), key, cause, params);
	}

	/**
	 * Creates an exception with specified the bundle name, class loader. bundle
	 * key and message substitution parameters.
	 * 
	 * @param bundleName
	 *            The name of the bundle. Should be a fully qualified classname.
	 * @param loader
	 *            the classloader where the bundle resides.
	 * @param key
	 *            the bundle key of UpdateServiceException
	 * @param params
	 *            the substitution parameters
	 */
	public UpdateServiceException(final String bundleName,
			ClassLoader loader, final String key, String... params) {
		this(bundleName, loader, key, (Throwable) null, params);
	}

	public UpdateServiceException(String bundleName, ClassLoader loader,
			String key, Throwable cause, String... params) {
		super(cause);
		m_key = key;
		m_params = params;
		m_bundleName = bundleName;
		// The loader field is transient, so it is null after deserialization.
		m_classLoader = loader;
		// The cause's stack trace replaces this exception's own, so the trace shows where the
		// cause was thrown, not where it was wrapped.
		if (cause != null) {
			setStackTrace(cause.getStackTrace());
		}
	}

	public String getLocalizedMessage() {
		return getLocalizedMessage(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
	}

	public String getLocalizedMessage(final Locale locale) {
		return UpdateStringFetcher.getString(m_classLoader, m_key,
				m_bundleName, locale, m_params, m_key);
	}
	
	// Always renders with the default server locale; use getLocalizedMessage(Locale) for any other
	// locale.
	public String getMessage() {
		return getLocalizedMessage();
	}

	public String getResourceBundleName() {
		return m_bundleName;
	}

	public String getBundleKey() {
		return m_key;
	}

	public String[] getSubstitutionParams() {
		String result[] = null;
		if (m_params != null) {
			result = new String[m_params.length];
			System.arraycopy(m_params, 0, result, 0, m_params.length);
		}
		return result;
	}

	public ClassLoader getClassLoader() {
		return m_classLoader;
	}

	// Only the bundle name, key and substitution params are compared. The cause, the class loader
	// and subclass state such as a return code are ignored.
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof UpdateServiceException)) {
			return false;
		}

		UpdateServiceException e2 = (UpdateServiceException) obj;

		boolean result = true;

		result &= isStringsEqual(this.getResourceBundleName(), e2
				.getResourceBundleName());
		result &= isStringsEqual(this.getBundleKey(), e2.getBundleKey());
		result &= isStringArraysEqual(this.getSubstitutionParams(), e2
				.getSubstitutionParams());

		return result;
	}

	@Override
	public int hashCode() {
		// Joins the same three fields that equals compares, so equal exceptions hash alike. Nulls
		// append as "null". For example, bundle "B", key "k" and params {"a","b"} hash the string
		// "Bkab".
		StringBuilder sb = new StringBuilder();
		sb.append(this.getResourceBundleName());
		sb.append(this.getBundleKey());
		if (m_params != null) {
			for (String param : m_params) {
				sb.append(param);
			}
		}
		return sb.toString().hashCode();
	}

	// True when both are null or both hold the same characters.
	private static boolean isStringsEqual(String s1, String s2) {
		return (s1 == null && s2 == null)
				|| (s1 != null && s1.equals(s2)) || (s2 != null && s2.equals(s1));
	}

	// Two null arrays match, and a null array never matches a non-null one. Otherwise the lengths
	// and every element must match.
	private static boolean isStringArraysEqual(String[] s1, String[] s2) {
		boolean result = true;

		if (s1 == s2) {
			result = true;
		} else if (s1 == null || s2 == null) {
			result = false;
		} else {
			if (s1.length != s2.length) {
				result = false;
			} else {
				for (int a = 0; a < s1.length; a++) {
					if (!(isStringsEqual(s1[a], s2[a]))) {
						result = false;
						break;
					}
				}
			}
		}

		return result;
	}
}
