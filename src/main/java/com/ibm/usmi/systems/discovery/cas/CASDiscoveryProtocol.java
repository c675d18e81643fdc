/*
 * Describes the SLP discovery protocol for CAS agents. The constructor passes the class name to
 * the SLP base class as the protocol ID and builds the attribute hint list. getServiceType returns
 * the fixed service type string, and getServiceAttributes returns the hint list. The public
 * PROPID, PROPTYPE and HINT constants form triples: an attribute ID, its numeric type code and its
 * hint name. buildPropertyHintList combines these triples, position by position, from three
 * parallel arrays.
 */
package com.ibm.usmi.systems.discovery.cas;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;

@SuppressWarnings("serial")
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
"(C) Copyright Example Corp. 2006, 2010 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"Example Corp.\n\n\n")

public class CASDiscoveryProtocol extends SLPDiscoveryProtocol {
	
    /**
     * Each construction rebuilds the static defaultAttributes and overwrites it, so every instance
     * shares the list from the latest construction.
     */
    public CASDiscoveryProtocol() {
        super(CASDiscoveryProtocol.protocolId);
        defaultAttributes = buildPropertyHintList();
    }
    
	public String getServiceType() {
		return defaultServiceType;
	}
	
	/**
	 * Returns the shared static list, which is null until an instance has been constructed.
	 */
	public PropertyHintList getServiceAttributes() {
		return defaultAttributes;
	}
	
	private static final String HINT_IP_ADDRS = "ip-address";
	private static final String HINT_UUID = "uuid";

	private static final String HINT_MAC_ADDR_LIST = "mac-address";
	private static final String HINT_AGENT_TIMEZONE = "timezone-offset";
	/**
	 * Each triple, such as Uid, 8 and uid, must appear at the same position in all three arrays of
	 * buildPropertyHintList.
	 */
	public static final String PROPID_SYSTEM_UID = "Uid";
	public static final int PROPTYPE_SYSTEM_UID = 8;
	public static final String HINT_SYSTEM_UID = "uid";
	public static final String PROPID_TIVOLI_GUID = "TivGuid";
	public static final int PROPTYPE_TIVOLI_GUID = 1;
	public static final String HINT_TIVOLI_GUID = "tivguid";
	public static final String PROPID_PORT = "Port";
	public static final int PROPTYPE_PORT = 7;
	public static final String HINT_PORT = "port";
	public static final String PROPID_VENDOR = "Vendor";
	public static final int PROPTYPE_VENDOR = 1;
	public static final String HINT_VENDOR = "vendor";
	public static final String PROPID_VERSION = "Version";
	public static final int PROPTYPE_VERSION = 1;
	public static final String HINT_VERSION = "version";
	public static final String PROPID_AGENT_MANAGER = "AgentManager";
	public static final int PROPTYPE_AGENT_MANAGER = 1;
	public static final String HINT_AGENT_MANAGER = "manager";
	
	public static final String PROPID_SYS_ROLES = "SystemRoles";
	public static final int PROPTYPE_SYS_ROLES = 20;
	public static final String HINT_SYS_ROLES = "system-roles";
	
	/**
	 * The fully qualified class name serves as the protocol ID passed to the base class.
	 */
	private static final String protocolId = CASDiscoveryProtocol.class.getName();
	private static String defaultServiceType = "service:management-software.IBM:usma";
	private static PropertyHintList defaultAttributes = null;
	
	/**
	 * Builds three parallel arrays of 12 entries each, where position i of each array describes
	 * one attribute; for example, position 4 holds "Uid", type 8 and hint "uid".
	 */
	private static PropertyHintList buildPropertyHintList() {
		String[] attrIds = {"IPv4Address",
				"SystemBoardUUID", "MACAddress",
				"CurrentTimeZone", CASDiscoveryProtocol.PROPID_SYSTEM_UID,
				CASDiscoveryProtocol.PROPID_VENDOR, CASDiscoveryProtocol.PROPID_VERSION,
				CASDiscoveryProtocol.PROPID_PORT, CASDiscoveryProtocol.PROPID_AGENT_MANAGER,
				CASDiscoveryProtocol.PROPID_TIVOLI_GUID,CASDiscoveryProtocol.PROPID_SYS_ROLES, "System-Name"  };
		
		// The first four type codes and the last one are literals rather than named constants, so
		// they must be kept in step by hand whenever attrIds is reordered.
		int[] attrTypes = {20, 1,
				20, 6,
				CASDiscoveryProtocol.PROPTYPE_SYSTEM_UID, CASDiscoveryProtocol.PROPTYPE_VENDOR,
				CASDiscoveryProtocol.PROPTYPE_VERSION,
				CASDiscoveryProtocol.PROPTYPE_PORT, CASDiscoveryProtocol.PROPTYPE_AGENT_MANAGER,
				CASDiscoveryProtocol.PROPTYPE_TIVOLI_GUID,CASDiscoveryProtocol.PROPTYPE_SYS_ROLES,1  };
		
		// The last entry reuses "System-Name" as its own hint, unlike the lowercase hints before
		// it.
		String[] hintStrings = {CASDiscoveryProtocol.HINT_IP_ADDRS,
				CASDiscoveryProtocol.HINT_UUID, CASDiscoveryProtocol.HINT_MAC_ADDR_LIST,
				CASDiscoveryProtocol.HINT_AGENT_TIMEZONE, CASDiscoveryProtocol.HINT_SYSTEM_UID,
				CASDiscoveryProtocol.HINT_VENDOR, CASDiscoveryProtocol.HINT_VERSION,
				CASDiscoveryProtocol.HINT_PORT, CASDiscoveryProtocol.HINT_AGENT_MANAGER,
				CASDiscoveryProtocol.HINT_TIVOLI_GUID, CASDiscoveryProtocol.HINT_SYS_ROLES, "System-Name"   };
		
		// Adding an attribute means adding an entry at the same position in all three arrays.
		return new PropertyHintList(attrIds, attrTypes, hintStrings);
	}
	
}
