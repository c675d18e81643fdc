/*
 * Holds a clause type plus two lists, filters and nested clauses, so clauses added to a clause
 * form a tree of conditions. Callers build the tree with the add methods, read it back as new
 * arrays, and copy() rebuilds it down through every nested clause.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Joins resource filters and clauses: a UNION is met by any one of them, an INTERSECTION by all. */
public class ResourceFilterClause implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    public static final String UNION = "union";
    public static final String INTERSECTION = "intersection";
    public static final String ATTR_TYPE = "type";

    private String clauseType;
    private List<ResourceFilter> resourceFilters = new ArrayList<ResourceFilter>();
    private List<ResourceFilterClause> resourceFilterClauses = new ArrayList<ResourceFilterClause>();

    /**
     * With no type given the clause is a UNION.
     */
    public ResourceFilterClause() {
        this(UNION);
    }

    public ResourceFilterClause(String clauseType) {
        this.clauseType = clauseType;
    }

    public String getClauseType() {
        return clauseType;
    }


    /**
     * The type matches regardless of case, so "Intersection" counts too; null or any other string
     * reads as not an intersection.
     */
    public boolean isIntersection() {
        return INTERSECTION.equalsIgnoreCase(clauseType);
    }

    /**
     * Each call returns a new array, so changing that array leaves the clause's list alone.
     */
    public ResourceFilter[] getResourceFilters() {
        return resourceFilters.toArray(new ResourceFilter[0]);
    }

    public void addResourceFilter(ResourceFilter filter) {
        resourceFilters.add(filter);
    }

    public ResourceFilterClause[] getResourceFilterClauses() {
        return resourceFilterClauses.toArray(new ResourceFilterClause[0]);
    }

    public void addResourceFilterClause(ResourceFilterClause clause) {
        resourceFilterClauses.add(clause);
    }

    /**
     * Recurses into each nested clause's copy(), and takes each filter through its own copy(), so
     * the new tree shares no lists with this one.
     */
    ResourceFilterClause copy() {
        ResourceFilterClause c = new ResourceFilterClause(clauseType);
        for (ResourceFilter f : resourceFilters) c.resourceFilters.add(f.copy());
        for (ResourceFilterClause f : resourceFilterClauses) c.resourceFilterClauses.add(f.copy());
        return c;
    }

    @Override
    public String toString() {
        // Joins the type with the two lists as printed, e.g. "union[][]" for an empty default
        // clause.
        return clauseType + resourceFilters + resourceFilterClauses;
    }
}
