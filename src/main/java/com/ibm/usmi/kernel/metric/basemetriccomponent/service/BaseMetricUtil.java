package com.ibm.usmi.kernel.metric.basemetriccomponent.service;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wrapper class for various Base Metric utility functions.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme Software\n\n(C) Copyright Acme Software 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Software.\n\n\n")
public class BaseMetricUtil {

	private static final String CLASSNAME = BaseMetricUtil.class.getName();
	private static Logger LOGGER = Logger.getLogger(CLASSNAME);
	/**
	 * Caches loaded files by name, so a file that loads successfully is read from disk only once.
	 * Failed loads are not cached and are retried on the next call.
	 */
	private static Map<String, Properties> fileNamePropertiesMap = new HashMap<String, Properties>();
	
	/**
	 * Throwing here keeps the class from being instantiated, even by reflection.
	 */
	private BaseMetricUtil(){
		throw new AssertionError();
	}
	
	/**
	 * Retrieve an Integer property from a properties file.  If the property is
	 * not set or incorrectly set in the property file use the default value.
	 * If this value is greater than the max value then default to
	 * the max value.
	 * 
	 * @param key
	 * 	The key to use to search for the value
	 * @param fileName
	 * 	The name of the property file.
	 * @param defaultValue
	 *  The default Integer to return if the file does
	 *  not have the key or entry for the key is not an Integer
	 * @param maxValue
	 *  The max Integer that the return value can not be greater than
	 * @return Integer
	 *   The value of the specified property.  If the property is not
	 *   set or incorrectly set in the property file use the default value.
	 *   If the return value is greater than the max Integer then use
	 *   the max Integer.
	 */
	public static Integer getIntegerPropertyNoGreaterThanMax(String key, String fileName, Integer defaultValue, Integer maxValue){
		// If the key is missing and defaultValue is null, value is null. The comparison below then
		// throws NullPointerException on unboxing. maxValue must never be null.
		Integer value = getIntegerProperty(key, fileName, defaultValue);
		// Only an upper bound is applied; negative values pass through unchanged.
		if(value > maxValue){
			if(LOGGER.isLoggable(Level.WARNING)){
				LOGGER.logp(Level.WARNING, CLASSNAME, "getIntegerPropertyNoGreaterThanMax", 
						"User value=" + value + " exceeds maximum value=" + maxValue);
			}
			value = maxValue;
		}
		return value;
	}
	
