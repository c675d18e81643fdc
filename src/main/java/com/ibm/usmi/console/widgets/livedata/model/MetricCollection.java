package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.icu.text.Collator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodePool;
import com.ibm.usmi.console.navigator.model.NavTaskSeparator;
import com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask;
import com.ibm.usmi.console.navigator.model.ext.UsmiPropertiesCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.task.LaunchDataViewerTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataDeleteThresholdTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataDisableThresholdTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataEditThresholdTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataEditViewTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataEnableThresholdTask;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.metric.ILiveDataGroup;
import com.ibm.usmi.services.metric.ILiveDataGroupListener;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Representation of a collection of live data metrics.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MetricCollection extends NavCollectionAdapter implements INavTableColumnConstructor, ILiveDataGroupListener {

    /** The name of this class. */
    private static final String CLASS_NAME = MetricCollection.class.getName();

    /** The Maximum size of the label. */
    private static final int MAX_LABEL_LENGTH = 30;

    /** The id for the target name column. */
    private static final String TARGET_NAME_COLUMN_ID = "DisplayName";
    
    /** The id for the metric name column. */
    private static final String METRIC_NAME_COLUMN_ID = "MetricName";
    
    /** The id for the threshold type column. */
    private static final String THRESHOLD_TYPE_COLUMN_ID = "ThresholdType";

    /** The id for the threshold status column. */
    private static final String THRESHOLD_STATUS_COLUMN_ID = "ThresholdStatus";

    /** The id for the current metric value column. */
    private static final String CURRENT_METRIC_VALUE_COLUMN_ID = "MetricValue";

    /** The id for the warning threshold level column. */
    private static final String THRESHOLD_WARNING_LEVEL_COLUMN_ID = "ThresholdWarningLevel";

    /** The id for the critical threshold level column. */
    private static final String THRESHOLD_CRITICAL_LEVEL_COLUMN_ID = "ThresholdCriticalLevel";

    /** The key for persisting the columns of the live data table. */
    private static final String COLUMN_PERSISTENCE_KEY = "LIVE_DATA_VIEW_TABLE";

    private static final String ADD_GAUGE_TO_DASHBOARD_TASK_ID = "USMI_ADD_GAUGE_TO_DASHBOARD";

    private static final String DASHBOARD_ID = "USMI_DASHBOARD";

    private static final String CHART_DATA_MODEL_ID = "USMI";

    /** The id for the 'All Recording Data' Task */
    public static final String TASK_ALL_RECORDINGS = "TaskAllRecording";

    /** The id for the 'Select Recorings' Task */
    public static final String TASK_TARGETED_RECORDINGS = "TaskTargetedSystemRecording";

    /**  The id for the 'Monitor Java Process' Task */
    public static final String TASK_PROCESS_MANAGEMENT = "TaskProcessManagement";

    /** The list of table columns. */
    private List<INavTableColumnDescriptor> m_columns;

    /** The model object for this node. */
    private ILiveDataGroup m_liveDataGroup;

    /** The metric object */
    private ResourceInstance m_liveDataMetricDefinition;

    /** The list of target MEs that this collection represents. */
    private List<IManageableElement> m_targets;

    /** The list of target OIDs that this collection represents. */
    private List<String> m_targetsOIDS;

    /** The collection label. */
    private String m_label;

    /** The locale. */
    private Locale m_locale;

    private PortletRequest launchingPortletRequest_m = null;

    private PortletSession launchingPortletSession_m = null;

    private ISession launchingISession_m = null;

    private UpdateGroupThresholdsThread m_updateGroupThresholdsThread = null;

    /**
     * Constructor for building a Collection that represents the metrics in the given
     * live data group and target list.
     * @param liveDataGroupId        The live data group ID.
     * @param targets                The managed element targets.
     */
    public MetricCollection(String liveDataGroupId, List<String> targets) {

        final String methodName = "MetricCollection";

        if (Log.logger.isLoggable(Level.FINEST)) {
            Log.logger.entering(CLASS_NAME, methodName, new Object[] { "liveDataGroupId", liveDataGroupId, "targets", targets });
        }

        // The listener registered here is removed in destroy(). Without that, the group would keep
        // calling into this collection after it is discarded.
        m_liveDataGroup = UsmiService.LiveData.getLiveDataGroup(liveDataGroupId);
        m_liveDataGroup.registerGroupListener(this);
        m_liveDataMetricDefinition = null;
        // Only this constructor keeps the raw OID strings. getGlobalTasks passes them to the
        // edit-view task when they are present.
        m_targetsOIDS = targets;
        // Each target must be a numeric object id. Long.parseLong throws NumberFormatException for
        // anything else.
        m_targets = getTargetMEs(targets);
        m_locale = NavLocale.current();

        // Load order matters: m_locale and m_targets must be set before loadMetrics, because node
        // ids and user messages are built from them. The thread starts after this so its first
        // pass already sees the loaded nodes.
        loadMetrics(m_targets);
       
        // Create a thread to periodically update group thresholds
        m_updateGroupThresholdsThread = new UpdateGroupThresholdsThread();
        // Daemon status has to be set before start(), otherwise Thread throws
        // IllegalThreadStateException. As a daemon, this thread does not keep the JVM alive.
        m_updateGroupThresholdsThread.setDaemon(true);
        m_updateGroupThresholdsThread.start();

        if (Log.logger.isLoggable(Level.FINEST)) {
            Log.logger.exiting(CLASS_NAME, methodName);
        }
    }

    /**
     * Constructor for building a collection that represents the given
     * metric for the given list of target managed element objects.
     * @param liveDataMetricDefinition  The metric definition.
     * @param targets                   The list of managed element targets.
     */
    private MetricCollection(ResourceInstance liveDataMetricDefinition, List<IManageableElement> targets) {

        final String methodName = "MetricCollection";

        if (Log.logger.isLoggable(Level.FINEST)) {
            Log.logger.entering(CLASS_NAME, methodName, new Object[] { "liveDataMetricDefinition", liveDataMetricDefinition, "targets", targets });
        }

        // With no live data group, loadMetrics uses only the single metric definition. The group
        // listener callbacks also return early for this collection.
        m_liveDataGroup = null;
        m_liveDataMetricDefinition = liveDataMetricDefinition;
        m_targets = targets;
        m_locale = NavLocale.current();

        // This constructor also starts its own threshold thread, so destroy() has to be called on
        // collections created through getCollection as well.
        loadMetrics(m_targets);

        // Create a thread to periodically update the group thresholds
        m_updateGroupThresholdsThread = new UpdateGroupThresholdsThread();
        m_updateGroupThresholdsThread.setDaemon(true);
        m_updateGroupThresholdsThread.start();

        if (Log.logger.isLoggable(Level.FINEST)) {
            Log.logger.exiting(CLASS_NAME, methodName);
        }
    }

    public void setLaunchingPortletRequest(PortletRequest launchingPortletRequest) {

        final String methodName = "setLaunchingPortletRequest";    
    
        // The request's portlet session and the console session are both captured here.
        // getGlobalTasks later uses them to hand the launching session to the edit-view task.
        launchingPortletRequest_m = launchingPortletRequest;
        launchingPortletSession_m = launchingPortletRequest_m.getPortletSession();
        
        // Also save ISession from portlet request
        try {

            // If this throws, launchingISession_m keeps its earlier value. The failure is only
            // logged.
            launchingISession_m = ConsoleSession.getSession(launchingPortletRequest_m);
        }
        catch(MessageException me) {

            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "MessageException trying to get current session", me);
            }
     
        }

    }

    /*-----------------------------------------------------------------------
     * Table Columns methods defined by the INavTableColumnConstructor interface.
     *-----------------------------------------------------------------------
     */

    /**
     * Returns that list of all of the possible table columns for this collection. Getting 
     * the available table column descriptors is expensive and this list will not change,
     * it is best practice that the list of descriptors be built once for the lifetime of
     * your collection.
     * @return List of table column descriptors.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {

        ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>(7);

        // This list order is the default column order, because getDefaultTableColumnDescriptors
        // returns it unchanged.
        cols.add(new LiveDataTableColumnDescriptor(TARGET_NAME_COLUMN_ID,        31));
        cols.add(new LiveDataTableColumnDescriptor(METRIC_NAME_COLUMN_ID,        0));
        cols.add(new LiveDataTableColumnDescriptor(THRESHOLD_TYPE_COLUMN_ID,     11));
        cols.add(new LiveDataTableColumnDescriptor(THRESHOLD_STATUS_COLUMN_ID,   34));
        cols.add(new LiveDataTableColumnDescriptor(CURRENT_METRIC_VALUE_COLUMN_ID, 0));
        cols.add(new LiveDataTableColumnDescriptor(THRESHOLD_WARNING_LEVEL_COLUMN_ID, 0));
        cols.add(new LiveDataTableColumnDescriptor(THRESHOLD_CRITICAL_LEVEL_COLUMN_ID, 0));

        return cols;
    }
 
    /**
     * Returns the default list of columns for this collection. This the list of
     * columns that the colleciton defines that should be rendered by default.
     * This list is usually a subset of the list returned by 'getAvailableTableColumnDescriptors'.
     * @return List of table column descriptors that should be rendered by default.
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        // Every available column is shown by default.
        return getAvailableTableColumnDescriptors();
    }

    /**
     * Returns that the table column display for this collection.
     * @return List The list of columns that the user selected to view in the table.
     */
     public List<INavTableColumnDescriptor> getTableColumnDescriptors() {

        // An empty list counts as unset, so setting an empty column list makes the next call
        // reload the persisted columns or fall back to all of them.
        if (m_columns == null || m_columns.size() == 0)
        {
               // Fetch column descriptors from user's persisted preferences
            m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(this.COLUMN_PERSISTENCE_KEY, this);

               // If no persisted entries are found, use initial columns
            if (m_columns == null || m_columns.size() == 0)
            {
                m_columns = getAvailableTableColumnDescriptors();
            }
        }

        return m_columns;
    }

    /**
     * Sets the list of columns that should be displayed in the table.
     * @param columns List of table column descriptors.
     * @param notifyListeners  Indicates whether listeners should be notified.
     */
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners) {

        m_columns = columns;
        // Every MetricCollection persists under the same key, so a column choice made in one live
        // data table is picked up by the others.
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
        if (notifyListeners) {
            fireCollectionColumnsChanged(columns);
        }
    }

    /*
     *-----------------------------------------------------------------------
     * Functional methods.
     *-----------------------------------------------------------------------
     */

    /**
     * Returns the collection label.
     * @return String The collection label.
     */
    public String getLabel() {

        // If label not previously set, compute it here

        if (m_label == null) {

            /*
             * The default label for a metric collection is based
             * on the target names. The only exception is when the
             * collection is opened from a group where we go ahead
             * and use the group name as the label.
             */

            ArrayList<String> targetNames = new ArrayList<String>();
            // The label is computed once and cached. A label set through setLabel, as
            // getCollection does with the group name, is never replaced by the target-name label.
            for(IManageableElement target : m_targets) {
                String targetName = target.getProperty("DisplayName", m_locale).getDisplayValue();
                targetNames.add(targetName);
            }

            // Names are sorted with a locale-aware ICU Collator so the label order is the same
            // whatever order the targets came in. For example, targets "web2" and "db1" with
            // separator "," give "db1, web2".
            Collections.sort(targetNames, Collator.getInstance(m_locale));

            String separator = LiveDataStringFetcher.getString("ListSeparator", m_locale);
            StringBuilder labelBuffer = new StringBuilder();

            // At least one target is needed here. With an empty m_targets, get(0) throws
            // IndexOutOfBoundsException.
            labelBuffer.append(targetNames.get(0));

            for(int i=1; i<targetNames.size(); i++) {
                labelBuffer.append(separator);
                labelBuffer.append(" ");
                labelBuffer.append(targetNames.get(i));
            }

            m_label = labelBuffer.toString();

            if (m_label.length() > MAX_LABEL_LENGTH) {
                // Over 30 characters, the label is cut to its first 25 characters
                // (MAX_LABEL_LENGTH - 5) and then wrapped in the "ShortenedTargetName" message.
                // For example, a 40-character joined label keeps characters 0 to 24, is trimmed,
                // and loses one trailing character if it ends with the separator.
                m_label = m_label.substring(0, MAX_LABEL_LENGTH-5);
                m_label = m_label.trim();
                if (m_label.endsWith(separator)) {
                    m_label = m_label.substring(0, m_label.length() -1);
                }
                m_label = LiveDataStringFetcher.getString("ShortenedTargetName", m_locale, m_label);
            }
        }

        return m_label;
    }

    /**
     * Sets the label.
     * @param label The collection label.
     */
    public void setLabel(String label) {
        m_label = label;
    }

    /**
     * Returns the navigation hints to navigate from the given nodes.
     * @param nodes The nodes to navigate from.
     * @return List of INavigationHint.
     */
    public List<INavigationHint> getNavigationHints(List<INavNode> nodes) throws NavException {

        List<INavigationHint> hints;

        // Hints are returned only for a single selected GroupMetricNode. Any other selection,
        // including null, gets an empty list.
        if (nodes != null && nodes.size() == 1) {

            INavNode node = nodes.get(0);

            if (node instanceof GroupMetricNode) {

                hints = node.getNavigationHints();

            } else {

                hints = new ArrayList<INavigationHint>(0);

            }

        } else {

            hints = new ArrayList<INavigationHint>(0);

        }

        return hints;
    }

    /**
     * Asks this collection to resolve one of its navigation hints.
     * @param originNodes - The origin nodes associated with the hint.
     * @param navHint - The hint to resolve.
     * @param attributes - The collection attributes intended to help this collection determine how it should be
     * rendered and initialized the new collection. This value may be null if the navigation hint cannot be persisted,
     * for example, getNavigationHints can return collections whose data is transient and would change if this
     * collection was re-created in the future.
     */
    public INavCollection getCollection(List<INavNode> originNodes, INavigationHint navHint, INavCollectionAttributes attributes) throws NavException {

        final String methodName = "getCollection";

        if(Log.logger.isLoggable(Level.FINEST)) Log.logger.entering(CLASS_NAME, methodName, new Object[] { "originNodes", originNodes, "navHint", navHint, "attributes", attributes });

        INavCollection result = null;

        // Only the "Members" hint is resolved, and only from a single GroupMetricNode. Every other
        // case returns null.
        if (navHint.getId().equals("Members")) {

            if (originNodes != null && originNodes.size() == 1) {

                INavNode originNode = originNodes.get(0);

                if (originNode instanceof GroupMetricNode) {

                    // Build a new collection from the given group

                    IGroup group = ((GroupMetricNode)originNode).getGroup();
                        ResourceInstance metricDefinition = ((GroupMetricNode)originNode).getMetricDefinition();

                    // The new collection shows the same metric definition for each group member
                    // and is labeled with the group name, which stops getLabel from building a
                    // label out of member names.
                    MetricCollection collection = new MetricCollection(metricDefinition, UsmiService.ManageableElement.getByID(group.getGroupMemberIdentifiers()));
                    collection.setLabel(group.getName());
                    result = collection;
                }
            }
        }

        if(Log.logger.isLoggable(Level.FINEST)) Log.logger.exiting(CLASS_NAME, methodName, result);

        return result;
    }

    /**
     * Returns a properties collection for the given node.
     * @param node   The MetricNode.
     * @return INavCollection
     */
    @Override
    public INavCollection getPropertiesCollection(INavNode node) throws NavException {

        // For a metric node, the properties shown are those of its managed element node, which
        // shares this collection's task target context.
        if (node instanceof MetricNode) {
            UsmiPropertiesCollection collection = new UsmiPropertiesCollection(((MetricNode)node).getMeNode());
            collection.setTasksTargetContext(getTasksTargetContext());
            return collection;
        } else {
            return (super.getPropertiesCollection(node));
        }
    }

    /**
     * Returns a collection of global tasks for this collection.
     * @param selection  Reference to an object providing a context for which to get
     *                   tasks and the ability to filter the tasks by various criteria.
     * @return List of INavTask
     * @exception NavException is thrown if an error occurs return the tasks.
     */
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {

        final String methodName = "getGlobalTasks";

        ArrayList<INavTask> globalTasks = new ArrayList<INavTask>();

        // Edit View is offered only for a user-defined live data group. Collections built without
        // a group get no global tasks.
        if (m_liveDataGroup != null && m_liveDataGroup.isUserDefined()) {

            // Add the 'Edit View' task
            ITask editViewTask = UsmiService.Task.getByTaskID(LiveDataEditViewTask.ID);
            INavTask editTask = new UsmiNonMETask(editViewTask, 2, false);

            if(editTask != null) {

                // Set the launching portlet session info and targets properties
                if (launchingPortletRequest_m != null) {

                    // The key includes the portlet session id, so each launching portlet session
                    // is stored under its own ISession attribute. Only the key string travels with
                    // the task.
                    String sessionKey = "launchingPortletSessionID_" + launchingPortletSession_m.getId();

                    List<Property> propsList = new ArrayList<Property>();

                    // The session is stored before the key property is built, so the key already
                    // resolves when the task reads it.
                    launchingISession_m.setAttribute(sessionKey, launchingPortletSession_m);
                    
                    Property sessionProp = null;

                    try {
                        sessionProp = new Property("launchingPortletSessionID_", sessionKey, 1);
                        propsList.add(sessionProp);
                        
                        if(m_targetsOIDS != null) {
                            String[] oidArray = new String[m_targetsOIDS.size()];
                            m_targetsOIDS.toArray(oidArray);
                            Property targets = new Property("METRIC_COLLECTION_TARGETS", oidArray, 20);
                            propsList.add(targets);                    
                        }
                        
                    } catch (ResourceCollectionException rce) {

                        if(Log.logger.isLoggable(Level.SEVERE))
                            Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "ResourceCollectionException trying to get launching portlet session ID", rce);
                    }
    
                    editTask.setDataParameters(propsList);
                }

                // Identify the live data group object as the target of this task
                List<INavNode> nodes = new ArrayList<INavNode>();
                // The target of this task is the view node for the whole live data group, not the
                // individual metric nodes.
                nodes.add(new MetricViewNode(m_liveDataGroup));
                editTask.setTargets(getTasksTargetContext(), nodes);

                // Add this task to list of available tasks
                globalTasks.add(editTask);
            }
        }

        return globalTasks;
    }

    /**
     * Returns the tasks for the given selection.
     * @param selection - The selection.
     * @return List of INavTask.
     */
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException {

        List<INavTask> allTasks = new ArrayList<INavTask>();

        // Get each set of tasks

        List<INavNode> selectedNodes = selection.getNodeContext();
        List<INavTask> baseTasks = getBaseTasks(selectedNodes);
        List<INavTask> customTasks = getCustomTasks(selectedNodes);
        List<INavTask> graphingTasks = getGraphingTasks(selectedNodes);

        // Add each set of tasks (in groups) to the final list

        boolean hasTaskGroupAbove = false;

        // Tasks are grouped as base, custom, then graphing. A separator goes only between a
        // non-empty group and a following non-empty group. For example, no base tasks, one custom
        // and two graphing tasks give custom, separator, graphing.
        for (INavTask task : baseTasks) {
            allTasks.add(task);
            hasTaskGroupAbove = true;
        }

        if ((hasTaskGroupAbove) && (customTasks.size() > 0)) {
            allTasks.add(new NavTaskSeparator());
            hasTaskGroupAbove = false;
        }

        for (INavTask task : customTasks) {
            allTasks.add(task);
            hasTaskGroupAbove = true;
        }

        if ((hasTaskGroupAbove) && (graphingTasks.size() > 0)) {
            allTasks.add(new NavTaskSeparator());
            hasTaskGroupAbove = false;
        }

        for (INavTask task : graphingTasks) {
            // Set null targets so we don't have to gather all of the MEs needed to run the tasks
            task.setTargets(null, selectedNodes);
            // Graphing tasks get a null target context so the managed elements needed to run them
            // do not have to be gathered.
            allTasks.add(task);
        }

        return allTasks;
    }

    /**
     * Returns the list of base tasks that apply to the given selection.
     * @param selection  The selected nodes.
     * @return List of tasks.
     */
    private List<INavTask> getBaseTasks(List<INavNode> selection) throws NavException {

        ArrayList<INavTask> baseTasks = new ArrayList<INavTask>();

        // Return no tasks if nothing is selected.
        if (selection.size() == 0) return baseTasks;

        // Get the ITask instances for the base LiveData tasks

        ITask enableThresholdTask  = UsmiService.Task.getByTaskID(LiveDataEnableThresholdTask.ID);
        // Each task lookup may return null. A null task is simply left out of the list rather than
        // failing.
        ITask editThresholdTask    = UsmiService.Task.getByTaskID(LiveDataEditThresholdTask.ID);
        ITask disableThresholdTask = UsmiService.Task.getByTaskID(LiveDataDisableThresholdTask.ID);
        ITask deleteThresholdTask  = UsmiService.Task.getByTaskID(LiveDataDeleteThresholdTask.ID);

        // Check for Enable, Disable and Edit tasks if a single node is selected

        if (selection.size() == 1) {

            // Every node in this collection is a MetricNode, so the cast holds for any selection
            // made from it.
            MetricNode metricNode = (MetricNode)selection.get(0);

            // Don't publish the threshold tasks for a group that doesn't support
            // group thresholds
            if (metricNode instanceof IGroup) {
                // For an IGroup node, a missing or non-"true" "Supports Group Threshold" property
                // returns an empty list straight away. That also skips the disable and delete
                // tasks below, not only enable and edit.
                Property prop = metricNode.getMetricDefinition().getProperty("Supports Group Threshold");
                if (prop == null) {
                    return baseTasks;
                }
                else if (!Boolean.parseBoolean(prop.getValue())){
                    return baseTasks;
                }
            }

            // Threshold status codes as used in this method: 0 means no threshold, 1 means set but
            // disabled, and any other value means set and enabled.
            int thresholdStatus = ((INavStatus)metricNode.getProperty(THRESHOLD_STATUS_COLUMN_ID).getValue()).getValue();

            if (thresholdStatus == 0) { // If no threshold is set

                if (enableThresholdTask != null) {
                    baseTasks.add(new UsmiNonMETask(enableThresholdTask, 2, false));
                }

            } else if (thresholdStatus == 1) { // If threshold is set but not enabled

                if (enableThresholdTask != null) {
                    baseTasks.add(new UsmiNonMETask(enableThresholdTask, 2, false));
                }
                if (editThresholdTask != null) {
                    baseTasks.add(new UsmiNonMETask(editThresholdTask, 2, false));
                }

            } else { // The threshold is set and enabled

                if (editThresholdTask != null) {
                    baseTasks.add(new UsmiNonMETask(editThresholdTask, 2, false));
                }
            }

            // Make sure all tasks that were added at this point are set up with the current metric node
            for (INavTask task : baseTasks) {
                // Targets for the enable and edit tasks are set here, before the disable and
                // delete tasks are added. Those two set their own narrower targets, so this loop
                // must not run after them.
                task.setTargets(null, selection);
            }
        }

        // Add the disable option if any of the metric nodes has a threshold that is enabled
        if (disableThresholdTask != null) {

            List<INavNode> enabledNodes = new ArrayList<INavNode>();

            for (INavNode selectedNode : selection) {

                // If the threshold is in any status other than disabled or no threshold set,
                // add the node to the list of nodes that the disable task needs to run against.

                MetricNode metricNode = (MetricNode)selectedNode;
                // With a multi-node selection, only disable and delete are offered. Each one
                // targets just the subset of nodes whose status makes it applicable.
                int thresholdStatus = ((INavStatus)metricNode.getProperty(THRESHOLD_STATUS_COLUMN_ID).getValue()).getValue();
                if ((thresholdStatus != 0) &&
                    (thresholdStatus != 1)) {

                    enabledNodes.add(selectedNode);
                }
            }

            if (enabledNodes.size() > 0) {
                UsmiNonMETask task = new UsmiNonMETask(disableThresholdTask, 2, false);
                task.setTargets(null, enabledNodes);
                baseTasks.add(task);
            }
        }

        // Add the delete option if any of the nodes has a threshold that has been set
        if (deleteThresholdTask != null) {

            List<INavNode> deleteableNodes = new ArrayList<INavNode>();

            for (INavNode selectedNode : selection) {

                // If the threshold has been set, add the node to the list of nodes that
                // the delete task needs to run against.

                MetricNode metricNode = (MetricNode)selectedNode;
                // Any status other than 0 means a threshold exists and can be deleted, whether it
                // is enabled or not.
                int thresholdStatus = ((INavStatus)metricNode.getProperty(THRESHOLD_STATUS_COLUMN_ID).getValue()).getValue();
                if (thresholdStatus != 0) {

                    deleteableNodes.add(selectedNode);
                }
            }

            if (deleteableNodes.size() > 0) {
                UsmiNonMETask task = new UsmiNonMETask(deleteThresholdTask, 2, false);
                task.setTargets(null, deleteableNodes);
                baseTasks.add(task);
            }
        }

        // This must run after every task has its targets, because setupBaseTaskParameters builds
        // its arrays from task.getTargets().
        for (INavTask task : baseTasks) {
            setupBaseTaskParameters(task);
        }

        return baseTasks;
    }

    /**
     * Returns the list of custom tasks that apply to the given selection.
     * @param selection  List of nodes.
     * @return List of custom tasks.
     */
    private List<INavTask> getCustomTasks(List<INavNode> selection) {

        ArrayList<INavTask> tasks = new ArrayList<INavTask>(1);

        // Check for Java Process Management task if a single node is selected

        if (selection.size() == 1) {

            MetricNode metricNode = (MetricNode)selection.get(0);

            // Get the Java Process Management Task ID for this metric type

            String procManTaskId = UsmiService.LiveData.getTaskID(metricNode.getMetricDefinition().getResourceId(), "TaskProcessManagement");

            // A task id is looked up per metric definition. No id, no task, a failed validation or
            // a missing permission all mean no custom task.
            ITask procManTask = procManTaskId!=null ? UsmiService.Task.getByTaskID(procManTaskId) : null;

            // Drop the task if it is not valid or not permitted for the target
            if (procManTask != null && !isTaskValid(procManTask, metricNode.getTarget())) {
                procManTask = null;
            }

            // If the task is defined, add it to the list of returned task
            if (procManTask != null) {
                // The task is enabled explicitly and targets the underlying managed element node,
                // not the metric node.
                UsmiTask navTask = new UsmiTask(procManTask);
                navTask.setEnabled(true);
                List<INavNode> targets = new ArrayList<INavNode>(1);
                targets.add(metricNode.getMeNode());
                navTask.setTargets(null, targets);
                tasks.add(navTask);
            }
        }

        return tasks;
    }

    /**
     * Returns the Data Chart related tasks that apply to the given selection.
     * @param selection  List of nodes.
     * @return List of Data Chart related tasks.
     */
    private List<INavTask> getGraphingTasks(List<INavNode> selection) {

        final String methodName = "getGraphingTasks";

        List<INavTask> tasks = new ArrayList<INavTask>();

        // Graphing is only offered for a single selected metric node.
        if (selection != null && selection.size() == 1) {
            // Graphing is offered only when exactly one node is selected. A null or multi-node
            // selection returns an empty list.
            ResourceInstance metricDefinition = ((MetricNode)selection.get(0)).getMetricDefinition();

            // These memory metrics get no charting tasks
            String programPath = metricDefinition.getProperty("Program Path").getValue();
            // These two program paths are compared with exact, case-sensitive equals. Any other
            // spelling of the same metric still gets the charting tasks.
            if (programPath.equals("MONCIM,root/CIMV2,Win32_PerfFormattedData_PerfOS_Memory,@,CommittedBytes") ||
                    programPath.equals("MONCIM,root/CIMv2,Linux_OperatingSystemMetricValue,MetricDefinitionId=\"UsedPhysicalMemory.170\",MetricValue")) {

                return tasks;
            }
            // Don't publish the charting tasks for a metric that doesn't support charting
            Property supportsChartingProperty = metricDefinition.getProperty("Supports Charting");
            // A missing "Supports Charting" property allows charting. Only an explicit non-"true"
            // value suppresses it, which is the reverse of the group-threshold check above.
            if (supportsChartingProperty != null) {
                if (!Boolean.parseBoolean(supportsChartingProperty.getValue())) {
                    return tasks;
                }
            }

            // The chart task and the dashboard task are looked up and added independently. Either
            // one may be missing.
            ITask graphTask = UsmiService.Task.getByTaskID(LaunchDataViewerTask.ID);
            ITask addToDashboardTask = UsmiService.Task.getByTaskID(ADD_GAUGE_TO_DASHBOARD_TASK_ID);

            // In order to build all the required properties we need to use the metric
            // node ID.
            String metricNodeId = ((MetricNode)selection.get(0)).getNodeId().getUniqueId();
            // The target id and metric definition id are both parsed from the node's unique id.
            // They are joined below as "targetId;metricDefinitionId", for example "42;7".
            String targetId = MetricNodeId.getMeId(metricNodeId);
            String metricDefinitionId = MetricNodeId.getMetricDefinitionId(metricNodeId);

            // Add the 'Launch Data Viewer' task (LiveData chart)
            if (graphTask != null) {
                UsmiNonMETask task = new UsmiNonMETask(graphTask, 1, false);
                List<Property> parameters = task.getDataParameters();
                if (parameters == null) {
                    parameters = new ArrayList<Property>();
                }
                // A failure while adding one property is logged, and the task is still added with
                // the parameters built so far.
                try {
                   // Paramters to launch the "live" Data Viewer (Chart)
                   parameters.add(new Property("ChartDataModelId", CHART_DATA_MODEL_ID, 1));
                   parameters.add(new Property("ChartDataId",   targetId + ";" + metricDefinitionId, 1));
                   if (metricDefinition.getProperty("DisplayName") != null) {
                       parameters.add(new Property("MetricName",  metricDefinition.getProperty("DisplayName").getDisplayValue(), 1));
                   }
                   if (metricDefinition.getProperty("Displayable Path") != null) {
                       parameters.add(new Property("MetricPath",  metricDefinition.getProperty("Displayable Path").getDisplayValue(), 1));
                   }
                   if (((MetricNode)selection.get(0)).getLabel() != null) {
                       parameters.add(new Property("TargetName",  ((MetricNode)selection.get(0)).getLabel(), 1));
                   }
                   if (metricDefinition.getProperty("Table Model ID") != null) {
                       parameters.add(new Property("TableModelId",  metricDefinition.getProperty("Table Model ID").getValue(), 1));
                   }
                   if (metricDefinition.getProperty("Table Home ID") != null) {
                       parameters.add(new Property("TableHomeId",  metricDefinition.getProperty("Table Home ID").getValue(), 1));
                   }
                } catch (Throwable t) {
                    if (Log.logger.isLoggable(Level.SEVERE)) {
                        Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Error", t);
                    }
                }
                task.setDataParameters(parameters);
                tasks.add(task);
            }

            // Add the 'Add Metrice To Dashboard' task (LiveData gauge)
            if (addToDashboardTask != null) {
                UsmiNonMETask task = new UsmiNonMETask(addToDashboardTask, 1, false);
                List<Property> parameters = task.getDataParameters();
                if (parameters == null) {
                    parameters = new ArrayList<Property>();
                }
                try {
                    // Parameters to add gauge to dashboard
                    parameters.add(new Property("DasbhoardId",  DASHBOARD_ID, 1));
                    parameters.add(new Property("ChartDataModelId",  CHART_DATA_MODEL_ID, 1));
                    parameters.add(new Property("ChartDataId",   targetId + ";" + metricDefinitionId, 1));
                    if (metricDefinition.getProperty("DisplayName") != null) {
                        parameters.add(new Property("MetricName",  metricDefinition.getProperty("DisplayName").getDisplayValue(), 1));
                    }
                    if (metricDefinition.getProperty("Displayable Path") != null) {
                        parameters.add(new Property("MetricPath",  metricDefinition.getProperty("Displayable Path").getDisplayValue(), 1));
                    }
                    if (((MetricNode)selection.get(0)).getLabel() != null) {
                           parameters.add(new Property("TargetName",  ((MetricNode)selection.get(0)).getLabel(), 1));
                    }
                    if (metricDefinition.getProperty("Table Model ID") != null) {
                        parameters.add(new Property("TableModelId",  metricDefinition.getProperty("Table Model ID").getValue(), 1));
                    }
                    if (metricDefinition.getProperty("Table Home ID") != null) {
                        parameters.add(new Property("TableHomeId",  metricDefinition.getProperty("Table Home ID").getValue(), 1));
                    }
                 } catch (Throwable t) {
                     if (Log.logger.isLoggable(Level.SEVERE)) {
                         Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Error", t);
                     }
                 }
                 task.setDataParameters(parameters);
                 tasks.add(task);
             }
        }
          
        return tasks;
    }
     
    /**
     * Returns the list of nodes that this collection represents. 
     * @return List of INavNode.
     */
    @Override
    public List<INavNode> getAllNodes() {

        List<INavNode> allNodes = super.getAllNodes();
        Collections.sort(allNodes);
        
        return allNodes;
    }

    /**
     * TableColumnDescriptor binary deserializer.
     * @param byteArray  The byte array to deserialize.
     * @return The INavTableColumnDescriptor.
     */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
        return new LiveDataTableColumnDescriptor(byteArray);
    }

    /**
     * Loads the nodes that belong to this collection including pre-fetching property values.
     */
    private void loadMetrics(List<IManageableElement> targets) {

        final String methodName = "loadMetrics";

        if(Log.logger.isLoggable(Level.FINEST)) Log.logger.entering(CLASS_NAME, methodName, new Object[] { "targets", targets });

        // Messages already queued in the current FacesContext are removed first, so only the
        // outcome of this load is shown.
        FacesContext fc = FacesContext.getCurrentInstance();
        
        ErrorMessageHelper.removeAllMessages(fc);
        
        // Get list of metric ids from the live group or metric object

        String[] metricIds = null;

        // Metric ids come from the group's members when there is a group, otherwise from the
        // single metric definition. With neither, no nodes are added and no messages are shown.
        if (m_liveDataGroup != null) {

            metricIds = m_liveDataGroup.getMembers();

        } else if (m_liveDataMetricDefinition != null) {

            metricIds = new String[] { m_liveDataMetricDefinition.getResourceId() };

        } else {

            return;
        }

        if (Log.logger.isLoggable(Level.FINEST)) {
            Log.logger.logp(Level.FINEST, CLASS_NAME, methodName, "metricIds = " + Arrays.toString(metricIds));
        }

        // Copy the target list so we can keep track of which targets do not support a
        // live edit view group.
        Map<IManageableElement, IManageableElement> targetCopy = new HashMap<IManageableElement, IManageableElement>();
        // Targets start in this map and are removed once any metric is valid for them. Whatever is
        // left gets one "doesn't support monitors" message per target.
        for (IManageableElement t : targets)
        {
            targetCopy.put(t, t);
        }

        // Create a metric node for each metric/target relationship

        for (String metricId : metricIds) {

            ResourceInstance metricDefinition = UsmiService.LiveData.getMetric(metricId);

            // Metric ids with no definition are skipped silently. A target whose only metrics were
            // skipped this way is reported as unsupported.
            if (metricDefinition != null) {
            if (Log.logger.isLoggable(Level.FINEST)) {
            Log.logger.logp(Level.FINEST, CLASS_NAME, methodName, "metricId = " + metricId);
            Log.logger.logp(Level.FINEST, CLASS_NAME, methodName, "metricDefinition = " + metricDefinition);
            }
            String providerId = metricDefinition.getProperty("Provider ID").getValue();
            String programPath = metricDefinition.getProperty("Program Path").getValue();

                for (IManageableElement target : targets) {

                    if (Log.logger.isLoggable(Level.FINEST)) {
                        Log.logger.logp(Level.FINEST, CLASS_NAME, methodName, "type = " + target.getElementType() + ", ObjectID = " + target.getObjectID());
                    }

                    if (UsmiService.LiveData.isMetricValidForEndpoint(providerId, target.getObjectID(), programPath)) {

                        // This is a valid metric/target relationship.. remove the
                        // target from our copy of targets, we don't want a message stating that it
                        // does not support live edit view groups
                        targetCopy.remove(target);

                        if (Log.logger.isLoggable(Level.FINEST)) {
                            Log.logger.logp(Level.FINEST, CLASS_NAME, methodName, "valid for endpoint");
                        }

                        // Check to see if the node has already been created otherwise create a new node.
                        MetricNodeId nodeId = new MetricNodeId(m_liveDataGroup, metricDefinition, target, m_locale);
                        // Nodes are shared through NavNodePool keyed by MetricNodeId, so the same
                        // metric/target/group node instance may already belong to another
                        // collection.
                        MetricNode metricNode = (MetricNode)NavNodePool.getInstance().getNode(nodeId);

                        if (metricNode == null) {
                            // Create a new node.
                            if (target instanceof IGroup) {
                                // Build a group metric node
                                metricNode = new GroupMetricNode(m_liveDataGroup, metricDefinition, (IGroup)target, m_locale);
                            }
                            else {
                                // Build a standard metric node
                                metricNode = new MetricNode(m_liveDataGroup, metricDefinition, target, m_locale);
                            }
                            // A newly built node goes into the pool so later collections and
                            // member-added events reuse it.
                            NavNodePool.getInstance().addNode(metricNode);
                        }

                        // Add the new node.
                        metricNode.registerListener(this);
                        // The listener is registered on every add, including for pooled nodes, so
                        // valueChanged reaches each collection that holds the node.
                        addNode(metricNode);
                    }
                }
            }
        }

        // Tell the user we ignored targets
        if (!targetCopy.isEmpty()) {

            fc = FacesContext.getCurrentInstance();

            for (IManageableElement t : targetCopy.keySet()) {
                String name = t.getProperty("DisplayName", m_locale).getValue();
                Object parms[] = new Object[]{name};
                String msg = LiveDataStringFetcher.getString("LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS", m_locale, parms);
                // When the collection comes from a group, the message variant that also names the
                // group replaces the plain one.
                if (m_liveDataGroup != null)
                {
                    String gName = m_liveDataGroup.getDisplayName(m_locale);
                    parms = new Object[]{name,gName};
                    msg = LiveDataStringFetcher.getString("LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS", m_locale, parms);
                }

                ErrorMessageHelper.displayMessage(fc, msg);
            }
        }

        if(Log.logger.isLoggable(Level.FINEST)) Log.logger.exiting(CLASS_NAME, methodName);
    }

    /**
     * Checks to see if a task is valid for the current target
     */
    private boolean isTaskValid(ITask task, IManageableElement me) {

        // A null task or element is treated as not valid rather than raising an error.
        if (task == null || me == null) {
    		return false;
    	}
    	
        if (!UsmiService.Task.validateTask(task, me)) {
            return false;
    	}

        // Both checks must pass: the task must validate for the element, and the current thread's
        // user must hold the task's permission on that element. A permission id that resolves to
        // null makes the task invalid.
        IPermission permission = UsmiService.Authorization.getPermission(task.getPermissionId());
        if ( (permission != null) &&
        	 (UsmiService.Authorization.checkPermission(ThreadContextService.getCurrent().getUser(), permission, me.getObjectID())) ){
    		return true;
    	} else {
    		return false;
    	}

    }

    /**
     * Gets the MEs from the oids
     * @return ME list
     */
    private List<IManageableElement> getTargetMEs(List<String> targets){
            // not pretty, must convert String to long
            ArrayList<Long> oids = new ArrayList<Long>();
            for(String target: targets){

                // Object ids are converted to Long because the element lookup takes numeric ids. A
                // null or non-numeric string throws here.
                oids.add(new Long(Long.parseLong(target)));
            }

            return UsmiService.ManageableElement.getByID(oids);

    }

    private void setupBaseTaskParameters(INavTask task){

        final String methodName = "setupBaseTaskParameters";

        // Generate a list of properties that need to be passed into the task 
        // execution engine at runtime. All of these properties will be of type
        // String or String[] so there is no need to store them in the task
        // as VariableContext<...> objects.

        List<Property> props = task.getDataParameters();
        if (props == null) {
            props = new ArrayList<Property>();
        }

        // Add properties that the base tasks will need.

        List<INavNode> targets = task.getTargets();

        // Build infromation that server side land can use

        String[] metricIds = new String[targets.size()];
        String[] targetIds = new String[targets.size()];
        String[] programPaths = new String[targets.size()];
        String[] providerIds = new String[targets.size()];

        // The four arrays are parallel: index i in each one describes targets.get(i). For example,
        // two selected nodes give four arrays of length 2, all in the same node order.
        for (int i=0; i<targets.size(); i++) {

            MetricNode target = (MetricNode)targets.get(i);
            ResourceInstance metricDefinition = target.getMetricDefinition();
            IManageableElement me = target.getMeNode().getManageableElement();

            metricIds[i] = metricDefinition.getResourceId();
            targetIds[i] = Long.toString(me.getObjectID());
            programPaths[i] = metricDefinition.getProperty("Program Path").getValue();
            providerIds[i] = metricDefinition.getProperty("Provider ID").getValue();
        }

        try {
            // The properties are appended to any existing data parameters. Each base task is
            // freshly built in getBaseTasks, so this runs once per task.
            props.add(new Property("MetricId",  metricIds, 20));
            props.add(new Property("OID",       targetIds, 20));
            props.add(new Property("PrograPath",programPaths, 20));
            props.add(new Property("ProviderId",providerIds, 20));
            task.setDataParameters(props);

        } catch (Throwable t) {

            if(Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Error", t);
        }
    }

    /*
     *-----------------------------------------------------------------------
     * Lifecycle Methods.
     *-----------------------------------------------------------------------
     */

    /**
     * Called when this collection is discarded. Unregisters the listeners,
     * stops the group threshold update thread and clears the cached state.
     */
    @Override
    public void destroy() throws NavException {

        // The group listener is removed first, so no member add or remove callbacks arrive while
        // the rest of the state is torn down.
        if (m_liveDataGroup != null) {
            m_liveDataGroup.unregisterGroupListener(this);
            m_liveDataGroup = null;
        }

        // Stop the periodic updating of the group thresholds
        m_updateGroupThresholdsThread.shutdownThread = true;
        // The flag and the interrupt are set together. The interrupt wakes the thread from its
        // sleep, and the flag stops the loop if it is between sleeps.
        m_updateGroupThresholdsThread.interrupt();
        m_updateGroupThresholdsThread = null;

        // Node listeners are removed because pooled nodes can outlive this collection and would
        // otherwise keep calling valueChanged on it.
        List<INavNode> nodes = getAllNodes();
        for (INavNode node : nodes) {
            if (node instanceof MetricNode) {
                ((MetricNode)node).unregisterListner(this);
            }
        }

        if (m_columns != null) {
            m_columns.clear();
            m_columns = null;
        }

        if (m_targets != null) {
            m_targets.clear();
            m_targets = null;
        }

        m_label = null;
        m_locale = null;

        // The superclass is destroyed last, after this class has released its own listeners and
        // state.
        super.destroy();
    }

    /**
     * Returns the Metric properties collection for the given <code>node</code>.
     *
     * @param node  The metric node.
     */
    public INavCollection getMetricPropertiesCollection(INavNode node) {
        return new MetricPropertiesCollection((MetricNode)node);
    }

    /*
     ************************************************************************
     * Listener method for metric node value changes
     ************************************************************************
     */

    public void valueChanged(MetricNode metricNode) {

        final String methodName = "valueChanged";

        if(Log.logger.isLoggable(Level.FINEST)) Log.logger.entering(CLASS_NAME, methodName, new Object[] { metricNode });

        MetricNodeId nodeId = (MetricNodeId)metricNode.getNodeId();
        // Because pooled nodes are shared, a change may be reported for a node this collection no
        // longer holds. Such events are ignored.
        INavNode node = getNode(nodeId);

        // Any error while firing is logged and not passed back to the MetricNode that reported the
        // change.
        if (node != null) {

            try {

                // Fire a changed event that indicates the changed node/property values.
 
                INavProperty valueProp = node.getProperty(CURRENT_METRIC_VALUE_COLUMN_ID);
                INavProperty thresholdStatusProp = node.getProperty(THRESHOLD_STATUS_COLUMN_ID);
                INavProperty thresholdCriticalProp = node.getProperty(THRESHOLD_CRITICAL_LEVEL_COLUMN_ID);
                INavProperty thresholdWarningProp = node.getProperty(THRESHOLD_WARNING_LEVEL_COLUMN_ID);
 
                ArrayList<INavNode> nodeList = new ArrayList<INavNode>(1);
                nodeList.add(node);

                ArrayList<List<INavProperty>> propsList = new ArrayList<List<INavProperty>>(1);

                ArrayList<INavProperty> props = new ArrayList<INavProperty>();
                props.add(valueProp); 
                props.add(thresholdStatusProp); 
                props.add(thresholdCriticalProp); 
                props.add(thresholdWarningProp); 

                propsList.add(props);

                // One event carries the four live columns for the single changed node. propsList
                // holds one list per entry in nodeList, in the same order.
                fireCollectionNodePropertiesChanged(nodeList, propsList);
 
            } catch (Throwable t) {
    
                if(Log.logger.isLoggable(Level.SEVERE))
                    Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Error", t);
            }
        }
    }


    /*
     ************************************************************************
     * Listener methods defined by ILiveDataGroupListener
     ************************************************************************
     */

    public void liveDataGroupChanged() {
    }

    public void liveDataGroupMemberAdded(String metricId) {

        // A collection without a group, or one already destroyed, ignores member changes.
        if (m_liveDataGroup == null) {
            return;
        }

        // New group members are matched to targets just as in loadMetrics, but unsupported targets
        // are not reported here.
        ResourceInstance metricDefinition = UsmiService.LiveData.getMetric(metricId);

        String providerId = metricDefinition.getProperty("Provider ID").getValue();
        String programPath = metricDefinition.getProperty("Program Path").getValue();

        for (IManageableElement target : m_targets) {

            if (UsmiService.LiveData.isMetricValidForEndpoint(providerId, target.getObjectID(), programPath)) {

                // Reuse the pooled node if it has already been created
                MetricNodeId nodeId = new MetricNodeId(m_liveDataGroup, metricDefinition, target, m_locale);
                MetricNode metricNode = (MetricNode)NavNodePool.getInstance().getNode(nodeId);

                // The existing pooled node is reused so every collection showing this metric and
                // target shares one instance.
                if (metricNode == null) {

                    // Create a new node if one hasn't been created yet
                    if (target instanceof IGroup) {
                        // Build a group metric node
                        metricNode = new GroupMetricNode(m_liveDataGroup, metricDefinition, (IGroup)target, m_locale);
                    }
                    else {
                        // Build a standard metric node
                        metricNode = new MetricNode(m_liveDataGroup, metricDefinition, target, m_locale);
                    }
                    NavNodePool.getInstance().addNode(metricNode);
                }

                // Add the node to the collection
                metricNode.registerListener(this);
                addNode(metricNode);
            }
        }
    }

    public void liveDataGroupMemberRemoved(String metricId) {

        if (m_liveDataGroup == null) {
            return;
        }

        ResourceInstance metricDefinition = UsmiService.LiveData.getMetric(metricId);

        for (IManageableElement target : m_targets) {

            // The id is built from the same group, definition, target and locale as when the node
            // was added, so the pool returns that same instance.
            MetricNodeId nodeId = new MetricNodeId(m_liveDataGroup, metricDefinition, target, m_locale);
            MetricNode metricNode = (MetricNode)NavNodePool.getInstance().getNode(nodeId);
            metricNode.unregisterListner(this);
            removeNode(metricNode);
        }
        
    }

    /**
     * A thread used to periodically update the live data group thresholds for the
     * group metric nodes of this collection.
     */
    private class UpdateGroupThresholdsThread extends Thread {

        private boolean shutdownThread = false;

        private UpdateGroupThresholdsThread() {
            // The thread name appears in thread dumps. It has no effect on behavior.
            super("Update MetricCollection group thresholds");
        }

        @Override
        public void run() {

            // Check every 30 seconds until shut down
            while (!shutdownThread) {

                // The first pass runs as soon as the thread starts, then again about every 30
                // seconds (30 * 1000 ms). Only GroupMetricNode instances are checked.
                List<INavNode> nodes = getAllNodes();
                for (INavNode node : nodes) 
                {
                    if (node instanceof GroupMetricNode) 
                    {
                        GroupMetricNode metricNode = (GroupMetricNode)node;
                        // force a check
                        metricNode.checkOverrideStatus();
                    }
                }
         
                try {

                    // Any interrupt, including the one from destroy(), ends the loop. destroy()
                    // interrupts so the thread does not sit out the rest of a 30-second sleep.
                    Thread.sleep(30*1000);

                } catch (InterruptedException e) {

                    // Shutdown the thread
                    shutdownThread = true;
                }
            }
        }
    }
}
