/*
 * Tracks, per session id, which data identifiers a session watches and whether any of them changed
 * since the session last asked, all in static Hashtables and Vectors shared by every caller.
 * register stamps the time and merges identifiers. setUpdated flags each registered session that
 * watches one of the changed identifiers. requiresUpdate first fires refresh check listeners for
 * the session's identifiers, then returns and clears that flag. start, and the housekeeping it
 * triggers at most once per timeout, wipe a session's state and fire its cleared listeners;
 * housekeeping also drops sessions whose registration is older than the timeout, and two more
 * per-session Boolean flags are read back with false as the default.
 */
package com.ibm.usmi.console.refresh.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class RefreshController {
	public static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems\n5724-I01\n(C) Copyright Acme Systems Inc. 2003.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems Inc.";

	private static final String CLASSNAME = RefreshController.class.getName();

	private static Log log = new Log("refresher", RefreshController.class.getClassLoader());
	
	/**
	 * Time of the last housekeeping pass; start compares it with EXPIRATION_TIMEOUT so
	 * doHouseKeeping runs at most once per interval.
	 */
	private static Long lastHouseKeeping = new Long(System.currentTimeMillis());
	/**
	 * Maps sessionId to a Long of System.currentTimeMillis at its latest register call; only
	 * sessions with an entry here are visited by doHouseKeeping.
	 */
	private static Hashtable timestampMap = new Hashtable();
	/**
	 * Maps sessionId to the Vector of identifiers it watches; register merges into it, while
	 * setUpdated and requiresUpdate read it.
	 */
	private static Hashtable identifierMap = new Hashtable();
	/**
	 * Session ids flagged by setUpdated and not yet consumed by requiresUpdate; setUpdated, the
	 * only adder, checks contains first, so each id appears at most once.
	 */
	private static Vector updatedSessionIds = new Vector();
	/**
	 * Maps sessionId to the Boolean given to setFastCounter.
	 */
	private static Hashtable fastCountdownSessionIds = new Hashtable();
	/**
	 * Maps sessionId to the Boolean given to setRefreshModeNone.
	 */
	private static Hashtable refreshModeNoneSessionIds = new Hashtable();
	/**
	 * Both the expiry age and the housekeeping interval, in milliseconds: 3600000 ms is one hour.
	 */
	private static int EXPIRATION_TIMEOUT = 3600000;
	private static final String LINE_SEP = System.getProperty("line.separator");
	
	/**
	 * Maps the length of sessionId, a colon, sessionId and dataId, joined in that order, to a
	 * Vector of RefreshCheckListeners.
	 */
	private static Hashtable refreshCheckListenerMap = new Hashtable();

	/**
	 * Maps sessionId to a Vector of SessionIdClearedListeners; each clear fires them once and then
	 * drops the whole entry, so they must be added again to hear later clears.
	 */
	private static Hashtable sessionIdClearedListenerMap = new Hashtable();
	
	
	// start of every refresh check listener key for the sessionId
	private static String keyPrefix(String sessionId) {
		// String.valueOf turns a null sessionId into the text "null" instead of throwing, and the
		// length part keeps ids like "S1" and "S10" apart, since their prefixes are "2:S1" and
		// "3:S10".
		String s = String.valueOf(sessionId);
		return s.length() + ":" + s;
	}


	// like clearEntry, but keeps the registered identifiers for the sessionId
	private static void clearStartEntry(String sessionId) {
		final String method = "clearStartEntry";
		log.traceEntry("DEBUG_MIN", CLASSNAME, method, sessionId);
		// Identifiers stay in identifierMap, but with the timestamp gone housekeeping no longer
		// sees this session until register stamps it again.
		timestampMap.remove(sessionId);
		// Drops any pending flag, so the next requiresUpdate returns false unless setUpdated flags
		// the session again.
		updatedSessionIds.remove(sessionId);

		// call any listeners for this sessionId
		if (sessionIdClearedListenerMap.containsKey(sessionId)) {
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Listeners found for Session Id {0}", sessionId);
			Vector listeners = (Vector) sessionIdClearedListenerMap.get(sessionId);
			Enumeration e = listeners.elements();
			while (e.hasMoreElements()) {
				SessionIdClearedListener listener = (SessionIdClearedListener) e.nextElement();
				log.traceText("DEBUG_MAX", CLASSNAME, method, "Firing listeners {0} for sessionId {1}", listener, sessionId);
				// Listeners run before the entry is removed below, so any listener added for this
				// sessionId during a callback is dropped with the rest.
				listener.sessionIdCleared(sessionId);
			}
		} else {
			log.traceText("DEBUG_MAX", CLASSNAME, method, "There are no listeners found for Session Id {0}", sessionId);
		}
		// remove all listeners
		log.traceText("DEBUG_MAX", CLASSNAME, method, "Removing sessionId cleared listeners for Session Id {0}", sessionId);
		sessionIdClearedListenerMap.remove(sessionId);
		
		// clear refresh listener entries for this session id
		Enumeration e = refreshCheckListenerMap.keys();
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			// Keys begin with the length of the sessionId, so only keys of this session match.
			if (key.startsWith(keyPrefix(sessionId))) {
				log.traceText("DEBUG_MAX", CLASSNAME, method, "Removing refresh check listeners for key {0}", key);
				refreshCheckListenerMap.remove(key);
			}
		}
				
		log.traceText("DEBUG_MAX", CLASSNAME, method, "Session Id [{0}] removed from hashtables", sessionId);
		log.traceExit("DEBUG_MIN", CLASSNAME, method);	
	}	
	
	
	// removes sessionId from hashtables and calls listeners for that sessionId
	private static void clearEntry(String sessionId) {
		final String method = "clearEntry";
		log.traceEntry("DEBUG_MIN", CLASSNAME, method, sessionId);
		timestampMap.remove(sessionId);
		// Unlike clearStartEntry, the watched identifiers go too, so setUpdated ignores this
		// session until it registers again.
		identifierMap.remove(sessionId);
		updatedSessionIds.remove(sessionId);	
		
		// call any listeners for this sessionId
		if (sessionIdClearedListenerMap.containsKey(sessionId)) {
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Listeners found for Session Id {0}", sessionId);
			Vector listeners = (Vector) sessionIdClearedListenerMap.get(sessionId);
			Enumeration e = listeners.elements();
			while (e.hasMoreElements()) {
				SessionIdClearedListener listener = (SessionIdClearedListener) e.nextElement();
				log.traceText("DEBUG_MAX", CLASSNAME, method, "Firing listeners {0} for sessionId {1}", listener, sessionId);
				listener.sessionIdCleared(sessionId);
			}
		} else {
			log.traceText("DEBUG_MAX", CLASSNAME, method, "There are no listeners found for Session Id {0}", sessionId);
		}
		// remove all listeners
		log.traceText("DEBUG_MAX", CLASSNAME, method, "Removing sessionId cleared listeners for Session Id {0}", sessionId);
		sessionIdClearedListenerMap.remove(sessionId);

		// clear refresh listener entries for this session id
		Enumeration e = refreshCheckListenerMap.keys();
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			if (key.startsWith(keyPrefix(sessionId))) {
				log.traceText("DEBUG_MAX", CLASSNAME, method, "Removing refresh check listeners for key {0}", key);
				refreshCheckListenerMap.remove(key);
			}
		}
				
		log.traceText("DEBUG_MAX", CLASSNAME, method, "Session Id [{0}] removed from hashtables", sessionId);
		log.traceExit("DEBUG_MIN", CLASSNAME, method);
	}
	
	
	/**
	 * Wraps the single identifier in a new Vector and merges it like the Vector form.
	 */
	public static void register(String sessionId, String identifier) {
		Vector identifiers = new Vector();
		identifiers.add(identifier);
		register(sessionId, identifiers);
	}


	/**
	 * Records now as the session's timestamp and merges identifiers with those already stored, one
	 * copy of each. The passed Vector itself is extended and stored, so later caller changes to it
	 * show in identifierMap. Example: stored [cpu, mem] and new [mem, disk] give [mem, disk, cpu].
	 * sessionId must not be null, as Hashtable rejects null keys.
	 */
	public static void register(String sessionId, Vector identifiers) {
		final String method = "register";
		log.traceEntry("DEBUG_MIN", CLASSNAME, method, sessionId, identifiers);
		Long timeStamp = new Long(System.currentTimeMillis());
		// store the timestamp in the map
		timestampMap.put(sessionId, timeStamp);
		log.traceText("DEBUG_MID", CLASSNAME, method, "Stored sessionId: [{0}] with timestamp [{1}]", sessionId, timeStamp);
		// store the vector of identifiers in the map
		if (identifierMap.containsKey(sessionId)) { //already has identifiers for this sessionId, add new ones
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Registered Map contains session id {0}", sessionId);
			Vector prevIdentifiers = (Vector) identifierMap.get(sessionId);
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Previously stored identifiers are {0}", prevIdentifiers);
			Enumeration e = prevIdentifiers.elements();
			while (e.hasMoreElements()) {
				String prevIdentifier = (String) e.nextElement();
				// Only earlier identifiers not already present are appended, after the new ones.
				if ( ! identifiers.contains(prevIdentifier)) {
					identifiers.add(prevIdentifier);
				} // identifier already registered already, don't add it
			}
		}
		identifierMap.put(sessionId, identifiers);
		log.traceText("DEBUG_MID", CLASSNAME, method, "New Identifiers are {0}", identifiers);
		// The full dump is built only at the most detailed level, since it walks every registered
		// session.
		if (log.isTraceLoggable("DEBUG_MAX")) {
			StringBuffer dump = new StringBuffer();
			dump.append(LINE_SEP);
			dump.append("Registered Session IDs and Identifiers");
			dump.append(LINE_SEP);
			dump.append("--------------------------------------");
			dump.append(LINE_SEP);
			Enumeration e = identifierMap.keys();
			while (e.hasMoreElements()) {
				String key = (String) e.nextElement();
				dump.append("Key: ");
				dump.append(key);
				dump.append(" -> ");
				dump.append(identifierMap.get(key));
				dump.append(LINE_SEP);
			}
			log.traceText("DEBUG_MAX", CLASSNAME, method, dump.toString());
		}
		log.traceText("DEBUG_MID", CLASSNAME, method, "Stored sessionId: [{0}] with identifiers [{1}]",
		sessionId, identifiers);
		log.traceExit("DEBUG_MIN", CLASSNAME, method);
	}
	
	
	/**
	 * Resets the session through clearStartEntry, which fires its cleared listeners and drops its
	 * refresh check listeners and pending flag, then runs housekeeping if more than
	 * EXPIRATION_TIMEOUT has passed since the last pass.
	 */
	public static void start(String sessionId) {
		final String method = "start";
		log.traceEntry("DEBUG_MIN", CLASSNAME, method, sessionId);
		clearStartEntry(sessionId);
		synchronized (lastHouseKeeping) {
			if (System.currentTimeMillis() - lastHouseKeeping.longValue() > EXPIRATION_TIMEOUT) {
				// Example: last pass at 0 and now 3600001 give a difference above 3600000, so the
				// pass runs, and the next cannot come before another hour passes.
				lastHouseKeeping = new Long(System.currentTimeMillis());
				doHouseKeeping();
			}
		}
		log.traceExit("DEBUG_MIN", CLASSNAME, method);
	}
	
	
	public static void setUpdated(String sessionId, String identifier) {
		Vector identifiers = new Vector();
		identifiers.add(identifier);
		setUpdated(sessionId, identifiers);
	}


	/**
	 * A session is flagged only when it is registered and at least one updated identifier is among
	 * its registered ones; unregistered sessions are ignored. Example: registered [cpu, mem] with
	 * updated [disk, mem] flags it, while updated [disk] does not.
	 */
	public static void setUpdated(String sessionId, Vector updatedIdentifiers) {
		final String method = "setUpdated";
		log.traceEntry("DEBUG_MIN", CLASSNAME, method, sessionId, updatedIdentifiers);
		// This loop only traces the identifier map and changes nothing.
		Enumeration e = identifierMap.keys();
		while (e.hasMoreElements()) {
			String key = (String) e.nextElement();
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Key {0} -> {1}", key, identifierMap.get(key));
		}
		if (updatedSessionIds.contains(sessionId)) {
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Session Id [{0}] is already in the updatedSessions table", sessionId);
		} else {
			if (identifierMap.containsKey(sessionId)) {
				Vector registeredIdentifiers = (Vector)identifierMap.get(sessionId);
				log.traceText("DEBUG_MAX", CLASSNAME, method, "Session Id [{0}] has [{1}] registered identifiers", sessionId, registeredIdentifiers);
				if (isAnyVectorElementInVector(updatedIdentifiers, registeredIdentifiers)) {
					//add to the contains list
					log.traceText("DEBUG_MID", CLASSNAME, method, "Session Id [{0}] added to updatedSessionIds vector ", sessionId);
					synchronized (updatedSessionIds) {
						// Checking again inside the lock keeps the id single when two threads pass
						// the earlier unlocked check together.
						if ( ! updatedSessionIds.contains(sessionId)) {
							updatedSessionIds.add(sessionId);
						}
					}
				}
			} else {
				log.traceText("DEBUG_MID", CLASSNAME, method, "Update Ignored for Unregistered Session Id [{0}].", sessionId);
			}
		}
		log.traceExit("DEBUG_MIN", CLASSNAME, method);
	}
	

	/**
	 * Fires every refresh check listener registered for each of the session's identifiers, then
	 * reports and clears the flag, so one setUpdated yields true at most once. An unregistered
	 * session fires no listeners and gets false unless it was flagged.
	 */
	public static boolean requiresUpdate(String sessionId) {
		final String method = "requiresUpdate";
		log.traceEntry("DEBUG_MIN", CLASSNAME, method, sessionId);
		
		// determine any listeners and call their refresh check before returning the result
		Vector dataIds = new Vector();
		if (identifierMap.containsKey(sessionId)) {
			// A missing entry leaves the empty Vector, so the loop below runs zero times.
			dataIds = (Vector) identifierMap.get(sessionId);
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Identifiers {0} found for sessionId {1}", dataIds, sessionId);
		} else {
			log.traceText("DEBUG_MAX", CLASSNAME, method, "No identifiers for sessionId {0}", sessionId);
		}
		
		// Listeners run before the flag is read, so a setUpdated for this session made inside
		// refreshCheck counts in this call's result.
		for (int i = 0; i < dataIds.size(); i++) {
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Checking listeners for identifier {0}", dataIds.get(i));
			// Same key form as addRefreshCheckListener, e.g. "2:S1cpu" for session S1 and
			// identifier cpu.
			String key = new StringBuffer(keyPrefix(sessionId)).append((String) dataIds.get(i)).toString();
			if (refreshCheckListenerMap.containsKey(key)) {
				log.traceText("DEBUG_MAX", CLASSNAME, method, "Listeners found for key {0}", key);
				Vector listeners = (Vector) refreshCheckListenerMap.get(key);
				Enumeration e = listeners.elements();
				while (e.hasMoreElements()) {
					RefreshCheckListener listener = (RefreshCheckListener) e.nextElement();
					log.traceText("DEBUG_MAX", CLASSNAME, method, "Firing listeners {0} for key {1}", listener, key);
					listener.refreshCheck(sessionId, (String) dataIds.get(i));	
				}
			} else {
				log.traceText("DEBUG_MAX", CLASSNAME, method, "No Listeners for key {0}", key);
			}
		}
		
		boolean updated = false;
		// Reading and removing under the lock setUpdated also takes means a concurrent flag either
		// counts now or stays for the next call, never both.
		synchronized (updatedSessionIds) {
			if (updatedSessionIds.contains(sessionId)) {
				updated = true;
			}
			updatedSessionIds.remove(sessionId);
		}
		log.traceExit("DEBUG_MIN", CLASSNAME, method, updated);
		return updated;
	}
	

	/**
	 * Adds the listener under the session-and-data key, creating the Vector on first use; a
	 * listener already there, compared with equals, is not added twice.
	 */
	public static void addRefreshCheckListener(RefreshCheckListener listener, String sessionId, String dataId) {
		final String method = "addRefreshCheckListener";
		log.traceEntry("DEBUG_MIN", CLASSNAME, method, new Object[] {listener, sessionId, dataId});
		
		// Keys are the length of sessionId, a colon, sessionId and dataId, so "S1" and "cpu" give
		// "2:S1cpu". A null sessionId becomes the text "null". The clear methods find these entries
		// by prefix match on the length and sessionId.
		String key = new StringBuffer(keyPrefix(sessionId)).append(dataId).toString();
		Vector listeners = null;
		if (refreshCheckListenerMap.containsKey(key)) { // entry exists, potentially continue on
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Listener map already contains an entry for key {0}", key);
			listeners = (Vector) refreshCheckListenerMap.get(key);
			
			if ( ! listeners.contains(listener)) { // listener is NOT register for this sessionId + dataId, register it now
				listeners.add(listener);
				refreshCheckListenerMap.put(key, listeners);
				log.traceText("DEBUG_MAX", CLASSNAME, method, "Registering new listener={0} for sessionId={1} dataId={2}", new Object[] {listener, sessionId, dataId});
			} else {
				log.traceText("DEBUG_MAX", CLASSNAME, method, "Listener={0} is already registered for sessionId={1} dataId={2}", new Object[] {listener, sessionId, dataId});
			}
		} else { // no existing entry for this listener nor key
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Creating new entry in Listener map for listener={0} sessionId={1} dataId={2}", new Object[] {listener, sessionId, dataId});
			listeners = new Vector();
			listeners.add(listener);
			refreshCheckListenerMap.put(key, listeners);
		}
		
		log.traceExit("DEBUG_MIN", CLASSNAME, method);
	}
	

	/**
	 * Removes one listener from the session-and-data key; when it was the last, the whole key
	 * goes, so requiresUpdate finds no entry. Unknown keys or listeners are only traced.
	 */
	public static void removeRefreshCheckListener(RefreshCheckListener listener, String sessionId, String dataId) {
		final String method = "removeRefreshCheckListener";
		log.traceEntry("DEBUG_MIN", CLASSNAME, method, new Object[] {listener, sessionId, dataId});
		String key = new StringBuffer(keyPrefix(sessionId)).append(dataId).toString();
		if (refreshCheckListenerMap.containsKey(key)) { // could potentially remove this
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Map contains key {0}", key);
			Vector listeners = (Vector) refreshCheckListenerMap.get(key);
			
			if (listeners.contains(listener)) { // this listener is registered, it can be removed now
				log.traceText("DEBUG_MAX", CLASSNAME, method, "Key {0} does have listener {1} registered", key, listener);
				if (listeners.size() == 1) { // just remove the key, cause this is the last registered listener
					log.traceText("DEBUG_MAX", CLASSNAME, method, "Removing entire entry for key {0}, as this listener {1} was the last registered listener for this sessionId", key, listener);	
					refreshCheckListenerMap.remove(key);
				} else { // remove just this listener
					log.traceText("DEBUG_MAX", CLASSNAME, method, "Removing entry for listener {0} from key {1}", listener, key);	
					listeners.remove(listener);
					refreshCheckListenerMap.put(key, listeners);
				}
			} else {
				log.traceText("DEBUG_MAX", CLASSNAME, method, "Listener {0} is not registered against key {1}", listener, key);
			}
		} else {
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Map does NOT contain key {0}", key);
		}
		log.traceExit("DEBUG_MIN", CLASSNAME, method);
	}
	

	/**
	 * Registers a listener fired once when clearStartEntry or clearEntry clears this session;
	 * duplicates by equals are ignored.
	 */
	public static void addSessionIdClearedListener(SessionIdClearedListener listener, String sessionId) {
		final String method = "addSessionIdClearedListener";
		log.traceEntry("DEBUG_MIN", CLASSNAME, method, listener, sessionId);
			
		Vector listeners = null;
		if (sessionIdClearedListenerMap.containsKey(sessionId)) { // entry exists, potentially continue on
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Listener map already contains an entry for sessionId {0}", sessionId);
			listeners = (Vector) sessionIdClearedListenerMap.get(sessionId);
		
			if ( ! listeners.contains(listener)) { // listener is NOT register for this sessionId, register it now
				log.traceText("DEBUG_MAX", CLASSNAME, method, "Registering new listener={0} for sessionId={1}", listener, sessionId);
				listeners.add(listener);
				sessionIdClearedListenerMap.put(sessionId, listeners);
			} else {
				log.traceText("DEBUG_MAX", CLASSNAME, method, "Listener={0} is already registered for sessionId={1}", listener, sessionId);
			}
		} else { // no existing entry for this listener nor sessionId
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Creating new entry in Listener map for listener={0} sessionId={1}", listener, sessionId);
			listeners = new Vector();
			listeners.add(listener);
			sessionIdClearedListenerMap.put(sessionId, listeners);
		}
	
		log.traceExit("DEBUG_MIN", CLASSNAME, method);
	}


	/**
	 * Works like removeRefreshCheckListener for cleared listeners: removing the last one drops the
	 * sessionId entry.
	 */
	public static void removeSessionIdClearedListener(SessionIdClearedListener listener, String sessionId) {
		final String method = "removeSessionIdClearedListener";
		log.traceEntry("DEBUG_MIN", CLASSNAME, method, listener, sessionId);
		if (sessionIdClearedListenerMap.containsKey(sessionId)) { // could potentially remove this
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Map contains sessionId {0}", sessionId);
			Vector listeners = (Vector) sessionIdClearedListenerMap.get(sessionId);
			if (listeners.contains(listener)) { // this listener is registered, it can be removed now
				log.traceText("DEBUG_MAX", CLASSNAME, method, "SessionId {0} does have listener {1} registered", sessionId, listener);
				if (listeners.size() == 1) { // just remove the sessionId, cause this is the last registered listener
					log.traceText("DEBUG_MAX", CLASSNAME, method, "Removing entire entry for sessionId {0}, as this listener {1} was the last registered listener for this sessionId", sessionId, listener);	
					sessionIdClearedListenerMap.remove(sessionId);
				} else { // remove just this listener
					log.traceText("DEBUG_MAX", CLASSNAME, method, "Removing entry for listener {0} from sessionId {1}", listener, sessionId);	
					listeners.remove(listener);
					sessionIdClearedListenerMap.put(sessionId, listeners);
				}
			} else {
				log.traceText("DEBUG_MAX", CLASSNAME, method, "Listener {0} is not registered against SessionId {1}", listener, sessionId);
			}
		} else {
			log.traceText("DEBUG_MAX", CLASSNAME, method, "Map does NOT contain sessionId {0}", sessionId);
		}
		log.traceExit("DEBUG_MIN", CLASSNAME, method);
	}
	
	
	/**
	 * Returns true when any element of v1 equals one in v2; the loop goes on after a match, and an
	 * empty v1 gives false.
	 */
	private static boolean isAnyVectorElementInVector(Vector v1, Vector v2) {
		boolean retVal = false;
		Enumeration e = v1.elements();
		while (e.hasMoreElements()) {
			if (v2.contains(e.nextElement())) {
				retVal = true;
			}
		}
		return retVal;
	}
	
	
	/**
	 * Expires each session whose last register time is older than EXPIRATION_TIMEOUT, clearing its
	 * state with clearEntry, which fires its cleared listeners. Sessions with no timestamp, such
	 * as after start, are skipped.
	 */
	private static void doHouseKeeping() {
		final String method = "doHouseKeeping";
		log.traceEntry("DEBUG_MIN", CLASSNAME, method);
		long writtenTime = 0;
		long currentLessTimeout = 0;
		String sessionId = null;
		synchronized (timestampMap) {
			Enumeration e = timestampMap.keys();
			while (e.hasMoreElements()) {
				sessionId = (String) e.nextElement();
				writtenTime = ((Long) timestampMap.get(sessionId)).longValue();
				// Recomputed per entry. Example: written at 1000000 and now 4700000 give 1100000;
				// 1000000 is below it, so the session is removed.
				currentLessTimeout = System.currentTimeMillis() - EXPIRATION_TIMEOUT;
				if (log.isTraceLoggable("DEBUG_MAX")) {
					log.traceText("DEBUG_MAX", CLASSNAME, method, "Housekeeping: SessionId [{0}] writtenTime [{1}] currentLessTimeout [{2}]", 
					new Object[] {sessionId, new Long(writtenTime), new Long(currentLessTimeout)});
				}
				if (writtenTime < currentLessTimeout) {
					if (log.isTraceLoggable("DEBUG_MID")) {
						log.traceText("DEBUG_MID", CLASSNAME, method, "Housekeeping: Removing [{0}]", sessionId);
					}
					clearEntry(sessionId);
					// The two Boolean flags are removed only here, so they outlive start and
					// clearStartEntry.
					fastCountdownSessionIds.remove(sessionId);
					refreshModeNoneSessionIds.remove(sessionId);
				}			
			}
		}
		log.traceExit("DEBUG_MIN", CLASSNAME, method);
	}
	
	/**
	 * Stores the flag read by requiresFastCounter, replacing any earlier value.
	 */
	public static void setFastCounter(String sessionId, boolean fastCounter) {
		final String method = "setFastCounter";
		log.traceEntry("DEBUG_MIN", CLASSNAME, method, sessionId, new Boolean(fastCounter));
		fastCountdownSessionIds.put(sessionId, new Boolean(fastCounter));
		log.traceExit("DEBUG_MIN", CLASSNAME, method);
	}

	public static boolean requiresFastCounter(String sessionId) {
		final String method = "requiresFastCounter";
		log.traceEntry("DEBUG_MIN", CLASSNAME, method, sessionId);
		boolean requiresFastCounter = false;
		// No entry gives null, which fails instanceof, so an unset session reads as false.
		Object value = fastCountdownSessionIds.get(sessionId);
		if (value instanceof Boolean) {
			requiresFastCounter = ((Boolean)value).booleanValue();
		}
		log.traceExit("DEBUG_MIN", CLASSNAME, method, requiresFastCounter);
		return requiresFastCounter;
	}
	
	/**
	 * Stores the flag read by isRefreshModeNone, replacing any earlier value.
	 */
	public static void setRefreshModeNone(String sessionId, boolean refreshModeNone) {
		final String method = "setRefreshModeNone";
		log.traceEntry("DEBUG_MIN", CLASSNAME, method, sessionId, new Boolean(refreshModeNone));
		refreshModeNoneSessionIds.put(sessionId, new Boolean(refreshModeNone));
		log.traceExit("DEBUG_MIN", CLASSNAME, method);
	}
	
	public static boolean isRefreshModeNone(String sessionId) {
		final String method = "requiresFastCounter";
		log.traceEntry("DEBUG_MIN", CLASSNAME, method, sessionId);
		boolean refreshModeNone = false;
		// As in requiresFastCounter, no stored flag leaves the result false.
		Object value = refreshModeNoneSessionIds.get(sessionId);
		if (value instanceof Boolean) {
			refreshModeNone = ((Boolean)value).booleanValue();
		}
		log.traceExit("DEBUG_MIN", CLASSNAME, method, refreshModeNone);
		return refreshModeNone;
	}
}
