// Stands in for com.ibm.lwi.ws.admin.LWIAdmin (the host runtime's admin web service, reached on a remote
// agent).
package com.ibm.lwi.ws.admin;

public interface LWIAdmin {

    /** When the runtime started, in milliseconds; a new value tells of a restart. */
    long timeStarted() throws java.rmi.RemoteException;

    String status() throws java.rmi.RemoteException;
}
