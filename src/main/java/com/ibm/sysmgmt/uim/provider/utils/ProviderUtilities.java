package com.ibm.sysmgmt.uim.provider.utils;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.tivoli.uim.model.UIMClass;
import com.ibm.tivoli.uim.model.UIMMutableNamedInstance;

/** Helpers of the providers: their delete caches and the instances that they fill in. */
public class ProviderUtilities {
    private static final Logger logger = Logger.getLogger(ProviderUtilities.class.getName());

    /** The extension named in META-INF/services, or null where none loads. */
    static IPersistentCacheExtension getPersistentCacheExtension() {
        try {
            Iterator<IPersistentCacheExtension> it = ServiceLoader.load(IPersistentCacheExtension.class,
                    ProviderUtilities.class.getClassLoader()).iterator();
            return it.hasNext() ? it.next() : null;
        } catch (ServiceConfigurationError e) {
            logger.log(Level.WARNING, "No persistent cache extension could be loaded", e);
            return null;
        }
    }

    public static boolean persistenceDeleteCacheExists(String cacheID) {
        IPersistentCacheExtension extension = getPersistentCacheExtension();
        try {
            return extension != null && extension.cacheExists(cacheID);
        } catch (PersistentCacheException e) {
            logger.log(Level.WARNING, "Could not look for the cache " + cacheID, e);
            return false;
        }
    }

    /**
     * The target's delete cache of the prefix, read from its store where open is set; null where
     * there is no extension or the store cannot be read. A null extension means the one named in
     * META-INF/services.
     */
    public static IDeleteCache getDeleteCacheImplementation(String targetID, String targetType, String relatedID,
            IPersistentCacheExtension extension, String cachePrefix, int tokenCount, boolean open) {
        if (extension == null) extension = getPersistentCacheExtension();
        if (extension == null) return null;
        PersistenceBasedDeleteCache cache = new PersistenceBasedDeleteCache(cachePrefix, targetID, targetType, relatedID,
                extension, tokenCount);
        if (open) {
            try {
                cache.reopen();
            } catch (PersistentCacheException e) {
                logger.log(Level.WARNING, "Could not read the delete cache of target " + targetID, e);
                return null;
            }
        }
        return cache;
    }

    public static void setKeyBinding(UIMMutableNamedInstance instance, UIMClass uimClass, String name, Object value) {
        instance.setKeyBinding(name, value);
    }

    public static void setPropertyValue(UIMMutableNamedInstance instance, UIMClass uimClass, String name, Object value) {
        instance.setPropertyValue(name, value);
    }
}
