package com.ibm.usmi.services.updates.installation;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The two extension point IDs must match the extension points the plug-in declares. The status
 * codes fall into three ranges: request codes in the 700s, provider codes in the 740s and update
 * codes in the 760s. No value repeats, so a code also tells which group it belongs to. Most
 * failure outcomes are negative, for example -705, -743 and -767. Two exceptions: a canceled
 * request is 704, which is positive, while a canceled provider is -742. A skipped update is 769,
 * also positive. Testing only the sign therefore does not separate success from cancellation or
 * skipping. New codes must stay inside their group's range without reusing any value.
 */
@Copyright(
"\n\nLicensed Materials - Property of Example Systems Inc.\n\n(C) Copyright Example Systems Inc. 2006, 2012 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Systems Inc.\n\n\n")
/**
 * Public constants associated with the installation process
 */

public class InstallationConstants
{

	/** Extension point ID of the installation extension for actual installs and uninstalls */
	public static final String INSTALLATION_EXTENSION_POINT_ID = "com.ibm.usmi.services.updates.installation.install";

	/**
	 * Extension point ID of the metainstallation extension.
	 */
	public static final String METAINSTALLATION_EXTENSION_POINT_ID = "com.ibm.usmi.services.updates.installation.metaInstall";

	/** Request status: request status unknown */
	public static final int STATUS_REQUEST_UNKNOWN = 700;

	/** Request status: request has been initialized by client */
	public static final int STATUS_REQUEST_INITIALIZED = 701;

	/** Request status: request is currently being worked on */
	public static final int STATUS_REQUEST_ACTIVE = 702;

	/** Request status: overall request was successful */
	public static final int STATUS_REQUEST_SUCCESS = 703;

	/** Request status: request was canceled */
	public static final int STATUS_REQUEST_CANCELED = 704;

	/** Request status: request failed */
	public static final int STATUS_REQUEST_FAILED = -705;

	/** Request status: provider is currently being worked on */
	public static final int STATUS_PROVIDER_ACTIVE = 740;

	/** Request status: provider was successful */
	public static final int STATUS_PROVIDER_SUCCESS = 741;

	/** Request status: provider was canceled */
	public static final int STATUS_PROVIDER_CANCELED = -742;

	/** Request status: provider failed */
	public static final int STATUS_PROVIDER_FAILED = -743;

	/** Request status: provider timed out */
	public static final int STATUS_PROVIDER_TIMEDOUT = -744;

	/** Request status: provider had a bad endpoint */
	public static final int STATUS_PROVIDER_BAD_ENDPOINT = -745;
	
	/** Request pair status: request pair has been initialized */
	public static final int STATUS_UPDATE_INITIALIZED = 760;

	/** Request pair status: unknown */
	public static final int STATUS_UPDATE_UNKNOWN = 761;

	/** Request pair status: update is available for install */
	public static final int STATUS_UPDATE_AVAILABLE_INSTALL = 762;

	/** Request pair status: update is available for uninstall */
	public static final int STATUS_UPDATE_AVAILABLE_UNINSTALL = 763;

	/** Request pair status: update install status is installed new */
	public static final int STATUS_UPDATE_INSTALLED_NEW = 764;

	/** Request pair status: update install status is uninstalled new */
	public static final int STATUS_UPDATE_UNINSTALLED_NEW = 765;

	/** Request pair status: update error */
	public static final int STATUS_UPDATE_ERROR = -766;

	/** Request pair status: update failed to install to the target */
	public static final int STATUS_UPDATE_INSTALL_FAILED = -767;

	/** Request pair status: update failed to be uninstalled from the target */
	public static final int STATUS_UPDATE_UNINSTALL_FAILED = -768;

	/** Request pair status: update has been skipped on the target */
	public static final int STATUS_UPDATE_SKIPPED = 769;

}
