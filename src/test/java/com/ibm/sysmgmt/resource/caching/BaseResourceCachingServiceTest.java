/*
 * Exercises the in-memory caching service through its public calls. Each test starts from a new
 * service holding Group g (port 0), Servers a (80) and b (443), and Switch c (22), added in that
 * order, with contains relationships from g to a and from g to c. The tests cover filter strings,
 * list and relationship criteria, paging and date cuts, copies handed out, removal, naming rules
 * from definitions added to the metadata service, collection updates and contexts, and listener
 * types. Recorder and TransactionalRecorder are the listeners the tests subclass.
 */
package com.ibm.sysmgmt.resource.caching;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.ibm.sysmgmt.resource.caching.TransactionalResourceCachingListener.TransactionalListenerCallbackType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContextCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.resource.metadata.NamingRule;
import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.RelationshipDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;

public class BaseResourceCachingServiceTest {
    private BaseResourceCachingService rcs;
    /**
     * Set up in setUp, where addResources fills in their ids; tests then use them as references to
     * held resources.
     */
    private ResourceInstance group, a, b, c;

    /**
     * Gives every resource a String Name, an Integer Port and a Boolean Hidden of false, so filter
     * strings can compare text, numbers and booleans.
     */
    private static ResourceInstance resource(String name, String type, int port) throws Exception {
        ResourceInstance ri = new ResourceInstance(name, null, type);
        ri.setProperty(new Property("Name", name, 1));
        ri.setProperty(new Property("Port", Integer.valueOf(port), 7));
        ri.setProperty(new Property("Hidden", Boolean.FALSE, 15));
        return ri;
    }

    /**
     * Keeps the order the service returned, so assertArrayEquals also checks order.
     */
    private static String[] names(ResourceInstance[] ris) {
        String[] n = new String[ris.length];
        for (int i = 0; i < n.length; i++) n[i] = ris[i].getResourceName();
        return n;
    }

    /**
     * The relationship is built with a null id, and ends are set from the held instances.
     */
    private void contains(ResourceInstance source, ResourceInstance target) throws Exception {
        RelationshipInstance rel = new RelationshipInstance(null, "contains");
        rel.setSourceReference(source);
        rel.setTargetReference(target);
        rcs.addRelationship(rel);
    }

    @Before
    public void setUp() throws Exception {
        rcs = new BaseResourceCachingService();
        group = resource("g", "Group", 0);
        a = resource("a", "Server", 80);
        b = resource("b", "Server", 443);
        c = resource("c", "Switch", 22);
        // The added order g, a, b, c is the order the paging test expects back.
        rcs.addResources(new ResourceInstance[] { group, a, b, c });
        // b belongs to no group, which the relationship clause tests rely on: the clause picks a,
        // and its negation picks b.
        contains(group, a);
        contains(group, c);
    }

    /** A relationship factory finds a relationship's element by its OID (an internal id), which its element takes as object id: only that relationship, not the first of its type. */
    @Test
    public void relationshipFoundByItsOid() throws Exception {
        // all[1] is the second contains relationship, so a filter that returned the first of its
        // type would fail the id check below.
        RelationshipInstance[] all = rcs.getRelationships("contains");
        Long oid = (Long) all[1].getProperty("OID").getValueObject();
        RelationshipListCriteria criteria = new RelationshipListCriteria();
        RelationshipFilter relF = new RelationshipFilter("contains");
        relF.setSourceResourceFilter(new ResourceFilter("Group"));
        // The OID read from the relationship is used as the internal id the filter selects by.
        relF.addInternalId(oid);
        criteria.addRelationshipFilter(relF);
        RelationshipInstance[] found = rcs.getRelationships(criteria);
        assertEquals(1, found.length);
        assertEquals(all[1].getRelationshipId(), found[0].getRelationshipId());
    }

    /** A resource named by an id that is no number (a discovery profile's module) still gets an OID, which the profile service reads back. */
    @Test
    public void resourceWithANonNumericIdGetsAnOid() throws Exception {
        ResourceCollection collection = new ResourceCollection();
        // The second argument is the resource id, here one that parseLong could not read.
        collection.addResourceInstance("Discovery", new ResourceInstance("m", "com.example.Module", "Discovery"));
        rcs.updateResourceCollection(collection);
        // The OID is read from the caller's own collection, so the update writes it into the
        // instance it was given.
        assertNotNull(collection.getResources("Discovery")[0].getProperty("OID"));
    }

