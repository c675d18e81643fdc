package com.ibm.director.security.usermgmt.utils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Texts of the user management attribute values (UserManagement.properties), by key. */
public class PropertyLoaderUtil
{
   private static final String BUNDLE = "com.ibm.director.security.usermgmt.utils.UserManagement";

   /** The text for the locale; the key itself when none is found. */
   public static String getString(String key, Locale locale)
   {
      try
      {
         return ResourceBundle.getBundle(BUNDLE, locale == null ? Locale.getDefault() : locale).getString(key);
      }
      catch (MissingResourceException e)
      {
         return key;
      }
   }
}
