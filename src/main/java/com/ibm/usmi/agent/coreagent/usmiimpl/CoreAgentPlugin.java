/*
 * Activates the agent bundle in an OSGi/Eclipse runtime and brings it up in stages. start records
 * the bundle context and waits for the bundle's own STARTED event, then bundleChanged refreshes
 * helper scripts, migrates the agent data file and opens up to six service trackers whose
 * addingService callback fills static service fields. Once the required services are present,
 * initializeIfReady runs one time to read identifiers, register and export services, advertise the
 * agent in SLP, start the CIM listener, send the startup event and launch background threads. stop
 * undoes this and resets the once-only flags, and static getters hand the tracked services, IDs
 * and TLS/proxy helpers to other code.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl;

import com.ibm.pvcws.osgi.proxy.WebServiceProvider;
import com.ibm.pvcws.proxy.wsj2me.ClassDescriberMarshalFactory;
import com.ibm.pvcws.util.wsdl.WSDLProxyFactory;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.tivoli.cas.agent.configuration.ConfigurationService;
import com.ibm.tivoli.cas.agent.core.cli.CLIProvider;
import com.ibm.tivoli.cas.agent.core.id.IDException;
import com.ibm.tivoli.cas.agent.core.id.IDService;
import com.ibm.tivoli.cas.agent.credentialmgr.CredentialProvider;
import com.ibm.tivoli.cas.agent.credentialmgr.SocketService;
import com.ibm.tivoli.cas.agent.status.StatusReporter;
import com.ibm.tivoli.cas.client.CommunicationException;
import com.ibm.tivoli.cas.utils.IPAddressUtils;
import com.ibm.usmi.agent.coreagent.IAgentController;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.agent.coreagent.ICoreAgentNativeProperties;
import com.ibm.usmi.agent.coreagent.events.ICoreAgentEvent;
import com.ibm.usmi.agent.coreagent.usmiimpl.events.CIMInstanceResendingDaemon;
import com.ibm.usmi.agent.coreagent.usmiimpl.events.CimListener;
import com.ibm.usmi.agent.coreagent.usmiimpl.events.CoreAgentEvent;
import com.ibm.usmi.agent.coreagent.usmiimpl.events.CoreAgentEventCLI;
import com.ibm.usmi.agent.coreagent.usmiimpl.events.IEventResendingDaemon;
import com.ibm.usmi.agent.coreagent.usmiimpl.reporter.CoreAgentStatusReporter;
import com.ibm.usmi.client.cas.usmiimpl.asynch.marshall.CasClientMarshallFactory;
import com.ibm.usmi.services.slp.data.Attribute;
import com.ibm.usmi.services.slp.data.Service;
import com.ibm.usmi.services.slp.service.IServiceAgent;
import com.ibm.usmi.services.slp.service.IUserAgent;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.Locale;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;
import javax.wbem.listener.WBEMListener;
import javax.wbem.listener.WBEMListenerFactory;
import javax.xml.rpc.JAXRPCException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleEvent;
import org.osgi.framework.BundleListener;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * The CoreAgent plugin class.
 * This class creates the required services to be registered with OSGI.
 * It also starts an SLP loop check thread which periodically locates its own service in SLP
 * and re-advertises it when it cannot be found.
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2000, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n")
public class CoreAgentPlugin extends Plugin
implements ServiceTrackerCustomizer, BundleListener  
{

	/**
	 * Set by the constructor and returned by getInstance and getDefault; null until the framework
	 * instantiates the plugin.
	 */
	private static CoreAgentPlugin plugin;
	/**
	 * Static so that static helpers such as getBundleContext can reach it; assigned in start and
	 * used by bundleChanged, initialize and the tracker callbacks, so it is null before start
	 * runs.
	 */
	private static BundleContext bundleContext = null;
	/**
	 * Left null when the resource bundle cannot be found; getResourceString then returns keys
	 * unchanged.
	 */
	private ResourceBundle resourceBundle;
	// Service trackers
	private ServiceTracker serviceAgentTracker = null;
	/**
	 * Trackers are created and opened in bundleChanged with this plugin as customizer, and closed
	 * and nulled in stop; closing one runs removedService for each service it tracks.
	 */
	private ServiceTracker userAgentTracker = null;
	private ServiceTracker casConfigTracker = null;
	private ServiceTracker socketServiceTracker = null;
	private ServiceTracker idServiceTracker = null;
	private ServiceTracker credentialProviderTracker = null;
	// Services
	private static IServiceAgent serviceAgent = null;
	/**
	 * Static service references written by addingService and cleared by removedService;
	 * initializeIfReady reads them to decide readiness, and static getters hand some of them to
	 * other classes.
	 */
	private static IUserAgent userAgent = null;
	private static ConfigurationService casConfig = null;
	private static SocketService socketService = null;
	private static IDService idService = null;
	private static CredentialProvider credentialProvider = null;
	// Flag indicating if plugin initialized
	private AtomicBoolean initialized = new AtomicBoolean();
	/**
	 * initialized and startupEventSent let initialization and the startup event run once per
	 * start/stop cycle through compareAndSet; stop resets both to false.
	 */
	private AtomicBoolean startupEventSent = new AtomicBoolean();
	/**
	 * Symbolic name used to recognise this bundle's own events and to locate its install
	 * directory.
	 */
	public static final String BUNDLE_NAME = "com.ibm.usmi.agent.coreagent.usmiimpl";
	private static final String CLASS_NAME = "com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgentPlugin";
	static Logger logger = Logger.getLogger("com.ibm.usmi.agent");
	/**
	 * SLP service type under which this agent is advertised, located by the loop check thread and
	 * removed in deregisterslp.
	 */
	private static final String SERVICE_TYPE_USMA = "service:management-software.IBM:usma";
	/**
	 * The SLP loop thread sleeps WAIT_1 ms before each of its first three checks and WAIT_2 ms
	 * before the others, for SLP_LOOPCHECK_COUNTER checks in all: 3 × 10 s + 57 × 30 s = 1740 s,
	 * about 29 minutes, before the thread ends.
	 */
	private static final int SLP_LOOPCHECK_WAIT_1 = 10000;
	private static final int SLP_LOOPCHECK_WAIT_2 = 30000;
	/**
	 * waitAgentPort makes up to AGENT_PORT_LOOPCHECK_COUNTER rounds; each round tries two
	 * addresses with a 2000 ms connect timeout each and then sleeps 1000 ms, so a port that never
	 * opens is waited on for at most 30 × (2 + 2 + 1) s = 150 s.
	 */
	private static final int AGENT_PORT_TIMEOUT = 2000;
	private static final int AGENT_PORT_WAIT = 1000;
	private static final int SLP_LOOPCHECK_COUNTER = 60;	
	private static final int AGENT_PORT_LOOPCHECK_COUNTER = 30;
	/**
	 * Keys read from the ConfigurationService; MANAGED_AGENT_KEY is also read from
	 * endpoint.properties in start, and both start and initializeIfReady treat the value "true"
	 * under it as an unmanaged agent.
	 */
	private static final String AGENT_PORT_KEY = "ep.port";
	private static final String AGENT_VERSION_KEY = "agent.version";
	private static final String AGENT_MANAGER_KEY = "CatalogueService.Host";
	private static final String MANAGED_AGENT_KEY = "unmanagedAgent";
	/**
	 * Advertised as the manager attribute when the unmanaged flag is true and the configured
	 * manager host is "localhost".
	 */
	private static final String UNMANAGED_AGENT_STRING = "unmanaged";
	private static final String propertiesnamespace = "com.ibm.usmi.agent.coreagent.usmiimpl";
	/**
	 * Extension point whose contributions supply ICoreAgentNativeProperties handlers, read by
	 * retrievePropertyCollectionHandlers.
	 */
	private static String EXTENSION_POINT_ID_PROPERTIES = propertiesnamespace + ".coreagentproperties";
	/**
	 * Maps an Integer OS type to its handler; a later extension with the same OS type replaces the
	 * earlier one, and entries are never removed.
	 */
	private HashMap propertyHandlers = new HashMap();
	// local unique id
	private static String uniqueID = null;
	// legacy unique id
	private static String legacyUniqueID = null;
	/**
	 * Set in bundleChanged when the CLI or configuration service classes cannot be loaded; when
	 * true, the configuration tracker and CLI registration are skipped and fixed port and version
	 * strings replace configuration lookups.
	 */
	private static boolean isEmbedded = false;


	/*************************************************************************
	 *  ******** START OF SYSTEM POPULATION PROPERTY CONSTANTS ***********
	 */

	/**
	 * Default version of the CAS Agent 6.3.2 
	 */
	private static final String DEFAULT_VERSION = "6.3.2";
	/**
	 * SLP Hint List IP_ADDRS key
	 */
	private static final String HINT_IP_ADDRS = "ip-address";

	/**
	 * SLP Hint List unique ID key
	 */
	private static final String HINT_UNIQUEID = "tivguid";

	/**
	 * CoreAgent Legacy Unique ID
	 */
	private static final String HINT_LEGACYUNIQUEID = "uid";

	/**
	 * SLP Hint List UUID key
	 */
	private static final String HINT_UUID = "uuid";

	/**
	 * SLP Hint MAC_ADDRS key
	 */
	private static final String HINT_MAC_ADDR_LIST = "mac-address";

	/**
	 * SLP Hint Timezone Offset key
	 */
	private static final String HINT_AGENT_TIMEZONE = "timezone-offset";

	/**
	 * SLP Hint Vendor key
	 */
	private static final String HINT_VENDOR = "vendor";

	/**
	 *  SLP Hint Version key
	 */
	private static final String HINT_VERSION = "version";

	/**
	 *  SLP Hint management key
	 */
	private static final String HINT_AGENT_MANAGER = "manager";

	/**
	 *  SLP Hint port key
	 */
	private static final String HINT_PORT = "port";

	/**
	 * SLP attribute for system roles; added only for a closed appliance, and its value is a
	 * one-element String array rather than a String like the other attributes.
	 */
	private static final String HINT_SYS_ROLES = "system-roles";

	/**
	 * System Roles property ID. This property identifies the
	 * roles that have been identified for this system, such as
	 * ClosedAppliance.
	 */
	public static final String PROPID_SYS_ROLES = "SystemRoles";

	/**
	 * System Roles property type.
	 */
	public static final int PROPTYPE_SYS_ROLES = 20;
	/*************************************************************************
	 *  ********* END OF SYSTEM POPULATION PROPERTY CONSTANTS **************
	 */
	
	/**
	 * CIM listener config file name
	 */
	private static final String CIMLISTENER_CONFIG_FILE = "CIMListener.config";
	
	/**
	 * Port key
	 */
	private static final String CIMLISTENER_PORT_KEY = "port";
	
	/**
	 * Transport protocol key
	 */
	private static final String CIMLISTENER_SECURITY_KEY = "transport";
	
	/**
	 * Default port
	 */
	private static final int CIMLISTENER_DEFAULT_PORT = 6987;
	
	/**
	 * Default transport protocol
	 */
	private static final String CIMLISTENER_DEFAULT_TRANSPORT_PROTOCOL = "http";
	
	/**
	 * Defaults kept unless loadCIMListenerConfig reads replacements from the bundle's
	 * data/CIMListener.config.
	 */
	private int cimlistener_port = CIMLISTENER_DEFAULT_PORT;
	private String cimlistener_transportProtocol = CIMLISTENER_DEFAULT_TRANSPORT_PROTOCOL;
	/**
	 * Obtained at construction for the CIM-XML protocol; a listener is added to it in
	 * initializeCIMListener and removed in stop.
	 */
	private WBEMListener CIMListener = WBEMListenerFactory.getListener("CIM-XML");
	/**
	 * Registration id returned by addListener; zero means no listener is registered, which
	 * isCIMListenerStarted and stop both rely on.
	 */
	private int CIMListenerID;
	
	/**
	 * createScript writes UID_SCRIPT to SCRIPT_NAME and setUniqueID runs it with this command
	 * prefix on Windows; the script reads the TWGMachineID registry value and writes each byte in
	 * hex followed by a comma, e.g. "A,3F,", which UIDRetrievalThreadOutput turns into the ID.
	 */
	private static final String SCRIPT_EXEC = "cscript //nologo ";
	private static final String SCRIPT_NAME = "uid.vbs";

	/**
	 * Script run on its own thread by bundleChanged when getOSType reports os400.
	 */
	private static final String IBM_i_STARTUP_SCRIPT = File.separator +
		"QIBM" + File.separator + 
		"ProdData" + File.separator + 
		"Director" + File.separator +
		"startup.sh";
	
	//Script for TWGMachineID
	private static final String UID_SCRIPT[] = {
			"Set objShell = WScript.CreateObject(\"WScript.Shell\")",
			"arrValues = objShell.RegRead _" ,
			" (\"HKLM\\System\\CurrentControlSet\\Control\\ComputerName\\ComputerName\\TWGMachineID\")",
			"For Each byteValue in arrValues",
			"WScript.StdOut.Write Hex(byteValue) & \",\"",
			"Next"
	};


	/**
	 * The constructor
	 */
	public CoreAgentPlugin() {
		// Make sure ServiceNodeImpl factory is properly initialized
		initializeServiceNodeImplFactoryIfNotReady();

		// The service-node factory setup above runs before anything else, so its RMI and directory
		// system properties are already in place when the singleton reference is published here.
		plugin = this;
		try {
			// A missing resource bundle is tolerated; getResourceString falls back to returning
			// keys.
			resourceBundle = ResourceBundle.getBundle("com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgentPluginResources");
		}
		catch (MissingResourceException x) {
			resourceBundle = null;
		}

		// Log WS security properties
		logger.log(Level.WARNING,"CoreAgentPlugin.WSproperty " + System.getProperty("com.ibm.lwi.ws.admin.security.type"));
		logger.log(Level.WARNING,"CoreAgentPlugin.WSproperty " + System.getProperty("com.ibm.lwi.ws.featureservices.security.type"));

	}

	protected static CoreAgentPlugin getInstance()
	{
		return plugin;
	}
	/**
	 * This method is called upon plug-in activation.
	 * It deletes coreagent.dat when the agent is unmanaged.
	 * 
	 * @param context {@link BundleContext}
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		
		if (logger.isLoggable(Level.FINE))
			logger.log(Level.FINE, "CoreAgentPlugin is starting");

		// Saved before the bundle listener is added, because bundleChanged reads bundleContext
		// when the STARTED event arrives.
		bundleContext = context;

		// Register to listen to the events when CoreAgentPlugin is successfully ACTIVATED.
		context.addBundleListener(this);


		/*
		 * Check if the agent is managed or unmanaged.
		 */
		logger.log(Level.INFO, "check endpoint.properties, if unmanagedAgent is true, try to delete coreagent.dat file");
		// The bundle listener is already registered at this point, so the early returns below skip
		// only the unmanaged-agent cleanup; trackers are still opened later by bundleChanged.
		String propertyFile;
		String baseDir = System.getProperty("twg.directory.root");
		// With twg.directory.root set to /opt/agent this yields
		// /opt/agent/runtime/agent/config/endpoint.properties.
		propertyFile = baseDir + File.separator +
		"runtime" + File.separator +
		"agent" + File.separator +	"config" + File.separator + "endpoint.properties";

		Properties properties = new Properties();

		try {	
			FileInputStream fis = new FileInputStream(propertyFile);
			properties.load(fis);
			fis.close();
		} catch (FileNotFoundException fnfe) {
			logger.log(Level.WARNING,"Could not find endpoint.properties file, using defaults: " + propertyFile);
			return;
		} catch (IOException ioe) {
			logger.log(Level.WARNING,"IOException reading endpoint.properties file");
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"IOException occured " + ioe.toString());
			}
			return;
		}

		String unmanagedAgent = properties.getProperty(MANAGED_AGENT_KEY);
		// Only the exact lowercase string "true" triggers deletion here, while initializeIfReady
		// compares the configuration value ignoring case.
		if ("true".equals(unmanagedAgent))
		{
			logger.log(Level.INFO, "unmanagedAgent is true, if coreagent.dat exist will delete coreagent.dat file");
			emptyAgentData();
		}
	}


	/*
	 * This method deletes the coreagent.dat file for unmanaged agent.
	 */
	private void emptyAgentData() {

		// coreagent.dat lives in the data folder of this bundle's own directory, the same file
		// bundleChanged migrates from older bundle folders.
		String location = getBundlePath("com.ibm.usmi.agent.coreagent.usmiimpl");						
		File coreAgentDataFile = new File(location + File.separator + "data" + File.separator + "coreagent.dat");
		if (coreAgentDataFile.exists()){
			try {
				// The boolean result of delete is ignored, so a file that cannot be removed
				// without a SecurityException stays in place with nothing logged.
				coreAgentDataFile.delete();
			} catch (SecurityException e) {
				logger.log(Level.WARNING,"Could not delete coreagent.dat file");
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST,"SecurityException occured " + e.toString());
				}
			}

		}

	}

	/**
	 * This method sets the java.rmi.server.hostname, twg.ipc.root, twg.directory.tempdata, 
	 * twg.directory.data, twg.directory.log, twg.directory.bin and twg.rmi.create.registry
	 * and initializes the local ServiceNode factory.
	 */

	private static synchronized void initializeServiceNodeImplFactoryIfNotReady()
	{
		// Synchronized and static so the constructor and getLegacySystemName cannot both create
		// and install a factory; the null check below turns every later call into a no-op. A
		// factory of another type makes the cast throw ClassCastException, which the catch at the
		// end logs.
		try {
			// Make sure only initialize once
			ServiceNodeLocalImplFactory snlif = 
			(ServiceNodeLocalImplFactory) ServiceNode.GetServiceNodeFactory();
			if (snlif != null) {
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "ServiceNodeLocalImplFactory has been already initialized!");
				return;
			}

			/* Enter here ONLY if it has NOT already been initialized. */
			if (logger.isLoggable(Level.FINE))
				logger.log(Level.FINE,"It is an agent.");

			// The RMI host name is pinned to loopback only while the factory is created and
			// setProperties runs, and is cleared further down so it does not stay in effect for
			// the rest of the process.
			System.setProperty("java.rmi.server.hostname", "127.0.0.1");
			System.setProperty("twg.rmi.create.registry", "true");
			String baseDir = System.getProperty("twg.directory.root");
			String ipcBaseDir = baseDir + File.separator +
			"runtime" + File.separator +
			"agent" + File.separator + 
			"subagents" + File.separator + 
			"director" + File.separator + 
			"ipc";

			// Each directory is created one level deep with mkdir and its result is not checked;
			// the bin directory is named in a property below but not created here.
			File f = new File(ipcBaseDir + File.separator + "tempdata");
			if (!f.exists())
				f.mkdir();
			f = new File(ipcBaseDir + File.separator + "data");
			if (!f.exists())
				f.mkdir();
			f = new File(ipcBaseDir + File.separator + "log");
			if (!f.exists())
				f.mkdir();

			// The IPC root carries a trailing separator, unlike the directory properties set after
			// it.
			System.setProperty("twg.ipc.root", ipcBaseDir + File.separator);
			if (logger.isLoggable(Level.FINE))
				logger.log(Level.FINE,"twg.ipc.root is " + ipcBaseDir);

			System.setProperty("twg.directory.tempdata", ipcBaseDir + File.separator + "tempdata");
			System.setProperty("twg.directory.data", ipcBaseDir + File.separator + "data");
			System.setProperty("twg.directory.log", ipcBaseDir + File.separator + "log");
			System.setProperty("twg.directory.bin", ipcBaseDir + File.separator + "bin");

			// Initialize the ServiceNode service factory
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST,"Creating local service node impl factory");
			snlif = new ServiceNodeLocalImplFactory();
			// From here on the null check at the top returns early, even if setProperties below
			// throws.
			ServiceNode.SetServiceNodeFactory(snlif);

			// Set operating system properties
			snlif.setProperties();

			// Remove the temporary RMI host name
			System.clearProperty("java.rmi.server.hostname");

		} catch (Exception e) {
			logger.log(Level.WARNING,"failed to initialize ServiceNodeImplFactory", e);
		}
	}

	/*
	 * This method returns the legacy system name.
	 */ 
	public static String getLegacySystemName() {
		// Makes sure the factory exists, since this public static method can be reached without
		// going through the constructor.
		initializeServiceNodeImplFactoryIfNotReady();
		String systemName = null;
		try {
			// Returns null when the lookup throws; the exception is logged, not rethrown.
			systemName = ServiceNode.LocalSystemName();
		} catch (Exception e) {
			logger.log(Level.WARNING,"failed to get legacy system name", e);
		}
		return systemName;
	}

	/*
	 * This method move a file from location source to location destination
	 */
	private void movefile(File source, File destination) {

		if (logger.isLoggable(Level.FINE))
			logger.log(Level.FINE,"CoreAgentPlugin : movefile : Moving file " + source + " to " + destination);
		// renameTo reports failure through its result rather than an exception, for example across
		// file systems; the result is only logged, so on failure the source file stays where it
		// was.
		boolean b = source.renameTo(destination);
		if (logger.isLoggable(Level.FINE))
			logger.log(Level.FINE,"CoreAgentPlugin : movefile : return code : " + b);

	}

	/**
	 *  This method returns the bundle directory of the plugin
	 *  @param bundleName Name of the required bundle
	 *  
	 *  @return destination where the plugin is installed
	 */
	public static String getBundlePath (String bundleName){
		// Returns "" when the bundle is unknown or has no root entry, or when resolving it throws.
		String location = "";
		Bundle bundle = Platform.getBundle(bundleName);
		if (bundle != null) {
			try {
				URL entry = bundle.getEntry("/"); //$NON-NLS-1$
				// Platform.asLocalURL resolves the bundle root to a local file URL, so getPath
				// yields a file system path.
				URL url = entry == null ? null : Platform.asLocalURL(entry);
				if (url != null) {
					location = url.getPath();
				}
			} catch (IOException e) {
				logger.log(Level.WARNING, "Could not read Common Agent port", e);
			}
		}
		else
		{
			logger.warning("Could not get bundle com.ibm.usmi.client.ipc");
		}
		String path = location.toString();
		if (logger.isLoggable(Level.FINE))
			logger.log(Level.FINE,"getbundlepath=" + path);
		if (isWindowsPlatform()) {
			// On Windows the URL path looks like "/C:/agent/plugins/x/"; dropping the first slash
			// gives "C:/agent/plugins/x/".
			if(path.startsWith("/"))
			{
				path=path.replaceFirst("/", "");
			}
		}
		if (logger.isLoggable(Level.FINE))
			logger.log(Level.FINE,"bundle path is " + path);
		return path;
	}

	/**
	 *  This method returns if the current operating system is Windows operating system
	 */
	public static boolean isWindowsPlatform() {
		// Case-sensitive prefix test on os.name, unlike getOSType, which lowercases and searches
		// anywhere in the name.
		String os = System.getProperty("os.name");
		if (os != null && os.startsWith("Windows"))
			return true;
		else
			return false;
	}


	/**
	 * This method is executed each time a bundle changes state.
	 * When this plugin reaches STARTED, it performs the file operations (copy, move)
	 * needed after an upgrade and opens the service trackers.
	 */
	public void bundleChanged(BundleEvent event) {
		// Reacts only to this bundle's STARTED event; start has completed by then, so
		// bundleContext is set.
		if (BUNDLE_NAME.equals(event.getBundle().getSymbolicName()) && event.getType() == BundleEvent.STARTED)
		{
			if (logger.isLoggable(Level.FINE))
				logger.log(Level.FINE,"CoreAgentPlugin STARTED");
			// Removing the listener first keeps the file work and tracker setup below to one run
			// per start.
			bundleContext.removeBundleListener(this); //make sure this will be called only once for the plugin version

			/*This method gets the bundle directory.
			 */
			String location = getBundlePath(BUNDLE_NAME);

			/*This method now converts the relative path to absolute path.
			 */
			File ttemp = new File(location);
			// Normalises the URL path into an absolute file path; File drops the trailing
			// separator, so the concatenations below add exactly one.
			location =  ttemp.getAbsolutePath();
			if (location == null)
				logger.logp(Level.WARNING,"CoreAgentPlugin","bundleChanged", "Error in get bundle location!");


			/*This is the path of the toolkit configure.sh which is executed by migrateagent.sh
			 */
			String toolkitlocation = System.getProperty("twg.lwi.root");
			// Builds <twg.lwi.root>/runtime/agent/toolkit/bin/configure.sh; the path is only
			// written into migrateagent.sh and never run here.
			toolkitlocation = toolkitlocation + File.separator
			+ "runtime" + File.separator + "agent" + File.separator
			+ "toolkit" + File.separator + "bin" ;
			toolkitlocation = toolkitlocation + File.separator + "configure.sh";

			/*
			 * Copy geneventnew.bat to the director folder as genevent.bat.
			 */
			if (isWindowsPlatform())
			{
				// geneventnew.bat exists only until it has been copied once, because it is deleted
				// after copying; its absence therefore means an earlier start already did the
				// copy.
				String geneventnewfile = location + File.separator
				+ "geneventnew.bat" ;
				String baseDirFile = System.getProperty("twg.directory.root");
				ttemp = new File(baseDirFile);
				baseDirFile = ttemp.getAbsolutePath();
				if (baseDirFile == null)
					logger.logp(Level.WARNING,"CoreAgentPlugin","bundleChanged", "Error in get agent root location!");
				String directorfile = baseDirFile + File.separator +
				"runtime" + File.separator +
				"agent" + File.separator + 
				"subagents" + File.separator + 
				"director" + File.separator + 
				"genevent.bat";

				File tempfile = new File (geneventnewfile);
				if (!tempfile.exists())
				{

					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : directorfile already generated: " + directorfile);

				}
				else
				{
					try {
						String line = null;
						// /Y suppresses the overwrite prompt for an existing genevent.bat.
						Process process = new ProcessBuilder("xcopy", "/Y", geneventnewfile, directorfile).start();
						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing copy : xcopy " + geneventnewfile + " " + directorfile);
						// We need to pass F on to xcopy command to say that the file is not a directory.
						OutputStream os = process.getOutputStream();
						// When the target does not exist, xcopy asks whether it names a file or a
						// directory; writing F and closing stdin answers that question.
						os.write('F');
						os.close();
						// Only the error stream is drained, and its lines are logged at FINEST.
						InputStream is = process.getErrorStream();
						InputStreamReader isr = new InputStreamReader(is);
						BufferedReader br = new BufferedReader(isr);

						while ( (line = br.readLine()) != null) {
							if (logger.isLoggable(Level.FINEST))
								logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : " + line);
						}

						br.close();
						isr.close();
						is.close();
						// The source is deleted whether or not xcopy succeeded, since the process
						// exit code is not checked.
						tempfile.delete();
					} catch (IOException ioe) {
						logger.logp(Level.WARNING,"CoreAgentPlugin", "bundleChanged","Error in copying geneventnew.bat!", ioe);
					}

				}
			}



			/*
			 * This block does not execute on the Windows platform.
			 */
			if (!isWindowsPlatform()) {


				//Generate migrateagent.sh which is executed to perform the necessary upgrade
				try {
					// Rewritten on every STARTED event: the file is deleted, recreated and filled
					// with a two-line shell script, then made executable.
					String migratescript = location + File.separator
					+ "migrateagent.sh" ;
					File migratescriptfile =new File (migratescript);
					if (migratescriptfile.exists())
						migratescriptfile.delete();
					migratescriptfile.createNewFile();
					FileWriter migratescriptfilewriter = new FileWriter(migratescript);
					migratescriptfilewriter.write("#!/bin/sh\n");
					// exec replaces the shell with configure.sh, "$@" passes all arguments through
					// unchanged, and & runs it in the background.
					migratescriptfilewriter.write("exec " + toolkitlocation + " \"$@\" &\n");

					migratescriptfilewriter.close();
					String line = null;
					// chmod output is read to end of stream before moving on.
					Process process = new ProcessBuilder("chmod","+x", migratescript).start();
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing chmod : chmod +x " + migratescript);
					InputStream is = process.getInputStream();
					InputStreamReader isr = new InputStreamReader(is);
					BufferedReader br = new BufferedReader(isr);


					while ( (line = br.readLine()) != null) {
						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : " + line);
					}
					br.close();
					isr.close();
					is.close();
				} catch (IOException ioe) {
					logger.logp(Level.WARNING,"CoreAgentPlugin", "bundleChanged","Error in generating migrateagent.sh!", ioe);
				}

				/*
				 * Copy geneventnew.sh in the plugin to the director folder as genevent.sh,
				 * then strip carriage returns from the genevent.sh scripts.
				 */
				String geneventfile = location + File.separator
				+ "genevent.sh" ;
				// Same once-only pattern as the Windows branch: geneventnew.sh is copied over the
				// director genevent.sh and then deleted.
				String geneventnewfile = location + File.separator
				+ "geneventnew.sh" ;
				String baseDirFile = System.getProperty("twg.directory.root");
				String directorfile = baseDirFile + File.separator +
				"runtime" + File.separator +
				"agent" + File.separator + 
				"subagents" + File.separator + 
				"director" + File.separator + 
				"genevent.sh";

				File tempfile = new File (geneventnewfile);
				if (!tempfile.exists())
				{

					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : directorfile already generated: " + directorfile);

				}
				else
				{
					try {
						String line = null;
						Process process = null;
						File tempdest = new File (directorfile);
						// The old target is deleted first so cp writes a fresh file.
						if (tempdest.exists())
						{
							tempdest.delete();
						}

						process = new ProcessBuilder("/bin/cp" , geneventnewfile , directorfile).start();

						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing copy : /bin/cp " + geneventnewfile + " " + directorfile);

						InputStream is = process.getInputStream();
						InputStreamReader isr = new InputStreamReader(is);
						BufferedReader br = new BufferedReader(isr);


						while ( (line = br.readLine()) != null) {
							if (logger.isLoggable(Level.FINEST))
								logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : " + line);
						}
						br.close();
						isr.close();
						is.close();

						tempfile.delete();
					} catch (IOException ioe) {
						logger.logp(Level.WARNING,"CoreAgentPlugin", "bundleChanged","Error in copying geneventnew.sh!", ioe);
					}





				}




				// Reuses baseDirFile to point at genevent.sh inside a fixed older plugin folder;
				// that copy is overwritten with this bundle's genevent.sh only when the older file
				// still exists.
				baseDirFile = baseDirFile + File.separator +
				"runtime" + File.separator +
				"agent" + File.separator + 
				"subagents" + File.separator +
				"eclipse" + File.separator +
				"plugins" + File.separator +
				"com.ibm.usmi.agent.coreagent.usmiimpl_6.3.0" + File.separator +
				"genevent.sh";

				tempfile = new File (baseDirFile);
				if (tempfile.exists())
				{
					try {

						String line = null;



						/*
						 * Copy genevent.sh over the one in the older plugin folder.
						 */

						Process process = new ProcessBuilder("/bin/cp", geneventfile, baseDirFile).start();
						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing copy : /bin/cp " + geneventfile + " " + baseDirFile);			        

						InputStream is = process.getInputStream();
						InputStreamReader isr = new InputStreamReader(is);
						BufferedReader br = new BufferedReader(isr);



						while ( (line = br.readLine()) != null) {
							if (logger.isLoggable(Level.FINEST))
								logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : " + line);
						}

						br.close();
						isr.close();
						is.close();
					} catch (IOException ioe) {
						logger.logp(Level.WARNING,"CoreAgentPlugin", "bundleChanged","Error in copying genevent.sh for upgrading!", ioe);
					}
				}


				try {

					String line = null;
					// The argument is the literal text \015, which tr reads as octal 015, the
					// carriage-return byte.
					Process process = new ProcessBuilder("/usr/bin/tr", "-d", "\\015").start();
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing tr : /usr/bin/tr -d \"\\\\015\" < "+ geneventfile + " > " + geneventfile + ".temp");
					FileReader fr = new FileReader(geneventfile);
					OutputStream os = process.getOutputStream();
					int cha = 0; 
					// The whole file is written to tr's stdin and stdin is closed before stdout is
					// read, so tr sees end of input and can finish.
					while((cha = fr.read()) != -1){
						os.write(cha);
					}
					os.close();
					fr.close();

					FileWriter fw = new FileWriter(geneventfile+".temp");
					InputStream is = process.getInputStream();
					InputStreamReader isr = new InputStreamReader(is);
					BufferedReader br = new BufferedReader(isr);


					while ( (line = br.readLine()) != null) {
						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : " + line);
						// readLine drops line endings, so every line, including the last, is
						// written back with a single "\n".
						fw.write(line+"\n");
					}
					br.close();
					isr.close();
					is.close();
					fw.close();

					File removablefile = new File(geneventfile);
					// The original is deleted before mv so the temp file takes its name.
					removablefile.delete();
					process = new ProcessBuilder("/bin/mv", geneventfile+".temp", geneventfile).start();
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing mv : /bin/mv " + geneventfile+".temp " + geneventfile);
					is = process.getInputStream();
					isr = new InputStreamReader(is);
					br = new BufferedReader(isr);


					while ( (line = br.readLine()) != null) {

						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : " + line);
					}
					br.close();
					isr.close();
					is.close();
					process = new ProcessBuilder("chmod", "+x", geneventfile).start();

					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing chmod : chmod +x " + geneventfile);			        
					is = process.getInputStream();
					isr = new InputStreamReader(is);
					br = new BufferedReader(isr);


					while ( (line = br.readLine()) != null) {

						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : " + line);
					}
					br.close();
					isr.close();
					is.close();

					// The same strip, move and chmod steps are repeated for the director copy.
					process = new ProcessBuilder("/usr/bin/tr", "-d", "\\015").start();
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing tr : /usr/bin/tr -d  \"\\\\015\" < "+ directorfile  + " > " + directorfile  + ".temp");					        
					fr = new FileReader(directorfile);
					os = process.getOutputStream();
					cha = 0; 
					while((cha = fr.read()) != -1){
						os.write(cha);
					}
					os.close();
					fr.close();

					fw = new FileWriter(directorfile+".temp");
					is = process.getInputStream();
					isr = new InputStreamReader(is);
					br = new BufferedReader(isr);


					while ( (line = br.readLine()) != null) {

						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : " + line);			
						fw.write(line+"\n");
					}
					br.close();
					isr.close();
					is.close();
					fw.close();

					removablefile = new File(directorfile);
					removablefile.delete();
					process = new ProcessBuilder("/bin/mv", directorfile+".temp", directorfile).start();	

					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing mv : /bin/mv " + directorfile+".temp " + directorfile);					        
					is = process.getInputStream();
					isr = new InputStreamReader(is);
					br = new BufferedReader(isr);


					while ( (line = br.readLine()) != null) {

						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : " + line);			        
					}

					br.close();
					isr.close();
					is.close();
					process = new ProcessBuilder("chmod", "+x", directorfile).start();	
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing chmod : chmod",  "+x "  + directorfile);					        
					is = process.getInputStream();
					isr = new InputStreamReader(is);
					br = new BufferedReader(isr);

					while ( (line = br.readLine()) != null) {

						if (logger.isLoggable(Level.FINEST))
							logger.log(Level.FINEST,"CoreAgentPlugin.bundleChanged : " +line);

					}
					br.close();
					isr.close();
					is.close();
				} catch (IOException ioe) {
					logger.logp(Level.WARNING,"CoreAgentPlugin", "bundleChanged","Error in rename genevent.sh in director folder!", ioe);
				}

				// If OS = OS400, then execute startup.sh
				if (getOSType().equals("os400")) {
					// Execute IBM-i startup script in new thread context
					IBMiStartupScriptThread thread = new IBMiStartupScriptThread();
					thread.start();
				}
			}
			// coreagent.dat is moved in from an older bundle directory only when this bundle's own
			// copy does not exist yet.
			File templocation = new File(location + File.separator + "data" + File.separator + "coreagent.dat");
			if (templocation.exists()) {
				if (logger.isLoggable(Level.FINE))
					logger.log(Level.FINE,"CoreAgentPlugin coreagent.dat file already migrated");
			}
			else {
				File tmpdir = new File(location + File.separator + "data");
				tmpdir.mkdir();
				if (logger.isLoggable(Level.FINE))
					logger.log(Level.FINE,"CoreAgentPlugin directory created : " + tmpdir);
				if (logger.isLoggable(Level.FINE))
					logger.log(Level.FINE,"CoreAgentPlugin coreagent.dat file migration in progress");
				// The parent directory holds the installed bundles; each sibling directory whose
				// name contains the bundle name is checked, and the first one with a
				// data/coreagent.dat has it moved here and ends the search. Which sibling counts
				// as first depends on listFiles order, which is not sorted.
				File profilelocation = new File(location + File.separator + "..");

				File bundles[] = profilelocation.listFiles();
				for (int i = 0; i < bundles.length; i++) {
					File f = bundles[i];
					if (f.isDirectory()) {
						if (f.getName().indexOf("com.ibm.usmi.agent.coreagent.usmiimpl") != -1) {
							//coreagent.dat location to check for
							String datfile = f.getAbsolutePath() + File.separator + "data" + File.separator + "coreagent.dat";
							File datfilefile = new File(datfile);

							if (datfilefile.exists())
							{	     
								movefile(datfilefile, templocation);
								break;
							}

						}
					}
				}
			}



			// Intialize trackers
			try {
				// Loading these classes tests whether the runtime provides the CLI and
				// configuration APIs; if either is missing the agent runs embedded and no
				// configuration tracker is opened.
				Class.forName("com.ibm.tivoli.cas.agent.core.cli.CLIProvider");
				Class.forName("com.ibm.tivoli.cas.agent.configuration.ConfigurationService");
				casConfigTracker = new ServiceTracker(bundleContext, ConfigurationService.class.getName(), this);
				casConfigTracker.open();
			} catch (ClassNotFoundException e) {
				logger.log(Level.WARNING,"CoreAgentPlugin is isEmbedded");
				isEmbedded = true;
			}
			// ServiceTracker.open calls addingService for services that are already registered, so
			// initializeIfReady can run inside any of these open calls once the last required
			// service is present.
			idServiceTracker = new ServiceTracker(bundleContext, IDService.class.getName(), this);
			idServiceTracker.open();
			serviceAgentTracker = new ServiceTracker(bundleContext, IServiceAgent.class.getName(), this);		
			serviceAgentTracker.open();
			userAgentTracker = new ServiceTracker(bundleContext, IUserAgent.class.getName(), this);
			userAgentTracker.open();			
			socketServiceTracker = new ServiceTracker(bundleContext, SocketService.class.getName(), this);
			socketServiceTracker.open();
			credentialProviderTracker = new ServiceTracker(bundleContext, CredentialProvider.class.getName(), this);
			credentialProviderTracker.open();




		}        
	}

	/**
	 * Register OSGI services
	 */
	private void initialize() {
		// Register a registry listener so we can handle dynamic plug-in registrations/deregistration
		logger.log(Level.INFO, "Registering CoreAgentRegistryListener");
		// The listener is initialised before it is added for the agentquery extension point, so it
		// is ready when registry change events arrive.
		CoreAgentRegistryListener registryListener = CoreAgentRegistryListener.instance();
		registryListener.initialize();
		String extName = "com.ibm.usmi.agent.coreagent.usmiimpl.agentquery";
		Platform.getExtensionRegistry().addRegistryChangeListener(registryListener, extName);
		logger.log(Level.INFO, "Successfully registered CoreAgentRegistryListener");

		// Register services
		try {
			Properties props = new Properties();
			props.put("service.pid", ICoreAgent.class.getName());
			props.put("com.ibm.pvcws.wsdl", "");
			// Each service is registered with its interface name as service.pid and an empty WSDL
			// property; exposeService later exports the IAgentController pid set here.
			bundleContext.registerService(ICoreAgent.class.getName(), CoreAgent.instance(), props);
			logger.log(Level.INFO, "Registered service " + ICoreAgent.class.getName());
			Properties props1 = new Properties();
			props1.put("service.pid", ICoreAgentEvent.class.getName());
			props1.put("com.ibm.pvcws.wsdl", "");
			bundleContext.registerService(ICoreAgentEvent.class.getName(), CoreAgentEvent.instance(), props1);
			logger.log(Level.INFO, "Registered service " + ICoreAgentEvent.class.getName());
			Properties IAgentControllerProps = new Properties();
			IAgentControllerProps.put("service.pid", IAgentController.class.getName());
			IAgentControllerProps.put("com.ibm.pvcws.wsdl", "");
			bundleContext.registerService(IAgentController.class.getName(), AgentControllerImpl.getAgentControllerImpl(), IAgentControllerProps);
			logger.log(Level.WARNING,"Registered service " + IAgentController.class.getName());

			//register ICasClient marshall factory
			logger.log(Level.INFO, "Registering custom ICasClient marshall factory");
			// Registered with no properties.
			bundleContext.registerService(ClassDescriberMarshalFactory.class.getName(), new CasClientMarshallFactory(), null);
			logger.log(Level.INFO, "Registered ICasClient marshall factory");
		} catch (Exception e) {
			// A failure stops the remaining registrations in this block, but initialization
			// continues with the CLI, export and status reporter steps.
			e.printStackTrace();
		}

		// The CLI provider class is loadable only when not embedded, so its registration is
		// skipped otherwise.
		if (!isEmbedded)
		{



			/**
			 * Now, register CLI service
			 * 
			 */
			try {
				Properties props = new Properties();
				props.put("service.pid", CLIProvider.class.getName());
				props.put("com.ibm.pvcws.wsdl", "");
				String alias = CoreAgentEventCLI.getCommandAlias();
				props.put("com.ibm.tivoli.cas.agent.core.cli.CLIProviderAlias", alias);
				logger.log(Level.INFO, "Alias is " + alias);
				logger.log(Level.INFO, "Registering CLI provider " + alias);
				// Register CLI service
				bundleContext.registerService(CLIProvider.class.getName(), CoreAgentEventCLI.getInstance(), props);
				logger.log(Level.INFO, "Registered CLI provider " + alias);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Expose services
		exposeService(bundleContext);

		// Register status reporter
		CoreAgentStatusReporter reporter = CoreAgentStatusReporter.getInstance();
		// A null registration is only logged; the agent carries on without the status reporter.
		ServiceRegistration statusListenerReg = bundleContext.registerService(StatusReporter.class.getName(), reporter, null);
		if (statusListenerReg != null){
			logger.log(Level.INFO, "Successfully registered CoreAgentStatusReporter");
		}
		else {
			logger.log(Level.WARNING, "CoreAgentStatusReporter registration failed");
		}
	}
	
	/**
	 * Load CIM listener config file
	 * 
	 */
	private void loadCIMListenerConfig (){
		
		final String METHOD_NAME = "loadCIMListenerConfig";
		logger.entering(CLASS_NAME, METHOD_NAME);
		// Load the file from data folder
		String location = getBundlePath(BUNDLE_NAME);
		// Example config: port=5989 and transport=https; a missing or non-numeric port falls back
		// to 6987 and a missing transport to http.
		String fileName = location + File.separator + "data" + File.separator
				+ CIMLISTENER_CONFIG_FILE;
		File configFile = new File(fileName);
		// Set the port and transport protocol for CIM listener
		if (configFile != null && configFile.exists()) {
			Properties props = new Properties();
			try {
				FileInputStream fis = new FileInputStream(configFile);
				try {
					props.load(fis);
				} finally {
					fis.close();
				}
				// Set port
				String portString = props.getProperty(CIMLISTENER_PORT_KEY);
				// Check if the port is valid
				try {
					// parseInt(null) also throws NumberFormatException, so a file without a port
					// key lands in the catch and gets the default too.
					cimlistener_port = Integer.parseInt(portString);
				}catch(NumberFormatException e){
					logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Port value is not an integer, set default value", e);
					// Set default Port
					cimlistener_port = CIMLISTENER_DEFAULT_PORT;
				}
				if (logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Listener port is " + cimlistener_port);
				}
				// Set transport protocol
				cimlistener_transportProtocol = props.getProperty(CIMLISTENER_SECURITY_KEY, CIMLISTENER_DEFAULT_TRANSPORT_PROTOCOL);
				if (logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Listener transport is " + cimlistener_transportProtocol);
				}
			} catch (FileNotFoundException fnfe) {
				logger.logp(Level.WARNING,CLASS_NAME, METHOD_NAME ,"Could not load properties file: " + fileName, fnfe);
			} catch (IOException ioe) {
				logger.logp(Level.WARNING,CLASS_NAME, METHOD_NAME, "IOException happens when loading properties file",ioe);
			}
		} else {
			logger
					.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
							"CIM listener config file could not be found, use default value");
		}
	}
	
	/**
	 * Initialize CIM listener
	 */
	private void initializeCIMListener() {
		final String METHOD_NAME = "initializeCIMListener";
		// The config is read again on each call, so the port and transport reflect the file as it
		// is at initialization time.
		loadCIMListenerConfig();
		CimListener cimListener = new CimListener();
		try{
		// If addListener throws, CIMListenerID keeps its previous value, zero on a first start,
		// and isCIMListenerStarted then reports false.
		CIMListenerID = CIMListener.addListener(cimListener, cimlistener_port,cimlistener_transportProtocol,null);
		} catch (IOException e){
			logger
					.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
							"CIM Listener registration failed", e);	
		}
		if (logger.isLoggable(Level.FINEST)){
			logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "CIM Listener registration successfully with id "
				+ CIMListenerID);
		}
	}
	
	/**
	 * Return whether CIM listener is started
	 */
	boolean isCIMListenerStarted(){
		return (CIMListenerID != 0);
	}
	
	/*
	 * Retrieve the plugin.xml file specified extension points for CoreAgent Plugin, to allow other plugins to contribute
	 * native property handlers to the CoreAgent.
	 */
	private void retrievePropertyCollectionHandlers() {
		//      get a handle on the plugin registry
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		//      get a handle to the extension point
		IExtensionPoint pt = reg.getExtensionPoint(EXTENSION_POINT_ID_PROPERTIES);
		// A null extension point means no handlers are loaded, and getPropertyHandler then returns
		// null for every OS type.
		if (pt != null) {
			//    extensions is an array of plugin extensions associated with the extension point
			IExtension[] ext = pt.getExtensions();
			for (int i = 0; i < ext.length; i++) {
				addPropertyCollectionHandlers(ext[i]);
			}
		}
		else {
			logger.log(Level.WARNING, "plugin.xml is either missing or corrupt.");		
		}
	}
	
	/**
	 * Public variant used to reload handlers on request; it re-adds every extension, overwriting
	 * entries with the same OS type, and does nothing when the flag is false.
	 */
	public void retrievePropertyCollectionHandlers(boolean refreshAgentCache) {
		if (refreshAgentCache) {
			//      get a handle on the plugin registry
			IExtensionRegistry reg = Platform.getExtensionRegistry();
			//      get a handle to the extension point
			IExtensionPoint pt = reg.getExtensionPoint(EXTENSION_POINT_ID_PROPERTIES);
			if (pt != null) {
				//    extensions is an array of plugin extensions associated with the extension point
				IExtension[] ext = pt.getExtensions();
				for (int i = 0; i < ext.length; i++) {
					addPropertyCollectionHandlers(ext[i]);
				}
				logger.log(Level.
						WARNING, "reload the extention points to refresh properties which cached by agent side.");				
			}
			else {
				logger.log(Level.WARNING, "plugin.xml is either missing or corrupt.");
			}
		}
	}


	/*
	 * Create an instance of the extension for CoreAgent Plugin and store it by OS type.
	 */
	private void addPropertyCollectionHandlers(IExtension extension) {
		IConfigurationElement[] ice = extension.getConfigurationElements();

		for (int j = 0; j < ice.length; j++) {
			try {
				String extpointuniqueidentifier = extension.getExtensionPointUniqueIdentifier();
				// The check depends only on the extension but is made per element, so an extension
				// of another point is skipped element by element.
				if (extpointuniqueidentifier.equals(EXTENSION_POINT_ID_PROPERTIES)) {
					// createExecutableExtension instantiates the class named in the element's
					// class attribute.
					ICoreAgentNativeProperties pluginExt =
						(ICoreAgentNativeProperties)ice[j].createExecutableExtension(
					"class");
					if (pluginExt != null) {
						// Keyed by the handler's own OS type value, which getPropertyHandler uses
						// for lookup.
						propertyHandlers.put(new Integer(pluginExt.getOSType()), pluginExt);
					}
					else {
						String err = "Error bundle registration failed, extension = null";
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST,"CoreAgentPlugin:addPropertyCollectionHandlers: " + err);
						}
					}
				}
			}
			catch (CoreException ce) {
				ce.printStackTrace();
			}
		}
	}


	/*
	 * Return the plug-in instance that implements the ICoreAgentNativeProperties interface.
	 */
	public ICoreAgentNativeProperties getPropertyHandler(int ostype) {
		// Returns null when no handler is registered for the type.
		return (ICoreAgentNativeProperties)propertyHandlers.get(new Integer(ostype));
	}

	/**
	 * Get WebServiceProvider from CAS OSGI Utilities plugin.
	 * @param context BundleContext
	 * 
	 * @return WebServiceProvider provider
	 */
	private WebServiceProvider getProvider (BundleContext context) {
		String providerName = "com.ibm.pvcws.osgi.proxy.WebServiceProvider";
		// Looked up directly rather than through a tracker; null means the provider is not
		// registered at this moment and exposeService exports nothing.
		ServiceReference ref = context.getServiceReference(providerName);
		if (ref == null)
			return null;
		return (WebServiceProvider) context.getService(ref);
	}

	/**
	 * Expose CAS service.
	 * @param context BundleContext
	 */
	private void exposeService (BundleContext context) {
		if (logger.isLoggable(Level.FINER))
			logger.log(Level.FINER, "Exposing service through osgiutils");
		Hashtable props = new Hashtable();
		props.put("service.pid", "CoreAgentPingImpl");
		props.put("com.ibm.pvcws.wsdl", "");
		// A second ICoreAgent registration under pid CoreAgentPingImpl; this is the pid exported
		// below, separate from the registration made in initialize.
		context.registerService(ICoreAgent.class.getName(), CoreAgent.instance(), props);
		WebServiceProvider provider = getProvider(context);
		if (logger.isLoggable(Level.FINER))
			logger.log(Level.FINER, "Exposing service - got provider " + provider);
		if (provider == null) {
			logger.log(Level.WARNING, "WebServiceProvider service is not available, services not exported");
			return;
		}
		// Exporting the IAgentController pid relies on initialize having registered that service
		// with its class name as service.pid before calling this method.
		provider.exportPid("CoreAgentPingImpl");
		provider.exportPid(IAgentController.class.getName());

		if (logger.isLoggable(Level.FINER))
			logger.log(Level.FINER, "Exposing service - pid exported");
	}



	/**
	 * This method is called when the plug-in is stopped. 
	 * Shuts down the ICoreAgent service and subsequently the agent.
	 * We also close all the service trackers
	 */
	public void stop(BundleContext context) throws Exception
	{
		//to make sure the bundle listener which was registered in start is removed.
		bundleContext.removeBundleListener (this);

		// Runs before super.stop and before the trackers are closed, because it needs serviceAgent
		// still set.
		deregisterslp();

		super.stop(context);

		// Stop CoreAgent
		CoreAgent.instance().shutdown();

		if (credentialProvider != null) {
			// Send out agent stopped event
			logger.log(Level.INFO, "Sending agent stoped event.");
			// The shutdown event is sent only when a CredentialProvider is tracked, the same
			// service sendStartupEvent requires.
			CoreAgentEvent.instance().sendShutdownEvent();
			logger.log(Level.INFO, "End of send agent stoped event.");
		}

		// Resetting the flags lets a later start initialise and send the startup event again.
		initialized.set(false);
		startupEventSent.set(false);

		// Close the trackers
		if (serviceAgentTracker != null){
			// Closing a tracker calls removedService for each tracked service, which clears the
			// matching static field.
			serviceAgentTracker.close();
			serviceAgentTracker = null;
		}
		if (casConfigTracker != null){
			casConfigTracker.close();
			casConfigTracker = null;
		}
		if (idServiceTracker != null){
			idServiceTracker.close();
			idServiceTracker = null;
		}
		if (userAgentTracker != null){
			userAgentTracker.close();
			userAgentTracker = null;
		}
		if (socketServiceTracker != null){
			socketServiceTracker.close();
			socketServiceTracker = null;
		}
		if (credentialProviderTracker != null){
			credentialProviderTracker.close();
			credentialProviderTracker = null;
		}
		if (CIMListenerID != 0){
			// The id is zeroed so isCIMListenerStarted reports false and a repeated stop does not
			// remove the listener twice.
			CIMListener.removeListener(CIMListenerID);
			CIMListenerID = 0;
		}
	}

	/*
	 * This method removes the information of CoreAgentPlugin from SLP.
	 */
	private void deregisterslp ( ) {
		if (serviceAgent != null) {
			try {
				// The entry is removed by local host name; an unresolvable host only logs at
				// FINEST and leaves the SLP entry in place.
				String host = InetAddress.getLocalHost().getHostName();
				serviceAgent.removeService(SERVICE_TYPE_USMA, host, 0);
			} catch (UnknownHostException uhe) {
				if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST,"Exception in getting host ip ");
				}
			}

		}

	}


	/**
	 * Returns the shared instance.
	 */
	public static CoreAgentPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 */
	public static String getResourceString(String key) {
		// Returns the key itself when the bundle is missing or has no entry for it.
		ResourceBundle bundle = getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		}
		catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	/**
	 * Service tracker listening for adding service
	 */
	public Object addingService(ServiceReference service) {
		// getService takes a use count on the service that removedService releases with
		// ungetService.
		Object serviceobj = bundleContext.getService(service);
		// The instanceof chain stores an object only in the first matching field, so an object
		// implementing two tracked interfaces fills only one of them.
		if (serviceobj instanceof IServiceAgent) {
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST,"Adding service: " + IServiceAgent.class.getName());
			serviceAgent = (IServiceAgent) serviceobj;
		} else if (serviceobj instanceof SocketService) {
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST,"Adding service: " + SocketService.class.getName());
			socketService = (SocketService) serviceobj;
		} else if (serviceobj instanceof CredentialProvider) {
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST,"Adding service: " + CredentialProvider.class.getName());
			credentialProvider = (CredentialProvider) serviceobj;
		} else if (serviceobj instanceof IDService) {
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST,"Adding service: " + IDService.class.getName());
			idService = (IDService) serviceobj;
		}else if (serviceobj instanceof IUserAgent) {
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST,"Adding service: " + IUserAgent.class.getName());
			userAgent = (IUserAgent) serviceobj;
		} else if (!isEmbedded && serviceobj instanceof ConfigurationService) {
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST,"Adding service: " + ConfigurationService.class.getName());
			casConfig = (ConfigurationService) serviceobj;
		} else {
			// Unmatched objects are still returned so the tracker keeps tracking them, but they do
			// not trigger initialization.
			return serviceobj;
		}

		// Initialize if ready
		initializeIfReady();

		return serviceobj;
	}

	/*
	 * This method checks whether all the required services are available and then initializes CAM.
	 * It then advertises CAM in SLP & initializes threads to check SLP and wait agent port.
	 */
	private void initializeIfReady() {
		// Check to see if everything ready
		boolean isReady = false;
		// Readiness rules: the service agent, user agent and ID service are always required;
		// embedded needs nothing more; otherwise the configuration service is required, and a
		// managed agent also needs the socket service and credential provider. Example:
		// unmanagedAgent=TRUE with no credential provider counts as ready, but sendStartupEvent
		// then returns without sending.
		if ((serviceAgent != null) && (userAgent != null) && (idService != null)) {            
			if (isEmbedded) {
				isReady = true;
			}
			else {
				if (casConfig == null) {
					// Returns without logging; a later addingService for the configuration service
					// calls this again.
					return;
				}

				String unmanagedAgent = casConfig.getProperty(MANAGED_AGENT_KEY);                
				if ((unmanagedAgent != null) && (unmanagedAgent.equalsIgnoreCase("true"))) {
					isReady = true;
				}
				else if ((socketService != null) && (credentialProvider != null)) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST,"Agent managed is ready to go");
					}
					isReady = true;
				} else {
					if ((socketService == null) && (logger.isLoggable(Level.FINEST))){
						logger.log(Level.FINEST,"Agent managed not ready, socket is null");
					}
					if ((credentialProvider == null) && (logger.isLoggable(Level.FINEST))){
						logger.log(Level.FINEST,"Agent managed not ready, credential is null");
					}
				}
			}

			// compareAndSet makes the block below run at most once per start, even if several
			// tracker callbacks arrive together.
			if (isReady && initialized.compareAndSet(false, true)) {
				// setUniqueID fills uniqueID and legacyUniqueID first; CoreAgent is then
				// initialised before its singleton is registered and before advertiseService asks
				// it for SLP attributes.
				setUniqueID();
				// Get other plugins that contribute extra properties
				retrievePropertyCollectionHandlers();
				// Initialize main application
				CoreAgent.instance().initialize();
				// Register services
				initialize();
				// Register CoreAgentPlugin properties with SLP
				this.advertiseService();
				// Start to check SLP
				SLPLoopCheckThread thread = new SLPLoopCheckThread();
				// The loop thread starts after the first advertisement and re-advertises whenever
				// the entry cannot be found.
				thread.start();
				
				//Initialize CIM listener
				initializeCIMListener();

				//Send startup event
				sendStartupEvent();
				
				//start thread to resend persisted events
				new Thread(new IEventResendingDaemon(CoreAgentEvent.instance().getEventPersistenceFileName())).start();
				
				//start thread to resend persisted CIM instances
				new Thread(new CIMInstanceResendingDaemon(new CimListener().getCIMInstancePersistenceFileName())).start();
			}
		}
	}

	/**
	 * This method waits for agent port to be available and then sends the agent startup event.
	 */
	
	private void sendStartupEvent() {
		// Requires credentialProvider even for an unmanaged agent; since this is called only from
		// the once-only block in initializeIfReady, a credential provider missing at that moment
		// means no startup event until the next start.
		if ((serviceAgent == null) || (userAgent == null) || ((casConfig == null) && (isEmbedded == false))
				|| (idService == null) || (credentialProvider == null)) {
			return;
		}
		// compareAndSet keeps a second caller from waiting and sending again.
		if (startupEventSent.compareAndSet(false, true)) {
			logger.log(Level.INFO, "Waiting agent port is available.");
			// Blocks the calling thread, which may be a tracker callback, for up to about 150 s
			// while the agent port stays closed.
			waitAgentPort();
			logger.log(Level.INFO, "End of wait agent port.");
			// Send out agent started event
			logger.log(Level.INFO, "Sending agent started event.");
			CoreAgentEvent.instance().sendStartupEvent();
			logger.log(Level.INFO, "End of send agent started event.");
		}
	}
	/*
	 * This function waits till agent port is ready to receive connection.
	 */
	private void waitAgentPort() {
		try {
			InetAddress address = null;
			try {
				address = InetAddress.getLocalHost();
				if (logger.isLoggable(Level.FINE)){
					logger.log(Level.FINE,"Agent IP address: " + address);
				}
			} catch (UnknownHostException unhe) {
				logger.log(Level.WARNING, "Unknown host exception", unhe);
			}
			InetAddress localAddress = InetAddress.getByName("127.0.0.1");
			String agentPort = null;
			if (isEmbedded) {
				// Embedded agents have no configuration service and use the fixed port 9510.
				agentPort = "9510";
			}
			else {
				agentPort = casConfig.getProperty(AGENT_PORT_KEY);
			}
			if (logger.isLoggable(Level.FINE)){
				logger.log(Level.FINE,"Agent port: " + agentPort);
			}
			// A null port skips the loop and goes straight to the failure warning.
			if (agentPort != null) {
				for (int counter = 0; counter < AGENT_PORT_LOOPCHECK_COUNTER; counter++) {
					if (address != null) {
						try {
							Socket s = new Socket();
							// A non-numeric port throws NumberFormatException on every attempt, so
							// the loop logs and sleeps through all 30 rounds.
							s.connect(new InetSocketAddress(address, Integer.valueOf(agentPort).intValue()), AGENT_PORT_TIMEOUT);
							s.close();
							if (logger.isLoggable(Level.FINE)){
								logger.log(Level.FINE,"Able to connect to " + address);
							}
							// Any single successful connection ends the wait.
							return;
						} catch (NumberFormatException nfe) {
							logger.log(Level.WARNING, "Could not get agent port " + agentPort);
						} catch (IOException ioe) {
							logger.log(Level.WARNING, "Could not connect to " + address);
						}
					}
					if (localAddress != null) {
						try {
							Socket s = new Socket();
							s.connect(new InetSocketAddress(localAddress, Integer.valueOf(agentPort).intValue()), AGENT_PORT_TIMEOUT);
							s.close();
							if (logger.isLoggable(Level.FINE)){
								logger.log(Level.FINE,"Able to connect to " + localAddress);
							}
							return;
						} catch (NumberFormatException nfe) {
							logger.log(Level.WARNING, "Could not get agent port " + agentPort);
						} catch (IOException ioe) {
							logger.log(Level.WARNING, "Could not connect to " + localAddress);
						}
					}

					Thread.sleep(AGENT_PORT_WAIT);
				}
			}
			logger.log(Level.WARNING, "Fail to check agent port, IP address=" + address
					+ ", port=" + agentPort);
		} catch (Exception e) {
			logger.log(Level.WARNING, "exception:", e);
		}
	}

	/**
	 * Property changes of a tracked service are ignored; the stored reference stays the same.
	 */
	public void modifiedService(ServiceReference servRef, Object service) { }

	/*
	 * This function handles removal of the service and sets the respective services to null.
	 */
	public void removedService(ServiceReference servRef, Object service) {
		// Only the static field is cleared; initialized is not reset, so a service that comes back
		// does not run initialization again.
		if (service instanceof IServiceAgent) {         
			if (logger.isLoggable(Level.FINE))
				logger.log(Level.FINE,"Removing service: " + IServiceAgent.class.getName());
			serviceAgent = null;
		} else if (service instanceof SocketService) {
			if (logger.isLoggable(Level.FINE))
				logger.log(Level.FINE,"Removing service: " + SocketService.class.getName());
			socketService = null;
		} else if (service instanceof CredentialProvider) {
			if (logger.isLoggable(Level.FINE))
				logger.log(Level.FINE,"Removing service: " + CredentialProvider.class.getName());
			credentialProvider = null;
		} else if (service instanceof IDService) {
			if (logger.isLoggable(Level.FINE))
				logger.log(Level.FINE,"Removing service: " + IDService.class.getName());
			idService = null;
		} else if (service instanceof IUserAgent) {
			if (logger.isLoggable(Level.FINE))
				logger.log(Level.FINE,"Removing service: " + IUserAgent.class.getName());
			userAgent = null;
		}
		// Checked apart from the chain above, with the same embedded condition that addingService
		// uses for storing it.
		if (!isEmbedded && (service instanceof ConfigurationService)) {
			if (logger.isLoggable(Level.FINE))
				logger.log(Level.FINE,"Removing service: " + ConfigurationService.class.getName());
			casConfig = null;
		}
		// Releases the use count taken by getService in addingService.
		bundleContext.ungetService(servRef);
	}

	/*
	 * This method generates the UID if the OS is not Windows & OS400.
	 */
	private String generateUID(PropertyHintList hintList) {
		String uidString = null;
		String ostype = getOSType();
		boolean generateUID = true;
		// Windows and OS/400 skip generation; Linux, AIX and any unrecognised system, for which
		// getOSType returns "", go on with generateUID still true.
		if (ostype.indexOf("windows") != -1){
			generateUID = false;
		}
		else if (ostype.indexOf("os400") != -1){
			generateUID = false;
		}
		else if (ostype.indexOf("linux") != -1){
			generateUID = true;
		}
		else if (ostype.indexOf("aix") != -1){
			generateUID = true;
		}

		if (generateUID) {
			String path = "/etc/ibm/director/twgagent/twgagent.uid";

			try {
				File f = new File(path);
				byte[] uidData = new byte[8];
				long uniqueId = 0;

				// Get MAC address
				String[] macs = (String[]) hintList.getAttributeValue("MACAddress");
				String mac = null;
				// Only the first MAC string is used.
				if ((macs != null)&&( macs.length > 0 )) {
					mac = macs[0];
				}

				// Now generate UID
				long currenttime = System.currentTimeMillis();
				// Bytes 0 to 3 take the low 32 bits of the current time, lowest byte first; bytes
				// 4 to 7 start at zero.
				uidData[0] = (byte) (currenttime & 0xff);
				uidData[1] = (byte) ((currenttime >> 8) & 0xff);
				uidData[2] = (byte) ((currenttime >> 16) & 0xff);
				uidData[3] = (byte) ((currenttime >> 24) & 0xff);
				// The first six bytes of the MAC string, in the default charset, are XORed into
				// bytes 7 down to 2, so bytes 2 and 3 mix time and MAC.
				if (mac != null && mac.length() > 5) {
					byte [] macbytes = mac.getBytes();
					uidData[7] ^= macbytes[0];
					uidData[6] ^= macbytes[1];
					uidData[5] ^= macbytes[2];
					uidData[4] ^= macbytes[3];
					uidData[3] ^= macbytes[4];
					uidData[2] ^= macbytes[5];
				}
				String hostname = InetAddress.getLocalHost().getHostName();
				byte[] hostnamebytes = hostname.getBytes();
				// Host name bytes are XORed in cyclically: a 10-byte name touches bytes 0 to 7
				// once and bytes 0 and 1 a second time.
				for (int i = 0; i < hostnamebytes.length; i ++) {
					uidData[i % 8] ^= hostnamebytes[i];
				}

				// The file is written before the hex string is built. It holds the same eight
				// bytes that setUniqueID reads back with readLong on the next start.
				// Opening the stream creates or truncates the file. If the directory is missing or
				// unwritable this throws FileNotFoundException and the method returns null.
				FileOutputStream fos = new FileOutputStream(f);
				try {
					fos.write(uidData);
				} finally {
					fos.close();
				}

				DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(uidData));
				try {
					// readLong reads the eight bytes big-endian, so uidData[0] is the most
					// significant; Long.toHexString drops leading zeros and prints negative values
					// in unsigned form, so bytes 00 00 00 00 00 00 01 0A give "10a" and the result
					// has at most 16 digits.
					uniqueId = dataInputStream.readLong();
					uidString = Long.toHexString(uniqueId);
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				dataInputStream.close();      
			} catch (FileNotFoundException fnfe) {
				fnfe.printStackTrace();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}
		// Null on Windows, OS/400 or any I/O failure, and advertiseService then adds no uid
		// attribute; every call with generation enabled makes new bytes and overwrites the file,
		// including re-advertisements from the SLP loop thread.
		return uidString;

	}	 


	/*
	 * This method advertises the CAM in SLP.
	 */
	protected void advertiseService() {       
		logger.log(Level.INFO, "Attempting to advertise SLP CAS service");
		// ids and values are parallel vectors: the name at index i belongs to the value at index
		// i, so every add to one has a matching add to the other.
		Vector ids = new Vector();
		Vector values = new Vector();

		// Generate property list
		PropertyHintList hintList = CoreAgent.instance().getSLPAttributes();

		//       oo Get IP Address
		String[] addresses = (String[]) hintList.getAttributeValue("IPv4Address"); 

		if ((addresses != null) && (addresses.length > 0)) {
			String iplocal = addresses[0].trim();
			for (int i = 1; i < addresses.length; i++) { 
				iplocal = iplocal + "@" + addresses[i].trim(); 
			}
			ids.add(HINT_IP_ADDRS);
			values.add(iplocal);
		}

		// oo Get MAC Address
		String[] macs = (String[]) hintList.getAttributeValue("MACAddress"); 
		if ((macs != null) && (macs.length > 0)) {
			ids.add(HINT_MAC_ADDR_LIST);
			values.add(macs[0]);
		}

		//       oo Get ID (tivguid)
		String casuid = (String) hintList.getAttributeValue("tivguid");
		if (casuid != null) {
			
			ids.add(HINT_UNIQUEID);
			values.add(casuid);
		}       

		/*
		 * Get UniqueID (legacy local uid)
		 */
		String legacyuid = (String) hintList.getAttributeValue("UniqueID");
		// A legacy UniqueID from CoreAgent takes precedence; generateUID is called only when it is
		// absent.
		if (legacyuid != null) {
			ids.add(HINT_LEGACYUNIQUEID);
			values.add(legacyuid);
		}
		else {
			// generate local uid here (only for non Windows and non OS400 platforms)
			legacyuid = generateUID(hintList);
			if (legacyuid != null) {
				ids.add(HINT_LEGACYUNIQUEID);
				values.add(legacyuid);
			}
		}

		//       oo Get UUID (system board UUID)
		String uuid = (String) hintList.getAttributeValue("SystemBoardUUID");
		if (uuid != null) {
			ids.add(HINT_UUID);
			values.add(uuid);
		}


		//       oo Vendor Name
		String vendor = (String) hintList.getAttributeValue("MgmtSoftwareVendor");
		if (vendor != null) {
			ids.add(HINT_VENDOR);
			values.add(vendor);
		}
		
		//       oo System name
		String systemname = (String) hintList.getAttributeValue("System-Name"); 
		if (systemname != null)
		{
			ids.add("System-Name");
			values.add(systemname);
		}

		//       oo Get agent Timezone
		Integer tzOffset = (Integer) hintList.getAttributeValue("CurrentTimeZone"); 
		if (tzOffset != null) {
			ids.add(HINT_AGENT_TIMEZONE);
			values.add(tzOffset.toString());
		}

		//       oo Determine if the system is a Closed Appliance.
		boolean isClosed = false;
		String[] sysRoles = (String[]) hintList.getAttributeValue(PROPID_SYS_ROLES);
		// Any role string containing "ClosedAppliance" marks the system as closed.
		for (int i = 0; ((sysRoles != null) && (i < sysRoles.length)); i ++) {
			if ((sysRoles[i] != null) && (sysRoles[i].indexOf("ClosedAppliance") >= 0)) {
				isClosed = true;
			}
		}
		if (isClosed) {
			ids.add(HINT_SYS_ROLES);
			String[] temp = new String[1];
			temp[0] = "closed-appliance"; 
			values.add(temp); 
		}

		//       oo Agent Version
		ids.add(HINT_VERSION);
		// Always DEFAULT_VERSION, whatever the configuration's agent.version holds.
		values.add(getAgentVersion());

		String agentPort = null;
		String agentVersion = null;
		String managedAgent = null;
		String agentManager = null;
		if (logger.isLoggable(Level.FINEST)){
			logger.log(Level.FINEST,"Getting CAS Configuration propreties");
		}
		// Embedded agents use fixed port and version strings and take the first IP address as
		// manager.
		if (isEmbedded) {
			agentPort = "9510";
			agentVersion = "1.4.1";
			managedAgent = "false";
			agentManager = ((addresses != null) && (addresses.length > 0)) ? addresses[0] : null;
		}
		else {
			// On the first call casConfig is non-null here, because initializeIfReady returns
			// early without it when not embedded.
			agentPort = casConfig.getProperty(AGENT_PORT_KEY);
			agentVersion = casConfig.getProperty(AGENT_VERSION_KEY);
			managedAgent = casConfig.getProperty(MANAGED_AGENT_KEY);                    
			agentManager = casConfig.getProperty(AGENT_MANAGER_KEY);
		}

		//       oo Get Agent Port
		if (agentPort != null)
		{
			logger.log(Level.INFO, "Agent port is " + agentPort);
			ids.add(HINT_PORT);
			values.add(agentPort);
		}

		// Three cases: unmanaged flag true with manager "localhost" advertises "unmanaged"; flag
		// true with another manager advertises that manager; otherwise any manager is advertised
		// as is. A null manager adds no manager attribute.
		if ((managedAgent != null) && (managedAgent.equalsIgnoreCase("true"))) {                            
			if ("localhost".equalsIgnoreCase(agentManager)) {
				logger.log(Level.INFO, "Agent is unmanaged");
				ids.add(HINT_AGENT_MANAGER);
				values.add(UNMANAGED_AGENT_STRING);
			} else if (agentManager != null) {
				logger.log(Level.INFO, "Agent Manager is " + agentManager);
				ids.add(HINT_AGENT_MANAGER);
				values.add(agentManager);
			}
		} else {
			if (agentManager != null) {
				logger.log(Level.INFO, "Agent Manager is " + agentManager);
				ids.add(HINT_AGENT_MANAGER);
				values.add(agentManager);
			}
		}
		// Registers one entry of the usma type with all collected attributes; the SLP loop thread
		// calls this method again when the entry cannot be found.
		serviceAgent.addService(SERVICE_TYPE_USMA, ids, values);
		logger.log(Level.INFO, "Successfully advertised SLP CAS service");
	}

	private String getBundleLocation(String bundleName) {
		// Like getBundlePath but without the Windows leading-slash removal; returns "" when the
		// bundle or its root URL is unavailable.
		String location = "";
		Bundle bundle = Platform.getBundle(bundleName);
		if (bundle != null) {
			try {
				URL entry = bundle.getEntry("/");
				URL url = entry == null ? null : Platform.asLocalURL(entry);
				if (url != null) {
					location = url.getPath();
					logger.log(Level.INFO, "Agent bundle path is " + location.toString());
				}
			} catch (IOException e) {
				logger.log(Level.WARNING, "Could not read Common Agent port");
				e.printStackTrace();
			}
		}
		else {
			logger.log(Level.WARNING, "Could not get bundle " + bundleName);
		}
		return location;
	}	

	/**
	 * Return a list of management server endpoints.
	 * @return List<String>
	 */
	public List<String> getManagementServers() {
		// Delegates to the CoreAgent singleton.
		return CoreAgent.instance().getManagementServers();
	}

	/**
	 * Return Bundle context.
	 * @return BundleContext
	 */
	public static BundleContext getBundleContext()
	{
		return bundleContext;
	}

	/**
	 * Get the local end point ID.
	 * 
	 * @return String uid
	 */
	public static String getUniqueID() {
		// Null until setUniqueID runs in initializeIfReady, and stays null when the ID service
		// throws.
		return uniqueID;
	}

	/**
	 * Get the legacy unique ID
	 * 
	 * @return String uniqueid
	 */
	public static String getLegacyUniqueID() {
		// Set by setUniqueID on non-Windows systems or by UIDRetrievalThreadOutput on Windows;
		// null if neither produced a value.
		return legacyUniqueID;
	}

	/*
	 * This function sets the legacy UniqueID (local uid).
	 * For non windows it retrieves from twgagent.uid and 
	 * For windows it is retrieved from vbs script.
	 * It also gets the global uid (tivguid) from IDService.
	 */
	private void setUniqueID () {
		// Only Windows is treated specially; OS/400, Linux, AIX and unrecognised systems all read
		// the uid file.
		String ostype = getOSType();
		boolean iswindows = false;
		if (ostype.indexOf("windows") != -1){
			iswindows = true;
		}
		else if (ostype.indexOf("linux") != -1){
			iswindows = false;
		}
		else if (ostype.indexOf("aix") != -1){
			iswindows = false;
		}
		if (iswindows) {			
			try {
				// Reuses an existing script in the working directory; otherwise writes a new one
				// that is marked for deletion at exit.
				File script = createScript();
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "Windows environment. UID retrieval using : " + script.getName());
				}
				// Stdout and stderr are drained on separate threads so a full pipe cannot stall
				// cscript, and waitFor plus both joins ensure legacyUniqueID is set before the
				// method continues.
				Process proc = Runtime.getRuntime().exec(SCRIPT_EXEC + script.getName());
				// Start separate threads to read STDOUT and STDERR to
				// prevent a hang.
				UIDRetrievalThreadOutput uidrto = new UIDRetrievalThreadOutput(proc.getInputStream());
				uidrto.start();
				UIDRetrievalThreadError uidrte = new UIDRetrievalThreadError(proc.getErrorStream());
				uidrte.start();
				int rc = proc.waitFor();
				if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST, "Windows environment. UID return code: " + rc);
				}
				uidrto.join();
				uidrte.join();

			} catch (IOException ioe) {
				if(logger.isLoggable(Level.FINEST))
				{
					logger.log(Level.FINEST,"Windows environment UID cannot be retrieved"+ioe);
				}
				ioe.printStackTrace();
			} catch (InterruptedException ie) {
				if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST, "Windows environment UID cannot be retrieved"+ie);
				}
				ie.printStackTrace();
			}    	 
		}

		//Non windows platforms
		else if (!iswindows) {
			String path = "/etc/ibm/director/twgagent/twgagent.uid";
			FileInputStream fis = null;
			try {
				File f = new File(path);
				fis = new FileInputStream(f);
				DataInputStream dis = new DataInputStream(fis);

				// Reads the eight bytes written by generateUID; a shorter file throws
				// EOFException, an IOException, and leaves legacyUniqueID unchanged.
				long uniqueId = dis.readLong();
				legacyUniqueID = Long.toHexString(uniqueId);
				dis.close();
			} catch (FileNotFoundException fnfe) {
				fnfe.printStackTrace();
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
			finally {
				if (fis != null) {
					try {
						fis.close();
					} catch (Exception e) {
						// ignore
					}
				}
			}
		}

		// Get UID from IDService for global uid
		if (idService != null) {
			// The global ID comes from the ID service on every platform; a failure leaves uniqueID
			// as it was.
			try {
				uniqueID = idService.getEndpointId();
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "UID is " + uniqueID);
				}
			} catch (IDException ide) {
				logger.log(Level.WARNING, "os.guid cannoe be retrieved from IDService, therefore no UID will be advertised ");
			}
		}
	}

	/*
	 * Returns the agent version.
	 */
	public static String getAgentVersion() {
		logger.log(Level.INFO, "Agent version is " + DEFAULT_VERSION);
		return DEFAULT_VERSION;
	}

	/*******************************************************
	* Method to get OSType
	********************************************************/
	private String getOSType(){
		String osType = "";
		// Locale.ROOT keeps the lowercasing independent of the default locale, so "WINDOWS" maps
		// to "windows" even under locales with special case rules for i.
		String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
		if(name.indexOf("windows") != -1)  osType = "windows";
		else if (name.indexOf("os/400") != -1) osType = "os400";
		else if (name.indexOf("linux") != -1) osType = "linux";
		else if (name.indexOf("aix") != -1) osType = "aix";
		return osType;
	}

	/**
	 * Create Windows script
	 * 
	 * @return File
	 */
	private static File createScript() {
		// A relative name, so the script lands in the process working directory, which the cscript
		// command line also resolves against.
		File script = new File(SCRIPT_NAME);
		if (!script.exists()) {
			try {
				// Create new
				script.createNewFile();
				script.deleteOnExit();
				PrintStream printStream = new PrintStream(new FileOutputStream(script));
				for (int i=0; i < UID_SCRIPT.length; i++) {
					printStream.println(UID_SCRIPT[i]);
				}
				printStream.close();
			} catch (IOException exception) {
				logger.log(Level.WARNING, "createScript failed." + exception);
			}
		}
		return script;
	}

	/**
	 * Class to handle UID retrieval for windows - errors
	 */
	private class UIDRetrievalThreadError extends Thread
	{
		InputStream is = null;

		public UIDRetrievalThreadError (InputStream locis)
		{
			is = locis;
		}

		@SuppressWarnings("null")
		public void run()
		{
			try
			{
				String line = null;
				BufferedReader data = new BufferedReader(new InputStreamReader(is));

				if (data != null)
				{
					// Reads to end of stream so cscript never blocks on a full error pipe; lines
					// are logged at FINEST and otherwise discarded.
					while ((line = data.readLine()) != null) {
						if (logger.isLoggable(Level.FINEST)){
							logger.log(Level.FINEST, "UIDRetrievalThreadError : " + line);
						}
					}
					data.close();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}    	      
	}

	/**
	 * Class to handle UID retrieval for windows - output
	 */
	private class UIDRetrievalThreadOutput extends Thread
	{
		InputStream is = null;

		public UIDRetrievalThreadOutput (InputStream locis)
		{
			is = locis;
		}

		public void run()
		{
			try
			{

				BufferedReader data = new BufferedReader(new InputStreamReader(is));
				if (data != null) {
					// Only the first output line is used, e.g. "A,3F,0,12,7,FF,1,2,".
					legacyUniqueID = data.readLine();
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "Windows environment. UID retrieved as : " + legacyUniqueID);
					if (legacyUniqueID!= null)
					{
						// Each comma-separated value is padded to two hex digits, so the example
						// gives "0A3F001207FF0102"; StringTokenizer ignores the empty token after
						// the trailing comma.
						StringTokenizer st = new StringTokenizer(legacyUniqueID, ",");
						String templegacyUniqueID = "";
						int i=0;
						while (st.hasMoreElements()) {
							String element = (String) st.nextElement();
							if(element.length() == 1)
								element = "0"+element;
							templegacyUniqueID = templegacyUniqueID + element;
							i++;
						}
						String temp = "";
						// The eight byte pairs are taken from last to first, reversing byte order:
						// "0A3F001207FF0102" becomes "0201FF0712003F0A" and then
						// "0201ff0712003f0a". Fewer than eight values make substring throw; the
						// catch prints the error and legacyUniqueID keeps the raw line.
						for (int i1=7;i1>=0;i1--)
						{
							temp = temp + templegacyUniqueID.substring(i1*2, i1*2+2);
							System.out.println(temp);
						}
						legacyUniqueID = temp.toLowerCase();
						if (logger.isLoggable(Level.FINEST)){
							logger.log(Level.FINEST, "Windows environment. UID formatted as : " + temp);
						}
					}
					data.close();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Loop check thread.
	 */
	private class SLPLoopCheckThread extends Thread
	{
		public SLPLoopCheckThread()
		{
			super("CoreAgentPlugin.SLPLoopCheckThread");
		}

		public void run() 
		{
			logger.log(Level.INFO, "Start agent slp loop check thread");
			Service[] services = null;
			int counter = 0; 
			// Runs a fixed number of rounds and then ends, so SLP is not watched for the rest of
			// the agent's life.
			while (counter < SLP_LOOPCHECK_COUNTER) {
				try {
					// counter is incremented only after the sleep, so an interrupted sleep, caught
					// below, repeats the same round.
					if (counter < 3) {
						Thread.sleep(SLP_LOOPCHECK_WAIT_1); 
					} else {
						Thread.sleep(SLP_LOOPCHECK_WAIT_2); 
					}
					counter++;
					InetAddress address = null;
					try {
						address = InetAddress.getLocalHost();
					} catch (UnknownHostException unhe) {
						logger.log(Level.WARNING, "Unknown host exception", unhe);
					}
					InetAddress localAddress = InetAddress.getByName("127.0.0.1");
					// Reads the static field each round, so a user agent removed by removedService
					// shows up here as null.
					IUserAgent userAgent = CoreAgentPlugin.getUserAgentService();
					if (userAgent != null) {
						if (address != null) {
							// The host address is tried first; an empty result falls back to
							// loopback.
							services = userAgent.locateServices(address, SERVICE_TYPE_USMA, null);
							if (services.length < 1) {
								services = userAgent.locateServices(localAddress, SERVICE_TYPE_USMA, null);
							}
						}
						else {
							services = userAgent.locateServices(localAddress, SERVICE_TYPE_USMA, null);
						}
						// Only the first located service is logged, with its attributes shown as
						// tag=value pairs.
						if (services.length > 0) {
							Service service = services[0];
							Attribute[] attrs = service.getAttributes();
							List<String> attributes = new ArrayList<String>();
							for(Attribute attr : attrs) {
								String attribute = attr.getTag() + "=" + attr.getValue();
								attributes.add(attribute);
							}
							if ((attributes != null) && (attributes.size() > 0)) {
								logger.log(Level.INFO, "Located agent slp CAS service : " + String.format("URL: %s, Lifetime: %d, Attributes: %s\n", 
										service.getUrl(), service.getLifetime(), attributes));
							}
							else {
								logger.log(Level.INFO, "Located agent slp CAS service : " + String.format("URL: %s, Lifetime: %d\n", 
										service.getUrl(), service.getLifetime()));                
							}
						} else {
							logger.log(Level.WARNING, "Fail to locate agent slp CAS service");
							logger.log(Level.INFO, "Attempting to re-advertise SLP CAS service...");
							// Re-advertising uses the same advertiseService as initialization,
							// including its configuration lookups and uid generation.
							CoreAgentPlugin.this.advertiseService();
						}

					}
					else {
						logger.log(Level.WARNING, "Can not get IUserAgent service");    
					}
				} catch (Exception e) {
					// An exception ends only the current round; the loop continues.
					logger.log(Level.WARNING, "exception:", e);
				}
			}
			logger.log(Level.INFO, "End to agent slp loop check thread");
		}		
	}

	private class IBMiStartupScriptThread extends Thread
	{
		public IBMiStartupScriptThread()
		{
			super("CoreAgentPlugin.IBMiStartupScriptThread");
		}

		public void run() 
		{
			if (logger.isLoggable(Level.FINEST))
				logger.log(Level.FINEST, "Invoking IBM-i CAS agent startup script: /QIBM/ProdData/Director/startup.sh");   

			try {
				// Runs the fixed startup script path with stderr merged into stdout.
				ProcessBuilder pb = new ProcessBuilder(IBM_i_STARTUP_SCRIPT);
				pb.redirectErrorStream(true);
				Process process = pb.start();
				InputStream is = process.getInputStream();
				InputStreamReader isr = new InputStreamReader(is);
				BufferedReader br = new BufferedReader(isr);

				String line = null;
				// Output is read and discarded until end of stream so the script cannot block on a
				// full pipe; the thread ends once the script closes its output.
				while ( (line = br.readLine()) != null) 
				{}
				br.close();
				isr.close();
				is.close();
			} catch (IOException e) {
				logger.log(Level.WARNING, "IOException occurred during IBM-i startup script processing", e);
				return;
			}
			finally {
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Exiting IBMiStartupScriptThread:run() method");  
			}
		}

	}   
	
	/*
	 * Retrieves the SocketService for the plugin
	 */
	public static SocketService getSocketService() {
		return socketService;
	}
	
	/*
	 * Retrieves the IUserAgent for the plugin
	 */
	public static IUserAgent getUserAgentService() {
		return userAgent;
	}
	
	/*
	 * Creates and retrieves a proxy for the requested service.
	 */
	public static Object getProxy (String wsdlURL, Class interfaceClass, Object socketFactoryValue) 
		throws CommunicationException {
			Object proxy = null;
			Dictionary d = new Hashtable();
			// The caller's socket factory is handed to the proxy factory under its socket factory
			// property key; a null proxy and a JAXRPCException both surface as
			// CommunicationException.
			d.put("com.ibm.pvcws.SSLSocketFactory", socketFactoryValue);
			try {
				proxy = WSDLProxyFactory.getWSProxy(interfaceClass, wsdlURL, d);
				if (proxy == null)
					throw new CommunicationException("Obtained proxy is null.");
			} catch (JAXRPCException e) {
				throw new CommunicationException(e);
			}
			return proxy;         	
	}

	/*
	 * Creates and retrieves the wsdl URL for the requested service.
	 */
	public static String getWSDLURLForOSGIService (String host, int port, String serviceName) {
		if (IPAddressUtils.isIPv6LiteralAddress(host))
			host = "[" + host + "]";
		return "https://" + host + ":" + port + "/ws/pid/" + serviceName + "?wsdl";
	}
	
	/*
	 * Creates and initializes the SSLSocketFactory for HTTPS communication.
	 */
	public static SocketFactory getSSLSocketFactory () throws Exception {
		SSLSocketFactory sslSocketFactory=null;
		// Throws when no credential provider is tracked, for example before initialization or
		// after stop has closed the trackers.
		if (credentialProvider == null) {
			logger.log(Level.WARNING, "CredentialProvider service is not available.");
			throw new Exception("CredentialProvider service is not available");
		} 

		// Create and initialize the SSLSocketFactory object
		// with the keyManager and trustManager
		X509KeyManager[] keyManager = credentialProvider.getKeyManagers();
		X509TrustManager[] trustManager = credentialProvider.getTrustManagers();

		SSLContext sslContext = null;
		try {
			// A new TLS context is built on each call from the provider's current key and trust
			// managers; null for SecureRandom selects the default source.
			sslContext = SSLContext.getInstance("TLS");
			sslContext.init(keyManager, trustManager, null);
			sslSocketFactory = sslContext.getSocketFactory();
			return sslSocketFactory;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			// Both checked exceptions are rethrown as a plain Exception carrying only the message.
			throw new Exception(e.getMessage());
		} catch (KeyManagementException e) {
			e.printStackTrace();
			throw new Exception(e.getMessage());
		}
	}

}
