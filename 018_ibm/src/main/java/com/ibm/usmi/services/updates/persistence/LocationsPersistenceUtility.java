/*
 * Keeps per-system update paths and disk-size limits in the "UPDATES_LOCATIONS" persistent storage
 * area, under keys made of a prefix plus the system's GUID. Location reads go through an in-memory
 * cache and then the persistent store. When a location or size is missing, a default is computed,
 * persisted and returned. The management server's staging directory is not stored on its own: it
 * is derived from its update library path. Locations are guarded by one lock and disk sizes by a
 * second, so the two kinds of data never block each other.
 */
package com.ibm.usmi.services.updates.persistence;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.CasUtilities;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.LocalUtilities;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static-only helper; all state lives in the lock objects, the cache and the persistent store.
 */
@Copyright("")
@SuppressWarnings("unchecked")
public final class LocationsPersistenceUtility
{
    static final String               CLASS               = LocationsPersistenceUtility.class.getName();
    static final Logger               m_logger            = UpdateServicesPlugin.getLogger();

    /**
     * Guards location reads and writes. It is held across a whole load, default and store
     * sequence, so two threads cannot both find a gap and write different defaults.
     */
    private static final Object       SYNC_POINT          = new Object();
    /**
     * Separate lock for the max-disk-size entries, so size lookups do not wait on location I/O.
     */
    private static final Object       SYNC_POINT_DISK_SPACE      = new Object();

    /**
     * Maps a full data key (prefix + GUID) to a location. The keys are weak and each key string is
     * built fresh per call, so an entry may disappear after a garbage collection. A miss simply
     * falls through to the persistent store.
     */
    @SuppressWarnings("unchecked")
    private static final Map<String, String> CACHE               = new WeakHashMap();

    /**
     * Loads the path where a managementServer can store files to distribute to
     * managed systems.
     * 
     * @return The staging path below the management server's update library
     * @throws UpdateServiceException
     */
    public static String loadManagementServerUpdateLocation() throws UpdateServiceException
    {
        // Every management-server entry point fails fast with ID_ERROR_441 when no management
        // server can be resolved.
        IManageableComponent managementServer = EndpointUtilities.getManagementServer();

        if (managementServer == null)
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                    UpdateServiceResources.class.getClassLoader(),
                                    "ID_ERROR_441");

        // Takes the management-server branch of the public loadUpdateLocation, which yields the
        // library path plus "staging".
        String path = loadUpdateLocation(managementServer);

