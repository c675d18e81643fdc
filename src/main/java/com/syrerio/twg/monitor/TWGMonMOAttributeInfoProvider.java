/*
 * Contract for implementers: one method takes a long id plus an attribute name and returns a
 * DataValue, and isInitialized returns a boolean. The interface holds no state or behavior.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
		+ "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Vendor.\n\n\n")
public					interface							TWGMonMOAttributeInfoProvider
{
	public					DataValue							getAttributeInfoForMO(	long mo_id,
														String attr_name);

	public					boolean						isInitialized();
}
