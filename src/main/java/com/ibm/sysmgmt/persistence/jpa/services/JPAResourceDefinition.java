package com.ibm.sysmgmt.persistence.jpa.services;

import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class defines a Resource Type that exists within the Repository.
 * 
 */
@Copyright(value = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public class JPAResourceDefinition
{   
    /**
     * Resources form a single-parent chain through parent. children holds entity names only, not
     * definitions.
     */
    public String								entityName;
    public JPAResourceDefinition				parent;
    public List<String>							children = new ArrayList();
    public NamingRule[]							namingRules;
    public Map<String, JPAPropertyDefinition>	propMap  = new HashMap();
    /**
     * Holds only this definition's own relationships; inherited ones are gathered on request.
     */
    private List<JPARelationshipDefinition> 	relList  = new ArrayList();
    public Map<String, String>					qualMap  = new HashMap();
    
    public JPAResourceDefinition(String entityName)
    {
        this.entityName = entityName;
    }

    /**
     * Returns this Resource Definition's Entity Class Name.
     */
    public String getEntityName()
    {
        return entityName;
    }

    /**
     * Returns all of the Qualifiers that apply to this Resource Definition as a
     * <code>Map</code>.
     */
    public Map<String, String> getQualifiers()
    {
        return qualMap;
    }

    /**
     * Return the Value for the specified Qualifier for this Resource
     * Definition.
     */
    public String getQualifier(String qualifierName)
    {
        return qualMap.get(qualifierName);
    }

    /**
     * Sets the Qualifiers for this Resource Definition.
     */
    public void setQualifiers(Map<String, String> qualMap)
    {
        // Keeps the caller's map rather than a copy, so addQualifier writes into it. A null map
        // makes getQualifier, addQualifier and toString throw NullPointerException.
        this.qualMap = qualMap;
    }

    /**
     * Adds a Qualifier to this Resource Definition.
     */
    public void addQualifier(String qualName, String qualValue)
    {
        qualMap.put(qualName, qualValue);
    }

    /**
     * Return all of the Relationship Definitions that apply to this
     * Resource Definition includeing inherited Relationships.
     */
    public List<JPARelationshipDefinition> getRelationshipDefinitions()
    {
    	// Works on a copy, so changes to the returned list do not reach relList. Own relationships
    	// come first, then the parent's, then the grandparent's, nearest first. Duplicates are
    	// kept. The parent chain must end in null, or this loop never finishes.
    	List<JPARelationshipDefinition> relDefs = new ArrayList(relList);
    	
    	JPAResourceDefinition resDefParent = parent;
    	while (resDefParent != null){
    		relDefs.addAll(resDefParent.relList);
    		resDefParent = resDefParent.parent;
    	}
    	
    	return relDefs;
    }

    /**
     * Return all of the Relationship Definitions for this Resource
     * Definition, optionally including Relationship Definitions from the Parent
     * Resource Definitions.
     */
    public List<JPARelationshipDefinition> getRelationshipDefinitions(boolean includeParentRelDefs)
    {
        if (includeParentRelDefs)
        {
            return getRelationshipDefinitions();
        }
        else
        {
            // Unlike the true branch, this returns the internal list itself, so changes to it
            // alter this definition.
            return relList;
        }
    }

    /**
     * Sets the Relationship Definitions for this Resource Definition.
     */
    public void setRelationshipDefinitions(List<JPARelationshipDefinition> relList)
    {
        // Keeps the caller's list rather than a copy; a null list makes addRelationshipDefinition
        // throw.
        this.relList = relList;
    }

    /**
     * Adds a Relationship Definition to this Resource Definition.
     */
    public void addRelationshipDefinition(JPARelationshipDefinition relDefn)
    {
        relList.add(relDefn);
    }

    /**
     * Returns this Resource Definition's Property Definitions.
     */
    public Map<String, JPAPropertyDefinition> getPropertyDefinitions()
    {
        return propMap;
    }

    /**
     * Returns the Property Definition for the specified Property Name.
     */
    public JPAPropertyDefinition getPropertyDefinition(String propertyName)
    {
        return propMap.get(propertyName);
    }

    /**
     * Sets the Property Definitions for the Resource Definition.
     */
    public void setPropertyDefinitions(Map<String, JPAPropertyDefinition> propMap)
    {
        // Keeps the caller's map rather than a copy.
        this.propMap = propMap;
    }

    /**
     * Adds the Property Definition to the Resource Definition.
     */
    public void addPropertyDefinition(JPAPropertyDefinition propDefn)
    {
        propMap.put(propDefn.propertyName, propDefn);
    }

    /**
     * Returns a reference to this Resource Definition's Parent.
     */
    public JPAResourceDefinition getParent()
    {
        return parent;
    }

    /**
     * Sets this Resource Definition's Parent Resource Definition.
     */
    public void setParent(JPAResourceDefinition parent)
    {
        // Does not add this entity's name to the parent's children; the caller has to do that
        // separately.
        this.parent = parent;
    }

    /**
     * Returns this Resource Definition's Child Definitions.
     */
    public List<String> getChildren()
    {
        return children;
    }

    /**
     * Set the children for this resource definition
     */
    public void setChildren(List<String> children)
    {
        // Keeps the caller's list rather than a copy.
        this.children = children;
    }

    public void addChild(String child)
    {
        children.add(child);
    }

    /**
     * Returns the NamingRules of this Resource Definition.
     */
    public NamingRule[] getNamingRules()
    {
        return namingRules;
    }

    public void setNamingRules(NamingRule[] namingRules)
    {
        this.namingRules = namingRules;
    }

    /**
     * Determines if this Resource Definition is the same resource type as the
     * input Resource Entity Name, or if a parent Resource Definition is the
     * same type as the input Resource Entity Name.
     * <p>
     * 
     * @param resourceType - the Resource Entity Name to check against
     * @return true if this Resource Definition is the same resource type as the
     *         input Resource Entity Name, or if a parent resource is the same
     *         type
     */
    public boolean isResourceType(String resourceType)
    {
        JPAResourceDefinition defn;

        // A null resourceType always gives false. Names are compared case-insensitively.
        if (resourceType != null)
        {
            if (resourceType.equalsIgnoreCase(entityName))
            {
                return true;
            }
            else
            {
                defn = this.parent;
                while (defn != null)
                {
                    // This definition's own entityName may be null, but every ancestor's must be
                    // non-null, or this call throws NullPointerException.
                    if (defn.entityName.equalsIgnoreCase(resourceType))
                    {
                        return true;
                    }

                    defn = defn.parent;
                }
            }
        }

        return false;
    }

    /**
     * Return this Resource Definition as a String.
     */
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("\nJPAResourceDefinition for entity: ").append(entityName);
        sb.append("\n\tParent: ").append(parent == null ? "None" : parent.entityName);

        if (children.size() > 0)
        {
            sb.append("\n\tChildren: ");
            for (String child : children)
            {
                sb.append(child).append(", ");
            }
        }
        else
        {
            sb.append("\n\tChildren: None");
        }

        // A null array prints "None", while an empty array prints the heading with no rules under
        // it.
        if (namingRules == null)
        {
            sb.append("\n\tNaming Rules: None");
        }
        else
        {
            sb.append("\n\tNaming Rules:");
            for (NamingRule namingRule : namingRules)
            {
                sb.append("\n\t\t").append(namingRule.toString());
            }
        }

        sb.append("\n\tProperties:");
        for (String name : propMap.keySet())
        {
            sb.append("\n\t\t").append(propMap.get(name).toString());
        }
        
        sb.append("\n\tQualifiers:");
        for (String name : qualMap.keySet())
        {
            sb.append("\n\t\tQualifier Name: ").append(name).append(", Value: ").append(qualMap.get(name));
        }

        return sb.toString();
    }
}
