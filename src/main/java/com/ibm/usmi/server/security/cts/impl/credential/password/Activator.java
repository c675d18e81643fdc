package com.ibm.usmi.server.security.cts.impl.credential.password;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class Activator extends Plugin{
	
    /** The Constant PLUGIN_ID. */
    public static final String PLUGIN_ID = "com.ibm.usmi.server.security.cts.credential.password";
    
    /** The plugin. */
    private static Activator plugin;  
    
    /** The bundlecontext. */
    private static BundleContext bundlecontext;


	/**
	 * Constructor for the Activator object.
	 */
	public Activator() {
		plugin = this;
	}
	
	/**
	 * This method is called at bundle start.
	 * 
	 * @param context The bundle context.
	 * 
	 * @throws Exception Throws if an exception occurs.
	 */
	public void start(BundleContext context) throws Exception {
	    bundlecontext = context;
		super.start(context);
	}

	/**
	 * This method is called at bundle stop.
	 * 
	 * @param context The bundle context.
	 * 
	 * @throws Exception Throws if an exception occurs.
	 */
	public void stop(BundleContext context) throws Exception {
	    plugin = null;
	    bundlecontext = null;
	    super.stop(context);
	}

	/**
	 * This method retrieves the shared plugin instance.
	 * 
	 * @return The plugin instance.
	 */
	public static Activator getDefault () {
		return plugin;
	}
	
	/**
	 * This method returns the bundle context for the service implementation.
	 * 
	 * @return The bundle context.
	 */
	public static BundleContext getBundleContext () {
	    return bundlecontext;
    }

}
