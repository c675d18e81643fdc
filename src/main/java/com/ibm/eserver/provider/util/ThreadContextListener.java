/*
 * Keeps each session's StaticFieldHandler thread registrations in step with ThreadContext events.
 * When a context is set on or propagated to a thread, the thread is added to its logged-on
 * DirectorSession; on reset, it is removed. Events with a null thread, or for a session that is
 * unknown or not logged on, are ignored.
 */
package com.ibm.eserver.provider.util;

import com.ibm.usmi.console.utils.IThreadContextListener;
import com.ibm.usmi.console.utils.ThreadContext;

class ThreadContextListener implements IThreadContextListener {
	/**
	 * The copyright.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5697NFD27 (C) COPYRIGHT 2006 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Registers this listener with ThreadContext.
	 */
	public ThreadContextListener() {
		// Registering from the constructor means the one instance DirectorSession creates in its
		// static block listens from class load on.
		ThreadContext.addThreadContextListener(this);
	}

	synchronized public void contextSet(ThreadContext context, Thread thread) {
		if (thread != null) {
			DirectorSession session = DirectorSession.getInstance(context
					.getSessionId());

			if ((session != null) && session.isLoggedOn()) {
				// The calling thread goes through addCurrentThread and any other thread through
				// addThread, matching the two StaticFieldHandler entry points.
				if (thread.equals(Thread.currentThread())) {
					session.addCurrentThread();
				} else {
					session.addThread(thread);
				}
			}
		}
	}

	synchronized public void contextPropagate(ThreadContext context,
			Thread thread) {
		if (thread != null) {
			DirectorSession session = DirectorSession.getInstance(context
					.getSessionId());

			if ((session != null) && session.isLoggedOn()) {
				if (thread.equals(Thread.currentThread())) {
					session.addCurrentThread();
				} else {
					session.addThread(thread);
				}
			}
		}
	}

	synchronized public void contextReset(ThreadContext context, Thread thread) {
		if (thread != null) {
			DirectorSession session = DirectorSession.getInstance(context
					.getSessionId());

			if ((session != null) && session.isLoggedOn()) {
				// Removal goes through removeThread even when the thread is the calling thread.
				session.removeThread(thread);
			}
		}
	}
}
