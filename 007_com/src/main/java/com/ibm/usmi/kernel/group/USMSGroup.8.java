package com.ibm.usmi.kernel.group;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableelement.ManageableElementCriteriaEngine;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.GroupFolderInfo;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupBatchMembershipListener;
import com.ibm.usmi.services.group.IGroupFolderChangeListener;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.relationship.IRelationship;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class USMSGroup
implements IGroup, Serializable {

	private ResourceCollectionCriteria criteria;
	private boolean containsComplexCriteria;
	private Boolean hasQueryString;
	/**
	 * Values are {display name, isRelationship} arrays, the same layout as
	 * activeDynamicMembership.
	 */
	private Map<Long, Object[]> staticMembers = new HashMap<Long, Object[]> ();
	private AtomicBoolean doRealTimeListenersExist = new AtomicBoolean(false);
	private Set<IGroupMembershipListener> realTimeMemberChangeListeners = 
        Collections.synchronizedSet(new HashSet<IGroupMembershipListener>());
    // current members of a dynamic group, kept up to date for real-time listeners
    private ConcurrentHashMap<Long, Object[]> activeDynamicMembership = new ConcurrentHashMap<Long, Object[]>();
	
	/**
	 * Volatile because event tasks on other threads set and clear this flag and read it between
	 * events.
	 */
	private volatile boolean skipMEEventFullMembershipEvaluation = false;
    
	private boolean deleteProcessIsScheduled;

	/**
	 * Oids of memberOf sources whose next add or remove relationship event is ignored once (see
	 * processMemberOfRelationship).
	 */
	private Set<Long> addMERelEventsToIgnore = new HashSet<Long> ();
	private Set<Long> removeMERelEventsToIgnore = new HashSet<Long> ();

	protected long oid = Long.MIN_VALUE;
	protected String name;
	protected String guid;
	protected boolean isDynamic;
	protected String groupID;
	protected String memberType;
	
	// USMI Services
	private static ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();

	public static final String CLASSNAME = USMSGroup.class.getName();

	// if the group member-change listener takes longer than this threshold, write a warning into the log
	private static long SLOW_LISTENER_THRESHOLD = 1000;

	// Logger
	static Logger log = Logger.getLogger("com.ibm.usmi.kernel.group");

	// Handles one manageable element event for one group
	@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
	protected static class MEEventTask {

		private USMSGroup grp = null;
		private ManageableElementEvent event = null;
		private int type = 0; // CREATE = 1, PROPSCHANGED = 2, LASTEVENT4SKIPFLAG = 4,
		// anything else = 3 = DELETE
		// set when this task handles a delete event
		private boolean isDeleteTaskThread = false;

		public MEEventTask(USMSGroup group, ManageableElementEvent event, int type) {
			this.grp = group;
			this.event = event;
			this.type = type;
		}

		public void run() {
			if (type == 1) {
				manageableElementCreated(event);
			} else if (type == 2) {
				manageableElementPropertiesChanged(event);
			} else if (type == 4) {
				// The marker queued by processDynamicMembership has reached the front, so events
				// that arrive after this point must trigger full evaluation again.
				grp.skipMEEventFullMembershipEvaluation = false;
			} else {
				// This task consumes the scheduled delete, so clear the flag before handling it.
				// isDeleteTaskThread makes processDynamicMembership re-query even while
				// skipMEEventFullMembershipEvaluation is set.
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
					// Dynamic groups never take in resources of type "Group", compared ignoring
					// case.
					final boolean addOK = !grp.isDynamic() || !"Group".equalsIgnoreCase(me.getResourceType());
    				final boolean satisfiesMemberType =
						grp.memberType == null || grp.satisfiesMemberType(me.getResourceType(), me.getObjectID(), me);			
					long oid = me.getObjectID();
					String name = me.getGUID();
					Property nameProp = me.getProperty("DisplayName", ThreadContextService.getLocale());
					if (nameProp != null && nameProp.getValueObject() != null) {
						// A non-String DisplayName value throws here. The catch below logs it and
						// no event is sent.
						name = (String) nameProp.getValue();
					}					
				
					if (type == 1) {
						if (addOK && satisfiesMemberType) {
							if (USMSManageableElementService.getInstance().satisfiesCriteria(me, grp.criteria)) {
								// Member info is always {name, isRelationship}, the layout
								// NameComparator reads.
								grp.activeDynamicMembership.put(oid, new Object[]{name, me instanceof IRelationship});
								grp.sendGroupEvent(oid, 0, grp.realTimeMemberChangeListeners, grp.activeDynamicMembership.size());
							} 
						}
					}
					else if (type == 2) {
						// Without a query string, property changes never alter simple dynamic
						// membership.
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
					// Delete tasks always run the full query. Other events are skipped while a
					// marker is pending, because that marker's own pass will reflect them, and
					// also skipped when the element cannot affect the criteria.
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
			
						// The deleted element can still come back from the query, so it is dropped
						// explicitly before comparing with the active membership.
						if (isDeleteTaskThread) {
							newOIDs.remove(me.getObjectID());
						}
			
						// Domain server members are merged after the query and overwrite query
						// entries with the same oid.
						newOIDs.putAll(grp.getMembersOnDomainServers());
			
						Iterator<Long> oidIt = newOIDs.keySet().iterator();
			
						// add the ones that are new members
						while (oidIt.hasNext()) {
							Long id = oidIt.next();
							Object[] newInfo = (Object[])newOIDs.get(id);
							if (!grp.activeDynamicMembership.keySet().contains(id)) {
								grp.activeDynamicMembership.put(id, newInfo);	    		    
								// The count sent is the size of the new membership, not of
								// activeDynamicMembership.
								grp.sendGroupEvent(id, 0, grp.realTimeMemberChangeListeners, newOIDs.size());
							}
						}					
		    		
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
			// Membership is tracked only while real-time listeners exist. Otherwise every event
			// handler does nothing.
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
						// groupChanged is called only when adjustStaticMembers reports that
						// something changed.
						USMSGroupService.getInstance().groupChanged(grp, new String[] {}, true);
					}
					processMemberOfRelationship(elem, false);
				} else {	
					processDynamicMembership(elem, 3);
				}
			}
			log.exiting(CLASSNAME, method);
		}		
		
		private void manageableElementPropertiesChanged (ManageableElementEvent event) {
			String method = "manageableElementPropertiesChanged";
			log.entering(CLASSNAME, method, event);
			if (grp.doRealTimeListenersExist.get()) {
				IManageableElement elem = (IManageableElement) event.getSource();
				long oid = elem.getObjectID();
				Long oidObj = oid;
				// Defaults to the oid in decimal, e.g. 42 becomes "42", unlike the dynamic path
				// which falls back to the GUID.
				String meName = oidObj.toString();
				Property nameProp = elem.getProperty("DisplayName", ThreadContextService.getLocale());
				if (nameProp != null && nameProp.getValueObject() != null) {
					meName = (String) nameProp.getValue();
				}
				// get changed property names, see if name prop is in changed properties
				List<String> changedProps = new ArrayList<String>(Arrays.asList(event.getChangedPropertyNames()));
				boolean nameChanged = changedProps.contains("DisplayName");

				
				// Dynamic groups return before the static name refresh below, so nameChanged is
				// not used for them.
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

				// Keep the stored name in step with DisplayName for existing static members only.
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
								// Each entry suppresses exactly one memberOf event for that source
								// oid. remove returns true only the first time, so the entry is
								// consumed by the event it was meant to hide.
								Set<Long> eventsToIgnore = (isAdd ? grp.addMERelEventsToIgnore : grp.removeMERelEventsToIgnore);
								
								if (eventsToIgnore.remove(sourceME.getObjectID())) {
									return;
								}
								
								// A source that fails the member type is never added. Its
								// relationship is deleted from the cache instead, and a cache
								// failure is only logged.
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
        
        private IGroupMembershipListener listener = null;
        private GroupEvent event = null;
        private List<GroupEvent> events = null;
                        
        public MembershipNotificationTask(IGroupMembershipListener listener, 
                GroupEvent event, List<GroupEvent> events) {
            this.listener = listener;
            this.event = event;
            this.events = events;
        }

        @Override
        public void run() {
			// log approximate time to execute the group membership listener
			try{
				long timestamp = System.currentTimeMillis();
				// The batch call is used only for a batch listener with a non-empty list. The
				// first event's type decides for the whole list, and types other than 0 and 1 are
				// dropped. Otherwise the single event is delivered.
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
	              	// Types 0 and 2 count as additions and 1 and 3 as removals. Any other type is
	              	// not delivered.
	              	if (event.getEventType() == 0
	               		|| event.getEventType() == 2) {
						
						listener.memberAdded(event);
	              	} else if (event.getEventType() == 1
	               		|| event.getEventType() == 3) {
					      
						listener.memberRemoved(event);				
			        }
				}
				// Only the listener call is timed, and a warning is logged above
				// SLOW_LISTENER_THRESHOLD ms.
				long time =  System.currentTimeMillis() - timestamp;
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
        private IThreadContext parentThreadContext;
                        
        public GetNonRelCountTask(IGroupMembershipListener listener, ResourceCollectionCriteria filterCriteria,
                IGroup group, IThreadContext tc) {
            this.listener = listener;
            this.group = group;
            this.filterCriteria = filterCriteria;
            try {
				// The context is copied here because run executes on a timer thread. If copying
				// fails, the field stays null and only an error is logged.
				parentThreadContext = new ThreadContext(tc.getSession(), tc.getApplicationPath(), tc.getApplicationLoader());
			} catch (MessageException e) {
				log.logp(Level.SEVERE, "GetNonRelCountTask", "ctor", "Error cloning ThreadContext", e);
			}
        }
        
        @Override
        public void run() {
            // propagate the ThreadContext to the current thread
            ThreadContextService.propagateToThread(Thread.currentThread(), parentThreadContext);
        	try {
            	int nonRelCount = group.getNonRelationshipMemberCount(filterCriteria);
            	// The count is reported as a type-4 event through memberAdded, with -1 in place of
            	// a member oid.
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

        @Override
		public void run() {
			try {
				// Each callback fires only for a non-empty map. An exception in an earlier
				// callback skips the later ones.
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
            Object[] firstValue = entry.getValue();
            Object[] secondValue = entry1.getValue();
            
            // Empty info arrays sort after everything else. Non-empty arrays must hold a String at
            // 0 and a Boolean at 1. For example, {"apple", false} sorts before {"Banana", false},
            // and both sort before {"a", true}.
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

	// Holds data from a memberOf query for validity checking of members.
	@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
	private static class _validOIDCheckInfo {
		private String guid;
		private Long oid;
		private Property oidProp;
		private String resType;
		private Property nameProp;
		private RelationshipInstance ri;
		private String meName;
	
		protected _validOIDCheckInfo(String guid, Long oid, Property oidProp, String resType, Property nameProp, RelationshipInstance ri) {
			this.guid = guid;
			this.oid = oid;
			this.oidProp = oidProp;
			this.resType = resType;
			this.nameProp = nameProp;
			this.ri = ri;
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
		int hc = 0;
		
		//add group ID hash code if it's not null
		if(groupID != null) hc += groupID.hashCode();
		//add GUID hash code if it's not null
		if(guid != null) hc += guid.hashCode();
		
		return hc;
	}
}
