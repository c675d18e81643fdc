/*
 * A ConsoleHandler that writes log records to standard output instead of standard error.
 */
package com.ibm.director.logcollector;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.OutputStream;
import java.util.logging.ConsoleHandler;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class StdoutConsoleHandler extends ConsoleHandler
{
    public StdoutConsoleHandler()
    {
        // The overridden setOutputStream turns down the System.err handed over by the superclass
        // constructor, so this call is the first to give the handler a stream.
        setOutputStream(System.out);
    }

    // The parent constructor's System.err is never taken on, so replacing it closes nothing.
    @Override
    protected synchronized void setOutputStream(OutputStream out)
    {
        if (out != System.err)
            super.setOutputStream(out);
    }
}
