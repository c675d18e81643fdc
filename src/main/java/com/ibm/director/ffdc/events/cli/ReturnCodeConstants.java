/*
 * Integer return codes for the command line, kept as named constants so callers compare against
 * names instead of literal numbers.
 */
package com.ibm.director.ffdc.events.cli;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This is the class that contains a list of relevant return codes.
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ReturnCodeConstants
{

    /**
     * Zero is the only code meaning success; every other code here is nonzero, so a caller can
     * test for zero.
     */
    public static final int FFDC_RC_SUCCESS = 0;
    public static final int FFDC_RC_USAGE = 1;
    public static final int FFDC_RC_INVALID_LOCALE = 9;
    public static final int FFDC_RC_FILE_NOTFOUND = 10;
    public static final int FFDC_RC_MEP_NOT_FOUND = 20;
    public static final int FFDC_RC_GROUP_NOT_FOUND = 21;
    public static final int FFDC_RC_UPDATE_GROUP_NOT_FOUND = 22;
    public static final int FFDC_RC_NUMBER_FORMATTING = 25;
    public static final int FFDC_RC_ATR_INVALID = 27;
    /**
     * The values are neither contiguous nor in declaration order (26 is declared after 27), so
     * callers must compare against each constant rather than assume a range or position.
     */
    public static final int FFDC_RC_ID_INVALID = 26;

    public static final int FFDC_RC_UNSUPPORTED_LOCALE = 29;
    public static final int FFDC_RC_TIMEOUT = 91;
    public static final int FFDC_RC_PARSE_ERROR = 93;
    public static final int FFDC_RC_FAILED = 110;
    public static final int FFDC_RC_NOOP = 112;
    public static final int FFDC_RC_CMD_TERMINATED = 125;
    public static final int FFDC_RC_WAIT_TIMEEXPIRED = 126;

}
