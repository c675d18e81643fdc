package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * Manipulate locale information.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
public class TWGMonLocale
{

   /**
    * Static method to get a string representation of a given locale class.
    * @param inLocale  The Locale to be used
    * @return the String locale
    */
   public static String getStringFromLocale(Locale inLocale)
   {
      String localeStr = null;
      if ( inLocale != null ) {
         String lang = inLocale.getLanguage();
         String cnty = inLocale.getCountry();

         // Only two-letter codes are used. Locale("de","DE") gives "de_DE", while a three-letter
         // language or a three-digit region is left out or falls back to "en".
         if ( lang.length() == 2 ) {
            localeStr = lang;
            if ( cnty.length() == 2 ) {
               localeStr = localeStr + "_" + cnty;
            }
         }
      }

      if ( localeStr == null ) {
         TWGRas.debug( 512L, "TWGMonLocale.getStringFromLocale:  No usable Locale info for locale = " + inLocale + ", defaulting to en" );
         localeStr = new String("en");
      }
      return localeStr;
   }

   /**
    *  Given a string describing a Locale ("ll" or "ll_CC"), get a Locale object.
    *
    * @param localeString an String instance representing a Locale
    * @return the Locale instance
    */
   public static Locale getLocaleFromString(String localeString)
   {
      Locale newLocale = null;

      // Length alone decides the form. The character at index 2 is not checked, so "de-DE" also
      // yields de/DE. A null string throws NullPointerException.
      if ( localeString.length() == 5 ) {
         newLocale = new Locale( localeString.substring(0,2), localeString.substring(3,5) );
      } else if ( localeString.length() == 2 ) {
         newLocale = new Locale( localeString.substring(0,2), "" );
      } else {
         TWGRas.debug( 512L, "TWGMonLocale.getLocaleFromString:  No usable Locale information in string localString = " + localeString + ", defaulting to en" );
         // Any other length, including empty, falls back to English.
         newLocale = Locale.ENGLISH;
      }

      return newLocale;
   }

}
