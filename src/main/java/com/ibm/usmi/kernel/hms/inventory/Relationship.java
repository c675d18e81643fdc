/*
 * Describes one relationship: a relationship type name, the RelatedObjectType it leads to, and
 * optional query and correlation-path string sets. The constructors are protected, but the setters
 * are public, so every field can change after construction. equals and hashCode use all four
 * fields, so an instance changed while held in a hash-based collection will no longer hash to its
 * old slot.
 */
package com.ibm.usmi.kernel.hms.inventory;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Set;

/**
 * Relationship is defined as a relationshipType and the related resource type,
 * optionally with a query and a correlation path.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@SuppressWarnings("nls")
public class Relationship
{
    private String relationshipType = null;

    private RelatedObjectType relatedObjectType = null;

    /**
     * Null unless set by the four-argument constructor or setQuery.
     */
    private Set<String> query = null;

    /**
     * Null unless set by the four-argument constructor or setCorrelationPath.
     */
    private Set<String> correlationPath = null;

    protected Relationship()
    {
    }

    protected Relationship(String relationshipType, RelatedObjectType relatedResourceType)
    {
        this.relationshipType = relationshipType;
        this.relatedObjectType = relatedResourceType;
    }

    /**
     * The correlation set comes before the query set in this parameter list, although the fields
     * are declared in the reverse order, so callers must keep that order.
     */
    protected Relationship(String relationshipType, RelatedObjectType relatedResourceType,
                    Set<String> correlation, Set<String> query)
    {
        this.relationshipType = relationshipType;
        this.relatedObjectType = relatedResourceType;
        this.correlationPath = correlation;
        this.query = query;
    }

    public RelatedObjectType getRelatedObjectType()
    {
        return relatedObjectType;
    }

    public void setRelatedObjectType(RelatedObjectType relatedObjectType)
    {
        this.relatedObjectType = relatedObjectType;
    }

    public Set<String> getQuery()
    {
        return query;
    }

    public void setQuery(Set<String> query)
    {
        this.query = query;
    }

    public String getRelationshipType()
    {
        return relationshipType;
    }

    public void setRelationshipType(String relationshipType)
    {
        this.relationshipType = relationshipType;
    }

    public Set<String> getCorrelationPath()
    {
        return correlationPath;
    }

    public void setCorrelationPath(Set<String> correlationPath)
    {
        this.correlationPath = correlationPath;
    }

    @Override
    public boolean equals(Object obj)
    {

        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }

        Relationship other = (Relationship)obj;

        // The relationship type is compared first. The query and correlation sets are then
        // compared null-safely: null matches null, but null never matches a non-null set, even an
        // empty one.
        if (!relationshipType.equals(other.relationshipType))
        {
            return false;
        }

        if (query == null)
        {
            if (other.query != null)
            {
                return false;
            }
        }
        else if (!query.equals(other.query))
        {
            return false;
        }

        if (correlationPath == null)
        {
            if (other.correlationPath != null)
            {
                return false;
            }
        }
        else if (!correlationPath.equals(other.correlationPath))
        {
            return false;
        }

        // The related object type is compared last, through RelatedObjectType.equals, so its
        // isTarget flag and property set must match too.
        if (!relatedObjectType.equals(other.relatedObjectType))
        {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Mixes the four fields with 31 in declaration order, with each null adding 0. With every
        // field null, the result is 31, 961, 29791, then 923521.
        result = prime * result + (relationshipType == null ? 0 : relationshipType.hashCode());
        result = prime * result
                        + (relatedObjectType == null ? 0 : relatedObjectType.hashCode());
        result = prime * result + (query == null ? 0 : query.hashCode());
        result = prime * result
                        + (correlationPath == null ? 0 : correlationPath.hashCode());

        return result;
    }

    @Override
    public String toString()
    {
        // Produces text such as memberOf_System{false)_[id] Query = null , Correlation_Path :
        // null.
        return relationshipType + "_" + relatedObjectType.toString() + " Query = " + query
                        + " , Correlation_Path : " + getCorrelationPath();
    }
}
