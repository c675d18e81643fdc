// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): the time zone of a remote host, as its offset from UTC.
package com.ibm.tivoli.remoteaccess;

public class RemoteTimeZone {
    private final int offsetMinutes;

    RemoteTimeZone(int offsetMinutes) {
        this.offsetMinutes = offsetMinutes;
    }

    /** The offset east of UTC, in minutes. */
    public int getOffsetMinutes() { return offsetMinutes; }
}
