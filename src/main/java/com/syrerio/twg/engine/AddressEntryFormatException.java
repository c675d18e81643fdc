package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AddressEntryFormatException extends Exception
{
    /**
     * Creates a new instance of <code>AddressEntryFormatException</code> without detail message.
     */
    public AddressEntryFormatException()
    {
        super();
    }

    /**
     * Constructs an instance of <code>AddressEntryFormatException</code> with the specified detail message.
     * 
     * @param msg the detail message.
     */
    public AddressEntryFormatException(String msg)
    {
        super(msg);
    }

    /**
     * Constructs an instance of <code>AddressEntryFormatException</code> with the specified detail message and the throwable cause.
     * 
     * @param msg the detail message.
     * @param cause the Throwable cause.
     */
    public AddressEntryFormatException(String msg, Throwable cause)
    {
        super(msg, cause);
    }

    /**
     * Constructs an instance of <code>AddressEntryFormatException</code> with the specified throwable cause.
     * 
     * @param cause the Throwable cause.
     */
    public AddressEntryFormatException(Throwable cause)
    {
        super(cause);
    }

}
