/*
 * Defines the string identifiers that the Task Scheduler command-line code uses for messages:
 * error keys, help-synopsis keys, notification and verbose-status keys, listing labels and
 * job-status keys, along with a resource bundle name. Each value is an upper-case identifier,
 * usually the same as its field name, so no text shown to users is stored here. The class has only
 * static fields. The public final ones are compile-time constants. The bundle name and every field
 * from JOB_ACTIVATION to the end are ordinary static variables, read at run time.
 */
package com.ibm.usmi.kernel.scheduler.cli;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")

/**
 * Constants used by the Task Scheduler CLI.
 */
public class TaskSchedulerMsg {

    /**
     * Bundle name.
     */
    public static String mResourceBundleName = "com.ibm.usmi.kernel.cli.nls.TaskSchedulerCli";

    /**
     * Error Message Constants
     */
    public static final String ERR_INVALID_J_OPT_ARG_MSG = "ERR_INVALID_J_OPT_ARG";
    /**
     * Like most error constants, the value is the field name without its _MSG suffix. Field name
     * and value are separate identifiers, so renaming the field does not change the string that is
     * actually used.
     */
    public static final String ERR_INVALID_S_OPT_ARG_MSG = "ERR_INVALID_S_OPT_ARG";
    public static final String ERR_ONLY_ONE_JOB_ALLOWED_MSG = "ERR_ONLY_ONE_JOB_ALLOWED";

    /**
     * Error messages
     */

    public static final String ERR_INVALID_LANG_MSG = "ERR_INVALID_LANG";

    /**
     * A public static final String set from a literal is a compile-time constant, so javac copies
     * its value into every class that uses it. After changing a value, recompile those classes or
     * they keep the old string.
     */
    public static final String ERR_INTERNAL_MSG = "ERR_INTERNAL";

    public static final String ERR_INVALID_COMBO_MSG = "ERR_INVALID_COMBO";

    public static final String ERR_INVALID_OPT_MSG = "ERR_INVALID_OPT";

    public static final String ERR_INVALID_FMT_MSG = "ERR_INVALID_FMT";

    public static final String ERR_MISSING_OPERAND_MSG = "ERR_MISSING_OPERAND";

    public static final String ERR_MISSING_OPT_ARG_MSG = "ERR_MISSING_OPT_ARG";

    public static final String ERR_INVALID_OPT_ARG_MSG = "ERR_INVALID_OPT_ARG";

    public static final String ERR_JOB_ID_NOT_FOUND_MSG = "ERR_JOB_ID_NOT_FOUND";

    /**
     * Unlike its neighbours, this value keeps the _MSG suffix. Anything matched against it must
     * use ERR_ACT_ID_NOT_FOUND_MSG exactly.
     */
    public static final String ERR_ACT_ID_NOT_FOUND_MSG = "ERR_ACT_ID_NOT_FOUND_MSG";

    public static final String ERR_JOB_NAME_NOT_FOUND_MSG = "ERR_JOB_NAME_NOT_FOUND";

    public static final String ERR_MANAGED_ENDPOINT_NOT_FOUND_MSG = "ERR_MANAGED_ENDPOINT_NOT_FOUND";

    public static final String ERR_GROUP_NOT_FOUND_MSG = "ERR_GROUP_NOT_FOUND";

    /**
     * The value uses the field's own spelling AVALIABLE, as do the two keys after it. Any text
     * matched against these values must use the same spelling.
     */
    public static final String ERR_GRP_SVC_NOT_AVALIABLE = "ERR_GRP_SVC_NOT_AVALIABLE";

    public static final String ERR_M_ELEMENT_SVC_NOT_AVALIABLE = "ERR_M_ELEMENT_SVC_NOT_AVALIABLE";

    public static final String ERR_M_ENDPOINT_SVC_NOT_AVALIABLE = "ERR_M_ENDPOINT_SVC_NOT_AVALIABLE";

    public static final String ERR_JOB_DELETE = "ERR_JOB_DELETE";

    public static final String ERR_JOB_RUN = "ERR_JOB_RUN";

