/*
 * Keeps relationships in an ArrayList in the order they were added, with relationship, source and
 * target type labels that ResourceCollection files the list under. Adding skips duplicates, judged
 * by RelationshipInstance.equals plus a check on the ends. Removal works by instance or by id, and
 * readers get copies of the list.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The relationships of one type (and source and target types) in a collection. */
public class RelationshipList implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    private String relationshipType;
    private String sourceType;
    private String targetType;
    private ArrayList<RelationshipInstance> relationships = new ArrayList<RelationshipInstance>();

    public RelationshipList() {
    }

    public RelationshipList(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public RelationshipList(String relationshipType, String sourceType, String targetType) {
        this.relationshipType = relationshipType;
        this.sourceType = sourceType;
        this.targetType = targetType;
    }

    public String getRelationshipType() {
        return relationshipType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    /**
     * Adds the relationship unless an equal one is there; an end that is not stored yet (no id) is
     * only itself, so that the relationships of new resources of one type are all kept.
     */
    public void addRelationshipInstance(RelationshipInstance rel) {
        // A linear scan, so adding n relationships takes on the order of n squared comparisons.
        for (RelationshipInstance r : relationships) {
            // For example, if an equal relationship is stored and both of its ends have ids, the
            // new one is dropped. If the stored source end has no id and is a different reference
            // object, the new one is added.
            if (r.equals(rel) && sameEnd(r.getSourceReference(), rel.getSourceReference())
                    && sameEnd(r.getTargetReference(), rel.getTargetReference())) return;
        }
        relationships.add(rel);
    }

    private static boolean sameEnd(ResourceReference a, ResourceReference b) {
        // True for the same object, or where the stored end has an id; the references themselves
        // were already compared by equals.
        return a == b || a.getResourceId() != null;
    }

    public boolean removeRelationshipInstance(RelationshipInstance rel) {
        // Removes the first equal entry, judged by type and ends, which need not be the same
        // object or have the same id.
        return relationships.remove(rel);
    }

    /** Removes the relationship with the id. */
    public boolean removeRelationshipInstance(String relationshipId) {
        RelationshipInstance r = getRelationshipInstance(relationshipId);
        // Ids compare with equals, so a null id never finds a relationship.
        return r != null && relationships.remove(r);
    }

    public RelationshipInstance getRelationshipInstance(String relationshipId) {
        for (RelationshipInstance r : relationships) {
            if (relationshipId != null && relationshipId.equals(r.getRelationshipId())) return r;
        }
        return null;
    }

    public RelationshipInstance[] getRelationships() {
        return relationships.toArray(new RelationshipInstance[0]);
    }

    public List<RelationshipInstance> getRelationshipInstances() {
        return new ArrayList<RelationshipInstance>(relationships);
    }

    public int size() {
        return relationships.size();
    }

    public boolean isEmpty() {
        return relationships.isEmpty();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object clone() throws CloneNotSupportedException {
        RelationshipList c = (RelationshipList) super.clone();
        // The new list holds the same instances. Adding or removing in one list leaves the other
        // unchanged, but a change to an instance shows in both.
        c.relationships = (ArrayList<RelationshipInstance>) relationships.clone();
        return c;
    }

    @Override
    public String toString() {
        return "RelationshipList[" + relationshipType + "]" + relationships;
    }
}
