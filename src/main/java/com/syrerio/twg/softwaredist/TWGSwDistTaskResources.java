/*
 * Supplies the software distribution task's user-facing text as a fixed table of key and text
 * pairs, which the Java resource bundle machinery looks up by key at run time. The class adds no
 * behaviour of its own beyond handing the table to ListResourceBundle. ListResourceBundle turns
 * the table into its internal lookup map the first time a key is requested, so no call order is
 * required of users of the bundle. Many texts carry numbered placeholders such as {0} and {1},
 * which are filled later by positional arguments, usually through java.text.MessageFormat.
 */
package com.syrerio.twg.softwaredist;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle can load this class under the base name
 * com.syrerio.twg.softwaredist.TWGSwDistTaskResources, which it creates through the implicit
 * public no-argument constructor. A class whose name adds a locale suffix to that base name would
 * be preferred for a matching locale, and it would fall back to this bundle for any key it does
 * not define. Lookups are case-sensitive, so "err" and "Err" are separate entries:
 * getString("err") yields "Error" and getString("Err") yields "Error:". A key missing from the
 * whole parent chain makes getString throw MissingResourceException rather than return null.
 */
public class TWGSwDistTaskResources extends ListResourceBundle
{

	/**
	 * ListResourceBundle declares this method as protected and abstract, and the override widens
	 * it to public, which Java permits. The base class calls it when it first needs a key or the
	 * key set. It then copies every pair into a map and caches that map, so the array's row order
	 * has no effect on lookup results. The order of the returned rows also has no bearing on the
	 * order in which getKeys enumerates the keys.
	 */
	@Override
	public Object[][] getContents() {
		// The same static array object is returned on every call, with no copy made, so each
		// bundle instance built from this class shares one table that is defined once, when the
		// class is loaded.
		return contents;
	}

