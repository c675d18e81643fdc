package com.ibm.usmi.kernel.group;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContextCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableelement.JPQLConverter;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.group.IGroupTranslator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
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

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" +
		"(C) Copyright Example Corp. 2006, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp.\n\n" +
		"\n")
public class USMSGroup implements IGroup, Serializable {

	/*
	 * Membership criteria of a dynamic group.
	 */
	private ResourceCollectionCriteria criteria; 
	private boolean containsComplexCriteria;
	private Boolean hasQueryString;

	/*
	 * For Static Groups, maps the objectIDs of the group members to
	 * the member's name and whether it is a relationship.
	 */
	private Map<Long, Object[]> staticMembers = new HashMap<Long, Object[]>();

	/*
	 * This Static RCC will contain all members of the group.
	 * It will be used primarily for registering notification 
	 * listeners for a static group.
	 */
	private ResourceCollectionCriteria staticMemberCriteria;

	/**
	 * Gates whether dynamic membership is tracked and whether counts can be served from memory.
	 */
	private AtomicBoolean doRealTimeListenersExist = new AtomicBoolean( false );
	private Set<IGroupMembershipListener> realTimeMemberChangeListeners = 
		Collections.synchronizedSet( new HashSet<IGroupMembershipListener>() );
	private Map<IManageableElementListener, ResourceCollectionCriteria>  staticTempMEListeners = 
		new HashMap <IManageableElementListener, ResourceCollectionCriteria>();

	// Current members of a dynamic group, tracked while real-time listeners exist
	private ConcurrentHashMap<Long, Object[]> activeDynamicMembership = new ConcurrentHashMap<Long, Object[]>();

	private IGroupTranslator translator;

	/*
	 * Identifying data
	 */
	protected long oid = Long.MIN_VALUE; // default until set later
	protected String name;
	protected String guid;
	protected boolean isTemporary;
	protected boolean isDynamic;
	protected long parentCount;


	/*
	 * Default columns.
	 */
	protected String[] defaultColumnMcTypes = new String[0];
	protected String[] defaultColumnPropertyIDs = new String[0];
	
	/*
	 * Member type
	 */
	protected String memberType;

	protected String owner;

	/**
	 * Looked up once when the class loads and shared by all groups.
	 */
	private static ResourceCachingService rcs = USMSServiceTracker.getInstance().
	getResourceCachingService();


	// Used to request nonrelationship counts asynchronously.
	static private Timer getNonRelCountTimer = 
		new Timer("GroupGetNonRelCountThread", true);

	public static final String CLASSNAME = USMSGroup.class.getName();
	/**
	 * Used only as the lock for default column updates.
	 */
	private Object columns = new Object();

	static Logger log = Logger.getLogger("com.ibm.usmi.kernel.group");

