/*
 * Tracks the status of one distribution request at three levels: an overall status value and
 * percentage, a status per provider configuration, and a status with byte progress for each update
 * and target, held in an UpdateStatusContainer. Providers report through the setter methods. Each
 * setter compares the new value with the stored one, and only on a change does it publish a
 * message through UpdateLogUtilities, trace it at FINE level, append any exception to the
 * request's list and notify each registered listener whose flag mask holds the event's bit. A
 * change in an update's status recomputes the request percentage from the number of completed
 * updates for that target, divided by the count from setUpdateCount. It also forwards target
 * status and progress to the task progress object when one is registered. setUpdateTotalBytes must
 * be called for an update before setUpdateProgress, and listener callbacks from synchronized
 * methods run while the instance lock is held.
 */
package com.ibm.usmi.services.updates.distribution.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IRequest;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.IDistributionRequestStatus;
import com.ibm.usmi.services.updates.distribution.IDistributionStatusListener;
import com.ibm.usmi.services.updates.distribution.IDistributionUpdateStatus;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;
import com.ibm.usmi.services.updates.distribution.extensions.DistributionProviderConfig;
import com.ibm.usmi.services.updates.distribution.extensions.IDistributionProviderStatus;
import com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources;
import com.ibm.usmi.services.updates.tasks.UpdateDistributeTask;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright( "\n\nLicensed Materials - Property of Example Vendor\n\n" +

"(C) Copyright Example Vendor 2006, 2013 All Rights Reserved.\n\n" +

"US Government Users Restricted Rights - Use, duplication or\n" +

"disclosure restricted by GSA ADP Schedule Contract with\n" +

"Example Vendor.\n\n\n" )
public class DistributionRequestStatus implements IDistributionRequestStatus, IDistributionProviderStatus
{
	/**
	 * Logger named after the package and shared by all instances; whether FINE is loggable decides
	 * if traceMessage resolves message text at all.
	 */
	private final static Logger m_logger = Logger.getLogger(DistributionRequestStatus.class.getPackage().getName());
	/**
	 * Fully qualified class name, used as the source class of the record that traceMessage writes.
	 */
	final static String CLASS = DistributionRequestStatus.class.getName();

	/**
	 * Changed only by setInProgress; together with the terminal status values it decides
	 * isRequestInPreparation.
	 */
	private boolean m_inProgress = false; // if active, this is true

	private DistributionRequest         m_request = null;
	/**
	 * Starts at 632, which getDistributionMessageKey maps to STATUS_REQUEST_INITIALIZED;
	 * setStatusValue and setInProgress replace it.
	 */
	private int                         m_statusValue = 632;
	/**
	 * The record most recently created by setUpdateStatus or touched by setUpdateProgress;
	 * getCurrentUpdateStatus returns it.
	 */
	private DistributionUpdateStatus    m_currentPair = null;
	private CLIContext                  m_cliContext = null;
	private IActivationContext          m_taskContext = null;
	/**
	 * Optional; when registerTaskContext sets it, refreshProgress pushes per-target status and
	 * percentage into it, and a null value turns that forwarding off.
	 */
	private DistributionTaskProgress    m_taskProgress = null;

    /**
     * Fixed scale for the request percentage; refreshProgress produces values on this 0 to 100
     * scale, starting at 10.
     */
    private static final long TOTAL_PROGRESS_VALUE = 100;
    private long m_currentProgressValue = 0;

    // Listener registered to be notified of changes in this instance's status.
    private Map<IDistributionStatusListener, Integer> m_registeredListener = new HashMap<IDistributionStatusListener, Integer>();

    // Status and exception objects per provider configuration.
    private Map<IDistributionProviderConfig, Integer> m_providerStatus = new HashMap<IDistributionProviderConfig, Integer>();
    /**
     * Latest exception per provider config, written on every setProviderFailure call, null
     * included.
     */
    private Map<IDistributionProviderConfig, UpdateServiceException> m_providerStatusExceptions = new HashMap<IDistributionProviderConfig, UpdateServiceException>();

    /**
     * Per-update, per-target DistributionUpdateStatus records, found by update and
     * UpdateTargetLocation and counted by refreshProgress.
     */
    private UpdateStatusContainer m_updateStatus = new UpdateStatusContainer();

