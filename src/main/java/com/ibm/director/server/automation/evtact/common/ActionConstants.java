package com.ibm.director.server.automation.evtact.common;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Error codes and settings shared by the event action code. Scan results are compared against
 * these codes, so each must stay distinct: 100 is general, 101 to 106 are UDP and 110 to 114 are
 * TCP.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users " +
"Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ActionConstants {

	/**
	 * Used when a scan fails with an exception that none of the specific codes below covers.
	 */
	public static int ERROR_CODE_GENERAL_EXCEPTION = 100;

	// UDP error codes
	// UDP socket is not reachable.
	public static int ERROR_CODE_UDP_PORT_NOT_REACHABLE = 101;
	// The connection is dropped due to UDP socket is closed asynchronously.
	public static int ERROR_CODE_UDP_ASYNCHRONOUS_CLOSE_EXCEPTION = 102;
	// Error when closing the channel.	
	public static int ERROR_CODE_UD_CLOSE_CHANNEL_EXCEPTION = 103;
	// The security manager denies the permission for the current security context
	public static int ERROR_CODE_UDP_SECURITY_EXCEPTION = 104;
	// An I/O operation was interrupted.
	public static int ERROR_CODE_UDP_INTERRUPTED_IO_EXCEPTION = 105;
	// An I/O operation failed or was interrupted.	
	public static int ERROR_CODE_UDP_IO_EXCEPTION = 106;

	// The following are TCP error codes.
	// Host is unknown.
	public static int ERROR_CODE_TCP_UNKNOWN_HOST =110;
	// TCP general IO exception.
	public static int ERROR_CODE_TCP_IO_EXCEPTION =111;
	// Illegal argument passed to the socketFactory.createSocket().
	public static int ERROR_CODE_TCP_ILLEGAL_ARGUMENT =112;
	// TCP Socket Exception thrown when the timeout value is negative or when an I/O error occurs.
	public static int ERROR_CODE_TCP_SOCKET_EXCEPTION =113;
	// The TCP socket is null or not connected.
	public static int ERROR_CODE_TCP_NULL_SOCKE =114;
	
	// The default encoding for encoding the string into byte array.
	public static final String DEFAULT_ENCODING = "UTF-8";
	
	// The wait time for the UDP thread to complete its task.
	public static int WAIT_FOR_UDP_COMMUNICATION_DONE_TIME = 1000;
	
	// The max wait time for the UDP socket thread.
	public static int UDP_PORT_MAX_WAIT = 1000; 
	
	// The name of the NLS resource file.
	public static final String BUNDLE = "com.ibm.director.server.automation.evtact.mri.EventActionResource";
}
