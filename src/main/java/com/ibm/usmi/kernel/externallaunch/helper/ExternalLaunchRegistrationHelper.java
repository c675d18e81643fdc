/*
 * Collects the tasks marked for external launch, builds one context-menu element per task and
 * writes them to a remote CMS database registry. It can also empty that registry. register opens a
 * CMS connection and calls synchronizeWithCMS. That method loads and caches the task list, then
 * calls registerCMSEntries, which creates the registry, derives the application ID, attaches
 * localized bundles, builds the menu elements, sends them and reports the outcome as preference
 * events. A single shared instance is created by getInstance and added as a listener on the static
 * preferences object. It shares the cached task list and the public static registry field across
 * calls.
 */
package com.ibm.usmi.kernel.externallaunch.helper;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SystemUrl;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.tivoli.contextmenuservice.CmsRegistryFactory;
import com.ibm.tivoli.contextmenuservice.ICmsMenuElement;
import com.ibm.tivoli.contextmenuservice.ICmsRemoteDbRegistry;
import com.ibm.tivoli.contextmenuservice.ILaunchType;
import com.ibm.tivoli.contextmenuservice.ILaunchedApplicationParameter;
import com.ibm.tivoli.contextmenuservice.INameValue;
import com.ibm.tivoli.contextmenuservice.exception.CmsException;
import com.ibm.tivoli.contextmenuservice.impl.CmsFilterExpressionImpl;
import com.ibm.tivoli.contextmenuservice.impl.CmsMenuElementImpl;
import com.ibm.tivoli.contextmenuservice.impl.LaunchedApplicationParameterImpl;
import com.ibm.tivoli.contextmenuservice.impl.NameValueImpl;
import com.ibm.tivoli.contextmenuservice.impl.NlResourcesImpl;
import com.ibm.usmi.kernel.dataexport.mapper.cdm.CDMConstants;
import com.ibm.usmi.kernel.externallaunch.ExternalLaunchPreferences;
import com.ibm.usmi.kernel.externallaunch.resources.ExternalLaunchResourceBundle;
import com.ibm.usmi.kernel.externallaunch.resources.ExternalLaunchResourceBundle_de;
import com.ibm.usmi.kernel.externallaunch.resources.ExternalLaunchResourceBundle_en;
import com.ibm.usmi.kernel.externallaunch.resources.ExternalLaunchResourceBundle_es;
import com.ibm.usmi.kernel.externallaunch.resources.ExternalLaunchResourceBundle_fr;
import com.ibm.usmi.kernel.externallaunch.resources.ExternalLaunchResourceBundle_it;
import com.ibm.usmi.kernel.externallaunch.resources.ExternalLaunchResourceBundle_ja;
import com.ibm.usmi.kernel.externallaunch.resources.ExternalLaunchResourceBundle_ko;
import com.ibm.usmi.kernel.externallaunch.resources.ExternalLaunchResourceBundle_pt_BR;
import com.ibm.usmi.kernel.externallaunch.resources.ExternalLaunchResourceBundle_zh_CN;
import com.ibm.usmi.kernel.externallaunch.resources.ExternalLaunchResourceBundle_zh_TW;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.properties.TaskExternalLaunchCDMTypesProperty;
import com.ibm.usmi.properties.TaskExternalLaunchPageIDProperty;
import com.ibm.usmi.properties.TaskExternalLaunchParmsProperty;
import com.ibm.usmi.properties.TaskExternalLaunchProperty;
import com.ibm.usmi.properties.TaskExternalLaunchSelectionModeProperty;
import com.ibm.usmi.services.task.ITask;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("")
public class ExternalLaunchRegistrationHelper implements IExternalLaunchPrefsListener {
	/**
	 * Prefix for the application ID and for every menu element's unique name; it is used alone as
	 * the application ID when no host name can be found.
	 */
	private static final String APPLICATION_ID = "ISD_"; 
	private static final String CLASSNAME = ExternalLaunchRegistrationHelper.class.getName();
	/**
	 * Lazily created singleton; only getInstance assigns it, under the class lock.
	 */
	private static ExternalLaunchRegistrationHelper m_remoteTaskRegistrationHelper = null;
	/**
	 * Static preferences shared by every caller: the source of the CMS host and port for the
	 * registry name, the channel for registration events and the object the singleton listens on.
	 */
	private static ExternalLaunchPreferences m_prefs = new ExternalLaunchPreferences();
	/**
	 * Task cache: getExtLaunchTasks fills it only while it is empty, so once filled, later calls
	 * return the same tasks without reading the task service again.
	 */
	ArrayList<ITask> m_extLaunchTasks = new ArrayList<ITask>();
	/**
	 * Set only by synchronizeWithCMS, and only when at least one task exists; it stays null until
	 * then.
	 */
	public static ICmsRemoteDbRegistry registry = null;
	private static final String PLUGIN_ID = "com.ibm.usmi.kernal.externallaunch";
	private static Logger logger = Logger.getLogger(PLUGIN_ID);
	/**
	 * Base ordinal for the menu elements: the task at zero-based index n gets 370 + n, so the
	 * third task gets 372.
	 */
	public static final Integer DIRECTOR_BASE_CMS_ORDINAL = 370;