    /**
     * Every recorded exception in arrival order; getLastException reads the tail and getExceptions
     * hands out a copy.
     */
    private List<UpdateServiceException> m_exceptions = new LinkedList<UpdateServiceException>();
    /**
     * Total bytes per update from setUpdateTotalBytes; setUpdateProgress refuses to run for an
     * update that has no entry here.
     */
    private Map<IManageableUpdate, Long> m_updateTotalBytes = new HashMap<IManageableUpdate, Long>();
    /**
     * Expected number of updates, set by setUpdateCount; refreshProgress uses it as the divisor
     * and passes it to getTaskTargetStatus.
     */
    private int m_updateCount = -1;

	public DistributionRequestStatus(DistributionRequest request)
	{
		m_request = request;
	} // DistributionRequestStatus ctor


	//
    // **** PUBLIC OPERATIONS INVOKED BY PROVIDERS ****
    //
    public synchronized int getProgressType()
    {
    	// Returns 1 for every instance, whatever its state.
    	return 1;
    } // getProgressType


    public synchronized long getTotalProgressValue()
    {
    	return TOTAL_PROGRESS_VALUE;
    } // getTotalProgressValue


    public synchronized long getCurrentProgressValue()
    {
    	return m_currentProgressValue;
    } // getCurrentProgressValue


    public synchronized void setCurrentProgressValue(long currentProgressValue)
    {
        // The comparison is made before assigning, so listeners flagged with bit 1 hear only of
        // real changes; setting 40 twice notifies once.
        boolean changed = m_currentProgressValue != currentProgressValue;
        // set the value to the passed value
		m_currentProgressValue = currentProgressValue;
		if (changed)
		{
		    // Notify only on change
		    notifyRequestProgressChange();
		}
    } // setCurrentProgressValue

	public synchronized int getStatusValue()
	{
		return m_statusValue;
	} // getStatusValue


	public synchronized void setStatusValue(int statusVal)
	{
		// set the value to the passed value if it changed
	    boolean changed = m_statusValue != statusVal;
        // Re-setting the current value does nothing, so no duplicate message or trace;
        // requestHelperTrace gets a null config, which labels the message with the service name
        // and fires request-complete listeners for 634.
        if (changed) {
            m_statusValue = statusVal;
            requestHelperTrace(null, statusVal);
        }
	} // setStatusValue

	public synchronized boolean isRequestInPreparation()
	{
		// True while setInProgress(true) has not taken effect and no terminal status (634, 635,
		// -636) is set; a fresh instance at 632 is in preparation.
		return !m_inProgress && !isRequestComplete();
	} // isRequestInPreparation


    public synchronized boolean isRequestActive()
    {
    	return m_inProgress;
    } // isRequestActive


	public synchronized boolean isRequestComplete()
	{
		// Exactly these three values are terminal; getDistributionMessageKey maps them to ENDED,
		// WARNING_NO_ENDPOINTS and FAILED.
		if (m_statusValue == 634 ||
			m_statusValue == 635 ||
			m_statusValue == -636)
		{
			return true;
		}
		else
		{
			return false;
		}
	} // isRequestComplete


	/**
	 * Starting always requests 633 (ACTIVE), and setStatusValue drops a repeat; stopping applies
	 * endStatusValue only on a true-to-false transition, so setInProgress(false, x) on an already
	 * inactive request leaves the status as it is.
	 */
	public synchronized void setInProgress(boolean inProgress, int endStatusValue)
	{
		// set the value to the passed value
		boolean changed = m_inProgress != inProgress;
	    m_inProgress = inProgress;
		if (inProgress)
		{
			setStatusValue(633);
		}
		else if (changed)
		{
			setStatusValue(endStatusValue);
		}
	} // setInProgress


	public synchronized UpdateServiceException getException()
	{
		return getLastException();
	}

	public synchronized void setUpdateCount(int updateCount)
	{
		m_updateCount = updateCount;
	} // setUpdateCount


	// should already be synchronized
	private UpdateServiceException getLastException()
	{
		// Newest recorded exception, or null when the list is empty; callers already hold the
		// instance lock.
		if (m_exceptions.size() > 0)
		{
			return m_exceptions.get(m_exceptions.size() - 1);
		}

		return null;
	}


	public synchronized void addException(UpdateServiceException e)
	{
		// Appends first, then publishes at request level with correlator 0 and notifies exception
		// listeners with a null update record.
		m_exceptions.add(e);
		requestHelperException(e);
	}

    /* (non-Javadoc)
     * @see IDistributionProviderStatus::getStatusValue
     */
    public synchronized int getStatusValue(IDistributionProviderConfig providerConfig)
    {
    	Integer status = m_providerStatus.get(providerConfig);

    	// A config never reported reads as 631 (STATUS_REQUEST_UNKNOWN) instead of null.
    	if (status == null) {
       		return 631;
    	} else {
       		return status.intValue();
    	}
    }


