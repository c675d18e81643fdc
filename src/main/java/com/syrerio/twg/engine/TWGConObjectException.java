/*
 * Checked base exception for the object layer; its constructors only pass message and cause to
 * Exception, and TWGConObjectUpdateException extends it.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
		 "(C) Copyright Example Vendor Inc. 1999, 2011 All Rights Reserved.\n\n" + 
		 "US Government Users Restricted Rights - Use, duplication or\n" + 
		 "disclosure restricted by GSA ADP Schedule Contract with\n" + 
		 "Example Vendor Inc.\n\n\n")
public class TWGConObjectException extends Exception
{
    public TWGConObjectException()
    {
    }

    public TWGConObjectException(String message)
    {
        super(message);
    }

    public TWGConObjectException(String message,Throwable cause)
    {
        super(message,cause);
    }
    public TWGConObjectException(Throwable cause)
    {
        super(cause);
    }
}
