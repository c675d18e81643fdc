/*
 * Supplies persistent cache storage backed by the persistence service obtained from the server
 * bundle activator. getPersistentCacheStorage wraps the storage returned for a cache id in an
 * inner adapter. cacheExists treats a non-null storage from the service as proof that the cache
 * exists. The adapter forwards open, close, read, write, destroy and key checks to the wrapped
 * storage and turns storage exceptions into PersistentCacheException. A failed open or a CRC error
 * on read starts recovery, in which the store is closed, destroyed and opened again rather than
 * left unusable.
 */
package com.ibm.usmi.systems.discovery.extended;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.uim.provider.utils.IPersistentCacheExtension;
import com.ibm.sysmgmt.uim.provider.utils.IPersistentCacheStorage;
import com.ibm.sysmgmt.uim.provider.utils.PersistentCacheException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageCRCException;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2010, 2013 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class PersistentCacheImpl implements IPersistentCacheExtension {
	/**
	 * Used as the source class name in logger.throwing calls and FFDC records.
	 */
	private static final String CLASSNAME = PersistentCacheImpl.class.getName();
	private static Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.extended");

	public PersistentCacheImpl() {
	}

	/**
	 * Any failure, including one from the activator or the service, is rethrown as a
	 * PersistentCacheException that carries only the original message.
	 */
	@Override
	public IPersistentCacheStorage getPersistentCacheStorage(String cacheID) throws PersistentCacheException {
		final String METHOD = "getPersistentCacheStorage";

		if(logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "Entering "+METHOD+"(), cacheID: "+cacheID);
		}

		try {
			IPersistenceService pService = MgrDiscoveryServerBundleActivator.getPersistenceService();
			IPersistentStorage pStorage = pService.getPersistentStorage(cacheID);
			// The adapter is built even if the service returned null, and each adapter method then
			// rejects a null storage by throwing.
			IPersistentCacheStorage cacheStorage = new ExtDiscPersistentCacheStorage(pStorage);

			if(logger.isLoggable(Level.FINER)) {
				logger.log(Level.FINER, "Exiting "+METHOD+"(), cacheID: "+cacheID);
			}

			return cacheStorage;

		} catch(Exception e) {
			PersistentCacheException ex = new PersistentCacheException(e.getMessage());

			if(logger.isLoggable(Level.SEVERE)) {
				logger.throwing(CLASSNAME, METHOD, ex);
				// The FFDC record sits inside the SEVERE check, so it is written only when that
				// level is loggable.
				FfdcLogger.logp(e, this, CLASSNAME, METHOD, 51, new Object[]{"Could not return IPersistentCacheStorage. Exception occurred.", cacheID});
			}
			throw ex;
		}
	}

	/**
	 * Existence depends only on whether the service returns non-null storage for the id when
	 * called with 0L as the second argument. Exceptions are wrapped the same way as in
	 * getPersistentCacheStorage.
	 */
	@Override
	public boolean cacheExists(String cacheID) throws PersistentCacheException {
		final String METHOD = "cacheExists";

		if(logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "Entering "+METHOD+"(), cacheID: "+cacheID);
		}

		try {
			IPersistenceService pService = MgrDiscoveryServerBundleActivator.getPersistenceService();
			IPersistentStorage pStorage = pService.getPersistentStorage(cacheID,0L);

			boolean result = (pStorage != null);

			if(logger.isLoggable(Level.FINER)) {
				logger.log(Level.FINER, "Exiting getPersistentCacheStorage() returning "+result+" for cacheID "+cacheID);
			}

			return result;

		} catch(Exception e) {
			PersistentCacheException ex = new PersistentCacheException(e.getMessage());

			if(logger.isLoggable(Level.SEVERE)) {
				logger.throwing(CLASSNAME, "getPersistentCacheStorage", ex);
				FfdcLogger.logp(e, this, CLASSNAME, "cacheExists", 51, new Object[]{"Could not return IPersistentCacheStorage. Exception occurred.", cacheID});
			}
			throw ex;
		}
	}


	/**
	 * Non-static inner class that shares the outer logger and class name. It keeps one storage for
	 * its whole life, and every operation first throws if that storage is null.
	 */
	private class ExtDiscPersistentCacheStorage implements IPersistentCacheStorage {
		private IPersistentStorage storage;

		public ExtDiscPersistentCacheStorage(IPersistentStorage storage) {
			this.storage = storage;
		}

		/**
		 * Any exception from the storage is wrapped, keeping only its message.
		 */
		@Override
		public void close() throws PersistentCacheException {
			if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Entering close()");}
			if(storage == null) throw new PersistentCacheException("CacheStorage is null");

			try {
				storage.close();
			} catch(Exception e) {
				PersistentCacheException ex = new PersistentCacheException(e.getMessage());
				if(logger.isLoggable(Level.SEVERE)) {logger.throwing("ExtDiscPersistentCacheStorage", "close", ex);}
				throw ex;
			}
			if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Exiting close()");}
		}

		@Override
		public void open() throws PersistentCacheException {
			final String METHOD = "open";

			if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Entering open()");}
			if(storage == null) {throw new PersistentCacheException("CacheStorage is null");}

			try {
				storage.open();
			} catch(PersistentStorageException openException) {
				FfdcLogger.logp(openException, this, CLASSNAME, METHOD, 141, new Object[]{storage});
				logger.log(Level.SEVERE, "Unexpected exception when opening the data store, will destroy and recreate", openException);
				/* Possible invalid data store - attempt to close and destroy */
				try {
					if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Attempting to destroy data store after a failed open attempt");}
					// The store is closed before it is destroyed. If either step fails, the
					// original open exception is thrown, wrapped, instead of the recovery
					// exception.
					close();
					destroy();
				} catch(PersistentCacheException destroyException) {
					FfdcLogger.logp(destroyException, this, CLASSNAME, METHOD, 152, new Object[]{storage});
					logger.log(Level.SEVERE, "Unexpected exception when attempting to recover from the failed open, cannot destroy", destroyException);
					throw new PersistentCacheException(openException);
				}
				try {
					if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Attempting to open new data store after a failed open");}
					// This second open is the last attempt. Its failure is logged, but the
					// exception thrown still wraps the first open failure.
					storage.open();
				} catch(PersistentStorageException openException2) {
					FfdcLogger.logp(openException2, this, CLASSNAME, METHOD, 166, new Object[]{storage});
					logger.log(Level.SEVERE, "Unexpected exception when attempting to recover from the failed open, cannot open", openException2);
					throw new PersistentCacheException(openException);
				}
			}
			if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Exiting open()");}
		}

		/**
		 * Returns the stored bytes when the first read succeeds. Every path through the catch
		 * block that does not throw returns null.
		 */
		@Override
		public byte[] readData(String cacheID) throws PersistentCacheException {
			final String METHOD = "readData";

			if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Entering "+METHOD+"(), cacheID: "+cacheID);}
			if(storage == null) {throw new PersistentCacheException("CacheStorage is null");}
			byte [] data = null;
			try {
				data = storage.readData(cacheID);
				if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Exiting "+METHOD+"() returning data (size="+data.length+"), cacheID: "+cacheID);}
				return data;
			} catch(PersistentStorageException readException) {
				// On a CRC error, close, destroy and open are each tried in turn. Their failures
				// are only logged as warnings, so recovery goes on to the next step even when one
				// of them fails.
				if(readException instanceof PersistentStorageCRCException){
					/* CRC errors - try attempt to recover */
					FfdcLogger.logp(readException, this, CLASSNAME, METHOD, 207, new Object[]{cacheID});
					logger.log(Level.SEVERE, "CRC exception when reading the data store, will destroy and recreate", readException);
					try {
						if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Attempting to close store after a failed read attempt");}
						close();
					} catch(PersistentCacheException closeException) {
						logger.log(Level.WARNING, "Caught exception closing the cache after a failed read", closeException);
					}
					try {
						if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Attempting to close destroy the closed store after a failed read attempt");}
						destroy();
					} catch(PersistentCacheException destroyException) {
						logger.log(Level.WARNING, "Caught exception destroying the cache after a failed read", destroyException);
					}
					try {
						if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Attempting to open a new store after a failed read attempt");}
						// This is the adapter's own open, which can itself run its
						// destroy-and-reopen recovery.
						open();
					} catch(PersistentCacheException destroyException) {
						logger.log(Level.WARNING, "Caught exception destroying the cache after a failed read", destroyException);
					}
					try {
						if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Attempting to read data after recovery, cacheID="+cacheID);}
						// The re-read checks the new store. A missing key is accepted here, and
						// any other storage error is wrapped and thrown.
						storage.readData(cacheID);
					} catch(PersistentStorageException e) {
						/* We can deal with a key not found exception ... it's handled below. */
						if(!(e instanceof PersistentStorageKeyNotFoundException)) {
							FfdcLogger.logp(readException, this, CLASSNAME, METHOD, 248, new Object[]{cacheID});
							logger.log(Level.SEVERE, "Failed to read the newly created cache", e);
							PersistentCacheException ex = new PersistentCacheException(e);
							throw ex;
						}
					}
				}else{
					// Outside the CRC case, a missing key falls through to return null, and every
					// other storage error is wrapped and thrown.
					if(!(readException instanceof PersistentStorageKeyNotFoundException)) {
						PersistentCacheException ex = new PersistentCacheException(readException);
						logger.log(Level.SEVERE, "Failed to read the persistence store", readException);
						throw ex;
					}
				}
				if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Exiting "+METHOD+"() returning null, cacheID: "+cacheID);}
				return null;
			}
		}

		/**
		 * A failed write gets no recovery: the storage exception is wrapped as the cause and
		 * rethrown.
		 */
		public void writeData(String cacheID, byte[] data) throws PersistentCacheException {
			if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Entering writeData() (size="+data.length+"), cacheID: "+cacheID);}
			if(storage == null) {throw new PersistentCacheException("CacheStorage is null");}

			try {
				storage.writeData(cacheID, data);
			} catch(PersistentStorageException e) {
				PersistentCacheException ex = new PersistentCacheException(e);
				if(logger.isLoggable(Level.SEVERE)) {logger.throwing("ExtDiscPersistentCacheStorage", "writeData", ex);}
				throw ex;
			}
			if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Exiting writeData() (size="+data.length+"), cacheID: "+cacheID);}
		}

		/**
		 * open and readData call this after close during recovery. A failure is wrapped with its
		 * cause.
		 */
		@Override
		public void destroy() throws PersistentCacheException {
			if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Entering destroy()");}
			if(storage == null) {throw new PersistentCacheException("CacheStorage is null");}

			try {
				storage.destroy();
			} catch(PersistentStorageException e) {
				PersistentCacheException ex = new PersistentCacheException(e);
				if(logger.isLoggable(Level.SEVERE)) {logger.throwing("ExtDiscPersistentCacheStorage", "writeData", ex);}
				throw ex;
			}
			if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Exiting destroy()");}
		}

		/**
		 * There is no try block here, unlike the other operations, so whatever hasKey throws
		 * passes straight to the caller.
		 */
		@Override
		public boolean cacheKeyExists(String key) throws PersistentCacheException {
			if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Entering cacheKeyExists, checking for key: "+key);}
			if(storage == null) {throw new PersistentCacheException("CacheStorage is null");}
			boolean result = storage.hasKey(key);
			if(logger.isLoggable(Level.FINER)) {logger.log(Level.FINER, "Exiting cacheKeyExists, returning "+result+" for key: "+key);}
			return result;
		}

	}

}
