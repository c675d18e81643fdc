/*
 * Holds the static constants that the software distribution code refers to: property-file names
 * and keys, log detail levels, version numbers, default limits, timeouts, and integer codes for
 * server commands, job and distributor states, agent requests, progress stages and errors. It also
 * has one helper that ends a folder path with the platform separator. Most members are
 * compile-time constants, which Java copies into every class that reads them, so changing a value
 * means recompiling those classes. A few paths are built during class initialization from
 * File.separator and TWGEnvironment.getTempDataDirectory(). MAX_CONCURRENT_BC_SNMP_DISTRIBS is the
 * only mutable state.
 */
package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class TWGSwDistConstants {

    /**
     * Every member is static, so an instance carries no state and creating one is never needed to
     * reach the constants.
     */
    public TWGSwDistConstants() {
    }

    /**
     * Ends a folder path with exactly one trailing platform separator, so callers can append a
     * file name directly. A null folder throws NullPointerException at the endsWith call, and an
     * empty string becomes the separator alone.
     */
    public static String addTrailingSeparator(String folder) {
        // File.separator is "\" on Windows and "/" on Unix-like systems, so the result depends on
        // the platform the code runs on.
        final String tmpString = File.separator;
        String rcString = folder;
        // Only the current platform's separator is checked. On Windows "/opt/pkgs" does not match
        // and becomes "/opt/pkgs\", while on Unix "/opt/pkgs/" is left as it is.
        if(!rcString.endsWith(tmpString))
            rcString = rcString + tmpString;
        // When no separator was added, the same String object that was passed in is returned.
        return rcString;
    }

    /**
     * These name strings are compile-time constants, so classes that use them hold copies of the
     * literal and do not see a changed value until they are recompiled.
     */
    public static final String RAS_LOG_FILE = "SwDstRAS";
    public static final String LOG_FILE_NAME = "SwDistLOG";
    public static final String SW_DIST_SERVER_SN_NAME = "TWGSwDistServer";
    public static final String SW_DIST_FDS_SVC_SN_NAME = "FDSServiceJob_";
    public static final String DCF_DIST_PREF_KEY = "SwDistPref";
    public static final String UNC_SUPPORTED_KEY = "twg.swdist.server.uncsupport";
    /**
     * The class name is held as a plain string, so renaming that class does not update this value,
     * and a mismatch shows up only at runtime.
     */
    public static final String SERVER_EXTENSION_CLASS = "com.syrerio.twg.softwaredist.TWGSwDistServerExtension";
    /**
     * 32768 is 32 × 1024.
     */
    public static final int CONTROL_FILE_BUFFER_SIZE = 32768;
    public static final int PACKAGE_READ_COUNT_MAX = 10;
    /**
     * The server command codes cover 80 to 92, except that 88 is unused, and they are declared out
     * of numeric order (89 comes after 83). Nothing enforces uniqueness, so check the whole set
     * before adding a value.
     */
    public static final int SERVER_DISTRIBUTE_PACKAGE = 80;
    public static final int SERVER_REDIRECTOR_DELETE_PACKAGE = 81;
    public static final int SERVER_CHECK_FILE_DIST_SERVER = 82;
    public static final int SERVER_CHECK_FILE_DIST_RESULT = 83;
    public static final int REDIR_MAINT_RESULT = 89;
    public static final int SERVER_REDIRECTOR_REFRESH_PACKAGE = 84;
    public static final int SERVER_REDIRECTOR_STORE_PACKAGE = 85;
    public static final int SERVER_REDIRECTOR_STORE_PACKAGE_LOCAL = 87;
    public static final int SERVER_CHECK_SHARE_IN_USE = 90;
    public static final int SERVER_DISTRIBUTE_PACKAGE_CATEGORY = 86;
    public static final int SERVER_UPDATE_REDIR_PROPS = 91;
    public static final int SERVER_UPDATED_REDIR_PROPS = 92;
    /**
     * The bundle base name is a string, so moving or renaming the resource class is not caught at
     * compile time.
     */
    public static final String RESOURCE_BUNDLE = "com.syrerio.twg.softwaredist.TWGSwDistTaskResources";
    /**
     * The detail levels form three bands of one hundred: 0–99, 100–199 and 200–299. Each band has
     * a base, a middle point at base + 50 and a top at base + 99. For example, LOG_DETAIL_MED_MED
     * is 100 + 50 = 150.
     */
    public static final int LOG_DETAIL_LOW = 0;
    public static final int LOG_DETAIL_LOW_MED = 50;
    public static final int LOG_DETAIL_LOW_HIGH = 99;
    public static final int LOG_DETAIL_MED = 100;
    public static final int LOG_DETAIL_MED_MED = 150;
    public static final int LOG_DETAIL_MED_HIGH = 199;
    public static final int LOG_DETAIL_HIGH = 200;
    public static final int LOG_DETAIL_HIGH_MED = 250;
    public static final int LOG_DETAIL_HIGH_HIGH = 299;
    public static final String MO_DISTRIBUTOR_MAP_FILE = "SwDistMapping.properties";
    /**
     * V1 agents pair major 1 with minors 0 and 2, V2 agents pair major 2 with minors 1 and 2, and
     * V3 agents have a single minor, 1. The server version 3.1 below matches the V3 pair.
     */
    public static final int SW_DIST_AGENT_V1_MAJOR = 1;
    public static final int SW_DIST_AGENT_V1_MINOR_1 = 0;
    public static final int SW_DIST_AGENT_V1_MINOR_2 = 2;
    public static final int SW_DIST_AGENT_V2_MAJOR = 2;
    public static final int SW_DIST_AGENT_V2_MINOR_1 = 1;
    public static final int SW_DIST_AGENT_V2_MINOR_2 = 2;
    public static final int SW_DIST_AGENT_V3_MAJOR = 3;
    public static final int SW_DIST_AGENT_V3_MINOR_1 = 1;
    public static final int SW_DIST_SERVER_MAJOR_VERSION = 3;
    public static final int SW_DIST_SERVER_MINOR_VERSION = 1;
    /**
     * Both title strings begin with a space. The configuration version keys pair with the numbers
     * 2 and 1, which makes version 2.1, the same as the redirector contents version.
     */
    public static final String CONFIG_TITLE = " Software Distribution configuration file.";
    public static final String CONFIG_MAJ_VER_KEY = "SwDistConfigMajorVersion";
    public static final int CONFIG_MAJ_VER = 2;
    public static final String CONFIG_MIN_VER_KEY = "SwDistConfigMinorVersion";
    public static final int CONFIG_MIN_VER = 1;
    public static final String REDIR_CONTENTS_MAJ_VER_KEY = "SwDistRedirContentsMajorVersion";
    public static final int REDIR_CONTENTS_MAJ_VER = 2;
    public static final String REDIR_CONTENTS_MIN_VER_KEY = "SwDistRedirContentsMinorVersion";
    public static final int REDIR_CONTENTS_MIN_VER = 1;
    /**
     * This value is a long, like REDIR_SPACE_UNITS, so a product of the two is computed in long
     * arithmetic. For example, 500 × 1024 = 512000.
     */
    public static final long REDIR_MAX_SPACE_DEFAULT = 500L;
    public static final int REDIR_USER_LIMIT_DEFAULT = 10;
    public static final int REDIR_ACCESS_BW_DEFAULT = 0;
    public static final long REDIR_SPACE_UNITS = 1024L;
    /**
     * The local token path two lines below reuses this same literal.
     */
    public static final String REDIR_TOKEN_FILE = "qiviut";
    public static final String REDIR_TOKEN_FILE_CONTENT = "867-5309";
    /**
     * This is not a compile-time constant. It is computed once, when the class initializes, by
     * calling TWGEnvironment.getTempDataDirectory(), and it keeps that value for the life of the
     * loaded class. If that call throws, class initialization fails with
     * ExceptionInInitializerError and the class cannot be used. Field initializers run in textual
     * order, so this one runs before the static block.
     */
    public static final String REDIR_TOKEN_FILE_LOCAL = TWGEnvironment.getTempDataDirectory() + File.separator + "qiviut";
    public static final String FTP_ID = "FTP:";
    /**
     * This is a blank final, filled in by the static block below. Because its value is not a
     * compile-time constant, readers get it at run time rather than as an inlined copy.
     */
    public static final String CONFIG_PROPERTIES;
    public static final String CONFIG_PROPERTIES_V3;
    public static final String PREF_TITLE = " Software Distribution preferences file.";
    /**
     * The server preference keys are declared next to their defaults: at most 3 active clients,
     * and a delay of 0 both after a distribution that reboots and after one that does not.
     */
    public static final String SERVER_MAX_ACTIVE_CLIENT_COUNT = "ServerMaxActiveClientCount";
    public static final int SERVER_MAX_ACTIVE_CLIENTS_DEFAULT = 3;
    public static final String SERVER_DELAY_AFTER_REBOOT = "ServerDelayAfterDistributionReboot";
    public static final int SERVER_DELAY_AFTER_REBOOT_DEFAULT = 0;
    public static final String SERVER_DELAY_NON_REBOOT = "ServerDelayAfterDistribution";
    public static final int SERVER_DELAY_NON_REBOOT_DEFAULT = 0;
    public static final String REDIR_COUNT_KEY = "RedirectorCount";
    public static final String REDIR_UNC_BASE_KEY = "RedirectorUNC_";
    public static final String REDIR_UNC_MAX_SPACE_KEY = "RedirectorMaxSpace_";
    public static final String REDIR_UNC_USER_LIMIT_KEY = "RedirectorUserLimit_";
    public static final String REDIR_UNC_ACCESS_BW_KEY = "RedirectorAccessBW_";
    public static final String REDIR_FTP_USER_KEY = "RedirectorUser_";
    public static final String REDIR_FTP_PASS_KEY = "RedirectorKey_";
    public static final String REDIR_FTP_USER_HOME_DIR_KEY = "RedirectorUserHomeDir_";
    public static final String STREAM_RATE_ENABLE_KEY = "ServerStreamRateEnable";
    public static final String STREAM_RATE_VALUE_KEY = "ServerStreamRate";
    public static final String DO_NOT_REVERT_STREAMING_KEY = "DoNotRevertToStream";
    public static final String LIMIT_SHARE_CHECK = "LimitShareCheck";
    public static final String PERFORM_COMPLIANCE_CHECK = "PerformComplianceCheck";
    public static final String PREF_PROPERTIES;
    public static final String PREF_PROPERTIES_V3;
    /**
     * Most preference key strings sit next to an int selector numbered 1 to 7, from REDIR_LIST = 1
     * to REDIR_STREAM = 7. The user ID, password, home directory and STREAMING_BANDWIDTH keys have
     * no selector of their own.
     */
    public static final String PREF_NAME_KEY = "Redirectors.List_";
    public static final int REDIR_LIST = 1;
    public static final String PREF_USERID_KEY = "Redirectors.UserID_";
    public static final String PREF_PASSWORD_KEY = "Redirectors.Password_";
    public static final String PREF_USER_HOME_DIR_KEY = "Redirectors.UserHomeDir_";
    public static final String PREF_ALWAYS_STREAM = "Always.Use.Streaming";
    public static final int ALWAYS_STREAM = 2;
    public static final String PREF_ATTEMPT_REDIR = "Attempt.redirectors";
    public static final int ATTEMPT_REDIR = 3;
    public static final String PREF_RESTR_TO_LIST = "Restrict.Redirectors.To.List";
    public static final int RESTR_TO_LIST = 4;
    public static final String PREF_USE_OTHER = "Use.Other.Redirectors";
    public static final int USE_OTHER = 5;
    public static final String LIMIT_STREAMING_BANDWIDTH = "Limit.Streaming.Bandwidth";
    public static final int LIMIT_STREAM = 6;
    public static final String STREAMING_BANDWIDTH = "Streaming.Bandwidth";
    public static final String STREAM_FROM_REDIRECTOR = "Stream.From.Redirector";
    public static final int REDIR_STREAM = 7;
    public static final String AGNT_REDIR_USERS_PROPERTIES;
    public static final String REDIRECTOR_CONTENTS_PROPERTIES;
    public static final String REDIRECTOR_CONTENTS_PROPERTIES_V3;
    /**
     * Every package key begins with an underscore, and all of them except PACKAGE_IDENTIFIERS_KEY
     * also end with one. The underscores are part of the literals.
     */
    public static final String PACKAGE_IDENTIFIERS_KEY = "_PackageIDs";
    public static final String PACKAGE_SIZE_KEY = "_PackageSize_";
    public static final String PACKAGE_FILE_KEY = "_PackageFile_";
    public static final String PACKAGE_TITLE_KEY = "_PackageTitle_";
    public static final String PACKAGE_LAST_USED_KEY = "_PackageLastUsedTime_";
    public static final String PACKAGE_TYPE_KEY = "_PackageType_";
    /**
     * The client preference codes are 96, 50 and the run 4 to 12. DIST_PREFS_OLD_AGENT is 21760,
     * which is 0x5500 in hex.
     */
    public static final int CLIENT_PREF_GUI_READY = 96;
    public static final String SET_CLIENT_PREF_SUBTASK = "preferencesSubtask";
    public static final int SET_CLIENT_PREF = 50;
    public static final int DISTRIBUTOR_GET_CLIENT_PREFS = 4;
    public static final int DISTRIBUTOR_SET_CLIENT_PREFS = 5;
    public static final int CLIENT_PREF_GUI_DATA = 6;
    public static final int TELL_GUI_RETRIEVING_DATA = 7;
    public static final int TELL_GUI_READY = 8;
    public static final int TELL_GUI_DATA = 9;
    public static final int TELL_GUI_RESULT = 10;
    public static final int TELL_GUI_ERROR = 11;
    public static final int TELL_GUI_MESSAGE = 12;
    public static final int DIST_PREFS_OLD_AGENT = 21760;
    /**
     * The UNC preference result codes run from 1 to 7 with no gaps.
     */
    public static final int UNC_PREFS_CLIENT_BUSY = 1;
    public static final int UNC_PREFS_NOT_FOUND = 2;
    public static final int UNC_PREFS_OPEN_FAILED = 3;
    public static final int UNC_PREFS_FILE_CORRUPTED = 4;
    public static final int UNC_PREFS_WRITE_FAILED = 5;
    public static final int UNC_PREFS_COMM_FAILURE = 6;
    public static final int UNC_PREFS_COMM_ERR = 7;
    public static final String AGENT_ERR_STATUS = "agentErr";
    public static final String AGENT_STATUS = "agentStat";
    /**
     * The redirector package states run from 1 to 6, but REDIR_PACKAGE_STALE has the same value,
     * 2, as REDIR_PACKAGE_READY. An equality test against either one matches both, and a switch
     * cannot use both as case labels because that is a compile error.
     */
    public static final int REDIR_PACKAGE_CREATING = 1;
    public static final int REDIR_PACKAGE_READY = 2;
    public static final int REDIR_PACKAGE_STALE = 2;
    public static final int REDIR_PACKAGE_INUSE = 3;
    public static final int REDIR_PACKAGE_DELETING = 4;
    public static final int REDIR_PACKAGE_FAILED = 5;
    public static final int REDIR_PACKAGE_UNKNOWN = 6;
    /**
     * The job types are 1 to 3. The job states are 4097 to 4101 (0x1001–0x1005), and the job
     * status codes are 4352 to 4361 (0x1100–0x1109).
     */
    public static final int JOB_TYPE_DIST = 1;
    public static final int JOB_TYPE_MAINT = 2;
    public static final int JOB_TYPE_CLIPREF = 3;
    public static final int JOB_INITIAL = 4097;
    public static final int JOB_INPROCESS = 4098;
    public static final int JOB_COMPLETE = 4099;
    public static final int JOB_SUSPENDED = 4100;
    public static final int JOB_CANCELLED = 4101;
    public static final int JOB_INITIAL_STATUS = 4352;
    public static final int JOB_CLASS_NOT_FOUND = 4353;
    public static final int JOB_SN_ACCESS_EXCPT = 4354;
    public static final int JOB_SN_CLOSED_EXCPT = 4355;
    public static final int JOB_SN_EXCPT = 4356;
    public static final int JOB_SN_INST_EXCPT = 4357;
    public static final int JOB_REG_INIT_FAILED = 4358;
    public static final int JOB_REG_VALUE_NOT_FOUND = 4359;
    public static final int JOB_REG_NULL_POINTER = 4360;
    public static final int JOB_FP_FILE_IO_EXCPT = 4361;
    /**
     * The distributor states form one unbroken run from 8193 to 8213 (0x2001–0x2015).
     */
    public static final int DISTRIBUTOR_INITIAL = 8193;
    public static final int DISTRIBUTOR_STARTED = 8194;
    public static final int DISTRIBUTOR_SUSPENDED = 8195;
    public static final int DISTRIBUTOR_RESUMED = 8196;
    public static final int DISTRIBUTOR_INPROCESS = 8197;
    public static final int DISTRIBUTOR_PROCESSING = 8198;
    public static final int DISTRIBUTOR_CANCEL_REQUEST = 8199;
    public static final int DISTRIBUTOR_CANCEL_COMPLETE = 8200;
    public static final int DISTRIBUTOR_CANCEL_REJECT = 8201;
    public static final int DISTRIBUTOR_COMPLETE_SUCCESS = 8202;
    public static final int DISTRIBUTOR_COMPLETE_SUSPENDED = 8203;
    public static final int DISTRIBUTOR_COMPLETE_FAIL = 8204;
    public static final int DISTRIBUTOR_NOOP = 8205;
    public static final int DISTRIBUTOR_OFFLINE_IGNORE = 8206;
    public static final int DISTRIBUTOR_REVERT_TO_STREAM = 8207;
    public static final int DISTRIBUTOR_GLITCHED = 8208;
    public static final int DISTRIBUTOR_COMPLETE_SUCCESS_REBOOT = 8209;
    public static final int DISTRIBUTOR_SECURITY_CHECK = 8210;
    public static final int DISTRIBUTOR_COMPLETE_SUCCESS_REBOOTING = 8211;
    public static final int DISTRIBUTOR_COMPLETE_COMPLIANT_IGNORE = 8212;
    public static final int DISTRIBUTOR_AGENT_CLEANUP = 8213;
    /**
     * These values also appear in other groups. For example, 4097 is also JOB_INITIAL and
     * SWDIST_AGENT_STREAM_INIT, so a bare int cannot tell you which group it came from; its
     * meaning depends on where it is read.
     */
    public static final int COMMANDCOMPLETE_SUCCESS = 0;
    public static final int COMMANDCOMPLETE_PREREQ_PENDING = 4097;
    public static final int COMMANDCOMPLETE_SECURE_FAIL = 1340;
    /**
     * The agent request codes run from 4097 to 4110, with 4103 absent, plus 4128 and 4129.
     * SWDIST_AGENT_ABORT (4109) is declared before SWDIST_AGENT_STATUS (4104).
     */
    public static final int SWDIST_AGENT_STREAM_INIT = 4097;
    public static final int SWDIST_AGENT_STREAM_DIST = 4098;
    public static final int SWDIST_AGENT_STREAM_END = 4099;
    public static final int SWDIST_AGENT_STREAM_RESUME = 4100;
    public static final int SWDIST_INSTALLING_PACKAGE = 1;
    public static final int SWDIST_REMOVING_PACKAGE = 2;
    public static final int SWDIST_AGENT_REDIR_INIT = 4101;
    public static final int SWDIST_AGENT_REDIR_DIST = 4102;
    public static final int SWDIST_AGENT_ABORT = 4109;
    public static final int SWDIST_AGENT_STATUS = 4104;
    public static final int SWDIST_AGENT_GET_INFO = 4105;
    public static final int SWDIST_AGENT_POING = 4106;
    public static final int SWDIST_AGENT_GET_UNC_PREFS = 4107;
    public static final int SWDIST_AGENT_SET_UNC_PREFS = 4108;
    public static final int SWDIST_AGENT_SECURITY = 4110;
    public static final int SWDIST_RUN_PHASE_QUERY = 4128;
    public static final int SWDIST_AGENT_CLEANUP = 4129;
    /**
     * The resume codes 8193 to 8197 have the same values as DISTRIBUTOR_INITIAL through
     * DISTRIBUTOR_INPROCESS.
     */
    public static final int SWDIST_RESUME_START_OVER = 8193;
    public static final int SWDIST_RESUME_START_HERE = 8194;
    public static final int SWDIST_RESUME_START_IMPOSSIBLE = 8195;
    public static final int SWDIST_RESUME_REDIR_STREAMING = 8196;
    public static final int SWDIST_RESUME_UNPACK_INSTALL = 8197;
    /**
     * The abort phases run from 0 (none) to 5.
     */
    public static final int ABORT_NIL = 0;
    public static final int ABORT_INIT_PHASE = 1;
    public static final int ABORT_ACCUMULATE_PHASE = 2;
    public static final int ABORT_RUN_LOCAL_PHASE = 3;
    public static final int ABORT_RUN_REMOTE_PHASE = 4;
    public static final int ABORT_CLEANUP_PHASE = 5;
    /**
     * The redirector result codes run from 12288 to 12293 (0x3000–0x3005), with 12290 absent. The
     * two UNC reachability values are not part of that run.
     */
    public static final int REDIR_FORCE_STREAMING = 12291;
    public static final int REDIR_LISTS_NO_MATCH = 12292;
    public static final int UNC_REACHABLE = 24589;
    public static final int UNC_UNREACHABLE = 2989;
    public static final int SWDIST_REDIR_RES_SKIPPING = 12288;
    public static final int SWDIST_REDIR_RES_UNSUPPORTED = 12289;
    public static final int SWDIST_REDIR_LOGON_FAILED = 12293;
    /**
     * The progress stages are 1 to 9 and 16 to 19, followed by 32, 64, 128 and 4096. Each of those
     * last four values has a single bit set, and none of those bits is set in any value from 1 to
     * 19; the largest, 19, is binary 10011.
     */
    public static final int CREATING_SW_PACKAGE = 1;
    public static final int RECEIVED_SW_PACKAGE = 2;
    public static final int UNPACKING_SW_PACKAGE = 3;
    public static final int FINISHED_SW_PACKAGE = 4;
    public static final int SERVER_AVAILABLE = 5;
    public static final int STARTING_REDIR_INSTALL = 6;
    public static final int FINISHED_REDIR_INSTALL = 7;
    public static final int REDIR_STREAMING_INSTALL = 8;
    public static final int FINISHED_REBOOT_REQUIRED = 9;
    public static final int UNPACKING_ON_WIN16_CLIENT = 16;
    public static final int PREREQ_PROCESSING_COMPLETE = 17;
    public static final int NATIVE_BORG_FINISHED = 18;
    public static final int FINISHED_REBOOT_INITIATED = 19;
    public static final int SYSTEM_REBOOTING = 32;
    public static final int SYSTEM_RESTARTING = 64;
    public static final int AGENT_ABORT_RUN_PHASE = 128;
    public static final int STD_ERR_OUTPUT = 4096;
    /**
     * These hex literals have the top bit set, so they are negative ints. For example, 0xffff0100
     * = -65536 + 256 = -65280, so any test such as code > 0 is false for all of them. Compare them
     * with == instead. The low 16 bits group them: 0x100–0x110 for file and stream errors,
     * 0x111–0x135 for unpacking, 0x140–0x149 for the redirector, 0x150–0x15c for prerequisites,
     * and 0x200 and above for Unix and FTP errors.
     */
    public static final int SERVER_ALREADY_INUSE = 0xffff0100;
    public static final int NOT_SAME_SERVER_ERROR = 0xffff0101;
    public static final int NOT_SAME_PACKAGE_ERROR = 0xffff0102;
    public static final int MEMORY_ALLOCATION_FAILED = 0xffff0103;
    public static final int STREAM_THREAD_CREATE_FAILED = 0xffff0104;
    public static final int STREAM_THREAD_START_FAILED = 0xffff0105;
    public static final int PKGENG_THREAD_CREATE_FAILED = 0xffff0106;
    public static final int PKGENG_THREAD_START_FAILED = 0xffff0107;
    public static final int FILE_ACCESS_ERROR = 0xffff0108;
    public static final int FILE_HANDLES_EXHAUSTED = 0xffff0109;
    public static final int FILE_NOT_FOUND = 0xffff010a;
    public static final int FILE_HANDLE_INVALID = 0xffff010b;
    public static final int FILE_NAME_INVALID = 0xffff010c;
    public static final int FILE_DISKSPACE_EXHAUSTED = 0xffff010d;
    public static final int FILE_UNKNOWN_TYPE = 0xffff010e;
    public static final int FILE_STREAM_READ_ERROR = 0xffff010f;
    public static final int FILE_BAD_WRITE_ERROR = 0xffff0110;
    /**
     * FILE_INVALID_ARGUMENT is 0x190, outside the 0x108–0x110 run of the other FILE codes.
     * REDIR_STATUS_UPDATE_FAILED shares that 0x190 range.
     */
    public static final int FILE_INVALID_ARGUMENT = 0xffff0190;
    public static final int FP_CONTEXT_CREATE_FAILED = 0xffff0111;
    public static final int FP_INPUTCHANNEL_INIT_FAILED = 0xffff0112;
    public static final int FP_UNPACK_OPERATION_FAILED = 0xffff0113;
    public static final int FP_BAD_PKG_HEADER = 0xffff0114;
    public static final int FP_UNSUPPORTED_PKG_VERSION = 0xffff0115;
    public static final int FP_HEADERS_ONLY_INSTALL = 0xffff0116;
    public static final int FP_BEFORE_REMOVE_SCRIPT_ERR = 0xffff0117;
    public static final int FP_BEFORE_SCRIPT_ERR = 0xffff0118;
    public static final int FP_PKG_REFUSED_WIN16 = 0xffff0119;
    public static final int FP_BAD_READ_MAGIC_NUM = 0xffff011a;
    public static final int FP_BAD_READ_FILE_HEADER = 0xffff011b;
    public static final int FP_HEADER_OUT_OF_PHASE = 0xffff011c;
    public static final int FP_AFTER_REMOVE_SCRIPT_ERR = 0xffff011d;
    public static final int FP_AFTER_SCRIPT_ERR = 0xffff011e;
    public static final int FP_ILLEGAL_FILENAME = 0xffff011f;
    public static final int FP_CNTL_FILES_NOT_FOUND = 0xffff0120;
    public static final int FP_BAD_READ_CNTL_FILE = 0xffff0121;
    public static final int FP_SCRIPT_PATH_TOO_LONG = 0xffff0122;
    public static final int FP_SCRIPT_TEMP_FAILED = 0xffff0123;
    public static final int FP_SCRIPT_PATH_NOT_FOUND = 0xffff0124;
    public static final int FP_UNKNOWN_PKG_TYPE = 0xffff0125;
    public static final int FP_INSTALLER_FAILED_TO_RUN = 0xffff0126;
    public static final int FP_OVERWRITE_NOT_ALLOWED = 0xffff0127;
    public static final int FP_BACKUP_MULTIPLE_VERSIONS = 0xffff0128;
    public static final int FP_NO_SPACE_FOR_BACKUP = 0xffff0129;
    public static final int FP_CREATE_DIR_NOT_ALLOWED = 0xffff012a;
    public static final int FP_BAD_PACKAGE = 0xffff012b;
    public static final int FP_CLEAR_DIR_FAILED = 0xffff012c;
    public static final int FP_GET_WIN_DIR_FAILED = 0xffff012d;
    public static final int FP_GET_SYS_DIR_FAILED = 0xffff012e;
    public static final int FP_UNSUPPORTED_MACRO = 0xffff012f;
    public static final int FP_UTF8_CONVERSION_FAILED = 0xffff0130;
    public static final int FP_COMMIT_SCRIPT_ERR = 0xffff0131;
    /**
     * The unpacking codes skip 0x132 and 0x134.
     */
    public static final int FP_MKDIR_ON_INVALID_DRIVE = 0xffff0133;
    public static final int FP_OS400_PROGRAM_FAILED = 0xffff0135;
    public static final int REDIR_INIT_BAD_PARM = 0xffff0140;
    public static final int REDIR_THREAD_CREATE_FAILED = 0xffff0141;
    public static final int REDIR_THREAD_START_FAILED = 0xffff0142;
    public static final int REDIR_INIT_PREFS_CORRUPTED = 0xffff0143;
    public static final int REDIR_PACKAGE_NOT_FOUND = 0xffff0144;
    public static final int REDIR_STATUS_OPEN_FAILED = 0xffff0145;
    public static final int REDIR_STATUS_STATE_UNKNOWN = 0xffff0146;
    public static final int REDIR_SESSION_CANCELLED = 0xffff0147;
    public static final int REDIR_DIST_INVALID_SERVER = 0xffff0148;
    public static final int REDIR_DIST_NO_NETACC_LIST = 0xffff0149;
    public static final int REDIR_STATUS_UPDATE_FAILED = 0xffff0191;
    public static final int PREREQ_PLATFORM_TYPE_FAILED = 0xffff0150;
    public static final int PREREQ_MEMORY_FAILED = 0xffff0151;
    public static final int PREREQ_DISK_SPACE_FAILED = 0xffff0152;
    public static final int PREREQ_OS_VERSION_FAILED = 0xffff0153;
    public static final int PREREQ_FILE_EXISTS_FAILED = 0xffff0154;
    public static final int PREREQ_FILE_VERSION_FAILED = 0xffff0155;
    public static final int PREREQ_FILE_EXCLUDED_FAILED = 0xffff0156;
    public static final int PREREQ_INI_EXISTS_FAILED = 0xffff0157;
    public static final int PREREQ_INI_EXCLUDED_FAILED = 0xffff0158;
    public static final int PREREQ_REG_EXISTS_FAILED = 0xffff0159;
    public static final int PREREQ_REG_EXCLUDED_FAILED = 0xffff015a;
    public static final int PREREQ_CUSTOM_DEPEND_FAILED = 0xffff015b;
    public static final int PREREQ_DISK_ACCESS_DENIED = 0xffff015c;
    public static final int UPDATE_REGISTRY_ENTRY_FAILED = 0xffff0170;
    public static final int UPDATE_INI_FILE_ENTRY_FAILED = 0xffff0171;
    public static final int UPDATE_SYS_FILE_ENTRY_FAILED = 0xffff0172;
    public static final int W16INST_AND_NT4_NOT_SP3 = 0xffff0180;
    public static final int SERVER_REQUESTED_ABORT = 0xffff0181;
    public static final int STREAM_DATA_BUFFER_EMPTY = 0xffff0182;
    public static final int UNKNOWN_USERID_OR_PASSWORD = 0xffff0185;
    /**
     * UNIX_CHG_MODE_FILE_FAILED, UNIX_CHG_OWNER_FILE_FAILED, UNIX_CHG_MODE_DIR_FAILED,
     * UNIX_CHG_OWNER_DIR_FAILED and UNIX_MAKE_LINK_FAILED have the same values as
     * UNC_SHARE_ACC_FILE_MISSING, UNC_SHARE_ACC_READ_ONLY, UNC_SHARE_DIR_CREATE_FAILED,
     * UNC_SHARE_UNKNOWN_FILE_MODE and UNC_SHARE_THREAD_INTERRUPTED. One switch cannot list both
     * sets as cases, and a value alone does not say which set it belongs to.
     */
    public static final int UNIX_CHG_MODE_FILE_FAILED = 0xffff0200;
    public static final int UNIX_CHG_OWNER_FILE_FAILED = 0xffff0201;
    public static final int UNIX_CHG_MODE_DIR_FAILED = 0xffff0203;
    public static final int UNIX_CHG_OWNER_DIR_FAILED = 0xffff0204;
    public static final int UNIX_MAKE_LINK_FAILED = 0xffff0206;
    /**
     * The FTP and volume codes 0x210 to 0x212 sit between UNIX_MAKE_LINK_FAILED (0x206) and the
     * readlink, set-time and stat codes 0x213 to 0x218.
     */
    public static final int FTP_GET_FAILURE = 0xffff0210;
    public static final int FTP_UNEXPECTED_FAILURE = 0xffff0211;
    public static final int VOL_RESERVE_EXCEEDED = 0xffff0212;
    public static final int UNIX_READLINK_FILE_FAILED = 0xffff0213;
    public static final int UNIX_SET_TIME_FILE_FAILED = 0xffff0214;
    public static final int UNIX_STAT_FILE_FAILED = 0xffff0215;
    public static final int UNIX_READLINK_DIR_FAILED = 0xffff0216;
    public static final int UNIX_SET_TIME_DIR_FAILED = 0xffff0217;
    public static final int UNIX_STAT_DIR_FAILED = 0xffff0218;
    public static final int GENERAL_CMD_TIMEOUT = 168000;
    public static final int STATUS_CMD_TIMEOUT = 240000;
    public static final int SN_CALLBACK = 30000;
    public static final int REQUEST_TO_STREAM_POLL_TIME = 30000;
    public static final int UNC_ACCESS_TIMEOUT = 360000;
    public static final int REDIR_QUEUE_WAIT = 3333;
    public static final int REDIR_MAINT_WAIT = 33333;
    public static final int WAIT_FOR_CONFIG_READ = 1000;
    /**
     * The UNC share copy result is 0 on success. Every failure is a negative value from 0xffff0200
     * to 0xffff0207 and overlaps the Unix codes above.
     */
    public static final int UNC_SHARE_COPY_SUCCESSFUL = 0;
    public static final int UNC_SHARE_ACC_FILE_MISSING = 0xffff0200;
    public static final int UNC_SHARE_ACC_READ_ONLY = 0xffff0201;
    public static final int UNC_SHARE_DIR_EXISTS = 0xffff0202;
    public static final int UNC_SHARE_DIR_CREATE_FAILED = 0xffff0203;
    public static final int UNC_SHARE_UNKNOWN_FILE_MODE = 0xffff0204;
    public static final int UNC_SHARE_FILE_IO_ERROR = 0xffff0205;
    public static final int UNC_SHARE_THREAD_INTERRUPTED = 0xffff0206;
    public static final int UNC_SHARE_INACCESSIBLE = 0xffff0207;
    /**
     * NATIVE is 0 and QSHELL is 1.
     */
    public static final int NATIVE = 0;
    public static final int QSHELL = 1;
    public static final String FTP_SERVER_KEY = "BladeCenterFtpServer";
    public static final String FTP_USER_KEY = "BladeCenterFtpUser";
    public static final String FTP_PASSWD_KEY = "BladeCenterFtpPassword";
    public static final String FTP_UPDATES_PATH_KEY = "BladeCenterFtpUpdatesPath";
    public static final String FTP_AUTOMATED_COPY = "FtpDoAutoFileCopy";
    public static final String TFTP_SERVER_KEY = "BladeCenterTftpServer";
    public static final String TFTP_UPDATES_PATH_KEY = "BladeCenterTftpUpdatesPath";
    public static final String TFTP_AUTOMATED_COPY = "TftpDoAutoFileCopy";
    public static final String SWD_STREAMING_LOG_PROP_KEY = "LogStreamedPackets";
    /**
     * This key string is package-private, unlike most of the keys in this class.
     */
    static final String MAX_CONCURRENT_BC_SNMP_DISTRIBS_STR = "MaxConcurrentBCSnmpDistributions";
    /**
     * This field is neither final nor volatile, and any class in this package can change it from
     * its starting value of 50. Without synchronization, a write made in one thread is not
     * guaranteed to be seen by another thread.
     */
    static int MAX_CONCURRENT_BC_SNMP_DISTRIBS = 50;

    // Relative property file paths built with the platform's file separator
    static{
        // CONFIG_PROPERTIES and the other blank finals must each be assigned exactly once in this
        // block, or the class does not compile. The separator comes from the running platform, so
        // the same constant reads "com\tivoli\..." on Windows and "com/syrerio/..." on Unix-like
        // systems.
        CONFIG_PROPERTIES = "com" + File.separator + "tivoli" + File.separator + "twg" + File.separator + "softwaredist" + File.separator + "SwDistConfig.properties";
        // The V3 paths leave out the leading com, tivoli and twg folders. On Unix this one becomes
        // "softwaredist/SwDistConfig.properties", and on Windows
        // "softwaredist\SwDistConfig.properties".
        CONFIG_PROPERTIES_V3 = "softwaredist" + File.separator + "SwDistConfig.properties";
        PREF_PROPERTIES = "com" + File.separator + "tivoli" + File.separator + "twg" + File.separator + "softwaredist" + File.separator + "SwDistRedirPrefs.properties";
        PREF_PROPERTIES_V3 = "softwaredist" + File.separator + "SwDistRedirPrefs.properties";
        // This is the only path here that starts with a separator. Appending it to a result of
        // addTrailingSeparator therefore puts two separators in a row, for example
        // "/opt/data//softwaredist/AgentRedirectorUsers.properties".
        AGNT_REDIR_USERS_PROPERTIES = File.separator + "softwaredist" + File.separator + "AgentRedirectorUsers.properties";
        REDIRECTOR_CONTENTS_PROPERTIES = "com" + File.separator + "tivoli" + File.separator + "twg" + File.separator + "softwaredist" + File.separator + "SwDistRedirContents.properties";
        REDIRECTOR_CONTENTS_PROPERTIES_V3 = "softwaredist" + File.separator + "SwDistRedirPrefs.properties";
    }
}
