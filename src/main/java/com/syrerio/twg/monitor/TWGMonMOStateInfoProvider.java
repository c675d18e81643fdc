/*
 * Contract for implementers: getStateInfoForMO maps a long id to an int, and isInitialized returns
 * a boolean. Implementations define what both values mean.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"
		+ "(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Example Vendor.\n\n\n")
public					interface							TWGMonMOStateInfoProvider
{
	public					int							getStateInfoForMO(	long mo_id);

	public					boolean						isInitialized();
}
