/*
 * Supplies the English text for the workflow service's error messages as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value is its own
 * name, and CONTENTS pairs every one of those keys with a message. The ResourceBundle machinery
 * calls getContents and looks keys up in the returned table. A caller passes one of the constants
 * to getString and receives the text with numbered placeholders such as {0} still in place for the
 * caller to fill.
 */
package com.ibm.usmi.services.workflows;

import java.util.ListResourceBundle;

/** This file contains message ids and message strings for 
 *		the workflow services
 */
public class WorkflowsResources_en extends ListResourceBundle {
    /**
     * A notice kept as a plain constant; it does not appear in CONTENTS, so no bundle lookup can
     * return it.
     */
    public static final String COPYRIGHT = "OCO Source Materials Licensed Materials - Property of Examplesoft 09N6996 (C) Copyright Examplesoft Corp. 2008, 2011 All Rights Reserved " +
			"US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";
    public static final String CLASS_NAME = "com.ibm.usmi.services.workflows.WorkflowsResources_en";

    /**
     * Keys are compile-time constants, so code compiled against them carries the literal string;
     * changing a value here without recompiling those callers makes their lookups miss. Every
     * key's value is its own name, which keeps it identical to the matching key in the Spanish
     * bundle.
     */
    public static final String REQUIRED_ATTRIB_MISSING = "REQUIRED_ATTRIB_MISSING";
    public static final String NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID = "NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID";
    public static final String NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID = "NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID";
    public static final String INCORRECT_NUM_OF_SOFTWARE_INSTALL = "INCORRECT_NUM_OF_SOFTWARE_INSTALL";
    public static final String SUB_AGENT_FEATURE_INSTALLED = "SUB_AGENT_FEATURE_INSTALLED";
    public static final String INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE = "INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE";
    public static final String NO_FILES_INSTALLED_ON_AGENT = "NO_FILES_INSTALLED_ON_AGENT";
    public static final String NO_RSAP_FOR_SERVER = "NO_RSAP_FOR_SERVER";
    /**
     * Its text takes two placeholders, {0} and {1}, and ends in a space that is part of the
     * returned string.
     */
    public static final String COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM = "COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM";
    public static final String INSTALL_FAILED_FOR_UNKNOWN_REASON = "INSTALL_FAILED_FOR_UNKNOWN_REASON";


    public static final String NO_MANAGEABLEELEMENT_FOR_SERVER = "NO_MANAGEABLEELEMENT_FOR_SERVER";
	public static final String WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE = "WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE";
	public static final String NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER = "NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER";
	public static final String NO_ACCESSINFO_ATTRIBUTE_ON_RSAP = "NO_ACCESSINFO_ATTRIBUTE_ON_RSAP";
	public static final String NO_PORT_ATTRIBUTE_ON_RSAP = "NO_PORT_ATTRIBUTE_ON_RSAP";
	/**
	 * Its text takes four placeholders, {0} to {3}; if the caller formats it with
	 * java.text.MessageFormat and passes fewer arguments, the unmatched ones stay in the output as
	 * literal braces.
	 */
	public static final String COPY_OF_FILE_FAILED = "COPY_OF_FILE_FAILED";

	public static final String INVALID_FILES_FOR_SOFTWARE_INSTALLABLE = "INVALID_FILES_FOR_SOFTWARE_INSTALLABLE";
	public static final String NO_SOFTWARE_INSTALLABLE_FOUND_ID = "NO_SOFTWARE_INSTALLABLE_FOUND_ID";
	public static final String NO_SERVER_FOUND_ID = "NO_SERVER_FOUND_ID";
	public static final String NO_TEMP_DIRECTORY_DEFINED = "NO_TEMP_DIRECTORY_DEFINED";
	public static final String FAILED_TO_CHMOD_INSTALLABLE_FILE = "FAILED_TO_CHMOD_INSTALLABLE_FILE";
	public static final String NO_MATCHED_SAP_EXECUTOR = "NO_MATCHED_SAP_EXECUTOR";
	public static final String FAIL_TO_CLEAN_UP_TEMP_DIRECTORY = "FAIL_TO_CLEAN_UP_TEMP_DIRECTORY";
	public static final String FAIL_TO_CREATE_TEMP_DIRECTORY = "FAIL_TO_CREATE_TEMP_DIRECTORY";
	public static final String FAILED_TO_EXECUTE_NATIVE_INSTALLER = "FAILED_TO_EXECUTE_NATIVE_INSTALLER";
	public static final String REQUIRED_PORT_ATTRIBUTE_MISSING = "REQUIRED_PORT_ATTRIBUTE_MISSING";
	public static final String NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP = "NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP";
	public static final String NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE = "NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE";
	public static final String COULD_NOT_GET_REMOTE_AGENT_CLIENT = "COULD_NOT_GET_REMOTE_AGENT_CLIENT";

