/*
 * Carries which messages a user closed in a message box, as an ActionEvent sourced from the box.
 * It is built either from IDs plus an int severity, or from ActionMessage objects whose IDs are
 * extracted; in the second form severity stays -1, and in the first the messages array stays null.
 */
package com.ibm.usmi.console.widgets.messagebox.event;

import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CloseEvent extends ActionEvent
{

	/**
	 * Stores the caller's array reference as given; getMessageIds returns that same reference.
	 */
	private String[] messageIds = null;

	/**
	 * -1 means unset; only the ID-based constructor assigns it.
	 */
	private int messageSeverity = -1;

	private ActionMessage[] messages = null;

	/**
	 * messageIds is stored as given, with no null check.
	 */
	public CloseEvent(UIComponent c, int severity, String[] messageIds)
	{
		super(c);
		this.messageSeverity = severity;
		this.messageIds = messageIds;
	}

	public CloseEvent(UIComponent c, ActionMessage[] messages)
	{
		super(c);
		// Rejects a null array up front; a null element would fail when its ID is read.
		if (messages == null)
			throw new NullPointerException("Message object array is null");
		// Example: three messages with IDs x, y, z give messageIds [x, y, z] in the same order.
		messageIds = new String[messages.length];
		for (int i = 0; i < messages.length; i ++)
		{
			messageIds[i] = (messages[i]).getId();
		}
		this.messages = messages;
	}

	public String[] getMessageIds()
	{
		return messageIds;
	}

	public ActionMessage[] getMessages()
	{
		return messages;
	}

	public int getMessageSeverity()
	{
		return messageSeverity;
	}

}
