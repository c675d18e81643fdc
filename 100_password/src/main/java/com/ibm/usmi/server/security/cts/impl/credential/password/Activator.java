/*
 * Eclipse plugin activator that keeps its one instance and its OSGi bundle context in static
 * fields, so other code can reach them through the static getters. The framework creates it, then
 * calls start and later stop; stop clears both fields, so the getters return null after shutdown.
 */
package com.ibm.usmi.server.security.cts.impl.credential.password;

import com.ibm.sysmgmt.utils.Copyright;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

@Copyright("\n\n"+
        "Licensed Materials - Property of IBM\n\n"+
        "(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n\n\n")
public class Activator extends Plugin {
    public final static String PLUGIN_ID = "com.ibm.usmi.server.security.cts.credential.password"; //$NON-NLS-1$

    private static Activator plugin;
    
    private static BundleContext bundlecontext;

    /**
     * Constructor.
     */
    public Activator() {
        // The field is static, so this sets the shared instance; getDefault returns it from
        // construction until stop.
        this.plugin = this;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    public void start(BundleContext context) throws Exception {
        // Stored before the superclass start runs.
        this.bundlecontext = context;
        super.start(context);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    public void stop(BundleContext context) throws Exception {
        // Both fields are cleared before the superclass stop.
        plugin = null;
        bundlecontext = null;
        super.stop(context);
    }

    /**
     * Return the default instance of this class.
     */
    public static Activator getDefault() {
        return plugin;
    }
    
    /**
     * @return the bundle context of this plugin, or null when it is not started
     */
    public static BundleContext getBundleContext() {
        return bundlecontext;
    }
}
