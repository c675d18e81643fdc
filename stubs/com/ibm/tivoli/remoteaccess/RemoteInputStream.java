// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): reads a remote file.
package com.ibm.tivoli.remoteaccess;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;

public class RemoteInputStream extends FilterInputStream {
    RemoteInputStream(byte[] content) {
        super(new ByteArrayInputStream(content));
    }
}
