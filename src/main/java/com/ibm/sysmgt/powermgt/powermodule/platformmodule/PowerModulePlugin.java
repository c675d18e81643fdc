/*
 * Holds the plug-in's shared logger and service accessors and registers a PlatformPowerRCSListener
 * with the resource caching service. Registration needs both the caching service and the
 * manageable element service. Each service-added callback therefore tries it, and only a call that
 * finds both services present and no listener yet does the work. The listener is registered with a
 * collection criteria that selects three kinds of Server resources, and other classes in the
 * package reach the services through the static getters here.
 */
package com.ibm.sysmgt.powermgt.powermodule.platformmodule;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" 
      + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" 
      + "US Government Users Restricted Rights - Use, duplication or\n" 
      + "disclosure restricted by GSA ADP Schedule Contract with\n" 
      + "IBM Corp.\n\n\n")



public class PowerModulePlugin {
	private static final String RESOURCE_TYPE_SERVER = "Server"; //$NON-NLS-1$
	private static final String RESOURCE_TYPE_SERVICE = "Service"; //$NON-NLS-1$
	private static final String RELATIONSHIP_TYPE_PROVIDES = "provides"; //$NON-NLS-1
	private static final String IVM_SERVICE_QUERY_STRING = "ServiceName == 'Integrated Virtualization Manager'"; //$NON-NLS-N$
	private static final String CEC_QUERY_STRING = "((Virtual='false') and (HypervisorPlatformType = 8))";//$NON-NLS-1$
	private static final String LPAR_QUERY_STRING = "((Virtual='true') and (HypervisorPlatformType = 8))";//$NON-NLS-1$

	private static Logger logger = null;
	
	public static final String PLUGIN_ID = "com.ibm.sysmgt.powermgt.powermodule.platformmodule"; // $NON-NLS-N$
	/**
	 * Set once by registerPowerRCSListener and never cleared; once it is non-null, no second
	 * registration happens.
	 */
	private static PlatformPowerRCSListener rcsListener = null;
	
	private static final String CLASS = PowerModulePlugin.class.getName();
	
	private static final Logger activatorLogger = CoreKernelBundleActivator.getLogger();
	
	private static PowerModulePlugin instance = null;
	
	private PowerModulePlugin() {
		super();
	}
	
	/**
	 * Creates the single instance lazily under the class lock, so concurrent first calls get the
	 * same object.
	 */
	public static PowerModulePlugin getInstance() {
		synchronized(PowerModulePlugin.class) {
			if (instance == null) {
				instance = new PowerModulePlugin();
			}
		}
		return instance;
	}
	
	/**
	 * Either this or manageableElementServiceAdded may arrive first; whichever runs once both
	 * services are tracked performs the registration.
	 */
	public void resourceCachingServiceAdded() {
		final String METHOD = "resourceCachingServiceAdded"; //$NON-NLS-1
		activatorLogger.entering(CLASS, "resourceCachingServiceAdded");
		registerPowerRCSListener();
		activatorLogger.exiting(CLASS, "resourceCachingServiceAdded");
	}
	
	public void manageableElementServiceAdded() {
		final String METHOD = "manageableElementServiceAdded"; //$NON-NLS-1
		activatorLogger.entering(CLASS, "manageableElementServiceAdded");
		registerPowerRCSListener();
		activatorLogger.exiting(CLASS, "manageableElementServiceAdded");
	}
	
	private void registerPowerRCSListener() {
		final String METHOD = "registerPowerRCSListener"; //$NON-NLS-1
		activatorLogger.entering(CLASS, "registerPowerRCSListener");
		// The field is assigned before registerListener is called, so if registration throws, the
		// field stays set and later callbacks do not try again.
		if(rcsListener == null &&
		   USMSServiceTracker.getInstance().getResourceCachingService() != null &&
		   USMSServiceTracker.getInstance().getManageableElementService() != null) {
            final ResourceCollectionCriteria mepCollCrit = createCollectionCriteria();
            rcsListener = new PlatformPowerRCSListener();
            try {
                getResourceCachingService().registerListener(rcsListener, mepCollCrit, 3);
            }
            catch(ResourceCachingException rcse) {
            	activatorLogger.logp(Level.SEVERE,CLASS,METHOD,
                        "registerPowerMEPListener, problem registering with caching service", rcse);
            }
		}
		activatorLogger.exiting(CLASS, "registerPowerRCSListener");
	}
	
	/**
	 * Builds one list criteria holding three Server filters: one with Virtual false and
	 * HypervisorPlatformType 8, one with Virtual true and the same platform type, and one for
	 * Servers that have a provides relationship to a Service matching the service-name query.
	 */
	private ResourceCollectionCriteria createCollectionCriteria() {
		final String METHOD = "createCollectionCriteria"; //$NON-NLS-1
		activatorLogger.entering(CLASS, "createCollectionCriteria");
		
		final ResourceFilter ivmFilter = new ResourceFilter(RESOURCE_TYPE_SERVER);
		
		final ResourceFilter ivmServiceFilter = new ResourceFilter(RESOURCE_TYPE_SERVICE, null, IVM_SERVICE_QUERY_STRING);
		final RelationshipFilter providesFilter = new RelationshipFilter(RELATIONSHIP_TYPE_PROVIDES);
		providesFilter.setTargetResourceFilter(ivmServiceFilter);
		final RelationshipFilterClause providesClause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		providesClause.addRelationshipFilter(providesFilter);
		
		ivmFilter.addRelationshipFilterClause(providesClause);
		
		final ResourceFilter cecFilter = new ResourceFilter(RESOURCE_TYPE_SERVER, null, CEC_QUERY_STRING);
		final ResourceFilter lparFilter = new ResourceFilter(RESOURCE_TYPE_SERVER, null, LPAR_QUERY_STRING);
		final ResourceListCriteria mepCrit = new ResourceListCriteria();
		mepCrit.setResourceFilters(new ResourceFilter[]{ cecFilter, ivmFilter, lparFilter });
		final ResourceCollectionCriteria mepCollCrit = new ResourceCollectionCriteria();
		mepCollCrit.addResourceListCriteria(mepCrit);
		activatorLogger.exiting(CLASS, "createCollectionCriteria");
		return mepCollCrit;
	}
	
	/**
	 * Created lazily under the class lock. The static logger fields of other classes in the
	 * package call this during class initialization, and it does not need the plug-in instance to
	 * exist.
	 */
	public static Logger getLogger() {
		synchronized(PowerModulePlugin.class) {
			if (logger == null) {
				logger = Logger.getLogger(PLUGIN_ID);
			}
		}
		return logger;
	}

    /**
     * These getters pass through to USMSServiceTracker on each call and can return null while a
     * service is not tracked; registerPowerRCSListener checks for that null before registering.
     */
    public static IUsmiCimClientFactory getUsmiCimService(){
        return USMSServiceTracker.getInstance().getUsmiCimClientFactoryService();
    }

    public static ILocalSystemService getLocalSystemService(){
        return USMSServiceTracker.getInstance().getLocalSystemService();
    }

    public static ResourceCachingService getResourceCachingService(){
        return USMSServiceTracker.getInstance().getResourceCachingService();
    }
    
    public static IManageableElementService getManageableElementService() {
        return USMSServiceTracker.getInstance().getManageableElementService();
    }
    
   
}
