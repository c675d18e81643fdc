package com.ibm.usmi.console.activeAlerts.ignored.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.ActiveAlertsBean;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.activeAlerts.model.ActiveAlertsAbstractCollection;
import com.ibm.usmi.console.activeAlerts.model.ActiveAlertsNodeID;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractNavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavFilterStatusDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

//The IgnoredAlertsCollection class is a collection that will hold all the neccessary data for the
//	IgnoredAlertsPortlet
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class IgnoredAlertsCollection extends ActiveAlertsAbstractCollection {

    /**
     * standard constructor
     * 
     */
    public IgnoredAlertsCollection() {
        super();
    }

    /**
     * constructor used when a collection of ignored alerts for more than one System should be shown.
     * 
     * @param targetUUIDs - array of UUIDs for the target Systems for which the collection will be filtered to show.
     * 
     */
    public IgnoredAlertsCollection(String[] targetUUIDs) {
        super(targetUUIDs);
    }

    /**
     * 
     * Get the specific collection level label key.
     * 
     */
    public String getSpecificLabel() {
        return ActiveAlertsBean.getString("Ignored_Alerts");
    }

    /**
     * 
     * Get the specific collection level columns key.
     * 
     */
    public String getColumnsKey() {
        return "IGNORED_ALERTS_COLUMNS";
    }

    /**
     * get the default table column descriptors
     * 
     * @return the list of columns
     */
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
        // The column list is built once and then cached, so every later call returns the same list
        // and the same descriptor objects.
        if (m_defaultColumns == null) {
            // Add a new status and have the sort priority set to 0,
            // which will make this the main sort column for the table.
            // Sort ascending will be false, the table will be sorted
            // by highest severity alerts first.
            m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();
            m_defaultColumns.add(new NavTableColumnDescriptor(
                    "SetName",
                    31, loader,
                    "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource"));
            NavTableColumnDescriptor sortcol = new NavTableColumnDescriptor(
                    "Severity",
                    34, loader,
                    "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            sortcol.setSortPriority(0);
            sortcol.setSortAscending(false);

            // This cast assumes the severity column's filter descriptor is a
            // NavFilterStatusDescriptor. Any other type throws ClassCastException.
            NavFilterStatusDescriptor statusFilter = (NavFilterStatusDescriptor) sortcol.getFilterDescriptor();
            statusFilter.setPossibleValues(UsmiStatus.getPossibleStatusValues());
            m_defaultColumns.add(sortcol);

            m_defaultColumns.add(new NavTableColumnDescriptor(
                    "Membername", 0,
                    loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource"));
            m_defaultColumns.add(new NavTableColumnDescriptor(
                    "MCNAME", 0, loader,
                    "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource"));
            m_defaultColumns.add(new NavTableColumnDescriptor(
                    "CatName", 0,
                    loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource"));
        }
        return m_defaultColumns;
    }

    /**
     * return the available columns, this collection does not have any locally defined columns, so it just returns
     * getDefaultTableColumnDescriptors();
     * 
     * @return a list of available columns, default columns is returned from this model
     * 
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        if (m_availableColumns == null) {
            m_availableColumns = new ArrayList<INavTableColumnDescriptor>();
            // The available list holds the same descriptor objects as the default list, so a
            // change to one descriptor shows in both.
            m_availableColumns.addAll(getDefaultTableColumnDescriptors());
        }
        return m_availableColumns;
    }

    /**
     * 
     * Method used for popoulating the collection when a status set is added
     * 
     */
    // Need to override the build alertset method
    // for ignored- set ignored and entry ignored.
    protected List<INavNode> buildAlertSet(IStatusSet set) {
        // Only nodes created by this call go here, so the caller can fire notifications just for
        // them.
        Set<INavNode> addedNodes = new HashSet<INavNode>();

        // if the set is being ignored, only add the set level node.
        if (set.getIgnore()) {
            // The set-level node is looked up by the same ID that its constructor builds, so a
            // second call for an ignored set adds nothing new.
            INavNode node = this.getNode(new ActiveAlertsNodeID(set, true));
            if (node == null) {
                IgnoredAlertsNode ignoredNode = new IgnoredAlertsNode(set, true);
                addNode(ignoredNode);
                addedNodes.add(ignoredNode);
            }
        }
        // else, just add the ignored entries.
        else {
            // only add ignored entries
            List<IStatusEntry> ignoredStatusEntries = set.getIgnoredStatusEntries();
            // Entries that already have a node are skipped, which keeps one node per ignored
            // entry.
            for (IStatusEntry ignoredEntry : ignoredStatusEntries) {
                INavNode node = this.getNode(new ActiveAlertsNodeID(ignoredEntry));
                if (node == null) {
                    IgnoredAlertsNode ignoredNode = new IgnoredAlertsNode(ignoredEntry);
                    addNode(ignoredNode);
                    addedNodes.add(ignoredNode);
                }
            }
        }

        // now we add the nodes to the keyed map...
        if (addedNodes.size() > 0) {
            if (this.m_keyedNodes.get(set) == null) {
                this.m_keyedNodes.put(set, addedNodes);
            } else {
                Set<INavNode> oldNodes = this.m_keyedNodes.get(set);
                oldNodes.addAll(addedNodes);
                this.m_keyedNodes.put(set, oldNodes);
            }
        }

        // The result comes from a HashSet, so its order is not defined.
        return new ArrayList<INavNode>(addedNodes);
    }

    /**
     * An entry qualifies if it is ignored itself or if its whole set is ignored. Nodes are added
     * with addNode, which sends no notification.
     */
    protected List<INavNode> buildAlertSet(Collection<IStatusEntry> statusEntries) {
        Set<INavNode> addedNodes = new HashSet<INavNode>();

        for (IStatusEntry entry : statusEntries) {
            // we'll only be building sets for ignored entries
            if (entry.isIgnored() || entry.getStatusSet().getIgnore()) {
                if (Log.logger.isLoggable(Level.FINER)) {
                    Log.logger.finer("creating IgnoredAlertsNode " + entry);
                }
                IgnoredAlertsNode alertsNode = new IgnoredAlertsNode(entry);
                addNode(alertsNode);
                addedNodes.add(alertsNode);

                IStatusSet statusSet = entry.getStatusSet();
                // Each node is also recorded under its status set, so a later incomingSet call can
                // remove every node for that set.
                if (this.m_keyedNodes.get(statusSet) == null) {
                    Set<INavNode> singleNode = new HashSet<INavNode>();
                    singleNode.add(alertsNode);
                    this.m_keyedNodes.put(statusSet, singleNode);
                } else {
                    Set<INavNode> oldNodes = this.m_keyedNodes.get(statusSet);
                    oldNodes.add(alertsNode);
                    this.m_keyedNodes.put(statusSet, oldNodes);
                }
            }
        }

        return new ArrayList<INavNode>(addedNodes);
    }

    // === START OF TASK CONTRIBUTIONS SECTION ====================================

    /**
     * Global level tasks contributions.
     * <p>
     * This will return a List containing any global tasks indicating any tasks that are not tied to the current
     * selection. For instance a sort task. Tasks returned in this list may be ignored if tasks tied to the current
     * handle are also returned.
     * <p>
     * The unignore task is enabled only when nodes are selected.
     * 
     * @return Any global tasks for this collection
     */
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
        // If either field is null, both are rebuilt. After that the same task instance is reused,
        // and only its enabled state and targets change per call.
        if ((m_globalTasks == null) || (m_unignoreDialogTaskGlobal == null)) {
            m_globalTasks = new ArrayList<INavTask>();
            m_unignoreDialogTaskGlobal = new UnignoreDialogTask("Unignore", loader,
                    "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            
            m_globalTasks.add(m_unignoreDialogTaskGlobal);
        }
        // With an empty selection the task is disabled, and its targets stay as set by the last
        // non-empty selection.
        if(selection.getNodeCount()>0) {
            m_unignoreDialogTaskGlobal.setEnabled(true);
            m_unignoreDialogTaskGlobal.setTargets(null, selection.getNodeContext());
        } else {
            m_unignoreDialogTaskGlobal.setEnabled(false);
        }
        return m_globalTasks;
    }

    /**
     * Tasks contributions.
     * <p>
     * This method returns any of the non global tasks to be shown and enabled on the current selection.
     * 
     * @return A collection of tasks
     * @throws NavException
     */
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException {

        // A new list is built on every call. With no selected nodes it is empty, while the dialog
        // task itself is created once and reused.
        m_tasks = new ArrayList<INavTask>();

        if (selection.getNodeCount() > 0) {
            if (m_unignoreDialogTask == null) {
                m_unignoreDialogTask = new UnignoreDialogTask("Unignore", loader,
                        "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            }
            m_tasks.add(m_unignoreDialogTask);
            m_unignoreDialogTask.setTargets(null, selection.getNodeContext());
        }
        return m_tasks;
    }

    // === END OF TASK CONTRIBUTIONS SECTION ====================================

    // overriding the incoming member, so that the node of the incoming entry is removed
    protected void incomingMember(IStatusSet set, IStatusEntry entry) {
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.finer("IgnoredAlertsCollection: in ignored.incomingMember " + set);
        }
        // If the entry has no node here, nothing changes.
        INavNode node = getNode(new ActiveAlertsNodeID(entry));

        if (node != null) {
        	// The node is removed from the collection and from the per-set map, so incomingSet
        	// cannot find it later.
        	removeNodeAndNotify(node);
        	removeNodeFromMap(node, set);
        	            
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.finer("IgnoredAlertsCollection: in ignored.incomingMember; remove fired");
            }
        }
    }

    // we only need to remove nodes here, since again we won't be popping
    // in any new nodes based on a status set.
    protected void incomingSet(IStatusSet set, IStatusCategory cat) {
        Log.logger.entering("IgnoredAlertsCollection", "ignored.IncomingSet");
        // Every node recorded for the set is removed, whether it is the set-level node or an entry
        // node. A null or empty result leaves the collection unchanged.
        Set<INavNode> removedNodes = getNodesFromSet(set);
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.finer("IgnoredAlertsCollection removedNodes" + removedNodes);
        }
        if ((removedNodes != null) && (removedNodes.size() != 0)) {
            ArrayList<INavNode> temparray = new ArrayList<INavNode>();
            // The nodes are copied into a list because removeNodesAndNotify takes a list.
            temparray.addAll(removedNodes);
            removeNodesAndNotify(temparray);

            removeSetFromMap(set);
        }
    }

    // this is in the case of a status entry ignored ONLY
    protected void departingMember(IStatusSet set, IStatusEntry entry) {
        // With null or empty targets every entry is relevant. Otherwise the entry must match at
        // least one target, or it is ignored here.
        if ((m_targets != null) && (m_targets.size() > 0)) {
            boolean foundMatch = false;
            for (IManageableElement currentTarget : m_targets) {
                foundMatch = checkRelevance(entry, currentTarget);
                if (foundMatch) {
                    break;
                }
            }
            if (!foundMatch) {
                return;
            }
        }

        List<IStatusEntry> ignoredMembers = set.getIgnoredStatusEntries();
        // A node is added only when the entry is in the set's ignored list and has no node yet.
        // Unlike buildAlertSet, this fires the add notification itself.
        if (ignoredMembers.contains(entry)) {
            INavNode node = this.getNode(new ActiveAlertsNodeID(entry));
            if (node == null) {
                Set<INavNode> addedNodes = new HashSet<INavNode>();
                IgnoredAlertsNode alertsNode = new IgnoredAlertsNode(entry);
                this.addNodeAndNotify(alertsNode);
                addedNodes.add(alertsNode);

                IStatusSet statusSet = entry.getStatusSet();
                if (this.m_keyedNodes.get(statusSet) == null) {
                    this.m_keyedNodes.put(statusSet, addedNodes);
                } else {
                    Set<INavNode> oldNodes = this.m_keyedNodes.get(statusSet);
                    oldNodes.add(alertsNode);
                    this.m_keyedNodes.put(statusSet, oldNodes);
                }
            }
        }
    }

    protected void departingSet(IStatusSet set, IStatusCategory cat) {
        if ((m_targets != null) && (m_targets.size() > 0)) {
            boolean foundMatch = false;
            for (IManageableElement currentTarget : m_targets) {
                // A set matches a target if it holds any entries for that target's object ID, not
                // only active ones.
                List<IStatusEntry> entries = set.getEntriesById(currentTarget.getObjectID());
                if ((entries != null) && (entries.size() > 0)) {
                    foundMatch = true;
                }
                if (foundMatch) {
                    break;
                }
            }
            if (!foundMatch) {
                return;
            }
        }

        // Only sets the category lists as ignored get nodes. The notification fires only when
        // buildAlertSet actually created nodes, because buildAlertSet does not notify.
        List<IStatusSet> ignoredSets = cat.getIgnoredStatusSets();
        if (ignoredSets.contains(set)) {
            List<INavNode> addedNodes = buildAlertSet(set);
            if (addedNodes.size() != 0) {
                fireCollectionNodesAdded(addedNodes);
            }
        }

    }

    /**
     * navigation hint
     * 
     * @return The navigation hint.
     */
    public INavigationHint getNavigationHint() {
        // The hint is created once, and only if m_useHint is set. Otherwise this returns null
        // until a hint is assigned.
        if ((m_hint == null) && m_useHint) {
            m_hint = new NavAbstractNavigationHint("IGNORED_ALERTS") {
                public String getLabel() {
                    // The label is looked up on each call, not stored when the hint is created.
                    return ActiveAlertsBean.getString("Ignored_Alerts");
                }
            };
        }
        return m_hint;
    }

    private static final String COLUMNS_KEY = "IGNORED_ALERTS_COLUMNS";
    
    private UnignoreDialogTask m_unignoreDialogTaskGlobal = null;
    private UnignoreDialogTask m_unignoreDialogTask = null;
    
    private List<INavTask> m_globalTasks = null;
    private List<INavTask> m_tasks = null;
}
