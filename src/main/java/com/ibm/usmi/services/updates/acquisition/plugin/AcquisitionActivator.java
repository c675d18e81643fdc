package com.ibm.usmi.services.updates.acquisition.plugin;

import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.impl.UpdateAcquisitionService;
import com.ibm.usmi.services.updates.common.IProducer;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Acquisition Services activator plugin.
 * 
 */
public class AcquisitionActivator extends Plugin implements
		UpdateServicesPlugin.CommonServicesRegistrationListener
{
	/** Required copyright constant. */
	static final String copyright = "(C) Copyright Example Corp. 2006, 2010."; // $NON-NLS-1$

	/** Class name constant for logging. */
	static final String CLASS = AcquisitionActivator.class.getName();

	/**
	 * Held by callers of getAcquisitionService while they wait, so only one caller at a time runs
	 * the wait.
	 */
	private static final Object ACQUISITION_SERVICE_PRODUCER_LOCK = new Object();

	private static Logger m_logger = UpdateServicesPlugin.getLogger();
	/**
	 * Set only by the constructor, so getDefault returns null until the framework has created this
	 * plugin.
	 */
	private static AcquisitionActivator m_plugin = null;

	/** The bundle context. */
	private BundleContext m_context = null;

	private volatile IAcquisitionService m_acquisitionService = null;
	private ServiceRegistration m_acquisitionServiceRegistration = null;

	/**
	 * The constructor.
	 */
	public AcquisitionActivator()
	{
		m_plugin = this;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * Registers this plugin as a listener so that the Acquisition Service is
	 * created and registered once the common services are started.
	 */
	@Override
	public void start( BundleContext context ) throws Exception
	{
		super.start( context );
		// commonServicesStarted registers through m_context, so the context is stored before this
		// plugin is added as a listener.
		m_context = context;

		// When the common services are started, we will create and register the
		// Update Acquisition service in the OSGi registry.
		UpdateServicesPlugin.getDefault().registerCommonServicesListener(this);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * This method will create the Acquisition Service and register it in the
	 * OSGi Service registry.
	 */
	public void commonServicesStarted()
	{
		String METHOD = "commonServicesStarted"; // $NON-NLS-1$

		// A repeated notification is logged and ignored, so the service is created and registered
		// at most once.
		if ( m_acquisitionService != null )
		{
			if ( m_logger.isLoggable( Level.WARNING ) )
			{
				m_logger.logp(Level.WARNING, CLASS, METHOD,
						"m_acquisitionService already set!"); // $NON-NLS-1$
			}
			return;
		}
		if ( m_logger.isLoggable( Level.FINE ) )
		{
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Detected that common services are started. Will now " + //$NON-NLS-1$
							"create and register the Acquisition service..."); //$NON-NLS-1$
		}

		// Create and register the Acquisition Service in the OSGi registry
		m_acquisitionService = new UpdateAcquisitionService();
		// Registered under the interface name with no service properties.
		m_acquisitionServiceRegistration = m_context.registerService(
				IAcquisitionService.class.getName(), m_acquisitionService, null);

		if ( m_logger.isLoggable( Level.FINE ) )
		{
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Acquisition service has been registered."); // $NON-NLS-1$
		}
	}

	/**
	 * This method is called when the plug-in is stopped.
	 */
	@Override
	public void stop( BundleContext context ) throws Exception
	{
		String METHOD = "stop"; //$NON-NLS-1$

		if ( m_logger.isLoggable( Level.FINE ) )
		{
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Stopping Acquisition service..."); //$NON-NLS-1$
		}

		// Unregister and release resources held by the Acquisition Services
		// plugin.
		if ( m_acquisitionServiceRegistration != null )
		{
			// The registration exists only if commonServicesStarted has run; otherwise there is
			// nothing to unregister.
			m_acquisitionServiceRegistration.unregister();
		}
		super.stop( context );
		m_context = null;

		if ( m_logger.isLoggable( Level.FINE ) )
		{
			m_logger.logp(Level.FINE, CLASS, METHOD,
					"Acquisition service stopped."); //$NON-NLS-1$
		}
	}

	/**
	 * Return the plug-in instance.
	 * 
	 * @return The plug-in instance.
	 */
	public static AcquisitionActivator getDefault()
	{
		return m_plugin;
	}

	/**
	 * @return The currently-activated (if active) IAcquisitionService, null if
	 *         AcquisitionServices plug-in has not yet been started. This is a
	 *         blocking method.
	 */
	public IAcquisitionService getAcquisitionService()
	{
		String METHOD = "getAcquisitionService"; // $NON-NLS-1$

		// Once the service exists, callers return here without taking the lock.
		if ( m_acquisitionService != null )
		{
			return m_acquisitionService;
		}
		synchronized (ACQUISITION_SERVICE_PRODUCER_LOCK)
		{
			// wait for the service to be produced
			if ( m_logger.isLoggable( Level.FINEST ) )
			{
				m_logger.logp(Level.FINEST, CLASS, METHOD,
						"Calling UpdateServicesPlugin.produceObject()" +//$NON-NLS-1$ 
								" for Acquisition service..."); //$NON-NLS-1$
			}
			// The producer reads the field each time it is asked, so it sees the service once
			// commonServicesStarted sets it. The limit passed is 1,200,000 ms, which is 20
			// minutes.
			return (IAcquisitionService)UpdateServicesPlugin
					.produceObject(new IProducer()
					{
						public Object produce()
						{
							return m_acquisitionService;
						}
					}, new Long(1200000)); // 20 min
		}
	}
}
