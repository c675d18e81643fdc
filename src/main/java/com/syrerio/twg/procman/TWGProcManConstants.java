/*
 * Holds the constants shared by the process-manager code; the private constructor keeps it from
 * being instantiated. The handlers switch on the command codes here, and ServiceData takes its
 * resource bundle name from here. The other groups hold error codes, field IDs, bit-packed data
 * descriptors, priorities, service statuses, signal ordinals and feature bits. Several groups are
 * contiguous or bit-packed, which limits the values a new entry may take.
 */
package com.syrerio.twg.procman;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n"
           + "\n"
           + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n"
           + "\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "IBM Corp.\n" + "\n" + "\n")
public class TWGProcManConstants {

    /**
     * Signal and execution error codes
     */

    public static final int SIG_SUCCESS = 0;
    /**
     * The signal error codes rise by one from SIG_INVALID_STATE = -637534207 to SIG_SIGNAL_FAILED
     * = -637534201.
     */
    public static final int SIG_INVALID_STATE = -637534207;
    public static final int SIG_UNSUPPORTED_SIG = -637534206;
    public static final int SIG_ACCESS_DENIED = -637534205;
    public static final int SIG_INFRA_FAILED = -637534204;
    public static final int SIG_UNKNOWN_TARGET = -637534203;
    public static final int SIG_INVALID_GROUP = -637534202;
    public static final int SIG_SIGNAL_FAILED = -637534201;

    /**
     * The execution codes rise by one from -637530367 to EXE_NO_ANON_CMD_EXEC = -637530359.
     * EXE_BAD_ID_OR_PW at -637530352 sits seven above that, so the six values in between are not
     * defined here.
     */
    public static final int EXE_NOT_FOUND = -637530367;
    public static final int EXE_ACCESS_DENIED = -637530366;
    public static final int EXE_NO_MEM = -637530365;
    public static final int EXE_TOO_MANY_FILES = -637530364;
    public static final int EXE_BAD_FORMAT = -637530363;
    public static final int EXE_SHARE_VIOLATION = -637530362;
    public static final int EXE_DYNALINK_ERROR = -637530361;
    public static final int EXE_OS_ERROR = -637530360;
    public static final int EXE_NO_ANON_CMD_EXEC = -637530359;
    public static final int EXE_BAD_ID_OR_PW = -637530352;

    /**
     * These are longs because 3657436673 exceeds Integer.MAX_VALUE (2147483647). An int cast would
     * turn them negative.
     */
    public static final long UPD_PERFPROC_UNAVAILABLE = 3657436673L;
    public static final long PROC_INFO_UNAVAILABLE = 3657436674L;

    /**
     * ServiceData loads this bundle with the default locale. It looks up status text under
     * PMServiceStatus followed by the status number.
     */
    public static final String PM_RES_BUNDLE =
        "com.syrerio.twg.procman.ProcManResources";

    /**
     * service node name
     */
    public static final String SERVER_SN_NAME = "ProcManServer";

    /**
     * Commands available for Process & Service Monitor
     */
    public static final int PROCMON_LISTALL = 256; // 0x100
    /**
     * The monitor commands form two runs, 256 to 259 and 273 to 276, so 260 to 272 are not defined
     * here.
     */
    public static final int PROCMON_DELETE = 257; // 0x101
    public static final int PROCMON_ADD = 258; // 0x102
    public static final int PROCMON_REPLACE = 259; // 0x103
    public static final int PROCMON_LIST_PIDS = 273; // 0x111
    public static final int PROCMON_REPLACE_ALL = 274; // 0x112
    public static final int PROCMON_UPDATE_ALL = 275; // 0x113
    public static final int PROCMON_LIST_ALL_2 = 276; // 0x114

    public static final int PROCMON_DATA_FILE_SIGNATURE = 288507170;

    // Used for Process & Service Monitor
    public static final String MONPROC = "MONPROC";

    // Give codes for library.
    public static final String PROC_MON_DLL = "1093223018";

    // Codes for alerts.
    public static final String ALERT_START_CODE = "0000002304";
    /**
     * Each string alert code is its int counterpart below, zero-padded to ten digits. For example,
     * "0000002304" matches iAlertStartCode 2304.
     */
    public static final String ALERT_STOP_CODE = "0000002305";
    public static final String ALERT_FAIL_CODE = "0000002306";

    public static final int iAlertStartCode = 2304;
    public static final int iAlertStopCode = 2305;
    public static final int iAlertFailCode = 2306;

