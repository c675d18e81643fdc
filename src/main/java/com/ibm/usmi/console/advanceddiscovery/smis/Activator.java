package com.ibm.usmi.console.advanceddiscovery.smis;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The 'activator' class controls the plug-in life cycle
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class Activator extends Plugin {

	// The plug-in ID
	public static final String PLUGIN_ID = SmisDiscoveryUIConstants.SMIS_MODULE_NAME;

	// The shared instance
	private static Activator plugin;
    
	private final static String loggerName = SmisDiscoveryUIConstants.SMIS_MODULE_NAME;

	/**
	 * The logger name is the module name, the same value as PLUGIN_ID.
	 */
	public static Logger logger = Logger.getLogger(loggerName);

    
	/**
	 * The constructor
	 */
	public Activator() {
		// The framework constructs the activator, so this is where the shared instance is set.
		// getDefault returns null until this runs.
		plugin = this;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// This is cleared before super.stop so that getDefault returns null once the bundle has
		// stopped.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}
}
