package com.ibm.usmi.kernel.discovery;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.threadservices.ManagedExecutors;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.discovery.integrator.USMSDiscoveryIntegratorService;
import com.ibm.usmi.kernel.discovery.profile.USMSBasicDiscoveryProfileService;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryFeedbackListener;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryModule;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryRunnable;
import com.ibm.usmi.services.discovery.BasicDiscoveryCancelledException;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IBasicDiscoveryRunnable;
import com.ibm.usmi.services.discovery.IDiscoveryModule;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

/**
 * Singleton reached through getInstance; it also registers itself as an extension registry
 * listener so that modules and runnables contributed after startup are added to the same tables
 * that the query and discover methods read.
 */
public class USMSDiscoveryService implements IDiscoveryService, IRegistryChangeListener
{
    
    public static final String COPYRIGHT =
"\n\nLicensed Materials - Property of Example Corp\n\n" + //$NON-NLS-1$
"(C) Copyright Example Corp. 2006, 2012 All Rights Reserved.\n\n" + //$NON-NLS-1$
"US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n"; //$NON-NLS-1$
    
	/**
	 * Module identifier to module instance, filled by retrieveModules, registryChanged and
	 * addSystemsDiscoveryModule; a later put with an existing identifier replaces the earlier
	 * module, and every query, discover and cancel path reads it.
	 */
	protected final Hashtable<String, IDiscoveryModule> modules;

    /**
     * Runnable extension identifier to IBasicDiscoveryRunnable; notifyAllRunnablesCreated looks
     * dependent module IDs up here to obtain the dependency's runnable for a specific IP address.
     */
    protected final Hashtable<String, IBasicDiscoveryRunnable> runnables;

    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls share one
     * instance.
     */
    private static USMSDiscoveryService discService = null;

    /**
     * Shared executor that runs one DiscoveryThread per module with queued work and also receives
     * runnables flagged to run immediately; its size is read once from
     * perf.discovery.module.maxthreads in the constructor.
     */
    private final ManagedThreadPoolExecutor discoveryThreadPool;

    /**
     * A module's key is present only while a DiscoveryThread is draining that list; the thread
     * removes the key under queueLock when it finds the list empty, which tells discoverInternal
     * to start a new thread for the next item.
     */
    private final Hashtable<String, ArrayList<Object[]>> threadQueue; // key: module ID -> value: list of attributes, Object[]
                                                                      // objects

    private final ReentrantLock queueLock;

    /** Locking object used to synchronize discovery processing */
    private final Object discoveryInfoLock = new Object();

    /** key: discovery identifier -> table (key: module ID -> value: module execution identifier) */
    private final Hashtable<String, Hashtable<String, String>> discoveryInfo;

    /** key: overall discovery ID -> value: list of sub-discovery IDs (execution IDs) */
    private final Hashtable<String, List<String>> discoveryIdTable;

    /** Key: discovery ID -> value: BasicDiscoveryThreadPool */
    private final Hashtable<String, BasicDiscoveryThreadPool> discoveryIDToThreadPoolTable;

    /**
     * Profile operation IDs marked by cancel; read under discoveryInfoLock by
     * DiscoveryModuleFeedbackListener.isCancelled and getBasicDiscoveryThreadPool to decide
     * whether a missing pool or new work means cancellation.
     */
    private final List<String> cancelledDiscoveryIDList;

    /**
     * Embedded in every operation ID; the constructor replaces a null or "localhost" name, or a
     * failed lookup, with "Host:" followed by the current time in milliseconds.
     */
    private String hostname = null;

    /**
     * Source of the resource type hierarchy used by getAllDescendents; assigned at the end of the
     * constructor, after retrieveModules.
     */
    private ResourceMetaDataService metaDataSvc;

    /**
     * Static lock so that every instance draws IDs from the same counter without handing out the
     * same value twice.
     */
    private static final Object counterLock = new Object();

    /**
     * Next value handed out by incrementCount; it starts at 1 and wraps back to 1 after
     * Integer.MAX_VALUE.
     */
    private static int counter = 1;

    /**
     * Separates the hostname from the counter in operation IDs; the thread pool identifier and the
     * feedback listener suffix reuse everything from the first "##" onward, so
     * "Discovery**hostA##12" yields the suffix "##12".
     */
    private static final String ID_SEP = "##"; //$NON-NLS-1$

    private final static String CLASSNAME = USMSDiscoveryService.class.getName();

    /**
     * Shared by the outer class and all inner classes, so one level setting controls the tracing
     * of trackers, pools and listeners alike.
     */
    private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.discovery"); //$NON-NLS-1$

    /** The default size of the discovery thread pool for "small" number of modules. */
    private static final int DISCOVERY_DEFAULT_THREAD_POOL_SIZE_NORMAL = 15;

    /** The default size of the discovery thread pool for larger number of modules. */
    private static final int DISCOVERY_DEFAULT_THREAD_POOL_SIZE_LARGE = 30;

    /** The default cutoff for the number of modules to determine the size of the thread pool. */
    private static final int DISCOVERY_DEFAULT_THREAD_POOL_CUTOFF_SIZE = 10;

    /** The system property to override the discovery thread pool size for "small" number of modules. */
    private static final String DISCOVERY_THREAD_POOL_NORMAL_SIZE_PROP = "perf.basic.discovery.poolsize.normal"; //$NON-NLS-1$

    /** The system property to override the discovery thread pool size for "large" number of modules. */
    private static final String DISCOVERY_THREAD_POOL_LARGE_SIZE_PROP = "perf.basic.discovery.poolsize.large"; //$NON-NLS-1$

    /** The system property to override the cutoff for the number of modules to determine the size of the thread pool. */
    private static final String DISCOVERY_THREAD_POOL_CUTOFF_PROP = "perf.basic.discovery.poolsize.cutoff"; //$NON-NLS-1$

    /**
     * Thread count of discoveryThreadPool unless perf.discovery.module.maxthreads is set; this
     * bounds how many modules run their discover call at the same time.
     */
    private static final int DEFAULT_CORE_POOL_SIZE = 10;

    /**
     * Read through Integer.getInteger, so a missing or non-numeric value falls back to
     * DEFAULT_CORE_POOL_SIZE.
     */
    private static final String CORE_POOL_SIZE_OVERRIDE_PROP = "perf.discovery.module.maxthreads"; //$NON-NLS-1$

    /**
     * Read on every discoverInternal call; only the value "false", in any case, turns the
     * requirement off, and any other value or none turns it on.
     */
    private static final String REQUIRE_SLP_QUERY_IP_PROP = "com.ibm.director.discovery.slp.requirequeryip";
    
