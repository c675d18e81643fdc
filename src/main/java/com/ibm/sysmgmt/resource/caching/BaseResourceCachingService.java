package com.ibm.sysmgmt.resource.caching;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import com.ibm.sysmgmt.persistence.jpa.extensions.PersistentStorage;
import com.ibm.sysmgmt.persistence.jpa.extensions.PersistentStorageId;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.caching.TransactionalResourceCachingListener.BeforeCommitNotificationsType;
import com.ibm.sysmgmt.resource.caching.TransactionalResourceCachingListener.TransactionalListenerCallbackType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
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
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.resource.query.QueryException;
import com.ibm.sysmgmt.resource.query.QueryParser;

/**
 * Holds resources and relationships in memory, each under an id that it gives out from one
 * counter (so an id is also the internal id). It hands out copies, so a caller's change counts
 * only once it is given back. A resource is held until it is removed; removing it lets go of
 * every relationship that has it at one end and, on a recursive delete, of the resources added
 * under it as their superior. A resource that would share the values of a naming rule of its
 * type with a held one is refused as existing. Once given the database ({@link #keepIn}), it
 * holds again what the database keeps and keeps each change there, and its counter too, so that
 * no id is given out twice across restarts.
 */
public class BaseResourceCachingService extends ResourceCachingService {
    private static final BaseResourceCachingService instance = new BaseResourceCachingService();

    private enum Kind { ADD, CHANGE, REMOVE }

    private final Map<String, ResourceInstance> resources = new LinkedHashMap<String, ResourceInstance>();
    private final Map<String, RelationshipInstance> relationships = new LinkedHashMap<String, RelationshipInstance>();
    private final Map<String, Long> changed = new HashMap<String, Long>();
    private final Map<String, String> superiors = new HashMap<String, String>();
    private final List<Registration> registrations = new ArrayList<Registration>();
    private long nextId = 1;
    /** The ids below it are given out as far as the database knows; it is kept a block ahead. */
    private long reserved;
    private IJPAServices store;

    public static BaseResourceCachingService getInstance() {
        return instance;
    }

    @Override
    public ResourceMetaDataService getMetaDataService() {
        return BaseResourceMetaDataService.getInstance();
    }

    /** The next id to give out; all types share one counter. */
    @Override
    public synchronized long getNextObjectIdentifier(String resourceType) throws ResourceCachingException {
        if (store != null && nextId >= reserved) {
            reserved = nextId + 1000;
            keep("RCS.Counter", "reserved", Long.valueOf(reserved));
        }
        return nextId++;
    }

    /**
     * Holds the resources and relationships that the database keeps (one serialized instance per
     * row of the persistent storage table, stores "RCS.Resource" and "RCS.Relationship", keyed by
     * id) and keeps there each one added, changed or removed from now on; the counter goes on
     * from the block that store "RCS.Counter" says was reserved.
     */
    public synchronized void keepIn(IJPAServices jpa) throws Exception {
        EntityManager em = jpa.createEntityManager(IJPAServices.ConnectionType.READ);
        try {
            Query q = em.createQuery("SELECT m FROM PersistentStorage m WHERE m.storeName=?1");
            for (String name : new String[] { "RCS.Resource", "RCS.Relationship", "RCS.Counter" }) {
                q.setParameter(1, name);
                for (Object row : q.getResultList()) {
                    Object o = new ObjectInputStream(new ByteArrayInputStream((byte[]) ((PersistentStorage) row).getProperty("value"))).readObject();
                    if (o instanceof Long) nextId = reserved = (Long) o;
                    else if (o instanceof ResourceInstance) {
                        // A property without a value reads back from the database as none, as its column does
                        for (Property p : ((ResourceInstance) o).getProperties()) {
                            if (p.getValueObject() == null) removeProperty((ResourceInstance) o, p.getName());
                        }
                        store((ResourceInstance) o);
                    }
                    else {
                        giveOid((RelationshipInstance) o);
                        relationships.put(((RelationshipInstance) o).getRelationshipId(), (RelationshipInstance) o);
                    }
                }
            }
        } finally {
            em.close();
        }
        store = jpa;
    }

    /** Keeps the instance (none: removes it) under the id in the database, once given. */
    private void keep(String name, String id, Object instance) {
        if (store == null) return;
        try {
            EntityManager em = store.createEntityManager(IJPAServices.ConnectionType.UPDATE);
            try {
                em.getTransaction().begin();
                PersistentStorageId key = new PersistentStorageId();
                key.storeName = name;
                key.keyName = id;
                PersistentStorage row = em.find(PersistentStorage.class, key);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                if (instance != null) new ObjectOutputStream(bytes).writeObject(instance);
                if (instance == null && row != null) em.remove(row);
                else if (row != null) row.setProperty("value", bytes.toByteArray());
                else if (instance != null) em.persist(new PersistentStorage(name, id, bytes.toByteArray()));
                em.getTransaction().commit();
            } finally {
                if (em.getTransaction().isActive()) em.getTransaction().rollback();
                em.close();
            }
        } catch (Exception e) {
            Logger.getLogger(BaseResourceCachingService.class.getName()).log(Level.SEVERE, "Could not keep " + id + " in " + name, e);
        }
    }

    // ---- resources ----

    @Override
    public void addResource(ResourceInstance resource) throws ResourceCachingException {
        addResources(new ResourceInstance[] { resource });
    }

    /** Adds the resource under its superior, which must be held. */
    @Override
    public void addResource(ResourceInstance resource, ResourceReference superior) throws ResourceCachingException {
        synchronized (this) {
            if (superior != null && !resources.containsKey(superior.getResourceId())) {
                throw new ResourceCachingException("Superior not found: " + superior);
            }
        }
        addResource(resource);
        if (superior != null) {
            synchronized (this) {
                superiors.put(resource.getResourceId(), superior.getResourceId());
            }
        }
    }

    /** Adds the resources and gives each one without an id its new id. */
    @Override
    public void addResources(ResourceInstance[] added) throws ResourceCachingException {
        addResources(added, new RelationshipInstance[0]);
    }

