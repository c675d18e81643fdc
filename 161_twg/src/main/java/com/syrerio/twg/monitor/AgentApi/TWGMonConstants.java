package com.syrerio.twg.monitor.AgentApi;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(value =
{ "\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n" })

public interface TWGMonConstants
{
    
    // root name of the local agent
    
    public static final String MY_ROOT_NAME = "Director Agent";

    /**
     * Return Codes for Status and Method behaviour
     */
 
    public static final int RC_OK                    = 0;
    // Nonzero codes are failures. TWGMonData.getRC reports every one of them as RC_INVALID_DATA.
    public static final int RC_INVALID_CMD           = 1;
    public static final int RC_INVALID_PARMS         = 2;
    public static final int RC_INVALID_INPUT         = 3;
    public static final int RC_INVALID_VERSION       = 4;
    public static final int RC_MEMORY_FAILURE        = 5;
    public static final int RC_INVALID_OUTPUT        = 6;
    public static final int RC_INVALID_PATH          = 7;
    public static final int RC_INVALID_HANDLE        = 8;
    public static final int RC_INVALID_DATA          = 9;
    public static final int RC_INVALID_TYPE          = 10;
    public static final int RC_INVALID_TRANSPORT     = 11;
    public static final int RC_NODE_UNAVAILABLE      = 12;
    public static final int RC_INVALID_ID            = 13;

    /**
     *  A local indication of the type of data provided
     */
    
    public static final int INVALID_NODEDATA            =  0;
    // TWGMonData.getDataValue tests the data type against the literals 1 and 2, which match these
    // values.
    public static final int DOUBLE_NODEDATA             =  1;
    public static final int STRING_NODEDATA             =  2;

    /**
     * our form of an invalid handle
     */
    
    public static final int INVALID_HANDLE             = -1;
    
    /**
     * These values define the values present in the data buffer for the TWGMonData
     * 
     */
    
    public static final int NO_DATA_VALUE_AVAILABLE = 0x00000000;
    // Single-bit flags in bits 24 and 25, so they combine with OR; BOTH_VALUE_AVAILABLE is
    // 0x03000000.
    public static final int DOUBLE_VALUE_AVAILABLE  = 0x01000000;
    public static final int STRING_VALUE_AVAILABLE  = 0x02000000;
    public static final int BOTH_VALUE_AVAILABLE    = DOUBLE_VALUE_AVAILABLE | STRING_VALUE_AVAILABLE;
    

    /**
     * Commands to the DM Client
     */
    
    public static final int ADD_PROCESS_MONITOR         = 0x00000102;
    public static final int SUB_DELETE                  = 0x00000101;
    public static final int SUB_LIST_ALL_2              = 0x00000114;

    /**
     * strings for process monitoring
     */

    public static final String MONPROC                  = "MONPROC";
    public static final String PROC_MON_DLL             = "1093223018";

}
