package com.ibm.usmi.kernel.hms;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.metadata.NamingRule;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.RefMepOIDManager;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer.ResponseResults;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.USMSManageableEndpointService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.PropertyHelper;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.properties.AccessSupportedProperty;
import com.ibm.usmi.properties.AgentTimeZoneOffsetProperty;
import com.ibm.usmi.properties.ApplicationObjectStateChangeProperty;
import com.ibm.usmi.properties.ArchitectureProperty;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.DisplayOperationalStatusTimeProperty;
import com.ibm.usmi.properties.DisplayPingTimeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.properties.IPHostProperty;
import com.ibm.usmi.properties.ImageSetProperty;
import com.ibm.usmi.properties.MACAddressProperty;
import com.ibm.usmi.properties.MCTypeProperty;
import com.ibm.usmi.properties.MachineTypeProperty;
import com.ibm.usmi.properties.ManagementSoftwareProperty;
import com.ibm.usmi.properties.ManufacturerProperty;
import com.ibm.usmi.properties.ModelProperty;
import com.ibm.usmi.properties.OSArchitectureTypeProperty;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.properties.OSTypeStringProperty;
import com.ibm.usmi.properties.OSVersionProperty;
import com.ibm.usmi.properties.OperatingStateProperty;
import com.ibm.usmi.properties.OperationalStatusTimeProperty;
import com.ibm.usmi.properties.PingTimeProperty;
import com.ibm.usmi.properties.PingableProperty;
import com.ibm.usmi.properties.ProtocolsProperty;
import com.ibm.usmi.properties.QueryableProperty;
import com.ibm.usmi.properties.RenameableProperty;
import com.ibm.usmi.properties.RevokeAccessSupportedProperty;
import com.ibm.usmi.properties.SecuredClientProperty;
import com.ibm.usmi.properties.SerialNumberProperty;
import com.ibm.usmi.properties.UUIDProperty;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.task.ITaskService;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;
import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.apache.commons.httpclient.HttpURL;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.methods.HeadMethod;
import org.apache.commons.lang.StringUtils;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * This class provides utility functions for HMS function
 * 
 */
@Copyright("\n\nLicensed Materials - Property of ExampleSoft\n\n(C) Copyright ExampleSoft Inc. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleSoft Inc.\n\n\n")
public class HMSUtils {

    public static final String NAME_PROPERTY = "Name";
    /**
     * Property qualifier indicating required property
     */
    private static final String REQUIRED = "Required";

    /**
     * Properties we are going to retrieve by default
     */
    public static final Set<String> DEFAULT_REQUIRED_PROPS = new HashSet<String>(Arrays.asList(new String[] {
    		"ClassName",
    		NAME_PROPERTY,"ObjectType" }));

    /**
     * Store required properties for each resource type
     */
    private static Map<String, Map<String, Integer>> requiredPropsForResType = new HashMap<String, Map<String, Integer>>();
    
    /**
     * List of required properties for all system resources
     */
    private static Set<String> reqPropsForAllSystems = null;

	/**
	 * List of properties used to check whether a property has changed and required to sync or not
	 */
	private static String[] PROPS_TO_LISTEN_FOR = {
			"DisplayName",
			"AccessState",
			"CommunicationState" };

