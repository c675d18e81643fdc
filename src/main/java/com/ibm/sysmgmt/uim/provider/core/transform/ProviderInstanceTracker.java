package com.ibm.sysmgmt.uim.provider.core.transform;

import java.util.List;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.uim.provider.utils.PersistenceBasedDeleteCache;
import com.ibm.sysmgmt.uim.provider.utils.PersistentCacheException;

/**
 * Tracks the instances that the inband (agentless) providers gave for a target, in the target's
 * "ProviderCache" delete cache: one key per instance, of the target id, the instance's source
 * tokens, its resource type and its id. When an agent takes the target over, these instances are
 * marked for deletion under the run's id and handed on to be deleted where the agent's
 * collection lacks them.
 */
public class ProviderInstanceTracker {
    public static final String CACHE_PREFIX = "ProviderCache";

    private static final int TOKEN_COUNT_WITH_TARGET = 4;

    /** The tokens of a key: target id, source tokens, resource type, resource id. */
    public static int getTokenCountWithTarget() {
        return TOKEN_COUNT_WITH_TARGET;
    }

    /** Whether the cache holds an instance of a type, or of a subtype of one, that the criteria ask for. */
    public static boolean inbandProviderDataExists(PersistenceBasedDeleteCache cache, ResourceCollectionCriteria criteria) {
        ResourceMetaDataService metaData = ResourceCachingService.getInstance().getMetaDataService();
        for (String key : cache.getKeys()) {
            String type = key.split(PersistenceBasedDeleteCache.TOKEN_SEPARATOR, -1)[2];
            for (ResourceListCriteria rlc : criteria.getResourceListCriteria()) {
                if (type.equals(rlc.getResourceType()) || metaData.isResourceType(type, rlc.getResourceType())) return true;
            }
        }
        return false;
    }

    /**
     * Marks every instance of the cache for deletion under uniqueId, adding it to
     * resourcesToDelete and its source tokens to deletedSrcTokens; returns whether there were
     * any. The cache keeps instances only, so relationshipsToDelete gains nothing: relationships
     * go with their ends.
     */
    public static boolean handleAgentlessPromotion(PersistenceBasedDeleteCache cache, String uniqueId,
            List<ResourceInstance> resourcesToDelete, List<RelationshipInstance> relationshipsToDelete,
            List<String> deletedSrcTokens) {
        List<String> keys = cache.getKeys();
        for (String key : keys) {
            String[] tokens = key.split(PersistenceBasedDeleteCache.TOKEN_SEPARATOR, -1);
            cache.markForDeletion(key, uniqueId);
            resourcesToDelete.add(new ResourceInstance(null, tokens[3], tokens[2]));
            deletedSrcTokens.add(tokens[1]);
        }
        return !keys.isEmpty();
    }

    /** Whether the target's cache holds instances marked for deletion under uniqueId. */
    public static boolean hasDeferredDeleteData(String targetID, String uniqueId) throws PersistentCacheException {
        PersistenceBasedDeleteCache cache = PersistenceBasedDeleteCache.open(CACHE_PREFIX, targetID, null, null, TOKEN_COUNT_WITH_TARGET);
        try {
            return !cache.getKeysMarkedForDeletion(uniqueId).isEmpty();
        } finally {
            cache.closeCache();
        }
    }

    /** Drops the instances marked under uniqueId where the run committed, else takes their marks back. */
    public static void deleteKeysMarkedForDeletion(boolean commit, String targetID, String targetType, String relatedID,
            String uniqueId) throws PersistentCacheException {
        PersistenceBasedDeleteCache cache = PersistenceBasedDeleteCache.open(CACHE_PREFIX, targetID, targetType, relatedID,
                TOKEN_COUNT_WITH_TARGET);
        try {
            cache.deleteKeysMarkedForDeletion(commit, uniqueId);
        } finally {
            cache.closeCache();
        }
    }
}
