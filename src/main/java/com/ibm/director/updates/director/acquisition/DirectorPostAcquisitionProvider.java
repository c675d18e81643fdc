/*
 * Logs, at FINE level, what one Director acquisition produced, and changes nothing in the request
 * or the result. processResult looks up the acquisition workspace by this provider's config id,
 * takes the ECC provider data from it, and walks each initial order context. For each context it
 * logs the query type, an order-context dump, the context's successful update infos and the
 * config-scoped criteria, ids and updates, then the result's new and redownloaded updates. Last,
 * it resolves the update infos of the initial response, the requisite responses and all successful
 * downloads into manageable updates through m_updateUtils. Each UpdateServiceException is caught
 * and logged SEVERE in its own step, so one failed lookup never stops the later steps.
 */
package com.ibm.director.updates.director.acquisition;

import com.ibm.ecc.updateservice.UpdateOrderContext;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.eccbase.core.Download;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.ECCAcquisitionProviderData;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.ECCDownloadResult;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.ECCOrderContextData;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderResponse;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderResult;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionRequestWorkspace;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;
import com.ibm.usmi.services.updates.acquisition.extensions.IPostAcquisitionProvider;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateInfo;
import com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources;
import com.ibm.usmi.services.updates.common.CriteriaValue;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Post-acquisition provider that logs the results of a Director acquisition.
 * 
 * 
 * @see com.ibm.usmi.services.updates.acquisition.extensions.IPostAcquisitionProvider
 */
public class DirectorPostAcquisitionProvider implements IPostAcquisitionProvider
{
    /* For logging */
    static final String CLASS = DirectorPostAcquisitionProvider.class.getName();
    /**
     * Static and shared by every instance; it is named after the package, not the class, so the
     * package's logging level controls its output.
     */
    private static Logger m_logger = Logger.getLogger(DirectorPostAcquisitionProvider.class.getPackage().getName());
    /**
     * Server line separator, used to set the numbered order-context dump apart in the log.
     */
    static final String LN = UpdateServicesConstants.SERVER_NEWLINE;

