package com.syrerio.twg.rsession.agent;

import com.ibm.net.ssh.SecureSession;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.awt.Point;
import java.net.InetAddress;
import java.net.UnknownHostException;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
		+ "(C) Copyright Sample Vendor 2004, 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Sample Vendor.\n\n\n")
public  class RemoteSessionAgent 
			extends ServiceNode 
			implements CommandReceivedListener, CommandCompleteListener, Thread.UncaughtExceptionHandler
{
	public static final String	AGENT_NAME = "RCSHD";

	// remote session agent error codes

	public static final int ERROR_DUPLICATE 		= 0x2002;

	// remote session agent command codes

	public static final int RCSH_INIT 				= 0x100;
	public static final int RCSH_END_INIT 			= 0x101;
	public static final int RCSH_CLOSE 				= 0x102;
	public static final int RCSH_CMD 				= 0x103;
	public static final int RCSH_OUTPUT				= 0x104;
	public static final int RCSH_PASTE 				= 0x108;
	public static final int RCSH_MESSAGE			= 0x109;
	public static final int RCSH_LOGIN				= 0x10a;
	public static final int RCSH_KEEP_ALIVE 		= 0x10b;

	// cursor parameter bytes

	public static final byte CURSOR_TELNET 			= 2;

	// key command parameter byte

	public static final int KEY_TYPE_CHAR 			= 0;
	public static final int KEY_TYPE_SPECIAL 		= 1;

	// message codes sent to the client

	public static final short MESSAGE_TRY_SSH 			= 1;
	public static final short MESSAGE_SSH_NOT_FOUND 	= 2;
	public static final short MESSAGE_SSH_MODE 			= 3;
	public static final short MESSAGE_SSH_LOGIN_FAILED 	= 4;
	public static final short MESSAGE_TRY_TELNET 		= 5;
	public static final short MESSAGE_TELNET_NOT_FOUND 	= 6;
	public static final short MESSAGE_TELNET_MODE 		= 7;
	public static final short MESSAGE_SSH_LOGIN_SUCCESS = 8;

	// bytes used to differentiate between character string
	// screen updates and attribute change screen updates

	public static final int UPDATE_TYPE_CHAR_STR 	= 0x03;
	public static final int UPDATE_TYPE_CURSORPOS 	= 0x08;
	public static final int UPDATE_TYPE_N_ATTRS_SHORT = 0x30;
	
	private static final int SSH_PORT = 22;
	private static final int TELNET_PORT = 23;
	/**
	 * Telnet is the default port; SSH ignores it.
	 */
	private static final int DEFAULT_PORT = TELNET_PORT;
	
	private String active;
	private RemoteSessionTelnet telnet;
	private InetAddress host;
	private int port;
	private boolean forceSSH;
	private boolean forceTelnet;
	private boolean isOS400;			// use the OS400 telnet session
	private SecureSession sshSession;
	private RefreshThread refreshThread;
	private	long lastErrorCode;
	
	private String command;

	/**
	 * Creates a new client agent for the local host.
	 * 
	 * @throws BadServiceNodeImplException
	 * @throws ServiceNodeClosedException
	 * @throws ServiceNodeException
	 */
	public RemoteSessionAgent() 
		throws BadServiceNodeImplException, 
				ServiceNodeClosedException, 
				ServiceNodeException
	{
		this(AGENT_NAME, null, DEFAULT_PORT, false, false, TWGEnvironment.isOS400());
	}
	
	/**
	 * Creates a new client agent for a remote host using either ssh or telnet.
	 * 
	 * @throws BadServiceNodeImplException
	 * @throws ServiceNodeClosedException
	 * @throws ServiceNodeException
	 */
	public RemoteSessionAgent(InetAddress host, boolean forceSSH, boolean forceTelnet, boolean isOS400) 
		throws BadServiceNodeImplException, 
				ServiceNodeClosedException, 
				ServiceNodeException
	{
		this(null, host, DEFAULT_PORT, forceSSH, forceTelnet,isOS400);
	}
	
	/**
	 * Creates a new client agent for a remote host using either ssh or telnet
	 * on a specific port.
	 * 
	 * @throws BadServiceNodeImplException
	 * @throws ServiceNodeClosedException
	 * @throws ServiceNodeException
	 */
	public RemoteSessionAgent(InetAddress host, int port, boolean forceSSH, boolean forceTelnet, boolean isOS400)
			throws BadServiceNodeImplException,
			ServiceNodeClosedException,
			ServiceNodeException
	{
		this(null, host, port, forceSSH, forceTelnet, isOS400);
	}

	/**
	 * Creates a new client agent using a specific service node name to
	 * connect to a remote host using either ssh or telnet.
	 * 
	 * @throws BadServiceNodeImplException
	 * @throws ServiceNodeClosedException
	 * @throws ServiceNodeException
	 */
	public RemoteSessionAgent(String serviceNodeName,
			InetAddress host, 
			int port,
			boolean forceSSH, 
			boolean forceTelnet,
			boolean isOS400) 
		throws BadServiceNodeImplException, 
				ServiceNodeClosedException, 
				ServiceNodeException
	{
		super(serviceNodeName, false);
		
		this.host = host;
		this.port = port;
		this.forceSSH = forceSSH;
		this.forceTelnet = forceTelnet;
		this.isOS400 = isOS400;
		refreshThread = new RefreshThread("RSRefresh", this);
	}
	
	/**
	 * Creates a new agent that passes data to an existing SSH connection.
	 * 
	 * @throws BadServiceNodeImplException
	 * @throws ServiceNodeClosedException
	 * @throws ServiceNodeException
	 */
	public RemoteSessionAgent(SecureSession sshSession) 
	throws BadServiceNodeImplException, 
			ServiceNodeClosedException, 
			ServiceNodeException
	{
		// Host stays null and port stays 0 here, because only the SSH session passed in is used.
		super(null, false);

		this.sshSession = sshSession;
		refreshThread = new RefreshThread("RSRefresh", this);
	}
	
	
	/**
	 * @see com.syrerio.twg.libs.ServiceNode#Create()
	 */
	@Override
	public boolean Create()
	{
		boolean rc = super.Create();
		
		if (rc) {
			// The command loop runs on its own thread, started only if the node was created.
			new Thread(this).start();
		}
		
		return rc;
	}
	
	
	/**
	 * If an unhandled exception occurs in the agent, this thread
	 * method will stop the refresh thread and close the telnet 
	 * connection to prevent the client window from hanging around.
	 * 
	 * @param thrd
	 * @param excpt
	 */
	@Override
	public void uncaughtException(Thread thrd, Throwable excpt)
	{
		// Runs on the command thread after an unhandled exception and does the same cleanup as the
		// end of run().
		refreshThread.stopThread = true;
		refreshThread.interrupt();
		if (telnet != null) {
			telnet.close();
		}
	}
	
	/**
	 * Starts handling commands.
	 */
	@Override
	public void run()
	{
		// Sets the handler so that a crash on this thread still stops the refresh thread and
		// closes the session.
		Thread.currentThread().setUncaughtExceptionHandler(this);
		active = null;
		
		try {
			// A closed node here means no keep-alives are ever scheduled; the agent still handles
			// commands.
			SetPeriodicCallback(2*1000);
		} catch (ServiceNodeClosedException exception) {
		}

		RegisterDefaultCommandListener(this);
		// This call blocks until the node stops, and the cleanup below runs after it returns.
		super.run();
		
		if (TWGRas.isTraceRSESSION)
			TWGRas.debugH(536870912L, "Stopping refresh thread");
		
		// The flag is set before the interrupt so that a refresh thread woken from sleep sees it
		// and exits.
		refreshThread.stopThread = true;
		refreshThread.interrupt();
		if (telnet != null) {
			telnet.close();
		}
	}
	
	
	
	/**
	 * @see com.syrerio.twg.libs.CommandCompleteListener#CommandComplete(com.syrerio.twg.libs.Command)
	 */
	public void CommandComplete(Command cmd) 
	{
		// Return codes at or above 0xFFFF0000 are errors. Nothing here clears lastErrorCode, so
		// one failed send stops all later keep-alives through PeriodicCallback.
		if (cmd.ReturnCode() >= 0xFFFF0000L) {
			if (TWGRas.isTraceRSESSION)
				TWGRas.debugH(536870912L, 
					"CommandComplete ReturnCode = " 
					+ Command.ReturnCodeToString(cmd.ReturnCode()));
			lastErrorCode = cmd.ReturnCode();
		}
	}
	

	/**
	 * @see com.syrerio.twg.libs.CommandReceivedListener#CommandReceived(com.syrerio.twg.libs.ServiceNode,
	 *          com.syrerio.twg.libs.Command)
	 */
	public boolean CommandReceived(ServiceNode sn, Command cmd) 
	{
		byte[] commandBytes;
		
		// Only one client is served at a time. Once RCSH_INIT records a destination address,
		// commands from any other address get ERROR_DUPLICATE and are reported as handled.
		// RCSH_CLOSE clears the owner.
		if ((active != null) && (! active.equals(cmd.DestinationAddress()))) {
			cmd.SetReturnCode(ERROR_DUPLICATE);
			return true;
		}
		
		switch ((int) cmd.CommandCode()) {
		case 						RCSH_INIT: 
				if (TWGRas.isTraceRSESSION)
					TWGRas.debugH(536870912L, "RCSH_INIT");
				active = cmd.DestinationAddress();
				// The optional command string is kept and later passed to open() when
				// RCSH_END_INIT arrives.
				if (cmd.NumInputParms() > 0) {
					commandBytes = cmd.InputParm(0);
					command = IntelByteBuffer.ReadCompUnicode(commandBytes, 0);
					if (TWGRas.isTraceRSESSION)
						TWGRas.debugH(536870912L, "command = " + command);
				}
				// The INIT reply carries three output parameters in this order: a 4-byte zero, an
				// 8-byte keyboard name padded with zeros, and a 4-byte value followed by the
				// cursor flags byte.
				IntelByteBuffer buf;
				buf = new IntelByteBuffer(4);
				buf.WriteLONG(0);
				cmd.AttachOutputParm(buf.GetBuffer());
				byte[] keyboard = new byte[8];
				keyboard[0] = 'J';
				keyboard[1] = 'A';
				keyboard[2] = 'V';
				keyboard[3] = 'A';
				keyboard[4] = 0;
				keyboard[5] = 0;
				keyboard[6] = 0;
				keyboard[7] = 0;
				cmd.AttachOutputParm(keyboard);
				buf = new IntelByteBuffer(5);
				buf.WriteLONG(100);
				byte cursorFlags = 0;
				cursorFlags |= CURSOR_TELNET;
				buf.WriteUCHAR(cursorFlags);
				cmd.AttachOutputParm(buf.GetBuffer());
				cmd.SetReturnCode(0);
				break;
				
		case 						RCSH_END_INIT:
				if (TWGRas.isTraceRSESSION)
					TWGRas.debugH(536870912L, "RCSH_END_INIT");
				try {
					if (host == null) {
						// With no host given, the session connects to the loopback address. The
						// existing-SSH constructor leaves host null as well, but that branch never
						// uses it.
						host = InetAddress.getByName("127.0.0.1");
					}
					
					// use SSH session if it exists
					
					if (sshSession != null) {
						// An SSH session passed in is used as is; no protocol probing or fallback
						// is done for it.
						telnet = new RemoteSessionSSH(sshSession);
						if (telnet.open(command)) {
							sendMessage(MESSAGE_SSH_LOGIN_SUCCESS);
							cmd.SetReturnCode(0);
						} else {
							cmd.SetReturnCode(telnet.getLastError());
						}
						
					} else {
						RemoteSessionTelnet previous = telnet;
						// on OS400, create a Telnet 5250 session
						if (isOS400) {
							sendMessage(MESSAGE_TRY_TELNET);
							telnet = new RemoteSessionTelnetOS400(host, port);
						}
						// for non-OS400 use VT100 Telnet or SSH
						else {
							if (forceTelnet) {
								sendMessage(MESSAGE_TRY_TELNET);
								telnet = new RemoteSessionTelnetVT100(host, port);
							} else {
								sendMessage(MESSAGE_TRY_SSH);
								// SSH always uses port 22. The port given to the constructor
								// applies only to the telnet sessions.
								telnet = new RemoteSessionSSH(this, host, SSH_PORT);
							}
						}
						if (previous != null) {
							previous.close();
						}
						if (! telnet.open(command)) {
							// Falling back from SSH to VT100 telnet happens only when neither
							// protocol is forced and the host is not OS400. Forced SSH therefore
							// fails without trying telnet.
							if (!isOS400 && !forceSSH && !forceTelnet) {
								sendMessage(MESSAGE_SSH_NOT_FOUND);
								telnet = new  RemoteSessionTelnetVT100(host, port);
								sendMessage(MESSAGE_TRY_TELNET);
								if (! telnet.open(command)) {
									// both failed
									cmd.SetReturnCode(telnet.getLastError());
									sendMessage(MESSAGE_TELNET_NOT_FOUND);
								} else {
									cmd.SetReturnCode(0);
									sendMessage(MESSAGE_TELNET_MODE);
									sendMessage(MESSAGE_SSH_LOGIN_SUCCESS);
								}
							} else {
								// forced protocol or OS400, just return last error
								cmd.SetReturnCode(telnet.getLastError());
								if (forceTelnet || isOS400) {
									sendMessage(MESSAGE_TELNET_NOT_FOUND);
								} else {
									sendMessage(MESSAGE_SSH_NOT_FOUND);
								}
							}
						} else {
							cmd.SetReturnCode(0);
							if (!forceTelnet && !isOS400) {
								sendMessage(MESSAGE_SSH_MODE);
							} else {
								sendMessage(MESSAGE_TELNET_MODE);
								sendMessage(MESSAGE_SSH_LOGIN_SUCCESS);
							}
						}
					}
					// A Thread can be started only once, so a repeated RCSH_END_INIT returns 1 and
					// overwrites any success code set above.
					if (! refreshThread.isAlive()) {
						refreshThread.start();
					} else {
						cmd.SetReturnCode(1);
					}
				} catch (UnknownHostException exception) {
					cmd.SetReturnCode(1);
				}
				break;
				
		case 						RCSH_CLOSE:
				if (TWGRas.isTraceRSESSION)
					TWGRas.debugH(536870912L, "RCSH_CLOSE");
				active = null;
				cmd.SetReturnCode(0);
				break;
				
		case 						RCSH_CMD:
				if (TWGRas.isTraceRSESSION)
					TWGRas.debugH(536870912L, "RCSH_CMD");

				// extract key event information and pass to telnet
				// ssh instance
				cmd.SetReturnCode(0);
				if ((telnet != null) && (cmd.NumInputParms() > 1)) {
					byte[] countBytes = cmd.InputParm(0);
					byte[] entryBytes = cmd.InputParm(1);
					// A count parameter shorter than 2 bytes counts as zero keys, but the return
					// code is still taken from the session's last error.
					int count = (countBytes != null && countBytes.length >= 2)
						? IntelByteBuffer.ReadSHORT(countBytes, 0) : 0;
					int i = 0;
					// Key entries sit 12 bytes apart, and only the first 6 are read: the type byte
					// at i, the key int at i+1..i+4, and the modifier byte at i+5. The loop stops
					// when either the count or the buffer runs out. For example, with count 2 the
					// second entry needs a buffer of at least 18 bytes.
					while ((count > 0) && (entryBytes != null) && (i + 6 <= entryBytes.length)) {
						int key = IntelByteBuffer.ReadLONG(entryBytes, i + 1);
						int modifiers = entryBytes[i + 5];
						if (entryBytes[i] == KEY_TYPE_CHAR) {
							telnet.handleUnicodeCharacter(key, modifiers);
						} else if (entryBytes[i] == KEY_TYPE_SPECIAL) {
							telnet.handleKeyCode(key, modifiers);
						}
						i += 3 * 4;
						count--;
					}
					cmd.SetReturnCode(telnet.getLastError());
				}
				
				break;

		case						RCSH_PASTE:
				if (TWGRas.isTraceRSESSION)
					TWGRas.debugH(536870912L, "RCSH_PASTE");
				cmd.SetReturnCode(0);
				if ((telnet != null) && (cmd.NumInputParms() > 0)) {
					IntelByteBuffer buffer = new IntelByteBuffer(cmd.InputParm(0));
					String pasteText = buffer.ReadCompUnicode();
					telnet.handlePaste(pasteText);
				}
				break;
				
		case						RCSH_LOGIN:
				if (TWGRas.isTraceRSESSION)
					TWGRas.debugH(536870912L, "RCSH_LOGIN");

				cmd.SetReturnCode(0);
				if (telnet != null) {
					byte[] userBytes = cmd.InputParm(0);
					byte[] passBytes = cmd.InputParm(1);
					
					telnet.handleLoginData(userBytes, passBytes);
				}
				break;
		}		
	
		return true;
	}
	
	/**
	 * Sends a message code to the client.
	 * 
	 * @param msgID
	 */
	void sendMessage(short msgID)
	{
		Command cmd = new Command(RCSH_MESSAGE);
		cmd.SetSessionMode((byte) 2);
		byte[] b = new byte[2];
		// The message code goes out as a single 2-byte unsigned parameter. Send failures are
		// dropped, so a message can be lost without notice.
		IntelByteBuffer.WriteUSHORT(b, msgID, 0);
		cmd.AttachInputParm(b);
		cmd.SetDestinationAddress(active);
		cmd.setCommandCompleteListener(this);
		try {
			SendAsynchCommand(cmd);
		} catch (InterruptedException exception) {
		} catch (ServiceNodeClosedException exception) {
		} catch (ServiceNodeException exception) {
		}
	}
	
	/**
	 * Called periodically.
	 * This method sends a keep alive command to the listener on the
	 * client side if it exists. If there is no error, the method
	 * returns true which tells the service node to continue with
	 * periodic callbacks. If an error occurs, a false return code
	 * from this method causes all periodic callbacks to be canceled.
	 *
	 * @see com.syrerio.twg.libs.ServiceNode#PeriodicCallback()
	 */
	public boolean PeriodicCallback()
	{
		Command cmd = new Command(RCSH_KEEP_ALIVE);
		// The destination is set even when no client is active, but the keep-alive is sent only
		// while one is.
		cmd.SetDestinationAddress(active);
		if (active != null) {
			cmd.setCommandCompleteListener(this);
			cmd.AddInputParm(new byte[0]);
			try {
				SendAsynchCommand(cmd);
			} catch (InterruptedException exception) {
			} catch (ServiceNodeClosedException exception) {
			} catch (ServiceNodeException exception) {
			}
		}
		if (lastErrorCode == 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * This thread's purpose is to periodically gather screen updates
	 * from the telnet instance and send them to the remote client.
	 */
	class RefreshThread extends Thread
	{
		private static final int FIRST_REFRESH = 1000;
		private static final int REFRESH_RATE = 100;
		
		private	boolean firstRun = true;
		private boolean stopThread;
		private RemoteSessionAgent serviceNode;
				
		public RefreshThread(String threadName, RemoteSessionAgent parent)
		{
			super(threadName);
			serviceNode = parent;
		}
				
		@Override
		public void run()
		{
			while (!stopThread) {
				
				try {
					// The first poll waits 1000 ms and later polls wait 100 ms. An interrupt only
					// cuts a sleep short.
					if (! firstRun) {
						Thread.sleep(REFRESH_RATE);
					} else {
						Thread.sleep(FIRST_REFRESH);
						firstRun = false;
					}
				} catch (InterruptedException exception) {
				}
				
				if ((active != null) && (telnet != null)) {
					
					/*
					 * If there are updates send a command to the client.
					 * If telnet or SSH is closed send a close command to
					 * the client. A new command is created to hold 
					 * updates; no update command is sent unless
					 * an update occurs.
					 */
					
					Command cmd = null;
					
					// An error or a closed session turns this cycle's update into an RCSH_CLOSE
					// for the client.
					if ((telnet.getLastError() != 0) || telnet.isClosed()) {
						cmd = new Command(RCSH_CLOSE);
					} else {
						Point point = new Point(0, 0);
						char[] updated_chars = telnet.getCharacterUpdates(point);
						if (updated_chars != null) {
							cmd = new Command(RCSH_OUTPUT); 
							IntelByteBuffer byteBuffer = 
								new IntelByteBuffer(3 + 2 * updated_chars.length);
							byteBuffer.WriteUCHAR(UPDATE_TYPE_CHAR_STR);
							byteBuffer.WriteUCHAR(point.x);
							byteBuffer.WriteUCHAR(point.y);
							byteBuffer.WriteUnicodeArray(updated_chars);
							cmd.AttachInputParm(byteBuffer.GetBuffer());	
						}
						
						short[] updated_attribs = telnet.getAttributeUpdates(point);
						if (updated_attribs != null) {
							// Character, attribute and cursor updates share one RCSH_OUTPUT
							// command, in that order, and it is created only if one of them
							// exists.
							if (cmd == null) {
								cmd = new Command(RCSH_OUTPUT);
							}
							int start = 0;
							int count = 1;
							// This loop run-length encodes the attribute array into 7-byte records
							// (type, x, y, run length, attribute), one for each stretch of equal
							// values. For example, 5,5,5,7 gives a record with count 3 for
							// attribute 5 and then the final record with count 1 for attribute 7.
							while ((count + start) < 
									updated_attribs.length) {
								if (updated_attribs[start + count] != 
									updated_attribs[start]) {
									
									IntelByteBuffer byteBuffer = 
										new IntelByteBuffer(7);
									byteBuffer.WriteUCHAR(UPDATE_TYPE_N_ATTRS_SHORT);
									byteBuffer.WriteUCHAR(point.x);
									byteBuffer.WriteUCHAR(point.y);
									byteBuffer.WriteSHORT(count);
									byteBuffer.WriteSHORT(updated_attribs[start]);
									cmd.AttachInputParm(byteBuffer.GetBuffer());				
									
									point.x += count;
									// Wraps at 80 columns so x stays in 1..80. For example, x 78
									// plus a run of 5 gives 83, which wraps to x 3 on the next
									// row.
									while (point.x > 80) {
										point.x -= 80;
										point.y++;
									}
									start += count;
									count = 1;
								} else {
									count++;
								}
							}
							// The last run is never closed inside the loop, so it is always sent
							// here.
							IntelByteBuffer byteBuffer = 
								new IntelByteBuffer(7);
							byteBuffer.WriteUCHAR(UPDATE_TYPE_N_ATTRS_SHORT);
							byteBuffer.WriteUCHAR(point.x);
							byteBuffer.WriteUCHAR(point.y);
							byteBuffer.WriteSHORT(count);
							byteBuffer.WriteSHORT(updated_attribs[start]);
							cmd.AttachInputParm(byteBuffer.GetBuffer());							
						}

						// A null cursor point means the cursor has not moved, so no cursor record
						// is added.
						point = telnet.getCursorUpdate();
						if (point != null) {
							if (cmd == null) {
								cmd = new Command(RCSH_OUTPUT);
							}
							IntelByteBuffer byteBuffer =
								new IntelByteBuffer(3);
							byteBuffer.WriteUCHAR(UPDATE_TYPE_CURSORPOS);
							byteBuffer.WriteUCHAR(point.x);
							byteBuffer.WriteUCHAR(point.y);	
							cmd.AttachInputParm(byteBuffer.GetBuffer());
						}
					}
					if (cmd != null) {
						cmd.SetSessionMode((byte) 2);
						cmd.SetDestinationAddress(active);
						cmd.setCommandCompleteListener(serviceNode);
						try {
							SendAsynchCommand(cmd);
						} catch (InterruptedException exception) {
						} catch (ServiceNodeClosedException exception) {
						} catch (ServiceNodeException exception) {
						}
					}
				}
			}
			if (TWGRas.isTraceRSESSION)
				TWGRas.debugH(536870912L, "Refresh thread done");
		}
	}
}
