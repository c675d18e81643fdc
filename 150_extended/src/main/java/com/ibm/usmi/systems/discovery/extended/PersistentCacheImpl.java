/*
 * Adapts the persistence service's named storage to the persistent-cache storage contract.
 * getPersistentCacheStorage gets the persistence service from the bundle, asks it for the storage
 * keyed by the cache ID, and wraps that storage in a private inner adapter. The adapter forwards
 * open, close, readData, writeData and destroy to the wrapped storage. Any failure it catches is
 * rethrown as a PersistentCacheException that keeps only the cause's message. A missing key on
 * read is not treated as an error: it yields null, so callers can treat the cache as new. The
 * outer class and the adapter share one static logger.
 */
package com.ibm.usmi.systems.discovery.extended;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.uim.provider.utils.IPersistentCacheExtension;
import com.ibm.sysmgmt.uim.provider.utils.IPersistentCacheStorage;
import com.ibm.sysmgmt.uim.provider.utils.PersistentCacheException;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The implementation of 
 *      {@link com.ibm.sysmgmt.uim.provider.utils.IPersistentCacheExtension}.
 */
public class PersistentCacheImpl
    implements IPersistentCacheExtension
{

    /** Copyright string */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n"
	+ "(C) Copyright Example Vendor 2010 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "Example Vendor.\n\n\n";
    
    /** Class name */
    private static final String CLASSNAME = PersistentCacheImpl.class.getName();
    
    /** Logger */
    private static Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.extended");

   
    /**
     * Builds a new adapter on every call, so two calls with the same cacheID return different
     * wrappers. Any exception on the way is caught and rethrown as PersistentCacheException. That
     * includes a NullPointerException if the bundle returns no persistence service.
     */
    public IPersistentCacheStorage getPersistentCacheStorage(String cacheID)
        throws PersistentCacheException
    {
        // Used only as the method name in the failure logging below.
        String METHOD = "getPersistentCacheStorage";
        
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Entering getPersistentCacheStorage(), "
            		+ "cacheID: " + cacheID);
        }

        try {
            // The service is fetched on every call instead of being kept in a field, so each call
            // sees whatever service the bundle holds at that moment.
            IPersistenceService pService = ExtendedDiscoveryModulesBundle.getPersistenceService();
            IPersistentStorage pStorage =
                pService.getPersistentStorage(cacheID);
            ExtDiscPersistentCacheStorage cacheStorage = 
                new ExtDiscPersistentCacheStorage(pStorage);
            
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "Exiting getPersistentCacheStorage(), "
                		+ "cacheID: " + cacheID);
            }

            return cacheStorage;
        } catch (Exception e) {

            // Only the cause's message is carried over. The original exception and its stack trace
            // are recorded only by the first-failure log call below, and only when SEVERE logging
            // is enabled.
            PersistentCacheException ex =
                new PersistentCacheException(e.getMessage());
            if (logger.isLoggable(Level.SEVERE)) {
                logger.throwing(CLASSNAME, METHOD, ex); 
                // Logs the original exception, not the wrapper, with the cache ID as context, so
                // the log entry can be matched to the storage that failed.
                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 51, new Object [] {
                        "Could not return IPersistentCacheStorage. "
                        + "Exception occurred.",
                        cacheID });
            }
            
            // Callers see only PersistentCacheException, whatever the underlying failure was.
            throw ex;
        }
        
    }

    /**
     * Implementation of IPersistentCacheStorage. Method calls are forwarded to 
     *      {@link com.ibm.usmi.services.persistence.IPersistentStorage}, which
     *      it wraps.
     */
    private class ExtDiscPersistentCacheStorage 
        implements IPersistentCacheStorage 
    {

        /** IPersistentStorage that this class wraps. */
        private IPersistentStorage storage;
        
        /**
         * Constructor.
         * @param storage IPersistentStorage that this class wraps. 
         */
        public ExtDiscPersistentCacheStorage(IPersistentStorage storage)
        {
            // A null storage is accepted here. Each operation checks for it and fails with
            // PersistentCacheException instead of a NullPointerException.
            this.storage = storage;
        }
        
        public void close() throws PersistentCacheException
        {
            String METHOD = "close";
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "Entering close()");
            }
            
            // The same null guard opens every operation, so a wrapper built around no storage
            // fails on each call with the same message.
            if (storage == null) {
                throw new PersistentCacheException("CacheStorage is null");
            }
            
            try {
                // Any exception from the wrapped close, checked or not, is converted below. The
                // exiting trace is then skipped.
                storage.close();
            } catch (Exception e) {
                PersistentCacheException ex =
                    new PersistentCacheException(e.getMessage());
                if (logger.isLoggable(Level.SEVERE)) {
                    // These records name the inner class by its simple name, not CLASSNAME, so
                    // they carry a different source-class string from the outer method's records.
                    logger.throwing("ExtDiscPersistentCacheStorage", METHOD, 
                            ex);
                }

                throw ex;
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "Exiting close()");
            }
        }

        
        public void open() throws PersistentCacheException
        {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "Entering open()");
            }
            
            if (storage == null) {
                throw new PersistentCacheException("CacheStorage is null");
            }

            try {
                // Opening is delegated unchanged. This adapter keeps no open or closed state of
                // its own, so the wrapped storage decides what repeated or out-of-order calls do.
                storage.open();
            } catch (Exception e) {
                PersistentCacheException ex =
                    new PersistentCacheException(e.getMessage());
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.throwing("ExtDiscPersistentCacheStorage", "open", ex);
                }

                throw ex;
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "Exiting open()");
            }
        }

        
        public byte[] readData(String cacheID) throws PersistentCacheException
        {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "Entering readData(), cacheID: " 
                        + cacheID);
            }
            
            if (storage == null) {
                throw new PersistentCacheException("CacheStorage is null");
            }

            try {
                // The key here is the caller's cacheID for this read. It is passed through
                // independently of the ID that was used to obtain this storage.
                byte[] data = storage.readData(cacheID);

                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, 
                            "Exiting readData() returning data, cacheID: " 
                            + cacheID);
                }

                return data;
            } catch (Exception e) {
                
                // Null data indicates that this cache is new.
                if (e instanceof PersistentStorageKeyNotFoundException) {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.log(Level.FINER, 
                                "Exiting readData() returning null, cacheID: " 
                                + cacheID);
                    }
                    
                    // Returning null instead of throwing lets a caller tell a key that was never
                    // written from a real read failure. A real failure always takes the else
                    // branch and throws.
                    return null;
                } else {
                    // Every exception other than a missing key is wrapped, keeping only its
                    // message, and rethrown.
                    PersistentCacheException ex =
                        new PersistentCacheException(e.getMessage());
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.throwing("ExtDiscPersistentCacheStorage", 
                                "readData", ex);
                    }
                    throw ex;
                }
            }
        }

        public void writeData(String cacheID, byte[] data)
            throws PersistentCacheException
        {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "Entering writeData(), cacheID: " 
                        + cacheID);
            }
            
            if (storage == null) { 
                throw new PersistentCacheException("CacheStorage is null");
            }

            try {
                // The byte array is handed straight to the wrapped storage without a null or
                // length check here. An empty or null array goes wherever the storage sends it.
                storage.writeData(cacheID, data);      
            } catch (Exception e) {
                PersistentCacheException ex =
                    new PersistentCacheException(e.getMessage());
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.throwing("ExtDiscPersistentCacheStorage", "writeData",
                            ex);
                }
                throw ex;
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "Exiting writeData(), cacheID: " 
                        + cacheID);
            }
        }

        public void destroy() throws PersistentCacheException
        {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "Entering destroy()");
            }
            
            if (storage == null) {
                throw new PersistentCacheException("CacheStorage is null");
            }

            try {
                // Destruction is delegated as is. Whether the wrapper can still be used afterwards
                // depends entirely on the wrapped storage.
                storage.destroy();
            } catch (Exception e) {
                PersistentCacheException ex =
                    new PersistentCacheException(e.getMessage());
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.throwing("ExtDiscPersistentCacheStorage", "destroy",
                            ex);
                }

                throw ex;
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "Exiting destroy()");
            }
        }
        
    }
}
