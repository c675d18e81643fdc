package com.ibm.usmi.console.utils;

import com.ibm.usmi.utils.Message;

import javax.portlet.PortletRequest;

/**
 * Provides a generic mechanism that can be used to
 * help users deal with problems that they encounter
 * trying to access managed source information
 */
public abstract class AbstractMessageDoctor
{
	/**
	 * Fixed notice string. Subclasses supply only isTreatable, which gets the portlet request so
	 * its decision can depend on request context. Any prescription it builds rejects a null
	 * message or locale when constructed.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Exampleco\n" +
	"(C) Copyright Exampleco 2000, 2005.  All Rights Reserved. US " +
	"Government Users Restricted Rights - Use, duplication or disclosure" +
	"restricted by GSA ADP Schedule Contract with Exampleco.";

	/** 
	* This method will perform the logic to determine
	* if the specified <tt>Message</tt> relates to
	* a condition that needs a prescription for treatment.
	* If a treatment is identified then the implementer
	* will create an instance of a child class of
	* <tt>AbstractMessagePrescription</tt> that represents
	* an actionable treatment for the message.
	* @param <tt>Message</tt> the message to be treated.
	* @param <tt>PortletRequest</tt> context information about the request. 
	* @return AbstractMessagePrescription the implementation of 
	* <tt>AbstractMessagePrescription</tt> which defines specific
	* treatment options related to the submitted message.
	*/
	public abstract AbstractMessagePrescription isTreatable(Message message, PortletRequest request);
}
