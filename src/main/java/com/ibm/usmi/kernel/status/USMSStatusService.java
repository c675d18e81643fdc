/*
 * Keeps one shared registry of status categories, filled from the kernel's status extension point
 * or by direct registration, and answers status questions by object ID, by manageable component or
 * by group. getInstance creates the single service and registers it for extension changes; each
 * category found there is built, stored by category ID, registered as a manageable element and
 * given the shared group status handler. Lookups walk the stored categories' status sets, or ask a
 * remote server when the object is a reference endpoint. Severity queries keep the lowest severity
 * value among sets that have active entries, and return -1 when none qualify.
 */
package com.ibm.usmi.kernel.status;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.kernel.utils.extensionpoints.ExtensionPointChangeListener;
import com.ibm.usmi.kernel.utils.extensionpoints.IRegistryChanged;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.IRegistrationService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.status.IGroupStatusListener;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class USMSStatusService implements IStatusService, IRegistryChanged {

    /* the Status element defined in the extension point */
    private static final String kernelnamespace = "com.ibm.usmi.kernel.USMIKernel";
    /**
     * Only configuration elements named this or COMPOSITE_STATUS_ELEMENT are turned into
     * categories; elements with any other name are skipped.
     */
    private static final String STATUS_ELEMENT = "status";
    private static final String COMPOSITE_STATUS_ELEMENT = "compositeStatus";

    /* extension point name */
    private static String STATUS_CATEGORY_EXTENSION_POINT_ID = kernelnamespace + "."
            + "status";

    /* component name to register with the trace service */
    private static String COMPONENT = "STATUS";

    // all registered status categories, keyed by category ID
    private static Map<String, IStatusCategory> s_allStatusCategories = new ConcurrentHashMap<String, IStatusCategory>();

    /**
     * Maps a category ID to the value of that category's "CompositeCategory" property, filled in
     * registerStatusCategory and read through getCompositeCategory.
     */
    private static Map<String, String> compositeCategories = Collections.synchronizedMap(new HashMap<String, String>());

    /** handles group status computations and listeners */
    private static GroupStatusHandler s_groupStatusHandler
        = new GroupStatusHandler();

    /**
     * Single instance handed out by getInstance; guarded by the class lock in getInstance,
     * instanceExists and shutdown.
     */
    private static USMSStatusService s_statusService = null;

    // for logging
    private static final String CLASSNAME = USMSStatusService.class.getName();
    private static final String LOGGER_PACKAGE =
            "com.ibm.usmi.kernel.status";
    private static final Logger logger = Logger.getLogger(LOGGER_PACKAGE);

    /**
     * Package-private and empty; the extension-point registration happens in initialize, which
     * only getInstance calls.
     */
    USMSStatusService(){}
    
    /**
     * Passes this instance as the IRegistryChanged callback for the status extension point, so
     * categories arrive through the receive methods below rather than being read here.
     */
    private void initialize() {
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "initialize");

        ExtensionPointChangeListener listener = ExtensionPointChangeListener.getInstance();
        listener.register(STATUS_CATEGORY_EXTENSION_POINT_ID, COMPONENT, this);
        

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "initialize");
    }

    /**
     * Changed extensions go through the same loader as the initial ones; a category whose ID is
     * already stored is replaced, and nothing is removed here.
     */
    public void receiveModifiedExtensions(HashSet statusExtensionSet) {
        addStatusFromExtensionPoints(statusExtensionSet);
    }

    public void receiveInitialExtensions(HashSet statusExtensionSet) {
        addStatusFromExtensionPoints(statusExtensionSet);
    }

    /**
     * For each extension, builds an IStatusCategory from the "class" attribute of every matching
     * element and registers it; a failure in one element is logged and the loop goes on with the
     * rest.
     */
    private void addStatusFromExtensionPoints(HashSet statusExtensionSet) {
        logger.entering(CLASSNAME, "addStatusFromExtensionPoints");
        String name;
        for( Iterator iterator = statusExtensionSet.iterator(); iterator.hasNext(); ){
            IExtension extension = (IExtension)iterator.next();

            IConfigurationElement ice[] = extension.getConfigurationElements();
            for(int j = 0; j<ice.length; j++) {
                name = ice[j].getName();
                if (name.equals(STATUS_ELEMENT)
                 || name.equals(COMPOSITE_STATUS_ELEMENT)) {
                    try {
                        String extensionPoint = extension.getExtensionPointUniqueIdentifier();
                        // Extensions contributed to any other extension point are ignored even if
                        // their element names match.
                        if (extensionPoint.equals(STATUS_CATEGORY_EXTENSION_POINT_ID)) {
                            extension.getUniqueIdentifier();
                            // Throws ClassCastException if the configured class is not an
                            // IStatusCategory; the generic catch below logs it as SEVERE.
                            IStatusCategory pluginStatusCategoryExt = (IStatusCategory)ice[j].createExecutableExtension("class");
                            if (pluginStatusCategoryExt != null) {
                                // Stored by ID before registerStatusCategory, which stores it
                                // again and then registers, listens and initializes it.
                                s_allStatusCategories.put(pluginStatusCategoryExt.getCategoryID(), pluginStatusCategoryExt);
                                logger.logp(Level.INFO, CLASSNAME, "addStatusFromExtensionPoints", " Added status category, ID " + pluginStatusCategoryExt.getCategoryID() + " " + pluginStatusCategoryExt );
                                registerStatusCategory(pluginStatusCategoryExt);
                            }
                            else
                                logger.logp(Level.WARNING, CLASSNAME, "addStatusFromExtensionPoints", " Error bundle registration failed, extension = null");
                        }
                    }
                    catch (CoreException ce){
                        logger.logp(Level.SEVERE, CLASSNAME, "addStatusFromExtensionPoints", " Core Exception", ce );
                    }
                    catch (Exception e) {
                        logger.logp(Level.SEVERE, CLASSNAME, "addStatusFromExtensionPoints", " exception", e );
                    }
                }
            }
        }
    }

    /**
     * @return instance of status service
     */
    public static USMSStatusService getInstance() {
        // Records whether this call created the instance, so that initialize runs once and outside
        // the class lock.
        boolean initialized = false;
        synchronized (USMSStatusService.class) {
            if (s_statusService == null) {
                s_statusService = new USMSStatusService();
                initialized = true;
            }
        }
        if (initialized)
            s_statusService.initialize();

        return s_statusService;
    }

    /**
     * @return <code>true</code> if the instance of the status service has been initialized.
     */
    protected static boolean instanceExists() {
        synchronized (USMSStatusService.class) {
            // Reads under the same lock getInstance uses, so it sees a creation or a shutdown made
            // by another thread.
            return s_statusService != null;
        }
    }
    
    static void setInstance(USMSStatusService service)
    {
        // Replaces the shared instance directly without calling initialize, so the given service
        // is not registered for extension changes here.
        s_statusService = service;
    }

    /**
     * Method getStatusSet.
     * @param statusCategoryID
     * @param statusSetID
     * @return IStatusSet
     * @see com.ibm.usmi.services.status.IStatusService#getStatusSet(java.lang.String, java.lang.String)
     */
    public IStatusSet getStatusSet(String statusCategoryID, String statusSetID) {

        // An unknown category ID gives null rather than an exception; a known category decides the
        // result for the set ID itself.
        IStatusCategory statusCategory = s_allStatusCategories.get(statusCategoryID);
        if (statusCategory == null) {
            return null;
        }

        return statusCategory.getStatusSet(statusSetID);
    }

    /**
     * gets all of the status sets for all categories, excluding composite
     * categories.
     * 
     * @see com.ibm.usmi.services.status.IStatusSetIterable#getAllStatusSets()
     */
    public List<IStatusSet> getAllStatusSets() {

        // Built fresh on each call from a snapshot of the categories, so callers may change the
        // returned list freely.
        ArrayList<IStatusSet> statusSets = new ArrayList<IStatusSet>();

        Collection<IStatusCategory> categories = getAllStatusCategories();
        for(IStatusCategory category : categories)
        {
            // By definition a composite category gathers status sets from
            // non-composite categories. Those non-composite categories will
            // return those status sets when we getAllStatusSets over them.
            if(!(category instanceof DefaultCompositeStatusCategory))
            {
                statusSets.addAll(category.getAllStatusSets());
            }
        }
        return statusSets;
    }

    /**
     * Method getStatusCategory.
     * @param statusCategoryID
     * @return IStatusCategory
     * @see com.ibm.usmi.services.status.IStatusService#getStatusCategory(java.lang.String)
     */
    public IStatusCategory getStatusCategory(String statusCategoryID) {
        return s_allStatusCategories.get(statusCategoryID);
    }

    /**
     * Method getAllStatusCategories.
     * @return List<IStatusCategory>
     * @see com.ibm.usmi.services.status.IStatusService#getAllStatusCategories()
     */
    public List<IStatusCategory> getAllStatusCategories() {
        // Copies the values so callers iterate a snapshot while categories are registered or
        // removed concurrently.
        return new ArrayList<IStatusCategory>(s_allStatusCategories.values());
    }

    /**
     * Method getStatusSetsForManageableComponent.
     * @param manageableComponent
     * @return List
     * @see com.ibm.usmi.services.status.IStatusService#getStatusSetsForManageableComponent(IManageableComponent)
     */
    public List<IStatusSet> getStatusSetsForManageableComponent(IManageableComponent manageableComponent) {
        // A null component gives an empty immutable list instead of failing.
        if (manageableComponent == null) {
            return Collections.emptyList();
        }
        else {
            return getStatusSetsForObjectId(manageableComponent.getObjectID());
        }
    }

    /**
     * Collects the status sets holding any entry for the given object, active or not; callers that
     * care about active entries filter again.
     */
    public List<IStatusSet> getStatusSetsForObjectId(long oid) {
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getStatusSetsForObjectId", oid);

        List<IStatusSet> setList = new ArrayList<IStatusSet>();
        
        List<IStatusEntry> entries;
        // Reference endpoints keep their status on a remote server, so their sets are derived from
        // the remote entries instead of the local categories.
        if (getMEService().isReferenceMep(oid)) {
            logger.logp(Level.FINEST, CLASSNAME, "getStatusSetsForObjectId", "getting remote status entries");
            entries = getRemoteStatusEntriesForID(oid);
            // A HashSet removes duplicate sets when several remote entries belong to the same set;
            // the resulting list order is not fixed.
            Set<IStatusSet> sets = new HashSet<IStatusSet>();
            for (IStatusEntry entry : entries) {
                sets.add(entry.getStatusSet());
            }
            setList.addAll(sets);
        } else {
            // Composite categories are left out here through getAllStatusSets, so a set is not
            // reported twice through a composite.
            List<IStatusSet> statusSets = getAllStatusSets();
            for (int i = 0; i < statusSets.size(); i++) {
                IStatusSet statSet = statusSets.get(i);
                if (logger.isLoggable(Level.FINER))
                    logger.logp(Level.FINER, CLASSNAME, "getStatusSetsForObjectId", 
                        " Status Set ID: " + statSet.getStatusID());

                if (!statSet.getEntriesById(oid).isEmpty()) {
                    setList.add(statSet);
                }
            }
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "getStatusSetsForObjectId", setList);

        return setList;
    }


    /**
     * Method getOverallStatusForManageableComponents.
     * This method gets status sets for objects in the collection passed to the call.  Then from this list,
     * the most severe for each ID is selected.
     * @param manageableComponents
     * @return int[]
     * @see com.ibm.usmi.services.status.IStatusService#getOverallStatusForManageableComponents(List)
     */
    public int[] getOverallStatusForManageableComponents(List<? extends IManageableComponent> manageableComponents) {
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getOverallStatusForManageableComponents", manageableComponents);

        int size = manageableComponents.size();
        int[] overallStatus = new int[size];

        for (int i = 0; i < size; i++) {
            IManageableComponent comp = (IManageableComponent) manageableComponents.get(i);
            if (logger.isLoggable(Level.FINE))
                logger.logp(Level.FINE, CLASSNAME, "getOverallStatusForManageableComponents", 
                    " Object ID: " +comp.getObjectID());

            // Includes sets with inactive entries, which the check below filters out.
            List<IStatusSet> sets = getStatusSetsForManageableComponent(comp);
            // Stays -1 when no set for this component is both not ignored and has an active entry
            // for its ID.
            int overallStat = -1;
            for (IStatusSet statusSet : sets) {
                if(   statusSet != null 
                   && !statusSet.getIgnore()
                   && !statusSet.getActiveEntriesById(comp.getObjectID()).isEmpty())
                {
                    int severity = statusSet.getSeverity();
                    if (logger.isLoggable(Level.FINE))
                        logger.logp(Level.FINE, CLASSNAME, "getOverallStatusForManageableComponents", 
                            " Severity: " + severity);

                    // Keeps the smallest severity seen; the first qualifying set is taken as is.
                    // Example: severities 3, 1, 2 give 3, then 1 (1 >= 3 is false), then 1 again
                    // (2 >= 1 keeps 1).
                    overallStat = (severity >= overallStat && overallStat != -1) ? overallStat : severity;
                }
            }
            overallStatus[i] = overallStat;
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "getOverallStatusForManageableComponents", overallStatus);

        return overallStatus;
    }

    /**
     * This method gets status sets for objects in the collection passed to the call.  Then from this list,
     * the most severe for each ID is selected.
     *
     * @param ids
     * @return the overall status for the objects of the specified id
     */
    public int[] getOverallStatusForObjectIds(List<Long> ids) {
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getOverallStatusForObjectIds", ids);

        int size = ids.size();
        int[] overallStatus = new int[size];

        for (int i = 0; i < size; i++) {
            // Unboxes the Long, so a null element in the list throws NullPointerException.
            long id = ids.get(i);
            if (logger.isLoggable(Level.FINE))
                logger.logp(Level.FINE, CLASSNAME, "getOverallStatusForObjectIds", 
                    " Object ID: " +id);

            List<IStatusSet> statusSets = getStatusSetsForObjectId(id);
            int currentOverallStatus = -1;
            for (IStatusSet statusSet : statusSets) {
                if (!statusSet.getIgnore() && !statusSet.getActiveEntriesById(id).isEmpty()) {
                    int sev = statusSet.getSeverity();
                    if (logger.isLoggable(Level.FINE))
                        logger.logp(Level.FINE, CLASSNAME, "getOverallStatusForObjectIds", 
                            " Severity: " + sev);

                    // Keeps the smallest severity among qualifying sets, as in the component
                    // version; for severities 4 then 2 the result is 2.
                    currentOverallStatus = (sev >= currentOverallStatus && currentOverallStatus != -1) ? currentOverallStatus : sev;
                }
            }
            overallStatus[i] = currentOverallStatus;
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "getOverallStatusForObjectIds", overallStatus);

        return overallStatus;
    }

    /**
     *Method getMostSevereStatusSetsForManageableComponent.
     * This method will get status sets associated with a ManageableComponent given a list of
     * status categories.  It then selects from them the most severe status sets.
     *
     * @param manageableComponent
     * @param categoryIDs
     * @return List<IStatusSet>
     */
    @Deprecated
    public List<IStatusSet> getMostSevereStatusSetsForManageableComponent(IManageableComponent manageableComponent, List<String> categoryIDs){

        // Only forwards the object ID, so a null component throws NullPointerException here.
        return getMostSevereStatusSetsForObjectId(manageableComponent.getObjectID(), categoryIDs);
    }
    
    /**
     * Combines the per-category results: keeps the sets whose severity equals the smallest value
     * found across all listed categories, merging ties from different categories.
     */
    public List<IStatusSet> getMostSevereStatusSetsForObjectId(long oid, List<String> categoryIDs)
    {
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getMostSevereStatusSetsForManageableComponent", new Object[] {oid, categoryIDs});

        ArrayList<IStatusSet> mostSevereSets = new ArrayList<IStatusSet>();
        int overallStatus = -1;
        for (String categoryId : categoryIDs) {

            List<IStatusSet> mostSevereForCategory
                = getMostSevereStatusSetsForObjectId(oid, categoryId);
            if (mostSevereForCategory.isEmpty()) {
                continue;
            }

            // Every set returned for one category shares one severity, so the first set stands for
            // the category.
            int categoryStatus = mostSevereForCategory.get(0).getSeverity();
            // Example: categories A at 2, B at 1 and C at 1 give A's sets, then B replaces them (1
            // is not above 2), then C is added because it ties at 1.
            if (categoryStatus > overallStatus && overallStatus != -1) {
                continue;
            }
            // A lower severity than the current one discards the sets gathered so far; an equal
            // one falls through and is appended.
            if (categoryStatus != overallStatus) {
                mostSevereSets.clear();
                overallStatus = categoryStatus;
            }

            mostSevereSets.addAll(mostSevereForCategory);
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "getMostSevereStatusSetsForManageableComponent", mostSevereSets);

        return mostSevereSets;
    }
    
    /**
     * Returns the sets of one category that have an active entry for the object and share the
     * smallest severity among such sets; an unknown category ID gives an empty list.
     */
    public List<IStatusSet> getMostSevereStatusSetsForObjectId(long oid, String statusCategoryID)
    {
        List<IStatusSet> sets = new ArrayList<IStatusSet>();
        IStatusCategory category = getStatusCategory(statusCategoryID);
        if(category == null) {
            return sets;
        }
        // -1 marks that no qualifying set has been found yet, so the first set with an active
        // entry is always taken.
        long severity = -1;

        for (IStatusSet set : category.getStatusSets()) {
            // Checked before the active-entry test, so a higher-severity set is skipped only once
            // some set has already qualified.
            if (set.getSeverity() > severity && severity != -1) {
                continue;
            }

            if (set.getActiveEntriesById(oid).isEmpty()) {
                continue;
            }

            // Example: sets at 3, 1, 1 and 2, all active for the object, give [3], then [1], then
            // [1, 1], and the set at 2 is skipped.
            if (set.getSeverity() != severity) {
                severity = set.getSeverity();
                sets.clear();
            }

            sets.add(set);
        }
        return sets;
    }
    
    /** registers the given status category with this server
     * 
     * @param category the status category to register
     */
    public void registerStatusCategory(IStatusCategory category) {
        // Replaces any category already stored under the same ID, after logging that it existed.
        logger.entering(CLASSNAME, "registerStatusCategory", category);

        String strCategoryID = category.getCategoryID();
        IStatusCategory existingCategory = s_allStatusCategories.get(strCategoryID);
        if ( existingCategory != null) {
            logger.logp(Level.FINE, CLASSNAME, "registerStatusCategory", 
                " Status Category ID " + strCategoryID + " already existed");
        }

        s_allStatusCategories.put(strCategoryID, category);

        try {
            // A duplicate object ID is logged as a warning and registration goes on with the
            // listener and init steps.
            getRegistrationService().registerElement(category);
        } catch (DuplicateObjectIdException e) {
            logger.logp(Level.WARNING, CLASSNAME, "registerStatusCategory",
                " Unable to register group due to duplicate id: " +e);
        }
        
        // The shared group handler listens to every registered category so group status can follow
        // changes in any of them.
        category.addListener(s_groupStatusHandler);
        category.init();

        /* look for composite category mapping to add property */
        Property compositeProp
            = category.getProperty("CompositeCategory", null);
        if(compositeProp != null && compositeProp.getValue() != null) {
            compositeCategories.put(category.getCategoryID(), compositeProp.getValue());
        }

}
    protected IManageableElementService getMEService()
    {
        // Prefers the service published through the bundle activator and falls back to the
        // kernel's own manageable element service singleton when none is available.
        IManageableElementService service = CoreKernelBundleActivator.getService(IManageableElementService.class);
        return service == null ? USMSManageableElementService.getInstance() : service;
    }
    
    protected IRegistrationService getRegistrationService()
    {
        // Same fallback as getMEService, so registration still works when no registration service
        // is published.
        IRegistrationService service = CoreKernelBundleActivator.getService(IRegistrationService.class);
        return service == null ? USMSManageableElementService.getInstance() : service;
    }

    /** removes the given status category from this server
     * 
     * @param category the category of status to remove
     */
    public void unregisterStatusCategory(IStatusCategory category) {

        // Removes the category by its ID, so another category object stored under the same ID is
        // removed as well.
        String strCategoryID = category.getCategoryID();
        s_allStatusCategories.remove(strCategoryID);

        getRegistrationService().unregisterElement(category);
        category.removeListener(s_groupStatusHandler);
    }

    /**
     * shutdown
     */
    public void shutdown()
    {
        // Clears the shared map and then replaces it with an empty one for a later instance.
        s_allStatusCategories.clear();
        // The new empty map is what a later instance will fill; categories, the group handler and
        // composite mappings are otherwise left as they are.
        s_allStatusCategories = new ConcurrentHashMap<String, IStatusCategory>();

        synchronized (USMSStatusService.class)
        {
            // Cleared under the class lock so the next getInstance call builds and initializes a
            // fresh service.
            s_statusService = null;
        }
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusService#getGroupStatus(com.ibm.usmi.services.group.IGroup, java.lang.String)
     */
    public int getGroupStatus(IGroup group, String statusCategoryID)
    {
        // Delegates to the shared handler that every registered category reports to.
        return s_groupStatusHandler.getStatus(group, statusCategoryID);
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusService#getStatusEntriesForGroup(long)
     */
    public Collection<IStatusEntry> getStatusEntriesForGroup(long groupID)
    {
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getEntriesForGroup");

        // Looks the ID up as a one-element list; a missing element or one that is not a group
        // throws IllegalArgumentException instead of returning empty.
        List<IManageableElement> meList = getMEService().getByID(Arrays.asList(new Long[] {groupID}));
        if (!meList.isEmpty() && meList.get(0) instanceof IGroup) {
            IGroup group = (IGroup) meList.get(0);
            return getStatusEntriesForGroup(group);
        }
        else {
            throw new IllegalArgumentException("Group id "+groupID+" does not correspond to a group");
        }
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusService#getStatusEntriesForGroup(com.ibm.usmi.services.group.IGroup)
     */
    public Collection<IStatusEntry> getStatusEntriesForGroup(IGroup group) {
        // A null group gives an empty immutable collection.
        if(group == null) { return Collections.emptyList(); }

        // Unique members mean each object's entries are fetched once even when it belongs to
        // nested groups more than once.
        Collection<Long> groupMembers = GroupStatus.getUniqueMembers(group);
        // LinkedHashSet drops duplicate entries while keeping them in member order.
        Collection<IStatusEntry> entries = new LinkedHashSet<IStatusEntry>();

        for(long oid : groupMembers) {
            { Logger l = logger; Level level = Level.FINE;
                if(l.isLoggable(level))
                    l.logp(level, CLASSNAME, "getStatusEntriesForGroup", "Adding entries for member "+oid);
            };

            entries.addAll(getStatusEntriesForID(oid));
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "getStatusEntriesForGroup", entries);

        return entries;
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusService#addListenerForGroup(com.ibm.usmi.services.status.IGroupStatusListener, com.ibm.usmi.services.group.IGroup)
     */
    public void addListenerForGroup(IGroupStatusListener listener,
        IGroup group)
    {
        s_groupStatusHandler.addListenerForGroup(listener, group);
    }

    /**
     * @see com.ibm.usmi.services.status.IStatusService#removeListenerForGroup(com.ibm.usmi.services.status.IGroupStatusListener, com.ibm.usmi.services.group.IGroup)
     */
    public void removeListenerForGroup(IGroupStatusListener listener,
        IGroup group)
    {
        s_groupStatusHandler.removeListenerForGroup(listener, group);
    }

    /**
     * @return a list of all current status entries for the MEP with given id
     */
    public List<IStatusEntry> getStatusEntriesForID(long id) {
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getStatusEntriesForID", id);

        List<IStatusEntry> entries = new ArrayList<IStatusEntry>();
        // Reference endpoints are answered by their remote server; all other IDs by scanning local
        // status sets.
        if (getMEService().isReferenceMep(id)) {
            logger.logp(Level.FINEST, CLASSNAME, "getStatusEntriesForID", "getting remote status entries");
            entries.addAll(getRemoteStatusEntriesForID(id));
        } else {
            for (IStatusCategory category : getAllStatusCategories()) {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "getStatusEntriesForID", "adding entries from " + category);
                for (IStatusSet set : category.getAllStatusSets()) {
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, "getStatusEntriesForID", "adding entries from " + set);
                    entries.addAll(set.getEntriesById(id));
                }
            }
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "getStatusEntriesForID", entries);
        
        return entries;
    }


    /**
     * The "RemoteServer" property holds the object ID of the hosting endpoint; without that
     * property the result is an empty immutable list.
     */
    protected List<IStatusEntry> getRemoteStatusEntriesForID(long id)
    {
        logger.entering(CLASSNAME, "getRemoteStatusEntriesForID", id);
        IManageableElement me = getMEService().getByID(id);
        // Read with the current thread's locale.
        Property remoteServerProp = me.getProperty("RemoteServer", ThreadContextService.getLocale());
        List<IStatusEntry> entriesForMep;
        if (remoteServerProp != null) {
            // The property value must be a Long object, or the cast throws ClassCastException.
            RemoteServer server = getRemoteServer((Long)remoteServerProp.getValueObject());
            entriesForMep = server.getRemoteStatus().getEntriesForMep(me, null, new String[0]);
        } else {
            entriesForMep = Collections.emptyList();
        }
        logger.exiting(CLASSNAME, "getRemoteStatusEntriesForID", entriesForMep);
        return entriesForMep;
    }


    protected RemoteServer getRemoteServer(long remoteServerOid) {
        // The ID must name a manageable endpoint, or the cast throws ClassCastException.
        IManageableEndpoint hostMep = (IManageableEndpoint) getMEService().getByID(remoteServerOid);
        return RemoteServer.getRemoteServer(hostMep);
    }

    String getCompositeCategory(String categoryId) {
        // Returns null when the category has no composite mapping.
        return compositeCategories.get(categoryId);
    }

    /**
     * Returns the access OID list of the user bound to the current thread, or null when there is
     * no thread context or no user is found for its name.
     */
    static List<Long> getAccessibleOIDs() {
        Object accessableOids = null;

        IThreadContext context = ThreadContextService.getCurrent();
        IUser user = null;
        if(context != null) {
            user
                = CoreKernelBundleActivator.getService(IAuthorizationService.class)
                        .getUserByName(context.getUser());
        }

        if(user != null) {
            // Assumes the authorization service returns USMSUser objects; any other IUser throws
            // ClassCastException.
            accessableOids = ( (USMSUser)user ).getAccessOIDList();
        }
        return (List<Long>) accessableOids;
    }

    /**
     * Returns a plain HashMap copy, so later registrations do not show up in it and changes to it
     * do not reach the registry.
     */
    static Map<String, IStatusCategory> getStatusCategoryHashtable() { return new HashMap<String, IStatusCategory>(s_allStatusCategories); }

}
