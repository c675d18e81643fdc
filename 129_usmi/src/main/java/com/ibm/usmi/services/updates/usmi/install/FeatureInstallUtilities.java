package com.ibm.usmi.services.updates.usmi.install;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.lwi.ws.admin.LWIAdmin;
import com.ibm.lwi.ws.featureservices.FeatureServiceWS;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.client.ResourceCollectionService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionService;
import com.ibm.usmi.services.updates.installation.IRestartRequest;
import com.ibm.usmi.services.updates.usmi.UsmiPlugin;
import com.ibm.usmi.services.updates.usmi.compliance.FeatureUpdateRelationshipUtils;
import com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources;
import com.ibm.usmi.services.updates.util.CasUtilities;
import com.ibm.usmi.services.updates.util.EndpointUtilities;
import com.ibm.usmi.services.updates.util.LocalUtilities;
import com.ibm.usmi.services.updates.util.MesUtilities;
import com.ibm.usmi.services.updates.util.RcsUtilities;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateUtilities;
import com.ibm.usmi.services.updates.util.UpdateVersion;

import java.io.File;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.rpc.JAXRPCException;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class FeatureInstallUtilities {

    static final String CLASS = FeatureInstallUtilities.class.getName();
    static final Logger m_logger = Logger.getLogger(FeatureInstallUtilities.class.getPackage().getName());

    private static final Object LWI_FS_PROPS_LOCK = new Object();
    private static final Object LWI_ADMIN_PROPS_LOCK = new Object();

    private static final Hashtable<String, String> m_lwiFSProps = new Hashtable<String, String>();
    private static final Hashtable<String, String> m_lwiAdminProps = new Hashtable<String, String>();

    /**
     * FeatureService calls return 0 for success, and any other value is treated as failure.
     */
    private static final long LWI_FEATURE_SERVICE_SUCCESS = 0;
    /**
     * Compared with equals, so the LWIAdmin status must match this case exactly.
     */
    private static final String LWI_STATUS_ACTIVE = "ACTIVE";

    /**
     * Constant for the site.xml value.
     */
    private static final String SITE_XML_VALUE = "site.xml";

    /**
     * Constants for the ExecuteLocalCommandService method calls.
     */
    private static final String CLASS_EXEC_LOCAL_CMD_SERVICE = "com.ibm.tivoli.tpm.osgi.service.ExecuteLocalCommandService";
    private static final String METHOD_EXEC_LOCAL_CMD = "executeLocalCommand";
    private static final String METHOD_GET_RC = "getReturnCode";
    private static final String METHOD_GET_RET_ERROR_STRING = "metaGetReturnErrorString";

    /**
     * Constants for the ControllerService.restartEndpoint() method call.
     */
    private static final String CLASS_CONTROLLER_SERVICE = "com.ibm.tivoli.cas.agent.core.controller.ControllerService";
    private static final String METHOD_RESTART_ENDPOINT = "restartEndpoint";

    /** WSDL suffix for the FeatureServiceWS Web service. */
    private static final String WSDL_SUFFIX_FEATURE_SERVICE = "ws/pid/FeatureServiceWSImpl?WSDL";

    /** WSDL suffix for the LWIAdmin Web service. */
    private static final String WSDL_SUFFIX_LWI_ADMIN = "ws/pid/LWIAdminImpl?WSDL";

    /**
     * Web service configuration file properties.
     */
    private static final String WS_PROP_MSG_HANDLER = "com.ibm.pvcws.jaxrpc.msg.handler";
    private static final String WS_PROP_EXT = "com.ibm.pvcws.wss.config.ext";
    private static final String WS_PROP_BND = "com.ibm.pvcws.wss.config.bnd";
    private static final String WS_PROP_SDESC = "com.ibm.pvcws.wss.config.sdesc";
    private static final String WS_PROP_SPORT = "com.ibm.pvcws.wss.config.sport";

    /** Constant for file URL prefixing a file path. */
    public static final String PROTOCOL_PREFIX_FILE = "file:"; //$NON-NLS-1$
    /** Constant for "jar" URL protocol which will denote an archive path. */
    public static final String PROTOCOL_PREFIX_JAR = "jar:"; //$NON-NLS-1$
    /** Constant for "!/" URL suffix used to separate an archive name and file contained therein. */
    public static final String PROTOCOL_SUFFIX_ARCHIVE_CONTENT = "!/"; //$NON-NLS-1$
    /** Constant for "zip" archive file extensions. Will be used to determine valid update sites. */
    public static final String FILE_EXT_ZIP = "zip";
	public static final String FILE_EXT_JAR = "jar";

    /**
     * Preference property key for the common agent restart timeout (in minutes).
     */
    public static final String PROP_COMMON_AGENT_RESTART_TIMEOUT = "commonAgentRestartTimeoutInMinutes";
    /**
     * The default value for the common agent restart timeout (in minutes).
     */
    private static final long DEFAULT_COMMON_AGENT_RESTART_TIMEOUT = 20; // 20 minutes

    /** The (RequirementsType) requirement type for OSGi features. */
    public static final String REQ_TYPE_OSGI_APP = "OSGIApplication";

    /**
     * Collects the outcome of one discovery, matched by identifier, for a thread that polls
     * isComplete(). m_success stays null until a completion event for that identifier arrives,
     * giving three states: pending, succeeded and failed.
     */
    public static class AgentRestartQueryListener implements IExtendedDiscoveryStatusListener {

        private final String m_id;

        private volatile Boolean m_success = null;
        private volatile String m_status = null;

        public AgentRestartQueryListener(String discoveryId) {
            m_id = discoveryId;
        }

        public void discoveryComplete(
                String discoveryIdentifier, ResourceCollectionStatus status) {
            // Events for other discovery identifiers are ignored, so this listener never records
            // another query's result.
            if (m_id.equals(discoveryIdentifier)) {
                m_status = status.getOverallStatusString();
                // Only an overall status equal to 5 counts as success; every other completed
                // status is a failure. The status string is kept so a failure can be logged with
                // it.
                m_success = status.getOverallStatus() == 5;
            }
        }

        public void discoveryProgressUpdate(
                String discoveryIdentifier, ResourceCollectionStatus status) {
            if (m_id.equals(discoveryIdentifier)) {
                // Progress events change the status text but never m_success, so isComplete()
                // stays false until discoveryComplete arrives.
                m_status = status.getOverallStatusString();
            }
        }

        public boolean isComplete() {
            return m_success != null;
        }

        /**
         * Returns false, with a warning, while the query is still pending. Callers should check
         * isComplete() first to tell pending from failed.
         */
        public boolean isSuccessful() {
            if (m_success == null) {
                m_logger.logp(Level.WARNING, AgentRestartQueryListener.class.getName(), "isSuccessful",
                        "Agent query is not yet complete for ID: " + m_id); //$NON-NLS-1$
                return false;
            } else {
                return m_success.booleanValue();
            }
        }

        public String getCurrentStatus() {
            return m_status;
        }

    }

    private FeatureInstallUtilities() {
    }

    /**
     * Whether the specified string is empty or <code>null</code>.
     *
     * @param value the string
     * @return whether the specified string is empty or null
     */
    public static boolean isBlank(String value) {
        // A string of only whitespace also counts as blank.
        return value == null || value.trim().length() == 0;
    }

    public static boolean install(IManageableUpdate update,
            IManageableComponent endpoint, String fromSite, String toSite)
            throws UpdateServiceException {
        return install(update, endpoint, fromSite, toSite, null);
    }

    public static boolean install(IManageableUpdate update,
            IManageableComponent endpoint, String fromSite, String toSite,
            List<ManageableUpdateCollection> parentUpdates)
            throws UpdateServiceException {
        final String METHOD = "install"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD,
                    new String[] { update.getUpdateId(),
                            String.valueOf(endpoint.getObjectID()), fromSite,
                            toSite});
        }
        boolean success = false;

        /* Ensure that the target path exists. */
        if (toSite != null) {
            // Takes the text after 'file:' and one more character. Worked example:
            // 'file:/C:/stage' gives 'C:/stage', and 'file:/opt/ibm/stage' gives 'opt/ibm/stage';
            // on a non-Windows system, mkdirs adds the leading '/' back.
            IPath path = new Path(toSite.substring(toSite
                    .indexOf(PROTOCOL_PREFIX_FILE)
                    + (PROTOCOL_PREFIX_FILE.length() + 1)));
            try {
                mkdirs(endpoint, path);
            } catch (ResourceCachingException rce) {
                m_logger
                        .logp(
                                Level.SEVERE,
                                CLASS,
                                METHOD,
                                "An error occurred while trying to create directory '" + path.toString() + "' on system '" + MesUtilities.getDisplayName(endpoint) + "'.", rce); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                FfdcLogger
                        .log(
                                rce,
                                null,
                                365,
                                new Object[] { update.toString(),
                                        endpoint.toString(), fromSite, toSite });
                UpdateServiceException use = new UpdateServiceException(
                        "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                        UsmiUpdateResources.class.getClassLoader(), "UNABLE_TO_CREATE_DIR_WITH_ERROR", rce, //$NON-NLS-1$
                        new String[] { path.toString(),
                                MesUtilities.getDisplayName(endpoint),
                                rce.getLocalizedMessage() });
                m_logger.throwing(CLASS, METHOD, use);
                throw use;
            }
        }

        String featureId = MesUtilities.getElementName(update);
        String version = MesUtilities.getVersion(update);
        // Updates of the same collection share one configId, the collection's UpdateID, whether
        // the parents come from the caller or the database. A standalone update uses its own
        // UpdateID.
        String configId = getParentCollectionUpdateID(update, parentUpdates);

        /* Invoke the appropriate FeatureServiceWS method based on the target. */
        if (EndpointUtilities.isManagementServer(endpoint)) {
            // An agent update targets the common agent on the management server, so it takes the
            // same web-service path as a remote endpoint.
            if (isAgentUpdate(update)) {
                success = installAgentFeature(endpoint, update, featureId,
                        version, fromSite, toSite, configId);
            } else {
                // A non-agent update on the management server goes to the in-process feature
                // service rather than through CAS. Any return value other than 0 is a failure; the
                // reason is only logged, and false is returned rather than thrown.
                success = UsmiPlugin.getDefault().getFeatureService().install(
                        featureId, version, fromSite, toSite, configId) == LWI_FEATURE_SERVICE_SUCCESS;
                /* Retrieve the error message from the LWI runtime on failure. */
                if (!success) {
                    String error = getLastLwiError(endpoint, update);
                    if (error != null) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, error);
                    }
                }
            }
        } else {
            success = installAgentFeature(endpoint, update, featureId, version,
                    fromSite, toSite, configId);
        }

        m_logger.exiting(CLASS, METHOD, Boolean.valueOf(success));
        return success;
    }

    protected static String getParentCollectionUpdateID(
            IManageableUpdate update,
            List<ManageableUpdateCollection> parentUpdates) {
        final String METHOD = "getParentCollectionUpdateID"; //$NON-NLS-1$

        String updateID = update.getUpdateId();
        m_logger.entering(CLASS, METHOD, updateID);

        String parentID;

        /* If the update is itself a collection, return its own ID. */
        if (update.isCollection()) {

            parentID = updateID;

        } else {

            /* The update is not a collection, get its parent collection(s). */
            List<ManageableUpdateCollection> parents = parentUpdates;
            // Both null and an empty list trigger the database lookup, so an empty list cannot be
            // used to mean 'no parents'.
            if (parents == null || parents.isEmpty()) {
                if (m_logger.isLoggable(Level.INFO)) {
                    m_logger
                            .logp(
                                    Level.INFO,
                                    CLASS,
                                    METHOD,
                                    "No parents supplied for update '" + update.getUpdateId() + "'; getting parent updates from the database."); //$NON-NLS-1$ //$NON-NLS-2$
                }
                parents = UpdateUtilities.getParentCollections(update);
            }
            if (parents.isEmpty()) {
                /*
                 * Member update has no parents. A unique ConfigId is required,
                 * so just return the member UpdateID.
                 */
                parentID = updateID;
            } else if (parents.size() > 1) {
                /*
                 * Member update belongs to multiple collections. In this case,
                 * find and return the UpdateID of the collection with the lowest
                 * version.
                 */
                parentID = ((IManageableUpdate) FeatureUpdateRelationshipUtils.sortFeatureUpdates(
                        parents, false).get(0)).getUpdateId();
                if (m_logger.isLoggable(Level.INFO)) {
                    m_logger
                            .logp(
                                    Level.INFO,
                                    CLASS,
                                    METHOD,
                                    "Member update '" + updateID + "' belongs to multiple collections. Returning the lowest-version collection UpdateID."); //$NON-NLS-1$ //$NON-NLS-2$
                }
            } else {
                /* Member update belongs to a single collection. */
                parentID = parents.get(0).getUpdateId();
            }
        }

        m_logger.exiting(CLASS, METHOD, parentID);
        return parentID;
    }

    /**
     * Installs through the FeatureServiceWS proxy obtained via CAS. Transport failures
     * (RemoteException, JAXRPCException) are thrown as INSTALL_FAILED. A non-zero result from the
     * agent is not an exception; it only returns false after logging the agent's last error.
     */
    protected static boolean installAgentFeature(
            IManageableComponent endpoint, IManageableUpdate update,
            String featureId, String version, String fromSite, String toSite,
            String configId) throws UpdateServiceException {
        final String METHOD = "installAgentFeature"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);

        boolean success = false;
        try {
            FeatureServiceWS featureWS = getFeatureServicesClient(endpoint);
            success = featureWS.installWithConfigId(featureId, version, fromSite, toSite,
            		configId) == LWI_FEATURE_SERVICE_SUCCESS;
        } catch (RemoteException ex) {
            FfdcLogger
                    .log(
                            ex,
                            null,
                            496,
                            new Object[] { endpoint.toString(),
                                    update.toString(), featureId, version,
                                    fromSite, toSite });
            UpdateServiceException use = generateFailureException(update,
                    endpoint, "INSTALL_FAILED", ex); //$NON-NLS-1$
            m_logger.throwing(CLASS, METHOD, use);
            throw use;
        } catch (JAXRPCException ex) {
            FfdcLogger
                    .log(
                            ex,
                            null,
                            505,
                            new Object[] { endpoint.toString(),
                                    update.toString(), featureId, version,
                                    fromSite, toSite });
            UpdateServiceException use = generateFailureException(update,
                    endpoint, "INSTALL_FAILED", ex); //$NON-NLS-1$
            m_logger.throwing(CLASS, METHOD, use);
            throw use;
        }

        /* Retrieve the error message from the agent on failure. */
        if (!success) {
            String error = getLastAgentError(endpoint);
            if (error != null) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, error);
            }
        }

        m_logger.exiting(CLASS, METHOD, Boolean.valueOf(success));
        return success;
    }

    /**
     * Creates necessary directories on the specified system.
     * 
     * @param endpoint the managed endpoint to create the directories on
     * @param path the path to create
     * @throws UpdateServiceException if an error occurred creating the directories
     */
    public static void mkdirs(IManageableComponent endpoint, IPath path)
            throws UpdateServiceException, ResourceCachingException {
        final String METHOD = "mkdirs"; //$NON-NLS-1$

        if (path != null) {
            if (EndpointUtilities.isManagementServer(endpoint)) {

                /* The destination is the local CS. */
                File toSiteFile = (File.separatorChar == '/' ? path.makeAbsolute() : path).toFile();
                // File.mkdirs() returns false when the directory already exists, so this check
                // keeps an existing directory from being reported as a failure. An existing plain
                // file at the path also passes this check.
                if (!toSiteFile.exists()) {
                    if (!toSiteFile.mkdirs()) {
                        throw new UpdateServiceException(
                                "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                                UsmiUpdateResources.class.getClassLoader(),
                                "UNABLE_TO_CREATE_DIR", new String[] {
                                        path.toString(),
                                        MesUtilities.getDisplayName(endpoint) });
                    }
                }

            } else {

                /*
                 * The destination is a remote endpoint; create the path there
                 * with remote commands.
                 */
                boolean dirExists = false;
                String cdCmd, mkdirsCmd;
                if (EndpointUtilities.isWindowsRichAgent(endpoint)) {
                    // IPath.toString() always uses forward slashes, while the remote Windows shell
                    // expects backslashes.
                    String windowsPath = path.toString().replace('/', '\\');
                    // '/D' lets cd switch drives too, so the test works for a path on a drive
                    // other than the agent's current one. The quotes keep a path with spaces as
                    // one argument.
                    cdCmd = "cd /D \"" + windowsPath + "\""; //$NON-NLS-1$ //$NON-NLS-2$
                    mkdirsCmd = "mkdir \"" + windowsPath + "\""; //$NON-NLS-1$ //$NON-NLS-2$
                } else {
                    String unixPath = path.toString();

                    // A relative path is treated as relative to the root
                    // directory.
                    if (!path.isAbsolute()) {
                        unixPath = "/" + unixPath; //$NON-NLS-1$
                    }

                    cdCmd = "cd \"" + unixPath + "\""; //$NON-NLS-1$ //$NON-NLS-2$
                    // '-p' also creates any missing parent directories and succeeds if the
                    // directory appears in the meantime.
                    mkdirsCmd = "mkdir -p \"" + unixPath + "\""; //$NON-NLS-1$ //$NON-NLS-2$
                }

                m_logger.logp(Level.FINER, CLASS, METHOD,
                        "Invoking command on agent: " + cdCmd); //$NON-NLS-1$

                int rc;
                try {
                    // Remote "cd" command: if this returns 0, then the
                    // directory exists
                    rc = executeRemoteCommand(endpoint, cdCmd);
                } catch (Exception ex) {
                    FfdcLogger
                            .log(
                                    ex,
                                    null,
                                    578,
                                    new Object[] { endpoint.toString(), path });
                    UpdateServiceException use = new UpdateServiceException(
                            "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                            UsmiUpdateResources.class.getClassLoader(),
                            "UNABLE_TO_CREATE_DIR_WITH_ERROR", ex, //$NON-NLS-1$
                            new String[] { path.toString(),
                                    MesUtilities.getDisplayName(endpoint),
                                    String.valueOf( ex.getLocalizedMessage()) });
                    m_logger.throwing(CLASS, METHOD, use);
                    throw use;
                }
                // A non-zero rc from cd is the normal sign that the directory is missing.
                // executeRemoteCommand still logs it at SEVERE before mkdir is tried.
                if (rc == 0) {
                    dirExists = true;
                }

                if (!dirExists) {
                    m_logger.logp(Level.FINER, CLASS, METHOD,
                            "Invoking command on agent: " + mkdirsCmd); //$NON-NLS-1$
                    try {
                        // Remote "mkdir" command, 0 indicates success
                        rc = executeRemoteCommand(endpoint, mkdirsCmd);
                    } catch (Exception ex) {
                        FfdcLogger
                                .log(
                                        ex,
                                        null,
                                        601,
                                        new Object[] { endpoint.toString(),
                                                path });
                        UpdateServiceException use = new UpdateServiceException(
                                "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                                UsmiUpdateResources.class.getClassLoader(),
                                "UNABLE_TO_CREATE_DIR_WITH_ERROR", ex, //$NON-NLS-1$
                                new String[] { path.toString(),
                                        MesUtilities.getDisplayName(endpoint),
                                        String.valueOf( ex.getLocalizedMessage()) });
                        m_logger.throwing(CLASS, METHOD, use);
                        throw use;
                    }
                    // This exception has no cause, because the remote error text was only logged
                    // by executeRemoteCommand.
                    if (rc != 0) {
                        throw new UpdateServiceException(
                                "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                                UsmiUpdateResources.class.getClassLoader(),
                                "UNABLE_TO_CREATE_DIR_WITH_ERROR", //$NON-NLS-1$
                                new String[] { path.toString(),
                                        MesUtilities.getDisplayName(endpoint) });
                    }
                }
            }
        }
    }

    /**
     * Updates the feature of the specified update on the specified endpoint.
     * 
     * @param update the update
     * @param endpoint the endpoint on which to execute the operation
     * @param fromSite the site from which to update
     * @return true if the operation was successful; otherwise, false
     * @throws UpdateServiceException if an error occurred
     */
    public static boolean update(IManageableUpdate update,
            IManageableComponent endpoint, String fromSite)
            throws UpdateServiceException {
        return update(update, endpoint, fromSite, null);
    }

    /**
     * Updates the feature of the specified update on the specified endpoint.
     * 
     * @param update the update
     * @param endpoint the endpoint on which to execute the operation
     * @param fromSite the site from which to update
     * @param parentUpdates The parent collection update(s). May be null, if
     *            unknown.
     * @return true if the operation was successful; otherwise, false
     * @throws UpdateServiceException if an error occurred
     */
    public static boolean update(IManageableUpdate update,
            IManageableComponent endpoint, String fromSite,
            List<ManageableUpdateCollection> parentUpdates)
            throws UpdateServiceException {
        final String METHOD = "update"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new String[] {
                    update.getUpdateId(),
                    String.valueOf(endpoint.getObjectID()), fromSite });
        }
        boolean success = false;

        String featureId = MesUtilities.getElementName(update);
        String version = MesUtilities.getVersion(update);
        String configId = getParentCollectionUpdateID(update, parentUpdates);

        /* Invoke the appropriate FeatureServiceWS method based on the target. */
        if (EndpointUtilities.isManagementServer(endpoint)) {
            if (isAgentUpdate(update)) {
                success = updateAgentFeature(update, endpoint, featureId,
                        version, fromSite, configId);
            } else {
                success = UsmiPlugin.getDefault().getFeatureService().update(
                        featureId, version, fromSite, configId) == LWI_FEATURE_SERVICE_SUCCESS;
                /* Retrieve the error message from the LWI runtime on failure. */
                if (!success) {
                    String error = getLastLwiError(endpoint, update);
                    if (error != null) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, error);
                    }
                }
            }
        } else {
            success = updateAgentFeature(update, endpoint, featureId, version,
                    fromSite, configId);
        }

        m_logger.exiting(CLASS, METHOD);
        return success;
    }

    /**
     * Same contract as installAgentFeature, with UPDATE_FAILED as the message key for transport
     * failures.
     */
    protected static boolean updateAgentFeature(IManageableUpdate update,
            IManageableComponent endpoint, String featureId, String version,
            String fromSite, String configId) throws UpdateServiceException {
        final String METHOD = "updateAgentFeature"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);

        boolean success = false;
        try {
            FeatureServiceWS featureWS = getFeatureServicesClient(endpoint);
            success = featureWS.updateWithConfigId(featureId, version, fromSite, configId) ==
                LWI_FEATURE_SERVICE_SUCCESS;
        } catch (RemoteException ex) {
            FfdcLogger
                    .log(
                            ex,
                            null,
                            738,
                            new Object[] { update.toString(),
                                    endpoint.toString(), featureId, version,
                                    fromSite });
            UpdateServiceException use = generateFailureException(update,
                    endpoint, "UPDATE_FAILED", ex); //$NON-NLS-1$
            m_logger.throwing(CLASS, METHOD, use);
            throw use;
        } catch (JAXRPCException ex) {
            FfdcLogger
                    .log(
                            ex,
                            null,
                            747,
                            new Object[] { update.toString(),
                                    endpoint.toString(), featureId, version,
                                    fromSite });
            UpdateServiceException use = generateFailureException(update,
                    endpoint, "UPDATE_FAILED", ex); //$NON-NLS-1$
            m_logger.throwing(CLASS, METHOD, use);
            throw use;
        }

        /* Retrieve the error message from the agent on failure. */
        if (!success) {
            String error = getLastAgentError(endpoint);
            if (error != null) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, error);
            }
        }

        m_logger.exiting(CLASS, METHOD, Boolean.valueOf(success));
        return success;
    }

    /**
     * The outcome of a restart request. It records where the restart ran (the management server or
     * a remote endpoint), whether a local request held only agent updates or a mix, and whether
     * the restart succeeded.
     */
    protected enum RestartResult {
        LOCAL_SERVER_ONLY, LOCAL_AGENT_ONLY_SUCCESS, LOCAL_AGENT_ONLY_FAILURE, LOCAL_MIXED_SUCCESS, LOCAL_MIXED_FAILURE, REMOTE_SUCCESS, REMOTE_FAILURE;

        /**
         * LOCAL_SERVER_ONLY counts as failed because the local runtime must be restarted manually.
         * Only LOCAL_AGENT_ONLY_SUCCESS, LOCAL_MIXED_SUCCESS and REMOTE_SUCCESS report a completed
         * restart.
         */
        protected boolean restartFailed() {
            return this == LOCAL_SERVER_ONLY || this == LOCAL_AGENT_ONLY_FAILURE || this == LOCAL_MIXED_FAILURE
                    || this == REMOTE_FAILURE;
        }

        /**
         * Every LOCAL_* value, including the failures, means the target was the management server.
         */
        protected boolean isLocalRestart() {
            return this == LOCAL_SERVER_ONLY || this == LOCAL_MIXED_SUCCESS || this == LOCAL_MIXED_FAILURE
                    || this == LOCAL_AGENT_ONLY_SUCCESS || this == LOCAL_AGENT_ONLY_FAILURE;
        }
    }

    /**
     * Restarts the common agent runtime, either local or remote, as determined
     * by the target endpoint and updates specified in the restart request.
     * 
     * @param restartRequest the restart request to process
     * @return the result of the restart, which tells whether the restart occurred on the local server or remote
     *         endpoint and whether any agent updates are included in the restart request
     * @throws UpdateServiceException if an error occurred on restart
     */
    protected static RestartResult restartCommonAgentRuntime(IRestartRequest restartRequest)
            throws UpdateServiceException {
        final String METHOD = "restartCommonAgentRuntime"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);

        RestartResult restartResult;
        IManageableComponent endpoint = restartRequest.getTarget();
        if (EndpointUtilities.isManagementServer(endpoint)) {
            // allAgentUpdates starts true, so a request with no updates still ends as
            // LOCAL_SERVER_ONLY. anyAgentUpdates stays false, the restart call below returns false
            // on the management server, and the last branch is taken.
            boolean allAgentUpdates = true;
            boolean anyAgentUpdates = false;
            for (IManageableUpdate update : restartRequest.getUpdates()) {
                if (!isAgentUpdate(update)) {
                    allAgentUpdates = false;
                } else {
                    anyAgentUpdates = true;
                }
            }

            if (anyAgentUpdates) {
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD,
                            "Attempting to restart local common agent runtime."); //$NON-NLS-1$
                }
            }
            // Passing anyAgentUpdates means the local agent is restarted only when at least one
            // update targets it. Otherwise the call returns false without restarting anything.
            boolean restartSuccessful = restartCommonAgentRuntime(endpoint, anyAgentUpdates);
            if (restartSuccessful) {
                if (allAgentUpdates) {
                    restartResult = RestartResult.LOCAL_AGENT_ONLY_SUCCESS;
                } else {
                    restartResult = RestartResult.LOCAL_MIXED_SUCCESS;
                }
            } else if (anyAgentUpdates) {
                if (allAgentUpdates) {
                    restartResult = RestartResult.LOCAL_AGENT_ONLY_FAILURE;
                } else {
                    restartResult = RestartResult.LOCAL_MIXED_FAILURE;
                }
            } else {
                // Server-only updates always end here, because the local server runtime is never
                // restarted by this class.
                restartResult = RestartResult.LOCAL_SERVER_ONLY;
            }
        } else {
            boolean restartSuccessful = restartCommonAgentRuntime(endpoint, false);
            if (restartSuccessful) {
                restartResult = RestartResult.REMOTE_SUCCESS;
            } else {
                restartResult = RestartResult.REMOTE_FAILURE;
            }
        }

        m_logger.exiting(CLASS, METHOD, restartResult.toString());
        return restartResult;
    }

    /**
     * Restarts the LWI runtime on the specified endpoint. If the endpoint is the
     * local management server, this has no effect and returns false.
     * <p>
     * Note: This version of restartAgent will use the default agent restart
     * timeout value, if available.
     * 
     * @param endpoint the endpoint on which to perform the restart
     * @return true if the agent runtime was restarted successfully; otherwise, false
     * @throws UpdateServiceException if an error occurs while attempting to restart
     */
    public static boolean restartLwi(IManageableComponent endpoint)
            throws UpdateServiceException {
        return restartCommonAgentRuntime(endpoint, false);
    }

    /**
     * Restarts the common agent runtime on the specified endpoint. If the
     * endpoint is the local management server, this has no effect unless <code>restartLocalAgent</code> is true and
     * returns false.
     * <p>
     * Note: This version of the restartAgent method will use the default agent
     * restart timeout value, if available.
     * 
     * @param endpoint the endpoint on which to perform the restart
     * @param restartLocalAgent whether to restart the local common agent or not; this has no effect if the endpoint is
     *            a remote endpoint
     * @return true if the agent runtime was restarted successfully; otherwise, false
     * @throws UpdateServiceException if an error occurs while attempting to restart
     */
    public static boolean restartCommonAgentRuntime(
            IManageableComponent endpoint, boolean restartLocalAgent)
            throws UpdateServiceException {
        // The property holds whole minutes as text. A value that is not a number makes
        // Long.parseLong throw NumberFormatException before any restart is attempted. Zero or a
        // negative value falls back to the default in the overload below.
        Long timeout = Long
                .parseLong(UpdatePropData.getInstance().getPropertyValue(
                        FeatureInstallUtilities.PROP_COMMON_AGENT_RESTART_TIMEOUT,
                        String.valueOf(DEFAULT_COMMON_AGENT_RESTART_TIMEOUT),
                        true));
        return restartCommonAgentRuntime(endpoint, restartLocalAgent, timeout);
    }

    /**
     * Restarts the common agent runtime on the specified endpoint. If the
     * endpoint is the local management server, this has no effect unless <code>restartLocalAgent</code> is true and
     * returns false.
     * 
     * @param endpoint the endpoint on which to perform the restart
     * @param restartLocalAgent whether to restart the local common agent or not; this has no effect if the endpoint is
     *            a remote endpoint
     * @param timeout the optional agent restart timeout; if this is null then the default agent restart timeout will
     *            be used
     * @return true if the agent runtime was restarted successfully; otherwise, false
     * @throws UpdateServiceException if an error occurs while attempting to restart
     */
    public static boolean restartCommonAgentRuntime(
            IManageableComponent endpoint, boolean restartLocalAgent,
            Long timeout) throws UpdateServiceException {
        final String METHOD = "restartCommonAgentRuntime"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD,
                new String[] { String.valueOf(endpoint.getObjectID()),
                        String.valueOf(restartLocalAgent),
                        String.valueOf(timeout) });

        boolean success;

        boolean targetIsMgmtServer = EndpointUtilities
                .isManagementServer(endpoint);

        /*
         * If the endpoint is a remote endpoint, or if it is the local
         * endpoint and restartLocalAgent is true, continue.
         */
        if (!targetIsMgmtServer || restartLocalAgent) {

            /* Determine the specified agent restart timeout. */
            long timeoutInMs;
            if (timeout != null && timeout > 0) {
                // Converts minutes to milliseconds in long arithmetic, so 20 becomes 20 * 60 *
                // 1000 = 1,200,000.
                timeoutInMs = timeout * 60 * 1000;
            } else {
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger
                            .logp(
                                    Level.FINE,
                                    CLASS,
                                    METHOD,
                                    "No timeout specified for restarting the agent; default of " + DEFAULT_COMMON_AGENT_RESTART_TIMEOUT + " minutes will be used."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                /* No timeout available, use the default. */
                timeoutInMs = DEFAULT_COMMON_AGENT_RESTART_TIMEOUT * 60 * 1000;
            }

            String endpointName = MesUtilities.getDisplayName(endpoint);
            try {
                /*
                 * Retrieve the current LWIAdmin proxy and its timeStarted
                 * value, which is used to determine whether the agent has
                 * restarted.
                 */
                LWIAdmin adminWS = getAdminServiceClient(endpoint);

                // Read before the restart so the polling loop can detect a new runtime instance by
                // a changed timeStarted value.
                long currentInstance = adminWS.timeStarted();
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, METHOD,
                            "Restarting common agent runtime (id=" + currentInstance + ") on: " + endpointName); //$NON-NLS-1$ //$NON-NLS-2$
                }

                try {
                    /* Restart the common agent through its ControllerService. */
                    restartRemoteCommonAgent(endpoint);
                } catch (Exception ex) {
                    // The wrapped UpdateServiceException is not a RemoteException or
                    // JAXRPCException, so it passes the outer handlers below unchanged.
                    FfdcLogger
                            .log(
                                    ex,
                                    null,
                                    1017,
                                    new Object[] { endpoint.toString() });
                    m_logger
                            .logp(
                                    Level.SEVERE,
                                    CLASS,
                                    METHOD,
                                    "An error occurred while attempting to restart the common agent runtime on system: " + endpointName, ex); //$NON-NLS-1$
                    UpdateServiceException use = new UpdateServiceException(
                            "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                            UsmiUpdateResources.class.getClassLoader(),
                            targetIsMgmtServer ? "UNABLE_TO_RESTART_LOCAL_AGENT" : "UNABLE_TO_RESTART_REMOTE_AGENT", //$NON-NLS-1$ //$NON-NLS-2$
                            ex, new String[] { endpointName });
                    m_logger.throwing(CLASS, METHOD, use);
                    throw use;
                }

                /*
                 * The restart can take some time, so wait one minute before
                 * polling for updated status.
                 */
                m_logger.logp(Level.FINE, CLASS, METHOD, "(" + endpointName + ") Sleeping for 1 minute while remote agent runtime restarts."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                try {
                    // This first wait is not added to timeElapsed. The whole operation can
                    // therefore last one minute, plus the time of the remote calls, longer than
                    // the configured timeout. An interrupt just ends the wait early.
                    Thread.sleep(60 * 1000);
                } catch (InterruptedException ignore) {
                }
                // The proxy obtained before the restart is not reused. Every poll below asks for a
                // new one, and adminWS being null after a pass marks a pass that got no
                // connection.
                adminWS = null;

                /*
                 * The restart on the agent has been initiated, now wait in a
                 * polling loop for the agent to come back up.
                 */
                long newInstance;
                String status = null;
                m_logger.logp(Level.FINE, CLASS, METHOD,
                        "(" + endpointName + ") Start polling every 20 seconds for LWI connection."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                long pollInterval = 20 * 1000;
                newInstance = currentInstance;
                // timeElapsed is a budget, not a clock. It grows only by pollInterval each time a
                // wait is taken, so time spent inside remote calls and the one-minute wait above
                // is not charged. With the default of 20 minutes, timeoutInMs is 1,200,000, which
                // allows 60 waits of 20 seconds shared by all four polling phases below.
                long timeElapsed = 0;
                // wait until (new instance marker != old) AND (status == ACTIVE)
                while (timeElapsed < timeoutInMs
                        && (newInstance == currentInstance || !LWI_STATUS_ACTIVE
                                .equals(status))) {
                    /*
                     * Errors are expected while the agent is still restarting;
                     * ignore them and retry on the next pass.
                     */
                    try {
                        // getAdminServiceClient may return null as well as throw while the runtime
                        // is down. Both are treated as no reply for this pass.
                        adminWS = getAdminServiceClient(endpoint);
                        if (adminWS != null) {
                            /*
                             * Retrieve the new status and timestarted (new
                             * instance marker), so we can determine whether the
                             * agent has restarted.
                             */
                            newInstance = adminWS.timeStarted();
                            status = adminWS.status();
                            if (m_logger.isLoggable(Level.FINER)) {
                                m_logger
                                        .logp(
                                                Level.FINER,
                                                CLASS,
                                                METHOD,
                                                "(" + endpointName + ") Got LWIAdmin connection; id=" + newInstance + ", status=" + status); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                            }
                        }
                    } catch (Exception ex) {
                        adminWS = null;
                    }

                    // The wait is skipped only when this pass saw the restarted, active runtime,
                    // so the loop ends without a final sleep. An exception above leaves adminWS
                    // null and forces a wait.
                    if (adminWS == null || newInstance == currentInstance
                            || !LWI_STATUS_ACTIVE.equals(status)) {
                        try {
                            if (m_logger.isLoggable(Level.FINER)) {
                                m_logger.logp(Level.FINER, CLASS, METHOD, "("
                                                + endpointName
                                                + ") Sleeping 20 seconds..."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                            }
                            Thread.sleep(pollInterval);
                        } catch (InterruptedException ignore) {
                            m_logger.logp(Level.FINEST, CLASS, METHOD,
                                    "LWI restart polling was interrupted, ignoring.", ignore); //$NON-NLS-1$
                        } finally {
                            // The interval is charged in finally, so an interrupted wait still
                            // uses up a full 20 seconds of budget. Interrupts therefore cannot
                            // stretch the number of passes beyond the timeout count.
                            timeElapsed += pollInterval;
                        }
                    }
                }

                m_logger.logp(Level.FINE, CLASS, METHOD, "Agent (" + endpointName + ") LWI status: " + status); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

                /*
                 * If we didn't time out and the TimeStarted value (the new
                 * instance marker) is different AND the status is active, the
                 * agent has successfully restarted.
                 */
                if (newInstance != currentInstance && LWI_STATUS_ACTIVE.equals(status)) {
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger
                                .logp(
                                        Level.FINE,
                                        CLASS,
                                        METHOD,
                                        "LWI has restarted on the agent, attempting to get the ResourceCollectionService..."); //$NON-NLS-1$
                    }
                    /*
                     * Now we'll check the ResourceCollectionService for
                     * availability.
                     */
                    ResourceCollectionService resourceCollectionService = null;
                    // This loop and the two after it run on whatever budget the restart wait left.
                    // If that is already used up, the body never runs and the service counts as
                    // unavailable.
                    while (timeElapsed < timeoutInMs
                            && resourceCollectionService == null) {
                        try {
                            resourceCollectionService = (ResourceCollectionService) CasUtilities
                                    .getWebServiceViaCAS(endpoint,
                                            ResourceCollectionService.class,
                                            null, null);
                        } catch (Exception ignore) {
                            /* If the agent is still restarting Web services, ignore and retry. */
                            resourceCollectionService = null;
                        }
                        if (resourceCollectionService == null) {
                            try {
                                if (m_logger.isLoggable(Level.FINER)) {
                                    m_logger
                                            .logp(Level.FINER, CLASS, METHOD,
                                                    "Sleeping 20 seconds..."); //$NON-NLS-1$
                                }
                                Thread.sleep(pollInterval);
                            } catch (InterruptedException iex) {
                                m_logger.logp(Level.FINEST, CLASS, METHOD,
                                        "ResourceCollectionService polling was interrupted, ignoring.", iex); //$NON-NLS-1$
                            } finally {
                                timeElapsed += pollInterval;
                            }
                        }
                    }
                    if (resourceCollectionService != null) {
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger
                                    .logp(
                                            Level.FINE,
                                            CLASS,
                                            METHOD,
                                            "ResourceCollectionService is available on the agent."); //$NON-NLS-1$
                        }

                        /*
                         * Once the ResourceCollectionService is available,
                         * force a lite query to rediscover the endpoint before
                         * finishing.
                         */
                        IManageableComponent os = EndpointUtilities
                                .getOperatingSystemForComputerSystem(endpoint);
                        IManageableEndpoint mep;
                        // The lite query runs on the operating system resource when it exists and
                        // implements IManageableEndpoint, otherwise on the endpoint itself. If
                        // neither applies, success stays false and no query is run.
                        if (os != null && os instanceof IManageableEndpoint) {
                            mep = (IManageableEndpoint) os;
                        } else if (endpoint instanceof IManageableEndpoint) {
                            mep = (IManageableEndpoint) endpoint;
                        } else {
                            mep = null;
                            if (m_logger.isLoggable(Level.SEVERE)) {
                                if (os == null) {
                                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "No OperatingSystem found for endpoint: " + endpointName); //$NON-NLS-1$
                                } else {
                                    m_logger
                                            .logp(
                                                    Level.SEVERE,
                                                    CLASS,
                                                    METHOD,
                                                    "OperatingSystem '" + MesUtilities.getDisplayName(os) + "' is not an IManageableEndpoint."); //$NON-NLS-1$ //$NON-NLS-2$
                                }
                            }
                        }

                        if (mep != null) {

                            /*
                             * Before performing the query, check that the
                             * CommunicationState is OK.
                             */
                            boolean isOK = isEndpointCommStateOK(mep);
                            // The state is read once before any wait, so an endpoint that is
                            // already in state 2 skips this loop.
                            while (timeElapsed < timeoutInMs && !isOK) {
                                try {
                                    if (m_logger.isLoggable(Level.FINER)) {
                                        m_logger.logp(Level.FINER, CLASS,
                                                METHOD,
                                                "Sleeping 20 seconds..."); //$NON-NLS-1$
                                    }
                                    Thread.sleep(pollInterval);
                                } catch (InterruptedException iex) {
                                    m_logger.logp(Level.FINEST, CLASS, METHOD,
                                            "CommunicationState polling was interrupted, ignoring.", iex); //$NON-NLS-1$
                                } finally {
                                    timeElapsed += pollInterval;
                                }
                                isOK = isEndpointCommStateOK(mep);
                            }
                            if (isOK) {
                                if (m_logger.isLoggable(Level.FINE)) {
                                    m_logger
                                            .logp(
                                                    Level.FINE,
                                                    CLASS,
                                                    METHOD,
                                                    "CommunicationState is OK for " + mep.getResourceType() + " '" + MesUtilities.getDisplayName(mep) + "'; performing lite query..."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                }

                                // Run a lite query to confirm that the agent
                                // is reachable.
                                String queryID = mep.getGUID();
                                AgentRestartQueryListener listener = new AgentRestartQueryListener(
                                        queryID);
                                // The GUID doubles as the query identifier so the listener ignores
                                // completions of other discoveries. Completion is reported through
                                // the listener, so the loop below polls it rather than relying on
                                // this call's return.
                                mep.query(2, queryID, listener);

                                // Make sure this thread blocks until the lite
                                // query finishes.
                                while (timeElapsed < timeoutInMs
                                        && !listener.isComplete()) {
                                    try {
                                        if (m_logger.isLoggable(Level.FINER)) {
                                            m_logger.logp(Level.FINER, CLASS,
                                                    METHOD,
                                                    "Sleeping 20 seconds..."); //$NON-NLS-1$
                                        }
                                        Thread.sleep(pollInterval);
                                    } catch (InterruptedException iex) {
                                        m_logger.logp(Level.FINEST, CLASS,
                                                METHOD,
                                                "Lite query polling was interrupted, ignoring.", iex); //$NON-NLS-1$
                                    } finally {
                                        timeElapsed += pollInterval;
                                    }
                                }

                                // Only the listener state is tested here. A query that completed
                                // after the budget ran out, but before this check, still counts.
                                if (listener.isComplete()) {
                                    if (listener.isSuccessful()) {
                                        if (m_logger.isLoggable(Level.FINE)) {
                                            m_logger.logp(Level.FINE, CLASS,
                                                    METHOD,
                                                    "Lite query successfully completed for endpoint '" + MesUtilities.getDisplayName(mep) + "'."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                        }
                                        success = true;
                                    } else {
                                        if (m_logger.isLoggable(Level.WARNING)) {
                                            m_logger
                                                    .logp(
                                                            Level.WARNING,
                                                            CLASS,
                                                            METHOD,
                                                            "Lite query failed for endpoint '" + MesUtilities.getDisplayName(mep) + "' with status: " + listener.getCurrentStatus()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                        }
                                        success = false;
                                    }
                                } else {
                                    if (m_logger.isLoggable(Level.WARNING)) {
                                        m_logger
                                                .logp(
                                                        Level.WARNING,
                                                        CLASS,
                                                        METHOD,
                                                        "Timed out waiting for the lite query to complete on endpoint '" + MesUtilities.getDisplayName(mep) + "'."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                    }
                                    success = false;
                                }

                            } else {
                                // Read again only so the timeout message can show the last state.
                                // It shows 'n/a' when the property is absent.
                                CommunicationStateProperty commStateProp = (CommunicationStateProperty) mep
                                        .getProperty(
                                                "CommunicationState", //$NON-NLS-1$
                                                UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
                                String commState = "n/a"; //$NON-NLS-1$
                                if (commStateProp != null) {
                                    commState = commStateProp
                                            .getDisplayValue();
                                }
                                m_logger
                                        .logp(
                                                Level.WARNING,
                                                CLASS,
                                                METHOD,
                                                "Timed out waiting for the CommunicationState to be OK for " + mep.getResourceType() + " '" + MesUtilities.getDisplayName(mep) + "'; final state: " + commState); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                success = false;
                            }
                        } else {
                            success = false;
                        }

                    } else {
                        if (m_logger.isLoggable(Level.WARNING)) {
                            m_logger
                                    .logp(
                                            Level.WARNING,
                                            CLASS,
                                            METHOD,
                                            "Timed out waiting for ResourceCollectionService connection on endpoint '" + endpointName + "'."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        }
                        success = false;
                    }
                } else {
                    if (m_logger.isLoggable(Level.WARNING)) {
                        m_logger
                                .logp(
                                        Level.WARNING,
                                        CLASS,
                                        METHOD,
                                        "Timed out waiting for LWI runtime to restart on endpoint '" + endpointName + "'."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                    success = false;
                }
            } catch (RemoteException ex) {
                // These handlers cover the admin calls made before the restart is requested. The
                // polling loops catch their own exceptions.
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Unable to automatically restart the common agent on system: " + endpointName, ex); //$NON-NLS-1$
                UpdateServiceException use = new UpdateServiceException(
                        "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                        UsmiUpdateResources.class.getClassLoader(),
                        targetIsMgmtServer ? "UNABLE_TO_RESTART_LOCAL_AGENT" : "UNABLE_TO_RESTART_REMOTE_AGENT", //$NON-NLS-1$ //$NON-NLS-2$
                        ex, new String[] { endpointName });
                m_logger.throwing(CLASS, METHOD, use);
                throw use;
            } catch (JAXRPCException ex) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Unable to automatically restart the common agent on system: " + endpointName, ex); //$NON-NLS-1$

                String msgKey;
                /*
                 * Check for a specific JAX-RPC certificate expiration error. If
                 * found, log an appropriate error message.
                 */
                if (ex.getMessage() != null && ex.getMessage().contains("CWPWS8461E")) { //$NON-NLS-1$
                    msgKey = "EXPIRED_CERTS_ERROR"; //$NON-NLS-1$
                } else {
                    msgKey = targetIsMgmtServer ? "UNABLE_TO_RESTART_LOCAL_AGENT" //$NON-NLS-1$
                            : "UNABLE_TO_RESTART_REMOTE_AGENT"; //$NON-NLS-1$
                }

                UpdateServiceException use = new UpdateServiceException(
                        "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                        UsmiUpdateResources.class.getClassLoader(), msgKey, ex,
                        new String[] { endpointName });
                m_logger.throwing(CLASS, METHOD, use);
                throw use;
            }
        } else {
            // This is reached only for the management server when restartLocalAgent is false.
            // Callers get false, not an exception.
            m_logger.logp(Level.WARNING, CLASS, METHOD,
                    "Local LWI runtime restarts must be performed manually."); //$NON-NLS-1$
            success = false;
        }

        m_logger.exiting(CLASS, METHOD, Boolean.valueOf(success));
        return success;
    }

    /**
     * Checks the CommunicationState of the specified endpoint and returns true
     * if the state is 2 (ON).
     * 
     * @param endpoint the endpoint to check
     * @return true if the state is ON; otherwise, false
     */
    public static boolean isEndpointCommStateOK(IManageableEndpoint endpoint) {
        final String METHOD = "isEndpointCommStateOK"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD,
                endpoint != null ? String.valueOf(endpoint.getObjectID())
                        : "null"); //$NON-NLS-1$

        boolean ok = false;

        // A null endpoint gives false and logs no warning.
        if (endpoint != null) {
            Property commStateProperty = endpoint
                    .getProperty(
                            "CommunicationState", //$NON-NLS-1$
                            null);
            if (commStateProperty != null) {
                // The property value is cast to Integer, so the property must hold an Integer. 2
                // is the ON state named above.
                ok = 2 == ((Integer) commStateProperty
                        .getValueObject()).intValue();
            } else {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "No CommunicationState property found for " + endpoint.getResourceType() + ": " + MesUtilities.getDisplayName(endpoint)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
        }

        m_logger.exiting(CLASS, METHOD, Boolean.valueOf(ok));
        return ok;
    }

    /**
     * Returns the install site for the specified update.
     * 
     * @param update the update
     * @param endpoint the target endpoint
     * @param targetIsMgmtServer whether the target is the management server
     * @return the install site, or the default update location if no staged site was found
     * @throws UpdateServiceException if an error occurred
     * @throws ResourceCachingException if an error occurred
     */
    public static String getInstallSite(IManageableUpdate update,
            IManageableComponent endpoint, boolean targetIsMgmtServer)
            throws UpdateServiceException, ResourceCachingException {
        final String METHOD = "getInstallSite"; //$NON-NLS-1$

        /*
         * The "site" (path) to the update used in the Update and Install
         * methods of the FeatureService. If we fail to find a site, this
         * remains null and the default location will be used.
         */
        String site = null;

        /*
         * On the local CS, the first binary file of the update is used if it
         * is an archive. On a remote endpoint, a single staged archive is used
         * directly; if there are multiple staged files, look for the site.xml
         * and use its parent path.
         */
        if (targetIsMgmtServer) {
            List<IUpdateFileContent> binaryFiles = RcsUtilities
                    .getBinaryUpdateFiles(update);
            // Only the first binary file is considered, and it must exist on disk and end in zip
            // or jar. Otherwise site stays null and the library default is used.
            if (!binaryFiles.isEmpty()) {
                IUpdateFileContent binaryFile = binaryFiles.get(0);
                File file = new File(binaryFile.getPath());
                if (!file.exists()) {
                    m_logger
                            .logp(
                                    Level.SEVERE,
                                    CLASS,
                                    METHOD,
                                    "Binary file ''{0}'' for update ''{1}'' was not found at path: {2}", //$NON-NLS-1$ 
                                    new String[] { binaryFile.getFilename(),
                                            update.getUpdateId(),
                                            binaryFile.getPath() });
                } else {

                    String path = file.getPath();
                    if (isArchive(path)) {
                        // valid site
                        site = path;
                    }
                }
            } else {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "No binary files found for update ''{0}'' in the updates library.", update.getUpdateId()); //$NON-NLS-1$
            }

        } else {
            /* Get the staged files for the specified update. */
            ResourceInstance[] files = getInstallStagingFiles(update, endpoint);
            // The caching query may give null or an empty array, and both lead to the default
            // location below.
            if (files != null && files.length > 0) {
                /*
                 * We have staged files for the update, so continue finding the
                 * site path.
                 */
                if (files.length == 1) {
                    /*
                     * If there's only one and we got here, we know that it is a
                     * binary file, so it's the site directly.
                     */
                    String path = files[0].getProperty(
                            "Path") //$NON-NLS-1$
                            .getValue();
                    // A single staged file that is not a zip or jar is not used as a site, which
                    // also leads to the default location.
                    if (isArchive(path)) {
                        // valid site.
                        site = path;
                    }
                } else {
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger
                                .logp(
                                        Level.FINE,
                                        CLASS,
                                        METHOD,
                                        "Found " + files.length + " binary staged files for update '" + update.getUpdateId() + "' and system '" + MesUtilities.getDisplayName(endpoint) + "'; searching for site.xml file..."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                    /*
                     * There is more than one staged file; use the parent
                     * folder of the site.xml file as the site location.
                     */
                    for (ResourceInstance file : files) {
                        // The first file whose name ends with site.xml wins. If none does, site
                        // stays null and the default location is used below.
                        if (file.getResourceName().endsWith(SITE_XML_VALUE)) {
                            String path = file.getProperty(
                                    "Path") //$NON-NLS-1$
                                    .getValue();
                            // Backslashes are converted first so that lastIndexOf('/') also finds
                            // the separator in Windows paths.
                            path = path.replace('\\', '/');
                            // Keeps everything up to and including the last separator, so
                            // 'C:\stage\pkg\site.xml' becomes 'C:/stage/pkg/'. The result does not
                            // end in zip or jar, so fixSitePath leaves it a plain file: URL rather
                            // than a jar: URL.
                            path = path.substring(0, path.lastIndexOf('/') + 1);
                            site = path;
                            break;
                        }
                    }
                }
            } else {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                        "No staged files were found for update '" + update.getUpdateId() + "' on system: " + MesUtilities.getDisplayName(endpoint));//$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        if (site == null) {
            if (m_logger.isLoggable(Level.INFO)) {
                m_logger.logp(Level.INFO, CLASS, METHOD, "No staging site was found for update '" + update.getUpdateId() + "' on system '" + MesUtilities.getDisplayName(endpoint) + "'. The default update location will be used."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            
            // Worked example of the remote default: an update location of '/opt/stage' and
            // UpdateID 'u1' give '/opt/stage/u1.zip'. fixSitePath then turns that into
            // 'jar:file:/opt/stage/u1.zip!/site.xml'.
            if (!targetIsMgmtServer) {
                site = UpdateUtilities.getUpdateLocation(endpoint, update)
                        + File.separator + update.getUpdateId() + "." + FILE_EXT_ZIP;
            } else {
                site = LocalUtilities.getCurrentLibraryPath() + File.separator
                        + update.getFolderPath() + File.separator
                        + update.getUpdateId() + "." + FILE_EXT_ZIP;
            }
        }

        /* Format the site before returning. */
        return fixSitePath(site);
    }

    /**
     * Returns the install staging Files for the specified update.
     * 
     * @param update the update
     * @param endpoint the endpoint
     * @return the staged files
     * @throws UpdateServiceException if an error occurred
     */
    private static ResourceInstance[] getInstallStagingFiles(
            IManageableUpdate update, IManageableComponent endpoint)
            throws UpdateServiceException {
        final String METHOD = "getInstallStagingFiles"; //$NON-NLS-1$
        ResourceInstance[] staged = null;

        /*
         * Find the non-primary File resources that are contained by the
         * endpoint and realize a SoftwareInstallable which represents the
         * update.
         */
        ResourceFilter fileFilter = new ResourceFilter("File", //$NON-NLS-1$
                null, "Primary='false'"); //$NON-NLS-1$
        // Relationship:
        // Intersection: CS +
        // RelationshipFilter: contains
        RelationshipFilterClause cs_contains_f_and_f_realizes_si_clause = new RelationshipFilterClause(
                RelationshipFilterClause.INTERSECTION);
        RelationshipFilter cs_contains_f_filter = new RelationshipFilter(
                "contains"); //$NON-NLS-1$
        cs_contains_f_filter.setSourceResourceFilter(new ResourceFilter(
                endpoint.getGUID(), endpoint.getResourceType()));
        cs_contains_f_and_f_realizes_si_clause
                .addRelationshipFilter(cs_contains_f_filter);
        // RelationshipFilter: realizes
        RelationshipFilter f_realizes_si_filter = new RelationshipFilter(
                "realizes"); //$NON-NLS-1$
        ResourceFilter siFilter = new ResourceFilter(
                "SoftwareInstallable"); //$NON-NLS-1$
        // Relationship:
        // Union: SP +
        // RelationshipFilter: represents
        RelationshipFilterClause si_represents_sp_clause = new RelationshipFilterClause(
                RelationshipFilterClause.UNION);
        RelationshipFilter si_represents_sp_filter = new RelationshipFilter(
                "represents"); //$NON-NLS-1$
        si_represents_sp_filter.setTargetResourceFilter(new ResourceFilter(
                update.getGUID(), update.getResourceType()));
        si_represents_sp_clause
                .addRelationshipFilter(si_represents_sp_filter);
        siFilter.addRelationshipFilterClause(si_represents_sp_clause);
        f_realizes_si_filter.setTargetResourceFilter(siFilter);
        cs_contains_f_and_f_realizes_si_clause
                .addRelationshipFilter(f_realizes_si_filter);
        fileFilter
                .addRelationshipFilterClause(cs_contains_f_and_f_realizes_si_clause);
        ResourceListCriteria resCrit = new ResourceListCriteria();
        resCrit.addResourceFilter(fileFilter);
        try {
            staged = UpdateServicesPlugin.getDefault().getCachingService()
                    .getResources(resCrit);
        } catch (ResourceCachingException ex) {
            FfdcLogger
                    .log(
                            ex,
                            null,
                            1443,
                            new Object[] {
                                    "An error occurred while querying for staged installable files", //$NON-NLS-1$
                                    update.toString(), endpoint.toString() });
            m_logger
                    .logp(
                            Level.SEVERE,
                            CLASS,
                            METHOD,
                            "An error occurred while querying for staged installable files for update '" + update.getUpdateId() + "' and system '" + MesUtilities.getDisplayName(endpoint) + "'.", ex); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            // Caching failures are rethrown as UpdateServiceException, so getInstallSite sees only
            // that type from this lookup.
            throw new UpdateServiceException("EXC_RESOURCE_CACHING", ex, //$NON-NLS-1$
                    new String[] {});
        }
        return staged;
    }

    /**
     * Gets the target endpoint's install location for the given update.
     * 
     * @param update the update
     * @param endpoint the target endpoint
     * @return the target endpoint's install location for the given update
     */
    public static String getInstallTargetPath(IManageableUpdate update,
            IManageableComponent endpoint) throws UpdateServiceException {
        return getInstallTargetPath(update, endpoint, true);
    }

    public static String getInstallTargetPath(IManageableUpdate update,
            IManageableComponent endpoint, boolean ensureSitePath)
            throws UpdateServiceException {
        final String METHOD = "getInstallTargetPath"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new Object[] {
                    update.getUpdateId(), MesUtilities.getDisplayName(endpoint) });
        }

        /*
         * We will determine the SoftwareInstallable.InstallPath property for
         * the SI that represents the specified SP, then merge in the setting
         * computed by the InstallDirectory property on the Agent.
         */
        String site = null;

        IManageableComponent si = MesUtilities
                .getRepresentingSoftwareInstallable(update, endpoint);
        if (si != null) {
            Property installPath = si.getProperty("InstallPath", null); //$NON-NLS-1$

            // A missing or blank InstallPath leaves site null, and getInstallDirectory is not
            // called.
            if (installPath != null && !isBlank(installPath.getValue())) {

                String baseInstallDir = null;
                try {
                    baseInstallDir = getInstallDirectory(update, endpoint);
                } catch (Exception ex) {
                    FfdcLogger
                            .log(
                                    ex,
                                    null,
                                    1489,
                                    new Object[] { update.toString(),
                                            endpoint.toString(), ensureSitePath });
                    UpdateServiceException use = new UpdateServiceException(
                            "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                            UsmiUpdateResources.class.getClassLoader(),
                            "UNABLE_TO_GET_INSTALL_DIR", ex, new String[] { //$NON-NLS-1$
                                    MesUtilities.getDisplayName(endpoint),
                                    String.valueOf( ex.getLocalizedMessage()) });
                    m_logger.throwing(CLASS, METHOD, use);
                    throw use;
                }

                if (baseInstallDir == null) {
                    if (m_logger.isLoggable(Level.WARNING)) {
                        m_logger
                                .logp(
                                        Level.WARNING,
                                        CLASS,
                                        METHOD,
                                        "Unable to determine base install path on system '" + MesUtilities.getDisplayName(endpoint) + "'."); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    /* Without a base install directory, use the InstallPath value as-is. */
                    site = installPath.getValue();
                } else {
                    // The two values are joined with no separator added between them. Worked
                    // example: '/opt/ibm/agent' and '/features' give '/opt/ibm/agent/features'.
                    site = new Path(baseInstallDir + installPath.getValue()).toString();
                }
            } else {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "No InstallPath was found for SoftwareInstallable: " + si.getGUID()); //$NON-NLS-1$
            }
        } else {
            m_logger
                    .logp(
                            Level.WARNING,
                            CLASS,
                            METHOD,
                            "No SoftwareInstallable was found which represents update '" + update.getUpdateId() + "' for system: " + (endpoint != null ? MesUtilities.getDisplayName(endpoint) : "null")); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // With ensureSitePath, the result becomes a file: or jar: URL. A null site stays null
        // either way, so callers must handle null when no SoftwareInstallable or InstallPath was
        // found.
        site = ensureSitePath ? fixSitePath(site) : site;

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, METHOD, site);
        }
        return site;
    }

    /**
     * Normalizes the specified site path into a "file:" URL; archives are
     * turned into a "jar:" URL pointing to the contained site.xml.
     * 
     * @param site the site path, may be null
     * @return the normalized site, or null if the site was null
     */
    private static String fixSitePath(String site) {
        // Worked example: 'C:\lib\pkg.zip' becomes 'C:/lib/pkg.zip', then '/C:/lib/pkg.zip', then
        // 'file:/C:/lib/pkg.zip', and finally 'jar:file:/C:/lib/pkg.zip!/site.xml'. A directory
        // such as '/stage/pkg/' only becomes 'file:/stage/pkg/'.
        String newSite = site;
        if (newSite != null) {
            newSite = newSite.replace('\\', '/');
            // Removes doubled separators left by joining path pieces, so 'lib//pkg.zip' becomes
            // 'lib/pkg.zip'.
            newSite = newSite.replace("//", "/");
            // The leading slash makes a Windows drive path read as 'file:/C:/...' once the prefix
            // is added.
            if (!newSite.startsWith("/")) {
                newSite = "/" + newSite; // absolute path
            }

            // Assume that if the path does not start with "file:", that we are
            // pointing to a
            // local filesystem path.
            if (!newSite.startsWith(PROTOCOL_PREFIX_FILE)) {
                newSite = PROTOCOL_PREFIX_FILE + newSite;
            }

            // An archive site is addressed through the site.xml inside it. A directory site is
            // passed on as a plain file: URL.
            if (isArchive(newSite)) {

                newSite = PROTOCOL_PREFIX_JAR + newSite
                        + PROTOCOL_SUFFIX_ARCHIVE_CONTENT + SITE_XML_VALUE;

            }
        }
        return newSite;
    }

    /**
     * Determines if a specified file is a valid update archive.
     * 
     * @param filepath the absolute path to a file
     * @return true if the file is a valid update archive
     */
    public static boolean isArchive(String filepath) {
        boolean result = false;
        // Only the suffix is compared, ignoring case; the file is not opened or checked for
        // existence. 'PKG.ZIP' and 'a/b.jar' both qualify.
        if (filepath != null && filepath.trim().length() > 0
        		&& (filepath.toLowerCase().endsWith(FILE_EXT_ZIP) || filepath.toLowerCase().endsWith(FILE_EXT_JAR))) {
            result = true;
        }
        return result;
    }

    /**
     * Returns a feature services client Web service proxy for the specified endpoint.
     * 
     * @param endpoint the managed endpoint to connect to
     * @return the FeatureServiceWS proxy connected to the endpoint
     * @throws UpdateServiceException if an error occurred retrieving the proxy
     */
    private static FeatureServiceWS getFeatureServicesClient(
            IManageableComponent endpoint) throws UpdateServiceException {
        FeatureServiceWS proxy = (FeatureServiceWS) CasUtilities.getWebServiceViaCAS(endpoint,
                FeatureServiceWS.class, WSDL_SUFFIX_FEATURE_SERVICE,
                getFeatureWSProperties());
        return proxy;
    }

    /**
     * Returns a LWIAdmin client Web service proxy for the specified endpoint.
     * 
     * @param endpoint the managed endpoint to connect to
     * @return the LWIAdmin proxy connected to the endpoint
     * @throws UpdateServiceException if an error occurred retrieving the proxy
     */
    public static LWIAdmin getAdminServiceClient(IManageableComponent endpoint)
            throws UpdateServiceException {
        LWIAdmin proxy = (LWIAdmin) CasUtilities.getWebServiceViaCAS(endpoint, LWIAdmin.class,
                WSDL_SUFFIX_LWI_ADMIN, getAdminWSProperties());
        return proxy;
    }

    /**
     * The maps are filled on first use and then shared by every proxy request. The lock covers
     * both the emptiness check and the fill, so no caller sees a partly filled map.
     */
    private static Hashtable<String, String> getFeatureWSProperties() {
        synchronized (LWI_FS_PROPS_LOCK) {
            if (m_lwiFSProps.isEmpty()) {
                m_lwiFSProps.put(WS_PROP_MSG_HANDLER, "com.ibm.pvcws.wss.WSSHandler"); //$NON-NLS-1$
                m_lwiFSProps.put(WS_PROP_EXT,
                        "/com/ibm/lwi/ws/featureservices/cexport/ibm-webservicesclient-signencrypt-ext.xmi"); //$NON-NLS-1$
                m_lwiFSProps.put(WS_PROP_BND,
                        "/com/ibm/lwi/ws/featureservices/cexport/ibm-webservicesclient-signencrypt-bnd.xmi"); //$NON-NLS-1$
                m_lwiFSProps.put(WS_PROP_SDESC, "FeatureServiceWSService"); //$NON-NLS-1$
                m_lwiFSProps.put(WS_PROP_SPORT, "FeatureServiceWS"); //$NON-NLS-1$
            }
        }
        return m_lwiFSProps;
    }

    private static Hashtable<String, String> getAdminWSProperties() {
        synchronized (LWI_ADMIN_PROPS_LOCK) {
            if (m_lwiAdminProps.isEmpty()) {
                m_lwiAdminProps.put(WS_PROP_MSG_HANDLER, "com.ibm.pvcws.wss.WSSHandler"); //$NON-NLS-1$
                m_lwiAdminProps
                        .put(
                                WS_PROP_EXT,
                                "/com/ibm/lwi/ws/admin/cexport/ibm-webservicesclient-signencrypt-ext.xmi"); //$NON-NLS-1$
                m_lwiAdminProps
                        .put(
                                WS_PROP_BND,
                                "/com/ibm/lwi/ws/admin/cexport/ibm-webservicesclient-signencrypt-bnd.xmi"); //$NON-NLS-1$
                m_lwiAdminProps.put(WS_PROP_SDESC, "LWIAdminService"); //$NON-NLS-1$
                m_lwiAdminProps.put(WS_PROP_SPORT, "LWIAdmin"); //$NON-NLS-1$
            }
        }
        return m_lwiAdminProps;
    }

    /**
     * Calls the LWIAdmin status method and compares the return value to "ACTIVE".
     * 
     * @param endpoint the endpoint whose LWIAdmin service is checked
     * @return true if the Web service is up and the LWI status is "ACTIVE"; otherwise, false
     */
    public static boolean adminServiceClientHasActiveStatus(
            IManageableComponent endpoint) {
        final String METHOD = "adminServiceClientHasActiveStatus"; //$NON-NLS-1$
        try {
            LWIAdmin adminWS = getAdminServiceClient(endpoint);
            // A null proxy, a null status or any exception all report inactive. Exceptions are
            // logged only at FINER.
            if (adminWS == null) {
                return false;
            }
            String status = adminWS.status();
            if (status == null) {
                return false;
            }
            return LWI_STATUS_ACTIVE.equals(status);
        } catch (Exception ex) {
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD,
                        "Got Exception: " + ex.getMessage(), ex); //$NON-NLS-1$
            }
        }
        return false;
    }

    /**
     * Runs a shell command on the endpoint through its ExecuteLocalCommandService and returns the
     * command's exit code. Failures to reach or call the service propagate as the CAS or
     * reflection exceptions.
     */
    protected static int executeRemoteCommand(IManageableComponent endpoint,
            String command) throws Exception {
        final String METHOD = "executeRemoteCommand"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD,
                new String[] { String.valueOf(endpoint.getObjectID()), command });

        // Load the client-safe ExecuteLocalCommandService class.
        Class<?> execLocalCmdServiceClass = CasUtilities
                .loadCasRemoteAccessClass(CLASS_EXEC_LOCAL_CMD_SERVICE);

        // Get the reference for the ExecuteLocalCommandService service and
        // invoke the executeLocalCommand method on it.
        Object cmdService = CasUtilities.getWebServiceViaCAS(endpoint,
                execLocalCmdServiceClass, null, null);
        // The service class is loaded by name and called through reflection, so it is not a
        // compile-time dependency. The method must take exactly six String parameters; the command
        // is the first argument and the last is the text 'false'.
        Method execLocalCmdMethod = cmdService.getClass().getMethod(
                METHOD_EXEC_LOCAL_CMD, new Class[] { String.class,
                        String.class, String.class, String.class, String.class,
                        String.class });
        Object outputHolder = execLocalCmdMethod.invoke(cmdService,
                new Object[] { command, null, null, null, null,
                        Boolean.FALSE.toString() });

        // Invoke the getReturnCode method on the returned output holder to get
        // the RC.
        Method getReturnCodeMethod = outputHolder.getClass().getMethod(
                METHOD_GET_RC, new Class[] {});
        // getReturnCode must return an Integer, and 0 means the command succeeded.
        Integer rc = (Integer) getReturnCodeMethod.invoke(outputHolder,
                new Object[] {});

        // The error string is fetched only for a failing command. The rc is still returned, and
        // callers decide what a non-zero value means.
        if (rc.intValue() != 0) {
            // Get the error string, if applicable.
            Method getReturnErrorStringMethod = outputHolder.getClass()
                    .getMethod(METHOD_GET_RET_ERROR_STRING, new Class[] {});
            String errorString = (String) getReturnErrorStringMethod.invoke(
                    outputHolder, new Object[] {});

            m_logger
                    .logp(
                            Level.SEVERE,
                            CLASS,
                            METHOD,
                            "Execution of command '" + command + "' on remote endpoint '" + MesUtilities.getDisplayName(endpoint) + "' failed. Error: " + errorString); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }

        m_logger.exiting(CLASS, METHOD, String.valueOf(rc));
        return rc.intValue();
    }

    /**
     * Gets the "InstallDirectory" value, either from the system property on the
     * management server or from the agent.
     * 
     * @return the base install directory, or null if it was not found
     */
    public static String getInstallDirectory(IManageableUpdate update,
            IManageableComponent endpoint) throws Exception {
        final String METHOD = "getInstallDirectory"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger
                    .entering(
                            CLASS,
                            METHOD,
                            new String[] {
                                    update != null ? String.valueOf(update
                                            .getObjectID()) : "null", //$NON-NLS-1$
                                    String.valueOf(endpoint.getObjectID()) });
        }

        String baseInstallDir = null;
        boolean isMgmtServer = EndpointUtilities.isManagementServer(endpoint);
        // The server's own JVM property applies only to server-side updates. An agent update on
        // the management server asks the agent through CAS, like any remote endpoint. A null
        // update, as passed by getLwiBinDirectory, counts as server-side.
        if (isMgmtServer && (update == null || !isAgentUpdate(update))) {
            baseInstallDir = System.getProperty("InstallDirectory"); //$NON-NLS-1$
        } else {
            baseInstallDir = CasUtilities.getInstallDirectory(endpoint);
        }

        m_logger.exiting(CLASS, METHOD, baseInstallDir);
        return baseInstallDir;
    }

    /**
     * Restarts the remote common agent using the ControllerService.restartEndpoint() method.
     * 
     * @param endpoint the endpoint on which to perform the restart
     * @throws Exception if an error occurs while attempting the restart
     */
    protected static void restartRemoteCommonAgent(
            IManageableComponent endpoint) throws Exception {
        final String METHOD = "restartRemoteCommonAgent"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD,
                String.valueOf(endpoint.getObjectID()));

        // Load the client-safe ControllerService class.
        Class<?> controllerServiceClass = CasUtilities
                .loadCasClientClass(CLASS_CONTROLLER_SERVICE);

        // Get the reference for the ControllerService service and invoke
        // the restartEndpoint method on it.
        Object controllerService = CasUtilities.getWebServiceViaCAS(endpoint,
                controllerServiceClass, null, null);
        // restartEndpoint takes no arguments and its return value is ignored. Success is judged
        // afterwards by polling LWIAdmin.
        Method restartEndpointMethod = controllerService.getClass().getMethod(
                METHOD_RESTART_ENDPOINT, new Class[] {});
        restartEndpointMethod.invoke(controllerService, new Object[] {});

        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Gets the LWI "bin" directory on the specified endpoint.
     * 
     * @param endpoint the endpoint
     * @return the bin directory path, or null if no base install directory was found
     * @throws Exception if the install directory could not be determined
     */
    public static String getLwiBinDirectory(IManageableComponent endpoint)
            throws Exception {
        final String METHOD = "getLwiBinDirectory"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD, endpoint.getGUID());

        String baseInstallDir = getInstallDirectory(null, endpoint);
        String path;
        if (baseInstallDir != null) {
            // The bin path is built with the server's java.io.File and then converted below to the
            // endpoint's separator style.
            path = new File(baseInstallDir, "bin").getAbsolutePath(); //$NON-NLS-1$

            // Convert the path separators to those of the endpoint's
            // operating system.
            ResourceInstance os = EndpointUtilities
                    .getOsForSystem(endpoint);
            if (os != null) {
                if (EndpointUtilities.isWindows(os)) {
                    path = path.replace('/', '\\');
                } else {
                    path = new Path(path).makeAbsolute().toOSString();
                }
            } else {
                m_logger
                        .logp(
                                Level.WARNING,
                                CLASS,
                                METHOD,
                                "No OperatingSystem found for " + endpoint.getResourceType() + " with GUID '" + endpoint.getGUID() + "'; returning LWI bin path as-is."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
        } else {
            m_logger
                    .logp(
                            Level.WARNING,
                            CLASS,
                            METHOD,
                            "No base install directory found for " + endpoint.getResourceType() + "=" + endpoint.getGUID() + ". Ensure the '" + "InstallDirectory" + "' system property is set."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            path = null;
        }

        m_logger.exiting(CLASS, METHOD, path != null ? path : "null"); //$NON-NLS-1$
        return path;
    }

    /**
     * The message parameters are the feature, the system display name and the cause's message.
     * String.valueOf turns a null message into 'null'.
     */
    private static UpdateServiceException generateFailureException(
            IManageableUpdate update, IManageableComponent endpoint,
            String msgKey, Exception ex) {
        return generateFailureException(update.getUpdateId(), endpoint, msgKey,
                ex);
    }

    private static UpdateServiceException generateFailureException(
            String feature, IManageableComponent endpoint, String msgKey,
            Exception ex) {
        return new UpdateServiceException(
                "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                UsmiUpdateResources.class.getClassLoader(), msgKey, ex,
                new String[] { feature, MesUtilities.getDisplayName(endpoint),
                        String.valueOf( ex.getLocalizedMessage()) });
    }

    /**
     * Determines whether the specified update is targeted to the agent by checking the TargetRuntime property.
     * 
     * @param update the update to check
     * @return true if the TargetRuntime property exists and is set to "Agent" (case-insentive); otherwise, false
     */
    public static boolean isAgentUpdate(IManageableUpdate update) {
        // The update must not be null. Only a TargetRuntime value of 'Agent', in any letter case,
        // marks an agent update; a missing property means a server update.
        Property targetRuntime = update.getProperty(
                "TargetRuntime", //$NON-NLS-1$
                UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
        return targetRuntime != null ? "Agent" //$NON-NLS-1$
                .equalsIgnoreCase(targetRuntime.getValue()) : false;
    }

    /**
     * Determines if any of the specified updates have TargetRuntime=Agent.
     * 
     * @param updates The updates to be checked
     * @return true if any of the specified updates are for the agent runtime, false otherwise
     */
    public static boolean containsAgentUpdates(
            List<IManageableUpdate> updates) {
        for (IManageableUpdate update : updates) {
            if (isAgentUpdate(update)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Performs a rollback on the specified feature.
     * 
     * @param update the update to roll back
     * @param endpoint the managed endpoint which represents the system on which the update was installed
     * @return true if the update was rolled back successfully; otherwise, false
     */
    public static boolean rollBackFeature(IManageableUpdate update,
            IManageableComponent endpoint) throws UpdateServiceException {
        final String METHOD = "rollBackFeature"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);

        boolean success = false;
        // Rollback is keyed by the update's own UpdateID, whereas install and update pass the
        // parent collection's ID as configId.
        String configId = update.getUpdateId();
        if (EndpointUtilities.isManagementServer(endpoint)) {
            if (isAgentUpdate(update)) {
                success = rollBackAgentFeature(update, endpoint);
            } else {
                success = UsmiPlugin.getDefault().getFeatureService().rollback(
                        configId) == LWI_FEATURE_SERVICE_SUCCESS;
                /* Retrieve the error message from the LWI runtime on failure. */
                if (!success) {
                    String error = getLastLwiError(endpoint, update);
                    if (error != null) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, error);
                    }
                }
            }
        } else {
            success = rollBackAgentFeature(update, endpoint);
        }
        if (!success) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Unable to rollback feature: " + configId); //$NON-NLS-1$
        } else if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD,
                    "Successfully rolled back feature: " + configId); //$NON-NLS-1$
        }

        m_logger.exiting(CLASS, METHOD);
        return success;
    }

    /**
     * Retrieves the last LWI error message from the agent.
     * 
     * @param agentComputerSystem the agent from which to retrieve the error message
     * @return the error message, or null if no message was found or the Web service call failed
     */
    public static String getLastAgentError(
            IManageableComponent agentComputerSystem) {
        final String METHOD = "getLastAgentError"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, Long
                    .valueOf(agentComputerSystem.getObjectID()));
        }

        String error = null;
        try {
            // Systems that are not rich agents are not asked. A null result therefore means no
            // message, a non-agent system or a failed call.
            if (EndpointUtilities.isRichAgent(agentComputerSystem)) {
                FeatureServiceWS featureServiceWS = getFeatureServicesClient(agentComputerSystem);
                error = featureServiceWS.getErrorMsg();
            } else {
                if (m_logger.isLoggable(Level.INFO)) {
                    m_logger.logp(Level.INFO, CLASS, METHOD,
                            "System with OID '" + agentComputerSystem.getObjectID() + "' is not a common agent."); //$NON-NLS-1$ //$NON-NLS-2$
                }
                error = null;
            }
        } catch (Exception ex) {
            m_logger
                    .logp(
                            Level.SEVERE,
                            CLASS,
                            METHOD,
                            "An error occurred while trying to get the last error message from the agent:", ex); //$NON-NLS-1$
            error = null;
        }
        m_logger.exiting(CLASS, METHOD, error);
        return error;
    }

    /**
     * Retrieves the last LWI output message from the agent.
     * 
     * @param agentComputerSystem the agent from which to retrieve the output message
     * @return the output message, or null if no message was found
     */
    public static String getLastAgentOutput(
            IManageableComponent agentComputerSystem) {
        final String METHOD = "getLastAgentOutput"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);

        String output = null;
        try {
            if (EndpointUtilities.isRichAgent(agentComputerSystem)) {
                FeatureServiceWS featureServiceWS = getFeatureServicesClient(agentComputerSystem);
                output = featureServiceWS.getOutputMsg();
            } else {
                if (m_logger.isLoggable(Level.INFO)) {
                    m_logger
                            .logp(
                                    Level.INFO,
                                    CLASS,
                                    METHOD,
                                    "System with OID '" + agentComputerSystem.getObjectID() + "' is not a common agent."); //$NON-NLS-1$ //$NON-NLS-2$
                }
                output = null;
            }
        } catch (Exception ex) {
            m_logger
                    .logp(
                            Level.SEVERE,
                            CLASS,
                            METHOD,
                            "An error occurred while trying to get the last output message from the agent:", ex); //$NON-NLS-1$
            output = null;
        }
        m_logger.exiting(CLASS, METHOD);
        return output;
    }

    /**
     * Retrieves the last LWI error message from the specified endpoint.
     * 
     * @param endpoint the endpoint on which the update was installed
     * @param update the update for which the error message should be retrieved, or null for a generic retrieval
     * @return the error message, or null if no message was found or the Web service call failed
     */
    public static String getLastLwiError(IManageableComponent endpoint,
            IManageableUpdate update) {
        final String METHOD = "getLastLwiError"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new Object[] {
                    Long.valueOf(endpoint.getObjectID()), update.getUpdateId() });
        }

        String error = null;
        // Routing matches install: the in-process feature service answers only for non-agent
        // updates on the management server, and everything else asks the agent.
        if (EndpointUtilities.isManagementServer(endpoint)) {
            if (update != null && isAgentUpdate(update)) {
                error = getLastAgentError(endpoint);
            } else {
                FeatureServiceWS featureServiceWS = UsmiPlugin.getDefault()
                        .getFeatureService();
                error = featureServiceWS.getErrorMsg();
            }
        } else {
            error = getLastAgentError(endpoint);
        }

        m_logger.exiting(CLASS, METHOD, error);
        return error;
    }

    protected static String trimLwiErrorMsg(String lwiErrorMsg) {
        String trimmedMsg = lwiErrorMsg;
        // Trims only when 'ERROR' appears after the start, keeping the text from its last
        // occurrence. Worked example: 'prefix ERROR a ERROR b' becomes 'ERROR b', while 'ERROR a'
        // is returned unchanged. lwiErrorMsg must not be null.
        if (trimmedMsg.indexOf("ERROR") > 0) {
            trimmedMsg = trimmedMsg.substring(trimmedMsg
                    .lastIndexOf("ERROR"));
        }
        return trimmedMsg;
    }

    /**
     * Retrieves the last LWI output message from the specified endpoint.
     * 
     * @param endpoint the endpoint on which the output message should be retrieved
     * @param update the update for which the output message should be retrieved, or null for a generic retrieval
     * @return the output message, or null if no message was found or the Web service call failed
     */
    public static String getLastLwiOutput(IManageableEndpoint endpoint,
            IManageableUpdate update) {
        String output = null;
        if (EndpointUtilities.isManagementServer(endpoint)) {
            if (update != null && isAgentUpdate(update)) {
                output = getLastAgentOutput(endpoint);
            } else {
                FeatureServiceWS featureServiceWS = UsmiPlugin.getDefault()
                        .getFeatureService();
                output = featureServiceWS.getOutputMsg();
            }
        } else {
            output = getLastAgentOutput(endpoint);
        }
        return output;
    }

    /**
     * Same contract as installAgentFeature, with UNINSTALL_FAILED as the message key for transport
     * failures.
     */
    protected static boolean rollBackAgentFeature(IManageableUpdate update,
            IManageableComponent endpoint) throws UpdateServiceException {
        final String METHOD = "rollBackAgentFeature"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);

        boolean success = false;
        String configId = update.getUpdateId();
        try {
            FeatureServiceWS featureServiceWS = getFeatureServicesClient(endpoint);
            success = featureServiceWS.rollback(configId) == LWI_FEATURE_SERVICE_SUCCESS;
        } catch (RemoteException ex) {
            FfdcLogger
                    .log(
                            ex,
                            null,
                            2047,
                            new Object[] { update.toString(),
                                    endpoint.toString() });
            UpdateServiceException use = generateFailureException(update,
                    endpoint, "UNINSTALL_FAILED", ex); //$NON-NLS-1$
            m_logger.throwing(CLASS, METHOD, use);
            throw use;
        } catch (JAXRPCException ex) {
            FfdcLogger
                    .log(
                            ex,
                            null,
                            2056,
                            new Object[] { update.toString(),
                                    endpoint.toString() });
            UpdateServiceException use = generateFailureException(update,
                    endpoint, "UNINSTALL_FAILED", ex); //$NON-NLS-1$
            m_logger.throwing(CLASS, METHOD, use);
            throw use;
        }

        /* Retrieve the error message from the agent on failure. */
        if (!success) {
            String error = getLastAgentError(endpoint);
            if (error != null) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, error);
            }
        }

        m_logger.exiting(CLASS, METHOD, Boolean.valueOf(success));
        return success;
    }

    /**
     * Removes any staged update files from the specified endpoint. Used for cleanup after installation or uninstallation
     * of updates.
     * 
     * @param update the update for which staged files will be removed
     * @param endpoint the endpoint from which staged files will be removed
     * @throws UpdateServiceException if an error occurs
     */
    public static void removeStagedUpdateFiles(IManageableUpdate update,
            IManageableComponent endpoint) throws UpdateServiceException {
        final String METHOD = "removeStagedUpdateFiles"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new String[] { update.getUpdateId(),
                    MesUtilities.getDisplayName(endpoint) });
        }

        /* Post-installation cleanup of staged files. */
        IDistributionService distributionService = UsmiPlugin.getDefault()
                .getDistributionService();
        // Without a distribution service, cleanup is skipped with a SEVERE log rather than an
        // exception, so callers cannot detect it.
        if (distributionService != null) {
            distributionService.removeUpdate(update, endpoint, false);
        } else {
            m_logger
                    .logp(
                            Level.SEVERE,
                            CLASS,
                            METHOD,
                            "{0} is not available. Post-install cleanup of staged files will not be performed.", new String[] { IDistributionService.class.getName() }); //$NON-NLS-1$
        }

        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Retrieves the list of features installed on the agent.
     * 
     * @param agentComputerSystem the agent to query
     * @return an array of installed feature names
     */
    public static String[] getFeaturesList(
            IManageableComponent agentComputerSystem) {
        final String METHOD = "getFeaturesList"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, MesUtilities.getDisplayName(agentComputerSystem));
        }

        String[] featuresList = null;
        try {
            FeatureServiceWS featureServiceWS = getFeatureServicesClient(agentComputerSystem);
            featuresList = featureServiceWS.getFeaturesList();
        } catch (Exception ex) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "An error occurred while trying to get the feature list from the agent on system '" //$NON-NLS-1$
                            + MesUtilities.getDisplayName(agentComputerSystem)
                            + "':", ex); //$NON-NLS-1$
        }
        // Never returns null: a failed or empty lookup gives an empty array.
        if (featuresList == null) {
            featuresList = new String[0];
        }

        m_logger.exiting(CLASS, METHOD, featuresList.length);
        return featuresList;
    }

    /**
     * Retrieves the list of installed features on an endpoint.
     * 
     * @param endpoint The endpoint to query.
     * @param isForAgent Whether the Features List on the management server is needed (<code>false</code>) or on the
     *            agent (<code>true</code>).
     * @return a list of installed feature names
     */
    public static List<String> getFeaturesList(IManageableComponent endpoint,
            boolean isForAgent) {
        String[] installedFeatures;
        // A remote endpoint is always queried through CAS, whatever isForAgent says. isForAgent
        // only chooses, on the management server, between the server runtime and its local agent.
        if (isForAgent || !EndpointUtilities.isManagementServer(endpoint)) {
            installedFeatures = getFeaturesList(endpoint);

        } else {
            installedFeatures = UsmiPlugin.getDefault().getFeatureService()
                    .getFeaturesList();
        }
        // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or
        // remove entries.
        return Arrays.asList(installedFeatures);
    }

    /**
     * Retrieves the list of features required by the specified update that
     * are missing on an endpoint.
     * 
     * @param update The update to be checked for requirements.
     * @param endpoint The endpoint on which the update will be installed.
     * @return a list of missing required feature names
     */
    public static List<String> getMissingRequisites(IManageableUpdate update,
            IManageableComponent endpoint) throws ResourceCachingException {
        final String sourceMethod = "getMissingRequisites"; //$NON-NLS-1$
        final String systemName = MesUtilities.getDisplayName(endpoint);
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, sourceMethod,
                    new String[] { update.getUpdateId(), systemName });
        }
        List<String> requiredFeatures;
        /*
         * Split depending on whether we're checking for a regular Update or an
         * update collection (system update).
         */
        if (update.isCollection()) {
            /*
             * If it's a collection, the requiredFeatures List for this case is
             * the set of member Update IDs.
             */
            List<IManageableUpdate> members = ((ManageableUpdateCollection) update)
                    .getMemberUpdates();
            requiredFeatures = new ArrayList<String>(members.size());
            for (IManageableUpdate memberUpdate : members) {
                requiredFeatures.add(memberUpdate.getUpdateId());
            }
        } else {
            /*
             * If it's not a collection, the requiredFeatures List will contain
             * all versioned features that we need in order to proceed with the
             * install.
             */
            requiredFeatures = FeatureUpdateRelationshipUtils
                    .getMinVersionEclipseFeatureRequirements(update);
        }
        /* This List will be the final result of this method. */
        List<String> missingRequisites = new ArrayList<String>();
        // An empty list is also returned when the requirements or the installed features cannot be
        // determined. Callers cannot tell that case apart from every requisite being satisfied;
        // only the warnings in the log show the difference.
        if (requiredFeatures.isEmpty()) {
            m_logger
                    .logp(
                            Level.WARNING,
                            CLASS,
                            sourceMethod,
                            "Unable to determine required features for update: {0}", update.getUpdateId()); //$NON-NLS-1$
        } else {
            List<String> installedFeatures = getFeaturesList(endpoint,
                    isAgentUpdate(update));
            // getFeaturesList returns an empty list rather than null when the lookup fails. This
            // branch therefore covers both a failed query and an endpoint that reports no
            // features.
            if (installedFeatures.isEmpty()) {
                m_logger
                        .logp(
                                Level.WARNING,
                                CLASS,
                                sourceMethod,
                                "Unable to determine installed features on system: {0}", systemName); //$NON-NLS-1$
            } else {
                /*
                 * Convert the features list to a map of feature names to the
                 * lowest enabled versions of those features, ignoring any that
                 * are disabled.
                 */
                Map<String, UpdateVersion> installedVersions = new Hashtable<String, UpdateVersion>(
                        installedFeatures.size());
                // Worked example: the installed entries 'com.x_2.0.0:enabled',
                // 'com.x_1.0.0:enabled' and 'com.x_3.0.0:disabled' leave com.x mapped to 1.0.0.
                // The disabled entry is skipped and the lower enabled version wins. A requirement
                // of 'com.x_1.5.0' is then reported missing even though 2.0.0 is enabled.
                for (String installedFeature : installedFeatures) {
                    if (isFeatureEnabled(installedFeature)) {
                        String name = getFeatureName(installedFeature);
                        String version = getFeatureVersion(installedFeature);
                        // An installed feature whose version cannot be parsed is left out of the
                        // map, so any requirement on it is later reported as missing.
                        if (version != null) {
                            /*
                             * If multiple versions of the feature are enabled,
                             * keep the lowest one.
                             */
                            UpdateVersion oldVersion = installedVersions
                                    .get(name);
                            UpdateVersion newVersion = new UpdateVersion(version);
                            // The new version replaces the stored one only when the stored one is
                            // not at most the new one, that is, when the new one is lower. An
                            // equal version keeps the first entry.
                            if (oldVersion == null
                                    || !oldVersion.isAtMost(newVersion)) {
                                if (m_logger.isLoggable(Level.FINEST)) {
                                    m_logger.logp(Level.FINEST, CLASS,
                                            sourceMethod,
                                            "Mapping feature \"{0}\" to version: {1}", new String[] { name, version }); //$NON-NLS-1$
                                }
                                installedVersions.put(name, newVersion);
                            } else {
                                if (m_logger.isLoggable(Level.FINE)) {
                                    m_logger
                                            .logp(
                                                    Level.FINE,
                                                    CLASS,
                                                    sourceMethod,
                                                    "Multiple versions are enabled for feature \"{0}\" on system \"{1}\". Found {2} and {3}.", new Object[] { name, systemName, oldVersion, version }); //$NON-NLS-1$
                                }
                            }
                        } else {
                            m_logger
                                    .logp(
                                            Level.WARNING,
                                            CLASS,
                                            sourceMethod,
                                            "Unable to determine version for installed feature \"{0}\" on system: {1}", new String[] { installedFeature, systemName }); //$NON-NLS-1$
                        }
                    } else {
                        /*
                         * The feature in the list is disabled, so we'll ignore
                         * it and not add it to the map.
                         */
                        if (m_logger.isLoggable(Level.FINEST)) {
                            m_logger
                                    .logp(
                                            Level.FINEST,
                                            CLASS,
                                            sourceMethod,
                                            "Ignoring disabled feature \"{0}\" on system: {1}", new String[] { installedFeature, systemName }); //$NON-NLS-1$
                        }
                    }
                }
                /*
                 * Check the mapped installed versions against the requisites.
                 */
                for (String requiredFeature : requiredFeatures) {
                    String name = getFeatureName(requiredFeature);
                    UpdateVersion installedVersion = installedVersions
                            .get(name);
                    if (installedVersion != null) {
                        /*
                         * Get the version of the feature and check it against
                         * the level required by the update.
                         */
                        String requiredVersion = getFeatureVersion(requiredFeature);
                        if (requiredVersion != null) {
                            UpdateVersion reqVersion = new UpdateVersion(requiredVersion);
                            // A requisite is satisfied by an equal or higher installed version.
                            // Only a strictly lower installed version adds it to the result.
                            if (installedVersion.isLessThan(reqVersion)) {
                                missingRequisites.add(requiredFeature);
                            } else {
                                if (m_logger.isLoggable(Level.FINER)) {
                                    m_logger
                                            .logp(
                                                    Level.FINER,
                                                    CLASS,
                                                    sourceMethod,
                                                    "Feature requisite \"{0}\" is satisfied; current installed version on system \"{1}\" is: {2}", new Object[] { requiredFeature, systemName, installedVersion }); //$NON-NLS-1$
                                }
                            }
                        } else {
                            /*
                             * No required version could be parsed; the
                             * requisite is treated as satisfied.
                             */
                            m_logger
                                    .logp(
                                            Level.WARNING,
                                            CLASS,
                                            sourceMethod,
                                            "Unable to determine version for required feature: {0}", requiredFeature); //$NON-NLS-1$
                        }
                    } else {
                        /*
                         * The feature isn't installed on the system. Add it to
                         * the result list and process the next requisite.
                         */
                        missingRequisites.add(requiredFeature);
                    }
                }
            }
        }

        if (m_logger.isLoggable(Level.FINER)) {
            StringBuilder sb = new StringBuilder(missingRequisites.size() * 64);
            for (Iterator<String> it = missingRequisites.iterator(); it
                    .hasNext();) {
                sb.append(it.next());
                if (it.hasNext()) {
                    sb.append(","); //$NON-NLS-1$
                }
            }
            m_logger.logp(Level.FINER, CLASS, sourceMethod,
                    "Missing requisites: {0}", sb); //$NON-NLS-1$
        }

        m_logger.exiting(CLASS, sourceMethod, missingRequisites.size());
        return missingRequisites;
    }

    /**
     * Gets the version from the specified feature name.
     * 
     * Precondition: featureName is not null
     * 
     * @param featureName the feature name from which to parse the version
     * @return the version, or null if a version was not found
     */
    public static String getFeatureVersion(String featureName) {
        String version = null;
        // Parsing uses the last underscore and the last colon. Worked example:
        // 'org.abc.feature_1.2.0:enabled' gives '1.2.0', 'org.abc.feature_1.2.0' also gives
        // '1.2.0', and a name with no underscore gives null.
        int underscore = featureName.lastIndexOf('_');
        if (underscore != -1) {
            int colon = featureName.lastIndexOf(':');
            if (colon != -1) {
                version = featureName
                        .substring(underscore + 1, colon);
            } else {
                version = featureName
                        .substring(underscore + 1);
            }
        }
        return version;
    }

    /**
     * Gets the name from the specified feature name.
     * 
     * Precondition: featureName is not null
     * 
     * @param featureName the feature name from which to parse the name
     * @return the parsed name, or the specified feature name if the name could
     *         not be parsed
     */
    public static String getFeatureName(String featureName) {
        String name = featureName;

        // Worked example: 'org.abc.feature_1.2.0:enabled' gives 'org.abc.feature'. Because the
        // last underscore is used, earlier underscores stay in the name, so 'my_feat_1.0' gives
        // 'my_feat'.
        int underscore = featureName.lastIndexOf('_');
        if (underscore != -1) {
            name = featureName.substring(0, underscore);
        }

        return name;
    }

    /**
     * Gets whether the specified feature name indicates that the feature is
     * enabled.
     * 
     * Precondition: featureName is not null
     * 
     * @param featureName the name of the feature to check
     * @return true if the feature is enabled, or false if the feature is
     *         disabled or the feature name could not be parsed
     */
    public static boolean isFeatureEnabled(String featureName) {
        // Only the text after the last colon is checked, ignoring case. 'f_1.0:ENABLED' is
        // enabled, while 'f_1.0' with no state and 'f_1.0:disabled' are not.
        int colon = featureName.lastIndexOf(':');
        if (colon != -1
                && featureName.substring(colon + 1).equalsIgnoreCase(
                        "enabled")) { //$NON-NLS-1$
            return true;
        }
        return false;
    }

}
