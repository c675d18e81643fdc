/*
 * Acts as the bundle's activator: on start it tracks one OSGi service, an ICoreAgent when the
 * system property "isserver" is unset (agent mode) or an ICasClient otherwise. When the first such
 * service appears, a new thread starts the shared IPC transport and registers an IIPCProtocolImpl
 * as the IIPCProtocol service. Stop tears the transport down and closes the tracker. It also keeps
 * a static map from a server address to the local address that server reached; IIPCProtocolImpl
 * fills it from incoming commands, and getCachedLocalAddress reads it.
 */
package com.ibm.usmi.client.ipc;

import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.ICasClient;

import java.util.Hashtable;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class IPCBundleActivator extends Plugin implements ServiceTrackerCustomizer {
	
	/**
	 * Set by the constructor so the static getters reach the instance the framework creates;
	 * getResourceString needs it to be non-null.
	 */
	private static IPCBundleActivator plugin;
	private ResourceBundle resourceBundle;
    private static BundleContext bundleContext = null;
    
    /**
     * Holds the first tracked service of each kind; addingService fills these slots,
     * removedService clears them, and IIPCProtocolImpl reads coreAgentService in agent mode.
     */
    private static ICasClient casClientService = null;
    private static ICoreAgent coreAgentService = null;
    
	// local address per (bare) server address
	private static Map<String,String> cachedLocalAddresses = new Hashtable<String,String>();
    
    /**
     * Removes the brackets from a bracketed IPv6 literal, so "[2001:db8::1]" becomes "2001:db8::1"
     * and cache keys match whether or not the caller bracketed the address. Text after ']' is
     * dropped too, so "[::1]:80" becomes "::1". An address with no leading '[' or no ']' is
     * returned unchanged, and null or empty input gives "".
     */
    private static String striptIPv6Address(String addr) 
    {
	if ((addr == null) || (addr.length() == 0)) 
	    return new String("");
	String result = addr;
	if (addr.startsWith("[")) 
	{
	    int i = addr.indexOf("]");
	    if (i >= 1) 
	       result = addr.substring(1, i);
	}
	return result;
    }
    
	/**
     * Get local mount address for the server address that was passed. 
     * @return local mount address or empty string if cached address not found
     */
    static String getCachedLocalAddress(String parmServerAddr)
    {
        String cachedLocalAddress;
        
        // Normalised first so that lookups use the same key form as setCachedLocalAddress.
        parmServerAddr = striptIPv6Address(parmServerAddr);

        if (parmServerAddr == null || parmServerAddr.length() == 0)
            return new String("");

        cachedLocalAddress = cachedLocalAddresses.get(parmServerAddr);
        // Hashtable.get gives null for an absent key; callers get "" instead, so the result is
        // never null.
        if ( cachedLocalAddress == null)
            return new String("");

        else
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "get cached local address (" + cachedLocalAddress + ") for server (" + parmServerAddr + ")");
      
        return cachedLocalAddress;
    }
	
    /**
     * Stores parmAddr as the local address for the normalised server address and replaces any
     * earlier entry. Hashtable rejects null keys and values, hence the null checks. An empty
     * parmAddr, which IIPCProtocolImpl passes for non-passthrough commands, is still stored.
     */
    static void setCachedLocalAddress(String parmAddr, String parmServerAddr)
    {
	parmServerAddr = striptIPv6Address(parmServerAddr);
        if (parmAddr == null || parmServerAddr == null ||
	    parmServerAddr.length() == 0) return;
	
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "store cached local address (" + parmAddr + ") for server (" + parmServerAddr + ")");
        
        cachedLocalAddresses.put(parmServerAddr, parmAddr);
    }
	
	/**
	 * True when the system property "isserver" is not set; this picks the tracked service type and
	 * the branch taken in addingService and removedService.
	 */
	private static final boolean isAgent = System.getProperty("isserver") == null;
	private static Logger logger = Logger.getLogger("com.ibm.usmi.client.ipc");
	private ServiceTracker coreAgentTracker = null;
	private ServiceTracker casClientTracker = null;
	
	public IPCBundleActivator(){
		super();
        plugin = this;
        // A missing bundle is tolerated: resourceBundle stays null, and getResourceString then
        // returns keys untranslated.
        try {
            resourceBundle= ResourceBundle.getBundle("com.ibm.usmi.client.ipc.IPCBundleActivatorResources");
        } catch (MissingResourceException x) {
            resourceBundle = null;
        }
        
	}
    
	public static BundleContext getBundleContext() { return bundleContext; }

	public void start(BundleContext context) throws Exception 
	{
		super.start(context);
        // Stored before the tracker opens, because open can call addingService at once, and
        // addingService uses bundleContext.
        bundleContext = context;
        
		//start tracking services
        if (isAgent) {
            // Passing this makes the tracker call back into addingService and removedService
            // below.
            coreAgentTracker = new ServiceTracker(bundleContext, ICoreAgent.class.getName(), this);
            coreAgentTracker.open();
        } else {
            casClientTracker = new ServiceTracker(bundleContext, ICasClient.class.getName(), this);
            casClientTracker.open();
        }
        
	}

	/**
	 * initialization when get either casClientService or coreAgentService
	 * 
	 */
		
	private void initialize(){
		//start ipc and register ipc service
		try {
			// Runs on its own thread, started from addingService. The transport starts before
			// registration, so the service is published only if StartSharedIPC returns without
			// throwing. Any exception skips registration and is only printed.
			IIPCProtocol ipcprotocol = new IIPCProtocolImpl();
			Properties props = new Properties();
			props.put(Constants.SERVICE_PID, IIPCProtocol.class.getName());
			props.put("com.ibm.pvcws.wsdl", "");
            USMIIPCTransport.StartSharedIPC(bundleContext);
			bundleContext.registerService(IIPCProtocol.class.getName(), ipcprotocol, props );
            if ( logger.isLoggable(Level.INFO) )
            {
                logger.log(Level.INFO, "Registered service " + IIPCProtocol.class.getName());
            }
		}catch (Exception e) {
			e.printStackTrace();
			
		}
	}

	public void stop(BundleContext context) throws Exception 
	{
		super.stop(context);
        USMIIPCTransport.TerminateSharedIPC();
        if ( logger.isLoggable(Level.INFO) )
        {
            logger.log(Level.INFO, "USMI ipc has been stopped!");
        }
        
        // Only the tracker for the current mode exists. Closing it calls removedService for each
        // held service, which clears the slot and ungets the service.
        if (coreAgentTracker != null) coreAgentTracker.close();
        if (casClientTracker != null) casClientTracker.close();
	}
	
	/**
	 * Get plugin instance.
	 */
	public static IPCBundleActivator getDefault() {
		return plugin;
	}

	/**
	 * @return translated string
	 * @param key
	 */
	public static String getResourceString(String key) {
        // Falls back to the key itself when no bundle was loaded or the key is absent.
        ResourceBundle bundle= IPCBundleActivator.getDefault().getResourceBundle();
        try {
            return (bundle!=null) ? bundle.getString(key) : key;
        } catch (MissingResourceException e) {
            return key;
        }
	}
	
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}
	
	public static ICasClient getCasClient() {
        return casClientService;
    }
	
	public static ICoreAgent getCoreAgent() {
        return coreAgentService;
    }
    
    // tracker related methods
    public Object addingService(ServiceReference service) {
        // Every reference is got, even one that is not kept. Returning the object keeps it
        // tracked, so removedService can unget it later.
        Object serviceobj = bundleContext.getService(service);
		if (isAgent) {
	        // Only the first core agent is kept; a later one returns early without another
	        // initialize.
	        if (coreAgentService != null) return serviceobj; //track only one
	        
	        if (serviceobj instanceof ICoreAgent)
	        {
	            if ( logger.isLoggable(Level.FINEST) )
	            {
	                logger.log(Level.FINEST, "Adding service: " + ICoreAgent.class.getName());
	            }	            
	            coreAgentService = (ICoreAgent)serviceobj;
	        }
	        // Initialization runs on a new thread so this tracker callback returns without waiting
	        // for the transport. After removedService clears the slot, the next service added runs
	        // initialize again.
	        if (coreAgentService != null ) {
	            new Thread( 
	                    new Runnable() {
	                        public void run() {plugin.initialize();}
	                    },
	                    "IPCBundleActivator-PluginStartThread").start();
	        }
		} else {
			// Same single-service rule as the agent branch, applied to CAS clients.
			if (casClientService != null) return serviceobj; //track only one
			
			if (serviceobj instanceof ICasClient)
	        {
	            if ( logger.isLoggable(Level.FINEST) )
	            {
	                logger.log(Level.FINEST, "Adding service: " + ICasClient.class.getName());
	            }
	            casClientService = (ICasClient)serviceobj;
	        }
	        if (casClientService != null ) {
	            new Thread( 
	                    new Runnable() {
	                        public void run() {plugin.initialize();}
	                    },
	                    "IPCBundleActivator-PluginStartThread").start();
	        }
		}
        return serviceobj;
    }
    
    /**
     * A change to a tracked service's properties needs no action.
     */
    public void modifiedService(ServiceReference servRef, Object service) {
    }
    
    public void removedService(ServiceReference servRef, Object service) 
    {
    	if (isAgent) {
	        // The slot is cleared only when the removed object is the kept one, so removing an
	        // extra tracked service leaves the current one in place.
	        if (service instanceof ICoreAgent && service == coreAgentService)
	        {
	            if ( logger.isLoggable(Level.FINE) )
	            {
	                logger.log(Level.FINE, "Removing service: " + ICoreAgent.class.getName());
	            }	            
	            coreAgentService = null;
	        }
    	} else {
	        if (service instanceof ICasClient && service == casClientService)
	        {
	            if ( logger.isLoggable(Level.FINE) )
	            {
	                logger.log(Level.FINE, "Removing service: " + ICasClient.class.getName());
	            }	            
	            casClientService = null;
	        }
    	}
        // Balances the getService call in addingService for every tracked reference, whether kept
        // or not.
        bundleContext.ungetService(servRef);
    }

}
