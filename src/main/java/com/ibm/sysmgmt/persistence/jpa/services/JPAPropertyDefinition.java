/*
 * Describes one property of a persistent entity: its name, an int type code, string qualifiers,
 * optional enum values and a default value. All fields are public and mutable, and the setters
 * only store what they are given. toString prints the name and type code on one line, then one
 * indented line per qualifier.
 */
package com.ibm.sysmgmt.persistence.jpa.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines a Property for a Persistent Entity.
 * 
 */
@Copyright(value = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public class JPAPropertyDefinition
{
    public String              propertyName;
    public int                 propertyTypeInt;
    /**
     * Raw HashMap: a repeated qualifier name replaces the earlier value, and iteration order is
     * unspecified.
     */
    public Map<String, String> qualMap = new HashMap();

    public Object[]            enumValues;
    public String[]            enumStringValues;
    /**
     * Stays null until setDefaultValue is called, so getDefaultValue returns null for a property
     * with no default.
     */
    public Object              dftValue = null;

    public JPAPropertyDefinition(String propName, int propType)
    {
        propertyName = propName;
        propertyTypeInt = propType;
    }

    public void setQualifier(String qualName, String qualVal)
    {
        qualMap.put(qualName, qualVal);
    }

    public Object getDefaultValue()
    {
        return dftValue;
    }

    public void setDefaultValue(Object dftValue)
    {
        this.dftValue = dftValue;
    }

    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        sb.append("Property Name: ").append(propertyName).append(", Type: ").append(propertyTypeInt);

        // Qualifier lines follow HashMap iteration order, not the order setQualifier was called
        // in, so output order can vary.
        for (String name : qualMap.keySet())
        {
            sb.append("\n\t\t\tQualifier Name: ").append(name).append(", Value: ").append(qualMap.get(name));
        }

        return sb.toString();
    }
}
