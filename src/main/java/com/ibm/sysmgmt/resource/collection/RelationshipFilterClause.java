/*
 * Holds a tree of RelationshipFilter leaves and nested clauses under one clause type, which is
 * UNION by default. Both child lists are filled by add or set methods and handed out as fresh
 * arrays. copy walks the tree and copies each filter and clause.
 */
package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Joins relationship filters and clauses: a UNION is met by any one of them, an INTERSECTION by all. */
public class RelationshipFilterClause implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    /**
     * Uses the clause type strings of ResourceFilterClause, so both kinds of clause take the same
     * values.
     */
    public static final String UNION = ResourceFilterClause.UNION;
    public static final String INTERSECTION = ResourceFilterClause.INTERSECTION;
    public static final String ATTR_TYPE = "type";

    private String clauseType;
    private List<RelationshipFilter> relationshipFilters = new ArrayList<RelationshipFilter>();
    private List<RelationshipFilterClause> relationshipFilterClauses = new ArrayList<RelationshipFilterClause>();

    public RelationshipFilterClause() {
        this(UNION);
    }

    public RelationshipFilterClause(String clauseType) {
        this.clauseType = clauseType;
    }

    public String getClauseType() {
        return clauseType;
    }


    public boolean isIntersection() {
        // Case is ignored. Any other type, null included, reads as not an intersection.
        return INTERSECTION.equalsIgnoreCase(clauseType);
    }

    public RelationshipFilter[] getRelationshipFilters() {
        // A fresh array on each call; changing it leaves the clause unchanged, but the filters in
        // it are the same objects.
        return relationshipFilters.toArray(new RelationshipFilter[0]);
    }

    public void setRelationshipFilters(RelationshipFilter[] filters) {
        relationshipFilters = new ArrayList<RelationshipFilter>();
        // Null leaves the clause with no filters; the filters in the array are kept as they are,
        // not copied.
        if (filters != null) for (RelationshipFilter f : filters) relationshipFilters.add(f);
    }

    public void addRelationshipFilter(RelationshipFilter filter) {
        relationshipFilters.add(filter);
    }

    public RelationshipFilterClause[] getRelationshipFilterClauses() {
        return relationshipFilterClauses.toArray(new RelationshipFilterClause[0]);
    }

    public void addRelationshipFilterClause(RelationshipFilterClause clause) {
        relationshipFilterClauses.add(clause);
    }

    RelationshipFilterClause copy() {
        // Deep copy: each filter goes through RelationshipFilter.copy and each nested clause
        // through this method, down the whole tree.
        RelationshipFilterClause c = new RelationshipFilterClause(clauseType);
        for (RelationshipFilter f : relationshipFilters) c.relationshipFilters.add(f.copy());
        for (RelationshipFilterClause f : relationshipFilterClauses) c.relationshipFilterClauses.add(f.copy());
        return c;
    }

    @Override
    public String toString() {
        return clauseType + relationshipFilters + relationshipFilterClauses;
    }
}
