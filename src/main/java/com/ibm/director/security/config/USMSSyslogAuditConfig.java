/*
 * Holds settings for sending audit records to syslog: a protocol, three location strings, a host
 * and port, and two flag strings. Values are stored exactly as passed, with no checks, so callers
 * must validate them. The object is mutable and unsynchronized.
 */
package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n"+
"(C) Copyright Acme Inc. 2013 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Acme Inc.\n\n\n")
public class USMSSyslogAuditConfig {
	private String protocol = null;
	private String cacertloc = null;
	private String isdcertloc = null;
	private String isdkeyloc = null;
	private String host = null;
	/**
	 * 514 stays only when the no-argument constructor is used; the full constructor replaces it
	 * with whatever port is passed.
	 */
	private int port = 514; //default
	/**
	 * Both flags are plain strings, possibly null; nothing here defines which text means enabled.
	 */
	private String auditenflag = null;
	private String syslogenflag = null;
	
	//Arg const
	public USMSSyslogAuditConfig(String protocol, String cacertloc,
			String isdcertloc, String isdkeyloc,  String host, 
			int port, String auditenflag, String syslogenflag) {
		
		this.protocol = protocol;
		this.cacertloc = cacertloc;
		this.isdcertloc = isdcertloc;
		this.isdkeyloc = isdkeyloc;
		this.host= host;
		this.port= port; 
		this.auditenflag = auditenflag;
		this.syslogenflag = syslogenflag;
		
	}
	
	/**
	 * Leaves every string field null and the port at 514 until setters are called.
	 */
	public USMSSyslogAuditConfig() {
		
		
	}

	//getters and setters
	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getCacertloc() {
		return cacertloc;
	}

	public void setCacertloc(String cacertloc) {
		this.cacertloc = cacertloc;
	}

	public String getIsdcertloc() {
		return isdcertloc;
	}

	public void setIsdcertloc(String isdcertloc) {
		this.isdcertloc = isdcertloc;
	}

	public String getIsdkeyloc() {
		return isdkeyloc;
	}

	public void setIsdkeyloc(String isdkeyloc) {
		this.isdkeyloc = isdkeyloc;
	}
	
	public String getAuditenflag() {
		return auditenflag;
	}

	public void setAuditenflag(String auditenflag) {
		this.auditenflag = auditenflag;
	}
	
	public String getSyslogenflag() {
		return syslogenflag;
	}

	public void setSyslogenflag(String syslogenflag) {
		this.syslogenflag = syslogenflag;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public int getPort() {
		return port;
	}

	/**
	 * Accepts any int, including zero or negative values, without range checking.
	 */
	public void setPort(int port) {
		this.port = port;
	}
}
