package com.ibm.usmi.services.template;

import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.template.impl.TemplateServiceImpl;
import com.ibm.usmi.services.template.listener.TemplateJobListener;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Represents the Template Service plug-in
 * 
 *  
 */
public class TemplateServiceActivator extends Plugin implements ServiceTrackerCustomizer
{

	public static final String PLUGIN_ID = "com.ibm.usmi.services.template";

	private static TemplateServiceActivator plugin;
	
	private static BundleContext templateServiceContext = null;
	
	//ServiceTracker for the IJobService
	private ServiceTracker ijobServiceTracker;
	
	//Job listener registered to the tracked IJobService, deregistered when it is removed
	private final TemplateJobListener jobListener = new TemplateJobListener();
	
	//Template Service Object
	private static TemplateServiceImpl templateServiceImpl = new TemplateServiceImpl();

	/**
	 * The constructor
	 */
	public TemplateServiceActivator()
	{
		// getDefault returns null until the framework constructs the plug-in and again after stop.
		plugin = this;
	}

	// (non-Javadoc)
	// @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	@Override
	public void start(BundleContext context) throws Exception
	{
		//initialize
		super.start(context);
		// The context must be stored before the tracker is created, because addingService reads
		// it.
		templateServiceContext = context;
		
		//register the service
		context.registerService(ITemplateService.class.getName(), templateServiceImpl, null);
		
		//add a ServiceTracker to keep track of IJobService
		ijobServiceTracker = new ServiceTracker(templateServiceContext, IJobService.class.getName(), this);
		// open() calls addingService for job services already registered, and later registrations
		// trigger it too. So the listener is attached whichever service starts first.
		ijobServiceTracker.open();
	}

	// (non-Javadoc)
	// @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	@Override
	public void stop(BundleContext context) throws Exception
	{
		plugin = null;
		if (ijobServiceTracker != null)
		{
			ijobServiceTracker.close();
			ijobServiceTracker = null;
		}
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static TemplateServiceActivator getDefault()
	{
		return plugin;
	}
	
	/**
	 * Returns the BundleContext.
	 * 
	 * @return the BundleContext object for this bundle/plugin
	 */
	public static BundleContext getContext()
	{
		return templateServiceContext;
	}

	/**
	 * Customized method for ServiceTracker which registers the template service's {@link TemplateJobListener} object to 
	 * the service IJobService each time a new such service is added. This way we make sure that the job listener is
	 * registered even if the IJobService is started after the template service.
	 * 
	 * @param serviceRef the object that manages the service which the job listener should be registered to 
	 * @return the IJobService instance used to register the job listener   
	 */
	public Object addingService(ServiceReference serviceRef)
	{
		IJobService service = (IJobService) templateServiceContext.getService(serviceRef);
		service.registerJobListener(jobListener);
		// Returning the service makes the tracker keep tracking it. A null return would make the
		// tracker ignore this reference.
		return service;
	}

	// (non-Javadoc)
	// @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference, java.lang.Object)
	public void modifiedService(ServiceReference serviceRef, Object service)
	{
	}

	// (non-Javadoc)
	// @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference, java.lang.Object)
	public void removedService(ServiceReference serviceRef, Object service)
	{
		((IJobService) service).deregisterJobListener(jobListener);
		templateServiceContext.ungetService(serviceRef);
	}

}
