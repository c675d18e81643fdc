package com.ibm.sysmgmt.resource.collection.client;

import java.util.Date;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionScope;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.sysmgmt.resource.collection.ResourceReference;

/**
 * Finds collection services. This build holds no collector that reads a system itself, so the
 * local service answers a scope from what this server's caching service holds (about the target
 * where one is named), and no remote agent's service can be reached.
 */
public final class ResourceCollectionServiceLocator {
    private ResourceCollectionServiceLocator() {
    }

    private static final ResourceCollectionService LOCAL = new ResourceCollectionService() {
        public ResourceCollection getResourceCollection(ResourceCollectionScope scope) throws ResourceCollectionException {
            ResourceCachingService rcs = ResourceCachingService.getInstance();
            try {
                ResourceCollection rc = rcs.getResourceCollection(scope.getResourceCollectionCriteria());
                if (scope.getResourceCollectionTarget() != null && scope.getResourceCollectionTarget().getId() != null) {
                    ResourceInstance target = rcs.getResource(
                            new ResourceReference(null, scope.getResourceCollectionTarget().getId(), null));
                    if (target != null) rc.setResourceCollectionContext(new ResourceCollectionContext(target));
                }
                rc.setResourceCollectionCriteria(scope.getResourceCollectionCriteria());
                ResourceCollectionStatus status = new ResourceCollectionStatus(ResourceCollectionStatus.SUCCEEDED, 100, new Date());
                // each resource list of the criteria answered, as of now (the inventory's last collected date)
                for (ResourceListCriteria list : scope.getResourceCollectionCriteria().getResourceListCriteria()) {
                    ResourceListStatus listStatus = new ResourceListStatus(list.getResourceType());
                    listStatus.setStatus(ResourceCollectionStatus.SUCCEEDED);
                    listStatus.setPercentComplete(100);
                    listStatus.setLastCollectedDate(status.getLastCollectedDate());
                    status.addResourceListStatus(listStatus);
                }
                rc.setResourceCollectionStatus(status);
                rc.setTimestamp(new Date());
                return rc;
            } catch (ResourceCachingException e) {
                ResourceCollectionStatus failed = new ResourceCollectionStatus(ResourceCollectionStatus.FAILED, 100, new Date());
                failed.setContextFailedDetails(e.getMessage());
                throw new ResourceCollectionException("Collection failed for " + scope, failed);
            }
        }

        public void integrationComplete(ResourceCollectionScope scope) {
            // The local service keeps nothing apart while the server integrates.
        }
    };

    /** The collection service of this server. */
    public static ResourceCollectionService getService() {
        return LOCAL;
    }

    /** The collection service at the location; only this server's own is reachable. */
    public static ResourceCollectionService getService(String location) throws ResourceCollectionException {
        if (location == null || location.length() == 0) return LOCAL;
        throw new ResourceCollectionException("No collection service can be reached at " + location);
    }
}
