/*
 * Event action that queues each incoming event on TWGEventLogManager. When the action info carries
 * a nonzero log key, it also reports completion to TWGActionLogManager with status -1. Init, Term
 * and ValidateParm do no work and only return true or null.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * An event action plug-in that queues events to the event log manager.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class EventLogger implements TWGEventHandler

{
	private final static String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";

	/**
	 * Sets the title from a message key looked up in BUNDLE_NAME and marks the action persistent.
	 */
	public boolean GetInfo(TWGActionInfo ai)
	{	ai.setTitle("EVENT_LOGGER_ACTION_TITLE",BUNDLE_NAME);
		ai.setPersistent();
		return true;
	}

	public TWGMessage ValidateParm(TWGActionParm ap)
	{	return null;
	}

	public boolean Init()
	{	return true;
	}

	public boolean Term()
	{	return true;
	}

	public boolean ProcessEvent(TWGEvent event, TWGActionInfo actionInfo)
	{	// Queue the message up
		TWGEventLogManager.enqueueEvent(event);

		final long logEntryKey = actionInfo.getLogKey();

		// A zero key skips the action log update; the event is queued either way and true is
		// returned.
		if (logEntryKey != 0L)
		{
			// Update the action log
			final long status = -1L;

			final TWGActionEndInfo endInfo = new TWGActionEndInfo(logEntryKey, status);
			TWGActionLogManager.actionComplete(endInfo);
		}

		return true;
	}
}
