/*
 * English text for the launch-point messages, kept as a ListResourceBundle that maps each key to a
 * display label or a numbered message pattern. Each key constant holds its own name as its value,
 * and that same string is the key in the CONTENTS table. Because the class name ends in _en,
 * ResourceBundle.getBundle can pick it for English locales. Callers look a key up and, where the
 * text has {n} placeholders, fill them with java.text.MessageFormat. The only behaviour is
 * getContents handing the fixed table to the base class.
 */
package com.ibm.director.ecosystem.outboundlaunch.nl1;

import java.util.ListResourceBundle;

public class OutboundLaunchMRI_en extends ListResourceBundle
{
	public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor (C) Copyright Sample Vendor Corp. 2009, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp.";
	/**
	 * Holds this class's fully qualified name as a string literal, so it must be edited by hand if
	 * the class is renamed or moved.
	 */
	public static final String CLASS_NAME = "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI_en";
	
	/**
	 * The two plain labels carry no message identifier and no placeholders, so they can be shown
	 * without formatting.
	 */
	public static final String EXT_MGMT_LAUNCH_CAT_MENU = "EXT_MGMT_LAUNCH_CAT_MENU";
	public static final String EXT_MGMT_LAUNCH_CONSOLE_NAME = "EXT_MGMT_LAUNCH_CONSOLE_NAME";

	/**
	 * Takes one argument, the name of the service that could not be reached.
	 */
	public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR";

	/**
	 * These keys cover registering and removing launch points; NO_LP_TO_REMOVE takes an
	 * application ID, and the two persistence keys take the underlying error text as argument {0}.
	 */
	public static final String NULL_FILE_INPUT_ERROR = "NULL_FILE_INPUT_ERROR";
	public static final String NO_LP_TO_REGISTER = "NO_LP_TO_REGISTER";
	public static final String NO_LP_TO_REMOVE = "NO_LP_TO_REMOVE";
	public static final String URI_LP_REMOVE_PERSISTENCE_ERROR = "URI_LP_REMOVE_PERSISTENCE_ERROR";
	public static final String URI_LP_SAVE_PERSISTENCE_ERROR = "URI_LP_SAVE_PERSISTENCE_ERROR";

	/**
	 * Validation keys for input properties; PROPERTY_VERSION_ERROR takes two arguments, so ("3.0",
	 * "2.0") yields a text saying the version must be equal to or less than "2.0".
	 */
	public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR";
	public static final String PROPERTY_VERSION_ERROR = "PROPERTY_VERSION_ERROR";
	public static final String PROPERTY_TYPE_ERROR = "PROPERTY_TYPE_ERROR";
	public static final String PROPERTY_INVALID_CHAR_ERROR = "PROPERTY_INVALID_CHAR_ERROR";
	public static final String APPID_ALREADY_REGISTERED_ERROR = "APPID_ALREADY_REGISTERED_ERROR";
	public static final String LPID_ALREADY_REGISTERED_ERROR = "LPID_ALREADY_REGISTERED_ERROR";
	public static final String CAT_ID_NOT_FOUND = "CAT_ID_NOT_FOUND";
	/**
	 * The binding keys take the offending ObjectType as {0}; the non-system variant also names the
	 * rule that applies when resolveURI is true.
	 */
	public static final String INVALID_BIND_OBJECTTYPE_ERROR = "INVALID_BIND_OBJECTTYPE_ERROR";
	public static final String NON_SYSTEM_BIND_OBJECTTYPE_ERROR = "NON_SYSTEM_BIND_OBJECTTYPE_ERROR";
	public static final String INVALID_VALUE_ERROR = "INVALID_VALUE_ERROR";
	public static final String CRITERIA_PARSING_ERROR = "CRITERIA_PARSING_ERROR";
	public static final String CRITERIA_INVALID_ERROR = "CRITERIA_INVALID_ERROR";
	/**
	 * The uriBase keys take the item being validated as {0} and, for the substitution case, the
	 * expected substitution value as {1}.
	 */
	public static final String MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR = "MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR";
	public static final String INVALID_URIBASE_ERROR = "INVALID_URIBASE_ERROR";

