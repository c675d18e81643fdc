package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Selects relationships of one of its types (any where none is set) and ids, whose source and
 * target meet the source and target filters. With directionality not enforced, the resource
 * filter may meet either end. A filter that does not need to exist (exists false) is met where
 * no such relationship is found.
 */
public class RelationshipFilter implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    public static final String ATTR_TYPE = "type";
    public static final String ATTR_EXISTS = "exists";
    public static final String ATTR_ENFORCE_DIRECTIONALITY = "enforceDirectionality";

    private String[] relationshipTypes = new String[0];
    private String[] relationshipIds = new String[0];
    private Long[] internalIds = new Long[0];
    private ResourceFilter sourceResourceFilter;
    private ResourceFilter targetResourceFilter;
    private ResourceFilter resourceFilter;
    private String filterType;
    private String filterString;
    private boolean lightweight;
    private boolean exists = true;
    private boolean enforceDirectionality = true;

    public RelationshipFilter() {
    }

    public RelationshipFilter(String relationshipType) {
        setRelationshipType(relationshipType);
    }

    /** The relationship of the type with the id. */
    public RelationshipFilter(String relationshipType, String relationshipId) {
        setRelationshipType(relationshipType);
        relationshipIds = new String[] { relationshipId };
    }

    public String getRelationshipType() {
        return relationshipTypes.length == 0 ? null : relationshipTypes[0];
    }

    public void setRelationshipType(String relationshipType) {
        relationshipTypes = relationshipType == null ? new String[0] : new String[] { relationshipType };
    }

    public String[] getRelationshipTypes() {
        return relationshipTypes;
    }

    public void setRelationshipTypes(String[] relationshipTypes) {
        this.relationshipTypes = relationshipTypes == null ? new String[0] : relationshipTypes;
    }

    public void addRelationshipType(String relationshipType) {
        relationshipTypes = ResourceFilter.add(relationshipTypes, relationshipType);
    }

    public Set<String> getRelationshipTypeSet() {
        return new LinkedHashSet<String>(Arrays.asList(relationshipTypes));
    }

    public void addInternalId(long internalId) {
        internalIds = Arrays.copyOf(internalIds, internalIds.length + 1);
        internalIds[internalIds.length - 1] = internalId;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    /** A condition on the relationship's own properties. */
    public String getFilterString() {
        return filterString;
    }

    public void setFilterString(String filterString) {
        this.filterString = filterString;
    }


    public void setLightweight(boolean lightweight) {
        this.lightweight = lightweight;
    }

    public String[] getRelationshipIds() {
        return relationshipIds;
    }

    public void setRelationshipIds(String[] relationshipIds) {
        this.relationshipIds = relationshipIds == null ? new String[0] : relationshipIds;
    }

    public void addRelationshipId(String id) {
        relationshipIds = ResourceFilter.add(relationshipIds, id);
    }

    public Long[] getInternalIds() {
        return internalIds;
    }

    public void setInternalIds(Long[] internalIds) {
        this.internalIds = internalIds == null ? new Long[0] : internalIds;
    }

    public ResourceFilter getSourceResourceFilter() {
        return sourceResourceFilter;
    }

    public void setSourceResourceFilter(ResourceFilter filter) {
        this.sourceResourceFilter = filter;
    }

    public ResourceFilter getTargetResourceFilter() {
        return targetResourceFilter;
    }

    public void setTargetResourceFilter(ResourceFilter filter) {
        this.targetResourceFilter = filter;
    }

    /** The filter for either end (the only end filter where directionality is not enforced). */
    public ResourceFilter getResourceFilter() {
        return resourceFilter;
    }

    public void setResourceFilter(ResourceFilter filter) {
        this.resourceFilter = filter;
    }

    public boolean getExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public boolean getEnforceDirectionality() {
        return enforceDirectionality;
    }

    public void setEnforceDirectionality(boolean enforceDirectionality) {
        this.enforceDirectionality = enforceDirectionality;
    }

    /** Whether the relationship, with its two ends given, meets this filter. */
    public boolean matches(RelationshipInstance rel, ResourceInstance source, ResourceInstance target) {
        if (rel == null) return false;
        if (relationshipTypes.length > 0 && !Arrays.asList(relationshipTypes).contains(rel.getRelationshipType())) return false;
        if (relationshipIds.length > 0 && !Arrays.asList(relationshipIds).contains(rel.getRelationshipId())) return false;
        if (internalIds.length > 0 && (rel.getProperty("OID") == null
                || !Arrays.asList(internalIds).contains(rel.getProperty("OID").getValueObject()))) return false;
        if (filterString != null && filterString.trim().length() > 0) {
            ResourceInstance props = new ResourceInstance();
            try {
                props.addProperties(rel.getProperties());
            } catch (ResourceCollectionException e) {
                return false;
            }
            if (!ResourceFilter.satisfies(filterString, props)) return false;
        }
        if (enforceDirectionality) {
            return ends(sourceResourceFilter, source, rel.getSourceReference())
                    && ends(targetResourceFilter, target, rel.getTargetReference())
                    && (resourceFilter == null || ends(resourceFilter, source, rel.getSourceReference())
                            || ends(resourceFilter, target, rel.getTargetReference()));
        }
        ResourceFilter f = resourceFilter != null ? resourceFilter
                : sourceResourceFilter != null ? sourceResourceFilter : targetResourceFilter;
        return ends(f, source, rel.getSourceReference()) || ends(f, target, rel.getTargetReference());
    }

    private static boolean ends(ResourceFilter f, ResourceInstance ri, ResourceReference ref) {
        if (f == null) return true;
        if (ri == null && ref != null) ri = new ResourceInstance(ref.getResourceName(), ref.getResourceId(), ref.getResourceType());
        return f.matches(ri);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /** A copy that shares no end filter with this one. */
    RelationshipFilter copy() {
        try {
            RelationshipFilter c = (RelationshipFilter) clone();
            if (sourceResourceFilter != null) c.sourceResourceFilter = sourceResourceFilter.copy();
            if (targetResourceFilter != null) c.targetResourceFilter = targetResourceFilter.copy();
            if (resourceFilter != null) c.resourceFilter = resourceFilter.copy();
            return c;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return "RelationshipFilter[types=" + Arrays.toString(relationshipTypes) + ", source=" + sourceResourceFilter
                + ", target=" + targetResourceFilter + ", either=" + resourceFilter + ", exists=" + exists + "]";
    }
}
