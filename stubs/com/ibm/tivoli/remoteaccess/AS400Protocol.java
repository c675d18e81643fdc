// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): runs commands on an IBM i host. That host is a plain stand-in here: no connection to it can be had, so
// signing in fails as an unreachable host does.
package com.ibm.tivoli.remoteaccess;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;

public class AS400Protocol extends BaseProtocol {
    private boolean forceSecure;

    public AS400Protocol(String username, byte[] password, String hostname) {
        super(username, password, hostname);
    }

    public void setForceSecure(boolean b) { forceSecure = b; }
    public boolean isForceSecure() { return forceSecure; }

    protected int port() { return forceSecure ? 9476 : 8476; }

    protected void connect() throws ConnectException {
        throw new ConnectException("No connection to the IBM i host " + hostname + " can be had here");
    }

    protected void disconnect() { }
    protected boolean connected() { return false; }

    protected ProgramOutput execute(String command, byte[] input, int timeout) throws ConnectException {
        throw new ConnectException("Not in session with " + hostname);
    }

    /** Copies a file, appending when asked; the CCSID names the remote file's code page. */
    public void putFile(String localFile, String remotePath, boolean append) throws ConnectException, FileNotFoundException, IOException {
        putFile(localFile, remotePath, append, 0);
    }

    public void putFile(String localFile, String remotePath, boolean append, int ccsid) throws ConnectException, FileNotFoundException, IOException {
        throw new ConnectException("Not in session with " + hostname);
    }
}