    @Test
    public void filterStringComparesPropertiesAndJoinsWithAndOr() throws Exception {
        // Both servers have Hidden false; Name = 'b' holds only for b, and Port > 1000 fails for
        // 80 and 443, so only b passes.
        assertArrayEquals(new String[] { "b" }, names(rcs.getResources(
                new ResourceListCriteria("Server", null, "(Hidden=='false') and (Name = 'b' || Port > 1000)"))));
        // a at 80 passes the inclusive >= bound and b at 443 passes too; neither is 8080.
        assertArrayEquals(new String[] { "a", "b" }, names(rcs.getResources(
                new ResourceListCriteria("Server", null, "Port >= 80 && Port != 8080"))));
        // With no type, names are qualified by type: UPPER(Server.Name) = 'B' matches b,
        // Switch.Port < 0 fails for c at 22, and g is neither type.
        assertArrayEquals(new String[] { "b" }, names(rcs.getResources(
                new ResourceListCriteria(null, null, "UPPER(Server.Name) = 'B' or Switch.Port < 0"))));
        // The % wildcard matches any tail, so only names starting with a match.
        assertArrayEquals(new String[] { "a" }, names(rcs.getResources(new ResourceListCriteria("Server", null, "Name like 'a%'"))));
        // A property the resource lacks makes every comparison false, != included.
        assertArrayEquals(new String[0], names(rcs.getResources(new ResourceListCriteria("Server", null, "Missing != 'x'"))));
        // Unlike the comparison above, is-null holds for both servers, since neither has Missing.
        assertArrayEquals(new String[] { "a", "b" }, names(rcs.getResources(new ResourceListCriteria("Server", null, "Missing is-null"))));
        try {
            // The quote is never closed, so the string cannot be read.
            rcs.getResources(new ResourceListCriteria("Server", null, "Name = 'open"));
            fail("a query that cannot be read is refused");
        } catch (ResourceCachingException expected) {
        }
    }

    @Test
    public void addedResourceIsFoundByItsIdOidAndNameUnlessItBringsItsOwn() throws Exception {
        // The OID reads back as a string equal to the resource id.
        ResourceInstance found = rcs.getResources(new ResourceListCriteria("Server", null, "Id=" + b.getResourceId()))[0];
        assertEquals("b", found.getResourceName());
        assertEquals(b.getResourceId(), found.getPropertyValue("OID"));
        // Its Name is its DisplayName (the name that systems are shown and found by)
        assertEquals("b", found.getPropertyValue("DisplayName"));
        // cs brings its own OID 77 and DisplayName, which the service keeps: OID reads back as
        // "77" and DisplayName as "Rack 1", not its Name.
        ResourceInstance cs = new ResourceInstance("cs", null, "ComputerSystem");
        cs.setProperty(new Property("OID", Long.valueOf(77)));
        cs.setProperty(new Property("Name", "cs"));
        cs.setProperty(new Property("DisplayName", "Rack 1"));
        rcs.addResource(cs);
        assertEquals("77", rcs.getResource(cs).getPropertyValue("OID"));
        assertEquals("Rack 1", rcs.getResource(cs).getPropertyValue("DisplayName"));
    }

    @Test
    public void listCriteriaIsTheUnionOfItsFiltersAndClausesJoinAsTheySay() throws Exception {
        // The Switch type filter gives c, and the id filter gives b; their union comes back in
        // added order, b then c.
        ResourceListCriteria union = new ResourceListCriteria("Switch");
        union.addResourceFilter(new ResourceFilter(b.getResourceId(), "Server"));
        assertArrayEquals(new String[] { "b", "c" }, names(rcs.getResources(union)));

        ResourceFilter f = new ResourceFilter();
        // Server gives a and b; Port < 100 gives g (0), a (80) and c (22); the intersection leaves
        // a.
        ResourceFilterClause both = new ResourceFilterClause(ResourceFilterClause.INTERSECTION);
        both.addResourceFilter(new ResourceFilter("Server"));
        both.addResourceFilter(new ResourceFilter(null, null, "Port < 100"));
        f.addResourceFilterClause(both);
        ResourceListCriteria crit = new ResourceListCriteria();
        crit.addResourceFilter(f);
        assertArrayEquals(new String[] { "a" }, names(rcs.getResources(crit)));
    }

