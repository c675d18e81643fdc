/*
 * Builds the log view for a job property page. getUIComponent records the target job and job node
 * for the session, then assembles one grid with the components and generated client script. Three
 * value bindings are each given this task. The navigator's initialSelection binding fills m_nodes,
 * and getActivationRecordLogs formats the logs of the first node in m_nodes, filtered by
 * m_filterLevel. getInstance reaches the task through the job node stored by getUIComponent, so it
 * only works after getUIComponent has run in the same session.
 */
package com.ibm.usmi.console.scheduler.property;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.scheduler.history.model.JobHistoryNode;
import com.ibm.usmi.console.scheduler.model.JobNode;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobActivationLog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlInputTextarea;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

/**
 * Navigator task that builds the activation-log panel for one job. The panel has a history
 * navigator, a level filter menu, a read-only log text area and the client script that ties them
 * together. The target job and job node are kept in the console session, so the last call to
 * getUIComponent in a session sets them for every instance in that session.
 */
@Copyright("\n\n" +
"Licensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class LogsPanelTask extends NavTaskAdapter {

	/**
	 * Key of the target job in the console session, so each session keeps its own; set by
	 * getUIComponent through setTargetJob.
	 */
	private static final String TARGET_JOB_KEY = LogsPanelTask.class.getName() + ".targetJob";
	
	private static final String CLASS = LogsPanelTask.class.getName();
	private static final String PKG = LogsPanelTask.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger(PKG);
	/**
	 * This key is used in two stores: the console session through get/setTargetJobNode, and the
	 * faces external session map, which getInstance reads.
	 */
	private static final String TARGET_JOB_NODE_KEY = CLASS + ".targetJobNode";
	/**
	 * Base name passed to ResourceBundle.getBundle by both constructors, for the labels built in
	 * getUIComponent.
	 */
	private static String viewResourcesBundleName = 
		"com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";

	/**
	 * Passed to UIFacesUtils.addAjaxifiedButton as the id of the button that filterLevelChanged
	 * clicks.
	 */
	protected static final String LOGS_TAB_REFRESH_BUTTON_ID = "logsTab_refreshButton";
	/**
	 * Same string as the id given to the log text area in getUIComponent.
	 */
	protected static final String LOG_TEXT_ID = "logText";
    /**
     * Id of the hidden input placed next to the text area; its client id is handed to the client
     * functions with the text area's.
     */
    protected static final String LOG_TEXT_HIDDEN_INPUT_ID = "logTextAreaHiddenInput";   
    /**
     * Names of the two generated wrapper functions; the onscroll and body onload behaviors call
     * them with these exact names.
     */
    private static final String onStartFctName = "preLogsPanelOnStart";
    private static final String onCompleteFctName = "preLogsPanelOnComplete";

	public String m_logString = null;
	private Locale m_currentLocale;
    private ResourceBundle m_viewResources = null;
    /**
     * Captured at construction and used later by getUIComponent for addAjaxRefreshSubmit. Other
     * steps there fetch FacesContext.getCurrentInstance again.
     */
    private FacesContext facesContext;
    
    /**
     * The target job node is kept in the console session under TARGET_JOB_NODE_KEY.
     * getUIComponent also stores it in the faces session map, and getInstance reads that copy, so
     * getUIComponent has to run before getInstance is called.
     */
    public static JobNode getTargetJobNode() {
		return (JobNode)UsmcUIUtils.getConsoleSessionAttribute(TARGET_JOB_NODE_KEY);
	}

	public static void setTargetJobNode(JobNode targetJobNode) {
		UsmcUIUtils.setConsoleSessionAttribute(TARGET_JOB_NODE_KEY, targetJobNode);
	}
    
	/**
	 * Set by LogsTableInitialSelectionValueBinding.setValue from the navigator's selection;
	 * getActivationRecordLogs uses only element 0 and casts it to JobHistoryNode.
	 */
	private List<INavNode> m_nodes = null;
	/**
	 * Starts at ALL; the filter menu's LogFilterLevelBinding is given this task, and
	 * getActivationRecordLogs calls matches on it for each message.
	 */
	private FilterLevel m_filterLevel = FilterLevel.ALL;

	public List<INavNode> getM_nodes() {
		return m_nodes;
	}

	public void setM_nodes(final List<INavNode> mnodes) {
		this.m_nodes = mnodes;
	}
	
	/**
	 * Both constructors need a current FacesContext with a view root. The locale is fixed here, so
	 * labels and log dates use the locale of the request that created the task.
	 */
	public LogsPanelTask(String id){
		super(id);
		this.facesContext = FacesContext.getCurrentInstance();
        this.m_currentLocale = facesContext.getViewRoot().getLocale();
        this.m_viewResources =  ResourceBundle.getBundle(getConsoleResourcesBundleName(),
                m_currentLocale);        
	}

	public LogsPanelTask(String id, boolean targeted, boolean multiTargeted,
			int uiWeight, int sortWeight) {
		super(id, targeted, multiTargeted, uiWeight, sortWeight);	
		this.facesContext = FacesContext.getCurrentInstance();
        this.m_currentLocale = facesContext.getViewRoot().getLocale();
        this.m_viewResources =  ResourceBundle.getBundle(getConsoleResourcesBundleName(),
                m_currentLocale);
        
	}
	

	/**
	 * Reads the job stored by the most recent getUIComponent in this console session; returns null
	 * if none has run.
	 */
	public static IJob getTargetJob() {
		return (IJob)UsmcUIUtils.getConsoleSessionAttribute(TARGET_JOB_KEY);
	}

	public void setTargetJob(IJob targetJob) {
		UsmcUIUtils.setConsoleSessionAttribute(TARGET_JOB_KEY, targetJob);
	}

	/**
	 * Builds a fresh component tree on each call and updates the session's target job and job node
	 * first. The target context has to be a JobNode, or the cast fails.
	 */
	@Override
	public Object getUIComponent() {
		
		String method = "getUIComponent";
	
		Object ui = null;
		
		JobNode jn = (JobNode)getTargetContext();
		setTargetJobNode(jn);
		// The faces session map copy is the one getInstance reads; the console session copy is the
		// one getTargetJobNode reads.
		FacesContext.getCurrentInstance().getExternalContext().getSessionMap().put(TARGET_JOB_NODE_KEY, jn);
		IJob job = jn.getJob();
		setTargetJob(job);
		
		// Getting the target job's unique id so it gets saved in the session.
		String jobNodeUniqueId = jn.getNodeId().getUniqueId();
		if (logger.isLoggable(Level.FINEST)){
			logger.logp(Level.FINER, CLASS, method, 
					"The Job Node Unique Id being saved away is: " + jobNodeUniqueId);
		}
		// One console session entry is kept per job node unique id. A stored node is replaced only
		// when it is not equal to the current one, and equal nodes are left in place.
		JobNode sessionJN = (JobNode) UsmcUIUtils.getConsoleSessionAttribute(jobNodeUniqueId);
		if (sessionJN == null){
			UsmcUIUtils.setConsoleSessionAttribute(jobNodeUniqueId, jn);			
		} else {
			if (!sessionJN.equals(jn)){
				UsmcUIUtils.removeConsoleSessionAttribute(jobNodeUniqueId);
				UsmcUIUtils.setConsoleSessionAttribute(jobNodeUniqueId, jn);
			}
		}

    	HtmlPanelGrid targetPanelGrid = new HtmlPanelGrid();
        targetPanelGrid.setWidth("100%");
        targetPanelGrid.setId("logspanelgrid");
        targetPanelGrid.setColumns(1);
        targetPanelGrid.setCellspacing("5");
        targetPanelGrid.setCellpadding("5");
        // The grid id "logspanelgrid" is also the navigator's ajax target below, so navigator ajax
        // requests refresh this whole grid.
        UIFacesUtils.addAjaxRefreshSubmit(facesContext, targetPanelGrid);

        UINavigator logsNavWidget = new UINavigator();
        logsNavWidget.setId("logsNavWidget");
        logsNavWidget.setHomeParms("PROPTARGET=" + jobNodeUniqueId);
        logsNavWidget.setModelID("USMI");
        logsNavWidget.setHomeID("SCHED_LOG");
        logsNavWidget.setWidth("100%");
        logsNavWidget.setIncludeMapView(false);
        // The initialSelection binding writes the navigator's selection into m_nodes and reads it
        // back, which is what getActivationRecordLogs formats.
        logsNavWidget.setValueBinding("initialSelection", new LogsTableInitialSelectionValueBinding(this));
        logsNavWidget.setIncludeAjax(true);
        logsNavWidget.setAjaxTargetId("logspanelgrid");
        logsNavWidget.setIncludeContextChooser(false);
        logsNavWidget.setIncludeFilter(true);
        logsNavWidget.setIncludeNavigationalHistory(true);
        logsNavWidget.setIncludePropertiesView(true);
        logsNavWidget.setIncludeSearch(true);
        logsNavWidget.setIncludeSort(true);
        logsNavWidget.setIncludeToolbar(true);
        logsNavWidget.setNonNavigationTasksAllowed(true);
        logsNavWidget.setIncludeEmptyRows(false);
        
        HtmlOutputText instructions = new HtmlOutputText();
        instructions.setId("instructions_label");
        instructions.setValue(getConsoleResources().getString("instructions_logs"));
        targetPanelGrid.getChildren().add(instructions);
        targetPanelGrid.getChildren().add(logsNavWidget);
  
        HtmlPanelGrid logPanelGrid = new HtmlPanelGrid();
        logPanelGrid.setId("logpanelgrid");
        logPanelGrid.setStyle("width:100%");
        logPanelGrid.setColumns(1);
        logPanelGrid.setCellspacing("3");
        logPanelGrid.setCellpadding("0");
        targetPanelGrid.getChildren().add(logPanelGrid);
        	
        HtmlPanelBox logHeaderLayout = new HtmlPanelBox();
        logHeaderLayout.setId("logsTab_logHeaderLayout");
        logHeaderLayout.setCellpadding("0");
        logHeaderLayout.setCellspacing("0");
        logHeaderLayout.setLayout("lineDirection");
        logHeaderLayout.setWidth("100%");
        logPanelGrid.getChildren().add(logHeaderLayout);
        
        HtmlOutputText header = new HtmlOutputText();
        header.setId("logheader");
        header.setValue(getConsoleResources().getString("activations_logs"));
        logHeaderLayout.getChildren().add(header);
        
        HtmlPanelBox comboBoxLayout = new HtmlPanelBox();
        comboBoxLayout.setId("logsTab_comboBoxLayout");
        comboBoxLayout.setCellpadding("0");
        comboBoxLayout.setCellspacing("0");
        comboBoxLayout.setLayout("lineDirection");
        logHeaderLayout.getChildren().add(comboBoxLayout);
        
        HtmlOutputText comboBoxLabel = new HtmlOutputText();
        comboBoxLabel.setId("logsTab_combobox" + "Label");
        comboBoxLabel.setValue(getConsoleResources().getString("LOGS_TAB_MESSAGE_FILTER"));
        comboBoxLayout.getChildren().add(comboBoxLabel);
        
        // The trailing underscore makes each item id the menu id plus the FilterLevel string,
        // which keeps the ids unique within the menu.
        String ID_COMBO_BOX = "logsTab_combobox" + "_";
        
        UISelectItem choiceAll = new UISelectItem();
        choiceAll.setId(ID_COMBO_BOX + FilterLevel.ALL.toString());
        choiceAll.setItemDisabled(false);
        choiceAll.setItemLabel(getConsoleResources().getString("LOGS_TAB_FILTER_ALL"));
        choiceAll.setItemValue(FilterLevel.ALL.toString());
        
        UISelectItem choiceSevere = new UISelectItem();
        choiceSevere.setId(ID_COMBO_BOX + FilterLevel.SEVERE.toString());
        choiceSevere.setItemDisabled(false);
        choiceSevere.setItemLabel(getConsoleResources().getString("LOGS_TAB_FILTER_ERRORS"));
        choiceSevere.setItemValue(FilterLevel.SEVERE.toString());
        
        UISelectItem choiceWarning = new UISelectItem();
        choiceWarning.setId(ID_COMBO_BOX + FilterLevel.WARNING.toString());
        choiceWarning.setItemDisabled(false);
        choiceWarning.setItemLabel(getConsoleResources().getString("LOGS_TAB_FILTER_WARNINGS"));
        choiceWarning.setItemValue(FilterLevel.WARNING.toString());
        
        UISelectItem choiceInformation = new UISelectItem();
        choiceInformation.setId(ID_COMBO_BOX + FilterLevel.INFORMATION.toString());
        choiceInformation.setItemDisabled(false);
        choiceInformation.setItemLabel(getConsoleResources().getString("LOGS_TAB_FILTER_INFORMATIONAL"));
        choiceInformation.setItemValue(FilterLevel.INFORMATION.toString());
        
        HtmlSelectOneMenu comboBox = new HtmlSelectOneMenu();
        // Immediate makes JSF apply the chosen level in the apply-request-values phase, before
        // other inputs are validated.
        comboBox.setImmediate(true);
        comboBox.setStyle("margin-left:1em;");
        comboBox.setId(ID_COMBO_BOX);
        comboBox.setValueBinding("value", new LogFilterLevelBinding(this));
        comboBox.getChildren().add(choiceAll);
        comboBox.getChildren().add(choiceSevere);
        comboBox.getChildren().add(choiceWarning);
        comboBox.getChildren().add(choiceInformation);         
        // filterLevelChanged is defined in the generated script below. It starts the client
        // handler and then clicks the refresh button, so a level change triggers a refresh.
        comboBox.setOnchange("return filterLevelChanged(this, event);");
        comboBoxLayout.getChildren().add(comboBox);
        
        	
        HtmlInputTextarea logTextArea = new HtmlInputTextarea();
        logTextArea.setId("logText");
        logTextArea.setStyle("width:100%");
        logTextArea.setRows(15);
        // Read-only because the value comes from LogTextAreaValueBinding; the user only views it.
        logTextArea.setReadonly(true);
        logTextArea.setValueBinding("value", new LogTextAreaValueBinding(this));
        logPanelGrid.getChildren().add(logTextArea);
        
        // Add an onScroll event to the textarea that calls the preLogsPanelOnStart() function.
        String event = "onscroll";
        Object behaviorAction = null;
        String onActionFunction = onStartFctName + "();";
        Object target = null;
        Object targetAction = null;
        Boolean rendered = Boolean.TRUE;
        // A null target attaches the onscroll behavior to the text area itself, calling the
        // no-argument preLogsPanelOnStart wrapper.
        UIFacesUtils.addBehavior(logTextArea, event, behaviorAction, onActionFunction, target, 
        		targetAction, rendered);
        
        
        FacesContext context = FacesContext.getCurrentInstance();
        // The button receives the log grid and the outer grid as arguments. filterLevelChanged
        // finds it by the id from logsPanelBean.refreshButtonId.
        HtmlCommandExButton refreshButton = UIFacesUtils.addAjaxifiedButton(context, LOGS_TAB_REFRESH_BUTTON_ID, logPanelGrid,
                        targetPanelGrid, "", null, true, true);
        logPanelGrid.getChildren().add(refreshButton);        
        
        // The wrappers give the behaviors fixed function names with no arguments. They forward the
        // text area and hidden input client ids to logsPanelOnStart and logsPanelOnComplete.
        StringBuilder onStart = new StringBuilder();
        onStart.append("function ").append(onStartFctName).append("() {");
        onStart.append("  logsPanelOnStart('#{logsPanelBean.logTextAreaClientId}', '#{logsPanelBean.logTextAreaHiddenInputClientId}');");
        onStart.append("};");

        StringBuilder onComplete = new StringBuilder();
        // The body onload behavior calls this wrapper with no argument, so isAjax is undefined on
        // a plain page load.
        onComplete.append("function ").append(onCompleteFctName).append("(isAjax) {");
        onComplete.append("  logsPanelOnComplete('#{logsPanelBean.logTextAreaClientId}', '#{logsPanelBean.logTextAreaHiddenInputClientId}', isAjax);");
        onComplete.append("};");

        //  Add an onLoad event on the body that calls the preLogsPanelOnComplete() function.
        event = "onload";
        behaviorAction = null;
        onActionFunction = onCompleteFctName + "();";
        // Unlike the onscroll behavior, this one names "#body" as its target, so it fires on page
        // load rather than on a text area event.
        target = "#body";
        targetAction = null;
        rendered = Boolean.TRUE;
        UIFacesUtils.addBehavior(logTextArea, event, behaviorAction, onActionFunction, target, 
        		targetAction, rendered);
               
        UIScript javascript = new UIScript();
        javascript.setId("logsTab_javascript");
        javascript.getAttributes().put("type", "text/javascript");
        String scriptStringValue = "\n" + 
        		"function filterLevelChanged(thisObj, thisEvent) {\n" +
        		  "  var refreshButton = document.getElementById('#{logsPanelBean.refreshButtonId}');\n" + 
        		  "  logsPanelOnStart('#{logsPanelBean.logTextAreaClientId}', '#{logsPanelBean.logTextAreaHiddenInputClientId}', true);\n" +
          		  "  refreshButton.click();\n" +
        		"};\n" + onStart.toString() + onComplete.toString();
        // The script text, including its #{logsPanelBean...} references, becomes a value binding.
        // Those references are resolved when the script's value is read, not here.
        javascript.setValueBinding("value", context.getApplication().createValueBinding(scriptStringValue));
        
        HtmlInputHidden inputHidden = new HtmlInputHidden();
        inputHidden.setId(LOG_TEXT_HIDDEN_INPUT_ID);
        logPanelGrid.getChildren().add(inputHidden);
        // The script is the last child of the outer grid, after the navigator and log grid.
        targetPanelGrid.getChildren().add(javascript);

        ui = targetPanelGrid;
	
		return ui;
	}

	
	public FilterLevel getFilterLevel() {
		return m_filterLevel;
	}

	public void setFilterLevel(FilterLevel filterLevel) {
		this.m_filterLevel = filterLevel;
	}

	/**
	 * Returns 6, the same task type as SchedulerPropertyTabTask.
	 */
	public int getTaskType() {
		return 6;
	}
	
	/**
	 * Adds only entry and exit tracing at FINEST around the inherited run.
	 */
	@Override
	public void run(Map map) throws NavException {

		final String methodName = "run";
		if (logger.isLoggable(Level.FINEST))
			logger.entering(CLASS, "run");

		super.run(map);
		
		if (logger.isLoggable(Level.FINEST)) {			
			logger.exiting(CLASS, "run");
		}
	}
	
	public String getLogString() {
		return m_logString;
	}

	public void setLogString(String logString) {
		this.m_logString = logString;
	}
	
	/**
	 * Get the logs task of the current target job node
	 */
		public static LogsPanelTask getInstance() {
			
			LogsPanelTask logspaneltask = null;
			
			// Takes the task from the session's target job node, which getUIComponent sets.
			JobNode sessionTarget = (JobNode) FacesContext.getCurrentInstance().getExternalContext()
					.getSessionMap().get(TARGET_JOB_NODE_KEY);
			// Throws NullPointerException when no job node has been stored in the faces session
			// map. The result is whatever task that node holds, which need not be the instance
			// that built the panel.
			logspaneltask = sessionTarget.getLogsTabTask();
			
			return logspaneltask;
		}

		/**
		 * Returns "" when m_nodes is null or the activation has no log list. Otherwise each kept
		 * entry adds a line that begins with a newline. For an entry at level L, element E and
		 * message "<html>Done</html>" the text is newline, long date, "-", the level label,
		 * ":L-MEID:E--", the message label, ": Done".
		 */
		public String getActivationRecordLogs() {
			final String METHOD = "getActivationRecordLogs";
			
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(CLASS, "getActivationRecordLogs");
			}
			
			if (m_nodes != null) {
				IJobActivation act = ((JobHistoryNode) m_nodes.get(0))
						.getActivation();
				// Logs are fetched in the locale fixed at construction.
				List<IJobActivationLog> logsList = act.getJobActivationLogs(this.m_currentLocale);
				StringBuilder logString = new StringBuilder();
				if (logsList != null) {
					for (IJobActivationLog ijal : logsList) {
						
						String message = ijal.getMessage();
						
						if(message != null) {
							String searchLaunchingMessage = "launchingPortletSessionID_";
							
							// Tags are stripped only when both the opening and closing tag appear,
							// and then every occurrence is removed.
							if (message.contains("<html>") && message.contains("</html>")) {
								message = message.replaceAll("<html>", "");
								message = message.replaceAll("</html>", "");
							}

							// Messages containing either marker string are always dropped; the
							// rest are kept only if the filter level matches them.
							if ((message.indexOf(searchLaunchingMessage) == -1) && 
									(message.indexOf("SHOW_TARGETS_PAGE") == -1)&&
									m_filterLevel.matches(message)){
								logString.append("\n");
								// The date uses LONG date and time styles in the task's locale.
								logString.append(SimpleDateFormat.getDateTimeInstance(
										DateFormat.LONG, DateFormat.LONG, this.m_currentLocale)
										.format(ijal.getDate()));
								logString.append("-");
								logString.append(SchedulerUIStringFetcher.getString(
										"level",this.m_currentLocale));
								logString.append(":");
								logString.append(ijal.getLevel());
								logString.append("-MEID:"); 
								logString.append(ijal.getManageableElementID());
								logString.append("--");
								logString.append(SchedulerUIStringFetcher.getString(
										"message", this.m_currentLocale));
								logString.append(": ");
								logString.append(message);	
							}
						}
					}
					if (logger.isLoggable(Level.FINER)) {
						logger.exiting(CLASS, "getActivationRecordLogs", 
								logString.toString());
					}
					return logString.toString();
				} else {
					return "";
				}
			}
			return "";
		}
		
	    private String getConsoleResourcesBundleName() {
	        return LogsPanelTask.viewResourcesBundleName;
	    }

	    private ResourceBundle getConsoleResources() {
	        return this.m_viewResources;
	    }

}
