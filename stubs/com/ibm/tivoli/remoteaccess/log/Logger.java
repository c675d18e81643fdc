// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): where the library's own trace goes.
package com.ibm.tivoli.remoteaccess.log;

public interface Logger {
    void log(String message);
}
