/*
 * Runs as an Eclipse plug-in that, on activation, merges every ".map" properties file from two
 * subdirectories of the "twg.directory.data" directory into one static Properties table with
 * upper-cased keys, which other code reads through getMapProperties. The constructor records the
 * shared instance. start stores the bundle context, replaces the table and loads msgRegistries
 * before directormap. stop clears the context, the instance and the table, so the static getters
 * return null until the next start.
 */
package com.ibm.usmi.client.cim.listener.cimprofile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class CimListenerCimProfilePlugin extends Plugin {

	private static CimListenerCimProfilePlugin plugin;
    private static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");
    private static BundleContext context = null;
    private static final String CLASSNAME = CimListenerCimProfilePlugin.class.getName();
	/**
	 * Shared lookup table. start replaces it with an empty one before loading, so a restart keeps
	 * no stale entries, and stop sets it to null.
	 */
	private static Properties mapProperties = new Properties();
	
	/**
	 * The constructor.
	 */
	public CimListenerCimProfilePlugin() {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "Constructor");
		}
		plugin = this;
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "Constructor");
		}
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext bundleContext) throws Exception {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "start");
		}
		super.start(bundleContext);
		context = bundleContext;
		mapProperties = new Properties();
		loadMapFiles();

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "start");
		}
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext bundleContext) throws Exception {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "stop");
		}
		super.stop(bundleContext);
		context = null;
		plugin = null;
		mapProperties = null;
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "stop");
		}
	}

	/**
	 * Returns the shared instance
	 */
	public static CimListenerCimProfilePlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the bundle context
	 */
	public static BundleContext getBundleContext() {
		return context;
	}

	public static Logger getLogger() {
		return logger;
	}

	public static String getDataDirectory() {
		return System.getProperty("twg.directory.data");
	}

	public void loadMapFiles() {
		String method = "loadMapFiles";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}

		// Order matters: both directories write into the same table, so a key found in both ends
		// up with the directormap value.
		loadMapFilesFromDirectory("msgRegistries");
		loadMapFilesFromDirectory("directormap");
		
	}
	
	public static Properties getMapProperties() {
		return mapProperties;
	}
	
	public void loadMapFilesFromDirectory(String mapDir) {
		String method = "loadMapFilesFromDirectory";
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, method,
					"Loading map files from: " + mapDir);
		}
		
		// When this path is missing or is not a directory, only a SEVERE message is logged and the
		// table keeps its current entries.
		File dataDir = new File(getDataDirectory() + File.separator + mapDir);

	    if (dataDir != null && dataDir.exists() && dataDir.isDirectory()) {
	    	// Files from one directory are merged here first, so a key repeated across .map files
	    	// keeps the value from the file loaded last. listFiles gives no fixed order, so which
	    	// file wins is not defined.
	    	Properties tmpProperties = new Properties();

	    	File[] dataFiles = dataDir.listFiles();
	    	for (int i=0; i < dataFiles.length; i++) {
	    		File dataFile = dataFiles[i];

	    		// The suffix match is case-sensitive, so a name ending in ".MAP" is skipped.
	    		if (dataFile.getName().endsWith(".map")) {
					FileInputStream in = null;
					// A file that cannot be opened or read is logged and skipped while the other
					// files still load, and the finally block closes the stream in every case.
					try {

						in = new FileInputStream(dataFile);
						tmpProperties.load(in);
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, "Successfully loaded map file " +
									dataFile.getName());
						}
					} catch (FileNotFoundException e) {
						if (logger.isLoggable(Level.SEVERE)) {
							logger.log(Level.SEVERE, "Could not load properties file: "
									+ dataFile.getName());
						}
					} catch (IOException e) {
						e.printStackTrace();
						if (logger.isLoggable(Level.SEVERE)) {
							logger.log(Level.SEVERE, e.toString());
						}
					} finally {
						if (in != null) {
							try {
								in.close();
							} catch (IOException e) {
								if (logger.isLoggable(Level.SEVERE)) {
									logger.log(Level.SEVERE, e.toString());
								}
							}
						}
					}
				}
			}
	    	// keys are stored upper-cased
	    	Set<Map.Entry<Object,Object>> allEntries = tmpProperties.entrySet();
	    	Iterator<Map.Entry<Object, Object>> entries = allEntries.iterator();
	    	while (entries.hasNext()) {
		    	Map.Entry<Object, Object> entry = entries.next();
		    	String key = (String) entry.getKey();
		    	// Because of this, "Abc" and "ABC" collapse into one entry, with the later one
		    	// winning, and lookups must use the upper-case key.
		    	mapProperties.put(key.toUpperCase(), entry.getValue());
	    	}
	    } else {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.log(Level.SEVERE, "No map files were found");
			}
		}
	}
	
}
