package com.ibm.usmi.kernel.cli;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;
import java.util.ResourceBundle;

/** 
 * This is a class used to retrieve translated strings.
 * Every class in this kernel that wants translated output must create an instance of this class. When
 * translated output is needed, the getTString() method must be called.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class ResourceBundleLoader {

	private ResourceBundle resources_ = null;
	private Locale locale_ = null;
	private boolean validLocale_ = false;

	/**
	 * With no bundle, getTString falls into its catch block until setResourceBundle is called.
	 */
	public ResourceBundleLoader() {
		resources_ = null;
		locale_ = null;
	}

	public ResourceBundleLoader(String resourcebundle, Locale loc) {
		resources_ = ResourceBundle.getBundle(resourcebundle, loc);
		// This is the locale of the bundle actually found, which may be a fallback rather than
		// loc. getBundle throws if no bundle matches at all.
		locale_ = resources_.getLocale();
		setIsLocaleValid(loc);
	}
	public ResourceBundleLoader(String resourcebundle, Locale loc,ClassLoader classloader) {
		resources_ = ResourceBundle.getBundle(resourcebundle, loc,classloader);
		locale_ = resources_.getLocale();
		setIsLocaleValid(loc);
	}

	/**
	 *  Return a translated string for the given key.
	 */
	public String getTString(String key) {
	    String s = null;

		try {
			s = resources_.getString(key);
		  
			// Keys starting with MYB_ are echoed before the text, e.g. "MYB_X" with text "Done"
			// gives "MYB_X: Done".
			if (key.startsWith("MYB_")) {
				s = key + ": " + s;
			}
	    } catch ( Exception e ) { // May be a MissingResourceException
			// Any failure, including a missing key or a null bundle, returns a marker instead of
			// throwing, e.g. "_@FOO".
			s = "_@" + key;
			// Log the exception
			int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
			if (currentLineNumber <= 0) {
				currentLineNumber = 100;
			}
			FfdcLogger.log(e, this, currentLineNumber, new Object [] {} );
		}
		return s;
	}

	/**
	 * returns the translated value of the key, populated with
	 * necessary parameters
	 *
	 */
	public String getTString(String key, String[] values) {
		String s = getTString(key);

		return substitute(s, values); 
	}

	/**
	 * This substitutes String array values into the message String <br>
	 *
	 */
	private String substitute(String s, String[] values)
	{
		// Pairs of single quotes become one quote before substitution, so "it''s {0}" with {"ok"}
		// gives "it's ok".
		s = s.replaceAll("''", "\'");//double single quotes should be converted to single quotes
		
		String mark = null ;
		for (int i=0; i < values.length; i++) {
			// Placeholders are matched literally; a {n} with no matching value is left in place.
			mark = "{" + i + "}";
			s = s.replace(mark, values[i]);
		}
		return s;
	}

	public Locale getLocale() {
		return locale_;
	}

	public void setLocale(Locale loc){
		locale_ = loc;
	}

	public void setResourceBundle(ResourceBundle bundle){
		resources_ = bundle;
	}

	public boolean isLocaleValid() {
		return validLocale_;
	}

	private void setIsLocaleValid(Locale loc) {
		// The locale is valid when the bundle language matches the requested one, or when the
		// request was POSIX or C.
		if (!loc.getLanguage().equals( locale_.getLanguage() ) &&
		     !loc.toString().equalsIgnoreCase("POSIX") &&
		     !loc.toString().equalsIgnoreCase("C"))
	    {
			validLocale_ = false;
		}
		else
			validLocale_ = true;
	}
}
