/*
 * Downloads updates for one acquisition provider configuration by building order contexts and
 * running a download for each. `acquire` checks that the provider has work and that downloads are
 * enabled, then calls `acquireUpdatesForQueryType` once for each registered query type in the
 * order criteria, update IDs, updates. That method gathers order contexts from one of two
 * pluggable providers, may add beta credentials, splits the progress range across the contexts and
 * runs a `Download` for each. `processDownloadResult` merges each outcome into the shared
 * `AcquisitionProviderResponse` and the status. `checkForCancelProvider` is called between steps
 * so a pending cancel stops the work.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.impl;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ecc.common.ECCException;
import com.ibm.ecc.protocol.Credentials;
import com.ibm.ecc.protocol.Identity;
import com.ibm.ecc.updateservice.UpdateOrderContext;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.eccbase.EccBaseException;
import com.ibm.usmi.services.updates.acquisition.eccbase.core.Download;
import com.ibm.usmi.services.updates.acquisition.eccbase.core.DownloadConfig;
import com.ibm.usmi.services.updates.acquisition.eccbase.core.ECCUserData;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.ECCAcquisitionProviderData;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.ECCDownloadResult;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.ECCOrderContextData;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.IECCOrderContextDataProvider;
import com.ibm.usmi.services.updates.acquisition.eccbase.extension.IOrderContextProvider;
import com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderConfig;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionProviderResponse;
import com.ibm.usmi.services.updates.acquisition.extensions.AcquisitionRequestWorkspace;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionProvider;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionProviderStatus;
import com.ibm.usmi.services.updates.acquisition.extensions.IAcquisitionRequestInspector;
import com.ibm.usmi.services.updates.acquisition.extensions.IPostAcquisitionProvider;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateInfo;
import com.ibm.usmi.services.updates.acquisition.impl.AcquisitionRequestStatus;
import com.ibm.usmi.services.updates.acquisition.impl.BetaAcquisitionCredentialData;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.UpdatePropData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;

/**
 * Acquisition provider with no instance fields; all shared state is static, so per-request data
 * travels only through the request, status, config and response arguments.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class ECCAcquisitionProvider implements IAcquisitionProvider {

    static final String copyright = "(C) Copyright Example Corp. 2006, 2010.";

    /**
     * Fully qualified class name, passed as the source class to every `logp` call.
     */
    static final String CLASS = ECCAcquisitionProvider.class.getName();
    static final String FS = File.separator;
    /**
     * Server newline from `UpdateServiceConstants`, used to lay out the multi-line debug and dump
     * messages.
     */
    static final String LN = UpdateServicesConstants.SERVER_NEWLINE;

    /**
     * One logger named after this package, so the level set for the package controls every FINE,
     * FINER and SEVERE message below.
     */
    @FFDC_OMIT
    private static Logger m_logger = Logger.getLogger(ECCAcquisitionProvider.class.getPackage().getName());
    

    /**
     * Runs the provider for one request and returns a response carrying the successful update
     * infos and the first recorded failure. An empty response is returned when the provider has no
     * query type registered or when downloads are disabled. A failure in one query type is
     * rethrown at once unless the request allows continuing on error. In that case the remaining
     * query types still run, and the first failure is thrown after the loop.
     */
    @Override
    public AcquisitionProviderResponse acquire(IAcquisitionRequestInspector request, IAcquisitionProviderStatus status, AcquisitionProviderConfig acqConfig,
                                               File requestDownloadDir) throws UpdateServiceException {

        String METHOD = "acquire";

        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, "acquire", LN + LN + "*** ECCAcquisitionProvider ***");
        }

        // These values are read only to build `debugInfo`, which is logged here and attached to
        // the FFDC record if initialization fails.
        boolean isSubRequest = request.isSubRequest();
        String acqConfigLabel = acqConfig.getLabel(Locale.getDefault());
        String acqConfigId = acqConfig.getId();
        String providerType = acqConfig.getProviderType();
        String product = acqConfig.getParameterString("product");
        String version = acqConfig.getParameterString("version");
        String uocProvider = acqConfig.getParameterString("uocProvider");
        String uocDataProvider = acqConfig.getParameterString("uocDataProvider");
        String debugInfo = LN + "isSubRequest = '" + isSubRequest + "'" + LN + "acqConfigLabel = '" + acqConfigLabel + "'" + LN + "acqConfigId = '"
                           + acqConfigId + "'" + LN + "providerType = '" + providerType + "'" + LN + "product = '" + product + "'" + LN
                           + "version = '" + version + "'" + LN + "uocProvider = '" + uocProvider + "'" + LN + "uocDataProvider = '"
                           + uocDataProvider + "'" + LN + "requestDownloadDir = '" + requestDownloadDir + "'" + LN + LN;

        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, "acquire", debugInfo);
        }

        // Checked before any initialization, so a request that is already canceled fails without
        // touching the ECC user data.
        checkForCancelProvider(request, status, acqConfig);
                
        ECCUserData eccUserData = null;

        // Both singletons are initialized on every call before any query is examined. Any
        // `UpdateServiceException` from them is wrapped as `ERR_ECC_INIT` with the user data
        // directory path, marked as a provider failure and thrown.
        try {
            eccUserData = ECCUserData.getInstance();
            eccUserData.init();
            DownloadConfig.getInstance().init();
        } catch (UpdateServiceException e) {
            String message = "An UpdateServiceException occurred while initializing ECCUserData: " + e.getMessage();
            FfdcLogger.log(e, this, 151, new Object[]{message, e, debugInfo, request.toString(), request, acqConfig.toString(), acqConfig});
            File eccUserDataDir = eccUserData.getEccUserDataDir();
            UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
                                                            MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(), 
                                                            "ERR_ECC_INIT", e, eccUserDataDir.getPath());
            m_logger.logp(Level.SEVERE, CLASS, "acquire", toss.getMessage(), e);
            status.setProviderFailure(acqConfig, -472, toss);
            throw toss;
        }

        // A query type counts as registered when the request holds at least one entry of that kind
        // for this config. These three flags decide both the early return below and which branches
        // of the loop run.
        boolean providerRegisteredForQueryTypeCriteria = (request.getQueryCriteria(acqConfig).size() > 0);
        boolean providerRegisteredForQueryTypeUpdateIds = (request.getQueryUpdateIds(acqConfig).size() > 0);
        boolean providerRegisteredForQueryTypeUpdates = (request.getQueryUpdates(acqConfig).size() > 0);

        if (!providerRegisteredForQueryTypeCriteria && !providerRegisteredForQueryTypeUpdateIds && !providerRegisteredForQueryTypeUpdates) {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, "acquire", "Nothing to do. The acqConfig acqConfigId='" + acqConfigId
                                                                      + "' is not registered for any queryType.");
            }

            // There's nothing to do...
            return new AcquisitionProviderResponse(acqConfig);
        }

        // Checked only after the query types, so a provider with nothing registered returns before
        // the download setting is consulted.
        boolean disableDownload = DownloadConfig.getInstance().isDisableDownload();

        if (disableDownload) {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, "acquire", "Downloads are disabled (in eccBase.properties)");
            }

            // Downloads are disabled.
            return new AcquisitionProviderResponse(acqConfig);
        }

        // Holds the first failure seen while continue-on-error is active. It is thrown after all
        // three query types have had their turn.
        UpdateServiceException use = null;

        // A single response is shared by all query types, so success lists from every type
        // accumulate in it.
        AcquisitionProviderResponse acqProviderResponse = new AcquisitionProviderResponse(acqConfig);

        // Index 0, 1 and 2 map to query types 0 (criteria), 1 (update IDs) and 2 (updates).
        // `queryType` stays -1 unless the matching flag is set, and in that case the index is
        // skipped.
        for (int queryTypeIndex = 0; queryTypeIndex < 3; queryTypeIndex++) {

            // Cancel is checked again before each query type, so a cancel raised during one type
            // stops the next one.
            checkForCancelProvider(request, status, acqConfig);
            
            boolean providerRegisteredForQueryType = false;
            int queryType = -1;

            switch (queryTypeIndex) {
                case 0:
                    providerRegisteredForQueryType = providerRegisteredForQueryTypeCriteria;
                    if (providerRegisteredForQueryType) {
                        queryType = 0;
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, "acquire", "Invoking download for queryType 'Criteria'...");
                        }
                    }
                    break;

                case 1:
                    providerRegisteredForQueryType = providerRegisteredForQueryTypeUpdateIds;
                    if (providerRegisteredForQueryType) {
                        queryType = 1;
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, "acquire", "Invoking download for queryType 'Update IDs'...");
                        }
                    }
                    break;

                case 2:
                    providerRegisteredForQueryType = providerRegisteredForQueryTypeUpdates;
                    if (providerRegisteredForQueryType) {
                        queryType = 2;
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, "acquire", "Invoking download for queryType 'Updates'...");
                        }
                    }
                    break;

                // Builds a `STATUS_PROVIDER_FAILED` error and marks the provider failed if the
                // index ever falls outside 0 to 2.
                default:
                    UpdateServiceException toss = new UpdateServiceException(
                                    "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources",
                                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                                    "STATUS_PROVIDER_FAILED");
                    status.setProviderFailure(acqConfig, -472,
                                              toss);
                    String msg = "Update acquisition service: Internal error occurred. Invalid index for: "
                            + "queryType='" + queryType + "' acqConfigId='" + acqConfig.getId()
                            + "'. UpdateServiceException: ";
                    m_logger.logp(Level.SEVERE, CLASS, "acquire", msg + toss.getMessage(), toss);
                    throw toss;
            }

            if (!providerRegisteredForQueryType) {
                // If the acquisition adapter did not request updates for this query type, skip adding the updates.
                continue;
            }

            // Errors thrown from here are provider setup errors, conflicts or cancels. Download
            // failures inside a context are usually recorded on the response rather than thrown.
            try {
                acquireUpdatesForQueryType(request, status, acqConfig, acqProviderResponse, requestDownloadDir, queryType);
            } catch (UpdateServiceException e) {
                status.setProviderFailure(acqConfig, -472, e);
                // Without continue-on-error the first failing query type aborts the whole
                // provider. The status has already been marked failed on the line above.
                if (!request.isContinueOnError()) {
                    throw e;
                } else {
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, "acquire", "Download failed for queryType='" + queryType
                                                                            + "' but will process remaining queryTypes...");
                    }
                    // Keep only the first failure.
                    if (use == null) {
                        use = e;
                        acqProviderResponse.setUpdateServiceException(use);
                    }
                }
            }
        }

        // The response already carries this exception, but the caller receives it as a throw as
        // well.
        if (use != null) {
            throw use;
        }

        return (acqProviderResponse);

    }                       
        
    /**
     * Handles one query type. It builds the list of order contexts from the configured
     * `uocDataProvider` or `uocProvider`, prepares post-acquisition bookkeeping and beta
     * credentials, then downloads each context in turn inside its own slice of the progress range.
     * It returns quietly when there is nothing to order, when `DEBUG_UOC` is set, or when a
     * download fails without continue-on-error. It throws on a cancel, on a provider that cannot
     * be instantiated, or when both providers return data.
     */
    private void acquireUpdatesForQueryType(IAcquisitionRequestInspector request, IAcquisitionProviderStatus status,
                                            AcquisitionProviderConfig acqConfig,
                                            AcquisitionProviderResponse acqProviderResponse,
                                            File requestDownloadDir,
                                            int queryType) throws UpdateServiceException {

        String METHOD = "acquireUpdatesForQueryType";

        m_logger.entering(CLASS, METHOD);

        checkForCancelProvider(request, status, acqConfig);
        
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Downloading updates for queryType '" + queryType + "'.");
        }

        IECCOrderContextDataProvider eccOrderContextDataProvider;
        
        // The parameter may name no class, in which case the provider is null and this source is
        // skipped. Only a `CoreException` while creating the instance is turned into an
        // `ECC_EXC_BUILD_ORDER_REQUEST` failure.
        try {
            eccOrderContextDataProvider = (IECCOrderContextDataProvider) acqConfig.getParameterClassInstance("uocDataProvider");
        } catch (CoreException e) {
            UpdateServiceException toss = new UpdateServiceException(
                                                    "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
                                                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                                                    "ECC_EXC_BUILD_ORDER_REQUEST",
                                                    e);
            String msg = "Failed to instantiate IECCOrderContextDataProvider implementation. ";
            m_logger.logp(Level.SEVERE, CLASS, "acquireUpdatesForQueryType", "Failed to instantiate IECCOrderContextDataProvider implementation. CoreException: " + toss.getMessage(),
                            e);
            status.setProviderFailure(acqConfig, -472, toss);
            FfdcLogger.log(e, this, 326, new Object[]{"Failed to instantiate IECCOrderContextDataProvider implementation. CoreException: " + toss.getMessage(),
                           e, request.toString(), request, acqConfig.toString(), acqConfig});
            throw toss;
        }

        List<ECCOrderContextData> eccOrderContextDataList = null;

        if (eccOrderContextDataProvider != null) {

            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, "acquireUpdatesForQueryType",
                              "Successfully instantiated IECCOrderContextDataProvider.");
            }

            // This provider returns complete `ECCOrderContextData` entries for the query type. The
            // other provider, below, returns bare `UpdateOrderContext` objects that are wrapped
            // here.
            eccOrderContextDataList = eccOrderContextDataProvider.createECCOrderContextData(request, queryType, acqConfig);
        }

        IOrderContextProvider uocProvider;
        
        try {
            // Same instantiation rule as above, applied to the plain order context provider.
            uocProvider = (IOrderContextProvider) acqConfig.getParameterClassInstance("uocProvider");
        } catch (CoreException e) {
            UpdateServiceException toss = new UpdateServiceException(
                                                    "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
                                                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                                                    "ECC_EXC_BUILD_ORDER_REQUEST",
                                                    e);
            String msg = "Failed to instantiate IOrderContextProvider implementation. ";
            m_logger.logp(Level.SEVERE, CLASS, "acquireUpdatesForQueryType","Failed to instantiate IOrderContextProvider implementation. CoreException: "
                            + toss.getMessage(), e);
            status.setProviderFailure(acqConfig, -472, toss);
            FfdcLogger.log(e, this, 354, new Object[]{"Failed to instantiate IOrderContextProvider implementation. CoreException: "
                                   + toss.getMessage(), e, request.toString(), request, acqConfig.toString(), acqConfig});
            throw toss;
        }

        List<UpdateOrderContext> uocList = null;

        if (uocProvider != null) {

            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, "acquireUpdatesForQueryType", "Successfully instantiated IOrderContextProvider.");
            }

            uocList = uocProvider.createUOC(request, acqConfig, queryType);
        }

        // Normalizes a missing list to empty so the checks and the appends below can rely on a
        // non-null list.
        if (eccOrderContextDataList == null) {
            eccOrderContextDataList = new ArrayList<ECCOrderContextData>();
        }

        // Neither source produced anything. The status gets value 436 and this query type is
        // skipped without an error.
        if ((eccOrderContextDataList.size() == 0) && ((uocList == null) || (uocList.size() == 0))) {

            if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, "acquireUpdatesForQueryType",
                              "No UpdateOrderContext to process for acqConfig '" + acqConfig.getId() + "'. The acqConfig will be skipped.");
            }

            // A plain status value rather than a provider failure, so the request itself does not
            // fail here.
            status.setProviderStatusValue(acqConfig, 436);

            // There's nothing to do...
            return;
        }

        // Only one source may contribute. If both return non-empty lists, `ECC_EXC_UNEXPECTED` is
        // raised instead of merging them.
        if ((eccOrderContextDataList != null) && (eccOrderContextDataList.size() > 0) && (uocList != null) && (uocList.size() > 0)) {

            UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
                                                                     MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                                                                     "ECC_EXC_UNEXPECTED");
            m_logger.logp(Level.SEVERE, CLASS, "acquireUpdatesForQueryType", "The acquisition extension implements both IECCOrderContextDataProvider "
                          + "and IOrderContextProvider. acqConfig = '" + acqConfig.getId() + "'. UpdateServiceException: " + toss.toString(), toss);
            status.setProviderFailure(acqConfig, -472, toss);
            throw toss;
        }

        // After the conflict check, at most one source is non-empty. Wrapping the bare contexts
        // puts both cases into a single list, which is therefore known to hold at least one entry.
        if (uocList != null) {
            for (UpdateOrderContext uoc : uocList) {
                ECCOrderContextData eccOrderContextData = new ECCOrderContextData(request, acqConfig, queryType, uoc);
                eccOrderContextDataList.add(eccOrderContextData);
            }
        }

        // A provider counts as present only if a new instance can be created and is non-null. Any
        // `Throwable` while creating it is swallowed and treated as having none.
        boolean hasPostAcquisitionProvider = false;

        try {
            IPostAcquisitionProvider postAcqProvider = acqConfig.getNewPostAcquisitionProviderInstance();
            if (postAcqProvider != null) {
                hasPostAcquisitionProvider = true;
            }
        } catch (Throwable t) {
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER, CLASS, "acquireUpdatesForQueryType", "hasPostAcquisitionProvider = " + hasPostAcquisitionProvider);
        }

        ECCAcquisitionProviderData eccAcquisitionProviderData = null;

        // The provider data is stored in the request workspace under the
        // `ECCAcquisitionProviderData` key for this config id. It is created on first use, so
        // later query types and sub-requests of the same request add to the same object. When it
        // stays null, `processDownloadResult` records nothing for post-acquisition.
        if (hasPostAcquisitionProvider) {
            String acqConfigId = acqConfig.getId();
            AcquisitionRequestWorkspace acqRequestWorkspace = request.getAcquisitionRequestWorkspace(acqConfigId);
            eccAcquisitionProviderData = (ECCAcquisitionProviderData) acqRequestWorkspace
                                                     .getDataObject("ECCAcquisitionProviderData");
            if (eccAcquisitionProviderData == null) {
                eccAcquisitionProviderData = new ECCAcquisitionProviderData();
                acqRequestWorkspace.setDataObject("ECCAcquisitionProviderData", eccAcquisitionProviderData);
            }
        }

        // In beta mode, add any beta credentials for this provider type to the order contexts.

        if (BetaAcquisitionCredentialData.INSTANCE.getBetaMode()) {
            if (m_logger.isLoggable(Level.INFO)) {
                m_logger.logp(Level.INFO, CLASS, "acquireUpdatesForQueryType", "Beta mode is enabled.");
            }
            
            String providerType1 = acqConfig.getProviderType();
            // Beta credentials are looked up by provider type. A null or empty list leaves the
            // order contexts unchanged even in beta mode.
            List<EccCredentialFields> tmp = BetaAcquisitionCredentialData.INSTANCE.getCredential(providerType1);
            
            if ((tmp != null) && (tmp.isEmpty() == false)){
                if (m_logger.isLoggable(Level.INFO)) {
                	m_logger.logp(Level.INFO, CLASS, METHOD, "Add Beta Credential for " + providerType1);
                }
                addBetaCredentialToUOC(eccOrderContextDataList, tmp);
            }
            
        } else {
            if (m_logger.isLoggable(Level.INFO)) {
                m_logger.logp(Level.INFO, CLASS, "acquireUpdatesForQueryType", "Beta mode is disabled.");
            }

        }

        // Download updates for each update order context.

        int nbrUoc = eccOrderContextDataList.size();

        // Progress slicing needs the concrete status class, so `status` must be an
        // `AcquisitionRequestStatus` here.
        AcquisitionRequestStatus acqStatus = (AcquisitionRequestStatus) status;

        // The remaining range between the current progress and this provider's ceiling is split
        // evenly among the contexts. For example, current 40, ceiling 70 and 3 contexts give range
        // 30 and slice 10. The list cannot be empty here, so the division is by at least one.
        double currentPercent = acqStatus.getCurrentProgressPercent();
        double providerCeiling = acqStatus.getCeilingPercent();
        // Floored at 0 so a current progress already past the ceiling gives a zero slice instead
        // of a negative one.
        double providerRange = Math.max(providerCeiling - currentPercent, 0.0);
        double uocCeilingSlice = providerRange / nbrUoc;

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.logp(Level.FINER, CLASS, "acquireUpdatesForQueryType",
                         "currentPercent = " + currentPercent + ". " +
                         "providerCeiling = " + providerCeiling + ". " +
                         "providerRange = " + providerRange + ". " + "uocCeilingSlice = " + uocCeilingSlice + ". ");
        }

        // The ceiling is lowered to the current progress. Each iteration then raises it by one
        // slice, so in the example the contexts get ceilings of 50, 60 and 70.
        acqStatus.setCeilingPercent(currentPercent);

        UpdateOrderContext uoc = null;

        // Each context is processed in list order. A cancel check at the top of each iteration
        // stops the loop between downloads.
        for (int uocIndex = 0; uocIndex < nbrUoc; uocIndex++) {
            
            checkForCancelProvider(request, status, acqConfig);
            
            // Built from the ceiling left by the previous iteration rather than from the loop
            // index, so each slice stacks on the one before it.
            double uocCeiling = acqStatus.getCeilingPercent() + uocCeilingSlice;

            // If current 80 is above ceiling 70, the slice is 0 and the first context ceiling of
            // 80 is capped to 70.
            if (uocCeiling > providerCeiling) {
                if (m_logger.isLoggable(Level.WARNING)) {
                    m_logger.logp(Level.WARNING, CLASS, "acquireUpdatesForQueryType",
				      "uocCeiling > providerCeiling: " +
				      "uocCeiling = " + uocCeiling + ". " +
				      "providerCeiling = " + providerCeiling + ". ");
                }
                // Clamp to the provider ceiling.
                uocCeiling = providerCeiling;
            }
            
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, "acquireUpdatesForQueryType",
                              "Setting current ceiling for UOC: " + "uocCeiling = " + uocCeiling + ".");
            }

            // Set before the `Download` is created, so that download reports progress up to this
            // context's ceiling.
            acqStatus.setCeilingPercent(uocCeiling);
            
            ECCOrderContextData eccOrderContextData = eccOrderContextDataList.get(uocIndex);

            // The submitter is stamped on each context just before its download, after any beta
            // credentials were added earlier.
            uoc = eccOrderContextData.getUpdateOrderContext();

            // Update the submitter field of the UOC.
            EccBaseUtils.setSubmitter(uoc);

            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, "acquireUpdatesForQueryType",
                              "Downloading updates for UpdateOrderContext #" + uocIndex + ".");
                // Building the context dump only at FINER avoids the cost of dumping when only
                // FINE logging is enabled.
                if (m_logger.isLoggable(Level.FINER)) {
                    String orderContextDump = Download.dumpUpdateOrderContext(uoc);
                    m_logger.logp(
                                  Level.FINE,
                                  CLASS,
                                  "acquireUpdatesForQueryType",
                                  LN
                                          + LN
                                          + "Dumping UpdateOrderContext #"
                                          + uocIndex
                                          + ":"
                                          + LN
                                          + "=============================================="
                                          + LN
                                          + orderContextDump
                                          + LN);
                }
            }

            IUpdatePropData updatePropData = UpdatePropData.getInstance();

            // Read again for every context, with a default of false. When true, the method returns
            // before the first download, so no context is ordered.
            boolean debugUoc = updatePropData.getBooleanPropertyValue("DEBUG_UOC", false, true);

            if (debugUoc) {
                m_logger.logp(Level.FINE, CLASS, "acquireUpdatesForQueryType", "DEBUG_UOC = true. This is a No-Op.");
                return;
            }

            Download download = null;

            // If construction fails, the error is still passed to `processDownloadResult` with a
            // null download. This records the context for post-acquisition and sets the exception
            // on the response.
            try {
                download = new Download(uoc, requestDownloadDir, request, status, queryType, acqConfig);
            } catch (UpdateServiceException e) {
                String msg = "Download initialization failed. UpdateServiceException: ";
                m_logger.logp(Level.SEVERE, CLASS, "acquireUpdatesForQueryType",
                              "Download initialization failed. UpdateServiceException: " + e.getMessage(), e);
                FfdcLogger.log(e, this, 512, new Object[]{msg + e.getMessage(), e, request.toString(), request, acqConfig.toString(), acqConfig});
                status.setProviderFailure(acqConfig, -472, e);
                processDownloadResult(request, status, acqConfig, eccAcquisitionProviderData, acqProviderResponse, eccOrderContextData, download, e);
                // With continue-on-error the next context is tried. Otherwise the method returns
                // without throwing, so `acquire` sees no exception for this query type and moves
                // on to the next one.
                if (request.isContinueOnError()) {
                    continue;
                } else {
                    return;
                }
            }

            try {
                // Any exception here, checked or not, is wrapped as `ECC_EXC_UNEXPECTED`. The full
                // order context is logged at SEVERE whatever the log level, to help diagnose the
                // failed order.
                download.download();
            } catch (Exception e) {
                FfdcLogger.log(e, this, 540, new Object[]{"Download failed. Exception: " + e.getMessage(), e, request.toString(), request, acqConfig.toString(), acqConfig,
				download.toString(), download});

                UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
                                                                         MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                                                                         "ECC_EXC_UNEXPECTED", e);
                m_logger.logp(Level.SEVERE, CLASS, "acquireUpdatesForQueryType", "Download failed. Exception: " + e.getMessage(), toss);
                status.setProviderFailure(acqConfig, -472, toss);
                
                String orderContextDump = Download.dumpUpdateOrderContext(uoc);
                m_logger.logp(Level.SEVERE, CLASS, "acquireUpdatesForQueryType", LN + LN
                                                                                   + "Download failed for UpdateOrderContext #" + uocIndex + "."
                                                                                   + LN + "Dumping UpdateOrderContext:" + LN
                                                                                   + "==============================================" + LN
                                                                                   + orderContextDump + LN);

                // The download object exists here, so any partial result it holds is still merged
                // into the response along with the error.
                processDownloadResult(request, status, acqConfig, eccAcquisitionProviderData, acqProviderResponse, eccOrderContextData, download, toss);
                if (request.isContinueOnError()) {
					// continue processing with next UOC
					continue;
                } else {
					return;
                }
            }

            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, "acquireUpdatesForQueryType",
                              "Finished downloading updates for queryType '" + queryType + "' and UpdateOrderContext #" + uocIndex + ".");
            }

            // Called with no error, so only a retrieval failure or an error inside the download
            // result can mark this context as failed.
            processDownloadResult(request, status, acqConfig, eccAcquisitionProviderData, acqProviderResponse, eccOrderContextData, download, null);
        }

        // Restores the full provider ceiling after all contexts have run, so later progress is not
        // limited by the last context's slice.
        acqStatus.setCeilingPercent(providerCeiling);
    }
        
    /**
     * Merges one context's outcome into the shared response. The error reported is the first one
     * found, checked in this order: the passed-in exception, a failure to read the download
     * result, then the `EccBaseException` carried inside the result. If one is found, it is set on
     * the response and the provider is marked failed. The method never throws.
     */
    private void processDownloadResult(IAcquisitionRequestInspector request, IAcquisitionProviderStatus status, AcquisitionProviderConfig acqConfig,
            ECCAcquisitionProviderData eccAcquisitionProviderData, AcquisitionProviderResponse acqProviderResponse, ECCOrderContextData eccOrderContextData,
            Download download, UpdateServiceException use) {

    String METHOD = "processDownloadResult";

    // A local copy, so a later error can fill it in without replacing an earlier one.
    UpdateServiceException pUse = use;

    // Only kept when a post-acquisition provider exists. Contexts from the main request and from
    // sub-requests go into separate lists.
    if (eccAcquisitionProviderData != null) {

        if (!request.isSubRequest()) {
            eccAcquisitionProviderData.addInitialECCOrderContextData(eccOrderContextData);
        } else {
            eccAcquisitionProviderData.addRequisiteECCOrderContextData(eccOrderContextData);
        }
    }

    ECCDownloadResult downloadResult = null;

    // A null download means construction failed, and only the context bookkeeping above and the
    // error below apply.
    if (download != null) {

        try {
            downloadResult = download.getECCDownloadResult();
        } catch (Exception e) {
            FfdcLogger.log(e, this, 624, new Object[]{"Exception occcurred while retrieving ECCDownloadResult: " + e.getMessage(), e,
			   request.toString(), request, acqConfig.toString(), acqConfig, download.toString(), download});

            UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
                    MgrUpdatesServerBundleActivator.getDefault().getClass().getClassLoader(),
                    "ECC_EXC_UNEXPECTED", e);
            m_logger.logp(Level.SEVERE, CLASS, "processDownloadResult", "Exception occcurred while retrieving ECCDownloadResult. Exception: " + e.getMessage(), toss);
            // A retrieval failure is used only when the caller passed no error, so the download
            // error itself is kept in preference.
            if (pUse == null) {
                pUse = toss;
            }
        }

        if (downloadResult != null) {

            // The result is attached to the context data only when that data is kept for
            // post-acquisition. The success list is added to the response in either case.
            if (eccAcquisitionProviderData != null) {
                eccOrderContextData.setECCDownloadResult(downloadResult);
            }

            List<UpdateInfo> updateInfoSuccessList = downloadResult.getUpdateInfoSuccessList();
            acqProviderResponse.addUpdateInfoSuccessList(updateInfoSuccessList);
        }
    }

    // The result's own error is looked at only when nothing else failed, and it is converted to an
    // `UpdateServiceException` before being reported.
    if ((pUse == null) && (downloadResult != null)) {
        EccBaseException ebe = downloadResult.getEccBaseException();
        if (ebe != null) {
            pUse = ebe.toEccUpdateServiceException();
        }
    }

    if (pUse != null) {
            acqProviderResponse.setUpdateServiceException(pUse);
            status.setProviderFailure(acqConfig, -472, pUse);
        }
    }

    /**
     * Throws an `ECC_EXC_CANCELED` error and marks the provider failed when the request has a
     * pending cancel. Otherwise it does nothing. Callers place it before each unit of work, so a
     * cancel takes effect at the next boundary rather than inside a running download.
     */
    private void checkForCancelProvider(IAcquisitionRequestInspector request, IAcquisitionProviderStatus status, AcquisitionProviderConfig acqConfig) throws UpdateServiceException {
		
		String METHOD = "checkForCancelProvider";
		
		if (request.isCancelPending()) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Detected that acquisition request was canceled. Will not process any additional acquisition orders. Setting failed status.");
			String message = "The acquisition request was canceled by the user.";
			m_logger.logp(Level.SEVERE, CLASS, METHOD, message);
			
            // The message bundle is loaded through the resources class's own class loader, unlike
            // the other errors here, which use the bundle activator's loader.
            UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
                                                                     AcquisitionBaseResources.class.getClassLoader(),
                                                                     "ECC_EXC_CANCELED");
            FfdcLogger.log(toss, this, 696, new Object[]{message});

            status.setProviderFailure(acqConfig, -472, toss);
            throw toss;
        }
    }

    
	/*
     * Add the supplied credentials to each of the 'UpdateOrderContext' objects.
     */
    protected void addBetaCredentialToUOC(
    											List<ECCOrderContextData> eccOrderContextDataList, 
    											List<EccCredentialFields> credential )
                                throws UpdateServiceException {
        
		// Beta mode can reach this method with an empty list only through other callers, since
		// `acquireUpdatesForQueryType` calls it after making sure the list is non-empty.
		String METHOD = "addBetaCredentialToUOC";
		
		if (eccOrderContextDataList.isEmpty()) {
			
            if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "No ECCOrderContextData found; nothing to do.");
            }
            
		} else {
			
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Adding any 'beta fix' credentials to the order...");
            }

            // Every context gets a full copy of the credential list. A context with a null order
            // context is skipped with a warning and left without beta settings.
            for (ECCOrderContextData eccOrderContextData : eccOrderContextDataList) {
                
				UpdateOrderContext uoc = eccOrderContextData.getUpdateOrderContext();
            				    
				if (uoc == null) {                                                   
                    if (m_logger.isLoggable(Level.WARNING)) {
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "UpdateOrderContext is null; nothing to do.");
                    }
					continue;
				}
                
                // One slot per credential field set, filled in the same order as the list. `index`
                // tracks the slot that was just built.
                Credentials creds[] = new Credentials[credential.size()];

                int index = 0;
				for ( EccCredentialFields field : credential ) {

                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Adding credential to UpdateOrderContext...");
                    }
                    
                    // Only non-empty values are copied, so a field that is null or an empty string
                    // leaves that credential property unset rather than blank.
                    creds[index] = new Credentials();
                        	
                	String authority = field.getAuthority();
                	if (authority != null && authority.isEmpty() == false) {
                        creds[index].setAuthority( authority );
                    }
					
                	String key = field.getKey();
                	if (key != null && key.isEmpty() == false) {
                        creds[index].setKey( key.getBytes() );
                    }
                    					
                	String id = field.getId();
                	if (id != null && id.isEmpty() == false) {
                        creds[index].setId( id );
                    }
					
                	String userName = field.getUsername();
                	if (userName != null && userName.isEmpty() == false) {
                        creds[index].setUsername( userName );
                    }
					
                	String password = field.getPassword();
                	if (password != null && password.isEmpty() == false) {
                        creds[index].setPassword( password );
                    }
						
					String machineType = field.getMachineType();
					if (machineType != null && machineType.isEmpty() == false) {
						creds[index].setMachineType( machineType );
					} 

					String serial = field.getSerial();
					if (serial != null && serial.isEmpty() == false) { 
                        creds[index].setSerialNumber( serial );
					} 

					String country = field.getCountry();
					if (country != null &&  country.isEmpty() == false) {
                        creds[index].setCountry( country );
					} 

                    // Product is set on the order context's subject rather than on the credential.
                    // When several credentials carry a product, the last one applied wins.
                    String product = field.getProduct();
					if (product != null && product.isEmpty() == false) {
						Identity s = uoc.getSubject();
						s.setProduct(product);
                    }

                    // Add the credentials to the UOC right away.
                    index++;
                    // Each credential is added on its own right after it is built. A failure to
                    // add one is logged as a warning and the remaining credentials are still
                    // added.
                    try {
						uoc.addCredentials(new Credentials[]{creds[index - 1]});
					} catch (ECCException e) {
                        if (m_logger.isLoggable(Level.WARNING)) {
                            m_logger.logp(Level.WARNING, CLASS, METHOD, "Add credentials for UOC failed.", e);
                        }
					}
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Successfully added credential to UpdateOrderContext.");
                    }
				} 

                // Include beta-restricted updates in the order.
                uoc.setIncludeRestrictedUpdates( true );
                // Restricted updates are switched on with the beta restriction type and the equals
                // rule. This applies to each non-null context even if some of its credentials
                // failed to be added.
                uoc.setSelectRestrictedInclusions( UpdateOrderContext.RestrictionType.BETA );
                uoc.setSelectRestrictedInclusionRule( UpdateOrderContext.RestrictionRule.EQUALS );
		    }

			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "Finished adding any 'beta fix' credentials to the order.");
			}
		}
        
    }

}
