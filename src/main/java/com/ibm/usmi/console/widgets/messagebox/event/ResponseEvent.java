package com.ibm.usmi.console.widgets.messagebox.event;

import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.ActionMessageResponse;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

/**
 * This class is an implementation of ActionEvent. In particular this event is fired
 * when the user clicks a response button inside the message box.
 * <p>
 * <b>Example:</b>
 * <p>
 * <br>
 * <CODE>
 * public void action(javax.faces.event.ActionEvent actionEvent) throws javax.faces.event.AbortProcessingException
 * {
 *   Object source = actionEvent.getSource();
 *   if (source instanceof ResponseEvent)
 *   {
 *   	// Handle ResponseEvent.
 *   }
 * }
 * </CODE>
 * </p>
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ResponseEvent extends ActionEvent
{

	/**
	 * This variable holds the ID of the message
	 */
	private String messageId = null;

	/**
	 * This variable holds the response ID associated with the message
	 */
	private String responseId = null;

	/**
	 * This variable holds the severity associated with the message
	 */
	private int messageSeverity = -1;

	/**
	 * This variable holds the ActionMessage associated with the message
	 */
	private ActionMessage message = null;

	/**
	 * This variable holds the ActionMessageResponse associated with the message
	 */
	private ActionMessageResponse response = null;

	/**
	 * This method creates a ResponseEvent instance
	 * 
	 * @param component
	 * @param messageId
	 * @param responseId
	 * @param messageSeverity
	 */
	public ResponseEvent(UIComponent component, String messageId, String responseId, int messageSeverity)
	{
		// No argument is checked; message and response stay null for events built this way.
		super(component);
		this.messageId = messageId;
		this.responseId = responseId;
		this.messageSeverity = messageSeverity;
	}

	/**
	 * This method creates a ResponseEvent from the ActionMessage and ActionMessageResponse instances.
	 * 
	 * @param c
	 * @param message
	 * @param response
	 */
	public ResponseEvent(UIComponent c, ActionMessage message, ActionMessageResponse response)
	{
		// Both objects are checked after super(c), which Java requires as the first statement.
		super(c);
		if (message == null)
			throw new NullPointerException("Message object is null");
		if (response == null)
			throw new NullPointerException("Response object is null");
		// responseId is not set from the response here, so getResponseId returns null for events
		// built by this constructor; the response is reachable only through getResponse.
		messageId = message.getId();
		// The severity comes from the message, not the response.
		messageSeverity = message.getSeverity();
		this.message = message;
		this.response = response;
	}

	/**
	 * This method returns the message ID.
	 * 
	 * @return messageId
	 */
	public String getMessageId()
	{
		return messageId;
	}

	/**
	 * This method returns the response ID.
	 * 
	 * @return responseId
	 */
	public String getResponseId()
	{
		// Null for events created from ActionMessage and ActionMessageResponse.
		return responseId;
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

	/**
	 * This method returns the associated message.
	 * 
	 * @return message
	 */
	public ActionMessage getMessage()
	{
		// Null unless the object-based constructor was used.
		return message;
	}

	/**
	 * This method returns the associated response.
	 * 
	 * @return response
	 */
	public ActionMessageResponse getResponse()
	{
		// Null unless the object-based constructor was used.
		return response;
	}

}
