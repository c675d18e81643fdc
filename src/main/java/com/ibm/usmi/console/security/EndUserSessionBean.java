package com.ibm.usmi.console.security;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.services.security.IUserSession;

/**
 * Custom dialog backing bean to end existing sessions of a user.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class EndUserSessionBean {

	
	// List of the user sessions.
	private IUserSession[] m_sessions;

	/**
	 * Creates the bean with a copy of the given sessions.
	 * 
	 * @param sessions
	 *            the sessions to end, may be null
	 */
	public EndUserSessionBean(IUserSession[] sessions) {
		// A null argument becomes an empty array, so m_sessions is never null after construction.
		if (sessions == null) {
			this.m_sessions = new IUserSession[0];
		} else {
			// Copies the array, not the sessions. Later changes to the caller's array do not reach
			// this bean, but the same session objects are the ones ended.
			this.m_sessions = new IUserSession[sessions.length];
			for (int i = 0; i < this.m_sessions.length; i++) {
				this.m_sessions[i] = sessions[i];
			}
		}
	}

	/**
	 * Its invoked when the action of submitting the dialog button named 'End
	 * Session' is raised.
	 */
	public void endSession() {
		final String methodName = "endSession";
		if (Log.logger.isEnabled(Level.FINER)) {
			Log.logger.trace(TraceType.ENTER, Level.FINER, this.getClass(),
					methodName, "Enter");
		}

		// close the custom task dialog.
		this.closeDialog();

		// The dialog is already hidden at this point, so it stays closed even if an endSession
		// call throws.
		if ((this.m_sessions != null) && (this.m_sessions.length > 0)) {
			if (Log.logger.isEnabled(Level.FINE)) {
				Log
						.logger
						.trace(
								TraceType.NOTE,
								Level.FINE,
								this.getClass(),
								methodName,
								"Number of sessions: "
										+ this.m_sessions.length);
			}

			// invoke the end of each session
			for (IUserSession session : this.m_sessions) {
				// Sessions are ended in array order. An exception from one stops the rest.
				session.endSession();
			}
		} else {
			if (Log.logger.isEnabled(Level.WARNING)) {

				if (this.m_sessions == null) {
					Log
							.logger
							.trace(
									TraceType.NOTE,
									Level.WARNING,
									this.getClass(),
									methodName,
									"No sessions found. Sessions object is null.");

				} else if (this.m_sessions.length == 0) {
					Log
							.logger
							.trace(
									TraceType.NOTE,
									Level.WARNING,
									this.getClass(),
									methodName,
									"No sessions found. Sessions object is empty");
				}

			}
		}

		if (Log.logger.isEnabled(Level.FINER)) {
			Log.logger.trace(TraceType.EXIT, Level.FINER, this.getClass(),
					methodName, "Exit");
		}
	}

	/**
	 * Its invoked when the action of submitting the dialog button named
	 * 'Cancel' is raised.
	 */
	public void cancel() {
		// close the custom task dialog.
		this.closeDialog();
	}

	/**
	 * Hides the custom task dialog.
	 */
	private void closeDialog() {

		// get the GUI service of the current thread context
		INavGuiService guiService = (INavGuiService) ThreadContextService
				.getCurrent().getAttribute(INavGuiService.class.getName());

		// Needs an INavGuiService in the current thread context, stored under its interface name.
		guiService.hideDialog();
	}
}
