package com.ibm.usmi.kernel.remoteinterfaces.rest.relatedservice;

import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

@Copyright("""


Licensed Materials - Property of Example Corp

(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")
public class RelatedRestService implements IRelatedRestService
{

    // these should match the package path of this class
    private static final String PKG = "com.ibm.usmi.kernel.remoteinterfaces.rest.relatedservice";
    private static final String CLASSNAME = PKG + ".RelatedRestService";
    private static final Logger LOGGER = Logger.getLogger(PKG);
    private static RelatedRestService relatedRestServiceInstance;

    // List of related Rest services indexed by extension ID
    private final Map<String, List<IRelatedRestServiceInfo>> relatedServicesByExtID = Collections
            .synchronizedMap(new LinkedHashMap<String, List<IRelatedRestServiceInfo>>());
    // List of related Rest services indexed by objectType.
    // A related Rest service may be registered against a general objectType such as ManagedElement; services of an objectType's parents
    // are found by going over the parent chain.
    private final Map<String, List<IRelatedRestServiceInfo>> realtedServicesByObjectType = Collections
            .synchronizedMap(new LinkedHashMap<String, List<IRelatedRestServiceInfo>>());
    // Map of related rest services entries after we go through the uniqueness check where the key is the subResourceName.
    private final Map<String, IRelatedRestServiceInfo> relatedServicesBySubResName = Collections
            .synchronizedMap(new LinkedHashMap<String, IRelatedRestServiceInfo>());

    private static final Object INSTANCE_INITIALIZER_LOCK = new Object();

    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * This constructor is package-private; the shared instance comes from getInstance. Every
     * instance made here registers its own listener and fills its own maps.
     */
    RelatedRestService()
    {
        final String METHOD = "Constructor";
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, METHOD);
        }

        // Register the extension point listener
        IExtensionRegistry reg = Platform.getExtensionRegistry();
        if (reg != null)
        {
            // The listener is constructed before it is added, and its constructor already loads
            // the existing extensions. Later additions and removals in this namespace arrive
            // through registryChanged. Without a registry nothing is loaded, and every lookup
            // returns an empty set or null.
            reg.addRegistryChangeListener(new RelatedRestServiceExtensionPointListener(), RelatedRestServiceExtensionPointListener.EXTENSION_NAMESPACE);
        }

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, METHOD);
        }
    }

    public static RelatedRestService getInstance()
    {
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, "getInstance");
        }
        // The flag is read without locking, so calls after the first never take the lock. Inside
        // the lock, the null check on the instance stops a thread that waited on the lock from
        // building a second one. The flag is set only after the block, so a caller arriving
        // meanwhile takes the lock and finds the instance already present.
        if (!initialized.get())
        {
            synchronized (INSTANCE_INITIALIZER_LOCK)
            {
                if (!initialized.get() && relatedRestServiceInstance == null)
                {
                    // Construction loads every currently declared extension and registers the
                    // change listener. The first caller therefore waits for that whole scan while
                    // holding the lock.
                    relatedRestServiceInstance = new RelatedRestService();
                }

            }

            // Once true, the instance is never rebuilt. If construction found no extension
            // registry, the service stays empty for the life of the class.
            initialized.set(true);
        }
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, "getInstance", relatedRestServiceInstance);
        }
        return relatedRestServiceInstance;
    }

    /**
     * Given an objectType, retrieve the set of relatedRest services associated with it.
     * 
     * @param objectType objectType to use for searching the set of related rest services.
     * @param includeParentLookup whether or to include related rest service of the parent of the objectType passed.
     * @return List of RelatedRestServiceInfo objects or an empty set is no related services are registered against specified objectType.
     */
    @Override
    public Set<IRelatedRestServiceInfo> getRelatedRestServices(String objectType, boolean includeParentLookup)
    {
        final String METHOD = "getRelatedRestServices";
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, METHOD, new Object[] { objectType, includeParentLookup });
        }
        // A new set is built on every call, including the error paths, so the caller may change
        // it.
        Set<IRelatedRestServiceInfo> aggregatedRelatedRestServiceSet = new LinkedHashSet<IRelatedRestServiceInfo>(10);
        
        ResourceMetaDataService rmdService = RESTUtilities.getService(ResourceMetaDataService.class);        
        // An objectType without a resource definition is logged as SEVERE and yields an empty set.
        // The recursive call repeats this lookup for each parent type.
        ResourceDefinition defn = rmdService.getResourceDefinition(objectType);
        if (defn == null)
        {
            GlobalizedMessage gMsg = new GlobalizedMessage("INVALID_OBJECT_TYPE_ERROR", RESTConstants.BASE_RESOURCE_BUNDLE, new Object[] { objectType });
            gMsg.setClassLoader(this.getClass().getClassLoader());
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()));
            
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.exiting(CLASSNAME, METHOD, aggregatedRelatedRestServiceSet.toString()); 
            }
            return aggregatedRelatedRestServiceSet;
        }

        // Services registered directly on this type are added first. The LinkedHashSet keeps
        // insertion order and drops a service that is reached again through a parent.
        List<IRelatedRestServiceInfo> listRelatedRestServiceInfo = realtedServicesByObjectType.get(objectType);
        if (listRelatedRestServiceInfo != null)
        {
            aggregatedRelatedRestServiceSet.addAll(listRelatedRestServiceInfo);
        }

        // Keep track of parents visit to catch loop conditions !
        List<String> visitedParents = new ArrayList<String>(5);
        // Recursively lookup at the parent level.
        if (includeParentLookup)
        {
            // The parent comes from resource metadata, and a type with no parent ends the walk.
            ResourceDefinition parent = defn.getParent();
            if (parent != null)
            {
                // A loop here is b/c of bad resourcemetadata.
                if (visitedParents.contains(parent.getResourceType()))
                {
                    if (LOGGER.isLoggable(Level.WARNING))
                    {
                        GlobalizedMessage gMsg = new GlobalizedMessage("RELATED_SERVICE_LOOP_ERROR", RESTConstants.BASE_RESOURCE_BUNDLE,
                                new Object[] { parent.getResourceType() });
                        gMsg.setClassLoader(this.getClass().getClassLoader());
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()));
                    }
                    
                    if (LOGGER.isLoggable(Level.FINER))
                    {
                        LOGGER.exiting(CLASSNAME, METHOD, aggregatedRelatedRestServiceSet.toString());
                    }
                    
                    return aggregatedRelatedRestServiceSet;
                }
                visitedParents.add(parent.getResourceType());
                // Each recursive call handles one level and then recurses to the next parent, so
                // the result runs from the given type up toward the root.
                aggregatedRelatedRestServiceSet.addAll(getRelatedRestServices(parent.getResourceType(), includeParentLookup));
            }
        }

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, METHOD, aggregatedRelatedRestServiceSet.toString());
        }
        return aggregatedRelatedRestServiceSet;
    }

    /**
     * Method to get a relatedRestService object for a given subResourceName.
     * 
     * @param subResourceName
     * @return IRelatedRestServiceInfo or null.
     */
    @Override
    public IRelatedRestServiceInfo getRelatedRestService(String subResourceName)
    {
        final String METHOD = "getRelatedRestService";
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, METHOD, new Object[] { subResourceName });
        }

        // A null name returns null before the map is read.
        if (subResourceName == null)
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.logp(Level.FINER, CLASSNAME, METHOD, "SubResourceName passed is null.");
                LOGGER.exiting(CLASSNAME, METHOD, null);
            }
            return null;
        }

        // Only services without an absolute URI are put into this map, so an absolute service is
        // never returned here. No objectType check is made on this path.
        IRelatedRestServiceInfo relatedRestServiceInfo = relatedServicesBySubResName.get(subResourceName);

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, METHOD, relatedRestServiceInfo);
        }

        return relatedRestServiceInfo;
    }

    /**
     * Method to get a relatedRestService object for a given subResourceName and objectType. objectType passed is used to figure out if this is a valid service for this objectType.
     * 
     * @param subResourceName
     * @return IRelatedRestServiceInfo or null.
     */
    @Override
    public IRelatedRestServiceInfo getRelatedRestService(String subResourceName, String objectType)
    {
        final String METHOD = "getRelatedRestService";
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASSNAME, METHOD, new Object[] { subResourceName, objectType });
        }

        // A null in either argument returns null without a lookup.
        if (subResourceName == null || objectType == null)
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.logp(Level.FINER, CLASSNAME, METHOD, "SubResourceName or ObjectType passed is null.");
                LOGGER.exiting(CLASSNAME, METHOD, null);
            }
            return null;
        }

        // The lookup goes by sub-resource name only, and the objectType check below decides
        // whether this entry also serves the requested type. A name holds at most one service, so
        // a type the entry does not cover gets null, never a different implementation.
        IRelatedRestServiceInfo relatedRestServiceInfo = relatedServicesBySubResName.get(subResourceName);

        // Go check if this is a valid subResource for the given objectType. Different objectTypes could have the same subResource but the implementation is different for
        // these.
        // Same subResource name uri doesn't mean we will use the same implementation class.
        // If the relatedRestServiceInfo was available via ManagedElement objectType, then assume its registered for all objectTypes (or objectTypes with that as parent).
        if (relatedRestServiceInfo != null && !relatedRestServiceInfo.getObjectTypes().contains(objectType) && !relatedRestServiceInfo.getObjectTypes().contains("ManagedElement"))
        {
            // Reached only when the service is registered neither for objectType itself nor for
            // "ManagedElement". Each registered type is expanded through
            // RESTUtilities.getAllSubResourceTypes, and the service is kept if objectType appears
            // in any expansion. A registered type that already showed up in an earlier expansion
            // is not expanded again. For example, with registered types ["A", "B"] where A expands
            // to ["A1", "B"], B is skipped and a request for "C" gets null.
            boolean foundMatch = false;
            List<String> processedTypes = new ArrayList<String>(); // List of processed objectTypes while recursing for matches.

            // go over all the registered obj types for this service and figure out if it is valid for the objectType passed.
            for (String parentTypes : relatedRestServiceInfo.getObjectTypes())
            {
                // If we have processed this objectType already, continue
                if (processedTypes.contains(parentTypes))
                    continue;

                // Is this parentType's valid subResource still valid for objectTypes.
                List<String> subResTypes = RESTUtilities.getAllSubResourceTypes(parentTypes);

                if (subResTypes.contains(objectType))
                {
                    foundMatch = true;
                    break;
                } else
                {
                    // Keep track of all the subResTypes we found for parent ObjectType class.
                    processedTypes.addAll(subResTypes);
                }
            }

            if (foundMatch == false)
            {
                if (LOGGER.isLoggable(Level.FINER))
                {
                    LOGGER.logp(Level.FINER, CLASSNAME, METHOD, "RelatedRestSerivce for subResource '" + subResourceName + "' is not available for objectType '" + objectType
                            + "'. Supported ObjectTypes for this subResource service are '" + processedTypes + "'");
                }
                return null;
            }
        }

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASSNAME, METHOD, relatedRestServiceInfo);
        }

        return relatedRestServiceInfo;
    }

    /**
     * Listener for related Rest service extensions being registered with REST.
     */
    private class RelatedRestServiceExtensionPointListener implements IRegistryChangeListener
    {
        /**
         * This namespace owns the extension point and is also the filter for registry change
         * events.
         */
        public static final String EXTENSION_NAMESPACE = "com.ibm.usmi.kernel.USMIKernel";
        public static final String RELATEDSERVICE_EXTENSION_POINT_ID = "relatedRestService";
        public static final String RELATEDSERVICE_EXTENSION_POINT = EXTENSION_NAMESPACE + "." + RELATEDSERVICE_EXTENSION_POINT_ID;
        public static final String ABSOLUTERELATEDSERVICEURI_EXTENSION_NAME = "AbsoluteRelatedServiceURI";
        public static final String EXTENDEDRESOURCESERVICEURI_EXTENSION_NAME = "ExtendedResourceServiceURI";
        public static final String NAME_EXTENSION_ATTRIBUTE = "name";
        public static final String URI_EXTENSION_ATTRIBUTE = "uri";
        public static final String OBJECTYPE_EXTENSION_ATTRIBUTE = "objectType";
        public static final String URIHANDLERCLASS_EXTENSION_ATTRIBUTE = "uriHandlerClass";
        public static final String HIDDEN_EXTENSION_ATTRIBUTE = "hidden";
        public static final String EXTENDEDRESOURCESERVICEURI_BASEDON = "com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler";

        /**
         * Loading happens here, so when the listener is registered the maps already hold every
         * extension declared at that point.
         */
        public RelatedRestServiceExtensionPointListener()
        {
            retrieveExtensions();
        }

        /**
         * Private function to retrieve the related rest service info declarations from the eclipse extension point. This list is cached in maps indexed by the extension id,
         * objectType and subResourceName.
         */
        private void retrieveExtensions()
        {

            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.entering(CLASSNAME, "retrieveExtensions");
            }

            // extension point for all the relatedRestService
            IExtensionRegistry reg = Platform.getExtensionRegistry();

            if (reg != null)
            {
                // If the point is not declared, nothing is loaded and the maps stay empty until an
                // ADDED delta arrives.
                IExtensionPoint relServicePoint = reg.getExtensionPoint(RELATEDSERVICE_EXTENSION_POINT);
                IExtension[] relServiceExtensions = null;

                if (relServicePoint != null)
                {
                    relServiceExtensions = relServicePoint.getExtensions();

                    for (IExtension extension : relServiceExtensions)
                    {
                        addRelatedRestServices(extension);
                    }
                }
            }

            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.exiting(CLASSNAME, "retrieveExtensions");
            }
        }

        /*
         * (non-Javadoc)
         * @see org.eclipse.core.runtime.IRegistryChangeListener#registryChanged(org.eclipse.core.runtime.IRegistryChangeEvent)
         */
        public void registryChanged(IRegistryChangeEvent event)
        {

            // Only deltas for this one extension point are requested, filtered by namespace and
            // simple ID rather than the full identifier.
            IExtensionDelta[] deltas = event.getExtensionDeltas(EXTENSION_NAMESPACE, RELATEDSERVICE_EXTENSION_POINT_ID);

            for (IExtensionDelta delta : deltas)
            {
                // Any delta kind other than ADDED or REMOVED is ignored.
                switch (delta.getKind())
                {
                    case IExtensionDelta.ADDED:
                        addRelatedRestServices(delta.getExtension());
                        break;
                    case IExtensionDelta.REMOVED:
                        // Removal goes by the extension's unique identifier, the key each of its
                        // services was filed under when added.
                        removeRelatedRestServices(delta.getExtension());
                        break;
                }
            }
        }

        /**
         * Processes a single relatedService extension declared to store the information on the eclipse extension point.
         * 
         * @param extension
         */
        private void addRelatedRestServices(IExtension extension)
        {

            final String METHOD = "addRelatedRestServices";
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.entering(CLASSNAME, METHOD, extension.getUniqueIdentifier());
            }

            boolean isHidden = false;
            IConfigurationElement[] configElems = extension.getConfigurationElements();

            // Each configuration element is handled on its own. A missing attribute or a failed
            // handler skips only that element, and the rest of the extension is still processed.
            for (IConfigurationElement configElem : configElems)
            {
                if (LOGGER.isLoggable(Level.INFO))
                {
                    LOGGER.logp(Level.INFO, CLASSNAME, METHOD, "Adding " + configElem.getName());
                }
                // Get RelatedService service Name
                String serviceName = configElem.getAttribute(NAME_EXTENSION_ATTRIBUTE);
                if (serviceName == null || serviceName.equals(""))
                {
                    GlobalizedMessage gMsg = new GlobalizedMessage("RELATED_SERVICE_EXTENSION_NAME_ERROR", RESTConstants.BASE_RESOURCE_BUNDLE, new Object[] { extension
                            .getUniqueIdentifier() });
                    gMsg.setClassLoader(this.getClass().getClassLoader());
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()));
                    continue;
                }
                serviceName = serviceName.trim();

                // Get the RelatedService URI fragment
                String uri = configElem.getAttribute(URI_EXTENSION_ATTRIBUTE);
                if (uri == null || uri.equals(""))
                {
                    GlobalizedMessage gMsg = new GlobalizedMessage("RELATED_SERVICE_EXTENSION_URI_ERROR", RESTConstants.BASE_RESOURCE_BUNDLE, new Object[] { extension
                            .getUniqueIdentifier() });
                    gMsg.setClassLoader(this.getClass().getClassLoader());
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()));
                    continue;
                }
                uri = uri.trim();

                // Get the hidden flag.
                isHidden = Boolean.parseBoolean(configElem.getAttribute(HIDDEN_EXTENSION_ATTRIBUTE));

                // Get the objectType strings
                String objectTypeString = configElem.getAttribute(OBJECTYPE_EXTENSION_ATTRIBUTE);
                if (objectTypeString == null || objectTypeString.equals(""))
                {
                    GlobalizedMessage gMsg = new GlobalizedMessage("RELATED_SERVICE_EXTENSION_OBJECTTYPE_ERROR", RESTConstants.BASE_RESOURCE_BUNDLE, new Object[] { extension
                            .getUniqueIdentifier() });
                    gMsg.setClassLoader(this.getClass().getClassLoader());
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()));
                    continue;
                }

                // The attribute is a comma-separated list with each entry trimmed: " A , B" gives
                // ["A", "B"]. String.split drops trailing empty entries, so "A,B," also gives two
                // entries.
                String[] rawObjectTypes = objectTypeString.split(",");
                List<String> rawObjectTypeList = Arrays.asList(rawObjectTypes);
                List<String> objectTypes = new ArrayList<String>(rawObjectTypeList.size());
                for (String objectType : rawObjectTypeList)
                {
                    objectType = objectType.trim();
                    // Add to list
                    objectTypes.add(objectType);
                    // An unknown type is logged but stays in the list, so the service is still
                    // registered for it.
                    if (!RESTUtilities.isValidObjectType(objectType))
                    {
                        GlobalizedMessage gMsg = new GlobalizedMessage("RELATED_SERVICE_EXTENSION_INVALID_OBJECTTYPE_ERROR", RESTConstants.BASE_RESOURCE_BUNDLE,
                                new Object[] { extension.getUniqueIdentifier() });
                        gMsg.setClassLoader(this.getClass().getClassLoader());
                        LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()));
                        if (LOGGER.isLoggable(Level.FINER))
                        {
                            LOGGER.logp(Level.FINER, CLASSNAME, METHOD, "Invalid ObjectType for relatedrestservice is : " + objectTypes);
                        }
                    }
                }

                // The element name selects the kind of service. An element with any other name
                // passes the checks above and is then ignored.
                if (configElem.getName().equals(EXTENDEDRESOURCESERVICEURI_EXTENSION_NAME))
                {
                    String uriHandlerClassName = configElem.getAttribute(URIHANDLERCLASS_EXTENSION_ATTRIBUTE);
                    // Only a missing attribute is rejected here. Failures to load the named class
                    // surface below as CoreException or ClassCastException.
                    if (uriHandlerClassName == null)
                    {
                        GlobalizedMessage gMsg = new GlobalizedMessage("RELATED_SERVICE_EXTENSION_URIHANDLER_ERROR", RESTConstants.BASE_RESOURCE_BUNDLE,
                                new Object[] { extension.getUniqueIdentifier() });
                        gMsg.setClassLoader(this.getClass().getClassLoader());
                        LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()));
                        continue;
                    }

                    uriHandlerClassName = uriHandlerClassName.trim();
                    // Found relative RelatedService uri extension
                    if (LOGGER.isLoggable(Level.INFO))
                    {
                        GlobalizedMessage gMsg = new GlobalizedMessage("RELATED_SERVICE_EXTENSION_RELATIVE_URI_SUCCESS", RESTConstants.BASE_RESOURCE_BUNDLE, new Object[] {
                                uriHandlerClassName, serviceName, uri, objectTypes, isHidden });
                        gMsg.setClassLoader(this.getClass().getClassLoader());
                        LOGGER.logp(Level.INFO, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()));
                    }
                    try
                    {
                        // The handler is instantiated only to obtain its class, which
                        // RelatedRestServiceInfo keeps; the instance itself is not stored. A class
                        // that does not extend AbstractURIHandler throws ClassCastException, which
                        // is caught below.
                        AbstractURIHandler uriHandlerClass = (AbstractURIHandler) configElem.createExecutableExtension(URIHANDLERCLASS_EXTENSION_ATTRIBUTE);

                        // Basic validation of the uri pattern being specified for related rest service. Logs an error, the service is still registered.
                        String[] uriPathSegments = uri.split("/");
                        // Segments are counted after the split. "a/b" gives 2 and passes, while
                        // "a/b/c", or "/a/b" with its leading empty segment, gives 3 and is
                        // logged. The service is registered either way.
                        if (uriPathSegments.length > 2)
                        {
                            GlobalizedMessage gMsg = new GlobalizedMessage("RELATED_SERVICE_EXTENSION_URI_PATH_ERROR", extension.getUniqueIdentifier(), uri);
                            gMsg.setClassLoader(this.getClass().getClassLoader());
                            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()));
                        }

                        if (uriHandlerClass != null)
                        {
                            // Extended services get this base path, while absolute services use
                            // the constructor without it.
                            String baseRootResourceURI = "resources/{ObjectType}/{OID}";
                            IRelatedRestServiceInfo newRelatedRestService = new RelatedRestServiceInfo(serviceName, uri, objectTypes, uriHandlerClass.getClass(),
                                    baseRootResourceURI, isHidden);

                            // check uniqueness by name or uri
                            if (!isRelatedServiceUnique(newRelatedRestService))
                            {
                                GlobalizedMessage gMsg = new GlobalizedMessage("RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR", RESTConstants.BASE_RESOURCE_BUNDLE, new Object[] {
                                        extension.getUniqueIdentifier(), newRelatedRestService.getName(), newRelatedRestService.getUri("/ibm/director/rest/", null) });
                                gMsg.setClassLoader(this.getClass().getClassLoader());
                                LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()));

                            } else
                            {
                                //ensure the subResourceName in the related service is unique !
                                IRelatedRestServiceInfo relServiceListbySubResName = relatedServicesBySubResName.get(newRelatedRestService.getSubResourceName());
                                // registerRelatedRestService repeats this sub-resource check under
                                // its lock. This earlier check logs the specific duplicate error.
                                if (relServiceListbySubResName != null)
                                {
                                    GlobalizedMessage gMsg = new GlobalizedMessage("RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR", RESTConstants.BASE_RESOURCE_BUNDLE, new Object[] {
                                            newRelatedRestService, newRelatedRestService.getSubResourceName() });
                                    gMsg.setClassLoader(this.getClass().getClassLoader());
                                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()));
                                } else
                                {
                                    // All ok now. Add the related service.
                                    registerRelatedRestService(newRelatedRestService, extension.getUniqueIdentifier());
                                }
                            }
                        } else
                        {
                            GlobalizedMessage gMsg = new GlobalizedMessage("RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR", RESTConstants.BASE_RESOURCE_BUNDLE, new Object[] { "class "
                                    + uriHandlerClassName + " for extension " + extension.getUniqueIdentifier() + " could not be loaded" });
                            gMsg.setClassLoader(this.getClass().getClassLoader());
                            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()));
                        }
                    } catch (CoreException e)
                    {
                        // Thrown while creating the executable extension. Only this element is
                        // skipped, and the remaining ones continue.
                        GlobalizedMessage gMsg = new GlobalizedMessage("RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR", RESTConstants.BASE_RESOURCE_BUNDLE, new Object[] { e
                                .getLocalizedMessage() });
                        gMsg.setClassLoader(this.getClass().getClassLoader());
                        LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()), e);
                    } catch (ClassCastException e)
                    {
                        GlobalizedMessage gMsg = new GlobalizedMessage("RELATED_SERVICE_URIHANLDER_INSTANCE_ERROR", RESTConstants.BASE_RESOURCE_BUNDLE, new Object[] { e
                                .getLocalizedMessage() });
                        gMsg.setClassLoader(this.getClass().getClassLoader());
                        LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()), e);
                    }

                } else if (configElem.getName().equals(ABSOLUTERELATEDSERVICEURI_EXTENSION_NAME))
                {
                    if (LOGGER.isLoggable(Level.INFO))
                    {
                        GlobalizedMessage gMsg = new GlobalizedMessage("RELATED_SERVICE_EXTENSION_ABSOLUTE_URI_SUCCESS", RESTConstants.BASE_RESOURCE_BUNDLE, new Object[] {
                                serviceName, uri, objectTypes });
                        gMsg.setClassLoader(this.getClass().getClassLoader());
                        LOGGER.logp(Level.INFO, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()));
                    }

                    // Absolute services skip the sub-resource check here.
                    // registerRelatedRestService still makes it for any service that does not
                    // report an absolute URI.
                    IRelatedRestServiceInfo newRelatedRestService = new RelatedRestServiceInfo(serviceName, uri, objectTypes, isHidden);

                    // check uniqueness by name or uri
                    if (!isRelatedServiceUnique(newRelatedRestService))
                    {
                        GlobalizedMessage gMsg = new GlobalizedMessage("RELATED_SERVICE_EXTENSION_SERVICE_EXIST_ERROR", RESTConstants.BASE_RESOURCE_BUNDLE, new Object[] {
                                extension.getUniqueIdentifier(), newRelatedRestService.getName(), newRelatedRestService.getUri("/ibm/director/rest/", null) });
                        gMsg.setClassLoader(this.getClass().getClassLoader());
                        LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, gMsg.getStringForLocale(ThreadContextService.getLocale()));
                    } else
                    {
                        registerRelatedRestService(newRelatedRestService, extension.getUniqueIdentifier());
                    }
                }
            }

            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.exiting(CLASSNAME, METHOD);
            }
        }

        /**
         * Removes all the related services from the map using the extensionID as the key.
         * 
         * @param extension Extension for which the related services needs to be removed.
         */
        public void removeRelatedRestServices(IExtension extension)
        {
            final String METHOD = "removeRelatedRestServices";

            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.entering(CLASSNAME, METHOD, extension.getUniqueIdentifier());
            }

            // Only services that passed registration are in this list, and each non-absolute one
            // owns its sub-resource key. Removing by that key below therefore drops only this
            // extension's entries.
            List<IRelatedRestServiceInfo> relServicesList = relatedServicesByExtID.get(extension.getUniqueIdentifier());

            // Cleanup all data from:
            // realtedServicesByObjectType - based on objectTypes and uri
            // relatedServicesBySubResName  - uri is subResource
            if (relServicesList != null)
            {
                // The list's monitor is held while iterating it. The per-type lists lose the
                // service but keep their keys, so an emptied list adds nothing to later lookups.
                synchronized (relServicesList)
                {
                    Iterator<IRelatedRestServiceInfo> serviceIterator = relServicesList.iterator();
                    IRelatedRestServiceInfo relatedRestService;
                    while (serviceIterator.hasNext())
                    {
                        relatedRestService = serviceIterator.next();
                        // Remove from the master list, realtedServicesByObjectType.
                        for (String objectType : relatedRestService.getObjectTypes())
                        {
                            List<IRelatedRestServiceInfo> relatedRestServiceByObjectTypeList = realtedServicesByObjectType.get(objectType);
                            if (relatedRestServiceByObjectTypeList != null)
                            {
                                relatedRestServiceByObjectTypeList.remove(relatedRestService);
                            }
                        }
                        // If this wasn't absoluteURI, remove its registration from the map where subResourceName is the key.
                        if (!relatedRestService.isAbsoluteURI())
                        {
                            relatedServicesBySubResName.remove(relatedRestService.getSubResourceName());
                        }
                    }// while
                }// synch

                // The list is cleared as well as unmapped, so anyone still holding it sees it
                // empty.
                relServicesList.clear();
            }// if

            // This also runs when nothing was registered for the ID, so a repeated removal has no
            // further effect.
            relatedServicesByExtID.remove(extension.getUniqueIdentifier());

            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.exiting(CLASSNAME, METHOD);
            }
        }

        /**
         * Helper method to add related service to map indexed by extensionID
         * 
         * @param newRelatedRestService
         * @param extensionID
         */
        private synchronized void registerRelatedRestService(IRelatedRestServiceInfo newRelatedRestService, String extensionID)
        {
            final String METHOD = "registerRelatedRestService";

            // The sub-resource key is claimed first, so a duplicate returns before the service
            // reaches any other map. This keeps the per-extension and per-type lists free of
            // services that failed the check. The method is synchronized on the listener, so two
            // registrations cannot both claim the same key.
            if (!newRelatedRestService.isAbsoluteURI())
            {
                //ensure the subResourceName in the related service is unique !
                IRelatedRestServiceInfo relServicebySubResName = relatedServicesBySubResName.get(newRelatedRestService.getSubResourceName());
                if (relServicebySubResName != null)
                {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, "Skipping adding RelatedService, " + newRelatedRestService + ", as RelatedRestService for Sub-Resource "
                            + newRelatedRestService.getSubResourceName() + " already exists.");
                    return;
                }
                relatedServicesBySubResName.put(newRelatedRestService.getSubResourceName(), newRelatedRestService);
            }

            // Lists are created on first use with room for five. The put is repeated for existing
            // lists, which just rebinds the same list.
            List<IRelatedRestServiceInfo> relatedServiceList = relatedServicesByExtID.get(extensionID);
            if (relatedServiceList == null)
            {
                // create new List and add it to map
                relatedServiceList = new ArrayList<IRelatedRestServiceInfo>(5);
            }

            relatedServiceList.add(newRelatedRestService);
            relatedServicesByExtID.put(extensionID, relatedServiceList);

            // Add the relatedService object into the list within the map where objectType is key
            for (String objectType : newRelatedRestService.getObjectTypes())
            {
                // A service with several object types is added to each type's list, so a
                // type-based lookup finds it under any of them. Removal walks the same types.
                List<IRelatedRestServiceInfo> relServiceList4ObjectType = realtedServicesByObjectType.get(objectType);
                if (relServiceList4ObjectType == null)
                {
                    relServiceList4ObjectType = new ArrayList<IRelatedRestServiceInfo>(5);
                }

                relServiceList4ObjectType.add(newRelatedRestService);
                realtedServicesByObjectType.put(objectType, relServiceList4ObjectType);
            }
        }

        /**
         * Helper method to check if we have already registered a related service with the same name or the same uri. Both the name and the uri are compared.
         * 
         * @param newRelatedRestService
         * @return true if no service with the same name or uri is registered.
         */
        private boolean isRelatedServiceUnique(IRelatedRestServiceInfo newRelatedRestService)
        {
            final String METHOD = "isRelatedServiceUnique";
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.entering(CLASSNAME, METHOD, newRelatedRestService);
            }

            boolean isUnique = true;
            String servicename = newRelatedRestService.getName();
            // Names and URIs are compared case-insensitively, so "Foo" clashes with "foo". Both
            // sides build their URI with the same base path and a null second argument.
            String serviceuri = newRelatedRestService.getUri("/ibm/director/rest/", null);

            // Collections.synchronizedMap uses the map itself as its lock, and iterating its entry
            // set must happen while holding it. Otherwise a concurrent put could throw
            // ConcurrentModificationException.
            synchronized (relatedServicesByExtID)
            {
                Iterator<Map.Entry<String, List<IRelatedRestServiceInfo>>> iterator = relatedServicesByExtID.entrySet().iterator();
                Map.Entry<String, List<IRelatedRestServiceInfo>> entry;
                // Verify if the RelatedRestService name/uri is already registered. If yes, then we can't allow the duplicates. What we need to catch is duplicates
                // within contributions by two different extension points or the same
                // extension point even.
                outer: while (iterator.hasNext())
                {
                    entry = iterator.next();
                    List<IRelatedRestServiceInfo> relServicesList = entry.getValue();
                    if (relServicesList != null)
                    {
                        Iterator<IRelatedRestServiceInfo> serviceIterator = relServicesList.iterator();
                        IRelatedRestServiceInfo relatedRestService;
                        while (serviceIterator.hasNext())
                        {
                            relatedRestService = serviceIterator.next();
                            // Ensure that the related Rest service names are unique across objectTypes.
                            if (relatedRestService.getName().equalsIgnoreCase(servicename))
                            {
                                if (LOGGER.isLoggable(Level.SEVERE))
                                {
                                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, "RelatedRestService  " + servicename + " is already registered by extensionID "
                                            + entry.getKey());
                                }

                                isUnique = false;
                                // The first clash decides. The caller logs and skips the new
                                // service, leaving the registered one in place.
                                break outer; // we will continue on but skip this one.
                            }
                            // Ensure that the related Rest service uri is unique. For now we dont duplicate the services across
                            // objectTypes with the same service URI. Any service (all sub resources) can be
                            // declared on the objectType under which they should be accessed.
                            if (relatedRestService.getUri("/ibm/director/rest/", null).equalsIgnoreCase(serviceuri))
                            {
                                if (LOGGER.isLoggable(Level.SEVERE))
                                {
                                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD, "RelatedRestService  " + serviceuri + " is already registered by extensionID "
                                            + entry.getKey());
                                }
                                isUnique = false;
                                break outer; // we will continue on but skip this one.
                            }
                        }
                    }
                }// while
            }// synch

            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.exiting(CLASSNAME, METHOD, isUnique);
            }
            return isUnique;
        }

    }

}
