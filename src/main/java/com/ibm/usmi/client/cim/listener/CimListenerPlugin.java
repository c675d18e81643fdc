package com.ibm.usmi.client.cim.listener;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.wbem.listener.IndicationListener;
import javax.wbem.listener.WBEMListener;
import javax.wbem.listener.WBEMListenerFactory;

import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class CimListenerPlugin {

	public static final String			PLUGIN_ID				= "com.ibm.usmi.client.cim.listener";

	/**
	 * Created when the class loads, so getPluginListener never returns null, even before
	 * initialize runs.
	 */
	private static CimListenerExtensionRegistryListener pluginListener = new CimListenerExtensionRegistryListener();
	
	private static final Logger				logger					= Logger.getLogger(PLUGIN_ID);

	// CIM to message mappings with uppercase keys
	private Properties						mapProperties			= new Properties();

	private String							CONFIG_FILE				= "CIMListener.config";
	private String							PORT_KEY				= "port";
	private String							SECURITY_KEY			= "transport";

	// default port: 6989
	public int								port					= 6989;
	private String							transportProtocol		= "http";

	// create a listener instance to register for indications
	private WBEMListener					listener				= WBEMListenerFactory
			.getListener("CIM-XML");
	/**
	 * Stays 0 until registerListener succeeds; stop passes this value to removeListener.
	 */
	private int								listenerID;
	// True from a successful registerListener until stop, so a service added again does not
	// register the listener a second time.
	private boolean							listenerRegistered		= false;

	// instance of our indication listener object
	private static CimListener				cimListener				= null;

	private static final String				CLASSNAME				= CimListenerPlugin.class
																			.getName();
	private static final Logger				activatorLogger			= CoreKernelBundleActivator
																			.getLogger();
	private static CimListenerPlugin			instance				= null;

	/**
	 * Create or retrieve an instance of this plugin
	 *
	 * @return instance reference
	 */
	public static CimListenerPlugin getInstance() {
		// Creation is locked on the class so that concurrent first calls build only one instance.
		synchronized (CimListenerPlugin.class) {
			if (instance == null) {
				instance = new CimListenerPlugin();
			}
		}
		return instance;
	}

	public static CimListener getCimListener() {
		return cimListener;
	}
	
	public Properties getMapProperties() {
		return mapProperties;
	}
	
	public CimListenerPlugin() {
		final String METHOD = "CimListenerPlugin";
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD);
		}
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, METHOD,
					"Loading map properties");
		}
		
		// set listener port and load msg registries
		loadConfig();
		if (mapProperties != null) {
			// Each construction replaces the static cimListener, so getCimListener returns the
			// listener built by the most recently constructed plugin.
			cimListener = new CimListener(mapProperties);
		} else {
			activatorLogger.logp(
					Level.SEVERE,
					CLASSNAME,
					METHOD,
					"No map properties were found for CIM listener"
							);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD);
		}
	}

	public void initialize() {
		final String METHOD = "initialize";

		activatorLogger.entering(CLASSNAME, "initialize");

		if (mapProperties == null) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(
						Level.FINEST,
						CLASSNAME,
						"initialize",
						"map properties are null, try loading them now."
						);
			}
			loadConfig();
		}
		
		// Do this asynchronously.
		new Thread(new Runnable() {
			// This runs on its own thread so initialize returns without waiting for the registry.
			// Extensions may not be registered yet when initialize returns.
			public void run() {
				// register listener for extension registry changes
				activatorLogger.logp(
						Level.INFO, 
						CLASSNAME, 
						"initialize", 
						"Retrieving extension registry");
				
				IExtensionRegistry reg = Platform.getExtensionRegistry();
				// Without a registry neither step runs, and no extension is ever registered.
				if (reg != null) {
					activatorLogger.logp(
							Level.INFO, 
							CLASSNAME, 
							"initialize", 
							"Adding cim listener extension registry listener");
					// The change listener is added before the first scan so that extensions added
					// during the scan still arrive through registryChanged. An extension seen by
					// both paths is cached again under its same id.
					reg.addRegistryChangeListener(pluginListener);

					activatorLogger.logp(
							Level.INFO, 
							CLASSNAME, 
							"initialize", 
							"Initializing cim listener extension registry listener");
					pluginListener.initialize();
				}
			}
		}, "CimListenerExtensionRegistryListenerInitThread").start();
		
		activatorLogger.exiting(CLASSNAME, "initialize");
	}

	public void start() {
		final String METHOD = "start";
		
		activatorLogger.entering(CLASSNAME, "start");

		// A new listener is built only if none exists, so an existing listener and its
		// registration are left untouched.
		if (cimListener == null && mapProperties != null) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(
						Level.FINEST,
						CLASSNAME,
						"start",
						"mapProperties is null, try creating new cimlistener instance"
						);
			}
			cimListener = new CimListener(mapProperties);
		}

		activatorLogger.exiting(CLASSNAME, "start");
	}

	public synchronized void stop() {
		final String METHOD = "stop";
		
		activatorLogger.entering(CLASSNAME, "stop");
			
		if (listenerRegistered) {
			listener.removeListener(listenerID);
			listenerRegistered = false;
		}
		
		activatorLogger.exiting(CLASSNAME, "stop");
	}

	/**
	 * Get the data directory
	 *
	 * @return directory name
	 */
	protected static String getDataDirectory() {
		return System.getProperty("twg.directory.data");
	}

	/**
	 * Loads the listening port from a config file and initiates the loading of
	 * CIM2MSG map files
	 * 
	 */
	private void loadConfig() {
		final String METHOD = "loadConfig";

		if (activatorLogger.isLoggable(Level.FINER)) {
			activatorLogger.entering(CLASSNAME, "loadConfig");
		}

		// get listener port from config file
		if (activatorLogger.isLoggable(Level.FINEST)) {
			activatorLogger.logp(
					Level.FINEST,
					CLASSNAME,
					"loadConfig",
					"Loading config file"
					);
		}

		// The config file path is the twg.directory.data directory plus the file name, e.g. data
		// directory D gives D/CIMListener.config.
		String fileName = getDataDirectory() + File.separator
				+ CONFIG_FILE;
		File configFile = new File(fileName);
		if ((configFile != null) && (configFile.exists())) {
			Properties props = new Properties();

			try {
				// If loading fails, both the port and the transport settings are skipped.
				FileInputStream configIn = new FileInputStream(configFile);
				try {
					props.load(configIn);
				} finally {
					configIn.close();
				}
				String portString = props.getProperty(PORT_KEY);
				try {
					// A missing or non-numeric port value makes new Integer throw
					// NumberFormatException, and a null string does too. The exception is logged
					// and the previous port is kept, which is 6989 by default.
					port = new Integer(portString);
				} catch (NumberFormatException e) {
					activatorLogger.logp(Level.SEVERE, CLASSNAME, METHOD,
							"Port value is not an integer.", e);
				}
				if (activatorLogger.isLoggable(Level.FINEST)) {
					activatorLogger.logp(Level.FINEST, CLASSNAME,METHOD,
							"Listener port is " + port);
				}
				transportProtocol = props.getProperty(SECURITY_KEY, transportProtocol);
				if (activatorLogger.isLoggable(Level.FINEST)) {
					activatorLogger.logp(Level.FINEST, CLASSNAME,METHOD,
							"Listener transport is " + transportProtocol);
				}
			} catch (FileNotFoundException e1) {
				activatorLogger.logp(
						Level.SEVERE,
						CLASSNAME,
						METHOD,
						"Could not load properties file: "
								+ fileName
								,
								e1
						);
			} catch (IOException e1) {
				activatorLogger.logp(Level.SEVERE, CLASSNAME, METHOD,
						"Exception loading properties file: " + fileName, e1);
			}
		} else {
			activatorLogger.logp(Level.SEVERE, CLASSNAME, METHOD,
				"CIM listener config file could not be found");
		}

		if (activatorLogger.isLoggable(Level.FINEST)) {
			activatorLogger.logp(Level.FINEST, CLASSNAME, METHOD,
				"Loading map files"
				);
		}

		// get table of all CIM2MSG map files
		loadMapFiles();

		if (activatorLogger.isLoggable(Level.FINER)) {
			activatorLogger.exiting(CLASSNAME, "loadConfig");
		}
	}

	/**
	 * Load CIM2MSG map files from the msgRegistries and directormap data
	 * directories.
	 * 
	 */
	private void loadMapFiles() {
		final String METHOD = "loadMapFiles";
		
		if (activatorLogger.isLoggable(Level.FINER)) {
			activatorLogger.entering(CLASSNAME, "loadMapFiles");
		}

		// msgRegistries loads first and directormap second, so for the same uppercased key a
		// directormap value overwrites one from msgRegistries.
		loadMapFilesFromDirectory("msgRegistries");
		loadMapFilesFromDirectory("directormap");

		if (activatorLogger.isLoggable(Level.FINER)) {
			activatorLogger.exiting(CLASSNAME, "loadMapFiles");
		}

	}

	/**
	 * Load map files from specified directory
	 * 
	 * @param mapDir
	 */
	private void loadMapFilesFromDirectory(String mapDir) {
		final String METHOD = "loadMapFilesFromDirectory";
		
		if (activatorLogger.isLoggable(Level.FINER)) {
			activatorLogger
					.entering(CLASSNAME, "loadMapFilesFromDirectory",
							mapDir);
		}

		if (activatorLogger.isLoggable(Level.FINEST)) {
			activatorLogger.logp(
					Level.FINEST,
					CLASSNAME,
					"loadMapFilesFromDirectory",
					"Loading map files from: "
							+ mapDir
							);
		}

		File dataDir = new File(getDataDirectory() + File.separator
				+ mapDir);

		if ((dataDir != null) && dataDir.exists()
				&& dataDir.isDirectory()) {
			// create two properties tables.
			// The first (temporary) will contain all CIM2MSG mappings.
			// The second (permanent) will contain all uppercase
			// combinations of the mappings.

			Properties tmpProperties = new Properties();
			File dataFile = null;
			// All map files in one directory feed a single table, so a key repeated across files
			// keeps the value from whichever file listFiles returns last, and that order is not
			// specified.
			File[] dataFiles = dataDir.listFiles();
			for (int i = 0; i < dataFiles.length; i++) {
				// Only names ending in lowercase ".map" are read; others, including ".MAP", are
				// ignored.
				dataFile = dataFiles[i];
				// check for preferred extension
				if (dataFile.getName().endsWith(".map")) {
					try {
						FileInputStream mapIn = new FileInputStream(dataFile);
						try {
							tmpProperties.load(mapIn);
						} finally {
							mapIn.close();
						}
						if (activatorLogger.isLoggable(Level.FINEST)) {
							activatorLogger.logp(Level.FINEST, CLASSNAME,
									"loadMapFilesFromDirectory",
									"Successfully loaded map file " + dataFile.getName());
						}
					} catch (FileNotFoundException e) {
						activatorLogger.logp(
								Level.SEVERE,
								CLASSNAME,
								"loadMapFilesFromDirectory",
								"Could not load properties file: "
										+ dataFile.getName());
					} catch (IOException e) {
						activatorLogger.logp(
								Level.SEVERE,
								CLASSNAME,
								"loadMapFilesFromDirectory",
								"Exception loading properties file: "
										+ dataFile.getName(), e);
					}
				}
			}

			// force CIM properties to be uppercase so they
			// can be compared with uppercase indications
			Set<Map.Entry<Object, Object>> allEntries = tmpProperties
					.entrySet();
			Iterator<Map.Entry<Object, Object>> entries = allEntries
					.iterator();
			while (entries.hasNext()) {
				Map.Entry<Object, Object> entry = entries.next();
				// Keys are uppercased, e.g. "cim_alert" becomes "CIM_ALERT", and values keep their
				// case. Keys that differ only in case collapse to one, and which value survives
				// depends on hash iteration order. Entries are merged into mapProperties and never
				// cleared, so a later load adds to the existing table.
				String key = (String) entry.getKey();
				mapProperties.put(key.toUpperCase(), entry.getValue());
			}
		} else {
			// A missing data directory is logged and leaves earlier mappings in place.
			activatorLogger.logp(Level.SEVERE, CLASSNAME,
					"loadMapFilesFromDirectory", "No map files were found");
		}

		if (activatorLogger.isLoggable(Level.FINER)) {
			activatorLogger.exiting(CLASSNAME,
					"loadMapFilesFromDirectory");
		}
	}

	/**
	 * Returns the USMI client service reference.
	 */
	public static IUsmiClientService getUsmiClientService() {
		return USMSServiceTracker.getInstance().getUsmiClientService();
	}

	/**
	 * Returns the event router service reference.
	 */
	public static IEventRouterService getEventService() {
		return USMSServiceTracker.getInstance().getEventRouterService();
	}

	/**
	 * Returns the local system service reference.
	 */
	public static ILocalSystemService getLocalSystemService() {
		return USMSServiceTracker.getInstance().getLocalSystemService();
	}

	/**
	 * Returns the resource caching service reference.
	 */
	public static ResourceCachingService getResourceCachingService() {
		return USMSServiceTracker.getInstance()
				.getResourceCachingService();
	}

	/**
	 * Returns the manageable element service reference.
	 */
	public static IManageableElementService getManageableElementService() {
		return USMSServiceTracker.getInstance()
				.getManageableElementService();
	}

	/**
	 * Returns the USMI CIM client factory service reference.
	 */
	public static IUsmiCimClientFactory getUsmiCimClientFactory() {
		return USMSServiceTracker.getInstance()
				.getUsmiCimClientFactoryService();
	}

	/**
	 * Notification of added USMI client service
	 */
	public void usmiClientServiceAdded() {
		final String METHOD = "usmiClientServiceAdded";
		activatorLogger.entering(CLASSNAME, "usmiClientServiceAdded");
		
		registerListener();

		activatorLogger.exiting(CLASSNAME, "usmiClientServiceAdded");
	}

	/**
	 * Notification of added event router service
	 */
	public void eventRouterServiceAdded() {
		final String METHOD = "eventRouterServiceAdded";
		activatorLogger.entering(CLASSNAME, "eventRouterServiceAdded");
		
		registerListener();

		activatorLogger.exiting(CLASSNAME, "eventRouterServiceAdded");
	}

	/**
	 * Notification of added local system service
	 */
	public void localSystemServiceAdded() {
		final String METHOD = "localSystemServiceAdded";
		activatorLogger.entering(CLASSNAME, "localSystemServiceAdded");
		
		registerListener();

		activatorLogger.exiting(CLASSNAME, "localSystemServiceAdded");
	}

	/**
	 * Notification of added resource caching service
	 */
	public void resourceCachingServiceAdded() {
		final String METHOD = "resourceCachingServiceAdded";
		activatorLogger.entering(CLASSNAME, "resourceCachingServiceAdded");
		
		registerListener();

		activatorLogger.exiting(CLASSNAME, "resourceCachingServiceAdded");
	}

	/**
	 * Notification of added manageable element service
	 */
	public void manageableElementServiceAdded() {
		final String METHOD = "manageableElementServiceAdded";
		activatorLogger.entering(CLASSNAME,
				"manageableElementServiceAdded");
		
		registerListener();

		activatorLogger.exiting(CLASSNAME,
				"manageableElementServiceAdded");
	}

	/**
	 * This method registers the specified Listener once all the required
	 * services are available.
	 */
	private synchronized void registerListener() {
		final String METHOD = "registerListener";
		
		activatorLogger.entering(CLASSNAME, "registerListener");

		// check to make sure all required services are available
		USMSServiceTracker tracker = USMSServiceTracker.getInstance();

		IEventRouterService eventService = tracker.getEventRouterService();

		ILocalSystemService localSystemService = tracker
				.getLocalSystemService();

		ResourceCachingService resourceCachingService = tracker
				.getResourceCachingService();

		IManageableElementService elementService = tracker
				.getManageableElementService();

		IUsmiClientService usmiClientService = tracker
				.getUsmiClientService();

		// Each service-added notification calls this method. Registration happens only on a call
		// that finds all five services present and no listener registered yet, so the order in
		// which the services arrive does not matter.
		if (!listenerRegistered && (eventService != null) && (localSystemService != null)
				&& (resourceCachingService != null)
				&& (elementService != null) && (usmiClientService != null)) {

			// register indication listener
			try {
				// The CIM-XML listener is opened first on the configured port and transport. The
				// OSGi service is registered only after that succeeds, because an IOException
				// skips the rest of the block.
				listenerID = listener.addListener(cimListener, port,
						transportProtocol, null);
				listenerRegistered = true;
				Properties props = new Properties();
				// service.pid is set to the IndicationListener interface name.
				props.put(org.osgi.framework.Constants.SERVICE_PID,
						IndicationListener.class.getName());
				CoreKernelBundleActivator.getBundleContext()
						.registerService(
								IndicationListener.class.getName(),
								cimListener, props);
				if (activatorLogger.isLoggable(Level.INFO)) {
					activatorLogger.logp(Level.INFO, CLASSNAME,METHOD,
							"Registered service "
									+ IndicationListener.class
											.getName());
				}
			} catch (IOException ioe) {
				activatorLogger.logp(Level.INFO, CLASSNAME,METHOD,
						"Listener registration failed with an exception",
						ioe);
			}

		}

		activatorLogger.exiting(CLASSNAME, "registerListener");
	}
	
	/**
	 * Static, so this is the same object that initialize hands to the extension registry.
	 */
	public static CimListenerExtensionRegistryListener getPluginListener() {
		return pluginListener;
	}
}
