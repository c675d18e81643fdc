package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Adds no state or behaviour to TWGDbException. It is a separate type so callers can catch this
 * case apart from other database errors. Each constructor passes its arguments unchanged to the
 * superclass.
 */
@Copyright(
        "\n\nLicensed Materials - Property of Fictive Systems Ltd\n\n(C) Copyright Fictive Systems Ltd 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nFictive Systems Ltd.\n\n\n")
public class TWGDbNoMoreRowException extends TWGDbException
{

    /**
     * Creates a new instance of <code>TWGDbNoMoreRowException</code>
     */
    public TWGDbNoMoreRowException()
    {
        super();
    }


    /**
     * Constructs an instance of <code>TWGDbNoMoreRowException</code>
     * with the specified detail message.
     *
     * @param message     the detail message.
     */
    public TWGDbNoMoreRowException( String message )
    {
        super( message );
    }


    /**
     * Constructs an instance of <code>TWGDbNoMoreRowException</code>
     * with a detail message
     * and a reference to the original exception object.
     *
     * @param message     the detail message.
     * @param cause       the underlying exception.
     */
    public TWGDbNoMoreRowException( String message, Throwable cause )
    {
        super( message, cause );
    }


    /**
     * Constructs an instance of <code>TWGDbNoMoreRowException</code>
     * with a reference to the original exception object.
     *
     * @param cause       the underlying exception.
     */
    public TWGDbNoMoreRowException( Throwable cause )
    {
        super( cause );
    }
}
