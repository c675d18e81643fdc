package com.ibm.usmi.services.workflows;

import java.util.ListResourceBundle;

public class WorkflowsResources extends ListResourceBundle{

        /**
         * ListResourceBundle calls this on first lookup and copies every row into its own map. The
         * array order does not affect which text a key finds. A null key or value throws
         * NullPointerException while loading, and a key that is not a String throws
         * ClassCastException. If a key appears twice, the later row replaces the earlier one.
         */
        @Override
		public Object[][] getContents()
        {
            // The static array is handed out as is, without a copy. It is only read once per
            // bundle instance.
            return CONTENTS;
        }

    /**
     *  This is the copyright statement.
     */
    public static final String COPYRIGHT =
    	"OCO Source Materials " +
    	"Licensed Materials - Property of IBM " +
    	"09N6996 " +
    	"(C) Copyright IBM Corp. 2008, 2011 " +
    	"All Rights Reserved " +
    	"US Government Users Restricted Rights - Use, duplication, or " +
    	"disclosure restricted by GSA ADP Schedule Contract with " +
    	"IBM Corp.";

    /** Fully qualified name of this class.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.workflows.WorkflowsResources";

    /**
     *  Required attribute missing.
     */
    public static final String REQUIRED_ATTRIB_MISSING = "REQUIRED_ATTRIB_MISSING";


    /**
     *  No SoftwareResourceTemplate resource found with ID:{0}.
     *  %i: 0 - ID
     */
    public static final String NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID = "NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID";

    /**
     *  No SoftwareResourceTemplate resource found for GUID: {0}.
     *  %i: 0 - GUID
     */
    public static final String NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID = "NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID";

    /**
     *  Possible internal error: Incorrect number of SoftwareInstallations (not 1).
     */
    public static final String INCORRECT_NUM_OF_SOFTWARE_INSTALL = "INCORRECT_NUM_OF_SOFTWARE_INSTALL";

    /**
     *  A newer or equal version subagent has already been installed (found {0} SoftwareInstallation resources).
     *  %i: 0 - Number of SoftwareInstallation resources
     */
    public static final String SUB_AGENT_FEATURE_INSTALLED = "SUB_AGENT_FEATURE_INSTALLED";

    /**
     *  Incorrect number of Files (not 1) for SoftwareInstallable.
     */
    public static final String INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE = "INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE";

    /**
     *  No files installed on agent.
     */
    public static final String NO_FILES_INSTALLED_ON_AGENT = "NO_FILES_INSTALLED_ON_AGENT";

    /**
     *  No RemoteServiceAccessPoint for Server.
     */
    public static final String NO_RSAP_FOR_SERVER = "NO_RSAP_FOR_SERVER";

    /**
     *  Could not get agent install directory from {0} :{1} 
     *  %i: 0 - SRT
     *  %i: 1 - ID
     */
    public static final String COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM = "COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM";

    /**
     *  Install failed for an unknown reason. Please see the logs on the agent system for more details. Log file path = <Director_install_path>/agent/log/updateinstaller.log
     */
    public static final String INSTALL_FAILED_FOR_UNKNOWN_REASON = "INSTALL_FAILED_FOR_UNKNOWN_REASON";

    /**
     *  No ManageableElement for Server {0}.
     *  %i: 0 - ID
     */
    public static final String NO_MANAGEABLEELEMENT_FOR_SERVER = "NO_MANAGEABLEELEMENT_FOR_SERVER";

    /**
     *  Wrong number of featureId TemplateParameters for SoftwareResourceTemplate.
     */
    public static final String WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE = "WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE";

    /**
     *  No Value property for a featureId TemplateParameter.
     */
    public static final String NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER = "NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER";

    /**
     *  No AccessInfo attribute on RemoteServiceAccessPoint.
     */
    public static final String NO_ACCESSINFO_ATTRIBUTE_ON_RSAP = "NO_ACCESSINFO_ATTRIBUTE_ON_RSAP";

    /**
     *  No Port attribute on RemoteServiceAccessPoint.
     */
    public static final String NO_PORT_ATTRIBUTE_ON_RSAP = "NO_PORT_ATTRIBUTE_ON_RSAP";

    /**
     *  Copy of file {0} to {1} on {2}:{3} failed.
     *  %i: 0 - Source file
     *  %i: 1 - Target file
     *  %i: 2 - System name
     *  %i: 3 - IP address
     */
    public static final String COPY_OF_FILE_FAILED = "COPY_OF_FILE_FAILED";

