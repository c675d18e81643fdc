package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * This class loads the resource bundle for the locale specifed.  If the locale
 * is not supported, its language is tried; if that is not supported either,
 * English is used.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class ResourceBundleLoader {
	/**
	 * locale specifc resources
	 */
	private ResourceBundle resources_ = null;

	/**
	 * locale
	 */
	private Locale locale_ = null;
	private Logger logger_ = null;
	private String bundleName_;
	private boolean validLocale_ = false;
	
	public static final String FAILED_TO_LOAD_RESOURCE_BUNDLE = "DNZCLI0265E : (Run-time error) Failed to load resource bundle: ";	
	private static String[] SUPPORTED_LOCALES = { "de", "en", "es", "fr", "it", "ja", "ko", "pt_BR", "zh_CN", "zh_TW" };
	
	public static ResourceBundleLoader getResourceBundleLoader(Locale locale,
			String resource_bundle, Logger logger) {
		String methodName = "getResourceBundleLoader";
		ResourceBundleLoader bundle_resources = null;

		try {
			bundle_resources = new ResourceBundleLoader(resource_bundle, locale, logger);
		} catch (Exception e) {
			// Any failure is reported on stderr only, and null is returned, so callers must check
			// the result.
			System.err.println(FAILED_TO_LOAD_RESOURCE_BUNDLE + resource_bundle);
		}
		return bundle_resources;
	}

	public ResourceBundleLoader() {
		// default
		this.resources_ = null;
		this.locale_ = null;
	}

	/**
	 * create a resource bundle loader with the bundle name and the locale to
	 * retrieve the resource strings
	 * 
	 * @param resourcebundle
	 *            bundle name
	 * @param loc
	 *            user locale
	 */
	public ResourceBundleLoader(String resourcebundle, Locale loc, Logger logger) {
		logger_ = logger;
		if (logger == null) {
			logger_ = Logger.getAnonymousLogger();
		}
		bundleName_ = resourcebundle;
		// A null loc throws here; getResourceBundleLoader turns that into a null result. Matching
		// uses the toString form, so "pt_BR" matches only Brazilian Portuguese.
		String inputLocale = loc.toString();
		// check if the inputLocale is one of supported locales
		for (String supportedLocale : SUPPORTED_LOCALES) {
			if (inputLocale.equals(supportedLocale)) {
				validLocale_ = true;
				break;
			}
		}
		// If the full locale is not listed, only its language is tried. For example, "de_DE" falls
		// back to "de", while "pt_PT" falls back to English because only "pt_BR" is listed.
		if (!validLocale_) {
			validLocale_ = false;
			// check if the inputLocale falls back to supported locale
			locale_ = new Locale("en"); // fall back locale must be English
			for (String supportedLocale : SUPPORTED_LOCALES) {
				if (loc.getLanguage().equals(supportedLocale)) {
					locale_ = new Locale(loc.getLanguage());
					validLocale_ = true;
					break;
				}
			}
		} else {
			locale_ = loc;
		}
		// getBundle throws MissingResourceException if no bundle is found for the name, and it
		// applies its own parent-locale fallback as well.
		resources_ = ResourceBundle.getBundle(resourcebundle, locale_);
	}

	/**
	 * get a string key
	 * 
	 * @param key
	 * @return String
	 */
	public String getTString(String key) {
		String s = null;
		try {
			s = this.resources_.getString(key);
		} catch (Exception e) {
			logger_.finest("key not found: " + key + " in bundle " + bundleName_);
			// A missing key returns an empty string instead of throwing. So does any lookup when
			// no bundle is set, as after the default constructor.
			s = "";
		}
		return s;
	}

	/**
	 * get a string key with parameter values substituted
	 * 
	 * @param key
	 * @param values
	 * @return String
	 */
	public String getTString(String key, String[] values) {
		String text = getTString(key);
		text = substitute(text, values);
		return text;
	}

	//replaces each placeholder &i in the text with values[i]
	private String substitute(String text, String[] values)
	{
		String result=text;
		// values and each of its elements must be non-null. Placeholders with no matching value
		// stay in the text unchanged.
		for(int i=0;i<values.length;i++)
		{
			String variable="&"+i;
			result=result.replace(variable, values[i]);
		}
		return result;
	}
	

	/**
	 * @return locale
	 */
	public Locale getLocale() {
		return locale_;
	}

	/**
	 * 
	 * @param loc
	 *            new locale
	 */
	public void setLocale(Locale loc) {
		// Only changes what getLocale returns; the bundle already loaded is kept.
		locale_ = loc;
	}

	/**
	 * replaces the resource bundle used to look up strings
	 * 
	 * @param bundle
	 */
	public void setResourceBundle(ResourceBundle bundle) {
		resources_ = bundle;
	}

	/**
	 * check is input locale is a valid locale, if not, then use the fall back
	 * locale - English.
	 * 
	 * @return true: if locale is valid
	 */
	public boolean isLocaleValid() {
		return validLocale_;
	}

}
