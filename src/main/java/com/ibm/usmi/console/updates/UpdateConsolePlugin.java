/*
 * Gives static access to the update console's logger and services: the logger is fetched once when
 * the class initializes, under the LOGGER name, while services are looked up from the bundle
 * activator on each call.
 */
package com.ibm.usmi.console.updates;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

/**
 * Provides the logger of the update console.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateConsolePlugin
{
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    /**
     * Set in the static block below and not changed afterwards; getLogger only reads it.
     */
    private static Logger m_logger = null;

    /**
     * Default constructor
     */
    public UpdateConsolePlugin()
    {
        super();
    }

    public static  Logger
    getLogger()
    {
        return m_logger;
    }
 
    /**
     * The services of the update console, as its bundle activator holds them.
     */
    public static IUpdateConsoleServices getDefault()
    {
        return MgrUpdatesConsoleBundleActivator.getServices();
    }

    /**
     * Same result as getDefault, under a second name.
     */
    public static IUpdateConsoleServices getServices()
    {
        return getDefault();
    }

    static
    {
        // Logger.getLogger returns the existing logger for this name or creates one, so every
        // class asking for LOGGER shares it.
        m_logger = Logger.getLogger(UpdateConsoleConstants.LOGGER);

        if (m_logger == null)
            System.out.println("Logging is not configured correctly for: " + UpdateConsoleConstants.LOGGER);
    }
}
