package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ListResourceBundle;

/**
 * This holds all of the Resource Bundles Strings used in the Legacy
 * Distribution project.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class LegacyDistributionResources extends ListResourceBundle {

	/**
	 * The copyright information.
	 */
	public static String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	/** Message ID for an error when creating/adding the installable file (BLK) file object to the server database. */
	public static String ID_MESSAGE_ADD_INSTALLABLE_FILE_ERROR = "ID_MESSAGE_ADD_INSTALLABLE_FILE_ERROR";
		
	/** This is the actual resource bundle label for this provider service */
	public static final String LEGACY_DISTRIBUTION_EXTENSION_LABEL = "LEGACY_DISTRIBUTION_EXTENSION_LABEL";

	/** This is the name of this class. */
	public static final String CLASS_NAME = "com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution.LegacyDistributionResources";

	/** Message ID for the Legacy.Distribution call start message. */
	public static final String LDO_CALL_STARTED = "LDO_CALL_STARTED";

	/** Message ID for the Legacy.Distribution call complete message. */
	public static final String LDO_CALL_SUCCESSFUL = "LDO_CALL_SUCCESSFUL";

	/** Message ID for the Legacy.Distribution call outputParameter result message. */
	public static final String LDO_CALL_RESULTS = "LDO_CALL_RESULTS";

	/** Message ID for the Legacy.Distribution if the LDO wasn't retrieved message. */
	public static final String LDO_CANNT_BE_RETRIEVED = "LDO_CANNT_BE_RETRIEVED";

	/** Message ID for the Legacy.Distribution service call exception message header. */
	public static final String LDO_EXCEPTION_MSG = "LDO_EXCEPTION_MSG";

	/** Message ID for when no result is obtained from the LDO call. */
	public static String NO_LDO_RESULT = "NO_LDO_RESULT";

	/** Message for the IDistributionRequestInspector */
	public static final String ID_MESSAGE_REQUEST_INSPECTOR_IS_NULL = "ID_MESSAGE_REQUEST_INSPECTOR_IS_NULL";

	/** Message for the IDistributionStatusProvider */
	public static final String ID_MESSAGE_STATUS_PROVIDER_IS_NULL = "ID_MESSAGE_STATUS_PROVIDER_IS_NULL";

	/** Message for the IDistributionProviderConfig */
	public static final String ID_MESSAGE_PROVIDER_CONFIG_IS_NULL = "ID_MESSAGE_PROVIDER_CONFIG_IS_NULL";
	
	/** Message ID for an error when the getRCService fails. */
	public static final String ID_MESSAGE_CACHING_SERVICE_ERROR = "ID_MESSAGE_CACHING_SERVICE_ERROR";

	/** Message ID for an error when a status request is cancel. */
	public static final String ID_MESSAGE_STATUS_PROVIDER_CANCELED = "ID_MESSAGE_STATUS_PROVIDER_CANCELED";

	/** Message ID for the exception message. */
	public static final String RSC_EXCEPTION_MSG = "RSC_EXCEPTION_MSG";

	/** Message ID for an unexpected exception message. */
	public static final String UNEXP_EXCEPTION = "UNEXP_EXCEPTION";

	/** Message ID for the initialized message. */
	public static final String INITIALIZED_MSG = "INITIALIZED_MSG";

	/** Message ID for adding the installable file (BLK) to the updates message. */
	public static final String ADDING_INSTALLABLE_FILE = "ADDING_INSTALLABLE_FILE";

	/**Message ID for when there is no updates to distribute*/
	public static final String NO_UPDATE_TO_DIST = "NO_UPDATE_TO_DIST";

	/**Message ID for when there is no update files to distribute*/
	public static final String NO_UPDATES_FILES_TO_DIST = "NO_UPDATES_FILES_TO_DIST";
		
	/**Message ID for when there showing endpoint to distribute updates files*/
	public static final String ENDPOINT = "ENDPOINT";
	
	/**Message ID for showing the path to store FP and BLK files*/
	public static final String PATH_FP_BLK = "PATH_FP_BLK";
	
	/**Message ID for when there is no path defined to store BLK file*/
	public static final String NO_PATH_FP_BLK = "NO_PATH_FP_BLK";
	
	/**
	 * Message key for BLK errors. It has no entry in CONTENTS, so both utility lookups return the
	 * key text itself.
	 */
	public static final String ERROR_BLK = "ERROR_BLK";
	
	/**
	 * This key and the next three have texts that repeat the ENTERING and EXITING labels in
	 * LegacyDistributionConstants.
	 */
	public static final String ENTER_CONSTRUCTOR = "ENTER_CONSTRUCTOR";
	
	public static final String EXIT_CONSTRUCTOR = "EXIT_CONSTRUCTOR";
	
	public static final String ENTER_METHOD = "ENTER_METHOD";

	public static final String EXIT_METHOD = "EXIT_METHOD";
	
	/**
	 * The text ends in a space so that a value can be appended directly.
	 */
	public static final String RETURN = "RETURN";
	
	/**
	 * This key and the next one have texts that state a fixed boolean result. Use them when no
	 * value needs to be appended.
	 */
	public static final String RETURN_TRUE = "RETURN_TRUE";
	
	public static final String RETURN_FALSE = "RETURN_FALSE";
	
	/**
	 * The texts for this key and the four below end in a space so that a name or count can be
	 * appended. For example, TOTAL_UPDATES followed by 3 gives "Total of updates: 3".
	 */
	public static final String UPDATE_CANCELED = "UPDATE_CANCELED";
		
	public static final String TOTAL_UPDATES = "TOTAL_UPDATES";
	
	public static final String TOTAL_UPDATE_FILES = "TOTAL_UPDATE_FILES";

	public static final String CURRENT_UPDATE = "CURRENT_UPDATE";

	public static final String CURRENT_UPDATE_FILE = "CURRENT_UPDATE_FILE";
	
	/**
	 * This key has no entry in CONTENTS, so lookups fall back to returning the key text itself.
	 */
	public static final String NO_FILES_IN_UPDATE = "NO_FILES_IN_UPDATE";

	/**
	 * This key and the two below cover the check for whether an update's BLK file already exists
	 * on the server.
	 */
	public static final String CHECK_BLK = "CHECK_BLK";

	public static final String BLK_NO_CREATED = "BLK_NO_CREATED";

	public static final String BLK_ALREADY_IN_SERVER = "BLK_ALREADY_IN_SERVER";


	/**
	 * Overridden method.
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	protected Object[][] getContents() {
		// ListResourceBundle builds its lookup table from this array. Every key and text must be
		// non-null. When a key is listed twice, the later entry wins.
		// ID_MESSAGE_ADD_INSTALLABLE_FILE_ERROR and NO_LDO_RESULT are not final, but CONTENTS
		// copies their values when the class is initialized, so a later reassignment does not
		// change the bundle keys.
		return CONTENTS;
	}

	/** This is an array of message keys and their texts. */
	private static final Object[][] CONTENTS = {
			{
					LegacyDistributionResources.LEGACY_DISTRIBUTION_EXTENSION_LABEL,
					"Legacy Distribution" },

			{
					LegacyDistributionResources.ID_MESSAGE_REQUEST_INSPECTOR_IS_NULL,
					"the IDistributionRequestInspector request object is null. " }, {
					LegacyDistributionResources.ID_MESSAGE_STATUS_PROVIDER_IS_NULL,
					"the IDistributionStatusProvider providerStatus object is null. " }, {
					LegacyDistributionResources.ID_MESSAGE_PROVIDER_CONFIG_IS_NULL,
					"the IDistributionProviderConfig providerConfig  object is null. " }, {
					LegacyDistributionResources.ID_MESSAGE_CACHING_SERVICE_ERROR,
					"A ResourceCaching Error occurred" }, {
					LegacyDistributionResources.LDO_CALL_STARTED,
					"Legacy LDO.Distribution service call is starting.... " },
			{
					LegacyDistributionResources.LDO_CALL_SUCCESSFUL,
					"Legacy LDO.Distribution service call has successful.... " },
			{
					LegacyDistributionResources.LDO_CALL_RESULTS,
					"OutputParameters resulted from the LDO call: " },
			{
					LegacyDistributionResources.LDO_CANNT_BE_RETRIEVED,
					"Could not find an implementation of SoftwareModule LDO.... " },
			{
					LegacyDistributionResources.LDO_EXCEPTION_MSG,
					"An Exception occurred in the LDO service call: " },

			{ LegacyDistributionResources.NO_LDO_RESULT,
					"Unable to get a result from the SoftwareModule LDO call." },
			{
					LegacyDistributionResources.ID_MESSAGE_ADD_INSTALLABLE_FILE_ERROR,
					"Error adding the Installable File location to database." },
			{
					LegacyDistributionResources.RSC_EXCEPTION_MSG,
					"A ResourceCachingException occurred: " },
			{
					LegacyDistributionResources.UNEXP_EXCEPTION,
					"An unexpected exception occurred" },
			{
					LegacyDistributionResources.ADDING_INSTALLABLE_FILE,
					"Adding the installable file (BLK) to the update" },
			{
					LegacyDistributionResources.NO_UPDATE_TO_DIST,
					"There is not updates to distribute"},
			{
					LegacyDistributionResources.ENDPOINT,
					"Endpoint to distribute the update: "},
			{
					LegacyDistributionResources.PATH_FP_BLK,
					"Path to store FP and BLK files: "},
			{
					LegacyDistributionResources.NO_PATH_FP_BLK,
					"No path defined to FP and BLK files"},
			{
					LegacyDistributionResources.ENTER_CONSTRUCTOR,
					"Entering to constructor"},
			{
					LegacyDistributionResources.EXIT_CONSTRUCTOR,
					"Exiting from constructor"},
			{
					LegacyDistributionResources.ENTER_METHOD,
					"Entering to method"},
			{
					LegacyDistributionResources.EXIT_METHOD,
					"Exiting from method"},
			{
					LegacyDistributionResources.RETURN,
					"Return: "},
			{
					LegacyDistributionResources.RETURN_TRUE,
					"Return true"},
			{
					LegacyDistributionResources.RETURN_FALSE,
					"Return false"},
			{
					LegacyDistributionResources.UPDATE_CANCELED,
					"Update canceled: "},
			{
					LegacyDistributionResources.TOTAL_UPDATES,
					"Total of updates: "},
			{
					LegacyDistributionResources.TOTAL_UPDATE_FILES,
					"Total of update files: "},
			{
					LegacyDistributionResources.CURRENT_UPDATE,
					"Current update in process: "},
			{
					LegacyDistributionResources.CURRENT_UPDATE_FILE,
					"Current update file in process: "},
			{
					LegacyDistributionResources.CHECK_BLK,
					"Checking if .blk file of this update is not created/stored in server yet"},
			{
					LegacyDistributionResources.BLK_NO_CREATED,
					"BLK File is not created yet for the update"},
			{
					LegacyDistributionResources.BLK_ALREADY_IN_SERVER,
					"The BLK file for this update is already created and stored in server"},
			{
					LegacyDistributionResources.INITIALIZED_MSG,
					"The Install Staging task has been initialized" },
			{
					LegacyDistributionResources.ID_MESSAGE_STATUS_PROVIDER_CANCELED,
					"Update distribution service: The acquisition request was canceled." },
					{
					LegacyDistributionResources.NO_UPDATES_FILES_TO_DIST,
					"There is no update files to distribute" } 
					
	};

}
