package com.ibm.usmi.services.updates.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;

import java.io.IOException;
import java.io.Serializable;

/**
 * Provides the ability to persist objects to the persistence service.
 */
@Deprecated
@Copyright("\n\n(C) Example Corp. All Rights Reserved.\n\n")
public final class PersistenceUtility {

	/**
	 * Persistence utilities.
	 */
	private static final IPersistenceUtilities persistenceUtils = new PersistenceUtilities();

	/**
	 * Retrieves the object stored in the provided persistence key.
	 * 
	 * @param storageAreaKey
	 *        name of the containing storage area of the object.
	 * @param dataKey
	 *        the persistence key of the object being loaded.
	 * @return the object, or null if the object does not exist.
	 * @throws PersistentStorageException
	 *         if the persistence service could not be found.
	 * 
	 * @Deprecated See IPersistenceUtilities.loadPersistentObject
	 */
	public static Serializable loadPersistentObject(String storageAreaKey, String dataKey) throws PersistentStorageException {

		// Every static method forwards to one shared PersistenceUtilities built with the default
		// constructor, so the persistence service comes from the bundle activator on each call.
		// This form implies a null loader and useDB false.
		return persistenceUtils.loadPersistentObject(storageAreaKey, dataKey);
	}

	/**
	 * Retrieves the object stored in the provided persistence key for a user.
	 * 
	 * @param user
	 *        user id.
	 * @param storageAreaKey
	 *        name of the containing storage area of the object.
	 * @param dataKey
	 *        the persistence key of the object being loaded.
	 * @return the object, or null if the object does not exist.
	 * @throws PersistentStorageException
	 *         if the persistence service could not be found.
	 * 
	 * @Deprecated See IPersistenceUtilities.loadPersistentObjectForUser
	 */
	public static Serializable loadPersistentObjectForUser(String user, String storageAreaKey, String dataKey) throws PersistentStorageException {

		// Uses the single-argument storage lookup; there is no useDB choice for user data.
		return persistenceUtils.loadPersistentObjectForUser(user, storageAreaKey, dataKey);
	}

	/**
	 * Retrieves the object stored in the provided persistence key using the provided class loader.
	 * 
	 * @param storageAreaKey
	 *        name of the containing storage area of the object.
	 * @param dataKey
	 *        the persistence key of the object being loaded.
	 * @param loader
	 *        the class loader to use to reload the object.
	 * @return the object, or null if the object does not exist.
	 * @throws PersistentStorageException
	 *         if the persistence service could not be found.
	 * 
	 * @Deprecated See IPersistenceUtilities.loadPersistentObject
	 */
	public static Serializable loadPersistentObject(String storageAreaKey, String dataKey, ClassLoader loader) throws PersistentStorageException {

		// A null loader falls back to a plain ObjectInputStream.
		return persistenceUtils.loadPersistentObject(storageAreaKey, dataKey, loader);
	}

	/**
	 * Retrieves the object stored in the provided persistence key using the provided class loader.
	 * 
	 * @param storageAreaKey
	 *        name of the containing storage area of the object.
	 * @param dataKey
	 *        the persistence key of the object being loaded.
	 * @param loader
	 *        the class loader to use to reload the object.
	 * @param useDB
	 *        Whether to use DB or file system.
	 * @return the object, or null if the object does not exist.
	 * @throws PersistentStorageException
	 *         if the persistence service could not be found.
	 * 
	 * @Deprecated See IPersistenceUtilities.loadPersistentObject
	 */
	public static Serializable loadPersistentObject(String storageAreaKey, String dataKey, ClassLoader loader, boolean useDB) throws PersistentStorageException {

		// useDB true selects the two-argument storage lookup, and false the single-argument one.
		return persistenceUtils.loadPersistentObject(storageAreaKey, dataKey, loader, useDB);
	}

