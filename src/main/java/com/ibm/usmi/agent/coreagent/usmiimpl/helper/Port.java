/*
 * Immutable pair of a port number and a secure flag; LocalCIMUtil uses port -1 to mean unknown.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.helper;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class Port {

	private int port;
	private boolean secure;
	
	/**
	 * Plain, non-secure port; the HTTPS paths use the two-argument form.
	 */
	public Port(int port){
		this(port, false);
	}
	
	public Port(int port, boolean secure){
		this.port = port;
		this.secure = secure;
	}
	
	public int getPort(){
		return port;
	}
	
	public boolean isSecure(){
		return secure;
	}
	
	@Override
	public String toString(){
		return getClass().getSimpleName() + "[port=" + port + ",secure=" + secure + "]";
	}
}
