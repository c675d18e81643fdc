package com.ibm.director.properties;

import com.ibm.sysmgmt.utils.Copyright;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class contains some utility methods for the handling 
 * of the ResourceBundles for the localization.
 *  
 */

@Copyright("\n\n" +
           "Licensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class PropertyUtil {
    
    /** Default location of the messages resources. */
    public static final String propertyResources = "com.ibm.director.properties.PropertiesResource";

    /**
     * The messageMap is a quick lookup map to avoid having to go to the
     * classpath to get the ResourceBundles all the time.
     */
    private static Map msgMap = new HashMap();

    /** The resource bundle most recently looked up in this class. */
    private static ResourceBundle rb = null;

    /**
     * Returns the default ResourceBundle for the resourceclass
     * for a certain Locale.
     *
     * @param loc Locale, if null null is returned.
     * @return the matching ResourceBundle
     */
    public static ResourceBundle getBundle(Locale loc) {
        return getBundle(propertyResources, loc);
    }

    /**
     * Returns a ResourceBundle for a certain resource
     * for a certain Locale.
     *
     * @param bundleName the name of the requested bundle; if null, null is returned;
     *                   if empty, the most recently looked up bundle is used when there is one.
     * @param loc Locale, if null null is returned.
     * @return the matching ResourceBundle
     */
    public static ResourceBundle getBundle(String bundleName, Locale loc) {
        if (bundleName == null || loc == null)
            return null;

        // An empty name reuses whatever bundle an earlier call left in rb, whatever loc is. While
        // rb is still null, "" is looked up like any other name.
        if (bundleName.equals("") && rb!=null)
            return rb;

        // Check if the ResourceBundle has already been requested.
        // if it has, it will be in our quick lookup map and we
        // will not need to go to the classpath.
        Map bundleMap = (Map) msgMap.get(bundleName);
        // The cache is keyed first by bundle name, then by loc.toString(), e.g. Locale.US is
        // stored under "en_US".
        if (bundleMap != null) {
            // The shared rb is overwritten here even on a cache miss, leaving it null until the
            // load below.
            rb = (ResourceBundle) bundleMap.get(loc.toString());
            if (rb!= null)
                return rb;
        }
        else {
            // The per-name map is registered before loading, so a name whose load fails still
            // keeps an empty entry.
            bundleMap = new HashMap();
            msgMap.put(bundleName, bundleMap);
        }

        // if we have not returned from the quick lookup, we will now
        // try to load the ResourceBundle from the classpath. If it is not found
        // Locale.US is used as a fall back.
        try {
            rb = ResourceBundle.getBundle(bundleName, loc);
        }
        catch (Exception e) {
            // If the Locale.US lookup also fails, its exception leaves this method, and getString
            // then returns the key.
            rb = ResourceBundle.getBundle(bundleName, Locale.US);
        }
        // A fallback bundle is cached under the requested locale, so later calls for that locale
        // skip both the classpath and the fallback.
        bundleMap.put(loc.toString(), rb);
        return rb;
    }

    /**
     * Takes a key and finds the correct String in the default bundle.
     *
     * @param key the key for the String in the bundle
     * @param loc the locale for the ResourceBundle, if null the key is returned.
     * @return the String, or the key if it is not found
     */
    public static String getString(String key, Locale loc) {
        return getString(propertyResources, key, (String[])null, loc);
    }

    /**
     * Takes a bundlename and a key and finds the correct String in the named bundle.
     *
     * @param bundleName the name of the bundle
     * @param key the key for the String in the bundle
     * @param loc the locale for the ResourceBundle, if null the key is returned.
     * @return the String, or the key if it is not found
     */
    public static String getString(String bundleName, String key, Locale loc) {
        return getString(bundleName, key, (String[])null, loc);
    }

    /**
     * Takes a bundlename, key, argument and a Locale and finds the correct String in the named bundle.
     *
     * @param bundleName the name of the bundle
     * @param key the key for the String in the bundle
     * @param arg the String that will replace the argument string ( "{0}" ) if present
     * @param loc the locale for the ResourceBundle, if null the key is returned.
     * @return the String, or the key if it is not found
     */
    public static String getString(String bundleName, String key, String arg, Locale loc) {
        // Wrapping a single arg means MessageFormat always runs. Apostrophes in the text are then
        // read as MessageFormat quoting.
        return getString(bundleName, key, new String[]{arg}, loc);
    }

    /**
     * Takes a bundlename and a key and finds the correct String in the named bundle.
     *
     * @param bundleName the name of the bundle
     * @param key the key for the String in the bundle
     * @param args the Strings that will replace the argument strings ( "{n}" ) if present
     * @param loc the locale for the ResourceBundle, if null the key is returned.
     * @return the String, or the key if it is not found
     */
    public static String getString(String bundleName, String key, String args[], Locale loc) {
        if (bundleName == null || key == null || loc == null)
            return key;

        String str = null;
        try {

            // This local rb hides the static field of the same name.
            ResourceBundle rb = getBundle(bundleName, loc);
            str = rb.getString(key);
        }
        // A missing resource falls back to the key itself.
        catch (MissingResourceException mre) {
            str = key;
        }
        catch(Exception e) {
            e.printStackTrace();
            str = key;
        }

        // Formatting also applies to the key when it was returned as a fallback. For example,
        // "Found {0}" with {"3"} gives "Found 3".
        if (args != null)
            str = MessageFormat.format(str, args);

        return str;
    }
}
