package com.ibm.usmi.console.utils.preferences;

import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.MessageLogEvent;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.usmi.console.utils.persistence.IPersistence;
import com.ibm.usmi.console.utils.persistence.PersistenceFactory;
import com.ibm.usmi.console.utils.persistence.PersistenceUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads and writes string and DOM element preferences through the configured persistence and
 * caches string values per session.
 */
public class PreferencesHandler {
	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM\n" + 
		"(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure" +
		"restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static String className = PreferencesHandler.class.getName();
	
	public static void addPreference(
			String key,
			String preference,
			String value
			)
			throws MessageException {
			// A null user name stores the value as a system preference.
			addPreference(null, key, preference, value);
	}
			
	/**
	 * Adds the preference to the the storage mechanism.
	 * @param userName				Name of the user.  Set <b>userName</b> to null if 
	 * 								providing a key for system preferences.
	 * @param key							Key for the preference
	 * @param preference					Name of the preference
	 * @param value						Value of the preference
	 * @throws MessageException
	 */
	public static void addPreference(
		String userName,
		String key,
		String preference,
		String value
		)
		throws MessageException {
		String methodName = "addPreference(String userName, String key, String group, String preference, String value)";
		
		if (Log.logger.isDebugEnabled()) {
			Object[] params = { userName, key, preference, value };
			Log.logger.debug(new EntryLogEvent(className, methodName, params));
		}
		
		PersistenceFactory pf = PersistenceFactory.getInstance();
		IPersistence persistence = pf.getPersistence();
		
		// Values are stored as UCS-2 bytes, and retrievePreference decodes them with the matching
		// method.
		byte[] bytes = PersistenceUtils.stringToByteArrayUCS2(value);

		// The value is persisted first, so a failed save throws before the cache is touched.
		persistence.saveData(key, userName, preference, bytes);

		ISession session = SessionService.getCurrent();		
		String sessionID = session.getSessionId();
		
		PreferencesCache cache = PreferencesCache.getInstance(sessionID);
		
		// The cache key concatenates key and preference, e.g. key "nav" and preference "width"
		// give "navwidth", followed by a newline and the user name when one is given.
		// retrievePreference builds it the same way.
		String cacheKey = (userName == null) ? key + preference : key + preference + "\n" + userName;
		// The cache timestamp is taken after the save, so it normally exceeds the store's
		// last-modified time and later reads hit the cache.
		cache.addPreferenceToCache(cacheKey, value);
		if (Log.logger.isDebugEnabled()) {
			Log.logger.debug(new ExitLogEvent(className, methodName));
		}
	}


	/**
	 * Saves an element as a preference using the persistence mechanism.
	 * 
	 * @param key - the preference key.
	 * @param userName - the username this preferences should be associated with (can be null).
	 * @param element - the element to be saved.
	 * @throws MessageException - if the preference cannot be saved.
	 */	
	public static void saveElementPreference(String key, String userName, Element element) throws MessageException {
		String methodName = "savePreferences(String key, String userName, Element element)";
		Object[] params = { userName, key };
		if (Log.logger.isDebugEnabled()) {
			Log.logger.debug(new EntryLogEvent(className, methodName, params));
		}
		
		try {
			// Import into temporary doc.
			Document document = PersistenceUtils.createDocument();
			
			// The element belongs to another document and must be imported before it can be
			// appended; the deep import copies its whole subtree.
			element = (Element) document.importNode(element, true);
			document.appendChild(element);

			byte [] bytes = serializeStorageData(document);

			PersistenceFactory pf = PersistenceFactory.getInstance();
			IPersistence persistence = pf.getPersistence();

			// The key doubles as the data key, matching the lookup in retrieveElementPreference.
			persistence.saveData(key, userName, key, bytes);
		}
		catch(Exception e) {
			if (Log.logger.isDebugEnabled()) {
				Log.logger.debug(new TextLogEvent(className, methodName, "Exception: Saving preferences"));
			}
			if (Log.logger.isErrorEnabled()) {
				Log.logger.error(new MessageLogEvent(className, methodName), e);
			}

			// Any failure, including serialization, is reported as a servicable persistence
			// problem with the original exception attached.
			GlobalizedMessage docMsg = new GlobalizedMessage(
					"MESSAGE_PERSISTENCE_PROBLEM",
					"com.ibm.usmi.console.widgets.navigator.NavUIMRI",
					4,
			"");
			docMsg.m_isServicable = true;
			
			if (Log.logger.isDebugEnabled()) {
				Log.logger.debug(new ExitLogEvent(className, methodName));
			}
			throw new MessageException(docMsg, e);
		}
		finally {
			if (Log.logger.isDebugEnabled()) {
				Log.logger.debug(new ExitLogEvent(className, methodName));
			}
		}
	}

	/**
	 * Retrieves a system preference from the preference storage mechanism.  If the preference
	 * does not exist, return <b>null</b>.
	 *
	 * @param key					The key for the preference.
	 * @param preference			The name of the preference to be retrieved.
	 * @return						The preference value or <b>null</b>.
	 * @throws MessageException
	 */
	public static String retrievePreference(
		String key, 
		String preference
		)
		throws MessageException {
		return retrievePreference(key, preference, false);
	}

