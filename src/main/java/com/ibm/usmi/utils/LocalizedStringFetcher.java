package com.ibm.usmi.utils;

import com.ibm.icu.text.MessageFormat;
import com.ibm.usmi.console.utils.Jsr47Log;

import java.util.Arrays;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Fetcher of a localized string from a resource bundle, with optional
 * MessageFormat substitution parameters and a default value.
 *
 */
public class LocalizedStringFetcher {

	/**
	 * Class signature member
	 */
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Acme Systems\n"
			+"(C) Copyright Acme Systems 2000, 2005.  All Rights Reserved. "
			+"US Government Users Restricted Rights - Use, duplication or disclosure"
			+"restricted by GSA ADP Schedule Contract with Acme Systems.";

	/**
	 * class name member used for traces
	 */
	public static final String classname = LocalizedStringFetcher.class.getName();;


	/**
	 * Returns a string from the specified bundle and locale.
	 * 
	 * @param key     A resource key
	 * @param resourceBundle The name of a resource bundle
	 * @param loc		The requested locale for this locale dependent message
	 * @return        the resource string matching the specified key or the key itself
	 */
	public static String getString(String key, String resourceBundle, Locale loc) {
		// The key doubles as the default, so a failed lookup returns the key itself, unformatted
		// because there are no params.
		return getString(key, resourceBundle, loc, key);
	}

	/**
	 * Returns a string from the specified bundle and locale.
	 * 
	 * @param key     A resource key
	 * @param resourceBundle The name of a resource bundle
	 * @param locale		The requested locale for this locale dependent message
	 * @param defVal The value to return if the message cannot be loaded.
	 * @return        the resource string matching the specified key or the default value
	 */
	public static String getString( String key, String resourceBundle, Locale locale, String defVal ) {
		return getString(key, resourceBundle, locale, (Object[])null, defVal); 
	}

	
	/**
	 * Returns a string from the specified bundle and locale.
	 * 
	 * @param key     A resource key
	 * @param resourceBundle The name of a resource bundle
	 * @param locale		The requested locale for this locale dependent message
	 * @param param		The parameter to the locale string
	 * @param defVal The value to return if the message cannot be loaded.
	 * @return        the resource string matching the specified key or the default value
	 */
	public static String getString( String key, String resourceBundle, Locale locale, String param, String defVal ) {
		// A null param still becomes a one-element array, so the result goes through formatting.
		return getString(key, resourceBundle, locale, new Object[]{param}, defVal);	
	}
	

	public static String getString( String key, String resourceBundle, Locale locale, Object[] params, String defVal )
	{
		return getString( null, key, resourceBundle, locale, params, defVal ); 
	}	
	
	/**
	 * Looks the key up in the bundle through the given class loader, as the six-argument form.
	 */
	public static String getString(ClassLoader loader, String key, String resourceBundle, Locale locale, String defVal )
	{
		return getString( loader, key, resourceBundle, locale, (Object[])null, defVal );
	}

	/**
	 * Looks the key up in the bundle through the given class loader and fills in one parameter.
	 */
	public static String getString(ClassLoader loader, String key, String resourceBundle, Locale locale, String param, String defVal )
	{
		return getString( loader, key, resourceBundle, locale, new Object[]{param}, defVal );
	}

	/**
	 * Returns a string from the specified bundle and locale.
	 * 
	 * @param loader the classloader that should be used to load the resource bundle.
	 * 			If null then the standard way is used to load the resource bundle.
	 * @param key			A resource key
	 * @param resourceBundle     The name of a resource bundle
	 * @param locale		The requested locale for this locale dependent message
	 * @param params
	 * 					A list of objects that are used as the substitution parameters
	 * 					in a message, or null.
	 * @param defVal The value to return if the message cannot be loaded.
	 * @return the resource string or the default value if the resource string
	 * 			cannot be located.
	 */
	public static String getString(ClassLoader loader, String key, String resourceBundle, Locale locale, Object[] params, String defVal )
	{
		String methodName = "getString(ClassLoader loader, String key, String bundlePrefix, Locale loc, Object[] params, String defaultValue)";
		// The argument array is built only when tracing is on. params is wrapped in a List so the
		// trace prints its elements.
		if ( Jsr47Log.logger.isTraceEnabled() ) 
		{
			Object[] loggingArray;
			if ( params != null )
				loggingArray = new Object[]{loader, key, resourceBundle, locale, Arrays.asList( params ), defVal};
			else
				loggingArray = new Object[]{loader, key, resourceBundle, locale, null, defVal};
			
			Jsr47Log.logger.trace( 
				new EntryLogEvent( classname,
					methodName,
					loggingArray ) );
		}
		
		String result = defVal;

		try
		{
			// A null key or bundle name skips the lookup and leaves result at defVal.
			if ( key != null && resourceBundle != null)
			{
				ResourceBundle bundle;
				if ( loader != null )
					bundle = ResourceBundle.getBundle(resourceBundle, locale, loader);
				else
					bundle = ResourceBundle.getBundle(resourceBundle, locale);
					
				
				result = bundle.getString(key);
			}
		}
		catch (MissingResourceException mre)
		{
			// A missing bundle or key is logged as a warning, and result stays defVal.
			Jsr47Log.logger.warn(
				new TextLogEvent( 
					classname,
					methodName,
				 	"Missing resource bundle {0} or bundle key {1}", resourceBundle, key) );
		}

		// params apply to defVal too when the lookup failed. For example, "File {0}" with
		// {"a.txt"} gives "File a.txt". A null result is returned unformatted.
		if ( result != null && params != null ) 
		{
			if ( Jsr47Log.logger.isTraceEnabled() ) 
				Jsr47Log.logger.trace( 
					new TextLogEvent( classname, 
						methodName, 
					    "Return value BEFORE MessageFormat.format call: {0}", result) );  				    			

			result = MessageFormat.format( result, params );
		}

		if ( Jsr47Log.logger.isTraceEnabled() ) 
			Jsr47Log.logger.trace( new ExitLogEvent( classname, methodName, result ) );
		
		return result;
	}
}
