/*
 * Base collector step holding a return code, an optional error, a base directory and a target OS
 * type, which the command file parser sets on each step it builds. The execute method here only
 * decides whether the step applies to the running system, passing the lower-cased OS type to
 * Util.isValidOS, and returns false when the step should be skipped. The handler argument is not
 * used at this level.
 */
package com.ibm.director.logcollector.engine;

import com.ibm.director.logcollector.Util;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ICollectorCommand {

    private static final String CLASS = ICollectorCommand.class.getName();

    private static final Logger LOGGER = Logger.getLogger(
            ICollectorCommand.class.getPackage().getName());

    protected int returnCode;

    protected CollectorException error;

    private String baseDir;

    private String ostype;

    /**
     * A fresh command reports success with no error and targets "all" operating systems until
     * setOSType is called.
     */
    public ICollectorCommand() {
        returnCode = Constant.SUCCESS;
        error = null;
        baseDir = "";
        ostype = "all";
    }

    public boolean execute(IFileHandler collector) {
        String METHOD = "execute";
        LOGGER.entering(CLASS, METHOD);

        if (!Util.isValidOS(ostype)) {
            LOGGER.logp(Level.FINE, CLASS, METHOD, ostype
                    + " is different with current running OS. Ignore...");
            LOGGER.exiting(CLASS, METHOD, false);
            return false;
        }

        LOGGER.exiting(CLASS, METHOD, true);
        return true;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public Exception getException() {
        return error;
    }


    public void setBaseDirectory(String baseDir) {
        this.baseDir = baseDir;
    }

    public void setOSType(String ostype) {
        // Stored lower-cased so "WINDOWS" and "windows" reach Util.isValidOS alike; a null
        // argument throws NullPointerException.
        this.ostype = ostype.toLowerCase();
    }

    public String getBaseDirectory() {
        return baseDir;
    }

    public String getOSType() {
        return ostype;
    }

}
