/*
 * Declares a context source that works from a request, its session and a data object, in portlet
 * and servlet forms, and reports through usesDataObject whether it reads that data object.
 */
package com.ibm.usmi.console.refresh.abe;

import java.util.Map;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Without a public modifier, only types in this package can see or implement it.
 */
interface IContext {
	public void add(
    	PortletRequest request, 
    	PortletSession session,
		Object data, 
		Map context
	) throws ContextSetException;
    
	public void add(
    	HttpServletRequest request, 
    	HttpSession session,
		Object data, 
		Map context
	) throws ContextSetException;
    
	public boolean usesDataObject();
	
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM - 5724-I01 - (C) " + 
      "Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
}
