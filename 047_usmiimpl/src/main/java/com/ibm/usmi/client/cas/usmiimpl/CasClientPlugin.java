/*
 * Starts a CAS client once nine OSGi services are all present, and exposes those services to other
 * code through static getters. start creates the client and opens one ServiceTracker per required
 * service type, with this object as the customizer for every tracker. addingService stores each
 * arriving service in a static field and calls checkServiceInitialization; the first time all nine
 * fields are non-null, that method starts a thread that runs registerPluginService. That thread
 * initializes the client, adds a default agent manager if none exists, registers four client
 * services and a marshal factory, attaches an event listener and starts a polling thread. stop
 * closes the trackers and clears the registration flag.
 */
package com.ibm.usmi.client.cas.usmiimpl;

import com.ibm.pvc.webcontainer.service.SocketConfigService;
import com.ibm.pvcws.proxy.wsj2me.ClassDescriberMarshalFactory;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.asynch.event.ICasEventClient;
import com.ibm.usmi.client.cas.asynch.ipc.ICasCommandClient;
import com.ibm.usmi.client.cas.asynch.ping.ICasPingClient;
import com.ibm.usmi.client.cas.setup.AMInstallConfiguration;
import com.ibm.usmi.client.cas.setup.CasSetupUtils;
import com.ibm.usmi.client.cas.usmiimpl.asynch.event.CasEventClient;
import com.ibm.usmi.client.cas.usmiimpl.asynch.event.CasEventListener;
import com.ibm.usmi.client.cas.usmiimpl.asynch.ipc.CasCommandClient;
import com.ibm.usmi.client.cas.usmiimpl.asynch.marshall.CasClientMarshallFactory;
import com.ibm.usmi.client.cas.usmiimpl.asynch.ping.CasPingClient;
import com.ibm.usmi.client.cas.usmiimpl.poll.CasAgentManagerPollingThread;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.slp.service.IUserAgent;

import java.io.IOException;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/*****************************************************************************
 * Initialization plugin for the cas Client plugin
 ****************************************************************************/