	// logging variables
    private static final String CLASSNAME = HMSUtils.class.getName();
    private static final String PACKAGE_NAME = HMSUtils.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PACKAGE_NAME);

    /**
     * List of default properties
     */
    private static final String GUID_PROPERTY = "Guid";
	private static final String ACCESS_STATE_PROPERTY = "AccessState";
	private static final String COMMUNICATION_STATE_PROPERTY = "CommunicationState";
	private static final String IPADDRESS_PROPERTY = "IPv4Address";
	private static final String VIRTUAL_PROPERTY = "Virtual";
	private static final String ELEMENT_TYPE = "ElementType";
    
    /**
     * Always requested for remote endpoints; getDefaultRemoteProperties hands out this list
     * itself.
     */
    private static final List<String> DEFAULT_PROPERTIES =
    		Arrays.asList(NAME_PROPERTY,GUID_PROPERTY,ACCESS_STATE_PROPERTY,COMMUNICATION_STATE_PROPERTY,
    				IPADDRESS_PROPERTY,VIRTUAL_PROPERTY,ELEMENT_TYPE);
	
    /**
     * Booleans to track if LIC task files have been loaded
     */
    private static final AtomicBoolean loadedTaskIDs = new AtomicBoolean(false);
    
    // Map that stores LIC task IDs
    private static HashMap<String, List<?>> LIC_TaskIDs = null;

    /**
     * map contains factory for each supported resource type
     */
    private static Map<String, IManageableEndpointFactory> mepFactoryCache = null;
    
    /**
     * ResourceCachingListener
     */
    private static ResourceCachingListener factoryListener = null;
    
    private static final Object instanceMutex = new Object();
    /**
     * Prefix for property files containing resource types to be synchronized with domain server
     */
    public static final String PROPERTIESFILE_PREFIX = "ibm-hms-sync-aggregation-";
    /**
     * File extension of property files
     */
    public static final String PROPERTIESFILE_FORMAT = ".properties";
    /**
     * Properties that have the list of resource types to be synchronized with domain server
     */
    private static Properties syncProperties = null;
    
    /**
     * Prefix for property files containing LIC task types
     */
    public static final String LIC_TASKS_PREFIX = "ibm-hms-LIC-tasks-";
    
    private static final String THREADS_TO_SKIP = "threadsToSkipForRefMepPropertyCall";
    private static List<String> threadsToSkip = null;
    private static List<String> propsToQuery = new ArrayList<String>();;
    
    static
    {
    	propsToQuery.add("OID");
    	if(threadsToSkip == null) {
    		// Read once, when the class is initialized. Changing the system property afterwards
    		// has no effect. Values are split on commas without trimming, so "A, B" yields "A" and
    		// " B" with a leading space. Without the property the list is empty, never null.
    		String tempStr = System.getProperty(THREADS_TO_SKIP);
    		if(tempStr != null) {
    			String[] threads = tempStr.split(",");
    			threadsToSkip = Arrays.asList(threads);
				if(logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO,CLASSNAME,"static","threadsToSkip : "+threadsToSkip.toString());
				}
    		}
    		else {
    			threadsToSkip = Collections.emptyList();
				if(logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO,CLASSNAME,"static","Couldn't find any threads to skip");
				}
    		}
    	}
    }
    
    /**
     * Get Local system service
     * 
     * @return The instance
     */
    public static ILocalSystemService getLocalSysService() {
        return USMSLocalSystemService.getInstance();
    }

    /**
     * Get Manageable Element Service
     * 
     * @return The instance
     */
    public static IManageableElementService getMEService() {
        return USMSManageableElementService.getInstance();
    }
    
    /**
     * Get Manageable Element Endpoint service
     * 
     * @return The instance
     */    
    public static IManageableEndpointService getMepService() {
        return USMSManageableEndpointService.getInstance();
    }
    
    public static IAuthorizationService getAuthorizationService()
    {
        return USMSAuthorizationService.getInstance();
    }

    /**
     * get ResourceCachingService
     * 
     * @return The instance
     */
    public static ResourceCachingService getRCService() {
        // Looked up through the service tracker on every call; no reference is kept here.
        return USMSServiceTracker.getInstance().getResourceCachingService();
    }

    /**
     * get JPA Service
     * 
     * @return The instance
     */
    public static IJPAServices getJPAService() {
        return USMSServiceTracker.getInstance().getJPAService();
    }

    /**
     * get CTS Service
     * 
     * @return The instance
     */
    public static ICTS getICTSService() {
        return USMSServiceTracker.getInstance().getCTSService();
    }
    
    /**
     * get Resource Metadata Service
     * 
     * @return
     */
    public static ResourceMetaDataService getMetaDataService() {
        return USMSServiceTracker.getInstance().getRMDService();
    }
    
    public static IGroupService getGroupService(){
    	return USMSGroupService.getInstance();
    }
    
    public static ITaskService getTaskService()
    {
    	return USMSTaskService.getInstance();
    }

    public static List<String> getThreadsToSkip() {
		return threadsToSkip;
	}

	/**
     * Gets properties for a remote manageable endpoints that we intend to synchronize
     * 
     * @param resourceType
     * @return
     */
    public static Set<String> getRemoteMepProperties(String resourceType){
    	
    	// A set, so a property that is default, required and synced appears only once.
    	Set<String> properties = new HashSet<String>(getDefaultRemoteProperties());
    	
    	// add required properties to retrieve
    	properties.addAll(getRequiredProperties(resourceType));
    	
    	// add properties to sync
    	properties.addAll(getSyncProperties(resourceType));

    	return properties;
    }
    
    /**
     * Gets default properties for remote manageable endpoints
     * @return
     */
    public static List<String> getDefaultRemoteProperties()
    {
    	// This list comes from Arrays.asList and has a fixed size, so adding or removing throws
    	// UnsupportedOperationException. Copy it first, as getRemoteMepProperties does.
    	return DEFAULT_PROPERTIES;
    }

    /**
	 * Get required properties (a.k.a. parameters) for the given resource type
	 * 
	 * @param resType (resource type)
	 * @return Name:Value pairs of required properties
	 */
	public static List<String> getRequiredProperties(String resType) {
		// Returns a new list on each call, so callers may change it.
		return new ArrayList<String>(getRequiredPropertiesWithType(resType).keySet());
	}
	
    /**
     * Get required properties (a.k.a. parameters) for the given resource types
     * 
     * @param resTypes (resource types)
     * @return Name and values of required properties
     */
    public static List<String> getRequiredProperties(Set<String> resTypes) {
        List<String> requiredProps = new ArrayList<String>();
        for(String resType:resTypes)
        {
        	// A property required by several types appears once per type, since the list is not
        	// deduplicated.
        	requiredProps.addAll(getRequiredPropertiesWithType(resType).keySet());
        }
        return requiredProps;
    }

	/**
	 * Get required properties (a.k.a. parameters) for the given resource type
	 * 
	 * @param resType (resource type)
	 * @return Name and type of required properties
	 */
	public static Map<String, Integer> getRequiredPropertiesWithType(String resType) {
		// Computed once per type and cached, including empty results.
		synchronized (HMSUtils.class) {
			if (!requiredPropsForResType.containsKey(resType)) {
				getMandatoryProperties(resType);
			}
			
			return requiredPropsForResType.get(resType);
		}
	}

	/**
	 * Retrieve MEP factory for the requested RDS resource type
	 * 
	 * @param resourceType
	 * @return The appropriate MEPFactory for the requested resource type, or null if a
	 *         factory was not found
	 */
	public static synchronized IManageableEndpointFactory getMEPFactory(String resourceType) {
		
		String methodName = "getMEPFactory";
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName, "resourcetype : "+resourceType);
		}
		
		// The cache is built on the first call only, so a factory registered afterwards is never
		// seen. If two factories report the same resource type, the later one in the list replaces
		// the earlier. The method is synchronized, so the lazy build runs once.
		if (mepFactoryCache == null) {
			if(logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASSNAME, methodName, "mepFactoryCache needs to be initialized");
			}
			mepFactoryCache = new HashMap<String, IManageableEndpointFactory>();
	        List<IManageableEndpointFactory> factory = USMSServiceTracker.getInstance().getManageableEndpointService().getManageableEndpointFactories();
	        for (int i = 0; i < factory.size(); i++) {
	        	IManageableEndpointFactory mepFactory = factory.get(i);
	        	String factoryResourceType = mepFactory.getResourceType();
	        	mepFactoryCache.put(factoryResourceType, mepFactory);
	        } // end for-loop through endpoints
		}
		if (mepFactoryCache.containsKey(resourceType)) {
			if(logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, methodName, "mep factory for exists for "+resourceType);
			}
			return mepFactoryCache.get(resourceType);
		}
		else {
			if(logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, methodName, "Mep Factory is NULL for resourcetype : "+resourceType);
			}
			return null;
		}	
		
	}

	/**
	 * Get the oids whose resource type is of the given parent type
	 * 
	 * @param resType_oid
	 * @param parentType
	 * @return
	 */
	public static Map<Long, String> getOIDSForThisParent(Map<String, List<Long>> resType_oid,String parentType) {
		String methodName = "getOIDSForThisParent";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName, "parentType = " + parentType);
		}
		
		Set<String> resTypes = resType_oid.keySet();
		Map<Long, String> oids_type = new HashMap<Long, String>();
		if (resTypes != null && !resTypes.isEmpty()) {
			for (String type : resTypes) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, methodName, "type is "+ type);
				}
				// If one OID is listed under two matching types, the type seen last is kept.
				// resType_oid must not be null.
				boolean isParentResourceType = getMetaDataService().isResourceType(type, parentType);
				if (isParentResourceType) {
					if (logger.isLoggable(Level.FINER)) {
						logger.logp(Level.FINER, CLASSNAME, methodName, type + " is of type " + parentType);
					}
					List<Long> remOids = resType_oid.get(type);
					for (Long remOid : remOids) {
						oids_type.put(remOid, type);
					}
				} else {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, methodName, type + " is NOT of type " + parentType);
					}
				}
			}
		} else {
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASSNAME, methodName, "List with resource types is empty");
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName, oids_type.toString());
		}
		return oids_type;
	}
	
	/**
	 * Get local OIDs from remote OIDs
	 * 
	 * @param domainOids
	 * @return
	 */
	public static List<Long> getLocalOids(List<Long> domainOids)
	{
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getLocalOids",domainOids);
		}
			
        // domainOids must not be null, because its size is read before any check. The result keeps
        // batch order but not input order, since each batch query has no ORDER BY.
        List<Long> allLocalOids = new ArrayList<Long>(domainOids.size());
        
        // break up the call to get local oids in chunks of 100.
        
        for(int i=0;i<((domainOids.size()-1)/100)+1;i++)
	    {
        	// Chunk i covers indices [i*100, min(i*100+100, size)). For 250 OIDs the loop runs
        	// ((250-1)/100)+1 = 3 times: 0-100, 100-200 and 200-250. For 100 OIDs it runs once and
        	// for 101 twice. For an empty list, -1/100 truncates to 0, so one pass runs with an
        	// empty sub-list, and that pass returns an empty result.
        	int startIndex = i*100;
        	allLocalOids.addAll(getLocalOidsSubSet(domainOids.subList(startIndex, Math.min((startIndex+100),domainOids.size()))));
	    }	
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "getLocalOids",allLocalOids);
		} 		
		return allLocalOids;
	}
	
	/**
	 * Get local OIDs from remote OIDs
	 * 
	 * @param domainOids
	 * @return
	 */
	@SuppressWarnings({ "unchecked", "serial" })
	public static List<Long> getLocalOidsSubSet(List<Long> domainOids)
	{
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getLocalOidsSubSet", domainOids);
		}
	
		List<Long> localOids = new ArrayList<Long>();
		
		// run query only if we have something to look for
		if(domainOids != null && !domainOids.isEmpty()) {
			
			EntityManager jpaEntityManager = getJPAEntityManager();
			
			try {
	            // Matches systems whose RemoteOID dynamic property equals any of the given OIDs,
	            // compared as strings: [5, 7] gives IN ('5','7'). getLocalOids keeps each batch to
	            // at most 100 values.
	            String sqlQuery = "SELECT s.OID FROM System s join s.DynamicProperty_appliesTo dp WHERE ( dp.name = 'RemoteOID' and " +
	            		"dp.value IN ('" + StringUtils.join(domainOids.iterator(), "','") + "'))";
	            logger.logp(Level.FINEST, CLASSNAME, "getLocalOidsSubSet", sqlQuery);
	
	            Query query = jpaEntityManager.createQuery(sqlQuery);
	            List<?> resultList = query.getResultList();
	            for (Object result : resultList) {
	                // Only Long results are kept; rows of any other type are skipped.
	                if (result instanceof Long) {
	                	localOids.add((Long) result);
	                }
	            }
			} finally {
				// Closed in finally, so the connection is released even when the query throws.
				jpaEntityManager.close();
			}
			if(logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, "getLocalOidsSubSet", localOids);
			}
			return localOids;
		} else {
			return new ArrayList<Long>(0);
		}	
	}

	/**
	 * Get all properties that are required for all resource types. This should
	 * be used for most adhoc queries to ensure that synchronization will go
	 * smoothly.
	 * 
	 * @return
	 */
	public static Set<String> getReqPropsForAllSystems() {
		String methodName = "getReqPropsForAllSystems";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getReqPropsForAllSystems");
		}

        // The set is built once under the class lock and then shared, and callers get the cached
        // set itself. getMEPFactory, reached through getRequiredProperties, is synchronized on the
        // same class lock; Java locks are reentrant, so nesting them here does not block.
        synchronized (HMSUtils.class) {
		if (reqPropsForAllSystems == null) {
				// we have not yet populated this set. Retrieve all the system
				// resource types and then the set of required properties
			reqPropsForAllSystems = new HashSet<String>();
			String[] allResTypes = getAllSystemResourceTypes();
			for (String resourceType : allResTypes) {
				List<String> requiredProps = getRequiredProperties(resourceType);
				reqPropsForAllSystems.addAll(requiredProps);
			}
		}
        }
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "getReqPropsForAllSystems");
		}

		return reqPropsForAllSystems;
	}

    /**
     * Get accept language string from the Locale information
     * 
     * @param locale
     * @return
     */
    public static String getAcceptLanguage(Locale locale) {

    	String methodName = "getAcceptLanguage"; 
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName,String.valueOf(locale));
		}

        String acceptLang = null;
        
        // escape if locale is null
        if(locale == null)
        {
            return acceptLang;
        }

        // Locale("en","US") gives "en-US", Locale("fr") gives "fr", Locale("","DE") gives "DE",
        // and a locale with neither part gives null.
        boolean lang = (locale.getLanguage().length() != 0);
        boolean country = (locale.getCountry().length() != 0);

        if (lang == true) {
            acceptLang = locale.getLanguage();
        }
        if (country == true) {
        	if(acceptLang == null) {
        		acceptLang = locale.getCountry();
        	}
        	else {
        		acceptLang = acceptLang+"-"+locale.getCountry();
        	}
        }

		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName,acceptLang);
		}

        return acceptLang;
    }

    /**
     * Get all the descendents of a given resource type
     * 
     * @param resourceType
     * @return
     */
    public static String[] getAllDescendents(String resourceType) {

        // Returns null when the metadata lookup fails; getAllSystemResourceTypes relies on that to
        // fall back to its own list.
        try {
            BaseResourceMetaDataService metaDataService = BaseResourceMetaDataService.getInstance();
            String[] allDescendents = metaDataService.getAllDescendents(resourceType);

            return allDescendents;
        }
        catch (ResourceCachingException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "getAllDescendents", "Failed to fetch decendents of for resource: " + resourceType);
        }
        return null;
    }
	
	/**
	 * Returns true if remote system is present that can be managed by this
	 * server
	 * 
	 * @return
	 */
	public static boolean isRemoteSystemPresent() {

		String method = "isRemoteSystemPresent";
		boolean isPresent = false;
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}

		// True only when HMS is enabled and at least one domain server has AccessState "Unlocked".
		if (HMSService.isHMSEnabled()) {
			
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "HMS is enabled in this system.");
			}
			isPresent = true;

			List<IManageableEndpoint> unlockedDomainServers = getUnlockedDomainServers();
			if (unlockedDomainServers == null || unlockedDomainServers.isEmpty()) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "There are no unlocked Domain Servers to fo remote group calls");
				}
				isPresent = false;
			}
			
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, method, isPresent);
			}
			
			return isPresent;
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method, false);
		}
		return false;
	}

	/**
	 * Tries to find a property definition in the resDef along with the parent's of the resDef. Returns
	 * null if property definition is not found
	 * @param property
	 * @param resDef
	 * @return
	 */
	public static PropertyDefinition getPropertyDefinition(String property, ResourceDefinition resDef)
	{
		// look in the resource definition itself
		PropertyDefinition propDef = resDef.getProperty(property);
		
		// need to go up the parent hierarchy looking for the property def
		while(propDef == null && resDef.getParent() != null)
		{
			// Walks up the ancestors until the property is found or the root is reached. The
			// nearest definition wins, so a subtype's redefinition hides its parent's. resDef must
			// not be null.
			resDef = resDef.getParent();
			propDef = resDef.getProperty(property);
		}
		
		return propDef;
	}
	
	/**
	 * Create a property for a remote resource (non-hcp) based on the Property
	 * definition. This method should case against the property value, unless it
	 * is a list of String
	 * 
	 * @param resourceType
	 * @param propID
	 * @param propValue
	 * @return
	 */
	public static Property createProperty(String resourceType, String propID, Object propValue) {
		
		String methodName = "createProperty";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName, "resourceType: " + resourceType + " propID: " + propID);
		}
		
		PropertyDefinition propDefinition = null;
		PropertyHelper.SupportedPropType propTypeEnum = null;
		Property property = null;
		String propType = null;
		Integer propIntType = null;
		boolean propCreated = false;

		// A null value returns before any metadata lookup, so the caller gets null rather than an
		// empty property.
		if (propValue == null) {
			
			if(logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASSNAME, methodName, propID + " has null value");
			}

			return null;
		}
		
		// first find the resource definition
		ResourceDefinition resDefinition = getMetaDataService().getResourceDefinition(resourceType);
		if(resDefinition != null)
		{
			// Searches the type first and then its ancestors, so an inherited property is typed as
			// well.
			propDefinition = getPropertyDefinition(propID, resDefinition);
		    if (propDefinition != null)
		    {
		    	  try{
		    		  propType = propDefinition.getType();
		    		  propIntType = propDefinition.getIntType();
		    		  
		    		  if (propType != null) {

		    			  // An int type with no matching SupportedPropType constant makes valueOf
		    			  // throw IllegalArgumentException. The catch below logs it and the value
		    			  // then goes down the untyped path.
		    			  propTypeEnum = PropertyHelper.SupportedPropType.valueOf(PropertyHelper.getPropertyTypeAsString(propIntType.intValue()));
		    			  
		    			  if (propTypeEnum != null) {
		    				  // JSON dates arrive as an object holding epoch milliseconds under
		    				  // "Date". For example, {"Date":0} becomes new Date(0) before it is
		    				  // handed to the typed factory.
		    				  if((propValue instanceof JSONObject && ((JSONObject)propValue).has("Date")))
		    	            	{
		    	            		propValue = new Date(((JSONObject)propValue).getLong("Date"));
		    	            	}
		    				  property = PropertyHelper.createProperty(propID, propValue, propTypeEnum);
		    				  if(property!=null) {
		    					  propCreated = true; 
		    				  }
		    			  }
		    		  }
		    	  } catch (ResourceCollectionException e) {
		    		  if(logger.isLoggable(Level.INFO)) {
		    			  logger.logp(Level.INFO, CLASSNAME, methodName, "ResourceCollectionException: Setting " + propID + ", type - " + propTypeEnum + ",msg - " + e.getMessage());
		    		  }
		    	  } catch (IllegalArgumentException e) {
		    		  if(logger.isLoggable(Level.INFO)) {
		    			  logger.logp(Level.INFO, CLASSNAME, methodName, "IllegalArgumentException: Setting " + propID + ", type - " + propTypeEnum + ",msg - " + e.getMessage());
		    		  }
		    	  } catch (Exception e) {
		    		  if(logger.isLoggable(Level.INFO)) {
		    			  logger.logp(Level.INFO, CLASSNAME, methodName, "Exception: Setting " + propID + ", type - " + propTypeEnum + ",msg - " + e.getMessage());
		    		  }
		    	  }
		    }
		}

        // Reached when there is no definition, the type is unsupported, or typed creation threw or
        // returned null. Lists and arrays become String[] properties, and anything else goes
        // through the named-property table. Failures here are logged and the method returns null.
        if(!propCreated) {
        	if(logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, methodName, "Unable to find the Property definition for PropID \'" + propID + "\', will use createSpecificProperty call to get property created.");
			}
        	
           try {
            		if(propValue instanceof List<?> || propValue instanceof Object[]) {
            			property = new Property(propID, getStringArray(propValue));
            		} else {
            			property = createSpecificProperty(propID, propValue);
            		}
            } catch (ResourceCollectionException e) {
   				if(logger.isLoggable(Level.WARNING)) {
   					logger.logp(Level.WARNING, CLASSNAME, methodName, "ResourceCollectionException: Could not create property " + propID + ", type - " + propType,e.getMessage());
				}
   			} catch (Exception e) {
   				if(logger.isLoggable(Level.INFO)) {
   					logger.logp(Level.INFO, CLASSNAME, methodName, "Exception: Setting " + propID + ", type - " + propType + ",msg - " + e.getMessage());
   				}
   			}
        }

        return property;
	}

	/**
	 * Performs the given query with its parameters using JPA
	 * 
	 * @param queryString
	 * @param params
	 * @return
	 */
    public static List<?> runQuery(String queryString, Map<String, Object> params){
    	
        String methodName = "runQuery";
        
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName, queryString);
		}
		
		EntityManager jpaEntityManager = getJPAEntityManager();
        List<?> results = null;
        
        try{
        	
        	// Named parameters are bound by key, so {"oids": list} fills ":oids". Null or empty
        	// params bind nothing. getResultList runs before the entity manager is closed in
        	// finally.
        	Query query = jpaEntityManager.createQuery(queryString);
        	if(params!=null && !params.isEmpty() )
        	{
        		Iterator<String> para=  params.keySet().iterator();
        		 while (para.hasNext()) 
        		    {	
        			 String key = para.next();
        			 Object value =  params.get(key);
        			 query.setParameter(key, value);
        			 if(logger.isLoggable(Level.FINEST) && value!=null && value instanceof List) {
        		        	List temp = (List)value;
        		        	logger.logp(Level.FINEST ,CLASSNAME, methodName, "key : "+key+" value : "+temp.toString());
        		     }
        		    }
        	}
        	results = query.getResultList();
        } finally{
        	jpaEntityManager.close();
        }

        return results;
    }
    

    /**
     * Get RefMepOIDManager for particular Domain Server
     * 
     * @param rs
     * @return
     */
    public static RefMepOIDManager getRefMepOIDManager(RemoteServer rs) {
		long hostMepOid = rs.getHostMepOid();
		
		// There is one manager per host MEP OID, created on first use and then kept in HMSCache.
		RefMepOIDManager refMepOIDManager = HMSCache.getRefMepOIDManager(hostMepOid);
		
		if (refMepOIDManager == null) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "refMepOIDManager", "No RefMepOIDManager is found for this remote server OID: " + hostMepOid + ", creating a new one....");
			}
			refMepOIDManager = new RefMepOIDManager(hostMepOid);
			HMSCache.setRefMepOIDManager(hostMepOid, refMepOIDManager);
		}
		return refMepOIDManager;
    }
    
	/**
	 * Find ref MEPs from the given local oid list. Only ref MEPs in this oid list will be returned,
	 * ref MEPs not in the list are not returned. The oids are checked against the ref MEP oids known
	 * for each synced remote server.
	 * 
	 * @param localOIDs
	 * @return
	 */
	public static List<Long> findRefMepOidsSubset(Set<Long> localOIDs) {

		String methodName = "findRefMepOidsSubset";
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "findRefMepOidsSubset");
		}
		
		if (localOIDs == null || localOIDs.size() == 0) {
			if(logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, "findRefMepOidsSubset", "oidList is null or empty. ");
				logger.exiting(CLASSNAME, "findRefMepOidsSubset");
			}
			return Collections.emptyList();
		}
		
		Collection<RemoteServer> remoteServers = HMSService.getSyncedRemoteServers();
		if(remoteServers == null || remoteServers.size() == 0) {
			if(logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, "findRefMepOidsSubset", "No remote servers found. ");
				logger.exiting(CLASSNAME, "findRefMepOidsSubset");
			}
			return Collections.emptyList();
		}

		
		List<Long> refMepOids = new ArrayList<Long>();
		
		// Loop through all the remote servers and for each one, find its ref MEPs from given oid list and 
		// top add to refMepOids list. 
		
		for (RemoteServer remoteServer : remoteServers) {
			
			// get the OIDs of the ref MEPs of this remote server
			RefMepOIDManager refMepOIDManager = getRefMepOIDManager(remoteServer);
			
			// Results from all servers are concatenated, so an OID known to two servers' managers
			// appears twice.
			Set<Long> subsetOIDs = refMepOIDManager.getValidLocalOIDs(localOIDs);
			
			if(!subsetOIDs.isEmpty()) {
				refMepOids.addAll(subsetOIDs);
			} 
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "findRefMepOidsSubset", refMepOids.size());
		}
		logger.exiting(CLASSNAME, "findRefMepOidsSubset", refMepOids.size());
		
		return refMepOids;
	}
	
	/**
	 * Checks if an OID represents a reference MEP
	 * @return
	 */
	public static boolean isReferenceMEP(long oid) {
		String methodName = "isReferenceMEP";
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "isReferenceMEP");
		}
		
		boolean isRefMep = false;
		
		// get the set of synced remote servers and loop through
		Collection<RemoteServer> remoteServers = HMSService.getSyncedRemoteServers();
		if(remoteServers == null || remoteServers.size() == 0) {
			if(logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, "isReferenceMEP", "No remote servers found. ");
				logger.exiting(CLASSNAME, "isReferenceMEP");
			}
			return isRefMep;
		}
		
		// check all remote servers
		for(RemoteServer remoteServer : remoteServers) {
			RefMepOIDManager refMepOIDManager = getRefMepOIDManager(remoteServer);
			isRefMep = refMepOIDManager.isValidLocalOID(oid);
			// if we found it, then no need to continue searching
			if(isRefMep) {
				break;
			}
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "isReferenceMEP", isRefMep);
		}
		
		return isRefMep;
	}
	
	

	/**
	 * Find the reference MEPs that a user (i.e., the current user of
	 * ThreadContext) has no permission to access them. These reference MEPs are
	 * not among the endpoint group members of any synced domain server.
	 * 
	 * @param refMepLocalOids
	 * @return
	 */
	public static List<Long> getRefMepOidsWithNoPermission(List<Long> refMepLocalOids) {
		String methodName = "getRefMepOidsWithNoPermission";
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getRefMepOidsWithNoPermission", refMepLocalOids);
		}
		
		if (refMepLocalOids == null || refMepLocalOids.size() == 0) {
			if(logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASSNAME, "getRefMepOidsWithNoPermission", "Input groupId or refMepOids is null or empty.");
				logger.exiting(CLASSNAME, "getRefMepOidsWithNoPermission");
			
			}
			// return input list of local ref MEP OIDs
			return refMepLocalOids;
		}

		List<Long> noAccessRefOids = refMepLocalOids;
		
		Collection<RemoteServer> remoteServers = HMSService.getSyncedRemoteServers();
		for (RemoteServer remoteServer : remoteServers) {
			// An OID counts as accessible when it appears in the ALL_ENDPOINTS group of any synced
			// server. Whatever is left after all the removals is returned.
			List<Long> memberOIDs = remoteServer.getGroupMembers("ALL_ENDPOINTS");
			noAccessRefOids.removeAll(memberOIDs);
		}
		
		if(logger.isLoggable(Level.FINEST)) {
			if (noAccessRefOids.size() == 0) {
				logger.logp(Level.FINEST, CLASSNAME, "getRefMepOidsWithNoPermission", "All of these refMepOids are accessible: " + refMepLocalOids.toString());
			} else {
				logger.logp(Level.FINEST, CLASSNAME, "getRefMepOidsWithNoPermission", "Not"
						+ "-accessible OIDs are "+ noAccessRefOids.toString());
			}
		}
			
		if(logger.isLoggable(Level.FINER)) {
			logger
			.exiting(CLASSNAME, "getRefMepOidsWithNoPermission", "No access OID list size: " + noAccessRefOids.size());
		}
		return noAccessRefOids;
	}

	/**
	 * Remove those OIDs that user has no access
	 * 
	 * @param memberOIDs
	 */
	public static void removeNoAccessOIDs(Set<Long> memberOIDs) {
		
		String methodName = "removeNoAccessOIDs";
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "removeNoAccessOIDs", memberOIDs);
		}
		// Loop through DSes managed by this HCP and lookfor a domain server that 
		// this user has no access to
		Set<Long> dsOIDs = HMSCache.getAllSyncedDS();
		// With no synced domain servers, memberOIDs is left as it was.
		if(!(dsOIDs != null && !dsOIDs.isEmpty())) {
			if(logger.isLoggable(Level.FINER)) {
				logger .exiting(CLASSNAME, "removeNoAccessOIDs", "There are no Domain Servers managed by this server.");
			}
			return;
		}
		
		for (Long dsOID : dsOIDs) {
			RemoteServer remoteServer = HMSService.getRemoteServer(dsOID.longValue());
			// A null server means the current user has no connection to this domain server. Its
			// reference MEPs are then looked up through the shared identity and removed from
			// memberOIDs, which the caller sees in its own set.
			if(remoteServer==null) {
				if(logger.isLoggable(Level.FINER)) {
					logger.exiting(CLASSNAME, "removeNoAccessOIDs", "User has no access to remote server: "+dsOID);
				}
				// user has no access to this remote server, let's try using shared user.
				remoteServer = HMSUtils.getSharedRemoteServer(dsOID);
				RefMepOIDManager refMepOIDMgr = HMSUtils.getRefMepOIDManager(remoteServer);
				
				// get local OIDs of reference MEPs under there this Domain Server
				List<Long> refMepLocalOIDs = refMepOIDMgr.getRefMepLocalOIDs();
				
				if (refMepLocalOIDs != null && refMepLocalOIDs.size() > 0) {
					if(logger.isLoggable(Level.FINER)) {
						logger.exiting(CLASSNAME, "removeNoAccessOIDs", "Remove these OIDs from member list: "+ refMepLocalOIDs);
					}
					memberOIDs.removeAll(refMepLocalOIDs);
				} else {
					if(logger.isLoggable(Level.FINER)) {
						logger.exiting(CLASSNAME, "removeNoAccessOIDs", "No Ref. MEP OIDs found for remote server: "+ remoteServer.getHostName());
					}
				}
			}
		}

		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "removeNoAccessOIDs", memberOIDs);
		}
	}

	/**
	 * Convert the long time data into time 
	 * @param time
	 * @return
	 */
	public static String logCachedDate(Long time)
	{
		String methodName = "logCachedDate";
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(time);
		// Formats in the JVM default time zone, day first.
		DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS");
		return formatter.format(calendar.getTime());
	}

    /**
     * This routine creates specific properties (For e.g. like IP addresses/, operating system specific properties .
     * @param propID
     * @param propValue
     * @return
     */
    public static Property createSpecificProperty(String propID, Object propValue) {    	
    	
    	// Named properties take priority. Only ids outside that table get a plain Property, and
    	// lists and arrays are turned into String[] first. A ResourceCollectionException gives
    	// null.
    	Property property=createSpecificPropertyOnly(propID, propValue);
    	if(property==null) {
    		// property is not specific property so create normaly
            try {
        		if(propValue instanceof List || propValue instanceof Object[]) {
        			return new Property(propID, getStringArray(propValue));
        		} else {
        			return new Property(propID, propValue);
        		}
			} catch (ResourceCollectionException e) {
				return null;
			}
        	
    	}        
		return property;
    	
    }
    	
	/**
	 * This routine creates specific properties (For e.g. like IP addresses/,
	 * operating system specific properties .
	 * 
	 * @param propID
	 * @param propValue
	 * @return
	 */
    public static Property createSpecificPropertyOnly(String propID, Object propValue){
    	
        String methodName = "createSpecificProperty";
        if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName, propID);
        }

        // Null comes back for missing input, for an id with no entry below, and for a
        // ResourceCollectionException. A null result therefore does not by itself mean that
        // creation failed.
        Object propObject = propValue;

        // Return if no input available
        if ((propObject == null) || (propID == null)) {
            logger.logp(Level.FINE, CLASSNAME,"createSpecificProperty", "propObject or propID is null");
            return null;
        }

        String[] propArray = null;
        
        Locale locale = ThreadContextService.getLocale();
        
        // Numeric ids parse toString() with Integer.parseInt or Long.parseLong. A value such as
        // "abc" throws NumberFormatException, which this catch does not cover.
        // createSpecificProperty passes it on, and createProperty's general catch logs it.
        try {
			if(propID.equals("IPv4Address")) {
				// getStringArray returns null for a value that is neither a List nor an Object[],
				// so a scalar passed for a list-valued id reaches the constructor as null.
				propArray = getStringArray(propObject);
				return new IPAddressProperty(propArray,locale);
			} else if (propID.equals("HostName")) {
			    propArray = getStringArray(propObject);
			    return new IPHostProperty(propArray, locale);
			} else if(propID.equals("MACAddress")) {
			    propArray = getStringArray(propObject);
				return new MACAddressProperty(propArray,locale);
			} else if(propID.equals("Protocols")) {
			    propArray = getStringArray(propObject);
					return new ProtocolsProperty(propArray,locale,null);
			} else if(propID.equals("ManagementSoftware")) {
			    propArray = getStringArray(propObject);
					return new ManagementSoftwareProperty(propArray,locale);		    
			} else if("ImageSet".equals(propID)) {
				propArray = getStringArray(propObject);
				return new ImageSetProperty(propArray,locale,null);
			} else if(propID.equals("OSType")) {
				return new OSTypeProperty(Integer.parseInt(propObject.toString()),locale);
			} else if(propID.equals("OSTypeString")) {
				return new OSTypeStringProperty(propObject.toString(),locale);
			} else if(propID.equals("OSVersion")) {
				return new OSVersionProperty(propObject.toString(),locale);	
			} else if(propID.equals("AccessState")) {
				return new AccessStateProperty(propObject.toString(),locale,null);
			} else if(propID.equals("CurrentTimeZone")) {
				return new AgentTimeZoneOffsetProperty(Integer.valueOf(Integer.parseInt(propObject.toString())),locale);
			} else if("ApplicationObjectStateChange".equals(propID)) {
				return new ApplicationObjectStateChangeProperty(Integer.valueOf((Integer.parseInt(propObject.toString()))),locale,null);
			} else if("Architecture".equals(propID)) {
				return new ArchitectureProperty(propObject.toString(),locale,null);
			} else if("CommunicationState".equals(propID)) {
				return new CommunicationStateProperty(Integer.valueOf(Integer.parseInt(propObject.toString())),locale,null);
			} else if("Description".equals(propID)) {
				return new DescriptionProperty(propObject.toString(),locale);
			} else if("Guid".equals(propID)) {
				return new GUIDProperty(propObject.toString(),locale,null);
			} else if("IsAccessSuppoorted".equals(propID)) {
				// The incoming value is not used; this flag is always created with 1.
				return new AccessSupportedProperty(Integer.valueOf(1),locale,null);
			} else if("IsPingable".equals(propID)) {
				return new PingableProperty(Boolean.valueOf(Boolean.parseBoolean(propObject.toString())),locale,null);
			} else if("IsQueryable".equals(propID)) {
				return new QueryableProperty(Boolean.valueOf(Boolean.parseBoolean(propObject.toString())),locale,null);
			} else if("IsRevokeAccessSupported".equals(propID)) {
				return new RevokeAccessSupportedProperty(Integer.valueOf(Integer.parseInt(propObject.toString())),locale,null);
			} else if("IsDeleteable".equals(propID)) {
				// Always created as false, whatever value was sent.
				return new DeleteableProperty(Boolean.valueOf(false),locale,null);
			} else if("IsRenameable".equals(propID)) {
				return new RenameableProperty(Boolean.valueOf(Boolean.parseBoolean(propObject.toString())),locale,null);
			} else if("Model".equals(propID)) {
				return new ModelProperty(propObject.toString(),locale);
			} else if("MachineType".equals(propID)) {
				return new MachineTypeProperty(propObject.toString(),locale);
			} else if("Manufacturer".equals(propID)) {
				return new ManufacturerProperty(propObject.toString(),locale);
			} else if("MCType".equals(propID)) {
				return new MCTypeProperty(propObject.toString(),locale,null);
			} else if("OperatingState".equals(propID)) {
				return new OperatingStateProperty(Integer.valueOf(Integer.parseInt(propObject.toString())),locale,null);
			} else if("Family".equals(propID)) {
				return new OSArchitectureTypeProperty(Integer.parseInt(propObject.toString()),locale,null);
			} else if("SerialNumber".equals(propID)) {
				return new SerialNumberProperty(propObject.toString(),locale);
			} else if("SystemBoardUUID".equals(propID)) {
				return new UUIDProperty(propObject.toString(),locale);
			} else if("SecuredClient".equals(propID)) {
				return new SecuredClientProperty(Boolean.valueOf(Boolean.parseBoolean(propObject.toString())),locale,null);
			} else if("Ping".equals(propID)) {
				return new PingTimeProperty(Long.parseLong(propObject.toString()),locale);
			} else if("OperationalStatusTime".equals(propID)) {
				return new OperationalStatusTimeProperty(Long.valueOf(Long.parseLong(propObject.toString())),locale,null);
			} else if("DisplayPingTime".equals(propID)) {
				return new DisplayPingTimeProperty(Long.valueOf(Long.parseLong(propObject.toString())),locale);
			} else if("DisplayOperationalStatusTime".equals(propID)) {
				return new DisplayOperationalStatusTimeProperty(Long.valueOf(Long.parseLong(propObject.toString())),locale);
			}
		} catch (ResourceCollectionException e) {
			logger.logp(Level.SEVERE, CLASSNAME, "createSpecificProperty", "ResourceCollectionException occured while creating Property " + propID + " with value " + propObject,  e);
			return null;
		}
        return null;
    }
    
    /*
     * Converts an Object to String array depending on its type
     */
    public static String[] getStringArray(Object propObject)
    {
    	// Returns null for anything but a List or an Object[]; a primitive array such as int[] is
    	// not an Object[]. Null elements are dropped with a warning, so ["a", null, "b"] becomes
    	// {"a","b"}. An empty input gives a zero-length array, not null.
    	String methodName = "getStringArray";
    	String[] propArray;
    	List<String> list  = new ArrayList<String>();
    	List<?> propList;
		if(propObject instanceof List<?>) {
    	    propList =  (List<?>)propObject;
    	} else if(propObject instanceof Object[]) {
    		propList = Arrays.asList((Object[])propObject);
    	} else {
    		return null;
    	}
    	
    	if(propList != null && !propList.isEmpty()) {
    		for(Object object : propList) {
    			if(object != null) {
    				list.add(object.toString());
    			} else {
    				logger.logp(Level.WARNING,CLASSNAME,methodName,"IMPORTANT :ONE OF THE VALUES IN THE LIST IS NULL");
    			}
    		}
    	} else {
    		if(logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO,CLASSNAME,methodName,"The array for this property is empty.Nothing to retrieve.");
			}
    	}
    	
		propArray = new String[list.size()];
		propArray = list.toArray(propArray);
    	
    	return propArray;
    }
    
    
    /**
     * Creates property - Hardware contol type for a ref MEP
     * @param oid
     * @return
     */    
    public static Property getHardwareControlTypeForRefMep(long oid) {
    	
        String methodName = "getHardwareControlTypeForRefMep";
        Property prop = null;
        
        IManageableElementService.HARDWARE_CONTROL_TYPE controlType = getMEService().getHWControlType(oid);
        
        try {
			// Returns null if the Property cannot be created.
			prop = new Property("HardwareControlType",controlType.toString(),1);
		} catch (ResourceCollectionException e) {
				if(logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, methodName, "ResourceCollectionException:HardwareControlType could not be created for " + oid + "," + e.getMessage());
				}				
			
		}
        if(logger.isLoggable(Level.FINEST)) {
        	if(prop == null) {
        		logger.logp(Level.FINEST, CLASSNAME, methodName, "HardwareControlType -null");
        	}
        	else {
        		logger.logp(Level.FINEST, CLASSNAME, methodName, "HardwareControlType-"+prop.getValue()+" for "+oid);        		
        	}
        }
        return prop;        
    }
    
    /**
     * Checks if given Thread should be used for HMS related processing 
     * 
     * @return
     */
    public static boolean isCurrentThreadValidForHMS()
    {
    	String methodName = "isThreadValid";
    	String currentThrdName = Thread.currentThread().getName();
    	
    	if(logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, methodName,"currentThrdName - "+currentThrdName);
    	}
    	
		List<String> threadsToSkip = getThreadsToSkip();
		if(threadsToSkip != null) {
			if (threadsToSkip.contains(currentThrdName)) {
				if(logger.isLoggable(Level.FINER)) {
					logger.exiting(CLASSNAME, methodName,"Thread - "+currentThrdName +" shouldn't be processed for hms");
				}				
				return false;
			}
			else {
				// The prefix test also covers exact names, so a configured "Worker" skips both
				// "Worker" and "Worker-7". An empty entry, such as the middle of "a,,b", matches
				// every thread because startsWith("") is always true.
				for(String name:threadsToSkip) {
					if(currentThrdName.startsWith(name)) {
						if(logger.isLoggable(Level.FINER)) {
							logger.exiting(CLASSNAME, methodName,"Thread - "+currentThrdName +" shouldn't be processed for hms");
						}
						return false;						
					}					
				}
			}
		}
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName,"Thread - "+currentThrdName +" can be processed for hms");
		}
    	return true;
    }
    
    /**
	 * Returns the Properties file which has the mappings of resource types to be synchronized
	 *  
	 * @return - returns the property object with all resource types to be synchronized
	 */
	public synchronized static Properties getSyncProperties() {
		
		String methodName = "getSyncProperties";
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);
		}

		// Loaded at most once; the method is synchronized, so concurrent first callers do not both
		// read the files.
		if (syncProperties == null) {
			loadPropertiesFileFromDataDirectory();				
		}
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);
		}
		return syncProperties;
	}

	/**
	 * Gets list of properties that user has chosen to be synchronized for a  
	 * particular resource type and is available in the property file
	 * 
	 * @param resourceType	- Resource type for which the properties are requested
	 * @return			- returns set of properties for this resourcetype 
	 */
	public static Set<String> getSyncProperties(String resourceType) {
		
		String methodName = "getSyncProperties";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);
		}
		
		String token = null;
		Set<String> props = new HashSet<String>();
		Properties syncProperties = getSyncProperties();
		String propValues = null;
		
		if (syncProperties != null && syncProperties.size()>0) {
			propValues = syncProperties.getProperty(resourceType);
			if(propValues!=null)
			{
				// Tokens are not trimmed, so "A, B" yields "A" and " B".
				StringTokenizer tokenizer = new StringTokenizer(propValues, ",");
				while (tokenizer.hasMoreTokens()) {
					token = tokenizer.nextToken();
					props.add(token);
				}
			}
			else
			{
				// An unknown type logs SEVERE on every call and returns an empty set. The method
				// never returns null.
				if(logger.isLoggable(Level.SEVERE))
				{
					logger.severe("Invalid ResourceType for HMS synchronization: "+resourceType+" - Please make sure it is defined in <director>/data/" + PROPERTIESFILE_PREFIX + "base" + PROPERTIESFILE_FORMAT);
				}
			}
		}
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);
		}
		return props;
	}

	/**
	 * Appends a list of properties to the existing list that user has 
	 * chosen to be monitored 
	 * 		
	 * @return - returns list with resource types and properties to be monitored
	 */
	public synchronized static String[] appendSyncProperties() {
		
		Properties syncProperties = getSyncProperties();

		if (syncProperties != null && syncProperties.size() > 0) {
			String nameProp;
			String value1Chara;
			String value1;
			ArrayList<String> props = new ArrayList<String>();
			StringTokenizer value1Token;
			String token = null;
			
			// Add initialized list of properties to this list
			for (int i = 0; i < PROPS_TO_LISTEN_FOR.length; i++) {
				props.add(PROPS_TO_LISTEN_FOR[i]);
			}

			// Starts from the current PROPS_TO_LISTEN_FOR, which earlier calls may already have
			// grown, so repeated calls keep earlier additions and add only new names. For example,
			// a file line Server=Model,DisplayName adds Model only, because DisplayName is already
			// there.
			Set<String> propNames = syncProperties.stringPropertyNames();

			// Append resource types to the existing list (if not already added)
			Iterator<String> propIter = propNames.iterator();
			while (propIter.hasNext()) {
				nameProp = propIter.next();
				value1 = syncProperties.getProperty(nameProp);
				value1Token = new StringTokenizer(value1, ",");

				while (value1Token.hasMoreTokens()) {
					value1Chara = value1Token.nextToken();
					if (!props.contains(value1Chara)) {
						props.add(value1Chara);
					}
				}
			}
			
			// recreate list of properties with new properties appended
			PROPS_TO_LISTEN_FOR = new String[props.size()];
			for (int i = 0; i < props.size(); i++) {
				token = props.get(i);
				PROPS_TO_LISTEN_FOR[i] = token;
			}
		}
		
		// With no sync properties the current array is returned unchanged. The static array itself
		// is returned, not a copy.
		return PROPS_TO_LISTEN_FOR;
	}

	/**
	 * checks if the property is a property that has been sync ed for the resType
	 * @param resType
	 * @param propertyName
	 * @return
	 */
	public static boolean isSyncProperty(String resType, String propertyName) {
		
		String methodName = "isSyncProperty";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName, "resType: " + resType + " property: " + propertyName);
		}
		
		String value1;
		String value1Chara;

		Properties syncProperties = getSyncProperties();

		if (syncProperties != null && syncProperties.size() > 0) {

			StringTokenizer value1Token;
			value1 = (String) syncProperties.get(resType);

			if (value1 != null) {
				value1Token = new StringTokenizer(value1, ",");

				while (value1Token.hasMoreTokens()) {
					value1Chara = value1Token.nextToken();
					// An exact, case-sensitive match against the comma-separated list for resType.
					if (value1Chara.equals(propertyName)) {
						if(logger.isLoggable(Level.FINER)) {
							logger.exiting(CLASSNAME, methodName, "isSyncProperty return true");
						}
						return true;
					}
				}
			}
		}
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName, "isSyncProperty return false");
		}
		return false;
	}
	
	/**
	 * Returns the LIC task IDs for a control type
	 * 
	 * @param type - control type
	 * @return
	 */
	public static List<String> getLICTasksIDs(String type)
	{	
		String methodName = "getLICTasksIDs";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getLICTasksIDs");
		}
		
		// Loading happens only once; loadLICTaskFile is synchronized and guarded by loadedTaskIDs.
		if(LIC_TaskIDs == null)
		{
			loadLICTasksFileFromDataDirectory();
			if (logger.isLoggable(Level.FINER)) {
				logger.finer("Loaded LIC task properties files.");
			}
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "getLICTasksIDs");
		}
		
		// Returns null when no file lists this control type.
		List LIC_Tasks;
		synchronized (HMSUtils.class) {
			LIC_Tasks = (List<String>)(LIC_TaskIDs.get(type));
		}
		return LIC_Tasks;
	}
	
	/**
	 * Get RDS properties that changed from the message
	 * 
	 * @param message
	 * @param resourceType
	 * @return
	 */
	public static Map<String, Property> getChangedProperties(Message message, String resourceType) {

		String methodName = "getChangedProperties";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getChangedProperties","message : "+message);
		}
		
		String CHANGEDPROPERTIES_JMS_PROP_KEY = "ChangedProperties";
		String CHANGEPROPERTIES_DELIMITER = ",";
		String PROP_CHANGE_EVENT = ManageableElementEvent.EventType.PROP_CHANGE_EVENT.toString();
		String EVENT_TYPE_JMS_PROP_KEY = "EventType";
		
		Map<String, Property> changedProperties = new HashMap<String, Property>();

		try {
			String eventType = message.getStringProperty(EVENT_TYPE_JMS_PROP_KEY);
			// Only property-change events are read. Any other event type, or a missing EventType,
			// yields an empty map.
			if (PROP_CHANGE_EVENT.equals(eventType)) {
				String changedPopKeysHeader = message.getStringProperty(CHANGEDPROPERTIES_JMS_PROP_KEY);

				// The ChangedProperties header must be present, but the keys actually used come
				// from the body's ChangedProperties object; the header keys are only logged.
				if (changedPopKeysHeader != null) {
					String[] changedPropKeys = changedPopKeysHeader.trim().split(CHANGEPROPERTIES_DELIMITER);
					
					if(logger.isLoggable(Level.FINER)) {
						logger.logp(Level.FINER, CLASSNAME , methodName , "changedPropKeys : ");
						for (String key : changedPropKeys){
							logger.logp(Level.FINER, CLASSNAME , methodName , key);
						}
					}

					// get the message body
					if (message instanceof TextMessage) {
						TextMessage txtMsg = (TextMessage) message;
						String msgBody = txtMsg.getText();
						if(logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME , methodName , "msgBody : "+msgBody);
						}
						if(msgBody!=null) {
							JSONObject msgJSON = new JSONObject(msgBody);
							// A body without a ChangedProperties object makes getJSONObject throw
							// JSONException, which is caught below, and the map comes back empty.
							JSONObject changedPropValuesJSON = msgJSON.getJSONObject(CHANGEDPROPERTIES_JMS_PROP_KEY);
							if(logger.isLoggable(Level.FINER)) {
								logger.logp(Level.FINER, CLASSNAME , methodName , "changedPropValuesJSON : "+changedPropValuesJSON.toString());
							}							
							Set<String> registeredSyncProps = HMSUtils.getSyncProperties(resourceType);
							if(registeredSyncProps == null){
								if(logger.isLoggable(Level.FINER)) {
									logger.logp(Level.FINE, CLASSNAME , methodName , "Ignoring change property notification for resType '"+resourceType+"' as it is not registered with sync properties file.");
								}
								return changedProperties;
							}
														
	                        Iterator<String> iter = changedPropValuesJSON.keys();
	                        while(iter.hasNext())
	                        {
	                        	String changePropKey = iter.next();
	                        	// Keys not listed for this resource type in the sync files are
	                        	// dropped.
	                        	if(!registeredSyncProps.contains(changePropKey))
	                        	{
									if(logger.isLoggable(Level.FINER)) {
										logger.logp(Level.FINE, CLASSNAME , methodName , "Skip changeProp : "+changePropKey+" as is not a registred sync property.");
									}	                        		
	                        		continue;
	                        	}
								if(logger.isLoggable(Level.FINER)) {
									logger.logp(Level.FINE, CLASSNAME , methodName, "looping : "+changePropKey);
								}
								Object propValue = changedPropValuesJSON.get(changePropKey);
								// createProperty may return null, and the key is still put with a
								// null value, so callers can see a key with no property.
								Property property = HMSUtils.createProperty(resourceType, changePropKey, propValue);
								changedProperties.put(changePropKey, property);								
	                        }							
						}
					}
				}
			}
		}
		catch(JMSException jmsEx) {
			logger.logp(Level.WARNING, CLASSNAME , methodName , jmsEx.toString(), jmsEx);
		}
		catch(JSONException jsonEx) {
			logger.logp(Level.WARNING, CLASSNAME , methodName , jsonEx.toString(), jsonEx);
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "getChangedProperties","changedProperties : "+changedProperties.toString());
		}
		return changedProperties;
	}
	
	/**
	 * Check whether a synchronized Resource Instance is already present based on
	 * the remote oid and hostOid Endpoint passed in. The remote oid and host oid
	 * combination provides uniqueness.
	 * 
	 * @param remoteoid
	 * @param hostMepOid
	 * @return - The existing ResourceInstance
	 * @throws ResourceCachingException
	 */
	public static ResourceInstance getExistingRefMepInstance(long remoteoid, long hostMepOid)
			throws ResourceCachingException {

		String methodName = "getExistingRefMepInstance";

		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getExistingRefMepInstance","remoteoid: "+remoteoid+" ,remoteserver : "+hostMepOid);
		}
		
		ResourceCachingService rcs = getRCService();
		// RemoteOID together with RemoteServer identify one instance. For remoteoid 42 and host 7
		// the filter reads "RemoteOID == 42 && RemoteServer == 7".
		ResourceListCriteria criteria = new ResourceListCriteria(
				"System",
				null, 
				"RemoteOID" 
				+ " == " + remoteoid
				+ " && "
				+ "RemoteServer"
				+ " == " +hostMepOid);
				
		ResourceInstance[] originalris = rcs.getResources(criteria);
		
		ResourceInstance resource = null;
		
		if(originalris != null && originalris.length > 0)
		{
			int len = originalris.length;
			if(len > 1 && logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, methodName, "UNEXPECTED !!"+ originalris.length +"resources found >> "+originalris.toString());
			}
			// If more than one instance matches, the first is used and a warning is logged.
			resource = originalris[0];
		}

		if(logger.isLoggable(Level.FINER)) {
			if(resource == null)
			{
				logger.exiting(CLASSNAME, methodName, "Couldnt retrieve any resource from db for remoteoid: "+remoteoid+" ,remoteserver : "+hostMepOid);
			}
			else {
				logger.exiting(CLASSNAME, methodName, resource.toString());
			}			
		}
		
		return resource;
	}
    
    public static boolean isAuthorized(RemoteServer remoteServer, long oidOnDomainServer, String resourceType)
    {
        String methodName = "isAuthorized";
        if(logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "isAuthorized",new Object[]{oidOnDomainServer,resourceType});
        }
        
        boolean hasAccess = false;       
        
        HttpURL uri = null;
        try {
            // The URL is plain concatenation, so getBaseURL must end with '/'. For type Server and
            // OID 42 the path ends in "resources/Server/42". A URIException counts as no access.
            uri = new HttpURL(remoteServer.getBaseURL() + "resources" + "/" + resourceType + "/" + oidOnDomainServer);
        }
        catch (URIException e) {
            if(logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, "isAuthorized","URIException : Uri could not be created");
            }
            return hasAccess;
        }
        
        // A HEAD request. Only status 200 grants access; a null response, a redirect or any other
        // 2xx status counts as no access.
        ResponseResults resp = remoteServer.execute(new HeadMethod(uri.toString()));
        
        if (resp != null && resp.getStatusCode() == 200)
        {
        	hasAccess = true;
        }
        
        if(logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "isAuthorized",hasAccess);
        }
        
        return hasAccess;
    }
	
	/**
	 * Gets the ReferenceManageableEndpointFactory which has listener for properties that are required to be synced
	 * @return
	 */
	public static ResourceCachingListener getRefMepFactory() {
		String methodName = "getRefMepFactory";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getRefMepFactory");
		}

		synchronized (instanceMutex) {
			// The factory is cached only once found. While no ReferenceManageableEndpointFactory
			// is registered, every call searches again and returns null.
			if (factoryListener == null) {
					List<IManageableEndpointFactory> factories = HMSUtils.getMepService().getManageableEndpointFactories();
					for (IManageableEndpointFactory factory : factories) {
						if (factory instanceof ReferenceManageableEndpointFactory) {
							factoryListener = (ReferenceManageableEndpointFactory) factory;
							break;
						}
					}
			}
		}
		return factoryListener;
	}
	
	/**
	 * Gets the remote server connection for RDS given its domain server oid. Uses shared credentials to obtain
	 * the remote server instance
	 * @param domainServerOID
	 * @return RemoteServer instance if connection successful OR null if connection could not be established
	 */
	public static RemoteServer getSharedRemoteServer(long domainServerOID)
	{
		String methodName = "getSharedRemoteServer";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getSharedRemoteServer", domainServerOID);
		}
		
		// Uses the shared identity regardless of the current user.
		IManageableEndpoint domainServerMep = (IManageableEndpoint) HMSUtils.getMEService().getByID(domainServerOID);
		IIdentity identity = HMSUtils.getSharedIdentity(domainServerMep);
		RemoteServer remoteServer = HMSService.getRemoteServer(domainServerMep, identity,identity.getUserPrincipal());
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "getSharedRemoteServer", remoteServer.toString());
		}

		return remoteServer;
	}
    
    public static Set<String> getMergeableProps(){
    	// A new set is built on each call, so callers may change it freely.
    	Set<String> props = new HashSet<String>();
    	props.add("HypervisorPlatformTags");
    	return props;
    }
    
	/**
	 * Merges new value with old value.
	 * 
	 * @param newProp
	 * @param oldProp
	 */
	public static void mergePropValue(Property newProp, Property oldProp) {

		if (oldProp != null) {

			// The merge is a union through a HashSet, so duplicates go and order is not kept: old
			// {a,b} and new {b,c} give a, b and c in some order. Both values must be String[], or
			// the casts throw ClassCastException. With a null oldProp, or no values on either
			// side, newProp is left as it was.
			Set<String> finalValues = new HashSet<String>();

			// first add old list values if any
			String[] values = (String[]) oldProp.getValueObject();
			if (values != null && values.length > 0) {
				List<String> oldValues = Arrays.asList(values);
				finalValues.addAll(oldValues);
			}

			// new props
			values = (String[]) newProp.getValueObject();
			if (values != null && values.length > 0) {
				finalValues.addAll(Arrays.asList(values));
			}

			if (finalValues.size() > 0) {
				try {
					newProp.setValueObject(finalValues.toArray(new String[finalValues.size()]));
				} catch (ResourceCollectionException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "Property value merge failed. property name: " + newProp, e);
					}
				}
			}
		}
	}
	
	/**
	 * Check if an Endpoint responds to a ping
	 * @param ipAddress
	 * @param port
	 * @return Boolean indicating if endpoint responds to a ping.
	 */
    public static boolean isReachable(String ipAddress, int port) {
    	boolean reachable = false;
    	try {
    		// A plain TCP connect to the port, not an ICMP ping. Any IOException, including an
    		// unknown host, gives false.
    		InetAddress inetAddress = InetAddress.getByName(ipAddress);
    		Socket s = new Socket(inetAddress, port);
    		s.close();
    		logger.log(Level.FINEST,"Able to connect to "+ipAddress);
    		reachable = true;
    	}
    	catch(IOException ioe) {
    		logger.log(Level.WARNING,"Could not connect to "+ipAddress);
    	}
    	
    	return reachable;
    }

	/**
	 * Get either the mapped identity or the shared user identity based on whether a mapping of the 
	 * current user exists for the given manageable endpoint that acts as a domain server
	 * @param domainServerMep 
	 * @return IIdentity instance with remote system credentials or NULL if no mapped or shared user connection 
	 * can be found
	 */
	public static IIdentity getIdentity(IManageableEndpoint domainServerMep)
	{
		String methodName = "getIdentity";
		if(logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "getIdentity",domainServerMep.getObjectID());
		}
		// Get current thread context
		IThreadContext threadContext = ThreadContextService.getCurrent();
		String sourceUser = "any_authenticated_user";
		IIdentity identity = null;
		
		// check to see if the current user has a mapping to the remote server
		if (threadContext != null && threadContext.getUser() != null && !"".equals(threadContext.getUser())) {
			
			sourceUser = threadContext.getUser();
			logger.logp(Level.FINE, CLASSNAME, "getIdentity", "GS user making this request is " + sourceUser);
			
			identity = HMSUtils.getMappedIdentity(domainServerMep, sourceUser);
		} 
		else {
			
			if(logger.isLoggable(Level.FINE)){
				StackTraceElement[] stack =Thread.currentThread().getStackTrace();
				StringBuffer stackTrace = new StringBuffer();
				for(StackTraceElement stackTraceElement:stack){
					stackTrace.append(stackTraceElement.toString()+",");
				}
				logger
				.logp(Level.FINE, CLASSNAME, "getIdentity", "ThreadContext is null in getIdentity - stack "+stackTrace.toString());
			}
		
				logger
						.logp(
								Level.FINE,
								CLASSNAME,
								"getIdentity",
								"Thread context is null.This means the src user is considered to be any_authenticated_user.");
			
			// get credential for shared user
			identity = HMSUtils.getSharedIdentity(domainServerMep);
		}        
		
		if (identity == null) {
			// Make extra sure by checking CTS for a mapping for the sourceUser using the local system credentials
			if(!"any_authenticated_user".equals(sourceUser)){
				String localSystemIP = HMSUtils.getLocalSysService().getPrimaryIPAddress();
				String localSystemAccessInfo = "http" + "://"+localSystemIP+"/"+"java/console";
				identity = HMSUtils.getMappedIdentity(localSystemAccessInfo, sourceUser);
				if(identity!=null && identity.hasCredential()){
					logger
							.logp(Level.FINEST, CLASSNAME, "getIdentity",
									"Fetching the credentials using local system mapping");
					ICredential credential = identity.getCredential();
					if(credential.getCredentialType() == 1){
					    if(logger.isLoggable(Level.FINER)){
						logger.exiting(CLASSNAME, "getIdentity","local mapping cred : "+identity.getUserPrincipal());
					    }
						return identity;
					}

				}
				
			}
			logger.logp(Level.FINE, CLASSNAME, "getIdentity","No mapping was found for current user, so can not get any target user or password ");
			logger.exiting(CLASSNAME, "getIdentity", null);
			return null;
		}
		
		logger.exiting(CLASSNAME, "getIdentity", identity.getUserPrincipal());
		return identity;
	}

	
	/**
	 * Get shared identity for remote system
	 * @param domainServerMep
	 * @return IIdentity instance with remote system credentials or NULL if no mapped or shared user connection 
	 * can be found
	 */
	public static IIdentity getSharedIdentity(IManageableEndpoint domainServerMep){
		
		String methodName = "getSharedIdentity";
		logger.entering(CLASSNAME, "getSharedIdentity", domainServerMep.getObjectID());
		// Get accessInfo for this domain server
		String sourceUser = "any_authenticated_user";
		// Shared credentials are looked up under the REST access point's AccessInfo, mapped for
		// the user name any_authenticated_user.
		String accessInfo = HMSUtils.getRDSSAPAccessInfo(domainServerMep);
		IIdentity identity = HMSUtils.getMappedIdentity(accessInfo, sourceUser);
		if(identity!=null && identity.hasCredential()){
			ICredential credential = identity.getCredential();
			if(credential.getCredentialType() == 1){
				logger.exiting(CLASSNAME, "getSharedIdentity","Fetching the user and password credentials :"+identity.getUserPrincipal());
				
				return identity;
			}
			logger.logp(Level.FINE, CLASSNAME, "getSharedIdentity","credential not a password credential");

		}else{
			logger.logp(Level.SEVERE, CLASSNAME, "getSharedIdentity", "No mapping was found for shared user, so can not get any target user or password ");
		}
		logger.exiting(CLASSNAME, "getSharedIdentity", null);
		return null;
	}

	/**
	 * Get mapping for given accessInfo and source user
	 * @param accessInfo
	 * @param sourceUser
	 * @return
	 */
	public static IIdentity getMappedIdentity(String accessInfo, String sourceUser){
		

		// Either input being null gives null without calling CTS.
		if(accessInfo == null || sourceUser == null){
		    logger.logp(Level.WARNING, CLASSNAME, "getMappedIdentity", "accessInfo or sourceUser is null, can not continue");
		    return null;
		}
		
		// Get the mapping, if it exists, for the sourceUser and accessInfo
		IMapping credMapping = HMSUtils.getCredentialMapping(accessInfo, sourceUser);
		
		if (credMapping == null) {
			logger.logp(Level.INFO, CLASSNAME, "getMappedIdentity", "No mapping was found for current user");
			return null;
		}
		
	    IIdentity identity = credMapping.getTargetUserIdentity();
	    String userIdentity = null;
	    if(identity != null) 
	    	userIdentity = identity.getUserPrincipal();
	    	logger.logp(Level.INFO, CLASSNAME, "getMappedIdentity",
	    			"src-" + sourceUser + ",accessinfo-" + accessInfo + ",tgt-" + userIdentity);

	    return identity;
	}
	/**
	 * Get the mapped identity of the source user for the given domain server
	 * 
	 * @param domainServerMep
	 * @param sourceUser
	 * 
	 * @return - identity with password credential, or null if none was found
	 */
	public static IIdentity getMappedIdentity(IManageableEndpoint domainServerMep, String sourceUser){
		
		String methodName = "getMappedIdendity";
		logger.entering(CLASSNAME, "getMappedIdendity",new Object[]{domainServerMep.getObjectID(),sourceUser});
		// Get accessInfo for this domain server
		String accessInfo = HMSUtils.getSingleSignOnSAPAccessInfo(domainServerMep);
		IIdentity identity = HMSUtils.getMappedIdentity(accessInfo, sourceUser);		
		if(identity!=null && identity.hasCredential()){
			ICredential credential = identity.getCredential();
			if(credential.getCredentialType() == 1){
				logger.exiting(CLASSNAME, "getMappedIdendity","Fetching the user and password credentials :"+identity.getUserPrincipal());
				
				return identity;
			}
			logger.logp(Level.FINE, CLASSNAME, "getMappedIdendity","credential not a password credential");
            
		}else{
			if(logger.isLoggable(Level.FINE)){
				logger.logp(Level.FINE, CLASSNAME, "getMappedIdendity","No mapping was found for source user '"+sourceUser+"', so can not get any target user or password ");
			}
		}
		logger.exiting(CLASSNAME, "getMappedIdendity", null);
		return null;
	}

	/**
	 * 
	 * this method is a wrapper for CTSService.getMapping
	 * 
	 * @param accessInfo
	 * @param sourceUser
	 * 
	 * @return mapping of the current user string / null if not found or error.
	 * 
	 */
	public static IMapping getCredentialMapping(String accessInfo, String sourceUser) {
		String methodName = "getCredentialMapping";
		logger.entering(CLASSNAME, "getCredentialMapping", new String[] {accessInfo, sourceUser });

		ICTS ctsService = HMSUtils.getICTSService();
		IMapping mapping = null;

		// A null user, a missing CTS service or a CTSException all give a null mapping.
		if (sourceUser != null) {
			logger.logp(Level.FINEST, CLASSNAME, "getCredentialMapping", "Accessinfo used to get mapping: " + accessInfo);

			logger.logp(Level.FINEST, CLASSNAME, "getCredentialMapping", "Source user used to retrieve mapping: " + sourceUser);

			if (ctsService != null) {

				try {
					mapping = ctsService.getMapping(sourceUser, accessInfo, 1, "DEFAULT");
				}
				catch (CTSException e) {
					logger.logp(Level.SEVERE, CLASSNAME, "getCredentialMapping", "Exception while getting mapping for given accessInfo", e);
				}
			}
			else {
				logger.logp(Level.SEVERE, CLASSNAME, "getCredentialMapping", "CTSService is NULL");
			}
		}
		
		if( mapping != null){
            logger.exiting(CLASSNAME, "getCredentialMapping", "Mapping" +mapping.toString()); 
		}else
		    logger.exiting(CLASSNAME, "getCredentialMapping", "Mapping is null"); 
	
		return mapping;
	}

	/**
	 * Get the PasswordCredential for the given domain server
	 * @param domainServerMep
	 * @return null current user has no credential to access the domain server 
	 */
	public static PasswordCredential getPasswordCredential(IManageableEndpoint domainServerMep) {
		IIdentity identity = HMSUtils.getIdentity(domainServerMep);
		if(identity == null){
			return null;
		}
		ICredential credential = identity.getCredential();

		// Only PasswordCredential instances are returned; any other credential kind gives null.
		if(credential instanceof PasswordCredential){
			return (PasswordCredential) credential;
		}
		return null;
	}
	

	/**
	 * if the access info for the MEP isn't in memory, then retrieve it from the DB. 
	 * @param mep
	 * @return
	 */
	public static String getRDSSAPAccessInfo(IManageableEndpoint mep) {
		String methodName = "getRDSSAPAccessInfo";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getRDSSAPAccessInfo", "DS : " + mep.getObjectID());
		}

		String rdsSAPAccessInfo = HMSCache.getAccessInfo(mep);

		// Misses are not cached, so a domain server without an unlocked REST access point causes a
		// lookup on every call. A hit caches both the AccessInfo and the access point, and
		// getRDSSAPResource relies on that.
		if (rdsSAPAccessInfo == null) {
			// no cached value, retrieve it via RCS
            ResourceInstance sap = retrieveSAP(mep,"REST"); 
            if(sap !=null){
      				rdsSAPAccessInfo = sap.getProperty("AccessInfo").getValue();
      				logger.logp(Level.FINE, CLASSNAME, "getRDSSAPAccessInfo", "Addding the accessinfo:" + rdsSAPAccessInfo);
      				HMSCache.setAccessInfo(mep, rdsSAPAccessInfo);
      				HMSCache.setSAP(mep, sap);
            }
            else {            	
      				logger.logp(Level.FINE, CLASSNAME, "getRDSSAPAccessInfo", "Unlocked RDS SAP for domain server could not be found using RCS");
            }
		}
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "getRDSSAPAccessInfo", rdsSAPAccessInfo);
		}
		return rdsSAPAccessInfo;
	}

	/**
	 * get the RDS SAP Resource Instance for a specific RDS MEP.
	 * @param mep
	 * @return
	 */
	public static ResourceInstance getRDSSAPResource(IManageableEndpoint mep) {

		logger.entering(CLASSNAME, "getRSAPResource");

		// Called first for its side effect: on a miss it fills the access point cache, so the
		// query below only runs when HMSCache still holds no access point.
		String accessInfo = getRDSSAPAccessInfo(mep);
		ResourceInstance rdsSAPResource = HMSCache.getSAP(mep);

		if (rdsSAPResource == null) {

			ResourceCachingService resourceCachingService = getRCService();
			// For access info X the filter reads "AccessInfo = 'X'". When several match, the first
			// is taken.
			String query = "AccessInfo" + " = '"+accessInfo+"'";
			ResourceListCriteria resLC =  new ResourceListCriteria("RemoteServiceAccessPoint", null, query);
			try {
				ResourceInstance[] resInstanceArray = null;
	        	resInstanceArray = resourceCachingService.getResources(resLC);
	            if(resInstanceArray != null && resInstanceArray.length != 0)
	            {
	            	rdsSAPResource = resInstanceArray[0];
	            }
	        }
	        catch (ResourceCachingException e) {
		    	logger.log(Level.SEVERE, "ResourceCachingException while accessing RSAP", e);            	
	        }
	        
            
		}
		logger.exiting(CLASSNAME, "getRSAPResource");
		return rdsSAPResource;
	}

    /**
     * Finds the accessinfo of the domain server for single signon (CONSOLE) connecting to a RDS
     * from given domain server manageable element. 
     * 
     * @param mep - domain server for which the access info is to be retrieved
     */
	public static String getSingleSignOnSAPAccessInfo(IManageableEndpoint mep) {
		
		String methodName = "getSingleSignOnSAPAccessInfo";
		
		logger.entering(CLASSNAME, "getSingleSignOnSAPAccessInfo","DS : " + mep.getObjectID());

        // need to store this for later reuse
        String accessInfo = HMSCache.getSSOAccessInfo(mep);

        if (accessInfo == null) {
            // retrieve the remote server SAP
            ResourceInstance sap = retrieveSAP(mep, "CONSOLE");

            // Check to see whether we have some SAP
            if (sap == null) {
				logger.logp(Level.SEVERE, CLASSNAME, "getSingleSignOnSAPAccessInfo", "SSO SAP for domain server could not be found using RCS");
				logger.exiting(CLASSNAME, "getSingleSignOnSAPAccessInfo", "no accessInfo");
				// Returns "" rather than null and caches nothing, so the lookup is repeated on the
				// next call.
				return "";
            }

            // Get the access info property from the SAP
            accessInfo = sap.getProperty("AccessInfo").getValue();

            // Commit the accessInfo into HMSCache
            HMSCache.setSSOAccessInfo(mep, accessInfo);
        }
        logger.exiting(CLASSNAME, "getSingleSignOnSAPAccessInfo", accessInfo);
        return accessInfo;
	}

    /**
     * Get the SSL url for remote RDS
     * 
     * @param hostName
     * @param port
     * @param baseURL
     * @return
     * @throws Exception
     */
    public static String getSSLUrl(String hostName, int port, String baseURL) throws Exception
    {
        String methodName = "getSSLUrl";
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, methodName, hostName + "_" + port + "_" + baseURL);
        }
        String sslUrl = "https" + "://" + hostName + ":" + port + baseURL;
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, methodName, sslUrl);
        }
        return sslUrl;
    }

    public static String getUser(IManageableEndpoint mep)
    {
        String methodName = "getUser";
        
        logger.entering(CLASSNAME, "getUser");
        
        // Null when no identity could be found for the current user.
        IIdentity identity = getIdentity(mep);
        String user = null;

        if (identity != null)
        {
            user = identity.getUserPrincipal();
        }
        
        if(logger.isLoggable(Level.FINER))
        {
        	logger.exiting(CLASSNAME, "getUser", "user - " + user);
        }
        
        return user;
    }
    
	private static Map<String, Integer> getMandatoryProperties(String resType)  {
		String methodName = "getMandatoryProperties";
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName,"resourcetype : "+resType);
		}
		
		Map<String, Integer> propertyIDs_type = new HashMap<String, Integer>();
		ResourceDefinition resDef = null;
		ResourceMetaDataService metaDataService = getMetaDataService();
		if(metaDataService != null){
			resDef =  metaDataService.getResourceDefinition(resType);
		}
		
        IManageableEndpointFactory mepFactory = getMEPFactory(resType);
        
        List<Property> supportedProperties = new ArrayList<Property>();
        PropertyDefinition[] propDef = null;
        
        // Use factory preferentially
        if(mepFactory != null){
        	supportedProperties = mepFactory.getAllSupportedProperties(Locale.getDefault());
        }else{
        	if(resDef != null){
        		propDef = resDef.getProperties();	
        	}
        }
			// get the set of naming attributes for this resource
			// type as well. We will always request them	
        List<String> namingRules = getNamingRules(resDef);
		if (supportedProperties != null && !supportedProperties.isEmpty()) {
			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST, CLASSNAME,methodName, "Found properties from factory for resType: "+resType);
			}			
			// Use factory if it exists
			for (Property supportProp : supportedProperties) {

				if(supportProp == null){
					continue;
				}
				
				String propertyName = supportProp.getName();
				String qualifier = supportProp.getQualifier(REQUIRED);
				int type = supportProp.getType();
				populateProperties(resType, propertyIDs_type, namingRules, propertyName, qualifier, type);
			}
		}
		else {
			// Use metadatadefinition
			if(propDef!=null && propDef.length > 0) {
				if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST, CLASSNAME,methodName, "Using properties from data model for resType: "+resType);
				}	
				for (PropertyDefinition propertyDefinition : propDef) {
					if (propertyDefinition != null) {
						String propertyName = propertyDefinition.getName();
						Qualifier q = propertyDefinition.getQualifier(REQUIRED);
						String qualifier = null;
						if (q != null) {
							qualifier = q.getValue();
						}
						int type = propertyDefinition.getIntType();
						populateProperties(resType, propertyIDs_type, namingRules,propertyName, qualifier, type);
					}
				}
			}
			else {
				if(logger.isLoggable(Level.INFO)){
					logger.logp(Level.INFO, CLASSNAME,methodName, "No Resource Definitions found for "+resType);
				}
			}
		}	
		if(logger.isLoggable(Level.FINEST)){
			Set<String> props = propertyIDs_type.keySet();
			if(props.isEmpty()){				
				logger.logp(Level.FINEST, CLASSNAME, methodName, "No additional property required for: " + resType);
			}
			for(String string:props){				
				logger.logp(Level.FINEST, CLASSNAME, methodName, "requried property for resType: "+resType+" is: "+string);
			}
		}
		
		// The map is stored even when it is empty, so getRequiredPropertiesWithType does not
		// recompute it for a type that has no required properties.
		requiredPropsForResType.put(resType, propertyIDs_type);
		
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASSNAME,methodName, resType+" - "+requiredPropsForResType.get(resType).toString());
		}		
		return propertyIDs_type;
	}

	private static void populateProperties(String resType,
			Map<String, Integer> propertyIDs_type, List<String> namingRules,
			String propertyName, String q, int type) {
		String methodName = "populateProperties";

		// skip the default required properties
		if (DEFAULT_REQUIRED_PROPS.contains(propertyName)) {
			return;
		}
		// Only the literal "true" counts, in any case; values like "yes" or "1" do not. A property
		// that is not required but names a naming-rule attribute is still added by the branch
		// below.
		if (q != null && q.equalsIgnoreCase("true")) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName,
						"Adding mandatory property-" + propertyName + "- for " + resType);
			}
			propertyIDs_type.put(propertyName, type);
		} else if (namingRules.contains(propertyName)) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName,
						"Adding Naming Rule property-" + propertyName + "- for " + resType);
			}
			propertyIDs_type.put(propertyName, type);
		}
	}

	private static List<String> getNamingRules(ResourceDefinition resDef) {
		
        String methodName="getMandatoryProperties";
        
        if(logger.isLoggable(Level.FINER)){
        	logger.entering(CLASSNAME, methodName,"ResType : "+(resDef != null ? resDef.getResourceType() : null));
        }
        
        // No definition means no naming rules; a factory can still supply required properties.
        if(resDef == null) {
        	return Collections.emptyList();
        }
        
    	List<String> rulesAttr = new ArrayList<String>();
		NamingRule[] namRules = resDef.getNamingRules();
		if (namRules != null && namRules.length > 0) {
			
			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST, CLASSNAME, methodName,"There are "+namRules.length +" for "+resDef.getResourceType());
			}
			for(NamingRule rule:namRules){
				String[] ruleAttributes = rule.getAttributeNames();
				if(ruleAttributes != null && ruleAttributes.length > 0){
					if(logger.isLoggable(Level.FINEST)){
						logger.logp(Level.FINEST, CLASSNAME, methodName,"Adding naming attributes : "+Arrays.asList(ruleAttributes).toString());
					}
					rulesAttr.addAll(Arrays.asList(ruleAttributes));
				}
			}
		}
		
        if(logger.isLoggable(Level.FINER)){
        	logger.exiting(CLASSNAME, methodName,"rulesAttr : "+rulesAttr.toString());
        }		
		return rulesAttr;
}
	/**
	 * Gets all possible resource types that are descendants of the System class
	 *  in rcs meta data
	 * @return
	 */
	private static String[] getAllSystemResourceTypes() {
		String methodName = "getAllSystemResourceTypes";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getAllSystemResourceTypes");
		}
		// The fixed list below is used only when getAllDescendents returned null, which happens
		// when it hit a ResourceCachingException.
		String[] allResTypes = getAllDescendents("System");
		if (allResTypes != null) {
			if(logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, "getAllSystemResourceTypes");
			}
			return allResTypes;
		}

		// the descendents could not be fetched, fall back to a fixed list
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "getAllSystemResourceTypes", "returning hardoced list of System descendents");
		}
		// note that you will need to update this hardcoded list if the meta-data gets updated
		return new String[] { "AdminDomain",
				"BladeAdminServer", "Cluster",
				"ComputerSystem", "CoolingUnit",
				"Fabric", "Farm",
				"GenericNetworkDevice",
				"HardwareControlPoint",
				"HardwareManagementConsole",
				"HybridSystem",
				"ManagementAppliance",
				"ManagementController",
				"OperatingSystem", "PassThroughModule",
				"PowerDomain", "PowerUnit",
				"PrintServer", "RedundancySet",
				"SAN", "ScalePool",
				"Server",
				"StorageSubsystem",
				"Switch",
				"System",
				"SystemChassis",
				"SystemContainer",
				"SystemPool",
				"WorkloadInstance" };	
	}
	
	/**
	 * Gets the list of remote servers which are all unlocked and accessible
	 */
	private static List<IManageableEndpoint> getUnlockedDomainServers() {
		List<IManageableEndpoint> unlockedDSes = new ArrayList<IManageableEndpoint>();
		
		List<IManageableElement> mes = getMEService().getDomainServers();
		if(mes != null && !mes.isEmpty()) {
			for(IManageableElement me:mes) {
				// AccessState is read in English so that it can be compared with "Unlocked". Each
				// domain server is cast to IManageableEndpoint, and the cast throws if one is not.
				Property prop = me.getProperty("AccessState",Locale.ENGLISH);
				if(prop != null && prop.getValue().equals("Unlocked")) {
					unlockedDSes.add((IManageableEndpoint)me);
				}
			}
		}
		return unlockedDSes;
	}

	private static EntityManager getJPAEntityManager(){
    	EntityManager jpaEntityManager = null;
    	// Opens a READ connection. Every caller in this class closes it in a finally block.
    	jpaEntityManager = getJPAService().createEntityManager(IJPAServices.ConnectionType.READ);
    	return jpaEntityManager;
    }
	
	/**
	 * Reads all Properties files with resource types to be synchronized in <DataDirectory> 
	 */
	private static void loadPropertiesFileFromDataDirectory(){
		
		String methodName = "loadPropertiesFileFromDataDirectory";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);
		}
		String directorDataDirectory = TWGEnvironment.getDataDirectory();
		loadPropertiesFile(directorDataDirectory);
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}
	
	/**
	 * Read in LIC task IDs from data directory
	 */
	private static void loadLICTasksFileFromDataDirectory(){
		
		String methodName = "loadLICTasksFileFromDataDirectory";
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);
		}
		
		String directorDataDirectory = TWGEnvironment.getDataDirectory();
		loadLICTaskFile(directorDataDirectory);
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}
	
	/**
	 * Loop through all property files in data directory to get resourcetypes to be synchronized 
	 * 
	 * @param directory
	 */
	@SuppressWarnings("unchecked")
	private static void loadPropertiesFile(String directory){
		
		String methodName = "loadPropertiesFile";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName,directory);
		}
		
		Properties properties;
		FileInputStream fileInputStream = null;
        String[] defFiles = null;
        String fullFilename;
        String nameProp;
    	// Assigned before the directory is listed, so even when no file is found getSyncProperties
    	// gets a non-null, empty set back and never tries to load again. Files added later are not
    	// picked up by later calls.
    	syncProperties = new Properties();
    	String latestPropValue;
    	String currentPropValue; 
        String mergedPropValue;
    	
		File dataDirectory = new File(directory);
		defFiles = dataDirectory.list(new DefinitionFilenameFitler());
		
		if (defFiles == null) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, methodName, "No property files could be found at " + directory);
			}
			return;
		}
		
		int defFileLength = defFiles.length;
		
		if (defFileLength < 1) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, methodName, "No property files could be found at " + directory);
			}
		} else {
			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST, CLASSNAME, methodName, defFileLength + " files were found under " + directory);
			}
		}

		// loop through all property files
		for (int i = 0; i < defFileLength; i++) {
			fullFilename = directory + File.separator + defFiles[i];
			
			if(logger.isLoggable(Level.FINER)){
				logger.logp(Level.FINER, CLASSNAME, methodName, "fullFilename " + fullFilename);
			}

			try {
				// A file that cannot be opened or read is skipped, and the remaining files still
				// load. Each stream is closed in finally before the next file is opened.
				fileInputStream = new FileInputStream(fullFilename);
				try {
					properties = new Properties();
					properties.load(fileInputStream);
					
					// Added so that for second and other file, properties 
					// are added and not replaced
				
					Set<String> propNames = properties.stringPropertyNames();
					Iterator<String> propIter = propNames.iterator();
					while(propIter.hasNext())
					{
						nameProp = propIter.next();
						// Values for the same key in several files are merged. If file one has
						// Server=A,B and file two has Server=B,C, the result is Server=A,B,C. File
						// order comes from File.list and is not fixed.
						latestPropValue = syncProperties.getProperty(nameProp);
						if(latestPropValue == null)
						{
							latestPropValue = properties.getProperty(nameProp);
							syncProperties.put(nameProp, latestPropValue);
							
						}else{
						currentPropValue = properties.getProperty(nameProp);
						mergedPropValue = mergeProperty(latestPropValue, currentPropValue);
						syncProperties.setProperty(nameProp,mergedPropValue);
						}						
					}
					
				} catch (IOException e) {
					if(logger.isLoggable(Level.FINER)){
						logger.logp(Level.WARNING, CLASSNAME, methodName, "Error loading properties");
					}
					e.printStackTrace();
				}
			} catch (FileNotFoundException e) {
				if(logger.isLoggable(Level.WARNING)){
					logger.logp(Level.WARNING, CLASSNAME, methodName, "File " + fullFilename + " was not found !.Please check the file location");
				}
				e.printStackTrace();
			} finally {
				try {
					if(fileInputStream != null){
						fileInputStream.close();
					}
				} catch (IOException e) {
				    if(logger.isLoggable(Level.FINER)){
						logger.logp(Level.WARNING, CLASSNAME, methodName, "Error Closing file");
					}
					e.printStackTrace();
				}
			}
		}

		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}
	
	/**
	 * Loop through all LIC task files in data directory to get task IDs
	 * 
	 * @param directory
	 */
	@SuppressWarnings("unchecked")
	private static synchronized void loadLICTaskFile(String directory){
		
		String methodName = "loadLICTaskFile";
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName,directory);
		}
		
		Properties properties;
		FileInputStream fileInputStream = null;
        String[] defFiles = null;
        String fullFilename = null;
    	
		File dataDirectory = new File(directory);
		
		if(!loadedTaskIDs.get()) {
			
			// The flag flips before any file is read, so a second call never reloads, even when
			// this call found no files. LIC_TaskIDs is created here, before the directory check,
			// so getLICTasksIDs always finds a non-null map after the first load.
			loadedTaskIDs.set(true);
			LIC_TaskIDs = new HashMap<String, List<?>>();
			
			// The following code executes only once
			defFiles = dataDirectory.list(new DefinitionLICTaskFilenameFitler());
			
			if (defFiles == null) {
				if(logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, methodName, "No property files could be found at " + directory);
				}
				return;
			}
			
			int defFileLength = defFiles.length;
			
			if (defFileLength < 1) {
				if(logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, methodName, "No property files could be found at " + directory);
				}
			} else {
				if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST, CLASSNAME, methodName, defFileLength + " files were found under " + directory);
				}
			}
			
			// loop through all property files
			for (int i = 0; i < defFileLength; i++) {
				fullFilename = directory + File.separator + defFiles[i];
				
				if(logger.isLoggable(Level.FINER)){
					logger.logp(Level.FINER, CLASSNAME, methodName, "fullFilename " + fullFilename);
				}
				
				try {
					fileInputStream = new FileInputStream(fullFilename);
					try {
						properties = new Properties();
						properties.load(fileInputStream);
						
						// Added so that for second and other file, properties 
						// are added and not replaced
					
						Set<String> taskIDs = properties.stringPropertyNames();
						Iterator<String> propIter = taskIDs.iterator();
						
						while(propIter.hasNext())
						{							
							// Each entry maps a task ID to a comma-separated list of control
							// types, and the map is inverted below to control type -> task IDs.
							String taskID = propIter.next();
							String controlTypes = properties.getProperty(taskID);
							addLICTask(taskID, controlTypes);
						}
						
					} catch (IOException e) {
						if(logger.isLoggable(Level.FINER)){
							logger.logp(Level.WARNING, CLASSNAME, methodName, "Error loading properties", e);
						}
					}
				} catch (FileNotFoundException e) {
					if(logger.isLoggable(Level.WARNING)){
						logger.logp(Level.WARNING, CLASSNAME, methodName, "File " + fullFilename + " was not found !.Please check the file location", e);
					}
				} finally {
					try {
						if(fileInputStream != null){
							fileInputStream.close();
						}
					} catch (IOException e) {
						if(logger.isLoggable(Level.FINER)){
							logger.logp(Level.WARNING, CLASSNAME, methodName, "Error Closing file", e);
						}
					}
				}
			}
		}
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);
		}
	}
	
	
	private static void addLICTask(String taskID, String controlTypes)
	{
		
		String methodName = "addLICTask";
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "addLICTask");			
		}
		
		StringTokenizer value1Token;
		String controlType;
		List taskIDs = null;
		// Task t1 with "A,B" followed by t2 with "A" gives A:[t1,t2] and B:[t1]. A task listed
		// twice for the same type is kept once.
		value1Token = new StringTokenizer(controlTypes, ",");
		while (value1Token.hasMoreTokens()) {
			controlType = value1Token.nextToken();
			taskIDs = (List<String>) LIC_TaskIDs.get(controlType);
			if(taskIDs == null)
			{
				taskIDs = new ArrayList<String>();
			}
			if (!taskIDs.contains(taskID)) {
				taskIDs.add(taskID);
			}	
			LIC_TaskIDs.put(controlType, taskIDs);
		}	
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "addLICTask");			
		}		
	}
	
	
	private static class DefinitionFilenameFitler implements FilenameFilter {

		@Override
		public boolean accept(File dir, String name) {
			// Accepts, for example, "ibm-hms-sync-aggregation-base.properties" and rejects the
			// same name with ".bak" appended.
			if (name.startsWith(PROPERTIESFILE_PREFIX) && name.endsWith(PROPERTIESFILE_FORMAT)) {
				return true;
			}
			return false;
		}
	}
	
	private static class DefinitionLICTaskFilenameFitler implements FilenameFilter {

		@Override
		public boolean accept(File dir, String name) {
			// Same rule with the LIC prefix, e.g. "ibm-hms-LIC-tasks-x.properties".
			if (name.startsWith(LIC_TASKS_PREFIX) && name.endsWith(PROPERTIESFILE_FORMAT)) {
				return true;
			}
			return false;
		}
	}		
	
	/**
	 * Compares and merges two comma separated lists of values from the sync property files
	 * 
	 * 
	 * @param value1
	 * @param value2
	 * @return
	 */
	private static String mergeProperty(String value1, String value2)
	{
		
		String methodName = "mergeProperty";
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, methodName);			
		}
		
		String value1Chara; 
		String value2Chara; 
		String mergedValue = null;
		
		ArrayList<String> value1List = new ArrayList<String>();
		
		// Tokens from both lists are kept in first-seen order without duplicates: "A,B,A" with
		// "B,C" gives "A,B,C". Returns null when neither list has any tokens.
		StringTokenizer value1Token = new StringTokenizer(value1, ",");
		StringTokenizer value2Token = new StringTokenizer(value2, ",");
						
		while (value1Token.hasMoreTokens()) {
			value1Chara = value1Token.nextToken();
			if (!value1List.contains(value1Chara)) {
				value1List.add(value1Chara);
			}
		}

		while (value2Token.hasMoreTokens()) {
			value2Chara = value2Token.nextToken();					
			if (!value1List.contains(value2Chara)) {
				value1List.add(value2Chara);
			}						
		}
		
		for (int i = 0; i < value1List.size(); i++) {
			if(mergedValue == null){
				mergedValue = value1List.get(i);
			}
			else{
				mergedValue += "," + value1List.get(i);
			}
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, methodName);			
		}
		
		return mergedValue;
	}

	/**
	 * Retrieve the service access point of the given access type for a domain server.
	 * A locked REST access point is skipped.
	 * 
	 * @param mep - domain server for which the access point is to be retrieved
	 * @param type - access type of the access point
	 * 
	 * @return the access point, or null if none was found
	 */
	private static ResourceInstance retrieveSAP(IManageableEndpoint mep, String type) {
		
		String methodName = "retrieveAccessInfo";
		logger.logp(Level.FINE, CLASSNAME, "retrieveAccessInfo", "No cached value of access info, retrieving it via the rcs");
			// no cached value, retrieve it via RCS						
			ResourceCachingService resourceCachingService = getRCService();
				    try{
				    	if(mep != null){
				    		if(type != null){
				    			// Follows accessedVia to RemoteServiceAccessPoint and returns the
				    			// first point of the requested AccessType. A Locked REST point is
				    			// skipped, while a CONSOLE point is returned whatever its state.
				    			ResourceInstance[] relatedResources = 	resourceCachingService.getRelatedResources(new ResourceReference(null, 	mep.getGUID(),	mep.getResourceType()),"accessedVia","RemoteServiceAccessPoint");
				    			if (relatedResources != null && relatedResources.length > 0) {
				    				for(ResourceInstance ri:relatedResources){
				    					if(ri != null){
					    					String accessType = ri.getProperty("AccessType").getValue();
					    					String accessState = ri.getProperty("AccessState").getValue();					    					
					    					if(accessType != null && accessType.equals(type)){
					    						if("REST".equals(type) && accessState.equals("Locked")){
					    							continue;
					    						}
						    					return ri;
											}
				    					}
									}
								}else{
				    				if(logger.isLoggable(Level.INFO)){
										logger.logp(Level.INFO, CLASSNAME, methodName, "The RSAP related resources is null for " +mep.getObjectID());
									}
				    			}
			    			
			    		}else{
							if(logger.isLoggable(Level.FINER)){
								logger.logp(Level.FINER, CLASSNAME, methodName, "The type passed is NULL");
							}
			    		}
			    		
			    	}else{
						if(logger.isLoggable(Level.INFO)){
							logger.logp(Level.INFO, CLASSNAME, methodName, "The RSAP could not be retrieved as the mep is NULL");
						}
			    	}
				    }catch (ResourceCachingException e) {
				    	logger.log(Level.SEVERE, "Exception while fetching accessInfo", e);
					}
					return null;

	}
       	
}
