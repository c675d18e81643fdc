/*
 * English text for the remote-control console, supplied through the standard ResourceBundle
 * mechanism: ResourceBundle.getBundle finds this class by its _en suffix when an English locale is
 * requested, calls getContents once to build its key table, and then answers getString or
 * getObject lookups from that table. The class itself holds no logic beyond the static key/value
 * array, so adding or changing a message means editing that array. Callers look up values by key,
 * so the strings are never referenced by position.
 */
package com.syrerio.twg.rcconsole;

import java.util.ListResourceBundle;

/**
 * This class contains all of the items that are localized.
 */
public class RCResources_en extends ListResourceBundle
{
    /**
     * Returns the contents of this ResourceBundle.
     * @return the contents of this ResourceBundle.
     */
    public Object[][] getContents()
    {
	// The static array is handed back as is. ListResourceBundle reads it when the bundle first
	// loads and copies each pair into its own lookup map, so later lookups go through that map
	// rather than this method.
	return contents;
    }

    private static final Object[][] contents =
    {
	{ "RCFastAccessibleDesc", "Click on Fast to select this refresh rate." },
	{ "RCKnockTimeout", "Screen access authorization timeout." },
	{ "RCStopLog", "Stop Session Logging" },
	{ "RCConsoleTimeoutSpinnerAccessibleName", "Automatic Timeout Configuration in minutes." },
	{ "RCRequestControl", "Requesting control ..." },
	{ "RCSession", "Session" },
	{ "RCMedium", "Medium" },
	{ "RCMinutes", "minute(s)" },
	{ "RCMonitor", "Monitor" },
	{ "RCRequestBusy", "Another console is currently requesting control." },
	{ "RCPauseAccessibleDesc", "Press Pause to pause recording." },
	{ "RCStop", "Stop" },
	{ "RCAltEscAccessibleDesc", "Press Alt+Esc to send this key combination to the remote control session." },
	{ "RCAbout", "About" },
	{ "RCTimeout", "Automatic Timeout" },
	{ "RCDefaultStateTitleComboAccessibleName", "Starting Session State settings." },
	{ "RCConnectError", "The remote control service was unable to connect." },
	{ "RCDefaultState", "Default session state when connecting to an agent"},
	{ "RCClientEnded", "The remote control session has been terminated." },
	{ "RCConsolesAccessibleDesc", "Press Console List to view a list of Consoles that have remote sessions with this system." },
	{ "RCFastestAccessibleDesc", "Click on Fastest to select this refresh rate." },
	{ "RCEdit", "Edit" },
	{ "RCConsoleTimeout", "Terminate connection when remote control console is inactive" },
	{ "RCRequestDenied", "The request for control was denied or the target system forced a session change." },
	{ "RCStartLogAccessibleDesc", "Press Start Session Logging... to start recording screen images for this session." },
	{ "RCDelete", "Delete" },
	{ "RCTransportError", "A communication error occurred." },
	{ "RCSuspendAccessibleDesc", "Press Suspend to invoke the Suspend control state." },
	{ "RCCtrlEscAccessibleDesc", "Press Ctrl+Esc to send this key combination to the remote control session." },
	{ "RCAltTab", "Alt+Tab" },
	{ "RCRefresh", "Refresh Rate" },
	{ "RCAltTabAccessibleDesc", "Press Alt+Tab to send this key combination to the remote control session." },
	{ "RCCorruptFileError", "Log file is corrupt." },
	{ "RCTimeoutExpired", "Automatic timeout expired." },
	{ "RCStateComboBoxAccessibleName", "Session state selector." },
	{ "RCConsoles", "Console List" },
	{ "RCFastest", "Fastest" },
	{ "RCSlow", "Slow" },
	{ "RCActiveAccessibleDesc", "Press Active to request active control." },
	{ "RCSaveSessionMessage", "Enter a descriptive name for the session log file." },
	{ "RCTimeoutAccessibleDesc", "Used to configure Automatic Timeout settings." },
	{ "image.desc.com.tivoli.twg.rcconsole.images.remwc24.gif", "Remote Control Icon" },
	{ "RCContents", "Contents" },
	{ "RCKeyboard2", ") was not found on the server.\nThe default US101 keyboard information will be used." },
	{ "RCKeyboard1", "The client keyboard information (" },
	{ "RCDefaultStateTitleAccessibleDesc", "Used to configure Starting Session State settings." },
	{ "RCDuplicateError", "There is already a log with that name." },
	{ "RCConnect", "Connecting ..." },
	{ "RCPlayAccessibleDesc", "Press Play to start recording." },
	{ "RCErrorTitle", "Error" },
	{ "RCDefaultStateTitle", "Starting Session State" },
	{ "RCLogSessionError", "Session logging ended due to a disk write error on the server.\nMake sure the server has plenty of available hard disk space." },
	{ "RCConsoleTimeoutAccessibleDesc", "Check this box to terminate the connection when remote control console is inactive." },
	{ "RCDescription", "Establishes full-screen access to a remote system." },
	{ "RCCtrlAltDelAccessibleDesc", "Press Ctrl+Alt+Del to send this key combination to the remote control session." },
	{ "RCConsoleListTableAccessibleDesc", "Shows a list of all {0} Consoles that have remote sessions with {1}." },
	{ "RCPlay", "Play" },
	{ "RCSlowAccessibleDesc", "Click on Slow to select this refresh rate." },
	{ "RCPause", "Pause" },
	{ "RCClientFailed", "The remote control service was unable to start on the target system." },
	{ "RCLogCreationError", "Log Creation Error." },
	{ "RCActions", "Actions" },
	{ "RCCtrlAltDel", "Ctrl+Alt+Del" },
	{ "RCMediumAccessibleDesc", "Click on Medium to select this refresh rate."},
	{ "RCExit", "Close" },
	{ "RCStopLogAccessibleDesc", "Press Stop Session Logging... to stop recording screen images for this session." },
	{ "RCKnockReject", "Screen access authorization rejected." },
	{ "RCConnectMaxSessionsError", "The remote control service was unable to connect because the maximum allowable sessions are exceeded." },
	{ "RCTimeoutError", "Communication timed out." },
	{ "RCSeconds", "second(s)." },
	{ "RCStartLog", "Start Session Logging..." },
	{ "RCRequestMessage", "Another user is requesting control.  Accept the request?" },
	{ "RCImagePanelAccessibleDesc", "Display an image of the desktop from managed system: {0}." },
	{ "extension.vendor", "Example Corp" },
	{ "RCFile", "File" },
	{ "RCSessionPlayerTitle", "Remote Control Session Player" },
	{ "RCFast", "Fast" },
	{ "RCStopAccessibleDesc", "Press Stop to stop recording." },
	{ "RCJavaError", "The remote control console was unable to allocate a required java resource." },
	{ "RCConsoleTitle", "Remote Control" },
	{ "RCConsoleTimeoutSpinnerAccessibleDesc", "Select or enter the timeout value in minutes." },
	{ "extension.name", "Remote Control Support" },
	{ "RCKeys", "Keystrokes" },
	{ "RCSaveSessionTitle", "Save Session As..." },
	{ "RCHelp" , "Help" },
	{ "RCAgentInUseError", "The requested agent is already in use by another server." },
	{ "RCDeleteError", "Unable to delete log."} ,
	{ "RCUser", "User" },
	{ "RCAltEsc", "Alt+Esc" },
	{ "RCConsoleList", "Remote Control Console List" },
	{ "RCDefaultStateTitleComboAccessibleDesc", "Select the desired Starting Session State." },
	{ "RCTransferAccessibleDesc", "Press Transfer Clipboard to copy from the management console to the managed system." },
	{ "image.desc.com.tivoli.twg.rcconsole.images.remwc16.gif", "Remote Control Icon" },
	{ "RCDeleteConfirm", "Are you sure you wish to delete the selected log?" },
	{ "RCSelfControl", "The remote control service does not support controlling itself." },
	{ "RCSuspend", "Suspend" },
	{ "RCIndex", "Index" },
	{ "RCActive", "Active" },
	{ "RCCtrlEsc", "Ctrl+Esc" },
	{ "RCImproperChars", "Some characters in the log name conflict with the file system." },
	{ "RCRefreshSettings", "Refresh Rate Interval Settings" },
	{ "image.desc.com.tivoli.twg.rcconsole.images.remwc32.gif", "Remote Control Icon" },
	{ "RCTransfer", "Transfer Clipboard" },
	{ "RCMonitorAccessibleDesc", "Press Monitor to invoke the Monitor control state." },
	{ "RCMinutesAccessibleDesc", "The timeout units are specified in minute(s)." },
	{ "RCConfirmTitle", "Confirmation" },
	{ "RCStateComboBoxAccessibleDesc", "Select the default state of the starting session." },
	{ "RCUnknown", "Unknown" },
	{ "RCDefaultStateAccessibleDesc", "The default session state to be used when connecting to an agent." },
    };
}
