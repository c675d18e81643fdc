package com.ibm.usmi.snmp.client;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;
import java.net.InetSocketAddress;

/**
 * Target of an SNMP check: address and port, version, and either a community name or a v3 profile.
 * Addresses built from strings are kept unresolved, so no name lookup happens here.
 */
@Copyright(value =
(
 "\n" +
 "\n" +
 "Licensed Materials - Property of IBM\n" +
 "\n" +
 "(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n" +
 "\n" +
 "US Government Users Restricted Rights - Use, duplication or\n" +
 "disclosure restricted by GSA ADP Schedule Contract with\n" +
 "IBM Corp.\n" +
 "\n" +
 "\n"
))
public class TWGSNMPNewDevice implements Serializable {
	//using socketAddress for storage of ip address/host and port
	//using createUnresolved so that the IP is not resolved
	private java.net.InetSocketAddress socketAddress;

	private int version;

	private String communityName;

	private SNMPv3Profile profile;

	private boolean makeSeed;

	private int switchType;

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for a v3 device
	 *
	 * @param target
	 * @param profile
	 */
	public TWGSNMPNewDevice(InetSocketAddress target, SNMPv3Profile profile) {
		// Only address, version and profile are set. communityName stays null, makeSeed stays
		// false and switchType stays 0.
		socketAddress = target;
		version = 3;
		this.profile = profile;
	}

	/**
	 * Constructor for v1/v2 device
	 *
	 * @param target
	 * @param version
	 * @param community
	 */
	public TWGSNMPNewDevice(InetSocketAddress target, int version, String community) {
		// The version is stored as given and never checked, and profile stays null.
		socketAddress = target;
		this.version = version;
		communityName = community;
	}

	/**
	 * Constructor for a device given by address and port
	 *
	 * @param address
	 * @param version
	 * @param community
	 * @param makeSeed
	 * @param switchType
	 * @param port
	 */
	public TWGSNMPNewDevice(String address, int version, String community, boolean makeSeed, int switchType, int port) {
		//using createUnresolved so that the IP is not resolved
		socketAddress = java.net.InetSocketAddress.createUnresolved(address, port);
		this.version = version;
		communityName = community;
		this.makeSeed = makeSeed;
		this.switchType = switchType;
	}

	/**
	 * Constructor for a device given by address, using port 0
	 *
	 * @param address
	 * @param version
	 * @param community
	 * @param makeSeed
	 * @param switchType
	 */
	public TWGSNMPNewDevice(String address, int version, String community, boolean makeSeed, int switchType) {
		// Port 0 is stored unchanged, and nothing here replaces it with another port.
		this(address, version, community, makeSeed, switchType, 0);
	}

	/**
	 * Constructor for a v1 device
	 *
	 * @param address
	 * @param community
	 * @param makeSeed
	 * @param switchType
	 */
	public TWGSNMPNewDevice(String address, String community, boolean makeSeed, int switchType) {
		this(address, 1, community, makeSeed, switchType, 0);
	}

	public TWGSNMPNewDevice(String address, String community, boolean makeSeed) {
		this(address, 1, community, makeSeed, 0, 0);
	}

	public String getAddress() {
		// An unresolved address returns the text it was created with. A resolved one, which can
		// only come from the InetSocketAddress constructors, returns its IP as text rather than a
		// host name.
		if (socketAddress.isUnresolved() == true)
			return socketAddress.getHostName();
		else
			return socketAddress.getAddress().getHostAddress();
	}

	public void setAddress(String address) {
		// Keeps the current port and replaces only the address.
		int port = socketAddress.getPort();
		//using createUnresolved so that the IP is not resolved
		socketAddress = java.net.InetSocketAddress.createUnresolved(address, port);
	}

	public String getCommunityName() {
		return communityName;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public SNMPv3Profile getProfile() {
		return profile;
	}

	public void setProfile(SNMPv3Profile profile) {
		this.profile = profile;
	}

	/**
	 * Returns the community or profile name, both of which are stored as the
	 * community name.
	 */
	public String getCommOrProfName() {
		// Reads the same field as getCommunityName and never the profile object, so after the v3
		// profile constructor this returns null.
		return communityName;
	}

	/**
	 * Sets the community or profile name, both of which are stored as the
	 * community name.
	 *
	 * @param profile
	 */
	public void setCommOrProfName(String profile) {
		this.communityName = profile;
	}

	public boolean isMakeSeed() {
		return makeSeed;
	}

	public void setMakeSeed(boolean make) {
		makeSeed = make;
	}

	public int getPort() {
		return socketAddress.getPort();
	}

	public void setPort(int port) {
		String address = getAddress();
		//using createUnresolved so that the IP is not resolved
		socketAddress = java.net.InetSocketAddress.createUnresolved(address, port);
	}

	/**
	 * @return the switchType integer
	 */
	public int getSwitchType() {
		return switchType;
	}

	/**
	 * Sets the switchType associated with this TWGSNMPNewDevice object.
	 *
	 * @param switchType the integer value for switchType
	 */
	public void setSwitchType(int switchType) {
		this.switchType = switchType;
	}

	/**
	 * Gets the snmp version
	 *
	 * @return the snmp version of the TWGSNMPNewDevice
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * Sets the snmp version
	 *
	 * @param version the integer value for version
	 */
	public void setVersion(int version) {
		this.version = version;
	}
}
