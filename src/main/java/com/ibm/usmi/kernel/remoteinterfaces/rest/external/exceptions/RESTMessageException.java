/*
 * An unchecked exception that carries an HTTP status together with a message text and a message ID
 * for REST error responses. Some constructors resolve a resource key against the REST resource
 * bundle in the calling thread's locale. Others take the text and ID as given, or copy them out of
 * a MessageException. When the resolved text starts with "ATK" and is longer than ten characters,
 * its first ten characters become the message ID.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;

import java.io.Serializable;

import javax.ws.rs.core.Response;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class RESTMessageException extends RuntimeException implements
		Serializable {
	private static final long serialVersionUID = 3173505281058435089L;
	/**
	 * Set only by the MessageException constructor; null for every other constructor.
	 */
	private MessageException msgException = null;
	/**
	 * Every constructor overwrites this initial value with its httpStatus argument, even when that
	 * argument is null.
	 */
	private Response.Status httpStatus = Response.Status.INTERNAL_SERVER_ERROR;
	/**
	 * Stays null when the bundle lookup yields nothing, when a MessageException has no displayable
	 * messages, or when the constructor takes no text.
	 */
	private String msgTxt = null;
	private String msgID = null;
	/**
	 * Evaluates to 10, the length of the message ID prefix that is cut from resolved texts.
	 */
	private static final int msgIDRefLen = "ATKXXXXXXX".length();
	
	/**
	 * The Throwable message is the resource key, not the localized text, so getMessage() and
	 * getMsgTxt() differ; the status is stored last, after the lookup.
	 */
	public RESTMessageException(
			Response.Status httpStatus, String resourceID, Object[] substitutionVars) {
		super(resourceID);
		GlobalizedMessage gMsg = new GlobalizedMessage(
				resourceID, RESTConstants.BASE_RESOURCE_BUNDLE, substitutionVars);
		gMsg.setClassLoader(getClass().getClassLoader());
		this.msgTxt = gMsg.getStringForLocale(ThreadContextService.getLocale());
		// Example: a text "ATK1234567E Group missing" gives the ID "ATK1234567". A text that is
		// exactly ten characters long, or that starts any other way, leaves msgID null.
		if ((this.msgTxt != null) && (this.msgTxt.length() > msgIDRefLen) && (this.msgTxt.startsWith("ATK"))) {
			this.msgID = this.msgTxt.substring(0, msgIDRefLen); 
		}
		this.httpStatus = httpStatus;
	}
	
	/** The resource's message with the values given one by one. */
	public RESTMessageException(
			Response.Status httpStatus, String resourceID, Object var, Object... moreVars) {
		// Java overload resolution sends an explicit Object[] argument to the array constructor,
		// so this form applies only when the values are listed one by one. For example, (status,
		// "KEY", "a", "b") becomes the array ["a", "b"].
		this(httpStatus, resourceID, prepend(var, moreVars));
	}

	/**
	 * With no extra values, moreVars is an empty array and the result holds just var; moreVars
	 * itself must not be null, because its length is read.
	 */
	private static Object[] prepend(Object var, Object[] moreVars) {
		Object[] vars = new Object[moreVars.length + 1];
		vars[0] = var;
		System.arraycopy(moreVars, 0, vars, 1, moreVars.length);
		return vars;
	}

	public RESTMessageException(
			Response.Status httpStatus, String resourceID, Object[] substitutionVars,
			Throwable cause) {
		// Same lookup as the array constructor, but the cause is chained.
		super(resourceID, cause);
		GlobalizedMessage gMsg = new GlobalizedMessage(
				resourceID, RESTConstants.BASE_RESOURCE_BUNDLE, substitutionVars);
		gMsg.setClassLoader(getClass().getClassLoader());
		this.msgTxt = gMsg.getStringForLocale(ThreadContextService.getLocale());
		if ((this.msgTxt != null) && (this.msgTxt.length() > msgIDRefLen) && (this.msgTxt.startsWith("ATK"))) {
			this.msgID = this.msgTxt.substring(0, msgIDRefLen); 
		}
		this.httpStatus = httpStatus;
	}
	
	public RESTMessageException(
			Response.Status httpStatus, String resourceID) {
		// The message is resolved without substitution variables.
		super(resourceID);
		GlobalizedMessage gMsg = new GlobalizedMessage(
				resourceID, RESTConstants.BASE_RESOURCE_BUNDLE);
		gMsg.setClassLoader(getClass().getClassLoader());
		this.msgTxt = gMsg.getStringForLocale(ThreadContextService.getLocale());
		if ((this.msgTxt != null) && (this.msgTxt.length() > msgIDRefLen) && (this.msgTxt.startsWith("ATK"))) {
			this.msgID = this.msgTxt.substring(0, msgIDRefLen); 
		}
		this.httpStatus = httpStatus;
	}
	
	public RESTMessageException(
			Response.Status httpStatus, String resourceID,
			Throwable cause) {
		super(resourceID, cause);
		GlobalizedMessage gMsg = new GlobalizedMessage(
				resourceID, RESTConstants.BASE_RESOURCE_BUNDLE);
		gMsg.setClassLoader(getClass().getClassLoader());
		this.msgTxt = gMsg.getStringForLocale(ThreadContextService.getLocale());
		if ((this.msgTxt != null) && (this.msgTxt.length() > msgIDRefLen) && (this.msgTxt.startsWith("ATK"))) {
			this.msgID = this.msgTxt.substring(0, msgIDRefLen); 
		}
		this.httpStatus = httpStatus;
	}

	public RESTMessageException(Response.Status httpStatus,
			MessageException msgException) {
		// The Throwable message comes from the wrapped exception, which is also the cause.
		super(msgException);
		this.httpStatus = httpStatus;
		this.msgException = msgException;
		// The ID is copied whether or not the message is displayable; the text is filled only when
		// it is.
		this.msgID = msgException.getContainedMessage().m_id;
		if (msgException.hasDisplayableMessages()) {
			if (msgException.getContainedMessage() instanceof GlobalizedMessage) {
				// A globalized message is rendered in the thread's locale; any other message
				// contributes its raw text.
				this.msgTxt = ((GlobalizedMessage) msgException
						.getContainedMessage()).getStringForLocale(ThreadContextService.getLocale());
			} else {
				this.msgTxt = msgException.getContainedMessage().m_text;
			}
		}
	}

	public RESTMessageException(Response.Status httpStatus,
			String msgTxt, String msgID) {
		// Neither the bundle lookup nor the "ATK" prefix extraction happens here.
		super(msgTxt);
		this.httpStatus = httpStatus;
		this.msgTxt = msgTxt;
		this.msgID = msgID;
	}

	public RESTMessageException(Response.Status httpStatus,
			String msgTxt, String msgID, Throwable cause) {
		super(msgTxt, cause);
		this.httpStatus = httpStatus;
		this.msgTxt = msgTxt;
		this.msgID = msgID;
	}

	/**
	 * Text and ID stay null, so only the status and the cause describe the error.
	 */
	public RESTMessageException(Response.Status httpStatus,
			Throwable cause) {
		super(cause);
		this.httpStatus = httpStatus;
	}

	public RESTMessageException(Response.Status httpStatus) {
		this.httpStatus = httpStatus;
	}

	/**
	 * Returns null unless the MessageException constructor was used.
	 */
	public MessageException getMsgException() {
		return msgException;
	}


	public Response.Status getHttpStatus() {
		return httpStatus;
	}

	public String getMsgTxt() {
		return msgTxt;
	}

	public String getMsgID() {
		return msgID;
	}
}
