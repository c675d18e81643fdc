/*
 * Model extension that offers a single collection ID, RESOURCE_GROUPS, and builds the collection
 * for it; any other ID gets null.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/**
 * The model extension adapter for the resource groups in console model 
 */
public class ResourceGroupsExtension
	extends
		NavModelExtensionAdapter {
	public static final String MODEL_ID = "USMI"; //$NON-NLS-1$
	public static final String RESOURCE_GROUPS = "RESOURCE_GROUPS"; //$NON-NLS-1$
	
	private static final String IDS[] = {RESOURCE_GROUPS};

	public String[] getCollectionIds() {
		return IDS;
	}

	/**
	 * For RESOURCE_GROUPS, the first entry of parms goes to a new UserRolesCollection, so parms
	 * must hold at least one entry.
	 */
	public INavCollection getCollection(String collectionId, String[] parms)
		throws
			NavException {
		if(collectionId.equals(RESOURCE_GROUPS)) {
			return new UserRolesCollection(parms[0]);
		}
		return null;
	}
}
