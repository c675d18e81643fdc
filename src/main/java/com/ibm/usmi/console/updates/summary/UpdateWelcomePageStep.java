/*
 * Builds the welcome-page step that links to the update-product task and shows the state of the
 * newest install job, any pending restart and, on an appliance, missing FSM updates. The
 * constructor decides whether the step is displayed and registers it as a job listener.
 * getStepContent lays out the panel once, and buildContentPanel fills it with boxes whose
 * "rendered" and "value" attributes are bound back to this object's getters. refreshJob recomputes
 * the flags those getters read. It runs when the panel is built, from a polling thread while the
 * background check is unfinished, and from a timer task that job events schedule, which then asks
 * the listener to redraw. cleanUp deregisters the listener and cancels any pending timer.
 */
package com.ibm.usmi.console.updates.summary;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.icu.text.DateFormat;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateBaseValueBinding;
import com.ibm.usmi.console.updates.UpdateBaseVariableBinding;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateOEMUtility;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskUtility;
import com.ibm.usmi.console.updates.tasks.UpdateProductUserInterfaceTask;
import com.ibm.usmi.console.updates.tasks.UpdateRestartApplianceUserInterfaceTask;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.welcome.IWelcomeStepChangeListener;
import com.ibm.usmi.console.welcome.IWelcomeStepExtension;
import com.ibm.usmi.console.welcome.WelcomeStepComponent;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtilsHelpButtonMethodBinding;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.tasks.commands.ValidateFSMUpgradeCL;
import com.ibm.usmi.services.updates.util.EndpointUtilities;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * Welcome page step component for update manager.
 */
@Copyright(
		"\n\n" +
		"Licensed Materials - Property of Acme Systems\n\n" +
		"(C) Copyright Acme Systems 2010, 2014 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Acme Systems.\n\n\n")
public class UpdateWelcomePageStep extends WelcomeStepComponent implements IWelcomeStepExtension, IJobListener
{
	private static final Logger m_logger = UpdateConsolePlugin.getLogger();	
	
	/**
	 * Restart state read from system properties by getRestart. SERVER can come from either
	 * property, and SYSTEM only from the appliance property.
	 */
	private enum RESTART
    {
    	NONE, SERVER, SYSTEM
    }
	
	// these constants control the spacing in the UI
	private static final int MARGIN_GRAPHIC_RIGHT = 7;
	/**
	 * Pixel sizes for the gap under the description text and to the right of each 16x16 status or
	 * help icon.
	 */
	private static final int MARGIN_DESCRIPTION_BOTTOM = 2;
	private static final int MARGIN_ICON_RIGHT = 3;
	
	private static final int REFRESH_INTERVAL = 20000; // 20 seconds
	
	/**
	 * Guards the check-and-schedule step in refresh, so that at most one refresh TimerTask is
	 * pending at a time.
	 */
	private final Object LOCK = new Object();
	private TimerTask m_timerTask = null; // TimerTask used for refreshing
	private Timer m_timer = null; // Timer that runs m_timerTask
	
	private RESTART m_restart = RESTART.NONE; // the type of restart needed. NONE, SERVER, SYSTEM
	
	/**
	 * Kept as a field so buildContentPanel can clear and refill it without rebuilding the outer
	 * grid.
	 */
	private HtmlPanelGrid m_contentPanel = null;
	/**
	 * Set by addChangeListener and cleared by removeChangeListener. While it is null, refresh does
	 * nothing and a pending timer task skips its work.
	 */
	private IWelcomeStepChangeListener m_listener = null;
	
	/**
	 * Holds the ID of the job chosen by refreshJob. It is read by getCompletionText and is also
	 * the action of the "display properties" link.
	 */
	private UpdateWelcomeJobPropertiesBinding m_jobPropertiesBinding = null;
	
	private boolean m_isFailed = false;	// true if we found a failed job
	private boolean m_isActive = false; // true if we found an active job
	private boolean m_isUpdated = false; // true if we found a completed job
	private boolean m_isMissingUpdate = false;	// true if the FSM still needs updates.
	/**
	 * The polling thread in buildContentPanel waits CHECK_INTERNAL ms per pass for at most
	 * MAX_TIMEOUT passes: 360 x 10000 ms = 3600 s, so about one hour plus the time spent in
	 * refreshJob.
	 */
	private final int MAX_TIMEOUT = 360;
	private final int CHECK_INTERNAL = 10000;
	
	/**
	 * System properties that getRestart reads. When the appliance property is set, it takes
	 * precedence over the other one.
	 */
	private static final String PROPERTY_UPDATES_STATUS = "com.ibm.director.updates.director.status";
	private static final String PROPERTY_APPLIANCE_UPDATES_STATUS = "com.ibm.director.updates.appliance.status";
	
	/**
	 * The step is shown only when the update-product task is registered, is not hidden, and passes
	 * isUserAuthorized for the current user. If any of these fails, it is hidden.
	 */
	public UpdateWelcomePageStep()
	{
		setStepType(StepType.NUMBERED);
		setStepId("com.ibm.usmi.console.welcome.gettingstarted.UpdateWelcomeStepExt");
		// determine if task visible
		ITaskService taskService = MgrUpdatesConsoleBundleActivator.getDefault()
																   .getTaskService();
		ITask updateTask = taskService.getByTaskID("com.ibm.usmi.console.updates.updateproduct");
		if(updateTask != null && !updateTask.isHidden() && isUserAuthorized(updateTask))
		{
			setDisplayed(true);
		}
		else
		{
			setDisplayed(false);
		}
		
		// Registration makes the jobActivation callbacks below fire. cleanUp deregisters it.
		UsmiService.Job.registerJobListener(this);
	}
	
