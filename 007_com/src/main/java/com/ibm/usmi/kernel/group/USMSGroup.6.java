package com.ibm.usmi.kernel.group;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.DeleteableProperty;
import com.ibm.usmi.properties.DescriptionProperty;
import com.ibm.usmi.properties.DynamicProperty;
import com.ibm.usmi.properties.GroupIDProperty;
import com.ibm.usmi.properties.GroupSubTypeProperty;
import com.ibm.usmi.properties.GroupTypeProperty;
import com.ibm.usmi.properties.HiddenProperty;
import com.ibm.usmi.properties.ImageSetProperty;
import com.ibm.usmi.properties.MemberTypeProperty;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.properties.OIDProperty;
import com.ibm.usmi.properties.ReadOnlyProperty;
import com.ibm.usmi.properties.RenameableProperty;
import com.ibm.usmi.properties.RootProperty;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.relationship.IRelationship;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class USMSGroup implements IGroup, Serializable
{
    public final static String CLASSNAME = USMSGroup.class.getName();

    // Criteria used by this Group instance if its a dynamic group
    private ResourceCollectionCriteria criteria;
    // Static members cached in memory, keyed by member OID
    private Map<Long, Object[]> staticMembers = new HashMap<Long, Object[]>();
    
    /**
     * Gates the recording of self-caused membership events in addMERelEventsToIgnore and
     * removeMERelEventsToIgnore.
     */
    private AtomicBoolean doRealTimeListenersExist = new AtomicBoolean(false);
    
    private Set<IGroupMembershipListener> realTimeMemberChangeListeners =
        Collections.synchronizedSet(new HashSet<IGroupMembershipListener>());
    
    private ConcurrentHashMap<IGroupMembershipListener, PollingChangeListenerEntry> pollingMemberChangeListenerMap =
        new ConcurrentHashMap<IGroupMembershipListener, PollingChangeListenerEntry>();
    
    private Set<IGroupMembershipListener> pollingCountChangeListeners =
        Collections.synchronizedSet(new HashSet<IGroupMembershipListener>());
    
    /**
     * Filled by saveToDB when it adds or removes memberOf links itself, and only while
     * doRealTimeListenersExist is set.
     */
    private Set<Long> addMERelEventsToIgnore = new HashSet<Long>();
    private Set<Long> removeMERelEventsToIgnore = new HashSet<Long>();
    
    /**
     * Long.MIN_VALUE means no OID has been assigned yet. A full save omits the OID property while
     * it is unset, and getValidOID never accepts this value as a member.
     */
    protected long oid = Long.MIN_VALUE;
    protected String name;
    protected String description;
    protected String guid;
    protected boolean isReadOnly;
    protected boolean isHidden;
    protected boolean isTemporary;
    protected boolean fromExtension;
    protected boolean isDynamic;
    protected boolean isRoot;
    protected boolean isDeleteable;
    protected boolean isRenameable;
    protected String groupType;
    protected String groupSubType;
    protected String groupID;
    protected String[] imageSet;
    protected Long queryObjectOID;
    /**
     * Paired by index with defaultColumnPropertyIDs; toString reads one entry here for each
     * property ID.
     */
    protected String[] defaultColumnMcTypes = new String[0];
    // Property IDs of the default columns, paired with defaultColumnMcTypes
    protected String[] defaultColumnPropertyIDs = new String[0];
    protected String memberType;
    protected String owner;

    /**
     * Looked up once, when the class is loaded, and shared by every group.
     */
    private static ResourceCachingService rcs = 
        USMSServiceTracker.getInstance().getResourceCachingService();

    /**
     * Lock for the defaultColumnMcTypes and defaultColumnPropertyIDs pair while they are written
     * into a resource.
     */
    private Object columns = new Object();
    
    static Logger log = Logger.getLogger("com.ibm.usmi.kernel.group");
    
    @Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
    private static class _validOIDCheckInfo
    {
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
    
    /**
     * Membership is left out on purpose; see the Membership line.
     */
    public String toString()
    {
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
        // Assumes defaultColumnMcTypes has at least as many entries as defaultColumnPropertyIDs.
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
     * Writes the dynamic criteria as a query resource named after the group, then links it by OID.
     * The group resource itself is not saved here; the caller must save groupRI afterwards.
     */
    private void saveCriteria(ResourceInstance groupRI)
        throws ResourceCollectionException, ResourceCachingException
    { 
        // Store the criteria as a separate query resource instance named
        // after the group, then link its OID to the group.
        ResourceInstance criteriaRI =
            new ResourceInstance(name, null, USMSGroupService.QUERY_RESOURCE_TYPE);
        // The serialized bytes are stored as a String built with the platform default charset.
        byte[] crit = ResourceCollectionSerializer.serialize(criteria);
        criteriaRI.setProperty(new NameProperty(name, ThreadContextService.getLocale()));
        criteriaRI.setProperty(new Property(USMSGroupService.QUERY_STRING, new String(crit),
            1));
        // QUERY_ID is sent only once the group already knows its query object's OID.
        if (queryObjectOID != null)
        {
            criteriaRI.setProperty(new Property(USMSGroupService.QUERY_ID,
                queryObjectOID, 8));
        }

        rcs.changeResource(criteriaRI);
        
        // Read back after the change to get the OID the RCS holds for the query. This relies on
        // changeResource having set the resource ID on criteriaRI.
        criteriaRI = rcs.getResource(new ResourceReference(null,
            criteriaRI.getResourceId(), USMSGroupService.QUERY_RESOURCE_TYPE));
        Property oidProperty = criteriaRI.getProperty("OID");
        // Without an OID, queryObjectOID and the group's QUERY_OBJECT_ID property are left as they
        // were.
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
            // A null array means save every property. An empty array saves no group properties,
            // but static members may still be adjusted below.
            if (changedPropIDs != null)
            {
                if (changedPropIDs.length > 0)
                {
                    ResourceInstance groupRI = new ResourceInstance(name,
                        guid, "Group");
                    ResourceReference groupInRCS =
                        rcs.getResourceReference(groupRI.getResourceReference());
                    // A group deleted from the RCS is not an error. Returning here also skips the
                    // static member adjustment.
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
                        // The OID property is always sent, whatever else changed.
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
                                // This writes the query resource at once and puts QUERY_OBJECT_ID
                                // on groupRI, which is saved below with the rest.
                                saveCriteria(groupRI);
                            }
                            else if (changedPropIDs[i].equalsIgnoreCase("MemberType"))
                            {
                                // A member type of Group is stored as a null
                                // MemberType Property, the same as on a full save.
                                boolean isGrpMT = "Group".equalsIgnoreCase(memberType);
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
                // A member type of Group is stored as a null MemberTypeProperty. REAL_MEMBER_TYPE
                // below keeps the value as given.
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

                // The RCS assigns the resource ID on the first save and it is taken back here. The
                // OID is read back only when the GUID was unset too, so a group with a GUID but no
                // OID keeps Long.MIN_VALUE.
                if (guid == null)
                {
                    guid = groupRI.getResourceId();
                    
                    if (oid == Long.MIN_VALUE)
                    {
                        oid = Long.decode(groupRI.getProperty("OID").getValue());
                    }
                }
            }
            
            // Static groups only: the RCS memberships are reconciled against the in-memory
            // staticMembers table. For example, RCS {1,2,3} and memory {2,3,4} removes the link
            // for 1 and adds one for 4. This runs even when changedPropIDs is empty, but not when
            // the group was found missing above.
            if (adjustStaticMembers && !isDynamic())
            {                
                // In the case of static groups, remove memberships not in
                // the in-memory table and add the ones in the table that arent
                // in the RCS.
                ResourceReference[] rrs;
                rrs = rcs.getResourceReferences(getStaticMemberCriteria().getResourceListCriteria()[0]);
                
                Set<String> relIDsToRemove = new HashSet<String>();
                
                // First go through the RCS and remove entries not in the in-memory
                // table.
                Set<Long> memberOIDsInRCS = new HashSet<Long>();
                
                ResourceReference ri = null;
                for (int i=0; i<rrs.length; i++)
                {
                    ri = rrs[i];
                    
                    // A member whose GUID maps to no OID is left alone here, and it does not count
                    // as present in the RCS. Only the first mapped OID is used.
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
                        // Every memberOf link from this member to the group is collected, so
                        // duplicate links all go.
                        for (int j=0; rels !=null && j<rels.length; j++)
                        {
                            relIDsToRemove.add(rels[j].getRelationshipId());
                            if (doRealTimeListenersExist.get())
                            {
                                // Member OIDs whose memberOf link this save removes are recorded
                                // so the change can be told apart from outside changes. They are
                                // recorded only while real-time listeners exist.
                                removeMERelEventsToIgnore.add(memberOID);
                            }
                        }
                    }
                }
                
                String[] relIDs = new String[relIDsToRemove.size()];
                // Called even when there is nothing to remove, with an empty array.
                rcs.removeRelationships(relIDsToRemove.toArray(relIDs));
                
                // Now get all the OIDs that aren't in the RCS and 
                // add them to the RCS
                                
                List<Long> newMemberOIDs = new ArrayList<Long>();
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
                    // Relationship elements are never linked as members.
                    if (memberME instanceof IRelationship) continue;
                    source = rcs.getResourceReference(
                        new ResourceReference(null, memberME.getGUID(),
                        memberME.getResourceType()));
                    // A member missing from the RCS is logged and skipped. The other new members
                    // are still linked.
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
                // The group's own reference is looked up only after the removals are done. If the
                // group has gone, the removals stay applied and only the additions are skipped.
                ResourceReference target = rcs.getResourceReference(
                    new ResourceReference(null, guid,
                        "Group"));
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
                            // Added links are recorded by the source reference's internal ID, not
                            // by the OID key used for removals.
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
     * Filters candidate members down to registered elements that fit the group. Each kept OID is
     * put in validOIDs as {name, Boolean came-from-relationship}, replacing any entry already
     * there. The OIDs added are returned in the order hasRegisteredMEs gives them. dump may be
     * null; when given, a trace of each decision is appended.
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
            
            // Candidates with no GUID, or with neither an oid nor a non-null OID property value,
            // are skipped.
            if (oidCheckCtx.guid == null
                || (oidCheckCtx.oid == null
                && (oidCheckCtx.oidProp == null || oidCheckCtx.oidProp.getValueObject() == null)))
            {
                // we dont have the required info to determine if we should
                // include the ME (no GUID or OID), so lets just move along
                continue;
            }

            // The explicit oid takes precedence over the OID property.
            Long oidToCheck = oidCheckCtx.oid;
            if (oidToCheck == null)
            {
                oidToCheck = (Long) oidCheckCtx.oidProp.getValueObject();
            }

            // resType must be non-null here when the group is dynamic.
            if (isDynamic()  && oidCheckCtx.resType.equalsIgnoreCase("Group"))
            {
                // Cant add a group as a member of a dynamic group
                continue;
            }
            
            // The member name falls back to the GUID when no name property value exists.
            oidCheckCtx.meName = oidCheckCtx.guid;
            if (oidCheckCtx.nameProp != null && oidCheckCtx.nameProp.getValueObject() != null)
            {
                oidCheckCtx.meName = oidCheckCtx.nameProp.getValue();
                if (dump != null) { dump.append(" Name: ").append(oidCheckCtx.meName); } 
            }
            
            // Candidates sharing an OID collapse to one; the last one wins.
            oidsToCheck.put(oidToCheck, oidCheckCtx);
        }
                
        List<Long> registeredOIDs =
            USMSManageableElementService.getInstance().hasRegisteredMEs(
            new ArrayList<Long>(oidsToCheck.keySet()));

        List<Long> validOIDsAdded = new ArrayList<Long>();
        for (int i=0; i<registeredOIDs.size(); i++)
        {
            Long registeredOID = registeredOIDs.get(i);
            _validOIDCheckInfo oidCheckCtx = oidsToCheck.get(registeredOID);
            // Only OIDs that came from a candidate can be added.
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
                validOIDs.put(registeredOID, new Object[]{ oidCheckCtx.meName,
                    (oidCheckCtx.ri != null) });
                validOIDsAdded.add(registeredOID);
            }
        }
        
        return validOIDsAdded;
    }

}
