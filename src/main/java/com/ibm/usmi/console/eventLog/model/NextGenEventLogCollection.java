/*
 * Builds the event log table: a constructor records the launch context (optional element IDs and a
 * filter ID from the launch parameters), then populate expands groups to their endpoint members,
 * drops the ones the current user may not view events for, fetches events from the event log
 * service and wraps each one as an EventLogNode. Column descriptors come from three lazily built
 * lists: defaults, all available columns, and the user's persisted choice under COLUMNS_KEY. The
 * delete task from getTasks keeps a reference back to this collection so it can report removed
 * nodes, and refreshCollection reruns populate before firing a change event.
 */
package com.ibm.usmi.console.eventLog.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.eventLog.EventLogBean;
import com.ibm.usmi.console.eventLog.Log;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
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
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;

/**
 * Class: NextGenEventLogCollection
 * 
 * Description: table collection object that stores EventLogNodes
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2012, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class NextGenEventLogCollection extends NavCollectionAdapter implements INavTableColumnConstructor {
	/**
	 * ID used to persist table columns chosen by the user
	 */
	private static final String COLUMNS_KEY = "EVENT_LOG_VIEWER_COLUMNS";

	/**
	 * Elements the log was launched for. This is null after the untargeted constructor. After the
	 * targeted one it is either the service result for the parsed IDs or an empty list, and
	 * populate treats empty the same as null.
	 */
	private List<IManageableElement> m_targets = null;

	/**
	 * A collection of tasks
	 */
	private List<INavTask> m_tasks = null;

	/**
	 * A collection of global tasks
	 */
	private List<INavTask> m_globalTasks = null;

	/**
	 * Dialog for delete events confirmation for the row tasks
	 */
	private NextGenEventLogDeleteDialogTask m_delDialogTask = null;

	/**
	 * Delete dialog for the global tasks
	 */
	private NextGenEventLogDeleteDialogTask m_delDialogTaskGlobal = null;

	/**
	 * A collection of column descriptors
	 */
	private List<INavTableColumnDescriptor> m_columns = null;

	/**
	 * A collection of all available column descriptors
	 */
	private List<INavTableColumnDescriptor> m_availableColumns = null;

	/**
	 * A collection of default column descriptors
	 */
	private List<INavTableColumnDescriptor> m_defaultColumns = null;
	/**
	 * Used to persist the column width and sort column
	 */
	private UsmiTableColumnPersistence m_persistence = null;

	/**
	 * Classloader used to instantiate columns descriptors
	 */
	private ClassLoader loader = null;

	/**
	 * An event filter
	 */
	private IEventFilter m_eventFilter = null;

	/**
	 * An event log preferences used to store the number of logs you are trying
	 * to retrieve
	 */
	private EventLogPreferences m_preferences = null;

	/**
	 * A navigation hint used to create a context for this collection
	 */
	private INavigationHint m_hint = null;

	/**
	 * Source class name passed to the logger's entering and exiting records.
	 */
	private static final String classname = "EventLogCollection";

	// Time when the events were retrieved
	private Date m_lastUpdated;

	/**
	 * Constructor that is untargeted
	 */
	public NextGenEventLogCollection() {
		Log.logger.entering(classname, "constructor");
		// Column descriptors load their labels from the resource bundle through this class loader.
		loader = getClass().getClassLoader();
		m_preferences = new EventLogPreferences();
		// No filter is set on this path, so the first fetch runs with m_eventFilter still null.
		populate();
		Log.logger.exiting(classname, "constructor");

	}

	/**
	 * Constructor that is targeted
	 */
	public NextGenEventLogCollection(String parms[]) {
		Log.logger.entering(classname, "targeted constructor");
		loader = getClass().getClassLoader();
		m_preferences = new EventLogPreferences();
		m_targets = new ArrayList<IManageableElement>();
		List<Long> meids = new ArrayList<Long>();
		boolean bfilterset = false;

		// Each parameter is matched by prefix. For example, "sourceToken=12,34" yields IDs 12 and
		// 34, and "FILTER_ID=7" selects filter 7.
		for (int i = 0; i < parms.length; i++) {
			if (parms[i].startsWith("sourceToken=")) {
				// If one token fails to parse, the exception is logged. IDs already added are
				// kept, and the remaining tokens of that parameter are skipped.
				try {
					String ids = parms[i].substring("sourceToken=".length());
					StringTokenizer st = new StringTokenizer(ids, ",");
					while (st.hasMoreTokens()) {
						String id = st.nextToken();
						long meid = Long.parseLong(id);
						if (Log.logger.isLoggable(Level.FINEST)) {
							Log.logger.finest("meid passed into event log: " + meid);
						}
						meids.add(new Long(meid));
					}
				} catch (NumberFormatException nfe) {
					if (Log.logger.isLoggable(Level.FINE)) {
						Log.logger.fine(nfe.toString());
					}
				}
			} else if (parms[i].startsWith("FILTER_ID")) {
				// The value is parsed without a catch, so a non-numeric filter ID throws out of
				// the constructor.
				String id = parms[i].substring("FILTER_ID=".length());
				long filterid = Long.parseLong(id);
				IEventFilter filter = UsmiService.EventFilter.getFilter(filterid);
				this.setEventFilter(filter);
				bfilterset = true;
			}
		}

		// Only a non-empty ID list replaces m_targets; otherwise it stays the empty list created
		// above.
		if (meids.size() > 0)
			m_targets = UsmiService.ManageableElement.getByID(meids);
		else if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.finer("Targeted launch, but no MEs found in MEService");
		}

		// The default filter applies only when no FILTER_ID parameter was given.
		if (!bfilterset) {
			setEventFilter(UsmiService.EventFilter.getDefaultFilter());
			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.finer("Normal Event Log launch, set Default filter to " + UsmiService.EventFilter.getDefaultFilter());
			}
		}

		// This runs last because populate reads both m_targets and m_eventFilter.
		populate();

		Log.logger.exiting(classname, "targeted constructor");

	}

	@SuppressWarnings("unchecked")
	private void populate() {
		Log.logger.entering(classname, "populate");
		// Clearing the nodes first makes a refresh replace the table contents rather than append
		// to them.
		this.removeAllNodes();

		String user = ConsoleThreadContext.getCurrent().getUser();
		// The permission tied to the event log task is resolved once here and then checked against
		// each endpoint below.
		String taskid = (UsmiService.Task.getByTaskID("com.ibm.usmi.console.eventLog")).getPermissionId();
		IPermission taskPermission = UsmiService.Authorization.getPermission(taskid);

		boolean hasPermission = false;

		List<IManageableElement> verifyList = new ArrayList<IManageableElement>(1);
		// check to see if user has authority to view events for the selected
		// MEs
		if ((m_targets != null) && (m_targets.size() > 0)) {

			// find out which resources are groups and which MEs and inspect
			// each
			for (int i = 0; i < m_targets.size(); i++) {
				IManageableElement selectedItem = m_targets.get(i);

				// Endpoints are kept as they are. Groups are expanded one level only, so nested
				// groups and any other element types are logged and left out.
				if (selectedItem.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")) { // the normal case
					if (Log.logger.isLoggable(Level.FINER)) {
						Log.logger.finer("User: " + user.toString() + " is attempting to view Events for system '" + selectedItem.getProperty("DisplayName", getLocale()).getDisplayValue() + "'");
					}
					verifyList.add(selectedItem);
				} else if (selectedItem.getElementType().equals("com.ibm.usmi.services.group.IGroup")) {
					if (Log.logger.isLoggable(Level.FINER)) {
						Log.logger.finer("User: " + user.toString() + " is attempting to view Events for group '" + selectedItem.getProperty("DisplayName", getLocale()).getDisplayValue() + "'");
					}
					IGroup group = (IGroup) selectedItem;
					IGroupMemberIterator it = group.getGroupMemberIterator();
					while (it.hasNext()) {
						selectedItem = it.next();
						// A null group member is logged as severe and skipped, so the loop
						// continues.
						if (null == selectedItem) {
							Log.logger.severe("This group contains a null reference");
						} else if (selectedItem.getElementType().equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")) {
							if (Log.logger.isLoggable(Level.FINER)) {
								Log.logger.finer("That group includes this system:  '" + selectedItem.getProperty("DisplayName", getLocale()).getDisplayValue() + "'");
							}
							verifyList.add(selectedItem);
						} else {
							if (Log.logger.isLoggable(Level.FINER)) {
								Log.logger.finer("That group includes this group:  '" + selectedItem.getProperty("DisplayName", getLocale()).getDisplayValue() + "'.  This group will not be included in the event log returned.");
							}
						}
					}
				} else {
					if (Log.logger.isLoggable(Level.FINER)) {
						Log.logger.finer("User: " + user.toString() + " is attempting to view Events for resource '" + selectedItem.getProperty("DisplayName", getLocale()).getDisplayValue() + "' that is neither an ME nor a group....this item will not be included in the event log returned.");
					}

				}
			}

			// use getString to get label for supported locale
			m_hint = new NavAbstractNavigationHint("EVENTLOG") {
				// The label is looked up each time it is asked for, so it follows the current
				// locale.
				public String getLabel() {
					return NextGenEventLogCollection.getString("Events");
				}
			};

			// An explicit iterator is used so each endpoint the user lacks permission for can be
			// removed in place without breaking the loop.
			Iterator<IManageableElement> it = verifyList.iterator();
			while (it.hasNext()) {
				IManageableElement selectedItem = it.next();
				hasPermission = UsmiService.Authorization.checkPermission(user, taskPermission, (selectedItem.getObjectID()));
				if (!hasPermission) {
					if (Log.logger.isLoggable(Level.FINER)) {
						Log.logger.finer("User: " + user.toString() + " attempted to view events for resource '" + selectedItem.getProperty("DisplayName", getLocale()).getDisplayValue() + "' but does not have permission to view events for that resource.");
					}
					it.remove();
				}
			}

			// If every endpoint was removed, an empty list, not null, is still passed to the
			// service below.
			if (verifyList.size() <= 0) {
				if (Log.logger.isLoggable(Level.FINER)) {
					Log.logger.finer("User: " + user.toString() + " attempted to view events -- but does not have authority to view events for any selected MEs.");
				}
			}

		} else {
			if (Log.logger.isLoggable(Level.FINER)) {
				Log.logger.finer("User: " + user.toString() + " is attempting to view all Events the server is aware of");
			}

			// Null tells the fetch below that no elements were targeted, which separates this case
			// from a targeted list emptied by the permission checks.
			verifyList = null;
		}

		List<IEvent> eventsFromService = new ArrayList<IEvent>(0);

		// The event count and time window come from the preferences on every call, so preference
		// changes take effect on the next refresh.
		eventsFromService = UsmiService.EventLog.getEvents(getLocale(), getNumEvents(), getHours(), m_eventFilter, verifyList);

		// The timestamp is taken after the fetch returns, so it marks when the data was obtained.
		setLastUpdated(new Date());

		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.finer("EventLog.getEvents getNumEvents to retrieve: " + getNumEvents());
			Log.logger.finer("EventLog.getEvents getHours to retrieve: " + getHours());
			if (m_eventFilter != null)
				Log.logger.finer("EventLog.getEvents m_eventFilter to retrieve: " + m_eventFilter.getName());
			if (m_targets != null)
				Log.logger.finer("EventLog.getEvents m_targets to retrieve: " + m_targets.size());
			Log.logger.finer("EventLog.getEvents service size: " + eventsFromService.size());
		}
		for (IEvent event : eventsFromService) {
			if (Log.logger.isLoggable(Level.FINEST)) {
				Log.logger.finest("event " + event);
				if (event.getDetails() == null) {
					Log.logger.finest("details list is null");
				} else {
					Log.logger.finest("num details: " + event.getDetails().size());
					Log.logger.finest("descriptor family: " + event.getEventDescriptor().getFamily());
				}
			}
			// Each event becomes one table row, in the order the service returned them.
			EventLogNode eventNode = new EventLogNode(event, null);
			addNode(eventNode);
		}

		Log.logger.exiting(classname, "populate");
	}

	/**
	 * Built once: the five default descriptors (the same objects, not copies) followed by six
	 * extra columns of 10% width each.
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		if (m_availableColumns == null) {
			m_availableColumns = new ArrayList<INavTableColumnDescriptor>();
			// Add all default column descriptors as possible columns
			m_availableColumns.addAll(getDefaultTableColumnDescriptors());

			// The list of all possible configurations of event logs -- not all
			// will be persisted as
			// default
			NavTableColumnDescriptor colDesc = new NavTableColumnDescriptor("ComponentType", 0, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
			colDesc.setWidthValue("10%");
			m_availableColumns.add(colDesc);

			colDesc = new NavTableColumnDescriptor("ComponentCategory", 0, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
			colDesc.setWidthValue("10%");
			m_availableColumns.add(colDesc);

			colDesc = new NavTableColumnDescriptor("ComponentInstance", 0, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
			colDesc.setWidthValue("10%");
			m_availableColumns.add(colDesc);

			colDesc = new NavTableColumnDescriptor("Condition", 0, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
			colDesc.setWidthValue("10%");
			m_availableColumns.add(colDesc);

			colDesc = new NavTableColumnDescriptor("ConditionValue", 0, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
			colDesc.setWidthValue("10%");
			m_availableColumns.add(colDesc);

			colDesc = new NavTableColumnDescriptor("SenderName", 0, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
			colDesc.setWidthValue("10%");
			m_availableColumns.add(colDesc);
		}

		return m_availableColumns;
	}

	@Override
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		// Built once. The default widths add up to 100%: 30 + 20 + 15 + 15 + 20.
		if (m_defaultColumns == null) {
			m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();

			NavTableColumnDescriptor eventText = new NavTableColumnDescriptor("EventText", null, 31, true, true, -1, -1, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
			eventText.setWidthValue("30%");
			m_defaultColumns.add(eventText);

			NavTableColumnDescriptor source = new NavTableColumnDescriptor("Source", null, 0, true, true, -1, -1, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
			source.setWidthValue("20%");
			m_defaultColumns.add(source);

			// The Severity column's filter descriptor is cast to a status filter and given the
			// status values to offer.
			NavTableColumnDescriptor statuscol = new NavTableColumnDescriptor("Severity", null, 34, true, true, -1, -1, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
			statuscol.setWidthValue("15%");
			((NavFilterStatusDescriptor) statuscol.getFilterDescriptor()).setPossibleValues(UsmiStatus.getPossibleStatusValues());
			m_defaultColumns.add(statuscol);

			NavTableColumnDescriptor category = new NavTableColumnDescriptor("Category", null, 0, true, true, -1, -1, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
			category.setWidthValue("15%");
			m_defaultColumns.add(category);

			NavTableColumnDescriptor sortcol = new NavTableColumnDescriptor("DateTime", null, 14, true, false, 0, -1, loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
			sortcol.setWidthValue("20%");
			m_defaultColumns.add(sortcol);

		}
		return m_defaultColumns;
	}

	/**
	 * The persistence instance is passed this collection, so stored bytes come back through
	 * newTableColumnDescriptor. If nothing is stored, or the stored list is empty, the defaults
	 * are used. The result is cached until setTableColumnDescriptors replaces it.
	 */
	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		if (m_columns == null) {
			if (m_persistence == null) {
				m_persistence = UsmiTableColumnPersistence.getInstance();
			}
			m_columns = m_persistence.getTableColumnDescriptors(COLUMNS_KEY, this);
			if ((m_columns == null) || (m_columns.size() == 0)) {
				m_columns = getDefaultTableColumnDescriptors();
			}
		}

		return m_columns;
	}

	/**
	 * Listeners are notified only on request, but the new columns are always persisted under
	 * COLUMNS_KEY.
	 */
	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners) {
		m_columns = columns;
		// listeners are only notified when the caller asks for it
		if (notifyListeners) {
			fireCollectionColumnsChanged(columns);
		}

		if (m_persistence == null) {
			m_persistence = UsmiTableColumnPersistence.getInstance();
		}
		m_persistence.setTableColumnDescriptors(COLUMNS_KEY, columns);
	}

	/**
	 * With no targets the label is the localized "Events". Otherwise it joins the target names,
	 * for example targets "A" and "B" give "A, B".
	 */
	@Override
	public String getLabel() {
		String label = getString("Events"); // use getString to get label for supported locale
		if ((m_targets == null) || (m_targets.size() == 0))
			return label;

		StringBuffer sb = new StringBuffer(getMeName(m_targets.get(0)));
		for (int i = 1; i < m_targets.size(); i++) {
			sb.append(", ");
			sb.append(getMeName(m_targets.get(i)));
		}

		return sb.toString();
	}

	/**
	 * One delete task is created lazily and reused. A non-empty selection enables it and sets its
	 * targets to the selected nodes; an empty one only disables it, without calling setTargets.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException {

		if ((m_globalTasks == null) || (m_delDialogTaskGlobal == null)) {
			m_globalTasks = new ArrayList<INavTask>();
			m_delDialogTaskGlobal = new NextGenEventLogDeleteDialogTask("Delete", this);
			m_globalTasks.add(m_delDialogTaskGlobal);
		}
		if (selection.getNodeCount() > 0) {
			m_delDialogTaskGlobal.setEnabled(true);
			m_delDialogTaskGlobal.setTargets(null, selection.getNodeContext());
		} else {
			m_delDialogTaskGlobal.setEnabled(false);
		}
		return m_globalTasks;

	}

	/**
	 * No global tasks are offered; the delete action comes from getTasks instead.
	 */
	@SuppressWarnings("unchecked")
	public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
		return null;
	}

	/**
	 * populate the event log nodes with the given filter and refresh the view
	 * 
	 * @param eventfilter
	 */
	public void refreshCollection(IEventFilter eventfilter) {
		setEventFilter(eventfilter);
		this.refreshCollection();
	}

	/**
	 * refresh the event log nodes and refresh the view
	 * 
	 */
	public void refreshCollection() {
		populate();
		fireCollectionChanged();
	}

	/**
	 * Instantiate NavTableColumnDescriptor with the provided byte array when it
	 * is restored from persistence.
	 */
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		INavTableColumnDescriptor descriptor = null;
		String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
		if (className.equals(NavTableColumnDescriptor.class.getName())) {
			descriptor = new NavTableColumnDescriptor(byteArray, this.loader, "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource");
		}
		// Value type 34 is the one the Severity column is built with, so a restored descriptor of
		// that type gets the same status values.
		if (descriptor != null && descriptor.getValueType() == 34) {
			((NavFilterStatusDescriptor) descriptor.getFilterDescriptor()).setPossibleValues(UsmiStatus.getPossibleStatusValues());
		}
		return descriptor;
	}

	public void setEventFilter(IEventFilter eventfilter) {
		this.m_eventFilter = eventfilter;
	}

	public IEventFilter getEventFilter() {
		return m_eventFilter;
	}

	/**
	 * Returns the number of events to bring into the EventLogNodes collection.
	 * 
	 * @return int - the number of events to collect.
	 */
	public int getNumEvents() {
		return m_preferences.getNumEntries();
	}

	/**
	 * Return the time period (in hours) to retrieve events from.
	 * 
	 * @return int - the number of hours in the time period.
	 */
	public int getHours() {
		return m_preferences.getTimeInHours();
	}

	public INavigationHint getNavigationHint() {
		return m_hint;
	}

	/*
	 * Return the ME name
	 */
	private String getMeName(IManageableElement me) {
		return me.getProperty("DisplayName", getLocale()).getValue();
	}

	public Date getLastUpdated() {
		return m_lastUpdated;
	}

	public void setLastUpdated(Date lastUpdated) {
		this.m_lastUpdated = lastUpdated;
	}

	/**
	 * The locale comes from EventLogBean here, not from the thread context that getLocale reads.
	 */
	public static String getString(String key) {
		return getString(key, EventLogBean.getLocale());
	}

	/**
	 * A missing key returns the key itself. For example, if "Events" is absent from the bundle,
	 * the label is "Events".
	 */
	public static String getString(String key, Locale locale) {
		ResourceBundle bundle = null;

		bundle = ResourceBundle.getBundle("com.ibm.usmi.console.eventLog.mri.EventLogPortletResource", locale);
		try {
			if (bundle == null)
				return (null);
			return (bundle.getString(key));
		} catch (MissingResourceException mre) {
			if (Log.logger.isLoggable(Level.FINE)) {
				Log.logger.fine(mre.toString());
			}
			return (key);
		}
	}

	public static Locale getLocale() {
		return ThreadContextService.getLocale();
	}

}
