// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): runs commands on a UNIX host through rexec (TCP port 512): user and password go with each command.
package com.ibm.tivoli.remoteaccess;

import java.nio.charset.StandardCharsets;

public class REXECProtocol extends UNIXProtocol {
    public REXECProtocol(String username, byte[] password, String hostname) {
        super(username, password, hostname);
    }

    protected int port() { return 512; }

    protected String[] opening(String command) {
        return new String[] { "", username, new String(password, StandardCharsets.ISO_8859_1), command };
    }
}
