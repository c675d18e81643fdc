/*
 * Runs a VT100 terminal session over SSH, reusing the screen emulation and send methods of its
 * Telnet superclass. open either starts a shell or command on a session passed to the constructor,
 * or probes the host with an unauthenticated connect and leaves a new unconnected session for
 * handleLoginData. handleLoginData decrypts the user name and password, authenticates, and then
 * opens the channel. Once a channel exists, its streams go into the inherited is and os fields and
 * a receive thread runs handleData until end of stream, after which close ends the channel and
 * session.
 */
package com.syrerio.twg.rsession.agent;

import com.ibm.net.ssh.AuthKeyInteractive;
import com.ibm.net.ssh.AuthNone;
import com.ibm.net.ssh.SSHChannel;
import com.ibm.net.ssh.SecureSession;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.PasswordBasedCipher;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Locale;
import java.util.Vector;

@Copyright("\n" +
"\n" +
"Licensed Materials - Property of Example Systems\n" +
"\n"
+ "(C) Copyright Example Systems Inc. 2004, 2010 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Systems Inc.\n" +
"\n" +
"\n")
public class RemoteSessionSSH extends RemoteSessionTelnetVT100
{
	/**
	 * Set only after a channel's streams are set up and the receive thread is started;
	 * handleKeyCode and handleUnicodeCharacter drop all input until then.
	 */
	private boolean connectionReady;

	private String username;

	private char[] password;

	private boolean loginRetry;

	/**
	 * Receives status messages during login: 8 once a channel opens, 4 when authentication returns
	 * 5. The constructor that takes an existing session leaves it null.
	 */
	RemoteSessionAgent agent;

	/**
	 * Either supplied by the caller or created by open, which replaces its probing session with a
	 * fresh one so handleLoginData finds an unconnected session.
	 */
	private SecureSession sshSession;

	private SSHChannel shell;
	
	/**
	 * Connect timeout passed to SecureSession.connect; open replaces it with the global timeout
	 * from the service node factory and keeps the default if that lookup throws.
	 */
	private int timeout = SecureSession.DEFAULT_TIMEOUT;

	public RemoteSessionSSH(RemoteSessionAgent agent, InetAddress host, int port)
	{
		super(host, port);
		this.agent = agent;
	}

	/**
	 * Host and port are left as null and 0, so this form works only through the given session;
	 * open then skips the probe and opens the channel at once.
	 */
	public RemoteSessionSSH(SecureSession sshSession)
	{
		super(null, 0);
		this.sshSession = sshSession;
	}
	
	/**
	 * Rebuilds the screen buffers for the current height and width before connecting. Returns
	 * false only when the given session yields no channel or the probe returns a code other than 1
	 * or 5.
	 */
	public boolean open(String command) 
	{
		this.command = command;
		boolean ok = true;
        screenChars = new char[screen_height*screen_width];
        screenAttribs = new short[screen_height*screen_width];
        current_attrib = 7;
        clearScreen();
		try 
		{
			timeout = ServiceNode.GetServiceNodeFactory().GetGlobalTimeout("", SecureSession.DEFAULT_TIMEOUT);
		} 
		catch (ServiceNodeException e) 
		{
			// use default value
		}
		if (TWGRas.isTraceRSESSION)
		{
			TWGRas.debug(536870912L, "timeout = " + timeout);
		}

		// If provided with a session, open a shell using the
		// session
		if (sshSession != null)
		{
			if (TWGRas.isTraceRSESSION)
			{
				TWGRas.debug(536870912L,
						"Given session with constructor");
			}

			// A null command opens an interactive vt100 shell sized to the screen; otherwise the
			// command runs under a vt100 terminal of the same size.
			if (command == null)
			{
				shell = sshSession.openShell("vt100", screen_height, screen_width,
						null, 1);
			}
			else
			{
				shell = sshSession.executeCommand(command, "vt100",
						screen_height, screen_width, null, 1);
			}
			if (shell != null) 
			{
				is = shell.getInputStream();
				os = shell.getOutputStream();
				// The reader is only used to learn the default character encoding name, which is
				// stored in encoding.
				InputStreamReader isr = new InputStreamReader(is);
				encoding = isr.getEncoding();
				// The receive thread executes run, which reads in handleData until the stream ends
				// and then closes the session.
				receive_thread = new Thread(this, "RemoteSessionSSH");
				receive_thread.start();
				connectionReady = true;
			} 
			else {
				TWGRas.error(536870912L,
						"RS SSH openShell returned null");
				error_code = 4098;
				socket = null;
				ok = false;
			}
		}
		else
		// Otherwise, probe the host for SSH and leave a fresh session for the login
		{
			if (TWGRas.isTraceRSESSION)
			{
				TWGRas.debug(536870912L,
						"Given no session with constructor, creating new");
			}

			// The AuthNone connect only tests whether the host answers; the session is
			// disconnected and replaced whatever rc is, so handleLoginData starts from an
			// unconnected session.
			sshSession = new SecureSession();
			AuthNone no_auth = new AuthNone("username");
			int rc = sshSession.connect(new InetSocketAddress(host,port), timeout, no_auth, Locale.US);
			sshSession.disconnect();
			sshSession = new SecureSession();
			// Codes 1 and 5 both count as a reachable host; any other code sets error_code 4098
			// and makes open return false.
			if (rc != 1 &&
					rc != 5)
			{
				TWGRas.error(536870912L,
						"RS SSH open error: " + rc);
				error_code = 4098;
				socket = null;
				ok = false;
			}
		}
		return ok;
	}
	
