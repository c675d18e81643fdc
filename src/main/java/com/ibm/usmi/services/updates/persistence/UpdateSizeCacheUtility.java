package com.ibm.usmi.services.updates.persistence;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides a centralized point of access to the Management Update Service's cache of update sizes.
 * Every operation first checks whether the cache has been created or not.  If it has not been created, the Utility
 * will automatically go to the database and build the cache from the existing updates.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Vendor\n\n(C) Copyright Acme Vendor 2009, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Vendor.\n\n\n")
public final class UpdateSizeCacheUtility
{
    /** The class name for logging purposes */
    private static final String CLASS = UpdateSizeCacheUtility.class.getName();
    
    /** The name of the file that will contain the update to size data.  This is not the full file name, but a key. */
    private static final String UPDATE_SIZE_PROPERTY = "sizes";
    
    /** This lock prevents two threads from running similar update size cache operations simultaneously */
    private static final Object SIZE_CACHE_LOCK = new Object();
    
    /** This is the object that represents the cache itself */
    private static IStringCache m_sizeCache = CachingUtilities.getStringCache(UPDATE_SIZE_PROPERTY);
    
    /** This is the log for tracing errors and other such natural tasks */
    private static Logger m_logger = Logger.getLogger(UpdateSizeCacheUtility.class.getPackage().getName());
    
    private UpdateSizeCacheUtility()
    {
        // Hide constructor, everything is static
    }
    
    /**
     * Performs a write operation to the backing cache for a single update size.
     * 
     * @param f_updateSoftwarePatch The update resource whose unique identifier (composite of {@code UpdateID}
     *                               and {@code ProviderType}) in the cache will have its size set with the parameter value.
     * @param f_size The size to write into the cache for the given update.
     */
    public static void setUpdateSize(ResourceInstance f_updateSoftwarePatch, String f_size) throws UpdateServiceException
    {
        String METHOD = "setUpdateSize";
        // The key reads only the resource's own properties and none of the shared cache, so it is
        // built before taking the lock.
        String key = getKey(f_updateSoftwarePatch);
        m_logger.entering(CLASS, METHOD, key + '=' + f_size);
        
        synchronized (SIZE_CACHE_LOCK)
        {
            // The existence check runs under the same lock as the write. Two first callers
            // therefore cannot both rebuild from the database, and an initial snapshot cannot
            // overwrite a value written here.
            checkCacheAndCreate();
            
            m_sizeCache.setValue(key, f_size);
        }
        
        m_logger.exiting(CLASS, METHOD);
    }
    
    
    /**
     * Performs a write operation to the backing cache for multiple update sizes.
     * 
     * @param f_updatesToSizes A map of update size information.  The keys of the map are the composite key.
     */
    public static void setUpdateSizes(Map<String, String> f_updatesToSizes) throws UpdateServiceException
    {
        String METHOD = "setUpdateSizes";
        m_logger.entering(CLASS, METHOD);
        
        synchronized (SIZE_CACHE_LOCK)
        {
            checkCacheAndCreate();
            
            // Map keys are written as given, so they must already be in the UpdateID:ProviderType
            // form that getKey produces.
            m_sizeCache.setValues(f_updatesToSizes);
        }
        
        m_logger.exiting(CLASS, METHOD);
    }
    
    /**
     * Performs a remove operation to the backing cache for a single update size.
     * 
     * @param f_updateSoftwarePatch The update resource whose unique identifier (composite of {@code UpdateID}
     *                               and {@code ProviderType}) in the cache will be removed.
     */
    public static void removeUpdateSize(ResourceInstance f_updateSoftwarePatch) throws UpdateServiceException
    {
        String METHOD = "removeUpdateSize";
        String key = getKey(f_updateSoftwarePatch);
        m_logger.entering(CLASS, METHOD, key);
        
        synchronized (SIZE_CACHE_LOCK)
        {
            // A missing cache is rebuilt from the database before the removal. The entry is
            // therefore also removed from a freshly built snapshot.
            checkCacheAndCreate();
            
            m_sizeCache.removeValue(key);
        }
        
        m_logger.exiting(CLASS, METHOD);
    }
    
