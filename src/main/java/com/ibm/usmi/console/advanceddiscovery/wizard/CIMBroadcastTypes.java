/*
 * Holds one selectable row of broadcast settings: a selected flag and the IP address, subnet mask
 * and broadcast type strings. All four values are set by the constructor and changed through
 * getters and setters. Nothing is checked or converted, so any string, including null, is stored
 * and returned as given.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CIMBroadcastTypes {
	private boolean selected;
	private String ipAddress;
	private String subnetMask;
	private String broadcastType;
	
	public CIMBroadcastTypes (boolean selected, String ipAddress, String subnetMask, String broadcastType) {
		this.selected = selected;
		this.ipAddress = ipAddress;
		this.subnetMask = subnetMask;
		this.broadcastType = broadcastType;
		
	}
	
	public String getBroadcastType() {
		return broadcastType;
	}
	public void setBroadcastType(String broadcastType) {
		this.broadcastType = broadcastType;
	}
	public String getIpAddress() {
		return ipAddress;
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	/**
	 * Uses the JavaBean "is" form for a boolean, so bean-property access exposes the flag as
	 * "selected".
	 */
	public boolean isSelected() {
		return selected;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	public String getSubnetMask() {
		return subnetMask;
	}
	public void setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
	}
}