	@Override
	public UIComponent getStepContent()
    {
		final String methodName = "getStepContent";
		if(m_logger.isLoggable(Level.FINER)) 
		{
			m_logger.entering(getClass().getName(), methodName);
		}
		
		// Two columns: the product icon goes in the left cell and m_contentPanel in the right one.
		HtmlPanelGrid mainPanel = new HtmlPanelGrid();
	    mainPanel.setId("uMain");
	    mainPanel.setColumns(2);	 
	    mainPanel.setCellpadding("0");
	    mainPanel.setCellspacing("0");
	    mainPanel.setBorder(0);   
	    mainPanel.setWidth("100%");

	    //icon for update step
	    ITaskService taskService = MgrUpdatesConsoleBundleActivator.getDefault()
		   													       .getTaskService();
	    UpdateProductUserInterfaceTask updateTask = (UpdateProductUserInterfaceTask)taskService.getByTaskID("com.ibm.usmi.console.updates.updateproduct");
	    String label = updateTask.getTitle(UpdateBaseBean.getLocale());
	    HtmlGraphicImageEx icon = new HtmlGraphicImageEx();
	    icon.setId("updateStepIcon");
	    icon.setUrl(UpdateOEMUtility.getUpdateProductIcon());
	    icon.setAlt(label);
	    icon.setStyleClass("graphicImageEx");
	    icon.setWidth("54");
	    icon.setHeight("54");
	    icon.setBorder("0");
	    icon.setStyle("margin-right: " + MARGIN_GRAPHIC_RIGHT + "px");
	    // With no icon URL, the image stays in the tree but is not rendered, so the content panel
	    // still takes the second column.
	    if(icon.getUrl() == null)
	    { //no icon, don't render
	    	icon.setRendered(false);
	    }
	    mainPanel.getChildren().add(icon);
	    
	    m_contentPanel = new HtmlPanelGrid();
	    m_contentPanel.setId("uContentPanel");
	    m_contentPanel.setColumns(1);
	    m_contentPanel.setCellpadding("0");
	    m_contentPanel.setCellspacing("0");
	    m_contentPanel.setBorder(0);   
	    m_contentPanel.setWidth("100%");
	    mainPanel.getChildren().add(m_contentPanel);
	    
	    // Fills the panel and also calls refreshJob, so the flags are set before the first render.
	    buildContentPanel();
	    
	    return mainPanel;
    }

	/**
	 * Rebuilds the whole content panel. It adds the task link and description, then the status
	 * boxes in a fixed order: failure/active, restart, updated, default help (non-appliance), and
	 * missing update (appliance). Whether each box shows is decided at render time by a binding to
	 * one of this class's getters, not here. The method also starts a background polling thread
	 * when the check status needs it.
	 */
	private void buildContentPanel()
	{
		final String methodName = "buildContentPanel";
		if(m_logger.isLoggable(Level.FINER)) 
		{
			m_logger.entering(getClass().getName(), methodName);
		}
		
		// Clearing first lets a repeated call replace the children instead of adding a second copy
		// of every component.
		m_contentPanel.getChildren().clear();
		
		// Decided once per build. Appliance and non-appliance servers get different help and
		// restart boxes below.
		boolean isAppliance = isLocalAppliance();
		
		String product = ProductInfoGlobalizationService.getString(
				                      "FULL_PRODUCT_NAME", UpdateBaseBean.getLocale());
		ITaskService taskService = MgrUpdatesConsoleBundleActivator.getDefault().getTaskService();
		UpdateProductUserInterfaceTask updateTask = (UpdateProductUserInterfaceTask)taskService.getByTaskID("com.ibm.usmi.console.updates.updateproduct");
		String label = updateTask.getTitle(UpdateBaseBean.getLocale());
		// The link's action runs the update-product task through UpdateWelcomeTaskBinding. The
		// same component is passed as both parent arguments.
		HtmlPanelBox link = (HtmlPanelBox) UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(),
	                "duUpdateLink", m_contentPanel, m_contentPanel, label, label,
	                new UpdateWelcomeTaskBinding(updateTask), false);
	    link.setStyle("font-size:140%; font-weight:bold");
	    
	    //description
	    label = UpdateStringFetcher.getString("WELCOME_STEP_DESCRIPTION",
	            									 	  UpdateBaseBean.getLocale(),
	            									 	  product, product);
	    HtmlOutputText text = new HtmlOutputText();
	    text.setId("duUpdateDescription");
	    text.setStyleClass("outputText");
	    text.setStyle("margin-top: 1px; margin-bottom: " + MARGIN_DESCRIPTION_BOTTOM + "px;");
	    text.setValue(label);
	    m_contentPanel.getChildren().add(text);
	    
