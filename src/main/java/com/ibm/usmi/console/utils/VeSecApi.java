package com.ibm.usmi.console.utils;

import com.ibm.portal.portlet.service.PortletServiceUnavailableException;
import com.ibm.usmi.console.refresh.util.SecApi;

import javax.naming.NamingException;
import javax.portlet.RenderRequest;

/**
 * Provides access to the VE security APIs (groups, roles, etc.).
 */
public class VeSecApi
{
  public static final String COPYRIGHT	=
						  "Licensed Materials - Property of Sample Vendor\n(C) Copyright Sample Vendor 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Sample Vendor.";

  private static final String VE_ADMINISTRATOR = "VEAdministrator";
  private static final String VE_USER = "VEUser";

  /**
   * Check if the current user is in a group, as the portal's roles tell it.
   */
  public static boolean isCurrentUserInGroup(RenderRequest request, String group) throws javax.naming.NamingException, PortletServiceUnavailableException {

	return request.isUserInRole(group);
  }

  /**
   * Check if a user is in group, as the host's user registry tells it.
   */
  private static boolean isAnyUserInGroup(RenderRequest request, String uniqueID, String group) throws javax.naming.NamingException, PortletServiceUnavailableException 
  {
        return SecApi.isUserInGroup(uniqueID, group);
  }

  /**
   * Check if the current user is in the VE administrators group.
   */
  public static boolean isUserAdministrator(RenderRequest request) {

	  try {
		  return isCurrentUserInGroup(request, VE_ADMINISTRATOR);
	  }
	  catch (Throwable e) {
		  return false;
	  }
  }

  /**
   * Check if a user is in the VE administrators group.
   */
  public static boolean isUserAdministrator(RenderRequest request, String uniqueID) {

	  try {
		  return isAnyUserInGroup(request, uniqueID, VE_ADMINISTRATOR);
	  }
	  catch (Throwable e) {
		  return false;
	  }
  }
}
