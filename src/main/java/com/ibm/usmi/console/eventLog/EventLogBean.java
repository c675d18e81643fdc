/*
 * Backs the event log page: it builds the filter drop-down from the event filter service, keeps
 * the chosen filter both as its key string and as the resolved IEventFilter, and refreshes the
 * event collection with that filter. The collection is either set from outside through
 * setCollection or looked up through the page's navigator widget. The page reads a snapshot of the
 * user's preferences taken by refreshPrefs. The static getString helpers return localized text
 * from the event log resource bundle and are also used by the task classes. Construction needs a
 * current FacesContext whose request is a portlet request, because initBean reads the portlet
 * session from it.
 */
package com.ibm.usmi.console.eventLog;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.eventLog.model.EventLogCollection;
import com.ibm.usmi.console.eventLog.model.EventLogPreferences;
import com.ibm.usmi.console.eventLog.pagecode.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2008, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company\n\n\n")
/**
 * The tabs/panels are initialized and handled here
 */
public class EventLogBean {
    /** The list of available filters */
    private List<SelectItem> m_eventFilters;
    /**
     * Faces context captured in initBean; used later to compute client IDs for the main panel and
     * the navigator widget.
     */
    private FacesContext fc;

        /**
         * Client ID of the navigator widget, recorded each time getPropsView or findNavCollection
         * locates it.
         */
        private String m_navClientId = "";
    /** A reference to a newly found navigator, if necessary */
    private INavController m_navBean;

    /** The event log preferences task */
    private UsmiTask m_prefsTask = null;

    /** The task ID of the preferences task */
    private static final String PREFS_TASK =
        "com.ibm.usmi.console.eventLog.prefs";
    /** The events recorded by the Unified Server Management Interface */
    private EventLogCollection m_collection = null;
    /** The clientID of whichever panel is in view. Hopefully.
     * Note: the clientID of panels will change every time they get a
     * new component wrapper.*/
    private String m_panelName = null;
    // This is the id of the filter
    private String m_selectedFilter = null;
     // This is the filter object
    private IEventFilter m_selectedEventFilterObject = null;
    /** The user preferences for filtering and viewing events */
    private EventLogPreferences m_prefs = null;
    /** The current session for creating error messages. */
    private PortletSession m_session = null;
    /**
     * Class name passed to the logger's entering and exiting calls.
     */
    private static String classname = "EventLogBean";
        // for tab display
    private boolean m_tabbedView = false;
    /**
     * Filter resolved from a FILTER_KEY property in the activation context. It is null when no key
     * was passed or the key could not be read, and initializeFilter prefers it over the default
     * filter.
     */
    private IEventFilter m_passedFilter = null;
    /**
     * Snapshot taken by refreshPrefs; getFullPrefsString reads these fields instead of asking the
     * preferences object each time.
     */
    private int m_numEntries;
    private int m_timeRange;
    private String m_timeUnits;

    /**
     * The order matters. populateFilters runs before initBean, so m_prefs and m_session are still
     * null; this works only because setSelectedFilter's refresh does nothing while m_collection is
     * null. initializeFilter must come after initBean because it reads m_passedFilter and may show
     * a message on m_session.
     */
    public EventLogBean() {
        Log.logger.entering(classname, "constructor");
        populateFilters();
        initBean();
        initializeFilter();
        Log.logger.exiting(classname, "constructor");
    }
    /**
     * Marks the bean as tabbed and skips populateFilters and initializeFilter, so m_eventFilters
     * stays null and no filter is selected; refreshTab then refreshes the collection with a null
     * filter.
     */
    public EventLogBean(boolean tabView) {
        Log.logger.entering(classname, "tab constructor");
        m_tabbedView = true;
        initBean();
        Log.logger.exiting(classname, "tab constructor");
    }