    @Test
    public void relationshipClauseSelectsByTheResourceAtTheOtherEnd() throws Exception {
        ResourceFilter members = new ResourceFilter("Server");
        RelationshipFilter inGroup = new RelationshipFilter("contains");
        // Only contains relationships whose source is g count; c also has one, but the outer
        // filter asks for Servers.
        inGroup.setSourceResourceFilter(new ResourceFilter(group.getResourceId(), "Group"));
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        clause.addRelationshipFilter(inGroup);
        members.addRelationshipFilterClause(clause);
        ResourceListCriteria crit = new ResourceListCriteria();
        crit.addResourceFilter(members);
        assertArrayEquals(new String[] { "a" }, names(rcs.getResources(crit)));

        // crit holds this same filter object, so flipping it selects Servers with no such
        // relationship, which leaves b.
        inGroup.setExists(false);
        assertArrayEquals(new String[] { "b" }, names(rcs.getResources(crit)));

        // Source and target types narrow the two contains relationships to the one from g to c.
        RelationshipInstance[] rels = rcs.getRelationships(new RelationshipListCriteria("contains", "Group", "Switch"));
        assertEquals(1, rels.length);
        assertEquals(c.getResourceId(), rels[0].getTargetReference().getResourceId());
    }

    @Test
    public void maxSizePagesInTheOrderResourcesWereAddedAndTheDateLeavesOutOlderOnes() throws Exception {
        ResourceListCriteria crit = new ResourceListCriteria();
        // Of g, a, b, c, the first two in added order come back.
        crit.setMaxSize(2);
        assertArrayEquals(new String[] { "g", "a" }, names(rcs.getResources(crit)));

        // The sleeps place mark strictly after setup's additions and before b's change, even at
        // millisecond resolution.
        Thread.sleep(5);
        Date mark = new Date();
        Thread.sleep(5);
        ResourceInstance changed = rcs.getResource(b);
        changed.setProperty(new Property("Port", Integer.valueOf(444), 7));
        rcs.changeResource(changed);
        ResourceListCriteria since = new ResourceListCriteria("Server");
        since.setLastRetrievedDate(mark);
        // a was last changed before mark and is left out; b was changed after it.
        assertArrayEquals(new String[] { "b" }, names(rcs.getResources(since)));
    }

    @Test
    public void changingAResourceNotHeldAddsItWithAnId() throws Exception {
        ResourceInstance role = new ResourceInstance("r", null, "InstanceAccessRole");
        // role holds no id before the call; the service adds it and writes the new id into the
        // caller's instance.
        rcs.changeResource(role);
        assertNotNull(role.getResourceId());
        assertEquals("r", rcs.getResource(role.getResourceReference()).getResourceReference().getResourceName());
    }

    @Test
    public void changingARelationshipNotHeldAddsIt() throws Exception {
        RelationshipInstance rel = new RelationshipInstance(null, "controlsAccessTo");
        rel.setSourceReference(b);
        rel.setTargetReference(c);
        // The relationship from b to c is not held, so changeRelationship adds it instead of
        // refusing it.
        rcs.changeRelationship(rel);
        assertEquals(1, rcs.getRelationships(new RelationshipListCriteria("controlsAccessTo", "Server", "Switch")).length);
    }

    @Test
    public void sortingByAPropertyOrdersByValueNotText() throws Exception {
        // g's port 0 fails > 0, leaving a, b and c.
        ResourceListCriteria crit = new ResourceListCriteria(null, null, "Port > 0");
        ResourceInstance[] found = rcs.getResources(crit);
        // Property comparison orders 22, 80, 443 into c, a, b; ordering by text would give "22",
        // "443", "80", that is c, b, a.
        java.util.Arrays.sort(found, (x, y) -> x.getProperty("Port").compareTo(y.getProperty("Port")));
        assertArrayEquals(new String[] { "c", "a", "b" }, names(found));
    }

