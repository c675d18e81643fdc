package com.ibm.usmi.services.updates.acquisition.impl;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderResponse;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderResult;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionProvider;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateInfo;
import com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.LockManager;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.internal.PublishMessageTimerTask;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptor;
import com.ibm.usmi.services.updates.util.UnitTestUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;

/**
 * Runs acquisition requests through their providers and then processes the downloaded updates.
 * Updates with the same provider type and id are serialized through updateLocks.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class UpdateAcquisitionService implements IAcquisitionService {

    ////////////////////////////////////////////////////////////////////////////
    //  CONSTANTS                                                             //
    ////////////////////////////////////////////////////////////////////////////

    /** The name of this class */
    private static final String      CLASS = UpdateAcquisitionService.class.getName();

    /** New line delimiter */
    private static final String      LN = UpdateServicesConstants.SERVER_NEWLINE;

    /** Reference to the logger */
    private static final Logger      m_logger = Logger.getLogger(UpdateAcquisitionService.class.getPackage().getName());



    /**
     *  Flag to disable processing of requisite updates of any update being imported.
     */
    public  static boolean           m_disableRequisiteProcessing = false;



    ////////////////////////////////////////////////////////////////////////////
    //  MEMBER VARIABLES                                                      //
    ////////////////////////////////////////////////////////////////////////////

    /** Per-update locks, keyed by provider type and update id */
    private LockManager updateLocks = new LockManager();

    /**
     * Acquires the requisite updates named by acqRequest from every provider on the request. The
     * collected UpdateInfos are then processed one recursion level deeper. With continueOnError
     * set, failures are recorded and processing goes on; otherwise the first failure is thrown at
     * once.
     */
    protected void processRequisiteRequest(AcquisitionProviderResult acqProviderResult, AcquisitionRequest acqRequest, boolean saveResponses, int recursionLevel) throws UpdateServiceException {
        final String METHOD = "processRequisiteRequest";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD);
        if (m_logger.isLoggable(Level.FINE)) {
            String msg = "Processing requisite request.";
            m_logger.logp(Level.FINE, CLASS, METHOD, msg);
        }
        if (UnitTestUtility.PERFORMANCE_TEST) m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: enter processRequisiteRequest()");

        // Setup...
        List<UpdateInfo> updateInfos = new ArrayList<UpdateInfo>();
        Map<String, IAcquisitionProviderConfig> acqConfigMap = acqRequest.getAcqConfigMap();

        // Check for no providers on the request...
        if (acqConfigMap.size() == 0) {
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "No providers registered on the request (NO-OP)";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }

            // Done (NO-OP) --
            return;
        }

        // Update the request status...
        AcquisitionRequestStatus status = (AcquisitionRequestStatus) acqRequest.getRequestStatus();
        // This status is set at every recursion level. The closing status value is set only at
        // level 0.
        status.setStatusValue(451);

        // Download dir...
        File requestDownloadDir = new File(acqRequest.getLocation());

        // Iterate over all providers...
        int nbrProviders = acqConfigMap.size();
        if (m_logger.isLoggable(Level.FINE)) {
            String msg = "nbrProviders = " + nbrProviders;
            m_logger.logp(Level.FINE, CLASS, METHOD, msg);
        }
        double reservedSlice = status.getReservedPercent();
        // Each call claims half of the progress range not yet reserved and shares it among the
        // providers. Example: reserved 0 gives a new slice of 50, so reserved becomes 50; with 2
        // providers each one raises the ceiling by 25. A nested requisite call then starts from
        // reserved 50 and claims 25 more.
        double newReservedSlice = (100.0 - reservedSlice) / 2;
        status.setReservedPercent(reservedSlice + newReservedSlice);
        double ceilingSlice = newReservedSlice / nbrProviders;
        double currentCeiling = status.getCeilingPercent();
        UpdateServiceException use = null;
        // The keys are looked up again through getAcquisitionConfigByAcquisitionConfigId. The map
        // is used here only for its ids and its size.
        Set<String> acqConfigIds = acqConfigMap.keySet();
        for (String acqConfigId : acqConfigIds) {
            currentCeiling += ceilingSlice;
            status.setCeilingPercent(currentCeiling);
            if (m_logger.isLoggable(Level.FINEST)) {
                String msg = LN + LN + "--------------------------------" + LN +
                             "reservedSlice = " + reservedSlice + LN +
                             "newReservedSlice = " + newReservedSlice + LN +
                             "ceilingSlice = " + ceilingSlice + LN +
                             "currentCeiling = " + currentCeiling;
                m_logger.logp(Level.FINEST, CLASS, METHOD, msg);
            }

            // Check for cancellation...
            checkForCancelRequest(acqRequest, status);

            // Process the provider...
            AcquisitionProviderConfig acqConfig = (AcquisitionProviderConfig) getAcquisitionConfigByAcquisitionConfigId(
                acqConfigId);
            String label = acqConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Processing Acquisition Provider: '" + label + "'...";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }

            // Invoke the acquire method...
            IAcquisitionProvider provider;
            try {
                // A new provider instance is created for every provider on every request. A
                // CoreException from creating it is handled by the outer catch.
                provider = acqConfig.getNewProviderInstance();
                UpdateServiceException acquireException = null;
                AcquisitionProviderResponse response = null;
                try {
                    response = provider.acquire(acqRequest, status, acqConfig, requestDownloadDir);
                    if (response == null) {
                        UpdateServiceException toss = acquireException;
                        acquireException = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                            AcquisitionServiceResources.class.getClassLoader(), "STATUS_PROVIDER_FAILED",
                            toss, label);
                        String msg = "AcquisitionProviderResponse is null for acqConfigId '" + acqConfigId + "'. " +
                                     "UpdateServiceException: ";
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + acquireException.toString(), acquireException);
                        // This throw, and the one for a partial failure without continueOnError,
                        // is caught by the UpdateServiceException catch below. It then reaches the
                        // shared failure handling through acquireException.
                        throw acquireException;
                    } else {
                    	  UpdateServiceException toss = response.getUpdateServiceException();
                    	  if (toss != null) {
	                          String msg = "AcquisitionProviderResponse for acqConfigId '" + acqConfigId + "' had an error. " +
	                                       "UpdateServiceException: ";
	                          m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + toss.toString(), toss);
	                          setProviderFailure(acqConfig, status, toss);
	                          //NOTE:  If a provider returns a response containing an update exception then
	                          //continueOnError must be in effect to allow the provider's responses to be
	                          //processed by USMI.
	                          if (use == null) use = toss;
	                          if (!acqRequest.isContinueOnError()) {
	                              // Caller did not set request to continue on error. Throw the UpdateServiceException now.
	                              throw toss;
	                          } else {
	                              // Caller did set request to continue on error. Processing will continue.
	                              m_logger.logp(Level.SEVERE, CLASS, METHOD, "The provider had a partial failure but will continue to be processed...");
	                          }
	                      }
                    }
                } catch (UpdateServiceException e) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Got an UpdateServiceException from the acquire. " +
                        "UpdateServiceException: " + e.getMessage(), e);
                    acquireException = e;
                } catch (Throwable t) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Caught unexpected Throwable from provider's acquire() method. " +
                        "Throwable: " + t.getMessage(), t);
                    acquireException = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                        AcquisitionServiceResources.class.getClassLoader(), "STATUS_PROVIDER_FAILED",
                        label);
                }
                // Every failure path ends here or in the CoreException catch. Each one marks the
                // provider as failed and keeps the first exception for the end of the method.
                if (acquireException != null) {
                    setProviderFailure(acqConfig, status, acquireException);
                    if (use == null) use = acquireException;
                    if (!acqRequest.isContinueOnError()) {
                        // Caller did not set request to continue on error. Throw the acquisition exception now.
                        throw acquireException;
                    }
                } else {
                    // Save responses...
                    if (saveResponses) acqProviderResult.addRequisiteResponse(response);
                    // This branch also runs after a partial failure under continueOnError, because
                    // acquireException stays null there. The successes of such a response are
                    // still saved and collected.
                    updateInfos.addAll(response.getUpdateInfoSuccessList());
                    // The reference is dropped once its successes have been copied into
                    // updateInfos.
                    response = null;
                }
            } catch (CoreException e) {
                UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                    AcquisitionServiceResources.class.getClassLoader(), "AS_CREATE_PROVIDER_FAILED",
                    e, acqConfigId);
                String msg = "Failed to instantiate IAcquisitionProvider for acqConfigId '" + acqConfigId + "'. " +
                             "CoreException: ";
                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                setProviderFailure(acqConfig, status, toss);
                if (use == null) use = toss;
                // Only when the request does not continue on error is the failure also sent to
                // FFDC before the converted exception is thrown.
                if (!acqRequest.isContinueOnError()) {
                    // Caller did not set request to continue on error. Throw the converted exception now.
                    FfdcLogger.log(e, this, 1230, new Object[]{msg, acqConfig.toString(), acqConfig, acqRequest.toString(), acqRequest});
                    throw toss;
                }
            }
        }    // for acqConfigId --

        // Process UpdateInfos...
        try {
            // The depth is raised here. processUpdateInfos passes it unchanged into any further
            // processRequisiteRequest call, so each round of requisites nests one level deeper.
            processUpdateInfos(acqProviderResult, acqRequest, updateInfos, saveResponses, recursionLevel + 1);
        } catch (UpdateServiceException e) {
            FfdcLogger.log(e, this, 1314, new Object[]{"Got an UpdateServiceException while processing results from requisite acquisitions.", acqRequest.toString(), acqRequest});
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "Got an UpdateServiceException while processing results from " +
                "requisite acquisitions. UpdateServiceException: " +
                e.getMessage(), e);
            if (use == null) use = e;
            if (!acqRequest.isContinueOnError()) {
                // Caller did not set request to continue on error. Throw the exception now.
                throw e;
            }
        }

        // Update the request status at the top level...
        if (recursionLevel == 0) {
            // Only the outermost call sets the closing status value. Nested requisite calls leave
            // the status as it is.
            status.setStatusValue(452);
        }

        // Done --
        if (UnitTestUtility.PERFORMANCE_TEST) m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: exit processRequisiteRequest()");
        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, METHOD);

        //In case continueOnError was specified then we need to check for the
        //use (i.e. UpdateServiceException) and throw it now.
        if(use!=null){
        	  // With continueOnError, every provider and the UpdateInfo processing still run. Only
        	  // the first recorded exception is thrown, after the exit log.
        	  throw use;
        }
    }

    /**
     * Timer used by the processUpdateInfos() method to publish progress
     * messages to the task log periodically.
     */
    private Timer m_processUpdateInfosTimer = null;



    /**
     * Processes the specified update infos list. This list contains the info
     * of updates which have been downloaded via an acquisition request.
     * This method also publishes progress messages to the task log as the
     * work progresses.
     *
     * @param   result The result that is to be populated
     * @param   acqRequest The acquisition request being processed
     * @param   updateInfos A list of infos, each of which contains the info about a successfully downloaded update.
     * @param   saveResponses Retain a set AcquisitionProviderResponse objects on the AcquisitionProviderResult
     * @param   recursionLevel The recursion level (0 for top-level requests)
     * @throws  UpdateServiceException if processing fails.
     */
    protected void processUpdateInfos(AcquisitionProviderResult result, AcquisitionRequest acqRequest, List<UpdateInfo> updateInfos, boolean saveResponses, int recursionLevel) throws UpdateServiceException {
        final String METHOD = "processUpdateInfos";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, "Begin processing UpdateInfos...");

        // Check for no UpdateInfos --
        if (updateInfos.isEmpty()) {
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "No UpdateInfos to process. Returning...";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }

            // Done (NO-OP) --
            return;
        }

        // Performance testing --
        if (UnitTestUtility.PERFORMANCE_TEST) m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: enter processUpdateInfos()");

        //Get the status object that we'll use to publish progress
        AcquisitionRequestStatus acqRequestStatus = (AcquisitionRequestStatus) acqRequest.getRequestStatus();
        // Published on every call, including nested requisite calls.
        acqRequestStatus.publishMessageToTaskLog("PROCESS_SDD_START");

        // Start a timer task to send a message to clients every 2 minutes while processing updates
        if (m_processUpdateInfosTimer == null) {
            PublishMessageTimerTask timerTask = new PublishMessageTimerTask(
                AcquisitionServiceResources.class.getClassLoader(),
                "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources", "PROCESS_SDD_START", null, acqRequestStatus.m_taskContext, acqRequestStatus.m_cliContext,
                150, 0);
            m_processUpdateInfosTimer = new Timer("Check for updates sdd loading timer");
            m_processUpdateInfosTimer.schedule(timerTask, 120000L, 120000L);
        }

        // Setup...
        File updatesLib = new File(acqRequest.getLocation());
        // Filled by processSingleUpdateInfo and by the fourth pass. It holds one descriptor data
        // per update uid and drives the requisite lookup in the fifth pass.
        Map<String, UpdateDescriptorData> updateDescriptorDataMap = new HashMap<String, UpdateDescriptorData>();
        // NOTE: collToReload is a keyed set of 2-element object-arrays where object[0] = UpdateInfo, object[1] = UpdateDescriptor
        Map<String, Object[]> collToReload = new HashMap<String, Object[]>();
        // NOTE: inScopeCollToRefresh is a keyed set of 4-element object-arrays where object[0] = UpdateInfo, object[1] = forceRefresh, object[2] = UpdateDescriptor, object[3] = IManageableUpdate
        Map<String, Object[]> inScopeCollToRefresh =  new HashMap<String, Object[]>();
        Map<String, IManageableUpdate> outOfScopeCollToRefresh = new HashMap<String, IManageableUpdate>();

        // First pass: Process SDD files for UpdateInfos --
        if (m_logger.isLoggable(Level.FINE)) {
            String msg = "Processing SDD files for UpdateInfos...";
            m_logger.logp(Level.FINE, CLASS, METHOD, msg);
        }
        UpdateServiceException use = null;
        try {
            //Determine if we are only acquiring install Files
            boolean isAcquireInstallFiles = acqRequest.isAcquireInstallFiles();

            for (UpdateInfo updateInfo : updateInfos) {
                // NOTE: Synchronize on the update lock for the update. This ensures that only one
                // thread can process a single update at a time in order to avoid collisions with
                // threads working with the same update. 
                String lockID = updateInfo.getProviderType() + "-" + updateInfo.getUpdateId();
                // The lock is keyed by provider type and update id. Two UpdateInfos for the same
                // update are processed one at a time, even across threads.
                Object lock = updateLocks.requestLock(lockID);
                try {
                    synchronized (lock) {
                        processSingleUpdateInfo(updateInfo, result, acqRequest, acqRequestStatus, isAcquireInstallFiles,
                            updatesLib, collToReload, inScopeCollToRefresh, outOfScopeCollToRefresh, updateDescriptorDataMap);
                    }
                } catch (UpdateServiceException e) {
                    if (use == null) use = e;
                    if (!acqRequest.isContinueOnError()) {
                        // Caller did not set request to continue on error. Throw the exception now.
                        throw e;
                    }
                } finally {
                    // The lock is released in finally, so it is freed when processSingleUpdateInfo
                    // throws and when the loop rethrows.
                    updateLocks.releaseLock(lockID);
                }
            }
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Finished processing SDD files for UpdateInfos.";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }

            // Second pass: Refresh in-scope update-collections --
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Refreshing in-scope update-collections...";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }
            // This pass must run before the fourth pass. An in-scope collection whose refresh
            // fails is added to collToReload here so that its SDD is loaded there.
            for (String collUpdateUid : inScopeCollToRefresh.keySet()) {
                Object[] objArray = inScopeCollToRefresh.get(collUpdateUid);
                UpdateInfo collUpdateInfo = (UpdateInfo) objArray[0];
                boolean forceRefresh = ((Boolean) objArray[1]).booleanValue();
                UpdateDescriptor updateDescriptor = (UpdateDescriptor) objArray[2];
                IManageableUpdate updateColl = (IManageableUpdate) objArray[3];
                boolean reload = true;
                // refreshUpdate returning false means the refresh failed. In-scope collections use
                // the forceRefresh value stored by the first pass.
                reload = !refreshUpdate(updatesLib, collUpdateInfo, updateColl, false, forceRefresh, null, isAcquireInstallFiles);
                if (reload && m_logger.isLoggable(Level.WARNING)) {
                    String msg = "refreshUpdate() failed for in-scope update-collection. Will force SDD to be " +
                                 "reloaded. collUpdateUid = '" + collUpdateUid + "'.";
                    m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
                }
                if (reload) {
                    Object[] objArray2 = {collUpdateInfo, updateDescriptor};
                    collToReload.put(collUpdateUid, objArray2);
                }
                // The entry's slots are cleared once used so the map no longer holds on to the
                // descriptor and update objects.
                objArray[0] = null;
                objArray[1] = null;
                objArray[2] = null;
                objArray[3] = null;
            }
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Finished refreshing in-scope update-collections.";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }

            // Third pass: Refresh out-of-scope update-collections --
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Refreshing out-of-scope update-collections...";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }
            for (String collUpdateUid : outOfScopeCollToRefresh.keySet()) {
                IManageableUpdate updateColl = outOfScopeCollToRefresh.get(collUpdateUid);
                boolean reload = true;
                // Out-of-scope collections are always refreshed with force and without an
                // UpdateInfo. A failure here is only logged and never leads to a reload.
                reload = !refreshUpdate(updatesLib, (UpdateInfo) null, updateColl, false, true, null, isAcquireInstallFiles);
                if (reload && m_logger.isLoggable(Level.WARNING)) {
                    String msg = "refreshUpdate() failed for out-of-scope update-collection. However, SDD will not be " +
                                 "reloaded. collUpdateUid = '" + collUpdateUid + "'.";
                    m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
                }
                // Replacing the value of an existing key is not a structural change. The keySet
                // iteration therefore goes on without a ConcurrentModificationException.
                outOfScopeCollToRefresh.put(collUpdateUid, null);
            }
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Finished refreshing out-of-scope update-collections.";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }

            // Fourth pass: Load UpdateDescriptors for update collections --
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Loading UpdateDescriptors for update collections (collToReload)...";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }
            for (String collUpdateUid : collToReload.keySet()) {
                Object[] objArray = collToReload.get(collUpdateUid);
                UpdateInfo updateInfo = (UpdateInfo) objArray[0];
                UpdateDescriptor updateDescriptor = (UpdateDescriptor) objArray[1];
                try {
                    processUpdateDescriptor(result, acqRequest, acqRequestStatus, updateInfo, updateDescriptor, false);
                    UpdateDescriptorData updateDescriptorData = getUpdateDescriptorData(updateDescriptor);
                    String descUpdateUid = updateDescriptorData.getUpdateUid();
                    // When two collection descriptors share an update uid, the first one stored
                    // wins. That includes one stored by the first pass. Later ones are only
                    // logged.
                    if (!updateDescriptorDataMap.containsKey(descUpdateUid)) {
                        updateDescriptorDataMap.put(descUpdateUid, updateDescriptorData);
                    } else if (m_logger.isLoggable(Level.WARNING)) {
                        String msg = "Already have UpdateDescriptorData for collection UpdateDescriptor (collToReload). " +
                                     "descUpdateUid = '" + descUpdateUid + "'.";
                        m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
                    }
                } catch (UpdateServiceException e3) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Got UpdateServiceException while processing UpdateDescriptor for update collection " +
                        "(collToReload): " + e3.getMessage(), e3);
                    if (use == null) use = e3;
                    if (!acqRequest.isContinueOnError()) {
                        // Caller did not set request to continue on error. Throw the exception now.
                        throw e3;
                    }
                }
                // Cleared after use, whether or not processing the descriptor succeeded.
                objArray[0] = null;
                objArray[1] = null;
            }
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Finished loading UpdateDescriptors for update collections (collToReload).";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }

            // Fifth pass: Check for requisite updates for UpdateDescriptors --
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Checking for requisite udpates for UpdateDescriptors...";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }
            // Requisites are fetched only when the static flag allows it, the request asks for
            // them, and at least one descriptor was recorded by the first or fourth pass.
            if (!m_disableRequisiteProcessing) {
                if (acqRequest.isAcquireRequisites() && !updateDescriptorDataMap.isEmpty()) {
                    List<AcquisitionRequest> requisiteRequests = createRequisiteRequests(acqRequest, updateDescriptorDataMap);
                    int size = requisiteRequests.size();
                    for (int a = 0; a < size; a++) {
                        try {
                            AcquisitionRequest requisiteRequest = requisiteRequests.get(a);
                            // recursionLevel is passed on as received. processRequisiteRequest
                            // adds one before calling back into this method.
                            processRequisiteRequest(result, requisiteRequest, saveResponses, recursionLevel);
                        } catch (UpdateServiceException e) {
                            String msg = "processRequisiteRequest() throw an UpdateServiceException. " +
                                         "Request #: " + a + ". " +
                                         "UpdateServiceException: ";
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg + e.getMessage(), e);
                            if (use == null) use = e;
                            if (!acqRequest.isContinueOnError()) {
                                // Caller did not set request to continue on error. Throw the exception now.
                                throw e;
                            }
                        }
                    }
                }
            }
            if (m_logger.isLoggable(Level.FINE)) {
                String msg = "Finished checking for requisite updates for UpdateDescriptors.";
                m_logger.logp(Level.FINE, CLASS, METHOD, msg);
            }
            // As in processRequisiteRequest, the first error is thrown only after all five passes.
            // The end message is published only by the top-level call and only without an error.
            if(use!=null){
                throw use;
            } else if(recursionLevel==0) {
               acqRequestStatus.publishMessageToTaskLog("PROCESS_SDD_END");
            }
        } finally {
            // The shared timer is kept for a nested successful call so the outermost call keeps
            // publishing progress. It is stopped once an error has been recorded or when the
            // top-level call finishes.
            if ((use != null || recursionLevel == 0) && m_processUpdateInfosTimer != null) {
                m_processUpdateInfosTimer.cancel();
                m_processUpdateInfosTimer = null;
            }
        }
        // Performance testing --
        if (UnitTestUtility.PERFORMANCE_TEST) m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: exit processUpdateInfos()");

        // Done --
        if (m_logger.isLoggable(Level.FINE)) {
            String msg = "Finished processing UpdateInfos.";
            m_logger.logp(Level.FINE, CLASS, METHOD, msg);
        }
    }
}
