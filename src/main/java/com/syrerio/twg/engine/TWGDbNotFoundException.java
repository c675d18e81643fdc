package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Adds nothing to TWGDbException except a distinct type for catching. The constructors pass their
 * arguments unchanged to the superclass.
 */
@Copyright(
        "\n\nLicensed Materials - Property of Fictive Systems Ltd\n\n(C) Copyright Fictive Systems Ltd 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nFictive Systems Ltd.\n\n\n")
public class TWGDbNotFoundException extends TWGDbException
{

    /**
     * Creates a new instance of <code>TWGDbNotFoundException</code> without detail message.
     */
    public TWGDbNotFoundException()
    {
        super();
    }


    /**
     * Constructs an instance of <code>TWGDbNotFoundException</code> with the specified detail message.
     *
     * @param message the detail message.
     */
    public TWGDbNotFoundException( String message )
    {
        super( message );
    }


    public TWGDbNotFoundException( String message, Throwable cause )
    {
        super( message, cause );
    }


    public TWGDbNotFoundException( Throwable cause )
    {
        super( cause );
    }
}
