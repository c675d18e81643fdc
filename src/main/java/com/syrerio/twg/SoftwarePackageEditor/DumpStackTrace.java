/*
 * Turns an exception into one multi-line string: a header line with the exception's text, then one
 * indented line per stack frame.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")
public class DumpStackTrace
{
    public static String getStackTraceAsString(Exception e)
    {
        StringBuffer exceptionMsg;
        // The exception must not be null, since getStackTrace is called on it at once.
        StackTraceElement[] stackElements = e.getStackTrace();

        exceptionMsg = new StringBuffer();
        exceptionMsg.append("Java Exception: ");
        exceptionMsg.append(e.toString());
        exceptionMsg.append("\n");
        // Only this exception's own frames are listed and causes are not followed; an empty trace
        // yields just the header line.
        for (int i = 0; i < stackElements.length; i++)
        {
            exceptionMsg.append("    at ");
            exceptionMsg.append(stackElements[i].toString());
            exceptionMsg.append("\n");
        } // end for
        return(exceptionMsg.toString());
    } // end getStackTraceAsString
} // end DumpStackTrace
