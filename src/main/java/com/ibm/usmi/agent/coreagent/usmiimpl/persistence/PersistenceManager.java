package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * PersistenceManager acts as a singleton to handle persistence.
 *
 */
@Copyright(
	"\n\n" +
	"Licensed Materials - Property of Example Co.\n\n" +
	"(C) Copyright Example Co. 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Co.\n\n\n")
public class PersistenceManager
{
	private static final String PKG = PersistenceManager.class.getPackage().getName();
	private static Logger logger = Logger.getLogger(PKG);
	public static final String CLASSNAME = PersistenceManager.class.getName();

	// the config file
	private static final String CONFIG = "permgr.conf";

	// property keys in the config file
	private static final String RELIABLE_EVENT_DELIVERY_ENABLED_LABEL = "RELIABLE_EVENT_DELIVERY_ENABLED";
	private static final String DATA_ITEM_MAX_COUNT_LABEL = "DATA_ITEM_MAX_COUNT";
	private static final String BUFFER_SIZE_LABEL = "BUFFER_SIZE";
	private static final String RETRY_INTERVAL_LABEL = "RETRY_INTERVAL";
	private static final String TIMEOUT_LABEL = "TIMEOUT";


	// default values of enabled flag, capacity, buffer size, and retry interval, timeout limitation.
	private static final boolean DEFAULT_RELIABLE_EVENT_DELIVERY_ENABLED = false;

	private static final int DEFAULT_DATA_ITEM_MAX_COUNT = 1024;
	private static final int DEFAULT_BUFFER_SIZE = 64;

	/*
	 * default retry interval: 15 minutes; lower limit: 1 minute.
	 */
	private static final long DEFAULT_RETRY_INTERVAL = 900000L;
	private static final long LOWER_LIMIT_RETRY_INTERVAL = 60000L;

	/*
	 * default timeout limitation: one week.
	 */
	private static final long DEFAULT_TIMEOUT = 604800000L;


	// singleton instance
	private static volatile PersistenceManager manager = null;

	// read/write semaphores by resource name
	private Hashtable<String, PersistenceReadWriteProxySemaphore> rwSemaphores = null;

	// is flag enabled.
	private boolean isEnabled;

	// the capacity of objects could be persisted into the file.
	private int capacity;

	// the buffer size.
	private int bufferSize;

	// Retry Interval (ms)
	private long retryInterval;

	// Timeout
	private long timeout;

	// is initialization finished
	private boolean isInitFinished = false;

	private PersistenceManager()
	{
		rwSemaphores = new Hashtable<String, PersistenceReadWriteProxySemaphore>();
	}

	/**
	 * Get the singleton manager for persisting.
	 *
	 * @return manager as the singleton to control the persistence.
	 */
	public static PersistenceManager getManager()
	{
		// A manager whose init has not completed is replaced under the class lock, so callers only
		// receive an instance with isInitFinished set.
		if ((manager == null) || (!(manager.isInitFinished))) {
			synchronized(PersistenceManager.class) {
				if ((manager == null) || (!(manager.isInitFinished))) {
					PersistenceManager newManager = new PersistenceManager();
					newManager.init();
					newManager.isInitFinished = true;
					manager = newManager;
				}
			}
		}

		return manager;
	}

