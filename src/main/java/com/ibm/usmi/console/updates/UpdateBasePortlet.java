package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * Base portlet class for the updates console portlet.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class UpdateBasePortlet extends UsmcPortlet {
	
	@SuppressWarnings("unused")
	static final String copyright = "(C) Copyright Acme Systems 2006, 2010.";

   /**
    * Handle requests for the "view" mode.
	 * 
 	 * @param request  the render request
	 * @param response the render response
	 */
	public void doView(RenderRequest request, RenderResponse response) 
			throws PortletException, IOException {
		
		// Store a reference to this portlet in the session.
		PortletSession session = request.getPortletSession();
        // Only the first instance rendered in a session is stored under the class name. Later
        // views keep that object and do not overwrite it.
        if (getPortlet(session) == null) {
			session.setAttribute(UpdateBasePortlet.class.getName(), this);
		}
		
		// Have the super class do the rendering.
        super.doView( request, response );
        
	}


	/**
	 * Static method to get the portlet stored in the session.  Use this
	 * method to fetch the current portlet.
	 * 
	 * @param session the current portlet session
	 * @return the portlet object for the current session
	 */
	public static UpdateBasePortlet getPortlet(PortletSession session) {
		// Returns null until doView has run for this session. The cast fails if some other object
		// is stored under this class-name key.
		return (UpdateBasePortlet) session.getAttribute(UpdateBasePortlet.class.getName());
	}


	/**
	 * Session key for the UpdateTaskParameters built by getLaunchParameters.
	 */
	private static final String PARAMETERS = "UPDATES_PORTLET_TASK_PARAMETERS";	// NOI18N

	/**
	 * Session key for the raw name-to-value table saved by storeLaunchParameters.
	 */
	private static final String CONTEXT = "UPDATES_PORTLET_ISC_CONTEXT";		// NOI18N
	
	
	/**
	 * The response of the processAction running on the current thread. closePageRequest reads it.
	 */
	private final ThreadLocal<ActionResponse> m_launchResponse = new ThreadLocal<ActionResponse>();
	

	/* (non-Javadoc)
	 * @see javax.portlet.Portlet#processAction(javax.portlet.ActionRequest, javax.portlet.ActionResponse)
	 */
	public void processAction(ActionRequest request, ActionResponse response) throws PortletException {
		// Set before the superclass handles the action, so a closePageRequest made while handling
		// it uses this response.
		m_launchResponse.set(response);
		storeLaunchParameters(request);
		try {
			super.processAction(request, response);
		} finally {
			m_launchResponse.remove();
		}
	}


	/**
	 * Save the parameters that are passed in to the portlet via the
	 * launch context for later retrieval.
	 * 
	 * @param request javax.portlet.ActionRequest
	 */
	public void storeLaunchParameters(ActionRequest request) {
		try {						
			String action = request.getParameter("com.ibm.portal.action.name"); //$NON-NLS-1$
			// Only a page-context receive action replaces the stored context. The name is trimmed
			// and compared ignoring case.
			if (action != null && action.trim().equalsIgnoreCase("com.ibm.portal.pagecontext.receive")) { //$NON-NLS-1$
				Hashtable<String, String> context = new Hashtable<String, String>();
				Enumeration<?> params = request.getParameterNames();
				while (params.hasMoreElements()) {					
					String paramName =  params.nextElement().toString();
					// The action name itself is left out of the table. Every other parameter keeps
					// only its first value.
					if (!paramName.equalsIgnoreCase("com.ibm.portal.action.name")) {
						context.put(paramName, request.getParameter(paramName));
					}
				}
				// Replaces the whole table, so parameters from an earlier launch do not carry
				// over.
				request.getPortletSession().setAttribute(CONTEXT, context);								
				request.getPortletSession().removeAttribute(PARAMETERS);
			}
		} catch (Throwable t) {
			// Any failure is logged and swallowed, and the action still goes on to the superclass.
			// The earlier context, if any, stays in place.
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "storeLaunchParameters", t.getMessage(), t);			 
		}
	}


	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.portlet.UsmcPortlet#handleLogout()
	 */
	protected void handleLogout(PortletSession session) throws PortletException {
		super.handleLogout(session);
		// Cleared so that no response from before the logout is reused.
		m_launchResponse.remove();
	}


	/**
	 * Fetch the launch parameters saved in the session.
	 * 
	 * @return java.util.Hashtable object for the launch parameters.
	 */
	public Hashtable<String, String> getLaunchedContext() {
		// Reads the session from the thread's current request. Returns null when no launch context
		// has been received.
		PortletSession session = ConsoleThreadContext.getCurrent().getPortletRequest().getPortletSession();
		return (Hashtable<String, String>) session.getAttribute(CONTEXT);
	}
	
	
	/**
	 * Fetch the launch parameters saved in the session.
	 * 
	 * @return UpdateTaskParameters object for the launch parameters.
	 */
	public UpdateTaskParameters getLaunchParameters() {
		PortletSession session = ConsoleThreadContext.getCurrent().getPortletRequest().getPortletSession();
		// Built on first read. A later receive that replaces CONTEXT clears it so that it is
		// rebuilt.
		if (session.getAttribute(PARAMETERS) == null) {
			session.setAttribute(PARAMETERS, new UpdateTaskParameters(getLaunchedContext()));
		}
		return (UpdateTaskParameters) session.getAttribute(PARAMETERS);
	}


	/**
	 * Close the portlet page.
	 */
	public void closePageRequest() {
		// The cast holds only while an action is being processed. Called from a render, it throws
		// ClassCastException.
		ActionRequest request = (ActionRequest) ConsoleThreadContext.getCurrent().getPortletRequest();
		UsmcPortlet.closePage(request, m_launchResponse.get());
		FacesContext context = FacesContext.getCurrentInstance();
		// Ends the JSF lifecycle for this request, so no view is rendered after the page is
		// closed.
		context.responseComplete();
	}
	

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.portlet.UsmcPortlet#getTitle(javax.portlet.RenderRequest)
	 */
	protected String getTitle(RenderRequest request) { 
		return null;
	}
	
}
