package com.ibm.usmi.services.workflows.cas;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.ldoengine.OutputParameter;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.ibm.usmi.datamodel.mgmtapp.SoftwareResourceTemplate;
import com.ibm.usmi.datamodel.software.SoftwareInstallable;
import com.ibm.usmi.datamodel.system.Server;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.TargetRuntimeEnum;
import com.ibm.usmi.services.updates.usmi.install.FeatureInstallUtils;
import com.ibm.usmi.services.updates.usmi.install.IFeatureInstallUtilities;
import com.ibm.usmi.services.updates.util.DefaultCasUtilities;
import com.ibm.usmi.services.updates.util.ICasUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;
import com.ibm.usmi.services.workflows.IAgentInstaller;
import com.ibm.usmi.services.workflows.WorkflowException;
import com.ibm.usmi.services.workflows.plugin.WorkflowsPlugin;
import com.ibm.usmi.services.workflows.util.AgentInstallException;
import com.ibm.usmi.services.workflows.util.AgentInstallUtil;
import com.ibm.usmi.services.workflows.util.WorkflowsFindbyId;
import com.ibm.usmi.services.workflows.util.WorkflowsStringFetcher;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This implementation of IAgentInstaller installs Eclipse features on a
 * subagent. The feature archive is copied to the agent's staging site,
 * installed into the subagent directory below the agent's install directory,
 * and the agent runtime is restarted after a successful install.
 * <p>
 * Exactly one file has to be associated with the SoftwareInstallable. The
 * returned output parameter has no value.
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of Example Vendor Inc.\n\n" +
        "(C) Copyright Example Vendor Inc. 2008, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor Inc.\n\n" +
        "\n")
public class CommonAgentServiceSubagentInstaller implements IAgentInstaller {

    /**
     * This is passed to the logger's entering and exiting calls as the source class name.
     */
    private static final String CLASSNAME = "CommonAgentServiceSubagentInstaller";
    static Logger logger = Logger.getLogger("com.ibm.usmi.services.workflows");
    /**
     * Subagent install directory, relative to the agent install directory
     */
    public static final String SUBAGENT_INSTALL_DIR = "runtime/agent/subagents/eclipse/";
    /**
     * Staging directory, relative to the agent install directory
     */
    public static final String SUBAGENT_STAGING_SITE = "install.images/";

    /**
     * These status codes are used only inside installFeature. UNKNOWN_ERROR is the initial value
     * there.
     */
    public static final int SUBAGENT_INSTALL_SUCCEED = 1;
    public static final int SUBAGENT_INSTALL_FAIL = 2;
    public static final int SUBAGENT_INSTALL_UNKNOWN_ERROR = 0;

    /**
     * Gets the RCS RI for the resource with the guid from DCM that's of type
     * resourceType
     *
     * @param guid
     *            guid for the resource
     * @param resourceType
     *            DCM type
     * @return corresponding RCS RI
     * @throws ResourceCachingException
     *             if something bad happens
     */
    public static ResourceInstance getResourceInstanceFromDcmGuid(String guid,
                                                                  String resourceType) throws ResourceCachingException {
        ResourceCachingService cachingService = WorkflowsPlugin.getResourceCachingService();
        return cachingService.getResource(new ResourceReference(null, guid,
                resourceType));
    }

    /**
     * Gets the CAS RemoteServiceAccessPoint RI for a Server
     *
     * @param serverRI
     *            RCS RI for a Server
     * @return CAS RSAP
     * @throws ResourceCachingException
     *             if something bad happens
     */
    public static ResourceInstance getRemoteSAPFromServer(ResourceInstance serverRI)
            throws ResourceCachingException {
        ResourceCachingService cachingService = WorkflowsPlugin.getResourceCachingService();
        ResourceInstance[] rSAPs = cachingService.getRelatedResources(
                serverRI.getResourceReference(), "accessedVia",
                "RemoteServiceAccessPoint");
        // The first access point whose AccessType equals "CAS", ignoring case, wins, in the order
        // the cache returns them. Entries with no AccessType property or a null value are skipped.
        for (ResourceInstance rSAP : rSAPs) {
            Property accessTypeProp = rSAP.getProperty("AccessType");
            String accessType = null;
            if (accessTypeProp != null
                    && (accessType = accessTypeProp.getValue()) != null
                    && "CAS".equalsIgnoreCase(accessType)) {
                return rSAP;
            }
        }
        // didn't find a CAS RSAP
        return null;
    }

    public static String getStringProperty(ResourceInstance ri, String propName,
                                           boolean allowEmptyString) throws WorkflowException {
        Property prop = ri.getProperty(propName);
        String value = null;
        // Three cases throw: the property is missing, its value is null, or the value is empty
        // while empty strings are not allowed. When it returns normally the value is never null.
        if (prop == null || (value = prop.getValue()) == null
                || (!allowEmptyString && value.length() < 1)) {
            logger.log(Level.WARNING, "No {0} specified for : {1}", new Object[]{propName, ri});
            throw new WorkflowException(WorkflowsStringFetcher.getResourceString("REQUIRED_ATTRIB_MISSING"));
        }
        return value;
    }

