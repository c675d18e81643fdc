/*
 * Supplies the values and rules a template uses. validKey filters which header elements become
 * markers. getValue resolves data keys and built-in markers. isBuiltInMarker routes a marker
 * straight to getValue.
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
public interface TWGTemplateData
{

	public boolean validKey(String key);
	/**
	 * Called with a sub element's value attribute and with built-in marker names.
	 */
	public String getValue(String key);
	public Hashtable getAllValues();
    public boolean isBuiltInMarker(String marker);
}
