package com.ibm.usmi.console.scheduler.property;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.scheduler.model.JobNode;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.scheduler.IJob;

import javax.faces.component.html.HtmlPanelGrid;

@Copyright("\n\n" +
"Licensed Materials - Property of Acme\n\n" + 
"(C) Copyright Acme Ltd. 2007, 2013 All Rights Reserved.\n\n" + 
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"Acme Ltd.\n\n\n")
public class HistoryPanelTask extends NavTaskAdapter {
	
	/**
	 * Key of the target job in the console session, so each session keeps its own; the last
	 * getUIComponent call in that session wins.
	 */
	private static final String TARGET_JOB_KEY = HistoryPanelTask.class.getName() + ".targetJob";
	
	public HistoryPanelTask(String id) {
		super(id);
	}
	
	 /**
    * Construct a new <code>HistoryPanelTask</code> with the supplied values.
    *
    * @param      id  The id of the task.
    * @param      targeted  True if the task has a target.
    * @param      multiTargeted  True if the task allows multiselect.
    * @param      uiWeight  User Interface Weight. Helps the UI layer determine how
    *             prominently to place a task.
    * @param      sortWeight  Sort Weight. Helps the UI layer determine the
    *             sort order increment of a task.
    */
   public HistoryPanelTask(String id, boolean targeted, boolean multiTargeted, int uiWeight, int sortWeight) {
       super(id, targeted, multiTargeted, uiWeight, sortWeight);
   }

	/**
    * Returns the task type.
    *
    * @return     the task type
    *
    */
   public int getTaskType() {
       return 6;
   }
   
	
    
    /**
     * Simply renders the jsp components
     * @return  the panel grid holding the history navigator widget.
     */
    @Override
    public Object getUIComponent(){
    	
    	// Session data for the change properties panel
    	JobNode jn = (JobNode)getTargetContext();    	
    	// The target context must be a JobNode, or the cast fails.
    	IJob job = jn.getJob();
    	setTargetJob(job);
    	
    	String jobNodeUniqueId = jn.getNodeId().getUniqueId();
    	
    	// The console session entry is keyed by the node's unique id. The same id is handed to the
    	// navigator below as PROPTARGET.
    	JobNode sessionJN = (JobNode)UsmcUIUtils.getConsoleSessionAttribute(jobNodeUniqueId);

    	// Place node in session if it wasn't already done,
    	// or overwrite it if another node is in there
    	if (sessionJN == null){
    		UsmcUIUtils.setConsoleSessionAttribute(jobNodeUniqueId, jn);
    	}
    	else if (!sessionJN.equals(jn)) {
    		// An entry is replaced only when the stored node is not equals() to this one; an equal
    		// node is left in place.
    		UsmcUIUtils.removeConsoleSessionAttribute(jobNodeUniqueId);
    		UsmcUIUtils.setConsoleSessionAttribute(jobNodeUniqueId, jn);
    	}
    	
    	// Add a widget to display the task panel 
        // Create the PanelGrid that will hold all the widget
        HtmlPanelGrid targetPanelGrid = new HtmlPanelGrid();
        targetPanelGrid.setWidth("100%");
        targetPanelGrid.setId("historypanelgrid");
        targetPanelGrid.setColumns(1);
        targetPanelGrid.setCellspacing("5");
        targetPanelGrid.setCellpadding("5");
        
        // Create the navigator widget instance
        UINavigator historyNavWidget = new UINavigator();
        historyNavWidget.setId("historyNavWidget");
        // The home parms carry the session key, so this widget works on the JobNode stored just
        // above.
        historyNavWidget.setHomeParms("PROPTARGET="+jobNodeUniqueId);
        historyNavWidget.setModelID("USMI");
        historyNavWidget.setHomeID("SCHED_HISTORY");
        historyNavWidget.setWidth("100%");
        historyNavWidget.setIncludeMapView(false);
        historyNavWidget.setIncludeAjax(true);
        historyNavWidget.setIncludeContextChooser(false);
        historyNavWidget.setIncludeFilter(false);
        historyNavWidget.setIncludeNavigationalHistory(true);
        historyNavWidget.setIncludePropertiesView(true);
        historyNavWidget.setIncludeSearch(true);
        historyNavWidget.setIncludeSort(false);
        historyNavWidget.setIncludeToolbar(true);
        historyNavWidget.setNonNavigationTasksAllowed(true);
        targetPanelGrid.getChildren().add(historyNavWidget);
        return targetPanelGrid;
    }
    
    
    /***********************************************************************
     * Accessors
     ***********************************************************************/

	public static IJob getTargetJob() {
		return (IJob)UsmcUIUtils.getConsoleSessionAttribute(TARGET_JOB_KEY);
	}

	/**
	 * This is an instance method, but it writes the current console session, so the value is
	 * visible to all instances in that session.
	 */
	public void setTargetJob(IJob targetJob) {
		UsmcUIUtils.setConsoleSessionAttribute(TARGET_JOB_KEY, targetJob);
	}
}
