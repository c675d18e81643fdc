package com.ibm.director.ecosystem.outboundlaunch.exceptions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;

import java.io.Serializable;

/**
 * This class/interface encapsulates an exception from the outbound launch plug-in.
 */
@Copyright("\n\n" + "Licensed Materials - Property of Northwind Ltd.\n\n" + "(C) Copyright Northwind Ltd. 2009, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Northwind Ltd.\n" + "\n\n")
public class OutboundLaunchException extends RuntimeException implements Serializable {

	private static final long serialVersionUID = 3173505281058435089L;

	private MessageException msgException = null;

	private String msgTxt = null;
	private String msgID = null;

	// Message texts starting with "ATK" carry their message ID in this many leading characters
	private static final int msgIDRefLen = 10;

	/**
	 * Constructor for an exception that will have a message associated with it.
	 * 
	 * @param resourceID
	 *            The message ID for the message to be set in this exception.
	 * @param substitutionVars
	 *            Substitution variables to apply to the message.
	 */
	public OutboundLaunchException(String resourceID, Object[] substitutionVars) {
		// getMessage() returns the resource ID, not the localized text; callers wanting the text
		// use getMsgTxt().
		super(resourceID);
		GlobalizedMessage gMsg = new GlobalizedMessage(resourceID, "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI", substitutionVars);
		gMsg.setClassLoader(getClass().getClassLoader());
		// The text is fixed in the thread's locale at construction; later locale changes do not
		// alter it.
		msgTxt = gMsg.getStringForLocale(ThreadContextService.getLocale());
		// The ID is taken only when the text is longer than msgIDRefLen and starts with "ATK";
		// otherwise msgID stays null. Text of exactly 10 characters gives no ID, while a
		// 25-character text starting with "ATK" gives its first 10 characters as the ID.
		if ((msgTxt != null) && (msgTxt.length() > msgIDRefLen)) {
			if (msgTxt.startsWith("ATK")) {
				msgID = msgTxt.substring(0, msgIDRefLen);
			}
		}
		return;
	}

	/**
	 * Constructor for an exception that will have a message associated with it. This is an alternate method to pass along a cause
	 * 
	 * @param resourceID
	 *            The message ID for the message to be set in this exception.
	 * @param substitutionVars
	 *            Substitution variables to apply to the message.
	 * @param cause
	 *            The cause of the exception
	 */
	public OutboundLaunchException(String resourceID, Object[] substitutionVars, Throwable cause) {
		super(resourceID, cause);
		GlobalizedMessage gMsg = new GlobalizedMessage(resourceID, "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI", substitutionVars);
		gMsg.setClassLoader(getClass().getClassLoader());
		msgTxt = gMsg.getStringForLocale(ThreadContextService.getLocale());
		if ((msgTxt != null) && (msgTxt.length() > msgIDRefLen)) {
			if (msgTxt.startsWith("ATK")) {
				msgID = msgTxt.substring(0, msgIDRefLen);
			}
		}
		return;
	}

	/**
	 * Constructor for an exception that will have a message associated with it. This constructor does not possess any substitution
	 * variables.
	 * 
	 * @param resourceID
	 *            The message ID for the message to be set in this exception.
	 */
	public OutboundLaunchException(String resourceID) {
		super(resourceID);
		GlobalizedMessage gMsg = new GlobalizedMessage(resourceID, "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI");
		gMsg.setClassLoader(getClass().getClassLoader());
		msgTxt = gMsg.getStringForLocale(ThreadContextService.getLocale());
		if ((msgTxt != null) && (msgTxt.length() > msgIDRefLen)) {
			if (msgTxt.startsWith("ATK")) {
				msgID = msgTxt.substring(0, msgIDRefLen);
			}
		}
		return;
	}

	/**
	 * Constructor for an exception that will have a message associated with it. This is an alternate method to pass along a cause
	 * without substitution variables.
	 * 
	 * @param resourceID
	 *            The message ID for the message to be set in this exception.
	 * @param cause
	 *            The cause of the exception
	 */
	public OutboundLaunchException(String resourceID, Throwable cause) {
		super(resourceID, cause);
		GlobalizedMessage gMsg = new GlobalizedMessage(resourceID, "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI");
		gMsg.setClassLoader(getClass().getClassLoader());
		msgTxt = gMsg.getStringForLocale(ThreadContextService.getLocale());
		if ((msgTxt != null) && (msgTxt.length() > msgIDRefLen)) {
			if (msgTxt.startsWith("ATK")) {
				msgID = msgTxt.substring(0, msgIDRefLen);
			}
		}
		return;
	}

	/**
	 * Constructor used to record that a pre-built MessageException caused this OutboundLaunchException to be thrown.
	 * 
	 * @param msgException
	 *            The initial MessageException that constructed this OutboundLaunchException.
	 */
	public OutboundLaunchException(MessageException msgException) {
		super(msgException);
		this.msgException = msgException;
		// A null msgException fails here with a NullPointerException. The ID is kept even when no
		// message is displayable.
		msgID = msgException.getContainedMessage().m_id;
		// Without displayable messages, msgTxt stays null.
		if (msgException.hasDisplayableMessages()) {
			// Globalized messages are rendered in the thread's locale; others fall back to their
			// raw text.
			if (msgException.getContainedMessage() instanceof GlobalizedMessage) {
				msgTxt = ((GlobalizedMessage) msgException.getContainedMessage()).getStringForLocale(ThreadContextService.getLocale());
			} else {
				msgTxt = msgException.getContainedMessage().m_text;
			}
		}
	}

	/**
	 * Text and ID are stored as given, with no bundle lookup; the text comes first, the ID second.
	 */
	public OutboundLaunchException(String msgTxt, String msgID) {
		super(msgTxt);
		this.msgTxt = msgTxt;
		this.msgID = msgID;
	}

	public OutboundLaunchException(String msgTxt, String msgID, Throwable cause) {
		super(msgTxt, cause);
		this.msgTxt = msgTxt;
		this.msgID = msgID;
	}

	/**
	 * Null unless built from a MessageException.
	 */
	public MessageException getMsgException() {
		return this.msgException;
	}

	public String getMsgTxt() {
		return this.msgTxt;
	}

	/**
	 * May be null when no "ATK" prefix was found or none was supplied.
	 */
	public String getMsgID() {
		return this.msgID;
	}
}
