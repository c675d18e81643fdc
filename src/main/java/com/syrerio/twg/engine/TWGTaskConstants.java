package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(value = { "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" })
public class TWGTaskConstants
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    // Versions ascend; CURRENT_VERSION must point at the highest one, so adding a version means
    // moving it.
    public static final int VERSION_1 = 1; 
    public static final int VERSION_2 = 2;  // message catalog support
    public static final int VERSION_3 = 3;  // icon support
    public static final int VERSION_4 = 4;  // version 4 new client task support 
    public static final int CURRENT_VERSION = VERSION_4;

/*
 * Icons for this task
 * Good 'ol index-correspondence strategy
 */
    public static final int INDEX_ICON_LARGE               = 0;
    // Index i of an icon array matches the KEY_ICON_* key in the same position below: 0 is
    // Icon.Large through 5 is Icon.Toolbar.Rollover. Reordering one list without the other
    // mismatches icons.
    public static final int INDEX_ICON_LARGE_SELECTED      = 1;
    public static final int INDEX_ICON_SMALL               = 2;
    public static final int INDEX_ICON_SMALL_SELECTED      = 3;
    public static final int INDEX_ICON_TOOLBAR             = 4;
    public static final int INDEX_ICON_TOOLBAR_ROLLOVER    = 5;

/*
 * Engine subtask completion status codes
 *     Fits into 8 bit number
 *        0 = OK, anything else reported to user
 */
    public static final long RETURN_OK                       = 0;
    // Codes must stay within 0 to 255 to fit in 8 bits; only 0 means success.
    public static final long RETURN_GENERAL_FAILURE          = 1;
    public static final long RETURN_UNKNOWN_TASK_ID          = 2;
    public static final long RETURN_UNKNOWN_SUBTASK_ID       = 3;
    public static final long RETURN_UNKNOWN_TASK_ACT_ID      = 4;
    public static final long RETURN_UNKNOWN_USER_ID          = 5;
    public static final long RETURN_DELETE_PENDING           = 6;
    public static final long RETURN_NO_LOG_FILE_DEF          = 7;

/*
 * Return codes used by deletion
 */
    public static final long DELETE_TASK_NOT_FOUND = -1;
    // Deletion uses its own codes: not found is -1, and 2 means the delete was postponed, not that
    // it failed.
    public static final long DELETE_SUCCESSFUL = 0;
    public static final long DELETE_FAILED = 1;
    public static final long DELETE_DEFERRED = 2;

/*
 * Client status enumeration
 *   The idea is to allow more possible states than actions
 */
    public static final int CLIENT_TASK_STATUS_UNDEFINED = -1;
    // UNDEFINED (-1) lies outside the range 0 to 7 used by real client states.
    public static final int CLIENT_TASK_PENDING = 0;
    public static final int CLIENT_TASK_ACTIVE = 1;
    public static final int CLIENT_TASK_COMPLETE = 2;
    public static final int CLIENT_TASK_FAILED_ERROR = 3;
    public static final int CLIENT_TASK_FAILED_OFFLINE = 4;
    public static final int CLIENT_TASK_INCOMPLETE = 5;
    // TZ_PENDING and SKIPPED extend the list past INCOMPLETE; existing values must not be
    // renumbered.
    public static final int CLIENT_TASK_TZ_PENDING = 6; // client task is pending, waiting for timezone
    public static final int CLIENT_TASK_SKIPPED = 7;                        // task skipped, previously successfull repeating client

