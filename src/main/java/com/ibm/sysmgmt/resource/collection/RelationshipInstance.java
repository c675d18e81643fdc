/*
 * Holds one relationship: its id, type, source and target references, new and existence flags, and
 * named properties in insertion order. Equality and hash use only the type and the two references,
 * so two instances that differ in id or properties are equal. RelationshipList relies on this when
 * it looks for duplicates and when it removes by instance.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A typed link from a source resource to a target resource. A null id stands for a relationship
 * that is not stored yet.
 */
public class RelationshipInstance implements Serializable {
    private static final long serialVersionUID = 1L;

    private String relationshipId;
    private String relationshipType;
    private ResourceReference sourceReference;
    private ResourceReference targetReference;
    /**
     * Set only through the constructor that takes it; no setter changes it later.
     */
    private boolean isNew;
    private boolean existence = true;
    /**
     * Keyed by property name. A LinkedHashMap keeps the order of first insertion, and replacing a
     * property keeps its place.
     */
    private final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    public RelationshipInstance() {
    }

    public RelationshipInstance(String relationshipId, String relationshipType) {
        this.relationshipId = relationshipId;
        this.relationshipType = relationshipType;
    }

    public RelationshipInstance(String relationshipId, String relationshipType, boolean isNew) {
        this(relationshipId, relationshipType);
        this.isNew = isNew;
    }

    public RelationshipInstance(String relationshipId, String relationshipType, ResourceReference source,
            ResourceReference target) {
        this(relationshipId, relationshipType);
        this.sourceReference = source;
        this.targetReference = target;
    }

    public String getRelationshipId() {
        return relationshipId;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }

    public String getRelationshipType() {
        return relationshipType;
    }

    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public ResourceReference getSourceReference() {
        return sourceReference;
    }

    public void setSourceReference(ResourceReference sourceReference) {
        this.sourceReference = sourceReference;
    }

    public ResourceReference getTargetReference() {
        return targetReference;
    }

    public void setTargetReference(ResourceReference targetReference) {
        this.targetReference = targetReference;
    }

    /** False marks a relationship that an update of a collection is to remove. */
    public boolean getExistence() {
        return existence;
    }

    public void setExistence(boolean existence) {
        this.existence = existence;
    }

    public String[] getPropertyNames() {
        return properties.keySet().toArray(new String[0]);
    }

    public boolean isNew() {
        return isNew;
    }

    /** Sets the property, in place of one of the same name; one without a name is refused. */
    public void setProperty(Property property) throws ResourceCollectionException {
        if (property == null || property.getName() == null) {
            // For a null property the message ends in null.
            throw new ResourceCollectionException("A property needs a name: " + property);
        }
        properties.put(property.getName(), property);
    }

    public Property getProperty(String name) {
        return properties.get(name);
    }

    public Property[] getProperties() {
        // A fresh array of the stored Property objects; the objects are not copied.
        return properties.values().toArray(new Property[0]);
    }

    /** Same type between the same two resources. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RelationshipInstance)) return false;
        RelationshipInstance r = (RelationshipInstance) o;
        // Id, properties, existence and isNew are left out. References compare by
        // ResourceReference.equals, and through Objects.equals a null equals only a null.
        return Objects.equals(relationshipType, r.relationshipType)
                && Objects.equals(sourceReference, r.sourceReference)
                && Objects.equals(targetReference, r.targetReference);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances give the same
        // hash.
        return Objects.hash(relationshipType, sourceReference, targetReference);
    }

    @Override
    public String toString() {
        return sourceReference + " -" + relationshipType + "-> " + targetReference;
    }
}
