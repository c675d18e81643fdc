package com.syrerio.twg.rcagent;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;

import java.io.IOException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.nio.channels.SocketChannel;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteControlAgent extends ServiceNode {
	/**
	 * Name of the agent statically assigned.
	 */
	public static final String AGENT_NAME = "RWCService";
	
	/**
	 * Ports probed on the loopback address only.
	 */
	private final static int[] DEFAULT_VNC_PORTS = {5900, 5901, 5902, 5903, 5904, 5905, 5906, 5907, 5908, 5909}; 

	/**
	 * The first of those ports that accepted, whose screen the sessions show.
	 */
	private int vncPort;

	/**
	 * The session with the remote control server that sent the last start.
	 */
	private RCAgentSession session;

	/**
	 * This is the constructor to create a new remote control agent.
	 * 
	 * @throws BadServiceNodeImplException
	 * @throws ServiceNodeClosedException
	 * @throws ServiceNodeException
	 */
	public RemoteControlAgent() throws BadServiceNodeImplException,
			ServiceNodeClosedException, ServiceNodeException {

		super(AGENT_NAME, false);

	}

	@Override
	public boolean Create() {
		boolean rc = super.Create();
		// Probing runs only when the base Create succeeded; otherwise false is returned as is.
		if (rc) {
			try {
				SocketChannel[] channels = new SocketChannel[DEFAULT_VNC_PORTS.length];

				// Send non-blocking connects
				for (int i = 0; i < DEFAULT_VNC_PORTS.length; i++) {
					SocketChannel channel = SocketChannel.open();
					channel.configureBlocking(false);
					channel.connect(new InetSocketAddress("127.0.0.1",
							DEFAULT_VNC_PORTS[i]));
					channels[i] = channel;
				}
				// A connect still pending after this wait makes finishConnect return false, and
				// that port counts as no response.
				Thread.sleep(2000);
				// From here on, the result is true only if at least one port accepted.
				rc = false;
				// Succeed if any of the local VNC ports accepted the connection
				for (int i = 0; i < DEFAULT_VNC_PORTS.length; i++) {
					SocketChannel channel = channels[i];
					int state;
					try {
						state = channel.finishConnect() ? 0 : 2;
					} catch (ConnectException exception) {
						state = 1;
					} catch (BindException exception) {
						state = 1;
					} finally {
						// Each channel is closed whether its connect succeeded, failed or was
						// still pending.
						channel.close();
					}
					if (state == 0) {
						if (!rc)
							vncPort = DEFAULT_VNC_PORTS[i];
						System.out.println("Port " + DEFAULT_VNC_PORTS[i]
								+ (state==0?" open": state==1?" closed" : " no response"));
						rc = true;
					}
				}
			} catch (IOException exception) {
				exception.printStackTrace();
			} catch (InterruptedException exception) {
				exception.printStackTrace();
			}
		}
		return rc;

	}

	/**
	 * The remote control server's numbered buffers: its command 1 starts a new session (the one
	 * before ends), the others go to the session with that server.
	 */
	@Override
	public boolean CommandReceived(Command cmd) {
		RCAgentSession current;
		synchronized (this) {
			if (cmd.CommandCode() == 1 || session == null || !session.server().equals(cmd.DestinationAddress())) {
				if (session != null)
					session.end();
				session = new RCAgentSession(this, cmd.DestinationAddress(), vncPort);
			}
			current = session;
		}
		current.received(cmd);
		cmd.SetReturnCode(0);
		return true;
	}
}
