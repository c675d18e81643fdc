/*
 * Supplies the English text for the external-application-launch feature as a Java
 * ListResourceBundle: status words, dialog labels, accessibility text, launch and
 * parameter-validation error messages, and command-line help lines. The single static table
 * reaches the ResourceBundle machinery through getContents, which turns it into a key lookup the
 * first time any key is requested. Callers obtain it through ResourceBundle.getBundle with the
 * base name com.ibm.sysmgt.cmdtask.CmdTaskResources and an English locale, then fetch each value
 * by its key.
 */
package com.ibm.sysmgt.cmdtask;

import java.util.ListResourceBundle;

/**
 * The class name must be the base name plus the _en suffix for ResourceBundle.getBundle to select
 * it for English locales; for a locale such as en_US the lookup tries a CmdTaskResources_en_US
 * class first, then this one. getBundle instantiates the class reflectively, so it needs a public
 * no-argument constructor, which the implicit default constructor provides. A key missing here is
 * looked up in the parent bundle if the resolution chain set one; if no bundle in the chain has
 * it, getString throws MissingResourceException.
 */
public class CmdTaskResources_en extends ListResourceBundle
{
/** The Bundle contents */
private static final Object[][] contents =
    {
    { "extension.name", "External Application Launch"},
    { "extension.vendor", "IBM"},
    { "ReadyStatus", "Ready" },
    { "LaunchingStatus", "Launching..." },
    { "LaunchedSuccessfully", "launched successfully." },
    { "LaunchFailedStatus", "Launch Failed" },
    { "LaunchWarningStatus", "Launch Warning" },
    { "FailedStatus","Failed" },
    { "RunningStatus", "Running..." },
    { "NodeOffline", "is not Online." },
    { "TaskTitle", "Launch external application..." },
    { "ParentTaskTitle", "External Application Launch" },
    { "openLabel", "Open" },
    { "refreshLabel", "Refresh" },
    { "OKButton", "OK" },
    { "OKButtonAccessibleDesc", "Click OK to close this window." },
    { "MsgPanelAccessibleName", "External Application Launch Output" },
    { "MsgPanelAccessibleDesc", "Use this pane to view output from this External Application Launch task." },
    { "StorageManager", "Storage Manager" },
    { "SkippingOperations", "Skipping External Application Launch operations." },
    { "SystemAttributeMOnameNotDefined", "System Attribute \"MO.name\" is not defined for this target." },
    { "ParameterNotDefined", "Variable \"{0}\" is not defined in the environment.  Ensure such parameters are set correctly.  Ex: \"JAVA_FAStT\" and \"STORAGE_MANAGER\" should be set correctly to launch Storage Manager." },
    { "SystemAttributeParameterNotDefined1", "System Attribute \"{0}\" is not defined for target.  Check parameter." },
    { "SystemAttributeParameterNotDefined2", "System Attribute \"{0}\" is not defined for target \"{1}\".  Check parameter." },
    { "ResourceBundleParameter", "Problem found using the parameter - ResourceBundle.  Please check the bundle name and bundle file for your language." },
    { "ParentTaskFilenameParameter", "Parent Task not found for the parameter - ParentTaskFilename.  Please check the filename." },
    { "FastTSupport", "is not a FAStT storage device.  Storage Manager can not be launched." },
    { "CmdTaskNotDefined", "The External Application Launch Task's definition is not correct.  The Task can not be launched." },
    { "CmdTaskNotInstalled", "The external application failed to launch.  Using the application product documentation and External Application Launch on-line help, verify that the application is installed and configured properly." },
    { "CmdTaskNotAccessible", "{0} is not accessible and may be locked." },
    { "CmdTaskInvalidFileExists", "The external application failed to launch.  The FileExists parameter \"{0}\" is not found or is invalid." },
    { "CmdTaskInvalidCWD", "The external application failed to launch.  The Current Working Directory parameter \"{0}\" is invalid.\n\nMake sure the application to be launched was installed, the environment configured correctly and the settings in {1} are correct." },
    { "CmdTaskIOError", "The external application threw exception \"{0}\". The exception may be caused by an invalid command syntax or problems with system resources." },
    { "CmdTaskException", "The external application threw exception {0}." },
    { "CmdTaskReturnCode", "The external application returned --  return code={0}." },
    { "CmdTaskAttributesAvailable", "Information required from this target was accessed successfully." },
    { "CmdTaskAttributesNotAvailable", "Information required from this this target could not be accessed." },
    { "CmdTaskAttributesUnlicensedNotAvailable", "Information required from this this unlicensed target could not be accessed." },
    { "CmdTaskAttributesLockedNotAvailable", "Information required from this locked target could not be accessed." },
    { "CmdTaskAttributesOfflineNotAvailable", "Information required from this this offline target could not be accessed." },
    { "CmdTaskAttributesIndeterminateNotAvailable", "Information required from this this target could not be accessed because it is in an indeterminate state." },
    { "CmdTaskAttributesOnlineErrorNotAvailable", "Information required from this this online target could not be accessed because it is in an error state." },
    { "CmdTaskTimeoutError", "Error: A timeout occurred while waiting for this External Application Launch task to launch.  Check to be sure that the non-interactive command does not launch an interactive task." },
    { "CmdTaskTimeoutWarning", "Warning: A timeout occurred while waiting for this External Application Launch task to launch.  This is not an error if the command launches an interactive task." },
    { "CmdTaskTimeoutNoServerCommandError", "A server command string is not available to launch.  Check to be sure that a CommandString.Server keyword has been supplied." },
    { "CmdTaskNotSupported0", "Task \"{0}\" has no operations defined.  Please check the command syntax and confirm the target OS is supported." },
    { "CmdTaskNotSupported1", "Task \"{0}\" has too many operations defined.  Having both CommandString and CommandString.Server is not supported." },
    { "CmdTaskConsoleTaskLaunchFailed", "The console task failed to launch." },
    { "CmdTaskConsoleTaskLaunchFailedWithRC", "The console task failed to launch: process return code {0}." },
    { "CmdTaskServerTaskLaunchFailed", "The server task failed to launch." },
    { "CmdTaskServerTaskLaunchFailedWithRC", "The server task failed to launch: process return code {0}." },
    { "CmdTaskServerLaunchCommunicationError", "The task launch failed because of a communication error with the server." },
    { "CmdTaskServerConsoleTaskCannotLaunch", "The task failed to launch because a task that launches both console and server comands must contain a pair of commands for each Operating System on which it will be run."},
    { "BadTimeOutParameter", "Invalid parameter - Timeout.  Values allowed: 1 to 60 seconds." },
    { "BadShellRequiredParameter", "Invalid parameter - ShellRequired.  Values allowed: true or false." },
    { "BadShellRequiredServerParameter", "Invalid parameter - ShellRequired.Server   Values allowed: true or false." },
    { "BadTargetedParameter", "Invalid parameter - Targeted.  Values allowed: none, one, multi, none|one, none|multi." },
    { "BadSystemAttributeParameter", "Invalid parameter - System.Attribute.x.  Values allowed: valid attribute key." },
    { "BadClientClassParameter", "Invalid parameter - Client.x.Class." },
    { "BadClientBindParameter", "Invalid parameter - Client.x.Bind.  Values allowed: Class or Class.soft." },
    { "BadHideTaskWhenFileExistsFailsParameter", "Invalid parameter - HideTaskWhenFileExistsFails.  Values allowed: true or false." },
    { "CLI_HELP1", "EAL CLI Bundle Usage" } ,
    { "CLI_HELP2", "This bundle provides External Application Launch commands for CMDExt files." } ,
    { "CLI_HELP3", "refreshcmdexts command" } ,
    { "CLI_HELP4", "Purpose:" } ,
    { "CLI_HELP5", "refreshcmdexts - refreshes all of the CMDExt files, same as the EAL Refresh action" } ,
    { "CLI_HELP6", "Usage:" } ,
    { "CLI_HELP7", "dircli refreshcmdexts [-h | --help]" } ,
    { "CLI_HELP8", "-h | -?" } ,
    { "CLI_HELP9", "Lists help." } ,
    { "CLI_HELP10", "--help" } ,
    { "CLI_HELP11", "Lists help." } ,
    { "CLI_COMMANDS", "EAL Bundle Command List:" } ,
    { "CLI_COMMAND1", "help" } ,
    { "CLI_COMMAND2", "list" } ,
    { "CLI_COMMAND3", "refreshcmdexts" } ,
    { "CLI_ERROR", "Error in refreshcmdexts command usage" } ,
    };

/**
 * Each row is a two-element pair of String key and value. ListResourceBundle copies the rows into
 * a map once, so a non-String key fails with ClassCastException, a null key or value fails with
 * NullPointerException, and a duplicate key lets the later row replace the earlier one. Values
 * containing {0} or {1} are java.text.MessageFormat-style patterns that the caller fills in. For
 * example, CmdTaskReturnCode formatted with the Integer 3 reads "The external application returned
 * --  return code=3.", and 12345 under an English locale becomes "12,345". Inside such patterns a
 * single quote must be doubled to survive formatting.
 */
public Object[][] getContents()
{
  // Returns the shared static array itself rather than a copy, so a caller that changed a row
  // would change what every bundle later built from this class sees. The bundle reads the array
  // only while building its lookup map. The keys must stay identical to those in the other
  // language tables so that every locale resolves the same names.
  return contents;
}
}
