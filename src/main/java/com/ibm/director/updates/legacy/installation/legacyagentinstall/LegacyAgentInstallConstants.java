/*
 * Collects the string constants of the package: the logger name shared by LegacyAgentInstall and
 * LegacyAgentInventoryTargetProvider, the resource bundle name used for exceptions, published
 * messages and the provider label, and fixed English log texts. The log texts go to the log as
 * they are and are not localized; text shown to users comes instead from bundle keys such as
 * INSTALL_ERROR or NO_IPC_PROTOCOL.
 */
package com.ibm.director.updates.legacy.installation.legacyagentinstall;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Some constants related to the LegacyAgent update install extension
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class LegacyAgentInstallConstants 
{
	/**
	 * LegacyAgentInstallLabel reads its label from the resource bundle under its own key, not from
	 * this constant.
	 */
	public static final String KEY_LABEL = "Legacy Agent Install";
	// Defines the logger for the bundle
	public static final String LOGGER = "com.ibm.director.updates.legacy.installation.legacyagentinstall";
	// Defines some messages to print in the logs
	public static final String FAIL_GETTING_RESOURCE_BUNDLE = "Can't get the ResourceBundle for this bundle"; 
	public static final String SERVICE_NO_TRACKED = "Couldn't track the service";
	public static final String STARTING = "Starting bundle";
	public static final String ENTER_CONSTRUCTOR = "Entering to constructor";
	public static final String STOPING = "Stoping bundle";
	/**
	 * install logs this text alone, while restartResource appends its method name to it.
	 */
	public static final String ENTER_METHOD = "Entering to method";
	public static final String EXIT_METHOD = "Exiting from method";
	public static final String ADDING_SERVICE = "Adding service ";
	public static final String TRACKING_SERVICE = "Tracking service ";
	public static final String NO_SERVICE_TO_ADD = "No service to add to the bundle";
	public static final String SERVICE_REMOVED = "Service removed ";
	public static final String REQUEST_INSPECTOR_IS_NULL = "The IInstallationProviderRequestInspector request object is null. ";
	public static final String STATUS_PROVIDER_IS_NULL  = "The IInstallationProviderStatus status object is null. ";
	public static final String PROVIDER_CONFIG_IS_NULL  = "The InstallationProviderConfig providerConfig object is null. ";
	public static final String RETURN = "Return: ";
	public static final String README_FILE = "Readme file ";
	public static final String NO_README_FILE = "Can't resolve a readme file from the current update";
	public static final String NO_UPDATE_NO_README_FILE = "The update is null, so can't retrieve a readme file";
	public static final String NO_UPDATES_TO_INSTALL = "There are no update(s) to install";
	public static final String RESOURCE_CACHING_ERROR = "A ResourceCaching Error occurred";
	public static final String UNESPECTED_EXCEPTION = "An Unespected Error occurred";
	public static final String CANT_RESTART_MEP = " is Management Server, can't restart it";
	public static final String RESTARTING_MEP = "Restarting ";
	public static final String RESTART_ERROR = "Error during the restarting: ";
	public static final String ENDPOINT_TO_RESTART = "Endpoint to get to restart: ";
	public static final String DEVICE_SERVICE = "Getting the TPM LDO Device resource";
	public static final String GET_TO_RESTART = "Get to restart ";
	public static final String REBOOT_FAILS = "TPM LDO Device restart resource fails: ";
	/**
	 * LDO_CALL_STARTED and LDO_CALL_SUCCESSFUL bracket the SoftwareModule install call at INFO
	 * level in LegacyAgentInstall.
	 */
	public static final String LDO_CALL_STARTED = "IPCInstall LDO service call is starting.... ";
	public static final String LDO_CALL_SUCCESSFUL = "IPCInstall LDO service call is successful.... ";
	/**
	 * Ends in a colon and space because the exception message is appended to it; it is also the
	 * first data item of the FFDC record for a failed LDO call.
	 */
	public static final String LDO_EXCEPTION_MSG = "An Exception occurred in the LDO service call: ";
	public static final String INSTALL_ERROR = "Error during the install task process: ";
	public static final String INITIALIZED_MSG = "The Legacy Agent Install bundle has started";
	public static final String ENDED_MSG = "The Legacy Agent Install bundle has Ended";
	public static final String UPDATE_INSTALLED = "The update was installed successfully: ";
	/**
	 * Fully qualified bundle name; callers pair it with the class loader of
	 * LegacyAgentInstallResources, so renaming that class means changing this string too.
	 */
	public static final String LEGACY_AGENT_INSTALL_RESOURCE_BUNDLE = "com.ibm.director.updates.legacy.installation.legacyagentinstall.mri.LegacyAgentInstallResources";

}
