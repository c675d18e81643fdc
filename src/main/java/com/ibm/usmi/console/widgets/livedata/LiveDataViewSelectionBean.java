package com.ibm.usmi.console.widgets.livedata;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.component.UIAutoFocus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.navigator.model.ext.UsmiGroupNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeptNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.UISimpleContextChooser;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataTask;
import com.ibm.usmi.console.widgets.livedata.vb.LiveDataInitialContextValueBinding;
import com.ibm.usmi.console.widgets.livedata.vb.LiveDataNavTaskBinding;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Represents state for the livedata view selection page
 */
public class LiveDataViewSelectionBean
{
    public static final String COPYRIGHT = "(C)Copyright Sample Systems 2004, 2005, 2006, 2007"; //$NON-NLS-1$

    private static final String TARGET_CONTEXT_CHOOSER_ID = "monitorTargetContextChooser"; //$NON-NLS-1$
    private static final String METRIC_VIEW_TABLE_ID = "metricViewTable"; //$NON-NLS-1$

    /**
     * The context chooser for the task target
     */
    private UISimpleContextChooser m_targetContextChooser;


    /**
     * The navigator used to display metric views
     */
    private UINavigator m_metricViewTable;

    /**
     * The list of entities specified by the task target
     */
    private List<INavNode> m_taskTarget;

    /**
     * Constructor for the viewbean.  This method retrieves any task target
     * specified in the activation context.
     */
    public LiveDataViewSelectionBean()
    {
        // Targets are taken only when the session's activation context belongs to the live data
        // task. A context left over from any other task is ignored.
        IUserInterfaceActivationContext context = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY"); //$NON-NLS-1$

        if (context != null && LiveDataTask.TASK_ID.equals(context.getTask().getTaskID()))
        {
            List<IManageableElement> targets = context.getTargets();
            // m_taskTarget stays null when there are no targets. The chooser then gets no
            // initialContext binding.
            if (targets != null && targets.size() > 0)
            {
                m_taskTarget = new ArrayList<INavNode>();

                for (IManageableElement me : targets)
                {
                    // Only endpoints and groups become navigator nodes. Other element types are
                    // dropped, so the list can end up empty even though targets was not.
                    if (me instanceof IManageableEndpoint)
                        m_taskTarget.add(new UsmiMeptNode((IManageableEndpoint) me));
                    else if (me instanceof IGroup)
                        m_taskTarget.add(new UsmiGroupNode((IGroup) me));
                }
            }
        }
    }

    /**
     * @return the description at the top of the page
     */
    public String getPageDescriptionTopLabel()
    {
        return LiveDataStringFetcher.getString(LiveDataUIMRI.LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION, ThreadContextService.getCurrent().getLocale());
    }

    /** The texts of the page's steps: choose the systems, choose a view, show its monitors. */
    public String getStep1DescriptionLabel()
    {
        return LiveDataStringFetcher.getString(LiveDataUIMRI.LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION, ThreadContextService.getCurrent().getLocale());
    }

    public String getStep2DescriptionLabel()
    {
        return LiveDataStringFetcher.getString(LiveDataUIMRI.LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION, ThreadContextService.getCurrent().getLocale());
    }

    public String getStep3DescriptionLabel()
    {
        return LiveDataStringFetcher.getString(LiveDataUIMRI.LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION, ThreadContextService.getCurrent().getLocale());
    }

    /** The text of the page's link to the help on monitors. */
    public String getEuaDescriptionLabel()
    {
        return LiveDataStringFetcher.getString(LiveDataUIMRI.LIVE_DATA_SELECTION_PAGE_MONITOR_EUA, ThreadContextService.getCurrent().getLocale());
    }

    /** The container that the help link's behavior refreshes: the console form's script container. */
    public String getHelpLinkTargetAction()
    {
        return UIUsmcForm.getJavaScriptContainerClientId();
    }

    /** The help link opens the help of the live data task. */
    public void learnMoreHandler(ActionEvent event) throws AbortProcessingException
    {
        INavHelpId helpId = NavHelpIdService.getInstance().getTaskHelpId(LiveDataTask.TASK_ID);
        INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        guiService.launchHelp(helpId);
    }

