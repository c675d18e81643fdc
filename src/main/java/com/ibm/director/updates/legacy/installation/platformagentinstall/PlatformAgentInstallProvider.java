/*
 * Installs platform-agent and core-services updates on the one endpoint named by an install
 * request, reporting progress and failures through the provider status object. The install entry
 * point checks the request and keeps only supported updates. It then routes the endpoint to a CAS
 * install or an RXA (SSH or DCOM) install: CAS for a rich agent with an unlocked CAS access point,
 * RXA for other rich agents and L1 agents, and RXA again for agentless endpoints when the server
 * supports agent deployment. Both paths install updates one at a time, restart the CIM server
 * where an OS-specific command exists, and stop at the first failed update.
 */
package com.ibm.director.updates.legacy.installation.platformagentinstall;

import com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources;
import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.DefaultLegacyAgentRelationshipUtils;
import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.DefaultNormalizeData;
import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.ILegacyAgentRcsUtils;
import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.ILegacyAgentRelationshipUtils;
import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.INormalizeData;
import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.IUpdateData;
import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.LegacyAgentRcsUtils;
import com.ibm.director.updates.legacy.relationship.legacyagentrelationship.UpdateData;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.IRemoteCommandUtil;
import com.ibm.usmi.services.updates.distribution.rsession.ISudoUtil;
import com.ibm.usmi.services.updates.distribution.rsession.RemoteCommandUtil;
import com.ibm.usmi.services.updates.distribution.rsession.SudoUtil;
import com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSessionFactory;
import com.ibm.usmi.services.updates.distribution.subagent.staged.GenericSessionFactory;
import com.ibm.usmi.services.updates.installation.IInstallationProviderConfig;
import com.ibm.usmi.services.updates.installation.IRestartRequest;
import com.ibm.usmi.services.updates.installation.extensions.IInstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderRequestInspector;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.DefaultCasUtilities;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.ICasUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.IUpdatePropData;
import com.ibm.usmi.services.updates.util.IUpdateUtils;
import com.ibm.usmi.services.updates.util.UpdatePropData;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;
import com.ibm.usmi.services.updates.util.UpdateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * <p/>
 * This is the main class for the installation plugin for the UM 6.x agent updates.
 * <br>
 * <br>
 * 
 */
