/*
 * Declares the base contract that the AS/400, UNIX and Windows session interfaces all extend: the
 * full RemoteAccess API plus a query for the session's protocol name.
 */
package com.ibm.usmi.client.remotesession;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.RemoteAccess;

@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")
public interface IRemoteSession extends RemoteAccess
{
	public String getSessionProtocol();
}
