/*
 * Keeps each persistent cache as a key-to-bytes map inside a static map keyed by cache id, so data
 * outlives the storage objects and every instance sees it. A storage object must be opened before
 * readData or writeData, which throw PersistentCacheException otherwise. open creates the cache on
 * first use, close only lets go of it, and destroy removes it.
 */
package com.ibm.sysmgmt.resource.collection.service;

import java.util.HashMap;
import java.util.Map;

import com.ibm.sysmgmt.uim.provider.utils.IPersistentCacheExtension;
import com.ibm.sysmgmt.uim.provider.utils.IPersistentCacheStorage;
import com.ibm.sysmgmt.uim.provider.utils.PersistentCacheException;

/** Persistent caches in memory, for the tests; named in the tests' META-INF/services. */
public class MemoryCacheExtension implements IPersistentCacheExtension {
    /**
     * Entries stay here until destroy is called, across storage objects and across tests in the
     * same JVM.
     */
    static final Map<String, Map<String, byte[]>> stores = new HashMap<String, Map<String, byte[]>>();

    public boolean cacheExists(String cacheID) {
        return stores.containsKey(cacheID);
    }

    public IPersistentCacheStorage getPersistentCacheStorage(final String cacheID) {
        return new IPersistentCacheStorage() {
            Map<String, byte[]> data;

            public void open() {
                // A cache comes into being on its first open, so cacheExists stays false until
                // something has been opened under that id.
                if (!stores.containsKey(cacheID)) stores.put(cacheID, new HashMap<String, byte[]>());
                data = stores.get(cacheID);
            }

            public void close() {
                // Only the reference is dropped. The map stays in stores, so a later open sees the
                // earlier writes.
                data = null;
            }

            public byte[] readData(String key) throws PersistentCacheException {
                if (data == null) throw new PersistentCacheException("not open");
                return data.get(key);
            }

            public void writeData(String key, byte[] bytes) throws PersistentCacheException {
                if (data == null) throw new PersistentCacheException("not open");
                data.put(key, bytes);
            }

            public void destroy() {
                stores.remove(cacheID);
            }

            public boolean cacheKeyExists(String key) {
                return data.containsKey(key);
            }
        };
    }
}
