package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Resource bundle holding the localized strings of a single user table,
 * loaded from a properties stream.
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGDbUserTableResourceBundle 
				extends ResourceBundle {

	public static final String CLASSNAME =  "com.syrerio.twg.engine.TWGDbUserTableResourceBundle";
	/**
	 * Holds only this bundle's own entries; parent entries are reached through handleGetObject.
	 */
	private Hashtable keysToValuesHash =
		null;

	/** Loads the key/value pairs of the bundle from the given properties stream
	 */
	TWGDbUserTableResourceBundle(
			InputStream resourceStream) throws
										IOException {

		// The stream is read to its end but not closed; closing it is up to the caller.
		Properties resourceProperties =		
			new Properties();
		resourceProperties.load(resourceStream);
		
		// convert the properties format to the ResourceBundle's hashtable
		Enumeration resourcePropEnum =
			resourceProperties.propertyNames();
		String currentKey =
			null;
		String currentValue =
			null;
		Object spaceObj[] = { 
			new String(" ")
		};

		keysToValuesHash = 
			new Hashtable();
		
		/* 
		 * Keys are run through MessageFormat with a single space argument,
		 * so a {0} marker in a key becomes a space.
		 */
		
		while(resourcePropEnum.hasMoreElements()) {
			
			currentKey = (String) resourcePropEnum.nextElement();
			currentValue = resourceProperties.getProperty(currentKey);
			// MessageFormat turns {0} into a space, so "Disk{0}Size" becomes "Disk Size". Single
			// quotes in keys are dropped as quoting, and an unbalanced brace throws
			// IllegalArgumentException out of the constructor.
			currentKey = MessageFormat.format(currentKey, spaceObj);
			
			if(currentKey != null && currentValue != null) {
			
				try {
				
					keysToValuesHash.put(currentKey, currentValue);
			
				}catch(NullPointerException e) {
					
				}

			} // end if (currentKey != null && currentValue != null)
		
		} // end while(resourcePropEnum.hasMoreElements())
		
	} // end constructor

	/**
	 * @param key Key for message in resource
	 */
	@Override
	protected Object handleGetObject(
			String key) throws
								MissingResourceException {

		// first try this bundle's own entries
		Object returnMe =
			(String) keysToValuesHash.get(key);
		
		if(returnMe != null) {
			
			return returnMe;
			
		}else {

			// The parent's getObject throws MissingResourceException itself when the key is absent
			// there too, so that exception reaches the caller instead of the one below.
			ResourceBundle currParent =
				parent;

			if(parent != null) {
				
				returnMe =
					currParent.getObject(key);
			}

			if(returnMe != null) {
				
				return returnMe;
					
			}

			throw new MissingResourceException("it didn't work",
											   CLASSNAME,
											   key);
			
		}

	} // end of handleGetObject(String key)

	/**
	 * Returns all of the keys in the bundle
	 * @return Keys of the bundle in an enumeration
	 */
	@Override
	public Enumeration getKeys() {
		
		// Only this bundle's keys; keys inherited from the parent are not listed.
		return keysToValuesHash.keys();
	
	}

	/**
	 * sets the parent of this resource bundle, for use in the
	 * TWGDbUserTableBundles singleton
	 */

	public void setBundlesParent(
			ResourceBundle parentBundle){
		
		// setParent is protected in ResourceBundle; this opens it to TWGDbUserTableBundles.
		super.setParent(parentBundle);
		
	}

	public String getClassNameFor(String userTable){

		// "Disks" gives "com.syrerio.twg.engine.TWGDbUserTableResourceBundle?Disks", the prefix
		// TWGDbUserTableBundles.getResourceBundle expects as bundle_name.
		return CLASSNAME + "?" + userTable;
	
	}
}
