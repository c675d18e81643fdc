/*
 * Describes a session by its peer's network address, user name and password, with the password
 * returned as a char array rather than a String.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.net.InetAddress;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1997, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface SessionContext
{

public InetAddress getInetAddress();

public String getUsername();

public char[] getPassword();
}
