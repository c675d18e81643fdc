package com.syrerio.twg.tec;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;

/**
 * The TecEventConnection class provides the ability to listen for requests on a port
 * to which the TEC forwards events via a correspondingly configured TEC base rule.
 *
 * @ibm-api
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TecEventConnection extends Thread {
	/** Constant for the maximum number of connection exceptions we will allow before
	 * we yield in the loop. */
	private static final int MAXIMUM_EXCEPTIONS = 10;

	/** Constant for the TCP/IP socket listen (backlog) queue value. */
	private static final int SERVER_SOCKET_BACKLOG = 10;

	/** Controls the thread loop execution. */
	private boolean            listen   = true;

	/** The listener to which we deliver connections established on the server port. */
	private TecEventConnectionListener listener = null;

	/** Identifies the connection. */
	private int                port     = 0;

	/** The server socket which is used to accept connections. */
	private ServerSocket       serverSocket = null;

	/** This connection's use count indicates the number of TEC Event Observers using
	 * this connection. */
	public int useCount = 0;

	/**
	 * Constructor for the TecEventConnection.<br/>
	 *
	 * Creates the connection port and use listener.
	 *
	 * @param port The port on which to listen.
	 *
	 * @param listener The event listener that handles requests.
	 *
	 * @throws IOException If the connection cannot be established.
	 */
	public TecEventConnection(int port, TecEventConnectionListener listener) throws IOException {
		super("TecEventConnection <" + port + ">");
		TWGRas.entryExit(128L, "TecEventConnection.TecEventConnection: port = " + port);

		this.listener = listener;
		this.port     = port;
		// The port is bound here, so a busy or forbidden port fails in the constructor, before the
		// thread is started. Up to 10 pending connections are queued.
		this.serverSocket = new ServerSocket(port, SERVER_SOCKET_BACKLOG);
		// The observer that creates the connection counts as its first user.
		this.useCount = 1;
	}

	/**
	 * Object finalization.<br/>
	 *
	 * @exception Throwable if finalization errors occur.
	 */
	@Override
	protected void finalize() throws Throwable {
		TWGRas.entryExit(128L, "TecEventConnection.finalize");
	
		this.listener     = null;
		this.serverSocket = null;
	
		super.finalize();
	}

	/**
	 * Processes connections to this service and invokes the user supplied
	 * callback method with a socket.
	 */
	@Override
	public void run() {
		TWGRas.entry(128L, "TecEventConnection.run");

		// Run one step below normal priority
		Thread.currentThread().setPriority(NORM_PRIORITY - 1);

		// The number of exceptions we have experienced on connection.
		int    exceptions = 0;

		try {

			// Wait for connections on the serversocket.
			// Everything else should have been done.

			while(listen) {
				try {
					Socket socket = serverSocket.accept();

					// Socket.setSoLinger takes seconds, so close() on this socket can block while
					// unsent data drains, up to this timeout.
					socket.setSoLinger(true, 300000);

					if (TWGRas.isTraceALERTS) {
						InetAddress address = socket.getInetAddress();
						TWGRas.debug(128L, "TecEventConnection.run: connected to " + address.getHostAddress());
					}

					// The counter is reset after every successful accept, so only consecutive
					// failures lead to the pause.
					exceptions = 0;
					// The listener runs on this thread and takes over the socket. No further
					// connection is accepted until it returns.
					this.listener.processConnection(socket);
				} catch(SocketException se) {
					// this happens when we close the serverSocket.
					TWGRas.error(128L, "TecEventConnection.run: on port=" + port + ", caught SocketExcetion!", se);
				} catch(IOException exception) {
					// After interrupt() has cleared listen, failures are expected and are neither
					// counted nor reported.
					if(listen) { // Then something really broke
						TWGRas.error(128L, "TecEventConnection.run: unable to establish connection on server socket " + port, exception);
						// The 11th consecutive failure triggers a 15-second pause before accepting
						// resumes.
						if (++exceptions > MAXIMUM_EXCEPTIONS) {
							TWGRas.error(128L, "TecEventConnection.run: caught too many exceptions on port=" + port + ", yielding and sleeping for 15 seconds.");
							Thread.yield();
							// An interrupt during this sleep throws InterruptedException, which
							// the outer catch takes, ending the thread.
							sleep(15000);
							exceptions = 0;
						}
					} // end if(listen)
				} // end IOException
			} // end while(listen)
		} catch(Exception e) {
			// Any exception that leaves the loop ends the thread for good.
			TWGRas.error(128L, "TecEventConnection.run: caught exception", e);
		}
		TWGRas.exit(128L, "TecEventConnection.run");
	}

	/**
	 * Stops listening, closes the server socket and interrupts this thread.
	 */
	@Override
	public void interrupt() {
		TWGRas.entry(128L, "TecEventConnection.interrupt");

		// listen is cleared before the socket is closed, so the failed accept() ends the loop
		// instead of waiting again.
		listen   = false;

		try {
			if(serverSocket != null) {
				serverSocket.close();
			} // end if(serverSocket != null)
		} catch(IOException exception) {
			TWGRas.error(128L, "TecEventConnection.interrupt: unable to close server socket " + port, exception);
		}

		// This also wakes the thread if it is inside the 15-second sleep.
		super.interrupt();

		TWGRas.exit(128L, "TecEventConnection.interrupt");
	}
} // end TecEventConnection
