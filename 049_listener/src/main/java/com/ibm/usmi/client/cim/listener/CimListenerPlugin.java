/*
 * Runs a CIM-XML indication listener whose port and transport come from a config file in the data
 * directory and whose key/value mappings come from every .map file in a directormap subdirectory,
 * all read once in the constructor. On start a CimListener is built from those mappings and three
 * service trackers are opened with this object as their customizer. The listener is registered
 * with the WBEM listener when the event router, local system and resource caching services are all
 * present, and removed when any of them goes away or the bundle stops. The three services sit in
 * static fields, which other classes read through the static getters. The constructor also hooks a
 * shared extension registry listener into the platform registry and loads the current extensions.
 */
package com.ibm.usmi.client.cim.listener;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.wbem.listener.WBEMListener;
import javax.wbem.listener.WBEMListenerFactory;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * CIM listener plugin class.
 */
public class CimListenerPlugin extends Plugin implements 
	ServiceTrackerCustomizer {
	
	// Bundle context
	private BundleContext bundleContext = null;
	
	// Plug-in ID
	public static final String PLUGIN_ID = "com.ibm.usmi.client.cim.listener";
	
	/* The name of the class */
	public static final String CLASSNAME = CimListenerPlugin.class.getName();
	
	static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");
	
	/**
	 * One registry listener shared by every instance and handed out by getPluginListener; the
	 * constructor adds it to the platform registry.
	 */
	private static CimListenerExtensionRegistryListener pluginListener = new 
			CimListenerExtensionRegistryListener();
	
	// The CIM listener
	private WBEMListener listener;
	
	// Properties loaded from the map files
	private Properties mapProperties = new Properties();
	
	// Listener config file
	private String CONFIG_FILE = "CIMListener.config";
	
	private String PORT_KEY = "port";
	private String SECURITY_KEY = "transport";
	
	/**
	 * Defaults kept when no config file is read; a port value that is missing or not an integer
	 * leaves 6989 in place.
	 */
	public int port = 6989;
	private String transportProtocol = "http";
	/**
	 * Set only by registerListener and used by stop and removedService to remove the listener.
	 */
	private int listenerID;
	/**
	 * Lets stop and removedService remove only an ID that registerListener actually obtained; it
	 * is set back to false after each removal.
	 */
	private boolean listenerRegistered = false;
	
	// Services
	private static IEventRouterService eventService = null; 
	/**
	 * Static so the getters serve other classes without an instance; each field is set by
	 * addingService and cleared by removedService for its own type.
	 */
	private static ILocalSystemService localSystemService = null;
	private static ResourceCachingService resourceCachingService = null;
	
	// Service trackers
	private ServiceTracker eventServiceTracker = null;
	private ServiceTracker localSystemTracker = null;
	private ServiceTracker resourceCachingTracker = null;
	
	/**
	 * Built in start from mapProperties and passed to addListener, so it must exist before any
	 * tracker can trigger registerListener.
	 */
	private CimListener cimListener;
	
	public CimListenerPlugin() {
		// Obtains the listener implementation for the CIM-XML protocol from the WBEM factory.
		listener = WBEMListenerFactory.getListener("CIM-XML");
		
		// Reads port, transport and map files here so that mapProperties is already filled when
		// start builds the CimListener.
		loadConfig();

		// Listening starts before initialize scans the existing extensions, so changes made during
		// the scan still reach registryChanged.
		Platform.getExtensionRegistry().addRegistryChangeListener(pluginListener);
		
    	pluginListener.initialize();
	}

	/**
	 * Prepares the plugin for start
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Kept for addingService, which uses it to fetch each tracked service object.
		bundleContext = context;
		
		if (mapProperties != null) {
			// Must come before the trackers open, because opening a tracker can call
			// addingService, and so registerListener, right away for services already present.
			cimListener = new CimListener(mapProperties);
		} else {
			logger.log(Level.SEVERE, "No map properties were found for CIM listener");
		}

		// Services
		eventServiceTracker = new ServiceTracker(context, IEventRouterService.class.getName(), this);
		// Each open may call addingService for an already registered service; whichever of the
		// three services arrives last triggers registration.
		eventServiceTracker.open();
		localSystemTracker = new ServiceTracker(context, ILocalSystemService.class.getName(), this);
		localSystemTracker.open();
		resourceCachingTracker = new ServiceTracker(context, ResourceCachingService.class.getName(), this);
		resourceCachingTracker.open();
	
	}
	
	/**
	 * Stops the plugin
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Closing a tracker calls removedService for each service it tracks, which removes a
		// registered listener and clears the static service fields.
		eventServiceTracker.close();
		localSystemTracker.close();
		resourceCachingTracker.close();
		super.stop(context);
		if (listenerRegistered) {
			listener.removeListener(listenerID);
			listenerRegistered = false;
		}
	}

    /**
     * Get the directory path to where
     * we are installed
     *
     * @return String
     */
    private String getRootDirectory() {

        return System.getProperty("twg.directory.root");
    }    
    
    /**
     * Get the directory path to the data directory
     *
     * @return String
     */
    private String getDataDirectory() {

        // Null when the system property is unset, in which case the paths built from it begin with
        // the text null.
        return System.getProperty("twg.directory.data");
    	
    }    
    
    /**
     * Loads the configuration. This loads the listener config properties file
     * and all map files from the data directory.
     */
    public void loadConfig() {
    	
    	// Load CIMListener config file
    	logger.log(Level.FINEST, "Loading config file");
    	// For a data directory D this is D, the platform separator, then CIMListener.config.
    	String fileName = getDataDirectory() + File.separator + CONFIG_FILE;
    	File configFile = new File(fileName);
    	
    	// When the file is absent the default port and transport stay as they are.
    	if (configFile != null && configFile.exists()) {
        	Properties props = new Properties();
              
        	try {
        		// Load port & security protocol
    			FileInputStream configIn = new FileInputStream(configFile);
    			try {
    				// Closing in finally releases the file handle even when load throws; the
    				// IOException still reaches the catch below.
    				props.load(configIn);
    			} finally {
    				configIn.close();
    			}
  			
    			String portString = props.getProperty(PORT_KEY);
    			try {
    				// new Integer parses with Integer.parseInt rules, so a missing key (null) or
    				// text such as 69x raises NumberFormatException and the previous port value
    				// stays.
    				port = new Integer(portString);
    			} catch (NumberFormatException e) {
    				logger.log(Level.SEVERE, "Port value is not an integer " + e.toString());
    			}
    			
    			logger.log(Level.FINEST, "Listener port is " + port);
    				
    			// Unlike the port, this is assigned without a check, so a file without the
    			// transport key sets it to null.
    			transportProtocol = props.getProperty(SECURITY_KEY);
    			logger.log(Level.FINEST, "Listener transport is " + transportProtocol);
   				
			} catch (FileNotFoundException e1) {
				logger.log(Level.SEVERE, "Could not load properties file: " + fileName);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
        } else {
        	logger.log(Level.SEVERE, "CIM listener config file could not be found");
        }
    	
    	// Load all map files
    	logger.log(Level.FINEST, "Loading map files");
    	// Map files are read from a directormap subdirectory of the same data directory.
    	File dataDir = new File(getDataDirectory() + File.separator + "directormap");
    	
    	if (dataDir != null && dataDir.exists() && dataDir.isDirectory()) {
    		Properties tmpProperties = new Properties();
    		
	    	// Get a list of all the directory files.
		    File[] dataFiles = dataDir.listFiles();
		    
		    for (int i = 0; i < dataFiles.length; i++) {
	    		File dataFile = dataFiles[i];
	    		// Load each .map file into a temporary table.
	    		if (dataFile.getName().endsWith(".map")) {
	    			try {
			  			FileInputStream mapIn = new FileInputStream(dataFile);
			  			try {
			  				// A file that fails to open or read is logged or printed and skipped;
			  				// loading goes on with the next file.
			  				tmpProperties.load(mapIn);
			  			} finally {
			  				mapIn.close();
			  			}
			  			logger.log(Level.FINEST, "Successfully loaded map file " + dataFile.getName());
			  		} catch (FileNotFoundException e) {
			  			logger.log(Level.SEVERE, "Could not load properties file: " + dataFile.getName());
			  		} catch (IOException e) {
			  			e.printStackTrace();
			  		}
	    		}
		    }
		    
		    // Build the map properties with upper case keys
		    Enumeration keys = tmpProperties.keys();
		    while (keys.hasMoreElements()) {
		    	String key = (String)keys.nextElement();
		    	// Keys are upper-cased and values keep their case, so abc=1 and ABC=2 collapse
		    	// into a single ABC entry holding whichever value is enumerated last.
		    	// mapProperties is never cleared here, so a later loadConfig call keeps earlier
		    	// keys and overwrites matching ones.
		    	mapProperties.put(key.toUpperCase(), tmpProperties.getProperty(key));
		    }
    	}
    	else {
    		logger.log(Level.SEVERE, "No map files were found");
    	}
    }
    
	/**
	 * Null until addingService receives the event router service, and null again after
	 * removedService drops it.
	 */
	public static IEventRouterService getEventService() {
		return eventService;
	}

	public static ILocalSystemService getLocalSystemService() {
		return localSystemService;
	}

	public static ResourceCachingService getResourceCachingService() {
		return resourceCachingService;
	}
    
	/**
	 * ServiceTrackerCustomizer method. Called when service is added.
	 */
	public Object addingService(ServiceReference servRef) {
		// The value returned here is what the tracker keeps and later passes to removedService;
		// returning null tells the tracker not to track that service.
		Object service = bundleContext.getService(servRef);

		if(service instanceof IEventRouterService){
			logger.log(Level.FINE, "Adding service: "+IEventRouterService.class.getName());
			eventService = (IEventRouterService)service;
			
			// Registration happens only when this addition completes the set of three; with the
			// event router and local system already present, for example, adding the caching
			// service is what calls registerListener.
			if(eventService != null && localSystemService != null && resourceCachingService != null){
				registerListener();
			}

			return eventService;
		}else if (service instanceof ILocalSystemService){
			logger.log(Level.FINE, "Adding service: "+ILocalSystemService.class.getName());
			localSystemService = (ILocalSystemService)service;
			
			if(eventService != null && localSystemService != null && resourceCachingService != null){
				registerListener();
			}

			return localSystemService;
		} else if(service instanceof ResourceCachingService) {
			logger.log(Level.FINE, "Adding service: "+ResourceCachingService.class.getName());
			resourceCachingService = (ResourceCachingService)service;
			
			if(eventService != null && localSystemService != null && resourceCachingService != null){
				registerListener();
			}

			return resourceCachingService;
		}

		// Any other object returns null, so the tracker leaves it untracked.
		return null;
	}

	/**
	 * ServiceTrackerCustomizer method. Called when service changes.
	 */
	public void modifiedService(ServiceReference servRef, Object service) {
			
	}

	/**
	 * ServiceTrackerCustomizer method. Called when service is removed.
	 */
	public void removedService(ServiceReference servRef, Object service) {
		// Losing any required service removes a registered CIM listener; it is registered
		// again when all three services are present.
		if (listenerRegistered) {
			// Removal comes first, so the listener is no longer registered while any of the three
			// services is missing.
			listener.removeListener(listenerID);
			listenerRegistered = false;
		}
		if (service instanceof IEventRouterService) {
			logger.log(Level.FINE, "Removing service: "+IEventRouterService.class.getName());
			eventService = null;
		}else if(service instanceof ILocalSystemService){
			logger.log(Level.FINE, "Removing service: "+ILocalSystemService.class.getName());
			localSystemService = null;
		}else if(service instanceof ResourceCachingService){
			logger.log(Level.FINE, "Removing service: "+ResourceCachingService.class.getName());
			resourceCachingService = null;
		}
	}
	
	private static String getLocalServerAddress() {
		return getLocalSystemService().getPrimaryIPAddress();
	}
	
	private void registerListener() {
		try {
			// On success the returned ID is kept for removeListener; on IOException
			// listenerRegistered is not set, so stop and removedService do not try to remove it.
			listenerID = listener.addListener(cimListener, port, transportProtocol, null);
			listenerRegistered = true;
		} catch (IOException e) {
			logger.log(Level.SEVERE, "Listener registration failed");
		}
	}

	public static CimListenerExtensionRegistryListener getPluginListener() {
		return pluginListener;
	}
	

}
