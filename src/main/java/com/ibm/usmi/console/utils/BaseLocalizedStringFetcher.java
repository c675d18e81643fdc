package com.ibm.usmi.console.utils;

import com.ibm.icu.text.MessageFormat;
import com.ibm.logging.icl.Level;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Common code used to access a localized String.  Wraps common
 * code used to load and parse a ResourceBundle compatible bundle.
 */
public class BaseLocalizedStringFetcher
{
    static public final String COPYRIGHT = com.ibm.usmi.console.utils.Copyright.copyright;
	/**
     * Access a String in a provided String bundle, using
     * the provided Locale. If the requested String can't be
     * loaded, then the key itself will be returned.
     * 
     * @param key       The key of the String within the 
     *                  String bundle.
     * @param bundlePrefix  The String bundle. If null, the key
     *                      is returned.
     * @param loc       The Locale to retrieve the String bundle 
     *                  for.  This may not be null else an exception 
     *                  will occur.
     * 
     * @return The requested String for the Locale.
     */
    public static String getString( String key, String bundlePrefix, Locale loc )
    {
        // The key is its own fallback, so a missing entry shows the raw key.
        return getString( key, bundlePrefix, loc, key );
    } // End getString( String, String, Locale ).
    
    /**
     * Access a String in a provided String bundle, using
     * the provided Locale. If the requested String can't be
     * loaded, then "defaultValue" will be returned.
     * 
     * @param key       The key of the String within the 
     *                  String bundle. If null, the default
     *                  value is returned.
     * @param bundlePrefix  The String bundle. If null, the
     *                      default value is returned.
     * @param loc       The Locale to retrieve the String bundle 
     *                  for.  This may not be null else an exception 
     *                  will occur.
     * @param defaultValue      The default value of the String when
     *                          the key doesn't exist.
     * 
     * @return The requested String for the Locale.
     */
    public static String getString( String key, String bundlePrefix, Locale loc, String defaultValue )
    {
        // Null params skip the MessageFormat pass, so quotes and braces in the text come back
        // unchanged.
        return getString( key, bundlePrefix, loc, (Object[]) null, defaultValue );
    } // End getString( String, String, Locale, String ).
    
    /**
     * Access a String in a provided String bundle, using
     * the provided Locale. If the requested String can't be
     * loaded, then "defaultValue" will be returned.
     * 
     * @param key       The key of the String within the 
     *                  String bundle. If null, the default
     *                  value is returned.
     * @param bundlePrefix  The String bundle. If null, the
     *                      default value is returned.
     * @param loc       The Locale to retrieve the String bundle 
     *                  for.  This may not be null else an exception 
     *                  will occur.
     * @param param     Object to apply as parameter to the String.
     * @param defaultValue      The default value of the String when
     *                          the key doesn't exist.
     * 
     * @return The requested String for the Locale.
     */
    public static String getString( String key, String bundlePrefix, Locale loc, String param, String defaultValue )
    {
        // Even a null param makes a one-element array, so the text is always run through
        // MessageFormat.
        Object[] params = new Object[] { param };
        return getString( key, bundlePrefix, loc, params, defaultValue );
    } // End getString( String, String, Locale, String, String ).
    
    /**
     * Access a String in a provided String bundle, using
     * the provided Locale. If the requested String can't be
     * loaded, then "defaultValue" will be returned.
     * 
     * @param key       The key of the String within the 
     *                  String bundle. If null, the default
     *                  value is returned.
     * @param bundlePrefix  The String bundle. If null, the
     *                      default value is returned.
     * @param loc       The Locale to retrieve the String bundle 
     *                  for.  This may not be null else an exception 
     *                  will occur.
     * @param params    Objects to apply as parameters to the String.
     * @param defaultValue      The default value of the String when
     *                          the key doesn't exist.
     * 
     * @return The requested String for the Locale.
     */
    public static String getString( String key, String bundlePrefix, Locale loc, Object[] params, String defaultValue )
    {
        // A null loader selects the getBundle form that resolves with the caller's class loader.
        return getString( null, key, bundlePrefix, loc, params, defaultValue );
    } // End getString( String, String, Locale, Object[], String ).
    
    /**
     * Access a String in a provided String bundle, using
     * the provided Locale. If the requested String can't be
     * loaded, then "defaultValue" will be returned.
     * 
     * @param loader    ClassLoader used to load the resource bundle.
     * @param key       The key of the String within the 
     *                  String bundle. If null, the default
     *                  value is returned.
     * @param bundlePrefix  The String bundle. If null, the
     *                      default value is returned.
     * @param loc       The Locale to retrieve the String bundle 
     *                  for.  This may not be null else an exception 
     *                  will occur.
     * @param params    Objects to apply as parameters to the String.
     * @param defaultValue      The default value of the String when
     *                          the key doesn't exist.
     * 
     * @return The requested String for the Locale.
     */
    public static String getString( ClassLoader loader, String key, String bundlePrefix, Locale loc, Object[] params, String defaultValue )
    {
        // All other overloads end here. The result is the bundle value or the default, formatted
        // with params when both are non-null.
        String methodName = "getString";
        // The default stays when key or bundlePrefix is null, or when the lookup throws
        // MissingResourceException.
        String returnValue = defaultValue;
        
        try
        {
            if( (key != null) && (bundlePrefix != null) )
            {
                ResourceBundle bundle;
                
                if( loader != null )
                    bundle = ResourceBundle.getBundle( bundlePrefix, loc, loader );
                else
                    bundle = ResourceBundle.getBundle( bundlePrefix, loc );
                    
                // ResourceBundle.getString also throws MissingResourceException for an absent key,
                // so the catch below covers a missing key as well as a missing bundle.
                returnValue = bundle.getString( key );
            } // End if( (key != null) && (bundlePrefix != null) ).
        } // End try.
        catch( MissingResourceException e )
        {
            if( Log.logger.isEnabled( Level.ERROR ) )
                LogUtils.exception( Log.logger,
                                    BaseLocalizedStringFetcher.class,
                                    methodName,
                                    "cannot load resource bundle",
                                    e);
        } // End catch( MissingResourceException ).
        
        // The default value is formatted too, so a fallback with placeholders is filled in. With
        // params {3}, "{0} items" becomes "3 items". A single quote is a MessageFormat quote
        // character, so text like "can't" loses its apostrophe.
        if( (returnValue != null) && (params != null) )
        {
            // The Locale governs number and date formatting of the arguments, e.g. 1234 as "1,234"
            // in an English locale.
            MessageFormat format = new MessageFormat (returnValue, loc); 
            returnValue = format.format( params, new StringBuffer(), null ).toString();
        }
        
        return returnValue;
    } // End getString( ClassLoader, String, String, Locale, Object[], String ).
}
