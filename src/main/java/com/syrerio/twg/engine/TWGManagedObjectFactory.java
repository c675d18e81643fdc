package com.syrerio.twg.engine;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.RelationshipDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponentService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.AbstractProperty;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.properties.AccessSupportedProperty;
import com.ibm.usmi.properties.AgentTimeZoneOffsetProperty;
import com.ibm.usmi.properties.ApplicationObjectStateChangeProperty;
import com.ibm.usmi.properties.AutoAddProperty;
import com.ibm.usmi.properties.AutoInventoryProperty;
import com.ibm.usmi.properties.AutoNameAfterDiscovery;
import com.ibm.usmi.properties.AutoNamingCustomTemplate;
import com.ibm.usmi.properties.AutoNamingDefaultTemplate;
import com.ibm.usmi.properties.AutoNamingProperty;
import com.ibm.usmi.properties.AutoQueryAfterAccessProperty;
import com.ibm.usmi.properties.AutoUnlockProperty;
import com.ibm.usmi.properties.CategoryProperty;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.DisplayOperationalStatusTimeProperty;
import com.ibm.usmi.properties.DisplayPingTimeProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.HasLicenseProperty;
import com.ibm.usmi.properties.IPAddressProperty;
import com.ibm.usmi.properties.IPHostProperty;
import com.ibm.usmi.properties.ImageSetProperty;
import com.ibm.usmi.properties.LockedProperty;
import com.ibm.usmi.properties.MCFChildOidsProperty;
import com.ibm.usmi.properties.MCFParentOidProperty;
import com.ibm.usmi.properties.MCTypeProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.OSTypeProperty;
import com.ibm.usmi.properties.OSVersionProperty;
import com.ibm.usmi.properties.OperatingStateProperty;
import com.ibm.usmi.properties.OperationalStatusProperty;
import com.ibm.usmi.properties.OperationalStatusTimeProperty;
import com.ibm.usmi.properties.PingTimeProperty;
import com.ibm.usmi.properties.PingableProperty;
import com.ibm.usmi.properties.QueryableProperty;
import com.ibm.usmi.properties.RenameableProperty;
import com.ibm.usmi.properties.ResourceTypeProperty;
import com.ibm.usmi.properties.RevokeAccessSupportedProperty;
import com.ibm.usmi.properties.SecureSupportProperty;
import com.ibm.usmi.properties.SecuredClientProperty;
import com.ibm.usmi.properties.SuspendEventActionsProperty;
import com.ibm.usmi.properties.TasksProperty;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.discovery.IDiscoveryModule;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.relationship.IRelationshipFactory;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.engine.slp.Configuration;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.PropertiesFile;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGIntegerArray;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The default managed object factory. This class loads the default ImageSet,
 * constructs a default factory instance, and processes the discovery timer.
 */

@Copyright("\n" +
		"\n" +
		"Licensed Materials - Property of Example Corp." +
		"\n" +
		"\n" +
		"(C) Copyright Example Corp. 1999, 2011 All Rights Reserved." +
		"\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp." +
		"\n\n\n")
