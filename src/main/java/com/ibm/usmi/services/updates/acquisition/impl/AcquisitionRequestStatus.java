package com.ibm.usmi.services.updates.acquisition.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.acquisition.AcquisitionConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequest;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionStatusListener;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionProviderStatus;
import com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The status of an <code>IAcquisitionRequest</code> instance. This class provides a convenient way to query the current status of an
 * IAcquisitionRequest object. It also provides methods for other directly related tasks as noted below.
 */

@Copyright("\n\n" + "Licensed Materials - Property of Example Corp\n\n"
    + "(C) Copyright Example Corp. 2006, 2012 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n")
public class AcquisitionRequestStatus implements IAcquisitionRequestStatus, IAcquisitionProviderStatus {
    /**
     * This is used as the source class name in logp calls.
     */
    static final String CLASS = AcquisitionRequestStatus.class.getName();

    private static Logger m_logger = Logger.getLogger(AcquisitionRequestStatus.class
        .getPackage().getName());

    /**
     * The acquire request encapsulated by this object.
     */
    protected AcquisitionRequest m_request = null;

    /**
     * Map status of each provider. The key is the provider configuration, the value is the status value of the provider.
     */
    protected final Map<IAcquisitionProviderConfig, Integer> m_providerStatus = new HashMap<IAcquisitionProviderConfig, Integer>();

    /**
     * Map the status of each update. The map key is the update uid (providerType and updateID combined), and the map value is the
     * update's status object.
     */
    protected final Map<String, AcquisitionUpdateStatus> m_updateStatus = new HashMap<String, AcquisitionUpdateStatus>();

    /**
     * This keeps the first status object replaced for each update uid when initUpdate runs again
     * for the same uid.
     */
    protected final Map<String, AcquisitionUpdateStatus> m_overwrittenUpdateStatus = new HashMap<String, AcquisitionUpdateStatus>();

    /**
     * Map the provider and update statuses together.
     */
    protected final Map<IAcquisitionProviderConfig, List<AcquisitionUpdateStatus>> m_updateStatusesByProvider = new HashMap<IAcquisitionProviderConfig, List<AcquisitionUpdateStatus>>();

    /**
     * Exceptions received per provider.
     */
    protected final Map<IAcquisitionProviderConfig, UpdateServiceException> m_providerStatusExceptions = new HashMap<IAcquisitionProviderConfig, UpdateServiceException>();

    /** Registered status change listeners and their notification type masks. */
    protected final Map<IAcquisitionStatusListener, Integer> m_registeredListener = new HashMap<IAcquisitionStatusListener, Integer>();

    /** The total time (in seconds) that this request is expected to take. */
    protected double m_expectedTotalTimeSeconds = 0;

    /** The total time (in seconds) that this request is has elapsed so far. */
    protected double m_currentElapsedTimeSeconds = 0;

    /** The current progress (as a percent value) of this request. */
    protected double m_currentPercent = 0.0;

    /** The current ceiling progress (as a percent value) of this request. */
    protected double m_ceilingPercent = 100.0;

    /** The reserved progress (as a percent value) of this request. */
    protected double m_reservedPercent = 0;

    /** Current status of this acquisition request (431: request unknown). */
    protected int m_status = 431;

    /** Global exceptions received by acquisition service. */
    protected final List<UpdateServiceException> m_exceptionList = new ArrayList<UpdateServiceException>();

    /** the calling task context that is notified to stream job log messages/subjobs. */
    protected IActivationContext m_taskContext = null;

    /** the calling CLI context that is notified to stream job log messages. */
    protected CLIContext m_cliContext = null;

    /**
     * Create a new <code>AcquisitionRequestStatus</code> object.
     * 
     * Note: there is no tie that prevents multiple instances from being tied to the same AcquisitionRequest object. The developer
     * should not call this multiple times for the same AcquisitionRequest object.
     * 
     * @param request
     *            the request to encapsulate.
     */
    public AcquisitionRequestStatus(AcquisitionRequest request) {
        super();
        // The constructor replaces the field's initial 431, so a new instance always starts as 432
        // (in preparation).
        m_request = request;
        // 432: request initialized
        m_status = 432;
    }

    /**
     * Return true if the synchronization process is still initializing.
     * 
     * @return boolean
     */
    public boolean isRequestInPreparation() {
        return (m_status == 432);
    }

    /**
     * Return true if the synchronization is actively running.
     * 
     * @return boolean
     */
    public boolean isRequestActive() {
        // Active means 433 or any of the 449-452 acquire-phase statuses. 432 counts as in
        // preparation, and 446, -471 and -479 count as complete.
        return ((m_status == 433) || (m_status == 449)
            || (m_status == 450)
            || (m_status == 451) || (m_status == 452));
    }

    /**
     * Return true if the complete acquisition process from start to finish has finished.
     * 
     * @return boolean
     */
    public boolean isRequestComplete() {
        return (isRequestCompleteWithSuccess() || isRequestCompleteWithError());
    }

    /**
     * Get the request.
     * 
     * @return IAcquisitionRequest
     */
    public IAcquisitionRequest getRequest() {
        return m_request;
    }

    /**
     * Return the list of acquisition providers.
     * 
     * @return List list of acquisition providers
     */
    public List<IAcquisitionProviderConfig> getAcquisitionProviderConfigs() {
        synchronized (m_providerStatus) {
            // This returns a snapshot. It lists only providers that have had a status set, not
            // every provider of the request.
            return new ArrayList<IAcquisitionProviderConfig>(m_providerStatus.keySet());
        }
    }

    /**
     * Get the status value of a selected acquisition provider.
     * 
     * @return int status of provider.
     */
    public int getStatusValue(IAcquisitionProviderConfig providerConfig) {
        Integer status;

        synchronized (m_providerStatus) {
            status = m_providerStatus.get(providerConfig);
        }

        // A provider that has never had a status set reads as 431 (request unknown), and that
        // counts as neither complete nor in error.
        if (status == null) {
            return 431;
        }
        return status.intValue();
    }

    /**
     * Set the status value of a selected acquisition provider.
     * 
     * @param status
     *            : The status of the provider.
     */
    public void setProviderStatusValue(AcquisitionProviderConfig providerConfig, int status) {
        Integer s = Integer.valueOf(status);

        synchronized (m_providerStatus) {
            m_providerStatus.put(providerConfig, s);
        }

        requestHelperTrace(providerConfig, status);
    }

    /**
     * Return the overall status of the synchronization process. Even if an error status is returned, it does not necessarily mean that
     * all provider/update processing has finished. Use the <tt>isRequestActive</tt> and <tt>isRequestComplete</tt> methods for that.
     * 
     * @return int
     */
    public int getStatusValue() {
        return m_status;
    }

    /**
     * Update the overall status of the synchronization process. Setting a completion value may trigger event notifications to any
     * registered listeners.
     * 
     * @param status
     *            The status value.
     */
    public void setStatusValue(int status) {
        // Once the request is complete its status no longer changes.
        if (isRequestComplete()) {
            // The terminal states are 446, -471 and -479. A provider failure on a request that has
            // already finished still records the provider status, but it leaves the request status
            // as it was.
            return;
        }

        // The status is stored before tracing, so requestHelperTrace sees the new value when it
        // decides whether to send notifyRequestComplete.
        m_status = status;
        requestHelperTrace(status);
    }