	/**
	 * Retrieves the object stored in the provided persistence key using the provided class loader.
	 * 
	 * @param user
	 *        user id.
	 * @param storageAreaKey
	 *        name of the containing storage area of the object.
	 * @param dataKey
	 *        the persistence key of the object being loaded.
	 * @param loader
	 *        the class loader to use to reload the object.
	 * @return the object, or null if the object does not exist.
	 * @throws PersistentStorageException
	 *         if the persistence service could not be found.
	 * 
	 * @Deprecated See IPersistenceUtilities.loadPersistentObjectForUser
	 */
	public static Serializable loadPersistentObjectForUser(String user, String storageAreaKey, String dataKey, ClassLoader loader) throws PersistentStorageException {

		// A missing service throws. A missing key, empty bytes or a stored null return null.
		return persistenceUtils.loadPersistentObjectForUser(user, storageAreaKey, dataKey, loader);
	}

	/**
	 * Retrieves the object stored in the provided persistence key.
	 * 
	 * @param storageArea
	 *        the opened storage area that contains the provided persistence key.
	 * @param dataKey
	 *        the persistence key of the object being loaded.
	 * @return the object, or null if the object does not exist.
	 * @throws PersistentStorageException
	 *         if the persistence service could not be found.
	 * 
	 * @Deprecated See IPersistenceUtilities.loadPersistentObject
	 */
	public static Serializable loadPersistentObject(IPersistentStorage storageArea, String dataKey) throws PersistentStorageException {

		// The storage must already be open. It is neither opened nor closed here, so the caller
		// keeps ownership and must close it.
		return persistenceUtils.loadPersistentObject(storageArea, dataKey);
	}

	/**
	 * Retrieves the object stored in the provided persistence key using the provided class loader.
	 * 
	 * @param storageArea
	 *        the opened storage area that contains the provided persistence key.
	 * @param dataKey
	 *        the persistence key of the object being loaded.
	 * @param loader
	 *        the class loader to use to reload the object.
	 * @return the object, or null if the object does not exist.
	 * @throws PersistentStorageException
	 *         if the persistence service could not be found.
	 * 
	 * @Deprecated See IPersistenceUtilities.loadPersistentObject
	 */
	public static Serializable loadPersistentObject(IPersistentStorage storageArea, String dataKey, ClassLoader loader) throws PersistentStorageException {

		// Absent keys and empty data return null. Deserialization failures are wrapped in
		// PersistentStorageException, even though they have nothing to do with finding the
		// service.
		return persistenceUtils.loadPersistentObject(storageArea, dataKey, loader);
	}

	/**
	 * Retrieves the object stored in the provided persistence key using the provided class loader.
	 * 
	 * @param user
	 *        user id.
	 * @param storageArea
	 *        the opened storage area that contains the provided persistence key.
	 * @param dataKey
	 *        the persistence key of the object being loaded.
	 * @param loader
	 *        the class loader to use to reload the object.
	 * @return the object, or null if the object does not exist.
	 * @throws PersistentStorageException
	 *         if the persistence service could not be found.
	 * 
	 * @Deprecated See IPersistenceUtilities.loadPersistentObjectForUser
	 */
	public static Serializable loadPersistentObjectForUser(String user, IPersistentStorage storageArea, String dataKey, ClassLoader loader) throws PersistentStorageException {

		// There is no hasKey check on this path. Only PersistentStorageKeyNotFoundException from
		// readData maps to null.
		return persistenceUtils.loadPersistentObjectForUser(user, storageArea, dataKey, loader);
	}

	/**
	 * Stores the provided object.
	 * 
	 * @param storageAreaKey
	 *        name of the containing storage area of the object.
	 * @param dataKey
	 *        the persistence key of the object being stored.
	 * @param data
	 *        the object being stored.
	 * @throws PersistentStorageException
	 *         if the object cannot be written to the storage area.
	 * 
	 * @Deprecated See IPersistenceUtilities.storePersistentObject
	 */
	public static void storePersistentObject(String storageAreaKey, String dataKey, Serializable data) throws PersistentStorageException {

		// Opens and closes the storage for this one write, using the single-argument lookup.
		persistenceUtils.storePersistentObject(storageAreaKey, dataKey, data);
	}