	/* (non-Javadoc)
	 * @see IDistributionProviderStatus::setProviderStatusValue
	 */
	public synchronized UpdateServiceException setProviderStatusValue(IDistributionProviderConfig providerConfig, int statusVal)
	{
		// Any negative status is a failure: an exception is built from the status's message key,
		// with the provider label in localeToUse's locale as its one parameter, recorded through
		// setProviderFailure and returned to the caller.
		if (isFailureStatus(statusVal))
		{
		    final UpdateServiceException e = new UpdateServiceException("com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", getClass().getClassLoader(),
		                                                         getDistributionMessageKey(statusVal),
		                                                         providerConfig.getLabel(localeToUse()));
			setProviderFailure(providerConfig, statusVal, e);
	    	return e;
		}
		else
		{
	       // Check to see if this is a status change
		    Integer oldVal = m_providerStatus.get(providerConfig);
		    boolean changed = false;
		    // A config seen for the first time always counts as changed, so its first non-failure
		    // status is always traced.
		    if (oldVal == null) {
		        changed = true;
		    } else {
		        changed = oldVal.intValue() != statusVal;
		    }
	        // The value is stored even when unchanged; only the trace and any request-complete
	        // notification depend on the change.
	        Integer s = new Integer(statusVal);
	        m_providerStatus.put(providerConfig, s);
	        if (changed) {
	            requestHelperTrace(providerConfig, statusVal);
	        }
		}
		return null;
    }


    /* (non-Javadoc)
     * @see IDistributionProviderStatus::setProviderFailure
     */
    public synchronized void setProviderFailure(IDistributionProviderConfig providerConfig, int statusVal, UpdateServiceException e)
    {
    	// -1 stands for no stored status, so a first failure with any other value counts as a
    	// change.
    	int originalStatus = -1;
        Integer originalStatusObject = m_providerStatus.get(providerConfig);
        if (originalStatusObject != null) {
            originalStatus = originalStatusObject.intValue();
        }

        // Set the status and exception
        Integer s = new Integer(statusVal);
        m_providerStatus.put(providerConfig, s);
        // Status and exception are stored on every call, even when nothing changed, so both maps
        // always hold the latest call's values.
        m_providerStatusExceptions.put(providerConfig, e);

        // Check to see if it changed
        boolean changed = statusVal != originalStatus || ((e != null) && (! e.equals(getLastException())));

        // A repeated status still counts as changed when the exception is not equal to the newest
        // one in m_exceptions; for example, a second -652 carrying a new exception is appended and
        // published again.
        if (changed) {
            // only do the helper called if it changed
            if (e != null) {
            	// Only a non-null exception is appended to the request's list.
            	m_exceptions.add(e);
            }
            requestHelperException(providerConfig, e);
        }
    }

    /* (non-Javadoc)
     * @see IDistributionProviderStatus::setUpdateStatus
     */
    public synchronized UpdateServiceException setUpdateStatus(IManageableUpdate update, UpdateTargetLocation target, int statusVal, String filename, UpdateServiceException e)
    {
        // Delegates with no install target, so the staging endpoint and its parent path also key
        // the status record.
        return setUpdateStatus(update, target, null, statusVal, filename, e);
    }

