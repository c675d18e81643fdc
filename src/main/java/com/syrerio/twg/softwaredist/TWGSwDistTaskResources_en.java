/*
 * Supplies the English display text for the software distribution server support: menu and dialog
 * labels, accessibility descriptions, and status and error messages. Messages cover agent status
 * and error codes, FTP traffic and reply codes, staging-server preferences, switch-module (telnet)
 * distribution and tiered distribution. Text is looked up through the standard Java ResourceBundle
 * mechanism, which reads the key/value table from getContents. Keys are plain strings. Some keys
 * are dotted with the name of the class that uses them, so their strings stay apart from the
 * shared ones. Many values carry {n} placeholders that callers fill with arguments such as a
 * managed system name, package name, share or return code.
 */
package com.syrerio.twg.softwaredist;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the base class builds its lookup map from getContents on first
 * use, and getString or getObject then answer by key. The _en suffix follows the standard bundle
 * naming rule that ResourceBundle.getBundle uses to pick this class for English locales. Each row
 * must hold a non-null String key and a non-null value, or the base class's table load throws
 * NullPointerException. Source escapes count: "\\\\servername\\sharename" displays as
 * \\servername\sharename, so the doubled backslashes in the nameTip entries must stay doubled when
 * they are edited.
 */
public class TWGSwDistTaskResources_en extends ListResourceBundle {
    /**
     * Gets this resource bundle's contents.
     *
     * @return An array of Objects. Each element in the array is an array of Objects with two elements.
     * The first element is the key [String] that identifies a particular resource.
     * The second element is the value [Object] associated with that key.
     */
    public Object[][] getContents() {
    	// Returns the static table itself rather than a copy. The base class reads it to build its
    	// map, so keys added here appear to every later lookup. A value is a pattern, not finished
    	// text, wherever it holds {n}. For example, "removePackageConfirmMessage" with arguments
    	// "pkgA" and "\\srv\share" formats to "Are you sure you want to remove software package
    	// pkgA from File Distribution Server \\srv\share?". Several completion messages split the
    	// elapsed time across two arguments, "{2}.{3} seconds", so 12 and 5 give "12.5 seconds".
    	return contents;
    }

    // Translation Guidelines:
    // * Leave all substitution patterns ({n}) intact.

