/*
 * Builds and maintains a navigator table of live data threshold nodes, one per threshold that has
 * a status, since monitor-only thresholds (status 0) are skipped. The constructor loads the
 * current thresholds, filtered by the activating task's targets and the user's permission. It then
 * registers as a live data listener and starts a daemon thread that rescans every 30 seconds. Add
 * and remove notifications, the polling thread and request-time calls all share the adapter's node
 * set and a synchronized map of group thresholds, keyed by metric ID and MOID. Task lists for a
 * selection are derived from each selected node's status property. destroy() unregisters the
 * listener and stops the thread.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodePool;
import com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataDeleteThresholdTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataDisableThresholdTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataEditThresholdTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataEnableThresholdTask;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataThresholdsTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.metric.ILiveDataListener;
import com.ibm.usmi.services.metric.ILiveDataThreshold;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

/**
 * Navigator collection of live data threshold nodes, kept up to date by live data
 * notifications and a periodic background refresh.
 */

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n") public class ThresholdCollection extends NavCollectionAdapter implements
      INavTableColumnConstructor, ILiveDataListener {

   /**
    * Used as the source class name in log records.
    */
   static private final String CLASS_NAME = ThresholdCollection.class.getName();

   /**
    * These IDs name the table columns and are also the property keys read from ThresholdNode, for
    * example getProperty(THRESHOLD_STATUS_COLUMN_ID) when building tasks.
    */
   static private final String TARGET_NAME_COLUMN_ID = "DisplayName";
   static private final String METRIC_NAME_COLUMN_ID = "MetricName";
   static private final String THRESHOLD_TYPE_COLUMN_ID = "ThresholdType";
   static private final String THRESHOLD_STATUS_COLUMN_ID = "ThresholdStatus";
   static private final String THRESHOLD_WARNING_LEVEL_COLUMN_ID = "ThresholdWarningLevel";
   static private final String THRESHOLD_CRITICAL_LEVEL_COLUMN_ID = "ThresholdCriticalLevel";

   /**
    * Key under which the chosen column layout is saved and read back through
    * UsmiTableColumnPersistence.
    */
   static private final String COLUMN_PERSISTENCE_KEY = "LIVE_DATA_THRESHOLD_TABLE";

   /**
    * When non-null, addNode drops any threshold whose element is not in this list; null means no
    * target filter.
    */
   private List<IManageableElement> m_selectedTargets;
   /**
    * Lazily filled cache of the current columns; cleared and nulled by destroy().
    */
   private List<INavTableColumnDescriptor> m_columns;
   private String m_label;

   /**
    * Captured once on the constructing thread, so permission checks made later from the polling
    * thread and listener callbacks use this same user.
    */
   private String m_user;
   /**
    * Records group thresholds already handled, keyed "metricID:MOID"; for example metric m1 on
    * MOID 42 gives "m1:42". It is written by addGroupThreshold and cleared by removed().
    */
   private Map<String, ILiveDataThreshold> m_groupThresholds;
   /**
    * Handle used by destroy() to stop polling; null after destroy().
    */
   private UpdateThresholdsThread m_updateThresholdsThread;

   public ThresholdCollection() {
      final List<ILiveDataThreshold> thresholds = UsmiService.LiveData.getAllThresholds();

      // The activation context is read from the current Faces session; when it is absent, the
      // target filter stays null.
      IUserInterfaceActivationContext context = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(
            FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
      m_user = ConsoleThreadContext.getCurrent().getUser();
      // Targets restrict the collection only when the thresholds task itself opened it; any other
      // task leaves every target allowed.
      if ((context != null) && (LiveDataThresholdsTask.TASK_ID.equals(context.getTask().getTaskID()))) {
         m_selectedTargets = context.getTargets();
      }

      // group thresholds already added, keyed by metric ID and MOID
      m_groupThresholds = Collections.synchronizedMap(new HashMap<String, ILiveDataThreshold>());

      // add thresholds that have a status (i.e. not monitor)
      for (ILiveDataThreshold threshold : thresholds) {
         // Status 0 marks a monitor-only threshold, which never gets a row.
         if (MetricNode.determineThresholdStatus(threshold) != 0) {
            final ArrayList<Long> oids = new ArrayList<Long>();
            oids.add(threshold.getMOID());
            // The lookup takes a one-element ID list, and each element returned gets its own node.
            List<IManageableElement> mes = UsmiService.ManageableElement.getByID(oids);
            if (mes != null) {
               for (IManageableElement me : mes) {
                  // Group thresholds go through addGroupThreshold so that each metric/element pair
                  // is added once; notify is false because the collection is still being built.
                  if (threshold.getGroupThresholdForMOID()) {
                     addGroupThreshold(threshold, me, false);
                  } else {
                     addNode(threshold, me, false);
                  }
               }
            }
         }
      }

      m_label = LiveDataStringFetcher.getString("Thresholds", NavLocale.current());

      // Subscribe to USMI Events
      UsmiService.LiveData.registerLiveDataListener(this);

      // As a daemon, the polling thread does not hold the JVM open.
      m_updateThresholdsThread = new UpdateThresholdsThread();
      m_updateThresholdsThread.setDaemon(true);
      m_updateThresholdsThread.start();
   }

   /**
    * Polls every 30 seconds: it adds thresholds that are missing from the collection, then
    * refreshes the status of every ThresholdNode.
    */
   private class UpdateThresholdsThread extends Thread {
      /**
       * Set by destroy() or on interrupt; checked once per pass.
       */
      private boolean shutdownThread;

      private UpdateThresholdsThread() {
         super("Update ThresholdCollection thresholds thread");
         shutdownThread = false;
      }

      @Override public void run() {
         // find and add any thresholds that have a status but are not yet in this collection
         while (!shutdownThread) {
            final List<ILiveDataThreshold> thresholds = UsmiService.LiveData.getAllThresholds();
            if ((thresholds != null) && (thresholds.size() > 0)) {
               for (ILiveDataThreshold threshold : thresholds) {
                  // check status - don't add monitor-only thresholds
                  if (MetricNode.determineThresholdStatus(threshold) != 0) {
                     // The lookup ID is built from the threshold alone, with a null element.
                     if (!hasNode(new ThresholdNodeId(threshold, null))) {
                        final ArrayList<Long> oids = new ArrayList<Long>();
                        oids.add(threshold.getMOID());
                        List<IManageableElement> mes = UsmiService.ManageableElement.getByID(oids);
                        IManageableElement me = null;
                        // Only the first element returned is used; if none is found, me stays
                        // null.
                        if (mes != null && mes.size() > 0) {
                           me = mes.get(0);
                        }
                        if (threshold.getGroupThresholdForMOID()) {
                           addGroupThreshold(threshold, me, true);
                        } else {
                           addNode(threshold, me, true);
                        }
                     }
                  }
               }
            }
            // update the status of any threshold nodes
            for (INavNode node : getAllNodes()) {
               if (node instanceof ThresholdNode) {
                  final ThresholdNode thresholdNode = (ThresholdNode) node;
                  thresholdNode.checkOverrideStatus();
               }
            }
            try {
               // 30000 ms is a 30-second pause; destroy()'s interrupt cuts it short.
               sleep(30000);
            } catch (InterruptedException ie) {
               // An interrupt ends the loop as soon as the condition is checked again.
               shutdownThread = true;
            }
         }
      }

   }

   /**
    * Returns a new list of all six columns on each call, in display order.
    */
   @Override public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
      ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>(6);
      cols.add(new LiveDataTableColumnDescriptor(TARGET_NAME_COLUMN_ID, 31));
      cols.add(new LiveDataTableColumnDescriptor(METRIC_NAME_COLUMN_ID, 0));
      cols.add(new LiveDataTableColumnDescriptor(THRESHOLD_TYPE_COLUMN_ID, 11));
      cols.add(new LiveDataTableColumnDescriptor(THRESHOLD_STATUS_COLUMN_ID, 34));
      cols.add(new LiveDataTableColumnDescriptor(THRESHOLD_WARNING_LEVEL_COLUMN_ID, 0));
      cols.add(new LiveDataTableColumnDescriptor(THRESHOLD_CRITICAL_LEVEL_COLUMN_ID, 0));
      return cols;
   }

   /**
    * Defaults are the same six columns as the available set.
    */
   @Override public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
      return getAvailableTableColumnDescriptors();
   }

   /**
    * An empty or null cache is refilled from the saved layout first, then from the full column set
    * if nothing was saved.
    */
   @Override public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
      if (m_columns == null || m_columns.size() == 0) {
         m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
         if (m_columns == null || m_columns.size() == 0) {
            m_columns = getAvailableTableColumnDescriptors();
         }
      }

      return m_columns;
   }

   /**
    * Replaces the cache and saves it under COLUMN_PERSISTENCE_KEY; a change event is fired only
    * when notifyListeners is true.
    */
   @Override public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners) {
      m_columns = columns;

      // Persist the column settings
      UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY,
            m_columns);

      if (notifyListeners) {
         fireCollectionColumnsChanged(m_columns);
      }
   }

   /**
    * Always returns exactly one task, enable threshold. It is enabled, targeted and given
    * parameters only when the selection is one ThresholdNode whose status is 1.
    */
   @Override public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
      ArrayList<INavTask> globalTasks = new ArrayList<INavTask>();
      List<INavNode> selectedNodes = selection.getNodeContext();
      final ITask enableThresholdTask = UsmiService.Task.getByTaskID(LiveDataEnableThresholdTask.ID);

      // Enable Threshold Task
      UsmiNonMETask navTask = new UsmiNonMETask(enableThresholdTask, 75, 1, false);
      navTask.setEnabled(false);

      if (selectedNodes.size() == 1) {
         INavNode selectedNode = selectedNodes.get(0);
         if (selectedNode instanceof ThresholdNode) {
            ThresholdNode thresholdNode = (ThresholdNode) selectedNode;
            // The status property's value is cast to INavStatus, and its integer carries the
            // threshold state.
            INavStatus thresholdStatusValue = (INavStatus) thresholdNode.getProperty(THRESHOLD_STATUS_COLUMN_ID).getValue();
            int thresholdStatus = thresholdStatusValue.getValue();
            // only a disabled threshold can be enabled
            if (thresholdStatus == 1) {
               navTask.setEnabled(true);
               // Targets are set before setupTaskParameters, which builds its arrays from them.
               navTask.setTargets(null, selectedNodes);
               setupTaskParameters(navTask);
            }
         }
      }
      globalTasks.add(navTask);
      return globalTasks;
   }

   /**
    * Builds context tasks for the selection: enable/edit for a single node, disable for the
    * enabled nodes and delete for the nodes that are not monitor-only; an empty selection returns
    * an empty list.
    */
   @Override public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException {
      ArrayList<INavTask> baseTasks = new ArrayList<INavTask>();

      // Get selected ThresholdNodes
      List<INavNode> selectedNodes = selection.getNodeContext();
      if (selectedNodes.size() == 0) {
         return baseTasks;
      }

      // Look up the threshold base tasks
      final ITask enableThresholdTask = UsmiService.Task.getByTaskID(LiveDataEnableThresholdTask.ID);
      final ITask editThresholdTask = UsmiService.Task.getByTaskID(LiveDataEditThresholdTask.ID);
      final ITask disableThresholdTask = UsmiService.Task.getByTaskID(LiveDataDisableThresholdTask.ID);
      final ITask deleteThresholdTask = UsmiService.Task.getByTaskID(LiveDataDeleteThresholdTask.ID);

      // Determine enabled threshold nodes
      List<INavNode> enabledNodes = new ArrayList<INavNode>();
      for (INavNode selectedNode : selectedNodes) {
         if (selectedNode instanceof ThresholdNode) {
            final ThresholdNode thresholdNode = (ThresholdNode) selectedNode;
            final INavStatus thresholdStatusValue = (INavStatus) thresholdNode.getProperty(THRESHOLD_STATUS_COLUMN_ID)
                  .getValue();
            final int thresholdStatus = thresholdStatusValue.getValue();

            // Any status other than 1 counts as enabled, including 0. For selected statuses 1, 2,
            // 0, enabledNodes keeps the second and third nodes.
            if (thresholdStatus != 1) {
               enabledNodes.add(selectedNode);
            }
         }
      }
      // Singe Select Threshold Node
      if (selectedNodes.size() == 1) {
         INavNode selectedNode = selectedNodes.get(0);
         if (selectedNode instanceof ThresholdNode) {
            // One enabled node offers edit only, while one disabled node offers enable and edit.
            if (enabledNodes.size() > 0) {
               // If this threshold node is enabled, add edit threshold base task
               if (editThresholdTask != null) {
                  baseTasks.add(new UsmiNonMETask(editThresholdTask, 2, false));
               }
            } else {
               // Build our base tasks for a single disabled threshold node
               if (enableThresholdTask != null) {
                  baseTasks.add(new UsmiNonMETask(enableThresholdTask, 2, false));
               }
               if (editThresholdTask != null) {
                  baseTasks.add(new UsmiNonMETask(editThresholdTask, 2, false));
               }
            }
         }
         // Set target for our single target task
         for (INavTask task : baseTasks) {
            // This runs before disable and delete are appended, so it targets only the
            // single-select enable/edit tasks.
            task.setTargets(null, selectedNodes);
         }
      }
      // Add Disable Task
      // Disable base task is valid when there are enabled targets
      if ((disableThresholdTask != null) && (enabledNodes.size() > 0)) {
         // Disable targets only the enabled subset; selecting three nodes with one disabled gives
         // a disable task with two targets.
         INavTask task = new UsmiNonMETask(disableThresholdTask, 2, false);
         task.setTargets(null, enabledNodes);
         baseTasks.add(task);
      }

      // Add Delete Task
      if (deleteThresholdTask != null) {
         // Delete skips status-0 nodes, so a selection made up only of monitor-only nodes gets no
         // delete task.
         List<INavNode> deleteableNodes = new ArrayList<INavNode>();
         for (INavNode selectedNode : selectedNodes) {
            if (selectedNode instanceof ThresholdNode) {
               final ThresholdNode thresholdNode = (ThresholdNode) selectedNode;
               final INavStatus thresholdStatusValue = (INavStatus) thresholdNode.getProperty(THRESHOLD_STATUS_COLUMN_ID)
                     .getValue();
               final int thresholdStatus = thresholdStatusValue.getValue();
               // Add threshold nodes to deleteableNodes list if status is not monitor-only
               if (thresholdStatus != 0) {
                  deleteableNodes.add(selectedNode);
               }
            }
         }
         if (deleteableNodes.size() > 0) {
            INavTask task = new UsmiNonMETask(deleteThresholdTask, 2, false);
            task.setTargets(null, deleteableNodes);
            baseTasks.add(task);
         }
      }

      // Parameters are built last because each task's targets must already be set.
      for (INavTask task : baseTasks) {
         setupTaskParameters(task);
      }
      return baseTasks;
   }

   /**
    * Casts the node, so the caller must pass a ThresholdNode.
    */
   public INavCollection getMetricPropertiesCollection(INavNode node) {
      return new MetricPropertiesCollection((ThresholdNode) node);
   }

   /**
    * Fires one property-change event carrying the status, critical and warning properties of the
    * given node. Nodes that getNode no longer finds in this collection are ignored.
    */
   public void thresholdNodeChanged(ThresholdNode node) {

      final String methodName = "thresholdNodeChanged";
      // Only notify for nodes that are still part of this collection
      final ThresholdNodeId nodeId = (ThresholdNodeId) (node.getNodeId());
      INavNode navNode = getNode(nodeId);
      if (navNode != null) {
         try {
            // Notify our changes
            INavProperty thresholdStatusProp = node.getProperty(THRESHOLD_STATUS_COLUMN_ID);
            INavProperty thresholdCriticalProp = node.getProperty(THRESHOLD_CRITICAL_LEVEL_COLUMN_ID);
            INavProperty thresholdWarningProp = node.getProperty(THRESHOLD_WARNING_LEVEL_COLUMN_ID);
            ArrayList<INavNode> nodeList = new ArrayList<INavNode>(1);
            nodeList.add(node);
            ArrayList<List<INavProperty>> propsList = new ArrayList<List<INavProperty>>(1);
            ArrayList<INavProperty> props = new ArrayList<INavProperty>();
            props.add(thresholdStatusProp);
            props.add(thresholdCriticalProp);
            props.add(thresholdWarningProp);
            propsList.add(props);
            fireCollectionNodePropertiesChanged(nodeList, propsList);
         } catch (Throwable t) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
               Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Error", t);
            }
         }
      }
   }

   public String getLabel() {
      return m_label;
   }

   /**
    * Retrieves all nodes in this collection, sorted.
    * 
    * @return List containing the INavNode objects in this collection.
    */

   @Override public List<INavNode> getAllNodes() {
      // Sorts the node list from the adapter in place, relying on the nodes' natural ordering.
      List<INavNode> allNodes = super.getAllNodes();
      Collections.sort(allNodes);
      return allNodes;
   }

   /**
    * The listener is unregistered first so callbacks stop adding nodes. The thread is then
    * stopped, and the adapter is destroyed last.
    */
   @Override public void destroy() throws NavException {
      // Unsubscribe to USMI Events
      UsmiService.LiveData.unregisterLiveDataListener(this);

      if (m_columns != null) {
         m_columns.clear();
      }
      m_columns = null;
      // The flag ends the loop at its next check, and the interrupt wakes the thread from its
      // 30-second sleep.
      m_updateThresholdsThread.shutdownThread = true;
      m_updateThresholdsThread.interrupt();
      m_updateThresholdsThread = null;
      super.destroy();
   }

   /**
    * Rebuilds a column descriptor from its saved bytes, for the persistence read in
    * getTableColumnDescriptors.
    */
   public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
      return new LiveDataTableColumnDescriptor(byteArray);
   }

   /**
    * For notify type 9, rescans every threshold and adds, with events, each one that has a status
    * and no node yet; other notify types do nothing.
    */
   public void added(String identifier, int notifyType) {
      if (notifyType == 9) {
         final List<ILiveDataThreshold> thresholds = UsmiService.LiveData.getAllThresholds();
         for (ILiveDataThreshold threshold : thresholds) {
            // check status - don't add monitor-only thresholds
            if (MetricNode.determineThresholdStatus(threshold) != 0) {
               List<Long> oids = new ArrayList<Long>(1);
               oids.add(new Long(threshold.getMOID()));
               // Only the first element returned for the MOID is used.
               IManageableElement me = UsmiService.ManageableElement.getByID(oids).get(0);
               // Unlike the polling thread, this lookup ID includes the element.
               ThresholdNodeId nodeId = new ThresholdNodeId(threshold, me);
               INavNode node = getNode(nodeId);
               if (node == null) {
                  if (threshold.getGroupThresholdForMOID()) {
                     addGroupThreshold(threshold, me, true);
                  } else {
                     addNode(threshold, me, true);
                  }
               }
            }
         }
      }
   }

   /**
    * Change notifications are ignored; node status is refreshed by the polling thread instead.
    */
   public void changed(String identifier, int notifyType) {
      // no-op
   }

   /**
    * For notify type 10, removes the first node whose threshold ID equals identifier, firing a
    * removal event, then stops searching.
    */
   public void removed(String identifier, int notifyType) {
      if (notifyType == 10) {
         List<INavNode> nodes = getAllNodes();
         for (INavNode navNode : nodes) {
            if (navNode instanceof ThresholdNode) {
               ILiveDataThreshold threshold = ((ThresholdNode) navNode).getThreshold();
               if (threshold.getThresholdID().equals(identifier)) {
                  this.removeNodeAndNotify(navNode);
                  if (threshold.getGroupThresholdForMOID()) {
                     // The key is rebuilt in addGroupThreshold's "metricID:MOID" form, so dropping
                     // it lets a later rescan add that group threshold again.
                     String key = threshold.getMetricID() + ":" + threshold.getMOID();
                     synchronized (m_groupThresholds) {
                        m_groupThresholds.remove(key);
                     }
                  }
                  break;
               }
            }
         }
      }
   }

   /**
    * Adds one node for the threshold and element after the target filter and the permission check.
    * A pooled node is reused when one with the same ID exists.
    */
   private void addNode(ILiveDataThreshold threshold, IManageableElement me, boolean notify) {
      // The metric definition is fetched before the filters and is used only if a new node has to
      // be built.
      ResourceInstance metricDefinition = UsmiService.LiveData.getMetric(threshold.getMetricID());
      // if the selection is not null and the selection doesn't contain the resoure then return.
      if (m_selectedTargets != null && !m_selectedTargets.contains(me)) {
         return;
      }

      // If the user doesn't have permission then return.
      IPermission taskPermission = UsmiService.Authorization.getPermission(UsmiService.Task.getByTaskID(
            LiveDataThresholdsTask.TASK_ID).getPermissionId());
      boolean allowed = UsmiService.Authorization.checkPermission(m_user, taskPermission, me.getObjectID());
      if (!allowed) {
         return;
      }

      // Reuse the pooled node or create and pool a new one
      ThresholdNode node = (ThresholdNode) NavNodePool.getInstance().getNode(new ThresholdNodeId(threshold, me));
      if (node == null) {
         node = new ThresholdNode(threshold, metricDefinition, me);
         NavNodePool.getInstance().addNode(node);
      }

      // Registration happens on every add, whether the node came from the pool or was just built.
      node.registerListener(this);

      // The polling thread and add notifications pass true so that an add event is fired; the
      // constructor passes false.
      if (notify) {
         addNodeAndNotify(node);
      } else {
         addNode(node);
      }
   }

   /**
    * Appends four array properties to the task's data parameters, where index i in every array
    * describes target i. With two targets, each property holds two strings.
    */
   private void setupTaskParameters(INavTask task) {
      final String methodName = "setupTaskParameters";

      List<Property> props = task.getDataParameters();
      // A task without parameters gets a new list, so the four properties can still be added.
      if (props == null) {
         props = new ArrayList<Property>();
      }

      List<INavNode> targets = task.getTargets();
      String[] metricIds = new String[targets.size()];
      String[] targetIds = new String[targets.size()];
      String[] programPaths = new String[targets.size()];
      String[] providerIds = new String[targets.size()];
      for (int i = 0; i < targets.size(); i++) {
         // Every target is cast to ThresholdNode; callers set only ThresholdNodes as targets.
         ThresholdNode node = (ThresholdNode) targets.get(i);
         ILiveDataThreshold threshold = node.getThreshold();
         metricIds[i] = threshold.getMetricID();
         // The MOID is passed as its decimal string.
         targetIds[i] = Long.toString(threshold.getMOID());
         programPaths[i] = threshold.getProgramPath();
         providerIds[i] = threshold.getProviderID();
      }

      try {
         props.add(new Property("MetricId", metricIds, 20));
         props.add(new Property("OID", targetIds, 20));
         props.add(new Property("PrograPath", programPaths, 20));
         props.add(new Property("ProviderId", providerIds, 20));

         task.setDataParameters(props);
      } catch (Throwable t) {
         if (Log.logger.isLoggable(Level.SEVERE)) {
            Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "Error", t);
         }
      }

   }

   /**
    * Synchronized on the collection, so the polling thread and callbacks cannot add the same pair
    * twice. The key is checked before any lookup.
    */
   private synchronized void addGroupThreshold(ILiveDataThreshold threshold, IManageableElement me, boolean notify) {
      String key = threshold.getMetricID() + ":" + threshold.getMOID();
      if (m_groupThresholds.get(key) == null) {
         ResourceInstance metricDefinition = UsmiService.LiveData.getMetric(threshold.getMetricID());
         // If the metric or the base threshold is not found, nothing is recorded, and later scans
         // retry.
         if (metricDefinition != null) {
            ILiveDataThreshold baseThreshold = MetricNode.findThreshold(me, metricDefinition,
                  threshold.getLocale());
            if (baseThreshold != null) {
               // The base threshold found for the element, metric and locale is what gets the
               // node, not the group threshold itself.
               addNode(baseThreshold, me, notify);
               // The key is stored even when addNode skipped the node for the target filter or
               // permission, so that pair is not tried again until removed() clears it.
               m_groupThresholds.put(key, baseThreshold);
            }
         }
      }
   }
}
