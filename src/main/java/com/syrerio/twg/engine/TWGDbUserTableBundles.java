package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * NOTE: This class is essentially a static, singleton, not fully thread safe
 * resource hashtable (one hashtable for all of the bundles)
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGDbUserTableBundles {
	
	/**
	 * The lock only guards creating the table; later reads and puts on it are made outside the
	 * lock.
	 */
	private static Object listOfUserTableBundlesSynchObject = 
			new Object();
	private static Hashtable listOfUserTableBundles = null;
	public static final String RESOURCE_BUNDLE = "TWGDbUserTableResourceBundle";
	
	/**
	 * @param tableName The name of the table this resource bundle is meant to represent.
	 * @param loc Locale for which this bundle is being added
	 * @param propertiesStream Stream ready to read from that contains the resource bundle
	 * NOTE: "default" bundles are added with an empty locale
	 */
	public static void addBundle(
			String tableName,
			Locale loc,
			InputStream propertiesStream){
		
			// Keys are "com.syrerio.twg.engine.TWGDbUserTableResourceBundle?" + table + "?" +
			// locale, so table Disks in fr_FR gives "...?Disks?fr_FR". The default bundle's key
			// ends at the second "?".
			synchronized(listOfUserTableBundlesSynchObject){
				 
				if(listOfUserTableBundles == null){
					listOfUserTableBundles = new Hashtable();
				}

			}  // end synchronized(listOfUserTableBundlesSynchObject)

			try{

				// build the key for this bundle
				
				String bundleClassName = 
					new String("com.syrerio.twg.engine.TWGDbUserTableResourceBundle?" +
							tableName + "?");
				boolean addingDefaultBundle = true;
				if(loc.getLanguage().length() > 0 || loc.getCountry().length() > 0 || loc.getVariant().length() > 0){
					
					bundleClassName += loc.toString();
					addingDefaultBundle = false;
					
				}
				

			// create the resource bundle
			TWGDbUserTableResourceBundle userResourceBundle = 
				new TWGDbUserTableResourceBundle(propertiesStream);
						
			// handle the parents
			String parentBundleClassName = 
				new String();
			ResourceBundle parentBundle = null;
			// A parent is found only if it was added earlier, so add the default bundle first,
			// then language, country and variant ones. The search stops at the nearest level
			// present: language_country, then language, then default.
			if(loc.getVariant().length() > 0){
			
				parentBundleClassName = 
					new String("com.syrerio.twg.engine.TWGDbUserTableResourceBundle?" + 
							tableName + "?" +
							loc.getLanguage() + "_" + loc.getCountry());
				parentBundle = (ResourceBundle) listOfUserTableBundles.get(parentBundleClassName);
				
			}
			if(loc.getCountry().length() > 0 && parentBundle == null){
				
				parentBundleClassName = 
					new String("com.syrerio.twg.engine.TWGDbUserTableResourceBundle?" + 
							tableName + "?" +
							loc.getLanguage());
				parentBundle = (ResourceBundle) listOfUserTableBundles.get(parentBundleClassName);
				
			}
			if(loc.getLanguage().length() > 0 && parentBundle == null){

				parentBundleClassName = 
					new String("com.syrerio.twg.engine.TWGDbUserTableResourceBundle?" + 
							tableName + "?");
				parentBundle = (ResourceBundle) listOfUserTableBundles.get(parentBundleClassName);
				
			}
			// Reached with a non-default locale when no nearer level was found, e.g. a variant
			// with empty language and country; the default key is then tried directly.
			if(parentBundle == null){
				
				if(addingDefaultBundle)
					
					// adding default me, can't have a default parent
					userResourceBundle.setBundlesParent(null);
				
				else{
					
					// adding language-level bundle, don't have a parent yet, so take the default as the parent
					parentBundleClassName = 
						new String("com.syrerio.twg.engine.TWGDbUserTableResourceBundle?" + 
								tableName + "?");
					parentBundle = (ResourceBundle) listOfUserTableBundles.get(parentBundleClassName);
					
				}
				
			}
			if(parentBundle != null)
				
				// once we know we have one, set the parent property on what we're adding
				userResourceBundle.setBundlesParent(parentBundle);

			// Replaces any bundle already under this key; bundles added earlier keep the replaced
			// one as their parent.
			listOfUserTableBundles.put(bundleClassName, userResourceBundle);
				
			} // end try
			catch(IOException ex){
				// Any failure, including a null locale or an unreadable stream, is only logged;
				// the bundle is not added and the caller gets no sign of it.
				String err = new String("Error opening properties file for resource bundle");
				TWGRas.error(2L, err, ex);
			} // end catch
			catch(Exception ex){
				String err = new String("We had an error");
				TWGRas.error(2L, err, ex);
			}
			
	} // end of addBundle(String tableName, Locale loc, InputStream propertiesStream)
	
	/**
	 * bundle_name is expected to be the prefix from TWGDbUserTableResourceBundle.getClassNameFor.
	 * de_CH_X falls back to de_CH, then de, then the default key. Throws MissingResourceException
	 * when nothing matches or no bundle was ever added.
	 */
	public static ResourceBundle getResourceBundle(String bundle_name, Locale loc)
							throws MissingResourceException{

		String lookupKey =
			bundle_name + "?" + loc.toString();
		ResourceBundle userBundle = 
			null;
		
		if(listOfUserTableBundles != null){
			
			userBundle =
				(ResourceBundle) listOfUserTableBundles.get(lookupKey);
		
			if(userBundle == null){
			
			// try the less specific locales
			StringTokenizer localeTokenizer = new StringTokenizer(loc.toString(),"_");
			String languageString = new String();
			String countryString = new String();
			String variantString = new String();
			if(localeTokenizer.hasMoreTokens()){
				
				languageString = localeTokenizer.nextToken();
				if(localeTokenizer.hasMoreTokens()){
					
					countryString = localeTokenizer.nextToken();
					if(localeTokenizer.hasMoreTokens()){
						
						variantString = localeTokenizer.nextToken();
						
					}
					
				}
				
			}
			
			if(variantString.length() > 0){
				userBundle =
					(ResourceBundle) listOfUserTableBundles.get(bundle_name + "?" + languageString + "_" + countryString);
				
			}
			if(userBundle == null && countryString.length() > 0){
				
				userBundle = 
					(ResourceBundle) listOfUserTableBundles.get(bundle_name + "?" + languageString);
				
			}
			// The root locale already matched the default key in the first lookup, so this step
			// runs only when a language is present.
			if(userBundle == null && languageString.length() > 0){
				
				userBundle =
					(ResourceBundle) listOfUserTableBundles.get(bundle_name + "?");
				
			}
			
			}
		
		}
		
		if(userBundle == null){
			
			throw new MissingResourceException("Could not find resource bundle",
											   bundle_name,
											   "");
			
		}else{

			return userBundle;
	
		}
		
	}
	
}
