/*
 * Supplies SNMP community names read from snmpCommunities.properties in the data directory's
 * snmp/snmpdevice folder. getCommunityNames rereads the file through readFile whenever it changed
 * since the last successful read. setcommunityNames then rebuilds the static list from the
 * properties, and callers receive that same list object.
 */
package com.ibm.sysmgt.nwswitch;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class PreDefinedSnmpCommunityNames {
    private static List<String> communityNames = new ArrayList<String>();
    private static final String communityFilename = "snmpCommunities.properties";
    /**
     * -1 means never read; it is below any modification time, so the first call always loads the
     * file.
     */
    private static long lastRead = -1;
    private static Logger logger = SwitchManageableEndpointPlugin.getLogger();
    private static final String CLASSNAME = PreDefinedSnmpCommunityNames.class.getName();

    /**
     * Throws AssertionError so the class cannot be instantiated, even by reflection; it has only
     * static members.
     */
    private PreDefinedSnmpCommunityNames() {
    	throw new AssertionError();

    }

    private static boolean readFile() {
    	final String sourceMethod = "readInFile";
    	boolean isSuccessful =false;
    	
    	String communityFilepath = TWGEnvironment.getDataDirectory() + File.separator + "snmp" + File.separator + "snmpdevice" + File.separator + communityFilename;
    	File communityFile = new File(communityFilepath);
    	
    	// A missing file, or a directory at that path, returns false and leaves the names from any
    	// previous read unchanged.
    	if (!communityFile.exists() || !communityFile.isFile()) {
    		logger.logp(Level.WARNING, CLASSNAME, sourceMethod, communityFilepath + " does not exist.");
    		return false;
    	}
    	
    	// A read at 1000 ms with a file stamped 900 ms counts as current; a stamp of 1000 or more
    	// triggers a reload.
    	if (lastRead > communityFile.lastModified()) {
    		logger.logp(Level.FINE, CLASSNAME, sourceMethod, communityFilename + " is up to date");
    		return true;
    	}
    	
    	FileInputStream fileInputStream = null;
    	Properties properties = new Properties();
    	try {
    		fileInputStream = new FileInputStream(communityFile);	
    		properties.load(fileInputStream);
    		setcommunityNames(properties);
    		isSuccessful = true;
    		// Set only after a full load, so a failed read is retried on the next call.
    		lastRead = System.currentTimeMillis();
    	} catch (IOException iox) {
    		if(logger.isLoggable(Level.WARNING))
    		{
    			logger.logp(Level.WARNING, CLASSNAME, sourceMethod,"Failed on loading" + communityFile );
    		}
    		isSuccessful = false;
    	} finally {
    		if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					if(logger.isLoggable(Level.FINE))
					{
						logger.throwing(CLASSNAME,sourceMethod, e);
					}
				}
			} 
    	}
    	
        return isSuccessful;
    }

    private static void setcommunityNames(Properties properties) {
        // the file is re-read after each change, so drop the names of the previous read
        communityNames.clear();
        Enumeration propEnum = properties.propertyNames();
        while (propEnum.hasMoreElements()) {
            String propName = propEnum.nextElement().toString();
            // Matches anywhere in the key, so "community.name.1" and "snmp.community.name" both
            // count; Properties enumeration does not follow file order, so list order is
            // unspecified.
            if (propName.contains("community.name")) {
                communityNames.add(properties.getProperty(propName));
            }
        }
    }

    public static List<String> getCommunityNames() {
        // The result of readFile is ignored: on failure the names from the last successful read,
        // or an empty list, are returned.
        readFile();
        return communityNames;
    }

}
