package com.ibm.sysmgt.cim.cimfac;

import com.ibm.sysmgt.cim.client.CIMClient;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMNameSpace;

import java.security.Principal;

/**
 * Makes the legacy CIM client for a connection type: HTTP (0x0010) or HTTPS (0x0100) to the
 * object manager that the namespace's host names. The TWG IPC tunnel (0x0400) to an agent's
 * object manager has no legacy client here.
 */
public class CIMClientFactory {

    public static final int HTTP = 0x0010;
    public static final int HTTPS = 0x0100;
    public static final int TWG_IPC = 0x0400;

    /**
     * The client, connected and signed in with the principal and credential (a
     * com.sun.wbem.security.SecurityCredential). The callers also catch the last three exceptions;
     * this factory throws none of them.
     */
    public static CIMOMHandle getClient(CIMNameSpace ns, Principal principal, Object credential, int connectionType)
            throws CIMException, ClassNotFoundException, IllegalAccessException, InstantiationException {
        if ((connectionType & HTTPS) != 0) {
            return new CIMClient(ns, principal, credential, true);
        }
        if ((connectionType & HTTP) != 0) {
            return new CIMClient(ns, principal, credential, false);
        }
        throw new CIMException("CIM_ERR_NOT_SUPPORTED", "No legacy CIM client for connection type " + connectionType);
    }
}