    public synchronized UpdateServiceException setUpdateStatus(IManageableUpdate update, UpdateTargetLocation stagingTarget, IManageableComponent installTarget, int statusVal, String filename, UpdateServiceException e)
    {
    	// if we don't have an install target use the same update and target
    	UpdateTargetLocation installTargetLocation = null;
    	// The record's location is a new copy of the staging endpoint and default parent path when
    	// there is no install target; otherwise it is the install component with a null path.
    	if (installTarget == null) {
    		installTargetLocation = new UpdateTargetLocation(stagingTarget.getEndpoint(), stagingTarget.getDefaultParentPath());
    	} else {
    		installTargetLocation = new UpdateTargetLocation(installTarget, null);
    	}


    	// This flag is true we set the update status and notify that it has been updated
        boolean changed = false;
        // Set the status, filename, and exception in the correct update status.
        UpdateServiceException exception = e;
        // Message parameters come from the staging target, not the install location, together with
        // the update ID and filename.
        String[] parameters = getUpdateStatusParameters(statusVal, update, stagingTarget, filename);

        // Translate the status to an exception if necessary.
        if (isFailureStatus(statusVal) && (exception == null)) {
            exception = new UpdateServiceException("com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", getClass().getClassLoader(),
         		    getDistributionMessageKey(statusVal), parameters);
        }

        // The lookup goes through getUpdateStatus, which keys on the update and the install
        // endpoint with a null parent path.
        DistributionUpdateStatus status = (DistributionUpdateStatus) getUpdateStatus(update, installTargetLocation.getEndpoint());

        // Set the last update report
        if (status == null) {
            // It doesn't exist, create it
        	status = new DistributionUpdateStatus(update, installTargetLocation, filename, null, statusVal, exception);
            // A new record is stored, becomes the current pair and always counts as a change.
            m_updateStatus.add(status);
            m_currentPair = status;
            changed = true;
        } else {
            // Check to see if it changed
        	UpdateServiceException oldException = status.getException();
            // A change is a different status value or filename, an exception appearing where there
            // was none, or an exception with a different bundle key; clearing an exception to null
            // does not count as a change on its own.
            changed =   statusVal != status.getStatusValue() || !filename.equals(status.getFilename()) ||
                      (exception != null && oldException == null) ||
                      (exception != null && oldException != null && !exception.getBundleKey().equals(oldException.getBundleKey()));

            if (changed) {
            	// Only update the status when something changed
            	synchronized (status) {
            		status.setStatusValue(statusVal);
            		status.setFilename(filename);
            		status.setException(exception);
				}
            }
        }
        if (changed) {
            // If anything in this update status has changed...only do then
            refreshProgress(status.getTarget());
            if (exception != null) {
            	m_exceptions.add(exception);
                updateHelperException(status);
            } else {
                updateHelperTrace(status, parameters);
            }
        }
        // Returns the exception actually stored on the record: the caller's, a newly built one, or
        // null.
        return exception;
    }


    /* (non-Javadoc)
     * @see IDistributionRequestStatus::getUpdateStatus()
     */
    public synchronized IDistributionUpdateStatus getUpdateStatus(IManageableUpdate update, IManageableComponent endpoint)
    {
    	// The location is built from the endpoint with a null parent path and used as the
    	// container lookup key.
    	UpdateTargetLocation location = new UpdateTargetLocation(endpoint, null);
        return m_updateStatus.get(update, location);
    }


    /*
     * Sets the current progress value for an update. setUpdateTotalBytes() must have been
     * called for the update first, otherwise an IllegalStateException is thrown.
     */
    public synchronized void setUpdateProgress(IManageableUpdate update, UpdateTargetLocation target, long bytes)
    {
        // Delegates with no install target, so the staging target's endpoint and path key the
        // record.
        setUpdateProgress(update, target, null, bytes);
    }

    public synchronized void setUpdateProgress(IManageableUpdate update, UpdateTargetLocation stagingTarget, IManageableComponent installTarget, long bytes)
    {
        final String METHOD = "setUpdateProgress";

    	// if we don't have an install target use the same update and target
    	UpdateTargetLocation installTargetLocation = null;
    	if (installTarget == null) {
    		installTargetLocation = new UpdateTargetLocation(stagingTarget.getEndpoint(), stagingTarget.getDefaultParentPath());
    	} else {
    		installTargetLocation = new UpdateTargetLocation(installTarget, null);
    	}


        // If the total for the update has not been set, then throw an illegal state exception.
        Long totalBytes = m_updateTotalBytes.get(update);
        // Calling this before setUpdateTotalBytes for the update logs at SEVERE and throws
        // IllegalStateException.
        if (totalBytes == null) {
            final String errorMessage = "Update distribution service: Cannot set the current progress when the total progress has not been set.";
            m_logger.logp(Level.SEVERE, getClass().getName(), METHOD, errorMessage);
            throw new IllegalStateException(errorMessage);
        }
        long total = totalBytes.longValue();

        // Find the current status and set the total/current bytes
        boolean changed = false;
        // Unlike setUpdateStatus, this looks up with the full install location, and it creates a
        // record with no filename or exception when none exists.
        DistributionUpdateStatus status = m_updateStatus.get(update, installTargetLocation);
        if (status == null) {
            status = new DistributionUpdateStatus(update, installTargetLocation, null, null);
            m_updateStatus.add(status);
            changed = true;
        } else {
            // Notify if the bytes have changed
            long curBytes = status.getCurrentProgressValue();
            if (bytes != curBytes) {
                changed = true;
            }
        }

        // The record becomes current and both byte values are written even when unchanged; with a
        // total of 1000, reporting 250 twice writes twice but notifies bit-16 listeners only once.
        m_currentPair = status;
        status.setCurrentProgressValue(bytes);
        status.setTotalProgressValue(total);

        if (changed) {
            notifyUpdateProgressChange(status);
        }
    }


