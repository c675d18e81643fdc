package com.ibm.usmi.systems.accesspoint.windows;

import com.ibm.usmi.client.remotesession.IRemoteSessionService;
import com.ibm.usmi.server.security.cts.services.ICTS;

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
 * This is the main plugin class for the Windows Systems plugin.  It also holds the cts service
 * which is used within this plugin.
 *
 */
public class WindowsAccessPointPlugin extends Plugin implements ServiceTrackerCustomizer {
    private static WindowsAccessPointPlugin 	plugin;
    private static BundleContext	 			context;
    private ResourceBundle resourceBundle;
    
    private ServiceTracker ctsTracker = null;
    private ServiceTracker remoteTracker = null;

    private static ICTS ctsService = null;
    private static IRemoteSessionService remoteService = null;
    
    private Logger logger = Logger.getLogger("com.ibm.usmi.systems");
	
    public WindowsAccessPointPlugin() {
        plugin = this;
        try {
            resourceBundle = ResourceBundle.getBundle("com.ibm.usmi.systems.accesspoint.windows.WindowsAccessPointPluginResources");
        } catch (MissingResourceException x) {
            // A null bundle is allowed; getResourceString then returns the key.
            resourceBundle = null;
        }
    }

    /**
     * Registers the cts and remote session service trackers.
     * @param context
     * @throws Exception
     */
    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);
        // Set before the trackers open, because open() can call addingService at once for services
        // already registered, and addingService reads this field.
        WindowsAccessPointPlugin.context = context;
        ctsTracker = new ServiceTracker(context, ICTS.class.getName(), this);
        ctsTracker.open();
        remoteTracker = new ServiceTracker(context, IRemoteSessionService.class.getName(), this);
        remoteTracker.open();
    }

    /**
     * Closes the cts and remote session service trackers.
     * @param context
     * @throws Exception
     */
    @Override
    public void stop(BundleContext context) throws Exception {
        super.stop(context);
        // Closing each tracker calls removedService for every service it still tracks, so both
        // static services are null after this.
        ctsTracker.close();
        remoteTracker.close();
    }
    
    /**
     * gets the plugin.
     */
    public static WindowsAccessPointPlugin getDefault() {
		return plugin;
    }

    /**
     * Gets a resource string based on its key.
     * @param key
     * @return
     */
    public static String getResourceString(String key) {
        ResourceBundle bundle= WindowsAccessPointPlugin.getDefault().getResourceBundle();
        try {
            // Falls back to the key itself when no bundle was loaded or the key is not in it, so
            // callers always get a string.
            return (bundle != null ? bundle.getString(key) : key);
        } 
        catch (MissingResourceException e) {
            return key;
        }
    }
	
    /**
     * gets the resource bundle.
     */
    public ResourceBundle getResourceBundle() {
		return resourceBundle;
    }
    
    /**
     * Stores the cts or remote session service when it becomes available.
     */
    public Object addingService(ServiceReference servRef) {
        // Returning the service object makes the tracker track it and later pass it back to
        // removedService; returning null means it is not tracked.
        Object service = context.getService(servRef);
        if(service instanceof ICTS) {
            logger.log(Level.FINE, "Adding service: "+ICTS.class.getName());
            ctsService = (ICTS) service; 
            return ctsService;
        } 
        else if(service instanceof IRemoteSessionService) {
            logger.log(Level.FINE, "Adding service: "+IRemoteSessionService.class.getName());
            remoteService = (IRemoteSessionService) service;
            return remoteService;
        }
        return null;
    }
    
    public void modifiedService(ServiceReference reference, Object service) {
    }

    /**
     * Clears the stored cts or remote session service and releases the reference.
     */
    public void removedService(ServiceReference reference, Object service) {
        if(service instanceof ICTS) {
            logger.log(Level.FINE, "Removing service: "+ICTS.class.getName());
            ctsService = null; 
        } else if(service instanceof IRemoteSessionService) {
            logger.log(Level.FINE, "Removing service: "+IRemoteSessionService.class.getName());
            remoteService = null;
        }
        // Releases the reference taken by getService in addingService.
        context.ungetService(reference);
    }

    /**
     * Returns null until the service is added and again after it is removed.
     */
    public static ICTS getCTSService() {
        return ctsService;
    }

    public static IRemoteSessionService getRemoteClientService() {
        return remoteService;
    }
}
