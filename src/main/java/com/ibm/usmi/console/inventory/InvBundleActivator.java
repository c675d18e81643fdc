package com.ibm.usmi.console.inventory;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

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

/**
 * This class controls the plug-in life cycle
 */
public class InvBundleActivator extends WebApplicationActivator implements ServiceTrackerCustomizer
{
	/**
	 * the shared instance. 
	 */
	private static InvBundleActivator s_plugin;
		
	/**
	 * the extension point id
	 */
	private static final String EXTENSION_ID = "com.ibm.usmi.console.inventory.inventorydiscoverymodule";

	/**
	 * the extension point id for inventory wizard pages
	 */
	private static final String PAGE_EXTENSION_ID= "com.ibm.usmi.console.inventory.inventoryModuleWizard";

	/**
	 * the resource bundle loader
	 */
	private static ResourceBundle m_resourceBundle;
	
	private static Logger logger = Logger.getLogger(InventoryConstants.LOGGERNAME);
	
	/**
	 * name of the resource bundle
	 */
	private static final String NLS = "com.ibm.usmi.console.inventory.InventoryResources";
	
	/**
	 * name of class 
	 */
	private String CLASSNAME =  getClass().getName();

	/**
	 * reference back to the bundle context.
	 */
	private BundleContext mContext = null;
	
	/**
	 * the extended discovery profile service
	 */
	private IExtendedDiscoveryProfileService profileService = null;
	
	/**
	 * reference back to service tracker profile service.
	 */	
	private ServiceTracker IExDiscoveryProfileTracker = null;

	/**
	 * the extended discovery service
	 */
	private IExtendedDiscoveryService extDiscoveryService = null;
	
	/**
	 * reference back to service tracker extended discovery service.
	 */	
	private ServiceTracker IExDiscoveryServiceTracker = null;
	
	/**
	 * service tracker for the resource caching service.
	 */
	private static ServiceTracker resourceCachingTracker = null;
	
	/**
	 * the resource caching service.
	 */
	private static ResourceCachingService resourceCachingService = null;
	
	/**
	 * All extensions that were implemented
	 */
	private static List<IDiscoveryConsole> _consolePlugins = new ArrayList<IDiscoveryConsole>();
	private static List<String> _pluginIDs = new ArrayList<String>();
	
	private static Map<String, IDefinePage> _pages;
	private static Map<String, IConfigurationElement> m_pages;
	
	/**
	 * The constructor
	 */
	public InvBundleActivator() 
	{	
		String methodName = "<init>";
		logger.entering(CLASSNAME, methodName);
			
		// Set during construction, so getDefault() returns this instance before start() runs.
		s_plugin = this;
		// Both page maps are replaced on each construction, which drops any pages cached by an
		// earlier instance.
		_pages = Collections.synchronizedMap(new HashMap<String, IDefinePage>());
		m_pages = Collections.synchronizedMap(new HashMap<String, IConfigurationElement>());
		// If the bundle cannot be loaded, m_resourceBundle keeps its old value, null on first
		// load, and getResourceString then returns keys unchanged.
		try {
	    	m_resourceBundle = ResourceBundle.getBundle(NLS);
	    }
	    catch (Exception e) {
	        System.out.println("Exception occurred creating ResourceBundleLoader.");
	    }
	    logger.exiting(CLASSNAME, methodName);
	}
	
	
	/**
	 * Get the resource file name.
	 * @return the resource bundle name
	 */
	public static String getBundlename()
	{
		return NLS;
	}
		
	
	/**
	 * Returns the shared instance.
	 */
	public static InvBundleActivator getDefault() {
		return s_plugin;
	}

	
	/**
	 * get a handle to the bundle context.
	 * @return bundle context.
	 */
	public BundleContext getBundleContext()
	{
		return mContext;
	}

