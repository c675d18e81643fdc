/*
 * Describes a probe of one port on one host: callers set the host and port, call scan, and read
 * back an integer result.
 */
package com.ibm.director.server.automation.evtact.common;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users " +
"Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface ActionPortScan {
	
	public String getHost();
	
	public void setHost(String hostname);
	
	public int getPort();
	
	public void setPort(int pt);
	
	public int getStatus();
	
	/**
	 * Returns an integer code; the TCP implementation returns 0 when the probe succeeds.
	 */
	public int scan();

	
}
