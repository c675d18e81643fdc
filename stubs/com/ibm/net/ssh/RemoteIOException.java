// Stand-in for the SSH library's RemoteIOException (com.ibm.net.ssh): a failed read or write on the remote side.
package com.ibm.net.ssh;

import java.io.IOException;

public class RemoteIOException extends IOException {
    public RemoteIOException(String message) {
        super(message);
    }
}
