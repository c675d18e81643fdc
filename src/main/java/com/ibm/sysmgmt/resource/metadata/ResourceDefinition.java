package com.ibm.sysmgmt.resource.metadata;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A resource type: the type it extends, the types that extend it, its properties, the
 * relationships it may take part in, its naming rules and its qualifiers (Hidden, ...).
 */
public class ResourceDefinition extends Qualified {
    private static final long serialVersionUID = 1L;

    private final String resourceType;
    private final ResourceDefinition parent;
    private final List<String> children = new ArrayList<String>();
    private final List<RelationshipDefinition> relationships = new ArrayList<RelationshipDefinition>();
    private String displayName;
    private final Map<String, PropertyDefinition> properties = new LinkedHashMap<String, PropertyDefinition>();
    private final List<NamingRule> namingRules = new ArrayList<NamingRule>();

    public ResourceDefinition(String resourceType) {
        this(resourceType, null);
    }

    /** A type that extends the parent, and so takes its properties. */
    public ResourceDefinition(String resourceType, ResourceDefinition parent) {
        this.resourceType = resourceType;
        this.parent = parent;
        if (parent != null) parent.children.add(resourceType);
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getName() {
        return resourceType;
    }

    /** The type this one extends, or null. */
    public ResourceDefinition getParent() {
        return parent;
    }

    /** The types that extend this one directly. */
    public String[] getChildren() {
        return children.toArray(new String[0]);
    }

    /** The relationships that resources of this type may take part in. */
    public RelationshipDefinition[] getRelationships() {
        return relationships.toArray(new RelationshipDefinition[0]);
    }

    void addRelationship(RelationshipDefinition def) {
        relationships.add(def);
    }

    /** The name to show for the type. */
    public String getResourceDisplayType() {
        return getDisplayName();
    }

    public String getDisplayName() {
        return displayName == null ? resourceType : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /** The property of the name, here or in the types this one extends. */
    public PropertyDefinition getProperty(String name) {
        PropertyDefinition p = properties.get(name);
        return p == null && parent != null ? parent.getProperty(name) : p;
    }

    /** The properties of this type and of the types it extends. */
    public PropertyDefinition[] getProperties() {
        Map<String, PropertyDefinition> all = new LinkedHashMap<String, PropertyDefinition>();
        if (parent != null) for (PropertyDefinition p : parent.getProperties()) all.put(p.getName(), p);
        all.putAll(properties);
        return all.values().toArray(new PropertyDefinition[0]);
    }

    /** Adds the property; it names this type as its containing class. */
    public void setProperty(PropertyDefinition def) {
        properties.put(def.getName(), def);
        if (def.getContainingClass() == null) def.setContainingClass(resourceType);
    }

    public NamingRule[] getNamingRules() {
        return namingRules.toArray(new NamingRule[0]);
    }

    public void addNamingRule(NamingRule rule) {
        namingRules.add(rule);
    }

    @Override
    public String toString() {
        return "ResourceDefinition[" + resourceType + (parent == null ? "" : " < " + parent.getResourceType()) + "]";
    }
}
