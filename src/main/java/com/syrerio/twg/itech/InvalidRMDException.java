/*
 * Checked exception type whose four constructors pass an optional message and an optional cause
 * straight to Exception. Because it is checked, any method that throws it must declare it, and its
 * callers must catch or rethrow it.
 */
package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Thrown to indicate a malformed RM/D.
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n")
public class InvalidRMDException extends Exception
{
    public InvalidRMDException()
    {
        super();
    }

    public InvalidRMDException(String msg)
    {
        super(msg);
    }

    public InvalidRMDException(String msg, Throwable cause)
    {
        super(msg, cause);
    }

    public InvalidRMDException(Throwable cause)
    {
        super(cause);
    }

}