	/**
	 * Authenticates with retryAuth when the session reports status 5 and with a full connect when
	 * it reports 0; any other status closes the session. In both branches result 1 opens the
	 * channel and sends message 8, result 5 sends message 4 without closing, and any other result
	 * closes.
	 */
	protected void handleLoginData(byte[] userBytes, byte[] passBytes) {
		
		// Decrypt password and user name
		char[] cipherPassword = new char[] {'P','L','A','C','E','H','L','D'};
		byte[] decryptedUsrBytes = PasswordBasedCipher.decrypt(userBytes, 0, userBytes.length, cipherPassword);
		byte[] decryptedPwdBytes = PasswordBasedCipher.decrypt(passBytes, 0, passBytes.length, cipherPassword);
		for(int i = 0; i < cipherPassword.length; i++)
			cipherPassword[i] = ' '; // overwrite the cipher key
		cipherPassword = null;
		// If UTF-8 decoding is unavailable the exception is swallowed and username and password
		// keep their previous values.
		try {
			username = new String(decryptedUsrBytes, "UTF-8").trim();
			password = new String(decryptedPwdBytes, "UTF-8").trim().toCharArray();
		} catch (UnsupportedEncodingException e) {
		}
		
		// If the SSH session is connected authenticate using the password
		if (sshSession.getConnectionStatus() == 5)
		{
			if (TWGRas.isTraceRSESSION)
			{
				TWGRas.debug(536870912L, "Connected SSH session");
			}
			AuthKeyInteractive auth = new AuthKeyInteractive(username, password);
			int connection = sshSession.retryAuth(auth);
			
			if (connection == 1) 
			{
				if (command == null) 
				{
					shell = sshSession.openShell("vt100", screen_height,
							screen_width, null, 1);
				} 
				else 
				{
					shell = sshSession.executeCommand(command, "vt100",
							screen_height, screen_width, null,
							1);
				}
				// Same stream setup as in open, with message 8 sent to the agent before the
				// receive thread starts.
				if (shell != null) {
					is = shell.getInputStream();
					os = shell.getOutputStream();
					InputStreamReader isr = new InputStreamReader(is);
					encoding = isr.getEncoding();
					agent.sendMessage((short) 8);
					receive_thread = new Thread(this, "RemoteSessionSSH");
					receive_thread.start();
					connectionReady = true;
				} 
				else 
				{
					if (TWGRas.isTraceRSESSION)
					{
						TWGRas.error(536870912L, "Connected: Could not open a shell subsystem");
					}
					close();
				}
			} 
			else if (connection == 5) 
			{
				agent.sendMessage((short) 4);
			} 
			else 
			{
				if (TWGRas.isTraceRSESSION)
				{
					TWGRas.error(536870912L, "retryAuth error = " + connection);
				}
				close();
			}

		}
		// If the SSH session is not connected connect using the
		// username and password
		else if (sshSession.getConnectionStatus() == 0)
		{
			if (TWGRas.isTraceRSESSION)
			{
				TWGRas.debug(536870912L, "Unconnected SSH session");
			}
			AuthKeyInteractive auth = new AuthKeyInteractive(username, password);
			int connection = sshSession.connect(new InetSocketAddress(host,port), timeout, auth, Locale.US);
					
			if (connection == 1)
			{
				if (command == null)
				{
					shell = sshSession.openShell("vt100", screen_height,
							screen_width, null, 1);
				}
				else
				{
					shell = sshSession.executeCommand(command, "vt100",
							screen_height, screen_width, null,
							1);
				}
				if (shell != null) {
					is = shell.getInputStream();
					os = shell.getOutputStream();
					InputStreamReader isr = new InputStreamReader(is);
					encoding = isr.getEncoding();
					agent.sendMessage((short) 8);
					receive_thread = new Thread(this, "RemoteSessionSSH");
					receive_thread.start();
					connectionReady = true;
				} else {
					if (TWGRas.isTraceRSESSION)
					{
						TWGRas.error(536870912L,
								"Unconnected: Could not open a shell subsystem");
					}
					close();
				}
			}
			else if (connection == 5)
			{
				agent.sendMessage((short) 4);
			}
			else
			{
				if (TWGRas.isTraceRSESSION)
				{
					TWGRas.error(536870912L, "connect error = " + connection);
				}
				close();
			}
		}
		else
		{
			close();
		}
	}
	
