package com.ibm.usmi.console.security;

import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavNodeId;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.model.CustomAccessCollection;
import com.ibm.usmi.console.security.model.RolePropertiesNode;
import com.ibm.usmi.console.security.wizard.Log;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2011, 2012 " + "All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n\n\n")


public class PropertiesRoleTabTaskSPIExtension implements IPropertiesRoleTabTaskSPI{

	public INavGuiService	context = null;

	/**
	 * Get the SPI active status.
	 * <br><br>
	 * To activate the SPI, this implementation checks if the security config is not null and if its runtime type is standalone.
	 */
	public boolean isActive() {
		// Active only when a security config exists and its runtime type is exactly "STANDALONE".
		// The match is case-sensitive, and a missing config or runtime type leaves the SPI
		// inactive.
		if(SecurityConfigFileReader.getSecurityConfig() != null && SecurityConfigFileReader.getSecurityConfig().getRuntimeType() != null
				&& SecurityConfigFileReader.getSecurityConfig().getRuntimeType().equals("STANDALONE")) {
			return true;
		}
		return false;
	}
	
	public void setContext(IThreadContext con) {
		// The GUI service is looked up under its interface's class name. If the thread context has
		// no such attribute, context is left null.
		INavGuiService serv = (INavGuiService)con.getAttribute(INavGuiService.class.getName());
		this.context = serv;
		
	}
	
	public INavCollection getCollection(String userGUID, boolean isuser, Locale locale) {
	
	return populatedCustomAccessCollection(userGUID, isuser, locale);
					
	}

	/**
	 * @param userGUID - UUID of the user
	 * @param isuser - This flag specifies if it is an user or an user group
	 * @param locale - Locale
	 * @return the collection populated with the assigned and implied roles
	 */
	private CustomAccessCollection populatedCustomAccessCollection(String userGUID,
			boolean isuser, Locale locale) {
		
		// Assigned roles are added before implied roles, and both passes share one group mapping.
		// Listeners are notified once, after both passes have filled the collection.
		CustomAccessCollection roleGroupCollection = new CustomAccessCollection(userGUID, "propertiesRolePage");
		HashMap<Long, IGroup> groupMappings = new HashMap<Long, IGroup>();
		createGroupIDMappings(groupMappings);
		// A null or empty group list for a role means the role is not limited to particular
		// resource groups. Such roles take the all-resources branch below.
		HashMap<IRole, List<Long>> groupIDCollection = getGroupIDCollectionForAssignedRoles(userGUID, isuser);
		populateCustomAccessCollectionForRoles(userGUID, isuser, locale,
				roleGroupCollection, groupIDCollection, groupMappings, true);
		groupIDCollection = getGroupIDCollectionForImpliedRoles(userGUID, isuser);
		populateCustomAccessCollectionForRoles(userGUID, isuser, locale,
				roleGroupCollection, groupIDCollection, groupMappings, false);
		roleGroupCollection.fireCollectionChanged();
		
		return roleGroupCollection;
	}

