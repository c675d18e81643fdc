package com.syrerio.twg.engine;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StringValueSet;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGManagedObject extends TWGPersistentObject implements TWGShadowedObject, TWGManagedObjectInterface, TWGPersistentObjectSubclassRestorable, IManageableEndpoint
{
	
	private static class ClientServiceListenerElement {
		
	  private TWGClientServiceListener listener;
	  private String svcname;
	  
	  protected ClientServiceListenerElement(String svc, TWGClientServiceListener listen) {
		  svcname = svc;
		  listener = listen;
	  }
	}
	
	private static final Logger logger = Logger.getLogger(TWGManagedObject.class.getName());

	public static final String CLASSNAME = "com.syrerio.twg.engine.TWGManagedObject";
	public static final String SHADOWCLASSNAME = "com.syrerio.twg.engine.TWGConManagedObject";
	

  // Shadow files
  /** Managed object shadow file version 1 header */
  protected static final int MO_SHADOW_HDRLEN_001 = 28;

  /** Managed object shadow file header length */
  protected static final int MO_SHADOW_HDRLEN = 36;

  /** Managed object shadow file pointer to super class shadow file data */
  protected static final int MO_SHADOW_HDRLEN_OFF = 0;

  /** Managed object shadow file pointer to object name */
  protected static final int MO_SHADOW_OFFNAME_OFF = MO_SHADOW_HDRLEN_OFF + 4;

  /** Managed object shadow file pointer to object's task list */
  protected static final int MO_SHADOW_OFFTASK_OFF = MO_SHADOW_OFFNAME_OFF + 4;

  /** Managed object shadow file pointer to object's task count */
  protected static final int MO_SHADOW_CNTTASK_OFF = MO_SHADOW_OFFTASK_OFF + 4;

  /** Managed object shadow file object's state */
  protected static final int MO_SHADOW_STATE_OFF = MO_SHADOW_CNTTASK_OFF + 4;

  /** Managed object shadow file OID of image set */
  protected static final int MO_SHADOW_IMGSET_OFF = MO_SHADOW_STATE_OFF + 4;

  /** Managed object shadow file attribute flags */
  protected static final int MO_SHADOW_ATTRIB_FLAGS_OFF = MO_SHADOW_IMGSET_OFF + 4;

  /** Managed object shadow file last ping */
  protected static final int MO_SHADOW_PINGINT_OFF = MO_SHADOW_ATTRIB_FLAGS_OFF + 4;

  protected static final String PROPID_LEG_TASKLIST = "TWGMOTaskList";

  protected static final int PROPTYPE_LEG_TASKLIST = 21;

  protected static final String PROPID_LEG_IMGSETOID = "TWGMOImageSetOID";

  protected static final int PROPTYPE_LEG_IMGSETOID = 7;

  protected static final String PROPID_LEG_CLIENTSVCS = "TWGMOClientSvcs";

  protected static final int PROPTYPE_LEG_CLIENTSVCS = 20;

  protected static final String PROPID_LEG_PARENTSET = "TWGMOParentSet";

  protected static final int PROPTYPE_LEG_PARENTSET = 22;

  protected static final String PROPID_LEG_CHILDSET = "TWGMOChildSet";

  protected static final int PROPTYPE_LEG_CHILDSET = 22;

  protected static final String PROPID_LEG_OBJECTSET = "TWGMOObjectTypeSet";

  protected static final int PROPTYPE_LEG_OBJECTSET = 21;

  protected static final String PROPID_LEG_ATTRIBFLAG = "TWGMOAttribFlag";

  protected static final int PROPTYPE_LEG_ATTRIBFLAG = 7;

  protected static final String TIME_STAMP_QUALIFIER = "TimeStamp";

	/** state of invalid Object ID */
	public static final int MOSTATE_INVALID_OBJECT = -1;

	/** state is unknown */
	public static final int MOSTATE_UNKNOWN = 0;

	public static final int MOSTATE_INDETERMINATE = 1;

	public static final int MOSTATE_ERROR_OFFLINE = 2;

	public static final int MOSTATE_NORMAL_OFFLINE = 3;

	public static final int MOSTATE_ERROR_ONLINE = 4;

	public static final int MOSTATE_NORMAL_ONLINE = 5;

	public static final int MOSTATE_UNLICENSED = 6;

	public static final int CLIENT_SERVICE_START_SUCCEEDED = 0;

	public static final int CLIENT_SERVICE_STOP_SUCCEEDED = 1;

	public static final int CLIENT_SERVICE_NOT_SUPPORTED = 2;

	public static final int CLIENT_SERVICE_START_FAILED = 3;

	public static final int CLIENT_SERVICE_STOP_FAILED = 4;
	
	/**
	 * attrib_ids, attrib_types and attrib_labels are parallel arrays of 19 entries each. An
	 * attribute's id, type code and label share one index, so an edit to one array must be made in
	 * all three at the same position.
	 */
	private static final String[] attrib_ids = 
	{
		"MO.name",
		"MO.task",
		"MO.MOFID",
		"MO.state",
		"MO.ping",
		"MO.clientsvc",
		"MO.imageset",
		"MO.addressEntry",
		"MO.hasLicense",
		"MO.secunsecsupport",
		"MO.unsecureclient",
		"MO.accessdenied",
		"MO.encryptionenabled",
		"MO.tmadetectable",
		"MO.tmadetected",
		"MO.agenttimezoneoff",
		"HCP.ObjectType",
		"HCP.Parents",
		"HCP.Children"
	};
	
	private static final int[] attrib_types = 
	{
		0,
		5,
		2,
		4,
		2,
		1,
		4,
		9,
		10,
		10,
		10,
		10,
		10,
		10,
		10,
		4,
		5,
		3,
		3
	};
	
	private static final String[] attrib_labels = 
	{
		"attrib.lbl.mo_name",
		"attrib.lbl.task_ids",
		"attrib.lbl.factor_id",
		"attrib.lbl.state",
		"attrib.lbl.pingtime",
		"attrib.lbl.client_svcs",
		"attrib.lbl.imageset",
		"attrib.lbl.address_entry",
		"attrib.lbl.has_license",
		"attrib.lbl.secunsecsupport",
		"attrib.lbl.unsecureclient",
		"attrib.lbl.accessdenied",
		"attrib.lbl.encryptenabled",
		"",
		"",
		"attrib.lbl.agenttimezoneoff",
		"attrib.lbl.objType",
		"attrib.lbl.parents",
		"attrib.lbl.children"
	};
	
	/**
	 * Indexed by the MOSTATE_* value, from 0 (unknown) to 6 (unlicensed). MOSTATE_INVALID_OBJECT
	 * (-1) has no entry.
	 */
	private static String state_ids[] =
	{
		"state.lbl.unknown",
		"state.lbl.indeterminate",
		"state.lbl.err_offline",
		"state.lbl.offline",
		"state.lbl.err_online",
		"state.lbl.online",
		"state.lbl.unlicensed"
	};

	/** List of TWGManagedObjectStateListener objects */
	private static List<TWGManagedObjectStateListener> twgobj_state_listeners = new CopyOnWriteArrayList<TWGManagedObjectStateListener>();
	/** List of TWGManagedObjectLifeCycleListener objects */
	private static List<TWGManagedObjectLifeCycleListener> twgobj_life_cycle_listeners = new CopyOnWriteArrayList<TWGManagedObjectLifeCycleListener>();

	/** Map of ID to TWGManagedObject */
	private static Map<Integer, TWGManagedObject> all_mo = new ConcurrentHashMap<Integer, TWGManagedObject>();
	
	/** List of listeners for changes to client service list */
	private static List<ClientServiceListenerElement> client_svc_listeners = new CopyOnWriteArrayList<ClientServiceListenerElement>();
	
	/** List of TWGManagedObjectIPAddressChangeListener objects */
	private static List<TWGManagedObjectIPAddressChangeListener> twgobj_IP_address_change_listeners = new CopyOnWriteArrayList<TWGManagedObjectIPAddressChangeListener>();

	/** Bundle for National Language Support */
	private static MultiLocaleBundle nls_bundle = MultiLocaleBundle.getSharedBundle("com.syrerio.twg.engine.EngineNLS");

	private static Properties mepprops;

	private static boolean meppropinited = false;

	/**
	 * The queue is unbounded, so put never blocks producers.
	 */
	private static BlockingQueue<CommitQueueElement> commitBlockingQueue = new LinkedBlockingQueue<CommitQueueElement>();

	private static Thread commitThread = null;

	/**
	 * A single worker thread, so submitted tasks run one at a time in submission order.
	 */
	private static ManagedThreadPoolExecutor TWGMOmtpe = new ManagedThreadPoolExecutor(1);

	private Set<String> changedProps = new HashSet<String>();

	private int changeCounter;

	/** Display name of the object */
	private String objName;

	private String resourceType;

	private String componentType;

	private String guid;

	private String systemBoardUUID;

	private TWGManagedObjectFactory mof;

	/** Shadow file version number for the object */
	private long shadowVersion;

	private int communicationState = MOSTATE_UNKNOWN;

	/** The object's state; see the MOSTATE_* constants. */
	private int state = MOSTATE_UNKNOWN;

	/** store intermediate value to track state transitions **/
	private int oldState = MOSTATE_UNKNOWN;

	/** store intermediate value to track state transitions **/
	private int oldOldState = MOSTATE_UNKNOWN;

	/** used to co-ordinate updates to state attribute */
	private final Object stateLock = new Object() ;

	/** operational status ping interval **/
	private long pingIntervalOpStatus;

	/** lite ping interval **/
	private long pingIntervalLite;

	private long eventCorrelator;

	private short oem_id = 0;

	/** The thread in charge of sending the ping requests. */
	private TWGPing pinger;
	
	/** Indicates that this object was recently restored, for listener processing */
	private boolean is_restored;

	private int[] license_ver_granted;

	private TWGAttributeExt attributes = new TWGAttributeExt();

	/**
	 * Hashtable is already synchronized; the wrapper adds another lock around each call.
	 */
	private Map<String, TWGGetSetDescInterface> attribute_ext = Collections.synchronizedMap(new Hashtable<String, TWGGetSetDescInterface>());

	/** Soft reference to the cached resource instance */
	private Reference<ResourceInstance> rfResourceInstance;
	
	private Object rfResourceInstanceLock = new Object();
	
	private ResourceReference resourceRef;
	
	private boolean initialized;
	
    private Object initializeLock = new Object();

	private ReentrantReadWriteLock propertyLock = new ReentrantReadWriteLock();

	protected String description;

	protected String accessState = "Unknown";

	private int applicationObjectState;

    private String[] ipAddress;

    private String[] ipHostname;

    private boolean suspendEventActions = false;

    private ReadWriteLock deletionLock = new ReentrantReadWriteLock();

    private boolean isDeleted;
    
	private boolean pendingPropChanges = false;
	
	private Object dbChangeTrackerLock = new Object();
	
	private Set<Long> legacyTaskList = new LinkedHashSet<Long>();

	protected static final String[] PROP_KEYS = new String[] {
		"ElementType",
		"ObjectType",
		"DisplayName",
		"Description",
		"Guid",
		"SystemBoardUUID",
		"OID",
		"IsDeleteable",
		"IsRenameable",
		"ImageSet",
		"MCType",
		"CurrentTimeZone",
		"IPv4Address",
		"HostName",
		"AccessState",
		"IsPingable",
		"IsQueryable",
		"IsAccessSuppoorted",
		"IsRevokeAccessSupported",
		"CommunicationState",
		"OperatingState",
		"Ping",
		"OperationalStatusTime",
		"DisplayPingTime",
		"DisplayOperationalStatusTime",
		"ApplicationObjectStateChange",
		"SuspendEventActions"
	};
	/** Default dynamic properties for all managed objects */
	private static Map<String, Property>defaultDynamicProperties = new HashMap<String, Property>(25);

	private static String[] LOCAL_PROPS = { "DisplayOperationalStatusTime", "DisplayPingTime"};

	private static StringValueSet known_os_types;

	private static List<TWGManagedObjectOSListener> os_subs;
	
	static {
	       // The MEP map properties are loaded before the commit thread starts, so the thread
	       // never sees them unset.
	       initMEPMapProperties();
	       startDataCommitProcessor();
	       known_os_types = new StringValueSet();
	       os_subs = new CopyOnWriteArrayList<TWGManagedObjectOSListener>();
	}
	
	private static void startDataCommitProcessor() {
        // The commit thread consumes the static commitBlockingQueue. A restarted thread therefore
        // picks up whatever was still queued when the previous one died.
        commitThread = new Thread(new DataCommitProcessor(), "TWGMO-CommitThread");

        // The handler is attached before start() so that an exception thrown during the thread's
        // first run is still caught.
        commitThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, final Throwable throwable) {
                // Ignore ThreadDeath when a thread's stop is called
                if (throwable instanceof ThreadDeath) {
                    return;
                }
                logger.logp(Level.SEVERE, CLASSNAME, "uncaughtException",
                        "uncaught exception in Data Commit Processor", throwable);
                // A VirtualMachineError such as OutOfMemoryError is not restarted, so a failing VM
                // does not spin up thread after thread. Every other Throwable starts a fresh
                // thread and replaces commitThread.
                if (!(throwable instanceof VirtualMachineError)) {
                    logger.logp(Level.INFO, CLASSNAME, "uncaughtException", "restarting Data Commit Processor");
                    startDataCommitProcessor();
                }
                // The default handler is still called after any restart, so process-wide error
                // handling sees the failure too.
                if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread, throwable);
                }
            }
        });

        commitThread.start();
    }
       
	public TWGManagedObject()
	{
		if (logger.isLoggable(Level.FINER))
			logger.log(Level.FINER, "***** TWGManagedObject.TWGManagedObject() enter");
		state = MOSTATE_UNKNOWN;
		if (logger.isLoggable(Level.FINER))
			logger.log(Level.FINER, "***** TWGManagedObject.TWGManagedObject() exit");
	}

	
	/**
	 * The OID property is parsed as a decimal long into newID. A missing OID only logs and leaves
	 * newID as it was; a non-numeric value throws NumberFormatException.
	 */
	public TWGManagedObject(ResourceInstance resourceInstance)
	{
		this();
		saveResourceInstance(resourceInstance);
		Property oidProp = resourceInstance.getProperty("OID");
		if (oidProp != null)
			this.newID = Long.parseLong(oidProp.getValue());
		else
			logger.log(Level.SEVERE, "TWGManagedObject(). OIDProperty from resourceInstance is null");
	}

	
	void saveResourceInstance(ResourceInstance ri)
	{
		// resourceRef is set only once, from the first instance seen. Later calls only replace the
		// soft reference to the cached instance.
		if (resourceRef == null && ri != null)
			resourceRef = new ResourceReference(ri.getResourceName(), ri.getResourceId(), ri.getResourceType());
		else if (resourceRef == null) {
			logger.logp(Level.WARNING, CLASSNAME, "getResourceInstance()",
					"Attempting to save null resource reference with null resource instance");
			// With neither a reference nor an instance, an all-null reference is stored. The soft
			// reference then holds null, so a later reload asks the caching service for that null
			// reference.
			resourceRef = new ResourceReference(null, null, null);
		}
		synchronized (rfResourceInstanceLock) {
			rfResourceInstance = new SoftReference<ResourceInstance>(ri);
		}
	}

	/**
	 * The resource instance is held only through a SoftReference, so the GC may clear it at any
	 * time. In that case it is reloaded from the resource caching service through resourceRef.
	 * Returns null if nothing was ever saved, if the caching service is absent, or if the load
	 * fails.
	 */
	public final ResourceInstance getResourceInstance()
	{
		// This early return happens before the try block, so preGetResourceInstance and
		// postGetResourceInstance are not called on this path.
		if (rfResourceInstance == null) {
			logger.log(Level.SEVERE, "TWGManagedObject().getResourceInstance() attempt to load resource before ref is restored");
			return null;
		}
		ResourceInstance ri = null;
		synchronized (rfResourceInstanceLock) {
			ri = rfResourceInstance.get();
			if (ri != null)
				return ri;
		}
		try {
			preGetResourceInstance();
			synchronized (initializeLock) {
				if (resourceRef != null) {
					try {
						// Check again under initializeLock, because another thread may have
						// reloaded and saved the instance while this one waited.
						ResourceInstance ri2 = rfResourceInstance.get();
						if (ri2 != null)
							return ri2;
						ResourceCachingService cachingService = USMSServiceTracker.getInstance().getResourceCachingService();
						if (cachingService != null)
							ri = cachingService.getResource(resourceRef);
						if (ri == null) {
							logger.log(Level.SEVERE, "TWGManagedObject.getResourceInstance() Error while getting resource from RCS " + resourceRef);
							return null;
						}
						// Fields are initialized from the freshly loaded instance only once, until
						// resetResourceInstance clears the flag. The instance is saved after
						// initializeObject has run.
						if (!initialized)
							initializeObject(ri);	
						saveResourceInstance(ri);
					} catch (ResourceCachingException e) {
						logger.log(Level.SEVERE, "Error while getting resource from RCS", e);
					}
				}
				// After a ResourceCachingException, ri is still null, so null is returned.
				return ri;
			}
		} finally {
			// Hook to allow subclass to add additional post processing logic
			postGetResourceInstance();
		}
	}

	/** Hook to allow subclass to add additional processing logic prior to loading
	 * the resource instance.
	 */
	protected void preGetResourceInstance() {}

	/** Hook to allow subclass to add additional processing logic prior to returning
	 * the resource instance.
	 */
	protected void postGetResourceInstance() {}

	/**
	 * This forces the next getResourceInstance to reload and reinitialize. It requires that
	 * saveResourceInstance has already run, because rfResourceInstance is dereferenced without a
	 * null check.
	 */
	protected void resetResourceInstance()
	{
		synchronized (initializeLock) {
			rfResourceInstance.clear();
			initialized = false;
		}
	}

	public final ResourceReference getResourceReference() {
		if (resourceRef == null)
			return null;
		// The returned reference is a new object and leaves out the resource name; only the id and
		// type are copied.
		return new ResourceReference(null, resourceRef.getResourceId(), resourceRef.getResourceType());
	}

	/**
	 * Returns a deep copy, so callers can change the property without touching the cached
	 * instance. Returns null if the instance cannot be loaded, the property is absent, or reading
	 * it fails.
	 */
	protected final Property getPropertyInternal(String propID) {
		
		ResourceInstance ri = getResourceInstance();
		Property p = null;
		if (ri == null)
			return null;
		try {
			p = ri.getProperty(propID);
			if (p != null)
				p = (Property) p.deepCopy();
			if (logger.isLoggable(Level.FINEST) && p != null && (propID.equals("ImageSet") || propID.equals(PROPID_LEG_IMGSETOID) || propID.equals("ApplicationObjectStateChange") || propID.equals("CommunicationState") || propID.equals("AccessState")))
				logger.logp(Level.FINEST, CLASSNAME, "getPropertyInternal", "***** getting "+propID+" property "+p.getValue());
		} catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TWGManagedObject.getPropertyInternal()", e);
		}
		return p;
	}
	
    protected Property getResourceInstanceProperty(String propID, Locale locale) {
    	return getPropertyInternal(propID);
    }

	/**
	 * Initializes the cached fields of this object from the resource instance.
	 */
	protected void initializeObject(ResourceInstance ri)
	{
		initializeObject(ri, true);
	}
	
	/**
	 * Properties missing from the instance leave the matching fields at their current values. The
	 * value objects are cast directly: CommunicationState to Number, Ping and
	 * OperationalStatusTime to Long, ApplicationObjectStateChange to Integer, and
	 * SuspendEventActions to Boolean.
	 */
	protected void initializeObject(ResourceInstance ri, boolean doStartupInitialization)
	{
        if (ri == null)
            return;
		// The flag is set before the fields are read, so an exception part-way through still
		// counts the object as initialized.
		initialized = true;
        Property commStateProp = ri.getProperty("CommunicationState");
        if (commStateProp == null) {
            communicationState = MOSTATE_UNKNOWN;
        } else {
            communicationState = ((Number) commStateProp.getValueObject()).intValue();
        }
		// state is always derived from the communication state and is never read from its own
		// property.
		state = mapOpStatusToState(communicationState);
		Property p = ri.getProperty("DisplayName");
		if (p != null)
			objName = p.getValue();
		p = ri.getProperty("Description");
		if (p != null)
			description = p.getValue();
		p = ri.getProperty("ObjectType");
		if (p != null)
			resourceType = p.getValue();

		p = ri.getProperty("MCType");
		if (p != null)
			componentType = p.getValue();

		p = ri.getProperty("Guid");
		if (p != null)
			guid = p.getValue();
		
		p = ri.getProperty("SystemBoardUUID");
		if (p != null)
			systemBoardUUID = (String) p.getValueObject();

		p = ri.getProperty("IPv4Address");
		if (p != null)
			ipAddress = (String[]) (String[]) p.getValueObject();

		p = ri.getProperty("HostName");
		if (p != null)
			ipHostname = (String[]) (String[]) p.getValueObject();

		 p = ri.getProperty("AccessState");
		if (p != null)
			accessState = p.getValue();

		p = ri.getProperty("Ping");
		if (p != null)
			this.pingIntervalLite = (Long)p.getValueObject();

		p = ri.getProperty("OperationalStatusTime");
		if (p != null)
			this.pingIntervalOpStatus = (Long) p.getValueObject();

        p = ri.getProperty("ApplicationObjectStateChange");
        if (p != null) {
            applicationObjectState = (Integer)p.getValueObject();
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, "initializeObject", "***** Setting applicationObjectState variable to " + applicationObjectState);
        }

        p = ri.getProperty("SuspendEventActions");
        if (p != null) {
            suspendEventActions = (Boolean) p.getValueObject();
        }

		// Listeners run on the single-thread executor and not inline, because this method may be
		// called while initializeLock is held. One thread also keeps the notifications in
		// submission order.
		if (is_restored) {
			// Notify client service listeners about the services of the restored object
			TWGMOmtpe.submit(new Runnable() {
				public void run() {
					StringValueSet client_services = getClientServicesInternal();
		  			for (ClientServiceListenerElement csle : client_svc_listeners)
		  				if (client_services.Find(csle.svcname) != -1)
		  					csle.listener.clientServiceAdded(csle.svcname, TWGManagedObject.this); 
				}
			});
		}

	}
	
	/**
	 * Adds the application properties that the resource instance lacks, then commits the application properties.
	 */
	private void setApplicationProps() {
		logger.log(Level.INFO, "***** TWGManagedObject<setApplicationProps> setting application data");
		ResourceInstance resource = getResourceInstance();
        if (resource == null) {
			logger.log(Level.SEVERE, "TWGManagedObject.setApplicationData() resource instance is null");
            return;
        }
		Map<String, Property> dynamicProps = null;
        try {
			dynamicProps = getApplicationProps();
		} catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TWGManagedObject.setApplicationData() Could Not create application props", e);
		}
        if (dynamicProps == null) {
        	logger.log(Level.SEVERE, "TWGManagedObject.setApplicationData() application properties are null");
        	return;
        }
        // these are properties that are needed for the object.  however they may not exist in the resource instance
        // because they are dynamic.  set any that don't exist, but don't update that are already there.
        Property resourceProperty;
        // Only properties that are absent or have a null value are written, and existing values
        // are kept. All application properties are still passed to commitResource afterwards.
        Iterator<Property> it = dynamicProps.values().iterator();
        while (it.hasNext()) {
        	Property dynProp = it.next();
        	logger.log(Level.FINE, "Application property: " + dynProp.toString());
        	resourceProperty = resource.getProperty(dynProp.getName());
        	if (resourceProperty == null || resourceProperty.getValueObject() == null) {
        		logger.log(Level.FINE, "***** Updating application property: " + dynProp.getName());
	 			try {
					resource.setProperty(dynProp);
				} catch (ResourceCollectionException e) {
					logger.log(Level.SEVERE, "***** TWGManagedObject.setApplicationProps() Could not set property " + dynProp.getName(), e);
				}
        	}
        }
        
        // need to persist this.
        commitResource(resource, dynamicProps.values(), false);
	}

	/**
	 * Returns a string representation for use in debugging.
	 */
	@Override
	public String toString() {

		String oid;
		try {
			// Objects without a valid ID print "none" and do not throw.
			oid = Long.toString(ObjectID());
		} catch (InvalidObjectIDException iodx) {
			oid = "none";
		}

		String s = getClass().getName()
			+ "[oid=" + oid
		    + ", objName=" + objName
		    + ", state=" + state
		    + ", attrib_flags=0x"
		    + ", pingInterval="+pingIntervalLite
		    + "]";

		return s;

	} // toString ends

}
