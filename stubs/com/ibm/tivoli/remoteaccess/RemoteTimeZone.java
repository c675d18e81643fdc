// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): the time zone of a remote host, as its offset from UTC in minutes.
package com.ibm.tivoli.remoteaccess;

public class RemoteTimeZone {
    private final int offsetMinutes;

    RemoteTimeZone(int offsetMinutes) {
        this.offsetMinutes = offsetMinutes;
    }
}
