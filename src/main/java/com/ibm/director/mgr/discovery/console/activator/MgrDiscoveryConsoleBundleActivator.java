/*
 * Starts and stops the advanced discovery console bundle and keeps its shared state in static
 * fields. On start it reads two extension points: discovery console modules are instantiated and
 * kept by load order, with each backing bean mapped to its first screen ID, and wizard page
 * contributions are kept by configuration ID. It then opens one ServiceTracker per service
 * interface, all using this object as customizer. addingService fetches each service and
 * registerService stores it in a static field here or in InventoryRuntimeFacade; removedService
 * clears it again. Because the state is static, the static getters and the JSF bean returned by
 * getInstance all see the same services and modules.
 */
package com.ibm.director.mgr.discovery.console.activator;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.advanceddiscovery.IDiscoveryConsole;
import com.ibm.usmi.console.inventory.InventoryRuntimeFacade;
import com.ibm.usmi.kernel.discovery.DiscoveryMEPListenerUtility;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.task.ITaskService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

@Copyright(value = "\n" +

      "\n" +

      "Licensed Materials - Property of Examplesoft\n" +

      "\n" +

      "(C) Copyright Examplesoft 2011 All Rights Reserved.\n" +

      "\n" +

      "US Government Users Restricted Rights - Use, duplication or\n" +

      "disclosure restricted by GSA ADP Schedule Contract with\n" +

      "Examplesoft.\n" +

      "\n" +

      "\n")

/**
 * This class is responsible for
 * Looking up and saving in memory all the IDiscoveryConsole objects for later call up. 
 * allows for a single object to be used to perform the work.
 */
public class MgrDiscoveryConsoleBundleActivator extends WebApplicationActivator implements ServiceTrackerCustomizer 
{
    /**
     * Used as the source class name in the entering, exiting and logp calls.
     */
    private static final String CLASSNAME = MgrDiscoveryConsoleBundleActivator.class.getName();
    /**
     * Set in start before any tracker opens, because addingService and removedService use it to
     * get and release services.
     */
    private BundleContext mContext = null;
    /**
     * Set by loadDiscoveryModuleExtensions and reused by loadDiscoveryScreenExtensions, so the
     * module load must run first.
     */
    private IExtensionRegistry registry = null;
    private IExtensionPoint extensionPoint = null;
    /**
     * Keys are the load order of each module, counting from 0. This plain HashMap is static and
     * is cleared before each load, so a restart leaves only the modules loaded by that run.
     */
    private static Map<Integer, IDiscoveryConsole> m_consoleModules = new HashMap<Integer, IDiscoveryConsole>(); 
    static final String PLUGIN_ID = "com.ibm.usmi.console.advanceddiscovery"; 		//$NON-NLS-1$
    /**
     * Each configuration element under this point names, in its "class" attribute, a class that is
     * loaded and cast to IDiscoveryConsole.
     */
    static final String EXTENSION_ID = "com.ibm.usmi.console.advanceddiscovery.advdiscoverymodule"; //$NON-NLS-1$
    /**
     * Each configuration element under this point is stored by its "forConfigurationID" attribute.
     */
    private static final String PAGE_EXTENSION_ID = "com.ibm.usmi.console.advanceddiscovery.advdiscoverywizard";
    /**
     * Filled by registerService when an IDiscoveryService is tracked and set back to null by
     * unregisterService; null before that.
     */
    public static IDiscoveryService handler = null;
    public static IBasicDiscoveryProfileService profileHandler = null;
    /**
     * These static references follow the same rule: registerService fills them and
     * unregisterService clears them, so any of them can be null while its service is absent.
     */
    static ICasClient clientServiceICas = null;
    static ICTS clientServiceICTS = null;
    static ResourceCachingService clientServiceBaseRes = null;
    /**
     * Also writable through setComponentService.
     */
    static IManageableComponentService componentService = null;
    static IManageableElementService manElementService = null;
    static IAuthorizationService authService = null;
    static IGroupService groupService = null;
    static ITaskService taskService = null;
    static IPersistenceService persistService = null;
    /**
     * Taken from the utility's getInstance when the bundle starts.
     */
    static DiscoveryMEPListenerUtility mepListenerUtility = null;
  
