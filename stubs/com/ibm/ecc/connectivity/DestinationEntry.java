// Stand-in for DestinationEntry of the outside update client (its update server is a host): the outcome of a connection check to one server.
package com.ibm.ecc.connectivity;

public class DestinationEntry {
    private final ConnectionInfo info;
    private final boolean verified;
    private final int errorCode;

    public DestinationEntry(ConnectionInfo info, boolean verified, int errorCode) {
        this.info = info;
        this.verified = verified;
        this.errorCode = errorCode;
    }

    public ConnectionInfo getXCIE() {
        return info;
    }

    public boolean isXConnectionVerified() {
        return verified;
    }

    /** The HTTP code that the server answered, 0 where none answered. */
    public int getXErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return info + " verified=" + verified + " code=" + errorCode;
    }

    /** Where a server was looked for. */
    public static class ConnectionInfo {
        private final String hostName;
        private final String ipAddress;
        private final int port;

        public ConnectionInfo(String hostName, String ipAddress, int port) {
            this.hostName = hostName;
            this.ipAddress = ipAddress;
            this.port = port;
        }

        public String getXHostName() {
            return hostName;
        }

        public String getXIPAddress() {
            return ipAddress;
        }

        public int getXPort() {
            return port;
        }

        @Override
        public String toString() {
            return hostName + "(" + ipAddress + "):" + port;
        }
    }
}