	/**
	 * Retrieve an Integer property from a properties file.  If the property is
	 * not set or incorrectly set in the property file use the default value
	 * 
	 * @param key
	 * 	The key to use to search for the Integer
	 * @param fileName
	 * 	The name of the property file.
	 * @param defaultValue
	 *  The default Integer to return if the file does
	 *  not have the key or entry for the key is not an Integer
	 * @return Integer
	 *   The Integer of the specified property.  If the property is not
	 *   set or incorrectly set in the property file use the default value
	 */
	public static Integer getIntegerProperty(String key, String fileName, Integer defaultValue){
		final String METHODNAME = "getIntegerProperty";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "getIntegerProperty",
					"Key=" + key + " FileName=" + fileName + " DefaultValue=" + defaultValue);
		}
		Object value = getProperty(key, fileName);
		Integer returnValue = null;
		// Values loaded by Properties are Strings. A missing key (null) or any other type falls
		// through to the default.
		if(value instanceof String){
			try{
				// Out-of-range text such as "3000000000" throws NumberFormatException. So does
				// text with trailing whitespace such as "12 ". Both fall back to the default.
				returnValue = Integer.valueOf((String)value);
				// A successful parse returns here, before the exiting trace is logged.
				return returnValue;
			} catch (NumberFormatException nfe){
				if(LOGGER.isLoggable(Level.WARNING)){
					LOGGER.logp(Level.WARNING, CLASSNAME, "getIntegerProperty", "Unable to load property "
							+ key + " from " + fileName + ". Error: " + nfe.getLocalizedMessage());
				}
			}
		}
		// Reached when the key is absent, the value is not a String, or parsing failed.
		if(null == returnValue) {
			returnValue = defaultValue;
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getIntegerProperty", "ReturnValue=" + returnValue);
		}
		return returnValue;
	}

	/**
	 * 
	 * Retrieve a Long property from a properties file.  If the property is
	 * not set or incorrectly set in the property file use the default value.
	 * If this value is greater than the max value then default to
	 * the max value.
	 * 
	 * @param key
	 * 	The key to use to search for the value
	 * @param fileName
	 * 	The name of the property file.
	 * @param defaultValue
	 *  The default Long to return if the file does
	 *  not have the key or entry for the key is not a Long
	 * @param maxValue 
	 * 	The maximum value allowed
	 * 
	 * @return Long
	 *   The value of the specified property.  If the property is not
	 *   set or incorrectly set in the property file use the default value.
	 *   If the return value is greater than the max Long then use
	 *   the max Long.
	 *   
	 */
	public static Long getLongPropertyNoGreaterThanMax(String key, String fileName, Long defaultValue, Long maxValue){
		// Same null rules as the Integer variant. A null result or a null maxValue makes the
		// comparison throw NullPointerException.
		Long value = getLongProperty(key, fileName, defaultValue);
		if(value > maxValue){
			if(LOGGER.isLoggable(Level.WARNING)){
				LOGGER.logp(Level.WARNING, CLASSNAME, "getLongPropertyNoGreaterThanMax", 
						"User value=" + value + " exceeds maximum value=" + maxValue);
			}
			value = maxValue;
		}
		return value;
	}
	
	/**
	 * Retrieve a Long property from a properties file.  If the property is
	 * not set or incorrectly set in the property file use the default value
	 * 
	 * @param key
	 * 	The key to use to search for the Long
	 * @param fileName
	 * 	The name of the property file.
	 * @param defaultValue
	 *  The default Long to return if the file does
	 *  not have the key or entry for the key is not an Long
	 * @return Long
	 *   The value of the specified property.  If the property is not
	 *   set or incorrectly set in the property file use the default value
	 */
	public static Long getLongProperty(String key, String fileName, Long defaultValue){
		final String METHODNAME = "getLongProperty";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, 
					"Key=" + key + " FileName=" + fileName + " DefaultValue=" + defaultValue);
		}
		Object value = getProperty(key, fileName);
		Long returnValue = null;
		if(value instanceof String){
			try{
				// Unlike the Integer variant, this does not return early, so the exiting trace is
				// always logged.
				returnValue = Long.valueOf((String)value);
			} catch (NumberFormatException nfe){
				if(LOGGER.isLoggable(Level.WARNING)){
					LOGGER.logp(Level.WARNING, CLASSNAME, "getLongProperty", "Unable to load property "
							+ key + " from " + fileName + ". Error: " + nfe.getLocalizedMessage());
				}
			}
		}
		if(null == returnValue) {
			returnValue = defaultValue;
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "ReturnValue=" + returnValue);
		}
		return returnValue;
	}
	
	/**
	 * 
	 * Retrieve the Object value for the specified key from the specified property file.
	 * 
	 * @param key
	 * 	The key used in the property file to search for a value
	 * @param fileName
	 * 	The name of the property file.
	 * @return Object
	 *   The value of the specified property.  If the property is not
	 *   set in the property file return a null value.
	 *   The caller will be responsible for casting it to the correct type.
	 */
	public static Object getProperty(String key, String fileName){
		final String METHODNAME = "getProperty";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "key=" + key + " fileName=" + fileName);
		}
		// A cache miss, including one for a file that failed before, goes back to disk.
		Properties properties = fileNamePropertiesMap.get(fileName);
		if(null == properties){
			properties = loadProperties(fileName);
		}
		// Null means either the file could not be loaded or the key is absent. Callers cannot tell
		// these apart.
		Object value = (null == properties) ? null : properties.get(key);
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getProperty", "Key=" + key + " Value=" + value);
		}
		return value;
	}
	
	/**
	 * Any exception, including FileNotFoundException for a null or missing name, is caught and
	 * logged only at FINER. A relative fileName resolves against the working directory.
	 */
	private static Properties loadProperties(String fileName){
		final String METHODNAME = "loadProperties";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "FileName=" + fileName);
		}
		FileInputStream in = null;
		Properties properties = null;
	    try {
	    	in = new FileInputStream(fileName);
	        // If load then fails, this possibly partly filled object is still returned, but it is
	        // not cached.
	        properties = new Properties();
	        properties.load(in);
	        // Cached only after load completes, so a failed read is never stored.
	        fileNamePropertiesMap.put(fileName, properties);
	    }catch(Exception e) {
	    	if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, "loadIntervalProperties()", 
						"Unable to load " + fileName + ". Error: " + e.getLocalizedMessage());
			}
	    } finally {
	    	// A close failure is ignored so it cannot replace the loaded result.
	    	try{
	    		if (in != null) {
	    			in.close();
	    		}
	    	}catch (IOException ioe) {
	    		// Ignore failure to close the stream
	    	}
	    }
	    if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "Properties=" + properties);
		}
	    return properties;
	}
}
