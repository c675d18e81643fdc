/*
 * Eclipse plug-in activator that opens three OSGi service trackers on start, with itself as the
 * customizer, and exposes the tracked services through static getters. addingService gets each
 * matched service from the bundle context, stores it in the static field for its type and returns
 * it so the tracker keeps following it. removedService clears that field and releases the service.
 * The getters return null until start has run and the matching service is registered, and again
 * once it is removed. A resource bundle loaded in the constructor backs getResourceString, which
 * falls back to the key itself.
 */
package com.ibm.usmi.client.services.cimcli;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class CIMClientTestPlugin extends Plugin implements ServiceTrackerCustomizer {

    /**
     * Static so getDefault can reach the instance; holds the most recently constructed activator.
     */
    private static CIMClientTestPlugin plugin;
    private ResourceBundle resourceBundle;

    /**
     * Assigned in start before any tracker opens, because the tracker callbacks use it to get and
     * unget services.
     */
    private static BundleContext bundleContext;
    private static CIMClientCLIExt cliExt = null;
    
    private ServiceTracker cimTracker = null;
    private ServiceTracker resourceCachingTracker = null;
    private ServiceTracker elementTracker = null;

    private static IUsmiCimClientFactory cimService = null;
    private static ResourceCachingService resourceCachingService = null;
    private static IManageableElementService elementService = null;

    static Logger logger = Logger.getLogger("com.ibm.usmi.client");
    
    public CIMClientTestPlugin() {
	super();
	plugin = this;
	try {
	    // If this bundle cannot be found, resourceBundle stays null and getResourceString returns
	    // every key unchanged.
	    resourceBundle = ResourceBundle.getBundle("com.ibm.usmi.systems.discovery.unittest.SystemsDiscoveryTestPluginResources");
	}
	catch (MissingResourceException x) {
	    resourceBundle = null;
	}
    }

    /**
     * This method is called upon plug-in activation
     */
    public void start(BundleContext context) throws Exception {
	super.start(context) ;
	bundleContext = context ;
	
	logger.log(Level.INFO, "Starting discovery test plugin");
	
	// Passing this as customizer routes every matching service to addingService and
	// removedService; open may call addingService at once for services already registered.
	cimTracker = new ServiceTracker( bundleContext, IUsmiCimClientFactory.class.getName(), this );
	cimTracker.open() ;
	
	resourceCachingTracker = new ServiceTracker( bundleContext, ResourceCachingService.class.getName(), this );
	resourceCachingTracker.open() ;

	elementTracker = new ServiceTracker( bundleContext, IManageableElementService.class.getName(), this );
	elementTracker.open() ;

	cliExt = new CIMClientCLIExt() ;
	
    }

    /**
     * This method is called when the plug-in is stopped
     */
    public void stop(BundleContext context) throws Exception {
	super.stop(context) ;
	// Closing a tracker calls removedService for each service it still tracks, which nulls the
	// matching static field and ungets the service.
	cimTracker.close() ;
	resourceCachingTracker.close() ;
	elementTracker.close() ;
    }

    /**
     * Returns the shared instance.
     */
    public static CIMClientTestPlugin getDefault() {
	return plugin;                  
    }

    /**
     * Returns the string from the plugin's resource bundle,
     * or 'key' if not found.
     */
    public static String getResourceString(String key) {
	ResourceBundle bundle = CIMClientTestPlugin.getDefault().getResourceBundle();
	try {
	    // Example: with a loaded bundle lacking key "title", getString throws
	    // MissingResourceException and "title" is returned; with a null bundle "title" is returned
	    // directly.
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
     * Returns IUsmiCimClientFactory service object
     */
    public static IUsmiCimClientFactory getCimService() {
	return cimService;
    }

    /**
     * Returns the ResourceCachingService object
     */
    public static ResourceCachingService getResourceCachingService() {
	return resourceCachingService;
    }

    /**
     * Returns the ManageableElementService object
     */
    public static IManageableElementService getElementService() {
	return elementService;
    }

    public Object addingService( ServiceReference servRef ) {
		
	// Acquires the service, which removedService balances with ungetService.
	Object service = bundleContext.getService( servRef ) ;
		
	// If several services of one type are registered, the field holds the last one added, and
	// removing any of them clears the field.
	if( service instanceof IUsmiCimClientFactory ) {
	    logger.log(Level.FINE, "Adding service: " + IUsmiCimClientFactory.class.getName());
	    cimService = (IUsmiCimClientFactory) service ;
	    return cimService ;
	} else if( service instanceof ResourceCachingService ) {
	    logger.log(Level.FINE, "Adding service: " + ResourceCachingService.class.getName());
	    resourceCachingService = (ResourceCachingService) service ;
	    return resourceCachingService ;
	} else if( service instanceof IManageableElementService ) {
	    logger.log(Level.FINE, "Adding service: " + IManageableElementService.class.getName());
	    elementService = (IManageableElementService) service ;
	    return elementService ;
	} 
		
	// Returning null tells the tracker not to track this reference, so removedService is never
	// called for it.
	return null;
    }

    /**
     * Property changes are ignored; the stored service object stays as it was.
     */
    public void modifiedService(ServiceReference arg0, Object arg1) {	
    }

    public void removedService( ServiceReference servRef, Object service) {
	if( service instanceof IUsmiCimClientFactory ) {
	    logger.log(Level.FINE, "Removing service: " + IUsmiCimClientFactory.class.getName());
	    cimService = null ;
	} else if (service instanceof ResourceCachingService) {
	    logger.log(Level.FINE, "Removing service: " + ResourceCachingService.class.getName());
	    resourceCachingService = null ;
	} else if( service instanceof IManageableElementService ) {
	    logger.log(Level.FINE, "Removing service: " + IManageableElementService.class.getName());
	    elementService = null;
	} 

	bundleContext.ungetService(servRef);
    }

}
