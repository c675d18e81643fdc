/*
 * Constants grouped in blocks: command codes, reply and transfer codes, importer, platform and
 * flag codes, task and subtask ids, file extensions and archive entry names, path markers and
 * configuration property keys. Numbers are unique only within their own block, so the block a
 * value belongs to has to be known before it is compared. Every member is static final and set
 * from a constant expression, so the compiler copies each value into every class that reads it.
 * After a value changes, those classes must be recompiled or they keep the old one.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * PackageTaskConstants holds all of the command constants used to identify communication
 * between the command handler in the package task and the GUI.
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PackageTaskConstants {

    /**
     * Command codes run from 1 to 58 with unassigned gaps (9, 16, 20–22, 31–32, 42–47) and are not
     * declared in numeric order. A new command needs a value no other command uses, and the
     * compiler does not check this.
     */
    public final static int ADD_SW_PACKAGE = 1;
    public final static int ADD_SW_PACKAGE_BLK_SM = 2;
    public final static int ADD_SW_PACKAGE_BLK_LG = 3;
    public final static int ADD_SW_UNINSTALL_BLK  = 24;
    public final static int EDIT_SAVE_UNINSTALL_BLK  = 28;
    public final static int GET_UNINSTALL_INFO  = 25;
    public final static int GET_NATV_EXPORT_INFO  = 26;
    public final static int IMPORT_NATV_EXPORT  = 27;
    /**
     * This code keeps the value 4 even though it is declared after codes up to 28.
     */
    public final static int OPEN_SW_PKG_FOR_EDIT = 4;

    /**
     * Codes 6 and 7 follow 5 here the same way codes 2 and 3 follow ADD_SW_PACKAGE at 1.
     */
    public final static int EDIT_SAVE_SW_PKG = 5;
    public final static int EDIT_SAVE_SW_PKG_BLK_SM = 6;
    public final static int EDIT_SAVE_SW_PKG_BLK_LG = 7;
    public final static int CLOSE_SW_PKG_FOR_EDIT = 8;
    public final static int DELETE_SW_PACKAGE = 10;
    public final static int SW_DIST_SERVER_CONFIG = 11;
    public final static int ADD_FILE_DIST_SERVER = 12;
    public final static int LIST_FILE_DIST_SERVERS = 13;
    public final static int MODIFY_FILE_DIST_SERVER = 14;
    public final static int DELETE_FILE_DIST_SERVER = 15;
    public final static int FILE_DIST_CONSOLE_SHUTDOWN = 17;
    public final static int VALIDATE_RESPONSE_FILE = 18;
    public final static int VALIDATE_INST_SHIELD_SETUP_FILE = 19;
    public final static int PARSE_RESPONSE_FILE = 23;
    public final static int LOCK_PACKAGE_FOR_READ = 29;
    public final static int UNLOCK_PACKAGE_FOR_READ = 30;
    public final static int EXPORT_PACKAGE_SERVER = 33;
    public final static int EXPORT_PACKAGE_LOCAL  = 34;
    public final static int EXPORT_PACKAGE_LOCAL_SB = 35;
    public final static int RENAME_PACKAGE = 36;
    public final static int GET_FP_FILE = 37;
    public final static int VALIDATE_XML_FILE = 38;
    public final static int UA_VALIDATE_FILE = 39;
    public final static int ADD_JAR_TO_PACKAGE = 40;
    public final static int MOVE_FILE = 41;

    public final static int CREATE_SW_PKG_CAT = 48;
    public final static int UPDATE_SW_PKG_CAT = 49;
    public final static int DELETE_SW_PKG_CAT = 50;
    public final static int RENAME_SW_PKG_CAT = 51;

    public final static int EXPORT_TIVOLI_PACKAGE_SERVER = 52;
    public final static int GET_BLK_FILE = 53;
    public final static int COPY_FILE = 54;
    public final static int CREATE_JAR = 55;
    public final static int GET_PKG_STORE_PATH = 56;
    public final static int UNJAR = 57;
    public final static int GET_UM_REPOSITORY_LOC = 58;



    /**
     * 12345 lies far outside the 1–58 command range, so it cannot collide with any command code
     * above.
     */
    public final static int ENGINE_PROPERTY_CHANGE = 12345;

    public final static String SERVER_SN_NAME = "TWGPackageTaskServer";
    public final static String CONSOLE_SN_NAME = "TWGPackageTaskConsole";
    public final static String SWDIST_SRV_NAME = "TWGBossmanSwDistServer";

    /**
     * Reply codes restart at 1. COMMAND_SUCCESS and COMMAND_FAILURE therefore share the values 1
     * and 2 with ADD_SW_PACKAGE and ADD_SW_PACKAGE_BLK_SM, and only the kind of message tells them
     * apart.
     */
    public final static int COMMAND_SUCCESS = 1;
    public final static int COMMAND_FAILURE = 2;
    public final static int FILE_VALID = 3;
    public final static int FILE_INVALID = 4;
    public final static int CANNOT_ACCESS_PACKAGE = 5;
    public final static int IO_ERROR = 6;
    public final static int ERROR_READING_PARMS = 7;
    public final static int ERROR_CREATING_BLK = 8;
    public final static int REGISTRATION_ERROR = 9;
    public final static int ERROR_WRITING_PARMS = 10;
    public final static int PACKAGE_SIGNATURE_INVALID = 11;
    public final static int FILE_SIGNATURE_INVALID = 12;
    public final static int FILE_SIZE_LIMIT_EXCEEDED = 13;
    public final static int ERROR_CREATING_SW_PKG_CAT = 14;
    public final static int BLK_FILE_TOO_LARGE = 15;


    //importer constants
    public final static int NO_IMPORTER = 0;
    /**
     * The value 0 means no importer, and codes 2 and 3 are unassigned.
     */
    public final static int INSTALLSHIELD_IMPORTER = 1;

    /**
     * Codes 4–6 share the importer number space, so a new importer code must avoid them as well as
     * 17–20.
     */
    public final static int OTHER_IMPORT = 4;
    public final static int UNINSTALL_NO_IMPORT = 5;
    public final static int UNINSTALL_IMPORTED = 6;

    public final static int DIRECTOR_NATIVE_BORG = 7;
    public final static int DIRECTOR_AGENT_CSD = 8;
    public final static int LINUX_RPM_IMPORTER = 9;
    public final static int OS400_RSTLIB_IMPORTER = 10;
    public final static int OS400_RSTLICPGM_IMPORTER = 11;
    public final static int OS400_RSTOBJ_IMPORTER = 12;

    public final static int AIX_INSTALLP_IMPORTER = 13;
    public final static int SOLARIS_PKGDFILES_IMPORTER = 14;
    public final static int HPUX_DEPOT_FILES_IMPORTER = 15;

    public final static int MSI_IMPORTER = 16;

    // "legacy" uninstall importers
    public final static int AIX_INSTALLP_IMPORTER_UNINSTALL = 17;
    /**
     * Together with 17 on the line above, codes 17–20 give the importers numbered 13, 15, 9 and
     * 14, in that order, their own uninstall codes. A single code thus names both the importer and
     * the uninstall case, with no extra flag.
     */
    public final static int HPUX_DEPOT_FILES_IMPORTER_UNINSTALL = 18;
    public final static int LINUX_RPM_IMPORTER_UNINSTALL = 19;
    public final static int SOLARIS_PKGDFILES_IMPORTER_UNINSTALL = 20;

    //platform contants
    public final static int NO_PLATFORM     = 0;
    /**
     * Each platform code is a distinct power of two, and 1 and 8 are unassigned. Codes can
     * therefore be OR-ed into one mask without overlap and tested with AND: 4|256 = 260, and
     * 260&256 is non-zero while 260&512 is 0. NO_PLATFORM at 0 adds nothing to a mask.
     */
    public final static int WIN9X_PLATFORM  = 2;
    public final static int WINNT_PLATFORM  = 4;
    public final static int UNIX_PLATFORM   = 16;
    public final static int OS400_PLATFORM  = 32;
    public final static int AIX_PLATFORM     = 64;
    public final static int HPUX_PLATFORM    = 128;
    public final static int LINUX_PLATFORM   = 256;
    public final static int SOLARIS_PLATFORM = 512;
    public final static int WIN32_PLATFORM   = 1024;

     //avoid VM when possible tag
    public final static int NO_AVOID_VM = 0;
    public final static int AVOID_VM = 1;

    // return code values during file transfer
    public final static int PACKET_FOR_FILE = 1;
    /**
     * Transfer codes 1–5 overlap the reply codes 1–5 as well, so the exchange they occur in
     * decides their meaning.
     */
    public final static int FILE_SEND_COMPLETE = 2;
    public final static int ABORTING_FILE_SEND = 3;
    public final static int RESTARTING_FILE_SEND = 4;
    public final static int CLOSE_FILE_WRITER = 5;

    // defaults
    public final static String BASE_PACKAGE_FILE_NAME = "twgfp";
    public final static String BOSSMAN_DIRECTORY_TOKEN = "&BOSSDIR";
    public final static String PACKAGE_INSTALL_DIRECTORY_TOKEN = "&SWPKINST";
    public final static String WINDOWS_DIRECTORY_TOKEN = "&WINDIR";
    public final static String WIN_SYSTEM_DIRECTORY_TOKEN = "&SYSDIR";
    /**
     * Unlike the four &-prefixed markers above it, this marker is written in the $(NAME) form.
     */
    public final static String WORKDIR_PATH_TOKEN = "$(WORKDIR_PATH)";
    public final static String PACKAGE_LOCATION_REG_KEY = "CurrentVersion";
    public final static String PACKAGE_LOCATION_REG_VALUE_NAME = "SwDistPk";
    /**
     * The task ids are made of |-separated segments. PKG_TASK_PREFIX ends with |, so appending a
     * name adds exactly one segment, giving three segments in all.
     */
    public final static String SWDIST_SERV_TASK_ID = "Tivoli|TWGSwDistribution|TWGSwDistServer";
    public final static String PACKAGE_TASK_ID = "Tivoli|TWGSwPackageTask";
    public final static String PKG_TASK_PREFIX = "Tivoli|TWGSwPkg|";

    //subtasks
    public final static String CHECK_SHARE_SUBTASK = "checkFDSSubtask";
    public final static String DELETE_SUBTASK = "deleteSubtask";
    public final static String DELETE_SRV_SUBTASK = "deleteSrvSubtask";
    public final static String DIST_HIST_SUBTASK = "distributeHistorySubtask";
    public final static String DISTRIBUTE_SUBTASK = "distributeSubtask";
    public final static String DISTRIBUTE_CAT_TASK = "distributeCatTask";
    public final static String EDIT_SUBTASK = "editSubtask";
    public final static String EXPORT_SUBTASK = "exportSubtask";
    public final static String EXPORT_TIVOLI_FMT_SUBTASK = "exportTivoliFmtSubtask";
    public final static String REFRESH_PKG_SUBTASK = "refreshPkgSubtask";
    public final static String RENAME_SUBTASK = "renameSubtask";
    public final static String SECURITY_SUBTASK = "securitySubtask";
    public final static String SUMMARY_SUBTASK = "summarySubtask";
    public final static String UNINSTALL_SUBTASK = "uninstallSubtask";
    public final static String PRE_DELIVERY_SUBTASK = "preDeliverySubtask";
    public final static String UPDATE_REDIR_PROPS_SUBTASK = "updateRedirPropsSubtask";
    public final static String SW_HEALTH_CHK_SUBTASK = "swhCheck";
    public final static String SW_HEALTH_CHK_RPT_SUBTASK = "swhCheckReport";
    public final static String LAUNCH_PACKAGE_SERVER = "StartServ";
    public final static String DUMMY_SUBTASK = "DummySubtask";


    //external file constants
    public final static String FP_EXT = ".fp";
    public final static String BLK_EXT = ".blk";
    /**
     * The two exported-file extensions in this block are both .spb, so a file's extension alone
     * cannot tell the two export kinds apart.
     */
    public final static String EXPORTED_FILE_EXT = ".spb";
    public final static String XML_EXT = ".xml";
    public final static String EXPORTED_TIVOLI_FILE_EXT = ".spb";
    public final static String SPD_EXT = ".spd";

    /**
     * Block types are declared as byte, so each fits a byte variable or array slot without a cast.
     */
    public final static byte UNINSTALL_BLK = 0;
    public final static byte INSTALL_BLK = 1;

    //tack on id block type
    public final static String FP_NAME_ZIP = "PackDef" + FP_EXT;
    /**
     * Each entry name is joined at compile time, giving PackDef.fp, PackCont.blk, PackXML.xml and
     * PackJAR.jar. Changing an extension constant above therefore also renames the matching entry.
     */
    public final static String BLK_NAME_ZIP = "PackCont" + BLK_EXT;
    public final static String XML_NAME_ZIP = "PackXML" + XML_EXT;
    public final static String JAR_NAME_ZIP = "PackJAR" + ".jar";
    public final static String ZIP_COMMENT = "Tivoli IT Director Exported File Pack";
    public final static String CMS_CRC = "070702";
    public final static String IGNORE_CMS_CRC = "030308";
    public final static String CNTL_FILE_ID = "TivoliCntlDir";

    //registry value types
    public final static int REG_STRING = 1;
    /**
     * Only the string and DWORD value types have constants; 2 and 3 are not listed.
     */
    public final static int REG_DWORD = 4;

    //append constants
    public final static int APPEND_TO_START = 0;
    public final static int APPEND_TO_END = 1;

    //log category ids
    public final static String SW_PKG_AUDIT_LOG = "SwPAudit";


    //Double Data Flavor for Log and Severity Columns
    public final static int DDF_FILE_OBJECT = 9271999;

    //impexp property keys
    public static final String WIZARDS_FOLDER_ENABLED =
        "Application.SoftwareDistribution.WizardsFolderEnabled";

    /**
     * Every property key is the prefix Application.SoftwareDistribution. followed by a single
     * name, so a key string must match that full form.
     */
    public static final String AIX_INSTALLP_WIZARD_ENABLED =
        "Application.SoftwareDistribution.AIXInstallPWizardEnabled";

    public static final String DIRECTOR_FILE_PKG_WIZARD_ENABLED =
        "Application.SoftwareDistribution.DirectorFilePkgWizardEnabled";

    public static final String DIRECTOR_UPDATE_ASSIST_WIZARD_ENABLED =
        "Application.SoftwareDistribution.DirectorUpdateAssistWizardEnabled";

    public static final String HPUX_DEPOT_WIZARD_ENABLED =
        "Application.SoftwareDistribution.HPUXDepotWizardEnabled";

    public static final String INSTALLSHIELD_WIZARD_ENABLED =
        "Application.SoftwareDistribution.InstallShieldWizardEnabled";

    public static final String MSI_WIZARD_ENABLED =
        "Application.SoftwareDistribution.MSIWizardEnabled";

    public static final String OS400_RESTORE_LIBRARY_WIZARD_ENABLED =
        "Application.SoftwareDistribution.OS400RestoreLibraryWizardEnabled";

    public static final String OS400_LICENSED_PROG_WIZARD_ENABLED =
        "Application.SoftwareDistribution.OS400LicensedProgWizardEnabled";

    public static final String OS400_RESTORE_OBJECT_WIZARD_ENABLED =
        "Application.SoftwareDistribution.OS400RestoreObjectWizardEnabled";

    public static final String RPM_WIZARD_ENABLED =
        "Application.SoftwareDistribution.RPMWizardEnabled";

    public static final String SOLARIS_PKGADD_WIZARD_ENABLED =
        "Application.SoftwareDistribution.SolarisPkgAddWizardEnabled";

    public static final String CUSTOM_PKG_EDITOR_ENABLED =
        "Application.SoftwareDistribution.CustomPkgEditorEnabled";

    public static final String CUSTOM_PKG_EDITOR_AIX_TAB_ENABLED =
        "Application.SoftwareDistribution.CustomPkgEditorAIXTabEnabled";

    public static final String CUSTOM_PKG_EDITOR_HPUX_TAB_ENABLED =
        "Application.SoftwareDistribution.CustomPkgEditorHPUXTabEnabled";

    public static final String CUSTOM_PKG_EDITOR_LINUX_TAB_ENABLED =
        "Application.SoftwareDistribution.CustomPkgEditorLinuxTabEnabled";

    public static final String CUSTOM_PKG_EDITOR_OS400_TAB_ENABLED =
        "Application.SoftwareDistribution.CustomPkgEditorOS400TabEnabled";

    public static final String CUSTOM_PKG_EDITOR_SOLARIS_TAB_ENABLED =
        "Application.SoftwareDistribution.CustomPkgEditorSolarisTabEnabled";

    public static final String CUSTOM_PKG_EDITOR_WIN9X_TAB_ENABLED =
        "Application.SoftwareDistribution.CustomPkgEditorWin9XTabEnabled";

    public static final String CUSTOM_PKG_EDITOR_WINNT_TAB_ENABLED =
        "Application.SoftwareDistribution.CustomPkgEditorWinNTTabEnabled";

    /**
     * The two strings declared after this key are short lowercase words, not prefixed keys like
     * the others.
     */
    public static final String DIRECTOR_FILE_PKG_TYPE_ACCEPTED =
        "Application.SoftwareDistribution.DirectorFilePkgTypeAccepted";

    public static final String DIRECTOR_FILE_PKG_TYPE_SIGNED = "signed";

    public static final String DIRECTOR_FILE_PKG_TYPE_ALL = "all";

    // Install Type.
    public final static int DIRECTOR_INSTALL_PKG = 99;

    // categories
    public final static int PRIVATE_CAT = 1;
    /**
     * The private category is 1 and the public one is 0, the reverse of their declaration order.
     */
    public final static int PUBLIC_CAT = 0;

    //software health check constants
    public final static int NO_SW_HEALTH_CHECK = 0;
    public final static int CAN_PERFORM_SW_HEALTH_CHECK = 1;

    //unix platform properties keys and values
    public final static String PROG_PATH_AND_PARAM_DELIMITER_STR = "\006";
    /**
     * "\006" is an octal escape for the character with code 6, so the string form holds exactly
     * this char. The two constants must change together.
     */
    public final static char PROG_PATH_AND_PARAM_DELIMITER_CHAR = (char)6;

    //uninstall related vars
    public final static String UNIX_PRE_EXEC_ENV = "export LD_ASSUME_KERNEL=";

    //java reflection services
    public final static String PKG_SERVER_EXTENSION_CLASS = "com.syrerio.twg.SoftwarePackageEditor.TWGSwPackageExtension";
}
