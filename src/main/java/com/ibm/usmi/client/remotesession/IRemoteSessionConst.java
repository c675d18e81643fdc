/*
 * Holds the protocol name strings that tag each kind of session; AS400RemoteSessionImpl implements
 * this interface and stores AS400 as its protocol. The values differ in case, so "SSH" and "ssh"
 * are distinct strings.
 */
package com.ibm.usmi.client.remotesession;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")
public interface IRemoteSessionConst
{
	public static final String AS400 = "as400";
	public static final String REXEC = "rexec";
	public static final String RSH = "rsh";
	public static final String SSH = "SSH";
	public static final String WINDOWS = "DCOM";
    public static final String SECURED_WINDOWS = "https";

}