	/**
	 * Writes a three-byte Telnet reply: 255, then the state returned by handleWill or handleDo,
	 * then the option code; option 24 with state 251 sends 255 251 24.
	 */
	private void sendOptionReply(int option, int optionState) {
	    sendByte(255);
	    sendByte(optionState);
	    sendByte(option);
	}
	
	/**
	 * Collects bytes until 255 followed by 240, end of stream, or an IOException. A 255 followed
	 * by any other byte keeps both bytes, so input 3 255 1 255 240 yields [3, 255, 1]. Returns
	 * null rather than an empty array when nothing was collected.
	 */
	private int[] readOptionSubnegotiationParameters(InputStream is)
	{
	    Vector v = new Vector();
	    boolean done = false;
	    int b;
	    while (!done)
	    {
		try
		{
		    b = is.read();
		    if (b == 255)
		    {
			b = is.read();
			if (b == 240)
			{
			    done = true;
			}
			else
			{
				v.addElement(new Integer(255));
				v.addElement(new Integer(b));
			}
		    }
		    else if (b == -1)
		    {
			done = true;
		    }
		    else
		    {
			v.addElement(new Integer(b));
		    }
		}
		catch (IOException e)
		{
		    done = true;
		}
	    }
	    int[] parameters = null;
	    if (v.size() > 0)
	    {
		parameters = new int[v.size()];
		for (int i = 0; i < v.size(); i++)
		{
		    parameters[i] = ((Integer) v.elementAt(i)).intValue();
		}
	    }
	    return parameters;
	}	
	
	/**
	 * Reads the option code after the command byte. For 251 and 253 the state chosen by the
	 * handler is sent back, for 252 and 254 nothing is sent, and for 250 the parameters up to the
	 * end marker are read before handing them on.
	 */
	private void processOption(InputStream is, int option)
	{
	    try
	    {
		int code = is.read();
		int optionState;
		switch (option)
		{
		case 251:
		    optionState = handleWill(code);
		    sendOptionReply(code, optionState);
		    break;
		case 252:
		    handleWont(code);
		    break;
		case 253:
		    optionState = handleDo(code);
		    sendOptionReply(code, optionState);
		    break;
		case 254:
		    handleDont(code);
		    break;
		case 250:
		    int[] parameters = readOptionSubnegotiationParameters(is);
		    handleOptionSubnegotiation(code, parameters);
		    break;
		case -1:
		    error_code = 4097;
		    break;
		}
	    }
	    catch (IOException e)
	    {
		error_code = 4097;
	    }
	}	

	/**
	 * Called after a 255 byte in the data. A second 255 is an escaped data byte and is drawn as a
	 * character, 250 to 254 start option processing, end of stream sets error_code 4097, and other
	 * command bytes are dropped.
	 */
	private void handleCommand(InputStream is)
	{
	    try
	    {
		int command = is.read();
		switch (command)
		{
		case 255:
		    handleCharacter(command);
		    break;
		case 250:
		case 251:
		case 252:
		case 253:
		case 254:
		    processOption(is, command);
		    break;
		case -1:
		    error_code = 4097;
		    break;
		default:
		    break;
		}
	    }
	    catch (IOException e)
	    {
		error_code = 4097;
	    }
	}

	/**
	 * Reads one byte at a time until end of stream, sending control bytes to the cursor handlers
	 * and 255 to handleCommand, which reads the bytes that follow itself. NUL and bell are skipped
	 * and every other byte is drawn; an IOException sets error_code 4097 and ends the loop.
	 */
	void handleData(InputStream is)
	{
	    try
	    {
		int data;
		while ((data = is.read()) >= 0)
		{
		    switch (data)
		    {
		    case '\007':
			// bell is ignored
			break;
		    case '\t':
			handleHorizontalTab();
			break;
		    case '\013':
			handleVerticalTab();
			handleFormFeed();
			break;
		    case '\r':
			handleCarriageReturn();
			break;
		    case '\n':
			handleLineFeed();
			break;
		    case '\f':
			handleFormFeed();
			break;
		    case 255:
			handleCommand(is);
			break;
		    case '\b':
			handleBackspace();
			break;
		    case 0:
			break;
		    default:
			handleCharacter(data);
			break;
		    }
		}
	    }
	    catch (IOException e)
	    {
		error_code = 4097;
		TWGRas.error(536870912L, "handleData IOException", e);
	    }
	}
	
