package com.ibm.usmi.console.portlet.authorization;

import com.ibm.usmi.utils.MessageException;

import javax.portlet.PortletRequest;

/**
 * Decides whether a request may use the console's portlets; the portlets ask before they render
 * and show the message of the MessageException instead of the page.
 */
public interface IPortletAuthorizationService
{
	/** The same as authorize(request, true, true). */
	public void authorize(PortletRequest request) throws MessageException;

	/**
	 * @param verifyServices     whether the server's services must be ready
	 * @param verifyConsoleUser  whether the request's user must be a user of the server
	 */
	public void authorize(PortletRequest request, boolean verifyServices, boolean verifyConsoleUser)
		throws MessageException;
}
