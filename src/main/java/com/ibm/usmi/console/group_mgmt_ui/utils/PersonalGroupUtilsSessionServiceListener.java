/*
 * Schedules creation of a user's Health Summary personal group 30 seconds after each console
 * session is added. The user and locale are handed to a timer task, which creates the group only
 * if it does not exist yet. Null sessions and sessions that are not console sessions are ignored,
 * and removing a session has no effect.
 */
package com.ibm.usmi.console.group_mgmt_ui.utils;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.ISessionServiceListener;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.utils.IConsoleSession;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")

public class PersonalGroupUtilsSessionServiceListener 
implements ISessionServiceListener {	

	// Maintain a timer thread.
	private final Timer m_timerThread =
		new Timer("PersonalGroupsCreatorThread");

	// Start creating Personal Groups after this many milliseconds.
	private static final long PERSONAL_GROUP_TIMER_TASK_DELAY =
		30 * 1000;

	public void addSession(ISession session) throws MessageException {
		if (session != null &&
			session instanceof IConsoleSession) {
			// When a console session is added, schedule the PersonalGroupsCreatorTimerTask.
			final String user = session.getUser();
			// The user and locale are copied now because the task runs after the delay, without
			// the session.
			final Locale locale = session.getLocale(); 			
			final PersonalGroupsCreatorTimerTask creatorTask =
				new PersonalGroupsCreatorTimerTask(user, locale);
			m_timerThread.schedule(creatorTask, PERSONAL_GROUP_TIMER_TASK_DELAY);
		}
	}

	public void removeSession(ISession session) throws MessageException {
	}

	private class PersonalGroupsCreatorTimerTask
	extends TimerTask {

		private final String m_user;
		private final Locale m_locale;	
		
		public PersonalGroupsCreatorTimerTask(final String user, final Locale locale) {
			m_user = user;
			m_locale = locale;			
		}

		@Override
		public void run() {

			// Checking first means a user who opens several sessions gets the group created only
			// once, because the tasks share one timer thread and never overlap.
			if (!PersonalGroupsUtils.doesHealthSummaryGroupExist(m_user)) {
				PersonalGroupsUtils.createHealthSummaryGroup(m_user, m_locale);						
			}
		}
	}
}
