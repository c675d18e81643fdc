/*
 * Activator of an Eclipse/OSGi bundle that creates and publishes the installation service once the
 * common update services have started. start keeps the bundle context and registers this object as
 * a listener, and commonServicesStarted then builds the service, registers it with the OSGi
 * registry and hands it to RestartUtil. getInstallationService returns the cached service, or
 * passes this producer and a timeout to UpdateServicesPlugin.produceObject. stop withdraws the
 * registration.
 */
package com.ibm.usmi.services.updates.installation.plugin;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.IProducer;
import com.ibm.usmi.services.updates.installation.IInstallationService;
import com.ibm.usmi.services.updates.installation.impl.UpdateInstallationService;
import com.ibm.usmi.services.updates.util.RestartUtil;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

@Copyright("\n" + //$NON-NLS-1$
           "\n" + //$NON-NLS-1$
           "Licensed Materials - Property of IBM" + //$NON-NLS-1$
           "\n\n" + //$NON-NLS-1$
           "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved." + //$NON-NLS-1$
           "\n\n" + //$NON-NLS-1$
           "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
           "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
           "IBM Corp." + //$NON-NLS-1$
           "\n" + //$NON-NLS-1$
           "\n" + //$NON-NLS-1$
           "\n")//$NON-NLS-1$
public class InstallationActivator extends Plugin implements UpdateServicesPlugin.CommonServicesRegistrationListener, IProducer
{
    /**
     * Static instance set by the constructor, so getDefault returns null until the framework has
     * created the activator.
     */
    private static InstallationActivator   plugin                          = null;
    private ServiceRegistration            m_installationServiceRegistration = null;
    private IInstallationService           m_installationService           = null;
    private BundleContext                  m_context                       = null;

    public InstallationActivator()
    {
        plugin = this;
    }

    @Override
    public void start(final BundleContext context) throws Exception
    {
        super.start(context);
        // The context is stored before the listener is registered, so it is already set if
        // commonServicesStarted is called during that registration.
        m_context = context;
        UpdateServicesPlugin.getDefault().registerCommonServicesListener(this);
    }

    @Override
    public void stop(final BundleContext context) throws Exception
    {
        // The registration stays null when common services never started, so there is nothing to
        // unregister.
        if (m_installationServiceRegistration != null)
            m_installationServiceRegistration.unregister();
        super.stop(context);
        m_context = null;
    }

    public static InstallationActivator getDefault()
    {
        return plugin;
    }

    public IInstallationService getInstallationService()
    {
        // default time to wait for the service to show up is 1 hour
        return getInstallationService(Long.valueOf(1000 * 60 * 60));
    }

    /**
     * Returns the installation service, waiting up to the given timeout for it to be produced.
     */
    public IInstallationService getInstallationService(final Long waitForServiceTimeout)
    {
        if(m_installationService != null)
            return m_installationService;
        // Reached only while the field is still null; the cast result is whatever produceObject
        // returns for this producer.
        return (IInstallationService)UpdateServicesPlugin.produceObject(this, waitForServiceTimeout);
    }

    public void commonServicesStarted()
    {
        m_installationService = new UpdateInstallationService();
        // Needs m_context, so this callback must come after start and before stop clears it; no
        // service properties are passed.
        m_installationServiceRegistration = m_context.registerService(
                                                                      IInstallationService.class.getName(),
                                                                      m_installationService, null);
        RestartUtil.setInstallationService(m_installationService);
    }

    public Object produce()
    {
        // Returns null until commonServicesStarted has built the service.
        return m_installationService;
    }
}