	private void setCriteria( ResourceCollectionCriteria criteria, boolean groupChange, 
			boolean validateCriteria ) {

		final String method = "setCriteria";
		log.entering(CLASSNAME, method, new Object[] { criteria, Boolean.valueOf(groupChange),
				Boolean.valueOf(validateCriteria) }); 

		// Criteria changes apply only to dynamic groups and only for an authorized user. Otherwise
		// the call does nothing.
		if( isDynamic() && canUserModifyGroup() ) {
			if( validateCriteria ) {
				try {
					rcs.getResourceCollection( criteria );
				} catch( ResourceCachingException rce ) {
					String msg = "Error validating Group ResourceCollectionCriteria:\n" + criteria;
					log.logp(Level.SEVERE, CLASSNAME, method, msg, rce);
					rce.printStackTrace();
					log.exiting(CLASSNAME, method, "Invalid criteria");
					// A failed validation leaves the current criteria and membership untouched.
					return;
				}
			} // End if we need to validate the ResourceCollectionCriteria

			// At this point, the criteria is either valid or we're bypassing validation
			this.criteria = criteria;
			containsComplexCriteria = this.criteria.containsComplexCriteria();
			// Reset so no value derived from the old criteria is reused.
			hasQueryString = null;
                        
                        /** The new membership is only computed when real-time listeners are registered */
                        if (doRealTimeListenersExist.get()) {
                            // The new membership is computed and diffed against the tracked one
                            // only while real-time listeners exist. Otherwise
                            // activeDynamicMembership is left as it was and no member events are
                            // sent.
                            ConcurrentHashMap<Long, Object[]> newActiveDynamicMembership = 
				new ConcurrentHashMap<Long, Object[]>( getOIDs( criteria, null, true) );

                            // Both add and remove events carry the size of the new membership. For
                            // example, going from {1,2} to {2,3} sends an add for 3 and a remove
                            // for 1, each with count 2.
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

                            // The map is swapped only after both loops, so the removal loop still
                            // walks the old membership.
                            activeDynamicMembership = newActiveDynamicMembership;
                            
                        }   /** only when there is any listeners registered */


			// Listeners for group changes are notified only when the caller asks for it.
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

		// Only static groups can be changed member by member, and only by an authorized user.
		if( !isDynamic() && canUserModifyGroup() ) {

			// Validation and all map changes happen under one lock, so concurrent add and remove
			// calls do not interleave.
			synchronized( staticMembers ) {
				List<IManageableElement> validMEs = validateMemberList( OIDList, null, true );
				Iterator<IManageableElement> it = validMEs.iterator();
				while( it.hasNext() ) {
					IManageableElement me = it.next();
					wasAdded |= adjustStaticMembers( me, true,false,false );
				}
			} // End synchronized on members map
		
			// One group change and one polling run follow the whole batch, outside the lock, and
			// only if at least one member actually changed.
			if( wasAdded ) {
				USMSGroupService.getInstance().groupChanged( this, new String[ 0 ], true );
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


	@Override
	public boolean canUserModifyGroup(){
		/*
		 * To change a group, the current user must own the group or be a super user.
		 * An owner cannot modify the group if the group is a group of access.
		 * Groups whose member type is Group are not checked.
		 */
		boolean canModifyGroup = true;

		// Groups whose member type is Group skip every check and are always modifiable.
		if(memberType == null || !memberType.equals("Group")){

			String username = SecurityContext.getCurrent();

			// With no current user or no authorization service, the default of true stands.
			if( username != null ) {

				IAuthorizationService authService = CoreKernelBundleActivator.getService(IAuthorizationService.class);
				if( authService != null ) {
					IUser user = authService.getUserByName(username);
					if( user != null && user.isSuperUser() ) {
						canModifyGroup = true;
					} else if( user != null && username.equals( owner ) ) {
						// An owner is refused only when this group grants the owner access.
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
	 * addMembers and removeMembers call this while holding the staticMembers lock. Relationships
	 * are rejected before the map is touched.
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
			// The object ID as text is the fallback name when the element has no DisplayName
			// value.
			String meName = String.valueOf(me.getObjectID());
			Property nameProp = me.getProperty("DisplayName", ThreadContextService.getLocale());
			if(nameProp != null && nameProp.getValueObject() != null) {
				meName = nameProp.getValue();
			}

			// put returns null only for a new ID. Re-adding an existing member refreshes its
			// stored name but does not count as a change, so no event or parent count update
			// follows.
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
			// Event code 0 means added and 1 means removed. The count is the map size after the
			// change.
			sendGroupEvent(me.getObjectID(), 
					isAdd ? 0 
					: 1, 
					realTimeMemberChangeListeners, 
					staticMembers.size() );

			if(me instanceof IGroup){
				long parentCount =  ((IGroup)me).getParentCount(); 
				try {
					// The nested group's ParentCount changes only if its GUID still resolves.
					// Removals caused by a delete skip it. For example, a count of 2 becomes 3 on
					// add and 1 on remove. On a lookup error the count is left as is.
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

	private void updateTempStaticNotificationListeners(boolean isAdd, IManageableElement me){
		// Only temporary groups keep per-listener criteria that must follow membership changes.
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
					// List.remove matches by equals and drops only the first matching entry.
					resLCList.remove(new ResourceListCriteria(me.getGUID(), me.getResourceType()));
					resLCs = new ResourceListCriteria[resLCList.size()];
					rcc.setResourceListCriteria(resLCList.toArray(resLCs));
				} // End if is Add or is remove
				// Re-registering with the updated criteria makes the listener cover the group's
				// new membership.
				USMSManageableElementService.getInstance().registerNotificationListener(listener, rcc);
			} // End while there are more listeners to update
		} // END IF THIS GROUP IS TEMPORARY
	} // End updateTempStaticNotificationListeners


	@Override
	public int getMemberCount() {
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
		// A bad filter string yields 0, the same as an empty result.
		return 0;
	}

	
	/**
	 * Returns whether the group has at least one member.
	 */
	@Override
	public boolean hasMembers() {
		if(isDynamic()){ // Dynamic groups' functionalities differ from static groups.
			// With real-time listeners the tracked membership is current, so no query is needed.
			if(doRealTimeListenersExist.get()){
				return activeDynamicMembership.size() > 0;
			}

			ResourceListCriteria resLCs[] = new ResourceListCriteria[0];
			RelationshipListCriteria relLCs[] = new RelationshipListCriteria[0];
			// When context criteria exist, only their resource list criteria are probed, and
			// relationship list criteria are ignored.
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

				// Each list, or each filter within it, is queried alone with a limit of 1. The
				// search stops at the first hit.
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
			// Members on domain servers count even when no local query matched.
			return found || !getMembersOnDomainServers().isEmpty();
		} else { // else (! dynamic)
			// With listeners the map is used as is, without revalidating its entries.
			if(doRealTimeListenersExist.get()){
				return staticMembers.size()>0;
			} // End if there are listeners
			
			// Stops at the first valid member found.
			List<IManageableElement> validMEs = validateMemberList(new ArrayList<Long>(staticMembers.keySet()), 1, false);
			// The limit of 1 stops validation at the first valid member.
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
			boolean critHasNoResLCs = criteria.getResourceListCriteria().length == 0;
			critHasNoResLCs = critHasNoResLCs && ( ctxCrit == null || ctxCrit.getResourceListCriteria().length == 0 );
			// A null filter never forces a zero count; only a filter that has no resource list
			// criteria, in itself or in its context criteria, does.
			boolean filterCritHasNoResLCs = filterCriteria != null && filterCriteria.getResourceListCriteria().length==0;
			filterCritHasNoResLCs = filterCritHasNoResLCs && ( filterCtxCrit == null || filterCtxCrit.getResourceListCriteria().length == 0 );
			if( critHasNoResLCs || filterCritHasNoResLCs ) {
				count = 0;
			}
		}


		if( count == null ) {
			// The slow asynchronous path is taken only for a dynamic group with no tracked
			// membership and a listener to call back.
			boolean slowFetch = isDynamic() && !doRealTimeListenersExist.get() && listener!=null;

			if( slowFetch ) { 
				//We'll do this asynchronously and return -1 for now.
				count = -1;
				// The caller's thread context is captured here and handed to the task. The task
				// runs later on the timer's single daemon thread, one task after another.
				IThreadContext tc = ThreadContextService.getCurrent();
				getNonRelCountTimer.schedule( new GetNonRelCountTask( listener, filterCriteria, this, tc ), 0 );
			} else {
				// A null access list means no restriction for that member type. TaskDefinition
				// groups are checked against the task access list, all others against the general
				// one.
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
					// Members whose value array holds a true relationship flag are skipped. So are
					// IDs equal to Long.MIN_VALUE, the default of an unset object ID.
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
		return getDefaultColumns(defaultColumnMcTypes, defaultColumnPropertyIDs, locale);
	}

	
	@Override
	public Property getDefaultColumn(String mcType, String propertyID, Locale locale) {
		List<Property> defCols = getDefaultColumns(new String[] {mcType}, new String[] {propertyID}, locale);
		return defCols.get(0);
	}

	
	@Override
	public void setDefaultColumns(String[] mcTypes, String[] propertyIDs) {
		final String method = "setDefaultColumns";
		log.entering(CLASSNAME, method, new Object[]{mcTypes, propertyIDs});
		// Mismatched or null arrays are logged, and nothing is changed.
		if(mcTypes != null && propertyIDs != null && mcTypes.length == propertyIDs.length) {
			synchronized (columns){
				// The arrays are stored as given, not copied.
				defaultColumnMcTypes = mcTypes;
				defaultColumnPropertyIDs = propertyIDs;
				// A persistence failure is only logged. The fields keep the new values and the
				// change is still announced.
				try {
					setProperty(new Property(USMSGroupService.DEFAULT_COL_MC_TYPES_ID,defaultColumnMcTypes, 20));
					setProperty(new Property(USMSGroupService.DEFAULT_COL_PROP_IDS_ID,defaultColumnPropertyIDs, 20));
				} catch (ResourceCollectionException e) {
					log.logp(Level.WARNING, CLASSNAME, method, " Could not set Column Properties. ", e);
				}
			}
			// The change is announced after the lock is released.
			USMSGroupService.getInstance().groupChanged(this, new String[] {USMSGroupService.DEFAULT_COL_MC_TYPES_ID, USMSGroupService.DEFAULT_COL_PROP_IDS_ID}, false);
			log.exiting(CLASSNAME, method);

		} else {
			String msg= "Error setting default columns, the mcTypes and propertyIDs can't be null ,and must be of the same length";
			log.logp(Level.SEVERE, CLASSNAME, method, msg);
		}
	}

	
	@Override
	public void setGroupTranslator(IGroupTranslator translator) {
		this.translator = translator;
	}

	
	private ResourceCollectionCriteria getStaticMemberCriteria(){
		// Temporary groups rebuild the criteria from the current members on every call, so it is
		// never cached.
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
				
				// A GUID is required to build the criteria, so the group is saved first to obtain
				// one.
				if(guid == null){
					try {
						saveToDB(null,true);
					} catch (ResourceCachingException e) {
						String msg = "Error saving Group to RCS, which will leave the GUID as " +
						"null, causing failures when registering notification listeners";
						log.logp(Level.SEVERE, CLASSNAME, "getStaticMemberCriteria", msg, e);
						e.printStackTrace();
					}
				}
				// If saving failed, null is returned and the build is retried on the next call.
				if(guid != null){
					// Managed elements that are memberOf this group
					staticMemberCriteria = new ResourceCollectionCriteria();
					// Selects managed elements that have a memberOf relationship to this group's
					// GUID.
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


} // End class definition
