/*
 * Keeps one shared RESTFrameworkInitializer, created lazily by getInstance under a lock, together
 * with a per-instance flag that says whether the REST framework is usable. As a startup listener,
 * serverStateChanged sets that flag true when the server reports the active state and false for
 * any other state, and callers read it through isRESTFrameworkInitialized.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.servlet;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ServerState;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\n" +
				"Licensed Materials - Property of Northwind Systems\n\n" +
				"(C) Copyright Northwind Systems 2011 All Rights Reserved.\n\n" +
				"US Government Users Restricted Rights - Use, duplication or\n" +
				"disclosure restricted by GSA ADP Schedule Contract with\n" +
				"Northwind Systems.\n\n\n")
@SuppressWarnings("restriction")
public class RESTFrameworkInitializer
		implements
			ILocalStartupListener {

	private final static String CLASSNAME =
		"com.ibm.usmi.kernel.remoteinterfaces.rest.servlet.RESTFrameworkInitializer";
	private final static Logger LOGGER =
		Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.servlet");

	private static final Object INSTANCE_INITIALIZER_LOCK =
		new Object();
	/**
	 * Records that getInstance has already gone through the creation path, so later calls can skip
	 * the lock.
	 */
	private static AtomicBoolean initialized =
		new AtomicBoolean(false);
	private static RESTFrameworkInitializer restFrameworkInitializerInstance =
		null;

	public static RESTFrameworkInitializer getInstance() {

		final String methodName = "getInstance";

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}

		// The outer check avoids locking once creation is done, and the inner null check keeps a
		// second thread that also passed the outer check from building another instance.
		if (!initialized.get()) {
			synchronized (INSTANCE_INITIALIZER_LOCK) {
				if (!initialized.get()) {
					if (restFrameworkInitializerInstance == null) {
						restFrameworkInitializerInstance =
							new RESTFrameworkInitializer();
					}
				}
			}
			initialized.set(true);
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}

		return restFrameworkInitializerInstance;
	}

	/**
	 * Starts false, so the framework counts as uninitialized until the first active-state
	 * notification arrives.
	 */
	private final AtomicBoolean restFrameworkInitialized =
		new AtomicBoolean(false);

	public boolean isRESTFrameworkInitialized() {

		return restFrameworkInitialized.get();
	}

	public void setRESTFrameworkInitialized(
		boolean isRESTFrameworkInitialized) {

		restFrameworkInitialized.set(isRESTFrameworkInitialized);
	}

	/**
	 * Marks the REST framework as initialized only while the server is active.
	 */
	@Override
	public void serverStateChanged(ServerState serverState) {

		final String methodName = "serverStateChanged";

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.entering(CLASSNAME, methodName, serverState);
		}

		// Any state other than STATE_ACTIVE clears the flag, including a later move away from
		// active.
		if (serverState == ServerState.STATE_ACTIVE) {
			setRESTFrameworkInitialized(true);
		} else {
			setRESTFrameworkInitialized(false);
		}

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
	}

}
