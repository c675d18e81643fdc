// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): the fingerprint of a host's SSH key.
package com.ibm.tivoli.remoteaccess;

public class HostKey {
    private final String fingerprint;

    HostKey(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public String toString() { return fingerprint; }
}