    /**
     * Cleared and refilled by loadDiscoveryScreenExtensions; when two elements share a
     * configuration ID, the one read later replaces the earlier one.
     */
    private static Map<String, IConfigurationElement> configIDToExtElementMap = Collections.synchronizedMap(new HashMap<String, IConfigurationElement>()); //  Map of configID to extension element
    /**
     * Holds only the first screen ID of each module; if two modules share a backing bean name, the
     * one loaded later wins.
     */
    private static Map<String, String> backingBeanToScreenIDMap = Collections.synchronizedMap(new HashMap<String, String>());
    
    // Services trackers for main USMI services that this extension uses. Will be used to listen for when the services come and go and to keep
    // track of their use
    private ServiceTracker discoveryServiceTracker;
    /**
     * Each tracker is created and opened in start and closed in stop, so stop relies on start
     * having created all of them.
     */
    private ServiceTracker discoveryProfileServiceTracker;
    private ServiceTracker extendedDiscoveryServiceTracker;
    private ServiceTracker extendedDiscoveryProfileServiceTracker;
    private ServiceTracker icasServiceTracker;
    private ServiceTracker ictsServiceTracker;
    private ServiceTracker resourceCachingServiceTracker;
    private ServiceTracker resourceMetaDataServiceTracker;
    private ServiceTracker manageableComponentServiceTracker;
    private ServiceTracker manElementServiceTracker;
    private ServiceTracker authServiceTracker;
    private ServiceTracker groupServiceTracker;
    private ServiceTracker taskServiceTracker;
    private ServiceTracker persistServiceTracker;
    /**
     * The constructor
     */
    public MgrDiscoveryConsoleBundleActivator() {
        Log.logger.entering(CLASSNAME, "constructor");
    }

    /**
     * The unchecked warnings come from the raw ServiceTracker type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void start(final BundleContext context) throws Exception {
        super.start(context);
        final String METHOD_NAME = "start";
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASSNAME, METHOD_NAME);
        }

        // Must be set before the first tracker opens, because opening a tracker calls
        // addingService at once for services already registered, and that method uses mContext.
        mContext = context;
        mepListenerUtility =  DiscoveryMEPListenerUtility.getInstance();
        // The extensions are read before any tracker opens, and the module load also sets
        // registry, which the screen load then reads.
        loadDiscoveryModuleExtensions();
        loadDiscoveryScreenExtensions();

        // Passing this as the customizer routes every add and remove of a matching service through
        // addingService and removedService here.
        discoveryServiceTracker = new ServiceTracker(mContext, IDiscoveryService.class.getName(), this);
        discoveryServiceTracker.open();
        discoveryProfileServiceTracker = new ServiceTracker(mContext, IBasicDiscoveryProfileService.class.getName(), this);
        discoveryProfileServiceTracker.open();
        extendedDiscoveryServiceTracker = new ServiceTracker(mContext, IExtendedDiscoveryService.class.getName(), this);
        extendedDiscoveryServiceTracker.open();
        extendedDiscoveryProfileServiceTracker = new ServiceTracker(mContext, IExtendedDiscoveryProfileService.class.getName(), this);
        extendedDiscoveryProfileServiceTracker.open();
        icasServiceTracker = new ServiceTracker(mContext, ICasClient.class.getName(), this);
        icasServiceTracker.open();
        ictsServiceTracker = new ServiceTracker(mContext, ICTS.class.getName(), this);
        ictsServiceTracker.open();
        resourceCachingServiceTracker = new ServiceTracker(mContext, ResourceCachingService.class.getName(), this);
        resourceCachingServiceTracker.open();
        // A ResourceMetaDataService is stored only in InventoryRuntimeFacade, not in a field of
        // this class.
        resourceMetaDataServiceTracker = new ServiceTracker(mContext, ResourceMetaDataService.class.getName(), this);
        resourceMetaDataServiceTracker.open();
        manageableComponentServiceTracker = new ServiceTracker(mContext, IManageableComponentService.class.getName(), this);
        manageableComponentServiceTracker.open();
        manElementServiceTracker = new ServiceTracker(mContext, IManageableElementService.class.getName(), this);
        manElementServiceTracker.open();
        authServiceTracker = new ServiceTracker(mContext, IAuthorizationService.class.getName(), this);
        authServiceTracker.open();
        groupServiceTracker = new ServiceTracker(mContext, IGroupService.class.getName(), this);
        groupServiceTracker.open();
        taskServiceTracker = new ServiceTracker(mContext, ITaskService.class.getName(), this);
        taskServiceTracker.open();
        persistServiceTracker = new ServiceTracker(mContext, IPersistenceService.class.getName(), this);
        persistServiceTracker.open();
    	if (Log.logger.isLoggable(Level.FINER)) {
    	    Log.logger.exiting(CLASSNAME, METHOD_NAME);
    	}
    }

    @Override
    public void stop(final BundleContext context) throws Exception {
        super.stop(context);

        // Closing a tracker calls removedService for each service it still tracks, which clears
        // the matching static field and releases the service.
        discoveryServiceTracker.close();
        discoveryProfileServiceTracker.close();
        extendedDiscoveryServiceTracker.close();
        extendedDiscoveryProfileServiceTracker.close();
        icasServiceTracker.close();
        ictsServiceTracker.close();
        resourceCachingServiceTracker.close();
        resourceMetaDataServiceTracker.close();
        manageableComponentServiceTracker.close();
        manElementServiceTracker.close();
        authServiceTracker.close();
        groupServiceTracker.close();
        taskServiceTracker.close();
        persistServiceTracker.close();

    }
    
    /**
     * Instance method over static state, so the bean from getInstance and the started activator
     * return the same handle; null until a discovery service is tracked.
     */
    public IDiscoveryService getHandle() {
    	return handler;
    }
    public static IBasicDiscoveryProfileService getProfileHandle() {
    	return profileHandler;
    }