	/**
	 * CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG is the only text here whose identifier ends in I, and
	 * it takes the task name and the hosting resource as its two arguments.
	 */
	public static final String CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG = "CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG";
	public static final String INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR";
	public static final String HOSTING_TARGET_NOT_FOUND_ERROR = "HOSTING_TARGET_NOT_FOUND_ERROR";
	public static final String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR";
	public static final String BAD_LOCALIZED_JSON_ERROR = "BAD_LOCALIZED_JSON_ERROR";
	public static final String INPUT_FILE_NOT_FOUND_ERROR = "INPUT_FILE_NOT_FOUND_ERROR";
	public static final String MISSING_LAUNCH_TARGET_ERROR = "MISSING_LAUNCH_TARGET_ERROR";
	public static final String CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR = "CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR";
	public static final String DUPLICATE_LP_ID_ERROR = "DUPLICATE_LP_ID_ERROR";

	/**
	 * EXTRA_USER_CUSTOM_TAGS_ERROR and EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR end with a colon and have
	 * no placeholders, so the list of tags they introduce is not part of the pattern.
	 */
	public static final String MISSING_CUSTOM_TAG_VALUES_ERROR = "MISSING_CUSTOM_TAG_VALUES_ERROR";
	public static final String EXTRA_USER_CUSTOM_TAGS_ERROR = "EXTRA_USER_CUSTOM_TAGS_ERROR";
	public static final String EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR = "EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR";
	public static final String PARSING_USER_CUSTOM_TAGS_ERROR = "PARSING_USER_CUSTOM_TAGS_ERROR";
	public static final String PARSING_TEMPLATE_CUSTOM_TAGS_ERROR = "PARSING_TEMPLATE_CUSTOM_TAGS_ERROR";
	
	/**
	 * Takes two arguments: the target resource and the client browser IP.
	 */
	public static final String UNREACHABLE_TARGET_ERROR = "UNREACHABLE_TARGET_ERROR";