public class CasClientPlugin extends Plugin implements
		ServiceTrackerCustomizer
{
	/**
	 * Set by the constructor. The registration thread reaches registerPluginService through this
	 * field, and getResourceString depends on it being set.
	 */
	private static CasClientPlugin plugin;
	/**
	 * Created in start before any tracker opens, so the registration thread always finds it. The
	 * same instance is registered as the ICasClient service and handed to the event listener and
	 * the polling thread.
	 */
	private static CasClient casClient;
	/**
	 * Left null when the bundle cannot be found, in which case getResourceString returns the key
	 * unchanged.
	 */
	private ResourceBundle resourceBundle;
	/**
	 * Assigned in start and cleared in stop. addingService and removedService both call through
	 * it, so tracker callbacks rely on start having set it first.
	 */
	private static BundleContext bundleContext = null;
	private ServiceTracker persistTracker = null;
	private ServiceTracker ctsTracker = null;
	private ServiceTracker socketTracker = null;
	private ServiceTracker meTracker = null;
	private ServiceTracker resourceCachingTracker = null;
	private ServiceTracker eventTracker = null;
	private ServiceTracker discoveryTracker = null;
	private ServiceTracker configAdminTracker = null;
	private ServiceTracker userAgentTracker = null;
	/**
	 * Each service field is set in addingService and cleared in removedService for its type.
	 * checkServiceInitialization needs all nine to be non-null at once, and the static getters may
	 * return null while a service is absent.
	 */
	private static IPersistenceService persistService = null;
	private static ICTS ctsService = null;
	private static SocketConfigService socketService = null;
	private static IManageableElementService meService = null;
	private static ResourceCachingService resourceCachingService = null;
	private static IEventRouterService eventService = null;
	private static IDiscoveryService discoveryService = null;
	private static ConfigurationAdmin configAdmin = null;
	private static IUserAgent userAgentService = null;
	private static final String CLASSNAME = CasClientPlugin.class.getName();
	private Logger theLogger = Logger.getLogger("com.ibm.usmi.client.cas");
	/**
	 * Read and written only under this object's monitor. It makes registration happen once per
	 * start even when several tracker callbacks arrive together.
	 */
	private boolean servicesRegistered = false;

	/**
	 * Constructor...
	 */
	public CasClientPlugin()
	{
		theLogger.entering(CLASSNAME, "CasClientPlugin() CTOR");
		plugin = this;
		try
		{
			// A missing bundle is not fatal; lookups fall back to returning the key itself.
			resourceBundle =
					ResourceBundle.getBundle("com.ibm.usmi.client.services.cas.CasClientPluginResources");
		}
		catch (MissingResourceException x)
		{
			resourceBundle = null;
		}
		theLogger.exiting(CLASSNAME, "CasClientPlugin() CTOR");
	}

	/**
	 * Method start
	 * 
	 * @param context
	 * @throws Exception
	 */
	@Override
	public void start(BundleContext context) throws Exception
	{
		theLogger.entering(CLASSNAME, "CasClientPlugin.start()");

		super.start(context);
		// Must be assigned before the trackers open. ServiceTracker.open calls addingService
		// synchronously for services that are already registered, and addingService uses this
		// context.
		bundleContext = context;
		casClient = new CasClient();
		
		// Keep pvcws HTTP connections open
		System.setProperty("com.ibm.pvcws.http.keepconnection", "true");
		
        // Every tracker passes this object as its customizer, so one pair of methods,
        // addingService and removedService, handles all nine service types.
        persistTracker =
                new ServiceTracker(context, IPersistenceService.class.getName(),
                        (ServiceTrackerCustomizer) this);
        persistTracker.open();

        ctsTracker =
                new ServiceTracker(context, ICTS.class.getName(),
                        (ServiceTrackerCustomizer) this);
        ctsTracker.open();

        socketTracker =
                new ServiceTracker(context, SocketConfigService.class
                        .getName(), (ServiceTrackerCustomizer) this);
        socketTracker.open();

        meTracker =
                new ServiceTracker(context, IManageableElementService.class.getName(),
                        (ServiceTrackerCustomizer) this);
        meTracker.open();

        resourceCachingTracker =
                new ServiceTracker(context, ResourceCachingService.class
                        .getName(), (ServiceTrackerCustomizer) this);
        resourceCachingTracker.open();

      eventTracker =
                new ServiceTracker(context, IEventRouterService.class.getName(),
                        (ServiceTrackerCustomizer) this);
        eventTracker.open();
        
        discoveryTracker =
               new ServiceTracker(context, IDiscoveryService.class.getName(),
                       (ServiceTrackerCustomizer) this);
       discoveryTracker.open();


        configAdminTracker =
                new ServiceTracker(context, ConfigurationAdmin.class.getName(),
                        (ServiceTrackerCustomizer) this);
        configAdminTracker.open();
        
        userAgentTracker =
                new ServiceTracker(context, IUserAgent.class.getName(),
                        (ServiceTrackerCustomizer) this);
        // If all nine services were already registered, this last open can complete the set and
        // start the registration thread before start returns.
        userAgentTracker.open();

		theLogger.exiting(CLASSNAME, "CasClientPlugin.start()");

	}

	/*****************************************************************************
	 * addDefaultAgentManager
	 * 
	 * This method attempts to add a default agent manager. If an agent manager
	 * already exists, this add will cause the cas client to return an error.
	 ****************************************************************************/
	private void addDefaultAgentManager()
	{
		// Loads the default install configuration, waits for the agent manager to answer with its
		// instance id, then asks the client to add it. The outcome is only logged.
		theLogger.entering(CLASSNAME, "addDefaultAgentManager");

		// Add agent manager
		AMInstallConfiguration amInstCfg = new AMInstallConfiguration();
		try
		{
			// A failed load is only logged; the add still goes ahead with whatever values the
			// configuration object holds.
			amInstCfg.loadDefaultConfiguration();
		}
		catch (IOException e)
		{
			theLogger.logp(	Level.WARNING, CLASSNAME,
							"addDefaultAgentManager", "exception:", e);
		}

		// Up to 60 attempts with a 10 second sleep after each failure, including the last one, so
		// a manager that never answers delays this thread by about 60 × 10 = 600 seconds.
		// Interrupts are swallowed and the loop carries on.
		String amID = null;
		// Try to get the GUID of the agent manager, retrying every 10 seconds
		for (int trycount = 0; trycount < 60; trycount++)
		{
			amID =
					CasSetupUtils.getAgentManagerInstanceId(amInstCfg.getAmHost(), amInstCfg.getAmPort());
			if (amID != null)
				break;

			try
			{
				Thread.sleep(1000 * 10);
				theLogger.logp(Level.WARNING, CLASSNAME,
						"<==> addDefaultAgentManager",
						"Trying again to get GUID of AM...");
			}
			catch (InterruptedException ie)
			{}
		}

		// This call is made even when amID is still null; amID is only used in the log message.
		// The port is passed as a decimal string, for example 9511 becomes "9511".
		int returnCode =
				casClient.addAgentManager(amInstCfg.getAmHost(),
											amInstCfg.getRmUser(),
											amInstCfg.getRmPass(),
											amInstCfg.getRegPass(),
											Integer.toString(amInstCfg.getAmPort()), true);

		// A return code of 0 means success. Codes 1 to 6 each log a specific reason at FINEST, and
		// any other code is ignored silently.
		if (returnCode == 0)
		{
			theLogger.finest("Added new Agent Manager with ID: " + amID);
			theLogger.exiting(CLASSNAME, "addDefaultAgentManager");
		}
		else
		{
			switch (returnCode)
			{
			case 1:
				theLogger.finest("Add agent manager failed : invalid ip address passed");
				break;
			case 2:
				theLogger.finest("Add agent manager failed : Agent manager already exist");
				break;
			case 3:
				theLogger.finest("Add agent manager failed : Invalid repository");
				break;
			case 4:
				theLogger.finest("Add agent manager failed : Communication error");
				break;
			case 5:
				theLogger.finest("Add agent manager failed : Registration error");
				break;
			case 6:
				theLogger.finest("Add agent manager failed : Agent manager error");
				break;
			default:
				break;
			}
		}
		theLogger.exiting(CLASSNAME, "addDefaultAgentManager");
	}

	/**
	 * Method stop
	 * 
	 * @param context
	 * @throws Exception
	 */
	@Override
	public void stop(BundleContext context) throws Exception
	{
		theLogger.entering(CLASSNAME, "CasClientPlugin.stop()");

		// Closing a tracker calls removedService for each service it still holds, which nulls the
		// matching static field and releases the service.
		persistTracker.close();
		ctsTracker.close();
		socketTracker.close();
		meTracker.close();
		resourceCachingTracker.close();
		eventTracker.close();
		discoveryTracker.close();
		configAdminTracker.close();
		userAgentTracker.close();
		super.stop(context);
		bundleContext = null;
		// Clearing the flag lets a later start register the services again once all nine are
		// present.
		synchronized (this)
		{
			servicesRegistered = false;
		}

		theLogger.exiting(CLASSNAME, "CasClientPlugin.stop()");
	}

	/**
	 * Get the default instance of the Cas client plugin
	 * 
	 * @return the instance associated with this Plugin
	 */
	public static CasClientPlugin getDefault()
	{
		return plugin;
	}

	public static BundleContext getBundleContext()
	{
		return bundleContext;
	}

	/**
	 * Get a string from the resource bundle for the default instance
	 * 
	 * @param key
	 *            the resource key for the message to look up
	 * @return The message from the property file
	 */
	public static String getResourceString(String key)
	{
		// Needs getDefault to return a constructed plugin. The key itself is returned when there
		// is no bundle or the key is absent, so a missing key "k" yields "k".
		ResourceBundle bundle = CasClientPlugin.getDefault().getResourceBundle();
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
	 * Get the resource bundle associated with this Plugin
	 * 
	 * @return a ResourceBundle
	 */
	public ResourceBundle getResourceBundle()
	{
		theLogger.entering(CLASSNAME, "CasClientPlugin.getDefault()");

		theLogger.exiting(CLASSNAME, "CasClientPlugin.getDefault()");
		return resourceBundle;
	}

	private synchronized void checkServiceInitialization()
	{
		// Runs on whichever thread delivers the tracker callback. The flag is set inside the
		// synchronized block before the thread starts, so concurrent callbacks cannot trigger a
		// second registration.
		if (!servicesRegistered && persistService != null && ctsService != null &&
	            socketService != null && meService != null && resourceCachingService != null && 
	            discoveryService != null &&
		        eventService != null && configAdmin != null && userAgentService != null)
		{
			 // All required services are available: register the plugin services
			servicesRegistered = true;
			// Registration runs on its own thread so the tracker callback is not held up by the
			// agent-manager retry loop, which can sleep for minutes.
			new Thread(new Runnable()
	        {
	               public void run()
	               {
	                       plugin.registerPluginService();
	               }
	       },"CasClientPlugin-registerPluginServiceThread").start();
		}
	}

	private void registerPluginService()
	{
		try
		{
			// The client is initialized before the default agent manager is queried; a manager is
			// added only when none is configured.
			casClient.initialize();
			if (casClient.getDefaultAgentManager() == null)
			{
				addDefaultAgentManager();
			}
			/* Register the Cas Client service */
			Properties props = new Properties();

		    // Each client service is registered under its interface name, with a PID equal to that
		    // name, an empty WSDL property and a connector-secure property of "false".
		    props.put(Constants.SERVICE_PID, ICasClient.class.getName());		    
		    props.put("com.ibm.pvcws.wsdl", "");		    		    
		    props.put("com.syrerio.agent.connector.secure", "false");
		    
			// Registration uses the static bundleContext. If stop has already cleared it, this
			// throws and the catch below ends the whole sequence.
			bundleContext.registerService(ICasClient.class.getName(), casClient, props);
			theLogger.log(Level.FINEST, "Registered service " + ICasClient.class.getName());
			
			// The event, ping and command clients are created fresh on each registration run and
			// receive no constructor arguments.
			CasEventClient casEventClient = new CasEventClient();
			
		    props = new Properties();		    
		    props.put(Constants.SERVICE_PID, ICasEventClient.class.getName());		    		    
		    props.put("com.ibm.pvcws.wsdl", "");

		    props.put("com.syrerio.agent.connector.secure", "false");

			bundleContext.registerService(ICasEventClient.class.getName() , casEventClient, props);
			theLogger.log(Level.FINEST, "Registered service " + ICasEventClient.class.getName());
			
			CasPingClient casPingClient = new CasPingClient();
			
		    props = new Properties();		    
		    props.put(Constants.SERVICE_PID, ICasPingClient.class.getName());		    
		    props.put("com.ibm.pvcws.wsdl", "");
			
		    props.put("com.syrerio.agent.connector.secure", "false");
		    
			bundleContext.registerService(ICasPingClient.class.getName(), casPingClient, props);
			theLogger.log(Level.FINEST, "Registered service " + ICasPingClient.class.getName());
			
			CasCommandClient casCommandClient = new CasCommandClient();
			
		    props = new Properties();		    
		    props.put(Constants.SERVICE_PID, ICasCommandClient.class.getName());		    
		    props.put("com.ibm.pvcws.wsdl", "");

		    props.put("com.syrerio.agent.connector.secure", "false");

			bundleContext.registerService( ICasCommandClient.class.getName(), casCommandClient, props);
			theLogger.log(Level.FINEST, "Registered service " + ICasCommandClient.class.getName());
												
			theLogger.log(Level.FINEST, "Registering custom cas marshall factory");
		    // The marshal factory is registered with no service properties.
		    bundleContext.registerService(ClassDescriberMarshalFactory.class.getName(),
		    	                              new CasClientMarshallFactory(), null);
		    	        
		    //Add CasEventListener to the IEventRouterService
			theLogger.log(Level.INFO, "Registering CasEventListener with the IEventRouterService service");
			// The listener comes from a getInstance call that takes the shared client, and it is
			// added to the event router tracked by this class.
			eventService.addListener(CasEventListener.getInstance(casClient));
			
			theLogger.log(Level.FINEST, "Starting CasAgentManagerPollingThread");
			CasAgentManagerPollingThread thread = CasAgentManagerPollingThread.getInstance(casClient);
			// A Java thread can be started only once, so start is called only when the instance
			// from getInstance is still NEW. After a stop and restart, an existing thread is left
			// as it is rather than started again, which would throw.
			if(thread.getState() == Thread.State.NEW)
			{
				theLogger.log(Level.FINEST, "Starting new CasAgentManagerPollingThread");
				thread.setName("AgentManagerPollingThread");
				thread.setDaemon(true);
				thread.start();
			}
			else
			{
				theLogger.log(Level.FINEST, "CasAgentManagerPollingThread Thread already exists");
			}
		}
		catch (Exception e)
		{
			// Any exception ends the remaining steps, and servicesRegistered stays true, so this
			// start cycle does not retry registration.
			e.printStackTrace();
		}
		
	}

	/**
	 * Method addingService
	 * 
	 * @param servRef
	 */
	public Object addingService(ServiceReference servRef)
	{
		// The instanceof checks run in a fixed order, and an object matching several types is
		// stored only under the first match. Returning null for an unmatched type tells the
		// tracker not to track that reference.
		Object service = bundleContext.getService(servRef);
		if (service instanceof IPersistenceService)
		{
			theLogger.log(Level.FINE, "Adding service: "
					+ IPersistenceService.class.getName());
			persistService = (IPersistenceService) service;
	        // Every branch re-checks readiness, so whichever service arrives last is the one that
	        // triggers registration.
	        checkServiceInitialization();
			return persistService;
		}
		if (service instanceof ICTS)
		{
			theLogger.log(Level.FINE, "Adding service: " + ICTS.class.getName());
			ctsService = (ICTS) service;
	        checkServiceInitialization();
			return ctsService;
		}
		if (service instanceof SocketConfigService)
		{
			theLogger.log(Level.FINE, "Adding service: "
					+ SocketConfigService.class.getName());
			socketService = (SocketConfigService) service;
	        checkServiceInitialization();
			return socketService;
		}
		if (service instanceof IManageableElementService)
		{
			theLogger.log(Level.FINE, "Adding service: "
					+ IManageableElementService.class.getName());
			meService = (IManageableElementService) service;
	        checkServiceInitialization();
			return meService;
		}
		if (service instanceof ResourceCachingService)
		{
			theLogger.log(Level.FINE, "Adding service: "
					+ ResourceCachingService.class.getName());
			resourceCachingService =
					(ResourceCachingService) service;
	        checkServiceInitialization();
			return resourceCachingService;
		}
		if (service instanceof IDiscoveryService)
		{
			theLogger.log(Level.FINE, "Adding service: "
					+ IDiscoveryService.class.getName());
			discoveryService = (IDiscoveryService) service;
	        checkServiceInitialization();
			return discoveryService;
		}
		if (service instanceof IEventRouterService)
		{
			theLogger.log(Level.FINE, "Adding service: "
					+ IEventRouterService.class.getName());
			eventService = (IEventRouterService) service;
	        checkServiceInitialization();
			return eventService;
		}
		if (service instanceof ConfigurationAdmin)
		{
			theLogger.log(Level.FINE, "Adding service: "
					+ ConfigurationAdmin.class.getName());
			configAdmin = (ConfigurationAdmin) service;
	        checkServiceInitialization();
			return configAdmin;
		}
		if (service instanceof IUserAgent)
		{
			theLogger.log(Level.FINE, "Adding service: "
					+ IUserAgent.class.getName());
			userAgentService = (IUserAgent) service;
	        checkServiceInitialization();
			return userAgentService;
		}
		return null;
	}

	/**
	 * Method modifiedService
	 * 
	 * @param servRef
	 * @param service
	 */
	public void modifiedService(ServiceReference servRef, Object service)
	{
	// Not Used
	}

	/**
	 * Method removedService
	 * 
	 * @param servRef
	 * @param service
	 */
	public void removedService(ServiceReference servRef, Object service)
	{
		// Clears only the field for the first matching type. It does not touch servicesRegistered
		// or the services already registered by this plugin.
		if (service instanceof IPersistenceService)
		{
			theLogger.log(Level.FINE, "Removing service: "
					+ IPersistenceService.class.getName());
			persistService = null;
		} else if (service instanceof ICTS)
		{
			theLogger.log(Level.FINE, "Removing service: "
					+ ICTS.class.getName());
			ctsService = null;
		} else if (service instanceof SocketConfigService)
		{
			theLogger.log(Level.FINE, "Removing service: "
					+ SocketConfigService.class.getName());
			socketService = null;
		} else if (service instanceof IManageableElementService)
		{
			theLogger.log(Level.FINE, "Removing service: "
					+ IManageableElementService.class.getName());
			meService = null;
		}  else if (service instanceof ResourceCachingService)
		{
			theLogger.log(Level.FINE, "Removing service: "
					+ ResourceCachingService.class.getName());
			resourceCachingService =
					null;
		} else if (service instanceof IEventRouterService)
		{
			theLogger.log(Level.FINE, "Removing service: "
					+ IEventRouterService.class.getName());
			eventService = null;
		} else if (service instanceof IDiscoveryService)
		{
			theLogger.log(Level.FINE, "Removing service: "
					+ IDiscoveryService.class.getName());
			discoveryService = null;
		} else if (service instanceof ConfigurationAdmin)
		{
			theLogger.log(Level.FINE, "Removing service: "
					+ ConfigurationAdmin.class.getName());
			configAdmin = null;
		} else if (service instanceof IUserAgent)
		{
			theLogger.log(Level.FINE, "Removing service: "
					+ IUserAgent.class.getName());
			userAgentService = null;
		} 
		// Releases the reference obtained by getService in addingService; this runs for every
		// removed service, matched or not.
		bundleContext.ungetService(servRef);

	}

	/**
	 * Returns the current tracked instance, which is null before it arrives or after it has been
	 * removed.
	 */
	public static IPersistenceService getPersistenceService()
	{
		return persistService;
	}

	public static ICTS getCTSService()
	{
		return ctsService;
	}

	public static SocketConfigService getSocketConfigService()
	{
		return socketService;
	}

	public static IManageableElementService getMEService()
	{
		return meService;
	}
	public static IUserAgent getUserAgentService() {
        return userAgentService;
    }

	
	public static ResourceCachingService getResourceCachingService()
	{
		return resourceCachingService;
	}
	
	public static IEventRouterService getEventService()
	{
		return eventService;
	}
	
	public static IDiscoveryService getDiscoveryService()
	{
		return discoveryService;
	}

	public static ConfigurationAdmin getConfigAdmin()
	{
		return configAdmin;
	}
	
	/**
	 * Converts both strings to bytes, builds a key spec from the key bytes and runs a single ECB
	 * decrypt with no padding. The output buffer has the same length as the input. Any exception
	 * is printed to standard output and the empty string is returned.
	 */
	public String decrypt(String value,String key) 
	{
		
		String retString = "";
    try 
    {
			 
		 // getBytes uses the platform default charset, so the same strings can give different
		 // bytes on different platforms.
		 final byte keybytes[] = key.getBytes();
   	  	 final byte input[] = value.getBytes();
   	  	 byte[] ouput = new byte[input.length];
   	  	 int inputLength = input.length;
   	  	 int length = 0;
			     
		 // The key spec is built from the raw key bytes; the cipher's init decides whether that
		 // key is acceptable.
		 SecretKeySpec sKey = new SecretKeySpec(keybytes,"3DES");
	  	 Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
	  	 
	     cipher.init(Cipher.DECRYPT_MODE,sKey);
	  	 // update writes from offset 0 and doFinal appends at the returned offset, so length ends
	  	 // up as the total number of bytes written.
	  	 length = cipher.update(input,0,inputLength,ouput,0);
	  	 length+= cipher.doFinal(ouput,length);

	  	 // Decodes the whole buffer, not just the first length bytes, again with the default
	  	 // charset.
	  	 retString = new String(ouput);
	  	 
       theLogger.finest("Decrypted bytes: "+ length);

    }
    catch(Exception e) 
    {
       // On failure, retString keeps its initial empty value, so callers cannot tell a failure
       // apart from an empty result.
       System.out.println(e);
	}
       
	return retString;
  }

}
