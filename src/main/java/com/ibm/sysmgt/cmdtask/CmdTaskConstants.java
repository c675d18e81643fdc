/*
 * Collects the property keys, default values and numeric limits shared by the command-task code;
 * classes pick them up by implementing the interface, as CmdTaskCli does. Most entries are
 * compile-time constants. The default extension location, however, is read from TWGEnvironment
 * when the interface is initialized, and the OS count is taken from the length of the OS array.
 * Keys containing {0} are patterns whose slot is filled with a value per subtask, client or system
 * attribute.
 */
package com.ibm.sysmgt.cmdtask;

import com.syrerio.twg.libs.TWGEnvironment;

/**
 * Constants definitions for CmdTask
 *
 */



public interface CmdTaskConstants {

    /**
     * The class named here is also the one given in CMDTASK_DEFAULT_TASK_SERVER, so the two must
     * stay in step.
     */
    public static final String CMDTASK_SERVER_NAME = "CmdTaskServer";
    public static final String CMDTASK_SERVER_CLASS_NAME =
                                              "com.ibm.sysmgt.cmdtask.CmdTaskServer";



    public static final String CMDTASK_DEFAULT_HELP_TOPICS_MAP = "/com/ibm/sysmgt/cmdtask/CmdTaskHelp";

    public static final String CMDTASK_DEFAULT_RESOURCE_BUNDLE = "com.ibm.sysmgt.cmdtask.CmdTaskResources";
    /**
     * CMDExt is the capitalised type name, while the next constant is the lower-case suffix with
     * its leading dot, so a file named tools.cmdext carries it.
     */
    public static final String CMDTASK_CMDEXT_FILE_EXTENSION = "CMDExt";
    public static final String CMDEXT_FILE_EXTENSION = ".cmdext";
    /**
     * Not a compile-time constant. It is evaluated once, when the interface is first initialized,
     * so it keeps the extensions directory of that moment and later environment changes are not
     * seen.
     */
    public static final String CMDTASK_DEFAULT_CMDEXT_FILE_LOCATION =
                                               TWGEnvironment.getExtensionsDirectory();
    public static final String CMDTASK_ROOT_ID  = "CmdTask";
    public static final String CMDTASK_TASK_UNRESTRICTED_PROP_KEY = "TaskUnrestricted";
    public static final String CMDTASK_TASK_GUI_PROP_KEY = "GUI";
    public static final String CMDTASK_DEFAULT_PARENT_TASK_ID = "CmdTask";
    public static final String CMDTASK_DEFAULT_TASK_ICON_HIDDEN = "false";
    public static final String CMDTASK_DEFAULT_TASK_UNRESTRICTED = "false";
    public static final String CMDTASK_DEFAULT_TASK_GUI =
                                             "class:com.ibm.sysmgt.cmdtask.CmdTaskGUI";

    /**
     * Pipe-separated key:value pairs; the concatenation yields
     * class:com.ibm.sysmgt.cmdtask.CmdTaskServer | auto-load:true | sameJVM:true.
     */
    public static final String CMDTASK_DEFAULT_TASK_SERVER =
            "class:com.ibm.sysmgt.cmdtask.CmdTaskServer | auto-load:true"
                              +  " | sameJVM:true";

    /**
     * The codes 290 and 291 differ by one, and each is paired with the key string declared right
     * after it. Keep each number next to its key when adding codes.
     */
    public static final int CMDTASK_TIMEOUT_WARNING = 290;
    public static final String CMDTASK_TIMEOUT_WARNING_KEY =
                                                "CmdTaskTimeoutWarning";
    public static final int CMDTASK_TIMEOUT_ERROR = 291;
    public static final String CMDTASK_TIMEOUT_ERROR_KEY =
                                                "CmdTaskTimeoutError";
    public static final String CMDTASK_TIMEOUT_PROP_KEY  = "Timeout";
    public static final String CMDTASK_TIMEOUT_WARNING_PROP_KEY  =
                                                      "TimeoutWarning";
    public static final boolean CMDTASK_TIMEOUT_WARNING_DEFAULT = false;

