/*
 * Shared constants for the monitor API: network command codes, threshold event codes, return
 * codes, data and threshold type codes, and flag bits that tell which values a TWGMonData carries.
 */
package com.syrerio.twg.monitor.api;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public interface TWGMonConstants {

    public static final String MY_ROOT_NAME = "Director Agent";

    public static final int TWG_NC_GET_MON_ATTR_NODE_LIST = 256;
    public static final int TWG_NC_GET_MONITOR_HANDLE = 257;
    public static final int TWG_NC_RELEASE_MONITOR_HANDLE = 258;
    public static final int TWG_NC_GET_MON_ATTR_METADATA = 259;
    public static final int TWG_NC_GET_MON_ATTR_DATA = 260;
    public static final int TWG_NC_SET_THRESHOLD = 261;
    public static final int TWG_NC_GET_THRESHOLD_IDS = 263;
    public static final int TWG_NC_DELETE_THRESHOLD_ID = 264;
    public static final int TWG_NC_START_RECORDING = 265;
    public static final int TWG_NC_STOP_RECORDING = 266;
    public static final int TWG_NC_GET_RECORDED_DATA = 267;
    public static final int TWG_NC_GET_CLIENT_INFO = 268;
    public static final int TWG_NC_INDEPENDENT_CMD = 269;


    /**
     * In decimal these event codes are 509, 510 and 511.
     */
    public static final int TWG_NC_INDEP_THRESHOLD_EVENT = 0x01fd;
    public static final int TWG_NC_NF_THRESHOLD_EVENT = 0x01fe;
    public static final int TWG_NC_THRESHOLD_EVENT = 0x01ff;


    /**
     * Return codes stored in TWGMonData's rc; its no-argument constructor and its
     * unsupported-version path use RC_INVALID_DATA.
     */
    public static final int RC_OK = 0;
    public static final int RC_INVALID_CMD = 1;
    public static final int RC_INVALID_PARMS = 2;
    public static final int RC_INVALID_INPUT = 3;
    public static final int RC_INVALID_VERSION = 4;
    public static final int RC_MEMORY_FAILURE = 5;
    public static final int RC_INVALID_OUTPUT = 6;
    public static final int RC_INVALID_PATH = 7;
    public static final int RC_INVALID_HANDLE = 8;
    public static final int RC_INVALID_DATA = 9;
    public static final int RC_INVALID_TYPE = 10;
    public static final int RC_INVALID_TRANSPORT = 11;
    public static final int RC_NODE_UNAVAILABLE = 12;
    public static final int RC_INVALID_ID = 13;

    /**
     * Valid value type constants
     */
    public static final int INVALID_NODEDATA = 0;
    /**
     * TWGMonData.getDataType ORs these bit values together, so a value with both a number and a
     * string reports 3.
     */
    public static final int DOUBLE_NODEDATA = 1;
    public static final int STRING_NODEDATA = 2;

    /**
     * Valid threshold types
     */
    public static final byte INVALID_THRESHOLD = 0;
    /**
     * These are the same numbers Threshold.Make switches on: 1 gives a numeric threshold, 2 a
     * string one.
     */
    public static final byte NUMERIC_THRESHOLD = 1;
    public static final byte STRING_THRESHOLD = 2;

    /**
     * Invalid handle constant
     */
    public static final int INVALID_HANDLE = -1;

    /**
     * Valid data values constant
     */
    public static final int NO_DATA_VALUE_AVAILABLE = 0x00000000;
    /**
     * The flag bits sit in the top byte and are tested with & against TWGMonData's flags.
     */
    public static final int DOUBLE_VALUE_AVAILABLE = 0x01000000;
    public static final int STRING_VALUE_AVAILABLE = 0x02000000;
    /**
     * Equals 0x03000000.
     */
    public static final int BOTH_VALUE_AVAILABLE =
        DOUBLE_VALUE_AVAILABLE |
            STRING_VALUE_AVAILABLE;

}
