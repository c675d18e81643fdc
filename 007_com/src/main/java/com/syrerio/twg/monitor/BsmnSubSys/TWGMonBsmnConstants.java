/*
 * Shared constants for the monitor bus messages: the agent root name, command and event codes,
 * return codes, data and threshold types, and data flags. TWGMonBsmnAttributePath compares
 * MY_ROOT_NAME against level 0, and TWGMonBsmnData uses RC_INVALID_DATA and the NODEDATA values.
 */
package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class holds the TWGMonBsmnSubsys constants
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class TWGMonBsmnConstants
{
    /**
     * TWGMonBsmnAttributePath inserts this as level 0 of non-GUI paths read from a buffer and
     * drops it from the dotted and extension-root forms.
     */
    public static final String MY_ROOT_NAME = "Director Agent";
    
    /**
     * These run consecutively from 0x100 to 0x10F, except 0x106 and 0x10E, which have no constant
     * here.
     */
    public static final int TWG_NC_GET_MON_ATTR_NODE_LIST = 0x100;
    public static final int TWG_NC_GET_MONITOR_HANDLE = 0x101;
    public static final int TWG_NC_RELEASE_MONITOR_HANDLE = 0x102;
    public static final int TWG_NC_GET_MON_ATTR_METADATA = 0x103;
    public static final int TWG_NC_GET_MON_ATTR_DATA = 0x104;
    public static final int TWG_NC_SET_THRESHOLD = 0x105;
    public static final int TWG_NC_GET_THRESHOLD_IDS = 0x107;
    public static final int TWG_NC_DELETE_THRESHOLD_ID = 0x108;
    public static final int TWG_NC_START_RECORDING = 0x109;
    public static final int TWG_NC_STOP_RECORDING = 0x10A;
    public static final int TWG_NC_GET_RECORDED_DATA = 0x10B;
    public static final int TWG_NC_GET_CLIENT_INFO = 0x10C;
    public static final int TWG_NC_INDEPENDENT_CMD = 0x10D;
    public static final int TWG_NC_GET_DEFAULT_THRESHOLDS = 0x10F;

    public static final int TWG_NC_INDEP_THRESHOLD_EVENT = 0x1FD;
    public static final int TWG_NC_NF_THRESHOLD_EVENT = 0x1FE;
    public static final int TWG_NC_THRESHOLD_EVENT = 0x1FF;

    /**
     * TWGMonBsmnData sets RC_INVALID_DATA when it is built with no value, or when it reads RC_OK
     * with no data flags.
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
    public static final int RC_INSTRUMENTATION_FAILURE = 14;
    public static final int RC_INVALID_HANDLE_TRANSIENT = 15;
                                
    
    /**
     * TWGMonBsmnData.getFlags ORs these bit values together, so 3 means both a double and a string
     * are present.
     */
    public static final int INVALID_NODEDATA = 0;
    public static final int DOUBLE_NODEDATA  = 1;
    public static final int STRING_NODEDATA  = 2;

    public static final byte INVALID_THRESHOLD  = 0x0;
    public static final byte NUMERIC_THRESHOLD  = 0x1;
    public static final byte STRING_THRESHOLD  =  0x2;
    public static final byte ENUMERATED_THRESHOLD  = 0x8;
    
    public static final int INVALID_HANDLE  = -1;

    /**
     * BOTH_VALUE_AND_STRING_DATA_FLAG is the OR of the other two, 0x1000000 | 0x2000000, and the
     * same three values appear as TWGMonBsmnData's value-available flags.
     */
    public static final int RAW_VALUE_ONLY_DATA_FLAG = 0x1000000;
    public static final int FORMATTED_STRING_ONLY_DATA_FLAG = 0x2000000;
    public static final int BOTH_VALUE_AND_STRING_DATA_FLAG = 0x3000000;

}