    public static final String MONNTSERVICES = "MONNTSER";
    public static final String PM_SERVICE_STATE = "PMServiceState";
    public static final String MONNTDEVICES = "MONNTDEV";
    public static final String PM_DEVICE_STATE = "PMDeviceState";

    /**
     * Process manager command codes
     */

    public static final int GET_PROCMGR_INFO_CMD = 1930577202;
    /**
     * The command codes run consecutively from 1930577202 to PROCMGR_SEND_PROCMON_CMD =
     * 1930577206, and PROCMGR_OS_PRIVATE sits 15 higher. The SNMP handler acts on the first two
     * codes, the SSH handler on the first four.
     */
    public static final int GET_PROCMGR_UPDATES_CMD = 1930577203;
    public static final int PROCMGR_SEND_KILL_CMD = 1930577204;
    public static final int PROCMGR_EXECUTE_COMMAND_CMD = 1930577205;
    public static final int PROCMGR_SEND_PROCMON_CMD = 1930577206;
    public static final int PROCMGR_OS_PRIVATE = 1930577221;

    /**
     * Version numbers
     */
    public static final long PROCMGR_VERSION_V100 = 0x00010000;
    public static final long PROCMGR_VERSION_V110 = 0x00011000;
    public static final long PROCMGR_VERSION_V120 = 0x00012000;
    /**
     * This is an alias of V120, which differs from V110 by 0x1000 as V110 differs from V100.
     */
    public static final long PROCMGR_CURRENT_VERSION = PROCMGR_VERSION_V120;

    /**
     * Process Manager field IDs
     */
    public static final int FIELD_ID_PROCESS_TYPE_ICON = 0x00;
    /**
     * The field IDs 0x00 to 0x1C are contiguous, 29 in all. FIELD_ID_HIDDEN_MASK lies far above
     * them, so 0x02 | 0x08000000 = 0x08000002 still gives 0x02 once that bit is cleared.
     */
    public static final int FIELD_ID_PROCESS_ID = 0x01;
    public static final int FIELD_ID_EXECUTABLE_NAME = 0x02;
    public static final int FIELD_ID_CMD_LINE = 0x03;
    public static final int FIELD_ID_NUM_THREADS = 0x04;
    public static final int FIELD_ID_NUM_OPEN_FILES = 0x05;
    public static final int FIELD_ID_PARENT_PROCESS_ID = 0x06;
    public static final int FIELD_ID_SESSION_ID = 0x07;
    public static final int FIELD_ID_USER_ID = 0x08;
    public static final int FIELD_ID_PROCESS_PRIORITY = 0x09;
    public static final int FIELD_ID_START_TIME = 0x0A;
    public static final int FIELD_ID_EXECUTABLE_VERSION = 0x0B;
    public static final int FIELD_ID_EXECUTABLE_DATE = 0x0C;
    public static final int FIELD_ID_EXECUTABLE_DESCRIPT = 0x0D;
    public static final int FIELD_ID_SVC_STARTUP = 0x0E;
    public static final int FIELD_ID_SVC_STATUS = 0x0F;
    public static final int FIELD_ID_PROCESS_MONITORED = 0x10;
    public static final int FIELD_ID_MEMORY_USAGE = 0x11;

    public static final int FIELD_ID_JOB_NUMBER = 0x12;
    public static final int FIELD_ID_STATUS = 0x13;
    public static final int FIELD_ID_SUBSYSTEM = 0x14;
    public static final int FIELD_ID_NUM_JOBS = 0x15;
    public static final int FIELD_ID_TOTAL_STORAGE = 0x16;
    public static final int FIELD_ID_STORAGE_POOLS = 0x17;
    public static final int FIELD_ID_TABLE_FILTER = 0x18;
    public static final int FIELD_ID_LIBRARY = 0x19;
    public static final int FIELD_ID_SERVER = 0x1A;

    public static final int FIELD_ID_CPU_USAGE = 0x1B;
    public static final int FIELD_ID_CPU_TIME = 0x1C;

    // the following field is used to mark a field as hidden.
    public static final int FIELD_ID_HIDDEN_MASK = 0x0800_0000;

    /**
     * A descriptor packs its type in bits 16 to 31 and its presentation in bits 0 to 15. For
     * example, DATA_TYPE_ULONG | DATA_PRES_ULONG_HEX = 0x10001; masking with DATA_TYPE_FIELD gives
     * 0x10000, and masking with DATA_PRES_FIELD gives 0x1.
     */
    public static final long DATA_TYPE_FIELD = 0x0000FFFF0000L;
    public static final long DATA_PRES_FIELD = 0x00000000FFFFL;

