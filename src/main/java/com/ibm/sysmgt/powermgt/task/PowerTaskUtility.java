/*
 * Looks up localized message text for power management tasks and caches resource bundles in a
 * static two-level map keyed by bundle name and then by locale string. getString gets its bundle
 * through getBundle and reads the key; it returns the key itself when the lookup fails, and fills
 * in MessageFormat placeholders when arguments are given. getBundle is synchronized and stores the
 * last bundle it returned in a shared static field.
 */
package com.ibm.sysmgt.powermgt.task;

import com.ibm.sysmgmt.utils.Copyright;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class PowerTaskUtility {
	private static final String PKG = PowerTaskUtility.class.getPackage().getName();
	private static final String CLASS_NAME = PowerTaskUtility.class.getName();
    private static final Logger logger = Logger.getLogger(PKG);
    
    
	private static final String PROPERTY_RESOUCES = "com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource";	
	/**
	 * Outer key is the bundle name and inner key is Locale.toString(), for example "en_US", so
	 * each locale of a bundle is loaded once.
	 */
	private static Map<String, Map<String, ResourceBundle>> msgMap = new HashMap<String, Map<String, ResourceBundle>>();

    /**
     * Holds the bundle most recently found or loaded by getBundle, for any caller, and is read by
     * the empty-name shortcut.
     */
    private static ResourceBundle rb = null;

    //get the resource bundle
    public static ResourceBundle getBundle(Locale locale)
    {
    	return getBundle(PROPERTY_RESOUCES, locale);
    }
    
    public static synchronized ResourceBundle getBundle(String bundleName, Locale locale) {

		String methodName = "getBundle"; 
        if (bundleName == null || locale == null)
            return null;

		// An empty bundle name reuses the last bundle returned, whatever the requested locale,
		// once any bundle has been loaded.
		if (bundleName.equals("") && rb != null)
			return rb;
		
        Map<String, ResourceBundle> bundleMap = msgMap.get(bundleName);
        if (bundleMap != null)
        {
            rb = bundleMap.get(locale.toString());
            if (rb != null)
            	return rb;
        } else {
            bundleMap = new HashMap<String, ResourceBundle>();
            msgMap.put(bundleName, bundleMap);
        }
        
        try {
        	rb = ResourceBundle.getBundle(bundleName, locale);
        }
        catch (Exception e)
        {
			if (logger.isLoggable(Level.WARNING)) 
				logger.logp(Level.FINE, CLASS_NAME, methodName, "no resourceBundle locale = "+ locale, e);

            // If loading for the requested locale throws, the load is retried with Locale.US and
            // the result is cached under the requested locale; a second failure propagates and
            // nothing is cached.
            rb = ResourceBundle.getBundle(bundleName, Locale.US);
			if (logger.isLoggable(Level.INFO)) 
				logger.logp(Level.INFO, CLASS_NAME, methodName, "Use Locale.US resourceBundle");
        }
                
        // cache the bundle per locale
        bundleMap.put(locale.toString(), rb);
        return rb;
	}
    
    // get message string using default bundle
	public static String getString(String key, Locale locale)
	{
		// Casting null to String[] selects the four-argument overload and skips message
		// formatting.
		return getString(PROPERTY_RESOUCES, key, (String[])null, locale);
	}

    // get message string with replace parameters
    public static String getString(String bundleName, String key, String[] args, Locale locale){
		String methodName = "getString";
    	// Null input returns the key unchanged, which may itself be null.
    	if (bundleName == null || key == null || locale == null)
        	return key;    
    	String result; 

    	try {
	        ResourceBundle rb = getBundle(bundleName,locale);
	        result = rb.getString(key);
    	} catch(MissingResourceException mre) {
        	if (logger.isLoggable(Level.WARNING)) 
        		logger.logp(Level.FINE, CLASS_NAME, methodName, "Failed to get resource [" + key + "] for locale [" + locale +"]", mre);
        	// A missing key returns the key text itself, so callers always get a string back.
        	result = key;
    	} catch(Exception e) {
        	if (logger.isLoggable(Level.WARNING)) 
        		logger.logp(Level.FINE, CLASS_NAME, methodName, "Failed to get resource [" + key + "] for locale [" + locale +"]", e);
        	result = key;
    	}
        if (args != null) 
            result = MessageFormat.format(result, (Object[]) args);
        return result;
    }
}
