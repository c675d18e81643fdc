package com.ibm.usmi.console.inventory;

import com.ibm.usmi.console.portlet.UsmcPortlet;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletException;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * Inventory Collection Portlet
 */
public class CollectPortlet extends UsmcPortlet
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n";

    private static final String CONTEXT = "INVENTORY_PORTLET_ISC_CONTEXT";

	/**
	 * The prefix for a unique portlet instance in a session.
	 */
	private static final String PORTLET =
		CollectPortlet.class.getName() + ".PORTLET";
	
	private String  bundleProfiles = null;
	
    /**
     * Debug logger
     */
    public static Logger logger =
        Logger.getLogger("com.ibm.usmi.console.inventory");


    /* (non-Javadoc)
     * @see javax.portlet.GenericPortlet#doView(RenderRequest, RenderResponse)
     */
    public void doView(RenderRequest request, RenderResponse response)
        throws PortletException, IOException
    {

        // track this portlet instance in the session.
    	PortletSession session = request.getPortletSession();
    	// Only the first instance rendered in a session is stored. Later renders leave it in
    	// place, so getPortlet keeps returning that first instance.
    	if (getPortlet(session) == null)
    		session.setAttribute(PORTLET, this);

        super.doView(request, response);
    }

    /**
	 * Get a portlet instance from the session.
	 * @param session The session.
	 * @return The portlet instance.
	 */
	public static CollectPortlet getPortlet(PortletSession session) 
	{
		// Returns null until doView has run in this session. The cast fails if anything else is
		// stored under the PORTLET key.
		return (CollectPortlet) session.getAttribute(PORTLET);
	}
	
	/**
	 * Overwritten by every processAction call on this instance. It is null before the first action
	 * and after a logout.
	 */
	private ActionResponse m_launchResponse = null;

	/**
	 * The response of the action being processed on the current thread.
	 */
	private final ThreadLocal<ActionResponse> m_threadResponse = new ThreadLocal<ActionResponse>();

    /*
     * (non-Javadoc)
     * 
     * @see javax.portlet.GenericPortlet#processAction(javax.portlet.ActionRequest,
     * javax.portlet.ActionResponse)
     */
    public void processAction(ActionRequest request, ActionResponse response) throws PortletException
    {
        // Save off response so we can use it later to close the portlet.
        m_launchResponse = response;
        m_threadResponse.set(response);
        
        // Do default processing.
        try {
            super.processAction(request, response);
        } finally {
            m_threadResponse.remove();
        }
    }

    /**
     * Clears the saved response. closePageRequest uses only the response of the action running
     * on its own thread.
     */
    protected void handleLogout( PortletSession session ) throws PortletException
    {
        // Call parent class to do actual logout.
        super.handleLogout(session);

        // Monitor the fact that a logout occurred.
        m_launchResponse = null;
        m_threadResponse.remove();
    }

	/**
	 * Gets launch context from portlet session
	 * @return the launchInfo
	 */
	public Hashtable<String,String> getLaunchedContext() {
		// Reads the session of the request bound to the current thread. The result is null when
		// nothing is stored under CONTEXT.
		PortletSession session = ConsoleThreadContext.getCurrent().getPortletRequest().getPortletSession();
		return (Hashtable<String,String>)session.getAttribute(CONTEXT);
	}
    
    /**
     * Closes the page for the current request.
     */
    public void closePageRequest() {
        // Only valid while an action is processed. During a render the cast to ActionRequest
        // throws ClassCastException.
        ActionRequest request =
            (ActionRequest)ConsoleThreadContext.getCurrent().getPortletRequest();
        closePage(request, m_threadResponse.get());
        // Marks the faces response complete so the remaining faces phases are skipped once the
        // page is closed.
        FacesContext.getCurrentInstance().responseComplete();
    }

    protected String getTitle(RenderRequest req)
    {
        return null;
    }

	/**
	 * @return the bundleProfiles
	 */
	public String getbundleProfiles() {
		return bundleProfiles;
	}

	/**
	 * @param parm the bundleProfiles to set
	 */
	public void setbundleProfiles(String parm) {
		this.bundleProfiles = parm;
	}
}
