package com.ibm.usmi.kernel.events.eventtype;

import java.util.Iterator;
import java.util.Vector;

/**
 * Holds a legacy family and its qualifiers joined into one dot-delimited string, as used for
 * legacy map keys.
 */
public class FamilyQualifierPair
{
    private String family = null;
    private String qualifier = null;
    /**
     * The same delimiter joins qualifiers and separates family from qualifier in getMappingKey.
     */
    public static final String QUALIFIER_DELIMETER = ".";
    /** 
     * The default constructor.
     */
    FamilyQualifierPair()
    {
    }
    /**
     * The constructor.
     * 
     * @param family - family
     * @param qualifier - qualifier
     */
    FamilyQualifierPair(String family, String qualifier)
    {
        setFamily(family);
        setQualifier(qualifier);
    }
    /**
     * The constructor.
     * 
     * @param family - family
     * @param qualifiers - qualifiers
     */
    FamilyQualifierPair(String family, String[] qualifiers)
    {
        setFamily(family);
        setQualifier(qualifiers);
    }
    /**
     * The constructor.
     * 
     * @param family - family
     * @param qualifiers - qualifiers
     */
    FamilyQualifierPair(String family, Vector<String> qualifiers)
    {
        setFamily(family);
        setQualifier(qualifiers);
    }
    /**
     * @return the family
     */
    public String getFamily()
    {
        return family;
    }
    /**
     * @param family the family to set
     */
    public void setFamily(String family)
    {
        this.family = family;
    }
    /**
     * @return the qualifier
     */
    public String getQualifier()
    {
        return qualifier;
    }
    /**
     * @param qualifier the qualifier to set
     */
    public void setQualifier(String qualifier)
    {
        this.qualifier = qualifier;
    }
    /**
     * Sets the qualifiers in the qualifier string (delimited by ".")
     */
    public void setQualifier(String[] qualifiers)
    {
        if(qualifiers != null)
        {
            // A null array leaves the qualifier unchanged. An empty array gives "".
            qualifier = new String();
            for(int indx =0; indx <qualifiers.length; indx++)
            {
                if(qualifiers[indx] != null)
                {
                    qualifier += qualifiers[indx];
                    // The delimiter follows every non-null element except the one at the last
                    // index. A null last element leaves a trailing ".", which removeLastDelimeter
                    // strips: {"a","b",null} gives "a.b." and then "a.b".
                    if(indx+1 < qualifiers.length)
                    {
                        qualifier += QUALIFIER_DELIMETER;
                    }
                }
            }//for(int indx =0; indx <qualifiers.length; indx++)
            removeLastDelimeter();
        }
    }
    /**
     * Sets the qualifiers in the qualifier string (delimited by ".") from a vector 
     */
    public void setQualifier(Vector<String> qualifiers)
    {
        if(qualifiers != null)
        {
            Iterator<String> qualifierItr = qualifiers.iterator();
            qualifier = new String();
            while(qualifierItr.hasNext())
            {
                String qualifierStr = qualifierItr.next();
                if(qualifierStr != null)
                {
                    qualifier += qualifierStr;
                    // Same joining rule for the vector form. A null last element leaves a trailing
                    // "." for removeLastDelimeter.
                    if(qualifierItr.hasNext())
                    {
                        qualifier += QUALIFIER_DELIMETER;
                    }
                }      
            }
            removeLastDelimeter();
        }
    }
    /**
     * Removes last delimeter from string
     */
    private void removeLastDelimeter()
    {
        if(qualifier != null)
        {
            int lastDelimiterIndex = qualifier.lastIndexOf(QUALIFIER_DELIMETER);
            // The length check matters: for "" lastIndexOf is -1, which equals length-1, and
            // substring(0,-1) would throw. Only one trailing "." is removed: {"a","",null} gives
            // "a.." and then "a.".
            if(lastDelimiterIndex == (qualifier.length()-1) && qualifier.length() > 0)
            {
                qualifier = qualifier.substring(0, qualifier.length()-1);
            }
        }//if(qualifier != null)
    }
    /**
     * Generate key for legacy map
     * @return - the key
     */
    public String getMappingKey()
    {
        // Example: family "F" and qualifier "a.b" give "F.a.b". A null part appears as the text
        // "null".
        return family+"."+qualifier;
    }
	/**
	 * Generate key for legacy map from a family and its qualifiers.
	 * @param family - family
	 * @param qualifiers - qualifiers
	 * @return - the key
	 */
    public static final String getMappingKey(String family, String[] qualifiers)
    {
        // Example: "F" with {"a","b"} gives "F.a.b", equal to getMappingKey() of a pair built from
        // the same values. A null array gives "F.".
        String key = family;
        key += ".";
        int prefixLength = key.length();
        if(qualifiers != null)
        {
            for(int indx =0; indx < qualifiers.length;indx++)
            {
                String qualifierStr = qualifiers[indx];
                if(qualifierStr !=null)
                {
                    key += qualifierStr;
                    if(indx < qualifiers.length - 1)
                    {
                        key += FamilyQualifierPair.QUALIFIER_DELIMETER;
                    }
                }
            }
            if(key.length() > prefixLength && key.endsWith(FamilyQualifierPair.QUALIFIER_DELIMETER))
            {
                key = key.substring(0, key.length()-1);
            }
        }
        return key;
    }
}
