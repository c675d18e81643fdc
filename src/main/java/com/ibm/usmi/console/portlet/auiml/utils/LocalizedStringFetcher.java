package com.ibm.usmi.console.portlet.auiml.utils;

import com.ibm.icu.text.MessageFormat;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 ****************************************************************************
 * The <b><code>LocalizedStringFetcher</code></b> class is a localizable 
 * implementation of the {@link IStringFetcher} interface.
 ****************************************************************************
 */

public class LocalizedStringFetcher implements IStringFetcher {
    public static final String COPYRIGHT = 
      "Licensed Materials - Property of Example Corp.\n" +
      "(C) Copyright Example Corp. 2000, 2005.  All Rights Reserved. " +
      "US Government Users Restricted Rights - Use, duplication or disclosure" +
      "restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     *************************************************************************
     * The name of the resource bundle.
     *************************************************************************
     */
    private String m_sResourceBundleName = null;

    /**
     *************************************************************************
     * The loaded resource bundle.
     *************************************************************************
     */
    private ResourceBundle m_resourceBundle = null;

    /**
     *************************************************************************
     * The value of the locale.
     *************************************************************************
     */
    private Locale m_locale;

    /**
     ************************************************************************
     * Constructs a new <code>LocalizedStringFetcher</code> object.
     * Initializes the resourceBundleName, which is the name of the property
     * file from which this object returns strings indexed by key.
     * Initializes the locale, which specifies a region in which this object
     * returns localized strings.
     *
     * @param aResourceBundleName The name of the resource bundle.
     * @param locale              The value of the locale.
     *************************************************************************
     */
    public LocalizedStringFetcher(String aResourceBundleName, Locale locale) {
        // setResourceBundleName rejects null and any second call, so the bundle name is fixed for
        // the life of the object.
        setResourceBundleName(aResourceBundleName);
        m_locale = locale;
    }

    /**
     *************************************************************************
     * Sets the name of the resource bundle.
     *
     * @param bundleName The name of the resource bundle.
     *************************************************************************
     */
    private void setResourceBundleName(String bundleName) {
        // This keeps the invariant that the bundle name is assigned at most once.
        if(m_sResourceBundleName != null)
            throw new IllegalStateException("bundle name already set");
        if(bundleName == null)
            throw new IllegalArgumentException("bundleName cannot be null");
        m_sResourceBundleName = bundleName;
    }

    /**
     *************************************************************************
     * Returns the name of the resource bundle.
     *
     * @return The name of the resource bundle.
     *************************************************************************
     */
    public String getResourceBundleName() {
        return m_sResourceBundleName;
    }

    /**
     *************************************************************************
     * Returns the resource bundle, loading it on first use.
     *
     * @return The resource bundle, or null if it cannot be found.
     *************************************************************************
     */
    private ResourceBundle getBundle() {
        String methodName = "getBundle";

        try {
            // The bundle is loaded lazily and cached. A MissingResourceException leaves the field
            // null, so every later call tries the load again and logs again.
            if(m_resourceBundle == null)
                m_resourceBundle =
                    ResourceBundle.getBundle(getResourceBundleName(),
                        getLocale());
        } catch (MissingResourceException e) {
            if (Log.logger.isEnabled(Level.ERROR)) {
                Log
                    .logger
                    .trace(
                        TraceType.CATCH,
                        Level.ERROR,
                        getClass(),
                        methodName,
                        "cannot get resource bundle",
                        e);
            }
        }

        // The result is null when the bundle could not be loaded.
        return m_resourceBundle;
    }

    /**
     *************************************************************************
     * Returns a string indexed by a specified key from the resource bundle
     * for a specified locale.
     *
     * @param key                A valid key from a given resource bundle.
     *                           Expects key to be non-null.
     *
     * @return A string indexed by the specified key.
     *************************************************************************
     */
    public String getString(String key) {
        if(key == null)
            throw new IllegalArgumentException("key cannot be null");
        // With no bundle, every key gets the same placeholder, which does not include the key. For
        // example, bundle "a.B" yields "[a.B::]".
        if(getBundle() == null) {
            StringBuffer buf = new StringBuffer("[");
            buf.append(getResourceBundleName());
            buf.append("::");
            buf.append("]");

            return buf.toString();
        }

        try {
            return getBundle().getString(key);
        } catch (MissingResourceException e) {
            // A missing key returns the key itself, so a lookup never throws
            // MissingResourceException.
            return key;
        }
    }

    /**
     *************************************************************************
     * Returns a string indexed by a specified key from the resource bundle
     * for a specified locale. Including additional parameters into the
     * previous string.
     *
     * @param key    A valid key from a given resource bundle.
     * @param param0 Parameter used to format the string.
     *
     * @return The formatted string.
     *************************************************************************
     */
    public String getString(String key, Object param0) {

        // A null param0 still produces a one-element array, so the pattern is formatted rather
        // than returned as stored.
        return getString(
            key,
                new Object[]
                  {
                      param0
                  } );
    }

    /**
     *************************************************************************
     * Returns a string indexed by a specified key from the resource bundle
     * for a specified locale.  Including additional parameters into the
     * previous string.
     *
     * @param key    A valid key from a given resource bundle.
     *                           Expects key to be non-null.
     * @param params An array of values placed in the resource str.
     *
     * @return A string indexed by the specified key, if  params is null,
     *  otherwise resource str with parameters added.
     *************************************************************************
     */
    public String getString(String key, Object[] params) {
        if(key == null)
            throw new IllegalArgumentException("key cannot be null");
        // With null params the text is returned as stored, without MessageFormat processing. With
        // any array, braces are placeholders and a single apostrophe acts as a quote character.
        if(params == null) // if params is null then simply return getString(key)
            return getString(key);
        // A missing key or a missing bundle yields the key or the placeholder, and that text then
        // becomes the pattern.
        MessageFormat msgFormat = new MessageFormat(getString(key));
        msgFormat.setLocale(getLocale());
        return msgFormat.format(params, new StringBuffer(), null).toString();
    }

    /**
     * Looks the key up in this fetcher's bundle as the given class loader finds it; a missing bundle
     * or key gives the key, and null params return the text as stored.
     */
    public String getString(String key, ClassLoader loader, Object[] params) {
        String text;
        try {
            text = ResourceBundle.getBundle(getResourceBundleName(), getLocale(), loader).getString(key);
        } catch (MissingResourceException e) {
            text = key;
        }
        if(params == null)
            return text;
        MessageFormat msgFormat = new MessageFormat(text);
        msgFormat.setLocale(getLocale());
        return msgFormat.format(params, new StringBuffer(), null).toString();
    }

    /**
     *************************************************************************
     * @return m_locale
     *************************************************************************
     */
    public Locale getLocale() {
        return m_locale;
    }
}
