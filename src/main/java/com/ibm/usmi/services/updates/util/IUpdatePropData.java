package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.io.File;
import java.util.Properties;

/**
 * Common propertyData handling - manages reading, writing
 * and caching of repository properties
 */
@Copyright("\n\nLicensed Materials - Property of Example Holdings\n\n(C) Copyright Example Holdings 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Holdings\n\n\n")
public interface IUpdatePropData {

	/**
	 * Read the properties file and generate a properties cache
	 */
	public void init() throws UpdateServiceException;

	/**
	 * This method will set a property value
	 * @param key key name
	 * @param value value
	 * @param propagate true if we are to propagate the properties
	 * @throws UpdateServiceException exception encountered
	 */
	public void setPropertyValue(String key, String value, boolean propagate)
	   throws UpdateServiceException;

	/**
	 * This routine will get the property for the given key
	 * @param key given key
	 * @param propagate true if we need to propagate a still config
	 * client
	 * @return value associated with the key
	 */
	public String getPropertyValue(String key, boolean propagate)
	  throws UpdateServiceException;

	/**
	 * This routine will get the property for the given key
	 * @param key key
	 * @param defaultValue default value
	 * @param propagate true if we need to propagate a still config client
	 * @return value associated with the key passed in (if not found, the
	 * default value)
	 */
	public String getPropertyValue(String key, String defaultValue, boolean propagate)
	  throws UpdateServiceException;

	/**
	 * This routine will get the given property as a boolean value
	 * @param key the key
	 * @param defaultValue default value
	 * @param propagate true if we need to propagate a still config client
	 * @return boolean value for the key passed in
	 */
	public boolean getBooleanPropertyValue(String key, boolean defaultValue, boolean propagate);

	/**
	 * This method will refresh the property list by reading
	 * the prop file data.
	 *
	 * @throws UpdateServiceException exception encountered
	 */
	public void RefreshPropertyListFromFile() throws UpdateServiceException;

	/**
	 * This method will refresh the properties file with the contents
	 * of the properties hash
	 *
	 * @throws UpdateServiceException exception encountered
	 */
	public void RefreshFileFromProperties() throws UpdateServiceException;

	/**
	 * This routine will return the update prop file we are using
	 */
	public File getUpdatePropFile();

	/**
	 * This method will get the default path to the update prop file.
	 *
	 * @return file that represents the default path to the
	 * update prop file
	 * @throws UpdateServiceException exception encountered
	 */
	public File getDefaultUpdatePropFile() throws UpdateServiceException;

	/**
	 * This routine will return the plugin root directory that is
	 * being used. This should end with the directory plugin
	 *
	 * @return File that represents the plugin data root directory
	 * @throws UpdateServiceException exception encountered
	 */
	public File getUpdatePluginDir() throws UpdateServiceException;

	/**
	 * This routine will return the plugin root user data directory that is
	 * being used. This should end with the directory plugin
	 *
	 * @return File that represents the plugin user data root directory
	 * @throws UpdateServiceException exception encountered
	 */
	public File getUpdatePluginUserDataDir() throws UpdateServiceException;

	/**
	 * Get the properties hash
	 * @return properties
	 */
	public Properties getProperties();

	/**
	 * This method will restore the properties to their original
	 * default state
	 *
	 * 1. Replace the properties from the updateDefault.prop file
	 * 2. Refresh the file so properties are up to date
	 *
	 * @throws UpdateServiceException exception encountered
	 */
	public void restoreDefaults() throws UpdateServiceException;

}
