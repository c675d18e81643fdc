// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): one processor of a remote host.
package com.ibm.tivoli.remoteaccess;

public class Processor {
    private final ProcessorArchEnum family;

    Processor(ProcessorArchEnum family) {
        this.family = family;
    }

    public ProcessorArchEnum getFamily() { return family; }
}
