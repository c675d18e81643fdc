package com.ibm.usmi.console.widgets.messagebox.event;

import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

/**
 * This class is an implementation of ActionEvent. In particular this event is fired
 * when the user clicks the help button inside the message box.
 * <p>
 * <b>Example:</b>
 * <p>
 * <br>
 * <CODE>
 * public void action(javax.faces.event.ActionEvent actionEvent) throws javax.faces.event.AbortProcessingException
 * {
 *   Object source = actionEvent.getSource();
 *   if (source instanceof HelpEvent)
 *   {
 *   	// Handle HelpEvent.
 *   }
 * }
 * </CODE>
 * </p>
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class HelpEvent extends ActionEvent
{

	/**
	 * This holds the ID of the message.
	 */
	private String messageId = null;

	/**
	 * This holds the severity of the message.
	 */
	private int messageSeverity = -1;

	/**
	 * This creates a HelpEvent instance.
	 * 
	 * @param component
	 * @param messageId
	 * @param messageSeverity
	 */
	public HelpEvent(UIComponent component, String messageId, int messageSeverity)
	{
		// The severity is stored as given, with no check against known levels.
		super(component);
		this.messageId = messageId;
		this.messageSeverity = messageSeverity;
	}

	/**
	 * This creates a HelpEvent instance that uses the ActionMessage class
	 * 
	 * @param c
	 * @param message
	 */
	public HelpEvent(UIComponent c, ActionMessage message)
	{
		// Only the id and severity are kept; the ActionMessage object itself is not stored, so
		// handlers cannot reach it from this event.
		super(c);
		// The check comes after super(c), since Java requires the superclass call as the first
		// statement.
		if (message == null)
			throw new NullPointerException("Message object is null");
		messageId = message.getId();
		messageSeverity = message.getSeverity();
	}

	/**
	 * This method returns the message ID
	 * 
	 * @return messageId
	 */
	public String getMessageId()
	{
		// May be null when the first constructor was given a null id.
		return messageId;
	}

	/**
	 * This method returns the message severity.
	 * 
	 * @return messageSeverity
	 */
	public int getMessageSeverity()
	{
		return messageSeverity;
	}

}
