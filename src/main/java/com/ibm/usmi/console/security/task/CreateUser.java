/*
 * Defines the create-user console page task, which also serves as its own display info. Before
 * delegating to the inherited execute, it stores the current portlet session in the console
 * session under a key built from the portlet session ID. It also records that key in a launch
 * property. A failure while storing is logged, and the launch still proceeds.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n" +
		   "(C) Copyright Example Corp. 2012 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" + 
		   "disclosure restricted by GSA ADP Schedule Contract with\n" + 
		   "Example Corp.\n\n\n")	
public class CreateUser extends DefaultISCPageTask implements ITask, ITaskDisplayInfo
{
	public static final String CREATE_TASK_ID = "com.ibm.usmi.console.security.task.CreateUser";
	
	private static final int SORT_WEIGHT = 10;

	/**
     * The launch properties specified for this launch point
     */
    private List<Property> m_launchProperties = new ArrayList<Property>();
	@Override
	public String getTaskID()
	{
		return CREATE_TASK_ID;
	}
	
	public int isTargeted()
	{
		return 2;
	}

	public boolean isMultiTargeted()
	{
		return false;
	}

	@Override
	public ResourceListCriteria getTargetSpec()
	{
		return null;
	}

	public boolean isCustomTask()
	{
		return false;
	}

	@Override
	public String getTitle(Locale loc)
	{	
        return StringFetcher.getString("CREATE_USER_TASK_TITLE");
	}

	public String getDescription(Locale loc)
	{
        return StringFetcher.getString("CREATE_USER_TASK_DESC");
	}
	
	public int getUIWeight()
	{
		return 76;
	}

	@Override
	public int getUISortWeight()
	{
		return SORT_WEIGHT;
	}
	
	public String getContextChooserDescription(Locale loc)
	{
		return null;
	}

	@Override
	@SuppressWarnings("unchecked")
	protected Map getContextMap(IUserInterfaceActivationContext context)
	{
		return new HashMap();
	}
	
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		return "com.ibm.usmi.console.security.createUser.navigationElement";
	}

	protected boolean getExternalLaunch(IUserInterfaceActivationContext context)
	{
		return false;
	}
	
	public boolean isTaskMapEntry() {
		return false;
	}
	
	@Override
	public String getPermissionId() {
		return "com.ibm.usmi.console.security.task.manageusers";
	}
	
	@Override
	public String getCategory() {
		return "SecurityPermission";
	}
	
	@Override
	public void execute(IUserInterfaceActivationContext pContext)
	{
		final String METHOD_NAME = "execute";
		
		PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
        PortletSession pSession = request.getPortletSession();
		 
		// Example: portlet session ID abc gives the key launchingPortletSessionID_abc, so each
		// portlet session gets its own attribute name.
		String sessionKey = "launchingPortletSessionID_" + pSession.getId();
		 
		 // Replaced on every execute, so properties from an earlier launch never carry over. If
		 // storing fails, the list stays empty.
		 m_launchProperties = new ArrayList<Property>();
		 try {
	         ISession cSession = ConsoleSession.getSession(request);
	         cSession.setAttribute(sessionKey, pSession);
	         Property sessionProp = null;		    
		     // The property is named by the bare prefix and carries the full key as its value;
		     // that key is the same string used for the session attribute above.
		     sessionProp = new Property("launchingPortletSessionID_",sessionKey,1 );
		     m_launchProperties.add(sessionProp);  
		 } catch (MessageException me) {
				// Either failure is logged at SEVERE along with the exception, and control falls
				// through to super.execute, so the task still launches without the property.
				Logger.getLogger("com.ibm.director.sc.console").logp(Level.SEVERE,getClass().getName(),METHOD_NAME,"Failed to set launch properties: ",me);
		 } catch (ResourceCollectionException rce) {
				Logger.getLogger("com.ibm.director.sc.console").logp(Level.SEVERE,getClass().getName(),METHOD_NAME,"Failed to set launch properties: ",rce);
		 }
		 // Runs only after the attempt to store the session attribute, so on success the attribute
		 // is already in place when the inherited launch begins.
		 super.execute(pContext);
	}
	
	@Override
	public ITaskDisplayInfo getDisplayInfo()
    {
        // The class implements ITaskDisplayInfo itself, so display queries such as isHidden and
        // getUIContext are answered by this same instance.
        return this;
    }

    @Override
    public boolean isHidden()
    {
        return false;
    }
    
	@Override
	public String[] getUIContext()
	{
		return null;
	}
	
	
}