	    String contextPath = FacesContext.getCurrentInstance().getExternalContext().getRequestContextPath();
	    //FSM help link
	    HtmlPanelBox fsmBox = null;
	    // Appliance only: a help icon plus a link that opens the FSM help topic.
	    if(isAppliance){
	    	fsmBox = new HtmlPanelBox();
	    	fsmBox.setId("fsmUpdateBox");
	    	fsmBox.setCellpadding("0");
	        fsmBox.setCellspacing("0");
	        fsmBox.setLayout("lineDirection");  
	    	HtmlGraphicImageEx image = new HtmlGraphicImageEx();
		    image.setId( "fsmHelpLinkIcon" );
		    image.setValue(contextPath + "/images/HelpIcon.gif");  
		    image.setAlt(UpdateStringFetcher.getString("UPDATE_PRODUCT_LEARN_MORE", UpdateBaseBean.getLocale()) );    
		    image.setStyleClass("graphicImageEx");
		    image.setWidth("16" );
		    image.setHeight("16" );
		    image.setBorder("0" );
		    image.setStyle("margin-right: " + MARGIN_ICON_RIGHT + "px;" );
		    fsmBox.getChildren().add(image);
		    label = UpdateStringFetcher.getString("UPDATE_LEARN_MORE_FSM",
				 											  UpdateBaseBean.getLocale(),
				 											  product);
		    INavHelpId helpId = NavHelpIdService.getInstance().getTaskHelpId("update.manager.fsm.help.id");
		    UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(),
	                "fsmLearnLink", fsmBox, fsmBox, label, label,
	                new UsmcUIUtilsHelpButtonMethodBinding(helpId), false);
		    // The box is always built, but it is only added when the help ID resolves. Otherwise
		    // it is dropped and a warning is logged.
		    if(helpId != null){
		    	m_contentPanel.getChildren().add(fsmBox);
		    }else{
		    	m_logger.warning("Task ID:update.manager.fsm.help.id is not found in " + fsmBox.getId() + ".");
		    }
	    }
	    
	    // Every binding below resolves a property name on this instance. For example,
	    // "activeOrFailed" matches isActiveOrFailed and "completionText" matches
	    // getCompletionText.
	    UpdateBaseValueBinding objectBinding = new UpdateBaseValueBinding(UpdateWelcomePageStep.class, this);
	    
	    //failure and active job status
	    HtmlPanelBox failureBox = new HtmlPanelBox();
	    failureBox.setId("updateFailureBox");
	    failureBox.setLayout("lineDirection");
	    failureBox.setCellpadding("0");
	    failureBox.setCellspacing("0");
	    // The whole failure/active row shows while the newest job is either running or failed.
	    // Inside it, exactly one of the two icons shows, as chosen by the "failed" and "active"
	    // bindings.
	    failureBox.setValueBinding("rendered", new UpdateBaseVariableBinding(objectBinding, "activeOrFailed", Boolean.class));
	    
	    //show an warning icon if failed job
	    UIComponent icon = createIcon("updateWarningIcon", 
		   			  				  NavImage.getConsoleImagePath("statusWarning_obj16.gif"),
		   			  				  UpdateStringFetcher.getString("WELCOME_STEP_STATUS_FAILED", UpdateBaseBean.getLocale()));
	    icon.setValueBinding("rendered", new UpdateBaseVariableBinding(objectBinding, "failed", Boolean.class));
	    failureBox.getChildren().add(icon);
	    
	    //show informational if active
	    icon = createIcon("updateInformationIcon",
	    				  NavImage.getConsoleImagePath("statusInformation_obj16.gif"),
	    				  UpdateStringFetcher.getString("WELCOME_STEP_STATUS_RUNNING", UpdateBaseBean.getLocale()));
	    icon.setValueBinding("rendered", new UpdateBaseVariableBinding(objectBinding, "active", Boolean.class));
	    failureBox.getChildren().add(icon);
	    
	    text = new HtmlOutputText();
	    text.setId("updateStatusText");
	    text.setStyleClass("outputText");
	    text.setStyle("margin-right: 0.5em;");
	    // The text switches between the running and the failed message through
	    // getActiveStatusText.
	    text.setValueBinding("value", new UpdateBaseVariableBinding(objectBinding, "activeStatusText", String.class));
	    failureBox.getChildren().add(text);
	    
	    label = UpdateStringFetcher.getString("WELCOME_STEP_DISPLAY_PROPERTIES",  UpdateBaseBean.getLocale());
	    // Starts with job ID 0. refreshJob replaces it with the ID of the newest matching job, or
	    // 0 again when none is found.
	    m_jobPropertiesBinding = new UpdateWelcomeJobPropertiesBinding(Long.valueOf(0L));
	    UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(),
	                "updateJobLink", failureBox, failureBox, label, label,
	                m_jobPropertiesBinding, false);
	    m_contentPanel.getChildren().add(failureBox);
	    
	    //restart server,updated, and default updates status links
	    HtmlPanelBox restartBox = new HtmlPanelBox();
	    restartBox.setId("restartServerUpdatesBox");
	    restartBox.setLayout("pageDirection");
	    restartBox.setCellpadding("0");
	    restartBox.setCellspacing("0");
	    // Bound to isRestart, so the restart row is hidden whenever a job is active or failed,
	    // even if a restart property is set.
	    restartBox.setValueBinding("rendered", new UpdateBaseVariableBinding(objectBinding, "restart", Boolean.class));
	    
	    HtmlPanelBox textBox = new HtmlPanelBox();
	    textBox.setId("updatesTextBox");
	    textBox.setLayout("lineDirection");
	    textBox.setCellpadding("0");
	    textBox.setCellspacing("0");
	    
	    icon = createIcon("updateRestartIcon", 
	   			  		  NavImage.getConsoleImagePath("statusWarning_obj16.gif"),
	   			  		  UpdateStringFetcher.getString("WELCOME_STEP_STATUS_RESTART", UpdateBaseBean.getLocale()));
	    textBox.getChildren().add(icon);
	    
	    text = new HtmlOutputText();
	    text.setId("updateRestartText");
	    text.setStyleClass("outputText");
	    text.setValue(UpdateStringFetcher.getString("WELCOME_STEP_STATUS_RESTART",  UpdateBaseBean.getLocale()));
	    textBox.getChildren().add(text);
	    restartBox.getChildren().add(textBox);
	    
	    HtmlPanelBox restartApplianceBox = new HtmlPanelBox();
	    restartApplianceBox.setId("restartApplianceBox");
	    restartApplianceBox.setLayout("lineDirection");
	    restartApplianceBox.setCellpadding("0");
	    restartApplianceBox.setCellspacing("0");
	    // The restart-appliance link shows only when isRestartAppliance finds the shutdown task, a
	    // SYSTEM restart and the user's permission.
	    restartApplianceBox.setValueBinding("rendered", new UpdateBaseVariableBinding(objectBinding, "restartAppliance", Boolean.class));
	    restartBox.getChildren().add(restartApplianceBox);
	    
	    ITask task = new UpdateRestartApplianceUserInterfaceTask();
	    UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(),
                "restartApplianceBoxLink", restartApplianceBox, restartApplianceBox, task.getDisplayInfo().getTitle(UpdateBaseBean.getLocale()),
                task.getDisplayInfo().getTitle(UpdateBaseBean.getLocale()), new UpdateWelcomeTaskBinding(task), false);
	    // Non-appliance only: a help link on restarts, bound to isRestartDirector. Because it sits
	    // inside restartBox, it also needs isRestart to be true.
	    if(!isAppliance){
    	    HtmlPanelBox restartLearnMoreBox = new HtmlPanelBox();
        	restartLearnMoreBox.setId("updateRestartLearnMoreBox");
    	    restartLearnMoreBox.setLayout("lineDirection");
    	    restartLearnMoreBox.setCellpadding("0");
    	    restartLearnMoreBox.setCellspacing("0");
        	restartLearnMoreBox.setValueBinding("rendered", new UpdateBaseVariableBinding(objectBinding, "restartDirector", Boolean.class));
        	restartBox.getChildren().add(restartLearnMoreBox);
        	HtmlGraphicImageEx learnMoreIcon = new HtmlGraphicImageEx();
        	learnMoreIcon.setId("restartsLearnMoreIcon");
        	learnMoreIcon.setValue(contextPath + "/images/HelpIcon.gif");  
        	learnMoreIcon.setAlt(UpdateStringFetcher.getString("UPDATE_PRODUCT_LEARN_MORE", UpdateBaseBean.getLocale()));
        	learnMoreIcon.setStyleClass("graphicImageEx");
        	learnMoreIcon.setStyle("margin-right: " + MARGIN_ICON_RIGHT + "px;" );
        	learnMoreIcon.setWidth("16" );
        	learnMoreIcon.setHeight("16" );
        	learnMoreIcon.setBorder("0");
        	restartLearnMoreBox.getChildren().add(learnMoreIcon);
        	label = UpdateStringFetcher.getString("UPDATE_PRODUCT_RESTARTHELP",
        			 									  UpdateBaseBean.getLocale(),
        								 				  product);
        	INavHelpId helpId = NavHelpIdService.getInstance().getTaskHelpId("com.ibm.usmi.console.updates.restartproduct");
        	UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(),
        			                "restartsLearnLink", restartLearnMoreBox, restartLearnMoreBox, label, label,
        			                new UsmcUIUtilsHelpButtonMethodBinding(helpId), false);
	    }
    	m_contentPanel.getChildren().add(restartBox);
	    
	    //updated box
	    HtmlPanelBox updatedBox = new HtmlPanelBox();
	    updatedBox.setId("updatesUpdatedBox");
	    updatedBox.setLayout("lineDirection");
	    updatedBox.setCellpadding("0");
	    updatedBox.setCellspacing("0");
	    // The success row shows only when the newest job completed and neither a failure/active
	    // row nor a restart row takes precedence.
	    updatedBox.setValueBinding("rendered", new UpdateBaseVariableBinding(objectBinding, "updated", Boolean.class));
	    
	    icon = createIcon("updateCompleteIcon",
	   			  		  NavImage.getConsoleImagePath("statusSuccess_obj16.gif"),
	   			  		  UpdateStringFetcher.getString("WELCOME_STEP_STATUS_COMPLETE", UpdateBaseBean.getLocale()));
	    updatedBox.getChildren().add(icon);
	    
	    text = new HtmlOutputText();
	    text.setId("updatedText");
	    text.setStyleClass("outputText");
	    text.setValueBinding("value", new UpdateBaseVariableBinding(objectBinding, "completionText", String.class));
	    updatedBox.getChildren().add(text);
	    m_contentPanel.getChildren().add(updatedBox);
	    // Non-appliance only: the default help row, bound to isDefault. It shows when none of the
	    // failure/active, restart and updated rows apply.
	    if(!isAppliance){
	    	//normal case, show default status
		    label = UpdateStringFetcher.getString("UPDATE_PRODUCT_RESTARTHELP",
													  UpdateBaseBean.getLocale(), product);
		    HtmlPanelBox restartsBox = new HtmlPanelBox();
		    restartsBox.setId("standardUpdateBox");
		    restartsBox.setCellpadding("0");
		    restartsBox.setCellspacing("0");
	        restartsBox.setLayout("lineDirection");  
	        restartsBox.setValueBinding("rendered", new UpdateBaseVariableBinding(objectBinding, "default", Boolean.class));
	    	HtmlGraphicImageEx image = new HtmlGraphicImageEx();
		    image.setId( "standardRestartsHelpLinkIcon" );
		    image.setValue(contextPath + "/images/HelpIcon.gif");  
		    image.setAlt(UpdateStringFetcher.getString("UPDATE_PRODUCT_LEARN_MORE", UpdateBaseBean.getLocale()));
		    image.setStyleClass("graphicImageEx");
		    image.setWidth("16" );
		    image.setHeight("16" );
		    image.setBorder("0" );
		    image.setStyle("margin-right: " + MARGIN_ICON_RIGHT + "px;" );
		    restartsBox.getChildren().add(image);
		    
		    INavHelpId helpId = NavHelpIdService.getInstance().getTaskHelpId("com.ibm.usmi.console.updates.restartproduct");
		    UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(),
	                "standardRestartsLearnLink", restartsBox, restartsBox, label, label,
	                new UsmcUIUtilsHelpButtonMethodBinding(helpId), false);
		    m_contentPanel.getChildren().add(restartsBox);
	    }
		
	    //Missing FSM update info
	    HtmlPanelBox validateBox = null;
	    // Appliance only: a warning row that names the path of the validation result file, bound
	    // to isMissingUpdate.
	    if(isAppliance){
	    	validateBox = new HtmlPanelBox();
		    validateBox.setId("validateFSMVersionBox");
		    validateBox.setLayout("lineDirection");
		    validateBox.setCellpadding("0");
		    validateBox.setCellspacing("0");
		    validateBox.setValueBinding("rendered", new UpdateBaseVariableBinding(objectBinding, "missingUpdate", Boolean.class));
		    
		    //show a warning icon if updates are missing
		    UIComponent warningIcon = createIcon("validateFSMVersionWarningIcon", 
			   			  				  			 				 NavImage.getConsoleImagePath("statusWarning_obj16.gif"),
			   			  				  			 				 UpdateStringFetcher.getString("VALIDATE_FSM_MISSING_UPDATES", 
			   			  				  			 						 				   UpdateBaseBean.getLocale(), 
			   			  				  			 						 				   ValidateFSMUpgradeCL.getResultFile().getAbsolutePath()));
		    validateBox.getChildren().add(warningIcon);
		    
		    text = new HtmlOutputText();
		    text.setId("validateFSMVersionText");
		    text.setStyleClass("outputText");
		    text.setValue(UpdateStringFetcher.getString("VALIDATE_FSM_MISSING_UPDATES", 
		    										    UpdateBaseBean.getLocale(), 
		    										    ValidateFSMUpgradeCL.getResultFile().getAbsolutePath()));
		     validateBox.getChildren().add(text);
		    m_contentPanel.getChildren().add(validateBox);
	    }
	    
	    //while the update check has not finished, poll in the background and refresh the job status
	    final int status = MgrUpdatesServerBundleActivator.getDefault().getCheckStatus();
	    // Values 2 and 3 skip polling. Any other value starts the thread, but the loop below only
	    // keeps going while the status is 0 or 1. For example, a status of 4 gives a single
	    // refreshJob call and an exit.
	    if(status != 3 && status != 2)
	    {
	    	if(m_logger.isLoggable(Level.FINE)) 
	    	{
			    m_logger.logp(Level.FINE, "UpdateWelcomePageStep", methodName, "status pass when user launch the GUI : " + status);
			}
		    Runnable r = new Runnable() {
		        public void run(){
		        	try{
			        	// Each pass counts as one try even when the sleep is interrupted. The
			        	// interruption is logged and the loop goes on rather than ending the
			        	// thread.
			        	int timeout = 0;
			        	//keep waiting while the check status is 0 or 1
				        while(timeout < MAX_TIMEOUT && (MgrUpdatesServerBundleActivator.getDefault().getCheckStatus() == 1
				           		  || MgrUpdatesServerBundleActivator.getDefault().getCheckStatus() == 0)){
				           	try{
				           		// The sleep comes before the refresh, so the first background
				           		// refresh happens about 10 seconds after launch. The synchronous
				           		// refreshJob at the end of this method covers the time before
				           		// that.
				           		Thread.sleep(CHECK_INTERNAL);
				           		refreshJob();
				           	}catch (InterruptedException e) {
				           		m_logger.logp(Level.WARNING, "UpdateWelcomePageStep", "start", 
				                              "Exception happens when wait for timeout.", e);
				            }
					           	if(m_logger.isLoggable(Level.FINEST))
					    	    {
					        	    m_logger.logp(Level.FINEST, "UpdateWelcomePageStep", "start", "Wait for validation complete, current count : " + timeout);	    	
							    }
					           	timeout++;
				        }
				        // Reaching MAX_TIMEOUT only logs the status that was still pending. The
				        // final refreshJob below still runs.
				        if(timeout >= MAX_TIMEOUT)
				        {
				           	m_logger.logp(Level.WARNING, "UpdateWelcomePageStep", methodName, "Timeout hits, current status is : " + MgrUpdatesServerBundleActivator.getDefault().getCheckStatus());
				        }
				           
				        if(m_logger.isLoggable(Level.FINEST))
				        { 
				         	m_logger.logp(Level.FINEST, "UpdateWelcomePageStep", methodName, "Current status for FSM version check: " + MgrUpdatesServerBundleActivator.getDefault().getCheckStatus());	    	
	    	            }
		        	}catch (final Exception e) {
        				m_logger.logp(Level.WARNING, "UpdateWelcomePageStep", methodName, "Unexpected exception happens during check the auto-check status.", e);
        			}
		        	// Placed outside the try, so the flags are refreshed once more after a
		        	// timeout, after a normal finish, or after an unexpected exception.
		        	refreshJob();
		        }
		    };
		    // A plain non-daemon thread with a fixed name. It ends by itself when the loop stops.
		    Thread t = new Thread(r, "CheckFSMVersionStatusThread");
		    t.start();
	    }else { 
	    	if(m_logger.isLoggable(Level.FINEST))
	    	{
	    		m_logger.logp(Level.FINEST, "UpdateWelcomePageStep", methodName, "No need to refresh the GUI as the status is no need to check.");
	    	}
	    }
	    // Sets the flags at once so the first render shows the current job and restart state.
	    refreshJob();
	}
	
	
	/**
	 * Returns false when no management server is found, or when the appliance check throws
	 * anything. The error is logged at SEVERE.
	 */
	private boolean isLocalAppliance(){
		boolean isAppliance = false;
		IManageableComponent server = EndpointUtilities.getManagementServer();
		if(server != null){
			try{
				isAppliance = EndpointUtilities.isAppliance(server);
			}catch(Throwable t){
				m_logger.logp(Level.SEVERE, this.getClass().getName(), "exception", "Exception in welcome page step", t);
			}
		}
		return isAppliance;
	}
	
	public WelcomeStepComponent getStepComponent()
    {
		return this;
    }
	
	/**
	 * Returns true only when authorizeTask returns normally. A MessageException counts as not
	 * authorized, and any other exception reaches the caller.
	 */
	private boolean isUserAuthorized(ITask task)
	{
		final String methodName = "isUserAuthorized";
		boolean isAuthorized = false;
		
		try
		{
			UsmiService.Task.authorizeTask(task);
			isAuthorized = true;
		}
		catch(MessageException e)
		{
			if(m_logger.isLoggable(Level.WARNING))
			{
	            m_logger.logp(Level.WARNING, "UpdateWelcomePageStep", methodName,
	        		"# User not authorized to task: " + task.getDisplayInfo().getTitle(UpdateBaseBean.getLocale()));
			}
		}
		
		return isAuthorized;
	}
	
    /**
     * Example: if the appliance property is "restartAppliance", the result is SYSTEM. If it is set
     * to any value other than the two checked, the result is NONE and the other property is never
     * read. The other property gives SERVER only for "restart".
     */
    private RESTART getRestart(){
    	String directorStatus 	= System.getProperty(PROPERTY_UPDATES_STATUS);
        String applianceStatus	= System.getProperty(PROPERTY_APPLIANCE_UPDATES_STATUS);
        
        if(m_logger.isLoggable(Level.FINER)){
        	m_logger.logp(Level.FINER, this.getClass().getName(), "getRestart", 
        							   "PROPERTY_UPDATES_STATUS: " + directorStatus + " " +
        							   "PROPERTY_APPLIANCE_UPDATES_STATUS: " + applianceStatus);
        }
        
        if(applianceStatus != null){
        	if("restartDirector".equals(applianceStatus)){
        		return RESTART.SERVER;
        	}else if("restartAppliance".equals(applianceStatus)){
        		return RESTART.SYSTEM;
        	}
        }else if(directorStatus != null){
        	if("restart".equals(directorStatus)){
        		return RESTART.SERVER;
        	}
        }
        return RESTART.NONE;
    }
    
    /**
     * Writes the img tag as escaped-off output text, so the icon path and alt text go into the
     * markup exactly as given. The src is the path with "/" in front.
     */
    protected UIComponent createIcon(String key, String iconPath, String iconAlt)
    {
    	HtmlOutputText out = new HtmlOutputText();
    	out.setId("systemHealth_image_" + key);
    	out.setEscape(false);
    	out.setValue("<img id=\"systemHealth_image_" + key +"\" src=\"/"  +
				 					iconPath + "\"" +
				 					" alt=\"" + iconAlt + "\"" +
				 					" height=\"16\"" +
				 					" width=\"16\"" +
				 					" class=\"graphicImageEx\"" +
				 					" style=\"margin-right: " + MARGIN_ICON_RIGHT + "px\"" +
				 					" />");
    	
    	return out;
    }

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.welcome.IWelcomeStepExtension#addChangeListener(com.ibm.usmi.console.welcome.IWelcomeStepChangeListener)
	 */
	public void addChangeListener(IWelcomeStepChangeListener listener)
	{
		final String methodName = "addChangeListener";
		if(m_logger.isLoggable(Level.FINER)) 
		{
			m_logger.entering(this.getClass().getName(), methodName, listener);
		}
		
		// Only one listener is kept. A later call replaces the earlier one.
		this.m_listener = listener;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.welcome.IWelcomeStepExtension#removeChangeListener()
	 */
	public void removeChangeListener()
	{
		final String methodName = "removeChangeListener";
		if(m_logger.isLoggable(Level.FINER)) 
		{
			m_logger.entering(this.getClass().getName(), methodName);
		}
		
		m_listener = null;
	}

	/**
	 * A request made while a task is pending is dropped rather than queued. For example, updates
	 * arriving 5 and 12 seconds after a 20-second refresh was scheduled add nothing, and one
	 * redraw happens at the 20-second mark.
	 */
	public synchronized void refresh(long delay)
	{
		//no listener, don't refresh
		if(m_listener == null) return;
		
		synchronized(LOCK)
		{
			//only refresh if not currently refreshing
			if(m_timerTask == null)
			{
				// A daemon timer, so a pending refresh never keeps the JVM alive. The task cancels
				// it after running, which ends its thread.
				final Timer timer = new Timer(true);
				m_timer = timer;
				m_timerTask = new TimerTask()
				{
					public void run()
					{
						// Cleared first thing, so a request that arrives while this refresh is
						// running can schedule the next one.
						m_timerTask = null;
						
						if(m_logger.isLoggable(Level.FINER)) 
						{
							m_logger.logp(Level.FINER, this.getClass().getName(), "welcomeStep", "refresh - running refresh on " + m_listener);
						}
						
						// The listener may have been removed during the delay. In that case the
						// flags are not recomputed and no redraw is triggered.
						if(m_listener != null){
							refreshJob();
							m_listener.triggerRefresh(getStepId());
						}
						timer.cancel();
					}
				};
				if(m_logger.isLoggable(Level.FINER)) 
				{
					m_logger.logp(Level.FINER, this.getClass().getName(), "welcomeStep", "refresh - scheduling refresh");
				}
				// Each refresh gets its own daemon Timer, and the task runs on that Timer's thread
				// after delay ms and then ends it.
				timer.schedule(m_timerTask, delay);
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.welcome.WelcomeStepComponent#cleanUp()
	 */
	public void cleanUp() 
	{
		final String methodName = "cleanUp";
		if(m_logger.isLoggable(Level.FINER)) 
		{
			m_logger.entering(this.getClass().getName(), methodName);
		}
		
    	//remove the job listener
    	if(UsmiService.Job != null) 
    	{
    		// Undoes the registration made in the constructor, so job events stop reaching a step
    		// that has been cleaned up.
    		UsmiService.Job.deregisterJobListener(this);
    	}
    	// Cancels a pending refresh so it does not fire after clean-up, and ends its timer thread.
    	if(m_timerTask != null){
    		// Cancelling the timer also drops its scheduled task.
    		m_timer.cancel();
    	}
		super.cleanUp();
	}	
	
	
	//******
	//For IJobListener implementation
	
	public void jobActivationClientUpdated(IJobActivation activation, long activationId, int clientId) {
		// ignore
	}

	/**
	 * A newly created install activation redraws with no delay, so a job that has just started
	 * shows as running right away.
	 */
	public void jobActivationCreated(IJobActivation activation) {
		final String methodName = "jobActivationCreated";
		if(m_logger.isLoggable(Level.FINER)) 
		{
			m_logger.entering(this.getClass().getName(), methodName, activation.getTask());
		}
		
		// listen for update install tasks only
		if (null != activation.getTask() && 
				(activation.getTask().getTaskID().equals("InstallNeededTask") ||
				 activation.getTask().getTaskID().equals("UpdateInstallTask"))) {
			// Goes through refresh, so it is ignored when no listener is set or a refresh is
			// already pending.
			refresh(0);
		}
	}

	public void jobActivationDeleted(long jobId, long activationId) {
		// ignore
	}

	/**
	 * Updates are rate-limited to one redraw per REFRESH_INTERVAL through refresh's single pending
	 * task.
	 */
	public void jobActivationUpdated(IJobActivation activation) {
		final String methodName = "jobActivationUpdated";
		if(m_logger.isLoggable(Level.FINER)) 
		{
			m_logger.entering(this.getClass().getName(), methodName, activation.getTask());
		}
		
		// listen for update install tasks only
		if (null != activation.getTask() && 
				(activation.getTask().getTaskID().equals("InstallNeededTask") ||
				 activation.getTask().getTaskID().equals("UpdateInstallTask"))) {
			refresh(REFRESH_INTERVAL);
		}
	}

	public void jobCreated(IJob job) {
		// ignore
	}

	public void jobDeleted(long jobId) {
		// ignore
	}

	public void jobEnabled(IJob job) {
		// ignore
	}

	public void jobRenamed(IJob job, String name) {
		// ignore
	}

	public void jobTaskDeleted(IJob job, boolean activationsDeleted) {
		// ignore
	}

	public void jobTriggerUpdated(IJobTrigger trigger) {
		// ignore
	}
	//End implementation
	//*******************
	
	
	
	public void refreshJob(){
		
        //see if any restarts are needed
        UpdateWelcomePageStep.RESTART restart = getRestart();
        // Stored first, so isRestart and isRestartAppliance read the current value during the next
        // render.
        this.m_restart = restart;
        
        boolean active = false;
        boolean failed = false;
        boolean updated = false;
        
        long activeJob = 0;
    	// Starting at the epoch means that any dated activation can become the first candidate.
    	// activeJob stays 0 when no activation qualifies.
    	Date activeJobDate = new Date(0);

        // Combines jobs of both install task types into one list, so the newest activation across
        // the two wins.
        List<IJob> jobs = UpdateTaskUtility.getJobs("InstallNeededTask");
 	    jobs.addAll(UpdateTaskUtility.getJobs("UpdateInstallTask"));
	    for(IJob job : jobs){
	    	IJobActivation activation = UpdateTaskUtility.getLocalJob(job);
	        
	    	// Only a strictly newer activation can replace the current choice, and only when it is
	    	// active, failed or complete. An activation in any other state does not move
	    	// activeJobDate, so an older matching one can still win.
	    	if(activation != null && activation.getDate().getTime() > activeJobDate.getTime()){

	        	// The three branches each set exactly one flag and clear the other two, so at most
	        	// one of active, failed and updated is true after the loop.
	        	if(UpdateTaskUtility.isJobActive(activation)){
	            	active = true;
	            	failed = false;
	            	updated = false;
	            	activeJob = job.getID();
	            	activeJobDate = activation.getDate();
	            }else if(UpdateTaskUtility.isJobFailed(activation)){
	            	active = false;
	            	failed = true;
	            	updated = false;
	            	activeJob = job.getID();
	            	activeJobDate = activation.getDate();
	            }else if(UpdateTaskUtility.isJobComplete(activation)){
	            	active = false;
	            	failed = false;
	            	updated = true;
	            	activeJob = job.getID();
	            	activeJobDate = activation.getDate();
	            }
	        }
	     }
	     // Written after the loop, so a getter reading them in between sees the previous pass's
	     // values rather than partial ones.
	     m_isActive = active;
	     m_isUpdated = updated;
	     m_isFailed = failed;
	     //check if missing update required
	     File flagfile = new File(ValidateFSMUpgradeCL.getVersionCheckDir(), "validateflag.conf");
	     // The flag needs an appliance, the flag file in the version-check directory and the
	     // result file to all be present.
	     if(isLocalAppliance() && flagfile.exists()&& ValidateFSMUpgradeCL.getResultFile().exists()){
	    	 m_isMissingUpdate = true;
	     }
	     // Tells the properties link and getCompletionText which job to use. 0 when no install job
	     // qualified.
	     m_jobPropertiesBinding.setJob(activeJob);
        
	     if(m_logger.isLoggable(Level.FINER)) 
	     {
	    	 m_logger.logp(Level.FINER, this.getClass().getName(), "contentPanel", "After inspecting jobs: " + jobs.size() +
	    			                                              " jobs, isActive: " + m_isActive + " isFailed: " + m_isFailed + 
                                                                  " isUpdated: " + m_isUpdated +" restart: " + m_restart);
	     }
	}
	
	
    /**
     * True only when none of the failure/active, restart or updated rows would show, so exactly
     * one of the four rows is visible in the non-appliance layout.
     */
    public boolean isDefault() {
        return !isActiveOrFailed() && !isRestart() && !isUpdated();
    }
    
    public boolean isActiveOrFailed() {
        return m_isActive || m_isFailed;
    }
    
    /**
     * The order of precedence is: active or failed, then restart, then updated, then default. For
     * example, a failed job together with a SERVER restart shows only the failure row.
     */
    public boolean isRestart() {
        return !isActiveOrFailed() && (m_restart == UpdateWelcomePageStep.RESTART.SERVER
        		                       || m_restart == UpdateWelcomePageStep.RESTART.SYSTEM);
    }
    
    /**
     * The negation of isRestartAppliance, so it is also true when no restart is pending. It only
     * shows because its box sits inside the restart box.
     */
    public boolean isRestartDirector() {
        return !isRestartAppliance();
    }
    
    /**
     * Returns false unless the shutdown task is registered and the restart type is SYSTEM. It then
     * checks that task's permission for the current console user. Any Throwable also gives false.
     */
    public boolean isRestartAppliance() {
    	try{
    		ITask task = UsmiService.Task.getByTaskID("com.ibm.vmi.services.applmgmt.tasks.ApplShutdownTask");
        
    		if (task == null || m_restart != RESTART.SYSTEM) {
        		return false;
    		}
    		String user = ConsoleThreadContext.getCurrent().getUser();
    		IPermission taskPermission = UsmiService.Authorization.getPermission(task.getPermissionId());
    		return UsmiService.Authorization.checkPermission(user, taskPermission);
    	}catch(Throwable t){
    		m_logger.logp(Level.SEVERE, this.getClass().getName(), "exception", "Exception in isRestartAppliance", t);
    		return false;
    	}
    }
    
    /**
     * Needs the completed flag and no higher-priority row. For example, a completed job with a
     * pending SERVER restart shows the restart row instead.
     */
    public boolean isUpdated() {
        return !isActiveOrFailed() && !isRestart() && m_isUpdated;
    }
    
    public boolean isActive(){
    	return m_isActive;
    }
    
    public void setActive(boolean active){
    	this.m_isActive = active;
    }
    
    public boolean isFailed(){
    	return m_isFailed;
    }
    
    public void setFailed(boolean failed){
    	this.m_isFailed = failed;
    }
    
    public boolean isMissingUpdate(){
    	return m_isMissingUpdate;
    }
    
    public void setMissingUpdate(boolean failed){
    	this.m_isMissingUpdate = failed;
    }
    
    /**
     * Uses the latest non-null date among all activations of the job held by the binding,
     * formatted as a medium date and time in the console locale.
     */
    public String getCompletionText(){
    	Date time = null;
        IJobService jobService = UsmiService.Job;
        List<IJobActivation> activations = jobService.getActivations(m_jobPropertiesBinding.getJob());

        for(IJobActivation activation : activations)
		{
        	//use the most recent non-null activation date
    		Date activationDate = activation.getDate();
    		if(activationDate != null && (time == null || activationDate.getTime() > time.getTime()))
    		{
    			time = activationDate;
    		}
		} 
        
        DateFormat formatter = DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.MEDIUM, UpdateBaseBean.getLocale() );
		String formattedTime = formatter.format( time );
        return UpdateStringFetcher.getString("WELCOME_STEP_STATUS_COMPLETE", UpdateBaseBean.getLocale(), formattedTime);
    }
    
    /**
     * Any value passed in is discarded. The text is always derived by getCompletionText.
     */
    public void setCompletionText(String text){
    }
    
    /**
     * Only reached where the failure/active row renders, so "not active" there means the newest
     * job failed.
     */
    public String getActiveStatusText(){
    	String product = ProductInfoGlobalizationService.getString(
	                "FULL_PRODUCT_NAME", UpdateBaseBean.getLocale());
        
    	if(m_isActive){
    		return UpdateStringFetcher.getString("WELCOME_STEP_STATUS_RUNNING",
  			   		 								  UpdateBaseBean.getLocale(),
  			   		 								  product);
    	}else{
    		return UpdateStringFetcher.getString("WELCOME_STEP_STATUS_FAILED",
					 								  UpdateBaseBean.getLocale(),
					 								  product);
    	}
    }
    
    /**
     * Any value passed in is discarded. The text is always derived from m_isActive.
     */
    public void setActiveStatusText(String text){
    }
}