    /**
     * Currently unused
     */
    public OutputParameter[] distribute(String softwareID, String deviceID)
            throws Exception {

        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "Unimplemented method: "
                    + this.getClass().getName() + ".distribute()");
        }
        return null;
    }

    @Override
    public OutputParameter[] installSubagent(long softwareInstallableId, long serverId,
                                             long softwareResourceTemplateId) throws Exception {
        final String method = "installSubagent";
        logger.entering(CLASSNAME, method);

        // find software installable and make sure it's the right type
        ResourceInstance swiRI = AgentInstallUtil.getResourceInstanceFromOid(softwareInstallableId,
                "SoftwareInstallable");
        // Each lookup is checked before any remote work starts, and a missing resource fails with
        // AgentInstallException naming the OID.
        if (swiRI == null) {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "No SoftwareInstallable resource found for OID: {0}",
                        softwareInstallableId);
            }
            throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_SOFTWARE_INSTALLABLE_FOUND_ID",
                    String.valueOf(softwareInstallableId)));
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Found RCS SoftwareInstallable: {0}", swiRI);
        }

        // find server
        ResourceInstance serverRI = AgentInstallUtil.getResourceInstanceFromOid(serverId,
                "Server");
        if (serverRI == null) {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "No Server resource found for OID: {0}",
                        serverId);
            }
            throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_SERVER_FOUND_ID",
                    String.valueOf(serverId)));
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Found RCS Server: {0}", serverRI);
        }

        // find template
        ResourceInstance srtRI = AgentInstallUtil.getResourceInstanceFromOid(softwareResourceTemplateId,
                "SoftwareResourceTemplate");
        if (srtRI == null) {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "No SoftwareResourceTemplate resource found for OID: {0}",
                        softwareResourceTemplateId);
            }
            throw new AgentInstallException(WorkflowsStringFetcher.getResourceString("NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID",
                    String.valueOf(softwareResourceTemplateId)));
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Found RCS SoftwareResourceTemplate: {0}", srtRI);
        }

        // don't have access to the soft install, have to pass null
        installSoftware(serverRI, swiRI, srtRI, null);
        logger.exiting(CLASSNAME, method);
        // The single output parameter carries no value.
        return new OutputParameter[]{new OutputParameter("SoftwareResourceID", null, false)};
    }

    /*
     * (non-Javadoc)
     *
     * @see com.ibm.usmi.services.workflows.IAgentInstaller#install(java.lang.String,
     *      java.lang.String, java.lang.String)
     */
    public OutputParameter[] install(String softwareID, String deviceID,
                                     String softwareResourceTemplateID) throws Exception {

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Called install: softwareID={0}, deviceID={1}, softwareResourceTemplateID={2}",
                    new Object[]{softwareID, deviceID, softwareResourceTemplateID});
        }

        ResourceInstance swiRI = null;
        ResourceInstance serverRI = null;
        ResourceInstance srtRI = null;

        // find software Product
        int swId = Integer.parseInt(softwareID);
        SoftwareInstallable swp = WorkflowsFindbyId.findSoftwareProductById(swId);
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Found SoftwareProduct: name={0}, id={1}, guid={2}",
                    new Object[]{swp.getName(),
                            swp.getOID(), swp.getGuid()});
        }
        // find server (device)
        int devId = Integer.parseInt(deviceID);
        Server server = WorkflowsFindbyId.findServerById(devId);
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Found Server: name={0}, id={1}, guid={2}",
                    new Object[]{server.getName(),
                            server.getOID(), server.getGuid()});
        }
        // get full RCS RI for installable and make sure it's the right type
        swiRI = getResourceInstanceFromDcmGuid(swp.getGuid(),
                "SoftwareInstallable");
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Found RCS SoftwareInstallable: {0}", swiRI);
        }

        // get a full RCS RI for the server
        serverRI = getResourceInstanceFromDcmGuid(server.getGuid(),
                "Server");
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Found RCS Server: {0}", serverRI);
        }

        // find software Resource Template
        int srtId = Integer.parseInt(softwareResourceTemplateID);
        SoftwareResourceTemplate srt = WorkflowsFindbyId.findSoftwareResourceTemplateById(srtId);
        if (srt == null) {
            logger.log(Level.WARNING, "No SoftwareResourceTemplate found with id: {0}", srtId);
            throw new WorkflowException(WorkflowsStringFetcher.getResourceString("NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID",
                    String.valueOf(srtId)));
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Found SoftwareResourceTemplate: name={0}, id={1}, guid={2}",
                    new Object[]{srt
                            .getName(), srt.getOID(), srt.getGuid()});
        }
        // get full RCS RI for template and make sure it's the right type
        srtRI = getResourceInstanceFromDcmGuid(srt.getGuid(),
                "SoftwareResourceTemplate");
        // A template found by id but missing from the resource cache fails here, and the message
        // names its GUID.
        if (srtRI == null) {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO,
                        "No SoftwareResourceTemplate resource found for GUID: {0}",
                        srt.getGuid());
            }
            throw new WorkflowException(WorkflowsStringFetcher.getResourceString("NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID",
                    srt.getGuid()));
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Found RCS SoftwareResourceTemplate: {0}", srtRI);
        }
        // find the already created SoftwareInstallation(s)
        ResourceInstance[] softwareInstallations = findSoftwareInstallations(
                swiRI, serverRI);

        if (logger.isLoggable(Level.FINER)) {
            for (ResourceInstance swInstallation : softwareInstallations) {
                logger.log(Level.FINER, "SoftwareInstallation already created: {0}", swInstallation);
            }
        }

        // Zero matches and several matches fail with different messages, and the several-match
        // message includes the count. Only exactly one installation can receive the
        // InstalledLocation update.
        if (softwareInstallations.length != 1) {
            logger.log(Level.WARNING, "Only 1 SoftwareInstallation should have been created, but found {0}, for SoftwareInstallable: {1}",
                    new Object[]{new Integer(softwareInstallations.length), swiRI});

            if (softwareInstallations.length < 1) {
                throw new WorkflowException(WorkflowsStringFetcher.getResourceString("INCORRECT_NUM_OF_SOFTWARE_INSTALL"));
            }
            throw new WorkflowException(WorkflowsStringFetcher.
                    getResourceString("SUB_AGENT_FEATURE_INSTALLED",
                    String.valueOf(softwareInstallations.length)));
        }

        // This entry point passes the existing installation, so its InstalledLocation is updated
        // after the install. installSubagent passes null and skips that update.
        installSoftware(serverRI, swiRI, srtRI, softwareInstallations[0]);
        return new OutputParameter[]{new OutputParameter("SoftwareResourceID", null, false)};
    }

    /**
     * Factors out common portions of installation since there are two possible entry points for
     * installation (String ids or OIDs)
     *
     * @param serverRI                 the server to install to
     * @param swInstallableRI          the SoftwareInstallable to install
     * @param swResourceTemplateRI     the SoftwareResourceTemplate to use to install the software
     * @param swInstallationRI         the existing software installation, may be null
     * @throws Exception                    generic exception thrown only to match signature in
     *                                      service interface
     * @throws WorkflowException            if something bad happens
     * @throws ResourceCachingException     if something bad happens
     * @throws ResourceCollectionException  if something bad happens
     * @throws URISyntaxException           if we can't parse the endpoint
     */
    protected void installSoftware(ResourceInstance serverRI,
                                   ResourceInstance swInstallableRI, ResourceInstance swResourceTemplateRI,
                                   ResourceInstance swInstallationRI) throws Exception {
        // There should only be a single file in the SWInstallable
        ResourceInstance[] files = getInstallableFiles(swInstallableRI);
        // Exactly one File must be related to the installable through realizes. Zero or several
        // files stop the install before anything is copied.
        if (files.length != 1) {
            logger.log(Level.WARNING, "Subagent feature installs require exactly one file, too many (or none) were specified for {0}", swInstallableRI);
            throw new WorkflowException(WorkflowsStringFetcher.getResourceString("INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE"));
        }

        // install the files on the server
        String installPath = installFilesOnSystem(serverRI, swInstallableRI,
                swResourceTemplateRI, files[0]);

        // A null path means either no local FileRepository was found or the copy step returned
        // null. No remote install was attempted in either case.
        if (installPath == null) {
            logger.log(Level.WARNING,
                    "No files installed for SoftwareInstallable {0} on Server {1}",
                    new Object[]{swInstallableRI, serverRI});
            throw new WorkflowException(WorkflowsStringFetcher.getResourceString("NO_FILES_INSTALLED_ON_AGENT"));
        }

        // update the SoftwareInstallation's InstalledLocation so we can
        // uninstall it
        // later
        if (swInstallationRI != null) {
            // This runs only after the feature install has succeeded, because installFeature
            // throws on every failure.
            updateSoftwareInstallation(files, swInstallationRI, installPath);
        }

    }

    /**
     * Get the File(s) that are associated with a SoftwareInstallable
     *
     * @param swInstallable the SoftwareInstallable
     * @return array of found files
     * @throws ResourceCachingException only if something bad happens
     */
    protected ResourceInstance[] getInstallableFiles(
            ResourceInstance swInstallable) throws ResourceCachingException {
        ResourceCachingService cachingService = WorkflowsPlugin.getResourceCachingService();
        return cachingService.getRelatedResources(
                swInstallable.getResourceReference(), "realizes", "File");
    }

    /**
     * Installs a file that resides in a hard-coded repository location by
     * transferring it to the server using the remote session service and
     * installing it as a subagent feature.
     *
     * @param serverRI
     *            the server
     * @param swInstallableRI
     *            the SoftwareInstallable
     * @param swResourceTemplateRI
     *            the SoftwareResourceTemplate to use for the installation
     * @param file
     *            the file associated with the SoftwareInstallable
     * @return the install directory on the agent, or null if nothing was
     *         installed
     * @throws Exception
     *             really we just want WorkflowExcpetion but the web services
     *             can only handle
     *             java.lang.Exception
     */
    protected String installFilesOnSystem(ResourceInstance serverRI,
                                          ResourceInstance swInstallableRI, ResourceInstance swResourceTemplateRI,
                                          ResourceInstance file) throws Exception {
        // get the staging location of the file from the software installable
        String repositoryPath = getRepositoryPath(swInstallableRI);
        if (repositoryPath == null) {
            return null;
        }

        // get the remote access information for the server's CoreAgent
        ResourceInstance remoteSAP = getRemoteSAPFromServer(serverRI);
        if (remoteSAP == null) {
            logger.log(Level.WARNING, "No RemoteServiceAccessPoint for Server {0}", serverRI);
            throw new WorkflowException(WorkflowsStringFetcher.getResourceString("NO_RSAP_FOR_SERVER"));
        }
        // The IP address and port are read before the agent is contacted. A missing AccessInfo or
        // Port therefore fails before any file is copied.
        String ipAddress = getIPAddress(remoteSAP);
        int port = getPort(remoteSAP);
        // get the agent's installation directory
        String agentInstallDir = null;
        try {
            // Normalizing here lets the staging and install paths both be built by plain
            // concatenation.
            agentInstallDir = fixAgentPath(getAgentInstallDirectory(ipAddress, port));
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Got agent install directory: <{0}>",
                        agentInstallDir);
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Exception while getting install directory", e);
            // The exception is rethrown as is, so the caller sees the original type.
            throw e;
        }
        // Reached when the agent returned no directory or no proxy could be obtained.
        if (agentInstallDir == null) {
            logger.log(Level.WARNING, "Could not get agent install directory from {0}:{1}, bailing out", new Object[]{ipAddress, port});
            throw new WorkflowException(WorkflowsStringFetcher.getResourceString("COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM",
                    ipAddress, String.valueOf(port)));
        }

        // copy the files from the repository to the agent's installation
        // directory + staging site
        String copyToDir = agentInstallDir + SUBAGENT_STAGING_SITE;
        // copyFileToSystem either returns the destination or throws on a failed copy.
        String copyPath = copyFileToSystem(repositoryPath, file, copyToDir,
                ipAddress, port);
        // if the file copy didn't succeed, then bail out
        if (copyPath == null) {
            return null;
        }

        // The finally block deletes the staged archive whether installFeature returns or throws,
        // so a failed install never leaves the copy behind. The return value is computed before
        // the cleanup runs. cleanupFile only logs a failed delete, so the cleanup cannot replace
        // the install result or the install exception.
        try {
            // install the subagent feature
            String installToDir = agentInstallDir + SUBAGENT_INSTALL_DIR;
            installFeature(serverRI, swInstallableRI,
                    getFeatureId(swResourceTemplateRI), copyPath, installToDir);
            // This directory is what becomes the InstalledLocation of the SoftwareInstallation.
            return installToDir;
        } finally {
            // delete the file that we copied over
            cleanupFile(copyPath, ipAddress, port);
        }
    }

    protected void installFeature(ResourceInstance serverRI,
                                  ResourceInstance swInstallableRI, String featureId, String from,
                                  String to) throws WorkflowException, ResourceCachingException,
            ResourceCollectionException {
        // get a ManageableEndpoint for the server
        IManageableEndpoint endpoint = getEndpointForServer(serverRI);

        /*
           * this next bit is me hacking up the interfaces to the path of least
           * resistance...
           */
        ResourceInstance hackedPatch = new ResourceInstance(featureId, null,
                "SoftwarePatch");
        Property prop = new NameProperty(featureId, Locale.getDefault());
        hackedPatch.setProperty(prop);
        // set at least the version if we have it
        prop = swInstallableRI.getProperty("Version");
        if (prop != null) {
            hackedPatch.setProperty(prop);
        }
        // set the Target runtime
        hackedPatch.setProperty(new Property("TargetRuntime",
                TargetRuntimeEnum.AGENT.ordinal(),
                10));

        // create the update, true means it's a feature
        IManageableUpdate update = new UpdateUtils().getIManageableUpdate(
                hackedPatch, true);

        // the location of the installation files designated as a "generic
        // site"
        String toSite = "file:" + to;
        // The source is a JAR URL that names the root of the copied archive, and the target is a
        // plain file URL. With copyPath "/opt/agent/install.images/feat.jar" the source becomes
        // "jar:file:/opt/agent/install.images/feat.jar!/". Because fixAgentPath makes the
        // directory start with a slash, "file:" + to gives an absolute path such as
        // "file:/opt/agent/runtime/agent/subagents/eclipse/".
        String fromSite = "jar:file:" + from + "!/";

        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Installing feature {0} on {1} from {2} to {3}",
                    new Object[]{featureId, endpoint, fromSite, toSite});
        }
        // finally call the Feature install utils to put the pieces and parts
        // together
        IFeatureInstallUtilities featureInstallUtils = new FeatureInstallUtils();
        ICasUtilities utilities = new DefaultCasUtilities();
        // This starts as UNKNOWN_ERROR. Any exception from install is turned into a
        // WorkflowException below, so after the try block the status is only ever SUCCEED or FAIL.
        int installStatus = SUBAGENT_INSTALL_UNKNOWN_ERROR;
        try {
            if (featureInstallUtils.install(update, endpoint, fromSite, toSite)) {
                installStatus = SUBAGENT_INSTALL_SUCCEED;
            } else {
                installStatus = SUBAGENT_INSTALL_FAIL;
            }
        } catch (Exception e1) {
            logger.log(Level.WARNING, "Subagent install failed: {0}", e1.getMessage());
            throw new WorkflowException(WorkflowsStringFetcher.getResourceString("INSTALL_FAILED_FOR_UNKNOWN_REASON"));
        }
        // restart the agent if install was successful
        if (installStatus == SUBAGENT_INSTALL_SUCCEED) {
            try {
                utilities.restartCommonAgentRuntime(endpoint, true);
            } catch (Exception e) {
                logger.log(Level.WARNING, "Could not restart agent: {0}", endpoint);
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Exception: ", e);
                }
                // continue here, nothing we can do at this point
            }
        }

        // throw an exception if install was not successful
        if (installStatus == SUBAGENT_INSTALL_FAIL) {
            // The agent is asked for its last error only after install returned false. A null
            // message becomes the generic unknown-reason failure.
            String errorMessage = featureInstallUtils.getLastAgentError(endpoint);
            // it's possible that the error is not known
            if (errorMessage == null) {
                logger.log(Level.WARNING, "Subagent install failed with unknown error");
                throw new WorkflowException(WorkflowsStringFetcher.getResourceString("INSTALL_FAILED_FOR_UNKNOWN_REASON"));
            }
            // special handling for InvocationTargetException
            if (errorMessage.toLowerCase().contains("invocationtargetexception")) {
                logger.log(Level.WARNING, "Subagent install failed: {0}", errorMessage);
                throw new WorkflowException(errorMessage + ". " +
                        WorkflowsStringFetcher.getResourceString("INVALID_FILES_FOR_SOFTWARE_INSTALLABLE"));
            }
            // For this message the agent text is only logged. The caller receives the
            // SUB_AGENT_FEATURE_INSTALLED resource string instead.
            if (errorMessage.toLowerCase().contains("equal version is already installed")) {
                logger.log(Level.WARNING, "Subagent install failed: {0}", errorMessage);
                throw new WorkflowException(WorkflowsStringFetcher.getResourceString("SUB_AGENT_FEATURE_INSTALLED",
                        "2"));
            }

            // the install failed and we may know why
            logger.log(Level.WARNING, "Subagent install failed: {0}", errorMessage);
            // Any other agent error is passed through unchanged as the exception message.
            throw new WorkflowException(errorMessage);
        }
    }

    /**
     * Get the ManageableEndpoint for a Server. This is needed by most IUpdates
     * APIs
     *
     * @param serverRI
     *            Server RCS RI
     * @return ManageableEndpoint
     * @throws WorkflowException
     *             if no ManageableElement found for the server is an
     *             IManageableEndpoint
     * @throws ResourceCachingException
     *             if something bad happens
     */
    protected IManageableEndpoint getEndpointForServer(
            ResourceInstance serverRI) throws WorkflowException,
            ResourceCachingException {

        // create an ElementService object, just to get at the MEs
        IManageableElementService elementService = WorkflowsPlugin.getElementService();
        // The server's resource id is used as the GUID. The first element that is an
        // IManageableEndpoint is returned, and if none is, including when the list is empty, an
        // exception is thrown.
        List<IManageableElement> mes = elementService.getByGUID(serverRI
                .getResourceId());
        // check all of the returned MEs and return the first one that is an
        // IManageableEndpoint
        for (IManageableElement manageableElement : mes) {
            if (manageableElement instanceof IManageableEndpoint) {
                return (IManageableEndpoint) manageableElement;
            }
        }

        // no ME's were found, log and throw an exception
        logger.log(Level.WARNING, "No ManageableElement found for Server: {0}",
                serverRI);
        throw new WorkflowException(WorkflowsStringFetcher.getResourceString("NO_MANAGEABLEELEMENT_FOR_SERVER",
                serverRI.getResourceId()));
    }

    public static ResourceInstance[] getFeatureIds(ResourceInstance swResourceTemplate)
            throws ResourceCachingException {

        // The query finds TemplateParameter resources named 'featureId' that are the target of a
        // configuredUsing relationship whose source is this template.
        RelationshipFilter configuredUsingFilter = new RelationshipFilter("configuredUsing");
        ResourceFilter srtFilter = new ResourceFilter(swResourceTemplate.getResourceType());
        srtFilter.addResourceId(swResourceTemplate.getResourceId());
        configuredUsingFilter.setSourceResourceFilter(srtFilter);

        StringBuilder buffer = new StringBuilder();
        buffer.append("TemplateParameter.Name = 'featureId'");
        ResourceFilter tpFilter = new ResourceFilter("TemplateParameter", null,
                buffer.toString());
        RelationshipFilterClause rfClause = new RelationshipFilterClause(
                RelationshipFilterClause.INTERSECTION);
        rfClause.addRelationshipFilter(configuredUsingFilter);

        tpFilter.addRelationshipFilterClause(rfClause);

        // now we can create the RLC and return it
        ResourceListCriteria rlC = new ResourceListCriteria();
        rlC.addResourceFilter(tpFilter);

        // now try to get resources
        ResourceCachingService cachingService = WorkflowsPlugin.getResourceCachingService();
        return cachingService.getResources(rlC);
    }

    /**
     * Gets the featureId from the Software Resource Template. The
     * SoftwareResourceTemplate should have a TemplateParameter of type
     * featureId. This TP requires a Value property that contains the ID of the
     * Eclipse feature that will be installed by the Eclipse install framework.
     *
     * @param swResourceTemplate
     *            RCS RI for a SoftwareResourceTemplate
     * @return the eclipse Feature ID used by the Eclipse install framework
     * @throws WorkflowException
     *             if no value was found for the featureId TP
     */
    protected String getFeatureId(ResourceInstance swResourceTemplate)
            throws ResourceCachingException, WorkflowException {
        // get the featureId TemplateParameter for the SRT
        ResourceInstance[] templateParams = getFeatureIds(swResourceTemplate);
        // if we didn't get exactly one, that's a problem
        if (templateParams.length != 1) {
            // Zero or several matching parameters both fail, because there is no rule for choosing
            // between several.
            logger.log(Level.WARNING, "Wrong number ({1} is not 1) of featureId TemplateParameters for {0}",
                    new Object[]{swResourceTemplate,
                            templateParams.length});

            throw new WorkflowException(WorkflowsStringFetcher.
                    getResourceString("WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE"));
        }
        // get the Value property from the matching TP
        Property valueProp = templateParams[0].getProperty("Value");
        String value = null;

        // A missing Value property or a null value fails here. An empty string is returned as the
        // feature id.
        if (valueProp == null
                || (value = valueProp.getValue()) == null) {
            logger.log(Level.WARNING, "featureId TemplateParameter does not have a Value property: {0}", templateParams[0]);
            throw new WorkflowException(WorkflowsStringFetcher.getResourceString("NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER"));
        }

        return value;
    }

    /**
     * Gets the IP Address for a server from the RemoteServiceAccessPoint
     *
     * @param remoteSAP
     *            RCS RI for a RemoteServiceAccessPoint
     * @return IP Address as a String
     * @throws WorkflowException
     *            if AccessInfo is missing
     * @throws URISyntaxException
     *            if AccessInfo is not a valid URI
     */
    protected String getIPAddress(ResourceInstance remoteSAP)
            throws URISyntaxException, WorkflowException {
        String accessInfo = getStringProperty(remoteSAP, "AccessInfo", false);
        // AccessInfo was read with empty strings disallowed, so an empty value fails inside
        // getStringProperty before this point.
        if (accessInfo == null) {
            throw new WorkflowException(WorkflowsStringFetcher.getResourceString("NO_ACCESSINFO_ATTRIBUTE_ON_RSAP"));
        }
        URI accessURI = new URI(accessInfo);
        // TODO may need to handle DNS names and translate them to a
        // corresponding ip address
        return accessURI.getHost();
    }

    /**
     * Gets the port from the RemoteServiceAccessPoint
     *
     * @param remoteSAP
     *            RCS RI for a RemoteServiceAccessPoint
     * @return the port
     * @throws WorkflowException
     *            if no Port is specified
     */
    protected int getPort(ResourceInstance remoteSAP) throws WorkflowException {
        Property portProp = remoteSAP.getProperty("Port");
        String port = null;
        if (portProp == null
                || (port = portProp.getValue()) == null
                || port.length() < 1) {
            logger.log(Level.WARNING, "No Port specified for RemoteServiceAccessPoint: {0}",
                    remoteSAP);
            throw new WorkflowException(WorkflowsStringFetcher.getResourceString("NO_PORT_ATTRIBUTE_ON_RSAP"));
        }
        // A non-numeric Port throws NumberFormatException rather than WorkflowException.
        return Integer.parseInt(port);
    }

    /**
     * Normalizes a path returned by a CoreAgent: replaces backslashes with
     * slashes, collapses double slashes and makes sure the path starts with a
     * slash.
     *
     * @param path
     *            a path as returned by a CoreAgent
     * @return the normalized path, or null if path is null
     */
    protected String fixAgentPath(String path) {
        String agentPath = path;
        if (agentPath != null) {
            // Backslashes become slashes first, then doubled slashes are collapsed, and a leading
            // slash is added when missing. For example, "C:\\agent\\" becomes "C:/agent/" and then
            // "/C:/agent/". A null path stays null, so the caller's null check still applies.
            agentPath = agentPath.replace('\\', '/').replace("//", "/");
            if (!agentPath.startsWith("/")) {
                agentPath = "/" + agentPath;
            }
        }
        return agentPath;
    }

    protected String getAgentInstallDirectory(String ipAddress, int port)
            throws Exception {
        ICasClient casClient = WorkflowsPlugin.getCasClient();
        String installDirectory = null;
        PooledWSProxy wsProxy = null;
        try {
            // The proxy is taken from a pool and always handed back in the finally block. A
            // failure to return it is only logged. When no proxy is obtained, the method returns
            // null and the caller reports that the install directory could not be read.
            wsProxy = casClient.getPooledWebService(ipAddress, port, ICoreAgent.class, null);
            if (wsProxy != null) {
                ICoreAgent ica = (ICoreAgent) wsProxy.getProxy();
                installDirectory = ica.getInstallDirectory();
            }
        } catch (Exception e) {
            // The exception is logged here and rethrown unchanged. The caller logs it again and
            // rethrows it as well.
            logger.log(Level.WARNING, "Failed to obtain proxy. ipAddress=" + ipAddress + ", port= " + port);
            throw e;
        } finally {
            if (casClient != null && wsProxy != null) {
                try {
                    casClient.returnPooledWebService(wsProxy);
                } catch (Exception e) {
                    logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
                }
            }
        }

        return installDirectory;
    }

    /**
     * Copies files from the repository to staging location agent's installation
     * directory + staging site
     *
     * @param repositoryPath
     *            where the files are staged
     * @param file
     *            the file to be copied
     * @param agentInstallDir
     *            agent install directory + staging site (should end in a slash)
     * @param ipAddress
     *            ip address of the agent to copy to
     * @param port
     *            port to use for the file copy
     * @return the destination path of the copied file
     * @throws WorkflowException
     *             on two different error conditions
     */
    protected String copyFileToSystem(String repositoryPath,
                                      ResourceInstance file, String agentInstallDir, String ipAddress,
                                      int port) throws WorkflowException {
        // SoftwareInstallable can have directory structures so we need to
        // incorporate them into the files "path"
        String fileName = getStringProperty(file, "DisplayName", false);
        // The parts are joined with no separators added, so RootPath and a non-empty Path must end
        // with a slash. For example, "/repo/" + "sub/" + "feat.jar" gives "/repo/sub/feat.jar".
        // Path may be empty for files at the repository root.
        String repositoryFilePath = repositoryPath
                + getStringProperty(file, "Path", true) + fileName;
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Want to install file {0} to {1} on {2}:{3}",
                    new Object[]{repositoryFilePath,
                            agentInstallDir, ipAddress, port});
        }
        if (repositoryFilePath == null) {
            return null;
        }

        // Only the DisplayName is kept on the agent side, so any repository subdirectory is
        // flattened into the staging site.
        String destination = agentInstallDir + fileName;
        if (copyFileToSystem(repositoryFilePath, ipAddress, port, destination)) {
            return destination;
        }

        logger.log(Level.WARNING, "Copy of file {0} to {1} on {2}:{3} failed.",
                new Object[]{repositoryFilePath,
                        destination, ipAddress, port});
        throw new WorkflowException(WorkflowsStringFetcher.getResourceString("COPY_OF_FILE_FAILED",
                repositoryFilePath, destination, ipAddress, String.valueOf(port)));
    }

    /**
     * Copies a file from the source location that resides on this server to a
     * destination location on the agent specified by host name and port
     *
     * @param source
     *            path to source file that resides on this server
     * @param ipAddress
     *            IP Address for the agent
     * @param port
     *            port for the RemoteServiceAccessPoint on the agent
     * @param destination
     *            full path for the file to be copied (not a directory)
     * @return true if the file was copied successfully, false otherwise
     */
    protected boolean copyFileToSystem(String source, String ipAddress,
                                       int port, String destination) {
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Copying file {0} to {1} on {2}:{3}",
                    new Object[]{source, destination, ipAddress,
                            port});
        }

        // The copy counts as successful only when the service returns 0.
        IRemoteSessionService remoteService = WorkflowsPlugin.getRemoteService();
        // copy to the agent, overwriting files, with a timeout of 30000 and
        // without preserving timestamps
        return remoteService.copyFile(ipAddress, port, "true", destination,
                source, "30000", "false") == 0;
    }

    protected void cleanupFile(String fileName, String ipAddress, int port) {
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Deleting file {0} on {1}:{2}",
                    new Object[]{fileName, ipAddress,
                            port});
        }
        // get the remote session service, assume that ipAddress, port and
        // fileName are ok.
        IRemoteSessionService remoteService = WorkflowsPlugin.getRemoteService();
        int returnVal = remoteService.deleteFile(ipAddress, port, fileName);
        // A non-zero return code is only logged, so a leftover staging file never fails the
        // install.
        if (returnVal != 0) {
            logger.log(
                    Level.WARNING,
                    "Could not delete file {0} on {1}:{2}, error code={3}",
                    new Object[]{
                            fileName, ipAddress, port,
                            returnVal});
        }
    }

    /**
     * Gets the root path of the local FileRepository
     *
     * @param swInstallableRI
     *            the SoftwareInstallable, used for logging
     * @return the repository root path, or null if no FileRepository was found
     * @throws ResourceCachingException
     *             if something bad happens
     */
    protected String getRepositoryPath(ResourceInstance swInstallableRI)
            throws ResourceCachingException, AgentInstallException {
        // gets the hard-coded FileRepository for the "local" files
        ResourceInstance rep = AgentInstallUtil.getResourceInstanceFromName(
                "LocalFileRepository", "FileRepository");
        // Returning null makes the caller report that no files were installed. An empty RootPath
        // is rejected by the property lookup instead.
        if (rep == null) {
            logger.log(Level.WARNING, "No FileRepository found for {0}",
                    swInstallableRI);
            return null;
        }

        return AgentInstallUtil.getStringProperty(rep, "RootPath", false);
    }

    /**
     * Updates the SoftwareInstallation object associated with the SoftwareInstallable
     * being installed with the location that it was installed to so that it may
     * be subsequently uninstalled.
     *
     * @param files the Files that were installed
     * @param swInstallationRI
     *            the SoftwareInstallation as a RCS RI
     * @param installPath
     *            the path at which the file(s) were placed on the agent where
     *            they can be uninstalled.
     */
    protected void updateSoftwareInstallation(ResourceInstance[] files,
                                              ResourceInstance swInstallationRI, String installPath) {

        try {
            ResourceCollection changed = new ResourceCollection();
            // When installPath is null, an empty collection is still submitted. Every failure here
            // is only logged, so the completed install is neither undone nor reported as failed.
            if (installPath != null) {
                Property installedLocationProp = new Property(
                        "InstalledLocation", installPath, 1);
                swInstallationRI.setProperty(installedLocationProp);
                changed.addResourceInstance(
                        swInstallationRI.getResourceType(), swInstallationRI);
            }

            ResourceCachingService cachingService = WorkflowsPlugin.getResourceCachingService();
            cachingService.updateResourceCollection(changed);
        } catch (Exception e) {
            logger.log(Level.WARNING,
                    "Failed to update software installation: " + e.toString());
        }
    }

    protected ResourceInstance[] findSoftwareInstallations(
            ResourceInstance swinstallableRI, ResourceInstance serverRI)
            throws ResourceCachingException {

        // create a RF for installedAs relationships
        RelationshipFilter installedAsFilter = new RelationshipFilter(
                "installedAs");
        // This finds SoftwareInstallation resources that are installedOn this server and that are
        // the target of installedAs from a SoftwareModule. That SoftwareModule must in turn be the
        // target of represents from this installable. Both relationship clauses are intersections.
        ResourceFilter smFilter = new ResourceFilter("SoftwareModule");
        installedAsFilter.setSourceResourceFilter(smFilter);
        RelationshipFilter representsFilter = new RelationshipFilter("represents");
        ResourceFilter swiFilter = new ResourceFilter(
                swinstallableRI.getResourceId(), swinstallableRI.getResourceType());
        representsFilter.setSourceResourceFilter(swiFilter);
        RelationshipFilterClause rfClause1 = new RelationshipFilterClause(
                RelationshipFilterClause.INTERSECTION);
        rfClause1.addRelationshipFilter(representsFilter);
        smFilter.addRelationshipFilterClause(rfClause1);

        // create an RF for installedOn relationships
        RelationshipFilter installedOnFilter = new RelationshipFilter(
                "installedOn");
        installedOnFilter.setTargetResourceFilter(new ResourceFilter(serverRI
                .getResourceId(), serverRI.getResourceType()));
        ResourceFilter siFilter = new ResourceFilter("SoftwareInstallation");
        RelationshipFilterClause rfClause = new RelationshipFilterClause(
                RelationshipFilterClause.INTERSECTION);
        rfClause.addRelationshipFilter(installedOnFilter);
        rfClause.addRelationshipFilter(installedAsFilter);
        siFilter.addRelationshipFilterClause(rfClause);
        // now we can create the RLC and return it
        ResourceListCriteria rlC = new ResourceListCriteria();
        rlC.addResourceFilter(siFilter);
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Looking for SoftwareInstallations using criteria: {0}",
                    rlC);
        }
        // now try to get resources
        ResourceCachingService cachingService = WorkflowsPlugin.getResourceCachingService();
        return cachingService.getResources(rlC);
    }

    /**
     * Currently unused
     */
    public OutputParameter[] multipleInstall(String softwareID,
                                             String[] deviceIDs, String softwareResourceTemplateID)
            throws Exception {
        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "Unimplemented method: "
                    + this.getClass().getName() + ".multipleInstall()");
        }
        return null;
    }

    /**
     * Currently unused
     */
    public OutputParameter[] publish(String softwareID, String[] deviceIDs)
            throws Exception {
        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "Unimplemented method: "
                    + this.getClass().getName() + ".publish()");
        }
        return null;
    }

    /**
     * Currently unused
     */
    public OutputParameter[] unPublish(String softwareID) throws Exception {
        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "Unimplemented method: "
                    + this.getClass().getName() + ".unPublish()");
        }
        return null;
    }

    /**
     * Currently unused
     */
    public OutputParameter[] updatePublishDepots(String softwareID,
                                                 String[] deviceIDs) throws Exception {
        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "Unimplemented method: "
                    + this.getClass().getName() + ".updatePublishDepots()");
        }
        return null;
    }

}
