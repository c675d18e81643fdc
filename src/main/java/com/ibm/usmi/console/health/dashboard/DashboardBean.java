/*
 * Backs one dashboard component. On construction it settles the dashboard id, loads the user's
 * chart definitions and registers as a persistence listener, so the gauge callbacks edit the
 * in-memory list and raise an update flag. getChartDefinitions clears that flag, which lets the UI
 * poll hasUpdates to know when to read the list again. It also builds the gauge context menu from
 * up to four tasks, launches the live-data and graph views through the task service, and records
 * which chart the menu was opened on.
 */
package com.ibm.usmi.console.health.dashboard;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.faces.menu.ContextMenuServlet;
import com.ibm.usmi.console.faces.menu.DefaultMenuModel;
import com.ibm.usmi.console.faces.menu.IMenuModel;
import com.ibm.usmi.console.health.HealthStringFetcher;
import com.ibm.usmi.console.health.dashboard.mb.DashboardLaunchAlternateViewMethodBinding;
import com.ibm.usmi.console.health.dashboard.menu.DashboardContextMenuHandler;
import com.ibm.usmi.console.health.dashboard.menu.DashboardMenuModelBuilder;
import com.ibm.usmi.console.health.dashboard.menu.DashboardMenuTask;
import com.ibm.usmi.console.health.dashboard.task.EditGaugeTask;
import com.ibm.usmi.console.health.dashboard.task.ExportDataFromDashboardTask;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.livedata.task.LaunchDataViewerTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataTask;
import com.ibm.usmi.console.widgets.navigator.jsf.NavCommander;
import com.ibm.usmi.console.widgets.navigator.menu.NavMenuInfo;
import com.ibm.usmi.console.widgets.navigator.menu.NavMenuItemInfo;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;

import javax.faces.el.MethodBinding;

public class DashboardBean extends NavBaseUIComponentBean implements IDashboardPersistenceListener {
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    /**
     * Used as the dashboard id when the component supplies none or an empty one.
     */
    private static final String DEFAULT_DASHBOARD_DATA_KEY = "USMI_DASHBOARD";

    private String m_dashboardId = null;
    private List<ChartDefinition> m_chartDefinitions = null;

    /**
     * Static, so one handler is created lazily and shared by every bean of this class, then added
     * to each session that builds a dashboard.
     */
    private static DashboardContextMenuHandler s_contextMenuHandler = null;
    /**
     * Index of the chart the context menu was opened on; -1 until a selection is set.
     */
    private int m_currentContextMenuSelectionIndex;

    /**
     * Each gauge callback sets this, and reading the chart list clears it.
     */
    private boolean m_hasUpdates;

    public DashboardBean(UIDashboard dashboard) {
        super(dashboard);
        m_dashboardId = dashboard.getDashboardId();
        m_currentContextMenuSelectionIndex = -1;
        init();
    }

    private void init() {
        String user = getRemoteUser();
        // The default is applied before loading and registering, so both use the same id.
        if (m_dashboardId == null || m_dashboardId.length() == 0) {
            m_dashboardId = DEFAULT_DASHBOARD_DATA_KEY;
        }
        // getChartDefinitions and dashboardIsEmpty both treat a null list as empty.
        m_chartDefinitions = DashboardPersistence.getChartDefinitions(user, m_dashboardId);
        // Registered under the user name; destroy removes the listener with the same key.
        DashboardPersistence.registerDashbboardPersistenceListener(user, this);

        // register the shared context menu handler with this session
        if (s_contextMenuHandler == null) {
            s_contextMenuHandler = new DashboardContextMenuHandler();
        }
        // The handler is added to the current portlet session on every construction, even when it
        // already existed.
        ContextMenuServlet.addContextMenuServletHandler(UsmcUIUtils.getPortletSession(), s_contextMenuHandler);
        m_hasUpdates = false;
    }

    public List<ChartDefinition> getChartDefinitions() {
        if (m_chartDefinitions == null) {
            // The new empty list is kept in the field, so the gauge callbacks that follow have a
            // list to modify.
            m_chartDefinitions = new ArrayList<ChartDefinition>();
        }
        //clear updates boolean once the chart definitions list has been retrieved
        //this indicates that the UI has grabbed the latest data & need not requery
        m_hasUpdates = false;

        return m_chartDefinitions;
    }

    public void setDashboardId(String id) {
        m_dashboardId = id;
    }

    public String getDashboardId() {
        return m_dashboardId;
    }