    /**
     * The launch timeout range runs from 5 to 60, with the default of 15 inside it. Changing
     * either bound should keep the default between them.
     */
    public static final int CMDTASK_LAUNCH_TIMEOUT_MIN = 5;
    public static final int CMDTASK_LAUNCH_TIMEOUT_MAX = 60;
    public static final int CMDTASK_LAUNCH_TIMEOUT_DEFAULT = 15;

    public static final String CMDTASK_COMMON_RB_PROP_KEY =
                                                 "ResourceBundle";
    /**
     * These hold the same strings as CMDTASK_DEFAULT_SUBTASK_ID and CMDTASK_DEFAULT_SUBTASK_MENU
     * further down.
     */
    public static final String CMDTASK_RBK_REFRESH_ACTION =
                                                 "refreshAction";
    public static final String CMDTASK_RBK_REFRESH_LABEL =
                                                 "refreshLabel";

    public static final String CMDTASK_CHECK_FILE_EXISTS_NOW_PROP_KEY =
                                                "CheckFileExistsNow";

    // Strings defining the range of grouping values

    public static final String CMDTASK_TASK_GROUPING = "Grouping";
    public static final String CMDTASK_TASK_INTERACTIVE_CONSOLE =
                                                 "InteractiveConsole";
    public static final String CMDTASK_TASK_NONINTERACTIVE_SERVER =
                                                 "NoninteractiveServer";
    public static final String CMDTASK_TASK_SERVER_CONSOLE =
                                                 "ServerConsole";

    // Subtask property keys and defaults

    public static final String CMDTASK_SUBTASK_x_ID_PROP_KEY =
                                                 "Subtask.{0}.ID";
    /**
     * The {0} slot in each Subtask key takes a value, so filling it with 1 turns Subtask.{0}.Menu
     * into Subtask.1.Menu. The x in each constant name marks that slot.
     */
    public static final String CMDTASK_SUBTASK_x_MENU_PROP_KEY =
                                               "Subtask.{0}.Menu";
     public static final String CMDTASK_SUBTASK_x_MENU_LOCATION_PROP_KEY =
                                              "Subtask.{0}.MenuLocation";

    public static final String CMDTASK_SUBTASK_x_CONTEXT_PROP_KEY =
                                                    "Subtask.{0}.Context";
    public static final String CMDTASK_SUBTASK_x_ACTIONS_PROP_KEY =
                                                     "Subtask.{0}.Actions";

    public static final String CMDTASK_DEFAULT_SUBTASK_ID =
                                               "refreshAction";
    public static final String CMDTASK_DEFAULT_SUBTASK_MENU =
                                               "refreshLabel";
    /**
     * Concatenates to interactive:true | server:true | client:ignore, the same pipe-separated form
     * as the default task server string.
     */
    public static final String CMDTASK_DEFAULT_SUBTASK_CONTEXT =
                                               "interactive:true | server:true" +
                                               " | client:ignore";
    public static final String CMDTASK_DEFAULT_SUBTASK_MENU_LOCATION =
                                                    "TaskIcon";

    public static final String CMDTASK_ICON_SMALL_PROP_KEY =
                                                  "Icon.Small";
    public static final String CMDTASK_ICON_LARGE_PROP_KEY =
                                                  "Icon.Large";
    public static final String CMDTASK_ICON_SMALL_SELECTED_PROP_KEY =
                                                  "Icon.Small.Selected";
    public static final String CMDTASK_ICON_LARGE_SELECTED_PROP_KEY =
                                                  "Icon.Large.Selected";
    public static final String CMDTASK_ICON_TOOLBAR_PROP_KEY =
                                                  "Icon.Toolbar";
    public static final String CMDTASK_ICON_TOOLBAR_ROLLOVER_PROP_KEY =
                                                  "Icon.Toolbar.Rollover";

    /**
     * With Class.getResource, a leading slash resolves from the classpath root. The 16, 24 and 32
     * in the file names match the small, toolbar and large constants, and the s and r suffixes go
     * with selected and rollover.
     */
    public static final String CMDTASK_DEFAULT_ICON_SMALL =
                      "/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif";
    public static final String CMDTASK_DEFAULT_ICON_SMALL_SELECTED =
                      "/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif";
    public static final String CMDTASK_DEFAULT_ICON_LARGE =
                      "/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif";
    public static final String CMDTASK_DEFAULT_ICON_LARGE_SELECTED =
                      "/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif";
    public static final String CMDTASK_DEFAULT_ICON_TOOLBAR =
                      "/com/ibm/sysmgt/cmdtask/images/cmdtask24.gif";
    public static final String CMDTASK_DEFAULT_ICON_TOOLBAR_ROLLOVER =
                      "/com/ibm/sysmgt/cmdtask/images/cmdtask24r.gif";



