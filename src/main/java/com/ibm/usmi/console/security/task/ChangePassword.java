package com.ibm.usmi.console.security.task;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.security.wizard.Log;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * The task class for Change Password
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + 
"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"IBM Corp.\n\n\n")
public class ChangePassword extends DefaultISCPageTask
		implements ITask, ITaskDisplayInfo 
{
	public ChangePassword()
	{
		// Only writes a FINEST trace entry; the field initializer below is the only other setup.
		Log.logger.trace(TraceType.NOTE,Level.FINEST,getClass(),"ChangePassword","Inside the task class constructor::");
	}
	/**
	 * Replaced with a fresh list at the start of every execute call, so properties from an earlier
	 * launch never carry over.
	 */
	private List <Property> m_launchProperties = new ArrayList <Property>();
	
	/**
	 * the ChangePassword task's id
	 */
	public static final String TASK_MANAGE_ROLES = "com.ibm.usmi.console.security.task.ChangePassword";

	/**
	 * the ChangePassword's nav element id
	 */
	public static final String NAVELEMENT_ROLES = "com.ibm.usmi.console.security.changepassword.navigationElement";

	/**
	 * Returns the UID for the ChangePassword task 
	 * @return Returns TASK_MANAGE_ROLES
	 */
	public String getTaskID()
	{
		// Despite its name, TASK_MANAGE_ROLES holds the Change Password task id, and
		// NAVELEMENT_ROLES holds its page id.
		return TASK_MANAGE_ROLES;
	}

	

	/**
	 * return the page ID for this task 
	 * @param context the inbound context
	 * @return Returns NAVELEMENT_ROLES
	 */
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		return NAVELEMENT_ROLES;
	}

	/**
	 * Returns the sort weight for this Task
	 * @return the sort weight
	 */
	public int getUISortWeight()
	{
		return 200;
	}

	/**
	 * Returns the weight for this Task
	 * @return the weight
	 */
	public int getUIWeight()
	{
		return (50);
	}

	/**
	 * Returns a description of whether this task operates on a single target
	 * or multiple targets.
	 * @return Returns 2 (not targeted).
	 */
	public int isTargeted()
	{
		return 2;
	}

	/**
	 * Indicates whether this task can operate on one or more targets.
	 * Navigation tasks must have this method return <tt>false</tt>.
	 * @return Returns false.
	 */
	public boolean isMultiTargeted()
	{
		return false;
	}

	/**
	 * @return null
	 */
	public ResourceListCriteria getTargetSpec()
	{
		return null;
	}

	/**
	 * Returns description of this task. This may be displayed in the user 
	 * interface.
	 * @param locale the locale
	 * @return description of this task
	 */
	public String getDescription(Locale locale)
	{
		// Traced at FINEST on every call; the locale argument is not used to pick the text.
		Log.logger.trace(TraceType.NOTE,Level.FINEST,getClass(),"getDescription","Inside the task class::");
		return StringFetcher.getString("CHANGE_PASSWORD_DESCRIPTION");
	}

	/**
	 * Returns the display title for this task. This may be displayed in the 
	 * user interface.
	 * @param locale the locale
	 * @return the display title for this task
	 */
	public String getTitle(Locale locale)
	{
		return (StringFetcher.getString("CHANGE_PASSWORD"));
	}

	/**
	 * Returns the localized description for this task
	 * @param  loc the Locale to be used to fetch the description
	 * @return The String or null
	 */
	public String getContextChooserDescription(Locale loc)
	{
		return null;
	}

	/**
	 * Returns the category name under which this task is displayed in the user
	 * interface. The category ID returned here need not be globally unique 
	 * (to the console). Specify null if the task should not be categorized in 
	 * the user interface.
	 * @return the category name under which this task is to be displayed in 
	 * interface
	 */
	public String getCategory()
	{
		return "SecurityPermission";
	}

	/**
	 * Always return <tt>false</tt>
	 * @return false
	 */
	public boolean isHidden()
	{
		return false;
	}

	/**
	 * Returns false, so this task is not offered as a task map entry.
	 */
	public boolean isTaskMapEntry()
	{
		return false;
	}
	
	public void execute(IUserInterfaceActivationContext context)
	{
		final String methodName = "execute";
		
		// Put the current portlet's session (the one from which
		// the task is being launched) in the console session
		PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
		// The key built next appends this portlet session's id to a fixed prefix. For example, id
		// 7A3 gives "launchingPortletSessionID_7A3", so each launching portlet session gets its
		// own console session attribute.
		PortletSession pSession = request.getPortletSession();
		
		// Create a unique key for session
		String sessionKey = "launchingPortletSessionID_" + pSession.getId();
		
		m_launchProperties = new ArrayList<Property>();
		
		Property sessionProp = null;
		try 
		{
			ISession cSession = ConsoleSession.getSession(request);
			// The portlet session is stored before the property is created. If getSession or
			// setAttribute throws, no property is added and the list stays empty.
			cSession.setAttribute(sessionKey, pSession);
			// The property name is the bare prefix, and its value is the full per-session key. A
			// reader of the property can look the portlet session up in the console session by
			// that value.
			sessionProp = new Property("launchingPortletSessionID_", sessionKey, 1);
			m_launchProperties.add(sessionProp);
		} 
		catch (MessageException me)
		{
			// Either exception is printed and the launch continues; super.execute runs in both
			// cases.
			me.printStackTrace();
		} 
		catch (ResourceCollectionException rce)
		{
			rce.printStackTrace();
		}
		
		// Runs last, after the session attribute and launch property are in place.
		super.execute(context);
	}
}
