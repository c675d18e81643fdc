package com.ibm.usmi.systems.discovery.windows;

import com.ibm.usmi.services.discovery.DiscoveryProtocol;

/**
 * Protocol definition for discovery of Windows
 */
public class WindowsDiscoveryProtocol extends DiscoveryProtocol {
	/** Discovery identifier */
	private static final String identifier = 
		WindowsDiscoveryProtocol.class.getName();

	/** Default template */
	private static final String defaultTemplate = null;

	/**
	 * Constructor
	 */
	public WindowsDiscoveryProtocol() {
		// The protocol is identified by this class's fully qualified name.
		super(identifier);
	}
}
