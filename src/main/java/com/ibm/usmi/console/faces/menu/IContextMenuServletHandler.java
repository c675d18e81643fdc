/*
 * Callback contract for handling context menu actions on the servlet side. canHandle lets a caller
 * ask whether this handler accepts an action name and its data. doContextMenuAndSelection does the
 * work using the decoded request results, and may throw servlet or I/O exceptions.
 */
package com.ibm.usmi.console.faces.menu;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * This is a callback interface used to handle context menu actions in the
 * servlet.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IContextMenuServletHandler {
	public void doContextMenuAndSelection(HttpServletRequest request,
			HttpServletResponse response, HttpSession session,
			ContextMenuServletDecodeResults results) throws ServletException,
			IOException;

	public boolean canHandle(String actionName, Object data);

}
