package com.ibm.usmi.kernel.manageableelement;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingNotifier;
import com.ibm.sysmgmt.resource.caching.TransactionalResourceCachingListener;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.endpoint.ReferenceManageableEndpoint;
import com.ibm.usmi.kernel.distmgmt.rds.endpoint.ReferenceManageableEndpointFactory;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableendpoint.USMSManageableEndpointService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.resources.ResourceHandler;
import com.ibm.usmi.kernel.utils.Pair;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementFactory;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementQueryProcessor;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.IQueryableManageableElementFactory;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableelement.ManageableElementReference;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObjectException;
import com.syrerio.twg.engine.TWGServer;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * 
 * Manageable element service. Uses the OSGi bundle context to track the local system service.
 * 
 * 
 */
@Copyright("\n" + //$NON-NLS-0$
"\n" + //$NON-NLS-0$
"Licensed Materials - Property of Acme Systems\n" + //$NON-NLS-0$
"\n" + //$NON-NLS-0$
"(C) Copyright Acme Systems 2008, 2012 All Rights Reserved.\n" + //$NON-NLS-0$
"\n" + //$NON-NLS-0$
"US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-0$
"disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-0$
"Acme Systems.\n" + //$NON-NLS-0$
"\n" + //$NON-NLS-0$
"\n" + //$NON-NLS-0$
"") //$NON-NLS-0$
public class USMSManageableElementService implements IManageableElementService, IRegistrationService, ILocalStartupListener, ServiceTrackerCustomizer {

    /**
     * Instance variable
     */
    private static USMSManageableElementService meService = null;
    
    private static final String CLASSNAME = "USMSManageableElementService";
    
    
    /**
     * Logger
     */
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.manageableelement");
    
    private static BundleContext bundleContext = null;
    
    /**
     * Engine instance used to run queries
     */
    private final ManageableElementCriteriaEngine engine;
    
    /**
     * Storage for all elements
     */
    private final JPAElementStorage allElements;
    
    /**
     * All registered manageable element listeners Synchronize on this map for all direct manipulation of listeners
     */
    private static Map<IManageableElementListener, ResourceCollectionCriteria> listenerMap = Collections.synchronizedMap(new HashMap<IManageableElementListener, ResourceCollectionCriteria>(37));
    
    // outstanding changes to notify 
    private static LinkedBlockingQueue<ManageableElementEvent> listenerQueue = new LinkedBlockingQueue<ManageableElementEvent>();

    private final ListenerThread listenerThread;
    private boolean isListenerThreadStarted = false;
    
    // service tracker instance
    private ServiceTracker localSystemServiceTracker;
    
    /**
     * flags that tell us whether the batched image copier has run, and whether it's been rescheduled
     */
    private static boolean hasRunBatchedImageCopier = false;
    private static boolean hasScheduledBatchedImageCopier = false;
    
    /**
     * a map of mes to be batch copied
     */
    private static Map<String, List<IManageableElement>> mesForBatchedCopy = new HashMap<String, List<IManageableElement>>();
    
    /**
     * Notify threshold for listenres defaulted to a optimistic 1sec
     */
    private final static long SLOW_LISTENER_THRESHOLD = (long) 1000;
    
    private volatile boolean registered = false;
    
    // the set of unique images to copy in each server
    private static Set<String> foundImages = new HashSet<String>();
    
    /**
     * Timeout for property query. Default is to 60 seconds.
     */
    private static final long DEFAULT_PROPERTIES_TIMEOUT = 60;	// in seconds
    private static final String PROPERTIES_TIMEOUT_PROPERTY = "com.ibm.usmi.kernel.manageableelement.propertyQuery.timeout";
    private final long propertiesQueryTimeout;

    private static final String REFERENCE_MEP_EXT_ID = "referenceMEP";
    
    /**
     * cached reference mep factory oid
     */
    private static volatile Long referenceMEPFactoryOid = null;

    private ILocalSystemService localSystemService = null;
    
    /**
     * Private constructor required to enforce singleton
     */
    private USMSManageableElementService(JPAElementStorage allElements, ManageableElementCriteriaEngine engine) {
        this.allElements = allElements;
        this.engine = engine;
        
        if (logger.isLoggable(Level.FINER)) {
        	logger.finer("USMSManageableElementService() creating the ListenerThread");
        }
        listenerThread = new ListenerThread();
        listenerThread.setDaemon(true);

        // track the local system startup
        localSystemServiceTracker = new ServiceTracker(bundleContext, ILocalSystemService.class.getName(), this);
        // The field is assigned before open() because open() may call addingService at once for an
        // already registered service, and addingService closes this tracker.
        localSystemServiceTracker.open();
        
        // A non-numeric system property value makes Long.valueOf throw NumberFormatException,
        // which fails construction. Unset, it is "60" seconds.
        propertiesQueryTimeout = Long.valueOf(System.getProperty(PROPERTIES_TIMEOUT_PROPERTY, Long.toString(DEFAULT_PROPERTIES_TIMEOUT))).longValue();

        // The static cache is overwritten by each new instance, the test instances included.
        referenceMEPFactoryOid = allElements.getOIDByExtPt(REFERENCE_MEP_EXT_ID);
    }

