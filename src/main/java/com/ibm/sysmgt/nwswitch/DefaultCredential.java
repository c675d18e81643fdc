/*
 * Holds one vendor's default credentials, keyed by a system OID prefix and a VPD/position list.
 * Login user and password are single values. The SNMP credentials are five parallel lists that
 * grow by one entry per setter call and are read back by index. So index i refers to the same
 * credential only if every list setter is called once per credential, in the same order. A
 * separate count, given as a string, limits how many entries toString prints.
 */
package com.ibm.sysmgt.nwswitch;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2012, 2013 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class DefaultCredential {
	private String vendor;

	private String sysOidPrefix;

	private String vpdIdPosIdList;

	private String defaultUser;

	private String defaultPassword;

	/**
	 * Starts at 1 and can be set from an int or from a string with the overload at the end of the
	 * class.
	 */
	private int defaultSnmpVersion = 1;

	/**
	 * Starts at 1 and is set only from a string. Nothing checks it against the list sizes, so
	 * callers indexing up to this count can run past the stored entries.
	 */
	private int defaultSnmpCredsCount = 1;
	
	/**
	 * The i-th entry of this list and the four lists below it together form credential i.
	 */
	private ArrayList<String> defaultSnmpUserOrCommunity = new ArrayList<String>();

	private ArrayList<Integer> defaultAuthProtocol = new ArrayList<Integer>();

	private ArrayList<String> defaultAuthPw = new ArrayList<String>();

	private ArrayList<Integer> defaultPrivProtocol = new ArrayList<Integer>();

	private ArrayList<String> defaultPrivPw = new ArrayList<String>();

	public DefaultCredential() {
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getSysOidPrefix() {
		return sysOidPrefix;
	}

	public void setSysOidPrefix(String sysOidPrefix) {
		this.sysOidPrefix = sysOidPrefix;
	}

	public String getVpdIdPosIdList() {
		return vpdIdPosIdList;
	}

	public void setVpdIdPosIdList(String vpdIdPosIdList) {
		this.vpdIdPosIdList = vpdIdPosIdList;
	}

	public String getDefaultUser() {
		return defaultUser;
	}

	public void setDefaultUser(String defaultUser) {
		this.defaultUser = defaultUser;
	}

	public String getDefaultPassword() {
		return defaultPassword;
	}

	public void setDefaultPassword(String defaultPassword) {
		this.defaultPassword = defaultPassword;
	}

	public int getDefaultSnmpVersion() {
		return defaultSnmpVersion;
	}

	public void setDefaultSnmpVersion(int defaultSnmpVersion) {
		this.defaultSnmpVersion = defaultSnmpVersion;
	}

	public int getDefaultSnmpCredsCount() {
		return defaultSnmpCredsCount;
	}

	/**
	 * A null, empty or non-numeric string keeps the current count. For example, "3" sets 3 and
	 * "three" leaves the value as it was. A negative string such as "-1" is accepted and makes
	 * toString print no entries.
	 */
	public void setDefaultSnmpCredsCount(String snmpCredsCount) {
		if (snmpCredsCount != null && !snmpCredsCount.isEmpty()) {
			try {
				defaultSnmpCredsCount = Integer.parseInt(snmpCredsCount);
			} catch (NumberFormatException e) {
				// keep the previous count when the value is not a number
			}
		}

	}

	/**
	 * Throws IndexOutOfBoundsException when the index is not below the number of values added so
	 * far.
	 */
	public String getDefaultSnmpUserOrCommunity(int defCredIndex) {
		return defaultSnmpUserOrCommunity.get(defCredIndex);
	}

	/**
	 * Appends rather than replaces, so calling it twice stores two credentials. All the list
	 * setters below behave the same way.
	 */
	public void setDefaultSnmpUserOrCommunity(String defaultSnmpUserOrCommunity) {
		this.defaultSnmpUserOrCommunity.add(defaultSnmpUserOrCommunity);
	}

	/**
	 * Unboxes the stored Integer, so the index rules of the getter above apply here too.
	 */
	public int getDefaultAuthProtocol(int defCredIndex) {
		return defaultAuthProtocol.get(defCredIndex);
	}

	public void setDefaultAuthProtocol(int defaultAuthProtocol) {
		this.defaultAuthProtocol.add(defaultAuthProtocol);
	}

	public String getDefaultAuthPw(int defCredIndex) {
		return defaultAuthPw.get(defCredIndex);
	}

	public void setDefaultAuthPw(String defaultAuthPw) {
		this.defaultAuthPw.add(defaultAuthPw);
	}

	public int getDefaultPrivProtocol(int defCredIndex) {
		return defaultPrivProtocol.get(defCredIndex);
	}

	public void setDefaultPrivProtocol(int defaultPrivProtocol) {
		this.defaultPrivProtocol.add(defaultPrivProtocol);
	}

	public String getDefaultPrivPw(int defCredIndex) {
		return defaultPrivPw.get(defCredIndex);
	}

	public void setDefaultPrivPw(String defaultPrivPw) {
		this.defaultPrivPw.add(defaultPrivPw);
	}

	@Override
	public String toString() {
		// The passwords and the auth and privacy fields are left out. Entries print for i below
		// the smaller of the count and the list size. For example, a count of 3 with two stored
		// entries prints two lines.
		StringBuffer buffer = new StringBuffer();
		buffer.append("\nVendor= " + vendor);
		buffer.append("\nSystemOIDPrefix = " + sysOidPrefix);
		buffer.append("\nVPDID_POSID_List = " + vpdIdPosIdList);
		buffer.append("\nDefaultUser = " + defaultUser);
		buffer.append("\nDefaultSNMPversion = " + defaultSnmpVersion);
		buffer.append("\nDefaultSNMPCredsCount = " + defaultSnmpCredsCount);
		for (int i = 0; i < defaultSnmpCredsCount
				&& i < defaultSnmpUserOrCommunity.size(); i++) {
			buffer.append("\nDefaultSNMPUserOrCommunity = "
					+ defaultSnmpUserOrCommunity.get(i));
		}
		return buffer.toString();
	}

	/**
	 * Same parsing as the count setter: null, empty or non-numeric input leaves the version
	 * unchanged.
	 */
	public void setDefaultSnmpVersion(String defaultSnmpVersion) {
		if (defaultSnmpVersion != null && !defaultSnmpVersion.isEmpty()) {
			try {
				this.defaultSnmpVersion = Integer.parseInt(defaultSnmpVersion);
			} catch (NumberFormatException e) {
				// keep the previous version when the value is not a number
			}
		}

	}
}
