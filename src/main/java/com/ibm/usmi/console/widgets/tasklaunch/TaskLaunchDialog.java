package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.usmi.console.faces.component.UITabbedPanel;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabbed dialog for launching or scheduling a task.
 *
 */
public class TaskLaunchDialog extends UITabbedPanel
{
  /** 
	 * Dialog's width
	 */
	private static final String TASK_LAUNCH_DIALOG_WIDTH = "700px";

  /** 
   * Dialog's minimum height
   */
  private static final String TASK_LAUNCH_DIALOG_HEIGHT = "400px";

    /*
     * Common backing bean for all pages
     */
    private TaskLaunchDialogBean m_bean;

    /**
     * Kept so createDialog can hand the same context to the targets page bean.
     */
    private IUserInterfaceActivationContext context = null;

    /**
     * The dialog as a restored view makes it: its handler comes back with the panel's state
     */
    public TaskLaunchDialog()
    {
    }

    /**
     * Constructor
     */
    public TaskLaunchDialog(IUserInterfaceActivationContext context, boolean portletLaunch)
    {
      this.context = context;
      m_bean = new TaskLaunchDialogBean();
      m_bean.setActivationContext(context);
      m_bean.setPortletLaunch(portletLaunch);
      // Must run after setActivationContext, because createDialog copies the context from m_bean
      // into the scheduling bean.
      createDialog();
    }
  
    /**
     * Constructor
     */
    public TaskLaunchDialog(IUserInterfaceActivationContext context, boolean createLike, IJob jobToEdit)
    {
      this.context = context;
      // This constructor does not call setPortletLaunch, so the bean keeps its default for that
      // setting.
      m_bean = new TaskLaunchDialogBean( createLike, jobToEdit );
      m_bean.setActivationContext(context);
      createDialog();
    }

    private void createDialog()
    {
        setWidth(TASK_LAUNCH_DIALOG_WIDTH);
        setMinimumHeight(TASK_LAUNCH_DIALOG_HEIGHT);

        //Create the beans for each page
        TargetsPageBean systemsBean = TargetsPageBean.getInstance();
        // The targets bean comes from faces and may outlive this dialog. Setting the context here
        // lets getTask find the task in new mode.
        systemsBean.setActivationContext(context);
        AdditionalParametersPageBean addtlBean = AdditionalParametersPageBean.getInstance();
        NotificationPageBean notifBean = NotificationPageBean.getInstance();
        SchedulingPageBean schedBean = SchedulingPageBean.getInstance();
        schedBean.setActivationContext(m_bean.getActivationContext());
        OptionsPageBean optBean = OptionsPageBean.getInstance();

        //Add all panels to list
        List<ITabbedPanelDynamicPage> pages = new ArrayList<ITabbedPanelDynamicPage>();
        // Every page shares m_bean. TargetsPage reads its editing state, job and activation
        // context from it.
        pages.add(new TargetsPage(m_bean, systemsBean));
        pages.add(new AdditionalParametersPage(m_bean, addtlBean));
        pages.add(new SchedulingPage(m_bean, schedBean));
        pages.add(new NotificationPage(m_bean, notifBean));
        pages.add(new OptionsPage(m_bean, optBean));

        // The pages are registered on the bean before it becomes the tabbed panel's handler.
        m_bean.setDynamicPages(pages);

        //Set the handler for the tabbed panel
        setHandler(m_bean);
    }

    /**
     * Gets the task Launch Dialog bean instance
     *
     * @return the task Launch Dialog bean instance
     */
      public TaskLaunchDialogBean getBean()
    {

    return m_bean;
  }
}