public class TWGManagedObjectFactory
	extends TWGPersistentObject
	implements	TWGShadowedObject,
				TWGGetSetInterface,
				IManageableEndpointFactory {

	public static final String	COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";
    private static final Logger   	logger = Logger.getLogger("com.syrerio.twg.engine.TWGManagedObject");

    static final String         	CLASSNAME = "com.syrerio.twg.engine.TWGManagedObjectFactory";

	private static final String		SHADOWCLASSNAME = "com.syrerio.twg.engine.TWGConManagedObjectFactory";

	static final int				VERSION = 1;

	/**
	 * Byte layout of the record stored under CLASSNAME: int header length at 0, long discovery
	 * interval at 4, int ping type at 12, long ping interval at 16, long opstatus interval at 24,
	 * int image set OID at 32 and int task list offset at 36. Each later header version appends
	 * fields. restoreData compares the stored header length against the PREC_HDRLEN_Vnnn values to
	 * decide which fields exist.
	 */
	private static final int		PREC_HDRLEN_OFF = 0;
	private static final int		PREC_DISCINT_OFF = 4;
	private static final int		PREC_PINGTYPE_OFF = 12;
	private static final int		PREC_PINGINT_OFF = 16;
	private static final int		PREC_OPSTATUS_OFF = 24;
	private static final int		PREC_IMGSET_OFF = 32;
	private static final int		PREC_TASKS_OFF = 36;

	/**
	 * Version 1 headers end at 40. The long last-discovery time at 40..47 is read only from
	 * records whose header is longer than this.
	 */
	private static final int		PREC_HDRLEN_V001 = 40;
	private static final int		PREC_LASTDISC_OFF = 40;

	/**
	 * Long morph interval at 48..55, read only when the header is longer than 48.
	 */
	private static final int		PREC_HDRLEN_V002 = 48;
	private static final int		PREC_MORPHINT_OFF = 48;

	/**
	 * Int flag word at 56..59, read only when the header is longer than 56.
	 */
	private static final int		PREC_HDRLEN_V003 = 56;
	private static final int		PREC_ATTRIBS_OFF = 56;

	/**
	 * From 60: int offset of the SLP directory agent list, int offset of the SLP scope list, then
	 * a long maximum wait at 68..75. An offset of zero means that list was not written.
	 */
	private static final int		PREC_HDRLEN_V004 = 60;
	private static final int		PREC_SLP_DA_OFF = 60;
	private static final int		PREC_SLP_SCOPE_OFF = 64;
	private static final int		PREC_SLP_WAIT_OFF = 68;

	/**
	 * Int operational status ping type at 76..79. The V006 header length that follows is 84.
	 */
	private static final int		PREC_HDRLEN_V005 = 76;
	private static final int		PREC_PINGINT_OPSTATUS_OFF = 76;

	/**
	 * Short auto-name-after-discovery flag at 84..85, then the int offset of the custom naming
	 * template at 86..89.
	 */
	private static final int		PREC_HDRLEN_V006 = 84;
	private static final int		PREC_RENAME_DISC_OFF = 84;
	private static final int		PREC_RENAME_TEMPLATE_OFF = 86;

	private static final int		PREC_HDRLEN_V007 = 90;

	/**
	 * saveData always writes this newest layout, and the variable-length data starts right after
	 * it. restoreData must keep accepting every older header length.
	 */
	private static final int		PREC_HDRLEN = PREC_HDRLEN_V007;

	/**
	 * Bits of the flag word at PREC_ATTRIBS_OFF. For each SLP setting, the IS_DEF bit means "same
	 * as the Configuration value", and the USE bit is read only when IS_DEF is clear. Example:
	 * auto-secure on, auto-add off, broadcast equal to the default, and multicast differing and
	 * true give 0x0001 | 0x0100 | 0x0800 = 0x0901.
	 */
	private static final int 		ATTRIB_FLAG_AUTOSECURE = 0x0001;
	private static final int 		ATTRIB_FLAG_AUTOADD = 0x0002;
	private static final int 		ATTRIB_FLAG_SLP_BC_IS_DEF = 0x0100;
	private static final int 		ATTRIB_FLAG_SLP_USE_BROADCAST = 0x0200;
	private static final int 		ATTRIB_FLAG_SLP_MC_IS_DEF = 0x0400;
	private static final int 		ATTRIB_FLAG_SLP_USE_MULTICAST = 0x0800;

	/**
	 * getAttributeValue and setAttributeValue use positions in this array as fixed indexes, and
	 * attrib_types holds the type of each entry at the same position. A new ID therefore has to go
	 * at the end of both arrays together.
	 */
	private static final String[]   attrib_ids =
	{
		"MOF.name",
		"MOF.version",
		"MOF.databaseList",
		"MOF.taskList",
		"MOF.moList",
		"MOF.moClassname",
		"MOF.parentMofId",
		"MOF.childMofId",
		"MOF.discoverySupported",
		"MOF.pingSupported",
		"MOF.ping",
		"MOF.discoveryPeriod",
		"MOF.imageset",
		"MOF.morph",
		"MOF.addObject",
		"MOF.editObject",
		"MOF.clientSecureSupported",
		"MOF.autoSecureActive",
		"MOF.autoAddSupported",
		"MOF.autoAddEnabled",
		"MOF.slp.predefinedDAs",
		"MOF.slp.scopes",
		"MOF.slp.maxWait",
		"MOF.slp.broadcast",
		"MOF.slp.multicast",
		"MOF.addObjectTitle"
	};

    /**
     * One type code per attrib_ids entry, in the same order. setAttributeValue accepts type 0 as a
     * TWGString, 1 as a TWGStringArray, 2 as a TWGLong and 10 as a TWGBoolean.
     */
    private static final int[]   attrib_types =
    {
		0,
		4,
		1,
		5,
		5,
		0,
		4,
		5,
		10,
		10,
		2,
		2,
		4,
		2,
		0,
		0,
		10,
		10,
		10,
		10,
		1,
		1,
		2,
		10,
		10,
		0
    };

	private static final String[]	DEF_IMAGE_SET =
	{
		"/com/syrerio/twg/engine/images/device_obj.gif",
		"/com/syrerio/twg/engine/images/device_hdr.gif",
		"/com/syrerio/twg/engine/images/device_top.svg"
	};

	private static final String     engineBundleName = "com.syrerio.twg.engine.EngineNLS";

	/**
	 * The resource bundle used by getString().
	 */
	private static final String		COMPONENTS_RESOURCE_BUNDLE = "com.ibm.usmi.properties.ComponentsResource";

	private String					resourceBundle;

	private String					nameKey;
	private String					accessibleDescKey;

	/**
	 * The list of database table names handled by this object.
	 */
	private StringValueSet                  databaseList = new StringValueSet();

	/**
	 * The collection of task object identifiers that can be run against this
	 * ManagedObject type.
	 */
	private IntValueSet				taskList = new IntValueSet();

	/**
	 * The list of ManagedObjects that are handled by this object factory.
	 */
	private IntValueSet				moList = new IntValueSet();

	/**
	 * The name of the TWGManagedObject class handled by this object factory.
	 */
	private String					m_o_classname;

	/* the Class representing the managed object in m_o_classname */
	private Class<?>				m_o_class;

	/**
	 * The TWGManagedObjectFactory that is the parent of this object factory
	 * instance.
	 */
	private TWGManagedObjectFactory parent_mof;

	/**
	 * The TWGManagedObjectFactory's that are children of this object factory
	 * instance.
	 */
	private List<TWGManagedObjectFactory>	child_mof = new ArrayList<TWGManagedObjectFactory>();

	/**
	 * The TWGManagedObjectFactory's that are eligible to morph to from this
	 * object factory's objects.
	 */
	private List<TWGManagedObjectFactory> morphMofs = new CopyOnWriteArrayList<TWGManagedObjectFactory>();

	/**
	 * Flag indicating if the object factory supports the discovery of new
	 * objects.
	 */
	private boolean					discovery_supported;

	/**
	 * Maximum time in msecs between discovery passes. A value of zero indicates
	 * that no automatic discovery is needed.
	 */
	private long					discover_interval = TWGConfigProperties.getAsLong("twg.discover.interval", 0);

	/**
	 * The system time at wich the last discovery pass was started.
	 */
	private long					last_disc_time;

	/**
	 * The TWGQueueTimer object used to process automatic discovery actions.
	 */
	private static DiscoveryTimer	disc_timer = null;

	/**
	 * With these defaults (0 and 1), getPingSupported is true.
	 */
	private int						pingType = 0;

	private int						pingTypeOperationalStatus = 1;

	/**
	 * Interval in milliseconds on which ping routines are to be run
	 */
	private long					pingInterval = -1;

	/**
	 * Interval in milliseconds on which opstatus routines are to be run
	 */
	private long					opStatusInterval = -1;

	/**
	 * Interval in milliseconds on which morph routines are to be run
	 */
	private long					morphInterval = -1;

	/**
	 * Flag indicating if the class handled by this object factory supports
	 * securing of the client.
	 */
	private boolean					clientSecureSupport;

	/**
	 * Flag indicating if secure is enabled by default for new objects of this
	 * type.
	 */
	private boolean					autoSecureClients;

    private boolean					autoAddEnabled;

	/**
	 * Stays -1 until a subclass sets a filter image set.
	 */
	private long					filterImageSetOid = -1;

	private long					shadowVersion;

	/**
	 * The OID on the image set loaded for this object type.
	 */
	private int						imageSetOid;

	/**
	 * The name of the managed object class to use in the client to
	 * connect to this type of object.  This may be null for no direct
	 * connect capability or be the default "" for a generic client
	 * connection object.
	 */
	private String					address_shadow_classname;

	private String					add_object_classname;
	private String					add_object_title;

	/**
	 * The name of the class to use to edit this object in the client.
	 */
	private String					edit_object_classname;

	/**
	 * The license product code required to access all objects of this
	 * type, or zero if no license is required.
	 */
	private int						license_code;

	/**
	 * Set once the default filter exists, so it is made at most once per factory.
	 */
	private boolean					def_filter_done;

	private boolean					createFilter;

	/**
	 * Stays null unless SetObjectID registers a listener.
	 */
	private ResourceCachingListener		dbListener = null;

	/**
	 * The predefined directory agents to query to find the best DA to use.
	 */
	private TWGStringArray			slpDefDAs = new TWGStringArray(Configuration.getInstance().getPredefinedDirectoryAgentsSA());

	/**
	 * The SLPv2 scopes to use on a multi/broadcasted scope discovery request
	 */
	private TWGStringArray			slpDefScopes = new TWGStringArray(Configuration.getInstance().getScopesSA());

	/**
	 * The maximum time to wait for a multicast scope discovery request
	 */
	private TWGLong					slpDefMaxWait = new TWGLong(Configuration.getInstance().getMulticastMaximumWait());

	/**
	 * The use of broadcast discovery
	 */
	private TWGBoolean				slpUseBroadcast = new TWGBoolean(Configuration.getInstance().isBroadcastEnabled());

	/**
	 * The use of multicast discovery
	 */
	private TWGBoolean				slpUseMulticast = new TWGBoolean(Configuration.getInstance().isMulticastEnabled());

	/**
	 * Contains a map between the ObjectID of the factory and the instance of that factory.
	 */
	private static Map<Long,TWGManagedObjectFactory>       		    mof_instances =
		                    new ConcurrentHashMap<Long,TWGManagedObjectFactory>();

	/**
	 * Contains a map between the class name of the factory and the instance of that factory.
	 */
	private static final Map<String,TWGManagedObjectFactory>        mof_inst_by_name =
		                    new ConcurrentHashMap<String,TWGManagedObjectFactory>();

	/**
	 * Contains a map between the managed object class name and the factory
	 * instance handling that class.
	 */
	private static final Map<String,TWGManagedObjectFactory>        mof_inst_by_mo_classname =
		                    new ConcurrentHashMap<String,TWGManagedObjectFactory>();

	/**
	 * Instance of the top-level object factory.
	 */
	private static TWGManagedObjectFactory						 	root_mof = null;

	/**
	 * Contains a map between the TWGManagedObject class name and the
	 * TWGIntValueSet containing element oids of all managed objects associated
	 * with the registered factory for that object class.
	 */
	private static final Map<String,IntValueSet>             		moLists =
		                    new ConcurrentHashMap<String,IntValueSet>();

	/**
	 * Contains a map between the ManagedObject class name and the TWGIntValueSet
	 * containing task object identifiers that can be run any ManagedObject of
	 * that class.
	 */
	private static final Map<String,IntValueSet>						taskLists =
		                    new ConcurrentHashMap<String,IntValueSet>();

	/**
	 * Contains a map between the ManagedObject class name and the table names
	 * associated with instances of that ManagedObject class.
	 */
	private static final Map<String,StringValueSet>					 db_tables =
		                    new ConcurrentHashMap<String,StringValueSet>();

	/**
	 * Loaded once by initMEPMapProperties and holds both directions of the mapping.
	 */
	private static Properties meprops = null;
	private static boolean meppropinited = false;

	/**
	 * Static, so the attributes and extensions are shared by all factories.
	 */
	private static TWGAttributeExt       attributes = new TWGAttributeExt();
	private static Map<String,TWGGetSetDescInterface>   attribute_ext =
	                                                     new ConcurrentHashMap<String,TWGGetSetDescInterface>();

	private static final String			DEFAULT_RESOURCE_TYPE = "ComputerSystem";

	private String resourceType = DEFAULT_RESOURCE_TYPE;

	/**
	 * Per-locale bundle cache used by getString.
	 */
	private static Map<Locale,ResourceBundle> bundleMap =
		Collections.synchronizedMap(new HashMap<Locale,ResourceBundle>());

	private static final boolean	DEFAULT_AUTOUNLOCK = false;

	private static final boolean	DEFAULT_AUTOINVENTORY = false;

	private static final boolean	DEFAULT_AUTOQUERYAFTER_ACCESS = true;

	private static final boolean	DEFAULT_AUTONAMING = false;

	private static final String 	DEFAULT_AUTONAMING_CUSTOM_TEMPLATE = "";

	private static final String 	DEFAULT_AUTONAMING_DEFAULT_TEMPLATE = "";

	private static final boolean	DEFAULT_AUTONAMEAFTER_DISCOVERY = true;

	private String customNamingTemplate = DEFAULT_AUTONAMING_CUSTOM_TEMPLATE;

	private boolean isAutoNameAfterDiscoveryEnabled = DEFAULT_AUTONAMEAFTER_DISCOVERY;

	//	results of instanceOf()
	public static final byte		INSTANCE_OF_CALLBACK = 0;
	public static final byte		INSTANCE_OF_NO_RESPONSE = 1;
	public static final byte		INSTANCE_OF_YES = 2;
	public static final byte		INSTANCE_OF_NO = 3;

    /**
     * Construct a TWGManagedObjectFactory that manages TWGManagedObject class
     * instances.
     */
	public TWGManagedObjectFactory()
		throws ClassNotFoundException {

		// Delegates with the base managed object class, loads the property mapping file and then
		// makes this instance the root factory.
		this("com.syrerio.twg.engine.TWGManagedObject");

		initMEPMapProperties();
		setName("filter.all.name",
				"com.syrerio.twg.engine.EngineNLS");
		root_mof = this;
	}

    /**
     * Construct a factory instance that manages objects of the given class. The
     * constructor will load the tables and object set associations during the
     * construction.
     *
     * @param m_o_cname The name of the class of ManagedObject that this
     * 		  factory manages.
     */
	public TWGManagedObjectFactory(String m_o_cname)
		throws ClassNotFoundException {

		// The class name serves as the name key until setName is called.
		nameKey = m_o_cname;
		accessibleDescKey = null;

		// A negative configured discovery interval is treated as 0, which means no automatic
		// discovery.
		if (discover_interval < 0L)	
			discover_interval = 0;
		m_o_classname = m_o_cname;

		// Loaded through the extension class loader without running static initializers. A
		// ClassNotFoundException here happens before the factory is registered anywhere.
		m_o_class = Class.forName(m_o_cname, false, TWGExtension.getExtClassLoader());

		// Registered by managed object class before it has an OID. SetObjectID adds the OID and
		// factory class name entries later.
		mof_inst_by_mo_classname.put(m_o_classname, this);

		// These three are the same set objects held in the static per-class maps.
		// associateDatabaseTable, addMoClassAssociation and addTask for the class name therefore
		// change this factory's lists directly.
		databaseList = findDatabaseTables(m_o_classname);
		moList = GetObjectSetForMOClass(m_o_cname);
		taskList = GetTaskSetForMOClass(m_o_cname);
	}

    /**
     * This will create a TWGManagedObjectFactory constructor with resourceType
     * passed in.  If this variable is left unset, it will default to
     * "ComputerSystem".
     *
     * @param m_o_cname The name of the class of ManagedObject that this
     * 		  factory manages.
     * @param resourceType The resource type of this factory.
     * @throws ClassNotFoundException
     */
    public TWGManagedObjectFactory(String m_o_cname, String resourceType)
    	throws ClassNotFoundException {

        // resourceType is set only after the one-argument constructor has run, so that code sees
        // the default "ComputerSystem".
        this(m_o_cname);
        this.resourceType = resourceType;
    }

	protected ResourceListCriteria getResourceChangeListenerCriteria() {
		return new ResourceListCriteria(getResourceType());
	}

	private static void initMEPMapProperties() {

		StringBuilder fileName= new StringBuilder(TWGEnvironment.getDataDirectory())
			.append(File.separator).append("mepfmof.properties");
		String mepfpropfile= fileName.toString();

		// Loaded once per JVM. The flag is set even after an IOException, which leaves meprops
		// null and is not retried.
		if (meppropinited == false) {

			try {
				PropertiesFile propf = new PropertiesFile(mepfpropfile);
				meprops = propf.getProperties();

				Enumeration<?> propsenum = meprops.propertyNames();
				// Each entry is also stored reversed (value to key), so mapAttributeToProperty
				// translates in both directions. A value equal to an existing key overwrites that
				// key's entry. propertyNames() enumerates a separate table, so entries added
				// inside the loop are not visited.
				while (propsenum.hasMoreElements()) {
					String propkey = (String)propsenum.nextElement();
					String propval = (String)meprops.get(propkey);
					meprops.setProperty(propval, propkey);
				}

			} catch (IOException ioe) {
				TWGRas.error(
					4L,
					"Cannot load properties",
					ioe);
			}

			meppropinited = true;
		}
	}

	/**
	 * Registers element type, resource type, GUID and OID in the shared attribute table as values
	 * taken now, so later changes are not reflected. The two false arguments are persistFlag and
	 * hiddenFlag.
	 */
	private void addUSMSProps() {

		// add mof properties to mapping
		String ids[] = new String[4];

		ids[0] = "MOF.elementType";
		ids[1] = "MOF.resourceType";
		ids[2] = "MOF.guid";
		ids[3] = "MOF.oid";

		//	The MOF Element type
		TWGString twgElementType = new TWGString(getElementType());
		TWGAttribute mofelementtype = new TWGAttribute(ids[0],
							     twgElementType,
							     "com.syrerio.twg.engine.EngineNLS",
							     "",
							     false,
							     false);
		attributes.addAttribute(ids[0], mofelementtype);

		//	Resource type of current MOF
		TWGString twgResourceType = new TWGString(getResourceType());
		TWGAttribute mofresourcetype = new TWGAttribute(ids[1],
							    twgResourceType,
							    "com.syrerio.twg.engine.EngineNLS",
								"",
								false,
								false);
		attributes.addAttribute(ids[1], mofresourcetype);

		//	GUID of MOF
		TWGString twgGUID = new TWGString(getGUID());
		TWGAttribute mofguid = new TWGAttribute(ids[2],
							twgGUID,
							"com.syrerio.twg.engine.EngineNLS",
							"",
							false,
							false);
		attributes.addAttribute(ids[2], mofguid);

		//	Object ID (OID) of MOF
		TWGLong twgOID = new TWGLong(getObjectID());
		TWGAttribute mofoid = new TWGAttribute(ids[3],
						       twgOID,
						       "com.syrerio.twg.engine.EngineNLS",
						       "",
							   false,
							   false);
		attributes.addAttribute(ids[3], mofoid);

		//create the TWGManagedObjectFactory specific attributes
		createAttributes(ids, attributes);
	}

    /**
     * Convert this object instance into a simple text string.
     *
     * @return A String describing this object.
     */
	public String toString() {

		String oidString;

		// "none" is shown when the factory has no valid ID yet.
		try {
			oidString = Long.toString(ObjectID());
		}
		catch (InvalidObjectIDException iodx) {
			oidString = "none";
		}

		return
			getClass().getName() + 
			"[oid=" + oidString +
			", name=" + getName() +
			", m_o_classname=" + m_o_classname +
			", discovery_supported=" + discovery_supported + 
			", discover_interval=" + discover_interval +
			", pingType=" + pingType + 
			", pingInterval=" + pingInterval +
			"]";
	}

	/**
	 * Unregister this factory and delete it from the list of active objects.
	 */
	public void Delete() {

		// Removes the element registration and the class-name mapping before the superclass
		// deletes the object.
		USMSManageableElementService mes = USMSManageableElementService.getInstance();
		mes.unregisterElement(this);

		mof_inst_by_mo_classname.remove(m_o_classname);
		super.Delete();
	}

	public void SetObjectID(long oid)
		throws DuplicateObjectIDException {

		// Entries under the old ID and class name are dropped first, so a factory given a new OID
		// is no longer found under the old one.
		if (isValid()) {
			try {
				mof_instances.remove(Long.valueOf(ObjectID()));
			} catch (InvalidObjectIDException ioidx) {
				TWGRas.debug(
					4L,
					"mof became invalid",
					ioidx);
			}
			mof_inst_by_name.remove(this.getClass().getName());
		}

		try {
			super.SetObjectID(oid);

			// Registration with the element service and the two maps happens only once the new ID
			// is valid.
			// An ID that the element storage assigns (setObjectID) comes from that registration.
			if (isValid()) {
				if (!idFromStorage)
					USMSManageableElementService.getInstance().registerElement(this);

				mof_instances.put(oid, this);
				mof_inst_by_name.put(this.getClass().getName(), this);
			}
		}
		catch (DuplicateObjectIDException doidx) {
			// On a duplicate ID, the entries under the current ID are put back before the
			// exception is rethrown. No cache listener is registered in that case.
			if (isValid()) {
				try {
					mof_instances.put(ObjectID(), this);
				} catch (InvalidObjectIDException ioidx) {
					TWGRas.debug(
						4L,
						"mof became invalid",
						ioidx);
				}
				mof_inst_by_name.put(this.getClass().getName(), this);
			}
			throw doidx;
		}

		// getProperty in this class always reports isAbstract as true. The cache listener is
		// therefore registered only when a subclass overrides that property and uses a resource
		// type other than "ComputerSystem". A non-abstract factory still on the default type only
		// logs an error.
		Boolean isAbstract = (Boolean)getProperty("isAbstract", Locale.getDefault()).getValueObject();
		boolean usesDefaultRT = getResourceType().equals(DEFAULT_RESOURCE_TYPE);
		if (!usesDefaultRT && !isAbstract) {
			try {
				ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
				ResourceListCriteria criteria = getResourceChangeListenerCriteria();
				// Each call that reaches here creates and registers a new listener.
				dbListener = new DBListener();
				rcs.registerListener(dbListener, criteria, 3);
			} catch (ResourceCachingException e) {
				TWGRas.error(4L, "TWGManagedObjectFactory ctor()", e);
			}
		} else if (usesDefaultRT && !isAbstract) {
			TWGRas.error(4L, "factory " + this + " uses default resourceType");
		}

	}

	/**
	 * Initialize all of the ManagedObjectFactory instances found in extension
	 * packages. If there is not a default factory in the on-disk persistent
	 * storage a new default factory will be created.
	 *
	 * @exception ManagedObjectFactoryInitException if any of the managed object
	 * 		  factories to be initialized are invalid or orphaned instances.
	 */
	public static void initialize()
		throws ManagedObjectFactoryInitException {

		int i;

		// The root factory is created here only when the no-argument constructor has not already
		// set root_mof. Negative configured ping and opstatus intervals are raised to 0, and the
		// morph interval is fixed at 0.
		if (root_mof == null) {
			String err;
			try {
				root_mof = new TWGManagedObjectFactory("com.syrerio.twg.engine.TWGManagedObject");
				initMEPMapProperties();
				root_mof.setName("filter.all.name",
						"com.syrerio.twg.engine.EngineNLS");

				long ping_interval = TWGConfigProperties.getAsLong("twg.ping.interval", 0);
				if (ping_interval < 0L)	
					ping_interval = 0;
				root_mof.setPingInterval(ping_interval);

				long opStatus_Interval = TWGConfigProperties.getAsLong("twg.opstatus.interval", 0);
				if (opStatus_Interval < 0L)	
					opStatus_Interval = 0;
				root_mof.setOpStatusInterval(opStatus_Interval);

				root_mof.setMorphInterval(0);

				TWGImageSet defset;

				defset = TWGImageSet.FindImageSet(DEF_IMAGE_SET, engineBundleName);
				String rb = defset.getResourceBundle();
				// An image set found without a resource bundle is given the engine bundle and
				// saved once.
				if (rb == null) {
					defset.setResourceBundle(engineBundleName);
					defset.save();
				}
				root_mof.imageSetOid = defset.PersistID();

				root_mof.setSaveRequired();
				root_mof.save();
				// The four values it registers are snapshots taken at this point.
				root_mof.addUSMSProps();
			} catch (ClassNotFoundException cnfx) {
				err =	"ERROR loading default ManagedObjectFactory";
				TWGRas.error(
					4L,
					err);
				throw new ManagedObjectFactoryInitException(err, cnfx);
			} catch (TWGPersistentObjectSaveException posx) {
				err =	"ERROR saving default ManagedObjectFactory";
				TWGRas.error(
					4L,
					err);
				throw new ManagedObjectFactoryInitException(err, posx);
			} catch (InvalidObjectIDException iodx) {
				err =	"ERROR creating default image set";
				TWGRas.error(
					4L,
					err);
				throw new ManagedObjectFactoryInitException(err, iodx);
			}
		}

		Class<?>[] mof_list = TWGExtension.GetRegisteredClasses(CLASSNAME);
		TWGManagedObjectFactory[] mof  =
			new TWGManagedObjectFactory[mof_list.length];

		// Factories already restored from storage are found by their class name, which SetObjectID
		// registers in mof_inst_by_name. Only the missing ones are created and saved here.
		for (i = mof_list.length - 1; i >= 0; i--) {
			mof[i] = mof_inst_by_name.get(mof_list[i].getName());
			if (mof[i] == null) {
				String err;
				try {
					mof[i] = (TWGManagedObjectFactory)mof_list[i].newInstance();
					mof[i].save();
				} catch (InstantiationException ix) {
					err =	"Error creating " + mof_list[i].getName() + 
						" instance - " + ix;
					TWGRas.error(
						4L,
						err);
					throw new ManagedObjectFactoryInitException(err, ix);
				} catch (IllegalAccessException iax) {
					err =	"Error creating " + mof_list[i].getName() + 
						" instance - " + iax;
					TWGRas.error(
						4L,
						err);
					throw new ManagedObjectFactoryInitException(err, iax);
				} catch (TWGPersistentObjectSaveException posx) {
					err =	"Error creating " + mof_list[i].getName() + 
						" instance - " + posx;
					TWGRas.error(
						4L,
						err);
					throw new ManagedObjectFactoryInitException(err, posx);
				}
			}
		}

		// Each pair is checked once (j > i), in both directions. A factory becomes the parent of
		// another when its managed object class is the direct superclass of the other's class.
		// Only the direct superclass counts, so a class whose superclass has no factory is left
		// without a parent.
		for (i = 0; i < mof.length; i++) {
			String parent_cname = mof[i].m_o_class.getSuperclass().getName();

			for (int j = i+1; j < mof.length; j++) {
				if (parent_cname.equals(mof[j].m_o_classname)) {
					mof[i].parent_mof = mof[j];
					mof[j].child_mof.add(mof[i]);
				}
				else if (mof[i].m_o_classname.equals(
					mof[j].m_o_class.getSuperclass().getName())) {
					mof[j].parent_mof = mof[i];
					mof[i].child_mof.add(mof[j]);
				}
			}
		}

		// Every factory except the root must have found a parent above. A single orphan aborts the
		// whole initialization.
		for (i = 0; i < mof.length; i++) {
			if (mof[i].parent_mof == null && mof[i] != root_mof) {
				String err =	"Orphaned ManagedObjectFactory - " +
					mof[i].getClass().getName() + " for " +
					mof[i].m_o_classname +
					"- parent " + 
					mof[i].m_o_class.getSuperclass().getName();
				TWGRas.error(
					4L,
					err);
				throw new ManagedObjectFactoryInitException(err);
			}
		}

		//	data is loaded, now link objects together
		for (i = 0; i < mof.length; i++) {
			// A default filter is made here only for factories that already have objects and have
			// createFilter on. addMoClassAssociation makes it later when the first object arrives
			// afterwards.
			if (mof[i].moList.Length() > 0
			    && mof[i].createFilter) {

				TWGFilter.makeDefaultMOFFilter(mof[i]);
				mof[i].def_filter_done = true;
			}
			// Bumped for every factory, so consoles refresh after the parent and child links are
			// set.
			mof[i].UpdateShadowVersion();
		}
	}

	public long getDefaultAssociation() {
		return -1L;
	}

	public boolean getCreateFilterEnabled() {
		return createFilter;
	}

	protected void setCreateFilterEnabled(boolean createFilter) {
		this.createFilter = createFilter;
	}

	public static void DumpMOFTree() {

		List<TWGManagedObjectFactory> valueList = new ArrayList<TWGManagedObjectFactory>(mof_instances.values());

		TWGRas.entry(
			4L,
			"<< DumpMOFTree >>");
		for (TWGManagedObjectFactory mof : valueList) {
			TWGRas.debug(
				4L,
				"Factory: class=" + mof.getClass().getName() + 
				" TWGManagedObject class=" + mof.m_o_classname);
			if (mof.parent_mof != null)
				TWGRas.debug(
					4L,
					"  parent=" + mof.parent_mof.getClass().getName());
			else
				TWGRas.debug(
					4L,
					"  parent=NONE");

			StringBuffer sb = new StringBuffer("  children={ ");

			for (TWGManagedObjectFactory mof_c : mof.child_mof) {
				sb.append(mof_c.getClass().getName() + " ");
			}
			sb.append('}');
			TWGRas.debug(
				4L,
				sb.toString());
		}
		TWGRas.exit(4L, "<< DumpMOFTree >>");
	}

	public static TWGManagedObject findManagedObjectByFingerprint(TWGManagedObjectFingerprint fingerprint) {

		TWGManagedObject mo = null;
		if (fingerprint != null) {
			String mo_className = fingerprint.getManagedObjectClassname();
			TWGManagedObjectFactory mof = mof_inst_by_mo_classname.get(mo_className);

			// Starts at the factory of the fingerprint's class and asks each ancestor in turn
			// until one returns an object.
			while (mof != null && mo == null) {
				mo = mof.getManagedObjectByFingerprint(fingerprint);
				mof = mof.parent_mof;
			}
		}
		return mo;
	}

    /**
     * This method should be overridden by subclasses to look for an existing
     * TWGManagedObject instance matching the information in the specified
     * fingerprint. If the ManagedObject is found then a reference to it should
     * be returned. If it is not found then a null reference should be returned.
     */
	protected TWGManagedObject getManagedObjectByFingerprint(TWGManagedObjectFingerprint fingerprint) {
		return null;
	}

    /**
     * Locate and return a reference to the ManagedObjectFactory for the
     * specified ManagedObject class name.
     *
     * @param mo_classname The name of the ManagedObject class.
     *
     * @return A reference to the ManagedObjectFactory for the class, or null if
     * 		   no factory is defined.
     */
	public static TWGManagedObjectFactory GetFactoryForManagedObject(
		String mo_classname) {

		return mof_inst_by_mo_classname.get(mo_classname);
	}

    /**
     * Locate and return a reference to the ManagedObjectFactory for the
     * specified ManagedObject instance.
     *
     * @param mo The ManagedObjct instance
     *
     * @return A reference to the ManagedObjectFactory for the objects class, or
     * 		   null if no factory is defined.
     */
	public static TWGManagedObjectFactory GetFactoryForManagedObject(TWGManagedObject mo) {

		return GetFactoryForManagedObject(mo.getClass().getName());
	}

    /**
     * Activate the object factory tree, starting at the root factory.
     *
     * @exception ManagedObjectFactoryActivateException if there is a problem
     * 		  starting all of the processes needed for the object type.
     */
	public static void ActivateAll()
		throws ManagedObjectFactoryActivateException {

		if (root_mof != null)  {
			root_mof.ActivateTree();
		}
	}

	private void ActivateTree()
		throws ManagedObjectFactoryActivateException {

		Activate();
		for (TWGManagedObjectFactory mof : child_mof) {
			mof.ActivateTree();
		}
	}

    /**
     * This method may be overridden by subclasses to start the processes needed
     * for the specific object type.
     *
     * @exception ManagedObjectFactoryActivateException if there is a problem
     * 		  starting all of the processes needed for the object type.
     */
	protected void Activate()
		throws ManagedObjectFactoryActivateException {
	}

    /**
     * Deactivate the object factory tree, starting at the root factory.
     *
     * @exception ManagedObjectFactoryDeactivateException if there is a problem
     * 		  stopping all of the processes needed for the object type.
     */
	public static void DeactivateAll()
		throws ManagedObjectFactoryDeactivateException {

		if (root_mof != null)  {
			root_mof.DeactivateTree();
		}
	}

	private void DeactivateTree()
		throws ManagedObjectFactoryDeactivateException {

		Deactivate();
		for (TWGManagedObjectFactory mof : child_mof) {
			mof.DeactivateTree();
		}
	}

    /**
     * This method should be overridden by subclasses to stop the processes
     * needed for the specific object type.
     *
     * @exception ManagedObjectFactoryDeactivateException if there is a problem
     * 		  stopping all of the processes needed for the object type.
     */
	protected void Deactivate()
		throws ManagedObjectFactoryDeactivateException {
	}

    /**
     * Returns a value indicating if this managed object factory support the
     * discovery of objects of the type it manages.
     */
	public boolean DiscoverySupported() {

		return discovery_supported;
	}

    /**
     * Set the value indicating that this object factory supports the discovery
     * of instances of the class it manages.
     *
     * @param flg Flag indicating if discovery is supported or not.
     */
	protected void SetDiscoverySupported(boolean flg) {

		discovery_supported = flg;
	}

    /**
     * Return the maximum time between discovery passes in milliseconds. A value
     * of zero indicates that no automatic discovery is to be performed.
     *
     * @return the maximum amount of time in milliseconds between discovery
     * 		 passes.
     */
	public long DiscoveryInterval() {

		return discover_interval;
	}

    /**
     * Define the discovery timeout value. This is the maximum number of
     * milliseconds that may elapse between discovery passes for this object
     * type.
     *
     * @param intr The amount of time in milliseconds to wait between discovery
     * 	      passes. A value of zero will disable automatic discovery.
     */
	public void SetDiscoveryInterval(long intr) {

		// No range check is made. A negative value is stored and, like 0, disables automatic
		// discovery, because ProcessAllAutoDiscovery needs a value above 0.
		if (discover_interval != intr) {

			discover_interval = intr;

			UpdateShadowVersion();
			setSaveRequired();
			TWGActiveConsole.objectUpdated(this);
		}
	}

    /**
     * Start the discovery of objects within the component. A discovery pass
     * will be done for those ManagedObjectFactory classes for which the
     * discovery time on the previous pass has expired.
     *
     * @return The maximum number of milliseconds that can elapse before another
     * 		 discovery action with zero being reserved to indicate that no
     * 		 further discovery will be done.
     */
	public static long ProcessAllAutoDiscovery() {

		Collection<TWGManagedObjectFactory> mofs;
		long			time_to_next = 0;
		long			cur_time = System.currentTimeMillis();

		// Works on a copy of the registered factories, so registrations changing during a pass do
		// not affect the loop.
		mofs = new ArrayList<TWGManagedObjectFactory>(mof_instances.values());

		for (TWGManagedObjectFactory mof : mofs) {
			if (mof.DiscoverySupported()
			 && mof.discover_interval > 0) {

				// A factory is due once its full interval has elapsed since its last pass started.
				// The start time is recorded before the pass, so a slow or failing pass does not
				// delay the next one.
				if (cur_time >= (mof.last_disc_time + mof.discover_interval)) {
					mof.last_disc_time = System.currentTimeMillis();
					mof.setSaveRequired();
					try {
						mof.StartDiscoveryPass();
					} catch (ManagedObjectFactoryDiscoverException mofdx) {
						TWGRas.debug(
							4L,
							"Discovery error: " + mofdx);
					} finally {
						// The elapsed time is logged even when the pass throws.
						if (TWGRas.isTraceENGINE) {
							TWGRas.debug(
								4L,
								"TWGManagedObjectFactory.ProcessAllAutoDiscovery: "
							 + (System.currentTimeMillis() - mof.last_disc_time)
							 + " msec(s) for "
							 + mof.getName());
						}
					}

					try {
						// The factory is saved after every pass, including failed ones, so
						// last_disc_time persists. A save failure is only logged.
						mof.save();
					} catch (TWGPersistentObjectSaveException posx) {
						TWGRas.debug(
							4L,
							"Could not save mof", posx);
					}
				}
				// Keeps the smallest remaining time over all factories with automatic discovery,
				// using 0 as "not set yet". Example: two factories with 10 and 60 minute intervals
				// that both just ran give about 10 minutes.
				if (time_to_next == 0 
				 || time_to_next >
					 (mof.discover_interval + mof.last_disc_time - cur_time)) {

					time_to_next =
						mof.discover_interval + mof.last_disc_time - cur_time;
				}
			}
		}
		// A result of 0 means no factory has automatic discovery. DiscoveryTimer still reschedules
		// itself after one minute.
		return time_to_next;
	}

    /**
     * Start immediate discovery of objects within the component.
     */
	public static void ProcessAllImmedDiscovery() {

		Collection<TWGManagedObjectFactory> mofs;

		mofs = new ArrayList<TWGManagedObjectFactory>(mof_instances.values());

		for (TWGManagedObjectFactory mof : mofs) {
			// Runs every factory that supports discovery regardless of its interval. Resetting
			// last_disc_time also restarts the factory's automatic interval.
			if (mof.DiscoverySupported()) {
				mof.last_disc_time = System.currentTimeMillis();
				mof.setSaveRequired();
				try {
					mof.StartDiscoveryPass();
				} catch (ManagedObjectFactoryDiscoverException mofdx) {
					TWGRas.debug(
						4L,
						"Discovery error: " + mofdx);
				} finally {
					if (TWGRas.isTraceENGINE) {
						TWGRas.debug(
							4L,
							"TWGManagedObjectFactory.ProcessAllImmedDiscovery: "
						 + (System.currentTimeMillis() - mof.last_disc_time)
						 + " msec(s) for "
						 + mof.getName());
					}
				}
				try {
					mof.save();
				} catch (TWGPersistentObjectSaveException posx) {
					TWGRas.debug(
						4L,
						"Could not save mof", posx);
				}
			}
		}
	}

    /**
     * Start immediate discovery of the specified objects.
     */
	public static void ProcessAllImmedDiscovery(LongValueSet mof_ids) {

		for (int i = 0; i < mof_ids.Length(); i++) {

			long oid = mof_ids.GetValue(i);
			// Unknown IDs and factories without discovery support are skipped without any message.
			TWGManagedObjectFactory mof = mof_instances.get(oid);
			if (mof != null && mof.DiscoverySupported()) {
				mof.last_disc_time = System.currentTimeMillis();
				mof.setSaveRequired();
				try {
					mof.StartDiscoveryPass();
				} catch (ManagedObjectFactoryDiscoverException mofdx) {
					TWGRas.debug(
						4L,
						"Discovery error: " + mofdx);
				} finally {
					if (TWGRas.isTraceENGINE) {
						TWGRas.debug(
							4L,
							"TWGManagedObjectFactory.ProcessAllImmedDiscovery: "
						 + (System.currentTimeMillis() - mof.last_disc_time)
						 + " msec(s) for "
						 + mof.getName());
					}
				}
				try {
					mof.save();
				} catch (TWGPersistentObjectSaveException posx) {
					TWGRas.debug(
						4L,
						"Could not save mof", posx);
				}
			}
		}
	}

    /**
     * This method is called from ProcessAllAutoDiscovery and
     * ProcessAllImmedDiscovery to start the discovery pass for the factory.
     * Subclasses should override this method to perform their discovery.
     */
	public void StartDiscoveryPass()
		throws ManagedObjectFactoryDiscoverException {
	}

    /**
     * Write the data for this persistent object into the dictionary.
     *
     * @param dictionary A temporary object used to store information about the
     * 		  persistent object being saved.
     *
     * @exception TWGPersistentObjectSaveException This exception will be thrown
     * 		  if an unexpected problem occurs while saving the persistent data.
     */
	protected void saveData(TWGPersistentObjectDictionary dictionary)
		throws TWGPersistentObjectSaveException {

		int						len;
		byte[]					buf;
		int						slpDAOff;
		int						slpScopeOff;
		int						autoNameCustomTemplateSize = 0;
		int 					autoNameCustomTemplateOffset;
		int						slpDASize;
		int						slpScopeSize;
		int						attribs = 0;
		byte[]					slpDABuffer;
		byte[]					slpScopeBuffer;
		byte[]					autoNameCustomTemplateBuffer;
		short					autoNameAfterDiscovery = 0;
		Property 				property;

		if (autoSecureClients)
			attribs |= ATTRIB_FLAG_AUTOSECURE;
		if(getAutoAddEnabled())
			attribs |= ATTRIB_FLAG_AUTOADD;
		// An SLP choice that matches the current Configuration value is stored as "default". After
		// a restore, such a record keeps the Configuration value read when the factory was built,
		// instead of a fixed true or false.
		if (slpUseBroadcast.getValue() == 
			Configuration.getInstance().isBroadcastEnabled())
			attribs |= ATTRIB_FLAG_SLP_BC_IS_DEF;
		else if (slpUseBroadcast.getValue())
			attribs |= ATTRIB_FLAG_SLP_USE_BROADCAST;

		if (slpUseMulticast.getValue() == 
			Configuration.getInstance().isMulticastEnabled())
			attribs |= ATTRIB_FLAG_SLP_MC_IS_DEF;
		else if (slpUseMulticast.getValue())
			attribs |= ATTRIB_FLAG_SLP_USE_MULTICAST;

		// The DA list is written only when it is non-empty and differs from the Configuration
		// list. Otherwise offset 0 is stored and restore keeps the Configuration value. The
		// variable parts follow the header in this order: task list, DA list, scope list, naming
		// template.
		if (slpDefDAs != null && slpDefDAs.getLength() != 0
		 && !Arrays.equals(slpDefDAs.getValue(),
		 Configuration.getInstance().getPredefinedDirectoryAgentsSA())) {

			slpDASize = slpDefDAs.writeDataValueLength();
			slpDABuffer = new byte[slpDASize];
			slpDefDAs.writeDataValue(slpDABuffer, 0);
			// Example: with a task list encoding to T bytes, the DA list starts at 90 + T.
			slpDAOff = 
				PREC_HDRLEN + IntelByteBuffer.GetIntValueSetLength(taskList);
		}
		else {
			slpDASize = 0;
			slpDAOff = 0;
			slpDABuffer = null;
		}

		if (slpDefScopes != null && slpDefScopes.getLength() != 0
		 && !Arrays.equals(slpDefScopes.getValue(),
		 Configuration.getInstance().getScopesSA())) {

			slpScopeSize = slpDefScopes.writeDataValueLength();
			slpScopeBuffer = new byte[slpScopeSize];
			slpDefScopes.writeDataValue(slpScopeBuffer, 0);
			// The scope list starts after the DA list, at 90 + T + D, where D is 0 when no DA list
			// is written.
			slpScopeOff = PREC_HDRLEN
						+ IntelByteBuffer.GetIntValueSetLength(taskList)
						+ slpDASize;
		}
		else {
			slpScopeSize = 0;
			slpScopeOff = 0;
			slpScopeBuffer = null;
		}
		
        TWGRas.debug(
            4L,
            "Saving autonaming");
		// The value comes from getProperty, so a subclass override of that property decides what
		// is stored. A missing property or a null value stores 0.
		property = getProperty("AutoNamingAfterDiscovery", null);
		if(property != null) {
			Boolean value = (Boolean) property.getValueObject();
			if(value != null) {
				autoNameAfterDiscovery = (short) (value.equals(Boolean.TRUE) ? 1 : 0);
                TWGRas.debug(
                    4L,
                    "Saving autonaming afterdisc " + autoNameAfterDiscovery);
			}
		}
		property = getProperty("AutoNamingCustomTemplate", null);
		autoNameCustomTemplateSize = 0;
		autoNameCustomTemplateOffset = 0;
		autoNameCustomTemplateBuffer = null;
		if(property != null) {
			String value = (String) property.getValueObject();
			// A null or empty template is not written. Restore then leaves the current template
			// unchanged.
			if(value != null && value.length() > 0) {
				TWGString ss = new TWGString(value);
                TWGRas.debug(
                    4L,
                    "Saving autonaming custom " + ss);
				autoNameCustomTemplateSize = ss.writeDataValueLength();
				autoNameCustomTemplateBuffer = new byte[autoNameCustomTemplateSize];
				ss.writeDataValue(autoNameCustomTemplateBuffer, 0);
				// The template comes last, at 90 + T + D + S.
				autoNameCustomTemplateOffset = 
					PREC_HDRLEN +
					IntelByteBuffer.GetIntValueSetLength(taskList) + 
					slpDASize + 
					slpScopeSize;
			}
		}

		// Total size is the header plus the four variable parts. Any part that is not written adds
		// 0.
		len = PREC_HDRLEN +
		      IntelByteBuffer.GetIntValueSetLength(taskList) +
		      slpDASize + slpScopeSize + autoNameCustomTemplateSize;
		buf = new byte[len];

		IntelByteBuffer.WriteLONG(buf, PREC_HDRLEN, PREC_HDRLEN_OFF);
		IntelByteBuffer.WriteLong64(buf, discover_interval, PREC_DISCINT_OFF);
		IntelByteBuffer.WriteLONG(buf, pingType,PREC_PINGTYPE_OFF);
		IntelByteBuffer.WriteLong64(buf, pingInterval, PREC_PINGINT_OFF);
		IntelByteBuffer.WriteLong64(buf, opStatusInterval,PREC_OPSTATUS_OFF);
		IntelByteBuffer.WriteLONG(buf, imageSetOid, PREC_IMGSET_OFF);
		// The task list offset is stored explicitly even though it equals the header length.
		// restoreData locates the list through this field.
		IntelByteBuffer.WriteLONG(buf, PREC_HDRLEN, PREC_TASKS_OFF);
		IntelByteBuffer.WriteIntValueSet(buf, taskList, PREC_HDRLEN);
		IntelByteBuffer.WriteLong64(buf, last_disc_time, PREC_LASTDISC_OFF);
		IntelByteBuffer.WriteLong64(buf, morphInterval, PREC_MORPHINT_OFF);

		IntelByteBuffer.WriteLONG(buf, attribs, PREC_ATTRIBS_OFF);

		if (slpDAOff != 0 && slpDASize != 0 && slpDABuffer != null) {
			IntelByteBuffer.WriteLONG(buf, slpDAOff, PREC_SLP_DA_OFF);
			IntelByteBuffer.WriteCHARArray(buf, slpDABuffer, slpDAOff);
		}
		else
			IntelByteBuffer.WriteLONG(buf, 0, PREC_SLP_DA_OFF);

		if (slpScopeOff != 0 && slpScopeSize != 0 && slpScopeBuffer != null) {
			IntelByteBuffer.WriteLONG(buf, slpScopeOff, PREC_SLP_SCOPE_OFF);
			IntelByteBuffer.WriteCHARArray(buf, slpScopeBuffer, slpScopeOff);
		}
		else
			IntelByteBuffer.WriteLONG(buf, 0, PREC_SLP_SCOPE_OFF);

		// -1 marks "same as the Configuration maximum wait". restoreData only applies a
		// non-negative value.
		if (slpDefMaxWait.getValue() ==
			Configuration.getInstance().
			getMulticastMaximumWait())
			IntelByteBuffer.WriteLong64(buf, -1, PREC_SLP_WAIT_OFF);
		else
			IntelByteBuffer.WriteLong64(buf,
				slpDefMaxWait.getValue(), PREC_SLP_WAIT_OFF);

		IntelByteBuffer.WriteLONG(buf, pingTypeOperationalStatus,
				PREC_PINGINT_OPSTATUS_OFF);
		// Written as a short at 84. restoreData reads it back only when the header is longer than
		// 84.
		IntelByteBuffer.WriteSHORT(buf, autoNameAfterDiscovery,
				                		   PREC_RENAME_DISC_OFF);
		if (autoNameCustomTemplateOffset != 0 
            && autoNameCustomTemplateSize != 0
            && autoNameCustomTemplateBuffer != null) {
			IntelByteBuffer.WriteLONG(buf, 
                                      autoNameCustomTemplateOffset, 
                                      PREC_RENAME_TEMPLATE_OFF);
			IntelByteBuffer.WriteCHARArray(buf,
					           autoNameCustomTemplateBuffer, 
                                       autoNameCustomTemplateOffset);
		}
		else
			IntelByteBuffer.WriteLONG(buf, 0, PREC_RENAME_TEMPLATE_OFF);

		// This class's record goes under its own CLASSNAME key before the superclass adds its data
		// to the same dictionary.
		dictionary.put(CLASSNAME, buf);
		super.saveData(dictionary);
	}

    /**
     * Restore the data for this persistent object from the dictionary.
     *
     * @param dictionary A temporary object used to store information about the
     * 		  persistent object being saved.
     * @param resolveObjectReferences Flag indicating if object references in
     * 		  the dictionary should be resolved at this time.
     *
     * @exception TWGPersistentObjectRestoreException This exception will be
     * 		  thrown if there is a problem while reading the persisted data.
     */
	protected void restoreData(TWGPersistentObjectDictionary dictionary,
				   boolean resolveObjectReferences)
		throws TWGPersistentObjectRestoreException {

		super.restoreData(dictionary, resolveObjectReferences);

		// Fields are parsed only in the pass with resolveObjectReferences false. The
		// reference-resolving pass only reaches the superclass.
		if (!resolveObjectReferences) {
			byte[] data = dictionary.get(CLASSNAME);

			if (data == null) {
				throw new TWGPersistentObjectRestoreException("no data");
			}

			int hdrlen = IntelByteBuffer.ReadLONG(data, 0);

			// A header shorter than the version 1 length lacks fixed fields that end at offset 40.
			if (hdrlen < PREC_HDRLEN_V001) {
				throw new TWGPersistentObjectRestoreException("too short");
			}

			discover_interval = IntelByteBuffer.ReadLong64(data, PREC_DISCINT_OFF);
			pingType = IntelByteBuffer.ReadLONG(data,PREC_PINGTYPE_OFF);
			pingInterval = IntelByteBuffer.ReadLong64(data,PREC_PINGINT_OFF);
			opStatusInterval = IntelByteBuffer.ReadLong64(data, PREC_OPSTATUS_OFF);
			imageSetOid = IntelByteBuffer.ReadLONG(data, PREC_IMGSET_OFF);

			// The task list is located through the stored offset, not by assuming it follows the
			// header.
			int off = IntelByteBuffer.ReadLONG(data, PREC_TASKS_OFF);
			IntValueSet tl = IntelByteBuffer.ReadIntValueSet(data, off);
			// The restored tasks are merged into the existing set rather than replacing it.
			// taskList is the same set object held in taskLists for the class, so tasks added
			// before the restore are kept.
			taskList.InsertSet(tl);

			if (hdrlen > PREC_HDRLEN_V001) {
				last_disc_time =
					IntelByteBuffer.ReadLong64(data, PREC_LASTDISC_OFF);
			}
			else {
				// Records without a stored time start the interval from now, so the first
				// automatic pass waits a full interval.
				last_disc_time = System.currentTimeMillis();
			}

			// Without this field morphInterval keeps -1, which means it is taken from the parent.
			if (hdrlen > PREC_HDRLEN_V002) {
				morphInterval = IntelByteBuffer.ReadLong64(data, PREC_MORPHINT_OFF);
			}

			if (hdrlen > PREC_HDRLEN_V003) {
				int attribs = IntelByteBuffer.ReadLONG(data, PREC_ATTRIBS_OFF);

				if ((attribs & ATTRIB_FLAG_AUTOSECURE) != 0)
					autoSecureClients = true;
				else
					autoSecureClients = false;
				// setAutoAddEnabled writes an audit record and marks the factory for saving on
				// every call, so a restore produces one as well.
				if ((attribs & ATTRIB_FLAG_AUTOADD) != 0)
					setAutoAddEnabled(true);
				else
					setAutoAddEnabled(false);

				// With IS_DEF set, the field keeps the Configuration value read when the factory
				// was built.
				if ((attribs & ATTRIB_FLAG_SLP_BC_IS_DEF) == 0) {
					if ((attribs & ATTRIB_FLAG_SLP_USE_BROADCAST) != 0)
						slpUseBroadcast.setValue(true);
					else
						slpUseBroadcast.setValue(false);
				}

				if ((attribs & ATTRIB_FLAG_SLP_MC_IS_DEF) == 0) {
					if ((attribs & ATTRIB_FLAG_SLP_USE_MULTICAST) != 0)
						slpUseMulticast.setValue(true);
					else
						slpUseMulticast.setValue(false);
				}

				// The SLP lists and wait exist only in headers longer than 60. An offset of 0
				// means that list was not saved.
				if (hdrlen > PREC_HDRLEN_V004) {
					off = IntelByteBuffer.ReadLONG(data, PREC_SLP_DA_OFF);
					if (off != 0)
						slpDefDAs.readDataValue(data, off);

					off = IntelByteBuffer.ReadLONG(data, PREC_SLP_SCOPE_OFF);
					if (off != 0)
						slpDefScopes.readDataValue(data, off);

					long tlong =
						IntelByteBuffer.ReadLong64(data, PREC_SLP_WAIT_OFF);
					// A negative stored wait (saveData writes -1) keeps the Configuration maximum
					// wait.
					if (tlong >= 0)
						slpDefMaxWait.setValue(tlong);
				}

                // Older records keep the default of 1.
                if (hdrlen > PREC_HDRLEN_V005) {
                    pingTypeOperationalStatus = IntelByteBuffer.ReadLONG(data,
                    PREC_PINGINT_OPSTATUS_OFF);
                }

				if (hdrlen > PREC_HDRLEN_V006) {
					Short sh = IntelByteBuffer.ReadSHORT(data, PREC_RENAME_DISC_OFF);
					TWGRas.debug(
					    4L,
					    "AutoNameAfterDiscovery restore " + sh);
					setAutoNameAfterDiscoveryEnabled(sh.shortValue() != 0);
				}

				// The template offset occupies 86..89, so it is read only from a header longer
				// than 86.
				if (hdrlen > PREC_HDRLEN_V006 + 2) {
					off = IntelByteBuffer.ReadLONG(data, PREC_RENAME_TEMPLATE_OFF);
					if (off != 0) {
						TWGString renameTemplate = new TWGString();
						renameTemplate.readDataValue(data, off);
						TWGRas.debug(
							4L,
							"AutoNamingCustomTemplate restore " + renameTemplate);
						setCustomNamingTemplate(renameTemplate.getValue());
					}
				}
			}
			else {
				// Records older than the flag word turn auto-secure and auto-add off.
				autoSecureClients = false;
				setAutoAddEnabled(false);
			}
		}
	}
	

	/**
	 * Get the task ids of the factory registered under the given factory
	 * class name, including those of its ancestor factories.
	 * @return the task ids
	 */
	public static IntValueSet getTaskListAsIds(String mofClassName)
	throws ManagedObjectFactoryUnregisteredClassException {

		TWGManagedObjectFactory mof = mof_inst_by_name.get(mofClassName);

		if (mof == null) {
			throw new ManagedObjectFactoryUnregisteredClassException(
				"Unregistered class name:" + mofClassName);
		}
		return mof.getTaskListAsIds();
	}

	/**
	 * Used to list the set of Task Object ID's available to a managed
	 * object instance of this class type.
	 *
	 * @return The collection of task object identifiers that can be
	 * 	  run against this ManagedObject type, including those of the
	 * 	  ancestor factories.
	 */
	public IntValueSet getTaskListAsIds() {

		// A copy of this factory's tasks with every ancestor's tasks added.
		IntValueSet taskSet = new IntValueSet(taskList);

		for (TWGManagedObjectFactory parent = parent_mof;
			parent != null; parent = parent.parent_mof) {

			taskSet.InsertSet(parent.taskList);
		}
		return taskSet;
	}

    /**
     * Add the association of the ManagedObject with the specified OID to the
     * object set associated with the ManagedObject class.
     *
     * @param mo_cname The name of the ManagedObject class.
     * @param oid The OID of the managed object to associate.
     *
     */
	public static void addMoClassAssociation(String mo_cname, int oid) {

		TWGManagedObjectFactory our_mof;
		IntValueSet os;

		os = GetObjectSetForMOClass(mo_cname);

		// The first object of a class triggers the default filter, once per factory, when
		// createFilter is on. The set is shared with the factory's moList, so the insert below
		// also updates it.
		if (os.Length() == 0) {
			our_mof = findFactoryForManagedObject(mo_cname);
			if (our_mof != null && 
                !our_mof.def_filter_done &&
			    our_mof.createFilter) {

				TWGFilter.makeDefaultMOFFilter(our_mof);
				our_mof.def_filter_done = true;
			}
		}
		os.InsertValue(oid);
	}

    /**
     * Remove the association for the ManagedObject with the specified OID from
     * the object set associated with the ManagedObject class.
     *
     * @param mo_cname Class name of the managed object
     * @param oid OID of the managed object
    *
     */
	public static void removeMoClassAssociation(String mo_cname, int oid) {

		IntValueSet os = GetObjectSetForMOClass(mo_cname);

		os.RemoveValue(oid);
	}

    /**
     * Return the object set for the given mo class.
     */
	private static IntValueSet GetObjectSetForMOClass(String mo_cname) {

		IntValueSet vs = moLists.get(mo_cname);

		if (vs == null) {
            vs = new IntValueSet();
            moLists.put(mo_cname, vs);
        }
		return vs;
	}

	public String getName(Locale locale) {
		String name = nameKey;
		NameProperty property = null;

        // The display name comes from the property
        // "<resourceType>Factory.Description.DisplayValue", for example
        // "ComputerSystemFactory.Description.DisplayValue" for the default type. nameKey is used
        // only when that property cannot be built.
        StringBuilder dispValueKey = new StringBuilder(getResourceType());
		dispValueKey.append("Factory.Description.DisplayValue");
		try {
			property = new NameProperty(dispValueKey.toString(), locale, true);
		} catch (ResourceCollectionException rce) {
			TWGRas.error(
				4L,
				"Exception thrown getting NameProperty",
				rce);
		}

		return property == null? name: property.getDisplayValue();
	}

	public String getName() {
		return getName(Locale.getDefault());
	}

	public final void setName(String newNameKey, String newAccessibleDescKey, String newResourceBundle) {

		nameKey = newNameKey;
		accessibleDescKey = newAccessibleDescKey;
		resourceBundle = newResourceBundle;

		// Events and a new shadow version come only once the factory has a valid ID. During
		// construction the values are just stored.
		if (isValid()) {
			/**
			 * fire name property changed event
			 */
			USMSManageableElementService.getInstance()
				.notifyPropertiesChanged(this, new String [] {"DisplayName"});

			UpdateShadowVersion();
		}
	}

	public final void setName(String newNameKey, String newResourceBundle) {
		setName(newNameKey, null, newResourceBundle);
	}

	public final void setName (String newName) {
		setName (newName, null);
	}

	public String getNameKey() {
		return nameKey;
	}

	public String getAccessibleDesc(Locale locale) {
		String desc = null;

		if(accessibleDescKey != null && resourceBundle != null) {
			try {
				MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle(resourceBundle);
				desc = mlb.getString(locale, accessibleDescKey);
			} catch(java.util.MissingResourceException mrx) {
				/* missing resources, skip */
			}
		}

		//	if we get here the accessible description could not be retrieved
		//	from properties file.  So make up a default desc from the old 
		//	accesible desc key which is the ResourceType;   The ResourceType 
		//	value is used to query the meta data service.
		if(desc == null || desc.equals(accessibleDescKey)) {
		    // If the metadata service is unavailable, the bundle result is returned as it is,
		    // possibly null.
		    ResourceMetaDataService rmds = USMSServiceTracker.getInstance().getRMDService();
		    if (rmds != null) {
			ResourceDefinition resourceDefinition = rmds.getResourceDefinition(getResourceType());
			if(resourceDefinition != null) {
			    desc = resourceDefinition.getResourceDisplayType();
			} 
			if (desc == null && accessibleDescKey != null) {
			    desc = accessibleDescKey;
			} else if (desc == null) {
			    desc = "";
			}
		    }
		}

		return desc;
	}

	public String getAccessibleDesc() {
		return getAccessibleDesc(Locale.getDefault());
	}

	public void setAccessibleDesc(String newName) {
		accessibleDescKey = newName;
		UpdateShadowVersion();
	}

	public String getAccessibleDescKey() {
		return accessibleDescKey;
	}

	public String getResourceBundle() {
		return resourceBundle;
	}

    /**
     * Advance the "official" version number for the shadow object so that the
     * console shadows get updated.
     */
	public final void UpdateShadowVersion() {
		shadowVersion = TWGActiveConsole.nextShadowVersion();
	}

    /**
     * Get the "official" version number for the shadow object. This must be a
     * monotonically increasing number. Any external object that sees a change
     * in this value must send an update to any object shadows. If a client sees
     * that the version for a shadow is larger than the value it currently has
     * it must send a request to update it's shadow to the server handling the
     * shadow.  Any time that the "official" version changes the console
     * shadows must be updated. Just call UpdateShadowVersion() to force this to
     * happen.
     *
     * @return A 64-bit long value.
     */
	public long GetShadowVersion() {
		return shadowVersion;
	}

    /**
     * Get the shadow class name for console shadows of this object.
     *
     * @return The name of the shadow object to use with client GUI access.
     */
	public String GetConShadowClass() {
		return SHADOWCLASSNAME;
	}

	/**
     * Return a byte array describing the factory to be used on the client
     * side for this type of object.
     *
     * @param locale Locale to be used to generate description fields.
     *
     * @return A byte[] array containing the shadow data.
     */
	public byte[] GetShadowRecord(Locale locale) {

		TWGByteArrayOutputStream data = null;
		try {
			data = new TWGByteArrayOutputStream();

			// Fields are written in a fixed order starting with VERSION. A reader must consume
			// them in the same order and types, so any change to the sequence changes the format
			// that VERSION identifies.
			data.writeInt(VERSION);
			data.writeBoolean(isRootMOF());
			data.writeUTF(getName(locale));
			data.writeUTF(getAccessibleDesc(locale));
			data.writeUTF(getManagedObjectClassname());
			data.writeInt(getImageSet());
			
			//	write the database list
			int size = databaseList.Length();
			data.writeInt(size);
			for (int i = 0; i < size; i++)
				data.writeUTF(databaseList.GetValue(i));
			
			//	write the task list
			synchronized(taskList) {
				// Length and values are read under the list's lock, the same lock removeTask uses,
				// so the count matches the IDs written.
				size = taskList.Length();
				data.writeInt(size);
				for (int i = 0; i < size; i++) {
					data.writeInt(taskList.GetValue(i));
				}
			}

			//	write the parent mof pid
			int pid = 0;
			// 0 is written when there is no parent or the parent has no valid ID.
			if (parent_mof != null && parent_mof.isValid())
				pid = parent_mof.PersistID();
			data.writeInt(pid);

			//	write the child mof id array
			size = child_mof.size();
			data.writeInt(size);
			for (int i = 0; i < size; i++) {
				TWGManagedObjectFactory mof = child_mof.get(i);
				// A child without a valid ID makes the whole record fail with the Error below.
				pid = mof.PersistID();
				data.writeInt(pid);
			}

			//	write the add object classname
			if (add_object_classname != null)
				data.writeUTF(add_object_classname);
			else
				data.writeUTF("");

			//	write the add object title
			if (add_object_title != null)
				data.writeUTF(getAddObjectTitle(locale));
			else
				data.writeUTF(getName(locale));
			
			//	write the edit object classname
			if (edit_object_classname != null)
				data.writeUTF(edit_object_classname);
			else
				data.writeUTF("");
			
			data.writeBoolean(DiscoverySupported());
			data.writeBoolean(clientSecureSupport);
			data.writeBoolean(autoSecureClients);

			data.writeLong(DiscoveryInterval());
			data.writeLong(getPingInterval());
			data.writeBoolean(getPingSupported());
			data.writeBoolean(getAutoAddSupported());
			data.writeBoolean(getAutoAddEnabled());
		}
		catch (InvalidObjectIDException ioidx) {
			String err =	"ERROR creating shadow record.";
			TWGRas.error(
				4L,
				err, ioidx);
			TWGOpSysEvent.logApplicationError(
				"TWGServer", 103, 
				err + " - " + ioidx, ioidx);
			// Turned into an Error, so callers never get a partial record.
			throw new Error(err, ioidx);
		}
		
		return data.toByteArray();
	}

	public boolean getPingSupported() {
		// True by default, because pingTypeOperationalStatus starts at 1. Both types must be 0 for
		// no ping support.
		return pingType != 0 || pingTypeOperationalStatus != 0;
	}

	/**
	 * Returns this factory to taking its ping interval from the parent, and adjusts the pinger for
	 * its objects and those of its descendants.
	 */
	public void clearPingInterval () {
		if (pingInterval != -1) {
			pingInterval = -1;

			setSaveRequired();
			UpdateShadowVersion();
			TWGActiveConsole.objectUpdated(this);

			IntValueSet moSet = getManagedObjectSetAsIds(true);
			TWGPing.adjustPinger(moSet);
		}
	}

    /**
     * Return the maximum time between ping actions in milliseconds. If this
     * factory has no interval of its own (-1) the interval of the parent
     * factory is used.
     *
     * @return The ping interval in milliseconds. A value of zero indicates
     * 	     that no ping action is needed.
     */
	public long getPingInterval() {
		return getPingInterval(true);		
	}

	public long getPingInterval(boolean traverseParent) {
		// -1 means "inherit": the value comes from the nearest ancestor with its own interval. A
		// root with -1 yields 0, which means no ping.
		if ((pingInterval == -1) && (traverseParent))
			return getParentPingInterval();
		else
			return pingInterval;
	}

	private long getParentPingInterval() {
		if (parent_mof != null)
			return parent_mof.getPingInterval();
		else if (pingInterval < 0L)
			return 0L;
		else
			return pingInterval;
	}

    /**
     * Set the ping interval for this type of managed objects. A value of -1
     * takes the interval of the parent factory.
     *
     * @param intr The maximum amount of time in milliseconds between ping
     * 		  actions. A value of zero indicates that all pings should stop.
     */
	public void setPingInterval(long intr) {
		// Passing -1 copies the parent's current value into this factory instead of storing -1, so
		// later parent changes no longer reach it. clearPingInterval is the way back to
		// inheriting. Example: parent 300000 and setPingInterval(-1) store 300000.
		if (intr == -1) {
			setPingInterval(getParentPingInterval());
		} else {
			if (pingInterval != intr) {

				pingInterval = intr;

				setSaveRequired();
				UpdateShadowVersion();
				TWGActiveConsole.objectUpdated(this);

				// The pinger is adjusted for objects of this factory and of all its descendants.
				IntValueSet moSet = getManagedObjectSetAsIds(true);
				TWGPing.adjustPinger(moSet);
			}
		}
	}
	
	/**
     * Set the operational status interval. A value of -1 takes the interval
     * of the parent factory.
     */
	private void setOpStatusInterval(long intr) {
		// Same rule as setPingInterval: -1 stores the parent's current value. Unlike the ping
		// setter, no shadow version or console update follows.
		if (intr == -1) {
			setOpStatusInterval(getParentOpStatusInterval());
		} else {
			if (intr != opStatusInterval) {
				opStatusInterval = intr;
				setSaveRequired();
			}
		}
	}

    /**
     * Return the time interval between operational status actions in
     * milliseconds, taken from the parent factory if this factory has none
     * set.
     */
	public long getOpStatusInterval() {
		TWGRas.debug(4L,
			"getOpStatusInterval called for TWGMOF " + opStatusInterval);

		return getOpStatusInterval(true);
	}
	
	private long getOpStatusInterval(boolean traverseParent) {
		if ((opStatusInterval == -1) && (traverseParent))
			return getParentOpStatusInterval();
		else
			return opStatusInterval;
	}
	
	private long getParentOpStatusInterval() {
		if (parent_mof != null)
			return parent_mof.getOpStatusInterval();
		else if (opStatusInterval < 0L)
			return 0L;
		else
			return opStatusInterval;

	}

	/**
     * Set the agent's ping interval. This factory ignores the value.
     *
     * @param intr The ping interval in milliseconds
     */
	public void setAgentPingInterval(long intr) {
	}

    /**
     * Return the agent's ping timeout in milliseconds. This factory always
     * returns zero.
     *
     * @return the ping interval in milliseconds.
     */
	public long getAgentPingInterval() {
		return 0;
	}

    /**
     * Return the time interval between morphing actions in milliseconds,
     * taken from the parent factory if this factory has none set.
     */
	public long getMorphInterval() {
        // -1 takes the parent's value. A root with -1 reports 0.
        if (morphInterval == -1)
            if (parent_mof != null)
                return parent_mof.getMorphInterval();
            else if (morphInterval < 0L)
                return 0L;
            else
                return morphInterval;
        else
            return morphInterval;
	}
	/**
     * Set the morph interval and adjust the morph timers of the managed
     * objects of this factory and its children.
     */
	public void setMorphInterval(long intr) {
		// Stores the value as given, including -1, which means inherit. Morph timers are adjusted
		// for objects of this factory and its descendants. The shadow version is not changed.
		if (morphInterval != intr) {

			morphInterval = intr;

			setSaveRequired();

			IntValueSet moSet = getManagedObjectSetAsIds(true);
			TWGMorph.adjustInterval(moSet);
		}
	}

    /**
     * Return the database table list for this type of managed objects,
     * including the tables of the parent factories.
     */
	public StringValueSet getDatabaseList() {

		return getDatabaseList(true);
	}

	public StringValueSet getDatabaseList(boolean traverseParent) {

		StringValueSet dbList;

		// Built root first: the parent's complete list with this factory's tables added. Every
		// non-root factory needs parent_mof set here, which initialize does.
		if (traverseParent) {
			if (this == root_mof) {
				// Always a new set, so callers may change the result without touching
				// databaseList.
				dbList = new StringValueSet(databaseList);
			}
			else {
				dbList = parent_mof.getDatabaseList(true);
				dbList.InsertSet(databaseList);
			}
		}
		else
			dbList = new StringValueSet(databaseList);

		return dbList;
	}

	public void addDatabaseList(String tableName) {
		databaseList.InsertValue(tableName);
	}

	public void emptyDatabaseList() {
		databaseList.reset();
	}

    /**
     * Called to determine if the instance would be found by the given
     * TWGMofInstanceOf object. This implementation always answers yes;
     * subclasses may override it with more complicated tests.
     *
     * @param mofInstanceOf
     * @param mo Managed Object to perform the test on
     *
     * @return Result value indicating whether the instance is an instance of
     * 		   object or not.
     */
	public byte instanceOf(TWGMofInstanceOf mofInstanceOf, 
					TWGManagedObject mo) {

		return INSTANCE_OF_YES;
	}

    /**
     * Get the list of managed object OID's associated with this mof
     *
     * @return Array of the managed object ids associated with this mof, or
     * 		   empty array if none.
     */
	public int[] getAllAssociatedManagedObjectIDs() {

		return moList.GetValues();
	}

	public void setImageSet(int oid) {
		imageSetOid = oid;
	}

	/**
	 * Return the image set used by this factory.  If this does not have its
	 * own image set, first ancestral factory with non-zero image set will be 
	 * returned.
	 * @return	int, the image set
	 */
	public int getImageSet() {

		// 0 means the factory has no image set of its own, so the nearest ancestor's is used. A
		// root with 0 returns 0.
		if (imageSetOid == 0) {
			TWGManagedObjectFactory parentMof = getParentMOF();
			if (parentMof != null)
				return parentMof.getImageSet();
		}
		return imageSetOid;
	}

	protected void setAddressEntryShadow(String classname) {
		address_shadow_classname = classname;
	}

	/**
	 * Check up the MOF tree for a non-null address entry shadow.
	 *
	 * @return Name of the managed object class to use in the client to
	 * 		   connect to this type of object.  This may be null for no
	 * 		   direct connect capability or be the default "" for a 
	 * 		   generic client connection object.
	 */
	public String getAddressEntryShadow() {

		for (TWGManagedObjectFactory mof = this;
		     mof != null; mof = mof.parent_mof) {
			if (mof.address_shadow_classname != null)
				return mof.address_shadow_classname;
		}
		return null;
	}

	/**
	 * Check up the MOF tree for an address entry record.
	 *
	 * @return Address record for entry to this specific managed object,
	 * 		   or null if no specific entry data for this object.
	 */
	public static byte[] getAddressEntryRecord(TWGManagedObject obj) {

		for (TWGManagedObjectFactory mof=findFactoryForManagedObject(obj);
		     mof != null; mof = mof.parent_mof) {

			byte[] rec = mof.getOurAddressEntryRecord(obj);

			if (rec != null)
				return rec;
		}
		return null;
	}

	/**
	 * Get the address record for a direct connection to a specific object.
	 *
	 * @return Address data for the entry, or null if none.
	 */
	protected byte[] getOurAddressEntryRecord(TWGManagedObject obj) {

		return null;
	}

    /**
     * Locate and return a reference to the ManagedObjectFactory for the
     * specified ManagedObject instance.
     *
     * @param obj The ManagedObjct instance
     *
     * @return A reference to the ManagedObjectFactory for the objects class, or
     * 		   null if no factory is defined.
     */
	public static TWGManagedObjectFactory findFactoryForManagedObject (TWGManagedObject obj) {

		return mof_inst_by_mo_classname.get(obj.getClass().getName());
	}

	/**
	 * Locate and return a reference to the ManagedObjectFactory for the
	 * specified ManagedObject class name.
	 *
	 * @param className The name of the ManagedObject class
	 *
	 * @return A reference to the ManagedObjectFactory for the objects class, or
	 * 		   null if no factory is defined.
	 */
	public static TWGManagedObjectFactory findFactoryForManagedObject (String className) {

		return 
			mof_inst_by_mo_classname.get(className);
	}

	public boolean isRootMOF() {
		// True for every factory until initialize links the parents.
		return parent_mof == null ? true: false;
	}

	/**
	 * Method to get the MOF instances.
	 *
	 * @return An array of TWGManagedObjectFactory instances.
	 */
	public static TWGManagedObjectFactory[] getMOFInstances(){
	
		TWGManagedObjectFactory[] array;

		array = mof_instances.values()
			.toArray(new TWGManagedObjectFactory[mof_instances.size()]);

		return array;
	}

	/**
	 * Return the name of the TWGManagedObject class handled by this
	 * object factory.
	 */
	public String getManagedObjectClassname () {
		return m_o_classname;
	}

	//	@return A vector a tree ordered managed object factories
	public static Vector<TWGManagedObjectFactory> getTreeOrderedMOFList() {
		
		Vector<TWGManagedObjectFactory> v = new Vector<TWGManagedObjectFactory>();
		// Pre-order: each factory comes before its children. root_mof must be set.
		root_mof.addToTreeOrderedMOFList(v);
		return v;
	}

	private void addToTreeOrderedMOFList(List<TWGManagedObjectFactory> v) {
		
		v.add(this);
		for (TWGManagedObjectFactory mof : child_mof)
			mof.addToTreeOrderedMOFList(v);
	}

	//	@return The parent managed object factory
	public TWGManagedObjectFactory getParentMOF () {
		return parent_mof;
	}

	//	@return The root managed object factory
	public static TWGManagedObjectFactory getRootMOF () {
		return root_mof;
	}

	//	Method to get the managed object set as IntValueSet class
	public static IntValueSet getManagedObjectSetAsIds(String mofClassName, boolean includeChildren)
	throws ManagedObjectFactoryUnregisteredClassException {

		TWGManagedObjectFactory mof = mof_inst_by_name.get(mofClassName);

		if (mof == null) {
			throw new ManagedObjectFactoryUnregisteredClassException(
				"Unregistered class name:" + mofClassName);
		}
		return mof.getManagedObjectSetAsIds(includeChildren);
	}

	/**
	 * Method to get the managed object set as IntValueSet class.
	 * If the includeChildren parameter is specified as true then also fetch the
	 * managed object of the child mof of this mof.
	 * @param includeChildren, boolean, set to true to get managed objects of child mofs.
	 *                         Set to false to get managed objects of current mof.
	 * @return IntValueSet, managed object set
     */
	public IntValueSet getManagedObjectSetAsIds(boolean includeChildren) {

		// Always a new set. With includeChildren, the objects of all descendants are included
		// recursively.
		IntValueSet moSet = new IntValueSet(moList);

		if (includeChildren)
			for (TWGManagedObjectFactory child : child_mof)
				moSet.InsertSet(child.getManagedObjectSetAsIds(true));

		return moSet;
	}

	//	Method to get the child mof set as IntValueSet class
	public IntValueSet getChildMOFSetAsIds() {

		IntValueSet mofSet = new IntValueSet(child_mof.size());
		for (int i = 0; i < child_mof.size(); ++i) {
			try {
				// IDs are converted with toPersistID. Children without a valid ID are skipped.
				mofSet.InsertValue(
					TWGPersistentObject.toPersistID(
						(child_mof.get(i).ObjectID())));
			} catch (InvalidObjectIDException ioidx) {
				TWGRas.debug(
					4L,
					"mof became invalid",
					ioidx);
			}
		}

		return mofSet;
	}

	/**
	 * Method to build the morph Mof List during the unpersisting of the morph 
	 * Mofs Id's
	 */
	protected void addMorphMOF(TWGManagedObjectFactory mof) {
		morphMofs.add(mof);
	}

	/**
	 * Method to get the morph mof set as IntValueSet class
	 */
	IntValueSet getMorphMOFSetAsIds() {

		IntValueSet morphMofSet = new IntValueSet(morphMofs.size());

		// Null entries and factories without a valid ID are skipped.
		for (TWGManagedObjectFactory mof : morphMofs) {
			try {
				if (mof == null) {
					TWGRas.debugH(
						4L, 
						"Morph mof is null");
				} else {
					morphMofSet.InsertValue(
						TWGPersistentObject.toPersistID(
							(mof).ObjectID()));
				}
			} catch (InvalidObjectIDException ioidx) {
				TWGRas.debug(
					4L,
					"mof is invalid",
					ioidx);
			}
		}

		return morphMofSet;
	}
	
	public static IntValueSet getAllManagedObjectSetAsIds() {

		if (root_mof != null) {
			return root_mof.getManagedObjectSetAsIds(true);
		} else {
			return new IntValueSet();
		}			
	}

	//	@return int [] of parent MOF id tree
	public int [] getParentMofIds() {
		
		// Root first and this factory last. Example: root 1, parent 5 and this factory 9 give {1,
		// 5, 9}. Factories without a valid ID are left out.
		List<Integer> mofSet = getParentMofIdsVector();
		int size = mofSet.size();
		int [] parents = new int [size];

		for (int i = 0; i < size; ++i)
			parents[i] = mofSet.get(i);
		return parents;

	}

	private List<Integer> getParentMofIdsVector() {

		List<Integer> mofSet;

		if (parent_mof == null) {
			mofSet = new ArrayList<Integer>();
		} else {
			mofSet = parent_mof.getParentMofIdsVector();
		}

		try {
			mofSet.add(Integer.valueOf(PersistID()));
		} catch (InvalidObjectIDException e) {
			TWGRas.debug(
				4L,
				"mof is invalid",
				e);
		}

		return mofSet;
	}

	public String[] getAttributeIDList() {

		// The extension map is static and holds the IDs of every factory. The i < len check stops
		// if entries were added after the size was taken. If entries were removed, the tail of the
		// array stays null.
		int len = attrib_ids.length + attribute_ext.size();
		String[] all_ids = new String[len];
		int i;

		System.arraycopy(attrib_ids, 0, all_ids, 0, attrib_ids.length);

		i = attrib_ids.length;
		Iterator<String> ext_ids = attribute_ext.keySet().iterator();

		while (ext_ids.hasNext() && i < len) {
			all_ids[i++] = ext_ids.next();
		}
		return all_ids;
	}

	public DataValue getAttributeValue(String id, Locale loc) {

		// Each index matches the position of the ID in attrib_ids.
		if (id.equals(attrib_ids[0])) {
			return new TWGString(getName(loc));
		} else if (id.equals(attrib_ids[1])) {
			return new TWGInteger(VERSION);
		} else if (id.equals(attrib_ids[2])) {
			return new TWGStringArray(databaseList.GetValues());
		} else if (id.equals(attrib_ids[3])) {
			return new TWGIntegerArray(taskList.AccessValues(), 0, 
				taskList.Length());
		} else if (id.equals(attrib_ids[4])) {
			return new TWGIntegerArray(moList.AccessValues(), 0,
				moList.Length());
		} else if (id.equals(attrib_ids[5])) {
			return new TWGString(getManagedObjectClassname());
		} else if (id.equals(attrib_ids[6])) {
			try {
				if (parent_mof == null)
					return null;
				else
					return new TWGLong(parent_mof.ObjectID());
			} catch (InvalidObjectIDException ioidx) {
				return null;
			}
		} else if (id.equals(attrib_ids[7])) {
			TWGIntegerArray mofidArray = new TWGIntegerArray();

			for (TWGManagedObjectFactory mof : child_mof) {
				try {
					// The object ID is narrowed to int here.
					mofidArray.appendValue((int)mof.ObjectID());
				} catch (InvalidObjectIDException ioidx) {
					TWGRas.debug(
						4L,
						"mof is invalid",
						ioidx);
				}
			}
			return mofidArray;
		} else if (id.equals(attrib_ids[8])) {
			return new TWGBoolean(DiscoverySupported());
		} else if (id.equals(attrib_ids[9])) {
			return new TWGBoolean(getPingSupported());
		} else if (id.equals(attrib_ids[10])) {
			return new TWGLong(getPingInterval());
		} else if (id.equals(attrib_ids[11])) {
			return new TWGLong(DiscoveryInterval());
		} else if (id.equals(attrib_ids[12])) {
			return new TWGInteger(getImageSet());
		} else if (id.equals(attrib_ids[13])) {
			return new TWGLong(getMorphInterval());
		} else if (id.equals(attrib_ids[14])) {
			if (add_object_classname != null)
				return new TWGString(add_object_classname);
			else
				return null;
		} else if (id.equals(attrib_ids[15])) {
			if (edit_object_classname != null)
				return new TWGString(edit_object_classname);
			else
				return null;
		} else if (id.equals(attrib_ids[16])) {
			return new TWGBoolean(clientSecureSupport);
		} else if (id.equals(attrib_ids[17])) {
			return new TWGBoolean(autoSecureClients);
		} else if (id.equals(attrib_ids[18])) {
			return new TWGBoolean(getAutoAddSupported());
		} else if (id.equals(attrib_ids[19])) {
			return new TWGBoolean(getAutoAddEnabled());
		} else if (id.equals(attrib_ids[20])) {
			// The SLP values are returned as the factory's own objects, not copies, so changes to
			// them change the factory.
			return slpDefDAs;
        } else if (id.equals(attrib_ids[21])) {
            return slpDefScopes;
        } else if (id.equals(attrib_ids[22])) {
            return slpDefMaxWait;
        } else if (id.equals(attrib_ids[23])) {
            return slpUseBroadcast;
        } else if (id.equals(attrib_ids[24])) {
            return slpUseMulticast;
        } else if (id.equals(attrib_ids[25])) {
			if (add_object_title != null)
				return new TWGString(getAddObjectTitle(loc));
			else
				return new TWGString(getName(loc));
		} else {
			// IDs not in attrib_ids are looked up in the shared extension map. Unknown IDs give
			// null.
			if ((TWGGetSetDescInterface)attribute_ext.get(id) != null) {
				return attribute_ext.get(id).getAttributeValue(id, loc);
			} else {
				return null;
			}
		}
	}

	public boolean setAttributeValue(String id, DataValue val) {

		boolean done = false;

		// Only the IDs handled in this chain are writable. A value of the wrong type is ignored
		// and false is returned. Any other ID is passed on only if an extension is registered for
		// it.
		if (id.equals(attrib_ids[0])) {
			if ( val.getDataValueType() == 0) {
				setName(((TWGString)val).getValue());
				done = true;
			}
		} else if (id.equals(attrib_ids[10])) {
			if ( val.getDataValueType() == 2) {
				setPingInterval(((TWGLong)val).getValue());
				done = true;
			}
		} else if (id.equals(attrib_ids[11])) {
			if ( val.getDataValueType() == 2) {
				SetDiscoveryInterval(((TWGLong)val).getValue());
				done = true;
			}
		} else if (id.equals(attrib_ids[13])) {
			if ( val.getDataValueType() == 2) {
				setMorphInterval(((TWGLong)val).getValue());
				done = true;
			}
		} else if (id.equals(attrib_ids[17])) {
			// Enabling auto-secure may start securing this factory's objects at once.
			if ( val.getDataValueType() == 10) {
				setAutoClientSecure(((TWGBoolean)val).getValue());
				UpdateShadowVersion();
				TWGActiveConsole.objectUpdated(this);
				done = true;
			}
		} else if (id.equals(attrib_ids[19])) {
			if ( val.getDataValueType() == 10) {
				setAutoAddEnabled(((TWGBoolean)val).getValue());
				UpdateShadowVersion();
				TWGActiveConsole.objectUpdated(this);
				done = true;
			}

		} else if (id.equals(attrib_ids[20])) {
			if ( val.getDataValueType() == 1) {
				// The caller's object is stored as it is and written by the next saveData. No save
				// flag or shadow update is set here.
				slpDefDAs = (TWGStringArray)val;
				done = true;
			}
		} else if (id.equals(attrib_ids[21])) {
			if ( val.getDataValueType() == 1) {
				slpDefScopes = (TWGStringArray)val;
				done = true;
			}
		} else if (id.equals(attrib_ids[22])) {
			if ( val.getDataValueType() == 2) {
				slpDefMaxWait = (TWGLong)val;
				done = true;
			}
		} else if (id.equals(attrib_ids[23])) {
			if ( val.getDataValueType() == 10) {
				slpUseBroadcast = (TWGBoolean)val;
				done = true;
			}
		} else if (id.equals(attrib_ids[24])) {
			if ( val.getDataValueType() == 10) {
				slpUseMulticast = (TWGBoolean)val;
				done = true;
			}
		} else {
			TWGGetSetDescInterface ext = attribute_ext.get(id);
			if (ext != null) {
				ext.setAttributeValue(id, val);
				done = true;
			}
		}
		return done;
	}

	public int getAttributeType(String id) {

		int i;

		// Linear search over attrib_ids, relying on both arrays having the same order.
		for (i = 0; i < attrib_types.length; i++)
			if (id.equals(attrib_ids[i])) {
				return attrib_types[i];
			}

		TWGGetSetDescInterface ext = attribute_ext.get(id);

		if (ext != null) {
			return ext.getAttributeType(id);
		} else {
			return 0xFF; // invalid type
		}
	}

	public void createAttribute (String attribID, 
					 DataValue value, 
					 String   bundleName,
					 String   bundleAttribDescKey,
					 boolean  persistFlag,
					 boolean  hiddenFlag) {

		TWGAttribute attrib = new TWGAttribute(attribID,
							       value,
							       bundleName,
							       bundleAttribDescKey,
								   persistFlag,
								   hiddenFlag);

		// attributes and attribute_ext are static, so an attribute created through any factory is
		// visible from all of them.
		attributes.addAttribute(attribID, attrib);

		String id[] = new String[1];
		id[0] = attribID;
		createAttributes(id, attributes);

	}

    /**
     * This method will accept an array of attrbute IDs, and a single reference
     * to a TWGGetSetDescInterface object which will manage those attributes.
     * This is a convenience method for quickly creating a variety of attributes
     * to manage.  This may be called more than once per TWGManagedObject class.
     *
     * @param attributeIDs            array of strings, representing attribute
     * 	      IDs
     * @param attribExtension    TWGGetSetDescInterface object which was
     * 	      created
     */
	public void createAttributes(String[] attributeIDs,
				     TWGGetSetDescInterface attribExtension) {

		int len = attributeIDs.length;

		for (int i = 0; i < len; i++) {
			attribute_ext.put(attributeIDs[i], attribExtension);
		}

	}

	public boolean deleteAttribute(String attribID) {

		TWGGetSetDescInterface attribExt = attribute_ext.remove(attribID);

		// The mapping is removed in every case. Only attributes held in a TWGAttributeExt are
		// deleted and saved; an ID served by another kind of extension is dropped but false is
		// returned.
		if (attribExt != null && attribExt instanceof TWGAttributeExt) {

			TWGAttribute attrib = 
				((TWGAttributeExt)attribExt).deleteAttribute(attribID);

			if (attrib != null) {

				try{
					attributes.saveData(ObjectID());
				}
				catch(InvalidObjectIDException ex) {
					TWGRas.error(
						4L,
						"TWGManagedObjectFactory.deleteAttribute.  "
					+ "Invalid object id.   Attribute extension cannot be saved!");
				}
				catch(IOException iox) {
					TWGRas.error(
						4L,
						"TWGManagedObjectFactory.deleteAttribute.  "
					+ "Error accessing file.  Attribute extension cannot be saved!");
				}

				return true;
			}
		}

		return false;
	}

	public int getPingType() {
		return pingType;
	}

	protected void setPingType(int pingType){
		if (this.pingType != pingType){
			this.pingType = pingType;
			setSaveRequired();
		}

	}

	public int getPingTypeOperationalStatus() {
		return pingTypeOperationalStatus;
	}

	protected void setPingTypeOperationalStatus(int pingTypeOperationalStatus){
		if (this.pingTypeOperationalStatus != pingTypeOperationalStatus){
			this.pingTypeOperationalStatus = pingTypeOperationalStatus;
			setSaveRequired();
		}

	}

	public boolean startPing(){
		return false;
	}

	//	Task functionalities

	/**
	 * Return the task set for the given ManagedObject class, creating an
	 * empty one if needed.
	 */
	private static IntValueSet GetTaskSetForMOClass(String mo_cname) {

		IntValueSet vs = taskLists.get(mo_cname);
        if (vs == null) {
            vs = new IntValueSet();
            taskLists.put(mo_cname, vs);
        }
		return vs;
	}

	/**
	 * Used to add the association of the specified task object instance to
	 * the task set associated with the ManagedObject class.
	 *
	 * @param mo_classname The name of the ManagedObject class.
	 * @param task The TWGTask object for which the task set is to be associated.
	 *
	 */
	public static void addTask (String mo_classname, TWGTask task) throws TWGPersistentObjectSaveException {
		try {
			addTask(mo_classname, task.ObjectID());
		} catch (InvalidObjectIDException ioidx) {
			TWGRas.debug(
				4L,
				"mof is invalid",
				ioidx);
		}
	}


	/**
	 * Used to add the association of the specified task object instance to
	 * the task set associated with the ManagedObject class. If a factory is
	 * registered for the class, the task is added to it and the factory is
	 * saved.
	 *
	 * @param mo_classname The name of the ManagedObject class for which the
	 *	 association will be made.
	 * @param task_oid The task object identifier for the task to be associated
	 *	 with the object class.
	 */
    public static void addTask (String mo_classname, long task_oid) throws TWGPersistentObjectSaveException {
    
		// With a factory registered, the task goes through that factory's addTask and the factory
		// is saved. Otherwise it goes into the static per-class set, which a factory built later
		// for the class uses as its task list.
		TWGManagedObjectFactory mof = findFactoryForManagedObject(mo_classname);
		
		if (mof != null) {
			mof.addTask(task_oid);
			mof.save();
		} else {
			GetTaskSetForMOClass(mo_classname).InsertValue((int)task_oid);
		}
	}

	/**
	 * Notifies this MOF of a new association of the specified task
	 * instance to the task set associated with the ManagedObject class.
	 *
	 * @param task A TWGTask object to add to the 
	 *	 list for the specified MO class.
	 */
	public void addTask (TWGTask task) {

		try {
			addTask(task.ObjectID());
		} catch (InvalidObjectIDException ioidx) {
			TWGRas.debug(4L, "task is invalid", ioidx);
		}
	}

	/**
	 * Passed to ObjectChangedNotify on each affected object after a task is added or removed.
	 */
	private static final int LAZY_TASK_INFO = 7;

	/**
	 * Notifies this MOF of a new association of the specified task
	 * instance to the task set associated with the ManagedObject class.
	 *
	 * This method will also notify existing managed objects of this specific
	 * class of their new tasks if any task filters are active.
	 * 
	 * @param task_oid The object identifier of the task to add.
	 */
	public void addTask (long task_oid) {

		boolean rc;
		// The OID is narrowed to int. Nothing happens when the task is already present.
		rc = taskList.InsertValue((int)task_oid);

        if (rc) {
			// need to update all existing objects of new tasks
			if(TWGFilter.isAnyTaskFilterActive()) {
				// Objects of this factory and all descendants are told to refresh their task
				// information only while a task filter is active.
				IntValueSet moid_set = getManagedObjectSetAsIds(true);
				int[] moids = moid_set.GetValues();
				for(int i = 0; i < moids.length; i++) {

					TWGManagedObject mo = (TWGManagedObject) TWGManagedObject.FindObject(moids[i]);
					if(mo != null) {
						mo.ObjectChangedNotify(LAZY_TASK_INFO);
					}
				}
			}

			UpdateShadowVersion();
			TWGActiveConsole.objectUpdated(this);
			setSaveRequired();
		}

	}
	
	public void removeTask (TWGTask task) {

		try {
			removeTask(task.ObjectID());
		} catch (InvalidObjectIDException ioidx) {
			TWGRas.debug(4L, "task is invalid", ioidx);
		}

	}

	public void removeTask (long task_oid) {

		int i;
		boolean rc;
		synchronized(taskList) {
			// Removed under the list's lock, the same lock GetShadowRecord holds while writing the
			// list.
			rc = taskList.RemoveValue((int)task_oid);
		}
        
		if (rc) {
			UpdateShadowVersion();
			setSaveRequired();

			// need to update all existing objects of removed tasks
			if(TWGFilter.isAnyTaskFilterActive()) {
				IntValueSet moid_set = getManagedObjectSetAsIds(true);
				int[] moids = moid_set.GetValues();
				for(i = 0; i < moids.length; i++) {
					TWGManagedObject mo = (TWGManagedObject) TWGManagedObject.FindObject(moids[i]);
					if(mo != null) {
						mo.ObjectChangedNotify(LAZY_TASK_INFO);
					}
				}
			}

        	TWGActiveConsole.objectUpdated(this);
    	}
	}

	public int getTaskListSize() {
		return taskList.Length();
	}

	public boolean containsTask(long taskOid) {
		return taskList.Find((int)taskOid) != -1;
	}

	public boolean containsTask(TWGTask task) {
		try {
			return containsTask(task.ObjectID());
		} catch (InvalidObjectIDException ioidx) {
			return false;
		}
	}

    /**
     * Set the OID on the image set which contains the images and information
     * needed to wrap TWGFilterDefinition objects for filters using this object
     * class.
     *
     * @param flt_imgset Image set OID persistent identfier.
     */
	protected void setFilterImageSet(long flt_imgset) {
		filterImageSetOid = flt_imgset;
	}

    /**
     * Get the OID on the image set which contains the images and information
     * needed to wrap TWGFilterDefinition objects for filters using this object
     * class.
     *
     * @return Image set OID persistent identfier.
     */
	public long getFilterImageSet() {
		return filterImageSetOid;
	}

	/**
	 * Method to get all the registered classes of managed object.
	 *
	 * @return An array of registered TWGManagedObject class names.
	 */
	public static String[] getAllManagedObjectClassNames(){
		List<TWGManagedObjectFactory> mofList = new ArrayList<TWGManagedObjectFactory>(mof_instances.values());
		String[] moClassNames = new String[mofList.size()];
		for (int i = 0; i < mofList.size(); i++){
			moClassNames[i] = mofList.get(i).m_o_classname;
		}

		return moClassNames;
	}

	/**
	 * Method to get all the class names and corresponding object ids of the
	 * factories.
	 *
	 * @return A Map with key as object id and value as Class Names.
	 */
	public static Map<Long,String> getAllManagedObjectClassNamesAndOIDs(){
		Map<Long,String> moSet = new HashMap<Long,String>();

		for (TWGManagedObjectFactory mof : mof_instances.values()) {
			try {
				moSet.put(Long.valueOf(mof.ObjectID()), mof.m_o_classname);
			} catch (InvalidObjectIDException ioidx) {
				TWGRas.debug(
					4L,
					"mof is invalid",
					ioidx);
			}
		}

		return moSet;
	}

	/**
	 * Return the database table names for instances of the specified object
	 * class, creating an empty set if needed.
	 *
	 * @return A set of table names.
	 */
	public static StringValueSet findDatabaseTables(String mo_class) {

		StringValueSet set = db_tables.get(mo_class);

		if (set == null)
			db_tables.put(mo_class, set = new StringValueSet());

		return set;
	}

	/**
	 * Associate a database table with a specific object class.
	 *
	 * @param mo_class The name of the ManagedObject class.
	 * @param db_class The name of the database table to associate.
	 */
	public static void associateDatabaseTable(String mo_class,
							   String db_class) {

		StringValueSet set = findDatabaseTables(mo_class);

		set.InsertValue(db_class);
	}
	
	/**
	 * Set the name of the class to use to add this object in the client.
	 *
	 */
	protected void setAddObjectClassname(String add_classname) {
		add_object_classname = add_classname;
	}

	/**
	 * Set the title of add client dialog and the name of the class to use to add this object 
	 * in the client.
	 *
	 */
	protected void setAddObjectClassname(String add_title,
										 String add_classname) {
		add_object_title = add_title;
		add_object_classname = add_classname;
	}

	/**
	 * Get the title of add client dialog in the client for this managed object
	 *
	 * @param locale 	locale representing the current session
	 */
	public String getAddObjectTitle(Locale locale) {
		// add_object_title is tried as a key in resourceBundle. Without a bundle or an entry, the
		// title is returned as it is.
		if(add_object_title != null) {
			String name = add_object_title;

			if(resourceBundle != null) {
				try {
					MultiLocaleBundle mlb = MultiLocaleBundle.getSharedBundle(resourceBundle);
					name = mlb.getString(locale, add_object_title);
				} catch(java.util.MissingResourceException mrx) {
				}
			}
			return name;
		} else {
			return getName(locale);
		}
	}

	/**
	 * Set the name of the class to use to edit this object in the client.
	 *
	 */
	protected void setEditObjectClassname(String edit_classname) {
		edit_object_classname = edit_classname;
	}

	/**
	 * Set the license product code required to access objects of this type.
	 *
	 * @param code	The license product code required.
	 */
	protected void setLicenseProductCode(int code) {
		license_code = code;
	}

	/**
	 * Get a product license for the specified managed object. The parent
	 * factories are asked first; a license is required here only if a
	 * product code is specified. If this factory cannot get its license, the
	 * licenses held for the parents are freed again.
	 *
	 * @param mo The managed object to license
	 * @return true if all required licenses were granted.
	 */
	public final boolean getLicense(TWGManagedObject mo) {
		// Parents are licensed first. If this factory's license cannot be obtained, the parents'
		// grants are released again, so a false result leaves no grants from this call. A required
		// version of -1 skips this factory's check, and an existing grant on the object is reused
		// without a new request.
		boolean ok = true;

		if (parent_mof != null)
			ok = parent_mof.getLicense(mo);

		if (ok && license_code != 0) {
			int verreq = mo.getLicenseVersionRequired(license_code);
			if (verreq != -1) {
				int ver = mo.checkLicenseGrant(license_code);
				if (ver == -1) {
					ver = License.getLicense(license_code, verreq, mo.getOEMID());
					if (ver == -1) {
						//	failed - send the free upward, we are not adding it to the list
						if (parent_mof != null)
							parent_mof.freeLicense(mo);
						ok = false;
					} else {
						mo.pushLicenseGrant(license_code, ver);
					}
				}
			}
		}

		return ok;
	}

	/**
	 * Free any license held for a program product required to access the object.
	 * This will free the top resource of any object that requires a license,
	 * and which has it in its list.
	 */
	public final void freeLicense(TWGManagedObject mo) {

		// Releases parents first, then this factory. Only a grant recorded on the object is
		// released.
		if (parent_mof != null)
			parent_mof.freeLicense(mo);

		if (license_code != 0) {
			int ver =  mo.popLicenseGrant(license_code);
			if (ver != -1)
				License.releaseLicense(license_code, ver, mo.getOEMID());
		}
	}

    /**
     * Get a flag indicating if a license is required to access the class
     * handled by this object factory.
     *
     * @return true if a license is required.
     */
	public final boolean licenseRequired() {
		if (license_code != 0)
			return true;

		if (parent_mof != null)
			return parent_mof.licenseRequired();
		else
			return false;
	}

	/**
	 * Enable or disable automatic securing of client accounts on access. If
	 * this call is to enable the feature, we will also attempt to start the
	 * securing of the objects of this factory.
	 *
	 * @param enab Flag turning the feature on (enab == true) or off.
	 */
	public void setAutoClientSecure(boolean enab) {

		if (autoSecureClients != enab) {
			autoSecureClients = enab;

			setSaveRequired();
			UpdateShadowVersion();
			TWGActiveConsole.objectUpdated(this);

			// Securing starts only when the feature is being enabled and the type supports it. It
			// covers only the objects of this factory, not those of child factories.
			if (enab && clientSecureSupport) {
				// need to secure all clients in database.
				// first get instance objects with this mof
				IntValueSet targets = new IntValueSet(moList);
				SecureRequestHandler srh = new SecureRequestHandler(targets);
				srh.processNextRequest();
			}
		}
	}

	/**
	 * Get a flag indicating if automatic securing of the client accounts on
	 * access to new or updated clients of the object is enabled.
	 *
	 * @return true if a the feature is enabled, else false.
	 */
	public boolean isAutoClientSecureEnabled() {
		return (autoSecureClients && clientSecureSupport);
	}

	/**
	 * A utility class to help handle finding instances that need to run a
	 * securing pass.
	 */
	private static class SecureRequestHandler 
		implements TWGSecureRequestListener {

		private IntValueSet target_ids;
		private int target_index;
		private int complete_cnt;

		private SecureRequestHandler(IntValueSet targets) {

			target_ids = targets;
			target_index = 0;
			complete_cnt = 0;
		}

		// issues requests until one is queued (rc 5) or all targets are done
		private void processNextRequest() {

			int rc = 0;

			// target_index is the next object to try, and index is reset to it each round, so the
			// loop resumes where the last callback left off. It stops at the first request that
			// returns 5. An object that cannot be found counts as completed with code 6.
			for (int index = target_index;
				 rc != 5 &&
				 index < target_ids.Length();
				 index++) {

				index = target_index;
				int oid = target_ids.GetValue(target_index);
				TWGManagedObject obj =
					TWGManagedObject.getManagedObjectByID(oid);
				target_index++;

				if (obj != null) {
					rc = obj.requestClientSecure(this, false);
				}
				else {
					rc = 6;
				}

				if (rc != 5)
					complete_cnt++;
			}
		}

		public void clientSecureCompleted(TWGManagedObject obj,
						  int rslt) {

			// Each completion resumes with the next target, so requests are issued one after
			// another rather than all at once.
			try {
				int oid = obj.PersistID();
				int index = target_ids.Find(oid);

				if (index >= 0)
					complete_cnt++;

				processNextRequest();
			} catch (InvalidObjectIDException ioidx) {
				TWGRas.debug(
					4L,
					"mo is invalid",
					ioidx);
			}
		}
	}

	/**
	 * Set a flag indicating if this object type can be securely talking to the
	 * device to secure the clients.
	 *
	 * @param supported The value indicating the secure support state.
	 */
	protected void setClientSecureSupport(boolean supported) {
		clientSecureSupport = supported;
	}

    /**
     * Returns whether objects of this type can be added automatically.
     *
     * @return A boolean that represents a true or false value.
     */
	public boolean getAutoAddSupported() { return true; }

	public boolean getAutoAddEnabled() { return autoAddEnabled; }
	
	/**
	 * Applied, marked for saving, pushed to consoles and audited on every call, even when the
	 * value is unchanged. The new value is returned. The audit parameters are the name, the new
	 * value, the user and the client host, which is null without an address.
	 */
	public boolean setAutoAddEnabled(boolean enab) {

		//	prepping the audit records
		Locale locale = Locale.getDefault();
		String user = SecurityContext.getCurrent();
		String host = null;
		if (SecurityContext.getAddress() != null){
			host = SecurityContext.getAddress().getHostName();
		}
		
		autoAddEnabled = enab;

		setSaveRequired();
		UpdateShadowVersion();
		TWGActiveConsole.objectUpdated(this);
		
		//	Now create the audit record
		String param = (Boolean.valueOf(enab)).toString();
		String [] params = {getName(locale), param, user, host };  
		auditFactoryService("AUTO_ADD_PREF_RECORD",
			"System Configuration", params);
		//	end audit record creation

		return autoAddEnabled;
	}

	public static void startDiscoveryDaemon() {

		// Each call enqueues a new timer, and disc_timer refers only to the latest. The first run
		// comes one minute later.
		disc_timer = new DiscoveryTimer();
		TWGQueueTimer.enqueue(disc_timer, 60000L, false);
	}

    /**
     * Stop the TWGQueueTimer supporting automatic processing of discovery
     * timeouts.
     */
	public static void stopDiscoveryDaemon() {
		if (disc_timer != null)
			TWGQueueTimer.remove(disc_timer);
	}

    /**
     * This class is the implementation of the TWGQueueElement which supports
     * the automatic processing of discovery timeouts.
     */
	private static class DiscoveryTimer implements TWGQueueElement {

		protected DiscoveryTimer () {
		}

		/**
		 * This is called by the queue manager when the assigned time is reached
		 * for the action. Each process() call will call the discovery process
		 * for all available MOFs. Calculate the next timeout (at least one
		 * minute) and enqueue the object at the calculated delay.
		 *
		 * @param disp_type the queue type
		 */
		public void process(int disp_type) {

			// A run stops here when disc_timer is null.
			if (disc_timer == null)
			{
				return;
			}
			long time_to_next = ProcessAllAutoDiscovery();

			// Runs are at least one minute apart, also when 0 (no automatic discovery) is
			// returned, so the timer keeps polling for interval changes.
			if (time_to_next < 60000L)
				time_to_next = 60000L;
			TWGQueueTimer.enqueue(this, time_to_next, false);
		}
	}

	/**
	 * This method is used to map the property TWGAttributes to the properties
	 * defined in the managed element property extensions. The mapping is 
	 * read from the mepfmof.properties file in the data directory.
	 *
	 * @param prop  The attribute name
	 * @return      The property name mapping to an attribute.
	 */
	private String mapAttributeToProperty(String prop) {

		return meprops.getProperty(prop);
	}


	// IManageableEndpointFactory methods

	/**
	 * Return the element type of this instance of AbstractManageableElement. This should be 
	 * a constant value, so this method needs no parameters.
	 *
	 * @return The element type of this instance.
	 */
	public String getElementType() {
		return "com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory";
	}


	/**
	 * Return a list of all possible property IDs which may be available on this element. 
	 * This should not return the IDs of any property extensions.
	 *
	 * @return PropertyIDList The list of the property IDs.
	 */
	public List<String> getPropertyIDList() {
		ArrayList<String> retlist = new ArrayList<String>();
		retlist.add("ElementType");
		retlist.add("ObjectType");
		retlist.add("OID");
		retlist.add("Guid");
		retlist.add("DisplayName");
		retlist.add("Description");
		retlist.add("Category");
		retlist.add("IsDeleteable");
		retlist.add("IsRenameable");
		retlist.add("MCType");
		retlist.add("ParentOID");
		retlist.add("ChildOIDS");
		retlist.add("Task");
		retlist.add("Ping");
		retlist.add("OperationalStatusTime");
		retlist.add("DisplayPingTime");
		retlist.add("DisplayOperationalStatusTime");
		retlist.add("isAbstract");
		retlist.add("AutoAdd");
		retlist.add("AutoUnlock");
		retlist.add("AutoInventory");
		retlist.add("AutoQueryAfterAccess");
		retlist.add("AutoNaming");
		retlist.add("AutoNamingCustomTemplate");
		retlist.add("AutoNamingDefaultTemplate");
		retlist.add("AutoNamingAfterDiscovery");

		return retlist;
	}

	/**
	 * Return a particular property.
	 * Return null if the property ID is bogus.
	 *
	 * @param propID     The ID of the property to get.
	 * @param locale     The Locale to get the property value for.
	 * @return           The selected property or null.
	 */
	public Property getProperty(String propID, Locale locale) {
		Object o = null;
		try {
			// Unknown IDs return null. A ResourceCollectionException is logged and also returns
			// null. isAbstract is always true for this factory, which keeps SetObjectID from
			// registering a cache listener. DisplayPingTime and DisplayOperationalStatusTime use
			// this factory's own values, which may be -1; Ping and OperationalStatusTime use the
			// inherited ones.
			if ( propID.equals("ElementType") ) 
				o = new ElementTypeProperty(getElementType(),locale);
			else if ( propID.equals("OID") ) 
				o = new OIDProperty(Long.valueOf(getObjectID()), locale);
			else if (propID.equals("ObjectType"))
				o = new ResourceTypeProperty(getResourceType(),locale);
			else if ( propID.equals("Guid") ) 
				o = new GUIDProperty(getGUID(),locale);
			else if ( propID.equals("DisplayName") ) 
				o = new NameProperty(getName(locale),locale);
			else if ( propID.equals("Description") ) 
				o = new DescriptionProperty(getAccessibleDesc(),locale);
			else if ("ImageSet".equals(propID)) {
				// An image set OID of 0, or one that cannot be found, gives no property.
				if (imageSetOid != 0) {
					TWGImageSet imageSet = (TWGImageSet)
						TWGObject.FindObject(
							TWGPersistentObject.fromPersistID(imageSetOid));

					if (imageSet != null) {
						TWGStringArray imageSetArray = (TWGStringArray)
							imageSet.getAttributeValue(
								"IMGSET.imagenames", null);
						if (imageSetArray != null)
							o = new ImageSetProperty(imageSetArray.getValue(), locale);
					}
				}
			}
			else if (propID.equals("Category")) {
				String category[] = getCategory();

				if (category != null)
					o = new CategoryProperty(category, locale, true);
			}
			else if (propID.equals("IsDeleteable")) 
				o = new DeleteableProperty(Boolean.valueOf(false), locale);
			else if ( propID.equals("IsRenameable") ) 
				o = new RenameableProperty(Boolean.valueOf(false), locale);
			else if(propID.equals("MCType")) {
				String smctype = getManageableComponentType();
				// The component type here is CLASSNAME, which contains dots, so this class falls
				// back to the resource type. It falls back further to the resourceType field if
				// getResourceType() also returns a dotted name.
				if ( smctype.indexOf('.') >= 0 ) {
					smctype = getResourceType();
					if ( smctype.indexOf('.') >= 0 ) {
						smctype = resourceType;
					}
				}
				o = new MCTypeProperty(smctype,locale);
			}
			else if( propID.equals("ParentOID") ) { 
				IManageableComponentFactory parentFactory = getParentFactory();
				if (parentFactory != null) {
					o = new MCFParentOidProperty(parentFactory.getObjectID(), locale);
				} else {
					// Long.MIN_VALUE stands for "no parent".
					o = new MCFParentOidProperty(Long.MIN_VALUE,locale);
				}
			}
			else if(propID.equals("ChildOIDS")) {
				List<IManageableComponentFactory> childList = getChildFactories();
				long [] childOIDs;
				if (childList != null) {
					childOIDs = new long[childList.size()];
					for (int i = 0; i < childList.size(); i++) {
						childOIDs[i] = childList.get(i).getObjectID();
					}
				} else {
					childOIDs = new long[0];
				}
				o = new MCFChildOidsProperty(childOIDs, locale);
			}
			else if(propID.equals("Task")) {
				List<ITask> tasksList = getTasks();
				// getTasks returns null in this class, so no Task property is produced unless a
				// subclass supplies a list.
				if(tasksList != null)
				{
					long[] taskoids = new long[tasksList.size()];
					for(int i = 0; i < taskoids.length; ++i) //if there are tasks
					{
						taskoids[i] = tasksList.get(i).getObjectID();
					}
					o = new TasksProperty(taskoids, locale);
				}
			}
			else if( propID.equals("Ping") ) 
				o = new PingTimeProperty(getPingInterval(), locale);
			else if("DisplayPingTime".equals(propID)) 
				o = new DisplayPingTimeProperty(Long.valueOf(pingInterval), locale, false);
			else if( propID.equals("OperationalStatusTime") ) 
				o = new OperationalStatusTimeProperty(Long.valueOf(getOpStatusInterval()), locale);
			else if("DisplayOperationalStatusTime".equals(propID))
				o = new DisplayOperationalStatusTimeProperty(Long.valueOf(opStatusInterval), locale, false);
			else if(propID.equals("isAbstract"))
				o = new AbstractProperty(Boolean.TRUE,locale);
			else if(propID.equals("AutoAdd")) {
				// Reports this factory's current auto-add setting. The other auto settings below
				// always report fixed defaults.
				o = new AutoAddProperty(this.getAutoAddEnabled(),locale);
			}
			else if(propID.equals("AutoUnlock")) {
				o = new AutoUnlockProperty(DEFAULT_AUTOUNLOCK,locale);
			}
			else if(propID.equals("AutoInventory")) {
				o = new AutoInventoryProperty(DEFAULT_AUTOINVENTORY,locale);
			}
			else if(propID.equals("AutoQueryAfterAccess")) {
				o = new AutoQueryAfterAccessProperty(DEFAULT_AUTOQUERYAFTER_ACCESS,locale);
			}
			else if(propID.equals("AutoNaming")) {
				o = new AutoNamingProperty(DEFAULT_AUTONAMING,locale);
			}
			else if(propID.equals("AutoNamingAfterDiscovery")) {
				o = new AutoNameAfterDiscovery(isAutoNameAfterDiscoveryEnabled(),locale);
			}
			else if(propID.equals("AutoNamingCustomTemplate")) {
				o = new AutoNamingCustomTemplate(getCustomNamingTemplate(),locale);
			}
			else if(propID.equals("AutoNamingDefaultTemplate")) {
				o = new AutoNamingDefaultTemplate(DEFAULT_AUTONAMING_DEFAULT_TEMPLATE,locale);
			}
		}
		catch(ResourceCollectionException rce) {
			TWGRas.error(
				4L,
				"TWGManagedObjectFactory.getProperty():  Property is invalid.");
		}
		return (Property)o;
	}

	/**
	 * Return a list of properties. 
	 *
	 * @param IDs The list of IDs of the properties to return.
	 * @param locale     The Locale to get the property value for
	 * @return           The list of the selected properties. There will be fewer than the number
	 *                       requested if requested IDs could not be found.
	 */
	public List<Property> getProperties(List<String> IDs, Locale locale) {
		ArrayList<Property> retlist = new ArrayList<Property>();
		if ( IDs != null ) {
			Object [] idlist = IDs.toArray();
			Property prop = null;
			for ( int i=0; i < idlist.length; i++ ) {
				prop = getProperty((String) idlist[i], locale);
				if ( prop != null ) 
					retlist.add(prop);
			}
		}
		return retlist;
	}

	/**
	 * Set the value of a property on the element.
	 *
	 * @param value		     The Property to set.
	 * @return 		      true if the property was set.
	 */
	public boolean setProperty(Property value) {
		boolean result = false;
		boolean fireEvent = true;
		Locale locale = Locale.getDefault();
		String user = SecurityContext.getCurrent();
		String host = null;
		if (SecurityContext.getAddress() != null){
            host = SecurityContext.getAddress().getHostName();
        }

		// A null property or a null value changes nothing and returns false.
		if ( value != null && value.getValueObject() != null) {

 			// Converted before the name checks. The DisplayPingTime branch replaces it.
 			DataValue dataValue = TWGManagedObject.propToDataValue(value);
			String propertyName = value.getName();


			// This check and the next one are separate if statements, not part of the chain below.
			// These two names also reach that chain's final else and are looked up in the
			// attribute mapping. When a mapping exists, setAttributeValue runs and fireEvent is
			// cleared.
			if (propertyName.equals("OperationalStatusTime")) {
				TWGRas.debug(4L,
					"Setting opstatus on factory to "
					+ ((Long)value.getValueObject()).longValue());
				
				// Stored directly, without the parent lookup that setOpStatusInterval does. -1 is
				// kept as given and means the parent's value is used. A value of -1 writes no
				// audit record.
				opStatusInterval = ((Long)value.getValueObject()).longValue();
				result = true;

				String param = value.getDisplayValue();
				if (((Long)value.getValueObject()).longValue() != -1 ) {           
					String [] params = {getName(locale), param, user, host };  
					TWGRas.debug(
						4L,
						"In TWGMangedObjectFactory OPSTATUS_TIME_PREF_RECORD" + param);
					auditFactoryService("OPSTATUS_TIME_PREF_RECORD",
						"System Configuration", params);
				}
				
				TWGRas.debug(4L,
					"opstatus on factory set to " + opStatusInterval);
			}
			if (propertyName.equals("DisplayOperationalStatusTime")) {
				// The display value arrives as an Integer. DisplayOperationalStatusTimeProperty
				// converts it to milliseconds.
				int displayOpStatusTime = ((Integer)value.getValueObject()).intValue();
				long newOpStatusTime =
					DisplayOperationalStatusTimeProperty.displayOpStatusTimeToOpStatusTime(displayOpStatusTime, false);

				TWGRas.debug(4L,
					"Setting display opstatus on factory to "
					+ newOpStatusTime);
				
				opStatusInterval = newOpStatusTime;
				result = true;

				TWGRas.debug(4L,
					"Display opstatus on factory set to " + opStatusInterval);

				String param = (Long.valueOf(newOpStatusTime)).toString();
				if (newOpStatusTime != -1 ) {           
					String [] params = {getName(locale), param, user, host };  
					TWGRas.debug(
						4L,
						"In TWGMangedObjectFactory OPSTATUS_TIME_PREF_RECORD" + param);
					auditFactoryService("OPSTATUS_TIME_PREF_RECORD",
						"System Configuration", params);
				}
			}
			if (propertyName.equals("DisplayPingTime")) {
				int displayPingTime =
					((Integer)value.getValueObject()).intValue();
				long newPingTime =
					DisplayPingTimeProperty.displayPingTimeToPingTime(displayPingTime, false);
				TWGRas.debug(4L,
					"Setting ping time on factory to " + newPingTime);
				try {
					PingTimeProperty pingProp = new PingTimeProperty(newPingTime, Locale.getDefault());
					dataValue = TWGManagedObject.propToDataValue(pingProp);
					// Goes through the mapping entry for "Ping", so setAttributeValue reaches
					// setPingInterval. That method marks the save and updates the console and the
					// pinger. With fireEvent cleared, this method sends no properties-changed
					// event of its own.
					result = setAttributeValue(mapAttributeToProperty("Ping"), dataValue);
					fireEvent = false;

					TWGRas.debug(4L,
						"Ping time on factory set to " + pingInterval);

				String param = (Long.valueOf(newPingTime)).toString();
				if (newPingTime != -1 ) {           
					TWGRas.debug(
						4L,
						"In TWGMangedObjectFactory PROPID_PINGTIME" + param);
					String [] params = {getName(locale), param, user, host };  
					auditFactoryService("PINGTIME_ADD_PREF_RECORD",
						"System Configuration", params);
				}
				} catch (ResourceCollectionException rce) {
					TWGRas.error(
						4L,
						"Could not set ping property to " +
								dataValue.toString(), rce);
				}

			} 
			else if (propertyName.equals("AutoNamingAfterDiscovery")) {
				// These two branches apply the value but leave result false. The caller gets false
				// and no event is fired.
				Boolean val = (Boolean) value.getValueObject();
				if(val != null) {
					TWGRas.debug(4L, 
						     "Setting auto name after discovery to " + val);
					setAutoNameAfterDiscoveryEnabled(val.booleanValue());
				}
			}
			else if (propertyName.equals("AutoNamingCustomTemplate")) {
				String val = (String) value.getValueObject();
				if(val != null) {
					TWGRas.debug(4L, 
						     "Setting auto naming template to " + val);
					setCustomNamingTemplate(val);
				}
			}
			else {
				// Every other name is routed through the attribute mapping. An unmapped name
				// changes nothing and returns false.
				String attributeId = mapAttributeToProperty(propertyName);
				TWGRas.debug(4L,
					"Setting factory property " + attributeId);
								
				if ( attributeId != null ) {
					result = setAttributeValue(attributeId, dataValue);
					fireEvent = false;
				} else {
					TWGRas.debug(4L,
						"Could not map property " + value.getName());
				}
			}

			// An event and a save flag follow only when result is true and no branch cleared
			// fireEvent.
			if (fireEvent) {
				if (result) {
					/**
					 * fire the properties changed event
					 */
					USMSManageableElementService.getInstance()
						.notifyPropertiesChanged(this, new String [] {value.getName()});
					setSaveRequired();
				}
			}
		}
				
		return result;

	}

	/**
	 * Set the values of a list of properties on the element.
	 *
	 * @param values		     The Property list to set.
	 * @return 		      The list of properties that were successfully updated. 
	 * 							Not all properties may be able to be modified.
	 */
	public List<String> setProperties(List<Property> values) {
		ArrayList<String> modifiedProps = new ArrayList<String>();

		// Slots for properties that were not applied stay null. The event is sent with the whole
		// array whenever values is non-empty; an empty list sends none.
		String [] propertyNames = new String [values.size()];
		for (int i = 0; i < values.size(); i++) {
			Property prop = values.get(i);
 			DataValue dataValue = TWGManagedObject.propToDataValue(prop);

	 		// Only mapped names are applied. Unmapped ones are left out of the result without a
	 		// message.
	 		String attributeId = mapAttributeToProperty(prop.getName());
			if ( attributeId != null ) {
				boolean rc = setAttributeValue(attributeId, dataValue);
				if (rc) {
					propertyNames[i] = prop.getName();
					modifiedProps.add(prop.getName());
				}
			} 
		}

		if (propertyNames.length > 0) {
			/**
			 * fire properties changed event
			 */
			USMSManageableElementService.getInstance().notifyPropertiesChanged(this, propertyNames);
		}
				
		return modifiedProps;
	}

	/** Set while the ID that the element storage assigns is taken (setObjectID). */
	private transient boolean idFromStorage = false;

	/**
	 * Set the Object ID of the element. A factory that the engine has not given an ID yet (one
	 * created from its extension) takes the ID that the element storage assigns; an ID already
	 * set stays.
	 *
	 * @param oid			      The object ID to set. 
	 */
	public void setObjectID(long oid) {
		if (!isValid()) {
			idFromStorage = true;
			try {
				SetObjectID(oid);
				// it joins the tree as initialize joins the engine's factories, so an interval it
				// leaves to its parent (-1) is the parent's, not 0 (no ping)
				parent_mof = mof_inst_by_mo_classname.get(m_o_class.getSuperclass().getName());
				if (parent_mof != null)
					parent_mof.child_mof.add(this);
				// made by its extension at each start: its saved values (naming template, intervals)
				// come back; a class the engine registers is restored by restoreAll instead
				if (!TWGExtension.isRegistered(getClass().getName()))
					restoreOrSave();
			} catch (DuplicateObjectIDException doidx) {
				TWGRas.error(4L, "TWGManagedObjectFactory.setObjectID() duplicate Object ID " + oid, doidx);
			} catch (TWGPersistentObjectRestoreException porx) {
				TWGRas.error(4L, "TWGManagedObjectFactory.setObjectID() cannot restore " + oid, porx);
			} finally {
				idFromStorage = false;
			}
		}
	}

	/**
	 * Return the Object ID for the element.
	 *
	 * @return The object ID of this element. 
	 */
	public long getObjectID() {
		try {
			return ObjectID();
		}
		catch (InvalidObjectIDException e) {
			TWGRas.error(
				4L,
				"TWGManagedObjectFactory.getObjectID() Object ID is invalid.", e);
			// Long.MIN_VALUE stands for an invalid ID. getGUID then returns that number as text.
			return Long.MIN_VALUE;
		}
	}

	/**
	 * Return the GUID for the element.
	 *
	 * @return The Globaly Unique ID of this element. 
	 */
	public String getGUID() {
		return Long.toString(getObjectID());
	}

	/**
	 * Return the tasks that are acceptable for running on this managed object. Defaults
	 * to null, which indicates that this element has no tasks. If the element IS capable of 
	 * running tasks but has none available at the moment, the list should be an empty list.
	 *
	 * @return The tasks, or null
	 */
	public List<ITask> getTasks() {
		return null;
	}


	/**
	 * Add a set of property extensions to this element as attributes.
	 *
	 * @param propertyExts		     The set of properties to add. 
	 */
	public void addProperties(IManageableElement propertyExts) {
		List<String> propertyIDList = propertyExts.getPropertyIDList();
		for (int i = 0; i < propertyIDList.size(); i++) {
			Property property = propertyExts.getProperty(propertyIDList.get(i), Locale.getDefault());
	 		// Each property becomes a persistent, visible attribute under its mapped ID.
	 		String attributeId = mapAttributeToProperty(property.getName());
 			DataValue dataValue = TWGManagedObject.propToDataValue(property);
			createAttribute(attributeId, dataValue, "", "", true, false);
		}
	}

	/**
	 * Delete a set of property extensions on this element.
	 *
	 * @param propertyIDs		     The IDs of the extensions to delete 
	 * @return List			     The list of property IDs that could not be deleted. This may
	 *							include property IDs which were never part of the group.
	 */
	public List<String> deleteProperties(List<String> propertyIDs) {
		ArrayList<String> notDeletedProps = new ArrayList<String>();
		for (int i = 0; i < propertyIDs.size(); i++) {
			// IDs are translated through the mapping. Names that cannot be deleted are returned.
			boolean rc = deleteAttribute(mapAttributeToProperty(propertyIDs.get(i)));
			if (!rc) {
				notDeletedProps.add(propertyIDs.get(i));
			}
		}
		return notDeletedProps;
	}

	/**
	 * Return a list of the discovery modules that are associated with the manageable component.
	 *
	 * @return List			An empty list.
	 */
	@Deprecated
	public List<IDiscoveryModule> getAllAssociatedDiscoveryModules() {
		return Collections.emptyList();
	}

	/**
	 * Return a list of all the manageable components that this component potentially relates to.
	 *
	 * @return List			The list of all associated components.
	 */
	public List<IManageableComponent> getAllAssociatedInstances() {
		ArrayList<IManageableComponent> instanceList = new ArrayList<IManageableComponent>();
		// Objects of this factory and all descendants, followed by every endpoint known to the
		// element service.
		IntValueSet instanceOIDs = getManagedObjectSetAsIds(true);
		int [] oids =  instanceOIDs.GetValues();
		for (int i = 0; i < oids.length; i++) {
			TWGManagedObject currentObject = (TWGManagedObject) TWGObject.FindObject(oids[i]);
			instanceList.add(currentObject);
		}

		// also add the manageable endpoints known to the element service
		IManageableElementService meService =
			USMSManageableElementService.getInstance();
		List<IManageableElement> moreInstances = 
			meService.getByType("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint");
        for(IManageableElement ime : moreInstances) {
			instanceList.add((IManageableComponent)ime);
        }

		return instanceList;
	}

	/**
	 * Return a List which includes the supported relationship types of the
	 * resource type of this factory.
	 *
	 * @return				List of relationship type names.
	 */
	public List<String> getAllSupportedRelationships() {
		ArrayList<String> relationships = new ArrayList<String>();
		ResourceMetaDataService resourceMetaDataService = USMSServiceTracker.getInstance().getRMDService();
		ResourceDefinition resourceDefinition = resourceMetaDataService.getResourceDefinition(getResourceType());

		if (resourceDefinition != null) {
			RelationshipDefinition [] relationshipDefinitions = resourceDefinition.getRelationships();
			if(relationshipDefinitions != null) {
				for (int i = 0; i < relationshipDefinitions.length; i++) {
					relationships.add(relationshipDefinitions[i].getRelationshipType());
				}
			}
		}
		return relationships;
	}

	/**
	 * Return a fully scoped supported property with the specified property name.
	 *
	 * @param locale	a locale which should match a locale specified when the property was created
	 * @param propertyName the property name
	 * @return the property or null if the property name is not supported on the manageable element.
	 */
	public Property getSupportedProperty(Locale locale, String propertyName) {
		List<Property> supportedList = getAllSupportedProperties(locale);
		for (int i = 0; i < supportedList.size(); i++) {
			Property property = supportedList.get(i);
			if (property.getName().equals(propertyName)) {
				return property;
			}
		}
		return null;
	}

	/**
	 * Return a List with all the supported properties of the element.  
	 *
	 * @return				List of Property object.  Each Property object should represent
	 * an abstract property without the any scope assigned and the property value as null.
	 */
	public List<Property> getAllSupportedProperties(Locale locale) {
		List<Property> supportedProps = new ArrayList<Property>();

		List<String> resourceTypes = new ArrayList<String>();
		resourceTypes.add(getResourceType());
		IManageableComponentService mcService = USMSManageableComponentService.getInstance();
		// Properties of component factories with the same resource type come first, then one entry
		// for each key in TWGManagedObject.PROP_KEYS handled below. DisplayName and Description
		// are marked read-only.
		List<IManageableComponentFactory> compFactories = mcService.getManageableComponentFactories(resourceTypes);
		for(IManageableComponentFactory compFactory : compFactories) {
			if(compFactory.getElementType().equals("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory")) {
				supportedProps.addAll(compFactory.getAllSupportedProperties(locale));
			}
		}
	
		for (int i = 0; i < TWGManagedObject.PROP_KEYS.length; i++) {
			Object o = null;
			try {
				if(TWGManagedObject.PROP_KEYS[i].equals("ElementType")) {
					o = getFullyQualifiedProperty(new ElementTypeProperty(null, locale), getResourceType());
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("ObjectType")) {
					o = getFullyQualifiedProperty(new ResourceTypeProperty(null, locale), getResourceType());
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("DisplayName")) {
					o = getFullyQualifiedProperty(new NameProperty(null, locale), getResourceType());
					((Property)o).setReadOnly(1);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("Description")) {
					o = getFullyQualifiedProperty(new DescriptionProperty(null, locale), getResourceType());
					((Property)o).setReadOnly(1);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("Guid")) {
					o = getFullyQualifiedProperty(new GUIDProperty(null, locale), getResourceType());
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("OID")) {
					o = getFullyQualifiedProperty(new OIDProperty(null, locale), getResourceType());
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("Task")) {
					o = new TasksProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("IsDeleteable")) {
				o = new DeleteableProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("IsRenameable")) {
					o = new RenameableProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("ImageSet")) {
					o = new ImageSetProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("MCType")) {
					o = new MCTypeProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("CurrentTimeZone")) {
					o = new AgentTimeZoneOffsetProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("IPv4Address")) {
					o = getFullyQualifiedProperty(new IPAddressProperty(null, locale), "IPProtocolEndpoint");
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("HostName")) {
					o = getFullyQualifiedProperty(new IPHostProperty(null, locale), "DNSProtocolEndpoint");
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("Locked")) {
					o = new LockedProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("AccessState")) {
					o = new AccessStateProperty("Unknown", locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("IsPingable")) {
					o = new PingableProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("IsQueryable")) {
					o = new QueryableProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("IsAccessSuppoorted")) {
					o = new AccessSupportedProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("IsRevokeAccessSupported")) {
					o = new RevokeAccessSupportedProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("SecuredClient")) {
					o = new SecuredClientProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("CommunicationState")) {
					o = getFullyQualifiedProperty(new CommunicationStateProperty(null, locale), getResourceType());
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("OperatingState")) {
					o = getFullyQualifiedProperty(new OperatingStateProperty(null, locale), getResourceType());
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("OperationalStatus")) {
					o = getFullyQualifiedProperty(new OperationalStatusProperty(null, locale), getResourceType());
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("Ping")) {
					o = new PingTimeProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("OperationalStatusTime")) {
					o = new OperationalStatusTimeProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("DisplayPingTime")) {
					o = new DisplayPingTimeProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("DisplayOperationalStatusTime")) {
					o = new DisplayOperationalStatusTimeProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("HasLicense")) {
					o = new HasLicenseProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("SecureSupport")) {
					o = new SecureSupportProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("ApplicationObjectStateChange")) {
					o = new ApplicationObjectStateChangeProperty(null, locale);
				}
				else if(TWGManagedObject.PROP_KEYS[i].equals("SuspendEventActions")) {
					o = new SuspendEventActionsProperty(null, locale);
		   		}

				if ( o != null ) {
					supportedProps.add((Property) o);
				}
			}
			catch (ResourceCollectionException exception) {
				TWGRas.error(
					4L,
					exception.toString());
			}
		}
		return supportedProps;
	}

	protected Property getFullyQualifiedProperty(Property property, String resourceType) {
		ResourceMetaDataService resourceMetaDataService = BaseResourceMetaDataService.getInstance();
		// The search starts from this factory's resource type and walks up the parents. The first
		// definition of the property that has qualifiers has them copied onto the property and
		// ends the search. A definition without qualifiers lets the search continue upward.
		ResourceDefinition resourceDefinition = resourceMetaDataService.getResourceDefinition(getResourceType());
		if (resourceType == null) {
			resourceType = getResourceType();
		}

		while (resourceDefinition != null) {
			PropertyDefinition propDefinition = resourceDefinition.getProperty(property.getName());
			if (propDefinition != null) {
				Qualifier qualifiers[] = propDefinition.getQualifiers();
				if (qualifiers != null) {
					TWGRas.debug(4L, "Qualifier count " + qualifiers.length);
					for (int k = 0; k < qualifiers.length; k++) {
						TWGRas.debug(4L, "Setting qualifier name " + qualifiers[k].getName());
						property.setQualifier(qualifiers[k].getName(), qualifiers[k].getValue());
					}
					return property;
				} else {
					TWGRas.debug(4L, "No qualifiers for property " + property.getName());
				}
			}
			resourceDefinition = resourceDefinition.getParent();
		}

		return property;
	}

	/**
	 * Return the resource type of this IManagementElement.
	 *
	 * @return The resource type
	 */
	public String getResourceType() 
	{

		return resourceType;

	}

	/**
	 * Return the manageable component type that this element represents.
	 *
	 * @return the manageable component type
	 */
	public String getManageableComponentType()  {

		return CLASSNAME;
	}


	/**
	 * Returns the category of the resource type of this factory, or null if
	 * it has none.
	 *
	 * @return the category
	 */
	public String[] getCategory() {
	    ResourceMetaDataService metaDataSvc = USMSServiceTracker.getInstance().getRMDService();
	    ResourceDefinition rscDfn = metaDataSvc.getResourceDefinition(getResourceType());
	    if(null != rscDfn){
			// Gives a one-entry array from the "Category" qualifier, or null when there is none.
			Qualifier catQual = rscDfn.getQualifier("Category");
			if(null != catQual && catQual.getValue() != null)
				return new String[]{catQual.getValue()};
	    }
	    return null;

	}

    /**
     * Return the current values of the specified property for all of the 
     * subcomponent instances represented by this mcf.
     *
     * @param locale 	The locale
     * @return The property values of the sub-components.
     */
    public List<Property> getCurrentPropertyValues(Locale locale, String propertyName)
    {
        // Collected in a set, so equal properties appear once and the order is not kept.
        Set<Property> propertyValues = new HashSet<Property>();
        List<IManageableComponent> componentInstances = getAllAssociatedInstances();
        for(int i = 0; i < componentInstances.size(); i++) {
            IManageableComponent mcInstance = componentInstances.get(i);
            Property property = mcInstance.getProperty(propertyName, locale);
            if(property != null) {
                propertyValues.add(property);
            }
        }
        return new ArrayList<Property>(propertyValues);
    }

	/**
	 * Return the default relationship factory of this factory.
	 *
	 * @return null, this factory has no default relationship.
	 */
	public IRelationshipFactory getDefaultRelationship() {
		return null;
	}


	/**
	 * Returns a list of Properties which are to be used to construct  
	 * default columns in a table that represents the ME contents.
	 *
	 * @param locale
	 * @return The List of properties representing the default columns to use 
	 * within a table view for IManageableElement objects.
	 */
	public List<Property> getDefaultColumns(Locale locale) {
		ArrayList<Property> defaultColumnProps = new ArrayList<Property>();
		try {
			// create default properties with null values
			// clients will formt these values correctly to each
			// supplied locale
			defaultColumnProps.add(new NameProperty(null, locale));
			defaultColumnProps.add(new IPAddressProperty(null, locale));
			defaultColumnProps.add(new IPHostProperty(null, locale));
			defaultColumnProps.add(new OSTypeProperty(null, locale));
			defaultColumnProps.add(new OSVersionProperty(null, locale));
		}
		catch (ResourceCollectionException e) {
			TWGRas.error(
				4L,
				e.toString());
		}
		return defaultColumnProps;
	}

	/**
	 * Is the type of every given element the same or a subtype of the
	 * resource type of this factory?
	 *
	 * @param elements the elements to check
	 * @return true if all elements are of this resource type.
	 */
	public boolean isResourceType(List<IManageableElement> elements) {
		Iterator<IManageableElement> it = elements.iterator();

		while(it.hasNext()) {
			IManageableElement me = it.next();
			if(!BaseResourceMetaDataService.getInstance().isResourceType(
				me.getResourceType(), getResourceType()))
			{
				return(false);
			}
		}

		return(true);
	}
	
	/**
	 * Method to get application resource strings from the components
	 * resource bundle.
	 * @param locale locale
	 * @param key string to need to search for the locale, if not found will return at least the key value
	 * @return locale sensitive string corresponding to key value passed in from the resource bundle.
	 */
	public String getString(Locale locale, String key) {
		if (locale == null || key == null) {
			return key;
		}
		// A bundle is cached per locale after its first successful load. A missing bundle is tried
		// again on the next call.
		ResourceBundle resourceBundle = bundleMap.get(locale);
		if (resourceBundle == null) {
			try {
				resourceBundle= ResourceBundle.getBundle(COMPONENTS_RESOURCE_BUNDLE, locale);
				bundleMap.put(locale, resourceBundle);
			} catch(MissingResourceException exception) {
				return key;
			}
		}

		try {
			return resourceBundle.getString(key);
		} catch(MissingResourceException exception) {
			return key;
		}
	}


	/**
	 * Return the component factory of the parent resource type.
	 *
	 * @return The parent factory, or null.
	 */
	public IManageableComponentFactory getParentFactory() {
		
		// Matched by resource type among all registered component factories. The first one whose
		// type equals the parent type is returned.
		ResourceDefinition resourceDefinition = BaseResourceMetaDataService.getInstance().getResourceDefinition(getResourceType());
		if (resourceDefinition != null) {
			ResourceDefinition parentResource = resourceDefinition.getParent();
			if (parentResource != null) {
				USMSManageableElementService meService = USMSManageableElementService.getInstance();
				List<IManageableElement> instanceList = 
					meService.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");
				for(int i = 0 ; i < instanceList.size(); i++) {
					IManageableComponentFactory factory = (IManageableComponentFactory)instanceList.get(i);
					if (factory.getResourceType().equals(parentResource.getResourceType())) {
						return factory;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Return a list of child factories. An empty list or null list is equivalent to no child factories are present.
	 *
	 * @return The child factories of this MCF, or null.
	 */
	public List<IManageableComponentFactory> getChildFactories() {
		// Never null in this class. When no children or definition exist, the list is empty.
		ArrayList<IManageableComponentFactory> childList = new ArrayList<IManageableComponentFactory>();
		ResourceDefinition resourceDefinition = BaseResourceMetaDataService.getInstance().getResourceDefinition(getResourceType());
		if (resourceDefinition != null) {
			String [] children = resourceDefinition.getChildren();
			if (children != null) {
				USMSManageableElementService meService = USMSManageableElementService.getInstance();
				List<IManageableElement> instanceList = 
					meService.getByType("com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory");
				for(int i = 0 ; i < instanceList.size(); i++) {
					IManageableComponentFactory factory = (IManageableComponentFactory)instanceList.get(i);
					for (int j = 0; j < children.length; j++) {
						if (factory.getResourceType().equals(children[j])) {
							childList.add(factory);
						}
					}
				}
			}
		}

		return childList;
	}

	/**
	 * Return the element by its oid or null if not found
	 *
	 * @return The element, or null.
	 */
	public IManageableElement getElement(long oid) {
		IManageableElement me = null;
		// Only objects of this factory itself are considered, not those of child factories. The
		// OID is narrowed to int for the check.
		IntValueSet oids = getManagedObjectSetAsIds(false);
		if (oids.containsValue((int)oid)) {
			TWGManagedObject twgmo = (TWGManagedObject) TWGObject.FindObject(oid);
			me = twgmo;
		}
		return me;
	}

	/**
	 * Returns the required cache level for this type of MCF
	 * @return int - the required cache level, 0 for this factory.
	 */
	public int getRequiredCacheLevel() {
		return 0;
	}

	/**
	 * Delete the managed element.
	 *
	 */
	public void delete() {

		// The cleared lists are the shared per-class sets, so the class's entries in the static
		// maps are emptied too. The fields are set to null, so this factory must not be used
		// afterwards.
		databaseList.reset();
		databaseList = null;

		taskList.reset();
		taskList = null;

		moList.reset();
		moList = null;

		child_mof.clear();
		child_mof = null;

		morphMofs.clear();
		morphMofs = null;

		ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
		try {
			rcs.deregisterListener(dbListener);
		} catch (ResourceCachingException e) {
			TWGRas.error(4L, e);
		}
	}

	/**
	 * Destroy the managed element.
	 *
	 */
	public void destroy() {
	}

	public String getManageableEndpointType() {
	    return "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint";
	}

	public boolean isGroupMemberType() {
		return true;
	}

    protected boolean isAutoAddEnabled() {
        return this.autoAddEnabled;
    }

    protected boolean isAutoNameAfterDiscoveryEnabled() {
        return this.isAutoNameAfterDiscoveryEnabled;
    }

    protected void
	setAutoNameAfterDiscoveryEnabled(boolean isAutoNameAfterDiscoveryEnabled) {
		if (isAutoNameAfterDiscoveryEnabled != this.isAutoNameAfterDiscoveryEnabled) {
			this.isAutoNameAfterDiscoveryEnabled
			= isAutoNameAfterDiscoveryEnabled;
			setSaveRequired();
		}
    }

    protected String getCustomNamingTemplate() {
        return this.customNamingTemplate;
    }

    protected void setCustomNamingTemplate(String customNamingTemplate) {
		// Compares references, so an equal but separate string also marks the factory for saving.
		if (customNamingTemplate != this.customNamingTemplate) {
			this.customNamingTemplate = customNamingTemplate;
			setSaveRequired();
		}
    }

    protected void processResourceChanged(final ResourceInstance[] oldResources,
	final ResourceInstance[] newResources) {

		if (TWGRas.isTraceENGINE) {
		    TWGRas.entry(
				 4L, 
				 "oldResources length = " + oldResources.length);
		}

		// The second getByGUID argument is true only when a subclass requires a cache level other
		// than 0.
		boolean restoreIfNeeded = (getRequiredCacheLevel() != 0);

		// oldResources and newResources are parallel arrays: index i of each describes the same
		// resource, so both must have the same length.
		for (int i = 0; i < oldResources.length; i++) {
			ResourceInstance oldResourceInstance = oldResources[i];
			ResourceInstance newResourceInstance = newResources[i];
			
			if (TWGRas.isTraceENGINE) {
				TWGRas.debug(
				    4L,
					"resourcesChanged oldResource = " + oldResourceInstance);
				TWGRas.debug(
				    4L,
					"resourcesChanged newResources = " + newResourceInstance);
			}
	
			// Computed once per resource and applied to every element found for its GUID.
			List<Property> changedProps = getChangedProps(oldResourceInstance, newResourceInstance);
			
			List<IManageableElement> mes = 
			    (USMSManageableElementService
				.getInstance()
				.getByGUID(oldResourceInstance.getResourceId(), 
					   restoreIfNeeded));
		
			for (int j = 0; j < mes.size(); j++) {
				if (mes.get(j) instanceof TWGManagedObject) {
					TWGManagedObject twgmo = (TWGManagedObject)mes.get(j);

					ArrayList<String> newProps = new ArrayList<String>();
					for (Property prop : changedProps) {
						Property twgmoProp = twgmo.getProperty(prop.getName(), Locale.getDefault());
	
						// check to see if properties are the same, do nothing if they are
						// else search existing properties for match prop name and reset value as it has changed
						if (twgmoProp != null && twgmoProp.getValueObject() != null && twgmoProp.getValue().equals(prop.getValue())) {
	                    	// A property whose current value already equals the new one is skipped
	                    	// and not listed in the event.
	                    	continue;
						} else if ("TWGMOImageSetOID".equals(prop.getName())) {
							if(twgmoProp != null && !twgmo.isPropertyMoreRecent(prop)) {
								logger.logp(Level.INFO, CLASSNAME, "processResourceChanged",
								"A caller is attempting to set the legacy image set oid on a resource instance to an older value: " +
								Arrays.toString(Thread.currentThread().getStackTrace()));
								continue;
							}
							prop.setQualifier("TimeStamp", Long.toString(System.currentTimeMillis()));
						} 
		
						twgmo.ProcessPropertyChange(prop);
		
						newProps.add(prop.getName());
		
						try {
						    // A failure to store the value in the resource instance is logged. The
						    // element has already processed the change by then.
						    twgmo.getResourceInstance().setProperty(prop);
						} catch (ResourceCollectionException e) {
						    TWGRas.error(
								 4L, 
								 ("Error setting property " 
								  + prop.getName()), 
								 e);
						}
					}
			
					// Receives the full changed list, including properties skipped above as equal.
					twgmo.notifyCommitedDBChanges(changedProps, newResourceInstance);
		
					USMSManageableElementService
					    .getInstance()
					    .notifyPropertiesChanged(twgmo, newProps.toArray(new String[newProps.size()]));
				}
			}
			// A resource with no element for its GUID goes to createMEFromChangedResource, which
			// does nothing in this class (a subclass makes the element there).
			if (mes.isEmpty()) {
				createMEFromChangedResource(newResourceInstance);
			}
		}		
	
		if (TWGRas.isTraceENGINE) {
		    TWGRas.exit(4L, "");
		}
    }

    /**
     * Compares by property name and string value. A property new in newResourceInstance counts as
     * changed, and one present only in the old instance is not reported. Example: old {A=1, B=2}
     * and new {A=1, B=3, C=4} give B and C.
     */
    protected List<Property> getChangedProps(ResourceInstance oldResourceInstance, ResourceInstance newResourceInstance) {
    	Map<String, String> oldResourceProps = new HashMap<String, String>();
		for (Property prop : oldResourceInstance.getProperties()) {
		    oldResourceProps.put(prop.getName(), prop.getValue());
		}
		List<Property> changedProps = new ArrayList<Property>();
		for (Property prop : newResourceInstance.getProperties()) {
		    if (!prop.getValue().equals(oldResourceProps.get(prop.getName()))) {
				changedProps.add(prop);
		    }
		}
		return changedProps;
    }

    protected void createMEFromChangedResource(ResourceInstance resource) {
    }

    private ExecutorService rcsListenerExecutor = null;
    
    /**
     * Resource cache callbacks for this factory. Only resource additions and changes are handled; changes run on
     * the factory's single worker thread, in arrival order and off the caller's thread.
     */
    protected class DBListener implements ResourceCachingListener {

	public DBListener () {
	    // The lock is the listener being built, not the factory. The executor field belongs to the
	    // enclosing factory and is created on first use.
	    synchronized(this) {
		if (rcsListenerExecutor == null) {
		    // The thread name uses the factory's display name at the time the first listener is
		    // built.
		    rcsListenerExecutor= Executors.newSingleThreadExecutor(new NamedThreadFactory("TWGMO-" + getName() + "-ResourceChangedHandler"));
		}
	    }
	}

	public void relationshipsAdded(RelationshipInstance[] relationships) {
	}

	public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
	}

	public void relationshipsRemoved(RelationshipInstance[] relationships) {
	}

	/**
	 * An added resource that no element stands for goes to createMEFromChangedResource, at once,
	 * so that the element is there when the relationships added with the resource are told.
	 */
	public void resourcesAdded(ResourceInstance[] resources) {
	    for (ResourceInstance resource : resources)
		if (USMSManageableElementService.getInstance().getByGUID(resource.getResourceId(), getRequiredCacheLevel() != 0).isEmpty())
		    createMEFromChangedResource(resource);
	}

	public void resourcesChanged(final ResourceInstance[] oldResources, final ResourceInstance[] newResources) {
	    if (logger.isLoggable(Level.FINER)) {
		logger.logp(Level.FINER, CLASSNAME, "resourcesChanged", "***** resourcesChanged callback called by ");
		logger.logp(Level.FINER, CLASSNAME, "resourcesChanged", "***** " + Arrays.toString(Thread.currentThread().getStackTrace()));
	    }

	    // Returns at once. The arrays are handed to the worker as they are, without copying.
	    rcsListenerExecutor.execute(new Runnable () {
		    public void run() {
			processResourceChanged(oldResources, newResources);
		    }
		});
	}

	public void resourcesRemoved(ResourceInstance[] resources) {
	}
    }

    protected static List<ExecutorService> allExecutors = new ArrayList<ExecutorService>();

    public static void terminateThreadExecutors() {
        try {
			TWGRas.entry(
				 4L, 
				 "TWGManagedObjectFactory.DBListener.terminateThreadExecutors");
		    // All executors are told to shut down before any wait, so their remaining tasks drain
		    // in parallel. Each wait is bounded to 300 seconds.
		    for (ExecutorService executor : allExecutors) {
				if (executor != null) {
				    executor.shutdown();
				}
		    }
		
		    for (ExecutorService executor : allExecutors) {
			if (executor != null) {
			    executor.awaitTermination(300L, TimeUnit.SECONDS);
			}
		    }
        } catch (InterruptedException exception) {
            // An interrupt stops waiting for the remaining executors and is passed on by restoring
            // the thread's interrupt flag.
            TWGRas.error(4L, "TWGManagedObjectFactory.DBListener.terminateThreadExecutors: InterruptedException", exception);
			// restore interrupted
            Thread.currentThread().interrupt();
			return;
        } catch (IllegalMonitorStateException exception) {
            TWGRas.error(4L, "TWGManagedObjectFactory.DBListener.terminateThreadExecutors: IllegalMonitorStateException", exception);
			return;
        } finally {
			TWGRas.exit(
				 4L, 
				 "TWGManagedObjectFactory.DBListener.terminateThreadExecutors");
		}
    }

	private void auditFactoryService(String action, String category, String... params){

		IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
		// Without the audit service, or on an AuditException, the record is dropped and only a
		// debug message is written.
		if(auditService != null){
			IAuditCategory auditCategory = 	auditService.getAuditCategory(category);
			IAuditAction auditAction = 
				auditService.getAuditAction(category, action);

			try {
				auditService.audit(auditCategory, auditAction, params);
			} catch(AuditException exception){
				TWGRas.debug(
					4L,
					"Something bad happened while auditing ",
					exception);

			}
		}else{
			TWGRas.debug(
				4L,
				"Can not get a handle of the Audit service from OSGI ");
		}
	}
}
