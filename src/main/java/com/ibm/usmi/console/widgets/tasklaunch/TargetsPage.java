package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.widgets.UIContextChooser;
import com.ibm.usmi.services.task.ITask;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Task launch dialog page for choosing the targets of a task.
 *
 */
public class TargetsPage implements ITabbedPanelDynamicPage, ITaskLaunchPage
{

    /**
     * Self defined string has full classname info
     */
    private final static String CLASS_NAME = TargetsPage.class.getName();

  public final static String COPYRIGHT = "(C)Copyright Example Systems 2004, 2005, 2006, 2007";

    public static final String PAGE_NAME = "TaskLaunchDialog_TargetsPage";

    /*
     * Relative path to the JSP on this page.
     */
    private static final String JSP_LOCATION =
        "/com/ibm/usmi/console/widgets/tasklaunch/TargetsPage.jsp";

    /*
     * Backing bean for page
     */
    private TargetsPageBean m_bean;

    /*
     * Reference to the dialog bean
     */
    private TaskLaunchDialogBean m_dialogBean;

    /**
     * Set to true by isHidden whenever it decides the page is shown; reset sets it back to false.
     * While false, validate reports VALID without checking the selection.
     */
    private boolean m_validateTargetSelection = false;  //only validate the selection when the page is shown

    /**
     * Constructor
     */
    public TargetsPage(TaskLaunchDialogBean dialogBean, TargetsPageBean bean)
    {
        m_bean = bean;
        m_dialogBean = dialogBean;
    }

    /**
     * {@inheritDoc}
     */
    public void destroy() {

        // Looks up the chooser by the id "staticChooser" in the view root. If it is missing or is
        // some other component type, nothing is destroyed.
        UIComponent component = PageCodeBase.findComponentInRoot("staticChooser");
         if ( component != null && component instanceof UIContextChooser) {

             UIContextChooser chooser = (UIContextChooser)component;
            chooser.destroy(FacesContext.getCurrentInstance());

        }

    }
    /**
     * {@inheritDoc}
     */
    public String getPageName()
    {
        return PAGE_NAME;
    }

    /**
     * {@inheritDoc}
     */
    public void reset()
    {
      final String methodName = "reset";
      Log.logger.entering(CLASS_NAME,methodName);

      m_validateTargetSelection = false;

      //if adding launch a new job
      if(!m_dialogBean.isEditing())
      {
        m_bean.resetNew();
      }
      //else editing/scheduling a  job
      else
      {
        // Editing preloads the chooser with the job's current manageable elements instead of an
        // empty selection.
        m_bean.resetEdit(m_dialogBean.getJobToEdit());
      }

      Log.logger.exiting(CLASS_NAME,methodName);
    }

    /**
     * {@inheritDoc}
     */
    public void performPreProcessing()
    {
        // Nothing to do
    }

    /**
     * {@inheritDoc}
     */
    public void performPostProcessing()
    {
     // Nothing to do
    }

    /**
     * {@inheritDoc}
     */
    public PageStatus validate(boolean displayMessages)
    {
        // A page that was never shown cannot block the dialog, because the selection is only
        // checked after isHidden has set the flag.
        if(m_validateTargetSelection == true )  //only validate the selection when the page is shown
        {
            final String methodName = "validate";
            Log.logger.entering(CLASS_NAME,methodName);

            PageStatus result = m_bean.validatePanelFields(displayMessages);

            Log.logger.exiting(CLASS_NAME,methodName,result);
            return result;
        }
        else
            return PageStatus.VALID;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isHidden()
    {
        //get the task being launched or edited

        ITask selectedTask = null;
        // This method has side effects as well as answering the question. It copies homeID and
        // homeParams into the bean and may set m_validateTargetSelection. In edit mode get(0)
        // throws if the job has no tasks.
        if(!m_dialogBean.isEditing() )
        {
            selectedTask = (ITask)m_dialogBean.getActivationContext().getTargetContext();
        }
        else
        {
            selectedTask = m_dialogBean.getJobToEdit().getTasks().get(0);
        }

        List<Property> props = m_dialogBean.getActivationContext().getData();

        if (props != null) {

            for(int z=0; z< props.size(); z++) {

                // A homeID property switches the chooser home and also marks all resources as
                // selected. If a name repeats, the last value wins.
                if (props.get(z).getName().equals("homeID")) {
                    m_bean.setChooserHomeId(props.get(z).getValue());
                    m_bean.setAllResourcesStatus(true);
                }

               if (props.get(z).getName().equals("homeParams")) {
                    m_bean.setChooserHomeParams(props.get(z).getValue());
                }
            }
        }

        //interactive tasks always show the targets page

        String tskType[] = selectedTask.getTaskTypes();

        for(int z=0; z<tskType.length; z++) {

            // This is checked before SHOW_TARGETS_PAGE and before any existing targets, so an
            // interactive task shows the page even when those would hide it.
            if(tskType[z].equals("Interactive")) {
            m_validateTargetSelection = true;
            return false;
            }
        }


        if(!m_dialogBean.isEditing() ) {
          //check if the task props contains "SHOW_TARGETS_PAGE" property
          List<Property> proplist = m_dialogBean.getActivationContext().getData();

          boolean showPanel = false;
          boolean showTargetPropExists = false;
          if(proplist != null) {
            for(int i = 0; i < proplist.size();i++){
                if(proplist.get(i).getName().equals("SHOW_TARGETS_PAGE"))
                {
                    showTargetPropExists = true;
                    if(proplist.get(i).getValue().equals("true") ) {
                      showPanel = true;
                    }
                }
            }
            // Hidden only when the property exists and none of its values equals "true". With no
            // such property, the decision falls through to the targets check.
            if(showTargetPropExists && showPanel == false) return true;
          }
        }

        if(!m_dialogBean.isEditing())
        {
            //Hide the targets panel if the activation context already has
            //targets or the task's targeting mode is 2
            if ((m_dialogBean.getActivationContext().getTargets() != null) && (!m_dialogBean.getActivationContext().getTargets().isEmpty())) {
                return true;
            }
            else {

                // A targeting mode of 2 hides the page in both new and edit mode.
                if(selectedTask.isTargeted()==2)
                    return true;
            }
            m_validateTargetSelection= true;

        }
        else
        {
            if(selectedTask.isTargeted()==2)
                return true;
        }

        // Reaching here means the page is shown, so validate will now require at least one
        // selected target.
        m_validateTargetSelection= true;
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isIconRendered()
    {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public String getIconImage()
    {
        return "";
    }

    /**
     * {@inheritDoc}
     */
    public String getPropertiesTabTitle()
    {
        return TargetsPageBean.getString("targetsPageTitle");
    }

    /**
     * {@inheritDoc}
     */
    public String getPropertiesTitle()
    {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public String getPropertiesDescription()
    {
        return TargetsPageBean.getString("targetsPageHeading");
    }

    /**
     * {@inheritDoc}
     */
    public UIComponent getPage()
    {
        return new TaskLaunchPanel(JSP_LOCATION);
    }

    public TargetsPageBean getBean()
    {
        return m_bean;
    }
}
