package com.ibm.usmi.server.security.cts.impl.credential.rsa;

import com.ibm.sysmgmt.utils.Copyright;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The Plugin class for RSA Credentials.
 * 
 */
@Copyright(Copyright.COPYRIGHT)
public class Activator extends Plugin
{

    /* Constants for OSGi: */
    public final static String PLUGIN_ID = "rsa";

    /* Plugin that was activated: */
    private static Activator plugin;
    
    /* The bundle's context: */
    private static BundleContext bundleContext;

    // **********************************************************************************
    // Public Constructors
    // **********************************************************************************

    /**
     * Constructor.
     */
    public Activator()
    {
        super();
        plugin = this;
    }

    // **********************************************************************************
    // Public Methods
    // **********************************************************************************

    /**
     * Getter method that gets the default instance of this plugin.
     * 
     * @return Activator
     */
    public static Activator getDefault()
    {
        return plugin;
    }

    /**
     * Stops this plugin.
     * 
     * @param context
     *            BundleContext
     * 
     * @throws Exception
     *             if the plugin cannot be stopped.
     */
    @Override
    public void stop(BundleContext context) throws Exception
    {
        plugin = null;
        bundleContext = null;
        super.stop(context);
    }

    /**
     * Starts this plugin.
     * 
     * @param context
     *            BundleContext
     * 
     * @throws Exception
     *             if the plugin cannot be started.
     */
    @Override
    public void start(BundleContext context) throws Exception
    {
        Activator.bundleContext = context;
        super.start(context);
    }

    /**
     * Retrieves the BundleContext for this bundle.
     * 
     * @return BundleContext The bundle's context
     * 
     */
    public static BundleContext getBundleContext()
    {
        return bundleContext;
    }

}
