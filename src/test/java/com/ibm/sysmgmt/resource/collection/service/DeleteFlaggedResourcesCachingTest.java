/*
 * Runs DeleteFlaggedResourcesCaching through successive collection runs for one target against the
 * shared BaseResourceCachingService. A run that lacks a resource seen in an earlier run reports
 * its id and stores deferred delete data under that run's name, while the resource stays cached.
 * deleteKeysMarkedForDeletion then either removes the resource and its relationships (true) or
 * keeps it (false), and clears the deferred data in both cases. A delta run weighs only the
 * candidate list. The last test first feeds ProviderInstanceTracker's persistent delete cache,
 * whose to-delete list becomes the candidates for the same helper.
 */
package com.ibm.sysmgmt.resource.collection.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.uim.provider.core.transform.ProviderInstanceTracker;
import com.ibm.sysmgmt.uim.provider.utils.PersistenceBasedDeleteCache;
import com.ibm.sysmgmt.uim.provider.utils.ProviderUtilities;

/** Resources that a target's collections no longer hold are flagged, then deleted on commit. */
public class DeleteFlaggedResourcesCachingTest {
    /**
     * A singleton shared by every test. setUp adds fresh DfrDisk resources to it each time.
     */
    private final BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
    private String target;
    private ResourceInstance a, b;
    private RelationshipInstance ab;

    @Before
    public void setUp() throws Exception {
        // nanoTime gives each test its own target, so flags and deferred data that
        // hasDeferredDeleteData looks up by target and run don't carry between tests.
        target = "T" + System.nanoTime();
        // Both resources are created with null ids and added to the cache before the relationship
        // is built from their references.
        a = new ResourceInstance("a", null, "DfrDisk");
        b = new ResourceInstance("b", null, "DfrDisk");
        rcs.addResources(new ResourceInstance[] { a, b });
        // The link from a to b lets the commit test check that deleting b also takes the
        // relationship out of the cache.
        ab = new RelationshipInstance(null, "DfrLink", a.getResourceReference(), b.getResourceReference());
        rcs.addRelationships(new RelationshipInstance[] { ab });
    }

    private static ResourceCollection collection(ResourceInstance... ris) {
        ResourceCollection c = new ResourceCollection();
        c.addResources("DfrDisk", ris);
        return c;
    }

    /**
     * Calls processCollection with an empty relationship list, type "Server", three nulls and
     * true. Only the run name and the delta flag vary. The returned list holds the ids that
     * processCollection writes into deleted.
     */
    private List<String> process(ResourceCollection c, List<ResourceInstance> candidates, String run, boolean delta)
            throws Exception {
        List<String> deleted = new ArrayList<String>();
        DeleteFlaggedResourcesCaching.processCollection(c, candidates, new ArrayList<RelationshipInstance>(), target,
                "Server", null, null, null, run, deleted, true, delta);
        return deleted;
    }

    @Test
    public void resourceMissingFromLaterCollectionIsDeletedOnCommit() throws Exception {
        ResourceCollection first = collection(a, b);
        first.addRelationshipInstance("DfrLink", ab);
        // The first run records a and b as held, so nothing is flagged.
        assertEquals(Collections.emptyList(), process(first, new ArrayList<ResourceInstance>(), "run1", false));

        // run2 holds only a, so b's id is reported and deferred data is kept under run2. b itself
        // is still cached until the commit.
        assertEquals(Arrays.asList(b.getResourceId()), process(collection(a), new ArrayList<ResourceInstance>(), "run2", false));
        assertTrue(DeleteFlaggedResourcesCaching.hasDeferredDeleteData(target, "run2"));
        assertNotNull(rcs.getResource(b));

        // Committing run2 removes b and the link ab, keeps a, and clears run2's deferred data.
        DeleteFlaggedResourcesCaching.deleteKeysMarkedForDeletion(true, target, "Server", null, "run2");
        assertNull(rcs.getResource(b));
        assertNotNull(rcs.getResource(a));
        assertFalse(Arrays.asList(rcs.getRelationships("DfrLink")).contains(ab));
        assertFalse(DeleteFlaggedResourcesCaching.hasDeferredDeleteData(target, "run2"));
    }

