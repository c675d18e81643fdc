package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.syrerio.twg.engine.AutoImportProperties;
import com.syrerio.twg.engine.GlobalUniqueID;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.SuffixFilenameFilter;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Event action plan manager
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGEventActionPlanManager implements IManageableElementListener
{
    /**
     * Event action plan is maintained locally
     */
    public static final int SOURCE_LOCAL = 0;

    /**
     * Default event action plan name
     */
    public static final String DEFAULT_PLAN_LOG_ALL_EVENTS = "DEF_PLAN_LOG_ALL_EVENTS";
    private static final String V1_DEFAULT = "DEF_PLAN_LOG_ALL_EVENTS";

    private static final int RESERVED_PLAN_SLOTS = 15;
    private static final int EVENT_PLAN_FILE_SIGNATURE = 923425355;

    private static final int MAX_FAILED_NOTIFICATION = 3;
    private static final int EXPORT_FILE_SIGNATURE_PRE61 = 923403691;
    private static final int EXPORT_FILE_SIGNATURE = 923403692;
    private static final long RECORD_KEY = 1;
    // possible values for method deletePlan
    private static final boolean DELETE = true;
    private static final boolean NOT_DELETE = false;
    // possible values for method enablePlan
    private static final boolean ENABLE = true;
    private static final boolean DISABLE = true;

    // HTML-specific definitions...
    private static final int XML = 0x01;
    private static final int HTML = 0x02;

    private static final int REGULAR_GROUP = 1;
    private static final int REGULAR_MO = 2;
    private static final int EXTENDED_GROUP = 3;
    private static final int EXTENDED_MO = 4;

    private static DataStore file;
    private static LongKeyTable table = new LongKeyTable();
    private static LongKeyTable watchedGroups = new LongKeyTable();
    private static Vector listeners = new Vector();
    private static Hashtable subscribers = new Hashtable();
    private static Hashtable numBadCmdRc = new Hashtable();
    private static Hashtable properties = new Hashtable();
    private static Hashtable uidTable = new Hashtable();
    private static long myServerUID;
    private static Vector splitplans = new Vector();
    private static long newallgroupid = 0L;

    /**
     * Initializes the manager during server initialization
     * @param fileName the file name
     * @param enabledPlanSet the set of distributed managers that are enabled
     * @return true if the initialization was successful
     */
    public static boolean initialize(String fileName, StringValueSet enabledPlanSet)
    {
        BufferedWriter out = null;
        // try to open file
        try
        {
            file = new DataStore(fileName, EVENT_PLAN_FILE_SIGNATURE, true, false);
            loadProperties(enabledPlanSet);

            if (file.isNew())
            {
                byte[] blank = new byte[0];

                // add pad records for ids 1-15
                for (int i = 1; i <= RESERVED_PLAN_SLOTS; i++)
                {
                    file.addUpdate(i, blank, 0);
                }
                addDefaultPlans();
            }
            else
            {
                // enumerate all plans
                EnumerateAllPlans enumerator = new EnumerateAllPlans(table);
                file.enumerate(enumerator);

                // delete any records that have been marked deleted
                long[] keys = enumerator.getDeleteKeys();
                if (keys.length > 0)
                {
                    file.remove(keys);
                }

                // subscribe to group ids
                Object[] objects = table.GetAllObjects();
                for (int i = 0; i < objects.length; i++)
                {
                    TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objects[i];
                    subscribeGroups(plan.getKey(), plan.getIds(EXTENDED_GROUP));
                    if (plan.isChanged())
                    {
                        plan.setChangeFlag(false);
                        updateFile(plan, NOT_DELETE);
                    }
                }
            }

            if (splitplans.size() > 0)
            {
                for (Enumeration e = splitplans.elements(); e.hasMoreElements();)
                {
                    TWGEventActionPlan twgeap = (TWGEventActionPlan)e.nextElement();
                    addNewPlan(twgeap, null);
                }
            }

            TWGEventGroupManager.freeInitManagedObjectIds();

            // get my server UID
            myServerUID = TWGEventServer.getServerUID();

            // initialize plans that have distribution components
            if (enabledPlanSet.Find("com.syrerio.twg.alertmgr.TWGDistEventActionPlan") != -1)
            {
                deleteDistributedPlans();
                TWGActionManager.deleteDistributedActions();
                TWGEventFilterManager.deleteDistributedFilters();
            }

            // import OEM event action plans if there were files in the import directory on start time
            importOemEventActionPlans();

            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager: Initialization complete");
            }

            // Acquire the Resource Collection Criteria for groups and managed objects
            ResourceCollectionCriteria listCrit = getCriteria();

            // And register a notification listener on the same.
            USMSManageableElementService.getInstance().registerNotificationListener(
                                      new TWGEventActionPlanManager(), listCrit);

            //write the risky plan to a new generated file.
            Locale locale = Locale.getDefault();
            String headerTxt1 = "";
            String headerTxt2 = "";
            String planLabel = "";
            String filterLabel = "";
            String actionLabel = "";
            String actionType = "";
            MultiLocaleBundle bundle = MultiLocaleBundle.getSharedBundle("com.syrerio.twg.alertmgr.TWGEventServerBundle");
            if (bundle != null)
            {
                headerTxt1  = bundle.getString(locale, "EVENT_RISKY_LOG_HEADER1");
                headerTxt2  = bundle.getString(locale, "EVENT_RISKY_LOG_HEADER2");
                planLabel   = bundle.getString(locale, "EVENT_RISKY_LOG_LABEL_PLAN_NAME");
                filterLabel = bundle.getString(locale, "EVENT_RISKY_LOG_LABEL_FILTER_NAME");
                actionLabel = bundle.getString(locale, "EVENT_RISKY_LOG_LABEL_ACTION_NAME");
                actionType  = bundle.getString(locale, "EVENT_RISKY_LOG_LABEL_ACTION_TYPE");
            }

            //generate file EventActionPlanRisk.log in the log directory
            String logPath = TWGEnvironment.getLogDirectory() + File.separator;
            String logFile = logPath + "EventActionPlanRisk.log";
            FileWriter fstream = new FileWriter(logFile); 
            out = new BufferedWriter(fstream);

            //write file header
            out.write(headerTxt1 + "\n");
            out.write(headerTxt2 + "\n\n\n");
            out.write(planLabel + "\t\t" + filterLabel + "\t\t" + actionLabel + "\t\t" + actionType + "\n");
            out.write("***************************************************************" + "\n\n");

            //check all the plans to find risky ones.
            Vector plans = getPlans (locale);
            if (plans != null)
            {
                for (int i = 0; i < plans.size(); i++)
                {
                    TWGEventActionPlan plan = (TWGEventActionPlan)plans.get(i);
                    if (plan != null)
                    {
                        Vector actions = plan.getEventActions();
                        if (actions != null)
                        {
                            for (int j = 0; j < actions.size(); j++)
                            {
                                TWGEventAction action = (TWGEventAction)actions.get(j);
                                if (action != null)
                                {
                                    Vector actionHandles = action.getActionHandles();
                                    if (actionHandles != null)
                                    {
                                        for (int k = 0; k < actionHandles.size(); k++)
                                        {
                                            TWGActionHandle actionHandle = (TWGActionHandle)actionHandles.get(k);
                                            if (actionHandle != null)
                                            {
                                                String className = actionHandle.getHiddenId();
                                                if (className != null) {
                                                    //action types with risk inside
                                                    if (className.equalsIgnoreCase("com.syrerio.twg.prob_mgr.TimedAlarmLocalCommandEventHandler")
                                                        ||className.equalsIgnoreCase("com.syrerio.twg.alertmgr.LocalCommand")
                                                        || className.equalsIgnoreCase("com.syrerio.twg.alertmgr.NativeMpmRemoteCmd")
                                                        || className.equalsIgnoreCase("com.syrerio.twg.alertmgr.RemoteCommand")
                                                        || className.equalsIgnoreCase("com.syrerio.twg.alertmgr.TargetedTaskLauncher")
                                                        || className.equalsIgnoreCase("com.syrerio.twg.alertmgr.TaskLauncher")) {
                                                        IEventFilter eventFilter = action.getFilter();
                                                        if (eventFilter != null)
                                                        {
                                                            //find the risky plan, output into log file.
                                                            out.write(plan.getName(locale) + "\t\t");
                                                            out.write(eventFilter.getName() + "\t\t");
                                                            out.write(actionHandle.getName() + "\t\t");
                                                            long parentKey = actionHandle.getParentKey();
                                                            TWGAction parentAction = TWGActionManager.getAction(parentKey, locale);
                                                            out.write((parentAction != null ? parentAction.getName() : "") + "\n");
                                                        }
                                                  } //end if (className != null)
                                                 }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } 

            out.close();
            return true;
        }
        catch (DataStoreException de)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager.initialize(): exception!", de);
            }
        }
        catch (MissingResourceException mre)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager.initialize(): exception!", mre);
            }
        }
        catch (Exception e)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager.initialize(): exception!", e);
            }
        }
        finally
        {
            if (out != null)
            {
                try
                {
                    out.close();
                }
                catch (IOException ioe)
                {
                    if (TWGRas.isTraceALERTS)
                    {
                        TWGRas.debug(128L, "TWGEventActionPlanManager.initialize(): exception!", ioe);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Shuts down the manager during server shutdown
     */
    static void shutdown()
    {
        try
        {
            if (file != null)
            {
                file.close();
            }
        }
        catch (DataStoreException e)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager.shutdown(): exception!", e);
            }
        }
        catch (Throwable t)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager.shutdown(): exception!", t);
            }
        }
    }

    /**
     * Adds the default event action plan to the action plan file
     * @exception DataStoreException on data store access error
     */
    private static void addDefaultPlans() throws DataStoreException
    {
        int mask = 1;
        Vector filterHandles = TWGEventFilterManager.getFilterHandles(Locale.US);
        Vector actionHandles = TWGActionManager.getActionHandles(mask, Locale.US);
        TWGAction action;
        TWGEventAction eventAction;
        TWGEventActionPlan plan = new TWGEventActionPlan(DEFAULT_PLAN_LOG_ALL_EVENTS);
        plan.setDefaultFlag(true);
        plan.setBasicPlanFlag(false);
        plan.setEnabledFlag(ENABLE);
        plan.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");

        // add the All group id to the default plan
        USMSGroupService groupService = USMSGroupService.getInstance();
        IGroup  allgroup = groupService.getByGroupID("ALL_ENDPOINTS");

        if (null != allgroup) {
            newallgroupid = allgroup.getObjectID();
            plan.addId(EXTENDED_GROUP, allgroup.getObjectID());
        }
        else {
            TWGRas.error(128L, "Plan Creation failure: The All Group was not found.");
        }

        String defaultFilterName = "All Events";
        String defaultFilterNameRaw = "DEF_FILTER_ALL_EVENTS";
        for (int i = 0; i < filterHandles.size(); i++)
        {
            TWGEventFilterHandle filterHandle = (TWGEventFilterHandle)filterHandles.elementAt(i);
            if (defaultFilterName.equals(filterHandle.getName()) || defaultFilterNameRaw.equals(filterHandle.getName()))
            {
                for (int j = 0; j < actionHandles.size(); j++)
                {
                    TWGActionHandle actionHandle = (TWGActionHandle)actionHandles.elementAt(j);
                    action = TWGActionManager.getAction(actionHandle.getKey(), Locale.US);
                    if (action != null && action.getClassName().equals("com.syrerio.twg.alertmgr.EventLogger"))
                    {
                        eventAction = new TWGEventAction(filterHandle);
                        eventAction.addActionHandle(actionHandle);
                        plan.addEventAction(eventAction);
                        break;
                    }
                }
                break;
            }
        }
        if (plan.getEventActions().size() > 0)
        {
            addNewPlan(plan, null);
        }
    }

    /**
     * Loads the properties of the event action plans
     */
    private static void loadProperties(StringValueSet enabledPlanSet)
    {
        String className = "com.syrerio.twg.alertmgr.TWGEventActionPlan";
        TWGEventManageProperties prop = new TWGEventManageProperties(className, null, null, null, null, null);
        properties.put(className, prop);

        // initialize plans that have distribution components
        className = "com.syrerio.twg.alertmgr.TWGDistEventActionPlan";
        if (enabledPlanSet.Find(className) != -1)
        {
            prop = new TWGEventManageProperties(className, null, null, null, null, null);
            properties.put(className, prop);
        }
    }

    /**
     * Gets the properties of all the event action plans
     * @param locale the locale of the gui invocation
     * @return an array of properties from all event action plan managers
     */
    public static TWGEventManageProperties[] getProperties(Locale locale)
    {
        TWGEventManageProperties[] props = new TWGEventManageProperties[properties.size()];

        Enumeration elements = properties.elements();
        int i = 0;
        while (elements.hasMoreElements() && i < props.length)
        {
            TWGEventManageProperties prop = new TWGEventManageProperties((TWGEventManageProperties)elements.nextElement());
            prop.setTitle(prop.getTitle(locale));
            prop.setGuiTitle(prop.getGuiTitle(locale));
            props[i++] = prop;
        }
        return props;
    }
    /**
     * Gets the properties of an event action plan
     * @param className the class name of the event action plan
     * @return the properties of the event action plan, or null if not loaded
     */
    public static TWGEventManageProperties getProperties(String className)
    {
        return (TWGEventManageProperties)properties.get(className);
    }

    /**
     * Gets copies of the undeleted plan objects with empty use lists
     * @return the plan objects
     */
    static LongKeyTable getPlanObjects()
    {
        LongKeyTable outPlans = new LongKeyTable();
        Object[] objects = table.GetAllObjects();
        for (int i = 0; i < objects.length; i++)
        {
            TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objects[i];
            if (!plan.isDeleted())
            {
                TWGEventActionPlanStore outPlan = new TWGEventActionPlanStore(plan);
                outPlan.emptyUseList();
                outPlans.InsertObject(outPlan.getKey(), outPlan);
            }
        }
        return outPlans;
    }

    /**
     * Gets the names of the plans with the given unique ids
     * @param locale the locale of the gui invocation for names
     * @param uids the unique ids of the plans
     * @return the plan names
     */
    static String[] getEventPolicyInfo(
        Locale locale,
        GlobalUniqueID[] uids)
    {
        String[] names = null;
        if (uids != null)
        {
            names = new String[uids.length];
            for (int i = 0; i < uids.length; i++)
            {
                Long key = (Long)uidTable.get(uids[i]);
                if (key != null)
                {
                    TWGEventActionPlanStore plan = (TWGEventActionPlanStore)table.FindObject(key);
                    if (plan != null)
                    {
                        names[i] = plan.getName(locale);
                    }
                }
                else
                {
                    names[i] = "Unknown";
                }
            }
        }
        return names;
    }

    /**
     * Gets the event action plan handles
     * @param locale the locale of the gui invocation for names
     * @return a vector of the event action plan handles
     */
    public static Vector getPlanHandles(Locale locale)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.getPlanHandles()");
        }
        TWGEventActionPlanStore[] plans = getUndeletedPlans();
        Vector handles = new Vector(plans.length);
        for (int i = 0; i < plans.length; i++)
        {
            handles.addElement(makePlanHandle(plans[i], locale));
        }
        return handles;
    }

    /**
     * Gets the event action plan handles for an array of keys
     * @param keys the event action plan keys
     * @param locale the locale of the gui invocation for names
     * @return a vector of the event action plan handles matching the key array
     */
    public static Vector getPlanHandles(long[] keys, Locale locale)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.getPlanHandles(), number of keys = " + keys.length);
        }
        Vector handles = new Vector(keys.length);
        for (int i = 0; i < keys.length; i++)
        {
            TWGEventActionPlanHandle handle = getPlanHandle(keys[i], locale);
            if (handle != null)
            {
                handles.addElement(handle);
            }
        }
        return handles;
    }

    /**
     * Gets the event action plan handle for a key
     * @param key the event action plan key
     * @param locale the locale of the gui invocation for names
     * @return the event action plan handle
     */
    public static TWGEventActionPlanHandle getPlanHandle(long key, Locale locale)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.getPlanHandle(), key = " + key);
        }
        TWGEventActionPlanStore plan = (TWGEventActionPlanStore)table.FindObject(key);
        TWGEventActionPlanHandle handle = null;
        if (plan != null && !plan.isDeleted())
        {
            handle = makePlanHandle(plan, locale);
        }
        return handle;
    }

    /**
     * Makes a plan handle from an in-storage event action plan
     * @param plan the in-storage event action plan
     * @param locale the locale of the gui invocation for names
     */
    private static TWGEventActionPlanHandle makePlanHandle(TWGEventActionPlanStore plan, Locale locale)
    {
        TWGEventActionPlanHandle handle = new TWGEventActionPlanHandle(plan);
        handle.setName(plan.getName(locale));

        return handle;
    }

    /**
     * Gets the event action plans
     * @param locale the locale of the gui invocation for names
     * @return a vector of the event action plans
     */
    public static Vector getPlans(Locale locale)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.getPlans()");
        }
        TWGEventActionPlanStore[] plans = getUndeletedPlans();
        Vector outPlans = new Vector(plans.length);
        for (int i = 0; i < plans.length; i++)
        {
            outPlans.addElement(makePlan(plans[i], locale));
        }
        return outPlans;
    }

    /**
     * Gets the event action plan for a key
     * @param key the event action plan key
     * @param locale the locale of the gui invocation for names
     * @return the event action plan
     */
    public static TWGEventActionPlan getPlan(long key, Locale locale) throws DataStoreException
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.getPlan(), key = " + key);
        }
        TWGEventActionPlanStore plan = (TWGEventActionPlanStore)table.FindObject(key);
        TWGEventActionPlan outPlan = null;

        if (plan != null)
        {
            if (plan.isDeleted())
            {
                // undelete the requested plan
                updateFile(plan, NOT_DELETE);
            }
            outPlan = makePlan(plan, locale);
        }
        return outPlan;
    }

    /**
     * Makes a plan from an in-storage event action plan
     * @param plan the in-storage event action plan
     * @param locale the locale of the gui invocation for names
     */
    private static TWGEventActionPlan makePlan(TWGEventActionPlanStore plan, Locale locale)
    {
        return makePlan(plan, locale, null, null);
    }

    /**
     * Makes a plan from an in-storage event action plan
     * @param plan the in-storage event action plan
     * @param locale the locale of the gui invocation for names
     * @param inFilterHandles in filter handles
     * @param inActionHandles in action handles
     */
    private static TWGEventActionPlan makePlan(
        TWGEventActionPlanStore plan,
        Locale locale,
        LongKeyTable inFilterHandles,
        LongKeyTable inActionHandles)
    {
        TWGEventActionStore[] eventActions = plan.getEventActionStore();
        Vector outEventActions = new Vector(eventActions.length);
        for (int i = 0; i < eventActions.length; i++)
        {
            long filterKey = eventActions[i].getFilterKey();
            TWGEventFilterHandle filterHandle;
            if (inFilterHandles == null)
            {
                filterHandle = TWGEventFilterManager.getFilterHandle(filterKey, locale);
            }
            else
            {
                filterHandle = (TWGEventFilterHandle)inFilterHandles.FindObject(filterKey);
            }

            if (filterHandle != null)
            {
                long[] actionKeys = eventActions[i].getActionKeys();
                Vector actionHandles = new Vector(actionKeys.length);
                if (actionKeys.length > 0)
                {
                    if (inActionHandles == null)
                    {
                        actionHandles = TWGActionManager.getActionHandles(actionKeys, locale);
                    }
                    else
                    {
                        for (int j = 0; j < actionKeys.length; j++)
                        {
                            TWGActionHandle actionHandle = (TWGActionHandle)inActionHandles.FindObject(actionKeys[j]);
                            if (actionHandle != null)
                            {
                                actionHandles.addElement(actionHandle);
                            }
                        }

                    }
                }
                outEventActions.addElement(new TWGEventAction(filterHandle, actionHandles));
            }
        }

        TWGEventActionPlan outPlan = new TWGEventActionPlan(plan, outEventActions);

        // use input locale for names
        outPlan.setName(plan.getName(locale));
        outPlan.setBundleName(null);
        return outPlan;
    }

    /**
     * Adds an event action plan from another server
     * @param inPlan the added event action plan
     * @param serverId the identifier of the other server
     * @param objectId the object identifier of the other server
     * @return the key of new or existing plan
     */
    static long addPlan(
        TWGEventActionPlanStore inPlan,
        long serverId,
        long objectId)
    {
        if (inPlan.isDistributed() &&
            TWGEventActionPlanManager.getProperties("com.syrerio.twg.alertmgr.TWGDistEventActionPlan") == null)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager: unable to add plan, name = " +
                    inPlan.getName() + ", plan properties not found");
            }
            return -1;
        }
        long key = 0;
        Long aKey = null;
        GlobalUniqueID uid = inPlan.getUniqueId();
        if (uid != null)
        {
            aKey = (Long)uidTable.get(uid);
        }
        try
        {
            // set read-only for plans from another server
            if (serverId != 0)
            {
                inPlan.setReadOnly();
            }
            // clear modified flag
            inPlan.setNotModified();
            if (aKey == null)
            {
                // handle a new plan
                if (serverId != 0)
                {
                    inPlan.addUser(serverId, objectId);
                }

                long rc = addPlan(inPlan);
                if (rc != 0)
                {
                    key = inPlan.getKey();
                }
            }
            else
            {
                // handle duplicate
                key = aKey.longValue();
                TWGEventActionPlanStore myPlan = (TWGEventActionPlanStore)table.FindObject(key);
                inPlan.setKey(key);

                // copy my use list and replace plan if a user was added or the update stamp differs
                inPlan.setUseList(myPlan.getUseList());

                if ((serverId != 0 && inPlan.addUser(serverId, objectId)) || inPlan.getUpdateStamp() != myPlan.getUpdateStamp())
                {
                    replacePlan(inPlan, null, REGULAR_GROUP);
                }
            }
        }
        catch (DataStoreException e)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager: unable to add plan, name = " + inPlan.getName());
            }
        }
        return key;
    }

    /**
     * Adds an event action plan
     * @param newPlan the added event action plan
     * @param locale the locale of the gui invocation null value indicates system plan and no name duplication check
     * @return the new plan key, -2 if the name exists
     * @exception DataStoreException on data store access error
     */
    public static long addNewPlan(
        TWGEventActionPlan newPlan,
        Locale locale)
            throws DataStoreException
    {
        if (locale != null && findDuplicateName(newPlan.getName(locale), 0L, locale))
        {
            return -2;
        }
        newPlan.addUniqueId();
        newPlan.setNotReadOnly();
        TWGEventActionPlanStore plan = new TWGEventActionPlanStore(newPlan);
        long rc = addPlan(plan);
        if (rc != 0)
        {
            newPlan.setKey(plan.getKey());
        }

        return rc;
    }

    /**
     * Adds an event action plan
     * @param plan the added event action plan
     * @return the new plan key
     * @exception DataStoreException on data store access error
     */
    public static long addPlan(TWGEventActionPlanStore plan)
        throws DataStoreException
    {
        plan.setKey(0);
        byte[] data = plan.toIntelByteBuffer().GetBuffer();
        long key = file.add(data, data.length);
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.addPlan(), key = " + key);
        }
        plan.setKey(key);
        subscribeGroups(key, plan.getIds(EXTENDED_GROUP));
        table.InsertObject(key, plan);
        GlobalUniqueID uid = plan.getUniqueId();
        if (uid != null)
        {
            uidTable.put(uid, new Long(key));
        }
        if (!listeners.isEmpty())
        {
            notifyAddPlan(plan);
        }
        return key;
    }

    /**
     * Replaces an event action plan
     * @param newPlan the replacing event action plan
     * @param locale the locale of the gui invocation (null if system plan)
     * @param mode bit flag to indicate special processing
     * @return the return code
     * @exception DataStoreException on data store access error
     */
    public static long replacePlan(
        TWGEventActionPlan newPlan,
        Locale locale,
        int mode)
            throws DataStoreException
    {
        TWGEventActionPlanStore plan = new TWGEventActionPlanStore(newPlan);
        return replacePlan(plan, locale, mode);
    }

    /**
     * Replaces an event action plan
     * @param newPlan the replacing event action plan (may be modified by manager)
     * @param locale the locale of the gui invocation (null if system plan)
     * @param mode bit flag to indicate special processing
     * @return the return code
     * @exception DataStoreException on data store access error
     */
    public static long replacePlan(
        TWGEventActionPlanStore newPlan,
        Locale locale,
        int mode)
            throws DataStoreException
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.replacePlan(), key = " + newPlan.getKey());
        }
        long key = newPlan.getKey();
        TWGEventActionPlanStore plan = (TWGEventActionPlanStore)table.FindObject(key);
        if (plan == null)
        {
            // plan not found
            return 0x01001;
        }
        else if (locale != null && findDuplicateName(newPlan.getName(locale), key, locale))
        {
            // duplicate name
            return 0x0101;
        }
        else if ((mode & REGULAR_GROUP) != REGULAR_GROUP && plan.isReferenced())
        {
            // plan is referenced by remote system
            return 0x0105;
        }
        else
        {
            // update the stamp for changes from the gui
            if (locale != null)
            {
                newPlan.updateStamp();
            }

            // update group subscriptions
            LongValueSet ids = LongValueSet.Difference(newPlan.getIds(EXTENDED_GROUP), plan.getIds(EXTENDED_GROUP));
            if (ids.Length() > 0)
            {
                subscribeGroups(key, ids);
            }
            ids = LongValueSet.Difference(plan.getIds(EXTENDED_GROUP), newPlan.getIds(EXTENDED_GROUP));
            if (ids.Length() > 0)
            {
                unsubscribeGroups(key, ids);
            }

            // check if there is a name change
            String newName = null;
            if ((locale != null && !newPlan.getName().equals(plan.getName(locale))) || (locale == null && !newPlan.getName().equals(plan.getName())))
            {
                newName = newPlan.getName();
            }

            // keep the bundle-based name if the localized name is unchanged,
            // otherwise a renamed plan is no longer the default plan
            if (locale != null && newPlan.getBundleName() == null && plan.getBundleName() != null)
            {
                if (newPlan.getName().equals(plan.getName(locale)))
                {
                    newPlan.setName(plan.getName());
                    newPlan.setBundleName(plan.getBundleName());
                }
                else if (newPlan.isDefault())
                {
                    newPlan.setDefaultFlag(false);
                }
            }

            if (newPlan.getUseList().Count() == 0 && plan.getUseList().Count() > 0)
            {
                newPlan.setUseList(plan.getUseList());
            }
            plan = newPlan;
            table.InsertObject(key, plan);
            updateFile(plan, NOT_DELETE);

            // update managed task title if name change
            if (newName != null)
            {
                ServiceNode remoteTaskMgrSvcNode = null;

                try
                {
                    remoteTaskMgrSvcNode = new ServiceNode();
                    if (remoteTaskMgrSvcNode != null)
                    {
                        String taskstring = "Tivoli|Eventmgr|TWGEventPlanMgmt|" + String.valueOf(key);
                        long toid = TWGRemoteTaskManager.getToid(remoteTaskMgrSvcNode, taskstring);
                        if (toid != -1)
                        {
                            TWGRemoteTaskManager.setTaskTitle(remoteTaskMgrSvcNode, toid, newName);
                        }

                        remoteTaskMgrSvcNode.Close();
                    }
                }
                catch (ServiceNodeException e)
                {
                    if (TWGRas.isTraceALERTS)
                    {
                        TWGRas.debug(128L, "TWGEventActionPlanManager.replacePlan(): exception!", e);
                    }
                    closeServiceNode(remoteTaskMgrSvcNode);
                }

                remoteTaskMgrSvcNode = null;
            }

            if (!listeners.isEmpty())
            {
                notifyReplacePlan(plan);
            }
        }
        return 0;
    }

    /**
     * Deletes any distributed event action plans
     */
    static void deleteDistributedPlans()
    {
        Object[] objects = table.GetAllObjects();
        for (int i = 0; i < objects.length; i++)
        {
            TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objects[i];
            if (plan.getUseList().Count() > 0)
            {
                // clear the use list
                plan.emptyUseList();

                // delete event plan because no other remote source uses it.
                try
                {
                    deletePlan(plan.getKey(), 1);
                }
                catch (DataStoreException e)
                {
                    if (TWGRas.isTraceALERTS)
                    {
                        TWGRas.debug(128L, "TWGEventActionPlanManager: unable to delete plan, name = " + plan.getName());
                    }
                }
            }
        }
    }

    /**
     * Deletes any distributed event action plans based on a server UID
     * @param serverId the identifier of the other server
     * @param objectId the object identifier of the other server
     * @param updateIds the unique identifiers of the updated plans
     */
    static void deleteDistributedPlans(
        long serverId,
        long objectId,
        GlobalUniqueID[] updateIds)
    {
        LongValueSet updateKeys = null;
        if (updateIds != null)
        {
            int cnt = 0;
            long[] keys = new long[updateIds.length];
            for (int i = 0; i < updateIds.length; i++)
            {
                Long aKey = (Long)uidTable.get(updateIds[i]);
                if (aKey != null)
                {
                    keys[cnt++] = aKey.longValue();
                }
            }
            if (cnt > 0)
            {
                updateKeys = new LongValueSet(keys, 0, cnt);
            }
        }
        Object[] objects = table.GetAllObjects();
        for (int i = 0; i < objects.length; i++)
        {
            TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objects[i];
            if (!plan.isDeleted() && (updateKeys == null || updateKeys.Find(plan.getKey()) == -1) &&
                plan.removeUser(serverId, objectId) && plan.getUseList().Count() == 0)
            {
                try
                {
                    deletePlan(plan.getKey(), 1);
                }
                catch (DataStoreException e)
                {
                    if (TWGRas.isTraceALERTS)
                    {
                        TWGRas.debug(128L, "TWGEventActionPlanManager: unable to delete plan, name = " + plan.getName());
                    }
                }
            }
        }
    }

    /**
     * Set the enable attribute of an event action plan
     * @param key the key of the enabled event action plan
     * @param flag true to enable, false to disable
     * @exception DataStoreException on data store access error
     */
    public static void enablePlan(long key, boolean flag)
        throws DataStoreException
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.enablePlan(), key = " + key);
        }
        TWGEventActionPlanStore plan = (TWGEventActionPlanStore)table.FindObject(key);
        if (plan == null)
        {
            // plan not found
            return;
        }
        else if (plan.isDeleted())
        {
            // plan is deleted
            return;
        }
        else
        {
            // update enabled flag
            plan.setEnabledFlag(flag);
            byte[] data = plan.toIntelByteBuffer().GetBuffer();
            file.update(plan.getKey(), data, data.length);
        }
    }

    /**
     * Gets the distribution identifiers from an event Action Plan
     * @param plankey the key of the event action plan
     * @return the distribution identifiers
     */
    public static LongValueSet getIds(long plankey)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.getIds(), key = " + plankey);
        }
        TWGEventActionPlanStore plan = (TWGEventActionPlanStore)table.FindObject(plankey);
        if (plan == null)
        {
            // plan not found
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug (128L, "TWGEventActionPlanManager.getIds(), plan is null." );
            }
            return null;
        }
        if (plan.isDeleted ())
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug (128L, "TWGEventActionPlanManager.getIds(), plan is deleted." );
            }
            // plan is deleted
            return null;
        }
        LongValueSet  lvs = new LongValueSet ();
        LongValueSet lvsm = plan.getIds (EXTENDED_MO);
        LongValueSet lvsg = plan.getIds (EXTENDED_GROUP);
        if (lvsg != null)
            lvs.InsertSet (lvsg);
        if (lvsm != null)
            lvs.InsertSet (lvsm);
        return lvs;
    }

    /**
     * Deletes an event action plan
     * @param key the key of the deleted event action plan
     * @param mode bit flag indicating special processing
     * @return the return code
     * @exception DataStoreException on data store access error
     */
    public static long deletePlan(long key, int mode)
        throws DataStoreException
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.deletePlan(), key = " + key);
        }
        TWGEventActionPlanStore plan = (TWGEventActionPlanStore)table.FindObject(key);
        if (plan == null)
        {
            // plan not found
            return 0x01001;
        }
        else if (plan.isDeleted())
        {
            // plan already deleted
            return 0;
        }
        else if ((mode & REGULAR_GROUP) != REGULAR_GROUP && plan.isReferenced())
        {
            // plan is referenced by remote system
            return 0x0105;
        }
        else
        {
            // unreference plan
            plan.emptyUseList();

            // unsubscribe from groups
            unsubscribeGroups(key, plan.getIds(EXTENDED_GROUP));

            // delete plan from Storage Object
            updateFile(plan, DELETE);

            // delete unique identifier in memory
            GlobalUniqueID uid = plan.getUniqueId();
            if (uid != null)
            {
                uidTable.remove(uid);
            }

            // delete corresponding managed task
            ServiceNode remoteTaskMgrSvcNode = null;

            try
            {
                remoteTaskMgrSvcNode = new ServiceNode();

                if (remoteTaskMgrSvcNode != null)
                {
                    String taskstring = "Tivoli|Eventmgr|TWGEventPlanMgmt|" + String.valueOf(key);
                    TWGRemoteTaskManager.deleteTask(remoteTaskMgrSvcNode, taskstring);
                    remoteTaskMgrSvcNode.Close();
                }
            }
            catch (ServiceNodeException e)
            {
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.debug(128L, "TWGEventActionPlanManager.deletePlan(): exception!", e);
                }
                closeServiceNode(remoteTaskMgrSvcNode);
            }

            remoteTaskMgrSvcNode = null;

            if (!listeners.isEmpty())
            {
                notifyDeletePlan(key);
            }
        }
        return 0;
    }

    /**
     * Adds managed objects to an event action plan
     * @param planKey the key of the modified event action plan
     * @param idSets the set of identifiers to add
     * @return the return code
     * @exception DataStoreException on data store access error
     */
    public static long addObjectsToPlan(long planKey, IntKeyTable idSets)
        throws DataStoreException
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.addObjectsToPlan(), key = " + planKey);
        }
        TWGEventActionPlanStore plan = (TWGEventActionPlanStore)table.FindObject(planKey);
        if (plan == null)
        {
            // plan not found
            return 0x01001;
        }
        else
        {
            IntKeyTable addedIdSets = new IntKeyTable();
            IntKeyTable deletedIdSets = new IntKeyTable();
            // add identifiers to corresponding plan sets
            int[] types = idSets.GetAllKeys();
            for (int i = 0; i < types.length; i++)
            {
                int otherType = -1;
                switch (types[i])
                {
                case REGULAR_GROUP:
                    otherType = EXTENDED_GROUP;
                    break;
                case REGULAR_MO:
                    otherType = EXTENDED_MO;
                    break;
                case EXTENDED_GROUP:
                    otherType = REGULAR_GROUP;
                    break;
                case EXTENDED_MO:
                    otherType = REGULAR_MO;
                    break;
                }
                if (otherType == -1)
                {
                    idSets.RemoveObject(types[i]);
                    break;
                }

                // delete duplicates
                LongValueSet idsToAdd = (LongValueSet)idSets.FindObject(types[i]);
                LongValueSet idsInPlan = plan.getIds(types[i]);

                if (idsInPlan != null)
                {
                    LongValueSet duplicates = new LongValueSet();
                    LongValueSet idsToDelete = new LongValueSet();
                    long[] ids = idsToAdd.GetValues();
                    for (int j = 0; j < ids.length; j++)
                    {
                        if (TWGRas.isTraceALERTS)
                        {
                            TWGRas.debug(128L, "TWGEventActionPlanManager.addObjectsToPlan(), mo id = " + ids[j]);
                        }
                        if (!idsInPlan.InsertValue(ids[j]))
                        {
                            duplicates.InsertValue(ids[j]);
                        }
                        else
                        {
                            if (types[i] == EXTENDED_GROUP)
                            {
                                subscribeGroup(planKey, ids[j]);
                            }
                            // delete complementary type
                            if (plan.getIds(otherType).RemoveValue(ids[j]))
                            {
                                if (otherType == EXTENDED_GROUP)
                                {
                                    unsubscribeGroup(planKey, ids[j]);
                                }
                                idsToDelete.InsertValue(ids[j]);
                            }
                        }
                    }
                    if (duplicates.Length() > 0)
                    {
                        idSets.InsertObject(types[i], duplicates);
                        idsToAdd.DifferenceSet(duplicates);
                    }
                    else
                    {
                        idSets.RemoveObject(types[i]);
                    }
                    if (idsToAdd.Length() > 0)
                    {
                        addedIdSets.InsertObject(types[i], idsToAdd);
                    }
                    if (idsToDelete.Length() > 0)
                    {
                        deletedIdSets.InsertObject(otherType, idsToDelete);
                    }

                }
            }

            // update plan on storage object
            updateFile(plan, NOT_DELETE);

            if (!listeners.isEmpty() && addedIdSets.Count() > 0)
            {
                notifyAddObjects(planKey, addedIdSets, deletedIdSets);
            }

            return (idSets.Count() > 0) ? 0x106 : 0;
        }
    }

    /**
     * Deletes managed objects from an event action plan
     * @param planKey the key of the modified event action plan
     * @param idSets the set of identifiers to delete
     * @return the return code
     * @exception DataStoreException on data store access error
     */
    public static long deleteObjectsFromPlan(long planKey, IntKeyTable idSets)
        throws DataStoreException
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.deleteObjectsFromPlan(), key = " + planKey);
        }
        TWGEventActionPlanStore plan = (TWGEventActionPlanStore)table.FindObject(planKey);
        if (plan == null)
        {
            // plan not found
            return 0x01001;
        }
        else
        {
            IntKeyTable deletedIdSets = new IntKeyTable();
            // remove identifiers from corresponding plan sets
            int[] types = idSets.GetAllKeys();
            for (int i = 0; i < types.length; i++)
            {
                LongValueSet idsToDelete = (LongValueSet)idSets.FindObject(types[i]);
                LongValueSet idsInPlan = plan.getIds(types[i]);
                if (idsInPlan != null)
                {
                    idsInPlan.DifferenceSet(idsToDelete);
                    if (types[i] == EXTENDED_GROUP)
                    {
                        unsubscribeGroups(planKey, idsToDelete);
                    }
                    if (idsToDelete.Length() > 0)
                    {
                        deletedIdSets.InsertObject(types[i], idsToDelete);
                    }

                }
            }

            // update plan on storage object
            updateFile(plan, NOT_DELETE);

            if (!listeners.isEmpty() && deletedIdSets.Count() > 0)
            {
                notifyDeleteObjects(planKey, deletedIdSets);
            }
        }
        return 0;
    }

    /**
     * Subscribes to group changes
     * @param planKey the key of the plan for which to monitor
     * @param extendedGroupIds the group identifiers to monitor for changes
     */
    private static void subscribeGroups(long planKey, LongValueSet extendedGroupIds)
    {
        long[] groupIds = extendedGroupIds.GetValues();
        for (int i = 0; i < groupIds.length; i++)
        {
            subscribeGroup(planKey, groupIds[i]);
        }
    }

    /**
     * Subscribes to group change
     * @param planKey the key of the plan for which to monitor
     * @param groupId the group identifier to monitor for changes
     */
    private static void subscribeGroup(long planKey, long groupId)
    {
        LongValueSet planKeys = (LongValueSet)watchedGroups.FindObject(groupId);
        if (planKeys != null)
        {
            planKeys.InsertValue(planKey);
        }
        else
        {
            long[] keys = new long[1];
            keys[0] = planKey;
            planKeys = new LongValueSet(keys, 0, keys.length);
            watchedGroups.InsertObject(groupId, planKeys);
            TWGEventGroupManager.subscribe(groupId);
        }
    }

    /**
     * Unsubscribes from membership change for all groups
     * @param planKey the plan key of the monitoring plan
     * @param extendedGroupIds the group identifiers to unmonitor
     */
    private static void unsubscribeGroups(long planKey, LongValueSet extendedGroupIds)
    {
        long[] groupIds = extendedGroupIds.GetValues();
        for (int i = 0; i < groupIds.length; i++)
        {
            unsubscribeGroup(planKey, groupIds[i]);
        }
    }

    /**
     * Unsubscribes from membership change for one group
     * @param planKey the plan key of the monitoring plan
     * @param groupId the group identifier to unmonitor
     */
    private static void unsubscribeGroup(long planKey, long groupId)
    {
        LongValueSet planKeys = (LongValueSet)watchedGroups.FindObject(groupId);
        if (planKeys != null)
        {
            planKeys.RemoveValue(planKey);
            if (planKeys.Length() == 0)
            {
                watchedGroups.RemoveObject(groupId);
                TWGEventGroupManager.unsubscribe(groupId);
            }
        }
    }

    /**
     * Deletes all event plan groups for the deleted event group
     * @param groupId the deleted group identifier
     */
    public static void deleteExtendedGroup(long groupId)
    {
        LongValueSet planKeys = (LongValueSet)watchedGroups.FindObject(groupId);
        if (planKeys != null)
        {
            long[] keys = planKeys.GetValues();
            for (int i = 0; i < keys.length; i++)
            {
                TWGEventActionPlanStore plan = (TWGEventActionPlanStore)table.FindObject(keys[i]);
                if (plan != null && plan.getIds(EXTENDED_GROUP).RemoveValue(groupId))
                {
                    try
                    {
                        updateFile(plan, plan.isDeleted());
                    }
                    catch (DataStoreException e)
                    {
                        if (TWGRas.isTraceALERTS)
                        {
                            TWGRas.debug(128L, "TWGEventActionPlanManager.deleteExtendedGroup(): exception!", e);
                        }
                    }
                }
            }
            watchedGroups.RemoveObject(groupId);
        }
    }

    /**
     * Searches for a duplicate name
     * @param name the name to search for
     * @param ignoreKey a key to ignore in the search
     * @param locale the locale for evaluating the name
     * @return true if a duplicate name was found
     */
    public static boolean findDuplicateName(String name, long ignoreKey, Locale locale)
    {
        Object[] objects = table.GetAllObjects();
        for (int i = 0; i < objects.length; i++)
        {
            TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objects[i];
            if (!plan.isDeleted() && plan.getKey() != ignoreKey && plan.getName(locale).equalsIgnoreCase(name))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches for a duplicate name
     * @param name the name to search for
     * @param ignoreId a unique id to ignore in the search
     * @param locale the locale for evaluating the name
     * @return true if a duplicate name was found
     */
    public static boolean findDuplicateName(String name, GlobalUniqueID ignoreId, Locale locale)
    {
        Object[] objects = table.GetAllObjects();
        for (int i = 0; i < objects.length; i++)
        {
            TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objects[i];
            if (!plan.isDeleted() && !plan.getUniqueId().equals(ignoreId) &&
                plan.getName(locale).equalsIgnoreCase(name))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches for a filter reference
     * @param filterKey the filter key to search for
     */
    public static boolean findFilterReference(long filterKey)
    {
        Object[] objects = table.GetAllObjects();
        for (int i = 0; i < objects.length; i++)
        {
            TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objects[i];
            if (!plan.isDeleted())
            {
                TWGEventActionStore[] eventActions = plan.getEventActionStore();
                for (int j = 0; j < eventActions.length; j++)
                {
                    if (filterKey == eventActions[j].getFilterKey())
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Searches for a local owned filter reference
     * @param filterKey the filter key to search for
     */
    public static boolean findLocalOwnedFilterReference(long filterKey)
    {
        Object[] objects = table.GetAllObjects();
        for (int i = 0; i < objects.length; i++)
        {
            TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objects[i];
            if (!plan.isDeleted() && plan.getUseList().Count() == 0)
            {
                TWGEventActionStore[] eventActions = plan.getEventActionStore();
                for (int j = 0; j < eventActions.length; j++)
                {
                    if (filterKey == eventActions[j].getFilterKey())
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Searches for an action reference
     * @param actionKey the action key to search for
     */
    public static boolean findActionReference(long actionKey)
    {
        Object[] objects = table.GetAllObjects();
        for (int i = 0; i < objects.length; i++)
        {
            TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objects[i];
            if (!plan.isDeleted())
            {
                TWGEventActionStore[] eventActions = plan.getEventActionStore();
                for (int j = 0; j < eventActions.length; j++)
                {
                    long[] actionKeys = eventActions[j].getActionKeys();
                    for (int k = 0; k < actionKeys.length; k++)
                    {
                        if (actionKey == actionKeys[k])
                        {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Searches for a local owned action reference
     * @param actionKey the action key to search for
     */
    public static boolean findLocalOwnedActionReference(long actionKey)
    {
        Object[] objects = table.GetAllObjects();
        for (int i = 0; i < objects.length; i++)
        {
            TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objects[i];
            if (!plan.isDeleted() && plan.getUseList().Count() == 0)
            {
                TWGEventActionStore[] eventActions = plan.getEventActionStore();
                for (int j = 0; j < eventActions.length; j++)
                {
                    long[] actionKeys = eventActions[j].getActionKeys();
                    for (int k = 0; k < actionKeys.length; k++)
                    {
                        if (actionKey == actionKeys[k])
                        {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Processes an incoming event against all the applied event action plans
     * @param event The incoming event
     */
    public static void
        processEvent (TWGBaseEvent event)
    {
        Object[] objects = table.GetAllObjects();
        LongKeyTable filters = new LongKeyTable();
        LongKeyTable actions = new LongKeyTable();
        long allSystemsGroupId = TWGEventGroupManager.getAllSystemsGroupId();

        long eventGroupId = event.getGroupId();
        long eventMOId = event.getManagedObjectId();

        boolean  noActionExceptLog = false;

        // Check the 'Suspend Event Actions' flag on this ME, when we set in mode,
        // no action would be taken except log this event in case of maintenance mode.
        List<Long> oidList = new ArrayList<Long>(1);
        oidList.add(eventMOId);
        List<IManageableElement> meList = USMSManageableElementService.getInstance().getByID(oidList);
        if (meList.size() > 0)
        {
            Property inModeProperty = meList.get(0).getProperty("SuspendEventActions", null);
            if (inModeProperty != null && inModeProperty.getValueObject() != null)
            {
                boolean inMode = ((Boolean)inModeProperty.getValueObject()).booleanValue();
                if (inMode)
                    noActionExceptLog = true;
            }//end if(inModeProperty != null && ...)
        
        }//end if(meList.size() > 0)
        if (noActionExceptLog == false)
        {
          TWGRas.debug (128L, "EAP_TRACE      TWGEventActoinPlanManager processEvent : noActionExceptLog is false.");
          // read event's flags, check if we need to process this event.
          int  tmpInt = event.getFlags ();
          TWGRas.debug (128L, "EAP_TRACE      TWGEventActoinPlanManager processEvent : flags from event : " + tmpInt);

          if ((tmpInt & 0x100) == 0x100)
          {
             noActionExceptLog = true;
             TWGRas.debug (128L, "EAP_TRACE      TWGEventActoinPlanManager processEvent : set noActionExceptLog, ONLY store this event using Default EAP and not process through other EAPs.");
          }//end if((tmpInt & 0x100) ....)
        }//end if (noActionExceptLog == false)

        for (int i = 0; i < objects.length; i++)
        {
            TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objects[i];
            if (noActionExceptLog && !plan.getName().equals(TWGEventActionPlanManager.DEFAULT_PLAN_LOG_ALL_EVENTS))
            {
              // only the default plan logs the event
              continue;
            }

            if (!plan.isDeleted() && !plan.isDistributed())
            {
                if (!plan.isEnabled())
                {
                    TWGRas.debug(128L, "EAP_TRACE      enable check for plan '" + plan.getName()+ "' Result : Disabled");
                }
                else
                {
                    TWGRas.debug(128L, "EAP_TRACE      enable check for plan '" + plan.getName()+ "' Result : Enabled");

                    boolean match = false;
                    boolean groupmatch = false;

                    // check if the event matches the plan i.e. is the event a
                    // member of the monitor group/managed objects.

                    // also match the All group that the default plan was created with
                    match = plan.matchId(EXTENDED_GROUP, allSystemsGroupId);
                    if (!match)
                    {
                        match = plan.matchId(EXTENDED_GROUP, newallgroupid);
                    }

                    if (!match && eventGroupId != 0)
                    {
                        match = plan.matchId(REGULAR_GROUP, allSystemsGroupId);
                    }

                    if (match && TWGRas.isTraceALERTS)
                    {
                        TWGRas.debug(128L, "EAP_TRACE      object match for plan '" + plan.getName() + "' GROUP matched allSystemsGroupId");
                    }
                    groupmatch = match;

                    if (!match)
                    {
                        if (eventGroupId != 0)
                        {
                            match = plan.matchId(REGULAR_GROUP, eventGroupId);
                            if (!match)
                            {
                                match = plan.matchId(EXTENDED_GROUP, eventGroupId);
                            }
                            if (match && TWGRas.isTraceALERTS)
                            {
                                TWGRas.debug(128L, "EAP_TRACE      object match for plan '" + plan.getName() + "' GROUP matched eventGroupId=" + eventGroupId);
                            }
                            if (!match)
                            {
                                match = plan.matchId(EXTENDED_MO, eventMOId);
                            }
                            groupmatch = match;
                        }
                        else
                        {
                            match = plan.matchId(REGULAR_MO, eventMOId);
                            if (!match)
                            {
                                match = plan.matchId(EXTENDED_MO, eventMOId);
                            }
                            if (!match)
                            {
                                long[] groupIds = plan.getIds(EXTENDED_GROUP).GetValues();
                                for (int j = 0; j < groupIds.length && !match; j++)
                                {
                                    match = TWGEventGroupManager.isMemberOfGroup(groupIds[j], eventMOId);
                                    if (match && TWGRas.isTraceALERTS)
                                    {
                                        TWGRas.debug(128L, "EAP_TRACE      object match for plan '" + plan.getName() + "' eventMOId=" + eventMOId + " isMemberOfGroup=" + groupIds[j]);
                                    }
                                }
                            }
                        }
                    }
                    if (eventMOId != 0 && !groupmatch)
                    {
                        match = plan.matchId(REGULAR_MO, eventMOId);
                        if (!match)
                        {
                            match = plan.matchId(EXTENDED_MO, eventMOId);
                        }
                        if (!match)
                        {
                            long[] groupIds = plan.getIds(EXTENDED_GROUP).GetValues();
                            for (int j = 0; j < groupIds.length && !match; j++)
                            {
                                match = TWGEventGroupManager.isMemberOfGroup(groupIds[j], eventMOId);
                                if (match && TWGRas.isTraceALERTS)
                                {
                                    TWGRas.debug(128L, "EAP_TRACE      object match for plan '" + plan.getName() + "' eventMOId=" + eventMOId + " isMemberOfGroup=" + groupIds[j]);
                                }
                            }
                        }
                    }
                    if (match)
                    {
                        if (TWGRas.isTraceALERTS)
                        {
                            TWGRas.debug(128L, "EAP_TRACE      action plan '" + plan.getName() + "' is a match for the event.");
                        }

                        TWGEventActionStore[] eventActions = plan.getEventActionStore();

                        for (int j = 0; j < eventActions.length; j++)
                        {
                            long filterKey = eventActions[j].getFilterKey();

                            boolean runAction;
                            
                            Boolean result = (Boolean)filters.FindObject(filterKey);
                            if (result == null)
                            {
                                runAction = TWGEventFilterManager.matchEvent(filterKey, event);
                                filters.InsertObject(filterKey, new Boolean(runAction));
                            }
                            else
                            {
                                runAction = result.booleanValue();
                                if (TWGRas.isTraceALERTS)
                                {
                                    TWGRas.debug(128L, "EAP_TRACE      filter " + (runAction?"":"did NOT ") + "match: key = " + filterKey);
                                }
                            }

                            if (runAction && !event.isaFailoverCopy ())
                            {
                                long[] keys = eventActions[j].getActionKeys();
                                if (TWGRas.isTraceALERTS)
                                {
                                    String KeyString = "";
                                    for (int iKey = 0; iKey < keys.length; iKey++)
                                        KeyString = KeyString + keys [iKey] + " ";
                                    TWGRas.debug(128L, "EAP_TRACE      keys added to list of actions: " + KeyString);
                                }
                                for (int k = 0; k < keys.length; k++)
                                {
                                    Vect invocations = (Vect)actions.FindObject(keys[k]);
                                    if (invocations == null)
                                    {
                                        invocations = new Vect();
                                        actions.InsertObject(keys[k], invocations);
                                    }
                                    invocations.addElement(new TWGActionInvocation(plan.getKey(), filterKey));
                                }
                            }
                        }
                    }
                }
            }
        }
        if (actions.Count() > 0)
        {
            long[] keys = actions.GetAllKeys();
            Vect[] invocations = new Vect[keys.length];
            for (int i = 0; i < keys.length; i++)
            {
                invocations[i] = (Vect)actions.FindObject(keys[i]);
            }
            TWGActionManager.runAction(keys, invocations, event);
        }
        else
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "EAP_TRACE      no actions to execute ");
            }
        }
    }

    /**
     * Updates the event action plan file
     * @param plan the updated event action plan
     * @param flag true to delete, false to undelete or update
     * @exception DataStoreException on data store access error
     */
    private static void updateFile(TWGEventActionPlanStore plan, boolean flag)
        throws DataStoreException
    {
        if (plan.isDeleted() && !flag)
        {
            subscribeGroups(plan.getKey(), plan.getIds(EXTENDED_GROUP));
        }
        plan.setDeleteFlag(flag);
        byte[] data = plan.toIntelByteBuffer().GetBuffer();
        file.update(plan.getKey(), data, data.length);
    }

    /**
     * Gets the internal plan objects which are not deleted
     * @return the plan objects
     */
    private static TWGEventActionPlanStore[] getUndeletedPlans()
    {
        Object[] objects = table.GetAllObjects();
        TWGEventActionPlanStore[] temp = new TWGEventActionPlanStore[objects.length];
        int cnt = 0;
        for (int i = 0, j = 0; i < objects.length; i++)
        {
            TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objects[i];
            if (plan.isDeleted())
            {
                cnt++;
            }
            else
            {
                temp[j++] = plan;
            }
        }
        TWGEventActionPlanStore[] plans;
        if (cnt == 0)
        {
            plans = temp;
        }
        else
        {
            plans = new TWGEventActionPlanStore[temp.length - cnt];
            for (int i = 0; i < plans.length; i++)
            {
                plans[i] = temp[i];
            }
        }
        return plans;
    }

    /**
     * Deletes filter references from the event action plan
     * @param deletedFilterKey the deleted filter key
     */
    static void deleteFilter(long deletedFilterKey)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.deleteFilter(), deleted filter key = " + deletedFilterKey);
        }
        Object[] objects = table.GetAllObjects();
        Vect replacePlans = new Vect();
        for (int i = 0; i < objects.length; i++)
        {
            boolean changed = false;
            TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objects[i];
            TWGEventActionStore[] eventActions = plan.getEventActionStore();
            int deleted = 0;
            for (int j = 0; j < eventActions.length; j++)
            {
                if (eventActions[j].getFilterKey() == deletedFilterKey)
                {
                    eventActions[j] = null;
                    deleted++;
                }
            }
            if (deleted > 0)
            {
                TWGEventActionStore[] newEventActions = new TWGEventActionStore[eventActions.length - deleted];
                int index = 0;
                for (int j = 0; j < eventActions.length; j++)
                {
                    if (eventActions[j] != null)
                    {
                        newEventActions[index++] = eventActions[j];
                    }
                }
                plan.setEventActionStore(newEventActions);
                changed = true;
            }
            if (changed)
            {
                plan.updateStamp();
                try
                {
                    updateFile(plan, plan.isDeleted());
                }
                catch (DataStoreException e)
                {
                    if (TWGRas.isTraceALERTS)
                    {
                        TWGRas.debug(128L, "TWGEventActionPlanManager.deleteFilter(): exception!", e);
                    }
                }
                if (!plan.isDeleted())
                {
                    replacePlans.addElement(plan);
                }
            }
        }
        if (!listeners.isEmpty())
        {
            for (int i = 0; i < replacePlans.size(); i++)
            {
                notifyReplacePlan((TWGEventActionPlanStore)replacePlans.elementAt(i));
            }
        }
    }

    /**
     * Deletes action references from the event action plan
     * @param deletedActionKey the deleted action key
     */
    static void deleteAction(long deletedActionKey)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.deleteAction(), deleted action key = " + deletedActionKey);
        }
        Object[] objects = table.GetAllObjects();
        Vect replacePlans = new Vect();
        for (int i = 0; i < objects.length; i++)
        {
            boolean changed = false;
            TWGEventActionPlanStore plan = (TWGEventActionPlanStore)objects[i];
            TWGEventActionStore[] eventActions = plan.getEventActionStore();
            for (int j = 0; j < eventActions.length; j++)
            {
                long[] actionKeys = eventActions[j].getActionKeys();
                int deleted = 0;
                for (int k = 0; k < actionKeys.length; k++)
                {
                    if (actionKeys[k] == deletedActionKey)
                    {
                        actionKeys[k] = 0;
                        deleted++;
                    }
                }
                if (deleted > 0)
                {
                    long[] newActionKeys = new long[actionKeys.length - deleted];
                    int index = 0;
                    for (int k = 0; k < actionKeys.length; k++)
                    {
                        if (actionKeys[k] != 0)
                        {
                            newActionKeys[index++] = actionKeys[k];
                        }
                    }
                    eventActions[j].setActionKeys(newActionKeys);
                    changed = true;
                }
            }
            if (changed)
            {
                plan.updateStamp();
                try
                {
                    updateFile(plan, plan.isDeleted());
                }
                catch (DataStoreException e)
                {
                    if (TWGRas.isTraceALERTS)
                    {
                        TWGRas.debug(128L, "TWGEventActionPlanManager.deleteAction(): exception!", e);
                    }
                }
                if (!plan.isDeleted())
                {
                    replacePlans.addElement(plan);
                }
            }
        }
        if (!listeners.isEmpty())
        {
            for (int i = 0; i < replacePlans.size(); i++)
            {
                notifyReplacePlan((TWGEventActionPlanStore)replacePlans.elementAt(i));
            }
        }
    }
    
    /**
     * Handles a manageable element creation notification.
     */
    public void manageableElementCreated(ManageableElementEvent event)
    {

    }
    
    /**
     * Handles a manageable element deletion notification. Removes the deleted
     * element from the group and managed object sets of all plans.
     */
    public void manageableElementDeleted(ManageableElementEvent event)
    {

        if (event.getEventType() == ManageableElementEvent.EventType.DELETED_EVENT)
        {
            long[] planKeys = table.GetAllKeys();
            // The trigger key
            long  delTrgKey = ((IManageableElement)event.getSource()).getObjectID();
            TWGEventActionPlanStore plan = null;
            for (long planKey : planKeys)
            {
                plan = (TWGEventActionPlanStore)table.FindObject(planKey);
                LongValueSet idsInPlan = null;
                if (watchedGroups.FindObject(delTrgKey) != null && plan.getIds(EXTENDED_GROUP).containsValue(delTrgKey))
                {
                    idsInPlan = plan.getIds(EXTENDED_GROUP);
                    unsubscribeGroup(planKey, delTrgKey);
                }
                else if (plan.getIds(EXTENDED_MO).containsValue(delTrgKey))
                    idsInPlan = plan.getIds(EXTENDED_MO);
                else if (plan.getIds(REGULAR_MO).containsValue(delTrgKey))
                    idsInPlan = plan.getIds(REGULAR_MO);
                
                if (idsInPlan != null && idsInPlan.Length() > 0)
                {
                    if (idsInPlan.RemoveValue(delTrgKey))
                    {
                        plan.setChangeFlag(true);
                        try
                        {
                            updateFile(plan, plan.isDeleted());
                        }
                        catch (DataStoreException e)
                        {
                            if (TWGRas.isTraceALERTS)
                            {
                                TWGRas.debug(128L,
                                             "TWGEventActionPlanManager.manageableElementDeleted(): unable to update file");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles a manageable element properties changed notification.
     */
    public void  manageableElementPropertiesChanged(ManageableElementEvent event)
    {
    }

    /**
     * Gets a criteria for groups and all resources and relationships
     */
    private static ResourceCollectionCriteria getCriteria()
    {
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria (new ResourceListCriteria ("Group"));
            
        ResourceListCriteria resLC = new ResourceListCriteria(null, null, null);
        rcc.addResourceListCriteria(resLC);

        RelationshipListCriteria relLC = new RelationshipListCriteria();
        rcc.addRelationshipListCriteria(relLC);

        return rcc;
    }

    /**
     * This class enumerates the event action plans during initialization
     */
    private static class EnumerateAllPlans implements DataStoreEnumeration
    {
        private LongKeyTable plans;
        private LongValueSet currentFilterKeys;
        private LongValueSet currentActionKeys;
        private LongValueSet currentGroupIds;
        private LongValueSet currentMObjIds;
        private LongValueSet deleteKeys = new LongValueSet();
        private String planNoBundle = DEFAULT_PLAN_LOG_ALL_EVENTS;
        /**
         * Constructor
         * @param table the table to return plan objects in
         */
        public EnumerateAllPlans(LongKeyTable table)
        {
            plans = table;
            // get current filter keys and action keys
            long[] keys = TWGEventFilterManager.getAllKeys();
            currentFilterKeys = new LongValueSet(keys, 0, keys.length);
            keys = TWGActionManager.getAllKeys();
            currentActionKeys = new LongValueSet(keys, 0, keys.length);

            currentGroupIds = TWGEventGroupManager.getInitGroupIds();
            currentMObjIds = TWGEventGroupManager.getInitManagedObjectIds();
        }
        /**
         * Adds a plan record
         * @param key the plan key from the plan file
         * @param data the plan data from the plan file
         * @param length the trusted length of the plan data from the plan file
         */
        public void element(long key, byte[] data, int length)
        {
            if (key > RESERVED_PLAN_SLOTS)
            {
                TWGEventActionPlanStore plan = new TWGEventActionPlanStore(new IntelByteBuffer(data));
                boolean added = false;
                // don't bring deleted plans
                if (plan.isDeleted())
                {
                    deleteKeys.InsertValue(key);
                }
                else
                {
                    // split a plan that contains more than one filter
                    // into one plan per filter
                    TWGEventActionStore[] eventFilterActions = plan.getEventActionStore();
                    if (eventFilterActions.length > 1)
                    {
                        HashSet filterset = new HashSet();
                        for (int i = 0; i < eventFilterActions.length; i++)
                        {
                            filterset.add(new Long(eventFilterActions[i].getFilterKey()));
                        }

                        if (filterset.size() > 1)
                        {
                            for (Iterator iter = filterset.iterator(); iter.hasNext();)
                            {
                                Long filterid = (Long)iter.next();
                                TWGEventFilter tmpfilter = TWGEventFilterManager.getFilterObject(filterid.longValue());
                                TWGEventAction newaction = new TWGEventAction(tmpfilter);
                                for (int i = 0; i < eventFilterActions.length; i++)
                                {
                                    if (eventFilterActions[i].getFilterKey() == filterid.longValue())
                                    {
                                        long[] actionkeys = eventFilterActions[i].getActionKeys();
                                        for (int j = 0; j < actionkeys.length; j++)
                                        {
                                            try
                                            {
                                                TWGAction actiontoadd =
                                                    TWGActionManager.getAction(actionkeys[j], Locale.getDefault());
                                                if (actiontoadd != null)
                                                    newaction.addActionHandle(new TWGActionHandle(actiontoadd));
                                            }
                                            catch (DataStoreException dse)
                                            {
                                                TWGRas.error(128L, dse);
                                            }
                                        }
                                    }
                                }

                                Vector action = new Vector();
                                action.add(newaction);
                                TWGEventActionPlan twgeap =
                                    new TWGEventActionPlan(plan.getName() + "_" + tmpfilter.getName(), action);
                                twgeap.setIds(REGULAR_GROUP, plan.getIds(REGULAR_GROUP));
                                twgeap.setIds(EXTENDED_GROUP, plan.getIds(EXTENDED_GROUP));
                                twgeap.setIds(REGULAR_MO, plan.getIds(REGULAR_MO));
                                twgeap.setIds(EXTENDED_MO, plan.getIds(EXTENDED_MO));

                                splitplans.add(twgeap);

                                deleteKeys.InsertValue(key);

                                added = true;
                            }

                        }
                    }

                    if (!added)
                    {
                        addPlan(key, plan);
                    }

                }
            }
        }

        /**
         * Adds a plan
         * @param key the key of the plan
         * @param plan the plan to add
         */
        private void addPlan(long key, TWGEventActionPlanStore plan)
        {
            boolean changed = false;
            TWGEventActionStore[] eventFilterActions = plan.getEventActionStore();

            int deletedFilter = 0;
            for (int i = 0; i < eventFilterActions.length; i++)
            {
                long filterKey = eventFilterActions[i].getFilterKey();
                if (currentFilterKeys.Find(filterKey) == -1)
                {
                    eventFilterActions[i] = null;
                    deletedFilter++;
                }
                else
                {
                    long[] actionKeys = eventFilterActions[i].getActionKeys();
                    int deletedAction = 0;
                    for (int j = 0; j < actionKeys.length; j++)
                    {
                        if (currentActionKeys.Find(actionKeys[j]) == -1)
                        {
                            actionKeys[j] = 0;
                            deletedAction++;
                        }
                    }
                    if (deletedAction > 0)
                    {
                        long[] newActionKeys = new long[actionKeys.length - deletedAction];
                        int index = 0;
                        for (int j = 0; j < actionKeys.length; j++)
                        {
                            if (actionKeys[j] != 0)
                            {
                                newActionKeys[index++] = actionKeys[j];
                            }
                        }
                        eventFilterActions[i].setActionKeys(newActionKeys);
                        changed = true;
                    }
                }
            }
            if (deletedFilter > 0)
            {
                TWGEventActionStore[] newEventActions = new TWGEventActionStore[eventFilterActions.length - deletedFilter];
                int index = 0;
                for (int i = 0; i < eventFilterActions.length; i++)
                {
                    if (eventFilterActions[i] != null)
                    {
                        newEventActions[index++] = eventFilterActions[i];
                    }
                }
                plan.setEventActionStore(newEventActions);
                changed = true;
            }
            if (changed)
            {
                plan.updateStamp();
            }

            // set the bundle of the default plan if it has none
            if (planNoBundle != null && plan.isDefault() && plan.getName().equals(planNoBundle))
            {
                if (plan.getBundleName() == null)
                {
                    plan.setBundleName("com.syrerio.twg.alertmgr.TWGEventServerBundle");
                    changed = true;
                }
                planNoBundle = null;
            }

            if (changed)
            {
                plan.setChangeFlag(true);
            }

            GlobalUniqueID uid = plan.getUniqueId();
            if (uid == null)
            {
                plan.addUniqueId();
                uid = plan.getUniqueId();
                plan.setChangeFlag(true);
            }
            uidTable.put(uid, new Long(key));
            plan.setKey(key);
            plans.InsertObject(key, plan);
        }

        /**
         * Gets the list of keys to delete
         */
        public long[] getDeleteKeys()
        {
            return deleteKeys.GetValues();
        }
    }

    // --- PUBLISHING --------------------------

    /**
     * Callback for returning current list of event action plans
     */
    private static class PlanSubscriber implements TWGEventActionPlanListener, CommandCompleteListener
    {
        private String ipcPath;
        private long cmdCode;
        private TWGEventActionPlanStore[] initPlans;

        PlanSubscriber(String ipcPath, long cmdCode)
        {
            this.ipcPath = ipcPath;
            this.cmdCode = cmdCode;
        }
        TWGEventActionPlanStore[] getInitPlans()
        {
            return initPlans;
        }
        /**
         * Sets the initial list of plans for the subscriber
         * @param plans the initial list of event action plans
         */
        public void addPlans(TWGEventActionPlanStore[] plans)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager$PlanSubscriber.addPlans()");
            }
            initPlans = plans;
        }
        /**
         * Adds a plan to the subscriber list
         * @param plan the plan to add
         */
        public void addPlan(TWGEventActionPlanStore plan)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager$PlanSubscriber.addPlan(), key = " + plan.getKey());
            }
            PlanNotifyCommand cmd = new PlanNotifyCommand(cmdCode, PlanSubscriber.this);
            cmd.SetDestinationAddress(ipcPath);
            cmd.addParmsForAddPlan(plan);
            TWGEventActionPlanManager.sendAsynchCommand(cmd);
        }
        /**
         * Replaces a plan from the subscriber list
         * @param plan the replacement plan
         */
        public void replacePlan(TWGEventActionPlanStore plan)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager$PlanSubscriber.replacePlan(), key = " + plan.getKey());
            }
            PlanNotifyCommand cmd = new PlanNotifyCommand(cmdCode, PlanSubscriber.this);
            cmd.SetDestinationAddress(ipcPath);
            cmd.addParmsForReplacePlan(plan);
            TWGEventActionPlanManager.sendAsynchCommand(cmd);
        }
        /**
         * Deletes a plan from the subscriber list
         * @param key the key of the deleted plan
         */
        public void deletePlan(long key)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager$PlanSubscriber.deletePlan(), key = " + key);
            }
            PlanNotifyCommand cmd = new PlanNotifyCommand(cmdCode, PlanSubscriber.this);
            cmd.SetDestinationAddress(ipcPath);
            cmd.addParmsForDeletePlan(key);
            TWGEventActionPlanManager.sendAsynchCommand(cmd);
        }
        /**
         * Adds an objects to a plan from the subscriber list
         * @param key the key of the modified plan
         * @param idType the type of the modifying identifiers
         * @param ids the modifying identifiers
         */
        public void addObjects(long key, int idType, LongValueSet ids)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager$PlanSubscriber.addObjects(), key = " + key);
            }
            PlanNotifyCommand cmd = new PlanNotifyCommand(cmdCode, PlanSubscriber.this);
            cmd.SetDestinationAddress(ipcPath);
            cmd.addParmsForAddObjects(key, idType, ids);
            TWGEventActionPlanManager.sendAsynchCommand(cmd);
        }
        /**
         * Deletes an object from a plan from the subscriber list
         * @param key the key of the modified plan
         * @param idType the type of the modifying identifiers
         * @param ids the modifying identifiers
         */
        public void deleteObjects(long key, int idType, LongValueSet ids)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager$PlanSubscriber.deleteObjects(), key = " + key);
            }
            PlanNotifyCommand cmd = new PlanNotifyCommand(cmdCode, PlanSubscriber.this);
            cmd.SetDestinationAddress(ipcPath);
            cmd.addParmsForDeleteObjects(key, idType, ids);
            TWGEventActionPlanManager.sendAsynchCommand(cmd);
        }
        /**
         * Handles the command completion of an asynchronous add/replace/delete plan command
         * @param cmd the completing command
         */
        public void CommandComplete(Command cmd)
        {
            if (cmd.ReturnCode() == 0)
            {
                // reset bad command count
                Integer numBadRc = (Integer)numBadCmdRc.get(ipcPath);
                if (numBadRc != null && numBadRc.intValue() != 0)
                {
                    numBadCmdRc.put(ipcPath, new Integer(0));
                }
            }
            else
            {
                // unsubscribe subscriber after MAX_FAILED_NOTIFICATION consecutive failures
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.debug(128L, "TWGEventActionPlanManager$PlanSubscriber.CommandComplete(): notify " +
                        cmd.DestinationAddress() + " rc = " + Long.toHexString(cmd.ReturnCode()));
                }
                Integer numBadRc = (Integer)numBadCmdRc.get(ipcPath);
                if (numBadRc == null)
                {
                    return; // unsubscribed already
                }
                int cnt = numBadRc.intValue() + 1;
                if (cnt < MAX_FAILED_NOTIFICATION)
                {
                    numBadCmdRc.put(ipcPath, new Integer(cnt));
                }
                else
                {
                    if (TWGRas.isTraceALERTS)
                    {
                        TWGRas.debug(128L, "TWGEventActionPlanManager$PlanSubscriber.CommandComplete(): notify " +
                            cmd.DestinationAddress() + " failed " + cnt + " times, removed from subscribers");
                    }
                    unsubscribeFromManager(ipcPath);
                }
            }
        }
    }
    /**
     * Command for notifing event action plan subscribers
     */
    private static class PlanNotifyCommand extends Command
    {
        /**
         * Constructor
         * @param cmdCode code of the notify operation
         * @param listener the subscriber listening for the command completion
         */
        PlanNotifyCommand(long cmdCode, CommandCompleteListener listener)
        {
            super(cmdCode, listener);
        }
        /**
         * Formats an add plan notify command
         * @param plan the plan to send in the notification command
         */
        void addParmsForAddPlan(TWGEventActionPlanStore plan)
        {
            byte[] buf = new byte[4];
            IntelByteBuffer.WriteLONG(buf, 21, 0);
            AttachInputParm(buf);
            AttachInputParm(plan.toIntelByteBuffer().GetBuffer());
        }
        /**
         * Formats a replace plan notify command
         * @param plan the replacement plan to send in the notification command
         */
        void addParmsForReplacePlan(TWGEventActionPlanStore plan)
        {
            byte[] buf = new byte[4];
            IntelByteBuffer.WriteLONG(buf, 22, 0);
            AttachInputParm(buf);
            AttachInputParm(plan.toIntelByteBuffer().GetBuffer());
        }
        /**
         * Formats a delete plan notify command
         * @param key the event action plan key to send in the notification command
         */
        void addParmsForDeletePlan(long key)
        {
            byte[] buf = new byte[4];
            IntelByteBuffer.WriteLONG(buf, 23, 0);
            AttachInputParm(buf);
            buf = new byte[8];
            IntelByteBuffer.WriteLong64(buf, key, 0);
            AttachInputParm(buf);
        }
        /**
         * Formats a add objects notify command
         * @param key the event action plan key to send in the notification command
         * @param idType the type of identifiers to add
         * @param ids the identifiers to add
         */
        void addParmsForAddObjects(long key, int idType, LongValueSet ids)
        {
            byte[] buf = new byte[4];
            IntelByteBuffer.WriteLONG(buf, 24, 0);
            AttachInputParm(buf);
            buf = new byte[8];
            IntelByteBuffer.WriteLong64(buf, key, 0);
            AttachInputParm(buf);
            AttachInputParm(TWGEventActionPlan.idsToCommandParm(idType, ids));
        }
        /**
         * Formats a delete objects notify command
         * @param key the event action plan key to send in the notification command
         * @param idType the type of identifiers to delete
         * @param ids the identifiers to delete
         */
        void addParmsForDeleteObjects(long key, int idType, LongValueSet ids)
        {
            byte[] buf = new byte[4];
            IntelByteBuffer.WriteLONG(buf, 25, 0);
            AttachInputParm(buf);
            buf = new byte[8];
            IntelByteBuffer.WriteLong64(buf, key, 0);
            AttachInputParm(buf);
            AttachInputParm(TWGEventActionPlan.idsToCommandParm(idType, ids));
        }
    }
    /**
     * Sends and asynchronous notification command
     * @param cmd the notification command to send
     */
    private static boolean sendAsynchCommand(Command cmd)
    {
        boolean rc = false;
        try
        {
            TWGEventServer.getServiceNode().SendAsynchCommand(cmd);
            rc = true;
        }
        catch (ServiceNodeClosedException e)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager.sendAsynchCommand(): exception!", e);
            }
        }
        catch (ServiceNodeException e)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager.sendAsynchCommand(): exception!", e);
            }
        }
        catch (InterruptedException e)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager.sendAsynchCommand(): exception!", e);
            }
        }
        return rc;
    }
    /**
     * Subscribes to the event action plans
     * @param ipcPath the path of the notify ipc
     * @param cmdCode the command code of the notify operation
     * @return the initial list of event action plans to notify
     */
    public static TWGEventActionPlanStore[] subscribeToManager(String ipcPath, long cmdCode)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.subscribeToManager(), ipcPath = " + ipcPath);
        }
        PlanSubscriber oldSub = (PlanSubscriber)subscribers.remove(ipcPath);
        if (oldSub != null)
        {
            numBadCmdRc.remove(ipcPath);
            removeTWGEventActionPlanListener(oldSub);
        }
        PlanSubscriber newSub = new PlanSubscriber(ipcPath, cmdCode);
        subscribers.put(ipcPath, newSub);
        numBadCmdRc.put(ipcPath, new Integer(0));
        addTWGEventActionPlanListener(newSub);
        return newSub.getInitPlans();
    }
    /**
     * Add a subscriber to an event action plan
     * @param listener the new subscriber
     */
    public static void addTWGEventActionPlanListener(TWGEventActionPlanListener listener)
    {
        TWGEventActionPlanStore[] plans = getUndeletedPlans();
        TWGEventActionPlanStore[] outPlans = new TWGEventActionPlanStore[plans.length];
        for (int i = 0; i < plans.length; i++)
        {
            // force to empty use list
            outPlans[i] = new TWGEventActionPlanStore(plans[i]);
            outPlans[i].emptyUseList();
        }
        listener.addPlans(outPlans);
        listeners.addElement(listener);
    }
    /**
     * Unubscribes to the event action plans
     * @param ipcPath the path of the notify ipc
     */
    public static void unsubscribeFromManager(String ipcPath)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.unsubscribeFromManager(), ipcPath = " + ipcPath);
        }
        PlanSubscriber oldSub = (PlanSubscriber)subscribers.remove(ipcPath);
        if (oldSub != null)
        {
            numBadCmdRc.remove(ipcPath);
            removeTWGEventActionPlanListener(oldSub);
        }
    }
    /**
     * Removes an event action plan subscriber
     * @param listener the subscriber to remove
     */
    public static void removeTWGEventActionPlanListener(TWGEventActionPlanListener listener)
    {
        listeners.removeElement(listener);
    }
    /**
     * Notifies listeners of plan add
     */
    private static void notifyAddPlan(TWGEventActionPlanStore plan)
    {
        // force to empty use list
        TWGEventActionPlanStore outPlan = new TWGEventActionPlanStore(plan);
        outPlan.emptyUseList();

        // notify plan subscriber
        Enumeration enumeration = listeners.elements();
        while (enumeration.hasMoreElements())
        {
            ((TWGEventActionPlanListener)enumeration.nextElement()).addPlan(
                new TWGEventActionPlanStore(outPlan));
        }
    }
    /**
     * Notifies listeners of plan replace
     */
    private static void notifyReplacePlan(TWGEventActionPlanStore plan)
    {
        // force to empty use list
        TWGEventActionPlanStore outPlan = new TWGEventActionPlanStore(plan);
        outPlan.emptyUseList();

        // notify plan subscriber
        Enumeration enumeration = listeners.elements();
        while (enumeration.hasMoreElements())
        {
            ((TWGEventActionPlanListener)enumeration.nextElement()).replacePlan(
                new TWGEventActionPlanStore(outPlan));
        }
    }
    /**
     * Notifies listeners of plan delete
     */
    private static void notifyDeletePlan(long key)
    {
        // notify plan subscriber
        Enumeration enumeration = listeners.elements();
        while (enumeration.hasMoreElements())
        {
            ((TWGEventActionPlanListener)enumeration.nextElement()).deletePlan(key);
        }
    }
    /**
     * Notifies listeners of objects added
     */
    private static void notifyAddObjects(long key, IntKeyTable addedSets, IntKeyTable deletedSets)
    {
        // notify plan subscriber
        Enumeration enumeration = listeners.elements();
        while (enumeration.hasMoreElements())
        {
            TWGEventActionPlanListener listener = (TWGEventActionPlanListener)enumeration.nextElement();
            // remove the identifiers from the plan that have conflict
            int[] types = deletedSets.GetAllKeys();
            for (int i = 0; i < types.length; i++)
            {
                LongValueSet ids = (LongValueSet)deletedSets.FindObject(types[i]);
                listener.deleteObjects(key, types[i], new LongValueSet(ids));
            }

            types = addedSets.GetAllKeys();
            for (int i = 0; i < types.length; i++)
            {
                LongValueSet ids = (LongValueSet)addedSets.FindObject(types[i]);
                listener.addObjects(key, types[i], new LongValueSet(ids));
            }
        }
    }
    /**
     * Notifies listeners of objects deleted
     */
    private static void notifyDeleteObjects(long key, IntKeyTable deletedSets)
    {
        // notify plan subscriber
        Enumeration enumeration = listeners.elements();
        while (enumeration.hasMoreElements())
        {
            TWGEventActionPlanListener listener = (TWGEventActionPlanListener)enumeration.nextElement();
            int[] types = deletedSets.GetAllKeys();
            for (int i = 0; i < types.length; i++)
            {
                LongValueSet ids = (LongValueSet)deletedSets.FindObject(types[i]);
                listener.deleteObjects(key, types[i], new LongValueSet(ids));
            }
        }
    }

    /**
     * Creates a managed task for the specified plan in the taskmgr
     */
    public static long createTask(long plankey)
    {
        TWGEventActionPlanStore plan = (TWGEventActionPlanStore)table.FindObject(plankey);
        if (plan == null)
        {
            // plan not found
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager.createTask(): unable to find plan, key = " +
                    plankey);
            }
            return 0;
        }
        String hiddenID = plan.getHiddenId();

        long toid = 0;
        ServiceNode remoteTaskMgrSvcNode = null;
        try
        {
            remoteTaskMgrSvcNode = new ServiceNode();
            if (remoteTaskMgrSvcNode != null)
            {
                toid = createTask(plan.getKey(), plan.getName(), plan.getBundleName(), remoteTaskMgrSvcNode,hiddenID);
                remoteTaskMgrSvcNode.Close();
            }
        }
        catch (ServiceNodeException e)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager.createTask(): exception!", e);
            }
            closeServiceNode(remoteTaskMgrSvcNode);
        }

        remoteTaskMgrSvcNode = null;
        return toid;
    }

    /**
     * Closes a task manager service node, ignoring close errors
     * @param node the service node, may be null
     */
    private static void closeServiceNode(ServiceNode node)
    {
        if (node != null)
        {
            try
            {
                node.Close();
            }
            catch (Exception e)
            {
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.debug(128L, "TWGEventActionPlanManager.closeServiceNode(): exception!", e);
                }
            }
        }
    }

    /**
     * Creates a managed task for the specified plan in the taskmgr
     */
    public static long createTask(long plankey, String planname, String bundlename, ServiceNode remoteTaskMgrSvcNode,String hiddenID)
    {
        Properties properties = new Properties();

        properties.put("TaskID", "Tivoli|Eventmgr|TWGEventPlanMgmt|" + String.valueOf(plankey));
        properties.put("Title", planname);
        if (bundlename != null)
        {
            properties.put("ResourceBundle", bundlename);
        }

        TWGEventActionPlanHandle handle = TWGEventActionPlanManager.getPlanHandle(plankey, Locale.getDefault());
        String iconname = "evacpl";

        if (handle.isDistributed())
        {
            iconname = "deap";
        }

        properties.put("Icon.Large", "/com/syrerio/twg/alertmgr/images/" + iconname + "32.gif");
        properties.put("Icon.Large.Selected", "/com/syrerio/twg/alertmgr/images/" + iconname + "32.gif");
        properties.put("Icon.Small", "/com/syrerio/twg/alertmgr/images/" + iconname + "16.gif");
        properties.put("Icon.Small.Selected", "/com/syrerio/twg/alertmgr/images/" + iconname + "16.gif");
        properties.put("Icon.Toolbar", "/com/syrerio/twg/alertmgr/images/" + iconname + "24.gif");
        properties.put("GUI", "class:com.syrerio.twg.alertmgr.TWGEventTaskFrame | parms:TWGEventMgmt-" +
            new Long(plankey).toString());
        properties.put("ServiceNode", "TWGEventServer");

        Object[] msgArg = new Object[1];
        msgArg[0] = new Integer(0);
        properties.put(MessageFormat.format("Client.{0}.Class", msgArg), "com.syrerio.twg.engine.TWGManagedObject");

        if (handle.isDistributed())
        {
            properties.put(MessageFormat.format("Client.{0}.Tasks", msgArg), "NativeMO.TWGServer");
            properties.put(MessageFormat.format("Client.{0}.Bind", msgArg), "Instance");
        }
        else
        {
            properties.put(MessageFormat.format("Client.{0}.Bind", msgArg), "Class.soft");
        }

        properties.put(MessageFormat.format("Subtask.{0}.ID", msgArg), "TWGEventPlan" + String.valueOf(plankey) +
            "Subtask");

        properties.put(MessageFormat.format("Subtask.{0}.Context", msgArg),
            "interactive:true | server:true | client:ignore | targeted:multi");
        properties.put(MessageFormat.format("Subtask.{0}.Actions", msgArg), "drag-drop | drag-drop-multi");

        properties.put("ParentTaskID", "Tivoli|Eventmgr|TWGEventPlanMgmt");

        // create the wizard launcher task (hidden menu task)
        msgArg[0] = new Integer(2);
        properties.put(MessageFormat.format("Subtask.{0}.ID", msgArg), "TWGEventPlan" + "~" + String.valueOf(plankey) +
            "~" + "EAP_WIZARD");

        properties.put(MessageFormat.format("Subtask.{0}.Context", msgArg),
            "interactive:true | server:true | client:ignore | targeted:none");
        properties.put(MessageFormat.format("Subtask.{0}.Menu", msgArg), "com.syrerio.twg.alertmgr.TWGEventServerBundle:EAPWizardLauncher,250");
        properties.put(MessageFormat.format("Subtask.{0}.MenuLocation", msgArg), "TaskIcon");

        // create the show objects task
        msgArg[0] = new Integer(1);
        properties.put(MessageFormat.format("Subtask.{0}.ID", msgArg), "TWGEventPlan" + String.valueOf(plankey) +
            "SHOW_IMPL");

        properties.put(MessageFormat.format("Subtask.{0}.Context", msgArg),
            "interactive:true | server:true | client:ignore | targeted:none");
        properties.put(MessageFormat.format("Subtask.{0}.Menu", msgArg), "com.syrerio.twg.alertmgr.TWGEventServerBundle:EventmgrShowObjects,251");
        properties.put(MessageFormat.format("Subtask.{0}.MenuLocation", msgArg), "TaskIcon");

        try
        {
            return TWGRemoteTaskManager.createDefaultTask(
                    remoteTaskMgrSvcNode, properties,
                            "com.syrerio.twg.alertmgr.TWGEventExtension");
        }
        catch (TWGTaskCreationException ex)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager.createTask(): exception!", ex);
            }
            return 0;
        }
    }

    // --- PEER-TO-PEER COMMANDS ---------------
    /**
     * Peer-to-peer command for distributed plans; only traces the number of output records
     * @param cmd a <code>Command</code> parameter.
     */
    static void setDistributedPlans(Command cmd)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.setDistributedPlans(), number of records = " +
                cmd.NumOutputParms());
        }
    }
    /**
     * Peer-to-peer command for distributed plans; only traces the number of input records
     * @param cmd a <code>Command</code> parameter.
     */
    static void updateDistributedPlans(Command cmd)
    {
        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.updateDistributedPlans(), number of records = " +
                cmd.NumInputParms());
        }
    }

    // --- EXPORT/IMPORT FILE OPERATIONS -------
    /**
     * Client-to-peer command for writing the plans currently defined within the eventmgr on a file. The plans are
     * written either to a file in the local file system (writeToServer == 1) or into a temporary file whose
     * contents are returned as a byte array.
     * @param fileName  Name of the file that should contain the plans. Ignored when the plans are returned
     *                  as a byte array.
     * @param planKeys  Keys of the plans to be exported.
     * @param mode  bit 1 allows an existing file to be overwritten
     * @param writeToServer  1 to write to the local file system, otherwise the plans are returned in a byte array
     * @return An instance of java.util.Vector with:
     * <ul><li>A <code>Long</code> object containing the status.
     * <li>A <code>TWGByteArray</code> object containing the serialized plans if
     * <code>writeToServer</code> is not 1.
     * </ul>
     */
    public static Vector exportPlans(
        String fileName,
        long[] planKeys,
        int mode,
        int writeToServer)
            throws DataStoreException
    {
        Vector returnValue = new Vector();
        byte[] buf = null;

        FileInputStream fis = null;

        String tempHTMLFileName = TWGEventServer.getDataPath() + "tempplan";

        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.exportPlans(), file name = " + fileName);
        }

        if (writeToServer != 1)
        {
            fileName = tempHTMLFileName;
        }

        File aFile = new File(fileName);
        if ((mode & REGULAR_GROUP) != REGULAR_GROUP && aFile.exists() && aFile.isFile())
        {
            returnValue.addElement(new Long(0x0109));
            return returnValue;
        }

        exportFile(fileName,planKeys);

        if (writeToServer != 1)
        {
            try
            {
                fis = new FileInputStream(fileName);
                buf = new byte[fis.available()];
                fis.read(buf);

                fis.close();

                File f = new File(fileName);
                f.delete();
                fis = null;

            }
            catch (FileNotFoundException fnfe)
            {
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.debug(128L, "TWGEventManagerServiceNode.exportPlans() FileNotFoundException thrown");
                }
                TWGRas.error(128L, fnfe);
            }
            catch (IOException ioe)
            {
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.debug(128L, "TWGEventManagerServiceNode.exportPlans() IOException(22) thrown");
                }
                TWGRas.error(128L, ioe);
            }
        }

        if (fis != null)
        {
            try
            {
                fis.close();
                File f = new File(fileName);
                f.delete();
                fis = null;

            }
            catch (IOException ioe)
            {
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.debug(128L, "TWGEventManagerServiceNode.exportPlans() IOException(3) thrown");
                }
                TWGRas.error(128L, ioe);
            }
        }

        returnValue.addElement(new Long(0));
        if (writeToServer != 1)
        {
            returnValue.addElement(new TWGByteArray(buf));
        }

        return returnValue;
    }
    /**
     * Client-to-peer command for viewing plans from an export file or serialized plans before they are merged
     * into the Event Manager.
     *
     * @param cmd the command
     *
     * <ul><li>InputParm(0) a Unicode string that is read and ignored
     * <li>InputParm(1) fileName as a Unicode string indicates the exported file name
     * <li>InputParm(2) the locale
     * <li>InputParm(3) location as a LONG; 0 means the file contents are passed in InputParm(4)
     * <li>InputParm(4) the exported file contents when location is 0
     * </ul>
     * Output parameters:
     * <ul><li>(0) number of plans, association flag and the plans
     * <li>(1) number of filter handles and the filter handles
     * <li>(2) number of action handles and the action handles
     * <li>(3) plan conflicts as SHORT array
     * <li>(4) filter conflicts as SHORT array
     * <li>(5) action conflicts as SHORT array
     * </ul>
     * @return the return code
     */
    public static long importPlans(
        Command cmd)
            throws DataStoreException
    {
        IntelByteBuffer.ReadCompUnicode(cmd.InputParm(0), 0);
        String fileName = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(1), 0);
        Locale locale = TWGLocale.toLocale(cmd.InputParm(2), 0);
        int location = IntelByteBuffer.ReadLONG(cmd.InputParm(3), 0);
        byte[] bytebuf = null;
        File toFile = null;

        try
        {
            File aFile2 = new File("");
            toFile = File.createTempFile("tmp", null, null);

        }
        catch (IOException ioe)
        {
            TWGRas.debug(128L, "Unable to create temporary file...");
            TWGRas.error(128L, ioe);
        }

        if (location == 0)
        {
            bytebuf = cmd.InputParm(4);
            try
            {
                FileOutputStream fos = new FileOutputStream(toFile);
                fos.write(bytebuf);
                fos.close();
            }
            catch (FileNotFoundException fnfe)
            {
                TWGRas.debug(128L, "File not found : " + toFile);
                TWGRas.error(128L, fnfe);

            }
            catch (IOException ioe)
            {
                TWGRas.debug(128L, "IOException .");
                TWGRas.error(128L, ioe);

            }

            fileName = toFile.getAbsolutePath();
        }

        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.importPlans(), file name = " + fileName);
        }

        File aFile = new File(fileName);
        if (!aFile.exists() || !aFile.isFile())
        {
            if (toFile != null)
            {
                toFile.delete();
            }
            return 0x010a;
        }

        int userSig = DataStore.getUserSignature(fileName);
        if (userSig != EXPORT_FILE_SIGNATURE && userSig != EXPORT_FILE_SIGNATURE_PRE61)
        {
            if (toFile != null)
            {
                toFile.delete();
            }
            return 0x010b;
        }
        else if (userSig == EXPORT_FILE_SIGNATURE)
        {
            TWGEventActionPlanRecord rec = importFile(fileName);
            ViewRecord viewRec = new ViewRecord(rec, locale);

            if (toFile != null)
            {
                toFile.delete();
            }

            // write parameters into command object
            int size = 6;
            for (int i = 0; i < viewRec.outPlans.length; i++)
            {
                size += viewRec.outPlans[i].sizeOfEventActionPlan();
            }
            IntelByteBuffer buf = new IntelByteBuffer(size);
            buf.WriteLONG(viewRec.outPlans.length);
            if (viewRec.validAssociation)
            {
                buf.WriteSHORT(1);
            }
            else
            {
                buf.WriteSHORT(0);
            }
            for (int i = 0; i < viewRec.outPlans.length; i++)
            {
                viewRec.outPlans[i].writeIntelByteBuffer(buf);
            }
            cmd.AttachOutputParm(buf.GetBuffer());
            size = 4;
            for (int i = 0; i < viewRec.filterHandles.length; i++)
            {
                size += viewRec.filterHandles[i].sizeOfHandle();
            }
            buf = new IntelByteBuffer(size);
            buf.WriteLONG(viewRec.filterHandles.length);
            for (int i = 0; i < viewRec.filterHandles.length; i++)
            {
                viewRec.filterHandles[i].writeIntelByteBuffer(buf);
            }
            cmd.AttachOutputParm(buf.GetBuffer());
            size = 4;
            for (int i = 0; i < viewRec.actionHandles.length; i++)
            {
                size += viewRec.actionHandles[i].sizeOfTWGActionHandle();
            }
            buf = new IntelByteBuffer(size);
            buf.WriteLONG(viewRec.actionHandles.length);
            for (int i = 0; i < viewRec.actionHandles.length; i++)
            {
                viewRec.actionHandles[i].writeIntelByteBuffer(buf);
            }
            cmd.AttachOutputParm(buf.GetBuffer());
            byte[] bytes = new byte[viewRec.planConflicts.length * 2];
            IntelByteBuffer.WriteSHORTArray(bytes, viewRec.planConflicts, 0);
            cmd.AttachOutputParm(bytes);
            bytes = new byte[viewRec.filterConflicts.length * 2];
            IntelByteBuffer.WriteSHORTArray(bytes, viewRec.filterConflicts, 0);
            cmd.AttachOutputParm(bytes);
            bytes = new byte[viewRec.actionConflicts.length * 2];
            IntelByteBuffer.WriteSHORTArray(bytes, viewRec.actionConflicts, 0);
            cmd.AttachOutputParm(bytes);

            return 0;
        }
        else
        {
            if (toFile != null)
            {
                toFile.delete();
            }
            return 0x010c;
        }
    }
    /**
     * Merges plans from an export file, or from its contents passed in a buffer, into the Event Manager.
     * @param fileName the export file name, ignored if buf is not null
     * @param planKeys the keys of the plans to import
     * @param mode bit 2 keeps the plan associations if the file was exported by this server
     * @param buf the export file contents, or null to read fileName
     * @return the return code
     */
    public static long importPlans(
        String fileName,
        long[] planKeys,
        int mode,
        byte[] buf)
            throws DataStoreException
    {
        boolean keepAssociation;

        if (TWGRas.isTraceALERTS)
        {
            TWGRas.debug(128L, "TWGEventActionPlanManager.importPlans(), file name = " + fileName);
        }
        File toFile = null;
        try
        {
            File aFile2 = new File("");
            toFile = File.createTempFile("tmp", null, null);
        }
        catch (IOException ioe)
        {
            TWGRas.debug(128L, "IOException.");
            TWGRas.error(128L, ioe);
        }

        if (buf != null)
        {
            try
            {
                FileOutputStream fos = new FileOutputStream(toFile);
                fos.write(buf);
                fos.close();
            }
            catch (FileNotFoundException fnfe)
            {
                TWGRas.debug(128L, "File not found : " + toFile);
            }
            catch (IOException ioe)
            {
                TWGRas.debug(128L, "IOException.");
                TWGRas.error(128L, ioe);
            }
            fileName = toFile.getAbsolutePath();
        }
        File aFile = new File(fileName);
        if (!aFile.exists() || !aFile.isFile())
        {
            if (toFile != null)
            {
                toFile.delete();
            }
            return 0x010a;
        }

        int userSig = DataStore.getUserSignature(fileName);
        if (userSig != EXPORT_FILE_SIGNATURE && userSig != EXPORT_FILE_SIGNATURE_PRE61)
        {
            if (toFile != null)
            {
                toFile.delete();
            }
            return 0x010b;
        }
        else if (userSig == EXPORT_FILE_SIGNATURE)
        {
            TWGEventActionPlanRecord rec = importFile(fileName);

            // backup current plan file
            backupPlans();

            if (toFile != null)
            {
                toFile.delete();
            }

            keepAssociation = (mode & 2) == 2 &&
                rec.getUniqueId().getServerId() == myServerUID;

            // re-construct plan record
            if (planKeys.length != rec.getPlans().length)
            {
                rec = createEventActionPlanRecord(planKeys, rec);
            }

            // add new filters, actions and plans
            deployEventActionPlanRecord(rec, 0, 0, keepAssociation);
            return 0;
        }

        if (toFile != null)
        {
            toFile.delete();
        }
        return 0x010c;
    }
    /**
     * Exports event action plans, filters and actions to a file
     * @param fileName the file name
     * @param planKeys the plan keys to export
     */
    private static void exportFile(String fileName, long[] planKeys) throws DataStoreException
    {
        DataStore exportFile = new DataStore(fileName, EXPORT_FILE_SIGNATURE, true, false);
        try
        {
            TWGEventActionPlanRecord rec = createEventActionPlanRecord(planKeys, null);

            byte[] data = rec.toIntelByteBuffer().GetBuffer();
            exportFile.addUpdate(RECORD_KEY, data, data.length);
        }
        finally
        {
            exportFile.close();
        }
    }
    /**
     * Imports event action plans, filters and actions from a file
     * @param fileName the file name
     * @return the event action plan record object
     */
    private static TWGEventActionPlanRecord importFile(String fileName) throws DataStoreException
    {
        DataStore importFile = new DataStore(fileName, EXPORT_FILE_SIGNATURE, true, true);
        byte[] data;
        try
        {
            int length = importFile.length(RECORD_KEY);
            data = new byte[length];
            importFile.read(RECORD_KEY, data, data.length);
        }
        finally
        {
            importFile.close();
        }
        return new TWGEventActionPlanRecord(new IntelByteBuffer(data));

    }
    /**
     * Stores the current plan state to file for restoring
     */
    private static void backupPlans()
    {
        if (uidTable.size() > 0)
        {
            try
            {
                String backupName = TWGEventServer.getDataPath() + "TWGEventPlan.bak";
                exportFile(backupName, table.GetAllKeys());
            }
            catch (DataStoreException e)
            {
                // ignore error
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.debug(128L, "TWGEventActionPlanManager.importPlans(): unable to create backup file");
                }
            }
        }
    }
    /**
     * Updates manager data based on imported data
     * @param data the imported data to add
     * @param serverId the source server
     * @param objectId the source object
     * @param keepAssociation true if plans should retain associations
     */
    static void deployEventActionPlanRecord(
        TWGEventActionPlanRecord data,
        long serverId,
        long objectId,
        boolean keepAssociation)
    {
        LongKeyTable filterKeyTable = new LongKeyTable();
        LongKeyTable actionKeyTable = new LongKeyTable();
        String serverName = null;

        if (serverId != 0)
        {
            serverName = data.getServerName();
        }
        // add filters from import file
        TWGEventFilter[] filters = data.getFilters();
        for (int i = 0; i < filters.length; i++)
        {
            TWGEventFilter filter = filters[i];
            if (serverName != null)
            {
                filter.setName(serverName + ": " + filter.getName(Locale.getDefault()));
                filter.setBundleName(null);
            }
            long inKey = filter.getKey();
            long myKey = TWGEventFilterManager.addFilter(filter, serverId, objectId);
            if (myKey != 0)
            {
                // successfully added or merged - update key table
                filterKeyTable.InsertObject(inKey, new Long(myKey));
            }
        }

        // add actions from import file
        TWGAction[] actions = data.getActions();
        for (int i = 0; i < actions.length; i++)
        {
            TWGAction action = actions[i];
            if (serverName != null)
            {
                action.setName(serverName + ": " + action.getName(Locale.getDefault()));
                action.setBundleName(null);
            }
            long inKey = action.getKey();
            long myKey = TWGActionManager.addAction(action, serverId, objectId);
            if (myKey != 0)
            {
                // successfully added or merged - update key table
                actionKeyTable.InsertObject(inKey, new Long(myKey));
            }
        }

        // add plans from import file
        TWGEventActionPlanStore[] plans = data.getPlans();
        for (int i = 0; i < plans.length; i++)
        {
            TWGEventActionPlanStore plan = plans[i];
            if (serverName != null)
            {
                plan.setName(serverName + ": " + plan.getName(Locale.getDefault()));
                plan.setBundleName(null);
            }
            if (serverId != 0)
            {
                plan.setDistributedFlag(false);
            }
            boolean changed = false;
            TWGEventActionStore[] eventActions = plan.getEventActionStore();
            // set link IDs to those of added plans
            int invalidFilter = 0;
            for (int j = 0; j < eventActions.length; j++)
            {
                long filterKey = eventActions[j].getFilterKey();
                Long aKey = (Long)filterKeyTable.FindObject(filterKey);
                if (aKey == null)
                {
                    // drop the entry if filter not added
                    eventActions[j] = null;
                    invalidFilter++;
                }
                else
                {
                    filterKey = aKey.longValue();
                    long[] actionKeys = eventActions[j].getActionKeys();
                    int invalidAction = 0;
                    for (int k = 0; k < actionKeys.length; k++)
                    {
                        aKey = (Long)actionKeyTable.FindObject(actionKeys[k]);
                        if (aKey == null)
                        {
                            // ignore action if action not added
                            actionKeys[k] = 0;
                            invalidAction++;
                        }
                        else
                        {
                            actionKeys[k] = aKey.longValue();
                        }
                    }
                    if (invalidAction > 0)
                    {
                        long[] newActionKeys = new long[actionKeys.length - invalidAction];
                        int index = 0;
                        for (int k = 0; k < actionKeys.length; k++)
                        {
                            if (actionKeys[k] != 0)
                            {
                                newActionKeys[index++] = actionKeys[k];
                            }
                        }
                        actionKeys = newActionKeys;
                        changed = true;
                    }
                    eventActions[j].setFilterKey(filterKey);
                    eventActions[j].setActionKeys(actionKeys);
                }
            }
            if (invalidFilter > 0)
            {
                TWGEventActionStore[] newEventActions = new TWGEventActionStore[eventActions.length - invalidFilter];
                int index = 0;
                for (int j = 0; j < eventActions.length; j++)
                {
                    if (eventActions[j] != null)
                    {
                        newEventActions[index++] = eventActions[j];
                    }
                }
                plan.setEventActionStore(newEventActions);
                changed = true;
            }
            if (changed)
            {
                plan.updateStamp();
            }
            if (!keepAssociation)
            {
                // reset resource sets; plans from another server target all systems
                if (serverId != 0)
                {
                  long   allSystemsGroupId = TWGEventGroupManager.getAllSystemsGroupId ();
                  LongValueSet  ids = new LongValueSet ();
                  ids.InsertValue (allSystemsGroupId);
                  plan.setIds(EXTENDED_GROUP, ids);
                }
                else
                  plan.setIds(EXTENDED_GROUP, new LongValueSet());

                plan.setIds(REGULAR_GROUP, new LongValueSet());
                plan.setIds(EXTENDED_MO, new LongValueSet());
                plan.setIds(REGULAR_MO, new LongValueSet());
            }
            // add plan from import file
            addPlan(plan, serverId, objectId);
        }
    }
    /**
     * Creates a record from existing plans
     * @param planKeys the plan keys to export
     * @param data an existing plan record to take the plans from, or null for the current plans
     */
    static TWGEventActionPlanRecord createEventActionPlanRecord(long[] planKeys, TWGEventActionPlanRecord data)
    {
        LongKeyTable filterTable;
        LongKeyTable actionTable;
        LongKeyTable planTable;

        if (data == null)
        {
            filterTable = TWGEventFilterManager.getFilterObjects();
            actionTable = TWGActionManager.getActionObjects();
            planTable = getPlanObjects();
        }
        else
        {
            filterTable = new LongKeyTable();
            actionTable = new LongKeyTable();
            planTable = new LongKeyTable();

            TWGEventFilter[] filters = data.getFilters();
            for (int i = 0; i < filters.length; i++)
            {
                filterTable.InsertObject(filters[i].getKey(), filters[i]);
            }
            TWGAction[] actions = data.getActions();
            for (int i = 0; i < actions.length; i++)
            {
                actionTable.InsertObject(actions[i].getKey(), actions[i]);
            }
            TWGEventActionPlanStore[] plans = data.getPlans();
            for (int i = 0; i < plans.length; i++)
            {
                planTable.InsertObject(plans[i].getKey(), plans[i]);
            }
        }
        Vect temp = new Vect(planKeys.length);
        for (int i = 0; i < planKeys.length; i++)
        {
            TWGEventActionPlanStore plan = (TWGEventActionPlanStore)planTable.FindObject(planKeys[i]);
            if (plan != null)
            {
                temp.addElement(plan);
            }
        }
        TWGEventActionPlanStore[] outPlans = new TWGEventActionPlanStore[temp.size()];
        for (int i = 0; i < outPlans.length; i++)
        {
            outPlans[i] = (TWGEventActionPlanStore)temp.elementAt(i);
        }

        TWGEventActionPlanRecord rec = new TWGEventActionPlanRecord(outPlans, filterTable, actionTable);

        if (data == null)
        {
            rec.setUniqueId(new GlobalUniqueID(3));
            rec.setServerName(TWGEventServer.getServerName());
        }
        else
        {
            rec.setUniqueId(data.getUniqueId());
            rec.setServerName(data.getServerName());
        }

        return rec;
    }
    /**
     * This class performs a prefetch before deploying an incoming event action plan
     */
    private static class ViewRecord
    {
        boolean validAssociation = false;
        // lists
        TWGEventFilterHandle[] filterHandles;
        TWGActionHandle[] actionHandles;
        TWGEventActionPlan[] outPlans;
        // parallel arrays
        short[] filterConflicts;
        short[] actionConflicts;
        short[] planConflicts;

        /**
         * Constructor
         */
        ViewRecord(TWGEventActionPlanRecord data, Locale locale)
        {
            LongKeyTable filterHandleTable = new LongKeyTable();
            LongKeyTable actionHandleTable = new LongKeyTable();
            TWGEventFilter[] filters = data.getFilters();
            filterHandles = new TWGEventFilterHandle[filters.length];
            filterConflicts = new short[filters.length];
            for (int i = 0; i < filters.length; i++)
            {
                TWGEventFilterHandle filterHandle = new TWGEventFilterHandle(filters[i]);
                // use input locale for names
                filterHandle.setName(filters[i].getName(locale));
                filterHandles[i] = filterHandle;

                filterHandleTable.InsertObject(filterHandle.getKey(), filterHandle);

                // set conflict
                filterConflicts[i] = TWGEventFilterManager.checkImportFilter(filters[i], locale);
            }
            TWGAction[] actions = data.getActions();
            actionHandles = new TWGActionHandle[actions.length];
            actionConflicts = new short[actions.length];
            for (int i = 0; i < actions.length; i++)
            {
                TWGActionHandle actionHandle = new TWGActionHandle(locale, actions[i]);
                actionHandles[i] = actionHandle;

                actionHandleTable.InsertObject(actionHandle.getKey(), actionHandle);

                // set conflict
                actionConflicts[i] = TWGActionManager.checkImportAction(actions[i], locale);
            }
            TWGEventActionPlanStore[] plans = data.getPlans();
            outPlans = new TWGEventActionPlan[plans.length];
            planConflicts = new short[plans.length];

            for (int i = 0; i < plans.length; i++)
            {
                outPlans[i] = makePlan(plans[i], locale, filterHandleTable, actionHandleTable);

                // set conflict
                planConflicts[i] = TWGEventActionPlanManager.checkImportPlan(plans[i], locale);
            }

            if (data.getUniqueId().getServerId() == myServerUID)
            {
                // check if the server and object id are referenced
                for (int i = 0; i < plans.length && !validAssociation; i++)
                {
                    if (plans[i].isReferenced())
                    {
                        validAssociation = true;
                    }
                }
            }
        }
    }

    /**
     * Imports OEM plans from export files defined by properties
     */
    private static void importOemEventActionPlans()
    {
        // find auto-import property files
        //
        String propPath = TWGEventServer.getDataPath() + "import" + File.separator + "EventActionPlans";
        String[] dirlist = SuffixFilenameFilter.findFilenamesWithSuffix(propPath, ".properties");
        if (dirlist == null || dirlist.length == 0)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager: No auto-import properties");
            }
            return;
        }
        StringBuffer logBuffer = new StringBuffer("\n");
        String msg = null;

        // process each property file
        //
        for (int i = 0; i < dirlist.length; i++)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventActionPlanManager: Processing auto-import property file: " + dirlist[i]);
            }

            String propName = propPath + File.separator + dirlist[i];
            File propFile = new File(propName);

            try
            {
                AutoImportProperties props = new AutoImportProperties(propName);
                boolean error = false;

                if (props.getObjectType() == null || !props.getObjectType().equals("event.action.plan"))
                {
                    msg =
                        "Error loading file " + propFile.getAbsolutePath() + ", property " +
                            "object.type" + "=" + "event.action.plan" +
                            " not found";
                    if (TWGRas.isTraceALERTS)
                    {
                        TWGRas.error(128L, "TWGEventActionPlanManager: " + msg);
                    }
                    msg = new Date().toString() + ": " + msg + "\n";
                    logBuffer.append(msg);
                    error = true;
                }
                if (props.getFileName() == null || props.getFileName().length() == 0)
                {
                    msg =
                        "Error loading file " + propFile.getAbsolutePath() + ", property " +
                            "import.filename" + " not defined";
                    if (TWGRas.isTraceALERTS)
                    {
                        TWGRas.error(128L, "TWGEventActionPlanManager: " + msg);
                    }
                    msg = new Date().toString() + ": " + msg + "\n";
                    logBuffer.append(msg);
                    error = true;
                }

                if (!error)
                {
                    // log import information
                    msg = new Date().toString() + ": " + "Import event action plans from file " +
                            props.getFileName() + "\n";
                    logBuffer.append(msg);
                    importPlans(props, logBuffer);
                }
            }
            catch (IOException e)
            {
                msg =
                    "Error loading file " + propFile.getAbsolutePath() +
                        ", IO exception!";
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.error(128L, "TWGEventActionPlanManager: " + msg);
                }
                msg = new Date().toString() + ": " + msg + "\n";
                logBuffer.append(msg);
            }
            // rename the processed property file
            AutoImportProperties.renamePropertyFile(propName);
        }
        // append to autoimport.log in the log directory
        //
        String logName = "autoimport.log";
        String logPath = null;

        ServiceNode svcNode = TWGEventServer.getServiceNode();
        if (svcNode != null)
        {
            logPath = TWGEnvironment.getLogDirectory() + File.separator;
        }
        if (logPath != null && logPath.length() > 0)
        {
            if (logPath.endsWith(File.separator))
            {
                logName = logPath + logName;
            }
            else
            {
                logName = logPath + File.separator + logName;
            }
        }
        try
        {
            FileOutputStream fos = new FileOutputStream(logName, true);
            OutputStreamWriter osw = new OutputStreamWriter(fos);
            osw.write(logBuffer.toString());
            osw.flush();
            osw.close();
            fos.close();
        }
        catch (IOException e)
        {
            msg =
                "TWGEventActionPlanManager: Error writing file " + logName +
                    ", IO exception!";
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.error(128L, msg);
            }
        }
    }
    /**
     * Imports the plans of the export file named by an auto-import property file
     *
     * @param props Properties for an import.
     * @param logBuffer the buffer for log messages
     */
    private static void importPlans(AutoImportProperties props, StringBuffer logBuffer)
    {
        String msg;
        String fileName = props.getFileName();
        Locale locale = Locale.getDefault();

        try
        {
            // get plan record from file
            //
            TWGEventActionPlanRecord rec = importFile(fileName);
            // check name and signatures of filters
            //
            LongKeyTable filterNames = new LongKeyTable();
            LongKeyTable filterConflicts = new LongKeyTable();
            TWGEventFilter[] filters = rec.getFilters();
            for (int i = 0; i < filters.length; i++)
            {
                filterNames.InsertObject(filters[i].getKey(), filters[i].getName(locale));
                filterConflicts.InsertObject(filters[i].getKey(), new Short(TWGEventFilterManager.checkAutoImportFilter(filters[i])));
            }
            // check name and signatures of actions
            //
            LongKeyTable actionNames = new LongKeyTable();
            LongKeyTable actionConflicts = new LongKeyTable();
            TWGAction[] actions = rec.getActions();
            for (int i = 0; i < actions.length; i++)
            {
                actionNames.InsertObject(actions[i].getKey(), actions[i].getName(locale));
                actionConflicts.InsertObject(actions[i].getKey(), new Short(TWGActionManager.checkAutoImportAction(actions[i])));
            }
            // get plans to import based on resource and conflicts
            //
            Vect plansToImport = new Vect();
            TWGEventActionPlanStore[] plans = rec.getPlans();
            for (int i = 0; i < plans.length; i++)
            {
                // assume plan will be imported and determine if there are any conflicts
                //
                boolean ignore = false;

                String planName = "Event action plan \"" + plans[i].getName(locale) + "\"";

                // check plan for conflicts
                //
                short planFlags = checkAutoImportPlan(plans[i]);
                if ((planFlags & 1) == 1)
                {
                    // plan type not supported
                    //
                    ignore = true;
                    msg = planName + " was skipped, the type of the plan is not supported on the system" + "\n";
                    logBuffer.append(msg);
                }
                else if ((planFlags & 0x20) == 32 &&
                    (planFlags & 2) == 2)
                {
                    // local copy was modified and has a different update stamp
                    //
                    ignore = true;
                    msg = planName + " was skipped, a different copy of the plan exists on the system" + "\n";
                    logBuffer.append(msg);
                }
                // set if a filter or action of the plan will be updated
                //
                boolean updateFilterAction = false;

                // check the filters and actions of the plan
                //
                TWGEventActionStore[] eventActions = plans[i].getEventActionStore();
                for (int j = 0; j < eventActions.length; j++)
                {
                    // check filter
                    //
                    long filterKey = eventActions[j].getFilterKey();
                    String filterName = (String)filterNames.FindObject(filterKey);
                    short filterFlags = 0;
                    Short theFlags = (Short)filterConflicts.FindObject(filterKey);
                    if (theFlags != null)
                    {
                        filterFlags = theFlags.shortValue();
                    }
                    if ((filterFlags & 1) == 1)
                    {
                        // filter type not supported
                        //
                        ignore = true;
                        msg =
                            planName + " was skipped, the type of filter \"" + filterName +
                                "\" is not supported on the system" + "\n";
                        logBuffer.append(msg);
                    }
                    else if ((filterFlags & 0x20) == 32 &&
                        (filterFlags & 2) == 2)
                    {
                        // local copy was modified and has a different update stamp
                        //
                        ignore = true;
                        msg =
                            planName + " was skipped, a different copy of filter \"" + filterName +
                                "\" exists on the system" + "\n";
                        logBuffer.append(msg);
                    }
                    else if ((filterFlags & 2) == 2)
                    {
                        updateFilterAction = true;
                    }
                    // check action
                    //
                    long[] actionKeys = eventActions[j].getActionKeys();
                    for (int k = 0; k < actionKeys.length; k++)
                    {
                        String actionName = (String)actionNames.FindObject(actionKeys[k]);
                        short actionFlags = 0;
                        theFlags = (Short)actionConflicts.FindObject(actionKeys[k]);
                        if (theFlags != null)
                        {
                            actionFlags = theFlags.shortValue();
                        }
                        if ((actionFlags & 1) == 1)
                        {
                            // action type not supported
                            //
                            ignore = true;
                            msg =
                                planName + " was skipped, the type of action \"" + actionName +
                                    "\" is not supported on the system" + "\n";
                            logBuffer.append(msg);
                        }
                        else if ((actionFlags & 0x20) == 32 &&
                            (actionFlags & 2) == 2)
                        {
                            // local copy was modified and has a different update stamp
                            //
                            ignore = true;
                            msg =
                                planName + " was skipped, a different copy of action \"" + actionName +
                                    "\" exists on the system" + "\n";
                            logBuffer.append(msg);
                        }
                        else if ((actionFlags & 2) == 2)
                        {
                            updateFilterAction = true;
                        }
                    }
                }

                // skip the plan if it exists unchanged and none of its filters or actions is updated
                //
                if (!ignore && (planFlags & 0x10) == 16 &&
                    (planFlags & 2) != 2 && !updateFilterAction)
                {
                    ignore = true;
                    msg = planName + " was skipped, a copy of the plan exists on the system" + "\n";
                    logBuffer.append(msg);
                }
                if (!ignore)
                {
                    plansToImport.addElement(plans[i]);

                    // keep OEM plan associations from local plan
                    //
                    TWGEventActionPlanStore existPlan = null;
                    if ((planFlags & 0x10) == 16)
                    {
                        GlobalUniqueID uid = plans[i].getUniqueId();
                        if (uid != null)
                        {
                            Long aKey = (Long)uidTable.get(uid);
                            if (aKey != null)
                            {
                                existPlan = (TWGEventActionPlanStore)table.FindObject(aKey);
                            }
                        }
                    }
                    if (existPlan == null)
                    {
                        // reset resources to the empty set
                        //
                        plans[i].setIds(EXTENDED_GROUP, new LongValueSet());
                        plans[i].setIds(REGULAR_GROUP, new LongValueSet());
                        plans[i].setIds(EXTENDED_MO, new LongValueSet());
                        plans[i].setIds(REGULAR_MO, new LongValueSet());

                        // log import information
                        msg = planName + " was added" + "\n";
                    }
                    else
                    {
                        // use resources from existing plan
                        //
                        plans[i].setIds(EXTENDED_GROUP, existPlan.getIds(EXTENDED_GROUP));
                        plans[i].setIds(REGULAR_GROUP, existPlan.getIds(REGULAR_GROUP));
                        plans[i].setIds(EXTENDED_MO, existPlan.getIds(EXTENDED_MO));
                        plans[i].setIds(REGULAR_MO, existPlan.getIds(REGULAR_MO));

                        // log import information
                        msg = planName + " was updated" + "\n";
                    }
                    // log import information
                    //
                    logBuffer.append(msg);
                }
            }
            // return quietly if there are no plans to import
            //
            if (plansToImport.size() == 0)
            {
                return;
            }
            // re-construct plan record for subset of plans
            //
            if (plansToImport.size() != plans.length)
            {
                long[] planKeys = new long[plansToImport.size()];
                for (int i = 0; i < planKeys.length; i++)
                {
                    planKeys[i] = ((TWGEventActionPlanStore)plansToImport.elementAt(i)).getKey();
                }
                rec = createEventActionPlanRecord(planKeys, rec);
                filters = rec.getFilters();
                actions = rec.getActions();
            }
            // log filters to be added or updated
            //
            for (int i = 0; i < filters.length; i++)
            {
                short filterFlags = 0;
                Short theFlags = (Short)filterConflicts.FindObject(filters[i].getKey());
                if (theFlags != null)
                {
                    filterFlags = theFlags.shortValue();
                }
                if ((filterFlags & 0x10) != 16)
                {
                    // log import information
                    msg = "Event filter \"" + filterNames.FindObject(filters[i].getKey()) + "\" was added" + "\n";
                    logBuffer.append(msg);
                }
                else if ((filterFlags & 2) == 2)
                {
                    // log import information
                    msg = "Event filter \"" + filterNames.FindObject(filters[i].getKey()) + "\" was updated" + "\n";
                    logBuffer.append(msg);
                }
            }
            // log actions to be added or updated
            //
            for (int i = 0; i < actions.length; i++)
            {
                short actionFlags = 0;
                Short theFlags = (Short)actionConflicts.FindObject(actions[i].getKey());
                if (theFlags != null)
                {
                    actionFlags = theFlags.shortValue();
                }
                if ((actionFlags & 0x10) != 16)
                {
                    // log import information
                    msg = "Action \"" + actionNames.FindObject(actions[i].getKey()) + "\" was added" + "\n";
                    logBuffer.append(msg);
                }
                else if ((actionFlags & 2) == 2)
                {
                    // log import information
                    msg = "Action \"" + actionNames.FindObject(actions[i].getKey()) + "\" was updated" + "\n";
                    logBuffer.append(msg);
                }
            }
            // deploy plans
            //
            deployEventActionPlanRecord(rec, 0, 0, true);
        }
        catch (DataStoreException e)
        {
            msg =
                "Error loading file " + fileName +
                    ", file error";
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.error(128L, "TWGEventActionPlanManager: " + msg);
            }
            msg = new Date().toString() + ": " + msg + "\n";
            logBuffer.append(msg);
        }
    }
    /**
     * Checks incoming plan for conflict with existing plans
     * @param inPlan incoming plan to check
     * @param locale the object locale to process
     * @return conflict flags
     */
    static short checkImportPlan(TWGEventActionPlanStore inPlan, Locale locale)
    {
        short conflict = 0;
        if (inPlan.isDistributed() && getProperties("com.syrerio.twg.alertmgr.TWGDistEventActionPlan") == null)
        {
            conflict |= 1;
        }
        else
        {
            GlobalUniqueID uid = inPlan.getUniqueId();
            if (uid != null)
            {
                // check for duplicate name if not the same object
                if (findDuplicateName(inPlan.getName(locale), uid, locale))
                {
                    conflict |= 4;
                }
                Long aKey = (Long)uidTable.get(uid);
                if (aKey != null)
                {
                    TWGEventActionPlanStore myPlan = (TWGEventActionPlanStore)table.FindObject(aKey);
                    if (myPlan != null && inPlan.getUpdateStamp() != myPlan.getUpdateStamp())
                    {
                        // plan has new version
                        conflict |= 2;
                        if (myPlan.isReadOnly())
                        {
                            // cannot replace remote plan because it is distributed from another server
                            conflict |= 8;
                        }
                    }
                }
            }
        }
        return conflict;
    }
    /**
     * Checks incoming plan for conflict with existing plans during auto-import
     * @param inPlan incoming plan to check
     * @return conflict flags
     */
    static short checkAutoImportPlan(TWGEventActionPlanStore inPlan)
    {
        short conflict = 0;
        if (inPlan.isDistributed() && getProperties("com.syrerio.twg.alertmgr.TWGDistEventActionPlan") == null)
        {
            conflict |= 1;
        }
        else
        {
            GlobalUniqueID uid = inPlan.getUniqueId();
            if (uid != null)
            {
                Long aKey = (Long)uidTable.get(uid);
                if (aKey != null)
                {
                    TWGEventActionPlanStore myPlan = (TWGEventActionPlanStore)table.FindObject(aKey);
                    if (myPlan != null)
                    {
                        conflict |= 0x10;
                        if (myPlan.isModified())
                        {
                            conflict |= 0x20;
                        }
                        if (inPlan.getUpdateStamp() != myPlan.getUpdateStamp())
                        {
                            conflict |= 2;
                        }
                    }
                }
            }
        }
        return conflict;
  }

    // XML operations

    /**
    * Writes the Event Action Plan into the XML.
    * @param fileName specifies the XML file.
    * @param locale specifies <code>Locale</code>
    * @param planKeys specifies keys of Event Action Plans
    * @param mode 1 to also write the document to the file
    * @return the XML document
    */
    public static Document exportXML(
        String fileName,
        Locale locale,
        long[] planKeys,
        int mode)
    {
        Document doc = writeXML(planKeys, locale, XML);
        if ( mode == 1 )
        {
            try
            {
                DOMTreeBuilder db = new DOMTreeBuilder();
                db.printDOMTreeFile(doc, fileName, locale);
            }
            catch (Exception e)
            {
                if (TWGRas.isTraceALERTS)
                {
                  TWGRas.debug(128L, "TWGEventActionPlanManager.exportXML() IOException thrown");
                }
                TWGRas.error(128L, e);
            }
        }

        return doc;
    }


    /**
     * Converts a file from one encoding to another and replaces the text "UTF-8"
     * with the name of the target encoding.
     */
   public static void convertCodePage(String fromFile, String fromCode, String tobeCode)
   {
    FileInputStream  fis;
    FileOutputStream fos;
    String newstring;
    String line;
    BufferedReader  br;
    BufferedWriter bw;
    File toFile;
    int starting;
    byte[] sjisbytes;

    try 
    {
      File aFile2 = new File("");
      toFile = File.createTempFile ("tmp", null, null);
      fis = new FileInputStream(fromFile);
      fos = new FileOutputStream(toFile);
      br = new BufferedReader(new InputStreamReader(fis, fromCode));
      bw = new BufferedWriter(new OutputStreamWriter(fos, tobeCode));
      line = null;

      while((line=br.readLine())!=null)
      {
        sjisbytes = line.getBytes(tobeCode);
        newstring = new String (sjisbytes, tobeCode);
        starting = newstring.indexOf("UTF-8");
         if (starting != -1)
             newstring = newstring.substring(0, starting) + tobeCode + newstring.substring(starting +5);

        bw.write (newstring);
        bw.newLine();
        bw.flush();
        TWGRas.debug (128L, "writing " + newstring);
      }
        fos.flush();
        bw.close();

        fos.close();
        br.close();
        fis.close();

        File ff = new File(fromFile);
        ff.delete();
        toFile.renameTo (new File(fromFile));
    }
    catch(Exception e)
    {
      TWGRas.debug( 128L, "TWGEventActionPlanCfg.convertCodePage: exception!" , e);
    }


   }

  /**
   * Writes the Event Action Plan into the XML.
   * @return XML Document
   * @param ids <code>long[]</code>
   * @param locale <code>Locale</code>
   * @param format Indicates a transform format of xml. 
   *               1:XML, 2:HTML
   */
  public static Document writeXML(long[] ids, Locale locale, int format)
  {
    if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
      "TWGEventActionPlanManager.writeXML()");
    Document doc = null;
    try {
      doc = (Document) Class.forName(
        "org.apache.xerces.dom.DocumentImpl").newInstance();

      ResourceBundle bundle = ResourceBundle.getBundle(
        "com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle", locale);

      /**
       * XML hierarchy
       *
       * <TWGEventActionPlanMgr>
       *   <TWGEventActionPlan>
       *     filter element written by the filter
       *       <TWGAction>
       *         <TWGActionParms/>
       *       </TWGAction>
       *   </TWGEventActionPlan>
       * </TWGEventActionPlanMgr>
       */
      Element evtActPlanMgrElement = doc.createElement("TWGEventActionPlanMgr");
      DateFormat df = DateFormat.getDateTimeInstance(
        DateFormat.FULL, DateFormat.MEDIUM, locale);
      Date printDate = new Date();
      evtActPlanMgrElement.setAttribute("TimeGenerated", df.format(printDate));
      evtActPlanMgrElement.setAttribute("Title", bundle.getString("EventmgrEventActionPlan"));


        //XML
        for (int i = 0; i < ids.length; i++)
        {
          TWGEventActionPlan plan = getPlan(ids[i], locale);

          Element evtActPlanElement = doc.createElement("TWGEventActionPlan");
          evtActPlanElement.setAttribute("planName", plan.getName());
          evtActPlanElement.setAttribute("Title", bundle.getString("EventmgrEventActionPlan"));

          Vector eventActions = plan.getEventActions();


          for (int j = 0; j < eventActions.size(); j++)
          {
            TWGEventAction ea = (TWGEventAction)eventActions.elementAt(j);
            TWGEventFilterHandle fh = ea.getFilterHandle();
            long filterKey = fh.getKey();
            TWGEventFilter filter = TWGEventFilterManager.getFilter(filterKey, locale);

            if ( filter instanceof TWGSimpleEventFilter )
            {
              TWGSimpleEventFilter filter2 = (TWGSimpleEventFilter)filter;
              FilterEventType[] types = filter2.getEventTypes();
              if ( types != null && types.length > 0 )
              {
                FilterEventType[] displayTypes = new FilterEventType[types.length];
                String[] labels;
                for ( int k=0; k<types.length; k++ )
                {
                  labels = TWGPublishManager.getLocalizedTypeQualifiers(locale, types[k].getQualifiers());
                  if ( labels == null )
                    displayTypes[k] = types[k];
                  else
                  {
                    displayTypes[k] = new FilterEventType(labels);
                    displayTypes[k].setDetails(types[k].getDetails());
                  }
                }
                filter2.setEventTypes(displayTypes);
              }
            }
            Element evtFilterElement = filter.writeXML(evtActPlanElement, locale);

            Vector actionHandles = ea.getActionHandles();

            for (int k = 0; k < actionHandles.size(); k++)
            {
              TWGActionHandle ah = (TWGActionHandle)actionHandles.elementAt(k);
              long actionKey = ah.getKey();
              TWGAction actionObj = TWGActionManager.getAction(actionKey, locale);

              //number of parms per action
              Element actionElement = doc.createElement("TWGAction");
              actionElement.setAttribute("actionName", actionObj.getName());
              actionElement.setAttribute("Title", bundle.getString("EventmgrActionName"));

              for (int m = 0; m < actionObj.getNumParms(); m++)
              {
                Element actionParmsElement = doc.createElement("TWGActionParms");
                TWGActionParm actionParm = actionObj.getParm(m);
                actionParmsElement.setAttribute("actionParmLabel",
                  actionObj.getParm(m).getLabel(locale));

                String actionParmValue = actionParm.getCapturedValues(locale);
                actionParmsElement.setAttribute("actionParmValue",actionParmValue);
                actionParmsElement.setAttribute("actionParmSubLevel",
                  actionObj.getParm(m).getSubLabel(locale));
                actionElement.appendChild(actionParmsElement);
              }

              actionElement.setAttribute("actionParmLocaleLabel",
                bundle.getString("EventmgrLanguage"));

              actionElement.setAttribute("actionParmLocale",
                actionObj.getTargetLocale().getDisplayName());
              actionElement.setAttribute("actionParmTimeZoneLabel",
                bundle.getString("EventmgrTimeZone"));


              actionElement.setAttribute("actionParmTimeZone",
                actionObj.getTargetTimeZoneID());

              evtFilterElement.appendChild(actionElement);
            }//for all the foreach action
            evtActPlanElement.appendChild(evtFilterElement);
          }//for all filter-events

          evtActPlanMgrElement.appendChild(evtActPlanElement);
        }//for each plan
        doc.appendChild(evtActPlanMgrElement);
    }catch (DataStoreException e) {
      if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
        "TWGEventActionPlanManager.writeXML(): DataStoreException exception! ",e);
    }catch (ClassNotFoundException e) {
            if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
          "TWGEventActionPlanManager:writeXML():ClassNotFoundException! ",e);
    }catch (InstantiationException e) {
            if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
          "TWGEventActionPlanManager:writeXML():ClassNotFoundException! ",e);
            TWGRas.debug(128L,
          "TWGEventActionPlanManager:writeXML:InstantiationException ");
    }catch (IllegalAccessException e) {
            if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
          "TWGEventActionPlanManager:writeXML():IllegalAccessException! ",e);
    }catch (NullPointerException e) {
            if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
          "TWGEventActionPlanManager:writeXML():NullPointerException! ",e);
    }catch (Exception e) {
            if (TWGRas.isTraceALERTS) TWGRas.debug(128L,
          "TWGEventActionPlanManager:writeXML():Exception! ",e);
    }
        return doc;
  }



     /**
      * Exports the Event action plan to the HTML file.
      * @param fileName HTML filename, used only when mode is 1.
      * @param locale <code>Locale</code>
      * @param planKeys A <code>long</code> s specifying the plan handles to export.
      * @param mode 1 to write the HTML file, otherwise the HTML is returned
      * @return the HTML content if mode is not 1, otherwise null
      */
    public static byte[] exportHTML(
        String fileName,
        Locale locale,
        long[] planKeys,
        int mode )
    {
        FileInputStream fis = null;
        Document doc = null;
        byte[] buf = null;
        String xmlFileName =
            TWGEventServer.getDataPath() + "TWGEventAction.xml";
        String xslFile =
            TWGEventServer.getDataPath() + "TWGEventAction.xsl";
        String tempHTMLFileName =
            TWGEventServer.getDataPath() + "tempEAP.html";
        doc = writeXML(planKeys, locale, HTML);
        File f;
        if( mode != 1 )
          fileName = tempHTMLFileName;
        try
        {
          DOMTreeBuilder db = new DOMTreeBuilder();
          db.printDOMTreeFile(doc, xmlFileName, locale);
          writeHTML( doc, xslFile, fileName, locale);
          f = new File(xmlFileName);
          f.delete();

          if( mode != 1 )
          {
            fis = new FileInputStream(fileName);
            buf = new byte[fis.available()];
            fis.read(buf);
            fis.close();
            f = new File(fileName);
            f.delete();
            fis = null;
          }
        }
        catch (IOException e)
        {
            if (TWGRas.isTraceALERTS)
            {
                TWGRas.debug(128L, "TWGEventManagerServiceNode.exportPlansHTML() IOException thrown");
            }
            TWGRas.error(128L, e);
        }
        catch (SAXException e)
        {
           TWGRas.debug(128L, "TWGEventManagerServiceNode.exportPlansHTML() org.xml.sax.SAXException thrown");
           TWGRas.error(128L, e);
        }
        catch (TransformerConfigurationException e)
        {
           TWGRas.debug(128L, "TWGEventManagerServiceNode.exportPlansHTML() TransformerConfigurationException thrown");
           TWGRas.error(128L, e);
        }
        catch (TransformerException e)
        {
           TWGRas.debug(128L, "TWGEventManagerServiceNode.exportPlansHTML() TransformerException thrown");
           TWGRas.error(128L, e);
        }

       if (fis != null)
        {
            try
            {
                fis.close();
                File f2 = new File(fileName);
                f2.delete();
                fis = null;
            }
            catch (IOException ioe)
            {
                if (TWGRas.isTraceALERTS)
                {
                    TWGRas.debug(128L, "TWGEventManagerServiceNode.exportPlansHTML() IOException(3) thrown");
                }
                TWGRas.error(128L, ioe);
            }
        }

        return buf;
    }


    /**
     * Converts a Document object into the HTML file using an XSL style sheet.
     * @param doc 	 Output Data in DOM
     * @param xslFileName	 XSL style sheet file
     * @param htmlFileName	 output file
     * @param locale the locale to display output
     */
    public static void writeHTML(
        Document doc, String xslFileName, String htmlFileName, Locale locale)
        throws IOException, MalformedURLException, SAXException,
        TransformerConfigurationException, TransformerException
    {
        FileOutputStream htmlfos = new FileOutputStream(htmlFileName);
        try
        {
            TransformerFactory tFactory = TransformerFactory.newInstance();

            Transformer transformer =
                tFactory.newTransformer(new StreamSource(new File(xslFileName)));

            transformer.transform(new DOMSource(doc), new StreamResult(htmlfos));
            htmlfos.flush();
        }
        finally
        {
            htmlfos.close();
        }

        //Need to convert from UTF-8 into code page specific encoding
       if (Locale.JAPANESE.getLanguage().equals(locale.getLanguage())) 
      {
           if( TWGEnvironment.isUNIX() )
             convertCodePage (htmlFileName, "UTF8", "EUC-JP");
           else
             convertCodePage (htmlFileName, "UTF8", "Shift_JIS");
      }
       if (Locale.KOREAN.getLanguage().equals(locale.getLanguage()))
          convertCodePage (htmlFileName, "UTF8", "EUC-KR");
       if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(locale.getLanguage())
            && Locale.CHINA.getCountry().equals(locale.getCountry())) 
          convertCodePage (htmlFileName, "UTF8", "GB2312");
       if (Locale.TRADITIONAL_CHINESE.getLanguage().equals(locale.getLanguage())
            && Locale.TAIWAN.getCountry().equals(locale.getCountry())) 
          convertCodePage (htmlFileName, "UTF8", "Big5");
    }


}
