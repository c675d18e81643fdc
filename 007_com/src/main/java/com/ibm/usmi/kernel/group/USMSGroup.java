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

/**
 * A group of manageable elements. It is either dynamic, with members chosen by criteria, or
 * static, with members held in staticMembers keyed by OID.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class USMSGroup
    implements
        IGroup,
        Serializable
{

    @Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
    private static class PollingChangeListenerEntry
    {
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

    private ResourceCollectionCriteria criteria; // dynamic group definition

    private boolean containsComplexCriteria;

    private Boolean hasQueryString;

    /**
     * Static members are keyed by OID. Each value is an Object[] holding the OID string and a
     * Boolean.
     */
    private Map<Long, Object[]> staticMembers = new HashMap<Long, Object[]>();

    private ResourceCollectionCriteria staticMemberCriteria;

    private AtomicBoolean doRealTimeListenersExist = new AtomicBoolean( false );

    /**
     * This is a synchronized wrapper. Iterating over it still requires holding the set's own lock,
     * or a concurrent add or remove can break the iteration.
     */
    private Set<IGroupMembershipListener> realTimeMemberChangeListeners = Collections
            .synchronizedSet( new HashSet<IGroupMembershipListener>() );

    private AtomicBoolean doPollingListenersExist = new AtomicBoolean( false );

    /**
     * A ConcurrentHashMap rejects null keys and values, so a null listener cannot be registered
     * here.
     */
    private ConcurrentHashMap<IGroupMembershipListener, PollingChangeListenerEntry> pollingMemberChangeListenerMap =
        new ConcurrentHashMap<IGroupMembershipListener, PollingChangeListenerEntry>();

    private long lastPolledTs; // for membership change listeners

    private long lastCountPolledTs; // for count listeners

    /**
     * 60 * 1000 = 60000 ms, that is one minute.
     */
    private static long DEFAULT_COUNT_POLLING_TIME_MS = 60 * 1000; // 1 minute

    /**
     * The same rule applies: synchronize on the set while iterating over it.
     */
    private Set<IGroupMembershipListener> pollingCountChangeListeners = Collections
            .synchronizedSet( new HashSet<IGroupMembershipListener>() );

    private Map<IManageableElementListener, ResourceCollectionCriteria> staticTempMEListeners =
        new HashMap<IManageableElementListener, ResourceCollectionCriteria>();

    private Collection<Long> mostRecentMemberOids;

    private int mostRecentPolledCount;

    /**
     * A ConcurrentHashMap rejects null keys and values.
     */
    private ConcurrentHashMap<Long, Object[]> activeDynamicMembership =
        new ConcurrentHashMap<Long, Object[]>();

    private ElementListener elemListener;

    // flag to skip MembershipListener event processing
    private volatile boolean skipMEEventFullMembershipEvaluation = false;

    private Map<Long, List<GroupFolderInfo>> folderInfo =
        new HashMap<Long, List<GroupFolderInfo>>();

    private boolean deleteProcessIsScheduled;

    // relationship events that should be ignored
    private Set<Long> addMERelEventsToIgnore = new HashSet<Long>();

    private Set<Long> removeMERelEventsToIgnore = new HashSet<Long>();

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

    protected boolean fromExtension;

    protected boolean isDynamic;

    protected boolean isRoot;

    protected boolean isDeleteable;

    private boolean isDeleted;

    protected boolean isRenameable;

    // metadata properties
    protected String groupType;

    protected String groupSubType;

    protected String groupID;

    protected String[] imageSet;

    protected long parentCount;

    protected Long queryObjectOID;

    // table properties
    protected String[] defaultColumnMcTypes = new String[0];

    protected String[] defaultColumnPropertyIDs = new String[0];

    // group membership properties
    protected String memberType;

    // owner property
    protected String owner;

    /**
     * The static services are resolved once when the class loads and are shared by every group
     * instance. Nothing here looks them up again.
     */
    private static ManageableElementCriteriaEngine cce =
        ManageableElementCriteriaEngine.getInstance();

    private static ResourceCachingService rcs =
        USMSServiceTracker.getInstance().getResourceCachingService();

    private static ResourceMetaDataService rmds = USMSServiceTracker.getInstance().getRMDService();

    private static Timer membershipNotificationTimer = new Timer(
            "GroupMembershipNotificationThread", true ); // use a daemon thread so it does not hang
                                                         // shutdowns

    private long lastMembershipEventTime;

    private long membershipEventDelay;

    /**
     * This is a daemon thread, like the membership timer, so it does not keep the JVM alive.
     */
    private static Timer folderNotificationTimer = new Timer( "GroupFolderNotificationThread", true );

    /**
     * This is also a daemon thread shared by all groups.
     */
    private static Timer getNonRelCountTimer = new Timer( "GroupGetNonRelCountThread", true );

    private static final String PERMISSION_ID = "PermissionId: ";

    /**
     * This is the property-ID order reported by getPropertyIDList. "Criteria" is left out on
     * purpose, because it is appended only for dynamic groups.
     */
    private static final String[] propKeys =
        { "OID", "DisplayName", "Description", "Guid", "Task", "IsDeleteable", "IsRenameable", "ElementType",
            "ObjectType", "ReadOnly", "Hidden", "Temporary", "Dynamic", "Root", "GroupType",
            "ImageSet", "GroupSubType", "GroupID", "ParentCount", "MemberType", "Owner" };

    // group application data constants
    protected static String GROUP_APP_DATA_RESOURCE_TYPE =
        "GroupApplicationData";

    protected static String GROUP_APP_DATA_GROUP_ID = "GroupAppDataGroupID";

    protected static String GROUP_APP_DATA_DATA = "ApplicationData";

    protected static String GROUP_APP_DATA_NAME = "Name";

    // Logging/tracing fields
    public static final String CLASSNAME = USMSGroup.class.getName();

    private static long SLOW_LISTENER_THRESHOLD = 1000;

    /**
     * Maps active membership change listeners to the ThreadContext to be used when
     * calling that listener.
     */
    private ConcurrentHashMap<IGroupMembershipListener, ThreadContext> createdThreadCtxMap =
        new ConcurrentHashMap<IGroupMembershipListener, ThreadContext>();

    private Object columns = new Object();

    // for Logging
    private static final String LOGGER = "com.ibm.usmi.kernel.group";

    static Logger log = Logger.getLogger( LOGGER );

    /**
     * A single executor is shared by all groups, because it is static.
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
        // A dynamic group starts with no OID (Long.MIN_VALUE) and no members beyond its criteria.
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
        // A static group is never dynamic, has no criteria and skips criteria validation. Its
        // members are added after initialize has run.
        initialize( name, description, false, Long.MIN_VALUE, readOnly, hidden, temporary, root,
                    null, null, null, null, null, false, false, null, null, 0L, null, null, false,
                    false, owner );

        // Only members that pass validation are added. Invalid OIDs in the list are dropped rather
        // than failing construction.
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
        // Here the group is dynamic exactly when criteria is non-null, and it is never temporary.
        // Members are not validated on this path, unlike in the public static-group constructor.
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
                // Each value is {OID as a String, Boolean.TRUE}. Because the map is keyed by OID,
                // a duplicate OID in the list collapses to one entry.
                staticMembers.put( memberOID, new Object[]
                    { memberOID.toString(), true } );
            }
        }
    }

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
        // A null name falls back to groupID, which may itself be null.
        this.name = ( name == null ) ? groupID : name;
        this.description = desc;
        this.isReadOnly = readOnly;
        this.isHidden = hidden;
        this.isTemporary = temporary;
        this.fromExtension = fromExtension;

        this.isDynamic = isDynamic;

        this.isRoot = root;

        // A null imageSet gets the three standard group images. A caller-supplied array is kept by
        // reference, not copied.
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

        // Criteria is applied before groupID, groupType and the other metadata fields below are
        // assigned. Code reached from setCriteria sees those fields still unset on first
        // construction.
        setCriteria( criteria, false, validateCriteria );
        // This is cleared after setCriteria runs, so any value set during setCriteria is
        // discarded.
        hasQueryString = null;

        this.groupID = groupID;
        this.groupType = groupType;
        this.groupSubType = groupSubType;
        this.isDeleteable = isDeleteable;
        this.isRenameable = isRenameable;
        this.parentCount = parentCount;

        this.guid = guid;

        // An unknown memberType is logged and not stored, so the field keeps its previous value
        // (null for a new group). Construction still succeeds.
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

        // Column defaults are index-aligned pairs, so they are taken only when both arrays are
        // non-null and of equal length. Otherwise the empty defaults stay, for example 3 types
        // with 2 IDs gives no columns.
        if( mcTypes != null && propertyIDs != null && mcTypes.length == propertyIDs.length )
        {
            defaultColumnMcTypes = mcTypes;
            defaultColumnPropertyIDs = propertyIDs;
        }

        log.exiting( CLASSNAME, method );
    }

    /**
     * A fixed string, reported through the "ElementType" property.
     */
    public String getElementType()
    {
        return "com.ibm.usmi.services.group.IGroup";
    }

    public void setObjectID( long newoid )
    {
        String method = "setObjectID";
        log.entering( CLASSNAME, method, newoid );

        log.logp( Level.INFO, CLASSNAME, method, "Old ID = " + getObjectID() + " new ID = " +
            newoid );
        // Long.MIN_VALUE is the "not yet assigned" marker, so an OID can be set only once. The
        // groupChanged notice for "OID" goes out only on that first assignment.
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
            // A second call with the same OID does nothing. A call with a different OID is logged
            // as SEVERE and ignored, with no exception, so callers cannot tell from the return
            // that it failed.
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

    public List<String> getPropertyIDList()
    {
        // The fixed keys are copied into a new mutable list, so "Criteria" can be appended without
        // touching the shared static array.
        List<String> list = new ArrayList<String>( Arrays.asList( propKeys ) );

        if( isDynamic() )
            list.add( "Criteria" ); // only dynamic groups expose their criteria

        return list;
    }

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
                    String nameValue = getLocalizedValue( "DisplayName", locale, getName() );

                    Map<String, String> qualifiers = new HashMap<String, String>();
                    qualifiers.put( "REQUIRED", "true" );
                    qualifiers.put( "MINLEN", "1" );
                    // The display name is required and must be 1 to 256 characters long.
                    qualifiers.put( "MAXLEN", "256" );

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
                    // Description is locked when the group is read-only or when the translator has
                    // a string for this locale. A translated value is not stored on the group, so
                    // editing it would not stick.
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
                    // The same locking rule applies as for Description.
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
                    // The same locking rule applies as for Description.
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
                    List<ITask> tasks = getTasks();
                    // Task IDs follow getTasks order, and an empty task list gives an empty array.
                    long[] taskIds = new long[tasks.size()];
                    for( int i = 0; i < tasks.size(); i++ )
                    {
                        taskIds[ i] = tasks.get( i ).getObjectID();
                    }
                    o = new TasksProperty( taskIds, locale );
                }
                else
                {
                    // An unrecognized ID returns null and is logged only at FINER.
                    log.logp( Level.FINER, CLASSNAME, method, "The property ID: " + propID +
                        " is not recognized" );
                }
            }
            catch( ResourceCollectionException exception )
            {
                // A ResourceCollectionException from any branch also returns null instead of
                // propagating.
                log.logp( Level.SEVERE, CLASSNAME, method, "Error returning property for ID: " +
                    propID, exception );
            }
        }

        log.exiting( CLASSNAME, method, o );
        return (Property) o;
    }

    public List<Property> getProperties( List<String> ids,
                                         Locale locale )
    {
        String method = "getProperties";
        log.entering( CLASSNAME, method, new Object[]
            { ids, locale } );
        List<Property> list = new ArrayList<Property>();
        // ids must not be null. Unknown or failing IDs yield null and are skipped, so the result
        // can be shorter than ids and is not position-aligned with it.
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
        // The single-property path passes true for both flags and sends no batch notice.
        return setPropertyData( value, true, true );
    }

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

                // Each property is set with the second flag false, unlike setProperty. The batch
                // relies on the single notifyPropertiesChanged call below.
                if( setPropertyData( property, false, true ) )
                {
                    // Only the names of properties that were set successfully are reported back
                    // and notified.
                    successfullySetProperties.add( property.getName() );
                }
            }
        }

        // Temporary groups never send property-change notices. For other groups one notice covers
        // the whole batch and is sent even when no property was set, with an empty name array.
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

    /**
     * A fixed string, passed into the "ObjectType" property together with the member type and the
     * dynamic flag.
     */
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
        // The tasks are copied into a new list, so callers may change the result without affecting
        // the task service.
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
        return propertyIDs;
    }

    public String getName()
    {
        return name;
    }

    public List<IManageableElement> getTargets()
    {
        IGroupMemberIterator groupIt = getGroupMemberIterator();
        // This requests as many elements as the iterator reports, so the whole membership is
        // loaded at once.
        return groupIt.next( groupIt.size() );
    }

    public List<Long> getTargetIDs()
    {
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
        List<Long> list =
            getGroupMemberIdentifiers( filterCriteria, size, includeNestedMembership );
        // The member IDs are resolved to elements in one bulk lookup.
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

}
