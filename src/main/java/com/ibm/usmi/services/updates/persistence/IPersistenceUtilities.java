package com.ibm.usmi.services.updates.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;

import java.io.IOException;
import java.io.Serializable;

/**
 * Utility for loading and storing serializable objects in persistent storage, either by storage
 * category and id, or through an IPersistentStorage instance, optionally for a specific user.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IPersistenceUtilities
{
    /**
     * Loads a serializable object from persistent storage.
     * 
     * @param storageCategory category in which the object is stored.
     * @param id The id associated with the desired object to load.
     * @return The object requested specified by the given id. Must be cast to requested type.
     * @throws PersistentStorageException If the object could not be loaded.
     */
    public Serializable loadPersistentObject(final String storageCategory, String id) throws PersistentStorageException;

    /**
     * User specific version of {@link #loadPersistentObject(String, String)}.
     * 
     * @param username The user associated with the desired object to load.
     * @param storageCategory category in which the object is stored.
     * @param id The id associated with the desired object to load.
     * @return The object requested specified by the given id. Must be cast to requested type.
     * @throws PersistentStorageException If the object could not be loaded.
     */
    public Serializable loadPersistentObjectForUser(final String username, final String storageCategory, String id) throws PersistentStorageException;

    /**
     * Loads a serializable object from persistent storage using the given class loader.
     * 
     * @param storageCategory category in which the object is stored.
     * @param id The id associated with the desired object to load.
     * @param classLoader The class loader used to resolve the classes of the stored object.
     * @return The object requested specified by the given id. Must be cast to requested type.
     * @throws PersistentStorageException If the object could not be loaded.
     */
    public Serializable loadPersistentObject(final String storageCategory, String id,
                    ClassLoader classLoader) throws PersistentStorageException;

    /**
     * Loads a serializable object from persistent storage using the given class loader.
     * 
     * @param storageCategory category in which the object is stored.
     * @param id The id associated with the desired object to load.
     * @param classLoader The class loader used to resolve the classes of the stored object.
     * @param replace Implementation specific flag controlling how the object is located.
     * @return The object requested specified by the given id. Must be cast to requested type.
     * @throws PersistentStorageException If the object could not be loaded.
     */
    public Serializable loadPersistentObject(final String storageCategory, String id,
                    ClassLoader classLoader, boolean replace) throws PersistentStorageException;

    /**
     * User specific version of {@link #loadPersistentObject(String, String, ClassLoader)}.
     * 
     * @param username The user associated with the desired object to load.
     * @param storageCategory category in which the object is stored.
     * @param id The id associated with the desired object to load.
     * @param classLoader The class loader used to resolve the classes of the stored object.
     * @return The object requested specified by the given id. Must be cast to requested type.
     * @throws PersistentStorageException If the object could not be loaded.
     */
    public Serializable loadPersistentObjectForUser(final String username, final String storageCategory, final String id,
                    ClassLoader classLoader) throws PersistentStorageException;

    /**
     * Loads a serializable object from the given persistent storage.
     * 
     * @param persistentStorage The persistent storage to load the object from.
     * @param storageCategory category in which the object is stored.
     * @return The requested object. Must be cast to requested type.
     * @throws PersistentStorageException If the object could not be loaded.
     */
    public Serializable loadPersistentObject(final IPersistentStorage persistentStorage, final String storageCategory)
                    throws PersistentStorageException;

    /**
     * Loads a serializable object from the given persistent storage using the given class loader.
     * 
     * @param persistentStorage The persistent storage to load the object from.
     * @param storageCategory category in which the object is stored.
     * @param classLoader The class loader used to resolve the classes of the stored object.
     * @return The requested object. Must be cast to requested type.
     * @throws PersistentStorageException If the object could not be loaded.
     */
    public Serializable loadPersistentObject(final IPersistentStorage persistentStorage, final String storageCategory,
                    ClassLoader classLoader) throws PersistentStorageException;

    /**
     * User specific version of {@link #loadPersistentObject(IPersistentStorage, String, ClassLoader)}.
     * 
     * @param username User for which to load persistent storage.
     * @param persistentStorage The persistent storage to load the object from.
     * @param storageCategory category in which the object is stored.
     * @param classLoader The class loader used to resolve the classes of the stored object.
     * @return The requested object. Must be cast to requested type.
     * @throws PersistentStorageException If the object could not be loaded.
     */
    public Serializable loadPersistentObjectForUser(final String username, final IPersistentStorage persistentStorage, final String storageCategory,
                    ClassLoader classLoader) throws PersistentStorageException;

    /**
     * Stores the serializable object associated with the given id.
     * 
     * @param storageCategory category in which to store the object.
     * @param id The id associated with the object to store.
     * @param object The object that is to be stored in the persistent storage under the given id.
     * @throws PersistentStorageException If the object could not be stored.
     */
    public void storePersistentObject(final String storageCategory, String id, Serializable object)
                    throws PersistentStorageException;

    /**
     * Stores the serializable object associated with the given id.
     * 
     * @param storageCategory category in which to store the object.
     * @param id The id associated with the object to store.
     * @param object The object that is to be stored in the persistent storage under the given id.
     * @param backupId Implementation specific flag controlling how the object is stored.
     * @throws PersistentStorageException If the object could not be stored.
     */
    public void storePersistentObject(final String storageCategory, String id, Serializable object,
                    boolean backupId) throws PersistentStorageException;

    /**
     * User specific version of {@link #storePersistentObject(String, String, Serializable)}.
     * 
     * @param username The user associated with the object to store.
     * @param storageCategory category in which to store the object.
     * @param id The id associated with the object to store.
     * @param object The object that is to be stored in the persistent storage under the given id.
     * @throws PersistentStorageException If the object could not be stored.
     */
    public void storePersistentObjectForUser(String username, String storageCategory, String id, Serializable object)
                    throws PersistentStorageException;

    /**
     * Stores the serializable object into the given persistent storage.
     * 
     * @param persistentStorage model for where to store the object onto.
     * @param storageCategory category in which to store the object.
     * @param object The object that is to be stored in the persistent storage.
     * @throws PersistentStorageException If the object could not be stored.
     */
    public void storePersistentObject(final IPersistentStorage persistentStorage, final String storageCategory,
                    Serializable object) throws PersistentStorageException;

    /**
     * User specific version of {@link #storePersistentObject(IPersistentStorage, String, Serializable)}.
     * 
     * @param username The user associated with the object to store.
     * @param persistentStorage model for where to store the object onto.
     * @param storageCategory category in which to store the object.
     * @param object The object that is to be stored in the persistent storage.
     * @throws PersistentStorageException If the object could not be stored.
     */
    public void storePersistentObjectForUser(final String username, final IPersistentStorage persistentStorage,
                    final String storageCategory, Serializable object) throws PersistentStorageException;

    /**
     * This method serializes the entire contents of the Object into a stream and returns
     * the output in the form of a byte array.
     * 
     * @param object The object to serialize.
     * @return The byte array representing the state of the given object.
     * @throws IOException If there was an I/O problem.
     */
    public byte[] serializeObject(Object object) throws IOException;

    /**
     * This method returns a serializable object from the given byte array, resolving classes with
     * the given ClassLoader.
     * 
     * @param serializedObject The serialized form of the desired object.
     * @param classLoader The classloader to use for deserialization.
     * @return Desired serializable object
     * @throws IOException If there was an I/O problem.
     * @throws ClassNotFoundException If the class of the object could not be found
     */
    public Serializable deserializeObject(byte[] serializedObject, ClassLoader classLoader) throws IOException, ClassNotFoundException;

    /**
     * Delete the data associated with category and id.
     * 
     * @param category The category of the stored object.
     * @param id The id of the stored persistent storage object.
     * @throws PersistentStorageException If the data could not be deleted.
     */
    public void deleteData(String category, String id) throws PersistentStorageException;
}
