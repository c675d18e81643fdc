/*
 * Builds the Logs property tab for a scheduled job and turns the selected activation's log entries
 * into text. getUIComponent records the target JobNode and its IJob in static fields. It then
 * builds a grid holding instructions, a navigator rooted at SCHED_LOG, and a read-only text area.
 * The navigator's initial selection is bound through LogsTableInitialSelectionValueBinding, which
 * stores the chosen nodes in m_nodes. getActivationRecordLogs reads the first of those nodes and
 * formats its activation's logs, so a selection must be stored before the log text can be anything
 * but empty.
 */
package com.ibm.usmi.console.scheduler.property;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.scheduler.history.model.JobHistoryNode;
import com.ibm.usmi.console.scheduler.model.JobNode;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobActivationLog;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.html.HtmlInputTextarea;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

public class LogsPanelTask extends NavTaskAdapter {
	
	public static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of IBM\n\n" +
			"(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n\n";

	
	/**
	 * Static, so one target job is shared by every instance of this class in the JVM, even though
	 * setTargetJob is an instance method.
	 */
	private static IJob m_targetJob = null;
	
	private static final String CLASS = LogsPanelTask.class.getName();
	private static final String PKG = LogsPanelTask.class.getPackage().getName();
	private static final Logger logger = Logger
			.getLogger(PKG);
	private static String viewResourcesBundleName = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";
	/**
	 * Held for getLogString and setLogString only; getActivationRecordLogs builds its text fresh
	 * and does not read or write this field.
	 */
	public String m_logString = null;
	/**
	 * Fixed when the task is constructed from the view root, and then used for the bundle lookup,
	 * the date format and the scheduler label strings.
	 */
	private Locale m_currentLocale;
	private ResourceBundle m_viewResources = null; // viewResources for UI text

	private FacesContext facesContext;

	/**
	 * Static like m_targetJob; getUIComponent overwrites it each time the tab is built.
	 */
	private static JobNode targetJobNode = null;

	public static JobNode getTargetJobNode() {
		return targetJobNode;
	}

	public static void setTargetJobNode(JobNode targetJobNode) {
		LogsPanelTask.targetJobNode = targetJobNode;
	}

	/**
	 * Holds the navigator's current selection as stored by
	 * LogsTableInitialSelectionValueBinding.setValue; it stays null until a selection is made.
	 */
	private List<INavNode> m_nodes = null;

	public List<INavNode> getM_nodes() {
		return m_nodes;
	}

	public void setM_nodes(List<INavNode> mnodes) {
		this.m_nodes = mnodes;
	}

	/**
	 * Both constructors need a current FacesContext with a view root, or they fail with a
	 * NullPointerException.
	 */
	public LogsPanelTask(String id) {
		super(id);
		facesContext = FacesContext.getCurrentInstance();
		m_currentLocale = facesContext.getViewRoot().getLocale();
		m_viewResources = ResourceBundle
				.getBundle(getConsoleResourcesBundleName(), m_currentLocale);
	}

	public LogsPanelTask(String id, boolean targeted, boolean multiTargeted,
			int uiWeight, int sortWeight) {
		super(id, targeted, multiTargeted, uiWeight, sortWeight);
		facesContext = FacesContext.getCurrentInstance();
		m_currentLocale = facesContext.getViewRoot().getLocale();
		m_viewResources = ResourceBundle
				.getBundle(getConsoleResourcesBundleName(), m_currentLocale);
	}
	
	public static IJob getTargetJob() {
		return m_targetJob;
	}

	public void setTargetJob(IJob targetJob) {
		LogsPanelTask.m_targetJob = targetJob;
	}	

