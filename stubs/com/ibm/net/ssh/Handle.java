// Stand-in for the SSH library's Handle (com.ibm.net.ssh): an open remote file or directory of a SecureFTP channel.
package com.ibm.net.ssh;

import java.io.ByteArrayOutputStream;

public class Handle extends Status {
    final String path;
    final boolean directory;
    /** Bytes written through the handle; SecureFTP sends them when the handle closes. */
    byte[] data = new byte[0];
    boolean written;

    Handle(String path, boolean directory, int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
        this.path = path;
        this.directory = directory;
    }

    void write(long offset, byte[] bytes, int off, int len) {
        int end = (int) offset + len;
        if (end > data.length) {
            data = java.util.Arrays.copyOf(data, end);
        }
        System.arraycopy(bytes, off, data, (int) offset, len);
        written = true;
    }
}