	/**
	 * Protected so that subclasses can build their own instance while others go through
	 * getInstance; all tables are created before retrieveModules, because that method writes into
	 * modules and runnables.
	 */
	protected USMSDiscoveryService()
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "constructor"); //$NON-NLS-1$
        }

		modules = new Hashtable<String, IDiscoveryModule>();
        runnables = new Hashtable<String, IBasicDiscoveryRunnable>();
        queueLock = new ReentrantLock();
        threadQueue = new Hashtable<String, ArrayList<Object[]>>();
        discoveryInfo = new Hashtable<String, Hashtable<String, String>>();
        discoveryIdTable = new Hashtable<String, List<String>>();
        discoveryIDToThreadPoolTable = new Hashtable<String, BasicDiscoveryThreadPool>();
        cancelledDiscoveryIDList = new ArrayList<String>();
        
        // Integer.getInteger returns the default 10 when the property is absent or cannot be
        // parsed as an integer.
        int discoveryThreadPoolSize = Integer.getInteger(CORE_POOL_SIZE_OVERRIDE_PROP, DEFAULT_CORE_POOL_SIZE);
        discoveryThreadPool = new ManagedThreadPoolExecutor(discoveryThreadPoolSize);

        try
        {
            // Host lookup may throw for an unresolvable local name; the catch below gives the same
            // timestamp fallback as a null or "localhost" result.
            InetAddress host = InetAddress.getLocalHost();
            if (host != null)
            {
                hostname = host.getHostName();
            }
            // A name of "localhost" in any case is treated like no name, so IDs from such a host
            // get a time-based label instead.
            if (hostname == null || hostname.equalsIgnoreCase("localhost")) { //$NON-NLS-1$
                hostname = "Host:" + System.currentTimeMillis(); //$NON-NLS-1$
            }
        }
        catch (Exception e)
        {
            hostname = "Host:" +System.currentTimeMillis(); //$NON-NLS-1$
        }

        // Loads modules and runnables and registers this object as a registry change listener; the
        // tables above must exist first or the puts would fail.
        retrieveModules();

        // The metadata service is needed by getAllDescendents, so the resource-type queries and
        // discover overloads depend on this assignment having run.
        BaseResourceCachingService cacheSvc = BaseResourceCachingService.getInstance();
        metaDataSvc = cacheSvc.getMetaDataService(); 
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "constructor"); //$NON-NLS-1$
        }
    }

    /**
     * Synchronized on the class, so only the first caller pays for constructing the service and
     * loading the extensions.
     */
    public static synchronized USMSDiscoveryService getInstance()
    {
        if (discService == null)
        {
            discService = new USMSDiscoveryService();
        }
        return discService;
    }

    /**
     * Returns null for a null identifier instead of letting Hashtable.get throw
     * NullPointerException; an unknown identifier also gives null.
     */
    public IDiscoveryModule getDiscoveryModule(String moduleIdentifier)
    {
        return moduleIdentifier == null ? null : modules.get(moduleIdentifier);
    }

    /**
     * One definition per registered module, in the Hashtable's unspecified enumeration order; the
     * array is sized from modules.size() before enumerating.
     */
    public DiscoveryModuleDefinition[] getDiscoveryModuleDefinitions()
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "getDiscoveryModuleDefinitions"); //$NON-NLS-1$
        }
        int count = 0;
        DiscoveryModuleDefinition[] defns = new DiscoveryModuleDefinition[modules.size()];

        Enumeration<IDiscoveryModule> elems = modules.elements();
        while (elems.hasMoreElements())
        {
            defns[count++] = elems.nextElement().getModuleDefinition();
        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "getDiscoveryModuleDefinitions"); //$NON-NLS-1$
        }
        return defns;
    }

    /**
     * Collects the protocols of all modules keyed by protocol name, so protocols with the same
     * name from different modules collapse into one entry, the last one seen winning.
     */
    public DiscoveryProtocol[] getDiscoveryProtocols()
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "getDiscoveryProtocols"); //$NON-NLS-1$
        }
        Hashtable<String, DiscoveryProtocol> protocolMap = new Hashtable<String, DiscoveryProtocol>();
        Enumeration<IDiscoveryModule> elems = modules.elements();
        while (elems.hasMoreElements())
        {
            IDiscoveryModule module = elems.nextElement();
            DiscoveryProtocol[] protocols = module.getModuleDefinition().getSupportedProtocols();
            for (int i = 0; protocols != null && i < protocols.length; i++)
            {
                protocolMap.put(protocols[i].getProtocolName(), protocols[i]);
            }
        }

        int count = 0;
        DiscoveryProtocol[] protocols = new DiscoveryProtocol[protocolMap.size()];
        Enumeration<DiscoveryProtocol> elems1 = protocolMap.elements();
        while (elems1.hasMoreElements())
        {
            protocols[count++] = elems1.nextElement();
        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "getDiscoveryProtocols"); //$NON-NLS-1$
        }
        return protocols;
    }

    /**
     * Returns every module for which some requested type, or one of its descendants, equals
     * case-insensitively some type the module declares or a descendant of it; a null or empty
     * request throws IllegalArgumentException.
     */
    public DiscoveryModuleDefinition[] getDiscoveryModuleDefinitions(String[] resourceTypes)
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "getDiscoveryModuleDefinitions"); //$NON-NLS-1$
        }
        if (resourceTypes == null || resourceTypes.length == 0)
        {
            throw new IllegalArgumentException("resourceTypes cannot be null or empty"); //$NON-NLS-1$
        }
        // Expanding the request means a module that declares only a child type matches a request
        // for its parent; expanding the module's own list below also lets a module declaring a
        // parent type match a request for the child.
        String[] allResourceTypes = getAllDescendents(resourceTypes);
        ArrayList<DiscoveryModuleDefinition> defns = new ArrayList<DiscoveryModuleDefinition>();
        Enumeration<IDiscoveryModule> elems = modules.elements();
        while (elems.hasMoreElements())
        {
            boolean found = false;
            IDiscoveryModule module = elems.nextElement();
            DiscoveryModuleDefinition defn = module.getModuleDefinition();

            
            String[] resourceTypeList = getAllDescendents(defn.getDiscoverableResourceTypes());
            // The found flag stops the outer loop after the first match, so each module is added
            // at most once however many types match.
            for (int i = 0; !found && i < allResourceTypes.length; i++)
            {
                
                for (int j = 0; resourceTypeList != null && j < resourceTypeList.length; j++)
                {
                    if (allResourceTypes[i].equalsIgnoreCase(resourceTypeList[j]))
                    {
                        defns.add(defn);
                        found = true;
                        break;
                    }
                }

            }
        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "getDiscoveryModuleDefinitions"); //$NON-NLS-1$
        }
        return defns.toArray(new DiscoveryModuleDefinition[defns.size()]);
    }

    /**
     * Narrows the resource-type matches to modules that also declare at least one requested
     * component type, compared case-insensitively; a null or empty component list returns the
     * resource-type matches unchanged.
     */
    public DiscoveryModuleDefinition[] getDiscoveryModuleDefinitions(String[] resourceTypes, String[] componentTypes)
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "getDiscoveryModuleDefinitions"); //$NON-NLS-1$
        }
        if (resourceTypes == null || resourceTypes.length == 0)
        {
            throw new IllegalArgumentException("resourceTypes cannot be null or empty"); //$NON-NLS-1$
        }
        if (componentTypes == null || componentTypes.length == 0)
        {
            return getDiscoveryModuleDefinitions(resourceTypes);
        }
        // Resource-type matching runs first, so a module declaring the component type but none of
        // the resource types is never returned.
        DiscoveryModuleDefinition[] basedefns = getDiscoveryModuleDefinitions(resourceTypes);
        ArrayList<DiscoveryModuleDefinition> defns = new ArrayList<DiscoveryModuleDefinition>();
        for (int i = 0; i < basedefns.length; i++)
        {
            boolean found = false;
            DiscoveryModuleDefinition defn = basedefns[i];
            String[] componentTypeList = defn.getDiscoverableManageableComponentTypes();
            for (int j = 0; !found && j < componentTypes.length; j++)
            {
                for (int k = 0; componentTypeList != null && k < componentTypeList.length; k++)
                {
                    if (componentTypes[j].equalsIgnoreCase(componentTypeList[k]))
                    {
                        defns.add(defn);
                        found = true;
                        break;
                    }
                }
            }
        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "getDiscoveryModuleDefinitions"); //$NON-NLS-1$
        }
        return defns.toArray(new DiscoveryModuleDefinition[defns.size()]);
    }

    /**
     * Union of every module's declared resource types without descendant expansion; duplicates are
     * removed by exact, case-sensitive key in the Hashtable.
     */
    public String[] getDiscoverableResourceTypes()
    {
        Hashtable<String, String> types = new Hashtable<String, String>();
        DiscoveryModuleDefinition[] defns = getDiscoveryModuleDefinitions();
        for (int i = 0; i < defns.length; i++)
        {
            String[] defntypes = defns[i].getDiscoverableResourceTypes();
            // Each module definition must return a non-null array here, unlike the other query
            // methods, which check for null.
            for (int j = 0; j < defntypes.length; j++)
            {
                types.put(defntypes[j], defntypes[j]);
            }
        }
        int count = 0;
        String[] alltypes = new String[types.size()];
        Enumeration<String> elems = types.elements();
        while (elems.hasMoreElements())
        {
            alltypes[count++] = elems.nextElement();
        }
        return alltypes;
    }

    /**
     * Returns the component types of all modules matching the resource types, in first-seen order,
     * with exact duplicates dropped through List.contains.
     */
    public String[] getComponentTypes(String[] resourceTypes)
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "getComponentTypes"); //$NON-NLS-1$
        }
        if (resourceTypes == null || resourceTypes.length == 0)
        {
            throw new IllegalArgumentException("resourceTypes cannot be null or empty"); //$NON-NLS-1$
        }
        DiscoveryModuleDefinition[] defns = getDiscoveryModuleDefinitions(resourceTypes);
        ArrayList<String> componentTypes = new ArrayList<String>();
        for (int i = 0; i < defns.length; i++)
        {
            String[] componentTypeList = defns[i].getDiscoverableManageableComponentTypes();
            if (componentTypeList != null)
            {
                for (int j = 0; j < componentTypeList.length; j++)
                {
                    if (!componentTypes.contains(componentTypeList[j]))
                    {
                        componentTypes.add(componentTypeList[j]);
                    }
                }
            }
        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "getComponentTypes"); //$NON-NLS-1$
        }
        return componentTypes.toArray(new String[componentTypes.size()]);
    }

    /**
     * Gathers the protocols of modules matching the resource types; only the requested types are
     * expanded to descendants here, while the module's own list is compared as declared.
     */
    public DiscoveryProtocol[] getDiscoveryProtocols(String[] resourceTypes)
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "getDiscoveryProtocols"); //$NON-NLS-1$
        }
        if (resourceTypes == null || resourceTypes.length == 0)
        {
            throw new IllegalArgumentException("resourceTypes cannot be null or empty"); //$NON-NLS-1$
        }

        String[] allResourceTypes = getAllDescendents(resourceTypes);
        Hashtable<String, DiscoveryProtocol> protocolMap = new Hashtable<String, DiscoveryProtocol>();
        Enumeration<IDiscoveryModule> elems = modules.elements();
        while (elems.hasMoreElements())
        {
            boolean found = false;
            IDiscoveryModule module = elems.nextElement();
            DiscoveryModuleDefinition defn = module.getModuleDefinition();
            
            String[] resourceTypeList = defn.getDiscoverableResourceTypes();
            for (int i = 0; !found && i < allResourceTypes.length; i++)
            {
                for (int j = 0; resourceTypeList != null && j < resourceTypeList.length; j++)
                {
                    if (allResourceTypes[i].equalsIgnoreCase(resourceTypeList[j]))
                    {
                        DiscoveryProtocol[] protocols = defn.getSupportedProtocols();
                        // Protocols are keyed by name, so two modules supporting the same protocol
                        // contribute a single entry to the result.
                        for (int k = 0; protocols != null && k < protocols.length; k++)
                        {
                            protocolMap.put(protocols[k].getProtocolName(), protocols[k]);
                        }
                        found = true;
                        break;
                    }
                }
            }
        }
        int count = 0;
        DiscoveryProtocol[] protocols = new DiscoveryProtocol[protocolMap.size()];
        Enumeration<DiscoveryProtocol> elems1 = protocolMap.elements();
        while (elems1.hasMoreElements())
        {
            protocols[count++] = elems1.nextElement();
        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "getDiscoveryProtocols"); //$NON-NLS-1$
        }
        return protocols;
    }

    /**
     * Protocols of modules that match both the resource types and at least one component type;
     * with no component types it falls back to the resource-type-only lookup.
     */
    public DiscoveryProtocol[] getDiscoveryProtocols(String[] resourceTypes, String[] componentTypes)
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "getDiscoveryProtocols"); //$NON-NLS-1$
        }
        if (resourceTypes == null || resourceTypes.length == 0)
        {
            throw new IllegalArgumentException("resourceTypes cannot be null or empty"); //$NON-NLS-1$
        }
        if (componentTypes == null || componentTypes.length == 0)
        {
            return getDiscoveryProtocols(resourceTypes);
        }
        DiscoveryModuleDefinition[] basedefns = getDiscoveryModuleDefinitions(resourceTypes);
        Hashtable<String, DiscoveryProtocol> protocolMap = new Hashtable<String, DiscoveryProtocol>();
        for (int h = 0; h < basedefns.length; h++)
        {
            boolean found = false;
            DiscoveryModuleDefinition defn = basedefns[h];
            String[] componentTypeList = defn.getDiscoverableManageableComponentTypes();
            for (int i = 0; !found && i < componentTypes.length; i++)
            {
                for (int j = 0; componentTypeList != null && j < componentTypeList.length; j++)
                {
                    if (componentTypes[i].equalsIgnoreCase(componentTypeList[j]))
                    {
                        DiscoveryProtocol[] protocols = defn.getSupportedProtocols();
                        for (int k = 0; protocols != null && k < protocols.length; k++)
                        {
                            protocolMap.put(protocols[k].getProtocolName(), protocols[k]);
                        }
                        found = true;
                        break;
                    }
                }
            }
        }
        int count = 0;
        DiscoveryProtocol[] protocols = new DiscoveryProtocol[protocolMap.size()];
        Enumeration<DiscoveryProtocol> elems = protocolMap.elements();
        while (elems.hasMoreElements())
        {
            protocols[count++] = elems.nextElement();
        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "getDiscoveryProtocols"); //$NON-NLS-1$
        }
        return protocols;
    }
    
    /**
     * The cast selects the Long overload; a bare null would fit the String[] overloads as well and
     * would not compile.
     */
    public String discover(String[] addressRange, String[] resourceTypes, IDiscoveryStatusListener listener) {
    	return discover((Long)null, addressRange, resourceTypes, listener);
    }

    /** Discovers the given resource types, passing the optional target OID to the modules as a property */
    public String discover(Long targetOID, String[] addressRange, String[] resourceTypes, IDiscoveryStatusListener listener)
    {

        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "discover"); //$NON-NLS-1$
        }
        if (resourceTypes == null || resourceTypes.length == 0)
        {
            throw new IllegalArgumentException("resourceTypes cannot be null or empty"); //$NON-NLS-1$
        }
        DiscoveryModuleDefinition[] defns = getDiscoveryModuleDefinitions(resourceTypes);
        BasicDiscoveryModuleAttributes[] attrs = new BasicDiscoveryModuleAttributes[defns.length];
        for (int i = 0; i < defns.length; i++)
        {
            attrs[i] = convertDefinition(defns[i]);
            // Overwrites the module's full type list set by convertDefinition with exactly the
            // requested types, not their descendants.
            attrs[i].setSelectedResourceTypes(resourceTypes);
            
            // Set target OID into attributes
            if (targetOID!=null) {
            	// Any exception while adding the target OID property is swallowed, so the module
            	// still runs, just without that property.
            	try {
            		attrs[i].addProperty(new Property("DiscTargetOID",targetOID));
            	} catch (Exception e) {

            	}
            }
            
            
        }

        String opId = discoverInternal(addressRange, attrs, listener);
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "discover"); //$NON-NLS-1$
        }

        return opId;
    }

    /**
     * Like the resource-type overload, but only modules declaring one of the component types run,
     * and their attributes select those component types.
     */
    public String discover(String[] addressRange, String[] resourceTypes, String[] componentTypes,
            IDiscoveryStatusListener listener)
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "discover"); //$NON-NLS-1$
        }
        if (resourceTypes == null || resourceTypes.length == 0)
        {
            throw new IllegalArgumentException("resourceTypes cannot be null or empty"); //$NON-NLS-1$
        }
        DiscoveryModuleDefinition[] defns = getDiscoveryModuleDefinitions(resourceTypes, componentTypes);
        BasicDiscoveryModuleAttributes[] attrs = new BasicDiscoveryModuleAttributes[defns.length];
        for (int i = 0; i < defns.length; i++)
        {
            attrs[i] = convertDefinition(defns[i]);
            attrs[i].setSelectedResourceTypes(resourceTypes);
            attrs[i].setSelectedManageableComponentTypes(componentTypes);
        }
        String opId = discoverInternal(addressRange, attrs, listener);
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "discover"); //$NON-NLS-1$
        }
        return opId;
    }

    /**
     * Keeps only modules supporting at least one requested protocol; convertDefinition then
     * selects, for each module, only the requested protocols it supports, compared by name.
     */
    public String discover(String[] addressRange, String[] resourceTypes, DiscoveryProtocol[] protocols,
            IDiscoveryStatusListener listener)
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "discover"); //$NON-NLS-1$
        }
        if (resourceTypes == null || resourceTypes.length == 0)
        {
            throw new IllegalArgumentException("resourceTypes cannot be null or empty"); //$NON-NLS-1$
        }
        DiscoveryModuleDefinition[] defns = getDiscoveryModuleDefinitions(getDiscoveryModuleDefinitions(resourceTypes),
                protocols);
        BasicDiscoveryModuleAttributes[] attrs = new BasicDiscoveryModuleAttributes[defns.length];
        for (int i = 0; i < defns.length; i++)
        {
            attrs[i] = convertDefinition(defns[i], protocols);
            attrs[i].setSelectedResourceTypes(resourceTypes);
        }
        String opId = discoverInternal(addressRange, attrs, listener);
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "discover"); //$NON-NLS-1$
        }
        return opId;
    }

    /**
     * Applies resource, component and protocol filters; unlike the protocol-only overload, each
     * module's attributes receive the whole requested protocol array rather than the subset it
     * supports.
     */
    public String discover(String[] addressRange, String[] resourceTypes, String[] componentTypes,
            DiscoveryProtocol[] protocols, IDiscoveryStatusListener listener)
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "discover"); //$NON-NLS-1$
        }
        if (resourceTypes == null || resourceTypes.length == 0)
        {
            throw new IllegalArgumentException("resourceTypes cannot be null or empty"); //$NON-NLS-1$
        }
        DiscoveryModuleDefinition[] defns = getDiscoveryModuleDefinitions(
                getDiscoveryModuleDefinitions(resourceTypes, componentTypes), protocols);
        BasicDiscoveryModuleAttributes[] attrs = new BasicDiscoveryModuleAttributes[defns.length];
        for (int i = 0; i < defns.length; i++)
        {
            attrs[i] = convertDefinition(defns[i]);
            attrs[i].setSelectedResourceTypes(resourceTypes);
            attrs[i].setSelectedProtocols(protocols);
            attrs[i].setSelectedManageableComponentTypes(componentTypes);
        }
        String opId = discoverInternal(addressRange, attrs, listener);
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "discover"); //$NON-NLS-1$
        }
        return opId;
    }

    /**
     * Wraps one address range and one attribute set as a single profile, so validation and
     * discoverInternal treat it exactly like a one-profile run.
     */
    public String discover(String[] addressRange, BasicDiscoveryModuleAttributes[] attributes, IDiscoveryStatusListener listener)
    {
        ArrayList<String[]> addressList = new ArrayList<String[]>(1);
        ArrayList<BasicDiscoveryModuleAttributes[]> attributeList = new ArrayList<BasicDiscoveryModuleAttributes[]>(1);
        addressList.add(addressRange);
        attributeList.add(attributes);
        return discover(addressList, attributeList, listener);
    }

    /**
     * Validates every profile before anything starts: each attribute array must be non-empty and
     * each attribute must name a registered module, and all bad attributes are logged before a
     * single IllegalArgumentException is thrown.
     */
    private String discover(ArrayList<String[]> addressList, ArrayList<BasicDiscoveryModuleAttributes[]> attributeList, 
    		IDiscoveryStatusListener listener)
    {
        if (logger.isLoggable(Level.FINER))
        {
            logger.entering(CLASSNAME, "discover"); //$NON-NLS-1$
        }
        
        // Only indexes present in both lists are checked, so a longer list's extra entries are
        // neither validated nor run.
        for (int i = 0; i < addressList.size() && i < attributeList.size(); i++) {
        	BasicDiscoveryModuleAttributes[] attributes = attributeList.get(i);
            if (attributes == null ||  attributes.length == 0)
            {
                throw new IllegalArgumentException("attributes cannot be null or empty"); //$NON-NLS-1$
            }
            boolean failed = false;
            for (int j = 0; j < attributes.length; j++)
            {
                String attid = attributes[j].getModuleIdentifier();
                if (attid == null)
                {
                    logger.log(Level.SEVERE, "The attribute at index " + j + " has a null moduleIdentifier."); //$NON-NLS-1$ //$NON-NLS-2$
                    failed = true;
                }
                else
                {
                    IDiscoveryModule module = modules.get(attid);
                    if (module == null)
                    {
                        logger.log(Level.SEVERE, "DiscoveryModule not found for attribute with moduleIdentifier of " + attid + "."); //$NON-NLS-1$ //$NON-NLS-2$
                        failed = true;
                    }
                }
            }
            if (failed)
            {
                throw new IllegalArgumentException("Some attributes may be invalid, check previous statements in the trace."); //$NON-NLS-1$
            }
        }
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "discover"); //$NON-NLS-1$
        }
        return discoverInternal(addressList, attributeList, listener);
    }

    /**
     * A single profile ID is run as a one-element array, which takes the single-profile path in
     * discoverInternal.
     */
    public String discover(String profileID, IDiscoveryStatusListener listener)
    {
        return discover(new String[] { profileID }, listener);
    }

    /**
     * Loads each profile by ID; an unknown profile contributes a null range and null attributes,
     * which the validating discover then rejects with IllegalArgumentException, and a null
     * profileIDs array throws NullPointerException here.
     */
    public String discover(String[] profileIDs, IDiscoveryStatusListener listener)
    {
        ArrayList<String[]> addressList = new ArrayList<String[]>(profileIDs.length);
        ArrayList<BasicDiscoveryModuleAttributes[]> attributeList = new ArrayList<BasicDiscoveryModuleAttributes[]>(profileIDs.length);
        
        for (int i = 0; i < profileIDs.length; i++) {
            if (profileIDs[i] == null)
            {
                throw new IllegalArgumentException("profileID cannot be null"); //$NON-NLS-1$
            }
            String[] addressRange = null;
            BasicDiscoveryModuleAttributes[] attributes = null;
            BasicDiscoveryProfile profile = USMSBasicDiscoveryProfileService.getInstance()
                    .getByID(profileIDs[i]);
            if (profile != null)
            {
                addressRange = profile.getAddressRange();
                attributes = profile.getBasicDiscoveryModuleAttributes();
            }
            addressList.add(addressRange);
            attributeList.add(attributes);
        }
        return discover(addressList, attributeList, listener);
    }

    /**
     * Keeps definitions supporting at least one of the protocols by case-insensitive name; a null
     * or empty protocol array returns the input array itself.
     */
    private DiscoveryModuleDefinition[] getDiscoveryModuleDefinitions(DiscoveryModuleDefinition[] definitions,
            DiscoveryProtocol[] protocols)
    {
        if (protocols == null || protocols.length == 0)
        {
            return definitions;
        }
        ArrayList<DiscoveryModuleDefinition> defns = new ArrayList<DiscoveryModuleDefinition>();
        boolean found = false;
        for (int i = 0; i < definitions.length; i++)
        {
            // Reset per definition so that a match in one module does not carry over and add the
            // next one.
            found = false;
            DiscoveryProtocol[] prots = definitions[i].getSupportedProtocols();
            if (prots != null)
            {
                for (int j = 0; !found && j < prots.length; j++)
                {
                    String jname = prots[j].getProtocolName();
                    for (int k = 0; k < protocols.length; k++)
                    {
                        String kname = protocols[k].getProtocolName();
                        if (jname.equalsIgnoreCase(kname))
                        {
                            defns.add(definitions[i]);
                            found = true;
                            break;
                        }
                    }
                }
            }
        }
        return defns.toArray(new DiscoveryModuleDefinition[defns.size()]);
    }

    /**
     * Single-profile wrapper that builds one-element lists so both discover paths share the
     * list-based implementation.
     */
    private String discoverInternal(String[] addressRange, BasicDiscoveryModuleAttributes[] attributes,
            IDiscoveryStatusListener listener)
    {
        
        ArrayList<String[]> addressList = new ArrayList<String[]>(1);
        ArrayList<BasicDiscoveryModuleAttributes[]> attributeList = new ArrayList<BasicDiscoveryModuleAttributes[]>(1);
        addressList.add(addressRange);
        attributeList.add(attributes);
        
        return discoverInternal(addressList, attributeList, listener);
    }
    
    /**
     * Assigns operation IDs, builds trackers, pools and cancel tables for each profile, then
     * queues one work item per module; it returns the overall ID before any module has run.
     */
    private String discoverInternal(ArrayList<String[]> addressList, 
    		ArrayList<BasicDiscoveryModuleAttributes[]> attributeList, IDiscoveryStatusListener listener)
    {

    	// Set whether SLP module should require the query IP to match the response
    	String requireSLPQueryIP = System.getProperty(REQUIRE_SLP_QUERY_IP_PROP);
    	// Sets a static flag in DiscoveryModuleUtilities, so the value in force when the latest
    	// discovery started applies to every module reading it.
    	if (requireSLPQueryIP != null && 
    		requireSLPQueryIP.equalsIgnoreCase("false")) {
    		logger.log(Level.INFO, "com.ibm.director.discovery.slp.requirequeryip set to false, not required the queried IP in the SLP response");
    		DiscoveryModuleUtilities.setRequireSLPQueryIP(false);
    	} else {
    		logger.log(Level.FINER, "com.ibm.director.discovery.slp.requirequeryip not set to false, requiring the queried IP in the SLP response");
    		DiscoveryModuleUtilities.setRequireSLPQueryIP(true);
    	}

        // Overall operation ID, for example "Discovery**hostA##12"; the "##" part is reused for
        // the pool identifier and feedback listener IDs.
        String overallOpId = "Discovery**" + hostname + ID_SEP + incrementCount(); //$NON-NLS-1$

        int totalAttributeSize = 0;
        for (int i = 0; i < addressList.size() && i < attributeList.size(); i++) {
        	// Sums module counts across profiles; a null attribute array would throw here, but the
        	// public entry points validate non-empty attributes first.
        	totalAttributeSize += attributeList.get(i).length;
        }

        // No modules to run, so report completion to the listener right away
        if (totalAttributeSize == 0) {
            // Completes synchronously with result 0 (OK); no tables are registered, so a later
            // cancel with this ID finds nothing.
            listener.discoveryComplete(overallOpId, 0);
            return overallOpId;
        }

        // Declare tracker to track execution of multiple profiles, if needed
        DiscoveryExecutionStatusTracker multipleProfileExecutionStatusTracker = null;
        // The overall tracker exists only for multi-profile runs; each profile's tracker then
        // reports to it instead of to the caller's listener, and it forwards the aggregate once
        // all profiles finish.
        if (addressList.size() != 1 && attributeList.size() != 1) {
        	multipleProfileExecutionStatusTracker = new DiscoveryExecutionStatusTracker(overallOpId, listener);
        }

        // Remove all the profiles with empty module lists
        for (int i = 0; i < addressList.size() && i < attributeList.size(); i++) {
        	BasicDiscoveryModuleAttributes[] attributes = attributeList.get(i);
        	if (attributes.length == 0) {
        		addressList.remove(i);
        		attributeList.remove(i);
        	}
        }

        // Submit discovery for each profile in the lists
        for (int i = 0; i < addressList.size() && i < attributeList.size(); i++) {

        	// Create proper discovery IDs
        	String opId;
        	// With a single profile the profile ID equals the overall ID, so cancel and
        	// getSubmittedRunnableCount can use the ID returned to the caller directly.
        	if (addressList.size() == 1 && attributeList.size() == 1) {
        		// No tracking needed if only a single profile is executed
                opId = overallOpId;
        	} else {
                // Each profile in a multi-profile run gets its own counter value, for example
                // "##13" and "##14" under overall "##12".
                opId = "Discovery**" + hostname + ID_SEP + incrementCount(); //$NON-NLS-1$
        	}
        	
        	String[] addressRange = addressList.get(i);
        	BasicDiscoveryModuleAttributes[] attributes = attributeList.get(i);

        	List<String> modIDList = new ArrayList<String>();
        	for (BasicDiscoveryModuleAttributes attr : attributes) {
        		modIDList.add(attr.getModuleIdentifier());
        	}
        	modIDList = null;

        	// Counts pool modules that create multiple runnables; the tracker waits for that many
        	// notifyAllRunnablesCreated calls before it orders and submits the buffered runnables.
        	int modulesToCreateRunnables = 0;
        	boolean addBasicDiscoveryThreadPool = false;
        	Set<String> ownThreadPoolModules = new HashSet<String>(); // Modules using their own thread pool
        	List<String> discThreadPoolModules = new ArrayList<String>(); // Modules using the discovery thread pool
        	StringBuilder sb = new StringBuilder();
        	if (logger.isLoggable(Level.FINEST)) {
        		sb = sb.append("AbstractBasicDiscoveryModule details for discovery ID: " + opId);
        	}
        	// Splits modules into independent contributors, which are either not
        	// AbstractBasicDiscoveryModule or opt out of the pool and are tracked and cancelled
        	// one by one, and pool modules tracked together through one BasicDiscoveryThreadPool.
        	for (BasicDiscoveryModuleAttributes attr : attributes) {
        		String modId = attr.getModuleIdentifier();
        		IDiscoveryModule module = modules.get(modId);
        		if (module instanceof AbstractBasicDiscoveryModule) {
        			AbstractBasicDiscoveryModule abstractModule = (AbstractBasicDiscoveryModule) module;
        			// Check to see if the module supports using the common discovery thread pool
        			if (!abstractModule.usesDiscoveryThreadPool()) {
        				if (logger.isLoggable(Level.FINEST)) {
        					sb = sb.append("\n\tAbstractBasicDiscoveryModule " + modId + " does not use the discovery thread pool");
        				}
        				ownThreadPoolModules.add(modId);
        			} else {
        				addBasicDiscoveryThreadPool = true;
        				if (logger.isLoggable(Level.FINEST)) {
        					sb = sb.append("\n\tAbstractBasicDiscoveryModule " + modId + " uses the discovery thread pool");
        				} 
        				discThreadPoolModules.add(modId);
        				// Count the modules whose runnables must all be created before the pool can finish
        				if (abstractModule.createsMultipleThreads()) {
        					if (logger.isLoggable(Level.FINEST)) {
        						sb = sb.append(" and creates multiple runnables");
        					}
        					modulesToCreateRunnables++;
        				} else {
        					if (logger.isLoggable(Level.FINEST)) {
        						sb = sb.append(" but DOES NOT create multiple runnables");
        					}
        				}
        			}
        		} else {
        			ownThreadPoolModules.add(modId);
        			if (logger.isLoggable(Level.FINEST)) {
        				sb = sb.append("\n\t" + modId + " does not extend AbstractBasicDiscoveryModule");
        			}
        		}
        	}
        	if (logger.isLoggable(Level.FINEST)) {
        		logger.log(Level.FINEST, sb.toString());
        	}

        	// If only one profile is being run, report directly to the listener, otherwise
        	// to the common DiscoveryExecutionStatusTracker
        	DiscoveryExecutionStatusTracker executionStatusTracker = 
        		new DiscoveryExecutionStatusTracker(opId, 
        				ownThreadPoolModules.size(), 
        				attributes.length, 
        				modulesToCreateRunnables, 
        				addBasicDiscoveryThreadPool, 
        				multipleProfileExecutionStatusTracker != null ? multipleProfileExecutionStatusTracker : listener);

        	// If executing multiple profiles, tell tracker to expect a new profile at this
        	// specific ID and tell the tracker if this is the last profile.
        	if (multipleProfileExecutionStatusTracker != null) {
        		multipleProfileExecutionStatusTracker.registerProfileExecutionID(opId, 
        				i == (addressList.size() - 1));
        	}

        	// Set up tracking data structures
        	synchronized (discoveryInfoLock)
        	{

        		// Set up data structure to map each cancellable module to it's execution ID
        		Hashtable<String, String> h = new Hashtable<String, String>();
        		// Empty placeholders mark cancellable modules whose own execution ID is not known
        		// yet; cancel skips empty values, and registerModuleID, ModuleListener or
        		// DiscoveryThread fill in the real ID later.
        		for (String cancellableModId : ownThreadPoolModules) {
        			h.put(cancellableModId, ""); //$NON-NLS-1$
        		}

        		discoveryInfo.put(opId, h);

        		// Set up data structure to map each execution ID to the list of all execution IDs
        		List<String> idList = discoveryIdTable.get(overallOpId);
        		if (idList == null) {
        			idList = new ArrayList<String>();
        			discoveryIdTable.put(overallOpId, idList);
        		}

        		// Make sure we don't add duplicate list entries
        		if (!idList.contains(opId)) {
                    idList.add(opId);
        		}

        		// Set up tracking data structures only if any modules in the set are using the BasicDiscoveryThreadPool
        		if (addBasicDiscoveryThreadPool) {

        			// Built from the profile ID's suffix, for example
        			// "BasicDiscoveryThreadPool##13"; the tracker recognizes the pool's status
        			// entry by the "BasicDiscoveryThreadPool" text to weight its progress.
        			String identifier;
        			int index = opId.indexOf(ID_SEP);
        			if (index == -1) {
        				identifier = "BasicDiscoveryThreadPool" + ID_SEP + System.currentTimeMillis(); //$NON-NLS-1$
        			} else {
        				identifier = "BasicDiscoveryThreadPool" + opId.substring(index); //$NON-NLS-1$
        			}

        			// Size depends on how many modules share the pool, compared against the cutoff
        			// in calculateThreadPoolSize.
        			int poolSize = calculateThreadPoolSize(discThreadPoolModules.size());
        			if (logger.isLoggable(Level.INFO)) 
        				logger.log(Level.INFO, "Discovery ID=" + opId + ", creating a BasicDiscoveryThreadPool of size " + poolSize + " for " + discThreadPoolModules.size() + " modules");
        			// The pool must be in the table before work is queued, because trackers and
        			// listeners find it by profile ID through getBasicDiscoveryThreadPool; its
        			// constructor also registers it as a contributor with the tracker.
        			discoveryIDToThreadPoolTable.put(opId, new BasicDiscoveryThreadPool(poolSize, 
        					identifier, discThreadPoolModules, 
        					executionStatusTracker));

        		}
        	} // End change discovery info lock

        	// Generate debug message notifying Basic Discovery of executing modules
        	if (logger.isLoggable(Level.FINE)) {
        		// Get total number of modules being tracked -- the number of modules NOT sharing
        		// the discovery thread pool, if any, plus the BasicDiscoveryThreadPool
        		int modulesToTrack = ownThreadPoolModules.size() 
        		+ (addBasicDiscoveryThreadPool ? 1 : 0);

        		sb = new StringBuilder("Initiating discovery ... " 
        				+ modulesToTrack + " modules to track" 
        				+ (addBasicDiscoveryThreadPool ? " (INCLUDING the BasicDiscoveryThreadPool)" : "") 
                		+ ", " + attributes.length + " total modules being executed");
        		// Numbers the independent modules first and lists the pool last, each with the
        		// modules it prevents and any sub-modules.
        		int count = 1;
        		for (String modId : ownThreadPoolModules) {
        			sb = sb.append("\n  " + count + ". " + modId);
        			IDiscoveryModule obj = modules.get(modId);

                    // This will print out the IDs that this module prevents
                    String[] preventedModules = obj.getModuleDefinition().getModuleIDsToPrevent();
                	if (preventedModules.length>0) {
                		sb = sb.append(" -- Prevents mod commit: " + Arrays.toString(preventedModules));
                	}                    

                    // This will print out any sub-modules
                    DiscoveryModuleDefinition[] subModuleDefs = obj.getModuleDefinition().getSubModuleDefinitions();
                    if (subModuleDefs.length>0) {
                    	int subCount = 1;
                    	for (DiscoveryModuleDefinition subModuleDef : subModuleDefs) {
                    		String subModId = subModuleDef.getModuleIdentifier();
                    		sb = sb.append("\n\tSub-module " + subCount + ". " + subModId);
                    		
                    		// This will print out the IDs that this sub-module prevents
                            preventedModules = subModuleDef.getModuleIDsToPrevent();
                        	if (preventedModules.length>0) {
                        		sb = sb.append(" -- Prevents mod commit: " + Arrays.toString(preventedModules));
                        	}

                    		subCount++;
                    	}
                    }
                    
        			count++;
        		}
        		if (addBasicDiscoveryThreadPool) {
        			sb = sb.append("\n  " + count + ". " + BasicDiscoveryThreadPool.class.getName());
        			count = 1;
        			for (String threadPoolModId : discThreadPoolModules) {
        				IDiscoveryModule obj = modules.get(threadPoolModId);
        				sb = sb.append("\n\t" + count + ". " + threadPoolModId);

        				// This will print out the IDs that this module prevents
                        String[] preventedModules = obj.getModuleDefinition().getModuleIDsToPrevent();
                        if (preventedModules.length>0) {
                        	sb = sb.append(" -- Prevents mod commit: " + Arrays.toString(preventedModules));
                        }                


                		DiscoveryModuleDefinition[] subModuleDefs = obj.getModuleDefinition().getSubModuleDefinitions();	
                		if (subModuleDefs.length > 0) {
                			int subCount = 1;
                			for (DiscoveryModuleDefinition subModuleDef : subModuleDefs) {
                				String subModId = subModuleDef.getModuleIdentifier();
                				sb = sb.append("\n\t -- Sub-module " + subCount + ". " + subModId);

                				// This will print out the IDs that this module prevents
                				preventedModules = subModuleDef.getModuleIDsToPrevent();
                				if (preventedModules.length > 0) {
                					sb = sb.append(" -- Prevents mod commit: " + Arrays.toString(preventedModules));
                				}

                				subCount++;
                			}
                		}


        				count++;
        			}
        		}
        		logger.log(Level.FINE, sb.toString());
        	}

        	// Set up for executing all modules in the set
        	for (int j = 0; j < attributes.length; j++)
        	{
        		Object[] temp = new Object[4];
        		temp[0] = opId;
        		temp[1] = addressRange;
        		temp[2] = attributes[j];
        		temp[3] = executionStatusTracker;
        		String modId = attributes[j].getModuleIdentifier();
        		queueLock.lock();
        		try
        		{
        			// Check and creation happen under queueLock, so at most one DiscoveryThread
        			// drains a module's queue at a time and runs that module's discover calls one
        			// after another.
        			ArrayList<Object[]> t = threadQueue.get(modId);
        			if (t == null)
        			{
        				if (logger.isLoggable(Level.FINEST)) {
        					logger.log(Level.FINEST, 
        							"discoverInternal creating thread pool queue for module ID: " + modId);
        				}
        				t = new ArrayList<Object[]>();
        				threadQueue.put(modId, t);
        				if (logger.isLoggable(Level.FINEST)) {
        					logger.log(Level.FINEST, 
        							"discoverInternal submitting the job in thread pool with name: DiscoveryVG-" + modId);
        				}
        				DiscoveryThread thd = new DiscoveryThread(modId);
        				// A new thread is started only when the module had no queue; otherwise the
        				// item is appended and the running thread picks it up after its current
        				// item.
        				discoveryThreadPool.execute(thd, "DiscoveryVG-" + modId, 5); //$NON-NLS-1$
        			}
        			t.add(temp);
        		}
        		finally
        		{
        			queueLock.unlock();
        		}
        	}

		} // End for loop, submit discovery for each profile in lists

        // The overall ID is returned for both single and multi-profile runs and is the key cancel
        // expects.
        return overallOpId;
    }

    /**
     * Returns the current counter and then advances it; at Integer.MAX_VALUE it returns that value
     * and resets to 1, so IDs never become zero or negative.
     */
    private static int incrementCount()
    {
        int retVal = 0;
        synchronized (counterLock)
        {
            retVal = counter;
            if (counter == Integer.MAX_VALUE)
            {
                counter = 1;
            }
            else
            {
                counter++;
            }
        }
        return retVal;
    }
    
    /**
     * Calculate the size of the common discovery thread pool using the normal or large size,
     * based on the specified cutoff and number of modules.
     * @param moduleCount The total number of modules that will be in the thread pool
     * @return the size of the thread pool to use for these discovery modules
     */
    private static int calculateThreadPoolSize(int moduleCount) {
    	// Get potential override for cutoff, default if none
    	int cutoff = Integer.getInteger(DISCOVERY_THREAD_POOL_CUTOFF_PROP, DISCOVERY_DEFAULT_THREAD_POOL_CUTOFF_SIZE);
    	// Logging the override only when it differs from the default keeps traces quiet in the
    	// normal case.
    	if (cutoff != DISCOVERY_DEFAULT_THREAD_POOL_CUTOFF_SIZE && 
    		logger.isLoggable(Level.FINER)) {
    		logger.log(Level.FINER, "Discovery thread pool cutoff size is overridden, value is: " + cutoff);
    	}
    	// With defaults, 9 pool modules get 15 threads and 10 or more get 30; a cutoff of 0 or
    	// less makes every count use the large size.
    	if (moduleCount < cutoff) {
    		// Return override for normal size if provided, default if none
    		int size = Integer.getInteger(DISCOVERY_THREAD_POOL_NORMAL_SIZE_PROP, DISCOVERY_DEFAULT_THREAD_POOL_SIZE_NORMAL);
    		if (size != DISCOVERY_DEFAULT_THREAD_POOL_SIZE_NORMAL && 
    				logger.isLoggable(Level.FINER)) {
    			logger.log(Level.FINER, "Discovery thread pool regular size overridden, returning: " + size);
    		}
    		// A zero or negative override would give a pool without threads, so it is replaced by
    		// the default normal size of 15.
    		if (size <= 0) {
    			logger.log(Level.WARNING, "Normal thread pool size of " + size + " was set for cutoff " + cutoff + ", defaulting to " + DISCOVERY_DEFAULT_THREAD_POOL_SIZE_NORMAL);
    			size = DISCOVERY_DEFAULT_THREAD_POOL_SIZE_NORMAL;
    		}
    		return size;
    	} else {
    		// Return override for large size if provided, default if none
    		int size = Integer.getInteger(DISCOVERY_THREAD_POOL_LARGE_SIZE_PROP, DISCOVERY_DEFAULT_THREAD_POOL_SIZE_LARGE); 
    		if (size != DISCOVERY_DEFAULT_THREAD_POOL_SIZE_LARGE && 
    				logger.isLoggable(Level.FINER)) {
    			logger.log(Level.FINER, "Discovery thread pool large size overridden, returning: " + size);
    		}
    		// Same fallback for the large size, replaced by the default of 30.
    		if (size <= 0) {
    			logger.log(Level.WARNING, "Large thread pool size of " + size + " was set for cutoff " + cutoff + ", defaulting to " + DISCOVERY_DEFAULT_THREAD_POOL_SIZE_LARGE);
    			size = DISCOVERY_DEFAULT_THREAD_POOL_SIZE_LARGE;
    		}
    		return size;
    	}
    }

    /**
     * Takes the overall ID returned by discover; under discoveryInfoLock it marks each profile ID
     * cancelled and gathers module execution IDs and pools, then cancels them after releasing the
     * lock.
     */
    public void cancel(String discoveryIdentifier)
    {
        if (discoveryIdentifier == null) {
            throw new IllegalArgumentException("discoveryIdentifier cannot be null");
        }

        if (logger.isLoggable(Level.FINER))
        {
            logger.log(Level.FINER, "Entering cancel(), Waiting for discovery lock");
        }

        // Collected under the lock, cancelled afterwards outside of it
        Map<String, List<String>> modulesToCancel = new HashMap<String, List<String>>();

        // Pools are collected as well so that their shutdownNow, which can lead to terminated and
        // tracker callbacks, runs after discoveryInfoLock is released.
        List<BasicDiscoveryThreadPool> threadPoolToCancelList = new ArrayList<BasicDiscoveryThreadPool>();
        
        synchronized (discoveryInfoLock) {

            dumpDiscoveryTable("Before Cancel");

            // An ID that is not an overall ID, or whose discovery already completed and was
            // removed, finds no list, so nothing is marked or cancelled.
            List<String> idList = discoveryIdTable.get(discoveryIdentifier);
            if (idList != null) {
            
                if (logger.isLoggable(Level.FINER))
                {
                    String traceString = "Acquired discovery lock in cancel() for discoveryIdentifier: " + discoveryIdentifier;
                    for (String id : idList)
                    {
                        traceString =  traceString.concat("\n\tCancelling mapped value: " + id);
                    }
                    logger.log(Level.FINER, traceString);
                }
                for (String id : idList)
                {

                    // Marked even when no module table exists, so modules that have not yet built
                    // their feedback listener see the cancellation and never start.
                    cancelledDiscoveryIDList.add(id);

                    Hashtable<String, String> table = discoveryInfo.get(id);
                    if (table != null)
                    {
                        // determine the list of modules to cancel for future call, outside the lock
                        Iterator<String> it = table.keySet().iterator();
                        while (it.hasNext()) 
                        {
                            String modId = it.next();
                            String executionId = table.get(modId);
                            // An empty value means the module has not reported its execution ID
                            // yet, so there is nothing to pass to its cancel method.
                            if (executionId != null && executionId.length() != 0)
                            {
                                List<String> executionIdList = modulesToCancel.get(modId);
                                if (executionIdList == null) {
                                    executionIdList = new ArrayList<String>();
                                    modulesToCancel.put(modId, executionIdList);
                                }
                                executionIdList.add(executionId);
                            }
                            else
                            {
                                if (logger.isLoggable(Level.FINER))
                                {
                                    logger.log(Level.FINER, "\tNo discovery execution ID exists for operations "
                                        + id + " and module " + modId);
                                }
                            }
                        }
                    }
                    else
                    {
                        if (logger.isLoggable(Level.FINER))
                        {
                            logger.log(Level.FINER, "\tNo module hashtables exist for id: " + id);
                        }
                    }
                    
                    // Get the BasicDiscoveryThreadPool associated with the Discovery ID
                    BasicDiscoveryThreadPool threadPoolToCancel = discoveryIDToThreadPoolTable.get(id);
                    if (threadPoolToCancel != null) {
                        threadPoolToCancelList.add(threadPoolToCancel);
                    } else {
                        if (logger.isLoggable(Level.FINER))
                        {
                            logger.log(Level.FINER, "No BasicDiscoveryThreadPool exists for id: " + id);
                        }                    	
                    }
                }
            }
        }
        
        for (BasicDiscoveryThreadPool threadPoolToCancel : threadPoolToCancelList) {
            if (logger.isLoggable(Level.FINER))
            {
                logger.log(Level.FINER, "!Cancelling Thread Pool with ID: " + threadPoolToCancel.uniqueIdentifier);
            }
            // Marks the pool cancelled and discards its queued runnables; its terminated hook then
            // reports result 4 (CANCELLED) to the tracker.
            threadPoolToCancel.cancel();
        }
        
        if (modulesToCancel.size() > 0) {
            // now to the actual cancel, outside the lock
            Iterator it = modulesToCancel.keySet().iterator();
            while (it.hasNext()) 
            {
                String modId = (String)it.next();
                List<String> executionIdList = modulesToCancel.get(modId);
                for (String executionId : executionIdList) {
                    IDiscoveryModule mod = modules.get(modId);
                    if (logger.isLoggable(Level.FINER))
                    {
                        logger.log(Level.FINER, "!Cancelling Module ID: " + modId + " , operation " + executionId);
                    }                    
                    // Each module receives its own execution ID, not the service's operation ID,
                    // since that is the ID the module reported.
                    mod.cancel(executionId);
                }
            }
        } else {
            if (logger.isLoggable(Level.FINER))
            {
                logger.log(Level.FINER, "No modules to cancel for discovery id: " + discoveryIdentifier);
            }
        }
        
        if (logger.isLoggable(Level.FINER))
        {
            logger.exiting(CLASSNAME, "cancel"); //$NON-NLS-1$
        }
    }

    /**
     * Registers for registry changes before reading the extension points, then instantiates the
     * "class" of every "module" and "runnable" element; each failing extension is logged and
     * skipped without stopping the others.
     */
    protected void retrieveModules()
    {
        final String METHOD = "retriveModules"; //$NON-NLS-1$
        logger.entering(CLASSNAME, "retrieveModules"); //$NON-NLS-1$

        IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
        // Listener scope is the kernel namespace; registryChanged then filters for the
        // discoverymodule and discoveryrunnable points.
        extensionRegistry.addRegistryChangeListener(this, "com.ibm.usmi.kernel.USMIKernel"); //$NON-NLS-1$

        IExtensionPoint point = extensionRegistry.getExtensionPoint("com.ibm.usmi.kernel.USMIKernel.discoverymodule"); //$NON-NLS-1$
        IExtension[] extensions = null;
        if (point != null)
        {
            extensions = point.getExtensions();
        }

        for (int i = 0; extensions != null && i < extensions.length; i++)
        {
            IConfigurationElement[] configElements = extensions[i].getConfigurationElements();

            for (int j = 0; configElements != null && j < configElements.length; j++)
            {
                if (configElements[j].getName().equals("module")) //$NON-NLS-1$
                {
                    IDiscoveryModule module = null;
                    try
                    {
                        Object obj = configElements[j].createExecutableExtension("class"); //$NON-NLS-1$
                        if (obj != null && obj instanceof IDiscoveryModule)
                        {
                            module = (IDiscoveryModule)obj;
                            if (module != null)
                            {
                                DiscoveryModuleDefinition defn = module.getModuleDefinition();
                                String defnid = defn.getModuleIdentifier();
                                // A module without an identifier cannot be keyed in the Hashtable,
                                // so it is skipped with a warning instead of failing the load.
                                if (defnid == null)
                                {
                                    logger.log(Level.WARNING, "Discovery module has a null module identifier for extension "
                                            + extensions[i].getSimpleIdentifier() + ". DiscoveryService ignoring this extension.");
                                }
                                else
                                {
                                    // A second extension declaring the same identifier replaces
                                    // the first one here.
                                    modules.put(defnid, module);
                                }
                            }
                        }
                        else
                        {
                            logger.log(Level.WARNING, "Module not instance of IDiscoveryModule for extension " + extensions[i].getSimpleIdentifier() + ". DiscoveryService ignoring this extension."); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                    }
                    catch (Exception e)
                    {
                        FfdcLogger.logp(e, this, CLASSNAME, "retriveModules", 968, new Object[]{"retrieveModules exception reading extension."}); //$NON-NLS-1$ //$NON-NLS-2$ 
                        logger.log(Level.SEVERE, "retrieveModules exception reading extension  " + extensions[i].getSimpleIdentifier() //$NON-NLS-1$
                                + ". DiscoveryService ignoring this extension.", e); //$NON-NLS-1$
                    }
                }
            }
        }
        
        // Load runnables
        point = extensionRegistry.getExtensionPoint("com.ibm.usmi.kernel.USMIKernel.discoveryrunnable"); //$NON-NLS-1$
        extensions = null;
        if (point != null)
        {
            extensions = point.getExtensions();
        }

        for (int i = 0; extensions != null && i < extensions.length; i++)
        {
            IConfigurationElement[] configElements = extensions[i].getConfigurationElements();

            for (int j = 0; configElements != null && j < configElements.length; j++)
            {
                if (configElements[j].getName().equals("runnable")) //$NON-NLS-1$
                {
                    IBasicDiscoveryRunnable runnable = null;
                    try
                    {
                        Object obj = configElements[j].createExecutableExtension("class"); //$NON-NLS-1$
                        if (obj != null && obj instanceof IBasicDiscoveryRunnable)
                        {
                        	runnable = (IBasicDiscoveryRunnable)obj;
                            if (runnable != null)
                            {
                                String runnableID = runnable.getBasicDiscoveryRunnableID();
                                // A null runnable ID makes Hashtable.put throw
                                // NullPointerException, which the catch below logs, skipping that
                                // extension.
                                runnables.put(runnableID, runnable);
                            }
                        }
                        else
                        {
                            logger.log(Level.WARNING, "Module not instance of IBasicDiscoveryRunnable for extension " + extensions[i].getSimpleIdentifier() + ". DiscoveryService ignoring this extension."); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                    }
                    catch (Exception e)
                    {
                        FfdcLogger.logp(e, this, CLASSNAME, "retriveModules", 968, new Object[]{"retrieveModules exception reading extension."}); //$NON-NLS-1$ //$NON-NLS-2$ 
                        logger.log(Level.SEVERE, "retrieveModules exception reading extension  " + extensions[i].getSimpleIdentifier() //$NON-NLS-1$
                                + ". DiscoveryService ignoring this extension.", e); //$NON-NLS-1$
                    }
                }
            }
        }        
        logger.exiting(CLASSNAME, "retrieveModules"); //$NON-NLS-1$
    }

    /**
     * Handles only ADDED deltas, so extensions removed at runtime stay registered; each failing
     * element is logged through logger.throwing and skipped.
     */
    public void registryChanged(IRegistryChangeEvent changeEvent)
    {
        IExtensionDelta[] deltas = changeEvent.getExtensionDeltas("com.ibm.usmi.kernel.USMIKernel", //$NON-NLS-1$
                "discoverymodule"); //$NON-NLS-1$
        for (int i = 0; i < deltas.length; i++)
        {
            IExtensionDelta delta = deltas[i];
            IExtension ext = delta.getExtension();
            if (delta.getKind() == IExtensionDelta.ADDED)
            {
                IConfigurationElement[] configElements = ext.getConfigurationElements();
                for (int j = 0; configElements != null && j < configElements.length; j++)
                {
                    if (configElements[j].getName().equals("module")) //$NON-NLS-1$
                    {
                        IDiscoveryModule module = null;
                        try
                        {
                            Object obj = configElements[j].createExecutableExtension("class"); //$NON-NLS-1$
                            if (obj != null && obj instanceof IDiscoveryModule)
                            {
                                module = (IDiscoveryModule)obj;
                                if (module != null)
                                {
                                    DiscoveryModuleDefinition defn = module.getModuleDefinition();
                                    // Unlike retrieveModules there is no null check; a null
                                    // identifier throws NullPointerException from Hashtable.put,
                                    // which the catch logs.
                                    modules.put(defn.getModuleIdentifier(), module);
                                }
                            }
                            else
                            {
                                logger.log(Level.INFO, "Module not instance of IDiscoveryModule: " + ext.getSimpleIdentifier()); //$NON-NLS-1$
                            }
                        }
                        catch (Exception e)
                        {
                            logger.throwing(CLASSNAME, "registryChanged", e); //$NON-NLS-1$
                        }
                    }
                }
            }
            
        }
        // Detect newly added discovery runnables
        deltas = changeEvent.getExtensionDeltas("com.ibm.usmi.kernel.USMIKernel", //$NON-NLS-1$
                "discoveryrunnable"); //$NON-NLS-1$
        for (int i = 0; i < deltas.length; i++)
        {
            IExtensionDelta delta = deltas[i];
            IExtension ext = delta.getExtension();
            if (delta.getKind() == IExtensionDelta.ADDED)
            {
                IConfigurationElement[] configElements = ext.getConfigurationElements();
                for (int j = 0; configElements != null && j < configElements.length; j++)
                {
                    if (configElements[j].getName().equals("runnable")) //$NON-NLS-1$
                    {
                        IBasicDiscoveryRunnable runnable = null;
                        try
                        {
                            Object obj = configElements[j].createExecutableExtension("class"); //$NON-NLS-1$
                            if (obj != null && obj instanceof IBasicDiscoveryRunnable)
                            {
                                runnable = (IBasicDiscoveryRunnable)obj;
                                if (runnable != null)
                                {
                                    String runnableID = runnable.getBasicDiscoveryRunnableID();
                                    runnables.put(runnableID, runnable);
                                }
                            }
                            else
                            {
                                logger.log(Level.WARNING, "Module not instance of IBasicDiscoveryRunnable for extension " + ext.getSimpleIdentifier() + ". DiscoveryService ignoring this extension."); //$NON-NLS-1$
                            }
                        }
                        catch (Exception e)
                        {
                            logger.throwing(CLASSNAME, "registryChanged", e); //$NON-NLS-1$
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds attributes selecting everything the module declares; the discover overloads then
     * narrow the selections to the caller's request.
     */
    private BasicDiscoveryModuleAttributes convertDefinition(DiscoveryModuleDefinition defn)
    {
        BasicDiscoveryModuleAttributes attrs = new BasicDiscoveryModuleAttributes(defn.getModuleIdentifier());
        attrs.setSelectedResourceTypes(defn.getDiscoverableResourceTypes());
        attrs.setSelectedProtocols(defn.getSupportedProtocols());
        attrs.setSelectedManageableComponentTypes(defn.getDiscoverableManageableComponentTypes());
        return attrs;
    }

    /**
     * Selects the caller's protocol objects whose names the module supports; for a request of A
     * and B against a module supporting only B, the attributes select just B.
     */
    private BasicDiscoveryModuleAttributes convertDefinition(DiscoveryModuleDefinition defn, DiscoveryProtocol[] protocols)
    {
        BasicDiscoveryModuleAttributes attrs = new BasicDiscoveryModuleAttributes(defn.getModuleIdentifier());
        attrs.setSelectedResourceTypes(defn.getDiscoverableResourceTypes());
        attrs.setSelectedManageableComponentTypes(defn.getDiscoverableManageableComponentTypes());
        for (int i = 0; protocols != null && i < protocols.length; i++)
        {
            DiscoveryProtocol p1 = protocols[i];
            DiscoveryProtocol p2 = defn.getSupportedProtocol(p1.getProtocolName());
            if (p2 != null)
            {
                attrs.addSelectedProtocol(p1);
            }
        }
        return attrs;
    }
    
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.discovery.IDiscoveryService#addSystemsDiscoveryModule(com.ibm.usmi.services.discovery.IDiscoveryModule)
	 */
    public void addSystemsDiscoveryModule(IDiscoveryModule module)
    {
        logger.entering(CLASSNAME, "addSystemsDiscoveryModule"); //$NON-NLS-1$

        if (module != null)
        {
            DiscoveryModuleDefinition defn = module.getModuleDefinition();
            if (modules.get(defn.getModuleIdentifier()) != null)
            {
            	logger.log(Level.WARNING, "Module not registered, already exists: " + defn.getModuleIdentifier()); //$NON-NLS-1$
            }
            modules.put(defn.getModuleIdentifier(), module);
            logger.log(Level.INFO, "Successfully registered: " + defn.getModuleIdentifier()); //$NON-NLS-1$
        }
        
        logger.exiting(CLASSNAME, "addSystemsDiscoveryModule"); //$NON-NLS-1$
    }

    /**
     * Returns the requested types first in the given order, with their descendants inserted
     * depth-first after each, without duplicates; for A with children B and C, and B with child D,
     * the result is A, B, D, C.
     */
    private String[] getAllDescendents(String[] resourceTypes)
    {
        LinkedHashMap<String, String> children = new LinkedHashMap<String, String>();
        for (int i = 0; i < resourceTypes.length; i++)
        {
            String type = resourceTypes[i];
            children.put(type, type);
            // A type unknown to the metadata service stays in the result but adds no descendants.
            ResourceDefinition defn = metaDataSvc.getResourceDefinition(type);
            if (defn != null)
            {
                getAllDescendents(defn, children);
            }
        }
        int i = 0;
        String[] temp = new String[children.size()];
        Iterator<String> iterator = children.keySet().iterator();
        while (iterator.hasNext())
        {
            temp[i] = iterator.next();
            i++;
        }
        return temp;
    }

    /**
     * Recursively adds each child and its own children; the LinkedHashMap keeps the first
     * insertion position when a type is reached twice.
     */
    private void getAllDescendents(ResourceDefinition defn, LinkedHashMap<String, String> children)
    {
        String[] defnchildren = defn.getChildren();
        for (int i = 0; i < defnchildren.length; i++)
        {
            children.put(defnchildren[i], defnchildren[i]);
            getAllDescendents(metaDataSvc.getResourceDefinition(defnchildren[i]), children);
        }
    }

    // debugging method
    private void dumpDiscoveryTable(String location)
    {
        if (logger.isLoggable(Level.FINEST))
        {
            synchronized (discoveryInfoLock) {
                String traceString = "Location: " + location + "\ndiscoveryInfo table:";
                Iterator<String> i = discoveryInfo.keySet().iterator();
                while (i.hasNext()) {
                    String id = i.next();
                    traceString =  traceString.concat("\n  Discovery ID: " + id);
                    Hashtable<String, String> list = discoveryInfo.get(id);
                    if (list != null)
                    {
                        Iterator<String> j = list.keySet().iterator();
                        while (j.hasNext()) 
                        {
                            String modId = j.next();
                            String value = list.get(modId);
                            traceString =  traceString.concat("\n\tMod ID=" + modId + " Execution ID=" + value);
                        }
                    }
                    else
                    {
                        traceString =  traceString.concat("\n\tNo module hashtables exist");                    
                    }
                }
                traceString =  traceString.concat("\ndiscoveryIdTable table:");
                i = discoveryIdTable.keySet().iterator();
                while (i.hasNext()) {
                    String overallId = i.next();
                    traceString =  traceString.concat("\n  Overall discovery ID: " + overallId);
                    List<String> list = discoveryIdTable.get(overallId);
                    if (list != null)
                    {
                        for (String id : list)
                        {
                            traceString =  traceString.concat("\n\tExecution ID value: " + id);
                        }
                    } 
                    else
                    {
                        traceString =  traceString.concat("\n\tNo execution ID list exists");                    
                    }
                }
                traceString =  traceString.concat("\ndiscoveryThreadPool table:");
                Iterator<String> it = discoveryIDToThreadPoolTable.keySet().iterator();
                while (it.hasNext()) {
                    String overallId = it.next();
                    traceString =  traceString.concat("\n  Discovery ID: " + overallId);
                    BasicDiscoveryThreadPool threadPool = discoveryIDToThreadPoolTable.get(overallId);
                    traceString =  traceString.concat("\n\tThread Pool: " + threadPool.uniqueIdentifier);
                    traceString =  traceString.concat(threadPool.dumpStatusMap());                
                }
                logger.log(Level.FINEST, traceString.concat("\n"));
            }
        }
    }
    
    /** Returns the number of runnables submitted to the thread pool of the execution, or -1 if there is none */
    public int getSubmittedRunnableCount(String executionID) {
        if (executionID == null) {
            return -1;
        }
        synchronized (discoveryInfoLock) {
            BasicDiscoveryThreadPool pool = discoveryIDToThreadPoolTable.get(executionID);
            if (pool == null) {
                return -1;
            } else {
                return pool.totalSubmitted.get();
            }
        }
    }
    
    /**
     * Gets the overall status of the statusMap -- returns only CANCELLED, FAILED or OK.
     * OK is returned if no modules failed and no modules were cancelled.
     * CANCELLED is returned if at least one module was cancelled.
     * FAILED is returned if at least one module failed and none was cancelled.
     * @return the overall result
     */
    private int getOverallResult(Map<String, ModuleStatus> statusMap) {
        int overallResult = 0;
        Collection<ModuleStatus> statuses = statusMap.values();
        Iterator<ModuleStatus> i = statuses.iterator();
        while (i.hasNext()) {
            ModuleStatus status = i.next();
            int resultStatus = status.getResult();
            if (resultStatus == 4) {
                overallResult = 4;
                break;
            } else if (resultStatus == 5) {
                overallResult = 5;
            }
        }
        return overallResult;
    }

    /**
     * Creates a comparator for sorting IP addresses.
     * @return a new IpAddressComparator
     */
    protected IpAddressComparator getIpAddressComparator() {
    	return new IpAddressComparator();
    }
    
    /**
     * Drains one module's work queue: each item is taken under queueLock and run through the
     * module's discover, and the thread exits once it finds the queue empty; a failing item is
     * logged and reported as failed, and the loop moves on.
     */
    @SuppressWarnings("unchecked")
    private class DiscoveryThread implements Runnable
    {
        private final String INNER_CLASSNAME = USMSDiscoveryService.CLASSNAME + ".DiscoveryThread"; //$NON-NLS-1$

        private final String moduleId;

        public DiscoveryThread(String modId)
        {
            moduleId = modId;
        }

        public void run()
        {
            final String METHOD = "run"; //$NON-NLS-1$
            if (logger.isLoggable(Level.FINER))
            {
                logger.entering(INNER_CLASSNAME, "run"); //$NON-NLS-1$
            }
            try
            {
                int i = 0;
                DiscoveryModuleFeedbackListener moduleFeedbackListener = null;
                ModuleListener moduleStatusListener = null;
                for (;;)
                {
                    try
                    {
                        moduleFeedbackListener = null;
                        moduleStatusListener = null;
                        String discId;
                        String[] addressRange;
                        BasicDiscoveryModuleAttributes attribute;
                        IDiscoveryModule module;
                        DiscoveryExecutionStatusTracker executionStatusTracker;
                        Object[] moduleInfo = null;
                        queueLock.lock();
                        try
                        {
                            ArrayList<Object[]> t = threadQueue.get(moduleId);
                            // The queue may already be gone if it was removed, so the thread ends
                            // without touching anything.
                            if (t == null)
                            {
                                // we're done with this thread
                                return;
                            }
                            if (!t.isEmpty())
                            {
                                moduleInfo = t.remove(0);
                            }
                            else
                            {
                                // Removing the key under the same lock that discoverInternal uses
                                // means a later item starts a fresh thread instead of landing in a
                                // list nobody reads.
                                threadQueue.remove(moduleId);
                                return;
                            }
                        }
                        finally
                        {
                            queueLock.unlock();
                        }

                        if (moduleInfo == null)
                        {
                            return;
                        }
                        // index 0 - discovery operation identifier
                        // index 1 - address range
                        // index 2 - discovery module attributes
                        // index 3 - discovery execution status tracker
                        discId = (String)moduleInfo[0];
                        addressRange = (String[])moduleInfo[1];
                        attribute = (BasicDiscoveryModuleAttributes)moduleInfo[2];
                        executionStatusTracker = (DiscoveryExecutionStatusTracker)moduleInfo[3];
                        module = modules.get(moduleId);

                        // Gives the module its profile operation ID as the "ExecutionId" property.
                        attribute.addProperty(new Property("ExecutionId", discId, 1)); //$NON-NLS-1$

                        if (module instanceof AbstractBasicDiscoveryModule) {
                        	if (logger.isLoggable(Level.FINEST)) {
                        		logger.log(Level.FINEST, "Calling discover on AbstractBasicDiscoveryModule with ID " + moduleId);
                        	}
                        	try {
                        		// The constructor registers with the tracker and throws
                        		// BasicDiscoveryCancelledException if the profile was already
                        		// cancelled; for an independent module it has then already
                        		// reported result 4, so the catch only logs.
                        		moduleFeedbackListener = new DiscoveryModuleFeedbackListener(moduleId, 
                        				discId, ((AbstractBasicDiscoveryModule) module).usesDiscoveryThreadPool(), 
                        				executionStatusTracker); // Throws cancel exception if cancelled
                        		((AbstractBasicDiscoveryModule) module).discover(addressRange, attribute, 
                        				moduleFeedbackListener);
                        	} catch (BasicDiscoveryCancelledException ex) {
                        		if (logger.isLoggable(Level.FINE)) {
                        			logger.log(Level.FINE, "Discovery was cancelled for execution ID " + discId + 
                        					", not calling discover on " + moduleId);
                        		}
                        	}
                        } else {
                        	// Modules outside the AbstractBasicDiscoveryModule hierarchy report
                        	// through ModuleListener, and discover returns the module's own
                        	// discovery ID used for cancelling.
                        	moduleStatusListener = new ModuleListener(moduleId,discId,executionStatusTracker);
                        	String modDiscId = module.discover(addressRange, attribute, moduleStatusListener);
                        	// A module that finished synchronously has already cleared itself
                        	// through the listener, so its ID is recorded for cancel only while it
                        	// is still running.
                        	if (!moduleStatusListener.complete)
                        	{
                        		synchronized (discoveryInfoLock)
                        		{
                        			if (moduleStatusListener.moduleDiscoveryIdentifier == null) {
                        				moduleStatusListener.moduleDiscoveryIdentifier = modDiscId;
                        			}
                        			Hashtable<String, String> mods = discoveryInfo.get(discId);
                        			if (mods != null)
                        			{
                        				String id = mods.get(moduleId);
                        				// Only an empty slot is filled, so an ID recorded earlier
                        				// by the listener's first progress update is kept.
                        				if (id == null || id.length() == 0)
                        				{
                        					mods.put(moduleId, modDiscId);
                        					discoveryInfo.put(discId, mods);
                        				}
                        			}
                        		}
                        	}
                        }

                        i++;

                    }
                    catch (Exception e)
                    {
                        logger.log(Level.SEVERE, "Exception running discover for module " + moduleId, e); //$NON-NLS-1$
                        FfdcLogger.logp(e, this, INNER_CLASSNAME, "run", 1264, new Object[]{"Exception running discover for module."}); //$NON-NLS-1$ //$NON-NLS-2$
                        // The failure is reported with result 5 (FAILED) through the listener made
                        // for this item, so the tracker still gets a completion; if the exception
                        // came before any listener existed, nothing is reported.
                        if (moduleStatusListener != null)
                        {
                            moduleStatusListener.discoveryComplete(moduleId, 5);
                        }
                        else 
                        {
                            if (moduleFeedbackListener != null)
                            {
                                moduleFeedbackListener.discoveryComplete(5);
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // Errors escaping the per-item handling end this thread; they are logged but not
                // reported to any tracker.
                FfdcLogger.logp(e, this, INNER_CLASSNAME, "run", 61, new Object[]{"Failed to execute discovery."}); //$NON-NLS-1$ //$NON-NLS-2$
                logger.log(Level.SEVERE, "Exception running discovery", e); //$NON-NLS-1$
            }
        }

    }

    /**
     * Progress and result of one contributor or pool module; the result starts at -100, shown as
     * an empty string, and the class has no locking of its own, so trackers and pools guard access
     * with their locks.
     */
    public class ModuleStatus
    {
        private static final int DEFAULT_RESULT = -100;
        private final String moduleId;
        private int progress = 0;
        private int result = DEFAULT_RESULT;
        private boolean basicDiscThreadPool = false;
        
        public ModuleStatus(String moduleId)
        {
            this.moduleId = moduleId;
        }
        
        public int getProgress()
        {
            return progress;
        }
        
        public void setBasicDiscThreadPool(boolean basicDiscThreadPool) {
            this.basicDiscThreadPool = basicDiscThreadPool;
        }

        public boolean isBasicDiscThreadPool() {
            return basicDiscThreadPool;
        }

        public void setProgress(int progress)
        {
            this.progress = progress;
        }
        
        public int getResult()
        {
            return result;
        }
        
        public void setResult(int result)
        {
            this.result = result;
        }
        
        /**
         * Maps result codes to labels; codes without a label, such as 7 or 8, are shown as their
         * number.
         */
        public String getResultString() {
            if (result == DEFAULT_RESULT) {
                return ""; //$NON-NLS-1$
            }
            if (result == 0) {
                return "OK"; //$NON-NLS-1$
            }
            if (result == 4) {
                return "CANCELLED"; //$NON-NLS-1$
            }
            if (result == 2) {
                return "NOT_AVAILBLE"; //$NON-NLS-1$
            }
            if (result == 1) {
                return "UNSUPPORTED"; //$NON-NLS-1$
            }
            if (result == 5) {
                return "FAILED"; //$NON-NLS-1$
            } 
            if (result == -1) {
                return "DISCOVERY_PROGRESS_NOT_SUPPORTED"; //$NON-NLS-1$
            }
            return Integer.toString(result);
        }
        
        public String toString()
        {
            return moduleId + " Result=" + getResultString(); //$NON-NLS-1$
        }
    }
    
	/**
	 * Listener given to AbstractBasicDiscoveryModule.discover; its constructor registers a unique
	 * module execution ID with the tracker, runnables the module creates go to the tracker, and
	 * completion goes to the tracker directly for independent modules or as
	 * notifyAllRunnablesCreated for pool modules.
	 */
	private class DiscoveryModuleFeedbackListener extends AbstractBasicDiscoveryFeedbackListener {

		private final String INNER_CLASSNAME = "DiscoveryModuleFeedbackListener"; //$NON-NLS-1$

		private final String moduleIdentifier;

		/**
		 * Unique per listener, for example the module ID joined to "##13_2"; it keys the module's
		 * status in the tracker or the pool.
		 */
		private String moduleDiscoveryIdentifier;

		private int progress;

		private final DiscoveryExecutionStatusTracker executionStatusTracker;

		/**
		 * Keeps progress non-decreasing when several threads report at once.
		 */
		private Object progressLock;

		/**
		 * Ensures an independent module reports its completion to the tracker once even if
		 * discoveryComplete is called again.
		 */
		private boolean complete;
		
        /**
         * Fixed at construction; it decides whether this module's status lives in the pool or in
         * the tracker and how completion is reported.
         */
        private final boolean usesDiscoveryThreadPool;
        
        /** Flag to indicate that AbstractBasicDiscoveryRunnable object creation is complete */
        private boolean allRunnablesCreated;

		public DiscoveryModuleFeedbackListener(String moduleId, 
				String discoveryId, boolean usesDiscoveryThreadPool,
				DiscoveryExecutionStatusTracker executionStatusTracker
		) throws BasicDiscoveryCancelledException {
			super(discoveryId);
			this.moduleIdentifier = moduleId;
			this.usesDiscoveryThreadPool = usesDiscoveryThreadPool;
			this.executionStatusTracker = executionStatusTracker;
			allRunnablesCreated = false;
			progress = 0;
			complete = false;
			progressLock = new Object();
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, formatMessage("Created DiscoveryModuleFeedbackListener")); //$NON-NLS-1$
            }
            
            // Create unique ID using the common discovery ID (and counter)
            String suffix = "";
			// Suffix is the tracker ID from its first "##" plus "_" and the tracker's listener
			// count, for example "##13_3" for the third listener; without "##" the current time is
			// used instead.
			int index = this.executionStatusTracker.discId.indexOf(ID_SEP);
			if (index == -1) {
				suffix = ID_SEP + System.currentTimeMillis();
			} else {
				suffix = this.executionStatusTracker.getID().substring(index);
			}
			suffix += "_" + this.executionStatusTracker.incrementAndGetListenerCount();
			registerModuleID(super.generateUniqueID(moduleId, suffix));
		}
		
		/**
		 * Registration comes before the cancel check, so when a cancelled independent module
		 * reports result 4 its status entry already exists in the tracker.
		 */
		private void registerModuleID(String identifier) throws BasicDiscoveryCancelledException {
            this.moduleDiscoveryIdentifier = identifier;
            executionStatusTracker.registerModuleID(
                	moduleIdentifier, this.moduleDiscoveryIdentifier, this.usesDiscoveryThreadPool);
            if (isCancelled()) {
            	if (!this.usesDiscoveryThreadPool) {
            		// If no thread pool being used, the methods in this listener to call
            		// discoveryComplete won't be called, as the runnables and thread pool
            		// are being bypassed -- we'll never get the call to allRunnablesCreated
            		// and never be added to the BasicDiscoveryThreadPool -- so we must call
            		// discoveryComplete here
                	executionStatusTracker.discoveryComplete(
                			moduleDiscoveryIdentifier, 4);
            	}
            	throw new BasicDiscoveryCancelledException("Discovery " + 
            			overallDiscoveryIdentifier + " was cancelled");
            }
		}

		/**
		 * Refuses new runnables once the profile is cancelled by throwing, leaving the module to
		 * stop creating them.
		 */
		public void runnableCreated(AbstractBasicDiscoveryRunnable runnable) 
				throws BasicDiscoveryCancelledException {
			if (isCancelled()) {
				throw new BasicDiscoveryCancelledException("Discovery " + 
            			overallDiscoveryIdentifier + " was cancelled");
			}
        	// For run immediately runnables, notifyRunnableCreated will submit.
        	// For the others, notifyRunnableCreated will add to the data structure that will 
        	// be sorted and processed in tracker.notifyAllRunnablesCreated
			executionStatusTracker.notifyRunnableCreated(this.moduleDiscoveryIdentifier, runnable);
		}

        /**
         * Records result 0 for this module in the pool and decrements the tracker's outstanding
         * count; the last such call triggers ordering and submission of all buffered runnables.
         */
        public void allDiscoveryRunnablesCreated() {
        	this.allRunnablesCreated = true;
        	// Report a successful result for this module to the tracker
        	executionStatusTracker.notifyAllRunnablesCreated(
        			this.moduleIdentifier, this.moduleDiscoveryIdentifier, 0);
        }

		/**
		 * Marks the runnable with result 0 and submits it before decrementing the blocked count,
		 * so the runnable is already in the pool when a count of zero can shut the pool down.
		 */
		@Override
        public void asynchronousSubmitRunnable(AbstractBasicDiscoveryRunnable runnable) {
        	runnable.setResult(0);
        	executionStatusTracker.asynchronousSubmitRunnable(runnable);
        	executionStatusTracker.decrementBlockingCount(runnable);
        }
        
        /**
         * Releases one blocked slot without submitting anything; a zero count with all unblocked
         * runnables submitted shuts the pool down.
         */
        @Override
        public void notifyBlockedRunnableComplete(AbstractBasicDiscoveryRunnable runnable) {
        	executionStatusTracker.decrementBlockingCount(runnable);
        }

		/**
		 * Hands each collection to the integrator service as it arrives; an integration failure is
		 * logged and discovery continues with the next collection.
		 */
		@Override
		public void addResourceCollection(BasicDiscoveryModuleAttributes attributes, ResourceCollection collection)
		{
			try
			{
				USMSDiscoveryIntegratorService.getInstance().integrateData(attributes, collection);
			}
			catch (DiscoveryIntegratorException e)
			{
				if (logger.isLoggable(Level.SEVERE)) {
					logger.log(Level.SEVERE, "Unexpected exception caught integrating collection from module " +  //$NON-NLS-1$
						moduleIdentifier, e);
				}
			}

		}
		
		/**
		 * An independent module drops its ID from the cancel table so cancel no longer targets it
		 * and reports once; a pool module that ends before announcing all runnables reports its
		 * result through notifyAllRunnablesCreated, so the pool does not wait for it.
		 */
		@Override
		public void discoveryComplete(int result) {
            if (logger.isLoggable(Level.FINEST)) { 
                logger.log(Level.FINEST, formatMessage("Receiving completed status, result = " + result));
			}
			if (!usesDiscoveryThreadPool) {
				synchronized (discoveryInfoLock)
				{
					Hashtable<String, String> modIdToExecIdTable = 
						discoveryInfo.get(overallDiscoveryIdentifier);
					if (modIdToExecIdTable != null)
					{
						Collection<String> values = modIdToExecIdTable.values();
						for (int i = 0; i < values.size(); i++)
						{
							values.remove(moduleDiscoveryIdentifier);
						}
					}
				}
				if (!complete)
				{
					complete = true;
					executionStatusTracker.discoveryComplete(moduleDiscoveryIdentifier, result);
				}
			} else {
				if (!this.allRunnablesCreated) {
					executionStatusTracker.notifyAllRunnablesCreated(
							this.moduleIdentifier, this.moduleDiscoveryIdentifier, result);
				}				
			}
		}
		
		@Override
		public void discoveryProgressUpdate(int progressPercent) {
			synchronized (progressLock) {
				// Lower or equal values are ignored, so the tracker only ever sees this module's
				// progress rise.
				if (progressPercent > this.progress) {
					progress = progressPercent;
				}
			}
			executionStatusTracker.discoveryProgressUpdate(
					this.moduleDiscoveryIdentifier, progress);
		}

		/**
		 * Checks the profile operation ID this listener was built with against the list filled by
		 * cancel.
		 */
		@Override
		public boolean isCancelled() {	
			synchronized (discoveryInfoLock) {
				return cancelledDiscoveryIDList.contains(overallDiscoveryIdentifier);
			}
		}
		
        /**
         * Multi-line trace prefix so messages from concurrent modules can be told apart.
         */
        private String formatMessage(String message)
        {
            StringBuilder sb = new StringBuilder(INNER_CLASSNAME);
            sb = sb.append("\n Discovery ID: " + overallDiscoveryIdentifier);
            sb = sb.append("\n Module ID: " + moduleIdentifier);
            sb = sb.append("\n Module Discovery ID: " + moduleDiscoveryIdentifier);
            sb = sb.append("\n Uses discovery thread pool: " + usesDiscoveryThreadPool);
            sb = sb.append("\n " + message);
            return sb.toString();
			
		}
	}

	/**
	 * Aggregates completions and progress either for profiles in a multi-profile run or for the
	 * modules of one profile; the module form also buffers runnables by IP and, when every
	 * runnable-creating module is done, links and submits them to the pool, then reports once to
	 * userListener and clears the service's tables.
	 */
	private class DiscoveryExecutionStatusTracker
	implements IDiscoveryStatusListener
	{
		private final String INNER_CLASSNAME = "DiscoveryExecutionStatusTracker"; //$NON-NLS-1$

		/**
		 * Null in the profile form; in the module form a second runnable from the same module for
		 * the same IP replaces the first.
		 */
		private final Map<String, Map<String, AbstractBasicDiscoveryRunnable>> ipToRunnableMap;	// key: IP address
																								// value: HashMap { key: module ID
																								//				    value: Basic runnable }

		private final AtomicInteger moduleRunnablesOutstanding;   		// Number of modules that still have to create all their runnables.
																		// This is null for DiscoveryExecutionStatusTracker objects
																		// that are tracking discovery executions of profiles, NOT modules.
		private final String discId;

		/**
		 * Number of distinct completions needed before the overall result is computed: profiles in
		 * the profile form, independent modules plus one for the pool in the module form.
		 */
		private final AtomicInteger totalContributors;
		
 		/**
 		 * Starts false in the profile form; without it a first profile finishing before the second
 		 * is registered would see 1 completion against 1 contributor and end early.
 		 */
 		private boolean lastProfileRegistered;
 		
		/**
		 * Divisor for overall progress; in the module form it counts every module run, in the
		 * profile form every profile registered.
		 */
		private final AtomicInteger totalRunningContributors;

		/**
		 * Weight for the pool's progress, equal to the number of pool modules that create multiple
		 * runnables.
		 */
		private final int totalModulesInThreadPool;
		
		/** 
		 * Listener notified of the progress and completion of this discovery execution.
		 */
		public final IDiscoveryStatusListener userListener;

		private final String contributorType;

        // Counter used to generate unique IDs
        private final AtomicInteger listenerCount = new AtomicInteger(0);

		private final Object statusMapLock = new Object();

		/**
		 * Running overall percentage as a float; it only grows and is capped at 100.
		 */
		public float discProgress = 0;

		private final Map<String, ModuleStatus> statusMap = 
				new HashMap<String, ModuleStatus>();

		/**
		 * Distinct completed IDs, so a repeated completion does not count twice toward
		 * totalContributors.
		 */
		private final Set<String> completedIDs = new HashSet<String>();

		/** Priority difference between the runnables of two consecutive IP addresses */
		private static final int PRIORITY_OFFSET = 3;

		/**
		 * Profile form: contributor counts start at 0 and grow through registerProfileExecutionID.
		 */
		public DiscoveryExecutionStatusTracker(
				String discId, 
				IDiscoveryStatusListener multipleProfileTracker
				
		) {
			this.discId = discId;
			this.userListener = multipleProfileTracker;
			this.contributorType = "profile";
			this.ipToRunnableMap = null;
			this.moduleRunnablesOutstanding = null;
			this.totalModulesInThreadPool = 0;
			this.totalContributors = new AtomicInteger(0);
			this.totalRunningContributors = new AtomicInteger(0);
			this.lastProfileRegistered = false;
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, 
                		formatMessage("Created DiscoveryExecutionStatusTracker to track multiple profile executions")); 
            }
		}
		
		/**
		 * Module form: no profiles to wait for, so lastProfileRegistered starts true.
		 */
		public DiscoveryExecutionStatusTracker(
				String discId, 
				int totalOutsideThreadPool,
				int totalRunningModules,
				int modulesWithRunnables,
				boolean usesDiscoveryThreadPool,
				IDiscoveryStatusListener userListener
				
		) {
			this.discId = discId;
			this.userListener = userListener;
			this.totalContributors = new AtomicInteger(
					totalOutsideThreadPool + (usesDiscoveryThreadPool ? 1 : 0));
			this.totalRunningContributors = new AtomicInteger(totalRunningModules);
			this.contributorType = "module";
			this.ipToRunnableMap = new HashMap<String, Map<String, AbstractBasicDiscoveryRunnable>>();
			this.moduleRunnablesOutstanding = new AtomicInteger(modulesWithRunnables);
			this.totalModulesInThreadPool = modulesWithRunnables;
			this.lastProfileRegistered = true;
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, 
                		formatMessage("Created DiscoveryExecutionStatusTracker to track " 
                				+ this.totalContributors + " independent executions, "
                				+ modulesWithRunnables 
                				+ " modules create multiple runnables in the BasicDiscoveryThreadPool")); 
            }
		}		
		
		/**
		 * Numbers feedback listeners of this tracker from 1, making their execution IDs unique
		 * within the discovery.
		 */
		public int incrementAndGetListenerCount() {
			return this.listenerCount.incrementAndGet();
		}
		
		public String getID() {
			return this.discId;
		}
		
		/**
		 * Both counts grow before the profile's status is registered, so progress for the new
		 * profile is already divided among all profiles seen so far.
		 */
		public void registerProfileExecutionID(String opID, boolean lastProfile) {
			this.totalContributors.incrementAndGet();
			this.totalRunningContributors.incrementAndGet();
			if (lastProfile) {
				synchronized (statusMapLock) {
					this.lastProfileRegistered = true;
		            if (logger.isLoggable(Level.FINER)) {
		                logger.log(Level.FINER, 
		                		formatMessage("All " + this.totalContributors 
		                				+ " profiles have been registered")); 
		            }
				}
			}
			this.registerModuleID(opID, opID, false);
		}

		/**
		 * Pool-bound IDs go to the pool's status map; others get a status here and, when a module
		 * ID is given, fill that module's empty slot in the cancel table for this tracker's
		 * discovery.
		 */
		public void registerModuleID(String moduleID, 
				String moduleExecutionID, boolean registerWithBasicDiscThreadPool) {
			if (registerWithBasicDiscThreadPool) {
				// Calls registerModuleID on the instance of BasicDiscoveryThreadPool
				BasicDiscoveryThreadPool threadPool = getBasicDiscoveryThreadPool();
				if (threadPool != null) {
					threadPool.registerModuleID(moduleExecutionID);
				}
			} else {
				ModuleStatus status = new ModuleStatus(moduleExecutionID);
	            // Relies on the pool identifier built in discoverInternal; only that status gets
	            // the thread pool progress weighting.
	            if (moduleExecutionID.contains("BasicDiscoveryThreadPool")) {
	                status.setBasicDiscThreadPool(true);
	            } 
				synchronized (statusMapLock) {
					// An ID registered twice keeps its first status, and the second registration
					// only logs a warning.
					if (statusMap.get(moduleExecutionID) == null) {
						statusMap.put(moduleExecutionID, status);
					} else if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "In registerModuleID(), ID " + moduleExecutionID + " is ALREADY registered"); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
				if (moduleID != null) {
					// Map the module to its execution ID so that it can be cancelled
	                synchronized (discoveryInfoLock)
	                {
	                    Hashtable<String, String> mods = discoveryInfo.get(discId);
	                    if (mods != null)
	                    {
	                        String id = mods.get(moduleID);
	                        if (id == null || id.length() == 0)
	                        {
	                        	mods.put(moduleID, moduleExecutionID);
	                        	discoveryInfo.put(discId, mods);
	                        } else if (logger.isLoggable(Level.WARNING))	{
	    						logger.log(Level.WARNING, formatMessage(
	    								"In registerModuleID(), ID " + moduleExecutionID + " is ALREADY registered",
	    								moduleID, null));
	                        }
	                    }
	                    dumpDiscoveryTable("After module register -- " + moduleExecutionID);
	                }

				}
			}
		}

		/**
		 * Runnables flagged to run immediately go straight to the shared discoveryThreadPool and
		 * are not counted by the BasicDiscoveryThreadPool; all others wait in ipToRunnableMap for
		 * the final ordering.
		 */
		public void notifyRunnableCreated(String moduleExecutionID, AbstractBasicDiscoveryRunnable runnable) {
			String ip = runnable.getSeedAddress();
			if (runnable.getRunImmediately()) {
	            // Submit runnable without waiting for dependencies to be mapped
	            if (logger.isLoggable(Level.FINEST)) {
	                logger.log(Level.FINEST, formatMessage("Notified IMMEDIATE runnable created for execution " 
	                		+ moduleExecutionID, runnable.getModuleIdentifier(), ip));
	            }
	            discoveryThreadPool.submit(runnable, moduleExecutionID, 5);			
			} else {
				synchronized (ipToRunnableMap) {
		            // Get the map of runnables for this IP address
					Map<String, AbstractBasicDiscoveryRunnable> runnableMap = ipToRunnableMap.get(ip);
		            if (runnableMap == null) {
		            	runnableMap = new HashMap<String, AbstractBasicDiscoveryRunnable>();
		            	ipToRunnableMap.put(ip, runnableMap);
		            }
		            // Put the new runnable in the Map for this IP
		            runnableMap.put(runnable.getModuleIdentifier(), runnable);
		            if (logger.isLoggable(Level.FINEST)) {
		            	logger.log(Level.FINEST, formatMessage("Notified non-immediate runnable created for execution " 
		            			+ moduleExecutionID + ", total runnables for this IP=" + runnableMap.size(), 
		            			runnable.getModuleIdentifier(), ip));
		            }
				}
			}
		}

		/**
		 * Each call records the module's result in the pool and decrements the outstanding count;
		 * only the call reaching zero sorts the IPs, links dependencies and preventions, and
		 * submits runnables, and it returns early when no pool exists.
		 */
		public void notifyAllRunnablesCreated(String moduleID, String moduleExecutionID, int result) {
			BasicDiscoveryThreadPool threadPool = getBasicDiscoveryThreadPool();
			if (threadPool == null) {
                return;
			}
			// Set the status in the ModuleStatus object in the BasicDiscoveryThreadPool
			threadPool.setModuleStatus(moduleExecutionID, result);
			// Decrement the count for each Runnable module that must enqueue ALL runnables before the thread pool terminates
			int outstanding = moduleRunnablesOutstanding.decrementAndGet();
			if (outstanding == 0) {
                dumpDiscoveryTable("After all runnables created"); //$NON-NLS-1$
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, formatMessage("Notified all runnables created, outstanding module count=" + outstanding));
                }
                
				// The last Runnable module has completed creating its runnables:
				// iterate through ipToRunnableMap and submit all with no blocking
				// dependencies and set the priority appropriately
				synchronized (ipToRunnableMap) {
					// debugging
					Date before = null;
		            if (logger.isLoggable(Level.FINE)) {
		            	before = new Date();
		            }
					// End debugging
					// First sort the IPs, IPv4 before IPv6, in ascending order
					List<String> ipKeyList = new ArrayList<String>(ipToRunnableMap.keySet());
					if (ipKeyList.size() > 0) {
						Collections.sort(ipKeyList, new IpAddressComparator());
						// All runnables of an IP share the same priority. The first IP in the sorted
						// list gets the highest priority: ((#IPs - 1) * PRIORITY_OFFSET) + 1
						int priority = ((ipKeyList.size() - 1) * PRIORITY_OFFSET) + 1;
						for (String ipKey : ipKeyList) {
							// Removing each IP's map as it is processed leaves ipToRunnableMap
							// empty afterwards.
							Map<String, AbstractBasicDiscoveryRunnable> runnableMap = 
									ipToRunnableMap.remove(ipKey);
							if (runnableMap == null) {
				            	if (logger.isLoggable(Level.WARNING)) {
				            		logger.log(Level.WARNING, 
				            				formatMessage("Runnable map in ipToRunnableMap is null for IP: " + ipKey));
				            	}
				            	continue;
							} else {
								
								// Maps each sub-module ID to the module ID of its parent runnable
								Map<String, String> subModuleIdToRunnableIdMap = new HashMap<String, String>();

								// These runnables are not yet being processed, but they might be
								// if their dependency count is met by the runnables being processed
								Map<String, Integer> depRunnableCountMap = 
									new HashMap<String, Integer>();
								Map<String, AbstractBasicDiscoveryRunnable> validDepRunnables = 
									new HashMap<String, AbstractBasicDiscoveryRunnable>();

                                StringBuilder sb = new StringBuilder("Dependent IBasicDiscoveryRunnable info:");
                                
								// This retrieves the dependent module IDs and maps the non-sub-module dep ID and sub-module dep ID
								// to the runnable, and then sets each runnable as a dependent runnable on its parent runnable.
								for (Iterator<String> it = runnableMap.keySet().iterator(); it.hasNext();) {
									String runnableID = it.next();
									AbstractBasicDiscoveryRunnable runnable = runnableMap.get(runnableID);
									
									List<DiscoveryModuleDefinition> subModuleDefs = 
										runnable.getSubModuleDefinitions();
									
									/** 
									 * Add the sub-module ID information to the map for looking up the parent runnable
									 * for the dependent module.
									 */ 
									if (subModuleDefs.size() > 0) {
										for (DiscoveryModuleDefinition def : subModuleDefs) {
											if (def == null) {
												if (logger.isLoggable(Level.WARNING)) {
													logger.log(Level.WARNING, 
														"Error in submodule DiscoveryModuleDefinition for " +
														runnable.getModuleIdentifier() +
														", submodule definition is null");
												}
												continue;
											}
											if (def.getModuleIdentifier() == null) {
												if (logger.isLoggable(Level.WARNING)) {
													logger.log(Level.WARNING, 
														"Error in submodule DiscoveryModuleDefinition for " +
														runnable.getModuleIdentifier() +
														", submodule definition module ID is null");
												}
												continue;
											}
											// Mapping submodule ID to runnable ID for later processing
											subModuleIdToRunnableIdMap.put(def.getModuleIdentifier(), 
													runnable.getModuleIdentifier());
										}
									}
									
									DiscoveryModuleDefinition definition = 
										runnable.getRunnableModuleDefinition();
									if (definition == null) {
										if (logger.isLoggable(Level.WARNING)) {
											logger.log(Level.WARNING, "DiscoveryModuleDefinition" +
													" is null for runnable " + runnable +
													", cannot determine any dependencies");
										}
										continue;
									}
									
									String[] dependentIDs = definition.getDependentModuleIDs();
									for (String depID : dependentIDs) {
										// For performance, don't redo a lookup if we already found the runnable
										if (validDepRunnables.containsKey(depID)) {
											continue;
										}
                                        // Look up the dependent IBasicDiscoveryRunnable and get its runnable for this IP
                                        IBasicDiscoveryRunnable blockingRunnableExtension = runnables.get(depID);
                                        if (blockingRunnableExtension != null) {
                                            AbstractBasicDiscoveryRunnable dependentRunnable = 
                                                blockingRunnableExtension.getBasicDiscoveryRunnable(ipKey);
                                            
    										// First call the dependent runnable "addAs" method - it will return false 
    										// if a constraint exists preventing the call
    										if (!dependentRunnable.addAsDependentRunnable(depID, runnable.getModuleAttributes())) {
    							                if (logger.isLoggable(Level.FINER)) {	            
    							                    sb = sb.append("\n  Method addAsDependentRunnable returned false, not setting dependent " +
    							                    		"Runnable " + dependentRunnable + " on " + runnable);
    							                    
    							                }
    										} else {
    											// Dependent runnable IDs can be repeated in the definition, 
    											// increase the dependent count each time
        										Integer count = depRunnableCountMap.remove(depID);
        										if (count == null) {
        											count = 1;
        										} else {
        											count = count + 1;
        										}
                                                // Call method on IBasicDiscoveryRunnable extension
        										int requireCount = blockingRunnableExtension.requiredDependencyCount();
        										if (count >= requireCount) {
        								            if (logger.isLoggable(Level.FINER)) {
        								                sb = sb.append("\n  " + runnable.getModuleIdentifier()
        								                		+ " -- Adding dependent runnable " 
        								                		+ dependentRunnable.getModuleIdentifier() 
        								                		+ ", require count is at least " + requireCount); 
        								            }
        											validDepRunnables.put(depID, dependentRunnable);            											
        										} else {
        								            if (logger.isLoggable(Level.FINER)) {
        								                sb = sb.append("\n  " + runnable.getModuleIdentifier()
        								                		+ " -- Not yet adding dependent runnable " 
        								                		+ blockingRunnableExtension.getBasicDiscoveryRunnableID() 
        								                		+ ", dep count=" + count 
        								                		+ ", require count=" + requireCount); 
        								            }
        											depRunnableCountMap.put(depID, count);
        										}
    										}
                                        }
									}
								} // End for all runnables
								if (logger.isLoggable(Level.FINER)) {
									logger.log(Level.FINER, formatMessage(sb.toString()));
								}
								
					            // Debugging info
					            if (logger.isLoggable(Level.INFO) && depRunnableCountMap.keySet().size() > 0) {
					            	sb = new StringBuilder();
					            	for (Iterator<String> it = depRunnableCountMap.keySet().iterator(); it.hasNext();) {
					            		String depID = it.next();
					            		sb = sb.append("\n  Not submitting dependent runnable " + depID 
					            				+ " because only " + depRunnableCountMap.get(depID) 
					            				+ " executing runnables specified it");
					            	}
					                logger.log(Level.INFO, formatMessage(sb.toString()));
					            }

					            // Declare structures used for submitting non-blocked threads to the thread pool
				            	List<AbstractBasicDiscoveryRunnable> runnablesToSubmit = 
				            		new ArrayList<AbstractBasicDiscoveryRunnable>();
				            	Map<String, AbstractBasicDiscoveryRunnable> processedRunnables = 
				            		new HashMap<String, AbstractBasicDiscoveryRunnable>();
								sb = new StringBuilder();

								// Now finish the setup for the runnables in this module by setting up the blocking
								// and prevented runnables and submitting any non-blocked runnables
								for (Iterator<String> it = runnableMap.keySet().iterator(); it.hasNext();) {
									String runnableID = it.next();
									AbstractBasicDiscoveryRunnable runnable = runnableMap.get(runnableID);
									setupRunnable(runnable, runnableMap, runnablesToSubmit, validDepRunnables, 
											processedRunnables, subModuleIdToRunnableIdMap, ipKey, sb);
								}
								
								// Remove all runnables that have been blocked because they can't run
								for (Iterator<AbstractBasicDiscoveryRunnable> it = processedRunnables.values().iterator(); it.hasNext();) {
									AbstractBasicDiscoveryRunnable runnable = it.next();
									if (runnable.getBasicDiscoveryResult().getResult() == 8) {
										it.remove();
									}
								}
								
								// Add the blocked count to the BasicDiscoveryThreadPool -- this must be done before
								// any runnables are submitted
				            	int blockedCount = processedRunnables.size() - runnablesToSubmit.size();
					            if (logger.isLoggable(Level.FINER)) {
				            		sb = sb.append("\n  Blocked runnable count: " + blockedCount);
					            }
				            	if (blockedCount != 0) {
				            		// decrementBlockedCount logs a warning if the count drops
				            		// below zero.
				            		threadPool.addBlockedCount(blockedCount);
				            	}
				            	
				            	// Debugging info and submit all runnables without blocking 
								if (logger.isLoggable(Level.FINER)) {
									logger.log(Level.FINER, 
											formatMessage(sb.toString(), null, ipKey));
					            	logger.log(Level.FINER, formatMessage("Submitting " +
						            		runnablesToSubmit.size() + " runnables for IP \"" + ipKey +
						            		"\", priority = " + priority));
				                }
				                
					            // Set priority on all threads
								for (Iterator<AbstractBasicDiscoveryRunnable> it = processedRunnables.values().iterator(); it.hasNext();) {
									AbstractBasicDiscoveryRunnable runnable = it.next();
									runnable.setThreadPoolPriority(priority);
								}

								// Sort the runnables before submitting them to the thread pool; the total
								// blocked count has already been set so the pool can't terminate early
                                Collections.sort(runnablesToSubmit);
                                for (AbstractBasicDiscoveryRunnable runnable : runnablesToSubmit) {
                                	threadPool.submitRunnable(runnable);
                                }
							}
							// Next IP in sorted order gets a priority lower by PRIORITY_OFFSET.
							priority -= PRIORITY_OFFSET;
						}
						// From now on the pool shuts down, letting queued work finish, as soon as
						// its blocked count is zero.
						threadPool.notifyAllNonBlockedRunnablesSubmitted();
					} else {
				    	if (logger.isLoggable(Level.FINER)) {
				    		logger.log(Level.FINER, formatMessage("NO RUNNABLES to submit in the thread pool"));
				    	}
				    	// With nothing to run, calling terminated directly reports the pool's
				    	// result so the tracker can still complete; terminated reports only once.
				    	threadPool.terminated();
					}
					// Debugging
	                if (logger.isLoggable(Level.FINE) && before != null) {
	                    logger.log(Level.FINE, formatMessage("Processing time to sort and handle all Runnables: " 
	                    		+ (new Date().getTime() - before.getTime()) + " ms"));
	                }
					// End debugging				
				}
			} else {
	            if (logger.isLoggable(Level.FINEST)) {
	                logger.log(Level.FINEST, formatMessage("Notified all runnables created for module " + 
	                		moduleExecutionID + ", outstanding module count=" + outstanding));
	            }
			}
		}
		
		/**
		 * Sets up the blocking, prevented and dependent object references for a
		 * runnable found in the runnable map of an IP address.
		 * @param runnable  -- the runnable to process
		 * @param allRunnables -- the Map of all runnables for this IP, keyed by module ID
		 * @param runnablesToSubmit -- the List for runnables that have no blocking dependencies and should be submitted
		 * @param validDepRunnables -- the Map of runnables that are valid dependent runnables for the current IP in this discovery tracker
		 * @param processedRunnables -- the Map of runnables that have been passed to this method, this is used to handle recursion
		 * @param subModuleIdToRunnableIdMap -- the mapping for sub-module IDs to parent runnable IDs
		 * @param ip -- the IP address of the runnables
		 * @param sb -- the trace buffer
		 */
		private void setupRunnable(AbstractBasicDiscoveryRunnable runnable, 
				Map<String, AbstractBasicDiscoveryRunnable> allRunnables, 
				List<AbstractBasicDiscoveryRunnable> runnablesToSubmit,
				Map<String, AbstractBasicDiscoveryRunnable> validDepRunnables,
				Map<String, AbstractBasicDiscoveryRunnable> processedRunnables,
				Map<String, String> subModuleIdToRunnableIdMap,
				String ip,
				StringBuilder sb
		) {
			String moduleID = runnable.getModuleIdentifier();
			if (processedRunnables.containsKey(moduleID)) {
				return;
			}

			processedRunnables.put(moduleID, runnable);

			DiscoveryModuleDefinition definition = runnable.getRunnableModuleDefinition();
			// Returns without submitting and without marking result 8.
			if (definition == null) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, 
							"DiscoveryModuleDefinition" +
							" is null for runnable \"" + runnable.getModuleIdentifier() +
							"\", not submitting");
				}
				return;
			}
                        
			// Configure all prevented runnables first
			String[] modPreventedIDs = definition.getModuleIDsToPrevent();
			for (String modPreventedID : modPreventedIDs) {
				configurePreventingRunnable(runnable, null, modPreventedID, allRunnables, subModuleIdToRunnableIdMap, sb);
			}

			// Configure the runnables prevented by the sub-modules of this runnable
			if (runnable.getSubModuleDefinitions().size() > 0) {
				for (DiscoveryModuleDefinition subModDef : runnable.getSubModuleDefinitions()) {
					// Configure all prevented runnables for submodules
					for (String subModPreventedID : subModDef.getModuleIDsToPrevent()) {
						if (logger.isLoggable(Level.FINER)) {
							sb = sb.append("\n    -- Sub-Module -- Retrieved prevented ID \"" + subModPreventedID + 
									"\" from sub-module " + subModDef.getModuleIdentifier() + 
							        ", from module " + definition.getModuleIdentifier());
						}						
						configurePreventingRunnable(runnable, subModDef.getModuleIdentifier(), 
								subModPreventedID, allRunnables, subModuleIdToRunnableIdMap, sb);
					}
				}
			}

			// Iterate through dependent runnables for the main runnable -- this recursion will
			// also set up all dependent runnables before this runnable's blocking runnables are set.

			// Retrieve the list of dependent runnables
			String[] dependentIDs = definition.getDependentModuleIDs();
			// A runnable without dependencies runs right away, with no blocking links to set.
			if (dependentIDs.length == 0) {
				runnablesToSubmit.add(runnable);
				if (logger.isLoggable(Level.FINER)) {
					sb = sb.append("\n  Runnable has no blocking IDs, submitting: " + runnable.getModuleIdentifier());		
				}
				return;
			}
			
			Map<String, AbstractBasicDiscoveryRunnable> dependentRunnableMap = 
					new HashMap<String, AbstractBasicDiscoveryRunnable>();
			
			for (String depID : dependentIDs) {
				String dependentModuleSubModuleID = null;   // We must check for null later 
				// Lookup order is already processed, then accepted extension dependencies, then
				// this IP's runnables, then the parent runnable of a sub-module.
				AbstractBasicDiscoveryRunnable dependentRunnable = processedRunnables.get(depID);
				if (dependentRunnable == null) {
					dependentRunnable = validDepRunnables.get(depID);
					if (dependentRunnable == null) {
						dependentRunnable = allRunnables.get(depID);
						if (dependentRunnable == null) {
							// Get dependent runnable using submodule ID if it returned null
							// for the dep ID. This map is populated in a previous loop through the 
							// runnables in this class.
							String subModParentId = subModuleIdToRunnableIdMap.get(depID);
							if (subModParentId != null) {
								dependentRunnable = allRunnables.get(subModParentId);
								if (dependentRunnable != null) {
									dependentModuleSubModuleID = depID;
								} else if (logger.isLoggable(Level.WARNING)) {
									logger.log(Level.WARNING, 
											formatMessage("Did not find parent runnable " +
													"with ID \"" + subModParentId + 
													"\" for sub-module \"" + depID + "\""));
								}
							}
						}
						if (dependentRunnable != null) {
							// Check for validity and set the dependent runnable on the runnable
							String depIdToQuery = (dependentModuleSubModuleID == null ? dependentRunnable.getModuleIdentifier() : dependentModuleSubModuleID);
							if (!dependentRunnable.addAsDependentRunnable(depIdToQuery, runnable.getModuleAttributes())) {
								if (logger.isLoggable(Level.FINER)) {	
									sb = sb.append("\n  Method addAsDependentRunnable returned false, not setting dependent " +
											"Runnable \"" + dependentRunnable.getModuleIdentifier() + 
											"\" on \"" + runnable.getModuleIdentifier() + "\""); 
								}
								// A refusal is treated the same as a missing dependency by the
								// rules below.
								dependentRunnable = null;
							}
						}
					}					
				}
				if (dependentRunnable != null) {
					// Recursion sets the dependency up before this runnable, so its result 8 is
					// known when the rules are checked.
					if (!processedRunnables.containsKey(depID)) {
						setupRunnable(dependentRunnable, allRunnables, runnablesToSubmit, validDepRunnables, processedRunnables, 
								subModuleIdToRunnableIdMap, ip, sb);
					}
					dependentRunnableMap.put(depID, dependentRunnable);
				} else {
					if (logger.isLoggable(Level.FINER)) {
						sb = sb.append("\n  Did not find dependent Runnable with ID \"" + depID + 
								"\" for \"" + runnable + "\"");
					}
				}
			}

		
			// Now that all dependent runnables have been set up, check whether the dependency
			// criteria of this runnable are met, and if not, declare the runnable as not available.
			if (definition.getAllDependenciesMustExecute() || definition.getAnyDependencyMustExecute()) {
				
				// Keep track of the dependent runnables that are missing or aren't executing
				List<String> notFoundDepIDs = new ArrayList<String>();
				
				for (String depID : dependentIDs) {
					AbstractBasicDiscoveryRunnable depRunnable = dependentRunnableMap.get(depID); 

					// If a dependent runnable is missing or not set up properly, add it to the list of missing modules
					if (depRunnable == null || (depRunnable.getBasicDiscoveryResult().getResult() == 8)) {
						notFoundDepIDs.add(depID);
					} 
				}
				// Now check the dependency flags and apply the dependent modules are needed criteria
				if (definition.getAllDependenciesMustExecute()) {
					// If the list of missing/not set up runnables are not empty, print the info statement and don't execute this runnable
					if (!notFoundDepIDs.isEmpty()) {
						if (logger.isLoggable(Level.INFO)) {
							logger.log(Level.INFO, "Not executing module " + definition.getModuleIdentifier() 
									+ " for IP " + ip
									+ " -- ALL dependent modules must be executing but the following were not found:\n" 
									+ Arrays.toString(notFoundDepIDs.toArray(new String[notFoundDepIDs.size()])));
						}
						if (logger.isLoggable(Level.FINER)) {
							sb = sb.append("\n  Not executing module " + definition.getModuleIdentifier() 
									+ " for IP " + ip
									+ " -- ALL dependent modules must be executing but the following were not found: " 
									+ Arrays.toString(notFoundDepIDs.toArray(new String[notFoundDepIDs.size()])));
						}
						runnable.setResult(8);
					}
				} else {
					// else "any dependency must execute"
					if (notFoundDepIDs.size() == dependentIDs.length) {
						if (logger.isLoggable(Level.INFO)) {
							logger.log(Level.INFO, "Not executing module " + definition.getModuleIdentifier() 
									+ " for IP " + ip
									+ " -- One of the following dependent modules must be executing but the following were not found:\n" 
									+ Arrays.toString(dependentIDs));
						}
						if (logger.isLoggable(Level.FINER)) {
							sb = sb.append("\n  Not executing module " + definition.getModuleIdentifier() 
									+ " for IP " + ip
									+ " -- One of the following dependent modules must be executing but the following were not found: "
									+ Arrays.toString(dependentIDs));				
						}
						runnable.setResult(8);
					}
				}
			}

			// Set all blocking runnables on this runnable before it is submitted, so that the
			// blocked runnables are known when the blocked count is decremented.
			if (runnable.getBasicDiscoveryResult().getResult() != 8) {
				
	        	// Flag to indicate if dependent runnable was found, if it wasn't, must execute
				boolean foundDependent = false;
				
				for (Iterator<String> it = dependentRunnableMap.keySet().iterator(); it.hasNext();) {
					String depID = it.next();
					AbstractBasicDiscoveryRunnable dependentRunnable = dependentRunnableMap.get(depID);

					// Lookup the dependent runnable module to check if it is for a dependent sub-module
					String dependentModuleSubModuleID = null;   // We must check for null later 
					String subModParentId = subModuleIdToRunnableIdMap.get(depID);
					// The sub-module form is used only when the parent runnable is in this IP's
					// map.
					if (subModParentId != null && allRunnables.containsKey(subModParentId)) {
						dependentModuleSubModuleID = depID;
					}

					// If there is a sub-module mapping, do a different call					
					if (dependentModuleSubModuleID == null) {
						if (logger.isLoggable(Level.FINER)) {
							sb = sb.append("\n  Setting blocking Runnable \"" + dependentRunnable.getModuleIdentifier() + "\" on \"" + runnable.getModuleIdentifier() + "\"");
						}
						runnable.addBlockingRunnable(dependentRunnable);
					} else {
						if (logger.isLoggable(Level.FINER)) {
							sb = sb.append("\n  Setting blocking Runnable ID \"" + dependentRunnable.getModuleIdentifier() 
									+ "\" for sub-module ID \"" + dependentModuleSubModuleID
									+ "\" on \"" + runnable.getModuleIdentifier() + "\"");
						}
						runnable.addBlockingRunnable(dependentRunnable, dependentModuleSubModuleID);
					}
					// Reverse link so the dependency knows which runnables to release when it
					// finishes.
					dependentRunnable.addBlockedRunnable(runnable);
					foundDependent = true;
				}
				// If no dependent runnable was found, submit
				if (!foundDependent) {
					runnablesToSubmit.add(runnable);
					if (logger.isLoggable(Level.FINER)) {
						sb = sb.append("\n  Blocking Runnables are not being executed, submitting: " 
								+ runnable.getModuleIdentifier());
					}
				} else {
					// Mark the runnable as blocked
					runnable.setResult(7);
				}
			}
		}
		
		/**
		 * Looks for the module identified by preventedID in all runnables and sets the preventing/prevented
		 * runnables as needed. This method also supports sub-modules: If the preventedID ISN'T in the map, but the
		 * parent of the sub-module is, the parent is set as the prevented runnable.
		 * @param preventingRunnable -- the runnable that is preventing another from executing
		 * @param preventingSubModuleID -- the sub-module ID of the preventing runnable, or null
		 * @param preventedID -- the ID of the runnable that will be prevented
		 * @param allRunnables -- the Map of other module runnables for this IP
		 * @param subModuleIdToRunnableIdMap -- the Map of sub-module IDs to the IDs of their parent runnables
		 * @param sb -- the trace buffer
		 */
		private void configurePreventingRunnable(
				AbstractBasicDiscoveryRunnable preventingRunnable,
				String preventingSubModuleID,
				String preventedID,
		        Map<String, AbstractBasicDiscoveryRunnable> allRunnables,
		        Map<String, String> subModuleIdToRunnableIdMap,
		        StringBuilder sb
		) {
			AbstractBasicDiscoveryRunnable preventedRunnable = allRunnables.get(preventedID); 
			if (preventedRunnable != null) {
				if (logger.isLoggable(Level.FINER)) {
					sb = sb.append("\n  Setting prevented Runnable \"" 
							+ preventedRunnable.getModuleIdentifier() + "\""
							+ ", for preventing Runnable \"" 
							+ preventingRunnable.getModuleIdentifier() + "\"");
				}							
			} else {
				// Handle sub-module scenario
				String parentPreventedRunnableID = subModuleIdToRunnableIdMap.get(preventedID);
				if (parentPreventedRunnableID != null) {
					preventedRunnable = allRunnables.get(parentPreventedRunnableID);
					if (preventedRunnable != null) {
						if (logger.isLoggable(Level.FINER)) {
							sb = sb.append("\n  Setting prevented parent Runnable \"" 
									+ preventedRunnable.getModuleIdentifier() + "\""
									+ " for sub-module \"" + preventedID + "\""
									+ ", for preventing Runnable \"" 
									+ preventingRunnable.getModuleIdentifier() + "'");
						}
					} else if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "Did not find parent Runnable " +
								"for sub-module ID \"" + preventedID +
								"\", cannot set prevented Runnable for \"" +
								preventingRunnable.getModuleIdentifier() + "\"");
					}
				} else {
					if (logger.isLoggable(Level.FINER)) {
						sb = sb.append("\n  Prevented module \"" + preventedID + 
								"\" is not being executed for preventing Runnable \"" 
								+ preventingRunnable.getModuleIdentifier() + "\"");									
					}
				}				
			}
			
			if (preventedRunnable != null) {
				// Set the prevented runnable that the prevented runnable shall run LAST after the preventing runnable is complete
				preventingRunnable.addPreventedRunnable(preventedRunnable);

				// Set the preventing runnable on the prevented runnable so that the prevented runnable will have the information to know
				// if they should abort before the preventing runnable completes
				preventedRunnable.addPreventingRunnable(preventingRunnable, preventingSubModuleID, preventedID);						
			}
		}
		
		/**
		 * Without a pool, meaning the discovery was cancelled or already finished, the runnable is
		 * only logged and never runs.
		 */
		public void asynchronousSubmitRunnable(AbstractBasicDiscoveryRunnable runnable) {
			BasicDiscoveryThreadPool threadPool = getBasicDiscoveryThreadPool();
			if (threadPool == null) {
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, 
                    		formatMessage("Cannot asynchronously submit runnable because thread pool is null, runnable: " + runnable)); 
                }
			} else {
				if (logger.isLoggable(Level.FINER)) {
					logger.log(Level.FINER, formatMessage("Asynchronously submitted runnable: " + runnable)); 
				}
				threadPool.submitRunnable(runnable);
			}			
		}
		
		/**
		 *  Decrements the blocked count on BasicDiscoveryThreadPool
		 * @param runnable - the runnable that has stopped blocking, used for logging only
         */ 
        public void decrementBlockingCount(AbstractBasicDiscoveryRunnable runnable) {
        	BasicDiscoveryThreadPool threadPool = getBasicDiscoveryThreadPool();
        	if (threadPool == null) {
        		if (logger.isLoggable(Level.INFO)) {
        			logger.log(Level.INFO, 
        					formatMessage("Cannot decrease blocking count because thread pool is null")); 
        		}
        	} else {
        		int count = threadPool.decrementBlockedCount();
        		if (logger.isLoggable(Level.FINER)) {
        			logger.log(Level.FINER, formatMessage("Blocked runnable " + runnable 
        					+ " is no longer blocking, total blocked count: " + count)); 
        		}
        	}
        }

        /**
         * Looks the pool up by this tracker's discovery ID; a missing pool is logged at SEVERE
         * unless that ID was cancelled, and callers must handle null.
         */
        public BasicDiscoveryThreadPool getBasicDiscoveryThreadPool() {
			// Retrieve and return shared thread pool
        	BasicDiscoveryThreadPool threadPool = null;
        	boolean cancelled;
        	synchronized (discoveryInfoLock) {
        		threadPool = 
        			discoveryIDToThreadPoolTable.get(discId);
        		cancelled = cancelledDiscoveryIDList.contains(discId);
        	}
        	if (threadPool == null) {
        		if (cancelled) {
        			if (logger.isLoggable(Level.FINER)) {
        				logger.log(Level.FINER, 
        						formatMessage("BasicDiscoveryThreadPool is null but discovery " + 
        						discId + " was cancelled"));
        			}
        		} else {
        			logger.log(Level.SEVERE,
        					formatMessage("BasicDiscoveryThreadPool is null but discovery " + 
        							discId + " was NOT cancelled"));
        		}
        	}
        	return threadPool;
        }
        
        /**
		 * Records the completion of a contributor. If all discovery contributors have finished,
		 * computes the aggregate status (cancelled, failed or OK) and notifies the listener.
		 * @param executionID -- the ID of the completed contributor
		 * @param result -- the result of the contributor
		 */
		public void discoveryComplete(String executionID, int result) {
			
            if (logger.isLoggable(Level.FINER)) {
				logger.log(Level.FINER, 
						formatMessage("Discovery Complete called for " + contributorType 
								+ " ID: " + executionID));
			}
			// -10 means the discovery is not finished yet, since no real result code uses it.
			int overallResult = -10;
			int previousProgress;
			synchronized (statusMapLock) {
				if (completedIDs.contains(executionID)) {
		            if (logger.isLoggable(Level.SEVERE)) {
						logger.log(Level.SEVERE, 
								formatMessage("discoveryComplete already called for " + executionID));
					}	
				} else {
					completedIDs.add(executionID);					
				}

				ModuleStatus ms = statusMap.get(executionID);
				// A contributor completing without registering still gets a status entry, so its
				// result counts in the aggregate.
				if (ms == null) {
		            if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO, 
								formatMessage("statusMap is empty for " + executionID + ", this " +
										contributorType + " MUST call registerModuleID"));
					}		
					ms = new ModuleStatus(executionID);
					statusMap.put(executionID, ms);
				}
				previousProgress = ms.getProgress();
				ms.setResult(result);
				
	            if (logger.isLoggable(Level.FINE)) {
	            	// Be verbose with this message, helpful if discovery doesn't complete
					List<String> list = new ArrayList<String>(completedIDs);
					logger.log(Level.FINE, 
							formatMessage(completedIDs.size() + " completed " + 
									contributorType + ": " + 
									Arrays.toString(list.toArray(new String[list.size()]))));
				}
				// Only update, and only if the last profile or module has registered
				if (completedIDs.size() >= totalContributors.get() && lastProfileRegistered) {
					overallResult = getOverallResult(statusMap);
		            if (logger.isLoggable(Level.INFO)) {
		                logger.log(Level.INFO, 
		                		formatMessage("Received all discoveryComplete calls, " 
		    							+ getSubmittedRunnableCount(discId) 
		    							+ " runnables submitted to the common thread pool -- Overall discovery result: " 
		                				+ overallResult));
		            }
				}
			}
			
			// Force the progress of the completed contributor to 100%
			if (previousProgress != 100) {
				// Called outside statusMapLock; discoveryProgressUpdate takes the lock again
				// itself.
				discoveryProgressUpdate(executionID, 100);
			}			
			
			if (overallResult != -10) {
				// We're done, notify the listener
				DiscoveryModuleUtilities.cleanupCachedDiscoverData(discId);
				if (userListener != null) {
					userListener.discoveryComplete(discId, overallResult);
				}
				synchronized (discoveryInfoLock)
				{
					// After this, cancel and getSubmittedRunnableCount no longer find the
					// discovery; in a multi-profile run each profile tracker removes its own
					// profile ID and the overall tracker removes the overall ID.
					discoveryInfo.remove(discId);
					discoveryIdTable.remove(discId);
					discoveryIDToThreadPoolTable.remove(discId);
				}
				dumpDiscoveryTable("After overall discovery complete"); //$NON-NLS-1$
			}
		}

		/**
		 * Records the latest progress for a contributor and updates the overall progress
		 * by its share of all running contributors.
		 * @param moduleID -- the ID of the module being updated
		 * @param progressPercent -- the current progress of the module
		 */
		public void discoveryProgressUpdate(String moduleID, int progressPercent) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,
						formatMessage(contributorType + " " + moduleID + " reporting progress of " 
								+ progressPercent));
			}
			int overallProgress = -10;
			synchronized (statusMapLock) {
				ModuleStatus ms = statusMap.get(moduleID);
				if (ms == null) {
					if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO, 
								formatMessage("statusMap is empty for moduleID " + moduleID + 
										", this module MUST call registerModuleID"));
					}		
					ms = new ModuleStatus(moduleID);
					statusMap.put(moduleID, ms);
				}
				int previousProgress = ms.getProgress();
				// Equal or lower values change nothing and send no listener update.
				if (progressPercent > previousProgress) {
					ms.setProgress(progressPercent);

					float increment = progressPercent - previousProgress;
					if (ms.isBasicDiscThreadPool()) {
						increment *= totalModulesInThreadPool; // Weight the thread pool by the modules it runs
					}
					float totalIncrement = increment / totalRunningContributors.get(); // Divide by the total contributors
					// Capped at 100, since weighting and rounding could otherwise push the sum
					// past it.
					if (totalIncrement + discProgress < 100) {
						discProgress += totalIncrement;
					} else {
						discProgress = 100;
					}

					overallProgress = Math.round(discProgress);
				}
			}
			if (userListener != null && overallProgress != -10) {
				userListener.discoveryProgressUpdate(discId, overallProgress);
			}
		}
        
        private String formatMessage(String message)
        {
            return formatMessage(message, null, null);
        }
        
        /**
         * The two-character "\n " prefix is dropped because the message is appended after its own
         * "\n ".
         */
        private String formatMessage(String message, String moduleID, String ipAddress)
        {
        	// Strip a leading linefeed, the message is padded below
        	if (message.length() > 0) {
	        	if (message.startsWith("\n ")) { //$NON-NLS-1$
		        	message = message.substring(2);	        		
	        	}
        	}

        	StringBuilder sb = new StringBuilder(INNER_CLASSNAME + " -- Type: " + contributorType); //$NON-NLS-1$
            sb = sb.append("\n Discovery ID: " + discId); //$NON-NLS-1$
            if (moduleID != null) {
            	sb = sb.append("\n Module ID: " + moduleID); //$NON-NLS-1$            	
            }
            if (ipAddress != null) {
            	sb = sb.append("\n IP address: " + ipAddress); //$NON-NLS-1$            	
            }
            sb = sb.append("\n " + message); //$NON-NLS-1$
            return sb.toString();
		}
	}

	/**
	 * Compares two IP address strings. An address that contains no colon is treated
	 * as IPv4 and sorts before an IPv6 address. Addresses of the same kind are compared
	 * part by part, decimal for IPv4 and hexadecimal for IPv6.
	 * 
	 * NOTE: Does not validate the addresses.
	 */
	private class IpAddressComparator implements Comparator<String> {

		public int compare(String ip1, String ip2) {
			// Basic initial check for better performance
			boolean ip1IsIpv4 = !ip1.contains(":");
			boolean ip2IsIpv4 = !ip2.contains(":");
			if (ip1IsIpv4 != ip2IsIpv4) {
				if (ip1IsIpv4) {
					return -1;
				} else {
					return 1;
				}					
			}

			String token = "\\.";
			int radix = 10;
			// Both addresses are the same kind here, so the first one's kind chooses the separator
			// and radix.
			if (!ip1IsIpv4) {
				token = ":";
				radix = 16;
			}

			String[] ip1Split = ip1.split(token);  
			String[] ip2Split = ip2.split(token);  
			// Only parts present in both addresses are compared, so one address that is a prefix
			// of the other compares as equal.
			for (int i = 0; i < ip1Split.length && i < ip2Split.length; i++) {
				try {
					// Parts of different length are compared as numbers in the radix,
					// parts of the same length as strings
					int result;
					if (ip1Split[i].length() != ip2Split[i].length()) {
						result = Integer.valueOf(ip1Split[i], radix).compareTo(Integer.valueOf(ip2Split[i], radix));
					} else {
						result = ip1Split[i].compareTo(ip2Split[i]);
					}
					if (result == 0) {
						continue; // Compare next part
					} else {
						return result;
					}
				} catch (NumberFormatException nfe) {
					// Not a number: check the remaining parts -- if we get to the end, treat them as equal
					continue; 
				}
			}
			return 0;
		}

	}
		
    /**
     * One pool per profile whose modules share it; it counts submitted and completed runnables for
     * progress, counts blocked runnables to decide when to shut down, and reports its aggregated
     * module result to the tracker once through terminated.
     */
    private class BasicDiscoveryThreadPool extends ManagedThreadPoolExecutor {
    	
        private final static String INNER_CLASSNAME = "BasicDiscoveryThreadPool";
      
        private final String uniqueIdentifier;
        
        /** Total threads submitted to the thread pool for execution */
        private final AtomicInteger totalSubmitted;
        
        /** Total threads that have completed executing in the thread pool */
        private final AtomicInteger totalCompleted;
        
        /** Total threads that are blocked by dependent threads */
        private final AtomicInteger totalBlocked;
        
        /** A reference to the status tracker */
        private final DiscoveryExecutionStatusTracker statusTracker;

    	/**
    	 * Map of the status of all modules being executed with thread pools, where the key is
    	 * the module execution ID, and the value is the ModuleStatus.  This does not include 
    	 * the aggregate thread pool ID and status
    	 */
    	private final Map<String, ModuleStatus> statusMap = 
    		new HashMap<String, ModuleStatus>();
    	
    	/**
    	 * Map of each module ID to the number of its runnables outstanding in this
    	 * thread pool.  Only maintained when FINE logging is enabled.
    	 */
    	private final Map<String, Integer> modIdToOutstandingCount =
    		new HashMap<String, Integer>();

    	/**
    	 * Whether Level.FINE was enabled at creation time; controls the tracking of
    	 * outstanding runnables per module
    	 */
    	private final boolean outstandModuleMapLoggingEnabled;
    	
        /**
         * Idle threads above the core size end after one second.
         */
        private static final long DEFAULT_KEEP_ALIVE_TIME = 1000;
        
        /**
         * Set by cancel before shutdownNow so terminated reports result 4.
         */
        private boolean isCancelled = false;

        /**
         * Makes the direct terminated call from the tracker and the executor's own terminated call
         * report only once between them.
         */
        private boolean terminatedCalled;
        
        private final Object terminatedCalledLock = new Object();
        
        /**
         * Shutdown needs both this flag and a blocked count of zero; both checks run under
         * shutdownLock, so whichever happens second triggers it.
         */
        private boolean nonBlockedRunnablesSubmitted;
        
        private final Object shutdownLock = new Object();
        
        private List<String> trackableModIds;

        /**
         * Joins the module ID and IP in each task's result, such as "modA#" plus the IP;
         * afterExecute parses it back, and an ID containing "#" yields more than two parts and is
         * not parsed.
         */
        private static final String RESULT_TOKEN = "#";
        
        public BasicDiscoveryThreadPool(int poolSize, String uniqueIdentifier, 
        		List<String> trackableModIds, 
        		DiscoveryExecutionStatusTracker statusTracker) {
            // The tracker must already exist, because the constructor registers this pool as a
            // contributor with it.
            super(poolSize, DEFAULT_KEEP_ALIVE_TIME, TimeUnit.MILLISECONDS);
            this.uniqueIdentifier = uniqueIdentifier;
        	this.trackableModIds = trackableModIds;
        	this.statusTracker = statusTracker;
        	this.totalBlocked = new AtomicInteger(0);
        	this.totalSubmitted = new AtomicInteger(0);
        	this.totalCompleted = new AtomicInteger(0);
        	this.terminatedCalled = false;
        	this.nonBlockedRunnablesSubmitted = false;
        	// Only evaluated once per thread pool creation
        	this.outstandModuleMapLoggingEnabled = logger.isLoggable(Level.FINE);
        	// Register this module with the object that keeps track of basic results from all modules AND the BasicDiscoveryThreadPool
        	this.statusTracker.registerModuleID(null, this.uniqueIdentifier, false);
        }
		
    	public ModuleStatus registerModuleID(String moduleExecutionID) {
    		ModuleStatus status = new ModuleStatus(moduleExecutionID);
    		synchronized (statusMap) {
    			if (statusMap.get(moduleExecutionID) == null) {
    				statusMap.put(moduleExecutionID, status);
    			} else if (logger.isLoggable(Level.WARNING)) {
    				logger.log(Level.WARNING, "In registerModuleID(), ID " + moduleExecutionID + " is ALREADY registered"); //$NON-NLS-1$ //$NON-NLS-2$
    			}
    		}
    		return status;
    	}

    	/**
    	 * A module not registered before is registered now, so its result still counts in
    	 * terminated.
    	 */
    	public void setModuleStatus(String moduleExecutionID, int result) {
    		ModuleStatus status = new ModuleStatus(moduleExecutionID);
    		synchronized (statusMap) {
    			status = statusMap.get(moduleExecutionID);
    			if (status == null) {
    				if (logger.isLoggable(Level.SEVERE)) {
    					logger.log(Level.SEVERE, 
    							formatMessage("statusMap is empty for " + moduleExecutionID + ", this module MUST call registerModuleID"));
    				}		
    				status = registerModuleID(moduleExecutionID);
    			}
    		}
    		status.setResult(result);
    	}    	

        /**
         * Counts the completion, reports progress as completed over submitted, for example 3 of 12
         * giving 25 percent, and keeps per-module outstanding counts when FINE tracing was on at
         * creation.
         */
        @Override
        protected void afterExecute(Runnable r, Throwable t) {
        	int completed = this.totalCompleted.incrementAndGet();
        	String moduleID = null;
        	String ip = null;
        	if (r instanceof ManagedExecutors.InstrumentedRunnable) {
        		ManagedExecutors.InstrumentedRunnable ir = (ManagedExecutors.InstrumentedRunnable)r; 
        		String result = (String)ir.getResult();
        		if (result == null) {
                	if (logger.isLoggable(Level.WARNING)) {
                		logger.log(Level.WARNING, formatMessage("Runnable " + r + 
                				" has a null result object, cannot parse moduleID and IP"));
                	}        			
        		} else {
        			String[] split = result.split(RESULT_TOKEN);
        			if (split.length == 2) {
            			moduleID = split[0];
            			ip = split[1];            		
        			}
        		}
        	} else {
            	if (logger.isLoggable(Level.WARNING)) {
            		logger.log(Level.WARNING, formatMessage("Runnable " + r + 
            				" is not an instance of InstrumentedRunnable"));
            	}
        	}
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, 
                		formatMessage("Module=" + moduleID + ", IP=" + ip 
                				+ ", Complete=" + completed + ", Submitted=" + 
                				totalSubmitted + ", Cancelled=" + isCancelled +
                				", Terminating=" + isTerminating()));
            }                                                            
        	// The percentage complete for this BasicDiscoveryThreadPool
            float percentComplete = ((float)completed / totalSubmitted.get()) * 100.0f;
            statusTracker.discoveryProgressUpdate(this.uniqueIdentifier,    		
                        Math.round(percentComplete));
            
            if (outstandModuleMapLoggingEnabled &&
            	moduleID != null && ip != null) {
            	synchronized (modIdToOutstandingCount) {
            		Integer count = modIdToOutstandingCount.remove(moduleID);
            		if (count == null) {
                    	if (logger.isLoggable(Level.WARNING)) {
                    		logger.log(Level.WARNING, formatMessage("Module ID " + moduleID
                    				+ " was not in the modIdToOutstandingCount Map"));
                    	}            			
            		} else {
            			count--;
                		// A module whose count reaches zero is dropped from the map, so an empty
                		// map means all submitted runnables finished.
                		if (count == 0) {
                			if (logger.isLoggable(Level.FINE)) {
                				logger.log(Level.FINE, formatMessage(dumpOutstandingModules(moduleID)));
                			}
                		} else {
                    		modIdToOutstandingCount.put(moduleID, count);
                			if (logger.isLoggable(Level.FINEST)) {
                				logger.log(Level.FINEST, formatMessage(dumpOutstandingModules(moduleID)));
                			}
                		}
            		}
            	}            	
            }
            if (logger.isLoggable(Level.FINEST)) { 
                logger.log(Level.FINEST, "Exiting afterExecute for module=" + moduleID 
           				+ ", IP=" + ip);
            }                
        }
        
        /**
         * Builds the trace of outstanding runnables per module plus the current blocked count.
         */
        private String dumpOutstandingModules(String moduleID) {
        	StringBuilder sb = new StringBuilder("\tModule " + moduleID + " has completed a Runnable");
        	if (outstandModuleMapLoggingEnabled) {
        		if (modIdToOutstandingCount.size() == 0) {
        			sb = sb.append("... all runnables submitted to the " +
        					"BasicDiscoveryThreadPool are complete!!!");
        		} else {
        			sb = sb.append(", outstanding threads: ");
        			for (Iterator<String> it = modIdToOutstandingCount.keySet().iterator();it.hasNext();) {
        				String mod = it.next();
        				Integer modCount = modIdToOutstandingCount.get(mod);
        				sb = sb.append("\n\t   " + mod + " -- #Runnables=" + modCount);
        			}
        		}
        	}
        	int blockedCount = this.totalBlocked.get();
        	if (blockedCount == 0) {
        		sb = sb.append("\n\t" + blockedCount + " blocked runnables exist!!!");
        	} else {
        		sb = sb.append("\n\t" + blockedCount + " blocked runnables still exist");
        	}
        	return sb.toString();
        }
        
        /** 
         * Used for the BasicDiscoveryThreadPool, this does the super submit
         * and updates the number of submits (so we won't terminate early), and also
         * updates the outstanding modules count.
    	 */
        public Future<String> submitRunnable(AbstractBasicDiscoveryRunnable runnable) {
        	
        	this.totalSubmitted.incrementAndGet();
        	String moduleID = runnable.getModuleIdentifier();
        	String ip = runnable.getSeedAddress();

        	if (outstandModuleMapLoggingEnabled) {
        		synchronized (modIdToOutstandingCount) {        			
        			Integer submitted = 
        				modIdToOutstandingCount.remove(moduleID);
        			if (submitted == null) {
        				submitted = 1;
        			} else {
        				submitted++;
        			}
        			modIdToOutstandingCount.put(moduleID, submitted);
        		}
        	}
        	
	       	int priority = runnable.getThreadPoolPriority();
	    	// A non-positive priority is logged and replaced by 0 before submitting.
	    	if (priority <= 0) {
	        	if (logger.isLoggable(Level.WARNING)) {
	        		logger.log(Level.WARNING, 
	        			"Runnable has an invalid priority of " + priority +
	        			", runnable: " + runnable);
	        	}
	        	priority = 0;
	    	}
        	
			return super.submit(runnable, generateResult(moduleID, ip), 
					moduleID + "_" + ip, priority);        	
        }
        
        /**
         * Called once per IP with the number of runnables that will wait on dependencies.
         */
        public void addBlockedCount(int count) {
        	this.totalBlocked.addAndGet(count);
        }
        
        /**
         * Decrements the blocked count AND shuts down the thread pool if the
         * blocked count goes to 0 and the nonBlockedRunnablesSubmitted flag has been set
         * to true.
         * @return the remaining blocked count
         */
        public int decrementBlockedCount() {
        	int count = this.totalBlocked.decrementAndGet();
        	if (count == 0) {
        		synchronized (shutdownLock) {
					if (nonBlockedRunnablesSubmitted) {
						shutdownThreads(true,0L);
					}        			
        		}
        	} else if (count < 0) {
                logger.log(Level.WARNING, formatMessage(
                		"Blocked count is less than 0: " + count), new Exception());
        	}
        	return count;
        }
        
        /**
         * Covers the case where no runnable was blocked, or all were released before this call.
         */
        public void notifyAllNonBlockedRunnablesSubmitted() {
        	synchronized (shutdownLock) {
        		this.nonBlockedRunnablesSubmitted = true;
				if (this.totalBlocked.get() == 0) {
					shutdownThreads(true,0L);
				}
        	}
        }

        
		/**
		 * Shutdown this thread pool.
		 * 
		 * @param waitForExistingThreads
		 *            true to shutdown waiting for executing threads to complete,
		 *            false to interrupt all running threads and shutdown
		 *            immediately
		 * @param msToTerminate
		 *            milliseconds to wait for termination, when positive
		 */
		public void shutdownThreads(boolean waitForExistingThreads, long msToTerminate) {

			if (waitForExistingThreads) {
				// Trace code to check what modules still have outstanding threads
				if (outstandModuleMapLoggingEnabled) {
					StringBuilder sb = 
						new StringBuilder("Shutting down BasicDiscoveryThreadPool with wait, thread pool info:");
					synchronized (modIdToOutstandingCount) {
						for (Iterator<String> it = modIdToOutstandingCount.keySet().iterator();it.hasNext();) {
	        				String mod = it.next();
	        				Integer count = modIdToOutstandingCount.get(mod);
	        				sb = sb.append("\n   " + mod + " -- #Runnables=" + count);
						}
					}
                	logger.log(Level.FINE, formatMessage(sb.append("\n").toString()));
				}
				
				super.shutdown();
				if (msToTerminate > 0) {
					try {
						boolean cleanShutdown = 
							awaitTermination(msToTerminate, TimeUnit.MILLISECONDS);
						// Let 'em know...
						if (logger.isLoggable(Level.FINER)) {
							if (cleanShutdown) {
								logger.log(Level.FINER, formatMessage("All threads shutdown cleanly")); //$NON-NLS-1$
							} else {
								logger.log(Level.FINER, formatMessage("Not all threads shutdown cleanly, possibly due to a cancel")); //$NON-NLS-1$
							}
						}
					} catch (InterruptedException e) {
						logger.throwing("UnicastThreadPool", "shutdownThreads", e);//$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			} else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, formatMessage("Shutting down unicast thread pool immediately"));
				}
				List<Runnable> incomplete = super.shutdownNow();
				if (logger.isLoggable(Level.FINER)) {
					if (incomplete != null) {
						logger.log(Level.FINER, formatMessage("Number of incomplete tasks " + incomplete.size())); //$NON-NLS-1$
					} else {
						logger.log(Level.FINER, formatMessage("All tasks completed")); //$NON-NLS-1$
					}
				}
			}
		}
        
        /**
         * Discards queued runnables and interrupts running ones; the flag is set first so the
         * terminated hook, whenever it runs, reports result 4.
         */
        public void cancel() {
        	if (logger.isLoggable(Level.FINER)) {
        		logger.log(Level.FINER, 
        				formatMessage("Cancelling BasicDiscoveryThreadPool. Number complete: " 
        						+ getCompletedTaskCount()));
        	}            	
            isCancelled = true;
            List<Runnable> elements = shutdownNow();
            
            int count = elements != null ? elements.size() : 0;
        	if (logger.isLoggable(Level.FINER)) {
        		logger.log(Level.FINER, 
        				formatMessage("Thread pool cancelled with outstanding elements of size " + count));
        	}            	
        }
        
        /** Reports the overall result of this thread pool to the status tracker, only once */
        @Override
        protected void terminated() {
          	synchronized (terminatedCalledLock) {
          		if (terminatedCalled) {
          			return;
          		} else {
          			terminatedCalled = true;
          		}
        	}
        	if (this.isCancelled) {
        		statusTracker.discoveryComplete(this.uniqueIdentifier, 4);
        	} else {
        		int overallResult;
        		synchronized (statusMap) {
                	overallResult = getOverallResult(statusMap);
        		}
        		statusTracker.discoveryComplete(this.uniqueIdentifier, overallResult);
        	}
        }
        
		/**
		 * Lists the pool's modules and each registered status for the discovery table dump.
		 */
		public String dumpStatusMap() {
			StringBuilder sb = new StringBuilder();
        	synchronized (statusMap) {
            	sb = sb.append("\n\t Modules: " + Arrays.toString(trackableModIds.toArray(new String[trackableModIds.size()])));
            	for (Iterator<String> it = statusMap.keySet().iterator();it.hasNext();) {
            		String key = it.next();
                	sb = sb.append("\n\t   " + statusMap.get(key).toString());
            	}
        	}
        	return sb.toString();
		}

		/**
		 * Value returned by the task's Future and parsed in afterExecute.
		 */
		private String generateResult(String modID, String ip) {
			return modID.concat(RESULT_TOKEN).concat(ip);
        }
        
        private String formatMessage(String message)
        {
        	StringBuilder sb = new StringBuilder(INNER_CLASSNAME);
            sb = sb.append("\n ID: " + uniqueIdentifier); //$NON-NLS-1$
            sb = sb.append("\n " + message); //$NON-NLS-1$
            return sb.toString();
        }

    }

	/**
	 * Listener for modules outside the AbstractBasicDiscoveryModule hierarchy; it records the
	 * module's own discovery ID from the first callback for cancel and forwards progress and a
	 * single completion to the tracker, and its public fields are read by DiscoveryThread.
	 */
	public class ModuleListener implements IDiscoveryStatusListener
	{
		public final String discoveryId;
		public int progress;
		public int result;
		public final String moduleId;
		public String moduleDiscoveryIdentifier;

		public boolean complete;
		public final IDiscoveryStatusListener discoveryListener;

		public ModuleListener(String moduleId, String discoveryId, 
				IDiscoveryStatusListener discoveryListener)
		{
			this.moduleId = moduleId;
			this.discoveryId = discoveryId;
			this.discoveryListener = discoveryListener;

			moduleDiscoveryIdentifier = null;
			result = -1;
			progress = 0;
			complete = false;
		}

		public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent)
		{
			// Checked again under discoveryInfoLock so that only the first callback records the
			// ID, and only into an empty slot.
			if (moduleDiscoveryIdentifier == null) {
				synchronized (discoveryInfoLock)
				{
					if (moduleDiscoveryIdentifier == null) {
						moduleDiscoveryIdentifier = discoveryIdentifier;
						Hashtable<String, String> table = discoveryInfo.get(this.discoveryId);
						if (table != null)
						{
							String id = table.get(this.moduleId);
							if (id == null || id.length() == 0)
							{
								table.put(this.moduleId, discoveryIdentifier);
							}
						}
					}
				}
			}
			if (logger.isLoggable(Level.FINEST))
			{
				logger.log(Level.FINEST, "Receiving progress update for discovery module id " //$NON-NLS-1$
						+ discoveryIdentifier + ". Progress = " + progressPercent); //$NON-NLS-1$
			}
			progress = progressPercent;

			// Forwards the module's own identifier, so the tracker keys this module's status by it
			// and creates the entry on first use.
			this.discoveryListener.discoveryProgressUpdate(discoveryIdentifier,
					progressPercent);
		}

		/**
		 * Removes the module's ID from the cancel table so cancel skips a finished module, then
		 * forwards the result once; the complete flag also tells DiscoveryThread not to record the
		 * ID afterwards.
		 */
		public void discoveryComplete(String discoveryIdentifier, int result)
		{
			if (logger.isLoggable(Level.FINEST))
			{
				logger.log(Level.FINEST, "Receiving completed status for discovery module id " //$NON-NLS-1$
						+ discoveryIdentifier + ". Result = " + result); //$NON-NLS-1$
			}
			if (moduleDiscoveryIdentifier == null) {
				moduleDiscoveryIdentifier = discoveryIdentifier;
			}
			this.result = result;
			synchronized (discoveryInfoLock)
			{
				Hashtable<String, String> list = discoveryInfo.get(discoveryId);
				if (list != null)
				{
					Collection<String> values = list.values();
					for (int i = 0; i < values.size(); i++)
					{
						values.remove(discoveryIdentifier);
					}
				}
			}
			if (!complete)
			{
				complete = true;
				this.discoveryListener.discoveryComplete(discoveryIdentifier, result);
			}
		}
	}
}
