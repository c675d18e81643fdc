/*
 * Wraps an RSHProtocol connection in the IRSHRemoteSession interface. One protocol object is built
 * from username, password and hostname and shared with the inherited UNIX and generic session
 * fields. Command execution, listening-port bounds and the local username are forwarded to it with
 * entry, exit and throw tracing on the package logger. Every delegating method reads rshSession,
 * so construction must complete first.
 */
package com.ibm.usmi.client.remotesession.rxaimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.ProcessInfo;
import com.ibm.tivoli.remoteaccess.RSHProtocol;
import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;
import com.ibm.tivoli.remoteaccess.RemoteProcess;
import com.ibm.tivoli.remoteaccess.RemoteTimeZone;
import com.ibm.usmi.client.remotesession.IRSHRemoteSession;
import com.ibm.usmi.client.remotesession.IRemoteSessionConst;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RSHRemoteSessionImpl extends UNIXRemoteSessionImpl implements IRSHRemoteSession, IRemoteSessionConst {
	
	/**
	 * Class name recorded as the source in each entering, exiting and throwing trace call below.
	 */
	private static final String CLASSNAME =
		RSHRemoteSessionImpl.class.getName();
	
	/**
	 * The same logger name as the rexec session class, so both are traced under one logging level.
	 */
	private static Logger logger = Logger.getLogger("com.ibm.usmi.client.remotesession.rxaimpl");
	
	/**
	 * Assigned once in the constructor; the delegating methods use it without checking for null.
	 */
	protected RSHProtocol rshSession = null;
	
	/**
	 * Package-private, so only code in this package creates these sessions. Unlike the rexec
	 * variant, the password is handed to the protocol as a String, with no byte conversion here.
	 */
	RSHRemoteSessionImpl(String strUsername, String strPassword,
			String strHostname) {
		logger.entering(CLASSNAME,"RSHRemoteSessionImpl constructor");
		rshSession = new RSHProtocol(strUsername, strPassword, strHostname);
		// Pointing the inherited UNIXSession and rSession fields at the same object keeps
		// inherited operations and the ones here on a single connection. It must come after the
		// object is created.
		UNIXSession = rshSession;
		rSession = rshSession;
		// Label for this session's protocol, kept in the inherited field.
		strSessionProtocol = "rsh";
		logger.exiting(CLASSNAME,"RSHRemoteSessionImpl constructor");
	}
	
	/**
	 * The protocol's RemoteProcess is returned as is. ConnectException and
	 * RemoteAccessAuthException are traced and rethrown unchanged; other exceptions skip the
	 * trace. The exiting record appears only on a normal return.
	 */
	public RemoteProcess exec(String command) throws ConnectException, RemoteAccessAuthException {
		RemoteProcess remoteProcess = null;
		logger.entering(CLASSNAME,"exec(arg0)");
		try {
			remoteProcess = rshSession.exec(command);
		} catch ( ConnectException ce ) {
			logger.throwing(CLASSNAME,"exec(arg0)", ce);
			throw ce;
		} catch ( RemoteAccessAuthException rae ) {
			logger.throwing(CLASSNAME,"exec(arg0)", rae);
			throw rae;
		}
		
		logger.exiting(CLASSNAME,"exec(arg0)");
		return remoteProcess;
	}

	/**
	 * Forwards the bounds without checking them, so any limits on first and last are those
	 * RSHProtocol applies.
	 */
	public void setListeningPortRange(int first, int last) {
		logger.entering(CLASSNAME,"setListeningPortRange(arg0, arg1)");
		rshSession.setListeningPortRange(first, last);
		logger.exiting(CLASSNAME,"setListeningPortRange(arg0, arg1)");
	}

	/**
	 * Returns the protocol's current lower bound; the starting 0 is always replaced by that call's
	 * result.
	 */
	public int getFirstListeningPort() {
		int iFirstListeningPort = 0;
		logger.entering(CLASSNAME,"getFirstListeningPort()");
		iFirstListeningPort = rshSession.getFirstListeningPort();
		logger.exiting(CLASSNAME,"getFirstListeningPort()");
		return iFirstListeningPort;
	}

	/**
	 * Returns the protocol's current upper bound, traced like the lower-bound getter.
	 */
	public int getLastListeningPort() {
		int iLastListeningPort = 0;
		logger.entering(CLASSNAME,"getLastListeningPort()");
		iLastListeningPort = rshSession.getLastListeningPort();
		logger.exiting(CLASSNAME,"getLastListeningPort()");
		return iLastListeningPort;
	}
	
	public void getFile(String arg0, File arg1) throws ConnectException, FileNotFoundException, IOException {
		
	}

	public void getFile(String arg0, String arg1, int arg2)
			throws ConnectException, FileNotFoundException, IOException {
		
	}

	public void getFile(String arg0, File arg1, int arg2)
			throws ConnectException, FileNotFoundException, IOException {
		
	}

	public void getTextFile(String arg0, File arg1) throws IOException {
	}

	public void getTextFile(String arg0, String arg1, int arg2)
			throws IOException {
	}

	public void getTextFile(String arg0, File arg1, int arg2) throws IOException {
	}

	public void getTextFile(String arg0, File arg1, boolean arg2) throws IOException {
	}
	
	public void getTextFile(String arg0, String arg1, boolean arg2, int arg3)
			throws IOException {
	}

	public void getTextFile(String arg0, File arg1, boolean arg2, int arg3)
			throws IOException {
		
	}

	public void getTextFile(String arg0, File arg1, CharsetDecoder arg2,
			CharsetEncoder arg3, boolean arg4) throws IOException {
		
	}

	public void getTextFile(String arg0, String arg1, CharsetDecoder arg2,
			CharsetEncoder arg3, boolean arg4, int arg5) throws IOException {
		
	}

	public void getTextFile(String arg0, File arg1, CharsetDecoder arg2,
			CharsetEncoder arg3, boolean arg4, int arg5) throws IOException {
		
	}

	public void killProcess(ProcessInfo arg0, boolean arg1)
			throws ConnectException, IOException {
		
	}

	public void putFile(File arg0, String arg1) throws ConnectException,
			FileNotFoundException, IOException {
		
	}

	public void putFile(String arg0, String arg1, int arg2)
			throws ConnectException, FileNotFoundException, IOException {
		
	}

	public void putFile(File arg0, String arg1, int arg2)
			throws ConnectException, FileNotFoundException, IOException {
		
	}

	public void putTextFile(File arg0, String arg1) throws IOException {
		
	}

	public void putTextFile(String arg0, String arg1, int arg2)
			throws IOException {
		
	}

	public void putTextFile(File arg0, String arg1, int arg2) throws IOException {
		
	}
	
	public void putTextFile(File arg0, String arg1, boolean arg2) throws IOException {
	}
	
	public void putTextFile(String arg0, String arg1, boolean arg2, int arg3)
			throws IOException {
		
	}

	public void putTextFile(File arg0, String arg1, boolean arg2, int arg3)
			throws IOException {
		
	}

	public void putTextFile(File arg0, String arg1, CharsetDecoder arg2,
			CharsetEncoder arg3, boolean arg4) throws IOException {
		
	}

	public void putTextFile(String arg0, String arg1, CharsetDecoder arg2,
			CharsetEncoder arg3, boolean arg4, int arg5) throws IOException {
		
	}

	public void putTextFile(File arg0, String arg1, CharsetDecoder arg2,
			CharsetEncoder arg3, boolean arg4, int arg5) throws IOException {
		
	}

	public void rename(String arg0, String arg1) throws ConnectException,
			FileNotFoundException, IOException {
		
	}

	public long getEpochTime() throws ConnectException, IOException {
		return 0;
	}

	public int getFreePhysicalMemory() throws ConnectException {
		return 0;
	}

	public int getFreeVirtualMemory() throws ConnectException {
		return 0;
	}

	public RemoteTimeZone getTimeZone() throws ConnectException, IOException {
		return null;
	}

	public long getTimestamp(String arg0) throws FileNotFoundException,
			ConnectException {
		return 0;
	}

	public int getVirtualMemory() throws ConnectException {
		return 0;
	}

	public boolean isProtocolAvailable() {
		return false;
	}
	
	/**
	 * Reads the local account name from the protocol object; the null starting value is always
	 * replaced by what getLocalUsername returns there.
	 */
	public String getLocalUsername() {
		String strLocalUsername = null;
		logger.entering(CLASSNAME,"getLocalUsername()");
		strLocalUsername = rshSession.getLocalUsername();
		logger.exiting(CLASSNAME,"getLocalUsername()");
		return strLocalUsername;
	}

	/**
	 * Stores the value on the shared protocol object, so later exec calls on this session use the
	 * same object that now holds it.
	 */
	public void setLocalUsername(String localUsername) {
		logger.entering(CLASSNAME,"setLocalUsername(arg0)");
		rshSession.setLocalUsername(localUsername);
		logger.exiting(CLASSNAME,"setLocalUsername(arg0)");
	}
	
}
