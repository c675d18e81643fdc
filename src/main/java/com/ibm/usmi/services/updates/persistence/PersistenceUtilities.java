/*
 * Loads, stores and deletes Java-serialized objects in named storage areas of a persistence
 * service, either under a plain data key or under a user plus data key. The string-keyed methods
 * get the service, obtain and open the named storage area, and hand it to the matching overload
 * that takes an open area. That overload turns objects into bytes through serializeObject, or
 * bytes back into objects through deserializeObject. The area is then closed in a finally block. A
 * missing key or an empty byte array loads as null, and other failures are wrapped in
 * PersistentStorageException.
 */
package com.ibm.usmi.services.updates.persistence;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;
import com.ibm.usmi.services.updates.common.ExtensionBundleProxyObjectInputStream;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides the ability to persist objects to the persistence service.
 */
@Copyright("\n\n(C) Example Corp. All Rights Reserved.\n\n")
public final class PersistenceUtilities implements IPersistenceUtilities {
	/**
	 * Logger to use...
	 */
	private static final Logger m_logger = Logger.getLogger(PersistenceUtilities.class.getPackage().getName());

	/**
	 * The fully qualified name of this class. Only for logging purposes.
	 */
	private static final String CLASS = PersistenceUtilities.class.getName();

	/**
	 * The persistence service.
	 */
	private IPersistenceService m_persistenceService = null;

	/**
	 * Default Constructor.
	 */
	public PersistenceUtilities() {

		// nothing for now...
	}

