/*
 * Tag and attribute names that the filter classes implement so they read and write the same XML,
 * from the Filters root through its FilterType children down to Clause leaves.
 */
package com.ibm.msc.web.console.broker.ui_filter;

/**This interface stores the tag names used in the XML serialized filters*/
public interface IFilterXMLTagNames { 

    //Copyright
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM\n5724-I01\n5733-VE1\n5765-G28\n" +
	        "(C) Copyright IBM Corp. 2000, 2004.  All Rights Reserved. " +
	        "US Government Users Restricted Rights - Use, duplication or disclosure" +
	        "restricted by GSA ADP Schedule Contract with IBM Corp.";

    //the XML element tag names
    public static final String ELEM_CLAUSE = "Clause";
    /**
     * And and Or each hold two child elements, decoded in order as the left then the right
     * operand.
     */
    public static final String ELEM_AND = "And";
    public static final String ELEM_OR = "Or";
    /**
     * Inside a Clause, Property, Operator and Value are read by position, in that order.
     */
    public static final String ELEM_PROPERTY = "Property";
    public static final String ELEM_OPERATOR = "Operator";
    public static final String ELEM_VALUE = "Value";
    /**
     * Not holds one child, stored as the right operand.
     */
    public static final String ELEM_NOT = "Not";
    public static final String ELEM_QUERY = "Query";
    public static final String ELEM_FILTER = "Filter";
    public static final String ELEM_FILTER_TYPE = "FilterType";
    public static final String ELEM_FILTER_MS_TYPE = "FilterMSType";
    public static final String ELEM_FILTERS = "Filters";
    
    //the XML element tag attributes
    public static final String ATTR_ID = "ID";
    /**
     * Written only when the subtype is not null.
     */
    public static final String ATTR_SUB_TYPE = "SubType";
}
