package com.ibm.usmi.console.widgets.navigator.map.palette.mb;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log
{
    /** copyright statement */
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    /** the name of the package containing this class, used as the logger name */
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    /**
     * The logger for this class package. May be null if the logger could not be created because of an exception.
     */
    public static Logger logger = null;
    /**
     * The logger is created once, when the class loads. On failure the exception is printed to
     * stderr and logger stays null, so every use must check it first.
     */
    static
    {
        try
        {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch (Exception e)
        {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
        }
    }
}
