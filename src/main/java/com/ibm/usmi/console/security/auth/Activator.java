/*
 * Plugin lifecycle that wires the auth listener into the console once the local server is active.
 * start opens trackers for the local system service and the audit service, with this class as the
 * customizer of both. When the local system service arrives, this class registers for its startup
 * notifications, and on STATE_ACTIVE a fresh AuthEventListener is registered with the auth filter
 * and the session service. The tracked audit service is kept in a static field that
 * AuthEventListener reads while it is being built. stop closes both trackers and then deregisters
 * the listener.
 */
package com.ibm.usmi.console.security.auth;

import com.ibm.isclite.common.util.AuthFilter;
import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * The activator class controls the plugin life cycle
 */
public class Activator extends Plugin implements ServiceTrackerCustomizer, ILocalStartupListener {

    // The plug-in instance
    private static Activator plugin;

    // The plug-in bundle context
    private BundleContext bundleContext;

    // Service trackers
    private ServiceTracker localSystemServiceTracker;
    /**
     * Set in addingService and cleared in removedService.
     */
    private ILocalSystemService localSystemService;

    private ServiceTracker auditServiceTracker;
    /**
     * Static so AuthEventListener can reach it through getAuditService without an Activator
     * instance; null until the tracker adds the service and again after it is removed.
     */
    private static IAuditService auditService;

    // Our event listener
    private AuthEventListener authEventListener;

    private Logger logger = Logger.getLogger("com.ibm.usmi.console.security.auth");

    /**
     * The constructor
     */
    public Activator() {
        // getDefault returns the instance constructed most recently.
        plugin = this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);
        // Stored before the trackers open, because opening a tracker calls addingService, which
        // uses bundleContext.getService, for services already registered.
        bundleContext = context;

        if (logger.isLoggable(Level.FINE)) logger.fine("Creating service tracker for ILocalSystemService");
        localSystemServiceTracker = new ServiceTracker(context, ILocalSystemService.class.getName(), this);
        localSystemServiceTracker.open();

        // If serverStateChanged reports STATE_ACTIVE before an audit service has been tracked, the
        // AuthEventListener constructor throws.
        auditServiceTracker = new ServiceTracker(context, IAuditService.class.getName(), this);
        auditServiceTracker.open();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    public void stop(BundleContext context) throws Exception {
        // Close the service trackers
        localSystemServiceTracker.close();
        // Closing the trackers calls removedService for each tracked service, which needs
        // bundleContext; that is why the context is cleared only further down.
        auditServiceTracker.close();

        // Remove our AuthEventListener
        if (authEventListener != null) {
            // Removes the listener from both registries it was added to in serverStateChanged.
            AuthFilter.removeAuthListener(authEventListener);
            SessionService.removeSessionListener(authEventListener);
        }

        // Cleared only now, after the tracker callbacks that use it have run.
        bundleContext = null;
        super.stop(context);
    }

    /**
     * Returns an instance of this object
     * 
     * @return an instance of this object
     */
    public static Activator getDefault() {
        return plugin;
    }

    // ******* Service tracker callback methods ********

    /*
     * (non-Javadoc)
     * 
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#addingService(org.osgi.framework.ServiceReference)
     */
    public Object addingService(ServiceReference serviceReference) {
        // Both trackers share this callback, so the service is dispatched by type; a service
        // implementing both interfaces would fill both fields.
        Object service = bundleContext.getService(serviceReference);

        if (service instanceof ILocalSystemService) {
            if (logger.isLoggable(Level.FINE)) logger.fine("addingService ILocalSystemService");
            localSystemService = (ILocalSystemService) service;
            // This registration makes serverStateChanged the trigger for creating the listener.
            localSystemService.registerStartupListener(this);
        }
        if (service instanceof IAuditService) {
            if (logger.isLoggable(Level.FINE)) logger.fine("addingService IAuditService");
            auditService = (IAuditService) service;
        }
        return service;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference,java.lang.Object)
     */
    public void modifiedService(ServiceReference reference, Object service) {
        // Do nothing
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference,java.lang.Object)
     */
    public void removedService(ServiceReference serviceReference, Object service) {
        if (service instanceof ILocalSystemService) {
            localSystemService = null;
        }
        if (service instanceof IAuditService) {
            auditService = null;
        }
        // Balances the getService call made in addingService for the same reference.
        bundleContext.ungetService(serviceReference);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.services.localsystem.ILocalStartupListener#serverStateChanged(com.ibm.usmi.services.localsystem.ServerState)
     */
    public void serverStateChanged(ServerState serverState) {
    	if (logger.isLoggable(Level.FINE)) logger.fine("serverState = " + serverState);
    	if (serverState == ServerState.STATE_ACTIVE) {
            // Register our event listener
    		if (authEventListener != null) {
    			// Any earlier listener is deregistered first, so repeated STATE_ACTIVE
    			// notifications leave exactly one listener registered.
    			AuthFilter.removeAuthListener(authEventListener);
    			SessionService.removeSessionListener(authEventListener);
    		}
    		authEventListener = new AuthEventListener();
    		AuthFilter.addAuthListener(authEventListener);
        	SessionService.addSessionListener(authEventListener);
        }
    }

    /**
     * Returns a handle to the Audit Service
     * 
     * @return a handle to the Audit Service
     */
    public static IAuditService getAuditService() {
        return auditService;
    }

}