    /** As {@link #addResources(ResourceInstance[])}, named within the superiors that the given relationships reach. */
    private void addResources(ResourceInstance[] added, RelationshipInstance[] given) throws ResourceCachingException {
        synchronized (this) {
            for (ResourceInstance ri : added) {
                if ((ri.getResourceId() != null && resources.containsKey(ri.getResourceId())) || sameName(ri, given) != null) {
                    throw new ResourceCachingException(ResourceCachingMessage.RESOURCES_EXIST,
                            "Resource exists: " + ri);
                }
            }
            for (ResourceInstance ri : added) {
                if (ri.getResourceId() == null) ri.setResourceId(String.valueOf(getNextObjectIdentifier(null)));
                // One named by an id that is no number (a module's, a profile's) gets an internal id of its own
                if (ri.getInternalId() == null) ri.setInternalId(internalId(ri.getResourceId()) != null
                        ? internalId(ri.getResourceId()) : Long.valueOf(getNextObjectIdentifier(null)));
                // Callers read and query the internal id as the "Id" and "OID" properties, the id
                // as "Guid" and the type as "ObjectType" (the element of a resource takes its GUID there).
                for (String key : new String[] { "Id", "OID" }) {
                    if (unset(ri, key) && ri.getInternalId() != null) setProperty(ri, key, ri.getInternalId());
                }
                if (ri.getProperty("Guid") == null) setProperty(ri, "Guid", ri.getResourceId());
                if (ri.getProperty("ObjectType") == null) setProperty(ri, "ObjectType", ri.getResourceType());
                // One added without a DisplayName takes its Name, as the database's add of an entity does (EntityOperation)
                if (ri.getProperty("DisplayName") == null && ri.getProperty("Name") != null) setProperty(ri, "DisplayName", ri.getProperty("Name").getValueObject());
            }
        }
        ResourceInstance[] copies = copies(added);
        notify(Kind.ADD, true, null, copies, false);
        synchronized (this) {
            for (ResourceInstance c : copies) store(c);
        }
        notify(Kind.ADD, false, null, copies, false);
    }

    /**
     * A held resource of the same type that has the same values for all properties of a naming
     * rule of its type or of a type it extends, within the same superior where the rule names one
     * (reached through the held relationships and those given with the resource).
     */
    private ResourceInstance sameName(ResourceInstance ri, RelationshipInstance... given) {
        for (ResourceDefinition def = getMetaDataService().getResourceDefinition(ri.getResourceType()); def != null; def = def.getParent()) {
            for (NamingRule rule : def.getNamingRules()) {
                for (ResourceInstance held : resources.values()) {
                    if (!held.getResourceType().equals(ri.getResourceType()) || held.getResourceId().equals(ri.getResourceId())) continue;
                    boolean same = rule.getAttributeNames().length > 0;
                    for (String a : rule.getAttributeNames()) {
                        String v = ri.getPropertyValue(a);
                        same &= v != null && v.equals(held.getPropertyValue(a));
                    }
                    String sup = rule.getSuperior();
                    if (same && sup != null && sup.length() > 0) same = superiors(sup, ri, given).equals(superiors(sup, held, given));
                    if (same) return held;
                }
            }
        }
        return null;
    }

    /** The ids of the resources that the resource reaches through the relationship field (its naming rule's superior). */
    private List<String> superiors(String field, ResourceReference ri, RelationshipInstance[] given) {
        List<String> ids = new ArrayList<String>();
        List<RelationshipInstance> rels = new ArrayList<RelationshipInstance>(relationships.values());
        rels.addAll(Arrays.asList(given));
        for (RelationshipDefinition d : getMetaDataService().getRelationshipDefinitions()) {
            Qualifier src = d.getQualifier("REL_QUAL_SRC_FIELD"), tgt = d.getQualifier("REL_QUAL_TGT_FIELD");
            boolean asTarget = tgt != null && field.equals(tgt.getValue());
            if (!asTarget && (src == null || !field.equals(src.getValue()))) continue;
            for (RelationshipInstance r : rels) {
                ResourceReference end = asTarget ? r.getTargetReference() : r.getSourceReference();
                String other = id(asTarget ? r.getSourceReference() : r.getTargetReference());
                if (d.getRelationshipType().equals(r.getRelationshipType()) && (end == ri || ri.getResourceId() != null && ri.equals(end))
                        && !ids.contains(other)) ids.add(other);
            }
        }
        return ids;
    }

    private static void setProperty(ResourceInstance ri, String name, Object value) throws ResourceCachingException {
        try {
            ri.setProperty(new Property(name, value));
        } catch (com.ibm.sysmgmt.resource.collection.ResourceCollectionException e) {
            throw new ResourceCachingException(e);
        }
    }

    private static void setProperty(ResourceInstance ri, Property p) throws ResourceCachingException {
        try {
            ri.setProperty(p);
        } catch (com.ibm.sysmgmt.resource.collection.ResourceCollectionException e) {
            throw new ResourceCachingException(e);
        }
    }

    private static void removeProperty(ResourceInstance ri, String name) throws ResourceCachingException {
        try {
            ri.removeProperty(name);
        } catch (com.ibm.sysmgmt.resource.collection.ResourceCollectionException e) {
            throw new ResourceCachingException(e);
        }
    }

    /** An id that is none or an element's unassigned one (Long.MIN_VALUE: a task's definition, stored with the task's properties before the task has its OID, which it then takes from it). */
    private static boolean unset(ResourceInstance ri, String key) {
        Property p = ri.getProperty(key);
        return p == null || Long.valueOf(Long.MIN_VALUE).equals(p.getValueObject());
    }