	public static ExternalLaunchRegistrationHelper  getInstance() {
		final String METHOD_NAME = "getInstance";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME,METHOD_NAME);
		// The null check and listener registration run under one lock, so concurrent first callers
		// still create one instance and add one listener.
		synchronized (ExternalLaunchRegistrationHelper.class) {
			if (m_remoteTaskRegistrationHelper == null) {
				m_remoteTaskRegistrationHelper = new ExternalLaunchRegistrationHelper();
				m_prefs.addExtLaunchPrefsListener(m_remoteTaskRegistrationHelper);
			}						
		}
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME,METHOD_NAME);
		return m_remoteTaskRegistrationHelper;
	}
	
	/**
	 * With no external-launch tasks this does nothing, so the registry field keeps its previous
	 * value, possibly null.
	 */
	public void synchronizeWithCMS(ExternalLaunchDatabaseConnections connections) {
		final String METHOD_NAME = "synchronizeWithCMS";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME,METHOD_NAME);
		m_extLaunchTasks = getExtLaunchTasks();
		if (m_extLaunchTasks.size() > 0) {		
			Connection cmsCon = connections.getCmsConnection();
		    registry = registerCMSEntries(cmsCon);
		}
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME,METHOD_NAME);
	}
	
	/**
	 * Returns the cached list when it is non-empty. Otherwise it scans every task and keeps those
	 * whose IsTaskExternalLaunch display value parses as true. Boolean.valueOf ignores case and
	 * treats any other text as false. Tasks without the property are skipped.
	 */
	public ArrayList<ITask> getExtLaunchTasks() {
		if (m_extLaunchTasks == null || m_extLaunchTasks.size() == 0) {
			USMSTaskService taskService = USMSTaskService.getInstance();
			List<ITask> allTasks = taskService.getAll();
			for (int taskCount = 0; taskCount < allTasks.size(); taskCount++) {
				ITask task = allTasks.get(taskCount);
				TaskExternalLaunchProperty extLaunchProperty = (TaskExternalLaunchProperty)task.getProperty("IsTaskExternalLaunch", ThreadContextService.getLocale());
				if (extLaunchProperty != null && Boolean.valueOf(extLaunchProperty.getDisplayValue())) {
					m_extLaunchTasks.add(task);
				}
			}
		}
		return m_extLaunchTasks;
	}
	
	/**
	 * Uses the current thread context's locale when a context exists, else the JVM default locale.
	 */
	public Locale getLocale(){
		if(ThreadContextService.getCurrent() != null){			
			return ThreadContextService.getCurrent().getLocale();
		} else {
			return Locale.getDefault();
		}
	}
	
	/**
	 * Returns null when handed an existing registry. Both callers here pass null, so they get a
	 * factory-made registry named host:port from the preferences, for example "cmshost:50000". A
	 * CmsException is logged and rethrown as an unchecked IllegalStateException.
	 */
	private ICmsRemoteDbRegistry createRegistry(ICmsRemoteDbRegistry registry, Connection cmsConnection) {
		final String METHOD_NAME = "createRegistry";
		try {
			if (registry != null) {
				return null;
			}

			String regName = m_prefs.getCmsHostName() + ":" + m_prefs.getCmsPortNumber();
			//Create a Remote DB Registry using the Connection Information
            registry = CmsRegistryFactory.getRemoteDbRegistry(cmsConnection, regName);
            
            return registry;
            
		}catch (CmsException e) {
			logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Could not create a new CMS registry", e);
			throw new IllegalStateException("Could not create a new CMS registry", e);
		}	
	}	

	
	private ICmsRemoteDbRegistry registerCMSEntries(Connection cmsConnection) {
		final String METHOD_NAME = "registerCMSEntries";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME,METHOD_NAME);

		// primeData runs before createRegistry reads the host and port from the preferences.
		m_prefs.primeData();		
		ICmsRemoteDbRegistry registry = null;
        registry = createRegistry(registry, cmsConnection);		

        
        //Generate an AppID
		String ApplicationID;
		// The application ID is the prefix plus the canonical host name. If that exceeds 128
		// characters it is cut to its first 126. A 124-character host gives exactly 128 and is
		// kept whole; a 130-character host gives 134 and is cut to 126.
		try {
			InetAddress localHost = InetAddress.getLocalHost();		
			String hostName = localHost.getCanonicalHostName();

			if (hostName == null || hostName.length() == 0){
				if (logger.isLoggable(Level.FINER)) logger.finest( "The host name was null or had a length of zero");
				ApplicationID = APPLICATION_ID; 
			} else {			
				StringBuffer appIDBuff = new StringBuffer();
				appIDBuff.append(APPLICATION_ID);
				appIDBuff.append(hostName);
				if(logger.isLoggable(Level.FINER)) logger.finest("appIDBuff.toString() = " + appIDBuff.toString());
				if(appIDBuff.length()>128){
					ApplicationID = appIDBuff.substring(0,126);
				} else {
					ApplicationID = APPLICATION_ID + hostName;
				}				
			}
		} catch (UnknownHostException e) {
			// When the local host cannot be resolved, registration goes on with the bare prefix as
			// the application ID.
			logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "UnknownHostException when generating AppID", e);
			ApplicationID = APPLICATION_ID; 
		}
		
		
		// The bundles are loaded under the same bundle name that each menu element sets below, so
		// the NAME and DESCRIPTION keys resolve through these resources.
		Map allResourceBundlesMap = getResourceBundles();
        NlResourcesImpl nlResourceImpl = new NlResourcesImpl(); 
        nlResourceImpl.loadResourceBundles("com.ibm.usmi.console.demo.ExternalLaunchResourceBundle", allResourceBundlesMap);
        // The localized resources are attached under the application ID before any menu element is
        // added.
        registry.setNlResources(ApplicationID, nlResourceImpl);
        
        ArrayList <ICmsMenuElement> menuElementsList = new ArrayList<ICmsMenuElement>();		
		// Builds one menu element per cached task; the loop index also sets the ordinal.
		for (int count = 0 ; count < m_extLaunchTasks.size() ; count++ ) {
			ITask task = m_extLaunchTasks.get(count);
			CmsMenuElementImpl menu = new CmsMenuElementImpl();	

			// This is the ordinal used for the menu element in the CMS registry.
			menu.setOrdinal(DIRECTOR_BASE_CMS_ORDINAL.intValue() + count);
			
			//The AppID should be ISD_<hostname> or just ISD_ if you cannot get the hostname
			menu.setAppID(ApplicationID);
			
			//The unique name must be different from all other existing unique names in CMS
			String newMenuElementName = buildMenuName(task);
			// Unique name from buildMenuName: the prefix plus the task ID, capped in length.
			menu.setUniqueName(newMenuElementName);
			
			
	        // The browser window ID is the same value as the application ID.
	        menu.setBrowserWindowID(ApplicationID); 
	            
	        //A selection mode of 0 is registered as 1
	        TaskExternalLaunchSelectionModeProperty extLaunchSelectionModeProperty = (TaskExternalLaunchSelectionModeProperty)task.getProperty("TaskExternalLaunchSelectionMode", ThreadContextService.getLocale());
	        // The selection mode property must exist on every task. Its value is parsed as an
	        // integer, and text that is not a number throws NumberFormatException. For example,
	        // "0" becomes 1 and "2" stays 2.
	        String selectModeValue = extLaunchSelectionModeProperty.getValue();
	        Integer selectModeValueInt = new Integer(selectModeValue); 
	        if (selectModeValueInt.intValue() == 0) {
	        	selectModeValueInt = 1;
	        } 
	        menu.setSelectionMode(new Integer(selectModeValueInt));                      
	
	        //URL to use for jump
	        String url = buildUrl(task);	
	        // URL built by buildUrl from the task's page ID.
	        menu.setApplicationURLAsRegistered(url);
	        
	        menu.setBundleName("com.ibm.usmi.console.demo.ExternalLaunchResourceBundle");
	        // The resource keys are the task ID plus a suffix: task "T1" uses "T1.DESCRIPTION" and
	        // "T1.NAME".
	        menu.setDescriptionKey(task.getTaskID() + ".DESCRIPTION");
	        menu.setDisplayNameKey(task.getTaskID() + ".NAME");
	
	        TaskExternalLaunchParmsProperty extLaunchParmsProperty = (TaskExternalLaunchParmsProperty)task.getProperty("TaskExtLaunchParms", ThreadContextService.getLocale());
	        if (extLaunchParmsProperty != null) {
		        // The parameter array is read as a flat key, value list, so it is expected to hold
		        // an even number of entries. {"a","1","b","2"} yields the parameters a=1 and b=2.
		        String [] parms = (String [])extLaunchParmsProperty.getValueObject();
		        String key;
		        String value;
		        ArrayList<ILaunchedApplicationParameter> parameters = new ArrayList<ILaunchedApplicationParameter>();
		        //Adding params to menu element
		        for (int parmCount=0; parmCount < parms.length; parmCount+=2) {
		            key = parms[parmCount];
		            value = parms[parmCount+1];
		            parameters.add(new LaunchedApplicationParameterImpl( key, value));		           
	            }
		        menu.setLaunchedApplicationParameters(parameters);
	        }
	
	        TaskExternalLaunchCDMTypesProperty cdmTypesProperty= (TaskExternalLaunchCDMTypesProperty)task.getProperty("TaskExtLaunchCDMTypes", ThreadContextService.getLocale());
	        if (cdmTypesProperty != null) {
		        // Each CDM type becomes a ClassType name/value pair. All pairs go into one filter
		        // expression built with code 3 as passed. The filter is set only when the property
		        // exists.
		        String [] parms = (String [])cdmTypesProperty.getValueObject();
		        String value;
		        List<INameValue> nameValues = new ArrayList<INameValue>();
		        //Adding a class type filter value for each CDM type
		        for (int parmCount=0; parmCount < parms.length; parmCount++) {
		            value = parms[parmCount];
		            NameValueImpl nameValue = new NameValueImpl("ClassType", value);
		            nameValues.add(nameValue);		           
	            }
	        
		    	CmsFilterExpressionImpl expr = new CmsFilterExpressionImpl(3,
		        		nameValues);
		    	menu.setFilter(expr);
	        }
	        
	        // Launch as a web URL in the browser
	        menu.setLaunchType(ILaunchType.LAUNCHTYPE_WEB_URL);
	           
	        // Elements are collected first and sent in a single update after the loop.
	        menuElementsList.add(menu);
		}
        
		try {
			// Sets all elements at once, then pushes them over the same connection. On success it
			// logs at INFO and fires the success event. A CmsException logs a warning and fires
			// the failure event with the exception details. The exception is not rethrown.
			registry.setMenuElements(menuElementsList);
	           registry.sendRegistryUpdates(cmsConnection);   
	           logger.logp(Level.INFO, CLASSNAME, METHOD_NAME, "Menu elements were registered with CMS");
	           m_prefs.sendEvent(ExternalLaunchPreferences.CATEGORY_CMS_REGISTRATION, 
	        		   "CMSRegistrationSuccess", 0, (short)4, "CMSRegistrationSuccess", null);
		} catch (CmsException e) {
               logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Menu elements were not registered with CMS", e);
               m_prefs.sendEvent(ExternalLaunchPreferences.CATEGORY_CMS_REGISTRATION,
            		   "CMSRegistrationFailure", 0, (short)4, "CMSRegistrationFailure", 
            		   m_prefs.getExceptionDetails(e));
		}
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME,METHOD_NAME);

		// The registry is returned whether or not sending the updates succeeded.
		return registry;			
	}
	
	/**
	 * Unique name is the prefix plus the task ID. A result longer than 127 characters is cut to
	 * its first 126, so 128 characters becomes 126 while 127 is kept whole.
	 */
	private String buildMenuName(ITask task) {
		final String METHOD_NAME = "buildMenuName";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME,METHOD_NAME);
		StringBuffer buf = new StringBuffer();
		buf.append(ExternalLaunchRegistrationHelper.APPLICATION_ID);
		buf.append(task.getTaskID());
		if (logger.isLoggable(Level.FINER)) logger.finest("buf.toString() = " + buf.toString());
		
		if(buf.length()>127){
			if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME,"buildMenuName");
			return buf.substring(0,126);
		} else {
			if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME,"buildMenuName");
			return buf.toString();
		}
	}	
	
	/**
	 * Gives the server URL plus "/ibm/action/launch?pageID=" plus the task's page ID, then a
	 * sourceToken parameter in the braced CDM form. The page ID property must exist on the task.
	 */
	private String buildUrl(ITask task) {
		final String METHOD_NAME = "buildUrl";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME,METHOD_NAME);
		StringBuffer buf = new StringBuffer();
		buf.append(SystemUrl.getServerURL());
		buf.append("/ibm/action/launch?pageID=");
		TaskExternalLaunchPageIDProperty pageIDProperty = (TaskExternalLaunchPageIDProperty)task.getProperty("TaskExternalLaunchPageID", ThreadContextService.getLocale());			
		String pageID = pageIDProperty.getValue();
		buf.append(pageID);
		
		//CDM Notation: {Identifier::cdmproperty}
		buf.append("&sourceToken=");
		buf.append("{SourceToken::" + CDMConstants.MSS_PRODUCT_NAME + "}");
		
		String strUrl = buf.toString();
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME,"buildUrl");
		
		return strUrl;					
	}	
	
	/**
	 * The null key holds the base bundle. Most entries use language-only locales; pt_BR, zh_CN and
	 * zh_TW use language and country.
	 */
	private Map <Locale, ResourceBundle> getResourceBundles() {
		HashMap<Locale, ResourceBundle> bundleMap = new HashMap<Locale, ResourceBundle>();
		final String METHOD_NAME = "getResourceBundles";

		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME,METHOD_NAME);
		// add the default bundle
        ExternalLaunchResourceBundle baseBundle = new ExternalLaunchResourceBundle();
        bundleMap.put(null, baseBundle);

        ExternalLaunchResourceBundle_en bundle_en = new ExternalLaunchResourceBundle_en();
        bundleMap.put(new Locale("en"), bundle_en);
        
        ExternalLaunchResourceBundle_de bundle_de = new ExternalLaunchResourceBundle_de();
        bundleMap.put(new Locale("de"), bundle_de);
        
        ExternalLaunchResourceBundle_es bundle_es = new ExternalLaunchResourceBundle_es();
        bundleMap.put(new Locale("es"), bundle_es);
        
        ExternalLaunchResourceBundle_fr bundle_fr = new ExternalLaunchResourceBundle_fr();
        bundleMap.put(new Locale("fr"), bundle_fr);
        
        ExternalLaunchResourceBundle_it bundle_it = new ExternalLaunchResourceBundle_it();
        bundleMap.put(new Locale("it"), bundle_it);
        
        ExternalLaunchResourceBundle_ja bundle_ja = new ExternalLaunchResourceBundle_ja();
        bundleMap.put(new Locale("ja"), bundle_ja);
        
        ExternalLaunchResourceBundle_ko bundle_ko = new ExternalLaunchResourceBundle_ko();
        bundleMap.put(new Locale("ko"), bundle_ko);
        
        ExternalLaunchResourceBundle_pt_BR bundle_pt_BR = new ExternalLaunchResourceBundle_pt_BR();
        bundleMap.put(new Locale("pt","BR"), bundle_pt_BR);
        
        ExternalLaunchResourceBundle_zh_CN bundle_zh_CN = new ExternalLaunchResourceBundle_zh_CN();
        bundleMap.put(new Locale("zh","CN"), bundle_zh_CN);
        
        ExternalLaunchResourceBundle_zh_TW bundle_zh_TW = new ExternalLaunchResourceBundle_zh_TW();
        bundleMap.put(new Locale("zh","TW"), bundle_zh_TW);
        
        if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME,METHOD_NAME,bundleMap);
        return bundleMap;
	}

		
	/**
	 * Returns the static registry, which stays null until synchronizeWithCMS has registered at
	 * least one task.
	 */
	public ICmsRemoteDbRegistry getRegistry() {
		return registry;
	}
	
	public ExternalLaunchPreferences getPreferences() {
		return m_prefs;
	}


	/**
	 * Registers the external launch tasks with CMS.
	 */
	@Override
	public void register() {
		// Log records from this method use the name preferencesChanged.
		final String METHOD_NAME = "preferencesChanged";
		ExternalLaunchDatabaseConnections connections = new ExternalLaunchDatabaseConnections();
		try {
			// A null CMS connection only logs a warning and registers nothing.
			connections.setCmsConnection(connections.getConnection("CMS"));
			if (connections.getCmsConnection() == null) {
				logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "A connection to the CMS database was not established");
			} else {
				synchronizeWithCMS(connections);
			}
			
		} catch (Exception e)  {			
			// Any exception, including the IllegalStateException from createRegistry, fires both a
			// connection-failure event and a registration-failure event.
			m_prefs.sendEvent(ExternalLaunchPreferences.CATEGORY_REGISTRATION_CONNECTIONS, 
					"CMSorITRegistrationDatabaseConnectionFailure", 0, (short)4, 
					"CMSorITRegistrationDatabaseConnectionFailure", 
					m_prefs.seeErrorLog());
			m_prefs.sendEvent(ExternalLaunchPreferences.CATEGORY_CMS_REGISTRATION,
					"CMSRegistrationFailure", 0, (short)4, "CMSRegistrationFailure", 
					m_prefs.getExceptionDetails(e));				
			logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Exception", e);
		} finally {
			// Connections are closed on every path, including after a failure.
			connections.closeConnections();
		}
	}

	
	/**
	 * Unregisters the menu elements from CMS and clears the preferences.
	 */
	@Override
	public void unregister() {
		// Log records from this method use the name removePreferences.
		final String METHOD_NAME = "removePreferences";
		ExternalLaunchDatabaseConnections connections = new ExternalLaunchDatabaseConnections();
		try {			
			connections.setCmsConnection(connections.getConnection("CMS"));

			if (connections.getCmsConnection() == null) {
				logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "A connection to the CMS database was not established");
			} else {
				// The unregister-complete flag stays false while the registry is being reset.
				m_prefs.setCmsUnregisterComplete(false);
				
				// clear CMS entries
				try {
		    		//Unregister with CMS            
		            ICmsRemoteDbRegistry registry = null;
		            registry = createRegistry(registry, connections.getCmsConnection());
		            // reset empties the registry's entries, and the send then writes that empty
		            // state to the CMS database.
		            registry.reset();
		            registry.sendRegistryUpdates(connections.getCmsConnection());
		            m_prefs.sendEvent(ExternalLaunchPreferences.CATEGORY_CMS_REGISTRATION, 
		            		"CMSUnregistrationSuccess", 0, (short)4, "CMSUnregistrationSuccess", null);
	                logger.logp(Level.INFO, CLASSNAME, METHOD_NAME, "Menu elements were unregistered with CMS");		                                
				} catch (Exception e) {
					// On failure the flag is set back to true. The failure event uses the
					// CMSRegistrationFailure category name with the CMSUnregistrationFailure
					// message key.
					m_prefs.setCmsUnregisterComplete(true);
	        		logger.logp(Level.INFO, CLASSNAME, METHOD_NAME, "Menu elements were not unregistered with CMS");
	        		logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Could not refresh CMS registry", e);
	        		m_prefs.sendEvent(ExternalLaunchPreferences.CATEGORY_CMS_REGISTRATION, 
	        				"CMSRegistrationFailure", 0, (short)4, "CMSUnregistrationFailure", 
	        				m_prefs.getExceptionDetails(e));
				}
			} 
			
			// Reached after success, after a caught failure and when no connection was obtained,
			// so the preferences are cleared in all three cases.
			m_prefs.setCmsUnregisterComplete(true);
			m_prefs.clear();
	        
		} catch (Exception exc) {
			logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Exception", exc);
		} finally {
			// The CMS connection is closed whether or not the reset succeeded.
			connections.closeConnections();
		}
		
		return;
	}
	
}
