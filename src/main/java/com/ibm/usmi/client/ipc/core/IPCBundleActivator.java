/*
 * Eclipse plugin activator that keeps itself as a static singleton, loads an optional message
 * bundle, and prepares the local IPC environment when started. Start hands the work to a
 * background thread, which finds the bundle's local install directory. If no RMI host name is set
 * yet, that thread creates tempdata, data and log folders there and points system properties at
 * them. It then loads the native IPC library and installs a local service node factory if none is
 * registered. Resource lookups fall back to the key itself when the bundle or entry is missing.
 */
package com.ibm.usmi.client.ipc.core;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@Copyright("\n\n(C) Copyright Example Corp. All Rights Reserved.\n\n")
public class IPCBundleActivator extends Plugin {
    /**
     * Set by the constructor, so getDefault returns null until the framework has created the
     * activator.
     */
    private static IPCBundleActivator plugin;
    private ResourceBundle resourceBundle;
    private static BundleContext bundleContext = null;

    @SuppressWarnings("unused")
    private static ServiceReference mServiceRefCasClient = null;

    public IPCBundleActivator() {
        super();
        plugin = this;
        try {
            resourceBundle = ResourceBundle
                    .getBundle("com.ibm.usmi.client.ipc.IPCBundleActivatorResources");
        } catch (MissingResourceException x) {
            // A null bundle is allowed; getResourceString then returns every key unchanged.
            resourceBundle = null;
        }
    }

    public static String getBundlePath() {
        String bundleName = "com.ibm.usmi.client.ipc.core";
        String location = "";

        Bundle bundle = Platform.getBundle(bundleName);

        if (bundle != null) {
            try {
                URL entry = bundle.getEntry("/");

                // Converts the bundle root into a file URL so its path can be used as a directory
                // prefix.
                URL url = entry == null ? null : Platform.asLocalURL(entry);
                if (url != null) {
                    location = url.getPath();
                }
            } catch (IOException e) {
                System.out.println("Could not read Common Agent port");
                e.printStackTrace();
            }
        } else {
            System.out
                    .println("Could not get bundle com.ibm.usmi.client.ipc");
        }
        // Stays empty when the bundle is missing or resolution fails, so the folders below are
        // then created relative to the working directory.
        return location.toString();
    }

    public void start(BundleContext context) throws Exception {
        super.start(context);
        bundleContext = context;

        // Schedule plugin initialization
        Thread initializationThread = new Thread(new Runnable() {
            public void run() {
                IPCBundleActivator.getDefault().initialize();
            }
        }, "IPCCoreBundleActivator-PluginStartThread");

        initializationThread.start();
    }

    private void initialize() {
        try {
            String location = getBundlePath();
            // Only a first-time setup with no host name configured creates the folders and sets
            // the directory properties. An existing value skips all of that.
            if (System.getProperty("java.rmi.server.hostname") == null) {
                System.setProperty("java.rmi.server.hostname", "127.0.0.1");
                System.setProperty("twg.rmi.create.registry", "true");
            
                // Names are appended directly to location, so this relies on location ending with
                // a path separator.
                File f = new File(location + "tempdata");
                f.mkdir();
                f = new File(location + "data");
                f.mkdir();
                f = new File(location + "log");
                f.mkdir();
            
                System.setProperty("twg.directory.tempdata", location + "tempdata");
                System.setProperty("twg.directory.data", location + "data");
                System.setProperty("twg.directory.log", location + "log");
                System.setProperty("twg.directory.root", location);
            }
            // A missing library is caught below and only logged; service node setup still runs.
            TWGEnvironment.loadLibrary("twgipc32");
            System.out.println("twgipc32 has been loaded");
        } catch (UnsatisfiedLinkError ule) {
            System.out.println("Linux install.");
        }
        // IPC and service node setup
        ServiceNodeLocalImplFactory snlif =
            (ServiceNodeLocalImplFactory) ServiceNode.GetServiceNodeFactory();
        // An already registered factory is reused; otherwise a new one is created, registered, and
        // only then given its properties.
        if (snlif == null) {
            if (!TWGEnvironment.isAgentIPCExternalVMAccessible()) {
                System.out.println("Disabled local inter-JVM IPC");
            }
            System.out.println("Creating local service node impl factory");
            snlif = new ServiceNodeLocalImplFactory();
            ServiceNode.SetServiceNodeFactory(snlif);
            snlif.setProperties();
        }
        if (snlif.isNative()) {
            System.out.println("Load native service node.");
        } else {
            System.out.println("Use only java service node.");
        }
    }

    public void stop(BundleContext context) throws Exception {
        // Neither the initialization thread nor the service node factory is touched here.
        super.stop(context);
        System.out.println("USMI ipc has been stopped!");
    }

    public static IPCBundleActivator getDefault() {
        return plugin;
    }

    public static String getResourceString(String key) {
        ResourceBundle bundle = IPCBundleActivator.getDefault()
                .getResourceBundle();
        try {
            // With no bundle, a lookup of "title" returns "title"; a key missing from the bundle
            // takes the catch path and also returns itself.
            return (bundle != null) ? bundle.getString(key) : key;
        } catch (MissingResourceException e) {
            return key;
        }
    }

    public ResourceBundle getResourceBundle() {
        return resourceBundle;
    }

}
