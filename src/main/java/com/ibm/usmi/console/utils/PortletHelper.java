package com.ibm.usmi.console.utils;

import com.ibm.usmi.utils.TextLogEvent;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.portlet.PortletSession;

/**
 * Portlet helper class
 * This class will contain utility methods specific to the portlet package
 * 
 */
public class PortletHelper
{
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor\n"
		+ "(C) Copyright Example Vendor 2000, 2005.  "
		+ "All Rights Reserved. US Government Users Restricted Rights - "
		+ "Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Vendor."
	;
	
	/**
	 * Removes all session attributes whose names start with the given prefix.
	 * @param portletSession	Session to clean
	 * @param prefix			Prefix of the attribute names to remove
	 */
	public static void cleanSession(PortletSession portletSession, String prefix)
	  {
	  String methodName = "cleanSession";
	  String att;
	  // Names are gathered first and removed afterwards, so the session is not modified while its
	  // name enumeration is being walked.
	  List removeList = new ArrayList();
		  
		// Gather the names of the attributes to remove.
		Enumeration e = portletSession.getAttributeNames();
		for (; e.hasMoreElements();)
		{
			att = (String) e.nextElement();
			// An empty prefix matches every name and clears all portlet-scope attributes; a null
			// prefix throws NullPointerException on the first name.
			if (att.startsWith(prefix))
				removeList.add(att);
		}
		// There is no isTraceEnabled guard here, so the log event is built on every call.
		Jsr47Log.logger.trace(new TextLogEvent(PortletHelper.class.getName(), methodName, "Removing session attributes: {0}", removeList));
		// Remove the identified attributes.
		for (Iterator i = removeList.iterator(); i.hasNext();)
			portletSession.removeAttribute((String) i.next());
	  return;
	  }


}
