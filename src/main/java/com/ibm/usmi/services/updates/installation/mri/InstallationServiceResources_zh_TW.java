package com.ibm.usmi.services.updates.installation.mri;

import java.util.ListResourceBundle;

/**
 * This class defines message resources in the zh_TW language
 * Provides a collection of localized message strings used throughout the bundle.
 */
public class InstallationServiceResources_zh_TW extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this the first time a key is looked up and builds its lookup table
	 * from the returned rows. Each row must be a pair: a String key first and its message object
	 * second. If two rows share a key, only one of their texts can be kept under that key, so keys
	 * stay unique across CONTENTS.
	 */
	@Override
	public Object[][] getContents() {
		// This returns the one static array on every call instead of building a new one. Its rows
		// are read when the base class first loads this bundle, so the order of the rows has no
		// effect on lookups.
		return CONTENTS;
	}

	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor \u00a9 Copyright Example Vendor 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";
	/** Provides the class name for this resource bundle **/
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources_zh_TW";

	// The update installation request state is unknown
	public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
	/*
	 * ATKUPD700I
	 * Explanation: The status of an update installation request cannot be determined.
	 */
	
	// The system is in a state prior to being included in an installation request
	public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
	/*
	 * ATKUPD701I
	 * Explanation: An update installation request has been initialized.
	 */

	// The request is actively in the process of having its providers executed (install or uninstall.)
	public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
	/*
	 * ATKUPD702I
	 * Explanation: An update installation request is active.
	 */

	// The system has been brought to a finished state, with all operations successful.
	public static final String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS";
	/*
	 * ATKUPD703I
	 * Explanation: An update installation request has been completed.
	 */

	// The update installation request was canceled
	public static final String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED";
	/*
	 * ATKUPD704I
	 * Explanation: An update installation request has been cancelled.
	 */

	// The system did not become completed - some operations failed
	public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
	/*
	 * ATKUPD705E 
	 * Explanation: An update installation request has failed.
	 * Administrator response: Look for previous related errors among the error entries above. Correct each error, and then retry the operation.
	 */
	
	// No system is defined for the installation
	public static final String SYSTEM_NOT_DEFINED_FOR_INSTALL = "SYSTEM_NOT_DEFINED_FOR_INSTALL";
	/*
	 * ATKUPD713E 
	 * Explanation: No system is defined for the selected update. The update installation request was ended.
	 * Administrator response: Make sure the system is defined and then retry the operation.
	 */
	
	// System is not applicable on update, which is specified in install request
	public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";
	/*
	 * ATKUPD714W 
	 * Explanation: The update {0} does not apply to the system {1}. The update will not be installed on this system.
	 */

	// A provider was registered twice as an install provider for the same type/subtype
	public static final String DUPLICATE_PROVIDER_REGISTERED = "DUPLICATE_PROVIDER_REGISTERED";
	/*
	 * ATKUPD715E 
	 * Explanation: The update install extension provider {0} registered duplicate {1} update type and {2} subtype provisioning providers. The combination is registered to provider {3}.
	 * Administrator response: Stop the management server, remove the duplicate provider, and then retry the operation.
	 */

	// The installation service cannot instantiate a provider
	public static final String PROVIDER_FAILED_TO_INSTANTIATE = "PROVIDER_FAILED_TO_INSTANTIATE";
	/*
	 * ATKUPD716E 
	 * Explanation: The update installation service cannot instantiate the provider {0}.
	 * Administrator response: Restart the server, and then try again.
	 */

	// No install provider is registered for the type and subtype
	public static final String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND";
	/*
	 * ATKUPD717E 
	 * Explanation: There was no installation provider registered for the types {0} and subtype {1} combination.
	 * Administrator response: Restart the server, and then try again.
	 */

	// Update is designated as superseded
	public static final String SERVICE_WARNING_UPDATE_SUPERSEDED = "SERVICE_WARNING_UPDATE_SUPERSEDED";
	/*
	 * ATKUPD718W 
	 * Explanation: The update {0} has been superseded by update {2} on the system {1}. The update {0} will not be uninstalled from this system.
	 */

	// The update is not installed on the system and will not be uninstalled
	public static final String SERVICE_WARNING_UPDATE_INSTALLED = "SERVICE_WARNING_UPDATE_INSTALLED";
	/*
	 * ATKUPD719W 
	 * Explanation: The update {0} is not installed on the system {1}. The update will not be uninstalled from this system.
	 */

	// Generating the update requisites failed
	public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED";
	/*
	 * ATKUPD722W 
	 * Explanation: An update requisite failed to generate. The update installation cannot continue.
	 */

	// The update is not installed on the system and will not be uninstalled
	public static final String SERVICE_WARNING_UPDATE_NOT_INSTALLEDON = "SERVICE_WARNING_UPDATE_NOT_INSTALLEDON";
	/*
	 * ATKUPD750W 
	 * Explanation: The update {0} is not installed on the system {1}. The update will not be uninstalled from this system.
	 */

	// The update targeted to the system has already been installed
	public static final String SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON = "SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON";
	/*
	 * ATKUPD751W 
	 * Explanation: The update {0} is already installed on the system {1}. The update will not be installed on this system.
	 */

	// The update targeted to the system requires a manual install but was passed in for auto-install
	public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL";
	/*
	 * ATKUPD752W 
	 * Explanation: The update {0} requires a manual install. The update will not be installed on the system {1}.
	 */

	// The update targeted to the system requires a manual uninstall but was passed in for auto-uninstall
	public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL";
	/*
	 * ATKUPD753W 
	 * Explanation: The update {0} requires a manual uninstall. The update will not be uninstalled from the system {1}
	 */

	// The update is not uninstallable on a target system
	public static final String SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE = "SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE";
	/*
	 * ATKUPD754W 
	 * Explanation: The update {0} is not uninstallable. The update will not be uninstalled from the system {1}.
	 */
	
	
	// The update installation provider is active
	public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
	/*
	 * ATKUPD740I
	 * Explanation: The update installation provider {0} is active.
	 */

	// The update installation provider completed successfully
	public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";
	/*
	 * ATKUPD741I 
	 * Explanation: The update installation request for provider {0} was completed.
	 */

	// The installation request for the provider was canceled
	public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";
	/*
	 * ATKUPD742W 
	 * Explanation: The installation request for {0} was cancelled.
	 */

	// The update installation request for the provider failed
	public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
	/*
	 * ATKUPD743W 
	 * Explanation: An update installation request for the provider {0} failed.
	 */

	// The system timed out while waiting for the provider's results
	public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
	/*
	 * ATKUPD744W 
	 * Explanation: Work by the provider {0} timed out.
	 */

	// The system is missing or not supported by the provider
	public static final String STATUS_PROVIDER_BAD_ENDPOINT = "STATUS_PROVIDER_BAD_ENDPOINT";
	/*
	 * ATKUPD745W 
	 * Explanation: A missing or incorrect system is not supported by the provider {0}.
	 */

	// Local resource can't be restarted by the install provider
	public static final String INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE = "INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
	/*
	 * ATKUPD747W 
	 * Explanation: The provider {0} cannot restart the local resource {1}. A manual restart action must be performed to complete the installation.
	 */

	// Local resource can't be restarted by the uninstall provider
	public static final String UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE = "UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
	/*
	 * ATKUPD748W 
	 * Explanation: The provider {0} cannot restart the local resource {1}. A manual restart action must be performed to complete the uninstall.
	 */

	// A resource on a target system cannot be restarted by the provider
	public static final String PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS = "PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS";
	/*
	 * ATKUPD749W 
	 * Explanation: The provider {0} cannot restart a resource on the system {1}. For details, check the error log.
	 */
	
	// Updates were installed successfully, but they need the resources to be manually restarted later
	public static final String UNABLE_TO_RESTART_NONE_ALLOWED = "UNABLE_TO_RESTART_NONE_ALLOWED";
	/*
	 * ATKUPD756W 
	 * Explanation: The update installation succeeded, but one or more of the updates must be restarted. No selection was made to automatically restart resources after the installation, so manually restart the appropriate resources on the system {0}, and then collect provision stamps.
	 */

	// A resource on a target system can be restarted by the provider
	public static final String RESOURCE_RESTART_SUCCESSFUL = "RESOURCE_RESTART_SUCCESSFUL";
	/*
	 * ATKUPD755I 
	 * Explanation: The provider {0} successfully restarted the resource {1} on the system {2}.
	 */

	// Processing of the update on the system has started
	public static final String STATUS_UPDATE_INITIALIZED = "STATUS_UPDATE_INITIALIZED";
	/*
	 * ATKUPD760I 
	 * Explanation: Started processing update {0} on system {1}.
	 */

	// Status of the update on the system is unknown
	public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
	/*
	 * ATKUPD761I 
	 * Explanation: The state of the update {0} on system {1} is unknown.
	 */

	// Identified as an installable new update on system
	public static final String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE";
	/*
	 * ATKUPD762I 
	 * Explanation: The update {0} is available for the system {1}.
	 */

	// Identified as an uninstallable new update on system
	public static final String STATUS_UPDATE_AVAILABLE_UNINSTALL = "STATUS_UPDATE_AVAILABLE_UNINSTALL";
	/*
	 * ATKUPD763I 
	 * Explanation: The update {0} can be uninstalled from system {1}.
	 */

	// This request successfully installed the update
	public static final String STATUS_UPDATE_INSTALLED_NEW = "STATUS_UPDATE_INSTALLED_NEW";
	/*
	 * ATKUPD764I 
	 * Explanation: The update {0} was installed successfully on the system {1}.
	 */

	// This request successfully uninstalled the update
	public static final String STATUS_UPDATE_UNINSTALLED_NEW = "STATUS_UPDATE_UNINSTALLED_NEW";
	/*
	 * ATKUPD765I 
	 * Explanation: The update {0} was uninstalled successfully from the system {1}.
	 */

	// Some failure occurred while processing this update on the system
	public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
	/*
	 * ATKUPD766E 
	 * Explanation: Errors occurred while processing the update {0} on the system {1}. Look for previous related errors among the error entries above. Correct each error, and then retry the operation.
	 */

	// The update installation failed on the system
	public static final String STATUS_UPDATE_INSTALL_FAILED = "STATUS_UPDATE_INSTALL_FAILED";
	/*
	 * ATKUPD767E 
	 * Explanation: The update {0} was not installed successfully on the system {1}. Look for previous related errors among the error entries above. Correct each error, and then retry the operation.
	 */

	// The update uninstallation failed on the system
	public static final String STATUS_UPDATE_UNINSTALL_FAILED = "STATUS_UPDATE_UNINSTALL_FAILED";
	/*
	 * ATKUPD768E 
	 * Explanation: The update {0} was not uninstalled successfully from the system {1}. Look for previous related errors among the error entries above. Correct each error, and then retry the operation.
	 */

	// The update was skipped because a superseding version in the same request is installed instead
	public static final String STATUS_UPDATE_SKIPPED = "STATUS_UPDATE_SKIPPED";
	/*
	 * ATKUPD769I 
	 * Explanation: The update {0} was skipped on system {1} because a superseding version of the update is included in the same request and is installed instead.
	 */

	// The update is still being processed on the system
	public static final String STILL_PROCESSING_UPDATE = "STILL_PROCESSING_UPDATE";
	/*
	 * ATKUPD770I 
	 * Explanation: Still processing update {0} on system {1}.
	 */

	// The update installation request for the system failed because of an unexpected error
	public static final String UNEXPECTED_EXCEPTION = "UNEXPECTED_EXCEPTION";
	/*
	 * ATKUPD771I 
	 * Explanation: The update installation request for system {0} failed because of an unexpected error condition.
	 */

	// Key/message pairs used by the parent class when the resource bundle is searched for a message string.
	private static final Object[][] CONTENTS = {
	
	// The update installation request state is unknown
	{ STATUS_REQUEST_UNKNOWN, "ATKUPD700I \u7cfb\u7d71 \"" + "{0}" + "\" \u7684\u66f4\u65b0\u9805\u76ee\u5b89\u88dd\u8981\u6c42\u7684\u72c0\u614b\u4e0d\u660e\u3002" },

	// The system is in a state prior to being included in an installation request
	{ STATUS_REQUEST_INITIALIZED, "ATKUPD701I \u5df2\u8d77\u59cb\u8a2d\u5b9a\u7cfb\u7d71 \"" + "{0}" + "\" \u7684\u66f4\u65b0\u9805\u76ee\u5b89\u88dd\u8981\u6c42\u3002" },

	// The request is actively in the process of having its providers executed (install or uninstall.)
	{ STATUS_REQUEST_ACTIVE, "ATKUPD702I \u7cfb\u7d71 \"" + "{0}" + "\" \u7684\u66f4\u65b0\u9805\u76ee\u5b89\u88dd\u8981\u6c42\u4f5c\u7528\u4e2d\u3002" },

	// The system has been brought to a finished state, with all operations successful.
	{ STATUS_REQUEST_SUCCESS, "ATKUPD703I \u7cfb\u7d71 \"" + "{0}" + "\" \u7684\u66f4\u65b0\u9805\u76ee\u5b89\u88dd\u8981\u6c42\u5b8c\u6210\u3002" },

	// The update installation request was canceled
	{ STATUS_REQUEST_CANCELED, "ATKUPD704I \u7cfb\u7d71 \"" + "{0}" + "\" \u7684\u66f4\u65b0\u9805\u76ee\u5b89\u88dd\u8981\u6c42\u5df2\u53d6\u6d88\u3002" },

	// The system did not become completed - some operations failed
	{ STATUS_REQUEST_FAILED, "ATKUPD705E \u7cfb\u7d71 \"" + "{0}" + "\" \u7684\u66f4\u65b0\u9805\u76ee\u5b89\u88dd\u8981\u6c42\u672a\u9806\u5229\u5b8c\u6210\u3002\u5f9e\u4e0a\u8ff0\u932f\u8aa4\u9805\u76ee\u4e2d\u641c\u5c0b\u5148\u524d\u7684\u76f8\u95dc\u932f\u8aa4\u3001\u4fee\u6b63\u6bcf\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },

	// No system is defined for the installation
	{ SYSTEM_NOT_DEFINED_FOR_INSTALL, "ATKUPD713E \u672a\u5b9a\u7fa9\u7cfb\u7d71\u4ee5\u9032\u884c\u5b89\u88dd\u3002\u6b63\u5728\u7d42\u6b62\u5b89\u88dd\u3002 \u8acb\u78ba\u5b9a\u5df2\u5b9a\u7fa9\u7cfb\u7d71\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },

	// System is not applicable on update, which is specified in install request
	{ SERVICE_WARNING_UPDATE_NOT_APPLICABLE, "ATKUPD714W \u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\" \u4e0d\u9069\u7528\u65bc\u7cfb\u7d71 \"" + "{1}" + "\"\uff0c\u4e0d\u6703\u5c07\u66f4\u65b0\u9805\u76ee\u5b89\u88dd\u81f3\u6b64\u7cfb\u7d71\u3002" },

	// A provider was registered twice as an install provider for the same type/subtype
	{ DUPLICATE_PROVIDER_REGISTERED, "ATKUPD715E \u5df2\u91cd\u8907\u767b\u9304\u63d0\u4f9b\u8005\u985e\u578b \"" + "{1}" + "\" \u8207\u63d0\u4f9b\u8005\u5b50\u985e\u578b \"" + "{2}" + "\" \u7684\u300c\u5b89\u88dd\u300d\u64f4\u5145\u5de5\u5177\u63d0\u4f9b\u8005 \"" + "{0}" + "\"\u3002\u5df2\u5411\u63d0\u4f9b\u8005 \"" + "{3}" + "\" \u767b\u9304\u6b64\u7d44\u5408\u3002 \u95dc\u9589\u7ba1\u7406\u4f3a\u670d\u5668\uff0c\u4e26\u79fb\u9664\u91cd\u8907\u7684\u63d0\u4f9b\u8005\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },

	// The installation service cannot instantiate a provider
	{ PROVIDER_FAILED_TO_INSTANTIATE, "ATKUPD716E \u66f4\u65b0\u9805\u76ee\u5b89\u88dd\u670d\u52d9\u7121\u6cd5\u5be6\u4f8b\u5316\u63d0\u4f9b\u8005 \"" + "{0}" + "\"\u3002\u8acb\u91cd\u65b0\u555f\u52d5\u4f3a\u670d\u5668\uff0c\u7136\u5f8c\u518d\u8a66\u4e00\u6b21\u3002" },

	// No install provider is registered for the type and subtype
	{ PROVIDER_NOT_FOUND, "ATKUPD717E \u6c92\u6709\u4efb\u4f55\u767b\u9304\u70ba\u985e\u578b \"" + "{0}" + "\" \u53ca\u5b50\u985e\u578b \"" + "{1}" + "\" \u7684\u5b89\u88dd\u63d0\u4f9b\u8005\u3002\u8acb\u91cd\u65b0\u555f\u52d5\u4f3a\u670d\u5668\uff0c\u7136\u5f8c\u518d\u8a66\u4e00\u6b21\u3002" },

	// The update has been superseded on the system and will not be uninstalled
	{ SERVICE_WARNING_UPDATE_SUPERSEDED, "ATKUPD718W \u7cfb\u7d71 \"" + "{1}" + "\" \u5df2\u5c07\u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\" \u66ff\u4ee3\u70ba\u66f4\u65b0\u9805\u76ee \"" + "{2}" + "\"\u3002\u5c07\u4e0d\u6703\u5f9e\u6b64\u7cfb\u7d71\u89e3\u9664\u5b89\u88dd \"" + "{0}" + "\"\u3002" },

	// The update is not installed on the system and will not be uninstalled
	{ SERVICE_WARNING_UPDATE_INSTALLED, "ATKUPD719W \u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\" \u672a\u5b89\u88dd\u65bc\u7cfb\u7d71 \"" + "{1}" + "\"\uff0c\u5c07\u4e0d\u6703\u5f9e\u6b64\u7cfb\u7d71\u89e3\u9664\u5b89\u88dd\u66f4\u65b0\u9805\u76ee\u3002" },

	// Generating the update requisites failed
	{ REQUISITE_UPDATE_GENERATION_FAILED, "ATKUPD722W \u66f4\u65b0\u9805\u76ee\u8981\u4ef6\u7522\u751f\u5931\u6557\uff0c\u7121\u6cd5\u7e7c\u7e8c\u5b89\u88dd\u3002" },

	// The update is not installed on the system and will not be uninstalled
	{ SERVICE_WARNING_UPDATE_NOT_INSTALLEDON, "ATKUPD750W \u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\" \u672a\u5b89\u88dd\u65bc\u7cfb\u7d71 \"" + "{1}" + "\"\uff0c\u5c07\u4e0d\u6703\u5f9e\u6b64\u7cfb\u7d71\u89e3\u9664\u5b89\u88dd\u66f4\u65b0\u9805\u76ee\u3002" },

	// The update targeted to the system has already been installed
	{ SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON, "ATKUPD751W \u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\" \u5df2\u5b89\u88dd\u65bc\u7cfb\u7d71 \"" + "{1}" + "\"\uff0c\u5c07\u4e0d\u6703\u5728\u6b64\u7cfb\u7d71\u4e0a\u5b89\u88dd\u66f4\u65b0\u9805\u76ee\u3002" },

	// The update targeted to the system requires a manual install but was passed in for auto-install
	{ SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL, "ATKUPD752W \u9700\u8981\u624b\u52d5\u5b89\u88dd\u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\"\u3002 \u66f4\u65b0\u9805\u76ee\u5c07\u4e0d\u6703\u5b89\u88dd\u65bc\u7cfb\u7d71 \"" + "{1}" + "\" \u4e0a\u3002" },

	// The update targeted to the system requires a manual uninstall but was passed in for auto-uninstall
	{ SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL, "ATKUPD753W \u9700\u8981\u624b\u52d5\u89e3\u9664\u5b89\u88dd\u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\"\u3002 \u5c07\u4e0d\u6703\u5f9e\u7cfb\u7d71 \"" + "{1}" + "\" \u89e3\u9664\u5b89\u88dd\u66f4\u65b0\u9805\u76ee\u3002" },
	
	// The update is not uninstallable on a target system
	{ SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE, "ATKUPD754W \u7121\u6cd5\u89e3\u9664\u5b89\u88dd\u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\"\u3002 \u5c07\u4e0d\u6703\u5f9e\u7cfb\u7d71 \"" + "{1}" + "\" \u89e3\u9664\u5b89\u88dd\u66f4\u65b0\u9805\u76ee\u3002" },
	
	// The update installation provider is active
	{ STATUS_PROVIDER_ACTIVE, "ATKUPD740I \u66f4\u65b0\u9805\u76ee\u5b89\u88dd\u63d0\u4f9b\u8005 \"" + "{0}" + "\" \u4f5c\u7528\u4e2d\u3002" },

	// The update installation provider completed successfully
	{ STATUS_PROVIDER_SUCCESS, "ATKUPD741I \u66f4\u65b0\u9805\u76ee\u5b89\u88dd\u63d0\u4f9b\u8005 \"" + "{0}" + "\" \u5df2\u9806\u5229\u5b8c\u6210\u3002" },

	// The installation request for the provider was canceled
	{ STATUS_PROVIDER_CANCELED, "ATKUPD742W \u5df2\u53d6\u6d88 \"" + "{0}" + "\" \u7684\u5b89\u88dd\u8981\u6c42\u3002" },

	// The update installation request for the provider failed
	{ STATUS_PROVIDER_FAILED, "ATKUPD743W \u63d0\u4f9b\u8005 \"" + "{0}" + "\" \u7684\u66f4\u65b0\u9805\u76ee\u5b89\u88dd\u8981\u6c42\u5931\u6557\u3002" },

	// The system timed out while waiting for the provider's results
	{ STATUS_PROVIDER_TIMEDOUT, "ATKUPD744W \u63d0\u4f9b\u8005 \"" + "{0}" + "\" \u7684\u4f5c\u696d\u5df2\u903e\u6642\u3002" },

	// The system is missing or not supported by the provider
	{ STATUS_PROVIDER_BAD_ENDPOINT, "ATKUPD745W \u907a\u6f0f\u6216\u4e0d\u6b63\u78ba\u7684\u7cfb\u7d71\u4e0d\u53d7\u63d0\u4f9b\u8005 \"" + "{0}" + "\" \u7684\u652f\u63f4\u3002" },

	// Local resource can't be restarted by the install provider, action needs to be manually taken
	{ INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, "ATKUPD747W \u63d0\u4f9b\u8005 \"" + "{0}" + "\" \u7121\u6cd5\u91cd\u65b0\u555f\u52d5\u672c\u7aef\u8cc7\u6e90 \"" + "{1}" + "\"\u3002\u5fc5\u9808\u624b\u52d5\u57f7\u884c\u91cd\u65b0\u555f\u52d5\uff0c\u624d\u80fd\u5b8c\u6210\u5b89\u88dd\u4f5c\u696d\u3002" },

	// Local resource can't be restarted by the uninstall provider, action needs to be manually taken
	{ UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, "ATKUPD748W \u63d0\u4f9b\u8005 \"" + "{0}" + "\" \u7121\u6cd5\u91cd\u65b0\u555f\u52d5\u672c\u7aef\u8cc7\u6e90 \"" + "{1}" + "\"\u3002\u5fc5\u9808\u624b\u52d5\u57f7\u884c\u91cd\u65b0\u555f\u52d5\uff0c\u624d\u80fd\u5b8c\u6210\u89e3\u9664\u5b89\u88dd\u4f5c\u696d\u3002" },

	// A resource cannot be restarted by the provider 
	{ PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS, "ATKUPD749W \u63d0\u4f9b\u8005 \"" + "{0}" + "\" \u7121\u6cd5\u91cd\u65b0\u555f\u52d5\u7cfb\u7d71 \"" + "{1}" + "\" \u4e0a\u7684\u8cc7\u6e90\u3002 \u5982\u9700\u76f8\u95dc\u8a73\u7d30\u8cc7\u6599\uff0c\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\u3002" },
	
	// Updates were installed successfully, but they need the resources to be manually restarted later
	{ UNABLE_TO_RESTART_NONE_ALLOWED, "ATKUPD756W \u5df2\u9806\u5229\u5b89\u88dd\u66f4\u65b0\u9805\u76ee\uff0c\u4f46\u4e00\u500b\u4ee5\u4e0a\u7684\u66f4\u65b0\u9805\u76ee\u9700\u8981\u91cd\u65b0\u555f\u52d5\u3002 \u672a\u9078\u53d6\u5728\u5b89\u88dd\u66f4\u65b0\u9805\u76ee\u4e4b\u5f8c\u81ea\u52d5\u91cd\u65b0\u555f\u52d5\u8cc7\u6e90\u7684\u9078\u9805\uff0c\u56e0\u6b64\u8acb\u5728\u7cfb\u7d71 \"" + "{0}" + "\" \u4e0a\u624b\u52d5\u91cd\u65b0\u555f\u52d5\u9069\u7576\u7684\u8cc7\u6e90\uff0c\u7136\u5f8c\u6536\u96c6\u914d\u5099\u76e4\u9ede\u3002" },

	// A resource on a target system can be restarted by the provider
	{ RESOURCE_RESTART_SUCCESSFUL, "ATKUPD755I \u63d0\u4f9b\u8005 \"" + "{0}" + "\" \u5df2\u5728\u7cfb\u7d71 \"" + "{2}" + "\" \u4e0a\u9806\u5229\u91cd\u65b0\u555f\u52d5\u8cc7\u6e90 \"" + "{1}" + "\"\u3002" },
	
	// Processing of the update on the system has started
	{ STATUS_UPDATE_INITIALIZED, "ATKUPD760I \u958b\u59cb\u8655\u7406\u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\" \u53ca\u7cfb\u7d71 \"" + "{1}" + "\"\u3002" },

	// Status of the update on the system is unknown
	{ STATUS_UPDATE_UNKNOWN, "ATKUPD761I \u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\" \u53ca\u7cfb\u7d71 \"" + "{1}" + "\" \u7684\u72c0\u614b\u4e0d\u660e\u3002" },

	// Identified as an installable new update on system
	{ STATUS_UPDATE_AVAILABLE, "ATKUPD762I \u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\" \u53ef\u5b89\u88dd\u65bc\u7cfb\u7d71 \"" + "{1}" + "\" \u4e0a\u3002" },

	// Identified as an uninstallable new update on system
	{ STATUS_UPDATE_AVAILABLE_UNINSTALL, "ATKUPD763I \u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\" \u53ef\u4ee5\u5f9e\u7cfb\u7d71 \"" + "{1}" + "\" \u89e3\u9664\u5b89\u88dd\u3002" },

	// This request successfully installed the update
	{ STATUS_UPDATE_INSTALLED_NEW, "ATKUPD764I \u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\" \u5df2\u9806\u5229\u5b89\u88dd\u65bc\u7cfb\u7d71 \"" + "{1}" + "\" \u4e0a\u3002" },

	// This request successfully uninstalled the update
	{ STATUS_UPDATE_UNINSTALLED_NEW, "ATKUPD765I \u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\" \u5df2\u9806\u5229\u5f9e\u7cfb\u7d71 \"" + "{1}" + "\" \u89e3\u9664\u5b89\u88dd\u3002" },

	// Some failure occurred while processing this update on the system
	{ STATUS_UPDATE_ERROR, "ATKUPD766E \u8655\u7406\u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\" \u53ca\u7cfb\u7d71 \"" + "{1}" + "\" \u6642\u767c\u751f\u932f\u8aa4\u3002\u5f9e\u4e0a\u8ff0\u932f\u8aa4\u9805\u76ee\u4e2d\u641c\u5c0b\u5148\u524d\u7684\u76f8\u95dc\u932f\u8aa4\u3001\u4fee\u6b63\u6bcf\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },

	// The update installation failed on the system
	{ STATUS_UPDATE_INSTALL_FAILED, "ATKUPD767E \u5b89\u88dd\u7cfb\u7d71 \"" + "{1}" + "\" \u7684\u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\" \u672a\u9806\u5229\u5b8c\u6210\u3002\u5f9e\u4e0a\u8ff0\u932f\u8aa4\u9805\u76ee\u4e2d\u641c\u5c0b\u5148\u524d\u7684\u76f8\u95dc\u932f\u8aa4\u3001\u4fee\u6b63\u6bcf\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },

	// The update uninstallation failed on the system
	{ STATUS_UPDATE_UNINSTALL_FAILED, "ATKUPD768E \u89e3\u9664\u5b89\u88dd\u7cfb\u7d71 \"" + "{1}" + "\" \u7684\u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\" \u672a\u9806\u5229\u5b8c\u6210\u3002\u5f9e\u4e0a\u8ff0\u932f\u8aa4\u9805\u76ee\u4e2d\u641c\u5c0b\u5148\u524d\u7684\u76f8\u95dc\u932f\u8aa4\u3001\u4fee\u6b63\u6bcf\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },

	// The update was skipped because a superseding version in the same request is installed instead
	{ STATUS_UPDATE_SKIPPED, "ATKUPD769I \u56e0\u70ba\u66f4\u65b0\u9805\u76ee\u7684\u66ff\u4ee3\u7248\u672c\u5167\u542b\u5728\u76f8\u540c\u8981\u6c42\u4e2d\uff0c\u56e0\u6b64\u6703\u6539\u70ba\u5b89\u88dd\u66ff\u4ee3\u7248\u672c\uff0c\u6240\u4ee5\u6703\u5ffd\u7565\u5728\u7cfb\u7d71 \"" + "{1}" + "\" \u4e0a\u5b89\u88dd\u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\"\u3002" },

	// The update is still being processed on the system
	{ STILL_PROCESSING_UPDATE, "ATKUPD770I \u4ecd\u5728\u8655\u7406\u66f4\u65b0\u9805\u76ee \"" + "{0}" + "\" \u53ca\u7cfb\u7d71 \"" + "{1}" + "\"\u3002" },

	// The update installation request for the system failed because of an unexpected error
	{ UNEXPECTED_EXCEPTION, "ATKUPD771I \u7cfb\u7d71 \"" + "{0}" + "\" \u7684\u66f4\u65b0\u9805\u76ee\u5b89\u88dd\u8981\u6c42\u5931\u6557\uff0c\u56e0\u70ba\u767c\u751f\u975e\u9810\u671f\u7684\u7570\u5e38\u72c0\u6cc1\u3002" }
	
	};
}
