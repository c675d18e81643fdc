/*
 * Task that launches the agent access point configuration wizard page and stays out of the task
 * map. Before handing off to the base execute, it stores the launching portlet session in the
 * console session under a key built from that session's id. It also records the key as a Property,
 * and getPropsList returns that property list. getContextMap adds this task's id under "TaskID".
 */
package com.ibm.usmi.console.credential.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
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

public class AgentSapConfigureTask extends DefaultISCPageTask implements
		ICredentialWizardTask {

	public static final String COPYRIGHT = "\n\n" + 
	   "Licensed Materials - Property of IBM\n\n" + 
	   "(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n" + 
	   "US Government Users Restricted Rights - Use, duplication or\n" + 
	   "disclosure restricted by GSA ADP Schedule Contract with\n" + 
	   "IBM Corp.\n\n\n"; 

	private static final String AGENT_SAP_CONFIGURE_TASK_ID = "com.ibm.usmi.console.credential.task.AgentSapConfigureTask";
	private final static String PAGE_UID = "com.ibm.usmi.console.credential.agentSapConf.navigation";
	private final static int UI_SORT_WEIGHT = 10;
	/**
	 * Null until execute first runs, then replaced with a new list on every run.
	 */
	private List<Property> m_propsList = null;

	@Override
	public String getContextChooserDescription(Locale arg0) {
		return "";
	}

	// each task must provide a unique id
	@Override
	public String getTaskID() {
		return AGENT_SAP_CONFIGURE_TASK_ID;
	}

	@Override
	public String getDescription(Locale arg0) {
		return CredentialStringFetcher.getString("agentSapConfWizDesc", arg0);
	}

	@Override
	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	@Override
	public String getTitle(Locale arg0) {
		return CredentialStringFetcher.getString("agentSapConfWizTitle", arg0);
	}

	@Override
	public int isTargeted() {
		return 2;
	}

	@Override
	protected String getpageUID(IUserInterfaceActivationContext arg0) {

		return PAGE_UID;
	}

	@Override
	public int getUIWeight() {
		return 75;
	}

	@Override
	public int getUISortWeight() {
		return UI_SORT_WEIGHT;
	}

	@Override
	public String getCategory() {
		return "SecurityPermission";
	}

	@Override
	public Map getContextMap(IUserInterfaceActivationContext arg0) {
		// Adds the task id to the map from the base class, which must therefore return a non-null,
		// modifiable map.
		Map properties = super.getContextMap(arg0);
		properties.put("TaskID", this.getTaskID());
		return properties;
	}
	
	@Override
	public boolean isTaskMapEntry() {
		return false;		
	}

	@Override
	public void execute(IUserInterfaceActivationContext context) 
	{
		String methodName = "execute";		
		// Requires a current console thread context that carries a portlet request.
		PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
		PortletSession pSession = request.getPortletSession();
		
		// For a portlet session id "abc", the key is "launchingPortletSessionID_abc".
		String sessionKey = "launchingPortletSessionID_" + pSession.getId();
		
		m_propsList = new ArrayList<Property>();
		
		ISession cSession;
		try
		{
			// If the console session cannot be obtained, the failure is logged as a warning and
			// execution continues. The property below still carries the key, even though nothing
			// was stored under it.
			cSession = ConsoleSession.getSession(request);
			cSession.setAttribute(sessionKey, pSession);
		}
		catch (MessageException me)
		{
			if (Log.logger.isLoggable(Level.WARNING))
			{
				Log.logger.logp(Level.WARNING,
				                this.getClass().getName(),
				                methodName,
				                "MessageException trying to get current session.  Exception is: ",
				                me);
			}
		}
		
		Property sessionProp = null;
		try
		{
			// The property name is the bare prefix and its value is the full key. If building it
			// fails, the list stays empty.
			sessionProp = new Property("launchingPortletSessionID_", sessionKey, 1);			
			m_propsList.add(sessionProp);
		}
		catch (ResourceCollectionException rce)
		{
			if (Log.logger.isLoggable(Level.WARNING))
			{
				Log.logger.logp(Level.WARNING,
				                this.getClass().getName(),
				                methodName,
				                "ResourceCollectionException trying to get launching portlet session ID.  Exception is:  ",
				                rce);
			}
		}

		// Runs only after the session attribute and property are in place, so anything that reads
		// getPropsList during launch sees this run's list.
		super.execute(context);
	}

	// get any input parameters
	// these are set in the execute method prior to launching the page
	@Override
	public List<Property> getPropsList() 
	{
		return m_propsList;
	}
	
}
