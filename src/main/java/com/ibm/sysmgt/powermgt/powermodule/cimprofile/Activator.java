/*
 * Connects the power module to CIM profile services that a service tracker supplies, and keeps one
 * lazily created instance. When cimProfileServiceAdded is called, it registers a
 * CIMProfileListener for the "Power State Management" profile so that profile events for managed
 * objects reach that listener. CIMProfilePowerSubSystem and PowerProviders call getProfileFacotry
 * each time they still lack a profile provider factory.
 */
package com.ibm.sysmgt.powermgt.powermodule.cimprofile;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cimprofile.ICIMProfileProviderFactory;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.cimprofile.ICimProfileService;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Northwind Ltd.\n\n(C) Copyright Northwind Ltd. 2000, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public class Activator {
    private static final String PLUGIN_ID = "com.ibm.sysmgt.powermgt.powermodule.cimprofile";
    private static final String CLASS = Activator.class.getName();
    private final static Logger activatorLogger = CoreKernelBundleActivator.getLogger();
    private static Activator instance = null;

    /**
     * The lock on the class object makes concurrent first calls create only one Activator, and
     * every later call takes the same lock.
     */
    public static Activator getInstance() {
        synchronized (Activator.class) {
            if (instance == null) {
                instance = new Activator();
            }
        }
        return instance;
    }

    /**
     * Returns whatever the tracker holds at the moment, possibly null; callers cache only a
     * non-null factory and ask again otherwise.
     */
    public static ICIMProfileProviderFactory getProfileFacotry() {
        return USMSServiceTracker.getInstance().getCIMProfileProviderFactoryService();

    }

    public static String getPLUGIN_ID() {
        return PLUGIN_ID;
    }

    public void cimProfileServiceAdded() {
        final String methodName = "cimProfileServiceAdded";
        if (activatorLogger.isLoggable(Level.FINEST))
            activatorLogger.entering(CLASS, "cimProfileServiceAdded");
        ICimProfileService cimProfileService = USMSServiceTracker.getInstance().getCimProfileService();
        // Each call registers a new listener, and each listener owns its own worker thread, so
        // calling this twice yields two listeners and two threads.
        cimProfileService.registerListener(new CIMProfileListener(), new String[] { "Power State Management" });
        if (activatorLogger.isLoggable(Level.FINEST))
            activatorLogger.exiting(CLASS, "cimProfileServiceAdded");
    }
}
