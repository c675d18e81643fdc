/*
 * Holds the compliance plugin's shared logger, created once in a static initializer when the
 * activator class loads, and hands it out through a static getter.
 */
package com.ibm.usmi.console.compliance.plugin;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

import org.osgi.service.webapplication.WebApplicationActivator;

@Copyright("\n\n" + "Licensed Materials - Property of Acme\n\n" + "(C) Copyright Acme Ltd. 2007, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Acme Ltd.\n\n\n")
public class ComplianceActivator extends WebApplicationActivator
{
    static final String copyright = "(C) Copyright Acme Ltd. 2007, 2011.";
    /**
     * Static, so every caller shares one logger instance; only the static initializer sets it.
     */
    private static Logger m_logger = null;

    static
    {
        m_logger = Logger.getLogger("com.ibm.usmi.console.compliance");
        if (m_logger == null) System.out.println("Logging is not configured correctly for: com.ibm.usmi.console.compliance");
    }
    
    /**
     * Returns the logger that was set when the class loaded.
     */
    public static Logger getLogger()
    {
        return m_logger;
    }

}