    /**
     * Helper method, set the provider and request status object to the error state.
     * 
     * This registers the exception, sets the provider status to the given value and sets the request status to the mapped request
     * failure status, unless the provider is already in an error state.
     * 
     * @param providerConfig
     * @param statusVal
     * @param ex
     */
    public void setProviderFailure(AcquisitionProviderConfig providerConfig, int statusVal, UpdateServiceException ex) {
        // An unknown provider reads as 431, which is not an error state, so a first failure on a
        // fresh provider always goes through.
        if (isProviderCompleteWithError(providerConfig)) {
            // Don't move a provider out of an error state.
            return;
        }

        // The exception is registered and published before the status changes. Listeners therefore
        // see notifyException before any provider-complete or request-complete notification for
        // the same failure.
        addException(providerConfig, ex);

        // Now set provider status corresponding to selected exception
        setProviderStatusValue(providerConfig, statusVal);

        // mapProviderFailureStatus throws IllegalArgumentException for 434-437. By that point the
        // provider status has already been stored and traced, so statusVal must be a failure
        // status.
        int mappedStatus = mapProviderFailureStatus(statusVal);
        // A mapped failure status (-471 or -479) is terminal for the request. After the first
        // provider failure, later setStatusValue calls, including a success value, are ignored. An
        // unmapped status yields 431, which is not terminal.
        setStatusValue(mappedStatus);
    }

    /**
     * Returns last <code>UpdateServiceException</code> registered by acquisition service, or null if none. These exceptions can represent
     * error both at the global level and at the level of a single provider. Full exception list can be retrieved by
     * <code>getExceptions()</code> method.
     * 
     * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus#getException()
     */
    public UpdateServiceException getException() {
        return getLastException();
    }

    /**
     * Returns the <code>UpdateServiceException</code> last registered by acquisition service for selected acquisition provider, or null
     * if none.
     * 
     * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus#getException()
     */
    public UpdateServiceException getException(IAcquisitionProviderConfig providerConfig) {
        synchronized (m_providerStatusExceptions) {
            // This returns the last distinct exception registered for the provider, or null.
            return m_providerStatusExceptions.get(providerConfig);
        }
    }

    /**
     * Return the exceptions that were registered by the acquisition service for this request.
     * 
     * During its processing the acquisition service may accumulate one or more exceptions. These can be thrown at the acquisition level or
     * for any individual provider.
     * 
     * @see com.ibm.usmi.services.updates.acquisition.IAcquisitionRequestStatus#getExceptions()
     */
    public List<UpdateServiceException> getExceptions() {
        // The returned list is the internal one, so callers see exceptions added later.
        return m_exceptionList;
    }

    /**
     * Get first exception registered.
     * 
     * @return UpdateServiceException
     */
    public UpdateServiceException getFirstException() {
        // This returns null when no exception has been registered. The list keeps registration
        // order, with duplicates removed.
        if (m_exceptionList.size() == 0) {
            return null;
        }
        return m_exceptionList.get(0);
    }

    /**
     * Get last exception registered.
     * 
     * @return UpdateServiceException
     */
    public UpdateServiceException getLastException() {
        if (m_exceptionList.size() == 0) {
            return null;
        }
        return m_exceptionList.get(m_exceptionList.size() - 1);
    }

    /**
     * Add the passed exception to the internal list of exceptions for this request.
     * 
     * @param newException
     *            the new exception to add.
     */
    public void addException(UpdateServiceException newException) {
        this.addException(null, newException);
    }

    /**
     * Add the new exception, but not when an equal exception already exists in the list.
     * 
     * If providerConfig is not null, then the new exception is registered for that provider.
     * 
     * @param providerConfig
     *            the provider (may be null) that received the exception.
     * @param newException
     *            the exception to add/register.
     */
    public void addException(AcquisitionProviderConfig providerConfig, UpdateServiceException newException) {
        // Duplicates are detected with equals, and the method returns before any provider
        // registration or publishing. A repeated exception neither replaces a provider's exception
        // nor notifies listeners again.
        synchronized (m_exceptionList) {
            for (UpdateServiceException ese : m_exceptionList) {
                // Determine if exception already exists.
                if (ese.equals(newException) == true) {
                    return; // Exception already exists in exception list.
                }
            }

            // Add the new exception
            m_exceptionList.add(newException);
        }

        // Each provider keeps only the last distinct exception registered for it. Every distinct
        // exception, whatever its provider, goes into m_exceptionList.
        if (providerConfig != null) {
            synchronized (m_providerStatusExceptions) {
                m_providerStatusExceptions.put(providerConfig, newException);
            }

            requestHelperException(providerConfig, newException);
        } else {
            requestHelperException(null, newException);
        }
    }

    /**
     * Return the update status for the provider of a selected update, or null if it does not exist. This is accessed by the (provider type,
     * updateid) pair rather than an object provider as both have to be specified to define an update.
     * 
     * @param providerType
     *            : The provider Type
     * @param updateId
     *            : The update id
     * 
     * @return IAcquisitionUpdateStatus
     */
    public IAcquisitionUpdateStatus getUpdateStatus(String providerType, String updateId) {

        String updateUid = UpdateServicesUtilities.getUpdateUid(providerType, updateId);
        IAcquisitionUpdateStatus status;

        synchronized (m_updateStatus) {
            status = (IAcquisitionUpdateStatus) m_updateStatus.get(updateUid);
        }
        return status;
    }

    /**
     * This returns the first update status object that was overwritten because the same update was initialized again, or null if none.
     * 
     * @param providerType
     * @param updateId
     * @return the overwritten update status, or null
     */
    public IAcquisitionUpdateStatus getOverwrittenUpdateStatus(String providerType, String updateId) {

        String updateUid = UpdateServicesUtilities.getUpdateUid(providerType, updateId);
        IAcquisitionUpdateStatus status;

        synchronized (m_overwrittenUpdateStatus) {
            status = (IAcquisitionUpdateStatus) m_overwrittenUpdateStatus.get(updateUid);
        }
        return status;
    }

    /**
     * Return a list of update status for all updates that have been processed for this request. The list order is arbitrary.
     * 
     * @return com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus
     */
    public List<IAcquisitionUpdateStatus> getUpdateStatusAll() {

        List list;

        // The copy is taken under the lock so that callers, including the filtering methods below,
        // can iterate without holding m_updateStatus. Updates replaced by initUpdate are not
        // included.
        synchronized (m_updateStatus) {

            // Return a new array list of the original.
            Collection<AcquisitionUpdateStatus> values = m_updateStatus.values();
            list = new ArrayList<IAcquisitionUpdateStatus>(values);
        }
        return list;
    }

    /**
     * Return a list of update status information for all updates that have been associated with a selected provider. The list order is
     * arbitrary.
     * 
     * @return com.ibm.usmi.services.updates.acquisition.IAcquisitionUpdateStatus
     */
    public List<IAcquisitionUpdateStatus> getUpdateStatusAll(IAcquisitionProviderConfig providerConfig) {

        List list;

        // The provider list can contain status objects that m_updateStatus has since replaced, so
        // results from this method and the one above can differ.
        synchronized (m_updateStatusesByProvider) {
            // Return a new array list of the original.
            List<AcquisitionUpdateStatus> providerList = m_updateStatusesByProvider.get(providerConfig);
            list = (providerList == null) ? new ArrayList<IAcquisitionUpdateStatus>() : new ArrayList<IAcquisitionUpdateStatus>(
                providerList);
        }
        return list;
    }

    /**
     * Register the task context that job log messages are additionally published to.
     * 
     * @param taskContext
     */
    public void registerTaskContext(IActivationContext taskContext) {
        m_taskContext = taskContext;
    }

