package com.ibm.usmi.services.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Iterator;

/**
 * The persistent storage class provides a client driver access to data storage.
 * This data storage is much like a map data structure, that means you provide a key to store/retrieve data.
 * <br><br>
 * Object/class serialization is not supported, and any passed in data will be copied to byte arrays.
 * <br><br>
 * You must call {@link #open()} before any
 * <code>readData</code> or <code>writeData</code> methods are used.
 * You must call {@link #close()} after you have finished with the data storage.
 * <br><br>
 * Remember to always call close when you are finished working with this object as it may lock the underlying data storage facility.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IPersistentStorage {

	/**
	 * Opens this persistent data storage for access.
	 * <br><br>
	 * When finished with the data storage, call {@link #close()}.
	 * 
	 * @throws PersistentStorageException
	 * @throws PersistentStorageInUseException
	 */
	public void open() throws PersistentStorageException;

	/**
	 * Closes this persistent data storage for access.
	 * 
	 * @throws PersistentStorageException
	 */
	public void close() throws PersistentStorageException;

	/**
	 * Destroys this data storage, all data will be deleted.  
	 *
	 * @throws PersistentStorageException
	 */
	public void destroy() throws PersistentStorageException;

	/**
	 * Returns a timestamp of type long indicating when the persistent data
	 * storage was last modified.
	 * The return value represents the number of milliseconds since January 1,
	 * 1970 00:00:00.0 GMT.
	 *
	 * @return milliseconds since January 1, 1970 00:00:00.0 GMT.
	 */
	public long getLastModified();

	/**
	 * Writes data to this persistent data storage, replacing any existing value for the key.
	 *
	 * @param key - the identifier for this data
	 * @param data - the data to store (no serialization is performed, only a data copy)
	 * @throws PersistentStorageException
	 * @throws PersistentStorageDuplicateKeyException
	 */
	public void writeData(String key, byte[] data) throws PersistentStorageException;

	/**
	 * Writes data to this persistent data storage.
	 *
	 * @param data - the data to store (no serialization is performed, only a data copy)
	 * @return A unique identifier that can be used to retrieve this data
	 * @throws PersistentStorageException
	 */
	public String writeData(byte[] data) throws PersistentStorageException;

	/**
	 * Writes data to this persistent data storage, replacing any existing value for the key and sub key.
	 *
	 * @param key - the identifier for this data
	 * @param subKey - a key for which this data is qualified
	 * @param data - the data to store (no serialization is performed, only a data copy)
	 * @throws PersistentStorageException
	 * @throws PersistentStorageDuplicateKeyException
	 */
	public void writeData(String key, String subKey, byte[] data) throws PersistentStorageException;

	/**
	 * Writes data to this persistent data storage, at the offset specified.
	 * <p>
	 * The offset may not be any smaller than 0, and the length cannot be greater than the size of the data provided for the
	 * copy action.
	 * <br><br>
	 * If you intend to use this method multiple times for a large data storage file, it is best to <code>open</code> the file,
	 * then <code>close</code> it when you are finished.
	 * 
	 * @param key - the identifier for this data
	 * @param offset - the offset in the data to write at
	 * @param length - the amount of data to write
	 * @param data - the data to store (no serialization is performed, only a data copy)
	 * @throws PersistentStorageException
	 * @throws PersistentStorageDuplicateKeyException
	 * @deprecated Use {@link #writeData(String, int, int, byte[])} instead.
	 */
	@Deprecated
	public void writeData(String key, long offset, long length, byte[] data) throws PersistentStorageException;
	
	/**
	 * Writes data to this persistent data storage, at the offset specified.
	 * <p>
	 * The offset may not be any smaller than 0, and the length cannot be greater than the size of the data provided for the copy action.
	 * <br><br>
	 * If you intend to use this method multiple times for a large data storage file, it is best to <code>open</code> the file,
	 * then <code>close</code> it when you are finished.
	 * 
	 * @param key - the identifier for this data
	 * @param offset - the offset in the data to write at
	 * @param length - the amount of data to write
	 * @param data - the data to store (no serialization is performed, only a data copy)
	 * @throws PersistentStorageException
	 */
	public void writeData(String key, int offset, int length, byte[] data) throws PersistentStorageException;
	
	/**
	 * Writes data to this persistent data storage, at the offset specified.
	 *
	 * @param key - the identifier for this data
	 * @param subKey - a key for which this data is qualified
	 * @param offset - the offset in the data to write at
	 * @param length - the amount of data to write
	 * @param data - the data to store (no serialization is performed, only a data copy)
	 * @throws PersistentStorageException
	 * @throws PersistentStorageDuplicateKeyException
	 * @deprecated Use {@link #writeData(String, String, int, int, byte[])} instead.
	 */
	@Deprecated
	public void writeData(String key, String subKey, long offset, long length, byte[] data) throws PersistentStorageException;
	
	/**
	 * Writes data to this persistent data storage, at the offset specified.
	 *
	 * @param key - the identifier for this data
	 * @param subKey - a key for which this data is qualified
	 * @param offset - the offset in the data to write at
	 * @param length - the amount of data to write
	 * @param data - the data to store (no serialization is performed, only a data copy)
	 * @throws PersistentStorageException
	 * @throws PersistentStorageDuplicateKeyException
	 */
	public void writeData(String key, String subKey, int offset, int length, byte[] data) throws PersistentStorageException;
	
	/**
	 * Reads all of the data for the key provided, and returns a byte array.
	 * 
	 * @param key - the identifier for this data
	 * @return the data stored for this key
	 * @throws PersistentStorageException
	 */
	public byte[] readData(String key) throws PersistentStorageException;
	
	/**
	 * Reads all of the data for the key provided, and returns a byte array.
	 * 
	 * @param key - the identifier for this data
	 * @param subKey - a key for which this data is qualified
	 * @return the data stored for this key
	 * @throws PersistentStorageException
	 */
	public byte[] readData(String key, String subKey) throws PersistentStorageException;
	
	/**
	 * Reads the specified data for the key provided into the given buffer.
	 * 
	 * @param key - the identifier for this data
	 * @param offset - the offset at which to start reading the data
	 * @param length - number of bytes of data to read
	 * @param data - the buffer to read into
	 * @throws PersistentStorageException
	 */
	public void readData(String key, long offset, long length, byte[] data) throws PersistentStorageException;

	/**
	 * Reads the specified data for the key provided into the given buffer.
	 * 
	 * @param key - the identifier for this data
	 * @param offset - the offset at which to start reading the data
	 * @param length - number of bytes of data to read
	 * @param data - the buffer to read into
	 * @throws PersistentStorageException
	 */
	public void readData(String key, int offset, int length, byte[] data) throws PersistentStorageException;
	
	/**
	 * Reads the specified data for the key provided into the given buffer.
	 * 
	 * @param key - the identifier for this data
	 * @param subKey - a key for which this data is qualified
	 * @param offset - the offset at which to start reading the data
	 * @param length - number of bytes of data to read
	 * @param data - the buffer to read into
	 * @throws PersistentStorageException
	 */
	public void readData(String key, String subKey, long offset, long length, byte[] data) throws PersistentStorageException;
	
	/**
	 * Reads the specified data for the key provided into the given buffer.
	 * 
	 * @param key            [in]  - the identifier for this data
	 * @param subKey         [in]  - a key for which this data is qualified
	 * @param offset         [in]  - the offset at which to start reading the data
	 * @param length         [in]  - number of bytes of data to read
	 * @param data           [out] - the buffer to read into
	 * @throws PersistentStorageException
	 */
	public void readData(String key, String subKey, int offset, int length, byte[] data) throws PersistentStorageException;	
	
	/**
	 * Returns the size of the data associated with the given key.
	 * 
	 * @param key - the identifier for this data
	 * @return The length of the data stored for the given key
	 * @throws PersistentStorageException
	 */
	public long length(String key) throws PersistentStorageException;
	
	/**
	 * Returns the size of the data associated with the given key.
	 * 
	 * @param key - the identifier for this data
	 * @param subKey - a key for which this data is qualified
	 * @return The length of the data stored for the given key
	 * @throws PersistentStorageException
	 */
	public long length(String key, String subKey) throws PersistentStorageException;
	
	
	
	/**
	 * Deletes the data at the specified key location.
	 * 
	 * @param key - the identifier for this data
	 * @throws PersistentStorageException
	 */
	public void deleteData(String key) throws PersistentStorageException;

	/**
	 * Deletes the data at the specified key location.
	 * 
	 * @param key - the identifier for this data
	 * @param subKey - a key for which this data is qualified
	 * @throws PersistentStorageException
	 */
	public void deleteData(String key, String subKey) throws PersistentStorageException;
	
	/**
	 * Returns an {@link Iterator} of Strings, containing the keys stored for this data store.
	 * 
	 * @return the Iterator of keys
	 * @throws PersistentStorageException
	 */
	public Iterator<String> keySet() throws PersistentStorageException;

	/**
	 * Returns an {@link Iterator} of Strings, containing the keys stored for this data store.
	 * 
	 * @param key The identifier for the sub-set of data stored under this data set.
	 * @return the Iterator of keys
	 * @throws PersistentStorageException
	 */
	public Iterator<String> keySet(String key) throws PersistentStorageException;

	/**
	 * Returns true if there is a key stored for the provided value
	 * 
	 * @param key The key to lookup
	 * @return true if there is a key stored for the provided value
	 */
	public boolean hasKey(String key);
}
