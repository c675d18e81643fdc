package com.syrerio.twg.agent;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Defines a TWGAgentExtensionException that is thrown by agent extensions when an unrecoverable error occurs.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n"
           + "(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"
           + "US Government Users Restricted Rights - Use, duplication or\n"
           + "disclosure restricted by GSA ADP Schedule Contract with\n"
           + "Example Corp.\n\n\n")
public class TWGAgentExtensionException extends Exception
{

	/**
     * Creates an AgentExtension exception.
     * 
     */
    public TWGAgentExtensionException()
    {
    }

    /**
     * Creates an AgentExtension exception that is populated with the specified message.

     * @param	message 		Error message
     */
    public TWGAgentExtensionException(String message)
    {
        super(message);
    }

    /**
     * Create an AgentExtension exception that is populated with the specified message and cause. The cause is a
     * Throwable object associated with the error message.
     * 
     * @param	message 		Error message.
     * @param	cause 			Cause of error.
     */
    public TWGAgentExtensionException(String message, Throwable cause)
    {
        // create uses this form so that the original I/O or reflection failure stays reachable
        // through getCause.
        super(message, cause);
    }

    /**
     * Create an AgentExtension exception that is populated with the specified cause. The cause is a Throwable object
     * associated with the error.
     * 
     * @param	cause 			Cause of error.
     */
    public TWGAgentExtensionException(Throwable cause)
    {
        // When the cause is non-null, Throwable takes the message from cause.toString().
        super(cause);
    }

}
