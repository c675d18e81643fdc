/*
 * Keeps one registry, shared by the whole process, of SystemAccessRequestListener objects keyed by
 * their mepOID, in a synchronized map that preserves insertion order. Static methods add, look up,
 * list and remove listeners in that map. A daemon timer task started in the static initializer
 * first runs an hour after class load and then hourly, dropping listeners whose last update is an
 * hour or more old. getSystemAccessRequests and the cleaner hold the map's lock while they
 * iterate, because the synchronized wrapper only makes single calls atomic.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class manages the retrieval of the SystemAccessRequestListener objects
 */
@Copyright(
		"\n\n" +
				"Licensed Materials - Property of IBM\n\n" +
				"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
				"US Government Users Restricted Rights - Use, duplication or\n" +
				"disclosure restricted by GSA ADP Schedule Contract with\n" +
				"IBM Corp.\n\n" +
				"\n")
public class SystemAccessRequestManager {
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess.SystemAccessRequestManager";
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess");

	/**
	 * Used as both the first delay and the period of the cleanup timer: 3600 * 1000 = 3,600,000
	 * ms.
	 */
	private static final long ONE_HRS_IN_MILLI_SECS = 3600 * 1000;

	// Store the entries in a map. The key is the mepOID.
	// LinkedHashMap preserves insertion-order.
	private static Map<Long, SystemAccessRequestListener> accessRequestMap;

	/**
	 * Created as a daemon timer, so its thread does not keep the JVM running.
	 */
	private static Timer cleanupTimer;

	static {
		// The wrapper makes single put, get and remove calls atomic between request threads and
		// the timer thread.
		accessRequestMap = Collections
				.synchronizedMap(new LinkedHashMap<Long, SystemAccessRequestListener>(10));
		cleanupTimer = new Timer("NB REST SystemAccess History Cleanup Thread", true);
		cleanupTimer.schedule(new SystemAccessCleaner(), ONE_HRS_IN_MILLI_SECS, ONE_HRS_IN_MILLI_SECS);
	}

	private SystemAccessRequestManager() {
	}

	/**
	 * Add the accessRequestListener to the map.
	 * 
	 * @param listener the SystemAccessRequestListener to add to the map
	 * @return true if the listener was put into the map
	 */
	public static boolean addSystemAccessRequest(SystemAccessRequestListener listener) {
		boolean added = false;
		// A null listener or a null mepOID is rejected and returns false. A listener with an
		// existing mepOID replaces the old entry, which keeps its original position in the order.
		if (listener != null) {
			Long mepOID = listener.getMepOID();
			if (mepOID != null) {
				accessRequestMap.put(mepOID, listener);
				added = true;
			}
		}
		return added;
	}

	public static List<SystemAccessRequestListener> getAllSystemAccessRequests() {
		// Returns a copy, so later changes to the map do not change the list.
		List<SystemAccessRequestListener> accessRequestList = new ArrayList<SystemAccessRequestListener>(
				accessRequestMap.values());
		return accessRequestList;
	}

	public static List<SystemAccessRequestListener> getSystemAccessRequests(List<Long> oids) {
		// The result follows the map's insertion order, not the order of oids, and unknown oids
		// are skipped. For example, keys 5, 3, 9 and oids [9, 5, 7] give the listeners for 5 and
		// 9.
		List<SystemAccessRequestListener> accessRequestList = new ArrayList<SystemAccessRequestListener>(oids.size());
		synchronized (accessRequestMap) {
			for (Long oid : accessRequestMap.keySet()) {
				if (oids.contains(oid)) {
					accessRequestList.add(accessRequestMap.get(oid));
				}
			}
		}
		return accessRequestList;
	}

	public static SystemAccessRequestListener getSystemAccessRequest(Long oid) {
		return accessRequestMap.get(oid);
	}

	/**
	 * Oids with no entry are ignored. Each removal is atomic, but the loop as a whole is not.
	 */
	public static void removeSystemAccessRequests(List<Long> oids) {
		for (Long oid : oids) {
			SystemAccessRequestListener listener = accessRequestMap.remove(oid);
			if (listener != null) {
				listener = null;
			}
		}
	}

	/**
	 * Returns false when no listener was registered under oid.
	 */
	public static boolean removeSystemAccessRequest(Long oid) {
		final String methodName = "removeSystemAccessRequest";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, methodName,
					"Remove accessRequestListener for MEP '" + oid + "'");
		}
		boolean success = true;
		SystemAccessRequestListener listener = accessRequestMap.remove(oid);
		if (listener != null) {
			listener = null;
		} else {
			success = false;
		}
		return success;
	}

	public static boolean hasSystemAccessRequest(Long oid) {
		return accessRequestMap.containsKey(oid);
	}

	/**
	 * To remove cached objects for which last update is more than 1hour
	 */
	@Copyright(
			"\n\n" +
					"Licensed Materials - Property of IBM\n\n" +
					"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
					"US Government Users Restricted Rights - Use, duplication or\n" +
					"disclosure restricted by GSA ADP Schedule Contract with\n" +
					"IBM Corp.\n\n" +
					"\n")
	private final static class SystemAccessCleaner extends TimerTask {
		@Override
		public void run() {
			final String methodName = "run";
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, this.getClass().getName(), methodName, "Cleaning up expired web clients.");
			}

			synchronized (accessRequestMap) {
				// An explicit iterator lets it.remove() delete entries during the walk without a
				// ConcurrentModificationException.
				for (final Iterator<Map.Entry<Long, SystemAccessRequestListener>> it = accessRequestMap.entrySet()
						.iterator(); it.hasNext();) {
					Map.Entry<Long, SystemAccessRequestListener> e = it.next();

					Long key = e.getKey();
					SystemAccessRequestListener requestListener = e.getValue();
					// A null value is removed and this run ends. Entries not yet visited wait for
					// the next hourly run.
					if (requestListener == null) {
						it.remove();
						return;
					}

					long lastUpdated = requestListener.getLastUpdated();

					if (lastUpdated == -1L) {
						// No last-updated time recorded; leave the listener in place
						continue;
					}

					// A listener updated 90 minutes ago gives 5,400,000 ms, which is at least
					// 3,600,000, so it is removed. One updated 59 minutes ago is kept.
					long sinceLastUpdatedInMillisecs = (new Date()).getTime() - lastUpdated;

					if (sinceLastUpdatedInMillisecs >= 60 * 60 * 1000) {
						if (LOGGER.isLoggable(Level.FINER)) {
							LOGGER.logp(Level.FINER, CLASSNAME, "run",
									"Cleaning up SystemAccessRequestListener for " + key +
											" as it has been more than 1 hours since it was lastupdated.");
						}
						it.remove();
					}
				}
			}

		}
	}
}
