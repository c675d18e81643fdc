// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): the types of Windows registry values.
package com.ibm.tivoli.remoteaccess;

public enum RegistryValueType {
    REG_SZ, REG_EXPAND_SZ, REG_DWORD, REG_MULTI_SZ, REG_BINARY
}