    public boolean dashboardIsEmpty() {
        if (m_chartDefinitions == null || m_chartDefinitions.size() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public String getLaunchAlternateViewButtonText() {
        return HealthStringFetcher.getString("LAUNCH_LIVE_DATA_VIEW_BUTTON_LABEL", getLocale());
    }

    public MethodBinding getLaunchAlternateViewActionHandler() {
        // Each call returns a new binding built around this bean.
        return new DashboardLaunchAlternateViewMethodBinding(this);
    }

    public void launchAlternateView() throws MessageException, ResourceCollectionException {
        // launch the live data view
        ITask task = UsmiService.Task.getByTaskID(LiveDataTask.TASK_ID);
        // The live data view gets an empty parameter list, unlike launchGraphView, which passes
        // the chart's ids.
        ArrayList<Property> parms = new ArrayList<Property>();
        UsmiService.Task.activateTask(task, null, null, parms);
    }

    public void gaugeAdded(ChartDefinition chartDef) {
        // Appends at the end, so the new gauge's index equals the old list size.
        m_chartDefinitions.add(chartDef);
        m_hasUpdates = true;
    }

    public void gaugeUpdated(int index, ChartDefinition chartDef) {
        // Removing and then inserting at the same index replaces the entry in place: updating
        // index 1 of [A,B,C] with D gives [A,D,C]. An index outside 0..size-1 throws from remove.
        m_chartDefinitions.remove(index);
        m_chartDefinitions.add(index, chartDef);
        m_hasUpdates = true;
    }

    public void gaugeRemoved(int index) {
        // Later charts shift down by one, so a stored index such as the context menu selection may
        // now point at another chart.
        m_chartDefinitions.remove(index);
        m_hasUpdates = true;
    }

    public boolean hasUpdates() {
        return m_hasUpdates;
    }

    public IMenuModel getMenuModel() throws NavException {
        List<INavTask> overallTaskList = getDashboardTasks();

        NavMenuInfo menuInfo = new NavMenuInfo();
        NavCommander commander = new NavCommander();
        DashboardMenuModelBuilder.contributeTasksToModel(this, overallTaskList, menuInfo, commander);

        DefaultMenuModel menuModel = new DefaultMenuModel(menuInfo);
        // The default item is taken from the menu info only after the builder has filled it.
        NavMenuItemInfo defaultMenuItem = NavUtil.getDefaultMenuItem(menuInfo);
        menuModel.setDefaultMenuItem(defaultMenuItem);
        // The same commander given to the builder also handles the model's value changes.
        menuModel.setValueChangeListener(commander);

        return menuModel;
    }

    public void setCurrentContextMenuSelectionIndex(int index) {
        m_currentContextMenuSelectionIndex = index;
    }

    public int getCurrentContextMenuSelectionIndex() {
        return m_currentContextMenuSelectionIndex;
    }

    private List<INavTask> getDashboardTasks() {
        List<INavTask> tasks = new ArrayList<INavTask>();

        // look up each task by its ID
        ITask editTask = UsmiService.Task.getByTaskID(EditGaugeTask.ID);
        // The delete task is found by a literal id, while the other three use constants from their
        // task classes.
        ITask deleteTask = UsmiService.Task.getByTaskID("USMI_DELETE_GAUGE_FROM_DASHBOARD_TASK");
        ITask exportDataTask = UsmiService.Task.getByTaskID(ExportDataFromDashboardTask.ID);
        ITask graphTask = UsmiService.Task.getByTaskID(LaunchDataViewerTask.ID);

        // wrap with our DashboardMenuTask if not null
        if (editTask != null) {
            tasks.add(new DashboardMenuTask(editTask));
        }
        if (deleteTask != null) {
            tasks.add(new DashboardMenuTask(deleteTask));
        }
        if (exportDataTask != null) {
            tasks.add(new DashboardMenuTask(exportDataTask));
        }
        if (graphTask != null) {
            tasks.add(new DashboardMenuTask(graphTask));
        }

        return tasks;
    }

    public void launchGraphView(ChartDefinition chartDef) throws MessageException, ResourceCollectionException {
        // launch the graph view
        ITask task = UsmiService.Task.getByTaskID(LaunchDataViewerTask.ID);
        ArrayList<Property> parms = new ArrayList<Property>();
        // The graph view gets the chart's data model id and data id under fixed names, followed by
        // the non-null misc properties in list order.
        parms.add(new Property("ChartDataModelId", chartDef.getDataModelId(), 1));
        parms.add(new Property("ChartDataId", chartDef.getDataId(), 1));

        // add any other properties
        List<Property> props = chartDef.getMiscProperties();
        if (props != null) {
            for (Property prop : props) {
                if (prop != null) {
                    parms.add(prop);
                }
            }
        }
        UsmiService.Task.activateTask(task, null, null, parms);
    }

    @Override
    public void destroy() {
        m_dashboardId = null;
        if (m_chartDefinitions != null) {
            // Clearing empties the list object itself before the reference is dropped.
            m_chartDefinitions.clear();
            m_chartDefinitions = null;
        }
        // getRemoteUser is called again here, so the listener is only removed if it returns the
        // same user as it did in init.
        DashboardPersistence.removeDashboardPersistenceListener(getRemoteUser(), this);
        super.destroy();
    }
}
