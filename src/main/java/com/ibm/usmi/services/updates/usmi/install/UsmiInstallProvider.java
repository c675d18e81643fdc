/*
 * Installs and updates features on one managed endpoint, restarts its agent runtime afterwards,
 * and chooses which systems need inventory collected after the management server changes.
 * `install` runs the main path. On the management server it moves agent updates behind server
 * updates. It then checks the agent connection and free disk space, and installs or updates each
 * feature in turn through the feature-install helper. Per-update and provider status values go to
 * the status object, and the request stops at the first failure. Restarting goes through a static
 * routine that uses only the helpers passed to it. Post-processing sets a system property that
 * flags the management server for restart when the request holds any server update.
 */
package com.ibm.usmi.services.updates.usmi.install;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.DirectorVersion;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.TargetRuntimeEnum;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.installation.IRestartRequest;
import com.ibm.usmi.services.updates.installation.extensions.IInstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderRequestInspector;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.installation.extensions.IInventoryTargetsProvider;
import com.ibm.usmi.services.updates.installation.extensions.IPostInstallProcessor;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources;
import com.ibm.usmi.services.updates.usmi.compliance.FeatureUpdateRelationshipUtilities;
import com.ibm.usmi.services.updates.usmi.compliance.IFeatureUpdateRelationshipUtils;
import com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources;
import com.ibm.usmi.services.updates.util.DefaultCasUtilities;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.ICasUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.ILocalUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IRestartUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.LocalUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.Operation;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.RestartUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;
import com.ibm.usmi.services.updates.util.UpdateVersion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides installation and restart capabilities for the
 * installation and activation of Director updates.
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class UsmiInstallProvider
implements IInstallProvider, ILabelProvider, IPostInstallProcessor, IInventoryTargetsProvider {
    /**
     * Passed as the source class name to every logger and FFDC call in this class, including the
     * static methods.
     */
    private static final String                CLASS                             = UsmiInstallProvider.class.getName();

    /** Unit test set map property to instruct install provider to process offline agents. */
    public static final String                 UT_AGENT_OFFLINE                  = "UT_AGENT_OFFLINE";

    /** Unit test set map property to instruct install provider to fake the actual feature install. */
    public static final String                 UT_FAKE_INSTALL                   = "UT_FAKE_INSTALL";

    /**
     * Static so that the static restart and flag methods can log without an instance; the logger
     * is named after the package, not the class.
     */
    private static final Logger                m_logger                          = Logger.getLogger(UsmiInstallProvider.class.getPackage().getName());

    /**
     * The eight helper fields are final and set once by a constructor. The default constructor
     * builds them so that they share one RCS utility and one endpoint utility instance.
     */
    private final IRcsUtilities                m_rcsUtils;
    private final IEndpointUtilities           m_endpointUtilities;
    private final IUpdateUtils                 m_updateUtils;
    private final IFeatureInstallUtilities     m_featureInstallUtils;
    private final ICasUtilities                m_casUtils;
    private final IFeatureUpdateRelationshipUtils m_featureUpdateRelUtils;
    private final ILocalUtilities              m_localUtils;
    private final IRestartUtilities            m_restartUtils;

    //Optional; looked up from the bundle activator when null
    private ResourceCachingService             m_rcs                             = null;
    /**
     * Only the test constructor assigns this and m_rcs. With the default constructor both stay
     * null, so each inventory query fetches the service from the bundle activator again.
     */
    private IManageableElementService          m_mes                             = null;

    /** System property to flag the management server for restart. */
    public static final String                 RESTART_MGMT_SERVER_FLAG_KEY      = "com.ibm.director.updates.director.status"; //$NON-NLS-1$

    /** Value for the system property to flag the management server for restart. */
    public static final String                 RESTART_MGMT_SERVER_FLAG_VALUE    = "restart"; //$NON-NLS-1$

    /**
     * Passed as the fallback string to the label lookup in getLabel.
     */
    private static final String                PROVIDER_LABEL_DEFAULT            = "Director Feature Installation";

    /**
     * Creates a new install provider, using default implementations for
     * the utility classes.
     */
    public UsmiInstallProvider() {
        // Built first because each default helper below takes it, directly or through the endpoint
        // utilities. The assignment order matters, since each final field must be set before a
        // later line passes it on.
        m_rcsUtils = new RcsUtils();
        m_endpointUtilities = new DefaultEndpointUtilities(m_rcsUtils);
        m_updateUtils = new UpdateUtils(m_rcsUtils, m_endpointUtilities);
        m_casUtils = new DefaultCasUtilities(m_endpointUtilities);
        m_localUtils = new LocalUtils(m_rcsUtils, m_endpointUtilities, m_updateUtils);

        // Created before the feature-install helper because that helper takes it as an argument.
        m_featureUpdateRelUtils = new FeatureUpdateRelationshipUtilities(m_rcsUtils, m_endpointUtilities, m_updateUtils);
        // The feature-install helper gets its own MesUtils instance, and the restart helper below
        // gets a separate one. All the other shared helpers are the instances built above.
        m_featureInstallUtils = new FeatureInstallUtils(m_rcsUtils, new MesUtils(m_rcsUtils), m_endpointUtilities, m_updateUtils, m_casUtils, m_featureUpdateRelUtils, null, m_localUtils);

        m_restartUtils = new RestartUtilities(m_rcsUtils, new MesUtils(m_rcsUtils), m_updateUtils, null);
    }

    /**
     * Constructor to be used for unit testing.
     * @param rcsUtils
     * @param endpointUtils
     * @param updateUtils
     * @param featureInstallUtils
     * @param casUtils
     * @param featureUpdateRelUtils
     * @param localUtils
     * @param restartUtils
     * @param rcs
     * @param mes
     */
    protected UsmiInstallProvider(final IRcsUtilities rcsUtils, final IEndpointUtilities endpointUtils,
                                  final IUpdateUtils updateUtils, final IFeatureInstallUtilities featureInstallUtils,
                                  final ICasUtilities casUtils, final IFeatureUpdateRelationshipUtils featureUpdateRelUtils,
                                  final ILocalUtilities localUtils, final IRestartUtilities restartUtils,
                                  final ResourceCachingService rcs, final IManageableElementService mes) {
        // Stores each argument as given without null checks. Tests can pass stubs for every helper
        // and a caching or element service, which getInventoryTargets then uses instead of the
        // activator lookup.
        m_rcsUtils = rcsUtils;
        m_endpointUtilities = endpointUtils;
        m_updateUtils = updateUtils;
        m_featureInstallUtils = featureInstallUtils;
        m_casUtils = casUtils;
        m_featureUpdateRelUtils = featureUpdateRelUtils;
        m_localUtils = localUtils;
        m_restartUtils = restartUtils;
        m_rcs = rcs;
        m_mes = mes;
    }

    /**
     * Installs every update in the request on request.getTarget(). It reports provider status 740
     * at the start and 741 when it ends without error. Failures set provider failure -743 and
     * throw. An empty update list returns at once. A non-management target whose agent is down
     * fails before any install. A management server with an offline local agent installs its
     * server updates, skips its agent updates, and throws only after the loop.
     */
    @Override
    public void install(IInstallationProviderRequestInspector request, IInstallationProviderStatus status,
                        InstallationProviderConfig providerConfig) throws UpdateServiceException {
        final String METHOD = "install";
        IManageableComponent endpoint = request.getTarget();
        // Computed once and reused for reordering, the offline rule, the install site and
        // staged-file removal.
        boolean targetIsMgmtServer = m_endpointUtilities.isManagementServer(endpoint);
        // Reported before any check, so the target shows this value even if a later step throws.
        status.setProviderStatusValue(providerConfig, 740, endpoint);
        // Assigned only on the agent-offline paths. The throw after the loop is the only place a
        // value set here reaches the caller without an earlier throw.
        UpdateServiceException firstFailure = null;

        List<IManageableUpdate> updates = request.getUpdates();
        // With no updates, a message carrying the provider label in the default server locale is
        // published and 741 is reported. The agent check and space check are never run.
        if (updates.isEmpty()) {
            status.publishMessage(getClass().getClassLoader(),
                    "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", "INSTALL_NO_UPDATES_ENDPOINTS",
                    new String[] { providerConfig.getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE) },
                    75, (int)endpoint.getObjectID());
            status.setProviderStatusValue(providerConfig, 741, endpoint);
            return;
        }

        /* Differentiate agent updates from server updates. Do this only if the installation target is the management server;
         * agent updates are moved to the end of the list. */
        boolean containsAgentUpdates = false;
        // Stable partition on the management server: [S1, A1, S2, A2] becomes [S1, S2, A1, A2]. A
        // copy is reordered, so the request's own list is left unchanged, and server updates are
        // then installed before agent updates.
        if (targetIsMgmtServer) {
            List<IManageableUpdate> updatesCopy = new ArrayList<IManageableUpdate>(updates);
            List<IManageableUpdate> agentUpdates = new ArrayList<IManageableUpdate>();
            Iterator<IManageableUpdate> updateIt = updatesCopy.iterator();
            while (updateIt.hasNext()) {
                IManageableUpdate update = updateIt.next();
                if (m_featureInstallUtils.isAgentUpdate(update)) {
                    updateIt.remove();
                    agentUpdates.add(update);
                    containsAgentUpdates = true;
                }
            }
            updatesCopy.addAll(agentUpdates);
            updates = updatesCopy;
        }
        else {
            /* The target is not the management server, so assume there are agent updates and check the connection. */
            containsAgentUpdates = true;
        }

        /* Verify agent connection, and check space on the target endpoint for the updates. */
        Map<String, Boolean> customOptions = (Map<String, Boolean>) request.getCustomOptions(providerConfig);
        boolean isAgentOK = false;
        if (containsAgentUpdates) {
            // The test key replaces the real connection check: a value of true means offline, so
            // isAgentOK becomes false. A key mapped to a null value would fail when unboxed.
            if (customOptions != null && customOptions.containsKey(UT_AGENT_OFFLINE)) {
                isAgentOK = !customOptions.get(UT_AGENT_OFFLINE);
            }
            else {
                isAgentOK = validateAgentConnection(endpoint, status);
            }
        }
        // Only non-management targets reach this. Every update is marked -767 without a published
        // message, the provider is marked -743, and the request fails before the space check or
        // any install.
        if (containsAgentUpdates && !isAgentOK && !targetIsMgmtServer) {
            //agent is not communicating with the server; fail the entire request, except for management
            // servers. Director supports installing a feature when the management server does not have
            // access to its own agent.
            firstFailure = new UpdateServiceException("UNABLE_TO_GET_WS_ON_ENDPOINT", status.getEndpointDisplayName(endpoint));
            for (IManageableUpdate update : updates) {
                status.setUpdateStatus(update, endpoint, -767, firstFailure, false);
            }
            status.setProviderFailure(providerConfig, -743, endpoint, firstFailure);
            throw firstFailure;
        }
        // Passing !isAgentOK makes checkFreeSpace skip the agent group when the local agent cannot
        // be reached. On a management server with no agent updates, isAgentOK stays false, but
        // that group is empty anyway.
        try {
            //verify that enough space exists for the updates on the endpoint(s)
            checkFreeSpace(updates, endpoint, !isAgentOK, status);
        } catch (UpdateServiceException exception) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "An error occurred checking free space for install on system: " + endpoint, exception);
            // FFDC records the reordered update list, the target and the agent state alongside the
            // space-check failure before the provider failure is set.
            FfdcLogger.debugp(exception, this, CLASS, METHOD, 338,
                                   new Object[] { updates.toString(), endpoint.toString(), Boolean.valueOf(isAgentOK) });
            status.setProviderFailure(providerConfig, -743, endpoint, exception);
            throw exception;
        }

        //Install each update
        Map<String, IManageableUpdate> previousInstalled   = new HashMap<String, IManageableUpdate>(updates.size());
        String                            featureId;
        // Maps each member update to the collections that contain it. Updates with no entry are
        // top-level and publish their own status messages.
        Map<IManageableUpdate, List<IManageableUpdateCollection>> memberToParentsMap = m_updateUtils.mapMembersToParents(updates, true, true);
        boolean                              deleteStagedFilesFailed       = false;
        boolean utFakeInstall = false;
        if (customOptions != null && customOptions.containsKey(UT_FAKE_INSTALL)) {
            utFakeInstall = customOptions.get(UT_FAKE_INSTALL);
        }
        // IDs of parent collections already marked 760, so that each parent is marked only once
        // however many of its members follow.
        Set<String> initializedManagerUpdateIDs = new HashSet<String>();
        // Held at false throughout this method and handed to each post-install step.
        boolean continueOnError = false;  //LWI's continueOnErrors={true|false} property during install of bundles
        int                               i;
        // The index lives outside the loop body so the catch block can use i + 1 to find the
        // updates that were not reached.
        for (i = 0; i < updates.size(); i++) {
            IManageableUpdate update = updates.get(i);

            List<IManageableUpdateCollection> parentUpdates = memberToParentsMap.get(update);
            // True for an update that belongs to no collection; members leave message publishing
            // to their parent collection.
            boolean publishStatusMessage = (parentUpdates == null || parentUpdates.isEmpty());

            // With the agent down, an agent update is marked -767 with no exception, publishing
            // only if it is top-level. The continue also skips the progress update at the end of
            // the loop, and the request fails after the loop.
            if (m_featureInstallUtils.isAgentUpdate(update) && !isAgentOK) {
                if (m_logger.isLoggable(Level.INFO)) {
                    m_logger.logp(Level.INFO, CLASS, METHOD, "Skipping agent update \"{0}\" because the agent is offline.", update.getUpdateId());
                }
                if (publishStatusMessage) {
                    status.setUpdateStatus(update, endpoint, -767, null, true);
                }
                else {
                    status.setUpdateStatus(update, endpoint, -767, null, false);
                }
                continue;
            }

            boolean abort = false;

            //check to see if we have installed this component in the request already, if so then we need
            //to check the version to see if we have installed a newer version in this request
            featureId = UpdateServicesUtilities.getElementName(update);
            // Skips an older version of a feature already installed in this request. For example,
            // if feature X 2.0 ran earlier and X 1.5 comes now, isLessThan is true, abort is set
            // and X 1.5 is marked 769. Equal or higher versions are processed again. A null
            // feature id skips the check.
            if ((featureId != null) && previousInstalled.containsKey(featureId)) {
                IManageableUpdate prevUpdate = previousInstalled.get(featureId);
                UpdateVersion previousVersion = new UpdateVersion(UpdateServicesUtilities.getVersion(prevUpdate));
                UpdateVersion currentVersion = new UpdateVersion(UpdateServicesUtilities.getVersion(update));

                if (currentVersion.isLessThan(previousVersion)) {
                    abort = true;
                }
            }
            /* Mark manager update as polling. */
            if (publishStatusMessage && !(initializedManagerUpdateIDs.contains(update.getUpdateId()))) {
                status.setUpdateStatus(update, endpoint, 760, null, true);
            } else {
                //Mark manager update if found and mark this inner update as polling.
                String parentUpdateID = m_featureInstallUtils.getParentCollectionUpdateID(update, parentUpdates, endpoint);
                if (!initializedManagerUpdateIDs.contains(parentUpdateID)) {
                    // Looks the parent up only within this update's own parent list; the helper
                    // must return an ID from that list for a parent to be found.
                    IManageableUpdate parentUpdate = getUpdateFromListByUpdateID(parentUpdates, parentUpdateID);
                    status.setUpdateStatus(parentUpdate, endpoint, 760, null);
                    initializedManagerUpdateIDs.add(parentUpdateID);
                }
                if (!publishStatusMessage) {
                    status.setUpdateStatus(update, endpoint, 760, null, false);
                }
            }

            // Chooses between the UPDATE_FAILED and INSTALL_FAILED keys when the catch block wraps
            // an exception that is not an UpdateServiceException.
            boolean isUpdate = false;
            if (!abort) {
                // only install if previous version was not already installed in this request
                try {
                    //get the properties of the update
                    String fromSite = m_featureInstallUtils.getInstallSite(update, endpoint, targetIsMgmtServer);
                    //determine whether we are looking at an install or an update
                    boolean needPreviousVersionInstalled = m_rcsUtils.doesRelationshipExist("needs", endpoint, update);
                    if (!needPreviousVersionInstalled) {
                        needPreviousVersionInstalled = m_featureUpdateRelUtils.isPriorFeatureInstalled(
                                        UpdateServicesUtilities.getElementName(update),
                                        UpdateServicesUtilities.getVersion(update), endpoint);
                    }
                    if (!needPreviousVersionInstalled) {
                        // A null path means the feature goes to the default install location, as
                        // the log message below reflects.
                        String toSite = m_featureInstallUtils.getInstallTargetPath(update, endpoint, true);
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "Installing feature '" + update.getUpdateId()
                                    + "' from '"
                                    + fromSite
                                    + "' to "
                                    + ((toSite != null) ? "'" + toSite + "'." : "the default install location."));
                        }
                        // With UT_FAKE_INSTALL set, the real install is skipped but the
                        // post-install steps still run. The feature is still recorded, its status
                        // set and its staged files removed.
                        if (!utFakeInstall) { /* Ignore the actual installation of the feature. This is used for unit tests. */
                            // A false result becomes the generic STATUS_UPDATE_INSTALL_FAILED
                            // exception. Because it is already an UpdateServiceException, the
                            // catch block passes it on unwrapped.
                            if (!m_featureInstallUtils.install(update, endpoint, fromSite, toSite, parentUpdates)) {
                                throw generateUpdateFailedException(update, endpoint, status);
                            }
                        }
                        // A false result only means staged files stayed on the endpoint. It is
                        // logged once after the loop and does not fail the request.
                        if (!performPostInstallOperations(update, endpoint, status, previousInstalled, featureId, targetIsMgmtServer, publishStatusMessage, continueOnError)) {
                            deleteStagedFilesFailed = true;
                        }
                    } else {
                        /* Setting the isUpdate flag to TRUE allows us to produce the proper
                         * exception when an update fails. */
                        isUpdate = true;
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "Updating feature '" + update.getUpdateId() + "' from site: " + fromSite);
                        }
                        if (!utFakeInstall) { /* Ignore the actual installation of the feature. This is used for unit tests. */
                            // The update path takes no target path; the helper decides where the
                            // existing feature is updated.
                            if (!m_featureInstallUtils.update(update, endpoint, fromSite, parentUpdates)) {
                                throw generateUpdateFailedException(update, endpoint, status);
                            }
                        }
                        if (!performPostInstallOperations(update, endpoint, status, previousInstalled, featureId, targetIsMgmtServer, publishStatusMessage, continueOnError)) {
                            deleteStagedFilesFailed = true;
                        }
                    }
                } catch (Exception ex) {
                    UpdateServiceException use;
                    if (ex instanceof UpdateServiceException) {
                        use = (UpdateServiceException) ex;
                    } else {
                        // Only exceptions that are not already UpdateServiceException are wrapped,
                        // with the update ID, endpoint name and the cause's localized message as
                        // substitutions.
                        use = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                                                         UsmiUpdateResources.class.getClassLoader(),
                                                         isUpdate ? "UPDATE_FAILED" : "INSTALL_FAILED", ex, update.getUpdateId(), status.getEndpointDisplayName(endpoint),
                                                         ex.getLocalizedMessage());
                    }

                    // Runs first so that missing-requisite and LWI messages are published before
                    // the failure statuses are recorded.
                    captureInstallFailureInformation(use, update, endpoint, request, status);

                    status.setUpdateStatus(update, endpoint, -767, use);
                    status.setProviderFailure(providerConfig, -743, endpoint, use);

                    // Marks every update after the failed one 769 without publishing. With five
                    // updates and a failure at i = 1, indexes 2, 3 and 4 are marked.
                    if (i + 1 < updates.size()) {
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "Skipping remaining updates in the request.");
                        }
                        for (IManageableUpdate upd : updates.subList(i + 1, updates.size())) {
                            status.setUpdateStatus(upd, endpoint, 769,
                                                   null, false);
                        }
                    }
                    throw use;
                }
            } else {
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Update \"{0}\" will be skipped because a newer version was installed in this request.", update.getUpdateId());
                }
                status.setUpdateStatus(update, endpoint, 769, null, false);
            }
            //set the status of the progress bar
            status.setUpdateProgress(update, endpoint, 100L);
        }

        // Staged-file removal failures are reported once for the whole request, at INFO, instead
        // of failing the install.
        if (deleteStagedFilesFailed && m_logger.isLoggable(Level.INFO)) {
            m_logger.logp(Level.INFO, CLASS, METHOD, "Failed to delete one or more staged update files from system ''{0}''. "
                          + "If the operating system is Windows, a native process may have the files locked.", new String[] { UpdateServicesUtilities.getDisplayName(endpoint) });
        }
        // Only a management server with an unreachable local agent can reach here in this state.
        // Its server updates are installed, yet the provider is marked -743 and the request fails.
        if (containsAgentUpdates && !isAgentOK) {
            firstFailure = new UpdateServiceException("UNABLE_TO_GET_WS_ON_ENDPOINT", status.getEndpointDisplayName(endpoint));
            status.setProviderFailure(providerConfig, -743, endpoint, firstFailure);
        }
        // firstFailure can only be non-null here from the assignment just above, so a request
        // without that condition ends with status 741.
        if (firstFailure != null) {
            throw firstFailure;
        } else {
            status.setProviderStatusValue(providerConfig, 741, endpoint);
        }
    }

    /**
     * A non-management target checks the whole list in one call. On the management server, agent
     * and server updates are checked as separate groups, so each group's install directory comes
     * from an update of that same group.
     */
    private void checkFreeSpace(final List<IManageableUpdate> updates, final IManageableComponent endpoint, final boolean ignoreAgent, final IInstallationProviderStatus status) throws UpdateServiceException {
        if (!m_endpointUtilities.isManagementServer(endpoint)) {
            checkFreeSpaceForSite(updates, endpoint, status);
        }
        else {
            //Differentiate agent updates from server updates.
            List<IManageableUpdate> agentUpdates = new LinkedList<IManageableUpdate>();
            List<IManageableUpdate> serverUpdates = new LinkedList<IManageableUpdate>();
            for (IManageableUpdate update : updates) {
                if (m_featureInstallUtils.isAgentUpdate(update)) {
                    agentUpdates.add(update);
                }
                else {
                    serverUpdates.add(update);
                }
            }
            // The agent group is skipped when the caller found the local agent unreachable, since
            // those updates will not be installed.
            if (!ignoreAgent && !agentUpdates.isEmpty()) {
                checkFreeSpaceForSite(agentUpdates, endpoint, status);
            }
            if (!serverUpdates.isEmpty()) {
                checkFreeSpaceForSite(serverUpdates, endpoint, status);
            }
        }
    }

    /**
     * Requires a non-empty list because the install directory and the error message both use the
     * first update. The install directory and the temporary directory are checked independently.
     * Any failures are collected and turned into one UPDATE_FAILED exception after both checks
     * have run.
     */
    private void checkFreeSpaceForSite(final List<IManageableUpdate> updates, final IManageableComponent endpoint, final IInstallationProviderStatus status) throws UpdateServiceException {
        final String METHOD = "checkFreeSpaceForSite"; //$NON-NLS-1$
        String path = null;
        StringBuilder freeSpaceExceptionMsg = new StringBuilder();
        try {
            // Only the first update's install directory is checked; the whole list is assumed to
            // install into the same directory.
            path = m_featureInstallUtils.getInstallDirectory(updates.get(0), endpoint);
            // The management server appliance uses the local check. Remote appliances use the
            // remote check with the appliance operation, and all other systems use the plain
            // install operation.
            if (m_endpointUtilities.isAppliance(endpoint)) {
                if (m_endpointUtilities.isManagementServer(endpoint)) {
                    m_casUtils.checkFreeSpaceForLocalAppliance(endpoint, updates, path, Operation.INSTALL_APPLIANCE);
                }
                else {
                    m_casUtils.checkFreeSpace(endpoint, updates, path, Operation.INSTALL_APPLIANCE);
                }
            }
            else {
                m_casUtils.checkFreeSpace(endpoint, updates, path, Operation.INSTALL);
            }
        } catch (Exception exception) {
            // The error is kept rather than thrown so that the temporary-directory check below
            // still runs.
            freeSpaceExceptionMsg.append("\n" + exception.getLocalizedMessage());
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while checking free space.", exception);
        }

        //Check common agent temporary directory on Linux/UNIX endpoints
        try {
            // The /tmp check runs only when an operating system is found and it is not Windows.
            // Non-appliances use the remote check, the management server appliance uses the local
            // check, and remote appliances skip it.
            IManageableComponent os = m_endpointUtilities.getOperatingSystemForComputerSystem(endpoint);
            if (os != null && !m_endpointUtilities.isWindows(os)) {
                if (!m_endpointUtilities.isAppliance(endpoint)) {
                    m_casUtils.checkFreeSpace(endpoint, updates, "/tmp", Operation.INSTALL_TEMP);
                } else if (m_endpointUtilities.isManagementServer(endpoint)) {
                    m_casUtils.checkFreeSpaceForLocalAppliance(endpoint, updates, "/tmp", Operation.INSTALL_TEMP);
                }
            }
        } catch (Exception exception) {
            freeSpaceExceptionMsg.append("\n" + exception.getLocalizedMessage());
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while checking free space.", exception);
        }

        // Each collected message starts with a newline, so two failures A and B give "\nA\nB" as
        // the last substitution parameter.
        if (freeSpaceExceptionMsg.length() != 0) {
            throw new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
        		                             UsmiUpdateResources.class.getClassLoader(),
                                             "UPDATE_FAILED", updates.get(0).getUpdateId(), status.getEndpointDisplayName(endpoint), freeSpaceExceptionMsg.toString());
        }
    }

    /**
     * Looks up the localized label by resource key and returns the fallback label when the lookup
     * does not supply one.
     */
    @Override
    public String getLabel(Locale locale) {
        return UpdateStringFetcher.getString(getClass().getClassLoader(), "LABEL_USMI_FEATURE_INSTALL_PROVIDER",
                           "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", locale, PROVIDER_LABEL_DEFAULT);
    }

    /**
     * Returns the exception rather than throwing it, so callers write "throw
     * generateUpdateFailedException(...)" and the compiler sees the branch end.
     */
    private UpdateServiceException generateUpdateFailedException(final IManageableUpdate update,
                                                                 final IManageableComponent endpoint,
                                                                 final IInstallationProviderStatus status) {
        UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources",
                                                                InstallationServiceResources.class.getClassLoader(),
                                                                "STATUS_UPDATE_INSTALL_FAILED",
                                                                update.getUpdateId(), status.getEndpointDisplayName(endpoint));
        return use;
    }

    /**
     * Returns null for every update.
     */
    @Override
    public IUpdateFileContent getManualInstructions(IManageableUpdate update) {
        return null;
    }

    /**
     * Delegates to the static routine with isForInstall set to true and this instance's helpers.
     * An UpdateServiceException passes through unchanged after FFDC logging, with no further
     * provider failure set here. Any other exception is logged, wrapped as
     * PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS, reported as provider failure -743 and thrown.
     */
    @Override
    public void restartResource(IRestartRequest restartRequest, IInstallationProviderStatus status,
                                       InstallationProviderConfig providerConfig) throws UpdateServiceException {
        try {
            privateRestartResource(restartRequest, status, providerConfig, true, m_endpointUtilities, m_featureInstallUtils, m_localUtils, m_restartUtils);
            return;
        } catch (Exception ex) {
            FfdcLogger.logp(ex, this, CLASS, "restartResource", 703,
                    new Object[] { "An error occurred restarting resources.",
                            restartRequest.getUpdates().toString(), restartRequest.getTarget().toString() });
            if (ex instanceof UpdateServiceException) {
                throw (UpdateServiceException) ex;
            }
            m_logger.logp(Level.SEVERE, CLASS, "restartResource", "An error occurred restarting resources.", ex);
            UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources",
                                                             InstallationServiceResources.class.getClassLoader(),
                    "PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS", ex, providerConfig
                            .getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE), status.getEndpointDisplayName(restartRequest
                            .getTarget()));

            status.setProviderFailure(providerConfig, -743,
                                      restartRequest.getTarget(), use);
            throw use;
        }
    }

    /**
     * Method used for restart such that calls to non-static members are not performed.
     *
     * @param restartRequest
     * @param status
     * @param providerConfig
     * @param isForInstall
     * @param endpointUtils
     * @param featureInstallUtils
     * @param localUtils
     * @param restartUtils
     * @throws UpdateServiceException
     */
    protected static void privateRestartResource(IRestartRequest restartRequest, IInstallationProviderStatus status,
                    InstallationProviderConfig providerConfig, boolean isForInstall,
                    IEndpointUtilities endpointUtils, IFeatureInstallUtilities featureInstallUtils,
                    ILocalUtilities localUtils, IRestartUtilities restartUtils) throws UpdateServiceException {
        final String  METHOD = "privateRestartResource"; //$NON-NLS-1$
        // The resource type is only checked and logged; a missing or unexpected type does not stop
        // the restart.
        String resourceName = restartRequest.getRestartResourceName();
        Property reqType = restartRequest.getRestartResourceType();
        if (reqType != null) {
            // Any value other than "OSGIApplication" is logged at WARNING and processing
            // continues.
            if (!"OSGIApplication".equals(reqType.getValue())) {
                m_logger.logp(Level.WARNING, CLASS, METHOD, new StringBuilder().append(
                        "Unexpected RequirementType for HostedResource restart resource: ").append(reqType.getValue())
                        .append("; expected: ").append("OSGIApplication").toString());
            }
        } else {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "RequirementType not found on HostedResource instance for resource: "
                    + resourceName);
        }

        //Only publish this message if the request contains agent updates.
        if (featureInstallUtils.containsAgentUpdates(restartRequest)) {
            IManageableComponent target = restartRequest.getTarget();
            if (endpointUtils.isManagementServer(target)) {
                status.publishMessage(UsmiUpdateResources.class.getClassLoader(),
                                      "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                                      "RESTARTING_LOCAL_COMMON_AGENT", null, 150, (int)target.getObjectID());
            } else {
                status.publishMessage(UsmiUpdateResources.class.getClassLoader(),
                                      "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                                      "RESTARTING_REMOTE_COMMON_AGENT",
                                      new String[] { status.getEndpointDisplayName(target) }, 150, (int)target.getObjectID());
            }
        }

        // The result picks one of four outcomes. A failed local restart of the server alone gives
        // a manual-restart notice, and any other failed local restart throws the local-agent
        // error. A failed remote restart throws the remote-agent error. Mixed local success gives
        // the manual-restart notice, and anything else publishes AGENT_RESTARTED.
        RestartResult restartResult = featureInstallUtils.restartCommonAgentRuntime(restartRequest);
        if (restartResult.restartFailed()) {
            UpdateServiceException use;
            if (restartResult.isLocalRestart()) {
                /* Cannot restart Director's common agent. If only the local server needs a restart and
                 * the server is not configured in HA mode, notify the user to manually restart the server. */
                if (restartResult == RestartResult.LOCAL_SERVER_ONLY) {
                    // No exception for this case: the request is not failed, and the user is
                    // instead told to restart the server by hand.
                    use = null;

                    // In an HA configuration nothing is published and no restart entry is
                    // recorded; only a FINE log is written.
                    if (localUtils.isConfiguredForHA()) {
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "Detected local server update in an HA configuration.");
                        }
                    } else {
                        status.publishMessage(UsmiUpdateResources.class.getClassLoader(),
                                              "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                                              "MANUAL_SERVER_RESTART",
                                              new String[] { BrandingService.getInstance().getGlobalizedString(ThreadContextService.getLocale(), "FULL_PRODUCT_NAME_CLI") }, 150, (int)restartRequest.getTarget().getObjectID());

                        // Records that the target still needs a restart, under the request's
                        // parent context.
                        restartUtils.addRestartEndpointStatusEntry(restartRequest.getTarget(), restartRequest.getParentContext());
                    }
                } else {
                    use = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                    		                         UsmiUpdateResources.class.getClassLoader(),
                             "UNABLE_TO_RESTART_LOCAL_AGENT");
                }
            } else {
                use = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                		                         UsmiUpdateResources.class.getClassLoader(),
                                                 "UNABLE_TO_RESTART_REMOTE_AGENT",
                                                 status.getEndpointDisplayName(restartRequest.getTarget()));
            }
            // use is null only in the server-only case, so every other failed restart sets
            // provider failure -743 and throws.
            if (use != null) {
                status.setProviderFailure(providerConfig, -743,
                                          restartRequest.getTarget(), use);
                throw use;
            }
        } else if (restartResult == RestartResult.LOCAL_MIXED_SUCCESS) {
            if (localUtils.isConfiguredForHA()) {
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD, "Detected local server update in an HA configuration.");
                }
            } else {
                status.publishMessage(UsmiUpdateResources.class.getClassLoader(),
                                      "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                                      "MANUAL_SERVER_RESTART",
                                      new String[] { BrandingService.getInstance().getGlobalizedString(ThreadContextService.getLocale(), "FULL_PRODUCT_NAME_CLI") }, 150, (int)restartRequest.getTarget().getObjectID());

                restartUtils.addRestartEndpointStatusEntry(restartRequest.getTarget(), restartRequest.getParentContext());
            }
        } else {
            // Only a restart that neither failed nor returned mixed local success publishes the
            // success message naming the target.
            IManageableComponent target = restartRequest.getTarget();
            status.publishMessage(UsmiUpdateResources.class.getClassLoader(),
                                  "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                                  "AGENT_RESTARTED",
                                  new String[] { status.getEndpointDisplayName(target) }, 150, (int)target.getObjectID());
        }
    }

    /**
     * Flags the local Director server for restart if any of the updates in the request are server updates.
     * @param endpoint
     * @param updates
     * @param endpointUtils
     * @param featureInstallUtils
     * @param localUtils
     * @return true if a flag was set, false otherwise
     */
    protected static boolean flagMgmtServerRestart(IManageableComponent endpoint, List<IManageableUpdate> updates, IEndpointUtilities endpointUtils, IFeatureInstallUtilities featureInstallUtils, ILocalUtilities localUtils) {
        // Flags only the management server, only outside HA, and only when at least one update is
        // not an agent update. Returns whether the property was set.
        final String METHOD = "flagMgmtServerRestart";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, "flagMgmtServerRestart", new String[] {String.valueOf(endpoint.getObjectID())});
        }
        boolean flagSet = false;
        if (endpointUtils.isManagementServer(endpoint)) {
            //Check for HA configuration, which requires that manual restart is performed
            if (!localUtils.isConfiguredForHA()) {
                //If any server updates in the request then flag the local server instance for restart.
                for (IManageableUpdate update : updates) {
                    if (!featureInstallUtils.isAgentUpdate(update)) {
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "Flagging the management server for restart.");
                        }
                        // The flag is a JVM-wide system property and is not cleared by this class.
                        System.setProperty(UsmiInstallProvider.RESTART_MGMT_SERVER_FLAG_KEY, UsmiInstallProvider.RESTART_MGMT_SERVER_FLAG_VALUE);
                        flagSet = true;
                        break;
                    }
                    else {
                        if (m_logger.isLoggable(Level.FINER)) {
                            m_logger.logp(Level.FINER, CLASS, METHOD, "Target endpoint is the local managed common agent. Restart will not be flagged.");
                        }
                    }
                }
            } else if (m_logger.isLoggable(Level.INFO)) {
                m_logger.logp(Level.INFO, CLASS, METHOD, "Detected HA configuration; will not flag management server for restart.");
            }
        } else {
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Target endpoint is not the local management server. Restart will not be flagged.");
            }
        }
        m_logger.exiting(CLASS, "flagMgmtServerRestart", String.valueOf(flagSet));
        return flagSet;
    }

    /** Returns true if staged files were removed successfully, false otherwise. */
    private boolean removeStagedFiles(final IManageableUpdate update, final IManageableComponent endpoint, final boolean targetIsMgmtServer) {
        // Nothing is removed on the management server, which counts as success. A removal failure
        // elsewhere returns false, and the caller only logs it.
        if (!targetIsMgmtServer) {
            try {
                m_featureInstallUtils.removeStagedUpdateFiles(update, endpoint);
            }
            catch (UpdateServiceException ex) {
                //Not critical; continue processing.
                return false;
            }
        }
        return true;
    }

    /**
     * Flag the Director server for restart if any server updates were specified in the request.
     */
    @Override
    public void performPostProcessingForInstall(IInstallationProviderRequestInspector request, IInstallationProviderStatus status) {
        // Uses the instance's helpers with the request's target and its original update order.
        final String METHOD = "performPostProcessingForInstall";
        m_logger.entering(CLASS, METHOD);
        flagMgmtServerRestart(request.getTarget(), request.getUpdates(), m_endpointUtilities, m_featureInstallUtils, m_localUtils);
        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Capture additional information about the installation failure, such as unsatisfied requirements in
     * addition to detailed error information.
     */
    private void captureInstallFailureInformation(final Exception error, final IManageableUpdate update,
                                            final IManageableComponent endpoint, final IInstallationProviderRequestInspector request,
                                            final IInstallationProviderStatus status) {
        // Gathers diagnostics for a failed update and publishes them. It publishes the last LWI
        // error and any missing requisites, or a corrupted-file message, then writes one FFDC
        // entry with the full context.
        final String sourceMethod = "captureInstallFailureInformation";

        // May be null, in which case no LWI message is published on either branch.
        String lwiErrorMsg = m_featureInstallUtils.getLastLwiError(endpoint, update);

        //Log information pertaining to missing requirements
        List<String> missingRequisites = null;
        // A caching error leaves an empty list, which routes to the branch that reports only the
        // LWI error.
        try {
            missingRequisites = m_featureInstallUtils.getMissingRequisites( update, endpoint );
        }
        catch ( ResourceCachingException e ) {
            missingRequisites = new ArrayList<String>(0);
            m_logger.logp( Level.SEVERE, CLASS, "captureInstallFailureInformation", "An error occurred while getting unsatisfied requisites for update \"" + update.getUpdateId() + "\" and system: " + UpdateServicesUtilities.getDisplayName(endpoint), e );
        }
        // When requisites are missing, the LWI error is published only if it lacks "requires
        // feature", since each missing requisite gets its own message below.
        if ( !missingRequisites.isEmpty() )
        {
            if (lwiErrorMsg != null) {
                //add warning-level status message including the last LWI error (no need for exception details)
                if ( lwiErrorMsg.indexOf("requires feature") == -1 )
                {
                    status.publishMessage(FeatureInstallUtils.trimLwiErrorMsg(lwiErrorMsg), 50, (int)endpoint.getObjectID());
                }
            }
            String updateID      = update.getUpdateId();
            String systemName    = status.getEndpointDisplayName(endpoint);

            //add warning-level status message for each missing requirement
            for ( String requisite : missingRequisites )
            {
                // One MISSING_REQUIREMENTS message per requisite, each naming the requisite, the
                // update ID and the system.
                status.publishMessage(UsmiUpdateResources.class.getClassLoader(),
                                      "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                                      "MISSING_REQUIREMENTS",
                                      new String[] { requisite, updateID, systemName },
                                      50,
                                      (int)endpoint.getObjectID() );
            } //for ( String requisite : missingRequisites )
        }
        else
        {
            if (lwiErrorMsg != null) {
                //add warning-level status message including the last LWI error (no need for exception details)
                if (lwiErrorMsg.contains("InvocationTargetException")) {
                    try {
                        // For update ID "X" the file looked up is "X.zip". When it is absent, the
                        // install site is reported as the path instead.
                        IUpdateFileContent zipFile = m_rcsUtils.getUpdateFile(update, update.getUpdateId() + ".zip");
                        String path;
                        if (zipFile != null) {
                            path = zipFile.getPath();
                        }
                        else {
                            path = m_featureInstallUtils.getInstallSite(update, endpoint, m_endpointUtilities.isManagementServer(endpoint));
                        }
                        status.publishMessage(UsmiUpdateResources.class.getClassLoader(),
                                "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                                "ERROR_CORRUPTED_FILE",
                                new String[] { update.getUpdateId(), status.getEndpointDisplayName(endpoint), path },
                                50,
                                (int) endpoint.getObjectID());
                    }
                    catch (Exception ex) {
                        m_logger.logp(Level.SEVERE, CLASS, sourceMethod, ex.getLocalizedMessage(), ex);
                        status.publishMessage(FeatureInstallUtils.trimLwiErrorMsg(lwiErrorMsg),
                                50, (int)endpoint.getObjectID());
                    }
                }
                else {
                    status.publishMessage(FeatureInstallUtils.trimLwiErrorMsg(lwiErrorMsg), 50, (int)endpoint.getObjectID());
                }
            }
        }

        //Capture some debug log entries for FFDC.
        List<String> installedFeatures = m_featureInstallUtils.getFeaturesList(endpoint,
                             m_featureInstallUtils.isAgentUpdate(update));
        List<IManageableUpdate> updates = request.getUpdates();
        int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
        if (currentLineNumber <= 0) {
          currentLineNumber = 763;
        }
        // The first FFDC parameter labels the six values that follow, in the same order.
        FfdcLogger.logp(error, this, CLASS, sourceMethod, 725, new Object[] {
                 "Parameters are in the following order:\n(1) the update that failed to install,"
                + "\n(2) the target system for the install,"
                + "\n(3) the list of updates in the request,"
                + "\n(4) the list of unsatisfied update requirements,"
                + "\n(5) the list of installed features from the system,"
                + "\n(6) the last error from LWI",
                update.toString(),
                endpoint.toString(),
                updates.toString(),
                missingRequisites,
                installedFeatures,
                lwiErrorMsg
        });
    }

    /**
     * Test the agent for the endpoint to see if it is online/communicating. If not
     * and the agent is a CAS agent, then restart the CAS agent to attempt to restart
     * the runtime to get it communicating with the server.
     *
     * @param endpoint
     * @param status
     * @return Whether or not there is a communicating agent.
     */
    public boolean validateAgentConnection(IManageableComponent endpoint,
                                           IInstallationProviderStatus status) {
        // Returns true when the agent reports installed features. Otherwise a good communication
        // state triggers a runtime restart, and the result depends on the features queried
        // afterwards. A bad communication state returns false with only a warning.
        final String sourceMethod = "validateAgentConnection";
        String systemName = status.getEndpointDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, "validateAgentConnection", systemName);
        }
        boolean result = false;
        // Any non-empty feature list counts as a responding agent; no restart is attempted in that
        // case.
        String[] installedFeatures = m_featureInstallUtils.getFeaturesList(endpoint);
        if (installedFeatures == null || installedFeatures.length == 0) {
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp( Level.FINE, CLASS, "validateAgentConnection", //$NON-NLS-1$
                               new StringBuilder().append(
                                       "Unable to get installed features from agent runtime on system '")
                                       .append(systemName).append("', checking ").append("CommunicationState...").toString());
            }
            //get the communication state on the endpoint. If it is bad, then the agent is offline. If
            //it is OK, then restart the common agent runtime.
            if (m_endpointUtilities.isEndpointCommStateOK((IManageableEndpoint) endpoint)) {
                status.publishMessage(UsmiUpdateResources.class.getClassLoader(),
                                      "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                                      "UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING",
                                      new String[] { systemName }, 75, (int)endpoint.getObjectID());
                boolean restartSuccessful = false;
                //Flag used to indicate that when an attempt was made to restart
                //the common agent runtime, expired certificates were detected.
                //This flag is used to avoid outputting an extra message regarding
                //the restart inability.
                boolean expiredCerts = false;
                // A restart exception is logged and leaves restartSuccessful false, so the method
                // still returns normally.
                try {
                    //try to restart the runtime and get it to communicate
                    restartSuccessful = m_casUtils.restartCommonAgentRuntime(endpoint, true);
                } catch (UpdateServiceException e) {
                    //Log the error but continue processing
                    m_logger.logp(Level.SEVERE, CLASS, "validateAgentConnection", //$NON-NLS-1$
                                  "An error occurred while restarting the common agent runtime on system: "
                                          + systemName, e);
                    //Check for an expired agent certificates scenario by the bundle key.
                    if (e.getBundleKey().equals("EXPIRED_CERTS_ERROR")) { //$NON-NLS-1$
                        expiredCerts = true;
                        status.publishMessage(e.getClassLoader(),
                                              e.getResourceBundleName(),
                                              e.getBundleKey(),
                                              e.getSubstitutionParams(), 50, (int)endpoint.getObjectID());
                    }
                }

                // A successful restart is not enough by itself: the result is true only if the
                // feature list is now non-empty.
                if (restartSuccessful) {
                    installedFeatures = m_featureInstallUtils.getFeaturesList(endpoint);
                    if ( installedFeatures != null && installedFeatures.length > 0 ) {
                        result = true;
                    }
                }
                else if (!expiredCerts) {
                    // The local message takes no parameters, while the remote one names the
                    // system.
                    if (m_endpointUtilities.isManagementServer(endpoint)) {
                        status.publishMessage(UsmiUpdateResources.class.getClassLoader(),
                                              "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                                              "UNABLE_TO_RESTART_LOCAL_AGENT",
                                              null, 50, (int)endpoint.getObjectID());
                    } else {
                        status.publishMessage(UsmiUpdateResources.class.getClassLoader(),
                                              "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                                              "UNABLE_TO_RESTART_REMOTE_AGENT",
                                              new String[] { systemName }, 50, (int)endpoint.getObjectID());
                    }
                }
            } else {
                //The agent is considered to be DOWN. An installation will not be attempted.
                m_logger.logp(Level.WARNING, CLASS, sourceMethod, "Agent is offline: " + systemName);
            }
        }
        else {
            result = true;
        }
        m_logger.exiting(CLASS, "validateAgentConnection", Boolean.valueOf(result));
        return result;
    }

    /**
     * Return the update from the list by update ID. Returns null if not found.
     */
    private IManageableUpdate getUpdateFromListByUpdateID(List<? extends IManageableUpdate> updates, String updateID) {
        // Returns the first update whose ID equals updateID, or null when none matches.
        for (IManageableUpdate update : updates) {
            if (update.getUpdateId().equals(updateID)) {
                return update;
            }
        }
        return null;
    }

    /** Returns true if staged files were removed successfully, false otherwise. */
    private boolean performPostInstallOperations(IManageableUpdate update, IManageableComponent endpoint,
            IInstallationProviderStatus status, Map<String, IManageableUpdate> previousInstalled,
            String featureId, boolean targetIsMgmtServer, boolean publishStatusMessage, boolean continueOnError)
                    throws UpdateServiceException {
        // Recorded before the later steps, which may throw into install's catch block.
        previousInstalled.put(featureId, update);
        m_featureInstallUtils.processAdditionalContent(update, endpoint, status, continueOnError);
        // Status 764 is published only for top-level updates, following the same rule as the 760
        // marking.
        status.setUpdateStatus(update, endpoint, 764, null, publishStatusMessage);

        // The return value reflects only staged-file removal, not the install itself.
        return removeStagedFiles(update, endpoint, targetIsMgmtServer);
    }

    /**
     * Build up the resource list criteria to query all agent patches which require
     * server patches that apply to the local server.
     * @param server
     * @return criteria object
     */
    protected static ResourceListCriteria buildInventoryTargetCriteria(IManageableElement server) {
        //@formatter:off
        //Criteria uses the following query form: (using sample property values)
        //(((SoftwarePatch.ProviderType = 'Director' AND SoftwarePatch.ProviderSubType = 'Feature' AND SoftwarePatch.TargetRuntime = <AGENT ordinal> AND SoftwarePatch.Description != 'placeholder')
        // @requires/{Resource} ((SoftwarePatch.ProviderType = 'Director' AND SoftwarePatch.ProviderSubType = 'Feature' AND SoftwarePatch.TargetRuntime = <SERVER ordinal>)
        // @appliesTo [IManageableElement.GUID = '11111111111111111111111111111111SVR' AND IManageableElement.resourceType = 1]))
        ResourceFilter agentPatchFilter = new ResourceFilter("SoftwarePatch",
                null,
                new StringBuilder().append("ProviderType = 'Director' AND ProviderSubType = 'Feature' AND TargetRuntime = ")
                .append(TargetRuntimeEnum.AGENT.ordinal()).append(" AND ")
                .append("Description").append(" != '").append("placeholder").append("'")
                .toString());

        //Add the "requires" relationship filter
        RelationshipFilterClause clause1 = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        // The query is built inside out. Agent feature patches, excluding those described as
        // 'placeholder', must have a "requires" relationship to a server feature patch, which in
        // turn must have an "appliesTo" relationship to the given server.
        RelationshipFilter requiresFilter = new RelationshipFilter("requires");
        ResourceFilter serverPatchFilter = new ResourceFilter("SoftwarePatch",
                                                                   null,
                                                                   "ProviderType = 'Director' AND ProviderSubType = 'Feature' AND TargetRuntime = "
                                                                       + TargetRuntimeEnum.SERVER.ordinal());

        //Add the "appliesTo" relationship filter
        RelationshipFilterClause clause2 = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        RelationshipFilter appliesToFilter = new RelationshipFilter("appliesTo");
        // Matches the server by its GUID and resource type.
        appliesToFilter.setTargetResourceFilter(new ResourceFilter(server.getGUID(), server.getResourceType()));
        clause2.addRelationshipFilter(appliesToFilter);
        serverPatchFilter.addRelationshipFilterClause(clause2);
        requiresFilter.setTargetResourceFilter(serverPatchFilter);
        clause1.addRelationshipFilter(requiresFilter);
        // Attaching the requires clause last makes the agent patch filter the only top-level
        // filter in the criteria.
        agentPatchFilter.addRelationshipFilterClause(clause1);
        ResourceListCriteria criteria = new ResourceListCriteria();
        criteria.addResourceFilter(agentPatchFilter);
        return criteria;
        //@formatter:on
    }

    /**
     * Builds the criteria to query common agent resources from RCS.
     * @return criteria object
     */
    protected static ResourceCollectionCriteria buildCommonAgentCriteria() {
         //@formatter:off
        //Build initial filter for endpoints
        ResourceFilter osFilter = new ResourceFilter("OperatingSystem",
                null,
                "AccessState='Unlocked' OR AccessState='PartiallyLocked'");

        // Selects operating systems in the Unlocked or PartiallyLocked access state that advertise
        // the agent capability. The capability version must begin with the current version string,
        // so any release sharing that prefix matches.
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter advertisesFilter = new RelationshipFilter("advertises");
        //Build final filter for the director agent capability
        ResourceFilter capabilityFilter = new ResourceFilter("Capability",
                null,
                "CapabilityId='IBM Director Agent' AND Version starts-with '" + DirectorVersion.getCurrentVersion().getVersion() + "'");
        advertisesFilter.setTargetResourceFilter(capabilityFilter);
        clause.addRelationshipFilter(advertisesFilter);
        osFilter.addRelationshipFilterClause(clause);
        ResourceListCriteria rlc = new ResourceListCriteria();
        rlc.addResourceFilter(osFilter);
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        criteria.addResourceListCriteria(rlc);
        //@formatter:on
        return criteria;
    }

    /** {@inheritDoc} */
    @Override
    public List<IManageableElement> getInventoryTargets(IManageableElement originalTarget) {
        // Returns the original target alone unless its computer system is the management server
        // and agent patches exist that require server patches applying to it. In that case it
        // returns the matching common agent systems.
        final String METHOD = "getInventoryTarget";
        m_logger.entering(CLASS, METHOD, originalTarget);
        List<IManageableElement> inventoryTargets = null;

        //Determine whether we are updating a computer system or an agent as a computer system.
        IManageableComponent originalTargetCS = m_endpointUtilities.getComputerSystemForTarget(originalTarget);
        if (m_endpointUtilities.isManagementServer(originalTargetCS)) {
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD,
                              "The management server was just updated; checking for Director subagent updates which require Director server updates that were applicable for install.");
            }
            //Will collect Director agent computer systems if the management server has updates.
            ResourceListCriteria criteria = buildInventoryTargetCriteria(originalTargetCS);
            ResourceReference[] agentPatches = null;
            try {
                // The injected service is used when present; otherwise it is fetched from the
                // activator on each call.
                ResourceCachingService rcs = m_rcs;
                if (rcs == null) {
                    rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();
                }
                // On a query error agentPatches stays null and the original target is used.
                agentPatches = rcs.getResourceReferences(criteria);
            } catch (ResourceCachingException e) {
                String msg = "An error occurred while querying the database for agent updates that require applicable server updates.";
                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                FfdcLogger.logp(e, this, CLASS, METHOD, 1452,
                        new Object[] { msg, criteria.toString() });
            }
            // Common agent systems are queried only when at least one qualifying agent patch
            // exists.
            if (agentPatches != null && agentPatches.length > 0) {
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD,
                                  "Found {0} Director subagent updates which require applicable Director server updates.",
                                  agentPatches.length);
                }
                //Will query for the common agent OS resources
                IManageableElementService mes = m_mes;
                if (mes == null) {
                    mes = MgrUpdatesServerBundleActivator.getDefault().getManageableElementService();
                }
                ResourceCollectionCriteria osCriteria = buildCommonAgentCriteria();
                try {
                    // An empty result gets the original target added, so the list always has a
                    // first element when this succeeds. A query error leaves inventoryTargets null
                    // for the fallback below.
                    inventoryTargets = mes.getByCriteria(osCriteria);
                    if (inventoryTargets.isEmpty()) {
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "Common Agent query did not return any results. Adding original target for inventory collection.");
                        inventoryTargets.add(originalTarget);
                    }
                } catch (MessageException e) {
                    String msg = "An error occurred while querying for common agent resources.";
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
                    FfdcLogger.logp(e, this, CLASS, METHOD, 1487,
                            new Object[] { msg, osCriteria.toString() });
                }
            }
        }

        if (inventoryTargets == null) {
            // A single-element list holding the original target, used whenever no other targets
            // were found.
            inventoryTargets = Arrays.asList(originalTarget);
        }

        m_logger.exiting(CLASS, METHOD, inventoryTargets);
        return inventoryTargets;
    }

    /** {@inheritDoc} */
    @Override
    public IManageableElement getInventoryTarget(IManageableElement originalTarget) {
        // Returns only the first target, which is the original target whenever the fallback
        // applied.
        return getInventoryTargets(originalTarget).get(0);
    }
}
