/*
 * Supplies the default text for the platform agent install messages as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key, and the private
 * contents table pairs each key with its message. ResourceBundle.getBundle reads the table through
 * getContents and builds its lookup map on first access. It uses this class as the root fallback
 * when no locale-specific class, such as the _de or _en variant, supplies a key. Message values
 * carry numbered {n} placeholders in java.text.MessageFormat syntax.
 */
package com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri;

import java.util.ListResourceBundle;

/**
 * getContents is the only method a subclass has to supply; key lookup, keySet and parent fallback
 * come from the superclass.
 */
public class PlatformAgentInstallResources extends ListResourceBundle {
	/**
	 * This is only a class constant and has no row in contents, so a getString lookup on the
	 * bundle cannot return it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Equals the declared package and class name, but as a plain literal it does not follow a move
	 * or rename.
	 */
	public static final String CLASS_NAME = "com.ibm.director.updates.legacy.installation.PlatformAgentInstall.mri.PlatformAgentInstallResources";

	public static final String copyright = "copyright";
	/**
	 * Each key's value equals its own name, and the locale variants declare the same keys so a
	 * lookup finds the matching row in whichever bundle is chosen. These are compile-time
	 * constants, so they are inlined into the classes that refer to them; changing a value also
	 * means recompiling those classes.
	 */
	public static final String BUNDLE_NAME = "BUNDLE_NAME";
	/**
	 * The message takes one placeholder, {0}, the system name; with "hostA" the text begins with
	 * the system shown as "hostA" in quotes.
	 */
	public static final String INVALID_ENDPOINT = "INVALID_ENDPOINT";
	public static final String NO_CONNECTION_TO_MEP = "NO_CONNECTION_TO_MEP";
	public static final String INSTALLING_ERROR = "INSTALLING_ERROR";
	/**
	 * The message uses {0} twice, once as the update and once inside the suggested cleanup
	 * command, so both places receive the same argument.
	 */
	public static final String CANT_GET_INSTALL_CMD_LINE = "CANT_GET_INSTALL_CMD_LINE";					
	public static final String CANT_VALIDATE_PATH = "CANT_VALIDATE_PATH";
	/**
	 * Two placeholders, {0} for the update and {1} for the system; with ("U1", "hostA") the text
	 * reads The update "U1" was not installed on system "hostA".
	 */
	public static final String UPDATE_NOT_INSTALLED = "UPDATE_NOT_INSTALLED";
	/**
	 * Four placeholders in order: update, system, error text and the install command to run by
	 * hand. MessageFormat leaves any placeholder with no matching argument in the output as
	 * written, such as {3}.
	 */
	public static final String UPDATE_NOT_INSTALLED_CMD_STR = "UPDATE_NOT_INSTALLED_CMD_STR";
	public static final String PROMOTETOCIM_SYSTEMDISCOVERY_FAILED = "PROMOTETOCIM_SYSTEMDISCOVERY_FAILED";
	public static final String RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED  = "RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED";
	public static final String RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED = "RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED";
	public static final String AGENT_INSTALL_MSG = "AGENT_INSTALL_MSG";
	public static final String WAIT_FOR_CAS_RESTART = "WAIT_FOR_CAS_RESTART"; 
	/**
	 * Four placeholders: the restart command line, the system, the error text and the command line
	 * to run by hand.
	 */
	public static final String CIM_SERVER_STATUS_FAILED = "CIM_SERVER_STATUS_FAILED";
	public static final String PA_UPDATING_VALIDATOR_EXCEPTION = "PA_UPDATING_VALIDATOR_EXCEPTION";
	/**
	 * Returns the static array itself, not a copy. ListResourceBundle reads it once to fill its
	 * lookup map, and it throws NullPointerException there if any key or value is null.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Each row is a two-element {key, value} pair, and row order has no effect on lookup. The
	 * //$NON-NLS-1$ markers are Eclipse annotations that keep literals from being flagged for
	 * externalization; they do not change the values.
	 */
	private static final Object[][] contents = { 
		{copyright, "com.ibm.usmi.services.updates.Copyright.IBM_COPYRIGHT_STATEMENT"
		},
		{BUNDLE_NAME, "Platform agent install extension." //$NON-NLS-1$
		},
		{INVALID_ENDPOINT,
			"DNZSWD300E The communication protocol of the system \"{0}\" is " //$NON-NLS-1$
			+ "not accessible or not supported. "  //$NON-NLS-1$
			+ "Connect to an accessible CAS or CIM protocol, then retry the operation."
		},
		{NO_CONNECTION_TO_MEP,
			"DNZSWD301E Cannot fully access the system: \"{0}\". Check that you " //$NON-NLS-1$
			+ "are connected to the system and that it is accessible, then retry the " //$NON-NLS-1$
		    + "operation."  //$NON-NLS-1$
		},
		{INSTALLING_ERROR,
			"DNZSWD302E An error occurred during the update installation task. " //$NON-NLS-1$
			+ "Search above for previous related errors, fix each error, and then retry the operation."  //$NON-NLS-1$
		},
		{CANT_GET_INSTALL_CMD_LINE,
			"DNZSWD304E Cannot retrieve the installation command for update \"{0}\". There are potentially " //$NON-NLS-1$
			+ "errors in the associated database, or the command line file is missing or not defined. Run " //$NON-NLS-1$
			+ "the command \"smcli cleanupd -m -F -v {0}\" to delete the update, then acquire the update " //$NON-NLS-1$
			+ "again and retry the operation. If the problem persists, open the .dd.xml file for the update " //$NON-NLS-1$
			+ "and enter the listed installation command to manually install the update."  //$NON-NLS-1$
		},
		{CANT_VALIDATE_PATH,
			"DNZSWD305E Cannot validate the update path on system \"{0}\" to proceed with the update " //$NON-NLS-1$
			+ "installation. Ensure that you are connected to the system and that it is accessible, then " //$NON-NLS-1$
			+ "retry the operation."  //$NON-NLS-1$
		},	
		{UPDATE_NOT_INSTALLED,
			"DNZSWD306E The update \"{0}\" was not installed on system \"{1}\" due to system problems " //$NON-NLS-1$
			+ "or errors in the update. Check that you are connected to the system and that it is " //$NON-NLS-1$
			+ "accessible, then retry the operation. If the problem persists, open the .dd.xml file for " //$NON-NLS-1$
			+ "the update and enter the listed installation command to manually install the update."  //$NON-NLS-1$
		},	
		{UPDATE_NOT_INSTALLED_CMD_STR,
			"DNZSWD313E The update \"{0}\" was not installed on system \"{1}\" due to system problems " //$NON-NLS-1$
			+ "or errors in the update. The error message is : \"{2}\". Check the free space prerequisite "
		    + "is satisfied and you are connected to the accessible system, then retry the operation. If "
		    + "the problem persists, run the install command \"{3}\" manually on the system."  //$NON-NLS-1$
		},	
		{PROMOTETOCIM_SYSTEMDISCOVERY_FAILED,
			"DNZSWD307W System discovery of the \"{0}\" system failed or did not complete " //$NON-NLS-1$
			+ "within the configured time limit. Ensure that you are connected to the system " //$NON-NLS-1$
			+ "and that it is accessible using an SSH or DCOM protocol. Manually initiate a " //$NON-NLS-1$
			+ "\"System discovery\" task for the system, then ensure that the system is " //$NON-NLS-1$
			+ "accessible using a CIM protocol. If the problem persists, remove the \"Operating System\" " //$NON-NLS-1$
			+ "and \"Server\" resources for the system, then manually initiate a \"System discovery\" task "
			+ "for the system."  //$NON-NLS-1$
		},	
		{RHEL_LEGACY_CORESERVICES_CA_UPGRADE_FAILED,
			"DNZSWD308W Common Agent on RHEL system \"{0}\" is offline after upgrading from IBM Systems Director " //$NON-NLS-1$
			+ "Core Services 5.2x to Platform Agent 6.x. Remove the \"Operating System\" and \"Server\" resources for the system, " //$NON-NLS-1$
			+ "then manually initiate a \"System discovery\" task for the system. If the problem persists, then ensure that the " //$NON-NLS-1$
			+ "system is accessible using a CAS protocol."  //$NON-NLS-1$
		},
		{RHEL_LEGACY_CORESERVICES_UPGRADE_FAILED,
			"DNZSWD309W Platform Agent on RHEL system \"{0}\" is offline after upgrading from IBM Systems Director " //$NON-NLS-1$
			+ "Core Services 5.2x to Platform Agent 6.x. Remove the \"Operating System\" and \"Server\" resources for the system, " //$NON-NLS-1$
			+ "then manually initiate a \"System discovery\" task for the system. If the problem persists, then ensure that the " //$NON-NLS-1$
			+ "system is accessible using both a CIM protocol and either an SSH or DCOM protocol."  //$NON-NLS-1$
		},
	    {AGENT_INSTALL_MSG,
	    	"DNZSWD310E Error message from the update installation program: \"{0}\"." //$NON-NLS-1$
	    },
	    {WAIT_FOR_CAS_RESTART,
	    	"DNZSWD311I Waiting for common agent services to restart on system \"{0}\". This could take up to one hour." //$NON-NLS-1$
	    },
		{CIM_SERVER_STATUS_FAILED,
			"DNZSWD312W The Platform Agent is updated. However, the CIM server has failed to restart " //$NON-NLS-1$
			+ "with the \"{0}\" command line on the \"{1}\" system. The error message is: \"{2}\". Restart the "
			+ "CIM server with the \"{3}\" command line manually. " //$NON-NLS-1$
			+ "If the CIM server still does not reboot, restart this system manually and " //$NON-NLS-1$
			+ "then collect the inventory on this system again."  //$NON-NLS-1$
		},
		{PA_UPDATING_VALIDATOR_EXCEPTION,
			"DNZSWD314E Errors occurred while validating update \"{0}\" for system \"{1}\"."  //$NON-NLS-1$
		},
	};
}
