// Stand-in for ConnectivityService of the outside update client (its update server is a host): checks the connection to the update server; no update server is reachable here, so the check reports the connection as not made.
package com.ibm.ecc.connectivity;

import com.ibm.ecc.common.ECCException;

public class ConnectivityService {

    /** One entry for the service provider, not verified, with no answer from a server. */
    public static DestinationEntry[] verifyConnectivity(String serviceProvider, boolean all) throws ECCException {
        return new DestinationEntry[] {
            new DestinationEntry(new DestinationEntry.ConnectionInfo(serviceProvider, "", 0), false, 0) };
    }
}
