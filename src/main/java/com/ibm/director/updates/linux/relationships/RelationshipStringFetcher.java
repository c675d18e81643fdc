package com.ibm.director.updates.linux.relationships;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The translatable string fetcher class. It fetches strings from the MRI file.
 */
public class RelationshipStringFetcher
{
    /**
     * Returns the localized message
     * 
     * @param messageKey
     * @param locale
     * @return String
     */
    public static String getString( String messageKey,
                Locale locale )
    {
        // Resolves to the five-argument overload with the key in the replaceString slot. That slot
        // becomes the fallback text, so an unknown key returns itself and nothing is formatted.
        return getString(null,
                messageKey,
                RelationshipResources.CLASS_NAME,
                locale,
                messageKey);
    }

    /**
     * Returns the localized message
     * 
     * @param messageKey
     * @param locale
     * @param replaceString
     * @return String
     */
    public static String getString(String messageKey,
                Locale locale,
                String replaceString )
    {
        // A null replaceString still makes a one-element array, so formatting runs and {0} becomes
        // "null".
        Object[] objs = new Object[]{replaceString};
        
        return getString(null,
                messageKey,
                RelationshipResources.CLASS_NAME,
                locale,
                objs,
                messageKey);
    }
    
    /**
     * Returns the localized message
     * 
     * @param messageKey
     * @param locale
     * @param replaceObject
     * @return String
     */
    public static String getString(String messageKey,
                Locale locale,
                Object[] replaceObject )
    {
        // A null replaceObject skips formatting and returns the stored text unchanged.
        return getString(null,
                messageKey,
                RelationshipResources.CLASS_NAME,
                locale,
                replaceObject,
                messageKey);
    }    
    
    /**
     * Returns the localized message
     * 
     * @param loader
     * @param messageKey
     * @param prefix
     * @param locale
     * @return String
     */
    public static String getString( ClassLoader loader,
                String messageKey,
                String prefix,
                Locale locale )
    {
        // Same as the two-argument form: the key is the fallback and no formatting is done.
        return getString(loader,
                messageKey,
                prefix,
                locale,
                messageKey);
    }

    /**
     * Returns the localized message
     * 
     * @param loader
     * @param messageKey
     * @param prefix
     * @param locale
     * @param replaceString
     * @return String
     */
    public static String getString( ClassLoader loader,
                String messageKey,
                String prefix,
                Locale locale,
                String replaceString )
    {
        // Here replaceString is the fallback text, not a format argument. The cast is required
        // because a bare null matches both six-argument overloads.
        return getString(loader,
                messageKey,
                prefix,
                locale,
                (Object[])null,
                replaceString);
    }    

    /**
     * Returns the localized message
     * 
     * @param loader
     * @param messageKey
     * @param prefix
     * @param locale
     * @param replaceString
     * @param returnString
     * @return String
     */
    public static String getString( ClassLoader loader,
                String messageKey,
                String prefix,
                Locale locale,
                String replaceString,
                String returnString )
    {
        Object[] objs = new Object[]{replaceString};
        
        return getString(loader,
                messageKey,
                prefix,
                locale,
                objs,
                returnString);
    }    
    
    /**
     * Returns the localized message
     * 
     * @param loader
     * @param messageKey
     * @param prefix
     * @param locale
     * @param replaceObject
     * @param returnString
     * @return String
     */
    public static String getString( ClassLoader loader,
                String messageKey,
                String prefix,
                Locale locale,
                Object[] replaceObject,
                String returnString )
    {
        // The fallback is kept when the key or prefix is null, or when the bundle or key is
        // missing.
        String returnValue = returnString;
        
        try
        {
            if ( messageKey != null && prefix != null )
            {
                ResourceBundle bundle;
                
                if (loader != null)
                {
                    // A null locale makes getBundle throw NullPointerException, which is not
                    // caught here.
                    bundle = ResourceBundle.getBundle(prefix, locale, loader);
                }
                else 
                {
                    bundle = ResourceBundle.getBundle(prefix, locale);                    
                }
                
                returnValue = bundle.getString(messageKey);
            }
        }
        catch ( MissingResourceException exception )
        {
            //We just return the default string.
        }
        
        // Formatting also applies to the fallback text. An unbalanced brace in the pattern throws
        // IllegalArgumentException, which is not caught.
        if (returnValue != null && replaceObject != null)
        {
            MessageFormat msg = new MessageFormat(returnValue, locale);
            
            returnValue = msg.format(replaceObject);
        }
        
        return returnValue;
    }
}
