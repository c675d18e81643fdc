// Stand-in for DataPortPreference of the outside update client (its update server is a host): the transports in order of preference.
package com.ibm.ecc.protocol;

public class DataPortPreference {
    private Transport[] transport;

    public Transport[] getTransport() {
        return transport;
    }

    public void setTransport(Transport[] transport) {
        this.transport = transport;
    }
}
