/*
 * Holds the fixed values of the platform agent install extension: log and message texts, key
 * strings, class, relationship and property names, operating system names, path pieces, status
 * codes and timeouts. Most values are plain literals, and the few derived ones are built from
 * other constants here, either by string concatenation or by multiplying a minute count up to
 * seconds or milliseconds. Texts with {0} or {1} placeholders write each apostrophe as '' because
 * MessageFormat, which java.util.logging uses when a record carries parameters, reads a lone
 * single quote as the start of a quoted section. So adding a placeholder to a text that has a
 * plain apostrophe also means doubling that apostrophe.
 */
package com.ibm.director.updates.legacy.installation.platformagentinstall;

import com.ibm.sysmgmt.utils.Copyright;

/** This class' function to define the parameters necessary to GUI and to log pourpuses */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PlatformAgentInstallConstants {

	/** Default label of the extension. */
	public static final String BUNDLE_NAME = "Platform agent install extension";

	/**
	 * Has the same value as LOGGER, which is the package name, so the bundle name and the logger
	 * name stay the same while both are unchanged.
	 */
	public static final String BUNDLE = "com.ibm.director.updates.legacy.installation.platformagentinstall";
	
	/** Log messages */
	public static final String TRACKING_SERVICE = "Tracking service ";
	public static final String SERVICE_NO_TRACKED = "Couldn't track the service";
	public static final String ADDING_SERVICE = "Adding service ";
	public static final String NO_SERVICE_TO_ADD = "No service to add to the bundle";
	public static final String SERVICE_REMOVED = "Service removed ";
	public static final String CANT_RETRIEVE_LABEL_PROVIDER = "Can't retrieve the label provider";
	public static final String RETRIEVING_LABEL_PROVIDER = "Retrieving label provider";
	public static final String NO_README_FILE = "Can't resolve a readme file from the current update";
	public static final String README_FILE = "Readme file ";
	public static final String NO_UPDATE_NO_README_FILE = "The update is null, so can't retrieve a readme file";
	public static final String INIT_PLATFORMAGENTINSTALLUTIL = "PlatformAgentInstall object initialized";
	public static final String PARAMETER_NULL = "Can't continue with the install task, one of the parameters is null and the're necessary to complete the task";
	public static final String NO_UPDATES = "No update(s) to install";
	public static final String NO_ENDPOINT_OS = "Found no OperatingSystem that runs on the endpoint";
	public static final String VALIDATING_ENDPOINT = "Validating endpoint if it is core services to proceed with the install task";
	/**
	 * {0} is filled from the first parameter of the log call; with no parameters the braces are
	 * printed as they stand.
	 */
	public static final String FAVOURED_ENDPOINT = "Endpoint at the update installation: {0}";
	public static final String UPDATES = "Updates in total to install: {0}";
	public static final String START_RXA_INSTALL = "Starting the RXA remote session implementation to process the install task";
	public static final String INSTALL_ERROR = "Error during the install task: {0}";
	public static final String CANT_DEFINE_ENDPOINT = "Can't determine if the endpoint is core services";
	/**
	 * Each '' prints as one apostrophe once the placeholders are filled, so this renders as
	 * "doesn't".
	 */
	public static final String NO_PROPERTY_VALUE = "The {0} property doesn''t exists on {1}";
	public static final String INVALID_ENDPOINT = "{0} isn''t core services, can''t proceed with the install task";
	public static final String VALID_ENDPOINT = "{0} is valid for the update install";
	public static final String IS_CORE_SERVICES = "{0} is core services";
	public static final String IS_AGENTLESS = "{0} is agentless";
	/**
	 * Starts with a space and has no placeholder, so it reads as a suffix joined to an endpoint
	 * name by concatenation; CANT_RESTART_MEP below follows the same shape.
	 */
	public static final String IS_LEGACY_AGENT_LVL2 = " is legacy Agent lvl2";
	public static final String GET_AUTHENTICATION = "Getting authentication on remote endpoint";
	public static final String NO_CONNECTION_TO_MEP = "Can''t get full access on {0}, check the connection state or if it is unlocked";
	public static final String RXA_SESSION_NOT_AVAILABLE = "Unable to get remote session to connect to endpoint";
	public static final String CONNECT_TO_MEP_SUCCESSFUL = "Full access to endpoint was obtained successfully";
	public static final String INIT_SERVICES = "Initializing services needed here: resource caching service and remote session service to perform the install task";
	public static final String FILTER_SOURCE = "Filter source: {0}";
	public static final String FILTER_TARGET = "Filter target: {0}";
	public static final String FILTER_STRING = "Filter string: {0}";
	public static final String FILTER_RELATIONSHIP = "Filter relationship: {0}";
	public static final String RELATIONSHIP_LIST_CRITERIA = "Doing a relationship list criteria according to previous filters";
	/**
	 * These two texts end in a space or a colon and a space, so they read as prefixes with the
	 * detail appended after them.
	 */
	public static final String ERROR_QUERYING_RCS = "Error trying to query RCS ";
	public static final String ERROR_ARGUMENT = "Error retrieving argument: ";
	public static final String RETRIEVING_SOFTWARERESOURCETEMPLATE = "Retrieve the SoftwareResourceTemplate relationship instances that have relationship with the update";
	public static final String RETRIEVING_TEMPLATEPARAMETER = "Retrieve the TemplateParameter relationships instances that have relationship with the SoftwareResourceTemplate";
	public static final String QUERYING_RCS = "Querying RCS to get install and uninstall argument related to this update";
	public static final String CANT_GET_INSTALL_CMD_LINE = "Cannot get the install command line, or it's empty.";
	/**
	 * Ends with a space, so the name of the update follows directly after it; RESTARTING_MEP and
	 * GET_TO_RESTART are built the same way.
	 */
	public static final String INSTALLING_UPDATE = "Installing ";
	public static final String CANT_GET_MEP_OS = "Error trying to get the OS type from {0}: {1}";
	public static final String CANT_GET_PAYLOAD_PATH = "Can''t get the update path on {0}: {1}";
	public static final String CANT_SET_PERMISSIONS_TO_UPDATE_PAYLOAD = "Can''t set +x permission to {0}: {1}";
	public static final String GETTING_UPDATE_PAYLOAD = "Retrieving the {0} payload";
	public static final String CANT_SET_IN_PATH = "Can't set in the current payload path to init the install: ";
	public static final String CANT_VALIDATE_PATH = "Can't validate the update path on endpoint to set in and proceed with the update install";
	
	/**
	 * Install results are compared against this int; the texts UPDATE_INSTALLED and
	 * UPDATE_NOT_INSTALLED name the two outcomes.
	 */
	public static final int INSTALL_SUCCESS = 0;
	public static final String UPDATE_INSTALLED = "The update {0} was installed with success on {1}";
	public static final String INSTALLING_ERROR = "One or more errors occured during the install task; the update install failed.";
	public static final String UPDATE_NOT_INSTALLED = "The update {0} was not installed on {1}";
	public static final String GETTING_INSTALL_CMD_LINE = "Getting the install command line from {0}";
	public static final String INSTALL_CMD_LINE = "Success getting the install command line from {0}: {1}";
	public static final String VALIDATING_PATH = "Validating the update path in {0} before to proceed with the {1} update install";
	public static final String GET_TO_INSTALL = "Finally, get to install {0} to {1}";
	public static final String CANT_RESTART_MEP = " is Management Server, can't restart it";
	public static final String RESTARTING_MEP = "Restarting ";
	public static final String RESTART_ERROR = "Error during the restarting: ";
	public static final String TRYING_TO_INSTALL = "Update to install: ";
	public static final String NO_PAYLOAD_UPDATE = "Can't get the update's payload";
	public static final String ENDPOINT_TO_RESTART = "Endpoint to get to restart: ";
	public static final String DEVICE_SERVICE = "Getting the TPM LDO Device service resource";
	public static final String GET_TO_RESTART = "Get to restart ";
	public static final String REBOOT_FAILS = "TPM LDO Device restart service fails: {0}";
	public static final String CHECK_IF_MEP_IS_UNLOCKED = "Checking if {0} is unlocked or not";
	public static final String MEP_LOCKED_VALUE_IS = "{0} is unlocked? -> {1}";
	public static final String CANT_DETERMINE_IF_MEP_IS_UNLOCKED = "Can't determine if the endpoint is unlocked or not";
	public static final String RETRIEVING_ENDPOINT_PROPERTY = "Retrieving {0} property value on {1}";
	public static final String UNABLE_TO_RETRIEVE_ENDPOINT_NAME = "Can't retrieve endpoint name, instead that, will retrieve endpoint OID";
	public static final String UNABLE_TO_RETRIEVE_LIBRARY_LOCATION = "An unexpected RCS error occurred retrieving the standard libary location";
	public static final String RETRIEVING_UPDATE_LOCATION = "Retrieving endpoint update location";
	public static final String UPDATE_LOCATION = "Update location: ";
	public static final String NO_README_FILE_TO_RETRIEVE = "Update {0} wont be installed manually. So, no readme file to retrieve!";
	/**
	 * TXT has no leading dot while SH does, so the two give different results when tested with
	 * endsWith or appended to a base name.
	 */
	public static final String TXT = "txt";
	public static final String SOFTWAREPATCH = "SoftwarePatch";
	/**
	 * Has the same text as SOFTWARERESOURCETEMPLATEID; the two are separate fields, so changing
	 * one leaves the other as it is.
	 */
	public static final String UPDATEOID = "OID=";
	public static final String DEFINEUSING = "definedUsing";
	public static final String SOFTWARERESOURCETEMPLATE = "SoftwareResourceTemplate";
	public static final String SOFTWARERESOURCETEMPLATEID = "OID=";
	public static final String CONFIGURED_USING = "configuredUsing";
	public static final String TEMPLATEPARAMETER = "TemplateParameter";
	public static final String NAME = "Name";
	public static final String VALUE = "Value";
	public static final String PROPID_COMMAND = "command";
	public static final String SECONDARY_COMMAND = "unattendedInstallCommandLine";
	public static final String SH = ".sh";
	/**
	 * The mode string whose failure CANT_SET_PERMISSIONS_TO_UPDATE_PAYLOAD reports, together with
	 * the path and the error.
	 */
	public static final String X_PLUS = "+x";
	public static final String DEFAULT_WINDOWS_DRIVE = "C:";
	/**
	 * The Java literal \\ is one backslash character, so this string has length 1.
	 * FILE_SEPARATOR_WINDOWS holds two, which as a regular expression or a replaceAll replacement
	 * stands for one backslash. FILE_SEPARATOR_PATTERN matches any run of slashes and backslashes,
	 * so splitting C:\dir//file with it gives C:, dir and file.
	 */
	public static final String INVERTED_SLASH = "\\";
	public static final String NORMAL_SLASH = "/";
	
	
	public static final int STATUS_UPDATE_INSTALLED_NEW = 783;
	public static final int STATUS_UPDATE_ERROR = -790;
	public static final String WINDOWS = "WINDOWS";
	public static final String LINUX = "LINUX";
	public static final String UNIX = "UNIX";
	public static final String DEVICE = "Device";
	
	/**
	 * Both the discovery listener and the label provider get their logger by this name, so a level
	 * set on it applies to both classes.
	 */
	public static final String LOGGER = "com.ibm.director.updates.legacy.installation.platformagentinstall";
	/**
	 * These four values are key strings equal to their own field names rather than readable texts.
	 */
	public static final String ID_MESSAGE_201 = "ID_MESSAGE_201";
    public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";
    public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED";
    public static final String UNEXPECTED_ERROR = "UNEXPECTED_ERROR";
	
	/**
	 * An absolute path written with forward slashes only.
	 */
	public static final String DEFAULT_UPDATE_DISTRIBUTION_PATH = "/usmi/updates/data";
	
    /** 
     * Declare a message that is used for debugging when a CAS client is to be used to perform the update installation.
     **/
    static final String USING_CAS = "Using CAS client to perform update installation";
    
    /** 
     * Declare a message that is used when a CAS client is to be used to perform the update installation, 
     * but the CAS client session cannot be started.
     */
    static final String ERROR_CAS_SESSION_UNAVAILABLE = "Unable to start a service using CAS.  Ensure the accesssystem command has been issued against the endpoint.";

    
	/** File separator pattern match **/
	public static final String FILE_SEPARATOR_PATTERN = "[/[\\\\]]+";
	
	/*	** File separator in unix format */
	public static final String FILE_SEPARATOR_UNIX = "/";
	
	/*	** File separator in windows format */
	public static final String FILE_SEPARATOR_WINDOWS = "\\\\";
    
    // Timeout for a CAS restart
    static final long CAS_RESTART_TIMEOUT_MIN = 90L;
    /**
     * Built from a long, so 90 * 60 gives 5400 seconds.
     */
    static final long CAS_RESTART_TIMEOUT_SECOND = CAS_RESTART_TIMEOUT_MIN * 60;
    /**
     * 5400 * 1000 gives 5,400,000 milliseconds, which is 90 minutes.
     */
    static final long CAS_RESTART_TIMEOUT_MILLIS = CAS_RESTART_TIMEOUT_SECOND * 1000;

    // Shutdown wait time for a CAS restart
    static final long CAS_SHUTDOWN_TIME_MINS = 3L;
    /**
     * Evaluated left to right from a long: 3 * 60 = 180, then 180 * 1000 = 180,000 milliseconds,
     * with no int overflow.
     */
    static final long CAS_SHUTDOWN_TIME_MILLIS = CAS_SHUTDOWN_TIME_MINS * 60 * 1000;
    
    // Timeout for a platform agent install
    static final long PA_INSTALL_TIMEOUT_MIN = 300L;
    /**
     * 300 * 60 * 1000 gives 18,000,000 milliseconds, five hours, which is fifteen times the
     * listener's 1,200,000 millisecond default discovery timeout.
     */
    static final long PA_INSTALL_TIMEOUT_MILLIS = PA_INSTALL_TIMEOUT_MIN * 60 * 1000;
 	
    /* Timeout, in minutes, for lite RCS queries. */
    final static int LITE_QUERY_TIMEOUT_MIN = 2;

    // LinuxReadme
    public static final String UNIX_ENV_VAR_HOME = "HOME";
    /**
     * The trailing slash is needed because PA_AGENTINSTALLLOG_LINUX_PATH joins this value and the
     * file name with no separator between them.
     */
    public static final String PA_AGENTINSTALLLOG_LINUX_PARENTPATH = "/tmp/";
    public static final String PA_AGENTINSTALLLOG_FILENAME = "agent_install.log";
    /**
     * Concatenation gives /tmp/agent_install.log.
     */
    public static final String PA_AGENTINSTALLLOG_LINUX_PATH = PA_AGENTINSTALLLOG_LINUX_PARENTPATH + PA_AGENTINSTALLLOG_FILENAME;

}