	/**
	 * Loads the discovery console plugins and the wizard page extensions.
	 */
	public void initialize() 
	{
		_consolePlugins.clear();
		_pluginIDs.clear();
        // get the registry
		IExtensionRegistry registry = Platform.getExtensionRegistry();
       	// get the extension point
		IExtensionPoint extensionPoint = registry.getExtensionPoint( EXTENSION_ID);
		// A missing console extension point is only logged; wizard pages below are still loaded.
		if ( null != extensionPoint )
		{
			// from the extension point, get the extensions for that point
			IExtension[] extensions = extensionPoint.getExtensions();
			// now loop through all the extensions we found for the point
			for ( IExtension extension : extensions )
			{
				// from the extension, get the configuration elements 
				IConfigurationElement[] elements = extension.getConfigurationElements();						
				for ( IConfigurationElement element : elements )
				{
					// Throwable is caught per element, so a class that fails to load, or is not an
					// IDiscoveryConsole, skips only that element.
					try 
					{
						_consolePlugins.add( (IDiscoveryConsole)element.createExecutableExtension( "class"));
	            		
					} catch ( Throwable t )
					{
						logger.severe("MLL something happened - exception : " + t.toString());
					}
				}
			}
		} else
		{
			logger.severe("InvBundleActivator start() - The extension point (extensionPoint)is NULL");
		}
		
		// now do the WIZARD PAGE extension point
		IExtensionPoint pageExtensionPoint = registry.getExtensionPoint( PAGE_EXTENSION_ID);
		if ( null != pageExtensionPoint ) {
			// from the extension point, get the extensions for that point
			IExtension[] extensions = pageExtensionPoint.getExtensions();
			// now loop through all the extensions we found for the point
			for ( IExtension extension : extensions ) {
				// from the extension, get the configuration elements 
				IConfigurationElement[] elements = extension.getConfigurationElements();						
				for ( IConfigurationElement element : elements ) {
					// The attribute may be null, and the synchronized HashMap accepts a null key.
					// A later element with the same id replaces the earlier one here.
					String configID = element.getAttribute("forConfigurationID");
					
					m_pages.put(configID,element);
					
					// Unlike m_pages, this list keeps duplicates and registration order.
					_pluginIDs.add(configID);
				}
			}
		}
	}
	

	public void start(BundleContext context) throws Exception 
	{
		super.start(context);
		
		String methodName = "start";
		logger.entering(CLASSNAME, methodName);
				
		// Must be set before any tracker is opened: open() can call addingService right away for
		// services already registered, and addingService uses mContext.
		mContext = context;
		IExDiscoveryProfileTracker = new ServiceTracker(context, IExtendedDiscoveryProfileService.class.getName(), this );
		IExDiscoveryProfileTracker.open();
		
		IExDiscoveryServiceTracker = new ServiceTracker(context, IExtendedDiscoveryService.class.getName(), this);
		IExDiscoveryServiceTracker.open();

		// All three trackers share this customizer, so addingService and removedService tell the
		// services apart by type.
		resourceCachingTracker = new ServiceTracker(context, ResourceCachingService.class.getName(), this);
		resourceCachingTracker.open();
		
		// Runs after the trackers are open. Each call clears and then refills the static plug-in
		// lists.
		initialize();
		logger.exiting(CLASSNAME, methodName);
	}
	
