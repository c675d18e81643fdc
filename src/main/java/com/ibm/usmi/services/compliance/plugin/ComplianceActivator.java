/*
 * Registers a ComplianceStatusCategory named "ComplianceStatus" with the status service once both
 * the manageable-element and status services are available, removes it on stop, and resolves
 * localized text from ComplianceServiceResources. Both service-added callbacks run the same
 * initialization, so whichever arrives second completes it. The m_compStatusCatInitialized flag is
 * the state they share: it keeps initialization from repeating and tells stop whether there is a
 * category to remove. The static accessors ask USMSServiceTracker on every call, and getMRI goes
 * through getBundle, which caches one bundle, or null after a failed load, per locale.
 */
package com.ibm.usmi.services.compliance.plugin;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.compliance.category.ComplianceStatusCategory;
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

@Copyright(
		      "\n\n" + 
		      "Licensed Materials - Property of Example Vendor\n\n" + 
		      "(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\n" + 
		      "US Government Users Restricted Rights - Use, duplication or\n" + 
		      "disclosure restricted by GSA ADP Schedule Contract with\n" + 
		      "Example Vendor.\n\n\n")
public class ComplianceActivator
{    
    /**
     * Source-class name passed to entering, exiting and logp.
     */
    private static final String CLASS = ComplianceActivator.class.getName();
    /**
     * Traces lifecycle methods, while m_logger records resource-lookup warnings and is the one
     * getLogger exposes.
     */
    private static final Logger activatorLogger = CoreKernelBundleActivator.getLogger();
    private static final Logger m_logger = Logger.getLogger("com.ibm.usmi.services.compliance");
    /**
     * Keyed by the resolved locale. A null value records a load that failed, so it is not retried.
     * Access is guarded by synchronizing on the map itself.
     */
    private static final HashMap<Locale, ResourceBundle> m_resourceBundleCache = new HashMap<Locale, ResourceBundle>();
    /**
     * Set only after the category has been refreshed successfully, and cleared by stop once the
     * category is unregistered.
     */
    private boolean m_compStatusCatInitialized = false;
    private static ComplianceActivator instance = null;

    /**
     * Creates the single instance lazily under the class lock and returns that same instance on
     * every later call.
     */
    public static ComplianceActivator getInstance()
    {
    	synchronized(ComplianceActivator.class)
        {
            if (instance == null)
                instance = new ComplianceActivator();
        }
    	return instance;
    }
    
    public static Logger getLogger() { return m_logger; }
    
    /**
     * Acts only when the category was initialized and a status service is present. If the lookup
     * by name finds nothing, the flag stays true.
     */
    public void stop()
    {
        final String METHOD = "stop";
        activatorLogger.entering(CLASS, METHOD);

        IStatusService statusService = USMSServiceTracker.getInstance().getStatusService();
        IStatusCategory complianceCategory = null;
        if (m_compStatusCatInitialized && statusService != null)
        {
            if ( activatorLogger.isLoggable(Level.INFO) )
                activatorLogger.logp(Level.INFO, CLASS, METHOD,
                        "Attempting to unregister category 'ComplianceStatus' from the status service.");
            
            complianceCategory = statusService.getStatusCategory("ComplianceStatus");
            if (complianceCategory != null)
            {
                statusService.unregisterStatusCategory(complianceCategory);
                // Clearing the flag lets a later service-added callback register the category
                // again.
                m_compStatusCatInitialized = false;
                
                if ( activatorLogger.isLoggable(Level.INFO) )
                    activatorLogger.logp(Level.INFO, CLASS, METHOD,
                            "Category 'ComplianceStatus' was successfully unregistered from the status service.");
            }
        }
        
        activatorLogger.exiting(CLASS, METHOD);
    }
    
    /**
     * Shares initComplianceStatusCategory with statusServiceAdded, so the two services may appear
     * in either order.
     */
    public void manageableElementServiceAdded()
    {
        final String METHOD = "manageableElementServiceAdded";
        activatorLogger.entering(CLASS, METHOD);

        initComplianceStatusCategory();
        
        activatorLogger.exiting(CLASS, METHOD);
    }
    
    public void statusServiceAdded()
    {
        final String METHOD = "statusServiceAdded";
        activatorLogger.entering(CLASS, METHOD);

        initComplianceStatusCategory();
        
        activatorLogger.exiting(CLASS, METHOD);
    }
    
