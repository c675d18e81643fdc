/*
 * Represents one managed endpoint whose data lives in a resource instance from the resource
 * caching service, mirrored into cached fields and exposed as legacy attributes, typed properties,
 * console shadow records and database rows. Reads go through getResourceInstance, which holds the
 * instance behind a soft reference and refetches it by resourceRef once the reference is cleared.
 * Writes go through setPropertyData, which updates the local instance, applies local side effects
 * in ProcessPropertyChange and queues the instance on a static commit queue. A single static
 * commit thread drains that queue, pushes each change to the caching service under the object's
 * change lock and then fires property-change notices. Static state ties all objects together:
 * all_mo indexes registered objects by persist id (filled in SetObjectID), and static listener
 * lists hear of creation, destruction, state, client-service and address changes.
 */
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
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGLongArray;
import java.io.IOException;
import java.util.Arrays;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import java.util.ArrayList;
import com.ibm.usmi.properties.AccessStateProperty;
import com.syrerio.twg.libs.LongValueSet;
import java.util.Collection;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.discovery.USMSExtendedDiscoveryService;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.task.ITask;
import java.util.Date;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.usmi.properties.AccessSupportedProperty;
import com.ibm.usmi.properties.AgentTimeZoneOffsetProperty;
import com.ibm.usmi.properties.ApplicationObjectStateChangeProperty;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.DisplayOperationalStatusTimeProperty;
import com.ibm.usmi.properties.DisplayPingTimeProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.properties.IPHostProperty;
import com.ibm.usmi.properties.ImageSetProperty;
import com.ibm.usmi.properties.LockedProperty;
import com.ibm.usmi.properties.MCTypeProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.OperatingStateProperty;
import com.ibm.usmi.properties.OperationalStatusTimeProperty;
import com.ibm.usmi.properties.PingTimeProperty;
import com.ibm.usmi.properties.PingableProperty;
import com.ibm.usmi.properties.QueryableProperty;
import com.ibm.usmi.properties.RenameableProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.properties.RevokeAccessSupportedProperty;
import com.ibm.usmi.properties.SuspendEventActionsProperty;
import com.ibm.usmi.properties.UUIDProperty;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.syrerio.twg.libs.PropertiesFile;
import com.syrerio.twg.libs.TWGBooleanArray;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGDoubleArray;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGFloat;
import com.syrerio.twg.libs.TWGFloatArray;
import com.syrerio.twg.libs.TWGShort;
import com.syrerio.twg.libs.TWGShortArray;
import java.io.File;
import java.util.Enumeration;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import java.util.concurrent.locks.Lock;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TWGManagedObject extends TWGPersistentObject implements TWGShadowedObject, TWGManagedObjectInterface, TWGPersistentObjectSubclassRestorable, IManageableEndpoint
{
	
	/**
	 * Pairs a client service name with the listener that wants to hear about it. Entries live in
	 * client_svc_listeners, and the notifying code calls a listener only when a managed object
	 * gains or loses the service named here. One listener can be registered several times under
	 * different names.
	 */
	private static class ClientServiceListenerElement {
		
	  /**
	   * Receives clientServiceAdded and clientServiceRemoved calls for svcname.
	   * unregisterClientServiceSubscriber matches it by identity (==), not equals.
	   */
	  private TWGClientServiceListener listener;
	  /**
	   * Compared with equals against the changed service name, and looked up with Find in an
	   * object's service set.
	   */
	  private String svcname;
	  
	  /**
	   * Both fields are fixed at construction; to change the service a listener follows,
	   * unregister the old pair and register a new one.
	   */
	  protected ClientServiceListenerElement(String svc, TWGClientServiceListener listen) {
		  svcname = svc;
		  listener = listen;
	  }
	}
	
	/**
	 * Shared by every instance and by the static helpers; many messages are guarded by isLoggable
	 * so their string building is skipped when the level is off.
	 */
	private static final Logger logger = Logger.getLogger(TWGManagedObject.class.getName());

	/**
	 * Used as the source-class argument of logp calls and as the class name that restoreData
	 * refuses to restore directly.
	 */
	public static final String CLASSNAME = "com.syrerio.twg.engine.TWGManagedObject";
	/**
	 * Matches the string that GetConShadowClass returns, so a console builds its shadow of this
	 * object with that class.
	 */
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

  /**
   * Legacy property ids paired with type codes. The same literal ids and codes appear directly in
   * the Property constructors below and in getApplicationProps, for example TWGMOClientSvcs with
   * 20, TWGMOParentSet and TWGMOChildSet with 22, TWGMOImageSetOID and TWGMOAttribFlag with 7. A
   * change here must be matched there.
   */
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

  /**
   * Names the qualifier that carries System.currentTimeMillis() as a decimal string.
   * isPropertyMoreRecent parses it with Long.parseLong, so any other format raises
   * NumberFormatException.
   */
  protected static final String TIME_STAMP_QUALIFIER = "TimeStamp";

	/** state of invalid Object ID */
	public static final int MOSTATE_INVALID_OBJECT = -1;

	/** state is unknown */
	public static final int MOSTATE_UNKNOWN = 0;

	/**
	 * MOSTATE values 0 to 6 also index state_ids in getAttributeValueString, and getStateString
	 * turns them into the STATE column text of the database row.
	 */
	public static final int MOSTATE_INDETERMINATE = 1;

	public static final int MOSTATE_ERROR_OFFLINE = 2;

	public static final int MOSTATE_NORMAL_OFFLINE = 3;

	public static final int MOSTATE_ERROR_ONLINE = 4;

	public static final int MOSTATE_NORMAL_ONLINE = 5;

	public static final int MOSTATE_UNLICENSED = 6;

	/**
	 * Result codes passed to ClientServiceListener callbacks: ClientServiceStart reports 0 or 2,
	 * and ClientServiceStop reports 1 or 2, depending only on whether the service is in the
	 * object's list.
	 */
	public static final int CLIENT_SERVICE_START_SUCCEEDED = 0;

	public static final int CLIENT_SERVICE_STOP_SUCCEEDED = 1;

	public static final int CLIENT_SERVICE_NOT_SUPPORTED = 2;

	public static final int CLIENT_SERVICE_START_FAILED = 3;

	public static final int CLIENT_SERVICE_STOP_FAILED = 4;
	
	/**
	 * Parallel to attrib_types and attrib_labels by index. getAttributeType and
	 * getAttributeDescription loop over attrib_types.length and index attrib_ids with the same
	 * counter, so all three arrays must stay the same length (19 now) and in the same order. A new
	 * built-in attribute needs an entry at the same position in each array, plus handling in
	 * getAttributeValue.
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
	
	/**
	 * DataValue type codes for the ids above, compared with getDataValueType in setAttributeValue
	 * and matchObjectAttribute. Read against the switch in dataValueToProp, 0 is TWGString, 1
	 * TWGStringArray, 2 TWGLong, 3 TWGLongArray, 4 TWGInteger, 5 TWGIntegerArray, 9 TWGByteArray
	 * and 10 TWGBoolean, so MO.name takes 0 and MO.ping takes 2.
	 */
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
	
	/**
	 * Keys into nls_bundle for getAttributeDescription, which passes each key as its own default,
	 * so a missing translation shows the key text. The two tmadetect entries are empty strings.
	 */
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
	 * Indexed directly by the state value in getAttributeValueString, which checks 0 <= s < 7
	 * first; a state outside that range, such as MOSTATE_INVALID_OBJECT (-1), yields null instead
	 * of a label.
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

	/**
	 * Two-way property-name map built by initMEPMapProperties: each key maps to its value and each
	 * value back to its key. It stays null if the properties file cannot be read.
	 */
	private static Properties mepprops;

	/**
	 * Guards initMEPMapProperties so the file is loaded at most once; it is set only after a
	 * successful read.
	 */
	private static boolean meppropinited = false;

	/**
	 * Unbounded queue shared by every managed object and drained by the single commit thread.
	 * Producers call contains before add, and CommitQueueElement.equals ignores the resource
	 * field, so at most one single-resource element per object waits at a time.
	 */
	private static BlockingQueue<CommitQueueElement> commitBlockingQueue = new LinkedBlockingQueue<CommitQueueElement>();

	/**
	 * Holds the current commit thread; the uncaught-exception handler replaces it by calling
	 * startDataCommitProcessor, and terminateDataCommitProcessor interrupts whichever thread it
	 * refers to.
	 */
	private static Thread commitThread = null;

	/**
	 * Executor constructed with 1 that runs the restored-object client-service notices from
	 * initializeObject, so listeners are called away from the thread that loaded the resource.
	 */
	private static ManagedThreadPoolExecutor TWGMOmtpe = new ManagedThreadPoolExecutor(1);

	/**
	 * Names of properties changed since the last commit. commitResource adds to it only when
	 * fireEvent is true, and the commit thread copies and clears it; both do so while synchronized
	 * on this set.
	 */
	private Set<String> changedProps = new HashSet<String>();

	/**
	 * Number of commitResource calls since the commit thread last drained this object; it is reset
	 * to 0 on each drain and used only in an INFO log line.
	 */
	private int changeCounter;

	/** Display name of the object */
	private String objName;

	/**
	 * Resource type cached from the ObjectType property by initializeObject; null until the
	 * instance is first loaded, which getResourceType triggers.
	 */
	private String resourceType;

	/**
	 * Cached from the MCType property; getProperty swaps it for the resource type when it contains
	 * a dot.
	 */
	private String componentType;

	/**
	 * Cached from the Guid property. After restoreData it holds the resource id read back from the
	 * saved buffer, which is also the id in resourceRef.
	 */
	private String guid;

	/**
	 * Cached from the SystemBoardUUID property by initializeObject and reported through
	 * getProperty as a read-only UUID property.
	 */
	private String systemBoardUUID;

	/**
	 * Resolved lazily by getMof; copyTo sets the target's copy to null so the copy looks up its
	 * own factory.
	 */
	private TWGManagedObjectFactory mof;

	/** Shadow file version number for the object */
	private long shadowVersion;

	/**
	 * Raw operational status from the CommunicationState property; state is derived from it with
	 * mapOpStatusToState, for example 2 gives MOSTATE_NORMAL_ONLINE (5).
	 */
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

	/**
	 * Plain value set and read through the event-correlator accessors; nothing else in this class
	 * reads it, and copyTo carries it over.
	 */
	private long eventCorrelator;

	/**
	 * Changed through setOEMID, which routes through reissueLicenses so licenses are freed and
	 * granted again before the new value takes effect.
	 */
	private short oem_id = 0;

	/** The thread in charge of sending the ping requests. */
	private TWGPing pinger;
	
	/** Indicates that this object was recently restored, for listener processing */
	private boolean is_restored;

	/**
	 * Packed grant entries: low 16 bits hold the product id and high 16 bits the granted version.
	 * null means no grants; pushLicenseGrant and popLicenseGrant grow and shrink the array by one.
	 */
	private int[] license_ver_granted;

	/**
	 * User-created attributes, saved and restored per object id by saveData and restoreData and
	 * deleted in bulk by delete.
	 */
	private TWGAttributeExt attributes = new TWGAttributeExt();

	/**
	 * Maps an extension attribute id to the handler that answers for it. Being a synchronized
	 * Hashtable, it throws NullPointerException on a null id or handler.
	 */
	private Map<String, TWGGetSetDescInterface> attribute_ext = Collections.synchronizedMap(new Hashtable<String, TWGGetSetDescInterface>());

	/** Soft reference to the cached resource instance */
	private Reference<ResourceInstance> rfResourceInstance;
	
	/**
	 * Guards reads and replacements of rfResourceInstance on the fast path of getResourceInstance
	 * and in saveResourceInstance.
	 */
	private Object rfResourceInstanceLock = new Object();
	
	/**
	 * Identifies the resource in the caching service. saveResourceInstance sets it only while it
	 * is null, so the first instance seen fixes it; restoreData rebuilds it from saved data.
	 */
	private ResourceReference resourceRef;
	
	/**
	 * True once initializeObject has copied the instance into the cached fields;
	 * resetResourceInstance clears it so the next load copies again.
	 */
	private boolean initialized;
	
    /**
     * Serializes the slow path of getResourceInstance and the reset of the soft reference, so only
     * one thread fetches and initializes at a time.
     */
    private Object initializeLock = new Object();

	/**
	 * Its write lock serializes updates to timestamped properties. Because it is reentrant,
	 * setCommunicationState and setImageSet can hold it while setPropertyData locks it again.
	 */
	private ReentrantReadWriteLock propertyLock = new ReentrantReadWriteLock();

	/**
	 * Cached from the Description property and updated by ProcessPropertyChange, which also audits
	 * the change.
	 */
	protected String description;

	/**
	 * Starts as Unknown, the same text as the default AccessState property in getApplicationProps;
	 * getAttributeFlag counts Unknown as access denied.
	 */
	protected String accessState = "Unknown";

	/**
	 * Cached from ApplicationObjectStateChange and returned by getProperty without a reload.
	 */
	private int applicationObjectState;

    /**
     * Cached IPv4 address list; null until initializeObject or a property change sets it.
     */
    private String[] ipAddress;

    /**
     * Cached host name list; null until initializeObject or a property change sets it.
     */
    private String[] ipHostname;

    /**
     * Cached from the SuspendEventActions property and returned by getProperty without a reload.
     */
    private boolean suspendEventActions = false;

    /**
     * The read side guards changes pushed to the caching service and the write side guards
     * deletion, so deleteResource waits for in-flight commits and later commits see isDeleted.
     */
    private ReadWriteLock deletionLock = new ReentrantReadWriteLock();

    /**
     * Written under the deletion write lock and read under the read lock by changeResource and
     * updateResourceCollection, which stop once it is true.
     */
    private boolean isDeleted;
    
	/**
	 * Set on every commit request and cleared when a committed CommunicationState equals the
	 * cached one. While it is set, getProperty reads CommunicationState from the caching service
	 * instead of the cached field.
	 */
	private boolean pendingPropChanges = false;
	
	/**
	 * Monitor for pendingPropChanges, held by setPendingDBChange, notifyCommitedDBChanges and
	 * checkPendingCommits.
	 */
	private Object dbChangeTrackerLock = new Object();
	
	/**
	 * Task object ids in insertion order; the set drops duplicates, and getTaskListInternal hands
	 * out a sorted int copy.
	 */
	private Set<Long> legacyTaskList = new LinkedHashSet<Long>();

	/**
	 * Returned by getPropertyIDList as the property ids this endpoint exposes; getProperty handles
	 * each one. IsAccessSuppoorted keeps the spelling used by every other reference to that
	 * property, so lookups only match that exact text.
	 */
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

	/**
	 * Properties that are never stored on the resource instance. setPropertyData hands them
	 * straight to ProcessPropertyChange, which turns them into Ping and OperationalStatusTime
	 * values.
	 */
	private static String[] LOCAL_PROPS = { "DisplayOperationalStatusTime", "DisplayPingTime"};

	/**
	 * Every OS string reported so far in the form name:major.minor; reportOSTypeAndVersion
	 * notifies subscribers only for a first report.
	 */
	private static StringValueSet known_os_types;

	/**
	 * Subscribers told about a newly seen OS version; a copy-on-write list, so each notice loop
	 * sees a snapshot.
	 */
	private static List<TWGManagedObjectOSListener> os_subs;
	
	static {
	       // Runs at class load: the name map is read and the commit thread started before any
	       // instance can queue a commit.
	       initMEPMapProperties();
	       // Starts the consumer of commitBlockingQueue; without it, queued commits would never
	       // reach the caching service.
	       startDataCommitProcessor();
	       known_os_types = new StringValueSet();
	       os_subs = new CopyOnWriteArrayList<TWGManagedObjectOSListener>();
	}
	
	/**
	 * Creates and starts the commit thread, attaching a handler that starts a replacement when the
	 * thread dies of an ordinary exception.
	 */
	private static void startDataCommitProcessor() {
        // A new Thread each time, so a restart never reuses the dead thread; the static
        // commitThread field always names the newest one.
        commitThread = new Thread(new DataCommitProcessor(), "TWGMO-CommitThread");

        // The handler runs on the dying thread after run has thrown, so the replacement starts
        // while the queue still holds any remaining elements.
        commitThread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, final Throwable throwable) {
                // Ignore ThreadDeath when a thread's stop is called
                if (throwable instanceof ThreadDeath) {
                    // ThreadDeath comes from Thread.stop and is treated as an intended stop, so
                    // nothing is restarted or logged.
                    return;
                }
                logger.logp(Level.SEVERE, CLASSNAME, "uncaughtException",
                        "uncaught exception in Data Commit Processor", throwable);
                // VirtualMachineError covers errors such as OutOfMemoryError and
                // StackOverflowError; for those no replacement thread is started.
                if (!(throwable instanceof VirtualMachineError)) {
                    logger.logp(Level.INFO, CLASSNAME, "uncaughtException", "restarting Data Commit Processor");
                    // Starts a fresh thread that resumes taking from the same static queue.
                    startDataCommitProcessor();
                }
                // Passes the exception on to any JVM-wide default handler as well, after this
                // class has handled it.
                if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread, throwable);
                }
            }
        });

        // Starts the thread after the handler is set, so an exception thrown early in run is still
        // caught.
        commitThread.start();
    }
       
	/**
	 * Leaves rfResourceInstance null, so getResourceInstance logs an error and returns null until
	 * saveResourceInstance or restoreData supplies a reference.
	 */
	public TWGManagedObject()
	{
		if (logger.isLoggable(Level.FINER))
			logger.log(Level.FINER, "***** TWGManagedObject.TWGManagedObject() enter");
		// Repeats the field initializer so the object starts in MOSTATE_UNKNOWN.
		state = MOSTATE_UNKNOWN;
		if (logger.isLoggable(Level.FINER))
			logger.log(Level.FINER, "***** TWGManagedObject.TWGManagedObject() exit");
	}

	
	/**
	 * Builds an object around an already fetched resource instance and takes its id from the OID
	 * property.
	 */
	public TWGManagedObject(ResourceInstance resourceInstance)
	{
		this();
		// Caching first sets resourceRef from this instance, so later reloads fetch the same
		// resource.
		saveResourceInstance(resourceInstance);
		// The OID value is parsed with Long.parseLong into the inherited newID; text that is not a
		// number throws NumberFormatException.
		Property oidProp = resourceInstance.getProperty("OID");
		if (oidProp != null)
			this.newID = Long.parseLong(oidProp.getValue());
		else
			logger.log(Level.SEVERE, "TWGManagedObject(). OIDProperty from resourceInstance is null");
	}

	
	/**
	 * Stores ri behind a soft reference. The reference fields are fixed by the first call that has
	 * an instance; later calls only swap the soft reference.
	 */
	void saveResourceInstance(ResourceInstance ri)
	{
		// Copies name, id and type from the first non-null instance; a reference already present
		// is never overwritten here.
		if (resourceRef == null && ri != null)
			resourceRef = new ResourceReference(ri.getResourceName(), ri.getResourceId(), ri.getResourceType());
		else if (resourceRef == null) {
			logger.logp(Level.WARNING, CLASSNAME, "getResourceInstance()",
					"Attempting to save null resource reference with null resource instance");
			// With no instance and no reference, an all-null reference is stored so that later
			// code does not see a null resourceRef.
			resourceRef = new ResourceReference(null, null, null);
		}
		synchronized (rfResourceInstanceLock) {
			// A SoftReference lets the collector drop the instance under memory pressure;
			// getResourceInstance then fetches it again by resourceRef.
			rfResourceInstance = new SoftReference<ResourceInstance>(ri);
		}
	}

	/**
	 * Returns the cached instance or reloads it. A fast path reads the soft reference under
	 * rfResourceInstanceLock; a slow path fetches under initializeLock, copies the data into the
	 * fields on first load and caches the result. The hooks around the slow path run only when a
	 * fetch is needed.
	 */
	public final ResourceInstance getResourceInstance()
	{
		// Set by a constructor that takes an instance, by saveResourceInstance or by restoreData;
		// before that, no reference exists and null is returned.
		if (rfResourceInstance == null) {
			logger.log(Level.SEVERE, "TWGManagedObject().getResourceInstance() attempt to load resource before ref is restored");
			return null;
		}
		ResourceInstance ri = null;
		synchronized (rfResourceInstanceLock) {
			ri = rfResourceInstance.get();
			// Fast path: the instance is still reachable, so no lock beyond the short monitor and
			// no hooks are used.
			if (ri != null)
				return ri;
		}
		// The finally below makes postGetResourceInstance run after every slow-path attempt,
		// including early returns and caught caching errors.
		try {
			preGetResourceInstance();
			// One loader at a time; threads that waited here find the instance another thread just
			// stored.
			synchronized (initializeLock) {
				if (resourceRef != null) {
					try {
						// Second check after taking the lock, so two threads that both missed the
						// fast path fetch only once.
						ResourceInstance ri2 = rfResourceInstance.get();
						if (ri2 != null)
							return ri2;
						ResourceCachingService cachingService = USMSServiceTracker.getInstance().getResourceCachingService();
						// If the caching service is not available, ri stays null and the null
						// branch below returns.
						if (cachingService != null)
							ri = cachingService.getResource(resourceRef);
						// A missing resource or a missing service is logged and returned as null;
						// callers such as getPropertyInternal treat null as no data.
						if (ri == null) {
							logger.log(Level.SEVERE, "TWGManagedObject.getResourceInstance() Error while getting resource from RCS " + resourceRef);
							return null;
						}
						// Fields are copied only on the first load, or again after
						// resetResourceInstance; a plain reload after the collector cleared the
						// reference keeps the cached fields.
						if (!initialized)
							initializeObject(ri);	
						// Refreshes the soft reference; resourceRef stays as it was.
						saveResourceInstance(ri);
					} catch (ResourceCachingException e) {
						// A caching error is logged, ri stays null and null is returned.
						logger.log(Level.SEVERE, "Error while getting resource from RCS", e);
					}
				}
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
	 * Drops the cached instance and marks the fields stale, so the next getResourceInstance
	 * fetches again and reruns initializeObject. rfResourceInstance must already be set.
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
		// Returns a fresh reference with a null name, so callers cannot alter the stored one; the
		// id and type are enough for caching-service lookups.
		return new ResourceReference(null, resourceRef.getResourceId(), resourceRef.getResourceType());
	}

	/**
	 * Reads one property from the current resource instance and returns a deep copy, so callers
	 * may change the result (ReplaceClientServiceList does) without touching the cached instance.
	 * Returns null when there is no instance or no such property.
	 */
	protected final Property getPropertyInternal(String propID) {
		
		ResourceInstance ri = getResourceInstance();
		Property p = null;
		if (ri == null)
			return null;
		try {
			p = ri.getProperty(propID);
			// The copy is what isolates the cached instance from caller edits.
			if (p != null)
				p = (Property) p.deepCopy();
			// Traces only the five timestamped or state properties at FINEST, since those are the
			// ones ordering and state handling depend on.
			if (logger.isLoggable(Level.FINEST) && p != null && (propID.equals("ImageSet") || propID.equals(PROPID_LEG_IMGSETOID) || propID.equals("ApplicationObjectStateChange") || propID.equals("CommunicationState") || propID.equals("AccessState")))
				logger.logp(Level.FINEST, CLASSNAME, "getPropertyInternal", "***** getting "+propID+" property "+p.getValue());
		} catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TWGManagedObject.getPropertyInternal()", e);
		}
		return p;
	}
	
    /**
     * Subclass hook for property reads that need a locale; here the locale is ignored and the
     * stored property is returned.
     */
    protected Property getResourceInstanceProperty(String propID, Locale locale) {
    	return getPropertyInternal(propID);
    }

	/**
	 * Initializes the cached fields of this object from the resource instance.
	 */
	protected void initializeObject(ResourceInstance ri)
	{
		// Also runs startup initialization; getResourceInstance reaches this overload on first
		// load.
		initializeObject(ri, true);
	}
	
	/**
	 * Copies the resource instance into the cached fields. Missing properties leave the current
	 * field values in place, except CommunicationState, which resets to unknown. Each
	 * getValueObject is cast to the type this class writes, such as Long for Ping and Integer for
	 * ApplicationObjectStateChange.
	 */
	protected void initializeObject(ResourceInstance ri, boolean doStartupInitialization)
	{
        // A null instance leaves everything as it was and initialized stays false, so the next
        // load tries again.
        if (ri == null)
            return;
		// Set before the fields are read, so a later cast failure does not cause a re-run of
		// initialization on the next load.
		initialized = true;
        Property commStateProp = ri.getProperty("CommunicationState");
        if (commStateProp == null) {
            communicationState = MOSTATE_UNKNOWN;
        } else {
            // Read as Number, so any numeric boxed type works.
            communicationState = ((Number) commStateProp.getValueObject()).intValue();
        }
		// Derives the legacy state, for example CommunicationState 3 gives MOSTATE_ERROR_OFFLINE
		// (2) and 0 gives MOSTATE_UNKNOWN; listeners are not notified here.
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
			ipAddress = (String[]) p.getValueObject();

		p = ri.getProperty("HostName");
		if (p != null)
			ipHostname = (String[]) p.getValueObject();

		 p = ri.getProperty("AccessState");
		if (p != null)
			accessState = p.getValue();

		p = ri.getProperty("Ping");
		// The Ping value is a Long; -1 is the default from getApplicationProps and makes
		// getPingInterval fall back to the factory value.
		if (p != null)
			this.pingIntervalLite = (Long)p.getValueObject();

		p = ri.getProperty("OperationalStatusTime");
		if (p != null)
			this.pingIntervalOpStatus = (Long) p.getValueObject();

        p = ri.getProperty("ApplicationObjectStateChange");
        if (p != null) {
            // Unboxed into an int, so a null value object here throws NullPointerException.
            applicationObjectState = (Integer)p.getValueObject();
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, "initializeObject", "***** Setting applicationObjectState variable to " + applicationObjectState);
        }

        p = ri.getProperty("SuspendEventActions");
        if (p != null) {
            // Unboxed into a boolean, so a null value object here throws NullPointerException.
            suspendEventActions = (Boolean) p.getValueObject();
        }

		// Only restored objects (restoreData or copyTo set is_restored) announce their existing
		// client services. Newly created objects announce services as AddClientService adds them.
		if (is_restored) {
			// Notify client service listeners about the services of the restored object
			TWGMOmtpe.submit(new Runnable() {
				// Runs on TWGMOmtpe, so listeners get clientServiceAdded after initialization
				// returns, with the service list read at run time.
				public void run() {
					StringValueSet client_services = getClientServicesInternal();
		  			// Each subscriber is called only for the service it registered, and only if
		  			// this object lists that service.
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
		// Gives the resource instance each application property it lacks or holds as null, then
		// queues all of them for commit without firing an event. saveData calls this before the
		// object has a valid id.
		logger.log(Level.INFO, "***** TWGManagedObject<setApplicationProps> setting application data");
		// Loading the instance here may also run initializeObject on first load.
		ResourceInstance resource = getResourceInstance();
        if (resource == null) {
			logger.log(Level.SEVERE, "TWGManagedObject.setApplicationData() resource instance is null");
            return;
        }
		Map<String, Property> dynamicProps = null;
        try {
			// Builds a fresh map of defaults and object-specific entries; a metadata error is
			// logged and the map stays null.
			dynamicProps = getApplicationProps();
		} catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TWGManagedObject.setApplicationData() Could Not create application props", e);
		}
        // Without defaults there is nothing to add or commit.
        if (dynamicProps == null) {
        	logger.log(Level.SEVERE, "TWGManagedObject.setApplicationData() application properties are null");
        	return;
        }
        // these are properties that are needed for the object.  however they may not exist in the resource instance
        // because they are dynamic.  set any that don't exist, but don't update that are already there.
        Property resourceProperty;
        // Iteration order follows the HashMap and does not matter, since each property is set on
        // its own.
        Iterator<Property> it = dynamicProps.values().iterator();
        while (it.hasNext()) {
        	Property dynProp = it.next();
        	logger.log(Level.FINE, "Application property: " + dynProp.toString());
        	// Looked up by name so existing values are compared with the defaults.
        	resourceProperty = resource.getProperty(dynProp.getName());
        	// Existing non-null values are kept: a stored IsDeleteable of false is not reset to
        	// the default true.
        	if (resourceProperty == null || resourceProperty.getValueObject() == null) {
        		logger.log(Level.FINE, "***** Updating application property: " + dynProp.getName());
	 			try {
					// A failed set is logged and the loop continues with the remaining properties.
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

		// The id may not be assigned yet, so it is fetched inside a try.
		String oid;
		try {
			// ObjectID throws InvalidObjectIDException for an object without an id; the text then
			// shows oid=none.
			oid = Long.toString(ObjectID());
		} catch (InvalidObjectIDException iodx) {
			oid = "none";
		}

		// Uses the cached fields only, so printing never triggers a resource load.
		String s = getClass().getName()
			+ "[oid=" + oid
		    + ", objName=" + objName
		    + ", state=" + state
		    + ", attrib_flags=0x"
		    + ", pingInterval="+pingIntervalLite
		    + "]";

		return s;

	} // toString ends


	/**
	 * Copies cached state into another object and marks it restored, so its first initializeObject
	 * announces client services. Both objects end up sharing resourceRef, the soft-reference
	 * object and the pinger, while the license grant array is copied.
	 */
	protected void copyTo(TWGManagedObject managedObject) {
		logger.log(Level.FINE, "TWGManagedObject.copyTo");
		managedObject.objName = objName;
		// The copy resolves its own factory through getMof, which may differ from this object's.
		managedObject.mof = null;
		managedObject.state = state;
		managedObject.pingIntervalLite = pingIntervalLite;
		managedObject.pingIntervalOpStatus = pingIntervalOpStatus;
		managedObject.eventCorrelator = eventCorrelator;
		// Shares the same pinger object.
		managedObject.pinger = pinger;
		managedObject.oem_id = oem_id;
		// Marking the target restored also keeps its SetObjectID from creating a pinger, adding a
		// database row and firing create notices again.
		managedObject.is_restored = true;
		// Both objects now fetch the same resource from the caching service.
		managedObject.resourceRef = resourceRef;
		managedObject.description = description;
		managedObject.accessState = accessState;
		managedObject.communicationState = communicationState;
		managedObject.componentType = componentType;

		managedObject.description = description;
		managedObject.guid = guid;
		managedObject.systemBoardUUID = systemBoardUUID; 
		managedObject.suspendEventActions = suspendEventActions;

		// The target's lock keeps its getResourceInstance from reloading while the reference and
		// flag are being replaced.
		synchronized (managedObject.initializeLock) {
			// The same SoftReference object is shared, so clearing it through either object
			// affects both.
			managedObject.rfResourceInstance = rfResourceInstance;
			managedObject.initialized = initialized;
		}
		managedObject.ipAddress = ipAddress;
		managedObject.ipHostname = ipHostname;
		managedObject.resourceType = resourceType;
		logger.log(Level.FINE, "TWGManagedObject.copyTo.Done setting USMi variables");
		// Recomputes the target's license flags through its factory; initializeLicenses also sets
		// the target's grant array to null.
		managedObject.initializeLicenses();
		// Runs after initializeLicenses because that call nulls the target's array; the grants are
		// then copied into a new array of the same length.
		if (license_ver_granted != null) {
			managedObject.license_ver_granted = new int[license_ver_granted
				.length];
			System.arraycopy(license_ver_granted, 0,
			managedObject.license_ver_granted, 0,
			license_ver_granted.length);
		} else
			managedObject.license_ver_granted = null;


		// A new shadow version makes consoles refresh their view of the copy.
		managedObject.UpdateShadowVersion();
		logger.log(Level.FINE, "TWGManagedObject.copyTo");
	}

	/**
	 * Set the persistent data to the save object's dictionary
	 * 
	 * @param dictionary
	 * @throws TWGPersistentObjectSaveException
	 */
	protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException {
		// An object without a valid id is being saved for the first time: it gets default
		// properties, its fields are copied from the instance, and license flags are computed.
		if (!isValid()) {
			// Adds missing defaults and queues them; this happens before initialization so
			// initializeObject reads the completed instance.
			setApplicationProps();
			// initialize the resource instance here
			synchronized (initializeLock) {
				// Checked under the same lock getResourceInstance uses, so initialization happens
				// once.
				if (!initialized) {
					initializeObject(getResourceInstance(), false);
				}
			}
			// Sets the license-required and license-granted flags from the factory before the
			// first save.
			initializeLicenses();
		}

		// The instance is expected here; if it is null the next line throws NullPointerException.
		ResourceInstance ri = getResourceInstance();
		// Buffer size is the encoded length of both strings back to back; for example encoded
		// lengths of 12 and 8 bytes give a 20-byte buffer.
		int len = IntelByteBuffer.GetCompUnicodeLength(ri.getResourceId()) + IntelByteBuffer.GetCompUnicodeLength(ri.getResourceType());

		// Holds exactly the two strings below and nothing else.
		byte buf[] = new byte[len];

		int off = 0;

		// WriteCompUnicode returns the offset just past the written string, which is where the
		// type starts.
		off = IntelByteBuffer.WriteCompUnicode(buf, resourceRef.getResourceId(), off);
		// Writes the resource type after the id; restoreData reads them back in this order.
		off = IntelByteBuffer.WriteCompUnicode(buf, resourceRef.getResourceType(), off);


		try {
			// User attributes are stored per object id, so they are saved only when an id exists.
			if (isValid()) {
				attributes.saveData(ObjectID());
			}
		} catch (InvalidObjectIDException ex) {
			logger.log(Level.SEVERE, "TWGManagedObject.saveData.Invalid object id. Attribute extension can not be saved!", ex);
		} catch (IOException iox) {
			logger.log(Level.SEVERE, "TWGManagedObject.saveData.Error accessing file.Attribute extension can not be saved!", iox);
		}
		// Stored under this class's own key; super.saveData adds the base class data to the same
		// dictionary.
		dictionary.put("com.syrerio.twg.engine.TWGManagedObject", buf);
		// Base data is written after this class's entry.
		super.saveData(dictionary);
	}

	/**
	 * Restore the data from the restore object's dictionary
	 * 
	 * @param dictionary
	 * @param resolveObjectReferences
	 * @throws TWGPersistentObjectRestoreException
	 */
	protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences) throws TWGPersistentObjectRestoreException {
		// Set first so that the next initializeObject announces existing client services and
		// SetObjectID skips its creation steps.
		is_restored = true;
		// Restoring a plain TWGManagedObject is refused; only a subclass name may be the restore
		// target.
		String rcn = dictionary.getRestoreClassName();
		if (rcn != null && rcn.equals("com.syrerio.twg.engine.TWGManagedObject"))
			throw new TWGPersistentObjectRestoreException("Class not restorable: com.syrerio.twg.engine.TWGManagedObject");

		// Base data is restored before this class reads its own entry.
		super.restoreData(dictionary, resolveObjectReferences);

		// The saved buffer is read only on the pass that does not resolve object references.
		if (!resolveObjectReferences) {
			// Missing data for this class makes the restore fail with an exception.
			byte buf[] = dictionary.get("com.syrerio.twg.engine.TWGManagedObject");
			if (buf == null)
				throw new TWGPersistentObjectRestoreException("no data");

			int off = 0;

			// The first string is the saved resource id, kept in guid and used below as the
			// reference id.
			guid = IntelByteBuffer.ReadCompUnicode(buf, off);
			// Offset of the second string equals the encoded length of the first, matching how
			// saveData wrote them.
			off = IntelByteBuffer.GetCompUnicodeLength(guid);
			// The second string is the resource type.
			resourceType = IntelByteBuffer.ReadCompUnicode(buf, off);

			// The name is not saved, so the rebuilt reference has a null name.
			resourceRef = new ResourceReference(null, guid, resourceType);
			// An empty soft reference makes the first getResourceInstance fetch from the caching
			// service and initialize.
			rfResourceInstance = new SoftReference<ResourceInstance>(null);
		}

		// A restore or read failure of user attributes is logged; the object restore itself still
		// succeeds.
		try {
			// User attributes are keyed by object id, so they are restored only when the id is
			// valid.
			if (isValid()) {
				attributes.restoreData(ObjectID());
			}
		} catch (InvalidObjectIDException ex) {
			logger.log(Level.SEVERE, "TWGManagedObject.restoreData.Invalid object id. Attribute extension can not be restored!", ex);
		} catch (IOException iox) {
			logger.log(Level.SEVERE, "TWGManagedObject.restoreData.Error accessing file.Attribute extension can not be restored!", iox);
		}
		// create attribute extension getters and setters from the restored attribute ID list
		createAttributes(attributes.getAttributeIDList(), attributes);
	}

	/**
	 * Sets the ID of the MO. It is also called from TWGPersistentObject.restoreObject during
	 * a restore; creation handling is skipped for restored objects.
	 */
	public void SetObjectID(long oid) throws DuplicateObjectIDException {
		// Moves the object to a new id. The old registration is removed first; after the base
		// class accepts the id, the object is registered under the new one. A newly created object
		// also gets its first commit, pinger, database row and creation notices, while a restored
		// object skips those steps.
		long old_oid = -1;
		// Only an object that already has an id has an old registration to remove.
		if (isValid()) {
			try {
				old_oid = ObjectID();
				// The id is narrowed to int for the factory's class map, so only the low 32 bits
				// are used.
				TWGManagedObjectFactory.removeMoClassAssociation(getClass().getName(), (int) old_oid);
				// Removes the old entry so lookups by the old id stop finding this object.
				all_mo.remove(TWGPersistentObject.toPersistID(old_oid));

				TWGLongArray children = getChildren();
				for (int i = 0; i < children.getLength(); i++) {
					long memberOID = children.getValueAt(i);
					TWGManagedObject managedObject = TWGManagedObject.getManagedObjectByID((int) memberOID);
					if (managedObject != null && managedObject.isValid())
						;
				}

				TWGLongArray parents = getParents();
				for (int i = 0; i < parents.getLength(); i++) {
					long memberOID = parents.getValueAt(i);
					TWGManagedObject managedObject = TWGManagedObject.getManagedObjectByID((int) memberOID);
					if (managedObject != null && managedObject.isValid())
						;
				}
			} catch (InvalidObjectIDException ioidx) {
			} // continue regardless
		}

		try {
			// May throw DuplicateObjectIDException, which the catch below handles by restoring the
			// old registration.
			super.SetObjectID(oid);
			// The new id may itself not be valid, so registration depends on checking again.
			if (isValid()) {
				IRegistrationService mes = USMSManageableElementService.getInstance();
				// Registers with the manageable element service so the endpoint can be found
				// there.
				mes.registerElement(this);
				TWGManagedObjectFactory.addMoClassAssociation(getClass().getName(), (int) oid);
				// Keyed by persist id, the same key getManagedObjectByID and
				// categorizedManagedObjectIDs use.
				all_mo.put(TWGPersistentObject.toPersistID(oid), this);
				// Restored and copied objects already exist elsewhere, so only new objects are
				// committed, pinged, stored and announced.
				if (!is_restored) {
					// Queues the initial commit of the object's resource instance to the caching
					// service.
					commitBlockingQueue.add(new CommitQueueElement(this, getResourceInstance()));
					// Starts pinging now that the object has an id.
					TWGPing.createPinger(this);
					// Adds the TWG_MANAGED_OBJECT row; it does nothing when the database is
					// inactive.
					addDatabaseRecord();
					ObjectCreateNotify();
					TWGActiveConsole.managedObjectCreated(oid);
				}
			}
		} catch (DuplicateObjectIDException doidx) {
			// Re-registers the old id only if there was one; an object that had no id stays
			// unregistered.
			if (isValid() && old_oid != -1) {
				// put old association back in
				TWGManagedObjectFactory.addMoClassAssociation(getClass().getName(), (int) old_oid);
				all_mo.put(TWGPersistentObject.toPersistID(old_oid), this);
			}
			// Rethrown after the old registration is back, so the caller sees the object
			// unchanged.
			throw doidx;
		}
	}

	public void Destroy() throws TWGObjectDestroyException {
		// Stops pinging first, so no ping result arrives while the object is being removed.
		TWGPing.destroyPinger(this);

		// Every subscriber whose service this object lists hears clientServiceRemoved before the
		// object is taken out of its sets.
		for (ClientServiceListenerElement csle : client_svc_listeners) {
			// The service list is reread for each subscriber.
			StringValueSet client_services = getClientServicesInternal();
			if (client_services.Find(csle.svcname) != -1)
				csle.listener.clientServiceRemoved(csle.svcname, this);
		}

		// delete from all sets, the TWGPersistentObject doesn't know this, TWGManaged object does
		TWGRelationshipSet.removeManagedObjectFromAllSets(this);
		// Also removes the object from managed object sets, which the base class knows nothing
		// about.
		TWGManagedObjectSet.removeManagedObjectFromAllSets(this);

		// Life-cycle listeners are told before the database row and license go away.
		ObjectDestroyNotify();

		// Database and console clean-up need the id, so they run only when it is valid.
		if (isValid()) {
			try {
				// The row is deleted only when the database is active; otherwise the step is
				// skipped.
				if (TWGDatabase.isActive())
					TWGDatabase.DbDeleteManagedObject(PersistID());
				TWGActiveConsole.managedObjectDeleted(ObjectID());
			} catch (InvalidObjectIDException e) {
				logger.logp(Level.WARNING, "com.syrerio.twg.engine.TWGManagedObject", "Destroy", "Object id became invalid", e);
			}
		}

		// Only a held license is returned to the factory.
		if (licenseRequired()) {
			if (licenseGranted()) {
				getMof().freeLicense(this);
			}
		}
		// Base destruction runs last, after every step that needs the object's id and data.
		super.Destroy();
	}

	/**
	 * Removes this managed object from all relationship and managed object
	 * sets before deleting it.
	 */
	public void Delete() {
		// Leaves relationship and managed object sets first, so no set keeps a reference to a
		// deleted object.
		TWGRelationshipSet.removeManagedObjectFromAllSets(this);
		TWGManagedObjectSet.removeManagedObjectFromAllSets(this);
		super.Delete();
	}

	/**
	 * Set the name of the managed object. There is no guarantee that it will be
	 * unique
	 * 
	 * @param name
	 */
	public void setName(String name) {
		try {
			// DisplayName set with an event; ProcessPropertyChange then updates objName, the
			// shadow version, the database label and the audit record.
			Property p = new Property("DisplayName", name, 1);
			setPropertyData(p, true);
		} catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TWGManagedObject.setName()", e);
		}
	}


	/**
	 * Return the name of the managed object, loading the resource instance
	 * first if the name is not known yet.
	 * 
	 * @return String The name of the managed object
	 */
	public String getName() {
		// A null name means the instance has not been loaded yet; loading it runs
		// initializeObject, which fills objName.
		if (objName == null)
			getResourceInstance();
		return objName;
	}

	public IntValueSet getTaskListAsIds() {
		// Starts from the factory's task ids and adds this object's own tasks to that set.
		IntValueSet taskSet = getMof().getTaskListAsIds();

		int[] taskListArray = getTaskListInternal();
		if (taskListArray != null) {
			taskSet.InsertArray(taskListArray, 0, taskListArray.length);
		}
		return taskSet;
	}

	public void addTask(TWGTask task) {
		try {
			addTask(task.ObjectID());
		} catch (InvalidObjectIDException e) {
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGManagedObject", "addTask", "Error adding task", e);
		}
	}

	public void addTask(long task_oid) {
		// The set ignores a duplicate, but the steps below still run.
		legacyTaskList.add(task_oid);

		// A new shadow version and the console update make consoles refresh the task list.
		UpdateShadowVersion();
		// Reason code 7 is sent only while some task filter is active, sparing listeners
		// otherwise.
		if (TWGFilter.isAnyTaskFilterActive())
			ObjectChangedNotify(7);
		TWGActiveConsole.objectUpdated(this);
	}

	public void removeTask(TWGTask task) {
		try {
			removeTask(task.ObjectID());
		} catch (InvalidObjectIDException e) {
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGManagedObject", "removeTask", "Exception while removing task", e);
		}
	}

	public void removeTask(long task_oid) {
		// Removing an absent id changes nothing, but the notices below are still sent.
		legacyTaskList.remove(task_oid);

		UpdateShadowVersion();
		if (TWGFilter.isAnyTaskFilterActive())
			ObjectChangedNotify(7);
		TWGActiveConsole.objectUpdated(this);
	}

	/**
	 * Remove all references to a task, helps in cleanup MOL
	 * 
	 * @param task
	 */
	public static void removeAllTaskAssociations(TWGTask task) {
		try {
			removeAllTaskAssociations(task.ObjectID());
		} catch (InvalidObjectIDException e) {
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGManagedObject", "removeAllTaskAssociations", "Error while removing all task associations", e);
		}
	}

	/**
	 * Remove all references to a task, helps in cleanup MOL
	 * 
	 * @param task_oid
	 */
	public static void removeAllTaskAssociations(long task_oid) {
		// Walks every registered object and every factory, removing the task and saving each one.
		// A failed save is logged at FINE and the walk continues.
		TWGManagedObject[] mos = getAllManagedObjects();
		int i = 0;
		for (i = 0; i < mos.length; i++) {
			mos[i].removeTask(task_oid);
			try {
				// Saves each object at once so the removal is persisted even if a later save
				// fails.
				mos[i].save();
			} catch (TWGPersistentObjectSaveException pose) {
				logger.logp(Level.FINE, "com.syrerio.twg.engine.TWGManagedObject", "removeAllTaskAssociations", "Error saving task associations", pose);
			}
		}
		// Factories keep their own task lists, which getTaskListAsIds merges into each object's
		// list.
		TWGManagedObjectFactory[] mofs = TWGManagedObjectFactory.getMOFInstances();

		for (i = 0; i < mofs.length; i++) {
			mofs[i].removeTask(task_oid);
			try {
				mofs[i].save();
			} catch (TWGPersistentObjectSaveException pose) {
				logger.logp(Level.FINE, "com.syrerio.twg.engine.TWGManagedObject", "removeAllTaskAssociations", "Error saving task associations", pose);
			}
		}
	}

	public int getTaskListSize() {
		// Counts only this object's own tasks, not the factory's.
		int[] taskListArray = getTaskListInternal();
		if (taskListArray == null)
			return 0;
		else
			return taskListArray.length;
	}

	public boolean containsTask(long taskOid) {
		// Binary search requires the sorted array that getTaskListInternal returns. The oid is
		// cast to int, keeping its low 32 bits: 4294967297 (2^32 + 1) is searched as 1.
		int[] taskListArray = getTaskListInternal();
		if (taskListArray == null) return false;
		else return (Arrays.binarySearch(taskListArray, (int) taskOid) < 0) ? false : true;
	}

	public boolean containsTask(TWGTask task) {
		try {
			return containsTask(task.ObjectID());
		} catch (InvalidObjectIDException ioidx) {
			return false;
		}
	}

	/*
	 *  Get internal represenation of the tasksOids as a sorted array of int
	 */

	private final int[] getTaskListInternal() {
		// Produces the sorted int array that containsTask searches and GetShadowRecord and
		// getAttributeValue report. Each long oid is narrowed to int.
		int[] newTaskListArray = new int[legacyTaskList.size()];
		// Iterates while holding the set's monitor.
		synchronized (legacyTaskList) {
			int i = 0;
			for (Long l : legacyTaskList) {
				long oid = l.longValue();
				newTaskListArray[i] = (int) oid;
				i++;
			}
		}
		// Sorting is what makes the binary search in containsTask valid; insertion order is lost
		// in the result.
		Arrays.sort(newTaskListArray);
		return newTaskListArray;
	}

	/**
	 * Set the state of the managed object by mapping it to a communication state.
	 * 
	 * @param new_state
	 */
	public void setState(int new_state) {
		// Only states 2, 3 and 5 have an operational status; every other state maps to 0 and comes
		// back as MOSTATE_UNKNOWN. For example setState(5) stores 2, and the change path maps it
		// back to 5.
		int commState = mapStateToOpStatus(new_state);
		// The legacy state is never set directly; it follows from the CommunicationState property
		// change.
		setCommunicationState(commState);
	}
	
	// propagate state as a property
	public void setCommunicationState(int commState) {
		// Holding the write lock while building and setting the property keeps its timestamp in
		// step with the order of concurrent calls.
		propertyLock.writeLock().lock();
		try {
			// CommunicationState uses type code 10.
			Property p = new Property("CommunicationState", Integer.valueOf(commState), 10);
			// The timestamp lets isPropertyMoreRecent drop an update older than the stored one.
			p.setQualifier("TimeStamp", Long.toString(System.currentTimeMillis())); // set timestamp
			// Fires a property event; setPropertyData also updates communicationState and the
			// legacy state.
			setPropertyData(p, true);
		} catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "Error while trying to change CommunicationState of a TWGManagedObject", e);
		} finally {
			propertyLock.writeLock().unlock();
		}
	}
	
	private void setStateInternal(int new_state) {
		// Moves state into its history and notifies listeners only on a real change. For example,
		// moving 3 to 5 to 2 leaves state 2, oldState 5 and oldOldState 3.
		int originalState;
		boolean changeOccurred = false;
		// The history fields change together under stateLock, so a reader holding the lock sees
		// consistent values.
		synchronized (stateLock) {
			originalState = state;
			// Setting the same value is ignored, so repeated property updates do not produce
			// repeated notices.
			if (new_state != originalState) {
				oldOldState = oldState;
				oldState = originalState;
				state = new_state;
				changeOccurred = true;
			}
		}
		// Listener calls, the database update and the shadow bump run after the lock is released.
		if (changeOccurred) {
			// Passes the value that was replaced, not oldState, which already holds the value
			// before that.
			ObjectStateChangeNotify(originalState, new_state);
			// Updates the STATE column of the database row when the database is active.
			updateStateInDatabaseRecord();
			UpdateShadowVersion();
		}
	}

	public final int getState() {
		return state;
	}

	public final int getOldState() {
		return oldState;
	}

	public final int getOldOldState() {
		return oldOldState;
	}

	public void UpdateShadowVersion() {
		// Versions come from one counter in TWGActiveConsole, so a console can tell which objects
		// changed since its last refresh.
		shadowVersion = TWGActiveConsole.nextShadowVersion();
	}

	public long GetShadowVersion() {
		return shadowVersion;
	}

	/**
	 * Return the class name of the console shadow object corresponding to this MO
	 */
	public String GetConShadowClass() {
		// Same class name as SHADOWCLASSNAME.
		return "com.syrerio.twg.engine.TWGConManagedObject";
	}

	public byte[] GetShadowRecord(Locale locale) {
		// Fixed header of 36 bytes, then the name in compressed Unicode, then 4 bytes per task id.
		// The header holds offsets and counts at 0 to 24 and the ping interval as 8 bytes at 28,
		// matching the MO_SHADOW_*_OFF constants.
		int[] tasks = getTaskListInternal();
		int imageSetOid = getImageSet();
		int attrib_flags = getAttributeFlag();
		// Encoded length of the name, needed both for the buffer size and for the task-list
		// offset.
		int nlen = CompUnicodeString.GetEncodedLength(getName());
		// For example a 10-byte name and 3 tasks give 36 + 12 + 10 = 58 bytes.
		int len = 36 + tasks.length * 4 + nlen;
		byte buf[] = new byte[len];
		// Offset 0 holds 36, the header length, which is where data past the header begins.
		IntelByteBuffer.WriteLONG(buf, 36, 0); // Subclass extension
		// Offset 4: the name begins right after the 36-byte header.
		IntelByteBuffer.WriteLONG(buf, 36, 4);
		// Offset 8: the task list begins after the name, at 46 in the example above.
		IntelByteBuffer.WriteLONG(buf, 36 + nlen, 8);
		// Offset 12: the number of 4-byte task entries.
		IntelByteBuffer.WriteLONG(buf, tasks.length, 12);
		// Offsets 16 to 24 hold the state, the image set id and the composed attribute flags.
		IntelByteBuffer.WriteLONG(buf, getState(), 16);
		IntelByteBuffer.WriteLONG(buf, imageSetOid, 20);
		IntelByteBuffer.WriteLONG(buf, attrib_flags, 24);
		// Offset 28 takes the 8-byte ping interval, filling bytes 28 to 35 and ending exactly at
		// the 36-byte header.
		IntelByteBuffer.WriteLong64(buf, pingIntervalLite, 28);

		// Returns the offset just past the name, where the task ids start.
		int off = IntelByteBuffer.WriteCompUnicode(buf, getName(), 36);

		// Writes the sorted task ids from that offset to the end of the buffer.
		IntelByteBuffer.WriteLONGArray(buf, tasks, off);

		return buf;
	}

	/**
	 * Set the ping interval for this managed object. Specify -1 to return to
	 * the default.
	 * 
	 * @param interval
	 */
	public void setPingInterval(long interval) {
		try {
			// Ping uses type code 8 and a Long value; ProcessPropertyChange updates
			// pingIntervalLite and adjusts the pinger.
			Property p = new Property("Ping", Long.valueOf(interval), 8);
			setPropertyData(p, true);
		} catch (ResourceCollectionException rcx) {
			logger.log(Level.SEVERE, "Error while trying to change setPingInterval of a TWGManagedObject", rcx);
		}
	}

	/**
	 * Clear out the ping interval value for this MO so that the interval of
	 * its factory is used.
	 * 
	 */
	public void clearPingInterval() {
		// -1 is the value getPingInterval treats as unset, so the factory interval applies.
		setPingInterval(-1);
	}

	/**
	 * Return the current ping interval for this MO. If the MOs current ping
	 * interval is not set, then the value setting for the MO will be taken from
	 * its parent MOF.
	 * 
	 * @return long
	 */
	public long getPingInterval() {
		// Falls back to the factory when this object has no interval of its own.
		return getPingInterval(true);
	}

	/**
	 * Return the current ping interval for this MO. If the MOs current ping
	 * interval is not set and if 'traverseParent' is selected then the value
	 * will be taken from its parent MOF.
	 * 
	 * @return long
	 */
	public long getPingInterval(boolean traverseParent) {
		// A cached -1 may be stale, so the stored Ping property is read again before falling back.
		if (pingIntervalLite == -1) {
			// Goes through the overridable getResourceInstanceProperty, so subclasses can supply
			// the value.
			Property pingProp = getResourceInstanceProperty("Ping", Locale.getDefault());
			if (pingProp != null) {
				long riPingValue = ((Long) pingProp.getValueObject()).longValue();
				if (pingIntervalLite != riPingValue) {
					pingIntervalLite = riPingValue;
				}
			}
		}
		// Still unset: the factory's interval is returned but not cached, so a later factory
		// change is seen.
		if (pingIntervalLite == -1 && traverseParent) {
			return getMof().getPingInterval();
		}
		return pingIntervalLite;
	}

	public long getPingIntervalOpStatus() {
		// Same scheme as getPingInterval for the operational status interval, with the factory's
		// interval as the fallback.
		if (pingIntervalOpStatus == -1) {
			Property pingProp = getResourceInstanceProperty("OperationalStatusTime", Locale.getDefault());
			if (pingProp != null) {
				long riPingValue = ((Long) pingProp.getValueObject()).longValue();
				if (pingIntervalOpStatus != riPingValue) {
					pingIntervalOpStatus = riPingValue;
				}
			}
		}

		// Unlike getPingInterval, this one always falls back to the factory when nothing is set.
		if (pingIntervalOpStatus == -1) {
			return getMof().getOpStatusInterval();
		}

		return pingIntervalOpStatus;
	}

	/**
	 * Set the agent ping interval for this managed object. Does nothing.
	 * 
	 * @param interval
	 */
	public void setAgentPingInterval(long interval) {
	}

	/**
	 * Return the agent ping interval for this MO. Always 0.
	 * 
	 * @return long
	 */
	public long getAgentPingInterval() {
		// Agent pinging is not supported here.
		return 0;
	}

	/**
	 * @return the database list of this MO's factory
	 */
	public StringValueSet getDatabaseList() {
		// Databases are a factory-level setting, so each object reports its factory's list.
		return getMof().getDatabaseList();
	}

	/**
	 * this method initiates the remote ping on a MO.
	 * 
	 * @param mo the object to ping
	 * @return true if and only if the ping was started.
	 */
	public static boolean startPing(TWGManagedObject mo) {
		// Plain ping without re-authentication.
		return startPing(mo, false);
	}

	/**
	 * Use this variant if you are interested in the ping result.
	 * 
	 * @see ManageableEndpointQueryListener
	 * @param mo
	 * @param req_id_obj
	 * @param mepListener
	 * @return true if and only if the ping was started.
	 */
	public static boolean startPing(TWGManagedObject mo, Object req_id_obj, ManageableEndpointQueryListener mepListener) {
		// Delegates to the instance method so subclasses decide how the listener is answered.
		return mo.startPing(req_id_obj, mepListener);
	}

	/**
	 * Reports an action result of 1 to the listener without pinging.
	 * 
	 * @param req_id_obj
	 * @param mepListener
	 * @return false
	 */
	public boolean startPing(Object req_id_obj, ManageableEndpointQueryListener mepListener) {
		// Answers at once with result 1, the same code requestAccess reports for an unsupported
		// request, and starts nothing.
		mepListener.actionResultNofication(this,
		                                   req_id_obj,
		                                   1);
		// false means no ping was started.
		return false;
	}

	/**
	 * this method initiates the remote ping on a MO.
	 * 
	 * @param mo the object to ping
	 * @param reauth true if and only if the need to reauthenticate with clients before pinging it.
	 * @return true if and only if the ping was started.
	 */

	public static boolean startPing(TWGManagedObject mo, boolean reauth) {
		// Starts a ping, timing the attempt at FINE level. When no ping starts, the object is set
		// to MOSTATE_UNKNOWN, so an object that cannot be pinged does not keep an old online
		// state.
		boolean pingStarted = false;
		long timestamp = System.currentTimeMillis();

		// Re-authentication is a separate subclass path; here both paths end in startPing.
		if (reauth)
			pingStarted = mo.startPingWithReauthenticate();
		else
			pingStarted = mo.startPing();

		if (logger.isLoggable(Level.FINE))
			logger.log(Level.FINE, "TWGManagedObject.startPing: " + (System.currentTimeMillis() - timestamp) + " msec(s) for " + mo.getName());

		if (!pingStarted){
			// Through setState this writes CommunicationState 0.
			mo.setState(0);
		}
		return pingStarted;
	}

	public boolean startPing() {
		// Nothing to ping at this level, so static startPing marks base objects unknown.
		return false;
	}

	
	/**
	 * Get the current event correlator
	 * @return Long representation of the MO event correlator
	 */
	@Override
	public long getEventCorrelator() {
		return eventCorrelator;
	}
	
	/**
	 * Set the MO's event correlator
	 * @param correlator
	 */
	@Override
	public void setEventCorrelator(long correlator) {
		this.eventCorrelator = correlator;
	}

	/**
	 * Updates MO shadow's version, notify the active console, and save
	 * the object if necessary
	 * @throws TWGPersistentObjectSaveException
	 */
	@Override
	public void saveAndUpdateIfNeeded() throws TWGPersistentObjectSaveException {
		// Bumps the shadow version and updates consoles before saving, so consoles refresh whether
		// or not a save follows.
		UpdateShadowVersion();
		TWGActiveConsole.objectUpdated(this);
		// Saves only when the persistence layer reports unsaved changes.
		if (this.isSaveRequired()) {
			this.save();
		}
	}
	
	@Override
	public boolean startPingWithReauthenticate() {
		// No credentials to refresh at this level, so this is a plain ping.
		return startPing();
	}
	
	@Override
	public String[] GetClientServices() {
		// Reads a deep copy, so the returned array can be changed without touching the stored
		// property.
		Property prop = getPropertyInternal("TWGMOClientSvcs");
		if(prop == null) {
			return new String[0];
		}
		// A property holding a null array returns null here, unlike getClientServicesInternal,
		// which returns an empty set.
		return (String[])prop.getValueObject();
	}

	@Override
	public boolean IsClientServiceSupported(String svcname) {
		// Find returns -1 for a name not in the set.
		StringValueSet svs = getClientServicesInternal();
		return svs.Find(svcname) != -1;
	}

	@Override
	public void ClientServiceStart(String svcname, ClientServiceListener cslistener, TWGUser userid) {
		// The user id is ignored at this level.
		ClientServiceStart(svcname, cslistener);
	}

	@Override
	public void ClientServiceStart(String svcname, ClientServiceListener cslistener) {
		// Nothing is started; the listener learns only whether the service is listed: 0 when it
		// is, 2 when it is not.
		if (IsClientServiceSupported(svcname)) {
			cslistener.ClientServiceStartCompleted(this, 0);
		}
		else {
			cslistener.ClientServiceStartCompleted(this, 2);
		}
	}

	@Override
	public void ClientServiceStop(String svcname, ClientServiceListener cslistener, TWGUser userid) {
		// The user id is ignored at this level.
		ClientServiceStop(svcname, cslistener);
	}

	@Override
	public void ClientServiceStop(String svcname, ClientServiceListener cslistener) {
		// Reports 1 (stop succeeded) for a listed service and 2 otherwise; nothing is actually
		// stopped.
		if (IsClientServiceSupported(svcname)) {
			cslistener.ClientServiceStopCompleted(this, 1);
		}
		else {
			cslistener.ClientServiceStopCompleted(this, 2);
		}
	}

	protected void AddClientService(String svcname) {
		// Adding a service already present changes nothing and notifies nobody.
		if (!IsClientServiceSupported(svcname)) {
			// Works on a fresh set, so the stored list changes only through the property write
			// below.
			StringValueSet client_services = getClientServicesInternal();
			client_services.InsertValue(svcname);

			try {
				// TWGMOClientSvcs uses type code 20, a String array.
				Property prop = new Property("TWGMOClientSvcs", client_services.GetValues(), 20);
				// Written without a property event. When ProcessPropertyChange passes the new list
				// to ReplaceClientServiceList, the stored list already matches, so subscribers get
				// no second notice.
				setPropertyData(prop, false);
			}
			catch (ResourceCollectionException e) {
				logger.log(Level.SEVERE, "TWGManagedObject.addTask() Could not commit to DB", e);
			}
			// Reason code 8 marks a client-service change for life-cycle listeners and consoles.
			ObjectChangedNotify(8);
			// Only subscribers for this exact service name are told.
			Iterator<ClientServiceListenerElement> iter = client_svc_listeners.iterator();
			while (iter.hasNext()) {
				ClientServiceListenerElement csle = iter.next();
				if (csle.svcname.equals(svcname)) {
					csle.listener.clientServiceAdded(svcname, this);
				}
			}
		}
	}

	protected void RemoveClientService(String svcname) {
		// Removing an absent service changes nothing and notifies nobody.
		if (IsClientServiceSupported(svcname)) {
			StringValueSet client_services = getClientServicesInternal();
			client_services.RemoveValue(svcname);

			try {
				Property prop = new Property("TWGMOClientSvcs", client_services.GetValues(), 20);
				setPropertyData(prop, false);
			}
			catch (ResourceCollectionException e) {
				logger.log(Level.SEVERE, "TWGManagedObject.RemoveClientService() Could not commit to DB", e);
			}
			// Same reason code 8 as for an addition.
			ObjectChangedNotify(8);
			Iterator<ClientServiceListenerElement> iter = client_svc_listeners.iterator();
			while (iter.hasNext()) {
				ClientServiceListenerElement csle = iter.next();
				if (csle.svcname.equals(svcname)) {
					csle.listener.clientServiceRemoved(svcname, this);
				}
			}
		}
	}

	protected boolean ReplaceClientServiceList(StringValueSet svcnames) {
		// Replaces the whole service list and tells each subscriber about its own service gaining
		// or leaving the list. Returns false when the list is unchanged or there is no stored
		// property to replace.
		boolean changed = false;

		// A deep copy; changing its value below does not touch the cached instance until
		// setPropertyData applies it.
		Property prop = getPropertyInternal("TWGMOClientSvcs");
		if(prop == null) {
			return false;
		}
		// A property with a null array is treated like a missing one.
		String[] clientsvcsArray = (String[])prop.getValueObject();
		if (clientsvcsArray == null) {
			return false;
		}

		// Builds a set from the stored array so it can be compared with the requested set as a
		// whole.
		StringValueSet client_services = new StringValueSet(clientsvcsArray, 0, clientsvcsArray.length);
		// An equal set means no write and no notice, which also ends the nested call that
		// setPropertyData triggers below.
		if (!client_services.equals(svcnames)) {
			StringValueSet oldset = null;
			// The old set is kept only when someone is subscribed, since it is used only to
			// compute the differences.
			if (client_svc_listeners.size() > 0) {
				oldset = new StringValueSet(client_services);
			}
			// client_services now equals svcnames and is what gets written.
			client_services.setEqual(svcnames);

			// put changes into the database
			try {
				prop.setValueObject(client_services.GetValues());
				// Written without a property event; ProcessPropertyChange calls back here, finds
				// equal lists and returns false.
				setPropertyData(prop, false);
			}
			catch (ResourceCollectionException e) {
				logger.log(Level.SEVERE, "TWGManagedObject.ReplaceClientServiceList() Could not commit to DB", e);
			}
			changed = true;
			// Reason code 8 is sent once for the whole replacement.
			ObjectChangedNotify(8);
			if (null != oldset) {
				Iterator<ClientServiceListenerElement> iter = client_svc_listeners.iterator();
				while (iter.hasNext()) {
					TWGManagedObject.ClientServiceListenerElement csle = iter.next();
					// Example: old {a, b}, new {b, c}. A subscriber for a gets
					// clientServiceRemoved, one for c gets clientServiceAdded, and one for b hears
					// nothing.
					if (oldset.Find(csle.svcname) != -1 && client_services.Find(csle.svcname) == -1) {
						csle.listener.clientServiceRemoved(csle.svcname, this);
					}
					if (oldset.Find(csle.svcname) == -1 && client_services.Find(csle.svcname) != -1) {
						csle.listener.clientServiceAdded(csle.svcname, this);
					}
				}
			}
		}
		return changed;
	}

	private StringValueSet getClientServicesInternal() {
		// Missing property or null array both give an empty set, so callers can use Find without
		// null checks.
		Property prop = getPropertyInternal("TWGMOClientSvcs");
		if(prop == null) {
			return new StringValueSet();
		}
		String[] clientsvcsArray = (String[])prop.getValueObject();
		if(clientsvcsArray == null) {
			return new StringValueSet();
		}
		return new StringValueSet(clientsvcsArray, 0, clientsvcsArray.length);
	}

	@Override
	public void setImageSet(int oid) {
		try {
			// At FINER the full stack of the caller is logged, which shows who changes the image
			// set.
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, "com.syrerio.twg.engine.TWGManagedObject", "setImageSet", "***** setting legacy imageset oid to " + oid + " at " + Arrays.asList(Thread.currentThread().getStackTrace()));
			}

			// Timestamped write under the property lock, the same way as setCommunicationState.
			propertyLock.writeLock().lock();
			try {
				// TWGMOImageSetOID uses type code 7, an Integer, matching PROPTYPE_LEG_IMGSETOID.
				Property prop = new Property("TWGMOImageSetOID", Integer.valueOf(oid), 7);
				// Qualify the property with a timestamp 
				prop.setQualifier("TimeStamp", Long.toString(System.currentTimeMillis()));
				// An older timestamp stored on the instance would make setPropertyData reject this
				// write.
				setPropertyData(prop, true);
			} finally {
				propertyLock.writeLock().unlock();
			}
		}
		catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TWGManagedObject.setImageSet() Could not commit to DB", e);
		}
		// Runs even if the property write failed, so consoles refresh either way.
		UpdateShadowVersion();
	}

	@Override
	public int getImageSet() {
		// 0 means no image set of its own; convertLegImagetoImage then uses the factory's image
		// set.
		Property prop = getPropertyInternal("TWGMOImageSetOID");
		if(prop == null) {
			return 0;
		}
		// The value is expected as an Integer, the type setImageSet writes.
		Integer imageSetOid = (Integer)prop.getValueObject();
		if (imageSetOid == null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.logp(Level.INFO, "com.syrerio.twg.engine.TWGManagedObject", "getImageSet", "***** Legacy imageset oid is null");
			}
			return 0;
		}
		else {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "***** getImageSet", "getting legacy imageset oid value " + imageSetOid.intValue());
			}
		}
		return imageSetOid.intValue();
	}

	@Override
	public void setAgentTimezoneOffset(int tz_off) {
		try {
			// Stored as a short: values outside -32768..32767 wrap, for example 40000 becomes
			// -25536.
			Property prop = new Property("CurrentTimeZone", Short.valueOf((short) tz_off), 6);
			setPropertyData(prop, true);
		}
		catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TWGManagedObject.setAgentTimezoneOffset() Could not commit to DB", e);
		}
	}

	@Override
	public int getAgentTimezoneOffset() {
		// -1 means unknown, which is also the default CurrentTimeZone value;
		// getAttributeValueString shows it as an empty string.
		Property prop = getPropertyInternal("CurrentTimeZone");
		if(prop == null) {
			return -1;
		}
		// Read as Number, so the stored Short needs no particular cast.
		Number agent_timezone_off = (Number)prop.getValueObject();
		if (agent_timezone_off == null) {
			return -1;
		}
		return agent_timezone_off.intValue();
	}	

	public static void RegisterStateListener(TWGManagedObjectStateListener listener) {
		// The copy-on-write lists give each notice loop a snapshot, so a listener may register or
		// unregister during a callback.
		twgobj_state_listeners.add(listener);
	}

	public static void UnregisterStateListener(TWGManagedObjectStateListener listener) {
		twgobj_state_listeners.remove(listener);
	}

	public static void RegisterLifeCycleListener(TWGManagedObjectLifeCycleListener listener) {
		twgobj_life_cycle_listeners.add(listener);
	}

	public static void UnregisterLifeCycleListener(TWGManagedObjectLifeCycleListener listener) {
		twgobj_life_cycle_listeners.remove(listener);
	}

	public static void registerIPAddressChangeListener(TWGManagedObjectIPAddressChangeListener listener) {
		twgobj_IP_address_change_listeners.add(listener);
	}

	public static void unregisterIPAddressChangeListener(TWGManagedObjectIPAddressChangeListener listener) {
		twgobj_IP_address_change_listeners.remove(listener);
	}

	public static void ipAddressChangeNotify(TWGManagedObject mo, String[] oldAddressSet, String[] newAddressSet) {
		// Static, so callers report an address change for any object; each listener call is timed
		// at FINE level.
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ipAddressChangeNotify: " + mo.getName());
		}
		// Null entries are skipped, here and in the other notice loops.
		for (TWGManagedObjectIPAddressChangeListener listen : twgobj_IP_address_change_listeners) {
			if (listen != null) {
				long timestamp = System.currentTimeMillis();
				listen.ipAddressChanged(mo, oldAddressSet, newAddressSet);
				long time = System.currentTimeMillis() - timestamp;
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "TWGManagedObject.ipAddressChangeNotify: "+time+" msec(s) in listener "+listen.getClass().getName());
				}
			}
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ipAddressChangeNotify");
		}
	}

	@Override
	public void ObjectCreateNotify() {
		// Called from SetObjectID for a newly created object, after it is registered and its
		// database row requested.
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectCreateNotify: " + getName());
		}
		// A listener that throws stops the loop, and later listeners are not called.
		for (TWGManagedObjectLifeCycleListener listen : twgobj_life_cycle_listeners) {
			if (listen != null) {
				long timestamp = System.currentTimeMillis();
				listen.managedObjectCreated(this);
				long time = System.currentTimeMillis() - timestamp;
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "TWGManagedObject.ObjectCreateNotify: "+time+" msec(s) in listener "+listen.getClass().getName());
				}
			}
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectCreateNotify");
		}
	}

	@Override
	public void ObjectDestroyNotify() {
		// Called from Destroy before the database row, the console entry and any license are
		// removed.
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectDestroyNotify: " + getName());
		}
		for (TWGManagedObjectLifeCycleListener listen : twgobj_life_cycle_listeners) {
			if (listen != null) {
				long timestamp = System.currentTimeMillis();
				listen.managedObjectDestroyed(this);
				long time = System.currentTimeMillis() - timestamp;
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "TWGManagedObject.ObjectDestroyNotify: "+time+" msec(s) in listener "+listen.getClass().getName());
				}
			}
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectDestroyNotify");
		}
	}

	@Override
	public void ObjectChangedNotify(int reason_code) {
		// Reason codes used in this class: 3 name, 4 access state, 7 task list, 8 client services,
		// 10 shutdown, restart, power-down or wake-on-LAN support.
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectChangedNotify: " + getName() + ", reason_code = " + reason_code);
		}
		// An object without a valid id is not announced to listeners or consoles.
		if (isValid()) {
			for (TWGManagedObjectLifeCycleListener listen : twgobj_life_cycle_listeners) {
				if (listen != null) {
					long timestamp = System.currentTimeMillis();
					listen.managedObjectChanged(this, reason_code);
					long time = System.currentTimeMillis() - timestamp;
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "TWGManagedObject.ObjectChangeNotify: "+time+" msec(s) in listener "+listen.getClass().getName());
					}
				}
			}
	
			// Consoles get the same reason code; an id lost since the check above is logged at
			// FINEST.
			try {
				TWGActiveConsole.managedObjectChanged(this.ObjectID(), reason_code);
			}
			catch (InvalidObjectIDException e) {
				logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "ObjectChangedNotify", "Object became invalid", e);
			}
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectChangedNotify");
		}
	}

	@Override
	public void ObjectStateChangeNotify(int old_state, int new_state) {
		// Receives the value before and after; setStateInternal calls it only when the two differ.
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectStateChangeNotify: " + getName() + ", old_state = " + old_state + ", new_state = " + new_state);
		}
		for (TWGManagedObjectStateListener listen : twgobj_state_listeners) {
			if (listen != null) {
				long timestamp = System.currentTimeMillis();
				listen.managedObjectStateChange(this, old_state, new_state);
				long time = System.currentTimeMillis() - timestamp;
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "TWGManagedObject.ObjectStateChangeNotify: "+time+" msec(s) in listener "+listen.getClass().getName());
				}
			}
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectStateChangeNotify");
		}
	}

	@Override
	public void ObjectAddressEntryChangeNotify() {
		// Only state listeners that also implement TWGAddressEntryListener are called here.
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, "TWGManagedObject.ObjectAddressEntryChangeNotify: " + getName());
		}
		// Built once, on the first matching listener, so the factory call is skipped when none is
		// registered.
		byte[] aeval = null;
		boolean aeval_init = false;
		for (TWGManagedObjectStateListener lst : twgobj_state_listeners) {
			if (lst != null && lst instanceof TWGAddressEntryListener) {
				TWGAddressEntryListener listen = (TWGAddressEntryListener)lst;
				// Every matching listener receives the same record array.
				if (!aeval_init) {
					aeval = getAddressEntryRecord();
					aeval_init = true;
				}
				long timestamp = System.currentTimeMillis();
				listen.managedObjectAddressEntryChange(this, aeval);
				long time = System.currentTimeMillis() - timestamp;
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "TWGManagedObject.ObjectAddressEntryChangeNotify: "+time+" msec(s) in listener "+listen.getClass().getName());
				}
			}
		}
		if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "TWGManagedObject.ObjectAddressEntryChangeNotify");
		}
	}

	@Override
	public byte[] getAddressEntryRecord() {
		// The record comes from the factory, which may return null, as getAttributeValue allows.
		return TWGManagedObjectFactory.getAddressEntryRecord(this);
	}

	public String getAddressEntryShadowClass() {
		// null when no factory can be found.
		String classname = null;
		TWGManagedObjectFactory mof = getMof();
		if (mof != null) {
			classname = mof.getAddressEntryShadow();
		}
		return classname;
	}

	public static int[] getAllManagedObjectIDs() {
		// Copies the keys first, so the array reflects one moment even while objects register or
		// leave.
		List<Integer> oidList = new ArrayList<Integer>(all_mo.keySet());
		int[] oids = new int[oidList.size()];
		for (int i = 0; i < oidList.size(); i++) {
			oids[i] = oidList.get(i).intValue();
		}
		return oids;
	}
	
	@Override
	public String[] getAttributeIDList() {
		// Built-in ids come first in their fixed order, then extension ids in map order.
		int len = TWGManagedObject.attrib_ids.length + attribute_ext.size();
		String[] all_ids = new String[len];
		System.arraycopy(TWGManagedObject.attrib_ids, 0, all_ids, 0, TWGManagedObject.attrib_ids.length);
		int i = TWGManagedObject.attrib_ids.length;
		// The i < len check stops the copy at the array size if the map grew after its size was
		// read.
		for (Iterator<String> ext_ids = attribute_ext.keySet().iterator(); ext_ids.hasNext() && i < len; i++) {
			all_ids[i] = ext_ids.next();
		}
		return all_ids;
	}
	
	@Override
	public DataValue getAttributeValue(String id, Locale loc) {
		// Built-in ids are answered first, so an extension registered under a built-in id is never
		// consulted for values here. Several branches return null when the value does not apply.
		if (id.equals("MO.name")) {
			return new TWGString(getName());
		}
		if (id.equals("MO.task")) {
			int[] taskList = getTaskListInternal();
			return new TWGIntegerArray(taskList, 0, taskList.length);
		}
		// null when the factory has no valid id.
		if (id.equals("MO.MOFID")) {
			try {
				return new TWGLong(getMof().ObjectID());
			}
			catch (InvalidObjectIDException ioidx) {
			}
			return null;
		}
		if (id.equals("MO.state")) {
			return new TWGInteger(getState());
		}
		if (id.equals("MO.ping")) {
			return new TWGLong(getPingInterval());
		}
		if (id.equals("MO.clientsvc")) {
			StringValueSet client_services = getClientServicesInternal();
			return new TWGStringArray(client_services);
		}
		if (id.equals("MO.imageset")) {
			return new TWGLong(getImageSet());
		}
		// null when the factory has no address record for this object.
		if (id.equals("MO.addressEntry")) {
			byte[] ae = getAddressEntryRecord();
			if (ae != null) {
				return new TWGByteArray(ae);
			}
			return null;
		}
		// Reported only when a license is required; otherwise null, not false.
		if (id.equals("MO.hasLicense")) {
			if (licenseRequired()) {
				return new TWGBoolean(licenseGranted());
			}
			return null;
		}
		if (id.equals("MO.secunsecsupport")) {
			return new TWGBoolean(isClientSecureSupported());
		}
		// Meaningful only when secure clients are supported; otherwise null.
		if (id.equals("MO.unsecureclient")) {
			if (isClientSecureSupported()) {
				return new TWGBoolean(isClientUnsecure());
			}
			return null;
		}
		if (id.equals("MO.accessdenied")) {
			return new TWGBoolean(isAccessDenied());
		}
		if (id.equals("MO.encryptionenabled")) {
			return new TWGBoolean(isEncryptionEnabled());
		}
		if (id.equals("MO.tmadetectable")) {
			return new TWGBoolean(isTMADetectable());
		}
		if (id.equals("MO.tmadetected")) {
			return new TWGBoolean(isTMADetected());
		}
		if (id.equals("MO.agenttimezoneoff")) {
			return new TWGInteger(getAgentTimezoneOffset());
		}
		// These three return the stored sets directly as DataValues.
		if (id.equals("HCP.ObjectType")) {
			return this.getObjectTypes();
		}
		if (id.equals("HCP.Parents")) {
			return this.getParents();
		}
		if (id.equals("HCP.Children")) {
			return this.getChildren();
		}

		// check attribute extensions
		if (attribute_ext.get(id) != null) {
			// Extension ids reach their handler with the requested locale.
			return attribute_ext.get(id).getAttributeValue(id, loc);
		}
		return null;
	}

    @Override
    public boolean setAttributeValue(String id, DataValue val) {
	// Only four built-ins can be set: name, ping interval, license and time-zone offset. Others
	// return false unless an extension handles them. The value type must match the code in
	// attrib_types or nothing happens.
	boolean done = false;
	// Type 0 is TWGString, per attrib_types and dataValueToProp.
	if (id.equals("MO.name")) {
	    // Name
	    if (val.getDataValueType() == 0) {
		TWGString str = (TWGString) val;
		setName(str.getValue());
		done = true;
	    }
	} else if (id.equals("MO.ping")) {
	    // Ping Interval
	    if (val.getDataValueType() == 2) {
		TWGLong lval = (TWGLong) val;
		setPingInterval(lval.getValue());
		done = true;
	    }
	} else if (id.equals("MO.hasLicense")) {
	    // Has license
	    if ((licenseRequired() == true)
	     && (val.getDataValueType() == 10)) {
		TWGBoolean lval = (TWGBoolean) val;
		// License changes return whatever processGrantRevokeLicense reports, so false when nothing
		// changed or the factory refused.
		done = processGrantRevokeLicense(lval.getValue());
	    }
	} else if (id.equals("MO.agenttimezoneoff")) {
	    // agenttimezoneoff
	    if (val.getDataValueType() == 4) {
		TWGInteger lval = (TWGInteger) val;
		setAgentTimezoneOffset(lval.getValue());
		done = true;
	    }
	} else {
	    /*
	     * Give the extension a chance to process this.
	     */
	    TWGGetSetDescInterface ext = attribute_ext.get(id);
	    // Reports success for any extension once it has the value, whatever the extension did with
	    // it.
	    if (ext != null) {
		ext.setAttributeValue(id, val);
		done = true;
	    }
	}

	// false also covers a built-in id given a value of the wrong type.
	return done;
    }

    @Override
    public int getAttributeType(String id) {
	// Linear search over the parallel arrays; the first matching id wins.
	for (int i = 0; i < attrib_types.length; i++)
	    if (id.equals(attrib_ids[i]))
		return attrib_types[i];

	/*
	 * Give the extension a chance to process this.
	 */
	TWGGetSetDescInterface ext = attribute_ext.get(id);
	if (ext != null)
	    return ext.getAttributeType(id);

	// 255 marks an id neither built in nor handled by an extension.
	return 255;
    }

    @Override
    public String getAttributeDescription(String id, Locale loc) {
	// Falls back to the label key itself when the bundle has no text for the locale.
	for (int i = 0; i < attrib_types.length; i++)
	    if (id.equals(attrib_ids[i]))
		return nls_bundle.getString(loc, attrib_labels[i], attrib_labels[i]);

	/*
	 * Give the extension a chance to process this.
	 */
	TWGGetSetDescInterface ext = attribute_ext.get(id);
	if (ext != null)
	    return ext.getAttributeDescription(id, loc);

	return null;
    }

    @Override
    public String getAttributeValueString(String id, Locale loc) {
	// Display strings for the console. Several built-ins deliberately return an empty string, and
	// null means no value. Ping is shown in whole minutes and the time-zone offset as GMT plus or
	// minus hours.
	if (id.equals("MO.task")) {
	    /*
	     * Task, always empty
	     */
	    return "";
	} else if (id.equals("MO.MOFID")) {
	    /*
	     * MOF
	     */
	    TWGManagedObjectFactory mof = getMof();
	    // Without a factory, control falls through to the final return null.
	    if (mof != null)
		return mof.getName(loc);
	} else if (id.equals("MO.state")) {
	    /*
	     * State
	     */
	    int s = getState();
	    // State outside 0..6, such as -1, falls through to null.
	    if ((s >= 0) && (s < state_ids.length))
		return nls_bundle.getString(loc, state_ids[s], state_ids[s]);
	} else if (id.equals("MO.ping")) {
	    /*
	     * Ping time
	     */
	    TWGManagedObjectFactory mof = getMof();
	    // Ping text appears only when the factory supports pinging; otherwise an empty string.
	    if ((mof != null) && (mof.getPingSupported() == true)) {
		long pingInterval = getPingInterval();
		// Integer division to minutes: 900000 ms shows 15, and 90000 ms shows 1. An interval of 0
		// shows the disabled label.
		if (pingInterval != 0)
		    return Long.valueOf(pingInterval / (60 * 1000)).toString();
		else
		    return nls_bundle.getString(loc, "attrib.pingtime.disabled");
	    } else
		return "";
	} else if (id.equals("MO.clientsvc")) {
	    /*
	     * Client service, always empty
	     */
	    return "";
	} else if (id.equals("MO.imageset")) {
	    /*
	     * Image set, always empty
	     */
	    return "";
	} else if (id.equals("MO.addressEntry")) {
	    /*
	     * Address entry, always empty
	     */
	    return "";
	} else if (id.equals("MO.tmadetectable")) {
	    /*
	     * tmadetectable, always empty
	     */
	    return "";
	} else if (id.equals("MO.tmadetected")) {
	    /*
	     * tmadetected, always empty
	     */
	    return "";
        } else if (id.equals("MO.agenttimezoneoff")) {
            /*
             * Agent time zone offset in GMT
             */
            int agent_timezone_off = getAgentTimezoneOffset();
            // -1 is the unknown value and shows as an empty string; for example -5 shows GMT-5 and
            // 3 shows GMT+3.
            if (agent_timezone_off != -1) {
                if (agent_timezone_off < 0)
                    return "GMT-" + (-agent_timezone_off);
                else
                    return "GMT+" + agent_timezone_off;
            } else
                return "";
        } else if(id.equals("HCP.ObjectType")) {
	    /*
	     * Get HCP Object Type (array)
	     */
	    TWGIntegerArray objtype = getObjectTypes();
	    // Values are joined with ", ", and an empty set gives an empty string.
	    StringBuffer sb = new StringBuffer();

	    if (objtype.getLength() > 0) {
		for (int i = 0; i < objtype.getLength(); i++) {
		    if (i > 0) sb.append(", ");
		    sb.append(objtype.getValueAt(i));
		}

		return sb.toString();
	    } else
		return "";
	} else if(id.equals("HCP.Parents")) {
	    /*
	     * Get HCP parents
	     */
	    TWGStringArray names = getParentsNames();
	    StringBuffer sb = new StringBuffer();

	    if (names.getLength() > 0) {
		for (int i = 0; i < names.getLength(); i++) {
		    if (i > 0) sb.append(", ");
		    sb.append(names.getValueAt(i));
		}

		return sb.toString();
	    } else
		return "";
	} else if(id.equals("HCP.Children")) {
	    /*
	     * Get HCP children
	     */
	    TWGStringArray names = getChildrenNames();
	    StringBuffer sb = new StringBuffer();

	    if (names.getLength() > 0) {
		for (int i = 0; i < names.getLength(); i++) {
		    if (i > 0) sb.append(", ");
		    sb.append(names.getValueAt(i));
		}

		return sb.toString();
	    } else
		return "";
	} else {
	    /*
	     * Check the extension to see if we can return the value
	     */
	    TWGGetSetDescInterface ext = attribute_ext.get(id);
	    if (ext != null)
		return ext.getAttributeValueString(id, loc);
	}

	return null;
    }

    public void createAttribute(String attribID, DataValue value,
     String bundleName, String bundleAttribDescKey, boolean persistFlag,
     boolean hiddenFlag) {
	// Builds the attribute from the given value, bundle key and persist and hidden flags.
	TWGAttribute attrib = new TWGAttribute(attribID, value, bundleName,
	 bundleAttribDescKey, persistFlag, hiddenFlag);

	// Stored in the object's own attribute collection, which saveData writes per id.
	attributes.addAttribute(attribID, attrib);

	String[] id = new String[1];
	id[0] = attribID;
	// Registers the id with the collection as its handler, so getAttributeValue and the other
	// lookups find it.
	createAttributes(id, attributes);
    }

    public TWGAttributeExt getUserAttributes() {
	// Returns the live collection, not a copy.
	return attributes;
    }

    public void createAttributes(String[] attributeIDs,
     TWGGetSetDescInterface attribExtension) {
	// Registers every id with the same handler; a later registration of an id replaces the earlier
	// handler.
	int len = attributeIDs.length;

	for (int i = 0; i < len; i++)
	    attribute_ext.put(attributeIDs[i], attribExtension);
    }

    public boolean deleteAttribute(String attribID) {
	// The id is removed from the handler map whatever the handler type, even when false is
	// returned below.
	TWGGetSetDescInterface attribExt = attribute_ext.remove(attribID);
	// Only collection-backed attributes can be deleted and saved; other handlers just lose the
	// mapping.
	if (attribExt != null && attribExt instanceof TWGAttributeExt) {
	    TWGAttribute attrib = ((TWGAttributeExt)attribExt)
	     .deleteAttribute(attribID);
	    if (attrib != null) {
		try {
		    // The collection is saved at once so the deletion survives a restart.
		    attributes.saveData(ObjectID());
		} catch (InvalidObjectIDException ex) {
		    logger.log(Level.SEVERE,
		     "TWGManagedObject.deleteAttribute.Invalid object id. Attribute extension can not be saved!", ex);
		} catch (IOException iox) {
		    logger.log(Level.SEVERE,
		     "TWGManagedObject.deleteAttribute.Error accessing file.Attribute extension can not be saved!",
		     iox);
		}

		// true even if the save failed; the failure is only logged.
		return true;
	    }
	}
	return false;
    }

    public static TWGManagedObject getManagedObjectByID(int oid) {
	// Keyed by Integer persist id; callers narrow long ids with an int cast.
	return all_mo.get(oid);
    }

    @Override
    public TWGManagedObjectFingerprint getFingerprint() {
	// No fingerprint at this level.
	return null;
    }

    @Override
    public TWGPing getPinger() {
	return pinger;
    }

    @Override
    public void setPinger(TWGPing pinger) {
	this.pinger = pinger;
    }

    @Override
    public TWGManagedObjectFactory getMof() {
	// Resolved on first use and cached.
	if (mof == null) {
	    // If no MOF is known yet, look it up now.
	    mof = TWGManagedObjectFactory.findFactoryForManagedObject(this);
	}
	return mof;
    }

    @Override
    public String impersonateMO() {
	// No impersonation at this level.
	return null;
    }

    @Override
    public int getPingType() {
	// Ping type is a factory-level setting.
	return getMof().getPingType();
    }

    @Override
    public boolean isConsoleDeletable() {
	// Flag masks used in this class: 1 deleteable, 2 renamable, 4 shutdown, 8 restart, 16
	// wake-on-LAN, 32 power-down, 64 access denied, 128 license granted, 256 license required, 512
	// secure supported, 1024 unsecure, 2048 access request, 4096 and 8192 TMA, 16384 server, 32768
	// encryption, 65536 key reset.
	return isAttribFlagSet(1);
    }

    public void setConsoleDeletable(boolean flg) {
	setAttribFlag(1, flg);
    }

    public boolean isConsoleRenamable() {
	return isAttribFlagSet(2);
    }

    @Override
    public void setConsoleRenamable(boolean flg) {
	setAttribFlag(2, flg);
    }


    public static void categorizedManagedObjectIDs(final LongValueSet mo_ids,
     final String[] cls_list, LongValueSet[] mo_sets) {
	// Splits mo_ids by class: each id of a registered object goes to the set of the first listed
	// class it belongs to. Ids that match no class, or are not registered, are left in mo_ids.
	// mo_sets must hold a non-null set for every class name.
	int len = mo_ids.Length();

	// First translate the class names into concrete classes.
	Class<?>[] cls = new Class<?>[cls_list.length];
	// An unregistered class name gives null, and that slot matches nothing.
	for (int i = 0; i < cls_list.length; i++)
	    cls[i] = TWGExtension.GetRegisteredClass(cls_list[i]);

	// Allocate output buffs.
	long[][] output = new long[cls_list.length][];
	// Each output array is sized for the worst case, every id in one class.
	int[] outlen = new int[cls_list.length];
	for (int i = 0; i < cls_list.length; i++) {
	    output[i] = new long[len];
	    outlen[i] = 0;
	}

	// Holds unmatched ids until they replace mo_ids' contents.
	long[] bad_ids = new long[len];
	int bad_id_cnt = 0;

	// Raw access to the set's values, read before the set is reset below.
	long ids[] = mo_ids.AccessValues();
	for (int i = 0; i < len; i++) {
	    boolean found = false;

	    // Lookup by persist id, the key SetObjectID uses.
	    TWGManagedObject o = all_mo.get(TWGPersistentObject
	     .toPersistID(ids[i]));
	    // An id with no registered object skips the class check and is left over.
	    if (o != null) {
		// Is this object a member of any of the specified classes?
		for (int j = 0; j < cls.length && !found; j++) {
		    if (cls[j] != null) {
			if (cls[j].isInstance(o)) {
			    found = true;
			    output[j][outlen[j]] = ids[i];
			    outlen[j]++;
			}
		    }
		}
	    }

	    // Example: ids {5, 7, 9} with classes [A, B]. If 5 is an A, 7 is both an A and a B, and 9
	    // is unregistered, then A gets {5, 7}, B gets nothing, and mo_ids keeps {9}.
	    if (found == false) {
		// Leftover
		bad_ids[bad_id_cnt] = ids[i];
		bad_id_cnt++;
	    }
	}
	// Reset after reading, because AccessValues gave direct access to the values.
	mo_ids.reset();
	mo_ids.InsertArray(bad_ids, 0, bad_id_cnt);
	// mo_ids now keeps only the ids that matched none of the classes

	// Copy the info into the returned LongValueSets.
	for (int i = 0; i < cls_list.length; i++) {
	    // Each output set is emptied before being filled, so earlier contents are lost.
	    mo_sets[i].reset();
	    mo_sets[i].InsertArray(output[i], 0, outlen[i]);
	    output[i] = null;
	}
    }

    public static TWGManagedObject[] getAllManagedObjects() {
	// A copy of the current values, so callers can loop over it while objects register or leave.
	Collection<TWGManagedObject> all_objs = all_mo.values();
	return all_objs.toArray(new TWGManagedObject[all_objs.size()]);
    }

    @Override
    public void setShutdownSupported(boolean flg) {
	// Listeners hear reason code 10 only when the flag changed and the object has an id.
	if (setAttribFlag(4, flg) == true
	 && isValid() == true) {
	    ObjectChangedNotify(10);
	}
    }

    @Override
    public boolean isShutdownSupported() {
	return isAttribFlagSet(4);
    }

    @Override
    public void setRestartSupported(boolean flg) {
	if (setAttribFlag(8, flg) == true
	 && isValid() == true) {
	    ObjectChangedNotify(10);
	}
    }

    @Override
    public boolean isRestartSupported() {
	return isAttribFlagSet(8);
    }

    @Override
    public void setPowerdownSupported(boolean flg) {
	if (setAttribFlag(32, flg) == true
	 && isValid() == true) {
	    ObjectChangedNotify(10);
	}
    }

    @Override
    public boolean isPowerdownSupported() {
	return isAttribFlagSet(32);
    }

    @Override
    public void setWakeOnLANSupported(boolean flg) {
	if (setAttribFlag(16, flg) == true
	 && isValid() == true) {
	    ObjectChangedNotify(10);
	}
    }

    @Override
    public boolean isWakeOnLANSupported() {
	return isAttribFlagSet(16);
    }

    @Override
    public void setAccessDenied(boolean flg) {
	// Mask 64 is stored as the AccessState property, not as a bit.
	setAttribFlag(64, flg);
    }

    @Override
    public boolean isAccessDenied() {
	return isAttribFlagSet(64);
    }

    protected void setAccessState(String accessState) {
	// The write lock keeps the read-compare-write below from interleaving with other timestamped
	// updates.
	propertyLock.writeLock().lock();
	try {
	    // Read through getProperty, which answers from the cached accessState field.
	    Property property = this.getProperty("AccessState",
		Locale.getDefault());
	    // Equal text means no write, so no new timestamp and no change notice.
	    if (property == null || !(property.getValue().equals(accessState))) {
		// Timestamped, so isPropertyMoreRecent can drop an older AccessState arriving later.
		Property p = new AccessStateProperty(accessState, Locale.getDefault());
		p.setQualifier("TimeStamp", Long.toString(System.currentTimeMillis()));
		setPropertyData(p, true);
	    }
	} catch (ResourceCollectionException e) {
	    logger.log(Level.SEVERE, "TWGManagedObject.setAccessState()", e);
	} finally {
	    propertyLock.writeLock().unlock();
	}
    }

    protected String getAccessState() {
	// Returns the cached field; it can trail the instance until ProcessPropertyChange sees a
	// change.
	return accessState;
    }

    @Override
    public boolean isEncryptionEnabled() {
	// Flags 32768 and up live in TWGMOAttribFlag bits, like most flags.
	return isAttribFlagSet(32768);
    }

    @Override
    public void setEncryptionEnabled(boolean flg) {
	setAttribFlag(32768, flg);
    }

    @Override
    public boolean isEncryptionKeyResetEnabled() {
	return isAttribFlagSet(65536);
    }

    @Override
    public void setEncryptionKeyResetEnabled(boolean flg) {
	setAttribFlag(65536, flg);
    }

    @Override
    public void setAccessRequestSupported(boolean flg) {
	setAttribFlag(2048, flg);
    }

    @Override
    public boolean isAccessRequestSupported() {
	return isAttribFlagSet(2048);
    }

    @Override
    public void setTMADetectable(boolean flg) {
	setAttribFlag(4096, flg);
    }

    @Override
    public boolean isTMADetectable() {
	return isAttribFlagSet(4096);
    }

    @Override
    public void setTMADetected(boolean flg) {
	setAttribFlag(8192, flg);
    }

    @Override
    public boolean isTMADetected() {
	return isAttribFlagSet(8192);
    }

    @Override
    public void setAsServerMO(boolean flg) {
	setAttribFlag(16384, flg);
    }

    @Override
    public boolean isServerMO() {
	return isAttribFlagSet(16384);
    }

    private boolean setAttribFlag(int attrib_mask, boolean flg) {
	// Sets or clears one capability flag. Masks 1, 2, 2048 and 64 are kept as their own
	// properties; every other mask is a bit in TWGMOAttribFlag. Returns false only when no
	// instance exists or a bit-backed flag already had the requested value.
	ResourceInstance ri = getResourceInstance();
	if (ri == null) {
	    // no resource instance available
	    logger.log(Level.SEVERE,
			    "TWGManagedObject.setAttribFlag() Could not get resourceInstance.");
	    return false;
	}
	// Composite flags, used only by the bit-backed branch at the end.
	int attrib_flags = getAttributeFlag();
	// Deleteable is its own Boolean property; the write happens only when the value differs.
	if (attrib_mask == 1) {
	    Property p = ri.getProperty("IsDeleteable");
	    if (p != null) {
		Boolean b = (Boolean) p.getValueObject();
		// A null Boolean value object here would throw NullPointerException when unboxed.
		if (flg != b.booleanValue()) {
		    try {
			Property newProp = new Property(p.getName(), Boolean.valueOf(flg), p.getType());
			setPropertyData(newProp, true);
		    } catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TWGManagedObject.setAttribFlag()", e);
		    }
		}
	    }
	} else if (attrib_mask == 2) {
	    Property p = ri.getProperty("IsRenameable");
	    if (p != null) {
		Boolean b = (Boolean) p.getValueObject();
		if (flg != b.booleanValue()) {
		    try {
			Property newProp = new Property(p.getName(), Boolean.valueOf(flg), p.getType());
			setPropertyData(newProp, true);
		    } catch (ResourceCollectionException e) {
			logger.log(Level.SEVERE, "TWGManagedObject.setAttribFlag()", e);
		    }
		}
	    }
        } else if (attrib_mask == 2048) {
	    // Access-request support is an Integer property written as 1 or 0; getAttributeFlag counts
	    // only the value 1 as set.
	    Property p = ri.getProperty("IsAccessSuppoorted");
	    if (p != null) {
		Integer i = (Integer) p.getValueObject();
		Property newProp = null;
		try {
		    // Values other than 0 count as set here, so a stored 2 with flg true is left alone.
		    if (flg && i == 0) {
			newProp = new Property(p.getName(), Integer.valueOf(1), p.getType());
		    } else if (!(flg) && i != 0) {
			newProp = new Property(p.getName(), Integer.valueOf(0), p.getType());
		    }
		    if (newProp != null) {
			setPropertyData(newProp, true);
		    }
		} catch (ResourceCollectionException e) {
                        logger.log(Level.SEVERE, "TWGManagedObject.setAttribFlag()", e);
		}
	    }
	} else if (attrib_mask == 64) {
	    // Access denied is derived from the AccessState text, which is written as Locked or
	    // Unlocked.
	    Property p = ri.getProperty("AccessState");
            if (p != null) {
		String s = (String) p.getValueObject();
		boolean accessDenied = false;
		// Only Locked counts as denied here. With Unknown, flg true writes Locked and flg false
		// writes nothing.
		String oppositeStr = "Locked";
		if ("Locked".equalsIgnoreCase(s)) {
			accessDenied = true;
			oppositeStr = "Unlocked";
		}
		// Writes the opposite text only when the requested state differs from the current one.
		if (flg != accessDenied) {
			try {
			    Property newProp = new Property(p.getName(), oppositeStr, p.getType());
			    setPropertyData(newProp, true);
			} catch (ResourceCollectionException e) {
			    logger.log(Level.SEVERE, "TWGManagedObject.setAttribFlag()", e);
			}
		}
	    }
	} else {
	    // Example: flags 0x100 and mask 128 with flg true give 0x180 (384); the same call again
	    // returns false because the bit is already set.
	    if (flg == true && (attrib_flags & attrib_mask) == 0) {
		attrib_flags = attrib_flags | attrib_mask;
	    } else if (flg == false && (attrib_flags & attrib_mask) != 0) {
		attrib_flags = attrib_flags & ~attrib_mask;
	    } else {
		return false;
	    }
	    // The new value is written only after the bit actually changed.
	    try {
		Property p = new Property("TWGMOAttribFlag",
		    Integer.valueOf(attrib_flags),
		    7);
		// Written without a property event; flag changes reach consoles through the shadow version
		// below.
		setPropertyData(p, false);
	    } catch (ResourceCollectionException e) {
		logger.log(Level.SEVERE, "TWGManagedObject.setAttribFlag()", e);
	    }
	}
        // Objects without an id have no console shadow to refresh.
        if (isValid() == true) {
            UpdateShadowVersion();
        }
	return true;
    }

    public void initAccessDenied() {
        // Through mask 64 this writes AccessState Locked unless it already reads Locked.
        setAttribFlag(64, true);
    }

    @Override
    public boolean isAttribFlagSet(final int attrib_mask) {
	// Reads the composed flags, so property-backed and bit-backed masks are checked the same way.
	int attrib_flags = getAttributeFlag();
	return ((attrib_flags & attrib_mask) != 0);
    }

    private int getAttributeFlag() {
	// Builds the flag word from TWGMOAttribFlag and overrides four bits with values derived from
	// their own properties. Example: stored 0x100, IsDeleteable true, IsRenameable false and
	// AccessState Unknown give 0x100 | 1 | 64 = 0x141 (321).
	ResourceInstance ri = getResourceInstance();
	if (ri == null) {
	    /* without a resource instance no flags are set
	     */
	    return 0;
	}
	int attribFlag = 0;
	// The stored bits start the word; a missing property gives 0.
	Property attribFlagProp = ri.getProperty("TWGMOAttribFlag");
	if (attribFlagProp != null) {
	    attribFlag = (Integer) attribFlagProp.getValueObject();
	}
	// The property-derived bits replace whatever the stored word had for masks 1, 2, 2048 and 64.
	Property p = ri.getProperty("IsDeleteable");
	if (p != null) {
	    Boolean b = (Boolean) p.getValueObject();
	    attribFlag = setFlag(attribFlag, 1, b);
	}
	p = ri.getProperty("IsRenameable");
	if (p != null) {
	    Boolean b = (Boolean) p.getValueObject();
	    attribFlag = setFlag(attribFlag, 2, b);
	}
	// Only the value 1 sets mask 2048.
	p = ri.getProperty("IsAccessSuppoorted");
	if (p != null) {
	    Integer value = (Integer) p.getValueObject();
	    attribFlag = setFlag(attribFlag, 2048,
		value == 1 ? true : false);
	}
	// Unknown counts as denied as well as Locked, so a newly created object reads as denied until
	// its access state is known.
	p = ri.getProperty("AccessState");
	if (p != null) {
	    String s = (String) p.getValueObject();
	    boolean accessDenied = ("Locked".equalsIgnoreCase(s))
				|| ("Unknown".equalsIgnoreCase(s));
	    attribFlag = setFlag(attribFlag, 64, accessDenied);
	}
	// This word is also written into the shadow record at offset 24.
	return attribFlag;
    }

    private final static int setFlag(int attrib_flags, int attrib_mask, boolean flg) {
	// Pure helper: sets or clears mask in the given word and returns it; a word already in the
	// requested state comes back unchanged.
	if (flg == true && (attrib_flags & attrib_mask) == 0) {
	    attrib_flags = attrib_flags | attrib_mask;
	} else if (flg == false && (attrib_flags & attrib_mask) != 0) {
	    attrib_flags = attrib_flags & ~attrib_mask;
	}
	return attrib_flags;
    }

    @Override
    public void requestShutdown(Object req_id_obj, TWGManagedObjectActionListener result_listener) {
	// These requests are not supported at this level; every one is answered with result 1 at once.
	result_listener.actionResultNofication(this, req_id_obj, 1);
    }

    @Override
    public void requestPowerdown(Object req_id_obj, TWGManagedObjectActionListener result_listener) {
	result_listener.actionResultNofication(this, req_id_obj, 1);
    }

    @Override
    public void requestRestart(Object req_id_obj, TWGManagedObjectActionListener result_listener) {
	result_listener.actionResultNofication(this, req_id_obj, 1);
    }

    @Override
    public void requestWakeOnLAN(Object req_id_obj, TWGManagedObjectActionListener result_listener) {
	result_listener.actionResultNofication(this, req_id_obj, 1);
    }

    @Override
    public void requestAccess(String uid, String pwd, Object req_id_obj, TWGManagedObjectActionListener result_listener) {
	result_listener.actionResultNofication(this, req_id_obj, 1);
    }

    /**
     * Command sent asynchronously to the TWGDbUpdate destination by the database-record methods.
     * The code 69633 is passed through unchanged, and completion is only logged.
     */
    class AddUpdateManagedObjectCmd extends Command {
        public AddUpdateManagedObjectCmd(int cc) {
            super(cc);
            // Local destination the service node delivers the command to.
            SetDestinationAddress("TWGDbUpdate");
            // 1800000 ms is 30 minutes.
            SetTimeOut(1800000); // 30 minutes
        }

        /**
         * Called when the command finishes; the return code is logged at FINE and not acted on.
         */
        public void CommandComplete() {
            if (logger.isLoggable(Level.FINE))
                logger.log(Level.FINE, "TWGManagedObject:AddUpdateManagedObjectCmd: Added managed object with return code : " + ReturnCode());
        }
    }

    public static TWGManagedObject[] getManagedObjectsSupportingClientService(String svcname) {
        // Copies the objects first, then checks each one; every check reads that object's service
        // property.
        List<TWGManagedObject> all_objs = new ArrayList<>(all_mo.values());
        List<TWGManagedObject> found_mos = new ArrayList<>();
        for (TWGManagedObject mo : all_objs)
            if (mo.IsClientServiceSupported(svcname))
                found_mos.add(mo);

        // The array is sized to exactly the matching objects.
        int len = found_mos.size();
        return found_mos.toArray(new TWGManagedObject[len]);
    }

    public static void registerClientServiceSubscriber(String svc, TWGClientServiceListener listener) {
        // No duplicate check: registering the same pair twice makes the listener hear each change
        // twice.
        ClientServiceListenerElement csle = new ClientServiceListenerElement(svc, listener);
        client_svc_listeners.add(csle);
    }

    public static void unregisterClientServiceSubscriber(String svc, TWGClientServiceListener listener) {
        // Removes only the first entry with the same name and the identical listener object.
        for (ClientServiceListenerElement csle : client_svc_listeners)
            if (csle.svcname.equals(svc) && csle.listener == listener) {
                // Removing from the copy-on-write list during the loop works because the loop runs
                // over a snapshot.
                client_svc_listeners.remove(csle);
                break;
            }
    }


    @Override
    public final boolean licenseRequired() {
        // License-required is bit 256 of the flag word, set by initializeLicenses.
        return isAttribFlagSet(256);
    }

    @Override
    public final boolean licenseGranted() {
        // License-granted is bit 128.
        return isAttribFlagSet(128);
    }

    @Override
    public final boolean processGrantRevokeLicense(boolean is_grant) {
        // Grants or revokes this object's license through its factory and returns true only if the
        // flag changed.
        boolean result = false;
        // Objects that need no license cannot be granted or revoked.
        if (!licenseRequired())
            return result;
        if (is_grant && !licenseGranted()) {
            // The flag is set only if the factory hands out a license.
            if (getMof().getLicense(this)) {
                int old_state = getState();
                setAttribFlag(128, true);
                // Listeners get a state notice with the state read before and after the flag
                // change, and the database and shadow version are refreshed.
                ObjectStateChangeNotify(old_state, getState());
                updateStateInDatabaseRecord();
                UpdateShadowVersion();
                result = true;
            }
        } else if (!is_grant && licenseGranted()) {
            // Revoking frees the license at the factory first, then clears the flag.
            int old_state = getState();
            getMof().freeLicense(this);
            setAttribFlag(128, false);
            ObjectStateChangeNotify(old_state, getState());
            updateStateInDatabaseRecord();
            UpdateShadowVersion();
            result = true;
        }
        return result;
    }

    @Override
    public final boolean isClientSecureSupported() {
        // Secure-supported is bit 512 and unsecure is bit 1024.
        return isAttribFlagSet(512);
    }

    @Override
    public final boolean isClientUnsecure() {
        return isAttribFlagSet(1024);
    }

    protected void setClientSecureSupported(boolean supported) {
        setAttribFlag(512, supported);
    }

    protected void setClientUnsecureFlag(boolean is_unsec) {
        // When a client turns out to be unsecure and the factory enables auto-secure, a secure
        // request follows at once; at this level that request does nothing and returns 1.
        setAttribFlag(1024, is_unsec);
        if (is_unsec) {
            TWGManagedObjectFactory mof = getMof();
            if (mof != null) {
                if (mof.isAutoClientSecureEnabled())
                    requestClientSecure(null, false);
            }
        }
    }

    protected void startServiceRequest() {
        // Normal priority.
        startServiceRequest(false);
    }

    /**
     * Subclass hook; nothing is started at this level.
     */
    protected void startServiceRequest(boolean highPriority) {

    }


    public static void startServiceRequest(String baseService) {
        // Runs over every registered object and starts service requests only on those online
        // (state 5), not denied access and listing baseService.
        TWGManagedObject[] allmos = getAllManagedObjects();
        for (int i = 0; i < allmos.length; i++)
            if (allmos[i].getState() == 5 &&
                    !allmos[i].isAccessDenied() &&
                    allmos[i].IsClientServiceSupported(baseService)) {
                allmos[i].startServiceRequest();
            }
    }


    @Override
    public boolean refreshEncryptionKeys(Object req_obj, TWGManagedObjectActionListener listener) {
        // Key refresh is not supported here; false means nothing was started.
        return false;
    }


    @Override
    public int requestClientSecure(TWGSecureRequestListener listen, boolean do_unsecure) {
        // Secure requests are not supported here; returns 1 without calling the listener.
        return 1;
    }


    @Override
    public void addDatabaseRecord() {
        // Adds the TWG_MANAGED_OBJECT row for this object and sends it asynchronously. Every
        // failure is logged and swallowed, so callers never see a database error.
        if (!TWGDatabase.isActive())
            return;

        try {
            // Builds a store-rows command whose rows are sent in the parameters of the
            // service-node command.
            TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");

            // Ensure inventory update signal will be generated
            cmd.setAutoInventoryUpdateSignal(true);

            // A full row with creation and status timestamps set to now and the attempt and update
            // timestamps set to epoch zero.
            TWGDbStoreRow row = new TWGDbStoreRow("TWG_MANAGED_OBJECT");
            // Throws InvalidObjectIDException for an object without an id, which the catch logs.
            row.addColumnValue("MANAGED_OBJ_ID", PersistID());
            row.addColumnValue("LABEL", getName());
            row.addColumnValue("DATE_CREATED", TWGDbDates.toGMTDatetimeString(new Timestamp(System.currentTimeMillis())));
            // Timestamp 0 is midnight of 1 January 1970 UTC, written as a GMT datetime string.
            row.addColumnValue("FIRST_ATTEMPT", TWGDbDates.toGMTDatetimeString(new Timestamp(0)));
            row.addColumnValue("LAST_ATTEMPT", TWGDbDates.toGMTDatetimeString(new Timestamp(0)));
            row.addColumnValue("LAST_UPDATE", TWGDbDates.toGMTDatetimeString(new Timestamp(0)));
            // Same state text getStateString gives, such as ONLINE for state 5.
            row.addColumnValue("STATE", getStateString());
            row.addColumnValue("LAST_STAT_UPDT", TWGDbDates.toGMTDatetimeString(new Timestamp(System.currentTimeMillis())));

            cmd.addRow(row);

            // Uses the same command code as the name and state updates.
            AddUpdateManagedObjectCmd dbCmd = new AddUpdateManagedObjectCmd(69633);
            // Serializes the rows into the command's parameters before sending.
            cmd.setIntelByteBufferParms(dbCmd);
            // Asynchronous: the method returns before the row is stored.
            TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(dbCmd);
        }
        catch (InvalidObjectIDException ioidx) {
            logger.log(Level.SEVERE, "Invalid object ID in addDatabaseRecord()", ioidx);
        }
        catch (TWGDbException exception) {
            logger.log(Level.SEVERE, "Database exception in addDatabaseRecord()", exception);
        }
        catch (BadServiceNodeImplException bsnie) {
            logger.log(Level.SEVERE, "Bad servicenode implException in addDatabaseRecord()", bsnie);
        }
        catch (ServiceNodeClosedException snce) {
            logger.log(Level.SEVERE, "Servicenode Closed Exception in addDatabaseRecord()", snce);
        }
        catch (ServiceNodeException sne) {
            logger.log(Level.SEVERE, "Servicenode Exception in addDatabaseRecord()", sne);
        }
        catch (InterruptedException ie) {
            logger.log(Level.SEVERE, "Interrupted Exception in addDatabaseRecord()", ie);
        }
    }


    @Override
    public void updateNameInDatabaseRecord() {
        if (!TWGDatabase.isActive())
            return;

        try {
            TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");

            // Ensure inventory update signal will be generated
            cmd.setAutoInventoryUpdateSignal(true);

            TWGDbStoreRow row = new TWGDbStoreRow("TWG_MANAGED_OBJECT");
            // Update only, so a missing row is not created here; only LABEL changes.
            row.setUpdateOnly(true);
            row.addColumnValue("MANAGED_OBJ_ID", PersistID()); //allows an update of an existing row instead of an insert of a new one
            row.addColumnValue("LABEL", getName());

            cmd.addRow(row);

            AddUpdateManagedObjectCmd dbCmd = new AddUpdateManagedObjectCmd(69633);
            cmd.setIntelByteBufferParms(dbCmd);
            TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(dbCmd);
        }
        catch (InvalidObjectIDException ioidx) {
            logger.log(Level.INFO, "Invalid object ID in updateNameInDatabaseRecord(), Object has probably been morphed or deleted.");
        }
        catch (TWGDbException exception) {
            logger.log(Level.SEVERE, "Database exception in updateNameInDatabaseRecord()", exception);
        }
        catch (BadServiceNodeImplException bsnie) {
            logger.log(Level.SEVERE, "Bad servicenode implException in updateNameInDatabaseRecord()", bsnie);
        }
        catch (ServiceNodeClosedException snce) {
            logger.log(Level.SEVERE, "Servicenode Closed Exception in updateNameInDatabaseRecord()", snce);
        }
        catch (ServiceNodeException sne) {
            logger.log(Level.SEVERE, "Servicenode Exception in updateNameInDatabaseRecord()", sne);
        }
        catch (InterruptedException ie) {
            logger.log(Level.SEVERE, "Interrupted Exception in updateNameInDatabaseRecord()", ie);
        }
    }

    @Override
    public void updateStateInDatabaseRecord() {
        if (!TWGDatabase.isActive())
            return;

        try {
            TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");

            // Ensure inventory update signal will be generated
            cmd.setAutoInventoryUpdateSignal(true);

            TWGDbStoreRow row = new TWGDbStoreRow("TWG_MANAGED_OBJECT");
            row.setUpdateOnly(true);
            row.addColumnValue("MANAGED_OBJ_ID", PersistID()); //allows an update of an existing row instead of an insert of a new one
            // Refreshes STATE and LAST_STAT_UPDT only; this is called after each real state
            // change.
            row.addColumnValue("STATE", getStateString());
            row.addColumnValue("LAST_STAT_UPDT", TWGDbDates.toGMTDatetimeString(new Timestamp(System.currentTimeMillis())));

            cmd.addRow(row);

            AddUpdateManagedObjectCmd dbCmd = new AddUpdateManagedObjectCmd(69633);
            cmd.setIntelByteBufferParms(dbCmd);
            TWGServerServiceNode.GetServiceNode().SendLocalAsyncCommand(dbCmd);
        }
        catch (InvalidObjectIDException ioidx) {
            logger.log(Level.WARNING, "Invalid object ID in updateStateInDatabaseRecord()");
        }
        catch (TWGDbException exception) {
            logger.log(Level.SEVERE, "Database exception in updateStateInDatabaseRecord()");
        }
        catch (BadServiceNodeImplException bsnie) {
            logger.log(Level.SEVERE, "Bad servicenode implException in updateStateInDatabaseRecord()");
        }
        catch (ServiceNodeClosedException snce) {
            logger.log(Level.SEVERE, "Servicenode Closed Exception in updateStateInDatabaseRecord()");
        }
        catch (ServiceNodeException sne) {
            logger.log(Level.SEVERE, "Servicenode Exception in updateStateInDatabaseRecord()");
        }
        catch (InterruptedException ie) {
            logger.log(Level.SEVERE, "Interrupted Exception in updateStateInDatabaseRecord()");
        }
    }



    public static void initializeRestoredStatusGroups() {

    }

    public static IntValueSet getDbMoids(String dbTableName)
    throws TWGDbException
    {
        // support being requested before database is enabled
        if (!TWGDatabase.isActive()) {
            // Returns null, not an empty set, when the database is off; callers treat null as
            // nothing to compare.
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "TWGManagedObject.getDbMoids SKIPPED - DATABASE INACTIVE");
            }
            // synchronizedObjectWithDatabase skips its work on this null.
            return null;
        }

        // The database is taken from the table named by the caller.
        final TWGDatabase db = TWGDatabaseTable.getTable(dbTableName).getDatabase();
        TWGDbConnection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        IntValueSet db_moids = null;
        try {
            // Real table and column names may differ from the logical ones, so both are mapped
            // before the SQL is built.
            TWGDatabaseTable tempManagedObjectTable = db.getTable(dbTableName);
            // The connection is opened inside doPrivileged, so the open uses this code's
            // permissions rather than those of its callers.
            conn = AccessController.doPrivileged(
                    new PrivilegedExceptionAction<TWGDbConnection>() {
                        @Override
                        public TWGDbConnection run()
                        throws TWGDbException
                        {
                            return db.getConnection(1);
                        }
                    }
                    );
            // A plain Statement is enough because the SQL holds only mapped names, no values.
            stmt = conn.createStatement();
            StringBuffer query = new StringBuffer();
            // DISTINCT gives each object id once, even if the table has several rows for it.
            query.append("SELECT DISTINCT ");
            query.append(tempManagedObjectTable.getRealColumnName("MANAGED_OBJ_ID"));
            query.append(" FROM ");
            query.append(tempManagedObjectTable.getRealName());
            String sqlquery = query.toString();
            // Every row's first column is read as an int into the set.
            rs = stmt.executeQuery(sqlquery);
            if (rs != null) {
                db_moids = new IntValueSet();
                while (rs.next()) {
                    db_moids.InsertValue(rs.getInt(1));
                }
            }
        } catch (PrivilegedActionException pax) {
            logger.log(Level.SEVERE, "Error during database query - " + pax);
            // run declares only TWGDbException, so the wrapped exception can be cast to it.
            throw (TWGDbException) pax.getException();
        } catch (TWGDbException dbx) {
            logger.log(Level.SEVERE, "Error during database query - " + dbx);
            throw dbx;
        } catch (SQLException e) {
            logger.log(Level.SEVERE, "during database query - " + e);
            // SQL errors reach the caller wrapped as TWGDbException.
            throw new TWGDbException("Query Error", e);
        } finally {
            // Resources close in reverse order of opening; each close failure is logged and the
            // next close still runs.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    logger.log(Level.SEVERE, "during resultset close - ", e);
                }
                rs = null;
            }
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                    logger.log(Level.SEVERE, "during satement close - ", e);
                }
            }
            if (conn != null) {
                try {
                    // The connection goes back to the database's pool rather than being closed.
                    db.returnConnection(conn);
                }
                catch (TWGDbException e) {
                    logger.log(Level.FINE, "during database close - ", e);
                }
                conn = null;
            }
        }
        return db_moids;
    }

    public static void synchronizedObjectWithDatabase()
    throws TWGDbException
    {
        // Adds a row for every registered object whose persist id is missing from the table; does
        // nothing when the database is off.
        IntValueSet db_moids = getDbMoids("TWG_MANAGED_OBJECT");

        if(db_moids != null)
        {
            // Copies the objects first, so registration changes during the loop do not matter.
            List<TWGManagedObject> moids = new ArrayList<>(all_mo.values());

            for (TWGManagedObject tmo : moids) {
                // An object whose id became invalid is skipped with a FINEST log.
                try {
                    if(db_moids.Find(tmo.PersistID()) == -1)
                        tmo.addDatabaseRecord();
                } catch (InvalidObjectIDException e) {
                    logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject",
                            "synchronizedObjectWithDatabase",
                            "Invalid oid exception occurred, mo probably not registered", e);
                }

            }
        }
    }

    private void initializeLicenses() {
        // Sets the license-required and license-granted flags from this object's factory, asking
        // the factory for a license when one is needed. Earlier grant entries are discarded first.
        boolean has_license = false;
        boolean req_license = false;
        // Forgets earlier grant entries; the factory's getLicense may record new ones.
        license_ver_granted = null;
        // Objects whose factory needs no license end up with both flags clear.
        if (getMof().licenseRequired()) {
            req_license = true;
            if (getMof().getLicense(this))
                has_license = true;
        }
        // Granted is set before required, each through the bit-backed path of setAttribFlag.
        setAttribFlag(128, has_license);
        setAttribFlag(256, req_license);
    }


    public static boolean initializeRestoredLicenses() {
        // Re-applies licenses after a restore: only objects whose saved flag says granted ask
        // their factory again. Returns false if any of them could not get a license back, though
        // every object is still processed and saved.
        boolean has_enough = true;
        // Works on a copy so the loop is not affected by registration changes.
        List<TWGManagedObject> mo_list = new ArrayList<>(all_mo.values());
        for (TWGManagedObject mo : mo_list) {
            boolean req_license = false;
            boolean has_license = false;
            // Grant entries are not restored from saved data; they are rebuilt by getLicense.
            mo.license_ver_granted = null;

            if (mo.getMof().licenseRequired()) {
                req_license = true;
                // The granted flag is read before it is overwritten below, so the saved state
                // decides who asks again.
                if (mo.licenseGranted()) {
                    if (mo.getMof().getLicense(mo)) {
                        has_license = true;
                    } else
                        has_enough = false; // at least one object cannot be restored
                }
            }
            // An object that did not get its license back is now marked not granted.
            mo.setAttribFlag(128, has_license);
            mo.setAttribFlag(256, req_license);
            try{
                // Saves only when the flag changes left unsaved data.
                if(mo.isSaveRequired()){
                    mo.save();
                }
            } catch (TWGPersistentObjectSaveException posx) {
                logger.log(Level.SEVERE, "Error saving managed object", posx);
            }
        }
        return has_enough;
    }


    public static List<TWGManagedObject> FindByAttributeValue(String cname, String aid, String match_string) {
        // Wraps the text as a TWGString so it goes through the string comparisons in
        // matchObjectAttribute.
        TWGString match_dv = new TWGString(match_string);
        return FindByAttributeValue(cname, aid, match_dv);
    }

    public static List<TWGManagedObject> FindByAttributeValue(String cname, String aid, DataValue match_dv) {
        final Locale loc = Locale.getDefault();
        List<TWGManagedObject> result = new ArrayList<>();

        if (cname == null)
            cname = "com.syrerio.twg.engine.TWGManagedObject";

        // A null class name matches every managed object.
        Class<?> cls = null;
        try {
            // Loaded through the extension class loader, so extension subclasses can be named.
            cls = Class.forName(cname, true, TWGExtension.getExtClassLoader());
        } catch (ClassNotFoundException cnfx) {
            // An unknown class name returns null, not an empty list.
            return null;
        }

        TWGManagedObject[] allmos = getAllManagedObjects();

        for (int i = 0; i < allmos.length; i++) {
            final TWGManagedObject mo = allmos[i];
            // isInstance also accepts subclasses of the named class.
            if (cls.isInstance(mo)) { // matches class
                // Case-sensitive, so the equalsIgnoreCase branch in matchObjectAttribute is not
                // used from here.
                boolean caseSensitive = true;
                if (mo.matchObjectAttribute(aid, match_dv, loc, caseSensitive))
                    result.add(mo);
            }
        }

        return result;
    }

    private boolean matchObjectAttribute(String aid, DataValue match_dv, Locale loc, boolean caseSensitive) {

        // Compares one attribute with match_dv. When the types differ, a string is matched against
        // the elements of a string array or against the display string. When the types are equal,
        // the serialized bytes must be identical.
        final int type = getAttributeType(aid);
        final int match_type = match_dv.getDataValueType();
        // Differing types can still match when match_dv is a string; any other mismatch returns
        // false.
        if (type != match_type) {
            // if object has multi-valued string array attribute, check
            // if any of its values match the string match_dv
            boolean match = false;
            // Example: MO.clientsvc has type 1; a TWGString X matches if any listed service equals
            // X.
            if (type == 1 && match_type == 0) {
                // A null value skips the element search and goes to the display-string test.
                DataValue dv = getAttributeValue(aid, loc);
                if (dv != null) {
                    TWGStringArray sa = (TWGStringArray) dv;

                    final int len = sa.getLength();
                    String s = match_dv.toString();
                    for (int j = 0; !match && j < len; j++) {
                        if (caseSensitive)
                            match = s.equals(sa.getValueAt(j));
                        else
                            match = s.equalsIgnoreCase(sa.getValueAt(j));
                    }
                }
            }
            // if that didnt match or wasnt a string array in the first place
            // turn both into string and test
            if (!match && match_type == 0) {
                // Second try: the attribute's display string, such as the GMT text or a state
                // label, compared exactly.
                final TWGString match_string = (TWGString) match_dv;
                // Display strings are built for loc, the default locale in FindByAttributeValue.
                final String s = getAttributeValueString(aid, loc);
                if (s != null && s.equals(match_string.toString()))
                    match = true;
            }
            if (!match)
                return false;
        } else {
            // Same types: an object without a value for the attribute never matches.
            final DataValue dv = getAttributeValue(aid, loc);
            if (dv == null)
                return false;
            // Different lengths cannot be equal, so the byte copies are skipped.
            final int len = dv.writeDataValueLength();
            if (len != match_dv.writeDataValueLength())
                return false;
            // Both values are serialized into same-sized buffers and compared byte by byte.
            byte[] valbuf = new byte[len];
            dv.writeDataValue(valbuf, 0);
            byte[] match_valbuf = new byte[len];
            match_dv.writeDataValue(match_valbuf, 0);
            for (int j = 0; j < len; j++)
                if (valbuf[j] != match_valbuf[j])
                    return false;
        }
        return true;
    }

    public int getLicenseVersionRequired(int prod_id) {
        // Only product id 1 has a required version, and only when the factory needs licenses;
        // otherwise -1.
        if (getMof().licenseRequired()
                && prod_id == 1)
            return License.getPrimaryServerLicenseVersion();
        else
            return -1;
    }

    void pushLicenseGrant(int prod_id, int ver) {
        // A product already granted keeps its first entry; the new version is ignored.
        if (checkLicenseGrant(prod_id) >= 0)
            return; // already there
        // Grows the array by one, keeping earlier grants in order.
        if (license_ver_granted == null) {
            license_ver_granted = new int[1];
        } else {
            // Copies into a new array one longer; the new entry packs the product into the low 16
            // bits and the version into the high bits, so product 1 version 3 becomes 0x00030001
            // (196609).
            int[] n = new int[license_ver_granted.length + 1];
            System.arraycopy(license_ver_granted, 0, n, 0, license_ver_granted.length);
            license_ver_granted = n;
        }
        // low 16 bits hold the product id, high 16 bits the granted version
        license_ver_granted[license_ver_granted.length-1] = prod_id + (ver << 16);
    }


    /**
     * Removes the first grant for prod_id and returns its version, or -1 when none matches.
     * Example: [0x00030001, 0x00020005] popped for product 5 returns 2 and leaves [0x00030001].
     * Removing the only entry leaves null.
     */
    int popLicenseGrant(int prod_id) {
        int rc = -1;
        int index = -1;
        if (license_ver_granted != null && license_ver_granted.length > 0) {
            // Stops at the first match.
            for (int i=0; index == -1 && i < license_ver_granted.length; ++i) {
                // The low 16 bits are the product id.
                if (prod_id == (license_ver_granted[i] & 0x0000FFFF)) {
                    index = i;
                    // Shift and mask take the version from the high 16 bits.
                    rc = (license_ver_granted[i] >> 16) & 0x0000FFFF;
                }
            }
            // Nothing changes when the product has no grant.
            if (index != -1) {
                int[] n = null;
                // A one-entry array becomes null, not an empty array.
                if (license_ver_granted.length > 1) {
                    n = new int[license_ver_granted.length - 1];
                    if (index > 0)
                        System.arraycopy(license_ver_granted, 0, n, 0, index);
                    if (index < (license_ver_granted.length-1))
                        System.arraycopy(license_ver_granted, index+1, n, index, license_ver_granted.length-index-1);
                }
                // The copies above join the entries before and after the removed one.
                license_ver_granted = n;
            }
        }
        return rc;
    }

    int checkLicenseGrant(int prod_id) {
        // Returns the granted version for the first entry with this product, or -1.
        if (license_ver_granted != null) {
            for (int i = 0; i < license_ver_granted.length; ++i)
                if ((license_ver_granted[i] & 0x0000FFFF) == prod_id)
                    return (license_ver_granted[i] >> 16) & 0x0000FFFF; // return the granted license version
        }
        return -1;
    }


  private void reissueLicenses(int new_oem) {
    // Frees and clears this object's license, records a new OEM id, and re-runs license
    // initialization when a license was required.
    boolean is_req = false;
    // Flags are read before anything changes, so is_req reflects the state at entry.
    if (licenseRequired()) {
      is_req = true;
      if (licenseGranted()) {
        // Composed flags, so the write below keeps the other bits.
        int attrib_flags = getAttributeFlag();
        // The license goes back to the factory before the flag is cleared.
        getMof().freeLicense(this);
        // 0x180 is 128 | 256, so both the granted and required bits are cleared in one write.
        attrib_flags = attrib_flags & ~0x180;
        try {
          Property p = new Property("TWGMOAttribFlag", Integer.valueOf(attrib_flags),
                  7);
          // Written without an event; initializeLicenses below sets the bits again as needed.
          setPropertyData(p, false);
        } catch (ResourceCollectionException e) {
          logger.log(Level.SEVERE, "TWGManagedObject.Destroy()", e);
        }
      }
    }
    // Only a real OEM change marks the object for saving.
    if (new_oem != oem_id) {
      oem_id = (short) new_oem;
      // The new OEM id must reach storage on the next save.
      setSaveRequired();
    }
    // Objects that needed no license stay without license flags.
    if (is_req) {
      initializeLicenses();
    }
  }

  @Override
  public void reissueLicenses() {
    // Same OEM id, so only the license steps run.
    reissueLicenses(oem_id);
  }

  @Override
  public final int getOEMID() {
    // Changed only through setOEMID.
    return oem_id;
  }

  protected final void setOEMID(int oem) {
    // Goes through reissueLicenses so licenses are freed and granted again around the OEM change.
    reissueLicenses(oem);
  }

  private String getStateString() {
    // Text for the STATE column; 0, -1 and any other unlisted value give UNKNOWN.
    switch (getState()) {
      case 1:
        return "INDETERMINATE";
      case 2:
        return "OFFLINEERR";
      case 3:
        return "OFFLINE";
      case 4:
        return "ONLINEERR";
      case 5:
        return "ONLINE";
      case 6:
        return "UNLICENSED";
      default:
        return "UNKNOWN";
    }
  }

  // registerNewOSListener:
  // gives the client a chance to hook into the notification
  // mechanism which tells us about the newly discovered
  // OS's. From the time of registration on all new OS
  // revisions will be reported to the client as part of
  // this broadcast mechanism.
  public static void registerNewOSListener(TWGManagedObjectOSListener osl) {
    // The copy-on-write list lets listeners register while a notice loop runs.
    os_subs.add(osl);
  }

  public static void deregisterNewOSListener(TWGManagedObjectOSListener osl) {
    os_subs.remove(osl);
  }


  // Managed Objects will report their OS here.
  // They don't have to, but if the OS is new,
  // this will ensure that it is caught.
  protected void reportOSTypeAndVersion(String os, int os_major, int os_minor) {
    // Records an OS version and tells subscribers the first time it is seen.
    if (logger.isLoggable(Level.FINE)) {
      logger.log(Level.FINE, "TWGManagedObject.reportOSTypeAndVersion: OS reported: os=" + os //$NON-NLS-1$
              + ", ver=" + os_major + "." + os_minor); //$NON-NLS-1$ //$NON-NLS-2$
    }
    // The key joins name, major and minor, for example name:6.1; InsertValue returns true only for
    // a value not yet in the set.
    if (known_os_types.InsertValue(os + ':' + os_major + '.' + os_minor)) {
      if (logger.isLoggable(Level.FINE)) {
        logger.log(Level.FINE, "TWGManagedObject.reportOSTypeAndVersion: New OS reported: os=" + os //$NON-NLS-1$
                + ", ver=" + os_major + "." + os_minor); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // Reads the size once; get(i) would throw if an entry were removed during the loop.
      int len = os_subs.size();
      for (int i = 0; i < len; i++) {
        TWGManagedObjectOSListener osl = os_subs.get(i);
        osl.reportNewOSVersion(os, os_major, os_minor);
      }
    }
  }

  /**
   * Adds parent object with moid to the parents set if former is not in the later.
   *
   * @param moid valid moid of the parent object.
   * @return true when the operation was successful
   */
  @Override
  public boolean addParent(long moid) {
    // Adds a registered object to this object's parent set. Returns false if the parent is unknown
    // or already listed, and true even if the commit fails, which is only logged. Only this
    // object's parent set changes.
    LongValueSet parentSet;
    // Get current parent list.
    parentSet = getParentSetInternal();

    // The parent must be registered; its id is narrowed to int for the lookup.
    TWGManagedObject tmo = getManagedObjectByID((int) moid);
    if (tmo == null) {
      return false;
    }

    // A parent already listed changes nothing.
    if (!parentSet.InsertValue(moid)) {
      return false;
    }

    // Written without a property event, as type code 22, a long array.
    try {

      Property prop;
      prop = new Property("TWGMOParentSet", parentSet.GetValues(), 22);
      setPropertyData(prop, false);
    }
    catch (ResourceCollectionException e) {
      logger.log(Level.SEVERE, "TWGManagedObject.addParent() Could not commit to DB", e);
    }

    // true means the set changed in memory and the write was attempted.
    return true;
  }

  /**
   * Remove the parent with moid from the parents set.
   *
   * @param moid the valid moid of the parent to be removed from the list of parents.
   * @return true when the operation was successful
   */
  @Override
  public boolean removeParent(long moid) {
    // Unlike addParent, there is no registration check, so a departed parent can still be removed.
    LongValueSet parentSet;
    // Get current parent list.
    parentSet = getParentSetInternal();
    // Removing an absent id returns false and writes nothing.
    if (!parentSet.RemoveValue(moid)) {
      return false;
    }

    try {

      Property prop;
      prop = new Property("TWGMOParentSet", parentSet.GetValues(), 22);
      setPropertyData(prop, false);
    }
    catch (ResourceCollectionException e) {
      logger.log(Level.SEVERE, "TWGManagedObject.removeParent() Could not commit to DB", e);
    }

    return true;
  }

  /**
   * Returns this list of (long) parent object ids. To get names, use getParentsNames.
   *
   * @return TWGLongArray with parent ID's
   */
  @Override
  public TWGLongArray getParents() {
    // Returns ids only; getParentsNames turns them into names.
    return new TWGLongArray(getParentSetInternal());
  }

  /**
   * Returns this list of (string) parent object names.
   *
   * @return A TWGStringArray with the names of the parents that could be found
   */
  @Override
  public TWGStringArray getParentsNames() {
    LongValueSet parentSet;
    // Get current parent list.
    parentSet = getParentSetInternal();
    // Parents no longer registered are skipped, so names can be fewer than ids.
    StringValueSet names = new StringValueSet();
    for (int i = 0; i < parentSet.Length(); i++) {
      // Each lookup narrows the id to int.
      TWGManagedObject tmo = getManagedObjectByID((int) parentSet.GetValue(i));
      if (tmo != null) { // just double check
        String name = tmo.getName();
        names.InsertValue(name);
      }
    }
    if (logger.isLoggable(Level.FINE)) {
      logger.log(Level.FINE, "TWGMO.getParentNames() moids=" + parentSet.toString() + " names="
              + names.toString());
    }
    return new TWGStringArray(names);
  }

  private LongValueSet getParentSetInternal() {
    // A missing property or a null array both give an empty set.
    Property prop = getPropertyInternal("TWGMOParentSet");
    if (prop == null) {
      return new LongValueSet();
    }
    // The value is expected as long[], type code 22.
    long[] parentsetArray = (long[]) prop.getValueObject();
    if (parentsetArray == null) {
      return new LongValueSet();
    }
    return new LongValueSet(parentsetArray, 0, parentsetArray.length);
  }

  private LongValueSet getChildrenSetInternal() {

    // Same scheme as getParentSetInternal, for the child set.
    Property prop = getPropertyInternal("TWGMOChildSet");
    if (prop == null) {
      return new LongValueSet();
    }
    long[] parentsetArray = (long[]) prop.getValueObject();
    if (parentsetArray == null) {
      return new LongValueSet();
    }
    return new LongValueSet(parentsetArray, 0, parentsetArray.length);
  }


  /**
   * Adds child object with moid to the children set if former is not in latter.
   *
   * @param moid addChild add moid to children set if not in!
   * @return true if the operation was successful
   */
  @Override
  public boolean addChild(long moid) {
    LongValueSet childrenSet;
    // Get current children list.
    childrenSet = getChildrenSetInternal();

    // Same rules as addParent: the child must be registered and not yet listed, and only this
    // object's child set changes.
    TWGManagedObject tmo = getManagedObjectByID((int) moid);
    if (tmo == null) {
      return false;
    }

    // A child already listed changes nothing.
    if (!childrenSet.InsertValue(moid)) {
      return false;
    }

    try {

      Property prop = null;
      prop = new Property("TWGMOChildSet", childrenSet.GetValues(), 22);
      setPropertyData(prop, false);

    }
    catch (ResourceCollectionException e) {
      logger.log(Level.SEVERE, "TWGManagedObject.addChild() Could not commit to DB", e);
    }

    return true;
  }

  /**
   * Remove the child with moid from the children set.
   *
   * @param moid remove moid from the list of children
   * @return true if the operation was successful
   */
  @Override
  public boolean removeChild(long moid) {
    LongValueSet childrenSet;
    // Get current children list.
    childrenSet = getChildrenSetInternal();
    // Removing an absent id returns false and writes nothing.
    if (!childrenSet.RemoveValue(moid)) {
      return false;
    }

    try {

      Property prop;
      prop = new Property("TWGMOChildSet", childrenSet.GetValues(), 22);
      setPropertyData(prop, false);
    }
    catch (ResourceCollectionException e) {
      logger.log(Level.SEVERE, "TWGManagedObject.removeChild() Could not commit to DB", e);
    }

    return true;
  }

  /**
   * Get the ID's of all the children
   *
   * @return TWGLongArray with child ID's
   */
  @Override
  public TWGLongArray getChildren() {
    // Returns ids only; getChildrenNames turns them into names.
    return new TWGLongArray(getChildrenSetInternal());
  }

  /**
   * Returns this list of (string) children object names.
   *
   * @return A TWGStringArray with the names of the children that could be found
   */
  @Override
  public TWGStringArray getChildrenNames() {
    LongValueSet childrenSet;
    // Get current children list.
    childrenSet = getChildrenSetInternal();
    // Children no longer registered are skipped.
    StringValueSet names = new StringValueSet();
    for (int i = 0; i < childrenSet.Length(); i++) {
      TWGManagedObject tmo = getManagedObjectByID((int) childrenSet.GetValue(i));
      if (tmo != null) {
        String name = tmo.getName();
        names.InsertValue(name);
      }
    }
    if (logger.isLoggable(Level.FINE)) {
      logger.log(Level.FINE, "TWGMO.getChildrenNames() moids=" + childrenSet.toString() + " names="
              + names.toString());
    }
    return new TWGStringArray(names);
  }


  /**
   * Add a specific TWGConst value to the list of object types supported by the object.
   *
   * @param type TWGConst value to be added to ObjTypeSet.
   * @return true if value add was successful
   */
  @Override
  public boolean addObjectType(int type) {
    IntValueSet objectTypeSet;
    // Get current type list.
    objectTypeSet = getObjectTypeSetInternal();
    // getObjectTypeSetInternal returns an empty set rather than null, so this branch is a guard
    // only.
    if (objectTypeSet == null) {
      logger.log(Level.SEVERE, "TWGManagedObject.addObjectType() Could not load objectTypeSet");
      return false;
    }
    // A type already present returns false and writes nothing.
    if (!objectTypeSet.InsertValue(type)) {
      return false;
    }

    try {

      Property prop;
      prop = new Property("TWGMOObjectTypeSet", objectTypeSet.GetValues(),
              21);
      setPropertyData(prop, false);

    }
    catch (ResourceCollectionException e) {
      logger.log(Level.SEVERE, "TWGManagedObject.addObjectType() Could not commit to DB", e);
    }

    return true;
  }

  /**
   * Remove a specific TWGConst value from the list of object types supported by the object.
   *
   * @param type TWGConst value to be removed from ObjTypeSet.
   * @return true if value removal was successful
   */
  @Override
  public boolean removeObjectType(int type) {
    IntValueSet objectTypeSet;
    // Get current type list.
    objectTypeSet = getObjectTypeSetInternal();
    if (objectTypeSet == null) {
      logger.log(Level.SEVERE, "TWGManagedObject.removeObjectType() Could not load objectTypeSet");
      return false;
    }
    // Removing an absent type returns false and writes nothing.
    if (!objectTypeSet.RemoveValue(type)) {
      return false;
    }

    try {
      Property prop;
      prop = new Property("TWGMOObjectTypeSet", objectTypeSet.GetValues(),
              21);
      setPropertyData(prop, false);
    }
    catch (ResourceCollectionException e) {
      logger.log(Level.SEVERE, "TWGManagedObject.removeObjectType() Could not commit to DB", e);
    }

    return true;
  }

  @Override
  public boolean isInObjectTypes(int type) {
    IntValueSet objectTypeSet;
    // Built as a one-element set so the set-level contains can be used.
    objectTypeSet = getObjectTypeSetInternal();
    IntValueSet param = new IntValueSet();
    param.InsertValue(type);
    // true when the stored set holds the single type.
    return objectTypeSet.contains(param);
  }

  /**
   * Returns a complete list of the object types in the object.
   *
   * @return TWGIntegerArray of TWGConst names for the objTypeSet
   */

  @Override
  public TWGIntegerArray getObjectTypes() {
    // Empty when the property is missing.
    return new TWGIntegerArray(getObjectTypeSetInternal().GetValues());
  }

  private IntValueSet getObjectTypeSetInternal() {
    // Missing property or null array give an empty set; the value is expected as int[], type code
    // 21.
    Property prop = getPropertyInternal("TWGMOObjectTypeSet");
    if (prop == null) {
      return new IntValueSet();
    }
    int[] objectTypeArray = (int[]) prop.getValueObject();
    if (objectTypeArray == null) {
      return new IntValueSet();
    }
    return new IntValueSet(objectTypeArray, 0, objectTypeArray.length);
  }

  /**
   * Starts a ping to the object for the ping and status levels; any other level starts a full
   * query. The resulting status is asynchronously sent to the listener, if there was a listener
   * specified.
   *
   * @param Level One of the <i>CollectionStatusEvent</i> types.
   * @param requestID The request ID must be a unique String that will identify the process. The
   *        listener will receive the Request ID as part of the asynchronous result.
   * @param listener If not null, a listener is registered to receive asynchronous events that will
   *        carry the requestID and status.
   */
  @Override
  public void query(int Level, String requestID, IExtendedDiscoveryStatusListener listener) {
    // Levels 1 and 2 are answered by a ping; every other level starts a full discovery through the
    // criteria overload.
    if ((Level != 1)
            && (Level != 2)) {
      // Anything other than a ping goes through a full query
      ResourceCollectionCriteria collectionCriteria = new ResourceCollectionCriteria(null, null);
      // Null criteria fields ask the discovery service for everything it collects.
      query(collectionCriteria, requestID, listener);
    } else {
      // Progress is reported before the ping starts, so the listener sees the request as accepted.
      if (listener != null) {
        listener.discoveryProgressUpdate(requestID, new ResourceCollectionStatus(
                -1, 0, new Date()));
      }
      // A ping that does not start also sets this object to MOSTATE_UNKNOWN, through static
      // startPing.
      boolean pingStarted = startPing(this);
      // We will notify only if there is a listener
      if (listener != null) {
        // Status 9 when the ping started and 3 when it did not, each carrying the caller's request
        // id.
        if (pingStarted) {
          listener.discoveryComplete(requestID, new ResourceCollectionStatus(
                  9, 0, new Date()));
        } else {
          // We could not connect for some reason
          listener.discoveryComplete(requestID, new ResourceCollectionStatus(
                  3, 0, new Date()));
        }
      }
    }
  }

  /**
   * Starts a process of getting the specified data from this object. The resulting data is
   * asynchronously sent to the listener, if there was a listener specified.
   *
   * @param criteria Criteria passed on to the discovery of this object.
   * @param requestID The request ID must be a unique String that will identify the process. The
   *        listener will receive the Request ID as part of the asynchronous result.
   * @param listener If not null, a listener is registered to receive asynchronous events that will
   *        carry the requestID and status.
   */
  @Override
  public void query(ResourceCollectionCriteria criteria, String requestID,
          IExtendedDiscoveryStatusListener listener) {
    // Discovery runs on this object only.
    IManageableEndpoint[] targets = new IManageableEndpoint[] {this};
    // Results go to the listener asynchronously through the discovery service.
    USMSExtendedDiscoveryService.getInstance().discover(targets, criteria, listener);
  }


  /**
   * This method needs to be overridden to perform additional actions before resource level
   * credentials requests. It only reports the request as not supported.
   *
   * @param uid user id
   * @param pwd password
   * @param reqID request ID
   * @param listener listener
   */
  @Override
  public void requestAccess(String uid, String pwd, String reqID, IActionListener listener) {
    // Not supported here; reports 1 when a listener is given.
    if (listener != null) {
      listener.actionResultNotification(reqID, 1);
    }
  }

  protected static void auditRequestAccess(boolean isResult,
                                           TWGManagedObject endpoint,
                                           int result,
                                           String user,
                                           String address) {

    // Writes an audit record for an access request or for its failed result. It does nothing when
    // no audit service exists or Security auditing is off.
    IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
    if (auditService != null) {
      /*
       * User has to have a way of turning auditing off.
       */
      logger.finest("Have the handle to audit service : Inside TWG request access");

      // Records go to the Security category and only when auditing is enabled for it.
      IAuditCategory auditcategory = auditService.getAuditCategory("Security");
      if (auditService.isAuditingEnabled(auditcategory)) {
        // Display name should technically be the name of the managed object

        String productID = "";
        // The target is shown as name (id), for example host1 (42).
        String name = endpoint.getName() + " (" + endpoint.getObjectID() + ")";
        try {
          // The product name is looked up for the thread's locale and added to the record.
          productID = BrandingService.getInstance().getGlobalizedString(
                  ThreadContextService.getLocale(),
                  "FULL_PRODUCT_NAME_CLI");
          // A request is recorded whatever happens to it later.
          if (!isResult) {
            IAuditAction auditaction = auditService.getAuditAction("Security",
                    "REQUEST_ACCESS_RECORD");
            logger.finest("Sending message  to audit service name =" + name + " result " + result
                    + " user " + user + "host " + address);
            auditService.audit(auditcategory, auditaction, user, address, new String[] {name}, name,
                    productID);
          } else if ((0 != result) && (6 != result) && (7 != result)) {
            // Results 0, 6 and 7 count as success, as the texts in getResultMessage show, so only
            // other results are recorded as failures.
            IAuditAction auditaction = auditService.getAuditAction("Security",
                    "REQUEST_ACCESS_FAILED_RECORD");
            logger.finest("Sending message  to audit service");
            auditService.audit(auditcategory, auditaction, user, address, new String[] {name}, name,
                    Integer.toString(result) + "(" + getResultMessage(result) + ")", productID); //$NON-NLS-1$
          }
        }
        catch (AuditException e) {
          logger.warning("Unable to log audit mesage" + e.getMessage());
        }
      }
    }
  }

  private static String getResultMessage(int result) {
    // Unknown codes give an empty string.
    String strResult = "";
    // Texts for result codes 0 to 7, added to failure audit records.
    switch (result) {
      case 0:
        strResult = "OK";
        break;
      case 1:
        strResult = "not supported";
        break;
      case 2:
        strResult = "managed object not available";
        break;
      case 3:
        strResult = "managed object not accessible";
        break;
      case 4:
        strResult = "not authorized";
        break;
      case 5:
        strResult = "attempt failed";
        break;
      case 6:
        strResult = "succeeded with errors";
        break;
      case 7:
        strResult = "succeeded but still in progress";
        break;
    }

    return strResult;
  }

  /**
   * This method needs to be overridden to perform additional actions before resource level
   * credentials requests. It only reports the request as not supported.
   *
   * @param reqID request ID
   * @param listener listener
   */
  @Override
  public void revokeAccess(String reqID, IActionListener listener) {
    // Not supported, resource does not support revokeAccess
    if (listener != null) {
      // Not supported here; reports 1 when a listener is given.
      listener.actionResultNotification(reqID, 1);
    }
  }

  protected static void auditRevokeAccess(String name, int result) {
    // Audits a revoke result. Only 0 writes a success record; 6 and 7 write nothing; any other
    // code writes a failure record that includes the code.
    IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
    if (auditService != null) {
      // Revoke records go to the Security category; unlike auditRequestAccess, there is no check
      // that auditing is enabled.
      IAuditCategory auditCategory = auditService.getAuditCategory("Security");

      try {
        // 6 and 7 enter this branch but only 0 is recorded.
        if ((result == 0) || (result == 6) || (result == 7)) {
          if (result == 0) {
            if (logger.isLoggable(Level.FINEST)) {
              logger.finest("auditRevokeAccess invoking audit API ");
            }
            String[] params = {name};
            auditService
                    .audit(auditCategory,
                            auditService.getAuditAction("Security",
                                    "REVOKE_ACCESS_SUCCESS"),
                            new String[] {name}, params);

          }
        } else {
          if (logger.isLoggable(Level.FINEST)) {
            logger.finest("auditRevokeAccess invoking audit API ");
          }
          // The failure record carries the name and the numeric result.
          String[] params = {name, Integer.toString(result)};
          auditService.audit(auditCategory,
                  auditService.getAuditAction("Security",
                          "REVOKE_ACCESS_FAILED"),
                  new String[] {name}, params);
        }
      }
      catch (AuditException exception) {
        if (logger.isLoggable(Level.FINE)) {
          logger.fine("Unable to send message to audit: " + exception.toString());
        }
      }
    } else {
      if (logger.isLoggable(Level.FINE)) {
        logger.fine("Can not get a handle of the Audit service from OSGI ");
      }
    }
  }

  @Override
  public List<ITask> getTasks() {
    // Lists task-service tasks for this object: each legacy task id, from the factory and the
    // object, is expanded into its subtasks and looked up as taskId@subtaskId. Tasks whose
    // isTargeted value is 2 are left out.
    List<ITask> taskList = new ArrayList<ITask>();

    // get embedded task protocol tasks
    IntValueSet twgTasks = this.getTaskListAsIds();
    // The same task service is reused for every lookup.
    USMSTaskService taskService = USMSTaskService.getInstance();

    // Each id is fetched as a legacy task and cast to TWGDefaultTask, so any other task class
    // would throw ClassCastException.
    for (int i = 0; i < twgTasks.Length(); i++) {
      // get twg task interface
      TWGDefaultTask twgTask =
              (TWGDefaultTask) TWGTask.getTask(twgTasks.GetValue(i));

      // Ids with no task are skipped.
      if (twgTask != null) {

        // get task ID and iterate through subtask list
        String taskId = twgTask.getID();

        // Each subtask becomes one lookup key.
        for (TWGSubtask twgSubtask : twgTask.getSubtaskCollection()) {

          // get individual task
          ITask currentTask = taskService.getByTaskID(taskId + "@" + twgSubtask.getID());

          // Missing tasks are logged at FINE and skipped.
          if (currentTask != null) {
            // if not target, add to list
            if (currentTask.isTargeted() != 2) {
              // Only tasks whose isTargeted value differs from 2 are added.
              taskList.add(currentTask);
            }
            logger.log(Level.FINE, "TWGMO.getTasks() successfully added legacy task " + taskId +
                    "@" + twgSubtask.getID());
          } else {
            logger.log(Level.FINE, "TWGMO.getTasks() legacy task " + taskId +
                    "@" + twgSubtask.getID() + " returned null.");
          }
        }
      }
    }

    return taskList;
  }

  @Override
  public List<IRelationship> getAllRelationships() {
    // Finds relationships involving this resource through the caching service, then maps each
    // relationship id to the element service's IRelationship objects. Returns an empty list when
    // the caching service is absent or fails.
    List<IRelationship> supportedRelationships = new ArrayList<IRelationship>();
    ResourceCachingService rcs =
            USMSServiceTracker.getInstance().getResourceCachingService();
    // Without a caching service the empty list is returned.
    if (rcs != null) {
      IManageableElementService meService = USMSManageableElementService.getInstance();
      // No relationship types are set, so every type matches.
      RelationshipFilter filter = new RelationshipFilter(null);
      // Filters on this object's GUID and resource type, which may load the instance on first use.
      filter.setResourceFilter(new ResourceFilter(this.getGUID(), this.getResourceType()));
      RelationshipListCriteria criteria = new RelationshipListCriteria();
      criteria.addRelationshipFilter(filter);
      try {
        // A caching error is logged and whatever was collected so far is returned.
        RelationshipInstance[] relationshipInstances = rcs.getRelationships(criteria);
        for (RelationshipInstance relationshipInstance : relationshipInstances) {
          // One relationship id can yield several elements; only IRelationship ones are kept.
          List<IManageableElement> returnedElems = meService.getByGUID(
                  relationshipInstance.getRelationshipId());
          for (IManageableElement elem : returnedElems) {
            if (elem instanceof IRelationship) {
              supportedRelationships.add((IRelationship) elem);
            }
          }
        }
      } catch (ResourceCachingException e) {
        if (logger.isLoggable(Level.SEVERE)) {
          logger.logp(Level.SEVERE, TWGManagedObject.class.getName(),
                      "getRelationships", "Error geting relationships", e);
        }
      }
    }
    return supportedRelationships;
  }

  @Override
  public List<IRelationship> getRelationships(
          List<String> relationshipTypes) {
    List<IRelationship> supportedRelationships = new ArrayList<IRelationship>();
    ResourceCachingService rcs =
            USMSServiceTracker.getInstance().getResourceCachingService();
    if (rcs != null) {
      IManageableElementService meService = USMSManageableElementService.getInstance();
      RelationshipFilter filter = new RelationshipFilter(null);
      // Same as getAllRelationships, restricted to the given types.
      filter.setRelationshipTypes(relationshipTypes.toArray(new String[0]));
      filter.setResourceFilter(new ResourceFilter(this.getGUID(), this.getResourceType()));
      RelationshipListCriteria criteria = new RelationshipListCriteria();
      criteria.addRelationshipFilter(filter);
      try {
        RelationshipInstance[] relationshipInstances = rcs.getRelationships(criteria);
        for (RelationshipInstance relationshipInstance : relationshipInstances) {
          List<IManageableElement> returnedElems = meService.getByGUID(
                  relationshipInstance.getRelationshipId());
          for (IManageableElement elem : returnedElems) {
            if (elem instanceof IRelationship) {
              supportedRelationships.add((IRelationship) elem);
            }
          }
        }
      } catch (ResourceCachingException e) {
        if (logger.isLoggable(Level.SEVERE)) {
          logger.logp(Level.SEVERE, TWGManagedObject.class.getName(),
                      "getRelationships", "Error geting relationships", e);
        }
      }
    }
    return supportedRelationships;
  }


    /**
     * Gets a list of all component's that match
     * the specified relationshipType and resourceType
     *
     * @param relationshipTypes A list of relationshipType to match
     * @param resourceTypes     A list of resourceType to match, one per relationshipType
     * @return the related components
     */
    @Override
    public List<IManageableComponent> getRelatedComponents(List<String> relationshipTypes, List<String> resourceTypes) {
        // For each index i, gets resources related by relationshipTypes[i] and of
        // resourceTypes[i], then maps them to components. The lists are paired by index, so
        // resourceTypes must be at least as long as relationshipTypes.
        ArrayList<IManageableComponent> relatedComponents = new ArrayList<IManageableComponent>();

        // Without an instance there is no reference to search from, and the list stays empty.
        ResourceInstance resourceInstance = getResourceInstance();

        if (resourceInstance != null) {

            ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();

            if (resourceCachingService != null) {
                try {
                    // A caching error stops the whole loop, and the components gathered so far are
                    // returned.
                    for (int i = 0; i < relationshipTypes.size(); i++) {
                        // Searches from the instance's own reference.
                        ResourceInstance[] relatedResources = resourceCachingService.getRelatedResources(resourceInstance.getResourceReference(), relationshipTypes.get(i), resourceTypes.get(i));

                        for (int j = 0; j < relatedResources.length; j++) {

                            // Related resources are matched to manageable elements by their
                            // resource id.
                            List<IManageableElement> meList = USMSManageableElementService.getInstance().getByGUID(relatedResources[j].getResourceId());

                            for (int k = 0; k < meList.size(); k++) {

                                IManageableElement manageableElement = meList.get(k);

                                // Only components are collected; other element kinds are ignored.
                                if (manageableElement instanceof IManageableComponent) {

                                    // contains keeps a component reached through several
                                    // relationships from appearing twice.
                                    if (!relatedComponents.contains(manageableElement)) {
                                        IManageableComponent manageableComponent = (IManageableComponent) manageableElement;
                                        relatedComponents.add(manageableComponent);
                                    }
                                }
                            }
                        }
                    }
                } catch (ResourceCachingException exception) {
                    logger.log(Level.FINE, "ResourceCachingException in getRelatedComponents", exception);
                }
            }
        }

        return relatedComponents;
    }

    /**
     * <p/>
     * this method will return the Factory for the managed object
     * <p/>
     *
     * @return TWGManagedObjectFactory for the object
     */
    @Override
    public IManageableComponentFactory getFactory() {
        // Looks the factory up afresh rather than using the cached mof.
        TWGManagedObjectFactory locfac = TWGManagedObjectFactory.GetFactoryForManagedObject(this);
        return (locfac);
    }

    /**
     * <p/>
     * this method is used to do the following:
     * <p/>
     * <ul>
     * <li> delete all attributes of the managed object
     * <li> unregister the managed object from the manageable element service
     * </ul>
     */
    @Override
    public void delete() {
        // Deletes every user attribute, drops all extension handlers and unregisters from the
        // element service. It does not run Destroy.
        if (attributes != null) {
            String[] allattrs = attributes.getAttributeIDList();
            for (int i = 0; i < allattrs.length; i++) {
                // Each deletion updates the collection; its saved data is not rewritten here.
                attributes.deleteAttribute(allattrs[i]);
            }
        }
        // Extension handlers registered by other code are dropped too.
        attribute_ext.clear();
        USMSManageableElementService mes = USMSManageableElementService.getInstance();
        // After this the element service no longer finds the object.
        mes.unregisterElement(this);
    }

    /**
     * <p/>
     * this method is used to destroy the managed object
     * <p/>
     */
    @Override
    public void destroy() {
        try {
            // A destroy failure is logged at FINE and not passed on.
            Destroy();
        } catch (TWGObjectDestroyException de) {
            logger.log(Level.FINE, "Could not delete MEP");
        }
    }

    /**
     * <p/>
     * this method is used to fetch the resource type for the object
     * <p/>
     *
     * @return the resource type
     */
    @Override
    public String getResourceType() {
        // A null type means the instance is not loaded; loading it fills the field.
        if (resourceType == null) {
            getResourceInstance();
        }
        return resourceType;
    }

    @Override
    public String getManageableComponentType() {
        if (componentType == null) {
            getResourceInstance();
        }
        return componentType;
    }

    @Override
    public String getGUID() {
        if (guid == null) {
            getResourceInstance();
        }
        return guid;
    }

    @Override
    public void addProperties(IManageableElement propertyExts) {
        // Copies another element's properties in as user attributes: each name is mapped through
        // the two-way name map when it has an entry, and each value is converted to a DataValue.
        // Attributes are created persistent and visible, with empty bundle and key.
        List<String> propertyIDList = propertyExts.getPropertyIDList();

        for (int i = 0; i < propertyIDList.size(); i++) {
            Property property = propertyExts.getProperty(propertyIDList.get(i), Locale.getDefault());
            // The map works both ways, so either a TWG name or an endpoint name is translated.
            String aid = mapMEPorTWGMOProperty(property.getName());
            // Unmapped names are used as they are.
            String attributeId = aid != null ? aid : property.getName();
            // Returns null for a type the converter does not cover, and that null is stored in the
            // attribute.
            DataValue dataValue = TWGManagedObject.propToDataValue(property);
            // Each attribute is registered with the user attribute collection.
            createAttribute(attributeId, dataValue, "", "", true, false);
        }
    }

    @Override
    public List<String> deleteProperties(List<String> propertyIDs) {
        // Returns the ids that could not be deleted, in the order given.
        ArrayList<String> notDeletedProps = new ArrayList<String>();

        for (int i = 0; i < propertyIDs.size(); i++) {
            String aid = mapMEPorTWGMOProperty(propertyIDs.get(i));
            String attributeId = aid != null ? aid : propertyIDs.get(i);
            // Mapped the same way as in addProperties; only collection-backed attributes can be
            // deleted.
            boolean rc = deleteAttribute(attributeId);
            if (!rc) {
                notDeletedProps.add(propertyIDs.get(i));
            }
        }
        return notDeletedProps;
    }

    @Override
    public String getElementType() {
        // The same text as the ElementType property.
        return ("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
    }

    @Override
    public void setObjectID(long oid) {
        // Writes only the OID property, without an event; the object's registered id is changed by
        // SetObjectID.
        try {
            Property prop;
            // OID uses type code 8 and a Long value.
            prop = new Property("OID", Long.valueOf(oid), 8);
            setPropertyData(prop, false);
        } catch (ResourceCollectionException e) {
            logger.log(Level.SEVERE, "TWGManagedObject.setObjectID()", e);
        }
    }

    @Override
    public long getObjectID() {
        // Long.MIN_VALUE marks an object without an id, as getProperty("OID") also reports.
        try {
            return ObjectID();
        } catch (InvalidObjectIDException exception) {
            logger.log(Level.FINE, "TWGManagedObject.getObjectID() Object ID is invalid.", exception);
        }
        return Long.MIN_VALUE;
    }

    @Override
    public List<String> getPropertyIDList() {
        ArrayList<String> retlist = new ArrayList<String>();
        // A new list each call, so callers may change it.
        for (String propName : PROP_KEYS) {
            retlist.add(propName);
        }

        return retlist;
    }

    /**
     * This method will map the TWG MO State to the USMI IManageableElement Operational Status
     */
    static final int mapStateToOpStatus(int twgstate) {
        // Legacy states to operational status: 2 gives 3, 3 gives 1, 5 gives 2, and every other
        // state gives 0.
        int usmistate;
        switch (twgstate) {
            case 2: {
                usmistate = 3;
                break;
            }
            case 3: {
                usmistate = 1;
                break;
            }
            case 5: {
                usmistate = 2;
                break;
            }
            default:
                usmistate = 0;
                break;
        }
        return (usmistate);
    }

    static final int mapOpStatusToState(int opStatus) {
        int twgstate;
        // Reverse of mapStateToOpStatus for 1, 2 and 3; any other status, including 0, gives
        // MOSTATE_UNKNOWN.
        switch (opStatus) {
            case 1: {
                twgstate = 3;
                break;
            }
            case 2: {
                twgstate = 5;
                break;
            }
            case 3: {
                twgstate = 2;
                break;
            }
            default:
                twgstate = 0;
                break;
        }
        return (twgstate);
    }

    /**
     * This method will convert the imageset number stored in the MO/MOF into a USMI Property
     * containing an array of strings that represent the images.
     */
    private Property convertLegImagetoImage(Locale locale) {
        // Builds the ImageSet property: takes this object's image set id, falls back to the
        // factory's when it is 0, and lists that image set's names. Gives an empty list when
        // nothing is found.
        Property prop = null;
        int moImageSetOid = 0;

        // Read from the instance; a missing property is logged and leaves the id at 0.
        Property imageSetOIDProp = getPropertyInternal("TWGMOImageSetOID");
        if(imageSetOIDProp != null) {
            moImageSetOid = (Integer) imageSetOIDProp.getValueObject();
        } else {
            logger.log(Level.SEVERE, "TWGManagedObject.convertLegImagetoImage():  " + "imageSetOIDProp is null ");
        }

        // 0 means no image set of its own, so the factory's applies.
        if(0 == moImageSetOid) {
            TWGManagedObjectFactory mof = getMof();
            if(null != mof) {
                moImageSetOid = mof.getImageSet();
            }
        }

        try {
            // An image set id of 0 skips the lookup and leads to the empty property below.
            if(0 != moImageSetOid) {
                // get the image set which is already cached and use what is contained in there
                TWGImageSet imageSet = (TWGImageSet) TWGObject.FindObject(TWGPersistentObject.fromPersistID(moImageSetOid));
                // The id is turned from a persist id back into an object id before the lookup.
                if(null != imageSet) {
                    // fetch the image names held by the image set
                    TWGStringArray imageSetArray = (TWGStringArray) imageSet.getAttributeValue("IMGSET.imagenames", null);
                    // An image set without names is treated as not found.
                    if(null != imageSetArray) {
                        // convert the image names to the image set property type
                        prop = new ImageSetProperty(imageSetArray.getValue(), locale);
                        prop.setQualifier("TimeStamp", Long.toString(System.currentTimeMillis()));
                    }
                }
            }
            // Callers get an empty image list rather than null when nothing matched.
            if(null == prop) {
                // no image set found, so use an empty one
                prop = new ImageSetProperty(new String[0], locale);
            }
        } catch (ResourceCollectionException rce) {
            logger.log(Level.SEVERE, "TWGManagedObject.convertLegImagetoImage():  " + "Exception creating properties ", rce);
        }
        return(prop);
    }

    /**
     * This method gets the correct Property based on the property id
     */
    @Override
    public Property getProperty(String propID, Locale locale) {
        // Answers a property request. Many ids come from cached fields or are computed here; the
        // rest come from the instance through getNonCachedProperty. Any non-null result gets
        // qualifiers from the resource metadata. A null result means the property is not
        // available.
        Object o = null;
        try {
            // ElementType is fixed for every endpoint.
            if("ElementType".equals(propID)) {
                o = new ElementTypeProperty("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint", locale);
            } else if("ObjectType".equals(propID)) {
                // ObjectType goes through getResourceType, which loads the instance when needed.
                o = new ResourceTypeProperty(getResourceType(), locale);
            } else if("DisplayName".equals(propID)) {
                // DisplayName uses the cached field and does not load the instance.
                o = new NameProperty(objName, locale);
            } else if("Description".equals(propID)) {
                o = new DescriptionProperty(description, locale);
            } else if("Guid".equals(propID)) {
                o = new GUIDProperty(guid, locale);
            } else if("SystemBoardUUID".equals(propID)) {
                // The UUID property gets its display name and description from factory text keys.
                o = new UUIDProperty(systemBoardUUID, locale);
                // Keys have the form type.name.DisplayName.Key, for example
                // T.SystemBoardUUID.DisplayName.Key for type T.
                String diplayNameKey = this.getResourceType() + "." + ((Property)o).getName() + ".DisplayName.Key";
                String descriptionKey = this.getResourceType() + "." + ((Property)o).getName() + ".Description.Key";
                // The lookup is given the key itself; the loop below treats getting the key back
                // as not found.
                String displayName = getMof().getString(locale, diplayNameKey);
                String descript = getMof().getString(locale, descriptionKey);
                //loop over any TWGMOF that we have in our heritance until we find the key to the UUID
                TWGManagedObjectFactory tempFactory = getMof();
                // Climbs the factory parent chain, using each parent's resource type, until a text
                // is found or the chain ends.
                while(displayName.equals(diplayNameKey) && tempFactory != null ) {
                    tempFactory = tempFactory.getParentMOF();
                    if(tempFactory != null){
                        diplayNameKey = tempFactory.getResourceType() + "." + ((Property)o).getName() + ".DisplayName.Key";
                        descriptionKey = tempFactory.getResourceType() + "." + ((Property)o).getName() + ".Description.Key";
                        displayName = tempFactory.getString(locale, diplayNameKey);
                        descript = tempFactory.getString(locale, descriptionKey);
                    }
                }
                ((Property)o).setDisplayName(displayName);
                ((Property)o).setDescription(descript);
                ((Property)o).setDisplayValue(null);
                ((Property)o).setReadOnly(2);
                ((Property)o).setQualifiers(null);
            } else if("OID".equals(propID)) {
                // An object without an id reports Long.MIN_VALUE.
                if(isValid()) {
                    o = new OIDProperty(Long.valueOf(this.getObjectID()), locale);
                } else {
                    o = new OIDProperty(Long.valueOf(Long.MIN_VALUE), locale);
                }
            } else if(propID.equals("MCType")) {
                // MCType is reported only when a component type is cached; otherwise the result is
                // null.
                if(null != componentType) {
                    String smctype = componentType;
                    // A component type containing a dot is replaced by the resource type.
                    if(smctype.indexOf(".") >= 0) {
                        smctype = getResourceType();
                        // If the resource type also contains a dot, the field is used as it is.
                        if(smctype.indexOf(".") >= 0) {
                            smctype = resourceType;
                        }
                    }
                    o = new MCTypeProperty(smctype, locale);
                }
            } else if("IPv4Address".equals(propID)) {
                // The arrays may be null when no addresses were loaded.
                o = new IPAddressProperty(ipAddress, locale);
            } else if("HostName".equals(propID)) {
                o = new IPHostProperty(ipHostname, locale);
            } else if ("AccessState".equals(propID)) {
                o = new AccessStateProperty(accessState, locale);
            } else if("Locked".equals(propID)) {
                // Locked is hidden and derived from the access-denied flag.
                boolean islocked = isAccessDenied();
                o = new LockedProperty(islocked, locale);
                ((Property)o).setHidden(true);
            } else if ("CommunicationState".equals(propID)){
                // While a commit is pending, the cached field may differ from what the caching
                // service holds, so the service copy is read.
                if (checkPendingCommits("CommunicationState")>0) {
                    try {
                        // Uses the caching service directly, not the local instance.
                        ResourceCachingService cachingService = USMSServiceTracker.getInstance().getResourceCachingService();
                        if (cachingService!=null) {
                            ResourceInstance ri = cachingService.getResource(resourceRef);
                            // Starts from the cached value in case the service copy lacks the
                            // property.
                            o = new CommunicationStateProperty(Integer.valueOf(communicationState), locale);
                            if(ri!=null) {
                                Property riProperty = ri.getProperty("CommunicationState");
                                // The service value wins only when present and non-null.
                                if(riProperty!=null && riProperty.getValueObject()!=null) {
                                    o = new CommunicationStateProperty((Integer)riProperty.getValueObject(), locale);
                                }
                            }
                        }
                    } catch (ResourceCachingException e) {
                        // A lookup failure falls back to the cached value.
                        logger.log(Level.SEVERE, "TWGManagedObject.getProperty: Error while getting resource from RCS", e);
                        o = new CommunicationStateProperty(Integer.valueOf(communicationState), locale);
                    }
                } else {
                    // No pending commit: the cached field is current.
                    o = new CommunicationStateProperty(Integer.valueOf(communicationState), locale);
                }
            } else if("Ping".equals(propID)) {
                // Ping reports the effective interval, with the factory fallback applied.
                o = new PingTimeProperty(getPingInterval(), locale);
            } else if("DisplayPingTime".equals(propID)) {
                // Display variants report the same effective values.
                o = new DisplayPingTimeProperty(Long.valueOf(getPingInterval()), locale);
            } else if("OperationalStatusTime".equals(propID)) {
                o = new OperationalStatusTimeProperty(Long.valueOf(getPingIntervalOpStatus()), locale);
            } else if("DisplayOperationalStatusTime".equals(propID)) {
                o = new DisplayOperationalStatusTimeProperty(Long.valueOf(getPingIntervalOpStatus()), locale);
            } else if("PingType".equals(propID)) {
                // Ping types are hidden and read-only, and come from the factory.
                o = new Property("PingType", Integer.valueOf(getMof().getPingType()), 7);
                ((Property)o).setHidden(true);
                ((Property)o).setReadOnly(1);
            } else if("PingTypeOperationalStatus".equals(propID)) {
                o = new Property("PingTypeOperationalStatus", Integer.valueOf(getMof().getPingTypeOperationalStatus()), 7);
                ((Property)o).setHidden(true);
                ((Property)o).setReadOnly(1);
            } else if("ApplicationObjectStateChange".equals(propID)) {
                o = new ApplicationObjectStateChangeProperty(Integer.valueOf(applicationObjectState), locale);
            } else if("SuspendEventActions".equals(propID)) {
                o = new SuspendEventActionsProperty(suspendEventActions, locale);
            } else if("ImageSet".equals(propID)) {
                // Built fresh on every call from the image set id.
                o = convertLegImagetoImage(locale);
                if(logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "getProperty",
                                    "***** Getting imageset property " + ((Property) o).getDisplayValue(10000));
                }
            } else {
                // Anything else is read from the instance and wrapped.
                o = getNonCachedProperty(propID, locale);
            }
            if(null != o) {
                // Qualifiers come from the resource definition for this type, or for a parent type
                // that defines the property.
                setPropertyQualifiers(new Property[] {(Property) o});
            } else if(logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "TWGManagedObject.getProperty(): " + " Property is null for " + propID + ", component = " + getName());
            }
        } catch(ResourceCollectionException rce) {
            logger.log(Level.SEVERE, "TWGManagedObject.getProperty():  " + "Property is null for " + propID);
        }
        return (Property) o;
    }

    /*
     * Builds the typed property for a value held by this object.
     */
    private Property getNonCachedProperty(String propID, Locale locale) throws ResourceCollectionException {
        // Takes a deep copy of the stored property, turns known ids into their typed property
        // classes, and gives the rest localized names. Returns null when the instance has no such
        // property.
        Property prop = getPropertyInternal(propID);
        if(null == prop) {
            // no such property
            return null;
        }
        Property newProp = null;
        // These ids are rebuilt as typed property classes with the stored value.
        if("IsDeleteable".equals(propID)) {
            newProp = new DeleteableProperty((Boolean) prop.getValueObject(), locale);
        } else if("IsRenameable".equals(propID)) {
            newProp = new RenameableProperty((Boolean) prop.getValueObject(), locale);
        } else if("CurrentTimeZone".equals(propID)) {
            newProp = new AgentTimeZoneOffsetProperty((Number) prop.getValueObject(), locale);
        } else if("IsPingable".equals(propID)) {
            newProp = new PingableProperty((Boolean) prop.getValueObject(), locale);
        } else if("IsQueryable".equals(propID)) {
            newProp = new QueryableProperty((Boolean) prop.getValueObject(), locale);
        } else if("IsAccessSuppoorted".equals(propID)) {
            newProp = new AccessSupportedProperty((Integer)prop.getValueObject(), locale);
        } else if("IsRevokeAccessSupported".equals(propID)) {
            newProp = new RevokeAccessSupportedProperty((Integer)prop.getValueObject(), locale);
        } else if("OperatingState".equals(propID)) {
            newProp = new OperatingStateProperty((Integer)prop.getValueObject(), locale);
        } else {
            // use the stored property and set its localized display name and description
            newProp = prop;
            // Same key lookup and parent-chain walk as for SystemBoardUUID in getProperty.
            String diplayNameKey = this.getResourceType() + "." + prop.getName() + ".DisplayName.Key";
            String descriptionKey = this.getResourceType() + "." + prop.getName() + ".Description.Key";
            String displayName = getMof().getString(locale, diplayNameKey);
            String descript = getMof().getString(locale, descriptionKey);
            //loop over any TWGMOF that we have in our heritance until we find the key to the property
            TWGManagedObjectFactory tempFactory = getMof();
            // A text equal to the key means not found, so the next parent factory is tried.
            while(displayName.equals(diplayNameKey) && tempFactory != null) {
                tempFactory = tempFactory.getParentMOF();
                if(tempFactory != null){
                    diplayNameKey = tempFactory.getResourceType() + "." + prop.getName() + ".DisplayName.Key";
                    descriptionKey = tempFactory.getResourceType() + "." + prop.getName() + ".Description.Key";
                    displayName = tempFactory.getString(locale, diplayNameKey);
                    descript = tempFactory.getString(locale, descriptionKey);
                }
            }
            newProp.setDisplayName(displayName);
            newProp.setDescription(descript);
        }
        return newProp;
    }

    protected void setPropertyQualifiers(Property[] properties) {
        if (properties == null)
            return;

        // Copies qualifiers from the resource metadata onto each property. For each property, the
        // resource definition chain is climbed until one defines it. Without the metadata service
        // or a definition for this type, the properties are left unchanged.
        ResourceMetaDataService resourceMetaDataService = USMSServiceTracker.getInstance().getRMDService();
        if (resourceMetaDataService == null)
            return;

        // Definitions are found by this object's resource type.
        ResourceDefinition resourceDefinition = resourceMetaDataService.getResourceDefinition(getResourceType());
        if (resourceDefinition == null)
            return;

        PropertyDefinition propDefinition = null;
        // The chain climb starts from the type's own definition.
        ResourceDefinition resource = resourceDefinition;
        for (Property property: properties) {
            propDefinition = null;
            // walk up the resource definitions until one defines the property
            while (resource != null) {
                // A null entry is logged with the definition's display type, and the climb still
                // continues.
                if (property == null) {
                    StringBuilder errormsg = new StringBuilder(resource.getResourceDisplayType());
                    errormsg.append(" contains a null property");
                    logger.log(Level.SEVERE, errormsg.toString());
                }
                else {
                    // The first definition on the chain that defines the property wins.
                    propDefinition = resource.getProperty(property.getName());
                    if (propDefinition != null)
                        break;
                }
                // Moves to the parent definition; null at the top ends the climb.
                resource = resource.getParent();
            }
            // Qualifiers are added only when some definition on the chain defines the property.
            if (null != propDefinition && null != property) {
                Qualifier[] qualifiers = propDefinition.getQualifiers();
                if (qualifiers != null) {
                    for (int i = 0; i < qualifiers.length; i++) {
                        property.setQualifier(qualifiers[i].getName(), qualifiers[i].getValue());
                    }
                }
            }
            // Resets to the type's own definition before the next property.
            resource = resourceDefinition;
        }
    }


    private String mapMEPorTWGMOProperty(final String prop) {
        // Looks the name up in the two-way map; null when the name has no entry.
        return (mepprops.getProperty(prop));
    }

	/**
	 * Set up properties map that we can use to map in both directions
	 * between the properties listed in mepmo.properties
	 */
	private static void initMEPMapProperties()
	{
		
		// Reads data directory/mepmo.properties and adds each value as a key pointing back to its
		// own key, so a=b also gives b=a. A value equal to an existing key replaces that key's
		// mapping.
		String meppropfile=TWGEnvironment.getDataDirectory()+File.separator+"mepmo.properties";
		// Loaded once; a failed read leaves mepprops null and the guard false.
		if (meppropinited == false)
		{
			try
			{
				// Failure to read the file is logged, and the map is left unset.
				PropertiesFile propf=new PropertiesFile(meppropfile);
				
				mepprops=propf.getProperties();
				// Names are enumerated before any reverse entry is added.
				Enumeration<?> propsenum=mepprops.propertyNames();
				
				while (propsenum.hasMoreElements()) {
					String propkey=(String)propsenum.nextElement();
					String propval=(String)mepprops.get(propkey);
				    // The value becomes a key that maps back to the original key.
				    mepprops.setProperty(propval,propkey);
				}
				
				// Set only after every reverse entry is in.
				meppropinited=true;
			}
			catch (IOException ioe)
			{
				logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGManagedObject", "initMEPMapProperties","Exception while reading properties",ioe);
			}
		}
		
	}

	/** 
	 * Converts a property to a DataValue object.
	 * 
	 * @param property The property to be converted.
	 *  
	 * @return The converted property in DataValue form.
	 */
	protected static DataValue propToDataValue(Property property)
	{
		// Converts a property to a DataValue according to its type code. Unknown codes, such as 0,
		// 19 or anything above 27, give null. null input gives null.
		if (property == null) 
		{
			return null;
		}
		
		DataValue dataValue = null;
		
		// The value object is cast to the class each type code implies, so a mismatch throws
		// ClassCastException.
		int type = property.getType();

		// Codes 2, 3 and 4 all become TWGDate from java.sql.Date, and 7 and 10 both become
		// TWGInteger.
		switch (type)
		{
			case 1:
				dataValue = new TWGString((String)property.getValueObject());
				break;
			// The three date codes share one conversion.
			case 2:
				dataValue = new TWGDate((java.sql.Date)property.getValueObject());
				break;
			case 3:
				dataValue = new TWGDate((java.sql.Date)property.getValueObject());
				break;
			case 4:
				dataValue = new TWGDate((java.sql.Date)property.getValueObject());
				break;
			case 5:
				dataValue = new TWGByte(((Byte)property.getValueObject()).byteValue());
				break;
			case 6:
				dataValue = new TWGShort(((Short)property.getValueObject()).shortValue());
				break;
			case 7:
				dataValue = new TWGInteger(((Integer)property.getValueObject()).intValue());
				break;
			case 8:
				dataValue = new TWGLong(((Long)property.getValueObject()).longValue());
				break;
			case 9:
				dataValue = new TWGShort(((Short)property.getValueObject()).shortValue());
				break;
			case 10:
				dataValue = new TWGInteger(((Integer)property.getValueObject()).intValue());
				break;
			case 11:
				dataValue = new TWGLong(((Long)property.getValueObject()).longValue());
				break;
			case 12:
				dataValue = new TWGLong(((Long)property.getValueObject()).longValue());
				break;
			case 13:
				dataValue = new TWGFloat(((Float)property.getValueObject()).floatValue());
				break;
			case 14:
				dataValue = new TWGDouble(((Double)property.getValueObject()).doubleValue());
				break;
			case 15:
				dataValue = new TWGBoolean(((Boolean)property.getValueObject()).booleanValue());
				break;
			case 16:
				dataValue = new TWGByteArray((byte[])property.getValueObject());
				break;
			case 17:
				dataValue = new TWGString((String)property.getValueObject());
				break;
			case 18:
				dataValue = new TWGStringArray((String[])property.getValueObject());
				break;
			// 18 and 20 both hold String arrays.
			case 20:
				dataValue = new TWGStringArray((String[])property.getValueObject());
				break;
			case 21:
				dataValue = new TWGIntegerArray((int[])property.getValueObject());
				break;
			case 22:
				dataValue = new TWGLongArray((long[])property.getValueObject());
				break;
			case 23:
				dataValue = new TWGByteArray((byte[])property.getValueObject());
				break;
			case 24:
				dataValue = new TWGShortArray((short[])property.getValueObject());
				break;
			case 25:
				dataValue = new TWGBooleanArray((boolean[])property.getValueObject());
				break;
			case 26:
				dataValue = new TWGDoubleArray((double[])property.getValueObject());
				break;
			case 27:
				dataValue = new TWGFloatArray((float[])property.getValueObject());
				break;
		}
		
		// null when no case matched.
		return dataValue;
	}
	
	/** 
	 * Converts a DataValue object to a property value.
	 * 
	 * @param value The DataValue to be converted.
	 *  
	 * @return The converted DataValue in property form.
	 */
	protected static Object dataValueToProp(DataValue value)
	{
		// Inverse direction, keyed by DataValue type codes, which are a different numbering from
		// property type codes: TWGInteger is 4 here but 7 or 10 as a property.
		if (value == null) 
		{
			return null;
		}
		
		Object propValue = null;
		
		// Same codes as attrib_types and matchObjectAttribute.
		int type = value.getDataValueType();

		// Unlisted codes leave propValue null.
		switch (type)
		{
			case 0:
				propValue = ((TWGString)value).getValue();
				break;
			case 1:
				propValue = ((TWGStringArray)value).getValue();
				break;
			case 2:
				propValue = Long.valueOf(((TWGLong)value).getValue());
				break;
			case 3:
				propValue = ((TWGLongArray)value).getValue();
				break;
			case 4:
				propValue = Integer.valueOf(((TWGInteger)value).getValue());
				break;
			case 5:
				propValue = ((TWGIntegerArray)value).getValue();
				break;
			case 6:
				propValue = Short.valueOf(((TWGShort)value).getValue());
				break;
			case 7:
				propValue = ((TWGShortArray)value).getValue();
				break;
			case 8:
				propValue = Byte.valueOf(((TWGByte)value).getValue());
				break;
			case 9:
				propValue = ((TWGByteArray)value).getValue();
				break;
			case 10:
				propValue = Boolean.valueOf(((TWGBoolean)value).getValue());
				break;
			case 11:
				propValue = ((TWGBooleanArray)value).getValue();
				break;
			case 12:
				propValue = ((TWGDate)value).getValue();
				break;
			case 13:
				propValue = Double.valueOf(((TWGDouble)value).getValue());
				break;
			case 14:
				propValue = ((TWGDoubleArray)value).getValue();
				break;			
			case 15:
				propValue = Float.valueOf(((TWGFloat)value).getValue());
				break;
			case 16:
				propValue = ((TWGFloatArray)value).getValue();
				break;			
		}
		
		return propValue;
	}
	
	/**
	 * Returns a Property object containing the current property values for the
	 * specified property IDs.
	 * 
	 * @param IDs
	 *            List of Property Names whose values we want
	 * @param locale
	 *            Specifies the Locale used for the datavalue "displayStrings"
	 * @return Property containing the current property values for the specified
	 *         property IDs
	 */
	public List<Property> getProperties(final List<String> IDs, final Locale locale)
	{
		// Calls getProperty for each id in order; unavailable properties are left out, so the
		// result can be shorter than IDs.
		ArrayList<Property> retlist = new ArrayList<Property>();
		Property prop;
		
		// A null list gives an empty result.
		if (IDs != null) 
		{
			for (String currentID : IDs) 
			{
				// Each call may add metadata qualifiers and may load the instance.
				prop = getProperty(currentID, locale);
				if (prop != null) 
				{
					retlist.add(prop);
				}
			}
		}
		
		return retlist;
	}
	
	// ========================================================================
	// Properties
	//
	// ========================================================================
	/**
	 * Sets the given property on the object and fires a change event.
	 * 
	 * @param value
	 *            The property value to set
	 */
	public boolean setProperty(Property value)
	{
		// Single property with an event; the commit thread sends the notice after the commit.
		return setPropertyData(value, true);
	}
	
	/**
	 * Sets a list of properties. No checking is done for duplicates name in the
	 * list.
	 * 
	 * @param values
	 *            The list of property values to set the properties to
	 * @return List of the Property names that were successfully modified.
	 */
	public List<String> setProperties(List<Property> values)
	{
		// Sets each property without an event and then sends one synchronous change notice naming
		// every property that changed. Duplicates in values are each set in turn.
		ArrayList<String> modifiedProps = new ArrayList<String>();
		
		if (values != null) 
		{
			for (int i = 0; i < values.size(); i++)
			{
				Property property = values.get(i);
				
				String propName = property.getName();
				// false means the value equalled the stored one, was older, or could not be set,
				// so it is not reported.
				if (setPropertyData(property, false)) 
				{
					modifiedProps.add(propName);
				}
			}
		}
		
		// No notice at all when nothing changed.
		if (!modifiedProps.isEmpty()) 
		{
			// The notice is sent now, before the commit thread has pushed the changes.
			USMSManageableElementService.getInstance().notifyPropertiesChanged(this, modifiedProps.toArray(new String[modifiedProps.size()]));
		}
		
		return modifiedProps;
	}

	/**
	 * Method to call when an objects property value has changed, to update
	 * the locally held state of the object.
	 * 
	 * @param updatedProp
	 *            The updated property
	 */
	protected void ProcessPropertyChange(Property updatedProp)
	{
		// Applies a changed property to the cached fields and runs its side effects: audits for
		// name and description, state updates, pinger changes, conversions of the local display
		// properties, and client-service notices. Properties with no local meaning are only
		// traced.
		String oldName = objName;
		
		if (updatedProp != null)
		{	
			// The name chooses a branch; only the first match runs.
			String propertyName = updatedProp.getName();
			
			if (logger.isLoggable(Level.FINEST) && ("TWGMOImageSetOID".equals(propertyName) ||
			    "ImageSet".equals(propertyName) ||
			    "ApplicationObjectStateChange".equals(propertyName) || 
			    "CommunicationState".equals(propertyName) || "AccessState".equals(propertyName)))
			{
			  logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "ProcessPropertyChange", "***** processing property change for "+propertyName+", "+updatedProp.getValue());
			}
			
			// Description changes are audited with display name, object name and new text.
			if (propertyName.equals("Description"))
			{
				description = (String) updatedProp.getValueObject();
				String[] params = {updatedProp.getDisplayName(),	objName, description};
				auditTWGMO("MEP_PROPERTY_MODIFIED", params);
			}
			else if (propertyName.equals("MCType"))
			{
				componentType = (String) updatedProp.getValueObject();
			}
			else if (propertyName.equals("IPv4Address"))
			{
				ipAddress = (String[]) updatedProp.getValueObject();
			}
			else if (propertyName.equals("HostName"))
			{
				ipHostname = (String[]) updatedProp.getValueObject();
			}
			else if (propertyName.equals("AccessState"))
			{
				// Consoles and listeners get reason code 4 for an access change, but only when the
				// object has an id.
				accessState = (String) updatedProp.getValueObject();
				
				if (isValid())
				{
					ObjectChangedNotify(4);
				}
			}
			else if (propertyName.equals("DisplayName"))
			{
				// A name change bumps the shadow version, notifies with reason code 3, updates the
				// database label and audits old and new names.
				objName = (String) updatedProp.getValueObject();
				UpdateShadowVersion();

				ObjectChangedNotify(3);
				
				// The database label needs a valid id.
				if (isValid())
				{
					updateNameInDatabaseRecord();
				}
				
				// oldName was read at entry, so the audit shows the name before the change.
				String[] params = { updatedProp.getDisplayName(), oldName, objName };
				auditTWGMO("MEP_PROPERTY_MODIFIED", params);
			}
			else if (propertyName.equals("CommunicationState"))
			{
				// A null value is ignored; otherwise the raw status is cached and the legacy state
				// follows through setStateInternal.
				Integer intvalue = (Integer) updatedProp.getValueObject();
				
				if (intvalue != null) 
				{
					communicationState = intvalue.intValue();
					// setStateInternal ignores an unchanged state, so repeating this after
					// setPropertyData sends no second notice.
					setStateInternal(mapOpStatusToState(intvalue.intValue()));
				}
			}
			else if (propertyName.equals("Ping"))
			{
				// New Ping interval: the pinger picks it up through adjustPinger, and consoles are
				// refreshed.
				pingIntervalLite = ((Long) updatedProp.getValueObject()).longValue();
				TWGPing.adjustPinger(this);
				
				UpdateShadowVersion();
				
				// Mark consoles as requiring refresh for this object
				TWGActiveConsole.objectUpdated(this);					
			}
			else if (propertyName.equals("DisplayPingTime"))
			{
			  // DisplayPingTime is local and never stored; it is converted and written as the real
			  // Ping property, with an event.
			  int displayPingTime = ((Integer) updatedProp.getValueObject()).intValue();
			  
			  try 
			  {
			    Property s = new PingTimeProperty(Long.valueOf(DisplayPingTimeProperty.displayPingTimeToPingTime(displayPingTime)), Locale.getDefault());
					// Re-enters setPropertyData with Ping, which comes back here through the Ping
					// branch.
					setPropertyData(s, true);
				} 
			  catch (ResourceCollectionException rce) 
				{
					logger.log(Level.SEVERE, "TWGManagedObject.ProcessPropertyChange() cannot set ping interval, may be a mismatch with displayed value");
				}
			}
			else if (propertyName.equals("OperationalStatusTime"))
			{
				// The operational interval is updated and the pinger adjusted; no shadow or
				// console update happens here.
				pingIntervalOpStatus = ((Long) updatedProp.getValueObject()).longValue();
				TWGPing.adjustPinger(this);	
			}
			else if (propertyName.equals("DisplayOperationalStatusTime"))
			{
			    // The local display value is converted, cached at once, and written as
			    // OperationalStatusTime.
			    int displayOpStatusTime = ((Integer) updatedProp.getValueObject()).intValue();
			    
				pingIntervalOpStatus = DisplayOperationalStatusTimeProperty.displayOpStatusTimeToOpStatusTime(displayOpStatusTime);
				
				try 
				{
					// Converted again for the stored property, giving the same value just cached.
					Property s = new OperationalStatusTimeProperty( Long.valueOf(DisplayOperationalStatusTimeProperty.displayOpStatusTimeToOpStatusTime(displayOpStatusTime)), Locale.getDefault());
					setPropertyData(s, true);
				} 
				catch (ResourceCollectionException rce) 
				{
					logger.log(Level.SEVERE, "TWGManagedObject.ProcessPropertyChange() cannot set ping interval, may be a mismatch with displayed value");
				}
			}
			else if (propertyName.equals("ApplicationObjectStateChange"))
			{
				// A null value leaves the cached state unchanged.
				Integer objectState = (Integer) updatedProp.getValueObject();
				if (objectState != null)
				{
					applicationObjectState = objectState.intValue();
					if(logger.isLoggable(Level.FINEST)){
						logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "ProcessPropertyChange", "***** Updating applicationObjectState variable to "+updatedProp.getValue());
					}
				}
			}
			else if (propertyName.equals("SuspendEventActions"))
			{			
			    // A null value leaves the cached flag unchanged.
			    Boolean suspendState = (Boolean) updatedProp.getValueObject();
				if (suspendState != null)
				{
					suspendEventActions = suspendState;
				}
			}
			else if (propertyName.equals("TWGMOClientSvcs"))
			{			
			    // The new list goes to ReplaceClientServiceList, which compares it with the stored
			    // list and notifies subscribers of differences. A null array here throws
			    // NullPointerException.
			    String[] clientServices =(String[]) updatedProp.getValueObject();
				ReplaceClientServiceList(new StringValueSet(clientServices, 0, clientServices.length));	
			}		
			
			else
			{
			  if(logger.isLoggable(Level.FINEST)) 
	        {
	          logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "ProcessPropertyChange", "***** Property isn't stored locally, so did not need to locally process property change for "+updatedProp.getName()+", "+updatedProp.getValue());
	        }
			}
		}
	}
	
	/** 
	 * Determines if a new property update is more recent than the value currently stored in the resource instance.
	 * 
	 * @param newProp The property.
	 * 
	 * @return True if the new property is more recent, false otherwise.
	 */
	protected boolean isPropertyMoreRecent(Property newProp) 
	{
		// Compares against the property now on the instance; the instance must be loadable.
		Property riProp = getResourceInstance().getProperty(newProp.getName());
		return isPropertyMoreRecent(newProp, riProp);
	}

	/** 
	 * Determines if a new property update is more recent than the given resource instance property.
	 * 
	 * @param newProp The property.
	 * @param riProp The property currently stored in the resource instance.
	 * 
	 * @return True if the new property is more recent, false otherwise.
	 */
	protected boolean isPropertyMoreRecent(Property newProp, Property riProp) 
	{
		// Decides by timestamp qualifiers. The result is true when nothing is stored, when the new
		// property has no timestamp, or when it is not older; a stored property without a
		// timestamp counts as 0. Example: new 1000 against stored 1500 is false, and equal stamps
		// are true.
		String newPropTimeStamp = newProp.getQualifier("TimeStamp");
		
		// Nothing stored yet, so any value is accepted.
		if (null == riProp) 
		{
			return true;
		}
		String riTimeStamp = riProp.getQualifier("TimeStamp");
		long newPropMilliseconds = 0;
		long riMilliseconds = 0;
		// Without a timestamp the new value is accepted, as the else branch logs.
		if (null != newPropTimeStamp)
		{
			// A non-numeric timestamp throws NumberFormatException.
			newPropMilliseconds = Long.parseLong(newPropTimeStamp);
    		if (logger.isLoggable(Level.FINEST))
    		{
    			logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "isPropertyMoreRecent", "***** New property "+newProp.getName()+" has a timestamp of "+newPropTimeStamp);
    		}
    	
			// A stored property without a timestamp leaves riMilliseconds at 0, so any stamped
			// value wins.
			if (null != riTimeStamp)
			{
				riMilliseconds = Long.parseLong(riTimeStamp);
				if (logger.isLoggable(Level.FINEST))
				{
					logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "isPropertyMoreRecent", "***** Resource instance property "+riProp.getName()+"has a timestamp of "+riTimeStamp);
				}
			}
			
			// Strictly older loses; equal stamps pass.
			if (riMilliseconds > newPropMilliseconds)
			{
				if (logger.isLoggable(Level.INFO))
				{
					logger.logp(Level.INFO, "com.syrerio.twg.engine.TWGManagedObject", "setPropertyData", "***** A component is attempting to set a property "+newProp.getName()+" to an older value "+newProp.getValue());
				}
				
				return false;
			}
			return true;
		}
		else
		{
			if (logger.isLoggable(Level.FINEST))
			{
				logger.logp(Level.INFO, "com.syrerio.twg.engine.TWGManagedObject", "isPropertyMoreRecent", "***** New property "+newProp.getName()+" has a timestamp of null. This could be a regression, a recreation of the property, or the first time the property is set.");
			}
			
			return true;
		}
	}
	
	/** 
	 * Sets the data for the specified property on the object.
	 * 
	 * @param value The Property.
	 * @param fireEvent Indicates whether or not to fire an event for the property
	 *                  modification.  Only pass false when bundling this property
	 *                  in a group of properties to set.
	 */
	protected final boolean setPropertyData(Property value, boolean fireEvent)
	{
		// Writes one property. Local properties go straight to ProcessPropertyChange. Others are
		// deep-copied and compared with the stored value. Five ordered properties get a recency
		// check and a new timestamp under the property lock. The copy is then set on the instance,
		// queued for commit and processed. Returns false only for a missing instance, an equal
		// value or an older timestamp.
		if(logger.isLoggable(Level.FINEST)){
			logger.finest("TWGManagedObject.setPropertyData() " + value);
		}
		
		// A null property is ignored but still reported as true.
		if (value != null)
		{
			// Process local properties such as the Name
			if (isLocalProperty(value.getName()))
			{
				try 
				{
				  // Get a new property (a copy of the old one)
					Property newProp = (Property) value.deepCopy();
					
					// Now process this property as though it is a change 
					// request (rather than just off the wire)
					ProcessPropertyChange(newProp);				
					
					// Local properties are never set on the instance or committed.
					return true;
				} 
				catch (ResourceCollectionException exception) 
				{
					logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGPersistentObject", "TWGManagedObject.setPropertyData", " Error changing local property" + value, exception);		
					
					// Reports true even after a failure, which is only logged.
					return true;
				}
			}
			else 
			{
				try 
				{
				  // Get a new property (a copy of the old one)
					Property newProp = (Property) value.deepCopy();
					
					// Update the local resource copy
					ResourceInstance resourceInstance = getResourceInstance();
					// Without an instance nothing can be committed.
					if (resourceInstance == null)
					{
						logger.log(Level.SEVERE, "TWGManagedObject.setPropertyData() resource is null, cannot commit " + value);
						return false;
					}
					
					// Check to see if the current ResourceInstance property value is the same as what is being set.   If so, don't set it.
					Property currentResourceProp = resourceInstance.getProperty(value.getName());
					// An equal value skips the write, the commit and the side effects.
					if (newProp.equals(currentResourceProp))
				   {
				     return false;
				   }
					
					String propName = value.getName();
					// These five properties keep write order by timestamp; all others are written
					// in call order.
					if ( "TWGMOImageSetOID".equals(propName) || 
						 "AccessState".equals(propName) || 
						 "ImageSet".equals(propName) ||
						 "CommunicationState".equals(propName) ||
						 "ApplicationObjectStateChange".equals(propName))
					{
					  // We lock the property just in case we get multiple updates of
						// this at the same time. We only set the RI if the property
						// being set is not older than the stored one.
						propertyLock.writeLock().lock();
						try
						{
							// Checked against the stored property, so a delayed update cannot
							// overwrite a newer one.
							if (!isPropertyMoreRecent(newProp, currentResourceProp))
							{
								if (logger.isLoggable(Level.INFO))
								{
									logger.logp(Level.INFO, "com.syrerio.twg.engine.TWGManagedObject", "setPropertyData", "***** A caller is attempting to set the "+propName+" property to an older value: "+Arrays.toString(Thread.currentThread().getStackTrace()));
								}
								
								// Rejected updates leave the instance and the cached fields
								// unchanged.
								return false;
							}
							
							// The stored timestamp is always the time of this write, replacing any
							// stamp the caller set.
							newProp.setQualifier("TimeStamp", Long.toString(System.currentTimeMillis()));
							
							if (logger.isLoggable(Level.INFO))
							{
								logger.logp(Level.INFO, "com.syrerio.twg.engine.TWGManagedObject", "setPropertyData", "***** Setting the "+propName+" timestamp for "+getObjectID()+" to "+newProp.getQualifier("TimeStamp"));
							}
							
							// CommunicationState also updates the cached status and legacy state
							// while the lock is held, so concurrent writers apply their states in
							// timestamp order.
							if("CommunicationState".equals(value.getName())){
								
				            	if(logger.isLoggable(Level.FINEST)){
				            	logger.finest("TWGManagedObject.setPropertyData():: Set of communication state attempted");
				            	}
								
								Integer intvalue = (Integer) value.getValueObject();
								// An unchanged status skips the state update.
								if(intvalue != null && communicationState != intvalue.intValue()){
									
									if(logger.isLoggable(Level.FINEST)){
									logger.finest("TWGManagedObject.setPropertyData():: Comm State being set for "+ getName()+ " to " + value.getDisplayValue());
									}
									
									communicationState = intvalue.intValue();
									// Listeners are notified here, under the property lock.
									setStateInternal(mapOpStatusToState(intvalue.intValue()));
								}									
							}
							
						}
						finally
						{
							// Released before the write below, so the commit and side effects run
							// without the lock.
							propertyLock.writeLock().unlock();
						}
					}
					
					// The instance is updated first, so the commit and any later reads see the new
					// value.
					resourceInstance.setProperty(newProp);
					
					// Queues the instance; with fireEvent the property name is added for the
					// notice after commit.
					commitResource(resourceInstance, Arrays.asList(newProp), fireEvent);
					// Side effects run after the instance holds the new value, which
					// ReplaceClientServiceList relies on when it compares lists.
					ProcessPropertyChange(newProp);
					
					return true;
				}
				catch (ResourceCollectionException exception)
				{
					logger.log(Level.SEVERE, "TWGManagedObject.setPropertyData() cannot commit " + value, exception);			
					// Reports true even after a failure, which is only logged.
					return true;
				}
			}
		}
		return true;		
	}
	
	/** 
	 * Sets the data for the specified property on the object.
	 * 
	 * @param properties The properties.
	 * @param fireEvent Indicates whether or not to fire an event for the property
	 *                  modification.  Only pass false when bundling this property
	 *                  in a group of properties to set.
	 *                  
	 * @return false if there is no resource instance, true otherwise.
	 */
	protected final boolean setPropertyData(Collection<Property> properties, boolean fireEvent)
	{
		// Writes several properties and queues one commit for the whole collection, as passed.
		// Local properties in the collection are skipped entirely.
		List<Property> values = new ArrayList<Property>(properties);
		
		// set the property values on the resource instance
	    ResourceInstance resourceInstance = getResourceInstance();

	    // resourceInstance is not expected to be null
	    if (resourceInstance == null)
		{
			// Without an instance nothing is written, and false is returned.
			logger.log(Level.SEVERE, "TWGManagedObject.setPropertyData() resource is null, cannot commit " + values);
			return false;
		}

	    // Iterates over a copy so entries can be removed without touching the caller's collection.
	    Iterator<Property> vals = values.iterator();
	    Property value = null;
	    // Collected here but not used to choose what is committed.
	    List<String> changedProps = new ArrayList<String>(5);
	    
	    while (vals.hasNext()) 
	    {
	        value = vals.next();
	        // Skip local properties such as the Name
	        if (value != null && !isLocalProperty(value.getName())) 
	        {
				// Check to see if the current ResourceInstance property value is the same as what is being set.
	        	Property currentProp = resourceInstance.getProperty(value.getName());
		   		// An equal value is removed from the copy, but the write below still runs.
		   		if (value.equals(currentProp))
		   		{
		   			vals.remove();
		   		}
	        	   
	            // Each property is set on the instance before its side effects run.
	            try {
	                // Update the local resource copy
	                resourceInstance.setProperty(value);
	                changedProps.add(value.getName());
	            } catch (ResourceCollectionException exception) {
	                logger.log(Level.SEVERE, "TWGManagedObject.setPropertyData() cannot commit " + value, exception);
	                // A failed set is removed from the copy; ProcessPropertyChange still runs for
	                // it.
	                vals.remove(); // remove from value list if failed
	            }
	        	ProcessPropertyChange(value);
	        }
	    }

	    // Commits the collection as passed.
	    commitResource(resourceInstance, properties, fireEvent);

		return true;
	}	


	/**
	 * commits the given ResourceInstance.
	 */
	private void commitResource (ResourceInstance resourceInstance, Collection<Property> props, boolean fireEvent)
	{
		// Marks a pending change and queues the instance for the commit thread. When fireEvent is
		// set, the property names are collected for the notice sent after commit. Queuing happens
		// while synchronized on changedProps, so the commit thread cannot drain names halfway
		// through.
		if (logger.isLoggable(Level.FINEST) )
			logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "commitResource", "***** Entering commitResource for "+resourceInstance.getProperty("OID")+" from "+
					Arrays.toString(Thread.currentThread().getStackTrace()));

		// Set before queuing, so getProperty reads CommunicationState from the caching service
		// until the commit is seen.
		setPendingDBChange();

		synchronized(changedProps)
		{
			// Names are collected only when an event is wanted; bundled writes pass false and
			// notify on their own.
			if (fireEvent)
			{
				for (Property p : props) {
					changedProps.add(p.getName());
				}
			}

			CommitQueueElement qelem = new CommitQueueElement(this, resourceInstance);
			// Equal elements (same object, no collection) are not queued twice; the queued element
			// picks up the names added here when it is processed.
			if (commitBlockingQueue.contains(qelem) == false)
				commitBlockingQueue.add(qelem);
			// Counts commit requests since the last drain, for logging only.
			changeCounter++;
		}
	}

	/**
	 * Single entry to commit a resource collection to ensure if a commit is in progress for the resource instances in this
	 * collection for this managed object, then another commit is not posted.
	 */
	protected void commitCollection(ResourceCollection collection)
	{
		// Queues a whole collection for commit, once per object and collection; empty or null
		// collections are ignored.
		if (logger.isLoggable(Level.FINE))
		{
			logger.entering("com.syrerio.twg.engine.TWGManagedObject", "commitCollection", String.valueOf(collection));
			if (logger.isLoggable(Level.FINEST))
				logger.finest("***** "+Arrays.toString(Thread.currentThread().getStackTrace()));
		}
		// Nothing to commit.
		if (collection == null||collection.isEmpty() == true)
		{
			return;
		}

		// Marked pending before queuing, as in commitResource.
		setPendingDBChange();

		CommitQueueElement qelem = new CommitQueueElement(this, collection);

		// Elements for the same object and an equal collection are merged into the one already
		// queued.
		if (commitBlockingQueue.contains(qelem) == false)
			commitBlockingQueue.add(qelem);
	}

	protected boolean isLocalProperty(String propName)
	{
		// true only for exact matches in LOCAL_PROPS.
		boolean result = false;
		if (propName != null)
		{
			for (String localProp: LOCAL_PROPS)
			{
				if (localProp.compareTo(propName)==0)
				{
					result = true;
					break;
				}
			}
		}
		return result;
	}

	protected List<String> getLocalPropertyNames()
	{
		// Returns just the LOCAL_PROPS names.
		ArrayList<String> propList = new ArrayList<String>(PROP_KEYS.length);
		for (String localProp: LOCAL_PROPS)
		{
			propList.add(localProp);
		}
		return propList;
	}

	protected boolean changeResource (ResourceInstance resourceInstance) throws ResourceCachingException
	{
		// Pushes one instance to the caching service under the change lock. Returns false once the
		// resource is deleted. An incoming image set id older than ours is replaced by our current
		// value before the push.
		if (logger.isLoggable(Level.FINEST) )
		{
			logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "changeResource", "***** Entering changeResource for "+resourceInstance.getProperty("OID").getValue()+" from "+
					Arrays.toString(Thread.currentThread().getStackTrace()));
			if (null != resourceInstance.getChangedPropertyNames())
				logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "changeResource", "***** Entering changeResource for "+resourceInstance.getProperty("OID").getValue()+" from "+
						Arrays.toString(resourceInstance.getChangedPropertyNames().toArray()));
		}

		// Looked up before locking; a null service means nothing is pushed.
		ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();

		Lock changeResourceLock = getChangeResourceLock();

		try 
		{
			// The read side of the deletion lock, so deleteResource waits until this push is done.
			changeResourceLock.lock();

			// Deleted resources are not pushed again, and the commit thread skips their notices.
			if (isDeleted)
				return false;

			if (resourceCachingService != null)
			{
				// an incoming image set oid that is not more recent than ours is not accepted.
				Property prop = resourceInstance.getProperty("TWGMOImageSetOID");
				if ( prop != null ) {
					// Compared against our own instance; older incoming values lose.
					if (isPropertyMoreRecent(prop)==false) {
						if (logger.isLoggable(Level.INFO)){
							logger.logp(Level.INFO, "com.syrerio.twg.engine.TWGManagedObject", "changeResource", "***** A caller is attempting to set the legacy image set oid to an older value: "+Arrays.toString(Thread.currentThread().getStackTrace()));
						}
						// replace this value with ours, but, continue with the change.
						Property mepProp = getProperty("TWGMOImageSetOID", Locale.getDefault());
						// Our value replaces the incoming one, and the push continues.
						resourceInstance.setProperty(mepProp);
					}
				}
				// Sends the whole instance to the caching service.
				resourceCachingService.changeResource(resourceInstance);
			}
		}
		catch (ResourceCollectionException rce) {
			// Property errors are logged; caching errors reach the caller.
			logger.logp(Level.WARNING, "com.syrerio.twg.engine.TWGManagedObject", "changeResource", "ResourceCollectionException thrown when changing a resource instance.", rce);
		}
		finally {
			changeResourceLock.unlock();
		}

		// true when not deleted, even if no service was available.
		return true;
	}

	public boolean updateResourceCollection (ResourceCollection collection)
	throws ResourceCachingException
	{
		// Same scheme as changeResource for a whole collection. Only the OperatingSystem instances
		// are checked for stale image set ids.
		if ( logger.isLoggable(Level.FINEST) ){
			String targetId = (null == collection.getTargetId()) ? "null" : collection.getTargetId();
			logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "updateResourceCollection", "***** Entering updateResourceCollection for " + targetId + " from "+
					Arrays.toString(Thread.currentThread().getStackTrace()));
		}
		// just return and don't do anything if the input collection is totally empty.
		if ( collection.isEmpty() ) {
			// An empty collection is accepted without taking the lock.
			return true;
		}
		
		ResourceCachingService resourceCachingService = USMSServiceTracker.getInstance().getResourceCachingService();
		Lock changeLock = getChangeResourceLock();

		try {
			// The same read lock changeResource holds.
			changeLock.lock();

			// Deleted resources are not updated.
			if (isDeleted)
				return false;

			if (resourceCachingService != null) {
				// an incoming image set oid that is not more recent than ours is not accepted.
				ResourceInstance[] resourceInstances = collection.getResources("OperatingSystem");
				// Stale image set ids are replaced by our current value, and the instance is
				// swapped back into the collection.
				for ( ResourceInstance resourceInstance : resourceInstances ) {
					Property prop = resourceInstance.getProperty("TWGMOImageSetOID");
					if ( prop != null ) {
						// Compared against our own instance.
						if (isPropertyMoreRecent(prop)==false) {
							if (logger.isLoggable(Level.INFO)) {
								logger.logp(Level.INFO, "com.syrerio.twg.engine.TWGManagedObject", "updateResourceCollection", "***** A caller is attempting to set the legacy image set oid to an older value: "+Arrays.toString(Thread.currentThread().getStackTrace()));
							}
							// replace this value with ours, but, continue with the change.
							Property mepProp = getProperty("TWGMOImageSetOID", Locale.getDefault());
							collection.removeResourceInstance("OperatingSystem", resourceInstance.getResourceId());
							try {
								// Our value replaces the incoming one, then the updated instance
								// replaces the old entry.
								resourceInstance.setProperty(mepProp);
								collection.removeResourceInstance("OperatingSystem", resourceInstance.getResourceId());
								collection.addResourceInstance("OperatingSystem", resourceInstance);
							}
							catch (ResourceCollectionException rce) {
								logger.logp(Level.WARNING, "com.syrerio.twg.engine.TWGManagedObject", "updateResourceCollection", "An error occurred when attempting to update the legacy image set oid property");
							}
						}
					}
				}
				// Pushes the whole collection to the caching service.
				resourceCachingService.updateResourceCollection(collection);
				
				if ( logger.isLoggable(Level.FINEST) ){
					logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "updateResource", "***** updated mep ResourceCollection to: \n"+collection.toString()+Arrays.asList(Thread.currentThread().getStackTrace()));
				}
			}
		}
		finally {
			changeLock.unlock();
		}

		return true;
	}

	/**
	 * Marks that a change to this object is waiting to be written to the database.
	 */
	private void setPendingDBChange() {
		// Held while setting so checkPendingCommits reads a consistent value.
		synchronized (dbChangeTrackerLock) {
			pendingPropChanges = true;
		}
	}

	/**
	 * Clears the pending change flag once the committed communication state matches the cached one.
	 */
	void notifyCommitedDBChanges(List<Property> deltaPropList, ResourceInstance newRI) {
		// Called with the instance as committed; clears the pending flag when its
		// CommunicationState equals the cached instance's.
		Property[] pAry = newRI.getProperties();
		for (Property deltaProp : pAry) {
			// Only CommunicationState decides whether the pending flag can clear.
			if ( "CommunicationState".equals(deltaProp.getName()) ) {
				// Loading the cached instance happens outside the monitor.
				ResourceInstance ri = getResourceInstance();
				synchronized (dbChangeTrackerLock) {
					Property cacheProp = ri.getProperty("CommunicationState");
					// Equal values mean the cached state reached the caching service, so
					// getProperty can use the cached field again.
					if ( deltaProp.equals(cacheProp) ) {
						pendingPropChanges = false;
					}
				}
			}
		}
	}

	/** 
	 * returns 1 if a change is still waiting to be committed, otherwise 0.
	 */
	private int checkPendingCommits(String propname) {
		// 1 while any commit is pending, otherwise 0; the property name is not used to decide.
		int pendingCt = 0;
		synchronized (dbChangeTrackerLock) {
			if (pendingPropChanges) {
				pendingCt = 1;
			}
		}
		return pendingCt;
	}

	protected void deleteResource() throws ResourceCachingException
	{
		// The write side of the deletion lock: waits for in-flight commits holding the read side,
		// and blocks new ones until deletion is marked.
		Lock deleteLock = getDeletionLock();

		try {
			deleteLock.lock();

			// The resource is removed from the caching service when that service is available.
			ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
			if (rcs != null)
			{
				rcs.removeResource(getResourceReference());
			}
			// Marked deleted even without a caching service, so later commits stop.
			isDeleted = true;
		}
		finally {
			deleteLock.unlock();
		}								
	}

	protected Lock getChangeResourceLock()
	{
		// Commit work takes this read lock, so many commits may run together.
		return deletionLock.readLock();
	}

	protected Lock getDeletionLock()
	{
		// Deletion takes this write lock, which excludes all commits.
		return deletionLock.writeLock();
	}

	protected boolean isResourceDeleted()
	{
		// Read without the lock.
		return isDeleted;
	}

	protected java.util.Map<String, Property> getApplicationProps() throws ResourceCollectionException
	{
		// Fills the shared defaults on first use, then returns a new map holding the defaults plus
		// ElementType and MCType for this object. The Property objects in the default map are
		// shared by every call.
		if (defaultDynamicProperties.isEmpty()) {
			int updatable = 15; // 1 | 2 | 4 | 8
			defaultDynamicProperties.put("IsDeleteable", new Property("IsDeleteable", Boolean.TRUE, updatable));
			defaultDynamicProperties.put("IsRenameable", new Property("IsRenameable", Boolean.TRUE, updatable));
			defaultDynamicProperties.put("IsPingable", new Property("IsPingable", Boolean.TRUE, updatable));
			defaultDynamicProperties.put("IsQueryable", new Property("IsQueryable", Boolean.TRUE, updatable));

			updatable = 7; // 1 | 2 | 4
			defaultDynamicProperties.put("IsAccessSuppoorted", new Property("IsAccessSuppoorted", Integer.valueOf(1), updatable));
			defaultDynamicProperties.put("IsRevokeAccessSupported", new Property("IsRevokeAccessSupported", Integer.valueOf(2), updatable));

			defaultDynamicProperties.put("CurrentTimeZone", new Property("CurrentTimeZone", Short.valueOf((short)-1), 6));
			defaultDynamicProperties.put("ApplicationObjectStateChange", new Property("ApplicationObjectStateChange", Integer.valueOf(0), 7));
			defaultDynamicProperties.put("Ping", new Property("Ping", Long.valueOf(-1L), 8));
			defaultDynamicProperties.put("OperationalStatusTime", new Property("OperationalStatusTime", Long.valueOf(-1L), 8));

			//
			//	Start with empty IPv4 address and host name arrays.
			//
			String[] ipAddresses = new String[0];
			defaultDynamicProperties.put("IPv4Address", new Property("IPv4Address",ipAddresses, 20));
			String[] ipHosts = new String[0];
			defaultDynamicProperties.put("HostName", new Property("HostName",ipHosts, 20));

			defaultDynamicProperties.put("AccessState", new Property ("AccessState", "Unknown", 1));
			defaultDynamicProperties.put("TWGMOClientSvcs", new Property("TWGMOClientSvcs", new String[0], 20));
			defaultDynamicProperties.put("TWGMOImageSetOID", new Property("TWGMOImageSetOID", Integer.valueOf(0), 7));
			defaultDynamicProperties.put("TWGMOParentSet", new Property("TWGMOParentSet", new long[0], 22));
			defaultDynamicProperties.put("TWGMOChildSet", new Property("TWGMOChildSet", new long[0], 22));
			defaultDynamicProperties.put("TWGMOObjectTypeSet", new Property("TWGMOObjectTypeSet", new int[0], 21));
		}
		// Per-object entries go in first; putAll then adds the shared defaults, which do not
		// include these two names.
		java.util.Map<String, Property> individualProps = new HashMap<String, Property>(10);
		// Fixed element type, the same text getElementType returns.
		individualProps.put("ElementType", new Property("ElementType", "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint", 1));
		// MCType comes from this object's factory.
		TWGManagedObjectFactory locfac = TWGManagedObjectFactory.GetFactoryForManagedObject(this);
		String mcType = locfac.getManageableComponentType();
		individualProps.put("MCType", new Property("MCType", mcType, 1));
		// Shares the default Property instances instead of copying them.
		individualProps.putAll(defaultDynamicProperties);
		return individualProps;
	}


	/**
	 * One unit of commit work: an object plus either its instance or a resource collection.
	 */
	private static class CommitQueueElement
	{
		/**
		 * Compared with equals in equals and used by the commit thread to reach the object's locks
		 * and changed names.
		 */
		TWGManagedObject mo = null;
		/**
		 * Not part of equals or hashCode, so two elements for the same object with different
		 * instances count as equal.
		 */
		ResourceInstance resource = null;
		/**
		 * null for single-resource elements.
		 */
		ResourceCollection collection = null;

		/**
		 * Used by commitResource and SetObjectID.
		 */
		CommitQueueElement(TWGManagedObject mo, ResourceInstance resource)
		{
			this.mo = mo;
			this.resource = resource;
		}

		/**
		 * Used by commitCollection.
		 */
		CommitQueueElement(TWGManagedObject mo, ResourceCollection collection)
		{
			this.mo = mo;
			this.collection = collection;
		}

		/**
		 * Uses the same fields as equals, so equal elements hash alike.
		 */
		@Override
		public int hashCode() {
			// Combines the collection and object hashes with the usual multiplier of 31.
			final int prime = 31;
			int result = 1;
			result = prime * result
					+ ((collection == null) ? 0 : collection.hashCode());
			result = prime * result + ((mo == null) ? 0 : mo.hashCode());
			return result;
		}

		/**
		 * Equal when both the object and the collection match (both null counts as a match); the
		 * resource instance is ignored.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			// Exact class match.
			if (getClass() != obj.getClass())
				return false;
			CommitQueueElement other = (CommitQueueElement) obj;
			// Null-safe comparison of the collection.
			if (collection == null) {
				if (other.collection != null)
					return false;
			} else if (!collection.equals(other.collection))
				return false;
			if (mo == null) {
				if (other.mo != null)
					return false;
			} else if (!mo.equals(other.mo))
				return false;
			return true;
		}
	}

	/**
	 * Body of the commit thread. It takes elements one at a time, drains the object's changed
	 * names, pushes the instance or collection under the object's change lock, and sends the
	 * property notice when the committed instance is the object's current one.
	 */
	private static class DataCommitProcessor implements Runnable
	{
		/**
		 * Static and not volatile; set by terminateDataCommitProcessor, which also interrupts the
		 * thread so it wakes from take.
		 */
		public static boolean terminating = false;

		public DataCommitProcessor()
		{
			logger.log(Level.INFO, "TWGManagedObject.DataCommitProcessor Created");
		}

		@Override
		public void run()
		{
			// Logged once per started thread, including restarts.
			logger.log(Level.INFO, "TWGManagedObject.DataCommitProcessor Starting");

			// Loops until terminating is set or take is interrupted.
			while(! terminating)
			{
				CommitQueueElement elem;

				// Blocks until an element arrives.
				try	{ elem = commitBlockingQueue.take(); }
				catch(InterruptedException e) {
					// Restores the interrupt flag and stops.
					Thread.currentThread().interrupt();
					terminating = true;
					break;
				}

				// An element taken after termination was requested is left unprocessed.
				if(terminating)
				{
					logger.log(Level.INFO, "TWGManagedObject.DataCommitProcessor terminating is true. commitQueue size is "+commitBlockingQueue.size());
					break;
				}

				// Local copy of the object's counter, used only for the log line.
				int changeCounter = 0;

				TWGManagedObject mo = elem.mo;
				ResourceInstance resource = elem.resource;
				ResourceCollection collection = elem.collection;

				// The current cached instance, compared below with the committed one.
				ResourceInstance resourceInstance = mo.getResourceInstance();

				// Held for the whole commit, so deletion waits and commits stop once the resource
				// is gone.
				Lock changeResourceLock = mo.getChangeResourceLock();
				// The unlock is in the finally below, which also runs on every continue.
				changeResourceLock.lock();

				String[] propNames;

				// Drained while synchronized on the set commitResource fills, so no name is lost
				// or counted twice.
				synchronized(mo.changedProps)
				{
					// Names collected since the last drain, possibly from several writes merged
					// into this element.
					propNames = mo.changedProps.toArray(new String[mo.changedProps.size()]);

					if (logger.isLoggable(Level.FINEST))
						logger.logp(Level.FINEST, "com.syrerio.twg.engine.TWGManagedObject", "DataCommitProcessor.run","***** Committing resource instance "
								+ "for: " + mo.getObjectID() + ", changed properties: " + Arrays.toString(propNames));	
					// Cleared now; later writes start a fresh set.
					mo.changedProps.clear();

					// Counter taken and reset together with the names.
					changeCounter = mo.changeCounter;
					mo.changeCounter = 0;
				}

				try 
				{
					// Objects without an id are skipped, and their drained names are dropped.
					if (mo.isValid() == false)
						continue;

					try
					{
						// 1. Start with the single resource.
						if (resource != null)
						{
							// false means the resource was deleted, so no notice is sent.
							if (mo.changeResource(resource) == false)
								// Do not fire events if false is returned.
								continue;  
						}

						// 2. Now, the resource collection ...
						if (collection != null) {
							// Same rule for a collection.
							if (mo.updateResourceCollection(collection) == false) {
								// Do not fire events if false is returned.
								continue;  
							}
						}

						// 3. Fire events for the changed properties of the managed object's own resource.
						if (resource != null) {
							// Notices go out only when the committed instance is the object's
							// current one, and only if names were collected.
							if (resource.equals(resourceInstance))
							{
								// The manageable element service tells its listeners which
								// properties changed.
								if (propNames.length > 0)
									USMSManageableElementService.getInstance().notifyPropertiesChanged(mo, propNames);
							}						
						}

						// Logs how many commit requests this one pass covered.
						if (logger.isLoggable(Level.INFO))
							logger.log(Level.INFO, "TWGManagedObject.DataCommitProcessor "+ mo.getName() + " ChangeCount = "+changeCounter);

					}
					catch(Exception e)
					{
						// Any failure is logged and the loop continues, so one bad element does
						// not stop the thread.
						logger.logp(Level.SEVERE, "com.syrerio.twg.engine.TWGManagedObject", "DataCommitProcessor.run()", "Exception changing resource", e);
					}
				}
				finally
				{
					// Released even after continue or an exception.
					changeResourceLock.unlock();
				}
			}

			logger.log(Level.INFO, "TWGManagedObject.DataCommitProcessor Stop");
		}
	}

	public static void terminateDataCommitProcessor()
	{
		// Set first so the woken thread stops instead of processing another element.
		DataCommitProcessor.terminating = true;

		// Wakes the thread if it is blocked in take; the elements still queued stay unprocessed.
		commitThread.interrupt();
	}

	/*
	 *  Audits TWGMO.
	 */
	private void auditTWGMO(String action, String... params) {
		// Audits a change to this object in the Task category, with objName as the target. Missing
		// audit service or audit failures are only logged.
		IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
		if (auditService != null) {
			// The action name given by the caller, such as MEP_PROPERTY_MODIFIED, picks the audit
			// action.
			IAuditCategory auditCategory = auditService.getAuditCategory("Task");
			IAuditAction auditAction = auditService.getAuditAction("Task", action);

			try
			{
				if (logger.isLoggable(Level.FINEST))
				{
					logger.finest("Audit record being sent for category: Task & action: " + action);
				}
				// The params carry the property's display name with the old and new values.
				auditService.audit(auditCategory, auditAction, new String[]{objName}, params);
			}
			catch (AuditException exception)
			{
				if (logger.isLoggable(Level.FINE))
				{
					logger.fine("Unable to send message to audit: " + exception.toString());
				}
			}
		}
		else {
			if (logger.isLoggable(Level.FINE))
				logger.fine("Can not get a handle of the Audit service from OSGI ");
		}
	}
}
