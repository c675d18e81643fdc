/*
 * Task that, when run, adds a new Ignored Alerts or Active Alerts collection to the navigator
 * controller found in the run map, chosen by the id given at construction and built from the
 * element ids when those are supplied.
 */
package com.ibm.usmi.console.activeAlerts.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.ActiveAlertsBean;
import com.ibm.usmi.console.activeAlerts.active.model.ActiveAlertsCollection;
import com.ibm.usmi.console.activeAlerts.ignored.model.IgnoredAlertsCollection;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.widgets.navigator.INavController;

import java.util.Map;

/**
 * ActiveAlertsSwitchCollectionTask is the task for switching between the ActiveAlerts
 * and the IgnoredAlerts master collections
 * 
 */

@Copyright(
    "\n\n"
    + "Licensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n")
public class ActiveAlertsSwitchCollectionTask extends NavTaskAdapter
{
	/**
	 * Kept so run can choose the collection; only IGNORED_HOME and ACTIVE_HOME lead to one.
	 */
	String m_id = null;
	/**
	 * Null selects the no-argument collection constructor.
	 */
	String m_meids[] = null;

	
	/**
	 * Constructor
	 * @param id
	 * @param meids
	 */
	public ActiveAlertsSwitchCollectionTask(String id, String[] meids)
	{
		super(id);
		m_id = id;
		m_meids = meids;
	}


	@Override
	public void run(Map map) throws NavException 
	{
		INavController navBean;
		// The map is keyed by the INavController Class object; with no such entry navBean is null
		// and addNavCollection throws NullPointerException.
		navBean = (INavController) map.get(INavController.class); 
		// Any other id leaves the navigator unchanged.
		if (m_id.equals(ActiveAlertsConstants.IGNORED_HOME))
		{
			if (m_meids != null)
				navBean.addNavCollection(new IgnoredAlertsCollection(m_meids));
			else
				navBean.addNavCollection(new IgnoredAlertsCollection());
		}
		else if (m_id.equals(ActiveAlertsConstants.ACTIVE_HOME))
		{
			if (m_meids != null)
				navBean.addNavCollection(new ActiveAlertsCollection(m_meids));
			else
				navBean.addNavCollection(new ActiveAlertsCollection());
		}
		
	}

	
	public int getUIWeight() 
	{
		return 75;
	}
	
	public String getLabel() 
	{
		// The task id doubles as the message key for the label.
		return ActiveAlertsBean.getString(this.getId());
	}

}