        return path;
    }

    /**
     * Loads the update library path of the managementServer. If none is
     * stored yet, the default library path is stored and returned.
     * 
     * @return The update library path
     * @throws UpdateServiceException
     */
    public static String loadManagementServerLibraryLocation() throws UpdateServiceException
    {
        IManageableComponent managementServer = EndpointUtilities.getManagementServer();

        if (managementServer == null)
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                    UpdateServiceResources.class.getClassLoader(),
                                    "ID_ERROR_441");

        String updatesLibrary = null;

        // The lock covers both the read and the fallback store, so a concurrent caller sees either
        // the stored value or the default, never a second default. The nested calls take the same
        // lock again, which Java monitors allow.
        synchronized (SYNC_POINT)
        {
            // Library paths use the UPDATELIBRARY prefix, distinct from the DISTRIBUTION prefix
            // used for agent staging paths. The same GUID can therefore hold both entries without
            // collision.
            updatesLibrary = loadUpdateLocation(managementServer, "UPDATELOCATIONS_UPDATELIBRARY_");

            if (updatesLibrary == null)
                updatesLibrary = storeDefaultManagementServerLibraryLocation();
        }

        return updatesLibrary;
    }

    public static void storeManagementServerLibraryLocation(String path) throws UpdateServiceException
    {
        IManageableComponent managementServer = EndpointUtilities.getManagementServer();

        if (managementServer == null)
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                    UpdateServiceResources.class.getClassLoader(),
                                    "ID_ERROR_441");

        // Goes straight to the private writer, so the management-server guard in the public
        // storeUpdateLocation does not apply here.
        storeUpdateLocation(managementServer, path, "UPDATELOCATIONS_UPDATELIBRARY_");
    }

    public static String storeDefaultManagementServerLibraryLocation() throws UpdateServiceException
    {
        String defaultPathString;

        // Passing the path through File normalises it to the local platform's form before it is
        // persisted.
        File defaultPath = new File(LocalUtilities.getDefaultLibraryPath());

        defaultPathString = defaultPath.getPath();

        // Persists the default before returning it, so the next load finds a stored value instead
        // of recomputing.
        storeManagementServerLibraryLocation(defaultPathString);

        return defaultPathString;
    }

    /**
     * Loads the update location from the stored data for the computerSystem
     * passed.
     * 
     * @param computerSystem The ComputerSystem to be queried
     * @return The update location; an OS default is stored and returned if none exists
     * @throws UpdateServiceException
     */
    public static String loadUpdateLocation(IManageableComponent computerSystem)
                    throws UpdateServiceException
    {
        String METHOD = "loadUpdateLocation";
        m_logger.entering(CLASS, "loadUpdateLocation");

        String location = null;

        // For the management server nothing is read under the DISTRIBUTION key. For example, a
        // library of "/lib/updateslib" on a Unix server gives "/lib/updateslib/staging".
        if (EndpointUtilities.isManagementServer(computerSystem))
            location = loadManagementServerLibraryLocation() + File.separatorChar + "staging";
        else
        {
            // The whole lookup-or-default sequence for an agent runs under SYNC_POINT, so the
            // chosen default is computed and stored once.
            synchronized (SYNC_POINT)
            {
                location = loadUpdateLocation(computerSystem,
                                "UPDATELOCATIONS_DISTRIBUTION_");

                // if null, store OS default
                if (location == null)
                {
                    try
                    {
                        // A null OS resource falls through to the non-Windows default path below.
                        ResourceInstance os = EndpointUtilities.getOsForSystem(computerSystem);

                        if (os != null && EndpointUtilities.isWindows(os))
                        {
                            // rich agent
                            if (EndpointUtilities.isRichAgent(computerSystem))
                            {
                                // The separator comes from the target system, not the local JVM,
                                // because the path is used on the agent.
                                char separator = EndpointUtilities.getSeparator(computerSystem);
                                // Install directory, separator, then "data/updateslib/staging".
                                // Forward slashes are mixed in, so the result goes through
                                // convertSlashes for that system.
                                location = CasUtilities.getInstallDirectory(computerSystem)
                                                + separator + "data/updateslib"
                                                + "/staging";

                                location = EndpointUtilities.convertSlashes(location,
                                                computerSystem);
                            }
                            // legacy agent
                            else if (EndpointUtilities.isLegacyAgent(computerSystem))
                                location = "C:/updatemanager/staging";
                            // agentless agent
                            else
                                location = EndpointUtilities.getTempDirectory(computerSystem)
                                                + EndpointUtilities.getSeparator(computerSystem)
                                                + "updatemanager/staging";
                        }
                        else
                            location = "/opt/ibm/director/agent/data/updateslib" + "/staging";

                        // Stores the chosen default, which also fills the cache, so later calls
                        // skip the OS inspection.
                        storeUpdateLocation(computerSystem, location,
                                        "UPDATELOCATIONS_DISTRIBUTION_");
                    }
                    catch (ResourceCachingException exception)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, "loadUpdateLocation",
                                        "Unexpected resource caching exception getting staging path: ",
                                        exception);
                        // Only caching failures from the OS lookups are converted here; errors
                        // from the store call above propagate as they are.
                        throw new UpdateServiceException("ERROR_LOADING_LOCATION", exception);
                    }
                }
            }
        }

        m_logger.exiting(CLASS, "loadUpdateLocation", location);
        return location;
    }

    /**
     * Persists a given update location for the computerSystem passed.
     * 
     * @param computerSystem The ComputerSystem to persist the location for
     * @param location The location to be persisted
     * @throws UpdateServiceException
     */
    public static void storeUpdateLocation(IManageableComponent computerSystem,
                    String location) throws UpdateServiceException
    {
        // Rejects the management server because its staging path is derived from the library path
        // and has no stored entry of its own.
        if (EndpointUtilities.isManagementServer(computerSystem))
            throw new RuntimeException(
                            "the staging directory should no longer changed directly, it is now relative to the updateslib path.  To change updateslib, use storeManagementServerLibraryLocation()");

        storeUpdateLocation(computerSystem, location,
                        "UPDATELOCATIONS_DISTRIBUTION_");
    }

    /**
     * Gets the max disk size for an optional location. If one is not found set
     * it to the default.
     * 
     * @param computerSystem The ComputerSystem to be queried
     * @return The max disk size
     * @throws UpdateServiceException
     */
    public static long loadMaxDiskSize(IManageableComponent computerSystem)
                    throws UpdateServiceException
    {
        // Unlike the location methods, this path also writes a default into the store when the
        // entry is missing; it does not use CACHE.
        String METHOD = "loadMaxDiskSize";
        long MAX_DISK_SIZE = 0;
        Long maxDiskSizeLong = null;

        // storeMaxDiskSize takes this same lock again when a default is written, which Java's
        // reentrant monitors allow.
        synchronized (SYNC_POINT_DISK_SPACE)
        {

            String methodName = "loadMaxDiskSize";
            if (m_logger.isLoggable(Level.FINER))
                m_logger.entering(LocationsPersistenceUtility.class.getName(),
                                "loadMaxDiskSize");

            String guid = computerSystem.getGUID();
            String storageAreaKey = "UPDATES_LOCATIONS";
            String dataKey = "UPDATELOCATIONS_MAXDISKSIZE_" + guid;

            try
            {
                // The cast sits inside the try, so a stored object that is not a Long is also
                // reported as ERROR_LOADING_DISKSPACE.
                maxDiskSizeLong = (Long) PersistenceUtility.loadPersistentObject(storageAreaKey, dataKey);
            }

            catch (Exception ex)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                "Got Exception from loadPersistentObject(): "
                                                + ex.getMessage(), ex);
                throw new UpdateServiceException("ERROR_LOADING_DISKSPACE", ex);
            }

            // if it is not found, set it to default
            MAX_DISK_SIZE = 0;
            if (maxDiskSizeLong == null)
            {
                // 10 * 1024 * 1024 = 10,485,760 fits in an int; multiplying by the long 1000L
                // gives 10,485,760,000 bytes without int overflow.
                MAX_DISK_SIZE = 10 * 1024 * 1024 * 1000l; // Default value of 10 GB
                storeMaxDiskSize(computerSystem, MAX_DISK_SIZE);
            }
            else
                MAX_DISK_SIZE = maxDiskSizeLong;

            if (m_logger.isLoggable(Level.FINER))
                m_logger.exiting(LocationsPersistenceUtility.class.getName(),
                                "loadMaxDiskSize");

        }
        return MAX_DISK_SIZE;
    }

    /**
     * Sets a max disk size for an optional location.
     * 
     * @param endpoint The ComputerSystem to store the max disk size for
     * @param maxDiskSize The max disk size to store
     * @throws UpdateServiceException
     */
    public static void storeMaxDiskSize(IManageableComponent endpoint,
                    long maxDiskSize) throws UpdateServiceException
    {
        synchronized (SYNC_POINT_DISK_SPACE)
        {
            String methodName = "storeMaxDiskSize";
            if (m_logger.isLoggable(Level.FINER))
                m_logger.entering(LocationsPersistenceUtility.class.getName(),
                                "storeMaxDiskSize");

            // The key must match the one built in loadMaxDiskSize, "UPDATELOCATIONS_MAXDISKSIZE_"
            // plus GUID, or loads will not find what was stored.
            String guid = endpoint.getGUID();
            String dataKey = "UPDATELOCATIONS_MAXDISKSIZE_" + guid;

            try
            {
                PersistenceUtility.storePersistentObject("UPDATES_LOCATIONS", dataKey,
                                Long.valueOf(maxDiskSize));
            }
            catch (Throwable ex)
            {
                m_logger.logp(Level.SEVERE,
                                LocationsPersistenceUtility.class.getName(), methodName,
                                "Error occurred persisting the location information.",
                                ex);
                FfdcLogger.log(ex, null, 421, new Object[] {
                                "Error occurred persisting the location information.",
                                ex });
                throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                                LocationsPersistenceUtility.class.getClassLoader(),
                                                "ERROR_STORING_DISKSPACE");
            }

            if (m_logger.isLoggable(Level.FINER))
                m_logger.exiting(LocationsPersistenceUtility.class.getName(),
                                "storeMaxDiskSize");
        }

    }

    /**
     * Shared reader for both key prefixes. It returns null, not a default, when nothing is stored;
     * the callers decide what default to apply.
     */
    private static String loadUpdateLocation(IManageableComponent computerSystem, String locationKey) throws UpdateServiceException
    {
        String methodName = "loadUpdateLocations";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(LocationsPersistenceUtility.class.getName(),
                            "loadUpdateLocations");

        String guid = computerSystem.getGUID();
        // For example, the prefix "UPDATELOCATIONS_DISTRIBUTION_" and GUID "G1" give the key
        // "UPDATELOCATIONS_DISTRIBUTION_G1".
        String dataKey = locationKey + guid;

        String location = null;

        synchronized (SYNC_POINT)
        {
            location = (String) CACHE.get(dataKey);

            // A cache hit returns early from inside the lock, so the FINER exit trace is not
            // logged on this path.
            if (location != null)
                return location;

            try
            {
                // The cast is inside the try, so a non-String stored value is caught and rethrown
                // as ERROR_LOADING_LOCATION.
                location = (String) PersistenceUtility.loadPersistentObject(
                                "UPDATES_LOCATIONS", dataKey);
            }
            catch (Throwable t)
            {

                m_logger.logp(Level.SEVERE, CLASS, "loadUpdateLocations",
                                "Got Throwable from loadPersistentObject(): " + t.getMessage(), t);
                throw new UpdateServiceException("ERROR_LOADING_LOCATION", t);
            }

            // Only found values are cached, so a missing entry is looked up in the store again on
            // every call until one is written.
            if (location != null)
                CACHE.put(dataKey, location);
        }

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(LocationsPersistenceUtility.class.getName(),
                            "loadUpdateLocations");

        return location;
    }

    private static void storeUpdateLocation(IManageableComponent computerSystem,
                    String location, String locationKey)
                    throws UpdateServiceException
    {
        String methodName = "storeUpdateLocation";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(LocationsPersistenceUtility.class.getName(),
                            methodName);

        // Rejects null before any storage or cache work, so neither the store nor the cache ever
        // holds a null location.
        if (location == null)
        {
            m_logger.logp(Level.SEVERE,
                            LocationsPersistenceUtility.class.getName(), methodName,
                            "The location parameter was null.");
            throw new NullPointerException("The location parameter must not be null.");
        }

        String guid = computerSystem.getGUID();
        String dataKey = locationKey + guid;

        // The write and the cache update share one lock, so readers never see a cached value that
        // differs from the value just persisted.
        synchronized (SYNC_POINT)
        {
            try
            {
                PersistenceUtility.storePersistentObject("UPDATES_LOCATIONS", dataKey, location);
            }
            catch (Throwable ex)
            {
                // FFDC probe 531 records the system's string form rather than the exception
                // message.
                FfdcLogger.log(ex, null, 531, new Object[] {
                                "Error occurred persisting the location information.",
                                computerSystem.toString() });

                m_logger.logp(Level.SEVERE,
                                LocationsPersistenceUtility.class.getName(), methodName,
                                "Error occurred persisting the location information.",
                                ex);
                throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                                LocationsPersistenceUtility.class.getClassLoader(),
                                                "ERROR_STORING_LOCATION");
            }

            // Runs only after a successful persist; on failure the exception above leaves the
            // cache unchanged.
            CACHE.put(dataKey, location);
        }

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(LocationsPersistenceUtility.class.getName(),
                            methodName);

    }

}
