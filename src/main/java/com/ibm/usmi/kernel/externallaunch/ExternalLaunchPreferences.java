package com.ibm.usmi.kernel.externallaunch;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.externallaunch.helper.ExternalLaunchDatabaseConnections;
import com.ibm.usmi.kernel.externallaunch.helper.IExternalLaunchPrefsListener;
import com.ibm.usmi.kernel.externallaunch.helper.Log;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class to define internal global preferences definitions for the external
 * launch service.
 *
 */
@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n" +
		"\n\n" +
		"\n")
public class ExternalLaunchPreferences {

	/*
	 * Details for the CMS and DIS connections
	 * - host name, port number, database name, database platform, username, password.
	 */
	private String m_cmsUserName = null;
	/**
	 * Cached copies of the stored values. Each getter overwrites its field from persistence and
	 * each setter after writing, but only isPreferncesSet reads the fields directly.
	 */
	private String m_disUserName = null;
	private String m_cmsPassword = null;
	private String m_disPassword = null;
	private String m_cmsHostName = null;
	private String m_disHostName = null;
	private String m_cmsPortNumber = null;
	private String m_disPortNumber = null;
	private String m_cmsDatabaseName = null;
	private String m_disDatabaseName = null;
	private String m_cmsDatabasePlatform= null;
	private String m_disDatabasePlatform= null;

	/**
	 * Static, so shared by every instance. They start true, so clear() runs until an unregister
	 * step marks one side incomplete.
	 */
	private static boolean m_disUnregisterComplete = true;
	private static boolean m_cmsUnregisterComplete = true;



	/* Listener Code Start */
	/**
	 * listener list
	 */
	private static List<IExternalLaunchPrefsListener> m_listeners = new ArrayList<IExternalLaunchPrefsListener>();

	/**
	 * Thread to register all listeners.
	 */
	private Thread m_registerThread;
	/**
	 * Thread used to unregister all listeners.
	 */
	private Thread m_unregisterThread;


	//New Persistent key
	private static final String CMS_HOST_NAME     = "CMS_HOST_NAME";
	private static final String DIS_HOST_NAME     = "DIS_HOST_NAME";
	private static final String CMS_USER_NAME     = "CMS_USER_NAME";
	private static final String DIS_USER_NAME     = "DIS_USER_NAME";
	private static final String CMS_PASSWORD      = "CMS_PASSWORD";
	private static final String DIS_PASSWORD      = "DIS_PASSWORD";
	private static final String CMS_DATABASEPLATFORM       = "CMS_DATABASEPLATFORM";
	private static final String DIS_DATABASEPLATFORM       = "DIS_DATABASEPLATFORM";
	private static final String CMS_PORTNUMBER       = "CMS_PORTNUMBER";
	private static final String DIS_PORTNUMBER       = "DIS_PORTNUMBER";
	private static final String CMS_DATABASENAME      = "CMS_DATABASENAME";
	private static final String DIS_DATABASENAME      = "DIS_DATABASENAME";
	public static final String CMS         = "CMS";
	public static final String DIS         = "DIS";
	public static final String ALL         = "ALL";

	// Database platform values
	public static final String DB2            = "0";
	public static final String ORACLE         = "1";
	public static final String SQLSERVER      = "2";
	public static final String SELECTPLATFORM = "3";

	IPersistenceService persistServ;


	//Path for posting events for the external launch registrations and un registrations
	public static final String[] CATEGORY_CMS_REGISTRATION = {"Director", "CMSRegistration"};
	//Events for successfull and unsuccessfull register and un-register
	public static final String COMPONENT_CMS_REGISTRATION_SUCCESS = "CMSRegistrationSuccess";
	public static final String COMPONENT_TYPE_CMS_REGISTRATION_FAILURE= "CMSRegistrationFailure";
	public static final String COMPONENT_CMS_UNREGISTRATION_SUCCESS = "CMSUnregistrationSuccess";
	public static final String COMPONENT_TYPE_CMS_UNREGISTRATION_FAILURE= "CMSUnregistrationFailure";

