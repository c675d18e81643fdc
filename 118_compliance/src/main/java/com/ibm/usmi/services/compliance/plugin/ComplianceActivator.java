package com.ibm.usmi.services.compliance.plugin;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.usmi.services.compliance.ComplianceConstants;
import com.ibm.usmi.services.compliance.category.ComplianceStatusCategory;
import com.ibm.usmi.services.compliance.mri.ComplianceServiceResources;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusService;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * <p>Compliance Plugin Activator</p>
 */
public class ComplianceActivator
	extends Plugin
	implements ServiceTrackerCustomizer
{
    static final String copyright = 
        "(C) Copyright Acme Systems Ltd. 2006, 2007.";

	/*---------------
	 * Public Constants
	 *---------------*/

    /**<p>This plugin's ID.</p>*/
    public static final String PLUGIN_ID =
        "com.ibm.usmi.services.compliance";

	/*---------------
	 * Private Constants
	 *---------------*/

	/** <p>Class Name</p> */
	private static final String CLASS =
		ComplianceActivator.class.getName();

	/*---------------
	 * Private Fields
	 *---------------*/

	/**
	 * <p>The shared plugin instance.</p>
	 */
	private static ComplianceActivator plugin;

	/** <p>The BundleContext.</p> */
	private BundleContext m_context = null;

	/**
	 * <p>Logger for this plugin</p>
	 */
	private static final Logger m_logger =
			Logger.getLogger(PLUGIN_ID);

	/**
	 * <p>Cached resource bundles.</p>
	 */
	private static final HashMap< Locale, ResourceBundle > m_resourceBundleCache
		= new HashMap< Locale, ResourceBundle >();

	/** <p>Initialization flags for the status categories.</p> */
	private boolean m_compStatusCatInitialized = false;

	/** <p>Service Tracker for the ResourceCachingService.</p> */
	private ServiceTracker m_cachingServiceTracker = null;

	/** <p>Service Tracker for the ManageableElementService.</p> */
	private ServiceTracker m_meServiceTracker = null;

	/** <p>Service Tracker for the StatusService.</p> */
	private ServiceTracker m_statusServiceTracker = null;
	
	/** <p>Necessary Services</p> */
	private ResourceCachingService m_cachingService = null;
	/**
	 * These three fields are set by addingService and cleared by removedService as the trackers
	 * report changes, so the getters below return null whenever a service is absent.
	 */
	private IManageableElementService m_meService = null;
	private IStatusService m_statusService = null;

	/*---------------
	 * Methods
	 *---------------*/

	/**
	 * <p>Returns the shared instance.</p>
	 * 
	 * @return The shared instance.
	 */
	public static ComplianceActivator getDefault()
	{
		// Provide the instance.
		//----------------------
		return plugin;
	}

	/**
	 * <p>Returns the Logger object for the plugin.</p>
	 *
	 * @return A reference to the Logger
	 */
    public static Logger getLogger()
    {
    	// Return the Logger object.
    	//--------------------------
    	return m_logger;
    }

    /**
	 * <p>This method controls how plugin-specific string bundles are found.</p>
	 * 
	 * @param locale
	 *   The Locale for which the desired bundle should be found.
	 * @return
     *   The desired resource bundle, or null if it was not found.
	 */
	public static ResourceBundle getBundle(Locale locale)
	{
		final String METHOD = "getBundle";
		//-----------------------------------

		// Make sure we are using the right Locale object.
		//------------------------------------------------
		Locale loc = (locale != null) ? locale :  Locale.getDefault();
		// A null locale is resolved to the JVM default on each call, so the cache key follows the
		// default in effect at that moment.
		ResourceBundle bundle = null;

		// See if the bundle is in the cache.
		//-----------------------------------
		boolean cached;
		synchronized(m_resourceBundleCache)
		{
			bundle = m_resourceBundleCache.get(loc);
			cached = m_resourceBundleCache.containsKey(loc);
		}
		// A cached null marks a lookup that already failed. containsKey tells it apart from a
		// locale never tried, so a missing bundle is looked up only once per locale.
		if ((bundle == null) && (!cached))
		{
			// No resource in the cached so attempt to create one.
			//----------------------------------------------------
			synchronized(m_resourceBundleCache)
			{
				// See if the bundle is in the cache again. Another
				// thread may have finished creating this bundle.
				//-------------------------------------------------
				bundle = m_resourceBundleCache.get(loc);
				if ((bundle == null) && (!m_resourceBundleCache.containsKey(loc)))
				{
					// ResourceBundle.getBundle falls back through parent locales and the default
					// locale to the base class, so this fails only if nothing can be loaded under
					// CLASS_NAME.
					try
					{
						// Get the resource bundle.
						//-------------------------
						bundle = ResourceBundle.getBundle(
								ComplianceServiceResources.CLASS_NAME,
								loc);
					}
					catch (MissingResourceException mrex)
					{
						// The desired resource was not found.
						//------------------------------------
						if (m_logger.isLoggable(Level.WARNING))
						{
							// This warning appears once per locale, since the null stored below
							// stops further attempts.
							m_logger.logp(
								Level.WARNING, 
								CLASS, 
								METHOD,
								"Failed to get resource bundle for bundle '" +
								ComplianceServiceResources.CLASS_NAME + "'. " +
								"Cause: " + mrex.getLocalizedMessage(),
								mrex);
						}

						// At least remember that we attempted to retrieve
						// this bundle in order to prevent further attempts
						// to do so, which will all fail. Note that it is
						// important that bundle == null in this case!
						//------------------------------------------------
						bundle = null;
					}

					// Provide the resource bundle to the cache.
					//------------------------------------------
					m_resourceBundleCache.put(loc, bundle);
				}
			}
		}
		// Return the value to the caller.
		//--------------------------------
		return bundle;
	}

	/**
	 * <p>Returns the value of the localized message using the specified parameters.</p>
	 * 
	 * @param locale
     *   The Locale for which the message is desired.
	 * @param key
	 *   The key for the desired string
	 * @param params
	 *   List of parameters that apply to the returned context
	 * @return
	 *   The localized message.
	 */
	public static String getMRI(
			Locale locale,
			String key,
			String[] params)
	{
		// If no bundle is available, the key is returned as is and params are ignored. If the key
		// is missing from the bundle, a warning is logged and the key itself is formatted with the
		// params.
		final String METHOD = "getMRI";
		//----------------------------

		// Initialize the return value to the key according
		// to the specification of this method.
		//-------------------------------------------------
		String retVal = key;

		// Attempt to find the desired resource bundle and retrieve
		// the desired value from it.
		//-----------------------------------------------------------
		ResourceBundle bundle = getBundle(locale);
		if (bundle != null)
		{
			try
			{
				// Return the resource to the caller.
				//-----------------------------------
				retVal = bundle.getString(key);
			}
			catch (MissingResourceException e)
			{
				// The key did not appear in the bundle.
				//--------------------------------------
				if (m_logger.isLoggable(Level.WARNING))
				{
					m_logger.logp(
						Level.WARNING, 
						CLASS, 
						METHOD,
						"Failed to get message for resource bundle '" +
						bundle.getClass().getName() +
						"' and key '" + key + "'. " +
						"Cause: " + e.getLocalizedMessage(),
						e);
				}
			}

			// Format the string, if desired.
			//-------------------------------
			if (retVal != null && params != null)
			{
				// Passing the text through MessageFormat means a single apostrophe starts a quoted
				// section, so literal quotes in messages must be doubled, as CONTENTS does.
				retVal = new MessageFormat(retVal, Locale.getDefault()).format(params);
			}
		}

		// Return the value to the caller.
		//--------------------------------
		return retVal;
	}

	/**<p>Default Constructor</p>*/
	public ComplianceActivator()
	{
		super();
		// getDefault returns null until the framework constructs the activator, and afterwards
		// returns the most recently constructed instance.
		plugin = this;
	}

	/** <p>Called when this bundle is started so that this Bundle can perform any initialization.</p> */
	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception
	{
		// Call the super implementation.
		//-------------------------------
		super.start(context);

		// Save the context.
		//------------------
		m_context = context;

		// Open the tracker for the ResourceCachingService.
		//-------------------------------------------------
		m_cachingServiceTracker = new ServiceTracker(
				context,
				ResourceCachingService.class.getName(),
				this);
		// open calls addingService at once for services already registered, and addingService
		// reads m_context, so the context must be saved before any tracker is opened.
		m_cachingServiceTracker.open();
		
		// Open the tracker for the ManageableElementService.
		//---------------------------------------------------
		m_meServiceTracker = new ServiceTracker(
				context,
				IManageableElementService.class.getName(),
				this);
		m_meServiceTracker.open();
		
		// Open the tracker for the StatusService.
		//----------------------------------------
		m_statusServiceTracker = new ServiceTracker(
				context,
				IStatusService.class.getName(),
				this);
		// Each open may call initComplianceStatusCategory, which does nothing until both the
		// manageable element service and the status service are present; whichever of them arrives
		// second triggers registration.
		m_statusServiceTracker.open();
	}

	/** <p>Called when this bundle is stopped so that the Bundle can perform any cleanup</p> */
	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception
	{
		// The status tracker is closed last among the trackers. Closing it calls removedService,
		// which nulls m_statusService, and the category could then no longer be unregistered.
		final String METHOD = "stop";
		//----------------------------

		// Close the tracker for the ResourceCachingService.
		//--------------------------------------------------
		m_cachingServiceTracker.close();
		
		// Close the tracker for the ManageableElementService.
		//----------------------------------------------------
		m_meServiceTracker.close();

		// Deregister the category if applicable/necessary.
		//-------------------------------------------------
		if (m_compStatusCatInitialized && m_statusService != null)
		{
			// Unregister the category if it was registered.
			//----------------------------------------------
			if (m_logger.isLoggable(Level.INFO)) 
	        {
	            m_logger.logp(
	            		Level.INFO,
	            		CLASS,
	            		METHOD, 
	            		"Attempting to unregister category '" +
	            		ComplianceConstants.COMPLIANCE_STATUS_CATEGORY_ID + "' from the status service.");
	        }

			// The category is looked up by ID, so whatever is registered under that ID is removed.
			// If nothing is found, the flag stays true.
			IStatusCategory complianceCategory =
					m_statusService.getStatusCategory(ComplianceConstants.COMPLIANCE_STATUS_CATEGORY_ID);

			if (complianceCategory != null)
			{
				m_statusService.unregisterStatusCategory(complianceCategory);

				// Update the flag
				//----------------
				m_compStatusCatInitialized = false;

				// Log that the category was unregistered.
				//----------------------------------------
				if (m_logger.isLoggable(Level.INFO)) 
	              {
	                  m_logger.logp(
	                  		Level.INFO,
	                  		CLASS,
	                  		METHOD, 
	                  		"Category '" +
	                  		ComplianceConstants.COMPLIANCE_STATUS_CATEGORY_ID + 
	                  		"' was successfully unregistered from the status service.");
	              }
			}
		}
		
		// Close the tracker for the StatusService.
		//-----------------------------------------
		m_statusServiceTracker.close();

		// Call the superclass implementation.
		//------------------------------------
		super.stop(context);
		
		// Clear the context.
		//-------------------
		m_context = null;
	}

	/** <p>Add the service and perform the correlation to other services.</p> */
	/* (non-Javadoc)
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#addingService(org.osgi.framework.ServiceReference)
	 */
	public Object addingService(ServiceReference reference)
	{
		// One customizer serves all three trackers, and the type of the service object decides
		// which field it fills.
		final String METHOD = "addingService";
		//------------------------------------------------

		// Log the event.
		//---------------
		if (m_logger.isLoggable(Level.FINE)) 
		{
			// Begin
			//------
	        m_logger.logp(
	        		Level.FINE,
	        		CLASS,
	        		METHOD, 
	        		"Adding service: " + reference);
	    }

		// Retrieve the service itself.
		//-----------------------------
        Object service = m_context.getService(reference);

        // Keep a reference to the tracked service.
		//-----------------------------------------
        if (service instanceof ResourceCachingService)
        {
            // Save the reference.
        	//------------------
        	m_cachingService = (ResourceCachingService)service;
        }
        else if (service instanceof IManageableElementService)
        {
            // Save the reference.
        	//------------------
        	m_meService = (IManageableElementService)service;
        }
        else if (service instanceof IStatusService)
        {
            // Save the reference.
        	//------------------
        	m_statusService = (IStatusService)service;
        }
        else
        {
            // Unknown service registration.
        	//------------------------------
            if (m_logger.isLoggable(Level.SEVERE)) 
            {
                // An unrecognized service is still returned below, so its tracker keeps tracking
                // it.
                m_logger.logp(
                		Level.SEVERE,
                		CLASS,
                		METHOD, 
                		"Missing check for tracked service: " + reference);
            }
        }

		// Possibly initialize the compliance category
		// and its status sets.
		//--------------------------------------------
		initComplianceStatusCategory();

		// Provide the service to the caller.
		//-----------------------------------
		return service;
	}

	/** <p>Called when there is a change in service being managed.</p> */
	/* (non-Javadoc)
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference, java.lang.Object)
	 */
	public void modifiedService(ServiceReference reference, Object object)
	{
		// Log the event.
		//---------------
		if (m_logger.isLoggable(Level.FINE)) 
		{
	        // Property changes of a tracked service are only logged; the stored references stay as
	        // they are.
	        m_logger.logp(
	        		Level.FINE,
	        		CLASS,
	        		"modifiedService", 
	        		"Modified service: " + reference);
	    }
	}

	/** <p>Removed the service and perform any clean up.</p> */
	/* (non-Javadoc)
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference, java.lang.Object)
	 */
	public void removedService(ServiceReference reference, Object object)
	{
		// The initialized flag is not reset here, so when a service is added again later, the
		// category is not refreshed again.
		final String METHOD = "removedService";
		//--------------------------------------------------

		// Log the event.
		//---------------
		if (m_logger.isLoggable(Level.FINE)) 
		{
			// Begin
			//------
	        m_logger.logp(
	        		Level.FINE,
 	        		CLASS,
	        		"removedService", 
	        		"Removing service: " + reference);
	    }

        // Detach the service.
        //--------------------
        if (object instanceof ResourceCachingService)
        {
            // Detach the reference.
        	//----------------------
        	m_cachingService = null;
        }
        else if (object instanceof IManageableElementService)
        {
            // Detach the reference.
        	//----------------------
        	m_meService = null;
        }
        else if (object instanceof IStatusService)
        {
            // Detach the reference.
        	//----------------------
        	m_statusService = null;
        }
        else
        {
            // Unknown service registration.
        	//------------------------------
            if (m_logger.isLoggable(Level.SEVERE)) 
            {
                m_logger.logp(
                		Level.SEVERE,
                		CLASS,
                		"removedService", 
                		"Missing check for tracked service: " + reference);
            }
        }

		// Unget the service.
		//-------------------
		m_context.ungetService(reference);
	}

    /**
     * <p>Attempts to initialize the compliance status
     * category if appropriate.</p>
     */
	private void initComplianceStatusCategory()
    {
		// Registration and refresh succeed at most once. Any exception leaves the flag false, so
		// the next addingService call tries again.
		final String METHOD = "initComplianceStatusCategory";
        //----------------------------------

		// Attempt to register the Category if needed.
        //--------------------------------------------
        if (!m_compStatusCatInitialized)
        {
            // Both services exist?
        	//---------------------
            if (m_meService != null && m_statusService != null)
            {
            	// An existing category under this ID that is not a ComplianceStatusCategory fails
            	// this cast. The exception is caught below and the flag stays false.
            	try
                {
            		// Attempt to retrieve the existing category from the status service.
            		//-------------------------------------------------------------------
            		ComplianceStatusCategory compStatusCat = 
            			(ComplianceStatusCategory) m_statusService.getStatusCategory(
            					ComplianceConstants.COMPLIANCE_STATUS_CATEGORY_ID);

            		// If the category was not in existence, then create it
            		// and add it to the status service.
            		//------------------------------------------------------
            		if (compStatusCat == null)
            		{
            			// Log that the category is being registered.
                        //-------------------------------------------
                        if (m_logger.isLoggable(Level.FINE)) 
                        {
                            // A newly created category is registered, then init is called, then
                            // refresh below. A category found already registered is only
                            // refreshed.
                            m_logger.logp(
                            		Level.FINE, 
                            		CLASS, 
                            		METHOD,
                            		"Attempting to register category '" + 
                            		ComplianceConstants.COMPLIANCE_STATUS_CATEGORY_ID + 
                            		"' with the status service.");
                        }

                        // Create the compliance status category.
            			//---------------------------------------
                        compStatusCat = new ComplianceStatusCategory();

                        // Register the category with the status service.
                        //------------------------------------------------
                        m_statusService.registerStatusCategory(compStatusCat);

                        // Initialize the compliance Status Sets.
                        //---------------------------------------
                        compStatusCat.init();
            		}

                    // Update all the compliance status sets.
                    //---------------------------------------
            		compStatusCat.refresh();

                    // Prevent future refreshes of the compliance status sets
                    // once they have been registered and refreshed.
                    //-------------------------------------------------------
                    m_compStatusCatInitialized = true;
                }
            	catch (Exception ex)
                {
            		// Log the error.
                	//---------------
            		m_logger.logp(
                    		Level.SEVERE,
                    		CLASS,
                    		METHOD, 
                    		"Unable to refresh ComplianceStatusCategory.",
                    		ex);
                }
            }
        }
    }

	/**
	 * <p>Returns the ResourceCachingService instance.</p>
	 * 
	 * @return
	 *   Returns the ResourceCachingService instance.
	 */
	public ResourceCachingService getCachingService()
	{
		// Provide the service.
		//---------------------
		return m_cachingService;
	}
	
	/**
	 * <p>Returns the ManageableElementService instance.</p>
	 * 
	 * @return
	 *   Returns the ManageableElementService instance.
	 */
	public IManageableElementService getManageableElementService()
	{
		// Provide the service.
		//---------------------
		return m_meService;
	}

	/**
	 * <p>Returns the IStatusService instance.</p>
	 * 
	 * @return
	 *   Returns the IStatusService instance.
	 */
	public IStatusService getStatusService()
	{
		// Provide the service.
		//---------------------
		return m_statusService;
	}
}
