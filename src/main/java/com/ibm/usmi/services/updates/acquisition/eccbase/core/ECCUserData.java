/*
 * Prepares and maintains the ECC common client's data under the bundle state location. On first
 * initialization it copies the plugin's ecc directory into the state location, rewrites directory
 * properties to this install's paths, points the ECC Config at the config directory, then writes
 * connection and proxy settings from persistent storage into eccConnect.properties. Every
 * state-changing method synchronizes on the static SLOCK, and the singleton keeps the first
 * converted initialization failure in m_use, which init rethrows from then on. Readers reload a
 * properties file from the config directory on each call and fall back to a caller-supplied
 * default when a value is missing or unparsable.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.core;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.ecc.common.Config;
import com.ibm.ecc.common.ECCException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.common.ConnectivityConfiguration;
import com.ibm.usmi.services.updates.acquisition.eccbase.EccBaseException;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.LocalUtilities;

import java.io.File;
import java.util.Iterator;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" + 
	"US Government Users Restricted Rights - Use, duplication or\n" + 
	"disclosure restricted by GSA ADP Schedule Contract with\n" + 
	"IBM Corp.\n\n\n")
public class ECCUserData {
	/**
	 * Used as the source class name in every logp, entering and exiting call.
	 */
	private static final String CLASS = ECCUserData.class.getName();
	/**
	 * The one monitor every synchronized block here uses; because Java monitors are reentrant,
	 * init can call readBoolean, which calls getInstance, while already holding it without
	 * deadlocking.
	 */
	protected final static Object SLOCK = new Object();

	/**
	 * Created lazily by getInstance and cleared by reset; all instance state actually lives in
	 * files, so the object itself carries no fields.
	 */
	private static ECCUserData m_instance = null;
	private static Logger m_logger = Logger.getLogger(ECCUserData.class.getPackage().getName());	

	/**
	 * The layout built from these names is <stateLocation>/ecc/config for the three properties
	 * files and <stateLocation>/ecc/log for logs, while bin is resolved under the plugin's own ecc
	 * directory.
	 */
	public static final String FS = File.separator; 
	public static final String ECC_DIR = "ecc";
	public static final String BIN_DIR = "bin"; 
	public static final String CONFIG_DIR = "config";
	public static final String LOG_DIR = "log";
	public static final String ECCBASE_PROPERTIES = "eccBase.properties";
	public static final String ECCCON_PROPERTIES = "eccConnect.properties";
	public static final String ECCINV_PROPERTIES = "InventoryCollectionConfig.properties";
	
	/**
	 * Keys that synchEccConfigWithConnectivityConfiguration writes into eccConnect.properties
	 * through the ECC Config API.
	 */
	public static final String PROPKEY_DIRECT_LAN_CONNECT_ENABLED = "DIRECT_LAN_CONNECT_ENABLED";
	public static final String PROPKEY_CUSTOMER_SUPPLIED_HTTP_PROXY_ENABLED = "CUSTOMER_SUPPLIED_HTTP_PROXY_ENABLED";
	public static final String PROPKEY_CUSTOMER_SUPPLIED_HTTP_PROXY_LOCATION_1 = "CUSTOMER_SUPPLIED_HTTP_PROXY_LOCATION_1";
	public static final String PROPKEY_CUSTOMER_SUPPLIED_HTTP_PROXY_PORT_1 = "CUSTOMER_SUPPLIED_HTTP_PROXY_PORT_1";
	public static final String PROPKEY_CUSTOMER_SUPPLIED_HTTP_PROXY_USERID_1 = "CUSTOMER_SUPPLIED_HTTP_PROXY_USERID_1";
	public static final String PROPKEY_CUSTOMER_SUPPLIED_HTTP_PROXY_PASSWORD_HANDLE_1 = "CUSTOMER_SUPPLIED_HTTP_PROXY_PASSWORD_HANDLE_1";
	
	/**
	 * Written as the proxy password handle value whenever proxy authentication is on; no password
	 * itself is stored here.
	 */
	static final String PASSWORD_HANDLE = "eccbase.handle";

	/**
	 * Passed as the service provider for every property in storeConfigProps.
	 */
	public static final String DEFAULT_SERVICEPROVIDER = null;
	
	/**
	 * Keys whose existing values in eccBase.properties (the first three) and
	 * InventoryCollectionConfig.properties (LogDirectory) are replaced with this install's config
	 * or log path by setUserDataDefaults.
	 */
	public static final String UNSET_PROPKEY_CONNECTIVITY_CONFIG_DIR = "CONNECTIVITY_CONFIG_DIR";
	public static final String UNSET_PROPKEY_CONNECTIVITY_CONFIG_LOG_DIR = "LOG_DIR";

	public static final String UNSET_PROPKEY_INVENTORY_COLLECTION_CONFIG_DIR = "INVENTORY_COLLECTION_CONFIG_DIR";
	public static final String UNSET_PROPKEY_INVENTORY_COLLECTION_CONFIG_LOG_DIR = "LogDirectory";

	/**
	 * Flags kept in eccBase.properties: a missing PROPS_ARE_SET reads as false, so defaults are
	 * applied, and a missing SYNCH reads as true, so synchronization runs.
	 */
	public static final String PROPKEY_PROPS_ARE_SET = "DC_PROPS_ARE_SET";	
	public static final String PROPKEY_SYNCH_WITH_PERSISTENT_STORAGE = "DC_SYNCH_WITH_PERSISTENT_STORAGE";

	// This field is set if UpdateServiceException occurs in singleton initialization
	// within a synchronized code block. It is thrown if another thread enters the
	// synchronized code block.
	protected static UpdateServiceException m_use = null;
	
	// Constructor
	private ECCUserData() {
	}

	/**
	 * On the very first call getInstance already runs init, so init runs a second time here; that
	 * pass skips the copy and the defaults because the file and flag now exist, but sets the root
	 * directory and synchronizes again.
	 */
	public static void initializeEccCommonClient() throws UpdateServiceException{
		ECCUserData.getInstance().init();
	}
	
	
	/**
	 * m_instance is assigned before init runs so that the getInstance calls made inside init
	 * through readBoolean return this same object instead of recursing; if init throws, the
	 * instance stays assigned and later getInstance calls return it without retrying.
	 */
	public static ECCUserData getInstance() throws UpdateServiceException {
		synchronized(SLOCK) {
			if (m_instance == null) {
				m_instance = new ECCUserData();
				m_instance.init();
			}
			return m_instance;
		}
	}
	
	public void init() throws UpdateServiceException {
		synchronized(SLOCK) {
			final String METHOD = "init";

			// If an UpdateServiceException occurs once, an exception will occur every 
			// time for every thread requesting the single, synchronized class instance.
			if (m_use != null) {
				// Once a failure has been recorded every later init call fails with the same
				// exception object, so recovery requires the process to restart; reset does not
				// clear m_use.
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Failed to initialize ECC Common Client. "
						+ "Got UpdateServiceException: " + m_use.getMessage(), m_use);
				throw m_use;
			}

			try {
				// The existence of eccBase.properties is the marker for whether the ecc data tree
				// has been copied into the state location yet.
				File propFile_eccBase = getECCBasePropFile();

				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, 
							"propFile_eccBase = " + propFile_eccBase);
				}	
				// If properties file doesn't exist, create it.
				if (!propFile_eccBase.exists()) {
					File eccDefaultDataDir = getEccDefaultDataDir();
					File eccDataDir = getEccDataDir();
					if (m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, CLASS, METHOD, 
								UpdateServicesConstants.SERVER_NEWLINE + 
								"eccDataDir = " + eccDataDir + UpdateServicesConstants.SERVER_NEWLINE +
								"eccDefaultDataDir = " + eccDefaultDataDir);

						m_logger.logp(Level.FINE, CLASS, METHOD, "Creating ECC UserData folder...");
					}
					// Must happen before setUserDataDefaults, because processUserDataFile throws
					// when either properties file is absent.
					FileUtil.copyDir(eccDefaultDataDir, eccDataDir, true);
				}

				setUserDataDefaults();

				File rootDataDirectory = getEccUserDataDir();
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, 
							"rootDataDirectory = " + rootDataDirectory);
				}
				try {
					// Set before synchEccConfigWithPersistentStorage so that the Config load and
					// store in storeConfigProps, which name the file without a path, run after the
					// root data directory is known.
					Config.setRootDataDirectory(rootDataDirectory);
				} catch (ECCException e) {
					// Records the ECC failure, then converts it so the outer catch turns it into
					// an UpdateServiceException.
					FfdcLogger.log(e, this, 182, new Object[] { "ECCException occured" });
					EccBaseException.logECCException("ECCException occured: ", e);
					EccBaseException ebe = EccBaseException.createEccBaseException(e);
					throw ebe;
				}

				// User Data initialization is complete.
				// Set properties as necessary.
				synchEccConfigWithPersistentStorage();
			} catch(EccBaseException e) {
				// Only EccBaseException is converted and cached; an UpdateServiceException thrown
				// inside the try, for example from getEccDefaultDataDir, passes straight out
				// without being stored in m_use.
				UpdateServiceException toss = e.toEccUpdateServiceException();
				m_logger.logp(Level.SEVERE, CLASS, METHOD, toss.getMessage(), e);
				FfdcLogger.log(e, this, 195, new Object[] { toss.getMessage() });
				// Keeps only the first failure, so the cause reported to every later caller is the
				// original one.
				if (m_use == null) {
					m_use = toss;
				}
				throw toss;
			}
		}
	}

	/**
	 * Discards the singleton and builds a new one, which runs init again; defaults are reapplied
	 * only if DC_PROPS_ARE_SET has been cleared in eccBase.properties.
	 */
	public static void reset() throws UpdateServiceException {
		synchronized(SLOCK) {
			m_instance = null;
			ECCUserData.getInstance();
		}
	}
	
	/**
	 * @throws UpdateServiceException
	 */
	public void setUserDataDefaults()
	throws EccBaseException, UpdateServiceException {
		// Runs at most once per install in effect, guarded by the DC_PROPS_ARE_SET flag that it
		// sets at the end.
		synchronized(SLOCK) {
			final String METHOD = "setUserDataDefaults";
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.entering(CLASS, METHOD);
			}

			// Let's see if we've already initialized the properties;
			if (isPropertiesSet()) {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, 
							"Properties are already set: skipping initialization.");
				}
				return;
			} 

			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, "Properties are not set (post install state): " 
						+ "initializing user data with default values.");
			}

			File eccUserDataDir = getEccUserDataDir();	
			File eccLogDir = getEccLogDir();
			File propFile_eccBase = getECCBasePropFile();
			File propFile_InventoryCollectionConfig = getECCInventoryCollectionConfigFile();
			
			// For reset to post install state, these properties need to be fixed.
			// However, user may have set these property values.  Check it and do the right thing.
			String[][] ebDefaultValues = {
					{ UNSET_PROPKEY_CONNECTIVITY_CONFIG_DIR, eccUserDataDir.getPath() },
					{ UNSET_PROPKEY_INVENTORY_COLLECTION_CONFIG_DIR, eccUserDataDir.getPath() },
					{ UNSET_PROPKEY_CONNECTIVITY_CONFIG_LOG_DIR, eccLogDir.getPath() } };

			String[][] iccDefaultValues = {
					{ UNSET_PROPKEY_INVENTORY_COLLECTION_CONFIG_LOG_DIR, eccLogDir.getPath() } };
			
			// If either file is missing an exception leaves before the flag is set, so the next
			// init retries; eccBase.properties may already have been rewritten by then, which is
			// harmless because the rewrite is idempotent.
			processUserDataFile(propFile_eccBase, ebDefaultValues);
			processUserDataFile(propFile_InventoryCollectionConfig, iccDefaultValues);

			// Initialization is done: set flag so we don't set defaults again.
			m_instance.setPropertiesAreSet(true);

			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(CLASS, METHOD);
			}
		}
	}

	
	/**
	 * @param propertiesFile
	 * @param defaultPropValues
	 * @throws EccBaseException
	 * @throws UpdateServiceException
	 */
	public void processUserDataFile(File propertiesFile, String[][] defaultPropValues) 
	throws EccBaseException, UpdateServiceException {
		// For each {key, value} row, replaces the value only when the key already exists, then
		// saves the whole file even if nothing changed. Example: a file holding
		// CONNECTIVITY_CONFIG_DIR=/old and no LOG_DIR ends with CONNECTIVITY_CONFIG_DIR set to the
		// config path and still no LOG_DIR.
		synchronized (SLOCK) {
			final String METHOD = "processUserDataFile";
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.entering(CLASS, METHOD);
			}
	
			// A missing file is an initialization error, reported with the file path as the
			// message argument.
			if (!propertiesFile.exists()) {
				EccBaseException ebe = new EccBaseException(MgrUpdatesServerBundleActivator
						.getDefault().getClass().getClassLoader(),
						"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
					    "ERR_ECC_INIT",  propertiesFile.getPath());
					String logMsg = "Properties file doesn't exist at path \"" + propertiesFile.getPath() + "\".";
				m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " EccBaseException: ", ebe);
				throw ebe;
			}
	
			Properties properties = FileUtil.loadProperties(propertiesFile);
			String curVal = null;
			for (int i = 0; i < defaultPropValues.length; i++) {
				curVal = properties.getProperty(defaultPropValues[i][0]);
				// Only properties already present in the file are overwritten.
				if (curVal != null) {
					curVal = curVal.trim();
					if (m_logger.isLoggable(Level.FINE)) {
						m_logger.logp(Level.FINE, CLASS, METHOD, 
								"setting property: " + defaultPropValues[i][0] 
								+ ". current value: " + curVal
								+ ". new value: " + defaultPropValues[i][1]);
					}
					properties.setProperty(defaultPropValues[i][0], defaultPropValues[i][1]);
				}
			}
			FileUtil.saveProperties(properties, null, propertiesFile);
	
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(CLASS, METHOD);
			}
		}
	}
	
	/**
	 * @return
	 * @throws UpdateServiceException
	 */
	public boolean isPropertiesSet() throws UpdateServiceException {
		// Only the file name is passed; getPropertyValue resolves it against the config directory,
		// which is the same directory getECCBasePropFile uses.
		File propFile_eccBase = getECCBasePropFile();
		return readBoolean(propFile_eccBase.getName(), PROPKEY_PROPS_ARE_SET, false);
	}

	/**
	 * @return
	 * @throws UpdateServiceException
	 */
	public boolean isSynchWithPersistentStorage() throws UpdateServiceException {
		File propFile_eccBase = getECCBasePropFile();
		return readBoolean(propFile_eccBase.getName(), PROPKEY_SYNCH_WITH_PERSISTENT_STORAGE, true);
	}
	
	/**
	 * @param areSet
	 */	
	public void setPropertiesAreSet(boolean areSet) throws UpdateServiceException {
		// Load, set and save keeps every other key in eccBase.properties; the flag is stored as
		// the text "true" or "false".
		synchronized(SLOCK) {
			File propFile_eccBase = getECCBasePropFile();
			Properties properties = FileUtil.loadProperties(propFile_eccBase);
			properties.setProperty(PROPKEY_PROPS_ARE_SET, areSet + "");
			FileUtil.saveProperties(properties, null, propFile_eccBase);
		}
	}

	/**
	 * @param filename
	 * @param propertyKey
	 * @return
	 */
	public String getPropertyValue(String filename, String propertyKey) {
		// Never returns null: a missing key, or a failure to load the file, yields the empty
		// string, which readLong and readBoolean both treat as "use the default".
		synchronized(SLOCK) {
			final String METHOD = "getProperty";
			String propVal = null;		

			// Load properties
			try {
				File userDataDir = getEccUserDataDir();
				// filename is taken relative to the config directory, so callers pass a bare name
				// such as eccBase.properties.
				File propFile = new File(userDataDir + FS + filename);
				Properties props = FileUtil.loadProperties(propFile);
				propVal = props.getProperty(propertyKey);
			} catch (UpdateServiceException e) {
				if (m_logger.isLoggable(Level.WARNING)) {
					String logMsg = "Error loading property \"" + propertyKey + "\" from eccBase.properties.";
					m_logger.logp(Level.WARNING, CLASS, METHOD, logMsg + " EccBaseException: ", e);
				}
			}

			propVal = (propVal == null ? "" : propVal);
			return propVal;
		}
	}
	
	/*************
	 * Read Methods
	 *************/

	/**
	 * @param filename
	 * @param property
	 * @param defaultValue
	 * @return long
	 * @throws UpdateServiceException
	 */
	public long readLong(String filename, String property, long defaultValue) 
	throws UpdateServiceException {
		// Goes through the singleton to read the value, so calling this before initialization
		// triggers initialization.
		synchronized(SLOCK) {
			final String METHOD = "readLong";
			ECCUserData eccUserData = ECCUserData.getInstance();
			String curVal = eccUserData.getPropertyValue(filename, property);
			
			long longVal = defaultValue; 
			// Examples: " 42 " parses to 42 after trimming, "abc" logs a warning and yields
			// defaultValue, and an empty or missing value yields defaultValue without a warning.
			if (curVal != null && !curVal.trim().equalsIgnoreCase("")) {
				try {
					curVal = curVal.trim();
					longVal = Long.parseLong(curVal);
				} catch(NumberFormatException e) {
					if (m_logger.isLoggable(Level.WARNING)) {
						m_logger.logp(Level.WARNING, CLASS, METHOD, "Cannot parse long from string: " 
								+ curVal, e);
					}
					longVal = defaultValue;
				}	
			} 
			return longVal;
		}
	}

	/**
	 * @param filename
	 * @param property
	 * @param defaultValue
	 * @return boolean
	 * @throws UpdateServiceException 
	 */
	public boolean readBoolean(String filename, String property, boolean defaultValue) 
	throws UpdateServiceException {
		// Case-insensitive and strict. Examples: "TRUE" or " true " gives true, "False" gives
		// false, and "yes", "1" or an empty value give defaultValue.
		synchronized(SLOCK) {
			ECCUserData eccUserData = ECCUserData.getInstance();
			String curVal = eccUserData.getPropertyValue(filename, property);

			if (curVal == null) {
				return defaultValue;
			}
			curVal = curVal.trim(); 
			if (curVal.equals("")) {
				return defaultValue;
	
				// Else try to parse the String as a boolean.
			} else {
				curVal = curVal.toLowerCase();
				if ( curVal.equals("true") || curVal.equals("false")) {
					return new Boolean(curVal).booleanValue(); 
				} else {
					return defaultValue;
				}
			}
		}
	}

	public File getEccBasePluginDir() throws UpdateServiceException {
		final String METHOD = "getEccBasePluginDir";

		// The plugin's install location, resolved from the bundle activator; read-only defaults
		// live under it.
		File eccBasePluginDir = LocalUtilities.getPluginPath(MgrUpdatesServerBundleActivator.getDefault());
			
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, 	"eccBasePluginDir: " + eccBasePluginDir);
		}
		return eccBasePluginDir;
	}

	public File getEccDefaultDataDir() throws UpdateServiceException {
		final String METHOD = "getEccDefaultDataDir";

		File eccBasePluginDir = getEccBasePluginDir();
		// The source tree copied into the state location by init the first time eccBase.properties
		// is missing.
		File eccDefaultDataDir = new File(eccBasePluginDir + FS + ECC_DIR);
		
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, 	"eccDefaultDataDir: " + eccDefaultDataDir);
		}
		return eccDefaultDataDir;
	}
	
	public File getEccBaseMetadataDir() {
		// The bundle state location itself, converted through string concatenation.
		return new File(MgrUpdatesServerBundleActivator.getDefault().getStateLocation() + "");
	}

	public File getEccDataDir() {
		// The copy target for init and the parent of both the config and log directories.
		return new File(MgrUpdatesServerBundleActivator.getDefault().getStateLocation() + FS + ECC_DIR);
	}
	
	public File getBinDir() throws UpdateServiceException { 
		File eccDefaultDataDir = getEccDefaultDataDir();
		// Resolved under the plugin's ecc directory rather than the copied data, so binaries are
		// not duplicated into the state location.
		return new File(eccDefaultDataDir + FS + BIN_DIR);
	}
	
	public File getEccUserDataDir() {
		// Holds all three properties files and is also handed to Config.setRootDataDirectory by
		// init.
		File userDataDir = new File(MgrUpdatesServerBundleActivator.getDefault().getStateLocation() 
				+ FS + ECC_DIR + FS + CONFIG_DIR);
		return userDataDir;
	}
	
	public File getEccLogDir() {
		File logDir = new File(MgrUpdatesServerBundleActivator.getDefault().getStateLocation() 
				+ FS + ECC_DIR + FS + LOG_DIR);
		return logDir;
	}

	public File getECCBasePropFile() {
		// These three paths are rebuilt on each call from the state location, so nothing here
		// caches a path.
		return new File(getEccUserDataDir() + FS + ECCBASE_PROPERTIES);
	}

	public File getECCConnectPropFile() {
		return new File(getEccUserDataDir() + FS + ECCCON_PROPERTIES);
	}

	public File getECCInventoryCollectionConfigFile() {
		return new File(getEccUserDataDir() + FS + ECCINV_PROPERTIES);
	}
	
	/*************
	 * Persistent Storage
	 *************/

	public void synchEccConfigWithPersistentStorage()
	throws UpdateServiceException, EccBaseException {
		// Called at the end of every init; a missing DC_SYNCH_WITH_PERSISTENT_STORAGE flag counts
		// as enabled.
		synchronized(SLOCK) {
			final String METHOD = "synchEccConfigWithPersistentStorage";
			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.entering(CLASS, METHOD);
			}
	
			// Check whether synchronization with persistent storage is enabled
			if (!isSynchWithPersistentStorage()) {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, 
							"Will not synchronize properties with Persistent Storage.");
				}
				return;
			} 
	
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, 
						"Will synchronize properties with Persistent Storage.");
			}
			// Reads the stored connectivity choice and pushes it into the ECC connect settings.
			ConnectivityConfiguration configuration = ConnectivityConfiguration.initPersistentStorage();
			synchEccConfigWithConnectivityConfiguration(configuration);

			if (m_logger.isLoggable(Level.FINER)) {
				m_logger.exiting(CLASS, METHOD);
			}
		}
	}

	public static void synchEccConfigWithConnectivityConfiguration(ConnectivityConfiguration configuration) 
		throws UpdateServiceException, EccBaseException {
		// Static so it can also be called directly with a configuration other than the persisted
		// one; it still goes through getInstance to find the file.
		synchronized(SLOCK) {
			final String METHOD = "synchEccConfigWithConnectivityConfiguration";

			// Throw if the properties file doesn't exist.
			File propFileEccConnect = ECCUserData.getInstance().getECCConnectPropFile();
			// eccConnect.properties must already exist in the config directory, normally from the
			// initial copy, even though the new values are written through the Config API.
			if (!propFileEccConnect.exists()) {
				EccBaseException ebe = new EccBaseException(MgrUpdatesServerBundleActivator
						.getDefault().getClass().getClassLoader(),
						"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
					    "ERR_ECC_INIT",  propFileEccConnect.getPath());
					String logMsg = "Properties file doesn't exist at path \"" + propFileEccConnect.getPath() + "\".";
				m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " EccBaseException: ", ebe);
				throw ebe;
			}
			String connType = configuration.getConnType();
			Boolean isAuthenticate = configuration.isAuthenticate();
			String proxyHostname = configuration.getProxyHostname();
			String proxyPort = configuration.getProxyPort();
			String proxyUsername = configuration.getProxyUsername(); 
			
			String DIRECT_LAN_CONNECT_ENABLED = null;
			String CUSTOMER_SUPPLIED_HTTP_PROXY_ENABLED = null;
			String CUSTOMER_SUPPLIED_HTTP_PROXY_LOCATION_1 = null;
			String CUSTOMER_SUPPLIED_HTTP_PROXY_PORT_1 = null;
			String CUSTOMER_SUPPLIED_HTTP_PROXY_USERID_1 = null;
			String CUSTOMER_SUPPLIED_HTTP_PROXY_PASSWORD_HANDLE_1 = null;
			
			// connType must be non-null and exactly "direct" or "proxy" (case-sensitive); any
			// other value fails with ERR_ECC_INIT. Example: "proxy" with authentication gives NO,
			// YES, host, port, username and eccbase.handle.
			if (connType.equals("direct")) {
				DIRECT_LAN_CONNECT_ENABLED = "YES";
				CUSTOMER_SUPPLIED_HTTP_PROXY_ENABLED = "NO";
				CUSTOMER_SUPPLIED_HTTP_PROXY_LOCATION_1 = "";
				CUSTOMER_SUPPLIED_HTTP_PROXY_PORT_1 = "";
				CUSTOMER_SUPPLIED_HTTP_PROXY_USERID_1 = "";
				CUSTOMER_SUPPLIED_HTTP_PROXY_PASSWORD_HANDLE_1 = "";
			} else if (connType.equals("proxy")) {
				DIRECT_LAN_CONNECT_ENABLED = "NO";
				CUSTOMER_SUPPLIED_HTTP_PROXY_ENABLED = "YES";
				CUSTOMER_SUPPLIED_HTTP_PROXY_LOCATION_1 = proxyHostname;
				CUSTOMER_SUPPLIED_HTTP_PROXY_PORT_1 = proxyPort;
				// isAuthenticate is unboxed only in proxy mode, so it must be non-null there;
				// direct mode never reads it.
				if (isAuthenticate.booleanValue()) {
					CUSTOMER_SUPPLIED_HTTP_PROXY_USERID_1 = proxyUsername;
					// Password Handle
					CUSTOMER_SUPPLIED_HTTP_PROXY_PASSWORD_HANDLE_1 = PASSWORD_HANDLE; // Let's default the password handle
				} else {
					// Empty strings rather than nulls clear the credentials, because
					// Properties.setProperty rejects null values.
					CUSTOMER_SUPPLIED_HTTP_PROXY_USERID_1 = "";
					CUSTOMER_SUPPLIED_HTTP_PROXY_PASSWORD_HANDLE_1 = "";
				}
			} else {
				EccBaseException ebe = new EccBaseException(MgrUpdatesServerBundleActivator
						.getDefault().getClass().getClassLoader(),
						"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
					    "ERR_ECC_INIT",  propFileEccConnect.getPath());
					String logMsg = "Invalid value for connType: " + connType + ".";
				m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " EccBaseException: ", ebe);
				throw ebe;
			}
			if (m_logger.isLoggable(Level.FINE)) {
				m_logger.logp(Level.FINE, CLASS, METHOD, 
						"DIRECT_LAN_CONNECT_ENABLED = " + DIRECT_LAN_CONNECT_ENABLED);
				m_logger.logp(Level.FINE, CLASS, METHOD, 
						"CUSTOMER_SUPPLIED_HTTP_PROXY_ENABLED = " + CUSTOMER_SUPPLIED_HTTP_PROXY_ENABLED);
				m_logger.logp(Level.FINE, CLASS, METHOD, 
						"CUSTOMER_SUPPLIED_HTTP_PROXY_LOCATION_1 = " + CUSTOMER_SUPPLIED_HTTP_PROXY_LOCATION_1);
				m_logger.logp(Level.FINE, CLASS, METHOD, 
						"CUSTOMER_SUPPLIED_HTTP_PROXY_PORT_1 = " + CUSTOMER_SUPPLIED_HTTP_PROXY_PORT_1);
				m_logger.logp(Level.FINE, CLASS, METHOD, 
						"CUSTOMER_SUPPLIED_HTTP_PROXY_USERID_1 = " + CUSTOMER_SUPPLIED_HTTP_PROXY_USERID_1);
			}
			
			// All six values must be non-null at this point; direct mode guarantees it with empty
			// strings, proxy mode depends on the configuration's hostname, port and, when
			// authenticating, username.
			Properties properties = new Properties();
			properties.setProperty(PROPKEY_DIRECT_LAN_CONNECT_ENABLED, DIRECT_LAN_CONNECT_ENABLED); 
			properties.setProperty(PROPKEY_CUSTOMER_SUPPLIED_HTTP_PROXY_ENABLED, CUSTOMER_SUPPLIED_HTTP_PROXY_ENABLED);
			properties.setProperty(PROPKEY_CUSTOMER_SUPPLIED_HTTP_PROXY_LOCATION_1, CUSTOMER_SUPPLIED_HTTP_PROXY_LOCATION_1);
			properties.setProperty(PROPKEY_CUSTOMER_SUPPLIED_HTTP_PROXY_PORT_1, CUSTOMER_SUPPLIED_HTTP_PROXY_PORT_1);
			properties.setProperty(PROPKEY_CUSTOMER_SUPPLIED_HTTP_PROXY_USERID_1, CUSTOMER_SUPPLIED_HTTP_PROXY_USERID_1);
			properties.setProperty(PROPKEY_CUSTOMER_SUPPLIED_HTTP_PROXY_PASSWORD_HANDLE_1, CUSTOMER_SUPPLIED_HTTP_PROXY_PASSWORD_HANDLE_1);

			ECCUserData.storeConfigProps(ECCCON_PROPERTIES, properties);
		}
	}
	
	/**
	 * Converts a Properties object into the parallel arrays the ECC Config setProperties call
	 * takes, with a null service provider for each entry, and stores them in the named config
	 * file.
	 */
	public static void storeConfigProps(String configFile, Properties properties) 
	throws EccBaseException {
		synchronized (SLOCK) {
			final String METHOD = "storeConfigProps";
			
			// Get serviceProviders, propKeys and propValues.
			int nbrProps = properties.size();
			
			// An empty set returns without loading or storing any Config.
			if (nbrProps == 0) {
				if (m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, 
							"nbrProps == 0. No properties to store, leaving method.");
				}
				return;
			}
			String[] serviceProviders = new String[nbrProps];
			for (int i = 0; i < nbrProps; i++) {
				serviceProviders[i] = ECCUserData.DEFAULT_SERVICEPROVIDER;	
			}
	
			String eccConfigFile;
			// Only eccBase.properties and eccConnect.properties are accepted; any other name,
			// including InventoryCollectionConfig.properties, fails with
			// ECC_EXC_CONFIGURATION_FILE_ERROR.
			if (configFile.equals(ECCUserData.ECCBASE_PROPERTIES)) {
				eccConfigFile = ECCUserData.ECCBASE_PROPERTIES;
			} else if (configFile.equals(ECCUserData.ECCCON_PROPERTIES)) {
				eccConfigFile = ECCUserData.ECCCON_PROPERTIES;	
			} else {
				EccBaseException ebe = new EccBaseException(MgrUpdatesServerBundleActivator
						.getDefault().getClass().getClassLoader(),
						"com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources",
					    "ECC_EXC_CONFIGURATION_FILE_ERROR");
					String logMsg = "Invalid value for configFile: " + configFile + ".";
				m_logger.logp(Level.SEVERE, CLASS, METHOD, logMsg + " EccBaseException: ", ebe);
				throw ebe;
			}
			
			// Store properties.
			String[] propKeys = new String[nbrProps];
			String[] propValues = new String[nbrProps];
			String key, value;
			int index = -1;
			// Hashtable key order is unspecified, but each key and its value share the same index,
			// so the arrays stay paired. Example: six properties fill indexes 0 to 5.
			for (Iterator<Object> it = properties.keySet().iterator(); it.hasNext(); ) {
				key = (String)it.next();
				value = properties.getProperty(key);	
				index++;
				propKeys[index] = key;			
				propValues[index] = value;
			}
			
			Config conf = new Config();
			try {
				// Load, set and store run in that order inside one SLOCK hold, so no other method
				// here can interleave a write to the same file.
				conf.load(eccConfigFile, true);
				conf.setProperties(serviceProviders, propKeys, propValues, nbrProps);
				conf.store(true);
			} catch (ECCException e) {
				// No instance exists in this static method, so null is passed as the logging
				// source object.
				FfdcLogger.log(e, null, 750, new Object[] { "ECCException occured" });
				EccBaseException.logECCException("ECCException occured: ", e);
				EccBaseException ebe = EccBaseException.createEccBaseException(e);
				throw ebe;
			}
		}
	}

	public void migrateProxySettings() {
	}
		
}