	/**
	 * Paired with the last row of CONTENTS; a new key needs both a constant here and a row there,
	 * or getString throws MissingResourceException for it when no parent bundle holds it.
	 */
	public static final String INSTALL_COMMAND_IS_NULL = "INSTALL_COMMAND_IS_NULL";
    /**
     * getContents()
     * 
     * Returns an Object array of the following format:
     *  	(Key, String)
     *  where
     * 			'Key' is a string defined in this class and the
     * 			'String' is the corresponding value for the key.
     *      EACH KEY MUST BE UNIQUE
     */
    @Override
    public Object[][] getContents() {
        // Hands back the same static table on every call; ListResourceBundle reads it when a
        // lookup first needs it and builds its own key map from it, so the row order has no effect
        // on lookups.
        return CONTENTS;
    }
    
    /**
     * Each row is a two-element pair of key and message text. While building its map,
     * ListResourceBundle throws NullPointerException on a null key or text, and a repeated key
     * lets the later row replace the earlier one without any error, which is why every key must
     * appear once. The leading code token of each text matches the one in the same key's Spanish
     * row, so a message can be matched across languages by it.
     */
    static final private Object[][] CONTENTS = {
	  	{REQUIRED_ATTRIB_MISSING, "ATKAIU115E Required attribute missing."},
	  	{NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID, "ATKAIU116E No SoftwareResourceTemplate resource found with ID:{0}."},
	  	{NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID, "ATKAIU117E No SoftwareResourceTemplate resource found for GUID: {0}."},
	  	{INCORRECT_NUM_OF_SOFTWARE_INSTALL, "ATKAIU118E Possible internal error: Incorrect number of SoftwareInstallations (not 1)."},
	  	{SUB_AGENT_FEATURE_INSTALLED, "ATKAIU119E A newer or equal version subagent has already been installed (found {0} SoftwareInstallation resources)."},
	  	{INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE, "ATKAIU120E Incorrect number of Files (not 1) for SoftwareInstallable."},
	  	{NO_FILES_INSTALLED_ON_AGENT, "ATKAIU121E No files installed on agent."},
	  	{NO_RSAP_FOR_SERVER, "ATKAIU122E No RemoteServiceAccessPoint for Server."},
	  	{COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM, "ATKAIU123E Could not get agent install directory from {0} :{1} "},
	  	{INSTALL_FAILED_FOR_UNKNOWN_REASON, "ATKAIU124E Install failed for an unknown reason. Please see the logs on the agent system for more details. Log file path = <Director_install_path>/agent/log/updateinstaller.log"}, 
		{NO_MANAGEABLEELEMENT_FOR_SERVER, "ATKAIU125E No ManageableElement for Server {0}."}, 
		{WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE, "ATKAIU126E Wrong number of featureId TemplateParameters for SoftwareResourceTemplate."}, 
		{NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER, "ATKAIU127E No Value property for a featureId TemplateParameter."},
		{NO_ACCESSINFO_ATTRIBUTE_ON_RSAP, "ATKAIU128E No AccessInfo attribute on RemoteServiceAccessPoint."}, 
		{NO_PORT_ATTRIBUTE_ON_RSAP, "ATKAIU129E No Port attribute on RemoteServiceAccessPoint."}, 
		{COPY_OF_FILE_FAILED, "ATKAIU130E Copy of file {0} to {1} on {2}:{3} failed."}, 
		{INVALID_FILES_FOR_SOFTWARE_INSTALLABLE, "ATKAIU131E java.lang.reflect.InvocationTargetException. The subagent cannot be installed because the target system does not satisfy the subagent's prerequisites. Ensure that the subagent's prerequisites listed in InfoCenter are met, and then try installing the subagent again. Detailed error messages regarding the subagent installation failure can be found on the target system in <Director_install_path>/agent/logs."},
		{NO_SOFTWARE_INSTALLABLE_FOUND_ID, "ATKAIU132E No SoftwareInstallable resource found with ID:{0}."},
		{NO_SERVER_FOUND_ID, "ATKAIU133E No Server resource found with ID:{0}."},
		{NO_TEMP_DIRECTORY_DEFINED, "ATKAIU134E No temp directory defined in SRT for CAS agent upgrade for server."},
		{FAILED_TO_CHMOD_INSTALLABLE_FILE, "ATKAIU135E Failed to chmod installable file."},
		{NO_MATCHED_SAP_EXECUTOR, "ATKAIU136E Internal Error, failed to find matched SAP executor."},
		{FAIL_TO_CLEAN_UP_TEMP_DIRECTORY, "ATKAIU137E Failed to cleanup installation temp directory."},
		{FAIL_TO_CREATE_TEMP_DIRECTORY, "ATKAIU138E Failed to create installation temp directory."},
		{FAILED_TO_EXECUTE_NATIVE_INSTALLER, "ATKAIU139E Unable to execute native installer or agent installation failed for an unknown reason. Please see the logs on the agent system for more details. Log file path = <Director_install_path>/agent/log/updateinstaller.log"}, 
		{REQUIRED_PORT_ATTRIBUTE_MISSING, "ATKAIU140E Required port attribute missing."},
		{NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP, "ATKAIU141E No AccessType attribute on RemoteServiceAccessPoint."},
		{NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE, "ATKAIU142E No Port Version on SoftwareInstallable."}, 
		{COULD_NOT_GET_REMOTE_AGENT_CLIENT, "ATKAIU143E Could not get a remote agent client."},
		{INSTALL_COMMAND_IS_NULL, "ATKAIU144E Install Command is NULL."},

     };

}
