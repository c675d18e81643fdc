/*
 * Presents one session connection, held in a USMISessionSocketImpl, as a network address. start()
 * runs a daemon thread that reads from impl and passes each chunk to net.DatagramReceived, while
 * SendDatagram writes through the same impl. A zero-length read, a read error or a failed write
 * each report the session closed to net.
 */
package com.ibm.usmi.client.ipc;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.services.ipc.USMISessionSocketImpl;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n" + "\n" + "Licensed Materials - Property of Examplesoft\n" + "\n" + "(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Examplesoft\n" + "\n" + "\n")
public class USMISessionSocket extends USMINetAddress implements Runnable {

	USMIIPCTransportProtocol net;
	USMISessionSocketImpl impl;
	/**
	 * One 90000-byte buffer is reused for every read, so the bytes passed to net stay valid only
	 * until the next read.
	 */
	byte[] rcvBuf = new byte[90000];
	Thread rcvThread;
	
	USMINetAddress addrAffinity;

	private static Logger logger = Logger
	.getLogger("com.ibm.usmi.client.ipc");

	public USMISessionSocket(USMISessionSocketImpl impl, USMIIPCTransportProtocol net) {
		// The superclass builds toString() from these as net's name, "::" and impl's address name.
		super(impl.getAddressName(), net.getName());
		this.net = net;
		this.impl = impl;
	}

	public void start() {
		// The thread's name comes from toString(), so each receiver is named after its qualified
		// address.
		rcvThread = new Thread(this, toString() + " rcvr");
		rcvThread.setDaemon(true);
		rcvThread.start();
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("thread Name:"+rcvThread.getName()+".Active count:"+Thread.activeCount());
		}
	}

	public void run() {
		logger.fine("thread started.");
		boolean done = false;
		int lenRead = 0;
		try {
			while (!done) {
				// block read for data
				lenRead = impl.read(rcvBuf, 0, rcvBuf.length);
				logger.fine("read data num = "+lenRead);
				// A zero-length read is taken as the end of the session.
				if (lenRead == 0) {
					done = true;
				}else{
					if (logger.isLoggable(Level.FINE)) {
						logger.fine("[RECV] " + net.getName() + "::"
							+ impl.getAddressName() + ":Type:" + rcvBuf[0]);
					}
					net.DatagramReceived(rcvBuf, lenRead, this);
				}
			}
		} catch (IOException e) {
			// a read error ends the receive loop
		}
		// Runs on both exits from the loop, a zero-length read or an IOException.
		close();
		logger.fine("thread ending");
	}

	public void SendDatagram(byte[] b, int len) throws IOException {
		if (logger.isLoggable(Level.FINE)) {
			logger.fine("[SEND] " + net.getName() + "::" + impl.getAddressName()
				+ ".DGRAM:" + b[0]);
		}
		try {
			impl.write(b, 0, len);
		} catch (IOException e) {
			// The session is reported closed before the exception is rethrown, so the caller still
			// sees the failure.
			net.sessionClosed(this);
			throw e;
		}
	}

	public String getAddressName(){
		return impl.getAddressName();
	}

	public void close() {
		// net is notified before impl is closed, and a failure while closing impl is only logged,
		// not thrown.
		net.sessionClosed(this);
		try {
			impl.close();
		} catch (IOException e) {
			logger.logp(Level.INFO,"USMISessionSocket", "close", "Session socket exception during close.", e);
		}
	}

}
