package com.ibm.usmi.services.updates.persistence;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.internal.FileSystemCache;
import com.ibm.usmi.services.updates.internal.PropertiesFileCache;
import com.ibm.usmi.services.updates.internal.SynchronizedCache;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class that retrieves instances of the supported cache types: string value caches, file
 * system caches and synchronized caches. Implementations of ICache and IStringCache may be
 * retrieved via this class.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
final public class CachingUtilities
{
    /**
     * A lock used to synchronize access to the cache instances
     */
    private static final Object CACHE_MAP_LOCK = new Object();

    /**
     * A map of singleton caches
     */
    private static final Map<String, ICache> m_singletonCaches = new HashMap<String, ICache>();

    private CachingUtilities()
    {
        // this class contains only static methods
    }

    /**
     * Retrieve a new properties string value cache. Subsequent calls to this method will retrieve a
     * new string value cache instance each time it is called, even if the same <code>fullPath</code>
     * is used.
     * 
     * @param fullPath path to cache directory.
     * @return cache instance -- will not return null
     * @see #getSynchronizedCache(String, boolean)
     */
    public static IStringCache getStringCache(final String fullPath)
    {
        // Each call builds a separate instance, so callers that share a path do not share state
        // through this method.
        return new PropertiesFileCache(fullPath);
    }

    /**
     * Retrieve a new FileSystem cache. Subsequent calls to this method will
     * retrieve a new FileSystem instance each time it is called, even if the same <code>fullPath</code>
     * is used. The directory is created if it does not exist.
     * 
     * @param fullPath path to cache directory.
     * @return cache instance -- will not return null
     * @see #getSynchronizedCache(String, boolean)
     */
    public static ICache getCache(final String fullPath)
    {
        // Defaults to creating the directory when it is missing.
        return getCache(fullPath, true);
    }

    /**
     * Retrieve a new FileSystem cache. Subsequent calls to this method will
     * retrieve a new FileSystem instance each time it is called, even if the same <code>fullPath</code>
     * is used.
     * 
     * @param fullPath path to cache directory.
     * @param create true to automatically create the directory if it does not exist.
     * @return cache instance -- will not return null
     * @see #getSynchronizedCache(String, boolean)
     */
    public static ICache getCache(final String fullPath, final boolean create)
    {
        return new FileSystemCache(fullPath, create);
    }

    /**
     * Retrieves a synchronized FileSystem cache based on the specified <code>fullPath</code>. If there
     * already exists a synchronized cache that has been created for the specified directory, then that
     * synchronized cache will be returned.
     * 
     * @param fullPath path to cache directory.
     * @return synchronized FileSystem cache based on the specified <code>fullPath</code>. If there
     *         already exists a synchronized cache that has been created for the specified directory,
     *         then that synchronized cache will be returned. Otherwise, return a new synchronized
     *         cache that wraps a FileSystem cache for the specified cache directory.
     * @see #getCache(String)
     */
    public static ICache getSynchronizedCache(final String fullPath)
    {
        // Defaults to creating the directory, but only if no cache is stored yet for this path.
        return getSynchronizedCache(fullPath, true);
    }

    /**
     * Retrieves a synchronized FileSystem cache based on the specified <code>fullPath</code>. If there
     * already exists a synchronized cache that has been created for the specified directory, then that
     * synchronized cache will be returned.
     * 
     * @param fullPath path to cache directory.
     * @param create true to automatically create the directory if it does not exist. Only used when a
     *        new cache is created.
     * @return synchronized FileSystem cache based on the specified <code>fullPath</code>. If there
     *         already exists a synchronized cache that has been created for the specified directory,
     *         then that synchronized cache will be returned. Otherwise, return a new synchronized
     *         cache that wraps a FileSystem cache for the specified cache directory.
     * @see #getCache(String, boolean)
     */
    public static ICache getSynchronizedCache(final String fullPath, boolean create)
    {
        ICache cache = null;
        // Lookup and insert share one lock so that two threads asking for the same path get the
        // same wrapper; checking outside the lock could let both create one and the second put
        // would replace the first.
        synchronized (CACHE_MAP_LOCK)
        {
            // Keys are the exact path string, so two spellings of one directory (for example with
            // and without a trailing slash) get separate synchronized caches.
            cache = m_singletonCaches.get(fullPath);
            if (cache == null)
            {
                // The create flag only matters on the first call for a path; later calls return
                // the stored cache whatever flag they pass. Building the FileSystemCache happens
                // while holding the lock, so other paths wait for it.
                cache = new SynchronizedCache(getCache(fullPath, create));
                // Entries are never removed here, so the first cache built for a path is returned
                // for the life of the class.
                m_singletonCaches.put(fullPath, cache);
            }
        }
        // Returning outside the lock is fine because a mapped entry is never replaced once stored.
        return cache;
    }
}
