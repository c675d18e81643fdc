package com.ibm.usmi.services.updates.distribution.plugin;

import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.IProducer;
import com.ibm.usmi.services.updates.distribution.IDistributionService;
import com.ibm.usmi.services.updates.distribution.impl.UpdateDistributionService;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class DistributionActivator extends Plugin implements UpdateServicesPlugin.CommonServicesRegistrationListener, IProducer {

    static final String copyright = "(C) Copyright Sample Software Ltd. 2006, 2007."; //$NON-NLS-1$

    // The plug-in instance
    private static DistributionActivator plugin = null;
    // Registration of the distribution service
    private ServiceRegistration m_distributionServiceRegistration = null;
    private volatile IDistributionService m_distributionService = null;
    private BundleContext m_context = null;

    /**
     * Constructor
     */
    public DistributionActivator() {
        // getDefault returns null until the framework constructs this activator.
        plugin = this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);

        // The context must be stored before the listener is registered, because
        // commonServicesStarted reads it to register the service.
        this.m_context = context;
        // The service is not registered here; it is created and registered only once the common
        // services report that they have started.
        UpdateServicesPlugin.getDefault().registerCommonServicesListener(this);

    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    public void stop(BundleContext context) throws Exception {
        // The registration is still null if the common services never started, so there is nothing
        // to unregister.
        if (this.m_distributionServiceRegistration != null) {
            this.m_distributionServiceRegistration.unregister();
            this.m_distributionServiceRegistration = null;
            this.m_distributionService = null;
        }
        super.stop(context);
        this.m_context = null;
    }

    /**
     * Get default plug-in instance
     * 
     * @return default plug-in instance
     */
    public static DistributionActivator getDefault() {
        return plugin;
    }

    /**
     * Gets the distribution service. If one is not registered, wait twenty
     * minutes and return the service, if still available.
     */
    public IDistributionService getDistributionService() {
        // 1200000 ms is 20 minutes.
        return getDistributionService(Long.valueOf(1200000));
    }

    /**
     * Gets the distribution service. If one is not registered, wait until the
     * specified number of milliseconds passes and return the service, if still
     * available.
     * 
     * @param timeout
     *            the number of milliseconds to wait
     */
    public IDistributionService getDistributionService(Long timeout) {
        // Once the service has been created it is returned at once; otherwise the caller waits on
        // this producer for up to the timeout.
        if (this.m_distributionService != null) {
            return this.m_distributionService;
        } else {
            // Return the service using the produce method in producer activator
            return (IDistributionService) UpdateServicesPlugin.produceObject(this, timeout);
        }
    }

    /**
     * Returns the BundleContext associated with this bundle.
     * 
     * @return the bundle context, or null when the bundle is not started
     */
    public BundleContext getBundleContext() {
        return this.m_context;
    }

    /**
     * Registers a DistributionService to the OSGi service registry.
     * 
     * @see com.ibm.usmi.services.updates.UpdateServicesPlugin.CommonServicesRegistrationListener#commonServicesStarted()
     */
    public void commonServicesStarted() {
        // Register the distribution service
        this.m_distributionService = new UpdateDistributionService();
        // The service is registered under the interface name with no properties.
        this.m_distributionServiceRegistration = this.m_context.registerService(IDistributionService.class.getName(),
                        this.m_distributionService, null);
    }

    /**
     * Returns the registered distribution service.
     * 
     * @see com.ibm.usmi.services.updates.common.IProducer#produce()
     */
    public Object produce() {
        // This stays null until commonServicesStarted has run.
        return this.m_distributionService;
    }

}
