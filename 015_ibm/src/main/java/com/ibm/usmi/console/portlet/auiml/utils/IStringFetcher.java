package com.ibm.usmi.console.portlet.auiml.utils;

import java.util.Locale;

/**
 * An interface supporting string fetching based on a key and one or more objects to supply
 * replaceable parameters.
 */
public interface IStringFetcher {
   /**
    * GenericWebApplicationAdapter implements this interface. It passes each getString overload to
    * a LocalizedStringFetcher built for its bundle name and locale, so results follow the locale
    * in effect at first use.
    */
   static final public String COPYRIGHT =
      "Licensed Materials - Property of IBM\n" +
      "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure" +
      "restricted by GSA ADP Schedule Contract with IBM Corp.";

   /**
    * Get a localized string based upon the key values passed into it.
    * 
    * @param key The key used to select the string from the resource bundle.
    * 
    * @return The string item.
    */
   public String getString(String key);

   /**
    * Get a localized string based upon the key values passed into it using 
    * replaceable parameter.
    * 
    * @param key The key used to select the string from the resource bundle.
    * @param arg The replacement parameter.
    * 
    * @return The string item.
    */
   public String getString(String key, Object arg);
   
   /**
    * Get a localized string based upon the key values passed into it using 
    * replaceable parameters.
    * 
    * @param key The key used to select the string from the resource bundle.
    * @param args The replacement parameters.
    * 
    * @return The string item.
    */
   public String getString(String key, Object[] args);
   
   /**
    * Get the locale
    * 
    * @return The locale.
    */
   public Locale getLocale();
   
}
