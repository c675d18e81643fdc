/*
 * Lazily creates one shared plugin instance, sets a JVM-wide keep-connection property on start,
 * and fetches the CTS service from the service tracker on demand.
 */
package com.ibm.sysmgt.clientservice.commonimpl;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.services.ICTS;

import java.util.logging.Logger;

public class ClientServiceImplPlugin {

    public final static String PLUGIN_ID = "com.ibm.sysmgt.clientservice.commonimpl";

    private static final String CLASS = ClientServiceImplPlugin.class.getName();

    private final static Logger activatorLogger = CoreKernelBundleActivator.getLogger();
    private static ClientServiceImplPlugin instance = null;

    public static ClientServiceImplPlugin getInstance() {

        // Locking on the class makes the null check and creation atomic, so concurrent first
        // callers get the same instance.
        synchronized (ClientServiceImplPlugin.class) {
            if (instance == null) {
                instance = new ClientServiceImplPlugin();
            }

        }

        return instance;

    }

    public void start() {
        final String METHOD = "start";
        activatorLogger.entering(CLASS, "start");

        // System properties are process-wide, so any code in the JVM reading this key sees the
        // value.
        System.setProperty("com.ibm.pvcws.http.keepconnection", "true");
        activatorLogger.exiting(CLASS, "start");
    }

    public static ICTS getCTSService() {

        // Nothing is cached; each call asks the tracker again.
        return USMSServiceTracker.getInstance().getCTSService();
    }

}