    @Test
    public void cacheHitGivesACopyMissGivesNullAndRemovalEvictsWithRelationships() throws Exception {
        final List<String> removed = new ArrayList<String>();
        // Listens to Servers with listen type 4 and records the names of removed resources.
        rcs.registerListener(new Recorder(removed), new ResourceListCriteria("Server"), 4);

        // A reference by id and type alone is enough to find the held resource.
        ResourceInstance hit = rcs.getResource(new ResourceReference(null, a.getResourceId(), "Server"));
        assertNotNull(hit);
        assertTrue(hit.getOriginatedFromRCS());
        // Changing the returned instance leaves the held one at 80, so getResource hands out a
        // copy.
        hit.setProperty(new Property("Port", Integer.valueOf(1), 7));
        assertEquals("80", rcs.getResource(a).getPropertyValue("Port"));
        // An id that is not held gives null rather than an exception.
        assertNull(rcs.getResource(new ResourceReference(null, "999", "Server")));

        // Removing a also drops g's relationship to a, leaving only g to c, and tells the listener
        // once with a's name.
        rcs.removeResource(a);
        assertNull(rcs.getResource(a));
        assertEquals(1, rcs.getRelationships("contains").length);
        assertEquals(1, removed.size());
        try {
            rcs.removeResource(a);
            fail("a removed resource is not held");
        } catch (ResourceCachingException expected) {
            // The refusal carries no defined message, unlike the naming-rule refusal below.
            assertNull(expected.getDefinedMessage());
        }
    }

    /** A type's filter selects the resources of the types that extend it (All Systems asks for System). */
    @Test
    public void typeFilterAndRelatedResourcesSelectTheTypesThatExtendIt() throws Exception {
        ResourceDefinition base = new ResourceDefinition("BaseThing");
        BaseResourceMetaDataService.getInstance().addResourceDefinition(base);
        // SubThing's definition names BaseThing as its base, which makes it a type that extends
        // BaseThing.
        BaseResourceMetaDataService.getInstance().addResourceDefinition(new ResourceDefinition("SubThing", base));
        ResourceInstance s = resource("s", "SubThing", 5);
        rcs.addResource(s);
        assertArrayEquals(new String[] { "s" }, names(rcs.getResources(new ResourceListCriteria("BaseThing", null, "Port = 5"))));
        // s has port 5, so a SubThing filter on Port = 6 finds nothing.
        assertEquals(0, rcs.getResources(new ResourceListCriteria("SubThing", null, "Port = 6")).length);
        // and so do related resources asked for by the type (an access point's System is its OperatingSystem)
        contains(group, s);
        // The related resource is asked for by the base type and still found.
        assertArrayEquals(new String[] { "s" }, names(rcs.getRelatedResources(group, "contains", "BaseThing")));
    }

    /** An added resource is refused; one of a stored collection (a discovery's) stands for the held one. */
    @Test
    public void namingRuleRefusesASecondResourceWithTheSameNameButACollectionChangesIt() throws Exception {
        ResourceDefinition def = new ResourceDefinition("NamedThing");
        // Name becomes the naming property, so two NamedThing resources with the same Name clash.
        def.addNamingRule(new NamingRule("Name"));
        BaseResourceMetaDataService.getInstance().addResourceDefinition(def);
        ResourceInstance x = resource("x", "NamedThing", 1);
        rcs.addResource(x);
        try {
            // Same Name x with a different port is refused with RESOURCES_EXIST.
            rcs.addResource(resource("x", "NamedThing", 2));
            fail("same name");
        } catch (ResourceCachingException e) {
            assertEquals(ResourceCachingMessage.RESOURCES_EXIST, e.getDefinedMessage());
        }
        // A different Name is accepted, making two NamedThing resources.
        rcs.addResource(resource("y", "NamedThing", 2));

        ResourceInstance again = resource("x", "NamedThing", 3);
        RelationshipInstance rel = new RelationshipInstance(null, "contains");
        rel.setSourceReference(group);
        rel.setTargetReference(again);
        ResourceCollection rc = new ResourceCollection();
        rc.addResourceInstance("NamedThing", again);
        rc.addRelationshipInstance("contains", rel);
        // In a collection update, again matches x by its Name: it takes x's id, its port 3
        // replaces 1, the count stays at 2, and the relationship to again lands on x.
        rcs.updateResourceCollection(rc);
        assertEquals(x.getResourceId(), again.getResourceId());
        assertEquals("3", rcs.getResource(x).getPropertyValue("Port"));
        assertEquals(2, rcs.getResources("NamedThing").length);
        assertEquals(x.getResourceId(), rcs.getRelatedResources(group, "contains", "NamedThing")[0].getResourceId());
    }

