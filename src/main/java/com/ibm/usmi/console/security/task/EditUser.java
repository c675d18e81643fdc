/*
 * Task definition that opens the edit user console page for a User target. Before the standard
 * launch, execute stores the current portlet session in the console session under a per-session
 * key and records that key as a launch property. It then defers to DefaultISCPageTask.execute.
 * Like EditRole, the task acts as its own display info and uses the manageRoles permission id.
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

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class EditUser
				extends
				DefaultISCPageTask
				implements
				ITask,
				ITaskDisplayInfo
{

	public static final String EDIT_TASK_ID = "com.ibm.usmi.console.security.task.EditUser";
	
	private static final int SORT_WEIGHT = 10;
	
	/**
	 * Rebuilt on every execute call, so it holds only the property from the most recent launch.
	 */
	private List<Property> m_launchProperties = 
    	new ArrayList<Property>();
	
	@Override
	public String getTaskID(){
		return EDIT_TASK_ID;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITask#isTargeted()
	 */
	public int isTargeted()
	{
		return 2;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITask#isMultiTargeted()
	 */
	public boolean isMultiTargeted()
	{
		return false;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITask#getTargetSpec()
	 */
	@Override
	public ResourceListCriteria getTargetSpec()
	{
		// Any resource of type User can be a target; no query narrows the set.
		return new ResourceListCriteria( "User" );
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITask#isCustomTask()
	 */
	public boolean isCustomTask()
	{
		return false;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getTitle(java.util.Locale)
	 */
	@Override
	public String getTitle( Locale loc )
	{

		return StringFetcher.getString( "EDIT_USER_TASK_TITLE");
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getDescription(java.util.Locale)
	 */
	public String getDescription( Locale loc )
	{
		return StringFetcher.getString( "EDIT_USER_TASK_DESC");
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getUIWeight()
	 */
	public int getUIWeight()
	{
		return 76;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getUISortWeight()
	 */
	@Override
	public int getUISortWeight()
	{
		return SORT_WEIGHT;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getContextChooserDescription(java.util.Locale)
	 */
	public String getContextChooserDescription( Locale loc )
	{
		return null;
	}

	@Override
	protected Map getContextMap( IUserInterfaceActivationContext context )
	{
		// No context values are passed to the page here; the session link travels through
		// m_launchProperties instead.
		Map contextMap = new HashMap();

		return contextMap;
	}

	protected String getpageUID( IUserInterfaceActivationContext context )
	{
		return "com.ibm.usmi.console.security.editUser.navigationElement";
	}

	protected boolean getExternalLaunch( IUserInterfaceActivationContext context )
	{
		return false;
	}

	public boolean isTaskMapEntry()
	{
		// Unlike the other page tasks in this package, this one is listed as a task map entry.
		return true;
	}

	@Override
	public String getPermissionId()
	{
		// Matches EditRole's permission id.
		return "com.ibm.usmi.console.security.task.manageRoles";
	}
	@Override
	public String getCategory()
	{
		return "SecurityPermission"; //$NON-NLS-1$
	}
	
	@Override
	public void execute(IUserInterfaceActivationContext context){
		
		// Explicitly set the launch parameters before the standard launch.
		String methodName = "execute";
		// Requires a current ConsoleThreadContext with a portlet request; execute reads the
		// session from it before anything else.
		PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
		final PortletSession pSession = request.getPortletSession();
		// The key is unique to the portlet session: session id abc gives
		// "launchingPortletSessionID_abc".
		String sessionKey = "launchingPortletSessionID_" + pSession.getId();
	
		// Reset first, so a failed attempt leaves the list empty rather than holding a property
		// from an earlier launch.
		m_launchProperties = new ArrayList<Property>();
			
		try
		{
	     // The console session is what carries the portlet session across to the launched page,
	     // under sessionKey.
	     ISession cSession = ConsoleSession.getSession(request);
	     // Store the portlet session in the console session under a key
	     // that is passed on as a launch property.
	     cSession.setAttribute(sessionKey, pSession);
		      
	     Property sessionProp = null;
	     
	     // The property name is the bare prefix and its value the full key, so the reader of the
	     // property can fetch the stored portlet session from the console session.
	     sessionProp = new Property(
	     "launchingPortletSessionID_", sessionKey, 
	     1);
	     m_launchProperties.add(sessionProp);
             
	  } catch (MessageException me)
	  {
	     // Either failure is only logged and the launch still goes ahead, possibly with no launch
	     // property.
	     Logger.getLogger("com.ibm.director.sc.console").logp(Level.SEVERE, getClass().getName(), methodName, "Failed to set launch properties: ", me); 
	  } catch (ResourceCollectionException rce)
	  {
	     Logger.getLogger("com.ibm.director.sc.console").logp(Level.SEVERE, getClass().getName(), methodName, "Failed to set launch properties: ", rce); 
	  }
		
		// Runs last, after the session attribute and launch property are in place.
		super.execute( context );
	}


   /* (non-Javadoc)
    * @see com.ibm.usmi.services.task.ITask#getDisplayInfo()
    */
   @Override
   public ITaskDisplayInfo getDisplayInfo()
   {
      // Returning this makes the title, description, weights and visibility methods of this class
      // the task's display info.
      return this;
   }

   /* (non-Javadoc)
    * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getUIContext()
    */
   @Override
   public String[] getUIContext()
   {
      // No UI context values are supplied.
      return null;
   }

   /* (non-Javadoc)
    * @see com.ibm.usmi.services.task.ITaskDisplayInfo#isHidden()
    */
   @Override
   public boolean isHidden()
   {
      return false;
   }
   
	
}
