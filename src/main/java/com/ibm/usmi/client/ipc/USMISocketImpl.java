/*
 * Adapts a USMITCPSocket to the USMISessionSocketImpl interface by forwarding write, read, close
 * and the address name to it.
 */
package com.ibm.usmi.client.ipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.services.ipc.USMISessionSocketImpl;
import com.syrerio.twg.libs.TWGInitParmException;

import java.io.IOException;

@Copyright("\n" + "\n" + "Licensed Materials - Property of Examplesoft\n" + "\n" + "(C) Copyright Examplesoft 2006, 2011 All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Examplesoft\n" + "\n" + "\n")
public class USMISocketImpl implements USMISessionSocketImpl {

	public static final int DEFAULT_PORTNUM = 9510;
	private USMITCPSocket sock;

	/**
	 * Creates and initializes its own socket with port 9510; the factory's connect then calls
	 * open(target) on it.
	 */
	public USMISocketImpl() throws TWGInitParmException, IOException {
		sock = new USMITCPSocket();
		sock.initSocket(DEFAULT_PORTNUM);
	}

	/**
	 * Takes a socket the caller has already set up, such as the accepted connection in
	 * handleSocket.
	 */
	public USMISocketImpl(USMITCPSocket sock) {
		super();
		this.sock = sock;
	}

	public void write(byte[] b, int off, int len) throws IOException {
		sock.write(b, off, len);
	}

	public int read(byte[] b, int off, int len) throws IOException {
		return sock.read(b, off, len);
	}

	public void close() throws IOException {
		sock.close();
	}

	public String getAddressName() {
		return sock.getHostAddress();
	}
	
	void open(String target) throws IOException{
		sock.open(target);
	}
}
