/*
 * Task that opens the "element.RequestAccess" page for a single manageable endpoint of any kind.
 * It is listed in the task map under SecurityRootMenu with sort weight 103, and its title and
 * description come from CredentialStringFetcher.
 */
package com.ibm.usmi.console.credential.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright(value = "\n\n" + 
"Licensed Materials - Property of IBM\n\n" + 
"(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" + 
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"IBM Corp.\n\n\n") 
public class AdvancedRequestAccessTask extends DefaultISCPageTask
{
	private static final String REQUEST_ACCESS_TASK_ID            = "com.ibm.usmi.console.credential.task.AdvancedRequestAccess";
	public static String ACTIVATION_CONTEXT_KEY = "ACTIVATION_CONTEXT_KEY";

	@Override
	public boolean isMultiTargeted()
	{
		return false;
	}
	
	@Override
	public ResourceListCriteria getTargetSpec() 
	{
		return ManageableEndpointCriteria.ALL_MEPS;
	}
	
	@Override
	public String getTitle(Locale arg0) 
	{
		// Ignores the locale argument and uses the navigator's current locale instead;
		// getDescription does the same.
		return CredentialStringFetcher.getString("ADVANCED_REQUEST_ACCESS_TASK_TITLE", NavLocale.current());
	}

	@Override
	public String getDescription(Locale arg0) 
	{
		return CredentialStringFetcher.getString("ADVANCED_REQUEST_ACCESS_TASK_DESC", NavLocale.current());
	}


	@Override
	public String getContextChooserDescription(Locale arg0) 
	{
		// Null means this task gives no context chooser description.
		return null;
	}

	@Override
	public String getTaskID() 
	{
	    return REQUEST_ACCESS_TASK_ID;
	}

	@Override
	public String getCategory() {
		return "SecurityRootMenu";
	}

	@Override
	public boolean isTaskMapEntry() {
		return true;
	}

	@Override
	public int getUISortWeight()
	{
		return 103;
	}
	
	@Override
	protected String getpageUID(IUserInterfaceActivationContext arg0) 
	{
	  return "element.RequestAccess";
	}

}
