package com.ibm.usmi.console.autorename;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

/**
 * 
 * AutoRenameStringFetcher to return the localized string
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2005, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class AutoRenameStringFetcher {

    /**
     * Derived from the class, so it stays in step if AutoRenameResources is renamed or moved.
     */
    private static final String RESOURCE_BUNDLE = AutoRenameResources.class.getName();
    /**
     * Returns the bundle name which should be the class output name, ie. com.ibm.usmi.console.autorename.AutoRenameResources
     * 
     * @return resource bundle name
     */
    public static String getBundle() {
        return RESOURCE_BUNDLE;
    }

	/**
	 * Gets a string from the resource bundle given the input key and parameters
	 * @param key				the resource bundle String key
	 * @param loc				the locale
	 * @param parameters		string parameters
	 * @return					the localized string
	 */
	static public String getString(String key, Locale loc, Object ...parameters) {
		// The lookup uses the given locale (or the thread locale from getLocale() when none is given)
		// and this class's loader to find the bundle.
		String resultString = BaseLocalizedStringFetcher.getString(
				AutoRenameStringFetcher.class.getClassLoader(),
				key, RESOURCE_BUNDLE, loc != null ? loc : getLocale(), parameters, key);
		return resultString;
	}

	/**
	 * Gets the current locale from the thread context service or the default locale if the current context is not set
	 * @return			the current locale
	 */
	public static Locale getLocale() {
		// With no thread context set, the JVM default locale is used instead.
		if(ThreadContextService.getCurrent() != null){
			return ThreadContextService.getCurrent().getLocale();
		}
		return Locale.getDefault();
	}
}
