/*
 * Removes one attribute from a shared PortletContext once this listener is unbound from an HTTP
 * session, which the servlet container does when the attribute holding it is removed or the
 * session is invalidated. The constructor fixes the key and context, valueBound only traces, and
 * valueUnbound deletes the attribute under that key if present. Entry, outcome and exit are logged
 * through the package's Jsr47Log logger.
 */
package com.ibm.usmi.console.utils;

import com.ibm.usmi.utils.EntryLogEvent;
import com.ibm.usmi.utils.ExitLogEvent;
import com.ibm.usmi.utils.TextLogEvent;

import javax.portlet.PortletContext;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/** 
 *  Removes an item from the context when the session is invalidated.
 */
public class PortletContextRemoveListener implements HttpSessionBindingListener
{

	//   Constants
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor\n"
		+ "(C) Copyright Example Vendor 2000, 2005.  "
		+ "All Rights Reserved. US Government Users Restricted Rights - "
		+ "Use, duplication or disclosurerestricted by GSA ADP Schedule Contract with Example Vendor."
	;



	//   Variables
	/**  Key in context */
	private String tag;
	/**  Context holding the item */
	private PortletContext context;



    //   Methods
 	/* 
 	 *  Constructor
 	 *  @param tag       Key in the context
 	 *  @param context   Context holding the item
 	 */
    public PortletContextRemoveListener(String tag, PortletContext context)
    {
    // Both values are stored as given, without checks; valueUnbound later uses them to find and
    // remove the attribute.
    this.tag     = tag;
    this.context = context;
    }



 	/* 
 	 *  /Interface HttpSessionBindingListener
 	 */
    public void valueBound(HttpSessionBindingEvent event)
    {
    String methodName = "valueBound(HttpSessionBindingEvent event)";
		  Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));

		// The isTraceEnabled guard skips building the TextLogEvent when tracing is off.
		if (Jsr47Log.logger.isTraceEnabled())
		{
		  Jsr47Log.logger.trace(new TextLogEvent(this, methodName, "Context tag {0} bound", tag));
		}
 
		  Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
    return;
    }



 	/* 
 	 *  /Interface HttpSessionBindingListener
 	 */
    public void valueUnbound(HttpSessionBindingEvent event)
    {
    String methodName = "valueUnbound(HttpSessionBindingEvent event)";
    Object obj;
		  Jsr47Log.logger.debug(new EntryLogEvent(this, methodName));
    // Reading the attribute first lets the trace tell a removed key from an absent one; removal
    // runs only when a non-null value is found.
    obj = context.getAttribute(tag);
    if (obj!=null)
    {
        context.removeAttribute(tag);
		if (Jsr47Log.logger.isTraceEnabled())
		{
		  Jsr47Log.logger.trace(new TextLogEvent(this, methodName, "Removed context tag {0}", tag));
		}
    }
    else
    {
	if (Jsr47Log.logger.isTraceEnabled())
    	{
        	Jsr47Log.logger.trace(new TextLogEvent(this, methodName, "Context tag {0} NOT found", tag));
    	}
    }
		  Jsr47Log.logger.debug(new ExitLogEvent(this, methodName));
    return;
    }

} 
// End class PortletContextRemoveListener
