/*
 * Runs as an install restart hook: once installation completes, it deletes two fixed kernel
 * persistence directories, a feature and a plugin, under the install directory and logs each
 * result. The other three lifecycle callbacks do nothing.
 */
package com.ibm.director.core.kernel;

import static com.ibm.sysmgmt.install.InstallConstants.FS;
import static com.ibm.sysmgmt.install.InstallUtilities.removeDirectory;

import com.ibm.sysmgmt.install.IRestartHandler;
import com.ibm.sysmgmt.install.InstallUtilities.ISimpleLogger;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.IOException;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class KernelRestartHandler implements IRestartHandler {
	
	/**
	 * Both paths are relative to the install directory and built with FS, so they follow the
	 * host's path separator.
	 */
	private static final String FEATURE_PATH = "lwi" + FS + "runtime" + FS + "USMiData" + FS + "eclipse" + FS + "features" + FS + "com.ibm.usmi.kernel.persistence.feature_6.2.0";
	private static final String PLUGIN_PATH =  "lwi" + FS + "runtime" + FS + "USMiData" + FS + "eclipse" + FS + "plugins"  + FS + "com.ibm.usmi.kernel.persistence_6.2.0";
			
	/**
	 * Removes the old kernel persistence feature and plugin directories, if present.
	 */
	public void installComplete(String installDir, ISimpleLogger logger)
	throws Exception {		
		String featurePath = installDir + FS + FEATURE_PATH;
		String pluginPath = installDir + FS + PLUGIN_PATH;
		
		logger.log(false, "Restart handler for com.ibm.director.core.kernel.feature called."); 
		
		// Only IOException is caught, so a failed feature delete skips the plugin step but the
		// finish message is still logged; other exceptions reach the caller.
		try {
			File file = new File(featurePath);
			// A missing directory is only logged, so a repeat run just reports not found.
			if(file.exists()){
				logger.log(false, "Deleting feature: " + featurePath);
				removeDirectory(featurePath);
			} else {
				logger.log(false, "Feature not found: " + featurePath);
			}
			
			file = new File(pluginPath);
			if(file.exists()){
				logger.log(false, "Deleting plugin: " + pluginPath);
				removeDirectory(pluginPath);
			} else {
				logger.log(false, "Plugin not found: " + pluginPath);
			}			
		} catch (IOException e) {
			logger.log(true, "Error deleting files: ", e);
		}
			
		logger.log(false, "Restart handler for com.ibm.director.core.kernel.feature finished.");
	}

	/**
	 * No work is done before install or around uninstall.
	 */
	public void installInitiated(String installDir, ISimpleLogger logger) throws Exception {
		
	}

	public void uninstallInitiated(String installDir, ISimpleLogger logger) throws Exception {
		
	}
	
	public void uninstallComplete(String installDir, ISimpleLogger logger)
	throws Exception
	{		
		
	}
	

}