	// Path for registration connection events
	public static final String[] CATEGORY_REGISTRATION_CONNECTIONS = {"Director", "RegistrationConnections"};
	// Event for a failed database connection
	public static final String COMPONENT_TYPE_DATABASE_CONNECTION_FAILURE = "CMSorITRegistrationDatabaseConnectionFailure";


	/*
	 * The nls bundle name
	 */
	public static final String NLS_BUNDLE = "com.ibm.usmi.kernel.externallaunch.externalLaunchresources.ExternalLaunchResources";

	/**
	 * Zero means the local endpoint's object ID is not resolved yet. sendEvent fills it in on
	 * first use.
	 */
	private long m_localOID;


	private static final String CLASSNAME = ExternalLaunchPreferences.class
			.getName();

	private static final String LOGGER_PACKAGE =
		"com.ibm.usmi.kernel.externallaunch.helper";

	private static Logger logger = Logger.getLogger(LOGGER_PACKAGE);





	/**
	 * Prime the data.
	 *
	 */
	public void primeData() {
		// The getters are called only to load the cached fields from persistence, so that
		// isPreferncesSet sees stored values. Their return values are discarded.
		final String METHOD_NAME = "primeData";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "primeData");
		}

		getCmsHostName();
		getCmsUserName();
		getCmsPassword();
		getCmsPortNumber();
		getCmsDatabaseName();
		getCmsDatabasePlatform();
		getDisHostName();
		getDisUserName();
		getDisPassword();
		getDisPortNumber();
		getDisDatabaseName();
		getDisDatabasePlatform();



		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "primeData");
		}
	}


	/**
	 * Clear out the preferences
	 *
	 */
	public void clear() {
		final String METHOD_NAME = "clear";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "clear");
		}

		// Nothing is cleared while either the DIS or the CMS unregister is still marked
		// incomplete. This keeps the connection details in place for a running unregister.
		if (((!getDisUnregisterComplete()) || (!getCmsUnregisterComplete()))) {
			return;
		}
				
		setCmsHostName("");
		setCmsUserName("");
		// The password is reset to a single space rather than an empty string. isPreferncesSet
		// trims values, so the cached space still counts as unset.
		setCmsPassword(" ");
		setCmsPortNumber("");
		setCmsDatabaseName("");
		// The platform is reset to SELECTPLATFORM rather than to blank. isPreferncesSet treats
		// this non-blank value as set.
		setCmsDatabasePlaform(SELECTPLATFORM);

		setDisHostName("");
		setDisUserName("");
		setDisPassword(" ");
		setDisPortNumber("");
		setDisDatabaseName("");
		setDisDatabasePlaform(SELECTPLATFORM);

		m_disUnregisterComplete = true;
		m_cmsUnregisterComplete = true;
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "clear");
		}
	}

	/**
	 * Set the DIS unregister indicator to the given state.
	 *
	 * @param unregisterComplete
	 *            - true/false boolean
	 */
	public void setDisUnregisterComplete(boolean unregisterComplete) {
		m_disUnregisterComplete = unregisterComplete;
	}

	/**
	 * Get the DIS unregister indicator.
	 *
	 * @return unregisterComplete - true/false boolean
	 */
	public boolean getDisUnregisterComplete() {
		return m_disUnregisterComplete;
	}

	/**
	 * Set the CMS unregister indicator to the given state.
	 *
	 * @param unregisterComplete
	 *            - true/false boolean
	 */
	public void setCmsUnregisterComplete(boolean unregisterComplete) {
		m_cmsUnregisterComplete = unregisterComplete;
	}

	/**
	 * Get the CMS unregister indicator.
	 *
	 * @return unregisterComplete - true/false boolean
	 */
	public boolean getCmsUnregisterComplete() {
		return m_cmsUnregisterComplete;
	}

	/**
	 * Get network connection host name.
	 *
	 * @return the stored host name, or an empty string if none is stored.
	 */
	public String getCmsHostName() {
		// Every call reads persistence again. A missing key or a storage failure yields "", which
		// then replaces the cached value.
		m_cmsHostName = retrieveDataFromPersistence(CMS_HOST_NAME);
		return m_cmsHostName;
	}

	/**
	 * Set network connection host name
	 *
	 * @param serverName
	 *            - the network connection host name
	 */
	public void setCmsHostName(String serverName) {
		// The value is persisted before it is cached. A storage failure is only logged, so the
		// cache still takes the new value.
		storeDataToPersistence(CMS_HOST_NAME, serverName);
		m_cmsHostName= serverName;
	}

	public String getDisHostName() {
		m_disHostName = retrieveDataFromPersistence(DIS_HOST_NAME);
		return m_disHostName;
	}

	/**
	 * Set network connection host name
	 *
	 * @param serverName
	 *            - the network connection host name
	 */
	public void setDisHostName(String serverName) {
		storeDataToPersistence(DIS_HOST_NAME, serverName);
		m_disHostName= serverName;
	}

	/**
	 * Get network connection username.
	 *
	 * @return the stored username, or an empty string if none is stored.
	 */

	public String getCmsUserName() {
		m_cmsUserName = retrieveDataFromPersistence(CMS_USER_NAME);
		return m_cmsUserName;
	}

	/**
	 * Set network connection username
	 *
	 * @param userName
	 *            - the network connection username
	 */
	public void setCmsUserName(String userName) {
		storeDataToPersistence(CMS_USER_NAME, userName);
		m_cmsUserName = userName;

	}

	public String getDisUserName() {
		m_disUserName = retrieveDataFromPersistence(DIS_USER_NAME);
		return m_disUserName;
	}

	/**
	 * Set network connection username
	 *
	 * @param userName
	 *            - the network connection username
	 */
	public void setDisUserName(String userName) {
		storeDataToPersistence(DIS_USER_NAME, userName);
		m_disUserName = userName;

	}

	// For the selected Platform Type
	public String getCmsDatabasePlatform() {
		m_cmsDatabasePlatform = retrieveDataFromPersistence(CMS_DATABASEPLATFORM);
		return m_cmsDatabasePlatform;
	}

	public void setCmsDatabasePlaform(String databasePlatform) {
		storeDataToPersistence(CMS_DATABASEPLATFORM, databasePlatform);
		m_cmsDatabasePlatform = databasePlatform;

	}

	public String getDisDatabasePlatform() {
		m_disDatabasePlatform = retrieveDataFromPersistence(DIS_DATABASEPLATFORM);
		return m_disDatabasePlatform;
	}

	public void setDisDatabasePlaform(String databasePlatform) {
		storeDataToPersistence(DIS_DATABASEPLATFORM, databasePlatform);
		m_disDatabasePlatform = databasePlatform;
		
	}

	// For the Port number
	public String getCmsPortNumber() {
		m_cmsPortNumber = retrieveDataFromPersistence(CMS_PORTNUMBER);
		return m_cmsPortNumber;
	}

	/**
	 * Set network connection port number
	 *
	 * @param portNumber
	 *            - the network connection port number
	 */
	public void setCmsPortNumber(String portNumber) {
		storeDataToPersistence(CMS_PORTNUMBER, portNumber);
		m_cmsPortNumber = portNumber;

	}

	public String getDisPortNumber() {
		m_disPortNumber = retrieveDataFromPersistence(DIS_PORTNUMBER);
		return m_disPortNumber;
	}

	/**
	 * Set network connection port number
	 *
	 * @param portNumber
	 *            - the network connection port number
	 */
	public void setDisPortNumber(String portNumber) {
		storeDataToPersistence(DIS_PORTNUMBER, portNumber);
		m_disPortNumber = portNumber;

	}

	public String getCmsPassword() {
		String encyptedPassword = retrieveDataFromPersistence(CMS_PASSWORD);
		if (encyptedPassword != null && encyptedPassword.length() > 0) {
			// Only a non-empty stored value is decoded. On an empty or missing entry the
			// previously cached password is returned unchanged, which is null if none was ever
			// set.
			m_cmsPassword = PasswordUtil.passwordDecode(encyptedPassword);
		}
		return m_cmsPassword;
	}

	/**
	 * Set network connection password
	 *
	 * @param password
	 *            - the network connection password
	 */
	public void setCmsPassword(String password) {
		// Only the encoded form is persisted. The plain password stays in the in-memory cache.
		String encyptedPassword = PasswordUtil.passwordEncode(password);
		storeDataToPersistence(CMS_PASSWORD, encyptedPassword);
		m_cmsPassword = password;

	}

	public String getDisPassword() {
		String encyptedPassword = retrieveDataFromPersistence(DIS_PASSWORD);
		if (encyptedPassword != null && encyptedPassword.length() > 0) {
			// Same rule as the CMS password: an empty stored value leaves the cached password as
			// it was.
			m_disPassword = PasswordUtil.passwordDecode(encyptedPassword);
		}
		return m_disPassword;
	}

	/**
	 * Set network connection password
	 *
	 * @param password
	 *            - the network connection password
	 */
	public void setDisPassword(String password) {
		// The encoded form is persisted and the plain value is cached.
		String encyptedPassword = PasswordUtil.passwordEncode(password);
		storeDataToPersistence(DIS_PASSWORD, encyptedPassword);
		m_disPassword = password;

	}
	

	public String getCmsDatabaseName() {
		m_cmsDatabaseName = retrieveDataFromPersistence(CMS_DATABASENAME);
		return m_cmsDatabaseName;
	}
	/**
	 * Set network connection database name
	 *
	 * @param databaseName
	 *            - the network connection database name
	 */
	public void setCmsDatabaseName(String databaseName) {
		storeDataToPersistence(CMS_DATABASENAME, databaseName);
		m_cmsDatabaseName = databaseName;
		
	}

	public String getDisDatabaseName() {
		m_disDatabaseName = retrieveDataFromPersistence(DIS_DATABASENAME);
		return m_disDatabaseName;
	}
	/**
	 * Set network connection database name
	 *
	 * @param databaseName
	 *            - the network connection database name
	 */
	public void setDisDatabaseName(String databaseName) {
		storeDataToPersistence(DIS_DATABASENAME, databaseName);
		m_disDatabaseName = databaseName;
		
	}

 private IPersistentStorage remoteTaskStorage ;

