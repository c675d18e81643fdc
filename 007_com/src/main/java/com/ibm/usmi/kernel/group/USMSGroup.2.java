package com.ibm.usmi.kernel.group;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.group.rds.RemoteGroupHelperTask;
import com.ibm.usmi.kernel.manageableelement.JPQLConverter;
import com.ibm.usmi.kernel.manageableelement.ManageableElementCriteriaEngine;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.security.AllPermission;
import com.ibm.usmi.kernel.security.USMSUser;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.kernel.utils.perf.TimeDeltaLogger;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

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

/**
 * A group of manageable elements, either static (a fixed set of OIDs) or dynamic (membership
 * defined by criteria). Membership is resolved locally and from remote domain servers, and may be
 * filtered by the current user's access. Member maps go from OID to a value row that sortByValues
 * orders on.
 */
@Copyright(
   "\n\n" +
   "Licensed Materials - Property of IBM\n\n" +
   "(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\n" +
   "US Government Users Restricted Rights - Use, duplication or\n" +
   "disclosure restricted by GSA ADP Schedule Contract with\n" +
   "IBM Corp.\n\n\n")
public class USMSGroup implements IGroup, Serializable {
	private ResourceCollectionCriteria criteria;

	private Map<Long, Object[]> staticMembers =
		new HashMap<Long, Object[]>();

	/**
	 * When true, membership is read from staticMembers or activeDynamicMembership. When false,
	 * membership is recomputed from the stored members or the criteria on every call.
	 */
	private AtomicBoolean doRealTimeListenersExist =
		new AtomicBoolean(false);

	private ConcurrentHashMap<Long, Object[]> activeDynamicMembership =
		new ConcurrentHashMap<Long, Object[]>();

	protected long oid = Long.MIN_VALUE;

	/** The ID of the group */
	protected String guid;

	/** Whether the group is read only or not */
	protected boolean isReadOnly;

	/** Whether the group is hidden or not */
	protected boolean isHidden;

	/** Whether the group is temporary or not */
	protected boolean isTemporary;

	/** Whether the group is dynamic or not */
	protected boolean isDynamic;

	/** Whether the group is a root group or not */
	protected boolean isRoot;

	/** The type of group */
	protected String groupType;

	/** The sub-type of group */
	protected String groupSubType;

	/** The identifier of the group */
	protected String groupID;

	/** The logo used to represent the group in the GUI */
	protected String[] imageSet;

	/** The number of parents this group has */
	protected long parentCount;

	/** The type MEs contained in this group */
	protected String memberType;

	private static ManageableElementCriteriaEngine cce = ManageableElementCriteriaEngine.getInstance();
	public static final String CLASSNAME = USMSGroup.class.getName();
	static Logger log = Logger.getLogger("com.ibm.usmi.kernel.group");
    
	@Override
	public IGroupMemberIterator getGroupMemberIterator(String filterString, Integer size, boolean includeNestedMembership) {
		try {
			// A filter that cannot be converted is logged and yields an empty iterator instead of
			// an exception.
			return getGroupMemberIterator(JPQLConverter.convert(filterString), size, includeNestedMembership);
		} catch (ResourceCollectionException e) {
	    	log.logp(Level.SEVERE, CLASSNAME, "getGroupMemberIterator", "Error converting JPQL filterString: " + filterString, e);
	    	return new USMSGroupMemberIterator(new ArrayList<Long>());
		}
	}

	@Override
	public IGroupMemberIterator getGroupMemberIterator() {
		return new USMSGroupMemberIterator(getGroupMemberIdentifiers());
	}

	@Override
	public List<Long> getGroupMemberIdentifiers() {
		final String method = "getGroupMemberIdentifiers";
		log.entering(CLASSNAME, method);
		
		ResourceCollectionCriteria rcc = null;
		// This uses no filter, no size limit and no nesting, with the access check on.
		List<Long> memberIDs = getGroupMemberIdentifiers(rcc, null, false);

		log.exiting(CLASSNAME, method, memberIDs);
		return memberIDs;
	}