    /**
     * Register the CLI Context if this class is used in a thin client environment without access to a task context. Job log messages are
     * additionally published to the registered CLI context.
     * 
     * @param cliContext
     */
    public void registerCliContext(CLIContext cliContext) {
        m_cliContext = cliContext;
    }

    /**
     * Register a listener object to receive notification when any status changes of interest to the client occurs. The notification type
     * is a bit mask of the notifications the listener wants to receive.
     * 
     * Most, if not all, of the listener methods are called by framework helper methods as changes occur to status associated with the
     * entire request, any registered provider or any registered update.
     * 
     * Note: Only one occurrence of a given listener object is registered. If the listener is already registered, then its notification
     * type is replaced.
     * 
     * @param listener
     *            The status listener.
     * @param notificationType
     */
    public void registerStatusListener(IAcquisitionStatusListener listener, int notificationType) {
        synchronized (m_registeredListener) {
            m_registeredListener.put(listener, new Integer(notificationType));
        }
    }

    /**
     * Remove the passed listener object from the registered listeners. If the object is not found, then no action is taken.
     * 
     * @param listener
     */
    public void unRegisterStatusListener(IAcquisitionStatusListener listener) {
        synchronized (m_registeredListener) {
            m_registeredListener.remove(listener);
        }
    }

    /**
     * Initialize any tracking for a new update.
     * 
     * If this has already been called for this update, then a new status object replaces the existing one. The first replaced status
     * object is saved in a separate place.
     * 
     * @param providerConfig
     * @param providerType
     * @param updateId
     * @param totalUpdateBytes
     */
    public void initUpdate(IAcquisitionProviderConfig providerConfig, String providerType, String updateId, long totalUpdateBytes) {
        String METHOD = "initUpdate";
        String updateUid = UpdateServicesUtilities.getUpdateUid(providerType, updateId);

        // This lookup is done without the m_updateStatus lock, unlike the put below.
        AcquisitionUpdateStatus statusObj = m_updateStatus.get(updateUid);
        if (statusObj != null) {
            // This can happen if two different sub-requests download the same update (based on updateUid); the second status
            // will overwrite the first, so log a warning.
            if (m_logger.isLoggable(Level.WARNING)) {
                String msg = "Update already initialized on AcquisitionRequestStatus. This likely means that a provider has "
                    + "already downloaded the same update in a different sub-request. A new statusObj will be created for the "
                    + "update currently being processed: " + "providerConfig.getId() = '" + providerConfig.getId() + "' "
                    + "providerType = '" + providerType + "' " + "updateId = '" + updateId + "'.";
                m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
            }

            // To make sure we do not overwrite an existing overwritten update status object, only overwrite if not already there.
            synchronized (m_overwrittenUpdateStatus) {
                // Only the first replaced status is kept. A third initUpdate for the same uid
                // discards the second status object.
                if (!m_overwrittenUpdateStatus.containsKey(updateUid)) {
                    m_overwrittenUpdateStatus.put(updateUid, statusObj); // Save the overwritten update status!
                }

            }
        }

        // A fresh status object is always created, so progress and status for a re-initialized
        // update start over from zero.
        statusObj = new AcquisitionUpdateStatus(this, providerType, updateId, totalUpdateBytes, new LoadSddProgressWorkUnit(
            updateUid, 5L));

        // Map information
        synchronized (m_updateStatus) {
            // Lock order here is m_updateStatus, then m_updateStatusesByProvider, which
            // mapUpdStsToPvdrCfg takes. Code that needs both locks must take them in this order.
            m_updateStatus.put(updateUid, statusObj);
            mapUpdStsToPvdrCfg(providerConfig, statusObj);
        }

        // The new update's expected time is added even when it replaces an earlier status for the
        // same uid, so a re-initialized update is counted twice in the total.
        double updateExpectedTotalTime = statusObj.getExpectedTotalTimeSeconds();
        setTotalTimeSeconds(m_expectedTotalTimeSeconds + updateExpectedTotalTime);
    }

    /**
     * Update the status of an initialized update. That is, an <code>initUpdate()</code> method must have been previously called to set-up
     * this update.
     * 
     * This is an ease-of-use overloaded method which calls <code>setUpdateStatus(providerConfig, providerType, updateId, status, null)
     * </code>. Please invoke that variant of the method directly if you need to associate a filename with the status transition.
     * 
     * @param providerConfig
     *            the provider who is download the update
     * @param providerType
     *            the provider type that provider can optionally download.
     * @param updateId
     *            the id of the update
     * @param status
     *            the new status of the update. One of STATUS_UPDATE_ values.
     */
    public void setUpdateStatus(IAcquisitionProviderConfig providerConfig, String providerType, String updateId, int status) {

        this.setUpdateStatus(providerConfig, providerType, updateId, status, null);

    }

    /**
     * Update the status of an initialized update. That is, an <code>initUpdate()</code> method must have been previously called to set-up
     * this update. Additionally, update registered listeners about this variable change.
     * 
     * @param providerConfig
     *            the provider who is download the update
     * @param providerType
     *            the provider type that provider can optionally download.
     * @param updateId
     *            the id of the update
     * @param status
     *            the new status of the update. One of STATUS_UPDATE_ values.
     * @param filename
     *            the related filename for the download/status transition of the update.
     */
    public void setUpdateStatus(IAcquisitionProviderConfig providerConfig, String providerType, String updateId, int status,
        String filename) {

        String METHOD = "setUpdateStatus(IAcquisitionProviderConfig, String, String, int, String)";
        AcquisitionUpdateStatus statusObj;

        String updateUid = UpdateServicesUtilities.getUpdateUid(providerType, updateId);

        // The lookup is done under the lock, but the status object is changed outside it.
        synchronized (m_updateStatus) {
            statusObj = m_updateStatus.get(updateUid);

            if (statusObj == null) {
                if (m_logger.isLoggable(Level.WARNING)) {
                    String msg = "Update not initialized. providerType = '" + providerType + "'. " + "updateId = '" + updateId
                        + "'.";
                    m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
                }
                return;
            }
        }
        // The status is set before the filename, so updateHelperTrace publishes the new status
        // with the new filename.
        statusObj.setStatusValue(status);
        statusObj.setCurrentFilename(filename);

        updateHelperTrace(statusObj);
    }

    /**
     * Update the information about the bytes of download update.
     * 
     * @param providerConfig
     *            the provider who is download the update
     * @param providerType
     *            the provider type that provider can optionally download.
     * @param updateId
     *            the id of the update
     * @param currentUpdateBytesDownloaded
     *            the number of bytes of the update package downloaded so far.
     */
    public void setUpdateBytesDownloaded(IAcquisitionProviderConfig providerConfig, String providerType, String updateId,
        long currentUpdateBytesDownloaded) {

        String METHOD = "setUpdateBytesDownloaded";
        String updateUid = UpdateServicesUtilities.getUpdateUid(providerType, updateId);
        AcquisitionUpdateStatus statusObj;

        synchronized (m_updateStatus) {
            statusObj = m_updateStatus.get(updateUid);
            if (statusObj == null) {
                if (m_logger.isLoggable(Level.WARNING)) {
                    String msg = "Update not initialized. providerType = '" + providerType + "'. " + "updateId = '" + updateId + "'.";
                    m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
                }
                return;
            }
        }

        // Only the growth of this update's elapsed time is added to the request total. For
        // example, going from 4.0 s to 6.5 s adds 2.5 s. A decrease, such as fewer bytes reported
        // after a retry, is ignored.
        double oldValue = statusObj.getCurrentElapsedTimeSeconds();
        statusObj.setCurrentBytes(currentUpdateBytesDownloaded);
        double newValue = statusObj.getCurrentElapsedTimeSeconds();
        if (newValue > oldValue) {
            double deltaSeconds = newValue - oldValue;
            setCurrentElapsedTimeSeconds(m_currentElapsedTimeSeconds + deltaSeconds, statusObj);
        }
    }

