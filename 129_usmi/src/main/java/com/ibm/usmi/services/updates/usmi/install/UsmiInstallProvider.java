/*
 * Installs or updates features on a target system, reports the status of each update and of the
 * provider as it goes, restarts the agent runtime on request, and flags a management server
 * restart after installs. The install path first checks that the agent can be reached when agent
 * updates are present, then checks free space. It then walks the updates in request order and
 * chooses install or update for each. It skips a lower version of a feature already handled in the
 * same request and keeps the first failure. A failure gathers diagnostics into published messages
 * and the FFDC log. The restart path and the post-install flag are separate entry points that
 * share the package logger and the class-name constant.
 */
package com.ibm.usmi.services.updates.usmi.install;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.installation.IRestartRequest;
import com.ibm.usmi.services.updates.installation.extensions.IInstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderRequestInspector;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.installation.extensions.IPostInstallProcessor;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.usmi.compliance.FeatureUpdateRelationshipUtils;
import com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources;
import com.ibm.usmi.services.updates.util.CasUtilities;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.MesUtilities;
import com.ibm.usmi.services.updates.util.RcsUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtilities;
import com.ibm.usmi.services.updates.util.UpdateVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for performing installs to agent resources.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UsmiInstallProvider implements IInstallProvider,
                                            ILabelProvider,
                                            IPostInstallProcessor {
    
    /**
     * Fully qualified class name, passed as the source class in the logging and FFDC calls below.
     */
    static final String CLASS = UsmiInstallProvider.class.getName();

    /**
     * Reserved for unit testing. Do not use elsewhere.
     * <p>
     * If this key is set to true in a {@link IInstallationProviderRequestInspector} custom options
     * object, the agent is treated as offline for the corresponding request.
     */
    public static final String UT_AGENT_OFFLINE = "UT_AGENT_OFFLINE";
    
    /**
     * Reserved for unit testing. Do not use elsewhere.
     * <p>
     * This key must be set to true in a {@link IInstallationProviderRequestInspector} custom
     * options object if, for the corresponding request, the unit tests are running, and they wish
     * to fake installs. If this flag is set to true, this class will not attempt to install any
     * of the updates on the endpoint (so the endpoint file system is unchanged); the provider will
     * set the update status to installed as it normally does.
     */
    public static final String UT_FAKE_INSTALL = "UT_FAKE_INSTALL";
    
    /** The logger for this package. */
    static final Logger m_logger = Logger.getLogger(UsmiInstallProvider.class.getPackage().getName());

    /** 
     * A properties key that signals that the resource manager restart handler to restart the
     * management server must be invoked.
     */
    public static final String RESTART_MGMT_SERVER_FLAG_KEY = "com.ibm.director.updates.director.status";
    
    /** A properties value that signals that we're setting the flag to restart the management server. */
    public static final String RESTART_MGMT_SERVER_FLAG_VALUE = "restart";
    
    /** The default English label for this provider. */
    private static final String PROVIDER_LABEL_DEFAULT = "Director Feature Installation";
    
    
    /**
     * Installs or updates the features of the requested updates on the request's target. This
     * method updates status information as it processes the request.
     * <p>
     * {@inheritDoc}
     */
    public void install(final IInstallationProviderRequestInspector request, 
            final IInstallationProviderStatus status,
            final InstallationProviderConfig providerConfig) 
            throws UpdateServiceException {
        final String METHOD = "install";
        
        // Whether the target is the management server decides two things later: whether an
        // unreachable agent fails the whole request at once or only its agent updates, and whether
        // staged files are removed after each install.
        IManageableComponent endpoint = request.getTarget();
        boolean targetIsMgmtServer = EndpointUtilities.isManagementServer(endpoint);
        
        // Provider status 740 is set before any check, so even the empty-request path below
        // reports it before setting 741.
        status.setProviderStatusValue(providerConfig, 740, endpoint);
        UpdateServiceException firstFailure = null;
        
        List<IManageableUpdate> updates = request.getUpdates();
        // An empty request publishes an informational message and ends with status 741, with no
        // checks and no exception. This return also means the later code always sees a non-empty
        // list, which the free-space check needs because it reads the first update.
        if (updates.isEmpty()) {
            status.publishMessage(getClass().getClassLoader(), "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", 
                    "INSTALL_NO_UPDATES_ENDPOINTS", 
                    new String[] {providerConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE)},
                    75, (int) endpoint.getObjectID());
            status.setProviderStatusValue(providerConfig, 741, endpoint);
            return;
        }
        
        // Custom options are cast unchecked to a map of Boolean flags. They are read only for the
        // two unit-test keys, and the map may be null.
        Map<String, Boolean> customOptions = (Map<String, Boolean>) request.getCustomOptions(providerConfig);
        
        // Validate that if agent updates were targeted, the agent is online.
        boolean containsAgentUpdates = FeatureInstallUtilities.containsAgentUpdates(updates);
        // Stays false when the request has no agent updates. Each later use is paired with an
        // agent-update test, or, in the free-space check, only skips an agent group that is then
        // empty.
        boolean isAgentOK = false;
        
        if (containsAgentUpdates) {
            // When the test key is present, it replaces the live probe, and a value of true makes
            // the agent count as offline. Otherwise the connection is validated, which may restart
            // the agent runtime and publish messages.
            if (customOptions != null && customOptions.containsKey(UsmiInstallProvider.UT_AGENT_OFFLINE)) {
                isAgentOK = !customOptions.get(UsmiInstallProvider.UT_AGENT_OFFLINE);
            } else {
                isAgentOK = validateAgentConnection(endpoint, status);
            }
        }
        // Off the management server, an unreachable agent fails every update in the request, not
        // just the agent updates, and the provider failure is set before throwing. On the
        // management server the request goes on: agent updates are skipped in the loop and the
        // failure is raised after it.
        if (containsAgentUpdates && !isAgentOK && !targetIsMgmtServer) {
            firstFailure = new UpdateServiceException("UNABLE_TO_GET_WS_ON_ENDPOINT", new String[] { MesUtilities.getDisplayName(endpoint) });
            for (IManageableUpdate update : updates) {
                status.setUpdateStatus(update, endpoint, -767, firstFailure, false);
            }
            status.setProviderFailure(providerConfig, -743, endpoint, firstFailure);
            throw firstFailure;
            
        }
        
        try {
            // Passing !isAgentOK skips the space check for agent updates that will be skipped
            // anyway; the flag only has an effect on the management server. A space failure is
            // logged to FFDC, recorded as the provider failure and rethrown before any update is
            // touched.
            checkFreeSpace(updates, endpoint, !isAgentOK);
        } catch (UpdateServiceException exception) {
            FfdcLogger.logp(exception, this, CLASS, METHOD, 174, new Object[] {updates.toString(), endpoint.toString()});
            status.setProviderFailure(providerConfig, -743, endpoint, exception);
            throw exception;
        }
        
        // Maps a feature name to the last update of that feature that succeeded in this request.
        // It is used to skip lower versions that come later in the list.
        HashMap<String, IManageableUpdate> previousInstalled = new HashMap<String, IManageableUpdate>(updates.size());
        // Gives each member of a compound update its parent collections. Members with parents are
        // passed to the install calls with those parents, and no per-update status messages are
        // published for them.
        Map<IManageableUpdate, List<ManageableUpdateCollection>> memberToParentsMap = 
            UpdateUtilities.mapMembersToParents(updates, true, true);
        
        // A failure to clean up staged files does not fail the request. Such failures are
        // collected here and logged once after the loop.
        boolean deleteStagedFilesFailed = false;
        
        // When the fake-install test key is true, the install and update calls are skipped, but
        // the status changes, the version bookkeeping and the staged-file removal below still
        // happen.
        boolean utFakeInstall = false;
        if (customOptions != null && customOptions.containsKey(UsmiInstallProvider.UT_FAKE_INSTALL)) {
            utFakeInstall = customOptions.get(UsmiInstallProvider.UT_FAKE_INSTALL);
        }
        
        for (IManageableUpdate update : updates) {
            // Agent updates can't be installed while the agent is offline, so they are marked as
            // failed and skipped.
            if (FeatureInstallUtilities.isAgentUpdate(update) && !isAgentOK) {
                // These updates get failure status -767 with no exception and no progress value,
                // because continue skips the progress step. The request-level failure for them is
                // raised after the loop.
                if (m_logger.isLoggable(Level.INFO)) {
                    m_logger.logp(Level.INFO, CLASS, METHOD, 
                            "Skipping agent update \"{0}\" because the agent is offline.",
                            update.getUpdateId());
                }
                status.setUpdateStatus(update, endpoint, -767, null, false);
                continue;
            }
            
            // Check if an update with the same name has been processed by this block already. If
            // so, check the version and skip the update if it has a lesser version.
            String featureId = MesUtilities.getElementName(update);
            // Only a strictly lower version is skipped. For example, if feature A 2.0 succeeded
            // earlier in this request, a later A 1.5 is skipped, while a later A 2.0 or 2.1 is
            // processed again. Only successes are recorded, so a failed A 2.0 doesn't cause A 1.5
            // to be skipped.
            boolean abort = false;
            if ((featureId != null) && previousInstalled.containsKey(featureId)) {
                IManageableUpdate prevUpdate = previousInstalled.get(featureId);
                UpdateVersion previousVersion = new UpdateVersion(MesUtilities.getVersion(prevUpdate));
                UpdateVersion currentVersion = new UpdateVersion(MesUtilities.getVersion(update));
                if (currentVersion.isLessThan(previousVersion)) {
                    abort = true;
                }
            }
            List<ManageableUpdateCollection> parentUpdates = memberToParentsMap.get(update);
            // Don't publish message for updates that are part of compound updates.
            boolean publishStatusMessage = (parentUpdates == null || parentUpdates.isEmpty());
            // Status 760 is set for skipped updates too, so an update skipped as a lower version
            // ends with 760 and progress 100.
            status.setUpdateStatus(update, endpoint, 760, null, publishStatusMessage);
            // Set before the update call so that the catch below chooses UPDATE_FAILED rather than
            // INSTALL_FAILED when it wraps an error from the update branch. An error from looking
            // up the install site happens before this is set and is reported as an install
            // failure.
            boolean isUpdate = false;
            if (!abort) {
                try {
                    String fromSite = FeatureInstallUtilities.getInstallSite(update, endpoint, targetIsMgmtServer);
                    // Install the feature unless the endpoint already 'needs' the update or a
                    // prior version of the feature is installed; in that case update it.
                    if (!RcsUtilities.doesRelationshipExist("needs", endpoint, update) && 
                            !FeatureUpdateRelationshipUtils.isPriorFeatureInstalled(MesUtilities.getElementName(update), MesUtilities.getVersion(update), endpoint)) {
                        // The target path may be null, in which case the feature goes to the
                        // default location, as the log message shows.
                        String toSite = FeatureInstallUtilities.getInstallTargetPath(update, endpoint);
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, 
                              "Installing feature '" + update.getUpdateId() + "' from '" + fromSite + "' to " + (toSite != null
                                ? ("'" + toSite + "'.") 
                                : "the default install location."));
                        }
                        // A false result from the install call is turned into a
                        // STATUS_UPDATE_INSTALL_FAILED exception, which the catch below handles
                        // like any other error.
                        if (!utFakeInstall && !FeatureInstallUtilities.install(update, endpoint, fromSite, toSite, parentUpdates)) {
                            throw generateUpdateFailedException(update, endpoint);
                        } else {
                            status.setUpdateStatus(update, endpoint, 764, null, publishStatusMessage);
                            // Recorded only after success, so that later lower versions of the
                            // same feature are skipped.
                            previousInstalled.put(featureId, update);
                            // Cleanup runs after the success status is set, so a cleanup failure
                            // doesn't change the update's status.
                            if (!removeStagedFiles(update, endpoint, targetIsMgmtServer)) {
                                deleteStagedFilesFailed = true;
                            }
                        }
                    } else { // updating
                        isUpdate = true;
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, 
                                    "Updating feature '" + update.getUpdateId() + "' from site: " + fromSite);
                        }
                        // Handled the same way as the install branch, but no target path is
                        // passed; the feature is updated from the site.
                        if (!utFakeInstall && !FeatureInstallUtilities.update(update, endpoint, fromSite, parentUpdates)) {
                            throw generateUpdateFailedException(update, endpoint);
                        } else {
                            status.setUpdateStatus(update, endpoint, 764, null, publishStatusMessage);
                            previousInstalled.put(featureId, update);
                            if (!removeStagedFiles(update, endpoint, targetIsMgmtServer)) {
                                deleteStagedFilesFailed = true;
                            }
                        }
                    }
                } catch (Exception ex) {
                    UpdateServiceException use;
                    // Exceptions that are already UpdateServiceException keep their message.
                    // Others are wrapped with the update ID, the system's display name and the
                    // cause's localized message.
                    if (ex instanceof UpdateServiceException) {
                        use = (UpdateServiceException) ex;
                    } else {
                        use = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", UsmiUpdateResources.class.getClassLoader(),
                                (isUpdate ? "UPDATE_FAILED" : "INSTALL_FAILED"), ex,
                                new String[] { update.getUpdateId(), MesUtilities.getDisplayName(endpoint),  ex.getLocalizedMessage()});
                    }
                    // Diagnostics are published before the failure status is set, so the requisite
                    // and LWI messages accompany the failure.
                    captureInstallFailureInformation(use, update, endpoint, request, status);
                    status.setUpdateStatus(update, endpoint, -767, use);
                    // Only the first failure becomes the provider failure. Without
                    // continue-on-error it is thrown at once, and the later updates are neither
                    // processed nor given progress. With continue-on-error it is kept and the loop
                    // goes on; later failures only set their own update status.
                    if (firstFailure == null) {
                        status.setProviderFailure(providerConfig, -743, endpoint, use);
                        if (!request.isContinueOnError()) {
                            throw use;
                        }
                        firstFailure = use;
                    }
                }
            }  else {
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, 
                            "Update \"{0}\" will be skipped because a newer version was installed in this request.",
                            update.getUpdateId());
                }
            }
            // Every update that reaches this point gets progress 100: one that succeeded, one that
            // failed under continue-on-error, and one skipped as a lower version.
            status.setUpdateProgress(update, endpoint, 100L);
            
        }
        
        // The doubled single quotes are message-format escaping and put literal quotes around the
        // system name in the log.
        if (deleteStagedFilesFailed && m_logger.isLoggable(Level.INFO)) {
            m_logger.logp(Level.INFO, CLASS, METHOD, 
                    "Failed to delete one or more staged update files from system ''{0}''. " +
                    "If the operating system is Windows, a native process may have the files locked.",
                    new String[] { MesUtilities.getDisplayName(endpoint) });
        }
        
        // Reached with an unreachable agent only on the management server, because elsewhere the
        // request has already thrown. If nothing else failed, the skipped agent updates make the
        // provider fail now. If another failure is already the provider failure, only a message
        // about the agent is published.
        if (containsAgentUpdates && !isAgentOK) {
            if (firstFailure == null) {
                firstFailure = new UpdateServiceException("UNABLE_TO_GET_WS_ON_ENDPOINT", new String[] { MesUtilities.getDisplayName(endpoint) });
                status.setProviderFailure(providerConfig, -743, endpoint, firstFailure);
            } else {
                status.publishMessage(UpdateServiceResources.class.getClassLoader(), "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                        "UNABLE_TO_GET_WS_ON_ENDPOINT", new String[] { MesUtilities.getDisplayName(endpoint) },
                        50, (int) endpoint.getObjectID());
            }
        }
        
        // The first failure is thrown only after the loop has gone through every update, and in
        // that case the final status 741 is not set.
        if (firstFailure != null) {
            throw firstFailure;
        }
        status.setProviderStatusValue(providerConfig, 741, endpoint);
    }

    /**
     * Checks whether the specified list of updates fits on the target.
     * @param updates the updates to consider
     * @param endpoint the target to install on
     * @param ignoreAgent true to skip the check for agent updates on the management server
     * @throws UpdateServiceException if the updates don't fit or the check fails
     */
    private void checkFreeSpace(final List<IManageableUpdate> updates,
            final IManageableComponent endpoint, final boolean ignoreAgent) throws UpdateServiceException {
        // Off the management server, all updates share one check against the install directory of
        // the first update. On the management server, agent updates and server updates are checked
        // separately, each group against the directory of its own first update.
        if (!EndpointUtilities.isManagementServer(endpoint)) {
            checkFreeSpaceForSite(updates, endpoint);
        } else { // check agent and server updates separately
            List<IManageableUpdate> agentUpdates = new LinkedList<IManageableUpdate>();
            List<IManageableUpdate> serverUpdates = new LinkedList<IManageableUpdate>();
            for (IManageableUpdate update : updates) {
                if (FeatureInstallUtilities.isAgentUpdate(update)) {
                    agentUpdates.add(update);
                } else {
                    serverUpdates.add(update);
                }
            }
            // A group is checked only when it is non-empty, because the per-site check reads the
            // first element of its list.
            if (!ignoreAgent && !agentUpdates.isEmpty()) {
                checkFreeSpaceForSite(agentUpdates, endpoint);
            }
            if (!serverUpdates.isEmpty()) {
                checkFreeSpaceForSite(serverUpdates, endpoint);
            }
        }
    }

    /**
     * Precondition: updates is non-empty, because the first element is read; each caller in this
     * class ensures it. The space for the whole list is checked against the install directory of
     * that first update alone. A failure to find the directory is reported as UPDATE_FAILED for
     * the first update, with the cause attached.
     */
    private void checkFreeSpaceForSite(final List<IManageableUpdate> updates,
            final IManageableComponent endpoint) throws UpdateServiceException {
        String path = null;
        try {
            path = FeatureInstallUtilities.getInstallDirectory(updates.get(0), endpoint);
        } catch (Exception exception) {
            // report the failure as an update failure
            throw new UpdateServiceException(
                    "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", 
                    UsmiUpdateResources.class.getClassLoader(),
                    "UPDATE_FAILED", 
                    exception,
                    new String[] { 
                        updates.get(0).getUpdateId(),
                        MesUtilities.getDisplayName(endpoint), 
                        exception.getLocalizedMessage()});
        }
        CasUtilities.checkFreeSpace(updates, endpoint, path, CasUtilities.Operation.INSTALL);
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the label for this provider in the given locale, falling back to the English
     * default label.
     */
    public String getLabel(Locale locale) {
        // Resolves the bundle through this class's own class loader, with the provider's English
        // default as the fallback value.
        return UpdateStringFetcher.getString(this.getClass().getClassLoader(),
                "LABEL_USMI_FEATURE_INSTALL_PROVIDER",
                "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                locale,
                PROVIDER_LABEL_DEFAULT);
    }

    /**
     * Builds, but doesn't throw, the exception used when an install or update call returns false.
     * Its message comes from the installation service bundle and names the update and the system's
     * display name.
     */
    private UpdateServiceException generateUpdateFailedException(IManageableUpdate update, IManageableComponent endpoint) {
        return new UpdateServiceException(
                "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", 
                InstallationServiceResources.class.getClassLoader(),
                "STATUS_UPDATE_INSTALL_FAILED",
                new String[] {
                        update.getUpdateId(),
                        MesUtilities.getDisplayName(endpoint)
                });
    }


    /**
     * {@inheritDoc}
     * @return null because the provider doesn't support returning manual installation instructions.
     */
    public IUpdateFileContent getManualInstructions(IManageableUpdate update) {
        return null;
    }


    /**
     * Runs the shared restart logic with isForInstall set to true. Any exception is first logged
     * to FFDC with the request's updates and target. An UpdateServiceException is rethrown
     * unchanged; the shared logic records the provider failure before throwing the exceptions it
     * creates. Any other exception is logged, wrapped with the provider label and the target name,
     * recorded as the provider failure and thrown.
     */
    public void restartResource(IRestartRequest restartRequest, IInstallationProviderStatus status, InstallationProviderConfig providerConfig) throws UpdateServiceException {
        try {
            UsmiInstallProvider.privateRestartResource(restartRequest, status, providerConfig, true);
        } catch (Exception ex) {
            FfdcLogger.logp(ex, this, CLASS, "restartResource", 457, 
                    new Object[] { 
                        "An error occurred restarting resources.",
                        restartRequest.getUpdates().toString(),
                        restartRequest.getTarget().toString()});
            
            if (ex instanceof UpdateServiceException) {
                throw (UpdateServiceException) ex;
            }
            m_logger.logp(Level.SEVERE, CLASS, "restartResource", "An error occurred restarting resources.", ex);
            UpdateServiceException use = new UpdateServiceException(
                    "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources",
                    InstallationServiceResources.class.getClassLoader(),
                    "PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS",
                    ex,
                    new String[] {
                            providerConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE),
                            MesUtilities.getDisplayName(restartRequest.getTarget())
                    });
            status.setProviderFailure(providerConfig, -743, restartRequest.getTarget(), use);
            throw use;
        }
    }

    /**
     * Restarts the agent runtime for the request and reports the outcome through the status. The
     * requirement type is checked only for logging: an unexpected type gets a warning and a
     * missing one a severe entry, and the restart goes ahead either way.
     */
    protected static void privateRestartResource(IRestartRequest restartRequest, IInstallationProviderStatus status, InstallationProviderConfig providerConfig, boolean isForInstall) throws UpdateServiceException {
        final String METHOD = "privateRestartResource";
        String resourceName = restartRequest.getRestartResourceName();
        
        // log warning or error
        Property reqType = restartRequest.getRestartResourceType();
        if (reqType != null) {
            if (!"OSGIApplication".equals(reqType.getValue())) {
                m_logger.logp(Level.WARNING, CLASS, METHOD, 
                    "Unexpected RequirementType for HostedResource restart resource: " +
                    reqType.getValue() + "; expected: " + "OSGIApplication");
            }
        } else {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                "RequirementType not found on HostedResource instance for resource: " + resourceName);
        }
        
        // The result decides the outcome. A failed local restart that is LOCAL_SERVER_ONLY
        // publishes a manual server restart message and returns normally. Any other failed local
        // restart throws UNABLE_TO_RESTART_LOCAL_AGENT, and a failed remote restart throws
        // UNABLE_TO_RESTART_REMOTE_AGENT with the target name. On success, LOCAL_MIXED_SUCCESS
        // asks for a manual server restart, and any other result reports the agent as restarted.
        FeatureInstallUtilities.RestartResult restartResult = FeatureInstallUtilities.restartCommonAgentRuntime(restartRequest);
        if (restartResult.restartFailed()) {
            UpdateServiceException use;
            if (restartResult.isLocalRestart()) {
                if (restartResult == FeatureInstallUtilities.RestartResult.LOCAL_SERVER_ONLY) {
                    // A null exception marks this case as covered by the message alone, so the
                    // check below neither records a provider failure nor throws.
                    use = null;
                    status.publishMessage(UsmiUpdateResources.class.getClassLoader(), "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                        "MANUAL_SERVER_RESTART", new String[] { ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", UpdateServicesConstants.DEFAULT_SERVER_LOCALE) },
                        150, (int) restartRequest.getTarget().getObjectID());
                } else {
                    use = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", UsmiUpdateResources.class.getClassLoader(), "UNABLE_TO_RESTART_LOCAL_AGENT", new String[] {});
                }
            } else {
                use = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", UsmiUpdateResources.class.getClassLoader(), "UNABLE_TO_RESTART_REMOTE_AGENT", new String[] { MesUtilities.getDisplayName(restartRequest.getTarget()) });
            }
            // A thrown exception is first recorded as the provider failure, which is why
            // restartResource can rethrow it unchanged.
            if (use != null) {
                status.setProviderFailure(providerConfig, -743, restartRequest.getTarget(), use);
                throw use;
            }
        } else if (restartResult == FeatureInstallUtilities.RestartResult.LOCAL_MIXED_SUCCESS) {
            status.publishMessage(UsmiUpdateResources.class.getClassLoader(), "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                    "MANUAL_SERVER_RESTART", new String[] { ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", UpdateServicesConstants.DEFAULT_SERVER_LOCALE) },
                    150, (int) restartRequest.getTarget().getObjectID());
        } else {
            IManageableComponent target = restartRequest.getTarget();
            status.publishMessage(UsmiUpdateResources.class.getClassLoader(), "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                    "AGENT_RESTARTED", new String[] { MesUtilities.getDisplayName(target) },
                    150, (int) target.getObjectID());
        }
    }

    /**
     * Checks if a management server restart should be flagged during an install,
     * and if so does the appropriate flagging (i.e. System property setting)
     * @param endpoint the management server target
     * @param updates the updates being installed
     * @return true if the restart was flagged (there may be multiple updates to install
     *              that need the server restart)
     */
    protected static boolean flagMgmtServerRestart(final IManageableComponent endpoint, List<IManageableUpdate> updates) {
        final String METHOD = "flagMgmtServerRestart";
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new String[] { String.valueOf(endpoint.getObjectID())});
        }
        
        // The loop stops once the flag is set, so the property is written at most once. For
        // example, with agent update A followed by server updates B and C, A is logged and passed
        // over, B sets the property, and the loop breaks before C. If every update is an agent
        // update, nothing is set and false is returned.
        boolean flagSet = false;
        
        if (EndpointUtilities.isManagementServer(endpoint)) {
            for (IManageableUpdate update : updates) {
                if (flagSet) {
                    break;
                }
                if (!FeatureInstallUtilities.isAgentUpdate(update)) {
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Flagging the management server for restart.");
                    }
                    // The restart is signalled through a JVM-wide system property, which is not
                    // cleared here.
                    System.setProperty(RESTART_MGMT_SERVER_FLAG_KEY, RESTART_MGMT_SERVER_FLAG_VALUE);
                    flagSet = true;
                } else {
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD, "Target endpoint is the local managed common agent. Restart will not be flagged.");
                    }
                }
            }
        } else {
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Target endpoint is not the local management server. Restart will not be flagged.");
            }
        }
        // Logged at exit regardless of the level check made at entry, with the result as a string.
        m_logger.exiting(CLASS, METHOD, String.valueOf(flagSet));
        return flagSet;
    }

    /**
     * Deletes the staged files only when the target isn't the management server; on the management
     * server it does nothing and reports success. A removal error is swallowed and returned as
     * false, so the caller can log it without failing the update.
     */
    private static boolean removeStagedFiles(IManageableUpdate update,
            IManageableComponent endpoint, boolean targetIsMgmtServer) {
        if (!targetIsMgmtServer) {
            try {
                FeatureInstallUtilities.removeStagedUpdateFiles(update, endpoint);
            } catch (UpdateServiceException ex) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Runs after installs. It only flags a management server restart for the request's target and
     * updates, and it ignores whether the flag was set.
     */
    public void performPostProcessingForInstall(IInstallationProviderRequestInspector request, IInstallationProviderStatus status) {
        final String METHOD = "performPostProcessingForInstall";
        m_logger.entering(CLASS, METHOD);
        flagMgmtServerRestart(request.getTarget(), request.getUpdates());
        m_logger.exiting(CLASS, METHOD);
    }
    
    /**
     * Gathers diagnostics for a failed update. Messages about missing requisites or the last LWI
     * error are published to the status, and then the update, the target, the request's updates,
     * the requisites, the installed features and the LWI error go to the FFDC log.
     */
    private void captureInstallFailureInformation(Exception error, IManageableUpdate update, IManageableComponent endpoint, IInstallationProviderRequestInspector request, IInstallationProviderStatus status) {
        final String METHOD = "captureInstallFailureInformation";
        
        // 1. Check if the update has unsatisfied requisites. If so, publish a message for each
        //    missing requisite.
        String lwiErrorMsg = FeatureInstallUtilities.getLastLwiError(endpoint, update);
        List<String> missingRequisites = null;
        try {
            missingRequisites = FeatureInstallUtilities.getMissingRequisites(update, endpoint);
        } catch (ResourceCachingException e) {
            // An empty list instead of null keeps the checks below and the FFDC parameters valid,
            // and sends the flow to the LWI error branch.
            missingRequisites = new ArrayList<String>(0);
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while getting unsatisfied requisites for update \"" + update.getUpdateId() + "\" and system: " + MesUtilities.getDisplayName(endpoint), e);
            // fall through; we can still log other information
        }
        if (!missingRequisites.isEmpty()) {
            // An LWI error without the phrase "requires feature" is a different error from the
            // missing requisites, so it is published as well. An error with that phrase is already
            // covered by the per-requisite messages.
            if (lwiErrorMsg != null && lwiErrorMsg.indexOf("requires feature") == -1) {
                // not a missing requisites scenario
                status.publishMessage(FeatureInstallUtilities.trimLwiErrorMsg(lwiErrorMsg), 50, (int) endpoint.getObjectID());
            }
            String updateID = update.getUpdateId();
            String systemName = MesUtilities.getDisplayName(endpoint);
            // Publishes one message for each missing requisite, naming the requisite, the update
            // and the system.
            for (String requisite : missingRequisites) {
                status.publishMessage(UsmiUpdateResources.class.getClassLoader(), "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", 
                        "MISSING_REQUIREMENTS", 
                        new String[] { requisite, updateID, systemName }, 50, 
                            (int) endpoint.getObjectID());
            }

        // 2. Otherwise, publish the last LWI error for status reporting.
        } else if (lwiErrorMsg != null) {
            // An LWI error that mentions InvocationTargetException is reported as a corrupted
            // file. The message names the path of the update's zip file, or the install site when
            // the zip isn't found. If building that message fails, the trimmed LWI error is
            // published instead.
            if (lwiErrorMsg.contains("InvocationTargetException")) {
                try {
                    // The zip is looked up among the update's files by its name, the update ID
                    // plus ".zip".
                    IUpdateFileContent zipFile = RcsUtilities.getUpdateFile(update, update.getUpdateId()  + ".zip");
                    String path;
                    if (zipFile != null) {
                        path = zipFile.getPath();
                    } else {
                        // Fall back to the install site when the update's zip file can't be found.
                        path = FeatureInstallUtilities.getInstallSite(update, endpoint, EndpointUtilities.isManagementServer(endpoint));
                    }
                    status.publishMessage(UsmiUpdateResources.class.getClassLoader(), "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", 
                            "ERROR_CORRUPTED_FILE", 
                            new String[] { update.getUpdateId(), MesUtilities.getDisplayName(endpoint), path }, 
                            50, (int) endpoint.getObjectID());
                } catch (Exception ex) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, ex.getLocalizedMessage(), ex);
                    status.publishMessage(FeatureInstallUtilities.trimLwiErrorMsg(lwiErrorMsg), 50, (int) endpoint.getObjectID());
                }
            } else {
                status.publishMessage(FeatureInstallUtilities.trimLwiErrorMsg(lwiErrorMsg), 50, (int) endpoint.getObjectID());
            }
        }
        // 3. Log other data into the FFDC log.
        List<String> installedFeatures = FeatureInstallUtilities.getFeaturesList(endpoint, FeatureInstallUtilities.isAgentUpdate(update));
        List<IManageableUpdate> updates = request.getUpdates();
        int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
        if (currentLineNumber <= 0) {
            currentLineNumber = 763;
        }
        // The first FFDC parameter describes the order of the six values that follow, and it has
        // to be changed whenever that list changes.
        FfdcLogger.logp(error, this, CLASS, METHOD, 725, new Object[] {
                "Parameters are in the following order:\n" +
                "(1) the update that failed to install,\n" +
                "(2) the target system for the install,\n" +
                "(3) the list of updates in the request,\n" +
                "(4) the list of unsatisfied update requirements,\n" +
                "(5) the list of installed features from the system,\n" +
                "(6) the last error from LWI",
                update.toString(),
                endpoint.toString(),
                updates.toString(),
                missingRequisites,
                installedFeatures,
                lwiErrorMsg
        });
    }

    /**
     * Treats the agent as reachable when its runtime returns a non-empty list of installed
     * features. Otherwise, if the endpoint's communication state is OK, it publishes a restarting
     * message, restarts the runtime and asks again; a successful restart that still yields no
     * features gives false. If the state isn't OK, it logs a warning and returns false without
     * publishing anything.
     */
    public static boolean validateAgentConnection(
            IManageableComponent endpoint, IInstallationProviderStatus status) {
        final String METHOD = "validateAgentConnection";
        
        String systemName = MesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, systemName);
        }
        boolean result = false;
        String[] installedFeatures = FeatureInstallUtilities.getFeaturesList(endpoint);
        if (installedFeatures != null && installedFeatures.length != 0) {
            result = true;
        } else {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Unable to get installed features from agent runtime on system '" + 
                        systemName + "', checking CommunicationState...");
            }
            // The endpoint is cast to IManageableEndpoint only on this path, so a caller whose
            // target returns no features must pass an endpoint of that type.
            if (FeatureInstallUtilities.isEndpointCommStateOK((IManageableEndpoint) endpoint)) {
                status.publishMessage(UsmiUpdateResources.class.getClassLoader(), 
                        "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", 
                        "UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING", 
                        new String[] { systemName }, 75, 
                        (int) endpoint.getObjectID());
                boolean restartSuccessful = false;
                boolean expiredCerts = false;
                try {
                    restartSuccessful = FeatureInstallUtilities.restartCommonAgentRuntime(endpoint, true);
                } catch (UpdateServiceException e) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while restarting the common agent runtime on system: " + systemName, e);
                    // An expired-certificate error is published with the exception's own bundle,
                    // key and parameters, and it suppresses the generic cannot-restart message
                    // below. Other restart errors are only logged, which leaves restartSuccessful
                    // false.
                    if (e.getBundleKey().equals("EXPIRED_CERTS_ERROR")) {
                        expiredCerts = true;
                        // print expired certs message
                        status.publishMessage(e.getClassLoader(), e.getResourceBundleName(), e.getBundleKey(), e.getSubstitutionParams(), 
                                50, (int) endpoint.getObjectID());
                    }
                }
                if (restartSuccessful) {
                    installedFeatures = FeatureInstallUtilities.getFeaturesList(endpoint);
                    if (installedFeatures != null && installedFeatures.length > 0) {
                        result = true;
                    }
                } else if (!expiredCerts) {
                    // For the management server's own agent the message has no parameters. For a
                    // remote agent the message names the system.
                    if (EndpointUtilities.isManagementServer(endpoint)) {
                        status.publishMessage(UsmiUpdateResources.class.getClassLoader(), 
                                "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", 
                                "UNABLE_TO_RESTART_LOCAL_AGENT", 
                                null, 50, 
                                (int) endpoint.getObjectID());
                    } else {
                        status.publishMessage(UsmiUpdateResources.class.getClassLoader(), 
                                "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", 
                                "UNABLE_TO_RESTART_REMOTE_AGENT", 
                                new String[] { systemName }, 50, 
                                (int) endpoint.getObjectID());
                    }
                }
            } else {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Agent is offline: " + systemName);
            }
        }
        m_logger.exiting(CLASS, METHOD, Boolean.valueOf(result));
        return result;
    }

}