    @Test
    public void updateOfACollectionRemovesWhatNoLongerExistsAndChangeOnlyKeepsOtherProperties() throws Exception {
        // Names b by its own id and carries only Port; setChangeOnly keeps b's other properties,
        // so Name stays "b".
        ResourceInstance partial = new ResourceInstance(b.getResourceName(), b.getResourceId(), "Server");
        partial.setProperty(new Property("Port", Integer.valueOf(8443), 7));
        partial.setChangeOnly(true);
        ResourceInstance gone = rcs.getResource(c);
        // A copy of c marked as no longer existing makes the update remove c and its relationship
        // from g.
        gone.setExistence(false);
        ResourceInstance added = resource("d", "Server", 9);
        ResourceCollection rc = new ResourceCollection();
        rc.addResourceInstance("Server", partial);
        rc.addResourceInstance("Switch", gone);
        rc.addResourceInstance("Server", added);
        RelationshipInstance rel = new RelationshipInstance(null, "contains");
        rel.setSourceReference(group);
        rel.setTargetReference(added);
        rc.addRelationshipInstance("contains", rel);
        // A listener hears of the added resource once the whole collection is held
        final int[] relatedWhenTold = { -1 };
        rcs.registerListener(new Recorder(new ArrayList<String>()) {
            @Override
            public void resourcesAdded(ResourceInstance[] instances) {
                try {
                    // Related Servers of g are a and the new d, so 2 means the relationship from g
                    // to d was held before the listener was told.
                    relatedWhenTold[0] = rcs.getRelatedResources(group, "contains", "Server").length;
                } catch (ResourceCachingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }, new ResourceListCriteria("Server"), 1);
        rcs.updateResourceCollection(rc);
        assertEquals(2, relatedWhenTold[0]);

        // c and its relationship from g are gone, leaving the contains relationships g to a and g
        // to d.
        assertNull(rcs.getResource(c));
        assertEquals("8443", rcs.getResource(b).getPropertyValue("Port"));
        assertEquals("b", rcs.getResource(b).getPropertyValue("Name"));
        assertNotNull(added.getResourceId());

        ResourceCollectionCriteria crit = new ResourceCollectionCriteria();
        crit.addResourceListCriteria(new ResourceListCriteria("Server"));
        crit.addRelationshipListCriteria(new RelationshipListCriteria("contains"));
        // Lightweight instances carry the OID but not other properties such as Port.
        crit.setLightweightInstances(Boolean.TRUE);
        ResourceCollection got = rcs.getResourceCollection(crit);
        assertArrayEquals(new String[] { "a", "b", "d" }, names(got.getResources("Server")));
        assertNotNull(got.getResources("Server")[0].getProperty("OID"));
        assertNull(got.getResources("Server")[0].getProperty("Port"));
        // g to a and g to d remain; g to c left with c.
        assertEquals(2, got.getRelationships("contains").length);
    }

    /** A collection with a context (a system's access points in the console) holds only what its relationships reach from there. */
    @Test
    public void contextCriteriaKeepOnlyWhatTheRelationshipsReach() throws Exception {
        ResourceCollectionCriteria crit = new ResourceCollectionCriteria();
        ResourceCollectionContextCriteria context = new ResourceCollectionContextCriteria();
        context.addResourceListCriteria(new ResourceListCriteria(group.getResourceId(), "Group"));
        crit.setContextCriteria(context);
        // With build depth 0 and g as the context, only Servers that a contains relationship from
        // g reaches are kept: a, but not b.
        crit.setBuildDepth(0);
        crit.addResourceListCriteria(new ResourceListCriteria("Server"));
        crit.addRelationshipListCriteria(new RelationshipListCriteria("contains", "Group", "Server"));
        crit.setLightweightInstances(Boolean.TRUE);
        ResourceCollection got = rcs.getResourceCollection(crit);
        assertArrayEquals(new String[] { "a" }, names(got.getResources("Server")));
        assertEquals(a.getInternalId(), got.getResources("Server")[0].getProperty("OID").getValueObject());
        assertEquals(1, got.getRelationships("contains").length);
    }

    @Test
    public void listenType4HearsAddedAndRemovedRelationshipsAnd2OnlyRemovedOnes() throws Exception {
        final List<String> heard4 = new ArrayList<String>(), heard2 = new ArrayList<String>();
        // As the endpoint's access point listener asks (4): it joins a later protocol's access point to the system
        rcs.registerListener(new Recorder(null) {
            @Override
            public void relationshipsAdded(RelationshipInstance[] instances) {
                heard4.add("added");
            }

            @Override
            public void relationshipsRemoved(RelationshipInstance[] instances) {
                heard4.add("removed");
            }
        }, new RelationshipListCriteria("contains"), 4);
        rcs.registerListener(new Recorder(null) {
            @Override
            public void relationshipsAdded(RelationshipInstance[] instances) {
                heard2.add("added");
            }

            @Override
            public void relationshipsChanged(RelationshipInstance[] o, RelationshipInstance[] n) {
                heard2.add("changed");
            }

            @Override
            public void relationshipsRemoved(RelationshipInstance[] instances) {
                heard2.add("removed");
            }
        }, new RelationshipListCriteria("contains"), 2);
        // Adds g to b, which only the type 4 listener hears.
        contains(group, b);
        RelationshipInstance held = rcs.getRelationships("contains")[0];
        // Changing a held relationship reaches neither listener.
        rcs.changeRelationship(held);
        rcs.removeRelationship(held);
        assertEquals(java.util.Arrays.asList("added", "removed"), heard4);
        assertEquals(java.util.Arrays.asList("removed"), heard2);
    }

    @Test
    public void transactionalListenerHearsRemovalsBeforeCommitWhenItAsksForThem() throws Exception {
        final List<TransactionalListenerCallbackType> seen = new ArrayList<TransactionalListenerCallbackType>();
        final boolean[] heldDuringCall = new boolean[1];
        // The notifier reports which callback type applies to this listener during each call.
        TransactionalResourceCachingListener l = new TransactionalRecorder() {
            @Override
            public void resourcesAdded(ResourceInstance[] instances) {
                seen.add(ResourceCachingNotifier.getTransactionalListenerCallbackType(this));
            }

            @Override
            public void resourcesRemoved(ResourceInstance[] instances) {
                seen.add(ResourceCachingNotifier.getTransactionalListenerCallbackType(this));
                try {
                    // Records whether c was still held while the before-commit removal call ran.
                    heldDuringCall[0] = rcs.getResource(instances[0]) != null;
                } catch (ResourceCachingException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        // A listener that is not transactional is reported as NOT_TRANSACTIONAL.
        assertEquals(TransactionalListenerCallbackType.NOT_TRANSACTIONAL,
                ResourceCachingNotifier.getTransactionalListenerCallbackType(new Recorder(null)));
        // Registered for Switches with listen type 7; it hears both the removal and the later
        // addition.
        rcs.registerListener(l, new ResourceListCriteria("Switch"), 7);
        rcs.removeResource(c);
        assertEquals(1, seen.size());
        assertEquals(TransactionalListenerCallbackType.BEFORE_COMMIT, seen.get(0));
        assertTrue(heldDuringCall[0]);
        // Once removeResource returns, c is no longer held.
        assertFalse(rcs.getResources("Switch").length > 0);
        // An addition, which it does not ask for before the commit, it hears after it
        rcs.addResources(new ResourceInstance[] { resource("d", "Switch", 23) });
        assertEquals(TransactionalListenerCallbackType.AFTER_COMMIT, seen.get(1));
    }

    /** A change that sets a property without a value hands its listeners none (a factory's listener compares the values it is given). */
    @Test
    public void changeWithAPropertyWithoutAValueHandsNoneToListeners() throws Exception {
        final ResourceInstance[] told = new ResourceInstance[1];
        rcs.registerListener(new Recorder(null) {
            @Override
            public void resourcesChanged(ResourceInstance[] oldInstances, ResourceInstance[] newInstances) {
                told[0] = newInstances[0];
            }
        }, new ResourceListCriteria("Server"), 3);
        // A copy of a whose Port is set with no value.
        ResourceInstance changed = new ResourceInstance(a);
        changed.setProperty(new Property("Port", null, 7));
        rcs.changeResource(changed);
        // Every property handed to the listener has a value, so Port is left out rather than
        // passed as null.
        for (Property p : told[0].getProperties()) assertNotNull(p.getName(), p.getValue());
        // The held a loses its Port.
        assertNull(rcs.getResource(a).getProperty("Port"));
    }

    /**
     * Every callback does nothing except resourcesRemoved, which adds each name to the list. A
     * Recorder built with null therefore must either override that method or not be told of
     * resource removals.
     */
    private static class Recorder implements ResourceCachingListener {
        private final List<String> removed;

        Recorder(List<String> removed) {
            this.removed = removed;
        }

        public void resourcesAdded(ResourceInstance[] instances) {
        }

        public void resourcesChanged(ResourceInstance[] oldInstances, ResourceInstance[] newInstances) {
        }

        public void resourcesRemoved(ResourceInstance[] instances) {
            for (ResourceInstance ri : instances) removed.add(ri.getResourceName());
        }

        public void relationshipsAdded(RelationshipInstance[] instances) {
        }

        public void relationshipsChanged(RelationshipInstance[] oldInstances, RelationshipInstance[] newInstances) {
        }

        public void relationshipsRemoved(RelationshipInstance[] instances) {
        }
    }

    /**
     * Asks for DELETE notifications before the commit, so removals come before it and additions
     * after it. The callback type is held in the field for the notifier to set and read.
     */
    private abstract static class TransactionalRecorder extends Recorder implements TransactionalResourceCachingListener {
        private TransactionalListenerCallbackType type;

        TransactionalRecorder() {
            super(null);
        }

        public BeforeCommitNotificationsType getBeforeCommitNotificationsType() {
            return BeforeCommitNotificationsType.DELETE;
        }

        public void setCallbackType(TransactionalListenerCallbackType callbackType) {
            type = callbackType;
        }

        public TransactionalListenerCallbackType getCallbackType() {
            return type;
        }
    }

    /** A rediscovered access point (its AccessInfo held) is the held one and keeps its access state. */
    @Test
    public void rediscoveredAccessPointIsTheHeldOne() throws Exception {
        ResourceDefinition def = new ResourceDefinition("RemoteServiceAccessPoint");
        // Copies the datamodel class's naming rules, fields only, into the definition.
        for (com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule r : com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint.class
                .getAnnotation(com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules.class).namingRules()) def.addNamingRule(new NamingRule(r.fields()));
        BaseResourceMetaDataService.getInstance().addResourceDefinition(def);
        ResourceInstance[] found = new ResourceInstance[2];
        for (int i = 0; i < 2; i++) {
            // Each round adds one access point with no name or id and the same AccessInfo; only
            // the first carries AccessState.
            found[i] = new ResourceInstance("", null, "RemoteServiceAccessPoint");
            found[i].setProperty(new Property("AccessInfo", "http://192.0.2.10:5988/", 1));
            if (i == 0) found[i].setProperty(new Property("AccessState", "Unlocked", 1));
            ResourceCollection rc = new ResourceCollection();
            rc.addResourceInstance("RemoteServiceAccessPoint", found[i]);
            rcs.updateResourceCollection(rc);
        }
        // The second access point resolves to the held one, and AccessState stays "Unlocked"
        // though the second did not carry it.
        assertEquals(1, rcs.getResources("RemoteServiceAccessPoint").length);
        assertEquals("Unlocked", rcs.getResource(found[1]).getPropertyValue("AccessState"));
    }

    /** Endpoints named alike (the rule of ProtocolEndpoint, which they extend: within its superior System_hosts) are two under two systems, one under one. */
    @Test
    public void namingRuleHoldsWithinItsSuperior() throws Exception {
        hostsRule();
        ResourceInstance[] pes = new ResourceInstance[3];
        for (int i = 0; i < 3; i++) {
            pes[i] = new ResourceInstance("", null, "IPProtocolEndpoint");
            // Endpoints 0 and 2 go under a and endpoint 1 under b, all with the same Name.
            rcs.updateResourceCollection(hosted(i == 1 ? b : a, pes[i]));
        }
        assertEquals(2, rcs.getResources("IPProtocolEndpoint").length);
        // Under the same system, the third endpoint takes the first one's id; under b the second
        // stays its own.
        assertEquals(pes[0].getResourceId(), pes[2].getResourceId());
        assertEquals(pes[1].getResourceId(), rcs.getRelatedResources(b, "hosts", "IPProtocolEndpoint")[0].getResourceId());
    }

    /**
     * A removed system leaves its endpoint (hosts is no lifecycle dependency) under no system; a
     * new system found at the same address (a discovery after rmsystem) gets an endpoint of its own.
     */
    @Test
    public void endpointLeftByARemovedSystemDoesNotStopANewSystemsEndpoint() throws Exception {
        hostsRule();
        ResourceInstance old = new ResourceInstance("", null, "IPProtocolEndpoint");
        // The endpoint is held under a; removing a leaves it under no system.
        rcs.updateResourceCollection(hosted(a, old));
        rcs.removeResource(a);
        ResourceInstance system = resource("n", "Server", 80), pe = new ResourceInstance("", null, "IPProtocolEndpoint");
        ResourceCollection rc = hosted(system, pe);
        // The new system is added in the same collection, so it gets its id in the same update as
        // its endpoint.
        rc.addResourceInstance("Server", system);
        rcs.updateResourceCollection(rc);
        // The old endpoint stays, and the new system's endpoint is held beside it rather than
        // merged into it.
        assertEquals(2, rcs.getResources("IPProtocolEndpoint").length);
        assertEquals(pe.getResourceId(), rcs.getRelatedResources(system, "hosts", "IPProtocolEndpoint")[0].getResourceId());
    }

    /**
     * Registers ProtocolEndpoint with its annotated naming rules, superior included, plus
     * IPProtocolEndpoint extending it, and a hosts relationship from System to ProtocolEndpoint.
     * Its qualifier names the endpoint's system-hosts attribute.
     */
    private void hostsRule() throws Exception {
        ResourceDefinition def = new ResourceDefinition("ProtocolEndpoint");
        for (com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule r : com.ibm.usmi.datamodel.network.ProtocolEndpoint.class
                .getAnnotation(com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules.class).namingRules()) def.addNamingRule(new NamingRule(r.superior(), r.fields()));
        BaseResourceMetaDataService.getInstance().addResourceDefinition(def);
        BaseResourceMetaDataService.getInstance().addResourceDefinition(new ResourceDefinition("IPProtocolEndpoint", def));
        RelationshipDefinition hosts = new RelationshipDefinition("hosts", "System", "ProtocolEndpoint");
        hosts.setQualifier(new Qualifier("REL_QUAL_TGT_FIELD", com.ibm.usmi.datamodel.network.ProtocolEndpoint.ATTRNAME_SYSTEM_HOSTS));
        BaseResourceMetaDataService.getInstance().addRelationshipDefinition(hosts);
    }

    /** A discovery's collection of the endpoint 192.0.2.10 that the system hosts. */
    private static ResourceCollection hosted(ResourceInstance system, ResourceInstance pe) throws Exception {
        // Every endpoint gets the same Name, so only its superior system tells endpoints apart.
        pe.setProperty(new Property("Name", "192.0.2.10", 1));
        RelationshipInstance rel = new RelationshipInstance(null, "hosts");
        // The relationship refers to references taken now; pe may have no id yet, and the update
        // resolves it.
        rel.setSourceReference(system.getResourceReference());
        rel.setTargetReference(pe.getResourceReference());
        ResourceCollection rc = new ResourceCollection();
        rc.addResourceInstance("IPProtocolEndpoint", pe);
        rc.addRelationshipInstance("hosts", rel);
        return rc;
    }
}
