package com.ibm.usmi.services.updates.acquisition.impl;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderResult;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateInfo;
import com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptor;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UMBoolean;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Acquisition service that processes provider UpdateInfo objects: it reads their SDD files,
 * decides whether each update must be reloaded or only refreshed, and records which parent
 * collections need attention afterwards.
 */
@Copyright("\n"
        + "\n"
        + "Licensed Materials - Property of IBM\n"
        + "\n"
        + "(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n"
        + "\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n" + "\n" + "\n")
public final class UpdateAcquisitionService implements IAcquisitionService
{
    /**
     * Class name passed to Logger.logp so log records name this class.
     */
    private static final String CLASS = UpdateAcquisitionService.class
            .getName();
    private static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
    /**
     * The logger is named after the package, so every class in the package shares its level
     * settings.
     */
    private static final Logger m_logger = Logger
            .getLogger(UpdateAcquisitionService.class.getPackage().getName());

    private final IUpdateUtils m_updateUtils = new UpdateUtils(m_rcsUtils,
            m_endpointUtilities);

    // provider types of acquisition configs whose files are always refreshed
    protected final Set<String> m_acqConfigsWithIDownloadPathSetterSet = new HashSet<>();

    /**
     * @param updateInfo
     *            UpdateInfo
     * @param result
     *            AcquisitionProviderResult
     * @param acqRequest
     *            AcquisitionRequest
     * @param acqRequestStatus
     *            AcquisitionRequestStatus
     * @param isAcquireInstallFiles
     *            boolean
     * @param updatesLib
     *            File
     * @param collToReload
     *            Map<String, Object[]>
     * @param inScopeCollToRefresh
     *            Map<String, Object[]>
     * @param outOfScopeCollToRefresh
     *            Map<String, IManageableUpdate>
     * @param updateDescriptorDataMap
     *            Map<String, UpdateDescriptorData>
     * @throws UpdateServiceException
     */
    private void processSingleUpdateInfo(UpdateInfo updateInfo,
            AcquisitionProviderResult result, AcquisitionRequest acqRequest,
            AcquisitionRequestStatus acqRequestStatus,
            boolean isAcquireInstallFiles, File updatesLib,
            Map<String, Object[]> collToReload,
            Map<String, Object[]> inScopeCollToRefresh,
            Map<String, IManageableUpdate> outOfScopeCollToRefresh,
            Map<String, UpdateDescriptorData> updateDescriptorDataMap)
            throws UpdateServiceException
    {
        // Method name passed to Logger.logp.
        final String METHOD = "processSingleUpdateInfo";

        // before processing every update, check if the user has canceled this
        // request
        checkForCancelRequest(acqRequest, acqRequestStatus);

        // These four are declared outside the try so the catch blocks can report a status. They
        // stay null until unpacking reaches them, and the catch blocks check for that.
        boolean reload = false;
        IAcquisitionProviderConfig acqConfig = null;
        String updateProviderType = null;
        String updateId = null;

        // checkForCancelRequest runs before this try, so its exception skips the status updates in
        // the catch blocks below.
        try
        {
            /*
             * Unpacking info from UpdateInfo
             */
            acqConfig = updateInfo.getAcquisitionConfig();
            updateProviderType = updateInfo.getProviderType();
            updateId = updateInfo.getUpdateId();
            String acqConfigId = acqConfig.getId();
            boolean ignoreMissingSdd = acqConfig.isIgnoreMissingSdd();
            String updateUid = updateInfo.getUpdateUid();
            // Built every time, not only when FINEST is on, because the FFDC record below reuses
            // it if loading the member fails.
            String debugInfo = LN + "\t - acqConfigId = '" + acqConfigId
                    + "' " + LN + "\t - ignoreMissingSdd = '"
                    + ignoreMissingSdd + "' " + LN
                    + "\t - updateProviderType = '" + updateProviderType + "' "
                    + LN + "\t - updateId = '" + updateId + "' " + LN
                    + "\t - updateUid = '" + updateUid + "'.";
            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "Processing SDD files for UpdateInfo:" + debugInfo);
            }

