package com.ibm.usmi.services.updates.distribution.rsession;

import com.ibm.usmi.client.remotesession.IRemoteSessionService;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;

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
 * The class is the root of the Remote Session Distribution Provider plugin. The
 * class provides access to resource bundles and implements ServiceTrackerCustomizer
 * to aid in discovering the OSGi IRemoteSessionService.
 * <p>The Plugin class is used as the main entry point to the plugin.</p>
 */
public class RemoteSessionDistributionPlugin extends Plugin implements ServiceTrackerCustomizer
{
 
    static final String COPYRIGHT = "(C) Copyright Example Vendor 2006, 2007.";
    
    /** Singleton instance of this plugin */
    private static RemoteSessionDistributionPlugin m_plugin = null;

    /** Resource bundle associated with this plugin/fragment */
    private ResourceBundle m_resourceBundle = null;

    /**
     * Tracks IRemoteSessionService registrations and calls back into this class as the customizer.
     */
    private ServiceTracker m_remoteSessionServiceTracker = null;  
    
    /** Remote Session Service */
    private static IRemoteSessionService m_remoteSessionService = null;
    
    /** Bundle context saved when the plugin is started */
    private BundleContext m_context = null;
    
    /**
     * Construct the plugin object
     */
    public RemoteSessionDistributionPlugin()
    {
        // The singleton is published only when the framework constructs the plugin, so
        // getDefault() returns null before that.
        m_plugin = this;

        try
        {
            // A missing bundle is tolerated. m_resourceBundle stays null, and getResourceString()
            // then returns keys unchanged.
            m_resourceBundle = ResourceBundle.getBundle("com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources"); //$NON-NLS-1$
        }
        catch (MissingResourceException x)
        {
            m_resourceBundle = null;
        }
    }
    
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void start(BundleContext context) throws Exception
    {
        super.start(context);
        
        // Save for later
        m_context = context;
        
        // m_context must already be set here. open() can call addingService() at once for services
        // already registered, and that method fetches the service through m_context.
        m_remoteSessionServiceTracker = new ServiceTracker(context,IRemoteSessionService.class.getName(),this);
        m_remoteSessionServiceTracker.open();
    }

    
    /**
     * {@inheritDoc}
     */
    @Override
    public void stop(BundleContext context) throws Exception
    {
        // Closing the tracker calls removedService() for each tracked service, which clears the
        // static reference before the bundle stops.
        m_remoteSessionServiceTracker.close();
        super.stop(context);
    }
    
    
    /**
     * Get the plugin singleton
     * @return - The plugin instance
     */
    public static RemoteSessionDistributionPlugin getDefault()
    {
        return m_plugin;
    }
    
    
    /**
     * Get a localized error message MRI.
     *
     * @param key The message resource key.
     * @return The error message. If a string cannot be found the key itself is returned.
     */
    public static String getResourceString(String key)
    {
        ResourceBundle bundle = getDefault().getResourceBundle();
        try
        {
            return (bundle != null) ? bundle.getString(key) : key;
        }

        catch (MissingResourceException e)
        {
            return key;
        }
    }
    

    /**
     * Get the resource bundle for this plugin. 
     * @return - The resource bundle or null
     */
    public ResourceBundle getResourceBundle()
    {
        return m_resourceBundle;
    }

    
    /** @see ServiceTrackerCustomizer */
    public Object addingService(ServiceReference reference)
    {
        Object service = m_context.getService(reference);
        if ((service instanceof IRemoteSessionService)) 
        {
            m_remoteSessionService = (IRemoteSessionService) service;
        }
        // Returning the object, even one that is not an IRemoteSessionService, keeps the tracker
        // tracking it. A later arrival replaces the stored reference.
        return service;
    }

    /**
     * @see ServiceTrackerCustomizer#modifiedService(ServiceReference, Object)
     */
    public void modifiedService(ServiceReference reference, Object service)
    {
        final String METHOD = "modifiedService"; //$NON-NLS-1$
        Logger logger = UpdateServicesPlugin.getLogger();
        if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE,this.getClass().getName(),METHOD,"modified service="+reference.toString()); //$NON-NLS-1$
    }

    
    /** @see ServiceTrackerCustomizer */
    public void removedService(ServiceReference reference, Object service)
    {
        if (service instanceof IRemoteSessionService)
        {
            // From here until another service is added, getRemoteSessionService() returns null, so
            // callers must handle null.
            m_remoteSessionService = null;
        }
        m_context.ungetService(reference);
    }
    
    
    /**
     * Get the Remote Session Service
     * @return - An IRemoteSessionService or null
     */
    public static IRemoteSessionService getRemoteSessionService()
    {
        return m_remoteSessionService;
    }

}
