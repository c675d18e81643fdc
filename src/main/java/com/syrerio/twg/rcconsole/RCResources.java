/*
 * Supplies the default display strings for the remote control console as key/value pairs: menu and
 * button labels, key-combination names, error and confirmation messages, accessibility names and
 * descriptions, and extension metadata. Java's ResourceBundle machinery finds it by class name,
 * calls getContents on first lookup and indexes the pairs by key. Locale-specific subclasses such
 * as RCResources_de sit below it in the lookup chain, so any key they omit resolves to the English
 * text here. Callers read entries by exact key string, and a key present in no bundle of the chain
 * makes getString or getObject throw MissingResourceException.
 */
package com.syrerio.twg.rcconsole;

import java.util.ListResourceBundle;

/**
 * With no locale suffix this is the base bundle that ResourceBundle.getBundle falls back to for
 * every locale, so a new key belongs here first; a locale bundle that lacks a key then still
 * resolves to this text instead of throwing.
 */
public class RCResources extends ListResourceBundle {
		
	/**
	 * Each row is a {key, value} pair; ListResourceBundle requires the key to be a String and the
	 * value to be non-null, and throws while building its lookup table otherwise. Rows are hashed
	 * by key, so their order and indentation have no effect, and a key written twice would keep
	 * only its later value. Keys are case-sensitive and must match what callers pass exactly,
	 * including the long image.desc keys that embed a resource path.
	 * RCConsoleListTableAccessibleDesc and RCImagePanelAccessibleDesc carry {0} and {1}
	 * placeholders for callers to fill in. RCKeyboard1 ends with an opening parenthesis and
	 * RCKeyboard2 begins with the closing one, so they read as one sentence only when joined
	 * around a keyboard name.
	 */
	private static final Object[][] contents = {
		{"RCSession","Session"},
		{"RCFile","File"},
		{"RCActions","Actions"},
		{"RCEdit","Edit"},
		{"RCMonitor","Monitor"},
		{"RCActive","Active"},
		{"RCSuspend","Suspend"},
		{"RCHelp","Help"},
		{"RCContents","Contents"},
		{"RCAbout","About"},
		{"RCKeys","Keystrokes"},
		{"RCCtrlEsc","Ctrl+Esc"},
		{"RCCtrlAltDel","Ctrl+Alt+Del"},
		{"RCAltTab","Alt+Tab"},
		{"RCAltEsc","Alt+Esc"},
		{"RCLogCreationError","Log Creation Error."},
		{"RCImproperChars","Some characters in the log name conflict with the file system."},
		{"RCDuplicateError","There is already a log with that name."},
		{"RCKnockReject","Screen access authorization rejected."},
		{"RCKnockTimeout","Screen access authorization timeout."},
		{"RCErrorTitle","Error"},
		{"RCJavaError","The remote control console was unable to allocate a required java resource."},
		{"RCConnect","Connecting ..."},
		{"RCRequestControl","Requesting control ..."},
			{"RCRequestMessage","Another user is requesting control.  Accept the request?"},
			{"RCRequestBusy","Another console is currently requesting control."},
			{"RCRequestDenied","The request for control was denied or the target system forced a session change."},
			{"RCConnectError","The remote control service was unable to connect."},
				{"RCAgentInUseError","The requested agent is already in use by another server."},
				{"RCConnectMaxSessionsError","The remote control service was unable to connect because the maximum allowable sessions are exceeded."},
				{"RCCorruptFileError","Log file is corrupt."},
				{"RCDeleteError","Unable to delete log."},
			{"RCUnknown","Unknown"},
				{"RCDeleteConfirm","Are you sure you wish to delete the selected log?"},
				{"RCConfirmTitle","Confirmation"},
			{"RCClientEnded","The remote control session has been terminated."},
			{"RCClientFailed","The remote control service was unable to start on the target system."},
			{"RCSelfControl","The remote control service does not support controlling itself."},
			{"RCTransportError","A communication error occurred."},
				{"RCTimeoutError","Communication timed out."},
			{"RCTimeoutExpired","Automatic timeout expired."},
					{"RCKeyboard1","The client keyboard information ("},
					{"RCKeyboard2",") was not found on the server.\nThe default US101 keyboard information will be used."},
				{"RCSaveSessionMessage","Enter a descriptive name for the session log file."},
				{"RCSaveSessionTitle","Save Session As..."},
					{"RCLogSessionError","Session logging ended due to a disk write error on the server.\nMake sure the server has plenty of available hard disk space."},
				{"RCStartLog","Start Session Logging..."},
				{"RCStopLog","Stop Session Logging"},
				{"RCTransfer","Transfer Clipboard"},
				{"RCStop","Stop"},
				{"RCPlay","Play"},
				{"RCPause","Pause"},
				{"RCFast","Fast"},
					{"RCFastest","Fastest"},
				{"RCMedium","Medium"},
				{"RCSlow","Slow"},
				{"RCExit","Close"},
					{"RCFastAccessibleDesc","Click on Fast to select this refresh rate."},
					{"RCFastestAccessibleDesc","Click on Fastest to select this refresh rate."},
					{"RCMediumAccessibleDesc","Click on Medium to select this refresh rate."},
					{"RCSlowAccessibleDesc","Click on Slow to select this refresh rate."},
					{"RCActiveAccessibleDesc","Press Active to request active control."},
					{"RCMonitorAccessibleDesc","Press Monitor to invoke the Monitor control state."},
					{"RCSuspendAccessibleDesc","Press Suspend to invoke the Suspend control state."},
					{"RCStartLogAccessibleDesc","Press Start Session Logging... to start recording screen images for this session."},
					{"RCStopLogAccessibleDesc","Press Stop Session Logging... to stop recording screen images for this session."},
					{"RCTransferAccessibleDesc","Press Transfer Clipboard to copy from the management console to the managed system."},
					{"RCCtrlAltDelAccessibleDesc","Press Ctrl+Alt+Del to send this key combination to the remote control session."},
					{"RCAltTabAccessibleDesc","Press Alt+Tab to send this key combination to the remote control session."},
					{"RCAltEscAccessibleDesc","Press Alt+Esc to send this key combination to the remote control session."},
					{"RCCtrlEscAccessibleDesc","Press Ctrl+Esc to send this key combination to the remote control session."},
					{"RCPlayAccessibleDesc","Press Play to start recording."},
					{"RCStopAccessibleDesc","Press Stop to stop recording."},
					{"RCPauseAccessibleDesc","Press Pause to pause recording."},
					{"RCConsoleListTableAccessibleDesc","Shows a list of all {0} Consoles that have remote sessions with {1}."},
					{"RCConsolesAccessibleDesc","Press Console List to view a list of Consoles that have remote sessions with this system."},
					{"RCImagePanelAccessibleDesc","Display an image of the desktop from managed system: {0}."},
					
					
			{"RCConsoleTimeout","Terminate connection when remote control console is inactive"},
			{"RCTimeout","Automatic Timeout"},
			{"RCStateComboBoxAccessibleName","Session state selector."},
			{"RCStateComboBoxAccessibleDesc","Select the default state of the starting session."},
			{"RCConsoleTimeoutSpinnerAccessibleName","Automatic Timeout Configuration in minutes."},
			{"RCConsoleTimeoutSpinnerAccessibleDesc","Select or enter the timeout value in minutes."},
			{"RCSeconds","second(s)."},
			{"RCMinutes","minute(s)"},
			{"RCMinutesAccessibleDesc","The timeout units are specified in minute(s)."},
					{"RCConsoleTimeoutAccessibleDesc","Check this box to terminate the connection when remote control console is inactive."},
					{"RCTimeoutAccessibleDesc","Used to configure Automatic Timeout settings."},
					{"RCDefaultStateTitle","Starting Session State"},
					{"RCDefaultState","Default session state when connecting to an agent"},
			{"RCDefaultStateTitleComboAccessibleName","Starting Session State settings."},
			{"RCDefaultStateTitleComboAccessibleDesc","Select the desired Starting Session State."},
			{"RCDefaultStateAccessibleDesc","The default session state to be used when connecting to an agent."},
			{"RCDefaultStateTitleAccessibleDesc","Used to configure Starting Session State settings."},
					{"RCIndex","Index"},
					{"RCConsoles","Console List"},
					{"RCConsoleList","Remote Control Console List"},
					{"RCUser","User"},

								{"RCSessionPlayerTitle","Remote Control Session Player"},

					{"RCRefreshSettings","Refresh Rate Interval Settings"},
					{"RCRefresh","Refresh Rate"},
					{"RCConsoleTitle","Remote Control"},
					{"RCDescription","Establishes full-screen access to a remote system."},
			{"image.desc.com.tivoli.twg.rcconsole.images.remwc24.gif","Remote Control Icon"},
			{"image.desc.com.tivoli.twg.rcconsole.images.remwc16.gif","Remote Control Icon"},
			{"image.desc.com.tivoli.twg.rcconsole.images.remwc32.gif","Remote Control Icon"},
			{"extension.name", "Remote Control Support"},
			{"extension.vendor", "IBM"},
	};
	
	/**
	 * Returns the static array itself, not a copy; ListResourceBundle reads it once when building
	 * its key table, so editing the array after the first lookup would not change the strings the
	 * bundle returns.
	 */
	public Object[][] getContents() {
			return contents;
	}
	
}
