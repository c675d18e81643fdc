package com.ibm.sysmgmt.uim.provider.utils;

/** One persistent store of a cache: data by key, usable between open and close. */
public interface IPersistentCacheStorage {
    void open() throws PersistentCacheException;

    void close() throws PersistentCacheException;

    /** The data of the key, or null where the key is not stored. */
    byte[] readData(String key) throws PersistentCacheException;

    void writeData(String key, byte[] data) throws PersistentCacheException;

    /** Removes the store with all its keys. */
    void destroy() throws PersistentCacheException;

    boolean cacheKeyExists(String key) throws PersistentCacheException;
}