	/**
	 * @param userGUID - UUID of the user
	 * @param isuser - This flag specifies if it is an user or an user group
	 * @param locale - Locale
	 * @param roleGroupCollection - Collection of roles,resource group and implying groups
	 * @param groupIDCollection  - Group ID collection
	 * @param groupMappings  - Group mapping
	 * @param isAssigned - this flag determines if a list of assigned roles or implied roles should be populated 
	 */
	private void populateCustomAccessCollectionForRoles(String userGUID,
			boolean isuser, Locale locale,
			CustomAccessCollection roleGroupCollection,
			HashMap<IRole, List<Long>> groupIDCollection,
			HashMap<Long, IGroup> groupMappings, boolean isAssigned) {
		
		if(groupIDCollection!=null && groupIDCollection.size() > 0){
			if (Log.logger.isEnabled(Level.FINEST)) {
				Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "groupIDCollection", "groupIDCollection:::" + groupIDCollection.size());
			}
			Iterator<IRole> itrGroupIDCollection = groupIDCollection.keySet().iterator();
			while (itrGroupIDCollection.hasNext()) {
				Object key = itrGroupIDCollection.next();
				List<Long> groupOids = groupIDCollection.get(key);
				List<String> impliedGroups=null;
				String impliedByGroups="";
				if(groupOids != null && groupOids.size() > 0){
					for (int i = 0; i < groupOids.size(); i++) {
						Long oid = groupOids.get(i);
						
						// Only implied roles get the names of the groups implying them, worked out
						// per resource group OID. For assigned roles impliedByGroups stays "".
						if(!isAssigned){
							impliedGroups = getGroupsForImpliedRole(userGUID, (IRole)key, oid, isAssigned);
							impliedByGroups = processImpliedGroupNames(impliedGroups);
							
						}
						
						// An OID that is absent from the mapping, or a null OID added by
						// prefillImpliedRoles, gets no group name. It falls through to the
						// all-resources or "None" label.
						if(groupMappings.get(oid)!=null){
							if (Log.logger.isEnabled(Level.FINEST)) {
								Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
										"getImpliedRoles",
										"inside 1::: "+groupMappings.get(oid)+"isassigned:::"+isAssigned +"impliedByGroups::"+impliedByGroups);
							}
							
							createRoleNode((IRole) key, groupMappings.get(oid).getName(),
									locale, impliedByGroups, roleGroupCollection);
							
						} else {
							boolean isAllgroups = isAllGroups(userGUID, isuser, (IRole)key);
							String resourceName = StringFetcher.getString("ALL_RESOURCES_TEXT");
							// "None" is used only for implied roles that are not granted on all
							// groups. Assigned roles always fall back to the all-resources text.
							if(!isAllgroups && !isAssigned){
								resourceName = "None";
							}
							createRoleNode((IRole) key, resourceName, locale, impliedByGroups, roleGroupCollection);
						}
					}
				} else {
					boolean isAllgroups = isAllGroups(userGUID, isuser, (IRole)key);
					String resourceName = StringFetcher.getString("ALL_RESOURCES_TEXT");
					if(!isAllgroups && !isAssigned){
						resourceName = "None";
					}
					
					if(!isAssigned){
						impliedGroups = getGroupsForImpliedRole(userGUID, (IRole)key, null, isAssigned);
						impliedByGroups = processImpliedGroupNames(impliedGroups);
					}
					createRoleNode((IRole) key, resourceName, locale, impliedByGroups, roleGroupCollection);
				}
			}
			// This empties the caller's map after its nodes are built. The caller replaces it
			// before the implied pass.
			groupIDCollection.clear();
		}
	}

	
	/**
	 * The first element found for the GUID is used as the user. If the GUID resolves to nothing,
	 * get(0) throws.
	 */
	private List<String> getGroupsForImpliedRole(String userGUID, IRole role, Long resourceGpOid, boolean isAssigned) {
		List<String> groupsImplyingRole = new ArrayList<String>();
		List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(userGUID);
		IUser user = (IUser)meList.get(0);
		if(Log.logger.isEnabled(Level.FINER)) {
			Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "getGroupsForImpliedRole", 
					"User/Group name : "+user.getName());
		}
		// On the assigned path nothing is ever added to the list. The early returns only end the
		// scan, so the result is always empty.
		if(isAssigned) {
			//Get User/Group assigned roles
			IRole[] userAssignedRoles = user.getAssignedRoles();
			if(userAssignedRoles != null) {
				for(IRole userAssignedRole : userAssignedRoles) {
					if(userAssignedRole.getObjectID() == role.getObjectID()) {
						long[] assignedRoleResGpOids = user.getGroupsByRole(role.getName());
						if(assignedRoleResGpOids == null && resourceGpOid == null) {
							//user directly assigned role has all access on all resource groups
								return groupsImplyingRole;
						} else if(assignedRoleResGpOids != null && resourceGpOid != null) {
							for(long assignedroleResGpOid : assignedRoleResGpOids) {
								if(assignedroleResGpOid == resourceGpOid) {
								//User directly assigned role has direct access on resource group
									return groupsImplyingRole;
								}
							}
						}
					}
				}
			}
			
		} else {
			//Get implied roles only
			getImpliedRoles(user, role, resourceGpOid, groupsImplyingRole);
		}
		return groupsImplyingRole;
	}
	
	/**
	 * This method creates the mapping of embedded resources for root group
	 * @param groupMappings - Group ID and Group mapping
	 */
	private void createGroupIDMappings(HashMap<Long, IGroup> groupMappings) {
	
		// Only non-hidden groups below the root groups are mapped, keyed by object ID; the root
		// groups themselves are not. A hidden group is skipped together with its whole subtree.
		List<IGroup> groups = UsmiService.Group.getRootGroups();
		
		
		IGroup rootGroup; 
		if(groups != null && groups.size() > 0 ){
			for(int i=0 ; i< groups.size(); i++){	
				rootGroup = groups.get(i);
				
				String RESOURCE_TYPE_GROUP = "Group";
				ResourceListCriteria resListCrit = new ResourceListCriteria();
				// Members are requested with a "Group" resource filter. The instanceof check below
				// still guards the cast.
				ResourceFilter filter = new ResourceFilter(RESOURCE_TYPE_GROUP);
				resListCrit.addResourceFilter(filter);
				ResourceCollectionCriteria newCriteria = new ResourceCollectionCriteria();
				newCriteria.addResourceListCriteria(resListCrit);
				IGroupMemberIterator retrievedMembers = rootGroup.getGroupMemberIterator( newCriteria, null, false);
				IGroupMemberIterator groupMembers = retrievedMembers;
					
				while(  groupMembers.hasNext() ) {
					IManageableElement member = groupMembers.next();
						
					if ( member instanceof IGroup  && !((IGroup) member).isHidden()) {
						// Map the sub-group and its children
						groupMappings.put(member.getObjectID(), (IGroup)member);
						addChildrenMappings((IGroup)member, groupMappings);
						
					}
					
				}
			}
		}	
	}
	
	/**
	 * This method added all children of the groups
	 * @param parent - Parent group
	 * @param groupMappings - Group mappings
	 */
	private void addChildrenMappings(IGroup parent, HashMap<Long, IGroup> groupMappings){
		
		String RESOURCE_TYPE_GROUP = "Group";
		ResourceListCriteria resListCrit = new ResourceListCriteria();
		ResourceFilter filter = new ResourceFilter(RESOURCE_TYPE_GROUP);
		resListCrit.addResourceFilter(filter);
		ResourceCollectionCriteria newCriteria = new ResourceCollectionCriteria();
		newCriteria.addResourceListCriteria(resListCrit);
		// Depth-first walk. Each visible sub-group is mapped before its own children are visited.
		IGroupMemberIterator retrievedMembers = parent.getGroupMemberIterator(newCriteria, null, false);
		IGroupMemberIterator groupMembers = retrievedMembers;
		while( groupMembers.hasNext() ) {
			IManageableElement member = groupMembers.next();
				
			if ( member instanceof IGroup  && !((IGroup) member).isHidden()) {
				// Map the sub-group and its children
				groupMappings.put(member.getObjectID(), (IGroup)member);
				addChildrenMappings((IGroup)member, groupMappings);
				
			}
			
		}
	}
	/**
	 * This returns the role-> resourcegrpIDs collection for assigned roles
	 * @param m_userGUID - The user's GUID
	 * @param isuser - Flag which determines whether it is an user or user group
	 * @return - Returns the groupID collection
	 */
	private HashMap<IRole, List<Long>> getGroupIDCollectionForAssignedRoles(String m_userGUID, boolean isuser) {
		HashMap<IRole, List<Long>> groupIDAndRoleMap = new HashMap<IRole, List<Long>>();
		List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(m_userGUID);
		// An unknown GUID yields an empty map.
		if(meList.size() > 0){
			IRole [] assignedRole = null;
			//Assigned roles
			if(isuser){
				assignedRole = ((IUser)meList.get(0)).getAssignedRoles();
			} else {
				// When isuser is false the element must be an IUserGroup, otherwise the cast
				// fails.
				assignedRole = ((IUserGroup)meList.get(0)).getAssignedRoles();
			}
			if(assignedRole != null ) {
				for(int j=0; j<assignedRole.length;j++){
					List<Long> groupIDCollection = new ArrayList<Long>();
					IRole role = assignedRole[j];
					long[] groupIds = null;
					if(isuser){
						groupIds = ((IUser)meList.get(0)).getGroupsByRole(assignedRole[j].getName());
					} else {
						groupIds = ((IUserGroup)meList.get(0)).getGroupsByRole(assignedRole[j].getName());
					}
					
					if(groupIds != null){
						for (int k = 0; k < groupIds.length; k++) {
							long groupId = groupIds[k];
							groupIDCollection.add(groupId);
						}
						groupIDAndRoleMap.put(role, groupIDCollection);
					} else {
						// A null value records that the role came back with no group list. The
						// populate step renders it as all resources.
						groupIDAndRoleMap.put(role, null);
					}
				}
			}
		}
		return groupIDAndRoleMap;
	}
	
	/**
	 * This returns the role-> resourcegrpIDs collection for implied roles
	 * @param m_userGUID - The user's GUID
	 * @param isuser - Flag which determines whether it is an user or user group
	 * @return - Returns the groupID collection
	 */
	private HashMap<IRole, List<Long>> getGroupIDCollectionForImpliedRoles(
			String m_userGUID, boolean isuser) {
		HashMap<IRole, List<Long>> groupIDAndRoleMap = new HashMap<IRole, List<Long>>();
		List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(m_userGUID);
		if(meList.size() > 0){
			if(isuser){
				processUserImpliedRoles((IUser)meList.get(0), groupIDAndRoleMap);
			} else {
				processUserGroupImpliedRoles((IUserGroup)meList.get(0), groupIDAndRoleMap);
			}
		}
		
		return groupIDAndRoleMap;
	}

	/**
	 * This method determines whether the role is applicable for all groups.
	 * @param m_userGUID - The user's GUID
	 * @param isuser - Flag which determines whether it is an user or user group
	 * @param role - The role to check
	 * @return - Returns true if it is applicable for all groups else returns false
	 */
	private boolean isAllGroups(String m_userGUID, boolean isuser, IRole role) {
		// Defaults to true, so an unknown GUID or a role other than "SMUser" counts as all groups.
		boolean isAllgroups = true;
		List<IManageableElement> meList = UsmiService.ManageableElement.getByGUID(m_userGUID);
		if(meList.size() > 0){
			if(isuser){
				
				List<IUserGroup> usergroup = ((IUser)meList.get(0)).getGroupMembership();
				for (int i = 0; i < usergroup.size(); i++) {
					// For a user, only "SMUser" is checked against the user's groups. The first
					// group that assigns it without all-groups access makes the result false.
					if(role.getName().equals("SMUser")){
						IRole [] roles = usergroup.get(i).getAssignedRoles();
						for(int j=0; j<roles.length;j++){
							if(roles[j].getName().equals(role.getName())){
								isAllgroups = usergroup.get(i).isAllGroupsByRole(role.getName());
								if(!isAllgroups){
									return isAllgroups;
								}
							}
						}
							
																		
					}
					
				}
					if(Log.logger.isEnabled(Level.FINER)) {
						Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "isAllGroups", 
								"isAllGroups"+isAllgroups);
					}
				
			} else {
				// A user group answers for itself, with no walk through memberships.
				isAllgroups = ((IUserGroup)meList.get(0)).isAllGroupsByRole(role.getName());
			}
		}
		return isAllgroups;
	}
	
	/**
	 * This method collects the names of the user groups of the user whose assigned or implied roles include the given role.
	 * @param user - User
	 * @param role - role to check
	 * @param resourceGpOid - resource group ID
	 * @param groupsImplyingRole - list of all implying groups
	 */
	private void getImpliedRoles(IUser user, IRole role,  Long resourceGpOid, 
			List<String> groupsImplyingRole) {
		//For each user group, get "assigned" roles
		List<IUserGroup> userGroups = user.getGroupMembership();
		// For each group the user belongs to, both the directly assigned and the implied roles are
		// matched. A group name is added at most once.
		if(userGroups != null) {
			for(IUserGroup userGroup : userGroups) {
				IRole[] userGpAssignedRoles = userGroup.getAssignedRoles();
				//Given role is also assigned directly to the group
				getImpliedRolesForGroup(userGpAssignedRoles, role, userGroup,
						resourceGpOid, groupsImplyingRole); 
				
				//Get Implied Roles for the user group
				IRole[] userGpImpliedRoles = userGroup.getImpliedRoles();
				//Add user group to the predefined list of implying groups since 
				//the given role is implied by the group
				getImpliedRolesForGroup(userGpImpliedRoles, role, userGroup, 
						resourceGpOid, groupsImplyingRole);
				
			}
		}
	}

	/**
	 * @param userGpRoles - Assigned roles
	 * @param role - Role
	 * @param userGroup - User group
	 * @param resourceGpOid - Resource group ID
	 * @param groupsImplyingRole - list of groups implying role
	 */
	private void getImpliedRolesForGroup(IRole[] userGpRoles,
			IRole role, IUserGroup userGroup, Long resourceGpOid,
			List<String> groupsImplyingRole) {
		//Get Implied Roles for the user group
		if(userGpRoles != null) {
			for(IRole userGpAssignedRole : userGpRoles) {
				if(userGpAssignedRole.getObjectID() == role.getObjectID()) {
					List<Long> resGpOids = new ArrayList<Long>();
					long[] assignedRoleResGpOids = userGroup.getGroupsByRole(role.getName());
					// If the group has no OID list for the role, or no resource group was asked
					// for, the group counts as implying the role with no OID check.
					if(assignedRoleResGpOids != null && resourceGpOid != null) {
						for(long parentResourceOid : assignedRoleResGpOids) {
							resGpOids.add(parentResourceOid);
						}
						// OIDs granted for the same role by the group's parent groups also count.
						// Duplicate OIDs are harmless because names are checked with contains.
						getAllResourceOidsForNestedGroup(userGroup, resGpOids, role.getName());
					for(long resGpOid : resGpOids) {
						if(Log.logger.isEnabled(Level.FINEST)) {
							Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "assignedRoleResGpOids", 
									"assignedroleResGpOid:::"+resGpOid +"resourceGpOid"+resourceGpOid);
						}
							// This compares a long with a Long, so resourceGpOid is unboxed; it is
							// non-null here.
							if(resGpOid == resourceGpOid) {
								if(!groupsImplyingRole.contains(userGroup.getName())) {
									groupsImplyingRole.add(userGroup.getName());
								}
							}
						}
					} else if(!groupsImplyingRole.contains(userGroup.getName())) {
						groupsImplyingRole.add(userGroup.getName());
					}
				}
			}
		}
	}

	/**
	 * This method processes the implied and assigned roles for the usergroup and prepopulates  the group ID and role collection.
	 * @param userGroup - User group
	 * @param groupIDAndRoleMap - Group ID and role collection
	 */
	private void processUserImpliedRoles(IUser userGroup, HashMap<IRole, List<Long>> groupIDAndRoleMap){
		List<IUserGroup> userGroups = userGroup.getGroupMembership();
		// Recurses through nested memberships, so roles come from every ancestor group, with each
		// group handled before its parents.
		for(IUserGroup userGroupInner : userGroups) {
			prefillImpliedRoles(userGroupInner, groupIDAndRoleMap);
			processUserImpliedRoles(userGroupInner, groupIDAndRoleMap);
		}
	}
	
	/**
	 * This method processes the implied and assigned roles for the usergroup and prepopulates  the group ID and role collection.
	 * @param userGroup - User group
	 * @param groupIDAndRoleMap - Group ID and role collection
	 */
	private void processUserGroupImpliedRoles(IUser userGroup, HashMap<IRole, List<Long>> groupIDAndRoleMap){
		
			// A user group's own assigned roles are collected first, then those of the groups it
			// belongs to.
			prefillImpliedRoles(userGroup, groupIDAndRoleMap);
			processUserImpliedRoles(userGroup, groupIDAndRoleMap);
	}
	
	/**
	 * This method processes the implied and assigned roles for the user/usergroup and prepopulates  the group ID and role collection.
	 * @param userGroup - User or user group
	 * @param groupIDAndRoleMap - Group ID and role collection
	 */
	private void prefillImpliedRoles(IUser userGroup, HashMap<IRole, List<Long>> groupIDAndRoleMap){
		
		IRole [] roles = userGroup.getAssignedRoles();
		if(roles != null){
			for (IRole asgnRole: roles){
				List<Long> list = new ArrayList<Long>();
				// OIDs for the same role from several groups are appended to one list, so
				// duplicates may occur.
				if(groupIDAndRoleMap.get(asgnRole) != null){
					list = groupIDAndRoleMap.get(asgnRole);
				}
				long[] groupIds = userGroup.getGroupsByRole(asgnRole.getName());
				if(groupIds != null){
					for (int i=0; i<groupIds.length;i++){
						long groupId = groupIds[i];
						list.add(groupId);
					}
				} else {
					// A null entry marks a group that holds the role with no resource group list.
					// The populate step shows it as all resources.
					list.add(null);
				}
				groupIDAndRoleMap.put(asgnRole, list);
			}
		}
					
	}
	
	/**
	 * This method converts the group names which imply the role to a 
	 * comma separated string values
	 * @param impliedGroups - The list of implied groups
	 * @return The comma separated string values representing the implied group names
	 */
	private String processImpliedGroupNames(List<String> impliedGroups){
		// Worked example: ["A","B"] builds "A,B," and the trailing comma is cut, giving "A,B". An
		// empty list gives "".
		String impliedByGroups = "";
		Iterator<String> impldGrpsItr = impliedGroups.iterator();
		while (impldGrpsItr.hasNext()) {
			String impliedGroupName = impldGrpsItr.next();
			impliedByGroups += impliedGroupName + ",";
		}
		if (!impliedByGroups.equalsIgnoreCase("")) {
			impliedByGroups = impliedByGroups.substring(0,
					(impliedByGroups.lastIndexOf(",")));
		}
		return impliedByGroups;
	}

	
	/**
	 * This method creates the RolePropertiesNode with the specified values
	 * @param role - Role
	 * @param resourceName - Resource group's name
	 * @param locale - Locale
	 * @param impliedByGroups - A comma separated string values of the group names which imply this role
	 * @param roleGroupCollection - Role and implied by collection
	 */
	private void createRoleNode(IRole role, String resourceName, Locale locale, 
			String impliedByGroups, CustomAccessCollection roleGroupCollection) {
		
		String selectedNodeType = "String";
		String selectedNodeBayNumber = "";
		String selectedNodeSystemBoardUUID = "";
		RolePropertiesNode node = null;
		// Create the node for the role and its resource group
		NavNodeId nodeId = new NavNodeId( "SCOPE_NODE",  "" + role+resourceName+impliedByGroups );
		node = new RolePropertiesNode( roleGroupCollection, nodeId, locale,  resourceName, role,  selectedNodeType,  selectedNodeBayNumber, selectedNodeSystemBoardUUID, impliedByGroups  );
		roleGroupCollection.addNode( node );
		
	}
	
	/**
	 * Recursive method to find out all resource OIDs for nested group that are applicable 
	 * to the given role for the user group.
	 * @param userGroup - User group whose parent groups are searched
	 * @param resGpOids - List the found resource group OIDs are added to
	 * @param roleName - Name of the role
	 */
	private void getAllResourceOidsForNestedGroup(IUser userGroup, 
			List<Long> resGpOids, String roleName) {
		if(userGroup != null) {
			List<IUserGroup> userGroups = userGroup.getGroupMembership();
			for(IUserGroup parentGroup : userGroups) {
				long[] parentResourceOids = parentGroup.getGroupsByRole(roleName);
				// Recursion continues only into parents that return OIDs for the role. Parents
				// with a null list end that branch.
				if(parentResourceOids != null) {
					for(long parentResourceOid : parentResourceOids) {
						resGpOids.add(parentResourceOid);
					}
					getAllResourceOidsForNestedGroup(parentGroup, resGpOids, roleName);
				}
			}
		}
	}
	
}
