/*
 * Sends each syslog packet as one UDP datagram to the destination and port held in config. doSend
 * lazily creates a single DatagramSocket on an ephemeral local port, reuses it across calls and
 * makes up to six send attempts, turning each kind of failure into its own status code from 1001
 * to 1007; shutdown closes the socket so the next send creates a new one. Both methods are
 * synchronized, so they never use the socket at the same time.
 */
package com.ibm.director.server.automation.evtact.syslog;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
			+ "(C) Copyright Sample Vendor 2011 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Sample Vendor.\n\n" + "\n")
public class SyslogUDPAgent extends SyslogAgentImpl {
	private int returnCode;

	public SyslogUDPAgent() {
		super("UDP");

	}

	private String mClassName = this.getClass().getName();

	/**
	 * Shared by doSend and shutdown; null until the first send and again after shutdown.
	 */
	private DatagramSocket socket = null;

	@Override
	public synchronized int doSend(DatagramPacket packet) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "doSend");
		}

		int timeOut = 1000;
		// Local, so unlike the TCP agent every call starts from 0 and, if all attempts fail,
		// returns the code of the last one, for example 1002 when all six time out.
		int rc = 0;

		InetAddress ina = config.getDestination();
		int port = config.getPort();

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger
					.finer("UDPAgent:doSend-The packet size is "
							+ packet.getLength()
							+ " and the socket address is "
							+ packet.getSocketAddress().toString() + " .");
		}

		int retries = 0;

		// retries becomes -1 after a successful send; otherwise six failed attempts end the loop.
		while (retries != -1 && retries < 6) {
			try {

				if (socket == null)
					socket = new DatagramSocket();

				socket.setSoTimeout(timeOut);
				// Connecting fixes the peer to the configured destination, and on a connected
				// socket an ICMP port-unreachable reply can surface as PortUnreachableException on
				// a later send.
				socket.connect(ina, port);
				socket.send(packet);
				if (mLogger.isLoggable(Level.FINER))
					mLogger.finer("socket local address is "
							+ socket.getLocalAddress() + " local port is "
							+ socket.getLocalPort());
				retries = -1;
				rc = 0;

			} catch (PortUnreachableException e) {
				mLogger
						.severe("SyslogCommon-SyslogUDPAgent:Port number "
								+ port + " on the destination "
								+ ina.getHostName() + " is not reachable");
				mLogger.severe(e.toString());
				rc = 1001;
				retries++;
			} catch (SocketTimeoutException e) {
				rc = 1002;
				mLogger.severe("SyslogCommon-SyslogUDPAgent:The connection to the port "
						+ port
						+ " on the destination "
						+ ina.getHostName()
						+ " is timed out in "
						+ timeOut + " ms.");
				mLogger.severe(e.toString());
				retries++;
			} catch (NoRouteToHostException e) {
				rc = 1003;
				mLogger.severe("SyslogCommon-SyslogUDPAgent:There is no route to the host "
						+ ina.getHostName() + ".");
				mLogger.severe(e.toString());
				retries++;
			} catch (SocketException e) {
				rc = 1004;
				mLogger
						.severe("SyslogCommon-SyslogUDPAgent: The socket to the port "
								+ port
								+ " on the destination "
								+ ina.getHostName()
								+ " failed to be created. SocketException was thrown. ");
				mLogger.severe(e.toString());
				retries++;
			} catch (UnknownHostException ukn) {
				rc = 1005;
				mLogger.severe("SyslogCommon-SyslogUDPAgent: the destination "
						+ ina.getHostName()
						+ " is unknown. An UnknownHostException was thrown.");
				mLogger.severe(ukn.toString());
				retries++;
			} catch (IOException e) {
				rc = 1006;
				mLogger.severe("SyslogCommon-SyslogUDPAgent: the destination "
						+ ina.getHostName() + " . An IOException was thrown.");
				mLogger.severe(e.toString());
				retries++;
			} catch (Exception e) {
				rc = 1007;
				mLogger.severe("SyslogCommon-SyslogUDPAgent: an other exception was thrown. the destination is "
						+ ina.getHostName() + " and the port numnber is " + port);
				mLogger.severe(e.toString());
				retries++;
			}

		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.finer("The return code from UDP doSend() " + rc);
			mLogger.exiting(mClassName, "doSend");
		}
		return rc;
	}

	@Override
	public synchronized void shutdown() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "shutdown");
		}

		if (socket != null)
			socket.close();
		// Clearing the field makes the next doSend create a fresh socket.
		socket = null;
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "shutdown");
		}
	}

}
