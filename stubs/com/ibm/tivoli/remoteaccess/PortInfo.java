// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): a TCP port that a remote host listens on.
package com.ibm.tivoli.remoteaccess;

public class PortInfo {
    private final String localAddress;
    private final int port;

    PortInfo(String localAddress, int port) {
        this.localAddress = localAddress;
        this.port = port;
    }

    public String getLocalAddress() { return localAddress; }
    public int getPort() { return port; }
}
