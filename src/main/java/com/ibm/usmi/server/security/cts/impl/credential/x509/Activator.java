package com.ibm.usmi.server.security.cts.impl.credential.x509;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The Activator plug-in for x509.
 * <p/>
 * Keeps the shared plug-in instance and its bundle context while the plug-in is active.
 */
public class Activator extends Plugin {
    /** The plug-in ID. */
    public static final String PLUGIN_ID =
        "com.ibm.usmi.server.security.cts.impl.credential.x509";

    /** The shared instance. */
    private static Activator plugin;

    /** Cached bundle context */
    private static BundleContext bundleContext;

    /**
     * Creates a new instance of <code>Activator</code> and registers it as
     * the shared instance.
     */
    public Activator() {
        super();
        plugin = this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void start
    (
        BundleContext context
    )
        throws Exception {
        bundleContext = context;
        super.start(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void stop
    (
        BundleContext context
    )
        throws Exception {
        plugin = null;
        bundleContext = null;
        super.stop(context);
    }

    /**
     * Returns the shared instance of the plug-in.
     *
     * @return The shared plug-in instance.
     */
    public static Activator getDefault() {
        return plugin;
    }

    /**
     * Returns the bundle context for this plug-in, or <code>null</code> when
     * the plug-in is not started.
     *
     * @return the bundle context for this plug-in.
     */
    public static BundleContext getBundleContext() {
        return (plugin.bundleContext);
    }
}
