/*
 * Checks group membership through SecApi for portlet requests only; servlet requests are answered
 * false without any check.
 */
package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.SecApi;

import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * This group checker verifies user information using a call to
 * <code>SecApi</code>.
 */
public class ISCGroupValidator implements IGroupValidator {

	public boolean isUserInGroup(PortletRequest request, String groupName) {
		boolean inGroup = false;

		try {
			// Any Throwable from this call leaves inGroup false, so the user is treated as outside
			// the group.
			inGroup = SecApi.isUserInGroup(request, groupName);
		} catch (Throwable e) {
			// SOFT FAIL
		}

		return inGroup;
	}

	public boolean isUserInGroup(HttpServletRequest request, String groupName) {
		// Through this method, a GroupFilter on servlet requests never matches.
		return false;
	}

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - (C) "
			+ "Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

}
