/*
 * Holds one group of manageable elements, either static, with an explicit OID map, or dynamic,
 * where membership comes from resource collection criteria run against the resource caching
 * service and remote domain servers. Membership reads go through getGroupMemberIdentifiers, then
 * _getGroupMemberIdentifiers, which gathers members, filters and trims them, expands nested groups
 * and checks access before sortByValues orders the IDs by name. Registering a real-time listener
 * switches on cached membership: staticMembers or activeDynamicMembership, kept current by an
 * ElementListener whose MEEventTasks apply element events. Polling listeners are served by
 * runPollingListeners, which compares a stored snapshot with fresh membership. Every notice goes
 * through sendGroupEvent, which runs under the listener's saved ThreadContext and schedules a
 * MembershipNotificationTask on a shared timer, while saveToDB writes the group, its criteria and
 * its memberOf relationships to the store.
 */
package com.ibm.usmi.kernel.group;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.usmi.kernel.manageableelement.ManageableElementCriteriaEngine;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.properties.CriteriaProperty;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.DynamicProperty;
import com.ibm.usmi.properties.ElementTypeProperty;
import com.ibm.usmi.properties.GUIDProperty;
import com.ibm.usmi.properties.GroupIDProperty;
import com.ibm.usmi.properties.GroupOwnerProperty;
import com.ibm.usmi.properties.GroupResourceTypeProperty;
import com.ibm.usmi.properties.GroupSubTypeProperty;
import com.ibm.usmi.properties.GroupTypeProperty;
import com.ibm.usmi.properties.HiddenProperty;
import com.ibm.usmi.properties.ImageSetProperty;
import com.ibm.usmi.properties.MemberTypeProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.ParentCountProperty;
import com.ibm.usmi.properties.ReadOnlyProperty;
import com.ibm.usmi.properties.RenameableProperty;
import com.ibm.usmi.properties.RootProperty;
import com.ibm.usmi.properties.TasksProperty;
import com.ibm.usmi.properties.TemporaryProperty;
import com.ibm.usmi.services.group.GroupFolderInfo;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;
import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.group.rds.RemoteGroupHelperTask;
import com.ibm.usmi.kernel.manageableelement.JPQLConverter;
import com.ibm.usmi.kernel.security.AllPermission;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContextCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroupBatchMembershipListener;
import com.ibm.usmi.kernel.auditing.USMSAuditService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponentService;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import java.util.Vector;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.RelationshipList;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCriteriaSimplifier;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.Utilities;
import com.ibm.usmi.services.group.IGroupFolderChangeListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import java.util.Comparator;
import java.util.TimerTask;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class USMSGroup
    implements
        IGroup,
        Serializable
{

    @Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
    private static class PollingChangeListenerEntry
    {
        /**
         * Preferred interval in milliseconds between change polls for one listener; isPollRequired
         * compares it with the time elapsed since lastPolledTs, and any single exceeded interval
         * triggers a poll for every change listener.
         */
        private long preferredPollTime;

        PollingChangeListenerEntry(
                                    IGroupMembershipListener listener,
                                    long preferredPollTime )
        {
            this.preferredPollTime = preferredPollTime;
        }

        /**
         * @return the preferredPollTime
         */
        public long getPreferredPollTime()
        {
            return preferredPollTime;
        }

    }

    // UID of Serializable
    private static final long serialVersionUID = 4552419526044457921L;

    /**
     * Membership definition of a dynamic group; the static constructors leave it null. It is only
     * replaced through setCriteria, which also refreshes containsComplexCriteria and clears the
     * hasQueryString cache so the two never describe an older criteria.
     */
    private ResourceCollectionCriteria criteria; // dynamic group definition

    /**
     * Cached result of criteria.containsComplexCriteria(). When true, element events make
     * MEEventTask re-run the whole criteria and diff the result, rather than matching the single
     * changed element against the criteria.
     */
    boolean containsComplexCriteria;

    /**
     * Lazy cache behind hasQueryString(); null means not yet computed. Both initialize and
     * setCriteria reset it to null so the next call recomputes it for the current criteria.
     */
    private Boolean hasQueryString;

    /**
     * Static membership keyed by OID, each value being {display name, Boolean isRelationship}.
     * NameComparator sorts on both slots and getNonRelationshipMemberCount reads the second slot,
     * so every writer must keep this two-slot shape.
     */
    private Map<Long, Object[]> staticMembers = new HashMap<Long, Object[]>();

    /**
     * Built once by getStaticMemberCriteria for non-temporary static groups, after a GUID exists:
     * ManagedElements having a memberOf relationship to this group's GUID. saveToDB uses its first
     * resource list to find the members already stored.
     */
    private ResourceCollectionCriteria staticMemberCriteria;

    /**
     * Set by the first real-time registration and cleared when the last real-time listener leaves.
     * While true, staticMembers or activeDynamicMembership count as the live membership, and
     * membership queries copy those caches instead of recomputing.
     */
    private AtomicBoolean doRealTimeListenersExist = new AtomicBoolean( false );

    /**
     * Real-time membership listeners. The set is synchronized, and sendGroupEvent and
     * sendFolderInfoChangeEvents iterate over copies, so listeners can be added or removed while
     * notices are being scheduled.
     */
    private Set<IGroupMembershipListener> realTimeMemberChangeListeners = Collections
            .synchronizedSet( new HashSet<IGroupMembershipListener>() );

    /**
     * Shared by change and count polling registrations: getAndSet(true) lets only the first
     * polling listener of either kind register this group for polling and take the first snapshot;
     * unregisterChangeListener clears it once both collections are empty.
     */
    private AtomicBoolean doPollingListenersExist = new AtomicBoolean( false );

    /**
     * Polling change listeners mapped to their preferred poll time; putIfAbsent means a listener
     * registered twice keeps the poll time from its first registration.
     */
    private ConcurrentHashMap<IGroupMembershipListener, PollingChangeListenerEntry> pollingMemberChangeListenerMap =
        new ConcurrentHashMap<IGroupMembershipListener, PollingChangeListenerEntry>();

    /**
     * Time of the last change poll. Zero acts as "poll now": runPollingImmediately resets it, and
     * a registration sets it to the current time only while it is still zero.
     */
    private long lastPolledTs; // for membership change listeners

    /**
     * Time of the last count poll, compared with DEFAULT_COUNT_POLLING_TIME_MS; zero likewise
     * forces the next runPollingListeners call to recount.
     */
    private long lastCountPolledTs; // for count listeners

    /**
     * 60 * 1000 = 60000 ms: count listeners are recounted at least this often, or sooner whenever
     * a change poll is also due.
     */
    private static long DEFAULT_COUNT_POLLING_TIME_MS = 60 * 1000; // 1 minute

    private Set<IGroupMembershipListener> pollingCountChangeListeners = Collections
            .synchronizedSet( new HashSet<IGroupMembershipListener>() );

    /**
     * Only used by temporary static groups: each element listener with the criteria it was
     * registered under, so updateTempStaticNotificationListeners can add or drop one member's GUID
     * and re-register the listener when membership changes.
     */
    private Map<IManageableElementListener, ResourceCollectionCriteria> staticTempMEListeners =
        new HashMap<IManageableElementListener, ResourceCollectionCriteria>();

    /**
     * Membership snapshot from the last change poll, diffed against fresh membership to find added
     * and removed OIDs; null while no polling listener is registered.
     */
    private Collection<Long> mostRecentMemberOids;

    /**
     * Member count seen by the last count poll; a change in either direction produces one count
     * event.
     */
    private int mostRecentPolledCount;

    /**
     * Live membership of a dynamic group, in the same {name, isRelationship} shape as
     * staticMembers. It is filled and kept up to date only while real-time listeners exist;
     * setCriteria replaces it with a whole new map after sending the difference.
     */
    private ConcurrentHashMap<Long, Object[]> activeDynamicMembership =
        new ConcurrentHashMap<Long, Object[]>();

    /**
     * The single element-event listener registered with the manageable element service while
     * real-time listeners exist; created on the first real-time registration and unregistered when
     * the last one leaves or the group is deleted.
     */
    private ElementListener elemListener;

    // flag to skip MembershipListener event processing
    private volatile boolean skipMEEventFullMembershipEvaluation = false;

    /**
     * Folder details per foldered resource OID, rebuilt by getOIDs when it runs context criteria
     * with updateFolderInfo set; getFolderInfo hands out this map.
     */
    private Map<Long, List<GroupFolderInfo>> folderInfo =
        new HashMap<Long, List<GroupFolderInfo>>();

    /**
     * Keeps at most one complex-criteria delete task queued per group: ElementListener sets it
     * before queueing, and the task clears it at the start of run, so deletes arriving while it
     * runs can queue another.
     */
    private boolean deleteProcessIsScheduled;

    // relationship events that should be ignored
    private Set<Long> addMERelEventsToIgnore = new HashSet<Long>();

    /**
     * Counterpart of addMERelEventsToIgnore for the memberOf relationships saveToDB removed.
     */
    private Set<Long> removeMERelEventsToIgnore = new HashSet<Long>();

    /**
     * Supplies localized overrides for DisplayName, Description, GroupType and GroupSubType; when
     * it returns a value for a property, getProperty marks that property read-only and
     * isRenameable returns false for DisplayName.
     */
    private IGroupTranslator translator;

    // object properties
    protected long oid = Long.MIN_VALUE;

    protected String name;

    // group properties
    protected String description;

    protected String guid;

    protected boolean isReadOnly;

    protected boolean isHidden;

    protected boolean isTemporary;

    /**
     * When true, a full saveToDB writes FROM_EXT_PROP_ID as true on the stored group.
     */
    protected boolean fromExtension;

    protected boolean isDynamic;

    protected boolean isRoot;

    protected boolean isDeleteable;

    /**
     * Makes delete() act only once, even if it is called repeatedly.
     */
    private boolean isDeleted;

    protected boolean isRenameable;

    // metadata properties
    protected String groupType;

    protected String groupSubType;

    protected String groupID;

    /**
     * Icons for the group; initialize substitutes three default paths when none are given.
     */
    protected String[] imageSet;

    protected long parentCount;

    /**
     * OID of the separate query resource that saveCriteria writes the serialized criteria into;
     * once known it is written back as QUERY_ID on later criteria saves and linked on the group as
     * QUERY_OBJECT_ID.
     */
    protected Long queryObjectOID;

    // table properties
    protected String[] defaultColumnMcTypes = new String[0];

    protected String[] defaultColumnPropertyIDs = new String[0];

    // group membership properties
    protected String memberType;

    // owner property
    protected String owner;

    /**
     * Class-wide services shared by all groups and fetched once when the class loads.
     */
    private static ManageableElementCriteriaEngine cce =
        ManageableElementCriteriaEngine.getInstance();

    private static ResourceCachingService rcs =
        USMSServiceTracker.getInstance().getResourceCachingService();

    private static ResourceMetaDataService rmds = USMSServiceTracker.getInstance().getRMDService();

    /**
     * One daemon timer for every group's membership notices. A java.util.Timer runs its tasks one
     * after another on a single thread, so a slow listener delays the rest;
     * MembershipNotificationTask logs any listener that takes longer than SLOW_LISTENER_THRESHOLD.
     */
    private static Timer membershipNotificationTimer = new Timer(
            "GroupMembershipNotificationThread", true ); // use a daemon thread so it does not hang
                                                         // shutdowns

    private long lastMembershipEventTime;

    private long membershipEventDelay;

    /**
     * Separate daemon timers, so folder notices and asynchronous non-relationship counts do not
     * wait behind membership notices.
     */
    private static Timer folderNotificationTimer = new Timer( "GroupFolderNotificationThread", true );

    private static Timer getNonRelCountTimer = new Timer( "GroupGetNonRelCountThread", true );

    private static final String PERMISSION_ID = "PermissionId: ";

    /**
     * Base property IDs reported by getPropertyIDList; getProperty has a branch for each, and
     * "Criteria" is appended only for dynamic groups.
     */
    private static final String[] propKeys =
        { "OID", "DisplayName", "Description", "Guid", "Task", "IsDeleteable", "IsRenameable", "ElementType",
            "ObjectType", "ReadOnly", "Hidden", "Temporary", "Dynamic", "Root", "GroupType",
            "ImageSet", "GroupSubType", "GroupID", "ParentCount", "MemberType", "Owner" };

    // group application data constants
    protected static String GROUP_APP_DATA_RESOURCE_TYPE =
        "GroupApplicationData";

    /**
     * Property names on GroupApplicationData resources: the group ID property holds the owning
     * group's OID and Name the data name; setApplicationData and getApplicationData build their
     * query strings from exactly these two.
     */
    protected static String GROUP_APP_DATA_GROUP_ID = "GroupAppDataGroupID";

    protected static String GROUP_APP_DATA_DATA = "ApplicationData";

    protected static String GROUP_APP_DATA_NAME = "Name";

    // Logging/tracing fields
    public static final String CLASSNAME = USMSGroup.class.getName();

    /**
     * Milliseconds a single listener call may take before MembershipNotificationTask logs a
     * warning.
     */
    private static long SLOW_LISTENER_THRESHOLD = 1000;

    /**
     * Maps active membership change listeners to the ThreadContext to be used when
     * calling that listener.
     */
    private ConcurrentHashMap<IGroupMembershipListener, ThreadContext> createdThreadCtxMap =
        new ConcurrentHashMap<IGroupMembershipListener, ThreadContext>();

    /**
     * Lock object guarding defaultColumnMcTypes and defaultColumnPropertyIDs, so readers in
     * saveToDB never see one array replaced without the other.
     */
    private Object columns = new Object();

    // for Logging
    private static final String LOGGER = "com.ibm.usmi.kernel.group";

    /**
     * All groups log through one package-level logger.
     */
    static Logger log = Logger.getLogger( LOGGER );

    /**
     * Two-thread pool, used so that registerPollingCountChangeListener can take its first
     * membership snapshot without holding up the caller.
     */
    private static ManagedThreadPoolExecutor threadExecutor =
        new ManagedThreadPoolExecutor( 2 );

    /**
     * Create a dynamic group with the specified parameters.
     * 
     * @param name
     *            the group name
     * @param description
     *            the description
     * @param readOnly
     *            the read-only flag
     * @param hidden
     *            the hidden flag
     * @param temporary
     *            the temporary flag
     * @param root
     *            the root group flag
     * @param criteria
     *            the selection criteria
     */
    USMSGroup( String name,
               String description,
               boolean readOnly,
               boolean hidden,
               boolean temporary,
               boolean root,
               ResourceCollectionCriteria criteria,
               String owner )
    {
        // isDynamic must be passed as true here: initialize sets the flag before it calls
        // setCriteria, and setCriteria ignores criteria unless the group is already dynamic.
        initialize( name, description, true, Long.MIN_VALUE, readOnly, hidden, temporary, root,
                    criteria, null, null, null, null, false, false, null, null, 0L, null, null, false,
                    !temporary, owner ); // criteria is validated only for non-temporary groups
    }

    /**
     * Create a static group with the specified parameters.
     * 
     * @param name
     *            the group name
     * @param description
     *            the description
     * @param readOnly
     *            the read-only flag
     * @param hidden
     *            the hidden flag
     * @param temporary
     *            the temporary flag
     * @param root
     *            the root group flag
     * @param members
     *            the static members of the group
     */
    USMSGroup( String name,
               String description,
               boolean readOnly,
               boolean hidden,
               boolean temporary,
               boolean root,
               List<Long> members,
               String owner )
    {
        // Members are validated only after initialize, with memberType still null, so any
        // resolvable element other than this group's own OID is accepted; no listener exists yet,
        // so adjustStaticMembers sends no events but still raises ParentCount on nested groups.
        initialize( name, description, false, Long.MIN_VALUE, readOnly, hidden, temporary, root,
                    null, null, null, null, null, false, false, null, null, 0L, null, null, false,
                    false, owner );

        // Drops IDs that do not resolve to an element, this group's own OID and duplicates;
        // checkCycles is false, so a group containing this one is not rejected here.
        List<IManageableElement> validMEs = validateMemberList( members, null, false );
        Iterator<IManageableElement> i = validMEs.iterator();

        while( i.hasNext() )
            adjustStaticMembers( i.next(), true, false, false );
    }

    /**
     * Create a group with the specified parameters.
     * 
     * @param readOnly
     *            the read-only flag
     * @param hidden
     *            the hidden flag
     * @param root
     *            the root group flag
     * @param members
     *            the static members of the group
     * @param criteria
     *            the selection criteria
     */

    protected USMSGroup( String name,
                         String description,
                         boolean readOnly,
                         boolean hidden,
                         boolean root,
                         List<Long> members,
                         ResourceCollectionCriteria criteria,
                         long oid,
                         String groupID,
                         String groupType,
                         String groupSubType,
                         String[] imageSet,
                         boolean isDeleteable,
                         boolean isRenameable,
                         String[] mcTypes,
                         String[] propertyIDs,
                         long parentCount,
                         String guid,
                         String memberType,
                         boolean fromExtension,
                         boolean validateCriteria,
                         String owner )
    {
        // Used when loading stored groups: the group is dynamic exactly when criteria is non-null.
        // Temporary is always false and the caller decides whether criteria are validated.
        initialize( name, description, criteria != null, oid, readOnly, hidden, false, root, criteria,
                    groupID, groupType, groupSubType, imageSet, isDeleteable, isRenameable, mcTypes,
                    propertyIDs, parentCount, guid, memberType, fromExtension, validateCriteria,
                    owner );

        if( members != null && members.size() > 0 )
        {
            Iterator<Long> i = members.iterator();

            while( i.hasNext() )
            {
                Long memberOID = i.next();
                // Loaded members go into the map without validation, events or ParentCount
                // changes; the name slot holds the OID as text, which is what NameComparator sorts
                // these entries by until a real name replaces it.
                staticMembers.put( memberOID, new Object[]
                    { memberOID.toString(), true } );
            }
        }
    }

    /**
     * Shared by all constructors: copies flags and metadata, then installs criteria through
     * setCriteria with groupChange false, so building a group sends no group-changed notice.
     */
    void initialize( String name,
                     String desc,
                     boolean isDynamic,
                     long oid,
                     boolean readOnly,
                     boolean hidden,
                     boolean temporary,
                     boolean root,
                     ResourceCollectionCriteria criteria,
                     String groupID,
                     String groupType,
                     String groupSubType,
                     String[] imageSet,
                     boolean isDeleteable,
                     boolean isRenameable,
                     String[] mcTypes,
                     String[] propertyIDs,
                     long parentCount,
                     String guid,
                     String memberType,
                     boolean fromExtension,
                     boolean validateCriteria,
                     String owner )
    {
        String method = "initialize";
        Object[] args =
            { name, desc, isDynamic, oid, readOnly, hidden, temporary, root, criteria, groupID,
                groupType, groupSubType, imageSet, isDeleteable, isRenameable, mcTypes, propertyIDs,
                parentCount, guid, memberType, fromExtension, validateCriteria, owner };
        log.entering( CLASSNAME, method, args );
        this.oid = oid;
        // A missing name falls back to groupID, so a group created with only an ID still has a
        // display name.
        this.name = ( name == null ) ? groupID : name;
        this.description = desc;
        this.isReadOnly = readOnly;
        this.isHidden = hidden;
        this.isTemporary = temporary;
        this.fromExtension = fromExtension;

        this.isDynamic = isDynamic;

        this.isRoot = root;

        // A null imageSet is replaced by three default icon paths; a caller-supplied array is kept
        // as given.
        if( imageSet == null )
        {
            this.imageSet = new String[]
                { "com/ibm/usmi/manageablecomponentdefs/images/group_obj.gif",
                    "com/ibm/usmi/manageablecomponentdefs/images/group_hdr.gif",
                    "com/ibm/usmi/manageablecomponentdefs/images/group_top.svg" };
        }
        else
        {
            this.imageSet = imageSet;
        }

        this.owner = owner;

        // Takes effect only because isDynamic was set above and only if canUserModifyGroup passes
        // for the current user; if validation fails the criteria stays null. No real-time
        // listeners exist yet, so no membership events are sent.
        setCriteria( criteria, false, validateCriteria );
        hasQueryString = null;

        this.groupID = groupID;
        this.groupType = groupType;
        this.groupSubType = groupSubType;
        this.isDeleteable = isDeleteable;
        this.isRenameable = isRenameable;
        this.parentCount = parentCount;

        this.guid = guid;

        // An unknown member type is logged and left null, which leaves membership unrestricted
        // rather than failing construction.
        if( memberType != null && rmds.getResourceDefinition( memberType ) == null )
        {
            String msg =
                "Unable to set an invalid memberType of " + memberType + " on group " + groupID +
                    ":" + name;
            log.logp( Level.SEVERE, CLASSNAME, method, msg );
        }
        else
        {
            this.memberType = memberType;
        }

        // Mismatched or null column arrays are ignored and the empty defaults remain, keeping the
        // two arrays the same length.
        if( mcTypes != null && propertyIDs != null && mcTypes.length == propertyIDs.length )
        {
            defaultColumnMcTypes = mcTypes;
            defaultColumnPropertyIDs = propertyIDs;
        }

        log.exiting( CLASSNAME, method );
    }

    public String getElementType()
    {
        return "com.ibm.usmi.services.group.IGroup";
    }

    /**
     * The OID is set once: it is accepted only while still Long.MIN_VALUE, after which the group
     * service is told "OID" changed. A different value later is logged as an error and ignored,
     * and the same value again is silently accepted.
     */
    public void setObjectID( long newoid )
    {
        String method = "setObjectID";
        log.entering( CLASSNAME, method, newoid );

        log.logp( Level.INFO, CLASSNAME, method, "Old ID = " + getObjectID() + " new ID = " +
            newoid );
        if( getObjectID() == Long.MIN_VALUE )
        {
            oid = newoid;
            USMSGroupService.getInstance().groupChanged( this,
                                                         new String[]
                                                             { "OID" },
                                                         false );
        }
        else
        {
            if( getObjectID() != newoid )
            {
                String msg =
                    "Unable to set OID to " + newoid + " since it is already initialized to " +
                        getObjectID();
                log.logp( Level.SEVERE, CLASSNAME, method, msg );
            }
        }
        log.exiting( CLASSNAME, method );
    }

    public long getObjectID()
    {
        return oid;
    }

    /**
     * Returns a new list each call, so callers may modify it.
     */
    public List<String> getPropertyIDList()
    {
        List<String> list = new ArrayList<String>( Arrays.asList( propKeys ) );

        if( isDynamic() )
            list.add( "Criteria" ); // only dynamic groups expose their criteria

        return list;
    }

    /**
     * Builds a fresh typed Property for one ID. Null or unrecognised IDs return null, and a
     * ResourceCollectionException from a constructor is logged and also returns null.
     */
    public Property getProperty( String propID,
                                 Locale locale )
    {
        String method = "getProperty";
        log.entering( CLASSNAME, method, new Object[]
            { propID, locale } );
        Object o = null;

        if( propID != null )
        {
            try
            {
                if( propID.equals( "ElementType" ) )
                {
                    o = new ElementTypeProperty( getElementType(), locale );
                }
                else if( propID.equals( "ObjectType" ) )
                {
                    o = new GroupResourceTypeProperty( getResourceType(), getMemberType(),
                                                       isDynamic(), locale );
                }
                else if( propID.equals( "DisplayName" ) )
                {
                    // The translator's value, when present, replaces the stored name for this
                    // locale.
                    String nameValue = getLocalizedValue( "DisplayName", locale, getName() );

                    Map<String, String> qualifiers = new HashMap<String, String>();
                    qualifiers.put( "REQUIRED", "true" );
                    qualifiers.put( "MINLEN", "1" );
                    qualifiers.put( "MAXLEN", "256" );

                    // The read-only level depends on isRenameable(), which is false for read-only
                    // groups, for groups marked non-renameable and when the translator supplies a
                    // DisplayName.
                    o = new NameProperty( nameValue, locale, qualifiers );
                    ( (Property) o ).setReadOnly( isRenameable() ? 2 : 1 );
                }
                else if( propID.equals( "Guid" ) )
                {
                    o = new GUIDProperty( getGUID(), locale );
                }
                else if( propID.equals( "OID" ) )
                {
                    o = new OIDProperty( Long.valueOf( getObjectID() ), locale );
                }
                else if( propID.equals( "IsDeleteable" ) )
                {
                    o = new DeleteableProperty( Boolean.valueOf( isDeleteable ), locale );
                }
                else if( propID.equals( "IsRenameable" ) )
                {
                    o = new RenameableProperty( Boolean.valueOf( isRenameable ), locale );
                }
                else if( propID.equals( "Description" ) )
                {
                    String descValue = getLocalizedValue( "Description", locale, getDescription() );

                    o = new DescriptionProperty( descValue, locale );
                    // A translated description is marked read-only like a read-only group, because
                    // getLocalizedValue would keep returning the translation over any stored edit.
                    boolean trans =
                        translator != null &&
                            translator.getString( locale, "Description" ) != null;
                    if( isReadOnly() || trans )
                        ( (Property) o ).setReadOnly( 1 );
                }
                else if( propID.equals( "ReadOnly" ) )
                {
                    o = new ReadOnlyProperty( isReadOnly(), locale );
                }
                else if( propID.equals( "Hidden" ) )
                {
                    o = new HiddenProperty( isHidden(), locale );
                }
                else if( propID.equals( "Temporary" ) )
                {
                    o = new TemporaryProperty( isTemporary(), locale );
                }
                else if( propID.equals( "Dynamic" ) )
                {
                    o = new DynamicProperty( isDynamic(), locale );
                }
                else if( propID.equals( "Root" ) )
                {
                    o = new RootProperty( isRoot(), locale );
                }
                else if( propID.equals( "GroupType" ) )
                {
                    String groupTypeValue = getLocalizedValue( "GroupType", locale, getGroupType() );
                    o = new GroupTypeProperty( groupTypeValue, locale );
                    boolean trans =
                        translator != null &&
                            translator.getString( locale, "GroupType" ) != null;
                    if( isReadOnly() || trans )
                        ( (Property) o ).setReadOnly( 1 );
                }
                else if( propID.equals( "ImageSet" ) )
                {
                    o = new ImageSetProperty( getImageSet(), locale );
                }
                else if( propID.equals( "GroupSubType" ) )
                {
                    String groupSubTypeValue = getLocalizedValue( "GroupSubType", locale, getGroupSubType() );
                    o = new GroupSubTypeProperty( groupSubTypeValue, locale );
                    boolean trans =
                        translator != null &&
                            translator.getString( locale, "GroupSubType" ) != null;
                    if( isReadOnly() || trans )
                        ( (Property) o ).setReadOnly( 1 );
                }
                else if( propID.equals( "GroupID" ) )
                {
                    o = new GroupIDProperty( getGroupID(), locale );
                }
                else if( propID.equals( "Criteria" ) )
                {
                    o = new CriteriaProperty( getCriteria(), locale );
                }
                else if( propID.equals( "ParentCount" ) )
                {
                    o = new ParentCountProperty( getParentCount(), locale );
                }
                else if( propID.equals( "MemberType" ) )
                {
                    o = new MemberTypeProperty( getMemberType(), locale );
                }
                else if( propID.equals( "Owner" ) )
                {
                    o = new GroupOwnerProperty( owner, locale );
                }
                else if( propID.equals( "Task" ) )
                {
                    // Object IDs of the tasks the task service reports for this group, in the
                    // order it lists them.
                    List<ITask> tasks = getTasks();
                    long[] taskIds = new long[tasks.size()];
                    for( int i = 0; i < tasks.size(); i++ )
                    {
                        taskIds[ i] = tasks.get( i ).getObjectID();
                    }
                    o = new TasksProperty( taskIds, locale );
                }
                else
                {
                    log.logp( Level.FINER, CLASSNAME, method, "The property ID: " + propID +
                        " is not recognized" );
                }
            }
            catch( ResourceCollectionException exception )
            {
                log.logp( Level.SEVERE, CLASSNAME, method, "Error returning property for ID: " +
                    propID, exception );
            }
        }

        log.exiting( CLASSNAME, method, o );
        return (Property) o;
    }

    /**
     * Keeps input order but skips IDs getProperty cannot build, so the result may be shorter than
     * ids.
     */
    public List<Property> getProperties( List<String> ids,
                                         Locale locale )
    {
        String method = "getProperties";
        log.entering( CLASSNAME, method, new Object[]
            { ids, locale } );
        List<Property> list = new ArrayList<Property>();
        for( int i = 0; i < ids.size(); i++ )
        {
            Property prop = getProperty( ids.get( i ), locale );
            if( prop != null )
                list.add( prop );
        }
        log.exiting( CLASSNAME, method, list );
        return list;
    }

    public boolean setProperty( Property value )
    {
        // Single-property form: fires its own properties-changed event and reports the change to
        // the group service.
        return setPropertyData( value, true, true );
    }

    /**
     * Sets each property without an individual event, then sends one notifyPropertiesChanged
     * naming all that succeeded; temporary groups send none. Each success is still reported to the
     * group service separately, since changeGroup is true.
     */
    public List<String> setProperties( List<Property> values )
    {
        String method = "setProperties";
        log.entering( CLASSNAME, method, values );
        ArrayList<String> successfullySetProperties = new ArrayList<String>();

        if( values != null )
        {
            for( int i = 0; i < values.size(); i++ )
            {
                Property property = values.get( i );

                if( setPropertyData( property, false, true ) )
                {
                    successfullySetProperties.add( property.getName() );
                }
            }
        }

        if( !isTemporary() )
        {
            String[] changedPropNames =
                new String[successfullySetProperties.size()];
            successfullySetProperties.toArray( changedPropNames );
            USMSManageableElementService.getInstance().notifyPropertiesChanged( this,
                                                                                changedPropNames );
        }
        log.exiting( CLASSNAME, method, successfullySetProperties );
        return successfullySetProperties;
    }

    public String getResourceType()
    {
        return "Group";
    }

    public String getGUID()
    {
        return guid;
    }

    public List<ITask> getTasks()
    {
        // Copies the service's list, so callers may change the returned list without touching the
        // service's data.
        ArrayList<ITask> taskList = new ArrayList<ITask>();

        ITaskService taskService = USMSTaskService.getInstance();
        List<ITask> usmiTaskList = taskService.getTasks( this );
        taskList.addAll( usmiTaskList );
        return taskList;
    }

    public void addProperties( IManageableElement propertyExts )
    {
        //nothing to do
    }

    public List<String> deleteProperties( List<String> propertyIDs )
    {
        // Returns the given IDs unchanged; nothing is deleted.
        return propertyIDs;
    }

    public String getName()
    {
        return name;
    }

    public List<IManageableElement> getTargets()
    {
        // Asks the iterator for its full size at once, resolving every member in one call.
        IGroupMemberIterator groupIt = getGroupMemberIterator();
        return groupIt.next( groupIt.size() );
    }

    public List<Long> getTargetIDs()
    {
        // A typed null local picks the criteria overload rather than the String one; the result is
        // the sorted, access-checked membership.
        ResourceCollectionCriteria rcc = null;
        return getGroupMemberIdentifiers( rcc, null, false );
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.group.IGroup#getGroupMembers()
     */
    public List<IManageableElement> getGroupMembers()
    {
        String method = "getGroupMembers";
        log.entering( CLASSNAME, method );
        List<IManageableElement> groupMembers = getGroupMembers( null, null, false );
        log.exiting( CLASSNAME, method, groupMembers );
        return groupMembers;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.group.IGroup#getGroupMembers(com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria, java.lang.Integer, boolean)
     */
    public List<IManageableElement> getGroupMembers( ResourceCollectionCriteria filterCriteria,
                                                     Integer size,
                                                     boolean includeNestedMembership )
    {
        String method = "getGroupMembers";
        log.entering( CLASSNAME, method, new Object[]
            { filterCriteria, size, Boolean.valueOf( includeNestedMembership ) } );
        // The IDs are already filtered, trimmed and access-checked; only then are they resolved to
        // elements by the manageable element service.
        List<Long> list =
            getGroupMemberIdentifiers( filterCriteria, size, includeNestedMembership );
        List<IManageableElement> groupMembers =
            USMSManageableElementService.getInstance().getByID( list );
        log.exiting( CLASSNAME, method, groupMembers );
        return groupMembers;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.group.IGroup#getGroupMemberIterator(com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria, java.lang.Integer, boolean)
     */
    public IGroupMemberIterator getGroupMemberIterator( ResourceCollectionCriteria filterCriteria,
                                                        Integer size,
                                                        boolean includeNestedMembership )
    {
        return new USMSGroupMemberIterator(
                                            getGroupMemberIdentifiers( filterCriteria, size, includeNestedMembership ) );
    }


    
	@Override
	public IGroupMemberIterator getGroupMemberIterator(String filterString, Integer size, boolean includeNestedMembership) {
		try {
			// An unparsable filter string is logged and yields an empty iterator rather than an
			// exception.
			return getGroupMemberIterator(JPQLConverter.convert(filterString), size, includeNestedMembership);
		} catch (ResourceCollectionException e) {
	    	log.logp(Level.SEVERE, CLASSNAME, "getGroupMemberIterator", "Error converting JPQL filterString: " + filterString, e);
	    	return new USMSGroupMemberIterator(new ArrayList<Long>());
		}
	}

	@Override
	public IGroupMemberIterator getGroupMemberIterator() {
		// Full membership, with access checks, wrapped in an iterator.
		return new USMSGroupMemberIterator(getGroupMemberIdentifiers());
	}

	@Override
	public List<Long> getGroupMemberIdentifiers() {
		final String method = "getGroupMemberIdentifiers";
		log.entering(CLASSNAME, method);
		
		ResourceCollectionCriteria rcc = null;
		// Typed null again selects the criteria overload.
		List<Long> memberIDs = getGroupMemberIdentifiers(rcc, null, false);

		log.exiting(CLASSNAME, method, memberIDs);
		return memberIDs;
	}

	@Override
	public List<Long> getGroupMemberIdentifiers(ResourceCollectionCriteria filterCriteria, Integer size, boolean includeNestedMembership) {
		// Public three-argument forms always apply access checks for the current user.
		return getGroupMemberIdentifiers(filterCriteria, size, includeNestedMembership, true);
	}

	@Override
	public List<Long> getGroupMemberIdentifiers(String filterString, Integer size, boolean includeNestedMembership) {
		try {
			return getGroupMemberIdentifiers(JPQLConverter.convert(filterString), size, includeNestedMembership, true);
		} catch (ResourceCollectionException e) {
	    	log.logp(Level.SEVERE, CLASSNAME, "getGroupMemberIdentifiers", "Error converting JPQL filterString: " + filterString, e);
	    	return new ArrayList<Long>();
		}
	}

	/**
	 * authCheck false skips both local and remote access filtering. The unsorted map from
	 * _getGroupMemberIdentifiers is turned into a list ordered by NameComparator: elements before
	 * relationships, each by name ignoring case.
	 */
	public List<Long> getGroupMemberIdentifiers(ResourceCollectionCriteria filterCriteria, Integer size, boolean includeNestedMembership, boolean authCheck) {
		// get the unsorted member OIDs.
		Map<Long, Object[]> memberIDs = _getGroupMemberIdentifiers(filterCriteria, size, includeNestedMembership, authCheck);

		// sort the member OIDs
		List<Long> sortedOIDs = sortByValues(memberIDs);

		// return the sorted member OIDs
		return sortedOIDs;
	}

	public List<Long> getGroupMemberIdentifiers(String filterString, Integer size, boolean includeNestedMembership, boolean authCheck) {
		try {
			// Conversion failure is logged and gives an empty list.
			return getGroupMemberIdentifiers(JPQLConverter.convert(filterString), size, includeNestedMembership, authCheck);
		} catch (ResourceCollectionException e) {
	    	log.logp(Level.SEVERE, CLASSNAME, "getGroupMemberIdentifiers", "Error converting JPQL filterString: " + filterString, e);
	    	return new ArrayList<Long>();
		}
	}

	@SuppressWarnings("unchecked")
	private List<Long>[] getAccessLists(boolean authCheck) {
		List<Long> accessList = null;
		List<Long> taskAccessList = null;

		// Perform authorization check on members if requested
		if (authCheck) {
			String username = SecurityContext.getCurrent();
			if (username != null) {
				IUser user = null;

				IAuthorizationService authService = CoreKernelBundleActivator.getService(IAuthorizationService.class);
				if (authService != null) {
					user = authService.getUserByName(username);
				}				

				if (user != null) {
					String permissionId = null;
					
					// A groupType such as "PermissionId: abc" yields permission "abc"; a user
					// holding that permission sees every member.
					if (groupType != null && groupType.startsWith("PermissionId: ")) {
						// use the permission of group if it starts with "PermissionId: " prefix
						permissionId = groupType.substring("PermissionId: ".length()); 
					}
					
					// first check to see if the user has task specific permission for running taskdefinition object
					if ("TaskDefinition".equals(memberType)) {
						// TaskDefinition groups: an all-permission user gets no restriction, and
						// everyone else gets the OIDs of every task the task service returns,
						// without any per-user check in this method.
						if (user.hasPermission(AllPermission.getAllPermission())) {
							accessList = null;
						} else {
							// create a task access list
							ITaskService taskService = USMSTaskService.getInstance();
							List<ITask> taskList = taskService.getAll();
							taskAccessList = new ArrayList<Long>(taskList.size());
							for (Iterator<ITask> iterator =  taskList.iterator(); iterator.hasNext();) {
								ITask task = iterator.next();
								taskAccessList.add(task.getObjectID());
							}
						}
					} else
					// check to see if user has special permissions for accessing the group
					if (permissionId != null && ((USMSUser) user).hasPermission(permissionId)) {
						// Null accessList means no local filtering for users holding the group's
						// permission.
						accessList = null; // All access for Groups with the permissionId
					} else {
						// create an Access list
						boolean includeComponents = false;
						// Components are included for every member type except Cluster, FCSwitch, Group, GenericNetworkDevice,
						// HardwareManagementConsole, OperatingSystem, PassThroughModule, Server, StorageSubsystem, System,
						// SystemChassis and Switch
						if (memberType != null &&
								!memberType.equals("Cluster") &&
								!memberType.equals("FCSwitch") &&
								!memberType.equals("Group") &&
								!memberType.equals("GenericNetworkDevice") &&
								!memberType.equals("HardwareManagementConsole") &&
								!memberType.equals("OperatingSystem") &&
								!memberType.equals("PassThroughModule") &&
								!memberType.equals("Server") &&
								!memberType.equals("StorageSubsystem") &&
								!memberType.equals("System") &&
								!memberType.equals("SystemChassis") &&
								!memberType.equals("Switch")) {
							includeComponents = true;
						}

						// accessList holds the OIDs this user may see for the member type, with
						// components added for the types not named above.
						accessList = ((USMSUser) user).getAccessOIDList(memberType, includeComponents);
					}
				}
			}
		}

		return new List[] { accessList, taskAccessList };
	}

	/**
	 * Four cases decide where members come from: the static or dynamic cache while real-time
	 * listeners exist; otherwise a fresh validation of staticMembers for static groups, or a
	 * criteria query plus remote members for dynamic groups.
	 */
	private Map<Long, Object[]> _getAllGroupMemberIdentifiers() {
		final String method = "_getAllGroupMemberIdentifiers";
		log.entering(CLASSNAME, method);

		Map<Long, Object[]> memberIDs = new HashMap<Long, Object[]>();

		if (!isDynamic()) {
			// static group
			if (doRealTimeListenersExist.get()) {
				// Copying matters: callers remove and retain keys on the returned map, which would
				// otherwise edit the live cache.
				memberIDs.putAll(staticMembers);
			} else {
				// Re-resolving every stored OID drops elements that no longer exist or no longer
				// satisfy memberType, without changing staticMembers itself.
				List<IManageableElement> validMEs = validateMemberList(new ArrayList<Long>(staticMembers.keySet()), null, false);
				memberIDs = getOIDList(validMEs);
			}
		} else {
			// dynamic group
			if (doRealTimeListenersExist.get()) {
				memberIDs.putAll(activeDynamicMembership);
			} else {
				// updateFolderInfo is true here, so every uncached dynamic membership read also
				// rebuilds folderInfo and may send folder notices.
				memberIDs = getOIDs(criteria, null, true);
				memberIDs.putAll(getMembersOnDomainServers());
			}
		}

		log.exiting(CLASSNAME, method);
		return memberIDs;
	}

	/**
	 * Trims by name order: with members named a, b, c, d, e and size 3, the sorted list ends ...d,
	 * e, so e then d are removed, leaving a, b, c.
	 */
	private void _reduceGroupMemberIdentifiers(Map<Long, Object[]> memberIDs, Integer size) {
		final String method = "_reduceGroupMemberIdentifiers";
		log.entering(CLASSNAME, method);

		// if group size restriction is specified in the method, make sure that the group size isn't compromised
		if (size != null && memberIDs.size() > size) {
			// to make sure that we trim down the group so that it fits within the requested size, we need to 
			// sort the group members and chop off the end of the list based on the requested size.
			List<Long> sortedOIDs = sortByValues(memberIDs);

			// sortedOIDs holds exactly the map's keys, so each removal shrinks both and the loop
			// ends once size entries remain.
			while (memberIDs.size() > size) {
				// remove the last entry in the sorted list of OIDs from the memberIDs map
				memberIDs.remove(sortedOIDs.remove(sortedOIDs.size()-1));
			}
		}

		log.exiting(CLASSNAME, method);
	}

	/**
	 * Replaces each directly contained group with that group's own members, recursively. Nested
	 * calls skip access checks; the outer call checks the combined result afterwards when
	 * authCheck is set.
	 */
	private void _addNestedGroupMemberIdentifiers(Map<Long, Object[]> memberIDs, ResourceCollectionCriteria filterCriteria, Integer size, boolean authCheck) {
		final String method = "_addNestedGroupMemberIdentifiers";
		log.entering(CLASSNAME, method);

		List<IGroup> nestedGroups = new ArrayList<IGroup>();
		
		// iterate over all the groups that this group contains to extract sub-groups.
		List<IGroup> groups = USMSGroupService.getInstance().getAll();
		for (Iterator<IGroup> groupIt = groups.iterator(); groupIt.hasNext();) {
			IGroup g = groupIt.next();
			// keySet().remove both tests membership and removes the group's own OID, so subgroups
			// are not themselves returned as members.
			if (memberIDs.keySet().remove(g.getObjectID())) {
				nestedGroups.add(g); // is sub-group
			}
		}

		// recursively find the members of the nested groups until the requested size is reached.
		Iterator<IGroup> nestedIt = nestedGroups.iterator();
		// The full test runs after each subgroup is merged; with size null it is never full.
		// Example: size 10 with 4 plain members left means the first subgroup may add 6; if it
		// adds 5, the next gets 1.
		for (boolean isFull = false; !isFull && nestedIt.hasNext(); isFull = size != null && memberIDs.size() >= size) {
			IGroup g = nestedIt.next();
			
			// Each nested call is limited to the room still left, so one large subgroup cannot
			// push past the requested size.
			Integer remainingSize = size == null ? null : (Integer) (size - memberIDs.size());
			// The cast requires the group service to hand out USMSGroup instances; the private
			// method is called so nested results come back unsorted and unchecked.
			Map<Long, Object[]> nestedOIDs = ((USMSGroup)g)._getGroupMemberIdentifiers(filterCriteria, remainingSize, true, false);
			memberIDs.putAll(nestedOIDs);
		}

		log.exiting(CLASSNAME, method);
	}

	/**
	 * Filters the map in place through its key set, using the lists from getAccessLists(true); a
	 * null list removes nothing.
	 */
	private void _checkLocalMemberAccess(Map<Long, Object[]> memberIDs) throws IllegalArgumentException {
		final String method = "_checkLocalMemberAccess";
		log.entering(CLASSNAME, method);
		
		Set<Long> oids = memberIDs.keySet();
		if (oids == null) {
			if (log.isLoggable(Level.FINER)) {
				log.exiting(CLASSNAME, method, "no local members found in group: " + groupID);
			}
			return;
		}
		
		List<Long>[] accessLists = getAccessLists(true);
		List<Long> accessList = accessLists[0];
		List<Long> taskAccessList = accessLists[1];
		
		// Task definition groups are filtered only by the task list; other groups only by the
		// member access list.
		if ("TaskDefinition".equals(memberType)) {
			// Task specific access list
			if (taskAccessList != null) {
				// filter out tasks the user doesn't have access to
				memberIDs.keySet().retainAll(taskAccessList);
			}
		} else  {
			// MEP type other than TaskDefinition.
			// filter out members the user doesn't have access to
			if (accessList != null) {
				
				String msg = null;
				// The before-and-after member lists are built only when FINE logging is on, and
				// msg being non-null marks that the first list was built.
				if (log.isLoggable(Level.FINE)) {
					String OIDList = "";
					Iterator<Long> it = memberIDs.keySet().iterator();
					while (it.hasNext()) {
						OIDList += " " + it.next();
					}
					msg = "\nGroup(GroupID = " + groupID + ", GUID = " + guid + " OID = " + oid + 
						")" +	" contains these members:" + "\n\t" + OIDList;			
				}
				// retainAll on the key-set view removes the entries from memberIDs itself.
				memberIDs.keySet().retainAll(accessList);
				
				// removed members user doesn't have access to
				if (msg != null && log.isLoggable(Level.FINE)) {
					String OIDList = "";
					Iterator<Long> it = memberIDs.keySet().iterator();
					while (it.hasNext()) {
						OIDList += " " + it.next();
					}					
					log.logp(Level.FINE, CLASSNAME, method, msg 
							+ "\nUser: " + SecurityContext.getCurrent() 
							+ " is only authorized to these members:" 
							+ "\n\t" + OIDList + "\n");
				}
			}
		}
		
		log.exiting(CLASSNAME, method, memberIDs);
	}

	/**
	 * Removes, in place, members held on remote domain servers that the current user may not see;
	 * nothing happens when no remote system is present.
	 */
	private void _checkRemoteMemberAccess(Map<Long, Object[]> memberIDs) throws IllegalArgumentException {
		final String method = "_checkRemoteMemberAccess";
		log.entering(CLASSNAME, method);
		
		Set<Long> oids = memberIDs.keySet();
		if (oids == null) {
			if (log.isLoggable(Level.FINER)) {
				log.exiting(CLASSNAME, method, "no remote members found in group: " + groupID);
			}
			return;	
		}
		
		// ignore this if HMS is disabled
		if (!RemoteServerUtils.isRemoteSystemPresent()) {
			if (log.isLoggable(Level.FINER)) {
				log.exiting(CLASSNAME, method, "HMS is disabled - skipping check for remote members in group: " + groupID);	
		}
			return;	
		}
		
		// drop the remote members the user has no permission for
		RemoteServerUtils.removeNoAccessOIDs(oids);
		List<Long> refMepOids = RemoteServerUtils.findRefMepOidsSubset(oids);
		List<Long> noAccessOids = RemoteServerUtils.getRefMepOidsWithNoPermission(refMepOids);
		oids.removeAll(noAccessOids);
		
		log.exiting(CLASSNAME, method, memberIDs);
	}

	/**
	 * Order of steps: gather all members, keep those matching filterCriteria, trim to size, expand
	 * nested groups, then run access checks. Because trimming happens before access filtering, the
	 * result can hold fewer than size members even when more visible ones exist.
	 */
	private Map<Long, Object[]> _getGroupMemberIdentifiers(ResourceCollectionCriteria filterCriteria, Integer size, boolean includeNestedMembership, boolean authCheck) {
		final String method = "getGroupMemberIdentifiers";
		log.entering(CLASSNAME, method, new Object[] { filterCriteria, size, Boolean.valueOf(includeNestedMembership) });

		// find all the members of this group
		Map<Long, Object[]> memberIDs = _getAllGroupMemberIdentifiers();

		// keep only the members that satisfy the filter criteria
		if (filterCriteria != null) {
			// The filter runs as its own collection query, without folder updates, and is
			// intersected with membership: members {1,2,3} with filter result {2,3,9} leave {2,3}.
			Map<Long, Object[]> filteredOIDs = getOIDs(filterCriteria, null, false);
			Set<Long> filteredIDs = filteredOIDs.keySet();

			Set<Long> nonMemberIDs = new HashSet<Long>(memberIDs.keySet());

			nonMemberIDs.removeAll(filteredIDs);

			memberIDs.keySet().removeAll(nonMemberIDs);
		}
		
		// An empty membership skips trimming, nesting and access checks and is returned as is.
		if (memberIDs != null && memberIDs.size() > 0) {
			// if group size restriction is specified in the method, make sure that the group size isn't compromised
			_reduceGroupMemberIdentifiers(memberIDs, size);
			
			if (includeNestedMembership) {
				_addNestedGroupMemberIdentifiers(memberIDs, filterCriteria, size, authCheck);
			}
	
			// filter out members the current user may not access
			if (authCheck) {
				_checkLocalMemberAccess(memberIDs);							
				_checkRemoteMemberAccess(memberIDs);
			}
		}


		log.exiting(CLASSNAME, method, memberIDs);
		return memberIDs;
	}

    /**
     * Adds to memberIDs the domain-server members that satisfy at least one of filterCriteria's
     * resource list criteria, keeping their remote name and relationship info. Any failure is
     * logged and rethrown as IllegalArgumentException.
     */
    private void filterWithRemoteMembers(Map<Long, Object[]> memberIDs, ResourceCollectionCriteria filterCriteria) throws  IllegalArgumentException {
        try {
            Map<Long, Object[]> domainServerMembers = getMembersOnDomainServers();
            if(domainServerMembers!= null && domainServerMembers.size() > 0){
                USMSManageableElementService meService = USMSManageableElementService.getInstance();
                List<IManageableElement> allRemoteMeps = meService.getReferenceMepsByIDs(new ArrayList<Long>(domainServerMembers.keySet()));
                Set<IManageableElement> matchingMes = new HashSet<IManageableElement>();
                // Each resource list criteria is checked on its own and the matches are united, so
                // an element matching any list is kept.
                for (ResourceListCriteria listCriteria : filterCriteria.getResourceListCriteria()) {
                    matchingMes.addAll(meService.satisfiesCriteria(allRemoteMeps, listCriteria));
                }
                if(matchingMes.size() > 0){
                    for(IManageableElement me : matchingMes){
                        memberIDs.put(me.getObjectID(), domainServerMembers.get(me.getObjectID()));
                    }
                }
            } 
        } catch(Exception e) {
            log.logp(Level.SEVERE, CLASSNAME, "_getGroupMemberIdentifiers", "Error in resolving group membership", e);
            throw new IllegalArgumentException(e);
        }
    }
    
        /**
         * Returns an empty map for groups without a groupID, which the log line connects to
         * temporary dynamic groups, and when no remote system is present; otherwise
         * RemoteGroupHelperTask fetches this group's members by groupID.
         */
        private Map<Long, Object[]> getMembersOnDomainServers(){
            final String method = "getMembersOnDomainServers";
            final String TIME_DELTA_LOGGER = "HMS_GROUP";
            if (log.isLoggable(Level.FINER)) {
            	log.entering(CLASSNAME, method, groupID);
            }
            
            // When the HMS_GROUP time-delta logger is on, the remote fetch is bracketed by start
            // and end marks for this group.
            if(TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)){
            	//Reset the stop watch timer for a group
            	TimeDeltaLogger.reset(TIME_DELTA_LOGGER);
            	TimeDeltaLogger.log(TIME_DELTA_LOGGER, "Starting GroupID-" + groupID);
            }
            
    		if(groupID == null ) { 
    			if(log.isLoggable(Level.INFO))
    				log.logp(Level.INFO, CLASSNAME, method, "This might be a temporary dynamic group. GroupID is NULL");
    			return Collections.emptyMap();
    		}
    		
            // ignore this if HMS is disabled
      		if (!RemoteServerUtils.isRemoteSystemPresent()) {
            	return Collections.emptyMap();
            }
            Map<Long, Object[]> memberIDs = null;
            // re-use context information if available
            IThreadContext context = ThreadContextService.getCurrent();
            // Missing thread contexts are traced with the caller's stack at FINEST, to find
            // callers that reach here without one.
            if(context == null && log.isLoggable(Level.FINEST)){
            	StackTraceElement [] stack = Thread.currentThread().getStackTrace();
            	StringBuffer stackTrace = new StringBuffer();
            	for(StackTraceElement stackTraceElement : stack){
            		stackTrace.append(stackTraceElement.toString() + ",");
            	}
            	
            	log.logp(Level.FINEST, CLASSNAME, method, "ThreadContext is null in getMembersOnDomainServers - stack " + stackTrace.toString());
            }
            // The current context, possibly null, is handed to the helper so the remote fetch can
            // run on the caller's behalf.
            RemoteGroupHelperTask remoteGroupHelperTask = new RemoteGroupHelperTask(groupID, context);
            memberIDs = remoteGroupHelperTask.fetchRemoteGroupMembers();
                                                
            if(TimeDeltaLogger.isEnabled(TIME_DELTA_LOGGER)){
            	TimeDeltaLogger.log(TIME_DELTA_LOGGER, "Ending GroupID-" + groupID);
            	TimeDeltaLogger.clean(TIME_DELTA_LOGGER);
            }
            if (log.isLoggable(Level.FINER)) {
            	log.exiting(CLASSNAME, method, memberIDs.toString());
            }
            return memberIDs;
            
        }

	/**
	 * Static groups check the full sorted, access-checked membership; dynamic groups check only
	 * the local cache or the criteria, so neither access checks nor remote members apply to them.
	 */
	@Override
	public boolean contains(IManageableElement me) {
		final String method = "getGroupMemberIdentifiers";
		log.entering(CLASSNAME, method);

		boolean contains = false;

		if (me != null) {
			if (!isDynamic()) { // static group
				
				// here, we don't worry that the group is temporary.
				contains = getGroupMemberIdentifiers().contains(me.getObjectID());

			} else { // dynamic group
				boolean isActive = false;

				// if real-time listeners are turned on, then let's see if this ME's OID is in the active membership list.
				if (doRealTimeListenersExist.get()) {
					contains = activeDynamicMembership.keySet().contains(me.getObjectID());
					isActive = true;
				}

				// If real-time listener is not turned on, iterate over the criteria to see if they're satisfied.
				if (!isActive) {
					try {
							// Without a cache the element is tested directly against the criteria;
							// a MessageException counts as no match.
							contains = cce.satisfiesCriteria(me, criteria);
					} catch (MessageException e) {
						// drop it: the ME didn't match the criteria.
					}
				}
				
			}
		}

		log.exiting(CLASSNAME, method, Boolean.valueOf(contains));
		return contains;
	}

	// Getter implementations from the IGroup interface definition

	/**
	 * @see IGroup#isReadOnly()
	 */
	@Override
	public boolean isReadOnly() {
		return isReadOnly;
	}

	/**
	 * @see IGroup#isHidden()
	 */
	@Override
	public boolean isHidden() {
		return isHidden;
	}

	/**
	 * @see IGroup#isTemporary()
	 */
	@Override
	public boolean isTemporary() {
		return isTemporary;
	}

	/**
	 * @see IGroup#isDynamic()
	 */
	@Override
	public boolean isDynamic() {
		return isDynamic;
	}

	/**
	 * @see IGroup#isRoot()
	 */
	@Override
	public boolean isRoot() {
		return isRoot;
	}

	/**
	 * @see IGroup#getGroupType()
	 */
	@Override
	public String getGroupType() {
		return groupType;
	}

	@Override
	public String getGroupSubType() {
		return groupSubType;
	}
	
	/**
	 * @see IGroup#getGroupID()
	 */
	@Override
	public String getGroupID() {
		return groupID;
	}

	/**
	 * @see IGroup#getImageSet()
	 */
	@Override
	public String[] getImageSet() {
		return imageSet;
	}

	/**
	 * @see IGroup#getParentCount()
	 */
	@Override
	public long getParentCount() {
		return parentCount;
	}

	/**
	 * @see IGroup#getMemberType()
	 */
	@Override
	public String getMemberType() {
		return memberType;
	}

	/**
	 * @see IGroup#getCriteria()
	 */
	@Override
	public ResourceCollectionCriteria getCriteria() {
		return criteria;
	}


	// Setter implementations from the IGroup interface definition

	/**
	 * @see IGroup#setName(String)
	 */
	@Override
	public void setName(String name) {
		// Going through setProperty applies the renameable check, the audit record and the change
		// events; a group that cannot be renamed keeps its name without any error.
		final String method = "setName";
		log.entering(CLASSNAME, method, name);
		
		try {
			this.setProperty(new Property("DisplayName", name,
					1));
		} catch (ResourceCollectionException e) {
			// do nothing.
		}
		log.exiting(CLASSNAME, method);
	}

	/**
	 * @see IGroup#setReadOnly(boolean)
	 */
	@Override
	public void setReadOnly(boolean readOnly) {
		// Routed through setProperty so listeners and the group service see the change.
		final String method = "setReadOnly";
		log.entering(CLASSNAME, method, Boolean.valueOf(readOnly));
		
		try {
			this.setProperty(new Property("ReadOnly", Boolean.valueOf(readOnly),
					15));
		} catch (ResourceCollectionException e) {
			// do nothing.
		}
		log.exiting(CLASSNAME, method);
	}

	/**
	 * @see IGroup#setHidden(boolean)
	 */
	@Override
	public void setHidden(boolean hidden) {
		final String method = "setHidden";
		log.entering(CLASSNAME, method, Boolean.valueOf(hidden));
		
		try {
			this.setProperty(new Property("Hidden", Boolean.valueOf(hidden),
					15));
		} catch (ResourceCollectionException e) {
			// do nothing.
		}
		log.exiting(CLASSNAME, method);
	}

	/**
	 * @see IGroup#setCriteria(ResourceCollectionCriteria)
	 */
	@Override
	public void setCriteria(ResourceCollectionCriteria criteria) {
		// Public form validates the criteria and reports the change to the group service.
		setCriteria(criteria, true, true);
	}

	@Override
	public void setCriteria(String queryString) {
		try {
			// Unparsable query text is logged and leaves the criteria unchanged.
			setCriteria(JPQLConverter.convert(queryString), true, true);
		} catch (ResourceCollectionException e) {
	    	log.logp(Level.SEVERE, CLASSNAME, "setCriteria", "Error converting JPQL queryString: " + queryString, e);
		}
	}

	/**
	 * Ignored without notice for static groups and for users canUserModifyGroup rejects. With
	 * validation on, criteria that the store cannot run are logged and the old criteria stays.
	 */
	private void setCriteria( ResourceCollectionCriteria criteria, boolean groupChange, 
			boolean validateCriteria ) {

		final String method = "setCriteria";
		log.entering(CLASSNAME, method, new Object[] { criteria, Boolean.valueOf(groupChange),
				Boolean.valueOf(validateCriteria) }); 

		if( isDynamic() && canUserModifyGroup() ) {
			if( validateCriteria ) {
				try {
					// The validation runs the criteria as a full collection query; only its
					// exception matters, the result is discarded.
					rcs.getResourceCollection( criteria );
				} catch( ResourceCachingException rce ) {
					String msg = "Error validating Group ResourceCollectionCriteria:\n" + criteria;
					log.logp(Level.SEVERE, CLASSNAME, method, msg, rce);
					rce.printStackTrace();
					log.exiting(CLASSNAME, method, "Invalid criteria");
					return;
				}
			} // End if we need to validate the ResourceCollectionCriteria

			// At this point, the criteria is either valid or we're bypassing validation
			this.criteria = criteria;
			// Refreshed together with criteria so MEEventTask picks the matching path for the new
			// definition.
			containsComplexCriteria = this.criteria.containsComplexCriteria();
			hasQueryString = null;
                        
                        /** The new membership is only computed when real-time listeners are registered */
                        if (doRealTimeListenersExist.get()) {
                            // While real-time listeners exist, the new membership is computed
                            // before the swap and differences are sent: old {1,2} and new {2,3}
                            // send type 0 for 3 and type 1 for 1, each carrying the new count 2.
                            ConcurrentHashMap<Long, Object[]> newActiveDynamicMembership = 
				new ConcurrentHashMap<Long, Object[]>( getOIDs( criteria, null, true) );

                            int memberCount = newActiveDynamicMembership.size();
                            // Send events for members that were added
                            Iterator<Long> it = newActiveDynamicMembership.keySet().iterator();
                            while( it.hasNext() ) {
                                Long memberID = it.next();
                                if( !(activeDynamicMembership.keySet().contains(memberID))) {
                                sendGroupEvent(memberID, 
                                                            0, 
                                                            realTimeMemberChangeListeners,                                 
                                                            memberCount );
                                }
                            }

                            // Send events for members that were removed
                            Iterator<Long> it1  = activeDynamicMembership.keySet().iterator(); 
                            while (it1.hasNext()) {                            
                                Long memberID = it1.next();
                                if (!(newActiveDynamicMembership.keySet().contains(memberID))) {
                                    sendGroupEvent(memberID, 
                                                                1, 
                                                                realTimeMemberChangeListeners, 
                                                                memberCount );
                                }
                            }

                            // Swapped in only after every event is scheduled, so readers see
                            // either the old map or the complete new one.
                            activeDynamicMembership = newActiveDynamicMembership;
                            
                        }   /** only when there is any listeners registered */


			// The group service is told QUERY_RESOURCE_TYPE changed, the ID saveToDB maps to
			// saveCriteria.
			if( groupChange ) {
				USMSGroupService.getInstance().groupChanged( this, new String[] 
				                                                           { USMSGroupService.QUERY_RESOURCE_TYPE }, false );
			}
		} // End if dynamic and user is authorized

		log.exiting(CLASSNAME, method);
	} // End setCriteria


	/**
	 * @see IGroup#addMembers(List)
	 */
	@Override
	public boolean addMembers( List<Long> OIDList ) {

		String method = "addMembers";
		log.entering(CLASSNAME, method, OIDList); 
		boolean wasAdded = false;

		if( !isDynamic() && canUserModifyGroup() ) {

			synchronized( staticMembers ) {
				List<IManageableElement> validMEs = validateMemberList( OIDList, null, true );
				Iterator<IManageableElement> it = validMEs.iterator();
				while( it.hasNext() ) {
					IManageableElement me = it.next();
					// |= keeps true once any member was new; members already present do not count.
					wasAdded |= adjustStaticMembers( me, true,false,false );
				}
			} // End synchronized on members map
		
			if( wasAdded ) {
				USMSGroupService.getInstance().groupChanged( this, new String[ 0 ], true );
				// Polling listeners are served at once instead of waiting for their next interval.
				runPollingImmediately();
			}
		} // End if(!dynamic and user is authorized)
		
		log.exiting(CLASSNAME, method, Boolean.valueOf( wasAdded ) );
		return wasAdded;
	} // End addMembers(List)


	/**
	 * @see IGroup#removeMembers(List)
	 */
	@Override
	public boolean removeMembers( List<Long> OIDList ) {

		String method = "removeMembers";
		log.entering(CLASSNAME, method, OIDList);
		boolean wasRemoved = false;

		if( !isDynamic() && canUserModifyGroup() ) {

			synchronized( staticMembers ) {
				// Only IDs that still resolve to elements of an accepted member type are removed;
				// checkCycles is off since removal cannot create a cycle.
				List<IManageableElement> validMEs = validateMemberList( OIDList, null, false );
				Iterator<IManageableElement> it = validMEs.iterator();
				while( it.hasNext() ) {
					IManageableElement me = it.next();
					wasRemoved |= adjustStaticMembers( me, false,false,false );
				}
			} // End synchronized on members map

			if( wasRemoved ) {
				USMSGroupService.getInstance().groupChanged( this, new String[ 0 ], true );
				runPollingImmediately();
			}
		}

		log.exiting(CLASSNAME, method, Boolean.valueOf( wasRemoved ) );
		return wasRemoved;
	} // End removeMembers


	/**
	 * Returns true when memberType is Group, when no user is in the security context or when the
	 * authorization service is missing. Otherwise super users may modify, owners may unless the
	 * group grants them access, and all other users may not.
	 */
	@Override
	public boolean canUserModifyGroup(){
		/*
		 * To change a group, the current user must own the group or be a super user.
		 * An owner cannot modify the group if the group is a group of access.
		 * Groups whose member type is Group are not checked.
		 */
		boolean canModifyGroup = true;

		if(memberType == null || !memberType.equals("Group")){

			String username = SecurityContext.getCurrent();

			if( username != null ) {

				IAuthorizationService authService = CoreKernelBundleActivator.getService(IAuthorizationService.class);
				if( authService != null ) {
					IUser user = authService.getUserByName(username);
					if( user != null && user.isSuperUser() ) {
						canModifyGroup = true;
					} else if( user != null && username.equals( owner ) ) {
						// An owner may not edit a group that provides the owner's own
						// authorization access.
						canModifyGroup = !user.isGroupOfAccess(oid);
						if( log.isLoggable(Level.FINE) ) {
							if(!canModifyGroup){
								log.fine("User '" + username + "' is not allowed to modify group '" + name + "' because the group provides authorization access to the user.");
							}
						}
					} else {
						canModifyGroup = false;
						log.fine("User '" + username + "' is not allowed to modify group '" + name + "' because he/she does not own the group.");
					}
				}
			}
		}
		return canModifyGroup;
	}

	/**
	 * Adds or removes one element in staticMembers and, if that changed anything, updates
	 * temporary listeners, optionally polls, sends a real-time event and adjusts a nested group's
	 * ParentCount by one. Relationship elements are never members.
	 */
	private  boolean adjustStaticMembers( IManageableElement me, boolean isAdd, boolean wasDelete,
			boolean notifyPollingListeners ) {

		final String method = "adjustStaticMembers";
		if(me instanceof IRelationship){
			String msg = "IRelationships are not allowed to be members of static groups.";
			log.logp(Level.FINEST, CLASSNAME, method, msg);
			return false;
		}
		boolean wasAdjusted = false;

		if(isAdd){
			// The display name is preferred for sorting; the OID text is the fallback.
			String meName = String.valueOf(me.getObjectID());
			Property nameProp = me.getProperty("DisplayName", ThreadContextService.getLocale());
			if(nameProp != null && nameProp.getValueObject() != null) {
				meName = nameProp.getValue();
			}

			// put returns null only for a new key, so re-adding an existing member changes nothing
			// else. The second slot is false here because relationships returned earlier.
			if(staticMembers.put(me.getObjectID(), new Object[]{meName, (me instanceof IRelationship)} ) == null) {
				wasAdjusted = true;
			}
		} else{
			if( staticMembers.remove(me.getObjectID())!=null){				
				wasAdjusted = true;
			}			
		}

		if( wasAdjusted ) {
			// Inform any temporary listeners to update the relevant collection.
			updateTempStaticNotificationListeners(isAdd,me);
			if( notifyPollingListeners ) {
				runPollingImmediately();
			}
			// The event carries the member count after the change; type 0 for an add, 1 for a
			// removal.
			sendGroupEvent(me.getObjectID(), 
					isAdd ? 0 
					: 1, 
					realTimeMemberChangeListeners, 
					staticMembers.size() );

			if(me instanceof IGroup){
				long parentCount =  ((IGroup)me).getParentCount(); 
				try {
					// Removals caused by the element's own deletion skip the count update, and
					// groups no longer found by GUID are left alone. A nested group with
					// ParentCount 2 that is added becomes 3.
					if((isAdd || !wasDelete) && USMSManageableElementService.getInstance().getByGUID(me.getGUID()).size()>0){
						((IGroup)me).setProperty(new Property("ParentCount", Long.valueOf(isAdd ? parentCount + 1 : parentCount - 1)));
					}
				} catch ( ResourceCollectionException e ) {
					// The parent count is left unchanged.
				}
			}
		}
		return wasAdjusted;
	} // End adjustStaticMembers

	/**
	 * Temporary static groups have no stored memberOf relationships to watch, so each saved
	 * listener criteria lists member GUIDs directly and is edited and re-registered on every
	 * membership change.
	 */
	private void updateTempStaticNotificationListeners(boolean isAdd, IManageableElement me){
		if(isTemporary()){
			Iterator <IManageableElementListener> listeners = staticTempMEListeners.keySet().iterator();
			while(listeners.hasNext()){
				IManageableElementListener listener = listeners.next();
				ResourceCollectionCriteria rcc = staticTempMEListeners.get(listener);
				if(isAdd){
					rcc.addResourceListCriteria(new ResourceListCriteria(me.getGUID(), me.getResourceType()));
				} else {
					ResourceListCriteria resLCs[] = rcc.getResourceListCriteria();
					List <ResourceListCriteria> resLCList = new ArrayList<ResourceListCriteria>(Arrays.asList(resLCs));
					// Removal relies on List.remove, and therefore on ResourceListCriteria
					// equality, to find the entry for this GUID and type.
					resLCList.remove(new ResourceListCriteria(me.getGUID(), me.getResourceType()));
					resLCs = new ResourceListCriteria[resLCList.size()];
					rcc.setResourceListCriteria(resLCList.toArray(resLCs));
				} // End if is Add or is remove
				USMSManageableElementService.getInstance().registerNotificationListener(listener, rcc);
			} // End while there are more listeners to update
		} // END IF THIS GROUP IS TEMPORARY
	} // End updateTempStaticNotificationListeners


	@Override
	public int getMemberCount() {
		// Counts the full sorted, access-checked list, so it costs as much as fetching the
		// membership.
		return getGroupMemberIdentifiers().size();
	}

	
	@Override
	public int getMemberCount(ResourceCollectionCriteria filterCriteria) {		
		return getGroupMemberIdentifiers(filterCriteria, null, false).size();
	}

	
	@Override
	public int getMemberCount(String filterString) {
		try {
			return getGroupMemberIdentifiers(JPQLConverter.convert(filterString), null, false).size();
		} catch ( ResourceCollectionException e ) {
			log.logp(Level.SEVERE, CLASSNAME, "getMemberCount", "Error converting JPQL filterString: " + filterString, e);
		}
		return 0;
	}

	
	/**
	 * Returns whether the group has at least one member.
	 */
	@Override
	public boolean hasMembers() {
		// Without a cache, a dynamic group is probed one resource list, or one resource filter, at
		// a time with size 1, stopping at the first hit, before remote members are checked. Static
		// groups validate stored OIDs until one is found.
		if(isDynamic()){ // Dynamic groups' functionalities differ from static groups.
			if(doRealTimeListenersExist.get()){
				return activeDynamicMembership.size() > 0;
			}

			ResourceListCriteria resLCs[] = new ResourceListCriteria[0];
			RelationshipListCriteria relLCs[] = new RelationshipListCriteria[0];
			// With context criteria only the context's resource lists are probed; otherwise both
			// resource and relationship lists are.
			if(criteria != null){
				if(criteria.getContextCriteria() != null){
					resLCs = criteria.getContextCriteria().getResourceListCriteria();
				} else {
					resLCs = criteria.getResourceListCriteria();
					relLCs = criteria.getRelationshipListCriteria();
				}
			} // End if criteria exist
			boolean found = false;
			for(int i=0; !found && i<resLCs.length; i++){

				// A list without filters is run as a whole; otherwise each filter runs alone in a
				// new criteria until one matches.
				if(resLCs[i].getResourceFilters().length == 0){
					ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
					rcc.addResourceListCriteria( resLCs[i] );
					Map<Long, Object[]> oidSet = getOIDs( rcc, 1, false );
					found = oidSet.size() > 0;
				} else {
					ResourceFilter resFs[] = resLCs[i].getResourceFilters();
					for( int j = 0; !found && j < resFs.length; j ++ ) {
						ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
						ResourceListCriteria resLC = new ResourceListCriteria();
						resLC.addResourceFilter( resFs[ j ] );
						rcc.addResourceListCriteria( resLC );
						Map<Long, Object[]> oidSet = getOIDs( rcc, 1, false );
						found = oidSet.size() > 0;
					}
				} // End if resFs is 0 else
			} // End for each resLC in the criteria on the resources

			for(int i=0; !found && i<relLCs.length; i++){

				if(relLCs[i].getRelationshipFilters().length == 0){
					ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
					rcc.addRelationshipListCriteria( relLCs[i] );
					Map<Long, Object[]> oidSet = getOIDs( rcc, 1, false );
					found = oidSet.size() > 0;
				} else {
					RelationshipFilter relFs[] = relLCs[i].getRelationshipFilters();
					for( int j = 0; !found && j < relFs.length; j ++ ) {
						ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
						RelationshipListCriteria relLC = new RelationshipListCriteria();
						relLC.addRelationshipFilter( relFs[ j ] );
						rcc.addRelationshipListCriteria( relLC );
						Map<Long, Object[]> oidSet = getOIDs( rcc, 1, false );
						found = oidSet.size() > 0;
					}
				} // End if relFs is 0 else
			} // End for each relLC in the criteria on the relationships
			// Remote members are fetched only when no local probe found anything, because of the
			// short-circuit.
			return found || !getMembersOnDomainServers().isEmpty();
		} else { // else (! dynamic)
			if(doRealTimeListenersExist.get()){
				return staticMembers.size()>0;
			} // End if there are listeners
			
			// Stops at the first valid member found.
			List<IManageableElement> validMEs = validateMemberList(new ArrayList<Long>(staticMembers.keySet()), 1, false);
			return validMEs.size()>0;
		} // End if dynamic else
	} // End hasMembers

	
	@Override
	public int getNonRelationshipMemberCount() {
		ResourceCollectionCriteria rcc = null;   // typed null selects the criteria overload
		return getNonRelationshipMemberCount( rcc );
	}

	
	@Override
	public int getNonRelationshipMemberCount(ResourceCollectionCriteria filterCriteria) {
		return getNonRelationshipMemberCount( filterCriteria, null );
	}

	
	@Override
	public int getNonRelationshipMemberCount(String filterString) {

		try {
			return getNonRelationshipMemberCount( JPQLConverter.convert( filterString ), null );
		} catch( ResourceCollectionException rce ) {
			log.logp(Level.SEVERE, CLASSNAME, "getNonRelationshipMemberCount", "Error converting JPQL filterString: " + filterString, rce);
		}
		return 0;
	}

	
	/**
	 * Counts the non-relationship members the current user has access to.
	 * For a dynamic group without real-time listeners and with a listener given,
	 * the count is computed asynchronously and -1 is returned.
	 */
	@Override
	public int getNonRelationshipMemberCount(ResourceCollectionCriteria filterCriteria, IGroupMembershipListener listener) {

		Integer count = null;

		// A dynamic group whose criteria or filter criteria contain no resource
		// list criteria has no non-relationship members.
		if( isDynamic() ) {
			if( criteria == null ) {
				return 0;
			}
			ResourceCollectionContextCriteria ctxCrit = criteria.getContextCriteria();
			ResourceCollectionContextCriteria filterCtxCrit = 
				filterCriteria == null ? null : filterCriteria.getContextCriteria();
			// Example: criteria holding only relationship lists, with no context criteria, give
			// critHasNoResLCs true and a count of 0.
			boolean critHasNoResLCs = criteria.getResourceListCriteria().length == 0;
			critHasNoResLCs = critHasNoResLCs && ( ctxCrit == null || ctxCrit.getResourceListCriteria().length == 0 );
			boolean filterCritHasNoResLCs = filterCriteria != null && filterCriteria.getResourceListCriteria().length==0;
			filterCritHasNoResLCs = filterCritHasNoResLCs && ( filterCtxCrit == null || filterCtxCrit.getResourceListCriteria().length == 0 );
			if( critHasNoResLCs || filterCritHasNoResLCs ) {
				count = 0;
			}
		}


		if( count == null ) {
			// A slow fetch needs a dynamic group without a cache and a listener to report to; the
			// timer task later calls the one-argument overload, which passes no listener and so
			// always counts synchronously.
			boolean slowFetch = isDynamic() && !doRealTimeListenersExist.get() && listener!=null;

			if( slowFetch ) { 
				//We'll do this asynchronously and return -1 for now.
				count = -1;
				IThreadContext tc = ThreadContextService.getCurrent();
				getNonRelCountTimer.schedule( new GetNonRelCountTask( listener, filterCriteria, this, tc ), 0 );
			} else {
				// Members come back already access-checked; the lists are applied again during
				// counting, with TaskDefinition groups using the task list.
				List<Long> accessLists[] = getAccessLists(true);
				List<Long> accessList = accessLists[0];
				List<Long> taskAccessList = accessLists[1];
				count = 0;
				Map<Long, Object[]> members = _getGroupMemberIdentifiers(filterCriteria, null, false, true);
				Iterator<Long> it = members.keySet().iterator();
				while( it.hasNext() ) {
					Long oid = it.next();  
					//don't count relationships, and only count what are on the access list
					boolean isRel = members.get(oid).length>1 && ((Boolean)members.get(oid)[1]).booleanValue(); 
					if( !isRel && 
							( "TaskDefinition".equals(memberType) ? 	                    	
									taskAccessList == null || taskAccessList.contains(oid) : 
										accessList == null || accessList.contains(oid) )  && 
					                                oid.longValue() != Long.MIN_VALUE ) {
						count++;
					} //End if current member is manageable element and it is listed in the appropriate access list.
				} // End while there are more members
			} // End if slow fetch else
		} // End if count is not yet known
		return count.intValue();
	}

	
	@Override
	public int getNonRelationshipMemberCount(String filterString, IGroupMembershipListener listener) {
		try {
			return getNonRelationshipMemberCount(JPQLConverter.convert(filterString), listener);
		} catch ( ResourceCollectionException rce ) {
			log.logp(Level.SEVERE, CLASSNAME, "getNonRelationshipMemberCount", "Error converting JPQL filterString: " + filterString, rce);
		}
		return 0;
	}


	@Override
	public List<Property> getDefaultColumns(Locale locale) {
		// Builds Property objects for the configured default columns, one per column pair.
		return getDefaultColumns(defaultColumnMcTypes, defaultColumnPropertyIDs, locale);
	}

	
	@Override
	public Property getDefaultColumn(String mcType, String propertyID, Locale locale) {
		// Always returns exactly one property; without a factory or supported property it is a
		// bare Property carrying only the ID and component type.
		List<Property> defCols = getDefaultColumns(new String[] {mcType}, new String[] {propertyID}, locale);
		return defCols.get(0);
	}

	
	/**
	 * Arrays must be non-null and of equal length or nothing changes. Both arrays and their
	 * properties are set under the columns lock, then the group service hears once about both
	 * column IDs.
	 */
	@Override
	public void setDefaultColumns(String[] mcTypes, String[] propertyIDs) {
		final String method = "setDefaultColumns";
		log.entering(CLASSNAME, method, new Object[]{mcTypes, propertyIDs});
		if(mcTypes != null && propertyIDs != null && mcTypes.length == propertyIDs.length) {
			synchronized (columns){
				defaultColumnMcTypes = mcTypes;
				defaultColumnPropertyIDs = propertyIDs;
				try {
					// Each setProperty call also fires its own properties-changed event and
					// group-changed notice.
					setProperty(new Property(USMSGroupService.DEFAULT_COL_MC_TYPES_ID,defaultColumnMcTypes, 20));
					setProperty(new Property(USMSGroupService.DEFAULT_COL_PROP_IDS_ID,defaultColumnPropertyIDs, 20));
				} catch (ResourceCollectionException e) {
					log.logp(Level.WARNING, CLASSNAME, method, " Could not set Column Properties. ", e);
				}
			}
			USMSGroupService.getInstance().groupChanged(this, new String[] {USMSGroupService.DEFAULT_COL_MC_TYPES_ID, USMSGroupService.DEFAULT_COL_PROP_IDS_ID}, false);
			log.exiting(CLASSNAME, method);

		} else {
			String msg= "Error setting default columns, the mcTypes and propertyIDs can't be null ,and must be of the same length";
			log.logp(Level.SEVERE, CLASSNAME, method, msg);
		}
	}

	
	@Override
	public void setGroupTranslator(IGroupTranslator translator) {
		// Replacing the translator changes localized values and read-only flags from the next
		// getProperty call on.
		this.translator = translator;
	}

	
	/**
	 * Temporary groups build fresh criteria from each current member's GUID and type on every
	 * call. Other groups build and cache memberOf criteria once a GUID exists, saving the group
	 * first to obtain one; if that save fails, null is returned.
	 */
	private ResourceCollectionCriteria getStaticMemberCriteria(){
		if(isTemporary()){
			ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
			IGroupMemberIterator it = getGroupMemberIterator();
			while(it.hasNext()){
				IManageableElement elem = it.next();
				rcc.addResourceListCriteria(new ResourceListCriteria(elem.getGUID(), elem.getResourceType()));
			}
			return rcc;
		} else {

			if(staticMemberCriteria == null){			
				
				if(guid == null){
					try {
						// A null changedPropIDs array forces a full save, which is what assigns
						// the GUID and OID.
						saveToDB(null,true);
					} catch (ResourceCachingException e) {
						String msg = "Error saving Group to RCS, which will leave the GUID as " +
						"null, causing failures when registering notification listeners";
						log.logp(Level.SEVERE, CLASSNAME, "getStaticMemberCriteria", msg, e);
						e.printStackTrace();
					}
				}
				if(guid != null){
					// Managed elements that are memberOf this group
					staticMemberCriteria = new ResourceCollectionCriteria();
					ResourceListCriteria resLC = new ResourceListCriteria();
					ResourceFilter memberResF = new ResourceFilter("ManagedElement");
					RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.UNION);
					RelationshipFilter relF = new RelationshipFilter("memberOf");
					ResourceFilter groupResF = new ResourceFilter(guid, "Group");
					relF.setTargetResourceFilter(groupResF);
					relFC.addRelationshipFilter(relF);
					memberResF.addRelationshipFilterClause(relFC);

					resLC.addResourceFilter(memberResF);
					staticMemberCriteria.addResourceListCriteria(resLC);
				}
			}
			return staticMemberCriteria;
		}
	}

    /**
     * Allow an IManageableElementListener to receive notice of changes in this
     * group. These changes will include notification of creation, deletion, or
     * any attribute change of any managable element in the target group.
     * 
     * @param listener the listener to be registered
     * @see IManageableElementListener
     */
    @Override
    public void registerNotificationListener(IManageableElementListener listener) {

        String method = "registerNotificationListener";
        log.entering(CLASSNAME, method, listener);

        // Dynamic groups watch their own criteria; static groups watch the member criteria, and
        // temporary groups also remember the listener so later membership changes can re-register
        // it.
        if (criteria != null) {
            // Dynamic Group
            USMSManageableElementService.getInstance()
                    .registerNotificationListener(listener, criteria);
        } else {
            // Static Group
            ResourceCollectionCriteria listCrit = getStaticMemberCriteria();

            // Temporary groups remember the listener and its criteria
            if (isTemporary()) {
                staticTempMEListeners.put(listener, listCrit);
            }

            USMSManageableElementService.getInstance()
                    .registerNotificationListener(listener, listCrit);
        }
        log.exiting(CLASSNAME, method);
    }

    /**
     * Remove the specified listener from the registered list to receive notice
     * of changes in this group.
     * 
     * @param listener the listener to be deregistered
     * @see IManageableElementListener
     */
    @Override
    public void unregisterNotificationListener(
            IManageableElementListener listener) {

        String method = "unregisterNotificationListener";
        log.entering(CLASSNAME, method, listener);

        // Also dropped from the temporary map, so later membership changes no longer re-register
        // this listener.
        staticTempMEListeners.remove(listener);

        USMSManageableElementService.getInstance()
                .unregisterNotificationListener(listener);
        log.exiting(CLASSNAME, method);
    }

    /**
     * Allow an IGroupListener to receive notice of all membership changes in
     * this group. Note that getting notified of a membership change resource
     * intensive operation which, if use excessively, can lead to performance
     * problems for the Group.
     * 
     * @param listener the listener to be registered
     */
    @Override
    public void registerChangeListener(IGroupMembershipListener listener) {
        // Without a real-time flag, a listener becomes a polling listener at the service's default
        // poll time.
        registerPollingChangeListener(listener);
    }

    /**
     * Allow an IGroupListener to receive notice of all membership changes in
     * this group. Note that getting notified of a membership change resource
     * intensive operation which, if use excessively, can lead to performance
     * problems for the Group.
     * 
     * @param listener the listener to be registered
     * @param realtime flag indicating if this listener requires real time
     * notifications or it can be satisfied by getting notifications on a
     * periodic polling basis.
     */
    @Override
    public void registerChangeListener(IGroupMembershipListener listener,
            boolean realtime) {

        // The caller's thread context is saved first, so later notices run as this registering
        // user.
        createAndSaveThreadContext(listener);

        if (realtime) {
            registerRealTimeListener(listener);
        } else {
            registerPollingChangeListener(listener);
        }
    }

    /**
     * This API allows listener to receive notification of changes in group
     * membership size. The notifications (if any) are received only based on
     * the polling mechanism.
     * 
     * @param listener a IGroupMembershipListener which will receive an event
     * whenever there is a change in group membership size.
     */
    @Override
    public void registerCountChangeListener(IGroupMembershipListener listener) {
        registerPollingCountChangeListener(listener);
    }

    /**
     * Count listeners share the polling registration with change listeners. The first polling
     * listener of either kind takes the first snapshot here on the thread pool, so this call
     * returns before the membership query finishes.
     */
    private void registerPollingCountChangeListener(
            IGroupMembershipListener listener) {

        createAndSaveThreadContext(listener);
        pollingCountChangeListeners.add(listener);

        if (!doPollingListenersExist.getAndSet(true)) {
            // Submit the initial polling to a thread so the caller
            // isn't held up
            threadExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    mostRecentMemberOids = getGroupMemberIdentifiers();
                    mostRecentPolledCount = mostRecentMemberOids.size();
                    USMSGroupService
                    .getInstance()
                    .registerGroupForPolling(USMSGroup.this);
                }
            });
        }

        // Starts the count-interval clock only for the first registration; later registrations do
        // not delay the next recount.
        if (lastCountPolledTs == 0L) {
            lastCountPolledTs = System.currentTimeMillis();
        }
        // Remote domain servers are told about the listener too, so remote membership changes can
        // reach it.
        registerListenerWithDomainServers(listener);
    }

    /**
     * Allow an IGroupListener to receive notice of all membership changes in
     * this group. Note that getting notified of a membership change resource
     * intensive operation which, if use excessively, can lead to performance
     * problems for the Group.
     * 
     * @param listener the listener to be registered
     */
    private void registerRealTimeListener(IGroupMembershipListener listener) {

        // The first real-time registration seeds the cache and registers a single ElementListener;
        // later registrations only join the listener set. The flag is set before seeding, so
        // getAndSet lets exactly one caller seed.
        String method = "registerRealTimeChangeListener";
        log.entering(CLASSNAME, method, listener);
        createAndSaveThreadContext(listener);

        if (!doRealTimeListenersExist.getAndSet(true)) {
            // Dynamic seeding combines local criteria members with remote members, applying the
            // remote access check to the local ones and the local check to the remote ones, as the
            // inline comments describe.
            if (isDynamic()) {
                // Initially populate the activeDynamicMembership list
                Map<Long, Object[]> currentMembership = getOIDs(criteria, null,
                        true);
                // get dynamic group membership for managed elements on remote systems
                if (RemoteServerUtils.isRemoteSystemPresent()) {
                    // check remote ME's access before returning
                    _checkRemoteMemberAccess(currentMembership);
                    Map<Long, Object[]> currentRemoteMembership = getMembersOnDomainServers();
                    // check local ME's access for remote group on home system
                    _checkLocalMemberAccess(currentRemoteMembership);
                    currentMembership.putAll(currentRemoteMembership);
                }
                activeDynamicMembership = new ConcurrentHashMap<Long, Object[]>(
                        currentMembership);
            } else {
                List<IManageableElement> validMEs = validateMemberList(
                        new ArrayList<Long>(staticMembers.keySet()), null,
                        false);
                // Static seeding replaces staticMembers with a revalidated copy, dropping elements
                // that vanished while no cache was kept.
                staticMembers = new HashMap<Long, Object[]>(
                        getOIDList(validMEs));
            }

            // Don't register the listener if there's already one out there
            // registered
            elemListener = new ElementListener(this);

            // The registered criteria hold one resource list built from nulls and one empty
            // relationship list; deciding whether an event concerns this group is left to
            // MEEventTask.
            ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
            ResourceListCriteria resLC = new ResourceListCriteria(null, null,
                    null);
            rcc.addResourceListCriteria(resLC);
            RelationshipListCriteria relLC = new RelationshipListCriteria();
            rcc.addRelationshipListCriteria(relLC);

            log.logp(Level.INFO, CLASSNAME, method,
                    "Registering ResourceCollectionCriteria: " + rcc);

            USMSManageableElementService.getInstance()
                    .registerNotificationListener(elemListener, rcc);
        }

        // Added after seeding, so the new listener receives no events for the initial membership.
        realTimeMemberChangeListeners.add(listener);
        registerListenerWithDomainServers(listener);
        log.exiting(CLASSNAME, method);
    }

    /**
     * Allow an IGroupListener to receive notice of all membership changes in
     * this group on a poll/batch basis. Note that getting notified of a
     * membership change resource intensive operation which, if use excessively,
     * can lead to performance problems for the Group.
     * 
     * @param listener the listener to be registered
     */
    private void registerPollingChangeListener(IGroupMembershipListener listener) {
        // At FINEST, a stack trace is logged to show which caller relied on the default poll time.
        // A service value of 30 seconds becomes 30000 ms.
        if (log.isLoggable(Level.FINEST))
            log.log(Level.FINEST, "registerPollingChangeListener called with default poll time", new Exception());
        // The service's poll time is in seconds
        registerPollingChangeListener(
                listener,
                USMSGroupService.getInstance().getListenerPollTime()
                        * 1000);
    }

    /**
     * Every synced remote server is asked to register the listener for this groupID; connection
     * failures are logged at FINE and that server is skipped without retry.
     */
    private void registerListenerWithDomainServers(
            IGroupMembershipListener listener) {

        // Save a thread context for the listener
        createAndSaveThreadContext(listener);
        for (RemoteServer remoteServer : RemoteServer.getSyncedRemoteServers()) {

            try {
                remoteServer.registerGroupListener(listener, groupID);
            } catch (RemoteServer.RemoteServerException e) {
                if (log.isLoggable(Level.FINE))
                    log.logp(Level.FINE, CLASSNAME,
                            "registerListenerWithDomainServers",
                            "Cannot register with domain server "
                                    + remoteServer
                                    + " due to connection problems", e);
            }
        }
    }

    /**
     * Same loop as registration; an unreachable server is skipped and keeps its registration.
     */
    private void unRegisterListenerFromDomainServers(
            IGroupMembershipListener listener) {
        // Save a thread context for the listener
        createAndSaveThreadContext(listener);
        for (RemoteServer remoteServer : RemoteServer.getSyncedRemoteServers()) {

            try {
                remoteServer.unRegisterGroupLister(listener, groupID);
            } catch (RemoteServer.RemoteServerException e) {
                if (log.isLoggable(Level.FINE))
                    log.logp(Level.FINE, CLASSNAME,
                            "registerListenerWithDomainServers",
                            "Cannot register with domain server "
                                    + remoteServer
                                    + " due to connection problems", e);
            }
        }
    }

    /**
     * Allow an IGroupListener to receive notice of all membership changes in
     * this group on a poll/batch basis.
     * 
     * @param listener the listener to be registered
     * @param pollTimeMs the client's preferred polling wait time in
     * milliseconds
     */
    @Override
    public void registerPollingChangeListener(
            IGroupMembershipListener listener, int pollTimeMs) {
        createAndSaveThreadContext(listener);

        if (!doPollingListenersExist.getAndSet(true)) {
            USMSGroupService.getInstance().registerGroupForPolling(this);
            mostRecentMemberOids = getGroupMemberIdentifiers();
            mostRecentPolledCount = mostRecentMemberOids.size();
        }

        // A listener already present keeps its original poll time.
        pollingMemberChangeListenerMap.putIfAbsent(listener,
                new PollingChangeListenerEntry(listener, pollTimeMs));
        // Only the first registration starts the interval clock.
        if (lastPolledTs == 0L) {
            lastPolledTs = System.currentTimeMillis();
        }

        registerListenerWithDomainServers(listener);
    }

    /**
     * Compare the preferred poll time specified by various listeners with the
     * amount of time elapsed since a previous poll.
     * 
     * @return true if a poll is required
     */
    private boolean isPollRequired() {
        long timeSinceLastPoll = System.currentTimeMillis() - lastPolledTs;
        for (PollingChangeListenerEntry listenerEntry : pollingMemberChangeListenerMap
                .values()) {
            if (timeSinceLastPoll > listenerEntry.getPreferredPollTime()) {
                if (log.isLoggable(Level.FINEST))
                    log.log(Level.FINEST, "isPollRequired returning true for "
                            + getName());
                return true;
            }
        }

        if (log.isLoggable(Level.FINEST))
            log.log(Level.FINEST, "isPollRequired returning false for "
                    + getName());

        return false;
    }

    /**
     * Remove the specified listener from the registered list to receive members
     * changes in this group.
     * 
     * @param listener the listener to be deregistered
     */
    @Override
    public void unregisterChangeListener(IGroupMembershipListener listener) {

        String method = "unregisterChangeListener";
        log.entering(CLASSNAME, method, listener);

        // Removing the saved context first means notices still queued for this listener run
        // without it.
        createdThreadCtxMap.remove(listener);

        boolean removedRealTime = realTimeMemberChangeListeners
                .remove(listener);
        if (removedRealTime && realTimeMemberChangeListeners.size() == 0) {
            // Turn off real-time processing and deregister listeners
            doRealTimeListenersExist.set(false);
            unregisterNotificationListener(elemListener);
            if (isDynamic()) {
                activeDynamicMembership.clear();
            }
        }

        Object removedChangePolling = pollingMemberChangeListenerMap
                .remove(listener);
        Object removedCountPolling = pollingCountChangeListeners
                .remove(listener);
        if ((removedChangePolling != null || removedCountPolling != null)) {
            // Just removed a polling listener
            if (pollingMemberChangeListenerMap.isEmpty() && pollingCountChangeListeners.isEmpty()) {
                // Removed all the polling listeners -- NOW Turn off polling
                if (doPollingListenersExist.getAndSet(false)) {
                    // getAndSet(false) ensures only one caller unregisters even if two remove
                    // listeners at once.
                    USMSGroupService.getInstance().unregisterGroupForPolling(
                            this);
                    mostRecentMemberOids = null;
                    mostRecentPolledCount = 0;
                }
            }
        }

        // Remote domain servers are always asked to drop the listener, whichever registry held it.
        unRegisterListenerFromDomainServers(listener);
        log.exiting(CLASSNAME, method);
    }

    /**
     * Polls the listeners immediately.
     */
    synchronized void runPollingImmediately() {
        lastCountPolledTs = 0L;
        lastPolledTs = 0L;
        runPollingListeners();
    }

    /**
     * Polls the group membership and notifies the polling listeners.
     */
    synchronized void runPollingListeners() {

        if (log.isLoggable(Level.FINER)) {
            Object[] params = { groupID, Long.valueOf(oid), guid, name };
            log.entering(CLASSNAME, "runPollingListeners", params);
        }

        try {

            // Fetched lazily and reused, so one poll queries membership at most once.
            List<Long> currentMemberOids = null;
            boolean groupChangePollIsRequired = isPollRequired();

            if (mostRecentMemberOids != null) {

                // Count listeners are recounted when 60000 ms have passed since the last recount,
                // or whenever a change poll is due anyway.
                if (!pollingCountChangeListeners.isEmpty()
                        && ((System.currentTimeMillis() - lastCountPolledTs) > DEFAULT_COUNT_POLLING_TIME_MS || groupChangePollIsRequired)) {

                    lastCountPolledTs = System.currentTimeMillis();
                    currentMemberOids = getGroupMemberIdentifiers();

                    // count increased
                    if (mostRecentPolledCount < currentMemberOids.size()) {
                        // Count events carry OID -1 and the new total: a count going from 5 to 7
                        // sends type 2 with 7, a fall sends type 3. MembershipNotificationTask
                        // delivers 2 as memberAdded and 3 as memberRemoved.
                        sendGroupEvent(-1, 2, pollingCountChangeListeners, currentMemberOids.size());
                    }

                    // count decreased
                    if (mostRecentPolledCount > currentMemberOids.size()) {
                        sendGroupEvent(-1, 3, pollingCountChangeListeners, currentMemberOids.size());
                    }

                    mostRecentPolledCount = currentMemberOids.size();
                }

                if (!pollingMemberChangeListenerMap.isEmpty() && groupChangePollIsRequired) {

                    if (currentMemberOids == null) {
                        currentMemberOids = getGroupMemberIdentifiers();
                    }

                    // Set before diffing, so a failure later in this poll still waits a full
                    // interval before retrying.
                    lastPolledTs = System.currentTimeMillis();

                    // Set differences: snapshot {1,2,3} and current {2,3,4} give added {4} and
                    // removed {1}.
                    Set<Long> oidsAdded = new HashSet<Long>(currentMemberOids);
                    oidsAdded.removeAll(mostRecentMemberOids);
                    Set<Long> oidsRemoved = new HashSet<Long>(mostRecentMemberOids);
                    oidsRemoved.removeAll(currentMemberOids);

                    // Batch listeners get whole lists instead of one call per OID, so they are
                    // kept out of the per-OID notices.
                    Set<IGroupBatchMembershipListener> batchLs = new HashSet<IGroupBatchMembershipListener>();
                    Set<IGroupMembershipListener> nonBatchLs = new HashSet<IGroupMembershipListener>();

                    for (IGroupMembershipListener listener : pollingMemberChangeListenerMap.keySet()) {
                        if (listener instanceof IGroupBatchMembershipListener)
                            batchLs.add((IGroupBatchMembershipListener) listener);
                        else
                            nonBatchLs.add(listener);
                    }

                    List<GroupEvent> addEvents = new ArrayList<GroupEvent>();
                    List<GroupEvent> removeEvents = new ArrayList<GroupEvent>();

                    // OIDs added notification
                    if (!oidsAdded.isEmpty()) {
                        for (Long oid : oidsAdded) {
                            // sendGroupEvent builds each event even when nonBatchLs is empty, so
                            // the same GroupEvent objects feed the batch lists.
                            addEvents.add(sendGroupEvent(oid, 0, nonBatchLs, currentMemberOids.size()));
                        }
                    }

                    // OIDs removed notification
                    if (!oidsRemoved.isEmpty()) {
                        for (Long oid : oidsRemoved) {
                            removeEvents.add(sendGroupEvent(oid, 1, nonBatchLs, currentMemberOids.size()));
                        }
                    }

                    for (IGroupBatchMembershipListener listener : batchLs) {
                        // Two tasks per batch listener, adds then removes;
                        // MembershipNotificationTask skips an empty list.
                        membershipNotificationTimer.schedule(new MembershipNotificationTask(listener, null, addEvents), 0L);
                        membershipNotificationTimer.schedule(new MembershipNotificationTask(listener, null, removeEvents), 0L);
                    }

                    // Set the current list to be the most recently polled
                    mostRecentMemberOids = new ArrayList<Long>(currentMemberOids);
                }
            } else {
                // With no snapshot, one is taken only when both count and change listeners exist;
                // nothing is sent on this call.
                if (!pollingCountChangeListeners.isEmpty()
                        && !pollingMemberChangeListenerMap.isEmpty()) {

                    mostRecentMemberOids = getGroupMemberIdentifiers();
                    mostRecentPolledCount = mostRecentMemberOids.size();
                }
            }
        } catch (RuntimeException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.logp(Level.WARNING, CLASSNAME, "runPollingListeners",
                        "Exception thrown while polling group " + this, e);
            }
        }

        if (log.isLoggable(Level.FINER)) {
            String msg = "GroupID: " + groupID + ", OID: " + oid + ", GUID: "
                    + guid + ", Name: " + name;
            log.exiting(CLASSNAME, "runPollingListeners", msg);
        }
    }

    /**
     * Delete this instance of the Group, if it is deleteable, and deregister
     * it with the group service
     */
    @Override
    public void delete() {

        String method = "delete";
        log.entering(CLASSNAME, method);

        if (isDeleteable && !isDeleted) {
            isDeleted = true;

            if (doRealTimeListenersExist.get()) {
                unregisterNotificationListener(elemListener);
            }

            /**
             * Remove the group from the polling services
             */
            USMSGroupService.getInstance().unregisterGroupForPolling(this);

            /**
             * Tell the group service that the group was deleted
             */
            USMSGroupService.getInstance().groupDeleted(this);
        }

        log.exiting(CLASSNAME, method);
    }

    /**
     * Empties local listener registries and saved contexts only; service registrations are not
     * undone here.
     */
    @Override
    public void destroy() {

        if (realTimeMemberChangeListeners != null) {
            realTimeMemberChangeListeners.clear();
        }

        if (pollingMemberChangeListenerMap != null) {
            pollingMemberChangeListenerMap.clear();
        }

        if (pollingCountChangeListeners != null) {
            pollingCountChangeListeners.clear();
        }

        if (staticTempMEListeners != null) {
            staticTempMEListeners.clear();
        }

        if (createdThreadCtxMap != null)
            createdThreadCtxMap.clear();

    }

    /**
     * Returns the live map, not a copy. Dynamic groups without a cache recompute membership first,
     * only for getOIDs's side effect of rebuilding folderInfo and sending folder notices.
     */
    @Override
    public Map<Long, List<GroupFolderInfo>> getFolderInfo() {
        // Only dynamic groups refresh the folder info here
        if (isDynamic()) {
            // Without real-time listeners, query the members to refresh the folder info
            if (!doRealTimeListenersExist.get()) {
                getOIDs(criteria, null, true);
            }
        }
        return folderInfo;
    }

    /**
     * A missing name is an error; non-empty data writes a GroupApplicationData resource keyed by
     * the name and this group's OID; null or empty data deletes every matching resource instead.
     */
    @Override
    public void setApplicationData(String applicationDataName,
            byte[] applicationData) {

        String method = "setApplicationData";
        log.entering(CLASSNAME, method, new Object[] { applicationDataName,
                applicationData });

        if (applicationDataName == null || applicationDataName.length() == 0) {
            String msg = "Error setting ApplicationData.  ApplicationDataName must be set.";
            log.logp(Level.SEVERE, CLASSNAME, method, msg);
        } else if (applicationData != null && applicationData.length != 0) {

            ResourceInstance groupAppData = new ResourceInstance(
                    applicationDataName, null, GROUP_APP_DATA_RESOURCE_TYPE);
            try {
                // Property types: 1 = string, 23 = binary data, 8 = long
                groupAppData.setProperty(new Property(GROUP_APP_DATA_NAME,
                        applicationDataName, 1));

                groupAppData.setProperty(new Property(GROUP_APP_DATA_DATA,
                        applicationData, 23));

                groupAppData.setProperty(new Property(GROUP_APP_DATA_GROUP_ID,
                        Long.valueOf(oid), 8));

                // A ResourceCollectionException while building properties is swallowed, leaving
                // the stored data as it was.
                rcs.changeResource(groupAppData);
            } catch (ResourceCollectionException rce) {
            }
            catch (ResourceCachingException rcse) {
                String msg = "Error saving GroupApplicationData RCS: "
                        + groupAppData;
                log.logp(Level.SEVERE, CLASSNAME, method, msg, rcse);
            }
        } else {
            ResourceListCriteria resLC = new ResourceListCriteria(
                    GROUP_APP_DATA_RESOURCE_TYPE);
            // Double any single quotes so the name can't break out of the literal
            resLC.setQueryString(GROUP_APP_DATA_GROUP_ID + " = " + oid
                    + " and " + GROUP_APP_DATA_NAME + " = '"
                    + applicationDataName.replace("'", "''") + "'");

            try {
                ResourceReference[] groupAppDataRRs = rcs
                        .getResourceReferences(resLC);
                // All matches are removed, so duplicates under one name go together.
                rcs.removeResources(groupAppDataRRs);
            } catch (ResourceCachingException rcse) {
                String msg = "Error deleting GroupApplicationData from RCS";
                log.logp(Level.SEVERE, CLASSNAME, method, msg, rcse);
            }
        }
        log.exiting(CLASSNAME, method);
    }

    /**
     * Returns the data of the first matching resource, or null when there is no name, no match, no
     * data property or a store error.
     */
    @Override
    public byte[] getApplicationData(String applicationDataName) {

        String method = "getApplicationData";
        log.entering(CLASSNAME, method, applicationDataName);

        byte[] groupAppData = null;

        if (applicationDataName == null || applicationDataName.length() == 0) {
            String msg = "Error getting ApplicationData.  ApplicationDataName must be set.";
            log.logp(Level.SEVERE, CLASSNAME, method, msg);
        } else {
            ResourceListCriteria resLC = new ResourceListCriteria(
                    GROUP_APP_DATA_RESOURCE_TYPE);
            // Double any single quotes so the name can't break out of the literal
            resLC.setQueryString(GROUP_APP_DATA_GROUP_ID + " = " + oid
                    + " and " + GROUP_APP_DATA_NAME + " = '"
                    + applicationDataName.replace("'", "''") + "'");

            try {
                ResourceInstance[] groupAppDataRIs = rcs
                        .getResources(resLC);
                if (groupAppDataRIs.length > 0) {
                    Property groupAppDataProp = groupAppDataRIs[0]
                            .getProperty(GROUP_APP_DATA_DATA);

                    if (groupAppDataProp != null
                            && groupAppDataProp.getValueObject() != null) {
                        groupAppData = (byte[]) groupAppDataProp
                                .getValueObject();
                    }
                }
            } catch (ResourceCachingException rcse) {
                String msg = "Error getting GroupApplicationData resource from RCS with name = "
                        + applicationDataName;
                log.logp(Level.SEVERE, CLASSNAME, method, msg, rcse);
            }
        }

        log.exiting(CLASSNAME, method, groupAppData);

        return groupAppData;
    }

	/**
	 * Sets the property from the given Property object
	 * 
	 * @param prop the "Property" to set.
	 * @param fireEvent whether to fire a properties changed event when the
	 *            property is set. Note: Temporary groups have no events
	 * @param changeGroup whether to report the group change to the group
	 *            service when the property is set.
	 * @return <b>true</b> if the property was successfully set, otherwise
	 *         <b>false</b>.
	 */
	protected boolean setPropertyData(Property prop, boolean fireEvent, boolean changeGroup) {
		String method = "setPropertyData"; //$NON-NLS-1$
		log.entering(CLASSNAME, method, new Object[] { prop, Boolean.valueOf(fireEvent) });
		boolean wasSet = false;
		boolean adjustStaticMembers = false;
		// ----- Audit Related changes Start-----
		String oldName = this.name;
		// The old name is captured before any change so audit records show both values; the server
		// address stays empty when the local system service is missing.
		String serverIP = ""; //$NON-NLS-1$
		ILocalSystemService loService = USMSLocalSystemService.getInstance();
		if (loService != null)
			serverIP = loService.getPrimaryIPAddress();
		// ----- Audit Related changes End-----

		if (prop != null && (prop.getName().equals("MemberType") || prop.getValueObject() != null)) {
			// Name and type must both match; a ParentCount property of any other type falls
			// through to the warning.
			if (prop.getName().equals("ParentCount") && prop.getType() == 8) {
				this.parentCount = (Long) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("DisplayName") && prop.getType() == 1) {
				// Non-renameable, read-only or translated names reject the change without a
				// warning.
				if (isRenameable()) {
					this.name = (String) prop.getValueObject();
					wasSet = true;

					// ----- Audit Related changes Start-----
					String[] params = { prop.getDisplayName(), oldName, this.name, SecurityContext.getCurrent(), serverIP };

					IAuditService auditService = USMSAuditService.getInstance();
					if (auditService != null) {
						IAuditCategory auditCategory = auditService.getAuditCategory("Task");
						IAuditAction auditAction = auditService.getAuditAction("Task", "GROUP_PROP_MODIFIED");

						try {
							if (log.isLoggable(Level.FINEST))
								log.finest("Audit record being sent for category: Task & action: GROUP_PROP_MODIFIED"); //$NON-NLS-1$

							// Audit failures are logged at FINE and do not undo the rename.
							auditService.audit(auditCategory, auditAction, new String[] { this.name }, params);

						} catch (AuditException exception) {
							if (log.isLoggable(Level.FINE))
								log.fine("Unable to send message to audit: " + exception.toString()); //$NON-NLS-1$
						}
					} else {
						if (log.isLoggable(Level.FINE))
							log.fine("Can not get a handle of the Audit service from OSGI "); //$NON-NLS-1$
					}
					// ----- Audit Related changes End-----
				}
			} else if (prop.getName().equals("IsRenameable") && prop.getType() == 15) {
				this.isRenameable = (Boolean) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("IsDeleteable") && prop.getType() == 15) {
				this.isDeleteable = (Boolean) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("Description") && prop.getType() == 1) {
				this.description = (String) prop.getValueObject();
				wasSet = true;
				// ----- Audit Related changes Start-----
				String[] params = { prop.getDisplayName(), oldName, this.description, SecurityContext.getCurrent(), serverIP };
				// Get the IAuditService instance
				IAuditService auditService = USMSAuditService.getInstance();
				if (auditService != null) {
					IAuditCategory auditCategory = auditService.getAuditCategory("Task");
					IAuditAction auditAction = auditService.getAuditAction("Task", "GROUP_PROP_MODIFIED");

					try {
						if (log.isLoggable(Level.FINEST))
							log.finest("Audit record being sent for category: Task & action: GROUP_PROP_MODIFIED"); //$NON-NLS-1$

						// The description change is audited under the same category and action as
						// a rename.
						auditService.audit(auditCategory, auditAction, new String[] { this.name }, params);

					} catch (AuditException exception) {
						if (log.isLoggable(Level.FINE))
							log.fine("Unable to send message to audit: " + exception.toString()); //$NON-NLS-1$
					}
				} else {
					if (log.isLoggable(Level.FINE))
						log.fine("Can not get a handle of the Audit service from OSGI "); //$NON-NLS-1$
				}
				// ----- Audit Related changes End-----
			} else if (prop.getName().equals("ReadOnly") && prop.getType() == 15) {
				this.isReadOnly = (Boolean) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("Root") && prop.getType() == 15) {
				this.isRoot = (Boolean) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("Hidden") && prop.getType() == 15) {
				this.isHidden = (Boolean) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("GroupType") && prop.getType() == 1) {
				this.groupType = (String) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("ImageSet") && prop.getType() == 20) {
				this.imageSet = (String[]) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals(USMSGroupService.DEFAULT_COL_MC_TYPES_ID) && prop.getType() == 20) {
				synchronized (this.columns) {
					this.defaultColumnMcTypes = (String[]) prop.getValueObject();
					wasSet = true;
				}
			} else if (prop.getName().equals(USMSGroupService.DEFAULT_COL_PROP_IDS_ID) && prop.getType() == 20) {
				synchronized (this.columns) {
					defaultColumnPropertyIDs = (String[]) prop.getValueObject();
					wasSet = true;
				}
			} else if (prop.getName().equals("GroupSubType") && prop.getType() == 1) {
				this.groupSubType = (String) prop.getValueObject();
				wasSet = true;
			} else if (prop.getName().equals("GroupID") && prop.getType() == 1) {
				// A group ID can be set once, and only to a value no other group already uses.
				if (this.groupID == null) {
					String groupIDCandidate = (String) prop.getValueObject();
					if (USMSGroupService.getInstance().getByGroupID(groupIDCandidate) == null) {
						this.groupID = groupIDCandidate;
						wasSet = true;
					}
				}
			} else if (prop.getName().equals("MemberType") && prop.getType() == 1) {
				// Both member-type names go through setMemberType and set adjustStaticMembers,
				// which is passed on to the group service with the change notice.
				wasSet = setMemberType((String) prop.getValueObject());
				adjustStaticMembers = true;
			} else if (prop.getName().equals(USMSGroupService.REAL_MEMBER_TYPE) && prop.getType() == 1) {
				wasSet = setMemberType((String) prop.getValueObject());
				adjustStaticMembers = true;
			} else if (prop.getName().equals("Owner") && prop.getType() == 1) {
				// Only super users, or callers the authorization service returns no user for, may
				// change the owner; the new owner must resolve to a user, whose canonical name is
				// stored. Without the authorization service nothing is set.
				String username = SecurityContext.getCurrent();
				IAuthorizationService authService = CoreKernelBundleActivator.getService(IAuthorizationService.class);
				if (authService != null) {
					IUser currentUser = authService.getUserByName(username);
					if (currentUser != null && !currentUser.isSuperUser()) {
						// a known user who is not a superuser may not change
						// the owner of an object.
					} else {
						final String newOwner = prop.getValue();
						final IUser user = authService.getUserByName(newOwner);
						if (user != null) {
							this.owner = user.getName();
							wasSet = true;
						}
					}
				}
			} else {
				log.warning("Unable to set Property: " + prop); //$NON-NLS-1$
			}
		}

		// Temporary groups fire no property events, but the group service still hears about the
		// change when changeGroup is set.
		if (wasSet) {
			if (!isTemporary() && fireEvent) {
				USMSManageableElementService.getInstance().notifyPropertiesChanged(this, new String[] { prop.getName() });
			}

			if (changeGroup)
				USMSGroupService.getInstance().groupChanged(this, new String[] { prop.getName() }, adjustStaticMembers);
		}
		log.exiting(CLASSNAME, method, Boolean.valueOf(wasSet));
		return wasSet;
	}

	/**
	 * Returns the user description of this group
	 * 
	 * @return <i>String</i> The description of the group element; possibly null
	 *         or the empty String.
	 * @see #setPropertyData(Property, boolean, boolean)
	 */
	public String getDescription() {
		return this.description;
	}

	// process to set a new memberType may change a group
	private boolean setMemberType(String memberType) {
		String method = "setMemberType";
		log.entering(CLASSNAME, method, memberType);
		boolean wasSet = false;
		if (memberType != null && rmds.getResourceDefinition(memberType) == null) {
			String msg = "Unable to set an invalid memberType of " + memberType + " on group " + this.groupID + ":" + this.name;
			log.logp(Level.SEVERE, CLASSNAME, method, msg);
			log.exiting(CLASSNAME, method, Boolean.valueOf(false));
			return false;
		}
		this.memberType = memberType;
		// static group update only after member type changes
		if (!isDynamic() && memberType != null) {
			// keep only the members that satisfy the new member type
			List<IManageableElement> validMEs = validateMemberList(new ArrayList<Long>(this.staticMembers.keySet()), null,
			// no cycle check
					false);

			// Convert the List<IManageableElement> to a Map<Long, Object[]>
			Map<Long, Object[]> memberIDs = getOIDList(validMEs);

			// Find elements that exist in staticsMembers, but not in the
			// newly validated member list
			List<Long> invalidMemberOIDs = new ArrayList<Long>();
			// Invalid OIDs are the stored keys minus those that passed validation.
			invalidMemberOIDs.addAll(this.staticMembers.keySet());
			invalidMemberOIDs.removeAll(memberIDs.keySet());

			List<IManageableElement> mes = USMSManageableElementService.getInstance().getByID(invalidMemberOIDs);
			boolean wasRemoved = false;
			for (Iterator<IManageableElement> it = mes.iterator(); it.hasNext();) {
				IManageableElement me = it.next();
				// remove the element from the static members
				wasRemoved |= adjustStaticMembers(me, false, false, false);
			}
			if (wasRemoved) {
				runPollingImmediately();
			}
		} else if (this.doRealTimeListenersExist.get() && (!this.activeDynamicMembership.isEmpty())) {
			// The public setCriteria validates the criteria again, sends membership differences
			// and reports a criteria change.
			setCriteria(this.criteria);
		}
		wasSet = true;
		log.exiting(CLASSNAME, method, Boolean.valueOf(wasSet));
		return wasSet;
	}

	/**
	 * Returns the keys of the map, ordered by sorting the entries with
	 * NameComparator.
	 */
	private List<Long> sortByValues(Map<Long, Object[]> map) {
		String method = "sortByValues"; //$NON-NLS-1$
		log.entering(CLASSNAME, method, map);
		// Get a list of the entries in the map
		List<Map.Entry<Long, Object[]>> list = new Vector<Map.Entry<Long, Object[]>>(map.entrySet());

		// Sort the entries using NameComparator
		NameComparator comp = new NameComparator();
		Collections.sort(list, comp);

		List<Long> sortedList = new ArrayList<Long>();
		for (Map.Entry<Long, Object[]> entry : list) {
			sortedList.add(entry.getKey());
		}
		log.exiting(CLASSNAME, method, sortedList);
		return sortedList;
	}

	/**
	 * This method creates a List<IManageableElement> containing valid members
	 * for this group
	 * 
	 * @param members A list of object IDs to validate
	 * @param size The number of members to find, or null for no limit
	 * @param checkCycles whether to skip elements that contain this group
	 * @return List<IManageableElement> The valid member IManageableElements
	 */
	private List<IManageableElement> validateMemberList(List<Long> members, Integer size, boolean checkCycles) {
		String method = "validateMemberList"; //$NON-NLS-1$
		log.entering(CLASSNAME, method, new Object[] { members, size });
		Set<Long> meOIDs = new HashSet<Long>();
		List<IManageableElement> validMEs = new ArrayList<IManageableElement>();

		if (members != null) {
			for (int i = 0; (i < members.size() && (size == null || validMEs.size() < size.intValue())); i++) {
				// look for self in list, and skip it
				if (USMSGroup.this.oid != members.get(i).longValue()) {
					// get the element for this member
					List<Long> subList = members.subList(i, (i + 1));
					List<IManageableElement> elements = USMSManageableElementService.getInstance().getByID(subList);
					for (int j = 0; j < elements.size(); j++) {
						IManageableElement elem = elements.get(j);
						// check that elem satisfies the member type
						if (satisfiesMemberType(elem.getResourceType(), elem.getObjectID(), elem) && (!checkCycles ||
						// no cycles = not my parent
								!isParent(elem))
								// backstop: check for uniqueness (adding twice)
								&& meOIDs.add(elem.getObjectID())) {
							validMEs.add(elem);
						}
					}
				}
			}
		}
		log.exiting(CLASSNAME, method, validMEs);
		return validMEs;
	}

	/**
	 * Checks if the given manageable element is a parent group by it's group
	 * members.
	 * 
	 * @param elem the IManageableElement to check.
	 * @return true if this group is among its members, directly or nested.
	 */
	private boolean isParent(IManageableElement elem) {
		if (elem instanceof IGroup) {
			IGroup group = (IGroup) elem;
			if (group.isDynamic()) {
				// dynamic groups are not searched
				return false;
			}
			IGroupMemberIterator groupIt = group.getGroupMemberIterator();
			while (groupIt.hasNext()) {
				IManageableElement member = groupIt.next();
				if (member != null && member.getObjectID() == this.oid) {
					return true;
				} else {
					if (isParent(member)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Returns a Map<Long, Object[]> of oids for a List<IManageableElement>
	 * 
	 * @param meList The IManageableElements to search
	 * @return Map<Long, Object[]> A map of object ids
	 */
	private Map<Long, Object[]> getOIDList(List<IManageableElement> meList) {
		String method = "getOIDList"; //$NON-NLS-1$
		log.entering(CLASSNAME, method);
		Map<Long, Object[]> oidMap = new HashMap<Long, Object[]>();

		for (Iterator<IManageableElement> it = meList.iterator(); it.hasNext();) {
			IManageableElement me = it.next();
			// get the name of the manageable element and put into the map
			Locale loc = ThreadContextService.getLocale();
			// use the ME's display name
			Property nameProp = me.getProperty("DisplayName", loc == null ? Locale.getDefault() : loc);
			String meName = nameProp == null ? null : nameProp.getValue();
			oidMap.put(me.getObjectID(), new Object[] { meName, Boolean.valueOf(me instanceof IRelationship) });
		}
		log.exiting(CLASSNAME, method, oidMap);
		return oidMap;
	}

	/**
	 * Returns the translator's value for the locale when it has one, else the stored value.
	 */
	private String getLocalizedValue(String propertyID, Locale locale, String defaultValue) {
		String method = "getLocalizedValue"; //$NON-NLS-1$
		log.entering(CLASSNAME, method);
		String localizedValue = defaultValue;
		if (this.translator != null) {
			String translatorValue = this.translator.getString(locale, propertyID);
			if (translatorValue != null)
				localizedValue = translatorValue;
		}
		log.exiting(CLASSNAME, method, localizedValue);
		return localizedValue;
	}

	/**
	 * Pairs mcTypes[i] with propertyIDs[i]; a factory's own definition of the property wins,
	 * otherwise a bare Property carrying only the ID and component type is used. Factories found
	 * are cached for the rest of this call.
	 */
	private List<Property> getDefaultColumns(String[] mcTypes, String[] propertyIDs, Locale locale) {
		String method = "getDefaultColumns"; //$NON-NLS-1$
		log.entering(CLASSNAME, method, new Object[] { mcTypes, propertyIDs, locale });
		List<Property> propList = new ArrayList<Property>();
		Map<String, IManageableComponentFactory> factoryMap = new HashMap<String, IManageableComponentFactory>();
		for (int i = 0; i < mcTypes.length; i++) {
			String mcType = mcTypes[i];
			String propertyID = propertyIDs[i];
			IManageableComponentFactory factory = factoryMap.get(mcType);
			if ((factory == null) && (!factoryMap.containsKey(mcType))) {
				factory = USMSManageableComponentService.getInstance().getManageableComponentFactory(mcType);
				if (factory != null)
					factoryMap.put(mcType, factory);
			}
			Property defColProperty = new Property(propertyID);
			defColProperty.setManageableComponentType(mcType);
			if (factory != null) {
				Property propertyFromFactory = factory.getSupportedProperty(locale, propertyID);
				if (propertyFromFactory != null) {
					defColProperty = propertyFromFactory;
					defColProperty.setResourceType(factory.getResourceType());
					defColProperty.setManageableComponentType(factory.getManageableComponentType());
				}
			}
			propList.add(defColProperty);
		}
		log.exiting(CLASSNAME, method, propList);
		return propList;
	}

	/**
	 * Sends notification to <code>IGroupMembershipListener</code>s of this
	 * group
	 * 
	 * @param oid The member which is changing, or -1 for none
	 * @param eventType The type of event which identifies the change
	 * @param listeners The IGroupMembershipListeners to notify
	 * @param memberCount The member count given to the event
	 * @return the GroupEvent that was sent
	 */
	private GroupEvent sendGroupEvent(final long oid, final int eventType, final Set<IGroupMembershipListener> listeners, final int memberCount) {
		final String method = "sendGroupEvent"; //$NON-NLS-1$
		if (log.isLoggable(Level.FINER))
			log.entering(CLASSNAME, method, new Object[] { Long.valueOf(oid), Integer.valueOf(eventType), listeners });

		List<Long>[] accessLists = null;
		List<Long> accessList = null;
		final GroupEvent groupEvent = new GroupEvent(this, eventType, oid, memberCount);
		final Set<IGroupMembershipListener> listenersCopy = new HashSet<IGroupMembershipListener>(listeners);
		// Remember the current thread context to restore it after each listener.
		final IThreadContext backupCtx = ThreadContextService.getCurrent();

		for (final Iterator<IGroupMembershipListener> i = listenersCopy.iterator(); i.hasNext();) {
			final IGroupMembershipListener lis = i.next();

			// Add one more millisecond of delay while events arrive before the
			// last scheduled time; otherwise reset the delay.
			final long now = System.currentTimeMillis();
			// Spreads same-millisecond notices across later milliseconds: three in one millisecond
			// get delays 0, 1, 2; once the clock passes lastMembershipEventTime the delay returns
			// to 0.
			if (this.lastMembershipEventTime >= now) {
				this.membershipEventDelay++;
			} else {
				this.membershipEventDelay = 0;
			}
			this.lastMembershipEventTime = now + this.membershipEventDelay;

			try {
				// run under the thread context stored for this listener
				final ThreadContext threadContext = this.createdThreadCtxMap.get(lis);
				if (log.isLoggable(Level.FINEST))
					log.logp(Level.FINEST, CLASSNAME, method, " ThreadContext received from createdThreadCtxMap" + threadContext); //$NON-NLS-1$
				if (threadContext != null) {
					ThreadContextService.setCurrent(threadContext);
				}

				// an oid of -1 needs no access list
				if (oid != -1) {
					// Skipped for OID -1 count events, which name no member to check.
					accessLists = getAccessLists(true);
					accessList = accessLists[0];
				}

				final String username = SecurityContext.getCurrent();
				if (username != null) {
					// get current user
					IUser user = null;

					final IAuthorizationService authService = CoreKernelBundleActivator.getService(IAuthorizationService.class);
					if (authService != null) {
						user = authService.getUserByName(username);
					}

					// superusers are always notified
					if ((user != null) && (user.isSuperUser())) {
						membershipNotificationTimer.schedule(new MembershipNotificationTask(lis, groupEvent, null), this.membershipEventDelay);
					}
					// notify when no member is given or the member is in the
					// access list
					else if ((oid == -1) || ((accessList != null) && accessList.contains(Long.valueOf(oid)))) {
						membershipNotificationTimer.schedule(new MembershipNotificationTask(lis, groupEvent, null), this.membershipEventDelay);
					}
					// users with access to all resources are notified too
					else if ((accessList == null) && (((USMSUser) user).isAllResources())) {
						membershipNotificationTimer.schedule(new MembershipNotificationTask(lis, groupEvent, null), this.membershipEventDelay);
					}
				} else {
					membershipNotificationTimer.schedule(new MembershipNotificationTask(lis, groupEvent, null), this.membershipEventDelay);
				}
			} catch (final MessageException e) {
				log.logp(Level.SEVERE, CLASSNAME, method, "Error while Setting ThreacContext Object", e); //$NON-NLS-1$
			} finally {
				// Restore the current thread context
				try {
					// The caller's own context is put back after each listener, even after a
					// failure.
					if (backupCtx != null) {
						ThreadContextService.setCurrent(backupCtx);
					} else {
						if (log.isLoggable(Level.FINEST))
							log.logp(Level.FINEST, CLASSNAME, method, "ThreadContext backupCtx is NULL"); //$NON-NLS-1$
					}
				} catch (final MessageException e) {
					log.logp(Level.SEVERE, CLASSNAME, method, "Error while Setting ThreadContext Object back to its original value", e); //$NON-NLS-1$
				}
			}
		}
		if (log.isLoggable(Level.FINER))
			log.exiting(CLASSNAME, method, groupEvent);
		return groupEvent;
	}

    
    @Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
    private static class _validOIDCheckInfo
    {
        /**
         * Candidate found by a criteria query: its GUID, OID or OID property, resource type, name
         * property and, for relationships, the instance; getValidOID fills meName.
         */
        private String guid;
        private Long oid;
        private Property oidProp;
        private String resType;
        private Property nameProp;
        private RelationshipInstance ri;
        private String meName;

        protected _validOIDCheckInfo(String guid, Long oid,
            Property oidProp, String resType, Property nameProp,
            RelationshipInstance ri)
        {
            this.guid = guid;
            this.oid = oid;
            this.oidProp = oidProp;
            this.resType = resType;
            this.nameProp = nameProp;
            this.ri = ri;
        }
    }
    
    public String toString()
    {
        // Membership is left out on purpose; the notice text points to the membership methods.
        StringBuffer sb  = new StringBuffer();
        
        sb.append("\n");
        sb.append("\tElementType = com.ibm.usmi.services.group.IGroup\n");
        sb.append("\tOID = " + getObjectID() + "\n");
        sb.append("\tDisplayName = " + getName() + "\n");
        sb.append("\tDescription = " + getDescription() + "\n");
        sb.append("\tGuid = " + getGUID() + "\n");
        sb.append("\tObjectType = Group\n");
        sb.append("\tReadOnly = " + isReadOnly() +"\n");
        sb.append("\tHidden = " + isHidden() +"\n");
        sb.append("\tTemporary = " + isTemporary() +"\n");
        sb.append("\tDynamic = " + isDynamic() +"\n");
        sb.append("\tRoot = " + isRoot() + "\n");
        sb.append("\tIsRenameable = " + isRenameable + "\n");
        sb.append("\tIsDeleteable = " + isDeleteable + "\n");
        sb.append("\tMemberType = " + memberType + "\n");
        sb.append("\tOwner = " + owner + "\n");
        
        StringBuffer images = new StringBuffer("{ ");
        int i=0;
        for( i=0;i<getImageSet().length; i++)
        {
            images.append(getImageSet()[i] + " ");
        }
        images.append("}");
        
        sb.append("\tImageSet = " + images.toString()  + "\n");
        
        StringBuffer columns = new StringBuffer("{ ");
        // Column pairs are printed by index, relying on the two arrays having equal length.
        for (i=0; i<defaultColumnPropertyIDs.length; i++)
        {
            columns.append("MCType: " + defaultColumnMcTypes[i] + " " +
                ", Property Name: " + defaultColumnPropertyIDs[i] + "\n");
        }
        columns.append("}");

        sb.append("\t Default Columns = " + columns.toString() + "\n");

        sb.append("\tGroupType = " + getGroupType() +"\n");
        sb.append("\tGroupSubType = " + getGroupSubType() +"\n");
        sb.append("\tGroupID = " + getGroupID() +"\n");
        sb.append("\tParentCount = " + getParentCount() +"\n");
        sb.append("\t" + USMSGroupService.QUERY_OBJECT_ID + " = " + queryObjectOID + "\n");
        
        sb.append("\tNumber of realtime IGroupMembershipListeners = " +
            (realTimeMemberChangeListeners != null ?
            realTimeMemberChangeListeners.size() : 0) + "\n");
        
        sb.append("\tNumber of polling member change IGroupMembershipListeners = " +
            (pollingMemberChangeListenerMap != null ?
            pollingMemberChangeListenerMap.size() : 0) + "\n");
        
        sb.append("\tNumber of polling count change IGroupMembershipListeners = " +
            (pollingCountChangeListeners != null ?
            pollingCountChangeListeners.size() : 0) + "\n");

        if (isDynamic())
        {
            sb.append("\tCriteria = " + criteria + "\n");
        }

        sb.append("\tMembership = For performance reasons, " +
        		"memebership is not part of group.toString()."+
                "\t             Call getGroupMemberIdentifiers or getGroupMemberIterator " +
                "for membership."+
                "\t");
        
        return sb.toString();
    }

    /**
     * Serializes the criteria into a query resource named after the group, stores it, reads it
     * back and, when the stored copy has an OID, records it in queryObjectOID and on groupRI as
     * QUERY_OBJECT_ID.
     */
    private void saveCriteria(ResourceInstance groupRI)
        throws ResourceCollectionException, ResourceCachingException
    { 
        // Store the criteria as a separate query resource instance named
        // after the group, then link its OID to the group.
        ResourceInstance criteriaRI =
            new ResourceInstance(name, null, USMSGroupService.QUERY_RESOURCE_TYPE);
        byte[] crit = ResourceCollectionSerializer.serialize(criteria);
        criteriaRI.setProperty(new NameProperty(name, ThreadContextService.getLocale()));
        criteriaRI.setProperty(new Property(USMSGroupService.QUERY_STRING, new String(crit),
            1));
        if (queryObjectOID != null)
        {
            // A known query OID is passed along so the stored query resource carries it.
            criteriaRI.setProperty(new Property(USMSGroupService.QUERY_ID,
                queryObjectOID, 8));
        }

        rcs.changeResource(criteriaRI);
        
        // Re-read from the store so its OID property can be taken from the stored copy.
        criteriaRI = rcs.getResource(new ResourceReference(null,
            criteriaRI.getResourceId(), USMSGroupService.QUERY_RESOURCE_TYPE));
        Property oidProperty = criteriaRI.getProperty("OID");
        if (oidProperty != null)
        {
            queryObjectOID = (Long) oidProperty.getValueObject();
            groupRI.setProperty(new Property(USMSGroupService.QUERY_OBJECT_ID,
                queryObjectOID, 8));
        }
    }
    
    /**
     * Save the group to persistent storage
     * 
     * @param  changedPropIDs A String array of the PropertyIDs that represent
     *                        the only properties that have changed on the
     *                        class. To force a save of all properties set this
     *                        field to null.
     * @param  adjustStaticMembers If true, then we will adjust the static
     *         group memberships in the RCS to the ones cached in-memory.
     * @throws ResourceCachingException
     */
    protected void saveToDB(String[] changedPropIDs, boolean adjustStaticMembers)
        throws ResourceCachingException
    {
        final String method = "saveToDB";
        
        try
        {
            if (changedPropIDs != null)
            {
                if (changedPropIDs.length > 0)
                {
                    ResourceInstance groupRI = new ResourceInstance(name,
                        guid, "Group");
                    ResourceReference groupInRCS =
                        rcs.getResourceReference(groupRI.getResourceReference());
                    // A group removed from the store makes a partial save return quietly without
                    // error.
                    if (groupInRCS == null)
                    {
                        String msg = "Group " + getGroupID() + " no longer " + 
                        "exists in the RCS.  Change will be aborted.";
                        log.logp(Level.INFO, CLASSNAME, method, msg);
                      
                        // The group no longer exists, so don't throw an error in this case.
                        return;
                    }
                    
                    // Only change the properties that have changed
                    try
                    {
                        // The OID is always written alongside the changed properties.
                        groupRI.setProperty(getProperty("OID", ThreadContextService.getLocale()));
                        for (int i=0; i<changedPropIDs.length; i++)
                        {
                            if (changedPropIDs[i].equalsIgnoreCase(
                                USMSGroupService.DEFAULT_COL_MC_TYPES_ID))
                            {
                                synchronized (columns)
                                {
                                    groupRI.setProperty(new Property(
                                        USMSGroupService.DEFAULT_COL_MC_TYPES_ID,
                                        defaultColumnMcTypes,
                                        20));
                                }
                            }
                            else if (changedPropIDs[i].equalsIgnoreCase(
                                USMSGroupService.DEFAULT_COL_PROP_IDS_ID))
                            {
                                synchronized (columns)
                                {
                                    groupRI.setProperty(new Property(
                                        USMSGroupService.DEFAULT_COL_PROP_IDS_ID,
                                        defaultColumnPropertyIDs,
                                        20));
                                }
                            }
                            else if (changedPropIDs[i].equalsIgnoreCase(USMSGroupService.QUERY_RESOURCE_TYPE))
                            {
                                // QUERY_RESOURCE_TYPE, the ID setCriteria reports, triggers a full
                                // criteria save.
                                saveCriteria(groupRI);
                            }
                            else if (changedPropIDs[i].equalsIgnoreCase("MemberType"))
                            {
                                // A member type of Group is stored as a null
                                // MemberType Property, the same as on a full save.
                                boolean isGrpMT = "Group".equalsIgnoreCase(memberType);
                                // A member type of Group is stored as a null MemberType plus the
                                // real value under REAL_MEMBER_TYPE; setPropertyData accepts
                                // either name when reading it back.
                                groupRI.setProperty(new MemberTypeProperty(isGrpMT ? null : memberType, ThreadContextService.getLocale()));
                                
                                // But we need another property to mean "real" member type
                                groupRI.setProperty(new Property(USMSGroupService.REAL_MEMBER_TYPE,
                                    memberType, 1));
                            }
                            else if (changedPropIDs[i].equalsIgnoreCase("Owner"))
                            {
                                groupRI.setProperty(new Property("Owner",
                                    owner, 1));
                            }
                            else
                            {
                                // Other IDs are copied from getProperty, so only IDs it recognises
                                // produce real values.
                                groupRI.setProperty( getProperty( changedPropIDs[i], ThreadContextService.getLocale() ));
                            }
                        } // end for
                    }
                    catch (ResourceCollectionException e)
                    {
                        // Ignore this
                    }
                    rcs.changeResource(groupRI);
                }
            }
            else
            {
                ResourceInstance groupRI = new ResourceInstance(name,
                    guid, "Group");
                groupRI.setProperty(new DescriptionProperty(description,
                    ThreadContextService.getLocale()));
                // The OID is written only once assigned; a first save leaves it to the store.
                if (oid != Long.MIN_VALUE)
                {
                    groupRI.setProperty(new OIDProperty(Long.valueOf(oid),
                        ThreadContextService.getLocale()));
                }
                groupRI.setProperty(new DynamicProperty(
                    isDynamic, ThreadContextService.getLocale()));
                groupRI.setProperty(new GroupTypeProperty(
                    groupType, ThreadContextService.getLocale()));
                groupRI.setProperty(new GroupSubTypeProperty(
                    groupSubType, ThreadContextService.getLocale()));
                groupRI.setProperty(new GroupIDProperty(
                    groupID, ThreadContextService.getLocale()));
                groupRI.setProperty(new Property("CollectionID", groupID));

                groupRI.setProperty(new NameProperty(name,
                    ThreadContextService.getLocale()));
                groupRI.setProperty(new ReadOnlyProperty(
                    isReadOnly, ThreadContextService.getLocale()));
                groupRI.setProperty(new HiddenProperty(
                    isHidden, ThreadContextService.getLocale()));
                groupRI.setProperty(new RootProperty(
                    isRoot, ThreadContextService.getLocale()));
                boolean isGrpMT = "Group".equalsIgnoreCase(memberType);
                groupRI.setProperty(new MemberTypeProperty(
                    isGrpMT ? null : memberType, ThreadContextService.getLocale()));
                // Keeps the unconverted member type
                groupRI.setProperty(new Property(USMSGroupService.REAL_MEMBER_TYPE,
                    memberType, 1));
                groupRI.setProperty(new DeleteableProperty(Boolean.valueOf(isDeleteable),
                    ThreadContextService.getLocale()));
                groupRI.setProperty(new RenameableProperty(Boolean.valueOf(isRenameable),
                    ThreadContextService.getLocale()));
                groupRI.setProperty(new ImageSetProperty(imageSet, ThreadContextService.getLocale()));
                synchronized (columns)
                {
                    groupRI.setProperty(new Property(USMSGroupService.DEFAULT_COL_MC_TYPES_ID,
                        defaultColumnMcTypes, 20));
                    groupRI.setProperty(new Property(USMSGroupService.DEFAULT_COL_PROP_IDS_ID,
                        defaultColumnPropertyIDs, 20));
                }
                if (fromExtension)
                {
                    groupRI.setProperty(new Property(USMSGroupService.FROM_EXT_PROP_ID,
                        Boolean.valueOf(true), 15));
                }
                groupRI.setProperty(new Property("Owner", owner, 1));
                
                if (isDynamic() && criteria != null)
                {
                    saveCriteria(groupRI);
                }
                
                rcs.changeResource(groupRI);

                // After the first save, the GUID and, if unset, the OID are taken from the stored
                // instance, so later saves and member criteria can target it.
                if (guid == null)
                {
                    guid = groupRI.getResourceId();
                    
                    if (oid == Long.MIN_VALUE)
                    {
                        oid = Long.decode(groupRI.getProperty("OID").getValue());
                    }
                }
            }
            
            if (adjustStaticMembers && !isDynamic())
            {                
                // In the case of static groups, remove memberships not in
                // the in-memory table and add the ones in the table that arent
                // in the RCS.
                ResourceReference[] rrs;
                // Depends on getStaticMemberCriteria having a GUID, and reads its first, and only,
                // resource list.
                rrs = rcs.getResourceReferences(getStaticMemberCriteria().getResourceListCriteria()[0]);
                
                Set<String> relIDsToRemove = new HashSet<String>();
                
                // First go through the RCS and remove entries not in the in-memory
                // table.
                Set<Long> memberOIDsInRCS = new HashSet<Long>();
                
                ResourceReference ri = null;
                for (int i=0; i<rrs.length; i++)
                {
                    ri = rrs[i];
                    
                    // Stored members are GUIDs; each is mapped back to an OID, and GUIDs without
                    // one are skipped.
                    List<Long> oids =
                        USMSManageableElementService.getInstance().
                        mapGUIDtoOIDs(ri.getResourceId());
                    if (oids == null || oids.size() <= 0)
                    {
                        // no oid found
                        continue;
                    }
                    
                    RelationshipInstance[] rels;
                    Long memberOID = oids.get(0);
                    memberOIDsInRCS.add(memberOID);
                    
                    // Stored members missing from staticMembers lose their memberOf relationships
                    // to this group.
                    if (!staticMembers.keySet().contains(memberOID))
                    {
                        // It doesn't exist so delete the link
                        RelationshipListCriteria relLC =
                            new RelationshipListCriteria();
                        RelationshipFilter rf =
                            new RelationshipFilter("memberOf");
                        rf.setSourceResourceFilter(
                            new ResourceFilter(ri.getResourceId(), ri.getResourceType()));
                        rf.setTargetResourceFilter(new ResourceFilter(guid, "Group"));
                        relLC.addRelationshipFilter(rf);
                        rels = rcs.getRelationships(relLC);
                        for (int j=0; rels !=null && j<rels.length; j++)
                        {
                            relIDsToRemove.add(rels[j].getRelationshipId());
                            // With a cache running, the removal event for this member will be
                            // ignored once.
                            if (doRealTimeListenersExist.get())
                            {
                                removeMERelEventsToIgnore.add(memberOID);
                            }
                        }
                    }
                }
                
                String[] relIDs = new String[relIDsToRemove.size()];
                // All stale relationships are removed in one call.
                rcs.removeRelationships(relIDsToRemove.toArray(relIDs));
                
                // Now get all the OIDs that aren't in the RCS and 
                // add them to the RCS
                                
                List<Long> newMemberOIDs = new ArrayList<Long>();
                // Cached members not yet stored get new memberOf relationships.
                newMemberOIDs.addAll(staticMembers.keySet());
                
                // remove all the oids that matched all those we found in the RCS
                newMemberOIDs.removeAll(memberOIDsInRCS);
             
                List<RelationshipInstance> relInstances = new ArrayList<RelationshipInstance>();
                List<IManageableElement> mes =
                    USMSManageableElementService.getInstance().
                        getByID(newMemberOIDs);
                
                ResourceReference source = null;
                Iterator<IManageableElement> meIt = mes.iterator();
                while (meIt.hasNext())
                {
                    IManageableElement memberME = meIt.next();
                    // Relationships are never members, so they get no relationship.
                    if (memberME instanceof IRelationship) continue;
                    source = rcs.getResourceReference(
                        new ResourceReference(null, memberME.getGUID(),
                        memberME.getResourceType()));
                    // Members the store cannot find are logged and skipped, leaving the rest to be
                    // saved.
                    if (source == null)
                    {
                        String msg = "Unable to save group member " +
                            memberME.getResourceType() + ":" +
                            memberME.getObjectID() + ":" +
                            memberME.getGUID() + " to Group " + getGroupID() +
                            " since no ResourceReference was found in the RCS" +
                            " that represents this member.";
                        log.logp(Level.SEVERE, CLASSNAME, method, msg);
                        continue;
                    }
                    RelationshipInstance relInst = new RelationshipInstance(
                        null, "memberOf");
                    relInst.setSourceReference(source);
                    relInstances.add(relInst);
                }
                ResourceReference target = rcs.getResourceReference(
                    new ResourceReference(null, guid,
                        "Group"));
                // If the group itself has vanished from the store, no relationships are created.
                if (target != null)
                {
                    RelationshipInstance[] rels =
                        new RelationshipInstance[relInstances.size()];
                    for (int i=0; i<relInstances.size(); i++)
                    {
                        rels[i] = relInstances.get(i);
                        rels[i].setTargetReference(target);
                        
                        if (doRealTimeListenersExist.get())
                        {
                            // The source's internal ID, the same value getOIDs treats as an OID,
                            // is recorded so the resulting add event is ignored once.
                            addMERelEventsToIgnore.add(rels[i].getSourceReference().getInternalId());
                        }
                    }
                    rcs.changeRelationships(rels);
                }
                else
                {
                    String msg = "Group " + getGroupID() + " no longer " + 
                    "exists in the RCS.  Save will be aborted.";
                    log.logp(Level.INFO, CLASSNAME, method, msg);
                }
            } // end if
        }
        catch (Exception rce)
        {
            String msg = "Error saving group to RCS for group with GUID = " +
                guid;
            log.logp(Level.SEVERE, CLASSNAME, method, msg, rce);
            throw new ResourceCachingException(msg, rce);
        }
    }
    
    /**
     * Turns criteria results into members: drops candidates lacking a GUID or any OID, groups when
     * this group is dynamic, OIDs not registered with the manageable element service, the unset
     * OID and those failing memberType. Accepted OIDs go into validOIDs and are also returned.
     */
    private List<Long> getValidOID(List<_validOIDCheckInfo> ctx, Map<Long, Object[]> validOIDs, StringBuffer dump)
    {
        Map<Long, _validOIDCheckInfo> oidsToCheck = new HashMap<Long, _validOIDCheckInfo>();
        for (int i=0; i<ctx.size(); i++)
        {
            _validOIDCheckInfo oidCheckCtx = ctx.get(i);
            if (dump != null)
            {
                String typeString = oidCheckCtx.resType;
                RelationshipInstance ri = oidCheckCtx.ri;
                if (ri != null)
                {
                    typeString = ri.getSourceReference().getResourceType() + ":" +
                        ri.getSourceReference().getResourceId() + "->" + ri.getRelationshipType() + "->" +
                        ri.getTargetReference().getResourceType() + ":"+
                        ri.getTargetReference().getResourceId();  
                }
                dump.append("\n").append("Validating ").
                    append(ri != null ? "rel" : "res"). append(" ME for GUID: ").
                    append(oidCheckCtx.guid).append(" OID: ").append(oidCheckCtx.oid);
                dump.append(" Type: ").append(typeString);                
            }
            
            if (oidCheckCtx.guid == null
                || (oidCheckCtx.oid == null
                && (oidCheckCtx.oidProp == null || oidCheckCtx.oidProp.getValueObject() == null)))
            {
                // we dont have the required info to determine if we should
                // include the ME (no GUID or OID), so lets just move along
                continue;
            }

            Long oidToCheck = oidCheckCtx.oid;
            if (oidToCheck == null)
            {
                // With no direct OID, the value of the OID property is used.
                oidToCheck = (Long) oidCheckCtx.oidProp.getValueObject();
            }

            if (isDynamic()  && oidCheckCtx.resType.equalsIgnoreCase("Group"))
            {
                // Cant add a group as a member of a dynamic group
                continue;
            }
            
            // The GUID stands in as the name until a display name is found.
            oidCheckCtx.meName = oidCheckCtx.guid;
            if (oidCheckCtx.nameProp != null && oidCheckCtx.nameProp.getValueObject() != null)
            {
                oidCheckCtx.meName = oidCheckCtx.nameProp.getValue();
                if (dump != null) { dump.append(" Name: ").append(oidCheckCtx.meName); } 
            }
            
            // Keyed by OID, so a later candidate with the same OID replaces an earlier one.
            oidsToCheck.put(oidToCheck, oidCheckCtx);
        }
                
        // One batch lookup keeps only OIDs the manageable element service has registered.
        List<Long> registeredOIDs =
            USMSManageableElementService.getInstance().hasRegisteredMEs(
            new ArrayList<Long>(oidsToCheck.keySet()));

        List<Long> validOIDsAdded = new ArrayList<Long>();
        for (int i=0; i<registeredOIDs.size(); i++)
        {
            Long registeredOID = registeredOIDs.get(i);
            _validOIDCheckInfo oidCheckCtx = oidsToCheck.get(registeredOID);
            if (oidCheckCtx == null)
            {
                // no check info for this registered OID
                continue;
            }
            if (dump != null)
            {
                dump.append("\n\tA registered ME was found in the MEService" +
                    " with OID: " + registeredOID);
            }
            
            if (registeredOID == Long.MIN_VALUE)
            {
                // skip the unset OID value
                continue;
            }

            // Only keep members that satisfy the group's member type, if it has one
            if (memberType == null || satisfiesMemberType(
                oidCheckCtx.resType, registeredOID, null))
            {
                if (dump != null) { dump.append("\t\tADDED"); }
                // validOIDs is the caller's insertion-ordered map, so members keep the order they
                // were accepted in.
                validOIDs.put(registeredOID, new Object[]{ oidCheckCtx.meName,
                    (oidCheckCtx.ri != null) });
                validOIDsAdded.add(registeredOID);
            }
        }
        
        return validOIDsAdded;
    }

   /**
    * Runs criteria against the store and returns accepted members. Null criteria give an empty
    * map. Context criteria run as one lightweight collection query, which can also rebuild folder
    * info; other criteria run one query per resource or relationship list.
    */
   private Map<Long, Object[]> getOIDs(ResourceCollectionCriteria rcc, Integer size, boolean updateFolderInfo) {
      String method = "getOIDs";
      if (log.isLoggable(Level.FINER)) {
         log.entering(CLASSNAME,  method, new Object[] {rcc, size, updateFolderInfo});
      }           
      Map<Long, Object[]> oidSet = new LinkedHashMap<Long, Object[]>();

      if(rcc == null) {
         if (log.isLoggable(Level.FINER)) {
            log.exiting(CLASSNAME,  method);
         } 
         return oidSet;
      }
      
      boolean exclude = false;
      // The excludeNonDisplayable system property only supplies a default: criteria that already
      // set the flag keep their own value.
      if (System.getProperty("com.ibm.usmi.kernel.group.excludeNonDisplayable") != null && System.getProperty("com.ibm.usmi.kernel.group.excludeNonDisplayable").equalsIgnoreCase("true"))
      {
          exclude = true;
      }
      
      if (rcc.getExcludeNonDisplayable() == null && exclude)
      {
          rcc.setExcludeNonDisplayable(Boolean.TRUE);
      }
      
      rcc = ResourceCriteriaSimplifier.getResourceCollectionCriteria(rcc);

      boolean dumpCriteriaProcessing = false;
      StringBuffer dump = null;
      // Tracing can be enabled for all groups or, via the property suffixed with a groupID, for
      // just that group.
      if (System.getProperty("dumpGroupCriteriaProcessing") != null && System.getProperty("dumpGroupCriteriaProcessing").equalsIgnoreCase("true"))
      {
         dumpCriteriaProcessing = true;
      }
      else
      {
         String propToCheck = "dumpGroupCriteriaProcessing_" + groupID;
         if (System.getProperty(propToCheck) != null && System.getProperty(propToCheck).equalsIgnoreCase("true"))
         {
            dumpCriteriaProcessing = true;
         }
      }
      if (dumpCriteriaProcessing)
      {
         dump = new StringBuffer();
         dump.append("\n\n================== BEGIN GROUP CRITERIA PROCESSING FOR ").append(groupID).append("=======================");
         dump.append("\n").append(rcc).append("\n");        
      }

      try {
         if(rcc.getContextCriteria() != null) {
            Map<Long, List<GroupFolderInfo>> newFolderInfo = new HashMap<Long, List<GroupFolderInfo>>();
            Map<Long, ResourceInstance> resourcesWithFolderInfo = new HashMap<Long, ResourceInstance>();
            // Lightweight instances are requested because only GUID, OID, type, name and folder
            // info are read.
            rcc.setLightweightInstances(true);
            ResourceCollection rc = rcs.getResourceCollection(rcc);
            List<_validOIDCheckInfo> oidsToCheck = new ArrayList<_validOIDCheckInfo>();

            ResourceList[] resourceLists = rc.getResourceLists();
            for(int i = 0; i < resourceLists.length && (size == null || oidSet.size() < size); i++) {
               ResourceInstance[] ress = resourceLists[i].getResources();
               for(int j = 0; j < ress.length && (size == null || oidSet.size() < size); j++) {
                  ResourceInstance ri = ress[j];
                  oidsToCheck.add(
                     new _validOIDCheckInfo(
                        ri.getResourceId(),
                        null,
                        ri.getProperty("OID"),
                        ri.getResourceType(),
                        ri.getProperty("DisplayName"),
                        null));  
                  // Resources carrying a FolderInfo property are remembered by OID so their folder
                  // data can be parsed once membership is known.
                  if (updateFolderInfo && ri.getProperty("FolderInfo") != null) {
                     resourcesWithFolderInfo.put((Long) ri.getProperty("OID").getValueObject(), ri);
                  }
               }
            }
            
            RelationshipList[] relationshipLists = rc.getRelationshipLists();
            for(int i = 0; i < relationshipLists.length && (size == null || oidSet.size() < size); i++) {
               RelationshipInstance[] rels = relationshipLists[i].getRelationships();
               for(int j = 0; j < rels.length && (size == null || oidSet.size() < size); j++) {
                  RelationshipInstance ri = rels[j];
                  oidsToCheck.add(
                     new _validOIDCheckInfo(
                        ri.getRelationshipId(),
                        null,
                        ri.getProperty("OID"),
                        "com.ibm.usmi.services.relationship.IRelationship",
                        ri.getProperty("DisplayName"),
                        ri));  
               }
            }
            
            List<Long> validOIDs = getValidOID(oidsToCheck, oidSet, dump);
            
            // Folder data is rebuilt only when at least one member was accepted, so an empty
            // result leaves the previous folder info in place.
            if (updateFolderInfo && !validOIDs.isEmpty()) {

               Iterator<Long> oidIt = resourcesWithFolderInfo.keySet().iterator(); 
               while (oidIt.hasNext()) {
                  Long oidOfResourceWithFolderInfo = oidIt.next();
                  ResourceInstance ri = resourcesWithFolderInfo.get(oidOfResourceWithFolderInfo);
                  Property folderInfoProp = ri.getProperty("FolderInfo");
                  if (folderInfoProp != null) {
                     Map<String, String> qualifiers = folderInfoProp.getQualifiers();
                     Map<String, GroupFolderInfo> folderInfoMap = new HashMap<String, GroupFolderInfo>(); // keyed off resTypes
                     Iterator<Map.Entry<String, String>> it = qualifiers.entrySet().iterator();
                     while (it.hasNext()) {
                        Map.Entry<String, String> entry = it.next();
                        String key = entry.getKey();
                        // Keys without ':' carry "type:size"; "TypeA:25" becomes a GroupFolderInfo
                        // for TypeA with folder size 25.
                        if (key.indexOf(":") == -1) { // only want the qualifiers that are associated with just the resource
                           String value = entry.getValue();
                           String resType = value.split(":")[0];
                           Integer folderSize = Integer.parseInt(value.split(":")[1]);
                           GroupFolderInfo gfi = new GroupFolderInfo(resType, folderSize);
                           folderInfoMap.put(resType, gfi); 
                           
                        }
                     }
                     Iterator<Map.Entry<String, String>> it1 = qualifiers.entrySet().iterator();
                     while (it1.hasNext()) {
                        Map.Entry<String, String> entry = it1.next();
                        String key = entry.getKey();
                        // Keys with ':' carry "type:relType:isSource:count", such as
                        // "TypeA:rel:true:3"; each is added to the GroupFolderInfo already built
                        // for TypeA, so every relationship entry needs a matching resource entry.
                        if (key.indexOf(":") != -1) { // only want the qualifiers that are associated with just the relationship instances
                           String value = entry.getValue();
                           String[] splitInfo = value.split(":");
                           String resType = splitInfo[0];
                           String relType = splitInfo[1];
                           boolean memberIsSrcInRel = Boolean.parseBoolean(splitInfo[2]);
                           int numberOfRels = Integer.parseInt(splitInfo[3]);
                           GroupFolderInfo gfi = folderInfoMap.get(resType);
                           gfi.addGroupFolderRelInfo(gfi.new GroupFolderRelInfo(relType, memberIsSrcInRel, numberOfRels));
                        }
                     }
                     List<GroupFolderInfo> groupFolderInfoList = new ArrayList<GroupFolderInfo>(folderInfoMap.values());
                     newFolderInfo.put(oidOfResourceWithFolderInfo, groupFolderInfoList);
                  }
               }
            
               // send notifications
               sendFolderInfoChangeEvents(folderInfo, newFolderInfo);
               folderInfo = newFolderInfo;
            
            }
         }
         else {
            ResourceListCriteria[] rscCrit = rcc.getResourceListCriteria();
            RelationshipListCriteria[] relCrit = rcc.getRelationshipListCriteria();
            
            List<_validOIDCheckInfo> oidsToCheck = new ArrayList<_validOIDCheckInfo>();

            for(int i = 0; i < rscCrit.length && (size == null || oidSet.size() < size); i++) {
               ResourceReference[] ress = rcs.getResourceReferences(rscCrit[i]);
               for(int j = 0; j < ress.length && (size == null || oidSet.size() < size); j++) {
                  ResourceReference rr = ress[j];
                  
                  Property nameProp = null;
                  try {
                     // Reference names become a display-name property; if building it fails the
                     // name stays null and the GUID is used instead.
                     nameProp = new Property("DisplayName", rr.getResourceName(), 1);
                  }
                  catch(ResourceCollectionException e) {} // ignored; the name property then stays null
                  oidsToCheck.add(
                     new _validOIDCheckInfo(
                        rr.getResourceId(),
                        rr.getInternalId(),
                        null,
                        rr.getResourceType(),
                        nameProp,
                        null));
               }
            }
            
            for(int i = 0; i < relCrit.length && (size == null || oidSet.size() < size); i++) {
               RelationshipInstance[] rels = rcs.getRelationships(relCrit[i]);
               for(int j = 0; j < rels.length && (size == null || oidSet.size() < size); j++) {
                  RelationshipInstance ri = rels[j];
                  oidsToCheck.add(
                     new _validOIDCheckInfo(
                        ri.getRelationshipId(),
                        null,
                        ri.getProperty("OID"),
                        "com.ibm.usmi.services.relationship.IRelationship",
                        ri.getProperty("DisplayName"),
                        ri));  
               }
            }
                  
            getValidOID(oidsToCheck, oidSet, dump);         
         }   
         
         if (dumpCriteriaProcessing)
         {
            dump.append("\n================== END GROUP CRITERIA PROCESSING FOR ").append(groupID).append("=======================\n\n");
            // The trace is logged at SEVERE so it appears under default log settings.
            log.logp(Level.SEVERE, CLASSNAME, method, dump.toString());
         }
      }
      catch(ResourceCachingException e) {
         String msg = "Error getting ResourceCollection";
         log.logp(Level.SEVERE,  CLASSNAME, method, msg, e);
         e.printStackTrace();
      }
                 
      if (log.isLoggable(Level.FINER)) {
         log.exiting(CLASSNAME,  method, oidSet.toString());
      }           
      return oidSet;
   }

   /**
    * Compares old and new folder info per OID and resource type: a changed folder size is changed,
    * a type present only in the new map is foldered, a type present only in the old map is
    * unfoldered. Example: old TypeA size 10 and new TypeA size 12 reports TypeA as changed.
    */
   private void sendFolderInfoChangeEvents(Map<Long, List<GroupFolderInfo>> oldFolderInfo, Map<Long, List<GroupFolderInfo>> newFolderInfo) {
      Map<Long, List<GroupFolderInfo>> changedFolderInfo = new HashMap<Long, List<GroupFolderInfo>>();
      Map<Long, List<GroupFolderInfo>> foldered = new HashMap<Long, List<GroupFolderInfo>>();
      Map<Long, List<GroupFolderInfo>> unfoldered = new HashMap<Long, List<GroupFolderInfo>>();
      
      Iterator<Long> it = newFolderInfo.keySet().iterator();
      while (it.hasNext()) {
         Long folderedOID = it.next();
         List<GroupFolderInfo> newInfoList = newFolderInfo.get(folderedOID);
         List<GroupFolderInfo> oldInfoList = oldFolderInfo.get(folderedOID);
         Map<String, GroupFolderInfo> newMap = new HashMap<String, GroupFolderInfo>(); // group folder info objects, keyed off the resource type
         Map<String, GroupFolderInfo> oldMap = new HashMap<String, GroupFolderInfo>(); // group folder info objects, keyed off the resource type
         for (int i = 0; newInfoList != null && i < newInfoList.size(); i++) {
            newMap.put(newInfoList.get(i).getResType(), newInfoList.get(i));
         }
         for (int i = 0; oldInfoList != null && i < oldInfoList.size(); i++) {
            oldMap.put(oldInfoList.get(i).getResType(), oldInfoList.get(i));
         }
         
         Iterator<String> resTypeIt = newMap.keySet().iterator();
         while (resTypeIt.hasNext()) {
            String resType = resTypeIt.next();
            GroupFolderInfo newInfo = newMap.get(resType);
            GroupFolderInfo oldInfo = oldMap.get(resType);
         
            if (newInfo != null && oldInfo != null) { // altered the folder size; still folderable
               if (newInfo.getFolderSize() != oldInfo.getFolderSize()) {
                  List<GroupFolderInfo> changed = changedFolderInfo.get(folderedOID); // get a list of all folder info that has changed for this folder OID
                  if (changed == null) {
                     changed = new ArrayList<GroupFolderInfo>();
                  }
                  changed.add(newInfo);
                  changedFolderInfo.put(folderedOID, changed);
               }
            }
            else if (newInfo != null && oldInfo == null) { // folder size set; was not folderable before
               List<GroupFolderInfo> f = foldered.get(folderedOID);
               if (f == null) {
                  f = new ArrayList<GroupFolderInfo>();
               }
               f.add(newInfo);
               foldered.put(folderedOID, f);
            }
         }
      }
      
      it = oldFolderInfo.keySet().iterator();
      while (it.hasNext()) {
         Long folderedOID = it.next();
         List<GroupFolderInfo> newInfoList = newFolderInfo.get(folderedOID);
         List<GroupFolderInfo> oldInfoList = oldFolderInfo.get(folderedOID);
         Map<String, GroupFolderInfo> newMap = new HashMap<String, GroupFolderInfo>(); // group folder info objects, keyed off the resource type
         Map<String, GroupFolderInfo> oldMap = new HashMap<String, GroupFolderInfo>(); // group folder info objects, keyed off the resource type
         for (int i = 0; newInfoList != null && i < newInfoList.size(); i++) {
            newMap.put(newInfoList.get(i).getResType(), newInfoList.get(i));
         }
         for (int i = 0; oldInfoList != null && i < oldInfoList.size(); i++) {
            oldMap.put(oldInfoList.get(i).getResType(), oldInfoList.get(i));
         }
         
         Iterator<String> resTypeIt = oldMap.keySet().iterator();
         while (resTypeIt.hasNext()) {
            String resType = resTypeIt.next();
            GroupFolderInfo newInfo = newMap.get(resType);
            GroupFolderInfo oldInfo = oldMap.get(resType);
         
            if (oldInfo != null && newInfo == null) { // unfolder; no longer folderable
               List<GroupFolderInfo> f = unfoldered.get(folderedOID);
               if (f == null) {
                  f = new ArrayList<GroupFolderInfo>();
               }
               f.add(oldInfo);
               unfoldered.put(folderedOID, f);
            }
         }
      }
      
      // Only real-time listeners that also implement IGroupFolderChangeListener are told, each
      // through its own timer task sharing the same three maps.
      if (changedFolderInfo.size() > 0 || foldered.size() > 0 || unfoldered.size() > 0) {
         Iterator i = new HashSet(realTimeMemberChangeListeners).iterator();
         while(i.hasNext()) {
            IGroupMembershipListener lis = (IGroupMembershipListener)i.next();
            if (lis instanceof IGroupFolderChangeListener) {
               IGroupFolderChangeListener folderLis = (IGroupFolderChangeListener) lis;
               folderNotificationTimer.schedule(new FolderNotificationTask(folderLis, changedFolderInfo, foldered, unfoldered), 0);
            }
         }
      }
      
   }

   private boolean isRenameable() {
      // A translated DisplayName blocks renaming, as do read-only status and the renameable flag.
      boolean fromTrans = (translator != null) && (translator.getString(ThreadContextService.getLocale(), "DisplayName") != null);
      return !isReadOnly() && isRenameable && !fromTrans;
   }
   
   /**
    * With no memberType everything passes. A null type fails and relationships always pass. Groups
    * pass when memberType is Group or when their own memberType matches, ignoring case, looking
    * the group up by OID if needed. Other types need a resource definition and must be a resource
    * type of memberType according to the metadata service.
    */
   private boolean satisfiesMemberType(String resourceType, Long oid, IManageableElement me) {
      if(memberType != null) {
         if (resourceType == null) {
            return false;
         }
         else if(resourceType.equalsIgnoreCase("com.ibm.usmi.services.relationship.IRelationship")) {
            return true;
         }
         else if(resourceType.equalsIgnoreCase("Group")) {
            if(!memberType.equalsIgnoreCase("Group")) {
               if(me == null) {
                  List<Long> ids = new ArrayList<Long>();
                  ids.add(oid);
                  List<IManageableElement> mes = USMSManageableElementService.getInstance().getByID(ids);
                  if(mes.size() > 0) {
                     me = mes.get(0);
                  }
                  else {
                     return false;
                  }
               }
   
               if(!memberType.equalsIgnoreCase(((IGroup)me).getMemberType())) {
                  return false;
               }
            }
         }
         else {
            if(rmds.getResourceDefinition(resourceType) == null || !rmds.isResourceType(resourceType, memberType)) {
               return false;
            }
         }
      }
      return true;
   }
   
   private boolean hasQueryString() {
      if(hasQueryString == null) {
         // Computed once per criteria; setCriteria resets the cache.
         hasQueryString = Utilities.hasQueryString(criteria);
      }
      return hasQueryString;
   }

   /**
    * An implementation of the IManageableElementListener interface.  It receives ManageableElementEvents that indicate
    * that a ManageableElement has been created, changed or deleted, and hands them to MEEventTasks for this group.
	*/
   @Copyright(
                               "\n\nLicensed Materials - Property of Example Corp\n\n"+ 
                               "(C) Copyright Example Corp. 2006, 2010 All Rights Reserved.\n\n" +
                               "US Government Users Restricted Rights - Use, duplication or\n" +
                               "disclosure restricted by GSA ADP Schedule Contract with\n" +
                               "Example Corp.\n\n\n" 
                               )
   private static class ElementListener implements IManageableElementListener
   {
      /**
       * The group whose cached membership the queued tasks update.
       */
      private USMSGroup grp = null;
      
      /**
       * Creates an ElementListener for the given group.
       * 
       * @param inGrp USMSGroup
       */      
      public ElementListener(USMSGroup inGrp)
      {
		  super();
		  grp = inGrp;
      }
      
      /**
       * Triggers the addition of a MEEventTask to the meEventQueue when a new ManageableElement has been created.
       * 
       * @param event ManageableElementEvent
       */      
      @Override
      public void manageableElementCreated(ManageableElementEvent event)
      {
         // Events for unassigned OIDs are dropped; the rest are queued as type 1 tasks so the
         // notifying thread is not held up.
         if (!isValidEvent(event))
         {
            return;
         }
         
         USMSGroupService.offerToQueue(USMSGroupService.meEventQueue, new MEEventTask(grp, event, 1), 5, TimeUnit.SECONDS);
      }
      
      /**
       * Handles the deletion of a ManageableElement: for dynamic groups with complex criteria a single MEEventTask is
       * queued, otherwise the deletion is processed directly.
       * 
       * @param event ManageableElementEvent
       */      
      @Override
      public void manageableElementDeleted(ManageableElementEvent event)
      {
         if (!isValidEvent(event))
         {
            return;
         }
         
         // With complex criteria that the deleted element is relevant to, one queued full
         // re-evaluation replaces the per-element handling; any exception here falls through to
         // the direct path.
         try
         {
            IManageableElement me = (IManageableElement) event.getSource();
            if (grp.isDynamic && grp.containsComplexCriteria && ManageableElementCriteriaEngine.isRelevantResourceCollectionCriteria(me, grp.criteria))
            {
               // With complex criteria the members are reconciled by going through the whole criteria again, so only one
               // such task is queued while another is already scheduled.
               if(!grp.deleteProcessIsScheduled)
               {
                  grp.deleteProcessIsScheduled = true;
                  
                  USMSGroupService.offerToQueue(USMSGroupService.meEventQueue, new MEEventTask(grp, event, 3), 5, TimeUnit.SECONDS);
               }
               return;
            }
         }
         catch (Exception e)
         {
            // On failure, fall through to direct processing of the deletion
         }
         
         
         // Handled on the notifying thread without run(), so isDeleteTaskThread stays false and
         // deleteProcessIsScheduled is untouched.
         MEEventTask task = new MEEventTask(grp, event, 3);
         task.manageableElementDeleted(event);
      }
      
      /**
       * Triggers the addition of a MEEventTask to the meEventQueue when a ManageableElement has had some (or all) of its
       * properties changed/updated.
       * 
       * @param event ManageableElementEvent
       */      
      @Override
      public void manageableElementPropertiesChanged(ManageableElementEvent event)
      {
         if (!isValidEvent(event))
         {
            return;
         }

         // Property changes are queued as type 2 tasks.
         USMSGroupService.offerToQueue(USMSGroupService.meEventQueue, new MEEventTask(grp, event, 2), 5, TimeUnit.SECONDS);
      }
      
      /**
       * Returns a boolean of whether or not this ManageableElementEvent is valid for further processing by this class or not.
       * 
       * @param event ManageableElementEvent
       * @return boolean of true if this ManageableElementEvent is valid by this class, &nbsp;<br/>
       * or false if it is not
       */      
      private boolean isValidEvent(ManageableElementEvent event)
      {
         // Elements whose OID is still Long.MIN_VALUE are not yet usable as members, so their
         // events are dropped.
         IManageableElement me = (IManageableElement) event.getSource();

         // Check for unassigned uniqueID's 
         if (me.getObjectID() == Long.MIN_VALUE)
         {
            return false;
         }
         
         return true;
      }
   }

	// Handles one manageable element event for one group
	@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
	protected static class MEEventTask {

		/** The kinds of task, as their int codes name them: 1, 2, 3 and the marker 4, which handles no event. */
		protected enum MEEventType { CREATE, PROPSCHANGED, DELETE, NOOP }

		/**
		 * The group whose caches this task updates, the event handled and the task kind; marker
		 * tasks carry no event.
		 */
		private USMSGroup grp = null;
		private ManageableElementEvent event = null;
		private int type = 0; // CREATE = 1, PROPSCHANGED = 2, LASTEVENT4SKIPFLAG = 4,
		// anything else = 3 = DELETE
		// set when this task handles a delete event
		private boolean isDeleteTaskThread = false;

		/**
		 * type follows the codes noted above; any value other than 1, 2 or 4 is handled as a
		 * delete.
		 */
		public MEEventTask(USMSGroup group, ManageableElementEvent event, int type) {
			this.grp = group;
			this.event = event;
			this.type = type;
		}

		/**
		 * Dispatches on type. The marker clears the skip flag; deletes clear
		 * deleteProcessIsScheduled first, so another can queue while this one runs, and set
		 * isDeleteTaskThread, which forces full re-evaluation.
		 */
		public void run() {
			if (type == 1) {
				manageableElementCreated(event);
			} else if (type == 2) {
				manageableElementPropertiesChanged(event);
			} else if (type == 4) {
				grp.skipMEEventFullMembershipEvaluation = false;
			} else {
				grp.deleteProcessIsScheduled = false;
				isDeleteTaskThread = true;
				manageableElementDeleted(event);
			}
		}

		// called from manageableElementCreated, Deleted and PropertiesChanged
		// need to match against criteria for dynamic membership
		// type 1 = added, 2 = modified, else deleted
		private void processDynamicMembership(IManageableElement me, int type) {
			String method = "processDynamicMembership";
			log.entering(CLASSNAME, method);
			try {
				boolean simpleCriteria = !grp.containsComplexCriteria;
				if (simpleCriteria) {
					// Dynamic groups never take groups as members; the member-type test also runs
					// here, before the criteria are checked.
					final boolean addOK = !grp.isDynamic() || !"Group".equalsIgnoreCase(me.getResourceType());
    				final boolean satisfiesMemberType =
						grp.memberType == null || grp.satisfiesMemberType(me.getResourceType(), me.getObjectID(), me);			
					long oid = me.getObjectID();
					String name = me.getGUID();
					Property nameProp = me.getProperty("DisplayName", ThreadContextService.getLocale());
					if (nameProp != null && nameProp.getValueObject() != null) {
						name = nameProp.getValue();
					}					
				
					if (type == 1) {
						if (addOK && satisfiesMemberType) {
							if (USMSManageableElementService.getInstance().satisfiesCriteria(me, grp.criteria)) {
								grp.activeDynamicMembership.put(oid, new Object[]{name, me instanceof IRelationship});
								grp.sendGroupEvent(oid, 0, grp.realTimeMemberChangeListeners, grp.activeDynamicMembership.size());
							} 
						}
					}
					else if (type == 2) {
						// Property changes can change membership only when the criteria use a
						// query string; otherwise they are ignored here.
						if (grp.hasQueryString()) {
							if (addOK && satisfiesMemberType
									&& USMSManageableElementService.getInstance().satisfiesCriteria(me, grp.criteria)) {
								// not a member before, so this is an add
								if (grp.activeDynamicMembership.put(oid, new Object[]{name, me instanceof IRelationship}) == null) {
									grp.sendGroupEvent(oid, 0, grp.realTimeMemberChangeListeners, grp.activeDynamicMembership.size());
								}
							} else if (grp.activeDynamicMembership.remove(oid) != null) {
								grp.sendGroupEvent(oid, 1, grp.realTimeMemberChangeListeners, grp.activeDynamicMembership.size());	
							}
						}
					}
					else if (grp.activeDynamicMembership.remove(oid) != null) {
						grp.sendGroupEvent(oid, 1, grp.realTimeMemberChangeListeners, grp.activeDynamicMembership.size());	
					}
				} else { // complex membership re-exec
					// Deletes always re-evaluate; other events do so only when no marker is
					// pending and the element is relevant to the criteria.
					if (isDeleteTaskThread || (!grp.skipMEEventFullMembershipEvaluation &&
							ManageableElementCriteriaEngine.isRelevantResourceCollectionCriteria(me, grp.criteria))) {
		
						// put in a marker to pick up the MEEvent that finishes last for this group
						// this has to happen before we ever go out and ask for the IDs in order to ensure
						// that we catch events that happen while when we are asking for members 
						if (USMSGroupService.offerToQueue(USMSGroupService.meEventQueue, 
								new MEEventTask(grp, null, 4), 0, TimeUnit.SECONDS, false)) {
							grp.skipMEEventFullMembershipEvaluation = true;
						}
		
						Map<Long, Object[]> newOIDs = grp.getOIDs(grp.criteria, null, true);
			
						if (isDeleteTaskThread) {
							// The deleted element's OID is dropped from the fresh result.
							newOIDs.remove(me.getObjectID());
						}
			
						// Remote members are merged in, so they are not reported as removed.
						newOIDs.putAll(grp.getMembersOnDomainServers());
			
						Iterator<Long> oidIt = newOIDs.keySet().iterator();
			
						// add the ones that are new members
						while (oidIt.hasNext()) {
							Long id = oidIt.next();
							Object[] newInfo = newOIDs.get(id);
							if (!grp.activeDynamicMembership.keySet().contains(id)) {
								grp.activeDynamicMembership.put(id, newInfo);	    		    
								grp.sendGroupEvent(id, 0, grp.realTimeMemberChangeListeners, newOIDs.size());
							}
						}					
		    		
						// Removals are collected while iterating and applied afterwards, once
						// their events are sent.
						List<Long> membersToDelete = new ArrayList<Long> ();
						
						// delete the ones that are not longer members
						Iterator<Long> oidIt1 = grp.activeDynamicMembership.keySet().iterator();
						while (oidIt1.hasNext()) {
							Long oldOID = oidIt1.next();
							if (!newOIDs.keySet().contains(oldOID)) {
								membersToDelete.add(oldOID);
								// removed only after the events are sent
								grp.sendGroupEvent(oldOID, 1, grp.realTimeMemberChangeListeners, newOIDs.size());
							}
						}
						
						grp.activeDynamicMembership.keySet().removeAll(membersToDelete);
					}
				}
			} catch (Exception e) {
				// can't do much here, but log an error
				String msg = "Error determining if the ME event changes this dynamic groups membership";
				log.logp(Level.SEVERE, CLASSNAME, method, msg, e);
				e.printStackTrace();
			}
			log.exiting(CLASSNAME, method);
		}

		// called from run for a create task for this group
		private void manageableElementCreated(ManageableElementEvent event) {
			String method = "manageableElementCreated";
			log.entering(CLASSNAME, method, event);
			if (grp.doRealTimeListenersExist.get()) {
				if (grp.isDynamic()) {
					processDynamicMembership((IManageableElement) event.getSource(), 1);
					log.exiting(CLASSNAME, method);
					return;
				}
				processMemberOfRelationship((IManageableElement)event.getSource(), true);
			}
			log.exiting(CLASSNAME, method);
		}
		
		// called from run for a delete task for this group.
		private void manageableElementDeleted(ManageableElementEvent event) {
			String method = "manageableElementDeleted";
			log.entering(CLASSNAME, method, event);
			if (grp.doRealTimeListenersExist.get()) {
				IManageableElement elem = (IManageableElement) event.getSource();
				if (!grp.isDynamic()) {
					if (grp.adjustStaticMembers(elem, false, true, true)) {
						USMSGroupService.getInstance().groupChanged(grp, new String[] {}, true);
					}
					processMemberOfRelationship(elem, false);
				} else {	
					processDynamicMembership(elem, 3);
				}
			}
			log.exiting(CLASSNAME, method);
		}		
		
		/**
		 * Static groups drop nested groups that no longer fit memberType and refresh cached names,
		 * so sorting uses the current name; dynamic groups re-check the element against the
		 * criteria.
		 */
		private void manageableElementPropertiesChanged (ManageableElementEvent event) {
			String method = "manageableElementPropertiesChanged";
			log.entering(CLASSNAME, method, event);
			if (grp.doRealTimeListenersExist.get()) {
				IManageableElement elem = (IManageableElement) event.getSource();
				long oid = elem.getObjectID();
				Long oidObj = oid;
				String meName = oidObj.toString();
				Property nameProp = elem.getProperty("DisplayName", ThreadContextService.getLocale());
				if (nameProp != null && nameProp.getValueObject() != null) {
					meName = nameProp.getValue();
				}
				// get changed property names, see if name prop is in changed properties
				List<String> changedProps = new ArrayList<String>(Arrays.asList(event.getChangedPropertyNames()));
				boolean nameChanged = changedProps.contains("DisplayName");

				
				if (grp.isDynamic()) {
					processDynamicMembership((IManageableElement) event.getSource(), 2);
					log.exiting(CLASSNAME, method);
					return;
				}

				// static group
				// need to check if the properties changed requires us to remove this member
				// from the group if the group is membership restricted
				if (elem instanceof IGroup && grp.staticMembers.keySet().contains(oidObj)) {
					if (grp.memberType != null && !grp.satisfiesMemberType(elem.getResourceType(), 
							oid, elem)) {
						// remove it from the group since it doesn't meet
						// the member type anymore
						if (grp.adjustStaticMembers(elem, false, false, true)) {
							USMSGroupService.getInstance().groupChanged(grp, new String[] {}, true);
						}
					}
				}

				if (nameChanged && grp.staticMembers.keySet().contains(oidObj)) {
					grp.staticMembers.put(oidObj, new Object[]{meName, elem instanceof IRelationship});
				}
			}
			log.exiting(CLASSNAME, method);
		}
		
		
		// Updates the static members when a memberOf relationship targeting this group
		// is added (isAdd) or removed; relationships whose source doesn't satisfy the
		// member type are removed from the cache instead
		private void processMemberOfRelationship(IManageableElement me, boolean isAdd) {
			if (me.getElementType().equalsIgnoreCase("com.ibm.usmi.services.relationship.IRelationship")) {
				IRelationship defRel = (IRelationship) me;
				String relType = defRel.getRelationshipType();
				if (relType != null && relType.equalsIgnoreCase("memberOf")) {
					String targetType = defRel.getTargetType();
					if (targetType != null && targetType.equalsIgnoreCase("Group")) {
						IManageableElement target = defRel.getTarget();
						if (target != null && grp.oid == target.getObjectID()) { 
							// need to update member list
							IManageableElement sourceME = defRel.getSource();
							if (sourceME != null) {
								Set<Long> eventsToIgnore = (isAdd ? grp.addMERelEventsToIgnore : grp.removeMERelEventsToIgnore);
								
								// remove returns true once per recorded OID, so a single echo is
								// skipped and later events are processed normally.
								if (eventsToIgnore.remove(sourceME.getObjectID())) {
									return;
								}
								
								if (grp.satisfiesMemberType(sourceME.getResourceType(), sourceME.getObjectID(),
									sourceME)) { 
									if (grp.adjustStaticMembers(defRel.getSource(), isAdd, false, true)) {
										USMSGroupService.getInstance().groupChanged(grp, new String[] {}, true);
									}
								} else {
									try {
										rcs.removeRelationship(defRel.getGUID());
									} catch (ResourceCachingException e) {
										String msg = "Error delete relationship " + defRel.getGUID() +
											" from RCS that doesn't belong to group " + grp.groupID;
										log.logp(Level.SEVERE, CLASSNAME, "processMemberOfRelationship",
											msg, e);
									}
								}
							} 
						}
					}
				} 
			}
		}
	}

	// TimerTask to be used to notify group membership listeners.
	@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
	private static class MembershipNotificationTask extends TimerTask {
        
        /**
         * Either a single event or a batch list is set, depending on how the task was built.
         */
        private IGroupMembershipListener listener = null;
        private GroupEvent event = null;
        private List<GroupEvent> events = null;
                        
        public MembershipNotificationTask(IGroupMembershipListener listener, 
                GroupEvent event, List<GroupEvent> events) {
            this.listener = listener;
            this.event = event;
            this.events = events;
        }

        /**
         * Delivers one notice and times it. Batch lists go out as added or removed according to
         * their first event's type; single events of type 0 or 2 go to memberAdded and 1 or 3 to
         * memberRemoved. Exceptions are caught so the shared timer thread survives a failing
         * listener.
         */
        @Override
        public void run() {
			// log approximate time to execute the group membership listener
			try{
				long timestamp = System.currentTimeMillis();
				if(listener instanceof IGroupBatchMembershipListener && events != null && !events.isEmpty())
				{
					if(events.get(0).getEventType()==0)
              		{
						((IGroupBatchMembershipListener)listener).membersAdded(events);
              		}
					else if(events.get(0).getEventType()==1)
					{
						((IGroupBatchMembershipListener)listener).membersRemoved(events);
					}
				}
				else if(event!=null)
				{
	              	if (event.getEventType() == 0
	               		|| event.getEventType() == 2) {
						
						listener.memberAdded(event);
	              	} else if (event.getEventType() == 1
	               		|| event.getEventType() == 3) {
					      
						listener.memberRemoved(event);				
			        }
				}
				long time =  System.currentTimeMillis() - timestamp;
				// Calls over the threshold are logged with the listener's class name.
				if (time > SLOW_LISTENER_THRESHOLD) {
				    log.log(Level.WARNING, "Listener Warning for Group Membership Listener time="  
							+ time + " msec(s) in listener " + listener.getClass().getName() + 
							(event != null ? " type=" + event.toString():"")); 
				}
			}
			catch(Exception e) {
				String msg = "Error notifying listener: " + listener + " of event";
				log.logp(Level.SEVERE, CLASSNAME, "MembershipNotificationTask.run()",
					msg, e);
			}
        }
    }
    
    @Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
    private static class GetNonRelCountTask extends TimerTask {
        private IGroupMembershipListener listener = null;
        private IGroup group = null;
        private ResourceCollectionCriteria filterCriteria = null;
        /**
         * Copy of the requesting thread's context, installed on the timer thread while counting.
         */
        private IThreadContext parentThreadContext;
                        
        public GetNonRelCountTask(IGroupMembershipListener listener, ResourceCollectionCriteria filterCriteria,
                IGroup group, IThreadContext tc) {
            this.listener = listener;
            this.group = group;
            this.filterCriteria = filterCriteria;
            try {
				// A copy is made because the caller's own context object may change after the
				// caller returns.
				parentThreadContext = new ThreadContext(tc.getSession(), tc.getApplicationPath(), tc.getApplicationLoader());
			} catch (MessageException e) {
				log.logp(Level.SEVERE, "GetNonRelCountTask", "ctor", "Error cloning ThreadContext", e);
			}
        }
        
        /**
         * Runs under the copied context, counts through the one-argument overload, which takes the
         * synchronous path, and reports the count as an event of type 4 with OID -1 via
         * memberAdded; the context is reset afterwards.
         */
        @Override
        public void run() {
            // propagate the ThreadContext to the current thread
            ThreadContextService.propagateToThread(Thread.currentThread(), parentThreadContext);
        	try {
            	int nonRelCount = group.getNonRelationshipMemberCount(filterCriteria);
            	listener.memberAdded(new GroupEvent(group,
                	4, -1, nonRelCount));            
            } catch (Exception e) {
                String msg = "Error notifying listener: " + listener +
                	" of nonRelCount event";
                log.logp(Level.SEVERE, CLASSNAME, "GetNonRelCountTask.run()",
                    msg, e);
            }
            // reset the ThreadContext
            ThreadContextService.resetThread(Thread.currentThread());
        }
    }

	@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
	private static class FolderNotificationTask extends TimerTask{
        
        private IGroupFolderChangeListener listener = null;
		private Map<Long, List<GroupFolderInfo>> changedFolderInfo = null;
		private Map<Long, List<GroupFolderInfo>> foldered = null;
		private Map<Long, List<GroupFolderInfo>> unfoldered = null;
                        
        public FolderNotificationTask(IGroupFolderChangeListener listener, 
                Map<Long, List<GroupFolderInfo>> changedFolderInfo, Map<Long, List<GroupFolderInfo>> foldered, Map<Long, List<GroupFolderInfo>> unfoldered) {
            this.listener = listener;
			this.changedFolderInfo = changedFolderInfo;
			this.foldered = foldered;
			this.unfoldered = unfoldered;
        }

        /**
         * Calls each listener method only for non-empty maps; exceptions are logged so the folder
         * timer keeps running.
         */
        @Override
		public void run() {
			try {
				if (changedFolderInfo.size() > 0) {
					listener.folderSizesChanged(changedFolderInfo);
				}
				if (foldered.size() > 0) {
					listener.resourcesFoldered(foldered);
				}
				if (unfoldered.size() > 0) {
					listener.resourcesUnfoldered(unfoldered);
				}				
			} catch (Exception e) {
                String msg = "Error notifying listener: " + listener
					+ " of event";
                log.logp(Level.SEVERE, CLASSNAME,
					"IGroupFolderChangeListener.run()", msg, e);
            }
        }
    }

    @Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
    private static class NameComparator implements Comparator<Map.Entry<Long, Object[]>> {
        
        // MEs sort before relationships, each sorted by name ignoring case;
        // entries without info go last
        public int compare(Map.Entry<Long, Object[]> entry, Map.Entry<Long, Object[]> entry1) {
            // Entries with empty arrays sort last. Elements come before relationships, and within
            // each kind names compare ignoring case: "Alpha" before "beta", while a relationship
            // "a" follows an element "z".
            Object[] firstValue = entry.getValue();
            Object[] secondValue = entry1.getValue();
            
            if (firstValue.length == 0) {
                if (secondValue.length == 0) {
                    return 0;
                } else {
                    return 1;
                }
            } else if (secondValue.length == 0) {
                return -1;
            }
            
            boolean entryIsRel = ((Boolean) firstValue[1]).booleanValue();
            boolean entry1IsRel = ((Boolean) secondValue[1]).booleanValue();
            
            if (entryIsRel == entry1IsRel) {
                return ((String) firstValue[0]).compareToIgnoreCase((String) secondValue[0]);
            } else {
                return entryIsRel ? 1 : -1;
            }
        }
    }
    
    /**
     * For testing two USMSGroup objects to be equal.
	 * Two USMSGroup objects are equal if and only if their group IDs and GUIDs are non-null
	 * and equal, ignoring case.
	 * 
	 * @param obj The USMSGroup to be tested for equality.
	 * @return <code>true</code> if the two USMSGroup objects are the same; <code>false</code> otherwise
	 */
	@Override
	public boolean equals(Object obj)
	{
		//first make sure that we are comparing two objects of the same type
		if(!(obj instanceof USMSGroup)) return false;
		
		//retrieve group ID and guid from obj
		String groupID = ((USMSGroup)obj).getGroupID();
		// A group lacking a group ID or GUID is unequal to everything, itself included; otherwise
		// both must match the other group's values, ignoring case.
		String guid = ((USMSGroup)obj).getGUID();
		
		//return true if and only if the group IDs and GUIDs are equal
		return (this.groupID != null && this.guid != null && this.groupID.equalsIgnoreCase(groupID) && this.guid.equalsIgnoreCase(guid));
	}
	
	/**
	 * For returning the HashCode key for the USMSGroup object
	 * 
	 * @return  the HashCode key
	 */
	@Override
	public int hashCode()
	{
		// Sums the hash codes of whichever of groupID and guid are present.
		int hc = 0;
		
		//add group ID hash code if it's not null
		if(groupID != null) hc += groupID.hashCode();
		//add GUID hash code if it's not null
		if(guid != null) hc += guid.hashCode();
		
		return hc;
	}

    /**
    * Called while registering the Group Listener.
    * It creates and stores ThreadContext(will be used while
    * Group membership change).
    *
    * @param  listener  Instance of IGroupMembershipListener
    *
    * */
    private void createAndSaveThreadContext(IGroupMembershipListener listener) {

        // Saves a copy of the caller's user and locale for later notices to this listener. When
        // the caller has no context, a default one is created and also left installed on the
        // calling thread.
        final String method = "createAndSaveThreadContext";
        log.entering(CLASSNAME, method + listener);
        ThreadContext thrCtx = null;
        IThreadContext threadContext = ThreadContextService.getCurrent();
        if (threadContext == null) {
            try {
                threadContext = new ThreadContext(null, Locale.getDefault());
                ThreadContextService.setCurrent(threadContext);
            } catch (MessageException e) {
                if (log.isLoggable(Level.FINEST)) {
                    log.logp(Level.FINEST, CLASSNAME, method, "Error while creating default ThreadContext" +
                        e);
                }
            }
            if (log.isLoggable(Level.INFO)) {
                log.info("USMSGroup.createAndSaveThreadContext registered Group Listener with null ThreadContext" +
                    listener);
            }
        }
        if (log.isLoggable(Level.FINEST)) {
            log.logp(Level.FINEST, CLASSNAME, method, " Context is" +
                threadContext);
            log.logp(Level.FINEST, CLASSNAME, method,
                    " Received Listner is" + listener);
        }
        if (threadContext != null) {
            try {
                // The saved context keeps only the user and locale, not the caller's whole
                // context.
                thrCtx =
                        new ThreadContext(threadContext.getUser(),
                                ThreadContextService.getLocale());
                if (log.isLoggable(Level.FINEST)) {
                    log.logp(Level.FINEST, CLASSNAME, method,
                            " created ThreadContext Values " + thrCtx);
                }
            } catch (MessageException e) {
                if (log.isLoggable(Level.FINEST)) {
                    log.logp(Level.FINEST, CLASSNAME, method, "Error while cloning ThreadContext" +
                        e);
                }
            }
            createdThreadCtxMap.put(listener, thrCtx);
            if (log.isLoggable(Level.FINEST)) {
                log.logp(Level.FINEST, CLASSNAME, method, "createdThreadCtxMap Values" + createdThreadCtxMap);
            }
        } else {
            if (log.isLoggable(Level.FINEST)) {
                log.logp(Level.FINEST, CLASSNAME, method, " ThreadContext Value is NULL  " +
                    thrCtx);
            }
        }
        log.exiting(CLASSNAME, method);
    }
}
