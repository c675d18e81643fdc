package com.ibm.usmi.kernel.remoteinterfaces.rest.ping;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

import org.apache.commons.lang.StringUtils;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class PingURIList {
	private final List<String> uriList;

	public PingURIList(List<String> uriList) {
		// Stored as given. Entries must already be quoted JSON strings. Example:
		// ["\"u1\"","\"u2\""] gives {"pings":["u1","u2"]}, and an empty list gives {"pings":[]}.
		this.uriList = uriList;
	}

	/**
	 * Returns the list of URIs for the pings.
	 * 
	 * @return the uriList
	 */
	public List<String> getUriList() {
		return uriList;
	}

	/**
	 * Returns a JSON representation of the ping URIs
	 * 
	 * @return a JSON representation of the ping URIs
	 */
	public String toJSON() {
		// Creates a string containing the ping URIs to be written to the stream.
		return String.format("{\"%s\":[%s]}",
				PingURIHandler.PING_ROOT, StringUtils.join(uriList.iterator(), ","));
	}
}
