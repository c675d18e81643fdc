package com.syrerio.twg.monitor.AgentApi;

import com.ibm.sysmgmt.utils.Copyright;

/**
 *  This interface defines many constants used in the DM Agent API.
 *  
 *  <b>NOTE:</b> These constats must NEVER be edited!  If a new version of the 
 *  API is required, different values must be implemented in a new version!
 *  
 *  
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Co. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Co.\n\n\n")
public interface TWGMonConstants
{
    /**
     * attribute file name & information
     */
    public static final String MY_ROOT_NAME = "Director Agent";

    /** 
     * Status code notifying the caller that the requested function was
     *  successful.
     */
    public static final int RC_OK = 0;
    
    /** 
     * Status code notifying the caller that an invalid command was 
     * specified to the server.
     */
    public static final int RC_INVALID_CMD = 1;
    
    /** 
     * Status code notifying the caller that invalid parameters were 
     * specified to the called method.
     */
    public static final int RC_INVALID_PARMS = 2;
    
    /** 
     * Status code notifying the caller that invalid input data was
     * passed to the server.
     */
    public static final int RC_INVALID_INPUT = 3;
    
    /** 
     * Status code for a version and level that are not compatible
     * with the manager.
     */
    public static final int RC_INVALID_VERSION = 4;
    
    /** 
     * Status code notifying the caller that no memory could be allocated 
     * to perform a requested function.
     */
    public static final int RC_MEMORY_FAILURE = 5;

    
    /** 
     * Specifies the return code when the called method returned invalid
     *  output data.
     */
    public static final int RC_INVALID_OUTPUT = 6;
    
    /** 
     * Specifies the return code when the called method was specified
     * an invalid node path.
     */
    public static final int RC_INVALID_PATH = 7;
    
    /** 
     * Specifies the return code when the called method was specified
     * an invalid node handle.
     */
    public static final int RC_INVALID_HANDLE = 8;
    
    /** 
     * Specifies the return code when the called method was returned invalid
     * data.
     */
    public static final int RC_INVALID_DATA = 9;
    
    /** 
     * Specifies the return code when the called method was specified
     * an invalid node type.
     */
    public static final int RC_INVALID_TYPE = 10;

    /** 
     * Status code notifying the caller that the client and server cannot
     *  communicate.
     */
    public static final int RC_INVALID_TRANSPORT = 11;


    /** 
     * Status code notifying the caller that the node requested is
     * unavailable.
     */
    public static final int RC_NODE_UNAVAILABLE = 12;
    
    /** 
     * Status code notifying the caller that the ID requested is
     * unavailable.
     */
    public static final int RC_INVALID_ID = 13;

    /** 
     * The node has requested invalid Data
     */
     
    public static final int INVALID_NODEDATA = 0; 
    /** 
     * The Node's data is returned in numberData
     */
    public static final int DOUBLE_NODEDATA = 1; 
    /** 
     * The Node's data is returned in stringData
     */
    public static final int STRING_NODEDATA = 2; 
    /** 
     * An invalid handle for use 
     */
    public static final int INVALID_HANDLE = -1; // -1
   
    /** 
     * No type of value info is available
     */
         public static final int NO_DATA_VALUE_AVAILABLE = 0; 
    
    /** 
     * Double value info is available
     */
         public static final int DOUBLE_VALUE_AVAILABLE = 0x1000000; 
    
    /** 
     * String value info is available
     */
         public static final int STRING_VALUE_AVAILABLE = 0x2000000; 
    
    /** 
     * Both double and string value info are available
     */
         public static final int BOTH_VALUE_AVAILABLE = 0x3000000; 
         
    /** 
     * add a process to the monitor mask (true on)
     */
         public static final int ADD_PROCESS_MONITOR = 0x102; //  258
         
    /** 
     * delete a process to the monitor mask
     */
         public static final int SUB_DELETE = 0x101; // 257
         
    /** 
     * return a snapshot of all the process monitored
     */
         public static final int SUB_LIST_ALL_2 = 0x114; // 276
         
         /**
          * Like every constant in this interface, this value is part of the API contract and must
          * keep its exact spelling.
          */
         public static final String MONPROC = "MONPROC";
         
         /**
          * Held as a string of digits rather than an int; treat it as an opaque identifier and
          * never convert it.
          */
         public static final String PROC_MON_DLL = "1093223018";
}
