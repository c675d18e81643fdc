/*
 * Describes an SLP-based discovery protocol. The protocol id passed to the superclass is the
 * class's own fully qualified name, and the service type is a fixed string. The service attributes
 * come from a property hint list built out of three parallel arrays holding attribute ids, numeric
 * types and hint strings.
 */
package com.ibm.usmi.systems.discovery.cimlegacy;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;

/**
 * This class returns information about the discovery
 * protocol	used by CIMLegacy.
 *
 */
@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class CIMLegacyDiscoveryProtocol extends SLPDiscoveryProtocol {

	// public property IDs
	public static final String HINT_IP_ADDRS = "ip-address";
	/**
	 * The PROPID, PROPTYPE and HINT constants come in triples, and the builder puts each triple at
	 * the same index of its three arrays.
	 */
	public static final String PROPID_WBEM_HTTPS_PORT = "WbemHttpPort";
	public static final int PROPTYPE_WBEM_HTTPS_PORT = 7;
	public static final String HINT_WBEM_HTTPS_PORT = "wbem-port";

	public static final String PROPID_SYSTEM_UID = "Uid";
	public static final int PROPTYPE_SYSTEM_UID = 8;
	public static final String HINT_SYSTEM_UID = "uid";

	public static final String PROPID_VENDOR = "Vendor";
	public static final int PROPTYPE_VENDOR = 1;
	public static final String HINT_VENDOR = "vendor";

	public static final String PROPID_VERSION = "Version";
	public static final int PROPTYPE_VERSION = 1;
	public static final String HINT_VERSION = "version";

	private final static String protocolId = CIMLegacyDiscoveryProtocol.class.getName();

	private static String defaultServiceType = "service:management-software.IBM:director-agent";
	private static PropertyHintList defaultAttributes = null;

	public CIMLegacyDiscoveryProtocol() {
		super(protocolId);
		// The list is static, so each new instance replaces the list shared by every instance with
		// a freshly built, equal one.
		defaultAttributes = CIMLegacyDiscoveryProtocol.buildPropertyHintList();
	}

	/**
	 * @see com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol#getServiceType()
	 */
	@Override
	public String getServiceType() {
		return defaultServiceType;
	}

	/**
	 * @see com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol#getServiceAttributes()
	 */
	@Override
	public PropertyHintList getServiceAttributes() {
		return defaultAttributes;
	}

	/**
	 * get the Director specific property hint list.
	 * @return the property hint list.
	 */
	private static PropertyHintList buildPropertyHintList() {
		// Entry i of each array describes one attribute, so the three arrays must keep the same
		// length and order. Index 0 pairs a literal id and type 20 with the ip-address hint.
		String[] attrIds = {"IPv4Address", PROPID_SYSTEM_UID, PROPID_WBEM_HTTPS_PORT, PROPID_VENDOR, 
			PROPID_VERSION};
		int[] attrTypes = {20, PROPTYPE_SYSTEM_UID, PROPTYPE_WBEM_HTTPS_PORT, PROPTYPE_VENDOR, PROPTYPE_VERSION};
		String[] hintStrings = {CIMLegacyDiscoveryProtocol.HINT_IP_ADDRS, CIMLegacyDiscoveryProtocol.HINT_SYSTEM_UID, CIMLegacyDiscoveryProtocol.HINT_WBEM_HTTPS_PORT,
			CIMLegacyDiscoveryProtocol.HINT_VENDOR, CIMLegacyDiscoveryProtocol.HINT_VERSION};

		return new PropertyHintList(attrIds, attrTypes, hintStrings);
	}
}
