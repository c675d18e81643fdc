/*
 * Answers whether the current user of a portlet or servlet request is in a named group;
 * GroupFilter asks once per configured name and stops at the first true.
 */
package com.ibm.usmi.console.refresh.abe;

import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;

public interface IGroupValidator {

	public boolean isUserInGroup(PortletRequest request, String groupName);

	public boolean isUserInGroup(HttpServletRequest request, String groupName);

	public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - (C) "
			+ "Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

}
