package com.ibm.usmi.server.security.cts.impl.credential.snmp;

import com.ibm.sysmgmt.utils.Copyright;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class Activator extends Plugin {
	
	// The plug-in ID
	public static final String PLUGIN_ID = "SNMP";
	
	// The shared instance
	private static Activator plugin;
	
    // The shared bundle context
    private static BundleContext bundleContext;
	
	/**
	 * The constructor
	 */
	public Activator() {
		// The framework constructs this class. From then until stop runs, getDefault returns this
		// instance.
		plugin = this;
	}

	/*
	 * (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
        // The context is stored before super.start, so getBundleContext already returns it while
        // the plug-in starts.
        bundleContext = context;
        super.start(context);
	}

	/*
	 * (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// After stop, getDefault and getBundleContext both return null. A persistence manager that
		// has already looked up its caching service keeps the one it holds.
		plugin=null;
		bundleContext=null;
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

	/**
	 * Returns this plug-in's shared context when the bundle is started.
	 * <p>This object is available only when the plug-in has been started.</p>
	 *
	 * @return the shared bundle context, or <code>null</code> if this plug-in is 
	 * not started.
	 */
	public static BundleContext getBundleContext() {
		return bundleContext;
	}
}