/*
 * Action status enumeration
 *    Notes: Values < 0 means will be unloaded
 */
    public static final int ACT_STATUS_STARTING                  = 0;
    // The sign carries meaning: values of 0 or more are still live, negative values are terminal
    // and cause unloading. Values 3 and 4 are unused. Each "with errors" code sits next to its
    // plain counterpart (1/2, 5/6, -1/-2).
    public static final int ACT_STATUS_ACTIVE                    = 1;
    public static final int ACT_STATUS_ACTIVE_WITH_ERRORS        = 2;
    public static final int ACT_STATUS_WAITING                   = 5;
    public static final int ACT_STATUS_WAITING_WITH_ERRORS       = 6;
    public static final int ACT_STATUS_COMPLETE                  = -1;
    public static final int ACT_STATUS_COMPLETE_WITH_ERRORS      = -2;
    public static final int ACT_STATUS_CLOSED_BY_CONSOLE         = -3;
    public static final int ACT_STATUS_CLOSED_BY_TASK_SERVER     = -4;

    // Job flags are single bits OR'ed into one int, e.g. ENABLED | HIDDEN = 0x0480; a new flag
    // needs an unused bit, next 0x0800.
    public static final int JOB_FLAG_MONITOR_MO_STATE               = 0x0001; // if set, Scheduler will suspend unresponsive tasks
    public static final int JOB_FLAG_MONITOR_FILTER_CHANGES         = 0x0002; // If set, Scheduler will suspend tasks whose filter have a change event (ex: subnet name changes)
    public static final int JOB_FLAG_GENERATE_SUCCESS_EVENT         = 0x0004; // If set, Scheduler will send event when task completes successfully (< 1000 return code)
    public static final int JOB_FLAG_GENERATE_FAILURE_EVENT         = 0x0008; // If set, Scheduler will send event if sheduling fails (ie: returns < 0 or > 0
    public static final int JOB_FLAG_GENERATE_CLIENT_SUCCESS_EVENT  = 0x0010; // If set, Scheduler will send event as each client node finishes (repeatable tasks)
    public static final int JOB_FLAG_GENERATE_CLIENT_FAILURE_EVENT  = 0x0020; // If set, Scheduler will send event when any client node fails (repeatable tasks
    public static final int JOB_FLAG_NOT_USER_DELETABLE             = 0x0040;
    public static final int JOB_FLAG_ENABLED                        = 0x0080;
    public static final int JOB_FLAG_TIMEZONE                       = 0x0100; // used internally, indicates Repeater should see internal timezone flag and use it
    public static final int JOB_FLAG_TASK_DELETED                   = 0x0200; // If set, task was deleted when it had some scheduled pending client tasks, so should not be made visible to the user
    public static final int JOB_FLAG_HIDDEN                         = 0x0400; // If set, the job is hidden  