    public static final String ERR_NO_SERVICE_MSG = "ERR_NO_SERVICE";

    /* string select errors */

    public static final String ERR_SELECTSTRING_NO_MEP_MSG = "ERR_SELECTSTRING_NO_MEP";

    public static final String ERR_SELECTSTRING_ATTR_WITH_SPACE_MSG = "ERR_SELECTSTRING_ATTR_WITH_SPACE";

    public static final String ERR_SELECTSTRING_NO_AND_OR_AFTER_PAREN_MSG = "ERR_SELECTSTRING_NO_AND_OR_AFTER_PAREN";

    public static final String ERR_SELECTSTRING_NO_ASSIGN_OPERATOR_MSG = "ERR_SELECTSTRING_NO_ASSIGN_OPERATOR";

    public static final String ERR_SELECTSTRING_NO_ATTR_OR_VALUE_MSG = "ERR_SELECTSTRING_NO_ATTR_OR_VALUE";

    public static final String ERR_SELECTSTRING_NO_EXPR_AFTER_AND_OR_MSG = "ERR_SELECTSTRING_NO_EXPR_AFTER_AND_OR";

    public static final String ERR_SELECTSTRING_NO_SPACE_AFTER_AND_OR_MSG = "ERR_SELECTSTRING_NO_SPACE_AFTER_AND_OR";

    public static final String ERR_SELECTSTRING_PARENS_DONT_MATCH_MSG = "ERR_SELECTSTRING_PARENS_DONT_MATCH";

    /**
     * The value is one literal on two lines, equal to the field name without _MSG.
     */
    public static final String ERR_SELECTSTRING_SPACE_WITHOUT_SINGLE_QUOTES_MSG =
            "ERR_SELECTSTRING_SPACE_WITHOUT_SINGLE_QUOTES";

    public static final String ERR_SELECTSTRING_SYNTAX_ERROR_MSG = "ERR_SELECTSTRING_SYNTAX_ERROR";

    public static final String ERR_SELECTSTRING_UNESC_SINGLE_QUOTE_MSG = "ERR_SELECTSTRING_UNESC_SINGLE_QUOTE";

    public static final String ERR_ATTRIB_NOTVALID_MSG = "ERR_ATTRIB_NOTVALID";

    /**
     * help constants
     */

    public static final String LSJOB_HELP_SYNOPSIS_MSG = "LSJOB_HELP_SYNOPSIS_MSG";

    /**
     * Each help value keeps the _MSG suffix and equals its field name exactly. The full and short
     * synopsis keys for one command differ only by SHORT.
     */
    public static final String LSJOB_HELP_SHORT_SYNOPSIS_MSG = "LSJOB_HELP_SHORT_SYNOPSIS_MSG";

    public static final String LSJOBACT_HELP_SYNOPSIS_MSG = "LSJOBACT_HELP_SYNOPSIS_MSG";

    public static final String LSJOBACT_HELP_SHORT_SYNOPSIS_MSG = "LSJOBACT_HELP_SHORT_SYNOPSIS_MSG";

    public static final String RMJOB_HELP_SYNOPSIS_MSG = "RMJOB_HELP_SYNOPSIS_MSG";

    public static final String RMJOB_HELP_SHORT_SYNOPSIS_MSG = "RMJOB_HELP_SHORT_SYNOPSIS_MSG";

    public static final String RMJOBACT_HELP_SYNOPSIS_MSG = "RMJOBACT_HELP_SYNOPSIS_MSG";

    public static final String RMJOBACT_HELP_SHORT_SYNOPSIS_MSG = "RMJOBACT_HELP_SHORT_SYNOPSIS_MSG";

    public static final String RUNJOB_HELP_SYNOPSIS_MSG = "RUNJOB_HELP_SYNOPSIS_MSG";

    public static final String RUNJOB_HELP_SHORT_SYNOPSIS_MSG = "RUNJOB_HELP_SHORT_SYNOPSIS_MSG";

    /**
     * non-help constants
     */

    public static final String ERR_JOB_ACT_DELETE = "ERR_JOB_ACT_DELETE";

