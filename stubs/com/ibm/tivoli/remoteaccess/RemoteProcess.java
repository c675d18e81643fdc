// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): a command started on a remote host, with its output.
package com.ibm.tivoli.remoteaccess;

public class RemoteProcess {
    private final ProgramOutput output;

    RemoteProcess(ProgramOutput output) {
        this.output = output;
    }

    public int waitFor() { return output.getReturnCode(); }
    public ProgramOutput getOutput() { return output; }
}
