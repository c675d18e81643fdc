/*
 * Implements the extended discovery status listener with empty callbacks, so discovery completion
 * and progress notifications it receives are ignored.
 */
package com.ibm.usmi.kernel.hms.listeners;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class HMSDummyListener implements IExtendedDiscoveryStatusListener{

	/**
	 * No operation
	 */
	public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) {}

	/**
	 * No operation
	 */
	public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status) {}
}
