/*
 * Backs a task-launch dialog whose five tabbed pages (targets, additional parameters,
 * notification, scheduling, options) live in a PageSet and are looked up by bean name. The Ok
 * button drives finish(), which calls handleScheduledJob() to either activate an interactive task
 * at once or build a scheduled job through the job service; the result is a real job id or one of
 * the sentinel codes below. finish() turns that result into a message, writes completion flags
 * into a portlet session, closes the dialog and calls cleanUp(). The activation context, the
 * editing/create-like flags and the portlet-launch flag must be set before the buttons are built
 * or finish runs, and cleanUp() nulls the page set and binding, so it has to come last.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.AbstractTabbedPanelHandler;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageSet;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.tasklaunch.mb.TaskLaunchDialogButtonMethodBinding;
import com.ibm.usmi.console.widgets.tasklaunch.vb.TaskLaunchDialogBeanValueBinding;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.kernel.scheduler.AutomationJob;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.task.IUserInterfaceTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class TaskLaunchDialogBean extends AbstractTabbedPanelHandler
{
  /**
   * Used as the source class name in every logger call in this class.
   */
  private static final String CLASS_NAME = TaskLaunchDialogBean.class.getName();
  public static final String COPYRIGHT = "(C)Copyright Example Company 2004, 2005, 2006, 2007";

  /**
   * Resolved through NavHelpIdService to the target of the Help button.
   */
  public static final String HELP_ID = "com.ibm.usmi.console.common.TaskLaunchDialogTask";

  /**
   * Passed unchanged as the maxActs argument of every addJob call.
   */
  private static final int MAX_ACTIVATIONS = 10;

  // Default 30 days and 15 if custom dates
  private static final int MAX_DAYS = 30;
  /**
   * handleScheduledJob uses MAX_DAYS_CUSTOM instead of MAX_DAYS only when the repeat type is 7.
   */
  private static final int MAX_DAYS_CUSTOM = 15;

  /**
   * Internal marker that finish substitutes for the page's repeat type when the Run now option is
   * chosen; handleScheduledJob maps it back to 0 before scheduling.
   */
  private static final int REPEAT_TYPE_RUN_NOW = 5678;
  /**
   * Returned by handleScheduledJob when an interactive task was activated directly and no job
   * exists; finish handles it separately from real job ids.
   */
  private static final long EXECUTE_TASK_NOT_CREATE_JOB = 8765L;

  /**
   * Outcome codes returned by handleScheduledJob in place of a job id. finish compares the
   * returned id against each of these and against EXECUTE_TASK_NOT_CREATE_JOB, so an id equal to
   * any of them is treated as that outcome.
   */
  private static final int JOB_LAUNCH_FAILURE = 0;
  private static final int JOB_REPLACE_FAILURE = -1;
  private static final int JOB_EXISTS_FAILURE = -2;
  private static final int JOB_FAILURE_OTHER = -3;
  /**
   * Set by handleScheduledJob just before it returns JOB_FAILURE_OTHER, and read by finish to
   * build the error message shown to the user.
   */
  private String jobFailureMsg = null;

  /**
   * Prefix for the ids of the generated button components.
   */
  private String m_id = "_TaskLaunchDialogBean";
  private PageSet m_pageSet;

  /**
   * True only when a job to edit was supplied; together with m_createLike it decides whether
   * finish replaces that job or creates a new one.
   */
  private boolean m_editing;
  private boolean m_createLike;
  private IJob m_jobToEdit;
  private IUserInterfaceActivationContext m_activationContext;
  private TaskLaunchDialogBeanValueBinding m_beanBinding;
  /**
   * Makes closeDialog act once: the navigation service is called and the pages are destroyed a
   * single time.
   */
  private boolean m_dialogClosed;
  private INavController m_navController;
  /**
   * Selects closePage over hideDialog, the inherited buttons over the custom ones, and where the
   * completion and cancel flags are written.
   */
  private boolean isPortletLaunch = false;

  /**
   * Constructs a TaskLaunchDialogBean object.
   */
  public TaskLaunchDialogBean()
  {
    m_editing = false;
    m_createLike = false;
    // The value binding holds this bean and is released in cleanUp.
    m_beanBinding = new TaskLaunchDialogBeanValueBinding(this);
    m_pageSet = new PageSet();
  }
  /**
   * Constructs a TaskLaunchDialogBean object.
   * 
   * @param createLike indicates if a new job is to be created like the job to edit
   * @param jobToEdit the job to edit
   */
  public TaskLaunchDialogBean(boolean createLike, IJob jobToEdit)
  {
    m_beanBinding = new TaskLaunchDialogBeanValueBinding(this);

    // With no job to edit, createLike is ignored and both flags stay false.
    if (jobToEdit != null)
    {
      m_editing = true;
      m_createLike = createLike;
      m_jobToEdit = jobToEdit;
    }
    else
    {
      m_editing = false;
      m_createLike = false;
    }
    m_pageSet = new PageSet();
  }

  /**
   * Resolves the managed bean through the current FacesContext, so it only works during an active
   * Faces request.
   */
  public static TaskLaunchDialogBean getInstance()
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    return (TaskLaunchDialogBean) fc.getApplication().createValueBinding("#{taskLaunchDialogBean}")
        .getValue(fc);
  }

  public TaskLaunchDialogBeanValueBinding getTaskLaunchDialogBeanValueBinding()
  {
    return m_beanBinding;
  }
  /**
   * Returns the id of the backing bean
   * 
   * @return the id of the backing bean
   */
  public String getId()
  {
    return m_id;
  }

  public boolean isEditing()
  {
    return m_editing;
  }

  public boolean isCreateLike()
  {
    return m_createLike;
  }

  public void setCreateLike(boolean createLike)
  {
    m_createLike = createLike;
  }

  public IJob getJobToEdit()
  {
    return m_jobToEdit;
  }

  /**
   * Sets the IJob instance to edit.
   * 
   * @param jobToEdit the IJob instance to edit
   */
  public void setJobToEdit(IJob jobToEdit)
  {
    // A non-null job switches editing on, but passing null leaves m_editing as it was.
    m_jobToEdit = jobToEdit;

    if (jobToEdit != null)
    {
      m_editing = true;
    }
  }

  public IUserInterfaceActivationContext getActivationContext()
  {
    return m_activationContext;
  }

  public void setActivationContext(IUserInterfaceActivationContext activationContext)
  {
    m_activationContext = activationContext;
  }

  /**
   * True only when the activation target is an IUserInterfaceTask whose launch type is 1; false
   * when there is no context or the target is another kind of element.
   */
  public boolean isISCPageLaunch()
  {
    // assume no
    boolean pageLaunch = false;

    if (m_activationContext != null)
    {
      IManageableElement targetContext = m_activationContext.getTargetContext();
      if (targetContext != null && targetContext instanceof IUserInterfaceTask)
      {
        IUserInterfaceTask taskToLaunch = (IUserInterfaceTask) targetContext;
        if (taskToLaunch.getLaunchType() == 1)
        {
          pageLaunch = true;
        }
      }
    }

    return pageLaunch;
  }

  /**
   * Same test as isISCPageLaunch but for launch type 4; handleScheduledJob uses both to decide
   * whether to close the dialog before activating an interactive task.
   */
  public boolean isDialogLaunch()
  {
    // assume no
    boolean pageLaunch = false;

    if (m_activationContext != null)
    {
      IManageableElement targetContext = m_activationContext.getTargetContext();
      if (targetContext != null && targetContext instanceof IUserInterfaceTask)
      {
        IUserInterfaceTask taskToLaunch = (IUserInterfaceTask) targetContext;
        if (taskToLaunch.getLaunchType() == 4)
        {
          pageLaunch = true;
        }
      }
    }

    return pageLaunch;
  }

  /**
   * Performs cleanup chores, such as clearing the references held by this bean.
   */
  public void cleanUp()
  {
    // After this the page set and binding are null, and closeDialog reads the pages through
    // m_pageSet, so callers close the dialog first and clean up last, as cancelButtonAction and
    // finish do.
    m_pageSet = null;
    m_activationContext = null;
    m_beanBinding.cleanUp();
    m_beanBinding = null;
  }

  /**
   * Instructs the navigation service to close the dialog (or the page for a portlet launch) and
   * informs the pages that they are being closed.
   */
  private void closeDialog()
  {
    // Guarded so that the second close of a finish that already closed the dialog during
    // interactive activation does nothing.
    if (!m_dialogClosed)
    {
      IThreadContext ctxt = ThreadContextService.getCurrent();

      // Without a thread context nothing is closed and the flag stays false, so a later call can
      // still try again.
      if (ctxt != null)
      {
        INavGuiService guiService = (INavGuiService) ctxt
            .getAttribute(INavGuiService.class.getName());
        // Portlet launches run as a page, so the page is closed; other launches are shown as a
        // dialog and only hidden.
        if (isPortletLaunch)
        {
          guiService.closePage();
        }
        else
        {
          guiService.hideDialog();
        }

        m_dialogClosed = true;

        // inform all pages that we're closing
        List<ITabbedPanelDynamicPage> pages = getDynamicPages();
        for (ITabbedPanelDynamicPage page : pages)
        {
          if (page != null && page instanceof ITaskLaunchPage)
          {
            ITaskLaunchPage taskLaunchPage = (ITaskLaunchPage) page;
            taskLaunchPage.destroy();
          }
        }
      }
    }
  }

  /**
   * Returns the PageSet containing the beans used by the TabbedPanel associated with this
   * AbstractTabbedPanelHandler instance.
   * 
   * @return a PageSet
   */
  @Override
  public PageSet getBeans()
  {
    return m_pageSet;
  }

  /**
   * Adds the ITabbedPanelDynamicPage instances specified in the List to the PageSet associated with
   * this AbstractTabbedPanelHandler instance. Once the pages have all been added, the reset()
   * method is invoked.
   * 
   * @param pages a List of ITabbedPanelDynamicPage instances to add to the bean
   */
  public void setDynamicPages(List<ITabbedPanelDynamicPage> pages)
  {
    // Adds each page to the set and then calls reset() so the tabbed panel is rebuilt from the
    // updated set.
    for (ITabbedPanelDynamicPage page : pages)
    {
      m_pageSet.addBean(page);
    }

    reset();
  }

  /**
   * Returns a List of ITabbedPanelDynamicPage instances that the AbstractTabbedPanelHandler object
   * will use to initially populate the TabbedPanel.
   * 
   * @return a List of ITabbedPanelDynamicPage instances to use to populate the TabbedPanel
   */
  public List<ITabbedPanelDynamicPage> getDynamicPages()
  {
    // Builds the list in a fixed order: targets, additional parameters, notification, scheduling,
    // options. Each lookup is by the name the page was registered under, and the same names are
    // used in finish and handleScheduledJob.
    ArrayList<ITabbedPanelDynamicPage> pages = new ArrayList<ITabbedPanelDynamicPage>();
    pages.add((ITabbedPanelDynamicPage) m_pageSet
        .getBean("TaskLaunchDialog_TargetsPage"));
    pages.add((ITabbedPanelDynamicPage) m_pageSet
        .getBean("TaskLaunchDialog_AdditionalParametersPage"));
    pages.add((ITabbedPanelDynamicPage) m_pageSet
        .getBean("TaskLaunchDialog_NotificationPage"));
    pages.add((ITabbedPanelDynamicPage) m_pageSet
        .getBean("TaskLaunchDialog_SchedulingPage"));
    pages.add((ITabbedPanelDynamicPage) m_pageSet
        .getBean("TaskLaunchDialog_OptionsPage"));

    return pages;
  }

  /**
   * Defines the content for the TabbedPanel buttons. This includes Ok/Finish, Cancel, and Help
   * buttons.
   * 
   * @return the UIComponent representing the content for the TabbedPanel buttons
   */
  @Override
  public UIComponent getDynamicButtons()
  {
    // Portlet launches keep the inherited buttons; the grid below is built only for dialog
    // launches.
    if (isPortletLaunch)
      return super.getDynamicButtons();

    FacesContext context = FacesContext.getCurrentInstance();

    // buttonGroup is the parent for the Ok, Cancel, and Help buttons
    HtmlPanelGrid buttonGroup = new HtmlPanelGrid();
    buttonGroup.setId(UIFacesUtils.makeVariableName(getId() + "_dynamicButtonGroup"));
    buttonGroup.setColumns(4);
    buttonGroup.setCellpadding("1");
    buttonGroup.setCellspacing("0");

    // Ok/Finish button
    HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(context,
        0, 
        UIFacesUtils.makeVariableName(getId() + "_okButton"), //$NON-NLS-1$
        TaskLaunchUIStringFetcher.getString("Ok_Button",
        TaskLaunchBasePageBean.getLocale()),
        new TaskLaunchDialogButtonMethodBinding(
            0, this), 
            Boolean.valueOf(!isISCPageLaunch()), true);
    buttonGroup.getChildren().add(okButton);

    // Cancel button
    HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(context,
        1,
        UIFacesUtils.makeVariableName(getId() + "_cancelButton"), //$NON-NLS-1$
        TaskLaunchUIStringFetcher.getString("Cancel_Button",
        TaskLaunchBasePageBean.getLocale()),
        new TaskLaunchDialogButtonMethodBinding(
            1, this), 
            Boolean.valueOf(true));
    buttonGroup.getChildren().add(cancelButton);

    // Help button
    HtmlCommandExButton helpButton = UsmcUIUtils.createHelpButton(getId() + "_helpButton", //$NON-NLS-1$
        NavHelpIdService.getInstance().getTaskHelpId(HELP_ID));
    buttonGroup.getChildren().add(helpButton);

    return buttonGroup;
  }

  /**
   * The action method associated with the Cancel button
   */
  public String cancelButtonAction()
  {
    // The cancel flag is written first because it reads m_activationContext, which cleanUp clears;
    // returning null keeps JSF on the current view.
    setCancelSessionAttribute();
    closeDialog();
    cleanUp();
    return null;
  }

  /**
   * Invoked to finish a wizard process. At this point, we proceed to create (or edit)
   * the job to be run.
   *
   * @return true if the job was created or the task was executed
   */
  protected boolean finish()
  { 
    // Reads the run-now choice from the scheduling page, delegates to handleScheduledJob, then
    // branches on the returned id. A real id may also be executed at once; sentinel ids select a
    // message. Success paths close the dialog and clean up; failure paths show an error and leave
    // the dialog and bean as they were so the user can correct and retry.
    String methodName = "finish";
    Log.logger.entering(CLASS_NAME, methodName);
    long jobId = 0;

    boolean executionSuccess = false;
    boolean overallSuccess = false;
    boolean runNow = false;

    if (Log.logger.isLoggable(Level.FINE))
      Log.logger.logp(Level.FINE, CLASS_NAME, methodName, "finish clicked...");
    if (Log.logger.isLoggable(Level.INFO))
      Log.logger.logp(Level.INFO, CLASS_NAME, methodName, "Attempting to create a job");

    IJobService jobService = UsmiService.Job;

    SchedulingPageBean schedulingBean = ((SchedulingPage) m_pageSet
		.getBean("TaskLaunchDialog_SchedulingPage")).getBean();

    int repeatType = schedulingBean.getRepeatType();

    String runNowOption = schedulingBean.getRunNowOption();
    // A run-now choice replaces the page's repeat type with the marker; handleScheduledJob then
    // schedules the job as one-time (type 0).
    if (runNowOption.compareTo("RUN_NOW") == 0)
    {
      repeatType = REPEAT_TYPE_RUN_NOW;
      runNow = true;
    }
    
    jobId = handleScheduledJob(jobService, repeatType);

	if (Log.logger.isLoggable(Level.INFO))
	  Log.logger.logp(Level.INFO, CLASS_NAME, methodName,
			"Job creation jobId = " + jobId);

    LocalizedMessage lMessage = null;

    // Only a real job id reaches this branch, so the job can be fetched from the service.
    if ((jobId != JOB_LAUNCH_FAILURE) 
    		&& (jobId != EXECUTE_TASK_NOT_CREATE_JOB)
    		&& (jobId != JOB_REPLACE_FAILURE)
    		&& (jobId != JOB_EXISTS_FAILURE)
    		&& (jobId != JOB_FAILURE_OTHER))
    {
      IJob job = jobService.getJob(jobId);
      // Run now executes the job immediately unless it is an AutomationJob, which takes the plain
      // created/edited message path instead.
      if (runNow && !(job instanceof AutomationJob))
      {
        // When any activation is still active, the job is not executed and finish returns false
        // with the dialog left open.
        if (isJobCurrentlyRunning(job))
        {
          overallSuccess = false;
          lMessage = new LocalizedMessage(TaskLaunchUIStringFetcher.getString("createJobFailure", TaskLaunchBasePageBean.getLocale()));
          lMessage.m_isDisplayable = true;
          
          PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
          ErrorMessageHelper.displayMessage( request, lMessage );
          
          return overallSuccess;
        }
          
        executionSuccess = jobService.executeJob(job);
        if (executionSuccess)
        {
          // A pure edit (editing and not create-like) gets the edit message; create and
          // create-like get the create message with the job title appended.
          if (!m_createLike && m_editing)
            lMessage = new LocalizedMessage(TaskLaunchUIStringFetcher.getString("editExecuteJobSuccess",TaskLaunchBasePageBean.getLocale()));
          else
            lMessage = new LocalizedMessage(TaskLaunchUIStringFetcher.getString("createExecuteJobSuccess",TaskLaunchBasePageBean.getLocale())+" "+job.getDisplayInfo().getTitle());
        }
        else
        {
          // job created but execution failed, but bean is being told it suceeded.
          if (!m_createLike && m_editing)
            lMessage = new LocalizedMessage(TaskLaunchUIStringFetcher.getString("editJobSuccessExecuteFailure",TaskLaunchBasePageBean.getLocale()));
          else
            lMessage = new LocalizedMessage(TaskLaunchUIStringFetcher.getString("createJobSuccessExecuteFailure",TaskLaunchBasePageBean.getLocale())+" "+job.getDisplayInfo().getTitle());
        }
      }
      else
      {
        if (!m_createLike && m_editing)
          lMessage = new LocalizedMessage(TaskLaunchUIStringFetcher.getString("editJobSuccess",TaskLaunchBasePageBean.getLocale()));
        else
          lMessage = new LocalizedMessage(TaskLaunchUIStringFetcher.getString("createJobSuccess",TaskLaunchBasePageBean.getLocale())+" "+job.getDisplayInfo().getTitle());
      }
      
      // Reported as success even when immediate execution failed, since the job itself was stored.
      overallSuccess = true;
      // Session flags are written before closeDialog and cleanUp because they read
      // m_activationContext, which cleanUp clears.
      setCompleteSessionAttribute(jobId, lMessage);
    	
      closeDialog();

      // Dialog launches also post the message to the launching portlet, with a link to the job's
      // properties.
      if (!isPortletLaunch)
    	displayMsgOnLaunchingPortlet(jobId, lMessage);
    	
      cleanUp();
      
    }
    else if ( jobId == EXECUTE_TASK_NOT_CREATE_JOB )
    {
     lMessage = new LocalizedMessage(
      TaskLaunchUIStringFetcher
        .getString("taskExecuted", TaskLaunchBasePageBean.getLocale()));
  	  
  	  overallSuccess = true;
  	  
      setCompleteSessionAttribute(jobId, lMessage);   	  	  	
    	closeDialog();
      cleanUp();
    }
    else if (jobId == JOB_REPLACE_FAILURE)
    {
   	  // Failure occurred in deleting old job with duplicate name
   	  overallSuccess = false;
   	  
      lMessage = new LocalizedMessage(
          TaskLaunchUIStringFetcher.getString(
              "replaceJobFailure",
              TaskLaunchBasePageBean.getLocale()));
      lMessage.m_isDisplayable = true;
      
      PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
      ErrorMessageHelper.displayMessage( request, lMessage );
    }
    else if (jobId == JOB_EXISTS_FAILURE)
    {
   	  // Failure occurred in saving job, duplicate name exists
   	  overallSuccess = false;
   	  
      lMessage = new LocalizedMessage(
          TaskLaunchUIStringFetcher.getString(
          		"duplicateJobNameMessage",
              TaskLaunchBasePageBean.getLocale()));
      lMessage.m_isDisplayable = true;
      
      PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
      ErrorMessageHelper.displayMessage( request, lMessage );
    }
    else if (jobId == JOB_FAILURE_OTHER)
    {
   	  // Failure occurred saving job, message stored in jobFailureMsg
   	  overallSuccess = false;
      
      // The text was already resolved in the dialog locale by handleScheduledJob.
      lMessage = new LocalizedMessage(jobFailureMsg);
      lMessage.m_isDisplayable = true;

      PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
      ErrorMessageHelper.displayMessage( request, lMessage );
    }
    else
    {
      // default, generic message
      overallSuccess = false;
      
      lMessage = new LocalizedMessage(
          TaskLaunchUIStringFetcher.getString(
              "createJobFailure",
              TaskLaunchBasePageBean.getLocale()));
      lMessage.m_isDisplayable = true;

      PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
      ErrorMessageHelper.displayMessage( request, lMessage );
    }

    Log.logger.exiting(CLASS_NAME, methodName, Boolean.valueOf(overallSuccess));
    return overallSuccess;
  }
  
  /**
   * Returns true as soon as one activation has a status other than -1 and -2; an empty activation
   * list gives false. Example: statuses -1, -2, 3 return true at the third entry.
   */
  private boolean isJobCurrentlyRunning(IJob m_job)
  {
	boolean activeActivation = false;
	
	if ((m_job.getActivations()).isEmpty())
   	  return activeActivation;
	
	List<IJobActivation> allActs = m_job.getActivations();
	for (int act=0; act<allActs.size(); act++)
    {
      if ((allActs.get(act).getStatus() != -1) && 
    	  (allActs.get(act).getStatus() != -2))
      {
    	activeActivation = true;
     	break;  
      }  	
    }
	
	return activeActivation;
  }

  private void setCompleteSessionAttribute(long jobId, LocalizedMessage lMessage)
  {
	// For portlet launches, each data property whose name starts with launchingPortletSessionID_
	// holds a key into the console session that yields the launching portlet's session; every
	// matching property receives the flag, job id and message.
	if (isPortletLaunch)
	{      
      List<Property> data = m_activationContext.getData();
      for (int i=0; i<data.size(); i++)
      {
    	if (data.get(i).getName().startsWith("launchingPortletSessionID_"))
    	{
    	  try
    	  {
    		ISession cSession = ConsoleSession.getSession( (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest());
    		PortletSession session = (PortletSession) cSession.getAttribute(String.valueOf(data.get(i).getValueObject()));
    		session.setAttribute("taskLaunchComplete", "true");
    		session.setAttribute("jobId", Long.valueOf(jobId));
    		session.setAttribute("lMessage", lMessage);
    	  }
    	  catch (MessageException e)
      	  {
    		if ( Log.logger.isLoggable( Level.SEVERE ) )
    		  Log.logger.logp(Level.SEVERE, CLASS_NAME, "setCompleteSessionAttribute", e.toString());
      	  }
    	}  
      }
	}
	else
	{
	  // Dialog launches set only the completion flag in the current portlet session; the message
	  // reaches the launching portlet through displayMsgOnLaunchingPortlet.
	  PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
	  request.getPortletSession().setAttribute("taskLaunchComplete", "true");
	}
  }

  /**
   * Same lookup as setCompleteSessionAttribute, but writes only the cancel flag.
   */
  private void setCancelSessionAttribute()
  {
	if (isPortletLaunch)
	{
      List<Property> data = m_activationContext.getData();
      for (int i=0; i<data.size(); i++)
      {
    	if (data.get(i).getName().startsWith("launchingPortletSessionID_"))
    	{
    	  try
    	  {
    		ISession cSession = ConsoleSession.getSession( (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest());
    		PortletSession session = (PortletSession) cSession.getAttribute(String.valueOf(data.get(i).getValueObject()));
    		session.setAttribute("taskLaunchCanceled", "true");    		  
    	  }
    	  catch (MessageException e)
      	  {
    		if ( Log.logger.isLoggable( Level.SEVERE ) )
    		  Log.logger.logp(Level.SEVERE, CLASS_NAME, "setCancelSessionAttribute", e.toString());
      	  }
    	}  
      }
	}
	else
	{
	  PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
      request.getPortletSession().setAttribute("taskLaunchCanceled", "true");
	}
  }
  
  /**
   * Marks the message displayable and attaches a prescription that opens the job properties task
   * with the new job id as its m_jobId property, then posts it using the activation context data
   * to find the launching portlet.
   */
  private void displayMsgOnLaunchingPortlet(long jobId, LocalizedMessage lMessage)
  {
	String methodName = "displayMsgOnLaunchingPortlet";  
	  
    PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
    lMessage.m_isDisplayable = true;
    List<Property> propsList = new ArrayList<Property>();
    try
    {
      // If the property cannot be built, the warning is logged and the prescription is attached
      // with an empty property list.
      Property prop= new Property("m_jobId", new Long(jobId), 8);
      propsList.add(prop);
    }
    catch (ResourceCollectionException rce)
    {
      if ( Log.logger.isLoggable( Level.WARNING ) )
	    Log.logger.logp( Level.WARNING, CLASS_NAME, methodName, rce.toString() );
    }
    lMessage.m_prescription = new TaskMessagePrescription("com.ibm.usmi.console.scheduler.jobtable.JobPropertiesUITask", propsList);

    ErrorMessageHelper.displayMessageOnPortlet( request, m_activationContext.getData(), lMessage);
  }

  /**
   * Returns the job ID
   * 
   * @param jobService the IJobService
   * @param repeatType the repeat type
   * 
   * @return The job id
   */
  private long handleScheduledJob(IJobService jobService, int repeatType)
  {
    // Collects all page values and returns a real job id, EXECUTE_TASK_NOT_CREATE_JOB after a
    // direct interactive activation, or one of the failure codes.
    String methodName = "handleScheduledJob";
    Log.logger.entering(CLASS_NAME, methodName);
    long jobId = JOB_LAUNCH_FAILURE;

    // if 'run now' option selected, set the repeat type value
    if (repeatType == REPEAT_TYPE_RUN_NOW)
    {
      // Run now is scheduled as repeat type 0, so the end-basis and index steps below are skipped
      // for it.
      repeatType = 0;
    }

	TargetsPageBean systemsBean = ((TargetsPage) m_pageSet
	        .getBean("TaskLaunchDialog_TargetsPage")).getBean();

	AdditionalParametersPageBean additionalParameterBean = ((AdditionalParametersPage) m_pageSet
	         .getBean("TaskLaunchDialog_AdditionalParametersPage")).getBean();

    NotificationPageBean notificationBean = ((NotificationPage) m_pageSet
		.getBean("TaskLaunchDialog_NotificationPage")).getBean();

	SchedulingPageBean schedulingBean = ((SchedulingPage) m_pageSet
	        .getBean("TaskLaunchDialog_SchedulingPage")).getBean();

	OptionsPageBean optionsBean = ((OptionsPage) m_pageSet.getBean("TaskLaunchDialog_OptionsPage"))
			                        .getBean();

    String jobName = schedulingBean.getJobName();

    String[] tskType;
    List<ITask> tasks = getTasks();
    List<IManageableElement> mecs = getTargets(systemsBean);
    
    // execute the task immediately if it is an interactive one
    tskType = ((tasks.get(0)).getTaskTypes());
    int z=0;
    while (z < tskType.length)
    {
   	  if (tskType[z].equals("Interactive"))
   	  {
   		try 
        { 
          // close the calling dialog for page and dialog launches
          if (isISCPageLaunch() || isDialogLaunch())
            closeDialog();
   		  UsmiService.Task.activateTask((tasks.get(0)), m_activationContext.getTargetContext(), mecs);   		  
   		  return EXECUTE_TASK_NOT_CREATE_JOB;
        }
   		catch (Exception e) 
        {
   		  if (Log.logger.isLoggable(Level.SEVERE))
     	    Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Failed to create a job -- check out stack trace", e);
   		  return JOB_LAUNCH_FAILURE;
        }
   	  }
   	  z++;
   	}
    
    // The flags, activation limits and dates gathered from here on are the arguments of addJob.
    int flags = getSelectedEventsFlags(notificationBean, optionsBean);
	int maxActs = MAX_ACTIVATIONS;
	int frequency = 0;
	int maxDays = MAX_DAYS;
	Date startDate = schedulingBean.combineStartDateTime();
	List<Date> customDates = null;
	// Repeat type 7 (custom dates) drops the start date, uses the page's date list and lowers the
	// day limit to MAX_DAYS_CUSTOM.
	if (repeatType == 7) // custom dates option selected
	{
	  maxDays = MAX_DAYS_CUSTOM;
	  startDate = null;
	  customDates = schedulingBean.getCustomDates();
	}
	
	int endbasis = 0;
	int weekend = 0;
	Date untilDate = null;
	int interval = 0;
	int intervalcount = 0;
	
	// End settings apply only to recurring types: end basis 0 uses an end date/time, 1 uses a
	// duration and interval count, and any other basis leaves them at their defaults.
	if ((repeatType != 7) && (repeatType != 0))
	{
	  endbasis = schedulingBean.getRepeat(); 
      weekend = schedulingBean.getWeekend();
	  switch (endbasis)
	  {
	    case 0 :
		  untilDate = schedulingBean.combineEndDateTime();
		  break;
	    case 1 :
		  interval = schedulingBean.getDuration();
		  intervalcount = schedulingBean.getIntervalCount();
		  break;
	  }
	}
	  
	int[] selectedindices = null;
	// Weekly (3) and monthly (4) repeats also pass the selected days or months as indices.
	if ((repeatType == 3) || (repeatType == 4))
	{
	  selectedindices = getSelectedIndices(repeatType, schedulingBean);
	}
		
  	if (notificationBean.getEmailServerPort() == 0)
	{
  	  notificationBean.setEmailServerPort(0);
	}		

	// This path covers both plain creation and a pure edit; an edit deletes the old job first, and
	// no duplicate-name check is made here.
	if ( !m_createLike )
	{
      boolean resumeCreatingJob = true;
      
      if (m_editing)
	  { 
	    try 
        {  
          // checkAndDeleteJob returning false (the old job is running) or throwing both end in
          // JOB_REPLACE_FAILURE.
          resumeCreatingJob = jobService.checkAndDeleteJob(m_jobToEdit.getID());
	    } 
	    catch (Exception e) 
      	{
	      if (Log.logger.isLoggable(Level.SEVERE))
		    Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Failed to create a job -- check out stack trace", e);
	      return JOB_REPLACE_FAILURE;
      	}	
      }
      
      if( resumeCreatingJob )
      {
    	int percentageInput=notificationBean.getPercentageInput();
    	long numberTargInput=notificationBean.getNumberTargInput();
		// An error target of 0 passes -1 for both the percentage and target-count thresholds.
		if (notificationBean.getErrorTarget().intValue() == 0)
		{
		  percentageInput = -1;
		  numberTargInput = -1L;
		}
			
    	try
	    {
    	  jobId =  jobService.addJob(jobName, tasks, mecs, 
		        flags, maxActs, maxDays, startDate, untilDate, customDates, repeatType,
		        frequency, endbasis, interval, intervalcount, weekend, selectedindices, getPropertyParameters(additionalParameterBean),
		        notificationBean.getEmailServer(),
		        new Integer(notificationBean.getEmailServerPort()),
		        percentageInput, numberTargInput,
		        notificationBean.getEmail(), ThreadContextService.getLocale() );
	    }
	    catch (com.ibm.usmi.utils.MessageException e)
        {
	      if (Log.logger.isLoggable(Level.SEVERE))
	      {
   	       Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Failed to create a job -- " +
	           "Message from MessageException: " + e.getContainedMessage(), e);
          }
   	      // The contained message is resolved in the dialog locale and kept for finish to display.
   	      jobFailureMsg = ((GlobalizedMessage) e.getContainedMessage()).getStringForLocale(TaskLaunchBasePageBean.getLocale());
          return JOB_FAILURE_OTHER;
        }
        catch (Exception e)
	    {
	      if (Log.logger.isLoggable(Level.SEVERE))
		    Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Failed to create a job -- check out stack trace", e);
		  return JOB_LAUNCH_FAILURE;
    	}
        Log.logger.exiting(CLASS_NAME, methodName, new Boolean(false));
        return jobId;
      }
	  // Else, the old job is currently running, so the new job is not created
      else // job running failure
      {
        if (Log.logger.isLoggable(Level.SEVERE))
          Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Failed to edit the job because it's currently running");
        return JOB_REPLACE_FAILURE;
      }
	}
	else
	{
      // Create-like jobs must have a title that no existing job has.
      if (isDuplicateName(jobName))
      {
    	if (Log.logger.isLoggable(Level.SEVERE))
	      Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "New job name already exists");
    	return JOB_EXISTS_FAILURE;
      }
	    
	  int percentageInput=notificationBean.getPercentageInput();
	  long numberTargInput=notificationBean.getNumberTargInput();
	  if (notificationBean.getErrorTarget().intValue() == 0)
	  {
	    percentageInput = -1;
	    numberTargInput = -1L;
	  }
	      
	  try
      {
	    jobId =  jobService.addJob(jobName, tasks, mecs, 
		    flags, maxActs, maxDays, startDate, untilDate, customDates, repeatType, 
			frequency, endbasis, interval, intervalcount, weekend, selectedindices, getPropertyParameters(additionalParameterBean),
			notificationBean.getEmailServer(),
			new Integer(notificationBean.getEmailServerPort()),
			percentageInput, numberTargInput,
			notificationBean.getEmail(), ThreadContextService.getLocale());
      }
      catch (com.ibm.usmi.utils.MessageException e)
      {
        if (Log.logger.isLoggable(Level.SEVERE))
	    {
     	  Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Failed to create a job -- " +
		    "Message from MessageException: " + e.getContainedMessage(), e);
    	}
      	jobFailureMsg = ((GlobalizedMessage) e.getContainedMessage()).getStringForLocale(TaskLaunchBasePageBean.getLocale());
      	return JOB_FAILURE_OTHER;
      }
      catch (Exception e)
      {
	    if (Log.logger.isLoggable(Level.SEVERE))
		  Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Failed to create a job -- check out stack trace", e);
		return JOB_LAUNCH_FAILURE;
      }
	}

    Log.logger.exiting(CLASS_NAME, methodName, Long.valueOf(jobId));
    return jobId;
  }

  /**
   * Compares the name exactly, case included, against every job title; returns false when there
   * are no jobs or no job service.
   */
  private boolean isDuplicateName(String jobName)
  {
  	String methodName = "isDuplicateName";
    if (UsmiService.Job != null)
    {
      List allJobs = UsmiService.Job.getAllJobs();
      if (allJobs != null)
      {
        Iterator it = allJobs.iterator();
        while (it.hasNext())
        {
          IJob job = (IJob) it.next();
          if (job.getDisplayInfo().getTitle().equals(jobName))
          	return true;
        }
      }
    }
    else
    {
	  if (Log.logger.isLoggable(Level.SEVERE))
	    Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "IJobService is null");	
    }
    
    return false;
  }

  /**
   * Returns the List of ITask instances
   * @return List<ITask>
   * */
  private List<ITask> getTasks()
  {
    // Edits reuse the tasks of the job being edited; otherwise the activation target context, cast
    // to ITask, is the single task.
    List<ITask> tasks;
    if (m_editing)
    {
      tasks = m_jobToEdit.getTasks();
    }
    else
    {
      tasks = new ArrayList<ITask>();
      ITask selectedTask = (ITask) m_activationContext.getTargetContext();
      selectedTask.isTargeted();

      // Should not have to check for this
      if (selectedTask != null)
      {
        tasks.add(selectedTask);
      }
    }

    return tasks;
  }

  /**
   * Returns the List containing the property values.
   * 
   * @param paramBean the AdditionalParametersPageBean
   * 
   * @return the property values
   */
  private List<Property> getPropertyParameters(AdditionalParametersPageBean paramBean)
  {
    // Starts from the activation context data, or a new list if that is null, and appends the
    // parameters modified on the additional parameters page after it.
    List<Property> retVal = null;
    retVal = m_activationContext.getData();
    List<Property> addParam = paramBean.getModifiedDataParameters();
    if (retVal == null)
      retVal = new ArrayList<Property>();
    if (addParam != null)
    {
      for (int i = 0; i < addParam.size(); i++)
      {
        retVal.add(addParam.get(i));
      }
    }
    return retVal;
  }
  

  /**
   * Returns the List of IManageableElement
   * 
   * @param systemsBean
   * 
   * @return target systems
   */
  private List<IManageableElement> getTargets(TargetsPageBean systemsBean)
  {
    // short-cut out if you can to save time
    List<IManageableElement> targets = m_activationContext.getTargets();
    // Targets carried in the activation context win when non-empty; otherwise the chooser's group
    // and element nodes are converted, and other entry types are skipped.
    if (targets != null && targets.size() != 0)
    {
      return targets;
    }
    targets = new ArrayList<IManageableElement>();
    List value = systemsBean.getChooserValue();
    for (int i = 0; i < value.size(); i++)
    {
      if (value.get(i) instanceof UsmiGroupNode)
      {
        targets.add(((UsmiGroupNode) value.get(i)).getManageableElement());
      }
      else if (value.get(i) instanceof UsmiMeNode)
      {
        targets.add(((UsmiMeNode) value.get(i)).getManageableElement());
      }
    }

    return targets;
  }

  /**
   * Returns the flags value
   * @param notificationBean
   * @param optionsBean 
   * @return flags value
   * */
  private int getSelectedEventsFlags(NotificationPageBean notificationBean,
                                     OptionsPageBean optionsBean)
  {
    // ORs together the selected notification events and, only when events is non-null, the two
    // option values; bits 4, 8, 0x10 and 0x20 are set in every result. Example: events 1 and 2
    // with options 0x40 and 0x80 give 0x03 | 0xC0 | 0x3C = 0xFF.
    int retFlag = 0;
    Integer selectedEvents[] = notificationBean.getEvents();
    if (selectedEvents != null) 
    {
      for (int f=0; f<selectedEvents.length; f++)
      {
    	retFlag |= selectedEvents[f];  
      }
      
      Integer timeEvents = optionsBean.getSystemsTimes();
      Integer systEvents = optionsBean.getUnavailableSystems();
      
      retFlag |= timeEvents;
      retFlag |= systEvents;
    }

    retFlag |= 4;
    retFlag |= 8;
    retFlag |= 0x10;
    retFlag |= 0x20;

    return retFlag;
  }

  /**
   * Returns an array of selected indices.
   * @param repType
   * @param schedulingBean
   * @return indexes of int[] type
   */
  private int[] getSelectedIndices(int repType, SchedulingPageBean schedulingBean) 
  {
    // Weekly (3) copies the selected day values; monthly (4) copies the Integer value of each
    // month item; any other type returns null.
    int[] retVal = null;
    switch (repType) 
    {	
      case 3: //weekly   
        Integer[] days = schedulingBean.getDays();
        retVal = new int[days.length];
        for (int i=0; i < days.length; i++)
        { 
          retVal[i] = days[i].intValue();
        }
        break;   
       	    
      case 4: //monthly
        SelectItem si = null;
        ArrayList<SelectItem> list = schedulingBean.getMonthsList();
        retVal = new int[list.size()];
        for (int i=0; i < list.size(); i++)
        {
          si = list.get(i);
          retVal[i] = ((Integer)si.getValue()).intValue();
        }
        break;        
    }
     return retVal;
  }
  
  public boolean isPortletLaunch() 
  {
	  return isPortletLaunch;
  }

  /**
   * Needs to be set before the buttons are built and before finish or cancel run, since each of
   * them branches on it.
   */
  public void setPortletLaunch(boolean isPortletLaunch) 
  {
	  this.isPortletLaunch = isPortletLaunch;
  }
  
}