    /**
     * Update the information about when to start processing the update <code>.sdd</code> file.
     * 
     * @param providerType
     *            the provider type that provider can optionally download.
     * @param updateId
     *            the id of the update
     */
    public void setLoadUpdateSddStarted(String providerType, String updateId) {

        String METHOD = "setLoadUpdateSddStarted";
        String updateUid = UpdateServicesUtilities.getUpdateUid(providerType, updateId);
        AcquisitionUpdateStatus statusObj;

        synchronized (m_updateStatus) {
            statusObj = m_updateStatus.get(updateUid);
            if (statusObj == null) {
                if (m_logger.isLoggable(Level.WARNING)) {
                    String msg = "Update not initialized. providerType = '" + providerType + "'. " + "updateId = '" + updateId + "'.";
                    m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
                }
                return;
            }
        }

        // Starting the .sdd work unit does not change the request's elapsed time. Only its
        // completion is counted.
        statusObj.setLoadSddProgressWorkUnitStarted();
    }

    /**
     * Update the information about when to stop processing the update <code>.sdd</code> file.
     * 
     * @param providerType
     *            the provider type that provider can optionally download.
     * @param updateId
     *            the id of the update
     */
    public void setLoadUpdateSddCompleted(String providerType, String updateId) {

        String METHOD = "setLoadUpdateSddCompleted";
        String updateUid = UpdateServicesUtilities.getUpdateUid(providerType, updateId);
        AcquisitionUpdateStatus statusObj;

        synchronized (m_updateStatus) {
            statusObj = m_updateStatus.get(updateUid);
            if (statusObj == null) {
                if (m_logger.isLoggable(Level.WARNING)) {
                    String msg = "Update not initialized. providerType = '" + providerType + "'. " + "updateId = '" + updateId + "'.";
                    m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
                }
                return;
            }
        }

        // Completing the .sdd load work unit can advance this update's elapsed time. Only the
        // positive delta is carried into the request total, as with downloaded bytes.
        double oldValue = statusObj.getCurrentElapsedTimeSeconds();
        statusObj.setLoadSddProgressWorkUnitCompleted();
        double newValue = statusObj.getCurrentElapsedTimeSeconds();
        if (newValue > oldValue) {
            double deltaSeconds = newValue - oldValue;
            setCurrentElapsedTimeSeconds(m_currentElapsedTimeSeconds + deltaSeconds, statusObj);
        }
    }

    /**
     * Attach an exception to an initialized update, publish its message and notify registered listeners.
     * 
     * @param providerConfig
     * @param updateId
     * @param providerType
     * @param ex
     */
    public void setUpdateException(IAcquisitionProviderConfig providerConfig, String providerType, String updateId,
        UpdateServiceException ex) {

        String METHOD = "setUpdateException";
        String updateUid = UpdateServicesUtilities.getUpdateUid(providerType, updateId);
        AcquisitionUpdateStatus statusObj;

        // A missing update is logged as SEVERE here, whereas the other update setters log a
        // WARNING, and the exception is then discarded.
        synchronized (m_updateStatus) {
            statusObj = m_updateStatus.get(updateUid);

            if (statusObj == null) {
                String msg = "Update not initialized. providerType = '" + providerType + "'. " + "updateId = '" + updateId + "'.";
                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
                return;
            }
        }

        // Attach exception to update
        statusObj.setException(ex);

        // Notify listeners
        updateHelperException(statusObj);
    }

    /**
     * Log an arbitrary status message in the task log and installation provider log if provided.
     * 
     * @param loader
     *            the classloader
     * @param bundleName
     *            the fully qualified name of the resource bundle to load the messages from
     * @param messageKey
     *            the message key with in the resource bundle to translate
     * @param params
     *            the substitution parameters if required
     * @param level
     *            the diagnostic level of the message.
     * @param correlator
     */
    public void publishMessage(ClassLoader loader, String bundleName, String messageKey, String[] params, int level,
        int correlator) {
        UpdateLogUtilities.publishMessage(loader, bundleName, messageKey, params, level, correlator, m_taskContext, m_cliContext);
    }

    /**
     * Log an arbitrary text message in the task log and installation provider log if provided.
     * 
     * @param message
     *            the text string to log.
     * @param level
     *            the diagnostic level of the message.
     * @param correlator
     */
    public void publishMessage(String message, int level, int correlator) {
        UpdateLogUtilities.publishMessage(message, level, correlator, m_taskContext, m_cliContext);
    }

    /**
     * Helper for processing an update exception. The exception message is published and listeners registered for exception notification
     * are notified.
     * 
     * @param status
     */

    protected void updateHelperException(AcquisitionUpdateStatus status) {
        // The update must already carry an exception. A null exception fails here when its class
        // loader is read, after the status object was changed.
        UpdateServiceException e = status.getException();

        // Publish the exception message
        UpdateLogUtilities.publishMessage(e.getClassLoader(), e.getResourceBundleName(), e.getBundleKey(), e.getSubstitutionParams(),
            50, 0, m_taskContext, m_cliContext);

        // Notify listeners
        synchronized (m_registeredListener) {
            // Listeners are called while the m_registeredListener lock is held. Another thread
            // registering or unregistering blocks until notification ends. A listener that
            // registers or unregisters from inside the callback changes the HashMap under its own
            // iterator, and the iteration then fails with ConcurrentModificationException.
            Iterator<IAcquisitionStatusListener> iter = m_registeredListener.keySet().iterator();
            while (iter.hasNext()) {
                IAcquisitionStatusListener listener = iter.next();
                int notifyOn = m_registeredListener.get(listener).intValue();

                if ((notifyOn & 0x80) != 0) {
                    listener.notifyException(this, status);
                }
            }
        }
    }

