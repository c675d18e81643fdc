// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): writes a remote text file, encoded in the remote character set with remote line ends; sent on close.
package com.ibm.tivoli.remoteaccess;

import java.io.IOException;
import java.io.StringWriter;

public class ConvertingWriter extends StringWriter {
    private final RemoteOutputStream.Sink sink;
    private final java.nio.charset.CharsetEncoder encoder;
    private final String lineSeparator;
    private boolean closed;

    ConvertingWriter(RemoteOutputStream.Sink sink, java.nio.charset.CharsetEncoder encoder, String lineSeparator) {
        this.sink = sink;
        this.encoder = encoder;
        this.lineSeparator = lineSeparator;
    }

    public void close() throws IOException {
        if (!closed) {
            closed = true;
            String text = toString().replace("\r\n", "\n").replace("\n", lineSeparator);
            java.nio.ByteBuffer b = encoder.encode(java.nio.CharBuffer.wrap(text));
            byte[] bytes = new byte[b.remaining()];
            b.get(bytes);
            sink.send(bytes);
        }
    }
}
