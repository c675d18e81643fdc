/*
 * Wraps an REXECProtocol connection in the IREXECRemoteSession interface. The constructor builds
 * the protocol object from username, password and hostname and shares it with the inherited UNIX
 * and generic session fields. Command execution and listening-port settings are forwarded to that
 * one object, with entry, exit and throw tracing on the package logger. The constructor must run
 * before any other method, since every delegating method reads rexecSession directly.
 */
package com.ibm.usmi.client.remotesession.rxaimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.ProcessInfo;
import com.ibm.tivoli.remoteaccess.REXECProtocol;
import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;
import com.ibm.tivoli.remoteaccess.RemoteProcess;
import com.ibm.tivoli.remoteaccess.RemoteTimeZone;
import com.ibm.usmi.client.remotesession.IREXECRemoteSession;
import com.ibm.usmi.client.remotesession.IRemoteSessionConst;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class REXECRemoteSessionImpl extends UNIXRemoteSessionImpl implements IREXECRemoteSession, IRemoteSessionConst {
	
	/**
	 * Source-class name passed to every entering, exiting and throwing call, so this class's trace
	 * records are grouped under one name.
	 */
	private static final String CLASSNAME =
		REXECRemoteSessionImpl.class.getName();
	
	/**
	 * RSHRemoteSessionImpl uses the same logger name, so a single level setting controls tracing
	 * for both session classes.
	 */
	private static Logger logger = Logger.getLogger("com.ibm.usmi.client.remotesession.rxaimpl");
	
	/**
	 * Null only until the constructor assigns it; the delegating methods below dereference it
	 * without a null check.
	 */
	protected REXECProtocol rexecSession = null;
	
	/**
	 * Package-private, so only code in this package can create sessions. String.getBytes() encodes
	 * the password with the JVM's default charset, so the bytes sent for non-ASCII characters
	 * depend on that default. A null password throws NullPointerException before any field is set.
	 */
	REXECRemoteSessionImpl(String strUsername, String strPassword,
			String strHostname) {
		logger.entering(CLASSNAME,"REXECRemoteSessionImpl constructor");
		rexecSession = new REXECProtocol(strUsername, strPassword.getBytes(), strHostname);
		// Storing the same protocol object in the inherited UNIXSession and rSession fields makes
		// inherited methods and the methods here act on one connection. These assignments have to
		// follow its creation.
		UNIXSession = rexecSession;
		rSession = rexecSession;
		// Protocol label kept in the inherited field; the rsh session class stores "rsh" here
		// instead.
		strSessionProtocol = "rexec";
		logger.exiting(CLASSNAME,"REXECRemoteSessionImpl constructor");
	}
	
	/**
	 * Returns the protocol's RemoteProcess unchanged. Connection and authentication failures are
	 * traced with logger.throwing and rethrown as the same objects, so callers still see the
	 * original types. Any other exception passes through without a trace record, and the exit
	 * record is written only when exec returns normally.
	 */
	public RemoteProcess exec(String command) throws ConnectException, RemoteAccessAuthException {
		RemoteProcess remoteProcess = null;
		logger.entering(CLASSNAME,"exec(arg0)");
		try {
			remoteProcess = rexecSession.exec(command);
			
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
	 * Both bounds go straight to the protocol object; this method makes no ordering or range check
	 * of its own.
	 */
	public void setListeningPortRange(int first, int last) {
		logger.entering(CLASSNAME,"setListeningPortRange(arg0, arg1)");
		rexecSession.setListeningPortRange(first, last);
		logger.exiting(CLASSNAME,"setListeningPortRange(arg0, arg1)");
	}

	/**
	 * The initial 0 is always overwritten, so the result is whatever REXECProtocol reports rather
	 * than a local default.
	 */
	public int getFirstListeningPort() {
		int iFirstListeningPort = 0;
		logger.entering(CLASSNAME,"getFirstListeningPort()");
		iFirstListeningPort = rexecSession.getFirstListeningPort();
		logger.exiting(CLASSNAME,"getFirstListeningPort()");
		return iFirstListeningPort;
	}

	/**
	 * Upper-bound counterpart of getFirstListeningPort, read from the same protocol object with
	 * the same tracing.
	 */
	public int getLastListeningPort() {
		int iLastListeningPort = 0;
		logger.entering(CLASSNAME,"getLastListeningPort()");
		iLastListeningPort = rexecSession.getLastListeningPort();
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
	
}
