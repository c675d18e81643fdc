package com.ibm.usmi.services.updates.usmi;

import com.ibm.lwi.deployment.services.IFeatureServices;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.distribution.IDistributionService;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Uses OSGi service tracker to bind to appropriate services
 * 
 */
public class UsmiPlugin extends Plugin implements ServiceTrackerCustomizer {

    static String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    static final String CLASS = UsmiPlugin.class.getName();
    private static Logger m_logger = UpdateServicesPlugin.getLogger();
    private static UsmiPlugin plugin;
    private BundleContext m_context = null; // The OSGi BundleContext given to this bundle via
    // 'start'
    private ServiceTracker m_featureServiceTracker = null; // Tracks the IFeatureServices service
    private ServiceTracker m_distributionServiceTracker = null; // Tracks the IDistributionService service
    private IFeatureServices m_featureService = null; // Currently bound feature service, or null
    private IDistributionService m_distributionService = null; // Currently bound distribution service, or null

    /**
     * Each construction replaces the static instance that getDefault returns, so getDefault
     * returns null until the first one is built.
     */
    public UsmiPlugin() {
        plugin = this;
    }

    /**
     * The OSGi plugin start method
     */
    public void start(BundleContext context) throws Exception {
        // The superclass starts first, so the plugin is set up before a tracker can call back into
        // it.
        super.start(context);

        // This must be set before the trackers open, because addingService reads m_context.
        m_context = context; // Hold onto the context

        // Setup service trackers to listen for service references
        m_featureServiceTracker = new ServiceTracker(context, IFeatureServices.class.getName(), this);
        // open() calls addingService at once for every matching service already registered, so it
        // may run before start returns.
        m_featureServiceTracker.open();

        m_distributionServiceTracker = new ServiceTracker(context, IDistributionService.class.getName(), this);
        m_distributionServiceTracker.open();
    }

    /**
     * The OSGi plugin stop method
     */
    public void stop(BundleContext context) throws Exception {
        // Closing a tracker calls removedService for each service it still holds, which ungets it
        // through m_context. That is why the trackers close before m_context is cleared.
        m_featureServiceTracker.close();
        m_distributionServiceTracker.close();

        super.stop(context);

        m_context = null;
    }

    /**
     * Get the only instance of UsmiPlugin in this VM
     */
    public static UsmiPlugin getDefault() {
        return plugin;
    }

    /**
     * Called when a tracked service is discovered, this obtains and stores the service
     */
    public Object addingService(ServiceReference ref) {
        final String METHOD = "addingService";

        if (m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD, "Adding service: " + ref.toString());

        // Whatever is returned here is what the tracker later passes to removedService, so the
        // instanceof checks there must match these. A null result matches neither check, and the
        // tracker then does not track that reference.
        Object ret = m_context.getService(ref);

        // Hold onto the services we find per type
        if (ret instanceof IFeatureServices)
            m_featureService = (IFeatureServices) ret;
        else if (ret instanceof IDistributionService)
            m_distributionService = (IDistributionService) ret;
        else { // Shouldn't get here unless there's a programming error allowing a new tracker without handling that
            // type
            if (m_logger.isLoggable(Level.SEVERE))
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Missing check for tracked service: " + ref.toString());
        }

        return ret;
    }

    /**
     * Called when a tracked service is modified
     */
    public void modifiedService(ServiceReference ref, Object service) {
        final String METHOD = "modifiedService";

        if (m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD, "Modified service: " + ref.toString());
    }

    /**
     * Called when a tracked service is removed, this clears the stored service
     */
    public void removedService(ServiceReference ref, Object service) {
        final String METHOD = "removedService";

        if (m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD, "Removing service: " + ref.toString());

        if (service instanceof IFeatureServices) {
            if (m_featureService == service)
                m_featureService = (IFeatureServices) m_featureServiceTracker.getService();
        } else if (service instanceof IDistributionService) {
            if (m_distributionService == service)
                m_distributionService = (IDistributionService) m_distributionServiceTracker.getService();
        } else { // Shouldn't get here unless there's a programming error allowing a new tracker without handling that
            // type
            if (m_logger.isLoggable(Level.SEVERE))
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Missing check for tracked service: " + ref.toString());
        }

        // Release the service we obtained
        if (m_context != null)
            m_context.ungetService(ref);
    }

    /**
     * Return the IFeatureServices interface provided by USMI or null if it wasn't discovered
     */
    public IFeatureServices getFeatureService() {
        // This is null while no feature service is bound, and callers must check for that.
        return m_featureService;
    }

    /**
     * Return the IDistributionService interface provided by USMI or null if it wasn't discovered
     */
    public IDistributionService getDistributionService() {
        // This is null while no distribution service is bound, and callers must check for that.
        return m_distributionService;
    }
}
