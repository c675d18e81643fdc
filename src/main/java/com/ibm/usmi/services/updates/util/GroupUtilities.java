package com.ibm.usmi.services.updates.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class GroupUtilities {
	
	/**
	 * Passed as the source class to every logp call so log records name this class.
	 */
	static final String CLASS = GroupUtilities.class.getName();
	
	/**
	 * Logger used by this class
	 */
	public static Logger m_logger = UpdateServicesPlugin.getLogger();

	/**
	 * Holds only static helpers and is never instantiated.
	 */
	private GroupUtilities() {}

	/**
	 * Returns the IGroup for the ROOT system group.
	 * @return the IGroup for the ROOT group.
	 * @throws UpdateServiceException 
	 */
	public static IGroup getRootGroup() throws UpdateServiceException {
		
		final String METHOD = "getRootGroup";

		IGroupService groupService = UpdateServicesPlugin.getDefault().getGroupService();
		// A missing root group is treated as fatal: it is logged at SEVERE and thrown, so callers
		// never receive null from this method.
		IGroup rootGroup = groupService.getByGroupID("ROOT");
		if(rootGroup == null) {
			UpdateServiceException toss = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServicesPlugin.getDefault().getClass().getClassLoader(), "ERROR_ROOT_GROUP_NA");
			m_logger.logp(Level.SEVERE, CLASS, METHOD, toss.getMessage(), toss);
			throw toss;
		}
		return rootGroup;
	}
	
	/**
	 * Create a new static group using the specified parameters
	 * @param name - The name for the group
	 * @param description - The description for the new group
	 * @param members - List of managed element OIDs used as the members of the group
	 * @param parent - The parent group for the new group
	 * @return The newly created group
	 */
	public static IGroup createStaticGroupOidMembers(String name, String description, List<Long> members, IGroup parent) {
		IGroupService groupService = UpdateServicesPlugin.getDefault().getGroupService();
		return groupService.createStaticGroup(name, description, false, false, false, false, members, parent);
	}

	/**
	 * Create a new static group using the specified parameters
	 * @param name - The name for the group
	 * @param description - The description for the new group
	 * @param members - List of IManageableElements for the group members
	 * @param parent - The parent group for the new group
	 * @return The newly created group
	 */
	public static IGroup createStaticGroupMeMembers(String name, String description, List<IManageableElement> members, IGroup parent) {
		
		// A null members list creates a group with no members. Each element contributes its object
		// ID, so the list itself must not hold null entries.
		List<Long> memberOidList = new ArrayList<Long>();
		if(members != null) {
			for(IManageableElement member : members) {
				memberOidList.add(Long.valueOf(member.getObjectID()));
			}
		}
		return createStaticGroupOidMembers(name, description, memberOidList, parent);
	}

	/**
	 * Create a new dynamic group using the specified parameters
	 * @param name - The name for the group
	 * @param description - The description for the new group
	 * @param criteria - The filter criteria used to retrieve members for the new group
	 * @param parent - The parent group for the new group
	 * @return The newly created group
	 */
	public static IGroup createDynamicGroup(String name, String description, ResourceCollectionCriteria criteria, IGroup parent) {
		IGroupService groupService = UpdateServicesPlugin.getDefault().getGroupService();
		return groupService.createDynamicGroup(name, description, false, false, false, false, criteria, parent);
	}

	/**
	 * Get the set of groups that are members of the passed in parentGroup.
	 * @param parentGroup the IGroup to find all group members of.
	 * @param includeStaticGroups true to include any static group members in the resulting member list;
	 * false to not include any static group members in the resulting member list.
	 * @param includeDynamicGroups true to include any dynamic group members in the resulting member list;
	 * false to not include any dynamic group members in the resulting member list.
	 * @param recurseIntoStaticGroups true to recurse into all static group members to find any nested group
	 * members that meet the includeStaticGroups/includeDynamicGroups criteria; false to not recurse
	 * into the static group members to find any nested group members.
	 * @return a List of the IGroups that are members of the parentGroup and that meet the includeStaticGroups
	 * and includeDynamicGroups criteria.
	 * @throws UpdateServiceException  
	 */
	public static List<IGroup> getMemberGroups(IGroup parentGroup, boolean includeStaticGroups, boolean includeDynamicGroups, boolean recurseIntoStaticGroups) throws UpdateServiceException {
		
		// Result order follows member iteration, with each static group's nested groups appended
		// after it. Duplicates are filtered with MesUtilities.doesMeListContainMe, a list scan,
		// not a set.
		List<IGroup> groupList = new ArrayList<IGroup>();
		
		// A null parent gives an empty list, not an exception.
		if (parentGroup == null) {
			return groupList;
		}

		IGroupMemberIterator groupIterator = parentGroup.getGroupMemberIterator();
		if (groupIterator != null) {
			while (groupIterator.hasNext()) {
				IManageableElement member = groupIterator.next();
				if (member instanceof IGroup) {
					IGroup group = (IGroup) member;
					
					if (group.isDynamic()) {
						if (includeDynamicGroups) {
							if(!MesUtilities.doesMeListContainMe(groupList, member)) {
								groupList.add(group);
							}
						}
					} 
					else {  // This is a static group
						if (includeStaticGroups) {
							if(!MesUtilities.doesMeListContainMe(groupList, member)) {
								groupList.add(group);
							}
						}
					}

					// Descending into a static group does not depend on includeStaticGroups. With
					// includeStaticGroups=false and includeDynamicGroups=true, dynamic groups
					// nested inside static ones are still returned. Dynamic groups are never
					// descended into.
					if (recurseIntoStaticGroups) {
						if (!group.isDynamic()) {  // This is a static group
							// Traverse any nested/contained static subgroups
							List<IGroup> subGroups = getMemberGroups(group, includeStaticGroups, includeDynamicGroups, true);
							for(IGroup subGroup : subGroups) {
								if(!MesUtilities.doesMeListContainMe(groupList, subGroup)) {
									groupList.add(subGroup);
								}
							}
						}
					}
				}
			}
		}
		return groupList;
	}
		
	/**
	 * Get the set of non-IGroup managed elements that are contained in the passed in group.
	 * @param parentGroup the IGroup to find all non-IGroup members of.
	 * @param recurseIntoStaticGroups true to recurse into all static group members to find any nested 
	 * non-IGroup members; false to not recurse into the static group members to find any nested 
	 * non-IGroup members.
	 * @return a List of the non-IGroups that are members of the parentGroup and its group members
	 * depending on the value of the recurseIntoStaticGroups boolean flag.
	 * @throws UpdateServiceException if something goes wrong.
	 */
	public static List<IManageableElement> getNonGroupMembers(IGroup parentGroup, boolean recurseIntoStaticGroups) 
				throws UpdateServiceException {
		
		// Groups themselves are never added here, only non-group elements.
		List<IManageableElement> nonGroupMembersList = new ArrayList<IManageableElement>();
		
		if(parentGroup == null) {
			return nonGroupMembersList;
		}

		IGroupMemberIterator groupIterator = parentGroup.getGroupMemberIterator();
		if (groupIterator != null) {
			while (groupIterator.hasNext()) {
				IManageableElement member = groupIterator.next();
				if (member instanceof IGroup) {
					IGroup group = (IGroup) member;
					// Members of dynamic groups are never collected, even with recursion on. With
					// recursion off, every nested group is skipped entirely.
					if (recurseIntoStaticGroups) {
						if (!group.isDynamic()) {  // This is a static group
							// Traverse any nested/contained static subgroups
							List<IManageableElement> subMembers = getNonGroupMembers(group, true);
							for(IManageableElement subMember : subMembers) {
								if(!MesUtilities.doesMeListContainMe(nonGroupMembersList, subMember)) {
									nonGroupMembersList.add(subMember);
								}
							}
						}
					}
				} else {
					// Null entries from the iterator are dropped.
					if (member != null) {
						if(!MesUtilities.doesMeListContainMe(nonGroupMembersList, member)) {
							nonGroupMembersList.add(member);
						}
					}
				}
			}
		}
		return nonGroupMembersList;
	}
	
	/**
	 * Get the set of non-IGroup managed elements that are contained in the passed in meList, taking into
	 * consideration any members of the passed in list of managed elements.
	 * @param meList the List of IManageableElement objects to evaluate to find the non-IGroup members.
	 * @param recurseIntoStaticGroups true to recurse into all static group members that are contained
	 * in the passed in meList to find any nested non-IGroup members; false to not recurse into the 
	 * static group members to find any nested non-IGroup members.
	 * @return a List of the non-IGroups that are contained in the meList and, depending on the 
	 * value of the recurseIntoStaticGroups boolean flag, the non-IGroup members that are contained
	 * in the static group members.
	 * @throws UpdateServiceException if something goes wrong.
	 */
	public static List<IManageableElement> getNonGroupMembers(List<IManageableElement> meList, boolean recurseIntoStaticGroups) 
				throws UpdateServiceException {
		
		List<IManageableElement> nonGroupMembersList = new ArrayList<IManageableElement>();
		
		if(meList == null || meList.size() == 0) {
			return nonGroupMembersList;
		}
		
		// Every group in meList is expanded at least one level, dynamic ones included, even when
		// recurseIntoStaticGroups is false. The flag only controls groups nested below those in
		// the list.
		for(IManageableElement member : meList) {
			if(member instanceof IGroup) {
				IGroup group = (IGroup)member;
				List<IManageableElement> nonGroupMembersSubList = getNonGroupMembers(group, recurseIntoStaticGroups);
				for(IManageableElement subMember : nonGroupMembersSubList) {
					if(!MesUtilities.doesMeListContainMe(nonGroupMembersList, subMember)) {
						nonGroupMembersList.add(subMember);
					}
				}
			}
			else {
				if(!MesUtilities.doesMeListContainMe(nonGroupMembersList, member)) {
					nonGroupMembersList.add(member);
				}
			}
		}
		return nonGroupMembersList;
	}

	/**
	 * Retrieve the IGroup with the passed in groupOID
	 * @param groupOID the object ID of the IGroup to retrieve
	 * @return If found, the IGroup with the matching ID.
	 * @throws UpdateServiceException - If the group can not be retrieved
	 */
	public static IGroup getIGroup(long groupOID) throws UpdateServiceException {
		
		final String METHOD = "getIGroup";
		
		IGroupService groupService = UpdateServicesPlugin.getDefault().getGroupService();
		IGroup group = groupService.getByOID(groupOID);
		if (group == null) {
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServicesPlugin.getDefault().getClass().getClassLoader(), "ERROR_GET_RESOURCE", String.valueOf(groupOID));
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Unable to get IGroup for ResourceInstance with resource id: " + groupOID, use);
			throw use;
		}
		return group;
	}
	
	/**
	 * Retrieve the list of immediate parent groups for the passed in system.
	 * @param system - The system for which to retrieve the list of parent groups.
	 * @param excludeHiddenGroups - set to true to exclude all "hidden" groups
	 * @return The list of parent groups for the passed in system.
	 * @throws UpdateServiceException - If the parent groups can not be retrieved.
	 */
	public static List<IGroup> getImmediateMonitoredParentGroups(IManageableElement system, boolean excludeHiddenGroups) throws UpdateServiceException {
		
		// Static parents come first, then dynamic ones. The two lists are concatenated without a
		// duplicate check between them.
		List<IGroup> parentGroups = new ArrayList<IGroup>();
		
		// Get the set of static monitored parent groups
    	List<IGroup> staticGroups = getMonitoredStaticParentGroups(system, excludeHiddenGroups);
    	parentGroups.addAll(staticGroups);
    	
    	// Add the monitored dynamic groups that contain this system
    	List<IGroup> dynamicGroups = getMonitoredDynamicSystemGroups(excludeHiddenGroups);
    	for (IGroup dynamicGroup : dynamicGroups) {
    		// Dynamic membership is evaluated by one contains call per
    		// DesiredStateElement-assigned dynamic group.
    		if (dynamicGroup.contains(system)) {
    			parentGroups.add(dynamicGroup);
    		}
    	}
    		
		return parentGroups;
	}

	/**
	 * Get the set of MonitoredElement direct (non-dynamic) parent Group objects 
	 * for the specified MonitoredElement object.
	 * @param systemMember the MonitoredElement object for which to retrieve the 
	 * non-dynamic parent group relationships.
	 * @param excludeHiddenGroups - set to true to exclude "hidden" groups
	 * @return List of MonitoredElement Group objects, which represent the set of non-dynamic 
	 * parent relationships for the specified MonitoredElement object.
	 * @throws UpdateServiceException if an exception occurs when attempting to retrieve
	 * the set of parent relationships for the specified MonitoredElement.
	 */
	public static List<IGroup> getMonitoredStaticParentGroups(IManageableElement systemMember, boolean excludeHiddenGroups) throws UpdateServiceException {
		
		final String METHOD = "getMonitoredStaticParentGroups"; 
		// Performance traces go out at SEVERE and only when UnitTestUtility.PERFORMANCE_TEST is
		// set. systemMember must be non-null regardless, since its GUID is also read below.
		if(UnitTestUtility.PERFORMANCE_TEST) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Enter getMonitoredStaticParentGroups: " + systemMember.getGUID());
		} 
	       
        // Construct a criteria to query for the Group-type Resources related to us through a "memberOf" 
        // relationship; the Group-type Resources must also be assigned to a DesiredStateElement-type resource 
        // through an "assignedTo" relationship.    
        ResourceListCriteria criteria = new ResourceListCriteria();
        // A null where-clause adds no property condition, so hidden groups are returned when
        // excludeHiddenGroups is false.
        ResourceFilter groupFilter = new ResourceFilter("Group", null, (excludeHiddenGroups?"Hidden='false'":null));
        
        // INTERSECTION means a group qualifies only if both relationships hold. It must be
        // assigned to some DesiredStateElement, and this element must be memberOf it.
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        
        // Add the "assigned to" relationship (and condition)
        RelationshipFilter dse_assignedTo_groupRelFilter = new RelationshipFilter("assignedTo");
        dse_assignedTo_groupRelFilter.setSourceResourceFilter(new ResourceFilter("DesiredStateElement"));
        clause.addRelationshipFilter(dse_assignedTo_groupRelFilter);
        
        // Add the "member of" relationship (and condition)
        RelationshipFilter me_memberOf_groupRelFilter = new RelationshipFilter("memberOf");
        // The source side is pinned to this element by GUID and resource type.
        me_memberOf_groupRelFilter.setSourceResourceFilter(
        		new ResourceFilter(systemMember.getGUID(), systemMember.getResourceType()));
        clause.addRelationshipFilter(me_memberOf_groupRelFilter);
        
        // Add the And clause to the group filter
        groupFilter.addRelationshipFilterClause(clause);
        criteria.addResourceFilter(groupFilter);
        
        IManageableElementService mes = UpdateServicesPlugin.getDefault().getManageableElementService();
        List<IGroup> parents = new ArrayList<IGroup>();
        try {
        	ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        	rcc.addResourceListCriteria(criteria);
        	 
			// Execute the criteria
        	// The key here is that by using these filters, we are ensuring that we only
        	// return UpdateServices "desired state groups".  Therefore, we don't need to
        	// further process these groups to determine if they are hidden and whether
        	// or not they should be included in the list of results.
			List<IManageableElement> groups = mes.getByCriteria(rcc);
			
			// Keep only the IGroup objects
			for(IManageableElement group : groups) {
				// Any non-group result is dropped without logging.
				if(group instanceof IGroup) {
					parents.add((IGroup)group);
				}
			}
		} 
		catch (MessageException e) {
			
			// Log first to FFDC
			String errMsg = "Resource caching exception occurred.";
			// The FFDC entry carries the message and the element's string form. The cause is then
			// wrapped in an UpdateServiceException, which is the only checked type callers see.
			FfdcLogger.log(e, null, 503, new Object[] {errMsg, systemMember.toString()});

			// Then throw a better exception
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "MessageException occurred: " + e.getMessage(), e);
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServicesPlugin.getDefault().getClass().getClassLoader(), "EXC_RESOURCE_CACHING", e);
			m_logger.logp(Level.SEVERE, CLASS, METHOD, errMsg, use);
			throw use;
		}

		if(UnitTestUtility.PERFORMANCE_TEST) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Exit getMonitoredStaticParentGroups");
		} 

	    return parents;
	}	
	
	/**
	 * Get the set of dynamic MonitoredElement Group objects that are assigned to a
	 * DesiredStateElement.
	 * @param excludeHiddenGroups - set to true to exclude "hidden" groups
	 * @return List of MonitoredElement Group objects, which represent the set of dynamic 
	 * System Group objects.
	 * @throws UpdateServiceException 
	 */
	public static List<IGroup> getMonitoredDynamicSystemGroups(boolean excludeHiddenGroups) throws UpdateServiceException {
		
		final String METHOD = "getMonitoredDynamicSystemGroups"; 		
		
		if(UnitTestUtility.PERFORMANCE_TEST) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Enter getMonitoredDynamicSystemGroups");
		} 
				
        // Construct a criteria to obtain the set of dynamic MonitoredElement Groups assigned to
        // a DesiredStateElement.  That is, we're searching for Resources of type Group that are 
        // assigned to a DesiredStateElement and are also marked as Dynamic=true.
        ResourceListCriteria criteria = new ResourceListCriteria();

        String filterString = "Dynamic='true'";
        // With excludeHiddenGroups true, the filter becomes "Dynamic='true' AND Hidden='false'".
        if (excludeHiddenGroups)
        	filterString += " AND Hidden='false'";

        ResourceFilter groupFilter = new ResourceFilter("Group", null, filterString);
        RelationshipFilterClause clause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
        
        // Add the "assigned to" relationship (and condition)
        RelationshipFilter dse_assignedTo_groupRelFilter = new RelationshipFilter("assignedTo");
        dse_assignedTo_groupRelFilter.setSourceResourceFilter(new ResourceFilter("DesiredStateElement"));
        clause.addRelationshipFilter(dse_assignedTo_groupRelFilter);
        
        // Add the And clause to the group filter
        groupFilter.addRelationshipFilterClause(clause);
        criteria.addResourceFilter(groupFilter);
 
        // Execute the criteria
        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
        rcc.addResourceListCriteria(criteria);
        List<IGroup> monitoredGroups = new ArrayList<IGroup>();
        
        try {
			List<IManageableElement> groups = UpdateServicesPlugin.getDefault().getManageableElementService().getByCriteria(rcc);
			
			// Keep only the dynamic IGroup instances
			for(IManageableElement group : groups) {
				if(group instanceof IGroup) {
					IGroup g = (IGroup)group;
					// Groups are rechecked with isDynamic after the query, so the result holds
					// only groups that report themselves dynamic.
					if(g.isDynamic()) {
						monitoredGroups.add(g);
					}
				}
			}
		} 
		catch (MessageException e) {
			
			// Log first to FFDC
			String errMsg = "Resource caching exception occurred.";
			FfdcLogger.log(e, null, 503, new Object[] {errMsg});

			// Then throw a better exception
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "MessageException occurred(2): " + e.getMessage(), e);
			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServicesPlugin.getDefault().getClass().getClassLoader(), "EXC_RESOURCE_CACHING", e);
			m_logger.logp(Level.SEVERE, CLASS, METHOD, errMsg, use);
			throw use;
		}
 
		if(UnitTestUtility.PERFORMANCE_TEST) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Exit getMonitoredDynamicSystemGroups");
		}

	    return monitoredGroups;
	}

	/**
	 * Get the immediate static parent Groups for the passed in IManageableElement
     * @param me the IManageableElement for which to retrieve the parent groups
     * @param excludeHiddenGroups - set to true to exclude "hidden" groups
     * @return the List of immediate parent groups for me
     * @throws ResourceCachingException 
	 */
	public static List<IGroup> getStaticParentGroups(IManageableElement me, boolean excludeHiddenGroups) throws ResourceCachingException {
		
		final String METHOD = "getStaticParentGroups"; 		
		
		if(UnitTestUtility.PERFORMANCE_TEST) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Enter getStaticParentGroups: " + me.getGUID());
		} 

        // This queries memberOf relationships directly, with no DesiredStateElement restriction. A
        // ResourceCachingException from the caching service propagates unwrapped.
        ResourceCachingService rcs = UpdateServicesPlugin.getDefault().getCachingService();
        IManageableElementService mes = UpdateServicesPlugin.getDefault().getManageableElementService();
		
        // Query the resource caching service to obtain resource relationships from ourselves
        // in order to obtain the group references for this managed element object.
    	RelationshipListCriteria rlc = new RelationshipListCriteria();
        RelationshipFilter relFilter = new RelationshipFilter("memberOf");
        relFilter.setSourceResourceFilter(new ResourceFilter(me.getGUID(), me.getResourceType()));
        // The target side is limited to Group resources, and hidden ones are excluded when the
        // flag is set.
        relFilter.setTargetResourceFilter(new ResourceFilter("Group", null, (excludeHiddenGroups?"Hidden='False'":null)));
        rlc.addRelationshipFilter(relFilter);
        
        if(UnitTestUtility.PERFORMANCE_TEST) {
        	m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: before getRelationships");
        } 

        // Query the resource caching service for the parent Group objects of this managed element
        RelationshipInstance[] relationshipInstances = rcs.getRelationships(rlc);
    	
        if(UnitTestUtility.PERFORMANCE_TEST) {
        	m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: after getRelationships: " + relationshipInstances.length);
        } 

        List<IGroup> parentGroups = new ArrayList<IGroup>();
        for(RelationshipInstance relationshipInstance : relationshipInstances) {
        	
        	// The group is resolved through the target reference's internal ID.
        	IManageableElement parentMe = mes.getByID(relationshipInstance.getTargetReference().getInternalId().longValue());
        	// An unresolvable target, or one that is not an IGroup, is logged at WARNING and
        	// skipped. The result can therefore be shorter than the relationship count, and the
        	// exceptions built here are only attached to the log record, never thrown.
        	if (parentMe == null) {
    			String parentGroupGuid = relationshipInstance.getTargetReference().getResourceId();
    			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServicesPlugin.getDefault().getClass().getClassLoader(), "ERROR_GET_ME", parentGroupGuid);
    			String msg = "Cannot retrieve the ManageableElement Parent Group for ResourceInstance with Guid: " + parentGroupGuid;
    			m_logger.logp(Level.WARNING, CLASS, METHOD, msg, use);
    			continue;  // Continue on to the rest of the relationship instances
        	}
        	
        	// This should be a Group object
        	if( !(parentMe instanceof IGroup) ) {
    			UpdateServiceException use = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources", UpdateServicesPlugin.getDefault().getClass().getClassLoader(), "UNEXPECTED_CLASS_TYPE", "IGroup");
    			String msg = "Expected an IGroup but found: " + parentMe.getClass().getName();
    			m_logger.logp(Level.WARNING, CLASS, METHOD, msg, use);
    			continue;  // Continue on to the rest of the relationship instances
        	}
        	
    		parentGroups.add((IGroup)parentMe);
        }
        
		if(UnitTestUtility.PERFORMANCE_TEST) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: Exit getStaticParentGroups");
		}

		return parentGroups;	
	}
	
	/**
	 * Get the set of non-dynamic Groups that can be ascended to find all ancestor Groups 
	 * for the passed in IManageableElement by querying the resource caching service.
	 * @param me the IManageableElement for which to get the non-dynamic parent Group objects.
	 * @param excludeHiddenGroups - set to true to exclude "hidden" groups
	 * @return List of Non-dynamic parent Group objects.
	 * @throws UpdateServiceException - if something goes wrong retrieving the ancestor groups
	 * @throws ResourceCachingException - if a resource caching error occurs
	 */
	public static List<IGroup> getStaticAncestorGroups(IManageableElement me, boolean excludeHiddenGroups) throws UpdateServiceException, ResourceCachingException {

		// Depth first: each parent is added before its own ancestors, and duplicates are filtered
		// by list scan. A group reachable through several paths is still queried once per path.
		List<IGroup> ancestorGroups = new ArrayList<IGroup>();

		// Find the first order parents
		List<IGroup> parentGroups = getStaticParentGroups(me, excludeHiddenGroups);
		
		// Now go find the parents of each of these higher order group parents
		for(IGroup parentGroup : parentGroups) {

			// Make sure we have not already put it in the list (only get a group 
			// reference once) which we may have already retrieved through another
			// traversal path
			if(!MesUtilities.doesMeListContainMe(ancestorGroups, parentGroup)) {
				ancestorGroups.add(parentGroup);
			}

			List<IGroup> grandParentGroups = getStaticAncestorGroups(parentGroup, excludeHiddenGroups);
			for(IGroup grandParentGroup : grandParentGroups) {
				if(!MesUtilities.doesMeListContainMe(ancestorGroups, grandParentGroup)) {
					ancestorGroups.add(grandParentGroup);
				}
			}
		}

		return ancestorGroups;
	}
	
    /**
     * Expands the given {@link IManageableElement} managed elements into a set of unique
     * {@link IManageableComponent} instances.  All IGroup objects are expanded, but will 
     * only include components that are "system" components.  Any other specified 
     * {@link IManageableElement} reference that is not a component and is not a group 
     * causes an IllegalArgumentException.
     * 
     * @param targets the top-level managed elements which will be used to identify the unique
     * components contained within.  Elements that implement IManageableComponent directly
     * are included as they are.
     * 
     * @return a set of unique IManageableComponent instances.
     */
	public static List<IManageableComponent> expandSystemGroups(List<IManageableElement> targets) {
		
        List<IManageableElement> systems = expandGroups(targets, IManageableComponent.class, "System");
        List<IManageableComponent> result = new LinkedList<IManageableComponent>();
        for (IManageableElement system : systems) {
        	
            // The cast holds because expandGroups returns only instances of the class passed to
            // it.
            result.add((IManageableComponent) system);
        }
        return result;
	}
	
    /**
     * Expands the given {@link IManageableElement} managed elements into a set of unique
     * {@link IManageableUpdate} instances.
     * 
     * @param elements the top-level elements which will be used to identify the unique
     * update objects contained within.  Group objects will be inspected.
     * 
     * @return a set of unique IManageableUpdate instances.
     */
    public static List<IManageableUpdate> expandUpdateGroups(List<IManageableElement> elements) {
    	
        List<IManageableElement> updates = expandGroups(elements, IManageableUpdate.class, "SoftwarePatch");
        List<IManageableUpdate> result = new LinkedList<IManageableUpdate>();
        for (IManageableElement update : updates) {
            
        	// The cast holds because expandGroups returns only instances of IManageableUpdate.
        	result.add((IManageableUpdate) update);
        }
        return result;
    }

	
	/**
     * Expands recursively the given {@link IManageableElement} managed elements into a set 
     * of unique {@link IManageableElement} instances.  All IGroup objects are expanded,
     * but only instances of the type parameter will be returned in the set.
     * 
	 * @param elements the top-level elements which will be used to identify the unique
     * elements contained within.  If an element is an IGroup, the IGroup will be
     * expanded; if an element implements type directly, it is included in the
     * return set.
	 * @param type the desired types to return in the set.
	 * @param resourceType the resource type identifier of the element which is being 
	 * expanded.
	 * @return a List of unique type ManageableElement instances that match the desired 
	 * type parameter.
	 */
	private static List<IManageableElement> expandGroups(List<IManageableElement> elements,
			Class<? extends IManageableElement> type, String resourceType) {

		// The HashSet deduplicates by equals and hashCode, unlike the list scans elsewhere in this
		// class. The order of the returned list is therefore unspecified.
		Set<IManageableElement> elementSet = new HashSet<IManageableElement>();
		addElementsToSet(elementSet, elements, type, resourceType);
		
		return new ArrayList<IManageableElement>(elementSet);
	}
	
	/**
	 * Expand the passed in list of IManageableElements into the set of 
	 * unique managed elements of the specified type.
	 * @param elementSet - Set to contain the uniques elements.
	 * @param elements - List of IManageableElements to evaluate for inclusion in the elementSet.
	 * @param type - Managed element class type that is eligible for inclusion in the elementSet
	 * @param resourceType - Resource type of elements in the list that must match for the element 
	 * to be included in the elementSet.
	 */
	private static void addElementsToSet(Set<IManageableElement> elementSet, List<IManageableElement> elements,
		   Class<? extends IManageableElement> type, String resourceType) {

		final String METHOD = "addElementsToSet";
	
		Logger logger = UpdateServicesPlugin.getLogger();
		// elements must not be null. The type check comes before the group check, so a group that
		// is itself an instance of type is kept as is rather than expanded.
		for (IManageableElement element : elements) {
			// If it is the specified type, its good
			if (type.isInstance(element)) {
				elementSet.add(element);
			} 
			else if (element instanceof IGroup) {
				// Expand any groups inline
				IGroup group = (IGroup) element;
	
				// check the type of members in the group
				String groupType = getGroupType(group);
				// A group with no MemberType property is expanded without a type check. A group
				// whose member type the metadata service does not accept as resourceType is
				// skipped with a warning instead of failing the call.
				if (groupType != null) {
					
					// Make sure the group is of the same type
					if (!UpdateServicesPlugin.getDefault().getMetadataService().isResourceType(groupType, resourceType)) {
						// The message is built only when WARNING is loggable.
						if (logger.isLoggable(Level.WARNING)) {
							String message = "Expecting groups of resource type "
									+ resourceType
									+ ".  The group "
									+ group.getName()
									+ " passed to the task is for resource type "
									+ groupType;
							logger.logp(Level.WARNING, CLASS, METHOD, message);
						}
						continue;
					}
				}
				
				// Create a resource cache resource filter to be used to find all Group resources
				// that is being expanded and their nested subgroups recursivly; this will flatten the 
				// entire expanded hierarchy in one call
				ResourceCollectionCriteria resCriteria = new ResourceCollectionCriteria("allElements",
						"allElements");
				// The criteria admit both Group resources and resourceType resources, and nested
				// membership is requested. Nested groups therefore come back in the same result
				// and are expanded again by the recursive call, with the set absorbing any
				// duplicates.
				ResourceListCriteria resource = new ResourceListCriteria(resourceType);
				ResourceListCriteria resource1 = new ResourceListCriteria("Group");
				resCriteria.addResourceListCriteria(resource1);
				resCriteria.addResourceListCriteria(resource);
	
				// Search for all members of the groups that meet the criteria
				List<IManageableElement> members = getGroupMembers(group,resCriteria, null, true);
				addElementsToSet(elementSet, members, type, resourceType);
			} 
			else {
				// Otherwise, its an illegal object
				String name = MesUtilities.getElementName(element);
				String message = "The element " + name + " is of type "
						+ element.getClass().getName()
						+ " which is not a valid type, only "
						+ type.getName()
						+ " instances or IGroup instances are valid elements.";
				logger.logp(Level.SEVERE, CLASS, METHOD, message);
				// Any element that is neither of type nor an IGroup aborts the whole expansion, so
				// the caller receives no partial result.
				throw new IllegalArgumentException(message);
			}
		}
	}

	
	/**
	 * Get the resource type of the group
	 * 
	 * @param group
	 *            group from which to return the type
	 * @return returns the type of the group specified
	 */
	private static String getGroupType(IGroup group) {

		// Get the Member Type property
		Property memberType = group.getProperty("MemberType", null);

		// Return its value, if present
		if (memberType != null)
			return memberType.getValue();

		// Null when the group has no MemberType property, which makes the caller skip its type
		// check.
		return null;
	}

	
	/**
	 * Returns the immediate members of the given IGroup, without nested membership.
	 * 
	 * @param parentGroup
	 *            group object to find all the members of
	 * @return Returns a List of IManagableElement objects found within this
	 *         Group
	 * @see #getGroupMembers(IGroup, ResourceCollectionCriteria, Integer,
	 *      boolean)
	 */
	public static List<IManageableElement> getGroupMembers(IGroup parentGroup) {

		// Immediate members only: no filter, no size limit and no nested membership.
		return getGroupMembers(parentGroup, null, null, false);
	}
	
	/**
	 * Finds all members of an IGroup and returns a List<IManageableElement>
	 * 
	 * @param parentGroup The IGroup to find the members of
	 * @param filterCriteria An optional filter to be applied to the query
	 * @param size The length of the list to be returned
	 * @param includeNestedMembership true iff you want to return nested group members
	 * @return a List<IManageableElement> of objects found within this IGroup
	 */
	public static List<IManageableElement> getGroupMembers(IGroup parentGroup,
			ResourceCollectionCriteria filterCriteria, Integer size,
			boolean includeNestedMembership) {
		
		List<IManageableElement> groupMembersList = new ArrayList<IManageableElement>();
		// parentGroup must not be null, since it is dereferenced here without a check. A null
		// iterator yields an empty list.
		IGroupMemberIterator groupIterator = parentGroup.getGroupMemberIterator(filterCriteria, size, includeNestedMembership);
	
		if (groupIterator != null) {
			while (groupIterator.hasNext()) {
				IManageableElement member = groupIterator.next();
				// Null members are dropped, so the list can be shorter than size.
				if (member != null) {
					groupMembersList.add(member);
				}
			}
		}
		return groupMembersList;
	}
	
	/**
	 * Gets the filtered list of managed elements.
	 * @param meList List of managed elements.
	 * @param includeGroups If set to true then all groups are included.
	 * @param includeNonGroups If set to true then all non group managed elements are included.
	 * @return List of managed elements.
	 */
	public static List<IManageableElement> getFilteredMeList(List<IManageableElement> meList, boolean includeGroups, boolean includeNonGroups) {
		
		// A new list is always returned, never meList itself.
		List<IManageableElement> filteredMeList = new ArrayList<IManageableElement>();
		
		// If both groups and non groups are included, then we return
		// the list as is.
		if(includeGroups && includeNonGroups) {
			// A null meList is tolerated only on this path. The filtering loop below requires a
			// non-null list, and with both flags false it returns an empty list.
			if(meList != null) {
				filteredMeList.addAll(meList);
			}
			return filteredMeList;
		}
		
		// Otherwise we apply the specified filters: only include the requested kinds of elements
		for(IManageableElement me : meList) {
			if(me instanceof IGroup) {
				if(includeGroups) {
					filteredMeList.add(me);
				}
			}
			else {
				if(includeNonGroups) {
					filteredMeList.add(me);
				}
			}
		}
		return filteredMeList;
	}
}