    /**
     * Helper method to publish the update status and notify registered listeners when the update is complete.
     * 
     * @param status
     */
    protected void updateHelperTrace(AcquisitionUpdateStatus status) {
        int statusVal = status.getStatusValue();

        if (!filterPublishMessage(statusVal)) {
            String key = getMessageKey(statusVal);
            // The filename is null when the four-argument setUpdateStatus overload was used.
            String[] params = { status.getUpdateId(), status.getFilename() };

            UpdateLogUtilities.publishMessage(AcquisitionServiceResources.class.getClassLoader(),
                "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                key, params, 150, 0, m_taskContext, m_cliContext);
        }

        // Should the listeners be notified.
        if (isUpdateStatusComplete(statusVal) == true) {
            // Notify listeners
            synchronized (m_registeredListener) {

                Iterator<IAcquisitionStatusListener> iter = m_registeredListener.keySet().iterator();
                while (iter.hasNext()) {
                    IAcquisitionStatusListener listener = iter.next();
                    int notifyOn = m_registeredListener.get(listener).intValue();
                    // Listener bit 0x20 selects update-complete notifications. These are sent for
                    // any status in STATUS_LIST_UPDATE_COMPLETED, even when publishing the message
                    // was filtered out.
                    if ((notifyOn & 0x20) != 0) {
                        listener.notifyUpdateComplete(this, status);
                    }
                }
            }
        }
    }

    /**
     * Return the message key associated with the status value.
     * 
     * @param statusVal
     * @return the ID key associated with the status value, or STATUS_UNKNOWN if not found.
     */
    public static String getMessageKey(int statusVal) {
        // Positive values are progress or success states and negative values are failures. Any
        // value not listed gets the key "STATUS_UNKNOWN", which differs from the 431 key
        // "STATUS_REQUEST_UNKNOWN".
        switch (statusVal) {

            case 431:
                return "STATUS_REQUEST_UNKNOWN";
            case 432:
                return "STATUS_REQUEST_INITIALIZED";
            case 433:
                return "STATUS_REQUEST_ACTIVE";
            case 446:
                return "STATUS_REQUEST_SUCCESS";
            case -471:
                return "STATUS_REQUEST_CANCELED";
            case -479:
                return "STATUS_REQUEST_FAILED";

            case 434:
                return "STATUS_PROVIDER_QUERY_ACTIVE";
            case 435:
                return "STATUS_PROVIDER_DOWNLOAD_ACTIVE";
            case 436:
                return "STATUS_PROVIDER_SUCCESS";
            case -472:
                return "STATUS_PROVIDER_FAILED";
            case -473:
                return "STATUS_PROVIDER_TIMEDOUT";
            case -478:
                return "STATUS_PROVIDER_CANCELED";
            case 437:
                return "STATUS_PROVIDER_NOUPDATESMATCHCRITERIA";
            case -470:
                return "STATUS_PROVIDER_NOUPDATESMATCHIDS";

            case 439:
                return "STATUS_UPDATE_UNKNOWN";
            case 440:
                return "STATUS_UPDATE_AVAILABLE";
            case 442:
                return "STATUS_UPDATE_DOWNLOAD_ACTIVE";
            case 447:
                return "STATUS_UPDATE_DOWNLOADED_NEW";
            case 444:
                return "STATUS_UPDATE_DOWNLOADED_EXISTING";
            case 443:
                return "STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE";
            case 448:
                return "STATUS_UPDATE_DOWNLOADED_METADATA_NEW";
            case 445:
                return "STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING";
            case -476:
                return "STATUS_UPDATE_DOWNLOAD_FAILED";
            case -477:
                return "STATUS_UPDATE_DOWNLOAD_METADATA_FAILED";
            case -475:
                return "STATUS_UPDATE_NOT_FOUND";
            case 441:
                return "STATUS_UPDATE_DISABLED";
            case -474:
                return "STATUS_UPDATE_ERROR";

            case -400:
                return "STATUS_UPDATE_GEN_SDD_FAILED";

            case 449:
                return "STATUS_REQUEST_INITIAL_ACQUIRES_START";
            case 450:
                return "STATUS_REQUEST_INITIAL_ACQUIRES_END";
            case 451:
                return "STATUS_REQUEST_REQUISITE_ACQUIRES_START";
            case 452:
                return "STATUS_REQUEST_REQUISITE_ACQUIRES_END";
            case -402:
                return "STATUS_LOAD_DESCRIPTOR_FAILED";
            case -401:
                return "STATUS_UPDATE_PARSE_SDD_FAILED";
            default:
                return "STATUS_UNKNOWN";
        }
    }

    /**
     * Map the provider failure status to the request failure status.
     * 
     * If the provided status is an active or successful provider status, then an IllegalArgumentException is thrown. If the status
     * mapping is not defined, then 431 (request unknown) is returned.
     * 
     * The current mapping is:
     * 
     * <pre>
     * 
     * -478 (provider canceled)                     -> -471 (request canceled)
     * -473 (timeout)                               -> -479 (request failed)
     * -472 (provider failed)                       -> -479 (request failed)
     * -470 (no updates matched ids)                -> -479 (request failed)
     * 
     * Not provider failure statuses
     * 434 (query in progress): not valid
     * 435 (download in progress): not valid
     * 436 (success): not valid
     * 437 (success but no content met criteria): not valid
     * 
     * </pre>
     * 
     * @param providerFailureStatus
     * @return Returns the mapped request provider failure status.
     */
    protected int mapProviderFailureStatus(int providerFailureStatus) {
        String METHOD = "mapProviderFailureStatus";

        // Only the four provider failure statuses map to a request status. Active and success
        // provider statuses are rejected, and every other value maps to 431.
        switch (providerFailureStatus) {

            case -473:
                return -479;

            case -472:
            case -470:
                return -479;

            case -478:
                return -471;

            // These provider statuses mean in progress or successful, and passing one here is
            // treated as a caller error.
            case 434:
            case 435:
            case 436:
            case 437:
                String msg = "Value for arguement 'status' is not a valid provider failure status: " + providerFailureStatus;
                IllegalArgumentException toss = new IllegalArgumentException(msg);

                m_logger.logp(Level.SEVERE, CLASS, METHOD, toss.getMessage(), toss);
                throw toss;

            // Any status not listed, including request-level or update-level values, maps to 431
            // instead of failing.
            default:
                return 431;
        }

    }

    /**
     * Return true if the entire acquisition request processing finished without error.
     * 
     * @return boolean
     */
    public boolean isRequestCompleteWithSuccess() {
        if (m_status == 446) {
            return true;
        }
        return false;
    }

    /**
     * Return true if the entire acquisition request processing finished with an error.
     * 
     * @return boolean
     */
    public boolean isRequestCompleteWithError() {
        if ((m_status == -471) || (m_status == -479)) {
            return true;
        }
        return false;
    }

    /**
     * Check if the given provider status value is 'complete'.
     * 
     * @param statusVal
     * @return returns true if the provider is complete, false if active (not complete)
     */
    public boolean isProviderComplete(int statusVal) {
        return (isProviderCompleteWithSuccess(statusVal) || isProviderCompleteWithError(statusVal));
    }

    /**
     * Check if the given provider status value is 'complete with success'.
     * 
     * @param statusVal
     * @return returns true if the provider is complete with success, false if active
     */
    public boolean isProviderCompleteWithSuccess(int statusVal) {
        // 437 (no updates match criteria) is considered completed with success
        if ((statusVal == 436)
            || (statusVal == 437)) {

            return true;
        }
        return false;
    }

    /**
     * Check if the given provider is 'complete with success'
     * 
     * @param acqConfig
     * @return returns true if the provider is complete with success, false if active
     */
    public boolean isProviderCompleteWithSuccess(IAcquisitionProviderConfig acqConfig) {
        // A null config would otherwise be looked up as a HashMap null key and silently read as
        // 431.
        if (acqConfig == null) {
            throw new IllegalArgumentException("acqConfig == null");
        }

        int providerStatus = getStatusValue(acqConfig);
        return isProviderCompleteWithSuccess(providerStatus);
    }

    /**
     * Returns true if the provider is complete with error, false if success or active
     * 
     * @param statusVal
     * @return returns true if the provider is complete with error, false if active (not complete)
     */
    public boolean isProviderCompleteWithError(int statusVal) {
        if ((statusVal == -470)
            || (statusVal == -472) || (statusVal == -473)
            || (statusVal == -478)) {

            return true;
        }
        return false;
    }

    /**
     * Returns true if the given provider is complete with error, false if success or active
     * 
     * @param acqConfig
     * @return returns true if the provider is complete with error, false if active (not complete)
     */
    public boolean isProviderCompleteWithError(IAcquisitionProviderConfig acqConfig) {
        // For the same reason, a null config is rejected here rather than being read as 431 and
        // reported as not in error.
        if (acqConfig == null) {
            throw new IllegalArgumentException("acqConfig == null");
        }

        int statusVal = getStatusValue(acqConfig);
        return isProviderCompleteWithError(statusVal);
    }

    /**
     * Returns true if the given status value is considered 'update complete'. That is, the update has no more processing to do and could
     * not be expected to have new changes come in that involve status transitions.
     * 
     * @param statusVal
     * @return returns true if the update is complete, false if it will still have status transitions.
     */
    public static boolean isUpdateStatusComplete(int statusVal) {
        return AcquisitionConstants.STATUS_LIST_UPDATE_COMPLETED.contains(statusVal) == true;
    }

    /**
     * Returns true if the given status value is considered 'update complete with success'. That is, the update has no more processing to
     * do and could not be expected to have new changes come in that involve status transitions.
     * 
     * @param statusVal
     * @return returns true if the update finished successfully.
     */
    public static boolean isUpdateStatusCompleteWithSuccess(int statusVal) {
        return AcquisitionConstants.STATUS_LIST_UPDATE_COMPLETEWITHOUTERROR.contains(statusVal) == true;
    }

    /**
     * Returns true if the given status value is considered an update error status.
     * 
     * @param statusVal
     * @return returns true if the update has an error.
     */
    public static boolean isUpdateStatusCompleteWithError(int statusVal) {
        return AcquisitionConstants.STATUS_LIST_UPDATE_HASERROR.contains(statusVal) == true;
    }

    /**
     * Return a list of update status information about all the updates whose status value is 448 (downloaded metadata new).
     * 
     * @return List list new update status.
     */
    public List<IAcquisitionUpdateStatus> getNewIAcquisitionUpdateStatusList() {

        // 448 is the only status treated as new, so updates downloaded as existing are left out.
        List<Integer> statusVals = new ArrayList<Integer>();
        statusVals.add(Integer.valueOf(448));

        // return a List of all of the IAcquisitionUpdateStatuses of interest
        return getUpdateStatusList(statusVals);
    }

    /**
     * Return a list of update status information about all the updates that completed without error, whether they are new or existing
     * updates.
     * 
     * @return List list successful update status.
     */
    public List<IAcquisitionUpdateStatus> getSuccessfulIAcquisitionUpdateStatusList() {
        // return a List of all the IAcquisitionUpdateStatuses of interest
        return getUpdateStatusList(AcquisitionConstants.STATUS_LIST_UPDATE_COMPLETEWITHOUTERROR);
    }

    /**
     * Return a list of update status information about all the updates that completed with error, whether they are new or existing updates.
     * 
     * @return List gets a list of the failed update statuses
     */
    public List<IAcquisitionUpdateStatus> getFailedIAcquisitionUpdateStatusList() {
        // return a List of all the IAcquisitionUpdateStatuses of interest
        return getUpdateStatusList(AcquisitionConstants.STATUS_LIST_UPDATE_COMPLETEWITHERROR);
    }

    /**
     * Helper for processing a request or provider exception. Publishes the exception message and notifies listeners that a new exception
     * has been added to the request.
     * 
     * @param providerConfig
     * @param ex
     */
    protected void requestHelperException(AcquisitionProviderConfig providerConfig, UpdateServiceException ex) {
        // Publish the exception message
        UpdateLogUtilities.publishMessage(ex.getClassLoader(), ex.getResourceBundleName(), ex.getBundleKey(), ex.getSubstitutionParams(),
            150, 0, m_taskContext, m_cliContext);

        // Notify listeners.
        synchronized (m_registeredListener) {
            Iterator<IAcquisitionStatusListener> iter = m_registeredListener.keySet().iterator();
            // Listener bit 0x80 selects exception notifications. Request-level and provider-level
            // exceptions pass null as the update status. Update exceptions pass the update's
            // status object.
            while (iter.hasNext()) {
                IAcquisitionStatusListener listener = iter.next();
                int notifyOn = m_registeredListener.get(listener).intValue();

                // No update status is passed for request-level exceptions.
                if ((notifyOn & 0x80) != 0) {
                    listener.notifyException(this, null);
                }
            }
        }
    }

    /**
     * Helper for tracing provider status values and notifying any registered listeners.
     * 
     * @param providerConfig
     * @param statusVal
     */
    protected void requestHelperTrace(AcquisitionProviderConfig providerConfig, int statusVal) {
        if (!filterPublishMessage(statusVal)) {
            String key = getMessageKey(statusVal);
            publishMessageToTaskLog(key, providerConfig);
        }

        // Should the listeners be notified.
        if ((providerConfig == null) && isRequestComplete()) {

            // Notify request listeners
            synchronized (m_registeredListener) {
                // This is reached only for request-level traces (providerConfig null) once the
                // status is 446, -471 or -479. Listeners with bit 2 get notifyRequestComplete once
                // for each call that sets a terminal status. Because terminal status never changes
                // afterwards, that happens only once.
                Iterator<IAcquisitionStatusListener> iter = m_registeredListener.keySet().iterator();
                while (iter.hasNext()) {
                    IAcquisitionStatusListener listener = iter.next();
                    int notifyOn = m_registeredListener.get(listener).intValue();
                    if ((notifyOn & 2) != 0) {
                        listener.notifyRequestComplete(this);
                    }
                }
            }
        }

        // notifyProviderComplete fires on every call that sets a complete provider status,
        // including repeats of the same value. Only the config is passed, not this request.
        if ((providerConfig != null) && isProviderComplete(statusVal)) {

            // Notify provider listeners.
            synchronized (m_registeredListener) {
                Iterator<IAcquisitionStatusListener> iter = m_registeredListener.keySet().iterator();
                while (iter.hasNext()) {
                    IAcquisitionStatusListener listener = iter.next();
                    int notifyOn = m_registeredListener.get(listener).intValue();
                    if ((notifyOn & 8) != 0) {
                        listener.notifyProviderComplete(providerConfig);
                    }
                }
            }
        }
    }

    protected void publishMessageToTaskLog(String key, AcquisitionProviderConfig providerConfig) {

        String label;
        if (providerConfig == null) {
            // Request-level messages use the service name as their only parameter. Provider
            // messages use the provider's label in the default server locale.
            label = UpdateStringFetcher.getString(this.getClass().getClassLoader(), key,
                "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                UpdateServicesConstants.DEFAULT_SERVER_LOCALE, (Object[]) null, "LABEL_SERVICE_NAME");
        } else {
            label = providerConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
        }
        // Every task-log message from this path takes exactly one substitution parameter, which is
        // the label.
        String[] params = { label };
        publishMessageToTaskLog(key, params);
    }

    protected void publishMessageToTaskLog(String key, String... params) {
        UpdateLogUtilities.publishMessage(AcquisitionServiceResources.class.getClassLoader(),
            "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources", key,
            params, 150, 0, m_taskContext, m_cliContext);
    }

    /**
     * Return a list of update status information about the updates whose status values are contained in the passed in List. Use the
     * getNewIAcquisitionUpdateStatusList, getSuccessfulIAcquisitionUpdateStatusList, or getFailedIAcquisitionUpdateStatusList to provide
     * the desired List of status values.
     * 
     * @see IAcquisitionRequestStatus#getNewIAcquisitionUpdateStatusList()
     * @see IAcquisitionRequestStatus#getSuccessfulIAcquisitionUpdateStatusList()
     * @see IAcquisitionRequestStatus#getFailedIAcquisitionUpdateStatusList()
     * @param statusVals
     *            A List of Integer update status values to return.
     * @return List list of update status values for updates that match the passed status values.
     */
    public List<IAcquisitionUpdateStatus> getUpdateStatusList(List<Integer> statusVals) {

        // return a List of all of the IAcquisitionUpdateStatuses of interest
        List<IAcquisitionUpdateStatus> acquisitionUpdateStatusList = new ArrayList<IAcquisitionUpdateStatus>();
        // This iterates over a snapshot, so concurrent initUpdate calls neither block the
        // filtering nor disturb it.
        List<IAcquisitionUpdateStatus> filteredStatusList = getUpdateStatusAll();
        Iterator<IAcquisitionUpdateStatus> filteredStatusListIterator = filteredStatusList.iterator();
        while (filteredStatusListIterator.hasNext() == true) {
            // get the next update status
            IAcquisitionUpdateStatus updateStatus = filteredStatusListIterator.next();

            // get the status value
            int statusVal = updateStatus.getStatusValue();

            // test for this status value inside the passed in List
            if (statusVals.contains(new Integer(statusVal)) == true) {
                acquisitionUpdateStatusList.add(updateStatus);
            }
        }

        // return a List of all of the IAcquisitionUpdateStatuses of interest
        return acquisitionUpdateStatusList;
    }

    /**
     * Return a list of update status information about the updates of the given provider whose status values are contained in the passed
     * in List. Use the getNewIAcquisitionUpdateStatusList, getSuccessfulIAcquisitionUpdateStatusList, or
     * getFailedIAcquisitionUpdateStatusList to provide the desired List of status values.
     * 
     * @see IAcquisitionRequestStatus#getNewIAcquisitionUpdateStatusList()
     * @see IAcquisitionRequestStatus#getSuccessfulIAcquisitionUpdateStatusList()
     * @see IAcquisitionRequestStatus#getFailedIAcquisitionUpdateStatusList()
     * @param providerConfig
     *            the provider for which the list of update statuses will be returned.
     * @param statusVals
     *            A List of Integer update status values to return.
     * @return List list of update status values for updates that match the passed status values.
     */
    public List<IAcquisitionUpdateStatus> getUpdateStatusList(IAcquisitionProviderConfig providerConfig, List<Integer> statusVals) {

        // return a List of all of the IAcquisitionUpdateStatuses of interest
        List<IAcquisitionUpdateStatus> acquisitionUpdateStatusList = new ArrayList<IAcquisitionUpdateStatus>();
        List<IAcquisitionUpdateStatus> filteredStatusList = getUpdateStatusAll(providerConfig);
        Iterator<IAcquisitionUpdateStatus> filteredStatusListIterator = filteredStatusList.iterator();
        while (filteredStatusListIterator.hasNext() == true) {
            // get the next update status
            IAcquisitionUpdateStatus updateStatus = filteredStatusListIterator.next();

            // test for this status value inside the passed in List
            int statusVal = updateStatus.getStatusValue();
            if (statusVals.contains(new Integer(statusVal)) == true) {
                acquisitionUpdateStatusList.add(updateStatus);
            }
        }

        // return a List of all of the IAcquisitionUpdateStatuses of interest
        return acquisitionUpdateStatusList;
    }

    public List<IAcquisitionUpdateStatus> getFinalUpdateStatusList(IAcquisitionUpdateStatus.FinalUpdateStatus finalUpdateStatus) {
        // return a List of all the IAcquisitionUpdateStatuses of interest
        List<IAcquisitionUpdateStatus> acquisitionUpdateStatusList = new ArrayList<IAcquisitionUpdateStatus>();
        List<IAcquisitionUpdateStatus> filteredStatusList = getUpdateStatusAll();
        Iterator<IAcquisitionUpdateStatus> filteredStatusListIterator = filteredStatusList.iterator();
        while (filteredStatusListIterator.hasNext() == true) {
            // get the next update status
            IAcquisitionUpdateStatus updateStatus = filteredStatusListIterator.next();
            // test for the final update status of interest
            IAcquisitionUpdateStatus.FinalUpdateStatus fus = updateStatus.getFinalUpdateStatus();
            // FinalUpdateStatus is compared by identity, which is correct for enum constants. A
            // null argument selects statuses whose final status is null.
            if (fus == finalUpdateStatus) {
                acquisitionUpdateStatusList.add(updateStatus);
            }
        }
        // return a List of all of the IAcquisitionUpdateStatuses of interest
        return acquisitionUpdateStatusList;
    }

    public List<String> getUpdateIDs(List<IAcquisitionUpdateStatus> updateStatuses) {
        // return a List of all of the update IDs for the update statuses passed in
        List<String> updateIDs = new ArrayList<String>();
        // IDs come out in input order and duplicates are kept. The same update ID under two
        // provider types appears twice.
        Iterator<IAcquisitionUpdateStatus> iter = updateStatuses.iterator();

        while (iter.hasNext()) {
            // get the next update status
            IAcquisitionUpdateStatus updateStatus = iter.next();

            // add the update ID to the List of ID Strings
            updateIDs.add(updateStatus.getUpdateId());
        }

        return updateIDs;
    }

    /**
     * Helper method for tracing status values and notifying any registered listeners.
     * 
     * @param statusVal
     */
    protected void requestHelperTrace(int statusVal) {
        requestHelperTrace((AcquisitionProviderConfig) null, statusVal);
    }

    protected void mapUpdStsToPvdrCfg(IAcquisitionProviderConfig providerConfig, AcquisitionUpdateStatus updateStatus) {
        synchronized (m_updateStatusesByProvider) {
            List<AcquisitionUpdateStatus> updateStatusList = m_updateStatusesByProvider.get(providerConfig);
            // A provider's list is created lazily on its first update. Providers that never had an
            // update have no entry here.
            if (updateStatusList == null) {
                updateStatusList = new ArrayList<AcquisitionUpdateStatus>();
                m_updateStatusesByProvider.put(providerConfig, updateStatusList);
            }
            // The contains check uses equals. A re-initialized update normally adds a second, new
            // status object, so the provider list can hold both the old and the new status for one
            // uid.
            if (!updateStatusList.contains(updateStatus))
                updateStatusList.add(updateStatus);
        }
    }

    /**
     * Fix the provider type of an update that was registered under an incorrect provider type. The status is moved to the correct update
     * uid unless a status is already registered there.
     */
    public void fixProviderType(String oldProviderType, String newProviderType, String updateId) {
        final String METHOD = "fixProviderType";
        String incorrectUpdateUid = UpdateServicesUtilities.getUpdateUid(oldProviderType, updateId);
        String correctUpdateUid = UpdateServicesUtilities.getUpdateUid(newProviderType, updateId);

        // The status is removed from the wrong uid first. If the correct uid is already taken, the
        // removed status is dropped, and only the existing entry remains reachable by uid.
        synchronized (m_updateStatus) {
            AcquisitionUpdateStatus updateStatus = m_updateStatus.remove(incorrectUpdateUid);
            if (updateStatus != null) {
                if (m_updateStatus.containsKey(correctUpdateUid)) {
                    if (m_logger.isLoggable(Level.WARNING)) {
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "m_updateStatus already contains key '" + correctUpdateUid
                            + "'; it will not " + "be replaced.");
                    }
                } else {
                    // The same object is re-keyed, so it stays in its provider's list in
                    // m_updateStatusesByProvider with the corrected provider type.
                    updateStatus.fixProviderType(newProviderType, updateId);
                    m_updateStatus.put(correctUpdateUid, updateStatus);
                }
            }
        }

    }

    public long getCurrentProgressValue() {
        // The value is truncated, not rounded. For example, 99.7 reports as 99.
        return (long) m_currentPercent;
    }

    /**
     * Progress is reported as a percent value (progress type 1).
     */
    public int getProgressType() {
        return 1;
    }

    public long getTotalProgressValue() {
        // The total is fixed at 100 because progress is reported as a percent.
        return 100;
    }

    // ////////////////////////////////////////////////////////////////////////////////////////
    // Operations used by this class and possibly others in this package
    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Set the total expected time of the request. The value is only changed if it is greater than the current total time.
     * 
     * @param expectedTotalTimeSeconds
     *            the new total expected time in seconds
     */
    protected void setTotalTimeSeconds(double expectedTotalTimeSeconds) {
        // The expected total only grows. Each initUpdate adds its update's time on top of the
        // current total. For example, 20 s plus an update of 10 s gives 30 s.
        if (expectedTotalTimeSeconds <= m_expectedTotalTimeSeconds) {
            return;
        }

        m_expectedTotalTimeSeconds = expectedTotalTimeSeconds;
    }

    /**
     * Set the total time of the request that has elapsed so far and notify any registered listeners of the new progress percent. If the
     * time is not greater than the current value, then it is NOT reset.
     * 
     * @param currentElapsedTimeSeconds
     * @param acqUpdateStatus
     */
    protected void setCurrentElapsedTimeSeconds(double currentElapsedTimeSeconds, AcquisitionUpdateStatus acqUpdateStatus) {
        // The elapsed time is also monotonic. Callers pass the old total plus a positive delta, so
        // equal or smaller values are ignored and trigger no notification.
        if (currentElapsedTimeSeconds <= m_currentElapsedTimeSeconds) {
            return;
        }

        m_currentElapsedTimeSeconds = currentElapsedTimeSeconds;

        // This always notifies, but listeners hear only when the recomputed percent actually
        // rises.
        refreshCurrentProgressPercent(true, acqUpdateStatus);
    }

    /**
     * Set the complete Total Progress to 100
     */
    public void setCurrentProgressComplete() {
        if (m_currentPercent == 100) { // do not notify progress change listeners if current percent is already 100
            return;
        }
        // This jumps straight to 100 regardless of the ceiling and elapsed time. Later refreshes
        // cannot lower it, because refresh only raises m_currentPercent.
        m_currentPercent = 100;
        // Only request-level listeners are notified here, since no update status is passed.
        notifyProgressChangeListeners(null);
    }

    /**
     * Return the current progress percent of this request.
     */
    public int getCurrentProgressPercent() {
        // The value is truncated the same way, so 99.7 reports as 99.
        return (int) m_currentPercent;
    }

    /**
     * Internal helper method to recalculate the current progress value based on the complete current elapsed and expected total times. If
     * the calculated value is greater than the current progress value then optionally notify any registered listeners of the new progress
     * value.
     * 
     * @param notifyListeners
     *            : whether registered listeners are notified of a progress change.
     * @param acqUpdateStatus
     *            : optional update status used for notification purposes.
     */
    public void refreshCurrentProgressPercent(boolean notifyListeners, AcquisitionUpdateStatus acqUpdateStatus) {
        // Until some update has been initialized with a positive expected time, the expected total
        // is 0 and the percent stays where it is.
        if (m_expectedTotalTimeSeconds <= 0) { // do not divide by zero or a negative number
            return;
        }

        // Progress is the share of the expected total time that has elapsed. For example, 30 s
        // elapsed of 120 s expected gives 25%.
        double newPercent = (m_currentElapsedTimeSeconds / m_expectedTotalTimeSeconds) * 100;

        if (newPercent > 100) {
            newPercent = 100;
        }

        // Scale the progress to the ceiling percent.
        newPercent = newPercent * (m_ceilingPercent / 100);

        // m_ceilingPercent starts at 100 and setCeilingPercent caps it at 99, so this clamp only
        // matters if a subclass or package code writes the field directly.
        if (newPercent > 100) {
            newPercent = 100;
        }

        // Progress only ever moves forward. A drop in the ratio, which a later initUpdate causes
        // by raising the expected total, leaves the last reported percent unchanged and notifies
        // no one.
        if (newPercent > m_currentPercent) {

            m_currentPercent = newPercent;

            if (notifyListeners) {
                notifyProgressChangeListeners(acqUpdateStatus);
            }
        }
    }

    /**
     * Notify any registered listeners of a progress change of the request and, if given, of the update.
     */
    protected void notifyProgressChangeListeners(AcquisitionUpdateStatus acqUpdateStatus) {
        synchronized (m_registeredListener) {

            Iterator<IAcquisitionStatusListener> iter = m_registeredListener.keySet().iterator();
            while (iter.hasNext()) {
                IAcquisitionStatusListener listener = iter.next();
                int notifyOn = m_registeredListener.get(listener).intValue();

                // Possibly notify listeners of update progress change.
                if (acqUpdateStatus != null) {
                    // Listener bit 0x10 selects update progress and bit 1 selects request
                    // progress. A single listener can receive both for one change, with the update
                    // notification first.
                    if ((notifyOn & 0x10) != 0) {
                        listener.notifyUpdateProgressChange(this, acqUpdateStatus);
                    }
                }

                // Notify listeners registered for request progress change.
                if ((notifyOn & 1) != 0) {
                    listener.notifyRequestProgressChange(this);
                }
            }
        }
    }

    public double getCeilingPercent() {
        return m_ceilingPercent;
    }

    public void setCeilingPercent(double ceilingPercent) {
        // The ceiling is clamped to 1..99. Once it has been set, the computed progress can only
        // reach 99%, and reaching 100 then needs setCurrentProgressComplete.
        if (ceilingPercent < 1) {
            m_ceilingPercent = 1;
        } else if (ceilingPercent > 99) {
            m_ceilingPercent = 99;
        } else {
            m_ceilingPercent = ceilingPercent;
        }
    }

    public double getReservedPercent() {
        return m_reservedPercent;
    }

    public void setReservedPercent(double reservedPercent) {
        // The reserved percent only grows, and values above 100 are ignored. Nothing shown here
        // uses it in the progress calculation.
        if ((reservedPercent > m_reservedPercent) && (reservedPercent <= 100)) {
            m_reservedPercent = reservedPercent;
        }
    }

    public double getCurrentElapsedTimeSeconds() {
        return m_currentElapsedTimeSeconds;
    }

    public double getExpectedTotalTimeSeconds() {
        return m_expectedTotalTimeSeconds;
    }

    /**
     * @param statusVal
     * @return true if status messages should not be logged to task audit log.
     */
    public boolean filterPublishMessage(int statusVal) {
        // These statuses are traced and notified but not published to the task log. 432, 449 and
        // 450 cover request phases, and 441-443 cover update states.
        switch (statusVal) {
            case 432:
            case 441:
            case 442:
            case 443:
            case 449:
            case 450:
                return true;

            default:
                return false;
        }
    }

    @Override
    public String getEndpointDisplayName(IManageableComponent endpoint) {
        return UpdateLogUtilities.getEndpointDisplayName(endpoint, m_taskContext);
    }

}