	/**
	 * Protected Constructor.
	 */
	protected PersistenceUtilities(IPersistenceService persistenceService) {

		// When a non-null service is injected here, getPersistenceService returns it on every
		// call. When it is null, every call falls back to the bundle activator lookup, as the
		// public constructor does.
		m_persistenceService = persistenceService;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Serializable loadPersistentObject(String storageAreaKey, String dataKey) throws PersistentStorageException {

		// A null loader makes deserializeObject use a plain ObjectInputStream, so classes resolve
		// through the default resolution of ObjectInputStream.
		return loadPersistentObject(storageAreaKey, dataKey, null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Serializable loadPersistentObjectForUser(String user, String storageAreaKey, String dataKey) throws PersistentStorageException {

		// Passes a null loader, so the standard ObjectInputStream is used just as in the non-user
		// variant.
		return loadPersistentObjectForUser(user, storageAreaKey, dataKey, null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Serializable loadPersistentObject(String storageAreaKey, String dataKey, ClassLoader loader) throws PersistentStorageException {

		// Passing false selects the single-argument getPersistentStorage call in the four-argument
		// overload.
		return loadPersistentObject(storageAreaKey, dataKey, loader, false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Serializable loadPersistentObject(String storageAreaKey, String dataKey, ClassLoader loader, boolean useDB) throws PersistentStorageException {

		final String methodName = "loadPersistentObject";
		m_logger.entering(CLASS, methodName, new Object[] { storageAreaKey, dataKey, loader, useDB});

		Serializable data = null;

		/*
		 * Get the service...
		 */
		IPersistenceService persistence = this.getPersistenceService();
		// A missing service is not reported by returning null. Control falls through to the code
		// after this block, which logs and throws.
		if (persistence != null) {

			/*
			 * Get the storage area...
			 */
			IPersistentStorage storage = null;
			try {
				/*
				 * Open the storage area...
				 */
				if (useDB) {
					// useDB only chooses which getPersistentStorage overload is called: true
					// passes 1L to the two-argument form, and false uses the one-argument form.
					storage = persistence.getPersistentStorage(storageAreaKey, 1L);
				} else {
					storage = persistence.getPersistentStorage(storageAreaKey);
				}
				// The storage-taking overload does not open the area itself, so it must be opened
				// here before delegating.
				storage.open();

				/*
				 * Load the data.
				 */
				data = this.loadPersistentObject(storage, dataKey, loader);
			} finally {
				// storage is still null if getPersistentStorage threw, hence the guard. A failure
				// in close is logged and swallowed, so it cannot replace the loaded result or an
				// exception already propagating from the load.
				if (storage != null) {
					try {
						storage.close();
					} catch (PersistentStorageException e) {
						// Records the close failure both in the FFDC log and in the SEVERE log
						// below; neither call rethrows.
						FfdcLogger.log(e, null, 0x007A, new Object[] { "Error closing persistence service storage.", storage });
						m_logger.logp(Level.SEVERE, CLASS, methodName, "Error closing persistence service storage.", e);
					}
				}
			}

			m_logger.exiting(CLASS, methodName, data);
			return data;
		}

		/*
		 * This is an error condition...
		 */
		m_logger.logp(Level.SEVERE, CLASS, methodName, "Error obtaining persistence service.");
		// Only reached when no service could be found. Failures while opening or reading propagate
		// from the try block above instead.
		PersistentStorageException e = new PersistentStorageException("Could not obtain persistence service.");
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.throwing(CLASS, methodName, e);
		}
		throw e;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Serializable loadPersistentObjectForUser(String user, String storageAreaKey, String dataKey, ClassLoader loader) throws PersistentStorageException {

		final String methodName = "loadPersistentObjectForUser";
		m_logger.entering(CLASS, methodName, new Object[] { user, storageAreaKey, dataKey, loader});

		Serializable data = null;

		/*
		 * Get the service...
		 */
		IPersistenceService persistence = this.getPersistenceService();
		// Unlike loadPersistentObject, this path has no useDB choice and always uses the
		// one-argument getPersistentStorage.
		if (persistence != null) {

			/*
			 * Get the storage area...
			 */
			IPersistentStorage storage = null;
			try {
				/*
				 * Open the storage area...
				 */
				storage = persistence.getPersistentStorage(storageAreaKey);
				storage.open();

				/*
				 * Load the data.
				 */
				data = this.loadPersistentObjectForUser(user, storage, dataKey, loader);
			} finally {
				// As in the non-user load, a close failure is logged only, so the returned data is
				// unaffected by it.
				if (storage != null) {
					try {
						storage.close();
					} catch (PersistentStorageException e) {
						FfdcLogger.log(e, null, 0x00B5, new Object[] { "Error closing persistence service storage.", storage });
						m_logger.logp(Level.SEVERE, CLASS, methodName, "Error closing persistence service storage.", e);
					}
				}
			}

			m_logger.exiting(CLASS, methodName, data);
			return data;
		}

		/*
		 * This is an error condition...
		 */
		m_logger.logp(Level.SEVERE, CLASS, methodName, "Error obtaining persistence service.");
		PersistentStorageException e = new PersistentStorageException("Could not obtain persistence service.");
		if (m_logger.isLoggable(Level.FINER)) {
			m_logger.throwing(CLASS, methodName, e);
		}
		throw e;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Serializable loadPersistentObject(IPersistentStorage storageArea, String dataKey) throws PersistentStorageException {

		// Delegates with a null loader, which selects the standard ObjectInputStream during
		// deserialization.
		return loadPersistentObject(storageArea, dataKey, null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Serializable loadPersistentObject(IPersistentStorage storageArea, String dataKey, ClassLoader loader) throws PersistentStorageException {

		final String methodName = "loadPersistentObject";
		m_logger.entering(CLASS, methodName, new Object[] { storageArea, dataKey, loader });

		Serializable data = null;

		/*
		 * Retrieve the data from the storage area...
		 */
		try {
			// Checking hasKey first means a missing key is logged at FINE and yields null, with no
			// readData call at all.
			if (storageArea.hasKey(dataKey)) {
				byte[] bytes = storageArea.readData(dataKey);
				// Null or zero-length bytes are treated like an absent key and return null without
				// deserializing; for example, a stored empty array loads as null.
				if ((bytes != null) && (bytes.length > 0)) {

					data = deserializeObject(bytes, loader);
				}
			} else {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, methodName, "The persistence key ''{0}'' was not found in the storage area.", dataKey);
				}
			}
		} catch (PersistentStorageKeyNotFoundException pse) {
			// A key-not-found exception is swallowed, so the method still returns null for this
			// case.
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(
								Level.FINE,
								CLASS,
								methodName,
								"Persistence warning: the persistence key {0} not found.", new Object[] {
									dataKey
								}
							 );
			}
		} catch (Throwable e) {
			// Every other Throwable is wrapped and rethrown, including IOException,
			// ClassNotFoundException and ClassCastException from deserializeObject as well as
			// storage read errors.
			m_logger.logp(Level.SEVERE, CLASS, methodName, "Error deserializing the information from the persistence service.", e);
			throw new PersistentStorageException(e);
		}

		m_logger.exiting(CLASS, methodName, data);
		return data;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Serializable loadPersistentObjectForUser(String user, IPersistentStorage storageArea, String dataKey, ClassLoader loader) throws PersistentStorageException {

		// Unlike the non-user overload, this one does not log entering or exiting.
		final String methodName = "loadPersistentObjectForUser";

		Serializable data = null;

		/*
		 * Retrieve the data from the storage area...
		 */
		try {
			// No hasKey check is made here. A missing user entry is detected only through
			// PersistentStorageKeyNotFoundException or null/empty bytes, both of which give a null
			// result.
			byte[] bytes = storageArea.readData(user, dataKey);

			if ((bytes != null) && (bytes.length > 0)) {

				data = deserializeObject(bytes, loader);
			}
		} catch (PersistentStorageKeyNotFoundException pse) {
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(
								Level.FINE,
								CLASS,
								methodName,
								"Persistence warning: the persistence key {0} not found.", new Object[] {
									dataKey
								}
							 );
			}
		} catch (Throwable e) {
			m_logger.logp(Level.SEVERE, CLASS, methodName, "Error deserializing the information from the persistence service.", e);
			throw new PersistentStorageException(e);
		}

		return data;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void storePersistentObject(String storageAreaKey, String dataKey, Serializable data) throws PersistentStorageException {

		// Uses false, so the area is obtained through the one-argument getPersistentStorage.
		storePersistentObject(storageAreaKey, dataKey, data, false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void storePersistentObject(String storageAreaKey, String dataKey, Serializable data, boolean useDB) throws PersistentStorageException {

		final String methodName = "storePersistentObject";

		PersistentStorageException newException = null;

		/*
		 * Grab the persistence service...
		 */
		IPersistenceService persistence = this.getPersistenceService();
		if (persistence != null) {

			/*
			 * Open the storage area...
			 */
			IPersistentStorage storage = null;
			try {
				/*
				 * Open the storage area...
				 */
				if (useDB) {
					// The same 1L two-argument overload is chosen as in the load path, so an
					// object stored with useDB can be read back with useDB.
					storage = persistence.getPersistentStorage(storageAreaKey, 1L);
				} else {
					storage = persistence.getPersistentStorage(storageAreaKey);
				}
				// storePersistentObject on an area expects it already open and does not open it
				// itself.
				storage.open();

				/*
				 * Store the data...
				 */
				this.storePersistentObject(storage, dataKey, data);
			} finally {
				// A close failure is logged but not thrown, so a write exception from the try
				// block is the one that propagates.
				if (storage != null) {
					try {
						storage.close();
					} catch (PersistentStorageException e1) {

						FfdcLogger.log(e1, null, 0x0145, new Object[] { "Error closing persistence service storage.", storage });
						m_logger.logp(Level.SEVERE, CLASS, methodName, "Error closing persistence service storage.", e1);
					}
				}
			}
		} else {
			//
			// This is an error condition...
			//
			newException = new PersistentStorageException("Error obtaining persistence service.");
			m_logger.logp(Level.SEVERE, CLASS, methodName, "Error obtaining persistence service.");
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.throwing(CLASS, methodName, newException);
			}
			// The service-missing case always ends in this exception, never a silent return.
			throw newException;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void storePersistentObjectForUser(String user, String storageAreaKey, String dataKey, Serializable data) throws PersistentStorageException {

		final String methodName = "storePersistentObjectForUser";

		PersistentStorageException newException = null;

		/*
		 * Grab the persistence service...
		 */
		IPersistenceService persistence = this.getPersistenceService();
		if (persistence != null) {

			/*
			 * Open the storage area...
			 */
			IPersistentStorage storage = null;
			try {
				/*
				 * Open the storage area...
				 */
				storage = persistence.getPersistentStorage(storageAreaKey);
				// The user variant always uses the one-argument getPersistentStorage.
				storage.open();

				/*
				 * Store the data...
				 */
				this.storePersistentObjectForUser(user, storage, dataKey, data);
			} finally {
				if (storage != null) {
					try {
						storage.close();
					} catch (PersistentStorageException e1) {

						FfdcLogger.log(e1, null, 0x017B, new Object[] { "Error closing persistence service storage.", storage });
						m_logger.logp(Level.SEVERE, CLASS, methodName, "Error closing persistence service storage.", e1);
					}
				}
			}
		} else {
			//
			// This is an error condition...
			//
			newException = new PersistentStorageException("Error obtaining persistence service.");
			m_logger.logp(Level.SEVERE, CLASS, methodName, "Error obtaining persistence service.");
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.throwing(CLASS, methodName, newException);
			}
			throw newException;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void storePersistentObject(IPersistentStorage storageArea, String dataKey, Serializable data) throws PersistentStorageException {

		final String methodName = "storePersistentObject";

		PersistentStorageException newException = null;

		/*
		 * Store the data into the storage area...
		 */
		try {
			// Serializing before writing means an object that fails to serialize, such as one
			// holding a non-serializable field, leaves the stored entry untouched.
			byte[] bytes = serializeObject(data);
			storageArea.writeData(dataKey, bytes);
		} catch (Throwable e) {

			FfdcLogger.log(e, null, 0x01A9, new Object[] { "Error writing information to the persistence service.", storageArea });
			// Any Throwable, from serialization or from writeData, is recorded in FFDC, logged and
			// rethrown wrapped in PersistentStorageException.
			newException = new PersistentStorageException(e);
			m_logger.logp(Level.SEVERE, CLASS, methodName, "Error writing information to the persistence service.", e);
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.throwing(CLASS, methodName, newException);
			}
			throw newException;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void storePersistentObjectForUser(String user, IPersistentStorage storageArea, String dataKey, Serializable data) throws PersistentStorageException {

		final String methodName = "storePersistentObjectForUser";

		PersistentStorageException newException = null;

		/*
		 * Store the data into the storage area...
		 */
		try {
			byte[] bytes = serializeObject(data);
			// Writes under the user plus data key pair, which the user load reads back with
			// readData(user, dataKey).
			storageArea.writeData(user, dataKey, bytes);
		} catch (Throwable e) {

			FfdcLogger.log(e, null, 0x01CC, new Object[] { "Error writing information to the persistence service.", storageArea });
			newException = new PersistentStorageException(e);
			m_logger.logp(Level.SEVERE, CLASS, methodName, "Error writing information to the persistence service.", e);
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.throwing(CLASS, methodName, newException);
			}
			throw newException;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte[] serializeObject(Object data) throws IOException {

		final String METHOD = "serializeObject";

		byte[] bytes = null;

		//
		// Get the streams set up..
		//
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ObjectOutputStream objectOut = null;
		// Constructing the ObjectOutputStream writes the stream header into out right away.
		// Because this happens before the try, a failure here propagates without the close below.
		objectOut = new ObjectOutputStream(out);
		try {
			objectOut.writeObject(data);
			// The byte array is copied from out before objectOut is closed in the finally block.
			bytes = out.toByteArray();
		} finally {
			try {
				// A close failure is only logged at WARNING, so the bytes already taken are still
				// returned.
				objectOut.close();
			} catch (IOException e) {
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Exception attempting to close storage area: ", e);
			}
		}

		return bytes;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Serializable deserializeObject(byte[] bytes, ClassLoader loader) throws IOException, ClassNotFoundException {

		final String METHOD = "deserializeObject";

		Serializable data = null;

		//
		// Map the bytes from the storage area...
		//
		ByteArrayInputStream in = new ByteArrayInputStream(bytes);

		//
		// Get the streams set up...
		//
		ObjectInputStream objectIn = null;
		// With no loader, the standard ObjectInputStream is used. Otherwise
		// ExtensionBundleProxyObjectInputStream is given the caller's loader for class resolution.
		if (loader == null) {

			// The ObjectInputStream constructor reads the stream header, so truncated or
			// non-serialized bytes fail here with an IOException before readObject runs.
			objectIn = new ObjectInputStream(in);
		} else {

			objectIn = new ExtensionBundleProxyObjectInputStream(in, loader);
		}

		try {
			//
			// Read the data...
			//
			data = (Serializable)objectIn.readObject();
		} finally {
			//
			// Always clean up after ourselves...
			//
			try {
				// A close failure is logged at WARNING and does not discard the object already
				// read.
				objectIn.close();
			} catch (IOException e) {
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Exception attempting to close input stream: ", e);
			}
		}

		return data;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteData(String storageArea, String dataKey) throws PersistentStorageException {

		final String METHOD = "deleteData";
		m_logger.entering(CLASS, METHOD);
		//
		// Get the persistence service...
		//
		IPersistenceService service = getPersistenceService();
		// deleteData reports a missing service with the message id wrapped in an
		// UpdateServiceException, unlike the plain message used by the load and store methods.
		if (service == null) {

			PersistentStorageException ex = new PersistentStorageException(new UpdateServiceException("ID_MESSAGE_201", IPersistenceService.class.getName()));
			m_logger.throwing(CLASS, METHOD, ex);
			throw ex;
		}

		//
		// Open the storage area for the dataKey...
		//
		IPersistentStorage storage = null;
		try {
			//
			// get the storage area...
			//
			storage = service.getPersistentStorage(storageArea);
			// Deletion has no useDB choice and always uses the one-argument getPersistentStorage.
			storage.open();

			//
			// Now delete the data...
			//
			if (storage.hasKey(dataKey)) {

				// Deleting only when hasKey is true makes deleting an absent key a no-op that is
				// logged at FINER, not an error.
				storage.deleteData(dataKey);
			} else {

				if (m_logger.isLoggable(Level.FINER)) {

					m_logger.logp(Level.FINER, CLASS, METHOD, "Data key ''{0}'' does not exist in storage area: {1}", new Object[] { dataKey, storageArea });
				}
			}
		} finally {
			//
			// Always clean up after ourselves...
			//
			if (storage != null) {
				// This close is not wrapped in its own try. If it throws, that exception
				// propagates, and by Java finally semantics it replaces any exception already
				// thrown from the try block.
				storage.close();
			}
		}

		m_logger.exiting(CLASS, METHOD);
	}

	/**
	 * Getter for the persistence service.
	 */
	private IPersistenceService getPersistenceService() {

		// The injected service wins when set. Otherwise the activator is asked on every call, and
		// the result is not cached in m_persistenceService.
		IPersistenceService service = m_persistenceService;
		if (service == null) {

			//
			// Grab the persistence service...
			//
			service = MgrUpdatesServerBundleActivator.getDefault().getPersistenceService();
		}

		return service;
	}
}
