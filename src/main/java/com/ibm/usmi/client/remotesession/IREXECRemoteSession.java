package com.ibm.usmi.client.remotesession;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;
import com.ibm.tivoli.remoteaccess.RemoteProcess;

import java.net.ConnectException;

/**
 * Session that runs commands over rexec. The listening port range limits which local ports are
 * tried for connections the remote host opens back to this side.
 */
@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")
public interface IREXECRemoteSession extends IUNIXRemoteSession {

	/**
     * Executes a command on the remote machine.
     * @param command The command to execute on the remote machine.
     */
	public RemoteProcess exec(String command) throws ConnectException, RemoteAccessAuthException;

    /**
     * Sets the left and right bounds for local port numbers that can be used
     * for incoming connections from the remote host.
     * @param first The first port from which to start searching for available
     *              port numbers.
     * @param last The last port at which to stop searching for available port
     *              numbers.
     */
    public void setListeningPortRange(int first, int last);

    /**
     * Obtains the first local port number to be checked for availability for
     * incoming connections from the remote host.
     * @return The port number.
     */
    public int getFirstListeningPort();

    /**
     * Obtains the last local port number to be checked before stopping search
     * for availability for incoming connections from the remote host.
     * @return The port number.
     */
    public int getLastListeningPort();

}
