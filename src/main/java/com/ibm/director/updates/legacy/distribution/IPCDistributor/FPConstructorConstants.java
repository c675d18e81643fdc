/*
 * Shared constant values for building and describing a fix package: tag names, file extension
 * text, numeric codes for reboot handling, build type, creation location, operating system and
 * install package type, and the ADD_UPDATE_* indices that FPKeywords.addFPKeyword switches on to
 * pick which attribute a string fills.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class FPConstructorConstants
{

    static String copyright="(C) Copyright IBM Corp. 2006, 2010.";

    /** Error message constants */
    public static final String ERROR_PARSING_FP="Can't parse the FP";
    
    /** extensions */
    public static final String BLK_EXT = "blk";
    /**
     * Includes the trailing equals sign, so text appended directly after it is the value.
     */
    public static final String PLUS_PACK = "PLUSPACK=";

    /** Constants for the runLevel Element */
    public static final int REBOOT_DONE_BY_UPDATE = 1;
    /**
     * Reboot codes run from 1 to 3; FPKeywords stores one in rebootOption after parsing the string
     * passed with ADD_UPDATE_REBOOT.
     */
    public static final int REBOOT_REQUIRED_AFTER_UPDATE = 2;
    public static final int REBOOT_BEFORE_USE = 3;

    /** Constants for the buildType Element */
    public static final int DIRECTOR_NATIVE_BORG = 7;

    /** Where the update is created */
    public static final int SERVER_CREATE = 0;
    public static final int LOCAL_TO_SERVER_CREATE = 1;

    /** Specific Operating System Constants */
    public static final int AIX_OS = 9;                         // AIX
    /**
     * The two OS code sets here use different numbers for the same named system (58 here against 4
     * for OS_WINNT), so a value must be compared only with constants from the set it came from.
     * Both sets use 0 for the unknown or absent case, which matches the default
     * targetOperatingSystem in FPKeywords.
     */
    public static final int WINDOWS_OS = 58;                    // Windows
    public static final int OS400_OS = 11;                      // iSeries
    public static final int LINUX_OS = 36;                      // Linux
    public static final int UNKNOW_OS = 0;                    // Unknown OS

    /** operating System Constants */
    public static final int OS_WINNT = 4;
    public static final int OS_LINUX = 256;
    public static final int OS_AIX = 64;
    public static final int OS_OS400 = 32;
    public static final int OS_NO_OS = 0;

    //add elements to the update information
    public static final int ADD_UPDATE_PKG_NAME = 0;
    /**
     * Each index selects one case in FPKeywords.addFPKeyword, so the values must stay distinct: a
     * repeated value would make the case labels clash and fail to compile. An index outside 0 to
     * 11 is only logged there.
     */
    public static final int ADD_UPDATE_SW_ELEMENT_ID = 1;
    public static final int ADD_UPDATE_VERSION = 2;
    public static final int ADD_UPDATE_DESC = 3;
    public static final int ADD_UPDATE_IBM_SCHEMA_VERSION = 4;
    public static final int ADD_UPDATE_PAYLOAD = 5;
    public static final int ADD_UPDATE_SILENT_INSTALL_CMD = 6;
    public static final int ADD_UPDATE_TARGET_OS = 7;
    public static final int ADD_UPDATE_TYPE = 8;
    public static final int ADD_UPDATE_REBOOT = 9;
    public static final int ADD_UPDATE_SEVERITY = 10;
    public static final int ADD_UPDATE_BUILD_ID = 11;

    /** Tag Constants */
    public static final String UPDATE_NAME = "Name";
    public static final String UPDATE_SWID =  "SoftwareID";
    public static final String UPDATE_RESTART_TYPE  =  "RestartType";
    public static final String UPDATE_OS_TYPE  = "OSType";
    public static final String UPDATE_VERSION  =  "Version";
    public static final String UPDATE_DESCRIPTION  =  "Description";
    public static final String UPDATE_BUILDNUMBER  =  "BuildNumber";
    /**
     * Unlike its neighbours, this holds a version value rather than a tag name.
     */
    public static final String UPDATE_IBM_SCHEMA_VERSION = "3.0";
    public static final String UPDATE_SEVERITY = "Severity";
    public static final String UPDATE_GET_INST_CMD_LINE = "unattendedInstallCommandLine";
    public static final String AGENT_UPD_GET_INST_CMD_LINE = "command";

    /** Type of the install package */
    public static final int DIRECTOR_INSTALL_PKG = 99;
    public static final int IBM_UPDATE_CUSTOM_PKG = 1;
}