    /**
     * Each instance holds its own utility object; it is used only to resolve update infos into
     * manageable updates in the last three sections of each loop pass.
     */
    private IUpdateUtils m_updateUtils = new UpdateUtils();

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.updates.acquisition.extensions.IPostAcquisitionProvider#processResult()
     */
    @Override
    public void processResult(IAcquisitionRequestInspector request, AcquisitionProviderResult acqProviderResult)
    {
        // Passed as the source-method name on every logp call so that log records point back to
        // this method.
        final String METHOD = "processResult";

        // Every FINE message is guarded like this so its string concatenation is skipped when FINE
        // is off; the SEVERE logs below are not guarded.
        if (m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD, "*** DirectorPostAcquisitionProvider ***");

        // The config's id selects this provider's workspace, and the config itself scopes the
        // criteria, update ids and updates read from each context; its provider type appears only
        // in the update-id message.
        IAcquisitionProviderConfig acqConfig = acqProviderResult.getAcquisitionConfig();
        String acqConfigProviderType = acqConfig.getProviderType();

        // *** Get acquisition workspace from request via inspector. ***
        AcquisitionRequestWorkspace acqRequestWorkspace
         = request
        // The provider id for the acquisition processor that has this
        // post-acquisition provider!
                .getAcquisitionRequestWorkspace(acqConfig.getId());

        // *** Get ECCAcquisitionProvider data from acquisition workspace. ***
        ECCAcquisitionProviderData eccAcquisitionProviderData = (ECCAcquisitionProviderData) acqRequestWorkspace
                .getDataObject("ECCAcquisitionProviderData");

        // *** Get initial ECCOrderContextData objects ***
        List<ECCOrderContextData> initialEccOrderContextDataList = eccAcquisitionProviderData.getInitialECCOrderContextDataList();

        // There may be more than 1 initial ECCOrderContextData object!!!
        int index = 0;
        // One pass per initial order context; the result-level sections inside the loop do not
        // depend on the context, so with two contexts their output is logged twice.
        for (Iterator<ECCOrderContextData> it = initialEccOrderContextDataList.iterator(); it.hasNext();)
        {
            ECCOrderContextData initialECCOrderContextData = it.next();
            // The query type is read only to be logged.
            int queryType = initialECCOrderContextData.getQueryType();
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD, "queryType = '" + queryType + "'");

            UpdateOrderContext uoc = initialECCOrderContextData.getUpdateOrderContext();
            if (m_logger.isLoggable(Level.FINE))
            {
                // The dump is built only when FINE is on, because it sits inside the guard.
                String orderContextDump = Download.dumpUpdateOrderContext(uoc);
                // Pre-increment numbers the dumps from 1; index grows only inside this guard, so
                // it counts dumps that were written, not contexts.
                m_logger.logp(Level.FINE, CLASS, METHOD, LN + LN + "Dumping UpdateOrderContext #"
                        + ++index + ":" + LN + "==============================================" + LN
                        + orderContextDump + LN);
            }

            // *** Get ECCDownloadResult out of initial ECCOrderContextData ***
            ECCDownloadResult eccDownloadResult = initialECCOrderContextData.getECCDownloadResult();

            // *** Get successful UpdateInfos off ECCDownloadResult ***
            List<UpdateInfo> successUpdateInfos = eccDownloadResult.getUpdateInfoSuccessList();
            // Only infos whose uid the provider result also reports as successful produce a
            // message; the rest are skipped silently.
            for (Iterator<UpdateInfo> uIterator = successUpdateInfos.iterator(); uIterator
                    .hasNext();)
            {
                UpdateInfo updateInfo = uIterator.next();
                if (acqProviderResult.hasSuccessfulUpdate(updateInfo.getUpdateUid()))
                {
                    String providerType = updateInfo.getProviderType();
                    String updateId = updateInfo.getUpdateId();
                    if (m_logger.isLoggable(Level.FINE))
                    {
                        String msg = "Found Successful UpdateUID in AcquisitionProviderResult. "
                                + "providerType = '" + providerType + "' " + "updateId = '"
                                + updateId + "'.";
                        m_logger.logp(Level.FINE, CLASS, METHOD, msg);
                    }
                }
            }

            // *** Get the successfully downloaded updates ***
            List<IManageableUpdate> updates;
            // If this lookup throws, the error is logged and the pass goes on; updates is
            // reassigned below before anything reads it again.
            try
            {
                updates = acqProviderResult.getSuccessfulIManageableUpdates();
                for (Iterator<IManageableUpdate> uIterator = updates.iterator(); uIterator
                        .hasNext();)
                {
                    IManageableUpdate update = uIterator.next();
                    String providerType = update.getProviderType();
                    String updateId = update.getUpdateId();
                    if (m_logger.isLoggable(Level.FINE))
                    {
                        String msg = "Found Successful Update in AcquisitionProviderResult. "
                                + "providerType = '" + providerType + "' " + "updateId = '"
                                + updateId + "'.";
                        m_logger.logp(Level.FINE, CLASS, METHOD, msg);
                    }
                }
            }
            catch (UpdateServiceException e)
            {
                // Logged at SEVERE whatever the FINE setting, with the exception attached for its
                // stack trace.
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "GotUpdateServiceException while getting list of successful updates "
                                + "off the AcquisitionProviderResult. "
                                + "GotUpdateServiceException: " + e.getMessage(), e);
            }

            // *** Check for CriteriaValue specific to this provider ***
            List<CriteriaValue> criteria = initialECCOrderContextData
                    .getCriteriaValues(acqConfig);
            // A null list means the context holds no criteria for this config, so that step logs
            // nothing.
            if (criteria != null)
            {
                for (Iterator<CriteriaValue> c = criteria.iterator(); c.hasNext();)
                {
                    CriteriaValue cv = c.next();
                    if (m_logger.isLoggable(Level.FINE))
                        m_logger.logp(Level.FINE, CLASS, METHOD,
                                "Found CriteriaValue in provider's context. "
                                        + "CriteriaValue: " + cv.getStringizedForm());
                }
            }

            // *** Check for UpdateIds specific to this provider ***
            List<String> updateIds = initialECCOrderContextData.getUpdateIds(acqConfig);
            // Same null rule as for criteria: null means no update ids are scoped to this config.
            if (updateIds != null)
            {
                for (Iterator<String> u = updateIds.iterator(); u.hasNext();)
                {
                    String updateId = u.next();
                    if (m_logger.isLoggable(Level.FINE))
                        m_logger.logp(Level.FINE, CLASS, METHOD,
                                "Found updateId in provider's context. acqConfigProviderType '"
                                        + acqConfigProviderType + "' " + "and updateId '"
                                        + updateId + "'.");
                }
            }

