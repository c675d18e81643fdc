package com.ibm.usmi.client.ipcsecurity;

import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Eclipse plugin activator. start registers the config service and creates the one ServiceNode
 * that every command in this bundle is sent through.
 */
public class USMIIPCEncryptionConfigServicePlugin extends Plugin implements ServiceTrackerCustomizer
{
	/**
	 *  The shared instance (singleton pattern).
	 */
	private static USMIIPCEncryptionConfigServicePlugin plugin;
	/**
	 * Service reference
	 */
	private static USMIIPCEncryptionConfigService configService;
	/**
	 * Resource bundle.
	 */
	private ResourceBundle resourceBundle;
	/**
	 * The bundle context associated with this plugin
	 */
	private static BundleContext bundleContext = null;
	
	// SN name
    private static final String SERVICE_NODE_NAME = "IPCConfigServiceNode";

	//Service node used to send commands
	private static ServiceNode serviceNode = null;

	/**
	 * The logging mechanism
	 */
	private Logger theLogger;
	/**
	 * Plugin id
	 */
	private static final String configServiceBundleName = "com.ibm.usmi.client.ipcsecurity";

	private static String resourceBundleLocation = "com.ibm.usmi.kernel.auditing.EncryptionConfigResources";

	/** the class name for logging */
	private static final String CLASSNAME = USMIIPCEncryptionConfigServicePlugin.class.getName();

	/**
	 * Constructor
	 */
	public USMIIPCEncryptionConfigServicePlugin()
	{
		theLogger = Logger.getLogger(configServiceBundleName);
		theLogger.entering(CLASSNAME, "USMIIPCEncryptionConfigServicePlugin() CTOR");
		// Set in the constructor so getDefault, and with it getResourceString, works before start
		// runs.
		plugin = this;
		try
		{
			// A missing bundle leaves this null, and getResourceString then returns keys
			// unchanged.
			resourceBundle = ResourceBundle.getBundle(resourceBundleLocation);
		}
		catch (MissingResourceException x)
		{
			resourceBundle = null;
		}
		theLogger.exiting(CLASSNAME, "USMIIPCEncryptionConfigServicePlugin() CTOR");
	}

	/** Initialize and activate the plugin
	 * @see org.eclipse.core.runtime.Plugin#start(BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception
	{
		theLogger.entering(CLASSNAME, "USMIIPCEncryptionConfigServicePlugin.start()");
		super.start(context);

		bundleContext = context;
		try
		{
			theLogger.log(Level.FINEST, "Creating and Registering Factory as service. ");

			configService = new USMIIPCEncryptionConfigService();
			// The service is registered before the service node exists. A call that arrives in
			// between finds getServiceNode returning null.
			bundleContext.registerService(IIPCEncryptionConfigService.class.getName(), configService, null);

			theLogger.log(Level.FINEST, "Registered service " + IIPCEncryptionConfigService.class.getName());

			// Get the standard ServiceNode factory.
			ServiceNodeLocalImplFactory snlif = (ServiceNodeLocalImplFactory) ServiceNode.GetServiceNodeFactory();
			// A factory already set by someone else is reused; a local one is installed only when
			// none is set.
			if(snlif == null)
			{   
				snlif = new ServiceNodeLocalImplFactory();
				ServiceNode.SetServiceNodeFactory(snlif);
			}

			// Create the service node.
			serviceNode = new ServiceNode(SERVICE_NODE_NAME);

			theLogger.log(Level.FINEST, "USMIIPCEncryptionConfigServicePlugin.start()");
		}
		catch (Exception e)
		{
			// Exceptions are printed and rethrown, so the bundle does not start without a service
			// node.
			e.printStackTrace();
			throw e;
		}
	}

	/** Deactivate the plugin
	 * 
	 * @see org.eclipse.core.runtime.Plugin#stop(BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception
	{
		theLogger.entering(CLASSNAME, "USMIIPCEncryptionConfigServicePlugin.stop()");
		
		// Free the service node before calling super.stop()
		if (serviceNode != null)
		{
			serviceNode.DeregisterDefaultCommandListener();
		}

		super.stop(context);

		bundleContext = null;
		theLogger.exiting(CLASSNAME, "USMIIPCEncryptionConfigServicePlugin.stop()");
	}

	/**
	 * Returns the shared instance.
	 */
	public static USMIIPCEncryptionConfigServicePlugin getDefault()
	{
		return plugin;
	}
	/**
	 * Returns the plugin bundleContext
	 */
	public static BundleContext getBundleContext()
	{
		return bundleContext;
	}

	/**
	 * Returns the string from the plug-in's resource bundle,
	 * or 'key' if not found.
	 */
	public static String getResourceString(String key)
	{
		// Requires the constructor to have run; otherwise getDefault returns null.
		ResourceBundle bundle = USMIIPCEncryptionConfigServicePlugin.getDefault().getResourceBundle();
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
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle()
	{
		theLogger.entering(CLASSNAME, "USMIIPCEncryptionConfigServicePlugin.getDefault()");
		theLogger.exiting(CLASSNAME, "USMIIPCEncryptionConfigServicePlugin.getDefault()");
		return resourceBundle;
	}

	/* (non-Javadoc)
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#addingService(org.osgi.framework.ServiceReference)
	 */
	public Object addingService(ServiceReference servRef)
	{
		// Returning null tells the ServiceTracker not to track this service.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference, java.lang.Object)
	 */

	 public void modifiedService(ServiceReference arg0, 
								 Object arg1)
	 {
	 }

	 /* (non-Javadoc)
	  * @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference, java.lang.Object)
	  */
	 public void removedService(ServiceReference servRef, Object service)
	 {
	 }
	 
 	/**
 	 * Returns null before start creates the node or if start failed. stop does not clear it.
 	 */
 	public static ServiceNode getServiceNode()
	{
		return serviceNode;
	}

}
