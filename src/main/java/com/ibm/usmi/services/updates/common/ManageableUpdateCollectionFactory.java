/*
 * Wraps each resource instance it is given in a ManageableUpdateCollection instead of a plain
 * update, handing itself to the new object as its factory.
 */
package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ManageableUpdateCollectionFactory extends ManageableUpdateFactory {

	static final String m_copyright = "(C) Copyright IBM Corp. 2006, 2010.";
	
		
	/**
	 * Get a ManageableUpdate object.
	 */
	@Override
	public ManageableUpdate getUpdate(ResourceInstance resourceInstance ) throws NumberFormatException {
		// A new object is built on every call, so two calls with the same resource instance return
		// distinct wrappers.
		return new ManageableUpdateCollection( resourceInstance, this );
	}
}