    public static ICasClient getICASHandler() {
        return clientServiceICas;
    }

    public static ICTS getClientServiceICTS() {
        return clientServiceICTS;
    }

    public static ResourceCachingService getClientServiceBaseRes() {
        return clientServiceBaseRes;
    }

    /**
     * @return the map of loaded console modules
     */
    public static Map<Integer, IDiscoveryConsole> getConsoleModules() {
    	// Returns the static map itself, so callers see the clear and refill done by a later
    	// start.
    	return m_consoleModules; 
    }

    /**
     * @return the manageable component service
     */
    public static IManageableComponentService getComponentService() {
    	return componentService; 
    }
    public static DiscoveryMEPListenerUtility getMepListenerUtility() {
        return mepListenerUtility;
    }
    public static IManageableElementService getManElementService() {
    	return manElementService; 
    }
    /**
     * @param componentService the manageable component service to set
     */
    public static void setComponentService(IManageableComponentService componentService) {
    	// Overwrites whatever registerService stored; the next add or removal of that service type
    	// overwrites it again.
    	MgrDiscoveryConsoleBundleActivator.componentService = componentService;
    } 
    /**
     * Returns the display name of the console module whose server module name matches the given name
     * 
     * @return the module display name, or an empty string if no module matches
     */
    public String getDisplayName(String fullModuleName) { //fully qualified name - e.g. - com.ibm.usmi.console.module.xxx
    	// Scans the loaded modules in HashMap iteration order and returns the display name of the
    	// first one whose server module name matches, ignoring case.
    	final String METHOD_NAME = "getDisplayName";
    	if (Log.logger.isLoggable(Level.FINEST)) {
    		Log.logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "getDisplayName for - fullModuleName = " + fullModuleName);
    	}
    	IDiscoveryConsole discoveryModule = null;
    	// Stays empty if no module matches, for example when there are no modules or
    	// fullModuleName is null.
    	String result = "";
    	Iterator<Map.Entry<Integer, IDiscoveryConsole>> it = m_consoleModules.entrySet().iterator(); 
    	while (it.hasNext()) {
    		Map.Entry<Integer, IDiscoveryConsole> entry = it.next();
    		Object value = entry.getValue();
    		discoveryModule = (IDiscoveryConsole)value;
    		if (Log.logger.isLoggable(Level.FINEST)) {
    			Log.logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "looking at console discoveryModule " + discoveryModule.getDisplayName());
    		}
    		//  have to match up the values  - ibm.aix.console.aix.loadController
    		if (discoveryModule.getServerModuleName().equalsIgnoreCase(fullModuleName)) {
    			if (Log.logger.isLoggable(Level.FINEST)) {
    				Log.logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "getServerModuleName() - " + discoveryModule.getServerModuleName()); 
    			}
    			result = discoveryModule.getDisplayName();  //  display name
        		// A display name that contains an underscore is treated as a resource key and
        		// looked up with DiscoveryBaseBean.getStringForKey; a name without one, such as
        		// "My Module", is returned unchanged.
        		if (result.contains("_")) {
                	// may need to look up translation locale based
                	result = DiscoveryBaseBean.getStringForKey(result);
    			}
    			if (Log.logger.isLoggable(Level.FINEST)) {
    				Log.logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Got the module display name - "+result);
    			}
    			return result;
    		} 
    		if (Log.logger.isLoggable(Level.FINEST)) {
				Log.logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "no match yet");
    		}
    	}
    	return result;
    }
    
    /**
     * Same scan as getDisplayName, but returns the backing bean name of the first module whose
     * server module name matches, ignoring case, or an empty string if none does.
     */
    public String getBeanName(String fullModuleName) {  //find the module for this module name returned from the table list.
    	final String METHOD_NAME = "getBeanName";
    	Log.logger.finest("USMIDiscoveryServiceClient - starting getBeanName() - fullModuleName is: "+fullModuleName);
    	IDiscoveryConsole discoveryModule = null;
    	String result = "";
    	Iterator<Map.Entry<Integer, IDiscoveryConsole>> it = m_consoleModules.entrySet().iterator(); 
    	while (it.hasNext()) {
    		Map.Entry<Integer, IDiscoveryConsole> entry = it.next();
    		Object value = entry.getValue();
    		discoveryModule = (IDiscoveryConsole)value;
    		if (Log.logger.isLoggable(Level.FINEST)) {
    			Log.logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "looking at discoveryModule server module name = " + discoveryModule.getServerModuleName());
    		}
    		//  have to match up the values  - ibm.aix.console.aix.loadController
    		if (discoveryModule.getServerModuleName().equalsIgnoreCase(fullModuleName)) {
    			result = discoveryModule.getBackingBeanName();  // - returns the name of the backing bean AIXBean, LADPBean...
    			if (Log.logger.isLoggable(Level.FINEST)) {
    				Log.logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Got the module backing bean name - "+result);
    			}
    			// The first match ends the scan, so later modules with the same server module name
    			// are never returned.
    			return result;
    		} 
    		else {
    			if (Log.logger.isLoggable(Level.FINEST)) {
    				Log.logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "no match for " + fullModuleName);
    			}
    		}
    	}
    	return result;
    }
    
    /**
     * Performs cleanup for the Security CTS portion when a profile is being deleted
     * 
     * @param profileID
     */
    public static void cleanupIdentityFromProfile (String profileID) {
    	if (Log.logger.isLoggable(Level.FINER)) {
    	    Log.logger.log(Level.FINER, "Entering cleanupIdentityFromProfile for profile ID: " + profileID);
    	}
    	
    	String identityID = null;
    	try {
    		// Get the profile
    		BasicDiscoveryProfile profile = profileHandler.getByID(profileID);    		
    		if (profile == null) {
    			// An unknown profile ID gives nothing to clean up.
    			return;
    		}
    		BasicDiscoveryModuleAttributes[] moduleAttrs = profile.getBasicDiscoveryModuleAttributes();
    		// Loop through the attributes until AutoUnlock is found and retrieve the identity id
    		for (int i=0;i<moduleAttrs.length;i++) {
    			Property prop = moduleAttrs[i].getProperty("AutoUnlock");
    			if (prop == null || prop.getValueObject() == null) {
    				continue;
    			}
    			identityID = (String)prop.getValueObject();
    			break;
    		}
    	} catch (Exception e) {
    		if (Log.logger.isLoggable(Level.SEVERE)) {
    		    Log.logger.log(Level.SEVERE, "Exception caught while retrieving the identity for profile: " + profileID, e);
    		}
    	}
    	
    	// If there is an identity associated with this profile remove it from CTS
    	try {
    		// A null or empty ID removes nothing.
    		if (identityID != null && identityID.length() > 0) {
    			if (Log.logger.isLoggable(Level.FINEST)) {
    			    Log.logger.log(Level.FINEST, "Removing Identity ID from CTS: " + identityID);
    			}
    			// Any exception from the CTS removal, including a missing CTS service, is caught
    			// below and logged as SEVERE.
    			getClientServiceICTS().removeIdentity(identityID);
    		} else {
    			// No Identity to remove
    			if (Log.logger.isLoggable(Level.FINEST)) {
    			    Log.logger.log(Level.FINEST, "No identity was found in the profile");
    			}
    		}
    	} catch (Exception e) {
    		if (Log.logger.isLoggable(Level.SEVERE)) {
    		    Log.logger.log(Level.SEVERE, "Exception caught while removing the identity for profile: " + profileID, e);
    		}
    	}
    	
    	if (Log.logger.isLoggable(Level.FINER)) {
    	    Log.logger.exiting(CLASSNAME,"cleanupIdentityFromProfile");
    	}
    	
    }
    public static MgrDiscoveryConsoleBundleActivator getInstance() {
    	// Must run on a thread that is serving a JSF request, since
    	// FacesContext.getCurrentInstance returns null on other threads.
    	FacesContext fc = FacesContext.getCurrentInstance();
    	// Returns the managed bean registered as usmiDiscoveryServiceBean, which may not be the
    	// object OSGi started; the static state it reads is the same either way.
    	return (MgrDiscoveryConsoleBundleActivator)fc.getApplication().createValueBinding("#{usmiDiscoveryServiceBean}").getValue(fc);
    }

    public static Set<String> getAllKeys() {
        // A view of the synchronized map, so it changes when loadDiscoveryScreenExtensions clears
        // and refills the map.
        return configIDToExtElementMap.keySet();
    }
    
    public static String getScreenIDForBackingBean(String backingBean) {
        // Null when the backing bean has no screen ID, for example when its module listed no
        // screen IDs.
        return backingBeanToScreenIDMap.get(backingBean);
    }

    /**
     * Used to load the Configuration Element for the passed in config ID.
     */
    public static IConfigurationElement getConfigElementForConfigID(String configID){
        // Null when no wizard page contribution declared this configuration ID.
        return configIDToExtElementMap.get(configID);
    }
    
    public Object addingService(ServiceReference servRef) {
        String METHOD_NAME = "addingService";
        if (Log.logger.isLoggable(Level.FINEST)) {
            Log.logger.logp(Level.FINEST, "USMSIDiscoveryServiceClient", METHOD_NAME, "adding service() " + servRef.toString());
        }
        // getService returns null if the service went away in the meantime; registerService then
        // matches no branch, and the tracker does not track a null result.
        Object service = mContext.getService(servRef);

        registerService(service);
        // The tracker keeps this object and later passes it to removedService.
        return service;
    }
    
    /**
     * Only logs; the stored references keep pointing to the same service objects.
     */
    public void modifiedService(ServiceReference servRef, Object service) {
        String METHOD_NAME = "modifiedService";
        if (Log.logger.isLoggable(Level.FINEST)) {
            Log.logger.logp(Level.FINEST, "USMSIDiscoveryServiceClient", METHOD_NAME, "modified Service " + servRef.toString());
        }
    }

    public void removedService(ServiceReference servRef, Object service) {
        String METHOD_NAME = "removedService";
        if (Log.logger.isLoggable(Level.FINEST)) {
            Log.logger.logp(Level.FINEST, "USMSIDiscoveryServiceClient", METHOD_NAME, "removed Service " + servRef.toString());
        }

        // The static reference is cleared before the service is released, so no field keeps
        // pointing at a released service.
        unregisterService(service);
        mContext.ungetService(servRef);
    }

    /*
     * Called when a tracked service is added; stores it in the matching field.
     */
    public static void registerService(Object service) {

        // The branches are tested by interface type, not by which tracker delivered the service,
        // and only the first match runs, so an object that implements several of these interfaces
        // fills only one slot; a second service of the same type replaces the first.
        if (service instanceof IDiscoveryService) {
            handler = (IDiscoveryService)service;
        } else if (service instanceof IBasicDiscoveryProfileService) {
        	profileHandler = (IBasicDiscoveryProfileService)service;
        } else if (service instanceof IExtendedDiscoveryService) {
            InventoryRuntimeFacade.ExtDiscSvc = (IExtendedDiscoveryService)service;
        } else if (service instanceof IExtendedDiscoveryProfileService) {
        	InventoryRuntimeFacade.ExtDiscProfSvc = (IExtendedDiscoveryProfileService)service;
        } else if (service instanceof ICasClient) {
        	clientServiceICas = (ICasClient)service;
        } else if (service instanceof ICTS) {
        	clientServiceICTS = (ICTS)service;
        } else if (service instanceof ResourceCachingService) {
            // The same caching service object is kept in two places, and unregisterService clears
            // both.
            clientServiceBaseRes = (ResourceCachingService)service;
            InventoryRuntimeFacade.RscCacheSvc = (ResourceCachingService)service;
        } else if (service instanceof ResourceMetaDataService) {
            InventoryRuntimeFacade.RscMetaSvc =(ResourceMetaDataService)service;
        } else if (service instanceof IManageableComponentService) {
            componentService = (IManageableComponentService)service;
        } else if (service instanceof IManageableElementService) {
        	manElementService = (IManageableElementService)service;
        	InventoryRuntimeFacade.MeSvc = manElementService;
        } else if (service instanceof IAuthorizationService) {
        	InventoryRuntimeFacade.AuthSvc = (IAuthorizationService)service;
        } else if (service instanceof IGroupService) {
        	InventoryRuntimeFacade.GroupSvc = (IGroupService)service;
        } else if (service instanceof ITaskService) {
        	InventoryRuntimeFacade.TaskSvc = (ITaskService)service;
        } else if (service instanceof IPersistenceService) {
        	InventoryRuntimeFacade.PersistSvc = (IPersistenceService)service;
        }

    }

    /*
     * Called when a tracked service is removed; clears the matching field.
     */
    public static void unregisterService(Object service) {

        // Each branch clears the references that the registerService branch for the same type
        // filled.
        if (service instanceof IBasicDiscoveryProfileService) {
        	profileHandler = null;
        } else if (service instanceof IExtendedDiscoveryProfileService) {
        	InventoryRuntimeFacade.ExtDiscProfSvc = null;
        } else if (service instanceof ICasClient) {
        	clientServiceICas = null;
        } else if (service instanceof ICTS) {
        	clientServiceICTS = null;
        } else if (service instanceof ResourceCachingService) {
            clientServiceBaseRes = null;
            InventoryRuntimeFacade.RscCacheSvc = null;
        } else if (service instanceof ResourceMetaDataService) {
            InventoryRuntimeFacade.RscMetaSvc = null;
        } else if (service instanceof IDiscoveryService) {
            handler = null;
        } else if (service instanceof IExtendedDiscoveryService) {
            InventoryRuntimeFacade.ExtDiscSvc = null; 
        } else if (service instanceof IManageableComponentService) {
            componentService = null;
        } else if (service instanceof IManageableElementService) {
        	manElementService = null;
        	InventoryRuntimeFacade.MeSvc = null;
        } else if (service instanceof IAuthorizationService) {
        	InventoryRuntimeFacade.AuthSvc = null;
        } else if (service instanceof IGroupService) {
        	InventoryRuntimeFacade.GroupSvc = null;
        } else if (service instanceof ITaskService) {
        	InventoryRuntimeFacade.TaskSvc = null;
        } else if (service instanceof IPersistenceService) {
        	InventoryRuntimeFacade.PersistSvc = null;
        }

    }


    /**
     * Loads the discovery console modules contributed to the advanced discovery module extension point.
     */
    private void loadDiscoveryModuleExtensions()
    {
      
        final String METHOD_NAME = "start";
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASSNAME, METHOD_NAME);
        }
        
        // Stored in the field so that loadDiscoveryScreenExtensions can reuse it.
        registry = Platform.getExtensionRegistry();
        extensionPoint = registry.getExtensionPoint(MgrDiscoveryConsoleBundleActivator.EXTENSION_ID);
        // Both maps are cleared first, so a restart keeps only the modules found by this run.
        m_consoleModules.clear();
        backingBeanToScreenIDMap.clear();
        // Raised only after a module is stored, so keys stay consecutive: with three elements
        // where the second fails, the keys are 0 and 1.
        int count = 0;
        if (extensionPoint != null) {
            if (Log.logger.isLoggable(Level.FINEST)) {
                Log.logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "The extension point is " + extensionPoint);
            }
            // Loop through all the configElements of the extension point.
            IExtension[] extensions = extensionPoint.getExtensions();
            for (int i = 0; i < extensions.length; i++) {
                IConfigurationElement[] elements = extensions[i].getConfigurationElements();
                for (int j = 0; j < elements.length; j++) {
                    try {
                        // Create an executable extension as long as the top config element attribute is named class
                        IDiscoveryConsole discoveryModule = (IDiscoveryConsole) elements[j].createExecutableExtension("class");
                        String myModuleName = discoveryModule.getModuleName();
                        if (Log.logger.isLoggable(Level.FINEST)) {
                            Log.logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "extension point is: " + extensionPoint);
                            Log.logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "description: " + myModuleName);
                        }
                        // Add plugin to our Map of console modules
                        m_consoleModules.put(count, discoveryModule);
                        // code for dynamic page section
                        if (discoveryModule.getBackingBeanName() != null && discoveryModule.getScreenIds() != null && discoveryModule.getScreenIds().length > 0) {
                            backingBeanToScreenIDMap.put(discoveryModule.getBackingBeanName(), discoveryModule.getScreenIds()[0]);
                        }
                        count++;
                    } catch (CoreException e) {
                        if (Log.logger.isLoggable(Level.FINEST)) {
                            // Failures are logged only at FINEST, and the remaining elements are
                            // still loaded.
                            Log.logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "error creating executable extension ", e);
                        }
                    }
                }
            }
        }
        else{
            if (Log.logger.isLoggable(Level.FINEST)) {
                Log.logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "The extension point is NULL");
            }
        }
        if (Log.logger.isLoggable(Level.FINER)) {
           Log.logger.exiting(CLASSNAME, METHOD_NAME); 
        }

    }
    
    /**
     * Loads the dynamic wizard page contributions, keyed by their configuration ID.
     */
    private void loadDiscoveryScreenExtensions()
    {
        final String METHOD_NAME = "start";
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.entering(CLASSNAME, METHOD_NAME);
        }
        // code for dynamic page extension point section
        if (Log.logger.isLoggable(Level.FINEST)) {
            Log.logger.finest("USMSIDiscoveryServiceClient initialize() - Starting dynamic screens section");
        }
        configIDToExtElementMap.clear();
        // Uses the registry set by loadDiscoveryModuleExtensions, which start calls just before
        // this method.
        IExtensionPoint pageExtensionPoint = registry.getExtensionPoint(PAGE_EXTENSION_ID);
        if (null != pageExtensionPoint) {
            IExtension[] extensions = pageExtensionPoint.getExtensions();
            for (IExtension extension : extensions) {
                IConfigurationElement[] elements = extension.getConfigurationElements();
                for (IConfigurationElement element : elements) {
                    // An element without this attribute gives null, and the HashMap stores it
                    // under a null key.
                    String configID = element.getAttribute("forConfigurationID");
                    if(Log.logger.isLoggable(Level.FINEST)){
                        Log.logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,"dynamic page config id is:  " + configID); 
                    }
                    configIDToExtElementMap.put(configID, element);
                }
            }
        } else {
            if (Log.logger.isLoggable(Level.FINEST)) {
                Log.logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,"dynamic section... pageExtensionPoint is null");
            }
        }
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.exiting(CLASSNAME, METHOD_NAME);
        }
        
    }
    
}
