// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): a service installed on a Windows host.
package com.ibm.tivoli.remoteaccess;

public class WindowsService {
    private final String name;

    WindowsService(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
