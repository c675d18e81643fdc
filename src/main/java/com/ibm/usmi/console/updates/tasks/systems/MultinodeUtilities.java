/*
 * Sorts endpoints into four kinds and walks the resource caching relationships between those
 * kinds. A Cluster resource is complex, an OperatingSystem resource is OS, and a Server is a
 * partition when it is virtual with the partition VMID, or physical when its ServerType is a
 * multinode server. Each navigation method turns the endpoint into a resource reference through
 * rcsUtils and picks a relationship by the endpoint's kind. It then queries the caching service
 * from the bundle activator and maps the related references back to components through m_mesUtils.
 * Caching errors are logged at SEVERE and not rethrown, so callers get null or whatever list was
 * built so far.
 */
package com.ibm.usmi.console.updates.tasks.systems;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.util.IMesUtils;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.MesUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2014 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n")
public class MultinodeUtilities implements IMultinodeUtilities {
    
    /**
     * Named after the package, not the class, so one package-level logging setting controls the
     * FINER entry and exit tracing in every method here.
     */
    private static Logger logger = Logger.getLogger(MultinodeUtilities.class.getPackage().getName());
    
    /**
     * Passed as the source class name to every logp, entering and exiting call.
     */
    private static String CLASS = "MultinodeUtilities";
    
    private static final String RESOURCE_TYPE_CLUSTER = "Cluster";
    private static final String RESOURCE_TYPE_SERVER = "Server";

    /**
     * Compared with equals, not equalsIgnoreCase or a numeric parse, so the VMID property must be
     * exactly this text for a Server to count as a partition.
     */
    private static final String VMID_PARTITION = "0";

    /**
     * Queried in both directions: from an OS toward its Server in getComplexEndpoint,
     * getPartitionEndpoints and getPhysicalEndpoints, and from a partition toward its OS resources
     * in getOSEndpoints.
     */
    private static final String RELATIONSHIP_RUNSON = "runsOn";
    /**
     * Links a Cluster or physical server to partition Servers, and a partition to its Cluster or
     * physical servers, depending on which side the query starts from.
     */
    private static final String RELATIONSHIP_HOSTS = "hosts";
    /**
     * Links a physical server to its Cluster in getComplexEndpoint, and a Cluster to its physical
     * servers in getPhysicalEndpoints.
     */
    private static final String RELATIONSHIP_FEDERATES = "federates";
    
    private static final String RCS_PROPERTY_SERVER_TYPE = "ServerType";
    /**
     * Matched case-insensitively against the ServerType property value in isPhysicalEndpoint.
     */
    private static final String MULTINODE_SERVER = "Multinode Server";
    
    private static final String RESOURCE_TYPE_OS = "OperatingSystem";

    /**
     * Used to turn an IManageableComponent into the ResourceReference that the caching service
     * queries start from.
     */
    private IRcsUtilities rcsUtils = null;
    /**
     * Maps a ResourceReference back to a managed element in getComponentByReference.
     */
    private IMesUtils m_mesUtils = null;

