// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): writes a remote file; what is written is sent when the stream closes.
package com.ibm.tivoli.remoteaccess;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class RemoteOutputStream extends ByteArrayOutputStream {
    interface Sink {
        void send(byte[] content) throws IOException;
    }

    private final Sink sink;
    private boolean closed;

    RemoteOutputStream(Sink sink) {
        this.sink = sink;
    }

    public void close() throws IOException {
        if (!closed) {
            closed = true;
            sink.send(toByteArray());
        }
    }
}