    /**
     *  java.lang.reflect.InvocationTargetException. The subagent cannot be installed because the target system does not satisfy the subagent's prerequisites. Ensure that the subagent's prerequisites listed in InfoCenter are met, and then try installing the subagent again. Detailed error messages regarding the subagent installation failure can be found on the target system in <Director_install_path>/agent/logs.
     */
    public static final String INVALID_FILES_FOR_SOFTWARE_INSTALLABLE = "INVALID_FILES_FOR_SOFTWARE_INSTALLABLE";

    /**
     *  No SoftwareInstallable resource found with ID:{0}.
     *  %i: 0 - ID
     */
    public static final String NO_SOFTWARE_INSTALLABLE_FOUND_ID = "NO_SOFTWARE_INSTALLABLE_FOUND_ID";

    /**
     *  No Server resource found with ID:{0}.
     *  %i: 0 - ID
     */
    public static final String NO_SERVER_FOUND_ID = "NO_SERVER_FOUND_ID";

    /**
     *  No temp directory defined in SRT for CAS agent upgrade for server.
     */
    public static final String NO_TEMP_DIRECTORY_DEFINED = "NO_TEMP_DIRECTORY_DEFINED";

    /**
     *  Failed to chmod installable file.
     */
    public static final String FAILED_TO_CHMOD_INSTALLABLE_FILE = "FAILED_TO_CHMOD_INSTALLABLE_FILE";

    /**
     *  Internal Error, failed to find matched SAP executor.
     */
    public static final String NO_MATCHED_SAP_EXECUTOR = "NO_MATCHED_SAP_EXECUTOR";

    /**
     *  Failed to cleanup installation temp directory.
     */
    public static final String FAIL_TO_CLEAN_UP_TEMP_DIRECTORY = "FAIL_TO_CLEAN_UP_TEMP_DIRECTORY";

    /**
     *  Failed to create installation temp directory.
     */
    public static final String FAIL_TO_CREATE_TEMP_DIRECTORY = "FAIL_TO_CREATE_TEMP_DIRECTORY";

    /**
     *  Unable to execute native installer or agent installation failed for an unknown reason. Please see the logs on the agent system for more details. Log file path = <Director_install_path>/agent/log/updateinstaller.log
     */
    public static final String FAILED_TO_EXECUTE_NATIVE_INSTALLER = "FAILED_TO_EXECUTE_NATIVE_INSTALLER";

    /**
     *  Required port attribute missing.
     */
    public static final String REQUIRED_PORT_ATTRIBUTE_MISSING = "REQUIRED_PORT_ATTRIBUTE_MISSING";

    /**
     *  No AccessType attribute on RemoteServiceAccessPoint.
     */
    public static final String NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP = "NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP";

    /**
     *  No Port Version on SoftwareInstallable.
     */
    public static final String NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE = "NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE";

    /**
     *  Could not get a remote agent client.
     */
    public static final String COULD_NOT_GET_REMOTE_AGENT_CLIENT = "COULD_NOT_GET_REMOTE_AGENT_CLIENT";

    /**
     *  Install Command is NULL.
     */
    public static final String INSTALL_COMMAND_IS_NULL = "INSTALL_COMMAND_IS_NULL";

   
    
