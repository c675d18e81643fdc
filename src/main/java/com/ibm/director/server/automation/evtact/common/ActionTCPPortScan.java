package com.ibm.director.server.automation.evtact.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.logging.Level;

import javax.net.SocketFactory;

/**
 * Checks a TCP port by connecting with the default SocketFactory and writing one zero byte. A
 * return of 0 means both steps succeeded.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users " +
"Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ActionTCPPortScan extends ActionPortScanImpl {

	// The status returned during the scan.
	private int rc = 0;
	// The class name.
	private final String mClassName = getClass().getName();
	/** 
	 * tcpSocket holds TCP socket used
	 */	
	private Socket tcpSocket=null;
	
	/**
	 * The time out setting.
	 */
	private int timeOut = 1000;
	
	
	/**
	 * Default constructor.
	 */
	public ActionTCPPortScan() {
		super();
	}
	
	public ActionTCPPortScan(String h, int pt) {
		super(h,pt);
	}

	/**
	 * @see ActionPortScan#scan()
	 */
	@Override
	public int scan() {
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.entering(mClassName,"scan");
		}
		
		// Get a fresh byte array for each IP packet		
		byte[] packet = new byte[1];
		Arrays.fill(packet,(byte)0);	
				 
		/** 
		 * mSocket holds TCP socket used
		 */	
		Socket mSocket=null;

		rc = 0;
		mSocket = getTCPSocket();
		// A failed connect already set rc in createTCPSocket, and that code is kept.
		if ( (mSocket == null) || (!mSocket.isConnected()) ) {
			if (mLogger.isLoggable(Level.FINER)) {
				mLogger.finer("the socket is null or the socket is disconnected.");			}
			if (rc == 0) rc = ActionConstants.ERROR_CODE_TCP_NULL_SOCKE;
		}else {
		
			try {
				// The 1000 ms timeout applies to reads and to the connect in createTCPSocket. It
				// does not bound this write.
				mSocket.setSoTimeout(timeOut);
				OutputStream os = mSocket.getOutputStream();
				os.write(packet);
			} 
			catch (SocketException e) {
				mLogger.severe("ActionTCPPortScan:: the connection timed out and a socket exception was thrown.");
				mLogger.severe(e.toString());
				rc = ActionConstants.ERROR_CODE_TCP_SOCKET_EXCEPTION;
				closeSocket(mSocket);
			}
			catch (IOException e) {
				mLogger.severe("ActionTCPPortScan:: an IOException was thrown.");
				mLogger.severe(e.toString());	
				rc = ActionConstants.ERROR_CODE_TCP_IO_EXCEPTION;
				closeSocket(mSocket);
			}
			catch (Exception e) {
				mLogger.severe("ActionTCPPortScan:: an exception was thrown.");
				mLogger.severe(e.toString());
				rc = ActionConstants.ERROR_CODE_GENERAL_EXCEPTION;
				closeSocket(mSocket);
			}
			finally {
				// Always call shutdown from within a finally block
				if (mSocket != null)
				shutdown();				
			}
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.finer("The status is " + rc);
		 	mLogger.exiting(mClassName,"scan",Integer.valueOf(rc));
		}
		
		// When a socket existed, the finally block already ran shutdown() and cleared tcpSocket,
		// so this call does nothing more.
		shutdown();
		
		return rc;
	}
	
	private void closeSocket(Socket s) {
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.entering(mClassName,"closeSocket");
		}
		
		// If the socket is null, then there is no need to close this socket.
		if (s == null) return;

		try 
		{
			s.close();
		}
		catch (IOException e) 
		{
			// This replaces the code set by the caller's catch block.
			rc = 213;
		}
		
		finally {
			if (s != null) {
				// This clears only the parameter. The tcpSocket field still points at the closed
				// socket until shutdown() runs.
				s = null;
			}
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.exiting(mClassName,"closeSocket");
		}
		
	}
	
	/**
	 *  createTCPSocket 
	 * 
	 * Creates a TCP socket and returns it to the caller
	 * 
	 * @return socket, or null if it could not be created
	 */
	private synchronized Socket createTCPSocket() {
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.entering(mClassName,"createTCPSocket");
		}
		
		Socket socket = null;
		SocketFactory socketFactory = getSocketFactory();
			
		if(socketFactory != null) {
			try 
			{
				// The connect blocks until it succeeds, fails or the time out setting expires.
				Socket s = socketFactory.createSocket();
				try {
					s.connect(new InetSocketAddress(host, port), timeOut);
					socket = s;
				} finally {
					// connect does not close the socket when it fails.
					if (socket == null) s.close();
				}
			}
			catch (UnknownHostException e) 
			{
				mLogger.severe("ActionTCPPortScan: Unknow host " + host);
				rc = ActionConstants.ERROR_CODE_TCP_UNKNOWN_HOST;
			}
			catch (IOException e) 
			{
				rc = ActionConstants.ERROR_CODE_TCP_IO_EXCEPTION;
				mLogger.severe("ActionTCPPortScan:: IOException thrown when the socket was created.");
			}
			catch ( IllegalArgumentException e) {
				rc = ActionConstants.ERROR_CODE_TCP_ILLEGAL_ARGUMENT;
				mLogger.severe(
					"ActionTCPPortScan:: illegal argument exception and the exception message is " +
					e.getMessage());
				
			}
			catch (Exception e) {
				rc = ActionConstants.ERROR_CODE_GENERAL_EXCEPTION;
				mLogger.severe("ActionTCPPortScan:: exception message is " + e.getMessage());
			}
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.exiting(mClassName,"createTCPSocket");
		}
	
		return socket;
	}
	
	/**
	 * getTCPSocket 
	 * 
	 * Returns the socket. If the socket does not exist, it will be created first.
	 * 
	 * @return socket
	 */
	public Socket getTCPSocket()  {
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.entering(mClassName,"getTCPSocket");
		}
		
		// Created lazily and kept until shutdown() clears it. Since scan() always ends in
		// shutdown(), each scan opens a new connection.
		if( tcpSocket == null) {
			tcpSocket = createTCPSocket();
		}
					
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.exiting(mClassName,"getTCPSocket");
		}
		
		return tcpSocket;
	} 
	
	/**
	 * Gets the socket factory associated with this class.
	 * @return the socket factory .
	 */
	private SocketFactory getSocketFactory() {
		
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.entering(mClassName,"getSocketFactory");
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.exiting(mClassName,"getSocketFactory");
		}
		return SocketFactory.getDefault();
	}
	
	public synchronized void shutdown() {
		
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.entering(mClassName,"shutdown");
		}
		
		if (tcpSocket != null) {
			try {
				// On a socket already closed by closeSocket, shutdownInput throws; close is
				// still attempted. The field is still cleared below.
				tcpSocket.shutdownInput();
				tcpSocket.shutdownOutput();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				tcpSocket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		tcpSocket = null;
		
		if (mLogger.isLoggable(Level.FINER)) {
		 	  mLogger.exiting(mClassName,"shutdown");
		}
	}
	
}
