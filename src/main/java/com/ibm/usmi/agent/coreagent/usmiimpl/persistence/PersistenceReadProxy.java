package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Read proxy to a persisted data file, identified by the file name.
 *
 */
@Copyright(
	"\n\n" +
	"Licensed Materials - Property of Example Co.\n\n" +
	"(C) Copyright Example Co. 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Example Co.\n\n\n")
public class PersistenceReadProxy
{
	private static final String PKG = PersistenceReadProxy.class.getPackage().getName();
	private static Logger logger = Logger.getLogger(PKG);
	public static final String CLASSNAME = PersistenceReadProxy.class.getName();

	// the default proxy name
	private static final String DEFAULT_DATA = "foo.dat";

	// singleton instance
	private static volatile PersistenceManager manager = null;

	// proxy name
	private String proxyName = null;

	private PersistenceInputStream in = null;


	/*
	 * Persistence read proxy with a default file name - foo.dat.
	 *
	 * @throws IOException if there is something wrong with reading from file.
	 */
	private PersistenceReadProxy() throws IOException
	{
		this(DEFAULT_DATA);
	}

	/*
	 * Persistence read proxy with the file name
	 *
	 * @throws IOException if there is something wrong with reading from file.
	 */
	private PersistenceReadProxy(String proxyName) throws IOException
	{
		this.proxyName = proxyName;

		in = new PersistenceInputStream(new File(this.proxyName));
	}

	/**
	 * Get the proxy to read the persisted data by the file name.
	 *
	 * @param fileName The file name to be able to read from.
	 *
	 * @return proxy to read from the file.
	 */
	public static PersistenceReadProxy getProxy(String fileName)
	{
		final String METHODNAME = "getProxy";

		// Null is returned for a null name, a missing file, disabled persistence, an I/O error or
		// an interrupt.
		if (fileName == null) {
			return null;
		}

		// Now, we are able to tell the proxy to read the data.
		PersistenceReadWriteProxySemaphore semaphore = null;

		try {

			if (!(new File(fileName).exists())) {
				return null;
			}

			// The manager is looked up once and cached for all proxies.
			if (manager == null) {
				manager = PersistenceManager.getManager();
			}
			if (!(manager.isPersistenceEnabled())) {
				return null;
			}

			// Loops until a reader can be registered. It waits while a writer holds the semaphore
			// and retries after a failed open.
			while (true) {
				if (!(new File(fileName).exists())) {
					return null;
				}
				semaphore = manager.getRWSemahore(fileName);

				// wait and notifyAll require holding the semaphore's monitor, and the count is
				// only changed under it.
				synchronized (semaphore) {
					if (semaphore.isReadAvailable()) {

						PersistenceReadProxy proxy = null;

						try {
							proxy = new PersistenceReadProxy(fileName);

							// Registering inside the same lock as the availability check keeps a
							// writer from entering between the two.
							semaphore.readerCome(proxy);

						} catch (SizeLimitationObjectFileIOStreamException slofiose) {
							logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "SizeLimitationObjectFileIOStreamException occurred during initialization of PersistenceReadProxy.", slofiose);

						} catch (Exception ex) {
							logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Other Exception occurred during initialization of PersistenceReadProxy.", ex);
						}

						// An unreadable file is removed and waiters are woken, then the loop tries
						// the name again.
						if (proxy == null) {
							// This means there is something wrong with the file, not recoverable. so we need to delete it not to break the scenario.
							SizeLimitationObjectFileIOStreamHelper.remove(fileName);
							semaphore.notifyAll();

						} else {
							// it works.
							return proxy;
						}

					} else {
						// wait until it is avaliable.
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, semaphore + " has another reader waiting.");
						}
						// Woken by notifyAll when the last reader leaves or an unreadable file is
						// dropped.
						semaphore.wait();
					}
				}

			}

		} catch (IOException ioe) {

			logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "IOException occurred during initialization of PersistenceReadProxy.", ioe);

		} catch (InterruptedException ie) {

			logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "InterruptedException occurred during initialization of PersistenceReadProxy.", ie);

		}

		return null;
	}


	/**
	 * Return proxy back
	 */
	public void releaseProxy()
	{
		if (manager == null) {
			manager = PersistenceManager.getManager();
		}

		PersistenceReadWriteProxySemaphore semaphore = manager.getRWSemahore(proxyName);

		if (semaphore == null) {
			logger.log(Level.WARNING, "Unexpected, no such semaphore [ " + proxyName + " ]. Cannot remove the read proxy");

		} else {
			synchronized(semaphore) {
				// readerGo only counts a registered proxy, so releasing the same proxy twice does
				// not change the count again.
				semaphore.readerGo(this);
				// Waiters are woken only when the last reader leaves, since only then can a writer
				// enter.
				if (semaphore.isAvailable()) {
					semaphore.notifyAll();
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, semaphore + " was just signaled as avaliable by a reader.");
					}
				}
			}
		}
	}



	/*
	 * Close the read stream.
	 *
	 * @throws IOException from input stream.
	 */
	public void closeReadStream() throws IOException
	{
		// Releasing the proxy does not close the stream, so this must be called separately.
		if (in != null) {
			in.close();
			in = null;
		}
	}

	/*
	 * Read the next obejct from the proxied file.
	 *
	 * @return the object read from the file.
	 *
 	 * @throws IOException when cannot read from the input stream correctly.
	 */
	public Object deserialize() throws IOException
	{
		final String METHODNAME = "deserialize";

		Object obj = null;

		try {
			// Null means no more objects. On the stream exception the file is removed, this reader
			// is released and null is returned.
			obj = in.readObject();

		} catch (SizeLimitationObjectFileIOStreamException slofiose) {
            logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "SizeLimitationObjectFileIOStreamException occurred during initialization of PersistenceReadProxy.", slofiose);

            // the file maybe already broken...
            if (obj == null) {
            	SizeLimitationObjectFileIOStreamHelper.remove(proxyName);

            	// drop the broken file and release this reader.
            	releaseProxy();
            }
		}

		return obj;
	}

	public int size()
	{
		return in.size();
	}


	/**
	 * Opens its own stream without taking any semaphore, so it does not wait for writers.
	 */
	public static void testReadAllObject(String fileName) throws IOException
	{
		Object obj = null;

		PersistenceInputStream in = new PersistenceInputStream(new File(fileName));

		try {
			do {
				obj = in.readObject();
			} while(obj != null);
		} finally {
			in.close();
		}
	}

}