    /**
     * Returns the sum of all update sizes stored in the cache.
     * 
     * @return The total of all sizes in the cache.
     */
    public static long getTotalSize() throws UpdateServiceException
    {
        String METHOD = "getTotalSize";
        m_logger.entering(CLASS, METHOD);
        
        long result;
        synchronized (SIZE_CACHE_LOCK)
        {
            checkCacheAndCreate();
            
            // Each of the String values in the map is supposed to be a number.  Simply add them to each other and keep
            // track of the total as you go.
            Map<String, String> updateToSize = m_sizeCache.getValues();
            
            // Example: the values "100", "" and "250" give a total of 350.
            long total = 0;
            
            Set<String> keys = updateToSize.keySet();
            
            for (String key : keys)
            {
                String size = updateToSize.get(key);
                
                // Null or empty values are skipped rather than treated as errors. They add nothing
                // to the total.
                if (size != null && !size.equals(""))
                {
                    try
                    {
                        total += Long.parseLong(size);
                    }
                    catch (NumberFormatException e)
                    {
                        // The cache should only contain long byte values, so an unparsable entry is reported as an error
                        UpdateServiceException u = 
                            new UpdateServiceException("Unable to parse a Long out of size cache entry '" + key + "':'" + size + "'", e);
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "Throwing NumberFormatException wrapped in UpdateServiceException", u);
                        // One unparsable entry aborts the whole sum, and no partial total is
                        // returned.
                        throw u;
                    }
                }
            }
            
            if (m_logger.isLoggable(Level.FINER))
                m_logger.exiting(CLASS, METHOD, String.valueOf(total));
            
            result = total;
        }
        return result;
    }
    
    /**
     * Deletes the backing update size cache.
     */
    public static void deleteCache() throws UpdateServiceException
    {
        String METHOD = "deleteCache";
        m_logger.entering(CLASS, METHOD);
        
        synchronized (SIZE_CACHE_LOCK)
        {
            // This does not call checkCacheAndCreate, so deleting never triggers a rebuild. The
            // next call to any other operation rebuilds the cache from the database.
            m_sizeCache.deleteCache();
        }
        
        m_logger.exiting(CLASS, METHOD);
    }
    
    /**
     * Checks to see that a cache is available to us.  If it does not exist, this method will snapshot the 
     * contents of the database and create it.
     */
    private static void checkCacheAndCreate() throws UpdateServiceException
    {
        // Callers must hold SIZE_CACHE_LOCK, because the exists check and the rebuild are not
        // atomic on their own.
        String METHOD = "checkCacheAndCreate";
        m_logger.entering(CLASS, METHOD);
        if (! m_sizeCache.exists())
        {
            if (m_logger.isLoggable(Level.INFO))
                m_logger.logp(Level.INFO, CLASS, METHOD, "The update size cache, data/update-cache-sizes.properties, does not yet exist." + 
                    "  It will be created based on existing updates in the database.");
            // We need to create the cache, then get the set of SoftwarePatch resources - excluding place holders
            Map<String, String> updateToSizes = new HashMap<String, String>();
            
            ResourceCachingService service = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
            ResourceListCriteria rlc = new ResourceListCriteria("SoftwarePatch");
            // Placeholder updates are left out of the snapshot, so they never count toward the
            // total size.
            rlc.setQueryString("Description != 'placeholder'");
            
            ResourceInstance[] softwarePatches = null;
            try
            {
                softwarePatches = service.getResources(rlc);
            }
            catch (ResourceCachingException exception)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected exception accessing RCS.", exception);
                throw new UpdateServiceException(UpdateServiceResources.class.getName(), UpdateServiceResources.class.getClassLoader(), 
                                                 "EXC_RESOURCE_CACHING", exception);
            }
            
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD, "The update size cache will be initialized using ''{0}'' updates found in the database."
                    , new String[] { String.valueOf(softwarePatches.length) });
            
            for (ResourceInstance softwarePatch : softwarePatches)
            {
                // Patches with no ActualSize property, or an empty one, are logged and not stored
                // in the cache.
                Property actualSizeProperty = softwarePatch.getProperty("ActualSize");
                if (actualSizeProperty == null)
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "The actualSize property is null for: " + softwarePatch.getResourceId());
                else if (actualSizeProperty.getValue() == null || actualSizeProperty.getValue().equals(""))
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "The actualSize property is empty for: " + softwarePatch.getResourceId());
                else
                {
                    if (m_logger.isLoggable(Level.FINEST))
                        m_logger.logp(Level.FINEST, CLASS, METHOD, "Adding update ''{0}'' to the cache with size ''{1}''.", 
                                      new String[] {softwarePatch.getResourceId(), actualSizeProperty.getValue()});
                    updateToSizes.put(getKey(softwarePatch), actualSizeProperty.getValue());
                }
            }
            
            // All snapshot entries are written in a single call after the loop.
            m_sizeCache.setValues(updateToSizes);
            
        }
        m_logger.exiting(CLASS, METHOD);
        
    }
    
    /**
     * Generates a candidate key for items stored in the size cache.  A key is composed of the {@code UpdateID}
     * and the {@code ProviderType} for the update in question.
     * 
     * @param f_update The update resource that will be used to generate the key.
     * @return Returns the key.  There is no error checking to ensure presence or non-null values.
     */
    private static String getKey(ResourceInstance f_update)
    {
        // Example: UpdateID "U1" and ProviderType "P1" give the key "U1:P1". There is no presence
        // check, and a null value is concatenated as the text "null".
        String id = f_update.getProperty("UpdateID").getValue();
        String providerType = f_update.getProperty("ProviderType").getValue();
        return id + ':' + providerType;
    }
    
    
}   // end public final class UpdateSizeCacheUtility
