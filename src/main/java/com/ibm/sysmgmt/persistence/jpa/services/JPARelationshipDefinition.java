/*
 * Describes a kind of relationship from a source resource type to a target resource type, with its
 * own property definitions keyed by property name and string qualifiers. The constructor fixes the
 * three names and a hash value built from them. setQualifier stores any qualifier and, for the
 * source persistence strategy qualifier, also derives the cardinality from an OpenJPA
 * PersistenceStrategy name. toString prints the names, then each property using
 * JPAPropertyDefinition.toString, then the qualifiers.
 */
package com.ibm.sysmgmt.persistence.jpa.services;

import com.ibm.sysmgmt.persistence.jpa.extensions.RelationshipInfo;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;
import java.util.Map;

import org.apache.openjpa.persistence.PersistenceStrategy;

/**
 * This class contains information about a Relationship between two resources in
 * the Repository.
 * 
 */
@Copyright(value = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public class JPARelationshipDefinition
{
    public String                                 relType;
    public String                                 srcType;
    public String                                 tgtType;
    /**
     * Public field computed once in the constructor; it does not override Object.hashCode.
     * Reassigning the name fields later leaves it stale. The names are joined without a separator,
     * so source "AB", type "c", target "D" and source "A", type "Bc", target "D" both hash "ABcD"
     * and get the same value.
     */
    public int                                    hashCode;
    /**
     * Null until setQualifier receives the strategy qualifier with one of the four recognised
     * values.
     */
    public RelationshipInfo.ENUM_Cardinality      cardinality;
    public Map<String, String>                    qualMap  = new HashMap();
    public Map<String, JPAPropertyDefinition>     propMap  = new HashMap();

    public JPARelationshipDefinition(String relType, String srcType, String tgtType)
    {
        this.relType = relType;
        this.srcType = srcType;
        this.tgtType = tgtType;
        this.hashCode = (srcType + relType + tgtType).hashCode();
    }

    public void setPropertyDefinition(JPAPropertyDefinition propDefn)
    {
        // Keyed by propertyName: a second definition with the same name replaces the first, and a
        // null argument throws NullPointerException.
        propMap.put(propDefn.propertyName, propDefn);
    }

    public JPAPropertyDefinition getPropertyDefinition(String name)
    {
        return propMap.get(name);
    }

    public Map<String, JPAPropertyDefinition> getPropertyDefinitions()
    {
        // Returns the live map, so callers can add or remove definitions directly.
        return propMap;
    }

    public void setQualifier(String qualName, String qualVal)
    {
        qualMap.put(qualName, qualVal);

        // The qualifier is stored before this check, so a null name is put into the map and then
        // throws NullPointerException here. The name match ignores case, but the value match below
        // is exact: "MANY_ONE" yields _ManyToOne, while "many_one" leaves cardinality unchanged.
        if (qualName.equalsIgnoreCase("REL_QUAL_PERSISTENCE_STRATEGY_SRC"))
        {
            // A value matching none of the four names keeps whatever cardinality was set before.
            if (PersistenceStrategy.MANY_MANY.name().equals(qualVal))
                cardinality = RelationshipInfo.ENUM_Cardinality._ManyToMany;
            else if (PersistenceStrategy.MANY_ONE.name().equals(qualVal))
                cardinality = RelationshipInfo.ENUM_Cardinality._ManyToOne;
            else if (PersistenceStrategy.ONE_MANY.name().equals(qualVal))
                cardinality = RelationshipInfo.ENUM_Cardinality._OneToMany;
            else if (PersistenceStrategy.ONE_ONE.name().equals(qualVal))
                cardinality = RelationshipInfo.ENUM_Cardinality._OneToOne;
        }
    }

    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("\nJPARelationshipDefinition:");
        sb.append("\n\tType: " + relType);
        sb.append("\n\tSource: " + srcType);
        sb.append("\n\tTarget: " + tgtType);
        sb.append("\n\tProperties: ");

        for (String name : propMap.keySet())
        {
            // Each property's own toString indents its qualifier lines with three tabs, nesting
            // them under this two-tab property line.
            sb.append("\n\t\tProperty Name: ").append(name).append(", Value: ").append(propMap.get(name).toString());
        }

        sb.append("\n\tQualifiers: ");

        for (String name : qualMap.keySet())
        {
            sb.append("\n\t\tQualifier Name: ").append(name).append(", Value: ").append(qualMap.get(name));
        }

        return sb.toString();
    }

}
