package com.ibm.usmi.services.updates.usmi.install;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.lwi.ws.featureservices.FeatureServiceWS;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.TargetRuntimeEnum;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.IDistributionService;
import com.ibm.usmi.services.updates.installation.IRestartRequest;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.usmi.compliance.FeatureUpdateRelationshipUtilities;
import com.ibm.usmi.services.updates.usmi.compliance.IFeatureUpdateRelationshipUtils;
import com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources;
import com.ibm.usmi.services.updates.util.DefaultCasUtilities;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.ICasUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.ILocalUtilities;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.LocalUtils;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;
import com.ibm.usmi.services.updates.util.UpdateVersion;

import java.io.File;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.rpc.JAXRPCException;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Provides convenience methods for managing the installation and uninstallation while
 * hiding the implementation details of the different mechanisms used to do so.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class FeatureInstallUtils implements IFeatureInstallUtilities {

    /**
     * Source class name passed to every logp, entering and exiting call.
     */
    private static final String CLASS = FeatureInstallUtils.class.getName();

    /** Message/trace logger. */
    private static final Logger m_logger = Logger.getLogger(FeatureInstallUtils.class.getPackage().getName());

    /** Provides operations for updates on the common agent and management server. */
    private final IUpdateUtils m_updateUtils;

    /** Provides utility methods for managing endpoints. */
    private final IEndpointUtilities m_endpointUtilities;

    /** Resource caching utilities. */
    private final IRcsUtilities m_rcsUtils;

    /** MES utilities. */
    private final IMesUtils m_mesUtils;

    /** CAS (and remote command) utilities. */
    private final ICasUtilities m_casUtils;

    /** Feature-Update relationship utilities. */
    private final IFeatureUpdateRelationshipUtils m_featureUpdateRelUtils;

    /** Utilities for local installation. */
    private final ILocalUtilities m_localUtils;

    /** Provides install/uninstall methods. */
    private IDistributionService m_distributionService = null;

    /** Provides access to resources stored in the management server cache. */
    private ResourceCachingService m_rcs = null;

    /** Synchronization for access to proxy option cache */
    private static final Object LWI_FS_PROPS_LOCK = new Object();

    // JAXRPC properties associated with the LWI Feature WS
    /** Cache of properties for WS calls to the FeatureServiceWS  */
    private static final Hashtable<String, String> m_lwiFSProps = new Hashtable<String, String>();

    /** Success result value returned by LWI calls. */
    private static final long LWI_FEATURE_SERVICE_SUCCESS = 0L;

    /**
     * Both the file name searched for among staged files and the entry named inside archive site
     * URLs.
     */
    private static final String SITE_XML_VALUE = "site.xml";

    /** To find the ExecuteLocalCommandService class */
    private static final String CLASS_EXEC_LOCAL_CMD_SERVICE = "com.ibm.tivoli.tpm.osgi.service.ExecuteLocalCommandService";

    /** To invoke method in the ExecuteLocalCommandService class */
    private static final String METHOD_EXEC_LOCAL_CMD = "executeLocalCommand";

    /** To  invoke method in the ExecuteLocalCommandService class */
    private static final String METHOD_GET_RC = "getReturnCode";

    /** To invoke method in the ExecuteLocalCommandService class */
    private static final String METHOD_GET_RET_ERROR_STRING = "metaGetReturnErrorString";

    /** Suffix for building feature service WSDL queries. */
    private static final String WSDL_SUFFIX_FEATURE_SERVICE = "ws/pid/FeatureServiceWSImpl?WSDL";

    // JAXRPC properties associated with the LWI Feature WS
    /**
     * Name of the WS property by which a WS client may specify
     * a JAXRPC WS message handler. For LWI Feature WS this is
     * normally com.ibm.pvcws.wss.WSSHandler.
     */
    private static final String WS_PROP_MSG_HANDLER = "com.ibm.pvcws.jaxrpc.msg.handler";

    /** Name of an extension property whose file extension indicates xmi data. */
    private static final String WS_PROP_EXT = "com.ibm.pvcws.wss.config.ext";

    /** Name of an extension property whose file extension indicates xmi data. */
    private static final String WS_PROP_BND = "com.ibm.pvcws.wss.config.bnd";

    /** Name of an extension property whose value indicates a jaxrpc descriptor namespace. */
    private static final String WS_PROP_SDESC = "com.ibm.pvcws.wss.config.sdesc";

    /** Name of an extension property whose value indicates a jaxrpc port namespace. */
    private static final String WS_PROP_SPORT = "com.ibm.pvcws.wss.config.sport";

    /** The file: prefix for local access */
    public static final String PROTOCOL_PREFIX_FILE = "file:";
    /** The jar: prefix */
    public static final String PROTOCOL_PREFIX_JAR = "jar:";
    /** The !/ suffix signifying archive content */
    public static final String PROTOCOL_SUFFIX_ARCHIVE_CONTENT = "!/";

    /** The zip extension */
    public static final String FILE_EXT_ZIP = "zip";
    /** The jar extension */
    public static final String FILE_EXT_JAR = "jar";

    public static final String REQ_TYPE_OSGI_APP = "OSGIApplication";

    /**
     * Default constructor.
     */
    public FeatureInstallUtils()
    {
        // Each helper is built from helpers created before it, so this order is required; the
        // compiler rejects reading a final field before it is assigned.
        m_rcsUtils = new RcsUtils();
        m_mesUtils = new MesUtils(m_rcsUtils);
        m_endpointUtilities = new DefaultEndpointUtilities(m_rcsUtils, m_mesUtils);
        m_updateUtils = new UpdateUtils(m_rcsUtils, m_mesUtils, m_endpointUtilities);
        m_casUtils = new DefaultCasUtilities(m_endpointUtilities);
        m_featureUpdateRelUtils = new FeatureUpdateRelationshipUtilities(m_rcsUtils,
                                                                         m_mesUtils,
                                                                         m_endpointUtilities,
                                                                         m_updateUtils);
        m_localUtils = new LocalUtils(m_rcsUtils, m_endpointUtilities, m_updateUtils);
    }

    /**
     * Chains to the default constructor, then supplies the distribution service so that
     * removeStagedUpdateFiles does not have to look one up.
     */
    protected FeatureInstallUtils(IDistributionService distributionService)
    {
        this();
        m_distributionService = distributionService;
    }

    /**
     * Constructs a utils object using default implementations of utilities.
     *
     * @param endpointUtils Utilities for endpoints.
     * @param updateUtils Utilities for updates.
     */
    public FeatureInstallUtils(IEndpointUtilities endpointUtils,
                               IUpdateUtils updateUtils)
    {
        m_endpointUtilities = endpointUtils;
        // Unlike in the default constructor, the caching helper here is built with the supplied
        // endpoint utilities.
        m_rcsUtils = new RcsUtils(m_endpointUtilities);
        m_mesUtils = new MesUtils(m_rcsUtils);
        m_updateUtils = updateUtils;
        m_casUtils = new DefaultCasUtilities(m_endpointUtilities);
        m_featureUpdateRelUtils = new FeatureUpdateRelationshipUtilities(m_rcsUtils,
                                                                         m_mesUtils,
                                                                         m_endpointUtilities,
                                                                         m_updateUtils);
        m_localUtils = new LocalUtils(m_rcsUtils, m_endpointUtilities, m_updateUtils);
    }

    /**
     * Constructs a utils object with the supplied dependencies and caching service. This constructor can be used to inject mocks at
     * construction time for unit testing.
     * @param rcsUtils Utilities for resource caching.
     * @param mesUtils Utilities for MES operations.
     * @param endpointUtils Utilities for endpoints.
     * @param updateUtils Utilities for updates.
     * @param casUtils Utilities for CAS communication.
     * @param featureUpdateRelUtils Utilities for feature-update relationship operations.
     * @param rcs Resource caching service.
     * @param localUtils Utilities for local installation.
     */
    protected FeatureInstallUtils(IRcsUtilities rcsUtils,
                                  IMesUtils mesUtils,
                                  IEndpointUtilities endpointUtils,
                                  IUpdateUtils updateUtils,
                                  ICasUtilities casUtils,
                                  IFeatureUpdateRelationshipUtils featureUpdateRelUtils,
                                  ResourceCachingService rcs,
                                  ILocalUtilities localUtils)
    {
        // m_rcs may be null here, in which case the caching service is looked up on the first
        // query. m_distributionService stays null and is looked up on first use.
        m_rcsUtils = rcsUtils;
        m_mesUtils = mesUtils;
        m_endpointUtilities = endpointUtils;
        m_updateUtils = updateUtils;
        m_casUtils = casUtils;
        m_featureUpdateRelUtils = featureUpdateRelUtils;
        m_rcs = rcs;
        m_localUtils = localUtils;
    }

    /**
     * Checks a string to see if it is null or if it contains only whitespace.
     *
     * @param str The string to check.
     * @return Whether the string is blank.
     */
    @Override
    public boolean isBlank(String str)
    {
        // trim removes every character up to U+0020, so tabs and line breaks also count as blank.
        return (str == null) || ("").equals(str.trim());
    }

    /**
     * Installs an update.
     *
     * @param update The update with features to install.
     * @param endpoint The target computer system.
     * @param fromSite The location from which to install.
     * @param toSite The location to which to install.
     *
     * @return Whether the operation was successful.
     *
     * @throws UpdateServiceException If the operation fails.
     */
    @Override
    public boolean install(IManageableUpdate update,
                           IManageableComponent endpoint,
                           String fromSite,
                           String toSite) throws UpdateServiceException
    {
        return this.install(update, endpoint, fromSite, toSite, null);
    }

    /**
     * Installs an update.
     *
     * @param update The update with features to install.
     * @param endpoint The target computer system.
     * @param fromSite The location from which to install.
     * @param toSite The location to which to install.
     * @param parentUpdates List of parent update collections to which this update belongs. Can be null.
     *
     * @return Whether the operation was successful.
     *
     * @throws UpdateServiceException If the operation fails.
     */
    @Override
    public boolean install(IManageableUpdate update,
                           IManageableComponent endpoint,
                           String fromSite,
                           String toSite,
                           List<IManageableUpdateCollection> parentUpdates) throws UpdateServiceException
    {
        final String METHOD = "install"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD,
                              new String[]{update.getUpdateId(), String.valueOf(endpoint.getObjectID()), fromSite, toSite});

        boolean success = false;

        if (toSite != null) // could be null for server-level call
        {
            // Create the target directory and fail fast if any errors occur.
            int index = ("file:").length() + 1; //$NON-NLS-1$

            // The path starts six characters past where "file:" begins, one past the colon. So
            // "file:/opt/sites/u1" yields "opt/sites/u1", without its leading slash; mkdirs puts
            // that slash back on non-Windows systems when the path is not absolute.
            int pathStart = toSite.indexOf("file:") + index; //$NON-NLS-1$
            IPath path = new Path(toSite.substring(pathStart));

            try
            {
                // Only ResourceCachingException is wrapped here; an UpdateServiceException from
                // mkdirs propagates unchanged. In both cases the feature service is not called.
                this.mkdirs(endpoint, path);
            }
            catch (ResourceCachingException rce)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while trying to create directory '" + path.toString() + //$NON-NLS-1$
                                                           "' on system '" + UpdateServicesUtilities.getDisplayName(endpoint) + "'.", rce); //$NON-NLS-1$ //$NON-NLS-2$

                // This can occur even if the endpoint is up, so we need to trace it.
                com.ibm.director.ffdc.util.FfdcLogger.log(
                                                          rce,
                                                          null,
                                                          365,
                                                          new Object[]{update.toString(), endpoint.toString(), fromSite, toSite});

                UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                                                                        UsmiUpdateResources.class.getClassLoader(),
                                                                        "UNABLE_TO_CREATE_DIR_WITH_ERROR", //$NON-NLS-1$
                                                                        rce,
                                                                        path.toString(),
                                                                        UpdateServicesUtilities.getDisplayName(endpoint),
                                                                        rce.getLocalizedMessage());
                m_logger.throwing(CLASS, METHOD, use);
                throw use;
            }
        }

        // Install the specified feature
        String featureId = UpdateServicesUtilities.getElementName(update);
        String version = UpdateServicesUtilities.getVersion(update);

        // Get the feature ID of the parent (collection) update, if any. We must pass this to LWI.
        String configId = getParentCollectionUpdateID(update, parentUpdates, endpoint);

        // On the management server, agent updates still go through the agent runtime's feature web
        // service reached via CAS. Only non-agent updates call the in-process LWI feature service.
        // Any other system always goes through its agent.
        if (m_endpointUtilities.isManagementServer(endpoint))
        {
            if (isAgentUpdate(update))
            {//it is an agent update
                success = this.installAgentFeature(endpoint, update, featureId, version, fromSite, toSite, configId);
            }
            else
            { // IT IS SO FAR AN EXTERNAL SERVICE UPDATE.
                // Directly call the FeatureService with the actual FQ Path
                success = MgrUpdatesServerBundleActivator.getDefault().getFeatureService().install(featureId, //$NON-NLS-1$
                                                                                                   version,
                                                                                                   fromSite,
                                                                                                   toSite,
                                                                                                   configId) == LWI_FEATURE_SERVICE_SUCCESS;

                // A nonzero LWI result is reported as false, not as an exception; the error text,
                // when available, is only logged.
                if (!success)
                {
                    //An error occurred. Get a stack trace if possible.
                    String error = getLastLwiError(endpoint, update);
                    if (error != null)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, error);
                    }
                }
            }
        }
        else
        {
            // It is a common agent, so call the feature service indirectly.
            success = this.installAgentFeature(endpoint, update, featureId, version, fromSite, toSite, configId);
        }

        m_logger.exiting(CLASS, METHOD, success);
        return success;
    }

    /**
     * Gets the feature ID that should be used as a "configId" by LWI. If the update is a member of a collection, the parentUpdates
     * list is checked, first, for the parent collection update ID. If the parentUpdates is null or empty, the parent collections
     * are looked up in the database.
     *
     * @param update The update whose parent collection update ID is needed.
     * @param parentUpdates List of parent update collections to which this update belongs. Can be null.
     * @param computerSystem The target system. Required.
     * @return The ID of the collection update feature, if any. Otherwise, the update ID is returned.
     */
    @Override
    public String getParentCollectionUpdateID(IManageableUpdate update,
                                              List<IManageableUpdateCollection> parentUpdates,
                                              IManageableComponent computerSystem)
    {
        final String METHOD = "getParentCollectionUpdateID"; //$NON-NLS-1$
        String updateID = update.getUpdateId();
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, new Object[]{updateID,
                                                          parentUpdates == null ? null :
                                                                                  "[" + UpdateServicesUtilities.getUpdateIdsString(parentUpdates) + "]",
                                                          computerSystem});

        String parentID;
        // Resolution order: a collection is its own config ID. Otherwise the supplied parents are
        // used, or the database parents when none are supplied. No parents gives the update's own
        // ID; one parent gives that parent's ID; several parents give the first, in sorted order,
        // whose feature is installed on the system.
        if (update.isCollection())
        {
            // This is a collection; just return it.
            parentID = updateID;
        }
        else
        {
            List<IManageableUpdateCollection> parents = parentUpdates;
            if (parents == null || parents.isEmpty())
            {
                if (m_logger.isLoggable(Level.INFO))
                    m_logger.logp(Level.INFO, CLASS, METHOD, "No parents supplied for update '" + update.getUpdateId() + //$NON-NLS-1$
                                                             "'; getting parent updates from the database.");

                // The database is only consulted when the caller passed null or an empty list.
                parents = m_updateUtils.getParentCollections(update);
            }

            // An empty result from the database falls back to the update's own ID, the same value
            // a standalone update sends to LWI.
            if (parents.isEmpty())
            {
                parentID = updateID;
            }
            else if (parents.size() > 1)
            {
                if (m_logger.isLoggable(Level.INFO))
                    m_logger.logp(Level.INFO, CLASS, METHOD, "Member update '" + updateID + //$NON-NLS-1$
                                                             "' belongs to multiple collections. " + //$NON-NLS-1$
                                                             "Returning the lowest-version collection UpdateID."); //$NON-NLS-1$

                // sort parents in increasing version.
                List<IManageableUpdate> sortedParents = m_featureUpdateRelUtils.sortFeatureUpdates(parents, false);

                String featureId = null;
                parentID = null;

                // The loop stops at the first parent whose feature has an installed instance on
                // the target. With parents at 1.0 and 2.0 both installed, and the list in
                // increasing order, the 1.0 collection ID is returned.
                for (IManageableUpdate parent : sortedParents)
                {
                    // The installed-feature lookup uses the parent's Name property, not its update
                    // ID.
                    featureId = (String)parent.getPropertyValue("Name");
                    if (!m_featureUpdateRelUtils.getInstalledFeatures(featureId, computerSystem).isEmpty())
                    {
                        // For the target system, this update's parent is the current parent being checked.
                        parentID = parent.getUpdateId();
                        break;
                    }
                }

                if (parentID == null)
                {
                    if (m_logger.isLoggable(Level.FINE))
                        m_logger.logp(Level.FINE, CLASS, METHOD,
                                      "Unable to determine installed parent feature for update: {0}", updateID); //$NON-NLS-1$

                    // in case the parent group doesn't have an associated installed feature, just return the member feature ID,
                    // same as above if the update is not a member
                    parentID = updateID;
                }
            }
            else
            {
                // A single parent is taken without checking that it is installed on the target.
                parentID = parents.get(0).getUpdateId();
            }
        }
        m_logger.exiting(CLASS, METHOD, parentID);
        return parentID;
    }

    /**
     * Installs an agent feature.
     *
     * @param endpoint The endpoint on which the feature will be installed.
     * @param update The manageable update object that contains features to install. This is only needed in case of exception.
     * @param featureId Feature EclipseId to be installed
     * @param version Feature Eclipse version to be installed
     * @param fromSite location/path of the feature jar or location/path of site.xml
     * @param toSite Destination location to which the update must be installed
     * @param configId Feature ID of parent (collection) update, if any; otherwise, these methods assume it is the ID of <code>update</code>
     * @return indicates if the feature was successfully installed or not
     * @throws UpdateServiceException
     */
    protected boolean installAgentFeature(IManageableComponent endpoint,
                                          IManageableUpdate update,
                                          String featureId,
                                          String version,
                                          String fromSite,
                                          String toSite,
                                          String configId) throws UpdateServiceException
    {
        final String METHOD = "installAgentFeature"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);

        // The status of install feature operation
        boolean success = false;

        try
        {
            // Any result other than LWI_FEATURE_SERVICE_SUCCESS (0) makes this method return
            // false. Only the transport exceptions RemoteException and JAXRPCException become
            // UpdateServiceException.
            success = this.getFeatureServicesClient(endpoint).installWithConfigId(featureId,
                                                                                  version,
                                                                                  fromSite,
                                                                                  toSite,
                                                                                  configId) == LWI_FEATURE_SERVICE_SUCCESS;
        }
        catch (RemoteException ex)
        {
            // Either the proxy could not be created or the service itself has been changed.
            com.ibm.director.ffdc.util.FfdcLogger.log(
                                                      ex,
                                                      null,
                                                      496,
                                                      new Object[]{endpoint.toString(), update.toString(), featureId, version, fromSite, toSite});

            // The endpoint is up, but there was an error installing the feature.
            UpdateServiceException use = generateFailureException(update, endpoint, "INSTALL_FAILED", ex); //$NON-NLS-1$
            m_logger.throwing(CLASS, METHOD, use);
            throw use;
        }
        catch (JAXRPCException ex)
        {
            UpdateServiceException use;
            // Expired certificates get their own message key and only a debug-level FFDC record.
            // Every other JAX-RPC failure is logged in full and reported as INSTALL_FAILED.
            if (DefaultCasUtilities.isExpiredCertsException(ex))
            {
                com.ibm.director.ffdc.util.FfdcLogger.debugp(ex,
                                                             this, CLASS, METHOD,
                                                             488, new Object[]{update.toString(), endpoint.toString(), featureId,
                                                                               version, fromSite, toSite});
                use = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                                                 UsmiUpdateResources.class.getClassLoader(),
                                                 "EXPIRED_CERTS_ERROR",
                                                 ex,
                                                 UpdateServicesUtilities.getDisplayName(endpoint));
            }
            else
            {
                com.ibm.director.ffdc.util.FfdcLogger.logp(ex,
                                                           this, CLASS, METHOD,
                                                           496, new Object[]{update.toString(), endpoint.toString(), featureId,
                                                                             version, fromSite, toSite});

                // The endpoint is up, but there was an error installing the feature.
                use = generateFailureException(update, endpoint, "INSTALL_FAILED", ex); //$NON-NLS-1$
            }
            m_logger.throwing(CLASS, METHOD, use);
            throw use;
        }

        if (!success)
        {
            // Get the last error message from the agent.
            String error = this.getLastAgentError(endpoint);
            if (error != null)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, error);
            }
        }

        m_logger.exiting(CLASS, METHOD, success);
        return success;
    }

    /**
     * Creates a directory on the target system. This method uses the local file system for the management server and remote
     * commands for other systems.
     *
     * @param endpoint The flow target.
     * @param path The path to the directory to create.
     * @throws UpdateServiceException If creating a directory on the flow target fails.
     * @throws ResourceCachingException
     */
    @Override
    public void mkdirs(IManageableComponent endpoint,
                       IPath path) throws UpdateServiceException, ResourceCachingException
    {
        final String METHOD = "mkdirs"; //$NON-NLS-1$
        // A null path makes this method a no-op on every kind of system.
        if (path != null)
        {
            if (m_endpointUtilities.isManagementServer(endpoint))
            {
                File toSiteFile = (File.separatorChar == '/') ? path.makeAbsolute().toFile() : path.toFile();
                // File.mkdirs returns false when the directory already exists, so this existence
                // check keeps an existing target from being reported as a failure.
                if (!toSiteFile.exists())
                {
                    // Create the directory along with any missing parent directories.
                    if (!toSiteFile.mkdirs())
                    {
                        throw new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                                                         UsmiUpdateResources.class.getClassLoader(),
                                                         "UNABLE_TO_CREATE_DIR", //$NON-NLS-1$
                                                         path.toString(),
                                                         UpdateServicesUtilities.getDisplayName(endpoint));
                    }
                }
            }
            else
            {
                // This is a target system.
                boolean dirExists = false;
                String cdCmd, mkdirsCmd;
                if (m_endpointUtilities.isWindowsRichAgent(endpoint))
                {
                    String windowsPath = path.toString().replace('/', '\\');
                    // /D lets cd switch drive as well as directory, so the probe also works for a
                    // path on another drive. The quotes keep a path with spaces as one argument.
                    cdCmd = "cd /D \"" + windowsPath + "\"";
                    mkdirsCmd = "mkdir \"" + windowsPath + "\"";
                }
                else
                {
                    String unixPath = path.toString();
                    if (!path.isAbsolute())
                    {
                        // Restores the leading slash that install strips from a file: URL, so
                        // "opt/sites/u1" is created as "/opt/sites/u1".
                        unixPath = "/" + unixPath; //$NON-NLS-1$
                    }

                    cdCmd = "cd \"" + unixPath + "\"";
                    // -p creates any missing parent directories and does not fail if the directory
                    // appears in the meantime.
                    mkdirsCmd = "mkdir -p \"" + unixPath + "\"";
                }

                m_logger.logp(Level.FINER, CLASS, METHOD, "Invoking command on agent: " + cdCmd);
                int rc;
                try
                {
                    // The cd acts as an existence probe: exit code 0 means the directory is there
                    // and mkdir is skipped. A nonzero code is the normal result for a missing
                    // directory, even though executeRemoteCommand logs every nonzero code at
                    // SEVERE.
                    rc = executeRemoteCommand(endpoint, cdCmd);
                }
                catch (Exception ex)
                {
                    // Remote command service died; we need to trace.
                    com.ibm.director.ffdc.util.FfdcLogger.log(
                                                              ex,
                                                              null,
                                                              578,
                                                              new Object[]{endpoint.toString(), path});

                    UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                                                                            UsmiUpdateResources.class.getClassLoader(),
                                                                            "UNABLE_TO_CREATE_DIR_WITH_ERROR", //$NON-NLS-1$
                                                                            ex,
                                                                            path.toString(),
                                                                            UpdateServicesUtilities.getDisplayName(endpoint),
                                                                            String.valueOf(ex.getLocalizedMessage()));
                    m_logger.throwing(CLASS, METHOD, use);
                    throw use;
                }

                if (rc == 0)
                {
                    // The directory already exists.
                    dirExists = true;
                }

                if (!dirExists)
                {
                    // Create the directory.
                    m_logger.logp(Level.FINER, CLASS, METHOD, "Invoking command on agent: " + mkdirsCmd);
                    try
                    {
                        rc = executeRemoteCommand(endpoint, mkdirsCmd);
                    }
                    catch (Exception ex)
                    {
                        // Remote command service died; we need to trace.
                        com.ibm.director.ffdc.util.FfdcLogger.log(
                                                                  ex,
                                                                  null,
                                                                  601,
                                                                  new Object[]{endpoint.toString(), path});
                        UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                                                                                UsmiUpdateResources.class.getClassLoader(),
                                                                                "UNABLE_TO_CREATE_DIR_WITH_ERROR", //$NON-NLS-1$
                                                                                ex,
                                                                                path.toString(),
                                                                                UpdateServicesUtilities.getDisplayName(endpoint),
                                                                                String.valueOf(ex.getLocalizedMessage()));

                        m_logger.throwing(CLASS, METHOD, use);
                        throw use;
                    }

                    if (rc != 0)
                    {
                        // The directory could not be created.
                        throw new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                                                         UsmiUpdateResources.class.getClassLoader(),
                                                         "UNABLE_TO_CREATE_DIR", //$NON-NLS-1$
                                                         path.toString(),
                                                         UpdateServicesUtilities.getDisplayName(endpoint));
                    }
                }
            }
        }
    }

    /**
     * Updates an update.
     *
     * @param update The update with features to update.
     * @param endpoint The target computer system.
     * @param fromSite The location from which to update to.
     *
     * @return Whether the operation was successful.
     *
     * @throws UpdateServiceException If the operation fails.
     */
    @Override
    public boolean update(IManageableUpdate update,
                          IManageableComponent endpoint,
                          String fromSite) throws UpdateServiceException
    {
        return this.update(update, endpoint, fromSite, null);
    }

    /**
     * Updates an update.
     *
     * @param update The update with features to update.
     * @param endpoint The target computer system.
     * @param fromSite The location from which to update to.
     * @param parentUpdates List of parent update collections to which this update belongs. Can be null.
     *
     * @return Whether the operation was successful.
     *
     * @throws UpdateServiceException If the operation fails.
     */
    @Override
    public boolean update(IManageableUpdate update,
                          IManageableComponent endpoint,
                          String fromSite,
                          List<IManageableUpdateCollection> parentUpdates) throws UpdateServiceException
    {
        final String METHOD = "update"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, new String[]{update.getUpdateId(), String.valueOf(endpoint.getObjectID()), fromSite});

        boolean success = false;

        String featureId = UpdateServicesUtilities.getElementName(update); //$NON-NLS-1$
        String version = UpdateServicesUtilities.getVersion(update);

        // Get the feature ID of the parent (collection) update, if any. We must pass this to LWI.
        String configId = getParentCollectionUpdateID(update, parentUpdates, endpoint);

        // Routing matches install: agent updates go through the agent runtime even on the
        // management server.
        if (m_endpointUtilities.isManagementServer(endpoint))
        {
            if (isAgentUpdate(update))
            {
                //it is an agent update
                success = this.updateAgentFeature(update, endpoint, featureId, version, fromSite, configId);
            }
            else
            { // IT IS SO FAR AN EXTERNAL SERVICE UPDATE.
                // Directly call the FeatureService with the actual FQ Path
                success = MgrUpdatesServerBundleActivator.getDefault().getFeatureService().update(featureId, version, fromSite,
                                                                                                  configId) == LWI_FEATURE_SERVICE_SUCCESS;

                if (!success)
                {
                    //An error occurred. Get a stack trace if possible.
                    String error = getLastLwiError(endpoint, update);
                    if (error != null)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, error);
                    }
                }
            }
        }
        else
        // It is a common agent, not the management server, so call the feature service indirectly.
        {
            success = this.updateAgentFeature(update, endpoint, featureId, version, fromSite, configId);
        }

        m_logger.exiting(CLASS, METHOD);
        return success;
    }

    /**
     * Updates an agent feature.
     *
     * @param update The manageable update object that contains features to install. This is only needed in case of exception.
     * @param endpoint The endpoint on which the feature will be updated.
     * @param featureId Feature EclipseId to be updated
     * @param version Feature Eclipse version to be updated
     * @param fromSite location/path of the feature jar or location/path of site.xml
     * @param configId Feature ID of parent (collection) update, if any; otherwise, these methods assume it is the ID of <code>update</code>
     * @return indicates if the feature was successfully updated or not
     * @throws UpdateServiceException
     */
    protected boolean updateAgentFeature(IManageableUpdate update,
                                         IManageableComponent endpoint,
                                         String featureId,
                                         String version,
                                         String fromSite,
                                         String configId) throws UpdateServiceException
    {
        final String METHOD = "updateAgentFeature"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);

        // The status of update feature operation
        boolean success = false;

        try
        {
            // Unlike install, no target site is passed and no directory is created beforehand.
            success = this.getFeatureServicesClient(endpoint).updateWithConfigId(featureId,
                                                                                 version,
                                                                                 fromSite,
                                                                                 configId) == LWI_FEATURE_SERVICE_SUCCESS;

        }
        catch (RemoteException ex)
        {
            // An exception is thrown on this path regardless, therefore, always trace.
            com.ibm.director.ffdc.util.FfdcLogger.log(
                                                      ex,
                                                      null,
                                                      738,
                                                      new Object[]{update.toString(), endpoint.toString(), featureId, version, fromSite});

            // The endpoint is up, but there was an error updating the feature.
            UpdateServiceException use = generateFailureException(update, endpoint, "UPDATE_FAILED", ex); //$NON-NLS-1$
            m_logger.throwing(CLASS, METHOD, use);
            throw use;
        }
        catch (JAXRPCException ex)
        {
            // This can occur even if the endpoint is up, so we need to trace it.
            UpdateServiceException use;
            // Same split as installAgentFeature: expired certificates give EXPIRED_CERTS_ERROR,
            // and other JAX-RPC failures give UPDATE_FAILED.
            if (DefaultCasUtilities.isExpiredCertsException(ex))
            {
                com.ibm.director.ffdc.util.FfdcLogger.debugp(ex,
                                                             this, CLASS, METHOD,
                                                             721, new Object[]{update.toString(), endpoint.toString(), featureId,
                                                                               version, fromSite});
                use = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources",
                                                 UsmiUpdateResources.class.getClassLoader(),
                                                 "EXPIRED_CERTS_ERROR",
                                                 ex,
                                                 UpdateServicesUtilities.getDisplayName(endpoint));
            }
            else
            {
                com.ibm.director.ffdc.util.FfdcLogger.logp(ex,
                                                           this, CLASS, METHOD,
                                                           729, new Object[]{update.toString(), endpoint.toString(), featureId,
                                                                             version, fromSite});

                // The endpoint is up, but there was an error updating the feature.
                use = generateFailureException(update, endpoint, "UPDATE_FAILED", ex); //$NON-NLS-1$
            }
            m_logger.throwing(CLASS, METHOD, use);
            throw use;
        }

        if (!success)
        {
            // Get the last error message from the agent.
            String error = this.getLastAgentError(endpoint);
            if (error != null)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, error);
            }
        }

        m_logger.exiting(CLASS, METHOD, Boolean.valueOf(success));
        return success;
    }

    /**
     * Determines which restart request updates are targeted for the common agent runtime.
     * @param restartRequest The {@link IRestartRequest}.
     * @return Whether any of the updates are targeted for the common agent runtime.
     */
    @Override
    public boolean containsAgentUpdates(IRestartRequest restartRequest)
    {
        final String METHOD = "containsAgentUpdates";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, restartRequest);

        // Get the updates from the restart request.
        boolean result = false;
        // Stops at the first agent update; an empty request gives false.
        for (IManageableUpdate update : restartRequest.getUpdates())
        {
            if (this.isAgentUpdate(update))
            {
                result = true;
                break;
            }
        }

        m_logger.exiting(CLASS, METHOD, result);
        return result;
    }

    /**
     * Restarts the common agent or management server for the specified {@link IRestartRequest}. This method will determine whether
     * it is appropriate to restart the common agent based upon the endpoint type and targets of each update being installed/rolled
     * back.
     *
     * @param restartRequest   the {@link IRestartRequest}.
     *
     * @return The {@link RestartResult}.
     *
     * @throws UpdateServiceException If the endpoint cannot be restarted normally.
     */
    @Override
    public RestartResult restartCommonAgentRuntime(IRestartRequest restartRequest) throws UpdateServiceException
    {
        final String METHOD = "restartCommonAgentRuntime"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);

        IManageableComponent endpoint = restartRequest.getTarget();
        RestartResult restartResult;
        if (m_endpointUtilities.isManagementServer(endpoint))
        {
            // This is a management server.
            // Determine whether the updates are all entirely targeting the common agent runtime.
            boolean allAgentUpdates = true;
            // allAgentUpdates starts true and anyAgentUpdates false, so one pass settles both
            // flags: each non-agent update clears the first, each agent update sets the second. An
            // empty update list leaves them true and false.
            boolean anyAgentUpdates = false;
            for (IManageableUpdate update : restartRequest.getUpdates())
            {
                if (!isAgentUpdate(update))
                {
                    allAgentUpdates = false;
                }
                else
                {
                    anyAgentUpdates = true;
                }
            }

            // This check only guards the log line; the restart call below runs in every case, with
            // anyAgentUpdates as its flag.
            if (anyAgentUpdates && m_logger.isLoggable(Level.FINE))
            {
                // At least one of the updates contains common agent features. Restart the local CAS runtime.
                m_logger.logp(Level.FINE, CLASS, METHOD, "Attempting to restart local common agent runtime."); //$NON-NLS-1$
            }
            // If anyAgentUpdates is false, then local agent restart will not be attempted at all.
            boolean restartSuccessful = m_casUtils.restartCommonAgentRuntime(endpoint, anyAgentUpdates);
            // On the management server, a successful restart gives LOCAL_AGENT_ONLY_SUCCESS when
            // every update targets the agent and LOCAL_MIXED_SUCCESS otherwise. A failed restart
            // gives LOCAL_AGENT_ONLY_FAILURE for agent-only updates, LOCAL_MIXED_FAILURE for both
            // kinds, and LOCAL_SERVER_ONLY when no update targets the agent.
            if (restartSuccessful)
            {
                // The target CAS was found successfully.
                if (allAgentUpdates)
                {
                    // This management server has no additional updates to apply.
                    restartResult = RestartResult.LOCAL_AGENT_ONLY_SUCCESS;
                }
                else
                {
                    restartResult = RestartResult.LOCAL_MIXED_SUCCESS;
                }
            }
            else
            {
                // The target CAS could not be found or restarted.
                if (anyAgentUpdates)
                {
                    if (allAgentUpdates)
                    {
                        restartResult = RestartResult.LOCAL_AGENT_ONLY_FAILURE;
                    }
                    else
                    {
                        restartResult = RestartResult.LOCAL_MIXED_FAILURE;
                    }
                }
                else
                {
                    // None of the updates target the common agent runtime.
                    restartResult = RestartResult.LOCAL_SERVER_ONLY;
                }
            }
        }
        else
        {
            // The target is a remote common agent.
            boolean restartSuccessful = m_casUtils.restartCommonAgentRuntime(endpoint, false);
            // A remote target reports only success or failure; the update mix is not examined.
            if (restartSuccessful)
            {
                // The target CAS was found successfully.
                restartResult = RestartResult.REMOTE_SUCCESS;
            }
            else
            {
                // The target CAS could not be found or restarted.
                restartResult = RestartResult.REMOTE_FAILURE;
            }
        }

        m_logger.exiting(CLASS, METHOD, restartResult.toString());
        return restartResult;
    }

    /**
     * Determines the folder from which the update will be installed.
     *
     * @param update The update to get the installation site.
     * @param endpoint The target computer system.
     * @param targetIsMgmtServer Whether the target is the management server.
     *
     * @return The path from which the update will be installed.
     *
     * @throws UpdateServiceException If an error occurs.
     * @throws ResourceCachingException
     */
    @Override
    public String getInstallSite(IManageableUpdate update,
                                 IManageableComponent endpoint,
                                 boolean targetIsMgmtServer) throws UpdateServiceException, ResourceCachingException
    {
        final String METHOD = "getInstallSite"; //$NON-NLS-1$
        // Get the update file associated with the resource instance
        // This returns a ResourceInstance representing the site
        // that was uploaded during staging (if there was more than one file),
        // or the path to the staged zip (if it was retained).
        String site = null;

        if (targetIsMgmtServer) // if target is mgmt server
        {
            // The management server looks only for the staged archive named <updateId>.zip.
            String filename = update.getUpdateId() + '.' + FILE_EXT_ZIP;

            // Find a binary file for the update with an extension of zip.
            IUpdateFileContent binaryFile = m_rcsUtils.getBinaryUpdateFile(update.getResourceInstance().getResourceReference(),
                                                                                                   filename,
                                                                                                   null);
            if (binaryFile != null)
            {
                File file = new File(binaryFile.getPath());
                // A library entry whose file is missing from disk is logged, and the default
                // location below is used instead.
                if (!file.exists())
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Binary file ''{0}'' for update ''{1}'' was not found at path: {2}", //$NON-NLS-1$
                                  new String[]{binaryFile.getFilename(), update.getUpdateId(), binaryFile.getPath()});
                }
                else
                {
                    String path = file.getPath();

                    // only archives are used as the site
                    if (isArchive(path))
                    {
                        site = path;
                    }
                }
            }
            else
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to find file ''{0}'' for update ''{1}'' in the updates library.", //$NON-NLS-1$
                              new String[]{filename, update.getUpdateId()});
            }
        } // end if target is mgmt server
        else // target is endpoint
        {
            // Get the staged files which realize the software installable
            // representing the update
            ResourceInstance[] files = this.getInstallStagingFiles(update, endpoint);

            // If there is more than one file, then we need to search for the
            // site file to give
            // to the remote agent that will do our installation.
            if ((files != null) && (files.length > 0))
            {
                // With several staged files, the site is the directory holding site.xml. With
                // exactly one file, it is that file, but only when it is a zip or jar.
                if (files.length != 1)
                {
                    // site.xml is required.
                    if (m_logger.isLoggable(Level.FINE))
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Found " + files.length + //$NON-NLS-1$
                                                                 " binary staged files for update '" + update.getUpdateId() + //$NON-NLS-1$
                                                                 "' and system '" + UpdateServicesUtilities.getDisplayName(endpoint) + //$NON-NLS-1$
                                                                 "'; searching for site.xml file..."); //$NON-NLS-1$

                    ResourceInstance[] fileArray = files;
                    for (ResourceInstance file : fileArray)
                    {
                        // The match is on the name's ending, so the first file whose name ends in
                        // site.xml is taken. If none does, the default location is used.
                        if (file.getResourceName().endsWith(SITE_XML_VALUE))
                        {
                            // the site is the directory containing site.xml
                            String path = file.getProperty("Path").getValue();
                            site = path.replace('\\', '/');
                            site = site.substring(0, site.lastIndexOf('/') + 1);
                            break;
                        }
                    }
                }
                else
                {
                    // A single staged file that is not a zip or jar leaves site null, and the
                    // default location below applies.
                    String path = files[0].getProperty("Path").getValue();
                    // only archives are used as the site
                    if (isArchive(path))
                    {
                        site = path;
                    }
                }
            }
            else
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "No staged files were found for update '" + update.getUpdateId() + //$NON-NLS-1$
                                                            "' on system: " + UpdateServicesUtilities.getDisplayName(endpoint)); //$NON-NLS-1$
            }

        } // end if target is endpoint
        // Default to the primary update file if we failed to find any files
        if (site == null)
        {
            if (m_logger.isLoggable(Level.INFO))
                m_logger.logp(Level.INFO, CLASS, METHOD, "No staging site was found for update '" + update.getUpdateId() + //$NON-NLS-1$
                                                         "' on system '" + UpdateServicesUtilities.getDisplayName(endpoint) + //$NON-NLS-1$
                                                         "'. The default update location will be used."); //$NON-NLS-1$
            // The fallback is the conventional <updateId>.zip in the agent's update location or in
            // the server's update library; it is not checked to exist.
            if (!targetIsMgmtServer)
            {
                // We need to return the common agent-qualified update location on the system. This external service update will
                // be loaded from the endpoint.
                site = m_updateUtils.getUpdateLocation(endpoint, update) + File.separator + update.getUpdateId() + '.' + FILE_EXT_ZIP;
            }
            else
            {
                // We need to return the path to the update library on the ms. This external service update will be loaded locally.
                site = m_localUtils.getCurrentLibraryPath() + File.separator + update.getFolderPath() + File.separator +
                       update.getUpdateId() + '.' + FILE_EXT_ZIP;
            }
        }
        // Every branch ends as a file: URL, wrapped in jar:...!/site.xml when it names an archive.
        // Any backslashes from File.separator above are turned into slashes here.
        site = this.fixSitePath(site);

        return site;
    }

    /**
     * Gets the Resource Instances of the Files used during staging.
     *
     * @param update  The update to get the staged files for.
     * @param endpoint  The endpoint on which the update was staged.
     *
     * @return An array of file Resource Instances.
     *
     * @throws UpdateServiceException If the querying for resources fails.
     */
    private ResourceInstance[] getInstallStagingFiles(IManageableUpdate update,
                                                      IManageableComponent endpoint) throws UpdateServiceException
    {
        // Query shape: non-primary File resources that the endpoint contains and that realize a
        // SoftwareInstallable representing this update. The INTERSECTION clause requires both
        // relationships; the UNION clause holds a single filter.
        final String METHOD = "getInstallStagingFiles"; //$NON-NLS-1$

        // 1) Start with File Filter
        ResourceFilter fileFilter = new ResourceFilter("File", null, "Primary='false'"); //$NON-NLS-1$

        // 2) Get the RelationshipFilterClause named cs_contains_f_and_f_realizes_si_clause
        RelationshipFilterClause cs_contains_f_and_f_realizes_si_clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);

        // 2.1) ComputerSystem Filter
        RelationshipFilter cs_contains_f_filter = new RelationshipFilter("contains");
        ResourceFilter computerSystem = new ResourceFilter(endpoint.getGUID(),
                                                                                   endpoint.getResourceType());
        cs_contains_f_filter.setSourceResourceFilter(computerSystem);

        cs_contains_f_and_f_realizes_si_clause.addRelationshipFilter(cs_contains_f_filter);

        // 2.2) Find all files contained by the computer system that realize the
        // SoftwareInstallable representing the update being installed
        RelationshipFilter f_realizes_si_filter = new RelationshipFilter("realizes");
        ResourceFilter siFilter = new ResourceFilter("SoftwareInstallable");

        RelationshipFilterClause si_represents_sp_clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter si_represents_sp_filter = new RelationshipFilter("represents");

        si_represents_sp_filter.setTargetResourceFilter(new ResourceFilter(update.getGUID(), update.getResourceType()));

        si_represents_sp_clause.addRelationshipFilter(si_represents_sp_filter);
        siFilter.addRelationshipFilterClause(si_represents_sp_clause);

        f_realizes_si_filter.setTargetResourceFilter(siFilter);

        cs_contains_f_and_f_realizes_si_clause.addRelationshipFilter(f_realizes_si_filter);

        // 3) Add cs_contains_f_and_f_realizes_si_clause to the file filter
        fileFilter.addRelationshipFilterClause(cs_contains_f_and_f_realizes_si_clause);

        // 4) Issue getResources
        ResourceListCriteria resCrit = new ResourceListCriteria();
        resCrit.addResourceFilter(fileFilter);

        // The caching service is fetched on first use unless the constructor supplied one, and it
        // is kept for later calls.
        if (m_rcs == null)
            m_rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();

        try
        {
            return m_rcs.getResources(resCrit);
        }
        catch (ResourceCachingException ex)
        {
            com.ibm.director.ffdc.util.FfdcLogger.log(ex,
                                                      null,
                                                      1443, new Object[]{
                                                                         "An error occurred while querying for staged installable files",
                                                                         update.toString(), endpoint.toString()});

            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while querying for staged installable " + //$NON-NLS-1$
                                                       "files for update '" + update.getUpdateId() + //$NON-NLS-1$
                                                       "' and system '" + UpdateServicesUtilities.getDisplayName(endpoint) + "'.", ex); //$NON-NLS-1$ //$NON-NLS-2$
            // ResourceCachingException is logged, traced and rethrown as UpdateServiceException
            // with the key EXC_RESOURCE_CACHING.
            throw new UpdateServiceException("EXC_RESOURCE_CACHING", ex);
        }
    }

    /**
     * Gets the LWI install path for an update as defined by the mapping of the {@link IManageableUpdate} to its {@link IManageableComponent}.
     * This path may or may not reflect an actual archive.
     *
     * @param update The update whose target path is needed.
     * @param endpoint The system for which the path is needed.
     * @param ensureSitePath Whether the path should have the "file:" prefix (and "site.xml" suffix if an archive)
     * @return The install path.
     * @throws UpdateServiceException An error occurred while getting the install target path.
     */
    @Override
    public String getInstallTargetPath(IManageableUpdate update,
                                       IManageableComponent endpoint,
                                       boolean ensureSitePath) throws UpdateServiceException
    {
        final String METHOD = "getInstallTargetPath";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, new Object[]{update.getUpdateId(), UpdateServicesUtilities.getDisplayName(endpoint)});

        String site = null;
        // With no representing SoftwareInstallable, or a blank InstallPath, the result is null;
        // fixSitePath returns null as is.
        IManageableComponent si = m_mesUtils.getRepresentingSoftwareInstallable(update, endpoint);
        if (si != null)
        {
            Property installPath = si.getProperty("InstallPath", null);
            if (installPath != null && !isBlank(installPath.getValue()))
            {
                // We need the target system-specific base installation path. The InstallPath of the SI is relative to it.
                String baseInstallDir = null;
                try
                {
                    baseInstallDir = getInstallDirectory(update, endpoint);
                }
                catch (Exception ex)
                {
                    // An exception is thrown on this path regardless, therefore, always trace.
                    com.ibm.director.ffdc.util.FfdcLogger.log(
                                                              ex,
                                                              null,
                                                              1489,
                                                              new Object[]{update.toString(), endpoint.toString(), Boolean.valueOf(ensureSitePath)});
                    UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                                                                            UsmiUpdateResources.class.getClassLoader(),
                                                                            "UNABLE_TO_GET_INSTALL_DIR",
                                                                            ex,
                                                                            UpdateServicesUtilities.getDisplayName(endpoint),
                                                                            String.valueOf(ex.getLocalizedMessage()));
                    m_logger.throwing(CLASS, METHOD, use);
                    throw use;
                }

                // Without a base directory, the InstallPath is used unchanged.
                if (baseInstallDir == null)
                {
                    if (m_logger.isLoggable(Level.WARNING))
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "Unable to determine base install path on system '" + //$NON-NLS-1$
                                                                    UpdateServicesUtilities.getDisplayName(endpoint) + "'."); //$NON-NLS-1$

                    // assume InstallPath is absolute.
                    site = installPath.getValue();
                }
                else
                {
                    // The base directory and InstallPath are joined as plain strings, so
                    // InstallPath is expected to begin with a separator; Path then normalizes the
                    // separators. Example: "/opt/app" plus "/lwi/u1" gives "/opt/app/lwi/u1".
                    site = new Path(baseInstallDir + installPath.getValue()).toString(); // ensures that the separators are fixed.
                }
            }
            else
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "No InstallPath was found for SoftwareInstallable: " + //$NON-NLS-1$
                                                            si.getGUID());
            }
        }
        else
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "No SoftwareInstallable was found which represents update '" + //$NON-NLS-1$
                                                        update.getUpdateId() + "' for system: " + //$NON-NLS-1$
                                                        UpdateServicesUtilities.getDisplayName(endpoint));
        }

        // ensure the site path is good to go if requested.
        site = ensureSitePath? fixSitePath(site) : site;

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, METHOD, site);

        return site;
    }

    /**
     * AppServer OSGI LWI API requires all site paths to follow a predefined syntax. We need to make sure the install site follows
     * this requirement.
     *
     * @param site  The SiteName which is relevant to the endpoint.
     * @return The site as a "file:" URL, wrapped in a "jar:" URL to its site.xml if it is an archive; null if site is null.
     */
    private String fixSitePath(String site)
    {
        String newSite = site;
        if (newSite != null)
        {
            // use forward slashes only
            newSite = newSite.replace('\\', '/');
            // collapse doubled separators
            newSite = newSite.replace("//", "/");  //$NON-NLS-1$//$NON-NLS-2$
            // ensure a leading separator
            if (!newSite.startsWith("/")) {  //$NON-NLS-1$
                // The slash is added before the protocol check, so a non-null result always reads
                // "file:/...", even for a Windows drive path. The input is expected to be a plain
                // path without any protocol.
                newSite = "/" + newSite;  //$NON-NLS-1$
            }
            // ensure the file: protocol
            if (!newSite.startsWith(PROTOCOL_PREFIX_FILE)) {
                newSite = PROTOCOL_PREFIX_FILE + newSite;
            }
            // point at the site.xml inside an archive
            if (isArchive(newSite)) {
                // The archive test looks only at the ending, so the prefixes added above do not
                // change its outcome.
                newSite = PROTOCOL_PREFIX_JAR + newSite + PROTOCOL_SUFFIX_ARCHIVE_CONTENT + SITE_XML_VALUE;
            }
        }
        return newSite;
    }

    /**
     * Determines if a filepath is an archive. Only zip and jar files are considered archives.
     *
     * @param filepath The filepath to be tested.
     * @return true if the filepath is an archive.
     */
    @Override
    public boolean isArchive(String filepath)
    {
        boolean result = false;
        // Null or blank paths are never archives.
        if (!isBlank(filepath))
        {
            // Only the ending is tested, without regard to case and without a dot. "U1.ZIP" and
            // "u1.jar" are archives; a directory path ending in "/" is not.
            if ((filepath.toLowerCase(Locale.ENGLISH).endsWith(FILE_EXT_ZIP))
                            || (filepath.toLowerCase(Locale.ENGLISH).endsWith(FILE_EXT_JAR)))
            {
                result = true;
            }
        }
        return result;
    }

    /**
     * Gets the client for the "LWI FeatureServiceWSImpl" Web Service. The client is initialized to use the endpoint's CAS.
     *
     * @param endpoint The endpoint whose CAS services will be used in web service component creation.
     * @return the client
     * @throws UpdateServiceException
     */
    private FeatureServiceWS getFeatureServicesClient(IManageableComponent endpoint) throws UpdateServiceException
    {
        // Every feature service client is built with the same handler and descriptor properties
        // from getFeatureWSProperties.
        return (FeatureServiceWS)m_casUtils.getWebServiceViaCAS(
            endpoint,
            FeatureServiceWS.class,
            WSDL_SUFFIX_FEATURE_SERVICE,
            getFeatureWSProperties());
    }

    /**
     * Gets client properties associated with the FeatureServices WS.
     *
     * @return the properties
     */
    private static Hashtable<String, String> getFeatureWSProperties()
    {
        // The table is filled on the first call, and every later call returns the same shared
        // table.
        synchronized (LWI_FS_PROPS_LOCK)
        {
            if (m_lwiFSProps.isEmpty())
            {
                m_lwiFSProps.put(WS_PROP_MSG_HANDLER, "com.ibm.pvcws.wss.WSSHandler"); //$NON-NLS-1$
                m_lwiFSProps.put(WS_PROP_EXT, "/com/ibm/lwi/ws/featureservices/cexport/ibm-webservicesclient-signencrypt-ext.xmi"); //$NON-NLS-1$
                m_lwiFSProps.put(WS_PROP_BND, "/com/ibm/lwi/ws/featureservices/cexport/ibm-webservicesclient-signencrypt-bnd.xmi"); //$NON-NLS-1$
                m_lwiFSProps.put(WS_PROP_SDESC, "FeatureServiceWSService");
                m_lwiFSProps.put(WS_PROP_SPORT, "FeatureServiceWS");
            }
        }
        return m_lwiFSProps;
    }

    /**
     * Executes a command on the target system.
     *
     * @param endpoint The flow target.
     * @param command The command to execute.
     *
     * @return The exit code for the command.
     *
     * @throws Exception if the command fails.
     */
    @SuppressWarnings("unchecked")
    protected int executeRemoteCommand(IManageableComponent endpoint,
                                       String command) throws Exception
    {
        final String METHOD = "executeRemoteCommand"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD, new String[]{String.valueOf(endpoint.getObjectID()), command});

        // Use reflection to avoid endpoint-specific
        // issues with CAS IS service/RCS service
        Class execLocalCmdServiceClass = m_casUtils.loadCasRemoteAccessClass(CLASS_EXEC_LOCAL_CMD_SERVICE);
        // The command service class is loaded through CAS and called reflectively. The method
        // names and the six-String signature must match that class, or a reflection exception
        // leaves this method.
        Object cmdService = m_casUtils.getWebServiceViaCAS(endpoint, execLocalCmdServiceClass, null,
                                                           null);
        Method execLocalCmdMethod = cmdService.getClass().getMethod(METHOD_EXEC_LOCAL_CMD, String.class, String.class,
                                                                    String.class, String.class, String.class,
                                                                    String.class);
        Object outputHolder = execLocalCmdMethod.invoke(cmdService, command, null, null, null, null,
                                                        Boolean.FALSE.toString());
        Method getReturnCodeMethod = outputHolder.getClass().getMethod(METHOD_GET_RC);
        // The return code is unboxed, so a null code from the output holder throws
        // NullPointerException.
        Integer rc = (Integer)getReturnCodeMethod.invoke(outputHolder);

        if (rc.intValue() != 0)
        {
            // There was a problem executing the command; let the calling
            // function handle determining the significance of the RC.
            Method getReturnErrorStringMethod = outputHolder.getClass().getMethod(METHOD_GET_RET_ERROR_STRING);
            String errorString = (String)getReturnErrorStringMethod.invoke(outputHolder);
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Execution of command '" + command + //$NON-NLS-1$
                                                       "' on remote endpoint '" + UpdateServicesUtilities.getDisplayName(endpoint) +
                                                       "' failed. Error: " + errorString); //$NON-NLS-1$ //$NON-NLS-2$
        }

        m_logger.exiting(CLASS, METHOD, String.valueOf(rc));
        return rc;
    }

    /**
     * Determines the installation base path for the endpoint. This is the absolute path to the installation root.
     *
     * @param update The update to get the installation site.
     * @param endpoint The target system.
     *
     * @return The install (base) directory
     *
     * @throws Exception If an error occurs.
     */
    @Override
    public String getInstallDirectory(IManageableUpdate update,
                                      IManageableComponent endpoint) throws Exception
    {
        final String METHOD = "getInstallDirectory";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, new Object[]{update, Long.valueOf(endpoint.getObjectID())});

        String baseInstallDir = null;
        boolean isMgmtServer = m_endpointUtilities.isManagementServer(endpoint);
        // The InstallDirectory system property is used only on the management server, for
        // non-agent updates or when no update is given. Agent updates and all other systems ask
        // CAS for the agent's base directory. An unset property gives null.
        if (isMgmtServer && (update == null || !isAgentUpdate(update)))
        {
            baseInstallDir = System.getProperty("InstallDirectory");  //$NON-NLS-1$
        }
        else
        {
            // We need the absolute path to the target system's installation base.
            baseInstallDir = m_casUtils.getInstallDirectory(endpoint);
        }

        m_logger.exiting(CLASS, METHOD, baseInstallDir);
        return baseInstallDir;
    }

    /**
     * Determines the install directory for Tivoli LWI Feature Services. This is the |bin| directory under the directory returned by
     * getInstallDirectory.
     *
     * @param endpoint The target system for which the feature services directory is needed.
     * @return The LWI feature services directory (it's the |bin| directory under the installation base).
     * @throws Exception
     */
    @Override
    public String getLwiBinDirectory(IManageableComponent endpoint) throws Exception
    {
        final String METHOD = "getLwiBinDirectory";
        m_logger.entering(CLASS, METHOD, endpoint.getGUID());

        String path;
        // A null update selects the server's InstallDirectory property when the endpoint is the
        // management server.
        String baseInstallDir = this.getInstallDirectory(null, endpoint);
        // Worked example: "/opt/app" becomes "/opt/app/bin". For a Windows system every slash then
        // becomes a backslash; without an operating system record the slashes stay as they are.
        if (baseInstallDir != null)
        {
            // append the path to the LWI install area, which is the subdirectory of the installation base called |bin|,
            // and make it absolute
            path =  new Path(baseInstallDir).append("bin").makeAbsolute().toString(); //$NON-NLS-1$

            //fix the slashes if the path is for a windows system.
            ResourceInstance os = m_endpointUtilities.getOsForSystem(endpoint);
            if (os != null)
            {
                if (m_endpointUtilities.isWindows(os))
                    path = path.replace('/', '\\');
            } else
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD,
                              "No OperatingSystem found for " + endpoint.getResourceType() + " with GUID '"
                                              + endpoint.getGUID() + "'; returning LWI bin path as-is.");
            }
        }
        else
        {
            m_logger.logp(Level.WARNING, CLASS, METHOD, new StringBuilder("No base install directory found for ") //$NON-NLS-1$
                                                                            .append(endpoint.getResourceType()).append("=") //$NON-NLS-1$
                                                                            .append(endpoint.getGUID()).append(". Ensure the '") //$NON-NLS-1$
                                                                            .append("InstallDirectory")
                                                                            .append("' system property is set.").toString()); //$NON-NLS-1$

            // Null means neither the system property nor CAS supplied a base directory.
            path = null;
        }

        m_logger.exiting(CLASS, METHOD, path);
        return path;
    }

    /**
     * Generates an update service exception for failure to install/uninstall an update operation.
     *
     * @param update The update being installed/uninstalled.
     * @param endpoint The endpoint to which the eclipse feature belongs.
     * @param msgKey The failure message.
     * @param ex The exception that was caught.
     * @return The exception to be thrown.
     */
    private static UpdateServiceException generateFailureException(IManageableUpdate update,
                                                                   IManageableComponent endpoint,
                                                                   String msgKey, Exception ex)
    {
        return generateFailureException(update.getUpdateId(), endpoint, msgKey, ex);
    }

    /**
     * Generates an update service exception for failure to install/uninstall an update operation.
     *
     * @param feature The Eclipse feature ID for the update being installed/uninstalled.
     * @param endpoint The endpoint to which the eclipse feature belongs.
     * @param msgKey The failure message.
     * @param ex The exception that was caught.
     * @return The exception to be thrown.
     */
    private static UpdateServiceException generateFailureException(String feature, IManageableComponent endpoint, String msgKey,
                                                                   Exception ex)
    {
        // Substitution order is feature ID, system display name, exception text; a null exception
        // message becomes the string "null".
        return new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                                          UsmiUpdateResources.class.getClassLoader(), msgKey,
                                          ex, feature, UpdateServicesUtilities.getDisplayName(endpoint),
                                          String.valueOf(ex.getLocalizedMessage()));
    }

    /**
     * Gets whether the update is for the common agent runtime
     *
     * @param update The update to examine for installation targets.
     * @return boolean value
     */
    @Override
    public boolean isAgentUpdate(IManageableUpdate update)
    {
        // Check the property TargetRuntime value to see what it is targeting.
        Property targetRuntime = update.getProperty("TargetRuntime", UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
        // TargetRuntime is compared with the ordinal of AGENT, so reordering TargetRuntimeEnum
        // changes which updates count as agent updates. An update without the property is treated
        // as a server update. A value object that is not an Integer throws ClassCastException.
        return targetRuntime != null ?
                                      TargetRuntimeEnum.AGENT.ordinal() == ((Integer)targetRuntime.getValueObject()).intValue() :
                                      false;
    }

    /**
     * Determines which updates are targeted for the common agent runtime.
     *
     * @param updates List of IManageableUpdates
     * @return boolean to indicate whether any of them are for agent update.
     */
    @Override
    public boolean containsAgentUpdates(List<IManageableUpdate> updates)
    {
        // An empty list gives false, and a null list throws NullPointerException.
        for (IManageableUpdate update : updates)
        {
            if (this.isAgentUpdate(update))
            {
                return true;
            }
        }
        return false;
    }


    /**
     * Rolls back a feature for a given update and target system.
     *
     * @param update The update whose features are being rolled back.
     * @param endpoint The target system.
     *
     * @return Whether the operation was successful.
     *
     * @throws UpdateServiceException If the endpoint cannot be updated. A failed uninstallation will not throw an exception.
     */
    @Override
    public boolean rollBackFeature(IManageableUpdate update,
                                   IManageableComponent endpoint) throws UpdateServiceException
    {
        final String METHOD = "rollBackFeature"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);

        boolean success = false;
        // Rollback always keys on the update's own ID, never on the parent collection ID that
        // install and update resolve through getParentCollectionUpdateID.
        String configId = update.getUpdateId();

        if (m_endpointUtilities.isManagementServer(endpoint))
        {
            if (isAgentUpdate(update))
            {
                //it is an agent update
                success = this.rollBackAgentFeature(update, endpoint);
            }
            else
            {
                // IT IS SO FAR AN EXTERNAL SERVICE UPDATE., call feature service directly.
                success = MgrUpdatesServerBundleActivator.getDefault().getFeatureService().rollback(configId) == LWI_FEATURE_SERVICE_SUCCESS;

                if (!success)
                {
                    String error = getLastLwiError(endpoint, update);
                    if (error != null)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, error);
                    }
                }
            }
        }
        else
        //It is a common agent, call feature service indirectly.
        {
            success = rollBackAgentFeature(update, endpoint);
        }

        // Logged on every path, including the agent path that has already logged the agent's own
        // error text.
        if (!success)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to rollback feature: " + configId); //$NON-NLS-1$
        }
        else if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Successfully rolled back feature: " + configId); //$NON-NLS-1$
        }

        m_logger.exiting(CLASS, METHOD);
        return success;
    }

    /**
     * Gets the last error reported by the endpoint, if any. If the machine is not a common agent,
     * this method will just return null.
     *
     * @param agentComputerSystem The resource instance representing the agent computer system.
     * @return The error message from the agent.
     */
    @Override
    public String getLastAgentError(IManageableComponent agentComputerSystem)
    {
        final String METHOD = "getLastAgentError"; //$NON-NLS-1$
        if(m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, Long.valueOf(agentComputerSystem.getObjectID()));

        // Get the last error message from the agent.
        FeatureServiceWS featureServiceWS;
        String error = null;
        try
        {
            // Only rich agents are queried. Other systems, and any failure to reach the service,
            // give null, so callers must accept a null message.
            if (m_endpointUtilities.isRichAgent(agentComputerSystem))
            {
                featureServiceWS = this.getFeatureServicesClient(agentComputerSystem);
                error = featureServiceWS.getErrorMsg();
            }
            else if (m_logger.isLoggable(Level.INFO))
            {
                m_logger.logp(Level.INFO, CLASS, METHOD, "System with OID '" + agentComputerSystem.getObjectID() + //$NON-NLS-1$
                                                         "' is not a common agent."); //$NON-NLS-1$
            }
        }
        catch (Exception ex)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while trying to get the last error message from the " + //$NON-NLS-1$
                                                       "agent:", ex); //$NON-NLS-1$
        }

        m_logger.exiting(CLASS, METHOD, error);
        return error;
    }

    /**
     * Gets the last output message returned by the endpoint, if any. If the machine is not a common agent,
     * this method will just return null.
     *
     * @param agentComputerSystem The resource instance representing the agent computer system.
     * @return The output message from the agent.
     */
    @Override
    public String getLastAgentOutput(IManageableComponent agentComputerSystem)
    {
        final String METHOD = "getLastAgentOutput"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);

        // Get the last output message from the agent.
        FeatureServiceWS featureServiceWS;
        String output = null;
        try
        {
            // Same rule as getLastAgentError: null for systems that are not rich agents and for
            // any exception.
            if (m_endpointUtilities.isRichAgent(agentComputerSystem))
            {
                featureServiceWS = this.getFeatureServicesClient(agentComputerSystem);
                output = featureServiceWS.getOutputMsg();
            }
            else if (m_logger.isLoggable(Level.INFO))
            {
                m_logger.logp(Level.INFO, CLASS, METHOD, "System with OID '" + agentComputerSystem.getObjectID() + //$NON-NLS-1$
                                                         "' is not a common agent."); //$NON-NLS-1$
            }
        }
        catch (Exception ex)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while trying to get the last output message from the " + //$NON-NLS-1$
                                                       "agent:", ex); //$NON-NLS-1$
        }

        m_logger.exiting(CLASS, METHOD);
        return output;
    }

    /**
     * Gets the last error message on the management server (if the update is for the management server) or the endpoint (if the
     * update is for the common agent runtime or the target system is remote).
     *
     * @param endpoint The system.
     * @param update The update which was installed on this system. Can be null if not relevant or not known.
     * @return The message (stack trace)
     */
    @Override
    public String getLastLwiError(IManageableComponent endpoint, IManageableUpdate update)
    {
        final String METHOD = "getLastLwiError"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, new Object[]{Long.valueOf(endpoint.getObjectID()),
                                                          update == null ? null : update.getUpdateId()});

        String error = null;

        if (m_endpointUtilities.isManagementServer(endpoint))
        {
            // On the management server, the agent runtime answers for agent updates and the
            // in-process LWI service answers otherwise, including when update is null.
            if (update != null && isAgentUpdate(update))
            {
                // Get the last error from the common agent. This is a remote call.
                error = this.getLastAgentError(endpoint);
            }
            else
            {	// Get the error from the LWI feature services of the management server.
                error = MgrUpdatesServerBundleActivator.getDefault().getFeatureService().getErrorMsg(); //$NON-NLS-1$
            }
        }
        else
        {
            // Get the last error from the common agent of the remote target system. This is a remote call.
            error = getLastAgentError(endpoint);
        }

        m_logger.exiting(CLASS, METHOD, error);
        return error;
    }

    /**
     * Trims an error message from one of the LWI Feature Web Services to report only the actual error.
     *
     * @param lwiErrorMsg The message from an LWI Services call with an status indicating failure or a throw error for JAXB and RPC
     *            issue.
     * @return The error text
     */
    protected static String trimLwiErrorMsg(String lwiErrorMsg)
    {
        String trimmedMsg = lwiErrorMsg;

        // The trim only happens when the first "ERROR" lies past index 0. The substring then
        // starts at the last occurrence, so "Installing... ERROR a ERROR b" becomes "ERROR b". A
        // message that already starts with "ERROR" is returned whole. A null message throws
        // NullPointerException.
        if (trimmedMsg.indexOf("ERROR") > 0) //$NON-NLS-1$
        {
            // Keep only the text from the last error onwards.
            trimmedMsg = trimmedMsg.substring(trimmedMsg.lastIndexOf("ERROR")); //$NON-NLS-1$
        }
        return trimmedMsg;
    }

    /**
     * Gets the output returned by Eclipse for the last update service operation for the specified system. If the endpoint is the
     * management server and the update is not a common agent runtime update, the management server's LWI output is returned;
     * otherwise, the endpoint's agent output is returned.
     *
     * @param endpoint The target system.
     * @param update The update whose LWI service output is desired.
     * @return The output message.
     */
    @Override
    public String getLastLwiOutput(IManageableEndpoint endpoint,
                                   IManageableUpdate update)
    {
        String output = null;

        if (m_endpointUtilities.isManagementServer(endpoint))
        {
            // Same routing as getLastLwiError: the agent answers for agent updates, the local LWI
            // service for everything else on the management server.
            if (update != null && isAgentUpdate(update))
            {
                // Get the last output from the common agent. This is a remote call.
                output = getLastAgentOutput(endpoint);
            }
            else
            {
                // Just get the MS output.
                output = MgrUpdatesServerBundleActivator.getDefault().getFeatureService().getOutputMsg();
            }
        }
        else
        {
            // Get the common agent output. This is a remote call.
            output = getLastAgentOutput(endpoint);
        }

        return output;
    }

    /**
     * Rolls back a feature for a given update and target system.
     *
     * @param update The update whose features are being rolled back.
     * @param endpoint The target system.
     *
     * @return Whether the operation was successful.
     *
     * @throws UpdateServiceException If the endpoint cannot be updated. A failed uninstallation will not throw an exception.
     */
    protected boolean rollBackAgentFeature(IManageableUpdate update,
                                           IManageableComponent endpoint) throws UpdateServiceException
    {
        final String METHOD = "rollBackAgentFeature"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);

        // The status of rollback operation
        boolean success = false;

        // use the update id as configId.
        String configId = update.getUpdateId();

        try
        {
            FeatureServiceWS featureServiceWS = this.getFeatureServicesClient(endpoint);
            // A nonzero result returns false. Both transport exceptions become UNINSTALL_FAILED,
            // with no separate handling of expired certificates.
            success = featureServiceWS.rollback(configId) == LWI_FEATURE_SERVICE_SUCCESS;
        }
        catch (RemoteException ex)
        {
            // This can occur even if the endpoint is up, so we need to trace it.
            com.ibm.director.ffdc.util.FfdcLogger.log(
                                                      ex,
                                                      null,
                                                      2047,
                                                      new Object[]{update.toString(), endpoint.toString()});

            // The feature probably does not exist.
            UpdateServiceException use = generateFailureException(update, endpoint, "UNINSTALL_FAILED", ex); //$NON-NLS-1$
            m_logger.throwing(CLASS, METHOD, use);
            throw use;
        }
        catch (JAXRPCException ex)
        {
            // This can occur even if the endpoint is up, so we need to trace it.
            com.ibm.director.ffdc.util.FfdcLogger.log(
                                                      ex,
                                                      null,
                                                      2056,
                                                      new Object[]{update.toString(), endpoint.toString()});
            // The feature probably does not exist.
            UpdateServiceException use = generateFailureException(update, endpoint, "UNINSTALL_FAILED", ex); //$NON-NLS-1$
            m_logger.throwing(CLASS, METHOD, use);
            throw use;
        }

        if (!success)
        {
            // Get the last error message from the agent.
            String error = this.getLastAgentError(endpoint);
            if (error != null)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, error);
            }
        }

        m_logger.exiting(CLASS, METHOD, Boolean.valueOf(success));
        return success;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeStagedUpdateFiles(IManageableUpdate update,
                                        IManageableComponent endpoint) throws UpdateServiceException
    {
        final String METHOD = "removeStagedUpdateFiles"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, new String[]{update.getUpdateId(),
                                                          UpdateServicesUtilities.getDisplayName(endpoint)});

        // A service passed to the constructor is used as is; otherwise the bundle activator's
        // service is looked up on first use and kept.
        if (m_distributionService == null)
            m_distributionService = MgrUpdatesServerBundleActivator.getDefault().getDistributionService();

        // Without a distribution service, cleanup is skipped with a SEVERE log and no exception.
        if (m_distributionService != null)
        {
            // Remove the staged files from the system.
            m_distributionService.removeUpdate(update, endpoint, false);
        }
        else
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                          "{0} is not available. Post-install cleanup of staged files will not be performed.", //$NON-NLS-1$
                          new String[]{IDistributionService.class.getName()});
        }

        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Gets the features in the agent's configuration
     *
     * @param agentComputerSystem
     * @return featuresList
     */
    @Override
    public String[] getFeaturesList(IManageableComponent agentComputerSystem)
    {
        final String METHOD = "getFeaturesList"; //$NON-NLS-1$
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, UpdateServicesUtilities.getDisplayName(agentComputerSystem));

        String[] featuresList = null;
        FeatureServiceWS featureServiceWS;
        try
        {
            featureServiceWS = this.getFeatureServicesClient(agentComputerSystem);
            featuresList = featureServiceWS.getFeaturesList();
        }
        catch (Exception ex)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while trying to get the feature list from the " + //$NON-NLS-1$
                                                       "agent on system '" + UpdateServicesUtilities.getDisplayName(agentComputerSystem) + //$NON-NLS-1$
                                                       "':", ex); //$NON-NLS-1$
        }

        // The result is never null: a failed call or a null list from the agent becomes an empty
        // array.
        if (featuresList == null)
        {
            featuresList = new String[0];
        }

        m_logger.exiting(CLASS, METHOD, Integer.valueOf(featuresList.length));
        return featuresList;
    }

    /**
     * Gets the list of features installed on the specified system. This is a convenience method which will use the LWI feature
     * service of the Management Server (if the endpoint is the MS and the request is not for the agent) or
     * {@link #getFeaturesList(IManageableComponent)} otherwise (even if it's the common agent on the MS).
     *
     * @param endpoint The target system.
     * @param isForAgent If the specified update is targeted for the common agent or the specified system is an agent.
     * @return The list of installed features.
     */
    @Override
    public List<String> getFeaturesList(IManageableComponent endpoint,
                                        boolean isForAgent)
    {
        String[] installedFeatures;
        // The agent API is used whenever the request is for the agent, even on the management
        // server. Only non-agent requests on the server use the local LWI service.
        if (isForAgent || !m_endpointUtilities.isManagementServer(endpoint))
        {
            // either the updates is targeted for the common agent OR this is a target system. Use the agent API.
            installedFeatures = getFeaturesList(endpoint);
        }
        else
        {
            // The update isn't configured for the agent and this is the management server. Use LWI to get the installed features.
            installedFeatures = MgrUpdatesServerBundleActivator.getDefault().getFeatureService().getFeaturesList();
        }

        // Arrays.asList returns a fixed-size view of the array, so callers cannot add or remove
        // entries.
        return Arrays.asList(installedFeatures);
    }

    /**
     * Determines the subset of an update's required features which are not installed on the specified system. If the update is a
     * collection, its member updates are the required features.
     * @param update The update whose missing requisites are needed.
     * @param endpoint The system for which the missing requisites are needed.
     * @return The sublist of required features that are not installed. If no features are missing, an empty list is returned.
     * @throws ResourceCachingException Querying for the FeatureRequirement resource instances failed.
     */
    @Override
    public List<String> getMissingRequisites(IManageableUpdate update,
                                             IManageableComponent endpoint) throws ResourceCachingException
    {
        final String sourceMethod = "getMissingRequisites";
        String systemName = UpdateServicesUtilities.getDisplayName(endpoint);

        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, sourceMethod, new String[]{update.getUpdateId(), systemName});

        List<String> requiredFeatures;
        // Member update IDs serve as the requirement strings, so they are split on their last
        // underscore just like canonical feature strings.
        if (update.isCollection())
        {
            // Each member of the collection is a required feature.
            List<IManageableUpdate> members = ((IManageableUpdateCollection)update).getMemberUpdates();
            requiredFeatures = new ArrayList<String>(members.size());
            for (IManageableUpdate memberUpdate : members)
            {
                requiredFeatures.add(memberUpdate.getUpdateId());
            }
        }
        else
        {
            requiredFeatures = m_featureUpdateRelUtils.getMinVersionEclipseFeatureRequirements(update);
        }

        List<String> missingRequisites = new ArrayList<String>();

        // With no known requirements the result is also an empty list, so callers cannot tell this
        // case from a fully satisfied update.
        if (requiredFeatures.isEmpty())
        {
            m_logger.logp(Level.WARNING, CLASS, sourceMethod, "Unable to determine required features for update: {0}",
                          update.getUpdateId());
        }
        else
        {
            // Examine the feature list to determine which features are missing.
            List<String> installedFeatures = getFeaturesList(endpoint, isAgentUpdate(update));
            // An empty installed list, which is also what getFeaturesList returns when the agent
            // cannot be queried, ends the check with an empty result, the same value as "nothing
            // missing".
            if (installedFeatures.isEmpty())
            {
                m_logger.logp(Level.WARNING, CLASS, sourceMethod, "Unable to determine installed features on system: {0}", systemName);
            }
            else
            {
                // The key is the feature name; the value is the highest enabled version.
                // Since these features are read from LWI, they should be in canonical form.
                Map<String, UpdateVersion> installedVersions = new Hashtable<String, UpdateVersion>(installedFeatures.size());

                // Builds a map from feature name to its highest enabled version. Disabled entries
                // and entries without a version are left out, so "core_1.0:enabled" plus
                // "core_2.0:disabled" maps core to 1.0.
                for (String installedFeature : installedFeatures)
                {
                    if (isFeatureEnabled(installedFeature))
                    {
                        String name = getFeatureName(installedFeature);
                        String version = getFeatureVersion(installedFeature);
                        if (version != null)
                        {
                            // feature should have a version.
                            UpdateVersion oldVersion = installedVersions.get(name), newVersion = new UpdateVersion(version);
                            // An equal or higher version already in the map is kept, so a repeated
                            // entry for the same version leaves the first one in place.
                            if (oldVersion != null && oldVersion.isAtLeast(newVersion))
                            {
                                if (m_logger.isLoggable(Level.FINE))
                                    m_logger.logp(Level.FINE, CLASS, sourceMethod,
                                                  "Multiple versions are enabled for feature \"{0}\" on system \"{1}\". Found {2} and {3}.",
                                                  new Object[]{name, systemName, oldVersion, version});
                            }
                            else
                            {
                                if (m_logger.isLoggable(Level.FINEST))
                                    m_logger.logp(Level.FINEST, CLASS, sourceMethod, "Mapping feature \"{0}\" to version: {1}",
                                                  new String[]{name, version});

                                installedVersions.put(name, newVersion);
                            }
                        }
                        else
                        {
                            m_logger.logp(Level.WARNING, CLASS, sourceMethod,
                                          "Unable to determine version for installed feature \"{0}\" on system: {1}",
                                          new String[]{installedFeature, systemName});
                        }
                    }
                    else if (m_logger.isLoggable(Level.FINEST))
                    {
                        m_logger.logp(Level.FINEST, CLASS, sourceMethod, "Ignoring disabled feature \"{0}\" on system: {1}",
                                      new String[]{installedFeature, systemName});
                    }
                }

                // Compare the required features against the installed versions.
                String name, requiredVersion;
                UpdateVersion installedVersion, reqVersion;
                for (String requiredFeature : requiredFeatures)
                {
                    name = getFeatureName(requiredFeature);
                    installedVersion = installedVersions.get(name);
                    // A requirement whose name is absent from the map is missing, including a
                    // feature that is installed only in a disabled state.
                    if (installedVersion == null)
                    {
                        missingRequisites.add(requiredFeature);
                    }
                    else
                    {
                        requiredVersion = getFeatureVersion(requiredFeature);
                        // A requirement without a version is counted neither as missing nor as
                        // satisfied; it is only logged.
                        if (requiredVersion != null)
                        {
                            reqVersion = new UpdateVersion(requiredVersion);
                            // Installed versions are compared against the required minimum. With
                            // 2.0 installed, a requirement of 1.5 or 2.0 is met and one of 2.1 is
                            // missing.
                            if (installedVersion.isLessThan(reqVersion))
                            {
                                missingRequisites.add(requiredFeature);
                            }
                            else if (m_logger.isLoggable(Level.FINER))
                            {
                                m_logger.logp(Level.FINER, CLASS, sourceMethod,
                                              "Feature requisite \"{0}\" is satisfied; current " + //$NON-NLS-1$
                                                                  "installed version on system \"{1}\" is: {2}",
                                              new Object[]{requiredFeature, systemName, installedVersion});
                            }
                        }
                        else
                        {
                            m_logger.logp(Level.WARNING, CLASS, sourceMethod,
                                          "Unable to determine version for required feature: {0}", requiredFeature);
                        }
                    }
                }
            }
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            // Capacity assumes about 64 characters per entry; an empty list starts at capacity 0
            // and logs an empty string.
            StringBuilder sb = new StringBuilder(64 * missingRequisites.size());
            Iterator<String> it = missingRequisites.iterator();
            while (it.hasNext())
            {
                sb.append(it.next());
                if (it.hasNext())
                {
                    sb.append(",");
                }
            }
            m_logger.logp(Level.FINER, CLASS, sourceMethod, "Missing requisites: {0}", sb);
        }
        m_logger.exiting(CLASS, sourceMethod, missingRequisites.size());
        return missingRequisites;
    }

    /**
     * Gets the version from a canonical feature string. The input is assumed not be null or empty.
     *
     * @param featureName The feature from which to get the version.
     * @return The version or null, if one cannot be determined.
     */
    public static String getFeatureVersion(String featureName)
    {
        // Canonical form is elementId_version:state. For "org.example.core_2.1.0:enabled" the text
        // between the last underscore and the last colon gives "2.1.0". For
        // "org.example.core_2.1.0" with no state, the version is everything after the underscore.
        // A string with no underscore has no version and returns null.
        int underscore = featureName.lastIndexOf('_');
        if (underscore != -1)
        {
            int colon = featureName.lastIndexOf(':');
            if (colon != -1)
            {
                // extract from underscore + 1 to colon.
                return featureName.substring(underscore + 1, colon);
            }

            // no state, so version is everything following the underscore
            return featureName.substring(underscore + 1);
        }
        return null;
    }

    /**
     * Gets the name from a canonical feature string. The input is assumed not be null or empty.
     *
     * @param featureName The feature from which to get the name.
     * @return The name.
     */
    public static String getFeatureName(String featureName)
    {
        // The format is: "elementId_version:state".
        int underscore = featureName.lastIndexOf('_');
        // Cuts at the last underscore, so an underscore inside the element ID stays in the name:
        // "my_feature_1.0:enabled" gives "my_feature". Without any underscore the whole string
        // comes back, including a ":state" suffix if present.
        if (underscore != -1)
        {
            return featureName.substring(0, underscore);
        }
        return featureName;
    }

    /**
     * Is the given feature enabled on this system?
     *
     * @param featureName The feature to be tested.
     * @return true if it is enabled.
     */
    public static boolean isFeatureEnabled(String featureName)
    {
        // Only features explicitly in the "enabled" state are considered enabled.

        // The format is: "elementId_version:state".
        int colon = featureName.lastIndexOf(':');
        // Only the text after the last colon counts, compared without regard to case.
        // "x_1.0:ENABLED" is enabled; "x_1.0:disabled" and "x_1.0" are not.
        if (colon != -1 && featureName.substring(colon + 1).equalsIgnoreCase("enabled")) //$NON-NLS-1$
        {
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void processAdditionalContent(IManageableUpdate update,
                                         IManageableComponent endpoint,
                                         IInstallationProviderStatus status,
                                         boolean continueOnError) throws UpdateServiceException
    {
        // Binary files are collected first, so a caching failure stops the method before any
        // content is processed.
        final String METHOD = "processAdditionalContent";
        List<IUpdateFileContent> binaryFiles;
        try
        {
            // Get all binary files of the update.
            binaryFiles = m_rcsUtils.getBinaryUpdateFiles(update);
        }
        catch (ResourceCachingException e)
        {
            String msg = "An error occurred while getting binary files for update '" +
                         update.getUpdateId() + "'.";

            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);
            FfdcLogger.logp(e, this, CLASS, METHOD,
                            2277,
                            new Object[]{update, endpoint, status});
            throw new UpdateServiceException("EXC_RESOURCE_CACHING", e);
        }

        if (m_logger.isLoggable(Level.FINEST))
            m_logger.logp(Level.FINEST, CLASS, METHOD, "Found {0} binary files for update ''{1}'', searching for additional content...",
                          new Object[]{binaryFiles.size(), update.getUpdateId()});

        // Remove the update ID.zip file, if there, so we can simplify the logic to determine whether some form of additional
        // content is contained in the list.
        String siteZipFilename = update.getUpdateId() + '.' + FILE_EXT_ZIP;
        // Only the first file named exactly <updateId>.zip is removed, so the list from
        // getBinaryUpdateFiles must support Iterator.remove. Every other binary file counts as
        // additional content.
        Iterator<IUpdateFileContent> it = binaryFiles.iterator();
        while (it.hasNext())
        {
            // Names are compared exactly, so a file whose name differs only in case stays in the
            // list as additional content.
            if (it.next().getFilename().equals(siteZipFilename))
            {
                it.remove();
                break;
            }
        }

        UpdateServiceException firstFailure = null;
        // All remaining binary files are additional content.
        for (IUpdateFileContent contentFile : binaryFiles)
        {
            if(m_logger.isLoggable(Level.FINER))
                m_logger.logp(Level.FINER, CLASS, METHOD, "Looking up handler for content file: {0}", contentFile.getFilename());

            // get the handler for the content file's extension
            IAdditionalContentHandler handler =
                AdditionalContentHandlerFactory.getHandler(contentFile.getFileExtension());

            // A file whose extension has no handler is skipped with a warning and does not count
            // as a failure.
            if(handler != null) 
            {
                if (m_logger.isLoggable(Level.FINER))
                    m_logger.logp(Level.FINER, CLASS,
                                  METHOD,
                                  "Start processing content file ''{0}'' for update ''{1}'' and system ''{2}''.", //$NON-NLS-1$
                                  new String[]{contentFile.getFilename(), update.getUpdateId(), UpdateServicesUtilities.getDisplayName(endpoint)});

                // The handler receives this object, so it can call back into these utilities while
                // processing.
                AdditionalContentProcessResult result = 
                    handler.handle(update, endpoint, contentFile, m_endpointUtilities, m_casUtils, this);

                String newline = System.getProperty("line.separator");
                String[] output = result.getOutput();

                // log output first
                if (output != null && output.length > 0 && m_logger.isLoggable(Level.INFO))
                {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Command output: "); //$NON-NLS-1$
                    for (String out : output)
                    {
                        sb.append(newline);
                        sb.append(out);
                    }
                    m_logger.logp(Level.INFO, CLASS, METHOD, sb.toString());
                }

                // Any nonzero return code from a handler is a failure. Error lines are published
                // when present; otherwise the standard output lines are published, at a different
                // level.
                if (result.getReturnCode() != 0)
                {
                    // The endpoint object ID, narrowed to int, ties the published messages to this
                    // system.
                    int correlator = (int)endpoint.getObjectID();
                    String[] error = result.getError();
                    // If there's an error message, use it.
                    if (error != null && error.length > 0)
                    {
                        for (String err : error)
                        {
                            status.publishMessage(err, 50, correlator);
                        }
                    }
                    // No error, but use the standard output.
                    else if (output != null)
                    {
                        for (String out : output)
                        {
                            status.publishMessage(out, 150, correlator);
                        }
                    }

                    UpdateServiceException ex =
                        new UpdateServiceException(
                                                   "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                                                   UsmiUpdateResources.class.getClassLoader(),
                                                   "CONTENT_FILE_PROCESSING_FAILED", //$NON-NLS-1$
                                                   contentFile.getFilename(), update.getUpdateId(),
                                                   UpdateServicesUtilities.getDisplayName(endpoint),
                                                   String.valueOf(result.getReturnCode()));

                    // With continueOnError false, the first failure is thrown at once, its message
                    // is not published to the status, and later files are not processed.
                    if (!continueOnError)
                    {
                        // No attempt will be made to process any other additional content.
                        throw ex;
                    }

                    // Continue. Remember the first failure and throw it at the end.
                    if (firstFailure == null)
                    {
                        // Only the first failure is kept for the final throw; every failure still
                        // has its message published below.
                        firstFailure = ex;
                    }

                    status.publishMessage(ex.getClassLoader(),
                                          ex.getResourceBundleName(),
                                          ex.getBundleKey(),
                                          ex.getSubstitutionParams(),
                                          50,
                                          correlator);
                }
                else
                {
                    if (m_logger.isLoggable(Level.INFO))
                        m_logger.logp(Level.INFO, CLASS, METHOD, "Successfully processed content file ''{0}'' " + //$NON-NLS-1$
                                                                 "for update ''{1}'' and system ''{2}''.", //$NON-NLS-1$
                                                                 new String[]{contentFile.getFilename(), update.getUpdateId(),
                                                                              UpdateServicesUtilities.getDisplayName(endpoint)});
                }



            }else{

                if(m_logger.isLoggable(Level.WARNING))
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "Handler not found for content file: {0}", contentFile.getFilename());

            }//handler == null


        }

        // Thrown only after all files have been tried, so handlers later in the list have already
        // run.
        if (firstFailure != null)
        {
            throw firstFailure;
        }
    }

}