    /**
     * Retrieve the page description label
     * @return The page description label
     */
    public String getPageDescriptionLabel()
    {
        // The locale comes from the thread context here, while LiveDataViewBean uses
        // NavLocale.current().
        return LiveDataStringFetcher.getString("LIVE_DATA_SELECTION_PAGE_DESCRIPTION", ThreadContextService.getCurrent().getLocale()); //$NON-NLS-1$
    }

    /**
     * @return Returns the targetContextChooser.
     */
    public UISimpleContextChooser getTargetContextChooser()
    {
        // The chooser is built only once. Its task and initial-context bindings are set at that
        // point from m_taskTarget, which the constructor filled earlier. A chooser supplied
        // through the setter gets neither binding.
        if (m_targetContextChooser == null)
        {
            m_targetContextChooser = new UISimpleContextChooser();
            m_targetContextChooser.setId(TARGET_CONTEXT_CHOOSER_ID);
            m_targetContextChooser.setModelID("USMI"); //$NON-NLS-1$
            m_targetContextChooser.setIncludeRun(false);
            m_targetContextChooser.setSelectionPolicy("multiple"); //$NON-NLS-1$
            m_targetContextChooser.setNavigationPolicy("normal"); //$NON-NLS-1$

            // add an auto focus component as a child of the context chooser
            UIAutoFocus focusComponent = new UIAutoFocus();
            // The auto focus component is attached as a child of the chooser so it renders with
            // it.
            m_targetContextChooser.getChildren().add(focusComponent);

            ITask iTask = UsmiService.Task.getByTaskID(LiveDataTask.TASK_ID);

            // When the live data task is not registered, the chooser is built without a "task"
            // binding.
            if (iTask != null)
            {
                INavTask navTask = new UsmiTask(iTask);
                m_targetContextChooser.setValueBinding("task", new LiveDataNavTaskBinding(navTask)); //$NON-NLS-1$
            }

            if (m_taskTarget != null)
            {
                m_targetContextChooser.setValueBinding("initialContext", new LiveDataInitialContextValueBinding(m_taskTarget)); //$NON-NLS-1$
            }

        }
        return m_targetContextChooser;
    }

    /**
     * @param targetContextChooser The targetContextChooser to set.
     */
    public void setTargetContextChooser(UISimpleContextChooser targetContextChooser)
    {
        m_targetContextChooser = targetContextChooser;
    }

    /**
     * @return Returns the metricViewTable.
     */
    public UINavigator getMetricViewTable()
    {
        if (m_metricViewTable == null)
        {
            m_metricViewTable = new UINavigator();
            m_metricViewTable.setId(METRIC_VIEW_TABLE_ID);
            m_metricViewTable.setWidth("100%"); //$NON-NLS-1$
            m_metricViewTable.setModelID("USMI"); //$NON-NLS-1$
            m_metricViewTable.setHomeID("USMI_LIVE_DATA_METRIC_VIEWS"); //$NON-NLS-1$
            m_metricViewTable.setHomeParms(""); //$NON-NLS-1$
            m_metricViewTable.setIncludeAjax(true);
            m_metricViewTable.setIncludeContextChooser(false);
            m_metricViewTable.setIncludeDynamicRefresh(true);
            m_metricViewTable.setIncludeFilter(true);
            m_metricViewTable.setIncludeFooter("full"); //$NON-NLS-1$
            m_metricViewTable.setIncludeMapView(false);
            m_metricViewTable.setIncludeNavigationalHistory(true);
            // The properties view is disabled for the list of views, unlike the metric table on
            // the view page.
            m_metricViewTable.setIncludePropertiesView(false);
            m_metricViewTable.setIncludeSearch(true);
            m_metricViewTable.setIncludeSort(true);
            m_metricViewTable.setIncludeToolbar(true);
            m_metricViewTable.setNavigationPolicy("normal"); //$NON-NLS-1$
            m_metricViewTable.setSelectionPolicy("multiple"); //$NON-NLS-1$
        }
        return m_metricViewTable;
    }

    /**
     * @param metricViewTable The metricViewTable to set.
     */
    public void setMetricViewTable(UINavigator metricViewTable)
    {
        m_metricViewTable = metricViewTable;
    }
}
