package com.ibm.usmi.services.updates.usmi.install;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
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
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources;
import com.ibm.usmi.services.updates.usmi.compliance.FeatureUpdateRelationshipUtils;
import com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.MesUtilities;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtilities;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

/**
 * Provider to perform installations of director features on endpoints.
 */
public class UsmiInstallProvider implements IInstallProvider, ILabelProvider {
    static String copyright = "(C) Copyright Example Corp. 2006, 2007.";

    /** Fully qualified class name for this class. */
    static final String CLASS = UsmiInstallProvider.class.getName();

    /** Key for the director status indicator to be added as a system property. */
    public static final String RESTART_MGMT_SERVER_FLAG_KEY = "com.ibm.director.updates.director.status"; //$NON-NLS-1$

    /** Value for the director status indicator. */
    public static final String RESTART_MGMT_SERVER_FLAG_VALUE = "restart"; //$NON-NLS-1$

    /** Default label for this provider. */
    private static final String PROVIDER_LABEL_DEFAULT = "Director Feature Installation";

    //
    // Methods inherited from IInstallProvider.
    //

    /**
     * @see com.ibm.usmi.services.updates.installation.extensions.IInstallProvider#install(com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderRequestInspector,
     *      com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus,
     *      com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig)
     */
    public void install(IInstallationProviderRequestInspector request,
            IInstallationProviderStatus status,
            InstallationProviderConfig providerConfig)
            throws UpdateServiceException {
        String METHOD = "install"; //$NON-NLS-1$

        // Note that the installation has started.
        status.setProviderStatusValue(providerConfig, 740);
        // Only the first failure is kept. With continue-on-error, later updates still run and this
        // failure is thrown after the loop, so the caller sees the first failure rather than the
        // last.
        UpdateServiceException firstFailure = null;

        // Grab the updates and the target from the request.
        List<IManageableUpdate> updates = request.getUpdates();
        // The same endpoint is used for every update in the request.
        IManageableComponent endpoint = request.getTarget();

        // Having no updates or no endpoint is not treated as an error. A message is published,
        // nothing is thrown, and the completion status is still set at the end, with a null
        // endpoint if none was given.
        if ((updates == null) || (updates.isEmpty()) || (endpoint == null)) {
            // Weird -- there were no updates to be added, or no endpoints.
            // Log and quit.
            status
                    .publishMessage(
                            getClass().getClassLoader(),
                            UsmiUpdateResources.class.getName(),
                            "INSTALL_NO_UPDATES_ENDPOINTS", //$NON-NLS-1$
                            new String[] { providerConfig
                                    .getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE) },
                            75,
                            0);
        } else {
            // Parents and members cached for qualification.
            Map<IManageableUpdate, List<ManageableUpdateCollection>> memberToParentsMap = UpdateUtilities
                    .mapMembersToParents(updates, true, true);

            // Flagged to indicate that a restart of the mgmt server has been
            // flagged.
            boolean isMgmtServerRestartFlagged = false;

            // Updates are handled in list order. Each one gets status 760, then 764 or -767, then
            // progress 100, unless its failure is rethrown at once.
            for (IManageableUpdate update : updates) {
                // Note that the update is being installed...
                status
                        .setUpdateStatus(
                                update,
                                endpoint,
                                760,
                                null);
                // This is declared outside the try so the catch can choose UPDATE_FAILED or
                // INSTALL_FAILED. It becomes true only after the installed check passes, so a
                // failure while finding the source site or making that check is reported as
                // INSTALL_FAILED.
                boolean isUpdate = false; // ... but check for system updates.

                // Everything in this block, including the exception from
                // generateUpdateFailedException, lands in the catch below. An
                // UpdateServiceException passes through unchanged, and anything else is wrapped.
                try {
                    // Get the parents this feature is a member of.
                    List<ManageableUpdateCollection> parentUpdates = memberToParentsMap
                            .get(update);

                    // Determine the source site (if one was specified).
                    String fromSite = FeatureInstallUtilities.getInstallSite(
                            update, endpoint);

                    // See if this feature has been previously installed.
                    if (MesUtilities.doesRelationshipExist(
                            "needs", //$NON-NLS-1$
                            endpoint, update)
                            || FeatureUpdateRelationshipUtils
                                    .isPriorFeatureInstalled(MesUtilities
                                            .getElementName(update),
                                            MesUtilities.getVersion(update),
                                            endpoint)) {
                        // The feature appears to be installed.
                        isUpdate = true; // Set system update indicator.

                        if (UpdateServicesPlugin.getLogger().isLoggable(
                                Level.FINE)) {
                            UpdateServicesPlugin.getLogger().logp(
                                    Level.FINE,
                                    CLASS,
                                    METHOD,
                                    "Updating feature '" //$NON-NLS-1$
                                            + update.getUpdateId()
                                            + "' from site: " + fromSite); //$NON-NLS-1$
                        }

                        // Invoke the update.
                        if (!FeatureInstallUtilities.update(update, endpoint,
                                fromSite, parentUpdates)) {
                            // Generate an exception.
                            throw generateUpdateFailedException(update,
                                    endpoint);
                        }

                        // Note success.
                        status
                                .setUpdateStatus(
                                        update,
                                        endpoint,
                                        764,
                                        null);

                        // flag mgmt server restart (if appropriate).
                        if (!isMgmtServerRestartFlagged) {
                            // The local flag is set only once flagMgmtServerRestart has flagged a
                            // restart, so later updates that succeed in this call are still checked
                            // for a management server restart until one is flagged.
                            isMgmtServerRestartFlagged = flagMgmtServerRestart(endpoint, update);
                        }

                    } else {
                        // New feature to be installed. Get the target path to
                        // use (if any).
                        String toSite = FeatureInstallUtilities
                                .getInstallTargetPath(update, endpoint);

                        if (UpdateServicesPlugin.getLogger().isLoggable(
                                Level.FINE)) {
                            UpdateServicesPlugin.getLogger().logp(
                                    Level.FINE,
                                    CLASS,
                                    METHOD,
                                    "Installing feature '" //$NON-NLS-1$
                                            + update.getUpdateId()
                                            + "' from '" //$NON-NLS-1$
                                            + fromSite
                                            + "' to " //$NON-NLS-1$
                                            + ((toSite != null) ? "'" //$NON-NLS-1$
                                                    + toSite + "'."//$NON-NLS-1$
                                                    : "the default install location.")); //$NON-NLS-1$
                        }

                        // Invoke the install.
                        if (!FeatureInstallUtilities.install(update, endpoint,
                                fromSite, toSite, parentUpdates)) {
                            // Generate an exception.
                            throw generateUpdateFailedException(update,
                                    endpoint);
                        }

                        // Note success.
                        status
                                .setUpdateStatus(
                                        update,
                                        endpoint,
                                        764,
                                        null);

                        // flag mgmt server restart (if appropriate).
                        if (!isMgmtServerRestartFlagged) {
                            // This is the same check as in the update branch, and the
                            // single flag covers both branches.
                            isMgmtServerRestartFlagged = flagMgmtServerRestart(endpoint, update);
                        }
                    }
                } catch (Exception ex) {
                    // Block out a exception var.
                    UpdateServiceException use;

                    // Failed. A thrown exception built using the exact key
                    // would have the specific message...
                    if (ex instanceof UpdateServiceException) {
                        use = (UpdateServiceException) ex;
                    } else {
                        // Generate an exception.
                        use = new UpdateServiceException(
                                UsmiUpdateResources.class.getName(),
                                UsmiUpdateResources.class.getClassLoader(),
                                isUpdate ? "UPDATE_FAILED" //$NON-NLS-1$
                                        : "INSTALL_FAILED", //$NON-NLS-1$
                                ex,
                                new String[] {
                                        update.getUpdateId(),
                                        MesUtilities.getDisplayName(endpoint),
                                        ex.getLocalizedMessage() });
                    }

                    // ... but we still need to note the exception status.
                    status
                            .setUpdateStatus(
                                    update,
                                    endpoint,
                                    -767,
                                    use);

                    // Later failures get only their per-update status, and the provider failure
                    // records the first one. Without continue-on-error, the throw below leaves the
                    // remaining updates without any status and skips the completion status.
                    if (firstFailure == null) {
                        // This is the first failure we've encountered.
                        // Set the provider failure...
                        status
                                .setProviderFailure(
                                        providerConfig,
                                        -743,
                                        endpoint, use);

                        // ... and potentially throw it, or not...
                        if (!request.isContinueOnError()) {
                            // This is thrown before the progress update below, so this update's
                            // progress is not set to 100.
                            throw use;
                        } else {
                            // Cache it so it can get thrown at the end.
                            firstFailure = use;
                        }
                    }
                }

                // For completeness.
                status.setUpdateProgress(update, endpoint, 100L);
            }
        }