	/**
	 * Each row pairs a String key with its English text, in the form ListResourceBundle expects;
	 * the identifiers inside the texts run from 001 to 035 in row order. The texts are
	 * MessageFormat patterns, where {n} is replaced by argument n and a doubled apostrophe prints
	 * one apostrophe. A single apostrophe would start quoted text and stop the placeholders after
	 * it from being filled. For example, PROPERTY_INVALID_CHAR_ERROR with ("a b", "appId", "32")
	 * uses {1} twice and ends with the special characters '.', '-', '_'. Every key here is
	 * distinct, so no row overrides another.
	 */
	private static final Object[][] CONTENTS =
		{
			{ EXT_MGMT_LAUNCH_CAT_MENU, "Extended Management" },
			{ EXT_MGMT_LAUNCH_CONSOLE_NAME, "Extended Management Console" },
    	    { SERVICE_UNAVAILABLE_ERROR, "ATKEML001E Requested service \"{0}\" is unavailable."},
    	    { NULL_FILE_INPUT_ERROR, "ATKEML002E An exception occurred when registering external launch points. No input data was passed to the external launch point registration service for processing." },
    	    { NO_LP_TO_REGISTER, "ATKEML003W No external launch points were found in the specified input file." },
    	    { NO_LP_TO_REMOVE, "ATKEML004W No external launch points were found for application ID \"{0}\"." },
    	    { URI_LP_REMOVE_PERSISTENCE_ERROR, "ATKEML005E An exception occurred while removing the external launch point. The associated error is: \"{0}\"." },
    	    { URI_LP_SAVE_PERSISTENCE_ERROR, "ATKEML006E An exception occurred while saving the external launch point. The associated error is: \"{0}\"." },
    	    { PROPERTY_VALUE_REQUIRED_ERROR, "ATKEML007E The following property value is required: \"{0}\"." },
    	    { PROPERTY_VERSION_ERROR, "ATKEML008E The version property value \"{0}\" is not valid. The version property that is specified must be equal to or less than \"{1}\"." },
    	    { PROPERTY_TYPE_ERROR, "ATKEML009E The type property value \"{0}\" is not valid." },
    	    { PROPERTY_INVALID_CHAR_ERROR, "ATKEML010E The value \"{0}\" for property \"{1}\" is not valid. \"{1}\" must be less than \"{2}\" characters and contain only letters, numbers, and the following special characters: ''.'', ''-'', ''_''." },
    	    { APPID_ALREADY_REGISTERED_ERROR, "ATKEML011E The application ID \"{0}\" is already registered." },
    	    { LPID_ALREADY_REGISTERED_ERROR, "ATKEML012E The launch point ID \"{0}\" is already registered for application ID \"{1}\"." },
    	    { CAT_ID_NOT_FOUND, "ATKEML013E The category ID \"{0}\" was not found." },
    	    { INVALID_BIND_OBJECTTYPE_ERROR, "ATKEML014E The binding ObjectType \"{0}\" is not valid." },
    	    { NON_SYSTEM_BIND_OBJECTTYPE_ERROR, "ATKEML015E The binding ObjectType \"{0}\" is not valid. The binding ObjectType must be a subclass of ''System'' when resolveURI is true." },
    	    { INVALID_VALUE_ERROR, "ATKEML016E The value \"{0}\" for property \"{1}\" is not valid." },
    	    { CRITERIA_PARSING_ERROR, "ATKEML017E An exception occurred while processing the binding criteria. The associated error is: \"{0}\"." },
    	    { CRITERIA_INVALID_ERROR, "ATKEML018E An exception occurred while validating the binding criteria \"{0}\". The associated error is: \"{1}\"."},
			{ MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR, "ATKEML019E An exception occurred while validating \"{0}\". The uriBase property must contain the substitution value \"{1}\"." },
			{ INVALID_URIBASE_ERROR, "ATKEML020E An exception occurred while validating \"{0}\". The uriBase property is missing host name or IP address information." },
        	{ CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG, "ATKEML021I The task \"{0}\" launched without single sign-on credentials. No mapping credentials were found for the external application hosted on resource \"{1}\". Click Create to configure single sign-on credentials for future launches of this task." },
		    { INTERNAL_SERVER_ERROR, "ATKEML022E An internal server error occurred. The associated error is: \"{0}\"."},
		    { HOSTING_TARGET_NOT_FOUND_ERROR, "ATKEML023E The host name specified in the uriBase property \"{0}\" is not currently managed by {1}."},
		    { JSON_PARSING_MSG_ERROR, "ATKEML024E An exception occurred while parsing the input data. The associated error is: \"{0}\"."},
		    { BAD_LOCALIZED_JSON_ERROR, "ATKEML025E An exception occurred while parsing the value for either the localized DisplayName or Description. The property \"{0}\" requires a value."},
		    { INPUT_FILE_NOT_FOUND_ERROR, "ATKEML026E The following file was not found: \"{0}\"."},
		    { MISSING_LAUNCH_TARGET_ERROR, "ATKEML027E No target was specified for the task."},
			{ CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR, "ATKEML028E An exception occurred while validating \"{0}\". The uriBase property cannot contain the substitution value of \"{1}\" because this value is not resolved at execution time."},
		    { DUPLICATE_LP_ID_ERROR, "ATKEML029E A duplicate launch point ID \"{0}\" was found while processing the input data for application ID \"{1}\"."},
		    { MISSING_CUSTOM_TAG_VALUES_ERROR, "ATKEML030E The template file specified has custom tags that must be replaced before the file can be registered."},
		    { EXTRA_USER_CUSTOM_TAGS_ERROR, "ATKEML031E Too many custom tags and substitution values were specified. You can specify custom tags and substitution values for only those custom tags that exist in the template file. The following extra custom tags were specified:"},
		    { EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR, "ATKEML032E Not enough custom tags and substitution values were specified. You must specify custom tags and substitution values for all the custom tags that exist in the template file. The following custom tags exist in the template file, but were not specified with substitution values:"},
		    { PARSING_USER_CUSTOM_TAGS_ERROR, "ATKEML033E An exception occurred while parsing the -c or --changetags option substitution expression."},
		    { PARSING_TEMPLATE_CUSTOM_TAGS_ERROR, "ATKEML034E An exception occurred while parsing the specified input file."},
		    { UNREACHABLE_TARGET_ERROR, "ATKEML035E Could not find a reachable IP address for the target resource \"{0}\" that can be reached from the client browser IP \"{1}\"."},
		};


	/**
	 * ListResourceBundle calls this when the bundle is first looked up and loads the pairs into
	 * its own lookup table; from then on, keys are resolved from that table instead of this array.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy.
		return CONTENTS;
	}

}
