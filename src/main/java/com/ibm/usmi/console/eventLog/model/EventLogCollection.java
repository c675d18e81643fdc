/*
 * Builds the navigator table of event-log entries. Each constructor resolves the session's
 * EventLogBean, chooses a filter and the target elements, then calls populate(). populate()
 * expands groups into their endpoint members, drops elements the current user may not view, and
 * asks the event log service for events limited by the preference count and hour window, wrapping
 * each event in an EventLogNode. Column descriptors are built lazily and saved under a fixed key.
 * The tasks offered depend on how many rows are selected. refreshCollection() repeats populate()
 * and then notifies listeners.
 */
package com.ibm.usmi.console.eventLog.model;

import com.ibm.usmi.console.eventLog.EventLogBean;
import com.ibm.usmi.console.eventLog.Log;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractNavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavFilterStatusDescriptor;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

/**
 * Serves both as the navigator collection holding EventLogNode rows and as the column constructor
 * that rebuilds saved column descriptors from bytes.
 */
public class EventLogCollection extends NavCollectionAdapter implements INavTableColumnConstructor
{

   public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

   /**
    * Key used both to read the saved column layout in getTableColumnDescriptors and to write it in
    * setTableColumnDescriptors, so the two stay in step.
    */
   private static final String COLUMNS_KEY = "EVENT_LOG_VIEWER_COLUMNS";

   /**
    * Elements whose events are listed. When it is null or empty, populate passes a null list to
    * the service instead of a list of permitted endpoints. It is filled by the targeted
    * constructor or by initContextData from the activation context.
    */
   private List<IManageableElement> m_targets = null;

   private IUserInterfaceActivationContext m_context = null;

   /**
    * getTasks replaces m_tasks on every call, while m_globalTasks is built once and then only has
    * the enabled state of its tasks updated.
    */
   private List<INavTask> m_tasks = null;
   private List<INavTask> m_globalTasks = null;

   /**
    * Row-context tasks and toolbar (global) tasks are separate instances, so enabling or
    * retargeting one set leaves the other unchanged.
    */
   private EventLogDeleteDialogTask m_delDialogTask = null;
   private EventLogDeleteDialogTask m_delDialogTaskGlobal = null;

   private CreateEventFilterDialogTask m_createFilterDialogTask = null;
   private CreateEventFilterDialogTask m_createFilterDialogTaskGlobal = null;
   private RefreshEventLogTask m_refreshEventLogTaskGlobal = null;
   private ReplyMessageDialogTask m_replyMessageDialogTask = null;

   /**
    * Detail IDs that isEventValidForReply searches in an event's detail list to decide whether the
    * reply task is offered.
    */
   private static final String EVENT_DETAIL_ID_MSG_TYPE   = "MessageType";
   private static final String EVENT_DETAIL_ID_REPLY_STATUS  = "ReplyStatus";

   /**
    * Current, selectable and default column lists; each is built the first time it is asked for
    * and then cached.
    */
   private List<INavTableColumnDescriptor> m_columns = null;
   private List<INavTableColumnDescriptor> m_availableColumns = null;
   private List<INavTableColumnDescriptor> m_defaultColumns = null;
   private UsmiTableColumnPersistence m_persistence = null;

   /**
    * Passed with the resource bundle name to every column descriptor and dialog task, so their
    * labels load from this class's loader.
    */
   private ClassLoader loader = null;

   /**
    * Passed unchanged to the service on each populate. It may be null, as in the properties-tab
    * launch.
    */
   private IEventFilter m_eventFilter = null;

   private EventLogPreferences m_preferences = null;

   /**
    * Created only in populate when targets exist; with no targets getNavigationHint keeps
    * returning whatever was set before, initially null.
    */
   private INavigationHint m_hint = null;

   private static final String classname = "EventLogCollection";

   /**
    * Set to true as soon as any ID carries the PROPTARGET= prefix. Even a malformed number sets
    * it, which then selects the null filter and skips the activation context.
    */
   private boolean bPropertiesTab = false;

   /**
    * @return the lastUpdated
    */
   public Date getLastUpdated()
   {
      return m_lastUpdated;
   }