    private void initBean() {
        Log.logger.entering(classname, "initBean");
        // The session is kept so that later errors, such as a missing default filter, can be shown
        // to the user.
        m_session = ((PortletRequest) FacesContext.getCurrentInstance()
                .getExternalContext().getRequest()).getPortletSession();
        if (getServiceAvailable() == false) {
            ErrorMessageHelper.displayMessage(m_session, getString("NoEventServices"));
        }
        // The preferences object must exist before refreshPrefs, here and in every later refresh,
        // because refreshPrefs dereferences it.
        m_prefs = new EventLogPreferences();
        refreshPrefs();
        // When no task with this ID is registered, m_prefsTask stays null, and
        // launchEventLogPrefsTask logs an error and returns without running anything.
        ITask prefsTaskFromServices = UsmiService.Task.getByTaskID(PREFS_TASK);
        if (prefsTaskFromServices != null) {
            m_prefsTask = new UsmiTask(prefsTaskFromServices);
           Log.logger.finest("Preferences task from services found");
        } else {
            Log.logger.finest("Preferences task from services NOT found");
        }

                fc = FacesContext.getCurrentInstance();
                // if we have a filter passed in in a task context get it
                try {
                    // A missing activation context or data list surfaces as a
                    // NullPointerException, caught below, which leaves m_passedFilter null.
                    IUserInterfaceActivationContext userContext = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(),"ACTIVATION_CONTEXT_KEY");
                    List<Property> m_taskData = userContext.getData();
                    Iterator it = m_taskData.iterator();
                    IEventFilter passedFilter = null;
                    while (it.hasNext()) {
                        Property currentProp = (Property)it.next();
                        // Only the first FILTER_KEY property is used, because the loop breaks once
                        // it is resolved. If there is none, passedFilter stays null.
                        if (!currentProp.getName().equals("FILTER_KEY")) {
                           continue;
                        }
                        // The value must be a decimal key, for example "42". A non-numeric value
                        // throws NumberFormatException and skips the assignment to m_passedFilter.
                        long passedFilterKey = Long.parseLong(currentProp.getValue());
                        if (Log.logger.isLoggable(Level.FINER)) {
                            Log.logger.finer("Passed filter id is: " + passedFilterKey);
                        }
                        passedFilter = UsmiService.EventFilter.getFilter(passedFilterKey, getLocale());
                        break;
                    }
                    m_passedFilter = passedFilter;
                } catch (NullPointerException npe) {
                    Log.logger.finer("EventLogBean: no ActivationContext");
                } catch (NumberFormatException nfe) {
                    Log.logger.finer("EventLogBean: bad event filter id passed in");
                }