@Copyright("\n\n" + "Licensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2014 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class PlatformAgentInstallProvider implements IInstallProvider {

    /**
     * Class name passed as the source class to every entering, exiting and logp call, so log
     * records from all methods here carry the same class label.
     */
    private static final String CLASS = PlatformAgentInstallProvider.class.getName();
    /**
     * The logger is looked up by a fixed package string, not by CLASS, so its level settings are
     * shared with anything else that uses the same logger name.
     */
    private static final Logger Log = Logger.getLogger("com.ibm.director.updates.legacy.installation.platformagentinstall");
    /**
     * Server-side line separator; notifyInstallFailed uses it to put the agent install message on
     * its own lines inside the SEVERE log entry.
     */
    private static final String LN = UpdateServicesConstants.SERVER_NEWLINE;

    // Utilities.
    private IEndpointUtilities m_endpointUtilities = null;
    /**
     * Used only in casInstall, to read the time CAS was last started before the install command
     * runs, so the later wait can tell whether CAS restarted.
     */
    private ICasUtilities m_casUtils = null;
    /**
     * Handed to PlatformAgentInstallUtils in the default constructor; the install paths here reach
     * it only through that helper.
     */
    private IUpdateUtils m_updateUtils = null;
    /**
     * Used only by notifyInstallFailed, which passes it to getAgentInstallMessage to open a
     * session for reading the agent install log file on the endpoint.
     */
    private IDistributionSessionFactory m_rsessionFactory = null;
    /**
     * Runs the native installer and the CIM stop and start commands on the endpoint, and is also
     * passed to setInstallerPermissions so that helper can run its own commands.
     */
    private IRemoteCommandUtil m_remoteCommandUtil = null;
    /**
     * Each install path calls checkSudo once per endpoint and feeds the result to every
     * addSudoPrefix call and to setInstallerPermissions, so all commands for one endpoint use the
     * same choice.
     */
    private ISudoUtil m_sudoUtil = null;
    /**
     * Left null by the default constructor; doInstall fills it lazily from
     * UpdatePropData.getInstance() before it reads any property, while the second constructor lets
     * a caller supply it.
     */
    private IUpdatePropData m_updatePropData = null;
    /**
     * Used only by casInstall to wait, with a 90 second limit, for CAS to be running again after
     * the install command.
     */
    private IWaitForCas m_waitForCas = null;
    private ILegacyAgentRcsUtils m_legacyAgentRcsUtils = null;
    private ILegacyAgentRelationshipUtils m_legacyAgentRelationshipUtils = null;
    /**
     * Supplies the numeric OS type that picks the CIM stop and start commands, and the RHEL test
     * used by checkIsPaUpgradeFailureCase.
     */
    private INormalizeData m_normalizeData = null;
    /**
     * Helper for update location, installer command line, installer permissions, the L1 agent test
     * and the light query after each RXA install.
     */
    private IPlatformAgentInstallUtils m_platformAgentInstallUtils = null;

    /**
     * Set from the PA_FAST_INSTALLS property; when true, post-install discovery of agentless endpoints is skipped.
     */
    public static boolean m_fastInstalls = false;

    /**
     * Constructor #1 (default constructor).
     */
    public PlatformAgentInstallProvider() {
        // The constructor builds every collaborator itself except the property data, which
        // doInstall loads on first use.
        final String METHOD = "PlatformAgentInstallProvider()";
        Log.entering(CLASS, METHOD);

        m_endpointUtilities = new DefaultEndpointUtilities();
        // The same endpoint-utilities instance is handed to the CAS utilities, the update
        // utilities and the install utilities, so all of them see one set of endpoint lookups.
        m_casUtils = new DefaultCasUtilities(m_endpointUtilities);
        m_updateUtils = new UpdateUtils(m_endpointUtilities);
        m_rsessionFactory = new GenericSessionFactory();
        m_remoteCommandUtil = new RemoteCommandUtil();
        m_sudoUtil = new SudoUtil();
        m_waitForCas = new WaitForCas();
        m_legacyAgentRcsUtils = new LegacyAgentRcsUtils();
        m_legacyAgentRelationshipUtils = new DefaultLegacyAgentRelationshipUtils();
        m_normalizeData = new DefaultNormalizeData();
        // Built last because it takes four of the objects created above as constructor arguments.
        m_platformAgentInstallUtils = new PlatformAgentInstallUtils(m_endpointUtilities, m_updateUtils, m_legacyAgentRcsUtils, m_legacyAgentRelationshipUtils);

        Log.exiting(CLASS, METHOD);
    }

    /**
     * Constructor #2 (each utility is supplied by the caller).
     */
    public PlatformAgentInstallProvider(IEndpointUtilities endpointUtilities, ICasUtilities casUtils, IUpdateUtils updateUtils,
            IDistributionSessionFactory rsessionFactory, IRemoteCommandUtil remoteCommandUtil, ISudoUtil sudoUtil, IUpdatePropData updatePropData,
            IWaitForCas waitForCas, ILegacyAgentRcsUtils legacyAgentRcsUtils, ILegacyAgentRelationshipUtils legacyAgentRelationshipUtils,
            INormalizeData normalizeData, IPlatformAgentInstallUtils platformAgentInstallUtils) {

        // The logged method name lists only three parameter types, while the constructor takes
        // twelve.
        final String METHOD = "PlatformAgentInstallProvider(IEndpointUtilities, IUpdateUtils, ISudoUtil)";
        Log.entering(CLASS, METHOD);

        m_endpointUtilities = endpointUtilities;
        m_casUtils = casUtils;
        m_updateUtils = updateUtils;
        m_rsessionFactory = rsessionFactory;
        m_remoteCommandUtil = remoteCommandUtil;
        m_sudoUtil = sudoUtil;
        // This is the only place that sets the property data up front; if a caller passes null,
        // doInstall still falls back to the shared UpdatePropData instance.
        m_updatePropData = updatePropData;
        m_waitForCas = waitForCas;
        m_legacyAgentRcsUtils = legacyAgentRcsUtils;
        m_legacyAgentRelationshipUtils = legacyAgentRelationshipUtils;
        m_normalizeData = normalizeData;
        m_platformAgentInstallUtils = platformAgentInstallUtils;

        Log.exiting(CLASS, METHOD);
    }

    @Override
    public IUpdateFileContent getManualInstructions(IManageableUpdate update) {
        final String METHOD = "getManualInstructions";
        Log.entering(CLASS, METHOD);

        // The PlatformAgentInstallProviders will never have to retrieve any manual instructions/readmes.
        Log.log(Level.FINE, "Update {0} wont be installed manually. So, no readme file to retrieve!", new Object[] { update.getUpdateId() });

        Log.exiting(CLASS, METHOD, "null");
        // Null is returned for every update. The update id is read only for the FINE log, but it
        // is read whether or not FINE is enabled, so a null update argument would raise a
        // NullPointerException before the return.
        return null;
    }

    @Override
    public void install(IInstallationProviderRequestInspector requestInspector, IInstallationProviderStatus providerStatus,
            InstallationProviderConfig providerConfig) throws UpdateServiceException {

        // A fresh EndpointDiscovery is made for every install call; doInstall takes the discovery
        // object as a parameter, so a test can pass its own and still exercise the whole install
        // flow.
        doInstall(requestInspector, providerStatus, providerConfig, new EndpointDiscovery());
    }

    /**
     * Perform install task. This method is separated from the interface method install in order to allow it to be unit tested.
     * 
     * @param requestInspector Install request inspector
     * @param providerStatus Install status manager
     * @param providerConfig Install provider configuration
     * @param endpointDiscovery Endpoint discovery object
     * @throws UpdateServiceException
     */
    protected void doInstall(IInstallationProviderRequestInspector requestInspector, IInstallationProviderStatus providerStatus,
            InstallationProviderConfig providerConfig, IEndpointDiscovery endpointDiscovery) throws UpdateServiceException {

        final String METHOD = "doInstall";
        Log.entering(CLASS, METHOD);
        
        // Declared outside the try so the catch blocks can pass it to setProviderFailure. If the
        // failure happens before getTarget returns, the failure is recorded against null.
        IManageableComponent computerSystem = null;
        try {
            // Resolved here, not in the constructor, so an instance built with the default
            // constructor still has property data before isAccipiterServer and the
            // PA_FAST_INSTALLS lookup below use it.
            if (m_updatePropData == null) {
                m_updatePropData = UpdatePropData.getInstance();
            }
            
            // --- Endpoint verification.
            computerSystem = requestInspector.getTarget();
            // A missing target throws PlatformAgentInstallException, which the catch below turns
            // into an INSTALLING_ERROR message plus an UpdateServiceException with failure code
            // -743.
            if (computerSystem == null) {
                Log.logp(Level.SEVERE, CLASS, "doInstall", "No endpoint found on request."); //$NON-NLS-1$
                throw new PlatformAgentInstallException("No endpoint found on request."); //$NON-NLS-1$
            }

            // --- Update verification.
            
            // Get list of updates from install request.
            List<IManageableUpdate> updates = requestInspector.getUpdates();
            // Null and empty update lists are treated alike and fail the whole request before any
            // status is set to the in-progress value.
            if ( (updates == null) || (updates.isEmpty()) ) {
                Log.logp(Level.SEVERE, CLASS, "doInstall", "No updates found on the installation request"); //$NON-NLS-1$
                throw new PlatformAgentInstallException("No updates found on the installation request"); //$NON-NLS-1$
            }
            
            // Combine updates with their update-data objects.
            List<UpdateData> updateDataList = new ArrayList<UpdateData>();
            for (IManageableUpdate update: updates) {
                // Each update is wrapped with the relationship utilities so its type flags can be
                // read; the wrapped objects, not the raw updates, are what the install paths
                // receive.
                UpdateData updateData = new UpdateData(m_legacyAgentRelationshipUtils, update);
                
                // Verify update-type.
                if ( updateData.getIsCoreServicesUpdate() || updateData.getIsPlatformAgentUpdate() ) {
                    // Supported update type.
                    updateDataList.add(updateData);
                } else {
                    // Unknown update-type--just ignore.
                    Log.logp(Level.WARNING, CLASS, "doInstall", "Unknown update-type (will ignore). " //$NON-NLS-1$
                            + "updateId: " + updateData.getUpdateId() + ". " //$NON-NLS-1$ //$NON-NLS-2$
                            + "updateType: " + updateData.getUpdateType() + ". "); //$NON-NLS-1$ //$NON-NLS-2$
                    // The continue is the last statement of the loop body, so unsupported updates
                    // are simply not added. For example, a request with two updates where only one
                    // is a platform-agent update installs just that one, and the other is only
                    // logged as a warning.
                    continue;
                }
            }
            
            // Reached when every requested update had an unsupported type; this fails the request
            // even though the raw list was not empty.
            if (updateDataList.isEmpty()) {
                Log.logp(Level.SEVERE, CLASS, "doInstall", "No supported updates found on the installation request"); //$NON-NLS-1$
                throw new PlatformAgentInstallException("No supported updates found on the installation request"); //$NON-NLS-1$
            }
            // Logged count is after filtering, so it can be smaller than the number of updates on
            // the request.
            Log.logp(Level.FINE, CLASS, "doInstall", "Number updates to install: " + updateDataList.size() + ". "); //$NON-NLS-1$ //$NON-NLS-2$

            // --- Update status: setting inProgress.
            providerStatus.setProviderStatusValue(providerConfig, 740, computerSystem);
            // Display name is computed once and reused in every log line and published message for
            // this endpoint in this method.
            String endpointName = UpdateServicesUtilities.getDisplayName(computerSystem);
            Log.logp(Level.FINE, CLASS, "doInstall", "PlatformAgentInstallProvider processing endpoint: '" + endpointName + "'..."); //$NON-NLS-1$ //$NON-NLS-2$

            Log.logp(Level.FINE, CLASS, "doInstall", "Endpoint at the update installation: {0}", new Object[] { endpointName }); //$NON-NLS-1$

            Log.logp(Level.FINE, CLASS, "doInstall", "Validating endpoint if it is core services to proceed with the install task"); //$NON-NLS-1$

            // Does this server support agent deployment?
            boolean isAccipiterServer = m_legacyAgentRelationshipUtils.isAccipiterServer(m_updatePropData);
            // Guarded so the string concatenation is skipped when FINE logging is off; the flag
            // itself is used below only when the endpoint is neither a rich agent nor an L1 agent.
            if (Log.isLoggable(Level.FINE)) {
                Log.logp(Level.FINE, CLASS, "doInstall", "isAccipiterServer: " + isAccipiterServer + "."); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // Fast-install flag.
            m_fastInstalls = m_updatePropData.getBooleanPropertyValue("PA_FAST_INSTALLS", false, true); //$NON-NLS-1$
            // The flag is static, so each doInstall call overwrites the value for all instances;
            // rxaInstall reads it later to decide whether to skip post-install discovery on
            // agentless endpoints.
            if (m_fastInstalls) {
                Log.logp(Level.WARNING, CLASS, "doInstall", //$NON-NLS-1$
                        "PA_FAST_INSTALLS was specified in update.properties; results may vary..."); //$NON-NLS-1$
            }

            // Is this a rich-agent, core-services or platform-agent, or neither?
            IManageableComponent endpointOS = m_endpointUtilities.getOperatingSystemForComputerSystem(computerSystem);

            // Endpoint kind is checked in a fixed order: rich agent first, then L1 agent, then
            // agentless. A rich agent never reaches the L1 test. For example, a rich agent whose
            // CAS access point is locked goes to RXA with the agentless flag false, not through
            // the agentless checks.
            if (m_endpointUtilities.isRichAgent(computerSystem)) {
                // Rich agent only.
                Log.logp(Level.FINE, CLASS, "doInstall", "Endpoint '" + endpointName + "' is a rich agent."); //$NON-NLS-1$ //$NON-NLS-2$
                // Only an unlocked CAS access point sends a rich agent through casInstall; every
                // other case in this method goes through rxaInstall.
                if (m_endpointUtilities.isCasRsapUnlocked(computerSystem)) {
                    // Has enabled CAS RSAP.
                    Log.logp(Level.FINE, CLASS, "doInstall", "Endpoint '" + endpointName + "' is a rich agent with CAS protocol. " //$NON-NLS-1$ //$NON-NLS-2$
                            + "Attempting CAS install..."); //$NON-NLS-1$
                    // casInstall finds the endpoint OS itself, so the endpointOS looked up above
                    // is not passed on this path.
                    casInstall(computerSystem, updateDataList, providerStatus, providerConfig);
                }
                else {
                    Log.logp(Level.FINE, CLASS, "doInstall", "Endpoint '" + endpointName + "' is a rich agent but CAS protocol isn't available. " //$NON-NLS-1$ //$NON-NLS-2$
                            + "Attempting RXA (SSH or DCOM) install..."); //$NON-NLS-1$
                    // endpointOS may be null here; rxaInstall then checks the computer system
                    // itself for its unlocked state.
                    rxaInstall(computerSystem, endpointOS, updateDataList, providerStatus, providerConfig, endpointDiscovery, false);
                }
            }
            else if (m_platformAgentInstallUtils.isL1Agent(computerSystem)) {
                // Core-services agent, or platform-agent agent--standard remote-installs.
                Log.logp(Level.FINE, CLASS, "doInstall", "Endpoint '" + endpointName + "' is a core-services or platform-agent. " //$NON-NLS-1$ //$NON-NLS-2$
                        + "Attempting RXA (SSH or DCOM) install..."); //$NON-NLS-1$
                // L1 agents take the same RXA path as rich agents without CAS, also with the
                // agentless flag false, so no discovery runs after their installs.
                rxaInstall(computerSystem, endpointOS, updateDataList, providerStatus, providerConfig, endpointDiscovery, false);
            }
            else {
                // Not core-services agent or rich-agent--not an installer supported endpoint.
                if (!isAccipiterServer) {
                    // Agentless installs need a server that supports agent deployment.
                    Log.logp(Level.SEVERE, CLASS, "doInstall", "Endpoint doesn't have a supported protocol, " //$NON-NLS-1$ //$NON-NLS-2$
                            + "can't continue. endpointName: '" + endpointName + "'. "); //$NON-NLS-1$ //$NON-NLS-2$
                    // The INVALID_ENDPOINT message is published before the throw, and the catch
                    // below publishes INSTALLING_ERROR as well, so the user sees both messages for
                    // this case.
                    providerStatus.publishMessage(PlatformAgentInstallResources.class.getClassLoader(),
                            "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources", //$NON-NLS-1$
                            "INVALID_ENDPOINT", //$NON-NLS-1$
                            new String[] { endpointName },
                            50,
                            providerConfig.hashCode());
                    // Agentless installs are refused outright when the server does not support
                    // agent deployment; isAgentlessEndpoint is not consulted in that case.
                    throw new PlatformAgentInstallException("Endpoint doesn't have a supported protocol, " //$NON-NLS-1$
                            + "can't continue. endpointName: '" + endpointName + "'. "); //$NON-NLS-1$ //$NON-NLS-2$
                }

                // --- At this point, only endpoints without standard remote installs exist...
                
                // No L1/L2 protocol, but the server supports agent deployment, so check whether the endpoint is agentless.
                Log.logp(Level.FINE, CLASS, "doInstall", "L1/L2 protocols not detected, however the Server supports 'agent deployment' and it " //$NON-NLS-1$
                        + "is enabled. Checking if endpoint '" + endpointName + "' is agentless..."); //$NON-NLS-1$
                // From here on the server supports agent deployment, so only the endpoint's own
                // state decides whether the install can go on.
                if (!m_legacyAgentRelationshipUtils.isAgentlessEndpoint(computerSystem)) {
                    // Not a clean-agentless endpoint--can't proceed with install.
                    Log.logp(Level.FINE, CLASS, "doInstall", "The server supports 'Agent deployment', but endpoint '" + endpointName + "' " //$NON-NLS-1$ //$NON-NLS-2$
                            + "is either not a clean endpoint, or does not support L0 protocols (SSH or DCOM). Cannot proceed with installation."); //$NON-NLS-1$
                    providerStatus.publishMessage(PlatformAgentInstallResources.class.getClassLoader(),
                            "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources", //$NON-NLS-1$
                            "INVALID_ENDPOINT", //$NON-NLS-1$
                            new String[] { endpointName },
                            50,
                            providerConfig.hashCode());
                    // Same message pair as the unsupported-server case: INVALID_ENDPOINT here,
                    // then INSTALLING_ERROR from the catch block.
                    throw new PlatformAgentInstallException("The server supports 'Agent deployment', but endpoint '" + endpointName + "' " //$NON-NLS-1$ //$NON-NLS-2$
                            + "is either not a clean endpoint, or does not support L0 protocols (SSH or DCOM). Cannot proceed with installation."); //$NON-NLS-1$
                }
                Log.logp(Level.FINE, CLASS, "doInstall", "Found agentless endpoint with L0 protocols (SSH or DCOM). endpointName: '" + endpointName + "'."); //$NON-NLS-1$ //$NON-NLS-2$
                
                // Use RXA (SSH or DCOM) to install the agent.
                Log.logp(Level.FINE, CLASS, "doInstall", "Endpoint '" + endpointName + "' is agentless (with SSH or DCOM). " //$NON-NLS-1$ //$NON-NLS-2$
                        + "Attempting RXA (SSH or DCOM) install..."); //$NON-NLS-1$
                // This is the only call that passes true for the agentless flag, which is what
                // lets rxaInstall run discovery after a successful install.
                rxaInstall(computerSystem, endpointOS, updateDataList, providerStatus, providerConfig, endpointDiscovery, true);
            }

            // --- Reset CIM RSAP to trusted.
            resetCimTrustState(computerSystem);
        }
        catch (UpdateServiceException use) {
            // UpdateServiceException is rethrown unchanged after failure code -743 is recorded, so
            // callers see the original exception and message.
            Log.logp(Level.SEVERE, CLASS, "doInstall",
                    "Got UpdateServiceException: " + use.getMessage(), use); //$NON-NLS-1$
            providerStatus.setProviderFailure(providerConfig, -743, computerSystem, use);
            throw use;
        }
        catch (PlatformAgentInstallException paie) {
            Log.logp(Level.SEVERE, CLASS, "doInstall",
                    "PlatformAgentInstallException occurred during update install: ", paie); //$NON-NLS-1$
            // A PlatformAgentInstallException from any check above or from either install path
            // ends here, publishes INSTALLING_ERROR with no arguments, and is wrapped as the cause
            // of an UNEXPECTED_ERROR UpdateServiceException.
            providerStatus.publishMessage(PlatformAgentInstallResources.class.getClassLoader(),
                    "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources", //$NON-NLS-1$
                    "INSTALLING_ERROR",  //$NON-NLS-1$
                    null, 
                    50,
                    providerConfig.hashCode());
            // Wrapping makes install throw only UpdateServiceException, as its signature declares,
            // while keeping the original exception as the cause.
            UpdateServiceException use =  new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                    UpdateServiceResources.class.getClassLoader(), 
                    "UNEXPECTED_ERROR",  //$NON-NLS-1$
                    paie);
            providerStatus.setProviderFailure(providerConfig, -743, computerSystem, use);
            throw use;
            }
        catch (Exception e) {
            // Catches everything else, including the resource caching and collection exceptions
            // that resetCimTrustState can throw, and wraps it the same way but without publishing
            // a message.
            Log.logp(Level.SEVERE, CLASS, "doInstall",
                    "Exception occurred during update install: ", e); //$NON-NLS-1$
            UpdateServiceException use =  new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                    UpdateServiceResources.class.getClassLoader(), 
                    "UNEXPECTED_ERROR",  //$NON-NLS-1$
                    e);
            // Each of the three catch blocks records the same failure code -743 before rethrowing,
            // so the provider status does not depend on which kind of exception occurred.
            providerStatus.setProviderFailure(providerConfig, -743, computerSystem, use);
            throw use;
        }

        // --- Update status: successful.
        
        providerStatus.setProviderStatusValue(providerConfig, 741, computerSystem);
        // The success status just above is reached only when no exception escaped the try block,
        // including from the final trust-state reset.
        Log.exiting(CLASS, METHOD);
    }

    /**
     * Resets CIM RSAP TrustState to 2 (trusted).
     * 
     * @param computerSystem ...
     * @throws ResourceCachingException ...
     * @throws ResourceCollectionException ...
     */
    private void resetCimTrustState(IManageableComponent computerSystem) throws ResourceCachingException, ResourceCollectionException {

        // Sets the TrustState property to 2 on every unlocked CIM service access point of the
        // endpoint's OS, then writes each change back through the resource caching service.
        final String METHOD = "resetCimTrustState";
        Log.entering(CLASS, METHOD);
        
        // Get the operating system of the endpoint.
        IManageableComponent operatingSystem = m_endpointUtilities.getOperatingSystemForTarget(computerSystem);
        // A missing OS or a missing caching service ends the method quietly after a SEVERE log; no
        // exception is thrown, so the caller carries on as if the reset had worked.
        if (operatingSystem == null) {
            Log.logp(Level.SEVERE, CLASS, "resetCimTrustState", //$NON-NLS-1$
                    "There is no related os for server {0}.", //$NON-NLS-1$
                    UpdateServicesUtilities.getDisplayName(computerSystem));
            return;
        }

        // Get RCS service.
        ResourceCachingService rcs = m_legacyAgentRcsUtils.getRCS();
        // The caching service is fetched for each reset call, not held in a field, so each call
        // uses whatever getRCS returns at that time.
        if (rcs == null) {
            Log.logp(Level.SEVERE, CLASS, "resetCimTrustState", //$NON-NLS-1$
                    "Fail to get rcs service."); //$NON-NLS-1$
            return;
        }

        // Get a list of all unlocked SAPs whose protocol is CIM
        ResourceInstance[] rsaps = m_endpointUtilities.getUnlockedSAPs(operatingSystem, "CIM", null); //$NON-NLS-1$
        // An empty array only logs a warning. A non-empty one is walked in order, and an exception
        // from changeResource on one access point stops the loop and leaves the later ones
        // unchanged.
        if (rsaps.length > 0) {
            for (ResourceInstance rsap : rsaps) {

                Log.logp(Level.FINE, CLASS, "resetCimTrustState", //$NON-NLS-1$
                        "Before reset trust state, CIM RSAP on os {0}: {1}", //$NON-NLS-1$
                        new String[] {UpdateServicesUtilities.getDisplayName(operatingSystem), rsap.toString()});

                // Create a property object to put into the resource instance
                Property trustStateProp = new Property("TrustState", Integer.valueOf(2), 7); //$NON-NLS-1$
                // The property is set on the in-memory instance first; the changeResource call
                // that follows is what submits the change to the caching service.
                rsap.setProperty(trustStateProp);
                rcs.changeResource(rsap);

                Log.logp(Level.FINE, CLASS, "resetCimTrustState", //$NON-NLS-1$
                        "After reset trust state, CIM RSAP on os {0}: {1}", //$NON-NLS-1$
                        new String[] {UpdateServicesUtilities.getDisplayName(operatingSystem), rsap.toString()});
            }
        } else {
            // No unlocked CIM access point means no reset is done; this is logged as a warning,
            // not treated as an error.
            Log.logp(Level.WARNING, CLASS, "resetCimTrustState", //$NON-NLS-1$
                    "No unlocked CIM RSAP is found on os {0}.", //$NON-NLS-1$
                    UpdateServicesUtilities.getDisplayName(operatingSystem));
        }

        Log.exiting(CLASS, METHOD);
    }

    @Override
    public void restartResource(IRestartRequest restartProviderRequests, IInstallationProviderStatus providerStatus,
            InstallationProviderConfig providerConfig) throws UpdateServiceException {

        // Restart requests are accepted without error and without any action on the endpoint; the
        // target is resolved to a computer system only so its name can appear in the warning.
        final String METHOD = "restartResource";
        Log.entering(CLASS, METHOD);
        
        // Restarts are not supported; only log it.
        IManageableComponent computerSystem = m_endpointUtilities.getComputerSystemForTarget(restartProviderRequests.getTarget());
        String endpointName = UpdateServicesUtilities.getDisplayName(computerSystem);
        Log.logp(Level.WARNING, CLASS, "restartResource", "PlatformAgentInstallProvider does not support system restarts. " //$NON-NLS-1$ //$NON-NLS-2$
                        + "endpointName: '" + endpointName + "'. "); //$NON-NLS-1$ //$NON-NLS-2$
        
        Log.exiting(CLASS, METHOD);
    }

    /**
     * Install the updates to the endpoint using RXA (SSH or DCOM).
     * @param computerSystem Endpoint to install updates to.
     * @param endpointOS Operating system of the endpoint (may be null).
     * @param updateDataList Updates to install - unsorted.
     * @param status Install status manager
     * @param providerConfig Used to identify the install task when we publish messages.
     * @param endpointDiscovery Used to run discovery on agentless endpoints after install.
     * @param agentlessEndpoint Whether the endpoint is agentless.
     * @throws UpdateServiceException
     */
    private void rxaInstall(IManageableComponent computerSystem, IManageableComponent endpointOS, List<UpdateData> updateDataList, IInstallationProviderStatus status,
            IInstallationProviderConfig providerConfig, IEndpointDiscovery endpointDiscovery, boolean agentlessEndpoint) throws PlatformAgentInstallException, UpdateServiceException {

        // The method name is used for the final exiting log only; there is no matching entering
        // call.
        final String METHOD = "rxaInstall";
        
        // Endpoint name.
        String endpointName = UpdateServicesUtilities.getDisplayName(computerSystem);
        if (Log.isLoggable(Level.FINE)) {
            Log.logp(Level.FINE, CLASS, "rxaInstall", "Entered rxaInstall(). " //$NON-NLS-1$
                    + "endpoint: " + endpointName + ". " //$NON-NLS-1$ //$NON-NLS-2$
                    + "updateDataList.size: " + updateDataList.size() + ". " //$NON-NLS-1$ //$NON-NLS-2$
                    + "providerType: " + providerConfig.getProviderType() ); //$NON-NLS-1$
        }

        // All updates in the list are processed inside one try, so the first update that fails
        // ends the loop and the later updates are never attempted.
        try {
            // --- Do we need to run 'sudo' to gain privileges?
            boolean sudoAvailable = m_sudoUtil.checkSudo(computerSystem);

            if (Log.isLoggable(Level.FINE)) {
                Log.logp(Level.FINE, CLASS, "rxaInstall", "sudoAvailable: '" + sudoAvailable + "'");
            }

            // --- Endpoint: Verify connection.
            IManageableComponent endpointToCheckAccessState = endpointOS != null ? endpointOS : computerSystem;
            // The unlocked check uses the OS when it is known, otherwise the computer system. For
            // example, with endpointOS null, the computer system's own access state decides
            // whether the install may start.
            String endpointToCheckAccessName = UpdateServicesUtilities.getDisplayName(endpointToCheckAccessState);
            Log.logp(Level.FINE, CLASS, "rxaInstall", "Checking if endpoint '" + endpointToCheckAccessName + "' is unlocked or not."); //$NON-NLS-1$ //$NON-NLS-2$

            // Check connection to MEP
            if (!m_endpointUtilities.isUnlocked(endpointToCheckAccessState)) {
                Log.logp(Level.SEVERE, CLASS, "rxaInstall", "Cannot get full access on endpoint '" + endpointToCheckAccessName + "'. " //$NON-NLS-1$ //$NON-NLS-2$
                        + "Check the connection state and verify the endpoint is unlocked."); //$NON-NLS-1$
                // The message is keyed to the object id of whichever component was checked, cast
                // to int, and is published before the exception that aborts the whole RXA install.
                status.publishMessage(PlatformAgentInstallResources.class.getClassLoader(),
                        "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources", //$NON-NLS-1$
                        "NO_CONNECTION_TO_MEP", //$NON-NLS-1$
                        new String[] { endpointToCheckAccessName },
                        50, 
                        (int)endpointToCheckAccessState.getObjectID());
                throw new PlatformAgentInstallException("Cannot get full access on endpoint '" + endpointToCheckAccessName + "'. " //$NON-NLS-1$ //$NON-NLS-2$
                        + "Check the connection state and verify the endpoint is unlocked."); //$NON-NLS-1$
            }
            Log.logp(Level.FINE, CLASS, "rxaInstall", "The endpoint is unlocked."); //$NON-NLS-1$

            // --- Endpoint: Determine OS.
            boolean isWindows = m_endpointUtilities.isWindows(endpointOS);
            // isWindows is taken once from endpointOS and reused for every update's location,
            // permissions and sudo prefix decisions.
            Log.logp(Level.FINE, CLASS, "rxaInstall", "rxaInstall - isWindows: " + isWindows); //$NON-NLS-1$ //$NON-NLS-2$

            // Install updates.
            Log.logp(Level.FINE, CLASS, "rxaInstall", "Installing updates using RXA..."); //$NON-NLS-1$ //$NON-NLS-2$
            // Updates are installed in list order, which is the request order after filtering.
            // Nothing here sorts them or handles dependencies between them.
            Iterator<UpdateData> updateIterator = updateDataList.iterator();
            while (updateIterator.hasNext()) {

                // --- Determine the update install location (parent dir) and installer command string.
                
                IUpdateData updateData = updateIterator.next();
                // The wrapped update data gives access to both the raw update and its type flags;
                // later steps use the raw update for status calls and published messages.
                IManageableUpdate update = updateData.getUpdate();
                String updateId = update.getUpdateId();
                Log.logp(Level.FINE, CLASS, "rxaInstall", "Update to install: " + updateId); //$NON-NLS-1$ //$NON-NLS-2$

                // Detect a Platform Agent upgrade of a RHEL endpoint discovered as Core Services 5.x;
                // such an install is reported as failed and the user is told to remove the
                // OS/Server resources and re-run discovery.
                boolean isPaUpgradeFailureCase = checkIsPaUpgradeFailureCase(status, computerSystem, update);

                // Read once per update; it selects the discovery service type after a successful
                // agentless install.
                boolean isPlatformAgentUpdate = updateData.getIsPlatformAgentUpdate();
                if (Log.isLoggable(Level.FINE)) {
                    Log.logp(Level.FINE, CLASS, "rxaInstall", "isPlatformAgentUpdate = " + isPlatformAgentUpdate + ". "); //$NON-NLS-1$ //$NON-NLS-2$
                }
                
                // --- Update: Update status to post-download inProgress status.
                status.setUpdateStatus(update, computerSystem, 760, null);
                // Progress goes 20, then 50 before the native installer runs, then 100 after all
                // post-install steps, whether the update succeeded or failed.
                status.setUpdateProgress(update, computerSystem, 20);
                
                // --- Update: Determine directory to install update from.
                Log.logp(Level.FINE, CLASS, "rxaInstall", "Getting update location (parent dir) path..."); //$NON-NLS-1$ //$NON-NLS-2$
                // The update location and the command line below are computed separately;
                // setInstallerPermissions and the run command both use the same directory, which
                // becomes the installer's working directory.
                String updateDir = m_platformAgentInstallUtils.getUpdateLocation(computerSystem, update, isWindows);

                // --- Update: Get local installer command string.
                Log.logp(Level.FINE, CLASS, "rxaInstall", "Getting installer command string..."); //$NON-NLS-1$ //$NON-NLS-2$
                String sddCmdInstallLine = m_platformAgentInstallUtils.getCmdInstallLine(update);
                
                // --- Update: Set local update installation permissions.
                Log.logp(Level.FINE, CLASS, "rxaInstall", "Setting installer permissions..."); //$NON-NLS-1$
                // Permissions are set with the raw command line, before the sudo prefix is added,
                // so the helper sees the installer command itself.
                m_platformAgentInstallUtils.setInstallerPermissions(m_remoteCommandUtil, m_sudoUtil,
                        computerSystem, update, updateDir, sddCmdInstallLine, isWindows, sudoAvailable);

                // Add sudo prefix (if needed).
                String cmdInstallUpdate = m_sudoUtil.addSudoPrefix(sddCmdInstallLine, isWindows, sudoAvailable);

                // --- Do post-file-download installation.
                status.setUpdateProgress(update, computerSystem, 50);

                // Invoke native installer.
                Log.logp(Level.FINE, CLASS, "rxaInstall", "Invoking native installer of update '" + updateId + "' on endpoint '" + endpointName + "'..."); //$NON-NLS-1$ //$NON-NLS-2$
                // The timeout is 300 * 60 * 1000 ms = 18,000,000 ms. The command runs with
                // updateDir as its working directory.
                ICommandOutput cmdOutput = m_remoteCommandUtil.runRemoteCommand(computerSystem, cmdInstallUpdate, updateDir, 300 * 60 * 1000L); // 5 hrs timeout
                // cmdOutput is used without a null check here, so a null result from
                // runRemoteCommand would raise an exception that ends the install of all remaining
                // updates.
                int outputCode = cmdOutput.getReturnCode();
                Log.logp(Level.FINE, CLASS, "rxaInstall", "RemoteSession outputCode: " + outputCode); //$NON-NLS-1$
                
                // Output stdout and stderr for install command.
                if (outputCode != 0) {
                    // Only stderr is logged for a nonzero return code, and only stdout, at FINE,
                    // for a zero code.
                    Log.logp(Level.SEVERE, CLASS, "rxaInstall", "BEGIN update installation logs"); //$NON-NLS-1$
                    Log.logp(Level.SEVERE, CLASS, "rxaInstall", "Return code is : " + outputCode); //$NON-NLS-1$
                    Log.logp(Level.SEVERE, CLASS, "rxaInstall", cmdOutput.getCmdStderrString()); //$NON-NLS-1$
                    Log.logp(Level.SEVERE, CLASS, "rxaInstall", "END update installation logs"); //$NON-NLS-1$
                }
                else {
                    if (Log.isLoggable(Level.FINE)) {
                        Log.logp(Level.FINE, CLASS, "rxaInstall", "BEGIN update installation logs"); //$NON-NLS-1$
                        Log.logp(Level.FINE, CLASS, "rxaInstall", cmdOutput.getCmdStdoutString()); //$NON-NLS-1$
                        Log.logp(Level.FINE, CLASS, "rxaInstall", "END update installation logs"); //$NON-NLS-1$
                    }
                }

                // Two separate flags: updateInstallFailed marks the update failed and triggers
                // notifyInstallFailed, while cimFailed only aborts the loop after the update has
                // already been marked installed.
                boolean updateInstallFailed = false;
                boolean cimFailed = false;
                // The native installer has already run by this point. In the upgrade failure case
                // its return code is ignored and the update is always reported as failed.
                if (isPaUpgradeFailureCase) {
                    // Mark as install failed. Send text instructing user to remove the agent's resources and
                    // run discovery again.
                    String msg = "Platform Agent is offline after upgrading RHEL agent \"" + endpointName
                            + "\" from IBM Director Core Services 5.2x to Platform Agent 6.x. " 
                            + "Remove the Operating System and Server resources for the system, " 
                            + "then manually initiate a System discovery task for the system. "
                            + "If the problem persists, then ensure that the system is accessible using both a CIM protocol "
                            + "and either an SSH or DCOM protocol.";
                    Log.logp(Level.SEVERE, CLASS, "rxaInstall", msg);
                    status.publishMessage(PlatformAgentInstallResources.class.getClassLoader(),
                            "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources",
                            "RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED", 
                            new String[] { endpointName }, 
                            75, 
                            (int)update.getObjectID());
                    // This branch skips the CIM restart and discovery, so only
                    // notifyInstallFailed, the trust reset and the light query follow it.
                    updateInstallFailed = true;
                }
                else {
                    // Standard install.
                    switch (outputCode) {
                        // A return code of exactly 0 counts as success; every other value,
                        // negative or positive, goes to the default branch.
                        case 0:
                            // --- Successful install.
                            Log.logp(Level.FINE, CLASS, "rxaInstall", "The update '" + updateId + "' was installed successfully on endpoint '" + endpointName + "'."); //$NON-NLS-1$ //$NON-NLS-2$

                            // --- Update: Stop/start the CIM server on the endpoint.
                            try {
                                // Both command strings come from the same OS type lookup, so they
                                // are either both null or both set.
                                String cimStopCmd = getCimStopCmdStr(computerSystem);

                                String cimStartCmd = getCimStartCmdStr(computerSystem);
                                                                
                                // Ensure the stop/start cmdlines; won't be set for unknown or Windows OSes
                                Log.logp(Level.FINE, CLASS, "rxaInstall", "cimStopCmd: '" + cimStopCmd + "'. cimStartCmd: '" + cimStartCmd + "'. "); //$NON-NLS-1$ //$NON-NLS-2$
                                // No CIM restart is tried on Windows or on an unknown OS type, and
                                // cimFailed stays false in that case.
                                if (cimStopCmd != null && cimStartCmd != null) {
                                    
                                    Log.logp(Level.FINE, CLASS, "rxaInstall", "Restarting CIM server on endpoint '" + endpointName + "'..."); //$NON-NLS-1$ //$NON-NLS-2$
                                    Log.logp(Level.FINE, CLASS, "rxaInstall", "Stopping the CIM server..."); //$NON-NLS-1$
                                    // The sudo prefix is added here with the same availability
                                    // flag as the installer command, after the unprefixed command
                                    // was logged.
                                    cimStopCmd = m_sudoUtil.addSudoPrefix(cimStopCmd, isWindows, sudoAvailable);
                                    // CIM commands run from the root directory with a 10 * 60 *
                                    // 1000 = 600,000 ms timeout.
                                    cmdOutput = m_remoteCommandUtil.runRemoteCommand(computerSystem, cimStopCmd, "/", 10 * 60 * 1000L); // 10 minute timeout
                                    Log.logp(Level.FINE, CLASS, "rxaInstall", "Finished the stopping CIM server command line execution."); //$NON-NLS-1$
                                    if (null != cmdOutput) {
                                        // The stop command is passed as the command line to
                                        // report, and both commands are passed so a failure
                                        // message can show the full stop and start pair.
                                        cimFailed = hasErrorOnRebootingCIM(status, computerSystem, cmdOutput, cimStopCmd, cimStartCmd, cimStopCmd);
                                    } else {
                                        Log.logp(Level.WARNING, CLASS, "rxaInstall", "Execution of UM RemoteCommand ICommandOutput is null .");  //$NON-NLS-1$
                                        cimFailed = true;
                                    }
                                    
                                    // If the stop failed or returned no output, the start command
                                    // is never run, so the CIM server may be left stopped.
                                    if (!cimFailed) {
                                        Log.logp(Level.FINE, CLASS, "rxaInstall", "Starting the CIM server..."); //$NON-NLS-1$
                                        cimStartCmd = m_sudoUtil.addSudoPrefix(cimStartCmd, isWindows, sudoAvailable);
                                        cmdOutput = m_remoteCommandUtil.runRemoteCommand(computerSystem, cimStartCmd, "/", 10 * 60 * 1000L); // 10 minute timeout
                                        Log.logp(Level.FINE, CLASS, "rxaInstall", "Finished the starting CIM server command line execution."); //$NON-NLS-1$
                                        if (null != cmdOutput) {
                                            // cimFailed is overwritten by the start result, so it
                                            // is true only if the start command itself returned a
                                            // nonzero code or no output.
                                            cimFailed = hasErrorOnRebootingCIM(status, computerSystem, cmdOutput, cimStartCmd, cimStartCmd, cimStopCmd);
                                        } else {
                                            Log.logp(Level.WARNING, CLASS, "rxaInstall", "Execution of UM RemoteCommand ICommandOutput is null .");  //$NON-NLS-1$
                                            cimFailed = true;
                                        }
                                    }
                                }
                            }
                            catch (Exception rce) {
                                // An exception while restarting CIM is only logged and leaves
                                // cimFailed unchanged, so it does not fail the update.
                                Log.logp(Level.WARNING, CLASS, "rxaInstall", "Exception occurred while restarting the CIM server on endpoint '" + endpointName + "'."); //$NON-NLS-1$ //$NON-NLS-2$
                            }

                            // --- Update: For agentless endpoints, initiate a system discovery task before finalizing installed status.
                            if (!m_fastInstalls && agentlessEndpoint) {

                                // Define target agent(s) to discover.
                                String serviceType = null;
                                // For a core-services update serviceType stays null, and that null
                                // is passed to runDiscovery; the warning text calls this the
                                // default discovery protocols.
                                if (isPlatformAgentUpdate) {
                                    serviceType = "service:management-software.IBM:platform-agent"; //$NON-NLS-1$
                                } else {
                                    // Unknown update-type.
                                    Log.logp(Level.WARNING, CLASS, "rxaInstall", "Unknown type of update. " //$NON-NLS-1$ //$NON-NLS-2$
                                            + "Using default system discovery protocols (RXA and CAS): " + updateId); //$NON-NLS-1$
                                }

                                // Run discovery to promote the endpoint's protocols.
                                Log.logp(Level.FINE, CLASS, "rxaInstall", "Running system discovery on endpoint '" + endpointName + "' " //$NON-NLS-1$ //$NON-NLS-2$
                                        + "that needs its protocols promoted. serviceType: (" + serviceType + ")."); //$NON-NLS-1$
                                
                                // Discovery is awaited here; a false result marks the update
                                // failed even though the native installer returned 0.
                                if (endpointDiscovery.runDiscovery(computerSystem, serviceType)) {
                                    Log.logp(Level.FINE, CLASS, "rxaInstall", "rxaInstall: Discovery completed successfully."); //$NON-NLS-1$
                                }
                                else {
                                    Log.logp(Level.SEVERE, CLASS, "rxaInstall", "rxaInstall: Discovery failed or timed-out."); //$NON-NLS-1$
                                    // The success status set after this block still runs when
                                    // discovery failed; notifyInstallFailed below then sets the
                                    // failure status -767 after it.
                                    updateInstallFailed = true;
                                    status.publishMessage(
                                            this.getClass().getClassLoader(), 
                                            "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources", 
                                            "PROMOTETOCIM_SYSTEMDISCOVERY_FAILED", 
                                            new String[] { endpointName }, 
                                            75,
                                            (int)computerSystem.getObjectID());
                                }
                            }
                            
                            // --- Update: Finished with success.
                            status.setUpdateStatus(update, computerSystem, 764, null);
                            // Success status 764 is set before the cimFailed check at the end of
                            // the loop, so an update can be recorded as installed and still abort
                            // the loop because of the CIM restart.
                            break;

                        // Nonzero return codes are reported with the installer's stderr and the
                        // full sudo-prefixed command line in the published message.
                        default:
                            // --- Failed install.
                            Log.logp(Level.SEVERE, CLASS, "rxaInstall", "The update '" + updateId + "' installation failed for endpoint '" + endpointName + "'." //$NON-NLS-1$ //$NON-NLS-2$
                                    + "Return code: " + cmdOutput.getReturnCode()); //$NON-NLS-1$
                            status.publishMessage(PlatformAgentInstallResources.class.getClassLoader(),
                                    "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources", //$NON-NLS-1$
                                    "UPDATE_NOT_INSTALLED_CMD_STR", //$NON-NLS-1$
                                    new String[] { updateId, endpointName, cmdOutput.getCmdStderrString(), cmdInstallUpdate },
                                    75, 
                                    (int)update.getObjectID());

                            // No CIM restart or discovery is tried after a failed native install.
                            updateInstallFailed = true;
                            break;
                    }
                }

                // For agent installs, notify install-failed includes agent-install message from agent_install.log file (if any).
                if (updateInstallFailed) {
                    // notifyInstallFailed sets the failed update status and may publish the
                    // agent's own install message; it runs before the cleanup steps below.
                    notifyInstallFailed(computerSystem, update, status);
                }

                // --- Update: Mark progress as complete.
                status.setUpdateProgress(update, computerSystem, 100);

                // --- Update: Reset CIM RSAP to trusted regardless success or failure.
                resetCimTrustState(computerSystem);

                // --- Update: Refresh the endpoint's resource models with a light query.
                m_platformAgentInstallUtils.doLightQuery(computerSystem, null);

                // --- Was the update install successful?
                if (updateInstallFailed) {
                    // The exception is thrown only after progress 100, the trust reset and the
                    // light query, so those steps run for failed updates too.
                    throw new PlatformAgentInstallException("RXA install of update failed. updateId: '" + updateId + "'. "); //$NON-NLS-1$ //$NON-NLS-2$
                }
                
                // --- Was the CIM stop/start successful?
                if (cimFailed) {
                    // The CIM failure is checked after the install failure, so when both are set
                    // the install failure message is the one thrown.
                    throw new PlatformAgentInstallException(
                            "Restarting CIM server on endpoint '" + endpointName + "' is failed."); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
        catch (UpdateServiceException use) {
            // Both of these catch blocks log and rethrow the same exception; doInstall then
            // records the failure status.
            Log.logp(Level.SEVERE, CLASS, "rxaInstall",
                    "UpdateServiceException occurred during update install to RXA: " + use.getMessage(), use); //$NON-NLS-1$
            throw use;
        }
        catch (PlatformAgentInstallException paie) {
            Log.logp(Level.SEVERE, CLASS, "rxaInstall",
                    "PlatformAgentInstallException occurred during update install to RXA: ", paie); //$NON-NLS-1$
            throw paie;
        }
        catch (ResourceCachingException e) {
            // Caching and collection exceptions, which the trust reset can throw, are logged and
            // not rethrown, so rxaInstall returns normally and doInstall goes on to its own trust
            // reset and success status.
            Log.logp(Level.SEVERE, CLASS, "rxaInstall",
                    "ResourceCachingException occurred during update install to RXA: ", e); //$NON-NLS-1$
        }
        catch (ResourceCollectionException e) {
            Log.logp(Level.SEVERE, CLASS, "rxaInstall",
                    "ResourceCollectionException occurred during update install to RXA: ", e); //$NON-NLS-1$
        }
        
        Log.exiting(CLASS, METHOD);
    }

    /**
     * Install the updates to the endpoint using CAS.
     * @param computerSystem Endpoint to install updates to.
     * @param updateDataList Updates to install - unsorted.
     * @param status Install status manager
     * @param providerConfig Used to identify the install task when we publish messages.
     * @throws UpdateServiceException
     */
    private void casInstall(IManageableComponent computerSystem, List<UpdateData> updateDataList, IInstallationProviderStatus status, InstallationProviderConfig providerConfig)
            throws PlatformAgentInstallException, UpdateServiceException {
        
        // Used only in the log text; this method logs its entry and exit with logp at FINE instead
        // of entering and exiting calls.
        final String METHOD = "casInstall";

        // Get associated endpoint (where CAS runs).
        String endpointName = status.getEndpointDisplayName(computerSystem);
        // The endpoint name here comes from the status object, while rxaInstall takes it from
        // UpdateServicesUtilities.
        if (Log.isLoggable(Level.FINE)) {
            Log.logp(Level.FINE, CLASS, "casInstall", "Entered casInstall(). " //$NON-NLS-1$
                    + "computerSystem: " + endpointName + ". " //$NON-NLS-1$ //$NON-NLS-2$
                    + "updateDataList: " + updateDataList.size() + ". " //$NON-NLS-1$ //$NON-NLS-2$
                    + "providerType: " + providerConfig.getProviderType() ); //$NON-NLS-1$
        }

        // Unlike rxaInstall, this path has no unlocked-endpoint check before installing; doInstall
        // only sends endpoints here whose CAS access point is unlocked.
        try {
            // --- Do we need to run 'sudo' to gain privileges?
            boolean sudoAvailable = m_sudoUtil.checkSudo(computerSystem);
            
            if (Log.isLoggable(Level.FINE)) {
                Log.logp(Level.FINE, CLASS, "casInstall", "sudoAvailable: '" + sudoAvailable + "'");
            }

            // --- Endpoint: Determine OS.
            IManageableComponent endpointOs = m_endpointUtilities.getOperatingSystemForTarget(computerSystem);
            // The OS comes from getOperatingSystemForTarget here, not from the
            // getOperatingSystemForComputerSystem lookup doInstall uses for the RXA path.
            boolean isWindows = m_endpointUtilities.isWindows(endpointOs);
            Log.logp(Level.FINE, CLASS, "casInstall", "casInstall - isWindows: " + isWindows); //$NON-NLS-1$ //$NON-NLS-2$

            Log.logp(Level.FINE, CLASS, "casInstall", "Installing updates to CA..."); //$NON-NLS-1$ //$NON-NLS-2$
            // As in rxaInstall, updates run in list order inside one try, and the first failure
            // ends the loop.
            Iterator<UpdateData> updateIterator = updateDataList.iterator();
            while (updateIterator.hasNext()) {

                IUpdateData updateData = updateIterator.next();
                
                // --- Update: Determine update ID.
                IManageableUpdate update = updateData.getUpdate();
                String updateId = update.getUpdateId();
                Log.logp(Level.FINE, CLASS, "casInstall", "Update to install: " + updateId); //$NON-NLS-1$ //$NON-NLS-2$
                
                // Detect a Platform Agent upgrade of a RHEL endpoint discovered as Core Services 5.x;
                // such an install is reported as failed and the user is told to remove the
                // OS/Server resources and re-run discovery.
                boolean isPaUpgradeFailureCase = checkIsPaUpgradeFailureCase(status, computerSystem, update);

                // --- Update: Update status to post-download inProgress status.
                status.setUpdateStatus(update, computerSystem, 760, null);
                // Same progress steps as the RXA path: 20 before preparing the installer, 50
                // before running it, 100 when the update is finished.
                status.setUpdateProgress(update, computerSystem, 20);
                
                // --- Update: Determine directory to install update from.
                Log.logp(Level.FINE, CLASS, "casInstall", "Getting update location (parent dir) path..."); //$NON-NLS-1$ //$NON-NLS-2$
                // The location, command line and permissions are built with the same helper calls
                // as the RXA path, so both paths install from the same directory layout.
                String updateDir = m_platformAgentInstallUtils.getUpdateLocation(computerSystem, update, isWindows);

                // --- Update: Get local installer command string.
                Log.logp(Level.FINE, CLASS, "casInstall", "Getting installer command string..."); //$NON-NLS-1$ //$NON-NLS-2$
                String sddCmdInstallLine = m_platformAgentInstallUtils.getCmdInstallLine(update);

                // --- Update: Set local update installation permissions.
                Log.logp(Level.FINE, CLASS, "casInstall", "Setting installer permissions..."); //$NON-NLS-1$
                // Permissions get the unprefixed command line; the sudo prefix is added only for
                // the command that actually runs.
                m_platformAgentInstallUtils.setInstallerPermissions(m_remoteCommandUtil, m_sudoUtil,
                        computerSystem, update, updateDir, sddCmdInstallLine, isWindows, sudoAvailable);
                
                // Add sudo prefix (if needed).
                String cmdInstallUpdate = m_sudoUtil.addSudoPrefix(sddCmdInstallLine, isWindows, sudoAvailable);
                
                // --- Do post-file-download installation.
                status.setUpdateProgress(update, computerSystem, 50);
                
                // --- Save time CAS was last started.
                long lastTimeLwiStarted = m_casUtils.getLastTimeLwiStarted(computerSystem);

                // --- Using CAS invoke install script.
                Log.logp(Level.FINE, CLASS, "casInstall", "Executing CAS Local command to install update..."); //$NON-NLS-1$ //$NON-NLS-2$

                // Starts at 0 so that losing the CAS connection during the install is not a
                // failure by itself. The CAS wait below makes the final decision.
                int returnCode = 0;
                // Kept null when the run throws, which the later output string and the failure
                // message both check for.
                ICommandOutput remoteCmdOutput = null;
                // The install command is expected to disturb the CAS connection, so exceptions
                // from it are caught here and do not end the method.
                try {
                    // --- Run install command.
                    remoteCmdOutput = m_remoteCommandUtil.runRemoteCommand(computerSystem, 
                            cmdInstallUpdate,
                            updateDir,
                            5400L);
                    
                    // --- Determine return code.
                    if (remoteCmdOutput.getCmdOutput() != null) {
                        // Response received.
                        Log.logp(Level.FINE, CLASS, "casInstall", "Update install finished. Did not lose CAS connection."); //$NON-NLS-1$

                        // The native return code is used only when the command output object
                        // reports output; otherwise the initial 0 stands.
                        returnCode = remoteCmdOutput.getReturnCode();
                        Log.logp(Level.FINE, CLASS, "casInstall", "returnCode (native): " + returnCode); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    else {
                        // Returned ICommandOutput isn't populated, so the connection was lost; CAS is checked below.
                        Log.logp(Level.FINE, CLASS, "casInstall", "Update install initiated. Lost CAS connection (1)."); //$NON-NLS-1$
                    }
                }
                catch (Exception e) {
                    // Connection exception occurred; CAS is checked below.
                    Log.logp(Level.FINER, CLASS, "casInstall", "Lost CAS connection (2): " + e.getMessage()); //$NON-NLS-1$
                }

                // Get the output as a string, with "null" when there is no output.
                String outputStr = (remoteCmdOutput != null) ? remoteCmdOutput.getAllCmdOutputString() : "null"; //$NON-NLS-1$
                // outputStr is the literal "null" when the run threw. It is logged here and used
                // as the error text in the failure message when no output object exists.
                Log.logp(Level.FINE, CLASS, "casInstall", "outputStr: " + outputStr + ". "); //$NON-NLS-1$ //$NON-NLS-2$

                // --- Check CAS connection; 90 seconds timeout.
                if (m_waitForCas.waitForCasToStart(computerSystem, 90L, lastTimeLwiStarted)) {
                    // Passing the start time saved before the install lets the wait accept either
                    // a connection that stayed up or a CAS that restarted after that time.
                    Log.logp(Level.FINE, CLASS, "casInstall", "CAS install of update was successful. Maintained, or successfully restablished, CAS connection."); //$NON-NLS-1$ //$NON-NLS-2$
                }
                else {
                    // A CAS that is not back within 90 seconds sets the return code to -1, even
                    // when the native code was 0. For example, a lost connection plus no restart
                    // gives -1 and a failed update.
                    Log.logp(Level.SEVERE, CLASS, "casInstall", "CAS install of update was not successful. CAS did not restart within required time limit."); //$NON-NLS-1$ //$NON-NLS-2$
                    Log.logp(Level.SEVERE, CLASS, "casInstall", "outputStr: " + outputStr + ". "); //$NON-NLS-1$ //$NON-NLS-2$
                    // Set return code to error.
                    returnCode = -1;
                }
                // Final code example: native 0 and CAS back gives 0 and success; native 3 and CAS
                // back gives 3 and failure; any native code with CAS not back gives -1.
                Log.logp(Level.FINE, CLASS, "casInstall", "returnCode (final): " + returnCode); //$NON-NLS-1$ //$NON-NLS-2$
                
                boolean updateInstallFailed = false;
                boolean cimFailed = false;
                // As in the RXA path, the installer has already run and the update is reported
                // failed regardless of the return code.
                if (isPaUpgradeFailureCase) {
                    // Mark as install failed. Send text instructing user to remove the agent's resources and
                    // run discovery again.
                    String msg = "Common Agent is offline after upgrading RHEL agent \"" + endpointName
                            + "\" from IBM Director Core Services 5.2x to Platform Agent 6.x. "
                            + "Remove the Operating System and Server resources for the system, "
                            + "then manually initiate a System discovery task for the system. "
                            + "If the problem persists, then ensure that the system is accessible using a CAS protocol.";
                    Log.logp(Level.SEVERE, CLASS, "casInstall", msg);
                    status.publishMessage(PlatformAgentInstallResources.class.getClassLoader(),
                            "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources",
                            "RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED",
                            new String[] { endpointName },
                            75,
                            (int)update.getObjectID());
                    updateInstallFailed = true;
                }
                else {
                    switch (returnCode) {
                        // Only a final code of 0 leads to the CIM restart and the success status;
                        // there is no discovery step on this path.
                        case 0:
                            // --- Successful install.
                            Log.logp(Level.FINE, CLASS, "casInstall", "The update '" + updateId + "' was installed successfully on endpoint '" + endpointName + "'."); //$NON-NLS-1$ //$NON-NLS-2$

                            // --- Update: Stop/start the CIM server on the endpoint.
                            try {
                                String cimStopCmd = getCimStopCmdStr(computerSystem);
                                
                                String cimStartCmd = getCimStartCmdStr(computerSystem);
                                
                                // Ensure the stop/start cmdlines; won't be set for unknown or Windows OSes
                                Log.logp(Level.FINE, CLASS, "casInstall", "cimStopCmd: '" + cimStopCmd + "'. cimStartCmd: '" + cimStartCmd + "'. "); //$NON-NLS-1$ //$NON-NLS-2$
                                // The CIM restart logic matches the RXA path: skipped when no
                                // commands exist for the OS, and the start command runs only after
                                // a successful stop.
                                if (cimStopCmd != null && cimStartCmd != null) {
                                    
                                    Log.logp(Level.FINE, CLASS, "casInstall", "Restarting CIM server on endpoint '" + endpointName + "'..."); //$NON-NLS-1$ //$NON-NLS-2$
                                    Log.logp(Level.FINE, CLASS, "casInstall", "Stopping the CIM server..."); //$NON-NLS-1$
                                    cimStopCmd = m_sudoUtil.addSudoPrefix(cimStopCmd, isWindows, sudoAvailable);
                                    ICommandOutput cmdOutput = m_remoteCommandUtil.runRemoteCommand(computerSystem, cimStopCmd, "/", 10 * 60 * 1000L); // 10 minute timeout
                                    Log.logp(Level.FINE, CLASS, "casInstall", "Finished the stopping CIM server command line execution."); //$NON-NLS-1$
                                    if (null != cmdOutput) {
                                        cimFailed = hasErrorOnRebootingCIM(status, computerSystem, cmdOutput, cimStopCmd, cimStartCmd, cimStopCmd);
                                    } else {
                                        Log.logp(Level.WARNING, CLASS, "casInstall", "Execution of UM RemoteCommand ICommandOutput is null .");  //$NON-NLS-1$
                                        cimFailed = true;
                                    }
                                    
                                    if (!cimFailed) {
                                        Log.logp(Level.FINE, CLASS, "casInstall", "Starting the CIM server..."); //$NON-NLS-1$
                                        cimStartCmd = m_sudoUtil.addSudoPrefix(cimStartCmd, isWindows, sudoAvailable);
                                        cmdOutput = m_remoteCommandUtil.runRemoteCommand(computerSystem, cimStartCmd, "/", 10 * 60 * 1000L); // 10 minute timeout
                                        Log.logp(Level.FINE, CLASS, "casInstall", "Finished the starting CIM server command line execution."); //$NON-NLS-1$
                                        if (null != cmdOutput) {
                                            cimFailed = hasErrorOnRebootingCIM(status, computerSystem, cmdOutput, cimStartCmd, cimStartCmd, cimStopCmd);
                                        } else {
                                            Log.logp(Level.WARNING, CLASS, "casInstall", "Execution of UM RemoteCommand ICommandOutput is null .");  //$NON-NLS-1$
                                            cimFailed = true;
                                        }
                                    }
                                }
                            }
                            catch (Exception rce) {
                                // As on the RXA path, restart exceptions are logged and do not set
                                // cimFailed, so the update is still marked installed.
                                Log.logp(Level.WARNING, CLASS, "casInstall", "Exception occurred while restarting the CIM server on endpoint '" + endpointName + "'. " + rce.getMessage(), rce); //$NON-NLS-1$ //$NON-NLS-2$
                            }

                            // --- Update: Finished with success.
                            status.setUpdateStatus(update, computerSystem, 764, null);
                            break;

                        // The logged return code prefers the command output's own code, which can
                        // differ from the final -1 that the CAS wait set.
                        default:
                            // --- Failed install.
                            Log.logp(Level.SEVERE, CLASS, "casInstall", "The update '" + updateId + "' installation failed for endpoint '" + endpointName + "'. " //$NON-NLS-1$ //$NON-NLS-2$
                                    + "Return code:" + (remoteCmdOutput != null ? remoteCmdOutput.getReturnCode() : returnCode)); //$NON-NLS-1$
                            // The failure message is published with severity 50 here, while the
                            // RXA path uses 75 for the same message key.
                            status.publishMessage(PlatformAgentInstallResources.class.getClassLoader(),
                                    "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources", //$NON-NLS-1$
                                    "UPDATE_NOT_INSTALLED_CMD_STR", //$NON-NLS-1$
                                    new String[] { updateId, endpointName, (remoteCmdOutput != null ? remoteCmdOutput.getCmdStderrString() : outputStr), cmdInstallUpdate },
                                    50, (int)update.getObjectID());

                            // A failed update skips the CIM restart, as on the RXA path.
                            updateInstallFailed = true;
                            break;
                    }
                }

                // For agent installs, notify install-failed includes agent-install message from agent_install.log file (if any).
                if (updateInstallFailed) {
                    // notifyInstallFailed sets the failed status and may publish the agent install
                    // log message.
                    notifyInstallFailed(computerSystem, update, status);
                }
                // Unlike the RXA path, no trust reset or light query runs per update here;
                // doInstall resets the CIM trust state once after casInstall returns normally.
                status.setUpdateProgress(update, computerSystem, 100);

                // --- Was the update install successful?
                if (updateInstallFailed) {
                    // Thrown after progress is set to 100, so the failed update shows as finished.
                    throw new PlatformAgentInstallException("CAS install of update failed. updateId: '" + updateId + "'. "); //$NON-NLS-1$ //$NON-NLS-2$
                }
                
                // --- Was the CIM stop/start successful?
                if (cimFailed) {
                    // The update already has the success status at this point; this exception only
                    // stops the remaining updates and fails the request.
                    throw new PlatformAgentInstallException(
                            "Restarting CIM server on endpoint '" + endpointName + "' is failed."); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
        catch (UpdateServiceException use) {
            // No catch for caching or collection exceptions here, since this path makes no trust
            // reset call; any other checked exception must be one of the two declared types.
            Log.logp(Level.SEVERE, CLASS, "casInstall",
                    "UpdateServiceException occurred during update install to CA: " + use.getMessage(), use); //$NON-NLS-1$
            throw use;
        }
        catch (PlatformAgentInstallException paie) {
            Log.logp(Level.SEVERE, CLASS, "casInstall",
                    "PlatformAgentInstallException occurred during update install to CA: ", paie); //$NON-NLS-1$
            throw paie;
        }
        
        // Reached only when every update installed and every CIM restart that was tried succeeded.
        if (Log.isLoggable(Level.FINE)) {
            Log.logp(Level.FINE, CLASS, "casInstall", "Exiting casInstall()."); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Check return code when restart CIM after install
     * 
     * @param status
     * @param computerSystem
     * @param cmdOutput
     * @param commandLine
     * @param cimStartCmd
     * @param cimStopCmd
     * @return true if the command failed
     */
    private boolean hasErrorOnRebootingCIM(IInstallationProviderStatus status, IManageableComponent computerSystem,
            ICommandOutput cmdOutput, String commandLine, String cimStartCmd, String cimStopCmd) {
        
        // Returns true only for a nonzero return code; a zero code and a null output both return
        // false.
        final String METHOD = "hasErrorOnRebootingCIM";
        Log.entering(CLASS, METHOD);
        boolean cimFailed = false;
        String endpointName = status.getEndpointDisplayName(computerSystem);
        // Callers check for null before calling, so in current use the else branch below is not
        // reached from this class.
        if (null != cmdOutput) {
            int rc = cmdOutput.getReturnCode();
            String stdout = cmdOutput.getCmdStdoutString();
            String stderr = cmdOutput.getCmdStderrString();
            // The message collects code, stdout and stderr, for example "Return Code: 1 Stdout:
            // ... Stderr: ...", and is used both in the logs and as an argument of the published
            // message.
            StringBuffer logmsg = new StringBuffer();
            logmsg.append("Return Code: ");  //$NON-NLS-1$
            logmsg.append(rc);
            logmsg.append(" Stdout: "); //$NON-NLS-1$
            logmsg.append(stdout);
            logmsg.append(" Stderr: ");   //$NON-NLS-1$
            logmsg.append(stderr);
            if (Log.isLoggable(Level.FINE)) {
                Log.logp(Level.FINE, CLASS, "hasErrorOnRebootingCIM", //$NON-NLS-1$
                        "Execute {0} command line on endpoint {1}. {2}.",  //$NON-NLS-1$
                        new Object[] {commandLine, endpointName, logmsg});
            } 
            // Any nonzero code counts as failure, with no list of accepted codes.
            if (0 != rc) {
                cimFailed = true;
                // Both commands are put into one string, with the stop command first, so the
                // published message shows the whole restart pair whichever step failed.
                StringBuffer commandLines = new StringBuffer();
                commandLines.append("Stop CIM Server: ");  //$NON-NLS-1$
                commandLines.append(cimStopCmd);
                commandLines.append("| Start CIM Server: ");  //$NON-NLS-1$
                commandLines.append(cimStartCmd);
                Log.logp(Level.WARNING, CLASS, "hasErrorOnRebootingCIM", //$NON-NLS-1$
                        "Execution {0} command line on endpoint {1} is failed. Error message: {2}.",  //$NON-NLS-1$
                        new Object[] {commandLine, endpointName, logmsg});
                // The message is keyed to the computer system's object id cast to int, not to the
                // update.
                status.publishMessage(PlatformAgentInstallResources.class.getClassLoader(),
                                "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources", //$NON-NLS-1$
                                "CIM_SERVER_STATUS_FAILED",  //$NON-NLS-1$
                                new String[] { commandLine, endpointName, logmsg.toString(), commandLines.toString() },
                                50, (int)computerSystem.getObjectID());
            }
        } else {
            // A null output is logged only as a warning, and false is returned.
            Log.logp(Level.WARNING, CLASS, "hasErrorOnRebootingCIM", //$NON-NLS-1$
                    "Execution of UM RemoteCommand ICommandOutput is null on the {0} endpoint.", endpointName);  //$NON-NLS-1$
        }
        Log.exiting(CLASS, METHOD, Boolean.valueOf(cimFailed));
        // The result replaces the caller's cimFailed value, so after the start step the flag
        // reflects only the start command's outcome.
        return cimFailed;
    }

    /**
     * Returns whether or not the given (target, update) pair is recognized as a 
     * Platform Agent upgrade on a Red Hat Enterprise Linux (rhel) agent 
     * discovered as Core Services 5.x.
     * 
     * @param providerStatus Install status manager object
     * @param computerSystem Computer system being operated on.
     * @param update Update being operated on.
     * @return true if the pair matches this case, false otherwise (also on error).
     */
    private boolean checkIsPaUpgradeFailureCase(
            IInstallationProviderStatus providerStatus, 
            IManageableComponent computerSystem, 
            IManageableUpdate update) {
        
        // Five checks run in order and the first false one returns false: platform-agent update,
        // non-Windows OS, RHEL, an installed core-services software record, and a 5.x
        // core-services agent.
        final String METHOD = "checkIsPaUpgradeFailureCase";
        
        // Any exception from a lookup is logged at FINEST and treated as "not this case", so a
        // lookup error never blocks the install.
        try {
            
            String endpointName = UpdateServicesUtilities.getDisplayName(computerSystem);
            Log.entering(CLASS, METHOD, String.valueOf(endpointName));
    
            // 1. Is this a Platform Agent update?
            boolean isPaUpdate = m_legacyAgentRelationshipUtils.isPlatformAgentUpdate(update);
            Log.logp(Level.FINE, CLASS, METHOD, "isPaUpdate = " + isPaUpdate);
            // The cheapest check comes first, so the endpoint lookups run only for platform-agent
            // updates.
            if (!isPaUpdate) return false;
    
            // 2. Is the endpoint linux?
            IManageableComponent endpointOs = m_endpointUtilities.getOperatingSystemForComputerSystem(computerSystem);
            // Linux here means "not Windows"; isWindows is given whatever OS lookup returned, and
            // RHEL is then checked separately.
            boolean isLinuxOsType = !(m_endpointUtilities.isWindows(endpointOs));
            Log.logp(Level.FINE, CLASS, METHOD, "isLinuxOsType = " + isLinuxOsType);
            if (!isLinuxOsType) return false;
            
            // 3. Is the endpoint a RHEL distribution?
            boolean isRedhat = m_normalizeData.isLinuxRHEL(endpointOs);
            Log.logp(Level.FINE, CLASS, METHOD, "isRedhat: " + isRedhat);
            // Only RHEL endpoints go on; other Linux distributions return false at this step.
            if (!isRedhat) return false;
    
            // 4. Is the endpoint an core services agent?
            ResourceInstance[] result = m_legacyAgentRelationshipUtils.getSoftwareInstallationsByUpdateType(computerSystem, "IBM Director Core Services");
            // An empty array from the software lookup means no core-services installation is
            // recorded, so the endpoint cannot be in this case.
            if (result.length == 0) {
                Log.logp(Level.FINE, CLASS, METHOD, "isCoreServices: false");
                return false;
            }
            
            Log.logp(Level.FINE, CLASS, METHOD, "isCoreServices: true");
            
            // 5. Is the endpoint a core services 5.x agent?
            boolean isCoreServices5x = m_legacyAgentRelationshipUtils.isCoreServicesAgent5x(computerSystem);
            Log.logp(Level.FINE, CLASS, METHOD, "isCoreServices5x: " + isCoreServices5x);
            // Both a core-services installation record and a 5.x agent are needed; a later
            // core-services version returns false here.
            if (!isCoreServices5x) return false;
            
            // Exiting is logged only on the true path; the early false returns leave without an
            // exiting record.
            Log.exiting(CLASS, METHOD, String.valueOf(true));
            return true;
            
        } catch (Exception e) {
            Log.logp(Level.FINEST, CLASS, METHOD, "Exception: ", e);
            // Returning false on error means such an update goes through the standard install
            // outcome.
            return false;
        }
    }

    /**
     * Log the UpdateServiceException for the failed update.
     * @param computerSystem 
     * @param update
     * @param status
     */
    protected void notifyInstallFailed(IManageableComponent computerSystem, IManageableUpdate update, IInstallationProviderStatus status) {
        
        // Marks the update failed with status -767, and for platform-agent updates first publishes
        // the agent's own install log text when one can be read.
        final String METHOD = "notifyInstallFailed";
        String endpointName = status.getEndpointDisplayName(computerSystem);
        String updateId = update.getUpdateId();
        Log.entering(CLASS, METHOD, new String[] { endpointName, updateId });
        
        // If update was platform agent, look for agent install message.
        boolean isPaUpdate = m_legacyAgentRelationshipUtils.isPlatformAgentUpdate(update);
        Log.logp(Level.FINE, CLASS, METHOD, "isPaUpdate = " + isPaUpdate);
        // Core-services updates skip the log lookup and only get the failed status.
        if (isPaUpdate) {
            // The default log path is used; on Windows endpoints getAgentInstallMessage builds a
            // different path itself.
            String agentInstallMessage = getAgentInstallMessage(m_rsessionFactory, computerSystem);
            if (agentInstallMessage != null) {
                Log.logp(Level.SEVERE, CLASS, "notifyInstallFailed", "Error message from the update installation program: " + LN + "\"" + agentInstallMessage + "\"." + LN);
                // Published only for a non-null message; getAgentInstallMessage has already turned
                // a missing, empty or unreadable file into null.
                status.publishMessage(PlatformAgentInstallResources.class.getClassLoader(),
                        "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources",
                        "AGENT_INSTALL_MSG", 
                        new String[] { agentInstallMessage }, 
                        50, 
                        (int)update.getObjectID());
            }
        }
        // The failure status carries an UPDATE_NOT_INSTALLED exception built from the update id
        // and endpoint name, which callers can show to the user.
        status.setUpdateStatus(update, computerSystem, -767, new UpdateServiceException(
                        "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources",
                        PlatformAgentInstallResources.class.getClassLoader(), 
                        "UPDATE_NOT_INSTALLED",
                        updateId, endpointName));
        Log.exiting(CLASS, METHOD);
    }

    /**
     * Reads the agent install message from the default log path.
     * @param rsessionFactory
     * @param computerSystem
     * @return agentInstallMessage
     */
    protected String getAgentInstallMessage(IDistributionSessionFactory rsessionFactory, IManageableComponent computerSystem) {
        // Delegates with the fixed path /tmp/agent_install.log, which the three-argument overload
        // keeps for non-Windows endpoints.
        return getAgentInstallMessage(rsessionFactory, computerSystem, "/tmp/agent_install.log"); //$NON-NLS-1$
    }
    
    /**
     * Reads the agent install message from the endpoint; returns null if it is missing, empty or unreadable.
     * @param rsessionFactory
     * @param computerSystem
     * @param agentInstallLogPath
     * @return agentInstallMessage
     */
    protected String getAgentInstallMessage(IDistributionSessionFactory rsessionFactory, IManageableComponent computerSystem, String agentInstallLogPath) {
        
        // Opens a session, checks that the file exists, reads it and trims it; every failure along
        // the way gives null, and the finally block closes the session on every path.
        final String METHOD = "getAgentInstallMessage";
        Log.entering(CLASS, METHOD);

        // Current connection-session.
        IDistributionSession distributionSession = null;

        // Endpoint name.
        String endpointName = UpdateServicesUtilities.getDisplayName(computerSystem);

        // The parameter is reassigned for Windows, so the path logged in the catch block is the
        // one actually tried.
        try {
            // Determine path for agent_install.log for windows.
            IManageableComponent endpointOs = m_endpointUtilities.getOperatingSystemForComputerSystem(computerSystem);
            boolean isWindowsEndpoint = m_endpointUtilities.isWindows(endpointOs);
            // The OS check picks the log path; the session factory later connects to the computer
            // system, not to the OS component.
            if (isWindowsEndpoint) {
                Log.logp(Level.FINE, CLASS, METHOD, "Determining local %WINDIR% directory for Windows system..."); //$NON-NLS-1$
                // The Windows path comes from the WINDIR variable of the environment this code
                // runs in, joined with File.separator, and it replaces the path that was passed
                // in.
                agentInstallLogPath = System.getenv("WINDIR") + File.separator + "agent_install.log"; //$NON-NLS-1$ //$NON-NLS-2$
            }
            else {
                Log.logp(Level.FINE, CLASS, METHOD, "Retrieving local /tmp directory for Linux system..."); //$NON-NLS-1$
            }

            Log.logp(Level.FINE, CLASS, METHOD, "Checking for Platform Agent install message file on endpoint '" + endpointName + "' at path '" + agentInstallLogPath + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            // Get connection.
            distributionSession = rsessionFactory.getSession(computerSystem, null);
            // A null session returns null at once; the finally block then has nothing to close.
            if (distributionSession == null) {
                Log.logp(Level.SEVERE, CLASS, METHOD, "Couldn't create IDistributionSession to endpoint."); //$NON-NLS-1$
                return null;
            }

            // Check if agent_install.log exists.
            if (!distributionSession.exists(agentInstallLogPath)) {
                // A missing file is normal after some failures and is only logged as a warning.
                Log.logp(Level.WARNING, CLASS, METHOD, "Platform Agent install message file not found on endpoint."); //$NON-NLS-1$
                return null;
            }
            Log.logp(Level.FINE, CLASS, METHOD, "Found Platform Agent install message file on endpoint. Reading file..."); //$NON-NLS-1$

            // Read file into a String.
            String message = distributionSession.readFile(agentInstallLogPath);

            // If null/empty, don't display.
            if (message == null) {
                // Null content and blank content are both dropped so that no empty
                // AGENT_INSTALL_MSG is published.
                Log.logp(Level.WARNING, CLASS, METHOD, "Install message was null. Will not display."); //$NON-NLS-1$
                return null;
            }
            // Trimming removes leading and trailing whitespace. For example "  Install failed.\n"
            // becomes "Install failed.", and "\n\n" becomes "" and is rejected below.
            message = message.trim();
            // An equalsIgnoreCase test against "" matches only the empty string, so it acts as an
            // isEmpty check after the trim.
            if (message.equalsIgnoreCase("")) { //$NON-NLS-1$
                Log.logp(Level.WARNING, CLASS, METHOD, "Install message was empty. Will not display."); //$NON-NLS-1$
                return null;
            }

            Log.logp(Level.FINE, CLASS, METHOD, "Successfully read agent install message."); //$NON-NLS-1$
            return message;
        }
        catch (Exception e) {

            // Log exception, but don't throw an exception.
            Log.logp(Level.WARNING, CLASS, METHOD, "Got Exception while processing Platform Agent install message file on endpoint '" +  //$NON-NLS-1$
                    endpointName + "' at path '" + agentInstallLogPath + "'"); //$NON-NLS-1$ //$NON-NLS-2$
            // The exception itself is not passed to the log call, only the endpoint and path, and
            // null is returned so notifyInstallFailed still sets the failed status.
            return null;
        }
        finally {

            // Close the session.
            if (distributionSession != null) {
                // A failure to close is logged and swallowed so it cannot replace the method's
                // return value.
                try {
                    distributionSession.endSession();
                }
                catch (UpdateServiceException e) {
                    Log.logp(Level.WARNING, CLASS, METHOD, "Got Exception while trying to close distributionSession."); //$NON-NLS-1$
                }
            }
        }
    }
    
    /**
     * Maps the endpoint's numeric OS type to a CIM server stop command; null means no CIM restart
     * is tried, and it must agree case by case with getCimStartCmdStr.
     */
    private String getCimStopCmdStr(IManageableComponent computerSystem) {
        
        final String METHOD = "getCimStopCmdStr";
        Log.entering(CLASS, METHOD);
        String cimStopCmd;
        // The OS type is read from the computer system through the normalize-data helper, once per
        // call, so the stop and start lookups each read it separately.
        int osType = m_normalizeData.getOsType(computerSystem);
        Log.logp(Level.FINE, CLASS, "getCimStopCmdStr", "getCimStopCmdStr - osType: " + osType); //$NON-NLS-1$ //$NON-NLS-2$
        
        // Windows is tested first and gets no command, so the restart step is always skipped on
        // Windows endpoints.
        if (OSTypeProperty.isWindows(osType)) {
            Log.logp(Level.FINE, CLASS, "getCimStopCmdStr", "getCimStopCmdStr - isWindows"); //$NON-NLS-1$ //$NON-NLS-2$
            cimStopCmd = null;
        }
        else if (OSTypeProperty.isLinux(osType)) {
            Log.logp(Level.FINE, CLASS, "getCimStopCmdStr", "getCimStopCmdStr - isLinux"); //$NON-NLS-1$ //$NON-NLS-2$
            cimStopCmd = "/etc/init.d/cimserverd stop"; //$NON-NLS-1$
        } 
        else if (OSTypeProperty.isAIX(osType)) {
            Log.logp(Level.FINE, CLASS, "getCimStopCmdStr", "getCimStopCmdStr - isAIX"); //$NON-NLS-1$ //$NON-NLS-2$
            cimStopCmd = "/usr/bin/stopsrc -s cimsys"; //$NON-NLS-1$
        }
        else if (27 == osType) { // VIOS
            // The code labels type 27 as VIOS and checks it by number after the Linux and AIX
            // tests, so a type matched by either of those never reaches it.
            Log.logp(Level.FINE, CLASS, "getCimStopCmdStr", "getCimStopCmdStr - isVIOS"); //$NON-NLS-1$ //$NON-NLS-2$
            cimStopCmd = "/usr/ios/sbin/climgr cimserver stop"; //$NON-NLS-1$
        }
        else {
            // Any OS type not matched above gives null and a warning; the warning text does not
            // include the type value.
            Log.logp(Level.WARNING, CLASS, "getCimStopCmdStr", "getCimStopCmdStr - Unknown osType '" + "'. ");
            cimStopCmd = null;
        }
        // The caller compares both commands with null before using them, so returning null here
        // turns off the CIM restart for this endpoint.
        return cimStopCmd;
    }
    
    /**
     * Start-command counterpart of getCimStopCmdStr with the same order of OS checks, so for any
     * OS type the two methods both return null or both return a command.
     */
    private String getCimStartCmdStr(IManageableComponent computerSystem) {
        final String METHOD = "getCimStartCmdStr";
        Log.entering(CLASS, METHOD);
        String cimStartCmd;
        // The OS type is read again here instead of being passed in, so both lookups must see the
        // same value for the pair to match.
        int osType = m_normalizeData.getOsType(computerSystem);
        Log.logp(Level.FINE, CLASS, "getCimStartCmdStr", "getCimStartCmdStr - osType: " + osType); //$NON-NLS-1$ //$NON-NLS-2$
        
        if (OSTypeProperty.isWindows(osType)) {
            Log.logp(Level.FINE, CLASS, "getCimStartCmdStr", "getCimStartCmdStr - isWindows"); //$NON-NLS-1$ //$NON-NLS-2$
            cimStartCmd = null;
        }
        else if (OSTypeProperty.isLinux(osType)) {
            Log.logp(Level.FINE, CLASS, "getCimStartCmdStr", "getCimStartCmdStr - isLinux"); //$NON-NLS-1$ //$NON-NLS-2$
            // Each start command is the matching start form of the stop command chosen for the
            // same OS, so a restart stops and starts the same service.
            cimStartCmd = "/etc/init.d/cimserverd start"; //$NON-NLS-1$
        } 
        else if (OSTypeProperty.isAIX(osType)) {
            Log.logp(Level.FINE, CLASS, "getCimStartCmdStr", "getCimStartCmdStr - isAIX"); //$NON-NLS-1$ //$NON-NLS-2$
            cimStartCmd = "/usr/bin/startsrc -s cimsys"; //$NON-NLS-1$
        }
        else if (27 == osType) { // VIOS
            Log.logp(Level.FINE, CLASS, "getCimStartCmdStr", "getCimStartCmdStr - isVIOS"); //$NON-NLS-1$ //$NON-NLS-2$
            cimStartCmd = "/usr/ios/sbin/climgr cimserver start"; //$NON-NLS-1$
        }
        else {
            Log.logp(Level.WARNING, CLASS, "getCimStartCmdStr", "getCimStartCmdStr - Unknown osType '" + "'. ");
            cimStartCmd = null;
        }
        return cimStartCmd;
    }
}
