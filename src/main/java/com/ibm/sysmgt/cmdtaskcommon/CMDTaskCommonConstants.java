/*
 * Collects the fixed names shared by the command-task code: the property keys a task definition is
 * read by, the values the "Targeted" key can take, launch-timeout bounds, default icon resource
 * paths, and data file names. Most keys follow one pattern: a base name, an optional ".Server"
 * part, then an optional platform suffix. Three paths are built when the interface is first
 * initialized by joining a TWGEnvironment directory with a file name; every other field is a
 * literal.
 */
package com.ibm.sysmgt.cmdtaskcommon;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;

/**
 * Every field below is implicitly public, static and final because it is declared in an interface,
 * so an implementing class can use these names without qualifying them.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public interface CMDTaskCommonConstants
{
	// Non-localizable property keys
	// General CMDTask properties
	public String CMDTASK_COMMON_PRETTY_VERSION_PROP_KEY = "CMDTaskVersion";
	public String CMDTASK_COMMON_VERSION_PROP_KEY = "CMDTaskNumericVersion";

	// ResourceBundle properties key
	public String CMDTASK_COMMON_RB_PROP_KEY = "ResourceBundle";

	// Task Title properties
	public String CMDTASK_COMMON_TITLE_PROP_KEY = "Title";
	public String CMDTASK_COMMON_TITLE_DEFAULT_BUNDLE_KEY = "TitleKey";
	public String CMDTASK_COMMON_TASK_ID_KEY = "TaskID";

	// Parent Task Title properties
	public String CMDTASK_COMMON_PARENT_TITLE_PROP_KEY = "ParentTaskTitle";
	
	// Same key as CMDTASK_COMMON_PARENT_TITLE_PROP_KEY
	public String CMDTASK_COMMON_CMDTASK_TITLE_PROP_KEY = "ParentTaskTitle";
	/**
	 * The parent-task keys sit beside the title key above, which shares its "ParentTaskTitle"
	 * string with CMDTASK_COMMON_PARENT_TITLE_PROP_KEY, so both constants look up the same
	 * property.
	 */
	public String CMDTASK_COMMON_PARENT_FILENAME_PROP_KEY = "ParentTaskFilename";
	public String CMDTASK_COMMON_PARENT_TASK_KEY = "ParentTaskID";
	public String CMDTASK_COMMON_PARENT_TASK_DEFAULT_VALUE = "CmdTask";

	// Icon properties
	public String CMDTASK_COMMON_ICON_LARGE_PROP_KEY = "Icon.Large";
	public String CMDTASK_COMMON_ICON_LARGE_SELECTED_PROP_KEY = "Icon.Large.Selected";
	public String CMDTASK_COMMON_ICON_SMALL_PROP_KEY = "Icon.Small";
	public String CMDTASK_COMMON_ICON_SMALL_SELECTED_PROP_KEY = "Icon.Small.Selected";
	public String CMDTASK_COMMON_ICON_TOOLBAR_PROP_KEY = "Icon.Toolbar";
	public String CMDTASK_COMMON_ICON_TOOLBAR_ROLLOVER_PROP_KEY = "Icon.Toolbar.Rollover";

	// System Attribute properties key
	public String CMDTASK_COMMON_SYSTEM_ATTRIBUTE_PROP_KEY = "System.Attribute.{0}";

	// Design targets and attributes
	public String CMDTASK_COMMON_TARGET_PROP_KEY = "Client.{0}.Class";
	/**
	 * Each setting has a plain key and a ".Server" variant with the same base, for example
	 * "ShellRequired" and "ShellRequired.Server"; the command and working-directory keys below
	 * repeat this split.
	 */
	public String CMDTASK_COMMON_USE_SHELL_PROP_KEY = "ShellRequired";
	public String CMDTASK_COMMON_SERVER_USE_SHELL_PROP_KEY = "ShellRequired.Server";
	public String CMDTASK_COMMON_COMMAND_PROP_KEY = "CommandString";
	public String CMDTASK_COMMON_SERVER_COMMAND_PROP_KEY = "CommandString.Server";
	public String CMDTASK_COMMON_CWD_PROP_KEY = "Cwd";
	public String CMDTASK_COMMON_SERVER_CWD_PROP_KEY = "Cwd.Server";
	// Windows specific settings
	public String CMDTASK_COMMON_WIN_COMMAND_PROP_KEY = "CommandString.Windows";
	/**
	 * Platform keys insert ".Server" between the base and the platform suffix, so the Windows pair
	 * is "CommandString.Windows" and "CommandString.Server.Windows", not
	 * "CommandString.Windows.Server".
	 */
	public String CMDTASK_COMMON_WIN_SERVER_COMMAND_PROP_KEY = "CommandString.Server.Windows";
	public String CMDTASK_COMMON_WIN2000_COMMAND_PROP_KEY = "CommandString.Windows2000";
	public String CMDTASK_COMMON_WIN2000_SERVER_COMMAND_PROP_KEY = "CommandString.Server.Windows2000";
	public String CMDTASK_COMMON_WIN2003_COMMAND_PROP_KEY = "CommandString.Windows2003";
	public String CMDTASK_COMMON_WIN2003_SERVER_COMMAND_PROP_KEY = "CommandString.Server.Windows2003";
	public String CMDTASK_COMMON_WINXP_COMMAND_PROP_KEY = "CommandString.WindowsXP";
	public String CMDTASK_COMMON_WINXP_SERVER_COMMAND_PROP_KEY = "CommandString.Server.WindowsXP";
	public String CMDTASK_COMMON_WINVISTA_COMMAND_PROP_KEY = "CommandString.WindowsVista";
	public String CMDTASK_COMMON_WINVISTA_SERVER_COMMAND_PROP_KEY = "CommandString.Server.WindowsVista";
	public String CMDTASK_COMMON_VMWARE_COMMAND_PROP_KEY = "CommandString.VMware";
	public String CMDTASK_COMMON_VMWARE_SERVER_COMMAND_PROP_KEY = "CommandString.Server.VMware";
	// Unix specific settings
	public String CMDTASK_COMMON_UNIX_COMMAND_PROP_KEY = "CommandString.Unix";
	public String CMDTASK_COMMON_UNIX_SERVER_COMMAND_PROP_KEY = "CommandString.Server.Unix";
	// Linux specific settings
	public String CMDTASK_COMMON_LINUX_COMMAND_PROP_KEY = "CommandString.Linux";
	public String CMDTASK_COMMON_LINUX_SERVER_COMMAND_PROP_KEY = "CommandString.Server.Linux";
	/**
	 * Red Hat uses the short suffix "RH" and SUSE uses "SUSE"; a property file must use these
	 * exact suffixes for the keys to match.
	 */
	public String CMDTASK_COMMON_REDHAT_COMMAND_PROP_KEY = "CommandString.RH";
	public String CMDTASK_COMMON_REDHAT_SERVER_COMMAND_PROP_KEY = "CommandString.Server.RH";
	public String CMDTASK_COMMON_SUSE_COMMAND_PROP_KEY = "CommandString.SUSE";
	public String CMDTASK_COMMON_SUSE_SERVER_COMMAND_PROP_KEY = "CommandString.Server.SUSE";
	// AIX specific settings
	public String CMDTASK_COMMON_AIX_COMMAND_PROP_KEY = "CommandString.AIX";
	public String CMDTASK_COMMON_AIX_SERVER_COMMAND_PROP_KEY = "CommandString.Server.AIX";

	// Windows specific settings
	public String CMDTASK_COMMON_WIN_CWD_PROP_KEY = "Cwd.Windows";
	/**
	 * The working-directory keys mirror the command-string keys one for one, with "Cwd" in place
	 * of "CommandString" and the same platform suffixes.
	 */
	public String CMDTASK_COMMON_WIN_SERVER_CWD_PROP_KEY = "Cwd.Server.Windows";
	public String CMDTASK_COMMON_WIN2000_CWD_PROP_KEY = "Cwd.Windows2000";
	public String CMDTASK_COMMON_WIN2000_SERVER_CWD_PROP_KEY = "Cwd.Server.Windows2000";
	public String CMDTASK_COMMON_WIN2003_CWD_PROP_KEY = "Cwd.Windows2003";
	public String CMDTASK_COMMON_WIN2003_SERVER_CWD_PROP_KEY = "Cwd.Server.Windows2003";
	public String CMDTASK_COMMON_WINXP_CWD_PROP_KEY = "Cwd.WindowsXP";
	public String CMDTASK_COMMON_WINXP_SERVER_CWD_PROP_KEY = "Cwd.Server.WindowsXP";
	public String CMDTASK_COMMON_WINVISTA_CWD_PROP_KEY = "Cwd.WindowsVista";
	public String CMDTASK_COMMON_WINVISTA_SERVER_CWD_PROP_KEY = "Cwd.Server.WindowsVista";
	public String CMDTASK_COMMON_VMWARE_CWD_PROP_KEY = "Cwd.VMware";
	public String CMDTASK_COMMON_VMWARE_SERVER_CWD_PROP_KEY = "Cwd.Server.VMware";
	// Unix specific settings
	public String CMDTASK_COMMON_UNIX_CWD_PROP_KEY = "Cwd.Unix";
	public String CMDTASK_COMMON_UNIX_SERVER_CWD_PROP_KEY = "Cwd.Server.Unix";
	// Linux specific settings
	public String CMDTASK_COMMON_LINUX_CWD_PROP_KEY = "Cwd.Linux";
	public String CMDTASK_COMMON_LINUX_SERVER_CWD_PROP_KEY = "Cwd.Server.Linux";
	public String CMDTASK_COMMON_REDHAT_CWD_PROP_KEY = "Cwd.RH";
	public String CMDTASK_COMMON_REDHAT_SERVER_CWD_PROP_KEY = "Cwd.Server.RH";
	public String CMDTASK_COMMON_SUSE_CWD_PROP_KEY = "Cwd.SUSE";
	public String CMDTASK_COMMON_SUSE_SERVER_CWD_PROP_KEY = "Cwd.Server.SUSE";
	// AIX specific settings
	public String CMDTASK_COMMON_AIX_CWD_PROP_KEY = "Cwd.AIX";
	public String CMDTASK_COMMON_AIX_SERVER_CWD_PROP_KEY = "Cwd.Server.AIX";

	// FileExists properties key
	public String CMDTASK_COMMON_FILE_EXISTS_PROP_KEY = "FileExists";
	/**
	 * The file-existence keys carry only "Windows" and "Unix" suffixes, with no ".Server" variant
	 * and no finer platform split.
	 */
	public String CMDTASK_COMMON_WIN_FILE_EXISTS_PROP_KEY = "FileExists.Windows";
	public String CMDTASK_COMMON_UNIX_FILE_EXISTS_PROP_KEY = "FileExists.Unix";

	// CheckFileExistsNow properties key
	public String CMDTASK_COMMON_CHECK_FILE_EXISTS_NOW_PROP_KEY = "CheckFileExistsNow";
	/**
	 * Same Windows and Unix split as the FileExists keys, with no ".Server" variant.
	 */
	public String CMDTASK_COMMON_WIN_CHECK_FILE_EXISTS_NOW_PROP_KEY = "CheckFileExistsNow.Windows";
	public String CMDTASK_COMMON_UNIX_CHECK_FILE_EXISTS_NOW_PROP_KEY = "CheckFileExistsNow.Unix";
	
	// Targeting properties key
	public String CMDTASK_COMMON_TARGETED_PROP_KEY = "Targeted";
	public String CMDTASK_COMMON_UNTARGETED_PROP_VALUE = "none"; // value used when Targeted=none
	public String CMDTASK_COMMON_SINGLETARGET_PROP_VALUE = "one";
	/**
	 * All operands are constant strings, so this is itself a compile-time constant and evaluates
	 * to "none|one"; the line below likewise gives "none|multi", with "|" joining the two allowed
	 * values.
	 */
	public String CMDTASK_COMMON_UNTARGETED_SINGLETARGET_PROP_VALUE = CMDTASK_COMMON_UNTARGETED_PROP_VALUE + "|" + CMDTASK_COMMON_SINGLETARGET_PROP_VALUE;
	public String CMDTASK_COMMON_MULTIPLETARGET_PROP_VALUE = "multi";
	public String CMDTASK_COMMON_UNTARGETED_MULTIPLETARGET_PROP_VALUE = CMDTASK_COMMON_UNTARGETED_PROP_VALUE + "|" + CMDTASK_COMMON_MULTIPLETARGET_PROP_VALUE;

	// Timeout properties key
	public String CMDTASK_COMMON_TIMEOUT_PROP_KEY = "Timeout";
	/**
	 * The timeout keys have no platform or server variants.
	 */
	public String CMDTASK_COMMON_TIMEOUT_WARNING_PROP_KEY = "TimeoutWarning";

	// Default icon settings
	public String CMDTASK_COMMON_SMALL_DEFAULT_ICON = "/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif";
	/**
	 * Each default icon path starts with "/", so Class.getResource resolves it from the classpath
	 * root rather than from the calling class's package.
	 */
	public String CMDTASK_COMMON_SMALL_SELECTED_DEFAULT_ICON = "/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif";
	public String CMDTASK_COMMON_LARGE_DEFAULT_ICON = "/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif";
	public String CMDTASK_COMMON_LARGE_SELECTED_DEFAULT_ICON = "/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif";
	public String CMDTASK_COMMON_TOOLBAR_DEFAULT_ICON = "/com/ibm/sysmgt/cmdtask/images/cmdtask24.gif";
	public String CMDTASK_COMMON_TOOLBAR_ROLLOVER_DEFAULT_ICON = "/com/ibm/sysmgt/cmdtask/images/cmdtask24r.gif";

	// Files
	public String CMDTASK_COMMON_CMDTASK_EXTENSION_NAME = "CmdTask.TWGExt";
	/**
	 * Bare file names; the full paths are formed further down by joining them with a
	 * TWGEnvironment directory.
	 */
	public String CMDTASK_COMMON_CMDTASK_DATA_PROPERTIES_NAME = "CmdTask.properties";
	// extension
	public String CMDTASK_COMMON_CMDEXT_DIRECTORY_PROP_KEY = "cmdextfiledirectories";
	/**
	 * This extension is "CMDExt" without a dot, while CMDEXT_FILE_EXTENSION below is ".cmdext"
	 * with a leading dot and lower case, so the two do not compare equal as strings.
	 */
	public String CMDTASK_COMMON_CMDEXT_FILE_EXTENSION = "CMDExt";
	/**
	 * Prefix text for system attribute names in an environment setting; the constant holds the
	 * prefix only.
	 */
	public String CMDTASK_COMMON_SYSTEM_ATTRIBUTE_ENVIRONMENT_PREFIX = "CMDTASK_";

	// Task Launch Timeout properties
	public int CMDTASK_COMMON_LAUNCH_TIMEOUT_MIN = 5;
	/**
	 * The default of 15 lies inside the 5 to 60 range; the units are not stated by these
	 * constants.
	 */
	public int CMDTASK_COMMON_LAUNCH_TIMEOUT_MAX = 60;
	public int CMDTASK_COMMON_LAUNCH_TIMEOUT_DEFAULT = 15;
	/**
	 * The value -1 lies below the minimum of 5, so it cannot be confused with any value in the
	 * allowed range.
	 */
	public int CMDTASK_COMMON_LAUNCH_TIMEOUT_NOT_EXIST = -1;

	// Localized settings
	// Resource bundle holding the locale messages
	public String CMDTASK_COMMON_RESOURCE_BUNDLE_NAME = "com.ibm.sysmgt.cmdtask.CmdTaskResources";

	// Non-localizable but static
	public String CMDTASK_TWG_EXTENSION_FILE = TWGEnvironment.getExtensionsDirectory() + File.separator + CMDTASK_COMMON_CMDTASK_EXTENSION_NAME;
	/**
	 * Unlike the literals above, these paths call TWGEnvironment when the interface is
	 * initialized, so they are not compile-time constants and hold whatever directory was reported
	 * at that moment, for example the data directory, then File.separator, then
	 * "CmdTask.properties".
	 */
	public String CMDTASK_PROPERTIES_FILE = TWGEnvironment.getDataDirectory() + File.separator + CMDTASK_COMMON_CMDTASK_DATA_PROPERTIES_NAME;
	/**
	 * Holds the same string as CMDTASK_COMMON_CMDEXT_DIRECTORY_PROP_KEY, so either name finds the
	 * same property.
	 */
	public String KEY_CMDEXT_FILE_DIRECTORIES = "cmdextfiledirectories";
	/**
	 * Separator for the list of directories held under the "cmdextfiledirectories" key, for
	 * example "dirA;dirB" names two directories.
	 */
	public String CMDEXT_SRC_DIR_SEPARATOR = ";";
	/**
	 * Directory used for command extension files when no directory list is configured; it is the
	 * same extensions directory used to build CMDTASK_TWG_EXTENSION_FILE.
	 */
	public String DEFAULT_CMDEXT_FILE_DIRETORY = TWGEnvironment.getExtensionsDirectory();
	public String CMDEXT_FILE_EXTENSION = ".cmdext";
	/**
	 * Default for the timeout-warning setting, which is off unless a task turns it on.
	 */
	public boolean CMDTASK_COMMON_LAUNCH_TIMEOUT_WARNING_DEFAULT = false;
	
}
