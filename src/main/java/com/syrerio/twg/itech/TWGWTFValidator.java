/*
 * Gives the parser validation hooks and the template's element and attribute tables. Each Elements
 * row pairs an element name with the element it sits under, matching the
 * header/sub/alias-range-default nesting that TWGTemplate walks. The hook methods accept every
 * name and parent and return the attribute table unchanged.
 */
package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Hashtable;

@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of Example Vendor\n" +
        "\n" +
        "(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n" +
        "\n" +
        "\n")
public class TWGWTFValidator implements TWGXMLValidator {
  
    /**
     * Rows are sorted by element name; "template" is the only row paired with null.
     */
    static final String[][] Elements = { 
      {"alias", "sub"},
      {"content", "template"},
      {"default", "sub"},
	  {"header", "template"},
	  {"range", "sub"},
      {"sub", "header"},
      {"summary", "template"},
      {"template", null }
    };

    static final String[][] AliasAttributes = { {"replace", null } };
    static final String[][] RangeAttributes = {
        {"lower", null} ,
        {"type", "char"} ,
        {"upper", null} ,
    };

    public void validateElementName(String element)
      throws TWGInvalidElement {
    }

    public void validateElementParent(String element, TWGXMLElement parent)
        throws TWGInvalidChild {
    }

    /**
     * The returned table replaces the element's attributes, so the caller's table is passed back
     * unchanged.
     */
    public Hashtable setAttributes(TWGXMLElement element, Hashtable attribTable)
        throws TWGInvalidAttribute,
            TWGRequiredAttributeMissing, TWGIllegalValue {


        return attribTable;
    }



}