	/*
	 * Init the manager
	 */
	private void init()
	{
		final String METHODNAME = "init";

		// Defaults are set first, so every early return below leaves a usable configuration.
		isEnabled = DEFAULT_RELIABLE_EVENT_DELIVERY_ENABLED;
		capacity = DEFAULT_DATA_ITEM_MAX_COUNT;
		bufferSize = DEFAULT_BUFFER_SIZE;
		retryInterval = DEFAULT_RETRY_INTERVAL;
		timeout = DEFAULT_TIMEOUT;

		// Find the config file....
        String baseDir = System.getProperty("twg.directory.root");
        // The file is expected under the twg.directory.root property. If that property is unset,
        // the path starts with the text "null".
        String configFileName = baseDir + File.separator + "data" + File.separator + "evtdata" + File.separator + CONFIG;

        File file = new File(configFileName);
        // Without the file, persistence stays disabled and default values are kept.
        if (!(file.exists())) {
        	return;
        }

        FileInputStream fis = null;

        try {

        	// read the file
        	fis = new FileInputStream(file);

			Properties props = new Properties();
			props.load(fis);
			fis.close();
			fis = null;

			// now, we are able to get what we need.
			isEnabled = Boolean.parseBoolean(props.getProperty(RELIABLE_EVENT_DELIVERY_ENABLED_LABEL));
			// A missing or non-true value disables persistence and skips the remaining keys.
			if (!isEnabled) {
				return;
			}

			// A missing key makes the parse fail. The Throwable handler then restores defaults for
			// all four values, while persistence stays enabled.
			capacity = Integer.parseInt(props.getProperty(DATA_ITEM_MAX_COUNT_LABEL));
			bufferSize = Integer.parseInt(props.getProperty(BUFFER_SIZE_LABEL));
			retryInterval = Long.parseLong(props.getProperty(RETRY_INTERVAL_LABEL));
			timeout = Long.parseLong(props.getProperty(TIMEOUT_LABEL));

			// Check if capacity/buffer size/retry interval/timeout OK or not
	        if (capacity <= 0) {
	        	capacity = DEFAULT_DATA_ITEM_MAX_COUNT;
	        }

	        // A positive size is kept as given, however small.
	        if (bufferSize <= 0) {
	        	bufferSize = DEFAULT_BUFFER_SIZE;
	        }

	        if (retryInterval < LOWER_LIMIT_RETRY_INTERVAL) {
	        	retryInterval = LOWER_LIMIT_RETRY_INTERVAL;
	        }

	        if (timeout <= 0) {
	        	timeout = DEFAULT_TIMEOUT;
	        }


        } catch (FileNotFoundException fnfe) {

        	// This is reached only if the file is gone between the exists check and the open.
        	// isEnabled then keeps its default.
        	logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Configuration file was not found when initializing PersistenceManager: " + file.getPath() + "\n PersistenceManager is disabled.", fnfe);

        } catch (Throwable t) {

        	logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "A throwable stuff was thrown when initializing PersistenceManager with file: " + file.getPath() + "\n Use default value instead.", t);

        	// use default value.
        	capacity = DEFAULT_DATA_ITEM_MAX_COUNT;
			bufferSize = DEFAULT_BUFFER_SIZE;
			retryInterval = DEFAULT_RETRY_INTERVAL;
			timeout = DEFAULT_TIMEOUT;

			// On the success path fis was already closed and nulled, so this only closes a stream
			// left open by a failed load.
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (java.io.IOException ioe) {
				logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "permgr.conf cannot close normally", ioe);
			}

        }
	}


	/**
	 * Check if persistence is enabled of not.
	 *
	 * @return True if it is enabled, or it is false.
	 */
	public boolean isPersistenceEnabled()
	{
		return isEnabled;
	}



	/**
	 * Returns the MaxCount to be persisted.
	 *
	 * @return the maximum count can be persisted. soft limit.
	 */
	public int getMaxCount()
	{
		return capacity;
	}


	/**
	 * Returns the BufferSize.
	 *
	 * @return the buffer size.
	 */
	public int getBufferSize()
	{
		return bufferSize;
	}

	/**
	 * Returns the RetryInterval.
	 *
	 * @return the retry interval.
	 */
	public long getRetryInterval()
	{
		return retryInterval;
	}

	/**
	 * Returns the Timeout.
	 *
	 * @return the timeout limitation.
	 */
	public long getTimeout()
	{
		return timeout;
	}

	/**
	 * There is one semaphore per name, created on first request. The same instance is returned
	 * afterwards, so callers can synchronize and wait on it.
	 */
	public synchronized PersistenceReadWriteProxySemaphore getRWSemahore(String name)
	{
		PersistenceReadWriteProxySemaphore semaphore = rwSemaphores.get(name);

		if (semaphore == null) {
			semaphore = new PersistenceReadWriteProxySemaphore(name);
			rwSemaphores.put(name, semaphore);
		}

		return semaphore;
	}

	/**
	 * Replaces any semaphore already registered under the name.
	 */
	public synchronized void addRWSemaphore(String name, PersistenceReadWriteProxySemaphore semaphore)
	{
		rwSemaphores.put(name, semaphore);
	}

}