	/**
	 * Body of the receive thread; close runs whether handleData stopped at end of stream or on an
	 * IOException, because handleData catches it.
	 */
	public void run()
	{
		handleData(is);
		if (TWGRas.isTraceRSESSION)
		{
			TWGRas.debug(536870912L, "SSH connection closing");
		}
		close();
	}

	/**
	 * Sets closed before releasing resources. An IOException from closing the channel is ignored
	 * so the session is still disconnected, and a null channel or session, as after a failed open,
	 * is skipped.
	 */
	public void close()
	{
		closed = true;
		if (shell != null)
		{
			try
			{
				shell.close();
			}
			catch (IOException e)
			{}
		}
		if (sshSession != null)
		{
			sshSession.disconnect();
		}
	}
	
	/**
	 * Maps special keys to the byte sequences sent to the remote VT100. F1 to F4 and the arrows
	 * switch to the ESC O forms when keypad or cursor application mode is set; unlisted keys are
	 * ignored and modifiers have no effect.
	 */
	public void handleKeyCode(int key_code, int modifiers)
	{
		if(connectionReady) {
	
			switch (key_code)
			{
				// Backspace sends byte 8, not DEL.
				case KeyEvent.VK_BACK_SPACE :
					sendByte(8);
					break;
				// VK_ESCAPE is 27, the ASCII escape byte, so the key code itself is sent.
				case KeyEvent.VK_ESCAPE :
					sendByte(key_code);
					break;
				case KeyEvent.VK_F1 :
					if (keypad_application_mode)
						sendString("\u001bOP");
					else
						sendString("\u001bP");
					break;
				case KeyEvent.VK_F2 :
					if (keypad_application_mode)
						sendString("\u001bOQ");
					else
						sendString("\u001bQ");
					break;
				case KeyEvent.VK_F3 :
					if (keypad_application_mode)
						sendString("\u001bOR");
					else
						sendString("\u001bR");
					break;
				case KeyEvent.VK_F4 :
					if (keypad_application_mode)
						sendString("\u001bOS");
					else
						sendString("\u001bS");
					break;
				case KeyEvent.VK_F5 :
					sendString("\u001b[15~");
					break;
				case KeyEvent.VK_F6 :
					sendString("\u001b[17~");
					break;
				case KeyEvent.VK_F7 :
					sendString("\u001b[18~");
					break;
				case KeyEvent.VK_F8 :
					sendString("\u001b[19~");
					break;
				case KeyEvent.VK_F9 :
					sendString("\u001b[20~");
					break;
				case KeyEvent.VK_F10:
					sendString("\u001b[21~");
					break;
				case KeyEvent.VK_F11 :
					sendString("\u001b[23~");
					break;
				case KeyEvent.VK_F12 :
					sendString("\u001b[24~");
					break;
				case KeyEvent.VK_DELETE :
					sendString("\u001b[3~");
					break;
				case KeyEvent.VK_UP :
					if (cursor_application_mode)
						sendString("\u001bOA");
					else
						sendString("\u001b[A");
					break;
				case KeyEvent.VK_DOWN :
					if (cursor_application_mode)
						sendString("\u001bOB");
					else
						sendString("\u001b[B");
					break;
				case KeyEvent.VK_RIGHT :
					if (cursor_application_mode)
						sendString("\u001bOC");
					else
						sendString("\u001b[C");
					break;
				case KeyEvent.VK_LEFT :
					if (cursor_application_mode)
						sendString("\u001bOD");
					else
						sendString("\u001b[D");
					break;
				case KeyEvent.VK_PAGE_UP:
					sendString("\u001b[5~");
					break;
				case KeyEvent.VK_PAGE_DOWN:
					sendString("\u001b[6~");
					break;
				case KeyEvent.VK_HOME :
					sendString("\u001b[H");
					break;
				case KeyEvent.VK_END :
					sendString("\u001b[F");
					break;
				case KeyEvent.VK_INSERT :
					sendString("\u001b[2~");
					break;
				case KeyEvent.VK_TAB :
					sendByte(9);
					break;
				case KeyEvent.VK_ENTER :
					sendByte('\r');
					break;
			}
		}
	}
	
	/**
	 * Forwards the character code through sendByte only once connectionReady is set; modifiers are
	 * not used.
	 */
	public void handleUnicodeCharacter(int char_code, int modifiers)
	{
		if(connectionReady) {
			sendByte(char_code);
		}
	}
	
	/**
	 * Encodes the string with the default charset and feeds the screen one byte at a time, each
	 * byte cast to char.
	 */
	private void writeStringToScreen(String data)
	{
		byte[] screenData = data.getBytes();
		for (int i = 0; i < screenData.length; i++)
		{
			writeCharacterToScreen((char) screenData[i]);
		}
	}
}