    /* (non-Javadoc)
     * @see IDistributionProviderStatus::getCurrentUpdateStatus()
     */
    public synchronized IDistributionUpdateStatus getCurrentUpdateStatus()
	{
		return m_currentPair;
	}

    /* (non-Javadoc)
     * @see IDistributionProviderStatus::setUpdateTotalBytes()
     */
	public synchronized void setUpdateTotalBytes(IManageableUpdate update, long bytes)
	{
	    // Replaces any earlier total; existing records receive the new total only on their next
	    // setUpdateProgress.
	    m_updateTotalBytes.put(update, new Long(bytes));
	}


    /* (non-Javadoc)
     * @see IDistributionProviderStatus::publishMessage
     */
	public void publishMessage(ClassLoader loader, String bundleName, String messageKey, String[] params, int level, int correlator, List<String> subJobKeys)
	{
		// Not synchronized; the task and CLI contexts registered at the time are passed with the
		// sub job keys to UpdateLogUtilities.
		UpdateLogUtilities.publishMessage(loader, bundleName, messageKey, params, level, correlator,
				                          m_taskContext, m_cliContext, subJobKeys);
	} // publishMessage with sub job keys

    public void publishMessage(ClassLoader loader, String bundleName, String messageKey, String[] params, int level, int correlator)
    {
        // Same as the form above but with no sub job keys.
        UpdateLogUtilities.publishMessage(loader, bundleName, messageKey, params, level, correlator,
                                          m_taskContext, m_cliContext);
    } // publishMessage

    public void publishMessage(String message, int level, int correlator)
    {
        // Publishes preformatted text, with no bundle lookup, through the registered contexts.
        UpdateLogUtilities.publishMessage(message, level, correlator,
                                          m_taskContext, m_cliContext);
    } // publishMessage


    //
	// **** CONTEXT REGISTRATION ****
	//
	public void registerTaskContext(IActivationContext taskContext, DistributionTaskProgress taskProgress)
	{
		// Both values are replaced together; passing a null taskProgress stops refreshProgress
		// from forwarding to it.
		m_taskContext = taskContext;
		m_taskProgress = taskProgress;
	} // registerTaskContext

	public void registerCliContext(CLIContext cliContext)
	{
		// The CLI context also decides the locale in localeToUse and is passed to every published
		// message.
		m_cliContext = cliContext;
	} // registerCliContext


	public IActivationContext getTaskContext()
	{
		return m_taskContext;
	} // getTaskContext

	public CLIContext getCliContext()
	{
		return m_cliContext;
	} // getCliContext

	
    //
    // **** LISTENER AND REQUEST ACCESS ****
    //
    /* (non-Javadoc)
     * @see IDistributionRequestStatus::registerStatusListener()
     */
    public synchronized void registerStatusListener(IDistributionStatusListener listener, int notificationType)
    {
    	// A null listener is rejected before it can enter the map.
    	if (listener == null) {
        	throw new IllegalArgumentException("DistributionRequestStatus.registerStatusListener(): the listener must not be null.");
        }

        // Registering the same listener again replaces its mask; the notify methods test bits 1
        // (request progress), 2 (request complete), 16 (update progress), 32 (update complete) and
        // 128 (exception).
        m_registeredListener.put(listener, new Integer(notificationType));
    }

    /* (non-Javadoc)
      * @see IDistributionRequestStatus::getRequest()
      */
	public synchronized IRequest getRequest()
   	{
   		return m_request;
   	}    	

    /* (non-Javadoc)
      * @see IDistributionRequestStatus::getExceptions()
      */
	public synchronized List<UpdateServiceException> getExceptions()
	{
		// Returns a copy, so callers can iterate without the lock and cannot change the request's
		// list.
		return new ArrayList<UpdateServiceException>(m_exceptions);
	}

	//
    // **** PRIVATE OPERATIONS ****
    //
	private void updateHelperException(DistributionUpdateStatus status)
	{
		// Publishes a record's exception at level 50, with the endpoint's object ID as correlator
		// and its sub job key, logs it at SEVERE, then passes the record to exception listeners.
		final String METHOD = "updateHelperException";

		UpdateServiceException e = status.getException();

		String subJobKey = null;
		if (status.getTarget().getEndpoint() != null)
		{
			// The sub job key ties the published message to this endpoint's sub job.
			subJobKey = UpdateDistributeTask.generateSubJobKey(status.getTarget().getEndpoint());
		}
		// Publish the update exception.
		UpdateLogUtilities.publishMessage(e, 50, (int)status.getTarget().getEndpoint().getObjectID(), m_taskContext, m_cliContext, Arrays.asList(new String[] {subJobKey}));
		m_logger.logp(Level.SEVERE, getClass().getName(), METHOD, e.getMessage());
		notifyException(status);
	}

