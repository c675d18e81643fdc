package com.ibm.usmi.kernel.manageableelement;

import static com.ibm.usmi.services.manageableelement.ManageableElementEvent.EventType.CREATED_EVENT;
import static com.ibm.usmi.services.manageableelement.ManageableElementEvent.EventType.DELETED_EVENT;
import static com.ibm.usmi.services.manageableelement.ManageableElementEvent.EventType.ME_DELETE_EVENT;
import static com.ibm.usmi.services.manageableelement.ManageableElementEvent.EventType.PROP_CHANGE_EVENT;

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
import com.ibm.usmi.services.manageableelement.ManageableElementEvent.EventType;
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
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * A singleton class that controls the generation of Manageable Elements.
 */
@Copyright(
        "\n\nLicensed Materials - Property of Acme\n\n" +
                "(C) Copyright Acme Ltd. 2008, 2012 All Rights Reserved.\n\n" +
                "US Government Users Restricted Rights - Use, duplication or\n" +
                "disclosure restricted by GSA ADP Schedule Contract with\n" +
                "Acme Ltd.\n\n\n" )
public class USMSManageableElementService implements IManageableElementService, IRegistrationService, ILocalStartupListener,
                                                     ServiceTrackerCustomizer {
    /**
     * Created lazily by getInstance under the class lock.
     */
    private static USMSManageableElementService meService = null;
    private static final String CLASSNAME = "USMSManageableElementService"; //$NON-NLS-1$
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.manageableelement"); //$NON-NLS-1$
    private static BundleContext bundleContext = null;

    private final ManageableElementCriteriaEngine engine;
    private final JPAElementStorage allElements;

    // List of criteria and their listeners
    private static Map<ResourceCollectionCriteria, List<IManageableElementListener>> criteriaMap =
        new ConcurrentHashMap<ResourceCollectionCriteria, List<IManageableElementListener>>(37);

    // Queue of incoming ME events waiting to be evaluated against the criteria
    private static LinkedBlockingQueue<ManageableElementEvent> listenerQueue =
        new LinkedBlockingQueue<ManageableElementEvent>();

    // Queue of events paired with the listeners whose criteria they satisfied
    private static LinkedBlockingQueue<ManageableElementHitEvent> listenerHitsQueue =
        new LinkedBlockingQueue<ManageableElementHitEvent>();

    private final ListenerThread listenerThread;

    // Notifies listeners of events that satisfied their criteria
    private final ListenerHitsThread listenerHitsThread;

    // The listener threads are only started once the server becomes active
    private boolean isListenerThreadStarted = false;

    private ServiceTracker localSystemServiceTracker;

    private static boolean hasRunBatchedImageCopier = false;

    private static boolean hasScheduledBatchedImageCopier = false;

    /**
     * Guarded by its own monitor. Keyed by extension id, which may be null; it holds elements
     * whose images wait for the batch copier.
     */
    private static Map<String, List<IManageableElement>> mesForBatchedCopy =
        new HashMap<String, List<IManageableElement>>();

    // Milliseconds that a listener can take before warning message is logged
    private static final long SLOW_LISTENER_THRESHOLD = 1000;
    
    private volatile boolean registered = false;
    
    /**
     * Image names already handed to a copy. A set is skipped only when every one of its names is
     * already here. Cleared only by shutdown().
     */
    private static Set<String> foundImages = new HashSet<>();
    
    private static final long DEFAULT_PROPERTIES_TIMEOUT = 60;
    private static final String PROPERTIES_TIMEOUT_PROPERTY = "com.ibm.usmi.kernel.manageableelement.propertyQuery.timeout";
    private final long propertiesQueryTimeout;
    
    private static final String REFERENCE_MEP_EXT_ID = "referenceMEP";
    // Thread pool used to query the queryable factories in parallel
    private static final int PROPERTY_GETS_THREAD_POOL_SIZE = 6;
    /**
     * Shared static pool used by getProperties for factory queries; it is shut down by shutdown().
     */
    private static ManagedThreadPoolExecutor threadPool = new ManagedThreadPoolExecutor(PROPERTY_GETS_THREAD_POOL_SIZE);
    
    private static volatile Long referenceMEPFactoryOid = null;

    private ILocalSystemService localSystemService = null;
    
    private AtomicLong createdEventCount = new AtomicLong(0);
    private AtomicLong deletedEventCount = new AtomicLong(0);
    private AtomicLong changedEventCount = new AtomicLong(0);
    
    /**
     * A value of 0 or less disables merging of property-change events. It can be overridden with a
     * system property read by the ListenerThread constructor.
     */
    private int TIMES_QUEUE_ITEMS_MERGED = 5;
    
    // Notifier config options
    private int QUEUE_READ_BACK = 50; 
    /**
     * Number of threads delivering hit notifications in parallel.
     */
    private int QUEUE_THREAD_POOL_SIZE = 10;
    
    // constructor
    private USMSManageableElementService( JPAElementStorage allElements, ManageableElementCriteriaEngine engine ) {
        this.allElements = allElements;
        this.engine = engine;

        logger.finer( "USMSManageableElementService() creating the ListenerThread" ); //$NON-NLS-1$
        // create our listener for criteria events
        listenerThread = new USMSManageableElementService.ListenerThread();
        // Daemon, so a thread blocked on an empty queue does not keep the JVM alive.
        listenerThread.setDaemon( true );

        listenerHitsThread = new USMSManageableElementService.ListenerHitsThread();

        // set up to be notified when the localSystemService is available
        localSystemServiceTracker =
            new ServiceTracker( bundleContext, ILocalSystemService.class.getName(), this );
        // Opening the tracker calls addingService at once if the local system service is already
        // registered. That can register this object as a startup listener before the constructor
        // finishes.
        localSystemServiceTracker.open();
        
        String propertiesTimeoutProp = System.getProperty(PROPERTIES_TIMEOUT_PROPERTY, Long.toString(DEFAULT_PROPERTIES_TIMEOUT));
        // Value in seconds. A non-numeric system property throws NumberFormatException here and
        // construction fails.
        propertiesQueryTimeout = Long.valueOf(propertiesTimeoutProp);
        // Looked up once at construction and kept in a static field shared by all instances.
        referenceMEPFactoryOid = allElements.getOIDByExtPt(REFERENCE_MEP_EXT_ID);
        
        String queuereadback = System.getProperty("USMSManagableElementService.QUEUE_READ_BACK");
        if (queuereadback != null) {
             try {
             int queueread = Integer.parseInt(queuereadback);
             // Non-numeric values are logged and the default of 50 is kept.
             QUEUE_READ_BACK = queueread;
            } catch(NumberFormatException nfe) {
               logger.logp(Level.WARNING, CLASSNAME, "Constructor", "Could not format system property USMSManagableElementService.QUEUE_READ_BACK: " + queuereadback);
            }
        }
        
        String queuepoolsize = System.getProperty("USMSManagableElementService.QUEUE_THREAD_POOL_SIZE");
        if (queuepoolsize != null) {
            try {
            int queuepoolsz = Integer.parseInt(queuepoolsize);
            QUEUE_THREAD_POOL_SIZE = queuepoolsz;
           } catch(NumberFormatException nfe) {
              logger.logp(Level.WARNING, CLASSNAME, "Constructor", "Could not format system property USMSManagableElementService.QUEUE_THREAD_POOL_SIZE: " + queuepoolsize);
           }
        }
    }

    /*
     * Service tracker callback: once the local system service is available, register
     * for its startup notifications and stop tracking.
     */
    @Override
    public Object addingService( ServiceReference reference ) {
        // capture the local system service as soon as it is available
        Object service = bundleContext.getService( reference );
        if (service instanceof ILocalSystemService) {
            logger.finer( "USMSManageableElementService.addingService() Found the LocalSystemService" ); //$NON-NLS-1$
            localSystemService = (ILocalSystemService) service;
            // Registering as a startup listener is what later calls serverStateChanged and starts
            // the notification threads.
            localSystemService.registerStartupListener( this );
            // The first matching service is enough, so tracking stops. Later registrations or
            // removals of the service are not seen.
            localSystemServiceTracker.close();
            localSystemServiceTracker = null;
        }
        return service;
    }

    /** ignore */
    @Override
    public void modifiedService( ServiceReference reference, Object service ) {
        // ignore this event
    }

    /** ignore */
    @Override
    public void removedService( ServiceReference serviceReference, Object service ) {
        // ignore this event
    }

    /*
     * Our ILocalStartupListener Interface.
     */
    @Override
    // a method from the ILocalStartupListener Interface
    public void serverStateChanged( ServerState stateUpdate ) {
        // start this thread when the server state is set to active
        // So that we can listen to notifications
        if( stateUpdate == ServerState.STATE_ACTIVE ) {
            // Only STATE_ACTIVE starts notification delivery. Other states are ignored, and until
            // then queued events stay queued.
            logger.finer( "USMSManageableElementService.serverStateChanged() notified server is active" ); //$NON-NLS-1$
            startListenerNotifications();
        }
    }

    /**
     * Start the listener thread which allows the ME Service to notify registered listeners of ME
     * notifications
     */
    private void startListenerNotifications(){
        // the server state may be activated more than once
        // and we only want to start the listener notification system once
        synchronized(this) {
            // Thread.start() may only be called once per thread; a second call throws
            // IllegalThreadStateException. The flag guards repeated active-state notifications.
            if( !isListenerThreadStarted ) {
                isListenerThreadStarted = true;
                logger.finer( "USMSManageableElementService.startListenerNotifications() Starting MEListenerThread" ); //$NON-NLS-1$
                // spawn a thread to perform notifications
                listenerThread.start();
                // start the hits thread that runs parallel to the event thread
                listenerHitsThread.start();
            }
        }
    }

    /** Get the singleton */
    public static USMSManageableElementService getInstance() {
        synchronized(USMSManageableElementService.class) {
            if(meService == null) {
                // The bundle context must be set before construction, because the constructor
                // opens a ServiceTracker with it.
                setBundleContext(CoreKernelBundleActivator.getBundleContext());
                meService = new USMSManageableElementService(new JPAElementStorage(),
                        ManageableElementCriteriaEngine.getInstance());
                // log the stack of the caller that initialized the service
                StringBuilder stackTraceElement = new StringBuilder(10);
                // The creating caller's full stack is logged at WARNING once, when the singleton
                // is first built.
                StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
                for (StackTraceElement traceElement : traceElements){
                    stackTraceElement.append(traceElement.toString()).append('\n');
                }
                logger.logp(Level.WARNING, CLASSNAME, "getInstance",
                        "Temporary debug log:  Manageable element services has been initialized by:  "+stackTraceElement.toString());
            }
        }
        return meService;
    }

    /** Get the singleton with our specialized storage */
    static USMSManageableElementService getTestInstance( JPAElementStorage elementStorage, ManageableElementCriteriaEngine engine ) {
       return new USMSManageableElementService(elementStorage, engine);
    }

    @Override
    public List<IManageableElement> getByType( String type ) {
        return allElements.getByType( type );
    }
    
    public void write( Writer client_stdout, boolean writedetails) throws IOException {
        client_stdout.write( "ElementStorage is now JPA." ); //$NON-NLS-1$
    }

    @Override
    public boolean isOfType( long oid, String type ) {
        return allElements.isOfType( oid, type );
    }

    @Override
    public List<IManageableElement> getByID( List<Long> ids ) {
        return allElements.getByID( ids );
    }
    
    public List<IManageableElement> getReferenceMepsByIDs(List<Long> allRemoteOids) {
       
        List<IManageableElement> allRemoteMeps = new ArrayList<IManageableElement>();
        List<IManageableElement> nonCachedMeps = new ArrayList<IManageableElement>();
       
        Set<Long> nonCachedOids = null;
        // Elements found in storage are returned first and fetched ones after, so the result is
        // not in input order. Null ids are skipped.
        nonCachedOids = getByIDsFromCache(allRemoteOids, allRemoteMeps);
       
        // Missing elements are fetched from the reference MEP factory and stored, so the next call
        // finds them in storage.
        if( nonCachedOids.size() > 0 ){
            nonCachedMeps = getRefMepFactory().getElements(nonCachedOids);
            addToCache(nonCachedMeps, getRefMepFactory());
            allRemoteMeps.addAll(nonCachedMeps);
        }
        return allRemoteMeps;
    }
    
    private Set<Long> getByIDsFromCache( List<Long> ids , List<IManageableElement> mes ) {
        Set<Long> nonCached = new HashSet<>();
        // get from stored cache
        IManageableElement element = null;
       
        for(Long id : ids) {
            if( id != null ) {
                element = allElements.getElement(id );
                if( element != null ) {
                    mes.add(element);
                }
                else {
                    nonCached.add(id);
                }
            }
        }
       
        return nonCached;
    }
    
    private void addToCache(List<IManageableElement> mes, IManageableElementFactory factory) {
       allElements.insertElementsByOid( mes, factory );
    }
    
    private static ReferenceManageableEndpointFactory refmepFactory = null;
    
    /**
    * Initializes and returns a reference to the ReferenceManageableEndpointFactory
    * @return the ReferenceManageableEndpointFactory reference
    */
    private ReferenceManageableEndpointFactory getRefMepFactory() {
        // The factory is looked up once and then kept in a static field. If none is registered yet
        // it stays null, and every call scans the factories again.
        if(refmepFactory == null){
            IManageableEndpointService mepService =
                USMSManageableEndpointService.getInstance();
            List<IManageableEndpointFactory> factories =
                mepService.getManageableEndpointFactories();
            
            Iterator factIterator = factories.iterator();
            while(factIterator.hasNext()){
                IManageableEndpointFactory factory = (IManageableEndpointFactory) factIterator.next();
                if(factory instanceof ReferenceManageableEndpointFactory){
                    refmepFactory = (ReferenceManageableEndpointFactory) factory;
                    break;
                }
            }
        }
        return refmepFactory;
    }

    @Override
    public IManageableElement getByID( long id ) {
        List<IManageableElement> meList = allElements.getByID( Arrays.asList( Long.valueOf(id) ) );
        // An id with no element gives null, not an exception.
        return meList.isEmpty() ? null : meList.get( 0 );
    }

    @Override
    public List<IManageableElement> getByResourceType( String resourcetype, boolean withchildren) {
       if (withchildren) return getByResourceTypeWithChildren(resourcetype);
       return getByResourceType(resourcetype);
    }

    private List<IManageableElement> getByResourceType( String resourceType ) {
        return allElements.getByResourceType( resourceType );
    }

    /** Get the ResourceMetaDataService if it exists. */
    private ResourceMetaDataService getMetaDataService() {
        return USMSServiceTracker.getInstance().getRMDService();
    }

    private List<IManageableElement> getByResourceTypeWithChildren( String resourceType ) {
        ResourceMetaDataService resourceMetaDataService = getMetaDataService();
        List<IManageableElement> imel = getByResourceType( resourceType );
        if( resourceMetaDataService != null ) {
            ArrayList<String> childlist = makeResourceChildList( resourceMetaDataService, resourceType );
            String[] children = new String[childlist.size()];
            children = childlist.toArray( children );
            if( children != null ) {
                for( int i = 0; i < children.length; i++ ) {
                    imel.addAll( getByResourceType( children[i] ) );
                }
            }
        }
        return imel;
    }

    private ArrayList<String> makeResourceChildList( ResourceMetaDataService rmds, String parent ) {
        ResourceDefinition rd = rmds.getResourceDefinition( parent );
        // Unknown types and types without children add nothing.
        if( rd == null ) return new ArrayList<String>();
        String[] children = rd.getChildren();
        if( children == null ) return new ArrayList<String>();
        ArrayList<String> childlist = new ArrayList<String>();
        for( int i = 0; i < children.length; i++ ) {
            childlist.add( children[i] );
            // Recurses depth-first with no visited set, so the resource type hierarchy must not
            // contain cycles. Every descendant type is listed, not only direct children.
            childlist.addAll( makeResourceChildList( rmds, children[i] ) );
        }
        return childlist;
    }

    @Override
    public List<IManageableElement> getByGUID( String id ) {
        return getByGUID(id, true);
    }

    public List<IManageableElement> getByGUID( String id, boolean restoreIfNeeded ) {
        return allElements.getByGUID( id, restoreIfNeeded );
    }

    @Override
    public List<Long> mapGUIDtoOIDs( String guid ) {
        return allElements.mapGUIDtoOIDs( guid );
    }

    @Override
    public List<Long> hasRegisteredMEs( List<Long> oids ) {
        return allElements.hasRegisteredMEs( oids );
    }

    @Override
    public List<IManageableElement> getByProperty( Property prop ) {
        String queryString = null;
        // types whose values are compared without quotes
        if( prop.getType() == 7 || prop.getType() == 11 ||
            prop.getType() == 6 || prop.getType() == 10 ||
            prop.getType() == 8 || prop.getType() == 12 ) {
            queryString = prop.getName() + " ==" + prop.getValue(); //$NON-NLS-1$
        // array types matched element by element
        } else if( prop.getType() == 21 || prop.getType() == 33 ||
                   prop.getType() == 24 || prop.getType() == 32 ||
                   prop.getType() == 22 || prop.getType() == 34 ) {
            // Array values become one "array-contains" test per element, joined with &&. For name
            // "Tags" and values {1, 2} the query is "Tags array-contains 1 && Tags array-contains
            // 2". A null or empty array leaves the query string null.
            Object[] values = (Object[])prop.getValueObject();
            for( int i = 0; values != null &&  i < values.length; i++ ) {
                if( queryString == null )
                    queryString = prop.getName() + " array-contains " + values[i]; //$NON-NLS-1$
                else
                    queryString += " && " + prop.getName() + " array-contains " + values[i]; //$NON-NLS-1$ //$NON-NLS-2$
            }
        // string array values are quoted
        } else if( prop.getType() == 20 ) { 
            // Like the branch above, except each value is quoted, with single quotes turned into
            // double quotes as below. For name "Tags" and values {"a","b"} the query is
            // "Tags array-contains 'a' && Tags array-contains 'b'".
            String[] values = (String[])prop.getValueObject();
            for( int i = 0; values != null &&  i < values.length; i++ ) {
                if( queryString == null )
                    queryString = prop.getName() + " array-contains '" + StringUtils.replace( values[i], "'", "\"" ) + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                else
                    queryString += " && " + prop.getName() + " array-contains '" + StringUtils.replace( values[i], "'", "\"" ) + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
        } else {
            // Single quotes in the value are turned into double quotes so the quoted literal is
            // not cut short. For example, the value O'Neil gives "Name == 'O"Neil'".
            queryString = prop.getName() + " == '" + prop.getValue().replace( '\'', '"' ) + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        ResourceListCriteria crit = new ResourceListCriteria(prop.getResourceType(), null, queryString);
        List<IManageableElement> mes = null;
        try {
            mes = engine.getManageableElements(crit);
        } catch (MessageException e) {
            String msg = "Error getting ManageableElements for criteria: " + crit; //$NON-NLS-1$
            logger.logp(Level.SEVERE, CLASSNAME, "getByProperty", msg, e); //$NON-NLS-1$
        }
        // Returns null, not an empty list, when the criteria engine reports an error.
        return mes;
    }

    @Override
    public List<IManageableElement> getByCriteria(ResourceCollectionCriteria criteria) throws MessageException {
        return engine.getManageableElements(criteria);
    }
    
    @Override
    public List<IManageableElement> getByCriteria(String queryString) throws MessageException {
        try {
            return engine.getManageableElements(JPQLConverter.convert(queryString));
        } catch (ResourceCollectionException e) {
            String msg = "Error parsing JPQL queryString: " + queryString; //$NON-NLS-1$
            logger.logp(Level.SEVERE, CLASSNAME, "getByCriteria", msg, e); //$NON-NLS-1$
            throw new MessageException("SRV_ME_100");
        }
    }
    
    @Override
    public List<ManageableElementReference> getManageableElementReferences(ResourceCollectionCriteria criteria,
            Integer size) throws MessageException {
        return engine.getManageableElementReferences(criteria, size);
    }
    
    @Override
    public List<ManageableElementReference> getManageableElementReferences(String queryString,
            Integer size) throws MessageException {
        try {
            return engine.getManageableElementReferences(JPQLConverter.convert(queryString), size);
        } catch (ResourceCollectionException e) {
            String msg = "Error parsing JPQL queryString: " + queryString; //$NON-NLS-1$
            logger.logp(Level.SEVERE, CLASSNAME, "getManageableElementReferences", msg, e); //$NON-NLS-1$
            throw new MessageException("SRV_ME_100");
        }
    }

    @Override
    public long registerElement( IManageableElement element ) throws DuplicateObjectIdException {
        return( doRegisterManageableElement( element, null, null ) );
    }

    @Override
    public long registerElement( IManageableElement element, String extptID ) throws DuplicateObjectIdException {
        return( doRegisterManageableElement( element, null, extptID ) );
    }

    @Override
    public long registerElement( IManageableElement element, IManageableElementFactory factory ) throws DuplicateObjectIdException {
        return( doRegisterManageableElement( element, factory, null ) );
    }
    
    public List<Long> registerElements( List<? extends IManageableElement> elements, IManageableElementFactory factory ) throws DuplicateObjectIdException {
        return( doRegisterManageableElements( elements, factory ) );
    }

    /** Register a new Manageable Element */
    private long doRegisterManageableElement( IManageableElement element, IManageableElementFactory factory, String extptID )
        throws DuplicateObjectIdException {
        if( element == null ) {
            throw new IllegalArgumentException( "Cannot register null element" ); //$NON-NLS-1$
        }

        long oid = Long.MIN_VALUE;
        String newid = null;

        try {
            if( extptID != null && extptID.length() > 0 ) {
                newid = extptID;
                // The registered id is the part after the last dot. For example, "com.foo.bar" has
                // its last dot at index 7, so lastdot is 8 and the id becomes "bar". An id with no
                // dot (lastdot 0), or whose only dot is at index 0 (lastdot 1), is used whole.
                int lastdot = extptID.lastIndexOf( '.' ) + 1;
                if( lastdot > 1 ) {
                    newid = extptID.substring( lastdot );
                    // An extension id ending in "itask" keeps its full dotted name instead of
                    // being cut to the last segment.
                    if( newid.equals( "itask" ) ) //$NON-NLS-1$
                        newid = extptID;
                }
            }
            // If storage rejects the element with TWGObjectException, the error is logged and oid
            // stays Long.MIN_VALUE. The notification below is still attempted, but notifyCreated
            // drops it because the element cannot be found by id.
            oid = allElements.addElement(element, factory, newid);
        } catch( TWGObjectException e ) {
            logger.logp( Level.SEVERE, CLASSNAME, "doRegisterManageableElement", "Could not register element " + element, e ); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if( logger.isLoggable( Level.FINE ) ) {
            logger.logp( Level.FINE, CLASSNAME, "doRegisterManageableElement", //$NON-NLS-1$
                "Registered new element with oid:" + oid + //$NON-NLS-1$
                "element name = " + element.getProperty( "DisplayName", Locale.getDefault() ) + //$NON-NLS-1$ //$NON-NLS-2$
                ", factory = " + (factory == null ? "null" : factory.getProperty( "DisplayName", Locale.getDefault() ) ) + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                ", extptid = " + (extptID == null ? "null" : extptID) ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Created events and image staging are skipped when the factory's transactional caching
        // callback type is BEFORE_COMMIT. The element is then stored here without any notification
        // from this method.
        if( TransactionalResourceCachingListener.TransactionalListenerCallbackType.BEFORE_COMMIT != ResourceCachingNotifier.getTransactionalListenerCallbackType( factory) ) {
        	/*
    		 * Notify who ever needs to know that a new ME is available.
    		 */
            notifyCreated( element );
            // stage the MEs to have their images copied in a batch
            // at a later date.
            if( extptID == null && factory != null) {
                // When no extension id was given, images are staged under the factory's extension
                // id, which keeps them grouped with that factory's other elements.
                extptID = allElements.getFactoryExtId( factory.getObjectID() );
            }
            stageMEsForBatchedCopy( Collections.singletonList( element ), factory, extptID );
        }
        return oid;
    }

    /**
     * Registers the specified manageable elements.
     * @param elementList MEs to register
     * @param factory the factory to associate with the added MEs
     * @return the list of object ids for the added elements.
     * @throws DuplicateObjectIdException
     */
    private List<Long> doRegisterManageableElements( List<? extends IManageableElement> elementList, IManageableElementFactory factory )
                                                                                                               throws DuplicateObjectIdException {
        
        if( elementList == null) {
            throw new IllegalArgumentException( "Cannot register null elementList" ); //$NON-NLS-1$           
        }
        
        if( elementList.isEmpty() ){
            return Collections.emptyList();
        }

        
        List<Long> oids = null;

        try {
             // On TWGObjectException the error is logged and an empty list is returned, with no
             // created notifications.
             oids = allElements.addElements(elementList, factory);
        } catch( TWGObjectException e ) {
            logger.logp( Level.SEVERE, CLASSNAME, "doRegisterManageableElements", //$NON-NLS-1$
                         "Could not register elements", e ); //$NON-NLS-1$              
            return Collections.emptyList();
        }
        
        if( logger.isLoggable( Level.FINE ) ) {
            logger.logp( Level.FINE, CLASSNAME, "doRegisterManageableElement", //$NON-NLS-1$
                "Registered " + elementList.size() + "new elements" + //$NON-NLS-1$                
                ", factory = " + (factory == null ? "null" : factory.getProperty( "DisplayName", Locale.getDefault() ) ) ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

        if( TransactionalResourceCachingListener.TransactionalListenerCallbackType.BEFORE_COMMIT != ResourceCachingNotifier.getTransactionalListenerCallbackType( factory) ) {
            /*
              * Notify who ever needs to know that a new MEs are available.
              */   
            String extptID = null;
            if( factory != null) {
                // All elements of one call share the factory's extension id for image staging.
                extptID = allElements.getFactoryExtId( factory.getObjectID() );
            }
            for (IManageableElement element : elementList){
                notifyCreated( element );                
            }
            // stage the MEs to have their images copied in a batch
            // at a later date.            
            stageMEsForBatchedCopy( elementList, factory, extptID );
        }
        
        
        return oids;
        
    }
    
    private void stageMEsForBatchedCopy( List<? extends IManageableElement> elements, IManageableElementFactory factory, String extptID ) {
        synchronized( mesForBatchedCopy ) {
            // Once the batch copier has run, staging no longer makes sense. Images of later
            // registrations are copied at once, on the registering thread.
            if( hasRunBatchedImageCopier ) {
                // the image copier has been run - this must be some new ME registration later
                // in the server's lifecycle - copy them out now
                for (IManageableElement element : elements) {
                    stageManageableElementImages( element, extptID );
                }
            }
            else {
                // Elements are grouped by extension id, and that id can be null. HashMap accepts a
                // null key, so elements registered without an extension id form one group.
                List<IManageableElement> batchMEs = mesForBatchedCopy.get( extptID );
                if( batchMEs == null ) {
                    batchMEs = new ArrayList<IManageableElement>();
                    mesForBatchedCopy.put( extptID, batchMEs );
                }
                batchMEs.addAll(elements);
                if( !hasScheduledBatchedImageCopier ) {
                    // Only the first staging call schedules the copier. It runs on a daemon Timer
                    // 120000 ms (two minutes) later, so a server shutdown is not held up waiting
                    // for it.
                    Timer imageCopier = new Timer("BatchedImageCopier", true);
                    imageCopier.schedule(new BatchImageCopier(), 120000);
                    hasScheduledBatchedImageCopier = true;
                }
            }
        }
    }
    
    /**
     * Copies the images for the specified ManageableElement.
     * 
     * @param element the ME whose images are copied
     * @param uniqueExtID the extension id the images belong to
     */
    private void stageManageableElementImages( IManageableElement element, String uniqueExtID ) {
        if( logger.isLoggable( Level.FINER ) ) {
            logger.entering( CLASSNAME, "stageManageableElementImages" ); //$NON-NLS-1$
        }
        
        copyImages( element, uniqueExtID );
        
        if( logger.isLoggable( Level.FINER ) ) {
            logger.exiting( CLASSNAME, "stageManageableElementImages" ); //$NON-NLS-1$
        }
    }

    /**
     * Copy the images for the ME that have not been copied yet
     * @param element the ME whose images are copied
     * @param uniqueExtID the extension id the images belong to
     * @return the result of the copy, false if nothing was copied
     */
    private boolean copyImages(IManageableElement element, String uniqueExtID){
        if( logger.isLoggable( Level.FINER ) )
            logger.entering( CLASSNAME, "copyImages" ); //$NON-NLS-1$
        boolean result = false;
        
        Property imageSet = element.getProperty( "ImageSet", ThreadContextService.getLocale() ); //$NON-NLS-1$
        if( imageSet != null ) {
            String images[] = (String[]) imageSet.getValueObject();
            if( images != null && images.length > 0 ) {
                List<String> imageList = Arrays.asList( images );
                // Images are copied only when at least one name is new. The names are recorded
                // before the copy, so a failed copy is not retried for the same names.
                if( !(foundImages.containsAll( imageList )) ) {
                  foundImages.addAll( imageList );
                  result = ResourceHandler.getInstance().findAndCopyImages( null, uniqueExtID, imageList );
                }
            }
        } else {
            if( logger.isLoggable( Level.FINEST )){
                logger.logp(Level.FINEST, CLASSNAME, "copyImages", "imageSet property for me " + element.getProperty( "DisplayName", Locale.getDefault() ) + " is null" );
            }
        }
        if( logger.isLoggable( Level.FINER ) )
            logger.exiting( CLASSNAME, "copyImages" ); //$NON-NLS-1$
        
        return result;
    }


    /**
     * Unregister the specified element and notify the registered listeners, if any.
     */
    @Override
    public void unregisterElement( IManageableElement element ) {
        // You must provide a non-null element
        if( element == null )
            throw new IllegalArgumentException( "Can not unregister a null element" ); //$NON-NLS-1$

        // Removal from storage and the DELETED/ME_DELETE events both come from notifyDeleted.
        notifyDeleted( element );
    }

    /**
     * Unregister the specified element id
     */
    @Override
    public void unregisterElement( String extptID ) {
        if( extptID == null)
            throw new IllegalArgumentException( "Can not unregister a null extension point id" ); //$NON-NLS-1$
        // Removes from storage only. No DELETED event is queued and listeners are not told.
        allElements.removeElement( extptID );
    }

    /**
     * Unregister the specified element
     */
    @Override
    public void unregisterElement( long oid ) {

        // Removes from storage only. No DELETED event is queued and listeners are not told.
        allElements.removeElement( oid, null, null );
    }
    
    public void unregisterElement( IManageableElementFactory factory, IManageableElement me ) {
    	allElements.removeElement( me.getObjectID(), factory, me );
    }

    @Override
    public void registerNotificationListener( IManageableElementListener listener,
                                              ResourceCollectionCriteria criteria ) {

        if( listener == null || criteria == null)
            throw new IllegalArgumentException( "Cannot register a null listener or criteria" ); //$NON-NLS-1$

        // Walk through the entire criteria map and see if this criteria matches an existing criteria.
        // if so, append the listener to the list to be notified.
        synchronized (criteriaMap) {
            boolean added = false;
            Set<ResourceCollectionCriteria> rccset = criteriaMap.keySet();
            Iterator<ResourceCollectionCriteria> rcciter = rccset.iterator();
            while( rcciter.hasNext() ) {
                ResourceCollectionCriteria rcc = rcciter.next();
                try {
                    // Equivalent criteria share one listener list, so each distinct criteria is
                    // evaluated once per event however many listeners use it. The list is an
                    // ArrayList: registering the same listener twice for equivalent criteria makes
                    // it notified twice.
                    if( rcc.equivalent( criteria ) ) {
                        List<IManageableElementListener> listenerlist = criteriaMap.get( rcc );
                        listenerlist.add( listener );
                        added = true;
                        if( logger.isLoggable( Level.FINEST ) )
                            logger.logp(Level.FINEST, CLASSNAME, "registerNotificationListener",
                                "This criteria has been registered previously, so adding this listener to the list to be notified.  List Size is "
                                + listenerlist.size());

                        break;
                    }
                } catch( ResourceCollectionException e ) {
                    // A criteria that cannot be compared aborts the registration with
                    // IllegalArgumentException, and nothing is added.
                    throw new IllegalArgumentException( "Cannot register this listener or criteria", e ); //$NON-NLS-1$
                }
            }

            if(!added){

                ArrayList<IManageableElementListener> listenerlist = new ArrayList<IManageableElementListener>();
                listenerlist.add( listener );
                // The first listener for new criteria stores the caller's criteria object as the
                // map key. Later equivalent criteria objects only add to its list.
                criteriaMap.put( criteria, listenerlist );

                
            }
            if( logger.isLoggable( Level.FINEST ) ) {
                StringBuffer lstnoutput = new StringBuffer();
                Set<ResourceCollectionCriteria> cset = criteriaMap.keySet();
                Iterator<ResourceCollectionCriteria> keyiter = cset.iterator();
                while (keyiter.hasNext()) {
                    ResourceCollectionCriteria rcc = keyiter.next();
                    lstnoutput.append("For Criteria: ").append(rcc).append(" we have "); //$NON-NLS-1$ //$NON-NLS-2$
                    List<IManageableElementListener> listenerlist = criteriaMap.get( rcc );
                    lstnoutput.append(listenerlist.size()).append(" listeners registered:\n"); //$NON-NLS-1$
                    Iterator<IManageableElementListener> lstniter = listenerlist.iterator();
                    while( lstniter.hasNext() ) {
                        IManageableElementListener listnr = lstniter.next();
                        lstnoutput.append("\t").append( listnr.getClass().getName() ).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
                logger.logp(Level.FINEST, CLASSNAME, "registerNotificationListener", lstnoutput.toString());
            }

        }

    }

    @Override
    public void registerNotificationListener( IManageableElementListener listener,
                                              String queryString ) throws MessageException {
        try {
            registerNotificationListener(listener, JPQLConverter.convert(queryString));
        } catch (ResourceCollectionException e) {
            String msg = "Error parsing JPQL queryString: " + queryString; //$NON-NLS-1$
            logger.logp(Level.SEVERE, CLASSNAME, "registerNotificationListener", msg, e); //$NON-NLS-1$
            throw new MessageException("SRV_ME_100");
        }
    }

    @Override
    public void unregisterNotificationListener( IManageableElementListener listener ) {
        if( listener == null )
            throw new IllegalArgumentException( "Cannot unregister a null listener" ); //$NON-NLS-1$
        // Delete the entries from the criteria map that use this listener
        synchronized( criteriaMap ) {
            if( !criteriaMap.isEmpty() ) {
                Set<ResourceCollectionCriteria> critkeys = criteriaMap.keySet();
                ResourceCollectionCriteria[] crits = critkeys.toArray( new ResourceCollectionCriteria[1] );
                for( int i = 0; i < crits.length; i++ ) {
                    List<IManageableElementListener> imel = criteriaMap.get( crits[i] );
                    // The listener is removed from every criteria list it appears in. A criteria
                    // whose list becomes empty is dropped, so it is no longer evaluated for every
                    // event.
                    if( imel.contains( listener ) ) {
                        imel.remove( listener );
                    }
                    if( null == imel ||imel.size() == 0 ) {
                        criteriaMap.remove( crits[i] );
                    }
                }
            }
        }
    }

    /** Notify listeners of a created manageable element. */
    public void notifyCreated( IManageableElement manageableElement ) {
    	// Only elements already in storage can announce creation. Otherwise a warning with a stack
    	// trace is logged and no event is queued.
    	IManageableElement registeredME = getByID( manageableElement.getObjectID());
    	if (registeredME == null) {
    		if (logger.isLoggable(Level.WARNING)){
    			logger.logp( Level.WARNING, CLASSNAME, "notifyCreated", "Attempt to notify of a created ME on unregistered ME " + manageableElement, new Exception("Bad Notify")); //$NON-NLS-1$ //$NON-NLS-2$
    		}
    		return;
    	}
        final ManageableElementEvent event = new ManageableElementEvent( manageableElement, CREATED_EVENT, null );
        //Calculate the statistics for debugging
        createdEventCount.incrementAndGet();
        logEventStack(CREATED_EVENT);
        
        // The queue is created without a bound, so its capacity is Integer.MAX_VALUE. offer fails,
        // and this warning is logged, only at that size.
        if( !listenerQueue.offer(event) ) {
            logger.logp( Level.WARNING, CLASSNAME, "notifyCreated", "Queue capacity exceeded!" );
        }

    }

    /** Notify listeners of a deleted manageable element. */
    private void notifyDeleted( IManageableElement manageableElement ) {

        final ManageableElementEvent event = new ManageableElementEvent( manageableElement, DELETED_EVENT, null );
        //Calculate the statistics for debugging
        deletedEventCount.incrementAndGet();
        logEventStack(DELETED_EVENT);
        // The element leaves storage before the event is queued, so lookups by id fail as soon as
        // this returns. Listeners still receive the element as the event source, and destroy()
        // runs later from the ME_DELETE event.
        allElements.removeElement( manageableElement );
        if( !listenerQueue.offer( event ) ) {
            logger.logp( Level.WARNING, CLASSNAME, "notifyDeleted", "Queue capacity exceeded!" ); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /** Notify listeners of a changed manageable element (specified properties). */
    @Override
    public void notifyPropertiesChanged( IManageableElement manageableElement, String[] propertyNames ) {

        List<IManageableElement> registeredME = null;
    	String guid = manageableElement.getGUID();
    	if (guid != null) {
    	    // The element is located by GUID rather than object id, restoring it if needed. A null
    	    // GUID or no stored match means the change is dropped and logged; a stack trace is
    	    // attached only when FINE logging is on.
    	    registeredME = getByGUID( manageableElement.getGUID(), true );
    	}
    	if ( (registeredME == null) || (registeredME.isEmpty())) {
    		if (logger.isLoggable(Level.WARNING)){
    			if (logger.isLoggable(Level.FINE)){
    				logger.logp( Level.FINE, CLASSNAME, "notifyPropertiesChanged", "Attempt to notify of property change on unregistered ME " + manageableElement.getObjectID() + " for the following properties " + StringUtils.join(propertyNames, " "), new Exception("Bad Notify")); //$NON-NLS-1$ //$NON-NLS-2$
    	    		}
    			else {
    				logger.logp( Level.WARNING, CLASSNAME, "notifyPropertiesChanged", "Attempt to notify of property change on unregistered ME " + manageableElement.getObjectID() + " for the following properties " + StringUtils.join(propertyNames, " ")); //$NON-NLS-1$ //$NON-NLS-2$
    			}
    		}
    		return;
    	}
    	/*
    	 * Notify who ever needs to know that an existing ME has properties that changed.
    	 */
        final ManageableElementEvent event = new ManageableElementEvent( manageableElement, PROP_CHANGE_EVENT,
                                                                         propertyNames );

        //Calculate the statistics for debugging
        changedEventCount.incrementAndGet();
        logEventStack(PROP_CHANGE_EVENT);
        
        if( !listenerQueue.offer( event ) ) {
            logger.logp( Level.WARNING, CLASSNAME, "notifyPropertiesChanged", "Queue capacity exceeded!" ); //$NON-NLS-1$ //$NON-NLS-2$
        }

    }
    
    /**
     * Retrieve the current size of the listener queue.
     * @return - a number that represents how many items may still need to be processed by the ListenerThread
     */
    public int getListenerQueueSize(){
    	// The number of raw events not yet matched against criteria. Hits waiting for notification
    	// are not included.
    	int queueSize = 0;
    	if (listenerQueue != null){
    		queueSize = listenerQueue.size();
    	}
    	return queueSize;
    }

    /**
     * Check if the specified ME satisfies the criteria
     **/
    @Override
    public boolean satisfiesCriteria( IManageableElement me, ResourceListCriteria criteria ) throws MessageException {
        return engine.satisfiesCriteria( me, criteria );
    }

    /**
     * Check if the specified ME satisfies the criteria
     **/
    @Override
    public List<IManageableElement> satisfiesCriteria( List<IManageableElement> mes, ResourceListCriteria criteria ) throws MessageException {
        return engine.satisfiesCriteria(mes, criteria);
    }
    
    @Override
    public boolean satisfiesCriteria( IManageableElement me, RelationshipListCriteria criteria ) throws MessageException {
        return engine.satisfiesCriteria( me, criteria );
    }

    /**
     * Check if the specified ME satisfies the criteria
     **/
    @Override
    public boolean satisfiesCriteria( IManageableElement me, ResourceCollectionCriteria criteria )
        throws MessageException {
        return engine.satisfiesCriteria( me, criteria );	
    }

    /**
     * Check if the specified ME could satisfies the resource criteria.
     */
    @Override
    public boolean couldSatisfy( IManageableElement me, ResourceListCriteria criteria )
        throws MessageException {
        try {
        	return ManageableElementCriteriaEngine.couldSatisfyResourceListCriteria(me, criteria);
        }
        catch (ResourceCachingException e) {
            String msg = "Error checking if the ME could satisfy this resource criteria: " + criteria; //$NON-NLS-1$
            logger.logp(Level.SEVERE, CLASSNAME, "couldSatisfyResourceListCriteria", msg, e); //$NON-NLS-1$
            throw new MessageException("SRV_ME_100");
        }
    }
    	
    /** Check if the specified ME could satisfies the relationship criteria. */
    @Override
    public boolean couldSatisfy( IManageableElement me, RelationshipListCriteria criteria ) throws MessageException {
        try {
        	return ManageableElementCriteriaEngine.couldSatisfyRelationshipListCriteria(me, criteria);
        }
        catch (ResourceCachingException e) {
            String msg = "Error checking if the ME could satisfy this relationship criteria: " + criteria; //$NON-NLS-1$
            logger.logp(Level.SEVERE, CLASSNAME, "couldSatisfyRelationshipListCriteria", msg, e); //$NON-NLS-1$
            throw new MessageException("SRV_ME_100");
        }
    }
    
    /** Check if the specified ME could satisfies this resource collection criteria. */
    @Override
    public boolean couldSatisfy( IManageableElement me, ResourceCollectionCriteria criteria ) throws MessageException {
        try {
        	return ManageableElementCriteriaEngine.couldSatisfyResourceCollectionCriteria(me, criteria);
        }
        catch (ResourceCachingException e) {
            String msg = "Error checking if the ME could satisfy this resource collection criteria: " + criteria; //$NON-NLS-1$
            logger.logp(Level.SEVERE, CLASSNAME, "couldSatisfyResourceCollectionCriteria", msg, e); //$NON-NLS-1$
            throw new MessageException("SRV_ME_100");
        }
    }

    /**
     * ME Listener Instrumentation, switched on and off with setListenerInstrumentationEnabled.
     */
    private volatile boolean listenerInstrumentationEnabled = false;
    private long instStartTime, instStopTime;
    private final Map<IManageableElementListener, EnumMap<EventType, long[]>> instListeners =
    	new HashMap<IManageableElementListener, EnumMap<EventType, long[]>>();
    private final Map<IManageableElementListener, EnumMap<EventType, long[]>> instListenerCalls =
    	new HashMap<IManageableElementListener, EnumMap<EventType, long[]>>();
    private long deletedNanos = 0;
    private long deletedCount = 0;
    private final EnumMap<EventType, Map<String, Integer>> instEventStacks =
    	new EnumMap<EventType, Map<String, Integer>>(EventType.class);    
    public void setListenerInstrumentationEnabled(boolean enabled) {
        synchronized (instListeners) {
            if( enabled ) {
                // Enabling resets the listener statistics and restarts the clock. The event-stack
                // counts in instEventStacks are kept, because clearCriteriaInfo does not touch
                // them.
                clearCriteriaInfo();
                instStartTime = System.currentTimeMillis();
                listenerInstrumentationEnabled = true;
            }
            else {
                // The stop time is only set here, so elapsed seconds in dumpCriteriaInfo are
                // meaningful only after instrumentation has been turned off.
                instStopTime = System.currentTimeMillis();
                listenerInstrumentationEnabled = false;
            }
        }
    }
    
    /**
     * Counts, per event type, how often each distinct call stack produced an event. Any Throwable
     * is caught so that statistics gathering never stops an event from being queued.
     */
    private void logEventStack(EventType eventType) {
    	// Runtime errors while collecting information are only logged
    	try {
	    	if( listenerInstrumentationEnabled ) {
	    		synchronized(instEventStacks) {
	        		Map<String, Integer> eventStacks = instEventStacks.get(eventType);
	    			if( eventStacks == null ) {
	    				eventStacks = new HashMap<String, Integer>();
	    				instEventStacks.put(eventType, eventStacks);
	    			}
	
	    			// skip leading frames whose class name starts with this class's name followed by '.'
	    			StackTraceElement[] stack = Thread.currentThread().getStackTrace();
	    			int i = 0;
	    			while( i < stack.length && stack[i].getClassName().startsWith("com.ibm.usmi.kernel.manageableelement.USMSManageableElementService.")) ++i; //$NON-NLS-1$
	    			
	    			StringBuilder buf = new StringBuilder();
	    			for( ; i < stack.length; ++i ) {
	    				buf.append("  at "); //$NON-NLS-1$
	    				buf.append(stack[i].toString());
	    				buf.append("\n"); //$NON-NLS-1$
	    			}
	    			
	    			String stackStr = buf.toString();
	    			Integer count = eventStacks.get(stackStr);
	    			if( count == null ) count = 0;
	    			// Identical stack strings share one counter; the first occurrence counts as 1.
	    			eventStacks.put(stackStr, count+1);
	    		}
	    	}
	    } catch(Throwable t) {
	    	logger.logp(Level.WARNING, CLASSNAME, "logEventStack", "Exception logging event stack", t ); //$NON-NLS-1$ //$NON-NLS-2$
	    }
    }
    
    private void logCriteria(ResourceCollectionCriteria criteria,
    		EventType eventType, boolean satisfiesCriteria, long elapsedNanos) {
    	// Runtime errors while collecting information are only logged
    	try {
	    	if( listenerInstrumentationEnabled ) {
	    		synchronized(instListeners) {
		    		EnumMap<EventType, long[]> eventTypeMap = instListeners.get(criteria);
		    		if( eventTypeMap == null ) {
		    			eventTypeMap = new EnumMap<EventType, long[]>(EventType.class);
		    			List<IManageableElementListener> listenerlist = criteriaMap.get( criteria );
		    			for( IManageableElementListener listen : listenerlist ) {
		    				instListeners.put(listen, eventTypeMap);
		    			}
		    		}
		    		long[] vals = eventTypeMap.get(eventType);
		    		if( vals == null ) {
		    			// Layout: index 0 holds nanoseconds spent on evaluations the event did not
		    			// satisfy, index 1 their count, index 2 nanoseconds for satisfied
		    			// evaluations, index 3 their count.
		    			vals = new long[4];		    			
		    			eventTypeMap.put(eventType, vals);
		    		}
		    		// Satisfied and unsatisfied evaluations are timed separately, so the dump can
		    		// show the cost of each outcome.
		    		if( satisfiesCriteria ) {
		    			vals[2] += elapsedNanos;
		    			vals[3]++;
		    		}
		    		else {
		    			vals[0] += elapsedNanos;
		    			vals[1]++;
		    		}
	    		}
	    	}
	    } catch(Throwable t) {
	    	logger.logp(Level.WARNING, CLASSNAME, "logCriteria", "Exception logging criteria", t ); //$NON-NLS-1$ //$NON-NLS-2$
	    }
    }

    private void logListener(IManageableElementListener listener,
    		EventType eventType, long elapsedNanos) {
    	// Runtime errors while collecting information are only logged
    	try {
	    	if( listenerInstrumentationEnabled ) {
	    		synchronized(instListeners) {
		    		EnumMap<EventType, long[]> eventTypeMap = instListenerCalls.get(listener);
		    		if( eventTypeMap == null ) {
		    			eventTypeMap = new EnumMap<EventType, long[]>(EventType.class);
		    			instListenerCalls.put(listener, eventTypeMap);
		    		}
		    		long[] vals = eventTypeMap.get(eventType);
		    		if( vals == null ) {
		    			// Layout: index 0 holds total nanoseconds spent in the listener for this
		    			// event type, index 1 the number of calls.
		    			vals = new long[2];		    			
		    			eventTypeMap.put(eventType, vals);
		    		}
		    		vals[0] += elapsedNanos;
		    		vals[1]++;
	    		}
	    	}
	    } catch(Throwable t) {
	    	logger.logp(Level.WARNING, CLASSNAME, "logCriteria", "Exception logging listener", t ); //$NON-NLS-1$ //$NON-NLS-2$
	    }
    }
    
    private void logDelete(long elapsedNanos) {
    	if( listenerInstrumentationEnabled ) {
    		synchronized(instListeners) {
	    		deletedNanos += elapsedNanos;
	    		deletedCount++;
    		}
    	}
    }
    
    public void clearCriteriaInfo(){
        synchronized (instListeners){
            instListeners.clear();
            instListenerCalls.clear();
            deletedNanos = 0;
            deletedCount = 0;
        }
    }
    
    public void dumpMeStatus(Writer out) throws IOException {
    	// One CSV-style line per counter: a key, a quoted description, then the value. The three
    	// event counters are cumulative since construction.
    	out.write("MES,\"Number of queued ManageableElement notifications\", " + getListenerQueueSize() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
    	out.write("MECreate,\"Total number of incoming ME Create events\", " + createdEventCount.get() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
    	out.write("MEChanged,\"Total number of incoming ME Property Changed events\", " + changedEventCount.get() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
    	out.write("MEDeleted,\"Total number of incoming ME Deleted events\", " + deletedEventCount.get() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    public void dumpCriteriaInfo(Writer out) throws IOException {
    	DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
    	NumberFormat intFormat = NumberFormat.getIntegerInstance();
    	
    	synchronized(instListeners) {
	    	long grandTotal = 0;
	    	long grandTotalCount = 0;
	    	
	    	out.write("ME Service Listener Statistics:\n"); //$NON-NLS-1$
	    	out.write("  Start Time: " + dateFormat.format(instStartTime) + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
	    	out.write("  Stop Time:  " + dateFormat.format(instStopTime) + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
	    	out.write("  Elapsed Seconds:  " + (instStopTime - instStartTime) / 1000.0 + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
	    	out.write("\n"); //$NON-NLS-1$
	    	
	    	for( IManageableElementListener listener : instListeners.keySet() ) {
	    		out.write("Listener: " + listener.getClass().getName() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
	    		
	    		ResourceCollectionCriteria criteria = getCriteriaForListener(listener);
	    		out.write("Criteria: " + criteria + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
	    		out.write("Evaluation Time (TotalNanos / Count = AvgNanos):\n"); //$NON-NLS-1$
	    		
	    		long total = 0;
	    		long count = 0;
	    		
	    		for( EventType eventType : instListeners.get(listener).keySet() ) {
	    			// Indexes 0/1 hold not-satisfied time/count, 2/3 hold satisfied time/count
	    			long[] vals = instListeners.get(listener).get(eventType);
	    			out.write("  EventType: " + eventType + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
	    			
	    			// Output criteria evaluation information
	    			out.write("    NotSatisfies: " + intFormat.format(vals[0]) + " / " + intFormat.format(vals[1]) + " = " + intFormat.format(vals[0] * 1.0 / vals[1]) + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	    			out.write("    Satisfies:    " + intFormat.format(vals[2]) + " / " + intFormat.format(vals[3]) + " = " + intFormat.format(vals[2] * 1.0 / vals[3]) + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	    			
	    			// Output listener notification information
	    			EnumMap<EventType, long[]> listenerCalls = instListenerCalls.get(listener); 
	    			long[] notifyVals = null;
	    			if( listenerCalls == null ) {
	    				notifyVals = new long[2];
	    			}
	    			else {
	    				notifyVals = listenerCalls.get(eventType);
	    				if( notifyVals == null ) {
	    					notifyVals = new long[2];
	    				}
	    			}
	    			out.write("    Notification: " + intFormat.format(notifyVals[0]) + " / " + intFormat.format(notifyVals[1]) + " = " + intFormat.format(notifyVals[0] * 1.0 / notifyVals[1]) + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	    			
	    			// The per-type total adds the time for criteria evaluation, both outcomes, and
	    			// the time for listener notification.
	    			long listenerTotal = vals[0] + vals[2] + notifyVals[0];
	    			long listenerCount = vals[1] + vals[3] + notifyVals[1];
	    			
	    			out.write("    Total:        " + intFormat.format(listenerTotal) + " / " + intFormat.format(listenerCount) + " = " + intFormat.format(listenerTotal * 1.0 / listenerCount) + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	    					
	    			total += listenerTotal;
	    			count += listenerCount;
	    		}
	    		
	    		out.write("  Totals: " + intFormat.format(total) + " / " + intFormat.format(count) + " = " + intFormat.format(total * 1.0 / count) + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	    		grandTotal += total;
	    		grandTotalCount += count;
	    		
	    		out.write("\n"); //$NON-NLS-1$
	    	}
	    	
	    	out.write("GrandTotal: " + intFormat.format(grandTotal) + " / " + intFormat.format(grandTotalCount) + " = " + intFormat.format(grandTotal * 1.0 / grandTotalCount) + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	    	out.write("Delete Time: " + intFormat.format(deletedNanos) + " / " + intFormat.format(deletedCount) + " = " + intFormat.format(deletedNanos * 1.0 / deletedCount) + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    	}
    	
    	out.write("\n----------------------------\n"); //$NON-NLS-1$
    	out.write("Event sources:\n"); //$NON-NLS-1$
    	
    	synchronized(instEventStacks) {
    		for( EventType eventType : instEventStacks.keySet() ) {
    			out.write(eventType + ":\n\n"); //$NON-NLS-1$
    			Map<String, Integer> eventStacks = instEventStacks.get(eventType);
    			for( String stack : eventStacks.keySet() ) {
    				out.write(intFormat.format((int) eventStacks.get(stack)) + ":"); //$NON-NLS-1$
    				out.write(stack);
    				out.write("\n"); //$NON-NLS-1$
    			}
    			out.write("\n\n"); //$NON-NLS-1$
    		}
    	}
    }
    
    private ResourceCollectionCriteria getCriteriaForListener(IManageableElementListener listener) {
    	synchronized(criteriaMap) {
	    	for( ResourceCollectionCriteria rcc : criteriaMap.keySet() ) {
	    		List<IManageableElementListener> listimel = criteriaMap.get( rcc );
		    	// A listener registered under several criteria is reported only with the first one
		    	// found.
		    	if( listimel.contains(listener) )
		    		return rcc;
	    	}
    	}
    	
    	return null;
    }

    /**
     * This is the thread that takes ME events from the queue and compares them to the registered criteria. If there
     * is a match, the event is queued for notification of the matching listeners
     */
    private class ListenerThread extends Thread {

        public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n\n" +
                                                "(C) Copyright Acme Ltd. 2006, 2012 All Rights Reserved.\n\n" +
                                                "US Government Users Restricted Rights - Use, duplication or\n" +
                                                "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                                "Acme Ltd.\n\n\n";
        private boolean shutdownThread;

        private ListenerThread() {
            super( "ME Service Listener Thread" ); //$NON-NLS-1$
            String systemtimesmerged = System.getProperty("USMSManagableElementService.TIMES_QUEUE_ITEMS_MERGED");
            if (systemtimesmerged != null) {
                try {
                int timesmerged = Integer.parseInt(systemtimesmerged);
                TIMES_QUEUE_ITEMS_MERGED = timesmerged;
                } catch(NumberFormatException nfe) {
                   logger.logp(Level.WARNING,CLASSNAME, "Listenerthread", "Could not format system property USMSManagableElementService.TIMES_QUEUE_ITEMS_MERGED: " + systemtimesmerged);
                }
            }
        }

        @SuppressWarnings( "synthetic-access" )
        @Override
        public void run() {
            // shutdownThread is a plain field set from another thread. The interrupt sent by
            // shutdown() is what actually breaks the blocking take().
            while( !shutdownThread )
            {
            	try{
	                ManageableElementEvent event = null;
	                // Wait until there is an ME event in the queue
	                try {
	                    // Blocks until an event arrives. Events queued before the server becomes
	                    // active wait here, because this thread is only started by
	                    // startListenerNotifications. An interrupt, as sent by shutdown(), ends
	                    // the thread.
	                    event = listenerQueue.take();
	                } catch (InterruptedException e1) {
	                    return;
	                }
	                // Check to see if we can condense the property changed events. If so then
	                // continue to top of while loop.
	                if(  event != null && (listenerQueue.size() > 0) &&TIMES_QUEUE_ITEMS_MERGED > 0 &&
	                		event.getEventType() == PROP_CHANGE_EVENT && mergeEvents(listenerQueue, event,TIMES_QUEUE_ITEMS_MERGED)) {
	                    // The incoming property change has been folded into a later queued event
	                    // for the same oid, or a DELETED event for that oid is already queued.
	                    // Either way this event is dropped. The merged change is then delivered at
	                    // the later event's place in the queue, not at its own.
	                    continue;
	                }
	
	                // criteriaMap is a ConcurrentHashMap, so iterating its keys without the lock
	                // does not throw ConcurrentModificationException. Criteria registered or
	                // removed during the loop may or may not be seen for this event.
	                final Collection<ResourceCollectionCriteria> criterias = criteriaMap.keySet();
	                boolean atleastone = false;
	                final List<IManageableElementListener> tmplistoflisteners = new ArrayList<IManageableElementListener>();
	
	                // Loop through all criteria and collect the listeners of those the event satisfies.
	                for( ResourceCollectionCriteria criteria : criterias ) {
	                	if( criteria == null ) continue;
	                	
	                    List<IManageableElementListener> listenerlist = criteriaMap.get( criteria );
	                    // Sanity check as multi threading could cause some unsynchronized issues
	                    if( listenerlist == null || listenerlist.isEmpty() ) continue;
	                    
	                    boolean instEnabled = listenerInstrumentationEnabled;
	                    long criteriaStart = instEnabled ? System.nanoTime() : 0;
	
	                    boolean satisfiesCrit = false;
	                    IManageableElement src = null;
	                    	src = (IManageableElement) event.getSource();
	                    	try {
	                    		satisfiesCrit = engine.satisfiesCriteria( src, criteria );
	
	                    	} catch( MessageException e ) {
	                    		String msg = "Error evaluating criteria: " + criteria; //$NON-NLS-1$
	                    		logger.logp(Level.SEVERE, CLASSNAME, "ME Listener.run()", msg, e); //$NON-NLS-1$
	                    		// A criteria that fails to evaluate is removed for good, together
	                    		// with every listener registered under it. Those listeners receive
	                    		// no further events until they register again.
	                    		criteriaMap.remove( criteria );
	                    	}
	                   
	
	                    if( instEnabled ) {
	                    	long criteriaEnd = System.nanoTime();
	                    	logCriteria(criteria, event.getEventType(), satisfiesCrit, criteriaEnd - criteriaStart);
	                    }
	
	                    if( satisfiesCrit ) {
	                        atleastone = true;
	                        // Listeners are gathered from every matching criteria without
	                        // de-duplication. A listener registered under two criteria that both
	                        // match gets the event twice.
	                        tmplistoflisteners.addAll( listenerlist );
	                    }
	                }
	                if( atleastone ) {
	
	                	 // Only events that matched at least one criteria produce a hit. An event
	                	 // nobody listens for is discarded here, except that a deletion still gets
	                	 // its ME_DELETE event below.
	                	 listenerHitsQueue.add( new ManageableElementHitEvent( event, tmplistoflisteners ) );
	                
	                }
	                // For deletions, also queue an ME_DELETE event so the element gets destroyed
	                if(event.getEventType() == DELETED_EVENT){
	                    // The ME_DELETE event carries a null listener list. ListenerExecution
	                    // treats that as the signal to destroy the element. It is queued after the
	                    // DELETED hit, so listeners are told about the deletion before destroy()
	                    // runs.
	                    ManageableElementEvent deleteME = new ManageableElementEvent((IManageableElement) event.getSource(), ME_DELETE_EVENT, null );
	                    listenerHitsQueue.add( new ManageableElementHitEvent( deleteME, null ) );
	                }
            	}catch(RuntimeException e){
        			logger.logp( Level.SEVERE, CLASSNAME, "ListenerThread.run", "Runtime exception while processing listener" , e); //$NON-NLS-1$ //$NON-NLS-2$
        	    }
            }
        }
    } // end ListenerThread
    
    // Event paired with the listeners to notify
    private class ManageableElementHitEvent extends ManageableElementEvent {
        private static final long serialVersionUID = 1L;
        private List<IManageableElementListener> listeners;
        
        public ManageableElementHitEvent(ManageableElementEvent event, List<IManageableElementListener> listenerlist) {
            super( (IManageableElement) event.getSource(), event.getEventType(), event.getChangedPropertyNames());    
            // A null list marks the ME_DELETE event that destroys the element.
            listeners = listenerlist; 
        }
        
        public List<IManageableElementListener> getListenerList() {
            return listeners;
        }
    }

    // Second thread with a thread pool that executes the listener notifications
    private class ListenerHitsThread extends Thread {
        private boolean shutdownThread;
        private ExecutorService execSvc;
        
        private ListenerHitsThread() {
            super("ME Service Listener Hits Thread"); //$NON-NLS-1$
            execSvc = Executors.newFixedThreadPool(QUEUE_THREAD_POOL_SIZE);
        }
        
        @SuppressWarnings("synthetic-access")
        @Override
        public void run() {
           while(!shutdownThread)
            {
               try {
                   ManageableElementHitEvent event = null;
                   
                   try {
                       event = listenerHitsQueue.take();
                   } catch (InterruptedException ie) {
                       return;
                   }

                   if(event != null){
                       // Wait for all pending notifications to finish before processing a delete event
                        if(event.getEventType() == ManageableElementEvent.EventType.DELETED_EVENT) {
                            // A DELETED hit drains the pool first. Every notification already
                            // handed to the pool finishes before the delete is delivered, so
                            // listeners never see a deletion ahead of an earlier create or
                            // property change for the same element. The loop keeps waiting in
                            // 120-second slices until the pool has terminated; an interrupt ends
                            // the wait early and is only logged.
                            execSvc.shutdown();
                            try {
                                while( !execSvc.isTerminated() ) {
                                    execSvc.awaitTermination(120, TimeUnit.SECONDS);
                                    if (logger.isLoggable(Level.FINE)) {
                                        logger.logp(Level.FINE, CLASSNAME, "listenerHitThread.run", "Thread pool completes pre-delete listener notifies.");
                                    }
                                }
                            }
                            catch (  InterruptedException e ) {
                                logger.logp(Level.SEVERE, "USMSMAnageableElementService", "listenerHitThread.run", "Exception while waiting for the thread pool to complete", e);
                            }
                            
                            // A shut-down executor cannot accept new tasks, so a fresh pool of
                            // QUEUE_THREAD_POOL_SIZE threads replaces it after every delete. The
                            // DELETED notification below runs on this new pool.
                            execSvc = Executors.newFixedThreadPool(QUEUE_THREAD_POOL_SIZE);
                        }        
                        // Apart from the drain before a delete, hits run on a pool of several
                        // threads. Notifications for different elements, or for the same element,
                        // can therefore run concurrently and finish in any order.
                        execSvc.execute(new ListenerExecution(event));
                   }
              
               }catch(RuntimeException e){
                   logger.logp( Level.SEVERE, "USMSMAnageableElementService", "listenerHitThread.run", "Exception while processing an ME Listener event" , e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
           }
        }
    }
 }
    
    // Runnable that notifies the listeners of one event
    private class ListenerExecution implements Runnable {
        private ManageableElementHitEvent event;
        
        public ListenerExecution(ManageableElementHitEvent event) {
            this.event = event; 
        }
        
        @SuppressWarnings( "synthetic-access" )
        @Override
        public void run() { 
            // Check to see if we can condense the property changed events. If so, nothing more to do
            if(  (listenerHitsQueue.size() > 0) &&TIMES_QUEUE_ITEMS_MERGED > 0 &&
                      event.getEventType() == PROP_CHANGE_EVENT && mergeEvents(listenerHitsQueue, event,TIMES_QUEUE_ITEMS_MERGED)) {
                  // When this hit is merged into a later hit for the same oid, its own listener
                  // list is not carried over. Only the listeners of the queued hit are notified,
                  // with the merged property names.
                  return;
              }

            final List<IManageableElementListener> listenerlist = event.getListenerList();
            //If a deleted ME event has a null listener list, then destroy the ME
            if( listenerlist == null ) {
                if( event.getEventType() == ME_DELETE_EVENT ) {
                    if( logger.isLoggable( Level.FINEST ) ) {
                        logger.log( Level.FINEST, "ListenerThread.Removing an element with OID " + event.getOid() ); //$NON-NLS-1$
                    }
                    boolean instEnabled = listenerInstrumentationEnabled;
                    long deleteStart = instEnabled ? System.nanoTime() : 0;

                    IManageableElement ime = (IManageableElement) event.getSource();
                    // Reached only for the ME_DELETE event queued by ListenerThread. The element
                    // was already removed from storage in notifyDeleted; this call destroys the
                    // object itself.
                    ime.destroy();
                    
                    if( instEnabled ) {
                    	long deleteEnd = System.nanoTime();
                    	logDelete(deleteEnd - deleteStart);
                    }
                }
            }
            // notify each listener of the event
            else {
                // Each listener call is isolated. A RuntimeException from one listener is logged
                // and the remaining listeners are still notified. Event types other than the three
                // handled by the switch call nothing.
                for( IManageableElementListener listener : listenerlist ) {
                    try {

                            long listenerStart = listenerInstrumentationEnabled ? System.nanoTime() : 0;
                            long timestamp = System.currentTimeMillis();
                            EventType evnttype = event.getEventType();
                            switch( evnttype ) {
                            case CREATED_EVENT:
                                listener.manageableElementCreated( event );
                                break;
                            case DELETED_EVENT:
                                listener.manageableElementDeleted( event );
                                break;
                            case PROP_CHANGE_EVENT:
                                listener.manageableElementPropertiesChanged( event );
                                break;
                            }
                            // Warn if listener takes longer than expected to execute
                            long time = System.currentTimeMillis() - timestamp;
                            // Wall-clock duration in milliseconds. Only calls taking strictly more
                            // than 1000 ms are logged, and only as a warning; the call is never
                            // cut short.
                            if( time > SLOW_LISTENER_THRESHOLD )
                                logger.log( Level.WARNING, "Listener Warning for ME listener " + //$NON-NLS-1$
                                                           "time=" + time + " msec(s) in listener " + //$NON-NLS-1$ //$NON-NLS-2$
                                                           listener.getClass().getName() +
                                                           " type=" + event.getEventType() ); //$NON-NLS-1$

                            if( listenerInstrumentationEnabled ) {
                            	long listenerEnd = System.nanoTime();
                            	logListener(listener, event.getEventType(), listenerEnd - listenerStart);
                            }

                    } catch( RuntimeException e ) {
                        logger.logp( Level.SEVERE, "USMSMAnageableElementService", "listenerHitThread.run", "Exception while processing an ME Listener event" , e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                }
            }
        
    }
    }

    /** This compares the latest queue property changed event to others that might be backed up behind it. If
     * there is another event for this oid in the queue, the properties that have changed are merged into the
     * enqueued event, and the property changed methods are notified only once.
     *
     * <p>The queue is searched in a linear fashion from top to bottom, to make sure that if the enqueued event
     * for the oid is a deleted event, the incoming event is simply dropped.</p>

     * @param queue The Queue containing a series of ME Listener notifications ready to be processed by the listener
     * @param incomingevent ManagedElementEvent that contains the property that changed for the incoming listener notification.
     * The ManageableElementEvent also contains the properties that have changed.
     * @param mergedcount - The allowed maximum amount of times events are merged! If this number is
     * reached, then no merge is performed.
     *
     * @return returns true if a merge was performed and the current event can be dropped, return false if the
     * current event can't be merged and needs to be processed.
     */
    private boolean mergeEvents(LinkedBlockingQueue<? extends ManageableElementEvent> queue, ManageableElementEvent incomingevent, int mergedcount){
       boolean complete = false;
       Iterator<? extends ManageableElementEvent> queuetop = queue.iterator();
       ArrayList<ManageableElementEvent> queuetoplist = new ArrayList<ManageableElementEvent>();
       int cnt = 0;
       while(queuetop.hasNext()){
           queuetoplist.add(queuetop.next());
           // Copying stops once cnt, before its increment, exceeds QUEUE_READ_BACK. With the
           // default of 50, at most 52 queued events are examined; any event for the same oid
           // further back is not merged.
           if (cnt++ > QUEUE_READ_BACK)
              break;
       }
       
       ManageableElementEvent[] allevents = {};
       allevents = queuetoplist.toArray(allevents);
       // find the first queued event for the same oid
       for ( ManageableElementEvent queuedevent : allevents) {
        // Only a snapshot of the queue head is scanned. The snapshot comes from the queue's weakly
        // consistent iterator, and events are changed in place while they still sit in the live
        // queue. The first queued event with the same oid decides the outcome, whatever its type.
        final long oid = queuedevent.getOid();

        // if the incoming PropertyChanged event is for the same oid as the ManagedElementEvent, then
        // we should merge the events. I.e. add the properties in queuedevent for the enqueued item.
        if(incomingevent.getOid() == oid){
              // There is no point delivering property changed events for an object that is being deleted.
              if(queuedevent.getEventType() == DELETED_EVENT) {
                  // There is no point delivering a property change for an element that is about to
                  // be deleted. Returning true makes the caller drop the incoming event.
                  complete = true;
                  break;
              }
              // Stop merging once the event has been merged "x" times.
              else if (incomingevent.getMergeCount() > mergedcount) {
                  // The merge count grows by one each time an event is carried forward. With the
                  // default limit of 5, an incoming event whose count is already 6 is not merged
                  // and is delivered as is.
                  break;
              }
              else {
                  String[] propschanged = incomingevent.getChangedPropertyNames();
                  List<String> propslist = Arrays.asList(propschanged);
                  Set<String> propchangedset = new HashSet<String>(propslist);
                  String[] enqueuedpropschanged = queuedevent.getChangedPropertyNames();
                  List<String> enqueuedpropslist = Arrays.asList(enqueuedpropschanged);
                  Set<String> enqueuedpropchangedset = new HashSet<String>(enqueuedpropslist);
                  // Add the new propertychanged set onto the one that is already enqueued
                  enqueuedpropchangedset.addAll(propchangedset);
                  // set the enqueued Manageable element event so that the Property changed list contains the items from the previous item
                  // as well as the new ones.
                  queuedevent.setChangedPropertyNames(enqueuedpropchangedset);
                  // The queued event now holds the union of both property-name sets, as a HashSet,
                  // so duplicates collapse and the original name order is lost. It inherits the
                  // incoming count plus one, which bounds how often a change can keep being pushed
                  // forward.
                  queuedevent.setMergeCount(incomingevent.getMergeCount() + 1);
                  
                  if( logger.isLoggable(Level.FINER) ){
                        logger.logp(Level.FINER, "USMSManageableElement", "mergeevents", "Merge performed: " + queuedevent);
                  }
                  complete = true;
                  break;
              }
        }
    }

    return complete;
    }

    public void shutdown() {
        listenerThread.shutdownThread = true;
        listenerHitsThread.shutdownThread = true;
        // The interrupt breaks the blocking take(), which ends each thread's loop.
        listenerThread.interrupt();
        listenerHitsThread.interrupt();  //Call interrupt to force the thread to stop sleeping as it will be stuck in take()      
        listenerQueue.clear();
        listenerHitsQueue.clear();
        synchronized( criteriaMap) {
            // All listener registrations are dropped. After shutdown, listeners must register
            // again to receive events.
            criteriaMap.clear();
        }
        allElements.clear();
        foundImages.clear();
        // Only the property-query pool is shut down here.
        threadPool.shutdown();
    }

    public static void setBundleContext( BundleContext bundleContext ) {
        USMSManageableElementService.bundleContext = bundleContext;
    }

     
    /**
     * Replaces a ManageableElement with a NEW ManageableElement with the same OID
     * Removes the old ManageableElement from storage and adds the new one
     */
    public void swapMEs( IManageableElement oldME, IManageableElement newME ) {
        final long elementOID = oldME.getObjectID();
        if( logger.isLoggable( Level.FINEST ) ) {
            logger.log( Level.FINEST, "USMSManageableElementService.unregisterElementOIDOnly.Removing element with OID " + elementOID ); //$NON-NLS-1$
        }

        // Remove and re-add happen under the storage monitor, so code that also locks allElements
        // never sees the OID missing in between. No events are queued, so listeners are not told
        // of the swap.
        synchronized( allElements ) {
        	allElements.removeElement(oldME);
        	if( oldME instanceof TWGManagedObject ) {
        		// Reset the old ME's object id
        		try {
					((TWGManagedObject) oldME).SetObjectID( Long.MIN_VALUE );
				} catch (DuplicateObjectIDException e) {
					if( logger.isLoggable(Level.SEVERE) ){
						logger.logp(Level.SEVERE, CLASSNAME, "swapMEs", "DuplicateObjectIdException while deleting old me", e);
					}
				}
        	}
           try {
               // The swapped ME is registerd under the same OID "elementOID"
				allElements.addElement( newME, elementOID, null, null );
			} catch (DuplicateObjectIdException e) {
				if( logger.isLoggable(Level.SEVERE) ){
					logger.logp(Level.SEVERE, CLASSNAME, "swapMEs", "DuplicateObjectIdException while registering swapped me", e);
				}
			} catch( TWGObjectException e ) {
	            logger.logp( Level.SEVERE, CLASSNAME, "swapMEs", "Could not add element " + newME, e ); //$NON-NLS-1$ //$NON-NLS-2$
	        }

        }

    }
    
    /**
     * Runnable image copier. Once the server has started, this runnable
     * will copy all of the staged images.
     * 
     */
    private static class BatchImageCopier extends TimerTask {
        public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n\n" +
                                                "(C) Copyright Acme Ltd. 2006, 2012 All Rights Reserved.\n\n" +
                                                "US Government Users Restricted Rights - Use, duplication or\n" +
                                                "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                                "Acme Ltd.\n\n\n";
        
        @Override
        public void run() {
                if( logger.isLoggable( Level.FINER ) ) {
                    logger.entering( CLASSNAME, "BatchImageCopier.run" ); //$NON-NLS-1$
                }
                
                // Until the server reports the state compared here, the copy is put off by another
                // 120000 ms (two minutes). Each retry creates a new daemon Timer holding a new
                // BatchImageCopier.
                if( TWGServer.getInstance().getServerState() != 3 ) {
                    // the server isn't ready to run this - reschedule it for 2 mins later
                    Timer imageCopier = new Timer("BatchedImageCopier", true);
                    imageCopier.schedule(new BatchImageCopier(), 120000);
                    return;
                }
                
                synchronized( mesForBatchedCopy ) {
                    // The flag is set under the same lock stageMEsForBatchedCopy uses. From then
                    // on every registration copies its images directly and never touches
                    // mesForBatchedCopy, so the map is only read and cleared below.
                    hasRunBatchedImageCopier = true;
                }

                // Images are collected per extension id into a set. That gives one
                // findAndCopyImages call per extension, with each image name at most once, instead
                // of one call per element.
                Set<String> uniqueExtIDs = mesForBatchedCopy.keySet();
                for (String uniqueExtID : uniqueExtIDs) {
                    Set<String> imageSet = new HashSet<String>();
                    List<IManageableElement> elems = mesForBatchedCopy.get( uniqueExtID );
                    for (IManageableElement element : elems) {  
                        try {                           
                            // A failure reading one element's images is logged, and the element is
                            // skipped without stopping the batch.
                            Property imageProp = element.getProperty( "ImageSet", java.util.Locale.getDefault() ); //$NON-NLS-1$
                            if( imageProp != null ) {
                                String images[] = (String[]) imageProp.getValueObject();
                                if( images != null && images.length > 0 ) {
                                    synchronized( mesForBatchedCopy ) {
                                    if( !foundImages.containsAll( Arrays.asList( images ) ) ) {
                                        List<String>imageList =  Arrays.asList( images );
                                        imageSet.addAll( imageList );
                                        foundImages.addAll( imageSet );
                                    }
                                    }
                                }
                            }else{
                                if( logger.isLoggable( Level.FINEST )){
                                	logger.logp(Level.FINEST, CLASSNAME, "BatchImageCopier.run", "imageSet property for me " + element.getProperty( "DisplayName", Locale.getDefault() ) + " is null" );
                                }
                            }
                            

                        } catch( RuntimeException e ) {
                            if (logger.isLoggable(Level.SEVERE))
                                logger.logp(Level.SEVERE, CLASSNAME, "BatchImageCopier.run", "Exception while getting images for " + element, e);
                        }                             
                    }
                    if( !imageSet.isEmpty() ) {
                        ResourceHandler.getInstance().findAndCopyImages( null, uniqueExtID, new ArrayList<String>(imageSet) );
                    }
                }
                // The staged elements are released once copied. The run flag stays true, so this
                // copier is never scheduled again.
                mesForBatchedCopy.clear();
            
            if( logger.isLoggable( Level.FINER ) ) {
                logger.exiting( CLASSNAME, "BatchImageCopier.run" ); //$NON-NLS-1$
            }
        }
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean isRegistered) {
        registered = isRegistered;
    }
    
    /**
     * Determines whether the given ME is a reference MEP
     * @param me the IManageableElement of interest
     * @return true if ME is a reference MEP, false otherwise.
     */
    @Override
    public boolean isReferenceMep(IManageableElement me){
        String methodName = "isReferenceMep";
        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, "isReferenceMep");
        }
        if(me instanceof ReferenceManageableEndpoint) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, "isReferenceMep", "is a refMep");
            }
            return true;
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "isReferenceMep", "is not a refMep");
        }
        return false;
    }
    
    @Override
    public boolean isReferenceMep(long oid){
        String methodName = "isReferenceMep";
        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, "isReferenceMep", oid);
        }
        
       // While the local system service is still unknown, the lookup is done anyway. Once it is
       // known, a server without hierarchical management always answers false.
       if (localSystemService == null || localSystemService.isHierarchicalManagementEnabled()) {
           boolean isRefMep = RemoteServerUtils.isReferenceMEP(oid);          
           if (logger.isLoggable(Level.FINER)) {
               logger.exiting(CLASSNAME, "isReferenceMep", isRefMep);
           }
           return isRefMep;
        }
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "isReferenceMep", "HMS not enabled, not reference mep");
        }
        return false;
    }
    
    /**
     * Determines whether the ManageableElement is a domain server
     * @param me the ME of interest
     * @return true if ME is an anchor domain os mep, false otherwise.
     */
    @Override
    public boolean isDomainMep(IManageableElement me) {
       String methodName = "isDomainMep";
       if(logger.isLoggable(Level.FINER)) {
           if (me != null) {
               logger.entering(CLASSNAME, methodName, me.getObjectID());
           }
       }
       if(me == null) {
           if (logger.isLoggable(Level.FINER)) {
               logger.exiting(CLASSNAME, methodName, "DomainServer object passed is null. Returning valus as false");
           }
           return false;
       }
       Property prop = me.getProperty("IsDomainServer", Locale.getDefault());
       if (prop != null) {
            String value = prop.getValue();
            // Only the exact, case-sensitive value "true" counts. Any other value, or a missing
            // property, means not a domain server.
            if(value.equals("true")) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASSNAME, methodName, "ManageableElement is a domain mep. Returning value as true");
                }
                return true;
            }
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, methodName, "ManageableElement is not a domain mep. Returning value as false");
            }
            return false;
       }
       if (logger.isLoggable(Level.FINER)) {
           logger.exiting(CLASSNAME, methodName, "DomainServer property retuned null. Returning value as false");
       }
       return false;
    }
    
    /**
     * Gets a list of ManageableElements which represent the remote servers
     * @return List<IManageableElement> remoteSvrList of remote servers (could be null!)
     */
    @Override
    public List<IManageableElement> getDomainServers() {
        
        List<IManageableElement> remoteSvrList = null;
        String methodName = "getDomainServers";
        logger.entering(CLASSNAME, "getDomainServers");
       
        // SELECT OS:VA FROM OperatingSystem OS INNER JOIN OS.RemoteServiceAccessPoint rSAP 
        // WHERE rSAP.AccessType = 'REST' AND rSAP.AccessClass = 'com.ibm.usmi.kernel.distmgmt.rds.rdssap';
       
        String relation = "RemoteServiceAccessPoint";
        String queryString = "RemoteServiceAccessPoint.AccessType = 'REST' AND RemoteServiceAccessPoint.AccessClass = 'com.ibm.usmi.kernel.distmgmt.rds.rdssap'";
        
        // Selects OperatingSystem elements that host a RemoteServiceAccessPoint with AccessType
        // 'REST' and the rdssap AccessClass.
        ResourceFilter resourceFilter = new ResourceFilter("OperatingSystem"); //$NON-NLS-1$
        RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter relationshipFilter = new RelationshipFilter("hosts"); //$NON-NLS-1$
        ResourceFilter rsapResourceFilter =  new ResourceFilter(relation, null, queryString);
        relationshipFilter.setTargetResourceFilter(rsapResourceFilter);
        relFC.addRelationshipFilter(relationshipFilter);
        resourceFilter.addRelationshipFilterClause(relFC);
        
        ResourceListCriteria resLC = new ResourceListCriteria();
        resLC.addResourceFilter(resourceFilter);
        
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria(resLC);
        
        try {
           remoteSvrList = getByCriteria(rcc);
        }
        catch(MessageException e) {
            String msg = "Error getting by criteria: " + rcc; //$NON-NLS-1$
            logger.logp(Level.SEVERE, CLASSNAME, "getMEByAttribute", msg, e); //$NON-NLS-1$
        }    

        // Null when the criteria query fails.
        return remoteSvrList;
    }

    
    /**
     * Determine what type of interface that should be used to control the power and lights for ME.
     * @param oid the OID of the me
     * @return HARDWARE_CONTROL_TYPE which indicate how to control the power and lights for ME.
     */
    @Override
    public HARDWARE_CONTROL_TYPE getHWControlType(long oid) {

        String methodName = "getHWControlType";
        if(logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, oid);
        }
        HARDWARE_CONTROL_TYPE hwControlType = HARDWARE_CONTROL_TYPE.NONE;
        
        ILocalSystemService localSysSvc = USMSLocalSystemService.getInstance();
        boolean isHMSEnabled = localSysSvc.isHierarchicalManagementEnabled();
        if( isHMSEnabled ) {
           IManageableElement me = this.getByID(oid);
           if ( me != null) {
            hwControlType = getHWControlType(me);
           } else {
               if (logger.isLoggable(Level.FINEST)) {
                   logger.logp(Level.FINEST, CLASSNAME, methodName, "Unable to find the associated ME for OID " + oid);
               }
           }
           
       } else {
           if (logger.isLoggable(Level.FINEST)) {
              logger.logp(Level.FINEST, CLASSNAME, methodName, "The server is not a global server");
            }
       }

       if(logger.isLoggable(Level.FINER)) {
           logger.exiting(CLASSNAME, methodName, hwControlType);
       }
       
       return hwControlType;       
    }
    
    /**
     * Determine what type of interface that should be used to control the power and lights for ME.
     * @param controlMe the IManageableElement
     * @return HARDWARE_CONTROL_TYPE which indicate how to control the power and lights for ME.
     */
    @Override
    public HARDWARE_CONTROL_TYPE getHWControlType(IManageableElement controlMe) {

        String methodName = "getHWControlType";
        if(logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName);
        }
        
        String remoteServerType = null;
        HARDWARE_CONTROL_TYPE hwControlType = HARDWARE_CONTROL_TYPE.NONE;
        
        ILocalSystemService localSysSvc = USMSLocalSystemService.getInstance();
        boolean isHMSEnabled = localSysSvc.isHierarchicalManagementEnabled();
        // Without hierarchical management there are no remote servers, so the answer is always
        // NONE.
        if( !isHMSEnabled ) {
            // Server is not a global server => no remote servers
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "The server is not a global server");
            }
            if(logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, methodName, hwControlType);
            }
            return hwControlType;
        }
        
        boolean isRefMep = isReferenceMep(controlMe);
        if(!isRefMep) {
            String resourceType = controlMe.getResourceType();
            // A local ME yields DOMAIN_ANCHOR only when it is an OperatingSystem flagged as a
            // domain server; every other local ME yields NONE.
            if(resourceType.equals("OperatingSystem")) {
                if(isDomainMep(controlMe)) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "This is an anchor OS for a remote server.");
                    }
                    hwControlType = HARDWARE_CONTROL_TYPE.DOMAIN_ANCHOR;
                }
                else {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "This is a local OS ME, but not a Domain anchor OS MEP.");
                    }
                }
            }
            else {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "This is a local ME, but not an OS MEP.");
                }
            }
        }
        else {
            ReferenceManageableEndpoint refmep = (ReferenceManageableEndpoint) controlMe;
            // get the IManageableEndpoint for the remote server from the refMEP
            IManageableEndpoint remoteServerME = refmep.getOwningEndPoint();
            if (remoteServerME != null){
            Property osTypeProp = remoteServerME.getProperty("OSTypeString",null);
            if (osTypeProp != null){
                remoteServerType = osTypeProp.getValue();
                    // The OS type of the owning endpoint is matched ignoring case: "SDMC" and
                    // "FSM" map to their own types, and any other value to DOMAIN_SERVER. A
                    // missing endpoint or property leaves NONE.
                    if(remoteServerType.equalsIgnoreCase("SDMC")) {
                        hwControlType = HARDWARE_CONTROL_TYPE.SDMC;
                    }
                    else if(remoteServerType.equalsIgnoreCase("FSM")) {
                        hwControlType = HARDWARE_CONTROL_TYPE.FSM;
                    }
                    else {
                        hwControlType = HARDWARE_CONTROL_TYPE.DOMAIN_SERVER;                               
                    }
                }
                else {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "OSTypeString of remote server " + remoteServerME.getObjectID() + " is not found.");
                    }
                }
            }
            else {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "ME for the remote server is not found.");
                }
            }
        }
        if(logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName, hwControlType);
       }
       
       return hwControlType;       
    }

    /**
     * Gets the ManageableElement which provides the interface to control power and lights for
     * the given ME.  
     * @param oid the OID of the me
     * @return IManageableElement - the ME which provides the interface to control power and lights
     *         for the given ME.
     */
    @Override
    public IManageableElement getHWControlME(long oid) {
        String methodName = "getHWControlME";
        if(logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, oid);
        }
        IManageableElement controlME = null;
        ILocalSystemService localSysSvc = USMSLocalSystemService.getInstance();
        boolean isHMSEnabled = localSysSvc.isHierarchicalManagementEnabled();
        if( isHMSEnabled ) {
           IManageableElement me = this.getByID(oid);
           if ( me != null) {
            controlME = getHWControlME(me);
           } else {
               if (logger.isLoggable(Level.FINEST)) {
                   logger.logp(Level.FINEST, CLASSNAME, methodName, "Unable to find the associated ME for OID " + oid);
               }
           }

        } else {
            if (logger.isLoggable(Level.FINEST)) {
              logger.logp(Level.FINEST, CLASSNAME, methodName, "The server is not a global server");
            }
         }

        if(logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName);
       }
       
       return controlME;       
    }
    
    /**
     * Gets the ManageableElement which provides the interface to control power and lights for
     * the given ME.  
     * @param controlME the ME of interest
     * @return IManageableElement - the ME which provides the interface to control power and lights
     *         for the given ME.
     */
    @Override
    public IManageableElement getHWControlME(IManageableElement controlME) {
        String methodName = "getHWControlME";
        if(logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName);
        }
        IManageableElement hwControlMe = null;
        
        ILocalSystemService localSysSvc = USMSLocalSystemService.getInstance();
        boolean isHMSEnabled = localSysSvc.isHierarchicalManagementEnabled();
        if( !isHMSEnabled ) {
            // Server is not a global server => no remote servers
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, methodName, "The server is not a global server");
            }
        }
        else {        
            boolean isRefMep = isReferenceMep(controlME);
            // Only a reference MEP has a control ME, namely its remote server ME. For every other
            // ME, and without hierarchical management, the result is null.
            if(isRefMep) {
                ReferenceManageableEndpoint refmep = (ReferenceManageableEndpoint) controlME;
                IManageableElement remoteServerME = refmep.getRemoteServerME();
                hwControlMe = remoteServerME;
            }
            else {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, methodName, "The ME is not a Reference MEP");
                }
            }
        }

       if(logger.isLoggable(Level.FINER)) {
           logger.exiting(CLASSNAME, methodName);
       }
       
       return hwControlMe;       
    }
    
    /**
     * Gets properties for the ManageableElements with the given OIDs. OIDs whose factory is queryable are
     * answered by the factory's query processor, the others are read directly from the ManageableElements.
     * Processors that time out or fail contribute no entries.
     * @param oids The list of ManageableElement oids to get properties for.
     * @param properties The list of properties to request.
     * @return A map of oid to property name to property.
     */
    @Override
    public Map<Long, Map<String, Property>> getProperties( List<Long> oids, String... properties) {
        if( logger.isLoggable( Level.FINE )) {
            logger.entering( CLASSNAME, "getProperties", new String[]{oids == null ? "null" : oids.toString(), Arrays.toString( properties )}); //$NON-NLS-1$
        }
        Map<Long, Map<String, Property>> propertyMap = new HashMap<Long, Map<String, Property>>();
        if( oids == null || oids.isEmpty() ) {
            if( logger.isLoggable( Level.FINE )) {
                logger.exiting( CLASSNAME, "getProperties", propertyMap.toString()); //$NON-NLS-1$
            }
            return propertyMap;
        }
        // A request naming no properties, or only null names, skips all factory queries. Every oid
        // gets an empty map. Duplicate oids collapse to a single key.
        if (!anyRealProperties( properties )) {
        	for (Long oid : oids) {
        		propertyMap.put(oid, new HashMap<String, Property>());
        	}
        	if( logger.isLoggable( Level.FINE )) {
        	    logger.exiting( CLASSNAME, "getProperties", propertyMap.toString()); //$NON-NLS-1$
        	}
        	return propertyMap;
        }
        Pair<Map<IManageableElementQueryProcessor, Set<Long>>, List<Long>> partitionedOids =
        	getOidsByQueryableFactories( oids );
        List<Long> oidsToGetPropertiesDirectly = partitionedOids.getSecond();
        Map<IManageableElementQueryProcessor, Set<Long>> queryableOids = partitionedOids.getFirst();
        
        final Map<IManageableElementQueryProcessor, Future<Map<Long, Map<String, Property>>>> results
        	= new HashMap<IManageableElementQueryProcessor, Future<Map<Long, Map<String, Property>>>>();
        final String[] finalProperties = properties;

        if( !queryableOids.isEmpty() ) {
            final IThreadContext threadContext = ThreadContextService.getCurrent();
            for( Entry<IManageableElementQueryProcessor, Set<Long>> entry : queryableOids.entrySet() ) {
                final IManageableElementQueryProcessor processor = entry.getKey();
                // Each processor's query is submitted to the shared pool before any result is
                // awaited, so slow processors overlap instead of adding up. The pool has
                // PROPERTY_GETS_THREAD_POOL_SIZE (6) threads, so a seventh processor's query waits
                // for a free thread.
                final Collection<Long> oidsForQuery = entry.getValue();
                // Get all queries running asynchronously at the same time so they don't delay one another
                results.put(processor, threadPool.submit(new Callable<Map<Long, Map<String, Property>>>(){
                    @Override
                    public Map<Long, Map<String, Property>> call() {
                        try {
                            if(threadContext != null) {
                                // Pool threads do not inherit the caller's thread context. The
                                // captured context is installed so processors see the caller's
                                // locale and other context values.
                                ThreadContextService.setCurrent( threadContext );
                            }
                            return processor.query(oidsForQuery, finalProperties);
                        }
                        catch( MessageException e ) {
                            logger.logp(Level.SEVERE, CLASSNAME, "getProperties", "Error while getting properties", e); //$NON-NLS-1$ //$NON-NLS-2$
                            // A processor that reports a MessageException contributes no entries.
                            // Its oids are simply absent from the result rather than failing the
                            // whole call.
                            return new HashMap<Long, Map<String, Property>>(0);
                        }
                        finally {
                        
                            // Pool threads are reused, so the context is always reset, even after
                            // a failure. Otherwise the next task on this thread would run with
                            // this caller's context.
                            ThreadContextService.resetCurrent();
                        }
                    }
                    
                }));
            }
        }
        
        // Oids without a queryable factory are read on the calling thread while the submitted
        // queries run.
        if( !oidsToGetPropertiesDirectly.isEmpty()) {
            // Read the remaining properties directly while the queries are running
            propertyMap.putAll( getPropertiesDirectly(oidsToGetPropertiesDirectly, properties)  );
        }
        
        // Now collect the results of all processors, each bounded by the timeout
        for( Entry<IManageableElementQueryProcessor, Future<Map<Long, Map<String, Property>>>> entry : results.entrySet() ) {
            Future<Map<Long, Map<String, Property>>> result = entry.getValue();
            try {
                // Each get waits up to propertiesQueryTimeout seconds, one after another. With the
                // default of 60 and three hung processors, the caller can wait up to 180 seconds.
                // A query that times out keeps running on the pool, and its oids get no entry.
                propertyMap.putAll( result.get( propertiesQueryTimeout, TimeUnit.SECONDS) );
            }
            catch( InterruptedException e ) {
                // The interrupt flag is restored for the caller. Results already collected,
                // including the direct reads, are discarded and an empty map is returned.
                Thread.currentThread().interrupt();
                // If we can't get our results back because the thread was interrupted we might as well return nothing
                return Collections.emptyMap();
            } catch( ExecutionException e ) {
                logger.logp(Level.SEVERE, CLASSNAME, "getProperties", "Exception occurred while getting properies for processor " + entry.getKey(), e);
            } 
            catch( TimeoutException e ) {
                logger.logp(Level.SEVERE, CLASSNAME, "getProperties", "Timeout while waiting for response for processor " + entry.getKey(), e);
            }
        }
        if( logger.isLoggable( Level.FINE )) {
            logger.exiting( CLASSNAME, "getProperties", propertyMap.toString()); //$NON-NLS-1$
        }
        return propertyMap;
    }
    
    /**
     * True as soon as one non-null name is present. A null array or an all-null array counts as
     * none.
     */
    private boolean anyRealProperties(String... properties) {
	    if (properties != null) {
			for (String prop : properties) {
				if (prop != null) {
					return true;
				}
			}
		}
	    return false;
    }
    
    /**
     * Gets the properties directly from the ManageableElements with the given OIDs. OIDs which are not
     * assigned to ManageableElements get no entry. Does not use any queryable factories.
     * @param oids The oids to retrieve
     * @param properties The properties to retrieve
     * @return A map of oids to property maps (property name to property).
     */
    private Map<Long, Map<String, Property>> getPropertiesDirectly(List<Long> oids, String... properties) {
        if( logger.isLoggable( Level.FINE )) {
            logger.entering( CLASSNAME, "getPropertiesDirectly", new String[]{oids.toString(), Arrays.toString( properties )}); //$NON-NLS-1$
        }
        Map<Long, Map<String, Property>> props = new HashMap<Long, Map<String, Property>>();
        // Oids with no stored element get no entry in the result. Property names come back keyed
        // by each Property's own name.
        List<IManageableElement> mes = getByID( oids );
        for( IManageableElement me : mes ) {
            Map<String, Property> propMap = new HashMap<String, Property>();
            List<Property> actualProperties = me.getProperties( Arrays.asList( properties ), ThreadContextService.getLocale());
            for( Property prop : actualProperties )
                propMap.put( prop.getName(), prop );
            props.put( me.getObjectID(), propMap );                
        }
        if( logger.isLoggable( Level.FINE )) {
            logger.exiting( CLASSNAME, "getPropertiesDirectly", props.toString()); //$NON-NLS-1$
        }
        return props;
    }
    
    /**
     * Partitions the input OIDs by the query processor of their factory. OIDs whose factory is not
     * queryable, or which have no factory, are returned in a separate list. Null OIDs are ignored.
     * @param inputOids The ME oids to partition.
     * @return A pair of (1) a map of query processors to the oids they handle and
     * (2) the list of oids which do not have queryable factories.
     */
    private Pair<Map<IManageableElementQueryProcessor, Set<Long>>, List<Long>> getOidsByQueryableFactories(Collection<Long> inputOids) {
        Map<IManageableElementQueryProcessor, Set<Long>> map = new HashMap<IManageableElementQueryProcessor, Set<Long>>();
        List<Long> nonQueryableOids = new ArrayList<Long>();
        if ( inputOids != null) {
        	List<Long> oids = new ArrayList<Long>();
        	for (Long oid : inputOids) {
        		// Null oids are dropped before storage is asked for their factories.
        		if( oid != null ) {
        			oids.add(oid);
        		}
        	}
	        // Get associated factory for OID
	        Map<Long, Long> factoryOids = allElements.getFactoryOIDsByMeOIDs(oids);
	        for( Entry<Long, Long> entry : factoryOids.entrySet() ) {
	            Long oid = entry.getKey();
	            Long factoryOid = entry.getValue();
	            if( factoryOid != null ) {
                    // The factory is itself stored as a manageable element and found by its oid.
                    // Only factories implementing IQueryableManageableElementFactory are routed to
                    // a query processor.
                    IManageableElement factory = getByID( factoryOid.longValue() );
                    if( factory instanceof IQueryableManageableElementFactory ) {
                        // Request is handled by a queryable factory, group with other requests on the same factory
                        map = addToParition( map, Arrays.asList( oid ), ((IQueryableManageableElementFactory) factory).getQueryProcessor());
                    }
                    else {
                    	// Otherwise, we will need to query directly
                    	nonQueryableOids.add(oid);
                    }
                    
	            } else {
	                // The ME has no associated factory, so we need to get whatever properties it has directly from the ME
	                nonQueryableOids.add(oid);
	            }
	        }
    	}
        return new Pair<Map<IManageableElementQueryProcessor, Set<Long>>, List<Long>>(map, nonQueryableOids);
    }

    /**
     * Adds a list of values to the set stored for a key, replacing it with a new set.
     * @param <T> The type to index by
     * @param <S> The type that will be added to a set.
     * @param map The map to operate on. The map is directly updated.
     * @param values The items to add to the set.
     * @param key The key to group the items by
     * @return Returns the same map that was passed in.
     */
    protected <T,S> Map<T, Set<S>> addToParition(Map<T, Set<S>> map, Collection<S> values, T key) {
        Set<S> current = map.get( key );
        // Returns the same map, but the stored set is always a fresh HashSet. Sets handed out
        // before this call are not changed by it.
        Set<S> newValues = new HashSet<S>();
        if( current != null ) {
            newValues.addAll( current );
        }
        newValues.addAll( values );
        map.put( key, newValues );
        return map;
    }
}