    private static final Object[][] contents = {
    	{ "extension.name", "Software Distribution Server Support" },
    	{ "extension.vendor", "Example Vendor" },

    	{ "refreshPackage", "Refresh Package on File Distribution Server" },
    	{ "removePackage", "Remove Package from File Distribution Server" },

		//
		// File Distribution Server Manager
		//
	    /**
	     * File Distribution Servers Manager
	     */
		{ "name", "Name:" },
		{ "fileDistSvrMgrTitle", "File Distribution Servers Manager" },
		{ "fileDistSvrMgrTitleAccessibleDesc", "This window allows you to manage file distribution servers for software distribution." },
		{ "servertab", "File Distribution Servers" },
		{ "shareNames", "Share Names" },
		{ "shareNamesAccessibleDesc", "This panel enables you to manage a list of file distribution servers for software distribution." },
		{ "nameTip", "Must be entered in this format: \\\\servername\\sharename" },
		{ "nameTipFTP", "Must be entered in this format: ftp:\\\\servername" },
		{ "nameTipWithFTP", "Must be entered in this format: \\\\servername\\sharename or ftp:\\\\servername\\sharename" },
		{ "nameTipWithFTPV3", "Must be entered in this format: \\\\servername\\sharename or ftp:\\\\servername" },
		{ "namesListAccessibleName", "Share Names list" },
		{ "namesListAccessibleDesc", "This list contains shares for software distribution." },
		{ "addShareName", "Add File Distribution Server" },
		{ "editShareName", "Edit File Distribution Server" },
		{ "noDupShares", "Duplicate share names are not allowed." },
		{ "selDetail", "Selected Details" },
		{ "selDetailAccessibleDesc", "This panel displays details about a selected share in the Share Names List." },
		{ "accessible", "Accessible" },
		{ "notAccessible", "Not Accessible" },
		{ "unknown", "Unknown" },
		{ "checkStarted", "Testing Access to File Distribution Server" },
		{ "checksStarted", "Testing Access to File Distribution Servers" },
		{ "checkEnded", "Completed File Distribution Server Access Test" },
		{ "add", "Add" },

			/**
			 * File Distribution Servers Manager - Action Menu
			 */
			{ "actionMenu", "Actions" },
			{ "shareActions", "File Distribution Server Actions" },

				{ "addShare", "Add Share" },
				{ "invShare", "Invalid Share Name" },

				{ "editShare", "Edit Share" },
				{ "editAccessibleDesc", "Activate this button to edit a selected share in the Share Names list." },

				{ "editErrorMsg", "Share {0} cannot be edited due to an operation on package {1}." },

				{ "remove", "Remove" },
				{ "removeErrorMsg", "Share {0} cannot be removed due to an operation on package {1}." },
				{ "removeAccessibleDesc", "Activate this button to remove a selected share from the Share Names list." },
				{ "removeShare", "Remove Share" },
				{ "removeWarn", "Are you sure you want to remove:" },
				{ "removeShareWarn", "Are you sure you want to remove the selected shares?" },

				{ "checkShareAll", "Test Access to All File Distribution Servers" },
				{ "checkShareAllAccessibleDesc", "Activate Test Access to All File Distribution Servers to test access to all shares that {0} can access." },
				{ "checkShare", "Test Access to Selected File Distribution Server(s)" },
				{ "checkShareAccessibleDesc", "Activate Test Access to Selected File Distribution Server(s) to determine whether {0} can access the selected file." },

				{ "removePackageConfirmTitle",	"Remove Package Confirmation" },
				{ "removePackageConfirmMessage",  "Are you sure you want to remove software package {0} from File Distribution Server {1}?" },
				{ "refreshPackageConfirmTitle",	"Refresh Package Confirmation" },
				{ "refreshPackageConfirmMessage", "Are you sure you want to refresh software package {0} on File Distribution Server {1}?" },

			/**
			 * File Distribution Servers Manager - Information
			 */
			{ "shareListLabel", "File Distribution Servers" },
			{ "shareListLabelAccessibleDesc", "This panel contains a list of file distribution servers that have been defined to {0}." },
			{ "shareListAccessibleDesc", "This list contains file distribution servers that have been defined to {0}." },

			{ "shareInfoLabel", "File Distribution Server Details" },

			{ "shareName", "Share Name" },
			{ "shareNameAccessibleDesc", "Enter the share's address in this field." },
			{ "shareNameDisplayAccessibleDesc", "The selected share's address" },
			
			{ "packageListLabel", "Software Packages" },
			{ "packageListLabelAccessibleDesc", "This panel contains a list of software packages on a selected file distribution server." },
			{ "packageListAccessibleDesc", "This list contains software packages that have been installed on the selected file distribution server." },
			{ "packageType", "Package Type" },
			{ "packageTypeAccessibleDesc", "Displays the format of the selected package." },

			{ "packageActions", "Package Actions" },
			{ "refreshData", "Reload data" },
			{ "refreshPackageComplete", "Refresh request completed." },
			{ "refreshDataAccessibleDesc", "Activate Reload data to re-read cached data on the selected file distribution server." },
			{ "refreshPackageAccessibleDesc", "Activate Refresh Package on File Distribution Server to rewrite the entire contents of the software package to the file distribution server share." },
			{ "removePackageComplete", "Remove request completed." },
			{ "removePackageAccessibleDesc", "Activate Remove Package from File Distribution Server to remove the selected software distribution package from the share." },
			{ "reloadedFDSdata", "Completed reloading data from File Distribution Servers." },
			{ "loadedFDSdata", "Completed loading data from File Distribution Servers." },
			{ "reloadingFDSdata", "Reloading data from File Distribution Servers." },
			{ "loadingFDSdata", "Loading data from File Distribution Servers." },
			{ "packageAccessed", "Last Used:" },
			{ "packageAccessedAccessibleDesc", "Indicates the last date the package was accessed by a software distribution agent for installation." },

			{ "packageSize",  "Package Size" },
			{ "packageSizeAccessibleDesc", "Displays the size, in megabytes, of the selected package." },
			{ "of",  "of" },
			
			{ "packageTimeStamp", "{0} at {1}" },
			{ "packageInfoLabel", "Software Package Details" },

			/**
			 * File System Server Information
			 */
			{ "shareInfoPanel", "File Distribution Servers Information" },
			{ "shareInfoAccessibleDesc", "This panel enables you to specify a share and its associated information." },
			{ "shareFreeSpaceLabel", "Physical Free Space" },
			{ "shareFreeSpaceLabelAccessibleDesc", "This value shows the amount of disk space available on the selected server share." },	 
			{ "shareAccessibleValueAccessibleDesc", "This value shows whether the {0} can access the selected server share." },			
			{ "shareAllocSpaceLabel", "Max" },
			{ "mds", "Maximum Disk Space (mb)" },
			{ "mdsAccessibleDesc", "Enter the maximum disk space in megabytes for this share in this field." },
			{ "mdsDisplayAccessibleDesc", "The maximum disk space in megabytes for the selected share" },
			
			{ "mcl", "Maximum Managed Systems (Level 2 only)" },
			{ "mclAccessibleDesc", "Enter the number of maximum managed systems for this share in this field." },
			{ "mclall", "Enter concurrent managed systems" },
			{ "mclallAccessibleDesc", "The maximum number of systems to which a software distribution package can be sent concurrently using streaming." },
			{ "mclDisplayAccessibleDesc", "The number of maximum managed systems for the selected share" },
			{ "clientRange", "Value must be between 1 and 1200" },
			{ "lbw", "Limit bandwidth between server and share (kbps)" },
			{ "bwFieldAccessibleName", "Bandwidth Limit (kbps)" },
			{ "bwFieldAccessibleDesc", "If the Limit Bandwidth box is checked, enter a bandwidth limit in kilobits per second in this field." },
			{ "lbwAccessibleDesc", "Check this box to limit the bandwidth used between the server and the share." },
			{ "lbwDisplayAccessibleDesc", "The bandwidth limit between the server and the selected share" },
			{ "kbps", "kbps" },
			{ "decInput", "Decimal input required." },
			{ "limit2list", "Restrict share selection to list" },
			{ "limit2listAccessibleDesc", "Check this box to limit shares for this system or group to the specified list." },
			
			{ "shareInfoPanelAccessibleDesc", "This panel contains information related to file distribution servers for software distribution." },

				/**
				 * Default Items
				 */
				{ "duplicate", "Duplicate list item" },
				{ "edit", "Edit" },

		//
		// Resources for Agent Tasks and Utility Methods
		//
		{ "dataSent", "Managed system distribution preferences sent, please wait for status messages." },
		{ "dataSent2", "System distribution preferences sent, please wait for status messages." },
		{ "cmdReceivedFail", "The following error was received:" },
		{ "agentStat1", "Managed system {0} is receiving software package {1}." },
		{ "agentStat2", "Managed system {0} successfully received software package {1}." },
		{ "agentStat3", "Managed system {0} is unpacking software package {1}." },
		{ "agentStat4", "Managed system {0} completed installing software package {1}." },
		{ "agentStat11", "Managed system {0} has successfully completed prerequisite processing for software package {1}." },
		{ "agentStat5", "Managed system {0} server is available." },
		{ "agentStat6", "Managed system {0} redirected install is starting." },
		{ "agentStat7", "Managed system {0} redirected install is complete." },
		{ "agentStat8", "Managed system {0} is copying software package from redirector {1}." },
		{ "agentStat9", "Managed system {0} install of software package {1} requires a reboot to complete." },
		{ "agentStat10", "Managed system {0} install on Windows 3.11 started." },
		{ "agentStat12", "Managed system {0} completed installing software package {1}." },
		{ "agentStat13", "Managed system {0} is rebooting to complete the installion of software package {1}." },
		{ "agentStat80", "Managed system {0} is servicing a previous distribution request.  Delaying Installation of software package {1}." },
		{ "agentStat1000", "Standard Error from managed system {0} returns the following {2} message(s):" },
		{ "agentErrFFFF0100", "Managed system {0} already in use by server {1}." },
		{ "agentErrFFFF0101", "Not same server error on managed system {0} - errant server name is {1}." },
		{ "agentErrFFFF0102", "Not same package error on managed system {0} - errant software package name is {1}." },
		{ "agentErrFFFF0103", "Resource error on managed system {0}, memory allocation failure." },
		{ "agentErrFFFF0104", "Resource error on managed system {0}, unable to create software package transfer thread." },
		{ "agentErrFFFF0105", "Resource error on managed system {0}, unable to start software package transfer thread." },
		{ "agentErrFFFF0106", "Resource error on managed system {0}, unable to create software package processing thread." },
		{ "agentErrFFFF0107", "Resource error on managed system {0}, Unable to start software package processing thread." },
		{ "agentErrFFFF0108", "IO error accessing file {1} on managed system {0}." },
		{ "agentErrFFFF0109", "IO resource error on managed system {0}, all file handles exhausted." },
		{ "agentErrFFFF010A", "IO error, file {1} not found on managed system {0}." },
		{ "agentErrFFFF010B", "IO error, invalid file handle for file {1} on managed system {0}." },
		{ "agentErrFFFF010C", "IO error, invalid file name {1} on managed system {0}." },
		{ "agentErrFFFF010D", "IO resource error on managed system {0}, out of disk space on drive or volume {1}." },
		{ "agentErrFFFF010E", "IO error on managed system {0}, type of file {1} is unknown." },
		{ "agentErrFFFF010F", "IO error on managed system {0}, reading file {1}." },
		{ "agentErrFFFF0110", "IO error on managed system {0}, writing file {1}." },
		{ "agentErrFFFF0111", "Resource error on managed system {0}, memory allocation failure." },
		{ "agentErrFFFF0112", "Resource error on managed system {0}, memory allocation failure." },
		{ "agentErrFFFF0113", "Managed system {0} unpacking failed on software package {1}." },
		{ "agentErrFFFF0114", "Managed system {0} detected that software package {1} is corrupt." },
		{ "agentErrFFFF0115", "Managed system {0} version check of software package {1} failed." },
		{ "agentErrFFFF0116", "Managed system {0} unpacking failed on software package {1}." },
		{ "agentErrFFFF0117", "Managed system {0} uninstall failed.  Pre-distribution program {1} returns error {2}." },
		{ "agentErrFFFF0118", "Managed system {0} install failed.  Pre-distribution program {1} returns error {2}." },
		{ "agentErrFFFF0119", "Install refused on Managed system {0}." },
		{ "agentErrFFFF011A", "Managed system {0} detected that software package {1} is corrupt." },
		{ "agentErrFFFF011B", "Managed system {0} detected that software package {1} is corrupt." },
		{ "agentErrFFFF011C", "Managed system {0} detected that software package {1} is corrupt." },
		{ "agentErrFFFF011D", "Managed system {0} uninstall failed.  Post-distribution program {1} returns error {2}." },
		{ "agentErrFFFF011E", "Managed system {0} install failed.  Post-distribution program {1} returns error {2}." },
		{ "agentErrFFFF011F", "Managed system {0} failed because {1} is an illegal file name." },
		{ "agentErrFFFF0120", "Managed system {0} detected that software package {1} is corrupt." },
		{ "agentErrFFFF0121", "Managed system {0} detected that software package {1} is corrupt." },
		{ "agentErrFFFF0122", "Managed system {0} detected that software package {1} is corrupt." },
		{ "agentErrFFFF0123", "Managed system {0} detected that software package {1} is corrupt." },
		{ "agentErrFFFF0124", "Managed system {0} detected that software package {1} is corrupt." },
		{ "agentErrFFFF0125", "Managed system {0} detected that the package type for software package {1} is unknown." },
		{ "agentErrFFFF0126", "Managed system {0} install failed.  Post-distribution program {1} returns error {2}." },
		{ "agentErrFFFF0127", "Managed system {0} failed because overwriting of files is not allowed." },
		{ "agentErrFFFF0128", "Managed system {0} failed because backup of file {1} was not successful." },
		{ "agentErrFFFF0129", "Managed system {0} failed because backup of file {1} was not successful." },
		{ "agentErrFFFF012A", "Managed system {0} failed because creation of directory {1} was not allowed." },
		{ "agentErrFFFF012B", "Managed system {0} detected that software package {1} is corrupt." },
		{ "agentErrFFFF012C", "Managed system {0} failed because directory {1} was not cleared." },
		{ "agentErrFFFF012D", "Managed system {0} failed because query of the Windows directory failed." },
		{ "agentErrFFFF012E", "Managed system {0} failed because query of the Windows system directory failed." },
		{ "agentErrFFFF012F", "Managed system {0} failed because macro {1} is not supported." },
		{ "agentErrFFFF0130", "Managed system {0} failed because language conversion failed on a string." },
		{ "agentErrFFFF0131", "Managed system {0} install failed.  Commit program {1} returns error {2}." },
		{ "agentErrFFFF0133", "IO error, drive or volume {1} is invalid on managed system {0}." },
		{ "agentErrFFFF0134", "Managed system {0} failed because query of the OS/2 directory failed." },
		{ "agentErrFFFF0135", "Managed system {0} install failed.  {1} returns error {2}." },
		{ "agentErrFFFF0140", "Managed system {0} redirected install initialization contains invalid parameter." },
		{ "agentErrFFFF0141", "Resource error on managed system {0}, unable to create software package redirected install thread." },
		{ "agentErrFFFF0142", "Resource error on managed system {0}, unable to start software package redirected install thread." },
		{ "agentErrFFFF0143", "Managed system {0} managed system distribution preferences for redirected install are corrupt." },
		{ "agentErrFFFF0144", "Managed system {0} has detected software package {1} was not found on share {2}." },
		{ "agentErrFFFF0145", "Software distribution status file could not be opened on managed system {0}." },
		{ "agentErrFFFF0146", "Software distribution status file on managed system {0} contains bad state information." },
		{ "agentErrFFFF0147", "Managed system {0} can no longer access share {2}, because the file distribution server has temporarily cancelled access to the share." },
		{ "agentErrFFFF0148", "Managed system {0} redirected distribution server {2} is not valid." },
		{ "agentErrFFFF0149", "Managed system {0} network access list is not valid." },
		{ "agentErrFFFF0150", "Managed system {0} prerequisite check failed.  Platform type {2} is not valid for software package {1}." },
		{ "agentErrFFFF0151", "Managed system {0} prerequisite check failed.  Installed memory amount is {2} MB RAM, software package {1} requires {3} MB RAM." },
		{ "agentErrFFFF0152", "Managed system {0} prerequisite check failed.  Free disk space amount is {2} MB, software package {1} requires {3} MB." },
		{ "agentErrFFFF0153", "Managed system {0} prerequisite check failed.  Operating system version is not within the required range." },
		{ "agentErrFFFF0154", "Managed system {0} prerequisite check failed.  Required file does not exist." },
		{ "agentErrFFFF0155", "Managed system {0} prerequisite check failed.  Required file does not meet version criteria." },
		{ "agentErrFFFF0156", "Managed system {0} prerequisite check failed.  Excluded file exists." },
		{ "agentErrFFFF0157", "Managed system {0} prerequisite check failed.  Required INI file entry does not exist." },
		{ "agentErrFFFF0158", "Managed system {0} prerequisite check failed.  Excluded INI file entry exists." },
		{ "agentErrFFFF0159", "Managed system {0} prerequisite check failed.  Required system registry entry does not exist." },
		{ "agentErrFFFF015A", "Managed system {0} prerequisite check failed.  Excluded system registry entry exists." },
		{ "agentErrFFFF015B", "Managed system {0} prerequisite check failed.  Custom dependency failed." },
		{ "agentErrFFFF015C", "Managed system {0} prerequisite check failed.  Access to {1} was denied." },
		{ "agentErrFFFF0170", "Managed system {0} update of system registry failed." },
		{ "agentErrFFFF0171", "Managed system {0} update of INI file failed." },
		{ "agentErrFFFF0172", "Managed system {0} update of system file failed." },
		{ "agentErrFFFF0180", "A potential 16-Bit program abend was averted on system {0} while installing package {1}.  Please install Service Pack 3 for Windows NT V4.0 on the system to prevent 16-Bit program failures." },
		{ "agentErrFFFF0182", "Resource error on managed system {0}, the package data buffer contains no data." },
		{ "agentErrFFFF0185", "Could not logon to managed system {0} before installing package {1}.  User ID {2} is unknown or does not have the required security context, or the password is bad." },
		{ "agentErrFFFF0190", "IO error, file or directory {1} on managed system {0}, could not be opened or created due to an invalid argument." },
		{ "agentErrFFFF0191", "Software distribution status file could not be updated on managed system {0}." },

		{ "completeSuccess", "Distribution of software package {1} to managed system {0} completed successfully after {2}.{3} seconds." },
		{ "completeSuccessRebooting", "Managed system {0} is rebooting to complete the installation of software package {1}." },
		{ "completeSuccessReboot", "Reboot managed system {0} to complete the installation of software package {1}." },
		{ "completeFailed", "Distribution of software package {1} to managed system {0} has completed with failures after {2}.{3} seconds." },
		{ "completeOffline", "Distribution of software package {1} to managed system {0} which is off line has been skipped after {2}.{3} seconds." },
		{ "completeSuspend", "Distribution of software package {1} to managed system {0} has been suspended after {2}.{3} seconds." },
		{ "agentAbort1", "Cancelling distribution of software package {1} to managed system {0}." },
		{ "agentAbort2", "Cancelling distribution of software package {1} to managed system {0}; however, installation program cannot be interrupted." },
		{ "serverStop1", "Software distribution processing has completed after {0} seconds." },

		{ "agentErrFFFF0200", "Managed system {0} was not able to set the mode of file {1}." },
		{ "agentErrFFFF0201", "Managed system {0} was not able to set the owner of file {1}." },
		{ "agentErrFFFF0203", "Managed system {0} was not able to set the mode of directory {1}." },
		{ "agentErrFFFF0204", "Managed system {0} was not able to set the owner of directory {1}." },
		{ "agentErrFFFF0210", "Ftp get of file {1} failed on managed system {0}." },
		{ "agentErrFFFF0211", "The ftp client failed unexpectedly on managed system {0}." },
		{ "agentErrFFFF0212", "IO resource error on managed system {0}; {3} MB reserved disk space exceeded on drive or volume {2}." },
		{ "agentErrFFFF0213", "Managed system {0} was not able to read the value of the symbolic link {1}." },
		{ "agentErrFFFF0214", "Managed system {0} was not able to set the time of file {1}." },
		{ "agentErrFFFF0215", "Managed system {0} was not able to stat the file {1}." },
		{ "agentErrFFFF0216", "Managed system {0} was not able to read the value of the symbolic link {1}." },
		{ "agentErrFFFF0217", "Managed system {0} was not able to set the time of directory {1}." },
		{ "agentErrFFFF0218", "Managed system {0} was not able to stat the directory {1}." },

		{ "serverStopErr", "Completion state 0x{2} is unknown.  Processing has completed after {0}.{1} seconds." },
		{ "serverStop2", "Software distribution redirector maintenance has completed after {0} seconds." },
		{ "maintenanceStart", "Software Distribution maintenance processing has started." },
		{ "redirShareClientGood", "Managed system {0} can access redirector {1}." },
		{ "redirShareClientSkip", "Managed system {0} is skipping access test of redirector {1}." },
		{ "redirShareClientBad", "Managed system {0} can not access redirector {1}." },
		{ "redirShareClientUnsupported", "Managed system {0} does not support access to redirector {1}." },
		{ "redirShareClientLogonFailed", "Managed system {0} could not logon to redirector {1}." },
		{ "redirPkgPut", "Server is putting software package {1} on redirector {0}." },
		{ "redirPkgPutGood", "Server successfully put software package {1} on redirector {0}." },
		{ "redirPkgPutBad", "Server unsuccessfully put software package {1} on redirector {0}." },
		{ "localPkgPut", "Server is putting software package {1} to destination {0}." },
		{ "redirPkgClientGood", "Server is assigning managed system {0} to install software package {1} from redirector {2}." },
		{ "redirPkgClientBad", "Server is unable to assign managed system {0} to a redirector.  Sending software package {1} directly to managed system." },
		{ "redirStreamResumeGood", "Server is resuming distribution of software package {1} to managed system {0} using redirector {2}." }, 
		{ "redirOutOfSpace", "Not enough disk space on redirector {0}." },
		{ "maintPkgFound", "Found software package {1} on redirector {0}." },
		{ "maintRemovePkgFail", "An error occurred removing software package {1} from file distribution share {0}.  You must remove directory {2} from the share." }, 
		{ "maintRemoveAttempt", "Attempting to remove software package {1} from redirector {0}." },
		{ "maintRemoveSuccess", "Successful removing software package {1} from redirector {0}." },
		{ "maintRemoveFail", "Could not remove software package {1} from redirector {0}.  Will retry in approximately {2} seconds." },
		{ "maintRemoveFileErr", "An error occurred removing file {0}." },

		{ "securityCheckFailure", "Managed system {0} failed security check of software package {1}." },
		{ "doNotStreamFailure", "Unable to use redirectors, not attempting streamed distribution of software package {1} to managed system {0}." },

		{ "sendSecureFailure", "Security failure sending to managed system {0}." },
		{ "sendServiceFailure", "Service failure sending to managed system {0}." },
		{ "sendTimeoutFailure", "Timeout failure sending to managed system {0}." },
		{ "sendUnknownFailure", "Unexpected communication code {1} sending to managed system {0}." },
		{ "sendOfflineFailure", "Offline failure sending to managed system {0}." },
		{ "sendFailed", "Save to managed system failed." },

		{ "prereqpending", "Managed system {0} is starting prerequisite processing for software package {1}." },
		{ "validStreamRateInv", "Streaming bandwidth value must be at least 0.25 kbps." },
		{ "pkgFileNotFoundErr", "Unable to find file associated with software package." }, 
		{ "pkgFileIOErr", "IO error reading file associated with software package {0}." }, 
		{ "pkgLockErr", "Unable to obtain exclusive access to software package {0}." },
		{ "startServiceFailed", "Unable to start software distribution service on managed system {0}." },
		{ "startServiceSuccess", "Software distribution service started successfully on managed system {0}." },
		{ "initiateDist", "Initiating distribution of software package {1} to managed system {0}." },
		{ "resumeDist", "Resuming distribution of software package {1} to managed system {0}." },
		{ "errorCategoryEmpty", "The category is empty.  There is nothing to distribute." },
		{ "errorNoActivation", "Software distribution server was started, but a task activation was not received." },
		{ "errorStart", "Unknown task activation was received." },
		{ "invalidCliState", "Invalid state {1} reported by managed system {0}.  Notify support." },
		{ "sendingPackage", "Sending software package {0} to managed system {1}." },
		{ "unsupportedDist", "Managed system {0} does not support distribution of software package {1}." },
		{ "doNotStreamLabel", "Do not stream distribution if redirected distribution fails." },
		{ "doNotStreamPanelAccessibleDesc", "This panel enables you to set options for redirected distribution." },
		{ "doNotStreamCkBoxAccessibleDesc", "Check this box to disable streaming if a redirected distribution fails." },
		{ "doNotStreamBorder", "Redirected Distribution Options (Level 2 only)" },
		{ "msstreamrateborder", "Managed System Streaming Bandwidth" },
		{ "msstreamrateborder2", "Streaming Bandwidth" },
		{ "streamratelabel", "Enter streaming bandwidth (kbps) for managed systems" },
		{ "streamratelabel2", "Limit streaming bandwidth for system" },
		{ "streamratelabel2AccessibleDesc", "Check this box to enable the setting of a bandwidth limit for streaming packages to this system or group." },
		{ "streamRatePanelAccessibleDesc",  "This panel enables you to specify a maximum streaming bandwidth used to stream software packages to all systems." },
		{ "streamRateValueAccessibleName", "Maximum Streaming Bandwidth" },
		{ "streamRateValueAccessibleDesc", "Enter a maximum streaming bandwidth in kilobits per second in this field." },
		{ "streamRateCkBoxAccessibleDesc",  "Check this box to enable the maximum streaming bandwidth specified in the Maximum Streaming Bandwidth field." },
		{ "streamRateAccessibleName", "Streaming Bandwidth Field" },
		{ "streamRateAccessibleDesc",  "Enter a streaming bandwidth in kbps in this field." },
		{ "conSysPanelAccessibleDesc",  "This panel enables you to specify the maximum number of systems that can concurrently stream from the server." },
		{ "conSysSpinFieldAccessibleDesc",  "Enter the number of concurrent managed systems for streamed distributions in this field." },
		{ "useRedirAccessibleDesc",  "Select this option to specify that the following list of server shares are used to attempt redirected distributions to this system or group." },
		{ "alwaysStream2AccessibleDesc",  "Select this option to always stream software packages to this system or group." },
		{ "streamShareAccessibleDesc",  "Check this box to stream packages from the share before installing instead of installing from the share." },
		{ "gotRetrievingDataMsg", "Retrieving data, please wait." },
		{ "gotResultMsg", "Response received," },
		{ "gotReadyMsg", "Please make managed system distribution preference updates then save." },
		{ "gotReadyMsg2", "Please make system distribution preference updates then save." },
		{ "closeAnyway", "Managed system distribution changes were not sent, close anyway?" },
		{ "restrictShareCheck", "Restrict server access check." },
		{ "limitShareCheckCkBoxAccessibleDesc", "Check this box to restrict the server access check to the shares you configured in Distribution Preferences for the targeted group or system. " },

		{ "distributionStart", "Software Distribution processing has started." },
		{ "preDeliveryToFDSSuccess", "Successfully stored software package {0} on File Distribution Server {1}." },
		{ "preDeliveryToFDSFail", "Storage of software package {0} on File Distribution Server {1} failed with return code {2}." },
		{ "preDeliveryFailTitle", "Delayed Delivery Error" },
		{ "preDeliveryToFDSFailPopup", "Storage of software package {0} on File Distribution Server {1} failed." },
		{ "preDeliveryToLocalSuccess", "Successfully stored software package {0} to destination {1}." },
		{ "preDeliveryToLocalFail", "Storage of software package {0} to destination {1} failed with return code {2}." },
		{ "preDeliveryToLocalFailPopup", "Storage of software package {0} to destination {1} failed." },
		
		{ "preferences", "Preferences" },
		{ "setPref", "Set Managed System Distribution Preferences" },
		{ "prefTopTitle",  "Managed System Distribution Preferences" },
		
		{ "shareInfo",  "File Distribution Server Information" },
		{ "prefsShareInfo", "File Distribution Server Account Information" },
		{ "prefMessagePrefix",  "Managed system" },
		{ "prefError1",  "The managed system is busy." },
		{ "prefError2",  "Properties file not found." },
		{ "prefError3",  "Properties file open failure." },
		{ "prefError4",  "Properties file corrupted." },
		{ "prefError5",  "Write to properties file failed." },
		{ "prefError6",  "Communications failure." },
		{ "prefError7",  "Severe communications failure." },
		{ "prefMessage5500",  "does not support all properties displayed on this screen." },

		//
		// Labels
		//
		{ "err", "Error" },
		{ "Err", "Error:" },

		{ "packageInfoPanel", "Software Package Information" },
		{ "packageInfoPanelAccessibleDesc", "This panel contains information related to software packages on a selected file distribution server." },
		
		{ "agenttab", "Software Distribution" },
		
		{ "redirShareAccessible", "Server is successful in accessing redirector {0}." },
		{ "redirShareInaccessible", "Server is unsuccessful in accessing redirector {0}." },

		//
		// Labels for TWGSwDistPrefGUI.java
		//
		{ "kbpsAccessibleDesc", "The units for the bandwidth field are in Kilobits per second." },
		{ "invBw", "Invalid Bandwidth value" },
		{ "invLimit", "Invalid Maximum Managed Systems value" },
		{ "invSpace", "Invalid Maximum Disk Space value" },
		{ "integerInput", "Value must be an integer." },
		{ "valIntGreaterThanZero", "Value must be an integer and greater than zero." },
		{ "genericIntRange", "Value must be an integer between 1 and 2147483647" },
		{ "TWGSwDistPrefGUI.redirectorNotDefined", "The selected share is not currently defined on the server.\nPlease add this share to the server before continuing." },
		{ "TWGSwDistPrefGUI.redirectorNotDefined.title", "Share Not Found" },
		{ "TWGSwDistPrefGUI.noRedirectorsDefined", "No shares are currently defined on the server.\nYou must add a share to the server before adding it to any agent." },
		{ "TWGSwDistPrefGUI.noRedirectorsDefined_Edit", "No shares are currently defined on the server.\nYou must add a share to the server before attempting to use it." },
		{ "TWGSwDistPrefGUI.noRedirectorsDefined.title", "No Shares Found" },
		{ "TWGSwDistPrefGUI.select", "Select..." },		
		
		//
		// Text for Edit dialog
		//
		{ "filedistservshares", "Shares" },
		{ "filedistservsharesAccessibleDesc", "This list contains shares that this system or group will use for redirected distribution." },

		{ "shareNameComboAccessibleDesc", "Select a share name from this combo box." },
		{ "sysstreamrateborder", "Server Streaming Bandwidth (Level 2 only)" },
		{ "useRedir", "Use File Distribution Server Shares" },
		{ "streamShare", "Stream from File Distribution Server" },
		{ "alwaysStream2", "Always stream to system(s)" },
		{ "shareNameLabelAccessibleDesc", "The share to which the package will be copied." },
		{ "alwaysStream", "Always stream to Managed System(s)" },

		//
		// Current Distribution Preferences GUI labels.
		//
		{ "removePackageStatus", "Sending request to remove software package {0} from File Distribution Server {1}." },
		{ "refreshPackageStatus", "Sending request to refresh software package {0} on File Distribution Server {1}." },
		{ "refreshSuccess", "Successfully refreshed software package {0} on File Distribution Server {1}." },
		{ "refreshFail", "Refresh of software package {0} on File Distribution Server {1} failed with return code {2}." },

		{ "shareInfoLabelAccessibleDesc", "This panel contains information about a selected file distribution server." },

		//
		// New text Dialog
		//
		{ "preferencesTitle", "Distribution Preferences" },

		{ "shareAccessible", "Server can access" },
		{ "statusMsgs", "Status Messages" },

		{ "dataReceived", "Data received." },

		//
		// New Preferences panel
		//
		{ "kiloBytes", "(kb)" },
		{ "megaBytes", "(mb)" },
		{ "ready", "Ready." },

		//
		// Shared--run time messages
		//
		{ "fClose", "Close" },
		{ "fSave", "Save" },

		//
		// Labels for packageInfoPanel
		//
		{ "packageInfoLabelAccessibleDesc", "This panel contains information about a selected software package." }, 

		{ "corruptFile1", "SwDistConfig.properties file is corrupt and" },
		{ "corruptFile2", "the corrupt share has been removed." },
		{ "corruptFile3", "Please see the Users Guide for more information." },

		//
		// Previous Preferences
		//
		{ "failed", "FAILED" },
		{ "successful", "successful" },

		{ "TWGHelpIndex", "Index" },

		/**
		 * Standard Menu Items
		 */
		{ "fileMenu", "File" },
		{ "helpMenu", "Help" },
		{ "hContents", "Contents" },
		
		{ "saveto", "Save to" },

		/**
		 * Distribution Preference Panel
		 */
		{ "addAccessibleDesc", "Activate this button to add a new share to the Share Names list." },

		// maintenance log panel
		{ "maintLog", "Maintenance Log" },
		{ "maintLogAccessibleDesc", "Activate Maintenance Log to view a history of activity between {0} and the file distribution server.   " },

		{ "ftpOpenSocket", "Opening connection to FTP server {0} using port {1}." },
		{ "ftpUnknownHost", "Host name {0} is unknown." },
		{ "ftpWelcomeReplyTO", "Timeout error waiting for welcome message from FTP server {0}." },

		{ "ftpUSERCommand", "Identifying user {1} to FTP server {0}." },
		{ "ftpUSERReplyTO", "Timeout error waiting for USER command response from host {0} for user {1}." },

		{ "ftpPASSNotReqd", "Password is not required for user {0}." },
		{ "ftpPASSCommand", "Sending password for user {0}." },
		{ "ftpPASSReplyTO", "Timeout error waiting for PASS command response from host {0} for user {1}." },

		{ "ftpQUITCommand", "User {1} is logging out of FTP server {0}." },
		{ "ftpQUITReplyTO", "Timeout error waiting for QUIT command response from host {0}." },

		{ "ftpCWDCommand", "Changing remote directory to {0}." },
		{ "ftpCWDReplyTO", "Timeout error waiting for CWD command response from host {0} for directory {1}." },

		{ "ftpMKDCommand", "Creating remote directory {0}." },
		{ "ftpMKDReplyTO", "Timeout error waiting for MKD command response from host {0}." },
		{ "ftpRMDCommand", "Removing remote directory {0}." },
		{ "ftpRMDReplyTO", "Timeout error waiting for RMD command response from host {0}." },

		{ "ftpTYPECommand", "Setting binary data transfer mode." },
		{ "ftpTYPEReplyTO", "Timeout error waiting for TYPE command response from host {0}." },

		{ "ftpPASVCommand", "FTP server entering passive data connection mode." },
		{ "ftpPASVReplyTO", "Timeout error waiting for PASV command response from host {0}." },

		{ "ftpPORTCommand", "Requesting data connection be established on port {0}." },
		{ "ftpPORTReplyTO", "Timeout error waiting for PORT command response from host {0}." },

		{ "ftpSockOpenError", "IO error opening socket connection host {0} using port {1}." },
		{ "ftpDataUnknownError", "Unknown data connection request received." },

		{ "ftpSTORCommand", "Storing file {0} on remote system." },
		{ "ftpSTORReplyTO", "Timeout error waiting for STOR command response from host {0}." },

		{ "ftpDELECommand", "Deleting remote file {0}." },
		{ "ftpDELEReplyTO", "Timeout error waiting for DELE command response from host {0}." },

		{ "ftpFileOpenError", "IO error opening file {0}." },
		{ "ftpSockWriteError", "IO error writing socket stream to host {0} on port {1}." },
		{ "ftpFileReadError", "IO error reading file {0}." },

		{ "ftpSockCloseError", "IO error closing socket stream to host {0} on port {1}." },
		{ "ftpFileCloseError", "IO error closing file {0}." },

		{ "ftpNLST1Command", "Requesting contents of remote directory {0}." },
		{ "ftpNLST2Command", "Requesting contents of current remote directory." },
		{ "ftpNLSTCommandTO", "Timeout error waiting for NLST command response from host {0}." },

		{ "ftpSockError", "IO error on socket stream to host {0} on port {1}." },
		{ "ftpRETRCommand", "Retreiving remote file {0}." },
		{ "ftpRETRReplyTO", "Timeout error waiting for RETR command response from host {0}." },
		{ "ftpFileWriteError", "IO error writing file {0}." },

		{ "ftpSockAccept", "Accepting data connection from host {0} on port {1}." },
		{ "ftpSockAcceptError", "IO error accepting socket connection from host {0} on port {1}." },
		{ "ftpSockReadError", "IO error reading socket stream from host{0} on port {1}." },

		{ "ftpInterruptedReply", "Interrupted error waiting for FTP reply." },

		{ "nowClose", "Status message(s) received, select close" },

		{ "ftpShareInfo", "File Distribution Server Account Information" },
		{ "ftpShareInfoAccessibleDesc", "If you are defining a FTP share, this panel enables you to specify account information for the FTP share." },
		{ "ftpShareHome", "Home Directory" },
		{ "ftpShareHomeAccessibleDesc", "Enter the home directory for the FTP share in this field." },
		{ "ftpShareHomeDisplayAccessibleDesc", "The home directory for the selected FTP share" },
		{ "ftpShareUid", "User ID" },

		{ "ftpShareUidAccessibleDesc", "Enter the user ID for the FTP share in this field." },
		{ "ftpShareUidDisplayAccessibleDesc", "The user ID for the selected FTP share" },
		{ "ftpSharePw", "Password" },
		{ "ftpSharePwAccessibleDesc", "Enter the password for the specified user ID in this field." },
		{ "ftpShareCPw", "Confirm Password" },

		{ "ftpShareCPwAccessibleDesc", "Enter the password again in this field for confirmation." },

		{ "ftpShareBadPwMsg", "The password entered is incorrect.  Make sure that the password and confirmation password match exactly." },
		{ "ftpShareBadPwTitle", "Password Confirmation Failure" },
		{ "ftpShareNeedUidMsg", "Enter a User ID for the connection to the FTP server." },
		{ "ftpShareNeedUidTitle", "User ID Required" },

		//
		// FTP server reply codes
		//
		{ "ftpServer110", "Reply for for coordination of restart was received." },
		{ "ftpServer120", "FTP service is not ready at this time." },
		{ "ftpServer125", "Data connection already open; transfer starting." },
		{ "ftpServer150", "File status OK; about to open data connection." },
		{ "ftpServer200", "Command OK." },
		{ "ftpServer202", "Command not implemented at this site." },
		{ "ftpServer211", "System status or system help reply." },
		{ "ftpServer212", "Directory status." },
		{ "ftpServer213", "File status." },
		{ "ftpServer214", "Help reply message." },
		{ "ftpServer215", "Received system type message." },
		{ "ftpServer220", "Service ready for new user." },
		{ "ftpServer221", "Service closing control connection." },
		{ "ftpServer225", "Data connection open; no transfer in progress." },
		{ "ftpServer226", "Closing data connection.  Requested file action successful." },
		{ "ftpServer227", "Entering passive mode with server." },
		{ "ftpServer230", "User logged in, proceed." },
		{ "ftpServer250", "Requested file action okay, completed." },
		{ "ftpServer257", "Pathname created." },
		{ "ftpServer331", "User name accepted, password required." },
		{ "ftpServer332", "Account required for login." },
		{ "ftpServer350", "Requested file action pending further information." },
		{ "ftpServer421", "Service not available, closing control connection." },
		{ "ftpServer425", "Unable to open data connection." },
		{ "ftpServer426", "Connection closed; transfer aborted." },
		{ "ftpServer450", "Requested file action not taken." },
		{ "ftpServer451", "Requested action aborted:  local error in processing." },
		{ "ftpServer452", "Requested action not taken.  Insufficient storage space in system." },
		{ "ftpServer500", "Syntax error, command unrecognized." },
		{ "ftpServer501", "Syntax error in parameters or command." },
		{ "ftpServer502", "Command not implemented." },
		{ "ftpServer503", "Bad sequence of commands." },
		{ "ftpServer504", "Command not implemented for that parameter." },
		{ "ftpServer530", "Not logged in." },
		{ "ftpServer532", "Account required for storing files." },
		{ "ftpServer550", "Requested action not taken." },
		{ "ftpServer551", "Requested action aborted:  page type unknown" },
		{ "ftpServer552", "Requested file action aborted.  Storage allocation exceeded." },
		{ "ftpServer553", "Requested action not taken.  File name not allowed." },

		//
		// BladeCenter Software Distribution preferences
		//
		{ "BladeCenterTab", "BladeCenter Software Distribution" },
		{ "bcServerIpAddrLabel", "Server IP Address (hostnames are not allowed)" },
		{ "bcUserName", "User ID" },
		{ "bcPasswd", "Password" },
		{ "bcConfirmPasswd", "Confirm Password" },
		{ "bcFtpUpdatesPath", "Path of the Updates (relative to the User's home directory)" },
		{ "bcTftpUpdatesPath", "Path of the Updates (relative to the TFTP server root directory)" },
		{ "bcFTPcredentials", "FTP Server Credentials" },
		{ "bcTFTPcredentials", "TFTP Server Credentials" },
		{ "bcFTPAutomatedCopyLabel", "Do not automatically load update files to the FTP staging server" },
		{ "bcTFTPAutomatedCopyLabel", "Do not automatically load update files to the TFTP staging server" },
		{ "bcPrefsNotValidErr", "One or more values are missing or invalid. BladeCenter Software Distribution preferences cannot be saved." },

		//
		// BladeCenter distributor
		//
		{ "TWGSwDistBCDistributor.startDistribution", "Started distribution of package {0} to Managed System {1}." },
		{ "TWGSwDistBCDistributor.snmpCommFailure", "SNMP Communication Failure with Managed System {0}." },
		{ "TWGSwDistBCDistributor.applyingUpdateToBlade", "Applying Update {0} to Blade {1}." },
		{ "TWGSwDistBCDistributor.applyingUpdateToPTM", "Applying Update {0} to {1} Pass-thru Module on BladeCenter {2}." },
		{ "TWGSwDistBCDistributor.applyingUpdateToMM", "Applying Update {0} to the Management Module on BladeCenter {1}." },
		{ "TWGSwDistBCDistributor.invalidBladeID", "Could not find the number of the Blade targeted by package {0}." },
		{ "TWGSwDistBCDistributor.UpdateAndTargetMismatch1", "Mismatch between Update type and Target type." },
		{ "TWGSwDistBCDistributor.UpdateAndTargetMismatch2", "Package {0} is not meant for target {1}." },
		{ "TWGSwDistBCDistributor.mmUpdateSuccess", "Update of Management Module on Managed System {0} completed sucessfully." },
		{ "TWGSwDistBCDistributor.mmUpdateFailed", "Update of Management Module on Managed System {0} failed." },
		{ "TWGSwDistBCDistributor.ptmUpdateSuccess", "Update of Pass-thru module on Managed System {0} completed sucessfully." },
		{ "TWGSwDistBCDistributor.ptmUpdateFailed", "Update of Pass-thru module on Managed System {0} failed." },
		{ "TWGSwDistBCDistributor.bladeUpdateSuccess", "Update of Blade {0} completed sucessfully." },
		{ "TWGSwDistBCDistributor.bladeUpdateFailed", "Update of Blade {0} failed." },
		{ "TWGSwDistBCDistributor.noPayload", "Could not find the payload files with which to update the target {0}." },
		{ "TWGSwDistBCDistributor.noApplicablePTMs", "Package {0} is inapplicable to any of the Pass-thru modules on Managed System {1}." },
		{ "TWGSwDistBCDistributor.restartingMM", "Restarting the Management Module on BladeCenter {0}." },
		{ "TWGSwDistBCDistributor.restartedMM", "Restarted the Management Module on BladeCenter {0}." },
		{ "TWGSwDistBCDistributor.restartMMfailure", "Could not restart the Management Module on BladeCenter {0}." },
		{ "TWGSwDistBCDistributor.badBCdistPrefs", "Could not read the BladeCenter Distribution prefrences." },
		{ "TWGSwDistBCDistributor.svcNodeErr", "Internal communications error." },
		{ "TWGSwDistBCDistributor.timedOut", "Operation timed out." },
		{ "TWGSwDistBCDistributor.complete", "Operation completed." },
		{ "TWGSwDistBCDistributor.success", "Operation succeeded." },
		{ "TWGSwDistBCDistributor.failed", "Operation failed." },
		{ "TWGSwDistBCDistributor.failedWithErrCode", "Operation failed with error code {0}." },
		{ "TWGSwDistBCDistributor.SNMPerrCodeMsg", "Error code: {0}." },
		{ "TWGSwDistBCDistributor.SNMPerrCode1", "Operation failed. Response PDU too big." },
		{ "TWGSwDistBCDistributor.SNMPerrCode2", "Operation failed. Variable does not exist." },
		{ "TWGSwDistBCDistributor.SNMPerrCode3", "Operation failed. Cannot modify variable, bad value." },
		{ "TWGSwDistBCDistributor.SNMPerrCode4", "Operation failed. Cannot modify object, read only." },
		{ "TWGSwDistBCDistributor.SNMPerrCode5", "Operation failed. Cannot perform operation, general error." },
		{ "TWGSwDistBCDistributor.SNMPerrCode6", "Operation failed. Cannot access variable, no access." },
		{ "TWGSwDistBCDistributor.SNMPerrCode7", "Operation failed. Cannot create/set variable, wrong type." },
		{ "TWGSwDistBCDistributor.SNMPerrCode8", "Operation failed. Cannot create/set variable, wrong length." },
		{ "TWGSwDistBCDistributor.SNMPerrCode9", "Operation failed. Cannot create/set variable, wrong encoding." },
		{ "TWGSwDistBCDistributor.SNMPerrCode10", "Operation failed. Cannot create/set variable, wrong value." },
		{ "TWGSwDistBCDistributor.SNMPerrCode11", "Operation failed. Cannot create variable, creation not allowed." },
		{ "TWGSwDistBCDistributor.SNMPerrCode12", "Operation failed. Cannot create/set variable, inconsistent value." },
		{ "TWGSwDistBCDistributor.SNMPerrCode13", "Operation failed. Cannot create/set variable, resource unavailable." },
		{ "TWGSwDistBCDistributor.SNMPerrCode14", "Operation failed. Cannot create/set variable, commit failed." },
		{ "TWGSwDistBCDistributor.SNMPerrCode15", "Operation failed. Cannot create/set variable, undo failed." },
		{ "TWGSwDistBCDistributor.SNMPerrCode16", "Operation failed. Cannot perform operation, authentication error." },
		{ "TWGSwDistBCDistributor.SNMPerrCode17", "Operation failed. Cannot create/set variable, not writeable." },
		{ "TWGSwDistBCDistributor.SNMPerrCode18", "Operation failed. Cannot create variable, inconsistent name." },
		{ "TWGSwDistBCDistributor.SNMPerrCode100", "Operation timed out." },
		{ "TWGSwDistBCDistributor.SNMPerrCode101", "Operation failed. Send Error." },
		{ "TWGSwDistBCDistributor.SNMPerrCode102", "Operation failed. Session Terminated." },
		{ "TWGSwDistBCDistributor.SNMPerrCode103", "Operation failed. Decode Error." },
		{ "TWGSwDistBCDistributor.SNMPerrCodes", "Code Error 1:        Operation failed. Response PDU too big.\nCode Error 2:   Operation failed. Variable does not exist.\nCode Error 3:   Operation failed. Cannot modify variable, bad value.\nCode Error 4:   Operation failed. Cannot modify object, read only.\nCode Error 5:   Operation failed. Cannot perform operation, general error.\nCode Error 6:   Operation failed. Cannot access variable, no access.\nCode Error 7:   Operation failed. Cannot create/set variable, wrong type.\nCode Error 8:   Operation failed. Cannot create/set variable, wrong length.\nCode Error 9:   Operation failed. Cannot create/set variable, wrong encoding.\nCode Error 10:  Operation failed. Cannot create/set variable, wrong value.\nCode Error 11:  Operation failed. Cannot create variable, creation not allowed.\nCode Error 12:  Operation failed. Cannot create/set variable, inconsistent value.\nCode Error 13:  Operation failed. Cannot create/set variable, resource unavailable.\nCode Error 14:  Operation failed. Cannot create/set variable, commit failed.\nCode Error 15:  Operation failed. Cannot create/set variable, undo failed.\nCode Error 16:  Operation failed. Cannot perform operation, authentication error.\nCode Error 17:  Operation failed. Cannot create/set variable, not writeable.\nCode Error 18:  Operation failed. Cannot create variable, inconsistent name.\nCode Error 100: Operation timed out.\nCode Error 101: Operation failed. Send Error.\nCode Error 102: Operation failed. Session Terminated.\nCode Error 103: Operation failed. Decode Error." },
		{ "TWGSwDistBCDistributor.SNMPerrCheckList", "- Check the TFTP Server IP Address in Server Preferences (BladeCenter Software Distribution tab).\n- Check the Path of the Updates in Server Preferences (BladeCenter Software Distribution tab) matches where the file was copied on the target TFTP Server.\n- Check if the file exists on target TFTP Server.\n- Check if  path or file is spelled correctly (including upper/lower case).\n- Check if the permissions on the file and directory are correct (must be readable by TFTP Server).\n- Check if SNMPv3 is configured properly in MM (there are several things here: SNMPv3 agent enabled, SNMPv3 userid/password, access type is \"SET\", authentication protocol, and (maybe?) privacy protocol (and password)).\n- Check if SNMPv3 is configured properly in BC Configuration Manager's Management Module Network Configuration profile (same several things - probably these need to match what the MM has).\n- Check if appropriate BC Configuration Manager Management Module Network Configuration profile is associated with (was dragged to) the particular Management Module maintenance object (icon).\n- Check if the target module is powered on and in service (i.e., not in the middle of a reboot).\n- Check if the TFTP Server is behind a firewall.\n- Check if the TFTP Server is active" },

		//
		// Switch module (telnet) distribution
		//
		{ "TelDist.startDistribution", "Started distribution of package {0} to Managed System {1}." },
		{ "TelDist.DistributionSuccess", "Distribution succeeded." },
		{ "TelDist.DistributionFailure", "Distribution failed." },
		{ "TelDist.AutoStart", "Now automatically loading update files to {0} Staging Server {1}." },
		{ "TelDist.AutoSucceeded", "Automatic file loading succeeded.  Files loaded to Staging Server are:" },
		{ "TelDist.AutoFailed", "Automatic file loading failed.  Must do manual file copy and try distribution again." },
		{ "TelDist.IPAddressFailure", "Could not get IP Address for target switch." },
		{ "TelDist.NoConfigMgrCredentials", "Warning: No BC Configuration Manager credentials found for target switch.  Using default login/password." },
		{ "TelDist.NoFTPServerConfigured", "Operation failed. No FTP Server configured." },
		{ "TelDist.NoTFTPServerConfigured", "Operation failed. No TFTP Server configured." },
		{ "TelDist.SwitchCreationFailed", "Switch object creation failed.  Probable cause: switch (VPDID/POSID) not supported." },
		{ "TelDist.SwitchReboot", "Target switch rebooting to complete file distribution." },
		{ "TelDist.DownloadFile", "Downloading firmware file {0} via {1}." },
		{ "TelDist.DownloadFileFailure", "Firmware file update failed." },
		{ "TelDist.SUCCESS", "Operation succeeded." },
		{ "TelDist.FAILURE", "Operation failed." },
		{ "TelDist.TIMEOUT", "Operation failed. Timed out." },
		{ "TelDist.CONN_ERR", "Operation failed. Telnet cannot connect to switch module." },
		{ "TelDist.CONN_LOST", "Operation failed. Telnet connection lost." },
		{ "TelDist.INV_IP", "Operation failed. Invalid IP Address or hostname provided." },
		{ "TelDist.INV_LOGIN", "Operation failed. Null/bad login/password provided." },
		{ "TelDist.BAD_SWITCH_LOGIN", "Operation failed. Bad switch module login/password." },
		{ "TelDist.BAD_SERV_LOGIN", "Operation failed. Bad FTP server login/password." },
		{ "TelDist.BAD_PARAMS", "Operation failed. Null or bad parameters provided." },
		{ "TelDist.BAD_FILE", "Operation failed - Firmware file bad (wrong format or corrupted)." },
		{ "TelDist.FILE_NOT_FOUND", "Operation failed. File was not found on FTP/TFTP server." },
		{ "TelDist.SERVER_NOT_FOUND", "Operation failed. FTP/TFTP server not found." },
		{ "TelDist.UPDATE_ERR", "Operation failed. Generic update error." },
		{ "TelDist.UNKNOWN_ERR", "Operation failed. Unknown cause." },
		{ "TelDist.MISSING_URL", "Operation failed. No URL provided." },
		{ "TelDist.INV_URL_SYNTAX", "Operation failed. URL provided is badly formed." },
		{ "TelDist.INV_URL_SCHEME", "Operation failed. URL protocol not supported." },
		{ "TelDist.INV_URL_HOST", "Operation failed. Hostname not supported in URL." },
		{ "TelDist.INV_URL_LOGIN", "Operation failed. URL login/password is badly formed." },

		//
		// Tiered distributor
		//
		{ "TWGSwDistTieredDistributor.start", "Starting distribution..." },
		{ "TWGSwDistTieredDistributor.startDistribution", "Distribution started..." },
		{ "TWGSwDistTieredDistributor.open", "Opening connection..." },
		{ "TWGSwDistTieredDistributor.openwithkeypair", "Opening connection with keypair credential" },
		{ "TWGSwDistTieredDistributor.openwithnokeypair", "Opening connection with normal credentials" },
		{ "TWGSwDistTieredDistributor.noopen", "Could not open connection..." },
		{ "TWGSwDistTieredDistributor.close", "Closing connection..." },
		{ "TWGSwDistTieredDistributor.noclose", "Could not close connection : {0}" },
		{ "TWGSwDistTieredDistributor.invoke", "Invoking RPD API..." },
		{ "TWGSwDistTieredDistributor.execute", "Executing install..." },
		{ "TWGSwDistTieredDistributor.getresults", "Getting results" },
		{ "TWGSwDistTieredDistributor.done", "Distribution done!!!" },
		{ "TWGSwDistTieredDistributor.reboot", "The target system is rebooting." },
		{ "TWGSwDistTieredDistributor.deployfail", "Deploy package failed : {0}" },
		{ "TWGSwDistTieredDistributor.nolog", "Could not get remote log : {0}" },
		{ "TWGSwDistTieredDistributor.notempfile", "Could not create temporary file for log..." },
		{ "TWGSwDistTieredDistributor.noip", "Could not retrieve ip address..." },
		{ "TWGSwDistTieredDistributor.exip", "Exception in retrieving ip address..." },
		{ "TWGSwDistTieredDistributor.nouidpwd", "Could not retrieve userid and password..." },
		{ "TWGSwDistTieredDistributor.exuidpwd", "Exception in retrieveing userid and password..." },
		{ "TWGSwDistTieredDistributor.packdirnoexist", "Package directory does not exist... : {0} " },
		{ "TWGSwDistTieredDistributor.packiunotfound", "packagedIU.xml file could not be found in {0}..." },
		{ "TWGSwDistTieredDistributor.nosipackage", "This is not an SI package meant for deployment to Tier 0 or Tier 1 systems" },
		{ "TWGSwDistTieredDistributor.noosmatch", "This is not an SI package meant for deployment to Tier 0 or Tier 1 systems due to operating system mismatch between package and target." },
		{ "TWGSwDistTieredDistributor.noarchmatch", "This is not an SI package meant for deployment to Tier 0 or Tier 1 systems due to architecture mismatch between package and target." },
		{ "TWGSwDistTieredDistributor.rpd.10", "Connection failure." },
		{ "TWGSwDistTieredDistributor.rpd.20", "File not found failure." },
		{ "TWGSwDistTieredDistributor.rpd.30", "IO failure." },
		{ "TWGSwDistTieredDistributor.rpd.40", "General failure." },
		{ "TWGSwDistTieredDistributor.rpd.50", "No connection established." },
		{ "TWGSwDistTieredDistributor.rpd.60", "Remote access authorization failure." },
		{ "TWGSwDistTieredDistributor.rpd.70", "File copy failure." },
		{ "TWGSwDistTieredDistributor.rpd.80", "Remote log file not found failure." },
		{ "TWGSwDistTieredDistributor.rpd.90", "Invalid media info failure." },
		{ "TWGSwDistTieredDistributor.rpd.100", "Invalid media failure." },
		{ "TWGSwDistTieredDistributor.rpd.110", "Invalid file id failure." },
		{ "TWGSwDistTieredDistributor.rpd.120", "IU Processor failure." },
		{ "TWGSwDistTieredDistributor.rpd.130", "Action not supported failure." },
		{ "TWGSwDistTieredDistributor.rpd.140", "Invalid data failure." },
		{ "TWGSwDistTieredDistributor.rpd.150", "Missing data failure." },
		{ "TWGSwDistTieredDistributor.rpd.160", "URI Syntax failure." },
		{ "TWGSwDistTieredDistributor.rpd.170", "Parser configuration failure." },
		{ "TWGSwDistTieredDistributor.rpd.180", "SAX failure." },
		{ "TWGSwDistTieredDistributor.rpd.190", "Package deployment failure." },
		{ "TWGSwDistTieredDistributor.rpd.200", "Unexpected failure." },
		{ "TWGSwDistTieredDistributor.rpd.210", "IO failure." },
		{ "TWGSwDistTieredDistributor.rpd.220", "File not found error failure." },
		{ "TWGSwDistTieredDistributor.rpd.230", "Host log file not specified failure." },
		{ "TWGSwDistTieredDistributor.rpd.240", "Invalid IUDD failure." },
		{ "TWGSwDistTieredDistributor.rpd.250", "Invalid OS400 command failure." },
		{ "TWGSwDistTieredDistributor.rpd.260", "OS400 system failure." },
		{ "TWGSwDistTieredDistributor.rpd.270", "Savefile not transferred failure." },
	};
}
