package com.ibm.usmi.client.ipc;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Class definition for fixed value IPC socket parameters.
 * <p>
 * <font color="red">This class is internal and subject to change
 * without notice.</font>
 */


@Copyright("""


Licensed Materials - Property of Example Vendor

(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Vendor.


""")
public class USMISocketParm {
    /****************************************
     * DIRECTIONAL SOCKET CLASS FIXED VALUES
     ****************************************/
    protected static final int MAX_DATAGRAM_SIZE = 1024;
    /**
     * Bytes held back from each datagram. GetMaxSendDatagramSize subtracts them, so 1024 - 128 =
     * 896 bytes remain for payload.
     */
    protected static final int ENCRYPTION_OVERHEAD = 128;
    protected static final int DEFAULT_WINDOW_SIZE = 3;
    protected static final int MAX_DATA_RETRIES = 5;         //number of times an out of sequence data packet
    //will be retransmitted
    protected static final int MAX_SEND_ACK_RETRIES = 5;    //number of times SEND_DONE will be resent
    //if the RECV_ACK is not received
    protected static final int MAX_RECV_ACK_RETRIES = 5;    //number of times RECV_ACK will be resent
    //if no data is received before
    //RECV_DONE times out
    protected static final int MAX_SEND_INIT_RETRIES = 5;    //send init resend tries

    protected static final int SEND_INIT_TIMEOUT = 6000;   // in milliseconds
    protected static final int SIMPLE_SEND_TIMEOUT = 6000;  // in milliseconds
    protected static final int DATA_ACK_TIMEOUT = 8000;    // in milliseconds
    protected static final int DATA_RECV_TIMEOUT = 6000;    // in milliseconds
    protected static final int RECV_ACK_TIMEOUT = 6000;    // in milliseconds
    protected static final int SEND_DONE_TIMEOUT = 6000;   // in milliseconds

    /**
     * No unit is given for this wait time, unlike the timeouts above.
     */
    protected static final int MAX_XFER_WAIT_TIME = 30000;
    protected static final boolean IS_RELIABLE = false;

    /**********************************
     * CLASS VARIABLES
     *************************************/
    protected static int max_datagram_size;
    /**
     * These statics start at 0, and the getters return 0 until a USMISocketParm has been
     * constructed and copied the defaults in.
     */
    protected static int default_window_size;
    protected static int max_data_retries;
    protected static int max_send_ack_retries;
    protected static int max_recv_ack_retries;
    protected static int max_send_init_retries;

    protected static int send_init_timeout;
    protected static int simple_send_timeout;
    protected static int data_ack_timeout;
    protected static int data_recv_timeout;
    protected static int recv_ack_timeout;
    protected static int send_done_timeout;

    protected static int max_xfer_wait_time;
    protected static boolean is_reliable;
    protected static String protocol_name;

    /**
     * Every construction resets the shared static values for all users to the same numbers as the
     * constants above, so any value changed in between is overwritten.
     */
    public USMISocketParm(){
	max_datagram_size = 1024;
	default_window_size = 3;
	max_data_retries = 5;     //number of times an out of sequence data packet
	//will be retransmitted
	max_send_ack_retries = 5; //number of times SEND_DONE will be resent
	//if the RECV_ACK is not received
	max_recv_ack_retries = 5; //number of times RECV_ACK will be resent
	//if no data is received before
	//RECV_DONE times out
	max_send_init_retries = 5; //send init resend tries

	send_init_timeout = 6000;   // in milliseconds
	simple_send_timeout = 6000;  // in milliseconds
	data_ack_timeout = 8000;    // in milliseconds
	data_recv_timeout = 6000;    // in milliseconds
	recv_ack_timeout = 6000;    // in milliseconds
	send_done_timeout =  6000;   // in milliseconds
	is_reliable = false;

	max_xfer_wait_time = 30000;
    }

    /*********************************************************************
     * Gets the maximum datagram size
     *
     @return int size
     *********************************************************************/
    public static int GetMaxDatagramSize(){
	return(max_datagram_size);
    }
    /**
     * This is the payload limit for one send after the encryption reserve, 896 with the defaults.
     * It tracks max_datagram_size, not the constant.
     */
    public static int GetMaxSendDatagramSize(){
	return(max_datagram_size - ENCRYPTION_OVERHEAD);
    }

    public static int GetDefaultWindowSize(){
	return(default_window_size);
    }
    public static int GetMaxDataRetries(){
	return(max_data_retries);
    }
    public static int GetMaxSendAckRetries(){
	return(max_send_ack_retries);
    }
    public static int GetMaxRecvAckRetries(){
	return(max_recv_ack_retries);
    }
    public static int GetMaxSendInitRetries(){
	return(max_send_init_retries);
    }

    public static int GetSendInitTimeout(){
	return(send_init_timeout);
    }
    public static int GetSimpleSendTimeout(){
	return(simple_send_timeout);
    }
    public static int GetDataAckTimeout(){
	return(data_ack_timeout);
    }
    public static int GetDataRecvTimeout(){
	return(data_recv_timeout);
    }
    public static int GetRecvAckTimeout(){
	return(recv_ack_timeout);
    }
    public static int GetSendDoneTimeout(){
	return(send_done_timeout);
    }
    public static int GetMaxXferWaitTime(){
	return(max_xfer_wait_time);
    }
}
