package com.ibm.sysmgmt.uim.provider.utils;

/**
 * Gives the persistent stores of the caches by cache id. The implementation is named in
 * META-INF/services under this interface's name.
 */
public interface IPersistentCacheExtension {
    /** The store of the cache, not opened yet. */
    IPersistentCacheStorage getPersistentCacheStorage(String cacheID) throws PersistentCacheException;

    boolean cacheExists(String cacheID) throws PersistentCacheException;
}
