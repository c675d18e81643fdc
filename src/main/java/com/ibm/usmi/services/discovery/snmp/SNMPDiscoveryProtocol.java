package com.ibm.usmi.services.discovery.snmp;

import com.ibm.usmi.services.discovery.DiscoveryProtocol;

import java.util.List;

/**
 * This is the base class for all SNMP protocols. Protocols that extend this
 * class can be used for SNMP discovery by the SNMPDiscoveryModule.
 * 
 * Extensions to this class must implement all the abstract methods in this
 * class. The following are the abstract methods:
 * <ul>
 * <li>{@link #getIncludeOIDs()} <li>{@link #getExcludeOIDs()}
 * </ul>
 * 
 * Extensions may override the following:
 * <ul>
 * <li>{@link #getCommunityNamesFromPropertiesFile()}
 * </ul>
 * 
 */
public abstract class SNMPDiscoveryProtocol extends DiscoveryProtocol {

	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";

	/**
	 * SNMPDiscoveryProtocol super class constructor. Implementations should
	 * invoke this constructor.
	 * 
	 * @param protocolName the name of this protocol implementation
	 */
	public SNMPDiscoveryProtocol(String protocolName) {
		// Include and exclude lists from every supported protocol are concatenated into each SNMP
		// configuration entry, in protocol order. A null list is skipped, and duplicate OIDs are
		// kept.
		super(protocolName);
	}

	/**
	 * Gets the list of OIDs to include
	 * 
	 * @return list of OIDs
	 */
	abstract public List<String> getIncludeOIDs();

	/**
	 * Gets the list of OIDs to exclude
	 * 
	 * @return list of OIDs
	 */
	abstract public List<String> getExcludeOIDs();

	/**
	 * Gets the community names from the properties file. There might be
	 * multiple community names specified in the properties file. The default
	 * implementation returns null.
	 * 
	 * If no community names are found, the SNMPDiscoveryModule defaults to
	 * using the community name defined in
	 * {@link SNMPDiscoveryModule#DEFAULT_COMMUNITY SNMPDiscoveryModule.DEFAULT_COMMUNITY}.
	 * 
	 * @return list of community names
	 */
	public List<String> getCommunityNamesFromPropertiesFile() {
		// Null is a valid answer. SNMPDiscoveryModule skips null lists and, when no protocol
		// supplies any name, falls back to DEFAULT_COMMUNITY.
		return null;
	}

}
