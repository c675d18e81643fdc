/*
 * Supplies static helpers for a server that synchronises and queries resources held on remote
 * domain servers. For each resource type, the properties to request from remote endpoints are the
 * union of a fixed default list, the required properties, and the per-type sync lists. Required
 * properties come from endpoint factories or resource metadata and are cached; sync lists are
 * merged from the sync aggregation property files in the data directory. Incoming change events
 * are filtered against those sync lists and turned into typed Property objects by createProperty.
 * It tries the metadata type first and falls back to a hard-coded mapping by property name. Other
 * helpers test OIDs against the reference endpoints of synced remote servers, check per-user
 * access, and map hardware control types to task IDs read from the LIC task files; every shared
 * cache is static, filled lazily on first use, and mostly guarded by the class monitor.
 */
package com.ibm.usmi.kernel.distmgmt.rds.utils;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.metadata.NamingRule;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.RefMepOIDManager;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.endpoint.ReferenceManageableEndpointFactory;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.USMSManageableEndpointService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.PropertyHelper;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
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
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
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

import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.HttpURL;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.methods.HeadMethod;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * All members are static. The lazily built caches below are shared by every caller in the process
 * and are never cleared. A change in metadata, factories or data files after first use is
 * therefore not seen until restart.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class RemoteServerUtils
{
    public static final String            NAME_PROPERTY        = "Name";
    private static final String           REQUIRED             = "Required";
    /**
     * populateProperties skips these names outright, so they never appear in a required-property
     * map, even when a definition marks them Required or a naming rule lists them.
     */
    public static final Set<String>       DEFAULT_REQUIRED_PROPS = new HashSet<String>( Arrays.asList( "ClassName",
                                                                                                       "Name",
                                                                                                       "ObjectType" ) );

    /**
     * Maps a resource type to its required property names and their integer types. Entries are
     * written only by getMandatoryProperties and read through getRequiredPropertiesWithType under
     * the class monitor. A type with no required properties is still cached, as an empty map.
     */
    private static Map<String, Map<String, Integer>> requiredPropsForResType = new HashMap<String, Map<String, Integer>>();
    /**
     * Union of the required properties of every System descendant. It is built once by
     * getReqPropsForAllSystems and then handed out as the same live set.
     */
    private static Set<String>                      reqPropsForAllSystems    = null;

    /**
     * Starts with three state and name properties. appendSyncProperties replaces it with a longer
     * array that also holds every sync property of every resource type.
     */
    private static String[]               PROPS_TO_LISTEN_FOR  = {
            "DisplayName",
            "AccessState",
            "CommunicationState" };

    private static final String           CLASSNAME            = RemoteServerUtils.class.getName();
    private static final String           PACKAGE_NAME         = RemoteServerUtils.class.getPackage().getName();
    private static final Logger           logger               = Logger.getLogger( PACKAGE_NAME );
    private static final String           GUID_PROPERTY        = "Guid";
    private static final String           ACCESS_STATE_PROPERTY = "AccessState";
    private static final String           COMMUNICATION_STATE_PROPERTY = "CommunicationState";
    private static final String           IPADDRESS_PROPERTY    = "IPv4Address";
    private static final String           VIRTUAL_PROPERTY     = "Virtual";
    private static final String           ELEMENT_TYPE         = "ElementType";

    /**
     * Fixed-size list returned as is by getDefaultRemoteProperties. Callers get this shared
     * instance, and add or remove on it throws UnsupportedOperationException.
     */
    private static final List<String>     DEFAULT_PROPERTIES   = Arrays.asList(
            NAME_PROPERTY, GUID_PROPERTY, ACCESS_STATE_PROPERTY, COMMUNICATION_STATE_PROPERTY, IPADDRESS_PROPERTY,
            VIRTUAL_PROPERTY, ELEMENT_TYPE);
    private static final String           SYSTEM_TYPE          = "System";

    /**
     * Set by loadLICTaskFile before any file is read, so the directory is scanned at most once
     * even if the scan finds nothing.
     */
    private static final AtomicBoolean    loadedTaskIDs        = new AtomicBoolean( false );
    /**
     * Raw map from a hardware control type string to a List of task ID strings, built by
     * addLICTask. It stays null until the first getLICTasksIDs call triggers a load.
     */
    private static HashMap                LIC_TaskIDs          = null;
    private static List<String>           propsToQuery         = new ArrayList<String>();
    static
    {
        propsToQuery.add( "OID" );

    }

    /**
     * Resource type to endpoint factory. It is filled in a single pass on the first getMEPFactory
     * call and never refreshed afterwards.
     */
    private static Map<String, IManageableEndpointFactory> mepFactoryCache = null;

    /**
     * Cached reference endpoint factory. It is found by getRefMepFactory and guarded by
     * instanceMutex rather than the class monitor.
     */
    private static ResourceCachingListener           factoryListener      = null;
    private static final Object            instanceMutex        = new Object();

    public static final String             PROPERTIESFILE_PREFIX = "ibm-hms-sync-aggregation-";
    public static final String             PROPERTIESFILE_FORMAT = ".properties";
    /**
     * Merged content of all sync aggregation files. It is null until the first load and afterwards
     * non-null, even when no file was found, so the load is never repeated.
     */
    private static Properties              syncProperties        = null;
    public static final String             LIC_TASKS_PREFIX      = "ibm-hms-LIC-tasks-";

    /**
     * Builds the property set to request for a remote endpoint of this type. The set is a HashSet,
     * so a name present in more than one source appears once. Example: defaults plus required
     * {Model} plus sync {Model, SerialNumber} give the seven defaults, Model and SerialNumber.
     */
    public static Set<String> getRemoteMepProperties( String resourceType )
    {
        Set<String> properties;
        properties = new HashSet<String>( getDefaultRemoteProperties() );
        properties.addAll( getRequiredProperties( resourceType ) );
        properties.addAll( getSyncProperties( resourceType ) );
        return properties;
    }

    public static List<String> getDefaultRemoteProperties()
    {
        return DEFAULT_PROPERTIES;
    }

    /**
     * Copies the cached map's keys into a new list, so callers may change the result without
     * touching the cache.
     */
    public static List<String> getRequiredProperties( String resType )
    {
        return new ArrayList<String>( getRequiredPropertiesWithType( resType ).keySet() );
    }
    /*
     * Returns the required properties for the resource types referred
     */
    public static List<String> getRequiredProperties( Set<String> resTypes )
    {
        // Keys of several types are appended without removing duplicates, so a property required
        // by two types appears twice.
        List<String> requiredProps = new ArrayList<String>();
        for (String resType : resTypes)
        {
            requiredProps.addAll( getRequiredPropertiesWithType( resType ).keySet() );
        }
        return requiredProps;
    }

    /**
     * Lazily fills the cache and reads it under the class monitor. getMandatoryProperties always
     * stores a map before returning, so the result is never null unless that call throws. Its
     * nested getMEPFactory call is synchronized on the same class monitor, which a thread may
     * re-enter.
     */
    public static Map<String, Integer> getRequiredPropertiesWithType( String resType )
    {
        synchronized (RemoteServerUtils.class)
        {
            if (!requiredPropsForResType.containsKey( resType ))
            {
                getMandatoryProperties( resType );
            }
            return requiredPropsForResType.get( resType );
        }
    }

    /**
     * Synchronized static, so it shares the class monitor with the other cache accessors. Returns
     * null when no factory registered for the type at the time the cache was built.
     */
    public synchronized static IManageableEndpointFactory getMEPFactory( String resourceType )
    {
        final String methodName = "getMEPFactory";

        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, "resourcetype : " + resourceType );
        }

        if (mepFactoryCache == null)
        {
            if (logger.isLoggable( Level.FINE ))
            {
                logger.logp( Level.FINE, CLASSNAME, methodName, "mepFactoryCache needs to be initialized" );
            }
            
            mepFactoryCache = new HashMap<String, IManageableEndpointFactory>();
            // Snapshot of the factories registered now. A factory registered later is not found.
            // If two factories report the same resource type, the later one in the list replaces
            // the earlier.
            List<IManageableEndpointFactory> factory = USMSServiceTracker.getInstance().getManageableEndpointService().getManageableEndpointFactories();

            for (int i = 0; i < factory.size(); i++)
            {
                IManageableEndpointFactory mepFactory = factory.get( i );
                String factoryResourceType = mepFactory.getResourceType();
                mepFactoryCache.put( factoryResourceType, mepFactory );
            }
        }

        if (mepFactoryCache.containsKey( resourceType ))
        {
            if (logger.isLoggable( Level.FINER ))
            {
                logger.exiting( CLASSNAME, methodName, "mep factory for exists for " + resourceType );
            }

            // An instance of MEP factory exists for this resourcetype. Return..
            return mepFactoryCache.get( resourceType );
        }
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName, "Mep Factory is NULL for resourcetype : " + resourceType );
        }
        return null;
    }

    /**
     * Computes the required property names and types for a resource type and stores them in
     * requiredPropsForResType. The factory's supported properties are the first source. The
     * resource definition's property definitions are used only when no factory exists. Naming
     * rules always come from the resource definition, so a type with a factory but no metadata has
     * no naming-rule properties.
     */
    private static Map<String, Integer> getMandatoryProperties( String resType )
    {
        final String methodName = "getMandatoryProperties";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, "resourcetype : " + resType );
        }

        Map<String, Integer> propertyIDs_type = new HashMap<String, Integer>();
        Qualifier q = null;
        ResourceDefinition resDef = null;
        ResourceMetaDataService metaDataService = getMetaDataService();
        
        if (metaDataService != null)
        {
            resDef = metaDataService.getResourceDefinition( resType );
        }
        
        IManageableEndpointFactory mepFactory = getMEPFactory( resType );
        List<Property> supportedProperties = new ArrayList<Property>();
        PropertyDefinition[] propDef = null;
        
        // With a factory present, propDef stays null. If the factory then reports no properties,
        // neither loop runs and the type ends up with an empty map.
        if ( mepFactory != null )
        {
            supportedProperties = mepFactory.getAllSupportedProperties( Locale.getDefault() );
        }
        else if ( resDef != null )
        {
            propDef = resDef.getProperties();
        }

        List<String> namingRules = getNamingRules( resDef );
        
        if (supportedProperties != null && !supportedProperties.isEmpty())
        {
            if (logger.isLoggable( Level.FINEST ))
            {
                logger.logp( Level.FINEST, CLASSNAME, methodName, "Found properties from factory for resType: " + resType );
            }
            for (Property supportProp : supportedProperties)
            {
                if (supportProp == null)
                {
                    continue;
                }
                String propertyName = supportProp.getName();
                String qualifier = supportProp.getQualifier( REQUIRED );
                int type = supportProp.getType();

                // Factory properties carry the Required qualifier as a string and their type as an
                // int, matching what populateProperties expects.
                populateProperties( resType, propertyIDs_type, namingRules, propertyName, qualifier, type );
            }
        }
        else if (propDef != null && propDef.length > 0)
        {
            if (logger.isLoggable( Level.FINEST ))
            {
                logger.logp( Level.FINEST, CLASSNAME, methodName, "Using properties from data model for resType: " + resType );
            }

            for (PropertyDefinition propertyDefinition : propDef)
            {
                if (propertyDefinition != null)
                {
                    String propertyName = propertyDefinition.getName();
                    // The data-model qualifier is an object, so its string value is extracted, and
                    // an absent qualifier is passed as null.
                    q = propertyDefinition.getQualifier( REQUIRED );
                    String qualifier = null;
                    if (q != null)
                    {
                        qualifier = q.getValue();
                    }
                    int type = propertyDefinition.getIntType();

                    populateProperties( resType, propertyIDs_type, namingRules, propertyName, qualifier, type );
                }
            }
        }
        else
        {
            if (logger.isLoggable( Level.INFO ))
            {
                logger.logp( Level.INFO, CLASSNAME, methodName, "No Resource Definitions found for " + resType );
            }
        }
        
        if (logger.isLoggable( Level.FINEST ))
        {
            Set<String> props = propertyIDs_type.keySet();
            if (props.isEmpty())
            {
                logger.logp( Level.FINEST, CLASSNAME, methodName, "No additional property required for: " + resType );
            }

            for (String string : props)
            {
                logger.logp( Level.FINEST, CLASSNAME, methodName, "requried property for resType: " + resType + " is: " + string );
            }
        }
        
        // Even an empty map is stored, so later callers hit the cache instead of querying
        // factories and metadata again.
        requiredPropsForResType.put( resType, propertyIDs_type );
        
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName, resType + " - " + requiredPropsForResType.get( resType ).toString() );
        }

        return propertyIDs_type;
    }


    /**
     * Adds propertyName with its type when it is marked Required or appears in a naming rule.
     * Names in DEFAULT_REQUIRED_PROPS are never added. Example: Model with qualifier "TRUE" is
     * added. Serial with no qualifier is added only if a naming rule lists it. Name is skipped
     * even when Required. A repeated name overwrites the earlier type.
     */
    private static void populateProperties( String resType, Map<String, Integer> propertyIDs_type, List<String> namingRules, String propertyName, String q, int type )
    {
        final String methodName = "populateProperties";
        if (DEFAULT_REQUIRED_PROPS.contains( propertyName ))
        {
            return;
        }
        // The comparison ignores case, so "True" and "TRUE" both count. Any other value, or a
        // missing qualifier, falls through to the naming-rule check.
        if (null != q && q.equalsIgnoreCase( "true" ))
        {
            if (logger.isLoggable( Level.FINEST ))
            {
                logger.logp( Level.FINEST, CLASSNAME, methodName, "Adding mandatory property-" + propertyName + "- for " + resType );
            }
            
            propertyIDs_type.put( propertyName, type );
        }
        // Properties that are part of a naming rule are needed as well, even
        // when they do not carry a Required qualifier set to true
        else if (namingRules.contains( propertyName ))
        {
            if (logger.isLoggable( Level.FINEST ))
            {
                logger.logp( Level.FINEST, CLASSNAME, methodName, "Adding Naming Rule property-" + propertyName + "- for " + resType );
            }

            propertyIDs_type.put( propertyName, type );
        }
    }

    /**
     * Flattens the attribute names of every naming rule of the definition into one list, keeping
     * duplicates. Returns an empty immutable list for a null definition and an empty list when the
     * definition has no rules.
     */
    private static List<String> getNamingRules( ResourceDefinition resDef )
    {
        final String methodName = "getMandatoryProperties";
        if ( resDef == null )
        {
            return Collections.emptyList();
        }

        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, "ResType : " + resDef.getResourceType() );
        }
        
        List<String> rulesAttr = new ArrayList<String>();
        NamingRule namRules[] = resDef.getNamingRules();
        
        if (namRules != null && namRules.length > 0)
        {
            if (logger.isLoggable( Level.FINEST ))
            {
                logger.logp( Level.FINEST, CLASSNAME, methodName, "There are " + namRules.length + " for " + resDef.getResourceType() );
            }

            for (NamingRule rule : namRules)
            {
                String[] ruleAttributes = rule.getAttributeNames();

                if (ruleAttributes != null && ruleAttributes.length > 0)
                {
                    if (logger.isLoggable( Level.FINEST ))
                    {
                        logger.logp( Level.FINEST, CLASSNAME, methodName, "Adding naming attributes : " + Arrays.asList( ruleAttributes ).toString() );
                    }
                    
                    rulesAttr.addAll( Arrays.asList( ruleAttributes ) );
                }
            }
        }
        
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName, "rulesAttr : " + rulesAttr.toString() );
        }
        
        return rulesAttr;
    }

    /**
     * Keeps only the OIDs whose resource type the metadata service reports as being of parentType,
     * and maps each kept OID to its type. Example: {Server:[1,2], Switch:[3]} with parentType
     * Server yields {1=Server, 2=Server} when Switch is not of type Server.
     */
    public static Map<Long, String> getOIDSForThisParent( Map<String, List<Long>> resType_oid, String parentType )
    {
        final String methodName = "getOIDSForThisParent";

        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, "parentType = " + parentType );
        }

        Set<String> resTypes = resType_oid.keySet();
        Map<Long, String> oids_type = new HashMap<Long, String>();
        if (resTypes != null && !resTypes.isEmpty())
        {
            for (String type : resTypes)
            {
                if (logger.isLoggable( Level.FINEST ))
                {
                    logger.logp( Level.FINEST, CLASSNAME, methodName, "type is " + type );
                }

                if (getMetaDataService().isResourceType( type, parentType ))
                {
                    if (logger.isLoggable( Level.FINER ))
                    {
                        logger.logp( Level.FINER, CLASSNAME, methodName, type + " is of type " + parentType );
                    }

                    List<Long> remOids = resType_oid.get( type );
                    // An OID listed under two qualifying types ends up mapped to whichever type
                    // the key set yields last.
                    for (Long remOid : remOids)
                        oids_type.put( remOid, type );
                }
                else
                {
                    if (logger.isLoggable( Level.FINEST ))
                    {
                        logger.logp( Level.FINEST, CLASSNAME, methodName, type + " is NOT of type " + parentType );
                    }
                }
            }
        }
        else
        {
            if (logger.isLoggable( Level.FINE ))
            {
                logger.logp( Level.FINE, CLASSNAME, methodName, "List with resource types is empty" );
            }
        }
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName, oids_type.toString() );
        }

        return oids_type;
    }

    /**
     * 
     * @return Returns the <code>ResourceMetaDataService</code>
     */

    public static ResourceMetaDataService getMetaDataService()
    {
        return USMSServiceTracker.getInstance().getRMDService();
    }

    /**
     * Builds the union of required properties of all System descendants once, under the class
     * monitor, and then returns the same set on every call. Nested getRequiredProperties calls
     * take the same monitor, which is re-entrant.
     */
    public static Set<String> getReqPropsForAllSystems()
    {
        final String methodName = "getReqPropsForAllSystems";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, "getReqPropsForAllSystems" );
        }

        synchronized (RemoteServerUtils.class)
        {
            if (reqPropsForAllSystems == null)
            {
                reqPropsForAllSystems = new HashSet<String>();
                String[] allResTypes = getAllSystemResourceTypes();

                for (String resourceType : allResTypes)
                {
                    List<String> requiredProps = getRequiredProperties( resourceType );
                    reqPropsForAllSystems.addAll( requiredProps );
                }
            }
        }
        
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, "getReqPropsForAllSystems" );
        }
        
        return reqPropsForAllSystems;
    }

    /**
     * Uses the metadata service's System descendants and falls back to a fixed list only when that
     * lookup returns null, that is, when the caching layer threw.
     */
    private static String[] getAllSystemResourceTypes()
    {
        final String methodName = "getAllSystemResourceTypes";
        
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, "getAllSystemResourceTypes" );
        }

        String[] allResTypes = getAllDescendents( SYSTEM_TYPE );

        if (allResTypes != null)
        {
            if (logger.isLoggable( Level.FINER ))
            {
                logger.exiting( CLASSNAME, "getAllSystemResourceTypes" );
            }

            return allResTypes;
        }
        
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, "getAllSystemResourceTypes", "returning hardoced list of System descendents" );
        }

        return new String[] { "AdminDomain", "BladeAdminServer", "Cluster", "ComputerSystem", "CoolingUnit", "Fabric", "Farm", "GenericNetworkDevice", "HardwareControlPoint", "HardwareManagementConsole", "HybridSystem", "ManagementAppliance", "ManagementController", "OperatingSystem", "PassThroughModule", "PowerDomain", "PowerUnit", "PrintServer", "RedundancySet", "SAN", "ScalePool", "Server", "StorageSubsystem", "Switch", "System", "SystemChassis", "SystemContainer", "SystemPool", "WorkloadInstance" };

    }
    /*
     * This method returns descendent resource types of requested resource type received as method arguement
     */
    public static String[] getAllDescendents( String resourceType )
    {
        BaseResourceMetaDataService metaDataService;
        try
        {
            metaDataService = BaseResourceMetaDataService.getInstance();
            return metaDataService.getAllDescendents( resourceType );
        }
        catch (ResourceCachingException e)
        {
            logger.logp( Level.SEVERE, CLASSNAME, "getAllDescendents", "Failed to fetch decendents of for resource: " + resourceType );
            return null;
        }

    }

    /*
     * This method checks whether hierarchical management is enabled in this server or not If HMS is enabled in this server then the method returns true. otherwise, it returns false.
     */
    public static boolean isHMSEnabled()
    {
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, "isHMSEnabled" );
        }
        
        ILocalSystemService localSysSvc = USMSLocalSystemService.getInstance();
        boolean isHMSEnabled = localSysSvc.isHierarchicalManagementEnabled();
        
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, "isHMSEnabled", Boolean.valueOf( isHMSEnabled ) );
        }
        
        return isHMSEnabled;
    }

    /*
     * This method checks whether there are any remote group requests to be made The calls are to be made only if hierarchical management is enabled and, There should be atleast one DS which is not locked
     */
    public static boolean isRemoteSystemPresent()
    {
        final String method = "isRemoteSystemPresent";
        boolean isPresent = false;

        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, method );
        }

        if (isHMSEnabled())
        {
            if (logger.isLoggable( Level.FINEST ))
            {
                logger.logp( Level.FINEST, CLASSNAME, method, "HMS is enabled in this system." );
            }

            isPresent = true;

            // Check if any Domain Servers are unlocked
            // If there are none, no remote calls need to be done, so return
            // "false"
            List<IManageableEndpoint> unlockedDomainServers = getUnlockedDomainServers();

            if (unlockedDomainServers == null || unlockedDomainServers.isEmpty())
            {
                if (logger.isLoggable( Level.FINEST ))
                {
                    logger.logp( Level.FINEST, CLASSNAME, method, "There are no unlocked Domain Servers to fo remote group calls" );
                }

                isPresent = false;
            }

            if (logger.isLoggable( Level.FINER ))
            {
                logger.exiting( CLASSNAME, method, Boolean.valueOf( isPresent ) );
            }

            return isPresent;
        }

        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, method, Boolean.valueOf( false ) );
        }
        return false;
    }

    /**
     * Filters the domain servers reported by the element service down to those whose AccessState
     * value equals "Unlocked" exactly. Each one is cast to an endpoint.
     */
    private static List<IManageableEndpoint> getUnlockedDomainServers()
    {
        List<IManageableEndpoint> unlockedDSes = new ArrayList<IManageableEndpoint>();

        List<IManageableElement> mes = getMEService().getDomainServers();
        if (mes != null && !mes.isEmpty())
        {
            for (IManageableElement me : mes)
            {
                // The property is read with the English locale so its value can be compared with
                // the English literal below.
                Property prop = me.getProperty( ACCESS_STATE_PROPERTY, Locale.ENGLISH );

                if (prop != null && prop.getValue().equals( "Unlocked" ))
                {
                    unlockedDSes.add( (IManageableEndpoint) me );
                }
            }
        }
        return unlockedDSes;

    }
    /*
     * Traverses Resource Definitions to identify the property definitions i.e. PropertyDefinition objects.
     */

    public static PropertyDefinition getPropertyDefinition( String property, ResourceDefinition resDef )
    {
        // Looks up the property on the definition, then walks parent definitions until one defines
        // it or the root is reached. Returns null if no ancestor defines it. resDef must not be
        // null.
        PropertyDefinition propDef = resDef.getProperty( property );

        while (null == propDef && resDef.getParent() != null)
        {
            // property definition was not found in the current object
            // traverse its parents;
            resDef = resDef.getParent();
            propDef = resDef.getProperty( property );
        }

        return propDef;
    }

    /*
     * Create a Property object taking specific Property types into account i.e. IPV4address, Protocols etc.
     */
    public static Property createProperty( String resourceType, String propID, Object propValue )
    {
        final String methodName = "createProperty";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, "resourceType: " + resourceType + " propID: " + propID );
        }
        PropertyDefinition propDefinition = null;
        PropertyHelper.SupportedPropType propTypeEnum = null;
        Property property = null;
        String propType = null;
        Integer propIntType = null;
        boolean propCreated = false;

        if (propValue == null)
        {
            if (logger.isLoggable( Level.FINE ))
            {
                logger.logp( Level.FINE, CLASSNAME, methodName, propID + " has null value" );
            }
            return null;
        }
        ResourceDefinition resDefinition = getMetaDataService().getResourceDefinition( resourceType );
        if (resDefinition != null)
        {

            propDefinition = getPropertyDefinition( propID, resDefinition );
            if (propDefinition != null)
            {
                try
                {
                    propType = propDefinition.getType();
                    propIntType = propDefinition.getIntType(); 
                    

                    if (propType != null)
                    {
                        // valueOf throws IllegalArgumentException when the type name is not a
                        // constant of the enum. That is caught below, which leaves propCreated
                        // false and so selects the fallback path.
                        propTypeEnum = PropertyHelper.SupportedPropType.valueOf(PropertyHelper.getPropertyTypeAsString( propIntType));
                        if (propTypeEnum != null)
                        {
                            /**
                             * Scrub data to convert from a JSON object/timestamp to java date object, if required.
                             */
                           if (propValue instanceof JSONObject)
                           {
                               // A JSON object holding a Date key is treated as a serialized
                               // timestamp and replaced by a Date built from that millisecond
                               // value. For example {"Date":0} becomes the epoch.
                               if (((JSONObject)propValue).has( "Date" ) )
                                    propValue = new Date(((JSONObject)propValue).getLong( "Date"));
                           }
                            property = PropertyHelper.createProperty( propID, propValue, propTypeEnum );
                            if (property != null)
                            {
                                propCreated = true;
                            }
                        }
                    }
                }
                catch (ResourceCollectionException e)
                {
                    if (logger.isLoggable( Level.INFO ))
                    {
                        logger.logp( Level.INFO, CLASSNAME, methodName, "ResourceCollectionException: Setting " + propID + ", type - " + propTypeEnum + ",msg - "
                                + e.getMessage() );
                    }
                }
                catch (IllegalArgumentException e)
                {
                    if (logger.isLoggable( Level.INFO ))
                    {
                        logger.logp( Level.INFO, CLASSNAME, methodName, "IllegalArgumentException: Setting " + propID + ", type - " + propTypeEnum + ",msg - "
                               + e.getMessage() );
                    }
                }
                catch (Exception e)
                {
                    if (logger.isLoggable( Level.INFO ))
                    {
                        logger.logp( Level.INFO, CLASSNAME, methodName, "Exception: Setting " + propID + ", type - " + propTypeEnum + ",msg - " + e.getMessage() );
                    }
                }
            }

        }
        // Reached when the resource or property definition is missing, or when typed creation
        // failed or returned null.
        if (propCreated == false)
        {
            if (logger.isLoggable( Level.FINER ))
            {
                logger.logp( Level.FINER, CLASSNAME, methodName, "Unable to find the Property definition for PropID '" + propID
                        + "', will use createSpecificProperty call to get property created." );
            }
            try
            {
                if ((propValue instanceof List<?>) || (propValue instanceof Object[]))
                    property = new Property( propID, getStringArray( propValue ) );
                else
                    property = createSpecificProperty( propID, propValue );

            }
            catch (ResourceCollectionException e)
            {
                if (logger.isLoggable( Level.WARNING ))
                {
                    logger.logp( Level.WARNING, CLASSNAME, methodName, "ResourceCollectionException: Could not create property " + propID + ", type - " + propType, e.getMessage() );
                }
            }
            catch (Exception e)
            {
                if (logger.isLoggable( Level.INFO ))
                {
                    logger.logp( Level.INFO, CLASSNAME, methodName, "Exception: Setting " + propID + ", type - " + propType + ",msg - " + e.getMessage() );
                }
            }
        }
        return property;
    }

    /**
     * Run a JPA Query passed in as a parameter
     * 
     * @param queryString
     * @param params
     * @return a list of results
     */
    public static List<?> runQuery( String queryString, Map<String, Object> params )
    {

        final String methodName = "runQuery";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, queryString );
        }
        EntityManager jpaEntityManager = getJPAEntityManager();
        List<?> results = null;
        try
        {
            Query query = jpaEntityManager.createQuery( queryString );
            if (params != null && !params.isEmpty())
            {
                Iterator<String> para = params.keySet().iterator();
                while (para.hasNext())
                {
                    String key = para.next();
                    Object value = params.get( key );
                    query.setParameter( key, value );
                    if (logger.isLoggable( Level.FINEST ))
                    {
                        if (value != null && value instanceof List<?>)
                        {
                            List<?> temp = (List<?>) value;
                            logger.logp( Level.FINEST, CLASSNAME, methodName, "key : " + key + " value : " + temp.toString() );
                        }

                    }

                }
            }
            results = query.getResultList();
        }
        finally
        {
            jpaEntityManager.close();
        }
        return results;
    }

    /**
     * Return the Entity Manager of the associated JPAService
     * 
     * @return the EntityMannager of the associated JPAService
     */
    private static EntityManager getJPAEntityManager()
    {
        return getJPAServices().createEntityManager( IJPAServices.ConnectionType.READ );

    }

    /**
     * Return the JPAServices
     * 
     * @return the JPAServices
     */
    public static IJPAServices getJPAServices()
    {
        return USMSServiceTracker.getInstance().getJPAService();
    }

    /**
     * This method filters and returns RefMepOids from input list(set) of OIDs. If none of the OIDs passed are RefMepOIDs, returned list is empty.
     * 
     * @param localOIDs
     *            - Set of ManageableElement OID in the local host
     * @return List of RefMepOIDs from the given input.
     */
    public static List<Long> findRefMepOidsSubset( Set<Long> localOIDs )
    {
        final String methodName = "findRefMepOidsSubset";

        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName );
        }

        if (localOIDs == null || localOIDs.size() == 0)
        {
            if (logger.isLoggable( Level.FINER ))
            {
                logger.logp( Level.FINER, CLASSNAME, methodName, "oidList is null or empty. " );
                logger.exiting( CLASSNAME, methodName );
            }
            return Collections.emptyList();
        }

        Collection<RemoteServer> remoteServers = RemoteServer.getSyncedRemoteServers();
        if (remoteServers == null || remoteServers.size() == 0)
        {
            if (logger.isLoggable( Level.FINER ))
            {
                logger.logp( Level.FINER, CLASSNAME, methodName, "No remote servers found. " );
                logger.exiting( CLASSNAME, methodName );
            }
            return Collections.emptyList();
        }
        List<Long> refMepOids = new ArrayList<Long>();
        for (RemoteServer remoteServer : remoteServers)
        {
            RefMepOIDManager refMepOIDManager = remoteServer.getRefMepOIDManager();
            Set<Long> subsetOIDs = refMepOIDManager.getValidLocalOIDs( localOIDs );
            if (!subsetOIDs.isEmpty())
            {
                refMepOids.addAll( subsetOIDs );
            }

        }
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName, refMepOids.size() );
        }
        logger.exiting( CLASSNAME, methodName, refMepOids.size() );
        return refMepOids;
    }

    /**
     * This method checks if the OID passed is a Reference MEP OID or not.
     * 
     * @param oid
     * @return true if OID is a Ref.MEP
     */
    public static boolean isReferenceMEP( long oid )
    {
        final String methodName = "isReferenceMEP";

        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName );
        }

        boolean isRefMep = false;

        Collection<RemoteServer> remoteServers = RemoteServer.getSyncedRemoteServers();
        if (remoteServers == null || remoteServers.size() == 0)
        {
            if (logger.isLoggable( Level.FINER ))
            {
                logger.logp( Level.FINER, CLASSNAME, methodName, "No remote servers found. " );
                logger.exiting( CLASSNAME, methodName );
            }
            return isRefMep;
        }
        for (RemoteServer remoteServer : remoteServers)
        {
            RefMepOIDManager refMepOIDManager = remoteServer.getRefMepOIDManager();
            isRefMep = refMepOIDManager.isValidLocalOID( oid );
            if (isRefMep)
            {
                break;
            }
        }
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName, isRefMep );
        }
        return isRefMep;
    }

    /**
     * Returns Refrenece MEP Local OIDs that a user does not have access to 
     * @param refMepLocalOids - list of Ref. MEP OIDs in the group to check authorization against.
     * @return list of those Ref. MEP OIDs that the user does not have access to.
     */
    public static List<Long> getRefMepOidsWithNoPermission( List<Long> refMepLocalOids )
    {
        final String methodName = "getRefMepOidsWithNoPermission";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, refMepLocalOids );
        }

        if (refMepLocalOids == null || refMepLocalOids.size() == 0)
        {
            if (logger.isLoggable( Level.FINER ))
            {
                logger.logp( Level.FINER, CLASSNAME, methodName, "Input groupId or refMepOids is null or empty." );
                logger.exiting( CLASSNAME, methodName );
            }
            return refMepLocalOids;
        }

        List<Long> noAccessRefOids = refMepLocalOids;

        Collection<RemoteServer> remoteServers = RemoteServer.getSyncedRemoteServers();

        for (RemoteServer remoteServer : remoteServers)
        {
            // Group membership is fetched per remote server, so one round of calls is made for
            // each synced server.
            List<Long> memberOIDs = remoteServer.getGroupMembers( "ALL_ENDPOINTS" );
            noAccessRefOids.removeAll( memberOIDs );
        }
        if (logger.isLoggable( Level.FINEST ))
        {
            if (noAccessRefOids.size() == 0)
            {
                logger.logp( Level.FINEST, CLASSNAME, methodName, "All of these refMepOids are accessible: " + refMepLocalOids.toString() );

            }
            else
            {
                logger.logp( Level.FINEST, CLASSNAME, methodName, "Not-accessible OIDs are " + noAccessRefOids.toString() );
            }
        }

        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName, "No access OID list size: " + noAccessRefOids.size() );
        }

        return noAccessRefOids;
    }

    /**
     * This method checks if the user has permission to access on a remote server Once determined, the Reference MEP OID from the local server which points to that Domain Server on the local Server is getting removed.
     * 
     * @param memberOIDs
     */
    public static void removeNoAccessOIDs( Set<Long> memberOIDs )
    {
        final String methodName = "removeNoAccessOIDs";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, memberOIDs );
        }

        Set<Long> dsOIDs = RemoteServer.getSyncedDomainServerOIDs();

        if (dsOIDs == null || dsOIDs.isEmpty())
        {
            if (logger.isLoggable( Level.FINER ))
            {
                logger.exiting( CLASSNAME, methodName, "There are no Domain Servers managed by this server." );
            }
            return;
        }

        for (Long dsOID : dsOIDs)
        {
            RemoteServer remoteServer = RemoteServer.getRemoteServer( dsOID.longValue() );
            if (remoteServer == null)
            {
                if (logger.isLoggable( Level.FINER ))
                {
                    logger.exiting( CLASSNAME, methodName, "User has no access to remote server: " + dsOID );
                }
                // The shared-identity lookup is used only to reach the server's reference OID
                // manager and its list of local reference OIDs.
                remoteServer = getSharedRemoteServer( dsOID );
                RefMepOIDManager refMepOIDMgr = remoteServer.getRefMepOIDManager();
                List<Long> refMepLocalOIDs = refMepOIDMgr.getRefMepLocalOIDs();

                if (refMepLocalOIDs != null && refMepLocalOIDs.size() > 0)
                {
                    if (logger.isLoggable( Level.FINER ))
                    {
                        logger.exiting( CLASSNAME, methodName, "Remove these OIDs from member list: " + refMepLocalOIDs );
                    }
                    memberOIDs.removeAll( refMepLocalOIDs );
                }
                else
                {

                    if (logger.isLoggable( Level.FINER ))
                    {
                        logger.exiting( CLASSNAME, methodName, "No Ref. MEP OIDs found for remote server: " + remoteServer.getHostName() );

                    }
                }

            }

        }

        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName, memberOIDs );
        }
    }

    /**
     * This method converts the timestamp to date format
     * 
     * @param time
     *            timestamp in milliseconds
     * @return the formatted date
     */
    public static String logCachedDate( Long time )
    {
        final String methodName = "logCachedDate";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis( time );
        DateFormat formatter = new SimpleDateFormat( "dd/MM/yyyy hh:mm:ss.SSS" );
        String cachedDate = formatter.format( calendar.getTime() );

        return cachedDate;
    }

    /**
     * Returns the specialised property when createSpecificPropertyOnly knows the name. Otherwise
     * it wraps the value in a generic Property, as a string array for lists and arrays or as the
     * object itself. Returns null only when even the generic construction throws, or when both
     * values are null.
     */
    public static Property createSpecificProperty( String propID, Object propObject )
    {
        Property property = createSpecificPropertyOnly( propID, propObject );
        if (property == null)
        {
            try
            {

                if ((propObject instanceof List<?>) || (propObject instanceof Object[]))
                {
                    return new Property( propID, getStringArray( propObject ) );
                }
                else
                {
                    return new Property( propID, propObject );
                }
            }
            catch (ResourceCollectionException e)
            {
                return null;
            }
        }
        return property;
    }

    /**
     * Dispatches on the exact, case-sensitive property name to a dedicated property class, parsing
     * the value's string form where a number or boolean is expected. Unknown names return null so
     * createSpecificProperty can fall back. A ResourceCollectionException is logged and yields
     * null. A NumberFormatException from parsing is not caught here and reaches the caller.
     */
    public static Property createSpecificPropertyOnly( String propID, Object propValue )
    {
        final String methodName = "createSpecificProperty";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, propID );
        }

        Object propObject = propValue;
        if (propObject == null || propID == null)
        {
            logger.logp( Level.FINE, CLASSNAME, methodName, "propObject or propID is null" );
            return null;
        }
        // Uses the calling thread's locale, so the same value can produce differently localised
        // properties on different threads.
        Locale locale = ThreadContextService.getLocale();
        try
        {
            if (propID.equals( "IPv4Address" ))
            {
                // getStringArray returns null when the value is neither a List nor an array, and
                // that null is what gets passed to the constructor.
                String[] propArray = getStringArray( propObject );
                return new IPAddressProperty( propArray, locale );
            }
            else if (propID.equals( "HostName" ))
            {
                String[] propArray = getStringArray( propObject );
                return new IPHostProperty( propArray, locale );
            }
            else if (propID.equals( "MACAddress" ))
            {
                String[] propArray = getStringArray( propObject );
                return new MACAddressProperty( propArray, locale );
            }
            else if (propID.equals( "Protocols" ))
            {
                String[] propArray = getStringArray( propObject );
                return new ProtocolsProperty( propArray, locale, null );
            }
            else if (propID.equals( "ManagementSoftware" ))
            {
                String[] propArray = getStringArray( propObject );
                return new ManagementSoftwareProperty( propArray, locale );
            }
            else if ("ImageSet".equals( propID ))
            {
                String[] propArray = getStringArray( propObject );
                return new ImageSetProperty( propArray, locale, null );
            }
            else if (propID.equals( "OSType" ))
            {
                return new OSTypeProperty( Integer.parseInt( propObject.toString() ), locale );
            }
            else if (propID.equals( "OSTypeString" ))
            {
                return new OSTypeStringProperty( propObject.toString(), locale );
            }
            else if (propID.equals( "OSVersion" ))
            {
                return new OSVersionProperty( propObject.toString(), locale );
            }
            else if (propID.equals( "AccessState" ))
            {
                return new AccessStateProperty( propObject.toString(), locale, null );
            }
            else if (propID.equals( "CurrentTimeZone" ))
            {
                return new AgentTimeZoneOffsetProperty( Integer.valueOf( Integer.parseInt( propObject.toString() ) ), locale );
            }
            else if ("ApplicationObjectStateChange".equals( propID ))
            {
                return new ApplicationObjectStateChangeProperty( Integer.valueOf( Integer.parseInt( propObject.toString() ) ), locale, null );
            }
            else if ("Architecture".equals( propID ))
            {
                return new ArchitectureProperty( propObject.toString(), locale, null );
            }
            else if ("CommunicationState".equals( propID ))
            {
                return new CommunicationStateProperty( Integer.valueOf( Integer.parseInt( propObject.toString() ) ), locale, null );
            }
            else if ("Description".equals( propID ))
            {
                return new DescriptionProperty( propObject.toString(), locale );
            }
            else if ("Guid".equals( propID ))
            {
                return new GUIDProperty( propObject.toString(), locale, null );
            }
            else if ("IsAccessSuppoorted".equals( propID ))
            {
                return new AccessSupportedProperty( Integer.valueOf( 1 ), locale, null );
            }
            else if ("IsPingable".equals( propID ))
            {
                return new PingableProperty( Boolean.valueOf( Boolean.parseBoolean( propObject.toString() ) ), locale, null );
            }
            else if ("IsQueryable".equals( propID ))
            {
                return new QueryableProperty( Boolean.valueOf( Boolean.parseBoolean( propObject.toString() ) ), locale, null );
            }
            else if ("IsRevokeAccessSupported".equals( propID ))
            {
                return new RevokeAccessSupportedProperty( Integer.valueOf( Integer.parseInt( propObject.toString() ) ), locale, null );
            }
            else if ("IsDeleteable".equals( propID ))
            {
                return new DeleteableProperty( Boolean.valueOf( false ), locale, null );
            }
            else if ("IsRenameable".equals( propID ))
            {
                return new RenameableProperty( Boolean.valueOf( Boolean.parseBoolean( propObject.toString() ) ), locale, null );
            }
            else if ("Model".equals( propID ))
            {
                return new ModelProperty( propObject.toString(), locale );
            }
            else if ("MachineType".equals( propID ))
            {
                return new MachineTypeProperty( propObject.toString(), locale );
            }
            else if ("Manufacturer".equals( propID ))
            {
                return new ManufacturerProperty( propObject.toString(), locale );
            }
            else if ("MCType".equals( propID ))
            {
                return new MCTypeProperty( propObject.toString(), locale, null );
            }
            else if ("OperatingState".equals( propID ))
            {
                return new OperatingStateProperty( Integer.valueOf( Integer.parseInt( propObject.toString() ) ), locale, null );
            }
            else if ("Family".equals( propID ))
            {
                return new OSArchitectureTypeProperty( Integer.parseInt( propObject.toString() ), locale, null );
            }
            else if ("SerialNumber".equals( propID ))
            {
                return new SerialNumberProperty( propObject.toString(), locale );
            }
            else if ("SystemBoardUUID".equals( propID ))
            {
                return new UUIDProperty( propObject.toString(), locale );
            }
            else if ("SecuredClient".equals( propID ))
            {
                return new SecuredClientProperty( Boolean.valueOf( Boolean.parseBoolean( propObject.toString() ) ), locale, null );
            }
            else if ("Ping".equals( propID ))
            {
                return new PingTimeProperty( Long.parseLong( propObject.toString() ), locale );
            }
            else if ("OperationalStatusTime".equals( propID ))
            {
                return new OperationalStatusTimeProperty( Long.valueOf( Long.parseLong( propObject.toString() ) ), locale, null );
            }
            else if ("DisplayPingTime".equals( propID ))
            {
                return new DisplayPingTimeProperty( Long.valueOf( Long.parseLong( propObject.toString() ) ), locale );
            }
            else if ("DisplayOperationalStatusTime".equals( propID ))
            {
                return new DisplayOperationalStatusTimeProperty( Long.valueOf( Long.parseLong( propObject.toString() ) ), locale );
            }
        }
        catch (ResourceCollectionException e)
        {
            logger.logp( Level.SEVERE, CLASSNAME, "createSpecificProperty", "ResourceCollectionException occured while creating Property " + propID + " with value "
                    + propObject, e );

            return null;

        }
        return null;
    }

    /**
     * Converts a List or Object array into a String array of each element's toString, dropping
     * null elements with a warning. Example: [1, null, "a"] gives ["1","a"]. An empty list gives
     * an empty array. Any other value, such as a plain String, gives null.
     */
    public static String[] getStringArray( Object propObject )
    {
        final String methodName = "getStringArray";
        List<String> list = new ArrayList<String>();
        List<?> propList;
        if (propObject instanceof List)
        {
            propList = (List<?>) propObject;

        }
        else if (propObject instanceof Object[])
        {
            propList = Arrays.asList( (Object[]) propObject );
        }
        else
            return null;

        if (propList == null || propList.isEmpty())
        {
            if (logger.isLoggable( Level.INFO ))
            {
                logger.logp( Level.INFO, CLASSNAME, methodName, "The array for this property is empty.Nothing to retrieve." );
            }
        }
        else
        {
            for (Object object : propList)
            {
                if (object != null)
                {
                    list.add( object.toString() );
                }
                else
                    logger.logp( Level.WARNING, CLASSNAME, methodName, "IMPORTANT :ONE OF THE VALUES IN THE LIST IS NULL" );
            }
        }
        String[] propArray = new String[list.size()];
        propArray = list.toArray( propArray );

        return propArray;
    }

    public static IManageableElementService getMEService()
    {
        return USMSManageableElementService.getInstance();
    }

    static IManageableEndpointService getMepService()
    {
        return USMSManageableEndpointService.getInstance();
    }
    public static IAuthorizationService getAuthorizationService()
    {
        return USMSAuthorizationService.getInstance();
    }

    /**
     * This method returns the Hardware Control Type for the Reference MEP
     * 
     * @param oid
     *            Reference MEP OID for which control type is being querried
     * @return Hardware Control Type for the given MEP OID as type Property.
     */
    public static Property getHardwareControlTypeForRefMep( long oid )
    {
        final String methodName = "getHardwareControlTypeForRefMep";
        Property prop = null;
        IManageableElementService.HARDWARE_CONTROL_TYPE controlType = getMEService().getHWControlType( oid );
        try
        {
            prop = new Property( "HardwareControlType", controlType.toString(), 1 );
        }
        catch (ResourceCollectionException e)
        {
            if (logger.isLoggable( Level.WARNING ))
            {
                logger.logp( Level.WARNING, CLASSNAME, methodName, "ResourceCollectionException:HardwareControlType could not be created for " + oid + "," + e.getMessage() );
            }

        }
        if (logger.isLoggable( Level.FINEST ))
        {
            if (prop == null)
            {
                logger.logp( Level.FINEST, CLASSNAME, methodName, "HardwareControlType -null" );
            }
            else
            {
                logger.logp( Level.FINEST, CLASSNAME, methodName, "HardwareControlType-" + prop.getValue() + " for " + oid );
            }

        }
        return prop;
    }
    /**
     * Checks whether the current thread may be processed in HMS context, i.e. its name is neither one of the
     * threads to skip nor starts with one of them.
     * 
     * @return true if the current thread can be processed for HMS
     */
    public static boolean isCurrentThreadValidForHMS()
    {
        final String methodName = "isThreadValid";
        String currentThrdName = Thread.currentThread().getName();

        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, "currentThrdName - " + currentThrdName );
        }
        
        List<String> threadsToSkip = RemoteServer.getThreadsToSkip();

        if (threadsToSkip == null)
        {
            if (logger.isLoggable( Level.FINER ))
            {
                logger.exiting( CLASSNAME, methodName, "Thread - " + currentThrdName + " can be processed for hms" );
            }
            return true;
        }

        if (threadsToSkip.contains( currentThrdName ))
        {

            if (logger.isLoggable( Level.FINER ))
            {
                logger.exiting( CLASSNAME, methodName, "Thread - " + currentThrdName + " shouldn't be processed for hms" );
            }
            return false;
        }

        // Now check if the thread starts with any of the names
        for (String name : threadsToSkip)
        {
            // The exact-match check above is a special case of this prefix check and only shortens
            // the common path.
            if (currentThrdName.startsWith( name ))
            {
                if (logger.isLoggable( Level.FINER ))
                {
                    logger.exiting( CLASSNAME, methodName, "Thread - " + currentThrdName + " shouldn't be processed for hms" );

                }
                return false;
            }
        }
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName, "Thread - " + currentThrdName + " can be processed for hms" );
        }

        return true;

    }

    /*
     * Returns the sync properties, loading them from the data directory on first use
     */
    public static synchronized Properties getSyncProperties()
    {
        final String methodName = "getSyncProperties";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName );
        }
        if (syncProperties == null)
        {
            loadPropertiesFileFromDataDirectory();
        }
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName );
        }
        return syncProperties;
    }

    /*
     * Returns the sync properties registered for the given resource type
     */
    public static Set<String> getSyncProperties( String resourceType )
    {
        final String methodName = "getSyncProperties";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName );
        }
        Set<String> props = new HashSet<String>();
        Properties syncProperties = getSyncProperties();
        if (syncProperties != null && syncProperties.size() > 0)
        {
            String propValues = syncProperties.getProperty( resourceType );
            if (propValues != null)
            {
                StringTokenizer tokenizer = new StringTokenizer( propValues, "," );
                String token = null;
                while (tokenizer.hasMoreTokens())
                {
                    token = tokenizer.nextToken();
                    props.add( token );
                }
            }
            else
            {
                if (logger.isLoggable( Level.SEVERE ))
                {
                    logger.severe( "Invalid ResourceType for HMS synchronization: " + resourceType
                            + " - Please make sure it is defined in <director>/data/ibm-hms-sync-aggregation-base.properties" );
                }
            }
        }
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName );
        }
        return props;
    }

    /*
     * Adds all the sync properties of every resource type to the properties to listen for
     */
    public static synchronized String[] appendSyncProperties()
    {
        Properties syncProperties = getSyncProperties();
        if (syncProperties != null && syncProperties.size() > 0)
        {
            ArrayList<String> props = new ArrayList<String>();
            for (int i = 0; i < PROPS_TO_LISTEN_FOR.length; i++)
            {
                props.add( PROPS_TO_LISTEN_FOR[i] );
            }
            Set<String> propNames = syncProperties.stringPropertyNames();
            Iterator<String> propIter = propNames.iterator();
            while (propIter.hasNext())
            {
                String nameProp = propIter.next();
                String value1 = syncProperties.getProperty( nameProp );
                StringTokenizer value1Token = new StringTokenizer( value1, "," );
                while (value1Token.hasMoreTokens())
                {
                    String chara = value1Token.nextToken();
                    if (!props.contains( chara ))
                    {
                        props.add( chara );
                    }
                }
            }
            // The static array is replaced, not extended, so repeated calls do not accumulate
            // duplicates.
            PROPS_TO_LISTEN_FOR = new String[props.size()];
            for (int i = 0; i < props.size(); i++)
            {
                PROPS_TO_LISTEN_FOR[i] = props.get( i );
            }
        }
        return PROPS_TO_LISTEN_FOR;
    }

    /**
     * Resolves the product data directory and loads the sync aggregation files from it. Reached
     * only through getSyncProperties.
     */
    private static void loadPropertiesFileFromDataDirectory()
    {
        final String methodName = "loadPropertiesFileFromDataDirectory";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName );
        }
        String directorDataDirectory = TWGEnvironment.getDataDirectory();
        loadPropertiesFile( directorDataDirectory );
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName );
        }
    }

    /**
     * Resolves the product data directory and loads the LIC task files from it. Reached only
     * through getLICTasksIDs.
     */
    private static void loadLICTasksFileFromDataDirectory()
    {
        final String methodName = "loadLICTasksFileFromDataDirectory";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName );
        }
        String directorDataDirectory = TWGEnvironment.getDataDirectory();
        loadLICTaskFile( directorDataDirectory );
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName );
        }
    }

    /*
     * Loads all sync aggregation property files of the directory, merging the values of keys found in several files
     */
    private static void loadPropertiesFile( String directory )
    {
        final String methodName = "loadPropertiesFile";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, directory );
        }
        syncProperties = new Properties();
        FileInputStream fileInputStream = null;
        File dataDirectory = new File( directory );
        String[] defFiles = dataDirectory.list( new DefinitionFilenameFitler() );
        // File.list returns null when the directory cannot be read or is not a directory.
        // syncProperties is already non-null and empty at this point, so no later call reloads.
        if (defFiles == null)
        {
            if (logger.isLoggable( Level.WARNING ))
            {
                logger.logp( Level.WARNING, CLASSNAME, methodName, "No property files could be found at " + directory );
            }
            return;
        }
        int defFileLength = defFiles.length;
        if (defFileLength < 1)
        {
            if (logger.isLoggable( Level.WARNING ))
            {
                logger.logp( Level.WARNING, CLASSNAME, methodName, "No property files could be found at " + directory );
            }
        }
        else if (logger.isLoggable( Level.FINEST ))
        {
            logger.logp( Level.FINEST, CLASSNAME, methodName, defFileLength + " files were found under " + directory );
        }
        for (int i = 0; i < defFileLength; i++)
        {
            String fullFilename = directory + File.separator + defFiles[i];
            if (logger.isLoggable( Level.FINER ))
            {
                logger.logp( Level.FINER, CLASSNAME, methodName, "fullFilename " + fullFilename );
            }
            try
            {
                // One stream variable is reused for every file, and the finally block closes it
                // after each file. An unreadable file is logged and skipped without stopping the
                // loop.
                fileInputStream = new FileInputStream( fullFilename );
                try
                {
                    Properties properties = new Properties();
                    properties.load( fileInputStream );
                    Set<String> propNames = properties.stringPropertyNames();
                    Iterator<String> propIter = propNames.iterator();
                    while (propIter.hasNext())
                    {
                        String nameProp = propIter.next();
                        String latestPropValue = syncProperties.getProperty( nameProp );
                        if (latestPropValue == null)
                        {
                            latestPropValue = properties.getProperty( nameProp );
                            syncProperties.put( nameProp, latestPropValue );
                        }
                        else
                        {
                            String currentPropValue = properties.getProperty( nameProp );
                            String mergedPropValue = mergeProperty( latestPropValue, currentPropValue );
                            syncProperties.setProperty( nameProp, mergedPropValue );
                        }
                    }
                }
                catch (IOException e)
                {
                    if (logger.isLoggable( Level.FINER ))
                    {
                        logger.logp( Level.WARNING, CLASSNAME, methodName, "Error loading properties" );
                    }
                    e.printStackTrace();
                }
            }
            catch (FileNotFoundException e)
            {
                if (logger.isLoggable( Level.WARNING ))
                {
                    logger.logp( Level.WARNING, CLASSNAME, methodName, "File " + fullFilename + " was not found !.Please check the file location" );
                }
                e.printStackTrace();
            }
            finally
            {
                try
                {
                    if (fileInputStream != null)
                    {
                        fileInputStream.close();
                    }
                }
                catch (IOException e)
                {
                    if (logger.isLoggable( Level.FINER ))
                    {
                        logger.logp( Level.WARNING, CLASSNAME, methodName, "Error Closing file" );
                    }
                    e.printStackTrace();
                }
            }
        }
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName );
        }
    }

    /*
     * Loads the LIC task files of the directory once, mapping each hardware control type to its task IDs
     */
    private static synchronized void loadLICTaskFile( String directory )
    {
        final String methodName = "loadLICTaskFile";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, directory );
        }
        FileInputStream fileInputStream = null;
        File dataDirectory = new File( directory );
        if (!loadedTaskIDs.get())
        {
            loadedTaskIDs.set( true );
            LIC_TaskIDs = new HashMap<String, List<String>>();
            String[] defFiles = dataDirectory.list( new DefinitionLICTaskFilenameFitler() );
            if (defFiles == null)
            {
                if (logger.isLoggable( Level.WARNING ))
                {
                    logger.logp( Level.WARNING, CLASSNAME, methodName, "No property files could be found at " + directory );
                }
                return;
            }
            int defFileLength = defFiles.length;
            if (defFileLength < 1)
            {
                if (logger.isLoggable( Level.WARNING ))
                {
                    logger.logp( Level.WARNING, CLASSNAME, methodName, "No property files could be found at " + directory );
                }
            }
            else if (logger.isLoggable( Level.FINEST ))
            {
                logger.logp( Level.FINEST, CLASSNAME, methodName, defFileLength + " files were found under " + directory );
            }
            for (int i = 0; i < defFileLength; i++)
            {
                String fullFilename = directory + File.separator + defFiles[i];
                if (logger.isLoggable( Level.FINER ))
                {
                    logger.logp( Level.FINER, CLASSNAME, methodName, "fullFilename " + fullFilename );
                }
                try
                {
                    fileInputStream = new FileInputStream( fullFilename );
                    try
                    {
                        Properties properties = new Properties();
                        properties.load( fileInputStream );
                        Set<String> taskIDs = properties.stringPropertyNames();
                        Iterator<String> propIter = taskIDs.iterator();
                        while (propIter.hasNext())
                        {
                            String taskID = propIter.next();
                            String controlTypes = properties.getProperty( taskID );
                            addLICTask( taskID, controlTypes );
                        }
                    }
                    catch (IOException e)
                    {
                        if (logger.isLoggable( Level.FINER ))
                        {
                            logger.logp( Level.WARNING, CLASSNAME, methodName, "Error loading properties", e );
                        }
                    }
                }
                catch (FileNotFoundException e)
                {
                    if (logger.isLoggable( Level.WARNING ))
                    {
                        logger.logp( Level.WARNING, CLASSNAME, methodName, "File " + fullFilename + " was not found !.Please check the file location", e );
                    }
                }
                finally
                {
                    try
                    {
                        if (fileInputStream != null)
                        {
                            fileInputStream.close();
                        }
                    }
                    catch (IOException e)
                    {
                        if (logger.isLoggable( Level.FINER ))
                        {
                            logger.logp( Level.WARNING, CLASSNAME, methodName, "Error Closing file", e );
                        }
                    }
                }
            }
        }
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName );
        }
    }

    /*
     * Registers the task ID for each of the comma separated hardware control types
     */
    private static void addLICTask( String taskID, String controlTypes )
    {
        final String methodName = "addLICTask";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName );
        }
        StringTokenizer value1Token = new StringTokenizer( controlTypes, "," );
        while (value1Token.hasMoreTokens())
        {
            String controlType = value1Token.nextToken();
            List taskIDs = (List) LIC_TaskIDs.get( controlType );
            if (taskIDs == null)
            {
                taskIDs = new ArrayList<String>();
            }
            if (!taskIDs.contains( taskID ))
            {
                taskIDs.add( taskID );
            }
            LIC_TaskIDs.put( controlType, taskIDs );
        }
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName );
        }
    }

    /*
     * Merges two comma separated value lists, dropping duplicates
     */
    private static String mergeProperty( String value1, String value2 )
    {
        final String methodName = "mergeProperty";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName );
        }
        String mergedValue = null;
        ArrayList<String> value1List = new ArrayList<String>();
        StringTokenizer value1Token = new StringTokenizer( value1, "," );
        StringTokenizer value2Token = new StringTokenizer( value2, "," );
        while (value1Token.hasMoreTokens())
        {
            String chara = value1Token.nextToken();
            if (!value1List.contains( chara ))
            {
                value1List.add( chara );
            }
        }
        while (value2Token.hasMoreTokens())
        {
            String chara = value2Token.nextToken();
            if (!value1List.contains( chara ))
            {
                value1List.add( chara );
            }
        }
        for (int i = 0; i < value1List.size(); i++)
        {
            if (mergedValue == null)
            {
                mergedValue = value1List.get( i );
            }
            else
            {
                mergedValue = mergedValue + "," + value1List.get( i );
            }
        }
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName );
        }
        return mergedValue;
    }

    /**
     * True only if propertyName matches a token of the resource type's sync list exactly, with
     * case and surrounding spaces significant. False when no sync properties were loaded or the
     * type is not listed.
     */
    public static boolean isSyncProperty( String resType, String propertyName )
    {
        final String methodName = "isSyncProperty";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, "resType: " + resType + " property: " + propertyName );
        }
        Properties syncProperties = getSyncProperties();
        StringTokenizer tokens = null;
        if ((syncProperties == null) || (syncProperties.size() <= 0))
        {
            if (logger.isLoggable( Level.FINER ))
            {
                logger.exiting( CLASSNAME, methodName, "isSyncProperty return false" );
            }
            return false;
        }

        String propValue = (String) syncProperties.get( resType );
        if (propValue != null)
        {
            tokens = new StringTokenizer( propValue, "," );
            while (tokens.hasMoreTokens())
            {
                String token = tokens.nextToken();

                if (token.equals( propertyName ))
                {
                    if (logger.isLoggable( Level.FINER ))
                    {
                        logger.exiting( CLASSNAME, methodName, "isSyncProperty return true" );
                    }
                    return true;
                }
            }
        }
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName, "isSyncProperty return false" );
        }
        return false;

    }

    /*
     * Called to get the list of Task IDs which are mapped to Hardware control types Method reads data from ibm-hms-LIC-tasks-prop files in data directory
     */
    public static List<String> getLICTasksIDs( String type )
    {
        final String methodName = "getLICTasksIDs";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName );
        }
        // The null test runs without the lock. A racing second caller simply enters the
        // synchronized loader, finds the flag set and returns.
        if (LIC_TaskIDs == null) 
        {
        	loadLICTasksFileFromDataDirectory();
        	if (logger.isLoggable( Level.FINER ))
        	{
        		logger.finer( "Loaded LIC task properties files.");
        	}
        	
        }
        
        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName );
        }
        List LIC_Tasks;
        synchronized (RemoteServerUtils.class)
        {
            LIC_Tasks = (List) LIC_TaskIDs.get( type );
        }
        return  LIC_Tasks;
    }

    private static class DefinitionFilenameFitler implements FilenameFilter
    {
        @Override
        public boolean accept( File dir, String name )
        {
            // Accepts names such as the prefix followed by any text and then .properties. Matching
            // is case-sensitive.
            if (name.startsWith( PROPERTIESFILE_PREFIX ) && name.endsWith( PROPERTIESFILE_FORMAT ))
            {
                return true;
            }
            return false;
        }
    }

    private static class DefinitionLICTaskFilenameFitler implements FilenameFilter
    {
        @Override
        public boolean accept( File dir, String name )
        {
            // Accepts LIC task files by the same prefix-and-suffix rule as the sync files, but
            // with the LIC prefix.
            if (name.startsWith( LIC_TASKS_PREFIX ) && name.endsWith( PROPERTIESFILE_FORMAT ))
            {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns the changed properties of a property change event message that are registered as sync properties
     * for the given resource type.
     * 
     * @param message
     * @param resourceType
     * @return map of changed properties
     */
    public static Map<String, Property> getChangedProperties( Message message, String resourceType )
    {
        final String methodName = "getChangedProperties";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, "message : " + message );
        }
        final String CHANGEDPROPERTIES_JMS_PROP_KEY = "ChangedProperties";
        final String CHANGEPROPERTIES_DELIMITER = ",";
        final String PROP_CHANGE_EVENT = ManageableElementEvent.EventType.PROP_CHANGE_EVENT.toString();
        final String EVENT_TYPE_JMS_PROP_KEY = "EventType";

        Map<String, Property> changedProperties = new HashMap<String, Property>();
        String eventType;
        try
        {
            eventType = message.getStringProperty( EVENT_TYPE_JMS_PROP_KEY );
            // process change property notification only
            if (PROP_CHANGE_EVENT.equals( eventType ))
            {
                // Get list of changed properties
                String changedPopKeysHeader = message.getStringProperty( CHANGEDPROPERTIES_JMS_PROP_KEY );

                if (changedPopKeysHeader != null)
                {
                    // The header keys are used only for logging. The properties actually processed
                    // are the keys of the JSON body.
                    String[] changedPropKeys = changedPopKeysHeader.trim().split( CHANGEPROPERTIES_DELIMITER );

                    if (logger.isLoggable( Level.FINER ))
                    {
                        logger.logp( Level.FINER, CLASSNAME, methodName, "changedPropKeys : " );
                        for (String key : changedPropKeys)
                        {
                            logger.logp( Level.FINER, CLASSNAME, methodName, key );
                        }
                    }
                    if (message instanceof TextMessage)
                    {
                        String msgBody = ((TextMessage) message).getText();

                        if (logger.isLoggable( Level.FINEST ))
                        {
                            logger.logp( Level.FINEST, CLASSNAME, methodName, "msgBody : " + msgBody );
                        }

                        if (msgBody != null)
                        {
                            JSONObject msgJSON = new JSONObject( msgBody );
                            // If the body lacks this object, a JSONException is thrown, caught
                            // below, and the result is empty.
                            JSONObject changedPropValuesJSON = msgJSON.getJSONObject( CHANGEDPROPERTIES_JMS_PROP_KEY );
                            if (logger.isLoggable( Level.FINER ))
                            {
                                logger.logp( Level.FINER, CLASSNAME, methodName, "changedPropValuesJSON : " + changedPropValuesJSON.toString() );
                            }

                            Set<String> registeredSyncProps = getSyncProperties( resourceType );

                            if (registeredSyncProps == null)
                            {
                                if (logger.isLoggable( Level.FINER ))
                                {
                                    logger.logp( Level.FINE, CLASSNAME, methodName, "Ignoring change property notification for resType '" + resourceType + "' as it is not registered with sync properties file.");
                                }
                                return changedProperties;
                            }
                            Iterator<String> iter = changedPropValuesJSON.keys();
                            while (iter.hasNext())
                            {
                                String changePropKey = iter.next();

                                if (registeredSyncProps.contains( changePropKey ) == false)
                                {
                                    if (logger.isLoggable( Level.FINER ))
                                    {
                                        logger.logp( Level.FINE, CLASSNAME, methodName, "Skip changeProp : " + changePropKey + " as is not a registred sync property.");
                                    }
                                    continue;
                                }
                                if (logger.isLoggable( Level.FINER ))
                                {
                                    logger.logp( Level.FINE, CLASSNAME, methodName, "looping : " + changePropKey );
                                }

                                Object propValue = changedPropValuesJSON.get( changePropKey );

                                // Create the Property for the changed value
                                Property property = RemoteServerUtils.createProperty( resourceType, changePropKey, propValue );
                                // createProperty may return null for a value it cannot convert, so
                                // a key can map to null in the result.
                                changedProperties.put( changePropKey, property );
                            }
                        }
                    }
                }
            }
        }
        catch (JMSException jmsEx)
        {
            logger.logp( Level.WARNING, CLASSNAME, methodName, jmsEx.toString(), jmsEx );
        }
        catch (JSONException jsonEx)
        {
            logger.logp( Level.WARNING, CLASSNAME, methodName, jsonEx.toString(), jsonEx );
        }

        if (logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName, "changedProperties : " + changedProperties.toString() );
        }
        return changedProperties;
    }


    /*
     * Returns existing ResourceInstance for the specified remote oid and remote server (managed element)
     */
    public static ResourceInstance getExistingRefMepInstance(long remoteoid, long hostMepOid) throws ResourceCachingException
    {
        final String methodName = "getExistingRefMepInstance";
        if (logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, "remoteoid: " + remoteoid + " ,remoteserver : " + hostMepOid );
        }
        ResourceCachingService rcs = getRCService();
        ResourceListCriteria criteria = new ResourceListCriteria(SYSTEM_TYPE, 
        		null, 
        		"RemoteOID" + " == " + remoteoid 
        		+ " && "+ "RemoteServer"+ " == " + hostMepOid);
        ResourceInstance originalris[] = rcs.getResources( criteria );        
        ResourceInstance resource = null;
        if (originalris != null && originalris.length > 0)
        {
        	int len = originalris.length;
        	if ( len > 1 )
            {
        		if (logger.isLoggable( Level.WARNING ))
                {
                    logger.logp( Level.WARNING, CLASSNAME, methodName, "UNEXPECTED !!"+len + "resources found >> " + originalris.toString());
                }
            }
        	resource = originalris[0];
        }
        if (logger.isLoggable( Level.FINER ))
        {        	
        	if ( resource == null )
        	{
        		logger.exiting( CLASSNAME, methodName, "Couldnt retrieve any resource from db for remoteoid: " + remoteoid + " ,remoteserver : " + hostMepOid);
        	}
        	else
        	{
        		logger.exiting( CLASSNAME, methodName, resource.toString());
        	}
            
        }

        return resource;
    }

    static ResourceCachingService getRCService()
    {
        return USMSServiceTracker.getInstance().getResourceCachingService();
    }


    /**
     * Sends a HEAD request for the resource's URL on the remote server under that server's
     * credentials and counts only HTTP 200 as access. Any other status, a null response, or a
     * malformed URL gives false.
     */
    public static boolean isAuthorized(RemoteServer remoteServer, long oidOnDomainServer, String resourceType  )
    {
        final String methodName = "isAuthorized";
        if ( logger.isLoggable( Level.FINER ))
        {
            logger.entering( CLASSNAME, methodName, new Object[]{oidOnDomainServer, resourceType} );
        }

        boolean hasAccess = false;
        
        HttpURL uri = null;
		try 
		{
			uri = new HttpURL(remoteServer.getBaseURL() + "resources/" + resourceType + "/" + oidOnDomainServer);
		} 
		catch (URIException e) 
		{
			if ( logger.isLoggable( Level.FINER ))
	        {
				logger.logp( Level.FINER, CLASSNAME, methodName, "URIException : Uri could not be created");
	        }
			return hasAccess;
		}
        HeadMethod method = new HeadMethod(uri.toString() );
       
        RemoteServer.ResponseResults resp = remoteServer.execute( method );
        if ( resp != null && resp.getStatusCode() == HttpStatus.SC_OK)
        {
        	hasAccess = true;
        }
            
        if ( logger.isLoggable( Level.FINER ))
        {
            logger.exiting( CLASSNAME, methodName, hasAccess );
        }
            
        return hasAccess;
    }

	
	/**
	 * Finds the first registered factory that is a reference endpoint factory and caches it under
	 * instanceMutex. If none is registered yet, null is returned and the search runs again on the
	 * next call.
	 */
	public static ResourceCachingListener getRefMepFactory()
	{
		 final String methodName = "getRefMepFactory";
		 if ( logger.isLoggable( Level.FINER ))
	     {
	            logger.entering( CLASSNAME, "getRefMepFactory" );
	     }
		
		 synchronized (instanceMutex)
		 {
			 if ( factoryListener == null)
			 {
				List<IManageableEndpointFactory> factories = getMepService().getManageableEndpointFactories();
				for (IManageableEndpointFactory factory : factories)
				{
					if (factory instanceof ReferenceManageableEndpointFactory)
					{
						factoryListener = (ReferenceManageableEndpointFactory)factory;
						break;
					}
				}
			
			 }
		}
		 return factoryListener;
	}
	
	/**
	 * Fetches the domain server endpoint by OID, gets the shared identity for it, and builds a
	 * RemoteServer bound to that identity and its principal. removeNoAccessOIDs uses it to reach
	 * servers for which no RemoteServer is returned for the current user.
	 */
	public static RemoteServer getSharedRemoteServer(long domainServerOID)
	{
		final String methodName = "getSharedRemoteServer";
		
		if (logger.isLoggable( Level.FINER ))
		{
			logger.entering( CLASSNAME, "getSharedRemoteServer", domainServerOID );
		}
		IManageableEndpoint domainServerMep = (IManageableEndpoint) getMEService().getByID( domainServerOID );
		IIdentity identity = RemoteServer.getSharedIdentity(domainServerMep);
        RemoteServer remoteServer = RemoteServer.getRemoteServer(domainServerMep, identity, identity.getUserPrincipal() );
    	if (logger.isLoggable( Level.FINER ))
    	{
        	logger.exiting( CLASSNAME, "getSharedRemoteServer", remoteServer.toString() );
    	}
		return remoteServer;
	}
}
