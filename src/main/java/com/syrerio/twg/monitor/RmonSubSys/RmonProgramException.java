package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;

/**
Any kind of exception that indicates that there is a program logic error.  These only occur due to
defects in the code or invalid input to the RMON sub-system.  These are used to separate our errors into
those associated with programming errors.
*/

@Copyright ("\n\nLicensed Materials - Property of Example Vendor" +
        "\n\n(C) Copyright Example Vendor Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or" +
        "\ndisclosure restricted by GSA ADP Schedule Contract with" +
        "\nExample Vendor Ltd.\n\n\n")


public class RmonProgramException
        extends Exception {
/**
Construct a simple exception, without message.
*/
public RmonProgramException()
{
        // A checked exception, so every caller must catch or declare it. The message is null here.
        super();
}

/**
Construct an exception with descriptive string.
@param mesg complete string descriptive of the exception.
*/
public RmonProgramException(String mesg)
{
        super(mesg);
}

/**
Construct an exception with descriptive string, and cause for the thrown exception.  The cause is necessary
for operational debugging (printing the stack).
@param mesg complete string descriptive of the exception.
@param cause the exception generated in the lower program layer.
*/
public RmonProgramException(String mesg, Throwable cause)
{
        // The cause is kept so that getCause and the printed stack trace show the lower-layer
        // exception.
        super(mesg, cause);
}

/**
Construct an exception with the cause for the thrown exception.  The cause is necessary
for operational debugging (printing the stack).
@param cause the exception generated in the lower program layer.
*/
public RmonProgramException(Throwable cause)
{
        // Per Throwable, the message becomes cause.toString(), or null when the cause is null.
        super(cause);
}

}
