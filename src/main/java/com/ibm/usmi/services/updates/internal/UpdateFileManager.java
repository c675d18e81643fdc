/*
 * Delivers "files added to a software patch" events to registered IUpdateFileListener objects
 * through a singleton manager. Listeners register with a NOTIFY_TYPE. Each publish method picks
 * only the listeners whose type equals its own value, then hands the calls to a single-thread
 * executor, so delivery happens off the caller's thread in submission order. initialize() must be
 * called before publishing; until then, and after shutdown(), the publish methods only log a
 * warning and drop the event. shutdown() discards queued notifications and clears all
 * registrations, and a later initialize() creates a new executor.
 */
package com.ibm.usmi.services.updates.internal;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.NamedThreadFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateFileManager
{
	private static final Logger m_logger = Logger.getLogger(UpdateFileManager.class.getPackage().getName());
	private static final String CLASS = UpdateFileManager.class.getName();
	private static final Object LOCK = new Object();

	private static UpdateFileManager m_singleton = null;

	private static final String THREAD_POOL_NAME = "UpdateFileListenerNotifyThread";
	
	/**
	 * Matching is exact: a listener registered as ALL receives only publishAllFilesAdded events,
	 * not metadata or binary ones.
	 */
	public static enum NOTIFY_TYPE
	{
		METADATA,
		BINARY,
		ALL
	}
	
	/**
	 * Simple "dirty bag" class to keep track of an IUpdateFileListener's file-type preference
	 */
	private class RegisteredUpdateFileListener
	{
		IUpdateFileListener m_listener;
		NOTIFY_TYPE m_type;
		
		RegisteredUpdateFileListener(IUpdateFileListener listener, NOTIFY_TYPE type)
		{
			m_listener = listener;
			m_type = type;
		}
	}
	
	/**
	 * Holds at most one entry per equal listener, because registration replaces the type of an
	 * existing entry instead of adding a new one.
	 */
	private List<RegisteredUpdateFileListener> m_updateFileListeners = new ArrayList<RegisteredUpdateFileListener>();
	private ExecutorService m_updateFileListenerExecutor = null;

	private UpdateFileManager(){}

	/**
	 * Lazy creation under the class lock means concurrent first calls all get the same instance.
	 */
	public static UpdateFileManager getInstance()
	{
		synchronized (LOCK)
		{
			if (m_singleton == null)
			{
				m_singleton = new UpdateFileManager();
			}

			return m_singleton;
		}
	}

	public boolean isInitialized()
	{
		// The executor is null before initialize() and after shutdown(); the isShutdown() check
		// also treats an executor shut down by other means as not initialized.
		return (m_updateFileListenerExecutor != null && !m_updateFileListenerExecutor.isShutdown());
	}

	public void initialize()
	{
		final String METHOD = "initialize";

		synchronized (LOCK)
		{
			if(!isInitialized())
			{
				// A single worker thread delivers one notification batch at a time, in the order
				// the batches were submitted.
				m_updateFileListenerExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(THREAD_POOL_NAME));
			}
			else
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD, THREAD_POOL_NAME + " is already initialized.");
			}
		}
	}

	public void shutdown()
	{
		final String METHOD = "shutdown";

		synchronized (LOCK)
		{
			if(isInitialized())
			{
				// shutdownNow() interrupts the running notification and returns the tasks that
				// never started, and only their count is logged.
				int queuedThreads = m_updateFileListenerExecutor.shutdownNow().size();
				if(m_logger.isLoggable(Level.FINE)) m_logger.logp(Level.FINE, CLASS, METHOD, queuedThreads + " threads left on " + THREAD_POOL_NAME + " queue.");

				m_updateFileListenerExecutor = null;

				// Clearing registrations means listeners must register again after a later
				// initialize().
				m_updateFileListeners.clear();
			}
		}
	}

	/**
	 * Registration works whether or not the manager is initialized. Registering an equal listener
	 * again returns true and only changes its type, a null listener returns false, and otherwise
	 * the result is that of List.add.
	 */
	public boolean registerUpdateFileListener(IUpdateFileListener updateFileListener, NOTIFY_TYPE type)
	{
		if(updateFileListener != null)
		{
			for(RegisteredUpdateFileListener listener: m_updateFileListeners)
			{
				if(updateFileListener.equals(listener.m_listener))
				{
					listener.m_type = type;
					return true;
				}
			}

			RegisteredUpdateFileListener listener = new RegisteredUpdateFileListener(updateFileListener, type);
			return m_updateFileListeners.add(listener);
		}

		return false;
	}

	public boolean unregisterUpdateFileListener(IUpdateFileListener updateFileListener)
	{
		Iterator<RegisteredUpdateFileListener> it = m_updateFileListeners.iterator();
		while(it.hasNext())
		{
			RegisteredUpdateFileListener listener = it.next();
			// Removes only the first equal entry, which is the only one, because registration
			// avoids duplicates.
			if(updateFileListener.equals(listener.m_listener))
			{
				it.remove();
				return true;
			}
		}

		return false;
	}
	
	public List<IUpdateFileListener> getRegisteredListenersByType(NOTIFY_TYPE type)
	{
		List<IUpdateFileListener> listeners = new ArrayList<IUpdateFileListener>();
		Iterator<RegisteredUpdateFileListener> it = m_updateFileListeners.iterator();
		while(it.hasNext())
		{
			RegisteredUpdateFileListener listener = it.next();
			// Enum constants are singletons, so == compares the registered type directly; the
			// result is a new list each call.
			if(type == listener.m_type)
			{
				listeners.add(listener.m_listener);
			}
		}
		return listeners;
	}

	public void publishMetadataFilesAdded(final ResourceInstance softwarePatch, final List<ResourceInstance> metadataFiles)
	{
		final String METHOD = "publishMetadataFilesAdded";
		
		if(isInitialized())
		{
			// The listener list is captured on the caller's thread, so registrations changed after
			// this point do not affect this notification.
			final List<IUpdateFileListener> metadataListeners = getRegisteredListenersByType(NOTIFY_TYPE.METADATA);
			// When no listener wants metadata, nothing is submitted.
			if(!metadataListeners.isEmpty())
			{
				Runnable notifyRunner = new Runnable()
				{
					@Override
					public void run()
					{
						for(IUpdateFileListener metadataListener: metadataListeners)
						{
							try
							{
								metadataListener.filesAdded(softwarePatch, metadataFiles);
							}
							catch(Exception ex)
							{
								// A failure in one listener is logged, and the loop goes on to
								// notify the rest.
								m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while notifying IUpdateFileListener '" + metadataListener + "' of added metadata files.", ex);
							}
						}
					}
				};
				// The returned Future is discarded, so the caller returns before any listener runs
				// and never sees their results.
				m_updateFileListenerExecutor.submit(notifyRunner);
			}
		}
		else
		{
			m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to notify listeners of newly added metadata files; UpdateFileManager is not initialized.");
		}
	}

	public void publishBinaryFilesAdded(final ResourceInstance softwarePatch, final List<ResourceInstance> binaryFiles)
	{
		final String METHOD = "publishBinaryFilesAdded";
		
		if(isInitialized())
		{
			// Same flow as the metadata case, but only BINARY registrations are taken.
			final List<IUpdateFileListener> binaryListeners = getRegisteredListenersByType(NOTIFY_TYPE.BINARY);
			if(!binaryListeners.isEmpty())
			{
				Runnable notifyRunner = new Runnable()
				{
					@Override
					public void run()
					{
						for(IUpdateFileListener binaryListener: binaryListeners)
						{
							try
							{
								binaryListener.filesAdded(softwarePatch, binaryFiles);
							}
							catch(Exception ex)
							{
								m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while notifying IUpdateFileListener '" + binaryListener + "' of added binary files.", ex);
							}
						}
					}
				};
				m_updateFileListenerExecutor.submit(notifyRunner);
			}
		}
		else
		{
			m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to notify listeners of newly added binary files; UpdateFileManager is not initialized.");
		}
	}
	
	public void publishAllFilesAdded(final ResourceInstance softwarePatch, final List<ResourceInstance> allFiles)
	{
		final String METHOD = "publishAllFilesAdded";
		
		if(isInitialized())
		{
			// Only listeners registered with ALL are selected; METADATA and BINARY listeners are
			// not notified here.
			final List<IUpdateFileListener> allListeners = getRegisteredListenersByType(NOTIFY_TYPE.ALL);
			if(!allListeners.isEmpty())
			{
				Runnable notifyRunner = new Runnable()
				{
					@Override
					public void run()
					{
						for(IUpdateFileListener allListener: allListeners)
						{
							try
							{
								allListener.filesAdded(softwarePatch, allFiles);
							}
							catch(Exception ex)
							{
								m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while notifying IUpdateFileListener '" + allListener + "' of all added files.", ex);
							}
						}
					}
				};
				m_updateFileListenerExecutor.submit(notifyRunner);
			}
		}
		else
		{
			m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to notify listeners of all newly added files; UpdateFileManager is not initialized.");
		}
	}

}
