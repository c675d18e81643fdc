package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Ltd. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")
public class TWGMessage {

	private String message = null;
	private String messageBundle = null;
	
	/**
     * Public constructor
     *
     * @param message The message of the action
     */
	public TWGMessage(String message) {
		setMessage(message);
	}
	
	/**
     * Public constructor
     *
     * @param message The message of the action
     * @param messageBundle The message bundle of the action
     */
	public TWGMessage(String message, String messageBundle) {
		setMessage(message);
		setMessageBundle(messageBundle);
	}

	/**
     * Copy constructor
     *
     * @param message The TWGMessage to copy
     */
	public TWGMessage(TWGMessage message) {
		// A null source throws NullPointerException here. Both fields are copied through the
		// setters, so a null field stays null.
		setMessage(message.getMessage());
		setMessageBundle(message.getMessageBundle());
	}

	/**
     * Gets the message
     *
     * @return The message
     */
	private String getMessage() {
		return message;
	}

	/**
     * Sets the message
     *
     * @param message The action message
     */
	private void setMessage(String message) {
		if (message != null) {
			// Null is stored as null rather than rejected. Any other value is held as a distinct
			// String object.
			this.message = new String(message);
		}
		else {
			this.message = null;
		}

	}

	/**
     * Gets the message bundle
     *
     * @return The message bundle
     */
	public String getMessageBundle() {
		return messageBundle;
	}

	/**
     * Sets the message bundle
     *
     * @param messageBundle The action message bundle
     */
	public void setMessageBundle(String messageBundle) {
		if (messageBundle != null) {
			this.messageBundle = new String(messageBundle);
		}
		else {
			this.messageBundle = null;
		}		
	}
	
	/**
     * Gets the message (translated)
     *
     * @param locale The locale to translate to
     * @return The message (translated)
     */
	public String getMessage(Locale locale) {
		// This reads the raw stored text through the private no-argument accessor.
		String msg = getMessage();
		String msgBundle = getMessageBundle();

		if (msgBundle != null) {
			// When a bundle is set, the stored message is passed as the lookup key to
			// TWGActionResource.getString. With no bundle, the raw text is returned unchanged for
			// every locale.
			msg = TWGActionResource.getString(msgBundle, locale, msg);
		}
		return msg;
	}
}