/*
 * Data retrieval elements and values (from manifest files and
 * other MO's data stores).
 */
    public static final String KEY_TASK_ID          = "TaskID";          // task ID
    // Manifest keys; the strings are matched literally, so changing a value breaks existing
    // manifest files.
    public static final String KEY_PARENT_TASK_ID   = "ParentTaskID";    // id of parent task. If present, this task will only be used if the task with id=ParentTaskID is also defined
    public static final String KEY_TITLE         = "Title";         // task title (not keys)
    public static final String KEY_LITERAL_TITLE    = "LiteralTitle";    // true, if title should not be parsed as a key

    public static final String KEY_TASK_ICON_HIDDEN = "TaskIconHidden";    // true means take IconHidden of parent
    public static final String KEY_TASK_UNRESTRICTED = "TaskUnrestricted";  // if true, this task must be enabled for super-user's tasks
    public static final String KEY_TASK_HAS_OWN_MENU="TaskHasOwnMenu";      // if true,  manage this tasks menu as it wants to    
    public static final String KEY_TASK_CATEGORY    = "CategoryID";      // task category (icon, prefix)
    public static final String KEY_RESOURCEBUNDLE   = "ResourceBundle";
    public static final String KEY_TASK_GUI         = "GUI";             // section labels
    public static final String KEY_TASK_GUI_CLASS   = "class";           //   class name for GUI plug-in
    public static final String KEY_TASK_GUI_PARMS   = "parms";           //   parms block name for same
    public static final String KEY_TASK_SERVER      = "Server";          // section labels
    public static final String KEY_SERVICENODE      = "ServiceNode";     // Task that is a servicenode (ie: forwarder)
    public static final String KEY_SERVICENODE_FORWARD="ServiceNode.Forward";  // tasks OIDs to forward tasks to, comma delimited
    // Keys with {0} are templates: the placeholder is filled in, for example with a subtask
    // number, before lookup.
    public static final String KEY_SERVICENODE_MOC_FWD="ServiceNode.Forward.Class.{0}";
    public static final String KEY_TASK_CLIENT_CLASS = "Client.{0}.Class";
    public static final String KEY_TASK_CLIENT_TASKLIST = "Client.{0}.Tasks";
    public static final String KEY_TASK_CLIENT_TASK = "Client.{0}.Task";

    public static final String KEY_TASK_CLIENT_BIND = "Client.{0}.Bind";
    public static final String KEY_TASK_PRIVILEGES   = "Privileges";         // privileges required
    public static final String KEY_TASK_KEEP_REDUNDANT   = "KeepRedundant"; // By default, ProxyMOC's ignore redundant adds. If true, they don't
    public static final String KEY_TASK_ON_FACTORY  = "OnFactory";        // If true, task will be actiavted on each subtask factory
                                            //   note: @manifest file is not allowed to have this key (control within file at object level)
    public static final String KEY_ATTRIB_CLASS     = "class";           // read within GUI section
    // KEY_ATTRIB_CLASS and KEY_ATTRIB_PARMS carry the same strings as KEY_TASK_GUI_CLASS and
    // KEY_TASK_GUI_PARMS; keep the pairs in step.
    public static final String KEY_ATTRIB_PARMS     = "parms";           // read within GUI section
    public static final String KEY_ATTRIB_JAVA_JIT  = "java.jit";            // read within Server section
    public static final String KEY_ATTRIB_JAVA_MIN_HEAP = "java.ms";
    public static final String KEY_ATTRIB_JAVA_MAX_HEAP = "java.mx";
    public static final String KEY_ATTRIB_EXE       = "exe";             // read within Server section
    public static final String KEY_ATTRIB_AUTOLOAD  = "auto-load";   // presence indicates task server is autoloaded
    public static final String KEY_ATTRIB_SYNCH_START = "synch";     // if present, Scheduler will not load task until task server returns 'done'
                                                                     // to startup request
    public static final String KEY_ATTRIB_SAME_JVM  = "sameJVM";     // if present, implementation class is in same JVM as scheduler
    public static final String KEY_ATTRIB_NO_RUN_THREAD = "noRunThread";     // if present, indicates engine task server (ie: for JAVA) does not run server's run loop
    public static final String KEY_ATTRIB_BIND_CLASS = "Class";
    public static final String KEY_ATTRIB_BIND_CLASS_SOFT = "Class.soft";    // non-persistent soft binding. Value same as Class
    public static final String KEY_ATTRIB_BIND_INSTANCE = "Instance";         // multi-instance bound tasks and databases. Value is custom label to label each instance  
    public static final String KEY_ATTRIB_COMMAND   = "command";
    public static final String KEY_ATTRIB_SUBTASK   = "subtask";         // read within Subtask.<key> section
    public static final String KEY_ATTRIB_LIFECYCLE     = "lifecycle";    // lifecycle attribute. Defaults to persistent if not found. "transient" if not persistent
    public static final String KEY_ATTRIB_STATE     = "state";           //  initial state of soft-binding
    
    public static final String KEY_ATTRIB_ADDRCHANGE  = "addrchange"; // indicates class is interested in MO address changes
    public static final String KEY_ATTRIB_HELP_TOPICS_MAP = "helpTopicsMapping"; // help topic map file name    

    public static final String KEY_SUBTASK_TARGETED   = "targeted";      // what kind of client targets are required for run
    public static final String KEY_SUBTASK_CLIENT     = "client";        //  how to handle the request with client (ignore, check, start, check-req)
    public static final String KEY_SUBTASK_INTERACTIVE= "interactive";   // is interactive required
    public static final String KEY_SUBTASK_SERVER     = "server";        // must server be loaded (if not autoloaded)
    public static final String KEY_SUBTASK_SCHEDULED  = "scheduled";     // Is subtask invocation schedulable. If present, contents is what each Repeater uses to decide
    public static final String KEY_SUBTASK_NEW_CATEGORY = "category";    // New category ID for subtask. If present, and not '0', moves subtask to new category
    public static final String KEY_SUBTASK_IS_FACTORY = "isFactory";     // true if subtask is a task factory, Containing:task ID to which subtask is a factory"
    public static final String KEY_SUBTASK_COLLAPSE_TO = "collapseTo";   // true if subtask & children are to be in a menu by themselves when 'all levels' requested."
    public static final String KEY_SUBTASK_IS_CHILD = "factoryChild";   // if true, subtask supports drop from factory to specific client
    public static final String KEY_SUBTASK_IS_OFF_FACTORY = "offFactory";   // if true, subtask supports drop from factory, but specifics client's not allowed
    public static final String KEY_SUBTASK_DOUBLE_CLICK  = "double-click";
    public static final String KEY_SUBTASK_DRAG_DROP  = "drag-drop";
    public static final String KEY_SUBTASK_DRAG_DROP_MULTI  = "drag-drop-multi";
    public static final String KEY_SUBTASK_TOOLBAR    = "toolbar";                // if present, subtask is defined on a toolbar button

    // Accepted values: "targeted" takes none, one or multi; "client" takes ignore, check, start,
    // check-req or start-req.
    public static final String KEY_ATTRIB_TARGETED_NONE = "none";
    public static final String KEY_ATTRIB_TARGETED_ONE = "one";
    public static final String KEY_ATTRIB_TARGETED_MULTI = "multi";
    public static final String KEY_ATTRIB_CLIENT_IGNORE = "ignore";
    public static final String KEY_ATTRIB_CLIENT_CHECK = "check";
    public static final String KEY_ATTRIB_CLIENT_START = "start";
    public static final String KEY_ATTRIB_CLIENT_CHECK_REQ = "check-req";
    public static final String KEY_ATTRIB_CLIENT_START_REQ = "start-req";

    public static final String KEY_SUBTASK_ID       = "Subtask.{0}.ID";  // number followed by ID,Flags,name
    public static final String KEY_SUBTASK_MENU     = "Subtask.{0}.Menu"; // number followed by menu item
    public static final String KEY_SUBTASK_MENU_LOC = "Subtask.{0}.MenuLocation"; // menu location for menu item
                                            //    groups names are delimited by '\'.
                                            //    ordering is done by ',<order string>' at end of each group name
    public static final String KEY_SUBTASK_CONTEXT = "Subtask.{0}.Context"; // possible values are 'client','server','mgr'
    public static final String KEY_SUBTASK_ACTIONS = "Subtask.{0}.Actions"; // number is subtask ID. Value contains the legal action list
    public static final String KEY_SUBTASK_PRIVILEGES = "Subtask.{0}.Privileges"; // number is subtask ID. Value contains the legal privileges
    public static final String KEY_SUBTASK_DESCRIPTION = "Subtask.{0}.Description"; // number is subtask ID. Value contains the subtask description
 
    public static final String KEY_ICON_LARGE = "Icon.Large";
    public static final String KEY_ICON_LARGE_SELECTED = "Icon.Large.Selected";
    public static final String KEY_ICON_SMALL = "Icon.Small";
    public static final String KEY_ICON_SMALL_SELECTED = "Icon.Small.Selected";
    public static final String KEY_ICON_TOOLBAR = "Icon.Toolbar";
    public static final String KEY_ICON_TOOLBAR_ROLLOVER = "Icon.Toolbar.Rollover";

