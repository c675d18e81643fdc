package com.ibm.director.ffdc;

import com.ibm.director.ffdc.archive.LogFileManager;
import com.ibm.director.ffdc.disk.DiskSpaceManager;
import com.ibm.director.ffdc.util.FfdcConstants;
import com.ibm.director.ffdc.util.FfdcUtils;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Activator class for the FFDC bundle.
 * Rotates the summary file and registers the FFDC log directory for disk quota management.
 */
public class FfdcActivator implements BundleActivator {

	static BundleContext		context 				= null;

	/**
	 * The plug-in ID
	 */
	public static final String PLUGIN_ID = "com.ibm.director.ffdc";			//$NON-NLS-1$

	private static final String CLASS = FfdcActivator.class.getName();

	/**
	 * Default constructor
	 */
	public FfdcActivator(){}

	/**
	 * Rotates the previous run's summary file before anything writes to it, keeping numbered
	 * copies up to suffix 5. It then loads the FFDC settings and hands the log directory to disk
	 * quota management.
	 */
	public void start(BundleContext context) throws Exception {
		FfdcActivator.context = context;
		LogFileManager lfm = new LogFileManager( FfdcConstants.getSummaryFilename(), 5, "txt");
		lfm.archive();

		// Make sure we have our config setup
		FfdcConstants.defaultSettings();

		DiskSpaceManager.start();
		// The settings object reads or creates log.settings while it is built, so the quota values
		// are fixed at registration.
		DiskSpaceManager.addDisk( new FfdcLogDirectorySettings());
	}

	/**
	 * Returns the bundle context for this bundle
	 * @return the bundle's context
	 */
	public static BundleContext getContext() {
		return context;
	}

	public void stop(BundleContext context) throws Exception {

		FfdcUtils.syncSummaryFile(this, "STOPPING-FFDC");
	}

	/**
	 * Licensing clause
	 */
	public static final String COPYRIGHT = 
		"\n\n" + //$NON-NLS-1$
		"Licensed Materials - Property of Example Vendor\n\n" + //$NON-NLS-1$
		"(C) Copyright Example Vendor 2010" + //$NON-NLS-1$
		" All Rights Reserved.\n\n" + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
		"disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
		"Example Vendor.\n\n\n"; //$NON-NLS-1$  
}
