/*
 * Value type pairing a related resource type name with a set of property IDs and a flag that marks
 * it as a target. It has getters but no setters, and equals and hashCode cover all three fields,
 * so instances can serve as keys in sets and maps. The property set is stored as passed, so
 * changing the caller's set later changes this object's equality and hash.
 */
package com.ibm.usmi.kernel.hms.inventory;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Set;

/**
 * HMS specifies a list of relationships 
 * and related objects has to be queried based on list of properties specified
 * this class is used to define that
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@SuppressWarnings("nls")
public class RelatedObjectType 
{
    private String resourcetype = null;
    private Set<String> properties = null;
    /**
     * Stays false when the two-argument or no-argument constructor is used.
     */
    private boolean isTarget = false;
    
    /**
     * Leaves the resource type and properties null and the isTarget flag false.
     */
    protected RelatedObjectType(){}
    
    protected RelatedObjectType(String relatedObjectType, Set<String> propertyIds ) 
    {
        resourcetype = relatedObjectType;
        properties = propertyIds;
    }
    
    protected RelatedObjectType(String relatedObjectType, 
            Set<String> propertyIds, boolean isTarget ) 
    {
        this.resourcetype = relatedObjectType;
        this.properties = propertyIds;
        this.isTarget = isTarget;
    }

    public boolean isTarget() 
    {
        return isTarget;
    }

    public String getResourcetype() 
    {
        return resourcetype;
    }

    public Set<String> getProperties() 
    {
        return properties;
    }
    
    @Override
    public boolean equals(Object obj) 
    {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        if(getClass() != obj.getClass()) {
            return false;
        }
        
        RelatedObjectType other = (RelatedObjectType)obj;
        if(isTarget != other.isTarget) {
            return false;
        }
        
        // The comparisons are null-safe: two null resource types match, but a null set does not
        // match an empty set.
        if(resourcetype == null ? other.resourcetype != null : !resourcetype.equals(other.resourcetype)) {
            return false;
        }
        else if(properties == null ? other.properties != null : !properties.equals(other.properties)) {
            return false;
        }
        
        return true;

    }
    
    @Override
    public int hashCode() 
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (resourcetype == null? 0: resourcetype.hashCode());
        result = prime * result + (properties == null? 0: properties.hashCode());
        // The flag adds 1 when false and 2 when true. With both references null, the hash is 31
        // then 961, and then 29792 for false or 29793 for true.
        result = prime * result + (!isTarget? 1 : 2);
        
        return result;
    }
    
    public String toString() 
    {
        // Produces text such as System{true)_[a, b], with the property set printed by its own
        // toString.
        return resourcetype + "{" + isTarget + ")"
                    + "_" + properties;
        
    }

}
