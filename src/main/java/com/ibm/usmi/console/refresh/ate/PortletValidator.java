/*
 * Answers group-membership checks for IValidator. The portlet-request form asks SecApi and maps
 * any Throwable to false, so a failed lookup reads as "not in the group". The servlet-request form
 * returns false for every input.
 */
package com.ibm.usmi.console.refresh.ate;

import com.ibm.usmi.console.refresh.util.SecApi;

import javax.portlet.PortletRequest;
import javax.servlet.http.HttpServletRequest;

class PortletValidator implements IValidator
{
    public final static String COPYRIGHT = "Licensed Materials - Property of Sample Vendor - 5724-I01 - (C) Copyright Sample Vendor 2003.  All Rights Reserved. - US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
  
    public PortletValidator(){}
  
    public boolean isUserInGroup(PortletRequest request, String groupId)
    {
        boolean isUserInGroup = false;
        try {
            isUserInGroup = SecApi.isUserInGroup(request, groupId);
        }
        catch (java.lang.Throwable e) {
            // Catching Throwable covers errors as well as exceptions, so callers see a denial and
            // never a failure from the lookup.
            isUserInGroup = false;
        }
        return isUserInGroup;
    }

    public boolean isUserInGroup(HttpServletRequest request, String groupId)
    {
        return false;
    }
}
