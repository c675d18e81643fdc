/*
 * Files resource lists by name and relationship lists by a key built from the relationship, source
 * and target types. Both sit in LinkedHashMaps, so every listing follows the order in which lists
 * were first added. Add methods create a missing list on demand, while get and remove methods
 * return null, false or an empty array where the list is absent. The two-argument add and the
 * remove by instance both file by the types of the end references, so a relationship stored under
 * other given types is not found that way. Apart from getTargetId, which reads the context's
 * target, the context, criteria and status are only stored and returned.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A set of resource lists, by name (mostly the resource type), and relationship lists, by
 * relationship, source and target type, with the context, criteria and status they were
 * collected with. On update, allOrNothing stores all of it or none, and recursiveDelete lets a
 * removed resource take the resources below it along.
 */
public class ResourceCollection implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    /**
     * Keyed by list name. addResourceInstance and the two-argument setResourceList use the name
     * given; setResourceList(ResourceList) uses the list's resource type.
     */
    private LinkedHashMap<String, ResourceList> resourceLists = new LinkedHashMap<String, ResourceList>();
    /**
     * Keyed by key(...). A null type becomes the text null in the key, so a lookup with the same
     * nulls still finds the list.
     */
    private LinkedHashMap<String, RelationshipList> relationshipLists = new LinkedHashMap<String, RelationshipList>();
    private ResourceCollectionContext resourceCollectionContext;
    private ResourceCollectionCriteria resourceCollectionCriteria;
    private ResourceCollectionStatus resourceCollectionStatus;
    /** When the collection was made, until it is set. */
    private Date timestamp = new Date();
    private boolean allOrNothing = true;
    private boolean recursiveDelete;

    public ResourceCollection() {
    }

    /** Adds the resource to the named list, making the list where there is none. */
    public void addResourceInstance(String listName, ResourceInstance ri) {
        ResourceList list = resourceLists.get(listName);
        if (list == null) {
            list = new ResourceList(listName);
            resourceLists.put(listName, list);
        }
        list.addResourceInstance(ri);
    }

    public void addResources(String listName, ResourceInstance[] ris) {
        // The array must not be null; each resource goes through addResourceInstance in array
        // order.
        for (ResourceInstance ri : ris) addResourceInstance(listName, ri);
    }

    private static String key(String relationshipType, String sourceType, String targetType) {
        // For example, key("runsOn", null, "Host") gives "runsOn|null|Host".
        return relationshipType + "|" + sourceType + "|" + targetType;
    }

    private static String type(ResourceReference ref) {
        // A missing end gives a null type, which key writes as null.
        return ref == null ? null : ref.getResourceType();
    }

    /** Adds the relationship to the list of its type and of the types of its ends. */
    public void addRelationshipInstance(String relationshipType, RelationshipInstance rel) {
        // The end types come from the references, so the same relationship type with different end
        // types goes into different lists.
        String src = type(rel.getSourceReference()), tgt = type(rel.getTargetReference());
        String key = key(relationshipType, src, tgt);
        RelationshipList list = relationshipLists.get(key);
        if (list == null) {
            list = new RelationshipList(relationshipType, src, tgt);
            relationshipLists.put(key, list);
        }
        list.addRelationshipInstance(rel);
    }

    /** Adds the relationship to the list of the three types. */
    public void addRelationshipInstance(String relationshipType, String sourceType, String targetType,
            RelationshipInstance rel) {
        // Uses the given types as they are, even where they differ from the types of the
        // references.
        String key = key(relationshipType, sourceType, targetType);
        RelationshipList list = relationshipLists.get(key);
        if (list == null) {
            list = new RelationshipList(relationshipType, sourceType, targetType);
            relationshipLists.put(key, list);
        }
        list.addRelationshipInstance(rel);
    }

    public RelationshipList getRelationshipList(String relationshipType, String sourceType, String targetType) {
        return relationshipLists.get(key(relationshipType, sourceType, targetType));
    }

    /** Removes the relationship with the id from the lists of the type. */
    public boolean removeRelationshipInstance(String relationshipType, String relationshipId) {
        for (RelationshipList l : relationshipLists.values()) {
            // Lists of other types are passed over. The first list of the type that holds the id
            // decides the result, and later lists are not searched.
            RelationshipInstance rel = relationshipType.equals(l.getRelationshipType())
                    ? l.getRelationshipInstance(relationshipId) : null;
            if (rel != null) return l.removeRelationshipInstance(rel);
        }
        return false;
    }

    /** The relationships of the collection that have the resource at either end. */
    public RelationshipInstance[] getResourceRelationships(ResourceReference resource) {
        List<RelationshipInstance> found = new ArrayList<RelationshipInstance>();
        for (RelationshipInstance r : getRelationships()) {
            // Matches by ResourceReference.equals on either end, across every list.
            if (resource.equals(r.getSourceReference()) || resource.equals(r.getTargetReference())) found.add(r);
        }
        return found.toArray(new RelationshipInstance[0]);
    }

    /** Removes the relationship with the id from the list of the three types. */
    public boolean removeRelationshipInstance(String relationshipType, String sourceType, String targetType,
            String relationshipId) {
        RelationshipList list = relationshipLists.get(key(relationshipType, sourceType, targetType));
        // No list for the key, or no relationship with that id in it, gives false.
        RelationshipInstance rel = list == null ? null : list.getRelationshipInstance(relationshipId);
        return rel != null && list.removeRelationshipInstance(rel);
    }

    public RelationshipList removeRelationshipList(String relationshipType, String sourceType, String targetType) {
        // Returns the removed list, or null where none was filed under the key.
        return relationshipLists.remove(key(relationshipType, sourceType, targetType));
    }

    public RelationshipInstance[] getRelationships(String relationshipType, String sourceType, String targetType) {
        RelationshipList list = relationshipLists.get(key(relationshipType, sourceType, targetType));
        // An absent list gives an empty array, never null.
        return list == null ? new RelationshipInstance[0] : list.getRelationships();
    }

    public ResourceCollectionCriteria getResourceCollectionCriteria() {
        return resourceCollectionCriteria;
    }

    public void setResourceCollectionCriteria(ResourceCollectionCriteria criteria) {
        this.resourceCollectionCriteria = criteria;
    }

    public ResourceCollectionStatus getResourceCollectionStatus() {
        return resourceCollectionStatus;
    }

    public void setResourceCollectionStatus(ResourceCollectionStatus status) {
        this.resourceCollectionStatus = status;
    }

    /** When the collection was gathered. */
    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public boolean getAllOrNothing() {
        return allOrNothing;
    }

    public void setAllOrNothing(boolean allOrNothing) {
        this.allOrNothing = allOrNothing;
    }

    public boolean getRecursiveDelete() {
        return recursiveDelete;
    }

    public void setRecursiveDelete(boolean recursiveDelete) {
        this.recursiveDelete = recursiveDelete;
    }

    /** The id of the first resource of the context, or null. */
    public String getTargetId() {
        ResourceInstance t = resourceCollectionContext == null ? null : resourceCollectionContext.getTarget();
        // Null where there is no context or the context has no target.
        return t == null ? null : t.getResourceId();
    }

    public ResourceList getResourceList(String listName) {
        return resourceLists.get(listName);
    }

    public void setResourceList(String listName, ResourceList list) {
        resourceLists.put(listName, list);
    }

    /** Sets the list under its resource type. */
    public void setResourceList(ResourceList list) {
        // Replaces any list already filed under that type.
        resourceLists.put(list.getResourceType(), list);
    }

    public ResourceList removeResourceList(String listName) {
        return resourceLists.remove(listName);
    }

    public ResourceList[] getResourceLists() {
        return resourceLists.values().toArray(new ResourceList[0]);
    }

    public void setRelationshipList(RelationshipList list) {
        // Filed under the list's own type labels, replacing any list that has the same three.
        relationshipLists.put(key(list.getRelationshipType(), list.getSourceType(), list.getTargetType()), list);
    }

    public RelationshipList[] getRelationshipLists() {
        return relationshipLists.values().toArray(new RelationshipList[0]);
    }

    /** The resources of the named list, none where there is no such list. */
    public ResourceInstance[] getResources(String listName) {
        ResourceList list = resourceLists.get(listName);
        return list == null ? new ResourceInstance[0] : list.getResources();
    }

    /** The resources of all lists. */
    public ResourceInstance[] getResources() {
        List<ResourceInstance> all = new ArrayList<ResourceInstance>();
        // Lists are walked in the order they were first added.
        for (ResourceList l : resourceLists.values()) all.addAll(l.getResourceInstances());
        return all.toArray(new ResourceInstance[0]);
    }

    /** The relationships of the type (none given: of every type), whatever the types of their ends. */
    public RelationshipInstance[] getRelationships(String relationshipType) {
        List<RelationshipInstance> all = new ArrayList<RelationshipInstance>();
        for (RelationshipList l : relationshipLists.values()) {
            // A null type collects from every list, the same as getRelationships().
            if (relationshipType == null || relationshipType.equals(l.getRelationshipType())) all.addAll(l.getRelationshipInstances());
        }
        return all.toArray(new RelationshipInstance[0]);
    }

    public RelationshipInstance[] getRelationships() {
        List<RelationshipInstance> all = new ArrayList<RelationshipInstance>();
        for (RelationshipList l : relationshipLists.values()) all.addAll(l.getRelationshipInstances());
        return all.toArray(new RelationshipInstance[0]);
    }

    /** The resource with the id, from whichever list holds it. */
    public ResourceInstance getResourceInstance(String resourceId) {
        for (ResourceList l : resourceLists.values()) {
            // The first list, in order of adding, that holds the id wins.
            ResourceInstance ri = l.getResourceInstance(resourceId);
            if (ri != null) return ri;
        }
        return null;
    }

    public ResourceInstance getResourceInstance(String listName, String resourceId) {
        ResourceList list = resourceLists.get(listName);
        return list == null ? null : list.getResourceInstance(resourceId);
    }

    public boolean removeResourceInstance(String listName, ResourceInstance ri) {
        ResourceList list = resourceLists.get(listName);
        return list != null && list.removeResourceInstance(ri);
    }

    public boolean removeRelationshipInstance(String relationshipType, RelationshipInstance rel) {
        // Finds the list from the types of the relationship's ends, so it misses a relationship
        // filed by the four-argument add under other types.
        RelationshipList list = relationshipLists.get(key(relationshipType, type(rel.getSourceReference()),
                type(rel.getTargetReference())));
        return list != null && list.removeRelationshipInstance(rel);
    }

    public ResourceInstance removeResourceInstance(String listName, String resourceId) {
        ResourceList list = resourceLists.get(listName);
        return list == null ? null : list.removeResourceInstance(resourceId);
    }

    public ResourceCollectionContext getResourceCollectionContext() {
        return resourceCollectionContext;
    }

    public void setResourceCollectionContext(ResourceCollectionContext context) {
        this.resourceCollectionContext = context;
    }

    /** Whether no list holds anything. */
    public boolean isEmpty() {
        // Also true when there are no lists at all.
        for (ResourceList l : resourceLists.values()) if (!l.isEmpty()) return false;
        for (RelationshipList l : relationshipLists.values()) if (!l.isEmpty()) return false;
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object clone() throws CloneNotSupportedException {
        ResourceCollection c = (ResourceCollection) super.clone();
        // The maps are copied but hold the same list objects. Adding or removing a list in the
        // clone leaves this collection unchanged, but adding to a shared list shows in both. The
        // context, criteria and status are shared too.
        c.resourceLists = (LinkedHashMap<String, ResourceList>) resourceLists.clone();
        c.relationshipLists = (LinkedHashMap<String, RelationshipList>) relationshipLists.clone();
        return c;
    }

    @Override
    public String toString() {
        return "ResourceCollection" + resourceLists.values() + relationshipLists.values();
    }
}