    public static final String CMDTASK_KEY_FILE_EXISTS_BASE = "FileExists";
    public static final String CMDTASK_KEY_PARENT_TASK_ID   = "ParentTaskID";
    public static final String CMDTASK_DEFAULT_PARENT_TASK_TITLE  =
                                                     "ParentTaskTitle";
    /**
     * Each base key, such as CommandString or Cwd, has a server variant formed by appending
     * .Server to it.
     */
    public static final String CMDTASK_KEY_COMMAND_STRING_BASE  =  "CommandString";
    public static final String CMDTASK_KEY_COMMAND_STRING_SERVER_BASE  =
                                                                    "CommandString.Server";
    public static final String CMDTASK_KEY_CURR_WORKING_DIR_BASE  =  "Cwd";
    public static final String CMDTASK_KEY_CURR_WORKING_DIR_SERVER_BASE  =   "Cwd.Server";

    public static final String CMDTASK_SHELL_REQUIRED_PROP_KEY   =  "ShellRequired";
    public static final String CMDTASK_SHELL_REQUIRED_SERVER_PROP_KEY   =
                                                    "ShellRequired.Server";

    public static final String CMDTASK_LABEL_MENU_PROP_KEY   = "Label.Menu";
    public static final String CMDTASK_LABEL_TASK_PANE_PROP_KEY   =  "Label.Task.Pane";

    /**
     * Client keys use the same {0} slot as the subtask keys, so filling it with 2 gives
     * Client.2.Class.
     */
    public static final String CMDTASK_CLIENT_x_CLASS_PROP_KEY   =
                                                "Client.{0}.Class";
    public static final String CMDTASK_CLIENT_x_BIND_PROP_KEY   =
                                                   "Client.{0}.Bind";
    public static final String CMDTASK_CLIENT_x_TASKS_PROP_KEY   =
                                                   "Client.{0}.Tasks";


    /**
     * Filling the slot with an attribute name gives keys of the form System.Attribute.name.
     */
    public static final String CMDTASK_SYSTEM_ATTRIBUTE_x_PROP_KEY   =
                                                   "System.Attribute.{0}";


    public static final boolean CMDTASK_DEFAULT_SHELL_REQUIRED   =  false;
    public static final boolean CMDTASK_DEFAULT_SHELL_REQUIRED_SERVER   =  false;

    /**
     * CMDTASK_DEFAULT_CLIENT_BIND_VALUE and CMDTASK_DEFAULT_CLIENT_BIND hold the same string,
     * Class.soft.
     */
    public static final String CMDTASK_DEFAULT_CLIENT_BIND_VALUE = "Class.soft";
    public static final String CMDTASK_DEFAULT_CLIENT_CLASS =
                             "com.syrerio.twg.engine.TWGManagedObject";

    public static final String CMDTASK_DEFAULT_CLIENT_BIND =
                                             "Class.soft";

    /**
     * Display-style OS names containing spaces. The constants from CMDTASK_OS_WINDOWS onward are
     * compact forms without spaces, and RH and SUSE are identical in both sets.
     */
    public static final String CMDTASK_OS_NAME_WIN_2003 =  "Windows 2003";
    public static final String CMDTASK_OS_NAME_WIN_XP =  "Windows XP";
    public static final String CMDTASK_OS_NAME_WIN_2000 =  "Windows 2000";
    public static final String CMDTASK_OS_NAME_REDHAT =  "RH";
    public static final String CMDTASK_OS_NAME_SUSE =  "SUSE";


    public static final String CMDTASK_OS_WINDOWS = "Windows";
    public static final String CMDTASK_OS_WINDOWS_2000 = "Windows2000";
    public static final String CMDTASK_OS_WINDOWS_2003 = "Windows2003";
    public static final String CMDTASK_OS_WINDOWS_XP = "WindowsXP";
    public static final String CMDTASK_OS_WINDOWS_VISTA = "WindowsVista";