	/**
	 * Stores the provided object.
	 * 
	 * @param storageAreaKey
	 *        name of the containing storage area of the object.
	 * @param dataKey
	 *        the persistence key of the object being stored.
	 * @param data
	 *        the object being stored.
	 * @param useDB
	 *        Whether to use DB or file system.
	 * @throws PersistentStorageException
	 *         if the object cannot be written to the storage area.
	 * 
	 * @Deprecated See IPersistenceUtilities.storePersistentObject
	 */
	public static void storePersistentObject(String storageAreaKey, String dataKey, Serializable data, boolean useDB) throws PersistentStorageException {

		// A close failure after the write is logged and not thrown.
		persistenceUtils.storePersistentObject(storageAreaKey, dataKey, data, useDB);
	}

	/**
	 * Stores the provided object.
	 * 
	 * @param user
	 *        user id.
	 * @param storageAreaKey
	 *        name of the containing storage area of the object.
	 * @param dataKey
	 *        the persistence key of the object being stored.
	 * @param data
	 *        the object being stored.
	 * @throws PersistentStorageException
	 *         if the object cannot be written to the storage area.
	 * 
	 * @Deprecated See IPersistenceUtilities.storePersistentObjectForUser
	 */
	public static void storePersistentObjectForUser(String user, String storageAreaKey, String dataKey, Serializable data) throws PersistentStorageException {

		// User data always goes through the single-argument lookup.
		persistenceUtils.storePersistentObjectForUser(user, storageAreaKey, dataKey, data);
	}

	/**
	 * Stores the provided object.
	 * 
	 * @param storageArea
	 *        the opened storage area that contains the provided persistence key.
	 * @param dataKey
	 *        the persistence key of the object being stored.
	 * @param data
	 *        the object being stored.
	 * @throws PersistentStorageException
	 *         if the object cannot be written to the storage area.
	 * 
	 * @Deprecated See IPersistenceUtilities.storePersistentObject
	 */
	public static void storePersistentObject(IPersistentStorage storageArea, String dataKey, Serializable data) throws PersistentStorageException {

		// The caller's open storage is written but not closed. Serialization happens first, so an
		// object that cannot be serialized writes nothing.
		persistenceUtils.storePersistentObject(storageArea, dataKey, data);
	}

	/**
	 * Stores the provided object.
	 * 
	 * @param user
	 *        user id.
	 * @param storageArea
	 *        the opened storage area that contains the provided persistence key.
	 * @param dataKey
	 *        the persistence key of the object being stored.
	 * @param data
	 *        the object being stored.
	 * @throws PersistentStorageException
	 *         if the object cannot be written to the storage area.
	 * 
	 * @Deprecated See IPersistenceUtilities.storePersistentObjectForUser
	 */
	public static void storePersistentObjectForUser(String user, IPersistentStorage storageArea, String dataKey, Serializable data) throws PersistentStorageException {

		// Any failure, including one from serialization, surfaces as a PersistentStorageException
		// wrapping the cause.
		persistenceUtils.storePersistentObjectForUser(user, storageArea, dataKey, data);
	}

	/**
	 * Writes the specified object to bytes.
	 * 
	 * @param data
	 *        the object being stored.
	 * @return the serialized object as bytes.
	 * @throws IOException
	 *         if a serialization error occurs.
	 * 
	 * @Deprecated See IPersistenceUtilities.serializeObject
	 */
	public static byte[] serializeObject(Object data) throws IOException {

		// A null object is accepted and serializes as a null reference, which deserializeObject
		// returns as null.
		return persistenceUtils.serializeObject(data);
	}

	/**
	 * Reads the specified bytes into a serializable object.
	 * 
	 * @param bytes
	 *        the serialized bytes.
	 * @param loader
	 *        the class loader to use when creating the new deserialized object.
	 * @return the new object.
	 * @throws IOException
	 *         if a serialization error occurs.
	 * @throws ClassNotFoundException
	 *         if unable to find the specified class to deserialize.
	 * 
	 * @Deprecated See IPersistenceUtilities.deserializeObject
	 */
	public static Serializable deserializeObject(byte[] bytes, ClassLoader loader) throws IOException, ClassNotFoundException {

		// An empty array fails with EOFException while the ObjectInputStream header is read. The
		// load methods never pass empty data here.
		return persistenceUtils.deserializeObject(bytes, loader);
	}
}
