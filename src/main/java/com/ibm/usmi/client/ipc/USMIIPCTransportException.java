package com.ibm.usmi.client.ipc;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * An IPC Transport Exception 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")
public class USMIIPCTransportException extends Exception
{
    /**
     * Null constructor
     */
    public USMIIPCTransportException()
    {
        super();
    }

    /**
     * Construct an exception with an explanatory message.
     * @param message Message explaining the exception.
     */
    public USMIIPCTransportException(String message)
    {
        super(message);
    }

    /**
     * Construct an exception with an explanatory message.
     * @param message Message explaining the exception.
     * @param cause Throwable that was the cause of this exception.
     */
    public USMIIPCTransportException(String message, Throwable cause)
    {
        // The constructor uses this form, so getCause() keeps the original IOException,
        // ServiceNodeException or nested USMIIPCTransportException.
        super(message, cause);
    }

    /**
     * Construct an exception with a given cause.
     * 
     * @param cause Throwable that was the cause of this exception.
     */
    public USMIIPCTransportException(Throwable cause)
    {
        // The message is taken from the cause, as Exception(Throwable) does.
        super(cause);
    }
}
