// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): one process running on a remote host.
package com.ibm.tivoli.remoteaccess;

public class ProcessInfo {
    private final int pid, parentPid;
    private final String user, command;

    ProcessInfo(int pid, int parentPid, String user, String command) {
        this.pid = pid;
        this.parentPid = parentPid;
        this.user = user;
        this.command = command;
    }

    public int getPID() { return pid; }
    public String getUser() { return user; }
    public String getCommand() { return command; }
}