	public ResourceCachingService getResourceCachingService() {
		if (resourceCachingService == null) {
			try{	
				// Waits up to 600000 ms (10 minutes) and returns early once a service is tracked.
				// It blocks the calling thread.
				resourceCachingTracker.waitForService(10 * 60 * 1000);
				if (resourceCachingTracker.size() == 0) {
					logger.fine("No ResourceCachingService found after 5 minutes.");
					// Waits up to a further 60000 ms, so a caller can block for up to 660000 ms in
					// total.
					resourceCachingTracker.waitForService(60 * 1000);
				}
				if (resourceCachingTracker.size() == 0) {
					logger.fine("No ResourceCachingService found after an additional 5 minutes.");
				}
			} catch (InterruptedException e){
				logger.severe("InterruptedException" + e);
			} 
		}					
		// Returns the field set by addingService, not the result of waitForService. It is null if
		// no service arrived or the wait was interrupted.
		return resourceCachingService;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#addingService(org.osgi.framework.ServiceReference)
	 */
	public Object addingService(ServiceReference servRef){
		String methodName = "addingService";
		logger.entering(CLASSNAME, methodName);
		logger.fine(methodName + " adding Service= " + servRef.toString());
		// getService returns null if the service has already gone away. A null return from this
		// method then tells the tracker not to track it.
		Object service = mContext.getService(servRef);
		
	
		if (service instanceof IExtendedDiscoveryProfileService){
			profileService = (IExtendedDiscoveryProfileService)service;
		} else if (service instanceof IExtendedDiscoveryService){
			extDiscoveryService = (IExtendedDiscoveryService)service;
		}
		else if (service instanceof ResourceCachingService) {
			resourceCachingService = (ResourceCachingService) service;
		}
		logger.exiting(CLASSNAME, methodName);
		// The returned object is what the tracker later hands back to removedService.
		return service;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference, java.lang.Object)
	 */
	public void modifiedService(ServiceReference servRef, Object service){
		String methodName = "modifiedService";
		logger.fine(methodName + " modified service= " + servRef.toString());
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference, java.lang.Object)
	 */
	public void removedService(ServiceReference servRef, Object service){
		String methodName = "removedService";
		logger.fine(methodName + " removing service= " + servRef.toString());
		if (service instanceof IExtendedDiscoveryProfileService) {
			profileService = null;
		} else if (service instanceof IExtendedDiscoveryService) {
			extDiscoveryService = null;
		} else if (service instanceof ResourceCachingService) {
			resourceCachingService = null;
		}
		
		// Balances the getService call made in addingService.
		mContext.ungetService(servRef);
	}
	
	public void stop(BundleContext context) throws Exception 
	{		
		// The trackers are closed before mContext is cleared, because closing calls
		// removedService, which uses mContext.
		IExDiscoveryProfileTracker.close();
		IExDiscoveryServiceTracker.close();
		resourceCachingTracker.close();
		super.stop(context);
		mContext = null;
	}
	
	public IExtendedDiscoveryProfileService getProfileHandle() {
		return this.profileService;
	}
	
	public IExtendedDiscoveryService getExtendedDiscoveryHandle() {
		return this.extDiscoveryService;
	}
	
	/**
	 * Get the associated resource bundle with this plugin.
	 * @return the resource bundle.
	 */
	public ResourceBundle getResourceBundle()
	{	
		return m_resourceBundle;		
	}
	
	public static String getResourceString(String key) {
		String s = null;
		try
	    {
	    	// With no bundle loaded, the key itself is returned.
	    	s = (m_resourceBundle != null ? m_resourceBundle.getString(key) : key);
	    }
	    catch (MissingResourceException e)
	    {
	        // the key wasn't found   
	    	logger.warning("MLL the key was not found or exception occured: " + e);
	    	// A missing key falls back to the key, so callers never get null from a present key.
	    	s = key; 
	    }
	    return s;
		
	}
	
	/**
	 * Returns the live static list, not a copy. Later initialize() calls show up in it.
	 */
	public static List<IDiscoveryConsole> getPlugins()
	{
		return _consolePlugins;
	}

   /**
    * getString returns a string that matches the key that is passed in.
    * @param key the key in the XX.properties file
    * @return the localized string.
    */
   public static String getString(final String  key)
   {
	   // The cast passes a null array, not an array holding one null element.
	   return getString(key, ThreadContextService.getLocale(), (Object[]) null);
   }
   
   /**
    * A call with a Locale as the second argument binds to getString(String, Locale), not to this
    * overload.
    */
   public static String getString(final String key, final Object ... parms) {
	   return getString(key, ThreadContextService.getLocale(), parms);
   }
   
   public static String getString(String key, Locale loc, Object... params) {
	   return InventoryStringFetcher.getString(key, loc, params);
   }
   
   public static String getString(String key, Locale loc) {
	   return InventoryStringFetcher.getString(key, loc, null);
   }
   
   public static Logger getLogger() { return logger; }
   
   /*
    * Gets pages from the wizard page extension point.
    */
   public static List<IDefinePage> getDefinePages() {
	   List<IDefinePage> pages = new ArrayList<IDefinePage>();
	   // Iterating a synchronizedMap view requires holding the map's lock.
	   synchronized (m_pages) {
		   Collection<IConfigurationElement> vals = m_pages.values();
		   Object ext;
		   IDefinePage page = null;
		   for (IConfigurationElement elem : vals) {
			   try {
				   // Each call creates new page instances and ignores the _pages cache. Order
				   // follows the HashMap, not registration.
				   ext = elem.createExecutableExtension("class");
				   if (ext instanceof IDefinePage){
					   page = (IDefinePage) ext;
					   
					   pages.add(page);
				   }
			   } catch (CoreException c) {
				   getLogger().severe("CoreException trying to get group wizard page");
				}
		   }
	   }
	   
	   return pages;
   }
   
   /*
    * Gets the page registered for the given configuration id, caching it.
    */
   public static IDefinePage getPage(String uniqueid){
	   IDefinePage page = _pages.get(uniqueid);
	   if (page != null)
		   return page;
	   
	   IConfigurationElement element = m_pages.get(uniqueid);
	   if (element != null) {
		   Object ext;
		   try {
			ext = element.createExecutableExtension("class");
			if (ext instanceof IDefinePage){
				page = (IDefinePage) ext;
			}
		   } catch (CoreException c) {
			   getLogger().severe("CoreException trying to get group wizard page");
		   }
	   }
	   
	   // Only successful lookups are cached, so an id whose page fails is retried on each call.
	   // Two threads missing at once can each create a page; the later put replaces the earlier
	   // one.
	   if (page != null)
		   _pages.put(uniqueid,page);
	   
	   return page;
   }
   
   /**
    * Returns the live static list, duplicates included.
    */
   public static List<String> getPluginIDs(){
	   return _pluginIDs;
   }
}
