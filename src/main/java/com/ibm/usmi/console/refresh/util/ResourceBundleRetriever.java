package com.ibm.usmi.console.refresh.util;

import com.ibm.icu.text.MessageFormat;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class can be used to retrieve the text for a Locale along with error message formatting.
 * The resource bundle where the message is located is passed in as well as defaultResourceBundle, which
 * is used by the class to retrieve the text for error 029E, which is the message used when the key
 * can't be found.
 */
public class ResourceBundleRetriever {
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5724-I01\n(C) Copyright Example Corp. 2003.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public static Log log =  new Log("core");
	private static final String className="ResourceBundleRetriever";
	protected static Locale defaultEnglishLocale = new Locale("","");
	protected static final String fallbackTextWarning = "Translation text not found:";
        private static String defaultResourceBundle = "com.ibm.usmi.console.refresh.util.nls.Messages";
/*****************************************************************************
* Retrieves a string from a ResourceBundle according to the locale passed by
* the caller and inserts params into the formatted string.
*
* @param String key:  The StringBundle key
* 	 Locale locale: The locale
*        String[] params: The params that will be substituted into the translated text 
*			   if text contains the {0}, {1}, {2}, etc variables 
*        String bundleName: The bundle name 
*
* @return String
********************************************************************************/
	public static String getString(String key, Locale locale,String defaultValue, String[] parms, String bundleName, ClassLoader classLoader){
		String methodName="getString";
		log.traceEntry("DEBUG_MIN",className, methodName,new Object[]{key, parms, defaultValue, locale, bundleName});
		String translatedString = getString(key, locale, defaultValue, bundleName, classLoader);
		if(translatedString != null && parms != null){
			translatedString = MessageFormat.format(translatedString, parms);
		}
		else{
			log.traceEntry("DEBUG_MIN",className, methodName,"The translated string or parms were null");
		}
		log.traceExit("DEBUG_MIN",className, methodName, translatedString);
		return translatedString;
	}


/*****************************************************************************
* Retrieves a string from a ResourceBundle according to the passed Locale.
*
* @param String key:  The StringBundle key
*	 String defaultValue: String to be used if the key can't be found or text is null
* 	 Locale locale: The locale
        String bundleName: The bundle name 
*
* @return String
********************************************************************************/
	public static String getString(String key, Locale locale, String defaultValue, String bundleName, ClassLoader classLoader) {
			
		String methodName="getString";
		log.traceEntry("DEBUG_MIN",className, methodName,new Object[]{key, defaultValue, locale, bundleName});

		//by default return the default value.
		String returnValue;
		returnValue = defaultValue;


		ResourceBundle bundle = null;
		ResourceBundle warningTextBundle = null;
		ResourceBundle enBundle = null;

		// If bundleName is specified, try to retrieve from that bundle.
		if(bundleName != null){

			try {
					enBundle = ResourceBundle.getBundle(bundleName, defaultEnglishLocale, classLoader);
					bundle = enBundle;
			}
			catch(MissingResourceException mre) {
					log.traceException("DEBUG_MIN",className, methodName, mre,"Requested bundle name: "+ bundleName+
					" not found for default (no-suffix) locale.");
		
			}
	
			if(locale.toString().startsWith("en")){
				bundle = enBundle;
			}
			else {
			 	try {  	
			   		ResourceBundle locBundle = ResourceBundle.getBundle(bundleName, locale, classLoader);
				   		
			   		// Discard this bundle if it is really only the default bundle.
			   		// In other words, if there is a 'miss' at the locale level, then the default bundle 
			   		// will be returned in this request and therefore must be discarded.  
			   		// If the locale returned (getLocale) is empty, there was a miss, 
			   		// otherwise, a hit will occur on the given locale...
			   		if (locBundle.getLocale().toString().length() != 0 &&
			   		    locale.toString().startsWith(locBundle.getLocale().toString())) {
			   			       bundle = locBundle;
			   		}
			 	} catch(MissingResourceException ignored) {}  
			}
		}


		// If a bundle was found, then retrieve the key text.	
		if(bundle != null){

			//get the default resource bundle for the warning text	
			try {
				warningTextBundle = ResourceBundle.getBundle(defaultResourceBundle, locale, classLoader);
			}
			catch(MissingResourceException mre) {
				warningTextBundle = ResourceBundle.getBundle(defaultResourceBundle, locale, ResourceBundleRetriever.class.getClassLoader());
			}

			//now get the key
			try{
				returnValue = bundle.getString(key);
				if(returnValue == null){
					try{
						String defaultTextWarning = warningTextBundle.getString("AZPUTL029E");
						returnValue = defaultTextWarning + " " + defaultValue;
					}
					catch(MissingResourceException mrex){
						log.traceException("DEBUG_MIN",className, methodName, mrex, "The default warning text could not be found in ResourceBundle: " + warningTextBundle + "and requested locale of: " + locale);
						returnValue = fallbackTextWarning + " " + defaultValue;
					}
				}
			}
			catch(MissingResourceException mre){
				log.traceException("DEBUG_MIN",className, methodName, mre, "Key: " + key + " could not be found in ResourceBundle: " + bundleName + "and requested locale of: " + locale);
				try{
					String defaultTextWarning = warningTextBundle.getString("AZPUTL029E");
					returnValue = defaultTextWarning + " " + defaultValue;
				}
				catch(MissingResourceException mrex){
					log.traceException("DEBUG_MIN",className, methodName, mrex, "The default warning text could not be found in ResourceBundle: " + warningTextBundle + "and requested locale of: " + locale);
					returnValue = fallbackTextWarning + " " + defaultValue;
				}

			}
		}

		log.traceExit("DEBUG_MIN",className, methodName, returnValue);
		return returnValue;
	}
 }
