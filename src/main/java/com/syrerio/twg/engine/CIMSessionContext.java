package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.security.cert.Certificate;

/**
 * <code>CIMSessionContext</code> describes the operational state of a session
 * that uses <code>CIM</code> as a communication layer.
 *
 * @see SessionContext
 */
@Copyright(
    "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 1997, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public interface CIMSessionContext extends SessionContext
{
    /**
     * Certificate used to authenticate the remote server.
     *
     * @return certificate that identifies the remote server.
     */
    public Certificate getCertificate();

    /**
     * Query whether the peer supports the CIM profile.
     *
     * @param profileName profile name
     * @return true if this peer supports the CIM profile
     */
    public boolean supportsCIMProfile(String profileName);

    /**
     * Query the namespace associated with the CIM connection.
     *
     * @return namespace associated with the CIM connection
     */
    public String getNameSpace();
}
