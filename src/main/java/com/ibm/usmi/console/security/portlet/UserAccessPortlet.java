package com.ibm.usmi.console.security.portlet;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.portlet.UsmcPortlet;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletSession;

/**
 * A UserAccessPortlet
 * <p>
 * Manages the User Access Portlet.
 *
 * @see com.ibm.usmi.console.portlet.UsmcPortlet
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UserAccessPortlet extends UsmcPortlet
{
	/**
	 * Called by the Portal container when the portlet is first initialized
	 * 
	 * @param config
	 *            a PortletConfig object contains the configuration information
	 *            for the portlet being initialized
	 * @throws PortletException
	 */
	public void init(PortletConfig config) throws PortletException {
		super.init(config);
	}
	
	/**
	 * Event handler called by the portlet container to process an action request,
	 * if this portlet is the target.  This method is called for every 'click'
	 * that results in a portlet action request.
	 * 
	 * The navigation parameters of the request are stored for the next task
	 * before the request is handed on.
	 * 
	 * @param request
	 *            action portlet request
	 * @param response
	 *            action portlet response
	 * @throws PortletException
	 *            if an error occurs during action handling
	 * 
	 */
	public void processAction(ActionRequest request, ActionResponse response)
			throws PortletException {
		
		// Store the parameters for the next request (launching of the task)
		storeLaunchParameters(request);
		
		// Parameters are stored first so they are already in the session when the base class
		// handles the action.
		super.processAction(request, response);
	}

	/**
	 * Store the parameters to be consumed when the task is launched.
	 * 
	 * @param request 
	 */
	private void storeLaunchParameters(ActionRequest request) {

		String methodName = "storeLaunchParameters";
		String role = request.getParameter("editRoleRole");
		String user = request.getParameter("editRoleUser");
		String assignRole = request.getParameter("USMI_ASSIGN_ROLE_ROLE_OID");
		String selectedTargetNodes = request.getParameter("SELECTED_TARGET_NAVNODE_NAME");

		// Any one of the four parameters being present causes all four to be written. An absent
		// one is stored as null, which under the Portlet API removes that attribute, so values
		// from an earlier action never mix with this one. If none is present, the session is left
		// as it was.
		PortletSession session = request.getPortletSession();
		
		if ((role != null) || (user != null) || (assignRole != null) || (selectedTargetNodes !=null)){
			session.setAttribute("editRoleRole", role);
			session.setAttribute("editRoleUser", user);
			session.setAttribute("USMI_ASSIGN_ROLE_ROLE_OID", assignRole);
			session.setAttribute("SELECTED_TARGET_NAVNODE_NAME",selectedTargetNodes);
		}

	}

}