            /*
             * Check if update has already been processed.
             */
            if (result.isUpdateProcessed(updateProviderType, updateId))
            {
                if (m_logger.isLoggable(Level.FINEST))
                {
                    m_logger.logp(Level.FINEST, CLASS, METHOD,
                            "Update already processed. "
                                    + "Setting SDD progress work-unit as complete and skipping SDD processing...");
                }
                // An update skipped as already processed still marks its SDD work unit as started
                // and completed, so progress totals stay consistent.
                acqRequestStatus.setLoadUpdateSddStarted(updateProviderType,
                        updateId);
                acqRequestStatus.setLoadUpdateSddCompleted(updateProviderType,
                        updateId);
                return;
            }
            else
            {
                // The update is marked as processed before any work is done. A later UpdateInfo
                // with the same provider type and id in this result is therefore skipped, even if
                // this attempt fails.
                result.addUpdateUid(updateProviderType, updateId);
            }

            /*
             * Process the UpdateInfo's SDD files.
             */
            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "Processing the UpdateInfo's SDD file...");
            }

            UpdateDescriptor updateDescriptor;
            // Started and completed bracket the SDD step. If processUpdateInfoSdd throws, the
            // completed mark is never set.
            acqRequestStatus.setLoadUpdateSddStarted(updateProviderType,
                    updateId);
            // Output argument: processUpdateInfoSdd sets it when the SDD files changed.
            UMBoolean sddsChanged = new UMBoolean();
            updateDescriptor = processUpdateInfoSdd(acqRequest, updateInfo,
                    updateProviderType, updateInfo.getProviderSubtype(),
                    updateId, ignoreMissingSdd, sddsChanged);
            acqRequestStatus.setLoadUpdateSddCompleted(updateProviderType,
                    updateId);
            boolean sddChanged = sddsChanged.booleanValue();

            if (sddChanged)
            {
                // changed SDD files force the update to be reloaded
                reload = true;
            }

            // A null descriptor ends processing here. No reload happens and no collection maps are
            // touched, although the work unit is already marked complete.
            if (null == updateDescriptor)
            {
                if (m_logger.isLoggable(Level.FINE))
                {
                    m_logger.logp(
                            Level.FINE,
                            CLASS,
                            METHOD,
                            "UpdateDescriptor is null. However this appears to be a non-error case. Skipping update..."
                                    + "updateId = '" + updateId + "' "
                                    + "ignoreMissingSdd = '" + ignoreMissingSdd
                                    + "' " + "sddChanged = '" + sddChanged
                                    + "' " + "reload = '" + reload + "'.");
                }
                return;
            }
            else if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(
                        Level.FINE,
                        CLASS,
                        METHOD,
                        "Found UpdateDescriptor. "
                                + "Will see if we need to load it or just refresh the update properties: "
                                + "updateId = '" + updateId + "' "
                                + "sddChanged = '" + sddChanged + "' "
                                + "reload = '" + reload + "'.");
            }

            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "Looking for Update or UpdateCollection...");
            }
            // The request's own copy is tried first. The lookup by id is the fallback, and any
            // failure there only forces a reload.
            IManageableUpdate update = acqRequest.getUpdate(updateUid);
            if (null == update)
            {
                try
                {
                    // The exception is logged and swallowed. update stays null, which sets reload
                    // below.
                    update = m_updateUtils.getManageableUpdate(updateId,
                            updateProviderType, false);
                }
                catch (UpdateServiceException e)
                {
                    if (m_logger.isLoggable(Level.WARNING))
                    {
                        m_logger.logp(
                                Level.WARNING,
                                CLASS,
                                METHOD,
                                "Got UpdateServiceException while querying for IManageableUpdate."
                                        + " updateUid = '" + updateUid
                                        + "'."
                                        + " Will force SDD to be reloaded."
                                        + " Exception: " + e.getMessage(), e);
                    }
                }
                if (null == update)
                {
                    if (m_logger.isLoggable(Level.WARNING))
                    {
                        m_logger.logp(Level.WARNING, CLASS, METHOD,
                                "Query did not return IManageableUpdate."
                                        + " Will force SDD to be reloaded."
                                        + " updateId = '" + updateId + "'.");
                    }
                    reload = true;
                }
                else if (m_logger.isLoggable(Level.FINEST))
                {
                    m_logger.logp(Level.FINEST, CLASS, METHOD,
                            "Query returned  IManageableUpdate."
                                    + " updateId = '" + updateId + "'.");
                }
            }
            else if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "Found IManageableUpdate on AcquisitionRequest."
                                + " updateId = '" + updateId + "'.");
            }

            // A placeholder has no real content yet, so it is always reloaded even when its SDD
            // did not change.
            boolean isPlaceholder = false;
            if (null != update)
            {
                isPlaceholder = UpdateServicesUtilities
                        .isPlaceholderUpdate(update);
            }
            if (isPlaceholder)
            {
                // Always reload placeholders
                reload = true;
            }
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(Level.FINER, CLASS, METHOD,
                        "updateId = '" + updateId + "'."
                                + " isPlaceholder = '" + isPlaceholder
                                + "'." + " reload = '" + reload + "'. ");
            }

            // Package descriptors take the collection path: they are deferred into the maps.
            // Member updates are refreshed or loaded right away.
            boolean isCollection = updateDescriptor.isUpdatePackage();

            /*
             * Update our list of parent collections to be refreshed.
             */
            if (!reload)
            {
                if (m_logger.isLoggable(Level.FINEST))
                {
                    m_logger.logp(Level.FINEST, CLASS, METHOD,
                            "The UpdateInfo's SDD files haven't changed. "
                                    + "updateId = '" + updateId + "'.");
                }
                // In this branch update is non-null and not a placeholder, because either case
                // would have set reload. The UpdateInfo counts as redownloaded even if nothing
                // changed or the refresh below fails.
                result.addSuccessfulRedownloadedUpdateInfo(updateInfo);
                // A refresh happens when a file changed, when install files are being acquired, or
                // when the provider type is in the forced-refresh set.
                if (updateInfo.isFileChanged() || isAcquireInstallFiles
                        || m_acqConfigsWithIDownloadPathSetterSet
                                .contains(acqConfig.getProviderType()))
                {
                    boolean forceRefresh = false;
                    if (m_acqConfigsWithIDownloadPathSetterSet
                            .contains(acqConfig.getProviderType()))
                    {
                        // Force the files to be refreshed
                        forceRefresh = true;
                        if (m_logger.isLoggable(Level.FINER))
                        {
                            m_logger.logp(
                                    Level.FINER,
                                    CLASS,
                                    METHOD,
                                    "Found acquisition extension using IDownloadPathSetter. Forcing files to be refreshed. "
                                            + "acqConfigId: "
                                            + acqConfigId
                                            + ", providerType: "
                                            + acqConfig.getProviderType());
                        }
                    }

                    // if the UpdateInfo's SDD hasn't changed then we only
                    // need to process it if one of files has changed.
                    if (!isCollection)
                    {
                        // Refresh the member-update
                        UMBoolean updateChanged = new UMBoolean();
                        // refreshUpdate returns false on failure. That flips reload to true, so
                        // the same member falls through to the full load block below.
                        reload = !refreshUpdate(updatesLib, updateInfo,
                                update, false, forceRefresh, updateChanged,
                                isAcquireInstallFiles);
                        if (reload && m_logger.isLoggable(Level.WARNING))
                        {
                            m_logger.logp(
                                    Level.WARNING,
                                    CLASS,
                                    METHOD,
                                    "refreshUpdate() failed on member-update. "
                                            + "Will force member SDD to be reloaded. updateUid = '"
                                            + updateUid + "'.");
                        }
                        // Parent collections are only flagged when the refresh actually changed
                        // the member.
                        if (updateChanged.booleanValue())
                        {
                            List<? extends IManageableUpdate> updateCollList = m_updateUtils
                                    .getParentCollections(update);
                            if (null != updateCollList
                                    && !updateCollList.isEmpty())
                            {
                                for (IManageableUpdate updateColl : updateCollList)
                                {
                                    String collUpdateUid = UpdateServicesUtilities
                                            .getUpdateUid(
                                                    updateColl
                                                            .getProviderType(),
                                                    updateColl
                                                            .getUpdateId());
                                    // A collection already queued for reload is left alone,
                                    // because a reload supersedes a refresh.
                                    if (!collToReload
                                            .containsKey(collUpdateUid))
                                    {
                                        // In-scope entries are Object[] {UpdateInfo, Boolean
                                        // memberChanged, UpdateDescriptor, IManageableUpdate}.
                                        // Index 1 is the member-changed flag.
                                        if (inScopeCollToRefresh
                                                .containsKey(collUpdateUid))
                                        {
                                            // Modify the Object[] that
                                            // already exists in the map to
                                            // indicate the parent
                                            // collection belongs to a
                                            // member update that has been
                                            // changed.
                                            Object[] objArray = inScopeCollToRefresh
                                                    .get(collUpdateUid);
                                            objArray[1] = true;
                                        }
                                        else
                                        {
                                            // A parent without its own UpdateInfo in the in-scope
                                            // map so far is kept only as an IManageableUpdate. If
                                            // its UpdateInfo comes later, the collection branch
                                            // moves it into the in-scope map.
                                            outOfScopeCollToRefresh.put(
                                                    collUpdateUid,
                                                    updateColl);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // Save the collection's Uid in the map
                        // unless the collection is going to be
                        // reloaded.
                        if (!collToReload.containsKey(updateUid))
                        {
                            // The collection was first seen as a changed member's parent, so it
                            // moves to the in-scope map with the member-changed flag already set
                            // to true.
                            if (outOfScopeCollToRefresh
                                    .containsKey(updateUid))
                            {
                                outOfScopeCollToRefresh.remove(updateUid);
                                inScopeCollToRefresh.put(updateUid,
                                        new Object[] { updateInfo, true,
                                                updateDescriptor, update });
                            }
                            else
                            {
                                // A collection that no changed member has pointed to yet starts
                                // with the flag set to false. Members processed later may set it
                                // to true.
                                inScopeCollToRefresh.put(updateUid,
                                        new Object[] { updateInfo, false,
                                                updateDescriptor, update });
                            }
                        }
                    }
                }
                else
                {
                    if (m_logger.isLoggable(Level.FINEST))
                    {
                        // not refreshing this update!
                        m_logger.logp(Level.FINEST, CLASS, METHOD,
                                "None of the UpdateInfo's files have changed. updateId = '"
                                        + updateId + "'.");
                    }
                }
            }

            // reload may be set here by a changed SDD, a missing update, a placeholder, or a
            // failed refresh.
            if (reload)
            {
                // Any reload, of a member or of a collection, marks the request to run compliance.
                acqRequest.setIsRunCompliance(true);
                if (!isCollection)
                {
                    /*
                     * Only member updates are loaded here; collections are
                     * saved for a later reload.
                     * 
                     * Save the parent collections of the member update that
                     * need to be refreshed.
                     */

                    if (null != update)
                    {
                        List<? extends IManageableUpdate> updateCollList = m_updateUtils
                                .getParentCollections(update);
                        if (null != updateCollList && !updateCollList.isEmpty())
                        {
                            for (IManageableUpdate updateColl : updateCollList)
                            {
                                String collUpdateUid = UpdateServicesUtilities
                                        .getUpdateUid(
                                                updateColl.getProviderType(),
                                                updateColl.getUpdateId());
                                if (!collToReload.containsKey(collUpdateUid))
                                {
                                    if (inScopeCollToRefresh
                                            .containsKey(collUpdateUid))
                                    {
                                        // Modify the Object[] that already
                                        // exists in the map to
                                        // indicate the parent collection
                                        // belongs to a member update that has
                                        // been changed.
                                        Object[] objArray = inScopeCollToRefresh
                                                .get(collUpdateUid);
                                        objArray[1] = true;
                                    }
                                    else
                                    {
                                        outOfScopeCollToRefresh.put(
                                                collUpdateUid, updateColl);
                                    }
                                }
                            }
                        }
                    }

                    // now load the member update
                    if (m_logger.isLoggable(Level.FINE))
                    {
                        m_logger.logp(Level.FINE, CLASS, METHOD,
                                "Loading UpdateDescriptor for member update. "
                                        + "updateId = '" + updateId + "'.");
                    }
                    try
                    {
                        boolean isLoadingParentCollection = false;
                        // False because this loads a member, not a parent collection.
                        processUpdateDescriptor(result, acqRequest,
                                acqRequestStatus, updateInfo, updateDescriptor,
                                isLoadingParentCollection);

                        // The first UpdateDescriptorData recorded for a uid wins. Later duplicates
                        // are only logged.
                        UpdateDescriptorData updateDescriptorData = getUpdateDescriptorData(updateDescriptor);
                        String descUpdateUid = updateDescriptorData
                                .getUpdateUid();
                        if (!updateDescriptorDataMap
                                .containsKey(descUpdateUid))
                        {
                            updateDescriptorDataMap.put(descUpdateUid,
                                    updateDescriptorData);
                        }
                        else if (m_logger.isLoggable(Level.WARNING))
                        {
                            m_logger.logp(
                                    Level.WARNING,
                                    CLASS,
                                    METHOD,
                                    "Already have UpdateDescriptorData for member UpdateDescriptor."
                                            + " descUpdateUid = '"
                                            + descUpdateUid + "'.");
                        }
                    }
                    catch (UpdateServiceException e)
                    {
                        // The FFDC record is written before rethrowing. The outer catch then also
                        // sets the status and logs the same exception again at SEVERE.
                        FfdcLogger
                                .log(e, this, 1667, new Object[] {
                                        "Got UpdateServiceException while processing UpdateDescriptors for member updates",
                                        acqConfig.toString(),
                                        acqConfig,
                                        acqRequest.toString(),
                                        acqRequest,
                                        "debugInfo = " + debugInfo });
                        m_logger.logp(
                                Level.SEVERE,
                                CLASS,
                                METHOD,
                                "Got UpdateServiceException while processing UpdateDescriptors for member updates: "
                                        + e.getMessage(), e);
                        throw e;
                    }
                    if (m_logger.isLoggable(Level.FINE))
                    {
                        m_logger.logp(
                                Level.FINE,
                                CLASS,
                                METHOD,
                                "Finished loading UpdateDescriptor for member update. "
                                        + "updateId = '" + updateId + "'.");
                    }
                }
                else
                {
                    // Save the UpdateInfo and UpdateDescriptor objects
                    // for later retrieval.
                    if (inScopeCollToRefresh.containsKey(updateUid))
                    {
                        inScopeCollToRefresh.remove(updateUid);
                    }
                    if (outOfScopeCollToRefresh.containsKey(updateUid))
                    {
                        outOfScopeCollToRefresh.remove(updateUid);
                    }
                    // Reload entries are two-element Object[] {UpdateInfo, UpdateDescriptor},
                    // unlike the four-element refresh entries.
                    collToReload.put(updateUid, new Object[] { updateInfo,
                            updateDescriptor });
                }
            }
        }
        catch (UpdateServiceException use)
        {
            // A status can only be recorded if unpacking got far enough to know the config, type
            // and id.
            if ((acqConfig != null) && (updateProviderType != null)
                    && (updateId != null))
            {
                acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType,
                        updateId, -474);
            }
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Got UpdateServiceException while processing UpdateInfo: "
                            + use.getMessage(), use);
            // Rethrown unchanged, so the caller sees the original key and message.
            throw use;
        }
        catch (Exception e)
        {
            if ((acqConfig != null) && (updateProviderType != null)
                    && (updateId != null))
            {
                acqRequestStatus.setUpdateStatus(acqConfig, updateProviderType,
                        updateId, -474);
            }
            // Any other exception, including runtime ones, is wrapped under the
            // ACQ_UNEXPECTED_ERROR key from the AcquisitionServiceResources bundle.
            UpdateServiceException toss = new UpdateServiceException(
                    AcquisitionServiceResources.class.getName(),
                    AcquisitionServiceResources.class.getClassLoader(),
                    "ACQ_UNEXPECTED_ERROR", e);
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Got Exception while processing UpdateInfo: "
                            + e.getMessage(), toss);
            throw toss;
        }
    }

    /**
     * @param result
     *            AcquisitionProviderResult
     * @param acqRequest
     *            AcquisitionRequest
     * @param acqRequestStatus
     *            AcquisitionRequestStatus
     * @param updateInfo
     *            UpdateInfo
     * @param updateDescriptor
     *            UpdateDescriptor
     * @param refreshParentColl
     *            boolean
     * @throws UpdateServiceException
     */
    protected void processUpdateDescriptor(AcquisitionProviderResult result,
            AcquisitionRequest acqRequest,
            AcquisitionRequestStatus acqRequestStatus, UpdateInfo updateInfo,
            UpdateDescriptor updateDescriptor, boolean refreshParentColl)
            throws UpdateServiceException
    {
        // Convenience overload that takes config, provider type and id from updateInfo, so
        // updateInfo must be non-null here.
        processUpdateDescriptor(result, acqRequest, acqRequestStatus,
                updateInfo, updateInfo.getAcquisitionConfig(),
                updateInfo.getProviderType(), updateInfo.getUpdateId(),
                updateDescriptor, refreshParentColl);
    }

    /**
     * @param result
     *            AcquisitionProviderResult
     * @param acqRequest
     *            AcquisitionRequest
     * @param acqRequestStatus
     *            AcquisitionRequestStatus
     * @param updateInfo
     *            UpdateInfo - may be null.
     * @param acqConfig
     *            IAcquisitionProviderConfig
     * @param updateProviderType
     *            String
     * @param updateId
     *            String
     * @param updateDescriptor
     *            UpdateDescriptor
     * @param refreshParentColl
     *            boolean
     * @throws UpdateServiceException
     */
    protected void processUpdateDescriptor(AcquisitionProviderResult result,
            AcquisitionRequest acqRequest,
            AcquisitionRequestStatus acqRequestStatus, UpdateInfo updateInfo,
            IAcquisitionProviderConfig acqConfig, String updateProviderType,
            String updateId, UpdateDescriptor updateDescriptor,
            boolean refreshParentColl) throws UpdateServiceException
    {
        // now process the UpdateDescriptor
        final String METHOD = "processUpdateDescriptors";
        // Holds the caught exception so it can still be thrown after the catch when
        // continue-on-error suppressed the immediate throw.
        UpdateServiceException use = null;
        try
        {
            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "Processing UpdateDescriptor for UpdateInfo: " + LN
                                + "\t - acqConfig = '" + acqConfig + "' " + LN
                                + "\t - updateProviderType = '"
                                + updateProviderType + "' " + LN
                                + "\t - updateId = '" + updateId + "'.");
            }

            // Check for incorrect download path.
            if ((null != updateInfo))
            {
                // Skipped when updateInfo is null; only the descriptor is then loaded.
                checkForIncorrectDownloadPath(result, acqRequest, updateInfo,
                        updateDescriptor);
            }

            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                        "Calling loadUpdateDescriptor() for the UpdateInfo");
            }

            // now load the updateDescriptor
            IManageableUpdate update = loadUpdateDescriptor(acqRequest,
                    updateDescriptor, refreshParentColl);

            // keep track of all successfully loaded updates.
            result.addSuccessfulUpdate(update);
        }
        catch (UpdateServiceException use_)
        {
            // The status is set only when the config, provider type and id are all known, since
            // the caller may pass nulls.
            if ((acqConfig != null) && (updateProviderType != null)
                    && (updateId != null))
            {
                acqRequestStatus
                        .setUpdateStatus(
                                acqConfig,
                                updateProviderType,
                                updateId,
                                -402);
            }
            m_logger.logp(
                    Level.SEVERE,
                    CLASS,
                    METHOD,
                    "Got UpdateServiceException while processing UpdateDescriptor: "
                            + use_.getMessage(), use_);
            use = use_;
            // With continue-on-error the exception is not thrown here; the check at the end of the
            // method throws it instead.
            if (!acqRequest.isContinueOnError())
            {
                // if we are to stop processing on error, then throw
                // the UpdateServiceException
                throw use_;
            }
        }
        catch (Exception e)
        {
            if ((acqConfig != null) && (updateProviderType != null)
                    && (updateId != null))
            {
                acqRequestStatus
                        .setUpdateStatus(
                                acqConfig,
                                updateProviderType,
                                updateId,
                                -402);
            }
            // Non-service exceptions are wrapped under ACQ_UNEXPECTED_ERROR so callers only ever
            // receive UpdateServiceException.
            UpdateServiceException toss = new UpdateServiceException(
                    AcquisitionServiceResources.class.getName(),
                    AcquisitionServiceResources.class.getClassLoader(),
                    "ACQ_UNEXPECTED_ERROR", e);
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Got Exception while processing UpdateDescriptor: "
                            + e.getMessage(), toss);
            if (use == null)
            {
                use = toss;
            }
            if (!acqRequest.isContinueOnError())
            {
                // if we are to stop processing on error, then throw
                // the UpdateServiceException
                throw toss;
            }
        }
        if (use != null)
        {
            // UpdateServiceException occurred but this was a continue
            // on error, so now just throw the exception to the upper
            // layer.
            throw use;
        }
    }

    /**
     * Processes the SDD files of the update described by the UpdateInfo
     * object.
     * 
     * @param acqRequest
     *            AcquisitionRequest
     * @param updateInfo
     *            UpdateInfo
     * @param ignoreMissingSdd
     *            boolean
     * @param sddChanged
     *            Output argument -> UMBoolean reference which tells whether
     *            the SDD files changed.
     * @return UpdateDescriptor
     * @throws UpdateServiceException
     */
    protected UpdateDescriptor processUpdateInfoSdd(
            AcquisitionRequest acqRequest, UpdateInfo updateInfo,
            boolean ignoreMissingSdd, UMBoolean sddChanged)
            throws UpdateServiceException
    {
        // The UpdateInfo itself is passed on as null; only its provider type, subtype and update
        // id are forwarded.
        return processUpdateInfoSdd(acqRequest, (UpdateInfo) null,
                updateInfo.getProviderType(),
                updateInfo.getProviderSubtype(), updateInfo.getUpdateId(),
                ignoreMissingSdd, sddChanged);
    }
}
