/*
 * Runs a dashboard context-menu task for the gauge the user picked. It reads the DashboardBean
 * from the context map that DashboardTaskListener fills, and finds the chart definition at the
 * bean's current context-menu index, which DashboardContextMenuHandler sets when the menu is
 * requested. It then builds a property list of gauge, dashboard and chart identifiers plus the
 * chart's extra properties, and activates the wrapped task with it.
 */
package com.ibm.usmi.console.health.dashboard.menu;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.health.dashboard.ChartDefinition;
import com.ibm.usmi.console.health.dashboard.DashboardBean;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This is the context menu task class that contains the logic for
 * launching a task.
 */
public class DashboardMenuTask
  extends UsmiTask
{
  public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

  /**
   * Property ids under which the selected gauge index, its title, the dashboard id and the remote
   * user are passed to the activated task.
   */
  public static String SELECTED_GAUGE_INDEX_PROPID = "USMI_DASHBOARD_SELECTED_GAUGE_INDEX";

  public static String SELECTED_GAUGE_LABEL_PROPID = "USMI_DASHBOARD_SELECTED_GAUGE_LABEL";

  public static String DASHBOARD_ID_PROPID = "USMI_DASHBOARD_ID";

  public static String DASHBOARD_USER_PROPID = "USMI_DASHBOARD_USER";
  
  ////////////////////////////////////////////////////////
  // Methods
  ////////////////////////////////////////////////////////
  /**
   * Creates a new instance of DashboardMenuTask.
   */
  public DashboardMenuTask(ITask task)
  {
    super(task);
  }
  /**
   * Activates the task with the properties of the gauge selected in the context menu.
   */
  @Override
  public void run(Map map) throws NavException
  {
    String methodName = "run";

    try {

      ITask task = getTask();

      // The key is the class object itself, matching what DashboardTaskListener puts into the map.
      DashboardBean bean = (DashboardBean) map.get(DashboardBean.class);
      
      // The index comes from the last context-menu request; with an index outside the chart list,
      // get throws and the catch below handles it.
      ChartDefinition chartDef = 
    	bean.getChartDefinitions().get(bean.getCurrentContextMenuSelectionIndex());
      
      ArrayList<Property> parms = new ArrayList<Property>();
      
      parms.add(new Property(SELECTED_GAUGE_INDEX_PROPID, 
    	                     new Integer(bean.getCurrentContextMenuSelectionIndex()), 
    	                     7));
      
      parms.add(new Property(SELECTED_GAUGE_LABEL_PROPID, 
    	                     chartDef.getTitle(), 
    	                     1));
      
      parms.add(new Property(DASHBOARD_ID_PROPID, 
    	                     bean.getDashboardId(), 
    	                     1));
      
      parms.add(new Property(DASHBOARD_USER_PROPID, 
    	                     bean.getRemoteUser(), 
    	                     1));
      
      parms.add(new Property("ChartDataModelId", 
    	                     chartDef.getDataModelId(), 
    	                     1));
      
      parms.add(new Property("ChartDataId", 
    	                     chartDef.getDataId(), 
    	                     1));
      
      // Null lists and null entries are skipped, so a chart without extra properties still gets
      // the six fixed properties.
      List<Property> props = chartDef.getMiscProperties();
      if (props != null) {
    	for (Property prop : props) {
    	  if (prop != null) {
    		parms.add(prop);  
    	  }
    	}	  
      }

      UsmiService.Task.activateTask(task, null, null, parms);
    }
    catch (Throwable t)
    {
      // Every Throwable ends here, including a missing bean or a bad index, so run never throws
      // NavException to its caller; failures are only logged at ERROR level.
      if (Log.logger.isEnabled(Level.ERROR))
      {
        Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName,
          "********** unexpected exception:", t);
      }
    }

  }
}
