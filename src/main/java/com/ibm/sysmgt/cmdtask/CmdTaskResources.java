/*
 * Supplies the base, English text for the external application launch feature: status labels,
 * button and accessibility text, parameter validation errors, launch failure messages and
 * command-line help lines, each found by a string key. The ResourceBundle machinery calls
 * getContents to get the key/value pairs and builds its lookup table from them, so the order of
 * entries has no effect on any lookup. When loaded through ResourceBundle.getBundle, locale
 * classes named with a suffix such as _de take this class as their parent, so any key they lack
 * resolves here. Several values hold numbered placeholders such as {0} and {1} that the caller
 * fills in.
 */
package com.ibm.sysmgt.cmdtask;

import java.util.ListResourceBundle;

/**
 * Base bundle of the family: getBundle returns it when no class matching the requested locale
 * exists. It also becomes the parent of locale variants such as the German one, which give their
 * own text for a key and fall back here otherwise.
 */
public class CmdTaskResources extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this once, on the first lookup of any key, and copies the pairs
	 * into a map that serves every later lookup. Each row must be a String key followed by its
	 * value. A null key or value raises NullPointerException at that first lookup. If a key
	 * appeared twice, the later row would replace the earlier one in the map.
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on every call, with no copy made; the bundle reads it only
		// while it builds its lookup table.
		return contents;
	}
	/**
	 * Each row is a {key, text} pair. Keys are fixed identifiers that callers pass in, and they
	 * must match exactly in every locale class; only the text is translated. In a value with
	 * placeholders, {0} stands for the first argument and {1} for the second. For
	 * CmdTaskInvalidCWD, passing a directory and a settings file name gives one message that names
	 * both. If a pattern goes through java.text.MessageFormat, any literal single quote in it must
	 * be doubled or it is dropped. The two \n escapes in CmdTaskInvalidCWD put a blank line inside
	 * the message text.
	 */
	private static final Object[][] contents =
	{
               {"CLI_ERROR","Error in refreshcmdexts command usage"},
                 {"RunningStatus","Running..."},
                {"CmdTaskTimeoutWarning","Warning: A timeout occurred while waiting for this External Application Launch task to launch.  This is not an error if the command launches an interactive task."},
                {"CmdTaskServerLaunchCommunicationError","The task launch failed because of a communication error with the server."},
                {"MsgPanelAccessibleDesc","Use this pane to view output from this External Application Launch task."},
                {"CmdTaskInvalidFileExists","The external application failed to launch.  The FileExists parameter \"{0}\" is not found or is invalid."},
                {"CmdTaskAttributesNotAvailable","Information required from this this target could not be accessed."},
                {"FastTSupport","is not a FAStT storage device.  Storage Manager can not be launched."},
                {"CmdTaskException","The external application threw exception {0}."},
                {"CmdTaskTimeoutNoServerCommandError","A server command string is not available to launch.  Check to be sure that a CommandString.Server keyword has been supplied."},
                {"CmdTaskAttributesUnlicensedNotAvailable","Information required from this this unlicensed target could not be accessed."},
                {"NodeOffline","is not Online."},
                {"ParentTaskFilenameParameter","Parent Task not found for the parameter - ParentTaskFilename.  Please check the filename."},
                {"BadHideTaskWhenFileExistsFailsParameter","Invalid parameter - HideTaskWhenFileExistsFails.  Values allowed: true or false."},
                {"BadClientBindParameter","Invalid parameter - Client.x.Bind.  Values allowed: Class or Class.soft."},
                {"CLI_HELP9","Lists help."},
                {"CLI_HELP8","-h | -?"},
                {"CLI_HELP7","dircli refreshcmdexts [-h | --help]"},
                {"BadShellRequiredParameter","Invalid parameter - ShellRequired.  Values allowed: true or false."},
                {"CLI_HELP6","Usage:"},
                {"CLI_HELP5","refreshcmdexts - refreshes all of the CMDExt files, same as the EAL Refresh action"},
                {"CLI_HELP4","Purpose:"},
                {"CLI_HELP3","refreshcmdexts command"},
                {"CLI_HELP2","This bundle provides External Application Launch commands for CMDExt files."},
                {"CLI_HELP1","EAL CLI Bundle Usage"},
                {"CmdTaskServerConsoleTaskCannotLaunch","The task failed to launch because a task that launches both console and server comands must contain a pair of commands for each Operating System on which it will be run."},
                {"BadClientClassParameter","Invalid parameter - Client.x.Class."},
                {"CmdTaskAttributesAvailable","Information required from this target was accessed successfully."},
                {"ParameterNotDefined","Variable \"{0}\" is not defined in the environment.  Ensure such parameters are set correctly.  Ex: \"JAVA_FAStT\" and \"STORAGE_MANAGER\" should be set correctly to launch Storage Manager."},
                {"SkippingOperations","Skipping External Application Launch operations."},
                {"CmdTaskNotInstalled","The external application failed to launch.  Using the application product documentation and External Application Launch on-line help, verify that the application is installed and configured properly."},
                {"SystemAttributeParameterNotDefined2","System Attribute \"{0}\" is not defined for target \"{1}\".  Check parameter."},
                {"SystemAttributeParameterNotDefined1","System Attribute \"{0}\" is not defined for target.  Check parameter."},
                {"ResourceBundleParameter","Problem found using the parameter - ResourceBundle.  Please check the bundle name and bundle file for your language."},
                {"CmdTaskAttributesLockedNotAvailable","Information required from this locked target could not be accessed."},
                {"MsgPanelAccessibleName","External Application Launch Output"},
                {"CmdTaskNotAccessible","{0} is not accessible and may be locked."},
                {"OKButton","OK"},
                {"CmdTaskServerTaskLaunchFailed","The server task failed to launch."},
                {"StorageManager","Storage Manager"},
                {"BadShellRequiredServerParameter","Invalid parameter - ShellRequired.Server   Values allowed: true or false."},
                {"CmdTaskIOError","The external application threw exception \"{0}\". The exception may be caused by an invalid command syntax or problems with system resources."},
                {"CmdTaskInvalidCWD","The external application failed to launch.  The Current Working Directory parameter \"{0}\" is invalid.\n\nMake sure the application to be launched was installed, the environment configured correctly and the settings in {1} are correct."},
                {"CmdTaskTimeoutError","Error: A timeout occurred while waiting for this External Application Launch task to launch.  Check to be sure that the non-interactive command does not launch an interactive task."},
		{"LaunchFailedStatus","Launch Failed"},
                {"CmdTaskConsoleTaskLaunchFailedWithRC","The console task failed to launch: process return code {0}."},
		{"refreshLabel", "Refresh"},
                {"CmdTaskServerTaskLaunchFailedWithRC","The server task failed to launch: process return code {0}."},
		{"extension.vendor", "IBM"},
		{"openLabel", "Open"},
		{"LaunchedSuccessfully","launched successfully."},
		{"CLI_HELP11","Lists help."},
                {"CLI_COMMANDS","EAL Bundle Command List:"},
		{"CLI_HELP10","--help"},
		{"BadTargetedParameter","Invalid parameter - Targeted.  Values allowed: none, one, multi, none|one, none|multi."},
		{"extension.name", "External Application Launch"},
                {"CmdTaskNotDefined","The External Application Launch Task's definition is not correct.  The Task can not be launched."},
                {"OKButtonAccessibleDesc","Click OK to close this window."},
		{"BadTimeOutParameter","Invalid parameter - Timeout.  Values allowed: 1 to 60 seconds."},
		{"LaunchWarningStatus", "Launch Warning"},
                {"CmdTaskAttributesOfflineNotAvailable","Information required from this this offline target could not be accessed."},
                {"CmdTaskAttributesIndeterminateNotAvailable","Information required from this this target could not be accessed because it is in an indeterminate state."},
                {"CmdTaskAttributesOnlineErrorNotAvailable","Information required from this this online target could not be accessed because it is in an error state."},
                {"ParentTaskTitle", "External Application Launch"},
		{"ReadyStatus","Ready"},
                {"CmdTaskConsoleTaskLaunchFailed","The console task failed to launch."},
		{"CLI_COMMAND3","refreshcmdexts"},
		{"CLI_COMMAND2","list"},
		{"CLI_COMMAND1","help"},
		{"BadSystemAttributeParameter","Invalid parameter - System.Attribute.x.  Values allowed: valid attribute key."},
                {"CmdTaskNotSupported1","Task \"{0}\" has too many operations defined.  Having both CommandString and CommandString.Server is not supported."},
                {"CmdTaskNotSupported0","Task \"{0}\" has no operations defined.  Please check the command syntax and confirm the target OS is supported."},
		{"FailedStatus", "Failed"},
		{"TaskTitle", "Launch external application..."},
		{"SystemAttributeMOnameNotDefined","System Attribute \"MO.name\" is not defined for this target."},
                {"CmdTaskReturnCode","The external application returned --  return code={0}."},
		{"LaunchingStatus","Launching..."}

	};
}