	@Override
	public List<Long> getGroupMemberIdentifiers(ResourceCollectionCriteria filterCriteria, Integer size, boolean includeNestedMembership) {
		return getGroupMemberIdentifiers(filterCriteria, size, includeNestedMembership, true);
	}

	@Override
	public List<Long> getGroupMemberIdentifiers(String filterString, Integer size, boolean includeNestedMembership) {
		try {
			// A conversion failure returns an empty list, which looks the same as "no members".
			return getGroupMemberIdentifiers(JPQLConverter.convert(filterString), size, includeNestedMembership, true);
		} catch (ResourceCollectionException e) {
	    	log.logp(Level.SEVERE, CLASSNAME, "getGroupMemberIdentifiers", "Error converting JPQL filterString: " + filterString, e);
	    	return new ArrayList<Long>();
		}
	}

	/**
	 * This converts the unsorted result into a list of OIDs in sortByValues order.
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
			return getGroupMemberIdentifiers(JPQLConverter.convert(filterString), size, includeNestedMembership, authCheck);
		} catch (ResourceCollectionException e) {
	    	log.logp(Level.SEVERE, CLASSNAME, "getGroupMemberIdentifiers", "Error converting JPQL filterString: " + filterString, e);
	    	return new ArrayList<Long>();
		}
	}

	/**
	 * Returns {accessList, taskAccessList}. A null entry means no filtering on that list. Both
	 * stay null when authCheck is false, when no user is in the security context, or when the user
	 * cannot be resolved.
	 */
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
					
					// For example, groupType "PermissionId: abc" gives permissionId "abc".
					if (groupType != null && groupType.startsWith("PermissionId: ")) {
						// use the permission of group if it starts with "PermissionId: " prefix
						permissionId = groupType.substring("PermissionId: ".length()); 
					}
					
