package com.ibm.usmi.console.utils;

import java.util.Locale;

/**
 *  Retrieve a localized string from the console resource bundle.
 */
public class LocalizedStringFetcher extends com.ibm.usmi.utils.LocalizedStringFetcher
{

	//   Constants
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor" + "\n5724-I01\n5733-VE1\n5765-G28\n"
		+ "(C) Copyright Example Vendor 2000, 2004.  "
		+ "All Rights Reserved. US Government Users Restricted Rights - "
		+ "Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Vendor."
	;



	//   Variables
	private static final String RESOURCE_BUNDLE;



	//   Methods
	/** Cached class object of the console resource bundle */
	static Class cachedClass;

	/**
	 *  Initialization (resource bundle).
	 */
	static
	{
	Class theClass = cachedClass;
		if (theClass == null)
		{
			try
			{
				// This class must be loadable at startup; otherwise initialization fails and none
				// of the getString methods can be used.
				theClass = Class.forName("com.ibm.msc.web.console.lang.ConsoleResourceBundle");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = theClass;
		}
		// Only the fully qualified class name is kept; it is the bundle name passed to the
		// superclass on every lookup.
		RESOURCE_BUNDLE = theClass.getName();
	};



  // Resource bundle access
	/**
	 *  Get the bundle name.
	 */
  public static String getBundle()
	{
    return RESOURCE_BUNDLE;
  }

	/*
	 *  The following methods simply converts in 'Object[] params' and delegate to the super-class
	 */
	/** Get a string with no parameter */
  public static String getString(String key, Locale loc)
	{
  Object[]	params;
    // A null array means the message has no parameters.
    params = null;
    return getString(key, loc, params);
  }
  /** Get a string with 1 parameter */
  public static String getString(String key, Locale loc, Object param1)
	{
  Object[]	params;
    // Each fixed-arity overload copies its arguments in call order, so param1 lands at index 0 and
    // param3 at index 2.
    params = new Object[1];
    params[0] = param1;
    return getString(key, loc, params);
  }
  /** Get a string with 2 parameters */
  public static String getString(String key, Locale loc, Object param1, Object param2)
	{
  Object[]	params;
    params = new Object[2];
    params[0] = param1;
    params[1] = param2;
    return getString(key, loc, params);
  }
  /** Get a string with 3 parameters */
  public static String getString(String key, Locale loc, Object param1, Object param2, Object param3)
	{
  Object[]	params;
    params = new Object[3];
    params[0] = param1;
    params[1] = param2;
    params[2] = param3;
    return getString(key, loc, params);
  }
  /** Get a string with any number of parameters */
  public static String getString(String key, Locale loc, Object[] params)
	{
    // No overload in this class takes five arguments, so this resolves to the inherited method;
    // the key is passed a second time as the last argument.
    return getString(key, RESOURCE_BUNDLE, loc, params, key);
  }

}
