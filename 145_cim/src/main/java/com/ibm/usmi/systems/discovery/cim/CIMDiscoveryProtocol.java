package com.ibm.usmi.systems.discovery.cim;

import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;

/**
 * Defines the SLP protocol Director will use
 */
public class CIMDiscoveryProtocol extends SLPDiscoveryProtocol {

	/**
	 * System UID - Long
	 */
	public static final String PROPID_SYSTEM_UID = "Uid";
	/**
	 * The type code pairs with PROPID_SYSTEM_UID by index in buildPropertyHintList. The module
	 * reads this value as a Long.
	 */
	public static final int PROPTYPE_SYSTEM_UID = 8;
	public static final String HINT_SYSTEM_UID = "uid";

	/**
	 * Hostname - String
	 */
	public static final String PROPID_HOSTNAME = "Hostname";
	public static final int PROPTYPE_HOSTNAME = 1;
	public static final String HINT_HOSTNAME = "hostname";

	/**
	 * Vendor - String
	 */
	public static final String PROPID_VENDOR = "Vendor";
	public static final int PROPTYPE_VENDOR = 1;
	public static final String HINT_VENDOR = "vendor";

	/**
	 * Version - String
	 */
	public static final String PROPID_VERSION = "Version";
	public static final int PROPTYPE_VERSION = 1;
	public static final String HINT_VERSION = "version";
	
	/**
	 * WBEM Https Port - Integer
	 */
	public static final String PROPID_WBEM_HTTPS_PORT = "WbemHttpPort";
	public static final int PROPTYPE_WBEM_HTTPS_PORT = 7;
	public static final String HINT_WBEM_HTTPS_PORT = "wbem-port";
	
	/**
	 * IP addresses hint
	 */
	public static final String HINT_IP_ADDRS = "ip-address";

	// default service type and attributes
	private static final String protocolId = CIMDiscoveryProtocol.class.getName();
	/**
	 * This is the SLP service type that responses are matched against for this protocol.
	 */
	private static String defaultServiceType = "service:management-software.IBM:platform-agent";
	private static PropertyHintList defaultAttributes = null;

	/**
	 * Default constructor for this class
	 */
	public CIMDiscoveryProtocol() {

		// Each construction rebuilds the static attribute list shared by all instances.
		// getServiceAttributes returns null until the first instance exists.
		super(protocolId);
		defaultAttributes = buildPropertyHintList();

	}

	/**
	 * Gets the SLP service type handled by this protocol
	 * 
	 * @return the service type
	 */
	public String getServiceType() {

		return defaultServiceType;

	}

	/**
	 * Gets the SLP service attributes handled by this protocol
	 * 
	 * @return the attribute hint list
	 */
	public PropertyHintList getServiceAttributes() {

		return defaultAttributes;

	}

	/**
	 * Creates and builds a PropertyHintList object with the properties specific
	 * to this SLP Protocol
	 * 
	 * @return the PropertyHintList object
	 */
	private static PropertyHintList buildPropertyHintList() {

		// The three arrays are index-aligned and must keep the same length and order.
		// "IPv4Address" has type 20 and hint "ip-address", and the module reads it as a String[]
		// and uses its first entry.
		String attrIds[] = { PROPID_SYSTEM_UID, PROPID_HOSTNAME, PROPID_VENDOR, PROPID_VERSION, "IPv4Address", PROPID_WBEM_HTTPS_PORT };
		int attrTypes[] = { PROPTYPE_SYSTEM_UID, PROPTYPE_HOSTNAME, PROPTYPE_VENDOR, PROPTYPE_VERSION, 20, PROPTYPE_WBEM_HTTPS_PORT };
		String hintStrings[] = { HINT_SYSTEM_UID, HINT_HOSTNAME, HINT_VENDOR, HINT_VERSION, HINT_IP_ADDRS, HINT_WBEM_HTTPS_PORT};

		return (new PropertyHintList(attrIds, attrTypes, hintStrings));

	}

}
