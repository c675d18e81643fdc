package com.ibm.usmi.console.activeAlerts.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.ContextSpecificStatusObject;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.ActiveAlertsBean;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavFilterStatusDescriptor;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.status.ICompositeStatusCategory;
import com.ibm.usmi.services.status.IContextSpecificStatusListener;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Abstract class used for gathering status information from the UsmiService for display in a table
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" + "(C) Copyright Example Vendor Inc. 2007," +
           " 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n" )
public abstract class ActiveAlertsAbstractCollection
    extends NavCollectionAdapter
    implements INavTableColumnConstructor
{

    /**
     * List of treeTableColumnDescriptors
     */
    protected List<INavTableColumnDescriptor> m_columns = null;
    /**
     * List of available columns
     */
    protected List<INavTableColumnDescriptor> m_availableColumns = null;
    /**
     * List of default columns
     */
    protected List<INavTableColumnDescriptor> m_defaultColumns = null;
    /**
     * A ActivationContext used for Launch In Context
     */
    private IUserInterfaceActivationContext m_context = null;

    /**
     * A list to hold targets for LIC
     */
    protected List<IManageableElement> m_targets = null;

    /**
     * A list to hold taskprops for LIC
     */
    private List<Property> m_taskData = null;

    /**
     * The optional category ID passed in the task properties
     */
    private String m_passedCat = null;

    /**
     * Class loader used to load localized labels etc.
     */
    protected ClassLoader loader = null;

    /**
     * The Category ID of the Status Category to be displayed in the table
     */
    private String m_category = null;

   /**
    * constant reflecting the status of intentionally not having a status severity specified as input.
    */
    
    private final int NO_SEVERITY = -1;
    /**
     * The first of two severity indicators passed in as TaskProperties To be used to display alerts filtered on severity.
     */
    private int m_statusSeverity1 = NO_SEVERITY;

    /**
     * The second severity indicator passed in as TaskProperties.
     */
    private int m_statusSeverity2 = NO_SEVERITY; 
    
    /**
     * Constant for the custom Task Launch property to be used to specify the severity of the alert to be shown - set to status severity.
     */
    
    private static final String PROPID_SEV_STATUS1_ID = "StsSetSev1";
    
    /**
     * Name of the task property that carries the second severity to show.
     */
    private static final String PROPID_SEV_STATUS2_ID = "StsSetSev2";

    
    
    /** 
     * A set of all the Status Categories that we monitor
     */
    protected Set<IStatusCategory> m_categories = null;
    /**
     * A map of set to nodes
     */
    protected Map<IStatusSet, Set<INavNode>> m_keyedNodes = null;
    /**
     * NavigationHint for user friendly labels
     */
    protected INavigationHint m_hint = null;
    /**
     * A StatusListener registered with each monitored status category to listen for events that take place in it
     */
    protected StatusListener m_listener = null;
    /**
     * A group listener.  This is needed to detect group member changes
     */
    protected GroupListener m_groupListener = null;

    /**
     * Whether to use a hint to provide a label
     */
    protected boolean m_useHint = false;
    /**
     * The display string for the category
     */
    protected String m_categoryDisplayString = null;

    /**
     * Reference to the portlet session
     */
    private PortletSession m_session = null;

    /**
     * Class name
     */
    private static final String classname = "ActiveAlertsAbstractCollection";

    // Holds the persistence store for the Table Column descriptors
    protected UsmiTableColumnPersistence m_persistence = null;

    /**
     * Returns the table columns available for the collection sub type
     */
    public abstract List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors();

    /**
     * Builds the rows for one status set; used when the table shows all alerts.
     */
    protected abstract List<INavNode> buildAlertSet(IStatusSet set);

    /**
     * Builds the rows for an already filtered entry list; used when the table is launched for
     * targets.
     */
    protected abstract List<INavNode> buildAlertSet(Collection<IStatusEntry> entries);

    /**
     * Return the columns key to be used for persistence
     */
    public abstract String getColumnsKey();

    /**
     * Called by the StatusListener when a new entry arrives to that status category or when a category notifies of adding an entry
     * 
     * @param set
     * @param entry
     */
    protected abstract void incomingMember(IStatusSet set, IStatusEntry entry);

    /**
     * Called in the StatusListener when a set is added to any status category
     * 
     * @param set
     * @param cat
     */
    protected abstract void incomingSet(IStatusSet set, IStatusCategory cat);

    /**
     * Called by the StatusListener when the category is notified of the removal of an alert entry
     * 
     * @param set
     * @param entry
     */
    protected abstract void departingMember(IStatusSet set, IStatusEntry entry);

    /**
     * Called by the StatusListener when a set is removed from a status category
     * 
     * @param set
     * @param cat
     */
    protected abstract void departingSet(IStatusSet set, IStatusCategory cat);

    /**
     * Called by getLabel to retrieve the label of the collection sub type
     */
    protected abstract String getSpecificLabel();

    /**
     * Construct ActiveAlerts collection with optional category ID for filtering
     */
    public ActiveAlertsAbstractCollection() {
        // Must be read before initContextData, which only looks at the task properties when this
        // is null.
        m_category = UsmcUIUtils.getInitParameter("statusCategory");

        initCommon();
        // Must run before the branch below, because it supplies m_targets, the category and the
        // severities that populate uses.
        initContextData();

        if (m_targets != null && m_targets.size()>0) {
            //get MEID list and check if there's a cat id
            populate (m_targets);

        } else {
            // populate table for all alerts, no MEs
            populate();
        }
    }

    /**
     * Only entries of the form "PROPTARGET=<long>" are used; other strings are skipped. An
     * unparsable number is logged at FINE and skipped too. No activation context is read here, so
     * all categories are shown and no severity filter applies.
     */
    public ActiveAlertsAbstractCollection(String[] ids) {
        initCommon();

        // get MEs for calculated or select list
        m_targets = new ArrayList<IManageableElement>();
        List<Long> meids = new ArrayList<Long>();
        for (int i = 0; i < ids.length; i++) {
            if (ids[i].startsWith("PROPTARGET=")) {
                try {
                    String id = ids[i].substring("PROPTARGET=".length());
                    long meid = Long.parseLong(id);
                    meids.add(new Long(meid));
                } catch (NumberFormatException nfe) {
                    if (Log.logger.isLoggable(Level.FINE)) {
                        Log.logger.fine(nfe.toString());
                    }
                }
            }
        }
        // With no valid IDs, m_targets stays an empty list, and populate then builds from an empty
        // entry list.
        if (meids.size() > 0) {
            m_targets = UsmiService.ManageableElement.getByID(meids);
        }

        populate(m_targets);

    }

    /**
     * Creates the category set, the map and the listeners before populate runs, because populate
     * registers the listeners and fills these collections.
     */
    private void initCommon() {
        // need a classloader to access resources
        loader = this.getClass().getClassLoader();

        // initialize the categories set
        m_categories = new HashSet<IStatusCategory>();

        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.finer("m_category=" + m_category);
        }

        m_keyedNodes = new HashMap<IStatusSet, Set<INavNode>>();

        // initialize status listener
        m_listener = new StatusListener();
        m_groupListener = new GroupListener();

        // Requires a current FacesContext whose request is a PortletRequest, so the collection can
        // only be built during a portlet faces request.
        m_session = ((PortletRequest) FacesContext
            .getCurrentInstance().getExternalContext().getRequest()).getPortletSession();
    }

    /**
     * This method is used to retrieve the stored table columns
     * 
     * @return the List of INavTableColumnDescriptor objects
     */
    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {

        // If the m_columns object has never been initialized, it will be null (we want to retrieve
        // the stored table columns from persistence)
        if (m_columns == null) {
            // If the persistence object is null, then initialize it
            if (m_persistence == null) {
                m_persistence = UsmiTableColumnPersistence.getInstance();
            }
            // Get the stored table columns
            m_columns = m_persistence.getTableColumnDescriptors(getColumnsKey(), this);

            // If the retrieved value is null or empty, then default columns should be returned
            if (m_columns == null || m_columns.size() == 0) {
                // Defaults are used when nothing is stored or the stored list is empty. Pruning of
                // status columns applies only to stored lists.
                m_columns = getDefaultTableColumnDescriptors();
            }
            else {

                // check and remove status columns that no longer exist.
                ArrayList<INavTableColumnDescriptor> columnList = new ArrayList<INavTableColumnDescriptor>();
                NavAbstractTableColumnDescriptor columnAbstract;
                for (INavTableColumnDescriptor column : m_columns) {
                    String catId = null;
                    // Null columns and columns that are not NavAbstractTableColumnDescriptor are
                    // dropped from the stored list.
                    if (column != null && column instanceof NavAbstractTableColumnDescriptor) {
                        columnAbstract = (NavAbstractTableColumnDescriptor) column;
                        catId = columnAbstract.getData1();
                    }
                    else {
                        continue;
                    }
                    // A column whose data1 holds a category ID is kept only if that category still
                    // exists. It is also dropped when the Status service is absent. Columns
                    // without a category ID are kept as they are.
                    if (catId != null && !catId.equals("")) {
                        if (column instanceof NavTableColumnDescriptor
                            && UsmiService.Status != null) {
                            IStatusCategory statusCat = UsmiService.Status
                                .getStatusCategory(catId);
                            if (statusCat != null) {
                                String propName = column.getId();
                                column.getValueType();
                                // The bundle and class loader are refreshed from the category, so
                                // labels resolve through the category's own resources. A null
                                // value leaves the stored setting in place.
                                ClassLoader classloader = statusCat.getBundleClassLoader(propName);
                                String bundleName = statusCat.getBundleName(propName);
                                if (bundleName != null) {
                                    ((NavTableColumnDescriptor) column).setBundle(bundleName);
                                }
                                if (classloader != null) {
                                    ((NavTableColumnDescriptor) column).setClassLoader(classloader);
                                }
                                columnList.add(column);
                            }
                        }
                    }
                    else {
                        // add in this column that doesn't start with a status id
                        columnList.add(column);
                    }
                }
                // replace the m_columns array with one not containing
                // removed status columns
                m_columns = columnList;
            }
        }

        // The list is cached after the first call, so later calls skip persistence and pruning
        // until setTableColumnDescriptors replaces it.
        return m_columns;
    }

    /**
     * This method is used to set the table columns to be seen/used
     * 
     * @param columns
     *          the List of INavTableColumnDescriptor objects
     */
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns,
                                          boolean notifyListeners)
    {

        // The columns are persisted under getColumnsKey() whether or not listeners are notified.
        m_columns = columns;
        // Notify the collection listeners if need be
        if (notifyListeners) {
            fireCollectionColumnsChanged(columns);
        }

        // If the persistence object is null, then initialize it
        if (m_persistence == null) {
            m_persistence = UsmiTableColumnPersistence.getInstance();
        }

        m_persistence.setTableColumnDescriptors(getColumnsKey(), columns);
    }

    /**
     * Gets all of the status data
     */
    protected void populate() {
        List<IStatusSet> statusSetsList = new ArrayList<IStatusSet>();

        List<IStatusCategory> statusCatsList = null;

        if (UsmiService.Status == null) {
            Log.logger.finer("Status service is null!!");
            return;
        } else {
            Log.logger.finer("Status service is available");
        }
        // get list off all status categories, or only one if set
        if (m_category == null) {
            statusCatsList = UsmiService.Status.getAllStatusCategories();
        } else {
            statusCatsList = new ArrayList<IStatusCategory>();
            // An unknown category ID shows the BAD_CAT message, clears m_category and falls back
            // to all categories.
            IStatusCategory singleCat = UsmiService.Status.getStatusCategory(m_category);
            if (singleCat != null) {
                statusCatsList.add(singleCat);
                setCatString(singleCat);
            } else {
                ErrorMessageHelper
                    .displayMessage(m_session, MessageFormat.format(ActiveAlertsBean.getString("BAD_CAT"), m_category));
                m_category = null;
                statusCatsList = UsmiService.Status.getAllStatusCategories();
            }
        }

        /*
         * ------------------------------------------------ For every status category...
         */
        Iterator<IStatusCategory> catIterator = statusCatsList.iterator();

        while (catIterator.hasNext()) {
            // get current category
            IStatusCategory currentCat = catIterator.next();

            // register the listener for active alerts
            currentCat.addListener(m_listener);
            // Every category that gets the listener is recorded, so destroy can remove it again.
            m_categories.add(currentCat);

            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.finer("currentCat: " + currentCat.getCategoryID());
            }
            List<IStatusSet> catsStatusSets = currentCat.getStatusSets();
            List<IStatusSet> ignoredSets = currentCat.getIgnoredStatusSets();

            // if no severities are passed in, then simply get all the sets for the current
            // category.
            if (m_statusSeverity1 == NO_SEVERITY && m_statusSeverity2 == NO_SEVERITY) {
                statusSetsList.addAll(catsStatusSets);
                statusSetsList.addAll(ignoredSets);
                continue;
            }

            // if severities are passed in, then filter the list of status sets in this current
            // category to include/exclude ones matching the severity.
            List<IStatusSet> statSevSets = new ArrayList<IStatusSet>();
            List<IStatusSet> ignoredSevStatSets = new ArrayList<IStatusSet>();
            for (int j = 0; j < catsStatusSets.size(); j++) {
                int sev = catsStatusSets.get(j).getSeverity();
                // Only two severities can be selected. If just one was passed, the other stays at
                // NO_SEVERITY (-1), so it only matches sets whose severity is -1. Active and
                // ignored sets are filtered the same way.
                if (sev == m_statusSeverity1 || sev == m_statusSeverity2) {
                    statSevSets.add(catsStatusSets.get(j));
                }
            }
            for (int j = 0; j < ignoredSets.size(); j++) {
                int sev = ignoredSets.get(j).getSeverity();
                if (sev == m_statusSeverity1 || sev == m_statusSeverity2) {
                    ignoredSevStatSets.add(ignoredSets.get(j));
                }
            }
            statusSetsList.addAll(statSevSets);
            statusSetsList.addAll(ignoredSevStatSets);
        }

        /*
         * -------------------------------------------- For every "set" Brings up the set and its MEs
         */

        Iterator<IStatusSet> setIterator = statusSetsList.iterator();
        while (setIterator.hasNext()) {
            // get the current status set (error, down, whatever)
            IStatusSet currentSet = setIterator.next();
            buildAlertSet(currentSet);

        }
    }

    /**
     * Sets up the rows for the targeted MEs and groups
     */
    protected void populate(List<IManageableElement> targets) {

        // create list of groups specified because we need to then find members.
        String user = ConsoleThreadContext.getCurrent().getUser();
        // The permission belongs to the Active Alerts UI task. It is checked per element against
        // that element's object ID.
        IPermission taskPermission = UsmiService.Authorization.getPermission(UsmiService.Task
            .getByTaskID("com.ibm.usmi.console.activeAlerts.ActiveAlertsUITask").getPermissionId());
        boolean hasPermission = false;
        IManageableElement selectedItem;
        List<IManageableElement> accessibleMEs = new ArrayList<IManageableElement>(1);
        List<IStatusEntry> targetedList = new ArrayList<IStatusEntry>();

        if (m_targets != null && m_targets.size() > 0) {

            Iterator<IManageableElement> it = m_targets.iterator();

            while (it.hasNext()) {
                selectedItem = it.next();
                // Element types are matched by interface name. Endpoints are taken as they are.
                // Groups are expanded only one level: nested groups are logged and left out, and
                // so is any other element type.
                if (selectedItem.getElementType()
                    .equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")) {

                    Log.logger.finer("User: " + user.toString()
                        + " is attempting to view Events for system '"
                        + selectedItem.getProperty("DisplayName", ActiveAlertsBean
                            .getLocale()).getDisplayValue() + "'");

                    accessibleMEs.add(selectedItem);
                }
                else if (selectedItem.getElementType()
                    .equals("com.ibm.usmi.services.group.IGroup")) {

                    Log.logger.finer("User: " + user.toString()
                        + " is attempting to view Events for group '"
                        + selectedItem.getProperty("DisplayName", ActiveAlertsBean
                            .getLocale()).getDisplayValue() + "'");

                    // if a group is also selected, find members of group and add them to targets
                    // list
                    IGroup group = (IGroup) selectedItem;
                    group.registerChangeListener(m_groupListener);
                    IGroupMemberIterator it2 = group.getGroupMemberIterator();

                    while (it2.hasNext()) {

                        selectedItem = it2.next();

                        if (selectedItem.getElementType()
                            .equals("com.ibm.usmi.services.manageableendpoint.IManageableEndpoint")) {

                            Log.logger.finer("That group includes this system:  '"
                                + selectedItem.getProperty("DisplayName", ActiveAlertsBean
                                    .getLocale()).getDisplayValue() + "'");

                            accessibleMEs.add(selectedItem);
                        }
                        else {
                            Log.logger.finer("That group includes this group:  '"
                                + selectedItem.getProperty("DisplayName", ActiveAlertsBean
                                    .getLocale()).getDisplayValue()
                                + "'.  This group will not be included in the event log returned.");
                        }

                    } // end while hasNext for members of a group

                } // end else for handling a group included in the group list
                else {
                    Log.logger.finer("User: " + user.toString()
                        + " is attempting to view Active Status for resource '"
                        + selectedItem.getProperty("DisplayName", ActiveAlertsBean
                            .getLocale()).getDisplayValue()
                        + "' that is neither an ME nor a group....this item will not be included in the active status returned.");
                }
            }// end iterating over selected items.

            // ---------------- filter out any listed MEs if this user does not have
            // permission to see the alerts
            it = accessibleMEs.iterator();
            // Elements the user lacks the Active Alerts task permission for are removed here,
            // before any entries are fetched. Members taken in from a group are checked one by one
            // too.
            while (it.hasNext()) {
                selectedItem = it.next();

                // check to see if user has authority to see Active Alerts for this
                // ME/Group
                hasPermission = UsmiService.Authorization.checkPermission(user, taskPermission,
                    selectedItem.getObjectID());

                // remove this ME/GRP from
                if (!hasPermission) {

                    Log.logger.finer("User: "
                        + user.toString()
                        + " attempted to view Active Status for resource '"
                        + selectedItem.getProperty("DisplayName", ActiveAlertsBean
                            .getLocale()).getDisplayValue()
                        + "' but does not have permission to view Active Status for that resource.");

                    // if no permission, then remove from list of accessible Mes
                    it.remove();
                }

            }

            // Nothing is thrown here. The loop below simply finds no elements, and an empty entry
            // list is built.
            if (accessibleMEs.size() <= 0) {

                Log.logger.finer("User: "
                    + user.toString()
                    + " attempted to view active status -- but does not have authority to view active status for any selected MEs.");
                // no accessible MEs, so the table will contain no data
            }

            // ---------------- Filter the entries of the accessible MEs/Groups down to the
            // selected category, if one was given

            // initialize/reset the target list
            targetedList = new ArrayList<IStatusEntry>();

            // Stays false when m_category is null, so the unfiltered branch below runs for every
            // accessible element.
            boolean goodCat = false;

            Iterator<IManageableElement> it3 = accessibleMEs.iterator();

            while (it3.hasNext()) {

                selectedItem = it3.next();
                Collection<IStatusEntry> entries = getEntriesForID(selectedItem);
                List<IStatusCategory> cats = new ArrayList<IStatusCategory>();

                // If we received a Category?parm -- filter down the list of entries returned by
                // UsmiService.Status to be only those in the category specified in
                // the parm.
                if (m_category != null) {

                    // ID of the status category we want to filter the list down to!
                    IStatusCategory cat = UsmiService.Status.getStatusCategory(m_category);

                    if (cat != null) {
                        goodCat = true;
                        getCategories().add(cat);
                        cat.addListener(m_listener);
                        setCatString(cat);

                        // For a composite category, entries whose category is one of its direct
                        // child categories are kept as well as entries of the composite itself.
                        // Grandchildren are not included.
                        if (cat instanceof ICompositeStatusCategory) {
                            cats = ((ICompositeStatusCategory) cat).getStatusCategories();
                        }
                        Iterator<IStatusEntry> filterIt = entries.iterator();
                        while (filterIt.hasNext()) {
                            IStatusEntry entry = filterIt.next();
                            if (cat.equals(entry.getStatusCategory())
                                || cats.contains(entry.getStatusCategory())) {
                                targetedList.add(entry);
                            }
                        }
                    }
                    else { // serious error!
                        // Clearing m_category makes the later elements in this loop take the
                        // unfiltered branch. The message is shown once, because the next iteration
                        // no longer enters the category block.
                        ErrorMessageHelper
                            .displayMessage(m_session, MessageFormat.format(ActiveAlertsBean.getString("BAD_CAT"), m_category));
                        m_category = null;
                    }
                }

                // goodCat is declared outside the loop, so once the category resolves for one
                // element it stays true for every later element. When no category was given, or it
                // failed to resolve, each element's entries are all taken unfiltered and a
                // listener is registered on every category.
                if (!goodCat) {
                    targetedList.addAll(entries);

                    // add in all categories!
                    List<IStatusCategory> statusCatsList = UsmiService.Status.getAllStatusCategories();

                    Iterator<IStatusCategory> catIterator = statusCatsList.iterator();

                    while (catIterator.hasNext()) {
                        // get current category
                        IStatusCategory currentCat = catIterator.next();

                        // register the listener for active alerts
                        currentCat.addListener(m_listener);
                        m_categories.add(currentCat);
                    }
                }

                /*
                 * If the target is a group, register with it to listen for membership changes.
                 */
                if (selectedItem instanceof IGroup) {
                    ((IGroup) selectedItem).registerChangeListener(m_groupListener);
                }

            } // end iterating over MEs
        }

        // now we have the filtered entries which we need to build the alert
        // set....
        buildAlertSet(targetedList);

    }

    protected void initContextData() {

        // The NullPointerException handler covers a missing activation context or missing task
        // data. Fields assigned before the throw keep their values. For example, m_targets stays
        // set if getData() returns null and the loop then throws.
        try {
            m_context = (IUserInterfaceActivationContext) UIFacesUtils
                .getSessionAttribute(FacesContext.getCurrentInstance(),
                                     "ACTIVATION_CONTEXT_KEY");

            m_targets = m_context.getTargets();
            m_taskData = m_context.getData();
            // Task properties, including both severities, are read only when no statusCategory
            // init parameter was set. A category from the init parameter therefore also turns off
            // severity filtering.
            if (m_category == null) {
                // look at taskProps and read for category ID
                for (Property currentProp : m_taskData) {

                    if (currentProp.getName().equals("CategoryID")) {
                        m_passedCat = currentProp.getValue();
                        if (Log.logger.isLoggable(Level.FINER)) {
                            Log.logger.finer("Passed category is: " + m_passedCat);
                        }
                    } else
                        if (currentProp.getName().equals(PROPID_SEV_STATUS1_ID)) {
                            // The value must be a decimal integer. A non-numeric value throws
                            // NumberFormatException, which the NullPointerException handler below
                            // does not catch, so it leaves the constructor.
                            m_statusSeverity1 = new Integer(currentProp.getValue()).intValue();
                            if (Log.logger.isLoggable(Level.FINER)) {
                                Log.logger.finer("Passed severity is: " + m_statusSeverity1);
                            }
                        } else
                            if (currentProp.getName().equals(PROPID_SEV_STATUS2_ID)) {
                                m_statusSeverity2 = new Integer(currentProp.getValue()).intValue();
                                if (Log.logger.isLoggable(Level.FINER)) {
                                    Log.logger.finer("Passed severity is: " + m_statusSeverity2);
                                }
                            }
                }
                // When no CategoryID property was passed this stays null, which means all
                // categories are shown.
                m_category = (m_passedCat);

            }

        } catch (NullPointerException npe) {
            Log.logger.finer("ActiveAlertsCollection: no ActivationContext");
        }
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.finer("Passed category is: " + m_passedCat);
        }
    }

    /**
     * Only serialized NavTableColumnDescriptor data produces a descriptor. Any other class name
     * returns null.
     */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
        INavTableColumnDescriptor descriptor = null;

        // Get the class name from the byte array
        String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
        // If it's a NavTableColumnDescriptor, create one from the byte array.
        if (className.equals(NavTableColumnDescriptor.class.getName())) {
            // Column labels resolve against the Active Alerts portlet resource bundle through this
            // class's loader.
            descriptor = new NavTableColumnDescriptor(byteArray, loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
        }

        // If the type is Generic Status, add the status value to the filter descriptor
        if (descriptor != null && descriptor.getValueType() == 34) {
            ((NavFilterStatusDescriptor) descriptor.getFilterDescriptor())
                .setPossibleValues(UsmiStatus.getPossibleStatusValues());
        }

        return descriptor;
    }

    // used to remove a node from the keyedNodes array when the entry moves out of the set
    public void removeNodeFromMap(INavNode node, IStatusSet statusSet) {
        // Removing the last node leaves an empty set in the map. Only removeSetFromMap drops the
        // key.
        Set<INavNode> keyedNodes = m_keyedNodes.get(statusSet);
        if (keyedNodes != null) {
            keyedNodes.remove(node);
        }
    }

    // used to remove the status set from the keyedNodes array when the set is deleted altogether
    public void removeSetFromMap(IStatusSet statusSet) {
        m_keyedNodes.remove(statusSet);
    }

    // used to retrieve the nodes that correspond to a status set
    public Set<INavNode> getNodesFromSet(IStatusSet set) {
        // Returns null for a set that has no recorded nodes, so callers must check for null.
        Set<INavNode> setsNodes = m_keyedNodes.get(set);
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.finer("getNodesFromSet: " + setsNodes);
        }
        if (setsNodes != null) {
            return setsNodes;
        }
        else {
            return null;
        }
    }

    /**
     * Get the label associated with the collection based on hint value
     */
    @Override
    public String getLabel() {
        String label = getSpecificLabel();
        String targetsString = null;

        // A category display string that is only whitespace counts as absent.
        boolean catExists = (m_categoryDisplayString != null && !m_categoryDisplayString.trim()
            .equals(""));
        boolean targetsExist = (m_targets != null && m_targets.size() > 0);

        // return default label
        if (!catExists && !targetsExist) {
            return label;
        }

        // setup targets string
        if (targetsExist) {
            // Target names are joined with ", ". For example, targets A and B give "A, B", and
            // with category C the label becomes "C - A, B". The joined string is dropped only when
            // it trims to empty, which happens only for a single target with a blank name.
            StringBuffer sb = new StringBuffer(ActiveAlertsBean.getMeName(m_targets.get(0)));
            for (int i = 1; i < m_targets.size(); i++) {
                sb.append(", ");
                sb.append(ActiveAlertsBean.getMeName(m_targets.get(i)));
            }
            targetsString = sb.toString();
            if (targetsString.trim().equals("")) {
                targetsString = null;
            }
        }

        // now sort out all 4 combinations
        if (catExists) {
            // m_useHint is set here but not cleared, so it stays true for later calls.
            m_useHint = true;
            if (targetsString != null) {
                label = m_categoryDisplayString + " - " + targetsString;
            }
            else {
                label = m_categoryDisplayString;
            }
        }
        else if (targetsString != null) {
            m_useHint = true;
            label = targetsString;
        }
        return label;

    }

    // get all categories in this collection
    public Set<IStatusCategory> getCategories() {
        // Returns the live set; populate adds to it through this method.
        return m_categories;
    }

    // get a Collection of all the entries for an ID
    protected Collection<IStatusEntry> getEntriesForID(long meid) {
        // The single long is boxed into a one-element List<Long>. Null is returned when no element
        // has that ID.
        List<IManageableElement> mes = UsmiService.ManageableElement.getByID(Arrays.asList(meid));

        if (mes != null && mes.size() > 0) {
            return getEntriesForID(mes.get(0));
        }
        return null;
    }

    // get a Collection of all the entries for an ID
    protected Collection<IStatusEntry> getEntriesForID(IManageableElement me) {

        long meid = me.getObjectID();
        Collection<IStatusEntry> entries;

        // Groups use the group-wide entry lookup; other elements use their own object ID.
        if (me instanceof IGroup) {
            IGroup group = (IGroup) me;
            entries = UsmiService.Status.getStatusEntriesForGroup(group);
        }
        else {

            entries = UsmiService.Status.getStatusEntriesForID(meid);
        }

        return entries;
    }

    // get the entries of a status set for a target
    protected List<IStatusEntry> getSetEntriesForID(IManageableElement target, IStatusSet set, boolean ignored) {
        Log.logger.entering(classname, "getSetEntriesForID");
        List<IStatusEntry> entries = new ArrayList<IStatusEntry>();

        // Group entries are filtered to this set and to the requested ignored state. For other
        // targets, the set's own per-ID lookup is used.
        if (target instanceof IGroup) {
            Collection<IStatusEntry> groupEntries = UsmiService.Status
                .getStatusEntriesForGroup((IGroup) target);
            Iterator<IStatusEntry> it = groupEntries.iterator();
            while (it.hasNext()) {
                IStatusEntry entry = it.next();
                if (entry.getStatusSet().equals(set) && ignored == entry.isIgnored()) {
                    entries.add(entry);
                }
            }
        }
        else {

            // First, retrieve the status entries for that particular target
            // (This step is essential because, in the ACTIVE STATUS case, we
            // want to get all the LOWER level components of the hierarchy as well
            // (for tier/app/system level alerts that were launched with "active alerts" from
            // the Resource Pane and from the Status Monitor)

            if (!ignored) {
                Log.logger.finer("Active entries requested");
                entries = set.getActiveEntriesById(target.getObjectID());
            }

            else {
                Log.logger.finer("Ignored entries requested");
                entries = set.getIgnoredEntriesById(target.getObjectID());

            }

        }

        Log.logger.exiting(classname,
                           "getSetEntriesForID");

        return entries;
    }

    // clean up any open Listeners.
     @Override
    public void destroy()
                        throws NavException {

        Log.logger.entering(classname,
                            "destroy");

        // Removes the status listener from every category recorded by populate.
        for (Iterator iterator = m_categories.iterator(); iterator.hasNext();) {
            IStatusCategory cat = (IStatusCategory) iterator.next();
            Log.logger.finest("removing listener from category");

            cat.removeListener(m_listener);
        }

        // Group listeners are unregistered from the targets before the superclass destroy runs.
        if (m_targets != null) {
            for (IManageableElement target : m_targets) {
                if (target instanceof IGroup) {
                    ((IGroup) target).unregisterChangeListener(m_groupListener);
                }
            }
        }

        // Call destroy in the superclass.
        super.destroy();
        Log.logger.exiting(classname,
                           "destroy");
    }

    /*
     * This method will parse an incoming StatusEntry and compare it to one of the MEs from which we are looking to show
     * alerts. If the entry matches the ME -- or, for a group, one of the entry's matching MEs is in the group -- then it will return
     * true.
     */
    protected boolean checkRelevance(IStatusEntry incomingEntry, IManageableElement me) {
        // A direct ID match is checked first. For a group, each of the entry's matching IDs is
        // looked up and tested for membership, which costs one lookup per ID. The loop stops at
        // the first match.
        boolean bMatch = false;

        // is the incoming entry a match for this ME/GROUP?
        if (incomingEntry.matchesId(me.getObjectID())) {
            // a match could be found
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.finer("ActiveAlertsAbstractCollection:targeted launch, found a match");
            }
            bMatch = true;
        }
        else
            if (me instanceof IGroup) {

                if (Log.logger.isLoggable(Level.FINER)) {
                    Log.logger.finer("ActiveAlertsAbstractCollection:group targeted launch, parse for relevance");
                }

                long[] matchingIds = incomingEntry.getMatchingIds();

                for (long id : matchingIds) {

                    if (Log.logger.isLoggable(Level.FINER)) {
                        Log.logger.finer("ActiveAlertsAbstractCollection:group targeted launch, check for match 1");
                    }

                    List<IManageableElement> matchMEs = UsmiService.ManageableElement.getByID(Arrays.asList(id));

                    if (matchMEs != null && matchMEs.size() > 0) {
                        if (Log.logger.isLoggable(Level.FINER)) {
                            Log.logger.finer("ActiveAlertsAbstractCollection:group targeted launch, check for match 2");
                        }

                        // if this group contains the matched ME, then it's deemed a "match"
                        if (((IGroup) me).contains(matchMEs.get(0))) {
                            // a match could be found

                            if (Log.logger.isLoggable(Level.FINER)) {
                                Log.logger.finer("ActiveAlertsAbstractCollection:group targeted launch, found a match");
                            }
                            bMatch = true;
                            break;
                        }
                    }
                }
            }
        return bMatch;
    }

    /*
     * Used to set the category string variable for adding to the table label
     */
    private void setCatString(IStatusCategory cat) {
        Property prop = cat.getProperty("DisplayName", NavLocale
            .current());

        // A null or empty display name keeps the previous string.
        if (prop != null && prop.getDisplayValue() != null && !prop.getDisplayValue().equals("")) {
            m_categoryDisplayString = prop.getDisplayValue();
        }
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.finer("CATEGORY STRING IS: " + m_categoryDisplayString);
        }
    }

    /**
     * Listener implementation
     */
    private class StatusListener
                                 extends ContextSpecificStatusObject
                                 implements IContextSpecificStatusListener
    {
        final static long serialVersionUID = 42L;

        /**
         * Creates the status listener
         */
        public StatusListener() {
            super();
        }

        /**
         * This method is called when an entry or a set is added to a status category
         */
        public void memberAdded(StatusEvent event) {
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.finer("ActiveAlertsAbstractCollection: in memberAdded " + event);
            }

            // check what type of event occurred (0 = member added)
            if (event.getEventType() == 0) {
                if (Log.logger.isLoggable(Level.FINER)) {
                    Log.logger.finer("ActiveAlertsAbstractCollection: STATUS_MEMBER_ADDED_EVENT");
                }

                // Parse the incoming event --> and determine if it corresponds to a target
                if (m_targets != null && m_targets.size() > 0) {

                    if (Log.logger.isLoggable(Level.FINER)) {
                        Log.logger.finer("ActiveAlertsAbstractCollection:targeted launch, parse for relevance");
                    }

                    boolean bMatch = false;

                    // is the incoming entry a match for this ME/GROUP?
                    IStatusEntry incomingEntry = event.getEntry();

                    // Stops at the first target the entry is relevant to. When there are no
                    // targets, every added entry is passed on.
                    for (IManageableElement me : m_targets) {

                        bMatch = checkRelevance(incomingEntry, me);

                        if (bMatch) {
                            break;
                        }
                    }
                    // was a match found?
                    if (!bMatch) {
                        if (Log.logger.isLoggable(Level.FINER)) {
                            Log.logger.finer("ActiveAlertsAbstractCollection:Targeted launch, no match found");
                        }
                        return;

                    } // no match was found
                }

                if (Log.logger.isLoggable(Level.FINER)) {
                    Log.logger.finer("ActiveAlertsAbstractCollection:calling incomingMember to handle StatusEvent");
                }
                // The event source is the status set that received the entry.
                incomingMember((IStatusSet) event.getSource(), event.getEntry());
            }
            else
                // 2 = set added
                if (event.getEventType() == 2) {
                    if (Log.logger.isLoggable(Level.FINER)) {
                        Log.logger.finer("ActiveAlertsAbstractCollection: STATUS_SET_ADDED_EVENT ");
                    }

                    // The category is looked up again from the set's category ID. The result is
                    // passed on even if the lookup returns null.
                    IStatusSet set = (IStatusSet) event.getSource();
                    String catString = set.getStatusCategoryID();
                    IStatusCategory cat = UsmiService.Status.getStatusCategory(catString);

                    incomingSet(set, cat);
                }
        }

        /**
         * Removals are not filtered by target, so departingMember and departingSet see every
         * removal in the monitored categories. Event types other than 1 and 3 are ignored.
         */
        public void memberRemoved(StatusEvent event) {
            if (Log.logger.isLoggable(Level.FINER)) {
                Log.logger.finer("ActiveAlertsAbstractCollection: in memberRemoved " + event);
            }

            // 1 = member removed, 3 = set removed
            if (event.getEventType() == 1) {
                departingMember((IStatusSet) event.getSource(), event.getEntry());
            }
            else
                if (event.getEventType() == 3) {
                    IStatusSet set = (IStatusSet) event.getSource();
                    String catString = set.getStatusCategoryID();
                    IStatusCategory cat = UsmiService.Status.getStatusCategory(catString);

                    departingSet(set, cat);
                }
        }
    }

    /*
     * This inner class is used to respond to group membership changes. Can check the specified group for membership notifications
     */
    private class GroupListener
                               implements IGroupMembershipListener
    {

        public GroupListener() {

        }

        /**
         * This method is called on ME adds to a specified group
         */
        public void memberAdded(GroupEvent event) {

            // Only event type 0 is handled. The new member's current entries are fed to
            // incomingMember with a null set, so incomingMember must accept a null set.
            Log.logger.entering(classname+"$GroupListener",
                                "memberAdded");
            // 0 = group member added
            if (event.getEventType() == 0) {
                // get the status entries of the new member
                long newMember = event.getOid();

                Collection<IStatusEntry> newEntries = getEntriesForID(newMember);
                if (Log.logger.isLoggable(Level.FINER)) {
                    Log.logger.finer("newEntries from groupmember addition: " + newEntries);
                }

                // getEntriesForID(long) returns null when no element has that ID.
                if (newEntries != null) {
                    Iterator<IStatusEntry> it = newEntries.iterator();

                    while (it.hasNext()) {
                        IStatusEntry entry = it.next();
                        incomingMember(null, entry);
                    }
                }
            }

            Log.logger.exiting(classname+"$GroupListener",
                                "memberAdded");
        }

        /**
         * Removing a member from a group does not remove that member's rows from the table.
         */
        public void memberRemoved(GroupEvent event) {
        }

    }

}
