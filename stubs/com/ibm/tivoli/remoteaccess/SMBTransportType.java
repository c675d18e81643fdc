// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): how a Windows host is reached over SMB.
package com.ibm.tivoli.remoteaccess;

public enum SMBTransportType {
    WINDOWS_NATIVE_SMB, WINDOWS_NETBIOS_SMB
}