/*
 * Context attributes placed into engine action option frame
 * *** WARNING: Do NOT use attribute names that start with 'zzzz.internal'
 * **** WARNING: Also, do NOT use names that begin with lower-case 'x'
 *                for any client tasks (it's reserved for JPROXY-internals)
 */
    public static final String ATTRIB_TASK_ID           = "task.taskID";         // the task ID
    // Every name here begins with "task." or "checkpoint.", clear of the reserved prefixes warned
    // about above.
    public static final String ATTRIB_TASK_TITLE        = "task.title";         // task's title
    public static final String ATTRIB_TASK_TITLE_KEY    = "task.titleKey";         // task's title as a resource bundle key
    public static final String ATTRIB_RESOURCE_BUNDLE   = "task.resourceBundle";         // task's resource bundle, of form [dir/]<name>[.properties]. If just name and no dir specified, uses same dir as manifest file
    public static final String ATTRIB_PROPERTIES_FILE    = "task.propFile";         // task's properties file, of form [dir/]<name>[.properties]
    public static final String ATTRIB_TASKDATA          = "task.taskData";         // a TWGTaskServerTaskData object
    public static final String ATTRIB_SUBTASK_IDS       = "task.subtaskIDs";         // an int[] object' list of desired subtasks IDs
                                   // note: ID's named in ordered specified by KEY_SUBTASK_COLLAPSE_TO
    public static final String ATTRIB_SUBTASKDATA       = "task.subtaskData.";         // appended hex ID of specifc subtask
                                   // to get a TWGTaskData object
    public static final String ATTRIB_TASKICONHIDDEN    = "task.taskIconHidden";         // whether the task's icon is hidden. Int value, 0 or 1 (0 is default)
    public static final String ATTRIB_TASKIMAGESETID    = "task.taskImageSet";         // an int[] object' list of 4 images for the task/subtasks
    public static final String ATTRIB_TASKPARENTID      = "task.parentID";         // the ID of the task's parent, if it has one
                                    // int value
    public static final String ATTRIB_CHECKPOINTDATA   = "checkpoint.cpData";         // a ServerCheckpointKhdrData object
    public static final String ATTRIB_CHECKPOINTMINIDATA= "checkpoint.cpMinData";         // a ServerCheckpointKhdrMinData object

