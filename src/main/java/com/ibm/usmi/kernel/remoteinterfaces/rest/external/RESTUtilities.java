package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.RelationshipDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.manageableendpoint.DefaultManageableEndpoint;
import com.ibm.usmi.kernel.managedobject.DefaultSAPManagedObject;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSBrokerInitializer;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.engine.SessionContext;

import java.net.InetAddress;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ws.rs.core.PathSegment;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceEvent;
import org.osgi.framework.ServiceListener;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.Version;

/**
 * Utilities class that holds many useful methods
 * using internal USMi classes and services.
 * This utility class uses CoreKernelBundleActivator class to 
 * acquire items like a BundleContext which is needed to
 * find services published on behalf of other bundles.
 * 
 * This class also holds a map instance that is
 * used as a services cache for REST Services.
 * Callers can call getService(Class) to acquire 
 * the internal USMi service needed.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@SuppressWarnings("deprecation")
public final class RESTUtilities 
{
    private static final String CLASSNAME = "com.ibm.usmi.rest.RESTUtilities";

    private final static Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.external");
    /**
     * Service cache keyed by the requested class. getService fills it and Tracker removes an entry
     * when its service unregisters. The concurrent map allows reads and puts from several threads
     * without locking.
     */
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<Class<?>, Object>();

    /**
     * Keys are object type names exactly as callers pass them. TRUE is stored only for exact-case
     * names of externalizable types, and FALSE for any name whose definition is not
     * externalizable. Unknown names are never stored, and entries are never removed. 50 is only an
     * initial sizing hint.
     */
    private static final Map<String, Boolean> OBJECTTYPES_TO_EXTERNALIZATION_BOOLEAN_MAP = new ConcurrentHashMap<String, Boolean>(50);

    /**
     * Preloaded so that "Group" passes isValidObjectTypes without a metadata lookup or a version
     * check.
     */
    static
    {
        // Groups are always externalizable
        OBJECTTYPES_TO_EXTERNALIZATION_BOOLEAN_MAP.put("Group", Boolean.TRUE);
    }


    /**
     * Read once from the system property when the class loads. When true, isResourceExternalizable
     * and isRelationExternalizable accept every definition, so experimental, internal and
     * deprecated types become visible. Changing the property afterwards has no effect.
     */
    public static boolean isRunningInDevMode = false;
    
    private static final String NB_DEVELOPMENT_ENV_ENBALED_KEY = "Kernel.NB.REST.Development.Enabled";
    
    /**
     * Each alternative is a literal character: the Java string escapes turn \n, \r, \t, \f and \b
     * into the characters themselves, so \b here matches backspace, not a regex word boundary.
     * Only the backslash needs the doubled form. This set must stay equal to the cases in
     * escapeControlCharacters, because a string whose only special character is missing from the
     * pattern is returned unescaped.
     */
    private static final String CONTROL_CHARACTERS_REGEX = "(\\\\|\"|\n|\r|\t|\f|\b)";
    private static final Pattern CONTROL_CHARACTERS_REGEX_PATTERN = Pattern.compile(CONTROL_CHARACTERS_REGEX);
    // End regex defintions

    static
    {
        // parseBoolean accepts "true" in any case, and every other value, including the default
        // "False", gives false. trim() tolerates surrounding spaces such as " true ".
        isRunningInDevMode = Boolean.parseBoolean(System.getProperty(NB_DEVELOPMENT_ENV_ENBALED_KEY, "False").trim());
        if (isRunningInDevMode)
        {
            // SEVERE makes the development-mode notice visible even when finer levels are off.
            LOGGER.logp(Level.SEVERE,CLASSNAME, "Static.Block", "You are running Northbound REST API's in development mode.");
        }
        else
        {
            LOGGER.logp(Level.FINER,CLASSNAME, "Static.Block", "You are running Northbound REST API's in production mode.");
        }

    }

    
    /**
     * private constructor to prevent instantiation.
     * All methods in class are static.
     */
    private RESTUtilities()
    {
        // this method should never be called. 
    }

    /**
     * returns the jms broker URIs so callers can use for creating a JMS provider
     * @return the broker transport URIs
     */
    public static List<String> getJMSBrokerTransportURIs()
    {
        return JMSBrokerInitializer.getBrokerTransportURLs();
    }

    /**
     * Finds and returns the USMi service for the specified service class
     * @param serviceClass the class of the service to search for
     * @return The USMi service object instance
     * @throws RESTMessageException
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> serviceClass) throws RESTMessageException  
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, "getService", serviceClass.toString());
        }

        // A cache hit skips the registry. The entry stays until Tracker sees its service
        // unregister.
        T service = (T) SERVICES.get(serviceClass);

        if (service != null)
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.logp(Level.FINEST, CLASSNAME, "getService" , "Using cached");
                LOGGER.exiting(CLASSNAME, "getService", service);
            }
            return service;
        }
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.logp(Level.FINEST, CLASSNAME, "getService" , "Retrieving service");
        }
        BundleContext context = CoreKernelBundleActivator.getBundleContext();
        // The lookup uses the fully qualified class name, so only services registered under that
        // name are found.
        ServiceReference serviceReference = context.getServiceReference(serviceClass.getName());
        if (serviceReference == null)
        {
            if (LOGGER.isLoggable(Level.SEVERE))
            {
                LOGGER.logp(Level.SEVERE, CLASSNAME, "getService", "service "+serviceClass.getName()+" is not available");
            }
            throw new RESTMessageException(Response.Status.SERVICE_UNAVAILABLE,
                    "SERVICE_UNAVAILABLE_ERROR", new Object[] { serviceClass.getName() });
        }
        // The listener is added before the service object is fetched and cached, so an
        // unregistration arriving after this point clears the cache entry. It receives every
        // service event, and Tracker filters them by reference.
        ServiceListener tracker = new Tracker(serviceReference, serviceClass);
        context.addServiceListener(tracker);
        // This can still be null if the service was unregistered between getServiceReference and
        // this call. That case gets the same 503 as a missing reference.
        service = (T)context.getService(serviceReference);

        if (service == null)
        {
            context.removeServiceListener(tracker);
            if (LOGGER.isLoggable(Level.SEVERE))
            {
                LOGGER.logp(Level.SEVERE, CLASSNAME, "getService", "service "+serviceClass.getName()+" is not available");
            }
            throw new RESTMessageException(Response.Status.SERVICE_UNAVAILABLE,
                    "SERVICE_UNAVAILABLE_ERROR", new Object[] { serviceClass.getName() });
        }

        // Two threads that miss the cache together both fetch the service and both add a Tracker.
        // The later put wins.
        SERVICES.put(serviceClass, service);

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, "getService", service );
        }
        return service;
    }

    /**
     * This method returns a list of all the sub resources of the specified resourceType.
     *
     * @param resourceType
     * @return List<String>
     */
    @SuppressWarnings("deprecation")
    public static List<String> getAllSubResourceTypes(String resourceType)
    {
        // The type itself is always first, even if it is unknown or not externalized, and
        // descendants follow depth-first. Example: A with children B and C, and B with child D,
        // yields [A, B, D, C]. A child that fails the check is listed, but its own children are
        // not. Duplicates are not removed.
        List<String> subResourceTypes = new ArrayList<String>();

        subResourceTypes.add(resourceType);

        // getService failures propagate as RESTMessageException, which needs no throws clause
        // here, so it is unchecked.
        ResourceMetaDataService rmdService = getService(ResourceMetaDataService.class);
        ResourceDefinition defn = rmdService.getResourceDefinition(resourceType);

        // add children for all externalized resource types
        if (defn != null && isValidObjectType(resourceType))
        {
            String[] children = defn.getChildren();
            for (String child: children)
            {
                subResourceTypes.addAll(getAllSubResourceTypes(child));
            }
        }

        return subResourceTypes;
    }

    /**
     * Checks whether a single object type is a valid, externalized object type.
     *
     * @param objectType
     * @return true if the object type is valid
     */
    public static boolean isValidObjectType (String objectType)
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, "isValidObjectType", objectType);
        }
        
        boolean isValidObjectType = isValidObjectTypes(Arrays.asList(objectType));
        
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, "isValidObjectType", isValidObjectType);
        }
        
        return isValidObjectType;
    }
    
    /**
     * Checks whether all given object types are valid, externalized object types.
     *
     * @param objectTypes
     * @return true if every object type is valid
     */
    @SuppressWarnings({ "deprecation" })
    public static boolean isValidObjectTypes (List<String> objectTypes)
    {
        String methodName = "isValidObjectTypes";
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, methodName, objectTypes);
        }
        
        boolean isValidObjectTypes = true;
        boolean isInvalidCaseType = false;
        
        // An empty list returns true. The loop stops at the first type that fails.
        for (String objectType : objectTypes)
        {
            // Lookup is by exact string. "Group" is preset to TRUE and so never reaches the
            // metadata service or the case check.
            Boolean isValid = OBJECTTYPES_TO_EXTERNALIZATION_BOOLEAN_MAP.get(objectType);
            
            // if the map return non null value, it means we it checked before and either found it valid or invalid
            // if its true, we continue to next objectType in the list else break out of this for loop and return false
            if (isValid != null)
            {
                if (isValid)
                {
                    continue;
                }
                else
                {
                    isValidObjectTypes = false;
                    break;
                }
            }
            
            // if map doesn't return any value, we try using RMD API to get definition
            ResourceMetaDataService rmdService = getService(ResourceMetaDataService.class);
            ResourceDefinition defn = rmdService.getResourceDefinition(objectType);

            // Unknown types are not cached, so a type defined later is found on the next call.
            if (defn == null) // we learned that object type doesn't exists. Fail the search.
            {
                if (LOGGER.isLoggable(Level.FINER))
                {
                    LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Invalid ObjectType '" + objectType + "' found.");
                }
                isValidObjectTypes = false;
                break;
            }
            else // found the ObjectType. Add it to cache for quick lookup in next call.
            {
                /*
                 * The objectType must match the defined case only from ISD API version 6.3.0 on;
                 * older callers may pass the objectType in a different case.
                 */
                Version isdAPIVersion = RESTConstants.DEFAULT_ISD_API_VERSION;
                try
                {
                    // If the version cannot be read, the default assigned above stays in effect
                    // and the failure is only logged.
                    isdAPIVersion = RESTVersionUtilities.getISDAPIVersion();
                }
                catch (RESTMessageException rme)
                {
                    if (LOGGER.isLoggable(Level.FINEST))
                    {
                        LOGGER.logp(Level.FINEST, CLASSNAME, methodName, 
                                "Unable to find installed ISD Version. Could be ISD Server is not yet completely started.", rme);
                    }
                }
                
                // From API version 6.3.0 on, a name whose case differs from the defined type
                // fails, e.g. "computersystem" for "ComputerSystem". Below that version, including
                // when the default version stays in effect, such a name passes. It is never cached
                // as TRUE below, so every call goes back to the metadata service.
                if (isdAPIVersion.compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >= 0
                        && !objectType.equals(defn.getResourceType())
                        )
                {
                    if (LOGGER.isLoggable(Level.FINER))
                    {
                        LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Invalid case found for ObjectType '" + objectType + "'.");
                    }

                    isValidObjectTypes = false;
                    break;
                }

                // we handled old query string (objectType) in the above code. Add true to the map only if the objectType has exact case.
                if (!objectType.equals(defn.getResourceType())) // getResourceType will always return proper object type case
                {
                    isInvalidCaseType = true;
                }
                
                // TRUE is cached only for the exact defined case, so a differently cased name
                // still reaches the case check on later calls. FALSE is cached under whatever case
                // was passed, because non-externalizability depends only on the definition.
                if (isResourceExternalizable(defn))
                {
                    if (!isInvalidCaseType)
                    {
                        OBJECTTYPES_TO_EXTERNALIZATION_BOOLEAN_MAP.put(objectType, Boolean.TRUE);
                    }
                }
                else
                {
                    isValidObjectTypes = false;
                    OBJECTTYPES_TO_EXTERNALIZATION_BOOLEAN_MAP.put(objectType, Boolean.FALSE);

                    break;
                }
            }
        }
        
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, "isValidObjectTypes", isValidObjectTypes);
        }
        return isValidObjectTypes;
    }
    /**
     * Returns the object ids of the sibling resources of the given resources
     * (operating system and computer system, chassis and blade admin server)
     * that are not already part of the given list.
     *
     * @param oids the input request object ids.
     * @return List<Long> the sibling object ids.
     */
    public static List<Long> getSiblingOIDs(final List<Long> oids)
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, "getSiblingOIDs", oids);
        }

        IManageableElementService meService = getService(IManageableElementService.class);
        ResourceMetaDataService rmdService = getService(ResourceMetaDataService.class);

        List<IManageableElement> mes = meService.getByID(oids);
        // A set, so two inputs sharing a sibling yield that OID once. Input OIDs themselves are
        // never added.
        Set<Long> siblingOIDS = new HashSet<Long>(oids.size());
        for (IManageableElement me : mes)
        {
            // Only manageable components have related components, so other elements are skipped.
            if (!(me instanceof IManageableComponent))
            {
                continue;
            }
            IManageableComponent mc = (IManageableComponent) me;
            List<String> relTypes = new ArrayList<String>(1);
            List<String> rscTypes = new ArrayList<String>(1);
            // The names OperatingSystem and SystemChassis, in any case, are tested before the
            // metadata-based ComputerSystem and BladeAdminServer checks, and the first matching
            // branch decides. runsOn pairs operating systems with computer systems, and contains
            // pairs chassis with blade admin servers. Types matching none get no sibling.
            if (mc.getResourceType().equalsIgnoreCase("OperatingSystem"))
            {
                relTypes.add("runsOn");
                rscTypes.add("ComputerSystem");
            }
            else if (mc.getResourceType().equalsIgnoreCase("SystemChassis"))
            {
                relTypes.add("contains");
                rscTypes.add("BladeAdminServer");
            }
            else if (rmdService.isResourceType(mc.getResourceType(), "ComputerSystem"))
            {
                relTypes.add("runsOn");
                rscTypes.add("OperatingSystem");
            }
            else if (rmdService.isResourceType(mc.getResourceType(), "BladeAdminServer"))
            {
                relTypes.add("contains");
                rscTypes.add("SystemChassis");
            }
            if (!relTypes.isEmpty() && !rscTypes.isEmpty())
            {
                // Only the first related component is taken as the sibling.
                List<IManageableComponent> relMCs = mc.getRelatedComponents(relTypes, rscTypes);
                if (!relMCs.isEmpty())
                {
                    // TODO: Account for multiplicity considerations
                    long siblingOID = relMCs.get(0).getObjectID();
                 // only add oids if it doesn't exists in list of input request oids
                    if (!oids.contains(siblingOID))
                    {
                        siblingOIDS.add(siblingOID);
                    }
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, "getSiblingOIDs", siblingOIDS);
        }
        // Result order comes from the HashSet, not from the input.
        return new ArrayList<Long>(siblingOIDS);
    }

    /**
     * Inner class used as a service listener.
     * It removes the cached service from the services cache
     * when the tracked USMi service is unregistering.
     * 
     */
    private static class Tracker implements ServiceListener
    {

        /**
         * One Tracker exists per cache fill, tied to the reference whose service was cached under
         * serviceClass.
         */
        private final ServiceReference ref;
        private final Class<?> serviceClass;

        /**
         * ctor
         * @param ref
         * @param serviceClass
         */
        Tracker(ServiceReference ref,Class<?> serviceClass)
        {
            this.ref = ref;
            this.serviceClass = serviceClass;
        }

        /**
         * listens for a service event using a <code>ServiceReference</code>
         * @param event
         */
        public void serviceChanged(ServiceEvent event)
        {
            // Events for all services arrive here, and only the reference this Tracker was created
            // for is acted on.
            if (event.getServiceReference().equals(ref))
            {
                switch (event.getType())
                {
                // Only unregistration clears the entry, and modified events keep the cached
                // object. The next getService call looks the service up again and adds a new
                // Tracker.
                case ServiceEvent.UNREGISTERING:
                    SERVICES.remove(serviceClass);
                    CoreKernelBundleActivator.getBundleContext().removeServiceListener(this);
                    break;
                default:
                    break;
                }
            }
        }
    }

    
    /**
     * Returns true if the resource definition passed in is externalizable. 
     * False otherwise.
     * 
     * @param defn
     * @return
     */
    public static boolean isResourceExternalizable(ResourceDefinition defn)
    {
        boolean isExternalized = true; // assumed resource is externalized in public API
        
        // Development mode returns true before any other check, even for null.
        if (isRunningInDevMode)
        {
            return isExternalized;
        }

        // A null definition counts as externalizable.
        if (defn == null)
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.logp(Level.FINER, CLASSNAME, "isResourceExternalizable", "Null ResourceDefinition passed. Will skip eternalized qualifier check and return true.");
            }
            
            return isExternalized;
        }
        
        Qualifier expQual = defn.getQualifier("EXPERIMENTAL");
        Qualifier intQual = defn.getQualifier("INTERNAL");
        Qualifier depQual = defn.getQualifier("DEPRECATED");

        // A qualifier hides the definition only when its value is "true" in any case. If it is
        // present with another value, e.g. "false", the definition stays externalizable.
        if (
                (expQual != null && expQual.getValue().equalsIgnoreCase("True"))
                || (intQual != null && intQual.getValue().equalsIgnoreCase("True"))
                || (depQual != null && depQual.getValue().equalsIgnoreCase("True"))
                )
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.logp(Level.FINER, CLASSNAME, "isResourceExternalizable", "ObjectType '" + defn.getResourceType() + "' marked as experimental, internal or depecated and cannot be returned.");
            }

            isExternalized = false;
        }
        
        return isExternalized;
    }
    
    /**
     * Returns true if the relation definition passed in is externalizable. 
     * False otherwise.
     * 
     * @param defn
     * @return
     */
    public static boolean isRelationExternalizable(RelationshipDefinition defn)
    {
        boolean isExternalized = true; // assumed resource is externalized in public API
        
        // Same rules as isResourceExternalizable: development mode and null both give true.
        if (isRunningInDevMode)
        {
            return isExternalized;
        }
        
        if (defn == null)
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.logp(Level.FINER, CLASSNAME, "isRelationExternalizable", "Null RelationshipDefinition passed. Will skip eternalized qualifier check and return true.");
            }
            return isExternalized;
        }
        
        Qualifier expQual = defn.getQualifier("EXPERIMENTAL");
        Qualifier intQual = defn.getQualifier("INTERNAL");
        Qualifier depQual = defn.getQualifier("DEPRECATED");

        // Only qualifier values equal to "true", ignoring case, hide the relationship.
        if (
                (expQual != null && expQual.getValue().equalsIgnoreCase("True"))
                || (intQual != null && intQual.getValue().equalsIgnoreCase("True"))
                || (depQual != null && depQual.getValue().equalsIgnoreCase("True"))
                )
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.logp(Level.FINER, CLASSNAME, "isRelationExternalizable", "RelationShip '" + defn.getRelationshipType() + "' marked as experimental, internal or depecated and cannot be returned.");
            }
            
            isExternalized = false;
        }
        
        return isExternalized;
    }

    /**
     * Return the system related to the passed in IManageableComponent instance or based on the passed in relatedSystemLookupHint
     * @param resource
     * @param relatedSystemLookupHint
     * @return the related system, or null if none was found
     */
    public static IManageableEndpoint getRelatedSystem(IManageableComponent resource, String relatedSystemLookupHint)
    {
        String methodName = "getRelatedSystem";
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, methodName, new Object[] {resource, relatedSystemLookupHint});
        }
        
        List<IManageableComponent> relatives = null;
        
        // A null or empty hint selects the default lookup: any relationship to a System.
        if (relatedSystemLookupHint != null && !"".equals(relatedSystemLookupHint))
        {
            // The related system hint could have these valid possible values
            // 1. RELATIONSHIP_TYPE: the related system is looked up over that relationship type.
            // 2. RELATIONSHIP_TYPE_RESOURCE: the related system is looked up over that relationship type
            //          with that resource type.
            // 3. RESOURCE_TYPE: the related system of that resource type is looked up. Please note the
            //          resource type must be related with the resource.
            
            String[] lookupHints = relatedSystemLookupHint.split("_");
            
            // split drops trailing empty strings, so "runsOn_" becomes one value and is treated
            // like "runsOn". "a_b_c" gives three values, no lookup is made, and null is returned.
            // Two values, e.g. "runsOn_ComputerSystem", give relationship runsOn with resource
            // type ComputerSystem.
            if (lookupHints.length > 2)
            {
                // Invalid parameter passed in query string. We need maximum of two values separated by underscore.
                // So log this warning; no related system is looked up.
                if (LOGGER.isLoggable(Level.WARNING))
                {
                    LOGGER.logp(Level.WARNING,CLASSNAME, methodName, "Invalid input for querystring parameter 'RelatedSystemHint':" + relatedSystemLookupHint);
                }
            }
            else if (lookupHints.length == 2)
            {
                // We got two values separated by underscore. We trim both values and use them as two arguments to call getRelatedComponents.
                relatives = resource.getRelatedComponents(Arrays.asList(lookupHints[0].trim()), Arrays.asList(lookupHints[1].trim()));
            }
            else // lookupHints length is 1 i.e. no undersore in passed in relatedSystemLookupHint string and merely a single value.
            {
                // Here all we got in the value is not undersocre separated. Hence the value could be valid resource or resource relationship type

                // If the type is valid resource type lets use that and pass it as resourceType in getRelatedComponents API (Note: Null to relationship type)
                if (isValidObjectType(lookupHints[0].trim()))
                {
                    // A single value naming a valid, externalized object type is used as the
                    // resource type with any relationship. Otherwise it is taken as a relationship
                    // type toward "System". The check may add the value to the externalization
                    // cache.
                    relatives = resource.getRelatedComponents(Arrays.asList((String)null), Arrays.asList(lookupHints[0].trim()));
                }
                else // This is not valid resource type, so let assume it a relationship type and look for a System over it.
                {
                    relatives = resource.getRelatedComponents(Arrays.asList(lookupHints[0].trim()), Arrays.asList("System"));
                }
            }
        }
        else
        {
            // Default case. The search is for the system(parent) of the resource or chassis.
            relatives = resource.getRelatedComponents(Arrays.asList((String)null), Arrays.asList("System"));
        }
        
        
        // relatives stays null only for a hint with too many parts. The first relative that is an
        // endpoint is returned, and null if there is none.
        if (relatives != null)
        {
            // lets walk the list of relatives to find if we have the related systems to return it
            for (IManageableComponent comp: relatives)
            {
                if (comp instanceof IManageableEndpoint)
                {
                    if (LOGGER.isLoggable(Level.FINER))
                    {
                        LOGGER.exiting(CLASSNAME, methodName, comp.getObjectID());
                    }
                    
                    return (IManageableEndpoint) comp;
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, methodName, null);
        }
        return null;
    }

    /**
     * Based on the object type of IMangeableElement, this method returns its management IP Address
     *
     * @param me
     * @return managementIPAddress
     */
    public static String getManagementIP(IManageableElement me)
    {
        String methodName = "getManagementIP";
        String mgmtIPAddress = null;

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, methodName, me);
        }

        if (me != null)
        {
            // Any exception is logged at WARNING and null is returned, so the caller carries on.
            try
            {
                InetAddress mgmtIPInetAddress = null;

                // SessionContext is tested first, so an element that is also an endpoint takes its
                // address from the session context. Types matching no branch give null.
                if (me instanceof SessionContext)
                {
                    mgmtIPInetAddress = ((SessionContext)me).getInetAddress();
                }
                else if (me instanceof SystemsManageableEndpoint)
                {
                    mgmtIPInetAddress = ((DefaultManageableEndpoint) me).getInetAddress();
                }
                else if (me instanceof DefaultManageableEndpoint)
                {
                    mgmtIPInetAddress = ((DefaultManageableEndpoint) me).getInetAddress();
                }
                else if (me instanceof DefaultSAPManagedObject)
                {
                    mgmtIPInetAddress = DefaultManageableEndpoint.getInetAddress(((DefaultSAPManagedObject)me).getResourceReference());
                }

                mgmtIPAddress = mgmtIPInetAddress != null ? mgmtIPInetAddress.getHostAddress() : null;
            }
            catch (Exception ex)
            {
                // lets suppress any exception happens in this here so that main execution is not impacted by this.
                LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "An error occured while getting " +
                		"management IP address for mep '" + me.getObjectID() + "'.", ex);
            }

        }

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, methodName, mgmtIPAddress);
        }
        return mgmtIPAddress;
    }

    /**
     * Given the sub resource name from URL path, the old get by id or get by objecrttype objectType parameter,
     * and the parent handler and uri info object, the method creates subresource handler, sets its root resource information
     * based on passed in objectType and oids and returns the extended resource uri handler to caller.
     *
     * If no handler can be created, a RESTMessageException is thrown.
     *
     * @param subResourceName
     * @param objectType
     * @param oids
     * @param handler
     * @param uriInfo
     *
     * @return IExtendedResourceServiceURIHandler
     */
    public static IExtendedResourceServiceURIHandler getSubResourceURIHandler(String subResourceName,
            String objectType,
            List<Long> oids,
            AbstractURIHandler handler,
            UriInfo uriInfo) throws RESTMessageException
    {
        String methodName = "getSubResourceURIHandler";
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, methodName, new Object[] {subResourceName, objectType, oids, uriInfo});
        }

        //
        // 1. get related rest service for the sub resource
        //
        if (subResourceName != null && !"".equals(subResourceName))
        {
            // validate object type but only if its non null
            if (objectType != null && !RESTUtilities.isValidObjectType(objectType))
            {
                // A null objectType skips validation, and an unknown or non-externalized one gives
                // 404.
                throw new RESTMessageException(Response.Status.NOT_FOUND,
                                               "OBJECTYPE_NOT_FOUND",
                                               new Object[] {objectType});
            }
            
            // validate oids and get the valid oids
            List<Long> validOIDs = null;
            // Requested OIDs are reduced to those the current user may access. With null or empty
            // oids, validOIDs stays null.
            if (oids != null && !oids.isEmpty())
            {
                validOIDs = getValidOids(oids);

                if (LOGGER.isLoggable(Level.FINER))
                {
                    LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Delegating to subresource with OIDs '" + validOIDs + "' and ObjectType '" + objectType + "'");
                }
            }

            IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
            List<IManageableElement> mes = meService.getByID(validOIDs);

            // An empty result, e.g. when the user may access none of the requested OIDs, gives
            // 404.
            if (mes == null || mes.isEmpty())
            {
                throw new RESTMessageException(Response.Status.NOT_FOUND,
                        "RESOURCE_NOT_FOUND_404",
                        new Object[] {"Managed Resource",validOIDs});
            }

            IRelatedRestServiceInfo serviceInfo = null;
            String multiPathSubResourceName = null;
            IExtendedResourceServiceURIHandler subResourceHandler = null;

            IRelatedRestService relatedRestService = getService(IRelatedRestService.class);

            // check if a sub-resource is present or not for subresource name as single path segment
            serviceInfo = relatedRestService.getRelatedRestService(subResourceName, objectType);

            // The single-segment name is tried first. Only if nothing matches is it joined with
            // the next path segment: path .../Monitors/Cpu with subResourceName "Monitors" is
            // retried as "Monitors/Cpu". Only the first occurrence is used, and at most two
            // segments are joined.
            if (serviceInfo == null)
            {
                // No uri handler for subresource passed in so lets try to see what we found is actually a multiple path segments item
                List<PathSegment> pathSegments = uriInfo.getPathSegments(false);
                Iterator<PathSegment> pathSegmentItr = pathSegments.iterator();

                while (pathSegmentItr != null && pathSegmentItr.hasNext())
                {
                    PathSegment pathSegment = pathSegmentItr.next();

                    // getPathSegments(false) returns undecoded segments, so the comparison uses
                    // the encoded form.
                    if (pathSegment.getPath().equals(subResourceName) && pathSegmentItr.hasNext())
                    {
                        PathSegment subPathSegment = pathSegmentItr.next();

                        // Got the subresource name, lets form the complete subresource name with next path segment and look for uri handler for it.
                        multiPathSubResourceName = pathSegment.getPath() + "/" + subPathSegment.getPath();
                        // Let try to get the related rest service.
                        serviceInfo = relatedRestService.getRelatedRestService(multiPathSubResourceName, objectType);

                        break;
                    }
                }
            }

            // if the related rest service info is null at this point, we log error and return error back to caller.
            if (serviceInfo == null)
            {
                // at this point, we don't have any uri handler class for this sub resource
                // fail the request with NOT_FOUND error in log and error response catalog message
                String substVar = multiPathSubResourceName == null ? subResourceName : (multiPathSubResourceName + ", " + subResourceName);

                // The message lists both names when the two-segment form was also tried.
                LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "RelatedRESTService not found for SubResource " + substVar);
                throw new RESTMessageException(Response.Status.NOT_FOUND,
                        "RELATED_SERVICE_NOT_FOUND",
                        new Object[] { substVar });
            }


            try
            {
                if (serviceInfo.getUriHandlerClass() == null)
                {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Error creating instance of a sub-resource uri hanlder class, URIHanlder class " +
                                "for subresource '" + serviceInfo.getSubResourceName() + "' is Null.");
                    // This exception is caught by the handler below and rethrown as a new 500 with
                    // the same message key.
                    throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR,
                            "SUB_RESOURCE_CREATION_ERROR",
                            new Object[] {serviceInfo.getSubResourceName(), "URIHanlder class for subresource '" + serviceInfo.getSubResourceName() + "' is Null."});
                }
                // The handler class needs an accessible no-argument constructor. A class that does
                // not implement IExtendedResourceServiceURIHandler fails the cast, which also
                // gives 500.
                subResourceHandler = (IExtendedResourceServiceURIHandler) serviceInfo.getUriHandlerClass().newInstance();
            }
            catch (Exception ex)
            {
                LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Error creating instance of a sub-resource uri hanlder class", ex);

                throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR,
                        "SUB_RESOURCE_CREATION_ERROR",
                        new Object[] {serviceInfo.getSubResourceName(), ex.getLocalizedMessage()}, ex);
            }


            // initialize root resource info for parent resource
            subResourceHandler.setRootResourceInfo(validOIDs, objectType, handler);

            // The handler received the filtered OIDs, not the caller's list.
            return subResourceHandler;
        }
        else
        {
            // the sub resource name is null or empty, so no related rest service can be found.
            if (LOGGER.isLoggable(Level.WARNING))
            {
                LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Not able to find RelatedRESTService as sub-resource name passed in null.");
            }

            // A null or empty subResourceName always ends here with 404.
            throw new RESTMessageException(Response.Status.NOT_FOUND,
                    "RELATED_SERVICE_NOT_FOUND",
                    new Object[] { subResourceName });

        }
    }

    /**
     * given a list of oids, the method returns the valid oids based on security constraints, if any
     *
     * @param oids
     * @return the oids the current user may access
     */
    private static List<Long> getValidOids(List<Long> oids)
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, "getValidOids", oids != null ? oids.toString() : null);
        }

        // A copy, so retainAll below never changes the caller's list. Input order and duplicates
        // are kept.
        List<Long> validOids = new ArrayList<Long>(oids);

        String username = SecurityContext.getCurrent();
		IAuthorizationService authService = getService(IAuthorizationService.class);
		IUser user = authService.getUserByName(username);
        // Super users get every requested OID without a check.
        if (user.isSuperUser())
        {
            return validOids;
        }

        Set<Long> accessList = new HashSet<Long>();

        List<Long> accessOIDList = null;
        boolean allGroupAccess = false;
        // A null access list on a USMSUser means all-group access. A user that is neither a super
        // user nor a USMSUser keeps an empty access list and gets no OIDs.
        if (user instanceof USMSUser)
        {
            accessOIDList = ((USMSUser)user).getAccessOIDList();
            if (accessOIDList != null)
            {
                accessList.addAll(accessOIDList);
            }
            else
            {
                // null means the user belongs to All Group Access group so there is no need to validate oids.
                allGroupAccess = true;
            }
        }

        // Example: oids [5, 7, 9] with access list {7, 9, 11} yields [7, 9].
        if (!allGroupAccess)
        {
            // all we need to do is to find the valid oids (i.e. intersection)
            validOids.retainAll(accessList);
        }


        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, "getValidOids", validOids);
        }

        return validOids;
    }

    /**
     * Convenience method to convert a list of objects to a string
     *
     * @param delim delimiter to insert between objects
     * @param list  list of objects
     * @return joined list
     */
    public static String join(String delim, List<? extends Object> list)
    {
        // An empty list gives "", and a single element comes back without a delimiter. join(", ",
        // [1, 2, 3]) gives "1, 2, 3".
        if (list.isEmpty())
        {
            return "";
        }
        Iterator<? extends Object> iter = list.iterator();
        StringBuilder joinedList = new StringBuilder(iter.next().toString());
        while (iter.hasNext())
        {
            joinedList.append(delim + iter.next().toString());
        }
        return joinedList.toString();
    }


    /**
     * Escape all JSON control characters present in original string:
     *                  " (quotation mark)
     *                  \ (reverse solidus)
     *                  \b (backspace)
     *                  \f (formfeed )
     *                  \n (\x0A = newline)
     *                  \r (\x0D = carriage return)
     *                  \t (tab)
     * @param orgString original string.
     * @return escaped string
     */
    public static String escapeControlCharacters(String orgString)
    {
        // Null is returned as is.
        if (orgString == null)
        {
            return orgString;
        }

        // Skip the escaping when nothing needs to be escaped.
        Matcher matcher = CONTROL_CHARACTERS_REGEX_PATTERN.matcher(orgString);
        // When nothing matches, the same String instance is returned without copying.
        if (!matcher.find())
        {
            return orgString;
        }

        // Sized at the input length; the buffer grows, since each escape adds one character.
        StringBuffer escapedString = new StringBuffer(orgString.length());
        CharacterIterator it = new StringCharacterIterator(orgString);

        for (char ch = it.first();
             ch != java.text.CharacterIterator.DONE;
             ch = it.next())
        {
            // output the escaped sequence.
            switch (ch)
            {
                case '\"': escapedString.append('\\').append('\"');
                    break;
                case '\\': escapedString.append('\\').append('\\');
                    break;
                case '\n': escapedString.append('\\').append('n');
                    break;
                case '\r': escapedString.append('\\').append('r');
                    break;
                case '\t': escapedString.append('\\').append('t');
                    break;
                case '\f': escapedString.append('\\').append('f');
                    break;
                case '\b': escapedString.append('\\').append('b');
                    break;
                // All other characters, including other control characters below U+0020 and '/',
                // are copied unchanged. Example: a"b becomes a\"b.
                default:
                    escapedString.append(ch);
                    break;
            }
        }

        return escapedString.toString();
    }


}