    /**
     * Does nothing once the flag is set. If either service is still missing, it returns with the
     * flag false, so the next callback tries again.
     */
    private void initComplianceStatusCategory()
    {
        final String METHOD = "initComplianceStatusCategory";
        activatorLogger.entering(CLASS, METHOD);

        if ( ! m_compStatusCatInitialized )
        {
            IManageableElementService meService = USMSServiceTracker.getInstance().getManageableElementService();
            IStatusService statusService = USMSServiceTracker.getInstance().getStatusService();

            if (meService != null && statusService != null)
            {
                try 
                {
                    // A category already registered under this name must be a
                    // ComplianceStatusCategory. Any other type throws ClassCastException, which
                    // the catch below logs, and the flag stays false.
                    ComplianceStatusCategory compStatusCat = (ComplianceStatusCategory) statusService.getStatusCategory("ComplianceStatus");
                    if ( compStatusCat == null )
                    {
                        if ( activatorLogger.isLoggable(Level.FINE) )
                            activatorLogger.logp(Level.FINE, CLASS, METHOD,
                                "Attempting to register category 'ComplianceStatus' with the status service.");
                        
                        // init runs only for a newly created category, after it has been
                        // registered; a category that already exists is only refreshed.
                        compStatusCat = new ComplianceStatusCategory();
                        statusService.registerStatusCategory(compStatusCat);
                        compStatusCat.init();
                    }

                    // The flag is set only after refresh succeeds, so an exception from
                    // registration, init or refresh leaves it false and lets a later callback
                    // retry.
                    compStatusCat.refresh();
                    m_compStatusCatInitialized = true;
                }
                catch (Exception ex) 
                { 
                    activatorLogger.logp(Level.SEVERE, CLASS, METHOD, "Unable to refresh ComplianceStatusCategory.", ex); 
                }
            }
        }
        
        activatorLogger.exiting(CLASS, METHOD);
    }

    /**
     * Looked up through the tracker on every call and not cached here, so the caller gets whatever
     * the tracker holds at that moment.
     */
    public static ResourceCachingService getCachingService() {
		return USMSServiceTracker.getInstance().getResourceCachingService();
	}
    
    public static IManageableElementService getManageableElementService()
    {
        return USMSServiceTracker.getInstance().getManageableElementService();
    }
    
	public static IStatusService getStatusService() {
		return USMSServiceTracker.getInstance().getStatusService();
	}

	/**
	 * A null locale resolves to the JVM default at call time. The first locked read checks the
	 * cache; on a miss, a second locked block checks again before loading, so only one thread
	 * loads and stores the bundle for a given locale.
	 */
	public static ResourceBundle getBundle(Locale locale) 
	{
		final String METHOD = "getBundle";
		Locale loc;
		if (locale != null) {
			loc = locale;
		} else {
			loc = Locale.getDefault();
		}

		ResourceBundle bundle;
		boolean cached;
		synchronized(m_resourceBundleCache)
		{
			bundle = m_resourceBundleCache.get(loc);
			// containsKey tells a cached null, meaning an earlier failed load, apart from a locale
			// that has never been requested.
			cached = m_resourceBundleCache.containsKey(loc);
		}
		if (bundle == null && !cached) 
		{
			synchronized(m_resourceBundleCache) 
			{
				bundle = m_resourceBundleCache.get(loc);
				if (bundle == null && !m_resourceBundleCache.containsKey(loc)) 
				{
					try {
						// Standard lookup tries locale-specific variants and falls back to the
						// base ComplianceServiceResources class.
						bundle = ResourceBundle.getBundle("com.ibm.usmi.services.compliance.mri.ComplianceServiceResources", loc);
					} catch (MissingResourceException mrex) {
						if (m_logger.isLoggable(Level.WARNING)) {
							m_logger.logp(Level.WARNING, CLASS, METHOD,
									"Failed to get resource bundle for bundle 'com.ibm.usmi.services.compliance.mri.ComplianceServiceResources'." +
									" Cause: " + mrex.getLocalizedMessage(), mrex);
						}
						bundle = null;
					}

					// Stored even when null, so a locale whose bundle is missing logs its warning
					// only once.
					m_resourceBundleCache.put(loc, bundle);
				}
			}
		}
		return bundle;
	}

	/**
	 * Returns the key itself when no bundle is available or the key is missing; for example,
	 * getMRI(null, SET_NAME_FATAL, null) returns "Fatal". When the bundle is null, params are not
	 * applied and the key comes back unformatted.
	 */
	public static String getMRI(Locale locale, String key, String[] params) {
		final String METHOD = "getMRI";
		String retVal = key;

		ResourceBundle bundle = getBundle(locale);
		if (bundle != null) {
			try {
				retVal = bundle.getString(key);
			} catch (MissingResourceException mrex) {
				if (m_logger.isLoggable(Level.WARNING)) {
					m_logger.logp(Level.WARNING, CLASS, METHOD,
							"Failed to get message for resource bundle '" + bundle.getClass().getName() + 
							"' and key '" + key + "'. Cause: " + mrex.getLocalizedMessage(), mrex);
				}
			}

			// MessageFormat runs only when params are given, so the text keeps its quotes and
			// braces unchanged otherwise. Formatting uses the default locale, not the requested
			// one; for example, "{0} systems" with {"3"} becomes "3 systems".
			if (retVal != null && params != null) {
				retVal = new MessageFormat(retVal, Locale.getDefault()).format(params);
			}
		}

		return retVal;
	}
}
