package com.ibm.usmi.snmp.client.services;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMPv3Profile;

/**
 * Consumers use ACCESS_TYPE to identify SNMPv3 access. The engine ID is returned as a raw byte
 * array and the server profile as an SNMPv3Profile object.
 */
@Copyright("\n\n" + 
		"Licensed Materials - Property of Acme Systems\n\n" + 
		"(C) Copyright Acme Systems 2007, 2011 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"Acme Systems.\n\n\n")
/**
 * This interface contains constants and methods used by consumers of
 * The SNMP Service
 */
public interface ISNMP
{
    /**
     * This is the official constant that identifies SNMPv3 as an access
     * type.
     */
	public static final String ACCESS_TYPE = "SNMP";
	
	/**
	 * Returns the SNMPv3 server profile for this system
	 * @return SNMPv3 server profile
	 */
	public SNMPv3Profile getServerSNMPv3Credential();
	
	/**
	 * Retrieve the engine ID for this system.
     * @return the engine ID
     */
    public byte[] getEngineID();
}
