package com.ibm.usmi.console.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Convenience class for common functions needed when creating extensions.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateExtensionUtility {
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	/**
	 * This is a regex, so the dot is escaped. An unescaped '.' would match every character and
	 * replace the whole key.
	 */
	private static final String INVALID_CHAR_REGEX = "\\."; 
	private static final String REPLACEMENT_CHAR = "_";
	
	/**
	 * This method replaces characters which are invalid for setting as JSF component IDs with a valid character.
	 * The current implementation replaces '.' with '_'.
	 * @param key
	 * @return valid JSF component ID
	 */
	public static String replaceInvalidJSFComponentIdCharacters(String key) {
		Pattern illegalCharacters = Pattern.compile(INVALID_CHAR_REGEX);
		Matcher matcher = illegalCharacters.matcher(key);
		// Every dot is replaced, so "a.b.c" becomes "a_b_c". A null key throws a
		// NullPointerException when matcher() is called.
		return matcher.replaceAll(REPLACEMENT_CHAR);
	}
}
