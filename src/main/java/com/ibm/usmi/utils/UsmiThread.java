package com.ibm.usmi.utils;

import com.ibm.usmi.console.utils.Jsr47Log;

/**
 *
 *
 * This class represents a daemon thread that invokes a method/argument
 * combination using an instance of the UsmiMethod class.
 *
 */
public class UsmiThread extends Thread {
	/**
	 * Copyright string.
	 */
	public final static String	COPYRIGHT	= "Licensed Materials - Property of ExampleCo\n" +
			"(C) Copyright ExampleCo Corp. 2000, 2005.  All Rights Reserved. " +
					"US Government Users Restricted Rights - Use, duplication or disclosure" +
					"restricted by GSA ADP Schedule Contract with ExampleCo Corp.";

	/**
	 * The class name.
	 */
	private final static String		CLASS_NAME = "UsmiThread";

	/**
	 * The run method.
	 */
	private final static String	RUN = "run";

	/**
	 * Method invocation to complete as a thread.
	 */
	protected transient IMethod	m_method = null;

	/**
	 * Constructor for the class. Simply starts a new thread as a daemon using
	 * the IMethod implementation to invoke a function. Once the method has
	 * finished processing, the thread will terminate.
	 *
	 * @param name the name of the thread to create
	 * @param method the IMethod implementation
	 * 
	 */
	public UsmiThread(String name, IMethod method) 
	throws MessageException
	{
		super(name);

		// Say we're starting.
		if (Jsr47Log.logger
				.isTraceEnabled())
			Jsr47Log.logger
					.trace(new EntryLogEvent(this, CLASS_NAME, name, method));

		// Set the daemon flag, and start the thread.
		setDaemon(true);
		// setDaemon must come before start(), because it throws IllegalThreadStateException on a
		// running thread. As a daemon, this thread does not keep the JVM alive.
		if (method == null) {
			String[] subs = {CLASS_NAME};
		    throw new MessageException(new GlobalizedMessage(
					"MSC_CLASS_NEWFAILED",
					"com.ibm.msc.utils.lang.UtilsResourceBundle",
					5, subs));
		} else
			m_method = method;
		// The thread is started inside the constructor, so run() may begin before a subclass
		// constructor has finished.
		start();

		// Say we're finishing.
		if (Jsr47Log.logger
				.isTraceEnabled())
			Jsr47Log.logger
					.trace(new ExitLogEvent(this, CLASS_NAME));
	}

	/**
	 * Within this method, the method/argument invocation is performed. On
	 * completion of this method, the thread dies.
	 * 
	 */
	public void run() {

		// Say we're starting.
		if (Jsr47Log.logger
				.isTraceEnabled())
			Jsr47Log.logger
					.trace(new EntryLogEvent(this, RUN));

		// Get the threading object and the method name for logging
		// purposes for catch {}.
		Object o = this;
		// Stays "Null" in the error message when m_method is null or getMethod() fails before a
		// name is read.
		String mName = "Null";
		try {
			// The constructor never leaves this null, but the field is protected. A null here
			// makes run() a no-op.
			if (m_method != null) {
				o = m_method.getObject();
				mName = m_method
						.getMethod().getName();
				m_method.invoke();
			}
		} catch (Throwable th) {
			// o is still this if getObject() was never reached.
			String[] subs = { mName, (o == null) ? "null" : o.getClass().getName() };
			MessageException me = new MessageException(
					new GlobalizedMessage(
							"MSC_METHOD_INVOKEFAIL",
							"com.ibm.msc.utils.lang.UtilsResourceBundle",
							5, subs),
					th);
			// Failures are only logged. The thread then ends normally and nothing reaches the
			// creator.
			Jsr47Log.logger
					.error(new MessageLogEvent(this, RUN), me);
		}

		// Tidy up and say we're finishing.
		if (Jsr47Log.logger
				.isTraceEnabled())
			Jsr47Log.logger
					.trace(new ExitLogEvent(this, RUN));
	}

}
