package com.ibm.usmi.console.activator;

import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.portlet.auiml.AuimlEsmAdapter;
import com.ibm.usmi.console.portlet.authorization.PortletAuthorizationService;
import com.ibm.usmi.console.utils.persistence.UsmiPersistence;
import com.ibm.usmi.console.widgets.topology.Register;

import java.util.ResourceBundle;
import java.util.logging.Level;

import org.osgi.framework.BundleContext;
import org.osgi.service.webapplication.WebApplicationActivator;

public class CoreBundleActivator extends WebApplicationActivator {

    public CoreBundleActivator() {
        super();
        // The framework creates the activator, so getDefault returns null until that happens; if
        // more than one instance is ever created, the latest one is returned.
        m_plugin = this;
    }

    /**
     * Returns the shared instance
     * 
     * @return the shared instance
     */
    public static CoreBundleActivator getDefault() {
        return m_plugin;
    }

    /**
     * This method is called upon plug-in activation
     */
    public void start(BundleContext context) throws Exception {
        // Set the portlet authorization classes
        UsmcPortlet.setPortletAuthorizationService(PortletAuthorizationService
                .getInstance());
        // UsmcPortlet and AuimlEsmAdapter are both given the same singleton instance, so they
        // share one authorization service.
        AuimlEsmAdapter
                .setPortletAuthorizationService(PortletAuthorizationService
                        .getInstance());
        // register the topology widget with ILOG in a separate thread.
        // Note the thread is not explicitly handled when the plugin is
        // stopped.
        ILOGRegisterThread thread = new ILOGRegisterThread();
        // start returns without waiting for the registration, and a registration failure is only
        // logged by the thread, so the bundle start never fails because of it.
        thread.start();
    }

    /**
     * This method is called when the plug-in is stopped
     */
    public void stop(BundleContext context) throws Exception {
        // Only persistent storage is closed here; the authorization service set in start stays
        // assigned.
        UsmiPersistence.closeAllPersistentStorage();
    }

    // Do the actual registration with ILOG in a separate processing thread.

    private class ILOGRegisterThread extends Thread {
        public ILOGRegisterThread() {
            super("ILOGRegisterThread"); //$NON-NLS-1$
        }

        public void run() {
            // Perform ILOG registrations
            Throwable t = Register.register();
            // Register.register reports failure by returning the Throwable instead of throwing it;
            // null means the registration succeeded.
            if (t != null) {
                if (Log.logger.isLoggable(Level.SEVERE)) {
                    Log.logger.logp(Level.SEVERE, this.getClass().getName(),
                            "ILOGRegisterThread", "Unable to register with ILOG.", t); // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
            }
        }
    }

    private static CoreBundleActivator m_plugin;

    public static final String COPYRIGHT = "\n\n" // $NON-NLS-0$
    + "Licensed Materials - Property of Acme Software" + "\n\n"
            + "(C) Copyright Acme Software 2006, 2010"
            + " All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "Acme Software\n\n\n"; //$NON-NLS-1$

    public static String getResourceString(String key) {
        return null;
    }

    public ResourceBundle getResourceBundle() {
        return null;
    }

}
