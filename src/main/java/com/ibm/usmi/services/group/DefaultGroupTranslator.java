/*
 * Looks up localized group strings in a resource bundle whose base name is given at construction.
 * getString gets the bundle for the locale through a per-locale cache, maps the property ID to a
 * bundle key with getKey, and reads the string from the bundle. A missing key yields null.
 * Subclasses can override getKey to change that mapping.
 */
package com.ibm.usmi.services.group;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * The default implementation of a group translator.
 *   getKey and getString may be overridden by subclasses.
 */
@Copyright(
             "\n\nLicensed Materials - Property of Northwind\n\n"
           + "(C) Copyright Northwind Ltd. 1999, 2011 All Rights Reserved.\n\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "Northwind Ltd.\n\n\n")
public class DefaultGroupTranslator implements IGroupTranslator {
	private String resourceBundle = null;
	private Map<String, ResourceBundle> bundleMap = new HashMap<String, ResourceBundle>();
	public static final String CLASSNAME = DefaultGroupTranslator.class.getName();

	private static final String LOGGER = "com.ibm.usmi.services.group";
	static Logger log= Logger.getLogger(LOGGER);

	public DefaultGroupTranslator(String resourceBundle) {
		this.resourceBundle = resourceBundle;
	}

	@Override
	public String getString(Locale locale,String propertyID) {
		String method = "getString";
		log.entering(CLASSNAME,method,new Object[]{locale,propertyID});
		String localizedString = null;
		ResourceBundle rb = getBundle(locale);
		if (rb != null) {
			String key = getKey(propertyID); 
			if (key != null) {
				try {
					// ResourceBundle.getString throws MissingResourceException for an unknown key;
					// the catch prints it and the method returns null.
					localizedString = rb.getString(key);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} 
		} 
		log.exiting(CLASSNAME,method,localizedString);
		return localizedString;
	}

	// Bundles are cached per locale
	private ResourceBundle getBundle(Locale locale) {
		// The cache key is locale.toString(), so "en_US" and "en" get separate entries, and a null
		// locale throws a NullPointerException here.
		ResourceBundle rb = bundleMap.get((locale.toString()));
		if (rb == null) {
			// If no bundle is found, MissingResourceException propagates out of getString, because
			// this call is outside its try block.
			rb = ResourceBundle.getBundle(resourceBundle,locale);
			bundleMap.put(locale.toString(), rb);
		}		
		return rb;
	}

	protected String getKey(String propertyID) {
		return propertyID;
	}
}
