/*
 * Registers the targeted variant of the credential edit task, which opens its own
 * editTargetedCredential page and uses the targeted description text. Apart from those values and
 * the task id, it behaves like CredentialEditTask. getContextMap copies the first NON_ME_TARGETS
 * entry, the NON_ME_TARGET_CONTEXT string and the task id into the map for the page. execute saves
 * the launching portlet session in the console session and records the session key in m_propsList
 * before it calls the inherited execute.
 */
package com.ibm.usmi.console.credential.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class CredentialTargetedEditTask extends DefaultISCPageTask implements
		ICredentialWizardTask
{

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
	
	private static final String PAGE_UID = "com.ibm.usmi.console.credential.editTargetedCredential.navigation"; //$NON-NLS-1$
	
	private static final int UI_SORT_WEIGHT = 30;
	
	private static final String CREDENTIAL_TARGETED_EDIT_TASK_ID = "com.ibm.usmi.console.credential.task.CredentialTargetedEditTask";
	
	/**
	 * This is null until the first execute call. Each call then replaces it with a fresh list that
	 * holds the session-key property, or an empty list if that property could not be built.
	 */
	private List<Property> m_propsList = null;
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.navigator.model.NavNode#getContextChooserDescription(java.util.Locale)
	 */
	public String getContextChooserDescription(Locale loc)
	{
		return ""; //$NON-NLS-1$
	}

	/**
	 * The text comes from NavLocale.current() rather than from the loc argument.
	 */
	public String getDescription(Locale loc)
	{
		return CredentialStringFetcher.getString(
				   "edit_Credential_Wizard_Desc_Targeted", 
				   NavLocale.current());
	}

	public String getTaskID()
	{
		return CREDENTIAL_TARGETED_EDIT_TASK_ID;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.navigator.model.NavNode#getTargetSpec()
	 */
	public ResourceListCriteria getTargetSpec()
	{
		return null;
	}

	public String getTitle(Locale loc)
	{
		return CredentialStringFetcher.getString("str_Task_Edit", loc);
	}

	public int isTargeted()
	{
		return 2;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getpageUID(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
	 */
	@Override
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		return PAGE_UID;
	}

	public int getUIWeight()
	{
		return 75;
	}

	public int getUISortWeight()
	{
		return UI_SORT_WEIGHT;
	}

	/**
	 * The inherited map is extended in place. NON_ME_TARGETS must be a String[], and only element
	 * 0 is copied, so {"x","y"} yields "x"; a null or empty array adds nothing.
	 * NON_ME_TARGET_CONTEXT must be a String and is copied unless null. A repeated property name
	 * leaves the later value in the map. TaskID is put last, which overrides any value the
	 * inherited map had under that key.
	 */
	@SuppressWarnings("rawtypes")
	public Map getContextMap(IUserInterfaceActivationContext context)
	{
		Map map = super.getContextMap(context);
		List<Property> parms = context.getData();
		if (parms != null)
		{
			for (Property parm : parms)
			{
				if ("NON_ME_TARGETS".equals(parm.getName()))
				{
					String[] targets = (String[]) parm.getValueObject();
					if ((targets != null) && (targets.length > 0))
					{
						map.put("NON_ME_TARGETS",targets[0]);
					}
				}
				if ("NON_ME_TARGET_CONTEXT".equals(parm.getName()))
				{
					String targetContext = (String) parm.getValueObject();
					if (targetContext != null)
					{
						map.put("NON_ME_TARGET_CONTEXT",
							  targetContext);
					}
				}
			}
		}
		map.put("TaskID", getTaskID());
		return map;
	}

	public boolean isTaskMapEntry()
	{
		return false;
	}

	@Override
	public String getCategory()
	{
		return "SecurityPermission";
	}
	
	@Override
	public void execute(IUserInterfaceActivationContext context)
	{
		final String methodName = "execute";
		
		PortletRequest request=ConsoleThreadContext.getCurrent().getPortletRequest();
        PortletSession pSession = request.getPortletSession();
        // Keying by portlet session id gives each launching session its own attribute; for id "s1"
        // the key is "launchingPortletSessionID_s1".
        String sessionKey = "launchingPortletSessionID_" + pSession.getId();
        m_propsList = new ArrayList<Property>();
        
        // A MessageException here is logged as a warning and not rethrown, so the property list is
        // still built and the inherited execute still runs.
        try 
        {
        	ISession cSession = ConsoleSession.getSession(request);
        	cSession.setAttribute(sessionKey, pSession);
        }
        catch (MessageException me)
        {
        	if(Log.logger.isLoggable(Level.WARNING))
        		Log.logger.logp(Level.WARNING,this.getClass().getName(),methodName,"MessageException trying to get current session.  Exception is:  ",me);
        	
        }
        
        Property sessionProp = null;
        
        try
        {
        	// The name is the shared prefix and the value is the full per-session key, which is
        	// the same string used for the console session attribute. If construction fails, the
        	// warning is logged and m_propsList stays empty.
        	sessionProp = new Property("launchingPortletSessionID_",sessionKey,1);
        	m_propsList.add(sessionProp);
        }
        catch (ResourceCollectionException rce)
        {
        	if(Log.logger.isLoggable(Level.WARNING))
        		Log.logger.logp(Level.WARNING,this.getClass().getName(),methodName,"ResourceCollectionException trying to get launching portlet session ID.  Exception is:  ",rce);
	    	
        }
        // It is called last, so the session attribute and m_propsList are already set when the
        // inherited execute runs.
        super.execute(context);
	}//end execute
	
	
	public List<Property> getPropsList()
	{
		return m_propsList;
	}//end getPropsList

}
