package com.ibm.usmi.security.cts.keypair;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class KeyPairCredentialPlugin extends Plugin {

    // The shared instance
    // This is set when Eclipse calls our constructor
    // this will be the *one* instance of our class
    private static KeyPairCredentialPlugin plugin;

    private ResourceBundle resourceBundle;

    private static BundleContext bundleContext = null;

    // This is the name of the OSGi Bundle
    private static final String keypairCredentialBundleName = "com.ibm.usmi.security.cts.keypair"; //$NON-NLS-1$

    private static final String CLASSNAME = KeyPairCredentialPlugin.class.getName();

    private Logger logger = Logger.getLogger(keypairCredentialBundleName);

    /**
     * The constructor.
     */
    public KeyPairCredentialPlugin() {
        logger.entering( CLASSNAME, "KeyPairCredentialPlugin() constructor" ); //$NON-NLS-1$
        plugin = this;
        try {
            resourceBundle = ResourceBundle.getBundle("com.ibm.usmi.security.cts.keypair.keypairPluginResources"); //$NON-NLS-1$
        } catch (MissingResourceException x) {
            resourceBundle = null;
        }
        logger.exiting( CLASSNAME, "KeyPairCredentialPlugin() constructor" ); //$NON-NLS-1$
    }

    @Override
    public void start(BundleContext context) throws Exception {
        logger.entering( CLASSNAME, "KeyPairCredentialPlugin.start()" ); //$NON-NLS-1$
		// This is *not* an OSGi Service registration. This is a concept in Eclipse
		// Basically, we're overriding the start() method of org.eclipse.core.runtime.Plugin so
		// we can access the context.
        super.start(context);
        bundleContext = context;
        logger.exiting( CLASSNAME, "KeyPairCredentialPlugin.start()" ); //$NON-NLS-1$
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        logger.entering( CLASSNAME, "KeyPairCredentialPlugin.stop()" ); //$NON-NLS-1$
		// Follow comments from start()
        super.stop(context);
        bundleContext = null;
        logger.exiting( CLASSNAME, "KeyPairCredentialPlugin.stop()" ); //$NON-NLS-1$
    }

    /**
     * Returns the shared instance.
     */
    public static KeyPairCredentialPlugin getDefault() {
        return plugin;
    }

    /**
     * Returns this bundle's context
     */
    public static BundleContext getBundleContext() {
        return bundleContext;
    }

    /**
     * Returns the string from the plugin's resource bundle,
     * or the key if not found.
     */
    public static String getResourceString(String key) {
        ResourceBundle bundle = getDefault().getResourceBundle();
        try {
            return (bundle != null) ? bundle.getString(key) : key;
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /**
     * Returns the plugin's resource bundle,
     */
    public ResourceBundle getResourceBundle() {
        logger.entering( CLASSNAME, "KeyPairCredentialPlugin.getResourceBundle)" ); //$NON-NLS-1$
        logger.exiting( CLASSNAME, "KeyPairCredentialPlugin.getResourceBundle()" ); //$NON-NLS-1$
        return resourceBundle;
    }

}
