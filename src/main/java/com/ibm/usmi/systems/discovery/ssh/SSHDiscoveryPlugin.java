package com.ibm.usmi.systems.discovery.ssh;

import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * The main plugin class to be used in the desktop.
 */
public class SSHDiscoveryPlugin extends Plugin implements ServiceTrackerCustomizer {

    //The shared instance.
    private static SSHDiscoveryPlugin plugin;
    private BundleContext context = null;
    //Resource bundle.
    private ResourceBundle resourceBundle;
    private ServiceTracker diTracker = null;

    private static IDiscoveryIntegratorService diService = null;

    static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    
    /**
     * The constructor.
     */
    public SSHDiscoveryPlugin() {
        // The last constructed plugin becomes the shared instance returned by getDefault.
        plugin = this;
        try {
            // A missing bundle is not an error; getResourceString then returns each key unchanged.
            resourceBundle = ResourceBundle.getBundle("extensionpointprovider.ExtensionPointProviderPluginResources");
        } catch (MissingResourceException x) {
            resourceBundle = null;
        }
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);
        // Track the discovery integrator service
        this.context = context;
        diTracker = new ServiceTracker(context, 
                IDiscoveryIntegratorService.class.getName(), this);

        diTracker.open();
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    public void stop(BundleContext context) throws Exception {
        super.stop(context);
        // Closing the tracker passes each tracked service to removedService, which clears
        // diService.
        diTracker.close();
    }

    /**
     * Returns the shared instance.
     */
    public static SSHDiscoveryPlugin getDefault() {
        return plugin;
    }

    /**
     * Returns the string from the plugin's resource bundle,
     * or 'key' if not found.
     */
    public static String getResourceString(String key) {
        ResourceBundle bundle = SSHDiscoveryPlugin.getDefault().getResourceBundle();
        try {
            // The key itself comes back when there is no bundle or the key is absent, so
            // getResourceString("x") gives "x".
            return (bundle != null) ? bundle.getString(key) : key;
        } catch (MissingResourceException e) {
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
     * OSGi containers call the addingService method that a service you have been looking for
     * has appeared. The addingService returns an object that is added to the set of services
     * being tracked.
     *
     * The modifiedService method is called when the ServiceReference for a tracked service has been modified.
     *
     * The removedService method is called when a tracked service is unregistered. The removedService
     * method receives the service object that was added into the tracking set. The removedService
     * method is responsible for releasing any resources associated with the service.
     */
    public Object addingService(ServiceReference servRef) {
        Object serviceObj = context.getService(servRef);
        // Any other object is left untracked, since returning null tells the tracker to ignore it.
        if(serviceObj instanceof IDiscoveryIntegratorService) {
            logger.log(Level.FINE, "Adding service: " + IDiscoveryIntegratorService.class.getName());
            // Only one integrator is kept. A second service replaces the first, and the removal of
            // any tracked one clears it to null.
            diService = (IDiscoveryIntegratorService) serviceObj;
            return diService;
        }
        return null;
    }

    /**
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference, java.lang.Object)
     */
    public void modifiedService(ServiceReference servRef, Object service) {}

    /**
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference, java.lang.Object)
     */
    public void removedService(ServiceReference reference, Object service) {
        if (service instanceof IDiscoveryIntegratorService) {
            logger.log(Level.FINE, "Removing service: " + IDiscoveryIntegratorService.class.getName());
            diService = null;
        }
        // Balances the getService call made in addingService for each tracked reference.
        context.ungetService(reference);
    }

    /**
     * Get the discovery integrator service
     * 
     * @return Service
     */
    public static IDiscoveryIntegratorService getDiscoveryIntegratorService() {
        // Callers get null until the tracker has added an integrator service, and again after it
        // is removed or the plugin stops.
        return diService;
    }
    
}
