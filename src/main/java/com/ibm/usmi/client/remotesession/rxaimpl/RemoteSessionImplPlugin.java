/*
 * Starts the remote session component and makes its service available to other bundles. Either
 * start or initializeService can register the RemoteSessionService singleton in the bundle
 * context. initializeService is reached from four listener callbacks and registers only once all
 * four tracked dependencies are non-null. start also runs a shell chmod on Linux and AIX to remove
 * group and other access from MEP-*.txt files in the data directory. The static getters read the
 * current dependency objects from USMSServiceTracker on each call.
 */
package com.ibm.usmi.client.remotesession.rxaimpl;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.remotesession.IRemoteSessionService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.accesspoint.IServiceAccessPointCredentialService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteSessionImplPlugin {
    private static final String CLASS = RemoteSessionImplPlugin.class.getName();
    private static final Logger activatorLogger = CoreKernelBundleActivator.getLogger();
    
	/**
	 * Lazily created by getInstance and never reset, so every caller shares one plugin object.
	 */
	private static RemoteSessionImplPlugin instance = null;
	
    /**
     * The null check and creation are inside a class-level lock, so concurrent first calls produce
     * only one instance.
     */
    public static RemoteSessionImplPlugin getInstance() {
		synchronized (RemoteSessionImplPlugin.class) {
            if (instance == null) {
            	instance = new RemoteSessionImplPlugin();
            }
        }
        return instance;
    }

    /**
     * Start the plugin. Registers the remote session service and, on Linux and AIX,
     * removes group and other permissions from the MEP files in the data directory.
     */
    public void start() {
        final String METHOD = "start";
        activatorLogger.entering(CLASS, METHOD);

        // Service registration comes before the file-permission step, so a failure in chmod cannot
        // stop the service from being registered.
        try {
            activatorLogger.logp(Level.FINEST, CLASS, METHOD, 
                "Creating and Registering remote session implementation as service.");
            IRemoteSessionService remoteSessionService = RemoteSessionService.instance();
            CoreKernelBundleActivator.getBundleContext().registerService(IRemoteSessionService.class.getName(),
                remoteSessionService, null);
            if (activatorLogger.isLoggable(Level.INFO)) {
                activatorLogger.logp(Level.INFO, CLASS, METHOD,
                    "Registered service " +
                    IRemoteSessionService.class.getName());
            }
            //to mask the mep file when the os is aix. linux
			String location = System.getProperty("twg.directory.data");
			// If twg.directory.data is unset, the null location makes this constructor throw
			// NullPointerException. The catch below logs that at SEVERE, after the service has
			// already been registered.
			File fileLocation = new File(location);
			
			if(isLinuxOSType()){
				String line=null;
				// Running under sh -c lets the shell expand the MEP-*.txt glob, which is resolved
				// relative to the data directory set on the next line.
				ProcessBuilder processBuilder = new ProcessBuilder("sh", "-c","chmod go-rwx MEP-*.txt");
				processBuilder.directory(fileLocation);

				Process process=processBuilder.start();
				// Waits for chmod to finish before its standard output is read. An
				// InterruptedException here falls to the general catch below.
				process.waitFor();
				if (activatorLogger.isLoggable(Level.FINEST)) {
					activatorLogger.logp(Level.FINEST, CLASS, METHOD, 
							"RemoteSessionImplPlugin : Protecting file : " + location);
				}
				InputStream is=process.getInputStream();

				InputStreamReader isr=new InputStreamReader(is);

				BufferedReader br =new BufferedReader(isr);
				// Every output line is read to the end even when FINEST is off; the lines are only
				// logged when that level is enabled.
				while( (line=br.readLine()) != null){
					if (activatorLogger.isLoggable(Level.FINEST)) {
						activatorLogger.logp(Level.FINEST, CLASS, METHOD, 
								"RemoteSessionImplPlugin : "+line);
					}
				}
				br.close();
				isr.close();
				is.close();
				
			}
        } catch ( Exception ex ) {
        	activatorLogger.logp(Level.SEVERE, CLASS, METHOD, 
                    "Error updating file permissions or creating service: " +
                    IRemoteSessionService.class.getName(), ex);
        }
        activatorLogger.exiting(CLASS, METHOD);
    }
    /**
     * Lower-casing with Locale.ROOT keeps the substring matches independent of the default locale.
     * Windows and OS/400 are ruled out first. For example, "AIX" becomes "aix" and returns true,
     * while "Mac OS X" matches nothing and returns false.
     */
    private static  boolean isLinuxOSType() {
		String name= System.getProperty("os.name").toLowerCase(Locale.ROOT);
		if (name.indexOf("windows")!=-1) {
			return false;
		} 
		else if (name.indexOf("os/400")!=-1) {
			return false;
		}
		else if (name.indexOf("linux")!=-1) {
			return true;
		}
		else if (name.indexOf("aix")!=-1) {
			return true;
		}
		return false;
	}
    
    /**
     * Perform initialization after required services are available.
     */
    private void initializeService() {
        final String METHOD = "initializeService";
        activatorLogger.entering(CLASS, METHOD);
        
        // All four dependencies are read from the tracker at call time, so each listener call sees
        // whichever services have arrived so far.
        USMSServiceTracker tracker = USMSServiceTracker.getInstance();
        ResourceCachingService resourceCachingService = tracker.getResourceCachingService();
        IManageableElementService elementService = tracker.getManageableElementService();
        IServiceAccessPointCredentialService credentialService = tracker.getServiceAccessPointCredentialService();
    	ICTS ctsService = tracker.getCTSService();
    	
    	// Registration happens only on the call where all four dependencies are present, whatever
    	// order they arrived in. Nothing records an earlier registration, so each qualifying call
    	// invokes registerService again.
    	if ((resourceCachingService != null) && (elementService != null) && (credentialService != null) &&
                (ctsService != null)) {
            try {
                activatorLogger.logp(Level.FINEST, CLASS, METHOD, 
                    "Creating and Registering remote session implementation as service.");
                IRemoteSessionService remoteSessionService = RemoteSessionService.instance();
                CoreKernelBundleActivator.getBundleContext().registerService(IRemoteSessionService.class.getName(),
                    remoteSessionService, null);
                if (activatorLogger.isLoggable(Level.INFO)) {
                    activatorLogger.logp(Level.INFO, CLASS, METHOD,
                        "Registered service " +
                        IRemoteSessionService.class.getName());
                }
            } catch ( Exception ex ) {
                // Failures here go to standard error via printStackTrace, not to the activator
                // logger used elsewhere in this class.
                ex.printStackTrace();
            }
        }
        activatorLogger.exiting(CLASS, METHOD);
    }
   
	/**
	 * May return null until the tracker has the caching service; the same applies to the three
	 * getters that follow.
	 */
	public static ResourceCachingService getResourceCachingService() {
        return USMSServiceTracker.getInstance().getResourceCachingService();
    }
    
    public static IManageableElementService getElementService() {
        return USMSServiceTracker.getInstance().getManageableElementService();
    }
    
    public static IServiceAccessPointCredentialService getSapCredentialService() {
    	return USMSServiceTracker.getInstance().getServiceAccessPointCredentialService();
    }
    
    public static ICTS getCTSService() {
    	return USMSServiceTracker.getInstance().getCTSService();
    }
    
    /**
     * Listener to the added of caching service.
     */
    public void resourceCachingServiceAdded() {
        final String METHOD = "resourceCachingServiceAdded";
        activatorLogger.entering(CLASS, METHOD);
        // Each of the four listener callbacks funnels into initializeService, which decides
        // whether every dependency is ready.
        initializeService();
        activatorLogger.exiting(CLASS, METHOD);
    }

    /**
     * Listener to the added of element service.
     */
    public void manageableElementServiceAdded() {
        final String METHOD = "manageableElementServiceAdded";
        activatorLogger.entering(CLASS, METHOD);
        initializeService();
        activatorLogger.exiting(CLASS, METHOD);
    }
    
    /**
     * Listener to the added of credentials service.
     */
    public void serviceAccessPointCredentialServiceAdded() {
        final String METHOD = "serviceAccessPointCredentialServiceAdded";
        activatorLogger.entering(CLASS, METHOD);
        initializeService();
        activatorLogger.exiting(CLASS, METHOD);
    }
    
    /**
     * Listener to the added of CTS service.
     */
    public void ctsServiceAdded() {
        final String METHOD = "ctsServiceAdded";
        activatorLogger.entering(CLASS, METHOD);
        initializeService();
        activatorLogger.exiting(CLASS, METHOD);
    }
}
