/*
 * Holds a pair of path strings, s_path and d_path, as plain public fields that start null and are
 * assigned directly by callers; the constructor only clears them and logs.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class FileInfo
{
    /**
     * Uses the package logger name from IPCDistributorConstants, so level settings made for that
     * logger apply here too.
     */
    static final Logger Log      = Logger.getLogger(IPCDistributorConstants.LOGGER_ID);
    static final String CLASS           = "FileInfo";

    public String s_path;
    public String d_path;

    /**
     * Default Constructor
     */
    public FileInfo ()
    {
        final String CONSTRUCTOR =  CLASS;
        // Entry and exit records are written only when the logger accepts FINE, even though each
        // record is logged at INFO.
        if (Log.isLoggable(Level.FINE))
            Log.logrb(Level.INFO, CLASS, CONSTRUCTOR,
                      IPCDistributorUtils.getResourceString("IPC_DISTRIBUTION_EXTENSION_LABEL"),
                      IPCDistributorConstants.ENTERING);

        this.s_path = null;
        this.d_path = null;

        if (Log.isLoggable(Level.FINE))
            Log.logrb(Level.INFO,   CLASS, CONSTRUCTOR,
                      IPCDistributorUtils.getResourceString("IPC_DISTRIBUTION_EXTENSION_LABEL"),
                      IPCDistributorConstants.EXITING);
    }
}
