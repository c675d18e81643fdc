// Stand-in for ECCExceptionIfc of the outside update client (its update server is a host): what every error of the client offers.
package com.ibm.ecc.common;

public interface ECCExceptionIfc {
    ECCMessage getECCMessage();
}
