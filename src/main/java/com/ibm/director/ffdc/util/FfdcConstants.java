/*
 * Centralizes the FFDC property keys, defaults and filesystem locations. Every directory path is
 * built from the twg.directory.root system property as root/data/ffdc, with logs and config
 * beneath it, so that property has to be set before any path getter is called. defaultSettings
 * creates the logs directory and publishes it, together with the retention and cleanup defaults,
 * as com.ibm.ffdc.* system properties.
 */
package com.ibm.director.ffdc.util;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

@SuppressWarnings("PMD.NcssConstructorCount")
public class FfdcConstants {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"+
        "(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n\n\n";
	
	public static final String PROPID_FIRST_OCCURANCE = "DateOfFirstOccurence";
	public static final String PROPID_FFDC_INCIDENT_URI = "FfdcIncidentUri";
	public static final String PROPID_FFDC_EXTENDED_DATA_URI = "FfdcExtendedDataUri";
	public static final String PROPID_SOURCE_ID = "SourceID";
	public static final String PROPID_PROBE_ID = "ProbleID";
	public static final String PROPID_STACKTRACE = "StackTrace";
	public static final String PROPID_EXCEPTION_NAME = "ExceptionName";
	public static final String OPERATING_SYSTEM = "OperatingSystem";
	public static final String SERVER = "Server";	
	
	/**
	 * Kept as strings because they go straight to System.setProperty: seven days of retention and,
	 * as the property name says, a cleanup interval of twelve hours.
	 */
	private static final String DEFAULT_LOG_RENTION_IN_DAYS = "7";
	private static final String DEFAULT_CLEANUP_THREAD_INTERVAL = "12";
	
     /**
      * With root /opt/d and a slash separator this returns /opt/d/data/ffdc; if the property is
      * unset, string concatenation puts the text "null" in its place.
      */
     private static String getFFDCHome(){
    	 String rootDirectory = System.getProperty("twg.directory.root");
         return rootDirectory + File.separator + "data" + File.separator + "ffdc";
     }
     
     public static String getFFDCLogsDirectory(){
    	return getFFDCHome() + File.separator + "logs";
     }
     
     public static String getFFDCConfigDirectory(){
     	return getFFDCHome() + File.separator + "config";
      }
     
     public static String getSummaryFilename() {
    	 return getFFDCLogsDirectory() + File.separator +  "FfdcSummary.txt";
     }
     
 	/**
 	 * Creates the FFDC logs directory and sets the default FFDC system properties.
 	 */	
 	public static void defaultSettings(){
 	     String ffdcLogsDir = getFFDCLogsDirectory();
 	     File fdir = new File(ffdcLogsDir);
 	     // mkdirs also creates any missing parent directories; its boolean result is not checked,
 	     // so an existing directory and one that could not be created both go on to set the
 	     // properties.
 	     fdir.mkdirs();
 	     System.setProperty("com.ibm.ffdc.log", ffdcLogsDir);
 	     System.setProperty("com.ibm.ffdc.retentiondays", DEFAULT_LOG_RENTION_IN_DAYS);
 	     System.setProperty("com.ibm.ffdc.hourintervalforcleanup", DEFAULT_CLEANUP_THREAD_INTERVAL);
 	     logger.logp(Level.FINE, FfdcConstants.class.getName(), "defaultSettings", "Setting system property com.ibm.ffdc.log as : "+ffdcLogsDir);
 	}
 	
 	/**
 	 * Declared after defaultSettings, but static initialization runs before any static method can
 	 * be called, so the logger already exists when defaultSettings uses it.
 	 */
 	private static final Logger logger = Logger.getLogger(FfdcConstants.class.getPackage().getName());
 	
 	public static final String PROP_FFDC_INTERNAL_INCIDENT = "internal.incident";
 
 	public static final int MAX_FILES_SUMMARY = 5;
 	
 	
 	
 
 	public static final String SUMMARY_FILE_EXT = "txt";
 	
}