        // Verify if any failures occurred.
        if (firstFailure != null) {
            // This is thrown only after every update has been attempted, and the completion status
            // below is then never set.
            throw firstFailure;
        }

        // Note provider completion.
        status
                .setProviderStatusValue(
                        providerConfig,
                        741,
                        endpoint);
    }

    /**
     * @see com.ibm.usmi.services.updates.extensions.ILabelProvider#getLabel(java.util.Locale)
     */
    public String getLabel(Locale locale) {
        // Return the localized version fetched from the resources.
        return UpdateStringFetcher.getString(getClass().getClassLoader(),
                "LABEL_USMI_FEATURE_INSTALL_PROVIDER", //$NON-NLS-1$
                UsmiUpdateResources.class.getName(), locale,
                PROVIDER_LABEL_DEFAULT);
    }

    /**
     * Generates an update failed exception.
     * 
     * @param update
     *            that could not be installed.
     * @param endpoint
     *            target failed when attempting to install the update.
     * @return failed exception exception.
     */
    private UpdateServiceException generateUpdateFailedException(
            IManageableUpdate update, IManageableComponent endpoint) {
        // This uses the installation service resources, not UsmiUpdateResources. Thrown inside the
        // install loop, it reaches the catch as an UpdateServiceException and is kept as is.
        return new UpdateServiceException(
                InstallationServiceResources.class.getName(),
                InstallationServiceResources.class.getClassLoader(),
                "STATUS_UPDATE_INSTALL_FAILED", //$NON-NLS-1$
                new String[] {
                        update.getUpdateId(),
                        MesUtilities.getDisplayName(endpoint) });
    }

    /**
     * @see com.ibm.usmi.services.updates.installation.extensions.IInstallProvider#getManualInstructions(com.ibm.usmi.services.updates.common.IManageableUpdate)
     */
    public IUpdateFileContent getManualInstructions(IManageableUpdate update) {
        // This provider does not provide manual updates
        return null;
    }

    //
    // Methods inherited from IInstallProvider.
    //

    /**
     * @see com.ibm.usmi.services.updates.installation.extensions.IInstallProvider#restartResource(com.ibm.usmi.services.updates.installation.IRestartRequest,
     *      com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus,
     *      com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig)
     */
    public void restartResource(IRestartRequest restartRequest,
            IInstallationProviderStatus status,
            InstallationProviderConfig providerConfig)
            throws UpdateServiceException {
        try {
            // Passing true selects the install-specific message keys for a failed local restart.
            privateRestartResource(restartRequest, status, providerConfig, true);
        } catch (Exception ex) {
            // privateRestartResource sets the provider failure itself before throwing its own
            // UpdateServiceException, so that exception is rethrown untouched. Other exceptions,
            // such as a failed cast of RequirementType, are logged, wrapped and recorded here.
            if (ex instanceof UpdateServiceException) {
                throw (UpdateServiceException) ex;
            } else {
                // Generic failure...
                UpdateLogUtilities.logException(ex, CLASS, "restartResource",
                        Level.SEVERE);

                // Generate an exception.
                UpdateServiceException use = new UpdateServiceException(
                        InstallationServiceResources.class.getName(),
                        InstallationServiceResources.class.getClassLoader(),
                        "PROVIDER_UNABLE_TO_RESTART_RESOURCE", //$NON-NLS-1$
                        ex,
                        new String[] { providerConfig
                                .getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE) });

                // Set the provider failure.
                status.setProviderFailure(providerConfig,
                        -743, restartRequest
                                .getTarget(), use);

                // Rethrow it.
                throw use;
            }
        }
    }

    /**
     * Private utility method to invoke a restart of the resource.
     * 
     * @param restartRequest
     *            initiating the restart.
     * @param status
     *            of the provider to use.
     * @param providerConfig
     *            associated with this status.
     * @param isForInstall
     *            set to true if this has been invoked for an installation;
     *            false if invoked by an uninstallation.
     * @throws UpdateServiceException
     *             if a failure occurs.
     */
    protected static void privateRestartResource(
            IRestartRequest restartRequest, IInstallationProviderStatus status,
            InstallationProviderConfig providerConfig, boolean isForInstall)
            throws UpdateServiceException {
        String METHOD = "privateRestartResource"; //$NON-NLS-1$
        // This placeholder is shown in restart messages when the request carries no restart
        // resource.
        String resourceName = "n/a"; //$NON-NLS-1$

        // Verify the restart resource.
        ResourceInstance hostedResource = restartRequest.getRestartResource();

        // The checks below only log. The restart is attempted even with no restart resource or an
        // unexpected RequirementType.
        if (hostedResource != null) {
            // The restart resource is carried as the hosted resource on the
            // restart request.
            resourceName = restartRequest.getRestartResourceName();

            Property reqType = hostedResource
                    .getProperty("RequirementType"); //$NON-NLS-1$

            if (reqType != null) {
                // The value must be an Integer, compared by value with a boxed 21. A non-Integer
                // value throws ClassCastException, and a null value throws NullPointerException.
                // restartResource wraps either as PROVIDER_UNABLE_TO_RESTART_RESOURCE.
                if (!((Integer) reqType.getValueObject())
                        .equals(21)) {
                    // Unexpected...
                    UpdateServicesPlugin
                            .getLogger()
                            .logp(
                                    Level.SEVERE,
                                    CLASS,
                                    METHOD,
                                    "Unexpected " //$NON-NLS-1$
                                            + "RequirementType" //$NON-NLS-1$
                                            + " for HostedResource restart resource: " //$NON-NLS-1$
                                            + reqType.getValue()
                                            + "; expected: " //$NON-NLS-1$
                                            + 21);
                }
            } else {
                UpdateServicesPlugin
                        .getLogger()
                        .logp(
                                Level.SEVERE,
                                CLASS,
                                METHOD,
                                "RequirementType" //$NON-NLS-1$
                                        + " not found on HostedResource instance: " //$NON-NLS-1$
                                        + hostedResource.getResourceId()
                                        + " (" //$NON-NLS-1$
                                        + hostedResource.getResourceType()
                                        + ")"); //$NON-NLS-1$
            }
        } else {
            // Weird -- no restart resource.
            UpdateServicesPlugin.getLogger().logp(Level.SEVERE, CLASS, METHOD,
                    "No restart resource found associated with this restart request."); //$NON-NLS-1$
        }

        // Invoke the restart.
        FeatureInstallUtilities.RestartResult restartResult = FeatureInstallUtilities
                .restartCommonAgentRuntime(restartRequest);

        // A failed restart takes one of two paths. A local restart gets a key chosen by
        // isForInstall, and any other restart gets a general two-parameter message naming the
        // target.
        if (restartResult.restartFailed()) {
            // There was a problem restarting the resource.
            // Local restarts are handled differently...
            UpdateServiceException use;

            if (restartResult.isLocalRestart()) {
                // Determine the message based on install or uninstall.
                String msgKey;
                // Both branches pass the same parameters; only the key differs.
                String[] params;

                if (isForInstall) {
                    msgKey = "INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE"; //$NON-NLS-1$
                    params = new String[] {
                            providerConfig
                                    .getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE),
                            resourceName };
                } else {
                    msgKey = "UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE"; //$NON-NLS-1$
                    params = new String[] {
                            providerConfig
                                    .getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE),
                            resourceName };
                }

                // LOCAL_SERVER_ONLY counts as failed but is only published as a message. use stays
                // null, so no provider failure is set and nothing is thrown.
                if (restartResult == FeatureInstallUtilities.RestartResult.LOCAL_SERVER_ONLY) {
                    // A local restart only scenario. Publish a message only.
                    use = null;
                    status.publishMessage(InstallationServiceResources.class
                            .getClassLoader(),
                            InstallationServiceResources.class.getName(),
                            msgKey, params, 75,
                            (int) restartRequest.getTarget().getObjectID());
                } else {
                    // An actual failure.
                    use = new UpdateServiceException(
                            InstallationServiceResources.class.getName(),
                            InstallationServiceResources.class
                                    .getClassLoader(), msgKey, params);
                }
            } else {
                // Generate a general exception.
                use = new UpdateServiceException(
                        InstallationServiceResources.class.getName(),
                        InstallationServiceResources.class.getClassLoader(),
                        "PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS", //$NON-NLS-1$
                        new String[] {
                                providerConfig
                                        .getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE),
                                MesUtilities.getDisplayName(restartRequest
                                        .getTarget()) });
            }

            // use is null only in the LOCAL_SERVER_ONLY case.
            if (use != null) {
                // Set up the failure.
                status.setProviderFailure(providerConfig,
                        -743, restartRequest
                                .getTarget(), use);
                // Throw the exception.
                throw use;
            }
        } else {
            // Restart was successful. Send info to provider.
            IManageableComponent target = restartRequest.getTarget();

            // LOCAL_MIXED_SUCCESS is reported as not failed. Even so, it publishes the same
            // unable-to-restart key as the local failure path, with the same value 75 as the
            // LOCAL_SERVER_ONLY message, instead of the success message.
            if (restartResult == FeatureInstallUtilities.RestartResult.LOCAL_MIXED_SUCCESS) {
                // Mixed success...
                status
                        .publishMessage(
                                InstallationServiceResources.class
                                        .getClassLoader(),
                                InstallationServiceResources.class.getName(),
                                isForInstall ? "INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE" //$NON-NLS-1$
                                        : "UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE", //$NON-NLS-1$
                                new String[] {
                                        providerConfig
                                                .getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE),
                                        resourceName },
                                75, (int) target.getObjectID());
            } else {
                // Full success...
                status
                        .publishMessage(
                                InstallationServiceResources.class
                                        .getClassLoader(),
                                InstallationServiceResources.class.getName(),
                                "RESOURCE_RESTART_SUCCESSFUL", //$NON-NLS-1$
                                new String[] {
                                        providerConfig
                                                .getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE),
                                        resourceName,
                                        MesUtilities
                                                .getDisplayName(restartRequest
                                                        .getTarget()) },
                                150, (int) target.getObjectID());
            }
        }
    }

    /**
     * Utility method to determine if the mgmt server needs to be restarted. If
     * it does, the restart will be flagged.
     * 
     * @param endpoint
     *            that was installed/updated against.
     * @param update
     *            whose operation was performed against the endpoint.
     * @return true if the restart was flagged; false if not.
     */
    protected static boolean flagMgmtServerRestart(
            IManageableComponent endpoint, IManageableUpdate update) {
        String METHOD = "flagMgmtServerRestart"; //$NON-NLS-1$

        if (UpdateServicesPlugin.getLogger().isLoggable(Level.FINER)) {
            UpdateServicesPlugin
                    .getLogger()
                    .entering(
                            CLASS,
                            METHOD,
                            new String[] {
                                    String.valueOf(endpoint.getObjectID()),
                                    String.valueOf(update.getObjectID()) });
        }

        // Currently flagged as not necessary to restart.
        boolean flagSet = false;

        // Be sure the the endpoint is the management server...
        if (EndpointUtilities.isManagementServer(endpoint)) {
            // ... and it isn't our local CAS...
            if (!FeatureInstallUtilities.isLocalAgentUpdate(update)) {
                // ... now this update should cause a restart.
                if (UpdateServicesPlugin.getLogger().isLoggable(Level.FINE)) {
                    // Only a management server endpoint with an update that is not the local agent
                    // reaches this point. The flag is a JVM-wide system property, and nothing here
                    // clears it. It therefore stays set for the rest of the process, even when
                    // later calls return false.
                    UpdateServicesPlugin
                            .getLogger()
                            .logp(
                                    Level.FINE,
                                    CLASS,
                                    METHOD,
                                    "Flagging the management server for restart."); //$NON-NLS-1$
                }

                // Flag the restart.
                System
                        .setProperty(
                                RESTART_MGMT_SERVER_FLAG_KEY,
                                RESTART_MGMT_SERVER_FLAG_VALUE);

                // Flag it to be done.
                flagSet = true;
            } else {
                // An update of the local agent on the management server does not flag a restart.
                if (UpdateServicesPlugin.getLogger().isLoggable(Level.FINER)) {
                    UpdateServicesPlugin
                            .getLogger()
                            .logp(
                                    Level.FINER,
                                    CLASS,
                                    METHOD,
                                    "Target endpoint is the local managed common agent. Restart will not be flagged."); //$NON-NLS-1$
                }
            }
        } else {
            if (UpdateServicesPlugin.getLogger().isLoggable(Level.FINER)) {
                UpdateServicesPlugin
                        .getLogger()
                        .logp(
                                Level.FINER,
                                CLASS,
                                METHOD,
                                "Target endpoint is not the local management server. Restart will not be flagged."); //$NON-NLS-1$
            }
        }

        // This call has no level check. Logger.exiting itself logs at FINER, but its arguments are
        // built on every call.
        UpdateServicesPlugin.getLogger().exiting(CLASS, METHOD,
                String.valueOf(flagSet));

        // This returns true only when this call set the property. A false result does not mean the
        // property is unset.
        return flagSet;
    }
}
