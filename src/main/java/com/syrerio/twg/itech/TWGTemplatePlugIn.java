/*
 * Lets external code resolve template elements whose type is not sub, keyed by the name it
 * reports.
 */
package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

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
public interface TWGTemplatePlugIn {
    public String getName();
    /**
     * XE is the marker's header element and data is that element's text after marker substitution.
     */
    public String getValue(TWGXMLElement XE, String marker, String data);
}