/*
 * Task flag bits. Upper bits for interface level use
 * Lower bits are engine-internal
 * DO NOT REMOVE OR CHANGE A BIT!
 *    ok to define new ones in middle but only
 *    within the bit space you reserve
 */
    public static final int TASK_FLAGS_ICON_HIDDEN      = 0x80000000;    // 1 indicates true
    // 0x80000000 cast to int is negative (Integer.MIN_VALUE), so test these bits with (flags & X)
    // != 0, never with a sign or > 0 check.
    public static final int TASK_FLAGS_UNRESTRICTED     = 0x40000000;    // 1 indicates true
    public static final int TASK_FLAGS_LITERAL_TITLE    = 0x20000000;  // 1 indicates to interface layer that this task has a literal title
    public static final int TASK_HAS_OWN_MENU           = 0x10000000;    // 1 indicates to interface layer that task supplies own primary menu
    // This space is for scheduler's use
    public static final int TASK_SERVER_AUTOLOAD        = 0x00000001; // 1 indicates true
    // SYNCHRONOUS (0x3) includes the AUTOLOAD bit (0x1), so setting it also sets autoload, and
    // (flags & SYNCHRONOUS) != 0 is already true for autoload alone; test with (flags &
    // SYNCHRONOUS) == SYNCHRONOUS.
    public static final int TASK_SERVER_SYNCHRONOUS     = 0x00000003;

    // The remaining scheduler bits run 0x4 to 0x200, one bit each; new ones must take unused bits
    // in this lower space.
    public static final int TASK_SERVER_SAME_JVM        = 0x00000004; // 1 indicates implementation class is in same JVM as Scheduler
    public static final int TASK_DELETED                = 0x00000008; // 1 indicates task is deleted
    public static final int TASK_BIND_INSTANCE          = 0x00000010; // 0/1 indicates bound tasks are singleton/multi-instance
    public static final int TASK_SERVER_NO_RUN_THREAD   = 0x00000020; // 1 indicates server run loop is NOT active task thread 
    public static final int TASK_DISABLED               = 0x00000040; // 1 indicates task is disabled
    public static final int TASK_CLIENT_TASKS_FLAG      = 0x00000080; // 1 indicates some client subtasks are defined
    // Only marks whether SAME_JVM may be changed; the SAME_JVM bit itself is 0x4.
    public static final int TASK_SERVER_SAME_JVM_CONFIGURABLE = 0x00000100; // 1 indicates SAME_JVM can changed (by super user only)
    public static final int TASK_SERVER_ENABLE_JIT      = 0x00000200; // 1 indicates task server JVM should have JIT enabled

    // Constants holder only; the private constructor blocks instantiation.
    private TWGTaskConstants()
    {
    }
}
