/*
 * Looks up a localized string in a named resource bundle and fills its placeholders with
 * arguments. Every overload funnels into the six-argument getStringForLocale. They differ only in
 * the class loader (null means the standard lookup), the argument array, and the default string
 * returned when the lookup fails. A static initializer caches the class's own Class object, which
 * is used as the class name in debug logging.
 */
package com.ibm.usmi.utils;

import com.ibm.icu.text.MessageFormat;
import com.ibm.usmi.console.utils.Jsr47Log;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Resources - resource bundle properties files.
 *
 */
public class Globalizer
{
  /**
   * The COPYRIGHT field contains the copyright notice for this file.
   */
  public static final String COPYRIGHT =
    "Licensed Materials - Property of Acme Works\n" +
    "(C) Copyright Acme Works 2000, 2005.  All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    "restricted by GSA ADP Schedule Contract with Acme Works";

  public static final String classname;

  private static final String GET_STRING = "getStringForLocale";

  static Class globalizerClass;
  /**
   * globalizerClass has no initializer, so it is null here and the class is loaded by its own
   * name; a ClassNotFoundException becomes NoClassDefFoundError, which fails class initialization.
   */
  static
  {
    Class cl = globalizerClass;
    if (cl == null)
    {
      try
      {
        cl = Class.forName("com.ibm.usmi.utils.Globalizer");
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
      globalizerClass = cl;
    }
    classname = cl.getName();
  }

  public static String getStringForLocale(
    String key,
    String bundle,
    Locale locale)
  {
    // The key doubles as the default, so a missing bundle or key yields the key itself.
    return getStringForLocale(
      (ClassLoader) null,
      key,
      bundle,
      locale,
      (Object[]) null,
      key);
  }

  public static String getStringForLocale(
    String key,
    String bundle,
    Locale locale,
    String defaultString)
  {
    return getStringForLocale(
      (ClassLoader) null,
      key,
      bundle,
      locale,
      (Object[]) null,
      defaultString);
  }

  public static String getStringForLocale(
    String key,
    String bundle,
    Locale locale,
    String args,
    String defaultString)
  {
    // A single string argument is wrapped in a one-element array; a null argument still gives a
    // non-null array, so formatting still runs.
    Object[] argvs = { args };

    return getStringForLocale(null, key, bundle, locale, argvs, defaultString);
  }

  public static String getStringForLocale(
    String key,
    String bundle,
    Locale locale,
    Object[] args)
  {
    // A null default makes a failed lookup fall back to the key, which is returned unformatted.
    return getStringForLocale(null, key, bundle, locale, args, null);
  }

  public static String getStringForLocale(
    String key,
    String bundle,
    Locale locale,
    Object[] args,
    String defaultString)
  {
    return getStringForLocale(
      null,
      key,
      bundle,
      locale,
      args,
      defaultString);
  }

  public static String getStringForLocale(
    ClassLoader loader,
    String key,
    String bundle,
    Locale locale)
  {
    return getStringForLocale(
      loader,
      key,
      bundle,
      locale,
      (Object[]) null,
      key);
  }

  public static String getStringForLocale(
    ClassLoader loader,
    String key,
    String bundle,
    Locale locale,
    String defaultString)
  {
    return getStringForLocale(
      loader,
      key,
      bundle,
      locale,
      (Object[]) null,
      defaultString);
  }

  public static String getStringForLocale(
    ClassLoader loader,
    String key,
    String bundle,
    Locale locale,
    String args,
    String defaultString)
  {
    Object[] argvs = { args };

    return getStringForLocale(loader, key, bundle, locale, argvs, defaultString);
  }

  public static String getStringForLocale(
    ClassLoader loader,
    String key,
    String bundle,
    Locale locale,
    Object[] args)
  {
    return getStringForLocale(loader, key, bundle, locale, args, null);
  }

  public static String getStringForLocale(
    ClassLoader loader,
    String key,
    String bundle,
    Locale locale,
    Object[] args,
    String defaultString)
  {
    final String methodName = GET_STRING;

    // This value is kept when the lookup is skipped because key or bundle is null, or when the
    // lookup fails.
    String returnString = defaultString;

    try
    {
      if (key != null && bundle != null)
      {
        ResourceBundle res;
        // locale must be non-null here, because ResourceBundle.getBundle rejects null with a
        // NullPointerException that is not caught.
        if (loader != null)
          res = ResourceBundle.getBundle(bundle, locale, loader);
        else
          res = ResourceBundle.getBundle(bundle, locale);
        returnString = res.getString(key);
      }
    }
    catch (MissingResourceException e)
    {
      // A missing resource is only logged at debug level; the default string stays in place.
      Jsr47Log.logger.debug(new TextLogEvent(
          globalizerClass.getName(),
          methodName,
          "Missing resource bundle {0} or bundle key {1}",
          bundle,
          key));
    }

    if (returnString == null)
    {
      returnString = key; // no default given and nothing found: fall back to the key
    }
    else if (args != null)
    {
      // Runs on a found string and on a default alike; for example, "Found {0} rows" with args {5}
      // gives "Found 5 rows".
      returnString = MessageFormat.format(returnString, args);
    }

    return returnString;
  }
}
