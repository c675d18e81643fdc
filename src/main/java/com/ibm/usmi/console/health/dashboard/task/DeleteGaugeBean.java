/*
 * Carries the state of the delete-chart confirmation dialog: the dashboard ID, the owning user and
 * the position of the chart to remove. delete looks up the user's chart definitions for the
 * dashboard, removes the one at that position and then closes the dialog. cancel only closes it.
 */
package com.ibm.usmi.console.health.dashboard.task;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.health.dashboard.ChartDefinition;
import com.ibm.usmi.console.health.dashboard.DashboardPersistence;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.utils.LogUtils;

import java.util.List;

public class DeleteGaugeBean 
{
	public static final String COPYRIGHT            = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";
	
	/*
	 *  Data members
	 */
	String m_dashboardId;       	  //parameter1 (String)
	String m_user;                //parameter2 (String)
	int    m_selectedIndex;       //parameter3 (int)
	
	/* ************************************************************************
	 *  PUBLIC  *
	 * *********************************************************************** */
	public DeleteGaugeBean( String   dashboardId, 
			                String   user, 
			                int      selectedIndex) 
	{
		m_dashboardId = dashboardId;
		m_user        = user;
		m_selectedIndex = selectedIndex;
	}
	
	public void delete() 
	{
		// Any failure here, such as an index outside the list, is logged at error level when that
		// level is enabled and is otherwise swallowed. The dialog below is closed either way.
		try {
			List<ChartDefinition> chartDefs = DashboardPersistence.getChartDefinitions(m_user, m_dashboardId);
			DashboardPersistence.removeChartDefinition(m_user, m_dashboardId, chartDefs.get(m_selectedIndex));
		} catch (Throwable t) {
			if(Log.logger.isEnabled(Level.ERROR))
			{
				LogUtils.exception(Log.logger, getClass(), "delete", t);
			}
		}
			
		INavGuiService guiService = (INavGuiService) 
			ThreadContextService.getCurrent().getAttribute( INavGuiService.class.getName());
		
		/*
		 * Close the panel
		 */
		guiService.hideDialog();
	}

	public void cancel() 
	{
 		INavGuiService guiService = (INavGuiService) 
 			ThreadContextService.getCurrent().getAttribute( INavGuiService.class.getName());

 		guiService.hideDialog();
 	}

}
