package com.ibm.usmi.services.updates.tasks.listener;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatusSet;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateComplianceTaskReason;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.persistence.IPersistenceUtilities;
import com.ibm.usmi.services.updates.persistence.PersistenceUtilities;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.compliance.ComplianceRequest;
import com.ibm.usmi.services.updates.tasks.compliance.UpdateComplianceTaskManager;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TaskCompletionListener implements IExtendedDiscoveryStatusListener,
		ITaskCompletionListener
{
	private static final String CLASS = TaskCompletionListener.class.getName();
	private static final Logger m_logger = Logger.getLogger(TaskCompletionListener.class.getPackage().getName());

	private static final String THREAD_POOL_NAME = "TaskCompletionListener"; //$NON-NLS-1$
	private static final String ACQUISITION_TASK_ID = "UpdateCheckTask"; //$NON-NLS-1$
	private static final String IMPORT_UPDATES_TASK_ID = "ImportUpdatesTask"; //$NON-NLS-1$

	/** Listeners registered to be notified when the compliance process is aborted. */
	private final Set<IComplianceListener> m_registeredCompListeners = new HashSet<IComplianceListener>();
	/** Previous compliance check date. Protected by POST_ACQUIRE_LOCK */
	private Date m_previousComplianceCheck = null;
	/** Query criteria to get updates. Protected by POST_ACQUIRE_LOCK */
	private ResourceListCriteria m_postImportCriteria = null;
	/** Thread pool used to run compliance after acquiring or importing updates. */
	private ExecutorService m_executorService = null;
	/** Synchronization lock for post-acquisition or import events. */
	private final Object POST_ACQUIRE_LOCK = new Object();
	/** Disable compliance after acquisition. */
	private boolean m_disableComplianceAfterAcquisition = false;
	private final IMesUtils m_mesUtils = new MesUtils();
	private final ITaskUtilities m_taskUtils = new TaskUtils(m_mesUtils);
	private final IPersistenceUtilities m_persistenceUtils = new PersistenceUtilities();

	/**
	 * Creates the thread pool, registers for discovery events and reads the compliance-after-acquisition setting.
	 */
	public void start()
	{
		final String METHOD = "start"; //$NON-NLS-1$

		m_logger.entering(CLASS, METHOD);

		// An existing live pool is reused, so calling start() twice does not create a second
		// thread.
		if (m_executorService == null || m_executorService.isShutdown())
		{
			// The pool has a single thread, so discovery runnables and ComplianceRunnables run one
			// at a time in submission order. Any wait on a submitted future also covers the time
			// spent queued behind earlier work.
			m_executorService = Executors.newSingleThreadExecutor(new NamedThreadFactory(THREAD_POOL_NAME));
		}

		IExtendedDiscoveryService extDiscService = MgrUpdatesServerBundleActivator
				.getDefault().getExtendedDiscoveryService();

		if (extDiscService != null)
		{
			extDiscService.registerGlobalListener(this);
		}
		else if (m_logger.isLoggable(Level.WARNING))
		{
			m_logger.logp(Level.WARNING, CLASS, METHOD,
					"IExtendedDiscoveryService is not available for TaskCompletionListener registration."); //$NON-NLS-1$
		}

		try
		{
			// The setting is read only here, so a change takes effect at the next start(). If
			// reading fails, the field keeps its current value, which is false on the first start.
			m_disableComplianceAfterAcquisition = UpdatePropData.getInstance()
					.getBooleanPropertyValue("PROPKEY_DISABLE_COMPLIANCECHECK_AFTER_AQCUISITION", false, false);
		}
		catch (UpdateServiceException e)
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"An error occurred while reading value for property: PROPKEY_DISABLE_COMPLIANCECHECK_AFTER_AQCUISITION", e);
		}

		m_logger.exiting(CLASS, METHOD);
	}

	/**
	 * Deregisters from discovery events and shuts down the thread pool.
	 */
	public void stop()
	{
		final String METHOD = "stop"; //$NON-NLS-1$

		m_logger.entering(CLASS, METHOD);

		IExtendedDiscoveryService extDiscService = MgrUpdatesServerBundleActivator
				.getDefault().getExtendedDiscoveryService();

		if (extDiscService != null)
		{
			extDiscService.deregisterGlobalListener(this);
		}
		else if (m_logger.isLoggable(Level.WARNING))
		{
			m_logger.logp(Level.WARNING, CLASS, METHOD,
					"IExtendedDiscoveryService is not available for TaskCompletionListener de-registration."); //$NON-NLS-1$
		}

		terminateExecutorService();

		m_logger.exiting(CLASS, METHOD);
	}

	/**
	 * Shutdown the executor service used to run the compliance task off the activation threads.
	 */
	private void terminateExecutorService()
	{
		final String METHOD = "terminateExecutorService"; //$NON-NLS-1$

		// if executor service is not instantiated then no need for cleanup
		if (m_executorService == null)
		{
			return;
		}

		try
		{
			m_executorService.shutdown();
			// Queued work gets up to 30 seconds to finish. A timeout is only logged.
			if (!m_executorService.awaitTermination(30, TimeUnit.SECONDS))
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Timed out waiting to close thread pool."); //$NON-NLS-1$
			}
		}
		catch (InterruptedException e)
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"TaskCompletionListener.terminateExecutorService caught Interrupted Exception during shutdown.", e); //$NON-NLS-1$
		}
		catch (IllegalMonitorStateException e)
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"TaskCompletionListener.terminateExecutorService caught IllegalMonitorStateException during shutdown.", //$NON-NLS-1$
					e);
		}
		catch (Exception e)
		{
			m_logger.logp(Level.SEVERE, CLASS, METHOD,
					"TaskCompletionListener.terminateExecutorService caught unexpected exception during shutdown.", //$NON-NLS-1$
					e);
		}

		// isShutdown() is true as soon as shutdown() has returned, so shutdownNow() is reached
		// only when shutdown() itself threw.
		if (!m_executorService.isShutdown())
		{
			/*
			 * Shutdown normally wasn't successful, so try shutdownNow() as a last ditch effort to stop the threads
			 * (better late than never!)
			 */
			try
			{
				List<Runnable> remainingThreads = m_executorService.shutdownNow();
				m_logger.logp(Level.FINER, CLASS, METHOD,
						"TaskCompletionListener.terminateExecutorService: Number of remaining threads on queue: " //$NON-NLS-1$
								+ remainingThreads.size());
			}
			catch (IllegalMonitorStateException e)
			{
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"TaskCompletionListener.terminateExecutorService caught IllegalMonitorStateException during shutdown.", //$NON-NLS-1$
						e);
			}
			catch (Exception e)
			{
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"TaskCompletionListener.terminateExecutorService caught unexpected exception during shutdown.", //$NON-NLS-1$
						e);
			}
		}

		// Clearing the reference lets start() build a new pool. It also makes discoveryComplete
		// and runComplianceAsChildTask log and return instead of submitting.
		m_executorService = null;
	}

	/**
	 * @see com.ibm.usmi.services.updates.tasks.listener.ITaskCompletionListener#addComplianceListener(com.ibm.usmi.services.updates.tasks.listener.IComplianceListener)
	 */
	public void addComplianceListener(IComplianceListener listener)
	{
		final String sourceMethod = "addComplianceListener"; //$NON-NLS-1$
		// The listener must be non-null, because its inventory id is read before locking. A
		// listener already in the set is only warned about and not added twice.
		m_logger.entering(CLASS, sourceMethod, listener.getInventoryId());

		synchronized (m_registeredCompListeners)
		{
			if (m_registeredCompListeners.contains(listener))
			{
				m_logger.logp(Level.WARNING, CLASS, sourceMethod,
						"Already registered on ComplianceListener with inventory ID: " + listener.getInventoryId()); //$NON-NLS-1$
			}
			else
			{
				m_registeredCompListeners.add(listener);
			}
		}

		m_logger.exiting(CLASS, sourceMethod);
	}

	/**
	 * @see com.ibm.usmi.services.updates.tasks.listener.ITaskCompletionListener#removeComplianceListener(com.ibm.usmi.services.updates.tasks.listener.IComplianceListener)
	 */
	public void removeComplianceListener(IComplianceListener listener)
	{
		final String sourceMethod = "removeComplianceListener"; //$NON-NLS-1$
		m_logger.entering(CLASS, sourceMethod, listener.getInventoryId());

		boolean removed = false;
		synchronized (m_registeredCompListeners)
		{
			removed = m_registeredCompListeners.remove(listener);
		}

		m_logger.exiting(CLASS, sourceMethod, removed);
	}

	/**
	 * @see com.ibm.usmi.services.updates.tasks.listener.ITaskCompletionListener#getRegisteredComplianceListeners()
	 */
	public List<IComplianceListener> getRegisteredComplianceListeners()
	{
		// The returned list is a new copy, so changes to it do not affect the registered set.
		synchronized (m_registeredCompListeners)
		{
			return new ArrayList<IComplianceListener>(m_registeredCompListeners);
		}
	}

	/**
	 * Get the previous compliance check date. This value is set to null or a long value of 0 if the last compliance
	 * date could not be read from the database. This value is protected under the POST_ACQUIRE_LOCK.
	 * @return the previous compliance check date.
	 */
	private Date getPreviousComplianceCheck()
	{
		synchronized (POST_ACQUIRE_LOCK)
		{
			final String METHOD = "getPreviousComplianceCheck"; //$NON-NLS-1$
			m_logger.entering(CLASS, METHOD);

			// The stored date is loaded only once and then cached. If loading throws, the field
			// stays null, null is returned, and the next call tries the database again.
			if (m_previousComplianceCheck == null)
			{
				try
				{
					Long longDate = (Long)m_persistenceUtils.loadPersistentObject(
							"UPDATES_TASKS", "UPDATES_TASKS_PREVIOUS_CHECK");
					if (longDate != null)
					{
						m_previousComplianceCheck = new Date(longDate.longValue());
						if (m_logger.isLoggable(Level.FINE))
						{
							m_logger.logp(Level.FINE, CLASS, METHOD, "Previous compliance check was performed on: {0}",
									m_previousComplianceCheck);
						}

						// Sanity check the date, it should not be beyond the current system-time

						Date present = new Date();

						if (m_previousComplianceCheck.after(present))
						{
							if (m_logger.isLoggable(Level.WARNING))
							{
								m_logger.logp(Level.WARNING, CLASS, METHOD,
										"Previous compliance check date is invalid; using default."); //$NON-NLS-1$
							}

							// A future date is replaced by epoch 0, so the next post-import query
							// is not limited by a last-retrieved date in the future.
							m_previousComplianceCheck = new Date(0);
						}
					}
					else
					{
						if (m_logger.isLoggable(Level.FINE))
						{
							m_logger.logp(Level.FINE, CLASS, METHOD,
									"Previous compliance check date not stored; using default."); //$NON-NLS-1$
						}

						// With no stored date, epoch 0 is used, so the first query covers every
						// update.
						m_previousComplianceCheck = new Date(0);
					}
				}
				catch (PersistentStorageException pse)
				{
					m_logger.logp(Level.SEVERE, CLASS, METHOD,
							"An error occurred while loading previous compliance check date data.\n", pse); //$NON-NLS-1$
				}
			}

			m_logger.exiting(CLASS, METHOD, m_previousComplianceCheck);

			return m_previousComplianceCheck;
		}
	}

	/**
	 * Get the post import criteria that is used to query all of the updates. This value is protected under the
	 * POST_ACQUIRE_LOCK.
	 * @return the post import criteria.
	 */
	private ResourceListCriteria getPostImportCriteria()
	{
		synchronized (POST_ACQUIRE_LOCK)
		{
			final String METHOD = "getPostImportCriteria"; //$NON-NLS-1$
			m_logger.entering(CLASS, METHOD);

			if (m_postImportCriteria == null)
			{
				if (m_logger.isLoggable(Level.FINER))
				{
					m_logger.logp(Level.FINER, CLASS, METHOD,
							"Creating post-import criteria for the first time."); //$NON-NLS-1$
				}
				m_postImportCriteria = new ResourceListCriteria();
				m_postImportCriteria.addResourceFilter(new ResourceFilter(
						"SoftwarePatch",
						null, "Description != 'placeholder'"));
			}
			// The criteria object is built once and reused. Only its last-retrieved date is
			// refreshed on each call, and it can be null if loading the date failed.
			m_postImportCriteria.setLastRetrievedDate(getPreviousComplianceCheck());

			m_logger.exiting(CLASS, METHOD, m_postImportCriteria);
			return m_postImportCriteria;
		}
	}

	/**
	 * Checks a status object for whether software inventory was collected.
	 * 
	 * @param status status object to check
	 * @return true if software inventory was collected, false otherwise
	 */
	protected static boolean wasSoftwareInventoryCollected(ResourceCollectionStatus status)
	{
		// check resource list statuses
		ResourceMetaDataService metadataService = MgrUpdatesServerBundleActivator.getDefault().getMetadataService();

		for (ResourceListStatus rls : status.getResourceListStatuses())
		{
			String type = rls.getResourceType();
			// The type relation is checked with the arguments in both orders, so a type on either
			// side of SoftwareResource counts as software inventory.
			if (metadataService.isResourceType(type, "SoftwareResource")
					|| metadataService.isResourceType("SoftwareResource", type))
			{
				// software inventory was collected
				return true;
			}
		}

		// recursively check sub-statuses
		ResourceCollectionStatusSet subset = status.getResourceCollectionStatusSet();
		// Nested status sets are searched depth first, stopping at the first software match.
		if (subset != null)
		{
			for (ResourceCollectionStatus substatus : subset.getResourceCollectionStatuses())
			{
				if (wasSoftwareInventoryCollected(substatus))
				{
					return true;
				}
			}
		}

		// software inventory was not collected
		return false;
	}

	/**
	 * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener#discoveryComplete(java.lang.String, com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus)
	 */
	public void discoveryComplete(final String discoveryIdentifier,
			final ResourceCollectionStatus status)
	{
		final String METHOD = "discoveryComplete"; //$NON-NLS-1$
		m_logger.entering(CLASS, METHOD);

		// Once the pool is stopped, completion events are only logged, and compliance listeners
		// are not told about an abortion.
		if (m_executorService != null && !m_executorService.isShutdown())
		{
			final UpdateComplianceTaskManager complianceMgr = MgrUpdatesServerBundleActivator
					.getDefault().getUpdateComplianceTaskManager();
			
			if (complianceMgr == null)
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD,
						"UpdateComplianceTaskManager is not available. Unable to run compliance after inventory collection completed: " //$NON-NLS-1$
								+ discoveryIdentifier);
				// Returning here does not notify compliance listeners of an abortion.
				return;
			}

			// If a property has been customized to skip compliance after each inventory.
			boolean skipCompAfterInv = false;
			try
			{
				// Unlike the acquisition setting, this property is read again on every discovery
				// completion. If reading fails, it stays false and compliance runs.
				skipCompAfterInv = UpdatePropData.getInstance().getBooleanPropertyValue(
						"skipCompAfterInv", false, true);
			}
			catch (UpdateServiceException e)
			{
				// Chances are, there is an error reading the properties file, so default to false, and
				// run compliance
				m_logger.logp(
						Level.SEVERE,
						CLASS,
						METHOD,
						"Unable to retrieve value for property 'skipCompAfterInv'; defaulting to false so compliance will not be skipped. There is most likely an issue with the properties file.");
			} // end try

			// When skipCompAfterInv is true, the inventory scan is not performed. Both paths
			// notify listeners that no compliance will run.
			if (skipCompAfterInv || !wasSoftwareInventoryCollected(status))
			{
				if (skipCompAfterInv)
				{
					if (m_logger.isLoggable(Level.INFO))
					{
						m_logger.logp(Level.INFO, CLASS, METHOD,
								"Property 'skipCompAfterInv' was set to true, compliance is being skipped after inventory.");
					} // end if
				} // end if	
				else
				{
					if (m_logger.isLoggable(Level.INFO))
					{
						m_logger.logp(
								Level.INFO,
								CLASS,
								METHOD,
								"Inventory request '" + discoveryIdentifier + "' completed with status '" + status.getOverallStatusString()
										+ "' but no software inventory was collected; ignoring request.");
					} // end if
				} // end else
				
				// notify compliance listeners that compliance will not be running
				notifyComplianceAbortion(discoveryIdentifier);
				return;
			} // end if

			Runnable r = new Runnable()
			{
				public void run()
				{
					try
					{
						if (m_logger.isLoggable(Level.FINER))
						{
							m_logger.logp(
									Level.FINER,
									CLASS,
									METHOD,
									"Inventory request '" + discoveryIdentifier + "' completed with status '" + status.getOverallStatusString()
											+ "'. Starting UpdateComplianceTask.");
						} // end if

						List<Long> targetOIDs = new ArrayList<Long>();
						for (ResourceCollectionStatus targetStatus : status.getResourceCollectionStatusSet().getResourceCollectionStatuses())
						{
							int overallStatus = targetStatus.getOverallStatus();
							// statuses 5 and 6 mean inventory collection succeeded for this target
							if (overallStatus != 5
									&& overallStatus != 6)
							{
								if (m_logger.isLoggable(Level.WARNING))
								{
									m_logger.logp(
											Level.WARNING,
											CLASS,
											METHOD,
											"Inventory collection was not successful for target with OID ''{0}'', "
												+ "skipping target for post-inventory compliance. Verify the connection to the system and then retry the inventory collection operation.",
											targetStatus.getName());
								}
							}
							else
							{
								String oid = targetStatus.getName();
								// Hex OIDs are converted to their decimal string first, so
								// Long.valueOf below receives decimal text. An OID that still
								// fails to parse is logged and skipped, and the other targets
								// continue.
								if (UpdateCommandUtilities.isHexOID(oid))
								{
									oid = String.valueOf(UpdateCommandUtilities.parseHexOID(oid));
								}
								try
								{
									targetOIDs.add(Long.valueOf(oid));
								}
								catch (NumberFormatException nfe)
								{
									m_logger.logp(Level.SEVERE, CLASS, METHOD, "Invalid OID, skipping: " + oid);
								}
							}
						}

						// Compliance is submitted only when at least one target parsed and the
						// expanded system list is non-empty. Otherwise listeners are told
						// compliance is aborted.
						if (!targetOIDs.isEmpty())
						{
							List<IManageableElement> oidTargets = MgrUpdatesServerBundleActivator
									.getDefault().getManageableElementService().getByID(targetOIDs);

							List<IManageableElement> targets = m_taskUtils.getFullSystemsList(oidTargets);

							if (targets.isEmpty())
							{
								if (m_logger.isLoggable(Level.WARNING))
								{
									m_logger.logp(Level.WARNING, CLASS, METHOD, "No usable targets "
											+ "found for inventory request: {0}",
											discoveryIdentifier);
								}

								// notify compliance listeners that compliance will not be running
								notifyComplianceAbortion(discoveryIdentifier);
							}
							else
							{
								if (m_logger.isLoggable(Level.FINER))
								{
									// The target list is built only when FINER logging is on.
									String targetsMsg = "";
									for (Iterator<IManageableElement> targetIt = targets.iterator(); targetIt.hasNext();)
									{
										IManageableElement target = targetIt.next();
										targetsMsg = targetsMsg
												+ UpdateServicesUtilities.getDisplayName(target)
												+ " (" + target.getResourceType() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
										if (targetIt.hasNext())
										{
											targetsMsg = targetsMsg + ", "; //$NON-NLS-1$
										}
									}
									m_logger.logp(Level.FINER, CLASS, METHOD,
											"Running UpdateComplianceTask on the following targets: " + targetsMsg); //$NON-NLS-1$
								}
								List<Property> propList = new ArrayList<Property>(1);
								UpdateComplianceTaskReason reason = UpdateComplianceTaskReason.CMP_REASON_EXTDISC_COMPLETE;
								Property reasonProp = reason
										.getTaskProperty(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
								if (reasonProp != null)
								{
									propList.add(reasonProp);
								}
								// The request carries the inventory request id that triggered it.
								Property inventoryID = new Property(
										"OriginInventoryID", discoveryIdentifier,
										1);
								propList.add(inventoryID);

								complianceMgr.submit(new ComplianceRequest(targets, propList));
							}
						}
						else
						{
							if (m_logger.isLoggable(Level.WARNING))
							{
								m_logger.logp(Level.WARNING, CLASS, METHOD, "No usable targets "
										+ "found for inventory request: " + discoveryIdentifier); //$NON-NLS-1$
							}

							// notify compliance listeners that compliance will not be running
							notifyComplianceAbortion(discoveryIdentifier);
						}
					}
					catch (Exception ex)
					{
						String msg = "An error occurred while processing completed inventory request.\n"; //$NON-NLS-1$
						m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
						FfdcLogger.logp(ex, this, CLASS, METHOD, 776, //$NON-NLS-1$
								new Object[] { msg, discoveryIdentifier, status.toString() });

						// notify compliance listeners that compliance will not be running
						notifyComplianceAbortion(discoveryIdentifier);
					}
				}
			};
			m_executorService.submit(new Thread(r, METHOD));
		}
		else
		{
			m_logger.logp(Level.WARNING, CLASS, METHOD, "ThreadPool '"
					+ THREAD_POOL_NAME + "' is shutdown."); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener#discoveryProgressUpdate(java.lang.String, com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus)
	 */
	public void discoveryProgressUpdate(String discoveryIdentifier,
			ResourceCollectionStatus status)
	{
		//empty...we only care about completion of discovery.
	}

	/**
	 * Convenience method for running compliance as a child task during an acquisition or import job (non-Javadoc).
	 * @see com.ibm.usmi.services.updates.tasks.listener.ITaskCompletionListener#runComplianceAsChildTask(com.ibm.usmi.services.scheduler.IJobActivation)
	 */
	public void runComplianceAsChildTask(IJobActivation parentActivation) throws UpdateServiceException
	{
		runComplianceAsChildTask(parentActivation, null);
	}

	/**
	 * Handle blocking while compliance is run as a child task on an update acquisition or import (non-Javadoc).
	 * @see com.ibm.usmi.services.updates.tasks.listener.ITaskCompletionListener#runComplianceAsChildTask(com.ibm.usmi.services.scheduler.IJobActivation, java.util.List)
	 */
	public void runComplianceAsChildTask(IJobActivation parentActivation, List<IManageableElement> updates) throws UpdateServiceException
	{
		final String METHOD = "runComplianceAsChildTask"; //$NON-NLS-1$
		String methodId = null;
		if (m_logger.isLoggable(Level.FINER))
		{
			// The id is built only when FINER logging is on. Otherwise exiting() is logged with
			// null.
			methodId = parentActivation.getTask().getTaskID() + '=' + parentActivation.getActivationID();
			m_logger.entering(CLASS, METHOD, new Object[] { methodId, updates });
		}

		if (m_executorService != null && !m_executorService.isShutdown())
		{
			ComplianceRunnable r = new ComplianceRunnable(parentActivation, updates);
			ResourceListCriteria criteria = null;
			ResourceReference[] patches = null;
			try
			{
				int size = 0;
				// Expected work is the given updates or, when none are given, the number of
				// patches registered since the previous compliance check.
				if (updates != null && !updates.isEmpty())
				{
					size = updates.size();
				}
				else
				{
					criteria = getPostImportCriteria();
					patches = MgrUpdatesServerBundleActivator.getDefault().getCachingService()
							.getResourceReferences(criteria);

					if (m_logger.isLoggable(Level.FINER))
					{
						m_logger.logp(Level.FINER, CLASS, METHOD,
								"Waiting to get {0} new updates from the database in order to submit compliance task.",
								patches.length);
					}

					size = patches.length;
				}

				Future<?> future = m_executorService.submit(r);
				// Wait for ComplianceRunnable.run to finish, which only submits compliance and
				// does not run it, allowing 30 seconds per expected update, counting at least one.
				// For example, 4 updates give 120 seconds. Waiting here also makes the future that
				// run() stored visible to this thread when r.getFuture() is read below.
				future.get(30 * Math.max(size, 1), TimeUnit.SECONDS);
			}
			catch (Exception e)
			{
				String msg = "An error occurred while waiting to start compliance."; //$NON-NLS-1$
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
				FfdcLogger.logp(e, this, CLASS, METHOD, 847, //$NON-NLS-1$
						new Object[] {msg, parentActivation.toString(), updates,
								(criteria != null ? criteria.toString() : "null"),
								(patches != null ? patches.length : "null"), });
				throw new UpdateServiceException(
						TaskServiceResources.class.getName(),
						TaskServiceResources.class.getClassLoader(),
						"INLINE_COMPLIANCE_FAILED_ALL_UPDATES", e);
			}

			Future<IJobActivation> compFuture = r.getFuture();
			if (compFuture != null)
			{
				IJobActivation activation;
				try
				{
					// Block the acquisition or import activation until compliance finishes, for at
					// most 3600 * 2 = 7200 seconds (two hours). A timeout, interruption or failure
					// is rethrown as an UpdateServiceException.
					activation = compFuture.get(3600 * 2, TimeUnit.SECONDS);
				}
				catch (Exception e)
				{
					String msg = "An error occurred while waiting for compliance to complete."; //$NON-NLS-1$
					m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
					FfdcLogger.logp(e, this, CLASS, METHOD, 872, //$NON-NLS-1$
							new Object[] {msg, parentActivation.toString(), r.toString(), });
					throw new UpdateServiceException(
							TaskServiceResources.class.getName(),
							TaskServiceResources.class.getClassLoader(),
							"INLINE_COMPLIANCE_FAILED_ALL_UPDATES", e);
				}

				// Only a status of -1 passes. A null activation is not treated as a failure.
				if (activation != null
						&& activation.getStatus() != -1)
				{
					throw new UpdateServiceException(
							TaskServiceResources.class.getName(),
							TaskServiceResources.class.getClassLoader(),
							"INLINE_COMPLIANCE_FAILED_ALL_UPDATES");
				}
			}
			else
			{
				m_logger.logp(Level.SEVERE, CLASS, METHOD,
						"Compliance future was null; not blocking on compliance."); //$NON-NLS-1$
			}
		}
		else
		{
			m_logger.logp(Level.WARNING, CLASS, METHOD,
					"ThreadPool '" + THREAD_POOL_NAME + "' is shutdown."); //$NON-NLS-1$ //$NON-NLS-2$
		}

		m_logger.exiting(CLASS, METHOD, methodId);
	}

	/**
	 * @see com.ibm.usmi.services.updates.tasks.listener.ITaskCompletionListener#notifyComplianceAbortion(java.lang.String)
	 */
	public void notifyComplianceAbortion(String inventoryId)
	{
		final String sourceMethod = "notifyComplianceAbortion"; //$NON-NLS-1$
		m_logger.entering(CLASS, sourceMethod, inventoryId);

		int numberAborted = 0;
		// All listeners are called while the set's lock is held, so add and remove calls from
		// other threads wait until every listener has been notified.
		synchronized (m_registeredCompListeners)
		{
			for (IComplianceListener listener : m_registeredCompListeners)
			{
				listener.complianceAborted(inventoryId);
				++numberAborted;
			}
		}

		m_logger.exiting(CLASS, sourceMethod, numberAborted);
	}

	/**
	 * Runnable that a job activation is passed to so that a compliance task can be loaded and submitted. Prevents
	 * blocking the activation thread.
	 */
	class ComplianceRunnable implements Runnable
	{
		/**
		 * This shadows the outer CLASS so that log records name the inner class.
		 */
		private final String CLASS = ComplianceRunnable.class.getName();
		/** Activation to monitor. */
		private final IJobActivation m_activation;
		/** Future for the compliance task that has been submitted. */
		private Future<IJobActivation> m_future = null;
		/** List of updates that were acquired or imported. */
		private List<IManageableElement> m_updates = null;

		/**
		 * Create a compliance runnable.
		 * @param activation Update acquisition or import job activation that should be monitored.
		 */
		public ComplianceRunnable(IJobActivation activation)
		{
			m_activation = activation;
		}

		/**
		 * Create a compliance runnable.
		 * @param activation Update acquisition or import job activation that should be monitored.
		 * @param updates List of updates that were acquired or imported.
		 */
		public ComplianceRunnable(IJobActivation activation, List<IManageableElement> updates)
		{
			m_activation = activation;
			m_updates = updates;
		}

		/**
		 * @see java.lang.Runnable#run()
		 */
		public void run()
		{
			final String METHOD = "run"; //$NON-NLS-1$

			// A null task ends the run before any compliance is submitted, so getFuture() stays
			// null and the caller does not block.
			ITask task = m_activation.getTask();
			if (task == null)
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD,
						"Job activation with null task passed to TaskCompletionListener, ignoring: " + m_activation);
				return;
			}

			String taskId = task.getTaskID();

			try
			{
				UpdateComplianceTaskManager complianceMgr = MgrUpdatesServerBundleActivator
						.getDefault().getUpdateComplianceTaskManager();
				if (complianceMgr == null)
				{
					m_logger.logp(Level.WARNING, CLASS, METHOD,
							"UpdateComplianceTaskManager is not available. Unable to run compliance after task completed: " //$NON-NLS-1$
									+ taskId);
					return;
				}

				if (m_logger.isLoggable(Level.FINER))
				{
					m_logger.logp(Level.FINER, CLASS, METHOD, "Processing: task={0}, id={1}, status={2}",
							new String[] { taskId, String.valueOf(m_activation.getActivationID()),
									String.valueOf(m_activation.getStatus()) });
				}

				List<Property> propList = new ArrayList<Property>();
				
				// This setting is checked before the task id, so it suppresses compliance after
				// imports as well as after acquisitions.
				if (m_disableComplianceAfterAcquisition)
				{
					if (m_logger.isLoggable(Level.FINE))
					{
						m_logger.logp(Level.FINE, CLASS, METHOD,
								"UpdateComplianceTask is configured to not run after acquisition. Skipping compliance task.");
					}
				}
				else if (IMPORT_UPDATES_TASK_ID.equals(taskId) && !m_activation.getManageableElements().isEmpty())
				{
					if (m_logger.isLoggable(Level.FINE))
					{
						m_logger.logp(
								Level.FINE,
								CLASS,
								METHOD,
								"The ImportUpdatesTask completed but no new updates were imported so compliance will not be ran.");
					}
				}
				else
				{
					if (m_logger.isLoggable(Level.INFO))
					{
						m_logger.logp(Level.INFO, CLASS, METHOD, taskId + " completed. Starting UpdateComplianceTask.");
					}

					// Holding POST_ACQUIRE_LOCK across the query, the submit and the date store
					// keeps two runs from computing work against the same previous check date.
					// getPostImportCriteria and getPreviousComplianceCheck take the same lock
					// again, which works because Java monitors are reentrant.
					synchronized (POST_ACQUIRE_LOCK)
					{
						// Working on a local reference leaves m_updates as it was given when the
						// list is replaced by the database query.
						List<IManageableElement> updates = m_updates;
						if (updates == null || updates.isEmpty())
						{
							ResourceListCriteria criteria = getPostImportCriteria();
							ResourceReference[] patches = MgrUpdatesServerBundleActivator.getDefault()
									.getCachingService().getResourceReferences(criteria);

							// When no patches were registered since the previous check, no
							// compliance is submitted and the check date stays unchanged.
							if (patches.length > 0)
							{
								updates = m_mesUtils
										.getNewlyRegisteredElements("SoftwarePatch",
												"Description != 'placeholder'", patches);

								if (updates == null || updates.isEmpty())
								{
									String msg = "Unable to run compliance because none of the newly acquired "
											+ "updates could be retrieved from the Manageable Element Service before the timeout."; //$NON-NLS-1$
									m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
									FfdcLogger.debugp(null, this, CLASS, METHOD, 960, new Object[] { //$NON-NLS-1$
													msg,
													"Number of updates to get: " + patches.length,
													"Actual number of updates retrieved: " + (updates == null ? 0 : updates.size()),
													"Query criteria: " + criteria.toString() });
								}
							}
						}

						if (updates != null && !updates.isEmpty())
						{
							if (m_logger.isLoggable(Level.FINE))
							{
								StringBuilder sb = new StringBuilder(128 * updates.size());
								for (Iterator<IManageableElement> updateIt = updates.iterator(); updateIt
										.hasNext();)
								{
									// Every element must implement IManageableUpdate. This cast
									// runs only when FINE logging is on, and a ClassCastException
									// here is caught below, so nothing is submitted.
									sb.append(((IManageableUpdate)updateIt.next()).getUpdateId());
									if (updateIt.hasNext())
									{
										sb.append(","); //$NON-NLS-1$
									}
								}
								m_logger.logp(Level.FINE, CLASS, METHOD,
										"Running UpdateComplianceTask on the following updates: " + sb.toString()); //$NON-NLS-1$
							}

							// Any task other than the acquisition task is reported as an import
							// completion.
							UpdateComplianceTaskReason reason = ACQUISITION_TASK_ID.equals(taskId) ? UpdateComplianceTaskReason.CMP_REASON_ACQUISITION_COMPLETE
									: UpdateComplianceTaskReason.CMP_REASON_IMPORT_COMPLETE;

							Property reasonProp = reason
									.getTaskProperty(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
							if (reasonProp != null)
							{
								propList.add(reasonProp);
							}

							m_future = complianceMgr.submit(new ComplianceRequest(updates, propList));

							// The check date is only advanced after submit returned without
							// throwing, so a failed submit leaves the window open for the next
							// run. The in-memory date is updated even if persisting it fails
							// below.
							m_previousComplianceCheck = new Date();
							// At this point, there wasn't an issue generating the compliance task
							// so the current time should now be the previous compliance check date, regardless
							// of whether it is retrieved successfully
							try
							{
								if (m_logger.isLoggable(Level.FINEST))
								{
									m_logger.logp(Level.FINEST, CLASS, METHOD,
											"Persisting last compliance check date: " + m_previousComplianceCheck);
								}

								// The date is stored as epoch milliseconds in a Long, which is the
								// form getPreviousComplianceCheck casts it back from.
								m_persistenceUtils.storePersistentObject("UPDATES_TASKS",
										"UPDATES_TASKS_PREVIOUS_CHECK", Long.valueOf(
												m_previousComplianceCheck.getTime()));
							}
							catch (PersistentStorageException pse)
							{
								m_logger.logp(Level.SEVERE, CLASS, METHOD,
										"An error occurred while storing previous compliance check date data.\n", pse); //$NON-NLS-1$
							}
						}
						else if (m_logger.isLoggable(Level.FINE))
						{
							m_logger.logp(Level.FINE, CLASS, METHOD, "No new SoftwarePatches were found for compliance checking");
						}
					}
				}
			}
			catch (Exception e)
			{
				String msg = "An error occurred while submitting a post-" + taskId + " compliance job."; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
				FfdcLogger.logp(e, this, CLASS, METHOD, 1132, //$NON-NLS-1$
						new Object[] { msg, toString() });
			}
		}

		/**
		 * Get the ComplianceTask future.
		 * @return A reference to the compliance task Future or null.
		 */
		public Future<IJobActivation> getFuture()
		{
			// This stays null until run() has submitted compliance, and it remains null when
			// compliance was skipped or failed.
			return m_future;
		}

		@Override
		public String toString()
		{
			StringBuilder sb = new StringBuilder();
			sb.append("Job activation: ").append(m_activation); //$NON-NLS-1$
			sb.append(UpdateServicesConstants.SERVER_NEWLINE);
			sb.append("Future set? ").append(m_future != null); //$NON-NLS-1$
			return sb.toString();
		}
	}
}
