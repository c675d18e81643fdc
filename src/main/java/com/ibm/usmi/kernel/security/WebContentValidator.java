/*
 * Escapes cross-site-scripting content in property values: on first getInstance a singleton loads
 * blacklisted HTML tag patterns and a character escape map from files named by two system
 * properties, then registers itself with Property. validateValue checks each String value, and
 * each element of a String array, against the tag patterns. A value that matches is returned with
 * its blacklisted characters escaped rather than being rejected. If either property is blank, a
 * file is missing or loading throws, the tag list stays empty and all values pass through
 * unchanged.
 */
package com.ibm.usmi.kernel.security;

import com.ibm.isclite.runtime.util.BlacklistChecker;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.PropertyValidator;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * Catch Unwanted/Wrong input and Prevent XSS
 * 
 */
@Copyright(
		"\n\n" +
				"Licensed Materials - Property of Acme Software\n\n" +
				"(C) Copyright Acme Software 2011 All Rights Reserved.\n\n" +
				"US Government Users Restricted Rights - Use, duplication or\n" +
				"disclosure restricted by GSA ADP Schedule Contract with\n" +
				"Acme Software.\n\n\n")
				public class WebContentValidator implements PropertyValidator {

	/**
	 * Stays empty unless both files load, and an empty list makes validateValue return every value
	 * untouched.
	 */
	private List<String> blackListTags = new ArrayList<String>();
	private Map<Character, String> blackListEscChars = new HashMap<Character, String>();
	private static WebContentValidator instance =null;
	private static Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.security");

	/**
	 * Returns the singleton instance, registering it as a property validator on first use.
	 * @return instance
	 */
	public static WebContentValidator getInstance(){
		// Locking on the class means that concurrent first calls create and register only one
		// instance.
		synchronized (WebContentValidator.class){
			if(instance == null){
				instance = new WebContentValidator();
				Property.registerValidator(instance);
			}
		}
		return instance;
	}
	private WebContentValidator() {
		try {
			String blackListFile = System.getProperty("com.ibm.isclite.xss.BlackListedHtmlTagFile");
			String escapeCharFile =  System.getProperty("com.ibm.isclite.xss.HTTPReqBlackListedCharEscapeFile");

			// The checks run in order, so only the first unset property or missing file is logged.
			if (blackListFile== null || blackListFile.trim().length()==0){ 
				LOGGER.warning("BlackListedHtmlTagFile property not set, not validating any XSS tags");
			}
			else if (escapeCharFile== null || escapeCharFile.trim().length()==0){ 
				LOGGER.warning("HTTPReqBlackListedCharEscapeFile property not set, not validating any XSS tags");
			} 
			else 	if (!new File(blackListFile).exists()){
					LOGGER.warning( blackListFile +"file doesn't exist, not validating any XSS tags");
			} else if ( 	!new File(escapeCharFile).exists()){
				LOGGER.warning( escapeCharFile+" file doesn't exist, not validating any XSS tags");
			} else{
				blackListTags = BlacklistChecker.loadBlackListedHTMLTagsRegxFromFile(blackListFile);	
				blackListEscChars= BlacklistChecker.loadBlackListCharsEscapeMapFromFile(escapeCharFile);
			}
		} catch (Throwable e) {
			LOGGER.log(Level.WARNING, "Error Loading Black List Tags, There will be no Property Validation",e);
		}
	}

	/**
	 * called when Property.setxxProperty() is invoked. 
	 * Escapes black-listed characters in values that contain black-listed tags
	 * @param name Name of the Property
	 * @param type Type of the Property
	 * @param value Value of the Property
	 * @return the value, escaped if it contained black-listed tags
	 * @throws ResourceCollectionException declared by the validator interface
	 */
	public Object validateValue(String name, int type, Object value) 
	throws ResourceCollectionException {	
		if (blackListTags!=null && !blackListTags.isEmpty()){
			if (value instanceof String){
				// A false result means the value contains a blacklisted tag. The value is then
				// escaped with blackListEscChars and returned instead of being refused. The
				// exception is only built for FINEST logging and is never thrown.
				if (! (BlacklistChecker.validateForHTMLBlackList((String)value,blackListTags))){
					value = BlacklistChecker.escapeBlackListedChars((String)value, blackListEscChars);
					ResourceCollectionException exception= 	new ResourceCollectionException("Value provided contains XSS Black-list Tags: " + value );
					if (LOGGER.isLoggable(Level.FINEST)){
						LOGGER.log(Level.FINEST,"Escaping Content for Property " +name, exception);
					}
				}
			} else if (value instanceof String[]){
				// Elements are replaced in place, so the caller's own array is changed and
				// returned. A null element matches neither instanceof test and comes back as null.
				String[] valueArray = (String[])value;
				for (int i = 0; valueArray != null &&i < valueArray.length; i++) 					{
					valueArray[i] = (String) this.validateValue(name, type, valueArray[i]);					
				}
			}
		}

		return value;

	}

}
