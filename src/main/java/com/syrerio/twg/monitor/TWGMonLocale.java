package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;
import java.util.logging.Level;

/**
 * Static converters between Locale and well formated String objects
 */

@Copyright(value =
{ "\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n" })
  
public class TWGMonLocale
{
    
    /**
     * Class level data
     */
    
    private static final String CLASSNAME =
                                TWGMonLocale.class.getName();
    
    
    /**
     * getStringFromLocale - convert a Locale to a <lang>_<country> string,
     * defaulting to "en"
     */

    public static String getStringFromLocale(Locale locale)
    {
        String METHODNAME = "getStringFromLocale(locale)";
        String localeStr = null;

        // we expect properly formated locale objects
        
        if (locale != null) {
            // Only a two-letter language is used, and anything else falls back to en. The country
            // is appended only when it has two letters, so en_US gives "en_US", a language-only
            // Locale gives "en", and a three-digit region is dropped.
            localeStr = ""; // starting point
            String lang = locale.getLanguage();     // should be here
            String cnty = locale.getCountry();      // should be here
            if (lang.length() == 2) {
                localeStr += lang;
                if (cnty.length() == 2) {
                    localeStr += "_" + cnty;
                }
            }
            else {
                localeStr = null;
            }
        }
        
        // A null locale also ends up here and gets "en".
        if (localeStr == null) {
            // protect from any anomilies
            Log.logger.logp(Level.FINER, CLASSNAME,
                            METHODNAME,
                            "TWGMonLocale.getStringFromLocale:  " +
                            "No usable Locale info for locale = " +
                            locale + ", defaulting to en"
                           );
            localeStr = new String("en");
        }
        
        return localeStr;
    }

    /**
     * getLocaleFromString - return a locale from a string
     * 
     * @param localeString formatted string (<lang>_<country> or <lang>)
     * 
     * @return Locale for that input string, or Locale.ENGLISH
     */
    
    public static Locale getLocaleFromString(String localeString)
    {
        String METHODNAME = "getLocaleFromString(localeString)";
        Locale newLocale = null;
        // Input must not be null. A length of 5 is split at fixed positions and the character at
        // index 2 is not checked, so "en_US" and "en-US" both give language en, country US. Output
        // of getStringFromLocale always has length 2 or 5, so it converts back.
        if (localeString.length() == 5) {
            newLocale = new Locale(localeString.substring(0,2),
                                   localeString.substring(3,5));
        }
        else if (localeString.length() == 2) {
            newLocale = new Locale(localeString.substring(0,2),
                                   "");
        }
        else {
            // Any other length, including an empty string, gives Locale.ENGLISH.
            Log.logger.logp(Level.FINER, CLASSNAME,
                            METHODNAME,
                            "TWGMonLocale.getLocaleFromString:  " +
                            "No usable Locale information in string localString = " +
                            localeString + ", defaulting to en"
                           );
            newLocale = Locale.ENGLISH;
        }
        
        return newLocale;
    }
    
}