            // *** Check for IManageableUpdates specific to this provider ***
            updates = initialECCOrderContextData.getUpdates(acqConfig);
            // Null means no manageable updates are scoped to this config; updates was last set by
            // the lookup above and is overwritten here.
            if (updates != null)
            {
                for (Iterator<IManageableUpdate> u = updates.iterator(); u.hasNext();)
                {
                    IManageableUpdate update = u.next();
                    String updateProviderType = update.getProviderType();
                    String updateId = update.getUpdateId();
                    if (m_logger.isLoggable(Level.FINE))
                        m_logger.logp(Level.FINE, CLASS, METHOD,
                                "Found update in provider's context. updateProviderType '"
                                        + updateProviderType + "' " + "and updateId '" + updateId
                                        + "'.");
                }
            }

            // *** Get the newly imported/existing (could be newly imported) updates ***
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD, "Getting new udates...");
            try
            {
                // This is the same call as in the earlier try, made again so the ids can be logged
                // as one braced string rather than one line per update.
                updates = acqProviderResult.getSuccessfulIManageableUpdates();
                if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                        "New updates: {" + UpdateServicesUtilities.getUpdateIdsString(updates)
                                + "}");
            }
            catch (UpdateServiceException e)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Got UpdateServiceException while getting new updates. "
                                + "UpdateServiceException: " + e.getMessage(), e);
            }

            // *** Get the redownloaded updates that were successfully downloaded ***
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                        "Getting successfully redownloaded updates...");
            try
            {
                // Reuses updates once more, now for the updates the result reports as successfully
                // redownloaded.
                updates = acqProviderResult.getSuccessfulRedownloadedUpdates();
                if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                        "Successfully redownloaded updates: {"
                                + UpdateServicesUtilities.getUpdateIdsString(updates) + "}");
            }
            catch (UpdateServiceException e)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Got UpdateServiceException while getting successfully redownloaded "
                                + "updates. UpdateServiceException: " + e.getMessage(), e);
            }

            // *** Get all updates from Initial response that were successfully downloaded and
            // exist in the DCM. ***
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                        "Getting all updates from Initial response that were successfully "
                                + "downloaded and exist in the DCM...");
            // Holds the updates that the lookup could resolve from the initial response; it is
            // used only for the log line after the loop.
            List<IManageableUpdate> updatesFromResponse = new ArrayList<IManageableUpdate>();
            AcquisitionProviderResponse response = acqProviderResult.getInitialResponse();
            List<UpdateInfo> updateInfos = response.getUpdateInfoSuccessList();
            for (Iterator<UpdateInfo> uIterator = updateInfos.iterator(); uIterator.hasNext();)
            {
                UpdateInfo updateInfo = uIterator.next();
                String providerType = updateInfo.getProviderType();
                String updateId = updateInfo.getUpdateId();
                try
                {
                    // The lookup is keyed on update id plus provider type; a null result is turned
                    // into an UpdateServiceException so that it takes the same catch path as a
                    // thrown lookup error.
                    IManageableUpdate update = m_updateUtils.getNewlyImportedUpdate(updateId, providerType);
                    if (null == update)
                    {
                        UpdateServiceException toss = new UpdateServiceException(
                                "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                                AcquisitionServiceResources.class.getClassLoader(), "ACQ_UNEXPECTED_ERROR");
                        m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                "Unable to get update from the MES. providerType = '" + providerType
                                + "'. updateId = '" + updateId + "'. ", toss);
                        // Caught by the catch just below, so the unresolved info is left out of
                        // the list and the loop moves on to the next info.
                        throw toss;
                    }
                    // Reached only when the lookup returned an update.
                    updatesFromResponse.add(update);
                }
                catch (UpdateServiceException e)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "Got UpdateServiceException while getting update for InitialResponse. "
                                    + "UpdateServiceException: " + e.getMessage(), e);
                }
            }
            // Logs the ids of only the resolved updates; an info whose lookup failed shows up only
            // in the SEVERE log.
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(
                        Level.FINE,
                        CLASS,
                        METHOD,
                        "updates from Initial response that were successfully downloaded and "
                                + "exist in the DCM: {"
                                + UpdateServicesUtilities.getUpdateIdsString(updatesFromResponse)
                                + "}");

            // *** Get all updates from Requisite response(s) that were successfully downloaded and
            // exist in the DCM. ***
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                        "Getting all updates from Requisite response(s) that were successfully "
                                + "downloaded and exist in the DCM...");
            // Gathers the resolved updates from every requisite response into one list.
            List<IManageableUpdate> updatesFromResponse1 = new ArrayList<IManageableUpdate>();
            List<AcquisitionProviderResponse> responses = acqProviderResult.getRequisiteResponses();
            for (Iterator<AcquisitionProviderResponse> rIterator = responses.iterator(); rIterator
                    .hasNext();)
            {
                // Reuses the response variable from the initial-response step; that earlier value
                // is not read again.
                response = rIterator.next();
                List<UpdateInfo> updateInfos1 = response.getUpdateInfoSuccessList();
                for (Iterator<UpdateInfo> uIterator = updateInfos1.iterator(); uIterator.hasNext();)
                {
                    UpdateInfo updateInfo = uIterator.next();
                    String providerType = updateInfo.getProviderType();
                    String updateId = updateInfo.getUpdateId();
                    try
                    {
                        // Same resolution rule as for the initial response: null or a thrown error
                        // is logged and the info is skipped.
                        IManageableUpdate update = m_updateUtils.getNewlyImportedUpdate(updateId, providerType);
                        if (null == update)
                        {
                            UpdateServiceException toss = new UpdateServiceException(
                                    "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                                    AcquisitionServiceResources.class.getClassLoader(), "ACQ_UNEXPECTED_ERROR");
                            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                    "Unable to get update from the MES. providerType = '" + providerType
                                    + "'. updateId = '" + updateId + "'. ", toss);
                            throw toss;
                        }
                        updatesFromResponse1.add(update);
                    }
                    catch (UpdateServiceException e)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                "Got UpdateServiceException while getting update for "
                                        + "RequisiteResponse. UpdateServiceException: " + e.getMessage(),
                                e);
                    }
                }
            }
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(
                        Level.FINE,
                        CLASS,
                        METHOD,
                        "Updates from Requisite response(s) that were successfully downloaded and "
                                + "exist in the DCM: {"
                                + UpdateServicesUtilities.getUpdateIdsString(updatesFromResponse1) + "}");

            // *** Get all updates returned by the FSP that were successfully downloaded and
            // exist in the DCM. ***
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                "Getting all updates returned by the FSP that exist in the DCM...");
            List<IManageableUpdate> updatesFromResponse2 = new ArrayList<IManageableUpdate>();
            // Takes the successful infos from the result as a whole rather than from one response,
            // then resolves them with the same skip-on-failure rule.
            List<UpdateInfo> updateInfos1 = acqProviderResult.getAllSuccessfullyDownloadedUpdateInfos();
            for (Iterator<UpdateInfo> uIterator = updateInfos1.iterator(); uIterator.hasNext();)
            {
                UpdateInfo updateInfo = uIterator.next();
                String providerType = updateInfo.getProviderType();
                String updateId = updateInfo.getUpdateId();
                try
                {
                    IManageableUpdate update = m_updateUtils.getNewlyImportedUpdate(updateId, providerType);
                    if (null == update)
                    {
                        UpdateServiceException toss = new UpdateServiceException(
                                "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                                AcquisitionServiceResources.class.getClassLoader(), "ACQ_UNEXPECTED_ERROR");
                        m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                "Unable to get update from the MES. providerType = '" + providerType
                                + "'. updateId = '" + updateId + "'. ", toss);
                        throw toss;
                    }
                    // Reached only when the lookup found the update.
                    updatesFromResponse2.add(update);
                }
                catch (UpdateServiceException e)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "Got UpdateServiceException while getting update. "
                                    + "UpdateServiceException: " + e.getMessage(), e);
                }
            }
            // Last step of the pass; after it the loop moves on to the next initial context.
            if (m_logger.isLoggable(Level.FINE))
            m_logger.logp(
                    Level.FINE,
                    CLASS,
                    METHOD,
                    "all updates returned by the FSP that exist in the DCM: {"
                    + UpdateServicesUtilities.getUpdateIdsString(updatesFromResponse2) + "}");
        } // for
    } // processResult()
}