	public static String retrievePreference(
		String key,
		String userName,
		String preference
		)
		throws MessageException {
		return retrievePreference(key, userName, preference, false);
	}
	
	/**
	 * Retrieves a preference from the storage mechanism.
	 * @param key					The key for the preference.
	 * @param preference			The preference name.
	 * @param loadFromDefaults		Currently ignored.
	 * @return						The preference value or <b>null</b>.
	 * @throws MessageException
	 */
	public static String retrievePreference(
		String key, 
		String preference, 
		boolean loadFromDefaults
		)
		throws MessageException {
		return retrievePreference(key, null, preference, loadFromDefaults);
	}

	/**
	 * Retrieves a preference from the storage mechanism.  If the preference is not found, it is
	 * looked up in the default properties and saved when found there.
	 * 
	 * @param key                The key for the preference.
	 * @param userName           The user's name.
	 * @param preference         The preference name.
	 * @param loadFromDefaults   Currently ignored.
	 * @return                   The preference value or <b>null</b>.
	 * @throws                   MessageException
	 */
	public static String retrievePreference(
		String key,
		String userName,
		String preference,
		boolean loadFromDefaults)
		throws MessageException {
		String methodName = "retrievePreference";
		String value = null;
		if (Log.logger.isTraceEnabled()) {
			Object[] params = { userName, key, preference, new Boolean(loadFromDefaults) };
			Log.logger.trace(new EntryLogEvent(className, methodName, params));
		}
		
		PersistenceFactory pf = PersistenceFactory.getInstance();
		IPersistence persistence = pf.getPersistence();
		
		// The store's time is read before the cache is checked, so data written after the cached
		// entry makes that entry stale. A value of 0 means the storage does not exist.
		long lastStoredTimestamp = persistence.getLastModified(key);
		
		ISession session = SessionService.getCurrent();
		String sessionID = session.getSessionId();
		PreferencesCache cache = PreferencesCache.getInstance(sessionID);
		String cacheKey = (userName == null) ? key + preference : key + preference + "\n" + userName;
		PreferencesCache.Preference pref = cache.getPreferenceFromCache(cacheKey);
		
		// The cache is used only when its entry is newer than the stored data and either no user
		// was given or the user matches the session user, ignoring case.
		if ((pref != null) && ((userName == null) || session.getUser().equalsIgnoreCase(userName)) && (pref.timestamp > lastStoredTimestamp)) {
			return pref.value;
		}

		// On a cache miss the store is read; if it holds nothing, default properties are tried.
		byte [] bytes = persistence.retrieveData(key, userName, preference);

		if(bytes != null) {
			value = PersistenceUtils.byteArrayToStringUCS2(bytes);
			// This refreshes the cache timestamp so following reads can skip the store.
			cache.addPreferenceToCache(cacheKey, value);
		} else {
			// The default property name joins key and preference with a dot, e.g. "nav" and
			// "width" give "nav.width".
			value = PropertiesHandler.getProperty(key + "." + preference);
			
			// A found default is written back through addPreference, which also caches it.
			if (value != null) {
			    // save it in our new storage so we don't have to get it again
			    addPreference(userName, key,  
			    					preference, 
			    					value); 
			}
		}

		if (Log.logger.isTraceEnabled()) {
			Log.logger.trace(new ExitLogEvent(className, methodName, value));
		}
		
		return value;
	}

	public static Element retrieveElementPreference(String key, String userName, boolean loadFromDefaults) throws MessageException {
		Element returnElem = null;
		String methodName = "retrieveRawPreference";
		Object[] params = { key, userName, new Boolean(loadFromDefaults) };
		if (Log.logger.isTraceEnabled()) {
			Log.logger.trace(new EntryLogEvent(className, methodName, params));
		}
		
		PersistenceFactory pf = PersistenceFactory.getInstance();
		IPersistence persistence = pf.getPersistence();
		
		// Element preferences use the key as both storage key and data key, and no cache is
		// consulted.
		byte [] bytes = persistence.retrieveData(key, userName, key);

		Document document = deserializeStorageData(bytes);  // if we can't find it then can't do anything...

		if(document != null) {
			returnElem = document.getDocumentElement();
		}
		
		return returnElem;
	}
	
	/**
	 * Serializes a document to bytes for storage.
	 * @param document					The document to be serialized.
	 * @return							The serialized data, or <b>null</b>.
	 * @throws MessageException
	 */
	private static byte[] serializeStorageData(Document document) throws MessageException {
		// Returns null when the document yields no string.
		String docString = PersistenceUtils.serializeDomDocumentToString(document);
		byte [] bytes = null;
		
		if (docString != null) {
			bytes = PersistenceUtils.stringToByteArrayUCS2(docString);
		}
		
		return bytes;
	}
	
	/**
	 * De-serializes the data retrieved from the persistence mechanism into a DOM document.
	 * @param bytes						The data retrieved from persistence.
	 * @return							The de-serialized document.
	 * @throws MessageException
	 */
	private static Document deserializeStorageData(byte[] bytes) throws MessageException {
		String docString = PersistenceUtils.byteArrayToStringUCS2(bytes);
		Document returnDoc = PersistenceUtils.parse(docString);
		
		return returnDoc;
	}
}
