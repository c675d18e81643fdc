// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): runs commands on a UNIX host through rsh (TCP port 514): the host trusts the local user name.
package com.ibm.tivoli.remoteaccess;

import java.nio.charset.StandardCharsets;

public class RSHProtocol extends UNIXProtocol {
    private String localUsername = System.getProperty("user.name");

    public RSHProtocol(String username, String password, String hostname) {
        super(username, password == null ? new byte[0] : password.getBytes(StandardCharsets.ISO_8859_1), hostname);
    }

    public String getLocalUsername() { return localUsername; }
    public void setLocalUsername(String localUsername) { this.localUsername = localUsername; }

    protected int port() { return 514; }

    protected String[] opening(String command) {
        return new String[] { "", localUsername, username, command };
    }
}
