/*
 * Bundle activator that creates the encryption config service and registers it under
 * IIPCEncryptionConfigService. It also builds the shared ServiceNode, installing a local node
 * factory if none is set, and tracks IAuditService with itself as the tracker customizer. The
 * service class reads the node and audit service through static getters, which return null before
 * start has run or when no audit service is present. Exceptions in start are printed and
 * swallowed, so the bundle still starts.
 */
package com.ibm.usmi.client.ipcsecurity;

import com.ibm.usmi.services.auditing.IAuditService;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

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
 * The main plugin class.
 */
public class USMIIPCEncryptionConfigServicePlugin extends Plugin implements ServiceTrackerCustomizer {
	//The shared instance.
	private static USMIIPCEncryptionConfigServicePlugin plugin;
	
	/**
	 * Holds the single service instance created and registered in start.
	 */
	private static USMIIPCEncryptionConfigService configService;
	
	//Resource bundle.
	private ResourceBundle resourceBundle;
	
	//Bundle Context
	private static BundleContext bundleContext = null;
	
	private ServiceTracker auditServiceTracker;
	
	/**
	 * Set in addingService and cleared in removedService; read through getAuditService.
	 */
	private static IAuditService auditService;
	
	private static final String SERVICE_NODE_NAME = "IPCConfigServiceNode";

	/**
	 * Stays null until start creates it; every command the service sends goes through this node.
	 */
	private static ServiceNode serviceNode = null;
	
	private static final String configServiceBundleName= "com.ibm.usmi.client.ipcsecurity"; //$NON-NLS-1$

	/**
	 * If this bundle cannot be found, resourceBundle stays null and getResourceString returns keys
	 * unchanged.
	 */
	private static String resourceBundleLocation = "com.ibm.usmi.kernel.auditing.EncryptionConfigResources";
	
	private static final String CLASSNAME = USMIIPCEncryptionConfigServicePlugin.class.getName();

	private Logger theLogger = Logger.getLogger(configServiceBundleName);

	
	/**
	 * The constructor.
	 */
	public USMIIPCEncryptionConfigServicePlugin() {
		theLogger.entering(CLASSNAME, "USMIIPCEncryptionConfigServicePlugin() CTOR");
		// Assigned in the constructor, so getDefault returns the most recently constructed
		// instance.
		plugin = this;
		try {
			resourceBundle = ResourceBundle.getBundle(resourceBundleLocation);
		} catch (MissingResourceException x) {
			resourceBundle = null;
		}
		theLogger.exiting(CLASSNAME, "USMIIPCEncryptionConfigServicePlugin() CTOR");
	}

	/**
	 * This method is called upon plug-in activation
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		theLogger.entering(CLASSNAME, "USMIIPCEncryptionConfigServicePlugin.start()");
		super.start(context);
		// Must be set before the tracker opens, because addingService and removedService use
		// bundleContext.
		bundleContext = context;

		try {

			theLogger.log(Level.FINEST, "Creating and Registering Factory as service. ");
			configService = new USMIIPCEncryptionConfigService();
			bundleContext.registerService(IIPCEncryptionConfigService.class.getName(), configService, null);		
			theLogger.log(Level.FINEST, "Registered service " + IIPCEncryptionConfigService.class.getName());
			// An existing factory is reused; a new local factory is installed only when none is
			// set.
			ServiceNodeLocalImplFactory snlif = (ServiceNodeLocalImplFactory)ServiceNode.GetServiceNodeFactory();
			
			if (snlif == null) {
				snlif = new ServiceNodeLocalImplFactory();
				ServiceNode.SetServiceNodeFactory(snlif);
			}
			
			serviceNode = new ServiceNode(SERVICE_NODE_NAME);
			theLogger.log(Level.FINEST, "USMIIPCEncryptionConfigServicePlugin.start()");
			// Opening the tracker calls addingService for any audit services already registered.
			auditServiceTracker = new ServiceTracker(context,IAuditService.class.getName(),this);
			auditServiceTracker.open();
			
		} catch(Exception e) {
			// After a failure here, any fields not yet assigned stay null, and the getters return
			// null.
			e.printStackTrace();
		}
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		theLogger.entering(CLASSNAME, "USMIIPCEncryptionConfigServicePlugin.stop()");
		// The node listener is deregistered before the audit tracker is closed.
		if (serviceNode != null) {
			serviceNode.DeregisterDefaultCommandListener();
		}
		if (auditServiceTracker != null) {
			auditServiceTracker.close();
		}
		super.stop(context);
		bundleContext = null;
		theLogger.exiting(CLASSNAME, "USMIIPCEncryptionConfigServicePlugin.stop()");
	}

	/**
	 * Returns the shared instance.
	 */
	public static USMIIPCEncryptionConfigServicePlugin getDefault() {
		return plugin;
	}
	
	public static BundleContext getBundleContext(){
		return bundleContext;
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or the key if the resource is missing
	 */
	public static String getResourceString(String key) {
		// getDefault must already return an instance, which means the constructor has run.
		ResourceBundle bundle = USMIIPCEncryptionConfigServicePlugin.getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}
	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() {
		theLogger.entering(CLASSNAME, "USMIIPCEncryptionConfigServicePlugin.getDefault()");

		theLogger.exiting(CLASSNAME, "USMIIPCEncryptionConfigServicePlugin.getDefault()");
		return resourceBundle;
		
	}

	/**
	 * Every tracked service is returned so the tracker keeps it, but only IAuditService instances
	 * are stored. If several are added, the last one added is kept.
	 */
	public Object addingService(ServiceReference servRef){
		Object service = bundleContext.getService(servRef);
		if (service instanceof IAuditService){
			theLogger.finest("addingService IAuditService");
			auditService = (IAuditService) service;
		}
		return service;
	}

	/**
	 * modifiedService does not change auditService. removedService clears it when the kept service is removed.
	 */
	public void modifiedService(ServiceReference servRef, Object service){
		
	}
	
	/**
	 * The identity check clears auditService only when the removed service is the one kept.
	 * ungetService releases the reference taken in addingService.
	 */
	public void removedService(ServiceReference servRef, Object service){
		if (service == auditService) {
			auditService = null;
		}
		bundleContext.ungetService(servRef);
	}
	
	public static ServiceNode getServiceNode(){
		return serviceNode;
	}
	
	public static IAuditService getAuditService(){
		return auditService;
	}
}