					// first check to see if the user has task specific permission for running taskdefinition object
					if ("TaskDefinition".equals(memberType)) {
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

						accessList = ((USMSUser) user).getAccessOIDList(memberType, includeComponents);
					}
				}
			}
		}

		return new List[] { accessList, taskAccessList };
	}

	private Map<Long, Object[]> _getAllGroupMemberIdentifiers() {
		final String method = "_getAllGroupMemberIdentifiers";
		log.entering(CLASSNAME, method);

		Map<Long, Object[]> memberIDs = new HashMap<Long, Object[]>();

		// The listener branches copy into a fresh HashMap, so later trimming and retainAll calls
		// never change the cached membership maps.
		if (!isDynamic()) {
			// static group
			if (doRealTimeListenersExist.get()) {
				memberIDs.putAll(staticMembers);
			} else {
				List<IManageableElement> validMEs = validateMemberList(new ArrayList<Long>(staticMembers.keySet()), null, false);
				memberIDs = getOIDList(validMEs);
			}
		} else {
			// dynamic group
			if (doRealTimeListenersExist.get()) {
				memberIDs.putAll(activeDynamicMembership);
			} else {
				// Dynamic membership is the local criteria match plus whatever the remote domain
				// servers report for this groupID.
				memberIDs = getOIDs(criteria, null, true);
				memberIDs.putAll(getMembersOnDomainServers());
			}
		}

		log.exiting(CLASSNAME, method);
		return memberIDs;
	}

	/**
	 * Trims the map in place to at most size entries by dropping from the end of the sorted order.
	 * For example, with 5 members and size 3, the last two sorted OIDs are removed. A null size
	 * leaves the map untouched.
	 */
	private void _reduceGroupMemberIdentifiers(Map<Long, Object[]> memberIDs, Integer size) {
		final String method = "_reduceGroupMemberIdentifiers";
		log.entering(CLASSNAME, method);

		// if group size restriction is specified in the method, make sure that the group size isn't compromised
		if (size != null && memberIDs.size() > size) {
			// to make sure that we trim down the group so that it fits within the requested size, we need to 
			// sort the group members and chop off the end of the list based on the requested size.
			List<Long> sortedOIDs = sortByValues(memberIDs);

			while (memberIDs.size() > size) {
				// remove the last entry in the sorted list of OIDs from the memberIDs map
				memberIDs.remove(sortedOIDs.remove(sortedOIDs.size()-1));
			}
		}

		log.exiting(CLASSNAME, method);
	}

	/**
	 * Each member OID that is also a group is removed from the map and replaced by that group's
	 * own members, recursively.
	 */
	private void _addNestedGroupMemberIdentifiers(Map<Long, Object[]> memberIDs, ResourceCollectionCriteria filterCriteria, Integer size, boolean authCheck) {
		final String method = "_addNestedGroupMemberIdentifiers";
		log.entering(CLASSNAME, method);

		List<IGroup> nestedGroups = new ArrayList<IGroup>();
		
		// iterate over all the groups that this group contains to extract sub-groups.
		List<IGroup> groups = USMSGroupService.getInstance().getAll();
		for (Iterator<IGroup> groupIt = groups.iterator(); groupIt.hasNext();) {
			IGroup g = groupIt.next();
			// remove returns true only when the group's OID was a member, and it also takes the
			// group OID itself out of the result.
			if (memberIDs.keySet().remove(g.getObjectID())) {
				nestedGroups.add(g); // is sub-group
			}
		}

		// recursively find the members of the nested groups until the requested size is reached.
		Iterator<IGroup> nestedIt = nestedGroups.iterator();
		// isFull is evaluated only after each nested group has been merged. A null size means
		// every nested group is expanded.
		for (boolean isFull = false; !isFull && nestedIt.hasNext(); isFull = size != null && memberIDs.size() >= size) {
			IGroup g = nestedIt.next();
			
			// Trimming left the map at or below size, and removing each nested group OID lowered
			// it further, so this is at least 1. For example, size 10 with 4 entries left gives 6.
			Integer remainingSize = size == null ? null : (Integer) (size - memberIDs.size());
			// Nested calls pass authCheck false; the access check is applied once, by the
			// outermost call, to the merged map. This cast requires every group from the group
			// service to be a USMSGroup.
			Map<Long, Object[]> nestedOIDs = ((USMSGroup)g)._getGroupMemberIdentifiers(filterCriteria, remainingSize, true, false);
			memberIDs.putAll(nestedOIDs);
		}

		log.exiting(CLASSNAME, method);
	}

	/**
	 * Removes the local members the current user may not access. It works on the key view, so the
	 * caller's map is changed in place.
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
				
				// The before-list is built only when FINE is loggable. A non-null msg tells the
				// later block that it exists.
				String msg = null;
				if (log.isLoggable(Level.FINE)) {
					String OIDList = "";
					Iterator<Long> it = memberIDs.keySet().iterator();
					while (it.hasNext()) {
						OIDList += " " + it.next();
					}
					msg = "\nGroup(GroupID = " + groupID + ", GUID = " + guid + " OID = " + oid + 
						")" +	" contains these members:" + "\n\t" + OIDList;			
				}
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
	 * oids is the live key view of memberIDs, so every removal below also removes the entry from
	 * the map. The no-access OIDs are removed first, so the reference subset is computed only from
	 * what remains.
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
	 * The order matters. The filter runs first, so a sub-group whose own OID fails the filter is
	 * never expanded. The trim runs before nesting, so the nested loop starts below the limit. The
	 * access checks run last, so nested members are checked too. Because the trim comes before the
	 * access checks, the result can hold fewer than size entries.
	 */
	private Map<Long, Object[]> _getGroupMemberIdentifiers(ResourceCollectionCriteria filterCriteria, Integer size, boolean includeNestedMembership, boolean authCheck) {
		final String method = "getGroupMemberIdentifiers";
		log.entering(CLASSNAME, method, new Object[] { filterCriteria, size, Boolean.valueOf(includeNestedMembership) });

		// find all the members of this group
		Map<Long, Object[]> memberIDs = _getAllGroupMemberIdentifiers();

		// keep only the members that satisfy the filter criteria
		if (filterCriteria != null) {
			// This removes every member that is not in the filter result, so only the intersection
			// of members and matches is kept.
			Map<Long, Object[]> filteredOIDs = getOIDs(filterCriteria, null, false);
			Set<Long> filteredIDs = filteredOIDs.keySet();

			Set<Long> nonMemberIDs = new HashSet<Long>(memberIDs.keySet());

			nonMemberIDs.removeAll(filteredIDs);

			memberIDs.keySet().removeAll(nonMemberIDs);
		}
		
		// An empty map skips trimming, nesting and access checks and is returned as is.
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
     * A remote member is added when it satisfies any one of the list criteria. filterCriteria must
     * not be null. Any failure is rethrown as IllegalArgumentException.
     */
    private void filterWithRemoteMembers(Map<Long, Object[]> memberIDs, ResourceCollectionCriteria filterCriteria) throws  IllegalArgumentException {
        try {
            Map<Long, Object[]> domainServerMembers = getMembersOnDomainServers();
            if(domainServerMembers!= null && domainServerMembers.size() > 0){
                USMSManageableElementService meService = USMSManageableElementService.getInstance();
                List<IManageableElement> allRemoteMeps = meService.getReferenceMepsByIDs(new ArrayList<Long>(domainServerMembers.keySet()));
                Set<IManageableElement> matchingMes = new HashSet<IManageableElement>();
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
         * Returns the remote members for this groupID, or an empty immutable map when groupID is
         * null or no remote system is present.
         */
        private Map<Long, Object[]> getMembersOnDomainServers(){
            final String method = "getMembersOnDomainServers";
            final String TIME_DELTA_LOGGER = "HMS_GROUP";
            if (log.isLoggable(Level.FINER)) {
            	log.entering(CLASSNAME, method, groupID);
            }
            
            // The timer is reset at the start of every call, so each logged delta covers a single
            // group lookup.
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
            // The context is passed to the helper task even when it is null. The stack is logged
            // at FINEST only, to show which caller ran without one.
            if(context == null && log.isLoggable(Level.FINEST)){
            	StackTraceElement [] stack = Thread.currentThread().getStackTrace();
            	StringBuffer stackTrace = new StringBuffer();
            	for(StackTraceElement stackTraceElement : stack){
            		stackTrace.append(stackTraceElement.toString() + ",");
            	}
            	
            	log.logp(Level.FINEST, CLASSNAME, method, "ThreadContext is null in getMembersOnDomainServers - stack " + stackTrace.toString());
            }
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
	 * A static group is checked through the full member lookup, including the current user's
	 * access check and sorting. A dynamic group is checked without any access check. A null
	 * element always gives false.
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
					// Membership is trusted from the listener-maintained set and the criteria are
					// not evaluated.
					contains = activeDynamicMembership.keySet().contains(me.getObjectID());
					isActive = true;
				}

				// If real-time listener is not turned on, iterate over the criteria to see if they're satisfied.
				if (!isActive) {
					try {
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
		final String method = "setName";
		log.entering(CLASSNAME, method, name);
		
		// Any ResourceCollectionException is swallowed, so the name is silently left unchanged
		// when it occurs.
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
		setCriteria(criteria, true, true);
	}

	@Override
	public void setCriteria(String queryString) {
		try {
			// On a conversion failure the exception is logged and the existing criteria are kept.
			setCriteria(JPQLConverter.convert(queryString), true, true);
		} catch (ResourceCollectionException e) {
	    	log.logp(Level.SEVERE, CLASSNAME, "setCriteria", "Error converting JPQL queryString: " + queryString, e);
		}
	}

}