    public static final long DATA_TYPE_ULONG = 0x000000010000L;
    /**
     * Presentation values only have meaning within their type. Because DEC is zero, a bare ULONG
     * descriptor reads as decimal. Values 0 to 4 select one form each, while PADDED 0x8000 and
     * SPADDED 0x4000 are single bits that can be ORed onto them.
     */
    public static final long DATA_PRES_ULONG_DEC = 0x000000000000L;
    public static final long DATA_PRES_ULONG_HEX = 0x000000000001L;
    public static final long DATA_PRES_ULONG_COMMADEC = 0x000000000002L;
    public static final long DATA_PRES_ULONG_PADDED = 0x000000008000L;
    public static final long DATA_PRES_ULONG_SPADDED = 0x000000004000L;
    /**
     * This value covers the whole upper presentation byte, including the PADDED and SPADDED bits,
     * and it equals DATA_PRES_ENUM_GROUP.
     */
    public static final long DATA_PRES_ULONG_PRIORITY = 0x000000FF00L;
    public static final long DATA_PRES_ULONG_STR = 0x000000000003L;
    public static final long DATA_PRES_ULONG_K = 0x000000000004L;

    public static final long DATA_PRES_ENUM_GROUP = 0x000000FF00L;

    public static final long DATA_TYPE_TIMESTAMP = 0x000000020000L;
    /**
     * For timestamps, the low byte selects SHORT 0, ELAPSED 1, DATE 2 or TIME 3, and LONG_DATE
     * lies outside that byte. So TIMESTAMP | DATE | LONG_DATE = 0x28002, whose low byte is still
     * 2.
     */
    public static final long DATA_PRES_TIME_TYPE = 0x0000000000FFL;
    public static final long DATA_PRES_TIME_SHORT = 0x000000000000L;
    public static final long DATA_PRES_TIME_ELAPSED = 0x000000000001L;
    public static final long DATA_PRES_TIME_DATE = 0x000000000002L;
    public static final long DATA_PRES_TIME_TIME = 0x000000000003L;
    public static final long DATA_PRES_TIME_LONG_DATE = 0x000000008000L;

    /**
     * The type codes step by 0x10000 from ULONG 1 to LONG 7. FILTER, declared further down, takes
     * 6.
     */
    public static final long DATA_TYPE_ASCIIZ = 0x000000030000L;
    public static final long DATA_TYPE_PROCESS_ICON = 0x000000040000L;
    public static final long DATA_TYPE_DOUBLE_FLOAT = 0x000000050000L;
    public static final long DATA_TYPE_LONG = 0x000000070000L;

    /**
     * Each double format covers a whole four-bit group: FMT1 is bits 12 to 15 and FMT2 is bits 8
     * to 11. PCT is bit 7.
     */
    public static final long DATA_PRES_DOUBLE_FMT1 = 0x00000000F000L;
    public static final long DATA_PRES_DOUBLE_FMT2 = 0x000000000F00L;
    public static final long DATA_PRES_DOUBLE_PCT = 0x000000000080L;

    public static final int DATA_ENUM_FIELD_NAMES = 0x00;
    /**
     * The enumeration groups step by 0x10 from 0 to JOB_TYPE 0x30, while BOOLEANS sits apart at
     * 0xFF0.
     */
    public static final int DATA_ENUM_BOOLEANS = 0xFF0;
    public static final int DATA_ENUM_PRIORITY = 0x10;
    public static final int DATA_ENUM_SVC_STATUS = 0x20;
    public static final int DATA_ENUM_JOB_TYPE = 0x30;

    public static final long DATA_TYPE_FILTER = 0x000000060000L;
    public static final long DATA_PRES_FILTER_STATUS = 0x000000000000L;
    public static final long DATA_PRES_FILTER_TABLE = 0x000000000001L;

    /**
     * Key for the set of hidden fields.
     */
    public static final int USE_HIDDEN_KEY = 252702975;