    @Test
    public void withoutCommitTheFlagIsTakenBackAndTheKeyKept() throws Exception {
        process(collection(a, b), new ArrayList<ResourceInstance>(), "run1", false);
        process(collection(a), new ArrayList<ResourceInstance>(), "run2", false);
        // With false the deferred data is dropped but b stays in the cache.
        DeleteFlaggedResourcesCaching.deleteKeysMarkedForDeletion(false, target, "Server", null, "run2");
        assertNotNull(rcs.getResource(b));
        assertFalse(DeleteFlaggedResourcesCaching.hasDeferredDeleteData(target, "run2"));

        // run3 again lacks b and reports it once more, which shows the earlier flag did not leave
        // b held back from being flagged.
        assertEquals(Arrays.asList(b.getResourceId()), process(collection(a), new ArrayList<ResourceInstance>(), "run3", false));
    }

    @Test
    public void deltaCollectionFlagsOnlyTheCandidatesItLacks() throws Exception {
        process(collection(a, b), new ArrayList<ResourceInstance>(), "run1", false);
        ResourceInstance c = new ResourceInstance("c", null, "DfrDisk");
        // c goes straight into the cache and is never part of a collection run.
        rcs.addResource(c);
        List<ResourceInstance> candidates = new ArrayList<ResourceInstance>(Arrays.asList(a, c));
        // Worked case: the candidates are a and c, and the collection holds a, so only c is
        // reported. b is missing from the collection too, but it is not a candidate in this delta
        // run.
        assertEquals(Arrays.asList(c.getResourceId()), process(collection(a), candidates, "run2", true));
    }

    /** The agent module's promotion path: the inband provider instances go where the agent's collection lacks them. */
    @Test
    public void agentPromotionDeletesInbandInstancesTheAgentDoesNotReport() throws Exception {
        // Opens the persistent delete cache for this target under the id "ProviderCache".
        PersistenceBasedDeleteCache cache = (PersistenceBasedDeleteCache) ProviderUtilities.getDeleteCacheImplementation(
                target, "Server", null, null, "ProviderCache", ProviderInstanceTracker.getTokenCountWithTarget(), true);
        // Each key is target, source token, type and resource id, separated by tabs. The third key
        // does not follow that layout.
        cache.addKey(target + "\tsrcA\tDfrDisk\t" + a.getResourceId());
        cache.addKey(target + "\tsrcB\tDfrDisk\t" + b.getResourceId());
        cache.addKey("a key of another layout");
        // After close, the cache must still exist under the id that formatTargetCacheID builds
        // from the same arguments.
        cache.closeCache();
        assertTrue(ProviderUtilities.persistenceDeleteCacheExists(
                PersistenceBasedDeleteCache.formatTargetCacheID("ProviderCache", target, "Server", null)));

        // Reopening reads back the keys written above.
        cache = (PersistenceBasedDeleteCache) ProviderUtilities.getDeleteCacheImplementation(target, "Server", null, null,
                "ProviderCache", ProviderInstanceTracker.getTokenCountWithTarget(), true);
        ResourceCollectionCriteria other = new ResourceCollectionCriteria();
        other.addResourceListCriteria(new ResourceListCriteria("DfrOther"));
        // No key carries type DfrOther, so the DfrOther criteria find no inband data while the
        // DfrDisk criteria do.
        assertFalse(ProviderInstanceTracker.inbandProviderDataExists(cache, other));
        ResourceCollectionCriteria disks = new ResourceCollectionCriteria();
        disks.addResourceListCriteria(new ResourceListCriteria("DfrDisk"));
        assertTrue(ProviderInstanceTracker.inbandProviderDataExists(cache, disks));

        List<ResourceInstance> toDelete = new ArrayList<ResourceInstance>();
        List<String> tokens = new ArrayList<String>();
        // Promotion must return true and yield the tokens srcA and srcB in key order. The key with
        // the other layout adds no token. toDelete then serves as the candidate list below.
        assertTrue(ProviderInstanceTracker.handleAgentlessPromotion(cache, "run1", toDelete,
                new ArrayList<RelationshipInstance>(), tokens));
        cache.closeCache();
        assertEquals(Arrays.asList("srcA", "srcB"), tokens);
        assertTrue(ProviderInstanceTracker.hasDeferredDeleteData(target, "run1"));

        // The collection holds a but not b, so b is reported under run1.
        assertEquals(Arrays.asList(b.getResourceId()), process(collection(a), toDelete, "run1", false));
        // Both trackers commit run1. Afterwards b is gone, a remains and the tracker's deferred
        // data is cleared.
        ProviderInstanceTracker.deleteKeysMarkedForDeletion(true, target, "Server", null, "run1");
        DeleteFlaggedResourcesCaching.deleteKeysMarkedForDeletion(true, target, "Server", null, "run1");
        assertNull(rcs.getResource(b));
        assertNotNull(rcs.getResource(a));
        assertFalse(ProviderInstanceTracker.hasDeferredDeleteData(target, "run1"));
    }
}
