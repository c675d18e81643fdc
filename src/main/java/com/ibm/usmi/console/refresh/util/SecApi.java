package com.ibm.usmi.console.refresh.util;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.lwi.security.interfaces.IAuthorizationService;

import java.util.Arrays;

import javax.naming.NamingException;
import javax.portlet.PortletRequest;

/**
 *
 * @ibm-api 
 */
public class SecApi {
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp\n5724-I01\n(C) Copyright Example Corp. 2003.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    private static Log log = new Log("core", SecApi.class.getClassLoader());
    
/**
 * This method returns the JAAS user ID from the Portlet Request
 *
 * @ibm-api 
 */
	public static String getRemoteUser(PortletRequest request) {
		String methodName = "getRemoteUser";
	    log.traceEntry ("DEBUG_MIN",SecApi.class, methodName,request);
	    
	    String userID = request.getRemoteUser();
	    
	    log.traceExit ("DEBUG_MIN",SecApi.class, methodName, userID);
	    return userID;	
	}
    
/**
 * Whether the request's user is in the group, as the portal's roles tell it.
 *
 * @ibm-api 
 */
	public static boolean isUserInGroup(PortletRequest request, String g) throws NamingException{
		return request.isUserInRole(g);
	}

/**
 * Whether the user is in the group (also through a nested group), as the host's user registry
 * tells it.
 *
 * @ibm-api 
 */
	static public boolean isUserInGroup(String userID, String group) {
		String methodName = "isUserInGroup";
	    log.traceEntry ("DEBUG_MIN",SecApi.class, methodName,userID,group);
	    
	    IAuthorizationService registry = CoreKernelBundleActivator.getService(IAuthorizationService.class);
	    boolean result = registry != null && Arrays.asList(registry.getUsersByGroup(group, true)).contains(userID);
	    
	    log.traceExit ("DEBUG_MIN",SecApi.class, methodName, new Boolean(result));
	    return result;	
	}

}
