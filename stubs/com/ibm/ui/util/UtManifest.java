// Stand-in for UtManifest of the outside user-interface framework for console portlets: where the framework's shared resources are served.
package com.ibm.ui.util;

public class UtManifest {

    /** The context path of the shared resources, from the setting ui.shared.context (default /ui). */
    public static String getSharedBundleContext() {
        return System.getProperty("ui.shared.context", "/ui");
    }
}
