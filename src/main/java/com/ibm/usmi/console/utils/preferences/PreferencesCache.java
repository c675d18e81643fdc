package com.ibm.usmi.console.utils.preferences;

import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.console.utils.ISessionListener;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SessionService;

import java.util.HashMap;
import java.util.Map;

/**
 * This class caches preferences.  It is used in the PreferencesHandler class.
 * There is one instance per session.
 *
 */
public class PreferencesCache implements ISessionListener {
	public final static String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
	
	/**
	 * The name of this class
	 */
	private static String className = PreferencesCache.class.getName();

	/**
	 * Map containing all the PreferenceCaches with the key = session ID.
	 */
	private static Map<String, PreferencesCache> cacheMap = new HashMap<String, PreferencesCache>();
	
	/**
	 * Map containing all the preferences for this session.
	 * The key to the map is the concatenation of the key and the preference name.
	 */
	private Map<String, Preference> preferenceMap = new HashMap<String, Preference>();
	
	/**
	 * Kept so cleanUp can remove this cache's entry from the shared map.
	 */
	private String m_sessionID = null;
	
	/**
	 * Should only be instantiated by getInstance()
	 */
	private PreferencesCache(String sessionID) throws MessageException {
		m_sessionID = sessionID;
		ISession session = SessionService.getSession(sessionID);
		// Without a session the cache is still created, but it is not registered as a listener, so
		// session events never reach it.
		if(session != null) {
			session.addSessionListener(this);
		}
	}
	
	/**
	 * Returns the cache for the given session, creating it if needed.
	 * @param sessionID
	 * @return
	 * @throws MessageException
	 */
	static PreferencesCache getInstance(String sessionID) throws MessageException {
		// The map is shared across sessions and holds one cache per session ID, created on first
		// use.
		PreferencesCache cache = cacheMap.get(sessionID);
		if (cache == null) {
			cache = new PreferencesCache(sessionID);
			cacheMap.put(sessionID, cache);
		}
		
		return cache;
	}
	
	/**
	 * Adds the preference to the preferences cache.
	 * @param key
	 * @param value
	 * @throws MessageException
	 */
	void addPreferenceToCache(String key, String value) throws MessageException {
		Preference pref = preferenceMap.get(key);
		// The first add creates the entry; later adds overwrite the value and refresh the
		// timestamp.
		if (pref == null) {
			pref = new Preference();
			pref.key = key;
			preferenceMap.put(key, pref);
		}
		pref.value = value;
		// This timestamp is compared against the store's last-modified time to decide whether the
		// cached value is still current.
		pref.timestamp = System.currentTimeMillis();
	}
	
	/**
	 * Retrieves a preference from the cache if one exists.
	 * @param key
	 * @return
	 */
	Preference getPreferenceFromCache(String key) {
		return preferenceMap.get(key);
	}
	
	/**
	 * Removes this cache from the session map and drops its contents. The instance cannot be used
	 * afterwards because preferenceMap is null.
	 */
	public void cleanUp() throws MessageException {
		cacheMap.remove(m_sessionID);
		preferenceMap.clear();
		preferenceMap = null;
	}
	
	class Preference {
		String key = null;
		String value = null;
		long timestamp;
	}
}
