/*
 * Ties the monitor service bundle into the Eclipse/OSGi plugin lifecycle. It calls the Plugin
 * superclass on start and stop and logs each transition at INFO level.
 */
package com.ibm.usmi.services.monitor;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

@Copyright("\n" +
"\n" +
"Licensed Materials - Property of Acme Systems\n" +
"\n" +
"(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Systems\n" +
"\n" +
"\n")
public class MonitorServicePlugin extends Plugin
{
    private static String COMPONENT = "MonitorServicePlugin";
    /**
     * The logger is named after the package, so logging configuration for
     * com.ibm.usmi.services.monitor controls these messages.
     */
    private static Logger logger = Logger.getLogger ("com.ibm.usmi.services.monitor");
    
    @Override
    public void start (BundleContext context)
        throws Exception
    {
        //Always call super.
        super.start(context);
        
        // This runs after super.start, so the message is written only once the superclass start
        // has returned without throwing.
        if (logger.isLoggable (Level.INFO)) logger.logp (Level.INFO, COMPONENT,"", "<==> MonitorServicePlugin.start():  Starting.");
    }

    @Override
    public void stop (BundleContext context) 
        throws Exception
    {
        // Always call super
        super.stop(context);
        
        // Likewise, the stop message is skipped if super.stop throws.
        if (logger.isLoggable (Level.INFO)) logger.logp (Level.INFO, COMPONENT,"", "<==> MonitorServicePlugin.stop():  Stopping.");
    }    
}
