package com.ibm.usmi.client.remotesession.rxaimpl;

import com.ibm.net.ssh.AuthKeyInteractive;
import com.ibm.net.ssh.AuthMethod;
import com.ibm.net.ssh.AuthPublicKey;
import com.ibm.net.ssh.SecureSession;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.HostKey;
import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;
import com.ibm.tivoli.remoteaccess.RemoteProcess;
import com.ibm.tivoli.remoteaccess.SSHProtocol;
import com.ibm.usmi.client.remotesession.IRemoteSessionConst;
import com.ibm.usmi.client.remotesession.ISSHRemoteSession;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.logging.Logger;

/**
 * This class represents a remote session that uses the SSH Protocol to
 * communicate with the remote system. It inherits common remote session
 * methods and adds methods that are specific to the SSH Protocol.
 */

@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo Ltd. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo Ltd.\n\n\n")
public class SSHRemoteSessionImpl extends UNIXRemoteSessionImpl implements
		ISSHRemoteSession, IRemoteSessionConst {
	private static final String CLASSNAME = SSHRemoteSessionImpl.class
			.getName();

	private static Logger logger = Logger
			.getLogger("com.ibm.usmi.client.remotesession.rxaimpl");

	/**
	 * Both constructors create this object and also assign it to rSession and UNIXSession, so
	 * inherited and UNIX operations all use the same session.
	 */
	protected SSHProtocol sshSession = null;

	private String username = null;

	private String password = null;

	private String hostname = null;

	/**
	 * Only the key-pair constructor sets this. When it is non-null, getSecureSession authenticates
	 * with the key instead of the password.
	 */
	private KeyPair keyPair = null;

	private int timeout_conn = 30000;

	private SecureSession secureSession = null;

	SSHRemoteSessionImpl(String strUsername, String strPassword,
			String strHostname) {
		logger.entering(CLASSNAME, "SSHRemoteSessionImpl constructor");

		// A null password fails here with a NullPointerException from getBytes(), before any field
		// is set. The password is also kept as a String so getSecureSession can build
		// keyboard-interactive authentication later.
		sshSession = new SSHProtocol(strUsername, strPassword.getBytes(),
				strHostname);
		rSession = sshSession;
		UNIXSession = sshSession;
		strSessionProtocol = "SSH";

		username = strUsername;
		password = strPassword;
		hostname = strHostname;

		logger.exiting(CLASSNAME, "SSHRemoteSessionImpl constructor");
	}

	SSHRemoteSessionImpl(KeyPair keypair, String strUsername, String strHostname) {
		logger.entering(CLASSNAME, "SSHRemoteSessionImpl constructor");
		sshSession = new SSHProtocol(keypair, strUsername, strHostname);
		rSession = sshSession;
		UNIXSession = sshSession;
		strSessionProtocol = "SSH";

		username = strUsername;
		keyPair = keypair;
		hostname = strHostname;

		logger.exiting(CLASSNAME, "SSHRemoteSessionImpl constructor");
	}

	/**
	 * Runs the given command on the remote system through the SSH session.
	 */
	@Override
	public RemoteProcess exec(String command) throws ConnectException,
			RemoteAccessAuthException {
		RemoteProcess remoteProcess = null;
		logger.entering(CLASSNAME, "exec(arg0)");
		// Exceptions are only logged and rethrown unchanged. The exiting entry is logged only on
		// success.
		try {
			remoteProcess = sshSession.exec(command);
		} catch (ConnectException e) {
			logger.throwing(CLASSNAME, "exec(arg0)", e);
			throw e;
		} catch (RemoteAccessAuthException e) {
			logger.throwing(CLASSNAME, "exec(arg0)", e);
			throw e;
		}
		logger.exiting(CLASSNAME, "exec(arg0)");
		return remoteProcess;
	}

	/**
	 * Returns a secure session object that can be used to perform file
	 * transfer operations.
	 * 
	 * @return If an existing connected secure session is not found, then a new
	 *         secure session is created and returned. Returns null if the
	 *         host name cannot be resolved.
	 */
	@Override
	public SecureSession getSecureSession() {
		// Status 1 is the connected state, named CONNECTION_SUCCESS in _mapConnectCode. A
		// connected cached session is reused with no new login.
		if (secureSession != null
				&& secureSession.getConnectionStatus() == 1) {
			return secureSession;
		} else if (isGetSecureSessionFromRXASupported()
				&& sshSession.inSession()) {
			logger.entering(CLASSNAME, "getSecureSession()");
			secureSession = sshSession.getSecureSession();
			logger.exiting(CLASSNAME, "getSecureSession()");
			// If the session from RXA is not connected, fall through. It stays in secureSession
			// and is disconnected below before it is replaced.
			if (secureSession.getConnectionStatus() == 1) {
				return secureSession;
			}
		}
		
		//All the attempt failed
		//need to create a secure session from scrach
		
		AuthMethod authMethod = null;
		// Key-pair authentication is used whenever a key pair was given; otherwise the stored
		// password is used.
		if (keyPair != null) {
			authMethod = new AuthPublicKey(username, keyPair);
		} else {
			authMethod = new AuthKeyInteractive(username, new String(password)
					.toCharArray());
		}
		logger.entering(CLASSNAME, "getSecureSession()");
		// Disconnect the previous, unconnected session before the field is overwritten with a new
		// one.
		if (secureSession != null) {
			secureSession.disconnect();
		}
		secureSession = new SecureSession();
		try {
			InetAddress inetAddress = InetAddress.getByName(hostname);
			// Connects to the SSH discovery's port with timeout_conn (30000) as the timeout. The
			// result is returned without checking its connection status.
			secureSession.connect(new InetSocketAddress(inetAddress,
					Integer.getInteger("com.ibm.usmi.systems.discovery.ssh.port", SecureSession.DEFAULT_PORT)), timeout_conn, authMethod, null);
		} catch (UnknownHostException e) {
			// An unresolvable host name returns null, and secureSession keeps the new, unconnected
			// object.
			return null;
		}
		return secureSession;
	}

	/**
	 * @returns true when the RXA is ready to provide a valid SecureSession. On
	 *          systems with the CYGWIN shell it returns false, and this object
	 *          must initialize the SecureSession itself.
	 */
	private boolean isGetSecureSessionFromRXASupported() {
		// Cygwin hosts return false, so getSecureSession has to build its own session.
		return !sshSession.getOS().isCYGWIN();
	}

	/**
	 * Maps a numeric SSH connection return code to a human-readable name.
	 */
	private String _mapConnectCode(int rc) {

		switch (rc) {

		case 0:
			return "NO_CONNECTION";
		case 1:
			return "CONNECTION_SUCCESS";
		case 2:
			return "NO_SSH_SERVER";
		case 3:
			return "UNSUPPORTED_VERSION";
		case 4:
			return "CONNECTION_FAILED";
		case 5:
			return "AUTHENTICATION_FAILED";
		// This should never happen if all states have been accounted for
		default:
			return "UNKNOWN_FAILURE";
		}
	}

	/**
	 * Returns the SSH server version available on the remote system.
	 * 
	 * @returns The SSH server version available on the remote system.
	 * @throws ConnectException
	 *             Indicates some error in connecting to remote server.
	 */
	@Override
	public String getServerVersion() throws ConnectException {
		String strServerVersion = null;

		logger.entering(CLASSNAME, "getServerVersion()");
		try {
			strServerVersion = sshSession.getServerVersion();
		} catch (ConnectException e) {
			logger.throwing(CLASSNAME, "getServerVersion", e);
			throw e;
		}
		logger.exiting(CLASSNAME, "getServerVersion()");

		return strServerVersion;
	}

	/**
	 * Returns the host key of the remote system.
	 * 
	 * @throws ConnectException
	 *             Indicates some error in connecting to remote server.
	 */
	@Override
	public HostKey getHostKey() throws ConnectException {
		HostKey hostKey = null;

		logger.entering(CLASSNAME, "getHostKey()");
		try {
			hostKey = sshSession.getHostKey();
		} catch (ConnectException e) {
			logger.throwing(CLASSNAME, "getHostKey", e);
			throw e;
		}
		logger.exiting(CLASSNAME, "getHostKey()");

		return hostKey;

	}

	/**
	 * Installs the specified public key on the remote system.
	 * 
	 * @param publicKey
	 *            Public key to be installed.
	 * @throws ConnectException
	 *             Cannot connect to the server.
	 * @throws IOException
	 *             Thrown if an error occurs while copying public key.
	 */
	@Override
	public void installKey(PublicKey publicKey) throws ConnectException,
			IOException {
		logger.entering(CLASSNAME, "installKey(arg0)");
		try {
			sshSession.installKey(publicKey);
		} catch (ConnectException e) {
			logger.throwing(CLASSNAME, "installKey", e);
			throw e;
		} catch (IOException e) {
			logger.throwing(CLASSNAME, "installKey", e);
			throw e;
		}
		logger.exiting(CLASSNAME, "installKey(arg0)");
	}

	/**
	 * Installs public key present at the specified <I>file</I> on the remote
	 * system.
	 * 
	 * @param publicKeyFile
	 *            File pathname containing key to be installed.
	 * @throws FileNotFoundException
	 *             Thrown if <I>file</I> cannot be found.
	 * @throws ConnectException
	 *             Cannot connect to the server.
	 * @throws IOException
	 *             Thrown if there is an error retrieving the key.
	 */
	@Override
	public void installKey(File publicKeyFile) throws FileNotFoundException,
			ConnectException, IOException {
		logger.entering(CLASSNAME, "installKey(arg0)");
		try {
			sshSession.installKey(publicKeyFile);
		} catch (ConnectException e) {
			logger.throwing(CLASSNAME, "installKey", e);
			throw e;
		} catch (IOException e) {
			logger.throwing(CLASSNAME, "installKey", e);
			throw e;
		}
		logger.exiting(CLASSNAME, "installKey(arg0)");
	}

	/**
	 * Terminates the session the object has with a remote system.
	 */
	@Override
	public void endSession() {
		logger.entering(CLASSNAME, "endSession()");

		// Ends the main session first, then any secure session. secureSession is not cleared, so a
		// later getSecureSession checks its status before reusing it.
		rSession.endSession();
		if (secureSession != null) {
			secureSession.disconnect();
		}
		logger.exiting(CLASSNAME, "endSession");
	}

	public int getFreePhysicalMemory() throws ConnectException {
		// Not supported; always returns 0
		return 0;
	}

	public int getFreeVirtualMemory() throws ConnectException {
		// Not supported; always returns 0
		return 0;
	}

	public long getTimestamp(String arg0) throws FileNotFoundException,
			ConnectException {
		// Not supported; always returns 0
		return 0;
	}

	public int getVirtualMemory() throws ConnectException {
		// Not supported; always returns 0
		return 0;
	}

}