	// Recomputes the request progress from the completed updates of the target.
	private void refreshProgress(UpdateTargetLocation target) {
    	boolean progressChange = false;

    	// The percentage is 10 plus 90 scaled by completed updates over m_updateCount; for
    	// example, 3 of 4 complete gives 10 + 67.5 = 77.5, which is truncated to 77, and 4 of 4
    	// gives 100.
    	int completeCount = m_updateStatus.getCompleteCount(target);
    	long newProgressValue = (long)(10 + (90 * ((double)completeCount / m_updateCount)));
    	if (newProgressValue != m_currentProgressValue) {
    		// The field is written directly rather than through setCurrentProgressValue, so this
    		// comparison alone decides whether listeners hear of it.
    		m_currentProgressValue = newProgressValue;
    		progressChange = true;
    	}

    	if (progressChange) notifyRequestProgressChange();

    	// Report out to the task's progress object
    	if(m_taskProgress != null) {
    		// Target status is forwarded on every call; endpoint progress is forwarded only when
    		// the percentage moved.
    		int status = m_updateStatus.getTaskTargetStatus(target, m_updateCount);
    		m_taskProgress.setStatusForTarget(target.getEndpoint(), status);
    		if (progressChange) m_taskProgress.setEndpointProgress(target.getEndpoint(), (int)m_currentProgressValue);
    	}
	}