    /**
     * Message Constants
     */

    public static final String CREATOR_NAME = "CREATOR_NAME";

    public static final String CREATOR_EMAIL = "CREATOR_EMAIL";

    public static final String NOTIFY_SERVER = "NOTIFY_SERVER";

    public static final String NOTIFY_SERVER_PORT = "NOTIFY_SERVER_PORT";

    /**
     * NOTIFY_CONDITION_NONE and NOTIFY_CONDITION below are distinct strings, so a test against one
     * never matches the other.
     */
    public static final String NOTIFY_CONDITION_NONE = "NOTIFY_CONDITION_NONE";

    public static final String NOTIFY_TASK_BEGINS = "NOTIFY_TASK_BEGINS";

    public static final String NOTIFY_TASK_COMPLETES = "NOTIFY_TASK_COMPLETES";

    public static final String NOTIFY_TASK_FAILS_PERCENT = "NOTIFY_TASK_FAILS_PERCENT";

    public static final String NOTIFY_TASK_FAILS_NUMBER = "NOTIFY_TASK_FAILS_NUMBER";

    public static final String VERBOSE_ACT_CRITERIA_STATUS_TRUE = "VERBOSE_ACT_CRITERIA_STATUS_TRUE";

    public static final String VERBOSE_ACT_CRITERIA_STATUS_FALSE = "VERBOSE_ACT_CRITERIA_STATUS_FALSE";

    public static final String VERBOSE_ACT_MEET_ALL_CRITERIA_TRUE = "VERBOSE_ACT_MEET_ALL_CRITERIA_TRUE";

    public static final String NOTIFY_CONDITION = "NOTIFY_CONDITION";

    /**
     * The field name and value differ: the field is NOTIFY_WHEN_JOB_ANY_ERROR but the value is
     * NOTIFY_CONDITION_ANY_ERROR. When tracing this key, search for the value, not the field name.
     */
    public static final String NOTIFY_WHEN_JOB_ANY_ERROR = "NOTIFY_CONDITION_ANY_ERROR";

    /**
     * The value is the word CLOSE_BRACE, not a brace character. OPEN_BRACE below works the same
     * way, holding a key name.
     */
    public static final String CLOSE_BRACE = "CLOSE_BRACE";

    public static final String OPEN_BRACE = "OPEN_BRACE";

    public static final String NOTIFY_WHEN_JOB_FAILS = "NOTIFY_WHEN_JOB_FAILS";

    public static final String BUNDLE_HELP_MSG = "BUNDLE_HELP_MSG";

    public static final String BUNDLE_LIST_MSG = "BUNDLE_LIST_MSG";

    /**
     * STATUS_RUNNING_ERR and STATUS_COMPLETE_ERR are public, while the other STATUS_ keys further
     * down are package-private. STATUS_COMPLETE_ERR is a different string from
     * STATUS_COMPLETED_ERR.
     */
    public static final String STATUS_RUNNING_ERR = "STATUS_RUNNING_ERR";

    public static final String STATUS_COMPLETE_ERR = "STATUS_COMPLETE_ERR";

    public static final String JOB_ID_INSTANCE_ID = "JOB_ID_INSTANCE_ID";

    public static final String JOB_ID_INSTANCE_ID_ONLY = "JOB_ID_INSTANCE_ID_ONLY";

    public static final String JOB_INSTANCE_ID = "JOB_INSTANCE_ID";

    /**
     * Each VERBOSE_JOB_STATUS_ key matches a plain status key below, such as STATUS_STARTING,
     * STATUS_ACTIVE, TIMEOUT or CLOSED_SERVER. They are separate strings, so each of these
     * statuses has two distinct identifiers.
     */
    public static final String VERBOSE_JOB_STATUS_STARTING = "VERBOSE_JOB_STATUS_STARTING";

    public static final String VERBOSE_JOB_STATUS_ACTIVE = "VERBOSE_JOB_STATUS_ACTIVE";

    public static final String VERBOSE_JOB_STATUS_ACTIVE_ERR = "VERBOSE_JOB_STATUS_ACTIVE_ERR";