    /**
     * The constructor hands the same RcsUtils instance to MesUtils, so both helpers share one
     * resource utility object for the life of this instance.
     */
    public MultinodeUtilities() {
        rcsUtils = new RcsUtils();
        m_mesUtils = new MesUtils(rcsUtils);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.updates.tasks.systems.IMultinodeUtilities#isComplexEndpoint(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public boolean isComplexEndpoint(IManageableComponent endpoint) {
        final String METHOD = "isComplexEndpoint";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD, endpoint);
        }
        boolean retVal = false;
        // The resource type match ignores case, so "cluster" and "CLUSTER" both count as complex.
        if (endpoint != null && endpoint.getResourceType().equalsIgnoreCase(RESOURCE_TYPE_CLUSTER)) {
            retVal = true;
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS, METHOD, retVal);
        }
        return retVal;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.updates.tasks.systems.IMultinodeUtilities#isPartitionEndpoint(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public boolean isPartitionEndpoint(IManageableComponent endpoint) {
        final String METHOD = "isPartitionEndpoint";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD, endpoint);
        }
        boolean retval = false;

        // Only Server resources are examined. Any other type returns false without logging the
        // properties.
        if (endpoint != null && endpoint.getResourceType().equalsIgnoreCase(RESOURCE_TYPE_SERVER)) {
            Property virtual = endpoint.getProperty("Virtual", null);
            Property vmid = endpoint.getProperty("VMID", null);
            // Example: a Server with Virtual "TRUE" and VMID "0" passes, because Virtual ignores
            // case and VMID matches exactly. The same Server with VMID "3", or with no Virtual
            // property, fails and logs both properties at FINER.
            if (virtual != null && virtual.getValue().equalsIgnoreCase(Boolean.TRUE.toString()) && vmid != null
                    && vmid.getValue().equals(VMID_PARTITION)) {
                retval = true;
            } else {
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASS, METHOD,
                            "Not a partition endpoint, virtual:{0},vmid:{1},endpoint:{2}", 
                            new Object[] {virtual, vmid, endpoint});
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS, METHOD, retval);
        }
        return retval;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.updates.tasks.systems.IMultinodeUtilities#getComplexEndpoint(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public IManageableComponent getComplexEndpoint(IManageableComponent endpoint) {
        final String METHOD = "getComplexEndpoint";
        
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD, endpoint);
        }
        
        // A null endpoint comes back as null, and a Cluster comes back as itself, without any
        // caching lookup.
        if (endpoint == null || isComplexEndpoint(endpoint)) {
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASS, METHOD, endpoint);
            }
            return endpoint;
        }
        IManageableComponent retEndpoint = null;
        try {
            ResourceReference refer = rcsUtils.getResourceReference(endpoint);

            String relationshipType = null;
            // Checks run in this order. A Server that is both virtual with the partition VMID and
            // of multinode server type is therefore handled as a partition and follows hosts
            // rather than federates.
            if (isPartitionEndpoint(endpoint)) {
                relationshipType = RELATIONSHIP_HOSTS;
            } else if (isOSEndpoint(endpoint)) { 
                // An OS needs two hops: runsOn to reach its Server, then hosts from that Server to
                // the Cluster. Only the first Server found is used. If none is found, refer
                // becomes null and the next lookup yields no Cluster.
                refer = getRelatedReference(refer, RELATIONSHIP_RUNSON, RESOURCE_TYPE_SERVER);
                relationshipType = RELATIONSHIP_HOSTS;
            } else if (isPhysicalEndpoint(endpoint)) {
                relationshipType = RELATIONSHIP_FEDERATES;
            } else {
                logger.logp(Level.WARNING, CLASS, METHOD,
                        "Invalid endpoint type {0}", new Object[] { endpoint });
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASS, METHOD, null);
                }
                return null;
            }

            // getRelatedReference keeps only the first Cluster returned. A null result is logged
            // as a warning and the method returns null.
            ResourceReference clusterRef = getRelatedReference(refer, relationshipType, RESOURCE_TYPE_CLUSTER);
            if (clusterRef != null) {
                retEndpoint = getComponentByReference(clusterRef);
            } else {
                logger.logp(Level.WARNING, CLASS, METHOD,
                        "Get null cluster resource reference from {0} by relationship type {1}",
                        new Object[] { refer, relationshipType });
            }
        } catch (ResourceCachingException e) {
            logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Error while retrieving endpoint from Resource Caching Service.", e);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS, METHOD, retEndpoint);
        }
        return retEndpoint;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.updates.tasks.systems.IMultinodeUtilities#getPartitionEndpoints(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public List<IManageableComponent> getPartitionEndpoints(IManageableComponent endpoint) {
        final String METHOD = "getPartitionEndpoints";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD, endpoint);
        }

        // Null input returns null rather than an empty list and logs a warning.
        if (endpoint == null) {
            logger.logp(Level.WARNING, CLASS, METHOD, "the input parameter is null");
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASS, METHOD, endpoint);
            }
            return null;
        }

        List<IManageableComponent> retList = new ArrayList<IManageableComponent>();
        // A partition is its own answer, so a one-element list is returned without touching the
        // caching service.
        if (isPartitionEndpoint(endpoint)) {
            retList.add(endpoint);
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASS, METHOD, retList);
            }
            return retList;
        }

        try {
            ResourceReference refer = rcsUtils.getResourceReference(endpoint);

            String relationshipType = null;
            // Whatever the relationship, the query asks only for Server resources. The related
            // Servers are not checked with isPartitionEndpoint before they are returned.
            if (isComplexEndpoint(endpoint)) {
                relationshipType = RELATIONSHIP_HOSTS;
            } else if (isOSEndpoint(endpoint)) {
                relationshipType = RELATIONSHIP_RUNSON;
            } else if (isPhysicalEndpoint(endpoint)) {
                relationshipType = RELATIONSHIP_HOSTS;
            } else {
                logger.logp(Level.WARNING, CLASS, METHOD, "Invalid endpoint type {0}", new Object[] { endpoint });
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASS, METHOD, null);
                }
                // An unrecognised kind returns null here, whereas getOSEndpoints returns an empty
                // list for the same case.
                return null;
            }

            ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();

            ResourceReference[] refers = rcs.getRelatedReferences(refer, relationshipType, RESOURCE_TYPE_SERVER);
            // Replaces the empty list made above. A reference whose element cannot be found
            // appears as a null element in the result.
            retList = getManageableComponents(refers);
        } catch (ResourceCachingException e) {
            logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Error while retrieving endpoint from Resource Caching Service.", e);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS, METHOD, retList);
        }
        return retList;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.updates.tasks.systems.IMultinodeUtilities#isPhysicalEndpoint(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public boolean isPhysicalEndpoint(IManageableComponent endpoint) {
        final String METHOD = "isPhysicalEndpoint";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD, endpoint);
        }
        boolean retVal = false;
        // Only Server resources are examined. The ServerType comparison ignores case, and a
        // missing ServerType property means not physical.
        if (endpoint != null && endpoint.getResourceType().equalsIgnoreCase(RESOURCE_TYPE_SERVER)) {
            Property srvType = endpoint.getProperty(RCS_PROPERTY_SERVER_TYPE, null);
            if (srvType != null && srvType.getValue().equalsIgnoreCase(MULTINODE_SERVER)) {
                retVal = true;
            } else {
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, CLASS, METHOD,
                            "Not a physical endpoint, server type:{0},endpoint:{1}", new Object[] {srvType, endpoint});
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS, METHOD, retVal);
        }
        return retVal;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.updates.tasks.systems.IMultinodeUtilities#isOSEndpoint(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public boolean isOSEndpoint(IManageableComponent endpoint) {
        final String METHOD = "isOSEndpoint";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD, endpoint);
        }
        boolean retVal = false;
        if (endpoint != null && endpoint.getResourceType().equalsIgnoreCase(RESOURCE_TYPE_OS)) {
            retVal = true;
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS, METHOD, retVal);
        }
        return retVal;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.updates.tasks.systems.IMultinodeUtilities#isMultinodeEndpoint(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public boolean isMultinodeEndpoint(IManageableComponent endpoint) {
        final String METHOD = "isMultinodeEndpoint";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD, endpoint);
        }

        // Null input returns false with a warning rather than throwing.
        if (endpoint == null) {
            logger.logp(Level.WARNING, CLASS, METHOD, "the input parameter is null");
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASS, METHOD, null);
            }
            return false;
        }

        boolean retval = false;
        // An OS counts as multinode only when a Cluster can be reached through runsOn and hosts,
        // which costs two caching queries. Any other endpoint is judged by its own type and
        // properties alone.
        if (isOSEndpoint(endpoint)) {
            retval = ((getComplexEndpoint(endpoint) != null) ? true : false);
        } else {
            retval = isComplexEndpoint(endpoint) || isPartitionEndpoint(endpoint) || isPhysicalEndpoint(endpoint);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS, METHOD, retval);
        }
        return retval;
    }

    /**
     * Returns only the first related reference, or null when the input reference is null or the
     * query returns null or an empty array. The caching service is fetched even when the reference
     * is null.
     */
    private ResourceReference getRelatedReference(ResourceReference reference, String relationshipType,
            String resourceType) throws ResourceCachingException {

        final String METHOD = "getRelatedReference";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD, new Object[] { reference, relationshipType, resourceType });
        }
        ResourceReference retRef = null;
        ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();

        if (reference != null) {
            // Caching exceptions are not caught here but passed to the calling public method,
            // which logs them at SEVERE.
            ResourceReference[] refs = rcs.getRelatedReferences(reference, relationshipType, resourceType);
            if (refs != null && refs.length != 0) {
                retRef = refs[0];
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS, METHOD, retRef);
        }
        return retRef;
    }

    /**
     * Resolves a reference through m_mesUtils and returns the element as an IManageableComponent,
     * or null with a warning when no element is found.
     */
    private IManageableComponent getComponentByReference(ResourceReference reference) {
        final String METHOD = "getComponentByReference";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD, reference);
        }
        IManageableComponent retMc = null;
        IManageableElement me = m_mesUtils.getElementForResource(reference);
        if (me == null) {
            logger.logp(Level.WARNING, CLASS, METHOD, "Could not find IManageableComponent by ResourceRef.");
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASS, METHOD, null);
            }
            return null;
        }
        retMc = (IManageableComponent) me;

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS, METHOD, retMc);
        }
        return retMc;
    }

    /**
     * Converts related references into components in array order. A null or empty array yields an
     * empty list, and null entries are skipped with a warning. Example: [A, null, B] where B
     * resolves to no element yields [componentA, null], because the null returned for B is still
     * added.
     */
    private List<IManageableComponent> getManageableComponents(ResourceReference[] refers) {
        final String METHOD = "getManageableComponents";
        
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD, refers);
        }

        List<IManageableComponent> retList = new ArrayList<IManageableComponent>();
        if (refers != null && refers.length != 0) {
            for (ResourceReference rf : refers) {
                if (rf == null) {
                    logger.logp(Level.WARNING, CLASS, METHOD,
                            "there is null resource reference in the given list.");
                    continue;
                }
                retList.add(getComponentByReference(rf));
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS, METHOD, retList);
        }
        return retList;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.updates.tasks.systems.IMultinodeUtilities#getOSEndpoints(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public List<IManageableComponent> getOSEndpoints(IManageableComponent endpoint) {
        final String METHOD = "getOSEndpoints";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD, endpoint);
        }

        if (endpoint == null) {
            logger.logp(Level.WARNING, CLASS, METHOD, "the input parameter is null");
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASS, METHOD, endpoint);
            }
            return null;
        }

        List<IManageableComponent> retList = new ArrayList<IManageableComponent>();
        // An OS is its own answer, so a one-element list is returned without any caching query.
        if (isOSEndpoint(endpoint)) {
            retList.add(endpoint);

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASS, METHOD, retList);
            }
            return retList;
        }

        try {
            ResourceReference refer = rcsUtils.getResourceReference(endpoint);
            ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();

            ResourceReference[] partitionRefers = null;
            // Finds the partitions first: a Cluster or physical server follows hosts to its
            // partition Servers, and a partition uses its own reference. Any other kind leaves
            // partitionRefers null, and an empty list is returned.
            if (isComplexEndpoint(endpoint) || isPhysicalEndpoint(endpoint)) {
                partitionRefers = rcs.getRelatedReferences(refer, RELATIONSHIP_HOSTS, RESOURCE_TYPE_SERVER);
            } else if (isPartitionEndpoint(endpoint)) {
                partitionRefers = new ResourceReference[] { refer };
            }
            if (partitionRefers != null) {
                for (int i = 0; i < partitionRefers.length; i++) {
                    if (partitionRefers[i] == null) {
                        logger.logp(
                                Level.WARNING,
                                CLASS,
                                METHOD,
                                "there is null partition resource reference while quering on {0} by relation ship {1}",
                                new Object[] { refer, RELATIONSHIP_HOSTS });
                        continue;
                    }
                    // Each partition's OS resources are found through runsOn and appended.
                    // Example: a Cluster hosting two partitions, each running one OS, gives a list
                    // of two OS components.
                    retList.addAll(getManageableComponents(rcs.getRelatedReferences(partitionRefers[i],
                            RELATIONSHIP_RUNSON, RESOURCE_TYPE_OS)));
                }
            }
        } catch (ResourceCachingException e) {
            logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Error while retrieving endpoint from Resource Caching Service.", e);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS, METHOD, retList);
        }
        return retList;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.updates.tasks.systems.IMultinodeUtilities#getPhysicalEndpoints(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public List<IManageableComponent> getPhysicalEndpoints(IManageableComponent endpoint) {
        final String METHOD = "getPhysicalEndpoints";
        
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, METHOD, endpoint);
        }

        if (endpoint == null) {
            logger.logp(Level.WARNING, CLASS, METHOD, "the input parameter is null");
            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASS, METHOD, endpoint);
            }
            return null;
        }

        List<IManageableComponent> retList = new ArrayList<IManageableComponent>();
        // A physical server is its own answer, so a one-element list is returned without any
        // caching query.
        if (isPhysicalEndpoint(endpoint)) {
            retList.add(endpoint);

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASS, METHOD, retList);
            }
            return retList;
        }

        try {
            ResourceReference refer = rcsUtils.getResourceReference(endpoint);

            String relationshipType = null;
            // A Cluster follows federates and a partition follows hosts. An OS first follows
            // runsOn to its first Server and then hosts from that Server. Every query asks only
            // for Server resources.
            if (isComplexEndpoint(endpoint)) {
                relationshipType = RELATIONSHIP_FEDERATES;
            } else if (isPartitionEndpoint(endpoint)) {
                relationshipType = RELATIONSHIP_HOSTS;
            } else if (isOSEndpoint(endpoint)) {
                refer = getRelatedReference(refer, RELATIONSHIP_RUNSON, RESOURCE_TYPE_SERVER);
                relationshipType = RELATIONSHIP_HOSTS;
            } else {
                logger.logp(Level.WARNING, CLASS, METHOD, "Invalid endpoint type {0}", new Object[] { endpoint });
                if (logger.isLoggable(Level.FINER)) {
                    logger.exiting(CLASS, METHOD, null);
                }
                // Any other kind returns null here.
                return null;
            }

            ResourceCachingService rcs = MgrUpdatesServerBundleActivator.getDefault().getCachingService();

            ResourceReference[] refers = rcs.getRelatedReferences(refer, relationshipType, RESOURCE_TYPE_SERVER);
            // Unresolved references appear as null elements, as in getPartitionEndpoints.
            retList = getManageableComponents(refers);
        } catch (ResourceCachingException e) {
            logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Error while retrieving endpoint from Resource Caching Service.", e);
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS, METHOD, retList);
        }
        return retList;
    }

}
