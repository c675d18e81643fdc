package com.ibm.usmi.systems.endpoint;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRegistryListener;

/**
 * The SystemsManageableEndpointRegistryListener is used to register the extension 
 * point for a systems manageable endpoint provider.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SystemsManageableEndpointRegistryListener extends ServiceAccessPointRegistryListener {
	
	// The extension ID used to register this provider
	public static final String EXT_ID = "systemsaccesspoint";
	// The namespace for the USMI Kernel extensions
	public static final String EXT_NAMESPACE = "com.ibm.usmi.kernel.USMIKernel";
	
	private static SystemsManageableEndpointRegistryListener self = null;

	/**
	 * Create a new Systems endpoint registry listener.
	 */
	public SystemsManageableEndpointRegistryListener() {
		// Every construction overwrites the shared reference, so getInstance returns the most
		// recently created listener.
		self = this;
	}
	
	/**
	 * Get the static instance of the Systems endpoint registry listener.
	 */
	public static SystemsManageableEndpointRegistryListener getInstance() {
		// Returns null until a listener has been constructed. No instance is ever created here.
		return self;
	}

	/**
	 * Get the extension ID of this provider.
	 */
	public String getExtensionID() {
		return EXT_ID;
	}

	/**
	 * Get the extension namespace of this provider.
	 */
	public String getExtensionNamespace() {
		return EXT_NAMESPACE;
	}
}
