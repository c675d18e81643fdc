/*
 * Declares what a role-task extension supplies: it accepts a thread context, builds a PageSet from
 * a portlet session, turns a PageSet into a list of dynamic tabbed pages, and reports whether it
 * is active.
 */
package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageSet;

import java.util.ArrayList;

import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
		   "(C) Copyright Acme Systems Inc. 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Acme Systems Inc.\n\n\n")
public interface IRoleTaskSPI {
	/**
	 * Extension-point identifier for this interface; its value ends in RoleTaskSPI, even though
	 * the constant's name says CREATEUSERTASKSPI.
	 */
	public static final String EXTENSIONPOINT_CREATEUSERTASKSPI =
			"com.ibm.usmi.console.security.RoleTaskSPI";

	public void setContext(IThreadContext ctx);

	public PageSet getPageSet(PortletSession session);

	/**
	 * Takes the PageSet as input, for example one returned by getPageSet.
	 */
	public ArrayList<ITabbedPanelDynamicPage> getDynamicPages(PageSet pages);
	
	public boolean isActive();
}
