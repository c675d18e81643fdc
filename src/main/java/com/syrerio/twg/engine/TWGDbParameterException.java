package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Thrown in these files when parsing a byte buffer hits a NullPointerException, with that
 * exception kept as the cause. Otherwise identical to TWGDbException.
 */
@Copyright(
        "\n\nLicensed Materials - Property of Fictive Systems Ltd\n\n(C) Copyright Fictive Systems Ltd 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nFictive Systems Ltd.\n\n\n")
public class TWGDbParameterException extends TWGDbException
{

    /**
     * Creates a new instance of <code>TWGDbParameterException</code> without detail message.
     */
    public    TWGDbParameterException()
    {
        super();
    }


    /**
     * Constructs an instance of <code>TWGDbParameterException</code> with the specified detail message.
     *
     * @param message the detail message.
     */
    public TWGDbParameterException( String message )
    {
        super( message );
    }


    public TWGDbParameterException( String message, Throwable cause )
    {
        super( message, cause );
    }


    public TWGDbParameterException( Throwable cause )
    {
        super( cause );
    }
}
