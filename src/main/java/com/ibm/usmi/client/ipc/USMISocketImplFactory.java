/*
 * Makes session socket implementations in two ways: connect builds a fresh USMISocketImpl and
 * opens it to a target, while handleSocket wraps an already accepted Socket and starts a
 * USMISessionSocket on it. initialize keeps the transport in a static field, so all factory
 * instances share the last net passed in.
 */
package com.ibm.usmi.client.ipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.services.ipc.USMISessionSocketImpl;
import com.ibm.usmi.client.services.ipc.USMISessionSocketImplFactory;
import com.syrerio.twg.libs.TWGInitParmException;

import java.io.IOException;
import java.net.Socket;
import java.util.logging.Logger;

@Copyright("\n" + "\n" + "Licensed Materials - Property of Examplesoft\n" + "\n" + "(C) Copyright Examplesoft 2006, 2011 All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Examplesoft\n" + "\n" + "\n")
public class USMISocketImplFactory implements USMISessionSocketImplFactory {

	public static final int DEFAULT_PORTNUM = 9510;
	private USMITCPSocket svrSock;
	private static USMIIPCTransportProtocol net;
	private static Logger logger = Logger
	.getLogger("com.ibm.usmi.client.ipc");

	/**
	 * Package-private, so only classes in this package can create the factory.
	 */
	USMISocketImplFactory() {
		super();
	}

	public void initialize(USMIIPCTransportProtocol net) throws TWGInitParmException, IOException {
		svrSock = new USMITCPSocket();
		USMISocketImplFactory.net = net;
		logger.fine("USMITCPSocketImplFactory.initialize.");
	}
	
	public static USMIIPCTransportProtocol getNet(){
		return net;
	}
	/**
	 * Each call opens a new connection, whose socket is first initialized with port 9510 by the
	 * USMISocketImpl constructor.
	 */
	public USMISessionSocketImpl connect(String target) throws TWGInitParmException, IOException{
		USMISocketImpl sock = new USMISocketImpl();
		sock.open(target);
		return sock;
	}

	/**
	 * After this svrSock is null until initialize runs again.
	 */
	public void terminate() throws IOException {
		svrSock.close();
		svrSock = null;
	}

	public String getDriverName() {
		return "TCP";
	}

	/**
	 * Wraps the accepted socket in a socket of its own and starts a session socket whose receive
	 * thread passes data to net. initialize must have run first.
	 */
	public void handleSocket(Socket socket) throws Exception {
		logger.fine("USMISocketImplFactory.handleSocket.Receive data from socket.");
		USMITCPSocket connSock = new USMITCPSocket();
		// The accepted socket is set up inside a new USMITCPSocket, which then backs the
		// USMISocketImpl below.
		connSock.initServerSocket(socket);
		USMISocketImpl sockImpl = new USMISocketImpl(connSock);
		USMISessionSocket ss = new USMISessionSocket(sockImpl, net);
		// From here the session's receive thread delivers its data to net, and handleSocket
		// returns without waiting for it.
		ss.start();
	}

}
