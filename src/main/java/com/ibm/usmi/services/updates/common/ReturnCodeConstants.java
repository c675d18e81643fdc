/*
 * Defines the integer return codes as public static final constants, with no methods or state.
 * Every value is distinct, so a code maps back to exactly one name. Because the constants are
 * compile-time values, callers compiled against them carry the numbers themselves, so changing a
 * value here needs those callers rebuilt.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ReturnCodeConstants 
{
    /**
     * Package-private string, reachable only from this package; it is separate from the annotation
     * text above and is not a return code.
     */
    final static String copyright = 
        "(C) Copyright Example Vendor 2006, 2010.";
    
    /**
     * Zero is used only for success; every other constant here is a positive number.
     */
    public static final int RC_SUCCESS = 0;
    
    public static final int RC_USAGE = 1;
    
    public static final int RC_INVALID_LOCALE = 9;
    
    public static final int RC_FILE_NOTFOUND = 10;
    
    public static final int RC_MEP_NOT_FOUND = 20;

    public static final int RC_GROUP_NOT_FOUND = 21;
       
    public static final int RC_UPDATE_GROUP_NOT_FOUND = 22;
    
    public static final int RC_NUMBER_FORMATTING = 25;
    
    public static final int RC_ATR_INVALID = 27;
    
    /**
     * Declared after its neighbour with 27, so declaration order does not follow value order;
     * check the whole list for a clash before adding a new value.
     */
    public static final int RC_ID_INVALID = 26;
    
    public static final int RC_UNSUPPORTED_LOCALE = 29;
    
    public static final int RC_INVALID_ENDPOINT = 32;
    
    public static final int RC_INVALID_UPDATE = 34;
    
    public static final int RC_UPDATE_NOT_FOUND = 50;
    
    public static final int RC_UPDATE_NOT_APPLICABLE = 51;
    
    public static final int RC_CLEANING_FAILED = 55;
    
    /**
     * Another out-of-order value, 53 placed after 55; 52 and 54 are not taken by any constant
     * here.
     */
    public static final int RC_UPDATE_EXISTS = 53;
    
    public static final int RC_DISTRIBUTION_FAILED = 56;
    
    public static final int RC_FILES_NOT_DLED = 59;
    
    public static final int RC_INSTALL_ERROR_OCCURED = 60;
    
    public static final int RC_UNINSTALL_NOT_SUPPORTED = 61;
    
    public static final int RC_UNINSTALL_ERROR = 62;
    
    public static final int RC_UNABLE_TO_RESTART = 63;
    
    public static final int RC_UNABLE_TO_RUN_INVENTORY = 65;
    
    public static final int RC_INTERNAL_ERROR = 81;
    
    public static final int RC_NO_MGT_SYSTEM = 86;
    
    public static final int RC_TIMEOUT = 91;
    
    public static final int RC_PARSE_ERROR = 93;
    
    public static final int RC_GENERATE_FAILED = 94;
    
    /**
     * From here on the codes are three-digit values, 100 and up.
     */
    public static final int RC_MULTIPLE_TARGETING_OPTIONS = 100;

    public static final int RC_FORCE_CLEAN_REQUIRED = 101;
    
    public static final int RC_FORCE_CHECK_FAILED = 102;
    
    public static final int RC_FAILED = 110;
    
    public static final int RC_NOOP = 112;
    
    public static final int RC_NEWUPDATESFOUND = 114;
    
    public static final int RC_DOWNLOAD_FAILED = 115;
    
    public static final int RC_INSTALL_STAGING_FAILED = 116;
    
    /* Return code when USMI command terminated */
    public static final int RC_CMD_TERMINATED = 125;
    /** Return code when command didn't complete in the wait time period */
    public static final int RC_WAIT_TIMEEXPIRED = 126;
   
}