   /**
    * @param lastUpdated the lastUpdated to set
    */
   public void setLastUpdated(Date lastUpdated)
   {
      m_lastUpdated = lastUpdated;
   }

   /**
    * Stamped in populate right after the service returns events; it is not changed when the
    * service is missing.
    */
   private Date m_lastUpdated;

   /**
    * Resolved through the JSF expression #{eventLogBean}; the bean is given a back-reference to
    * this collection.
    */
   private EventLogBean m_elBean = null;

   /**
    * Launches the Event Log Table for the target MEs of the activation context.
    * If the selected target is EndPoint, the events for that particular EndPoint are listed.
    * If the selected target is EndPoint-Group, the events of all EndPoints in the group are listed.
    * If nothing is selected, the events for all EndPoints are listed.
    */
   public EventLogCollection()
   {
      Log.logger.entering(classname, "constructor");

      // The loader is captured before populate and before any column descriptor or task is
      // created, because all of them receive it.
      loader = getClass().getClassLoader();

      FacesContext fc = FacesContext.getCurrentInstance();
      // The value binding returns the bean kept by JSF. This constructor uses the result
      // immediately, so it relies on the binding resolving to a bean.
      m_elBean = (EventLogBean) fc.getApplication().createValueBinding("#{eventLogBean}").getValue(fc);
      m_elBean.setCollection(this);

      m_preferences = new EventLogPreferences();

      // The untargeted launch starts with the filter currently selected in the bean, rather than
      // the service default that the targeted constructor uses.
      setEventFilter(m_elBean.getSelectedEventFilterObject());

      // initContextData must run before populate so that m_targets already holds the
      // activation-context targets when events are fetched.
      initContextData();
      populate();

      Log.logger.exiting(classname, "constructor");
   }


   /**
    * Event Log was launched targeted -- most likely from a Properties or Details tab
    * @param ids -- string array of target IDs (via ME IDs)
    */
   public EventLogCollection(String[] ids)
   {
      Log.logger.entering(classname, "targeted constructor");

      loader = getClass().getClassLoader();

      FacesContext fc = FacesContext.getCurrentInstance();
      m_elBean = (EventLogBean) fc.getApplication().createValueBinding("#{eventLogBean}").getValue(fc);
      if (m_elBean != null)
      {
         m_elBean.setCollection(this);
      }

      m_preferences = new EventLogPreferences();

      // Starting from an empty list keeps m_targets non-null. If no ID parses, it stays empty, and
      // initContextData (normal launch) may fill it, or populate lists all events.
      m_targets = new ArrayList<IManageableElement>();

      List<Long> meids = new ArrayList<Long>();
      // Only entries with the PROPTARGET= prefix are used. For example "PROPTARGET=1234" yields ID
      // 1234, while other entries are ignored.
      for (int i = 0; i < ids.length; i++)
      {
         if (ids[i].startsWith("PROPTARGET="))
         {
            // This is set before the number is parsed, so an entry such as "PROPTARGET=abc" still
            // switches to properties mode even though it adds no ID.
            bPropertiesTab = true;

            try
            {
               String id = ids[i].substring("PROPTARGET=".length());
               long meid = Long.parseLong(id);

               if (Log.logger.isLoggable(Level.FINEST))
               {
                  Log.logger.finest("meid passed into event log: " + meid);
               }

               meids.add(new Long(meid));
            }
            catch (NumberFormatException nfe)
            {
               // A non-numeric suffix is logged and that entry is skipped; the remaining IDs are
               // still processed.
               Log.logger.fine(nfe.toString());
            }

         }

      }

      if (meids.size() > 0)
      {
         // Replaces the empty list with the elements looked up by the parsed IDs.
         m_targets = UsmiService.ManageableElement.getByID(meids);
      }
      else
      {
         Log.logger.finer("Targeted launch, but no MEs found in MEService");
      }

      /**
       * If we are running in properties/Detail Window context, set the filter to null,
       * otherwise use the default Filter
       */
      if (bPropertiesTab)
      {
         // We are running as a task from the properties tab or detail window
         setEventFilter(null);

         Log.logger.finer("Event Log running as a properties tab task, set filter to null");
      }
      else
      {
         // On a normal launch the service default filter applies, and initContextData fills
         // m_targets from the activation context only if no IDs resolved.
         setEventFilter(UsmiService.EventFilter.getDefaultFilter());
         initContextData();

         if (Log.logger.isLoggable(Level.FINER))
            Log.logger.finer("Normal Event Log launch, set Default filter to " + UsmiService.EventFilter.getDefaultFilter());
      }


      // Both launch paths end by loading events with the chosen targets and filter.
      populate();

      Log.logger.exiting(classname, "targeted constructor");
   }

