package com.ibm.usmi.kernel.group;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.ByteBufferUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.group.DuplicateGroupIDException;
import com.ibm.usmi.services.group.GroupCriteria;
import com.ibm.usmi.services.group.GroupImportExportException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupCreationException;
import com.ibm.usmi.services.group.IGroupExtension;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.DuplicateObjectIdException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

/**
 * <pre>
 * Implementation of the 'IGroupService' interface. 
 * The USMSGroupService class is a singleton through which Groups are 
 * retrieved, added, or removed.
 * </pre>
 */
@Copyright("\n" +
        "\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n" +
        "\n")
public class USMSGroupService implements IGroupService,
        IRegistryChangeListener, ResourceCachingListener {

    /**
     * This is a static Server instance.
     */
    private static USMSGroupService groupService = null;
    private static ResourceCachingService rscCachingService = null;
    private static ResourceMetaDataService metadataSvc = null;
    private static Logger logger = null;

    /**
     * Seconds. It is persisted and defaults to DEFAULT_LISTENER_POLL_TIME.
     */
    private int listenerPollTime;
    /**
     * Seconds between GroupPoller runs. It is not persisted.
     */
    private int groupPollerTimerWait;
    private String serverIP = null;

    /**
     * Insertion-ordered set of groups with polling listeners. Its monitor also guards
     * pollingTimer.
     */
    private Set<IGroup> polledGroups = new LinkedHashSet<IGroup>();
    /**
     * Non-null only while polledGroups is non-empty.
     */
    private Timer pollingTimer = null;

    // this is from the RCS
    private static LinkedBlockingQueue<RCSNotificationTask> rcsNotificationQueue = new LinkedBlockingQueue<RCSNotificationTask>(100000);
    /**
     * Single consumer of rcsNotificationQueue. RCS callbacks only enqueue tasks, and this thread
     * applies them one at a time in arrival order.
     */
    private RCSNotificationThread rcsNotificationThread;

    // this is from the MEs
    protected static LinkedBlockingQueue<USMSGroup.MEEventTask> meEventQueue = new LinkedBlockingQueue<USMSGroup.MEEventTask>(100000);
    /**
     * Single consumer of meEventQueue, which is filled with USMSGroup.MEEventTask instances. The
     * queue is static and bounded at 100000 tasks.
     */
    private MEEventThread meEventThread;

    /**
     * Holds the group IDs of groups that have been written to the RCS but not yet registered with
     * the manageable element service. An RCS "added" notification for such a group can arrive
     * before the group is registered, so resourcesAdded checks this list to avoid building a
     * second USMSGroup for the same resource.
     */
    private static List<String> groupsInTheProcessOfSaving = new ArrayList<String>();

    private final static String kernelnamespace = "com.ibm.usmi.kernel.USMIKernel";
    private final static String GROUP_ELEMENT = "group";
    private static String
            GROUP_EXTENSION_POINT_ID = kernelnamespace + '.' + GROUP_ELEMENT;
    private static String COMPONENT = "GROUP";

    private static String EXT_ATTR_CLASS = "class";
    private static String EXT_ATTR_GROUP_ID = "groupId";
    private static String EXT_ATTR_DYNAMIC = "dynamic";
    private static String EXT_ATTR_PARENT_ID = "parentId";
    private static String EXT_ATTR_NAME = "name";
    private static String EXT_ATTR_DESC = "description";
    private static String EXT_ATTR_GROUP_TYPE = "groupType";
    private static String EXT_ATTR_GROUP_SUBTYPE = "groupSubType";
    private static String EXT_ATTR_MEMBER_TYPE = "memberType";
    private static String EXT_ATTR_READ_ONLY = "readOnly";
    private static String EXT_ATTR_HIDDEN = "hidden";
    private static String EXT_ATTR_ROOT = "root";
    private static String EXT_ATTR_IMAGE1 = "image1";
    private static String EXT_ATTR_IMAGE2 = "image2";
    private static String EXT_ATTR_IMAGE3 = "image3";
    private static String EXT_ATTR_DEFAULT_COLS = "defaultColumns";
    private static String EXT_ATTR_RENAMEABLE = "renameable";

    // default column property IDs
    protected static String DEFAULT_COL_MC_TYPES_ID = "DefColsMCTypes";
    protected static String DEFAULT_COL_PROP_IDS_ID = "DefColsPropIDs";

    // RCS Related
    protected static String FROM_EXT_PROP_ID = "FromExtension";
    protected static String REAL_MEMBER_TYPE = "RealMemberType";
    protected static String QUERY_RESOURCE_TYPE = "ResourceCriteria";
    protected static String QUERY_STRING = "QueryString";
    protected static String QUERY_ID = "Id";
    protected static String QUERY_OBJECT_ID = "QueryObjectId";

    // log related
    private static final String CLASSNAME = USMSGroupService.class.getName();
    private static final String LOGGER = "com.ibm.usmi.kernel.group";
    private static String GROUP_SERVICE_PID = "USMSGroupService";

    private static String POLL_TIMER_KEY = "PollTimer";

    /**
     * Used whenever persistence holds no value.
     */
    private static int DEFAULT_LISTENER_POLL_TIME = 120; //seconds
    private static int DEFAULT_GROUP_POLL_TIMER_WAIT = 15; // seconds

    private USMSGroupService() {
        // logger is static but assigned only here. The static helpers such as
        // restoreGroupInstances and offerToQueue are safe to call only after the first instance
        // has been constructed.
        logger = Logger.getLogger(LOGGER);
        logger.entering(CLASSNAME, "USMSGroupService()");

        // Both consumer threads are daemons, so they do not keep the JVM alive. They are started
        // before any group is restored, so tasks queued during startup are drained.
        this.rcsNotificationThread = new RCSNotificationThread();
        this.rcsNotificationThread.setDaemon(true);
        this.rcsNotificationThread.start();

        this.meEventThread = new MEEventThread();
        this.meEventThread.setDaemon(true);
        this.meEventThread.start();

        registerGroupReadPermission();

        // A persistence failure is only logged, and the service continues with the default poll
        // times that initGroupService set first.
        try {
            initGroupService();
        } catch (PersistentStorageException e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE,
                        CLASSNAME,
                        "USMSGroupService",
                        "Exception occurred while loading from persistence",
                        e);
            }
        }
        // serverIP stays null when no local system service is available. Audit records then carry
        // null for the server address.
        ILocalSystemService loService = USMSLocalSystemService.getInstance();
        if (loService != null) {
            this.serverIP = loService.getPrimaryIPAddress();
        }
    }

    private void registerGroupReadPermission() {
        USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
        authService.registerPermission(GroupReadPermission.getGroupReadPermission());
    }

    /**
     * Creates the single group service.
     *
     * @return USMSGroupService instance
     */
    public static USMSGroupService getInstance() {
        // synchronized makes sure that only one thread creates the single instance.
        synchronized (USMSGroupService.class) {
            if (groupService == null) {
                // Get the instances of the rscCachingService and ResourceMetaDataService.
                rscCachingService = USMSServiceTracker.getInstance().getResourceCachingService();
                metadataSvc = USMSServiceTracker.getInstance().getRMDService();
                // groupService is assigned before restore and extension processing run. Java
                // monitors are reentrant, so a nested getInstance call on this thread gets this
                // instance back instead of building a second one.
                groupService = new USMSGroupService();
                // Restoring from the RCS must come before extension processing. getByGroupID then
                // finds the restored groups, and their extensions update them instead of creating
                // duplicates.
                restoreGroupInstances();
                // This also registers this service as a registry change listener, so extensions
                // added later go through registryChanged.
                groupService.processGroupExtensionPoints();

                // Register this as a listner for the changes to Group Resources.
                // i.e. any group is in the RCS.
                ResourceListCriteria rlc = new ResourceListCriteria("Group");
                // Registration comes last so that RCS notifications only start once the restored
                // and extension groups are registered. A failure is only logged, and the instance
                // is returned without RCS change notifications.
                try {
                    rscCachingService.registerListener(groupService, rlc, 5);
                } catch (ResourceCachingException exception) {
                    Logger.getLogger(LOGGER).throwing(CLASSNAME, "getInstance", exception);
                }
            } // end if groupService == null.
        } // end synchronized block.
        return groupService;
    }

    /**
     * This method returns the list of groups.
     *
     * @return List of groups.
     */
    @Override
    public List<IGroup> getAll() {
        logger.entering(CLASSNAME, "getAll");
        List<IGroup> groups = new ArrayList<IGroup>();
        // Without a security context, every registered group is returned unfiltered.
        String username = SecurityContext.getCurrent();
        if (username != null) {
            USMSAuthorizationService authService = USMSAuthorizationService.getInstance();
            IUser user = authService.getUserByName(username);
            if (user != null) {
                // A user granted GroupRead for all groups sees every group, and an unknown user
                // name gets an empty list.
                if (user.isAllGroupsByRole("GroupRead")) {
                    List<? extends IManageableElement> mes = USMSManageableElementService.getInstance().getByType("com.ibm.usmi.services.group.IGroup");
                    groups = removeNonIGroups(mes);
                } else {
                    // Otherwise the user sees the groups whose OIDs carry GroupRead. A null array
                    // leaves this part empty.
                    long[] groupIDs = user.getGroupsByRole("GroupRead");
                    if (groupIDs != null) {
                        ArrayList<Long> groupIDList = new ArrayList<Long>(groupIDs.length);
                        for (int i = 0; i < groupIDs.length; i++)
                            groupIDList.add(Long.valueOf(groupIDs[i]));
                        List<? extends IManageableElement> mes = USMSManageableElementService.getInstance().getByID(groupIDList);
                        groups = removeNonIGroups(mes);
                    }
                    // Hidden groups are added for every user, whether or not GroupRead was granted
                    // on them.
                    List<IManageableElement> mes = USMSManageableElementService.getInstance().getByType("com.ibm.usmi.services.group.IGroup");
                    Iterator<IManageableElement> it = mes.iterator();
                    while (it.hasNext()) {
                        IManageableElement me = it.next();
                        if (me instanceof IGroup) {
                            IGroup group = (IGroup) me;
                            if (group.isHidden()) {
                                groups.add(group);
                            }
                        }
                    }
                }
            }
        } else {
            List<? extends IManageableElement> mes = USMSManageableElementService.getInstance().getByType("com.ibm.usmi.services.group.IGroup");
            groups = removeNonIGroups(mes);
        }
        logger.exiting(CLASSNAME, "getAll");
        return groups;

    }

    /**
     * This method returns the Group with the object identifier specified.
     *
     * @param oid Group Object identifier.
     * @return Group returns a group with the object identifier oid.
     */
    @Override
    public IGroup getByOID(long oid) {
        logger.entering(CLASSNAME, "getByOID", new Long(oid));
        List<Long> ids = new ArrayList<Long>();
        ids.add(new Long(oid));
        List<IManageableElement> groupMEs = USMSManageableElementService.getInstance().getByID(ids);
        IGroup resultGroup = null;
        // A group is returned only when the ID resolves to exactly one element and that element is
        // an IGroup; otherwise the result is null.
        if (groupMEs.size() == 1 && groupMEs.get(0) instanceof IGroup) {
            IGroup group = (IGroup) groupMEs.get(0);
            resultGroup = group;
        }
        if (resultGroup != null)
            logger.exiting(CLASSNAME, "getByOID", resultGroup.getName());
        else
            logger.exiting(CLASSNAME, "getByOID", resultGroup);
        return resultGroup;
    }

    /**
     * This method returns the Group with the resource identifier specified.
     *
     * @param guid Group resource identifier.
     * @return Group returns a group with the resource identifier guid.
     */
    @Override
    public IGroup getByGUID(String guid) {
        logger.entering(CLASSNAME, "getByGUID", guid);
        List<IManageableElement> groupMEs = USMSManageableElementService.getInstance().getByGUID(guid);
        IGroup resultGroup = null;
        // As with getByOID, anything other than a single IGroup match yields null.
        if (groupMEs.size() == 1 && groupMEs.get(0) instanceof IGroup) {
            IGroup group = (IGroup) groupMEs.get(0);
            resultGroup = group;
        }
        if (resultGroup != null)
            logger.exiting(CLASSNAME, "getByGUID", resultGroup.getName());
        else
            logger.exiting(CLASSNAME, "getByGUID", resultGroup);
        return resultGroup;
    }

    /**
     * This method returns a list of all of the groups of the specified group type.
     *
     * @param type Group type used to filter the Groups returned.
     * @return List<IGroup> returns all of the groups of the specified group type.
     */
    @Override
    public List<IGroup> getByGroupType(String type) {
        logger.entering(CLASSNAME, "getByGroupType", type);
        List<IGroup> list = new ArrayList<IGroup>();

        // The groups come from getAll, so the result is limited to what the current security
        // context may read.
        List<IGroup> grps = getAll();
        for (int i = 0; i < grps.size(); i++) {
            IGroup group = grps.get(i);
            String groupType = group.getGroupType();
            // Comparison ignores case. A null type matches only groups whose type is also null.
            if (groupType == null ? type == null : groupType.equalsIgnoreCase(type)) {
                list.add(group);
            }
        }

        logger.exiting(CLASSNAME, "getByGroupType");
        return list;
    }

    /**
     * This method returns a list of all of the groups of the specified group type and group subtype.
     *
     * @param groupType    group type
     * @param groupSubType group subtype
     * @return List<IGroup> list of groups
     */
    @Override
    public List<IGroup> getByGroupSubType(String groupType, String groupSubType) {
        final String method = "getByGroupSubType";
        logger.entering(CLASSNAME, method, new Object[]{groupType, groupSubType});
        List<IGroup> list = new ArrayList<IGroup>();

        List<IGroup> grps = null;
        // A null groupType means no filtering by type. Only the subtype is then compared, ignoring
        // case, with null matching only null.
        if (groupType != null)
            grps = getByGroupType(groupType);
        else
            grps = getAll();

        // Now grps has a list of groups of <groupType> type
        for (int i = 0; i < grps.size(); i++) {
            IGroup group = grps.get(i);
            String subType = group.getGroupSubType();

            // Now compare subtypes.
            if (subType == null ? groupSubType == null : subType.equalsIgnoreCase(groupSubType)) {
                list.add(group);
            }
        }

        logger.exiting(CLASSNAME, method);
        return list;
    }

    /**
     * This method returns the Group with the specified groupID.
     *
     * @param groupID group identifier
     * @return IGroup the group with the specified groupID. Otherwise, null is returned.
     */
    @Override
    public IGroup getByGroupID(String groupID) {
        final String method = "getByGroupID";
        logger.entering(CLASSNAME, method, groupID);
        IGroup matchingGroup = null;

        // A null groupID returns null. Matching ignores case and stops at the first hit among the
        // groups visible to the current context.
        if (groupID != null) {
            List<IGroup> grps = getAll();
            for (int i = 0; i < grps.size(); i++) {
                IGroup group = grps.get(i);
                String id = group.getGroupID();

                // At this point we have the groupID from group.
                // Now match this with the argument.
                if (groupID.equalsIgnoreCase(id)) {
                    matchingGroup = group;
                    break;
                }
            }
        }

        if (matchingGroup != null)
            logger.exiting(CLASSNAME, method, matchingGroup.getName());
        else
            logger.exiting(CLASSNAME, method, matchingGroup);

        return matchingGroup;
    }

    /**
     * This method returns a list of all of the root groups.
     *
     * @return List<IGroup> a list of all of the root groups.
     */
    @Override
    public List<IGroup> getRootGroups() {
        List<IGroup> allGroups = getAll();
        List<IGroup> rootGroups = new ArrayList<IGroup>();
        Iterator<IGroup> it = allGroups.iterator();
        while (it.hasNext()) {
            IGroup group = it.next();
            if (group.isRoot()) {
                rootGroups.add(group);
            }
        }
        return rootGroups;
    }

    /**
     * This method creates a Dynamic Group (USMSGroup).
     *
     * @param groupname   group name
     * @param description group description
     * @param isReadOnly  used to specify if we allow editing of the group
     * @param hidden      used to keep groups hidden.
     * @param temporary   indicates that a group should not be saved to the database.
     * @param root        indicates if group is to be treated as root level group.
     * @param criteria    dynamic group is based upon this criteria
     * @param parent      Group where the new group will be added as a child.
     * @return IGroup dynamic group
     */
    @Override
    public IGroup createDynamicGroup(String groupname, String description, boolean isReadOnly, boolean hidden, boolean temporary, boolean root, ResourceCollectionCriteria criteria, IGroup parent) {
        try {
            // If the criteria cannot be turned into a group, a bare USMSGroup is returned instead
            // of an exception. That group does not go through initGroup, so it is not saved,
            // registered or audited.
            return this.createDynamicGroup(groupname, description, isReadOnly, hidden, temporary, root, new GroupCriteria(criteria), parent);
        } catch (IGroupCreationException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "createDynamicGroup", "Error creating IGroup with criteria:\n" + criteria, e);
            return new USMSGroup(groupname,
                    description,
                    isReadOnly,
                    hidden,
                    temporary,
                    root,
                    criteria,
                    SecurityContext.getCurrent());
        }
    }

    /**
     * This method creates a Dynamic Group (USMSGroup).
     *
     * @param groupname   group name
     * @param description group description
     * @param isReadOnly  used to specify if we allow editing of the group
     * @param hidden      used to keep groups hidden.
     * @param temporary   indicates that a group should not be saved to the database.
     * @param root        indicates if group is to be treated as root level group.
     * @param criteria    dynamic group is based upon this criteria
     * @param parent      Group where the new group will be added as a child.
     * @return IGroup dynamic group
     */
    @Override
    public IGroup createDynamicGroup(String groupname, String description, boolean isReadOnly, boolean hidden, boolean temporary, boolean root, GroupCriteria criteria, IGroup parent) throws IGroupCreationException {
        final String method = "createDynamicGroup";
        logger.entering(CLASSNAME, method, new Object[]{groupname, description, isReadOnly, hidden, temporary, root, criteria, parent});

        ResourceCollectionCriteria rcc = null;
        try {
            rcc = criteria.getRcc();
        } catch (ResourceCollectionException e) {
            throw new IGroupCreationException("Unable to create dynamic IGroup with invalid JPQL:\n" + criteria, e);
        }

        USMSGroup group = new USMSGroup(groupname,
                description,
                isReadOnly,
                hidden,
                temporary,
                root,
                rcc,
                SecurityContext.getCurrent());

        // The constructor may drop criteria it cannot use. Such a group is rejected here, before
        // anything is saved.
        if (criteria.isSet() && group.getCriteria() == null)
            throw new IGroupCreationException("Error creating group with invalid Criteria:\n" + criteria);

        // The group ID is generated inside initGroup when null is passed, so a duplicate ID cannot
        // arise on this path.
        try {
            initGroup(group, parent, null);
        } catch (DuplicateGroupIDException e) {
            // We are going to ignore this case since group IDs are generated here.
        }

        // As null group is potentially possible, we should not be auditing it.
        if (group.getGroupID() != null) {
            if (SecurityContext.getCurrent() != null) {
                String[] params = {group.getName(), group.getGroupID(), SecurityContext.getCurrent(), serverIP};
                auditGroupService("DYNAMIC_GROUP_CREATED", "Task", params);
            }
        }

        logger.exiting(CLASSNAME, "createDynamicGroup", group.getName());
        return group;
    }

    /**
     * This method creates a Dynamic Group (USMSGroup).
     *
     * @param groupname   group name
     * @param description group description
     * @param isReadOnly  used to specify if we allow editing of the group
     * @param hidden      used to keep groups hidden.
     * @param temporary   indicates that a group should not be saved to the database.
     * @param root        indicates if group is to be treated as root level group.
     * @param queryString JPQL query for the dynamic group is based upon this
     * @param parent      Group where the new group will be added as a child.
     * @return IGroup dynamic group
     */
    @Override
    public IGroup createDynamicGroup(String groupname, String description, boolean isReadOnly, boolean hidden, boolean temporary, boolean root, String queryString, IGroup parent) throws IGroupCreationException {
        return createDynamicGroup(groupname, description, isReadOnly, hidden, temporary, root, new GroupCriteria(queryString), parent);
    }

    /**
     * This method creates a Dynamic Group (USMSGroup).
     *
     * @param groupname   group name
     * @param description group description
     * @param groupID     group identifier
     * @param criteria    dynamic group is based upon this criteria
     * @param parent      Group where the new group will be added as a child.
     * @return IGroup dynamic group
     */
    @Override
    public IGroup createDynamicGroup(String groupname, String description, String groupID, ResourceCollectionCriteria criteria, IGroup parent) throws DuplicateGroupIDException {
        try {
            return createDynamicGroup(groupname, description, groupID, new GroupCriteria(criteria), parent);
        } catch (IGroupCreationException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "createDynamicGroup", "Error creating IGroup with criteria:\n" + criteria, e);
            // Same fallback as above: the returned group is neither saved nor registered, and no
            // audit record is written.
            return new USMSGroup(groupname,
                    description,
                    false,
                    false,
                    false,
                    false,
                    criteria,
                    SecurityContext.getCurrent());
        }
    }

    /**
     * This method creates a Dynamic Group (USMSGroup).
     *
     * @param groupname        group name
     * @param description      group description
     * @param groupID          group identifier
     * @param criteria         dynamic group is based upon this criteria
     * @param parent           Group where the new group will be added as a child.
     * @return IGroup dynamic group
     */
    @Override
    public IGroup createDynamicGroup(String groupname, String description, String groupID, GroupCriteria criteria, IGroup parent) throws DuplicateGroupIDException, IGroupCreationException {
        final String method = "createDynamicGroup";
        logger.entering(CLASSNAME, method, new Object[]{groupname, description, groupID, criteria, parent});


        ResourceCollectionCriteria rcc = null;
        try {
            rcc = criteria.getRcc();
        } catch (ResourceCollectionException e) {
            throw new IGroupCreationException("Unable to create dynamic IGroup with invalid JPQL:\n" + criteria, e);
        }

        USMSGroup group = new USMSGroup(groupname,
                description,
                false,
                false,
                false,
                false,
                rcc,
                SecurityContext.getCurrent());

        if (criteria != null && group.getCriteria() == null)
            throw new IGroupCreationException("Error creating group with invalid ResourceCollectionCriteria:\n" + criteria);

        // A caller-supplied groupID that matches a visible group raises DuplicateGroupIDException,
        // and nothing is saved in that case.
        initGroup(group, parent, groupID);

        // Unlike the other overload, this audit does not require a security context, so the user
        // entry may be null.
        if (group.getGroupID() != null) {
            String[] params = {group.getName(), group.getGroupID(), SecurityContext.getCurrent(), serverIP};
            auditGroupService("DYNAMIC_GROUP_CREATED", "Task", params);
        }

        logger.exiting(CLASSNAME, method, group.getName());
        return group;
    }

    /**
     * This method creates a Dynamic Group (USMSGroup).
     *
     * @param groupname   group name
     * @param description group description
     * @param groupID     group identifier
     * @param queryString dynamic group is based upon this query (JPQL)
     * @param parent      Group where the new group will be added as a child.
     * @return IGroup dynamic group
     */
    @Override
    public IGroup createDynamicGroup(String groupname, String description, String groupID, String queryString, IGroup parent) throws DuplicateGroupIDException, IGroupCreationException {
        return createDynamicGroup(groupname, description, groupID, new GroupCriteria(queryString), parent);
    }

    /**
     * This method creates a Static Group (USMSGroup).
     *
     * @param groupname   group name
     * @param description group description
     * @param isReadOnly  used to specify if we allow editing of the group
     * @param hidden      used to keep groups hidden.
     * @param temporary   indicates that a group should not be saved to the database.
     * @param root        indicates if group is to be treated as root level group.
     * @param members     list of members representing OIDs of objects to add to this group
     * @param parent      Group where the new group will be added as a child.
     * @return IGroup static group
     */
    @Override
    public IGroup createStaticGroup(String groupname, String description, boolean isReadOnly, boolean hidden, boolean temporary, boolean root, List<Long> members, IGroup parent) {
        final String method = "createStaticGroup";
        logger.entering(CLASSNAME, method, new Object[]{groupname, description, isReadOnly, hidden, temporary, root, members, parent});

        USMSGroup group = new USMSGroup(groupname,
                description,
                isReadOnly,
                hidden,
                temporary,
                root,
                members,
                SecurityContext.getCurrent());

        try {
            initGroup(group, parent, null);
        } catch (DuplicateGroupIDException e) { // ignore this case
        }

        // For temporary groups the audited group ID is null, because initGroup does not assign
        // one.
        if (SecurityContext.getCurrent() != null) {
            String[] params = {group.getName(), group.getGroupID(), SecurityContext.getCurrent(), serverIP};
            auditGroupService("STATIC_GROUP_CREATED", "Task", params);
        }

        logger.exiting(CLASSNAME, method, group.getName());
        return group;
    }

    /**
     * This method creates a Static Group (USMSGroup).
     *
     * @param groupname   group name
     * @param description group description
     * @param groupID     group identifier
     * @param members     list of members representing OIDs of objects to add to this group
     * @param parent      Group where the new group will be added as a child.
     * @return IGroup group
     */
    @Override
    public IGroup createStaticGroup(String groupname, String description, String groupID, List<Long> members, IGroup parent) throws DuplicateGroupIDException {
        final String method = "createStaticGroup";
        logger.entering(CLASSNAME, method, new Object[]{groupname, description, groupID, members, parent});

        USMSGroup group = new USMSGroup(groupname,
                description,
                false,
                false,
                false,
                false,
                members,
                SecurityContext.getCurrent());

        initGroup(group, parent, groupID);
        // The creating user is granted GroupRead on the new group, so getAll returns it to them.
        // Users holding GroupRead on all groups are left as they are.
        updateGroupRead(group);
        String[] params = {group.getName(), group.getGroupID(), SecurityContext.getCurrent(), serverIP};
        auditGroupService("STATIC_GROUP_CREATED", "Task", params);

        logger.exiting(CLASSNAME, method, group.getName());
        return group;
    }

    /**
     * This method exports groups into a file.
     *
     * @param groups the groups to export objects from
     * @param file   the file to write to
     */
    @Override
    public void exportGroups(List<IGroup> groups, File file) throws GroupImportExportException {
        GroupExporter.exportGroups(groups, file);
    }

    /**
     * This method imports groups from a file.
     *
     * @param file           the file to read from
     * @param parentGroupIDs the groups to create the import groups in
     */
    @Override
    public List<Long> importGroups(File file, List<String> parentGroupIDs) throws GroupImportExportException {
        GroupImporter importer = new GroupImporter();
        return importer.importGroups(file, parentGroupIDs);
    }

    /**
     * This method imports a group from a file.
     *
     * @param memberType     the member type of the imported group
     * @param file           the file to read from
     * @param parentGroupIDs the groups to create the import group in
     */
    @Override
    public Long importGroup(String memberType, File file, List<String> parentGroupIDs) throws GroupImportExportException {
        GroupImporter importer = new GroupImporter();
        return importer.importGroup(memberType, file, parentGroupIDs);
    }

    /*
        This method is used to get the poll time setting for listeners.
     */
    @Override
    public int getListenerPollTime() {
        return this.listenerPollTime;
    }

    /*
        This method is used to update the poll time setting for listeners.
     */
    @Override
    public void setListenerPollTime(int seconds) {
        //We do not prevent listener poll time being set to 0.
        this.listenerPollTime = seconds;
        // The timer is rebuilt only if polling is already active. A cancelled java.util.Timer
        // cannot schedule new tasks, so a new daemon timer is created and its first run is
        // immediate.
        synchronized (this.polledGroups) {
            if (this.pollingTimer != null) {
                this.pollingTimer.cancel();
                this.pollingTimer = new Timer("GroupPollerTimer", true);
                // The period comes from groupPollerTimerWait, not from the value being set. With
                // the default of 15 seconds the period is 15000 ms.
                this.pollingTimer.schedule(new GroupPoller(),
                        0,
                        this.groupPollerTimerWait * 1000);
            }
        }
        USMSPersistenceService pService = USMSPersistenceService.getInstance();
        IPersistentStorage storage = null;
        try {
            try {
                storage = pService.getPersistentStorage(GROUP_SERVICE_PID);
                storage.open();
                // The poll time is stored as 4 bytes written by ByteBufferUtils.WriteLONG at
                // offset 0. initGroupService reads it back with ReadLONG at offset 0, so both
                // sides must keep the same layout.
                byte bytes[] = new byte[4];
                ByteBufferUtils.WriteLONG(bytes, seconds, 0);
                storage.writeData(POLL_TIMER_KEY, bytes);
            } finally {
                // The storage is closed even when the write fails. A PersistentStorageException is
                // then logged, the new value stays in memory for this run, and no audit record is
                // written.
                if (storage != null)
                    storage.close();
            }
            Integer time = new Integer(seconds);
            String[] params = {time.toString(), SecurityContext.getCurrent(), serverIP};
            logger.finest("calling audit methos");
            // The audit records the new value in seconds together with the user and server
            // address.
            auditGroupService("SERVER_STATUS_PREF_RECORD", "System Configuration", params);
        } catch (PersistentStorageException e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASSNAME, "setListenerPollTime", "Error occurred while persisted poll time", e);
            }
        }
    }

    /**
     * Notifies this listener that some registry changes have occurred, as specified
     * by the delta.
     * This method is called when there is a change to the group extension point.
     *
     * @param changeEvent the event describing the change
     */
    public void registryChanged(IRegistryChangeEvent changeEvent) {
        /*
         * Each IExtensionDelta object belonging to the event is for a different
         * extension point. We are interested only in one extension point for groups.
         */
        IExtensionDelta[] deltas = changeEvent.getExtensionDeltas(kernelnamespace, GROUP_ELEMENT);
        // Only deltas for the group extension point are handled. Additions go through the normal
        // creation path, and removals delete by groupId.
        for (int i = 0; i < deltas.length; i++) {
            IExtensionDelta delta = deltas[i];
            IExtension ext = delta.getExtension();

            if (delta.getKind() == IExtensionDelta.ADDED) {
                handleGroupExtensions(new IExtension[]{ext});
            } else if (delta.getKind() == IExtensionDelta.REMOVED) {
                handleGroupExtensionsRemoval(new IExtension[]{ext});
            }
        }
    }

    /**
     * This method is invoked to inform the listener that relationship instances have
     * been added.
     *
     * @param relationships array of relationships for the listener
     */
    public void relationshipsAdded(RelationshipInstance[] relationships) {
    }

    /**
     * This method is invoked to inform the listener that relationship instances have
     * changed. Indexes in each array of RelationshipInstances must correspond to the
     * same relationship.
     *
     * @param oldRelationships array of relationships as they were before changed
     * @param newRelationships array of relationships as they are after changed
     */
    public void relationshipsChanged(RelationshipInstance[] oldRelationships, RelationshipInstance[] newRelationships) {
    }

    /**
     * This method is invoked to inform the listener that relationship instances have
     * been removed.
     *
     * @param relationships array of relationships for the listener
     */
    public void relationshipsRemoved(RelationshipInstance[] relationships) {
    }

    /**
     * This method is invoked to inform the listener that resource instances have
     * been added.
     *
     * @param resources array of resources for the listener
     */
    @Override
    public void resourcesAdded(ResourceInstance[] resources) {
        // 1 = resources added
        USMSGroupService.offerToQueue(
                USMSGroupService.rcsNotificationQueue,
                new RCSNotificationTask(1, resources, null),
                5, TimeUnit.SECONDS);
    }

    /**
     * This method is invoked to inform the listener that resource instances have
     * changed. Indexes in each array of ResourceInstances must correspond to the
     * same resource.
     *
     * @param oldResources array of resources as they were before changed
     * @param newResources array of resources as they are after changed
     */
    @Override
    public void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
        // 2 = resources changed
        USMSGroupService.offerToQueue(
                USMSGroupService.rcsNotificationQueue,
                new RCSNotificationTask(2, oldResources, newResources),
                5, TimeUnit.SECONDS);
    }

    /**
     * This method is invoked to inform the listener that resource instances have
     * been removed.
     *
     * @param resources array of resources for the listener
     */
    @Override
    public void resourcesRemoved(ResourceInstance[] resources) {
        // 3 = resources removed
        USMSGroupService.offerToQueue
                (USMSGroupService.rcsNotificationQueue,
                        new RCSNotificationTask(3, resources, null),
                        5, TimeUnit.SECONDS);
    }

    /**
     * Utility method used to put an object into a queue with a specified wait timeout.
     * <p/>
     * To facilitate reducing warning lines from the dropping of objects from the queue.
     * Added in a retry option.
     *
     * @param q       the queue to put the object
     * @param o       the object to put into the queue
     * @param timeout the length of the wait before giving up in timedUnits from the unit value
     * @param unit    the time unit that represents the wait time
     * @param retry   whether to retry putting the object into the queue if it failed the first time.
     * @return boolean indicating if the put into the queue was successful (false indicates timeout)
     */
    protected static boolean offerToQueue(LinkedBlockingQueue q, Object o, long timeout, TimeUnit unit, boolean retry) {
        // With retry true this loops until the element is accepted, waiting up to timeout per
        // attempt, so a full queue blocks the caller indefinitely. With retry false it gives up
        // after one timed wait. For example, with timeout 5 and SECONDS a full queue produces one
        // warning every 5 seconds while retrying.
        boolean added = false;
        while (!added) {
            try {
                added = q.offer(o, timeout, unit);
                if (!added) {
                    if (retry) {
                        logger.logp(Level.WARNING, CLASSNAME, "offerToQueue", "Queue has reached its capacity, will try again in " + timeout + " " + unit);
                    } else {
                        logger.logp(Level.WARNING, CLASSNAME, "offerToQueue", "Queue has reached its capacity, will not try again");
                        break;
                    }
                } // end if !added
            } catch (Exception e) {
                logger.logp(Level.SEVERE, CLASSNAME, "offerToQueue", "Error adding to LinkedBlockingQueue", e);
                // Any exception, including InterruptedException from the timed offer, ends the
                // attempt and the method returns false.
                break;
            }
        }
        return added;
    }

    /**
     * Utility method used to put an object into a queue with a specified wait timeout.
     * <p/>
     * It is calling offerToQueue(0, 1, 2, 3, true).
     *
     * @param q       the queue to put the object
     * @param o       the object to put into the queue
     * @param timeout the length of the wait before giving up in timedUnits from the unit value
     * @param unit    the time unit that represents the wait time
     * @return boolean indicating if the put into the queue was successful (false indicates timeout)
     */
    protected static boolean offerToQueue(LinkedBlockingQueue q, Object o, long timeout, TimeUnit unit) {
        // Retry is always on here, so the RCS listener callbacks below block while
        // rcsNotificationQueue holds 100000 pending tasks.
        return USMSGroupService.offerToQueue(q, o, timeout, unit, true);
    }

    /**
     * This method notifies the group instance that some change has occurred to it.
     * This class is responsible for saving the group changes to the persistent
     * storage.
     *
     * @param group               the group that was changed
     * @param changedPropIDs      array of propertyIDs that were changed for the group
     * @param adjustStaticMembers boolean indicating if members should have their number of groups the group belongs to incremented or decremented
     */
    boolean groupChanged(USMSGroup group, String changedPropIDs[], boolean adjustStaticMembers) {
        final String method = "groupChanged";
        logger.entering(CLASSNAME, method, group);
        // if this group is temporary we should avoid the persisting the group
        if (group.isTemporary()) {

            logger.info("Group: " + group.getName() + " was not saved since it is a temporary group.");

        } else {

            // Save errors are logged and swallowed, and the method reports true in every case.
            try {
                group.saveToDB(changedPropIDs, adjustStaticMembers);
            } catch (Exception e) {
                logger.logp(Level.SEVERE, CLASSNAME, method, "Error saving group changes to DB", e);
            }
        }
        logger.exiting(CLASSNAME, method, Boolean.TRUE);
        return true;
    }

    /**
     * This method removes the group from persistent storage if the deleteable attribute of the group is set to true.
     *
     * @param group the deleted group
     * @return always true
     */
    boolean groupDeleted(USMSGroup group) {
        final String method = "groupDeleted";
        logger.entering(CLASSNAME, "deleteGroup", group);

        // Only groups that are deleteable and not temporary are removed from the element service
        // and the RCS. Other groups still get a GROUP_DELETE_SUCCESS audit record below.
        if (group.isDeleteable && !group.isTemporary()) {

            // The group is unregistered before its RCS resource is removed. A removal notification
            // for this GUID then finds no group in getByGUID and does not delete it a second time.
            USMSManageableElementService.getInstance().unregisterElement(group);
            if (!group.isDynamic()) {
                try {
                    // A static group's membership lives in memberOf relationships that target the
                    // group, and these are removed together with it.
                    RelationshipListCriteria relLC = new RelationshipListCriteria();
                    RelationshipFilter relF = new RelationshipFilter("memberOf");
                    relF.setTargetResourceFilter(new ResourceFilter(group.getGUID(), "Group"));
                    relLC.addRelationshipFilter(relF);
                    RelationshipInstance[] rels = USMSGroupService.rscCachingService.getRelationships(relLC);
                    String[] relIDs = new String[rels.length];
                    for (int j = 0; j < rels.length; j++) {
                        relIDs[j] = rels[j].getRelationshipId();

                    }
                    USMSGroupService.rscCachingService.removeRelationships(relIDs);
                } catch (ResourceCachingException e) {
                    String msg = "Error removing memberOf relationships from RCS";
                    String[] params = {group.getName(), SecurityContext.getCurrent(), serverIP, msg};
                    auditGroupService("GROUP_DELETE_FAILED", "Task", params);
                    logger.logp(Level.SEVERE, CLASSNAME, method, msg + "  for Group: " + group.getGroupID(), e);
                }
            } else if (group.queryObjectOID != null) {
                // Then there exists a ResourceCriteria Resource that represents this group's criteria.
                ResourceListCriteria rlc = new ResourceListCriteria();
                // A dynamic group's query is stored in a separate ResourceCriteria resource,
                // looked up by the internal ID in queryObjectOID. Only the first match is removed.
                ResourceFilter criteriaFilter = new ResourceFilter(QUERY_RESOURCE_TYPE);
                criteriaFilter.addInternalId(group.queryObjectOID);
                rlc.addResourceFilter(criteriaFilter);
                try {
                    ResourceReference[] rrs = USMSGroupService.rscCachingService.getResourceReferences(rlc);
                    if (rrs.length > 0) {
                        USMSGroupService.rscCachingService.removeResource(rrs[0]);
                    }
                } catch (ResourceCachingException e) {
                    String msg = "Error removing ResourceCriteria resource";
                    String[] params = {group.getName(), SecurityContext.getCurrent(), serverIP, msg};
                    auditGroupService("GROUP_DELETE_FAILED", "Task", params);
                    logger.logp(Level.SEVERE, CLASSNAME, method, msg + " for dynamic Group: " + group.getGroupID(), e);
                }
            }
            // This step runs even if the relationship or criteria removal failed. Each failed step
            // writes its own GROUP_DELETE_FAILED audit record.
            try {
                USMSGroupService.rscCachingService.removeResource(new ResourceReference(null, group.getGUID(), "Group"));
            } catch (ResourceCachingException e) {
                String msg = "Error deleting group from RCS";
                String[] params = {group.getName(), SecurityContext.getCurrent(), serverIP, msg};
                auditGroupService("GROUP_DELETE_FAILED", "Task", params);
                logger.logp(Level.SEVERE, CLASSNAME, method, msg + ": " + group.getGroupID(), e);
            }
        }
        // This record is written on every call, whether or not anything was removed.
        String[] params = {group.getName(), SecurityContext.getCurrent(), serverIP};
        auditGroupService("GROUP_DELETE_SUCCESS", "Task", params);
        logger.exiting(CLASSNAME, method, Boolean.TRUE);
        return true;
    }

    /**
     * This method adds the group to the polledGroups Set.
     *
     * @param group the group to be polled
     */
    void registerGroupForPolling(IGroup group) {
        synchronized (this.polledGroups) {
            // add returns false for a group already present, so a second timer is never started.
            // The timer is created lazily when the first group registers.
            if (this.polledGroups.add(group) && pollingTimer == null) {
                pollingTimer = new Timer("GroupPollerTimer", true);
                // The first poll runs immediately, then every groupPollerTimerWait seconds. For
                // example, 15 gives 15000 ms.
                pollingTimer.schedule(new GroupPoller(), 0,
                        this.groupPollerTimerWait * 1000);
            }
        }
    }

    /*
        This method removes the group from the polledGroups Set.
     */
    void unregisterGroupForPolling(IGroup group) {
        synchronized (this.polledGroups) {
            // The timer is cancelled only when this call actually removed the last polled group.
            if (this.polledGroups.remove(group) &&
                    this.polledGroups.isEmpty()) {
                this.pollingTimer.cancel();
                this.pollingTimer = null;
            }
        }
    }

    /*
        This method is used to process all of the IUSMIGroup extension points.
     */
    private void processGroupExtensionPoints() {
        final String method = "processGroupExtensionPoints";
        logger.entering(CLASSNAME, method);

        IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
        IExtensionPoint point = extensionRegistry.getExtensionPoint(GROUP_EXTENSION_POINT_ID);
        if (point != null) {
            //Process the extensions
            IExtension[] extensions = point.getExtensions();
            if (extensions != null) {
                handleGroupExtensions(extensions);
            }
        }
        //register for changes
        extensionRegistry.addRegistryChangeListener(this, kernelnamespace);

        logger.exiting(CLASSNAME, method);
    }

    /*
        This method is used to restore the group instances stored in the RCS.
     */
    private static void restoreGroupInstances() {

        final String method = "restoreGroupInstances";
        logger.entering(CLASSNAME, method);
        try {
            ResourceInstance[] groupInstances = USMSGroupService.rscCachingService.getResources("Group");
            for (int i = 0; i < groupInstances.length; i++) {
                // Each resource is restored on its own, so one malformed group does not stop the
                // others from loading.
                try {
                    createUSMSGroup(groupInstances[i], true);
                } catch (Exception e) {
                    logger.logp(Level.SEVERE, CLASSNAME, method, "Error Restoring USMSGroup from group ResourceInstance", e);
                }
            }
        } catch (ResourceCachingException rce) {
            logger.logp(Level.SEVERE, CLASSNAME, method, "Restoring Groups from the RCS", rce);
        }
        logger.exiting(CLASSNAME, method);
    }

    private static void createUSMSGroup(ResourceInstance groupResourceInstance, boolean isRestore) throws ResourceCollectionException, DuplicateObjectIdException, ResourceCachingException {
        // Builds and registers a USMSGroup from an RCS Group resource. A
        // DuplicateObjectIdException from registration propagates to the caller.
        USMSGroup group = null;

        Property nameProperty = groupResourceInstance.getProperty("DisplayName");
        String name = (nameProperty == null ? null : nameProperty.getValue());

        Property descriptionProperty = groupResourceInstance.getProperty("Description");
        String description = descriptionProperty == null ? null : descriptionProperty.getValue();

        Property hiddenProperty = groupResourceInstance.getProperty("Hidden");
        // Missing boolean properties default to false. new Boolean(String) is true only for
        // "true", ignoring case.
        boolean hidden = hiddenProperty == null ? false : new Boolean(hiddenProperty.getValue()).booleanValue();

        Property rootProperty = groupResourceInstance.getProperty("Root");
        boolean root = rootProperty == null ? false : new Boolean(rootProperty.getValue()).booleanValue();

        Property dynamicProperty = groupResourceInstance.getProperty("Dynamic");
        boolean dynamic = dynamicProperty == null ? false : new Boolean(dynamicProperty.getValue()).booleanValue();

        String guid = groupResourceInstance.getResourceId();

        Property groupOIDProperty = groupResourceInstance.getProperty("OID");
        // A group without an OID property is built with Long.MIN_VALUE as its OID.
        long oid = groupOIDProperty == null ? Long.MIN_VALUE : ((Long) groupOIDProperty.getValueObject()).longValue();

        Property groupIDProperty = groupResourceInstance.getProperty("GroupID");
        // A missing GroupID is replaced with "GroupID_" plus the current milliseconds, for example
        // GroupID_1234.
        String groupID = groupIDProperty == null ?
                "GroupID_" + System.currentTimeMillis() : groupIDProperty.getValue();

        Property groupTypeProperty = groupResourceInstance.getProperty("GroupType");
        String groupType = (groupTypeProperty == null ? null : groupTypeProperty.getValue());

        Property groupSubTypeProperty = groupResourceInstance.getProperty("GroupSubType");
        String groupSubType = (groupSubTypeProperty == null ? null : groupSubTypeProperty.getValue());

        Property realMemberTypeProperty = groupResourceInstance.getProperty(REAL_MEMBER_TYPE);

        String memberType = (realMemberTypeProperty == null ? null : realMemberTypeProperty.getValue());

        Property imageSetProperty = groupResourceInstance.getProperty("ImageSet");
        String imageSet[] = imageSetProperty == null ? null : (String[]) imageSetProperty.getValueObject();

        Property isDeleteableProperty = groupResourceInstance.getProperty("IsDeleteable");
        boolean isDeleteable = isDeleteableProperty == null ? false : new Boolean(isDeleteableProperty.getValue()).booleanValue();

        Property isRenameableProperty = groupResourceInstance.getProperty("IsRenameable");
        boolean isRenameable = isRenameableProperty == null ? false : new Boolean(isRenameableProperty.getValue()).booleanValue();

        Property readOnlyProperty = groupResourceInstance.getProperty("ReadOnly");
        boolean readOnly = readOnlyProperty == null ? false : new Boolean(readOnlyProperty.getValue()).booleanValue();

        Property defColMCTypesProp = groupResourceInstance.getProperty(USMSGroupService.DEFAULT_COL_MC_TYPES_ID);
        String mcTypes[] = defColMCTypesProp == null ? null : (String[]) defColMCTypesProp.getValueObject();

        Property defColPropIDsProp = groupResourceInstance.getProperty(USMSGroupService.DEFAULT_COL_PROP_IDS_ID);
        String propertyIDs[] = defColPropIDsProp == null ? null : (String[]) defColPropIDsProp.getValueObject();

        Property ownerProperty = groupResourceInstance.getProperty("Owner");
        String owner = ownerProperty == null ? null : ownerProperty.getValue();

        ResourceCollectionCriteria criteria = null;
        List<Long> oidList = new ArrayList<Long>();

        // For a dynamic group, the criteria is read from the QueryString of the ResourceCriteria
        // resource named by QueryObjectId. If that resource or its query is missing, criteria
        // stays null.
        if (dynamic) {
            Property queryObjectIDProperty = groupResourceInstance.getProperty(USMSGroupService.QUERY_OBJECT_ID);
            if (queryObjectIDProperty != null && queryObjectIDProperty.getValueObject() != null) {
                long queryObjectId = ((Number) queryObjectIDProperty.getValueObject()).longValue();
                ResourceListCriteria rlc = new ResourceListCriteria();
                ResourceFilter resF = new ResourceFilter(USMSGroupService.QUERY_RESOURCE_TYPE);
                resF.addInternalId(queryObjectId);
                rlc.addResourceFilter(resF);
                // Query Object should be here as well.
                ResourceInstance[] ris = USMSGroupService.rscCachingService.getResources(rlc);
                if (ris.length > 0) {
                    Property queryStringProperty = ris[0].getProperty(USMSGroupService.QUERY_STRING);
                    if (queryStringProperty != null && queryStringProperty.getValue() != null) {
                        String queryString = queryStringProperty.getValue();
                        // String.getBytes() encodes with the platform default charset.
                        criteria = ResourceCollectionParser.parseResourceCollectionCriteria(queryString.getBytes());
                    }
                }
            }
        } else {

            // A static group's members are the internal IDs of the sources of memberOf
            // relationships that target this group.
            RelationshipListCriteria relLC = new RelationshipListCriteria();
            RelationshipFilter relFilter = new RelationshipFilter("memberOf");

            relFilter.setTargetResourceFilter(new ResourceFilter(guid, "Group"));
            relLC.addRelationshipFilter(relFilter);

            RelationshipInstance[] rels = rscCachingService.getRelationships(relLC);
            for (int i = 0; i < rels.length; i++) {
                ResourceReference source = rels[i].getSourceReference();
                oidList.add(source.getInternalId());
            }

        }

        // Count the groups this group is a member of.
        RelationshipListCriteria rlc = new RelationshipListCriteria();
        // parentCount is the number of memberOf relationships from this group to any Group. For
        // example, a group placed in two static groups gets 2.
        RelationshipFilter relFilter = new RelationshipFilter("memberOf");

        relFilter.setSourceResourceFilter(new ResourceFilter(guid, "Group"));
        relFilter.setTargetResourceFilter(new ResourceFilter(null, "Group"));
        rlc.addRelationshipFilter(relFilter);
        long parentCount = rscCachingService.getRelationships(rlc).length;

        // Create the group.
        group = new USMSGroup(name,
                description,
                readOnly,
                hidden,
                root,
                oidList,
                criteria,
                oid,
                groupID,
                groupType,
                groupSubType,
                imageSet,
                isDeleteable,
                isRenameable,
                mcTypes,
                propertyIDs,
                parentCount,
                guid,
                memberType,
                false,
                !isRestore,
                owner);
        // Registration is what makes the group visible to getByGUID and getByGroupID.
        USMSManageableElementService.getInstance().registerElement(group);
    }

    /*
        This method is used as a helper method for initializing a group.
        Synchronized: the GroupID check and the registration are one step, so two creators of one GroupID cannot both pass the check.
     */
    private synchronized void initGroup(USMSGroup group, IGroup parent, String groupID) throws DuplicateGroupIDException {
        final String method = "initGroup";
        logger.entering(CLASSNAME, method, new Object[]{group, parent});
        try {
            // if this group is temporary we should avoid the persisting the group
            if (!group.isTemporary()) {
                // Temporary groups skip this whole block. They get no groupID, are not saved or
                // registered, and are not added to the parent.
                if (groupID != null) {
                    // Because getByGroupID goes through getAll, only groups visible to the current
                    // security context are checked for a clashing ID.
                    IGroup groupIDGroup = this.getByGroupID(groupID);
                    if (groupIDGroup != null) {
                        String message = "Unable to create Group with GroupID = " + groupID +
                                ".  Another Group with OID = " + groupIDGroup.getObjectID() +
                                " has the same GroupID.";
                        throw new DuplicateGroupIDException(message);
                    }
                    group.groupID = groupID;
                } else if (groupID == null || groupID.length() == 0)
                    group.groupID = "GroupID_" +
                            System.currentTimeMillis();

                try {
                    // The ID must be in the list before saveToDB writes to the RCS, because the
                    // resulting notification is handled on the RCS notification thread and may run
                    // at any point after the write.
                    groupsInTheProcessOfSaving.add(group.groupID);
                    group.saveToDB(null, true);
                } catch (Exception e) {
                    // A failed save is only logged, and the group is still registered and linked
                    // to its parent.
                    logger.logp(Level.SEVERE, CLASSNAME, method, "Error saving group to DB", e);
                }

                // The group is registered before its ID leaves the saving list. Once the ID is
                // gone, resourcesAdded falls back to getByGUID, and that lookup must already find
                // this group.
                USMSManageableElementService.getInstance().registerElement(group);

                groupsInTheProcessOfSaving.remove(group.groupID);

                // Root groups are never made children, and a dynamic parent cannot hold explicit
                // members.
                if (parent != null && !group.isRoot()) {
                    if (!parent.isDynamic()) {
                        List<Long> list = new ArrayList<Long>();
                        list.add(Long.valueOf(group.getObjectID()));
                        parent.addMembers(list);
                    } else {
                        logger.finer("Unable to add new group to parent since the parent is Dynamic.");
                    }
                }
            }
        } catch (DuplicateObjectIdException e) {
            // A duplicate OID is ignored.
        }

        logger.exiting(CLASSNAME, method);
    }

    /*
        This method is used as a helper method for processing the removal of IUSMIGroup extensions.
     */
    private void handleGroupExtensionsRemoval(IExtension[] extensions) {
        final String method = "handleGroupExtensionsRemoval";
        logger.entering(CLASSNAME, method, extensions);
        for (int extIndex = 0; extIndex < extensions.length; extIndex++) {
            IExtension extension = extensions[extIndex];
            IConfigurationElement[] ice = extension.getConfigurationElements();
            for (int j = 0; j < ice.length; j++) {
                if (ice[j].getName().equals(GROUP_ELEMENT)) {
                    String extensionPoint = extension.getExtensionPointUniqueIdentifier();
                    if (extensionPoint.equals(GROUP_EXTENSION_POINT_ID)) {
                        String groupID = ice[j].getAttribute(EXT_ATTR_GROUP_ID);
                        // An extension without a groupId attribute cannot be matched to a group,
                        // so its removal deletes nothing.
                        if (groupID != null) {
                            IGroup group = getByGroupID(groupID);
                            if (group != null) {
                                logger.logp(Level.FINER, CLASSNAME, method, "Will be deleting IGroup with groupID: " + groupID);
                                group.delete();
                            } else {
                                logger.logp(Level.WARNING, CLASSNAME, method, "No group was found to delete for groupID: " + groupID);
                            }
                        }
                    }
                }
            }
        }

        logger.exiting(CLASSNAME, method);
    }

    /*
        This method is used as a helper method for processing the creation of IUSMIGroup extensions.
     */
    private void handleGroupExtensions(IExtension[] extensions) {
        final String method = "handleGroupExtensions";
        logger.entering(CLASSNAME, method, extensions);

        Set<String> extPointGroupIDs = new HashSet<String>();
        HashMap<String, Set<String>> parents = new HashMap<String, Set<String>>();
        for (int a = 0; a < extensions.length; a++) {
            IExtension extension = extensions[a];
            IConfigurationElement[] ice = extension.getConfigurationElements();

            // now go through the list of extensions to this extension
            for (int j = 0; j < ice.length; j++) {
                if (ice[j].getName().equals(GROUP_ELEMENT)) {
                    String extensionPoint = extension.getExtensionPointUniqueIdentifier();
                    if (extensionPoint.equals(GROUP_EXTENSION_POINT_ID)) {

                        //when an extension already exists, new default columns may have been added.
                        //Always instantiate the IGroupExtension

                        IGroupExtension groupExt = null;
                        // The extension class is instantiated even when the group already exists,
                        // because its translator and criteria are re-applied to the existing group
                        // below. A failure only leaves groupExt null.
                        try {
                            String className = ice[j].getAttribute(EXT_ATTR_CLASS);
                            if (className != null && className.length() > 0) {
                                groupExt = (IGroupExtension) ice[j].createExecutableExtension(EXT_ATTR_CLASS);
                            }
                        } catch (Exception e) {
                            logger.logp(Level.SEVERE, CLASSNAME, method, "Error creating IGroupExtension", e);
                        }

                        String mcTypes[] = null;
                        String propIds[] = null;

                        // defaultColumns is a space-separated list of "type:property" pairs. For
                        // example, "A:x B:y" gives mcTypes {A, B} and propIds {x, y}.
                        String defaultCols = ice[j].getAttribute(EXT_ATTR_DEFAULT_COLS);
                        if (defaultCols != null) {
                            String[] values = defaultCols.split(" ");
                            if (values.length > 0) {
                                mcTypes = new String[values.length];
                                propIds = new String[values.length];
                                boolean ok = true;
                                for (int index = 0; ok && index < values.length; index++) {
                                    // Every entry must split into exactly two parts on ":". One
                                    // malformed entry, such as "A" or "A:x:z", discards the whole
                                    // default column setting.
                                    String[] defColInfo = values[index].split(":");
                                    if (defColInfo.length == 2) {
                                        mcTypes[index] = defColInfo[0];
                                        propIds[index] = defColInfo[1];
                                    } else {
                                        ok = false;
                                        mcTypes = null;
                                        propIds = null;
                                    }
                                }
                            }
                        }

                        boolean createGroup = false;

                        // An extension without a groupId attribute gets a generated ID of
                        // "GroupID_" plus the current milliseconds, for example GroupID_1234. Such
                        // an ID is not recorded in extPointGroupIDs.
                        String groupId = ice[j].getAttribute(EXT_ATTR_GROUP_ID);
                        if (groupId == null) {
                            groupId = "GroupID_" +
                                    System.currentTimeMillis();
                        } else {
                            extPointGroupIDs.add(groupId);
                        }

                        // A defaultColumns attribute that was present but could not be parsed is
                        // reported here. Creation or update of the group still continues without
                        // default columns.
                        if (defaultCols != null && mcTypes == null) {
                            String msg = "Unable to set DefaultColumns: " +
                                    defaultCols + " for Group " + groupId;
                            logger.logp(Level.SEVERE, CLASSNAME,
                                    method, msg);
                        }
                        IGroup group = this.getByGroupID(groupId);
                        if (group == null) {
                            createGroup = true;

                            String name = ice[j].getAttribute(EXT_ATTR_NAME);

                            String description = ice[j].getAttribute(EXT_ATTR_DESC);

                            boolean isDynamic = new Boolean(ice[j].getAttribute(EXT_ATTR_DYNAMIC)).booleanValue();

                            boolean readonly = new Boolean(ice[j].getAttribute(EXT_ATTR_READ_ONLY)).booleanValue();

                            boolean hidden = new Boolean(ice[j].getAttribute(EXT_ATTR_HIDDEN)).booleanValue();

                            boolean root = new Boolean(ice[j].getAttribute(EXT_ATTR_ROOT)).booleanValue();

                            String groupType = ice[j].getAttribute(EXT_ATTR_GROUP_TYPE);

                            boolean renameable = new Boolean(ice[j].getAttribute(EXT_ATTR_RENAMEABLE)).booleanValue();

                            // Groups created from extensions are never deleteable at creation
                            // time. Only the sweep below sets IsDeleteable before deleting.
                            boolean deleteable = false;

                            String groupSubType = ice[j].getAttribute(EXT_ATTR_GROUP_SUBTYPE);

                            String memberType = ice[j].getAttribute(EXT_ATTR_MEMBER_TYPE);

                            String images[] = new String[3];
                            images[0] = ice[j].getAttribute(EXT_ATTR_IMAGE1);
                            images[1] = ice[j].getAttribute(EXT_ATTR_IMAGE2);
                            images[2] = ice[j].getAttribute(EXT_ATTR_IMAGE3);

                            // Images are used only as a complete set of three. If any one is
                            // missing, the group gets no image set.
                            if (images[0] == null ||
                                    images[1] == null ||
                                    images[2] == null) {
                                images = null;
                            }

                            ResourceCollectionCriteria criteria = null;
                            // A dynamic extension group needs both an IGroupExtension and a
                            // non-null criteria from it. Otherwise the group is not created.
                            if (isDynamic) {
                                if (groupExt != null) {
                                    criteria = groupExt.getCriteria();
                                    if (criteria == null) {
                                        logger.logp(Level.SEVERE, CLASSNAME, method, "Unable to create group "
                                                + groupId + " since the IGroupExtension provided a null criteria.");
                                        createGroup = false;
                                    }
                                } else {
                                    logger.logp(Level.SEVERE, CLASSNAME, method, "Unable to create group "
                                            + groupId + " since an IGroupExtension was not set.");
                                    createGroup = false;
                                }
                            }

                            if (groupId != null && this.getByGroupID(groupId) != null) {
                                logger.logp(Level.SEVERE, CLASSNAME, method, "Can't create group, groupID is a duplicate: " + groupId);
                                createGroup = false;
                            }

                            // Name, description and the other attributes are read only when a
                            // group is created. For an existing group, only the subtype, default
                            // columns, translator and criteria are refreshed below.
                            if (createGroup) {
                                group = new USMSGroup(
                                        name, description,
                                        readonly, hidden, root,
                                        new ArrayList<Long>(), criteria, Long.MIN_VALUE,
                                        groupId,
                                        groupType, groupSubType, images, deleteable, renameable,
                                        mcTypes, propIds, 0, null, memberType, true, true, null);

                                if (isDynamic && ((USMSGroup) group).getCriteria() == null) {
                                    group = null;
                                    logger.logp(Level.SEVERE, CLASSNAME, method, "Error creating group with invalid Criteria:\n" + criteria);
                                }
                                try {
                                    groupsInTheProcessOfSaving.add(((USMSGroup) group).groupID);
                                    ((USMSGroup) group).saveToDB(null, true);
                                    USMSManageableElementService.getInstance().registerElement(group);
                                    groupsInTheProcessOfSaving.remove(((USMSGroup) group).groupID);
                                } catch (Exception e) {
                                    group = null;
                                    logger.logp(Level.SEVERE, CLASSNAME, method, "Error creating group " + groupId, e);
                                }
                            }
                        }

                        if (group != null) {
                            // Parent links are collected and applied only after every extension in
                            // this call has been processed. This way a parent defined later in the
                            // same batch already exists when its children are added.
                            String parentId = ice[j].getAttribute(EXT_ATTR_PARENT_ID);
                            if (parentId != null && parentId.length() > 0) {
                                Set<String> childrenIds = parents.get(parentId);
                                if (childrenIds == null)
                                    childrenIds = new HashSet<String>();
                                // A set is used so that a child named more than once for the same
                                // parent is added only once.
                                childrenIds.add(groupId);
                                parents.put(parentId, childrenIds);
                            }

                            if (groupExt != null) {
                                IGroupTranslator translator = groupExt.getGroupTranslator();
                                if (translator != null) {
                                    group.setGroupTranslator(translator);
                                }
                            }

                            // If the group exists, update it with the new default column info + GroupSubType.
                            if (!createGroup) {

                                String groupSubType = ice[j].getAttribute(EXT_ATTR_GROUP_SUBTYPE);

                                // The subtype is rewritten only when it differs, ignoring case. An
                                // absent attribute leaves the current subtype untouched.
                                if (groupSubType != null && !groupSubType.equalsIgnoreCase(group.getGroupSubType())) {

                                    try {
                                        group.setProperty(new Property("GroupSubType", groupSubType, 1));
                                    } catch (ResourceCollectionException e) {
                                        String msg = "Error creating GroupSubType property";
                                        logger.logp(Level.SEVERE,
                                                CLASSNAME, method, msg, e);
                                    }
                                }

                                if (mcTypes != null && propIds != null) {
                                    group.setDefaultColumns(mcTypes, propIds);
                                }

                                // The extension's criteria replaces the group's criteria only when
                                // it is non-null and not equivalent to it.
                                if (group.isDynamic() && groupExt != null) {
                                    ResourceCollectionCriteria extCrit = groupExt.getCriteria();
                                    ResourceCollectionCriteria grpCrit = group.getCriteria();
                                    try {
                                        if (extCrit != null && (grpCrit == null ||
                                                !grpCrit.equivalent(extCrit))) {
                                            group.setCriteria(extCrit);
                                        }
                                    } catch (ResourceCollectionException e) {
                                        String msg = "Error checking if Extension criteria is equivalent" +
                                                " to current criteria";
                                        logger.logp(Level.SEVERE,
                                                CLASSNAME, method, msg, e);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Adding all children to their parents.
        Iterator<String> parentIt = parents.keySet().iterator();
        while (parentIt.hasNext()) {
            String parentId = parentIt.next();
            IGroup parent = getByGroupID(parentId);
            if (parent != null) {
                // Dynamic parents compute their members from criteria, so explicit children cannot
                // be added. Root children are also skipped.
                if (!parent.isDynamic()) {
                    List<Long> list = new ArrayList<Long>();
                    Iterator<String> childIt = parents.get(parentId).iterator();
                    while (childIt.hasNext()) {

                        String childId = childIt.next();
                        IGroup child = getByGroupID(childId);
                        if (child != null && !child.isRoot()) {
                            list.add(new Long(child.getObjectID()));
                            logger.logp(Level.FINER, CLASSNAME, method, "After all groups were created, group " + childId +
                                    " will be added to parent group " + parentId);
                        }
                    }
                    parent.addMembers(list);
                } else {
                    logger.logp(Level.SEVERE, CLASSNAME, method, "Unable to add any children to parent " +
                            parentId + " since the parent is Dynamic.");
                }
            }
        }

        // Now that all Groups have been created, lets search the RCS for any Groups with their
        // FromExtension property set to "true".  If that Group is not included in the
        // just created list of Groups (extPointGroupIDs), set its isDeleteable property = true
        // and call delete() so it is removed from the RCS.
        try {
            // Any group marked FromExtension whose GroupID is not among the IDs handled in this
            // call is made deleteable and deleted. Its RCS resource is removed through
            // groupDeleted.
            ResourceListCriteria extPtGroupsResLC = new ResourceListCriteria("Group", null, USMSGroupService.FROM_EXT_PROP_ID + " = 'true'");
            ResourceInstance groupsFromExtensionPoints[] = USMSGroupService.rscCachingService.getResources(extPtGroupsResLC);
            for (int i = 0; i < groupsFromExtensionPoints.length; i++) {
                Property groupIDProp = groupsFromExtensionPoints[i].getProperty("GroupID");
                if (groupIDProp != null && groupIDProp.getValueObject() != null) {
                    String groupID = groupIDProp.getValue();
                    if (!extPointGroupIDs.contains(groupID)) {
                        logger.logp(Level.FINER, CLASSNAME,
                                method, "ExtensionPoint no longer exists for IGroup" +
                                " with groupID: " + groupID);
                        IGroup group = this.getByGroupID(groupID);
                        if (group != null) {
                            logger.logp(Level.FINER, CLASSNAME,
                                    method, "Will be deleting IGroup with groupID: " +
                                    groupID + " since the extension point it was created from no longer exists");
                            // groupDeleted removes nothing unless the group is deleteable, so the
                            // flag must be set before delete is called.
                            group.setProperty(new Property("IsDeleteable", Boolean.valueOf(true), 15));
                            group.delete();
                        } else {
                            logger.logp(Level.WARNING, CLASSNAME, method, "No group was found to delete for groupID: " + groupID);
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.logp(Level.SEVERE, CLASSNAME, method, "Error searching for groups created from an extension point", e);
        }

        logger.exiting(CLASSNAME, method);
    }

    /*
        This method is used to load the poll timer from the persistence.
    */
    private void initGroupService() throws PersistentStorageException {
        USMSPersistenceService pService = USMSPersistenceService.getInstance();

        //populate default values in case something is not available in the persistence
        this.listenerPollTime = USMSGroupService.DEFAULT_LISTENER_POLL_TIME;
        this.groupPollerTimerWait = USMSGroupService.DEFAULT_GROUP_POLL_TIMER_WAIT;
        IPersistentStorage storage = null;
        try {
            storage = pService.getPersistentStorage(GROUP_SERVICE_PID);
            storage.open();
            Iterator<String> keyset = storage.keySet();
            while (keyset.hasNext()) {
                String key = keyset.next();
                // Only the listener poll time is persisted. groupPollerTimerWait always keeps its
                // default of 15 seconds.
                if (key.equals(POLL_TIMER_KEY)) {
                    byte pollTimerBytes[] = storage.readData(POLL_TIMER_KEY);
                    this.listenerPollTime = ByteBufferUtils.ReadLONG(pollTimerBytes, 0);
                }
            }
        } finally {
            if (storage != null)
                storage.close();
        }
    }

    /**
     * helper method that examines each object in a list and returns a list that only contains IGroups.
     *
     * @param mes the list to search through
     * @return a list of IGroups
     */
    List<IGroup> removeNonIGroups(List mes) {
        // Elements that are not IGroup instances are dropped. An empty input gives an empty list.
        List<IGroup> groups = new ArrayList<IGroup>();
        Iterator it = mes.iterator();
        while (it.hasNext()) {
            Object me = it.next();
            if (me instanceof IGroup) {
                groups.add((IGroup) me);
            }
        }
        return groups;
    }

    @Copyright("\n" +
            "\n" +
            "Licensed Materials - Property of IBM\n" +
            "\n" +
            "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n" +
            "\n" +
            "\n")
    private class GroupPoller extends TimerTask {
        /**
         * Null when the creating thread had no context, in which case run does not install one.
         */
        IThreadContext itc = null;

        public GroupPoller() {
            // The thread context of the registering thread is captured here and installed on the
            // timer thread before each run.
            this.itc = ThreadContextService.getCurrent();
        }

        @Override
        public void run() {
            try {
                // A context that cannot be set is logged, and polling still runs without it.
                if (itc != null)
                    ThreadContextService.setCurrent(itc);
            } catch (MessageException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, "run", "Error setting threadcontext", e);
                }
            }
            // we don't want to tie up the polledGroups Set while groups are doing
            // a long poll, so lets make a copy so we can iterate over it and release polledGroups.
            Collection<IGroup> polledGroupsCopy;
            // Polling runs on a copy so that registering or unregistering groups is not blocked
            // during a long poll.
            synchronized (USMSGroupService.this.polledGroups) {
                polledGroupsCopy = new ArrayList<IGroup>(USMSGroupService.this.polledGroups);
            }
            for (IGroup group : polledGroupsCopy) {
                // Elements that are not USMSGroup instances are reported and skipped. The rest of
                // the snapshot is still polled.
                if (group != null && group instanceof USMSGroup) {
                    ((USMSGroup) group).runPollingListeners();
                } else {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, "run", "Error running polling on group " + group);
                    }
                }
            }
        }
    }

    /*
        This just invokes the methods defined on USMSGroup's MEEventTask.
        This is used to process MEEventTask on a different thread.
    */
    @Copyright("\n" +
            "\n" +
            "Licensed Materials - Property of IBM\n" +
            "\n" +
            "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n" +
            "\n" +
            "\n")
    private static class MEEventThread extends Thread {
        private MEEventThread() {
            super("GroupProcessMEEventsThread");
        }

        @Override
        public void run() {
            while (true) {
                try {
                    USMSGroup.MEEventTask task = null;
                    try {
                        // The 5-second timed poll keeps the loop responsive to interruption, which
                        // is the only way the loop exits.
                        task = USMSGroupService.meEventQueue.poll(5, TimeUnit.SECONDS);
                    } catch (InterruptedException exception) {
                        // interrupted stop run.
                        break;
                    }
                    if (task != null) {
                        task.run();
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged and the loop continues, so one
                    // bad task does not stop event processing.
                    logger.logp(Level.SEVERE, CLASSNAME, "run", "Runtime exception while processing listner", e);
                }
            }
        }
    }


    /*
        This runs the RCSNotificationTasks taken from the RCS notification queue.
        This is used to process RCSNotificationTask on a different thread.
     */
    @Copyright("\n" +
            "\n" +
            "Licensed Materials - Property of IBM\n" +
            "\n" +
            "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n" +
            "\n" +
            "\n")
    private class RCSNotificationThread extends Thread {
        private RCSNotificationThread() {
            super("GroupServiceRCSNotificationThread");
        }

        @Override
        public void run() {
            // Same loop shape as MEEventThread. Interruption ends the thread, and runtime errors
            // from a task are logged and skipped.
            while (true) {
                try {
                    RCSNotificationTask task = null;
                    try {
                        task = USMSGroupService.rcsNotificationQueue.poll(5, TimeUnit.SECONDS);
                    } catch (InterruptedException exception) {
                        // interrupted stop run.
                        break;
                    }
                    if (task != null) {
                        task.run();
                    }
                } catch (RuntimeException e) {
                    logger.logp(Level.SEVERE, CLASSNAME, "run", "Runtime exception while processing listner", e);
                }
            }
        }
    }

    /*
        This encapsulates all of the information related to an RCS resource notification.
        This is used to process the notifications on a different thread.
        The type is 1 for added, 2 for changed and 3 for removed resources.
     */
    @Copyright("\n" +
            "\n" +
            "Licensed Materials - Property of IBM\n" +
            "\n" +
            "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n" +
            "\n" +
            "\n")
    private class RCSNotificationTask {
        /**
         * type is 1 for added, 2 for changed and 3 for removed resources. Any other value makes
         * run do nothing. r2 is used only for type 2.
         */
        private int type = 0;
        private ResourceInstance[] r1 = null;
        private ResourceInstance[] r2 = null;

        public RCSNotificationTask(int type, ResourceInstance[] r1, ResourceInstance[] r2) {
            this.type = type;
            this.r1 = r1;
            this.r2 = r2;
        }

        public void run() {
            if (this.type == 1) {
                resourcesAdded(r1);
            } else if (this.type == 2) {
                resourcesChanged(r1, r2);
            } else if (this.type == 3) {
                resourcesRemoved(r1);
            }
        }

        private void resourcesAdded(ResourceInstance[] resources) {
            final String method = "resourcesAdded";
            logger.entering(CLASSNAME, method, resources);
            for (int i = 0; i < resources.length; i++) {
                // A GUID already known to the manageable element service means the group was
                // created in this process, so the notification is ignored.
                IGroup group = USMSGroupService.this.getByGUID(resources[i].getResourceId());
                // This group should not be in the USMSGroupService,
                // it was just added to the RCS, nor should it be in the process of being saved.
                if (group == null) {
                    String groupID = null;
                    Property groupIDProp = resources[i].getProperty("GroupID");
                    if (groupIDProp != null && groupIDProp.getValue() != null) {
                        groupID = groupIDProp.getValue();
                    }
                    // A resource without a GroupID cannot be matched against the saving list, so
                    // it is always rebuilt here.
                    if (groupID == null || !groupsInTheProcessOfSaving.contains(groupID)) {
                        try {
                            createUSMSGroup(resources[i], false);
                        } catch (Exception e) {
                            logger.logp(Level.SEVERE, CLASSNAME, method, "Error Restoring USMSGroup from group ResourceInstance: " + resources[i], e);
                        }
                    }
                } // end if group == null
            } // end for loop
            logger.exiting(CLASSNAME, method);
        }

        private void resourcesChanged(ResourceInstance[] oldResources, ResourceInstance[] newResources) {
            final String method = "resourcesChanged";
            logger.entering(CLASSNAME, method, new Object[]{oldResources, newResources});
            for (int i = 0; i < newResources.length; i++) {
                ResourceInstance newRes = newResources[i];
                ResourceInstance oldRes = oldResources[i];
                // Entries in the two arrays are index-aligned, and the group is looked up by the
                // old resource ID. A GUID that is not yet known is treated as a new group and
                // built from the new resource.
                USMSGroup group = (USMSGroup) USMSGroupService.this.getByGUID(oldRes.getResourceId());
                if (group != null) {
                    String[] propNames = newRes.getPropertyNames();
                    for (int j = 0; j < propNames.length; j++) {
                        // Don't process the OID or QueryObjectID property.
                        if (!propNames[j].equalsIgnoreCase("OID") &&
                                !propNames[j].equalsIgnoreCase(QUERY_OBJECT_ID)) {
                            Property newProp = newRes.getProperty(propNames[j]);
                            Property oldProp = oldRes.getProperty(propNames[j]);
                            // Properties that are absent or null in the new resource are skipped,
                            // not cleared. Unchanged properties are not reapplied.
                            if (newProp != null && newProp.getValueObject() != null && !newProp.equals(oldProp)) {
                                group.setPropertyData(newProp, true, false);
                            }
                        }
                    }
                } else {
                    try {
                        createUSMSGroup(newRes, false);
                    } catch (Exception e) {
                        logger.logp(Level.SEVERE, CLASSNAME, method, "Error Restoring USMSGroup from group ResourceInstance: " + newRes, e);
                    }
                } // end if group != null
            } // end for loop
            logger.exiting(CLASSNAME, method);
        }

        private void resourcesRemoved(ResourceInstance[] resources) {
            final String method = "resourcesRemoved";
            logger.entering(CLASSNAME, method, resources);
            for (int i = 0; i < resources.length; i++) {
                IGroup group = USMSGroupService.this.getByGUID(resources[i].getResourceId());
                if (group != null) {
                    ((USMSGroup) group).isDeleteable = true;
                    group.delete();
                }
            }
            logger.exiting(CLASSNAME, method);
        }
    }

    /**
     * helper to get a pointer to the audit service and then send an audit record.
     *
     * @param action   audit action
     * @param category audit category
     * @param params   audit record parameters
     */
    private void auditGroupService(String action, String category, String... params) {
        IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
        // With no audit service available, the record is dropped and only a log message is
        // written.
        if (auditService != null) {
            IAuditCategory auditCategory = auditService.getAuditCategory(category);
            IAuditAction auditAction = auditService.getAuditAction(category, action);
            try {
                if (logger.isLoggable(Level.FINEST))
                    logger.finest("Audit record being sent for category: Task & action: " + action);
                // An AuditException means the audit service declined this record. It is logged and
                // does not affect the caller.
                auditService.audit(auditCategory, auditAction, params);
            } catch (AuditException exception) {
                //audit does not want to record this audit
                if (logger.isLoggable(Level.FINE))
                    logger.finest("Unable to send message to audit: " + exception.toString());
            }
        } else {
            if (logger.isLoggable(Level.FINE))
                logger.finest("Can not get a handle of the Audit service from OSGI ");
        }
    }

    private void updateGroupRead(IGroup group) {
        logger.entering(CLASSNAME, "updateGroupRead");
        String current = SecurityContext.getCurrent();
        if (current != null && group != null) {
            IAuthorizationService authService = CoreKernelBundleActivator.getService(IAuthorizationService.class);
            if (authService != null) {
                IUser user = authService.getUserByName(current);
                IRole groupRead = authService.getRoleByName("GroupRead");
                if (user != null && groupRead != null) {
                    // A user with GroupRead on all groups already sees the new group, so nothing
                    // is added.
                    if (user.isAllGroupsByRole(groupRead.getName())) {
                        if (logger.isLoggable(Level.FINEST))
                            logger.finest("GroupRead already assigned for All Resources");
                        logger.exiting(CLASSNAME, "updateGroupRead");
                        return;
                    }
                    long gpOID[] = user.getGroupsByRole(groupRead.getName());
                    long gpOIDUpd[] = null;
                    if (gpOID != null) {
                        // The array is one slot larger than the current grant list so the new OID
                        // fits at the end. For example, {7, 9} becomes {7, 9, new OID}.
                        gpOIDUpd = new long[gpOID.length + 1];
                        for (int i = 0; i < gpOID.length; i++) {
                            gpOIDUpd[i] = gpOID[i];
                            // If the OID is already granted, the method returns early and the role
                            // is left unchanged.
                            if (gpOID[i] == group.getObjectID()) {
                                if (logger.isLoggable(Level.FINEST))
                                    logger.finest("GroupRead already assigned for this group");
                                logger.exiting(CLASSNAME, "updateGroupRead");
                                return;
                            }
                        }
                    }
                    // A user with no grant list gets a single-element list holding only this
                    // group.
                    if (gpOIDUpd == null)
                        gpOIDUpd = new long[]{group.getObjectID()};
                    else
                        gpOIDUpd[gpOIDUpd.length - 1] = group.getObjectID();
                    user.addRole(groupRead, false, gpOIDUpd);
                }
            }
        }
        logger.exiting(CLASSNAME, "updateGroupRead");

    }
}