    /**
     * {@inheritDoc}
     */
	@Override
	public Object addingService(ServiceReference reference) {
		Object service = bundleContext.getService(reference);
		if (service instanceof ILocalSystemService) {
        	// Connect to the local system so we can get informed about the server state
			if (logger.isLoggable(Level.FINER)) {
				logger.finer("USMSManageableElementService.addingService() Found the LocalSystemService");
			}
			localSystemService = (ILocalSystemService) service;
        	localSystemService.registerStartupListener(this);
        	
        	// No need to keep tracking once we found our service..
        	localSystemServiceTracker.close();
        	// Tracking stops after the first local system service is found, so later replacement
        	// or removal of that service goes unseen.
        	localSystemServiceTracker = null;
        }
		return service;
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modifiedService(ServiceReference reference, Object service) {
		// No implementation are necessary as part of this spec
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void removedService(ServiceReference serviceReference, Object service) {
		// No implementation are necessary as part of this spec
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void serverStateChanged(ServerState stateUpdate) {
		if (stateUpdate == ServerState.STATE_ACTIVE) {
			if (logger.isLoggable(Level.FINER)) {
				logger.finer("USMSManageableElementService.serverStateChanged() notified server is active");
			}
			startListenerNotifications();
		}
	}
	
	/**
	 * Starts the listener thread, once.
	 */
	private void startListenerNotifications() {
        synchronized (this) {
			if (!isListenerThreadStarted) {
				isListenerThreadStarted = true;
				if (logger.isLoggable(Level.FINER)) {
					logger.finer("USMSManageableElementService.startListenerNotifications() Starting MEListenerThread");
				}
				// The listener thread starts only once the server reports STATE_ACTIVE, so nothing
				// is delivered before then. The flag is set under the lock because a second
				// Thread.start would throw IllegalThreadStateException.
				listenerThread.start();
			}
		}
	}
     
    /**
     * Returns the manageable element service singleton
     */
    public static USMSManageableElementService getInstance() {
        synchronized (USMSManageableElementService.class) {
            if (meService == null) {
            	// The bundle context must be set before construction, because the constructor
            	// opens a service tracker with it.
            	setBundleContext(CoreKernelBundleActivator.getBundleContext());
            	meService = new USMSManageableElementService(new JPAElementStorage(), ManageableElementCriteriaEngine.getInstance());
        		
        		// ----- Begin temp debug code
            	StringBuilder stackTraceElement = new StringBuilder(10);
            	StackTraceElement traceElements[] = Thread.currentThread().getStackTrace();
            	
            	for (StackTraceElement traceElement : traceElements) {
					stackTraceElement.append(traceElement.toString()).append('\n');
				};
				logger.logp(Level.WARNING, CLASSNAME, "getInstance", 
					"Temporary debug log:  Manageable element services has been initialized by:  " 
					+ stackTraceElement.toString());
        		// ----- End temp debug code
        		
            }
        }
        return meService;
    }
    
    /**
     * Package private method for testing purposes only
     * 
     * @param elementStorage
     * @param engine
     * @return USMSManageableElementService instance
     */
    static USMSManageableElementService getTestInstance(JPAElementStorage elementStorage, ManageableElementCriteriaEngine engine) {
        return new USMSManageableElementService(elementStorage, engine);
    }
    
    /**
     * This should return all elements having the specified type.
     * 
     * @param type
     * @return List
     */
    public List<IManageableElement> getByType(String type) {
    	return allElements.getByType(type);
    }
    
    /**
     * Writes a note about the element storage to the given writer
     * 
     * @param client_stdout
     * @throws IOException
     */
    public void write(Writer client_stdout, boolean writedetails) throws IOException {
        // The same fixed note is written whatever writedetails is.
        client_stdout.write("ElementStorage is now JPA.");
    }
    
    /**
     * Checks whether the element with the given oid is of the given type
     */
    public boolean isOfType(long oid, String type) {
    	return allElements.isOfType(oid, type);
    }
  
    /**
     * Returns the elements for the given oids
     */
    public List<IManageableElement> getByID(List<Long> ids) {
    	return allElements.getByID(ids);
    }
    
    public List<IManageableElement> getReferenceMepsByIDs(List<Long> allRemoteOids) {
    	List<IManageableElement> allRemoteMeps = new ArrayList<IManageableElement> ();
    	List<IManageableElement> nonCachedMeps = new ArrayList<IManageableElement>();
    	Set<Long> nonCachedOids = null;
    	// Null ids are skipped. Stored elements go straight into the result, and only the rest are
    	// fetched from the reference endpoint factory.
    	nonCachedOids = getByIDsFromCache(allRemoteOids, allRemoteMeps);

        if ( nonCachedOids.size() > 0 ) {
            // Fetched elements are put into storage, so a later call finds them there and skips
            // the factory.
            nonCachedMeps =  getRefMepFactory().getElements(nonCachedOids);
            // need to add the refmeps to the cache
            addToCache(nonCachedMeps, getRefMepFactory());
            allRemoteMeps.addAll(nonCachedMeps);
        }
    	return allRemoteMeps;
    }


    /*
     * returns the set of nonCached oids
     */
    private Set<Long> getByIDsFromCache(List<Long> ids, List<IManageableElement>mes) {
        Set<Long> nonCached = new HashSet<Long> ();
        IManageableElement element = null;
        
        for (Long id : ids) {
            if (id != null) {
                element = allElements.getElement(id.longValue());
                if (element != null) {
                    mes.add(element);
                } else {
                    nonCached.add(id);
                }
            }
        }
        return nonCached;
    }
    
    private void addToCache(List<IManageableElement> mes, IManageableElementFactory factory) {
        allElements.insertElementsByOid(mes, factory);
    }

    private static ReferenceManageableEndpointFactory refmepFactory = null;

    private ReferenceManageableEndpointFactory getRefMepFactory() {
        // The factory is cached in a static field only once found. Until then the endpoint
        // service's factory list is searched on every call.
        if ( refmepFactory == null) {
            IManageableEndpointService mepService = USMSManageableEndpointService.getInstance();
            List<IManageableEndpointFactory> factories = mepService.getManageableEndpointFactories();
            for(IManageableEndpointFactory factory : factories) {
                if (factory instanceof ReferenceManageableEndpointFactory) {
                    refmepFactory = (ReferenceManageableEndpointFactory)factory;
                    break;
                }
            }
        }
        return refmepFactory;
    }
    
    /**
     * Returns a manageable element given
     * 
     * @param id
     * @return the manageable element, or null if not found
     */
    public IManageableElement getByID(long id) {
        List<IManageableElement> meList = allElements.getByID(Arrays.asList(id));
        // The storage returns a list even for one oid; an empty list means not found.
        return meList.isEmpty() ? null : meList.get(0);
    }  

	/**
	 * Grab all elements of a class.
	 */
	public List<IManageableElement> getByResourceType(String resourcetype, boolean withchildren) {
		if (withchildren) {
			return getByResourceTypeWithChildren(resourcetype);
		} else {
			return getByResourceType(resourcetype);
		}
	}

	/**
	 * Returns the elements of exactly the given resource type.
	 */
	private List<IManageableElement> getByResourceType(String resourceType) {
		return allElements.getByResourceType(resourceType);
	}
  
	/**
	 * @return ResourceMetaDataService
	 */
	private ResourceMetaDataService getMetaDataService() {
		return USMSServiceTracker.getInstance().getRMDService();
	}

	/**
	 * Same as getByResourceType but also includes the elements of all child resource types
	 */
	private List<IManageableElement> getByResourceTypeWithChildren(String resourceType) {
		ResourceMetaDataService resourceMetaDataService = getMetaDataService();
		List<IManageableElement> imel = getByResourceType(resourceType);

		if (resourceMetaDataService != null) {
			// Child types come depth first. If A has children B and C and B has child D, the list
			// is B, D, C, and their elements follow A's own.
			ArrayList<String> childlist = makeResourceChildList(resourceMetaDataService, resourceType);

			String[] children = new String[childlist.size()];
			children = (String[]) childlist.toArray(children);

			if (children != null) {
				for (int i = 0; i < children.length; i++) {
					imel.addAll(getByResourceType(children[i]));
				}
			}
		}
		return imel;
	}

	/**
	 * Returns all child resource types of the given type, recursively.
	 */
	private ArrayList<String> makeResourceChildList(ResourceMetaDataService rmds, String parent) {
		ResourceDefinition rd = rmds.getResourceDefinition(parent);
		if (rd == null) {
			return new ArrayList<String>();
		}
		String[] children = rd.getChildren();
		if (children == null) {
			return new ArrayList<String>();
		} else {
			ArrayList<String> childlist = new ArrayList<String>();
			// recursively initialize child lists
			for (int i = 0; i < children.length; i++) {
				childlist.add(children[i]);
				childlist.addAll(makeResourceChildList(rmds, children[i]));
			}
			return childlist;
		}
	}
    
    public List<IManageableElement> getByGUID(String guid) {
        return getByGUID(guid, true);
    }

    /**
     * Finds all manageable elements by GUID
     */
    public List<IManageableElement> getByGUID(String id, boolean restoreIfNeeded) {
    	return allElements.getByGUID(id, restoreIfNeeded);
    }
    
    /**
     * Finds all oids for manageable elements given the guid
     */
    public List<Long> mapGUIDtoOIDs(String guid) {
        return allElements.mapGUIDtoOIDs(guid);
    }
 
    
    /**
     * 'Does the ME store contain the ME oids?'
     */
    public List<Long> hasRegisteredMEs(List<Long> oids) {
    	return allElements.hasRegisteredMEs(oids);
    }
    
    /**
     * 
     * @param prop
     * @return List
     */
    public List<IManageableElement> getByProperty(Property prop) {
    	String queryString = null;
    	// These six type codes are written unquoted with the value right after "==". Every other
    	// scalar type is quoted further down.
    	if (prop.getType() == 7 || 
    			prop.getType() == 11 ||
    			prop.getType() == 6 ||
    			prop.getType() == 10 ||
    			prop.getType() == 8 ||
    			prop.getType() == 12) {
    		queryString = new StringBuilder(10).append(prop.getName()).append(" ==").append(prop.getValue()).toString();
    	} else if (prop.getType() == 21 ||
    			prop.getType() == 33 ||
    			prop.getType() == 24 ||
    			prop.getType() == 32 ||
    			prop.getType() == 22 ||
    			prop.getType() == 34) {
    		// Each array value adds an "array-contains" clause joined by "&&". A null or empty
    		// array leaves queryString null, so the criteria carry no filter text.
    		Object[] values = (Object[])prop.getValueObject();
    		for (int i = 0; values != null && i < values.length; i++) {
    			if (queryString == null) {
    				queryString = new StringBuilder(10).append(prop.getName()).append(" array-contains ").append(values[i]).toString();
    			} else {
    				queryString = new StringBuilder(10).append(queryString).append(" && ").append(prop.getName()).append(" array-contains ").append(values[i]).toString();
    			}
    		}
    	} else if (prop.getType() == 20) {
    		String[] values = (String[])prop.getValueObject();
    		for (int i = 0; values != null && i < values.length; i++) {
    			if (queryString == null) {
    				// For example name Tags with values a and b gives "Tags array-contains 'a' &&
    				// Tags array-contains 'b'".
    				queryString = new StringBuilder(10).append(prop.getName()).append(" array-contains '").append(StringUtils.replace(values[i], "'", "\"")).append('\'').toString();
    			} else {
    				queryString = new StringBuilder(10).append(queryString).append(" && ").append(prop.getName()).append(" array-contains '").append(StringUtils.replace(values[i], "'", "\"")).append('\'').toString();
    			}
    		}
    	} else {
    		// The query criteria parser uses the ' for quoting strings.
    		// This means we can't search on any property that has a ' in the value - just replace with " as a workaround
    		queryString = new StringBuilder(10).append(prop.getName()).append(" == '").append(prop.getValue().replace('\'', '"')).append('\'').toString();
    	}
    	
    	// Matching uses the altered value, so a stored value O'Neil is searched as O"Neil.
    	ResourceListCriteria crit = new ResourceListCriteria(prop.getResourceType(), null, queryString);
        List<IManageableElement> mes = null; 
    	try {
    		mes = engine.getManageableElements(crit);
    	} catch (MessageException e) {
            String msg = new StringBuilder("Error getting ManageableElements for criteria: ").append(crit).toString();
            logger.logp(Level.SEVERE, CLASSNAME, "getByProperty", msg, e);
    	}
    	// Returns null, not an empty list, when the engine throws.
    	return mes;
    }
    
    /**
     * first query service call to execute the criteria presented as a graph
     */
    public List<IManageableElement> getByCriteria(ResourceCollectionCriteria criteria) throws MessageException {
    	return engine.getManageableElements(criteria);
    }
    

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElementService#getByCriteria(java.lang.String)
	 */
	public List<IManageableElement> getByCriteria(String queryString) throws MessageException {
		try {
			return engine.getManageableElements(JPQLConverter.convert(queryString));
       	} catch (ResourceCollectionException e){
       		String msg = new StringBuilder("Error parsing JPQL queryString: ").append(queryString).toString();
       		logger.logp(Level.SEVERE, CLASSNAME, "getByCriteria", msg, e);
       		// Only parse failures are turned into SRV_ME_100; engine errors from the converted
       		// criteria propagate unchanged.
       		throw new MessageException("SRV_ME_100");
       	}
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElementService#getManageableElementReferences(com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria, java.lang.Integer)
	 */
	public List<ManageableElementReference> getManageableElementReferences(ResourceCollectionCriteria criteria, Integer maxReferences) throws MessageException {
		return engine.getManageableElementReferences(criteria, maxReferences);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.manageableelement.IManageableElementService#getManageableElementReferences(java.lang.String, java.lang.Integer)
	 */
	public List<ManageableElementReference> getManageableElementReferences(String queryString, Integer maxReferences) throws MessageException {
		try {
			return engine.getManageableElementReferences(JPQLConverter.convert(queryString), maxReferences);
		} catch (ResourceCollectionException e){
       		String msg = new StringBuilder("Error parsing JPQL queryString: ").append(queryString).toString();
       		logger.logp(Level.SEVERE, CLASSNAME, "getManageableElementReferences", msg, e);
       		throw new MessageException("SRV_ME_100");
       	}
	}
	
    /**
     * Registers a new element.
     * 
     * @param element
     * @return oid of the element
     */
    public long registerElement(IManageableElement element) throws DuplicateObjectIdException {
        return this.doRegisterManageableElement(element, null, null);
    }

    /**
     * Registers the ManageableElement with the specified factory extension point ID.
     * 
     * @param element
     * @param factoryExtPtID
     *            (Example: com.ibm.usmi.kernel.plugin.registry.registryManageableEndpoint)
     * @return oid of the element
     */
    public long registerElement(IManageableElement element, String extptID) throws DuplicateObjectIdException {
        return doRegisterManageableElement(element, null, extptID);
    }
    
    /**
     * Registers the element with the given factory.
     */
    public long registerElement(IManageableElement element, IManageableElementFactory factory) throws DuplicateObjectIdException {
    	return doRegisterManageableElement(element, factory, null);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.manageableelement.IRegistrationService#registerElements(java.util.List, com.ibm.usmi.services.manageableelement.IManageableElementFactory)
     */
    public List<Long> registerElements(List<? extends IManageableElement> elements, IManageableElementFactory factory) throws DuplicateObjectIdException {
    	return doRegisterManageableElements(elements, factory);
    }
    
    
	/**
	 * called by registerElement
	 */
	private long doRegisterManageableElement(IManageableElement element, IManageableElementFactory factory, String extptID) throws DuplicateObjectIdException {
		if (element == null) {
			throw new IllegalArgumentException("Cannot register null element");
		}
		String newid = null;
		long oid = Long.MIN_VALUE;
		try {
			// if 2nd time API call, remove prefix to ext pt ID
			if ((extptID != null) && (extptID.length() > 0)) {
				newid = extptID;
				// check it and remove if 2nd time and has prefix
				int lastdot = extptID.lastIndexOf('.') + 1;
				// The id is cut to the text after its last dot when that dot is past index 0. For
				// example "com.ibm.usmi.kernel.plugin.registry.Node" becomes "Node", while "Node"
				// or ".Node" stays as given.
				if (lastdot > 1) {
					newid = extptID.substring(lastdot);
					// the itask factory keeps its full id
					if (newid.equals("itask")) {
						// An id ending in ".itask" is stored unshortened.
						newid = extptID;
					}
				}
			}
			oid = allElements.addElement(element, factory, newid);

		} catch (TWGObjectException e) {
			// On failure the error is only logged. The method still goes on to notify and returns
			// Long.MIN_VALUE.
			logger.logp(Level.SEVERE, CLASSNAME, "doRegisterManageableElement", "Could not register element " + element, e);
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, CLASSNAME, "doRegisterManageableElement", "Registered new element with oid:" + oid + "element name = "
					+ element.getProperty("DisplayName", Locale.getDefault()) + ", factory = "
					+ (factory == null ? "null" : factory.getProperty("DisplayName", Locale.getDefault())) + ", extptid = "
					+ (extptID == null ? "null" : extptID));
		}

		// Only fire notifications here unless the factory uses before commit callbacks.
		if (TransactionalResourceCachingListener.TransactionalListenerCallbackType.BEFORE_COMMIT != ResourceCachingNotifier.getTransactionalListenerCallbackType(factory)) {
			// notifyCreated checks storage by the element's oid, so an element whose add failed
			// only produces a warning, not an event.
			notifyCreated(element);

			// For factories with BEFORE_COMMIT callbacks, neither a created event nor image
			// staging happens in this method.
			if ((extptID == null) && (factory != null)) {
				extptID = allElements.getFactoryExtId(factory.getObjectID());
			}
			// Image staging uses the caller's extension id, or the factory's stored id when none
			// was given, not the shortened id used for storage.
			stageMEsForBatchedCopy(Collections.singletonList(element), factory, extptID);
		}

		return oid;
	}

	/**
	 * called by registerElements
	 */
	private List<Long> doRegisterManageableElements(List<? extends IManageableElement> elementList, IManageableElementFactory factory)
			throws DuplicateObjectIdException {

		if (elementList == null) {
			throw new IllegalArgumentException("Cannot register null elementList");
		} else if (elementList.isEmpty()) {
			// An empty list registers nothing, fires nothing and schedules no image copy.
			return Collections.emptyList();
		}

		List<Long> oids = null;
		try {
			// When the add fails, the error is logged, an empty list is returned and no events are
			// fired.
			oids = allElements.addElements(elementList, factory);
		} catch (TWGObjectException e) {
			logger.logp(Level.SEVERE, CLASSNAME, "doRegisterManageableElements", "Could not register elements", e);
			return Collections.emptyList();
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, CLASSNAME, "doRegisterManageableElement", "Registered " + elementList.size() + "new elements" + ", factory = "
					+ (factory == null ? "null" : factory.getProperty("DisplayName", Locale.getDefault())));
		}

		// Only fire notifications here unless the factory uses before commit callbacks.
		if (TransactionalResourceCachingListener.TransactionalListenerCallbackType.BEFORE_COMMIT != ResourceCachingNotifier.getTransactionalListenerCallbackType(factory)) {
			// The factory's extension id is looked up once for the whole batch; a null factory
			// gives a null id.
			String extptID = null;
			if (factory != null) {
				extptID = allElements.getFactoryExtId(factory.getObjectID());
			}

			for (IManageableElement element : elementList) {
				notifyCreated(element);
			}

			stageMEsForBatchedCopy(elementList, factory, extptID);
		}

		return oids;
	}

	// Add the MEs to a map so that we can image copy them in a batch
    	private void stageMEsForBatchedCopy(List<? extends IManageableElement> elements, IManageableElementFactory factory, String extptID) {

		// The map and both flags are read and changed only under this lock. That keeps
		// registrations and the copier's switch to direct copying in one order.
		synchronized (mesForBatchedCopy) {
			// handle registrations after the batched image copier has run
			if (hasRunBatchedImageCopier) {
				// Once the batch has run, each new registration copies its images right away
				// instead of waiting for a timer.
				for (IManageableElement element : elements) {
					stageManageableElementImages(element, extptID);
				}
				// MEs to be batch copied are in map
			} else {
				// Elements are grouped by owner extension id; a null id is its own group. The
				// first staged group schedules a single copier run 120000 ms (2 minutes) later.
				List<IManageableElement> batchMEs = mesForBatchedCopy.get(extptID);
				if (batchMEs == null) {
					batchMEs = new ArrayList<IManageableElement>();
					mesForBatchedCopy.put(extptID, batchMEs);
				}

				batchMEs.addAll(elements);
				if (!hasScheduledBatchedImageCopier) {
					Timer imageCopier = new Timer("BatchedImageCopier", true);
					imageCopier.schedule(new BatchImageCopier(), 120000);
					hasScheduledBatchedImageCopier = true;
				}
			}
		}
	}

	/**
	 * Given element and its owners extension point id, stage to copy any images of the element.
	 * 
	 * @param element
	 *            The element we need to copy images for.
	 * @param uniqueExtID
	 *            The unique extension point ID of the element's owner, or uniqueExtID of element if top level element.
	 */
	private void stageManageableElementImages(IManageableElement element, String uniqueExtID) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "stageManageableElementImages");
		}

		copyImages(element, uniqueExtID);

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "stageManageableElementImages");
		}
	}

	/**
	 * Copies the images of the element's image set that have not been copied yet
	 */
	private boolean copyImages(IManageableElement element, String uniqueExtID) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "copyImages");
		}

		boolean result = false;

		// grab the image set property from the element
		Property imageSet = element.getProperty("ImageSet", ThreadContextService.getLocale());
		if (imageSet != null) {
			// get property value
			String[] images = (String[]) imageSet.getValueObject();
			if (images != null && images.length > 0) {
				List<String> imageList = Arrays.asList(images);
				// foundImages keeps every image name handed to the copier during this server run.
				// An element whose images are all already known triggers no copy; if any is new,
				// the whole list is passed.
				if (!foundImages.containsAll(imageList)) {
					foundImages.addAll(imageList);
					result = ResourceHandler.getInstance().findAndCopyImages(null, uniqueExtID, imageList);
				}
			}
		} else if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "copyImages", "imageSet property for me " + element.getProperty("DisplayName", Locale.getDefault()) + " is null");
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "copyImages");
		}
		return result;
	}
	
    /**
     * Unregisters the ManageableElement passed in
     * 
     * @param element
     */
    public void unregisterElement(IManageableElement element) {
        if (element == null) {
            throw new IllegalArgumentException("Can not unregister a null element");
        }
        notifyDeleted(element);
    }
    
    /**
     * Unregister an element with the specified extension point ID.
     * 
     * @param extptID
     *            e.g. com.ibm.usmi.kernel.plugin.registry.Node
     */
    public void unregisterElement(String extptID) {
        if (extptID == null) {
            throw new IllegalArgumentException("Can not unregister a null extension point id");
        }
        allElements.removeElement(extptID);
    }
    
    /**
     * Unregisters the element with the given oid
     */
    public void unregisterElement(long oid) {
    	allElements.removeElement(oid, null, null);
    }
    
    /**
     * Unregisters the given element of the given factory.
     * 
     * @param factory
     * @param me
     */
    public void unregisterElement(IManageableElementFactory factory, IManageableElement me) {
        allElements.removeElement(me.getObjectID(), factory, me);
    }
    
    /**
     * Registers an element notification listener for the given criteria
     */
    public void registerNotificationListener(IManageableElementListener listener, ResourceCollectionCriteria criteria) {
        if (listener != null && criteria != null) {
            // A listener holds one criteria at a time; registering it again replaces the earlier
            // criteria.
            this.listenerMap.put(listener, criteria);
        } else {
            throw new IllegalArgumentException("Cannot register a null listener or criteria");
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.manageableelement.IManageableElementService#registerNotificationListener(com.ibm.usmi.services.manageableelement.IManageableElementListener, java.lang.String)
     */
    public void registerNotificationListener(IManageableElementListener listener, String queryString) throws MessageException {
       	try {
    		registerNotificationListener(listener, JPQLConverter.convert(queryString));
    	} catch (ResourceCollectionException e){
    		String msg = new StringBuilder("Error parsing JPQL queryString: ").append(queryString).toString();
    		logger.logp(Level.SEVERE, CLASSNAME, "registerNotificationListener", msg, e);
    		throw new MessageException("SRV_ME_100");
    	}
    }
    
    /**
     * Unregisters an extant element notification listener
     */
    public void unregisterNotificationListener(IManageableElementListener listener) {
        if (listener != null) {
            listenerMap.remove(listener);
        } else {
            throw new IllegalArgumentException("Cannot unregister a null listener");
        }
    }
    
    /**
     * Notifies all listeners of the newly created manageable element.
     * 
     * @param manageableElement
     */
    public void notifyCreated(IManageableElement manageableElement) {
        // An oid not found in storage gets a warning with a stack trace and no event.
        IManageableElement registeredME = getByID(manageableElement.getObjectID());
        if(registeredME == null) {
            if(logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, CLASSNAME, "notifyCreated", "Attempt to notify of property change on unregistered ME " + manageableElement, new Exception("Bad Notify"));
            }
            return;
        }

		ManageableElementEvent event = new ManageableElementEvent(manageableElement, ManageableElementEvent.EventType.CREATED_EVENT, null);
        // The queue was created without a capacity, so offer fails only after Integer.MAX_VALUE
        // pending events. Events queued before the server turns active wait here until the
        // listener thread starts.
        if (!listenerQueue.offer(event)) {
            logger.logp(Level.WARNING, CLASSNAME, "notifyCreated", "Queue capacity exceeded!");
        }
    }
    
    
    /**
     * Queues a deleted event for the element
     * 
     * @param manageableElement
     */
    private void notifyDeleted(IManageableElement manageableElement) {
        // Unregistering only marks the delete in storage and queues the event. The element is
        // removed and destroyed later on the listener thread, once listeners have been notified.
        allElements.notifyDelete(manageableElement.getObjectID());
		ManageableElementEvent event = new ManageableElementEvent(manageableElement, ManageableElementEvent.EventType.DELETED_EVENT, null);
        if (!listenerQueue.offer(event)) {
            logger.logp(Level.WARNING, CLASSNAME, "notifyDeleted", "Queue capacity exceeded!");
        }
    }
    
    /**
     * Property values changed for the manageable element; queues an event for the listeners
     * 
     * @param manageableElement
     * @param propertyNames
     */
    public void notifyPropertiesChanged(IManageableElement manageableElement, String[] propertyNames) {
        
        List<IManageableElement> registeredME = null;
        
        String guid = manageableElement.getGUID();
        // A null GUID is treated like an unregistered element, so no event is queued.
        if(guid != null) {
            registeredME = getByGUID(manageableElement.getGUID(), true);
        }
        
        if(registeredME == null || registeredME.isEmpty()) {
            if(logger.isLoggable(Level.WARNING)) {
                // At FINE the warning carries a stack trace at FINE level; otherwise it is logged
                // at WARNING without one.
                if(logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, CLASSNAME, "notifyPropertiesChanged", "Attempt to notify of property change on unregistered ME " + manageableElement.getObjectID() + " for the following properties " + StringUtils.join(propertyNames, " "), new Exception("Bad Notify"));
                } else {
                    logger.logp(Level.WARNING, CLASSNAME, "notifyPropertiesChanged", "Attempt to notify of property change on unregistered ME " + manageableElement.getObjectID() + " for the following properties " + StringUtils.join(propertyNames, " "));
                }
            }
            return;
        }
		ManageableElementEvent event = new ManageableElementEvent(manageableElement, ManageableElementEvent.EventType.PROP_CHANGE_EVENT, propertyNames);
        if (!listenerQueue.offer(event)) {
            logger.logp(Level.WARNING, CLASSNAME, "notifyPropertiesChanged", "Queue capacity exceeded!");
        }
    }

    /**
     * returns the management interface exposed queue size
     * @return int
     */
    public int getListenerQueueSize() {
        // Counts events not yet delivered, including those waiting for the server to become
        // active.
        int queueSize = 0;
        if (listenerQueue != null) {
            queueSize = listenerQueue.size();
        }
        return queueSize;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.manageableelement.IManageableElementService#satisfiesCriteria(com.ibm.usmi.services.manageableelement.IManageableElement, com.ibm.sysmgmt.resource.collection.ResourceListCriteria)
     */
    public boolean satisfiesCriteria(IManageableElement me, ResourceListCriteria criteria) throws MessageException {
        return engine.satisfiesCriteria(me, criteria);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.manageableelement.IManageableElementService#satisfiesCriteria(java.util.List, com.ibm.sysmgmt.resource.collection.ResourceListCriteria)
     */
    public List<IManageableElement> satisfiesCriteria(List<IManageableElement> mes, ResourceListCriteria criteria) throws MessageException {
        return engine.satisfiesCriteria(mes, criteria);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.manageableelement.IManageableElementService#satisfiesCriteria(com.ibm.usmi.services.manageableelement.IManageableElement, com.ibm.sysmgmt.resource.collection.RelationshipListCriteria)
     */
    public boolean satisfiesCriteria(IManageableElement me, RelationshipListCriteria criteria) throws MessageException {
        return engine.satisfiesCriteria(me, criteria);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.manageableelement.IManageableElementService#satisfiesCriteria(com.ibm.usmi.services.manageableelement.IManageableElement, com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria)
     */
    public boolean satisfiesCriteria(IManageableElement me, ResourceCollectionCriteria criteria) throws MessageException {
        return engine.satisfiesCriteria(me, criteria);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.manageableelement.IManageableElementService#couldSatisfy(com.ibm.usmi.services.manageableelement.IManageableElement, com.ibm.sysmgmt.resource.collection.ResourceListCriteria)
     */
    public boolean couldSatisfy(IManageableElement me, ResourceListCriteria criteria) throws MessageException {
        try {
            return ManageableElementCriteriaEngine.couldSatisfyResourceListCriteria(me, criteria);
        } catch (ResourceCachingException e) {
            String msg = new StringBuilder("Error checking if the ME could satisfy this resource criteria: ").append(criteria).toString();
            logger.logp(Level.SEVERE, CLASSNAME, "couldSatisfyResourceListCriteria", msg, e);
            throw new MessageException("SRV_ME_100");
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.manageableelement.IManageableElementService#couldSatisfy(com.ibm.usmi.services.manageableelement.IManageableElement, com.ibm.sysmgmt.resource.collection.RelationshipListCriteria)
     */
    public boolean couldSatisfy(IManageableElement me, RelationshipListCriteria criteria) throws MessageException {
        try {
            return ManageableElementCriteriaEngine.couldSatisfyRelationshipListCriteria(me, criteria);
        } catch (ResourceCachingException e) {
            String msg = new StringBuilder("Error checking if the ME could satisfy this relationship criteria: ").append(criteria).toString();
            logger.logp(Level.SEVERE, CLASSNAME, "couldSatisfyRelationshipListCriteria", msg, e);
            throw new MessageException("SRV_ME_100");
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.manageableelement.IManageableElementService#couldSatisfy(com.ibm.usmi.services.manageableelement.IManageableElement, com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria)
     */
    public boolean couldSatisfy(IManageableElement me, ResourceCollectionCriteria criteria) throws MessageException {
        try {
            return ManageableElementCriteriaEngine.couldSatisfyResourceCollectionCriteria(me, criteria);
        } catch (ResourceCachingException e) {
            String msg = new StringBuilder("Error checking if the ME could satisfy this resource collection criteria: ").append(criteria).toString();
            logger.logp(Level.SEVERE, CLASSNAME, "couldSatisfyResourceCollectionCriteria", msg, e);
            throw new MessageException("SRV_ME_100");
        }
    }
    
    /*
     * Delivers the queued events to the registered listeners, one event at a time
     */
    private class ListenerThread extends Thread {
        
        public static final String COPYRIGHT = "\n\n" + //$NON-NLS-0$
        "Licensed Materials - Property of Acme Systems\n\n"+ //$NON-NLS-0$
        "(C) Copyright Acme Systems 2006, 2012 All Rights Reserved.\n\n"+ //$NON-NLS-0$
        "US Government Users Restricted Rights - Use, duplication or\n"+ //$NON-NLS-0$
        "disclosure restricted by GSA ADP Schedule Contract with\n"+ //$NON-NLS-0$
        "Acme Systems.\n\n\n"; //$NON-NLS-0$
        
        
        private boolean shutdownThread;
        
        private ListenerThread() {
            super("ME Service Listener Thread");
        }
        
        @Override
        public void run() {
            while (!this.shutdownThread) { 

                try {
                	
					ManageableElementEvent event = null;
					try {
						event = listenerQueue.poll(5, TimeUnit.SECONDS);
					} catch (InterruptedException exception) {
						// An interrupt, as sent by shutdown, ends the thread at once. With only
						// the flag set, exit comes after the current poll, which waits at most 5
						// seconds.
						return; // Thread Is shutting down
					}

					// if there was an element waiting, process it...
                    if (event != null) {
                    	long elementOID = event.getOid();
                    	// Events are resolved against storage by oid. If the element is already
                    	// gone, the event is dropped for every listener and a warning is logged.
                    	IManageableElement manageableElement = allElements.getElement(elementOID);
                    	if (manageableElement == null) {
                    		if (logger.isLoggable(Level.WARNING)) {
                    			logger.logp(Level.WARNING, CLASSNAME, "ME Listener.run()", "ME not found for oid elementOID(" + elementOID + ")\n: " + event);
                    		}
                    		continue;
                    	}
                        // Notify the listeners 
                        Collection<IManageableElementListener> listeners = new ArrayList<IManageableElementListener>(listenerMap.keySet());
                        for(IManageableElementListener listener : listeners) {
                            ResourceCollectionCriteria criteria = listenerMap.get(listener);
                            if ((criteria == null) || (listener == null || criteria == null)) {
                                continue;
                            }
                            boolean satisfiesCrit = false;
                            IManageableElement src = null;
                            try {
                                src = (IManageableElement)event.getSource();
                                // Criteria are evaluated against the event's source element, not
                                // the stored element looked up above.
                                satisfiesCrit = engine.satisfiesCriteria(src, criteria);
                            } catch(MessageException e) {
                                String msg = new StringBuilder("Error notifying listener: ").append(listener).append(" when checking if ME satisfied criteria: ").append(criteria).toString();
                                logger.logp(Level.SEVERE, CLASSNAME, "ME Listener.run()", msg, e);
                                // A listener whose criteria check throws MessageException is
                                // removed for good. Any other exception during the check is only
                                // logged, and the listener stays without this event.
                                listenerMap.remove(listener);
                            } catch (Exception e) {
                        		StringBuilder msg = new StringBuilder();
                        		msg.append("Exception evaluating criteria src = ").append(src).append(" criteria id = ").append(criteria.getCriteriaId());
                            	logger.logp(Level.SEVERE, CLASSNAME, "ME Listener.run()", msg.toString(), e);
                            	// No reason to stop notifying the other listeners
                            }

                            if(satisfiesCrit) {
                                try {
                                    long timestamp = System.currentTimeMillis();
                                    
                                    switch (event.getEventType()) {
                                    case CREATED_EVENT:
                                    	listener.manageableElementCreated(event);
                                        break;
                                    case DELETED_EVENT:
                                	    listener.manageableElementDeleted(event);
                                        break;
                                    case PROP_CHANGE_EVENT:
                                        listener.manageableElementPropertiesChanged(event);
                                    }

                                    long time = System.currentTimeMillis() - timestamp;
                                    
                                    // Delivery is sequential on this one thread, so a slow
                                    // listener delays every event behind it. Calls over 1000 ms
                                    // are logged as warnings.
                                    if (time > SLOW_LISTENER_THRESHOLD) {
										logger.log(Level.WARNING, "Listener Warning for ME listener time=" + time + " msec(s) in listener "
												+ listener.getClass().getName() + " type=" + event.getEventType());
									}
                                } catch (Exception listerr) {
                                    // Any caught exceptions here indicate an abnormal listener ... delete it
                                    logger.logp(Level.SEVERE, CLASSNAME, "ListenerThread.run error, deleting listener.", listerr.toString(), listerr);
                                    // A listener that throws while handling an event is
                                    // unregistered permanently and gets no further events.
                                    listenerMap.remove(listener);
                            		// No reason to stop notifying the other listeners
                                } catch (Error error) {
                                	// rethrow virtual machine errors
                                	if (error instanceof VirtualMachineError) {
                                		// VirtualMachineError is not caught by the
                                		// RuntimeException handler below, so it ends the listener
                                		// thread, and no later events are delivered.
                                		throw error;
                                	}
                                    // Any caught errors here indicate an abnormal listener ... delete it
                                    logger.logp(Level.SEVERE, CLASSNAME, "ListenerThread.run error, deleting listener.", error.getMessage(), error);
                                    listenerMap.remove(listener);
                            		// No reason to stop notifying the other listeners
                                }
                            }

                        }
                        
                        if (event.getEventType() == ManageableElementEvent.EventType.DELETED_EVENT) {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.log(Level.FINEST, "ListenerThread.Removing element with OID " + elementOID);
                            }
                            // A deleted element leaves storage only here, after every listener has
                            // seen the event. Listeners can therefore still look it up while
                            // handling manageableElementDeleted.
                            allElements.removeElement(manageableElement);
                            manageableElement.destroy();
                        }
                    }
                } catch (RuntimeException e) {
                    logger.logp(Level.SEVERE, CLASSNAME, "ListenerThread.run", "Runtime exception while processing listner", e);
                    // Runtime exceptions should NOT stop the processing
                }
            }
        }
    }
    
    /**
     * Shutdown the listener thread
     */
    public void shutdown() {
        
        // Shutdown thread
        listenerThread.shutdownThread = true;
        // Setting the flag alone would let the thread sit in poll for up to 5 seconds; the
        // interrupt ends it at once. The thread cannot be started again afterwards.
        listenerThread.interrupt();
        
        // clear the data structs
        listenerQueue.clear();
        synchronized (listenerMap) {
			// Pending events are discarded undelivered, so deletes queued but not yet processed
			// never leave storage through the listener thread.
			listenerMap.clear();
		}
        allElements.clear();
        // Clearing found images means the same image names would be copied again if elements are
        // registered after shutdown.
        foundImages.clear();
    }
    
    /**
     * Sets the bundle context used to track services
     */
    public static void setBundleContext(BundleContext bundleContext) {
        USMSManageableElementService.bundleContext = bundleContext;
    }
    
    /**
     * Swaps ManageableElements for a given oid to maintain the references to the previous objectid.
     * 
     * @param oldME
     * @param newME
     */
    public void swapMEs(IManageableElement oldME, IManageableElement newME) {
        long elementOID = oldME.getObjectID();
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "USMSManageableElementService.unregisterElementOIDOnly.Removing element with OID " + elementOID);
        }
        // Removal, invalidation and re-adding happen under one lock on the storage, so the oid
        // passes straight from the old element to the new one.
        synchronized (allElements) {
            // The old element is removed directly, without a delete event or destroy.
            allElements.removeElement(oldME);
            // Invalidate the old ME.
            if(oldME instanceof TWGManagedObject)
            try {
                ((TWGManagedObject)oldME).SetObjectID(Long.MIN_VALUE);
            } catch (DuplicateObjectIDException e) {
                if(logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASSNAME, "swapMEs", "DuplicateObjectIdException while deleting old me", e);
                }
            }
            try {
                // The new element takes the old oid, so references kept by oid now resolve to it.
                // No created event is fired.
                allElements.addElement(newME, elementOID, null, null);
            } catch (DuplicateObjectIdException e) {
                if(logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASSNAME, "swapMEs", "DuplicateObjectIdException while registering swapped me", e);
                }
            } catch (TWGObjectException e) {
                logger.logp(Level.SEVERE, CLASSNAME, "swapMEs", "Could not add element " + newME, e);
            }
        }
    }

    /**
     * Copies the batched images once the server is active; reschedules itself until then.
     */
    private static class BatchImageCopier extends TimerTask {
        public static final String COPYRIGHT = "\n\n" + //$NON-NLS-0$
        "Licensed Materials - Property of Acme Systems\n\n"+ //$NON-NLS-0$
        "(C) Copyright Acme Systems 2006, 2012 All Rights Reserved.\n\n"+ //$NON-NLS-0$
        "US Government Users Restricted Rights - Use, duplication or\n"+ //$NON-NLS-0$
        "disclosure restricted by GSA ADP Schedule Contract with\n"+ //$NON-NLS-0$
        "Acme Systems.\n\n\n"; //$NON-NLS-0$
        
        @Override
        public void run() {
        	
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(CLASSNAME, "BatchImageCopier.run");
			}

            // Until TWGServer reports state 3, a new daemon timer reruns this task every 120000
            // ms. Staged elements stay in the map meanwhile.
            if(TWGServer.getInstance().getServerState() != 3) {
                Timer imageCopier = new Timer("BatchedImageCopier", true);
                imageCopier.schedule(new BatchImageCopier(), 120000);
                return;
            }

			synchronized (mesForBatchedCopy) {
				// After this flag is set under the lock, stageMEsForBatchedCopy stops adding to
				// the map. That is why the map is read and cleared below without the lock.
				hasRunBatchedImageCopier = true;
			}

            Set<String> uniqueExtIDs = mesForBatchedCopy.keySet();
            
            for (String uniqueExtID : uniqueExtIDs) {
            
            	Set<String> imageSet = new HashSet<String>();
                List<IManageableElement> elems = mesForBatchedCopy.get(uniqueExtID);
                for (IManageableElement element : elems) {
                    try {
                        // iterate through MEs in a given set, getting the image property for each
                        Property imageProp = element.getProperty("ImageSet", Locale.getDefault());
                        
                        if (imageProp != null) {
                            String[] images = (String[]) imageProp.getValueObject();
                            
                            if (images != null && images.length > 0) {
                                // check foundImages
                                synchronized (mesForBatchedCopy) {
                                if (!foundImages.containsAll(Arrays.asList(images))) {
                                    // If any image of an element is not yet in foundImages, all
                                    // its images join this extension id's set, so each id triggers
                                    // at most one copy call.
                                    imageSet.addAll(Arrays.asList(images));
                                    foundImages.addAll(imageSet);
                                }
                                }
                            }
                        } else if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, "BatchImageCopier.run", "imageSet property for me "
									+ element.getProperty("DisplayName", Locale.getDefault()) + " is null");
						}
                    } catch (RuntimeException e) {
                        if (logger.isLoggable(Level.SEVERE)) {
							logger.logp(Level.SEVERE, CLASSNAME, "BatchImageCopier.run", "Exception while getting images for " + element, e);
						}
                    }
                }

                // now if the set is not empty, call the resource handler method
                if (!imageSet.isEmpty()) {
                    ResourceHandler.getInstance().findAndCopyImages(null, uniqueExtID, new ArrayList<String>(imageSet));
                }
            }
            // Staged elements are dropped after the pass. Later registrations go through
            // copyImages instead.
            mesForBatchedCopy.clear();


			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, "BatchImageCopier.run");
			}

        }
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean isRegistered) {
        this.registered = isRegistered;
    }
    
    public boolean isReferenceMep(IManageableElement me) {
    	String methodName = "isReferenceMep";
    	if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName);
    	
    	if (me instanceof ReferenceManageableEndpoint) {
			if (logger.isLoggable(Level.FINER))
				logger.exiting(CLASSNAME, methodName, "is a refMep");
    		return true;
    	}
    	if (logger.isLoggable(Level.FINER))
    		logger.exiting(CLASSNAME, methodName, "is not a refMep");
    	return false;
    }
 
    /**
     * Checks if the given oid corresponds to a Reference ME
     * @param oid
     * @return true if reference me
     */
    public boolean isReferenceMep(long oid) {
        String methodName = "isReferenceMep";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName, oid);
        
        //local srv is not HMS enabled, the me service should return false independent of oid
        if (localSystemService != null && !localSystemService.isHierarchicalManagementEnabled()) {
        	if (logger.isLoggable(Level.FINER))
        		logger.exiting(CLASSNAME, methodName, "HMS not enabled, not reference mep");
        	return false;
        }

        // While the local system service has not been found yet, this falls through to the remote
        // check even if hierarchical management is off.
        boolean isRefMep = RemoteServerUtils.isReferenceMEP(oid);
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName, isRefMep);
        return isRefMep;
    }

    /**
     * Checks for the property IsDomainServer on the ME
     * @param me
     * @return true if its a domain anchor
     */
    public boolean isDomainMep(IManageableElement me) {
        String methodName = "isDomainMep";

        if (logger.isLoggable(Level.FINER) && me != null) {
            logger.entering(CLASSNAME, methodName, me.getObjectID());            
        }
        if(me == null) {
            if (logger.isLoggable(Level.FINER)) 
                logger.exiting(CLASSNAME, methodName, "DomainServer object passed is null. Returning valus as false");
            return false;
        }
        
        Property prop = me.getProperty("IsDomainServer", Locale.getDefault());
        if (prop != null) {
            String value = prop.getValue();
            // Only the exact lower-case string "true" marks a domain server.
            if(value.equals("true")) {
                if (logger.isLoggable(Level.FINER))
                    logger.exiting(CLASSNAME, methodName, "ManageableElement is a domain mep. Returning value as true");
                return true;
            } else {
	            if (logger.isLoggable(Level.FINER))
	                logger.exiting(CLASSNAME, methodName, "ManageableElement is not a domain mep. Returning value as false");
	            return false;
            }
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName, "DomainServer property retuned null. Returning value as false");
        return false;
    }

    /**
     * Returns the operating systems hosting a remote domain server access point
     * @return list of domain server MEs, or null on error
     */
    public List<IManageableElement> getDomainServers() {
    	String methodName = "getDomainServers";
    	logger.entering(CLASSNAME, "getDomainServers");
    	
    	String queryString = "RemoteServiceAccessPoint.AccessType = 'REST' AND RemoteServiceAccessPoint.AccessClass = 'com.ibm.usmi.kernel.distmgmt.rds.rdssap'";
    	
    	// Selects operating systems that host a REST access point of the rdssap access class.
    	ResourceFilter resourceFilter = new ResourceFilter("OperatingSystem");
    	RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.UNION);
    	RelationshipFilter relationshipFilter = new RelationshipFilter("hosts");
    	relationshipFilter.setTargetResourceFilter(new ResourceFilter("RemoteServiceAccessPoint", null, queryString));
    	relFC.addRelationshipFilter(relationshipFilter);
    	resourceFilter.addRelationshipFilterClause(relFC);
    	ResourceListCriteria resLC = new ResourceListCriteria();
    	resLC.addResourceFilter(resourceFilter);
    	
    	ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
    	rcc.addResourceListCriteria(resLC);
    	List<IManageableElement> manageableElementList = null;
    	try {
    		// Returns null, not an empty list, when the criteria query fails.
    		manageableElementList = getByCriteria(rcc);
    	} catch (MessageException e) {
        	String msg = new StringBuilder("Error getting by criteria: ").append(rcc).toString();
    		logger.logp(Level.SEVERE, CLASSNAME, "getMEByAttribute", msg, e);
    	}
    	
    	return manageableElementList;
    }

    /**
     * Returns the hardware control type of the ME with the given oid
     */
    public IManageableElementService.HARDWARE_CONTROL_TYPE getHWControlType(long oid) {
        String methodName = "getHWControlType";
               
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName, oid);
        
        HARDWARE_CONTROL_TYPE hwControlType = HARDWARE_CONTROL_TYPE.NONE;
        ILocalSystemService localSysSvc = USMSLocalSystemService.getInstance();
        boolean isHMSEnabled = localSysSvc.isHierarchicalManagementEnabled();
        
        if (isHMSEnabled) {
            IManageableElement me = getByID(oid);
            if (me != null)
                hwControlType = getHWControlType(me);
            else {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Unable to find the associated ME for OID " + oid);
            }
            
        } else {
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, methodName, "The server is not a global server");
        }
                        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName, hwControlType);
        
        return hwControlType;
    }

    public IManageableElementService.HARDWARE_CONTROL_TYPE getHWControlType(IManageableElement me) {
        String methodName = "getHWControlType";
        
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName);
                    
        String remoteServerType = null;
        
        HARDWARE_CONTROL_TYPE hwControlType = HARDWARE_CONTROL_TYPE.NONE;
        ILocalSystemService localSysSvc = USMSLocalSystemService.getInstance();
        boolean isHMSEnabled = localSysSvc.isHierarchicalManagementEnabled();
        
        if (isHMSEnabled) {
            boolean isRefMep = isReferenceMep(me);
            if (! isRefMep) {
                String resourceType = me.getResourceType();
                // For a local element, only an OperatingSystem marked as domain server yields
                // DOMAIN_ANCHOR; anything else stays NONE.
                if (resourceType.equals("OperatingSystem")) {
                    if (isDomainMep(me)) {
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, methodName, "This is an anchor OS for a remote server.");
                        
                        hwControlType = HARDWARE_CONTROL_TYPE.DOMAIN_ANCHOR;
                    } else {
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, methodName, "This is a local OS ME, but not a Domain anchor OS MEP.");
                    }
                } else {
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "This is a local ME, but not an OS MEP." );
                }
            } else {
                ReferenceManageableEndpoint refmep = (ReferenceManageableEndpoint) me;
                IManageableEndpoint remoteServerME = refmep.getOwningEndPoint();
                if (remoteServerME != null)
                {
                    Property osTypeProp = remoteServerME.getProperty("OSTypeString", null);
                    if (osTypeProp != null)
                    {
                        remoteServerType = (String)osTypeProp.getValue();
                        // OSTypeString is matched case-insensitively: "SDMC" and "FSM" map to
                        // their own types, and any other value means DOMAIN_SERVER. A missing
                        // property or owner leaves NONE.
                        if (remoteServerType.equalsIgnoreCase("SDMC"))
                            hwControlType = HARDWARE_CONTROL_TYPE.SDMC;
                        else if (remoteServerType.equalsIgnoreCase("FSM"))
                            hwControlType = HARDWARE_CONTROL_TYPE.FSM;
                        else {
                            hwControlType = HARDWARE_CONTROL_TYPE.DOMAIN_SERVER;
                        }
                    }
                    else
                    {
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, methodName, "OSTypeString of remote server " + remoteServerME.getObjectID() + " is not found.");
                    }
                }
                else
                {
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "ME for the remote server is not found.");
                }
            }
            
        } else {
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, methodName, "The server is not a global server");
        }
        
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName, hwControlType);
        
        return hwControlType;
    }

    /**
     * Returns the server responsible for controlling the managed resource.
     * Returns null if HMS is disabled
     * Returns the MEP that it finds depending on the server -> resource hierarchy
     * @param oid
     * @return IManageableElement
     */
    public IManageableElement getHWControlME(long oid) {
        String methodName = "getHWControlME";
               
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName, oid);
        
        IManageableElement controlME = null;
        ILocalSystemService localSysSvc = USMSLocalSystemService.getInstance();
        boolean isHMSEnabled = localSysSvc.isHierarchicalManagementEnabled();
        
        if (isHMSEnabled) {
            IManageableElement me = getByID(oid);
            if (me != null)
                controlME = getHWControlME(me);
            else {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "Unable to find the associated ME for OID " + oid);
            }
            
        } else {
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, methodName, "The server is not a global server");
        }
                
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName);
        
        return controlME;
    }
    
    /**
     * Returns the server responsible for controlling the managed resource.
     * Returns null if HMS is disabled
     * Returns the MEP that it finds depending on the server -> resource hierarchy
     * @param IManageableElement
     * @return IManageableElement
     */
    public IManageableElement getHWControlME(IManageableElement me) {
        String methodName = "getHWControlME";
        
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName);
                   
        IManageableElement controlME = null;
        
        ILocalSystemService localSysSvc = USMSLocalSystemService.getInstance();
        boolean isHMSEnabled = localSysSvc.isHierarchicalManagementEnabled();
        
        if (!isHMSEnabled) {    
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, methodName, "The server is not a global server");
        }
        else {
        
            boolean isRefMep = isReferenceMep(me);
            if (isRefMep) {
                ReferenceManageableEndpoint refMEP = (ReferenceManageableEndpoint) me;
                // The result is non-null only with hierarchical management on and a reference
                // endpoint given.
                controlME = refMEP.getRemoteServerME();
            }
            else
            {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "The ME is not a Reference MEP");
            }
        }
            
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName);
        
        return controlME;
    }
    
    /**
     * Generic interface to get the property values for a list of MEs given a particular oid. When calling this method
     * the caller should *only* ask for those properties it needs. Not all MEs and not all MEPS will be queried.
     * 
     * @param oids - list of oids to be queried
     * @param properties - the list of properties to query
     * 
     * @return Map<Long, Map<String,Property>>
     * 
     * will only return one property per value, no arrays will be returned
     */
    @SuppressWarnings("unchecked")
	public Map<Long, Map<String, Property>> getProperties(List<Long> oids, final String... properties) {
    	if (logger.isLoggable(Level.FINE)) {
    		logger.entering(CLASSNAME, "getProperties", new String[] {oids == null ? "null" : oids.toString(), Arrays.toString(properties)});
    	}
    	
    	Map<Long, Map<String, Property>> propertyMap = new HashMap<Long, Map<String,Property>> ();
    	
    	if (oids == null || oids.isEmpty()) {
    		// nothing to do, so just return an empty map
    		if (logger.isLoggable(Level.FINE)) {
    			logger.exiting(CLASSNAME, "getProperties", propertyMap.toString());
    		}
    		return propertyMap;
    	}
    	
    	// A null array or one holding only null names queries nothing. Every requested oid then
    	// maps to an empty property map.
    	if (!anyRealProperties(properties)) {
    		// Querying for no properties doesn't really make any sense, so just return right away.
    		for (long oid : oids) {
    			propertyMap.put(oid, new HashMap<String, Property>());	// Prevents back-end NPEs.
    		}
    		if (logger.isLoggable(Level.FINE)) {
    			logger.exiting(CLASSNAME, "getProperties", propertyMap.toString());
    		}
    		return propertyMap;
    	}
    	
    	// partition the oids by the properties that can be queried
        Pair<Map<IManageableElementQueryProcessor, Set<Long>>, List<Long>> partitionedOids = getOidsByQueryableFactories(oids);
        List<Long> oidsToGetPropertiesDirectly = partitionedOids.getSecond();
        
        Map<IManageableElementQueryProcessor, Set<Long>> queryableOids = partitionedOids.getFirst();
        
        // Get the number of threads required and instantiate them to be run
        final Map<IManageableElementQueryProcessor, Future<Map<Long, Map<String, Property>>>> results = new HashMap<IManageableElementQueryProcessor, Future<Map<Long,Map<String,Property>>>>();
		
        if (!queryableOids.isEmpty()) {
	        // One pool thread per query processor, so every processor query runs concurrently with
	        // the direct reads below.
	        ThreadPoolExecutor threadPool = new ManagedThreadPoolExecutor(queryableOids.size());
			
			// Get the thread context here so we use it later in the query query thread
			final IThreadContext threadContext = ThreadContextService.getCurrent();
			
			for (Map.Entry<IManageableElementQueryProcessor, Set<Long>> entry : queryableOids.entrySet()) {
				final IManageableElementQueryProcessor processor = entry.getKey();
				
				final Collection<Long> oidsForQuery = entry.getValue();
				results.put(processor, threadPool.submit(new Callable<Map<Long, Map<String,Property>>>() { 
					public Map<Long, Map<String,Property>> call() {
						try {
							// The caller's thread context is installed in the worker so processor
							// queries see the same context. It is reset in finally so the pooled
							// thread does not keep it.
							if (threadContext != null) {
								ThreadContextService.setCurrent(threadContext);
							}
							return processor.query(oidsForQuery, properties);
						} catch (MessageException e) {
							logger.logp(Level.SEVERE, CLASSNAME, "getProperties", "Error while getting properties", e);
							
							// A processor that fails with MessageException contributes an empty
							// map, so its oids are simply absent from the result.
							return new HashMap<Long, Map<String,Property>> (0);
						} finally {
							ThreadContextService.resetCurrent();
						}
					}
				}));
			}
			threadPool.shutdown();
		}
		
		// oids without a query processor are read directly
		if (!oidsToGetPropertiesDirectly.isEmpty()) {
			propertyMap.putAll(getPropertiesDirectly(oidsToGetPropertiesDirectly, properties));
		}
		
		// wait for the results of each processor, up to the configured timeout
		for (Map.Entry<IManageableElementQueryProcessor, Future<Map<Long, Map<String,Property>>>> entry : results.entrySet()) {
			Future<Map<Long, Map<String, Property>>> result = entry.getValue();
			try {
				// Each future is waited on in turn for up to propertiesQueryTimeout seconds. With
				// three hung processors at the default 60, the caller can wait up to 180 seconds.
				propertyMap.putAll(result.get(propertiesQueryTimeout, TimeUnit.SECONDS));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				// An interrupt restores the flag and discards everything gathered so far, direct
				// results included.
				return Collections.emptyMap();
			} catch (ExecutionException e) {
				logger.logp(Level.SEVERE, CLASSNAME, "getProperties", new StringBuilder().append("Exception occurred while getting properies for processor ").append(entry.getKey()).toString(), e);
				// ignore this specific processor's results
			} catch (TimeoutException e) {
				// On timeout or execution failure, that processor's oids are missing from the
				// returned map; the others are still merged.
				logger.logp(Level.SEVERE, CLASSNAME, "getProperties", new StringBuilder().append("Timeout while waiting for response for processor ").append(entry.getKey()).toString(), e);
				// timeout for this group of MEs to get their properties from remote
			}
		}
    	
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASSNAME, "getProperties", propertyMap.toString());
		}
    	return propertyMap;
    }

	/**
	 * Returns true if at least one of the property names is not null
	 */
	private boolean anyRealProperties(final String... properties) {
		boolean allPropertiesAreNull = false;
    	if (properties != null) {
    		// The flag becomes true at the first non-null name; a null array leaves it false.
    		for (String prop : properties) {
    			if (prop != null) {
    				allPropertiesAreNull = true;
    				break;
    			}
    		}
    	}
		return allPropertiesAreNull;
	}
    
    // query the local server for the oids requested.
    private Map<Long, Map<String, Property>> getPropertiesDirectly(List<Long> oids, final String... properties) {
    	if (logger.isLoggable(Level.FINE)) {
    		logger.entering(CLASSNAME, "getPropertiesDirectly", new String[] {oids.toString(), Arrays.toString(properties)});
    	}
    	
    	Map<Long, Map<String, Property>> props = new HashMap<Long, Map<String, Property>>();
    	
    	// Oids not found in storage get no entry. Properties the element does not return are
    	// missing from its inner map, and a repeated name keeps the last Property.
    	List<IManageableElement> mes = getByID(oids);
    	
    	for (IManageableElement me : mes) {
    		Map<String, Property> propMap = new HashMap<String, Property>();
    		
    		List<Property> actualProperties = me.getProperties(Arrays.asList(properties), ThreadContextService.getLocale());
    		
    		for (Property prop : actualProperties) {
    			propMap.put(prop.getName(), prop);
    		}
    		
    		props.put(me.getObjectID(), propMap);
    	}
    	
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASSNAME, "getPropertiesDirectly", props.toString());
		}
    	
    	return props;
    }
    
    
	/**
	 * Given a collection of OIDs, returns a pair: the first object maps query processors to the subset of OIDs they can query,
	 * the second object holds the OIDs that can not be queried
	 * @param inputOids the list of OIDs that need to have mappings to a queryable processor found for them.
	 * 
	 */
	private Pair<Map<IManageableElementQueryProcessor, Set<Long>>, List<Long>> getOidsByQueryableFactories(Collection<Long> inputOids) {
		Map<IManageableElementQueryProcessor, Set<Long>> map = new HashMap<IManageableElementQueryProcessor, Set<Long>>();
		List<Long> nonQueryableOids = new ArrayList<Long>();
		
		if (inputOids != null) {
			
			List<Long> oids = new ArrayList<Long>();
			// Null oids are ignored.
			for (Long oid : inputOids) {
				// Null oids are dropped before the storage lookup.
				if (oid != null) {
					oids.add(oid);
				}
			}
			
			// Only oids present in the returned map are partitioned. An oid the storage reports no
			// entry for lands in neither the processor sets nor the direct list.
			Map<Long, Long> factoryOids = allElements.getFactoryOIDsByMeOIDs(oids);
			
			for (Map.Entry<Long, Long> entry : factoryOids.entrySet()) {
				Long oid = entry.getKey();
				Long factoryOid = entry.getValue();
				
				if (factoryOid != null) {
					IManageableElement factory = getByID((long)factoryOid);
					
					if (factory instanceof IQueryableManageableElementFactory) {
						// Oids are grouped by the processor of their factory; duplicates collapse
						// because each group is a set.
						map = addToParition(map, Arrays.asList(oid), ((IQueryableManageableElementFactory)factory).getQueryProcessor());
					} else {
						nonQueryableOids.add(oid);
					}
				} else {
					nonQueryableOids.add(oid);
				}
			}
		}
		
		return new Pair<Map<IManageableElementQueryProcessor,Set<Long>>, List<Long>>(map, nonQueryableOids);
	}
	
    // Add values to a key to a map of Collections. This helper shortens some repetitive code found elsewhere.
    protected <T, S> Map<T, Set<S>> addToParition(Map<T, Set<S>> map, Collection<S> values, T key) {
        
        // The key's set is replaced by a fresh set holding the old and the new values. The given
        // map itself is modified and returned.
        Set<S> current = map.get(key);
        Set<S> newValues = new HashSet<S>();
       
        if(current != null) {
        	newValues.addAll(current);
        }
        
        newValues.addAll(values);
        
        map.put(key, newValues);
        
        return map;
    }
}
