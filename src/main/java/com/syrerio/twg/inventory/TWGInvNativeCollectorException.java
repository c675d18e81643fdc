package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;

/** Utility exception super class used during native collector execution to
    help distinguish between various error conditions.
*/
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class TWGInvNativeCollectorException extends Exception
{
    /**
     * Constructs a new <code>TWGInvNativeCollectorException</code> with
     * <code>null</code> as its detail message.
     */
    public TWGInvNativeCollectorException()
    {
        super();
    }

    /**
     * Constructs a new <code>TWGInvNativeCollectorException</code> with the
     * specified detail message.
     *
     * @param message the detail message
     */
    public TWGInvNativeCollectorException(String message)
    {
        super(message);
    }

    /**
     * Constructs a new <code>TWGInvNativeCollectorException</code> with the
     * specified detail message and cause.
     *
     * @param message the detail message
     * @param cause the cause of this <code>Throwable</code>
     */
    public TWGInvNativeCollectorException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Constructs a new <code>TWGInvNativeCollectorException</code> with the
     * specified cause and a detail message of
     * <code>cause.toString()</code>.
     *
     * @param cause the cause of this <code>Throwable</code>
     */
    public TWGInvNativeCollectorException(Throwable cause)
    {
        super(cause);
    }

}
