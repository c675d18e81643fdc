/*
 * Presents one status entry (an active alert) as a navigator node by gathering values from the
 * entry, its status set, the set's status category and the event-log event the entry points to.
 * The constructor resolves the set, endpoint, element and event from the entry, then records the
 * entry's meta-property names, which getProperty later uses to recognise meta-property IDs.
 * getProperties builds the fixed columns, appends event and meta properties, and in REST mode
 * turns plain http/https string values into URL tasks. getTasks and getPropertiesTasks combine
 * delete/ignore dialogs, a status task and the entry's TaskList tasks, each targeted at the
 * endpoint when present, else the element.
 */
package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.activeAlerts.ActiveAlertsBean;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.activeAlerts.model.ActiveAlertsNodeID;
import com.ibm.usmi.console.activeAlerts.model.ActiveAlertsResNavTask;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavAbstractProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.NavURLTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusSetStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.utils.UsmcUtils;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;

/**
 * Implements node to represent a particular Active Alert on the UI
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
public class ActiveAlertsNode extends NavNodeAdapter {

    /*
     * IManageableElement associated with the status entry
     */
    private IManageableElement m_me = null;

    /*
     * IManageableEndpoint associated with the status entry
     */
    private IManageableEndpoint m_mep = null;

    /*
     * IStatusSet that this node represents
     */
    private IStatusSet m_set = null;

    /*
     * IEvent that the status entry points to
     */
    private IEvent m_event = null;
    
    /*
     * Helper for dealing with Events
     */
    private EventHelper eHelper = null;

    /*
     * Status entry that the status set for this node represents
     */
    private IStatusEntry m_entry = null;

    /**
     * Selector passed to generateLink and setDetailViewTask; MEP links to the managed endpoint, ME
     * to the entry's own ID or the managed element.
     */
    public static final int MEP = 0;
    public static final int ME = 1;

    /*
     * Class loader used to load the resource bundle for the tasks
     */
    protected ClassLoader loader = null;

    /**
     * Three icon paths per instance. getNodeStyle overwrites them in place from the entry's
     * ImageSet property, so any index the property does not supply keeps its earlier value.
     */
    private final String[] m_icon_ids =
        {
            NavImage.getConsoleImagePath("blank.gif"), NavImage.getConsoleImagePath("blank.gif"), ""};

    /**
     * List that stores what metaprop's have already been added as table columns
     */
    private List<String> m_metaprops = null;

    /*
     * defines constnats for retrieving all, some, or none of the tasks when
     * calling getMetaTasks, depending if they want all, the page tasks, or the
     * tab tasks
     */
    public static final int ALL_TASKS = 0;
    /**
     * Filters for getMetaTasks: NO_TAB_TASKS keeps tasks whose type is not 6, ONLY_TAB_TASKS keeps
     * only type 6, and ALL_TASKS keeps everything.
     */
    public static final int NO_TAB_TASKS = 1;
    public static final int ONLY_TAB_TASKS = 2;

    /**
     * When non-null, this replaces the set's DisplayName in getSetString, and so also in getLabel
     * and the SetName column.
     */
    String displayLabel = null;

    /**
     * Passes a null set, which is harmless because the main constructor replaces it with the
     * entry's own set whenever the entry is non-null.
     */
    public ActiveAlertsNode(IStatusEntry entry) {

        this(null, entry, new ActiveAlertsNodeID(entry));
    }

    /**
     * The set argument only survives when entry is null; in that case most accessors that read
     * m_entry or m_set directly cannot be used.
     */
    public ActiveAlertsNode(IStatusSet set, IStatusEntry entry, ActiveAlertsNodeID id) {

        super(id);

        // Kept for the resource bundle of the delete and ignore dialog tasks built in getTasks.
        loader = this.getClass().getClassLoader();

        m_entry = entry;
        m_set = set;

        // Must exist before addMetaProps runs below, because that call fills it with meta-property
        // names.
        m_metaprops = new ArrayList<String>();

        if (entry != null) {
            m_set = entry.getStatusSet();
            m_mep = entry.getManageableEndPoint();
            m_me = entry.getManageableElement();

            // The event is resolved from the event-log key with the bean's locale; when no event
            // comes back, eHelper stays null and getProperty has no event fallback.
            long eventLogKey = entry.getEventLogKey();

            m_event = UsmiService.EventLog.getEvents(ActiveAlertsBean.getLocale(), eventLogKey);
            
            if (m_event != null) {
                eHelper = new EventHelper(m_event, this);
            }
            
            // With a null list, addMetaProps builds no properties and only records the entry's
            // visible meta-property names, so getProperty can match them from the first call.
            addMetaProps(null);
        }

    }

    @Override
    public List<INavProperty> getProperties() throws NavException {

        ArrayList<INavProperty> props = new ArrayList<INavProperty>();


        String theId = this.getInstanceID();

        // Nodes whose instance ID contains the parent marker get no fixed columns, only event and
        // meta properties. With no entry the ID is "", so the fixed columns are added.
        if (!theId.contains("_Parent_Node")) {
            props.add(getProperty("Severity"));

            props.add(getProperty("SetName"));

            props.add(getProperty("SetDescription"));

            props.add(getProperty("Membername"));

            props.add(getProperty("MCNAME"));

            props.add(getProperty("InstanceID"));

            props.add(getProperty("CatName"));

            props.add(getProperty("CatDescription"));

            props.add(getProperty("Details"));

            props.add(getProperty("DateTime"));

            props.add(getProperty("AutoClear"));

            props.add(getProperty("Persisted"));
        }

        // addEventProps uses a fresh EventHelper, not the one built in the constructor.
        if (m_event != null) {
            addEventProps(props);
        }

        // Appends the meta properties; names already recorded are not added to m_metaprops a
        // second time.
        addMetaProps(props);

        // Runs last so URLs in event and meta properties are converted as well as those in the
        // fixed columns.
        convertNGUIExternalURLLink(props);
        
        return props;
    }

    /**
     * Checks the fixed IDs first, then recorded meta-property names, then the event helper. A meta
     * property sharing a fixed ID's name is therefore never reached, and an unknown ID with no
     * event returns null.
     */
    @Override
    public INavProperty getProperty(String propId) throws NavException {


        INavProperty prop = null;
        ClassLoader classloader = this.getClass().getClassLoader();
        if (propId.equals("Severity")) {
            prop = new UsmiStatusProperty(propId, ActiveAlertsBean.getString("Severity"), getSeverity());
        }
        else if (propId.equals("SetName")) {
            // The numeric argument is the value type. SetName uses 31, so
            // convertNGUIExternalURLLink, which only handles type 0, never converts it.
            prop = new NavProperty(propId, getSetString("DisplayName"), 31, classloader,
                "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
        }
        else if (propId.equals("SetDescription")) {
            prop = new NavProperty(propId, getSetString("Description"), 0, classloader,
                "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
        }
        else if (propId.equals("Membername")) {
            prop = new NavProperty(propId, getMepName(), 0, classloader,
                "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");

            // Adds a navigation task to the member name that points at the managed endpoint.
            generateLink((NavProperty) prop, MEP);
        }
        else if (propId.equals("CatName")) {
            prop = new NavProperty(propId, getCategoryString("DisplayName"), 0, classloader,
                "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
        }
        else if (propId.equals("CatDescription")) {
            prop = new NavProperty(propId, getCategoryString("Description"), 0, classloader,
                "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
        }
        else if (propId.equals("DateTime")) {
            prop = new NavProperty(propId, getDateTime(), 14, classloader,
                "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
        }
        else if (propId.equals("MCNAME")) {
            prop = new NavProperty(propId, getMeName(), 0, classloader,
                "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");

            generateLink((NavProperty) prop, ME);
        }
        else if (propId.equals("AutoClear")) {
            prop = new NavProperty(propId, Boolean.valueOf(this.isAutoClear()), 12, classloader,
                "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
        }
        else if (propId.equals("Details")) {
            prop = new NavProperty(propId, getDetails(), 0, classloader,
                "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
        }
        else if (propId.equals("Persisted")) {
            prop = new NavProperty(propId, Boolean.valueOf(this.isPersisted()), 12, classloader,
                "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
        }
        else if (propId.equals("InstanceID")) {
            prop = new NavProperty(propId, getInstanceID(), 0, classloader,
                "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
        }
        /*
         * If it doens't match set properties, see if it matches any of the
         * meta-props
         */else if (m_metaprops != null && m_metaprops.contains(propId)) {
            // Failures are logged and prop stays null, so the caller receives null for this ID.
            try {
                Property metaprop = m_entry.getProperty(propId, NavLocale.current());
                if (metaprop != null) {
                    prop = new UsmiProperty(metaprop);
                }
            }
            catch (ResourceCollectionException rce) {
                Log.logger.severe(
                    "Resource caching exception retrieving meta property for status entry");
            }
        }
        else {
            /*
             * see if it is one of the properties from the event
             */
            if (eHelper != null) {
                // Only reachable when an event was found at construction time.
                prop = eHelper.getProperty(propId);
            }
        }

        /*
         * Escape HTML in string valued properties
         */
        try {
            // Only String and String[] values are escaped. If escaping throws, a warning is logged
            // and the property is still returned.
            if (prop != null) {
                Object val = prop.getValue();
                if (val instanceof String || val instanceof String[]) {
                    escapeHTML(prop);
                }
            }
        }
        catch (Exception e) {
            if (Log.logger.isLoggable(Level.WARNING)) {
                Log.logger.logp(Level.WARNING, ActiveAlertsNode.class.getName(), "getProperty", "Property: " + propId);
            }
        }

        // A property with a null value is still returned, with its value state set to 1.
        if (prop != null && prop.getValue() == null) {
            prop.setValueState(1);
        }

        return prop;
    }


    /**
     * gets a string representing the status set info key denoted by propKey
     * 
     * @param propKey
     *            the status set property to find
     * @return the display value of the property; if it is null or an empty
     *         string the status ID is returned. For DisplayName a set display
     *         label takes precedence
     */
    public String getSetString(String propKey) {
        // Requires m_set to be non-null. Example: a Description of "  " passes the empty check on
        // the next line, then fails the trim check and is replaced by the status ID. A missing or
        // empty value gives the status ID as well.
        String descString = "";
        Property prop = m_set.getProperty(propKey, NavLocale.current());
        if (prop != null && prop.getDisplayValue() != null && !prop.getDisplayValue().equals("")) {
            descString = prop.getDisplayValue();
        }
        if (descString == null || descString.trim().equals("")) {
            descString = m_set.getStatusID();
        }
        // The override is applied after the lookup, so the property is read even when displayLabel
        // decides the result.
        if (propKey.equals("DisplayName") && displayLabel != null) {
            return displayLabel;
        }
        return descString;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }

    @Override
    public String getLabel() {

        // The node's label follows the same rule as the SetName column, including the displayLabel
        // override.
        return getSetString("DisplayName");
    }

    /**
     * @return the Instance ID
     */
    private String getInstanceID() {
        // Returns "" rather than null when there is no entry, so the contains check in
        // getProperties does not throw for that reason.
        String string = "";


        if (m_entry != null) {
            string = m_entry.getInstanceID();
        }

        return string;
    }


    /**
     * @return the persisted flag
     */
    private boolean isPersisted() {
        // Requires a non-null m_entry; unlike getInstanceID and getDetails, there is no guard
        // here.
        return m_entry.isPersisted();
    }

    /**
     * @return the details associated with the status entry
     */
    private String getDetails() {

        String results = "";
        if (m_entry != null) {
            // Uses the bean's locale, while most other lookups use NavLocale.current().
            results = m_entry.getDetails(ActiveAlertsBean.getLocale());
        }
        return results;
    }

    /**
     * @return the Auto-Clear flag
     */
    private boolean isAutoClear() {
        return m_entry.isAutoClear();
    }

    /**
     * @return the me name
     */
    protected String getMeName() {
        return m_entry.getComponentName(NavLocale.current());
    }

    /**
     * @return the date time
     */
    private Date getDateTime() {
        // The entry timestamp is taken as milliseconds since the epoch, as the Date(long)
        // constructor requires.
        return new Date(m_entry.getTimeStamp());
    }

    /**
     * gets a string representing the status category info denoted by propKey
     * 
     * @param propKey
     *            category property to retrieve
     * @return the display value of the property; if it is null or an empty
     *         string the status category ID is returned
     */
    private String getCategoryString(String propKey) {
        // Starts from the category ID and keeps it when the category is unknown or the property is
        // null or "". Unlike getSetString there is no trim check, so a whitespace-only value is
        // returned as it is.
        String catString = "";

        String catID = m_set.getStatusCategoryID();
        catString = catID;
        IStatusCategory cat = UsmiService.Status.getStatusCategory(catID);
        if (cat != null) {
            Property prop = cat.getProperty(propKey, NavLocale.current());
            if (prop != null && prop.getDisplayValue() != null && !prop.getDisplayValue().equals("")) {
                catString = prop.getDisplayValue();
            }
        }
        return catString;
    }

    /**
     * @return the status
     */
    private INavStatus getSeverity() {

        // The endpoint is preferred over the element. With neither, the status is built from the
        // set alone.
        if (m_mep != null) {
            return new UsmiStatusSetStatus(m_set, new UsmiMeNode(m_mep));
        }
        else if (m_me != null) {
            return new UsmiStatusSetStatus(m_set, new UsmiMeNode(m_me));
        }
        return new UsmiStatusSetStatus(m_set);
    }


    protected String getMepName() {
        // Resolves the name through the bean from the managed endpoint ID; requires a non-null
        // entry.
        long id = m_entry.getManagedEndPointID();

        return ActiveAlertsBean.getMeName(id);
    }

    @Override
    public INavNodeStyle getNodeStyle() {

        if (m_entry != null) {
            try {
                Property iconprop = m_entry.getProperty("ImageSet", NavLocale.current());
                // A type-20 ImageSet holds a String[]; each element becomes the icon path at the
                // same index in m_icon_ids.
                if (iconprop != null && iconprop.getType() == 20) {
                    for (int i = 0; i < ((String[]) iconprop.getValueObject()).length; i++) {
                        m_icon_ids[i] =
                            NavImage.getConsoleImagePath(((String[]) iconprop.getValueObject())[i]);
                    }
                }
            }
            catch (ResourceCollectionException e) {
                Log.logger.severe("ResourceCollectionException retrieving metaProperties!");
            }
        }

        // "Type" is passed as the style's label key, together with the portlet resource bundle.
        return new NavNodeStyle(this.getNodeType(), m_icon_ids, "Type",
            this.getClass().getClassLoader(),
            "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");

    }

    /**
     * Assumes m_event is non-null; getProperties only calls it under that condition.
     */
    public void addEventProps(List<INavProperty> props) throws NavException {

        EventHelper evtHelper = new EventHelper(m_event, this);
        props.addAll(evtHelper.getProperties());
    }

    public IStatusSet getStatusSet() {
        return m_set;
    }

    public IStatusEntry getStatusEntry() {
        return m_entry;
    }

    public IManageableElement getME() {
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.finer("**** in getME, m_me=" + m_me);
        }
        return m_me;
    }

    public IManageableEndpoint getMEP() {
        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.finer("**** in getMEP, m_mep=" + m_mep);
        }
        return m_mep;
    }

    public IStatusEntry getEntry() {
        return m_entry;
    }

    public void clearStatus() {

        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.finer("clearStatus() for " + this.toString());
        }
        // Clearing goes through the owning set for this entry, while ignoring only flags the entry
        // itself.
        m_set.clearStatus(m_entry);
    }


    public void ignoreStatus() {

        if (Log.logger.isLoggable(Level.FINER)) {
            Log.logger.finer("ignoreStatus() for " + this.toString());
        }
        m_entry.setIgnored(true);
    }


    /**
     * generates links to the platform for the properties
     */
    private void generateLink(NavProperty prop, int metype) {

        // Without an entry there is nothing to link, so the property is left without a task.
        if (m_entry == null) {
            Log.logger.warning("Unable to generate links. The m_entry is null. Active Alerts can continue.");
            return;
        }

        // Outside REST a resource-navigation task is used; an ID of -1 means no link is set. In
        // REST the details view task is used instead.
        if (!UsmcUtils.isRest()) {
            if (metype == ME && m_entry.getID() != -1) {
                prop.setTask(
                    new ActiveAlertsResNavTask("ActiveAlertsResNavTaskID", m_entry.getID()));
            }
            else if (metype == MEP && m_entry.getManagedEndPointID() != -1) {
                prop.setTask(new ActiveAlertsResNavTask("ActiveAlertsResNavTaskID",
                    m_entry.getManagedEndPointID()));
            }
        }
        else {
            setDetailViewTask(prop, metype);
        }
    }


    /**
     * Sets this property to call the details view page for the node in the
     * correct context of MEP/ME
     * 
     * @param prop
     *            , the property to assign the task to
     */
    public void setDetailViewTask(NavProperty prop, int metype) {

        // Stops when the object selected by metype is missing, so the property keeps no task.
        if ((metype == MEP && null == m_mep)
            || (metype == ME && null == m_me)) {
            Log.logger.warning("Unable to generate links. The m_mep has a value of: " + m_mep
                + " and the m_me has a value of: " + m_me);
            return;
        }

        // The details view task is looked up by a fixed task ID; if it is not registered, no link
        // is set.
        ITask itask =
            UsmiService.Task.getByTaskID("com.ibm.director.resourceviews.tasks.DetailsViewUITask");
        if (itask != null) {
            List<INavNode> targets = new ArrayList<INavNode>();
            // The same one-node list is passed as both target arguments.
            targets.add(new UsmiMeNode(metype == MEP ? m_mep : m_me));
            UsmiTask detailsViewTask = new UsmiTask(itask, targets, targets);
            prop.setTask(detailsViewTask);
        }
        else {
            Log.logger.warning(
                "Unable to set the Details View UI task for the property.  The task was null");
        }

    }


    /**
     * Replace missed string property which has external url link and without
     * link to external url in NGUI.
     */
    private void convertNGUIExternalURLLink(List<INavProperty> props) {

        // If it is not REST env, return directly.
        if (!UsmcUtils.isRest()) {
            // Conversion only applies in REST mode.
            return;
        }

        List<INavProperty> replacedProps = new ArrayList<INavProperty>();
        List<INavProperty> replacementProps = new ArrayList<INavProperty>();

        for (INavProperty navProp : props) {
            // Skip null properties.
            if (null == navProp) {
                continue;
            }

            // property that is hyperlinked through NGUI task.
            if (navProp.getTask() != null) {
                // A property that already has a task, such as the member and component name links,
                // keeps it.
                continue;
            }

            // The type of return value is not string.
            if (navProp.getValueType() != 0) {
                // Only value type 0 qualifies, which excludes the typed columns like SetName,
                // DateTime, AutoClear and Persisted.
                continue;
            }

            Object propVal = navProp.getValue();

            // The value of property value is not string.
            if (!(propVal instanceof String) || null == propVal) {
                continue;
            }

            String propValStr = (String) propVal;

            // propVal does not start with http:// or https://.
            if (!(propValStr.toLowerCase().startsWith("http://")
                || propValStr.toLowerCase().startsWith("https://"))) {
                continue;
            }

            // set url value and task for property.
            NavAbstractProperty prop = null;
            boolean needToReplace = false;

            // A property that is not a NavAbstractProperty cannot take a task, so it is copied
            // into a NavProperty with the same ID, value, type and label and swapped in
            // afterwards.
            if (!(navProp instanceof NavAbstractProperty)) {
                // The property of navProp should be removed
                replacedProps.add(navProp);

                // create new NavAbstractProperty for replace property.
                prop = new NavProperty(navProp.getId(), navProp.getValue(), navProp.getValueType(), navProp.getLabel());
                needToReplace = true;
            }
            else {
                // Abstract properties are changed in place and stay where they are in the list.
                prop = (NavAbstractProperty) navProp;
            }

            ClassLoader classloader = this.getClass().getClassLoader();

            // Create the task for external url
            NavURLTask externalURLTask = new NavURLTask("externalURLTask", propValStr,
                    classloader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");
            // Value of external URL
            externalURLTask.setLaunchParameter("url",propValStr);
            // The URL is both the task's ID argument and its "url" launch parameter.
            prop.setTask(externalURLTask);

            if (needToReplace) {
                // Add replacement property to newPropList
                replacementProps.add(prop);
            }
        }

        // Remove old property and related task from results.
        props.removeAll(replacedProps);

        // Removal happens before the additions, so replacements end up at the end of the list
        // instead of in their original position.
        props.addAll(replacementProps);
    }

    /**
     * gets the tasks for this node
     */
    @Override
    public List<INavTask> getTasks(List<INavNode> targetContext) throws NavException {

        // Task order is delete dialog, ignore dialog, the status task if there is one, then meta
        // tasks that are not tab tasks.
        List<INavTask> tasks = new ArrayList<INavTask>();

        ActiveAlertsDeleteDialogTask delDialogTask = new ActiveAlertsDeleteDialogTask("Delete",
            loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");

        ActiveAlertsIgnoreDialogTask ignoreDialogTask = new ActiveAlertsIgnoreDialogTask("Ignore",
            loader, "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource");

        List<INavNode> targets = new ArrayList<INavNode>();

        // Both dialogs share this one-element target list, so each acts only on this node.
        targets.add(this);
        delDialogTask.setTargets(null, targets);
        tasks.add(delDialogTask);

        ignoreDialogTask.setTargets(null, targets);
        tasks.add(ignoreDialogTask);

        UsmiTask uTask = getStatusTask();
        if (uTask != null) {
            tasks.add(uTask);
        }

        // Never null, since getMetaTasks always returns a list, possibly empty.
        List<UsmiTask> metaTasks = getMetaTasks(NO_TAB_TASKS);
        if (metaTasks != null) {
            tasks.addAll(metaTasks);
        }

        return tasks;
    }

    public List<INavTask> getPropertiesTasks(List<INavNode> targetContext) throws NavException {

        List<INavTask> tasks = new ArrayList<INavTask>();

        // Returns only the type-6 meta tasks, the complement of what getTasks adds.
        tasks.addAll(getMetaTasks(ONLY_TAB_TASKS));

        return tasks;
    }

    /**
     * gets the meta-data tasks of the status entry, filtered by tabConst
     */
    protected List<UsmiTask> getMetaTasks(int tabConst) {

        // Stays empty when there is no entry, no type-20 TaskList or a lookup failure.
        List<UsmiTask> metaTasks = new ArrayList<UsmiTask>(0);
        UsmiMeNode targetNode = null;

        if (m_entry != null) {
            try {

                Property taskprop = m_entry.getProperty("TaskList", NavLocale.current());
                // A type-20 TaskList holds a String[] of task IDs; IDs with no registered task are
                // skipped.
                if (taskprop != null && taskprop.getType() == 20) {
                    String[] tasklist = (String[]) taskprop.getValueObject();
                    for (String taskid : tasklist) {
                        ITask task = UsmiService.Task.getByTaskID(taskid);
                        if (task != null) {
                            UsmiTask uTask = new UsmiTask(task);
                            if (Log.logger.isLoggable(Level.FINER)) {
                                Log.logger.finer("Inspecting task " + uTask.getId()
                                    + "Task type: " + uTask.getTaskType());
                            }
                            // && binds tighter than ||, so this reads as three alternatives.
                            // Example: with NO_TAB_TASKS and tasks of types 6 and 3, only the
                            // type-3 task is kept.
                            if (tabConst == ALL_TASKS || tabConst == NO_TAB_TASKS && uTask.getTaskType() != 6 ||
                                    tabConst == ONLY_TAB_TASKS && uTask.getTaskType() == 6) {
                                if (Log.logger.isLoggable(Level.FINER)) {
                                    Log.logger.finer("Adding task " + uTask.getId()
                                        + "Task type: " + uTask.getTaskType());
                                }

                                // Each kept task receives the entry ID as its STATUSID data
                                // parameter.
                                Property dataprop = new Property("STATUSID", m_entry.getEntryId());
                                List<Property> data = new ArrayList<Property>();
                                data.add(dataprop);
                                uTask.setDataParameters(data);

                                // The endpoint is preferred over the element. Only targeted tasks
                                // receive the node; others are added without targets.
                                if (m_mep != null) {
                                    targetNode = new UsmiMeNode(m_mep);
                                }
                                else if (m_me != null) {
                                    targetNode = new UsmiMeNode(m_me);
                                }
                                if (targetNode != null) {
                                    if (uTask.isTargeted()) {
                                        List<INavNode> targets = new ArrayList<INavNode>(1);
                                        targets.add(targetNode);
                                        uTask.setTargets(null, targets);
                                    }
                                }

                                metaTasks.add(uTask);
                            }
                        }
                    }
                }
            }
            catch (ResourceCollectionException e) {
                Log.logger.severe("ResourceCollectionException retrieving metaProperties!");
            }
        }


        return metaTasks;

    }

    /**
     * gets the status task associated with this status entry
     */
    protected UsmiTask getStatusTask() {

        boolean taskFound = false;
        UsmiTask uTask = null;
        UsmiMeNode targetNode = null;
        ITask task = null;
        // Looks first for the set's StatusTaskID, then for the category's StatusCatTaskID. It
        // returns null when neither names a registered task.
        Property prop = m_set.getProperty("StatusTaskID", NavLocale.current());

        if (prop != null) {
            task = UsmiService.Task.getByTaskID(prop.getValue());
            if (task != null) {
                taskFound = true;
                uTask = new UsmiTask(task);
            }
        }

        if (!taskFound) {
            IStatusCategory statusCategory = UsmiService.Status.getStatusCategory(m_set.getStatusCategoryID());
            if (statusCategory != null) {
                prop = statusCategory.getProperty("StatusCatTaskID", NavLocale.current());
                if (prop != null) {
                    task = UsmiService.Task.getByTaskID(prop.getValue());
                    if (task != null) {
                        taskFound = true;
                        uTask = new UsmiTask(task);
                    }
                }
            }
        }

        if (taskFound) {
            if (m_mep != null) {
                targetNode = new UsmiMeNode(m_mep);
            }
            else if (m_me != null) {
                targetNode = new UsmiMeNode(m_me);
            }
            if (uTask != null && targetNode != null) {
                // Untargeted tasks, or tasks with no endpoint or element, are returned without
                // targets.
                if (uTask.isTargeted()) {
                    List<INavNode> targets = new ArrayList<INavNode>(1);
                    targets.add(targetNode);
                    uTask.setTargets(null, targets);
                }
            }
        }

        return uTask;
    }


    /**
     * Requires a non-null m_entry; the constructor only calls it when the entry exists. With null
     * props, it only records names.
     */
    public void addMetaProps(List<INavProperty> props) {

        try {
            List<Property> metas = m_entry.getProperties(NavLocale.current());
            for (Property prop : metas) {
                /*
                 * skip hidden, image set and task list props
                 */
                if (!prop.isHidden() &&
                        !prop.getName().equals("ImageSet") && !prop.getName().equals("TaskList")) { 
                    if (props != null) {
                        INavProperty navProp = new UsmiProperty(prop);
                        try {
                            Object val = navProp.getValue();
                            if (val instanceof String || val instanceof String[]) {
                                // If escaping fails, a warning is logged and the property is still
                                // added as it is.
                                escapeHTML(navProp);
                            }
                        }
                        catch (Exception e) {
                            if (Log.logger.isLoggable(Level.WARNING)) {
                                Log.logger.logp(Level.WARNING, ActiveAlertsNode.class.getName(), "addMetaProps", "Property: " + prop.getName());
                            }
                        }
                        props.add(navProp);
                    }
                    // The contains check keeps names unique when getProperties calls this again.
                    if (!m_metaprops.contains(prop.getName())) {
                        m_metaprops.add(prop.getName());
                    }
                }
            }
        }
        catch (ResourceCollectionException rce) {
            Log.logger.severe("ResourceCollectionException retrieving metaProperties!");
        }

    }
}
