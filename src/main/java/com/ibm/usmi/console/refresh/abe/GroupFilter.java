package com.ibm.usmi.console.refresh.abe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The GroupFilter is used to validate user group membership using
 * an implementation of the IGroupValidator interface.
 */
public class GroupFilter implements IFilter {

	/**
	 * Creates a new group filter.
	 * @param groupName Comma-delimited list of group names.
	 * @param groupValidator <code>IGroupValidator</code> implementation.
	 */
	public GroupFilter(String groupName, IGroupValidator groupValidator) {		
		// Tokens are not trimmed: "admin, ops" yields "admin" and " ops". An empty string gives no
		// groups, so compare always returns false; null throws NullPointerException. Duplicate
		// names are kept.
		StringTokenizer st = new StringTokenizer(groupName, ",");
		
		while (st.hasMoreTokens()) {
			groups.add(st.nextToken());
		}
		
		this.groupValidator = groupValidator;
	}
	
	/**
	 * Compares the current user identify to a list of predefined group names.
     * @param request Portlet request object containing client information.
     * @param session Portlet session object associated with resource request.
	 * @param dataClass the class of the <code>data</code> object
	 * @param data the data object on which the class method should be called
	 * @return <code>true</code>, if the user is in one of the specified groups.
	 */
	public boolean compare(
		PortletRequest request,
		PortletSession session,
		String dataClass,
		Object data) 
	{
		// Membership in any one group is enough; the loop stops at the first group the validator
		// accepts. dataClass and data are ignored, in line with usesDataObject() returning false.
		boolean match = false;
		
		Iterator it = groups.iterator();
		while (it.hasNext()) {
			match = groupValidator.isUserInGroup(request, (String)it.next());
			
			if (match) {
				break;
			}
		}
		
		return match;
	}
	
	/**
	 * Compares the current user identify to a list of predefined group names.
	 * @param request <code>HttpServletRequest</code> object containing client information.
	 * @param session <code>HttpSession</code> object.
	 * @param dataClass the class of the <code>data</code> object
	 * @param data the data object on which the class method should be called
	 * @return  <code>true</code> if the user is in one of the specified groups.
	 */
	public boolean compare(
		HttpServletRequest request,
		HttpSession session,
		String dataClass, 
		Object data)
	{
		// Uses the servlet overload of the validator, so the result depends on that overload
		// alone.
		boolean match = false;
		
		Iterator it = groups.iterator();
		while (it.hasNext()) {
			match = groupValidator.isUserInGroup(request, (String)it.next());
			
			if (match) {
				break;
			}
		}
		
		return match;
	}
	
	/**
	 * Returns <code>false</code>.
	 * @return Always <code>false</code>.
	 */
	public boolean usesDataObject() {
		return false;
	}
	
	/**
	 * List of groups to be matched against current user identity.
	 */
	private List groups = new ArrayList();

	/**
	 * Interface to group checking helpers.
	 */
	private IGroupValidator groupValidator;
	
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - (C) " + 
      "Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
}