	/**
	 * Requires the target context to be a JobNode; any other type throws ClassCastException before
	 * any component is built.
	 */
	public Object getUIComponent() {
		JobNode jn = (JobNode) getTargetContext();
		setTargetJobNode(jn);
		IJob job = jn.getJob();
		setTargetJob(job);
		HtmlPanelGrid targetPanelGrid = new HtmlPanelGrid();
		targetPanelGrid.setWidth("100%");
		// This id must match the navigator's ajax target id set below, so that navigator requests
		// refresh this whole grid.
		targetPanelGrid.setId("logspanelgrid");
		targetPanelGrid.setColumns(1);
		targetPanelGrid.setCellspacing("5");
		targetPanelGrid.setCellpadding("5");
		
		UIFacesUtils.addAjaxRefreshSubmit(facesContext, targetPanelGrid);
		
		UINavigator logsNavWidget = new UINavigator();
		logsNavWidget.setId("logsNavWidget");
		logsNavWidget.setModelID("USMI");
		logsNavWidget.setHomeID("SCHED_LOG");
		logsNavWidget.setWidth("100%");
		logsNavWidget.setIncludeMapView(false);
		// Links the navigator's selection to m_nodes, which is the input for
		// getActivationRecordLogs.
		logsNavWidget.setValueBinding("initialSelection", new LogsTableInitialSelectionValueBinding(this));
		logsNavWidget.setIncludeAjax(true);
		logsNavWidget.setAjaxTargetId("logspanelgrid");
		logsNavWidget.setIncludeContextChooser(false);
		logsNavWidget.setIncludeFilter(false);
		logsNavWidget.setIncludeNavigationalHistory(true);
		logsNavWidget.setIncludePropertiesView(true);
		logsNavWidget.setIncludeSearch(true);
		logsNavWidget.setIncludeSort(false);
		logsNavWidget.setIncludeToolbar(true);
		logsNavWidget.setNonNavigationTasksAllowed(true);
		logsNavWidget.setIncludeEmptyRows(false);
		
		HtmlOutputText instructions = new HtmlOutputText();
		instructions.setId("instructions_label");
		instructions.setValue(getConsoleResources().getString(
				"instructions_logs"));

		targetPanelGrid.getChildren().add(instructions);
		targetPanelGrid.getChildren().add(logsNavWidget);
		
		
		HtmlPanelGrid logPanelGrid = new HtmlPanelGrid();
		logPanelGrid.setId("logpanelgrid");
		logPanelGrid.setColumns(1);
		logPanelGrid.setCellspacing("5");
		logPanelGrid.setCellpadding("5");
		
		HtmlInputTextarea logTextArea = new HtmlInputTextarea();
		logTextArea.setId("logText");
		logTextArea.setCols(180);
		logTextArea.setRows(15);
		logTextArea.setReadonly(true);
		// The text area value comes from a LogTextAreaValueBinding built on this task, not from a
		// fixed string.
		logTextArea.setValueBinding("value", new LogTextAreaValueBinding(this));

		HtmlOutputText header = new HtmlOutputText();
		header.setId("logheader");
		header.setValue(getConsoleResources().getString("activations_logs"));
		logPanelGrid.getChildren().add(header);
		logPanelGrid.getChildren().add(logTextArea);
		targetPanelGrid.getChildren().add(logPanelGrid);
		return targetPanelGrid;

		
	}

	public int getTaskType() {
		return 6;
	}	

	/**
	 * Adds FINEST entry and exit tracing around the inherited run and does nothing else.
	 */
	public void run(Map map) throws NavException {
		String methodName = "run";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, "run");
		}
			
		super.run(map);
	
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, "run");
		}
		
	}

	public String getLogString(){
		return m_logString;
	}

	public void setLogString(String logString){
		m_logString = logString;
	}
	
	/**
	 * Resolves the managed bean named logsPropertyTabTaskBean in the current FacesContext and
	 * casts it, so that bean must be a LogsPanelTask.
	 */
	public static LogsPanelTask getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (LogsPanelTask) fc.getApplication()
				.createValueBinding("#{logsPropertyTabTaskBean}")
				.getValue(fc);
	}
	
	/**
	 * Returns "" when no selection is stored or the activation returns no log list. Only the first
	 * selected node is read, and a non-null m_nodes must hold at least one JobHistoryNode. Each
	 * kept entry becomes a line of the form "\n<date>-<level label>:<level>-MEID:<element
	 * id>--<message label>: <message>". The date uses LONG date and time styles in the view
	 * locale. If every entry is filtered out, the result is also "".
	 */
	public String getActivationRecordLogs() {
	
		String METHOD = "getActivationRecordLogs";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, "getActivationRecordLogs");
		}
		
		if (m_nodes != null) {
			
			IJobActivation act = ((JobHistoryNode)m_nodes.get(0)).getActivation();
			String actId = ((JobHistoryNode)m_nodes.get(0)).getLabel();
			String sDate = null;
			List logsList = act.getJobActivationLogs(m_currentLocale);
			StringBuffer logString = new StringBuffer();
	
			if (logsList != null) {		
				for (Iterator itr = logsList.iterator(); itr.hasNext();) {
					IJobActivationLog ijal = (IJobActivationLog) itr
							.next();

					StringBuffer sb = new StringBuffer(ijal.getMessage());
					
					sDate = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.LONG, SimpleDateFormat.LONG,
						m_currentLocale).format(ijal.getDate());
				
					/*
					 * Skip internal portlet session and targets page messages.
					**/
					if ((sb.indexOf("launchingPortletSessionID_")== -1) &&
					    (sb.indexOf("SHOW_TARGETS_PAGE")== -1)){

						// Every line begins with a newline, so a non-empty result starts with a
						// blank line.
						logString.append("\n" + sDate);
						logString.append("-" + SchedulerUIStringFetcher.getString("level", m_currentLocale) + ":" + ijal.getLevel());
						logString.append("-MEID:" + ijal.getManageableElementID());
						logString.append("--" + SchedulerUIStringFetcher.getString("message", m_currentLocale) + ": " + ijal.getMessage());
					}	  
				}
				if (logger.isLoggable(Level.FINER)) {
					logger.exiting(CLASS,"getActivationRecordLogs",logString.toString());
				}
					
				return logString.toString();
				
				
			} 
			
		} 
		return "";
	}

	private String getConsoleResourcesBundleName() {
			
			return viewResourcesBundleName;
	}
	
	private ResourceBundle getConsoleResources() {
		return m_viewResources;
	}


}
