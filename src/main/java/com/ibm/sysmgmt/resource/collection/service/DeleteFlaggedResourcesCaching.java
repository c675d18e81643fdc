package com.ibm.sysmgmt.resource.collection.service;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.uim.provider.utils.IPersistentCacheExtension;
import com.ibm.sysmgmt.uim.provider.utils.PersistenceBasedDeleteCache;
import com.ibm.sysmgmt.uim.provider.utils.PersistentCacheException;
import com.ibm.sysmgmt.uim.provider.utils.ProviderUtilities;

/**
 * Keeps per discovery target the keys of the resources and relationships that its collections
 * held (the target's "DeleteFlaggedResourcesCache"), so that those a later collection lacks are
 * flagged for deletion under the run's id and deleted from the resource caching service once
 * that run's data is committed.
 */
public class DeleteFlaggedResourcesCaching {
    public static final String CACHE_PREFIX = "DeleteFlaggedResourcesCache";

    private static final String SEP = PersistenceBasedDeleteCache.TOKEN_SEPARATOR;

    /** Resource type and id. */
    private static String key(ResourceReference ref) {
        return ref.getResourceType() + SEP + ref.getResourceId();
    }

    /** Relationship type, then type and id of the source and of the target. */
    private static String key(RelationshipInstance r) {
        return r.getRelationshipType() + SEP + key(r.getSourceReference()) + SEP + key(r.getTargetReference());
    }

    /**
     * Flags for deletion under uniqueId the given resources and relationships that the collection
     * does not hold and, unless the collection is a delta, every key held from earlier
     * collections that it does not hold; then holds the collection's keys. The ids of the flagged
     * resources are added to deletedGuidValues. With deferDelete the flagged ones wait for
     * {@link #deleteKeysMarkedForDeletion}; else they are deleted now from cachingService (the
     * caching service where null). A null extension means the one named in META-INF/services.
     */
    public static void processCollection(ResourceCollection collection, List<ResourceInstance> resourcesToDelete,
            List<RelationshipInstance> relationshipsToDelete, String targetID, String targetType, String relatedID,
            IPersistentCacheExtension extension, ResourceCachingService cachingService, String uniqueId,
            List<String> deletedGuidValues, boolean deferDelete, boolean deltaCollection)
            throws PersistentCacheException, ResourceCachingException {
        PersistenceBasedDeleteCache cache = (PersistenceBasedDeleteCache) ProviderUtilities.getDeleteCacheImplementation(
                targetID, targetType, relatedID, extension, CACHE_PREFIX, 0, true);
        if (cache == null) throw new PersistentCacheException("No delete cache for target " + targetID);
        try {
            Set<String> held = new LinkedHashSet<String>();
            for (ResourceInstance ri : collection.getResources()) {
                if (ri.getExistence() && ri.getResourceId() != null) held.add(key(ri));
            }
            for (RelationshipInstance r : collection.getRelationships()) {
                if (r.getExistence()) held.add(key(r));
            }
            List<String> flagged = new ArrayList<String>();
            for (ResourceInstance ri : resourcesToDelete) flagged.add(key(ri));
            for (RelationshipInstance r : relationshipsToDelete) flagged.add(key(r));
            if (!deltaCollection) flagged.addAll(cache.getKeys());
            for (String k : flagged) {
                if (held.contains(k)) continue;
                cache.markForDeletion(k, uniqueId);
                String[] tokens = k.split(SEP, -1);
                if (tokens.length == 2 && !deletedGuidValues.contains(tokens[1])) deletedGuidValues.add(tokens[1]);
            }
            for (String k : held) cache.addKey(k);
            if (!deferDelete) deleteMarked(cache, true, uniqueId, cachingService);
        } finally {
            cache.closeCache();
        }
    }

    /** Whether the target's cache holds keys flagged for deletion under uniqueId. */
    public static boolean hasDeferredDeleteData(String targetID, String uniqueId) throws PersistentCacheException {
        PersistenceBasedDeleteCache cache = PersistenceBasedDeleteCache.open(CACHE_PREFIX, targetID, null, null, 0);
        try {
            return !cache.getKeysMarkedForDeletion(uniqueId).isEmpty();
        } finally {
            cache.closeCache();
        }
    }

    /**
     * Where the run committed, deletes from the caching service what was flagged under uniqueId
     * and drops its keys; else takes the flags back.
     */
    public static void deleteKeysMarkedForDeletion(boolean commit, String targetID, String targetType, String relatedID,
            String uniqueId) throws PersistentCacheException, ResourceCachingException {
        PersistenceBasedDeleteCache cache = PersistenceBasedDeleteCache.open(CACHE_PREFIX, targetID, targetType, relatedID, 0);
        try {
            deleteMarked(cache, commit, uniqueId, null);
        } finally {
            cache.closeCache();
        }
    }

    /** Relationships first, as a deleted resource takes its relationships along. */
    private static void deleteMarked(PersistenceBasedDeleteCache cache, boolean commit, String uniqueId,
            ResourceCachingService rcs) throws ResourceCachingException {
        if (commit) {
            if (rcs == null) rcs = ResourceCachingService.getInstance();
            List<String> resources = new ArrayList<String>();
            for (String k : cache.getKeysMarkedForDeletion(uniqueId)) {
                String[] t = k.split(SEP, -1);
                if (t.length == 2) {
                    resources.add(t[1]);
                    continue;
                }
                RelationshipInstance r = new RelationshipInstance(null, t[0], new ResourceReference(null, t[2], t[1]),
                        new ResourceReference(null, t[4], t[3]));
                for (RelationshipInstance h : rcs.getRelationships(t[0])) {
                    if (h.equals(r)) rcs.removeRelationships(new RelationshipInstance[] { h });
                }
            }
            for (String id : resources) {
                if (rcs.getResourceReference(id) != null) rcs.removeResource(id);
            }
        }
        cache.deleteKeysMarkedForDeletion(commit, uniqueId);
    }
}
