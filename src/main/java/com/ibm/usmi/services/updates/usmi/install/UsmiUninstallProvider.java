/*
 * Rolls back USMI updates on an endpoint, reports per-update and provider status while doing so,
 * and builds manual rollback instructions for cases that cannot be rolled back automatically. The
 * constructor creates one endpoint utilities instance and passes it into the update,
 * feature-install and local helpers, so they all share the same endpoint lookups. Restarts and
 * post-uninstall restart flagging go to static routines on UsmiInstallProvider, which receive this
 * provider's helpers. The four MessageFormat fields are per-instance state whose locale is changed
 * when a command is built, so every call on one instance uses and mutates the same formatter
 * objects.
 */
package com.ibm.usmi.services.updates.usmi.install;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IRestartRequest;
import com.ibm.usmi.services.updates.installation.extensions.IDynamicManualInstructions;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderRequestInspector;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.installation.extensions.IPostUninstallProcessor;
import com.ibm.usmi.services.updates.installation.extensions.IUninstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources;
import com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.ILocalUtilities;
import com.ibm.usmi.services.updates.util.IRestartUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.LocalUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.RestartUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class UsmiUninstallProvider implements IUninstallProvider, IDynamicManualInstructions, IPostUninstallProcessor {

    /** The class name */
    private static final String CLASS = UsmiUninstallProvider.class.getName();

    /** The package/subsystem logger */
    private static final Logger m_logger = Logger.getLogger(UsmiUninstallProvider.class.getPackage().getName());

    /**
     * Shared helper handed to every other helper built in the constructor, and used directly here
     * for OS and management-server checks.
     */
    private final IEndpointUtilities m_endpointUtilities;
    private final IUpdateUtils m_updateUtils;
    private final IFeatureInstallUtilities m_featureInstallUtils;
    private final ILocalUtilities m_localUtils;
    private final IRestartUtilities m_restartUtils;
    /**
     * Rollback command templates, where {0} becomes the collection's config ID; the shutdown
     * variants are used only for the last command in a set of instructions, and the non-Windows
     * ones run the shell script from the current directory.
     */
    private final MessageFormat m_msgFormatRollbackWindows = new MessageFormat("lwiupdatemgr -rollback -configId {0}");
    private final MessageFormat m_msgFormatRollbackWithShutdownWindows = new MessageFormat("lwiupdatemgr -rollback -configId {0} -shutdown");
    private final MessageFormat m_msgFormatRollbackNonWindows = new MessageFormat("./lwiupdatemgr.sh -rollback -configId {0}");
    private final MessageFormat m_msgFormatRollbackWithShutdownNonWindows = new MessageFormat("./lwiupdatemgr.sh -rollback -configId {0} -shutdown");

    /**
     * Constructs an UsmiUninstallProvider instance.
     */
    public UsmiUninstallProvider() {
        super();
        // Built first because the update, feature-install and local helpers below all take it as
        // an argument.
        m_endpointUtilities = new DefaultEndpointUtilities();
        m_updateUtils = new UpdateUtils(m_endpointUtilities);
        m_featureInstallUtils = new FeatureInstallUtils(m_endpointUtilities, m_updateUtils);
        m_localUtils = new LocalUtils(new RcsUtils(m_endpointUtilities), m_endpointUtilities, m_updateUtils);
        m_restartUtils = new RestartUtilities();
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.installation.extensions.IUninstallProvider#uninstall(com.ibm.usmi.services.updates .installation.extensions.IInstallationProviderRequestInspector,
     * com.ibm.usmi.services.updates.installation .extensions.IInstallationProviderStatus,
     * com.ibm.usmi.services.updates.installation .extensions.InstallationProviderConfig)
     */
    @Override
    public void uninstall(IInstallationProviderRequestInspector request, IInstallationProviderStatus status, InstallationProviderConfig providerConfig) throws UpdateServiceException {
        // The target we're uninstalling the updates from.
        IManageableComponent endpoint = request.getTarget();
        // Status 740 is set before any work, and the matching 741 at the end is reached only when
        // no failure is thrown.
        status.setProviderStatusValue(providerConfig, 740, endpoint);

        // Save the first update exception that occurred, if we are continuing on error.
        UpdateServiceException firstFailure = null;

        List<IManageableUpdate> updates = request.getUpdates();
        // A null or empty update list or a null target publishes a message instead of throwing;
        // with a null endpoint the message gets object ID 0, and the method still goes on to set
        // status 741.
        if (updates == null || updates.isEmpty() || endpoint == null) {
            status.publishMessage(getClass().getClassLoader(), "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", "UNINSTALL_NO_UPDATES_ENDPOINTS", new String[] {providerConfig
                    .getLabel(UpdateServicesConstants.DEFAULT_SERVER_LOCALE)}, 75, endpoint != null ? (int) endpoint.getObjectID() : 0);
        } else {
            // Perform uninstall logic for all updates.
            for (IManageableUpdate update : updates) {
                // Each update goes from status 760 before its rollback to 765 on success or -768
                // on failure.
                status.setUpdateStatus(update, endpoint, 760, null);

                try {
                    // A false return is turned into an exception after any last LWI error text is
                    // published, so failed rollbacks and thrown exceptions share the catch block
                    // below.
                    if (!m_featureInstallUtils.rollBackFeature(update, endpoint)) {
                        String error = m_featureInstallUtils.getLastLwiError(endpoint, update);
                        if (error != null) {
                            status.publishMessage(error, 50, (int) endpoint.getObjectID());
                        }
                        throw new UpdateServiceException("com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources", InstallationServiceResources.class.getClassLoader(),
                                "STATUS_UPDATE_UNINSTALL_FAILED", update.getUpdateId(), status.getEndpointDisplayName(endpoint));
                    }
                    status.setUpdateStatus(update, endpoint, 765, null);
                } catch (Exception ex) {
                    // Every failure is FFDC-logged, including the UpdateServiceException thrown
                    // just above for a false rollback result.
                    FfdcLogger.log(ex, this, 152, new Object[] {update.toString(), endpoint.toString()});
                    // Set the specific failure information on the update.
                    UpdateServiceException use;
                    // An UpdateServiceException is kept as is; any other exception is wrapped with
                    // the UNINSTALL_FAILED message, the update ID, the endpoint name and the
                    // cause's localized text.
                    if (ex instanceof UpdateServiceException) {
                        use = (UpdateServiceException) ex;
                    } else {
                        use = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", UsmiUpdateResources.class.getClassLoader(), "UNINSTALL_FAILED", ex,
                                update.getUpdateId(), status.getEndpointDisplayName(endpoint), ex.getLocalizedMessage());
                    }
                    status.setUpdateStatus(update, endpoint, -768, use);

                    // The provider failure is only reported for the first failed update.
                    if (firstFailure == null) {
                        // The provider failure is recorded once, for the first failed update;
                        // without continue-on-error it is thrown at once, so later updates are not
                        // attempted and this update never gets progress 100.
                        status.setProviderFailure(providerConfig, -743, endpoint, use);
                        if (!request.isContinueOnError()) {
                            throw use;
                        }
                        firstFailure = use;
                    }
                }
                // Reached for each update that succeeded and, when continuing on error, for each
                // that failed, so all processed updates end at 100 percent.
                status.setUpdateProgress(update, endpoint, 100L);
            }
        }

        // Example: three updates with continue-on-error where the second fails: all three reach
        // progress 100, the provider failure is set once, and the second update's exception is
        // thrown here, so 741 is never set.
        if (firstFailure != null) {
            throw firstFailure;
        }
        status.setProviderStatusValue(providerConfig, 741, endpoint);
    }

    @Override
    public void restartResource(IRestartRequest restartRequest, IInstallationProviderStatus status, InstallationProviderConfig providerConfig) throws UpdateServiceException {
        // Restart handling is shared with the install provider; false is passed as its flag
        // argument together with this provider's helpers.
        UsmiInstallProvider.privateRestartResource(restartRequest, status, providerConfig, false, m_endpointUtilities, m_featureInstallUtils, m_localUtils, m_restartUtils);
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.installation.extensions .IDynamicManualInstructions#getManualUninstallInstructions(
     * com.ibm.usmi.services.updates.installation.extensions
     * .IInstallationProviderRequestInspector, java.util.Locale)
     */
    @Override
    public String getManualUninstallInstructions(IInstallationProviderRequestInspector request, final Locale locale) {
        final String METHOD = "getManualUninstallInstruction";

        final List<IManageableUpdate> updates = request.getUpdates();
        // With no updates there is nothing to roll back, so null is returned; the target is
        // fetched here only for the FINE log text.
        if (updates == null || updates.isEmpty()) {
            if (m_logger.isLoggable(Level.FINE)) {
                final IManageableComponent target = request.getTarget();
                m_logger.logp(Level.FINE, CLASS, METHOD, "No updates provided to build manual uninstall instructions for " + target.getResourceType() + " with GUID "
                        + target.getGUID() + ".");
            }
            return null;
        }

        final IManageableComponent target = request.getTarget();

        String lwiupdatemgrDir = null;
        try {
            // If the LWI bin directory cannot be found, null is returned because the instructions
            // need that directory.
            lwiupdatemgrDir = m_featureInstallUtils.getLwiBinDirectory(target);
        } catch (Exception ex) {
            FfdcLogger.log(ex, this, 234, new Object[] {"An error occurred while getting LWI bin directory for ", target.toString()});
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while getting LWI bin directory for " + target.getResourceType() + "=" + target.getGUID(), ex);
            return null;
        }

        // Filter out any non-collection updates and collect the update Ids for the
        // filtered updates into a string for the manual instructions string.
        StringBuilder updatesStr = new StringBuilder(updates.size()  * 128);

        // A LinkedHashSet keeps the request order and drops entries equal to one already added, so
        // each collection gets one rollback command.
        Set<ManageableUpdateCollection> parentSet = new LinkedHashSet<ManageableUpdateCollection>(updates.size());

        for (Iterator<IManageableUpdate> updatesIt = updates.iterator(); updatesIt.hasNext();) {
            IManageableUpdate update = updatesIt.next();
            String updateId = update.getUpdateId();

            // Only collections are rolled back by config ID; a non-collection update appears
            // neither in the listed IDs nor in the commands.
            if (update.isCollection()) {
                if (updatesStr.length() > 0) {
                    updatesStr.append(", ");
                }
                updatesStr.append(updateId);
                parentSet.add((ManageableUpdateCollection) update);
            } else if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Filtering out non-collection update: " + updateId);
            }
        }
        ResourceInstance os = null;
        try {
            // An OS lookup failure is logged only, leaving os null so the Windows default below
            // applies.
            os = m_endpointUtilities.getOsForSystem(target);
        } catch (ResourceCachingException ex) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while getting OperatingSystem for " + target.getResourceType() + " with GUID: " + target.getGUID(), ex);
        }

        boolean isWindows;
        if (os != null) {
            isWindows = m_endpointUtilities.isWindows(os);
        } else {
            // With no OS found, Windows commands are produced.
            isWindows = true;
            m_logger.logp(Level.WARNING, CLASS, METHOD, "No OperatingSystem found for " + target.getResourceType() + " '" + UpdateServicesUtilities.getDisplayName(target) + "'.");
        }

        // Build the rollback commands we'll substitute into the main set of manual instructions.
        StringBuilder commands = new StringBuilder(parentSet.size() * 256);
        for (Iterator<ManageableUpdateCollection> parentsIt = parentSet.iterator(); parentsIt.hasNext();) {
            ManageableUpdateCollection mgrUpdate = parentsIt.next();
            // !hasNext() is true only for the last collection, so only that command gets
            // -shutdown. Example: collections A then B on Windows give "lwiupdatemgr -rollback
            // -configId A", a server newline, then "lwiupdatemgr -rollback -configId B -shutdown".
            // If every update was a non-collection, the command text stays empty.
            commands.append(getRollbackCommand(locale, mgrUpdate.getUpdateId(), !parentsIt.hasNext(), isWindows));
            if (parentsIt.hasNext()) {
                // The separator goes only between commands, never after the last one.
                commands.append(UpdateServicesConstants.SERVER_NEWLINE);
            }
        }

        // Get the full product name for the locale, and use that in the instructions.
        String fullProductName = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", locale);

        // Get the instructions we provide.
        return UpdateStringFetcher.getString(UsmiUpdateResources.class.getClassLoader(), "MANUAL_UNINSTALL_INSTRUCTIONS", "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", locale, new String[] {
                fullProductName, updatesStr.toString(), fullProductName, lwiupdatemgrDir, commands.toString(), fullProductName}, commands.toString());
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.installation.extensions .IUninstallProvider#requiresManualUninstall(
     * com.ibm.usmi.services.updates.common.IManageableUpdate, com.ibm.usmi.services
     * .manageablecomponent.IManageableComponent)
     */
    @Override
    public boolean requiresManualUninstall(IManageableUpdate update, IManageableComponent endpoint) {
        final String METHOD = "requiresManualUninstall";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new String[] {update.getUpdateId(), String.valueOf(endpoint.getObjectID())});
        }
        // Manual uninstall is required only on a management server and only when the update is a
        // collection or belongs to at least one parent collection; parent collections are looked
        // up only when the target is a management server and the update is not itself a
        // collection.
        boolean requiresManualUninstall = m_endpointUtilities.isManagementServer(endpoint) && (update.isCollection() || !m_updateUtils.getParentCollections(update).isEmpty());
        m_logger.exiting(CLASS, METHOD, String.valueOf(requiresManualUninstall));
        return requiresManualUninstall;
    }

    /**
     * Get the rollback command to place in the manual instructions for uninstall.
     * 
     * @param locale
     *            The locale to perform the MessageFormat formatting for the rollback command
     * @param configId
     *            The config Id of the update collection to rollback
     * @param isLast
     *            Whether the last fragment in the build of commands for the get manual uninstall instructions method (called from
     *            {@link #getManualUninstallInstructions(IInstallationProviderRequestInspector, Locale)}).
     * @param isWindows
     *            Is Windows server?
     * @return The full, formatted rollback command.
     */
    private String getRollbackCommand(final Locale locale, final String configId, final boolean isLast, final boolean isWindows) {
        // Picks one of four templates from the last-command and Windows flags; only the last
        // command in a set gets the shutdown option.
        MessageFormat msgFormat;
        if (isLast) {
            if (isWindows) {
                msgFormat = m_msgFormatRollbackWithShutdownWindows;
            } else {
                msgFormat = m_msgFormatRollbackWithShutdownNonWindows;
            }
        } else if (isWindows) {
            msgFormat = m_msgFormatRollbackWindows;
        } else {
            msgFormat = m_msgFormatRollbackNonWindows;
        }

        // Only change the locale on the MessageFormat if it is null or different.
        Locale oldLocale = msgFormat.getLocale();
        // This changes shared formatter state, so the locale left on a template is the one from
        // its most recent use.
        if (oldLocale == null || !oldLocale.equals(locale)) {
            msgFormat.setLocale(locale);
        }

        // The config ID is a String, so it replaces {0} unchanged whatever the locale.
        return msgFormat.format(new String[] {configId});
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.usmi.services.updates.installation.extensions
     * .IPostUninstallProcessor#performPostProcessingForUninstall(com.ibm.usmi .services.updates.installation.extensions.IInstallationProviderRequestInspector,
     * com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus)
     */
    @Override
    public void performPostProcessingForUninstall(IInstallationProviderRequestInspector request, IInstallationProviderStatus status) {
        String METHOD = "performPostProcessingForUninstall";
        m_logger.entering(CLASS, METHOD);
        // Flag a management server restart, if needed.
        UsmiInstallProvider.flagMgmtServerRestart(request.getTarget(), request.getUpdates(), m_endpointUtilities, m_featureInstallUtils, m_localUtils);
        m_logger.exiting(CLASS, METHOD);
    }
}