        Log.logger.exiting(classname, "initBean");
    }
    /**
     * Picks the passed filter if one was resolved, otherwise the service default, and stores both
     * the object and its key as a string; for example, key 7 gives "7". If neither exists, the
     * selection left by populateFilters is kept and an error message is shown.
     */
    private void initializeFilter() {
            Log.logger.entering(classname, "initializeFilter");
            IEventFilter localFilter = null;
            if (m_passedFilter != null) {
                localFilter = m_passedFilter;
            } else {
                // Use (hopefully) the default filter
                localFilter = UsmiService.EventFilter.getDefaultFilter();
            }
            if (localFilter != null) {
                m_selectedEventFilterObject = localFilter;
                m_selectedFilter = Long.toString(m_selectedEventFilterObject.getKey());
                if (Log.logger.isLoggable(Level.FINER)) {
                    Log.logger.finer("Initial Filter is: " + localFilter.getName());
                }
            } else {
                ErrorMessageHelper.displayMessage(m_session, getString("NO_DEFAULT_FILTER"));
                Log.logger.finer("Default Filter is not available");
            }
            Log.logger.exiting(classname, "initializeFilter");
    }

    public IEventFilter getSelectedEventFilterObject() {
        return m_selectedEventFilterObject;
    }

    /**
     * Rebuilds the drop-down list from scratch on each call. With no filter service, or when the
     * service returns a null list, the list holds one placeholder item with value "0" and the
     * current selection is left untouched.
     */
    private void populateFilters() {
            Log.logger.entering(classname, "populateFilters");
            m_eventFilters = new ArrayList<SelectItem>();

            if (UsmiService.EventFilter == null) {
                Log.logger.finer("EventFilter Service is null!");
                m_eventFilters.add(new SelectItem("0",
                        getString("NoFilterService", this.getLocale()))); //Possibly add condition based text to display.
            } else {
                List<IEventFilter> filters = UsmiService.EventFilter.getFilters(getLocale());
                if (filters == null) {
                    Log.logger.finer("EventFilter.getFilters() returned null!");
                        m_eventFilters.add(new SelectItem("0",
                                getString("NoFilters", this.getLocale()))); //Possibly add condition based text to display.
                } else {
                    if(Log.logger.isLoggable(Level.FINER)){
                        Log.logger.finer("EventFilter.getFilters size is: " + filters.size());
                    }
                    boolean bFoundSelectedFilter = false;

                    for (IEventFilter filter : filters) {
                        if (filter != null) {
                            if (Log.logger.isLoggable(Level.FINEST)) {
                                Log.logger.finest("IEventFilter: " + filter.getName()
                                        + " key: " + filter.getKey());
                            }
                            SelectItem filterItem = createSelectItem(filter);
                            m_eventFilters.add(filterItem);
                            // Keeps the current selection when it is still among the returned
                            // filters; setSelectedFilter returns at once here because the key is
                            // unchanged.
                            if (m_selectedFilter != null && m_selectedFilter.equals(Long.toString(filter.getKey()))) {
                                setSelectedFilter(filterItem.getValue().toString());
                                bFoundSelectedFilter = true;
                            }
                        }
                    }
                    // When the current key is gone or nothing has been selected yet, the first
                    // item is selected. This happens before sorting, so it is the first filter in
                    // service order, not the first alphabetically.
                    if (!bFoundSelectedFilter && !m_eventFilters.isEmpty()){
                        Log.logger.finer("initialize failed. Set selected filter to 0 index.");
                        setSelectedFilter(m_eventFilters.get(0).getValue().toString());
                    }
                }
            }
        // Sorting by label also runs on the single placeholder list, where it changes nothing.
        Collections.sort(m_eventFilters, FILTER_SORT );
        Log.logger.exiting(classname, "populateFilters");
    }

    public List getEventFilters() {
        return m_eventFilters;
    }

    /**
     * Runs the task with a null argument and returns an empty outcome on every path; a
     * NavException from running the task is only logged.
     */
    public String launchEventLogPrefsTask() {
        Log.logger.entering("EventLogBean", "launchEventLogPrefsTask");
        if (m_prefsTask == null) {
            Log.logger.severe("Event log preferences task is null");
            return "";
        }
        try {
            m_prefsTask.run(null);
        } catch (NavException ne) {
            Log.logger.severe(this.getClass().getName() + ": caught NavException!" + ne);
            Log.logger.log(Level.SEVERE, "NPE", ne);
        }
        Log.logger.exiting("EventLogBean", "launchEventLogPrefsTask");
        return "";
    }

    public static String getString(String key) {
        return getString(key, getLocale());
    }

    /**
     * Falls back to the key itself when the bundle lacks it, so a missing NoName entry shows as
     * the text NoName.
     */
    public static String getString(String key, Locale locale) {
        ResourceBundle bundle = null;
        bundle = ResourceBundle.getBundle(
                "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource", locale);
        try {
            if (bundle == null) {
                return null;
            }
            return bundle.getString(key);
        } catch (MissingResourceException mre) {
            Log.logger.fine(mre.toString());
            return key;
        }
    }

    /**
     * Differs from the two-argument form in three ways: a null locale means the thread context
     * locale, a missing key logs a warning, and non-null params are substituted with
     * MessageFormat. For example, pattern "Max {0}" with {"1,000"} gives "Max 1,000".
     */
    public static String getString(String key, Object[] param, Locale locale) {
        ResourceBundle bundle = null;
        String msg = null;

        if (null == locale) {
             locale = getLocale();
        }

        bundle = ResourceBundle.getBundle(
                "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource", locale);
        if (null != bundle) {
            try {
                msg = bundle.getString(key);
            } catch (MissingResourceException e) {
                Log.logger.warning("EventLogBean.getString() missing resource for key:"+key);
                msg = key;
            }
            if (param != null) {
                // If param is non-null, then the message may been used as a MessageFormat.format.
                msg = new MessageFormat(msg, locale).format(param,
                        new StringBuffer(), null).toString();
                if (Log.logger.isLoggable(Level.FINEST))
                {
                    Log.logger.finest("bundle.MessageFormat--->" + msg);
                }
            }

        } else {
            Log.logger.warning("EventLogBean.getString() null ResourceBundle");
            msg = null;
        }

        return msg;
    }

    public static Locale getLocale() {
              // Without a current thread context, fall back to the default locale.
        if (ThreadContextService.getCurrent() != null) {
            return ThreadContextService.getCurrent().getLocale();
        }
        return Locale.getDefault();
    }

    /**
     * The collection of events to display
     * @return
     */
    public EventLogCollection getCollection() {
        return m_collection;
    }
    /**
     * Access method to set events collection to display
     * @param collection
     */
    public void setCollection(EventLogCollection collection) {
        m_collection = collection;
    }

    /**
     * Get the clientId of the current panel.
     * @return
     */
    public String getPanelName() {
        Log.logger.entering(classname, "getPanelName");
        // Looked up only on the first call. m_panelName is assigned nowhere else, so the cached
        // value is returned from then on.
        if (m_panelName == null) {
            UIComponent mainPanel =
                PageCodeBase.findComponentInRoot("mainPanel");
            m_panelName = mainPanel.getClientId(fc);
        }
        if (Log.logger.isLoggable(Level.FINEST)) {
            Log.logger.finest("mainpanel name is " + m_panelName);
        }
        Log.logger.exiting(classname, "getPanelName");
        return m_panelName;
    }
    /**
     * Used to get the selectedFilter
     */
    public String getSelectedFilter() {
        return m_selectedFilter;
    }
    /**
     * Used to set the selectedFilter
     */
    public void setSelectedFilter(String selectedFilter) {
        // only refresh if filter changed
        if ((m_selectedFilter != null) && (m_selectedFilter.equals(selectedFilter))) {
            Log.logger.finer("setSelectedFilter, filter didnt change, return");
            return;
        }
        // selectedFilter must be a decimal filter key as produced by createSelectItem, for example
        // "12", since it is parsed with Long.parseLong.
        m_selectedFilter = selectedFilter;
        // get the filter
        long filterID = Long.parseLong(selectedFilter);
        // refresh(false) reloads the collection with the new filter without rebuilding the filter
        // list, because populateFilters itself calls this method. A NullPointerException here, for
        // example from a missing filter service, is logged and the refresh is skipped.
        try {
            m_selectedEventFilterObject = UsmiService.EventFilter.getFilter(filterID, getLocale());
            // force refresh
            refresh(false);
        } catch (NullPointerException npe) {
            Log.logger.severe("null pointer caught in setselectedfilter " + npe);
            Log.logger.log(Level.SEVERE, "NPE", npe);
        }
        Log.logger.finer("Selected filter was set!");
    }
    /**
     * Return whether the properties view is visible or not
     */
    public boolean getPropsView() {
        // The navigator controller is found once and then cached. Until the navigator widget is on
        // the page this returns false, and it returns true only when the navigator's current view
        // is PROPERTIES.
        if (m_navBean == null) {
            UINavigator navigator =
                (UINavigator) PageCodeBase.findComponentInRoot(
                "eventLogNavWidget");
            if (navigator == null) {
                return false;
            }
            m_navClientId = navigator.getClientId(fc);
            m_navBean = UINavigator.getNavController(m_navClientId);
        }

        if (m_navBean != null) {
            return m_navBean.isCurrentView("PROPERTIES");
        } else {
            return false;
          }
    }
    /**
     * Used to refresh the collection and update if need be
     *
     */
    public void refresh() {
        // The public refresh also rebuilds the filter list, which can change the selection if the
        // selected filter no longer exists.
        refresh(true);
    }
    /**
     * Used to refresh the collection and update if need be
     *
     */
    private void  refresh(boolean getFilters) {
          Log.logger.entering(classname, "refresh");
        // Nothing is refreshed, neither preferences nor filters, until a collection has been set
        // or found.
        if (m_collection != null) {
            if (getFilters) {
                populateFilters();
            }
            refreshPrefs();
            m_collection.refreshCollection(m_selectedEventFilterObject);
        }
        Log.logger.exiting(classname, "refresh");
    }
    /**
     * Used to refresh the collection in the tabbed view
     *
     */
    public void refreshTab() {
          Log.logger.entering(classname, "refreshTab");
          // In the tabbed view the collection comes from the navigator widget and is refreshed
          // with a null filter instead of the selected one.
          if (m_collection == null) {
              m_collection = findNavCollection();
          }
          if (m_collection != null) {
              refreshPrefs();
              m_collection.refreshCollection(null);
          }
        Log.logger.exiting(classname, "refreshTab");
    }
    /**
     * Get the event collection in the tabbed view
     */
    private EventLogCollection findNavCollection() {
                // Also records the navigator client ID and controller, which getPropsView then
                // reuses. Returns null when the navigator widget is not in the view.
                UINavigator navigator =
                (UINavigator) PageCodeBase.findComponentInRoot(
                "eventLogNavWidget");
                if (navigator != null) {
                    m_navClientId = navigator.getClientId(fc);
                    m_navBean = UINavigator.getNavController(m_navClientId);
                    return (EventLogCollection) m_navBean.getNavCollection();
                }
                return null;
    }
    /**
     * Returns the number of minutes/hours/days/etc to retrieve events
     * @return
     */
    private String  getTimeRange() {
        int timeRange = m_timeRange;
        String timeUnits = m_timeUnits;
        // Joins the snapshot values; for example, 24 and "hours" give "24 hours".
        return timeRange + " " + timeUnits;
    }
    /**
     * Return the 'Maximum of x events during last y time' prefs message
     * @return
     */
    public String getFullPrefsString() {
       // FULL_PREFS gets the entry count and then the time range string as its arguments.
       // MessageFormat's static format uses the default locale, so 1000 entries may show as
       // "1,000".
       return MessageFormat.format(getString("FULL_PREFS"),m_numEntries, getTimeRange());
    }
    /**
     * Access method used to determine if the backing service is available
     * @return
     */
    public boolean getServiceAvailable() {
        // True whenever the event log service reference is non-null.
        return (UsmiService.EventLog == null) ? false : true;
    }
    /**
     * Given an IEventFilter, create a SelectItem with the name
     * of the filter and the id of the filter set.
     * @param filter
     * @return
     */
    private SelectItem createSelectItem(IEventFilter filter) {
        // The item value is the key as a decimal string, which setSelectedFilter parses back; a
        // filter with a null name gets the localized NoName label.
        if (filter.getName() != null) {
            return new SelectItem(Long.toString(filter.getKey()),
                    filter.getName());
        } else {
            return new SelectItem(Long.toString(filter.getKey()),
            getString("NoName", this.getLocale()));
        }
    }
    /**
     * @return the introduction text for the page.
     */
    public String getIntro() {
        return getString("INTRO");
    }
    /**
     * @return the 'last updated' text with the time the collection was last refreshed.
     */
    public String getLastUpdated() {
        // Returns an empty string when no collection can be found; the timestamp uses a medium
        // date style and a long time style in the current locale.
        String update = "";
        if (m_collection == null) {
            m_collection = findNavCollection();
        }
        if (m_collection != null) {
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                    DateFormat.LONG, this.getLocale());
            update = getString("LAST_UPDATED") + "  "
                + df.format(m_collection.getLastUpdated());
        }
        return update;
    }
    /**
     * set the prefs variable values.
     */
    public void refreshPrefs() {
        // Copies the preference values into fields; this must be called after preferences change
        // for getFullPrefsString to show the new values. m_prefs must already be set.
        m_numEntries = m_prefs.getNumEntries();
        m_timeRange = m_prefs.getTimeRange();
        m_timeUnits = m_prefs.getTimeUnitsString();
    }
    /**
     *  comparator for sorting the filters lexicographically.
     */
    private static Comparator<SelectItem> FILTER_SORT = new Comparator<SelectItem>() {
        // String.compareTo orders by character code, so uppercase labels sort before lowercase
        // ones; for example, "Zeta" comes before "alpha". Any exception, such as from a null
        // label, yields 0, so that pair keeps its relative order.
        public int compare(SelectItem f1, SelectItem f2) {
            try {
                return f1.getLabel().compareTo(f2.getLabel());
            } catch (Exception e) {
                // if we had any trouble comparing these, return same value for both so they aren't moved.
                return 0;
            }
        }
    };
}
