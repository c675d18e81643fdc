/*
 * Describes the scheduling tab of the task launch dialog to the tabbed panel and forwards its
 * lifecycle to SchedulingPageBean. reset loads the bean with defaults or from the job being
 * edited. performPreProcessing asks the bean to recompute its panel display, and validate returns
 * the bean's own field check. isHidden removes the tab when the selected task is typed
 * Interactive, and getPage wraps the scheduling JSP in a TaskLaunchPanel.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.services.task.ITask;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;

public class SchedulingPage implements ITabbedPanelDynamicPage, ITaskLaunchPage
{
    public static final String COPYRIGHT =

        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";
    private static final String CLASS = SchedulingPage.class.getName();
    private static final String PKG = SchedulingPage.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);

    public static final String PAGE_NAME = "TaskLaunchDialog_SchedulingPage";

    /**
     * The relative path to the jsp.
     */
    private static final String JSP_LOCATION =
        "/com/ibm/usmi/console/widgets/tasklaunch/SchedulingPage.jsp";

    /**
     * The reference to the bean associated with this page.
     */
    private SchedulingPageBean m_bean;

    /**
     * The reference to the dialog bean, which contains state
     * objects.
     */
    private TaskLaunchDialogBean m_dialogBean;

    /**
     * Leaves both references null; reset, validate, performPreProcessing and isHidden need the
     * beans supplied by the two-argument constructor.
     */
    public SchedulingPage() {

    }

    /**
     * Both references are kept as given and read on each lifecycle call.
     */
    public SchedulingPage(
            TaskLaunchDialogBean dialogBean,
            SchedulingPageBean bean) {
        m_bean = bean;
        m_dialogBean = dialogBean;
    }

    public void destroy() {

    }

    public SchedulingPageBean getBean() {
        return m_bean;
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    public void reset()
    {
        final String methodName = "reset";
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASS, "reset");
        }

        // A new launch resets the bean to defaults; in edit mode, the job's title is logged at
        // FINEST and the job's values are loaded into the bean.
        if (!m_dialogBean.isEditing()) {
            m_bean.resetNew();
        } else {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASS, methodName, "Job to edit: " +
                        m_dialogBean.getJobToEdit().getDisplayInfo().getTitle());
            }
            m_bean.resetEdit(m_dialogBean.getJobToEdit());

        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASS, "reset");
        }
    }

    public void performPreProcessing()
    {
        final String methodName = "performPreProcessing";
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASS, "performPreProcessing");
        }
        // Recomputes the bean's panel display state from its current values on each pre-processing
        // call.
        m_bean.initializePanelDisplay();
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASS, "performPreProcessing");
        }
    }

    public void performPostProcessing()
    {

    }

    public PageStatus validate(boolean displayMessages)
    {
        final String methodName = "validate";
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASS, "validate");
        }

        // Passes displayMessages through and returns the bean's status unchanged.
        PageStatus result = m_bean.validatePanelFields(displayMessages);

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASS, "validate", result);
        }
        return result;
    }

    public boolean isHidden()
    {
        final String METHOD = "isHidden";

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASS, "isHidden");
        }
        ITask m_selectedTask = null;

        // Uses the same task lookup as the options tab: the activation context's target for a new
        // launch, the job's first task when editing.
        if (!m_dialogBean.isEditing()) {
            m_selectedTask =
                (ITask) m_dialogBean.getActivationContext().getTargetContext();
        } else {
            m_selectedTask =
                m_dialogBean.getJobToEdit().getTasks().get(0);
        }

        //Hide tab if the task type is interactive
        String[] tskType = m_selectedTask.getTaskTypes();

        // Exact, case-sensitive match on Interactive; the first match returns true, and an empty
        // array leaves the tab shown.
        for (int z=0; z<tskType.length; z++)
        {
            if (tskType[z].equals("Interactive"))
            {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.exiting(CLASS, "isHidden", true);
                }
                return true;
            }
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASS, "isHidden", false);
        }
        return false;
    }

    public boolean isIconRendered()
    {
        return false;
    }

    public String getIconImage()
    {
        return "";
    }

    public String getPropertiesTabTitle()
    {
        return SchedulingPageBean.getString("schedulingPageTitle");
    }

    public String getPropertiesTitle()
    {
        return null;
    }

    public String getPropertiesDescription()
    {
        return SchedulingPageBean.getString("schedulingPageHeading");
    }

    /**
     * Builds a new panel on each call, pointing at JSP_LOCATION.
     */
    public UIComponent getPage() {
        return new TaskLaunchPanel(JSP_LOCATION);
    }
}
