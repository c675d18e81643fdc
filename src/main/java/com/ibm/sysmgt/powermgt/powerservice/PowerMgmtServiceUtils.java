/*
 * Decides whether a power subsystem applies to a managed element type. The only exclusion is the
 * CIM profile power subsystem for physical platform elements when the server is an appliance. The
 * appliance check reads a version file under the directory named by the "twg.directory.root"
 * system property once, caches the answer in static fields and returns the cached value on later
 * calls. A missing or unreadable file counts as not an appliance.
 */
package com.ibm.sysmgt.powermgt.powerservice;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.sysmgt.powermgt.powerinterface.PowerSubSystem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class PowerMgmtServiceUtils {

	private final static Logger logger = PowerMgmtPlugin.getLogger();
	/**
	 * Log records from this class carry this string as their class name, not the name of this
	 * class.
	 */
	private final static String CLASSNAME = "com.ibm.sysmgt.powermgt.powerservice.PowerMgmtService";
	
	/**
	 * Both names are compared exactly, with equals: the first against the subsystem's runtime
	 * class name, the second against the element type string.
	 */
	private static String cimProfileSubSystem = "com.ibm.sysmgt.powermgt.powermodule.cimprofile.CIMProfilePowerSubSystem";
	
	private static String physicalPlatform = "com.ibm.sysmgt.platform.PhysicalPlatform";
	
	private static String SDMC = "SDMC";
    private static String FSM = "FSM";
    private static final String VERSION_DIRECTORY = "twg.directory.root";
    private static final String VMI = "vmi";
    private static final String DATA = "data";
    private static final String OVERWRITE = "overwrite";
    private static final String VERSION_FILE = "isdvmi.version";
    
    /**
     * This cached result and its "already read" flag are written only inside the synchronized
     * isApplianceServer. Once the flag is set, the file is not read again while the class stays
     * loaded.
     */
    private static boolean applianceServer = false;
    private static boolean foundServerType = false;
    
    /**
     * Example: a CIMProfilePowerSubSystem instance with type
     * "com.ibm.sysmgt.platform.PhysicalPlatform" on an appliance gives false, and every other
     * combination gives true. isApplianceServer is called first in every case, so the first call
     * may read the file. A null managedElementType throws only when the subsystem check has
     * already matched, because the && short-circuits.
     */
    public static boolean isPowerSubSystemApplicable(PowerSubSystem pSubSystem, String managedElementType){
    	final String methodName = "isPowerSubSystemApplicable";

    	boolean applicable = true;
    	if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);
		}
    	
    	boolean isAppliance = isApplianceServer();
		if (pSubSystem.getClass().getName().equals(cimProfileSubSystem)
				&& managedElementType.equals(physicalPlatform) && isAppliance) {
    		applicable = false;
    		if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName, cimProfileSubSystem
						+ " for " + physicalPlatform + " is not applicable on an appliance, such as SDMC or FSM.");
			}
        }
    	
    	if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName,
					Boolean.valueOf(applicable));
		}
    	return applicable;
        	
    }
    
	/**
	 * Synchronized so that concurrent first callers read the file only once and all see the same
	 * cached fields.
	 */
	public static synchronized boolean isApplianceServer()
	{
		final String methodName = "getServerType";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);
		}

		if (foundServerType) {
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, methodName,
						Boolean.valueOf(applianceServer));
			} 
			return applianceServer;
		}

		// the server type is read from the "type=" line of the version file
		String rootdir = System.getProperty(VERSION_DIRECTORY);
		String fileName = rootdir + File.separator + VMI + File.separator
				+ DATA + File.separator + OVERWRITE + File.separator
				+ VERSION_FILE;

		FileReader inputFile = null;
		BufferedReader bufRead = null;
		String line = null;
		try {
			inputFile = new FileReader(fileName);
			bufRead = new BufferedReader(inputFile);

			line = bufRead.readLine();
			while (line != null) {
				// Only the first line starting with "type=" is examined, and the loop stops there
				// whether or not the value matches. The text after the first '=' must equal "SDMC"
				// or "FSM" exactly: "type=FSM" marks an appliance, but "type=fsm" or "type=FSM "
				// does not.
				if (line.startsWith("type=")) {
					// Found type
					String type = line.substring(line.indexOf('=') + 1);

					if (type.equals(SDMC)
							|| type.equals(FSM)) {
						applianceServer = true;
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, methodName,
									"The server is an appliance.");
						} 						
					}
					break;
				} else {
					line = bufRead.readLine();
				}
			}

			inputFile.close();
			bufRead.close();
		} catch (FileNotFoundException fnfe) {
			// in case the config file does not exists, an exception is thrown
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName,
						fileName + " not found. It implies that the server is not an appliance.");
			}
		} catch (IOException ioe) {
			// in case the config file cannot load because of some other issue,
			// an exception is thrown
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName,
						"IOException occured. Error message:  "
								+ ioe.getMessage());
			}
		}

		// Set after a successful read and after either caught exception, so a failed read is also
		// cached as not an appliance.
		foundServerType = true;

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName, Boolean.valueOf(applianceServer));
		}
		return applianceServer;
	}	
}