	/**
	 * Each row must be a two-element pair of a String key followed by its value. While building
	 * its map, ListResourceBundle throws NullPointerException on a null key or value, and when a
	 * key repeats, the later row replaces the earlier one. Placeholders are positional, not
	 * ordered by appearance: "maintPkgFound" with arguments ("srv1", "pkgA") reads "Found software
	 * package pkgA on redirector srv1." Timings are split into whole and fractional arguments, so
	 * "serverStopErr" with ("12", "5", "1F") reads "Completion state 0x1F is unknown.  Processing
	 * has completed after 12.5 seconds." Java escapes shrink when the source is compiled:
	 * "\\\\servername" becomes two backslash characters, and "\n" splits a value into separate
	 * display lines.
	 */
	private static final Object[][] contents = {
	{ "fileDistSvrMgrTitleAccessibleDesc", "This window allows you to manage file distribution servers for software distribution." },
	{ "streamRateAccessibleDesc", "Enter a streaming bandwidth in kbps in this field." },
	{ "ftpServer452", "Requested action not taken.  Insufficient storage space in system." },
	{ "TWGSwDistTieredDistributor.rpd.40", "General failure."
	},
	{ "selDetailAccessibleDesc", "This panel displays details about a selected share in the Share Names List." },
	{ "ftpServer451", "Requested action aborted:  local error in processing." },
	{ "ftpServer450", "Requested file action not taken." },
	{ "edit", "Edit" },
	{ "ftpPASVReplyTO", "Timeout error waiting for PASV command response from host {0}." },
	{ "TWGSwDistTieredDistributor.rpd.240", "Invalid IUDD failure."
	},
	{ "errorCategoryEmpty", "The category is empty.  There is nothing to distribute."
	},
	{ "ftpSockAccept", "Accepting data connection from host {0} on port {1}." },
	{ "maintLogAccessibleDesc", "Activate Maintenance Log to view a history of activity between {0} and the file distribution server.   "
	},
	{ "errorNoActivation", "Software distribution server was started, but a task activation was not received."
	},
	{ "ftpSockError", "IO error on socket stream to host {0} on port {1}." },
	{ "maintRemoveFileErr", "An error occurred removing file {0}." },
	{ "TWGSwDistBCDistributor.snmpCommFailure", "SNMP Communication Failure with Managed System {0}."
	},
	{ "lbwAccessibleDesc", "Check this box to limit the bandwidth used between the server and the share." },
	{ "TWGSwDistTieredDistributor.noosmatch", "This is not an SI package meant for deployment to Tier 0 or Tier 1 systems due to operating system mismatch between package and target."
	},
	{ "TWGSwDistTieredDistributor.rpd.30", "IO failure."
	},
	{ "TWGSwDistBCDistributor.applyingUpdateToBlade", "Applying Update {0} to Blade {1}."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCheckList", "- Check the TFTP Server IP Address in Server Preferences (BladeCenter Software Distribution tab).\n- Check the Path of the Updates in Server Preferences (BladeCenter Software Distribution tab) matches where the file was copied on the target TFTP Server.\n- Check if the file exists on target TFTP Server.\n- Check if  path or file is spelled correctly (including upper/lower case).\n- Check if the permissions on the file and directory are correct (must be readable by TFTP Server).\n- Check if SNMPv3 is configured properly in MM (there are several things here: SNMPv3 agent enabled, SNMPv3 userid/password, access type is \"SET\", authentication protocol, and (maybe?) privacy protocol (and password)).\n- Check if SNMPv3 is configured properly in BC Configuration Manager's Management Module Network Configuration profile (same several things - probably these need to match what the MM has).\n- Check if appropriate BC Configuration Manager Management Module Network Configuration profile is associated with (was dragged to) the particular Management Module maintenance object (icon).\n- Check if the target module is powered on and in service (i.e., not in the middle of a reboot).\n- Check if the TFTP Server is behind a firewall.\n- Check if the TFTP Server is active"
	},
	{ "TWGSwDistTieredDistributor.rpd.230", "Host log file not specified failure."
	},
	{ "TWGSwDistBCDistributor.startDistribution", "Started distribution of package {0} to Managed System {1}."
	},
	{ "maintPkgFound", "Found software package {1} on redirector {0}." },
	{ "packageType", "Package Type" },
	{ "agentStat9", "Managed system {0} install of software package {1} requires a reboot to complete." },
	{ "agentStat8", "Managed system {0} is copying software package from redirector {1}." },
	{ "agentStat7", "Managed system {0} redirected install is complete." },
	{ "TWGSwDistTieredDistributor.nolog", "Could not get remote log : {0}"
	},
	{ "agentStat6", "Managed system {0} redirected install is starting." },
	{ "agentStat5", "Managed system {0} server is available." },
	{ "TWGSwDistTieredDistributor.rpd.20", "File not found failure."
	},
	{ "agentStat4", "Managed system {0} completed installing software package {1}." },
	{ "agentStat3", "Managed system {0} is unpacking software package {1}." },
	{ "mclall", "Enter concurrent managed systems" },
	{ "agentStat2", "Managed system {0} successfully received software package {1}." },
	{ "agentStat1", "Managed system {0} is receiving software package {1}." },
	{ "TWGSwDistTieredDistributor.rpd.220", "File not found error failure."
	},
	{ "agentErrFFFF0191", "Software distribution status file could not be updated on managed system {0}." },
	{ "TWGSwDistBCDistributor.invalidBladeID", "Could not find the number of the Blade targeted by package {0}."
	},
	{ "agentErrFFFF0190", "IO error, file or directory {1} on managed system {0}, could not be opened or created due to an invalid argument." },
	{ "prefError7", "Severe communications failure." },
	{ "bwFieldAccessibleName", "Bandwidth Limit (kbps)" },
	{ "prefError6", "Communications failure." },
	{ "prefError5", "Write to properties file failed." },
	{ "prefError4", "Properties file corrupted." },
	{ "prefError3", "Properties file open failure." },
	{ "prefError2", "Properties file not found." },
	{ "prefError1", "The managed system is busy." },
	{ "ftpServer426", "Connection closed; transfer aborted." },
	{ "ftpServer425", "Unable to open data connection." },
	{ "TWGSwDistTieredDistributor.rpd.10", "Connection failure."
	},
	{ "preDeliveryToFDSFailPopup", "Storage of software package {0} on File Distribution Server {1} failed." },
	{ "ftpServer421", "Service not available, closing control connection." },
	{ "limit2listAccessibleDesc", "Check this box to limit shares for this system or group to the specified list." },
	{ "editAccessibleDesc", "Activate this button to edit a selected share in the Share Names list." },
	{ "prefTopTitle", "Managed System Distribution Preferences" },
	{ "TelDist.INV_URL_LOGIN", "Operation failed. URL login/password is badly formed."
	},
	{ "TWGSwDistTieredDistributor.rpd.210", "IO failure."
	},
	{ "agentErrFFFF0185", "Could not logon to managed system {0} before installing package {1}.  User ID {2} is unknown or does not have the required security context, or the password is bad." },
	{ "loadingFDSdata", "Loading data from File Distribution Servers." },
	{ "agentErrFFFF0182", "Resource error on managed system {0}, the package data buffer contains no data." },
	{ "shareNameLabelAccessibleDesc", "The share to which the package will be copied." },
	{ "agentErrFFFF0180", "A potential 16-Bit program abend was averted on system {0} while installing package {1}.  Please install Service Pack 3 for Windows NT V4.0 on the system to prevent 16-Bit program failures." },
	{ "shareName", "Share Name" },
	{ "shareNameDisplayAccessibleDesc", "The selected share's address" },
	{ "fClose", "Close" },
	{ "bcConfirmPasswd", "Confirm Password" },
	{ "TWGSwDistTieredDistributor.rpd.200", "Unexpected failure."
	},
	{ "agentErrFFFF0172", "Managed system {0} update of system file failed." },
	{ "agentErrFFFF0171", "Managed system {0} update of INI file failed." },
	{ "agentErrFFFF0170", "Managed system {0} update of system registry failed." },
	{ "BladeCenterTab", "BladeCenter Software Distribution" },
	{ "ftpShareHome", "Home Directory" },
	{ "saveto", "Save to" },
	{ "shareAllocSpaceLabel", "Max" },
	{ "shareInfo", "File Distribution Server Information" },
	{ "ftpSockWriteError", "IO error writing socket stream to host {0} on port {1}." },
	{ "redirOutOfSpace", "Not enough disk space on redirector {0}." },
	{ "shareNamesAccessibleDesc", "This panel enables you to manage a list of file distribution servers for software distribution." },
	{ "agentErrFFFF015C", "Managed system {0} prerequisite check failed.  Access to {1} was denied." },
	{ "agentErrFFFF015B", "Managed system {0} prerequisite check failed.  Custom dependency failed." },
	{ "agentErrFFFF015A", "Managed system {0} prerequisite check failed.  Excluded system registry entry exists." },
	{ "TWGSwDistBCDistributor.UpdateAndTargetMismatch2", "Package {0} is not meant for target {1}."
	},
	{ "TWGSwDistBCDistributor.UpdateAndTargetMismatch1", "Mismatch between Update type and Target type."
	},
	{ "noDupShares", "Duplicate share names are not allowed." },
	{ "serverStop2", "Software distribution redirector maintenance has completed after {0} seconds." },
	{ "kiloBytes", "(kb)" },
	{ "agentErrFFFF0159", "Managed system {0} prerequisite check failed.  Required system registry entry does not exist." },
	{ "serverStop1", "Software distribution processing has completed after {0} seconds." },
	{ "agentErrFFFF0158", "Managed system {0} prerequisite check failed.  Excluded INI file entry exists." },
	{ "agentErrFFFF0157", "Managed system {0} prerequisite check failed.  Required INI file entry does not exist." },
	{ "agentErrFFFF0156", "Managed system {0} prerequisite check failed.  Excluded file exists." },
	{ "agentErrFFFF0155", "Managed system {0} prerequisite check failed.  Required file does not meet version criteria." },
	{ "completeSuccessRebooting", "Managed system {0} is rebooting to complete the installation of software package {1}." },
	{ "bcTFTPAutomatedCopyLabel", "Do not automatically load update files to the TFTP staging server" },
	{ "agentErrFFFF0154", "Managed system {0} prerequisite check failed.  Required file does not exist." },
	{ "pkgFileIOErr", "IO error reading file associated with software package {0}." },
	{ "agentErrFFFF0153", "Managed system {0} prerequisite check failed.  Operating system version is not within the required range." },
	{ "agentErrFFFF0152", "Managed system {0} prerequisite check failed.  Free disk space amount is {2} MB, software package {1} requires {3} MB." },
	{ "agentErrFFFF0151", "Managed system {0} prerequisite check failed.  Installed memory amount is {2} MB RAM, software package {1} requires {3} MB RAM." },
	{ "ftpShareInfoAccessibleDesc", "If you are defining a FTP share, this panel enables you to specify account information for the FTP share." },
	{ "agentErrFFFF0150", "Managed system {0} prerequisite check failed.  Platform type {2} is not valid for software package {1}." },
	{ "ftpCWDReplyTO", "Timeout error waiting for CWD command response from host {0} for directory {1}." },
	{ "sendOfflineFailure", "Offline failure sending to managed system {0}." },
	{ "TelDist.startDistribution", "Started distribution of package {0} to Managed System {1}."
	},
	{ "name", "Name:" },
	{ "removeErrorMsg", "Share {0} cannot be removed due to an operation on package {1}." },
	{ "clientRange", "Value must be between 1 and 1200" },
	{ "extension.name", "Software Distribution Server Support" },
	{ "TelDist.AutoFailed", "Automatic file loading failed.  Must do manual file copy and try distribution again."
	},
	{ "editShare", "Edit Share" },
	{ "doNotStreamCkBoxAccessibleDesc", "Check this box to disable streaming if a redirected distribution fails." },
	{ "maintRemoveFail", "Could not remove software package {1} from redirector {0}.  Will retry in approximately {2} seconds." },
	{ "agentErrFFFF0149", "Managed system {0} network access list is not valid." },
	{ "agentErrFFFF0148", "Managed system {0} redirected distribution server {2} is not valid." },
	{ "agentErrFFFF0147", "Managed system {0} can no longer access share {2}, because the file distribution server has temporarily cancelled access to the share." },
	{ "agentErrFFFF0146", "Software distribution status file on managed system {0} contains bad state information." },
	{ "agentErrFFFF0145", "Software distribution status file could not be opened on managed system {0}." },
	{ "agentErrFFFF0144", "Managed system {0} has detected software package {1} was not found on share {2}." },
	{ "maintRemoveAttempt", "Attempting to remove software package {1} from redirector {0}." },
	{ "agentErrFFFF0143", "Managed system {0} managed system distribution preferences for redirected install are corrupt." },
	{ "agentErrFFFF0142", "Resource error on managed system {0}, unable to start software package redirected install thread." },
	{ "agentErrFFFF0141", "Resource error on managed system {0}, unable to create software package redirected install thread." },
	{ "ftpNLST2Command", "Requesting contents of current remote directory." },
	{ "agentErrFFFF0140", "Managed system {0} redirected install initialization contains invalid parameter." },
	{ "removeWarn", "Are you sure you want to remove:" },
	{ "megaBytes", "(mb)" },
	{ "agentErrFFFF0135", "Managed system {0} install failed.  {1} returns error {2}." },
	{ "agentErrFFFF0134", "Managed system {0} failed because query of the OS/2 directory failed." },
	{ "agentErrFFFF0133", "IO error, drive or volume {1} is invalid on managed system {0}." },
	{ "agentErrFFFF0131", "Managed system {0} install failed.  Commit program {1} returns error {2}." },
	{ "agentErrFFFF0130", "Managed system {0} failed because language conversion failed on a string." },
	{ "nowClose", "Status message(s) received, select close" },
	{ "ftpPORTReplyTO", "Timeout error waiting for PORT command response from host {0}." },
	{ "agentErrFFFF012F", "Managed system {0} failed because macro {1} is not supported." },
	{ "agentErrFFFF012E", "Managed system {0} failed because query of the Windows system directory failed." },
	{ "add", "Add" },
	{ "agentErrFFFF012D", "Managed system {0} failed because query of the Windows directory failed." },
	{ "agentErrFFFF012C", "Managed system {0} failed because directory {1} was not cleared." },
	{ "agentErrFFFF012B", "Managed system {0} detected that software package {1} is corrupt." },
	{ "agentErrFFFF012A", "Managed system {0} failed because creation of directory {1} was not allowed." },
	{ "ftpWelcomeReplyTO", "Timeout error waiting for welcome message from FTP server {0}." },
	{ "serverStopErr", "Completion state 0x{2} is unknown.  Processing has completed after {0}.{1} seconds." },
	{ "agentErrFFFF0129", "Managed system {0} failed because backup of file {1} was not successful." },
	{ "agentErrFFFF0128", "Managed system {0} failed because backup of file {1} was not successful." },
	{ "agentErrFFFF0127", "Managed system {0} failed because overwriting of files is not allowed." },
	{ "agentErrFFFF0126", "Managed system {0} install failed.  Post-distribution program {1} returns error {2}." },
	{ "agentErrFFFF0125", "Managed system {0} detected that the package type for software package {1} is unknown." },
	{ "TelDist.IPAddressFailure", "Could not get IP Address for target switch."
	},
	{ "agentErrFFFF0124", "Managed system {0} detected that software package {1} is corrupt." },
	{ "agentErrFFFF0123", "Managed system {0} detected that software package {1} is corrupt." },
	{ "ftpRETRReplyTO", "Timeout error waiting for RETR command response from host {0}." },
	{ "agentErrFFFF0122", "Managed system {0} detected that software package {1} is corrupt." },
	{ "agentErrFFFF0121", "Managed system {0} detected that software package {1} is corrupt." },
	{ "agentErrFFFF0120", "Managed system {0} detected that software package {1} is corrupt." },
	{ "actionMenu", "Actions" },
	{ "redirShareClientSkip", "Managed system {0} is skipping access test of redirector {1}." },
	{ "failed", "FAILED" },
	{ "alwaysStream2", "Always stream to system(s)" },
	{ "agentErrFFFF011F", "Managed system {0} failed because {1} is an illegal file name." },
	{ "agentErrFFFF011E", "Managed system {0} install failed.  Post-distribution program {1} returns error {2}." },
	{ "valIntGreaterThanZero", "Value must be an integer and greater than zero." },
	{ "errorStart", "Unknown task activation was received."
	},
	{ "agentErrFFFF011D", "Managed system {0} uninstall failed.  Post-distribution program {1} returns error {2}." },
	{ "agentErrFFFF011C", "Managed system {0} detected that software package {1} is corrupt." },
	{ "agentErrFFFF011B", "Managed system {0} detected that software package {1} is corrupt." },
	{ "agentErrFFFF011A", "Managed system {0} detected that software package {1} is corrupt." },
	{ "refreshPackage", "Refresh Package on File Distribution Server" },
	{ "reloadingFDSdata", "Reloading data from File Distribution Servers." },
	{ "TWGSwDistBCDistributor.applyingUpdateToPTM", "Applying Update {0} to {1} Pass-thru Module on BladeCenter {2}."
	},
	{ "removeShareWarn", "Are you sure you want to remove the selected shares?" },
	{ "agentErrFFFF0119", "Install refused on Managed system {0}." },
	{ "agentErrFFFF0118", "Managed system {0} install failed.  Pre-distribution program {1} returns error {2}." },
	{ "agentErrFFFF0117", "Managed system {0} uninstall failed.  Pre-distribution program {1} returns error {2}." },
	{ "agentErrFFFF0116", "Managed system {0} unpacking failed on software package {1}." },
	{ "agentErrFFFF0115", "Managed system {0} version check of software package {1} failed." },
	{ "agentErrFFFF0114", "Managed system {0} detected that software package {1} is corrupt." },
	{ "agentErrFFFF0113", "Managed system {0} unpacking failed on software package {1}." },
	{ "TelDist.SUCCESS", "Operation succeeded."
	},
	{ "agentErrFFFF0112", "Resource error on managed system {0}, memory allocation failure." },
	{ "redirPkgPutBad", "Server unsuccessfully put software package {1} on redirector {0}." },
	{ "agentErrFFFF0111", "Resource error on managed system {0}, memory allocation failure." },
	{ "agentErrFFFF0110", "IO error on managed system {0}, writing file {1}." },
	{ "conSysSpinFieldAccessibleDesc", "Enter the number of concurrent managed systems for streamed distributions in this field." },
	{ "agentErrFFFF010F", "IO error on managed system {0}, reading file {1}." },
	{ "agentErrFFFF010E", "IO error on managed system {0}, type of file {1} is unknown." },
	{ "agentErrFFFF010D", "IO resource error on managed system {0}, out of disk space on drive or volume {1}." },
	{ "agentErrFFFF010C", "IO error, invalid file name {1} on managed system {0}." },
	{ "TWGSwDistBCDistributor.SNMPerrCode103", "Operation failed. Decode Error."
	},
	{ "agentErrFFFF010B", "IO error, invalid file handle for file {1} on managed system {0}." },
	{ "TWGSwDistBCDistributor.SNMPerrCode102", "Operation failed. Session Terminated."
	},
	{ "agentErrFFFF010A", "IO error, file {1} not found on managed system {0}." },
	{ "TWGSwDistBCDistributor.SNMPerrCode101", "Operation failed. Send Error."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCode100", "Operation timed out."
	},
	{ "completeSuccess", "Distribution of software package {1} to managed system {0} completed successfully after {2}.{3} seconds." },
	{ "agentErrFFFF0109", "IO resource error on managed system {0}, all file handles exhausted." },
	{ "agentErrFFFF0108", "IO error accessing file {1} on managed system {0}." },
	{ "agentErrFFFF0107", "Resource error on managed system {0}, Unable to start software package processing thread." },
	{ "agentErrFFFF0106", "Resource error on managed system {0}, unable to create software package processing thread." },
	{ "agentErrFFFF0105", "Resource error on managed system {0}, unable to start software package transfer thread." },
	{ "agentErrFFFF0104", "Resource error on managed system {0}, unable to create software package transfer thread." },
	{ "agentErrFFFF0103", "Resource error on managed system {0}, memory allocation failure." },
	{ "agentErrFFFF0102", "Not same package error on managed system {0} - errant software package name is {1}." },
	{ "agentErrFFFF0101", "Not same server error on managed system {0} - errant server name is {1}." },
	{ "agentErrFFFF0100", "Managed system {0} already in use by server {1}." },
	{ "sendUnknownFailure", "Unexpected communication code {1} sending to managed system {0}." },
	{ "useRedirAccessibleDesc", "Select this option to specify that the following list of server shares are used to attempt redirected distributions to this system or group." },
	{ "ftpServer257", "Pathname created."	},
	{ "ftpServer250", "Requested file action okay, completed."			},
	{ "reloadedFDSdata", "Completed reloading data from File Distribution Servers." },
	{ "packageInfoLabelAccessibleDesc", "This panel contains information about a selected software package." },
	{ "TWGSwDistTieredDistributor.execute", "Executing install..."
	},
	{ "packageSize", "Package Size" },
	{ "limit2list", "Restrict share selection to list" },
	{ "sendServiceFailure", "Service failure sending to managed system {0}." },
	{ "TWGSwDistPrefGUI.noRedirectorsDefined.title",  "No Shares Found"},
  { "securityCheckFailure", "Managed system {0} failed security check of software package {1}." },
  { "bcPasswd", "Password" },
	{ "redirShareClientUnsupported", "Managed system {0} does not support access to redirector {1}." },
  { "TWGSwDistBCDistributor.mmUpdateSuccess", "Update of Management Module on Managed System {0} completed sucessfully."
  },
	{ "agentStat80", "Managed system {0} is servicing a previous distribution request.  Delaying Installation of software package {1}." },
	{ "prefsShareInfo", "File Distribution Server Account Information" },
	{ "restrictShareCheck", "Restrict server access check." },
	{ "packageTimeStamp", "{0} at {1}" },
	{ "ftpServer230", "User logged in, proceed."			},
	{ "streamRateValueAccessibleName", "Maximum Streaming Bandwidth" },
	{ "TWGSwDistTieredDistributor.packiunotfound", "packagedIU.xml file could not be found in {0}..."
	},
	{ "invLimit", "Invalid Maximum Managed Systems value" },
	{ "TWGSwDistBCDistributor.SNMPerrCodeMsg", "Error code: {0}."
	},
  { "TelDist.DistributionSuccess", "Distribution succeeded."
  },
	{ "TelDist.INV_LOGIN", "Operation failed. Null/bad login/password provided."
	},
	{ "TelDist.NoConfigMgrCredentials", "Warning: No BC Configuration Manager credentials found for target switch.  Using default login/password."
	},
	{ "ftpServer227", "Entering passive mode with server."	},
	{ "ftpServer226", "Closing data connection.  Requested file action successful."},
	{ "ftpServer225", "Data connection open; no transfer in progress."},
	{ "ftpServer221", "Service closing control connection."},
	{ "ftpServer220", "Service ready for new user."		},
	{ "TWGSwDistTieredDistributor.invoke", "Invoking RPD API..."
	},

	{ "TelDist.SERVER_NOT_FOUND", "Operation failed. FTP/TFTP server not found."
	},

	{ "lbw", "Limit bandwidth between server and share (kbps)" },
	{ "completeSuccessReboot", "Reboot managed system {0} to complete the installation of software package {1}." },
	{ "refreshFail", "Refresh of software package {0} on File Distribution Server {1} failed with return code {2}." },
	{ "filedistservshares", "Shares" },
	{ "initiateDist", "Initiating distribution of software package {1} to managed system {0}." },
	{ "ftpNLST1Command", "Requesting contents of remote directory {0}." },
	{ "accessible", "Accessible" },
	{ "TelDist.TIMEOUT", "Operation failed. Timed out."
	},
	{ "ftpServer215", "Received system type message."		},
	{ "ftpServer214", "Help reply message."				},
	{ "ftpServer213", "File status."					},
	{ "TelDist.BAD_FILE", "Operation failed - Firmware file bad (wrong format or corrupted)."
	},
	{ "ftpServer212", "Directory status."				},
	{ "ftpServer211", "System status or system help reply."			},
	{ "TelDist.BAD_SERV_LOGIN", "Operation failed. Bad FTP server login/password."
	},
	{ "ftpSharePw", "Password" },
	{ "ftpRMDCommand", "Removing remote directory {0}." },
	{ "namesListAccessibleDesc", "This list contains shares for software distribution." },
	{ "agentStat1000", "Standard Error from managed system {0} returns the following {2} message(s):" },
	{ "ftpShareBadPwMsg", "The password entered is incorrect.  Make sure that the password and confirmation password match exactly." },
	{ "streamRatePanelAccessibleDesc", "This panel enables you to specify a maximum streaming bandwidth used to stream software packages to all systems." },
	{ "shareFreeSpaceLabel", "Physical Free Space" },
	{ "TWGSwDistBCDistributor.failedWithErrCode", "Operation failed with error code {0}."
	},
	{ "ftpServer202", "Command not implemented at this site."		},
	{ "ftpServer200", "Command OK."					},
	{ "TWGSwDistPrefGUI.redirectorNotDefined.title", "Share Not Found"
	},
	{ "closeAnyway", "Managed system distribution changes were not sent, close anyway?" },
	{ "TelDist.UPDATE_ERR", "Operation failed. Generic update error."
	},
	{ "addAccessibleDesc", "Activate this button to add a new share to the Share Names list." },
	{ "editShareName", "Edit File Distribution Server" },
	{ "TelDist.NoFTPServerConfigured", "Operation failed. No FTP Server configured."
	},
	{ "TelDist.SwitchReboot", "Target switch rebooting to complete file distribution."
	},
	{ "TWGSwDistTieredDistributor.close", "Closing connection..."
	},
	{ "ftpServer553", "Requested action not taken.  File name not allowed." },
	{ "ftpServer552", "Requested file action aborted.  Storage allocation exceeded." },
	{ "ftpServer551", "Requested action aborted:  page type unknown" },
	{ "ftpServer550", "Requested action not taken." },
	{ "nameTipFTP", "Must be entered in this format: ftp:\\\\servername" },
	{ "ftpTYPECommand", "Setting binary data transfer mode." },
	{ "ftpSockAcceptError", "IO error accepting socket connection from host {0} on port {1}." },
	{ "err", "Error" },
	{ "startServiceFailed", "Unable to start software distribution service on managed system {0}." },
	{ "TelDist.DownloadFile", "Downloading firmware file {0} via {1}."
	},
	{ "removeAccessibleDesc", "Activate this button to remove a selected share from the Share Names list." },
	{ "lbwDisplayAccessibleDesc", "The bandwidth limit between the server and the selected share" },
	{ "ftpPASSNotReqd", "Password is not required for user {0}." },
	{ "removePackage", "Remove Package from File Distribution Server" },
	{ "packageSizeAccessibleDesc", "Displays the size, in megabytes, of the selected package." },
	{ "ftpShareUidDisplayAccessibleDesc", "The user ID for the selected FTP share" },
	{ "ftpPASVCommand", "FTP server entering passive data connection mode." },
	{ "fileMenu", "File" },
	{ "invBw", "Invalid Bandwidth value" },
	{ "packageAccessed", "Last Used:" },
	{ "ftpFileCloseError", "IO error closing file {0}." },
	{ "resumeDist", "Resuming distribution of software package {1} to managed system {0}." },
	{ "ftpServer532", "Account required for storing files."		},
	{ "ftpServer530", "Not logged in."					},
	{ "mclAccessibleDesc", "Enter the number of maximum managed systems for this share in this field." },
	{ "packageListLabelAccessibleDesc", "This panel contains a list of software packages on a selected file distribution server." },
	{ "Err", "Error:" },
	{ "preferencesTitle", "Distribution Preferences" },
	{ "ftpShareHomeDisplayAccessibleDesc", "The home directory for the selected FTP share" },
	{ "agentStat13", "Managed system {0} is rebooting to complete the installion of software package {1}." },
	{ "agentStat12", "Managed system {0} completed installing software package {1}." },
	{ "agentStat11", "Managed system {0} has successfully completed prerequisite processing for software package {1}." },
	{ "agentStat10", "Managed system {0} install on Windows 3.11 started." },
	{ "ftpSTORReplyTO", "Timeout error waiting for STOR command response from host {0}." },
	{ "ftpDELEReplyTO", "Timeout error waiting for DELE command response from host {0}." },
	{ "TWGSwDistBCDistributor.ptmUpdateSuccess", "Update of Pass-thru module on Managed System {0} completed sucessfully."
	},
	{ "doNotStreamBorder", "Redirected Distribution Options (Level 2 only)" },
	{ "refreshPackageStatus", "Sending request to refresh software package {0} on File Distribution Server {1}." },
	{ "fSave", "Save" },
	{ "TelDist.INV_URL_HOST", "Operation failed. Hostname not supported in URL."
	},
	{ "ftpShareInfo", "File Distribution Server Account Information" },
	{ "ftpShareCPw", "Confirm Password" },
	{ "packageTypeAccessibleDesc", "Displays the format of the selected package." },
	{ "TWGSwDistTieredDistributor.noopen", "Could not open connection..."
	},
	{ "maintenanceStart", "Software Distribution maintenance processing has started." },
	{ "preDeliveryToLocalFailPopup", "Storage of software package {0} to destination {1} failed." },
	{ "maintLog", "Maintenance Log" },
	{ "dataReceived", "Data received." },
	{ "agenttab", "Software Distribution" },
	{ "bcTFTPcredentials", "TFTP Server Credentials" },
	{ "ftpServer504", "Command not implemented for that parameter."	},
	{ "ftpServer503", "Bad sequence of commands."			},
	{ "redirShareClientGood", "Managed system {0} can access redirector {1}." },
	{ "ftpServer502", "Command not implemented."			},
	{ "ftpServer501", "Syntax error in parameters or command."		},
	{ "ftpServer500", "Syntax error, command unrecognized."		},
	{ "shareInfoPanel", "File Distribution Servers Information" },
	{ "duplicate", "Duplicate list item" },
	{ "dataSent", "Managed system distribution preferences sent, please wait for status messages." },
	{ "integerInput", "Value must be an integer." },
	{ "useRedir", "Use File Distribution Server Shares" },
	{ "TWGSwDistPrefGUI.noRedirectorsDefined_Edit", "No shares are currently defined on the server.\nYou must add a share to the server before attempting to use it."
	},
	{ "TelDist.UNKNOWN_ERR", "Operation failed. Unknown cause."
	},
	{ "ftpShareCPwAccessibleDesc", "Enter the password again in this field for confirmation." },
	{ "shareListAccessibleDesc", "This list contains file distribution servers that have been defined to {0}." },
	{ "TelDist.BAD_PARAMS", "Operation failed. Null or bad parameters provided."
	},
	{ "decInput", "Decimal input required." },
	{ "shareNameAccessibleDesc", "Enter the share's address in this field." },
	{ "packageListAccessibleDesc", "This list contains software packages that have been installed on the selected file distribution server." },
	{ "maintRemovePkgFail", "An error occurred removing software package {1} from file distribution share {0}.  You must remove directory {2} from the share." },
	{ "doNotStreamPanelAccessibleDesc", "This panel enables you to set options for redirected distribution." },
	{ "checksStarted", "Testing Access to File Distribution Servers" },
	{ "bwFieldAccessibleDesc", "If the Limit Bandwidth box is checked, enter a bandwidth limit in kilobits per second in this field." },
	{ "ftpQUITReplyTO", "Timeout error waiting for QUIT command response from host {0}." },
	{ "ftpDataUnknownError", "Unknown data connection request received." },
	{ "mclDisplayAccessibleDesc", "The number of maximum managed systems for the selected share" },
	{ "TelDist.CONN_LOST", "Operation failed. Telnet connection lost."
	},
	{ "nameTipWithFTPV3", "Must be entered in this format: \\\\servername\\sharename or ftp:\\\\servername" },
	{ "packageInfoPanel", "Software Package Information" },
	{ "removePackageAccessibleDesc", "Activate Remove Package from File Distribution Server to remove the selected software distribution package from the share." },
	{ "ftpCWDCommand", "Changing remote directory to {0}." },
	{ "packageInfoPanelAccessibleDesc", "This panel contains information related to software packages on a selected file distribution server." },
	{ "redirStreamResumeGood", "Server is resuming distribution of software package {1} to managed system {0} using redirector {2}." },
	{ "preDeliveryFailTitle", "Delayed Delivery Error" },
	{ "doNotStreamLabel", "Do not stream distribution if redirected distribution fails." },
	{ "selDetail", "Selected Details" },
	{ "kbpsAccessibleDesc", "The units for the bandwidth field are in Kilobits per second." },
	{ "TWGSwDistTieredDistributor.rpd.190", "Package deployment failure."
	},
	{ "TWGSwDistTieredDistributor.nosipackage", "This is not an SI package meant for deployment to Tier 0 or Tier 1 systems"
	},
  { "TWGSwDistBCDistributor.bladeUpdateSuccess", "Update of Blade {0} completed sucessfully."
  },
  { "preferences", "Preferences" },
	{ "ftpPASSReplyTO", "Timeout error waiting for PASS command response from host {0} for user {1}." },
	{ "setPref", "Set Managed System Distribution Preferences" },
	{ "msstreamrateborder2", "Streaming Bandwidth" },
	{ "preDeliveryToLocalSuccess", "Successfully stored software package {0} to destination {1}." },
	{ "notAccessible", "Not Accessible" },
	{ "prereqpending", "Managed system {0} is starting prerequisite processing for software package {1}." },
	{ "pkgFileNotFoundErr", "Unable to find file associated with software package." },
	{ "streamRateAccessibleName", "Streaming Bandwidth Field" },
	{ "TWGSwDistBCDistributor.noPayload",  "Could not find the payload files with which to update the target {0}."
	},
  { "removePackageComplete", "Remove request completed." },
  { "TWGSwDistBCDistributor.restartedMM", "Restarted the Management Module on BladeCenter {0}."
  },
  { "TWGSwDistBCDistributor.mmUpdateFailed", "Update of Management Module on Managed System {0} failed." 
  },
  { "TWGSwDistTieredDistributor.rpd.180", "SAX failure."
  },
	{ "ftpUSERReplyTO", "Timeout error waiting for USER command response from host {0} for user {1}." },
	{ "editErrorMsg", "Share {0} cannot be edited due to an operation on package {1}." },
	{ "invShare", "Invalid Share Name" },
	{ "shareInfoLabel", "File Distribution Server Details" },
	{ "ftpInterruptedReply", "Interrupted error waiting for FTP reply." },
	{ "ftpFileWriteError", "IO error writing file {0}." },
	{ "sendSecureFailure", "Security failure sending to managed system {0}." },
	{ "shareInfoAccessibleDesc", "This panel enables you to specify a share and its associated information." },
	{ "completeFailed", "Distribution of software package {1} to managed system {0} has completed with failures after {2}.{3} seconds." },
	{ "ftpPORTCommand", "Requesting data connection be established on port {0}." },
	{ "TWGSwDistTieredDistributor.rpd.170", "Parser configuration failure."
	},
	{ "ftpMKDReplyTO", "Timeout error waiting for MKD command response from host {0}." },
	{ "TelDist.INV_URL_SCHEME", "Operation failed. URL protocol not supported."
	},
	{ "refreshPackageAccessibleDesc", "Activate Refresh Package on File Distribution Server to rewrite the entire contents of the software package to the file distribution server share." },
	{ "removeShare", "Remove Share" },
	{ "agentErrFFFF0218", "Managed system {0} was not able to stat the directory {1}." },
	{ "ftpShareBadPwTitle", "Password Confirmation Failure" },
	{ "agentErrFFFF0217", "Managed system {0} was not able to set the time of directory {1}." },
	{ "agentErrFFFF0216", "Managed system {0} was not able to read the value of the symbolic link {1}." },
	{ "agentErrFFFF0215", "Managed system {0} was not able to stat the file {1}." },
	{ "agentErrFFFF0214", "Managed system {0} was not able to set the time of file {1}." },
	{ "agentErrFFFF0213", "Managed system {0} was not able to read the value of the symbolic link {1}." },
	{ "agentErrFFFF0212", "IO resource error on managed system {0}; {3} MB reserved disk space exceeded on drive or volume {2}." },
	{ "ftpUnknownHost", "Host name {0} is unknown." },
	{ "ftpRETRCommand", "Retreiving remote file {0}." },
	{ "agentErrFFFF0211", "The ftp client failed unexpectedly on managed system {0}." },
	{ "agentErrFFFF0210", "Ftp get of file {1} failed on managed system {0}." },
	{ "checkShareAll", "Test Access to All File Distribution Servers" },
	{ "invalidCliState", "Invalid state {1} reported by managed system {0}.  Notify support." },
	{ "sendTimeoutFailure", "Timeout failure sending to managed system {0}." },
	{ "TWGSwDistTieredDistributor.rpd.160", "URI Syntax failure."
	},
	{ "invSpace", "Invalid Maximum Disk Space value" },
	{ "packageInfoLabel", "Software Package Details" },
	{ "TWGSwDistTieredDistributor.start", "Starting distribution..."
	},
	{ "agentErrFFFF0204", "Managed system {0} was not able to set the owner of directory {1}." },
	{ "agentErrFFFF0203", "Managed system {0} was not able to set the mode of directory {1}." },
	{ "agentAbort2", "Cancelling distribution of software package {1} to managed system {0}; however, installation program cannot be interrupted." },
	{ "agentAbort1", "Cancelling distribution of software package {1} to managed system {0}." },
	{ "agentErrFFFF0201", "Managed system {0} was not able to set the owner of file {1}." },
	{ "agentErrFFFF0200", "Managed system {0} was not able to set the mode of file {1}." },
	{ "extension.vendor", "IBM"},
	{ "TWGSwDistTieredDistributor.exuidpwd", "Exception in retrieveing userid and password..."
	},
	{ "TWGSwDistTieredDistributor.rpd.150", "Missing data failure."
	},
	{ "alwaysStream2AccessibleDesc", "Select this option to always stream software packages to this system or group." },
	{ "mdsAccessibleDesc", "Enter the maximum disk space in megabytes for this share in this field." },
	{ "TWGSwDistBCDistributor.SNMPerrCode18", "Operation failed. Cannot create variable, inconsistent name."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCode17", "Operation failed. Cannot create/set variable, not writeable."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCode16", "Operation failed. Cannot perform operation, authentication error."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCode15", "Operation failed. Cannot create/set variable, undo failed."
	},
	{ "limitShareCheckCkBoxAccessibleDesc", "Check this box to restrict the server access check to the shares you configured in Distribution Preferences for the targeted group or system. "	},
	{ "TWGSwDistBCDistributor.SNMPerrCode14", "Operation failed. Cannot create/set variable, commit failed."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCode13", "Operation failed. Cannot create/set variable, resource unavailable."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCode12", "Operation failed. Cannot create/set variable, inconsistent value."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCode11", "Operation failed. Cannot create variable, creation not allowed."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCode10", "Operation failed. Cannot create/set variable, wrong value."
	},
	{ "ftpServer350", "Requested file action pending further information."		},
	{ "shareAccessible", "Server can access" },
	{ "streamratelabel2", "Limit streaming bandwidth for system" },
	{ "shareNames", "Share Names" },
	{ "TWGSwDistTieredDistributor.rpd.140", "Invalid data failure."
	},
	{ "redirPkgClientGood", "Server is assigning managed system {0} to install software package {1} from redirector {2}." },
	{ "shareInfoLabelAccessibleDesc", "This panel contains information about a selected file distribution server." },
	{ "TWGSwDistBCDistributor.timedOut", "Operation timed out."
	},
	{ "removePackageConfirmMessage", "Are you sure you want to remove software package {0} from File Distribution Server {1}?" },
	{ "bcServerIpAddrLabel", "Server IP Address (hostnames are not allowed)" },
	{ "TWGSwDistTieredDistributor.noarchmatch", "This is not an SI package meant for deployment to Tier 0 or Tier 1 systems due to architecture mismatch between package and target."
	},
	{ "preDeliveryToLocalFail", "Storage of software package {0} to destination {1} failed with return code {2}." },
	{ "bcFtpUpdatesPath", "Path of the Updates (relative to the User's home directory)" },
	{ "ftpFileOpenError", "IO error opening file {0}." },
	{ "packageAccessedAccessibleDesc", "Indicates the last date the package was accessed by a software distribution agent for installation." },
	{ "TWGSwDistTieredDistributor.rpd.130", "Action not supported failure."
	},
	{ "TWGSwDistBCDistributor.applyingUpdateToMM", "Applying Update {0} to the Management Module on BladeCenter {1}."
	},
	{ "mds", "Maximum Disk Space (mb)" },
	{ "kbps", "kbps" },
	{ "ftpServer332", "Account required for login."			},
	{ "ftpServer331", "User name accepted, password required."		},
	{ "servertab", "File Distribution Servers" },
	{ "packageActions", "Package Actions" },
	{ "sendingPackage", "Sending software package {0} to managed system {1}." },
	{ "checkShareAccessibleDesc", "Activate Test Access to Selected File Distribution Server(s) to determine whether {0} can access the selected file." },
	{ "maintRemoveSuccess", "Successful removing software package {1} from redirector {0}." },
	{ "TWGSwDistTieredDistributor.rpd.120", "IU Processor failure."
	},
	{ "distributionStart", "Software Distribution processing has started." },
	{ "mcl", "Maximum Managed Systems (Level 2 only)" },
	{ "of", "of" },
	{ "cmdReceivedFail", "The following error was received:" },
	{ "bcPrefsNotValidErr", "One or more values are missing or invalid. BladeCenter Software Distribution preferences cannot be saved." },
	{ "redirShareClientBad", "Managed system {0} can not access redirector {1}." },
	{ "ftpShareUid", "User ID" },
	{ "TWGSwDistTieredDistributor.rpd.110", "Invalid file id failure."
	},
	{ "removePackageStatus", "Sending request to remove software package {0} from File Distribution Server {1}." },
	{ "refreshPackageConfirmMessage", "Are you sure you want to refresh software package {0} on File Distribution Server {1}?" },
	{ "TelDist.SwitchCreationFailed", "Switch object creation failed.  Probable cause: switch (VPDID/POSID) not supported."
	},
	{ "TWGSwDistBCDistributor.complete", "Operation completed."
	},
	{ "ftpOpenSocket", "Opening connection to FTP server {0} using port {1}." },
	{ "TWGSwDistTieredDistributor.startDistribution", "Distribution started..."
	},
	{ "redirPkgPut", "Server is putting software package {1} on redirector {0}." },
	{ "TWGSwDistTieredDistributor.rpd.100", "Invalid media failure."
	},
	{ "TWGSwDistTieredDistributor.openwithkeypair", "Opening connection with keypair credential"
	},
	{ "sendFailed", "Save to managed system failed." },
	{ "unsupportedDist", "Managed system {0} does not support distribution of software package {1}." },
	{ "streamratelabel", "Enter streaming bandwidth (kbps) for managed systems" },
	{ "TWGSwDistTieredDistributor.notempfile", "Could not create temporary file for log..."
	},
	{ "hContents", "Contents" },
	{ "gotReadyMsg2", "Please make system distribution preference updates then save." },
  { "TWGSwDistBCDistributor.ptmUpdateFailed", "Update of Pass-thru module on Managed System {0} failed."
  },
	{ "streamRateValueAccessibleDesc", "Enter a maximum streaming bandwidth in kilobits per second in this field." },
	{ "ready", "Ready." },
	{ "bcUserName", "User ID" },
	{ "TelDist.FILE_NOT_FOUND", "Operation failed. File was not found on FTP/TFTP server."
	},
	{ "redirShareAccessible", "Server is successful in accessing redirector {0}." },
	{ "refreshPackageConfirmTitle", "Refresh Package Confirmation" },
	{ "TWGSwDistBCDistributor.success", "Operation succeeded."
	},
	{ "ftpShareNeedUidTitle", "User ID Required" },
	{ "prefMessage5500", "does not support all properties displayed on this screen." },
	{ "completeSuspend", "Distribution of software package {1} to managed system {0} has been suspended after {2}.{3} seconds." },
	{ "filedistservsharesAccessibleDesc", "This list contains shares that this system or group will use for redirected distribution." },
	{ "TWGSwDistTieredDistributor.getresults", "Getting results"
	},
	{ "TWGSwDistBCDistributor.restartingMM", "Restarting the Management Module on BladeCenter {0}."
	},
	{ "ftpNLSTCommandTO", "Timeout error waiting for NLST command response from host {0}." },
	{ "msstreamrateborder", "Managed System Streaming Bandwidth" },
	{ "shareAccessibleValueAccessibleDesc", "This value shows whether the {0} can access the selected server share." },
  { "TWGSwDistBCDistributor.bladeUpdateFailed", "Update of Blade {0} failed."
  },
	{ "corruptFile3", "Please see the Users Guide for more information." },
	{ "corruptFile2", "the corrupt share has been removed." },
	{ "TelDist.MISSING_URL", "Operation failed. No URL provided."
	},
	{ "doNotStreamFailure", "Unable to use redirectors, not attempting streamed distribution of software package {1} to managed system {0}." },
	{ "corruptFile1", "SwDistConfig.properties file is corrupt and" },
	{ "refreshDataAccessibleDesc", "Activate Reload data to re-read cached data on the selected file distribution server." },
	{ "preDeliveryToFDSSuccess", "Successfully stored software package {0} on File Distribution Server {1}." },
	{ "shareListLabelAccessibleDesc", "This panel contains a list of file distribution servers that have been defined to {0}." },
	{ "removePackageConfirmTitle", "Remove Package Confirmation" },
	{ "TelDist.NoTFTPServerConfigured", "Operation failed. No TFTP Server configured."
	},
	{ "ftpSockOpenError", "IO error opening socket connection host {0} using port {1}." },
	{ "completeOffline", "Distribution of software package {1} to managed system {0} which is off line has been skipped after {2}.{3} seconds." },
	{ "pkgLockErr", "Unable to obtain exclusive access to software package {0}." },
  { "TWGSwDistBCDistributor.noApplicablePTMs",  "Package {0} is inapplicable to any of the Pass-thru modules on Managed System {1}."
  },
	{ "startServiceSuccess", "Software distribution service started successfully on managed system {0}." },
	{ "TWGSwDistTieredDistributor.noclose", "Could not close connection : {0}"
	},
	{ "redirShareInaccessible", "Server is unsuccessful in accessing redirector {0}." },
	{ "conSysPanelAccessibleDesc", "This panel enables you to specify the maximum number of systems that can concurrently stream from the server." },
	{ "ftpShareNeedUidMsg", "Enter a User ID for the connection to the FTP server." },
  { "TWGSwDistBCDistributor.restartMMfailure", "Could not restart the Management Module on BladeCenter {0}."
  },
	{ "remove", "Remove" },
	{ "ftpSTORCommand", "Storing file {0} on remote system." },
	{ "prefMessagePrefix", "Managed system" },
	{ "redirPkgClientBad", "Server is unable to assign managed system {0} to a redirector.  Sending software package {1} directly to managed system." },
	{ "ftpDELECommand", "Deleting remote file {0}." },
	{ "TelDist.AutoSucceeded", "Automatic file loading succeeded.  Files loaded to Staging Server are:"
	},
	{ "addShareName", "Add File Distribution Server" },
	{ "checkStarted", "Testing Access to File Distribution Server" },
	{ "TelDist.INV_URL_SYNTAX", "Operation failed. URL provided is badly formed."
	},
	{ "dataSent2", "System distribution preferences sent, please wait for status messages." },
	{ "TWGSwDistTieredDistributor.openwithnokeypair", "Opening connection with normal credentials"
	},
	{ "checkEnded", "Completed File Distribution Server Access Test" },
	{ "TWGSwDistTieredDistributor.deployfail", "Deploy package failed : {0}"
	},
	{ "TWGSwDistTieredDistributor.packdirnoexist", "Package directory does not exist... : {0} "
	},
	{ "shareFreeSpaceLabelAccessibleDesc", "This value shows the amount of disk space available on the selected server share." },
	{ "TWGSwDistPrefGUI.redirectorNotDefined", "The selected share is not currently defined on the server.\nPlease add this share to the server before continuing."
	},
	{ "helpMenu", "Help" },
	{ "statusMsgs", "Status Messages" },
	{ "mclallAccessibleDesc", "The maximum number of systems to which a software distribution package can be sent concurrently using streaming." },
	{ "genericIntRange", "Value must be an integer between 1 and 2147483647" },
	{ "TWGSwDistBCDistributor.failed", "Operation failed."
	},
	{ "refreshSuccess", "Successfully refreshed software package {0} on File Distribution Server {1}." },
	{ "fileDistSvrMgrTitle", "File Distribution Servers Manager" },
	{ "streamShare", "Stream from File Distribution Server" },
	{ "ftpServer150", "File status OK; about to open data connection."	},
	{ "TelDist.DownloadFileFailure", "Firmware file update failed."
	},
	{ "TWGSwDistTieredDistributor.done", "Distribution done!!!"
	},
	{ "TelDist.FAILURE", "Operation failed."
	},
	{ "ftpShareHomeAccessibleDesc", "Enter the home directory for the FTP share in this field." },
	{ "namesListAccessibleName", "Share Names list" },
	{ "sysstreamrateborder", "Server Streaming Bandwidth (Level 2 only)" },
  { "localPkgPut", "Server is putting software package {1} to destination {0}." },
	{ "addShare", "Add Share" },
	{ "TWGSwDistTieredDistributor.noip", "Could not retrieve ip address..."
	},
	{ "TWGSwDistTieredDistributor.rpd.90", "Invalid media info failure."
	},
	{ "ftpFileReadError", "IO error reading file {0}." },
	{ "ftpSockReadError", "IO error reading socket stream from host{0} on port {1}." },
	{ "successful", "successful" },
	{ "loadedFDSdata", "Completed loading data from File Distribution Servers." },
	{ "ftpQUITCommand", "User {1} is logging out of FTP server {0}." },
	{ "mdsDisplayAccessibleDesc", "The maximum disk space in megabytes for the selected share" },
	{ "streamShareAccessibleDesc", "Check this box to stream packages from the share before installing instead of installing from the share." },
	{ "TelDist.CONN_ERR", "Operation failed. Telnet cannot connect to switch module."
	},
	{ "gotRetrievingDataMsg", "Retrieving data, please wait." },
	{ "TWGHelpIndex", "Index" },
  { "bcTftpUpdatesPath", "Path of the Updates (relative to the TFTP server root directory)" },
	{ "TelDist.INV_IP", "Operation failed. Invalid IP Address or hostname provided."
	},
  { "bcFTPcredentials", "FTP Server Credentials" },
	{ "shareInfoPanelAccessibleDesc", "This panel contains information related to file distribution servers for software distribution." },
	{ "ftpShareUidAccessibleDesc", "Enter the user ID for the FTP share in this field." },
	{ "checkShareAllAccessibleDesc", "Activate Test Access to All File Distribution Servers to test access to all shares that {0} can access." },
	{ "redirPkgPutGood", "Server successfully put software package {1} on redirector {0}." },
	{ "checkShare", "Test Access to Selected File Distribution Server(s)" },
	{ "bcFTPAutomatedCopyLabel", "Do not automatically load update files to the FTP staging server" },
	{ "TWGSwDistTieredDistributor.rpd.80", "Remote log file not found failure."
	},
	{ "TWGSwDistTieredDistributor.nouidpwd", "Could not retrieve userid and password..."
	},
	{ "gotReadyMsg", "Please make managed system distribution preference updates then save." },
	{ "refreshData", "Reload data" },
	{ "gotResultMsg", "Response received," },
	{ "ftpSharePwAccessibleDesc", "Enter the password for the specified user ID in this field." },
	{ "nameTipWithFTP", "Must be entered in this format: \\\\servername\\sharename or ftp:\\\\servername\\sharename" },
	{ "TWGSwDistPrefGUI.select", "Select..."
	},
  { "TWGSwDistBCDistributor.SNMPerrCodes", "Code Error 1:        Operation failed. Response PDU too big.\nCode Error 2:   Operation failed. Variable does not exist.\nCode Error 3:   Operation failed. Cannot modify variable, bad value.\nCode Error 4:   Operation failed. Cannot modify object, read only.\nCode Error 5:   Operation failed. Cannot perform operation, general error.\nCode Error 6:   Operation failed. Cannot access variable, no access.\nCode Error 7:   Operation failed. Cannot create/set variable, wrong type.\nCode Error 8:   Operation failed. Cannot create/set variable, wrong length.\nCode Error 9:   Operation failed. Cannot create/set variable, wrong encoding.\nCode Error 10:  Operation failed. Cannot create/set variable, wrong value.\nCode Error 11:  Operation failed. Cannot create variable, creation not allowed.\nCode Error 12:  Operation failed. Cannot create/set variable, inconsistent value.\nCode Error 13:  Operation failed. Cannot create/set variable, resource unavailable.\nCode Error 14:  Operation failed. Cannot create/set variable, commit failed.\nCode Error 15:  Operation failed. Cannot create/set variable, undo failed.\nCode Error 16:  Operation failed. Cannot perform operation, authentication error.\nCode Error 17:  Operation failed. Cannot create/set variable, not writeable.\nCode Error 18:  Operation failed. Cannot create variable, inconsistent name.\nCode Error 100: Operation timed out.\nCode Error 101: Operation failed. Send Error.\nCode Error 102: Operation failed. Session Terminated.\nCode Error 103: Operation failed. Decode Error."
  },
	{ "TelDist.AutoStart", "Now automatically loading update files to {0} Staging Server {1}."
	},
	{ "ftpPASSCommand", "Sending password for user {0}." },
	{ "TWGSwDistTieredDistributor.exip", "Exception in retrieving ip address..."
	},
	{ "ftpServer125", "Data connection already open; transfer starting."	},
	{ "TWGSwDistTieredDistributor.rpd.70", "File copy failure."
	},
	{ "unknown", "Unknown" },
	{ "ftpServer120", "FTP service is not ready at this time."		},
	{ "ftpRMDReplyTO", "Timeout error waiting for RMD command response from host {0}." },
	{ "TWGSwDistTieredDistributor.open", "Opening connection..."
	},
  { "TWGSwDistBCDistributor.badBCdistPrefs", "Could not read the BladeCenter Distribution prefrences."
  },
	{ "alwaysStream", "Always stream to Managed System(s)" },
	{ "TWGSwDistTieredDistributor.rpd.270", "Savefile not transferred failure."
	},
	{ "validStreamRateInv", "Streaming bandwidth value must be at least 0.25 kbps." },
	{ "ftpUSERCommand", "Identifying user {1} to FTP server {0}." },
	{ "shareListLabel", "File Distribution Servers" },
	{ "streamratelabel2AccessibleDesc", "Check this box to enable the setting of a bandwidth limit for streaming packages to this system or group." },
	{ "TWGSwDistTieredDistributor.reboot", "The target system is rebooting."
	},
	{ "preDeliveryToFDSFail", "Storage of software package {0} on File Distribution Server {1} failed with return code {2}." },
	{ "ftpSockCloseError", "IO error closing socket stream to host {0} on port {1}." },
	{ "shareNameComboAccessibleDesc", "Select a share name from this combo box." },
	{ "redirShareClientLogonFailed", "Managed system {0} could not logon to redirector {1}." },
	{ "TWGSwDistTieredDistributor.rpd.60", "Remote access authorization failure."
	},

	{ "TelDist.BAD_SWITCH_LOGIN", "Operation failed. Bad switch module login/password."
	},

	{ "ftpServer110", "Reply for for coordination of restart was received."},
	{ "refreshPackageComplete", "Refresh request completed." },
	{ "shareActions", "File Distribution Server Actions" },
	{ "TWGSwDistBCDistributor.SNMPerrCode9", "Operation failed. Cannot create/set variable, wrong encoding."
	},
	{ "TWGSwDistTieredDistributor.rpd.260", "OS400 system failure."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCode8", "Operation failed. Cannot create/set variable, wrong length."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCode7", "Operation failed. Cannot create/set variable, wrong type."
	},
	{ "ftpMKDCommand", "Creating remote directory {0}." },
	{ "TWGSwDistBCDistributor.SNMPerrCode6", "Operation failed. Cannot access variable, no access."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCode5", "Operation failed. Cannot perform operation, general error."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCode4", "Operation failed. Cannot modify object, read only."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCode3", "Operation failed. Cannot modify variable, bad value."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCode2", "Operation failed. Variable does not exist."
	},
	{ "TWGSwDistBCDistributor.SNMPerrCode1", "Operation failed. Response PDU too big."
	},
	{ "TelDist.DistributionFailure", "Distribution failed."
	},
  { "TWGSwDistTieredDistributor.rpd.50", "No connection established."
  },
  { "TWGSwDistBCDistributor.svcNodeErr", "Internal communications error."
  },
  { "TWGSwDistPrefGUI.noRedirectorsDefined", "No shares are currently defined on the server.\nYou must add a share to the server before adding it to any agent."
  },
	{ "ftpTYPEReplyTO", "Timeout error waiting for TYPE command response from host {0}." },
	{ "nameTip", "Must be entered in this format: \\\\servername\\sharename" },
	{ "streamRateCkBoxAccessibleDesc", "Check this box to enable the maximum streaming bandwidth specified in the Maximum Streaming Bandwidth field." },
	{ "packageListLabel", "Software Packages" },
	{ "TWGSwDistTieredDistributor.rpd.250", "Invalid OS400 command failure."
	},
	};
}
