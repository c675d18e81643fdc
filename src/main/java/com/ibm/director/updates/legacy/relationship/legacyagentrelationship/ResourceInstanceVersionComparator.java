/*
 * Orders resource instances by the text of their "Version" property. Missing versions come first,
 * then blank ones, then the rest in plain string order.
 */
package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Comparator;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ResourceInstanceVersionComparator implements Comparator<ResourceInstance>
{	
	public int compare(ResourceInstance ri1, ResourceInstance ri2)
	{
		Property pv1 = ri1.getProperty("Version");
		String v1 = pv1 != null ? pv1.getValue() : null;
		Property pv2 = ri2.getProperty("Version");
		String v2 = pv2 != null ? pv2.getValue() : null;
		// Reference equality covers the case where both versions are missing and the case of the
		// same String object; a missing version sorts below any value.
		if(v1 == v2)
			return 0;
		if(v1 == null)
			return -1;
		if(v2 == null)
			return 1;
		if(v1.equals(v2))
			return 0;
		// Two different blank strings, such as " " and "  ", still get a fixed order from
		// compareTo instead of 0.
		if(v1.trim().equals("") && v2.trim().equals(""))
			return v1.compareTo(v2);
		if(v1.trim().equals(""))
			return -1;
		if(v2.trim().equals(""))
			return 1;
		
		// The order is by characters, not numbers: "10" sorts before "9" because '1' comes before
		// '9'.
		return v1.compareTo(v2);
	}
}
