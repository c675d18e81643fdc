package com.ibm.usmi.console.portlet.auiml.utils;

import java.util.Locale;

/**
 * An interface which represents any provider of String resources.
 */
public interface IStringFetcher {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" //$NON-NLS-1$
		+ "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or\n" //$NON-NLS-1$
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" //$NON-NLS-1$
		+ "IBM Corp.\n\n\n"; //$NON-NLS-1$

	/**
	 * Get the String which is represented by the given key.
	 * @param key A key which corresponds to a translatable String.
	 * @return The String representing the given key.
	 */
	public String getString(String key);
	
	/**
	 * Get the String which is represented by the given key, with the given arguments substituted into it.
	 * @param key A key which corresponds to a translatable String.
	 * @param args The values to substitute into the retrieved text.
	 * @return The String representing the given key.
	 */
	public String getString(String key, Object... args);
	
	/**
	 * The Locale used by this IStringFetcher
	 * @return The Locale.
	 */
	public Locale getLocale();
}