    /**
     * Process Manager Process Priority Definitions
     */
    public static final int PROC_PRIORITY_IDLE = 1;
    /**
     * These have the same names and values, 1 to 9, as the priority constants in ProcessData.
     * ProcessData also defines UNKNOWN = -1 and gives new objects -1 as their default priority.
     */
    public static final int PROC_PRIORITY_LOW = 2;
    public static final int PROC_PRIORITY_BACKGROUND = 3;
    public static final int PROC_PRIORITY_NORMAL = 4;
    public static final int PROC_PRIORITY_FOREGROUND = 5;
    public static final int PROC_PRIORITY_HIGH = 6;
    public static final int PROC_PRIORITY_SERVER = 7;
    public static final int PROC_PRIORITY_TIME_CRIT = 8;
    public static final int PROC_PRIORITY_REAL_TIME = 9;

    /**
     * Process Manager Service Status Definitions
     */
    public static final int SERVICE_STOPPED = 1;
    /**
     * The statuses run 1 to 7. For SERVICE_RUNNING, ServiceData.getStatusString reads the key
     * PMServiceStatus4 and returns null when that entry is missing.
     */
    public static final int SERVICE_START_PENDING = 2;
    public static final int SERVICE_STOP_PENDING = 3;
    public static final int SERVICE_RUNNING = 4;
    public static final int SERVICE_CONTINUE_PENDING = 5;
    public static final int SERVICE_PAUSE_PENDING = 6;
    public static final int SERVICE_PAUSED = 7;

    /**
     * Signal ID to Signal Name Mapping Numbers below are ordinal position,
     * which is used by caller to specify signal name
     */
    public static final int SIGNAL_ID_CTRL_C = 0;
    /**
     * The signal IDs are contiguous from 0 to 23. Inserting one in the middle would renumber every
     * later signal, while appending one takes 24.
     */
    public static final int SIGNAL_ID_CTRL_BREAK = 1;
    public static final int SIGNAL_ID_KILL_SIGNAL = 2;
    public static final int SIGNAL_ID_UNLOAD_MODULE = 3;
    public static final int SIGNAL_ID_TERM_SIGNAL = 4;
    public static final int SIGNAL_ID_CLOSE_APP = 5;
    public static final int SIGNAL_ID_PAUSE_SVC = 6;
    public static final int SIGNAL_ID_RESUME_SVC = 7;
    public static final int SIGNAL_ID_STOP_SVC = 8;
    public static final int SIGNAL_ID_START_SVC = 9;
    public static final int SIGNAL_ID_SHOW_JOBS = 10;
    public static final int SIGNAL_ID_ENDJOB = 11;
    public static final int SIGNAL_ID_STRSBS = 12;
    public static final int SIGNAL_ID_ENDSBS = 13;
    public static final int SIGNAL_ID_STRSVR = 14;
    public static final int SIGNAL_ID_ENDSVR = 15;
    public static final int SIGNAL_ID_ENDJOB_IMM = 16;
    public static final int SIGNAL_ID_PRIORITY_REAL = 17;
    public static final int SIGNAL_ID_PRIORITY_HIGH = 18;
    public static final int SIGNAL_ID_PRIORITY_HIGH_NORM = 19;
    public static final int SIGNAL_ID_PRIORITY_NORM = 20;
    public static final int SIGNAL_ID_PRIORITY_LOW_NORM = 21;
    public static final int SIGNAL_ID_PRIORITY_LOW = 22;
    public static final int SIGNAL_ID_RESTART_SVC = 23;

    /**
     * Service feature codes
     */
    public static final long FEATURE_CAPTURE = 1; // supports capture command
    /**
     * Each feature is a distinct single bit, so a set of features is their OR. For example,
     * FEATURE_EXEC | FEATURE_PROC_MON = 0x18, and a single feature is tested with AND.
     */
    public static final long FEATURE_SECURITY = 0x2; // supports security
                                                     // command
    public static final long FEATURE_SYNCH = 0x4; // supports check workspaces
                                                  // command
    public static final long FEATURE_EXEC = 0x8; // supports exec command
    public static final long FEATURE_PROC_MON = 0x10; // supports monitored
                                                      // proc info

    public static final int PROC_GROUP_1 = 1; // Higher level object
    /**
     * The group levels run 1 to 5, with no zero value.
     */
    public static final int PROC_GROUP_2 = 2; // Medium level object
    public static final int PROC_GROUP_3 = 3; // Lower level object
    public static final int PROC_GROUP_SUBSYSTEMS = 4; // Sub-systems displayed
                                                       // as nodes
    public static final int PROC_GROUP_SERVERS = 5; // Server jobs displayed as
                                                    // subtree

    /**
     * TWGProcManConstants - private constructor
     */
    private TWGProcManConstants() {
        // this will never be called
    }

}
