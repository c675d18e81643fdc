/*
 * Bridges the Eclipse plugin lifecycle to OSGi service registration. start opens a tracker on the
 * CAS client service, and each time such a client is added, initialize creates a fresh
 * RemoteSessionImpl and registers it as the remote session service, replacing any earlier
 * registration. Removing the client clears the stored client and unregisters the session service.
 * The client, registration and bundle context live in static fields, so getCasClient and later
 * callbacks see whatever the latest lifecycle event left there.
 */
package com.ibm.usmi.client.cas.remoteaccess.remoteaccessimpl;

import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class RemoteSessionPlugin extends Plugin implements ServiceTrackerCustomizer {
	//The shared instance.
	private static RemoteSessionPlugin plugin;
	//Resource bundle.
	private ResourceBundle resourceBundle;	
	private static BundleContext bundleContext = null;
	private static IRemoteSessionService remoteSession = null;
	private static ServiceRegistration sessionRegistration = null;
	private ServiceTracker clientTracker = null;
	private static ICasClient clientService = null;
	static Logger logger = Logger.getLogger("com.ibm.usmi.client"); //$NON-NLS-1$

	
	/**
	 * The constructor.
	 */
	public RemoteSessionPlugin() {
		// A missing bundle leaves resourceBundle null, which getResourceString treats as a signal
		// to return the key unchanged.
		plugin = this;
		try {
			resourceBundle = ResourceBundle.getBundle("com.ibm.usmi.client.cas.ICasClient");
		} catch (MissingResourceException x) {
			resourceBundle = null;
		}
	}
	
	@Override
	public void start(BundleContext context) throws Exception 
    {
        super.start(context);
        bundleContext = context;
        // The tracker calls back addingService and removedService on this object, so bundleContext
        // must already be set, since both callbacks use it.
        clientTracker = new ServiceTracker(context, ICasClient.class.getName(), this);
        clientTracker.open();
    }

	private void initialize() 
	{
		try
		{
			remoteSession = new RemoteSessionImpl();
			// Dropping the earlier registration first keeps at most one session service from this
			// class registered at a time.
			if (sessionRegistration != null)
			{
				sessionRegistration.unregister();
			}
			sessionRegistration = bundleContext.registerService(IRemoteSessionService.class.getName(), remoteSession, null);
			logger.log(Level.FINEST, "Registered service "+IRemoteSessionService.class.getName());
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	@Override
	public void stop(BundleContext context) throws Exception 
	{
		// Closing the tracker first lets removedService run and unregister the session while
		// bundleContext is still set, before it is cleared below.
		clientTracker.close();
        super.stop(context);
        bundleContext = null;
	}
    
	/** 
	 * Returns the shared instance.
	 */
	public static RemoteSessionPlugin getDefault() {
		return plugin;
	}
	
 	/**
 	 * Gets a string from the resource bundle.
 	 */
	public static String getResourceString(String key) {
		String retVal;
		ResourceBundle bundle = RemoteSessionPlugin.getDefault().getResourceBundle();
		try {
			// For example, getResourceString("x") returns "x" both when no bundle loaded and when
			// the bundle lacks that key.
			retVal = (bundle != null ? bundle.getString(key) : key);
		} catch (MissingResourceException e) {
			retVal = key;
		}
		return retVal;
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}
	
	public static ICasClient getCasClient()
	{
	    return clientService;
	}
	
	public Object addingService(ServiceReference servRef)
    {
        Object service = bundleContext.getService(servRef);
        if (service instanceof ICasClient) {
            logger.log(Level.FINE, "Adding service: "+ICasClient.class.getName());
            clientService = (ICasClient) service;
            if (clientService != null)
            {
            	initialize();
            }
            
            return clientService;
        }
        // Returning null tells the tracker not to track this service, so removedService will not
        // be called for it.
        return null;
    }

    public void modifiedService(ServiceReference servRef, Object service) {}

    public void removedService(ServiceReference servRef, Object service)
    {   
        if (service instanceof ICasClient)
        {
            logger.log(Level.FINE, "Removing service: "+ICasClient.class.getName());
            clientService = null;
            if (sessionRegistration != null)
            {
                sessionRegistration.unregister();
                sessionRegistration = null;
            }
        }
              
        // Releases the reference taken by getService in addingService.
        bundleContext.ungetService(servRef);
    }
}
