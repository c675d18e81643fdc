/*
 * Sends syslog messages over one cached TCP connection, writing each packet's bytes as a single
 * text line. doSend is the entry point: it asks getTCPSocket for the connection, which
 * createTCPSocket opens on first use or after a failure, and it writes through a PrintWriter kept
 * alongside the socket. Any exception during a write goes through closeSocket, which drops both
 * the socket and the writer so the next attempt reconnects. The status field rc is shared by these
 * methods, so a code set while connecting can become doSend's return value; shutdown closes and
 * forgets the connection.
 */
package com.ibm.director.server.automation.evtact.syslog;

import com.ibm.director.server.automation.evtact.common.ActionCommonUtilities;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.DatagramPacket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.logging.Level;

import javax.net.SocketFactory;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
			+ "(C) Copyright Sample Vendor 2011 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Sample Vendor.\n\n" + "\n")
public class SyslogTCPAgent extends SyslogAgentImpl {

	/**
	 * Last status code, kept across calls: 0 on success, otherwise 201 or 1011 to 1014 as set in
	 * the catch blocks below.
	 */
	private int rc = 0;
	private final String mClassName = this.getClass().getName();
	private Socket tcpSocket = null;
	/**
	 * Read timeout in milliseconds, applied to the socket before each write.
	 */
	private int timeOut = 1000;
	/**
	 * Writer over the current socket's output stream; it is created once per connection and
	 * cleared together with tcpSocket.
	 */
	private PrintWriter pwo = null;

	public SyslogTCPAgent() {
		super("TCP");

	}

	@Override
	public synchronized int doSend(DatagramPacket packet) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "doSend");
		}

		Socket mSocket = null;

		int retries = 0;

		// Up to six attempts; a successful write sets retries to -1 to end the loop. An attempt
		// with no connected socket still counts, so if connecting fails six times rc keeps the
		// code left by createTCPSocket, for example 201 for an unknown host.
		while (retries != -1 && retries < 6) {
			mSocket = getTCPSocket();

			if (mSocket != null && mSocket.isConnected()) {
				try {
					mSocket.setSoTimeout(timeOut);

					OutputStream os = mSocket.getOutputStream();
					// Autoflush is on, and the writer is rebuilt only after closeSocket or
					// shutdown has cleared it.
					if (this.pwo == null)
						this.pwo = new PrintWriter(os, true);

					if (mLogger.isLoggable(Level.FINEST))
						mLogger.finest("the length of the packet is "
								+ packet.getLength()
								+ " and the packet data is "
								+ ActionCommonUtilities
										.bytesToString(packet.getData()));

					mLogger.finest("The print writer pwo=" + pwo);
					// println ends the message with the line separator, which marks where one
					// message stops on the stream.
					this.pwo.println(ActionCommonUtilities.bytesToString(packet
							.getData()));
					this.pwo.flush();
					// PrintWriter hides stream errors, so checkError is the only sign of a failed
					// write; throwing here sends it through the IOException path, code 1012, and a
					// reconnect.
					if (this.pwo.checkError())
						throw new IOException("write to the syslog connection failed");
					rc = 0;
					retries = -1;

				} catch (SocketException e) {
					mLogger
							.severe("SyslogCommon-SyslogTCPAgent: the connection timed out and a socket exception was thrown.");
					mLogger.severe(e.toString());
					retries++;
					rc = 1011;
					// Closing drops the cached socket and writer so the next pass through
					// getTCPSocket opens a new connection.
					closeSocket(mSocket);
				} catch (IOException e) {
					mLogger
							.severe("SyslogCommon-SyslogTCPAgent: an IOException was thrown.");
					mLogger.severe(e.toString());
					retries++;
					rc = 1012;
					closeSocket(mSocket);
				} catch (Exception e) {
					mLogger
							.severe("SyslogCommon-SyslogTCPAgent: an exception was thrown.");
					mLogger.severe(e.toString());
					retries++;
					rc = 1013;
					closeSocket(mSocket);

				}

			} else {
				retries++;

			}
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "doSend");
		}

		return rc;
	}

	private void closeSocket(Socket s) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "closeSocket");
		}
		if (s == null)
			return;

		try {
			s.close();
		} catch (IOException e) {
			// A failed close still records code 1012; the cache below is cleared either way.
			rc = 1012;
		} finally {
			if (s == tcpSocket) {
				// a closed socket cannot be reused, so reconnect on the next attempt
				tcpSocket = null;
				pwo = null;
			}
			if (s != null) {
				s = null;

			}
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "closeSocket");
		}
	}

	private Socket createTCPSocket() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "createTCPSocket");
		}

		Socket socket = null;
		SocketFactory socketFactory = getSocketFactory();

		if (socketFactory != null) {
			try {

				// The factory connects while creating the socket, so a null result means
				// connecting failed and rc holds the reason.
				socket = socketFactory.createSocket(config.getDestination(),
						config.getPort());

			} catch (UnknownHostException e) {
				mLogger.severe("SyslogCommon-SyslogTCPAgent: Unknow host "
						+ config.getDestination().getHostName());
				rc = 201;

			} catch (IOException e) {
				rc = 1012;
				mLogger
						.severe("SyslogCommon-SyslogTCPAgent: IOException thrown when the socket was created.");

			} catch (IllegalArgumentException e) {
				// Raised, for example, when the configured port is outside 0 to 65535.
				rc = 1014;
				mLogger
						.severe("SyslogCommon-SyslogTCPAgent: illegal argument exception and the exception message is "
								+ e.getMessage());

			} catch (Exception e) {
				rc = 1013;
				mLogger.severe("SyslogCommon-SyslogTCPAgent: exception message is "
						+ e.getMessage());

			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "createTCPSocket");
		}
		return socket;
	}

	public Socket getTCPSocket() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getTCPSocket");
		}

		// A failed creation leaves tcpSocket null, so each later call tries to connect again.
		if (tcpSocket == null)
			tcpSocket = createTCPSocket();

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getTCPSocket");
		}
		return tcpSocket;
	}

	private SocketFactory getSocketFactory() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getSocketFactory");
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getSocketFactory");
		}
		// Plain, unencrypted sockets from the platform default factory.
		return SocketFactory.getDefault();
	}

	@Override
	public synchronized void shutdown() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "shutdown");
		}

		if (tcpSocket != null) {
			try {
				if (this.pwo != null)
					this.pwo.close();
				tcpSocket.shutdownInput();
				tcpSocket.shutdownOutput();
				tcpSocket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Both fields are cleared even if closing threw, so the next doSend connects from scratch.
		tcpSocket = null;
		this.pwo = null;
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "shutdown");
		}
	}

}
