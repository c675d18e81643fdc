/*
 * Reuses the add-chart bean's bound title, description and chart type to edit an existing chart.
 * update reads the user's chart definitions for the dashboard and takes the one at the stored
 * index. It replaces that definition with a new one that keeps the data model ID, data ID and misc
 * properties but uses the newly bound type, title and description, then closes the dialog.
 */
package com.ibm.usmi.console.health.dashboard.task;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.health.dashboard.ChartDefinition;
import com.ibm.usmi.console.health.dashboard.DashboardPersistence;
import com.ibm.usmi.console.navigator.model.INavGuiService;

import java.util.List;

public class EditGaugeBean extends AddGaugeBean
{
	public static final String COPYRIGHT        = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
	
	/*
	 *  Data members
	 */
	String m_user;
	int    m_selectedIndex;
	
	/* ************************************************************************
	 *  PUBLIC  *
	 * *********************************************************************** */
	public EditGaugeBean(String dashboardId, String user, int selectedIndex) 
	{
		// the data model ID, data ID and misc properties are taken from the
		// existing chart definition on update, so they are null here
		super(dashboardId, null, null, null);
		
		// The user is stored explicitly here, whereas AddGaugeBean.add uses the thread's current
		// user.
		m_user = user;
		m_selectedIndex = selectedIndex;
	}
	
	// update the dashboard
	public void update() 
	{
		// Nothing is caught here: an index outside the list or a persistence failure propagates,
		// and the dialog stays open.
		List<ChartDefinition> chartDefs = DashboardPersistence.getChartDefinitions(m_user, getDashboardId());
		ChartDefinition oldChartDef = chartDefs.get(m_selectedIndex);
		
		ChartDefinition newChartDef = new ChartDefinition(getSelectedChartType(),
									                       oldChartDef.getDataModelId(), 
       							                           oldChartDef.getDataId(),
       							                           getChartTitle(),
       							                           getChartDescription(),
       							                           oldChartDef.getMiscProperties());
		
		DashboardPersistence.updateChartDefinition(m_user, getDashboardId(), oldChartDef, newChartDef);
		
		INavGuiService guiService = (INavGuiService) 
			ThreadContextService.getCurrent().getAttribute( INavGuiService.class.getName());
		
		// close the dialog
		guiService.hideDialog();
	}
}
