// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): the remote system refused the credentials.
package com.ibm.tivoli.remoteaccess;

public class RemoteAccessAuthException extends Exception {
    public RemoteAccessAuthException(String message) {
        super(message);
    }
}