/**
	 * Fetch persistence data for the given key.
	 *
	 * @param storageKey the key for the stored object
	 *
	 * @return String
	 */
	public String retrieveDataFromPersistence(String storageKey ) {

		final String METHOD_NAME = "retrieveDataFromPersistence";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "retrieveDataFromPersistence");
		}

		// Every failure path returns this empty string. A PersistentStorageException is logged and
		// not rethrown, so callers cannot tell a failure from a missing key.
		String data = "";


		try {

				IPersistenceService persistServ =
					USMSPersistenceService.getInstance();

				// Shared field, overwritten on every read and write call.
				remoteTaskStorage =
						persistServ
								.getPersistentStorage(EXTERNAL_LAUNCH_TASK_PERSISTENT_STORAGE);

				if (remoteTaskStorage != null) {
					remoteTaskStorage.open();
					try {


					// Check for the presence of the entry for the storage key
					boolean found = false;

					java.util.Iterator keyIter = remoteTaskStorage.keySet();

					// Walk the keys and see if storage key name matches entry.
					while (keyIter.hasNext() && !found) {
						String iterKey = (String) keyIter.next();


						// The presence check ignores case, but the read below uses the caller's
						// key exactly as given.
						if (iterKey.equalsIgnoreCase(storageKey)) {
							found = true;
						}
					}

					if (found) {
						// Get the data for the entry.
						byte[] buf =
								remoteTaskStorage.readData(storageKey);
						try {
							// Stored bytes are decoded as UTF-8.
							data = new String(buf, 0, buf.length,"UTF-8");
						} catch (UnsupportedEncodingException e) {
							logger.logp(
									Level.SEVERE, CLASSNAME,
							"retrieveDataFromPersistence", e.toString());
							data= "";
						}

					} else {
						data= "";
					 }
					} finally {
						remoteTaskStorage.close();
					}

				} else {
					data= "";
						logger.logp(Level.SEVERE, CLASSNAME,
							"retrieveDataFromPersistence",
							"Cannot get persistent storage");

			}

		} catch (PersistentStorageException pse) {
			logger.logp(Level.SEVERE, CLASSNAME,
					"retrieveDataFromPersistence", pse.toString());
		}


		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "retrieveDataFromPersistence");
		}

		return data;
	}

	/* Persistent Storage */

		private static final String EXTERNAL_LAUNCH_TASK_PERSISTENT_STORAGE =
			"EXTERNAL_LAUNCH_TASK_PERSISTENT_STORAGE";

	/**
	 * Store persistence data for the given key.
	 *
	 * @param storageKey -
	 *            the key for the stored object
	 * @param data -
	 *            the data to store
	 *
	 */


	private void storeDataToPersistence(String storageKey, String data) {

		final String METHOD_NAME = "storeDataToPersistence";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "storeDataToPersistence");
		}

		// Only PersistentStorageException is caught here. A null data value throws
		// NullPointerException to the caller.
		try {
			IPersistenceService persistServ =
				USMSPersistenceService.getInstance();

			remoteTaskStorage =
				persistServ
					.getPersistentStorage(EXTERNAL_LAUNCH_TASK_PERSISTENT_STORAGE);
			remoteTaskStorage.open();
			try {

			// Store the data as byte array
			byte[] utf8 = data.getBytes(Charset.forName("UTF-8"));
			byte[] bytes = new byte[utf8.length];
			// The buffer is sized to the UTF-8 encoded length of the string. For example, "db01" gives a
			// 4-byte array, and "" gives a zero-length array.
			ByteBufferUtils.WriteCHARArray(bytes, utf8, 0);
			remoteTaskStorage.writeData(storageKey, bytes);
			} finally {
				remoteTaskStorage.close();
			}
		} catch (PersistentStorageException pse) {
			logger.logp(Level.SEVERE, CLASSNAME, "storeDataToPersistence",
					pse.toString());
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "storeDataToPersistence");
		}

	}

	/**
	 * @return true if any of the cached preference values is non-blank
	 */
	public boolean isPreferncesSet() {

		// This checks the cached fields only and never reads persistence, so call primeData first
		// for stored values to count. Whitespace-only values count as blank. The platform fields
		// count as well, so SELECTPLATFORM written by clear() makes this true.
		if ((((m_cmsUserName != null) && (m_cmsUserName.trim().length() != 0))
			|| ((m_disUserName != null) && (m_disUserName.trim().length() != 0))
			|| ((m_cmsPassword != null) && (m_cmsPassword.trim().length() != 0))
			|| ((m_disPassword != null) && (m_disPassword.trim().length() != 0))
			|| ((m_cmsHostName != null) && (m_cmsHostName.trim().length() != 0))
			|| ((m_disHostName != null) && (m_disHostName.trim().length() != 0))
			|| ((m_cmsPortNumber != null) && (m_cmsPortNumber.trim().length() != 0))
			|| ((m_disPortNumber != null) && (m_disPortNumber.trim().length() != 0))
			|| ((m_cmsDatabaseName != null) && (m_cmsDatabaseName.trim().length() != 0))
			|| ((m_disDatabaseName != null) && (m_disDatabaseName.trim().length() != 0))
			|| ((m_cmsDatabasePlatform != null) && (m_cmsDatabasePlatform.trim().length() != 0))
			|| ((m_disDatabasePlatform != null) && (m_disDatabasePlatform.trim().length() != 0)))) {

			return true;
		}

		return false;
	}

	/**
	 * @param category -  Event Category
	 * @param componentType - Event Component Type
	 * @param flags -  Event flags
	 * @param severity -  Event Severity
	 * @param messageKey -  Event Message Text Keyword n
	 * @param subVars -  Subvar Array
	 */
	public void sendEventIfPreferncesSet(String[] category, String componentType,
			int flags, short severity, String messageKey, String[] subVars) {

		// Events are suppressed entirely while no preference holds a non-blank value.
		if (isPreferncesSet()) {
			sendEvent(category, componentType, flags, severity, messageKey,
					subVars);

		}

	}

	/**
	 * @param category -  Event Category
	 * @param componentType - Event Component Type
	 * @param flags -  Event flags
	 * @param severity -  Event Severity
	 * @param messageKey -  Event Message Text Keyword n
	 * @param subVars -  Subvar Array
	 */
	public void sendEvent(String[] category, String componentType,
			int flags, short severity, String messageKey, String[] subVars) {



		// The ID is resolved at most once per instance. If the endpoint is null it stays 0 and the
		// lookup is retried on the next event.
		if (m_localOID == 0) {
			USMSLocalSystemService localSystemService = USMSLocalSystemService
					.getInstance();

			// Use the local system endpoint
			IManageableEndpoint mept = localSystemService.getEndpoint();

			if (mept != null) {
				m_localOID = mept.getObjectID();
			} else if (Log.logger.isLoggable(Level.WARNING)) {
				Log.logger
						.logp(
								Level.WARNING,
								CLASSNAME,
								"sendEvent",
								"The local system service returned a null endpoint object.");
			}
		}

		// The event carries whatever m_localOID holds, which is 0 if no endpoint was found.
		final DefaultEvent event = new DefaultEvent(category, componentType,
				null);
		event.setTextKeywordAndBundleName(messageKey, NLS_BUNDLE);
		event.setSubVars(subVars);
		event.setFlags(flags);
		event.setSeverity(severity);
		event.setMEID(m_localOID);

		USMSEventRouterService ers = USMSEventRouterService.getInstance();

		// Generate the event.
		ers.queueEvent(event);
	}

	/**
	 * @param e - the exception whose first stack frame is reported
	 * @return String[] - Array
	 */
	public String[] getExceptionDetails(Exception e) {

		// Only the top stack frame is reported. An exception with an empty stack trace throws
		// ArrayIndexOutOfBoundsException here.
		StackTraceElement[] elements = e.getStackTrace();
		String firstElement = elements[0].toString();

		String[] moreInfo = { firstElement};
		return moreInfo;

	}

	/**
	 * @return String[] - Array
	 */

	public String[] seeErrorLog() {

		// The placeholder path text is returned to the caller literally.
		String[] moreInfo = {"See the error logs in <Director install directory>/lwi/logs"};
		return moreInfo;

	}

	public boolean isCMSConnection(){
		final String METHOD_NAME = "isCMSConnection";

		// A new helper is created per check. The connection is handed to it so that
		// closeConnections releases it on both outcomes.
		final ExternalLaunchDatabaseConnections connections=  new ExternalLaunchDatabaseConnections();
		Connection cmsConnection=null;
		try {
			cmsConnection = connections.getConnection(CMS);
			connections.setCmsConnection(cmsConnection);
		} catch (Exception e) {
			logger.logp(Level.FINE, CLASSNAME, METHOD_NAME,
			"Exception getting CMS Connection");
			Log.logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
			"Could not get CMS connection", e);
			// Severity 4, with the component type reused as the message key. The first stack frame
			// is passed as the substitution variable.
			sendEvent(CATEGORY_REGISTRATION_CONNECTIONS, COMPONENT_TYPE_DATABASE_CONNECTION_FAILURE, 0, (short) 4,
					COMPONENT_TYPE_DATABASE_CONNECTION_FAILURE, getExceptionDetails(e));

			return false;
		}
		if (cmsConnection != null) {

			connections.closeConnections();
			return true;
		} else {
			connections.closeConnections();
			return false;
		}
	}

	public boolean isDISConnection(){

		final String METHOD_NAME = "isDISConnection";
		// Same pattern as the CMS check, for the DIS database.
		final ExternalLaunchDatabaseConnections connections=  new ExternalLaunchDatabaseConnections();
		Connection disConnection=null;

		try {
			disConnection = connections.getConnection(DIS);
			connections.setDisConnection(disConnection);
		} catch (Exception e) {

			logger.logp(Level.FINE, CLASSNAME, METHOD_NAME,
			"Exception getting DIS Connection");
			Log.logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME,
			"Could not get a DIS connection", e);
			sendEvent(CATEGORY_REGISTRATION_CONNECTIONS, COMPONENT_TYPE_DATABASE_CONNECTION_FAILURE, 0, (short) 4,
					COMPONENT_TYPE_DATABASE_CONNECTION_FAILURE, getExceptionDetails(e));

			return false;
		}
		if (disConnection != null) {

			connections.closeConnections();
			return true;
		} else {
			connections.closeConnections();
			return false;
		}
	}

	/**
	 * Adds a ExternalLaunchListener.
	 *
	 * @param listener
	 *            - ExternalLaunchListener
	 */
	public void addExtLaunchPrefsListener(IExternalLaunchPrefsListener listener) {
		// The list is static, so listeners are shared across all instances. Adding an
		// already-registered listener does nothing.
		if (!m_listeners.contains(listener)) {
			m_listeners.add(listener);
		}
	}

	/**
	 * Removes a ExternalLaunchListener.
	 *
	 * @param listener
	 *            - IExternalLaunchPrefsListener
	 */
	public void removeExtLaunchPrefsListener(
			IExternalLaunchPrefsListener listener) {
		if (m_listeners != null) {
			m_listeners.remove(listener);
		}
	}

	/**
	 * Returns true if there are any registered listeners.
	 *
	 * @return true if listeners exist.
	 */
	public boolean hasCollectionListeners() {

		boolean hasListeners = false;

		if (m_listeners != null) {

			// Only this size check locks the list. Add, remove and the fire loops do not.
			synchronized (m_listeners) {
				hasListeners = (m_listeners.size() > 0);
			}

		}
		return hasListeners;
	}

	/**
	 *
	 * Unregister with all the databases
	 */
	public void unregister() {

		final String METHOD_NAME = "unregister";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "unregister");
		}

		// Start the unregister thread if it is not already running
		if (m_unregisterThread == null) {
			// At most one unregister thread runs per instance. A call made while one is running is
			// dropped, not queued.
			m_unregisterThread = new UnregisterFromDatabases();
			m_unregisterThread.start();
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "unregister");
		}
	}


	/**
	 * Fire the unregister on all listeners
	 */
	public void fireRemovePreferences() {
		final String METHOD_NAME = "fireRemovePrefernces";

		if (m_listeners != null) {
			// The size is read again on every pass. A throwing listener is logged, and the
			// remaining listeners are still called.
			for (int index = 0; index < m_listeners.size(); index++) {
				try {
					IExternalLaunchPrefsListener listener = m_listeners
							.get(index);
					listener.unregister();
				} catch (Throwable t) {
					Log.logger
							.logp(
									Level.WARNING,
									CLASSNAME,
									METHOD_NAME,
									"An exception was thrown while removeing preferences from the databases",
									t);
				}
			}
		}
	}

	/**
	 * Class to fire the unregister event
	 *
	 */
	private class UnregisterFromDatabases extends Thread {

		final String METHOD_NAME = "UnregisterFromDatabases";

		private final Thread m_priorRegisterThread = m_registerThread;

		/**
		 * Create Fire Unregister thread.
		 */
		public UnregisterFromDatabases() {
			super("UnregisterFromDatabases");
			// Daemon, so a pending unregister does not keep the JVM alive.
			this.setDaemon(true);
		}

		/**
		 * Run - call the fireRemovePreferences routine
		 */
		@Override
		public void run() {

			try {
				final String methodName = "run";
				if (logger.isLoggable(Level.FINER)) {
					logger.entering(CLASSNAME, "UnregisterFromDatabases");
				}

				// Unregistering waits until a register thread started before it has finished, polling
				// every 3 seconds. An interrupt is only printed, and the wait goes on.
				while (m_priorRegisterThread != null && m_registerThread == m_priorRegisterThread) {
					try {
						Thread.sleep(3000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				fireRemovePreferences();

				if (logger.isLoggable(Level.FINER)) {
					logger.exiting(CLASSNAME, "UnregisterFromDatabases");
				}
			} catch (Throwable t) {
				Log.logger
						.logp(
								Level.WARNING,
								CLASSNAME,
								"UnregisterFromDatabases",
								"Exception thrown during fireRemovePreferences",
								t);
			} finally {
				// Clearing the field lets a waiting register thread proceed and allows the next
				// unregister() call to start a new thread.
				m_unregisterThread = null;
			}
		}
	}

	public void register() {

		final String METHOD_NAME = "register";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "register");
		}

		// Start the register thread
		if (m_registerThread == null) {
			// At most one register thread runs per instance. A call made while one is running is
			// dropped, not queued.
			m_registerThread = new RegisterWithDatabases();
			m_registerThread.start();


		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "register");
		}
	}

	/**
	 * Class to fire the register event
	 *
	 */
	private class RegisterWithDatabases extends Thread {

		final String METHOD_NAME = "RegisterWithDatabases";

		private final Thread m_priorUnregisterThread = m_unregisterThread;

		/**
		 * Create the Register thread.
		 */
		public RegisterWithDatabases() {
			super("RegisterWithDatabases");
			// Daemon, so a pending register does not keep the JVM alive.
			this.setDaemon(true);
		}

		/**
		 * Run - call the firePreferencesChanged routine
		 */
		@Override
		public void run() {
			try {
				final String methodName = "run";
				if (logger.isLoggable(Level.FINER)) {
					logger.entering(CLASSNAME, "RegisterWithDatabases");
				}

				// Registering waits until an unregister thread started before it has finished, polling
				// every 3 seconds. An interrupt is only printed, and the wait goes on.
				while (m_priorUnregisterThread != null && m_unregisterThread == m_priorUnregisterThread) {
					try {
						Thread.sleep(3000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				firePreferencesChanged();

				if (logger.isLoggable(Level.FINER)) {
					logger.exiting(CLASSNAME, "RegisterWithDatabases");
				}
			} catch (Throwable t) {
				Log.logger
						.logp(
								Level.WARNING,
								CLASSNAME,
								"RegisterWithDatabases",
								"Exception thrown during firePreferencesChanged",
								t);
			} finally {
				// Clearing the field lets a waiting unregister thread proceed and allows the next
				// register() call to start a new thread.
				m_registerThread = null;
			}


		}
	}

	/**
	 * Fire the register on all listeners
	 */
	public void firePreferencesChanged() {
		final String METHOD_NAME = "firePreferencesChanged";

		if (m_listeners != null) {
			// The size is read again on every pass. A listener that throws is logged, and the loop
			// moves on to the next one.
			for (int index = 0; index < m_listeners.size(); index++) {
				try {
					IExternalLaunchPrefsListener listener = m_listeners
							.get(index);
					listener.register();
				} catch (Throwable t) {
					Log.logger
							.logp(
									Level.WARNING,
									CLASSNAME,
									METHOD_NAME,
									"An exception was thrown while synchronizing the databases",
									t);
				}
			}
		}
	}

	/*Listener Code - End*/

}
