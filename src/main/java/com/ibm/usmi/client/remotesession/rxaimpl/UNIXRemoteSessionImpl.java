/*
 * Passes UNIX ownership, group and environment calls to the UNIXProtocol held in UNIXSession,
 * logging entry and exit around each one. Failures are logged and then rethrown unchanged. A
 * subclass constructor must set UNIXSession before any method runs, as SSHRemoteSessionImpl does.
 */
package com.ibm.usmi.client.remotesession.rxaimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.UNIXProtocol;
import com.ibm.usmi.client.remotesession.IUNIXRemoteSession;

import java.io.IOException;
import java.net.ConnectException;
import java.util.logging.Logger;

/**
 * <p>
 * Base class for remote sessions to UNIX systems. It adds UNIX-specific
 * operations (ownership, group and environment handling) on top of the common
 * remote session methods.
 * </p>
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo Ltd. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo Ltd.\n\n\n")
public abstract class UNIXRemoteSessionImpl extends RemoteSessionImpl implements
		IUNIXRemoteSession {
	private static final String CLASSNAME = UNIXRemoteSessionImpl.class
			.getName();

	private static Logger logger = Logger
			.getLogger("com.ibm.usmi.client.remotesession.rxaimpl");

	/**
	 * Null until a subclass constructor assigns it; every method here dereferences it, so calling
	 * one earlier throws NullPointerException.
	 */
	protected UNIXProtocol UNIXSession = null;

	@Override
	public void chown(String remotePath, String owner)
			throws ConnectException, IOException {
		logger.entering(CLASSNAME, "chown(arg0, arg1)");
		// A ConnectException or IOException is logged with logger.throwing and rethrown as is, so
		// the exit log is skipped whenever the call fails.
		try {
			UNIXSession.chown(remotePath, owner);
		} catch (ConnectException e) {
			logger.throwing(CLASSNAME, "chown(arg0, arg1)", e);
			throw e;
		} catch (IOException e) {
			logger.throwing(CLASSNAME, "chown(arg0, arg1)", e);
			throw e;
		}
		logger.exiting(CLASSNAME, "chown(arg0, arg1");
	}

	@Override
	public void chgrp(String remotePath, String group)
			throws ConnectException, IOException {
		logger.entering(CLASSNAME, "chgrp(arg0, arg1)");
		try {
			UNIXSession.chgrp(remotePath, group);
		} catch (ConnectException e) {
			logger.throwing(CLASSNAME, "chgrp(arg0, arg1)", e);
			throw e;
		} catch (IOException e) {
			logger.throwing(CLASSNAME, "chgrp(arg0, arg1)", e);
			throw e;
		}
		logger.exiting(CLASSNAME, "chgrp(arg0, arg1");
	}

	@Override
	public String[] getEnv() {
		String[] env = null;

		logger.entering(CLASSNAME, "getEnv()");
		// The protocol's getEnv declares no checked exception here, so no try block is used and
		// its array is returned directly.
		env = UNIXSession.getEnv();
		logger.exiting(CLASSNAME, "getEnv()");

		return env;
	}

	@Override
	public void setEnv(String strVar, String value) throws ConnectException {
		logger.entering(CLASSNAME, "setEnv(arg0, arg1)");
		// Only ConnectException is declared, so that is the one failure logged before rethrowing.
		try {
			UNIXSession.setEnv(strVar, value);
		} catch (ConnectException e) {
			logger.throwing(CLASSNAME, "setEnv(arg0, arg1)", e);
			throw e;
		}
		logger.exiting(CLASSNAME, "setEnv(arg0, arg1");
	}

}
