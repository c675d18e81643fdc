/*
 * Adapts Utils.compareVersions to the Comparator interface, so version strings can be sorted or
 * searched with standard collection methods; the ordering itself, and how null or odd strings are
 * treated, come entirely from that method.
 */
package com.ibm.director.updates.linux.relationships;

import com.ibm.director.updates.linux.utils.Utils;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Comparator;

@Copyright( value =
		"\n" +
		"\n" +
		"Licensed Materials - Property of Example Vendor\n" +
		"\n" +
		"(C) Copyright Example Vendor 2011 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor.\n" +
		"\n" +
		"\n" )

public class VersionComparator implements Comparator<String>
{
    @Override
    public int compare(String object1, String object2) 
    {
        return Utils.compareVersions(object1, object2);
    }
}