    /**
     * One row per key constant above: 30 rows, with message IDs ATKAIU115E through ATKAIU144E in
     * declaration order. Each text starts with its ID so that the ID can be matched whatever the
     * language. The German table must keep the same ID on the same key. The Javadoc above each
     * constant repeats the English text without the ID, so a wording change belongs in both
     * places. {n} marks are filled by argument index, in the order given by the %i lines.
     * ATKAIU130E, for example, takes source file, target file, system name and IP address as {0}
     * to {3}. A caller that passes three arguments leaves {3} unfilled. The ATKAIU131E text is
     * built from literals joined with +, which the compiler folds into one string. That text names
     * java.lang.reflect.InvocationTargetException as literal words rather than reading them from
     * an exception. The "<Director_install_path>" in 124E, 131E and 139E is literal text that is
     * shown as is, not a placeholder.
     */
    static private final Object[][] CONTENTS =
    {
        { REQUIRED_ATTRIB_MISSING, "ATKAIU115E Required attribute missing." }, 
        { NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID, "ATKAIU116E No SoftwareResourceTemplate resource found with ID:{0}." }, 
        { NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID, "ATKAIU117E No SoftwareResourceTemplate resource found for GUID: {0}." }, 
        { INCORRECT_NUM_OF_SOFTWARE_INSTALL, "ATKAIU118E Possible internal error: Incorrect number of SoftwareInstallations (not 1)." }, 
        { SUB_AGENT_FEATURE_INSTALLED, "ATKAIU119E A newer or equal version subagent has already been installed (found {0} SoftwareInstallation resources)." }, 
        { INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE, "ATKAIU120E Incorrect number of Files (not 1) for SoftwareInstallable." }, 
        { NO_FILES_INSTALLED_ON_AGENT, "ATKAIU121E No files installed on agent." }, 
        { NO_RSAP_FOR_SERVER, "ATKAIU122E No RemoteServiceAccessPoint for Server." }, 
        { COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM, "ATKAIU123E Could not get agent install directory from {0} :{1} " }, 
        { INSTALL_FAILED_FOR_UNKNOWN_REASON, "ATKAIU124E Install failed for an unknown reason. Please see the logs on the agent system for more details. Log file path = <Director_install_path>/agent/log/updateinstaller.log" }, 
        { NO_MANAGEABLEELEMENT_FOR_SERVER, "ATKAIU125E No ManageableElement for Server {0}." }, 
        { WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE, "ATKAIU126E Wrong number of featureId TemplateParameters for SoftwareResourceTemplate." }, 
        { NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER, "ATKAIU127E No Value property for a featureId TemplateParameter." },
        { NO_ACCESSINFO_ATTRIBUTE_ON_RSAP, "ATKAIU128E No AccessInfo attribute on RemoteServiceAccessPoint." }, 
        { NO_PORT_ATTRIBUTE_ON_RSAP, "ATKAIU129E No Port attribute on RemoteServiceAccessPoint." }, 
        { COPY_OF_FILE_FAILED, "ATKAIU130E Copy of file {0} to {1} on {2}:{3} failed." }, 
        { INVALID_FILES_FOR_SOFTWARE_INSTALLABLE, "ATKAIU131E java.lang.reflect.InvocationTargetException. The "
    		+ "subagent cannot be installed because the target system does not "
    		+ "satisfy the subagent's prerequisites. Ensure that the subagent's "
    		+ "prerequisites listed in InfoCenter are met, and then try "
    		+ "installing the subagent again. Detailed error messages regarding "
    		+ "the subagent installation failure can be found on the target "
    		+ "system in <Director_install_path>/agent/logs." }, 	             
        { NO_SOFTWARE_INSTALLABLE_FOUND_ID, "ATKAIU132E No SoftwareInstallable resource found with ID:{0}." },
        { NO_SERVER_FOUND_ID, "ATKAIU133E No Server resource found with ID:{0}." },
        { NO_TEMP_DIRECTORY_DEFINED, "ATKAIU134E No temp directory defined in SRT for CAS agent upgrade for server." },
        { FAILED_TO_CHMOD_INSTALLABLE_FILE, "ATKAIU135E Failed to chmod installable file." },
        { NO_MATCHED_SAP_EXECUTOR, "ATKAIU136E Internal Error, failed to find matched SAP executor." },
        { FAIL_TO_CLEAN_UP_TEMP_DIRECTORY, "ATKAIU137E Failed to cleanup installation temp directory." },
        { FAIL_TO_CREATE_TEMP_DIRECTORY, "ATKAIU138E Failed to create installation temp directory." },
        { FAILED_TO_EXECUTE_NATIVE_INSTALLER, "ATKAIU139E Unable to execute native installer or agent installation failed for an unknown reason. Please see the logs on the agent system for more details. Log file path = <Director_install_path>/agent/log/updateinstaller.log" },
        { REQUIRED_PORT_ATTRIBUTE_MISSING, "ATKAIU140E Required port attribute missing." },
        { NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP, "ATKAIU141E No AccessType attribute on RemoteServiceAccessPoint." },
        { NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE, "ATKAIU142E No Port Version on SoftwareInstallable." },
        { COULD_NOT_GET_REMOTE_AGENT_CLIENT, "ATKAIU143E Could not get a remote agent client." },
        { INSTALL_COMMAND_IS_NULL, "ATKAIU144E Install Command is NULL." }
    };
}