    private void updateHelperTrace(DistributionUpdateStatus status, String[] parameters)
	{
    	// Looks up the key for the record's status; a completed record is also published at level
    	// 150 with its endpoint's sub job key, every status is traced, and completion listeners
    	// run after the trace.
    	int statusVal = status.getStatusValue();
        String key = getDistributionMessageKey(statusVal);

        // Sub job key for the target endpoint
        String subJobKey = null;
        if (status.getTarget().getEndpoint() != null)
		{
        	subJobKey = UpdateDistributeTask.generateSubJobKey(status.getTarget().getEndpoint());
		}

        if (status.isComplete())
        {
                UpdateLogUtilities.publishMessage(DistributionServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", key, parameters, 150, (int)status.getTarget().getEndpoint().getObjectID(), m_taskContext, m_cliContext, Arrays.asList(new String[] {subJobKey}));
		}

        // Trace the status
        traceMessage(key, parameters);
        if (status.isComplete()) {
            notifyUpdateComplete(status);
        }
	} // updateHelperTrace


	private String getDistributionMessageKey(int statusVal)
	{
		// Any value missing from the switch, such as -1, falls back to STATUS_REQUEST_UNKNOWN, the
		// same key as 631.
		String key = "STATUS_REQUEST_UNKNOWN";

		switch (statusVal)
		{
			// Summary status for the overall management request
			case 631:    key = "STATUS_REQUEST_UNKNOWN";             break;
			case 632:    key = "STATUS_REQUEST_INITIALIZED";         break;
			case 633:    key = "STATUS_REQUEST_ACTIVE";              break;
			case 634:    key = "STATUS_REQUEST_ENDED";               break;
			case 635:    key = "STATUS_WARNING_NO_ENDPOINTS";        break;
			case -636:   key = "STATUS_REQUEST_FAILED";              break;

			// Summary status for a provider's endpoint(s)
			case 640:    key = "STATUS_PROVIDER_ACTIVE";              break;
			case 641:    key = "STATUS_PROVIDER_SUCCESS";             break;
			case -651:   key = "STATUS_PROVIDER_CANCELED";            break;
			case -652:   key = "STATUS_PROVIDER_FAILED";              break;
			case -653:   key = "STATUS_PROVIDER_TIMEDOUT";            break;
			case -654:   key = "STATUS_PROVIDER_BAD_ENDPOINT";        break;

			// Per-update status for a provider's endpoint(s)
			case 681:    key = "STATUS_UPDATE_DISTRIBUTETO_ACTIVE";   break;
			case 682:    key = "STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE"; break;
			case 683:    key = "STATUS_UPDATE_DISTRIBUTED_TO";   	   break;
			case 684:    key = "STATUS_UPDATE_DISTRIBUTED_FROM";      break;
			case -660:   key = "STATUS_UPDATE_DISTRIBUTETO_FAILED";   break;
			case -661:   key = "STATUS_UPDATE_DISTRIBUTEFROM_FAILED"; break;
			case -662:   key = "STATUS_UPDATE_FILE_MISSING"; 		   break;
			case -663:   key = "STATUS_UPDATE_DIRECTORY_FAILED";      break;

			// Task progress status
			case 685:    key = "STATUS_UPDATE_CURRENTFILE";      	   break;
		}
		return key;
	} // getDistributionMessageKey


	private boolean isFailureStatus(int statusVal)
	{
       // Every negative value is a failure; zero and positive values are not.
       if (statusVal < 0)
        {
		   return true;
        }
       else
       {
    	   return false;
       }
    } // isFailureStatus


	/*
	 * Helper method that publishes, logs and reports an exception for a provider configuration
	 */
	private void requestHelperException(IDistributionProviderConfig config, UpdateServiceException exception)
	{
		// Publishes with correlator 0 and no sub job, logs at SEVERE with the stack trace, and
		// notifies exception listeners with a null record, since the failure concerns the request
		// or a provider rather than one update.
		final String METHOD = "requestHelperException";

		UpdateLogUtilities.publishMessage(exception, 50, 0, m_taskContext, m_cliContext);
		m_logger.logp(Level.SEVERE, getClass().getName(), METHOD, exception.getMessage(), exception);
		notifyException(null);
	} // requestHelperException


    private void requestHelperTrace(IDistributionProviderConfig providerConfig, int statusVal)
    {
        String key = getDistributionMessageKey(statusVal);
        
        String label;
        // Use the service name as the label for a null config (which would be the
        // overall request status).
        if (providerConfig == null)
        {
        	// A null config means the overall request, so the service name from the resource
        	// bundle serves as the label.
        	label = UpdateStringFetcher.getString(DistributionServiceResources.class.getClassLoader(),
        			                              "ID_LABEL_SERVICENAME", "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources", localeToUse());
        }
        else
        {
        	label = providerConfig.getLabel(localeToUse());
        }        
        String[] params = new String[] {label};
                        
        // Publish the message for failure statuses.
        if (statusVal < 0)
        {
               // Only failure statuses (negative values) are published at level 150; every status
               // is still traced below.
               UpdateLogUtilities.publishMessage(
            		   DistributionServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
                      key, params,
                      150,
                      0,
                      m_taskContext, m_cliContext);
        }
        
        // Log/trace the status
        traceMessage(key, params);

        // Request-complete listeners fire only for the overall status 634; provider statuses never
        // fire it, and neither do 635 or -636.
        if (providerConfig == null && statusVal == 634) {
            notifyRequestComplete();
        }
    } // requestHelperTrace

    /*
     * Helper method for when the request call has terminated because of a thrown exception
     */
    private void requestHelperException(UpdateServiceException e)
    {
    	// Passes a null config to the two-argument form, so the exception is handled as a
    	// request-level failure.
    	requestHelperException((DistributionProviderConfig)null, e);
    }

    private Locale localeToUse()
    {
        // The CLI context's locale wins when one is registered; otherwise the server default
        // locale is used.
        Locale locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;

        if ((m_cliContext != null)) {
            locale = m_cliContext.getLocale();
        }
        return locale;
    } // localeToUse


    //
    // **** STATUS LISTENER NOTIFICATION OPERATIONS ****
    //
    private void notifyRequestProgressChange()
    {
        final String METHOD = "notifyOfRequestProgressChange";

        // Each listener's mask is tested for bit 1; an exception thrown by a listener is logged
        // and the loop continues, so one listener cannot block the rest.
        for (IDistributionStatusListener listener : m_registeredListener.keySet()) {
            int notifyOn = m_registeredListener.get(listener).intValue();
            // Check to see if the listener is registered for this type of notification.
            int notifyFlag = 1;
            if ((notifyOn & notifyFlag) == notifyFlag) {
                try {
                    listener.notifyRequestProgressChange(this);
                } catch (Throwable t) {
                    m_logger.logp(Level.SEVERE, this.getClass().getName(), METHOD, "Unexpected exception thrown calling IDistributionStatusListener.notifyRequestProgressChange(), logging and continuing: ", t);
                }
            }
        }
    }

    private void notifyUpdateProgressChange(DistributionUpdateStatus status)
    {
        final String METHOD = "notifyUpdateProgressChange";

        // Same loop as for request progress, with bit 16, and the changed record is passed to the
        // listener.
        Iterator<IDistributionStatusListener> iter = m_registeredListener.keySet().iterator();
        while (iter.hasNext()) {
            IDistributionStatusListener listener = iter.next();
            int notifyOn = m_registeredListener.get(listener).intValue();
            // Check to see if the listener is registered for this type of notification.
            int notifyFlag = 16;
            if ((notifyOn & notifyFlag) == notifyFlag) {
                try {
                    listener.notifyUpdateProgressChange(this, status);
                } catch (Throwable t) {
                    m_logger.logp(Level.SEVERE, this.getClass().getName(), METHOD, "Unexpected exception thrown calling IDistributionStatusListener.notifyUpdateProgressChange(), logging and continuing: ", t);
                }
            }
        }

    }

    private void notifyException(DistributionUpdateStatus status)
    {
        final String METHOD = "notifyException";

        // Same loop with bit 128; the record is null for request-level and provider failures.
        Iterator<IDistributionStatusListener> iter = m_registeredListener.keySet().iterator();
        while (iter.hasNext()) {
            IDistributionStatusListener listener = iter.next();
            int notifyOn = m_registeredListener.get(listener).intValue();
            // Check to see if the listener is registered for this type of notification.
            int notifyFlag = 128;
            if ((notifyOn & notifyFlag) == notifyFlag) {
                try {
                    listener.notifyException(this, status);
                } catch (Throwable t) {
                    m_logger.logp(Level.SEVERE, this.getClass().getName(), METHOD, "Unexpected exception thrown calling IDistributionStatusListener.notifyException(), logging and continuing: ", t);
                }
            }
        }
    }

    private void notifyUpdateComplete(DistributionUpdateStatus status)
    {
        final String METHOD = "notifyUpdateComplete";

        // Same loop with bit 32, reached only for records that report completion.
        Iterator<IDistributionStatusListener> iter = m_registeredListener.keySet().iterator();
        while (iter.hasNext()) {
            IDistributionStatusListener listener = iter.next();
            int notifyOn = m_registeredListener.get(listener).intValue();
            // Check to see if the listener is registered for this type of notification.
            int notifyFlag = 32;
            if ((notifyOn & notifyFlag) == notifyFlag) {
                try {
                    listener.notifyUpdateComplete(this, status);
                } catch (Throwable t) {
                    m_logger.logp(Level.SEVERE, this.getClass().getName(), METHOD, "Unexpected exception thrown calling IDistributionStatusListener.notifyUpdateComplete(), logging and continuing: ", t);
                }
            }
        }
    }

    private void notifyRequestComplete()
    {
        final String METHOD = "notifyRequestComplete";

        // Same loop with bit 2, reached only from requestHelperTrace for the overall status 634.
        Iterator<IDistributionStatusListener> iter = m_registeredListener.keySet().iterator();
        while (iter.hasNext()) {
            IDistributionStatusListener listener = iter.next();
            int notifyOn = m_registeredListener.get(listener).intValue();
            // Check to see if the listener is registered for this type of notification.
            int notifyFlag = 2;
            if ((notifyOn & notifyFlag) == notifyFlag) {
                try {
                    listener.notifyRequestComplete(this);
                } catch (Throwable t) {
                    m_logger.logp(Level.SEVERE, this.getClass().getName(), METHOD, "Unexpected exception thrown calling IDistributionStatusListener.notifyRequestComplete(), logging and continuing: ", t);
                }
            }
        }
    }

    private String[] getUpdateStatusParameters(int statusVal, IManageableUpdate update, UpdateTargetLocation target, String filename)
    {
    	// For 685 the parameters are the update ID and filename, with the third slot left null;
    	// otherwise they are the update ID, the parent path and the endpoint display name.
    	String[] params = new String[3];
        if (statusVal == 685) {
            params[0] = update.getUpdateId();
            params[1] = filename;
        }
        else {
            params[0] = update.getUpdateId();
            params[1] = target.getDefaultParentPath();
            params[2] = getEndpointDisplayName(target.getEndpoint());
        }
        return params;
    }

    /*
     * Writes the resolved status message to the Java logger at FINE level.
     */
    private void traceMessage(String key, String[] params) {
		final String METHOD = "traceMessage";
        // Only resolve the message when FINE tracing is enabled
        if (m_logger.isLoggable(Level.FINE)) {
        	String message = UpdateStringFetcher.getString(DistributionServiceResources.class.getClassLoader(),
        			                                       key, "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources",
        			                                       Locale.getDefault(), params, "Message in resource bundle not found!");
        	m_logger.logp(Level.FINE, CLASS, METHOD, message);
        }
    }

    public String getEndpointDisplayName(IManageableComponent endpoint) {
        // The display name comes from UpdateLogUtilities using the task context, which stays null
        // until registerTaskContext is called.
        return UpdateLogUtilities.getEndpointDisplayName(endpoint, m_taskContext);
    }
}