    /** Callers read a relationship's id as its "OID" property, as a resource's internal id (the element it makes is known by it). */
    private static void giveOid(RelationshipInstance r) {
        Long oid = internalId(r.getRelationshipId());
        if (r.getProperty("OID") != null || oid == null) return;
        try {
            r.setProperty(new Property("OID", oid));
        } catch (ResourceCollectionException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Long internalId(String id) {
        try {
            return Long.valueOf(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void store(ResourceInstance ri) {
        resources.put(ri.getResourceId(), ri);
        changed.put(ri.getResourceId(), System.currentTimeMillis());
        keep("RCS.Resource", ri.getResourceId(), ri);
    }

    /** Changes the held resource; one not held yet is added, as callers save new and known resources alike. */
    @Override
    public void changeResource(ResourceInstance resource) throws ResourceCachingException {
        boolean held;
        synchronized (this) {
            held = resource.getResourceId() != null && resources.containsKey(resource.getResourceId());
        }
        if (!held && !resource.getChangeOnly()) addResource(resource);
        else changeResources(new ResourceInstance[] { resource });
    }

    /** Changes the resource; the superior, where given, becomes its superior. */
    @Override
    public void changeResource(ResourceInstance resource, ResourceReference superior) throws ResourceCachingException {
        changeResource(resource);
        if (superior != null) {
            synchronized (this) {
                superiors.put(resource.getResourceId(), superior.getResourceId());
            }
        }
    }

    /**
     * Puts the resources in place of the held ones of the same ids. A change-only instance
     * changes just the properties set or removed on it.
     */
    @Override
    public void changeResources(ResourceInstance[] changedOnes) throws ResourceCachingException {
        ResourceInstance[] olds = new ResourceInstance[changedOnes.length];
        ResourceInstance[] copies = new ResourceInstance[changedOnes.length];
        synchronized (this) {
            for (int i = 0; i < changedOnes.length; i++) {
                ResourceInstance ri = changedOnes[i];
                olds[i] = resources.get(ri.getResourceId());
                if (olds[i] == null) throw new ResourceCachingException("Resource not found: " + ri);
                if (ri.getChangeOnly()) {
                    copies[i] = new ResourceInstance(olds[i]);
                    for (String n : ri.getChangedPropertyNames()) {
                        Property p = ri.getProperty(n);
                        if (p == null) removeProperty(copies[i], n);
                        else setProperty(copies[i], new Property(p));
                    }
                } else {
                    // A whole new instance keeps the held ids, which its caller reads from it afterwards
                    for (String key : new String[] { "Id", "OID" }) {
                        if (unset(ri, key) && olds[i].getInternalId() != null) setProperty(ri, key, olds[i].getInternalId());
                    }
                    copies[i] = new ResourceInstance(ri);
                    // The properties it leaves out stay, as a database row keeps the columns a change does not set
                    for (Property p : olds[i].getProperties()) {
                        if (copies[i].getProperty(p.getName()) == null) setProperty(copies[i], new Property(p));
                    }
                }
                // A property set without a value is none, as its database column reads back (the listeners compare values)
                for (Property p : copies[i].getProperties()) if (p.getValueObject() == null) removeProperty(copies[i], p.getName());
                copies[i].setInternalId(olds[i].getInternalId());
            }
        }
        notify(Kind.CHANGE, true, olds, copies, false);
        synchronized (this) {
            for (ResourceInstance c : copies) store(c);
        }
        notify(Kind.CHANGE, false, olds, copies, false);
    }

    @Override
    public void removeResource(ResourceReference reference) throws ResourceCachingException {
        removeResources(new ResourceReference[] { reference });
    }

    @Override
    public void removeResource(String resourceId) throws ResourceCachingException {
        removeResources(new ResourceReference[] { new ResourceReference(null, resourceId, null) });
    }

    /** Lets go of the resources and of the relationships that have one of them at an end. */
    @Override
    public void removeResources(ResourceReference[] references) throws ResourceCachingException {
        removeResources(references, false);
    }

    /** As {@link #removeResources(ResourceReference[])}; recursive also takes the resources held under them. */
    private void removeResources(ResourceReference[] references, boolean recursive) throws ResourceCachingException {
        List<ResourceInstance> gone = new ArrayList<ResourceInstance>();
        List<RelationshipInstance> goneRels = new ArrayList<RelationshipInstance>();
        synchronized (this) {
            for (ResourceReference ref : references) {
                ResourceInstance ri = resources.get(ref.getResourceId());
                if (ri == null) throw new ResourceCachingException("Resource not found: " + ref);
                gone.add(ri);
            }
            for (int i = 0; recursive && i < gone.size(); i++) {
                for (Map.Entry<String, String> e : superiors.entrySet()) {
                    ResourceInstance sub = resources.get(e.getKey());
                    if (e.getValue().equals(gone.get(i).getResourceId()) && sub != null && !gone.contains(sub)) gone.add(sub);
                }
            }
            for (RelationshipInstance r : relationships.values()) {
                for (ResourceInstance ri : gone) {
                    if (ri.getResourceId().equals(id(r.getSourceReference())) || ri.getResourceId().equals(id(r.getTargetReference()))) {
                        goneRels.add(r);
                        break;
                    }
                }
            }
        }
        RelationshipInstance[] rels = goneRels.toArray(new RelationshipInstance[0]);
        ResourceInstance[] ris = gone.toArray(new ResourceInstance[0]);
        notify(Kind.REMOVE, true, null, rels, true);
        notify(Kind.REMOVE, true, null, ris, false);
        synchronized (this) {
            for (RelationshipInstance r : rels) relationships.remove(r.getRelationshipId());
            for (RelationshipInstance r : rels) keep("RCS.Relationship", r.getRelationshipId(), null);
            for (ResourceInstance ri : ris) {
                keep("RCS.Resource", ri.getResourceId(), null);
                resources.remove(ri.getResourceId());
                changed.remove(ri.getResourceId());
                superiors.remove(ri.getResourceId());
            }
        }
        notify(Kind.REMOVE, false, null, rels, true);
        notify(Kind.REMOVE, false, null, ris, false);
    }

    /** A copy of the held resource, or null where none is held (a miss). */
    @Override
    public synchronized ResourceInstance getResource(ResourceReference reference) throws ResourceCachingException {
        ResourceInstance ri = reference == null ? null : resources.get(reference.getResourceId());
        return ri == null ? null : handOut(ri);
    }

    private static ResourceInstance handOut(ResourceInstance ri) {
        ResourceInstance c = new ResourceInstance(ri);
        c.setOriginatedFromRCS(true);
        c.getChangedPropertyNames().clear();
        return c;
    }

    /** Copies of the held resources of the references, leaving out those not held. */
    @Override
    public synchronized ResourceInstance[] getResources(ResourceReference[] references) throws ResourceCachingException {
        List<ResourceInstance> found = new ArrayList<ResourceInstance>();
        for (ResourceReference ref : references) {
            ResourceInstance ri = resources.get(ref.getResourceId());
            if (ri != null) found.add(handOut(ri));
        }
        return found.toArray(new ResourceInstance[0]);
    }

    @Override
    public ResourceInstance[] getResources(String resourceType) throws ResourceCachingException {
        return getResources(new ResourceListCriteria(resourceType));
    }

    @Override
    public synchronized ResourceReference getResourceReference(String resourceId) throws ResourceCachingException {
        ResourceInstance ri = resources.get(resourceId);
        return ri == null ? null : new ResourceReference(ri);
    }

    @Override
    public ResourceReference getResourceReference(ResourceReference reference) throws ResourceCachingException {
        return getResourceReference(reference.getResourceId());
    }

    /**
     * The held resources that meet the criteria, in the order they were first added; at most
     * maxSize of them where it is set.
     */
    @Override
    public synchronized ResourceInstance[] getResources(ResourceListCriteria criteria) throws ResourceCachingException {
        for (ResourceFilter f : criteria.getResourceFilters()) check(f);
        List<ResourceInstance> found = new ArrayList<ResourceInstance>();
        Date since = criteria.getLastRetrievedDate();
        for (ResourceInstance ri : resources.values()) {
            if (criteria.getMaxSize() > 0 && found.size() >= criteria.getMaxSize()) break;
            if (since != null && changed.get(ri.getResourceId()) <= since.getTime()) continue;
            if (criteria.getExcludeNonDisplayable() && hidden(ri.getResourceType())) continue;
            if (meets(ri, criteria)) {
                found.add(Boolean.TRUE.equals(criteria.getLightweightInstances())
                        ? lightweight(ri) : handOut(ri));
            }
        }
        return found.toArray(new ResourceInstance[0]);
    }

    /** Only the OID and DisplayName properties, which the group service reads of each member. */
    private static ResourceInstance lightweight(ResourceInstance ri) {
        ResourceInstance c = new ResourceInstance(ri.getResourceReference());
        c.setOriginatedFromRCS(true);
        try {
            for (String key : new String[] { "OID", "DisplayName" }) {
                if (ri.getProperty(key) != null) c.setProperty(ri.getProperty(key));
            }
        } catch (ResourceCollectionException e) {
            throw new IllegalStateException(e);
        }
        return c;
    }

    @Override
    public ResourceReference[] getResourceReferences(String resourceType) throws ResourceCachingException {
        return getResourceReferences(new ResourceListCriteria(resourceType));
    }

    @Override
    public ResourceReference[] getResourceReferences(ResourceListCriteria criteria) throws ResourceCachingException {
        return references(getResources(criteria));
    }

    private static ResourceReference[] references(ResourceInstance[] ris) {
        ResourceReference[] refs = new ResourceReference[ris.length];
        for (int i = 0; i < ris.length; i++) refs[i] = new ResourceReference(ris[i]);
        return refs;
    }

    private boolean hidden(String resourceType) {
        ResourceDefinition def = getMetaDataService().getResourceDefinition(resourceType);
        Qualifier q = def == null ? null : def.getQualifier("Hidden");
        return q != null && "true".equalsIgnoreCase(q.getValue());
    }

    private boolean meets(ResourceInstance ri, ResourceListCriteria criteria) {
        ResourceFilter[] filters = criteria.getResourceFilters();
        for (ResourceFilter f : filters) {
            if (meets(ri, f)) return true;
        }
        return filters.length == 0;
    }

    /** Refuses criteria with a query string that cannot be read, rather than let it select nothing. */
    private static void check(ResourceFilter f) throws ResourceCachingException {
        if (f == null) return;
        check(f.getFilterString());
        for (ResourceFilter sub : f.getResourceFilters()) check(sub);
        for (ResourceFilterClause c : f.getResourceFilterClauses()) check(c);
        for (RelationshipFilterClause c : f.getRelationshipFilterClauses()) check(c);
    }

    private static void check(ResourceFilterClause c) throws ResourceCachingException {
        for (ResourceFilter f : c.getResourceFilters()) check(f);
        for (ResourceFilterClause sub : c.getResourceFilterClauses()) check(sub);
    }

    private static void check(RelationshipFilterClause c) throws ResourceCachingException {
        for (RelationshipFilter f : c.getRelationshipFilters()) check(f);
        for (RelationshipFilterClause sub : c.getRelationshipFilterClauses()) check(sub);
    }

    private static void check(RelationshipFilter f) throws ResourceCachingException {
        check(f.getFilterString());
        check(f.getSourceResourceFilter());
        check(f.getTargetResourceFilter());
        check(f.getResourceFilter());
    }

    private static void check(String query) throws ResourceCachingException {
        if (query == null || query.trim().length() == 0) return;
        try {
            QueryParser.parseExpression(query);
        } catch (QueryException e) {
            throw new ResourceCachingException("Cannot read the query: " + query, e);
        }
    }

    /** The filter's own tests, then one of its sub-filters (where it has any), then all its clauses. */
    private boolean meets(ResourceInstance ri, ResourceFilter f) {
        if (!f.matches(ri)) return false;
        if (f.getInternalIds().length > 0 && !Arrays.asList(f.getInternalIds()).contains(ri.getInternalId() != null ? ri.getInternalId() : internalId(ri.getResourceId()))) {
            return false;
        }
        ResourceFilter[] subs = f.getResourceFilters();
        boolean any = subs.length == 0;
        for (int i = 0; !any && i < subs.length; i++) any = meets(ri, subs[i]);
        if (!any) return false;
        for (ResourceFilterClause c : f.getResourceFilterClauses()) {
            if (!meets(ri, c)) return false;
        }
        for (RelationshipFilterClause c : f.getRelationshipFilterClauses()) {
            if (!meets(ri, c)) return false;
        }
        return true;
    }

    /** An intersection is met by all its parts, a union by any; one without parts by every resource. */
    private boolean meets(ResourceInstance ri, ResourceFilterClause c) {
        List<Boolean> parts = new ArrayList<Boolean>();
        for (ResourceFilter f : c.getResourceFilters()) parts.add(meets(ri, f));
        for (ResourceFilterClause sub : c.getResourceFilterClauses()) parts.add(meets(ri, sub));
        return join(c.isIntersection(), parts);
    }

    private boolean meets(ResourceInstance ri, RelationshipFilterClause c) {
        List<Boolean> parts = new ArrayList<Boolean>();
        for (RelationshipFilter f : c.getRelationshipFilters()) parts.add(related(ri, f) == f.getExists());
        for (RelationshipFilterClause sub : c.getRelationshipFilterClauses()) parts.add(meets(ri, sub));
        return join(c.isIntersection(), parts);
    }

    private static boolean join(boolean all, List<Boolean> parts) {
        if (parts.isEmpty()) return true;
        return all ? !parts.contains(Boolean.FALSE) : parts.contains(Boolean.TRUE);
    }

    /**
     * Whether a held relationship of the filter's types has the resource at one end and, at the
     * other, a resource that the filter for that end selects. With directionality enforced, a
     * filter with only a source filter asks for the resource as target, and the other way round.
     */
    private boolean related(ResourceInstance ri, RelationshipFilter f) {
        for (RelationshipInstance r : relationships.values()) {
            if (f.getRelationshipTypes().length > 0 && !Arrays.asList(f.getRelationshipTypes()).contains(r.getRelationshipType())) continue;
            ResourceInstance src = resources.get(id(r.getSourceReference()));
            ResourceInstance tgt = resources.get(id(r.getTargetReference()));
            boolean asSource = ri.getResourceId() != null && ri.getResourceId().equals(id(r.getSourceReference()));
            boolean asTarget = ri.getResourceId() != null && ri.getResourceId().equals(id(r.getTargetReference()));
            if (f.getEnforceDirectionality()) {
                ResourceFilter sf = f.getSourceResourceFilter(), tf = f.getTargetResourceFilter();
                if (asSource && sf == null && tf != null && tgt != null && meets(tgt, tf)) return true;
                if (asTarget && tf == null && sf != null && src != null && meets(src, sf)) return true;
                if ((asSource || asTarget) && sf == null && tf == null) return true;
                if ((asSource || asTarget) && sf != null && tf != null && src != null && tgt != null && meets(src, sf) && meets(tgt, tf)) return true;
            } else {
                ResourceFilter any = f.getResourceFilter() != null ? f.getResourceFilter()
                        : f.getSourceResourceFilter() != null ? f.getSourceResourceFilter() : f.getTargetResourceFilter();
                ResourceInstance other = asSource ? tgt : asTarget ? src : null;
                if (other != null && (any == null || meets(other, any))) return true;
            }
        }
        return false;
    }

    private static String id(ResourceReference ref) {
        return ref == null ? null : ref.getResourceId();
    }

    @Override
    public ResourceInstance[] getRelatedResources(ResourceReference reference, String relationshipType,
            String resourceType) throws ResourceCachingException {
        List<ResourceInstance> found = new ArrayList<ResourceInstance>();
        synchronized (this) {
            for (RelationshipInstance r : relationships.values()) {
                if (relationshipType != null && !relationshipType.equals(r.getRelationshipType())) continue;
                String id = reference.getResourceId();
                String other = id == null ? null : id.equals(id(r.getSourceReference())) ? id(r.getTargetReference())
                        : id.equals(id(r.getTargetReference())) ? id(r.getSourceReference()) : null;
                ResourceInstance ri = other == null ? null : resources.get(other);
                if (ri != null && (resourceType == null || resourceType.equals(ri.getResourceType())
                        || getMetaDataService().isResourceType(ri.getResourceType(), resourceType)) && !found.contains(ri)) {
                    found.add(handOut(ri));
                }
            }
        }
        return found.toArray(new ResourceInstance[0]);
    }

    @Override
    public ResourceInstance[] getRelatedResources(String resourceId, String relationshipType, String resourceType)
            throws ResourceCachingException {
        return getRelatedResources(new ResourceReference(null, resourceId, null), relationshipType, resourceType);
    }

    @Override
    public ResourceReference[] getRelatedReferences(ResourceReference reference, String relationshipType,
            String resourceType) throws ResourceCachingException {
        return references(getRelatedResources(reference, relationshipType, resourceType));
    }

    // ---- relationships ----

    @Override
    public void addRelationship(RelationshipInstance relationship) throws ResourceCachingException {
        addRelationships(new RelationshipInstance[] { relationship });
    }

    /** Adds relationships between held resources, each under a new id. */
    @Override
    public void addRelationships(RelationshipInstance[] added) throws ResourceCachingException {
        synchronized (this) {
            for (RelationshipInstance r : added) {
                if (!resources.containsKey(id(r.getSourceReference())) || !resources.containsKey(id(r.getTargetReference()))) {
                    throw new ResourceCachingException(ResourceCachingMessage.RELATIONSHIP_NOT_VALID,
                            "Relationship end not found: " + r);
                }
                if (relationships.containsValue(r)) {
                    throw new ResourceCachingException(ResourceCachingMessage.RELATIONSHIPS_EXIST,
                            "Relationship exists: " + r);
                }
            }
            for (RelationshipInstance r : added) {
                if (r.getRelationshipId() == null) r.setRelationshipId(String.valueOf(getNextObjectIdentifier(null)));
                giveOid(r);
            }
        }
        RelationshipInstance[] copies = copies(added);
        notify(Kind.ADD, true, null, copies, true);
        synchronized (this) {
            for (RelationshipInstance r : copies) relationships.put(r.getRelationshipId(), r);
            for (RelationshipInstance r : copies) keep("RCS.Relationship", r.getRelationshipId(), r);
        }
        notify(Kind.ADD, false, null, copies, true);
    }

    @Override
    public void removeRelationship(RelationshipInstance relationship) throws ResourceCachingException {
        removeRelationships(new RelationshipInstance[] { relationship });
    }

    @Override
    public void removeRelationship(String relationshipId) throws ResourceCachingException {
        removeRelationships(new String[] { relationshipId });
    }

    @Override
    public void removeRelationships(String[] relationshipIds) throws ResourceCachingException {
        RelationshipInstance[] rels = new RelationshipInstance[relationshipIds.length];
        for (int i = 0; i < rels.length; i++) rels[i] = new RelationshipInstance(relationshipIds[i], null);
        removeRelationships(rels);
    }

    @Override
    public void changeRelationship(RelationshipInstance relationship) throws ResourceCachingException {
        changeRelationships(new RelationshipInstance[] { relationship });
    }

    /**
     * Puts the relationships in place of the held ones they match, keeping the held ids; one
     * without an id that none matches is added, as callers save new and known ones alike (a
     * group's new members).
     */
    @Override
    public void changeRelationships(RelationshipInstance[] changedOnes) throws ResourceCachingException {
        List<RelationshipInstance> added = new ArrayList<RelationshipInstance>();
        List<RelationshipInstance> changed = new ArrayList<RelationshipInstance>();
        synchronized (this) {
            for (RelationshipInstance r : changedOnes) {
                if (r.getRelationshipId() == null && held(r) == null) added.add(r);
                else changed.add(r);
            }
        }
        if (!added.isEmpty()) {
            addRelationships(added.toArray(new RelationshipInstance[0]));
            if (changed.isEmpty()) return;
        }
        changedOnes = changed.toArray(new RelationshipInstance[0]);
        RelationshipInstance[] olds = new RelationshipInstance[changedOnes.length];
        synchronized (this) {
            for (int i = 0; i < changedOnes.length; i++) {
                olds[i] = held(changedOnes[i]);
                if (olds[i] == null) throw new ResourceCachingException("Relationship not found: " + changedOnes[i]);
            }
        }
        RelationshipInstance[] copies = copies(changedOnes);
        for (int i = 0; i < copies.length; i++) {
            copies[i].setRelationshipId(olds[i].getRelationshipId());
            if (copies[i].getSourceReference().getResourceId() == null) copies[i].setSourceReference(olds[i].getSourceReference());
            if (copies[i].getTargetReference().getResourceId() == null) copies[i].setTargetReference(olds[i].getTargetReference());
        }
        notify(Kind.CHANGE, true, olds, copies, true);
        synchronized (this) {
            for (RelationshipInstance r : copies) relationships.put(r.getRelationshipId(), r);
            for (RelationshipInstance r : copies) keep("RCS.Relationship", r.getRelationshipId(), r);
        }
        notify(Kind.CHANGE, false, olds, copies, true);
    }

    @Override
    public void removeRelationships(RelationshipInstance[] removed) throws ResourceCachingException {
        List<RelationshipInstance> gone = new ArrayList<RelationshipInstance>();
        synchronized (this) {
            for (RelationshipInstance r : removed) {
                RelationshipInstance held = held(r);
                if (held == null) throw new ResourceCachingException("Relationship not found: " + r);
                gone.add(held);
            }
        }
        RelationshipInstance[] rels = gone.toArray(new RelationshipInstance[0]);
        notify(Kind.REMOVE, true, null, rels, true);
        synchronized (this) {
            for (RelationshipInstance r : rels) relationships.remove(r.getRelationshipId());
            for (RelationshipInstance r : rels) keep("RCS.Relationship", r.getRelationshipId(), null);
        }
        notify(Kind.REMOVE, false, null, rels, true);
    }

    private RelationshipInstance held(RelationshipInstance r) {
        RelationshipInstance held = r.getRelationshipId() == null ? null : relationships.get(r.getRelationshipId());
        if (held != null) return held;
        for (RelationshipInstance h : relationships.values()) {
            if (h.equals(r)) return h;
        }
        return null;
    }

    @Override
    public synchronized RelationshipInstance[] getRelationships(RelationshipListCriteria criteria) throws ResourceCachingException {
        for (RelationshipFilter f : criteria.getRelationshipFilters()) check(f);
        List<RelationshipInstance> found = new ArrayList<RelationshipInstance>();
        for (RelationshipInstance r : relationships.values()) {
            if (criteria.getMaxSize() > 0 && found.size() >= criteria.getMaxSize()) break;
            ResourceInstance src = resources.get(id(r.getSourceReference()));
            ResourceInstance tgt = resources.get(id(r.getTargetReference()));
            if (meets(r, src, tgt, criteria)) found.add(copies(new RelationshipInstance[] { r })[0]);
        }
        return found.toArray(new RelationshipInstance[0]);
    }

    @Override
    public RelationshipInstance[] getRelationships(String relationshipType) throws ResourceCachingException {
        return getRelationships(new RelationshipListCriteria(relationshipType));
    }

    @Override
    public RelationshipInstance[] getRelationships(String relationshipType, String sourceType, String targetType) throws ResourceCachingException {
        return getRelationships(new RelationshipListCriteria(relationshipType, sourceType, targetType));
    }

    /** The held relationships of the ids, leaving out those not held. */
    @Override
    public synchronized RelationshipInstance[] getRelationships(String[] relationshipIds) throws ResourceCachingException {
        List<RelationshipInstance> found = new ArrayList<RelationshipInstance>();
        for (String id : relationshipIds) {
            RelationshipInstance r = relationships.get(id);
            if (r != null) found.add(r);
        }
        return found.toArray(new RelationshipInstance[0]);
    }

    private boolean meets(RelationshipInstance r, ResourceInstance src, ResourceInstance tgt,
            RelationshipListCriteria criteria) {
        RelationshipFilter[] filters = criteria.getRelationshipFilters();
        for (RelationshipFilter f : filters) {
            if (f.matches(r, src, tgt)) return true;
        }
        return filters.length == 0;
    }

    // ---- collections ----

    /**
     * A list per resource type of the resources that the resource list criteria select, and a
     * list per relationship type of the relationships that the relationship list criteria select.
     * With context criteria only those reached from the context's resources through the selected
     * relationships (either way, up to a positive build depth of steps) and the relationships
     * between them. Lightweight instances carry only their OID and DisplayName.
     */
    @Override
    public ResourceCollection getResourceCollection(ResourceCollectionCriteria criteria) throws ResourceCachingException {
        ResourceCollection rc = new ResourceCollection();
        boolean light = Boolean.TRUE.equals(criteria.getLightweightInstances());
        List<RelationshipInstance> rels = new ArrayList<RelationshipInstance>();
        for (RelationshipListCriteria rlc : criteria.getRelationshipListCriteria()) rels.addAll(Arrays.asList(getRelationships(rlc)));
        Set<String> reached = criteria.getContextCriteria() == null ? null : new HashSet<String>();
        if (reached != null) {
            for (ResourceListCriteria rlc : criteria.getContextCriteria().getResourceListCriteria()) {
                for (ResourceInstance ri : getResources(rlc)) reached.add(ri.getResourceId());
            }
            Integer depth = criteria.getBuildDepth();
            for (int step = 0, before = -1; before < reached.size() && (depth == null || depth <= 0 || step < depth); step++) {
                before = reached.size();
                for (RelationshipInstance r : rels) {
                    String src = id(r.getSourceReference()), tgt = id(r.getTargetReference());
                    if (reached.contains(src) || reached.contains(tgt)) reached.addAll(Arrays.asList(src, tgt));
                }
            }
        }
        for (ResourceListCriteria rlc : criteria.getResourceListCriteria()) {
            for (ResourceInstance ri : getResources(rlc)) {
                if (reached == null || reached.contains(ri.getResourceId())) {
                    rc.addResourceInstance(ri.getResourceType(), light ? lightweight(ri) : ri);
                }
            }
        }
        for (RelationshipInstance r : rels) {
            if (reached == null || reached.contains(id(r.getSourceReference())) && reached.contains(id(r.getTargetReference()))) {
                rc.addRelationshipInstance(r.getRelationshipType(), r);
            }
        }
        return rc;
    }

    /**
     * Removes the collection's relationships and resources marked as not existing, adds its
     * resources that are not held, changes those that are (by id, or by the values of a naming
     * rule of their type, whose held resource they then stand for), then adds its new relationships and
     * changes the held ones. With allOrNothing each step is done as a whole once every part of it
     * is found valid; without, each part is tried on its own and the first fault is thrown at
     * the end.
     */
    @Override
    public void updateResourceCollection(ResourceCollection collection) throws ResourceCachingException {
        List<ResourceReference> removed = new ArrayList<ResourceReference>();
        List<ResourceInstance> added = new ArrayList<ResourceInstance>();
        List<ResourceInstance> changedOnes = new ArrayList<ResourceInstance>();
        List<RelationshipInstance> goneRels = new ArrayList<RelationshipInstance>();
        List<RelationshipInstance> newRels = new ArrayList<RelationshipInstance>();
        List<RelationshipInstance> changedRels = new ArrayList<RelationshipInstance>();
        synchronized (this) {
            // One named as a held one (the values of a naming rule, which the discovery correlator sets) is that one;
            // once found, those named within it are looked for again
            for (boolean found = true; found;) {
                found = false;
                for (ResourceInstance ri : collection.getResources()) {
                    boolean held = ri.getResourceId() != null && resources.containsKey(ri.getResourceId());
                    ResourceInstance same = held || !ri.getExistence() ? null : sameName(ri, collection.getRelationships());
                    if (same != null) ri.setResourceId(same.getResourceId());
                    found |= same != null;
                }
            }
            for (ResourceInstance ri : collection.getResources()) {
                boolean held = ri.getResourceId() != null && resources.containsKey(ri.getResourceId());
                if (!ri.getExistence()) {
                    if (held) removed.add(ri);
                } else {
                    (held ? changedOnes : added).add(ri);
                }
            }
            for (RelationshipInstance r : collection.getRelationships()) {
                RelationshipInstance h = held(r);
                if (!r.getExistence()) {
                    if (h != null) goneRels.add(h);
                } else {
                    (h == null ? newRels : changedRels).add(r);
                }
            }
        }
        boolean all = collection.getAllOrNothing();
        ResourceCachingException fault = null;
        // The collection is stored as one transaction: the listeners hear after its commit once all of it is held
        boolean outer = afterCommit.get() == null;
        if (outer) afterCommit.set(new ArrayList<Runnable>());
        try {
            fault = apply(all, goneRels, fault, r -> removeRelationships(r.toArray(new RelationshipInstance[0])));
            fault = apply(all, removed, fault, r -> removeResources(r.toArray(new ResourceReference[0]), collection.getRecursiveDelete()));
            fault = apply(all, added, fault, r -> addResources(r.toArray(new ResourceInstance[0]), collection.getRelationships()));
            fault = apply(all, changedOnes, fault, r -> changeResources(r.toArray(new ResourceInstance[0])));
            fault = apply(all, newRels, fault, r -> addRelationships(r.toArray(new RelationshipInstance[0])));
            fault = apply(all, changedRels, fault, r -> changeRelationships(r.toArray(new RelationshipInstance[0])));
        } finally {
            if (outer) {
                List<Runnable> told = afterCommit.get();
                afterCommit.remove();
                for (Runnable r : told) r.run();
            }
        }
        if (fault != null) throw fault;
    }

    /** The after-commit notices of the collection that this thread stores, told once it is held. */
    private final ThreadLocal<List<Runnable>> afterCommit = new ThreadLocal<List<Runnable>>();

    private interface Step<T> {
        void run(List<T> items) throws ResourceCachingException;
    }

    private static <T> ResourceCachingException apply(boolean all, List<T> items, ResourceCachingException fault,
            Step<T> step) throws ResourceCachingException {
        if (items.isEmpty()) return fault;
        if (all) {
            step.run(items);
            return fault;
        }
        for (T item : items) {
            try {
                step.run(java.util.Collections.singletonList(item));
            } catch (ResourceCachingException e) {
                if (fault == null) fault = e;
            }
        }
        return fault;
    }

    /** Stores the collection as {@link #updateResourceCollection(ResourceCollection)} does. */
    public void loadResourceCollection(ResourceCollection collection) throws ResourceCachingException {
        updateResourceCollection(collection);
    }

    // ---- listeners ----

    private static final class Registration {
        final ResourceCachingListener listener;
        final ResourceListCriteria resourceCriteria;
        final RelationshipListCriteria relationshipCriteria;
        final int listenType;

        Registration(ResourceCachingListener listener, ResourceListCriteria rc, RelationshipListCriteria relc, int type) {
            this.listener = listener;
            this.resourceCriteria = rc;
            this.relationshipCriteria = relc;
            this.listenType = type;
        }
    }

    /**
     * The listener hears of the resources that the criteria select, for the kinds in listenType:
     * 2 removed, 4 added and removed (as the relationship listeners of the endpoints ask), else
     * the bits 1 added, 2 changed, 4 removed.
     */
    @Override
    public synchronized void registerListener(ResourceCachingListener listener, ResourceListCriteria criteria,
            int listenType) throws ResourceCachingException {
        registrations.add(new Registration(listener, criteria, null, listenType));
    }

    @Override
    public synchronized void registerListener(ResourceCachingListener listener, RelationshipListCriteria criteria,
            int listenType) throws ResourceCachingException {
        registrations.add(new Registration(listener, null, criteria, listenType));
    }

    /** Registers the listener for each list criteria of the collection criteria. */
    @Override
    public synchronized void registerListener(ResourceCachingListener listener, ResourceCollectionCriteria criteria,
            int listenType) throws ResourceCachingException {
        for (ResourceListCriteria c : criteria.getResourceListCriteria()) registerListener(listener, c, listenType);
        for (RelationshipListCriteria c : criteria.getRelationshipListCriteria()) registerListener(listener, c, listenType);
    }

    @Override
    public synchronized void deregisterListener(ResourceCachingListener listener) throws ResourceCachingException {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext();) {
            if (it.next().listener == listener) it.remove();
        }
    }

    /** Changes are told at once, on the calling thread, so nothing waits. */
    public int getNotificationQueueLength() {
        return 0;
    }

    public int getNotificationTaskCount() {
        return 0;
    }

    /**
     * Tells the listeners of a change. A transactional listener hears the kinds it asked for
     * before commit (removals for DELETE, additions and removals for CRTDEL) before the change is
     * held, and the rest after; any other listener hears after (of a stored collection, once all
     * of it is held).
     */
    private void notify(Kind kind, boolean beforeCommit, Object[] olds, Object[] news, boolean rels) {
        if (news.length == 0) return;
        if (!beforeCommit && afterCommit.get() != null) {
            afterCommit.get().add(() -> notify(kind, false, olds, news, rels));
            return;
        }
        List<Registration> regs;
        synchronized (this) {
            regs = new ArrayList<Registration>(registrations);
        }
        for (Registration reg : regs) {
            int heard = reg.listenType == 2 ? 4 : reg.listenType == 4 ? 5 : reg.listenType;
            if ((heard & (kind == Kind.ADD ? 1 : kind == Kind.CHANGE ? 2 : 4)) == 0) continue;
            if (rels ? reg.relationshipCriteria == null : reg.resourceCriteria == null) continue;
            if (early(reg.listener, kind) != beforeCommit) continue;
            List<Object> o = new ArrayList<Object>(), n = new ArrayList<Object>();
            for (int i = 0; i < news.length; i++) {
                if (selects(reg, news[i])) {
                    n.add(news[i]);
                    if (olds != null) o.add(olds[i]);
                }
            }
            if (n.isEmpty()) continue;
            if (reg.listener instanceof TransactionalResourceCachingListener) {
                ((TransactionalResourceCachingListener) reg.listener).setCallbackType(
                        beforeCommit ? TransactionalListenerCallbackType.BEFORE_COMMIT : TransactionalListenerCallbackType.AFTER_COMMIT);
            }
            if (rels) {
                RelationshipInstance[] a = n.toArray(new RelationshipInstance[0]);
                if (kind == Kind.ADD) reg.listener.relationshipsAdded(a);
                else if (kind == Kind.CHANGE) reg.listener.relationshipsChanged(o.toArray(new RelationshipInstance[0]), a);
                else reg.listener.relationshipsRemoved(a);
            } else {
                ResourceInstance[] a = n.toArray(new ResourceInstance[0]);
                if (kind == Kind.ADD) reg.listener.resourcesAdded(a);
                else if (kind == Kind.CHANGE) reg.listener.resourcesChanged(o.toArray(new ResourceInstance[0]), a);
                else reg.listener.resourcesRemoved(a);
            }
        }
    }

    private static boolean early(ResourceCachingListener l, Kind kind) {
        if (!(l instanceof TransactionalResourceCachingListener)) return false;
        BeforeCommitNotificationsType t = ((TransactionalResourceCachingListener) l).getBeforeCommitNotificationsType();
        return t == BeforeCommitNotificationsType.CRTDEL ? kind != Kind.CHANGE
                : t == BeforeCommitNotificationsType.DELETE && kind == Kind.REMOVE;
    }

    private synchronized boolean selects(Registration reg, Object item) {
        if (item instanceof ResourceInstance) return meets((ResourceInstance) item, reg.resourceCriteria);
        RelationshipInstance r = (RelationshipInstance) item;
        return meets(r, resources.get(id(r.getSourceReference())), resources.get(id(r.getTargetReference())),
                reg.relationshipCriteria);
    }

    private static ResourceInstance[] copies(ResourceInstance[] ris) {
        ResourceInstance[] c = new ResourceInstance[ris.length];
        for (int i = 0; i < ris.length; i++) c[i] = new ResourceInstance(ris[i]);
        return c;
    }

    /** Copies whose ends are plain references, so that no caller's instance is held. */
    private static RelationshipInstance[] copies(RelationshipInstance[] rels) {
        RelationshipInstance[] c = new RelationshipInstance[rels.length];
        for (int i = 0; i < rels.length; i++) {
            RelationshipInstance r = rels[i];
            c[i] = new RelationshipInstance(r.getRelationshipId(), r.getRelationshipType(),
                    new ResourceReference(r.getSourceReference()), new ResourceReference(r.getTargetReference()));
            try {
                for (Property p : r.getProperties()) c[i].setProperty(new Property(p));
            } catch (ResourceCollectionException e) {
                throw new IllegalStateException(e); // the properties of an instance have names
            }
        }
        return c;
    }
}
