/*
 * Declares one query operation on a manageable endpoint, chosen by its numeric object ID, with an
 * extended discovery status listener passed alongside.
 */
package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

/**
 * Queries a manageable endpoint by its object ID.
 */
public interface IManageableEndpointQuery {

	/**
	 * The method returns void, so any outcome can only reach the caller through the listener.
	 */
	public void mepQuery(long iMEP, 
			             IExtendedDiscoveryStatusListener listener);
			
}
