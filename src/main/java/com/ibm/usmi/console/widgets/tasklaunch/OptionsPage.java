/*
 * Describes the options tab of the task launch dialog to the tabbed panel: the page name, titles
 * from OptionsPageBean resources, and a TaskLaunchPanel built from the options JSP. reset loads
 * OptionsPageBean with defaults for a new launch, or from the job being edited, depending on the
 * dialog bean's editing state. isHidden removes the tab for tasks typed Interactive. validate
 * accepts every state, and pre- and post-processing do nothing.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.usmi.console.faces.model.ITabbedPanelDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.services.task.ITask;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;

public class OptionsPage implements ITabbedPanelDynamicPage, ITaskLaunchPage
{
    public static final String COPYRIGHT =

        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";
    private static final String CLASS = OptionsPage.class.getName();
    private static final String PKG = OptionsPage.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);

    public static final String PAGE_NAME = "TaskLaunchDialog_OptionsPage";

    /**
     * The relative path to the jsp.
     */
    private static final String JSP_LOCATION =
        "/com/ibm/usmi/console/widgets/tasklaunch/OptionsPage.jsp";

    /**
     * The reference to the bean associated with this page.
     */
    private OptionsPageBean m_bean;

    /**
     * The reference to the dialog bean, which contains state
     * objects.
     */
    private TaskLaunchDialogBean m_dialogBean;

    /**
     * Both references are kept as given; reset and isHidden read the dialog bean on every call.
     */
    public OptionsPage(
            TaskLaunchDialogBean dialogBean,
            OptionsPageBean bean) {
        m_bean = bean;
        m_dialogBean = dialogBean;
    }

    public void destroy() {

    }

    public OptionsPageBean getBean() {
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

        // The editing state decides the source: resetNew for a new launch, otherwise resetEdit
        // with the dialog's job.
        if (!m_dialogBean.isEditing()) {
            m_bean.resetNew();
        } else {
            m_bean.resetEdit(m_dialogBean.getJobToEdit());
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASS, "reset");
        }
    }

    public void performPreProcessing()
    {

    }

    public void performPostProcessing()
    {

    }

    /**
     * Always VALID, whatever displayMessages is.
     */
    public PageStatus validate(boolean displayMessages)
    {
        return PageStatus.VALID;
    }

    public boolean isHidden()
    {
        final String METHOD = "isHidden";

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASS, "isHidden");
        }
        ITask m_selectedTask = null;

        // A new launch takes the task from the activation context's target, and an edit takes the
        // first task of the job; either way the result must be non-null.
        if (!m_dialogBean.isEditing()) {
            m_selectedTask = (ITask)
            m_dialogBean.getActivationContext().getTargetContext();
        } else {
            m_selectedTask = 
            m_dialogBean.getJobToEdit().getTasks().get(0);
        }

        // Hide tab if the task type is interactive
        String[] tskType = m_selectedTask.getTaskTypes();
        // Exact, case-sensitive match. One Interactive entry among several types is enough to hide
        // the tab; an empty array leaves it shown.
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
        return OptionsPageBean.getString("optionsPageTitle");
    }

    public String getPropertiesTitle()
    {
        return null;
    }

    public String getPropertiesDescription()
    {
        return OptionsPageBean.getString("optionsPageHeading");
    }

    /**
     * Builds a new panel on each call, pointing at JSP_LOCATION.
     */
    public UIComponent getPage() {
        return new TaskLaunchPanel(JSP_LOCATION);
    }
}
