/*
 * Checked exception that the TOC generation and property-merging methods declare; its four
 * constructors just pass their message and cause arguments on to Exception.
 */
package com.syrerio.twg.tools;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n" +
        "\n"+
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
        "\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n" +
        "\n" +
        "\n")

public class GenerateTOCException extends Exception
{
    public GenerateTOCException() {
        super();
    }

    public GenerateTOCException(String message) {
        super(message);
    }

    /**
     * Keeps the lower-level failure as the cause, so wrapping it does not lose its stack trace.
     */
    public GenerateTOCException(String message, Throwable cause) {
        super(message,cause);
    }

    public GenerateTOCException(Throwable cause) {
        super(cause);
    }

}
