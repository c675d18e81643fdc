package com.syrerio.twg.agent;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Exception that is thrown by the TWG Agent when a service
 * cannot be loaded or created.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@SuppressWarnings("serial")
public class TWGAgentException extends Exception
{

    /**
     * Constructs a TWGAgentException with no detail message.
     */
    public TWGAgentException()
    {
        super();
    }

    /**
     * Constructs a TWGAgentException with the specified detail message.
     */
    public TWGAgentException(String message)
    {
        // Used when a service node's Create returns false, where there is no underlying exception.
        super(message);
    }
    
    /**
     * Construct a TWGAgentException with the specified detail message and root cause.
     * 
     * @param message a string describing the message.
     * @param cause a <code>Throwable</code> object representing the root exception that caused
     *              this exception to be generated.
     */
    public TWGAgentException(String message, Throwable cause)
    {
        // ServiceRecord.start passes the load exception's text as the message, so its description
        // appears in both message and cause.
        super(message, cause);
    }

    /**
     * Construct a TWGAgentException with the specified root cause.
     * 
     * @param cause a <code>Throwable</code> object representing the root exception that caused
     *              this exception to be generated.
     */
    public TWGAgentException(Throwable cause)
    {
        super(cause);
    }

}