    public static final String VERBOSE_JOB_STATUS_WAITING_ERR = "VERBOSE_JOB_STATUS_WAITING_ERR";

    public static final String VERBOSE_JOB_STATUS_COMPLETE = "VERBOSE_JOB_STATUS_COMPLETE";

    public static final String VERBOSE_JOB_STATUS_COMPLETE_ERR = "VERBOSE_JOB_STATUS_COMPLETE_ERR";

    public static final String VERBOSE_JOB_STATUS_TIMEOUT = "VERBOSE_JOB_STATUS_TIMEOUT";

    public static final String VERBOSE_JOB_STATUS_CLOSED_SERVER = "VERBOSE_JOB_STATUS_CLOSED_SERVER";

    public static final String VERBOSE_JOB_STATUS_CLOSED_CONSOLE = "VERBOSE_JOB_STATUS_CLOSED_CONSOLE";

    public static final String VERBOSE_JOB_STATUS_WAITING = "VERBOSE_JOB_STATUS_WAITING";

    /**
     * From here to VERBOSE_JOB_MEET_ALL_CRITERIA_FALSE the fields are package-private and not
     * final. Only classes in this package can read or reassign them. Because they are not
     * compile-time constants, each read gets the current value.
     */
    static String JOB_ACTIVATION = "JOB_ACTIVATION";

    static String JOB_ID = "JOB_ID";

    static String JOB_NAME = "JOB_NAME";

    static String JOB_LOG = "JOB_LOG";

    static String NEXT_RUN = "NEXT_RUN";

    /**
     * The value is the key DATE itself, not a formatted date.
     */
    static String DATE = "DATE";

    static String LAST_RUN = "LAST_RUN";

    static String TASKS = "TASKS";

    static String STATUS = "STATUS";

    static String TARGETS = "TARGETS";

    static String EXECUTION_HISTORY = "EXECUTION_HISTORY";

    static String EXECUTION_HISTORY_NONE = "EXECUTION_HISTORY_NONE";

    static String EXECUTION_INSTANCE = "EXECUTION_INSTANCE";

    static String PENDING = "PENDING";

    static String IN_PROGRESS = "IN_PROGRESS";

    static String SUSPENDED = "SUSPENDED";

    static String COMPLETE = "COMPLETE";

    static String FAILED = "FAILED";

    static String UNAVAILABLE = "UNAVAILABLE";

    static String SKIPPED = "SKIPPED";

    static String MANAGED_ELEMENTS = "MANAGED_ELEMENTS";

    /* Task Scheduler Job status Constants */

    static String STATUS_COMPLETED = "STATUS_COMPLETED";

    /**
     * STATUS_COMPLETED and STATUS_COMPLETE differ by one letter and are distinct strings, so
     * comparing against one never matches the other.
     */
    static String STATUS_COMPLETE = "STATUS_COMPLETE";

    static String STATUS_COMPLETED_ERR = "STATUS_COMPLETED_ERR";

    static String STATUS_SUSPENDED = "STATUS_SUSPENDED";

    static String STATUS_SCHEDULED = "STATUS_SCHEDULED";

    static String STATUS_ACTIVE = "STATUS_ACTIVE";

    static String STATUS_ACTIVE_ERR = "STATUS_ACTIVE_ERR";

    static String STATUS_INACTIVE = "STATUS_INACTIVE";

    static String STATUS_RUNNING = "STATUS_RUNNING";

    static String STATUS_WAITING = "STATUS_WAITING";

    static String STATUS_WAITING_ERR = "STATUS_WAITING_ERR";

    static String STATUS_STARTING = "STATUS_STARTING";

    /**
     * CLOSED_SERVER, CLOSED_CONSOLE and TIMEOUT have no STATUS_ prefix, unlike the keys around
     * them. Their verbose forms, such as VERBOSE_JOB_STATUS_TIMEOUT, do have the full prefix.
     */
    static String CLOSED_SERVER = "CLOSED_SERVER";

    static String CLOSED_CONSOLE = "CLOSED_CONSOLE";

