package com.ibm.usmi.client.cas.asynch.ipc;

import com.ibm.usmi.client.cas.asynch.ICasAsynchClient;
import com.syrerio.twg.libs.Command;

/**
 * The server service that an agent calls to hand an IPC command to the server.
 */
public interface ICasCommandClient extends ICasAsynchClient {

    boolean sendCommand(Command command);
}
