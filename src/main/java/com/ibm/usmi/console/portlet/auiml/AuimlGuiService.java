/*
 * Carries out console navigation requests for a portlet by routing them to static helpers of the
 * portlet classes or of UsmcPortlet, passing along the request and response captured when the
 * service was built. Page launches pick their helper from the portlet bound to the current
 * thread's console context, and browser launches hand the stored request to UsmcPortlet. Dialog,
 * help, message, task and web start requests throw UnsupportedOperationException, while closePage
 * does nothing.
 */
package com.ibm.usmi.console.portlet.auiml;

import com.ibm.usmi.utils.TranslatedMessage;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.Portlet;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;

public class AuimlGuiService implements INavGuiService {

	/**
	 * Request and response of the portlet call this service was created for; page launches cast
	 * them to the action-phase types.
	 */
	PortletRequest m_request;
	PortletResponse m_response;
	
	public AuimlGuiService(PortletRequest request, PortletResponse response) {
		m_request = request;
		m_response = response;
	}

	public void launchPage(String pageUID, Map contextMap)
	{
		launchPage(pageUID, contextMap, false);
	}

	public void launchPage(String pageUID, Map contextMap, boolean launchExternalPage) {
		ConsoleThreadContext ctxt = ConsoleThreadContext.getCurrent();
		Portlet portlet = ctxt.getPortlet();
		// The JSF portlet type is tested first, so a portlet matching both types takes the JSF
		// helper, while a portlet of neither type makes the call do nothing. When a type matches,
		// the casts throw ClassCastException if this service was built from a request that is not
		// an action request.
		if (portlet instanceof SharedJsfStandardPortlet) {
			SharedJsfStandardPortlet.launchPage((ActionRequest)m_request, (ActionResponse)m_response, ((SharedJsfStandardPortlet)portlet).getPortletConfig(), pageUID, contextMap, launchExternalPage);
		} else if (portlet instanceof SharedStandardPortlet) {
			SharedStandardPortlet.launchPage((ActionRequest)m_request, (ActionResponse)m_response, ((SharedStandardPortlet)portlet).getPortletConfig(), pageUID, contextMap, launchExternalPage);
		} 
	}

	public void closePage() {
		// not supported
	}

	public void launchBrowser(String url) {
		UsmcPortlet.launchBrowser(m_request, url);
	}

	public void launchBrowser(String url, String windowName) {
		UsmcPortlet.launchBrowser(m_request, url, windowName);
	}

	public void launchBrowserWithPost(String url, Map contextMap) {
		UsmcPortlet.launchBrowserWithPost(m_request, url, contextMap);
	}

	public void launchBrowserWithPost(String url, Map contextMap, String windowName) {
		UsmcPortlet.launchBrowserWithPost(m_request, url, contextMap, windowName);
	}

	/**
	 * This and each remaining operation reject the call by throwing UnsupportedOperationException.
	 */
	public void launchJWS(Map contextMap) {
		throw new UnsupportedOperationException("method not supported");
	}

	public void launchHelp(INavHelpId helpId) {
		throw new UnsupportedOperationException("method not supported");
	}

	public void showDialog(String title, Object uiObject) {
		throw new UnsupportedOperationException("method not supported");
	}

	public void hideDialog() {
		throw new UnsupportedOperationException("method not supported");
	}

	public void addMessage(TranslatedMessage msg) {
		throw new UnsupportedOperationException("method not supported");
		
	}

	public void processTask(INavTask task) {
		throw new UnsupportedOperationException("method not supported");
		
	}
}
