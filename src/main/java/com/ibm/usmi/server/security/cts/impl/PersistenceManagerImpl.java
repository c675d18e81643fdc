/*
 * Forwards every IPersistenceManager operation to one persistence store, looked up through
 * CTSPersistenceManagerRegistryListener under a fixed ID. Each method looks the store up again on
 * each call, passes its arguments through unchanged and returns the store's result. When the
 * lookup returns null, the method logs a SEVERE message and returns a default: null for single
 * objects and ids, an empty list for the restore methods, or nothing for void methods. The
 * listener is held in a static field that the constructor sets, so a constructor must have run
 * before any operation is called. getInstance lazily builds one shared instance under a class
 * lock.
 */
package com.ibm.usmi.server.security.cts.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.security.cts.CTSPersistenceManagerRegistryListener;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.server.security.cts.services.IPersistenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Service Class to Persist Authentication Registry
 * Service class to Persist Mapping Element.
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PersistenceManagerImpl implements IPersistenceManager {
	/**
	 * Shared instance handed out by getInstance; it stays null until a construction there
	 * succeeds.
	 */
	private static PersistenceManagerImpl		credentialService	= null;
	/**
	 * Static, so all instances share it; each constructor call reassigns it. The operations
	 * dereference it without a check, so they depend on a constructor having run first.
	 */
	private static CTSPersistenceManagerRegistryListener	registryListener	= null;
	/**
	 * Source-class name passed to every entering and exiting trace record, so those records name
	 * this class.
	 */
	private final static String				CLASSNAME		= PersistenceManagerImpl.class
																		.getName();
	/**
	 * Package-private, so other classes in this package can log under the same logger name.
	 */
	static final Logger							LOGGER			= Logger
																		.getLogger("com.ibm.usmi.server.security.cts.impl"); // Trace
																																												

	@Override
	public void deleteAuthRegistry(String id) {
		// Here the store lookup runs before the entering trace, unlike the other operations, so
		// the lookup happens whether or not FINER is enabled.
		IPersistenceManager persistenceStore = registryListener
				.getPersistenceStoreByID("com.ibm.usmi.server.security.cts.persistence.dcm");
		final String methodName = "deleteAuthRegistry()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		// A null store means the listener has nothing registered under the ID; the delete is
		// skipped and only logged, with no exception, so the caller cannot tell that nothing was
		// removed.
		if (persistenceStore != null) {
			LOGGER.finest("here store not null");
			persistenceStore.deleteAuthRegistry(id);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.log(Level.FINEST, "Successfully removed auth registry");
			}
		} else {
			LOGGER.finest("store is null");
			LOGGER.log(Level.SEVERE, "Could not remove auth registry");
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
	}

	@Override
	public void deleteMapping(String id) {
		final String methodName = "deleteMapping()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		// Same fixed store ID as every other operation, so mappings and auth registries always go
		// to the same store.
		IPersistenceManager persistenceStore = registryListener
				.getPersistenceStoreByID("com.ibm.usmi.server.security.cts.persistence.dcm");
		if (persistenceStore != null) {
			LOGGER.finest("here store not null");
			persistenceStore.deleteMapping(id);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.log(Level.FINEST, "Successfully removed mapping");
			}
		} else {
			LOGGER.log(Level.SEVERE, "Could not remove  mapping");
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "deleteMapping()");
		}
	}

	/**
	 * The constructor only captures the listener reference; no store is resolved here, which lets
	 * stores registered later still be found by the per-call lookups.
	 */
	public PersistenceManagerImpl() {
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.log(
					Level.FINEST,
					"Constructor for IdentityPersistenceManagerImpl");
		}
		registryListener = CTSPersistenceManagerRegistryListener.getInstance();
	}

	@Override
	public IAuthRegistry getAuthRegistryById(String id) {
		final String methodName = "getAuthRegistryById()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		IPersistenceManager persistenceStore = registryListener
				.getPersistenceStoreByID("com.ibm.usmi.server.security.cts.persistence.dcm");
		// Stays null when no store is found, so a null result can mean either that the store had
		// no such entry or that no store was registered.
		IAuthRegistry auth = null;
		if (persistenceStore != null) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("here dcm store not null");
			}
			// The store's result is returned as is; the FINEST success message below is logged
			// even if the store returned null.
			auth = persistenceStore.getAuthRegistryById(id);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.log(Level.FINEST, "Successfully found  AuthRegistry");
			}

		} else {
			LOGGER.log(Level.SEVERE, "Could not find AuthRegistry");

		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
		return auth;

	}

	@Override
	public IMapping getMappingById(String mappingId) {
		final String methodName = "getMappingById()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		IPersistenceManager persistenceStore = registryListener
				.getPersistenceStoreByID("com.ibm.usmi.server.security.cts.persistence.dcm");
		// Same defaulting as getAuthRegistryById: null when the store is missing.
		IMapping map = null;
		if (persistenceStore != null) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("here dcm store not null");
			}
			map = persistenceStore.getMappingById(mappingId);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.log(Level.FINEST, "Successfully found the mapping");
			}
		} else {
			LOGGER.log(Level.SEVERE, "Could not find mapping ");

		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}

		return map;
	}

	@Override
	public List<IAuthRegistry> restoreAllAuthRegistries() {
		final String methodName = "restoreAllAuthRegistries()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		IPersistenceManager persistenceStore = registryListener
				.getPersistenceStoreByID("com.ibm.usmi.server.security.cts.persistence.dcm");
		// Starts as an empty list so a missing store yields an empty result rather than null. When
		// a store exists, the list it returns replaces this one entirely.
		List<IAuthRegistry> alist = new ArrayList<IAuthRegistry>();
		if (persistenceStore != null) {
			alist = persistenceStore.restoreAllAuthRegistries();
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.log(Level.FINEST,
						"Successfully restored all AuthRegistries");
			}
		} else {
			LOGGER.log(Level.SEVERE, "Could not restore all AuthRegistries");
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
		return alist;
	}

	@Override
	public List<IMapping> restoreAllMappings() {
		final String methodName = "restoreAllMappings()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		IPersistenceManager persistenceStore = registryListener
				.getPersistenceStoreByID("com.ibm.usmi.server.security.cts.persistence.dcm");
		// Empty default for the no-store case, replaced by the store's own list when a store is
		// found.
		List<IMapping> maplist = new ArrayList<IMapping>();
		if (persistenceStore != null) {
			maplist = persistenceStore.restoreAllMappings();
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.log(Level.FINEST, "Successfully restored all Mappings");
			}
		} else {
			LOGGER.log(Level.SEVERE, "Could not restore all Mappings");
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
		return maplist;
	}

	@Override
	public void saveAllMappings(List<IMapping> mappings) {
		final String methodName = "saveAllMappings()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		IPersistenceManager persistenceStore = registryListener
				.getPersistenceStoreByID("com.ibm.usmi.server.security.cts.persistence.dcm");
		if (persistenceStore != null) {
			// The caller's list goes to the store unchanged; when no store exists, the mappings
			// are silently not saved apart from the SEVERE log entry.
			persistenceStore.saveAllMappings(mappings);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.log(Level.FINEST, "Successfully stored all mappings");
			}
		} else {
			LOGGER.log(Level.SEVERE, "Could not save all mappings");
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
	}

	@Override
	public void saveAuthAllRegistries(List<IAuthRegistry> registry) {
		final String methodName = "saveAuthAllRegistries()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		IPersistenceManager persistenceStore = registryListener
				.getPersistenceStoreByID("com.ibm.usmi.server.security.cts.persistence.dcm");
		if (persistenceStore != null) {
			// Delegates the whole list in one call, so any batching or replacement rules are the
			// store's.
			persistenceStore.saveAuthAllRegistries(registry);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.log(Level.FINEST, "Successfully stored all AuthRegistry");
			}
		} else {
			LOGGER.log(Level.SEVERE, "Could not save all AuthRegistry");
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
	}

	@Override
	public String saveAuthRegistry(IAuthRegistry registry) {
		final String methodName = "saveAuthRegistry()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		IPersistenceManager persistenceStore = registryListener
				.getPersistenceStoreByID("com.ibm.usmi.server.security.cts.persistence.dcm");
		// The id comes from the store; it stays null when no store is registered, which callers
		// can use to detect that nothing was saved.
		String id = null;
		if (persistenceStore != null) {
			id = persistenceStore.saveAuthRegistry(registry);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.log(Level.FINEST, "Successfully stored AuthRegistry");
			}
		} else {
			LOGGER.log(Level.SEVERE, "Could not save AuthRegistry");
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
		return id;

	}

	@Override
	public String saveMapping(IMapping mapping) {
		final String methodName = "saveMapping()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		IPersistenceManager persistenceStore = registryListener
				.getPersistenceStoreByID("com.ibm.usmi.server.security.cts.persistence.dcm");
		// Same contract as saveAuthRegistry: a null return means the mapping was not handed to any
		// store.
		String id = null;
		if (persistenceStore != null) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("here store not null saveMapping");
			}
			id = persistenceStore.saveMapping(mapping);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.log(Level.FINEST, "Successfully stored AuthRegistry");
			}

		} else {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("store null");
			}
			LOGGER.log(Level.SEVERE, "Could not save AuthRegistry");
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "saveMapping()");
		}
		return id;
	}

	@Override
	public void updateAuthRegistry(String id, IAuthRegistry registry) {
		final String methodName = "updateAuthRegistry()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		IPersistenceManager persistenceStore = registryListener
				.getPersistenceStoreByID("com.ibm.usmi.server.security.cts.persistence.dcm");
		// This FINEST call has no isLoggable guard, so the message string is concatenated on every
		// call, with "null" in it when id is null.
		LOGGER.finest("PersistenceManagerImpl'updateAuthRegistry" + id);
		if (persistenceStore != null) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("persistenceStore!=null");
			}
			// The id and the new registry go to the store unchanged; this class does not check
			// whether the id exists.
			persistenceStore.updateAuthRegistry(id, registry);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.log(Level.FINEST, "Successfully updated AuthRegistry");
			}
		} else {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("persistenceStore=null");
			}
			LOGGER.log(Level.SEVERE, "Could not update AuthRegistry");
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "updateAuthRegistry()");
		}
	}

	@Override
	public void updateMapping(String id, IMapping mapping) {
		final String methodName = "updateMapping()";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		IPersistenceManager persistenceStore = registryListener
				.getPersistenceStoreByID("com.ibm.usmi.server.security.cts.persistence.dcm");
		if (persistenceStore != null) {
			// As with updateAuthRegistry, with no store present the update is dropped after the
			// SEVERE log entry.
			persistenceStore.updateMapping(id, mapping);
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.log(Level.FINEST, "Successfully updated mapping");
			}
		} else {
			LOGGER.log(Level.SEVERE, "Could not update mapping");
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "updateMapping()");
		}
	}

	/**
	 * Returns an instance of PersistenceManagerImpl
	 * 
	 * @return the shared instance, or null if it could not be created
	 */
	public static PersistenceManagerImpl getInstance() {
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.finest("here in getInstance " + CLASSNAME);
		}
		// The check and the creation both happen under the class lock, so concurrent first calls
		// construct only one instance. Example: two threads entering together both wait here, the
		// first creates the instance, and the second finds it non-null and skips construction.
		synchronized (PersistenceManagerImpl.class) {
			if (credentialService == null) {
				// The constructor reassigns the static registryListener, so a successful
				// construction here also refreshes the listener used by all operations.
				try {
					credentialService = new PersistenceManagerImpl();
				} catch (Exception imre) {
					LOGGER.finest(imre.getMessage());
				}
			}
		}
		// Read outside the lock; it only chooses which trace message to log, and the value
		// returned below is the same field.
		if (credentialService == null) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("PersistenceManagerImpl is null");
			}
		} else {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("PersistenceManagerImpl is not null");
			}
		}
		// Returns null when construction threw, so callers must be ready for a null result.
		return credentialService;
	}
}
