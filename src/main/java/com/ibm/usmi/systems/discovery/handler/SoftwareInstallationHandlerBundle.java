/*
 * Eclipse plug-in activator that keeps the BundleContext passed to start in a static field, so
 * SoftwareInstallationHandler can locate its map file inside this bundle.
 */
package com.ibm.usmi.systems.discovery.handler;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class SoftwareInstallationHandlerBundle extends Plugin {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n" +
    "(C) Copyright Example Vendor 2007, 2010 All Rights Reserved." +
    "\n\nUS Government Users Restricted Rights - Use, duplication or" + 
    "\ndisclosure restricted by GSA ADP Schedule Contract with" + 
    "\nExample Vendor.\n\n\n";

    private static BundleContext theContext;

    /**
     * Each start overwrites the stored context; until start runs, getBundleContext returns null.
     */
    public void start(BundleContext context) throws Exception {
        theContext = context;
    }

    public static BundleContext getBundleContext() {
        return theContext;
    }
}