    static String TIMEOUT = "TIMEOUT";

    static String STATUS_UNKNOWN = "STATUS_UNKNOWN";

    static String ACTIVATION_ID = "ACTIVATION_ID";

    static String ACTIVATION_STATUS = "ACTIVATION_STATUS";

    static String EXIT_STATUS = "EXIT_STATUS";

    /**
     * The VERBOSE_JOB_CRITERIA_ keys come in TRUE and FALSE pairs for IP, LOG, MEP, GROUP, STATUS,
     * TYPE and WHERE. Keeping this pattern means adding both halves for any new criterion.
     */
    static String VERBOSE_JOB_CRITERIA_IP_TRUE = "VERBOSE_JOB_CRITERIA_IP_TRUE";

    static String VERBOSE_JOB_CRITERIA_IP_FALSE = "VERBOSE_JOB_CRITERIA_IP_FALSE";

    static String VERBOSE_JOB_CRITERIA_LOG_TRUE = "VERBOSE_JOB_CRITERIA_LOG_TRUE";

    static String VERBOSE_JOB_CRITERIA_LOG_FALSE = "VERBOSE_JOB_CRITERIA_LOG_FALSE";

    static String VERBOSE_JOB_CRITERIA_MEP_TRUE = "VERBOSE_JOB_CRITERIA_MEP_TRUE";

    static String VERBOSE_JOB_CRITERIA_MEP_FALSE = "VERBOSE_JOB_CRITERIA_MEP_FALSE";

    static String VERBOSE_JOB_CRITERIA_GROUP_TRUE = "VERBOSE_JOB_CRITERIA_GROUP_TRUE";

    static String VERBOSE_JOB_CRITERIA_GROUP_FALSE = "VERBOSE_JOB_CRITERIA_GROUP_FALSE";

    static String VERBOSE_JOB_CRITERIA_STATUS_TRUE = "VERBOSE_JOB_CRITERIA_STATUS_TRUE";

    static String VERBOSE_JOB_CRITERIA_STATUS_FALSE = "VERBOSE_JOB_CRITERIA_STATUS_FALSE";

    static String VERBOSE_JOB_CRITERIA_TYPE_TRUE = "VERBOSE_JOB_CRITERIA_TYPE_TRUE";

    static String VERBOSE_JOB_CRITERIA_TYPE_FALSE = "VERBOSE_JOB_CRITERIA_TYPE_FALSE";

    static String VERBOSE_JOB_CRITERIA_WHERE_TRUE = "VERBOSE_JOB_CRITERIA_WHERE_TRUE";

    static String VERBOSE_JOB_CRITERIA_WHERE_FALSE = "VERBOSE_JOB_CRITERIA_WHERE_FALSE";

    /**
     * This pair ends the job criteria set. The activation side has only
     * VERBOSE_ACT_MEET_ALL_CRITERIA_TRUE, with no matching FALSE key.
     */
    static String VERBOSE_JOB_MEET_ALL_CRITERIA_TRUE = "VERBOSE_JOB_MEET_ALL_CRITERIA_TRUE";

    static String VERBOSE_JOB_MEET_ALL_CRITERIA_FALSE = "VERBOSE_JOB_MEET_ALL_CRITERIA_FALSE";

    /* Task Delivery Status Constants */

    public static String NUMBER_JOBS_SCH = "NUMBER_JOBS_SCH";

    /**
     * These delivery-status keys are public but not final. Unlike the public final constants
     * above, code in any package can reassign them, and every class that reads them afterwards
     * sees the new value.
     */
    public static String NUMBER_JOBS_COMPLETE = "NUMBER_JOBS_COMPLETE";

    public static String NUMBER_JOBS_FAILED = "NUMBER_JOBS_FAILED";

    public static String UPCOMING_JOBS = "UPCOMING_JOBS";

    /**
     * MOST_RECENT_JOBS ends the class. Like UPCOMING_JOBS, its value equals its field name.
     */
    public static String MOST_RECENT_JOBS = "MOST_RECENT_JOBS";

}
