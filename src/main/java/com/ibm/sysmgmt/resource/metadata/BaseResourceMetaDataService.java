package com.ibm.sysmgmt.resource.metadata;

import com.ibm.sysmgmt.persistence.jpa.services.IJPAMetaDataService;
import com.ibm.sysmgmt.persistence.jpa.services.JPAPropertyDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPARelationshipDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAResourceDefinition;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;

import java.util.ArrayList;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the definitions given to it: those of the data model (the entities' resource and
 * relationship definitions, {@link #load(IJPAMetaDataService)}) and any added one by one. A
 * relationship definition made for a type holds for the types that extend it; a null type in a
 * question stands for any type.
 */
public class BaseResourceMetaDataService extends ResourceMetaDataService {
    private static final BaseResourceMetaDataService instance = new BaseResourceMetaDataService();

    private final Map<String, ResourceDefinition> resources = new LinkedHashMap<String, ResourceDefinition>();
    private final List<RelationshipDefinition> relationships = new ArrayList<RelationshipDefinition>();
    private int version;

    public static BaseResourceMetaDataService getInstance() {
        return instance;
    }

    public synchronized void addResourceDefinition(ResourceDefinition def) {
        resources.put(def.getResourceType(), def);
        version++;
    }

    /**
     * Adds the resource and relationship definitions of the data model: each entity's type under
     * the type it extends, with its qualifiers, properties and naming rules.
     */
    public synchronized void load(IJPAMetaDataService model) {
        for (JPAResourceDefinition jpa : model.getResourceDefinitions()) {
            toResourceDefinition(jpa);
        }
        for (JPARelationshipDefinition jpa : model.getRelationshipDefinitions()) {
            RelationshipDefinition def = new RelationshipDefinition(jpa.relType, jpa.srcType, jpa.tgtType);
            for (Map.Entry<String, String> q : jpa.qualMap.entrySet()) def.setQualifier(new Qualifier(q.getKey(), q.getValue()));
            addRelationshipDefinition(def);
        }
    }

    /** The definition of the entity's type, added with those of the types it extends first. */
    private ResourceDefinition toResourceDefinition(JPAResourceDefinition jpa) {
        ResourceDefinition def = resources.get(jpa.getEntityName());
        if (def != null) return def;
        def = new ResourceDefinition(jpa.getEntityName(), jpa.getParent() == null ? null : toResourceDefinition(jpa.getParent()));
        for (Map.Entry<String, String> q : jpa.getQualifiers().entrySet()) def.setQualifier(new Qualifier(q.getKey(), q.getValue()));
        for (JPAPropertyDefinition p : jpa.getPropertyDefinitions().values()) {
            PropertyDefinition prop = new PropertyDefinition(p.propertyName, new Property(p.propertyName, p.propertyTypeInt).getTypeString());
            prop.setEnumValues(p.enumStringValues);
            for (Map.Entry<String, String> q : p.qualMap.entrySet()) prop.setQualifier(new Qualifier(q.getKey(), q.getValue()));
            def.setProperty(prop);
        }
        if (jpa.getNamingRules() != null) {
            for (com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule rule : jpa.getNamingRules()) def.addNamingRule(new NamingRule(rule.superior(), rule.fields()));
        }
        addResourceDefinition(def);
        return def;
    }

    /** Adds the relationship, and names it on the definitions of its two types. */
    public synchronized void addRelationshipDefinition(RelationshipDefinition def) {
        relationships.add(def);
        version++;
        ResourceDefinition src = resources.get(def.getSourceType()), tgt = resources.get(def.getTargetType());
        if (src != null) src.addRelationship(def);
        if (tgt != null && tgt != src) tgt.addRelationship(def);
    }

    @Override
    public synchronized boolean isResourceType(String resourceType, String baseType) {
        return resources.containsKey(resourceType) && baseType != null && isA(resourceType, baseType);
    }

    @Override
    public synchronized RelationshipDefinition[] getRelationshipDefinitions() {
        return relationships.toArray(new RelationshipDefinition[0]);
    }

    /**
     * The ids that name the resource by the naming rules of its type (and of the types it
     * extends): one per rule whose properties it all has, such as {@code Server:Name=a,Model=b},
     * followed by those of the other types given.
     */
    public synchronized List<String> generateResourceAliasIds(ResourceInstance ri, String[] otherTypes) {
        List<String> ids = new ArrayList<String>();
        List<String> types = new ArrayList<String>();
        types.add(ri.getResourceType());
        if (otherTypes != null) types.addAll(java.util.Arrays.asList(otherTypes));
        for (String type : types) {
            for (ResourceDefinition d = resources.get(type); d != null; d = d.getParent()) {
                for (NamingRule rule : d.getNamingRules()) {
                    StringBuilder id = new StringBuilder(d.getResourceType()).append(':');
                    boolean all = rule.getAttributeNames().length > 0;
                    for (int i = 0; all && i < rule.getAttributeNames().length; i++) {
                        String v = ri.getPropertyValue(rule.getAttributeNames()[i]);
                        all = v != null;
                        id.append(i > 0 ? "," : "").append(rule.getAttributeNames()[i]).append('=').append(v);
                    }
                    if (all && !ids.contains(id.toString())) ids.add(id.toString());
                }
            }
        }
        return ids;
    }

    @Override
    public synchronized String getNewVersion() {
        return String.valueOf(version);
    }

    @Override
    public synchronized boolean isResourceType(String resourceType) {
        return resources.containsKey(resourceType);
    }

    @Override
    public synchronized ResourceDefinition getResourceDefinition(String resourceType) {
        return resources.get(resourceType);
    }

    @Override
    public synchronized ResourceDefinition[] getResourceDefinitions() {
        return resources.values().toArray(new ResourceDefinition[0]);
    }

    @Override
    public synchronized String[] getAllDescendents(String resourceType) throws ResourceCachingException {
        if (!resources.containsKey(resourceType)) throw new ResourceCachingException("Not a resource type: " + resourceType);
        List<String> found = new ArrayList<String>();
        for (ResourceDefinition d : resources.values()) {
            if (!d.getResourceType().equals(resourceType) && isA(d.getResourceType(), resourceType)) {
                found.add(d.getResourceType());
            }
        }
        return found.toArray(new String[0]);
    }

    /** Whether the type is the other type or extends it; a null on either side is any type. */
    synchronized boolean isA(String type, String other) {
        if (type == null) return true;
        for (String t = type; t != null; ) {
            if (other == null || t.equals(other)) return true;
            ResourceDefinition d = resources.get(t);
            t = d == null || d.getParent() == null ? null : d.getParent().getResourceType();
        }
        return other == null;
    }

    @Override
    public RelationshipDefinition getRelationshipDefinition(String relationshipType, String sourceType,
            String targetType) {
        RelationshipDefinition[] defs = getRelationshipDefinitions(relationshipType, sourceType, targetType);
        return defs.length == 0 ? null : defs[0];
    }

    @Override
    public synchronized RelationshipDefinition[] getRelationshipDefinitions(String relationshipType,
            String sourceType, String targetType) {
        List<RelationshipDefinition> found = new ArrayList<RelationshipDefinition>();
        for (RelationshipDefinition d : relationships) {
            if ((relationshipType == null || relationshipType.equals(d.getRelationshipType()))
                    && isA(sourceType, d.getSourceType()) && isA(targetType, d.getTargetType())) {
                found.add(d);
            }
        }
        return found.toArray(new RelationshipDefinition[0]);
    }
}
