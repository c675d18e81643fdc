package com.ibm.usmi.services.updates.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.lwi.ws.admin.LWIAdmin;
import com.ibm.sysmgmt.resource.collection.client.ResourceCollectionService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.cas.agent.core.controller.ControllerService;
import com.ibm.tivoli.tpm.osgi.service.ExecuteLocalCommandService;
import com.ibm.tivoli.tpm.osgi.service.OutputHolder;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.rpc.JAXRPCException;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

@Copyright(
"\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2011, 2014 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n" )
public final class DefaultCasUtilities
implements ICasUtilities
{
    //-------------------------------------------------------------------------
    // Constants
    //-------------------------------------------------------------------------
    private static final String CLASS = DefaultCasUtilities.class.getName();
    private static final Logger m_logger = Logger.getLogger(DefaultCasUtilities.class.getPackage().getName());
    private static final String METHOD_GET_INSTALL_DIR = "getInstallDirectory";
    private static final String BUNDLE_CAS_CLIENT = "com.ibm.usmi.kernel.USMIKernel";
    private static final String BUNDLE_CAS_REMOTEACCESS = "com.ibm.usmi.kernel.USMIKernel";
    private static final String WSDL_SUFFIX_LWI_ADMIN = "ws/pid/LWIAdminImpl?WSDL";
    private static final String LWI_STATUS_ACTIVE = "ACTIVE";
    private static final String WS_PROP_MSG_HANDLER = "com.ibm.pvcws.jaxrpc.msg.handler";
    private static final String WS_PROP_EXT = "com.ibm.pvcws.wss.config.ext";
    private static final String WS_PROP_BND = "com.ibm.pvcws.wss.config.bnd";
    private static final String WS_PROP_SDESC = "com.ibm.pvcws.wss.config.sdesc";
    private static final String WS_PROP_SPORT = "com.ibm.pvcws.wss.config.sport";

    /**
     * Property name for the number of minutes to wait for the common agent runtime to restart.
     */
    public static final String PROP_COMMON_AGENT_RESTART_TIMEOUT = "commonAgentRestartTimeoutInMinutes";

    /**
     * Default number of minutes to wait for the common agent runtime to restart.
     */
    private static final long DEFAULT_COMMON_AGENT_RESTART_TIMEOUT = 20L;

    //-------------------------------------------------------------------------
    // Static attributes
    //-------------------------------------------------------------------------
    private static final Object LWI_ADMIN_PROPS_LOCK = new Object();
    private static final Hashtable<String, String> m_lwiAdminProps = new Hashtable<String, String>();
    /**
     * This -1 marker is shared by free space that could not be read and a required size that is
     * not known.
     */
    private static final long UNKNOWN = -1L;

    //-------------------------------------------------------------------------
    // Local constant defines
    //-------------------------------------------------------------------------
    private static final String CURRENT_DIR = ".";
    private static final String CMD_ECHO = "echo";

    //-------------------------------------------------------------------------
    // Instance attributes
    //-------------------------------------------------------------------------
    private ICoreAgent m_coreAgent = null;
    private IEndpointUtilities m_endpointUtilities = null;
    private ICasClient m_casClient = null;
    /**
     * These are protected so subclasses can change the timing. Both values are milliseconds passed
     * to Thread.sleep: 20,000 between polls and 60,000 after the restart request.
     */
    protected Long m_restartCommonAgentRuntimePollInterval = 20000L;
    protected Long m_restartCommonAgentRuntimeWait =  60000L;

    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------

    /**
     * Creates an instance that uses the default endpoint utilities.
     */
    public DefaultCasUtilities()
    {
        this(new DefaultEndpointUtilities());
    }

    /**
     * Use this constructor when this class will be used to check free space
     * and obtain the path to a CAS bundle on either a local or a remote
     * endpoint.
     * @param endpointUtilities A class to use to obtain properties of endpoints.
     */
    public DefaultCasUtilities(final IEndpointUtilities endpointUtilities)
    {
        this(null, endpointUtilities);
    }

    /**
     * @param coreAgent An existing connection to the CoreAgent service that
     * is used to perform the free space checking.
     * @param endpointUtilities A class to use to obtain properties of
     * endpoints.
     */
    public DefaultCasUtilities(final ICoreAgent coreAgent,
                               final IEndpointUtilities endpointUtilities)
    {
        this(coreAgent, endpointUtilities, null);
    }

    /**
     * @param coreAgent An existing connection to the CoreAgent service that
     * is used to perform the free space checking.
     * @param endpointUtilities A class to use to obtain properties of
     * endpoints.
     * @param casClient An existing connection to CAS that is used to get
     * web services on endpoints.
     */
    protected DefaultCasUtilities(final ICoreAgent coreAgent,
                                  final IEndpointUtilities endpointUtilities,
                                  final ICasClient casClient)
    {
        // coreAgent and casClient may be null; they are then looked up per endpoint or fetched
        // lazily. endpointUtilities is used by nearly every method and is not checked for null.
        this.m_coreAgent = coreAgent;
        this.m_endpointUtilities = endpointUtilities;
        this.m_casClient = casClient;
    }

    //-------------------------------------------------------------------------
    // ICasUtilities Methods
    //-------------------------------------------------------------------------

    /**
     * @{@inheritDoc}
     */
    @Override
    public Class<?> loadCasClientClass(final String className) throws
        UpdateServiceException,
        ClassNotFoundException
    {
        // Both class loaders use the same symbolic name, so client and remote access classes come
        // from one bundle.
        return loadClassUsingBundle(className, BUNDLE_CAS_CLIENT);
    }

    /**
     * @{@inheritDoc}
     */
    @Override
    public Class<?> loadCasRemoteAccessClass(final String className) throws
        UpdateServiceException,
        ClassNotFoundException
    {
        return loadClassUsingBundle(className, BUNDLE_CAS_REMOTEACCESS);
    }

    /**
     * Loads a class from the bundle with the specified symbolic name.
     * @param className The name of the class to load.
     * @param bundleSymbolicName The symbolic name of the bundle that contains
     * the class to load.
     * @return The specified class.
     * @throws UpdateServiceException The specified bundle cannot be found.
     * @throws ClassNotFoundException The specified class cannot be found in
     * the bundle.
     */
    private Class<?> loadClassUsingBundle(final String className, final String bundleSymbolicName) throws
        UpdateServiceException,
        ClassNotFoundException
    {
        final String METHOD = "loadClassUsingBundle"; //$NON-NLS-1$

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new String[] {className, bundleSymbolicName});
        }

        // Platform.getBundle returns null when no bundle with this symbolic name is installed.
        Bundle casRemoteAccessBundle = Platform.getBundle(bundleSymbolicName);

        if (casRemoteAccessBundle == null) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to resolve the bundle ''{0}''", //$NON-NLS-1$
                new String[] {bundleSymbolicName});

            throw new UpdateServiceException(
                "TASK_INTERNALERROR", "Unable to resolve bundle: " + bundleSymbolicName); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // A class missing from the bundle throws ClassNotFoundException, which reaches the caller
        // unchanged.
        Class<?> theClass = casRemoteAccessBundle.loadClass(className);

        m_logger.exiting(CLASS, METHOD);
        return theClass;
    }

    /**
     * @{@inheritDoc}
     */
    @Override
    public void checkFreeSpace(final IManageableComponent endpoint,
        final List<IManageableUpdate> updates, final String path, final Operation operation) throws
        UpdateServiceException
    {
        final String METHOD = "checkFreeSpace"; //$NON-NLS-1$

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new String[] { String.valueOf(updates.size()),
                UpdateServicesUtilities.getDisplayName(endpoint), path, operation.toString() });
        }

        // 1.  Determine the number of required bytes
        long requiredSize = operation.getRequiredSize(updates);

        // 2.  Call common version of checkFreespace
        checkFreeSpace(endpoint, requiredSize, path, operation);

        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * @{@inheritDoc}
     */
    @Override
    public void checkFreeSpaceForLocalAppliance(final IManageableComponent endpoint,
        final List<IManageableUpdate> updates, final String path, final Operation operation) throws
        UpdateServiceException
    {
        final String METHOD = "checkFreeSpaceForLocalAppliance"; //$NON-NLS-1$

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new String[] { UpdateServicesUtilities.getDisplayName(endpoint),
                String.valueOf(updates.size()), path, operation.toString() });
        }

        long requiredSize = ConfFilePropDataUtils.getRequiredSize(path);
        // A value of -1 (UNKNOWN) from the conf file skips the check entirely, whatever the
        // updates need.
        if (requiredSize == UNKNOWN) {
            if (m_logger.isLoggable(Level.INFO)) {
                m_logger.logp(Level.INFO, CLASS, METHOD, "requiredSize = -1, skip free space check of path ''{0}'' for endpoint ''{1}''.",
                        new Object[] { path, UpdateServicesUtilities.getDisplayName(endpoint) }); //$NON-NLS-1$
            }
        }
        else if (requiredSize <= 0) {
            // Any other non-positive size is invalid, so the space checking falls back to the earlier logic.
            m_logger.logp(Level.WARNING, CLASS, METHOD, "requiredSize = {0} while checking path ''{1}'' for endpoint ''{2}''. " + //$NON-NLS-1$
                    "The required size is invalid, the space checking will use the earlier logic.", //$NON-NLS-1$
                    new Object[] { requiredSize, path, UpdateServicesUtilities.getDisplayName(endpoint) });

            // If it is in the operation INSTALL_TEMP, just return. Otherwise, calls the earlier logic of space checking.
            if (!operation.toString().equalsIgnoreCase("INSTALL_TEMP")){
                // Only this path uses the updates, through operation.getRequiredSize. INSTALL_TEMP
                // is matched on toString, ignoring case, and skips any check.
                checkFreeSpace(endpoint, updates, path, operation);
            }
        }
        else {
            // A positive size from the conf file is checked as is; the per-update sizes are not
            // consulted.
            checkFreeSpace(endpoint, requiredSize, path, operation);
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, METHOD);
        }
    }

    /**
     * @{@inheritDoc}
     */
    @Override
    public void checkFreeSpace(final IManageableComponent endpoint, final long requiredSpace,
            final String path, final Operation operation) throws UpdateServiceException {
        final String METHOD = "checkFreeSpace"; //$NON-NLS-1$

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new String[] { String.valueOf(requiredSpace),
                    UpdateServicesUtilities.getDisplayName(endpoint), path, operation.toString() });
        }

        // Log space required
        if (m_logger.isLoggable(Level.WARNING)) {
            m_logger.logp(Level.WARNING, CLASS, METHOD, "{0} bytes of space are required on system ''{1}'' at path ''{2}''.", //$NON-NLS-1$
                new String[] {
                    String.valueOf(requiredSpace),
                    UpdateServicesUtilities.getDisplayName(endpoint),
                    path });
        }

        // Check amount of free space available
        long freeSpace = getFreeSpace(endpoint, path);

        // Handle low free space problems
        if ((freeSpace != UNKNOWN) && (freeSpace < requiredSpace)) {

            String messageKey = operation.getSpaceMessageKey();
            String[] msgParam;
            if ("ERROR_FREE_SPACE_INSTALL".equals(messageKey)) { //$NON-NLS-1$
                // Sizes are shown in whole MiB by integer division: 1,572,864 bytes shows as 1,
                // and anything under 1,048,576 bytes shows as 0. The install message takes
                // required size, path and free space; other keys take the OS display name first.
                msgParam = new String[] { String.valueOf(requiredSpace / (1024 * 1024)), path,
                        String.valueOf(freeSpace / (1024 * 1024)) };
            } else {
                String osName = UpdateServicesUtilities.getDisplayName(
                        m_endpointUtilities.getOperatingSystemForComputerSystem(endpoint));
                msgParam = new String[] { osName, String.valueOf(requiredSpace / (1024 * 1024)),
                        path, String.valueOf(freeSpace / (1024 * 1024)) };
            }

            m_logger.logp(Level.SEVERE, CLASS, METHOD, "There is not enough free space for the ''{0}'' operation on system ''{1}'' at path ''{2}''.  Required space: ''{3}''.  Free space: ''{4}''",
                new String[] { operation.toString(), UpdateServicesUtilities.getDisplayName(endpoint),
                               path, String.valueOf(requiredSpace), String.valueOf(freeSpace)});

            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                    UpdateServiceResources.class.getClassLoader(), messageKey, msgParam);
        }

        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * @{@inheritDoc}
     */
    @Override
    public long getFreeSpace(final IManageableComponent endpoint, final String path) {

        final String METHOD = "getFreeSpace"; //$NON-NLS-1$

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new String[] { UpdateServicesUtilities.getDisplayName(endpoint), path });
        }

        long result = UNKNOWN;

        try {
            String formattedPath = path;

            // The path separator to use is determined by the target endpoint's OS.
            IManageableComponent os = m_endpointUtilities.getOperatingSystemForComputerSystem(endpoint);

            // Windows endpoints get backslashes, so "/opt/x" becomes "\opt\x". When no OS is
            // found, the path is used unchanged.
            if (os != null && m_endpointUtilities.isWindows(os)) {
                formattedPath = formattedPath.replace('/', '\\');
            }

            if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "About to check free space on system ''{0}'' at path ''{1}''", new String[] { //$NON-NLS-1$
                    UpdateServicesUtilities.getDisplayName(endpoint), formattedPath });
            }

            // Perform Free Space calculation on endpoint via CAS
                ICoreAgent agent = getCoreAgent(endpoint);
                // Every failure here, including a failed core agent lookup, ends as UNKNOWN
                // because this method never throws. checkFreeSpace then skips its check.
                result = agent.getFreespace(formattedPath);            

            if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "Free space available: ''{0}''", //$NON-NLS-1$
                    new String[] { String.valueOf(result) });
            }

            m_logger.exiting(CLASS, METHOD, result);

        } catch (Exception exception) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An unexpected exception occurred while checking free space on the remote system: ", exception); //$NON-NLS-1$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Exception checking free space: ", exception); //$NON-NLS-1$
            result = UNKNOWN;
        }

        return result;
    }

    //-------------------------------------------------------------------------
    // Helper Methods
    //-------------------------------------------------------------------------
    /**
     * @param endpoint The endpoint for which to obtain the ICoreAgent.
     * @return The core agent for the endpoint.
     * @throws UpdateServiceException
     */
    private ICoreAgent getCoreAgent(final IManageableComponent endpoint) throws UpdateServiceException {
        if (m_coreAgent != null) {
            return m_coreAgent;
        }
        // A core agent injected through the constructor is returned for every endpoint, and the
        // endpoint argument is then ignored. Otherwise each call makes a new lookup. The result is
        // never null, because getWebServiceViaCAS throws instead of returning null.
        return (ICoreAgent) getWebServiceViaCAS(endpoint, ICoreAgent.class, null, null);
    }

    private Object getWebServiceByWSDL(final String wsdl, final Class<?> wsType, final Hashtable<String, String> properties) throws Exception
    {
        // The CAS client is taken from the bundle activator on first use and kept in the field. A
        // client passed to the constructor is used as is and never replaced.
        if (m_casClient == null)
        {
            // Obtain the CAS client lazily
            m_casClient = MgrUpdatesServerBundleActivator.getDefault().getCasClient();
        }
        return m_casClient.getWebServiceByWSDL(wsdl, wsType, properties);
    }

    protected Object getWebService(final String accessInfoUrl, final Class<?> wsType) throws Exception
    {
        if (m_casClient == null)
        {
            // Obtain the CAS client lazily
            m_casClient = MgrUpdatesServerBundleActivator.getDefault().getCasClient();
        }
        return m_casClient.getWebService(accessInfoUrl, wsType);
    }

    /**
     * @{@inheritDoc}
     */
    @Override
    public String getInstallDirectory(final IManageableComponent endpoint) throws UpdateServiceException {
        final String METHOD = "getInstallDirectory"; //$NON-NLS-1$

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new String[] { UpdateServicesUtilities.getDisplayName(endpoint) });
        }

        String baseInstallDir = null;

        Class<?> coreAgentClass = null;
        try {
            coreAgentClass = loadCasClientClass(ICoreAgent.class.getName());

            Object coreAgent = getWebServiceViaCAS(endpoint, coreAgentClass, null, null);

            // getInstallDirectory is called by reflection on the object built from the class
            // loaded through the kernel bundle, with no cast to ICoreAgent as seen from this
            // bundle. The lookup uses the object's runtime class, which must expose a public
            // no-argument getInstallDirectory.
            Method getInstallDirMethod = coreAgent.getClass().getMethod(METHOD_GET_INSTALL_DIR);

            // A return value that is not a String throws ClassCastException here, which is wrapped
            // as TASK_INTERNALERROR below.
            baseInstallDir = (String) getInstallDirMethod.invoke(coreAgent);

            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, "baseInstallDir: " + baseInstallDir); //$NON-NLS-1$
            }

        } catch (UpdateServiceException exception) {
            // Cannot load CAS bundle
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected exception loading CAS bundle.", exception); //$NON-NLS-1$
            // An UpdateServiceException (bundle not resolved, or no web service) is rethrown as
            // is. Everything else, including ClassNotFoundException and reflection errors, is
            // wrapped below.
            throw exception;
        } catch (Exception exception) {
            // Cannot load CAS bundle
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unexpected exception loading CAS bundle.", exception); //$NON-NLS-1$
            throw new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", //$NON-NLS-1$
                    UpdateServiceResources.class.getClassLoader(),
                    "TASK_INTERNALERROR", //$NON-NLS-1$
                    exception, exception.getLocalizedMessage());
        }

        m_logger.exiting(CLASS, METHOD);

        return baseInstallDir;
    }

    /**
     * @{@inheritDoc}
     */
    @Override
    public Object getWebServiceViaCAS(final IManageableComponent endpoint, final Class<?> wsType,
        final String wsdlSuffix, final Hashtable<String, String> properties)
        throws UpdateServiceException
    {
        final String METHOD = "getWebServiceViaCAS"; //$NON-NLS-1$

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new String[] {UpdateServicesUtilities.getDisplayName(endpoint)});
        }

        Object ws = null;

        // Parameters used in messages to simplify error handling
        String accessInfoUrl = null;

        try {
            accessInfoUrl = m_endpointUtilities.getCasAccessInfoUrl(endpoint);
            // A null access URL leaves ws null, which ends in UNABLE_TO_GET_WS_ON_ENDPOINT below.
            // This method never returns null.
            if (accessInfoUrl != null) {
                if (wsdlSuffix != null) {
                    // The suffix is appended with no separator in between. WSDL_SUFFIX_LWI_ADMIN
                    // starts without a slash, so the separator has to come from the access URL.
                    ws = getWebServiceByWSDL(accessInfoUrl + wsdlSuffix, wsType, properties);
                }
                else {
                    ws = getWebService(accessInfoUrl, wsType);
                }
            }
        } catch(Exception ex) {
            String systemName = UpdateServicesUtilities.getDisplayName(endpoint);
            String msg = "An error occurred while connecting to webservice '" + wsType.getName() + "' on system: " + systemName; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
            FfdcLogger.debugp(ex, null, CLASS, METHOD, 478, new Object[] {msg, endpoint.toString(), wsType, wsdlSuffix, accessInfoUrl});
            UpdateServiceException use =  new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class.getClassLoader(), //$NON-NLS-1$
                    "UNABLE_TO_GET_WS_ON_ENDPOINT", ex, systemName); //$NON-NLS-1$
            m_logger.throwing(CLASS, METHOD, use);
            throw use;
        }

        if (ws == null) {
            String systemName = UpdateServicesUtilities.getDisplayName(endpoint);
            String msg = "Unable to get webservice '" + wsType.getName() + "' from system: " + systemName; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            UpdateServiceException ex = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServiceResources.class.getClassLoader(), //$NON-NLS-1$
                "UNABLE_TO_GET_WS_ON_ENDPOINT", systemName); //$NON-NLS-1$
            FfdcLogger.debugp(ex, DefaultCasUtilities.class, CLASS, METHOD, 506, new Object[] {msg, endpoint.toString(), wsType, wsdlSuffix, accessInfoUrl});
            m_logger.throwing(CLASS, METHOD, ex);
            throw ex;
        }

        m_logger.exiting(CLASS, METHOD);

        return ws;
    }

    /**
     * @{@inheritDoc}
     */
    @Override
    public long getLastTimeLwiStarted(final IManageableComponent endpoint)
        throws UpdateServiceException
    {
        final String METHOD = "getLastTimeLwiStarted"; //$NON-NLS-1$

        m_logger.entering(CLASS, METHOD, endpoint);

        LWIAdmin lwiAdminWS = null;
        long timeStarted = 0L;

        try
        {
            lwiAdminWS = getAdminServiceClient(endpoint);

            // This start time marks the current runtime instance. A caller can pass it to
            // restartCommonAgentRuntime so that the restart can be detected by a change in the
            // value.
            timeStarted = lwiAdminWS.timeStarted();
        }
        catch(java.rmi.RemoteException ex)
        {
            // Handle other RemoteException types that are not specific to HTTPS Certs
            String systemName = UpdateServicesUtilities.getDisplayName(endpoint);;
            String msg = "An error occurred while getting the last time that LWI was started on system: " + systemName; //$NON-NLS-1$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
            FfdcLogger.logp(ex, this, CLASS, METHOD, 489, new Object[] {msg, endpoint, lwiAdminWS});
            // A RemoteException or JAXRPCException is wrapped. An UpdateServiceException from
            // getAdminServiceClient propagates unchanged.
            UpdateServiceException e = new UpdateServiceException("UNABLE_TO_GET_WS_ON_ENDPOINT", ex, systemName); //$NON-NLS-1$
            m_logger.throwing(CLASS, METHOD, e);
            throw e;
        }
        catch(JAXRPCException ex)
        {
            // Check if this is a HTTPS Certs error and, if so, change our return code to match.
            String systemName = UpdateServicesUtilities.getDisplayName(endpoint);
            String msg = "An error occurred while getting the last time that LWI was started on system: " + systemName; //$NON-NLS-1$
            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
            final UpdateServiceException e;
            if (isExpiredCertsException(ex))
            {
                FfdcLogger.debugp(ex, this, CLASS, METHOD, 551, new Object[] {msg, endpoint, lwiAdminWS});
                e = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                    UsmiUpdateResources.class.getClassLoader(),
                    "EXPIRED_CERTS_ERROR", //$NON-NLS-1$
                    ex, systemName);
            }
            else
            {
                FfdcLogger.logp(ex, this, CLASS, METHOD, 557, new Object[] {msg, endpoint, lwiAdminWS});
                e = new UpdateServiceException("UNABLE_TO_GET_WS_ON_ENDPOINT", ex, systemName); //$NON-NLS-1$
            }

            m_logger.throwing(CLASS, METHOD, e);
            throw e;
        }

        m_logger.exiting(CLASS, METHOD, timeStarted);

        return timeStarted;
    }

    /**
     * Returns the WebService Security properties expected by the LWI Admin
     * client.  These properties are the same for all targets to which
     * the Update Service connects.
     *
     * @return The WebService Security properties expected by the LWI Admin client.
     */
    protected static Hashtable<String, String> getAdminWSProperties()
    {
        // All known WS properties required by LWIAdmin:
        //   com.ibm.pvcws.jaxrpc.msg.handler=com.ibm.pvcws.wss.WSSHandler
        //   com.ibm.pvcws.wss.config.ext=/com/ibm/lwi/ws/admin/cexport/ibm-webservicesclient-signencrypt-ext.xmi
        //   com.ibm.pvcws.wss.config.bnd=/com/ibm/lwi/ws/admin/cexport/ibm-webservicesclient-signencrypt-bnd.xmi
        //   com.ibm.pvcws.wss.config.sdesc=LWIAdminService
        //   com.ibm.pvcws.wss.config.sport=LWIAdmin

        // If properties have not yet been initialized, do that now. The lock covers both the
        // emptiness check and the fill, so no caller sees a partly filled table. The shared
        // static table itself is returned, so any change a caller makes is seen by every later
        // caller.
        synchronized(LWI_ADMIN_PROPS_LOCK)
        {
            if (m_lwiAdminProps.isEmpty())
            {
                m_lwiAdminProps.put(WS_PROP_MSG_HANDLER, "com.ibm.pvcws.wss.WSSHandler"); //$NON-NLS-1$
                m_lwiAdminProps.put(WS_PROP_EXT, "/com/ibm/lwi/ws/admin/cexport/ibm-webservicesclient-signencrypt-ext.xmi"); //$NON-NLS-1$
                m_lwiAdminProps.put(WS_PROP_BND, "/com/ibm/lwi/ws/admin/cexport/ibm-webservicesclient-signencrypt-bnd.xmi"); //$NON-NLS-1$
                m_lwiAdminProps.put(WS_PROP_SDESC, "LWIAdminService"); //$NON-NLS-1$
                m_lwiAdminProps.put(WS_PROP_SPORT, "LWIAdmin"); //$NON-NLS-1$
            }
        }

        return m_lwiAdminProps;
    }

    /**
     * Returns the  LWI Admin web service for the specified endpoint that
     * is to be restarted.
     * @param endpoint The endpoint that is to be restarted.
     * @return The LWI Admin web service for the specified endpoint.
     */
    private LWIAdmin getAdminServiceClient(final IManageableComponent endpoint) throws UpdateServiceException
    {
        return (LWIAdmin) getWebServiceViaCAS(
            endpoint, LWIAdmin.class, WSDL_SUFFIX_LWI_ADMIN, getAdminWSProperties());
    }

    /**
     * Restarts the common agent runtime on the target endpoint.
     * @param endpoint The endpoint that is to be restarted.
     * @throws UpdateServiceException There was a problem while restarting the
     * common agent runtime.
     */
    private void restartRemoteCommonAgent(final IManageableComponent endpoint) throws UpdateServiceException
    {
        final String METHOD = "restartRemoteCommonAgent"; //$NON-NLS-1$

        m_logger.entering(CLASS, METHOD, endpoint);

        ControllerService controllerService =
            (ControllerService) getWebServiceViaCAS(endpoint, ControllerService.class, null, null);
        controllerService.restartEndpoint();

        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * Restart runtime and perform simple test to verify that the endpoint has the capability to run OS commands.
     *
     * @param endpoint Endpoint specifying the agent to be restarted
     * @param restartLocalAgent If true, restart the local coordinator agent.  If false, don't restart
     * local agent; only remote agents will be restarted.
     * @return True if runtime was successfully restarted and remote command verification was successful.
     *   False if timeout was reached or the attempt to execute the remote command failed.
     *   If the target is the management server and restartLocalAgent = false, false is returned.
     * @throws UpdateServiceException Thrown if an error occurs attempting to restart the common agent.
     */
    @Override
    public boolean restartCommonAgentRuntime(final IManageableComponent endpoint, final boolean restartLocalAgent) throws UpdateServiceException {
        // Use a configured timeout value, if one exists in the properties
        final Long timeout = Long.parseLong(UpdatePropData.getInstance().getPropertyValue(PROP_COMMON_AGENT_RESTART_TIMEOUT, String.valueOf(DEFAULT_COMMON_AGENT_RESTART_TIMEOUT), true));

        return restartCommonAgentRuntime(endpoint, restartLocalAgent, timeout);
    }

    /**
     * Restart runtime and perform simple test to verify that the endpoint has the capability to run OS commands.
     *
     * @param endpoint Endpoint specifying the agent to be restarted
     * @param restartLocalAgent If true, restart the local coordinator agent.  If false, don't restart
     * local agent; only remote agents will be restarted.
     * @param timeout Upper bound on number of minutes to wait for runtime to restart.
     * @return True if runtime was successfully restarted and remote command verification was successful.
     *   False if timeout was reached or the attempt to execute the remote command failed.
     *   If the target is the management server and restartLocalAgent = false, false is returned.
     * @throws UpdateServiceException Thrown if an error occurs attempting to restart the common agent.
     */
    @Override
    public boolean restartCommonAgentRuntime(final IManageableComponent endpoint,
        final boolean restartLocalAgent, final Long timeout) throws UpdateServiceException {

        return restartCommonAgentRuntime(endpoint, restartLocalAgent, timeout, null);
    }

    /**
     * Restart runtime and perform simple test to verify that the endpoint has the capability to run OS commands.
     *
     * @param endpoint Endpoint specifying the agent to be restarted
     * @param restartLocalAgent If true, restart the local coordinator agent.  If false, don't restart
     * 	 local agent; only remote agents will be restarted.
     * @param timeout Upper bound on number of minutes to wait for runtime to restart.
     * @param lastTimeLwiStarted Time when LWI was last started.  If this data has been
     *   previously obtained via ICasUtilities.getLastTimeLwiStarted(), it may be passed in on this parameter;
     *   the agent is then assumed to be restarting already.  If null the data will be obtained here
     *   and the agent will be restarted.
     * @return True if runtime was successfully restarted and remote command verification was successful.
     *   False if timeout was reached or the attempt to execute the remote command failed.
     *   If the target is the management server and restartLocalAgent = false, false is returned.
     * @throws UpdateServiceException Thrown if an error occurs attempting to restart the common agent.
     */
    @Override
    public boolean restartCommonAgentRuntime(final IManageableComponent endpoint,
        final boolean restartLocalAgent, final Long timeout, final Long lastTimeLwiStarted) throws UpdateServiceException {

        return restartCommonAgentRuntime(endpoint, restartLocalAgent, timeout, lastTimeLwiStarted, true);
    }

    /**
     * Restart runtime and perform simple test to verify that the endpoint has the capability to run OS commands.
     *
     * @param endpoint Endpoint specifying the agent to be restarted
     * @param restartLocalAgent If true, restart the local coordinator agent.  If false, don't restart
     * 	 local agent; only remote agents will be restarted.
     * @param timeout Upper bound on number of minutes to wait for runtime to restart.
     * @param lastTimeLwiStarted Time when LWI was last started.  If this data has been
     *   previously obtained via ICasUtilities.getLastTimeLwiStarted(), it may be passed in on this parameter;
     *   the agent is then assumed to be restarting already.  If null the data will be obtained here
     *   and the agent will be restarted.
     * @param assumeCasWillRestart If true, wait until LWI reports a new start time.  If false, an active
     *   LWI with the original start time is accepted as well.
     * @return True if runtime was successfully restarted and remote command verification was successful.
     *   False if timeout was reached or the attempt to execute the remote command failed.
     *   If the target is the management server and restartLocalAgent = false, false is returned.
     * @throws UpdateServiceException Thrown if an error occurs attempting to restart the common agent.
     */
    @Override
    public boolean restartCommonAgentRuntime(final IManageableComponent endpoint, final boolean restartLocalAgent,
                                             final Long timeout, final Long lastTimeLwiStarted, final boolean assumeCasWillRestart) throws UpdateServiceException {
        // The minutes are widened to Double for the worker method. A null stays null and selects
        // the default there, as do zero and negative values.
        Double to = null;
        if(timeout != null){
            to = Double.valueOf(timeout);
        }
        return _restartCommonAgentRuntime(endpoint, restartLocalAgent, to, lastTimeLwiStarted, assumeCasWillRestart);
    }

    /**
     * Restart runtime and perform simple test to verify that the endpoint has the capability to run OS commands.
     *
     * @param endpoint Endpoint specifying the agent to be restarted
     * @param restartLocalAgent If true, restart the local coordinator agent.  If false, don't restart
     * 	 local agent; only remote agents will be restarted.
     * @param timeout Upper bound on number of minutes to wait for runtime to restart.
     * @param lastTimeLwiStarted Time when LWI was last started.  If this data has been
     *   previously obtained via ICasUtilities.getLastTimeLwiStarted(), it may be passed in on this parameter;
     *   the agent is then assumed to be restarting already.  If null the data will be obtained here
     *   and the agent will be restarted.
     * @param assumeCasWillRestart If true, wait until LWI reports a new start time.  If false, an active
     *   LWI with the original start time is accepted as well.
     * @return True if runtime was successfully restarted and remote command verification was successful.
     *   False if timeout was reached or the attempt to execute the remote command failed.
     *   If the target is the management server and restartLocalAgent = false, false is returned.
     * @throws UpdateServiceException Thrown if an error occurs attempting to restart the common agent.
     */
    protected boolean _restartCommonAgentRuntime(final IManageableComponent endpoint,
        final boolean restartLocalAgent, final Double timeout, final Long lastTimeLwiStarted, final boolean assumeCasWillRestart) throws UpdateServiceException {
        final String METHOD = "_restartCommonAgentRuntime"; //$NON-NLS-1$

        m_logger.entering(CLASS, METHOD, new Object[] { endpoint, String.valueOf(restartLocalAgent), timeout, lastTimeLwiStarted });

        boolean success = false;
        final boolean targetIsMgmtServer = m_endpointUtilities.isManagementServer(endpoint);

        // On the management server nothing is restarted unless restartLocalAgent is true. The
        // method then logs a warning and returns false.
        if (!targetIsMgmtServer || restartLocalAgent) {
            double timeoutInMs = 0;
            // If no timeout value was specified use the default value.
            if (timeout == null || timeout <= 0){
                if (m_logger.isLoggable(Level.FINE)){
                    m_logger.logp(Level.FINE, CLASS, METHOD, "No timeout specified for restarting the agent; default of " +
                        DEFAULT_COMMON_AGENT_RESTART_TIMEOUT + " minutes will be used.");
                }
                // The default is 20 * 60 * 1000 = 1,200,000 ms, which is 60 polls at the default
                // interval of 20,000 ms.
                timeoutInMs = DEFAULT_COMMON_AGENT_RESTART_TIMEOUT * 60 * 1000;
            } else {
                // The timeout is in minutes and may be fractional. For example, 1.5 gives 90,000
                // ms; elapsed time reaches 80,000 after four polls, which is still under the
                // limit, so a fifth poll runs and brings it to 100,000.
                timeoutInMs = timeout * 60 * 1000;
            }
            boolean lwiAvailable = false;

            String endpointName = UpdateServicesUtilities.getDisplayName(endpoint);

            try {
                // If we don't already have the starting time, need to get it now
                long currentInstance;

                // The start time has to be read before the restart request, because the poll below
                // detects the restart by comparing against it. If it were read afterwards, it
                // could already be the new instance's time. When the caller supplies the value, no
                // restart is requested and the initial wait is skipped.
                if (lastTimeLwiStarted == null) {
                    LWIAdmin adminWS = getAdminServiceClient(endpoint);
                    currentInstance = adminWS.timeStarted();

                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Restarting common agent runtime (id=" + currentInstance + ") on: " + endpointName); //$NON-NLS-1$ //$NON-NLS-2$
                    }

                    // Restart the remote common agent.
                    try {
                        restartRemoteCommonAgent(endpoint);
                    } catch (Exception ex) {
                        FfdcLogger.log(ex, null, 673, new Object[] { endpoint.toString() });

                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while attempting to restart the common agent runtime on system: " + endpointName, ex); //$NON-NLS-1$

                        UpdateServiceException use =  new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", UsmiUpdateResources.class.getClassLoader(), //$NON-NLS-1$
                            targetIsMgmtServer ? "UNABLE_TO_RESTART_LOCAL_AGENT" : "UNABLE_TO_RESTART_REMOTE_AGENT", //$NON-NLS-1$ //$NON-NLS-2$
                            ex, endpointName);
                        m_logger.throwing(CLASS, METHOD, use);
                        throw use;
                    }

                    m_logger.logp(Level.FINE, CLASS, METHOD,"(" + endpointName + ") Sleeping for 1 minute while remote agent runtime restarts.");
                    try {
                        // The default of 60,000 ms gives the runtime time to go down before
                        // polling starts. This wait is not added to timeElapsed, so it comes on
                        // top of the timeout.
                        Thread.sleep(m_restartCommonAgentRuntimeWait);
                    } catch (InterruptedException ex) {
                        String msg = "The current thread was interrupted while waiting for LWI to restart on system: " + endpointName; //$NON-NLS-1$
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
                        FfdcLogger.debugp(ex, this, CLASS, METHOD, 699, new Object[] { msg });
                        // An interrupt here, or in any later wait, ends the method with false
                        // instead of an exception. success has not been set to true at any of
                        // these points.
                        return success;
                    }
                }
                else
                {
                    currentInstance = lastTimeLwiStarted;

                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "CAS is already restarting on system ''{0}''. Original LWI time started: {1}", new Object[] {endpointName, currentInstance}); //$NON-NLS-1$
                    }
                }

                // Periodically poll until a new LWI connection has been received.
                LWIAdmin adminWS = null;
                String  status = null;
                m_logger.logp(Level.FINE, CLASS, METHOD, "(" + endpointName + ") Start polling every 20 seconds for LWI connection.");
                final long pollInterval = m_restartCommonAgentRuntimePollInterval;
                long newInstance = currentInstance;

                long timeElapsed = 0;
                // This guard on its own would keep polling while the start time is unchanged. Only
                // the break below lets an unchanged start time through when assumeCasWillRestart
                // is false. timeElapsed counts only sleeps and charged query time, not the time
                // spent in remote calls, so wall-clock time can run past timeoutInMs.
                while (timeElapsed < timeoutInMs  && (newInstance == currentInstance || !LWI_STATUS_ACTIVE.equals(status))) {
                    try
                    {
                        adminWS = getAdminServiceClient(endpoint);

                        if (adminWS != null)
                        {
                            newInstance = adminWS.timeStarted();
                            status = adminWS.status();

                            if (m_logger.isLoggable(Level.FINER))
                            {
                                m_logger.logp(Level.FINER, CLASS, METHOD, "(" + endpointName + ") Got LWIAdmin connection; id=" + newInstance  + ", status=" + status); //$NON-NLS-1$ //$NON-NLS-2$
                            }
                        }
                    }
                    catch(Exception ex)
                    {
                        adminWS = null;
                    }

                    // Because && binds tighter than ||, this reads: no client, or (start time
                    // unchanged and a new instance is required), or status not ACTIVE. Any of
                    // these means sleep and poll again. Otherwise the loop ends, so with
                    // assumeCasWillRestart false an ACTIVE runtime with the original start time is
                    // accepted.
                    if (adminWS == null || newInstance == currentInstance && assumeCasWillRestart || !LWI_STATUS_ACTIVE.equals(status)) {
                        // No connection yet, so wait 20 seconds and try again
                        try {
                            if (m_logger.isLoggable(Level.FINER)) {
                                m_logger.logp(Level.FINER, CLASS, METHOD, "(" + endpointName + ") Sleeping 20 seconds...");
                            }
                            Thread.sleep(pollInterval);
                            timeElapsed += pollInterval;
                        } catch (InterruptedException ex) {
                            String msg = "The current thread was interrupted while waiting for LWI to restart on system: " + endpointName; //$NON-NLS-1$
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
                            FfdcLogger.debugp(ex, this, CLASS, METHOD, 753, new Object[] { msg });
                            return success;
                        }
                    } else
                    {
                        break;
                    }
                }

                m_logger.logp(Level.FINE, CLASS, METHOD, "Agent (" + endpointName + ") LWI status: " + status);
                // This repeats the loop's exit test because the loop can also end by timeout. It
                // uses the last newInstance and status that were read, and a failed call leaves
                // those from an earlier poll in place.
                lwiAvailable = !(newInstance == currentInstance && assumeCasWillRestart || !LWI_STATUS_ACTIVE.equals(status));

                if (!lwiAvailable)
                {
                    // timed out
                    if (m_logger.isLoggable(Level.WARNING))
                    {
                        m_logger.logp(Level.WARNING, CLASS, METHOD, "Timed out waiting for LWI runtime to restart on endpoint '" + endpointName + "'."); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
                else
                {
                    // CAS has restarted
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "LWI has restarted on the agent, attempting to get the ResourceCollectionService..."); //$NON-NLS-1$
                    }

                    // Give CAS some more time to get ResourceCollectionService connection
                    ResourceCollectionService resourceCollectionService = null;

                    // The do-while makes at least one lookup even if the budget is spent. A null
                    // result or an exception both lead to a sleep and another try while time
                    // remains.
                    do {

                        try
                        {
                            resourceCollectionService = (ResourceCollectionService)
                                getWebServiceViaCAS(endpoint, ResourceCollectionService.class, null, null);
                        }
                        catch (Exception ex)
                        {
                            // Polling failures are only traced.
                            if (m_logger.isLoggable(Level.FINEST))
                            {
                                m_logger.logp(Level.FINEST, CLASS, METHOD,
                                    "Ignoring polling exception: {0}", ex.getLocalizedMessage()); //$NON-NLS-1$
                            }

                            resourceCollectionService = null;
                        }

                        if (resourceCollectionService == null) {
                            // ResourceCollectionService not yet available through CAS, so wait a bit and try again
                            try {
                                if (m_logger.isLoggable(Level.FINER)) {
                                    m_logger.logp(Level.FINER, CLASS, METHOD, "Sleeping 20 seconds...");
                                }
                                Thread.sleep(pollInterval);
                                timeElapsed += pollInterval;
                            } catch (InterruptedException ex) {
                                String msg = "The current thread was interrupted while trying to get the ResourceCollectionService from agent on system: " + endpointName; //$NON-NLS-1$
                                m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
                                FfdcLogger.debugp(ex, this, CLASS, METHOD, 799, new Object[] { msg });
                                return success;
                            }
                        }
                    } while (resourceCollectionService == null && timeElapsed < timeoutInMs);

                    // At this point, we should have the ResourceCollectionService
                    if (resourceCollectionService != null) {

                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "ResourceCollectionService is available on the agent.");
                        }

                        // The OperatingSystem is needed to check the communication state of the agent.
                        IManageableComponent os = m_endpointUtilities.getOperatingSystemForTarget(endpoint);
                        IManageableEndpoint mep = null;

                        // If we found the OS, and it is a manageable endpoint then use it
                        // If not, check if the original endpoint passed in was a manageable endpoint and use that
                        // If neither one yielded a manageable endpoint, we can not check the Com Status or
                        // perform the OS Query.
                        if (os != null && os instanceof IManageableEndpoint) {
                            mep = (IManageableEndpoint) os;
                        }
                        else if (endpoint instanceof IManageableEndpoint) {
                            mep = (IManageableEndpoint) endpoint;
                        }
                        else {
                            if (m_logger.isLoggable(Level.SEVERE)) {
                                if (os == null) {
                                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "No OperatingSystem found for endpoint: " + endpointName); //$NON-NLS-1$
                                }
                                else {
                                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "OperatingSystem '" + UpdateServicesUtilities.getDisplayName(os) + //$NON-NLS-1$
                                        "' is not an IManageableEndpoint."); //$NON-NLS-1$
                                }
                            }

                            // Without a manageable endpoint the restart cannot be verified.
                            success = false;
                        }

                        if (mep != null) {

                            // Need to check the Communication state to make sure that it is OK before we can assume that
                            // the agent has successfully restarted.
                            boolean isOK = m_endpointUtilities.isEndpointCommStateOK(mep);

                            // The comm state has already been checked once. This loop polls only
                            // while it is not OK and time remains, and each re-check follows a
                            // sleep.
                            while (timeElapsed < timeoutInMs && !isOK) {
                                try {
                                    if (m_logger.isLoggable(Level.FINER)) {
                                        m_logger.logp(Level.FINER, CLASS, METHOD, "Sleeping 20 seconds...");
                                    }
                                    Thread.sleep(pollInterval);
                                    timeElapsed += pollInterval;
                                } catch (InterruptedException ex) {
                                    String msg = "The current thread was interrupted while waiting for the CommunicationState to be OK for system: " + endpointName; //$NON-NLS-1$
                                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
                                    FfdcLogger.debugp(ex, this, CLASS, METHOD, 860, new Object[] { msg });
                                    return success;
                                }

                                isOK = m_endpointUtilities.isEndpointCommStateOK(mep);
                            }

                            if (isOK) {
                                // Also need to do an operational status query to ensure a reliable status query can be performed
                                if (m_logger.isLoggable(Level.FINE)) {
                                    m_logger.logp(Level.FINE, CLASS, METHOD, "CommunicationState is OK for " + //$NON-NLS-1$
                                        mep.getResourceType() + " '" + UpdateServicesUtilities.getDisplayName(mep) + //$NON-NLS-1$
                                        "'; performing operational status query..."); //$NON-NLS-1$
                                }

                                // Timeout in milliseconds for each operational status query.
                                final long STATUS_TIMEOUT = 60000L;

                                boolean operationalResult = false;
                                do {

                                    operationalResult = m_endpointUtilities.queryEndpoint(mep, 1, STATUS_TIMEOUT);

                                    // Each status query is charged the full STATUS_TIMEOUT of
                                    // 60,000 ms, however quickly it returns. With the default
                                    // budget of 1,200,000 ms and nothing charged yet, at most 20
                                    // queries fit. The do-while always runs at least one query,
                                    // even when the budget is already used up.
                                    timeElapsed += STATUS_TIMEOUT;

                                } while (timeElapsed < timeoutInMs && !operationalResult);

                                // see whether success or timeout
                                if (operationalResult)
                                {
                                    // successful: now test the executeLocalCommand service

                                    if (m_logger.isLoggable(Level.FINE)) {
                                        m_logger.logp(Level.FINE, CLASS, METHOD,
                                            "Operational status query successfully completed for endpoint '" + //$NON-NLS-1$
                                            UpdateServicesUtilities.getDisplayName(mep) + "'. " + //$NON-NLS-1$
                                            "Now attempting to execute simple remote 'echo' command."); //$NON-NLS-1$
                                    }

                                    // At least one attempt is made even if the budget is spent. A
                                    // success breaks out before the sleep. Every failed attempt,
                                    // including the last, is followed by a sleep of pollInterval.
                                    do
                                    {
                                        try {
                                            final ExecuteLocalCommandService execLocalCmdService = (ExecuteLocalCommandService)
                                            	getWebServiceViaCAS(endpoint, ExecuteLocalCommandService.class, null, null);

                                            // If command service is found, test it
                                            if (execLocalCmdService != null) {
                                                // The poll interval (20000 by default) is passed as
                                                // the command's timeout argument, as a string. Any
                                                // non-null OutputHolder counts as success; its
                                                // content is not checked.
                                                final OutputHolder output = execLocalCmdService.executeLocalCommand(
                                                    CMD_ECHO, /*cmdLine*/ null, CURRENT_DIR, String.valueOf(pollInterval), /*user*/ null, Boolean.FALSE.toString() /* clearEnv */);

                                                if (output != null)
                                                {
                                                    if (m_logger.isLoggable(Level.FINE))
                                                    {
                                                        m_logger.logp(Level.FINE, CLASS, METHOD,
                                                            "Executed echo command successfully on system: {0}", endpointName); //$NON-NLS-1$
                                                    }
                                                    // Only a non-null output breaks out. A missing
                                                    // service or a null output keeps polling.
                                                    success = true;
                                                    break;
                                                }
                                            }
                                            else
                                            {
                                                if (m_logger.isLoggable(Level.FINER))
                                                {
                                                    m_logger.logp(Level.FINER, CLASS, METHOD,
                                                        "Web service ''{0}'' is not yet available.", //$NON-NLS-1$
                                                        ExecuteLocalCommandService.class.getName());
                                                }
                                            }
                                        }
                                        catch (Exception ex)
                                        {
                                            // Polling failures are only traced.
                                            if (m_logger.isLoggable(Level.FINEST))
                                            {
                                                m_logger.logp(Level.FINEST, CLASS, METHOD,
                                                    "Ignoring polling exception: {0}", ex.getLocalizedMessage()); //$NON-NLS-1$
                                            }
                                        }

                                        // Give it some more time before polling again.
                                        try {
                                            if (m_logger.isLoggable(Level.FINER)) {
                                                m_logger.logp(Level.FINER, CLASS, METHOD, "Sleeping 20 seconds..."); //$NON-NLS-1$
                                            }
                                            Thread.sleep(pollInterval);
                                            timeElapsed += pollInterval;
                                        } catch (InterruptedException ex) {
                                            String msg = "The current thread was interrupted while waiting for remote command execution to complete on system: " + endpointName; //$NON-NLS-1$
                                            m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
                                            FfdcLogger.debugp(ex, this, CLASS, METHOD, 949, new Object[] { msg });
                                            return success;
                                        }
                                    } while (timeElapsed < timeoutInMs);

                                    // success can only be false here when the budget ran out
                                    // without a non-null echo output.
                                    if (!success)
                                    {
                                        // obviously timed out
                                        if (m_logger.isLoggable(Level.WARNING))
                                        {
                                            m_logger.logp(Level.WARNING, CLASS, METHOD,
                                                "Timed out waiting for remote command execution to be OK for endpoint ''{0}''.", endpointName); //$NON-NLS-1$
                                        }
                                    }
                                } else
                                {
                                    // timed out
                                    if (m_logger.isLoggable(Level.WARNING)) {
                                        m_logger.logp(Level.WARNING, CLASS, METHOD, "Timed out waiting for operational status query to be OK for endpoint '" + UpdateServicesUtilities.getDisplayName(mep) + "'."); //$NON-NLS-1$ //$NON-NLS-2$
                                    }
                                }
                            } else {
                                // timed out waiting for Comm state to be OK
                                CommunicationStateProperty commStateProp = (CommunicationStateProperty)
                                    mep.getProperty("CommunicationState", UpdateServicesConstants.DEFAULT_SERVER_LOCALE); //$NON-NLS-1$
                                String commState = "n/a"; //$NON-NLS-1$

                                if (commStateProp != null) {
                                    commState = commStateProp.getDisplayValue();
                                }
                                m_logger.logp(Level.WARNING, CLASS, METHOD, "Timed out waiting for the CommunicationState to be OK for " +   //$NON-NLS-1$
                                    mep.getResourceType() + " '" + UpdateServicesUtilities.getDisplayName(mep) + "'; final state: " + commState); //$NON-NLS-1$ //$NON-NLS-2$
                            }
                        }
                    } else {
                        // Timed out.
                        if (m_logger.isLoggable(Level.WARNING)) {
                            m_logger.logp(Level.WARNING, CLASS, METHOD, "Timed out waiting for ResourceCollectionService connection on endpoint '" + endpointName + "'."); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                    }
                } // if (lwiAvailable)
            } catch (java.rmi.RemoteException ex) {
                // Handle other RemoteException types that are not specific to HTTPS Certs
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to automatically restart the common agent on system: " + endpointName, ex); //$NON-NLS-1$

                UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                    UsmiUpdateResources.class.getClassLoader(),
                    targetIsMgmtServer ? "UNABLE_TO_RESTART_LOCAL_AGENT" : "UNABLE_TO_RESTART_REMOTE_AGENT", //$NON-NLS-1$ //$NON-NLS-2$
                    ex, endpointName);

                m_logger.throwing(CLASS, METHOD, use);
                throw use;
            }
            catch (JAXRPCException ex)
            {
                // Note: JAXRPCException may indicate that the target's HTTPS certs have expired
                final String msgKey;
                // HTTPS certificate failures get their own message key. Every other
                // JAXRPCException maps to the local or remote restart key, the same way as
                // RemoteException.
                if (isExpiredCertsException(ex))
                {
                    msgKey = "EXPIRED_CERTS_ERROR"; //$NON-NLS-1$
                }
                else
                {
                    msgKey = targetIsMgmtServer ? "UNABLE_TO_RESTART_LOCAL_AGENT" : "UNABLE_TO_RESTART_REMOTE_AGENT"; //$NON-NLS-1$ //$NON-NLS-2$
                }

                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to automatically restart the common agent on system: " + endpointName, ex); //$NON-NLS-1$

                UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources", //$NON-NLS-1$
                    UsmiUpdateResources.class.getClassLoader(),
                    msgKey,
                    ex, endpointName);

                m_logger.throwing(CLASS, METHOD, use);
                throw use;
            }
        } else
        {
            // Restarting the local agent was not requested; success stays false.
            m_logger.logp(Level.WARNING, CLASS, METHOD, "Local LWI runtime restarts must be performed manually."); //$NON-NLS-1$
        }

        m_logger.exiting(CLASS, METHOD, success);
        return success;
    }

    /**
     * This is public and static so callers can classify a JAXRPCException without an instance.
     */
    public static boolean isExpiredCertsException(JAXRPCException ex)
    {
        boolean result = false;
        if (ex != null)
        {
            final String msg = ex.getMessage();
            final String MSG_HTTPS_CERTS_ERROR = "CWPWS8461E";
            final String MSG_HTTPS_CERTS_EXPIRED = "CWPWS8465E";

            // A null exception or a null message gives false. Matching is by substring, so either
            // code may appear anywhere in the message.
            result = msg != null && (msg.contains(MSG_HTTPS_CERTS_ERROR) || msg.contains(MSG_HTTPS_CERTS_EXPIRED));
        }

        return result;
    }
}
