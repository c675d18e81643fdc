// Stand-in for the SSH library's Fingerprint (com.ibm.net.ssh): the fingerprint of a server's host key.
package com.ibm.net.ssh;

public class Fingerprint {
    private final String text;

    Fingerprint(String text) {
        this.text = text;
    }

    public String toString() {
        return text;
    }
}
