package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class provides the individual constants used in the subsystem
 * interface.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public final class TWGMonBsmnConstants {

	// The name of the root level of agent paths
	public static final String MY_ROOT_NAME = "Director Agent";

    //************************************************************
    // Public members of TWGMonBsmnConstants
    //************************************************************

    /** This command will retrieve the node list */
    public static final int TWG_NC_GET_MON_ATTR_NODE_LIST = 0x100;
    /** This command will retrieve a monitor handle */
    public static final int TWG_NC_GET_MONITOR_HANDLE = 0x101;
    /** This command will release a monitor handle */
    public static final int TWG_NC_RELEASE_MONITOR_HANDLE = 0x102;
    /** This command will retrieve metadata for a monitor */
    public static final int TWG_NC_GET_MON_ATTR_METADATA = 0x103;
    /** This command will retrieve monitor data */
    public static final int TWG_NC_GET_MON_ATTR_DATA = 0x104;
    /** This command will set a monitor threshold */
    public static final int TWG_NC_SET_THRESHOLD = 0x105;
    /** This command will get the list of threshold IDs */
    public static final int TWG_NC_GET_THRESHOLD_IDS = 0x107;
    /** This command will delete monitor thresholds */
    public static final int TWG_NC_DELETE_THRESHOLD_ID = 0x108;
    /** This command will start recording data */
    public static final int TWG_NC_START_RECORDING = 0x109;
    /** This command will stop recording data */
    public static final int TWG_NC_STOP_RECORDING = 0x10a;
    /** This command will retrieve recorded data */
    public static final int TWG_NC_GET_RECORDED_DATA = 0x10b;
    /** This command will retrieve client information */
    public static final int TWG_NC_GET_CLIENT_INFO = 0x10c;
    /** Independent command */
    public static final int TWG_NC_INDEPENDENT_CMD = 0x10d;
    /** This command will retrieve default thresholds */
    public static final int TWG_NC_GET_DEFAULT_THRESHOLDS = 0x10f;
    /** Independent threshold event */
    public static final int TWG_NC_INDEP_THRESHOLD_EVENT = 0x1fd;
    /** This command is used for all not-first threshold events */
    public static final int TWG_NC_NF_THRESHOLD_EVENT = 0x1fe;
    /** This command is used for all first threshold events */
    public static final int TWG_NC_THRESHOLD_EVENT = 0x1ff;

    // Success return code

    public static final int RC_OK = 0;

    // General constants

    public static final int RC_INVALID_CMD = 1;
    /**
     * General error codes follow RC_OK (0) and continue upward without gaps across groups, so each
     * code is unique.
     */
    public static final int RC_INVALID_PARMS = 2;
    public static final int RC_INVALID_INPUT = 3;
    public static final int RC_INVALID_VERSION = 4;
    public static final int RC_MEMORY_FAILURE = 5;
    public static final int RC_INVALID_OUTPUT = 6;

    // Monitor object constants

    public static final int RC_INVALID_PATH = 7;
    public static final int RC_INVALID_HANDLE = 8;
    /**
     * TWGMonBsmnData uses this code for an empty object and for a buffer with rc 0 but no data
     * flags.
     */
    public static final int RC_INVALID_DATA = 9;
    public static final int RC_INVALID_TYPE = 10;

    // Threshold constants

    public static final int RC_INVALID_TRANSPORT = 11;
    /**
     * Threshold codes continue the numbering from the monitor object codes.
     */
    public static final int RC_NODE_UNAVAILABLE = 12;
    public static final int RC_INVALID_ID = 13;
    public static final int RC_INSTRUMENTATION_FAILURE = 14;
    public static final int RC_INVALID_HANDLE_TRANSIENT = 15;

    // Node data constants

    public static final int INVALID_NODEDATA = 0;
    /**
     * These are bit values that TWGMonBsmnData.getFlags combines, so 3 means both a number and a
     * string.
     */
    public static final int DOUBLE_NODEDATA = 1;
    public static final int STRING_NODEDATA = 2;

    //  threshold constants

    public static final byte INVALID_THRESHOLD = 0;
    public static final byte NUMERIC_THRESHOLD = 1;
    public static final byte STRING_THRESHOLD = 2;
    /**
     * Threshold type values are not contiguous; enumerated thresholds use 8.
     */
    public static final byte ENUMERATED_THRESHOLD = 8;

    // Invalid handle

    public static final int INVALID_HANDLE = -1;

    // Data flags; they are converted to data types by anding them with the flags field
    /** Data flag that indicates that only a raw value (Numeric type nodes) exists*/
    public static final int RAW_VALUE_ONLY_DATA_FLAG = 0x01000000;
    /** Data flag that indicates that only a formatted string (string type nodes) exists*/
    public static final int FORMATTED_STRING_ONLY_DATA_FLAG = 0x02000000;
    /** Data flag that indicates that both a raw value and a formatted string exist. (Percentage and enumerated type nodes)*/
    public static final int BOTH_VALUE_AND_STRING_DATA_FLAG = 0x03000000;

}
