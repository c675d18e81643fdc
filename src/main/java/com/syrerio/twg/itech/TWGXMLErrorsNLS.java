/*
 * English message texts for the XML parser, looked up by key through ResourceBundle. TWGXMLElement
 * requests "anotherAttribute" and "anotherValue", and TWGXMLException prefixes line-numbered
 * errors with "errorAtLine".
 */
package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ListResourceBundle;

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
public class TWGXMLErrorsNLS extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }



    /**
     * Keys must equal the strings passed to getString; an unknown key makes ResourceBundle throw
     * MissingResourceException.
     */
    static private final Object[][] contents = {
         {"expecting",  "Expecting"},
         {"errorAtLine",  "Error At Line"},
         {"invalidValue","Invalid Value"},
         {"invalidAttribute","Invalid Attribute"},
         {"unknownElement", "Unknown Element"},
         {"missingAttribute", "Missing Attribute"},
         {"anotherAttribute","Another Attribute"},
         {"anotherValue",  "Another Value"}
    };
}
