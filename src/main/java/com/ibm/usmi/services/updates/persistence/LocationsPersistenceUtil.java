package com.ibm.usmi.services.updates.persistence;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.RemoteSessionUtilities;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.LocalUtilities;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to read and store locations and other associated information.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2011, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class LocationsPersistenceUtil implements ILocationsPersistenceUtil
{
    /** Class name for logging. */
    static final String CLASS = LocationsPersistenceUtil.class.getName();

    /** The logger for this class. */
    static final Logger m_logger = Logger.getLogger(LocationsPersistenceUtil.class.getPackage().getName());

    // Private members
    private IEndpointUtilities m_endpointUtilities = null;
    
    /**
     * The persistence utilities used by this class.
     */
    private IPersistenceUtilities m_persistenceUtilities = new PersistenceUtilities();
    

    /** SYNC_POINT for some persistence storage. */
    private static final Object SYNC_POINT = new Object();

    /** SYNC_POINT for persistence max disk size. */
    private static final Object SYNC_POINT_DISK_SPACE = new Object();

    /** A map to store the persistence data key as the key and the location as the value. */
    private static final Map<String, String> CACHE = new WeakHashMap<String, String>();

    /***********************************************************************************************
     * Default constructor.
     */
    public LocationsPersistenceUtil()
    {
        // m_persistenceUtilities is always a PersistenceUtilities whichever constructor runs. Only
        // cleanApplianceMaxDiskSize uses it; the other storage calls go through PersistenceUtility
        // directly.
        this(new DefaultEndpointUtilities());
    }


    /***********************************************************************************************
     * Constructor.
     *
     * @param endpointUtils The IEndpointUtilities to use for determining endpoints details. Must
     *     not be null.
     */
    public LocationsPersistenceUtil(IEndpointUtilities endpointUtils)
    {
        // endpointUtils is not checked here, so a null value fails only on first use.
        m_endpointUtilities = endpointUtils;
    }


    /***********************************************************************************************
     * Loads the update location on the management server.
     *
     * @return The update location on the management server.
     * @throws UpdateServiceException Thrown if the management server cannot be found or the
     *     update location cannot be determined.
     */
    @Override
    public String loadManagementServerUpdateLocation() throws UpdateServiceException
    {
        IManageableComponent managementServer = m_endpointUtilities.getManagementServer();

        if (managementServer == null)
        {
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                             UpdateServiceResources.class.getClassLoader(),
                                             "ID_ERROR_441");
        }

        // The management server goes through the same staging calculation and
        // RELOAD_STAGING_LOCATION handling as any other endpoint.
        return loadUpdateLocation(managementServer);
    }

    /***********************************************************************************************
     * Loads the update library location on the management server.
     *
     * @return The update location on the management server.
     * @throws UpdateServiceException Thrown if a value cannot be determined on the management
     *     server.
     */
    @Override
    public String loadManagementServerLibraryLocation() throws UpdateServiceException
    {
        IManageableComponent managementServer = m_endpointUtilities.getManagementServer();

        if (managementServer == null)
        {
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                             UpdateServiceResources.class.getClassLoader(),
                                             "ID_ERROR_441");
        }

        String updatesLibrary = null;

        // SYNC_POINT is held across both the read and the fallback store, so two callers cannot
        // each find no library location and store a default in between. The nested helpers lock
        // the same monitor again, which Java allows because monitors are reentrant.
        synchronized (SYNC_POINT)
        {
            // Load the update library location.
            updatesLibrary = loadUpdateLocation(managementServer, "UPDATELOCATIONS_UPDATELIBRARY_");

            if (updatesLibrary == null)
            {
                // The default is written to storage, not just returned, so later loads find it
                // there and in CACHE.
                updatesLibrary = storeDefaultManagementServerLibraryLocation();
            }
        }

        return updatesLibrary;
    }

    /***********************************************************************************************
     * Persists the updates library location on the management server.
     *
     * @param path The updates library location.
     * @throws UpdateServiceException Thrown if a value cannot be determined on the management
     *     server.
     */
    @Override
    public void storeManagementServerLibraryLocation(String path) throws UpdateServiceException
    {
        IManageableComponent managementServer = m_endpointUtilities.getManagementServer();

        if (managementServer == null)
        {
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                             UpdateServiceResources.class.getClassLoader(),
                                             "ID_ERROR_441");
        }

        storeUpdateLocation(managementServer, path, "UPDATELOCATIONS_UPDATELIBRARY_");
    }

    /***********************************************************************************************
     * Stores the default updates library location on the management server.
     *
     * @return The default updates library location.
     * @throws UpdateServiceException Thrown if a value cannot be determined on the management
     *     server.
     */
    @Override
    public String storeDefaultManagementServerLibraryLocation() throws UpdateServiceException
    {
        // java.io.File normalizes the path, dropping duplicate and trailing separators (and
        // turning '/' into '\' on Windows). The stored default can therefore differ textually from
        // getDefaultLibraryPath(): "/opt/lib/" is stored as "/opt/lib".
        File defaultPath = new File(LocalUtilities.getDefaultLibraryPath());

        String defaultPathString = defaultPath.getPath();

        storeManagementServerLibraryLocation(defaultPathString);

        return defaultPathString;
    }

    /***********************************************************************************************
     * Loads the update location on an endpoint. The endpoint can be the management
     * server.
     *
     * @param computerSystem The endpoint.
     * @return The update location on the endpoint.
     * @throws UpdateServiceException Thrown if a value cannot be determined for the endpoint.
     */
    @Override
    public String loadUpdateLocation (IManageableComponent computerSystem) throws UpdateServiceException
    {
        final String METHOD = "loadUpdateLocation";
        m_logger.entering(CLASS, "loadUpdateLocation");
        boolean reloadStagingLocation = true;
        String location = null;

        synchronized (SYNC_POINT)
        {
            // The RELOAD_STAGING_LOCATION property decides whether the persisted staging path is
            // ignored and recalculated.
            try
            {
                IUpdatePropData updatePropData = UpdatePropData.getInstance();
                // The property read is inside the try, so if it throws, reloadStagingLocation
                // keeps its initial true. The path is then recalculated rather than read from
                // storage.
                reloadStagingLocation = updatePropData.getBooleanPropertyValue(
                        "RELOAD_STAGING_LOCATION",
                        true,
                        false);

                if (reloadStagingLocation && m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(Level.FINE,
                                  CLASS,
                                  METHOD,
                                  "Recalculating the staging path for endpoint ''{0}''.",
                                  new String[] {UpdateServicesUtilities.getDisplayName(computerSystem)});
                }
            } catch (UpdateServiceException exception)
            {
                m_logger.logp(Level.SEVERE,
                              CLASS,
                              METHOD,
                              "Got UpdateServiceException while checking for override property 'RELOAD_STAGING_LOCATION'.",
                              exception);

                // Continue so we can recalculate the staging path.
            }

            // When reload is on, the persisted distribution location is skipped entirely. The code
            // below recomputes it and writes it back, overwriting storage and CACHE on every call.
            if (!reloadStagingLocation)
            {
                // Load the working directory location.
                location = loadUpdateLocation(computerSystem, "UPDATELOCATIONS_DISTRIBUTION_");
            }

            if (location == null)
            {
                try
                {
                    ResourceInstance os = m_endpointUtilities.getOsForSystem(computerSystem);

                    if (os != null)
                    {
                        if (m_logger.isLoggable(Level.FINE))
                        {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "loadUpdateLocation: os != null");
                        }
                        boolean isServer = m_endpointUtilities.isManagementServer(computerSystem);
                        if (m_logger.isLoggable(Level.FINE))
                        {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "loadUpdateLocation: isServer: " + isServer);
                        }
                        boolean isRichAgent = m_endpointUtilities.isRichAgent(computerSystem);
                        if (m_logger.isLoggable(Level.FINE))
                        {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "loadUpdateLocation: isRichAgent: " + isRichAgent);
                        }
                        boolean isLegacyAgent = m_endpointUtilities.isLegacyAgent(computerSystem);
                        if (m_logger.isLoggable(Level.FINE))
                        {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "loadUpdateLocation: isLegacyAgent: " + isLegacyAgent);
                        }

                        // Check for Windows.
                        if (m_endpointUtilities.isWindows(os))
                        {
                            if (m_logger.isLoggable(Level.FINE))
                            {
                                m_logger.logp(Level.FINE, CLASS, METHOD, "loadUpdateLocation: OS is Windows");
                            }

                            String tempDir = RemoteSessionUtilities.getDefaultTempDirectory(computerSystem, null);

                            if (m_logger.isLoggable(Level.FINE))
                            {
                                m_logger.logp(Level.FINE, CLASS, METHOD, "tempDir from RemoteSessionUtilities: " + tempDir);
                            }

                            // Management Server?
                            if (isServer)
                            {
                                location = tempDir +
                                           getSeparator(computerSystem) +
                                           "updatemanager/staging";
                            }
                            else
                            {
                                if (isRichAgent)
                                {
                                    location = tempDir +
                                               getSeparator(computerSystem) +
                                               "updatemanager/staging";
                                    location = convertSlashes(location, computerSystem);
                                }
                                else
                                {
                                    // Legacy agents get a fixed path on drive C with forward
                                    // slashes, whatever tempDir is.
                                    if (isLegacyAgent)
                                    {
                                        // Legacy Agent
                                        location = "C:/updatemanager/staging";
                                    }
                                    else
                                    {
                                        location = tempDir +
                                                   getSeparator(computerSystem) +
                                                   "updatemanager/staging";
                                    }
                                }
                            }
                        }
                        else
                        {
                            if (m_logger.isLoggable(Level.FINE))
                            {
                                m_logger.logp(Level.FINE, CLASS, METHOD, "loadUpdateLocation: OS is Unix/Linux");
                            }
                            // Every non-Windows branch below, System i or not, yields
                            // "/tmp/updatemanager/staging". The endpoint-kind checks only feed the
                            // FINE log.
                            boolean isSystemI = m_endpointUtilities.isI5(os);
                            if (m_logger.isLoggable(Level.FINE))
                            {
                                m_logger.logp(Level.FINE, CLASS, METHOD, "loadUpdateLocation: isSystemI: " + isSystemI);
                            }
                            // Check for  Unix/Linux
                            if (isSystemI)
                            {
                                location = "/tmp/updatemanager/staging";
                            }
                            else
                            {
                            	if(isServer)
                            	{
                                   location = "/tmp/updatemanager/staging";
                            	}
                            	else
                            	{
                            		if(isRichAgent)
                            		{
                                       location = "/tmp/updatemanager/staging";
                            		}
                            		else
                            		{
                            			if(isLegacyAgent)
                            			{
                                            location = "/tmp/updatemanager/staging";
                            			}
                            			else
                            			{
                                            location = "/tmp/updatemanager/staging";
                            			}
                            		}
                            	}
                            }

                        }

                    }
                    else
                    {
                        // The OS is null. Let's default to Linux.
                        if (m_logger.isLoggable(Level.FINE))
                        {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "loadUpdateLocation: OS is null. Using default Unix/Linux staging path.");
                        }
                        // A missing OS record falls back to the Unix path instead of failing.
                        location = "/tmp/updatemanager/staging";
                    }


                    if (m_logger.isLoggable(Level.FINE))
                    {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "loadUpdateLocation: location: " + location);
                    }
                    // Write the location to the updates_locations collection
                    // This will overwrite any previous entry for this collection
                    storeUpdateLocation(computerSystem, location, "UPDATELOCATIONS_DISTRIBUTION_");
                } catch (ResourceCachingException exception)
                {
                    m_logger.logp(Level.SEVERE,
                                  CLASS,
                                  METHOD,
                                  "Unexpected resource caching exception getting staging path: ",
                                  exception);
                    // Caching errors from the OS and endpoint-kind lookups surface as
                    // UpdateServiceException. Nothing is stored in that case, because the store
                    // comes after these lookups.
                    throw new UpdateServiceException("ERROR_LOADING_LOCATION", exception);
                }
            }
        }

        m_logger.exiting(CLASS, "loadUpdateLocation", location);
        return location;
    }

     /***********************************************************************************************
      * Persists the update location on an endpoint. The management server is rejected, its
      * location is relative to the updates library path.
      *
      * @param computerSystem The endpoint.
      * @param location The update location.
      * @throws UpdateServiceException Thrown if the location cannot be persisted for the endpoint.
      */
    @Override
    public void storeUpdateLocation(IManageableComponent computerSystem, String location) throws UpdateServiceException
    {
        // The public overload rejects the management server with an unchecked RuntimeException,
        // not UpdateServiceException. loadUpdateLocation still writes the server's staging path
        // through the private three-argument overload, which has no such check.
        if (m_endpointUtilities.isManagementServer(computerSystem))
        {
            throw new RuntimeException("the staging directory should no longer changed directly, it is now relative to the updateslib path.  To change updateslib, use storeManagementServerLibraryLocation()");
        }
        else
        {
            storeUpdateLocation(computerSystem, location, "UPDATELOCATIONS_DISTRIBUTION_");
        }
    }
    @Override
    public long loadMaxDiskSize(IManageableComponent computerSystem) throws UpdateServiceException
    {
        final String METHOD = "loadMaxDiskSize";
        Long maxDiskSizeLong = null;

        // We read the disk max size from the persistence. If it is persisted,
        // we return it. Otherwise, we compute it then store it in the
        // persistence to be used.
        synchronized(SYNC_POINT_DISK_SPACE) {
        	// Log entry.
            final String methodName = "loadMaxDiskSize";

            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.entering(CLASS, "loadMaxDiskSize");
            }
            // Retrieve the GUID of the endpoint.
            String guid = computerSystem.getGUID();

            // The data key is the max disk size prefix followed by the GUID.
            String storageAreaKey = "UPDATES_LOCATIONS";
            String dataKey = "UPDATELOCATIONS_MAXDISKSIZE_" + guid;
            try {
				// The stored object is cast to Long. An object of another type raises
				// ClassCastException, which the broad catch turns into UpdateServiceException like
				// any other storage failure.
				maxDiskSizeLong = (Long) PersistenceUtility.loadPersistentObject(storageAreaKey, dataKey);
			} catch (Exception e) {
				m_logger.logp(Level.SEVERE,
		                CLASS, "loadMaxDiskSize",
		                "Got Exception from loadPersistentObject(): " + e.getMessage(),
		                e);
				throw new UpdateServiceException("ERROR_LOADING_DISKSPACE", e);
			}
			// The computed default is persisted once and read back from storage afterwards. Later
			// changes to the library location or to appliance status have no effect until
			// cleanApplianceMaxDiskSize deletes the server's entry. The non-appliance default of
			// 10000 MiB is 10,000 × 1,048,576 = 10,485,760,000 bytes.
			long maxDiskSize = 0l;
            // Check if it is null first.
            if (maxDiskSizeLong == null) {
            	// Appliance management servers use the total space of the update
            	// library location, other systems use a fixed default.

                // Is this endpoint an appliance?
                boolean appliance = false;
                // We are interested in the management server.
                IManageableComponent server = m_endpointUtilities.getManagementServer();

                // The appliance decision is made on the management server, not on the endpoint
                // passed in, so every endpoint gets the appliance size when the server is an
                // appliance. A null server or a failed isAppliance check both count as not an
                // appliance.
                if (server != null) {
                    try {
                        appliance = m_endpointUtilities.isAppliance(server);
                    }
                    catch (ResourceCachingException e) {
                        m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName,
                            "An exception occured calculating if endpoint is an appliance.", e);
                    }
                }

                // 125 GiB is 125 × 1,073,741,824 = 134,217,728,000 bytes. It is kept only if
                // loading the library location throws before getTotalSpace replaces it.
                if (appliance) {
                    /*
                     * Appliance fallback: 125 GiB (about 134.2GB).
                     */
                    maxDiskSize = 134217728000l;
                    String location = null;
                    try {
                        // This call takes SYNC_POINT while SYNC_POINT_DISK_SPACE is already held.
                        // The lock order here is disk space first, then SYNC_POINT, and taking
                        // them in the reverse order elsewhere could deadlock.
                        location = loadManagementServerLibraryLocation();
                        File file = new File(location);
                        if (file != null) {
                            // getTotalSpace reports the size of the partition holding the library
                            // location, not its free space. It returns 0 when the path names no
                            // partition, and that 0 is then stored like any other value.
                            maxDiskSize = file.getTotalSpace();
                            if (m_logger.isLoggable(Level.FINEST))
                            {
                                m_logger.logp(Level.FINEST, this.getClass().getName(), methodName,
                                    "File location " + file + "'s total space is: " + maxDiskSize + "Bytes.");
                            }
                        }
                    }
                    catch (Exception e) {
                        m_logger.logp(Level.WARNING, this.getClass().getName(), "getApplianceTotalSpaceSize",
                            "An error occurred loading primary update location/max disk size for locations panel.", e);
                        m_logger.logp(Level.FINEST, this.getClass().getName(), "getApplianceTotalSpaceSize",
                            "File location is " + location );
                    }
                }
                else {
                	/* Not an appliance, give normal value. */
                	maxDiskSize = 10485760000l;        // 10000 MiB.
                }

                // This means the value is not persisted yet.
                // We then store it into the persistence, and we set the
                // size max to execute right now.
                storeMaxDiskSize(computerSystem, maxDiskSize);
            }
            else {
            	// Set the max size value to return.
            	maxDiskSize = maxDiskSizeLong;
            }

        	// Log exit.
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.exiting(CLASS, "loadMaxDiskSize");
            }
            return maxDiskSize;
        }
    }

    /***********************************************************************************************
     * Persists the maximum disk space used by an endpoint.
     *
     * @param endpoint The endpoint.
     * @param maxDiskSize The maximum disk size.
     * @throws UpdateServiceException Thrown if the maximum disk size cannot be persisted.
     */
    @Override
    public void storeMaxDiskSize(IManageableComponent endpoint,
                                 long maxDiskSize) throws UpdateServiceException
    {
    	// This is the same monitor as in loadMaxDiskSize, which calls in here while already
    	// holding it; the reentrant monitor lets that nested call proceed.
    	synchronized(SYNC_POINT_DISK_SPACE) {
        	// Log entry.
            final String methodName = "storeMaxDiskSize";

            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.entering(CLASS, "storeMaxDiskSize");
            }
            // Retrieve the GUID of the endpoint.
            String guid = endpoint.getGUID();

            // The data key is the max disk size prefix followed by the GUID.
            String dataKey = "UPDATELOCATIONS_MAXDISKSIZE_" + guid;
            try
            {
                // maxDiskSize is autoboxed to Long, the type loadMaxDiskSize casts the stored
                // object back to.
                PersistenceUtility.storePersistentObject("UPDATES_LOCATIONS",
                                                         dataKey,
                                                         maxDiskSize);
            }
            catch (Throwable e)
            {
                // Throwable is caught, so even an Error from the store is logged and surfaces as
                // UpdateServiceException.
                m_logger.logp(Level.SEVERE,
                              CLASS,
                              "storeMaxDiskSize",
                              "Error occurred persisting the location information.",
                              e);
                FfdcLogger.log(e, null, 421, new Object[] { "Error occurred persisting the location information.", e});

                throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                                 UpdateServiceResources.class.getClassLoader(),
                                                 "ERROR_STORING_DISKSPACE");
            }

            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.exiting(CLASS, "storeMaxDiskSize");
            }
    	}
    }

    /***********************************************************************************************
     * This method loads the update location associated with the specified prefix for a computer
     * system.
     *
     * @param system The computer system for which we need to load the update location.
     * @param key The prefix for this update location type.
     * @return The update location associated with the specified prefix for a computer system.
     * @throws UpdateServiceException Thrown if an unexpected error occurred while loading the
     *     update location.
     */
    private static String loadUpdateLocation(IManageableComponent system,
                                             String key) throws UpdateServiceException
    {
        // Log entry.
        final String methodName = "loadUpdateLocations";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, "loadUpdateLocations");
        }

        String location = null;
        String guid = system.getGUID();
        String dataKey = key + guid;

        // Begin synchronized block.
        synchronized (SYNC_POINT)
        {
            // Check the cache first.

            location = CACHE.get(dataKey);

            // CACHE is a WeakHashMap keyed by freshly concatenated strings, so an entry can vanish
            // once no caller still holds its key. A miss only means falling through to persistent
            // storage, not that no value exists.
            if (location != null)
            {
                // Shortcut: Return from cache.
                return location;
            }

            try
            {
                location = (String)PersistenceUtility.loadPersistentObject("UPDATES_LOCATIONS",
                                                                           dataKey);
            }
            catch (Throwable e)
            {
                m_logger.logp(Level.SEVERE,
                              CLASS,
                              "loadUpdateLocations",
                              "Got Throwable from loadPersistentObject(): " + e.getMessage(),
                              e);
                throw new UpdateServiceException("ERROR_LOADING_LOCATION", e);
            }

            // A null result is not cached. An endpoint with no stored location reaches persistent
            // storage on every call, and the caller receives null.
            if (location != null)
            {
                // Store in cache for performance.
                CACHE.put(dataKey, location);
            }
        } // End synchronized block.

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, "loadUpdateLocations");
        }
        return location;
    }


    /***********************************************************************************************
     * This method persists the specified update location for a computer system with the
     * associated prefix.
     *
     * @param system The computer system for which we need to store the update location.
     * @param location The update location to store for the computer system.
     * @param key The prefix for this update location type.
     * @throws UpdateServiceException Thrown if an unexpected error occurred while storing the
     *     update location.
     */
    private static void storeUpdateLocation(IManageableComponent system,
                                            String location,
                                            String key) throws UpdateServiceException
    {
        // Log entry.

        final String methodName = "storeUpdateLocation";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, methodName);
        }

        // A null location is rejected with NullPointerException before storage or CACHE is
        // touched.
        if (location == null)
        {
            m_logger.logp(Level.SEVERE,
                          CLASS,
                          methodName,
                          "The location parameter was null.");
            throw new NullPointerException("The location parameter must not be null.");
        }
        else
        {
            // Retrieve the GUID of the endpoint.

            String guid = system.getGUID();

            // The data key is the location prefix followed by the GUID.
            String dataKey = key + guid;

            // Begin synchronized block.
            synchronized (SYNC_POINT)
            {
                try
                {
                    // CACHE is updated only after this store succeeds, so it never holds a value
                    // that storage rejected.
                    PersistenceUtility.storePersistentObject("UPDATES_LOCATIONS",
                                                             dataKey,
                                                             location);
                }
                catch (Throwable e)
                {
                    FfdcLogger.log(e,
                                   null,
                                   531,
                                   new Object[] { "Error occurred persisting the location information.", system.toString()});
                    m_logger.logp(Level.SEVERE,
                                  CLASS,
                                  methodName,
                                  "Error occurred persisting the location information.",
                                  e);

                    throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                                                     UpdateServiceResources.class.getClassLoader(),
                                                     "ERROR_STORING_LOCATION");
                }

                // Throw it in the cache for performance.
                CACHE.put(dataKey, location);
            } // End synchronized block.
        }
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, methodName);
        }
    }


     /***********************************************************************************************
      * Converts the slashes in a path type to match the type mainly used by the destination
      * endpoint's operating system.
      *
      * @param defaultPath The path to convert.
      * @param system The endpoint.
      * @return The converted path based on the type used by the destination endpoint's operating
      *     system.
      */
    @Override
    public String convertSlashes(String defaultPath, IManageableComponent system)
    {
        char separator = getSeparator(system);
        // Both slash kinds are mapped to the target's separator, so mixed input works either way:
        // "C:/a\b" becomes "C:\a\b" on Windows and "C:/a/b" elsewhere.
        String formattedPath = defaultPath.replace('/', separator);
        formattedPath = formattedPath.replace('\\', separator);
        return formattedPath;
    }

    /***********************************************************************************************
     * Retrieves the path separator of an operating system for an endpoint.
     *
     * @param system The endpoint.
     * @return The path separator of an operating system for an endpoint.
     */
    @Override
    public char getSeparator(IManageableComponent system)
    {
        char separator ;
        // The OS is looked up again on every call, through a different lookup than the
        // getOsForSystem call in loadUpdateLocation. Anything not reported as Windows gets '/'.
        IManageableElement os = m_endpointUtilities.getOperatingSystemForTarget(system);

        if (m_endpointUtilities.isWindows(os))
        {
            separator = '\\';
        }
        else
        {
            separator = '/';
        }

        return separator;
    }

    /*
     * This method will clean the max disk size from persistence for management server.
     * @see com.ibm.usmi.services.updates.persistence.ILocationsPersistenceUtil#cleanApplianceMaxDiskSize()
     */
    @Override
    public boolean cleanApplianceMaxDiskSize()
	{
		final String METHOD = "cleanApplianceMaxDiskSize";
		if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, "cleanApplianceMaxDiskSize");
        }
		// True is also returned when nothing needed deleting, for example when the server is not
		// an appliance.
		boolean ret = true;
    	try
		{
    		IManageableComponent managementServer = m_endpointUtilities.getManagementServer();
		    // Only the management server's entry is deleted; max disk sizes stored for other
		    // endpoints under the same prefix stay. The next loadMaxDiskSize for the server
		    // recomputes and stores a fresh value.
		    if (m_endpointUtilities.isAppliance(managementServer))
		    {
		        String storageAreaKey = "UPDATES_LOCATIONS";

		        /*
		         * The data key is the max disk size prefix followed by the
		         * management server GUID.
		         */
		        String dataKey = "UPDATELOCATIONS_MAXDISKSIZE_" + managementServer.getGUID();

		        if (m_logger.isLoggable(Level.INFO))
				{
					m_logger.logp(Level.INFO, CLASS, METHOD, "Deleting data from persistence for management server {0}. storage area: {1}, data key: {2}.",
						new Object[] { managementServer, storageAreaKey, dataKey });
				}
		        try
				{
					// Delete data from the persistence store.
					m_persistenceUtilities.deleteData(storageAreaKey, dataKey);
				}
				catch (PersistentStorageException e)
				{
					ret = false;
					m_logger.logp(Level.WARNING, CLASS, METHOD, "An error occurred while deleting the size info for management server {0}. storage area: {1}, data key: {2}.",
						new Object[] { managementServer, storageAreaKey, dataKey });
					FfdcLogger.debugp(e, this, CLASS, METHOD, 661, new Object[] { managementServer, storageAreaKey, dataKey });
				}
		    }
		    else
		    {
		    	if (m_logger.isLoggable(Level.INFO))
				{
		    		m_logger.logp(Level.INFO, CLASS, METHOD, "Management server is not an appliane, nothing will be performed..management server: {0}.",
						managementServer);
				}
		    }
		}
		catch (Exception e)
		{
			// Any Exception, including one from the server lookup or the appliance check, is
			// logged and reported as false; only an Error can escape this method.
			ret = false;
			m_logger.logp(Level.WARNING, CLASS, METHOD, "An error occurred while clean the disk size for appliance.", e);
			FfdcLogger.debugp(e, this, CLASS, METHOD, 672, new Object[] {});
		}
		if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(CLASS, "cleanApplianceMaxDiskSize", ret);
        }
		return ret;
	}
}
