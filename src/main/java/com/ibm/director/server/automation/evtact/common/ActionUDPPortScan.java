package com.ibm.director.server.automation.evtact.common;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * Checks that a UDP port (a syslog receiver) can be reached: one zero byte is sent to it and a
 * reply is awaited for UDP_PORT_MAX_WAIT ms. A receiver that stays silent counts as reachable; an
 * ICMP port unreachable gives ERROR_CODE_UDP_PORT_NOT_REACHABLE.
 */
public class ActionUDPPortScan extends ActionPortScanImpl {

	public ActionUDPPortScan() {
		super();
	}

	public ActionUDPPortScan(String h, int pt) {
		super(h, pt);
	}

	@Override
	public int scan() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "scan");
		int rc = 0;
		try (DatagramSocket socket = new DatagramSocket()) {
			socket.connect(new InetSocketAddress(host, port));
			socket.setSoTimeout(ActionConstants.UDP_PORT_MAX_WAIT);
			socket.send(new DatagramPacket(new byte[1], 1));
			socket.receive(new DatagramPacket(new byte[1], 1));
		} catch (SocketTimeoutException e) {
			// no answer and no ICMP error: the port takes datagrams
		} catch (PortUnreachableException e) {
			rc = ActionConstants.ERROR_CODE_UDP_PORT_NOT_REACHABLE;
		} catch (InterruptedIOException e) {
			rc = ActionConstants.ERROR_CODE_UDP_INTERRUPTED_IO_EXCEPTION;
		} catch (IOException e) {
			rc = ActionConstants.ERROR_CODE_UDP_IO_EXCEPTION;
		} catch (SecurityException e) {
			rc = ActionConstants.ERROR_CODE_UDP_SECURITY_EXCEPTION;
		} catch (Exception e) {
			rc = ActionConstants.ERROR_CODE_GENERAL_EXCEPTION;
		}
		if (rc != 0)
			mLogger.severe("ActionUDPPortScan: " + host + ":" + port + " gives " + rc);
		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "scan", Integer.valueOf(rc));
		return rc;
	}
}
