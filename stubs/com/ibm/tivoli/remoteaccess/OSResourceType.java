// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): the kinds of operating system a remote host can run.
package com.ibm.tivoli.remoteaccess;

public enum OSResourceType {
    Unknown, Linux, AIX, HPUX, Solaris, MacOS, FreeBSD, AS400, MicrosoftWindowsNT, MicrosoftWindows2000,
    MicrosoftWindowsXP, MicrosoftWindows2003, MicrosoftWindowsVista, MicrosoftWindows2008, MicrosoftWindows8,
    MicrosoftWindows2012, MicrosoftWindows2012R2
}
