package com.ibm.usmi.console.refresh.ate;

import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * Interface class which validators should derive from to verify a 
 * user exists in the provided group.
 */
public interface IValidator 
{
    /**
     * GroupValidator creates one instance per class name through its no-argument constructor. That
     * instance is shared by every group and user, so it should keep no per-request state. Its
     * answers are cached per user and group.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Acme Software - 5724-I01 - " +
    									   "(C) Copyright Acme Software 2003.  All Rights Reserved. - " +
    									   "US Government Users Restricted Rights - " +
    									   "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    /**
     * Determine if the provided user is in the provided group.
     * @param request The parameters and session information of the user
     * @param groupName The name of the group to check
     */
    public abstract boolean isUserInGroup(PortletRequest request, String groupName);

    /**
     * Determine if the provided user is in the provided group.
     * @param request The parameters and session information of the user
     * @param groupName The name of the group to check
     */
    public abstract boolean isUserInGroup(HttpServletRequest request, String groupName);
}
