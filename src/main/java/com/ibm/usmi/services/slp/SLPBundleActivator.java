/*
 * Starts the SLP agents when the bundle starts. start stores the context in a static field and
 * hands initialize to a new thread, which sets up ServiceLocation and registers a service agent
 * and a user agent with the OSGi registry. stop unregisters whichever of the two registrations
 * exist. The static plugin and bundleContext fields carry the instance and the context into that
 * thread, so initialize needs start to have run first. Setup failures are written to the plug-in
 * log instead of thrown. Resource strings come from an optional bundle and fall back to the key
 * itself.
 */
package com.ibm.usmi.services.slp;

import com.ibm.usmi.services.slp.service.IServiceAgent;
import com.ibm.usmi.services.slp.service.IUserAgent;
import com.ibm.usmi.services.slp.service.ServiceAgentImpl;
import com.ibm.usmi.services.slp.service.UserAgentImpl;
import com.syrerio.twg.engine.slp.ServiceLocation;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class SLPBundleActivator extends Plugin {
	private static SLPBundleActivator plugin;

	private static BundleContext bundleContext = null;
	
	private ResourceBundle resourceBundle;
	
	private static final int DEFAULT_LIFETIME = 3600; 

	/**
	 * Volatile because initialize writes it on its own thread while stop reads it on the framework
	 * thread; it is null before registration succeeds and after stop.
	 */
	private volatile ServiceRegistration mServiceAgentServRegistration;

	private volatile ServiceRegistration mUserAgentServRegistration;

	/**
	 * The constructor.
	 */
	public SLPBundleActivator() {
		// Static so getDefault and the start thread can reach this instance.
		plugin = this;
		try {
			resourceBundle = ResourceBundle
					.getBundle("com.ibm.sysmgt.usmi.slp.SLPBundleResources");
		} catch (MissingResourceException x) {
			// A missing bundle is not an error; getResourceString then returns every key
			// unchanged.
			resourceBundle = null;
		}
	}
	
	/**
	 * This method is called when this plug-in is started
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		bundleContext = context;
		// Setup runs on a separate thread, so start returns without waiting for registration.
		new Thread( new Runnable()
        {
            public void run()
            {
                SLPBundleActivator.plugin.initialize();
            }
        }, "SLPBundleActivator-PluginStartThread").start();
	}
	
	public void initialize() {
		try {
			ServiceLocation.initialize();
			
			// If the first registration throws, the second is skipped, so stop only unregisters
			// what was actually registered.
			mServiceAgentServRegistration = bundleContext.registerService(IServiceAgent.class.getName(), new ServiceAgentImpl(),null);
			mUserAgentServRegistration = bundleContext.registerService(IUserAgent.class.getName(), new UserAgentImpl(),null);
		} catch(Exception e) {
			// initialization failures are logged to the plug-in log
			getLog().log(new Status(IStatus.ERROR, getBundle().getSymbolicName(), IStatus.ERROR, "SLP agent initialization failed", e));
		}
	}

	/**
	 * This method is called when this plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		// Each field is copied to a local so the null check and unregister act on the same value
		// even if initialize is writing it concurrently.
		ServiceRegistration serviceReg = mServiceAgentServRegistration;
		if (serviceReg != null) {
			serviceReg.unregister();
			mServiceAgentServRegistration = null;
		}
		ServiceRegistration userReg = mUserAgentServRegistration;
		if (userReg != null) {
			userReg.unregister();
			mUserAgentServRegistration = null;
		}
	}

	/**
	 * Returns the shared instance.
	 */
	public static SLPBundleActivator getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle, or 'key' if not
	 * found.
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = SLPBundleActivator.getDefault()
				.getResourceBundle();
		try {
			// The key comes back both when no bundle loaded and when the key is absent, e.g.
			// getResourceString("x") gives "x".
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

}
