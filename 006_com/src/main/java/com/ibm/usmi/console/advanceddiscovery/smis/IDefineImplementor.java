/*
 * Supplies the discovery console's page set for this package: each call yields one new DynamicPage
 * and no extra non-page beans.
 */
package com.ibm.usmi.console.advanceddiscovery.smis;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage;
import com.ibm.usmi.console.advanceddiscovery.IDefinePageSet;

import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class IDefineImplementor implements IDefinePageSet {

	/**
	 * Returns null, not an empty map, so code that reads this must test for null.
	 */
	public Map<String, Object> getNonPageBeanMap() {
		return null;
	}

	public IDefineDynamicPage[] getPageSet() {

		return new IDefineDynamicPage[]{new DynamicPage()};

	}
}
