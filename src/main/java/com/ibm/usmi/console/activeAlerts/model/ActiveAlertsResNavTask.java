package com.ibm.usmi.console.activeAlerts.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.activeAlerts.ActiveAlertsBean;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;

import java.util.Hashtable;
import java.util.Map;

/**
 * Custom task used to invoke the default Properties (Resnav) function.
 * This is provided as a task on each status event row so that a user 
 * can easily navigate to other tasks and find more information about a 
 * alert instance that is currently queue'd.
 * 
 */
@Copyright(
    "\n\n"
    + "Licensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n")
public class ActiveAlertsResNavTask extends NavTaskAdapter 
{
	private long m_MEID;

	public ActiveAlertsResNavTask(String id, long MEID) 
	{
		super(id);
		m_MEID = MEID;
	}

	@Override
	public void run(Map map) throws NavException 
	{
		// Hashtable rejects null keys and values. Both values put here are never null.
		Hashtable<String, String> map2 = new Hashtable<String,String>();
		// MEID is passed as decimal text, e.g. 1234 becomes "1234".
		map2.put("root", String.valueOf(m_MEID));
		map2.put("hint", "PROPERTIES");

		// launch the portlet that shows the resource navigation partlet.
		INavGuiService guiService = (INavGuiService) ThreadContextService
				.getCurrent().getAttribute(INavGuiService.class.getName());

		// If no GUI service is bound to the current thread, run does nothing and reports no error.
		if (guiService != null) 
		{
			guiService.launchPage("com.ibm.usmi.console.resnav.navigationElement", map2);
		}
	}


	public String getLabel() 
	{
		// The label is the resource string keyed by the task id.
		return ActiveAlertsBean.getString(getId());
	}


	/**
	 * Returns the task type of this task
	 */
	public int getTaskType()
	{
		return 1;
	}

}
