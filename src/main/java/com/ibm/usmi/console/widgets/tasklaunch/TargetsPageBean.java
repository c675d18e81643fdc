package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * Backing bean for the targets page of the task launch dialog.
 *
 */
public class TargetsPageBean extends TaskLaunchBasePageBean
{
  /**
   * Self defined string has full classname info
   */
  private final static String CLASS_NAME = TargetsPageBean.class.getName();

  public static final String PAGE_NAME = "SchedulerSystemsPage";


  /**
   * Stays null unless TargetsPage finds a homeParams property in the activation context.
   */
  private String chooserHomeParams = null;
  
  /*
   * Whether or not we're in "edit" mode
   */
  private boolean m_isEditing = false;

  /*
   * If editing, identifies the job whose properties are being edited
   */
  private IJob m_jobToEdit = null;

  /*
   * Current data in the chooser control
   * This is a list of UsmiMeNode objects
   */
  private List<UsmiMeNode> m_chooserValue = new ArrayList<UsmiMeNode>();

  /*
   * Whether or not "all resources" was selected
   */
  private boolean m_allResourcesStatus = false;

  /*
   * the task being launched
   */
  private INavTask m_task = null;

  /*
   * The activation context for this task launch dialog
   */
  private IUserInterfaceActivationContext m_activationContext = null;

  /*
   * ID of home to launch the context chooser with
   */
  private String chooserHomeId = "RESOURCE_NAVIGATOR";

  /**
   * Gets the model id used by the chooser
   *
   * @return <code>String</code> - the chooser model id
   */
  public String getChooserModelId()
  {
      return "USMI";
  }

  /**
   * Reset the page for editing mode
   *
   * @param jobToEdit The job to edit
   */
  public void resetEdit(IJob jobToEdit)
  {
    final String methodName = "resetEdit";
    Log.logger.entering(CLASS_NAME,methodName);

    //set editing true
    m_isEditing = true;

    // Kept so getTask can rebuild the task from the job's first task.
    m_jobToEdit = jobToEdit;

    List<UsmiMeNode> retNodes = new ArrayList<UsmiMeNode>();
    // Each element is wrapped as a UsmiMeNode so the chooser opens with the job's current targets.
    // A job with no elements gives an empty selection, which validatePanelFields rejects.
    List<IManageableElement> me = jobToEdit.getManageableElements();

    for(int i = 0; i < me.size(); i++){
        UsmiMeNode wrapper = new UsmiMeNode(me.get(i));
        retNodes.add(wrapper);
    }

    setChooserValue(retNodes);

    Log.logger.exiting(CLASS_NAME,methodName);
  }

  /**
   * Reset the page for new (added) mode
   */
  public void resetNew()
  {
    // Replaces the selection with a new empty list instead of clearing the old one, so a list
    // handed out earlier keeps its contents. m_jobToEdit and the chooser home settings are left
    // unchanged.
    final String methodName = "resetNew";
    Log.logger.entering(CLASS_NAME,methodName);

    //set editing false
    m_isEditing = false;

    //reset page so table can load again
    m_chooserValue = new ArrayList<UsmiMeNode>();

    Log.logger.exiting(CLASS_NAME,methodName);
  }

  /**
   * Validates the fields on this panel
   *
   * @param displayMessages If this method should display the validation failures as
   * messages
   *
   * @return A <code>PageStatus</code> value
   */
  public PageStatus validatePanelFields(boolean displayMessages)
  {
    final String methodName = "validatePanelFields";
    Log.logger.entering(CLASS_NAME,methodName);

    // clearDisplayMessages is currently a no-op, so earlier messages are not removed here.
    clearDisplayMessages();

    //if no systems selected
    if (m_chooserValue == null || (m_chooserValue.size() == 0))
    {
        displayMessage("noTargetsSelectedError");
        Log.logger.exiting(CLASS_NAME,methodName, PageStatus.ERROR);
        return PageStatus.ERROR;
    }

    Log.logger.exiting(CLASS_NAME,methodName, PageStatus.VALID);
    return PageStatus.VALID;
  }

  /**
   * Gets the nodes selected in the chooser
   *
   * @return list of nodes
   */
  public List<UsmiMeNode> getChooserValue()
  { 
    return m_chooserValue;
  }

  /**
   * Gets the status if all resources are selected
   *
   * @return true if all resources are selected
   */
  public boolean getAllResourcesStatus()
  {
    return m_allResourcesStatus;
  }

    /**
     * Sets the status indicator for selected resource selection
     *
     * @param stat
     */
    public void setAllResourcesStatus(boolean stat)
    {
        m_allResourcesStatus = stat;
    }


  /**
   * Gets the m_task property
   *
   * @return the task being launched or edited
   */
  public INavTask getTask()
  {
      // m_task is rebuilt on every call. In new mode, if there is no activation context or no
      // target context, the previous m_task is returned, which may be null.
      if (m_isEditing) {
          List<ITask> tasks = m_jobToEdit.getTasks();

          m_task = new UsmiTask(tasks.get(0));

      } else {

          if (m_activationContext != null) {
            ITask selectedTask = (ITask)m_activationContext.getTargetContext();
              if (selectedTask != null) {
                  m_task = new UsmiTask(selectedTask);
              }
          }
        }

      return m_task;
  }

  /* get the home id for the chooser panel
   * @return string
   */
  public String getChooserHomeId() {
      return chooserHomeId;
  }

  /* set the home id for the chooser panel
   *
   */
  public void setChooserHomeId(String homeid) {

      this.chooserHomeId = homeid;
  }

  /**
   * Sets the nodes selected in the chooser.
   *
   * @param retNodes
   */
  public void setChooserValue(List<UsmiMeNode> retNodes)
  {
      // Stores the caller's list itself, not a copy, so later changes to it show up in the
      // selection.
      m_chooserValue = retNodes;
  }

  /**
   * Gets the manage targets page bean instance
   *
   * @return the manage targets page bean instance
   */
  public static TargetsPageBean getInstance()
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    // Resolves the faces-managed bean named taskLaunchSystemsBean, so its lifetime comes from the
    // faces configuration. A current FacesContext is required.
    return (TargetsPageBean) fc.getApplication().createValueBinding("#{taskLaunchSystemsBean}").getValue(fc);
  }

  /**
   * Gets the activationContext property
   *
   * @return <code>Object</code> - The activation context for the task
   */
  public IUserInterfaceActivationContext getActivationContext()
  {
      return m_activationContext;
  }

  /**
   * Sets the activationContext property
   *
   * @param context
   */
  public void setActivationContext(IUserInterfaceActivationContext context)
  {
      this.m_activationContext = context;
  }

  /**
   * Gets the m_isEditing property
   *
   * @return the m_isEditing property value
   */
  public boolean isEditing()
  {
      return m_isEditing;
  }


  /**
   * Sets the isEditing property
   *
   * @param isEditing
   */
  public void setEditing( boolean isEditing )
  {
      this.m_isEditing = isEditing;
  }

  /* get the home params for the chooser panel
   * @return string
   */
  public String getChooserHomeParams() {

      return chooserHomeParams;
  }

  /* set the home params for the chooser panel
   *
   */
  public void setChooserHomeParams(String homeParm) {
      this.chooserHomeParams = homeParm;
  }
}
