package com.ibm.usmi.services.template.resources;

import com.ibm.usmi.utils.LocalizedStringFetcher;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Template resource string fetcher to return localized string to the caller.
 */
public class TemplateStringFetcher extends LocalizedStringFetcher {

    public static final String COPYRIGHT = "(C) Copyright Example Corp. 2006, 2007.";

    // ***********************************************************************************

    // Resource bundle
    private static final String RESOURCE_BUNDLE = "com.ibm.usmi.services.template.resources.TemplateResources";

    // Special character
    private static final String TAB = "\t";

    /**
     * Seven spaces stand in for each tab when replaceTabWithSpaces is true.
     */
    private static final String TAB_SPACE = "       ";

    /**
     * Two consecutive single quotes, turned into one double quote on every returned string.
     */
    private static final String DOUBLE_QUOTE_SYMBOL = "''";

    private static final String DOUBLE_QUOTE = "\"";

    // ***********************************************************************************

    /**
     * Returns the resource bundle name which contains the localized string.
     * 
     * @return name of the bundle
     */
    public static String getBundle() {
        return RESOURCE_BUNDLE;
    }

    /**
     * Returns the localized string corresponding to the key in the default locale.
     * 
     * @param key name of the localized string
     * @param params parameters to format the string
     * @return localized string
     */
    public static String getString(String key, String... params) {
        // Tabs are kept in this overload and the next one.
        return getString(key, Locale.getDefault(), false, params);
    }

    /**
     * Returns the localized string corresponding to the key in given locale.
     * 
     * @param key name of the localized string
     * @param loc locale for which the string to be retrieved
     * @param params parameters to format the string
     * @return localized string
     */
    public static String getString(String key, Locale loc, String... params) {
        return getString(key, loc, false, params);
    }

    /**
     * Returns the localized string corresponding to the key in given locale. If replaceTabWithSpaces
     * flag is true, returned string has translated string with specific number of spaces.
     * 
     * @param key name of the localized string
     * @param loc locale for which the string to be retrieved
     * @param replaceTabWithSpaces flag to control if tab needs to be replaced with spaces.
     * @param params parameters to format the string
     * @return localized string
     */
    public static String getString(String key, Locale loc, boolean replaceTabWithSpaces,
            String... params) {
        String returnValue = null;
        try {
            ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, loc);
            returnValue = bundle.getString(key);
            // With no params the bundle text is returned without MessageFormat, so braces and
            // quotes stay as written.
            if (params != null && params.length != 0) {
                MessageFormat mft = new MessageFormat(returnValue, loc);
                // MessageFormat turns '' into a single quote, so after formatting the later ''
                // replacement only changes pairs that are still present. For example, "Click
                // ''Save''" with no params becomes Click "Save".
                returnValue = mft.format(params, new StringBuffer(), null).toString();
            }
            if (replaceTabWithSpaces) {
                // replaceAll takes a regular expression; the tab pattern matches literal tab
                // characters only.
                returnValue = returnValue.replaceAll(TAB, TAB_SPACE);
            }
            returnValue = returnValue.replaceAll(DOUBLE_QUOTE_SYMBOL, DOUBLE_QUOTE);
        } catch (MissingResourceException mre) {
            System.out.println("missing key [" + mre + "]");
            // A missing bundle or key yields the key itself, so callers still get text.
            return key;
        }
        return returnValue;
    }

}