    public static final String CMDTASK_OS_UNIX = "Unix";
    public static final String CMDTASK_OS_LINUX = "Linux";
    public static final String CMDTASK_OS_REDHAT = "RH";
    public static final String CMDTASK_OS_SUSE = "SUSE";
    public static final String CMDTASK_OS_AIX = "Aix";
    public static final String CMDTASK_OS_SOLARIS = "Solaris";
    public static final String CMDTASK_OS_UNIXWARE = "Unixware";
    public static final String CMDTASK_OS_HPUX = "Hpux";
    public static final String CMDTASK_OS_I5_OS = "I5os";
    public static final String CMDTASK_OS_VMWARE = "Vmware";


    /**
     * Separator between key parts. For example, CMDTASK_KEY_COMMAND_STRING_BASE joined to
     * CMDTASK_OS_LINUX with it reads CommandString.Linux.
     */
    public static final String CMDTASK_OS_KEY_SEPARATOR = ".";

    /**
     * Holds thirteen names. RH and SUSE have constants above but are not in this array, so they
     * are not counted among the valid OS names.
     */
    public static final String [] CMDTASK_VALID_OS_NAMES = {
                                                       CMDTASK_OS_WINDOWS,
                                                       CMDTASK_OS_WINDOWS_2000,
                                                       CMDTASK_OS_WINDOWS_2003,
                                                       CMDTASK_OS_WINDOWS_XP,
                                                       CMDTASK_OS_WINDOWS_VISTA,
                                                       CMDTASK_OS_UNIX,
                                                       CMDTASK_OS_LINUX,
                                                       CMDTASK_OS_AIX,
                                                       CMDTASK_OS_SOLARIS,
                                                       CMDTASK_OS_UNIXWARE,
                                                       CMDTASK_OS_HPUX,
                                                       CMDTASK_OS_I5_OS,
                                                       CMDTASK_OS_VMWARE
                                                      };

    /**
     * Taken from the array length, which gives 13, so adding a name to the array updates the count
     * without editing this line.
     */
    public static final int CMDTASK_NUM_OF_VALID_OS_NAME =
                                        CMDTASK_VALID_OS_NAMES.length;

    public static final String CMDTASK_KEY_TARGETED_BASE  =  "Targeted";

    // Values related to target selection..

    public static final int CMDTASK_DEFAULT_TARGETS = 3;
    /**
     * The target bits are powers of two. ONE_AND_MULTI_BITS is 6, which is ONE_BIT 2 OR MULTI_BIT
     * 4, and the default of 3 above equals NONE_BIT 1 OR ONE_BIT 2. ONE_BIT and ANY_BIT share the
     * value 2, so they test the same bit.
     */
    public static final int  CMDTASK_TARGETS_NONE_BIT = 1;
    public static final int  CMDTASK_TARGETS_ONE_BIT = 2;
    public static final int  CMDTASK_TARGETS_ANY_BIT = 2;
    public static final int  CMDTASK_TARGETS_MULTI_BIT = 4;
    public static final int  CMDTASK_TARGETS_ONE_AND_MULTI_BITS = 6;

    public static final String CMDTASK_TARGETS_NONE = "none";
    public static final String CMDTASK_TARGETS_ONE = "one";
    public static final String CMDTASK_TARGETS_MULTI = "multi";

    public static final String CMDTASK_TITLE_PROP_KEY = "Title";

    /**
     * Legacy attribute names are upper case with a CMDTASK_ prefix, unlike the mixed-case property
     * keys elsewhere in this interface.
     */
    public static final String CMDTASK_LEGACY_COMPUTERNAME_SYSTEM_ATTRIBUTE =
                                                     "CMDTASK_COMPUTERNAME";
    public static final String CMDTASK_LEGACY_IP_ADDRESS_SYSTEM_ATTRIBUTE =
                                                     "CMDTASK_IP_ADDRESS";
    public static final String CMDTASK_LEGACY_MAC_ADDRESS_SYSTEM_ATTRIBUTE =
                                                     "CMDTASK_MAC_ADDRESS";

}