   private void populate()
   {
      Log.logger.entering(classname, "populate");

      // Without the event log service the table is emptied and the method returns early, so
      // lastUpdated keeps its previous value.
      if (UsmiService.EventLog == null)
      {
         Log.logger.fine("Event Log service is null!!");
         removeAllNodes();
         return;
      }


      // Clearing first makes a refresh replace the rows instead of appending duplicates.
      removeAllNodes();


      String user = ConsoleThreadContext.getCurrent().getUser();

      // Looks up the permission tied to the event-log task by its task ID. Each candidate element
      // is then checked against it for the current user.
      IPermission taskPermission = UsmiService.Authorization.getPermission(UsmiService.Task
            .getByTaskID("com.ibm.usmi.console.eventLog").getPermissionId());
      boolean hasPermission = false;
      // Collects the endpoint elements whose events will be requested. Selected endpoints are
      // added directly, and selected groups contribute only their endpoint members.
      List<IManageableElement> verifyList = new ArrayList<IManageableElement>(1);

      if (m_targets != null && m_targets.size() > 0)
      {
         //Check on the selected items
         for (int i = 0; i < m_targets.size(); i++)
         {
            IManageableElement selectedItem = m_targets.get(i);
            // Elements are classified by comparing their element-type string; anything other than
            // an endpoint or a group is only logged.
            if (selectedItem.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint"))
            {
               Log.logger.finer("User: " + user.toString()
                  + " is attempting to view Events for system '"
                  + selectedItem.getProperty("DisplayName",
                        EventLogBean.getLocale()).getDisplayValue()
                  + "'");
               verifyList.add(selectedItem);
            }
            else if (selectedItem.getElementType().equals(IGroup.class.getName()))
            {
               Log.logger.finer("User: " + user.toString()
                  + " is attempting to view Events for group '"
                  + selectedItem.getProperty("DisplayName",
                        EventLogBean.getLocale()).getDisplayValue()
                  + "'");
               //If the user selects a group, get the members for verification
               IGroup group = (IGroup) selectedItem;
               // Only the group's direct members are examined. Nested groups are logged and
               // skipped, not expanded: a group holding two endpoints and one subgroup adds
               // exactly two elements.
               IGroupMemberIterator it = group.getGroupMemberIterator();

               //Run through the Iterator
               while (it.hasNext())
               {
                  selectedItem = it.next();
                  // Null members are logged and skipped so that the type check below does not
                  // dereference them.
                  if (null == selectedItem)
                  {
                     Log.logger.severe("This group contains a null reference");
                     continue;
                  }
                  if (selectedItem.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint"))
                  {
                     Log.logger.finer("That group includes this system: "
                        + " '"
                        + selectedItem.getProperty("DisplayName",
                              EventLogBean.getLocale()).getDisplayValue()
                        + "'");
                     verifyList.add(selectedItem);
                  }
                  else
                  {
                     Log.logger.finer("That group includes this group: "
                        + " '"
                        + selectedItem.getProperty("DisplayName",
                              EventLogBean.getLocale()).getDisplayValue()
                        + "'.  This group will not be included in the event log returned.");
                  }

               }
            }
            else
            {
               // only if selecteditem is neither ME nor group
               Log
                  .logger
                  .finer("User: "
                     + user.toString()
                     + " is attempting to view Events for resource '"
                     + selectedItem.getProperty("DisplayName",
                           EventLogBean.getLocale()).getDisplayValue()
                     + "' that is neither an ME nor a group....this item will not be included in the event log returned.");
            }
         }

         // Anonymous hint whose label is the localized "Events" string; it is only created when
         // targets were given.
         m_hint = new NavAbstractNavigationHint("EVENTLOG")
         {
            @Override
            public String getLabel()
            {
               return EventLogBean.getString("Events");
            }
         };


         //Done getting MEs for targets, now, verify
         for (Iterator it = verifyList.iterator(); it.hasNext();)
         {
            // Each collected endpoint is checked for the task permission on its object ID; denied
            // elements are removed from verifyList.
            IManageableElement selectedItem = (IManageableElement) it.next();

            hasPermission = UsmiService.Authorization.checkPermission(user, taskPermission, selectedItem
                  .getObjectID());
            if (!hasPermission)
            {
               Log.logger.finer("User: " + user.toString()
                  + " attempted to view events for resource '"
                  + selectedItem.getProperty("DisplayName",
                        EventLogBean.getLocale()).getDisplayValue()
                  + "' but does not have permission to view events for that resource.");

               // Removing through the iterator is what allows elements to be dropped while the
               // loop is still walking the same list.
               it.remove();
            }
         }

         // done checking targets, perform launch....
         if (verifyList.size() <= 0)
         {
            // An empty verifyList is still passed to the service below; the event query is not
            // skipped.
            Log.logger.finer("User: " + user.toString()
               + " attempted to view events -- but does not have authority to view events for any selected MEs.");
         }
      }
      else
      {
         Log.logger.finer("User: " + user.toString()
            + " is attempting to view all Events the server is aware of");
         // With no targets the service receives null rather than a list, so "no targets selected"
         // stays distinct from "targets selected but none permitted" (an empty list).
         verifyList = null;
      }


      List<IEvent> eventsFromService = new ArrayList<IEvent>(0);

      // The maximum number of entries and the time window in hours come from the preferences, read
      // again on every populate.
      eventsFromService = UsmiService.EventLog.getEvents(EventLogBean.getLocale(), getNumEvents(),
            getHours(), m_eventFilter, verifyList);

      // if we got back here, event log is up to date
      setLastUpdated(new Date());

      // The detailed logging is guarded by a level check so the string building is skipped unless
      // FINER is enabled.
      if (Log.logger.isLoggable(Level.FINER))
      {
         Log.logger.finer("EventLog.getEvents getNumEvents to retrieve: " + getNumEvents());
         Log.logger.finer("EventLog.getEvents getHours to retrieve: " + getHours());

         if (m_eventFilter != null)
            Log.logger.finer("EventLog.getEvents m_eventFilter to retrieve: "
               + m_eventFilter.getName());

         if (m_targets != null)
            Log.logger.finer("EventLog.getEvents m_targets to retrieve: " + m_targets.size());

         Log.logger.finer("EventLog.getEvents service size: " + eventsFromService.size());
      }

      for (IEvent event : eventsFromService)
      {
         // Null entries in the service result are skipped so no node wraps a null event.
         if (event == null)
         {
            if (Log.logger.isLoggable(Level.FINEST))
            {
               Log.logger.finest("events from Services is null");
            }

            continue;
         }

         if (Log.logger.isLoggable(Level.FINEST))
         {
            Log.logger.finest("event " + event);

            if (event.getDetails() == null)
            {
               // This should not happen
               Log.logger.finest("details list is null");
            }
            else
            {
               Log.logger.finest("num details: " + event.getDetails().size());
               Log.logger.finest("descriptor family: "
                  + event.getEventDescriptor().getFamily());
            }
         }
         // Each node receives a back-reference to this collection along with its event.
         EventLogNode eventNode = new EventLogNode(event, this);

         addNode(eventNode);
      }

      Log.logger.exiting(classname, "populate");
   }

   /**
    * Built on the first call. It contains the default columns (the same instances as the default
    * list) followed by seven extra columns the user may add, and later calls return the cached
    * list.
    */
   public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors()
   {

      if (m_availableColumns == null)
      {
         m_availableColumns = new ArrayList<INavTableColumnDescriptor>();
         m_availableColumns.addAll(getDefaultTableColumnDescriptors());
         m_availableColumns.add(new NavTableColumnDescriptor("ReceivedTime",
               14, loader,
               "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource"));

         m_availableColumns.add(new NavTableColumnDescriptor("ComponentType",
               0, loader,
               "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource"));

         m_availableColumns.add(new NavTableColumnDescriptor("ComponentCategory",
               0, loader,
               "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource"));

         m_availableColumns.add(new NavTableColumnDescriptor("ComponentInstance",
               0, loader,
               "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource"));

         m_availableColumns.add(new NavTableColumnDescriptor("Condition",
               0, loader,
               "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource"));

         m_availableColumns.add(new NavTableColumnDescriptor("ConditionValue",
               0, loader,
               "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource"));

         m_availableColumns.add(new NavTableColumnDescriptor("SenderName",
               0, loader,
               "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource"));


      }
      return m_availableColumns;

   }

   /**
    * Built once and cached: event text, source, severity, category and date/time.
    * getTableColumnDescriptors falls back to this list when no saved layout exists.
    */
   @Override
   public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors()
   {

      if (m_defaultColumns == null)
      {
         m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();
         m_defaultColumns.add(new NavTableColumnDescriptor("EventText",
               31, loader,
               "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource"));

         m_defaultColumns.add(new NavTableColumnDescriptor("Source",
               0, loader,
               "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource"));

         NavTableColumnDescriptor statuscol = null;

         // The severity column's filter descriptor is cast to NavFilterStatusDescriptor and given
         // the possible status values. newTableColumnDescriptor repeats this for rebuilt columns
         // of the same value type.
         statuscol = new NavTableColumnDescriptor("Severity",
               34, loader,
               "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
         ((NavFilterStatusDescriptor) statuscol.getFilterDescriptor())
               .setPossibleValues(UsmiStatus.getPossibleStatusValues());
         m_defaultColumns.add(statuscol);

         m_defaultColumns.add(new NavTableColumnDescriptor("Category",
               0, loader,
               "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource"));


         NavTableColumnDescriptor sortcol = null;
         // The date/time column gets sort priority 0 and descending order, so the newest events
         // come first by default.
         sortcol = new NavTableColumnDescriptor("DateTime",
               14, loader,
               "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");

         // sort on date time, descending
         sortcol.setSortPriority(0);
         sortcol.setSortAscending(false);

         m_defaultColumns.add(sortcol);
      }
      return m_defaultColumns;
   }

   /**
    * Reads the saved layout once, passing this collection as the column constructor. A null or
    * empty result falls back to the defaults, and the result is cached in m_columns.
    */
   public List<INavTableColumnDescriptor> getTableColumnDescriptors()
   {

      if (m_columns == null)
      {
         if (m_persistence == null)
            m_persistence = UsmiTableColumnPersistence.getInstance();

         m_columns = m_persistence.getTableColumnDescriptors(COLUMNS_KEY, this);
         if (m_columns == null || m_columns.size() == 0)
            m_columns = getDefaultTableColumnDescriptors();
      }

      return m_columns;
   }

   /**
    * Replaces the current columns, fires a change event only when asked, and always saves the
    * layout under COLUMNS_KEY, even when notifyListeners is false.
    */
   public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns,
         boolean notifyListeners)
   {
      m_columns = columns;

      if (notifyListeners)
      {
         fireCollectionColumnsChanged(columns);
      }

      if (m_persistence == null)
         m_persistence = UsmiTableColumnPersistence.getInstance();

      m_persistence.setTableColumnDescriptors(COLUMNS_KEY, columns);

   }

   /**
    * Returns "Events" when there are no targets; otherwise it joins the targets' DisplayName
    * values with commas, so two targets A and B give "A, B".
    */
   @Override
   public String getLabel()
   {
      String label = EventLogBean.getString("Events");
      if (m_targets == null || m_targets.size() == 0)
      {
         return label;
      }

      StringBuffer sb = new StringBuffer(getMeName(m_targets.get(0)));
      for (int i = 1; i < m_targets.size(); i++)
      {
         sb.append(", ");
         sb.append(getMeName(m_targets.get(i)));
      }
      return sb.toString();

   }

   /**
    * The first call creates the list with Refresh, Delete and CreateFilter. Each call then updates
    * them: Delete is enabled for any selection, and CreateFilter only when exactly one row is
    * selected. For example, three rows selected gives Delete enabled and CreateFilter disabled.
    */
   public List<INavTask> getGlobalTasks(INavCollectionSelection selection)
         throws NavException
   {
      if (m_refreshEventLogTaskGlobal == null)
      {
         m_globalTasks = new ArrayList<INavTask>();

         m_refreshEventLogTaskGlobal = new RefreshEventLogTask("Refresh", this);
         m_globalTasks.add(m_refreshEventLogTaskGlobal);
      }

      if ((m_globalTasks == null) || (m_delDialogTaskGlobal == null))
      {

         m_delDialogTaskGlobal = new EventLogDeleteDialogTask("Delete",
               loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource", this);
         m_globalTasks.add(m_delDialogTaskGlobal);
      }

      if (m_createFilterDialogTaskGlobal == null)
      {
         m_createFilterDialogTaskGlobal =
            new CreateEventFilterDialogTask("CreateFilter", loader,
               "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
         m_globalTasks.add(m_createFilterDialogTaskGlobal);
      }

      if (selection.getNodeCount() > 0)
      {
         m_delDialogTaskGlobal.setEnabled(true);
         // The delete task is pointed at the selected nodes every time, so it acts on the current
         // selection.
         m_delDialogTaskGlobal.setTargets(null, selection.getNodeContext());

         if (selection.getNodeCount() == 1)
         {
            m_createFilterDialogTaskGlobal.setEnabled(true);
            m_createFilterDialogTaskGlobal.setTargets(null, selection.getNodeContext());
         }
         else
         {
            m_createFilterDialogTaskGlobal.setEnabled(false);
         }
      }
      else
      {
         m_delDialogTaskGlobal.setEnabled(false);
         m_createFilterDialogTaskGlobal.setEnabled(false);
      }

      return m_globalTasks;
   }

   /**
    * Builds a new list on each call while reusing the task objects. With nothing selected, the
    * result is an empty list.
    */
   @Override
   public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException
   {
      m_tasks = new ArrayList<INavTask>();


      // Here, we are populating and enabling the Task only if some event is selected.
      if (selection.getNodeCount() > 0)
      {

         //  Delete task
         if (m_delDialogTask == null)
         {
            m_delDialogTask =
               new EventLogDeleteDialogTask("Delete", loader,
                  "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource", this);

         }
         m_tasks.add(m_delDialogTask);
         m_delDialogTask.setTargets(null, selection.getNodeContext());

         // Create EventFilter from Table selection
         if (m_createFilterDialogTask == null)
         {
            m_createFilterDialogTask =
               new CreateEventFilterDialogTask("CreateFilter", loader,
                  "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");

         }

         // Offering the create-filter task requires exactly one selected row, because it is
         // targeted at that single node.
         if (selection.getNodeCount() == 1)
         {
            //  We create a filter if only 1 event is selected
            m_tasks.add(m_createFilterDialogTask);

            m_createFilterDialogTask.setTargets(null, selection.getNodeContext());
            System.err.println("getTask-enable-->" + selection.getNodeCount());
         }

         // check whether message reply is required for the event
         if (isEventValidForReply(selection) == true)
         {
            if (m_replyMessageDialogTask == null)
            {
               m_replyMessageDialogTask =
                  new ReplyMessageDialogTask("MSG_REPLY_TASK", loader,
                     "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource", this);
            }

            m_replyMessageDialogTask.setTargets(null, selection.getNodeContext());
            m_tasks.add(m_replyMessageDialogTask);

         }
      }

      return m_tasks;
   }

   /**
    * Returns true only when exactly one EventLogNode is selected and its MessageType and
    * ReplyStatus details have the values checked at the end. A missing detail list or a missing
    * detail gives false.
    */
   private boolean isEventValidForReply(INavCollectionSelection selection)
   {
      List<INavNode> nodeList = selection.getNodeContext();

      if (nodeList == null || nodeList.size() != 1)
         return false;

      String msgtype = null;
      String replyStatus = null;

      if (!(nodeList.get(0) instanceof EventLogNode))
         return false;

      EventLogNode node = (EventLogNode) nodeList.get(0);

      if (node == null)
         return false;

      IEvent ievent = node.getEvent();

      List<IEventDetail> details = ievent.getDetails();

      if (details == null)
      {
         return false;
      }
      for (int j = 0; j < details.size(); j++)
      {
         // Scanning stops once both details are found. If an ID repeats before that point, the
         // later value overwrites the earlier one.
         if (msgtype != null && replyStatus != null)
            break;

         IEventDetail detail = details.get(j);


         if (EVENT_DETAIL_ID_MSG_TYPE.equals(detail.getID()))
         {
            // The detail data is cast to String, so these two details must carry String data or
            // the cast throws.
            msgtype = (String) detail.getData();
         }
         else if (EVENT_DETAIL_ID_REPLY_STATUS.equals(detail.getID()))
         {
            replyStatus = (String) detail.getData();
         }

      }

      if (msgtype == null || replyStatus == null)
      {
         return false;
      }

      // a reply is possible only for message type "05" waiting for a reply
      if (msgtype.equals("05") && replyStatus.equals("W"))
         return true;
      else
         return false;
   }

   /**
    * Applies the given filter and reloads the events.
    *
    * @param eventfilter
    */
   public void refreshCollection(IEventFilter eventfilter)
   {
      // The filter is stored before reloading so that populate queries with it.
      setEventFilter(eventfilter);
      refreshCollection();
   }

   /**
    * Reloads the events, lets the bean refresh its preferences, then fires the change so listeners
    * see the new rows. Events are fetched with the preference values read during populate, which
    * runs before refreshPrefs.
    */
   public void refreshCollection()
   {

      // Event list retrieved from the service
      populate();

      if (m_elBean != null)
         m_elBean.refreshPrefs();

      fireCollectionChanged();

   }

   /**
    * Rebuilds a saved column from its serialized bytes. Only NavTableColumnDescriptor is
    * recognized; any other class name yields null. Rebuilt columns with value type 34, the type
    * given to the default severity column, get their status values restored.
    */
   public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray)
   {
      INavTableColumnDescriptor descriptor = null;
      String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
      if (className.equals(NavTableColumnDescriptor.class.getName()))
      {
         descriptor =
            new NavTableColumnDescriptor(byteArray, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
      }
      // Note: Additional classes not handled.

      if (descriptor != null && descriptor.getValueType() == 34)
      {
         ((NavFilterStatusDescriptor) descriptor.getFilterDescriptor())
               .setPossibleValues(UsmiStatus.getPossibleStatusValues());
      }

      return descriptor;
   }

   /**
    * @param eventfilter filter to be applied on request for events
    */
   public void setEventFilter(IEventFilter eventfilter)
   {
      // Only stores the filter; the events are not reloaded until populate or refreshCollection
      // runs.
      m_eventFilter = eventfilter;
   }

   /**
    * @return IEventFilter being used to apply on request for events
    */
   public IEventFilter getEventFilter()
   {
      return m_eventFilter;
   }

   public int getNumEvents()
   {
      // Read from the preferences on each call; populate passes it to the service as the maximum
      // number of events.
      return m_preferences.getNumEntries();
   }

   public int getHours()
   {
      // Time window in hours, also read on each call and passed to the service by populate.
      return m_preferences.getTimeInHours();
   }

   public INavigationHint getNavigationHint()
   {
      return m_hint;
   }

   /**
    * Uses the raw DisplayName value (getValue), not the display value used in the log messages;
    * getLabel builds its text from it.
    */
   private String getMeName(IManageableElement me)
   {
      String meName = me.getProperty("DisplayName",
            EventLogBean.getLocale()).getValue();
      return meName;
   }

   /**
    * Reads the activation context from the session attribute ACTIVATION_CONTEXT_KEY and takes its
    * targets only when m_targets is still empty. A NullPointerException, such as one caused by a
    * missing attribute, is caught and logged, leaving m_targets as it was.
    */
   private void initContextData()
   {
      try
      {
         m_context = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(
               FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
         if (m_targets == null || m_targets.size() == 0)
         {

            // Already resolved targets, such as those from parsed IDs, are kept; the context's
            // targets only fill an empty list.
            m_targets = m_context.getTargets();
         }
      }
      catch (NullPointerException npe)
      {
         Log.logger.finer("EventLogCollection: no ActivationContext");
      }

   }

}
