/*
 * Resolves localized task text: ResourceBundles are loaded once per base name and locale string
 * and kept in a nested static cache, with a fallback to Locale.US when loading fails. Text lookups
 * go through that cache, return the key itself when no text is found, and fill placeholders with
 * MessageFormat.
 */
package com.ibm.sysmgt.bluelight;

import com.ibm.sysmgmt.utils.Copyright;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n" + "\n" + "Licensed Materials - Property of IBM\n" + "\n"
        + "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n" + "\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n" + "\n"
        + "\n")
public class BlueLightTaskUtility {
    private static final String PKG = BlueLightTaskUtility.class.getPackage().getName();
    private static final String CLASS_NAME = BlueLightTaskUtility.class.getName();
    private static final Logger logger = Logger.getLogger(PKG);
    private static final String PROPERTY_RESOUCES = "com.ibm.sysmgt.bluelight.BlueLightTaskResource";

    /**
     * The outer key is the bundle base name and the inner key is Locale.toString(), e.g. "fr_FR";
     * only the synchronized getBundle touches it.
     */
    private static Map<String, Map<String, ResourceBundle>> msgMap = new HashMap<String, Map<String, ResourceBundle>>();

    /**
     * Holds the bundle from the most recent lookup; getBundle both reads and overwrites it under
     * the class lock.
     */
    private static ResourceBundle rb = null;


    public static ResourceBundle getBundle(Locale locale) {
        return getBundle(PROPERTY_RESOUCES, locale);
    }

    public static synchronized ResourceBundle getBundle(String baseName, Locale locale) {
        String methodName = "getBundle";
        if (baseName == null || locale == null) {
	        return null;
	    }

        // An empty base name reuses whichever bundle was resolved last, without consulting the
        // cache.
        if (baseName.equals("") && rb != null) {
            return rb;
        }

		Map<String, ResourceBundle> map = msgMap.get(baseName);
		if (map != null) {
		    rb = map.get(locale.toString());
		    if (rb != null) {
		        return rb;
		    }
		}
		else {
		    map = new HashMap<String, ResourceBundle>();
		    msgMap.put(baseName, map);
		}

        // If loading fails, the US bundle is loaded instead; if that also fails, the exception
        // propagates to the caller.
        try {
            rb = ResourceBundle.getBundle(baseName, locale);
		} catch (Exception ex) {
		    if (logger.isLoggable(Level.WARNING)) {
		        logger.logp(
		        		Level.FINE,
		        		CLASS_NAME,
		        		methodName,
		        		"no resourceBundle locale = "+locale,
		        		ex);
		    }
		    // use locale of US as default
		    rb = ResourceBundle.getBundle(baseName, Locale.US);
		    logger.logp(
		    		Level.INFO,
		    		CLASS_NAME,
		    		methodName,
		    		"Use Locale.US resourceBundle");
		}
		// The result is cached under the requested locale, so a failing "fr_FR" maps to the US
		// bundle and later calls skip the retry.
		map.put(locale.toString(), rb);

		return rb;
    }

    public static String getString(String key, Locale locale) {
        return getString(PROPERTY_RESOUCES, key, null, locale);
    }

    public static String getString(String baseName, String key, String[] params, Locale locale) {
        String methodName = "getString";
        if (baseName == null || key == null || locale == null) {
	        return key;
	    }

	    String message;
	    try {
            // This local variable shadows the shared field.
            ResourceBundle rb = BlueLightTaskUtility.getBundle(baseName, locale);
            message = rb.getString(key);
		} catch (MissingResourceException e) {
		    if (logger.isLoggable(Level.WARNING)) {
    		    logger.logp(Level.WARNING, CLASS_NAME, methodName, "Failed to get resource [" + key + "] for locale [" + locale + "]",
    		    		e);
		    }
		    // The key stands in for the text, including when the US fallback also fails inside
		    // getBundle.
		    message = key;
		} catch (Exception ex) {
		    if (logger.isLoggable(Level.WARNING)) {
    		    logger.logp(Level.FINE, CLASS_NAME, methodName, "Failed to get resource [" + key + "] for locale [" + locale + "]",
    		    		ex);
		    }
		    message = key;
		}

        // Placeholders are applied even to a fallback key; e.g. "Task {0} done" with params
        // {"backup"} gives "Task backup done".
        if (params != null) {
            message = MessageFormat.format(message, (Object[]) params);
        }

        return message;
    }


}
