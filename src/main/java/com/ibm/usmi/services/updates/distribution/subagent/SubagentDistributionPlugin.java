package com.ibm.usmi.services.updates.distribution.subagent;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Bundle activator that keeps the last constructed instance as a singleton and caches three OSGi
 * services as their trackers report them. Each getter returns null while its service is absent.
 */
public class SubagentDistributionPlugin extends Plugin implements ServiceTrackerCustomizer
{

    static final String copyright = "(C) Copyright Example Systems 2006, 2010.";

    static final String CLASS = SubagentDistributionSessionAdapter.class.getName();

	// Logger
	private static Logger m_logger = null;

	// Singleton instance
	private static SubagentDistributionPlugin m_plugin = null;

	// Bundle context
    private BundleContext  m_context = null;

    // ServiceTrackers for services that we care about
    private ServiceTracker m_cachingServiceTracker = null;
    private ServiceTracker m_remoteSessionServiceTracker = null;
    private ServiceTracker m_casClientTracker = null;

    // Service cache variables corresponding to the ServiceTrackers above
    private ResourceCachingService m_cachingService = null;
    private IRemoteSessionService m_remoteSessionService = null;
    private ICasClient m_casClient = null;

    static
    {
		// Init logger
        m_logger = UpdateServicesPlugin.getLogger();
    }

    /*
     * Constructor records this instance as the singleton.
     */
	public SubagentDistributionPlugin()
	{
		super();
		// Set in the constructor, so getDefault returns null until the framework has created this
		// class.
		m_plugin = this;
	}

	public void start(BundleContext context) throws Exception
    {
       super.start(context);

       // Initialize bundle context from Plugin
       m_context = context;

       // Track ResourceCachingService
       m_cachingServiceTracker = new ServiceTracker(m_context, ResourceCachingService.class.getName(), this);
       // open() can call addingService at once for services already registered, and addingService
       // uses m_context. So m_context must be assigned before the first tracker opens. All three
       // trackers share this instance as customizer.
       m_cachingServiceTracker.open();

       // Track IRemoteSessionService
       m_remoteSessionServiceTracker = new ServiceTracker(m_context, IRemoteSessionService.class.getName(), this);
       m_remoteSessionServiceTracker.open();

       // Track ICasClient
       m_casClientTracker = new ServiceTracker(m_context, ICasClient.class.getName(), this);
       m_casClientTracker.open();
    }


	/**
	 * Closing a tracker calls removedService, which still needs m_context. So the trackers close
	 * first and m_context is cleared only at the end.
	 */
	public void stop(BundleContext context) throws Exception
	{
       //Close service tracker
	   m_cachingServiceTracker.close();

       //Close service tracker
	   m_remoteSessionServiceTracker.close();

       //Close service tracker
	   m_casClientTracker.close();

       super.stop(context);
       m_context = null;
    }

    /*
     * Method for singleton access to the SubagentDistributionPlugin
     */
    public static SubagentDistributionPlugin getDefault()
    {
        return m_plugin;
    }

    /***********************/
    /* ServiceTracker methods    */
    /***********************/

    public Object addingService(ServiceReference reference)
    {
      final String methodName = "addingService";

      // The message string is built only when FINE is enabled.
      if (m_logger.isLoggable(Level.FINE))
      {
          m_logger.logp(Level.FINE, this.getClass().getName(), "addingService", "adding service=" + reference.toString());
      }

      // Cache a copy of the service from the OSGi framework
      Object service = m_context.getService(reference);

      /**
       * If the service is the ResourceCachingService set the caching variable
       * If the service is the IRemoteSessionService set the remote session variable
       * If the service is the ICasClient set the CAS client variable
       * Otherwise do nothing
       */
      if (service instanceof ResourceCachingService)
      {
          // Order of the checks matters. A service implementing more than one of these interfaces
          // is cached only under the first type that matches.
          m_cachingService = (ResourceCachingService)service;
      }
      else if (service instanceof IRemoteSessionService)
      {
          m_remoteSessionService = (IRemoteSessionService)service;
      }
      else if (service instanceof ICasClient)
      {
          m_casClient = (ICasClient)service;
      }

      // Return the service back to the ServiceTracker
      return service;

    }

    public void modifiedService(ServiceReference reference, Object service)
    {
       final String methodName = "modifiedService";

       if (m_logger.isLoggable(Level.FINE))
       {
           m_logger.logp(Level.FINE, this.getClass().getName(), "modifiedService", "modified service=" + reference.toString());
       }
       // Do nothing
    }

    public void removedService(ServiceReference reference, Object service)
    {
       final String methodName = "removedService";

       if (m_logger.isLoggable(Level.FINE))
       {
           m_logger.logp(Level.FINE, this.getClass().getName(), "removedService", "removing service=" + reference.toString());
       }

       /**
        * If the service is the ResourceCachingService clear the caching variable
        * If the service is the IRemoteSessionService clear the remote session variable
        * If the service is the ICasClient clear the CAS client variable
        * Then release the service
        */
       if (service instanceof ResourceCachingService)
       {
           m_cachingService = null;
       }
       else if (service instanceof IRemoteSessionService)
       {
           m_remoteSessionService = null;
       }
       else if (service instanceof ICasClient)
       {
           m_casClient = null;
       }
       // Balances the getService call made in addingService for this reference.
       m_context.ungetService(reference);
    }

    /*****************************/
    /** Accessors                */
    /*****************************/

    public static Logger getLogger()
    {
        return m_logger;
    }

    public ResourceCachingService getCachingService()
    {
        return m_cachingService;
    }

    public IRemoteSessionService getRemoteSessionService()
    {
        return m_remoteSessionService;
    }

    public ICasClient getCasClient()
    {
        return m_casClient;
    }
}
