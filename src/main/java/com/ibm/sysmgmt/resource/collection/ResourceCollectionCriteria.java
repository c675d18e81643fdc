/*
 * Describes the collection to gather: ordered resource and relationship list criteria, an optional
 * context criteria, and settings such as depths, folder threshold and the lightweight and
 * non-displayable flags. Callers build it through the setters and add methods. Two can be compared
 * with equivalent, which goes by toString. It can be copied with clone, which shares the list
 * elements, or with deepCopy, which writes it out with ResourceCollectionSerializer and reads it
 * back with ResourceCollectionParser. The parser fills name, id, date, depth and threshold from
 * the ATTR_ attributes of its element.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Asks for a whole collection: one resource list per resource list criteria and one relationship
 * list per relationship list criteria. Name and id name a stored collection (a group).
 */
public class ResourceCollectionCriteria implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    /**
     * ATTR_NAME, ATTR_ID, ATTR_DATE, ATTR_MAXDEPTH and ATTR_FOLDERTHRESHOLD name the attributes
     * the parser reads from a ResourceCollectionCriteria element.
     */
    public static final String ATTR_NAME = "name";
    public static final String ATTR_ID = "id";
    public static final String ATTR_DATE = "lastRetrievedDate";
    public static final String ATTR_AGE = "age";
    public static final String ATTR_MAXDEPTH = "maxDepth";
    public static final String ATTR_FOLDERTHRESHOLD = "folderThreshold";

    /**
     * Returned by both getName and getCriteriaName, and written by both setName and
     * setCriteriaName.
     */
    private String name;
    private String id;
    /**
     * Kept in insertion order; the getters hand out array copies, so writes to a returned array do
     * not reach these lists.
     */
    private List<ResourceListCriteria> resourceListCriteria = new ArrayList<ResourceListCriteria>();
    private List<RelationshipListCriteria> relationshipListCriteria = new ArrayList<RelationshipListCriteria>();
    /**
     * Null means no context criteria; toString and deepCopy both check for it.
     */
    private ResourceCollectionContextCriteria contextCriteria;
    /**
     * The boxed flags start as FALSE rather than null, but their setters accept null.
     */
    private Boolean lightweightInstances = Boolean.FALSE;
    private Date lastRetrievedDate;
    private int maximumDepth;
    private int folderThreshold;
    /**
     * Nullable, unlike maximumDepth, which is a primitive and so starts at 0.
     */
    private Integer buildDepth;
    private Boolean excludeNonDisplayable = Boolean.FALSE;
    private Long refreshAge;

    public ResourceCollectionCriteria() {
    }

    public ResourceCollectionCriteria(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getCriteriaName() {
        return name;
    }

    public void setCriteriaName(String name) {
        this.name = name;
    }

    /** How many steps of relationships to follow from the context's resources; null, zero or less for no limit. */
    public Integer getBuildDepth() {
        return buildDepth;
    }

    public void setBuildDepth(Integer buildDepth) {
        this.buildDepth = buildDepth;
    }

    public Boolean getExcludeNonDisplayable() {
        return excludeNonDisplayable;
    }

    /** Sets it here and on every list criteria. */
    public void setExcludeNonDisplayable(Boolean excludeNonDisplayable) {
        this.excludeNonDisplayable = excludeNonDisplayable;
        // Null counts as false for the list criteria, while the field itself keeps the null.
        boolean b = Boolean.TRUE.equals(excludeNonDisplayable);
        // Only lists present at this call are changed; criteria added later keep their own
        // setting.
        for (ResourceListCriteria c : resourceListCriteria) c.setExcludeNonDisplayable(b);
        for (RelationshipListCriteria c : relationshipListCriteria) c.setExcludeNonDisplayable(b);
    }


    public void setRefreshAge(Long refreshAge) {
        this.refreshAge = refreshAge;
    }

    /** Whether any list criteria has a filter that reaches past its own resource or relationship. */
    public boolean containsComplexCriteria() {
        // Resource lists defer to each filter's own containsComplexCriteria, and the first true
        // answer ends the search.
        for (ResourceListCriteria c : resourceListCriteria) {
            for (ResourceFilter f : c.getResourceFilters()) if (f.containsComplexCriteria()) return true;
        }
        for (RelationshipListCriteria c : relationshipListCriteria) {
            // A relationship list with two or more relationship filters counts as complex and one
            // filter does not; for example, lists with 1 and 3 filters give true on the second.
            if (c.getRelationshipFilters().length > 1) return true;
        }
        return false;
    }

    /** Whether the other asks for the same lists: equal text forms. */
    public boolean equivalent(ResourceCollectionCriteria other) throws ResourceCollectionException {
        // Name, id, both lists and the context criteria are in the text form, so they decide the
        // result. buildDepth, lightweightInstances, dates, depth and threshold play no part, and a
        // null other gives false.
        return other != null && toString().equals(other.toString());
    }

    /** A copy that shares nothing with this one, made by writing it out and reading it back. */
    public Object deepCopy() throws ResourceCollectionException {
        // The serialized bytes are parsed into a new ResourceCollectionCriteria, so its lists hold
        // new criteria objects rather than this one's.
        ResourceCollectionCriteria c =
                ResourceCollectionParser.parseResourceCollectionCriteria(ResourceCollectionSerializer.serialize(this));
        // These four fields are then copied over from this object by direct access.
        c.setLightweightInstances(lightweightInstances);
        c.buildDepth = buildDepth;
        c.excludeNonDisplayable = excludeNonDisplayable;
        c.refreshAge = refreshAge;
        // With a context, the copy gets a fresh context criteria built list by list, each list
        // passed through ResourceCriteriaSimplifier.getResourceListCriteria.
        if (contextCriteria != null) {
            c.contextCriteria = new ResourceCollectionContextCriteria();
            for (ResourceListCriteria l : contextCriteria.getResourceListCriteria()) {
                c.contextCriteria.addResourceListCriteria(ResourceCriteriaSimplifier.getResourceListCriteria(l));
            }
        }
        return c;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    /** The id, as the manageable element service names it in its messages. */
    public String getCriteriaId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ResourceListCriteria[] getResourceListCriteria() {
        return resourceListCriteria.toArray(new ResourceListCriteria[0]);
    }

    public void setResourceListCriteria(ResourceListCriteria[] criteria) {
        // The array is copied into a new list, so later writes to it do not reach this object;
        // null leaves an empty list. setRelationshipListCriteria follows the same rule.
        resourceListCriteria = criteria == null ? new ArrayList<ResourceListCriteria>()
                : new ArrayList<ResourceListCriteria>(Arrays.asList(criteria));
    }

    public void addResourceListCriteria(ResourceListCriteria criteria) {
        resourceListCriteria.add(criteria);
    }

    public RelationshipListCriteria[] getRelationshipListCriteria() {
        return relationshipListCriteria.toArray(new RelationshipListCriteria[0]);
    }

    public void setRelationshipListCriteria(RelationshipListCriteria[] criteria) {
        relationshipListCriteria = criteria == null ? new ArrayList<RelationshipListCriteria>()
                : new ArrayList<RelationshipListCriteria>(Arrays.asList(criteria));
    }

    public void addRelationshipListCriteria(RelationshipListCriteria criteria) {
        relationshipListCriteria.add(criteria);
    }

    public ResourceCollectionContextCriteria getContextCriteria() {
        return contextCriteria;
    }

    public void setContextCriteria(ResourceCollectionContextCriteria contextCriteria) {
        this.contextCriteria = contextCriteria;
    }

    public Boolean getLightweightInstances() {
        return lightweightInstances;
    }

    /** With TRUE the collection's instances carry no properties. */
    public void setLightweightInstances(Boolean lightweightInstances) {
        this.lightweightInstances = lightweightInstances;
    }

    public Date getLastRetrievedDate() {
        return lastRetrievedDate;
    }

    public void setLastRetrievedDate(Date lastRetrievedDate) {
        this.lastRetrievedDate = lastRetrievedDate;
    }

    public int getMaximumDepth() {
        return maximumDepth;
    }

    public void setMaximumDepth(int maximumDepth) {
        this.maximumDepth = maximumDepth;
    }

    public int getFolderThreshold() {
        return folderThreshold;
    }

    public void setFolderThreshold(int folderThreshold) {
        this.folderThreshold = folderThreshold;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies every field, the contextCriteria reference included, so the copy
        // shares that object.
        ResourceCollectionCriteria c = (ResourceCollectionCriteria) super.clone();
        // Fresh lists keep adds on the clone apart from this one, though the criteria objects in
        // them are shared.
        c.resourceListCriteria = new ArrayList<ResourceListCriteria>(resourceListCriteria);
        c.relationshipListCriteria = new ArrayList<RelationshipListCriteria>(relationshipListCriteria);
        return c;
    }

    @Override
    public String toString() {
        // Text form used by equivalent; for example, name g1, id 7, empty lists and no context
        // give ResourceCollectionCriteria[g1,7,[][]].
        return "ResourceCollectionCriteria[" + name + "," + id + "," + resourceListCriteria + relationshipListCriteria
                + (contextCriteria == null ? "" : contextCriteria) + "]";
    }
}
