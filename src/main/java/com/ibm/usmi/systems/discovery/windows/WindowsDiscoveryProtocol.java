package com.ibm.usmi.systems.discovery.windows;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;

/**
 * Describes the WINDOWS protocol
 */
@Copyright(
	    "\n\n" +
	    "Licensed Materials - Property of Northwind\n" +
	    "\n(C) Copyright Northwind Inc. 2010, 2011 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "Northwind Inc.\n\n\n")
public class WindowsDiscoveryProtocol extends DiscoveryProtocol {

	/**
	 * The identifying string for the WINDOWS protocol.
	 */
	private static final String identifier = WindowsDiscoveryProtocol.class.getName();
	
	/**
	 * Null default template.
	 */
	private static final String defaultTemplate = null;
	
    /**
     * WINDOWS discovery protocol initializer.
     */
	public WindowsDiscoveryProtocol() {
		// Registers the protocol under this class's fully qualified name, so the identifier
		// changes if the class is renamed or moved to another package.
		super(identifier);
	}
	
}
