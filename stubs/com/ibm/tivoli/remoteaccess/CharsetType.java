// Stand-in for the remote access library (com.ibm.tivoli.remoteaccess): which of the remote system's character sets is meant.
package com.ibm.tivoli.remoteaccess;

public enum CharsetType {
    DEFAULT, CONSOLE, FILE
}
